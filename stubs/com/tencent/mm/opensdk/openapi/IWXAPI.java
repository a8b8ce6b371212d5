/*
 * Stand-in for the WeChat open SDK (share service): the API handle the app sends share requests
 * through. No WeChat app is on this host, so no request is delivered.
 */
package com.tencent.mm.opensdk.openapi;

import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;

public interface IWXAPI {
    boolean registerApp(String appId);

    boolean isWXAppInstalled();

    /** false: the request did not reach WeChat. */
    boolean sendReq(SendMessageToWX.Req req);
}
