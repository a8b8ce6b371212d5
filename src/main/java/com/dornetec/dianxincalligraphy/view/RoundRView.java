/*
 * Overrides the outline hook that RoundView calls in onDraw, so the clip becomes a rounded
 * rectangle covering the whole view instead of a circle.
 */
package com.dornetec.dianxincalligraphy.view;

import android.content.Context;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

/** An ImageView clipped to a rectangle with rounded corners (6dp). */
public class RoundRView extends RoundView {
    public RoundRView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void outline(Path path, int w, int h) {
        // 6dp converted to pixels and used for every corner; e.g. density 3 gives an 18-pixel
        // radius.
        float r = 6 * getResources().getDisplayMetrics().density;
        path.addRoundRect(new RectF(0, 0, w, h), r, r, Path.Direction.CW);
    }
}
