/*
 * Drives a DoodleView inflated from the copy-detail layout with synthetic swipes, then renders it
 * into a fresh 200x200 bitmap to check drawing, undo, redo, erasing and clearing. Each pixel read
 * redraws the view, so every assertion sees the strokes as they stand after the calls before it.
 */
package com.zenvatro.commondraw.views.doodleview;

import static org.junit.Assert.assertEquals;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import com.dornetec.dianxincalligraphy.AppTestRunner;
import com.dornetec.dianxincalligraphy.R;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

@RunWith(AppTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class DoodleViewTest {

    private static void swipe(DoodleView view, float x0, float y0, float x1, float y1) {
        int[] actions = {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_MOVE,
                MotionEvent.ACTION_UP};
        for (int i = 0; i < actions.length; i++) {
            // t steps 0, 1/3, 2/3 and 1 over the four events, so a swipe from x 20 to 180 touches
            // 20, 73.3, 126.7 and 180, 10 ms apart.
            float t = i / 3f;
            MotionEvent e = MotionEvent.obtain(0, i * 10L, actions[i], x0 + (x1 - x0) * t, y0 + (y1 - y0) * t, 0);
            view.dispatchTouchEvent(e);
            e.recycle();
        }
    }

    private static int pixel(DoodleView view, int x, int y) {
        // The bitmap is fixed at 200 by 200 to match the layout below; getPixel outside it throws.
        Bitmap bitmap = Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap.getPixel(x, y);
    }

    @Test
    public void drawUndoRedoEraseClear() {
        View page = LayoutInflater.from(RuntimeEnvironment.getApplication()).inflate(R.layout.activity_copy_detail, null);
        DoodleView view = page.findViewById(R.id.doodleView);
        // The view is never attached to a window, so without this measure and layout its width and
        // height stay 0.
        view.measure(View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 200, 200);
        view.setStrokeType(3);
        view.setStrokeAttrs(3, Color.RED, 20f, 255);
        assertEquals(Color.TRANSPARENT, pixel(view, 100, 100));

        swipe(view, 20, 100, 180, 100);
        assertEquals(Color.RED, pixel(view, 100, 100));
        view.undo();
        assertEquals(Color.TRANSPARENT, pixel(view, 100, 100));
        view.redo();
        assertEquals(Color.RED, pixel(view, 100, 100));

        view.setInputMode(DoodleEnum.InputMode.ERASE);
        view.setEraseWidth(40f);
        swipe(view, 100, 20, 100, 180);
        // The vertical eraser stroke, 40 wide at x 100, clears the crossing point, while x 50 lies
        // outside it and keeps the red line.
        assertEquals(Color.TRANSPARENT, pixel(view, 100, 100));
        assertEquals(Color.RED, pixel(view, 50, 100));

        view.clear();
        assertEquals(Color.TRANSPARENT, pixel(view, 50, 100));
    }
}
