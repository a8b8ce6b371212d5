/*
 * Callback that reports the clicked item by its integer position.
 */
package com.dornetec.dianxincalligraphy.interfaces;

public interface OnItemClickListener {
    void onItemClick(int position);
}
