/*
 * Stand-in for lwkandroid ImagePicker (not served): picks one photo from the camera or the gallery
 * through the platform apps, crops it to the asked aspect and hands back its path as "ImageBeans".
 */
package com.lwkandroid.imagepicker.data;

import java.io.Serializable;

/** Aspect ratio of the crop, and the output size in px (0: keep the cropped size). */
public class ImagePickerCropParams implements Serializable {
    public final int aspectX, aspectY, outputX, outputY;

    public ImagePickerCropParams(int aspectX, int aspectY, int outputX, int outputY) {
        this.aspectX = aspectX;
        this.aspectY = aspectY;
        this.outputX = outputX;
        this.outputY = outputY;
    }
}
