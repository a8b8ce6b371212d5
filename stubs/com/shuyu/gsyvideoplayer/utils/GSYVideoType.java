/*
 * Stands in for GSYVideoPlayer's GSYVideoType (not served): the chosen render type (the stand-in
 * always renders through the platform VideoView).
 */
package com.shuyu.gsyvideoplayer.utils;

public class GSYVideoType {
    private static int renderType;

    public static void setRenderType(int type) {
        // Stored but never read, so the render type changes nothing here; in GSYVideoPlayer it
        // selects the render view.
        renderType = type;
    }
}
