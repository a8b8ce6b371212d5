/*
 * Stands in for the wheelpickerview DatePicker2 (not served): a bottom popup with year, month and
 * day wheels and a "sure" button that reports the chosen date.
 */
package com.link.wheelpickerview;

import android.app.Activity;
import android.graphics.Color;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.PopupWindow;

import java.util.Calendar;

public class DatePicker2 extends PopupWindow {
    private final NumberPicker year, month, day;
    private final Button sure;
    private OnBirthListener listener;

    public DatePicker2(Activity activity) {
        super(activity);
        LinearLayout root = new LinearLayout(activity);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        LinearLayout wheels = new LinearLayout(activity);
        Calendar now = Calendar.getInstance();
        year = wheel(wheels, 1900, now.get(Calendar.YEAR), now.get(Calendar.YEAR));
        month = wheel(wheels, 1, 12, now.get(Calendar.MONTH) + 1);
        day = wheel(wheels, 1, 31, now.get(Calendar.DAY_OF_MONTH));
        NumberPicker.OnValueChangeListener clamp = (p, o, n) -> fitDays();
        year.setOnValueChangedListener(clamp);
        month.setOnValueChangedListener(clamp);
        sure = new Button(activity);
        sure.setText("确定");
        sure.setTextColor(Color.WHITE);
        sure.setOnClickListener(v -> {
            dismiss();
            if (listener != null) listener.onClick(getYear(), getMonth(), getDay());
        });
        root.addView(wheels);
        root.addView(sure);
        setContentView(root);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
    }

    private static NumberPicker wheel(LinearLayout parent, int min, int max, int value) {
        NumberPicker p = new NumberPicker(parent.getContext());
        p.setMinValue(min);
        p.setMaxValue(max);
        p.setValue(value);
        p.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
        parent.addView(p, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        return p;
    }

    private void fitDays() {
        Calendar c = Calendar.getInstance();
        c.set(year.getValue(), month.getValue() - 1, 1);
        day.setMaxValue(c.getActualMaximum(Calendar.DAY_OF_MONTH));
    }

    /** Colour resource of the sure button. */
    public void setSureBgColor(int colorRes) {
        sure.setBackgroundColor(sure.getContext().getResources().getColor(colorRes, null));
    }

    /** Shows this date; parts that are not numbers are ignored. */
    public void setDate(String y, String m, String d) {
        try {
            year.setValue(Integer.parseInt(y.trim()));
            month.setValue(Integer.parseInt(m.trim()));
            fitDays();
            day.setValue(Integer.parseInt(d.trim()));
        } catch (NumberFormatException ignored) {
        }
    }

    public String getYear() {
        return String.valueOf(year.getValue());
    }

    public String getMonth() {
        return String.valueOf(month.getValue());
    }

    public String getDay() {
        return String.valueOf(day.getValue());
    }

    public void setBirthdayListener(OnBirthListener listener) {
        this.listener = listener;
    }

    public interface OnBirthListener {
        void onClick(String year, String month, String day);
    }
}
