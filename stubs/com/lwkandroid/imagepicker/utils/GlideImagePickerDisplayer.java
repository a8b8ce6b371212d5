/*
 * Stand-in for lwkandroid ImagePicker (not served): picks one photo from the camera or the gallery
 * through the platform apps, crops it to the asked aspect and hands back its path as "ImageBeans".
 */
package com.lwkandroid.imagepicker.utils;

/** The library draws its picker grid's thumbnails through this; the platform picker draws its own. */
public class GlideImagePickerDisplayer {
}
