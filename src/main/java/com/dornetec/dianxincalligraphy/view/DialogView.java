/*
 * Builds a message dialog entirely in code: a white rounded card holding a title, a message and a
 * bar of two equal-width buttons. Every setter returns the dialog, so calls can be chained before
 * show. Both button clicks go to one shared OnClickBottomListener when one is set, and either
 * button only dismisses when none is. setOnSureClickListener and setOnClickBottomListener write
 * the same field, so whichever of them runs last decides what the buttons do.
 */
package com.dornetec.dianxincalligraphy.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/** A message dialog with a title and "sure" / "cancel" buttons (cancel hidden when single). */
public class DialogView extends Dialog {
    /**
     * Title and message are stacked in the root in creation order, and cancel sits left of sure
     * because it is added to the bar first.
     */
    private final TextView title, message, sure, cancel;
    private OnClickBottomListener bottomListener;

    public DialogView(Context context) {
        super(context);
        // 16dp converted to pixels, which sizes all padding, the corner radius and the button
        // height; e.g. density 2 gives pad 32, radius 16 and buttons 96 pixels tall.
        int pad = (int) (16 * context.getResources().getDisplayMetrics().density);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(pad, pad, pad, pad / 2);
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(Color.WHITE);
        bg.setCornerRadius(pad / 2f);
        root.setBackground(bg);
        title = text(root, 18, Color.BLACK);
        message = text(root, 15, Color.DKGRAY);
        message.setPadding(0, pad, 0, pad);
        LinearLayout bar = new LinearLayout(context);
        root.addView(bar);
        cancel = text(bar, 16, Color.GRAY);
        sure = text(bar, 16, Color.BLACK);
        cancel.setText("取消");
        sure.setText("确定");
        for (TextView b : new TextView[]{cancel, sure}) {
            // Width 0 with weight 1 splits the bar evenly between the two buttons; when cancel is
            // GONE through setSingle, sure is the only weighted child and takes the full width.
            b.setLayoutParams(new LinearLayout.LayoutParams(0, pad * 3, 1));
            b.setGravity(Gravity.CENTER);
        }
        cancel.setOnClickListener(v -> {
            if (bottomListener != null) bottomListener.onCancelClick();
            else dismiss();
        });
        sure.setOnClickListener(v -> {
            if (bottomListener != null) bottomListener.onSureClick();
            else dismiss();
        });
        setContentView(root);
        // A transparent window background keeps the dialog's default window background from
        // showing around the card's rounded corners.
        if (getWindow() != null) getWindow().setBackgroundDrawableResource(android.R.color.transparent);
    }

    /**
     * Creates a centered TextView and adds it to parent at once, so the order of calls to this
     * helper sets the order of views in the layout.
     */
    private static TextView text(LinearLayout parent, int sp, int color) {
        TextView t = new TextView(parent.getContext());
        t.setTextSize(sp);
        t.setTextColor(color);
        t.setGravity(Gravity.CENTER);
        parent.addView(t);
        return t;
    }

    public DialogView setTitle(String text) {
        title.setText(text);
        return this;
    }

    public DialogView setMessage(String text) {
        message.setText(text);
        return this;
    }

    /** Colour value; 0 keeps the default. */
    public DialogView setMessageColor(int color) {
        // Color.TRANSPARENT is also 0, so a fully transparent message colour cannot be set through
        // this method.
        if (color != 0) message.setTextColor(color);
        return this;
    }

    public DialogView setSureText(String text) {
        sure.setText(text);
        return this;
    }

    /** Colour value; 0 keeps the default. */
    public DialogView setSureColor(int color) {
        if (color != 0) sure.setTextColor(color);
        return this;
    }

    /**
     * GONE rather than INVISIBLE removes cancel from the bar's layout, which lets the weights give
     * sure the whole row.
     */
    public DialogView setSingle(boolean single) {
        cancel.setVisibility(single ? View.GONE : View.VISIBLE);
        return this;
    }

    public DialogView setOnClickBottomListener(OnClickBottomListener listener) {
        bottomListener = listener;
        return this;
    }

    /** Sure runs the listener; cancel closes the dialog. */
    public DialogView setOnSureClickListener(OnSureClickListener listener) {
        // Replaces any bottom listener set earlier; cancel dismisses here, as it does when no
        // listener is set.
        bottomListener = new OnClickBottomListener() {
            @Override
            public void onSureClick() {
                listener.onSureClick();
            }

            @Override
            public void onCancelClick() {
                dismiss();
            }
        };
        return this;
    }

    public interface OnClickBottomListener {
        void onSureClick();

        void onCancelClick();
    }

    public interface OnSureClickListener {
        void onSureClick();
    }
}
