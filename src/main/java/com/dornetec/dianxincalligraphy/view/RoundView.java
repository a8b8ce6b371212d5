package com.dornetec.dianxincalligraphy.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/** An ImageView clipped to a circle (avatars, badges). */
public class RoundView extends AppCompatImageView {
    /**
     * Reused across draws so no Path is allocated per frame.
     */
    private final Path clip = new Path();

    public RoundView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** The clip outline for a view of w x h. */
    protected void outline(Path path, int w, int h) {
        // Circle centred in the view, with the shorter side as its diameter. A 200x100 view gets
        // radius 50 at (100, 50).
        path.addCircle(w / 2f, h / 2f, Math.min(w, h) / 2f, Path.Direction.CW);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Reset before each draw so that a size change never leaves the old outline in the path.
        clip.reset();
        outline(clip, getWidth(), getHeight());
        // save and restore bracket the clip so it does not carry over to what draws afterwards.
        canvas.save();
        canvas.clipPath(clip);
        super.onDraw(canvas);
        canvas.restore();
    }
}
