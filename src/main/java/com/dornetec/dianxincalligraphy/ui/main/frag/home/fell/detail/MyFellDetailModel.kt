/*
 * Holds the zoomable image view that each banner page loads its picture into.
 */
package com.dornetec.dianxincalligraphy.ui.main.frag.home.fell.detail

import androidx.recyclerview.widget.RecyclerView

import com.dornetec.dianxincalligraphy.view.PinchImageView

class MyFellDetailModel(view: PinchImageView) : RecyclerView.ViewHolder(view) {

    var imageView = view
}
