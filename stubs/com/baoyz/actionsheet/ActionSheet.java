/*
 * Stand-in for baoyz ActionSheet (not served): a list of choices at the bottom of the screen with
 * a cancel button, here a platform dialog.
 */
package com.baoyz.actionsheet;

import android.app.AlertDialog;
import android.content.Context;
import android.view.Gravity;

import androidx.fragment.app.FragmentManager;

public class ActionSheet {
    private boolean cancelled = true;

    public interface ActionSheetListener {
        void onDismiss(ActionSheet actionSheet, boolean isCancel);

        void onOtherButtonClick(ActionSheet actionSheet, int index);
    }

    /**
     * The FragmentManager is ignored, because the sheet here is an AlertDialog; the library shows
     * its sheet as a fragment through that manager.
     */
    public static Builder createBuilder(Context context, FragmentManager fragmentManager) {
        return new Builder(context);
    }

    public static class Builder {
        private final Context context;
        private String cancelTitle;
        private String[] titles = new String[0];
        private boolean cancelableOnTouchOutside;
        private ActionSheetListener listener;

        Builder(Context context) {
            this.context = context;
        }

        public Builder setCancelButtonTitle(String title) {
            cancelTitle = title;
            return this;
        }

        public Builder setOtherButtonTitles(String... titles) {
            this.titles = titles;
            return this;
        }

        public Builder setCancelableOnTouchOutside(boolean cancelable) {
            cancelableOnTouchOutside = cancelable;
            return this;
        }

        public Builder setListener(ActionSheetListener listener) {
            this.listener = listener;
            return this;
        }

        public ActionSheet show() {
            ActionSheet sheet = new ActionSheet();
            AlertDialog dialog = new AlertDialog.Builder(context)
                    .setItems(titles, (d, which) -> {
                        sheet.cancelled = false;
                        if (listener != null) listener.onOtherButtonClick(sheet, which);
                    })
                    .setNegativeButton(cancelTitle, null)
                    .setOnDismissListener(d -> {
                        if (listener != null) listener.onDismiss(sheet, sheet.cancelled);
                    })
                    .create();
            dialog.setCanceledOnTouchOutside(cancelableOnTouchOutside);
            dialog.getWindow().setGravity(Gravity.BOTTOM);
            dialog.show();
            return sheet;
        }
    }
}
