/*
 * Callback given a touch MotionEvent; implementations return a boolean result.
 */
package com.dornetec.dianxincalligraphy.interfaces;

import android.view.MotionEvent;

public interface OnHideKeyboardListener {
    boolean hideKeyboard(MotionEvent event);
}
