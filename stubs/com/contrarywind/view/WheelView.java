// Stands in for PickerView's WheelView (com.contrarywind wheelview), which no registry serves: a vertical
// wheel of text items; dragging moves the centre item, and releasing reports the item in the centre.
package com.contrarywind.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.contrarywind.adapter.WheelAdapter;
import com.contrarywind.listener.OnItemSelectedListener;

public class WheelView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private WheelAdapter<?> adapter;
    private OnItemSelectedListener listener;
    private boolean cyclic = true;
    private int visibleCount = 5;
    private int currentItem;
    private float downY, offset;

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(16 * getResources().getDisplayMetrics().scaledDensity);
    }

    public void setAdapter(WheelAdapter<?> adapter) {
        this.adapter = adapter;
        currentItem = 0;
        invalidate();
    }

    public WheelAdapter<?> getAdapter() {
        return adapter;
    }

    public void setCyclic(boolean cyclic) {
        this.cyclic = cyclic;
    }

    public void setItemsVisibleCount(int count) {
        visibleCount = count % 2 == 0 ? count + 1 : count;
        invalidate();
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        this.listener = listener;
    }

    private int count() {
        return adapter == null ? 0 : adapter.getItemsCount();
    }

    private float itemHeight() {
        return getHeight() > 0 ? (float) getHeight() / visibleCount : paint.getTextSize() * 2;
    }

    /** The item index at distance steps from index, or -1 past the ends of a non-cyclic wheel. */
    private int indexAt(int index, int steps) {
        int n = count(), i = index + steps;
        if (n == 0) return -1;
        if (cyclic) return ((i % n) + n) % n;
        return i < 0 || i >= n ? -1 : i;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float h = itemHeight(), centre = getHeight() / 2f;
        for (int s = -visibleCount / 2 - 1; s <= visibleCount / 2 + 1; s++) {
            int i = indexAt(currentItem, s);
            if (i < 0) continue;
            float y = centre + s * h + offset;
            paint.setColor(s == 0 ? Color.BLACK : Color.GRAY);
            canvas.drawText(String.valueOf(adapter.getItem(i)), getWidth() / 2f, y + paint.getTextSize() / 3, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = event.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                offset = event.getY() - downY;
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // The wheel settles at once on release, with no fling or settling animation like
                // the library's wheel. A drag of 2.4 item heights downward rounds to 2 steps and
                // moves back two items. On a non-cyclic wheel, a drag past either end stops at the
                // first or last item.
                int target = indexAt(currentItem, -Math.round(offset / itemHeight()));
                if (target < 0) target = offset > 0 ? 0 : Math.max(0, count() - 1);
                offset = 0;
                currentItem = target;
                invalidate();
                if (listener != null && count() > 0) listener.onItemSelected(currentItem);
                return true;
        }
        return super.onTouchEvent(event);
    }
}
