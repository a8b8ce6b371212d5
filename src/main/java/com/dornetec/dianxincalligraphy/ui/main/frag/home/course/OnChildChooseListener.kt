/*
 * Callback fired when a lesson row is chosen, passing the lesson and its index.
 */
package com.dornetec.dianxincalligraphy.ui.main.frag.home.course

import com.dornetec.dianxincalligraphy.entity.CourseBean

interface OnChildChooseListener {

    fun choose(entity: CourseBean, index: Int)
}
