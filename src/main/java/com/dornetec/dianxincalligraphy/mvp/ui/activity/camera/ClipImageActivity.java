/*
 * Loads a picture, cuts out its largest centred square, shows it above cancel and confirm buttons
 * built in code, and on confirm writes the square to a JPEG file. The square is made once in
 * onCreate and then reused by save. Every way out sets a result before finish.
 */
package com.dornetec.dianxincalligraphy.mvp.ui.activity.camera;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;

/**
 * Crops a picture to the centred square (an avatar). Started by mvp.base.BaseActivity.gotoClipActivity
 * with the picture as data Uri or as extra "path", and "type"; answers RESULT_OK with the Uri of the
 * cropped JPEG (in the cache dir) as data, or RESULT_CANCELED.
 */
public class ClipImageActivity extends Activity {
    /**
     * Set only when loading succeeds; save relies on it being non-null.
     */
    private Bitmap square;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bitmap source = load(getIntent());
        // An undecodable or missing picture ends the screen at once with RESULT_CANCELED.
        if (source == null) {
            setResult(RESULT_CANCELED);
            finish();
            return;
        }
        int side = Math.min(source.getWidth(), source.getHeight());
        // The square is centred. For example, a 1200×800 picture gives side 800, x offset
        // (1200−800)/2 = 200 and y offset 0.
        square = Bitmap.createBitmap(source, (source.getWidth() - side) / 2, (source.getHeight() - side) / 2, side, side);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        ImageView image = new ImageView(this);
        image.setImageBitmap(square);
        // -1 is MATCH_PARENT; a height of 0 with weight 1 makes the image fill whatever space the
        // button row leaves.
        root.addView(image, new LinearLayout.LayoutParams(-1, 0, 1));
        LinearLayout buttons = new LinearLayout(this);
        Button cancel = new Button(this), sure = new Button(this);
        cancel.setText("取消");
        sure.setText("确定");
        cancel.setOnClickListener(v -> { setResult(RESULT_CANCELED); finish(); });
        sure.setOnClickListener(v -> save());
        // A width of 0 with weight 1 on both buttons splits the row in half; -2 is WRAP_CONTENT
        // for the height.
        buttons.addView(cancel, new LinearLayout.LayoutParams(0, -2, 1));
        buttons.addView(sure, new LinearLayout.LayoutParams(0, -2, 1));
        root.addView(buttons);
        setContentView(root);
    }

    private Bitmap load(Intent intent) {
        try {
            String path = intent.getStringExtra("path");
            // The "path" extra wins over the data Uri when both are given. decodeFile returns null
            // for a file it cannot decode.
            if (path != null) return BitmapFactory.decodeFile(path);
            if (intent.getData() == null) return null;
            // try-with-resources closes the stream even when decoding fails.
            try (InputStream in = getContentResolver().openInputStream(intent.getData())) {
                return BitmapFactory.decodeStream(in);
            }
        } catch (Exception e) {
            return null;
        }
    }

    private void save() {
        // The timestamp gives each crop its own file name in the cache directory.
        File out = new File(getCacheDir(), "clip_" + System.currentTimeMillis() + ".jpg");
        try (FileOutputStream os = new FileOutputStream(out)) {
            square.compress(Bitmap.CompressFormat.JPEG, 90, os);
            // Hands back the caller's "type" extra (0 if absent), so the caller can tell which
            // request this result answers.
            setResult(RESULT_OK, new Intent().setData(Uri.fromFile(out)).putExtra("type", getIntent().getIntExtra("type", 0)));
        } catch (Exception e) {
            setResult(RESULT_CANCELED);
        }
        // Runs after both success and failure, so the screen always closes with whichever result
        // was set.
        finish();
    }
}
