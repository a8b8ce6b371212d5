/*
 * Stand-in for lwkandroid ImagePicker (not served): picks one photo from the camera or the gallery
 * through the platform apps, crops it to the asked aspect and hands back its path as "ImageBeans".
 */
package com.lwkandroid.imagepicker;

import android.app.Activity;
import android.content.Intent;

import com.lwkandroid.imagepicker.data.ImagePickType;
import com.lwkandroid.imagepicker.data.ImagePickerCropParams;
import com.lwkandroid.imagepicker.utils.GlideImagePickerDisplayer;

public class ImagePicker {
    /** Result extra: ArrayList of ImageBean. */
    public static final String INTENT_RESULT_DATA = "ImageBeans";
    private ImagePickType type = ImagePickType.SINGLE;
    private String cachePath;
    private ImagePickerCropParams crop;

    public ImagePicker pickType(ImagePickType type) {
        this.type = type;
        return this;
    }

    /** The gallery apps offer the camera themselves. */
    public ImagePicker needCamera(boolean needCamera) {
        return this;
    }

    public ImagePicker cachePath(String path) {
        cachePath = path;
        return this;
    }

    public ImagePicker doCrop(ImagePickerCropParams params) {
        crop = params;
        return this;
    }

    public ImagePicker displayer(GlideImagePickerDisplayer displayer) {
        return this;
    }

    public void start(Activity activity, int requestCode) {
        activity.startActivityForResult(new Intent(activity, ImagePickerActivity.class)
                .putExtra("type", type.name()).putExtra("cachePath", cachePath).putExtra("crop", crop), requestCode);
    }
}
