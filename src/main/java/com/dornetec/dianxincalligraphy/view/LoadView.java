package com.dornetec.dianxincalligraphy.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

/** The spinning loading indicator a screen shows in place of its content while data loads. */
public class LoadView extends ProgressBar {
    /**
     * Indeterminate spinner. The start and stop methods only toggle visibility, and GONE frees its
     * layout space.
     */
    public LoadView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setIndeterminate(true);
    }

    public void startLoad() {
        setVisibility(VISIBLE);
    }

    public void stopLoad() {
        setVisibility(GONE);
    }
}
