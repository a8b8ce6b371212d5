/*
 * Tests the old settings screen against StandIn.server. Each test logs in a fresh account with
 * oldLogin, builds SettingActivity, and clicks rows of its ListView by position through clickRow,
 * which sleeps past the rows' 500 ms click guard. Row 0 clears the cache, row 1 checks the
 * version, rows 2 and 3 open web pages, and row 4 logs out. Results are read from toasts, dialogs,
 * started activities or services, and login state.
 */
package com.dornetec.dianxincalligraphy.mvp.ui.activity

import android.Manifest
import android.content.DialogInterface
import android.content.Intent
import android.os.Looper
import android.text.format.Formatter
import android.widget.ListView
import android.widget.TextView
import com.dornetec.dianxincalligraphy.AppTestRunner
import com.dornetec.dianxincalligraphy.R
import com.dornetec.dianxincalligraphy.StandIn
import com.dornetec.dianxincalligraphy.mvp.entity.params.SetItem
import com.dornetec.dianxincalligraphy.mvp.service.DownApkService
import com.dornetec.dianxincalligraphy.mvp.ui.activity.account.LoginActivity
import com.dornetec.dianxincalligraphy.utils.FetchUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowToast
import java.io.File

/** Settings (mvp SettingActivity), started as jumpToSet starts it. */
@RunWith(AppTestRunner::class)
class OldSettingTest {
    private val app = RuntimeEnvironment.getApplication()

    /**
     * The login has to happen before the screen is built, so the screen starts with a logged-in
     * user. Each call registers a new account.
     */
    private fun settings(): SettingActivity {
        oldLogin()
        return Robolectric.buildActivity(SettingActivity::class.java).setup().get()
    }

    /** Clicks a row; returns the row's title. */
    private fun SettingActivity.row(i: Int) =
        findViewById<ListView>(R.id.setting_list_view).clickRow(i).findViewById<TextView>(R.id.item_setting_name).text.toString()

    @Test
    fun cacheIsCleared() {
        val a = settings()
        // A 4096-byte file gives row 0 something to delete. After the click the file must be gone.
        File(app.cacheDir, "img.bin").writeBytes(ByteArray(4096))
        a.row(0)
        assertFalse(File(app.cacheDir, "img.bin").exists())
        val list = a.findViewById<ListView>(R.id.setting_list_view)
        // The title is read from the adapter's SetItem rather than from the row view returned by
        // clickRow. It must show the size formatted from 0 bytes, which means the title is rebuilt
        // after clearing.
        assertEquals(a.getString(R.string.clear_cache) + "(" + Formatter.formatFileSize(app, 0) + ")", (list.adapter.getItem(0) as SetItem).title)
    }

    @Test
    fun versionCheckOffersTheNewerPackageToDownload() {
        val a = settings()
        // With 3.0.1 on the server, the test expects only the already-latest toast and no dialog.
        StandIn.server.setPackageVersion("3.0.1")
        a.row(1)
        StandIn.await { ShadowToast.getTextOfLatestToast() == "已经是最新版本啦！！！" }

        StandIn.server.setPackageVersion("3.1.0")
        // Storage permission and package-install ability are granted before the second check, so
        // the flow can reach the download dialog.
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        shadowOf(app.packageManager).setCanRequestPackageInstalls(true)
        a.row(1)
        StandIn.await { ShadowAlertDialog.getLatestAlertDialog()?.isShowing == true }
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // This runs the work queued on the main looper by the positive button before the started
        // service is read.
        shadowOf(Looper.getMainLooper()).idle()
        val service = shadowOf(app).nextStartedService
        assertEquals(DownApkService::class.java.name, service.component!!.className)
        // The expected URL is the server's base URL plus the apk path, with the version taken from
        // setPackageVersion.
        assertEquals(StandIn.server.baseUrl() + "fileuploads/apk/calligraphy-3.1.0.apk", service.getStringExtra("apk_url"))
        assertEquals("3.1.0", service.getStringExtra("version"))
    }

    @Test
    fun pagesOpenInTheWebScreen() {
        val a = settings()
        for ((i, url) in listOf(2 to "http://brushapp.example/MZSM.html", 3 to "http://brushapp.example/SFKYHXY.html")) {
            val title = a.row(i)
            // nextStartedActivity removes the intent it returns, so each loop pass reads the start
            // caused by its own click. The passed title must equal the clicked row's title.
            val page = shadowOf(a).nextStartedActivity
            assertEquals("com.dornetec.dianxincalligraphy.ui.main.web.WebActivity", page.component!!.className)
            assertEquals(title, page.getStringExtra("title"))
            assertEquals(url, page.getStringExtra("url"))
        }
    }

    @Test
    fun logOutGoesBackToTheOldLogin() {
        val a = settings()
        // Row 4 logs out. Afterwards login state is cleared, the screen is finishing and the old
        // LoginActivity is started.
        a.row(4)
        assertFalse(FetchUtils.isLogin(app))
        assertTrue(a.isFinishing)
        val next: Intent = shadowOf(a).nextStartedActivity
        assertEquals(LoginActivity::class.java.name, next.component!!.className)
    }
}
