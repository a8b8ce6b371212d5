package com.dornetec.dianxincalligraphy.view;

import android.content.Context;
import android.util.AttributeSet;

/** A list picture with rounded corners. */
public class CornerImageView extends RoundRView {
    /**
     * Adds nothing to RoundRView, so it draws with the same 6dp rounded-rectangle clip.
     */
    public CornerImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
