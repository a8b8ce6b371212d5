package com.dornetec.dianxincalligraphy.utils.update

import android.content.DialogInterface
import android.content.Intent
import android.os.Environment
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import com.dornetec.dianxincalligraphy.AppTestRunner
import com.dornetec.dianxincalligraphy.StandIn
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowEnvironment
import java.io.File

/** Checking for updates (settings, main screen): a newer package is offered, downloaded and handed to the installer. */
@RunWith(AppTestRunner::class)
class UpdateViewTest {

    @Test
    fun newerPackageIsOfferedDownloadedAndInstalled() {
        StandIn.server
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED)
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        shadowOf(activity.packageManager).getInternalMutablePackageInfo(activity.packageName).versionName = "3.0.1"

        StandIn.server.setPackageVersion("3.1.0")
        UpdateView(activity).Builder().create()
        StandIn.await { ShadowDialog.getLatestDialog() is AlertDialog }
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        var install: Intent? = null
        StandIn.await { shadowOf(activity).nextStartedActivity?.also { install = it } != null }
        assertEquals(Intent.ACTION_VIEW, install!!.action)
        assertEquals("application/vnd.android.package-archive", install!!.type)
        val apk = File(Environment.getExternalStorageDirectory(), "dxsf/" + install!!.data!!.lastPathSegment)
        assertEquals("stand-in update package 3.1.0", apk.readText())
    }
}
