/*
 * A non-cancelable dialog whose only content is a ProgressBar on a transparent window.
 * showProgress shows it only when it is not already showing and its activity is not finishing.
 * hideProgress dismisses it only while it is showing, so both methods can be called repeatedly.
 */
package com.dornetec.dianxincalligraphy.view;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.widget.ProgressBar;

/** A modal spinner shown over a screen while one of its requests runs. */
public class LoadingView extends Dialog {
    public LoadingView(Context context) {
        super(context);
        setContentView(new ProgressBar(context));
        setCancelable(false);
        if (getWindow() != null) getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    public static LoadingView instance(Context context) {
        return new LoadingView(context);
    }

    public void showProgress() {
        Context c = getContext();
        // The owner activity is checked first, then the context if it is an Activity; any other
        // context counts as not finishing.
        boolean gone = getOwnerActivity() != null ? getOwnerActivity().isFinishing() : c instanceof Activity && ((Activity) c).isFinishing();
        if (!gone && !isShowing()) show();
    }

    public void hideProgress() {
        if (isShowing()) dismiss();
    }
}
