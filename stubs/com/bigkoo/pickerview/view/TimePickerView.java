/*
 * Stand-in for Android-PickerView (not served): the time picker, here the platform's date picker
 * in a dialog with the builder's title, buttons, colours, range and start date.
 */
package com.bigkoo.pickerview.view;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.widget.DatePicker;

import com.bigkoo.pickerview.builder.TimePickerBuilder;

import java.util.Calendar;

public class TimePickerView {
    private final TimePickerBuilder b;

    public TimePickerView(TimePickerBuilder builder) {
        b = builder;
    }

    public void show() {
        DatePicker picker = new DatePicker(b.context);
        if (b.startDate != null) picker.setMinDate(b.startDate.getTimeInMillis());
        if (b.endDate != null) picker.setMaxDate(b.endDate.getTimeInMillis());
        Calendar at = b.date != null ? b.date : Calendar.getInstance();
        picker.updateDate(at.get(Calendar.YEAR), at.get(Calendar.MONTH), at.get(Calendar.DAY_OF_MONTH));
        SpannableString title = new SpannableString(b.titleText == null ? "" : b.titleText);
        if (b.titleColor != 0) title.setSpan(new ForegroundColorSpan(b.titleColor), 0, title.length(), 0);
        AlertDialog dialog = new AlertDialog.Builder(b.context).setTitle(title).setView(picker)
                .setNegativeButton(b.cancelText, null)
                .setPositiveButton(b.submitText, (d, w) -> {
                    Calendar chosen = Calendar.getInstance();
                    chosen.clear();
                    // The chosen date is returned at local midnight. The library's picker can also
                    // offer hour, minute and second wheels, but this stub has only the platform
                    // date picker, so those fields are always zero.
                    chosen.set(picker.getYear(), picker.getMonth(), picker.getDayOfMonth());
                    b.listener.onTimeSelect(chosen.getTime(), picker);
                })
                .create();
        dialog.setCanceledOnTouchOutside(b.outSideCancelable);
        dialog.show();
        if (b.submitColor != 0) dialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(b.submitColor);
        if (b.cancelColor != 0) dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(b.cancelColor);
    }
}
