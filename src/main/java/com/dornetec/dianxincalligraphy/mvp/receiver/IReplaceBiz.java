/*
 * Callback contract that receives a forwarded broadcast and its context.
 */
package com.dornetec.dianxincalligraphy.mvp.receiver;

import android.content.Context;
import android.content.Intent;

public interface IReplaceBiz {
    void onReceive(Context context, Intent intent);
}
