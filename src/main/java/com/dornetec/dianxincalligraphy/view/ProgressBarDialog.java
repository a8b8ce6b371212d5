/*
 * A horizontal ProgressDialog with a fixed message that neither the back key nor a tap outside can
 * close. setMaxT wraps setMax so that it returns the dialog for chaining.
 */
package com.dornetec.dianxincalligraphy.view;

import android.app.ProgressDialog;
import android.content.Context;

/** The horizontal progress dialog of an apk download. */
public class ProgressBarDialog extends ProgressDialog {
    public ProgressBarDialog(Context context) {
        super(context);
        setProgressStyle(STYLE_HORIZONTAL);
        setMessage("下载中...");
        setCancelable(false);
        setCanceledOnTouchOutside(false);
    }

    public ProgressBarDialog setMaxT(int max) {
        setMax(max);
        return this;
    }
}
