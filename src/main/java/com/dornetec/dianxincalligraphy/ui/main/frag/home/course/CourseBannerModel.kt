/*
 * Holds the page view that `CourseBannerAdapter` creates and binds its picture into.
 */
package com.dornetec.dianxincalligraphy.ui.main.frag.home.course

import androidx.recyclerview.widget.RecyclerView
import com.dornetec.dianxincalligraphy.view.PinchImageView

class CourseBannerModel (view: PinchImageView) : RecyclerView.ViewHolder(view){

    var imageView = view

}
