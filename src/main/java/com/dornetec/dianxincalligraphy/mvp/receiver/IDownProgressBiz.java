/*
 * Callback contract for handling a forwarded broadcast intent with its context.
 */
package com.dornetec.dianxincalligraphy.mvp.receiver;

import android.content.Context;
import android.content.Intent;

public interface IDownProgressBiz {
    void onReceive(Context context, Intent intent);
}
