/*
 * Adds the offered Version under data; null when absent.
 */
package com.dornetec.dianxincalligraphy.mvp.entity.result;

/** Reply of /api/android/select. */
public class VersionResult extends BaseResult {
    private Version data;

    public Version getData() {
        return data;
    }
}
