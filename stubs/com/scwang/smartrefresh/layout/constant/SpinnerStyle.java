// Stands in for SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout): the served 2.x kernel is built on the
// support library and cannot load beside androidx.
package com.scwang.smartrefresh.layout.constant;

/** How a header or footer moves while pulled; this stand-in shows them in place whatever the style. */
public enum SpinnerStyle { Translate, Scale, FixedBehind }
