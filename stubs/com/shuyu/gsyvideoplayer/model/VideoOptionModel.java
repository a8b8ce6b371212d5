/*
 * Stands in for GSYVideoPlayer's VideoOptionModel (not served): one option of the native player
 * (category, name, value), which the platform player of the stand-in does not read.
 */
package com.shuyu.gsyvideoplayer.model;

public class VideoOptionModel {
    private final int category, valueInt;
    private final String name;

    public VideoOptionModel(int category, String name, int value) {
        this.category = category;
        this.name = name;
        this.valueInt = value;
    }
}
