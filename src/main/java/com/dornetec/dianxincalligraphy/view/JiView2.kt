package com.dornetec.dianxincalligraphy.view

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class JiView2() {
    inner class TouchDealUtils2 {
        fun sendClick(bean: WordItemBean2) {
            GlobalScope.launch {
                delay(300L)
                withContext(Dispatchers.Main) {
                    if (isSendClick) {
                        wordClickListener?.click(bean)
                    }
                }
            }
        }
    }
}
