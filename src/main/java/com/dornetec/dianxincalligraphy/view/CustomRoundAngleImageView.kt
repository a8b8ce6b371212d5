/*
 * Image view that clips its drawing to a rectangle with rounded corners. The radius comes from the
 * first attribute of its styleable, onLayout records the size, and onDraw builds the outline path
 * and clips the canvas before the normal image drawing.
 */
package com.dornetec.dianxincalligraphy.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Path
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import com.dornetec.dianxincalligraphy.R

class CustomRoundAngleImageView : AppCompatImageView {
    private var sWidth = 0f
    private var sHeight = 0f
    /**
     * Corner radius in pixels, 0 when the attribute is not set.
     */
    private var radiusAttr = 0

    val path = Path()

    /**
     * Only the XML inflation constructor exists, so the view always needs an AttributeSet.
     */
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        val array = context.
        obtainStyledAttributes(attrs, R.styleable.CustomRoundAngleImageView)
        radiusAttr = array.getDimensionPixelSize(0, 0)
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        sWidth = width.toFloat()
        sHeight = height.toFloat()
    }

    override fun onDraw(canvas: Canvas?) {
        // A view narrower or shorter than the radius is drawn unclipped: with radius 20, a view 15
        // pixels tall skips the path.
        if (sWidth < radiusAttr || height < radiusAttr) {
            super.onDraw(canvas)
            return
        }
        path.reset()
        if (null != canvas) {
            // Each corner is a quadratic curve with its control point on the view's corner, not a
            // circular arc: the top-right one runs from (width - r, 0) through control (width, 0)
            // to (width, r).
            path.moveTo(radiusAttr.toFloat(), 0f)
            path.lineTo(width - radiusAttr.toFloat(), 0f)
            path.quadTo(width.toFloat(), 0f, width.toFloat(), radiusAttr.toFloat())
            path.lineTo(width.toFloat(), height - radiusAttr.toFloat())
            path.quadTo(width.toFloat(), height.toFloat(), width - radiusAttr.toFloat(), height.toFloat())
            path.lineTo(radiusAttr.toFloat(), height.toFloat())
            path.quadTo(0f, height.toFloat(), 0f, height - radiusAttr.toFloat())
            path.lineTo(0f, radiusAttr.toFloat())
            path.quadTo(0f, 0f, radiusAttr.toFloat(), 0f)
            // Clipping before super.onDraw means the image pixels land only inside the rounded
            // path.
            canvas.clipPath(path)
        }
        super.onDraw(canvas)
    }
}
