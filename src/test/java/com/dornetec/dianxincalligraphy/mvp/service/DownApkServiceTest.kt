/*
 * Drives the update download through its real path: SettingActivity.install starts DownApkService,
 * the service is built here from that start intent, and the main looper is run until either the
 * toast [安装包校验失败] appears or an installer activity is started. The inner download() runs this
 * twice against the same package served by StandIn. On the first run no signatures match, so the
 * file is deleted and nothing is installed. On the second run the app and the archive are given
 * the same signature, so an ACTION_VIEW installer intent comes out. Both runs must end with the
 * progress dialog full and closed.
 */
package com.dornetec.dianxincalligraphy.mvp.service

import android.content.Intent
import android.content.pm.PackageInfo
import android.content.pm.Signature
import android.os.Looper
import com.dornetec.dianxincalligraphy.AppTestRunner
import com.dornetec.dianxincalligraphy.R
import com.dornetec.dianxincalligraphy.StandIn
import com.dornetec.dianxincalligraphy.mvp.ui.activity.SettingActivity
import com.dornetec.dianxincalligraphy.view.ProgressBarDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.File

/** The old update download, started by mvp BaseActivity.install as the update dialogs do; progress goes to the screen's DownProgressReceiver. */
@RunWith(AppTestRunner::class)
class DownApkServiceTest {
    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun packageIsDownloadedWithProgressAndOnlyThisAppsPackageGoesToTheInstaller() {
        StandIn.server.setPackageVersion("3.1.0")
        val screen = Robolectric.buildActivity(SettingActivity::class.java).setup().get()
        // a screen opened while a download runs hears its progress before any start
        app.sendBroadcast(Intent("com.dornetec.dianxincalligraphy.downapk.receiver").putExtra("flag", "DOWNING").putExtra("progress", 1))
        shadowOf(Looper.getMainLooper()).idle()
        // The file name is app_name + "_" + version + ".apk" in the external files folder. This
        // exact file must be gone after a rejected download and must hold the package body after
        // an accepted one.
        val apk = File(app.getExternalFilesDir(null), app.getString(R.string.app_name) + "_3.1.0.apk")
        // The package body StandIn serves is this ASCII text, so its length is 29 bytes. The
        // progress bar's max and its final progress must both equal that count.
        val size = "stand-in update package 3.1.0".length
        fun download(): Intent? {
            ShadowToast.reset()
            screen.install(StandIn.server.baseUrl() + "fileuploads/apk/calligraphy-3.1.0.apk", "3.1.0")
            // install only starts the service, and Robolectric does not run started services on
            // its own. So the service is built here from the next started-service intent and given
            // one start command.
            Robolectric.buildService(DownApkService::class.java, shadowOf(app).nextStartedService).create().startCommand(0, 1)
            var install: Intent? = null
            // Either outcome ends the wait. The also-block keeps the installer intent, because
            // nextStartedActivity takes it off the queue and a second read would return null.
            StandIn.await { ShadowToast.getTextOfLatestToast() == "[安装包校验失败]" || shadowOf(app).nextStartedActivity?.also { install = it } != null }
            shadowOf(Looper.getMainLooper()).idle()
            // The latest dialog is the ProgressBarDialog shown while the download ran. The cast
            // fails if some other dialog was shown after it.
            val bar = ShadowDialog.getLatestDialog() as ProgressBarDialog
            assertEquals(size, bar.max)
            assertEquals(size, bar.progress)
            assertFalse(bar.isShowing)
            return install
        }
        assertEquals(null, download()) // not signed as this app (the device reads no such package from the file): deleted
        assertFalse(apk.exists())

        // The installed app and the archive at apk.path are given the same signature array, so the
        // second download passes the signature comparison and reaches the installer.
        val signer = arrayOf(Signature("0a0b0c"))
        shadowOf(app.packageManager).getInternalMutablePackageInfo(app.packageName).signatures = signer
        shadowOf(app.packageManager).setPackageArchiveInfo(apk.path, PackageInfo().apply { packageName = app.packageName; signatures = signer })
        val install = download()!!
        assertEquals(Intent.ACTION_VIEW, install.action)
        assertEquals("application/vnd.android.package-archive", install.type)
        assertEquals(apk.name, install.data!!.lastPathSegment)
        assertEquals("stand-in update package 3.1.0", apk.readText())
    }
}
