package com.dornetec.dianxincalligraphy.view;

import android.content.Context;
import android.util.AttributeSet;

/** The mine tab's list: as tall as all its rows, inside the tab's scrolling page. */
public class ScrollListView extends NoScrollListView {
    /**
     * Measures the same way as NoScrollListView, so every row is laid out and it does no scrolling
     * of its own.
     */
    public ScrollListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
