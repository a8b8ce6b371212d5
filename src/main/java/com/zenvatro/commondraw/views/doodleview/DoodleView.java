package com.zenvatro.commondraw.views.doodleview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * A transparent finger-drawing layer. Each stroke type keeps its own colour, width and alpha;
 * the current type selects which of them new strokes use. In ERASE mode a round eraser of
 * eraseWidth clears this view's own layer, so whatever lies below shows through.
 * Finished strokes are kept in order, so undo and redo replay the history.
 */
public class DoodleView extends View {

    /**
     * The paint is a copy taken when the stroke starts, so the stroke keeps its look after later
     * attribute changes.
     */
    private static class Stroke {
        final Path path = new Path();
        final Paint paint;

        Stroke(Paint paint) {
            this.paint = paint;
        }
    }

    /**
     * Created on first use with the defaults from typePaint: black, width 10, round caps and
     * joins.
     */
    private final Map<Integer, Paint> typePaints = new HashMap<>();
    private final List<Stroke> strokes = new ArrayList<>();
    /**
     * Undone strokes, most recent last. A new stroke empties this list, so it can no longer be
     * redone.
     */
    private final List<Stroke> undone = new ArrayList<>();
    private int strokeType;
    private DoodleEnum.InputMode inputMode = DoodleEnum.InputMode.DRAW;
    private float eraseWidth = 30f;
    private Stroke current;
    /**
     * The previous touch point, used as the quadTo control point.
     */
    private float lastX, lastY;
    // Finished strokes, drawn once; rebuilt from the history on undo, redo, clear and resize.
    private Bitmap layer;
    private Canvas layerCanvas;

    public DoodleView(Context context) {
        this(context, null);
    }

    public DoodleView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public int getStrokeType() {
        return strokeType;
    }

    public void setStrokeType(int strokeType) {
        this.strokeType = strokeType;
    }

    /**
     * Alpha is set after the colour because setColor also replaces the alpha. Only new strokes use
     * the change.
     */
    public void setStrokeAttrs(int type, int color, float width, int alpha) {
        Paint paint = typePaint(type);
        paint.setColor(color);
        paint.setAlpha(alpha);
        paint.setStrokeWidth(width);
    }

    public void setStrokeAttrs(int type, int color, int width, int alpha) {
        setStrokeAttrs(type, color, (float) width, alpha);
    }

    /** Changes only the colour of a type; its alpha and width stay. */
    public void setStrokeColor(int type, int color) {
        // Saved and restored because setColor would otherwise overwrite the alpha with the
        // colour's own.
        Paint paint = typePaint(type);
        int alpha = paint.getAlpha();
        paint.setColor(color);
        paint.setAlpha(alpha);
    }

    public float getEraseWidth() {
        return eraseWidth;
    }

    /**
     * Read when a stroke starts; erase strokes already made keep their width.
     */
    public void setEraseWidth(float eraseWidth) {
        this.eraseWidth = eraseWidth;
    }

    public DoodleEnum.InputMode getInputMode() {
        return inputMode;
    }

    public void setInputMode(DoodleEnum.InputMode inputMode) {
        this.inputMode = inputMode;
    }

    /**
     * The whole layer is replayed, because a stroke, especially an erase, cannot be taken off the
     * bitmap alone.
     */
    public void undo() {
        if (!strokes.isEmpty()) {
            undone.add(strokes.remove(strokes.size() - 1));
            redrawLayer();
        }
    }

    public void redo() {
        if (!undone.isEmpty()) {
            strokes.add(undone.remove(undone.size() - 1));
            redrawLayer();
        }
    }

    /** Removes every stroke, including those that could be redone. */
    public void clear() {
        strokes.clear();
        undone.clear();
        // Dropping an in-progress stroke means its later MOVE and UP events are ignored.
        current = null;
        redrawLayer();
    }

    private Paint typePaint(int type) {
        Paint paint = typePaints.get(type);
        if (paint == null) {
            paint = new Paint(Paint.ANTI_ALIAS_FLAG);
            paint.setColor(Color.BLACK);
            paint.setStrokeWidth(10f);
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeCap(Paint.Cap.ROUND);
            paint.setStrokeJoin(Paint.Join.ROUND);
            typePaints.put(type, paint);
        }
        return paint;
    }

    private Paint newStrokePaint() {
        // A copy, so later attribute changes do not alter strokes already drawn.
        Paint paint = new Paint(typePaint(strokeType));
        if (inputMode == DoodleEnum.InputMode.ERASE) {
            // CLEAR turns the covered pixels of the layer transparent, so the colour and alpha of
            // the type do not matter.
            paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
            paint.setStrokeWidth(eraseWidth);
        }
        return paint;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Bitmap.createBitmap throws for a zero width or height. The old bitmap is discarded and
        // rebuilt from the history, with the paths unscaled.
        if (w > 0 && h > 0) {
            layer = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
            layerCanvas = new Canvas(layer);
            redrawLayer();
        }
    }

    private void redrawLayer() {
        if (layer != null) {
            // Cleared before the replay, so the erase strokes apply in their original order.
            layer.eraseColor(Color.TRANSPARENT);
            for (Stroke s : strokes) layerCanvas.drawPath(s.path, s.paint);
        }
        invalidate();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX(), y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                current = new Stroke(newStrokePaint());
                current.path.moveTo(x, y);
                // A zero-length segment, so a tap with no move still draws a dot with the round
                // cap.
                current.path.lineTo(x, y);
                break;
            case MotionEvent.ACTION_MOVE:
                // Moves with no stroke in progress, for example after a cancel or clear, are not
                // consumed.
                if (current == null) return false;
                // Curves through the previous point to the midpoint. From (10,0) to (20,10), the
                // curve ends at (15,5) with its control point at (10,0).
                current.path.quadTo(lastX, lastY, (x + lastX) / 2, (y + lastY) / 2);
                break;
            case MotionEvent.ACTION_UP:
                if (current == null) return false;
                // Joins the last midpoint to the real end point.
                current.path.lineTo(x, y);
                strokes.add(current);
                undone.clear();
                // Only this stroke is drawn, with no replay. Before the first size, the bitmap is
                // null, and onSizeChanged replays the stroke later.
                if (layerCanvas != null) layerCanvas.drawPath(current.path, current.paint);
                current = null;
                break;
            case MotionEvent.ACTION_CANCEL:
                // A canceled stroke is dropped and never enters the history.
                current = null;
                break;
            default:
                // Other actions, such as a second pointer, are consumed without moving lastX and
                // lastY or redrawing.
                return true;
        }
        // Also set on ACTION_DOWN, so the first MOVE curves from the touch-down point.
        lastX = x;
        lastY = y;
        invalidate();
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Nothing can be drawn before the first size with a nonzero width and height.
        if (layer == null) return;
        // An own layer, so a live eraser stroke clears only the doodle and not what lies below.
        int save = canvas.saveLayer(0, 0, getWidth(), getHeight(), null);
        canvas.drawBitmap(layer, 0, 0, null);
        // The live stroke is drawn within the saved layer, so an eraser in progress clears only
        // the doodle.
        if (current != null) canvas.drawPath(current.path, current.paint);
        canvas.restoreToCount(save);
    }
}
