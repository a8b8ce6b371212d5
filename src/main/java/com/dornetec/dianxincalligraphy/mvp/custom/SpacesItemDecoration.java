/*
 * Gives every list item the same four offsets, read from a map of named pixel values when the
 * RecyclerView asks for item offsets.
 */
package com.dornetec.dianxincalligraphy.mvp.custom;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.HashMap;

/** Gaps around each list item, in px, from the keys TOP_/BOTTOM_/LEFT_/RIGHT_DECORATION. */
public class SpacesItemDecoration extends RecyclerView.ItemDecoration {
    private final HashMap<String, Integer> spaces;

    public SpacesItemDecoration(HashMap<String, Integer> spaces) {
        this.spaces = spaces;
    }

    private int get(String key) {
        Integer v = spaces.get(key);
        // A missing key counts as 0. For example, a map holding only TOP_DECORATION=10 gives the
        // offsets (0, 10, 0, 0).
        return v == null ? 0 : v;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // The position, view and state are ignored, so the first and last items get the same gaps
        // as the rest.
        outRect.set(get("LEFT_DECORATION"), get("TOP_DECORATION"), get("RIGHT_DECORATION"), get("BOTTOM_DECORATION"));
    }
}
