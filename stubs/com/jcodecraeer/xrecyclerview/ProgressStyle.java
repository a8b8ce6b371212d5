/*
 * Stands in for XRecyclerView's ProgressStyle (the look of its loading spinners); the stand-in
 * XRecyclerView draws none, so the styles only name themselves.
 */
package com.jcodecraeer.xrecyclerview;

public class ProgressStyle {
    public static final int SysProgress = -1;
    public static final int BallSpinFadeLoader = 22;
}
