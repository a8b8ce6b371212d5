/*
 * Gives activities one reusable loading dialog and one short toast on top of the swipe-back base
 * activity, where each new dialog or toast replaces the previous one. Subclasses call showDialog
 * before slow work and closeDialog afterwards. The dialog is not cancelable, so the user cannot
 * dismiss it and the code must call closeDialog.
 */
package com.dornetec.dianxincalligraphy.mvc.base;

import android.app.Dialog;
import android.os.Bundle;
import android.widget.Toast;

import com.dornetec.dianxincalligraphy.R;

public class AbstractActivity extends BaseSwipeBackActivity {

    private Toast mToast = null;
    private Dialog mDialog = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    public void showDialog() {
        // Each call dismisses any previous dialog before building a new one, so at most one is shown.
        if (mDialog != null) {
            mDialog.dismiss();
        }
        // The dialog uses the progress style, the loading layout and a transparent window
        // background, so only the layout's content is visible.
        mDialog = new Dialog(this, R.style.progress_dialog);
        mDialog.setContentView(R.layout.loading_dialog);
        mDialog.setCancelable(false);
        mDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        mDialog.show();
    }

    public void closeDialog() {
        if (mDialog != null) {
            mDialog.dismiss();
        }
    }

    /**
     * Cancels the toast still on screen first, so rapid calls show only the latest message. Here
     * content is a string resource id.
     */
    public void showToast(int content) {
        if (mToast != null) {
            mToast.cancel();
        }
        mToast = Toast.makeText(this, content, Toast.LENGTH_SHORT);
        mToast.show();
    }

    public void showToast(String content) {
        if (mToast != null) {
            mToast.cancel();
        }
        mToast = Toast.makeText(this, content, Toast.LENGTH_SHORT);
        mToast.show();
    }

}
