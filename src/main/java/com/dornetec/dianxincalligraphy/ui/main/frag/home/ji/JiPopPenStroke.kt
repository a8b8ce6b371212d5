/*
 * Lets the user set pen and eraser widths with two seek bars, and each bar echoes its value in a
 * label. penWidth and eraserWidth hold the last known values, so a change to either bar reports
 * both widths together through OnPenStrokeChangeListener. Callers should seed them with
 * setStrokeWidth, because otherwise the bar that was not touched is reported as 0.
 */
package com.dornetec.dianxincalligraphy.ui.main.frag.home.ji

import android.app.Activity
import android.widget.SeekBar
import com.dornetec.dianxincalligraphy.R
import com.dornetec.dianxincalligraphy.base.BasePopView
import com.dornetec.dianxincalligraphy.databinding.PopJiPenStrokeBinding
import com.dornetec.dianxincalligraphy.utils.DimensUtils

class JiPopPenStroke(activity: Activity) : BasePopView<PopJiPenStrokeBinding>(activity) {

    private var onPenStrokeChangeListener: OnPenStrokeChangeListener? = null

    private var penWidth = 0
    private var eraserWidth = 0

    init {
        width = (DimensUtils.getScreenWidth(activity) * 0.6f).toInt()
        height = DimensUtils.dp2pxI(80)

        isOutsideTouchable = true
        isFocusable = true

        binding.popPenSB.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                binding.popPenSBShowTv.text = "$progress"
                // Only user drags reach the listener; for example, dragging the pen bar to 12
                // while the eraser holds 30 reports change(12, 30).
                if (fromUser) {
                    penWidth = progress
                    onPenStrokeChangeListener?.change(penWidth, eraserWidth)
                }
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {}

            override fun onStopTrackingTouch(seekBar: SeekBar?) {}

        })

        binding.popEraserSB.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            // Works the same way as the pen handler, and keeps the current pen width when it
            // reports.
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                binding.popEraserSBShowTv.text = "$progress"
                if (fromUser) {
                    eraserWidth = progress
                    onPenStrokeChangeListener?.change(penWidth, eraserWidth)
                }
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {}

            override fun onStopTrackingTouch(seekBar: SeekBar?) {}

        })
    }

    /**
     * Setting progress here triggers onProgressChanged with fromUser false, so the labels refresh
     * but the listener is not called; that is why the fields are assigned directly.
     */
    fun setStrokeWidth(pen:Int, eraser:Int) {
        penWidth = pen
        binding.popPenSB.progress = pen
        eraserWidth = eraser
        binding.popEraserSB.progress = eraser
    }

    fun setOnPenStrokeChangeListener(listener:OnPenStrokeChangeListener) {
        onPenStrokeChangeListener = listener
    }

    interface  OnPenStrokeChangeListener {
        fun change(pen:Int, eraser:Int)
    }

    override fun getLayoutId(): Int = R.layout.pop_ji_pen_stroke
}
