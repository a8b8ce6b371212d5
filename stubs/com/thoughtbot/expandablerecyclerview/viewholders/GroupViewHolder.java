/*
 * Stand-in for thoughtbot expandablerecyclerview (not served): a RecyclerView adapter over groups
 * that open and close to show their children.
 */
package com.thoughtbot.expandablerecyclerview.viewholders;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class GroupViewHolder extends RecyclerView.ViewHolder {
    public GroupViewHolder(View itemView) {
        super(itemView);
    }
}
