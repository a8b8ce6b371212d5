// Stands in for ColorPickerView (com.duan.colorpicker), which no registry serves: a hue bar; touching or
// dragging along it picks the colour under the finger and reports it.
package com.duan.colorpicker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class ColorPickerView extends View {
    public enum Orientation { HORIZONTAL, VERTICAL }

    public interface OnColorPickerChangeListener {
        void onColorChanged(ColorPickerView picker, int color);

        void onStartTrackingTouch(ColorPickerView picker);

        void onStopTrackingTouch(ColorPickerView picker);
    }

    private static final int[] HUES = {Color.RED, Color.YELLOW, Color.GREEN, Color.CYAN, Color.BLUE, Color.MAGENTA, Color.RED};
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Orientation orientation = Orientation.HORIZONTAL;
    private OnColorPickerChangeListener listener;

    public ColorPickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOrientation(Orientation orientation) {
        this.orientation = orientation;
        invalidate();
    }

    public void setOnColorPickerChangeListener(OnColorPickerChangeListener listener) {
        this.listener = listener;
    }

    /** The colour at fraction f (0..1) along the bar: hue from red round to red. */
    public static int colorAt(float f) {
        return Color.HSVToColor(new float[]{Math.max(0f, Math.min(1f, f)) * 360f % 360f, 1f, 1f});
    }

    @Override
    protected void onDraw(Canvas canvas) {
        boolean h = orientation == Orientation.HORIZONTAL;
        paint.setShader(new LinearGradient(0, 0, h ? getWidth() : 0, h ? 0 : getHeight(), HUES, null, Shader.TileMode.CLAMP));
        // Only the hue gradient is drawn. Unlike the library's view, no indicator marks the picked
        // spot.
        canvas.drawRect(0, 0, getWidth(), getHeight(), paint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (listener == null) return true;
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) listener.onStartTrackingTouch(this);
        boolean h = orientation == Orientation.HORIZONTAL;
        float length = h ? getWidth() : getHeight();
        if (length > 0) listener.onColorChanged(this, colorAt((h ? event.getX() : event.getY()) / length));
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) listener.onStopTrackingTouch(this);
        return true;
    }
}
