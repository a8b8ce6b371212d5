/*
 * Adds nothing to RoundView, so its image is clipped to the circle that RoundView's outline draws
 * in onDraw.
 */
package com.dornetec.dianxincalligraphy.view;

import android.content.Context;
import android.util.AttributeSet;

/** A round ImageView (user icons). */
public class RoundImageView extends RoundView {
    public RoundImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
