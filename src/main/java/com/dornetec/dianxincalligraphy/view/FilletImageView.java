package com.dornetec.dianxincalligraphy.view;

import android.content.Context;
import android.util.AttributeSet;

/** A list picture with rounded corners. */
public class FilletImageView extends RoundRView {
    public FilletImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
