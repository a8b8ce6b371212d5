package com.zenvatro.commondraw.views.doodleview;

/**
 * InputMode is read only when a stroke starts, so changing it mid-stroke waits.
 */
public class DoodleEnum {
    /** What a touch does: draw with the current stroke, or erase with the eraser. */
    public enum InputMode { DRAW, ERASE }
}
