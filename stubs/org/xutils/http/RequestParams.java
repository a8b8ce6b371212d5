/*
 * Stands in for xUtils3's RequestParams (not served): the URL of a download and the file it is
 * saved to.
 */
package org.xutils.http;

public class RequestParams {
    private final String uri;
    private String saveFilePath;
    private boolean autoResume, autoRename;

    public RequestParams(String uri) {
        this.uri = uri;
    }

    public String getUri() {
        return uri;
    }

    public String getSaveFilePath() {
        return saveFilePath;
    }

    public void setSaveFilePath(String saveFilePath) {
        this.saveFilePath = saveFilePath;
    }

    /**
     * Never read: every download starts afresh, unlike xUtils, which resumes a partial file.
     */
    public void setAutoResume(boolean autoResume) {
        this.autoResume = autoResume;
    }

    public void setAutoRename(boolean autoRename) {
        this.autoRename = autoRename;
    }
}
