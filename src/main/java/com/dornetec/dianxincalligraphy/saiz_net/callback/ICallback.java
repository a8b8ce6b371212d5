package com.dornetec.dianxincalligraphy.saiz_net.callback;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.dornetec.dianxincalligraphy.saiz_net.exception.ExceptionHandle;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * A Retrofit callback in steps: onStart when made with a context, then onSuccess with the reply
 * body or onError, then onFinished, all on the main thread. A cancelled call reports nothing but
 * onFinished.
 */
public abstract class ICallback<T> implements Callback<T> {
    public ICallback() {
    }

    /**
     * onStart runs inside this constructor, before a subclass's field initializers, so an override
     * must not rely on the subclass's own fields.
     */
    public ICallback(Context context) {
        onStart(context);
    }

    public void onStart(Context context) {
    }

    public abstract void onSuccess(T t);

    public void onError(Throwable e) {
    }

    public void onFinished() {
    }

    @Override
    public void onResponse(Call<T> call, Response<T> response) {
        // Always posted, even when already on the main thread, so the steps run one looper turn
        // later.
        new Handler(Looper.getMainLooper()).post(() -> {
            // An HTTP error status and an empty body both end in a ServerException carrying the
            // status code, e.g. 204 goes to onError.
            if (response.isSuccessful() && response.body() != null) onSuccess(response.body());
            else onError(new ExceptionHandle.ServerException(response.code(), response.message()));
            onFinished();
        });
    }

    @Override
    public void onFailure(Call<T> call, Throwable t) {
        new Handler(Looper.getMainLooper()).post(() -> {
            // After a cancel, onError is skipped but onFinished still runs.
            if (!call.isCanceled()) onError(t);
            onFinished();
        });
    }
}
