/*
 * Stand-in for thoughtbot expandablerecyclerview (not served): a RecyclerView adapter over groups
 * that open and close to show their children.
 */
package com.thoughtbot.expandablerecyclerview;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.thoughtbot.expandablerecyclerview.listeners.GroupExpandCollapseListener;
import com.thoughtbot.expandablerecyclerview.models.ExpandableGroup;
import com.thoughtbot.expandablerecyclerview.viewholders.ChildViewHolder;
import com.thoughtbot.expandablerecyclerview.viewholders.GroupViewHolder;

import java.util.List;

/** Flat positions: each group's row, then its children while it is open. A tap on a group row toggles it. */
public abstract class ExpandableRecyclerViewAdapter<GVH extends GroupViewHolder, CVH extends ChildViewHolder>
        extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Maps flat positions to groups by walking every group on each call, and the open or closed
     * flags are fixed in number when the adapter is built.
     */
    private static final int CHILD = 1, GROUP = 2;
    private final List<? extends ExpandableGroup> groups;
    private final boolean[] expanded;
    private GroupExpandCollapseListener listener;

    public ExpandableRecyclerViewAdapter(List<? extends ExpandableGroup> groups) {
        this.groups = groups;
        expanded = new boolean[groups.size()];
    }

    public abstract GVH onCreateGroupViewHolder(ViewGroup parent, int viewType);

    public abstract CVH onCreateChildViewHolder(ViewGroup parent, int viewType);

    public abstract void onBindChildViewHolder(CVH holder, int flatPosition, ExpandableGroup group, int childIndex);

    public abstract void onBindGroupViewHolder(GVH holder, int flatPosition, ExpandableGroup group);

    public List<? extends ExpandableGroup> getGroups() {
        return groups;
    }

    public void setOnGroupExpandCollapseListener(GroupExpandCollapseListener listener) {
        this.listener = listener;
    }

    /** {group index, child index or -1 for the group row}. */
    private int[] position(int flatPosition) {
        int row = 0;
        for (int g = 0; g < groups.size(); g++) {
            int size = 1 + (expanded[g] ? groups.get(g).getItemCount() : 0);
            if (flatPosition < row + size) return new int[]{g, flatPosition - row - 1};
            row += size;
        }
        throw new IndexOutOfBoundsException("flat position " + flatPosition);
    }

    @Override
    public int getItemCount() {
        int count = 0;
        for (int g = 0; g < groups.size(); g++) count += 1 + (expanded[g] ? groups.get(g).getItemCount() : 0);
        return count;
    }

    @Override
    public int getItemViewType(int position) {
        return position(position)[1] < 0 ? GROUP : CHILD;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return viewType == GROUP ? onCreateGroupViewHolder(parent, viewType) : onCreateChildViewHolder(parent, viewType);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int flatPosition) {
        int[] at = position(flatPosition);
        ExpandableGroup group = groups.get(at[0]);
        if (at[1] >= 0) {
            onBindChildViewHolder((CVH) holder, flatPosition, group, at[1]);
        } else {
            holder.itemView.setOnClickListener(v -> toggleGroup(group));
            onBindGroupViewHolder((GVH) holder, flatPosition, group);
        }
    }

    public boolean isGroupExpanded(int flatPosition) {
        return expanded[position(flatPosition)[0]];
    }

    public boolean isGroupExpanded(ExpandableGroup group) {
        return expanded[groups.indexOf(group)];
    }

    /** Opens or closes the group at this flat position; true if it is open now. */
    public boolean toggleGroup(int flatPosition) {
        return toggle(position(flatPosition)[0]);
    }

    public boolean toggleGroup(ExpandableGroup group) {
        return toggle(groups.indexOf(group));
    }

    private boolean toggle(int g) {
        expanded[g] = !expanded[g];
        // Redraws every row, unlike the library, which notifies only the range of children
        // inserted or removed, so RecyclerView shows no expand or collapse animation here.
        notifyDataSetChanged();
        if (listener != null) {
            if (expanded[g]) listener.onGroupExpanded(groups.get(g));
            else listener.onGroupCollapsed(groups.get(g));
        }
        return expanded[g];
    }
}
