/*
 * Stand-in for thoughtbot expandablerecyclerview (not served): a RecyclerView adapter over groups
 * that open and close to show their children.
 */
package com.thoughtbot.expandablerecyclerview.listeners;

import com.thoughtbot.expandablerecyclerview.models.ExpandableGroup;

public interface GroupExpandCollapseListener {
    void onGroupExpanded(ExpandableGroup group);

    void onGroupCollapsed(ExpandableGroup group);
}
