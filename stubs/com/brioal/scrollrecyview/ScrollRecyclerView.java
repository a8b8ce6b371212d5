// Stands in for ScrollRecyclerView (com.brioal.scrollrecyview), which no registry serves: a RecyclerView
// inside a scrolling parent that leaves the scrolling to that parent.
package com.brioal.scrollrecyview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

public class ScrollRecyclerView extends RecyclerView {
    public ScrollRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setNestedScrollingEnabled(false);
    }
}
