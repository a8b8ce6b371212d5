/*
 * Holds no state of its own; the video screen binds it as its model.
 */
package com.dornetec.dianxincalligraphy.ui.main.video

import com.dornetec.dianxincalligraphy.base.BaseViewModel

class VideoModel : BaseViewModel() {

}
