/*
 * Opens the exam screen, then finishes the calling activity so Back does not return to the splash.
 */
package com.dornetec.dianxincalligraphy.ui.main.frag.home.exam_simulation

import android.app.Activity
import com.dornetec.dianxincalligraphy.base.BaseViewModel

class ExamSimulationSplashModel : BaseViewModel() {
    fun startExamClick(activity: Activity) {
        ExamSimulationActivity.start(activity)
        activity.finish()
    }
}
