/*
 * Base callback for network requests that shows a loading view when a request starts, hides it
 * when the request finishes, and turns errors into a log line plus a short toast.
 */
package com.dornetec.dianxincalligraphy.mvp.net;

import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;

import com.dornetec.dianxincalligraphy.base.App;
import com.dornetec.dianxincalligraphy.config.LT;
import com.dornetec.dianxincalligraphy.manager.LoadingViewManager;
import com.dornetec.dianxincalligraphy.saiz_net.callback.ICallback;
import com.dornetec.dianxincalligraphy.saiz_net.exception.ExceptionHandle;

import java.lang.ref.WeakReference;

public abstract class NetCallBack<T> extends ICallback<T> {

    private WeakReference<Context> weakContext;

    public NetCallBack(Context context) {
        super(context);
        weakContext = new WeakReference<Context>(context);
    }

    /**
     * Without a context weakContext stays null, so onFinished never dismisses a loading view.
     */
    public NetCallBack() {
    }


    @Override
    public void onStart(Context context) {
        if (null != context)
            LoadingViewManager.showLoad(context);
    }

    @Override
    public void onFinished() {

        if (null != weakContext) {
            if (null != weakContext.get())
                LoadingViewManager.dismissLoad(weakContext.get());
        }
    }

    @Override
    public void onError(Throwable e) {

        e.printStackTrace();
        ExceptionHandle.ResponeThrowable responeThrowable = null;
        // A ServerException arriving as the cause is unwrapped so ExceptionHandle sees it directly
        // rather than the wrapper.
        if (e.getCause() instanceof ExceptionHandle.ServerException) {
            responeThrowable = ExceptionHandle.handleException(e.getCause());
        } else {
            responeThrowable = ExceptionHandle.handleException(e);
        }

        LT.C_e("Exception" + responeThrowable.message);

        // The generic unknown-error message is logged but not shown to the user.
        if (TextUtils.equals("未知错误", responeThrowable.message))
            return;

        // Uses the application context, so the toast does not depend on the weakly held one.
        Toast.makeText(App.context, responeThrowable.message, Toast.LENGTH_SHORT).show();
    }
}
