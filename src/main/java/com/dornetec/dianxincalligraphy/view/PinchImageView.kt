package com.dornetec.dianxincalligraphy.view

import android.content.Context
import android.util.AttributeSet

/**
 * Zoomable page of the image banners (pinch to zoom, drag, double tap to reset).
 */
class PinchImageView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ScaleImageView(context, attrs)
