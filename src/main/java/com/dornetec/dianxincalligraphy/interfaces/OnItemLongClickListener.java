/*
 * Callback that reports the long-pressed item by its integer position.
 */
package com.dornetec.dianxincalligraphy.interfaces;

public interface OnItemLongClickListener {
    void onItemLongClick(int position);
}
