/*
 * Stand-in for the QQ open SDK (share service). No QQ app is on this host: a share request is
 * checked for the image it needs and then answered with an error.
 */
package com.tencent.tauth;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import com.tencent.connect.share.QQShare;

import java.io.File;

public class Tencent {
    public static Tencent createInstance(String appId, Context context) {
        return new Tencent();
    }

    public void shareToQQ(Activity activity, Bundle params, IUiListener listener) {
        String image = params.getString(QQShare.SHARE_TO_QQ_IMAGE_LOCAL_URL);
        if (image == null || !new File(image).isFile()) listener.onError(new UiError(-6, "图片不存在"));
        else listener.onError(new UiError(-1, "未安装QQ"));
    }
}
