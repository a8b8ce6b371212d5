/*
 * Tab listener whose reselect and unselect callbacks do nothing, leaving only selection to
 * implement.
 */
package com.dornetec.dianxincalligraphy.utils

import com.ashokvarma.bottomnavigation.BottomNavigationBar

interface TabChangeListener : BottomNavigationBar.OnTabSelectedListener{
    override fun onTabReselected(position: Int) {}

    override fun onTabUnselected(position: Int) {}
}
