/*
 * Stand-in for lwkandroid ImagePicker (not served): picks one photo from the camera or the gallery
 * through the platform apps, crops it to the asked aspect and hands back its path as "ImageBeans".
 */
package com.lwkandroid.imagepicker;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.provider.MediaStore;

import com.lwkandroid.imagepicker.data.ImageBean;
import com.lwkandroid.imagepicker.data.ImagePickType;
import com.lwkandroid.imagepicker.data.ImagePickerCropParams;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.ArrayList;

/** Asks the camera or gallery app for one photo, then crops and stores it under cachePath. */
public class ImagePickerActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) return;
        boolean camera = ImagePickType.ONLY_CAMERA.name().equals(getIntent().getStringExtra("type"));
        startActivityForResult(camera ? new Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                : new Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), 1);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Bitmap picked = null;
        if (resultCode == RESULT_OK && data != null) {
            if (data.getData() != null) {
                try (InputStream in = getContentResolver().openInputStream(data.getData())) {
                    picked = BitmapFactory.decodeStream(in);
                } catch (Exception e) {
                    picked = null;
                }
            } else if (data.getExtras() != null) {
                picked = (Bitmap) data.getExtras().get("data");
            }
        }
        if (picked == null) {
            setResult(RESULT_CANCELED);
            finish();
            return;
        }
        String dir = getIntent().getStringExtra("cachePath");
        File file = new File(dir != null ? new File(dir) : getCacheDir(), "IMG_" + System.currentTimeMillis() + ".jpg");
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            crop(picked, (ImagePickerCropParams) getIntent().getSerializableExtra("crop")).compress(Bitmap.CompressFormat.JPEG, 90, out);
        } catch (Exception e) {
            setResult(RESULT_CANCELED);
            finish();
            return;
        }
        ArrayList<ImageBean> beans = new ArrayList<>();
        beans.add(new ImageBean(file.getPath()));
        setResult(RESULT_OK, new Intent().putParcelableArrayListExtra(ImagePicker.INTENT_RESULT_DATA, beans));
        finish();
    }

    /** Centre part with the asked aspect, scaled to the output size when one is given. */
    private static Bitmap crop(Bitmap b, ImagePickerCropParams p) {
        if (p == null || p.aspectX <= 0 || p.aspectY <= 0) return b;
        int w = b.getWidth(), h = b.getHeight();
        if (w * p.aspectY > h * p.aspectX) w = h * p.aspectX / p.aspectY;
        else h = w * p.aspectY / p.aspectX;
        Bitmap c = Bitmap.createBitmap(b, (b.getWidth() - w) / 2, (b.getHeight() - h) / 2, w, h);
        return p.outputX > 0 && p.outputY > 0 ? Bitmap.createScaledBitmap(c, p.outputX, p.outputY, true) : c;
    }
}
