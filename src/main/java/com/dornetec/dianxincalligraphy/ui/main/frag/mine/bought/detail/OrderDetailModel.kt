/*
 * An empty view model that only gives the order detail screen a model to bind.
 */
package com.dornetec.dianxincalligraphy.ui.main.frag.mine.bought.detail

import com.dornetec.dianxincalligraphy.base.BaseViewModel

class OrderDetailModel : BaseViewModel() {

}
