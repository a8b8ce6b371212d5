/*
 * Holds one error entry as a title and a time string, both stored as given and never parsed, so
 * the time keeps whatever format it arrived in.
 */
package com.dornetec.dianxincalligraphy.mvp.entity.params;

import java.io.Serializable;

public class ErrorItem implements Serializable {
    private String errorTitle;
    private String time;


    public String getErrorTitle() {
        return errorTitle;
    }

    public void setErrorTitle(String errorTitle) {
        this.errorTitle = errorTitle;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }
}
