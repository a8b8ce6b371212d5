/*
 * Broadcast receiver that forwards every intent it receives, with its context, to the handler
 * passed to its constructor; when that handler is null, broadcasts are dropped.
 */
package com.dornetec.dianxincalligraphy.mvp.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class DownProgressReceiver extends BroadcastReceiver {

    private IDownProgressBiz biz;

    public DownProgressReceiver(IDownProgressBiz biz){
        this.biz=biz;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if(biz!=null){
            biz.onReceive(context,intent);
        }
    }
}
