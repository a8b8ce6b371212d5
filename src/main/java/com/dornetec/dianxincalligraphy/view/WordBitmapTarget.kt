/*
 * Glide target that receives each word's loaded drawable and stores it on its WordItemBean2. For a
 * first load it counts arrivals per group in the owning JiView2 and, once the count equals the
 * group's size, lays out the body text, repaints the inscription or re-applies the seal type. For
 * a single replaced word (onlyThis) it recolours that word with its group's colour and repaints.
 */
package com.dornetec.dianxincalligraphy.view

import android.graphics.drawable.Drawable
import com.bumptech.glide.request.transition.Transition
import com.dornetec.dianxincalligraphy.utils.GlideTarget

/**
 * description： bitmap加载监听
 */
class WordBitmapTarget(private val wordItem: JiView2.WordItemBean2, private val onlyThis: Boolean): GlideTarget<Drawable>() {

    override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
        wordItem.wordDrawable = resource
        when(wordItem.wordBelong) {
            101 -> {
                // The replaced word is recoloured to match its group, and the load counter is left
                // alone.
                if (onlyThis) {
                    wordItem.changeColor(wordItem.view.wordGroup.groupColor)
                    wordItem.view.postInvalidateOnAnimation()
                }
                else {
                    wordItem.view.wordGroupLoad++
                    if (wordItem.view.wordGroupLoad == wordItem.view.wordGroup.itemBeanList.size) {
                        wordItem.view.wordTextUtils.setContentByWord()
                    }
                }
            }
            102 -> {
                if (onlyThis) {
                    wordItem.changeColor(wordItem.view.inscribeGroup.groupColor)
                    wordItem.view.postInvalidateOnAnimation()
                }
                else {
                    wordItem.view.inscribeGroupLoad++
                    if (wordItem.view.inscribeGroupLoad == wordItem.view.inscribeGroup.itemBeanList.size)
                        wordItem.view.invalidate()
                }
            }
            103 -> {
                if (onlyThis) {
                    wordItem.changeColor(wordItem.view.sealGroup.groupColor)
                    wordItem.view.postInvalidateOnAnimation()
                }
                else {
                    wordItem.view.sealGroupLoad++
                    if (wordItem.view.sealGroupLoad == wordItem.view.sealGroup.itemBeanList.size) {
                        // Re-running setSealType recolours the now-loaded drawables and lays them
                        // out again; its earlier run in setSealText came before any drawable
                        // existed.
                        wordItem.view.setSealType(wordItem.view.sealGroup.groupType)
                        wordItem.view.postInvalidateOnAnimation()
                    }
                }
            }
        }
    }

}
