/*
 * Stand-in for thoughtbot expandablerecyclerview (not served): a RecyclerView adapter over groups
 * that open and close to show their children.
 */
package com.thoughtbot.expandablerecyclerview.viewholders;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class ChildViewHolder extends RecyclerView.ViewHolder {
    public ChildViewHolder(View itemView) {
        super(itemView);
    }
}
