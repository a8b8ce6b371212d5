/*
 * Lets the user pinch to zoom the image and drag it while zoomed, by switching to the MATRIX scale
 * type and editing a copy of the image matrix. fitType doubles as the zoom state: null means the
 * laid-out scale type is in force, and any other value is that type, saved so a double tap can
 * restore it. Every touch goes to both detectors, and onTouchEvent always consumes it.
 */
package com.dornetec.dianxincalligraphy.view

import android.content.Context
import android.graphics.Matrix
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import androidx.appcompat.widget.AppCompatImageView

/**
 * ImageView the user can zoom with two fingers and drag while zoomed; a double tap restores the
 * scale type it was laid out with.
 */
open class ScaleImageView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatImageView(context, attrs) {

    /**
     * Null until the first pinch, and set back to null by a double tap.
     */
    private var fitType: ScaleType? = null
    private val zoom = Matrix()

    private val scaleDetector = ScaleGestureDetector(context, object : ScaleGestureDetector.SimpleOnScaleGestureListener() {
        override fun onScale(detector: ScaleGestureDetector): Boolean {
            if (fitType == null) {
                fitType = scaleType
                // Copying the current matrix before switching to MATRIX makes zooming start from
                // the fitted picture, so the image does not jump when the scale type changes.
                zoom.set(imageMatrix)
                scaleType = ScaleType.MATRIX
            }
            // Scales about the fingers' focus point; e.g. factor 1.1 at focus (100, 50) moves an
            // image point at (200, 50) to (210, 50).
            zoom.postScale(detector.scaleFactor, detector.scaleFactor, detector.focusX, detector.focusY)
            imageMatrix = zoom
            return true
        }
    })

    private val gestureDetector = GestureDetector(context, object : GestureDetector.SimpleOnGestureListener() {
        override fun onScroll(e1: MotionEvent?, e2: MotionEvent, distanceX: Float, distanceY: Float): Boolean {
            // Before any pinch, a drag is left unhandled here.
            if (fitType == null) return false
            // The scroll distances are the previous position minus the current one, so they are
            // negated to make the image follow the finger.
            zoom.postTranslate(-distanceX, -distanceY)
            imageMatrix = zoom
            return true
        }

        override fun onDoubleTap(e: MotionEvent): Boolean {
            // Restoring the scale type lets ImageView compute its own matrix again; zoom keeps old
            // values, but the next pinch re-copies it from imageMatrix because fitType is null by
            // then.
            fitType?.let { scaleType = it }
            fitType = null
            return true
        }
    })

    override fun onTouchEvent(event: MotionEvent): Boolean {
        scaleDetector.onTouchEvent(event)
        gestureDetector.onTouchEvent(event)
        // while zoomed the pager/banner around must not take the drag
        parent?.requestDisallowInterceptTouchEvent(fitType != null || event.pointerCount > 1)
        return true
    }
}
