/*
 * Broadcast receiver that delegates each received intent and context to the handler it was built
 * with, and does nothing when that handler is null.
 */
package com.dornetec.dianxincalligraphy.mvp.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * 接收替换广播
 */

public class ReplaceReceiver extends BroadcastReceiver {

    private IReplaceBiz biz;

    public ReplaceReceiver(IReplaceBiz biz){
        this.biz=biz;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if(biz!=null){
            biz.onReceive(context,intent);
        }
    }
}
