/*
 * Stands in for Android-PickerView 3.x's OptionsPickerView (not served): a dialog with one wheel
 * of options and cancel / confirm; confirm reports the chosen index.
 */
package com.bigkoo.pickerview;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import java.util.List;

public class OptionsPickerView<T> {
    private final Builder builder;
    private final Dialog dialog;
    private final NumberPicker wheel;

    /**
     * The picker is always a platform Dialog at the bottom of the window, while the library by
     * default lays its picker over the activity's content.
     */
    private OptionsPickerView(Builder builder) {
        this.builder = builder;
        Context ctx = builder.context;
        dialog = new Dialog(ctx);
        LinearLayout root = new LinearLayout(ctx);
        root.setOrientation(LinearLayout.VERTICAL);
        LinearLayout bar = new LinearLayout(ctx);
        Button cancel = button(ctx, "取消", builder.cancelColor), submit = button(ctx, "确定", builder.submitColor);
        bar.addView(cancel);
        bar.addView(new View(ctx), new LinearLayout.LayoutParams(0, 1, 1));
        bar.addView(submit);
        root.addView(bar);
        wheel = new NumberPicker(ctx);
        wheel.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
        root.addView(wheel);
        cancel.setOnClickListener(v -> dialog.dismiss());
        submit.setOnClickListener(v -> {
            dialog.dismiss();
            builder.listener.onOptionsSelect(wheel.getValue(), 0, 0, v);
        });
        dialog.setContentView(root);
        if (dialog.getWindow() != null) dialog.getWindow().setGravity(Gravity.BOTTOM);
    }

    private Button button(Context ctx, String text, int color) {
        Button b = new Button(ctx);
        b.setText(text);
        if (color != 0) b.setTextColor(color);
        if (builder.subCalSize > 0) b.setTextSize(builder.subCalSize);
        return b;
    }

    public void setPicker(List<T> options) {
        String[] names = new String[options.size()];
        // Each option is shown by String.valueOf, so a null shows as "null"; the library's wheel
        // shows getPickerViewText() for items that implement its IPickerViewData.
        for (int i = 0; i < names.length; i++) names[i] = String.valueOf(options.get(i));
        wheel.setDisplayedValues(null);
        wheel.setMinValue(0);
        wheel.setMaxValue(Math.max(0, names.length - 1));
        if (names.length > 0) wheel.setDisplayedValues(names);
    }

    public void show() {
        dialog.show();
    }

    public interface OnOptionsSelectListener {
        void onOptionsSelect(int options1, int options2, int options3, View v);
    }

    public static class Builder {
        private final Context context;
        private final OnOptionsSelectListener listener;
        private int subCalSize, submitColor, cancelColor;

        public Builder(Context context, OnOptionsSelectListener listener) {
            this.context = context;
            this.listener = listener;
        }

        public Builder setSubCalSize(int size) {
            subCalSize = size;
            return this;
        }

        public Builder setSubmitColor(int color) {
            submitColor = color;
            return this;
        }

        public Builder setCancelColor(int color) {
            cancelColor = color;
            return this;
        }

        /** The wheel's own text is drawn by the platform picker; size, colour and spacing are kept as they are. */
        public Builder setContentTextSize(int size) {
            return this;
        }

        public Builder setTextColorCenter(int color) {
            return this;
        }

        public Builder setLineSpacingMultiplier(float multiplier) {
            return this;
        }

        public OptionsPickerView build() {
            return new OptionsPickerView(this);
        }
    }
}
