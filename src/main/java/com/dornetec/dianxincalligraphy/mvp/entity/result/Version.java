/*
 * Describes the newest package on the server. isForce tells whether the update may be skipped.
 */
package com.dornetec.dianxincalligraphy.mvp.entity.result;

/** The newest app package the server offers (/api/android/select). */
public class Version {
    private String id, versions, url, description, created_TIME;
    private boolean force;

    public String getVersions() { return versions; }
    public String getUrl() { return url; }
    public String getDescription() { return description; }
    public boolean isForce() { return force; }
}
