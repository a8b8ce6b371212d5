package com.dornetec.dianxincalligraphy.mvc.base;

import androidx.appcompat.app.AppCompatActivity;

/** Root of the old screens; a screen says whether it may be closed by swiping back (no swipe gesture is offered). */
public class BaseSwipeBackActivity extends AppCompatActivity {
    /**
     * Defaults to true. A screen that must not be closed that way overrides this.
     */
    public boolean isSupportSwipeBack() {
        return true;
    }
}
