/*
 * Stand-in for the WeChat open SDK (share service): hands out the API handle. This host has no
 * WeChat app: the handle registers the app id but delivers no request.
 */
package com.tencent.mm.opensdk.openapi;

import android.content.Context;
import android.util.Log;

import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;

public class WXAPIFactory {
    public static IWXAPI createWXAPI(Context context, String appId, boolean checkSignature) {
        return new IWXAPI() {
            private String registered;

            @Override
            public boolean registerApp(String id) {
                registered = id;
                return true;
            }

            @Override
            public boolean isWXAppInstalled() {
                // Always false here, while the WeChat SDK checks whether WeChat is installed.
                return false;
            }

            @Override
            public boolean sendReq(SendMessageToWX.Req req) {
                Log.i("WXAPI", "no WeChat app: " + req.transaction + " (app " + registered + ", scene " + req.scene + ") not sent");
                return false;
            }
        };
    }
}
