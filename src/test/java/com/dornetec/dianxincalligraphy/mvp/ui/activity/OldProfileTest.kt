/*
 * Checks PersonalInfoActivity and its edit screens after oldLogin. Every change is confirmed by
 * waiting on the user record that FetchUtils holds. A photo pick goes through the popup and an
 * activity result carrying ImageBeans. The upload lands in the OSS bucket on the StandIn server,
 * both avatar views load it, and a later upload removes the earlier object. Nickname and phone
 * edits run in their own activities and finish with result code 102, which is handed back to the
 * profile with receiveResult.
 */
package com.dornetec.dianxincalligraphy.mvp.ui.activity

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.bumptech.glide.R as GlideR
import com.dornetec.dianxincalligraphy.AppTestRunner
import com.dornetec.dianxincalligraphy.R
import com.dornetec.dianxincalligraphy.StandIn
import com.dornetec.dianxincalligraphy.mvc.fragment.TabMineFragment
import com.dornetec.dianxincalligraphy.mvp.oss.OssService
import com.dornetec.dianxincalligraphy.utils.FetchUtils
import com.lwkandroid.imagepicker.data.ImageBean
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.io.FileNotFoundException
import java.net.URL
import java.util.Calendar

/** Profile (PersonalInfoActivity) and its edit screens, started the way their callers start them. */
@RunWith(AppTestRunner::class)
class OldProfileTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * Read on each call, so the waits see newly saved values.
     */
    private fun user() = FetchUtils.getUserInfo(app)
    private fun profile() = Robolectric.buildActivity(PersonalInfoActivity::class.java).setup().get()

    @Test
    fun photoIsUploadedSavedAndTheOldOneDeleted() {
        oldLogin()
        val mine = TabMineFragment() // the "mine" tab reloads its avatar when told through its ReplaceReceiver
        // The fragment is attached to a host with commitNow, so its view and its receiver exist
        // before the photo changes.
        Robolectric.buildActivity(FragmentActivity::class.java).setup().get().supportFragmentManager.beginTransaction().add(android.R.id.content, mine).commitNow()
        val a = profile()
        fun choose(bytes: ByteArray): String {
            a.findViewById<View>(R.id.personal_info_header_image_layout).performClick()
            // btn_photo in the latest popup starts the image picker for a result, with request
            // code 103.
            shadowOf(app).latestPopupWindow.contentView.findViewById<View>(R.id.btn_photo).performClick()
            val pick = shadowOf(a).nextStartedActivityForResult
            assertEquals(103, pick.requestCode)
            val file = File(app.cacheDir, "pick.jpg").apply { writeBytes(bytes) }
            val before = user().photo
            // Answers the way the picker does, with the file as an ImageBean list under
            // ImageBeans. The wait ends once the stored photo differs from before.
            shadowOf(a).receiveResult(pick.intent, Activity.RESULT_OK, Intent().putParcelableArrayListExtra("ImageBeans", arrayListOf(ImageBean(file.path))))
            StandIn.await { user().photo != before }
            return user().photo
        }
        // The bucket address is base + bucketName + "/" + dir. Each object is read by the last
        // path segment of the stored photo; for example, a photo ending in /x.jpg is read at
        // bucket + "x.jpg".
        val bucket = StandIn.server.baseUrl() + OssService.bucketName + "/" + OssService.dir
        val first = choose(byteArrayOf(1, 2))
        assertArrayEquals(byteArrayOf(1, 2), URL(bucket + first.split("/").last()).readBytes())
        for (avatar in listOf(a.findViewById<View>(R.id.personal_info_header_image), mine.requireView().findViewById(R.id.tab_mine_user_icon)))
            // Glide keeps its request on the view under this tag, so the tag's text holds the
            // address that was loaded.
            assertTrue(avatar.getTag(GlideR.id.glide_custom_view_target_tag).toString().contains(first))
        val second = choose(byteArrayOf(3))
        assertArrayEquals(byteArrayOf(3), URL(bucket + second.split("/").last()).readBytes())
        // The earlier object goes away only after a delay, so the check polls until reading it
        // fails with FileNotFoundException.
        StandIn.await { runCatching { URL(bucket + first.split("/").last()).readBytes() }.exceptionOrNull() is FileNotFoundException }
    }

    @Test
    fun birthdayAndSexAreSaved() {
        oldLogin()
        val a = profile()
        a.findViewById<View>(R.id.personal_info_birth_layout).performClick()
        ((shadowOf(app).latestPopupWindow.contentView as ViewGroup).getChildAt(1) as Button).performClick()
        val now = Calendar.getInstance()
        // Year, month and day are written without padding, and MONTH counts from zero. For
        // example, month index 2 and day 5 give <year>/3/5.
        val day = "${now.get(Calendar.YEAR)}/${now.get(Calendar.MONTH) + 1}/${now.get(Calendar.DAY_OF_MONTH)}"
        StandIn.await { user().birthDay == day }
        assertEquals(day, a.findViewById<TextView>(R.id.personal_info_birth).text.toString())

        a.findViewById<View>(R.id.personal_info_gender_layout).performClick()
        // The gender choices are reached by position inside the dialog's content; child 2 of that
        // row saves 男.
        val bar = (ShadowDialog.getLatestDialog().findViewById<ViewGroup>(android.R.id.content).getChildAt(0) as ViewGroup).getChildAt(0) as ViewGroup
        bar.getChildAt(2).performClick()
        StandIn.await { user().sex == "男" }
        assertEquals("男", a.findViewById<TextView>(R.id.personal_info_gender).text.toString())
    }

    @Test
    fun nickNameIsReturnedToTheProfile() {
        oldLogin()
        val a = profile()
        a.findViewById<View>(R.id.personal_info_nick_name_layout).performClick()
        val started = shadowOf(a).nextStartedActivityForResult
        val edit = Robolectric.buildActivity(EditNickNameActivity::class.java, started.intent).setup().get()
        edit.findViewById<EditText>(R.id.edit_info_edit).setText("墨池")
        edit.findViewById<View>(R.id.include_edit_layout_complete).performClick()
        StandIn.await { edit.isFinishing }
        // The edit screen sets 102 when it finishes. The test passes 102 back to the profile by
        // hand, which makes the profile show the new nickname.
        assertEquals(102, shadowOf(edit).resultCode)
        shadowOf(a).receiveResult(started.intent, 102, null)
        assertEquals("墨池", a.findViewById<TextView>(R.id.personal_info_nick_name).text.toString())
    }

    @Test
    fun phoneChangesWithTheSmsCodeOnly() {
        oldLogin()
        val a = profile()
        a.findViewById<View>(R.id.personal_info_phone_layout).performClick()
        val started = shadowOf(a).nextStartedActivityForResult
        val edit = Robolectric.buildActivity(EditPhoneActivity::class.java, started.intent).setup().get()
        // A random number starting with 137, so separate runs are unlikely to send codes to the
        // same number.
        val phone = "137" + (10000000..99999999).random()
        edit.findViewById<EditText>(R.id.edit_phone).setText(phone)
        edit.findViewById<View>(R.id.edit_get_code).performClick()
        StandIn.await { ShadowToast.getTextOfLatestToast() == "验证码已发送" }
        // A wrong code must be refused first. Then the code the server last sent to this number is
        // entered and accepted.
        edit.findViewById<EditText>(R.id.edit_code).setText("x")
        edit.findViewById<View>(R.id.include_edit_layout_complete).performClick()
        StandIn.await { ShadowToast.getTextOfLatestToast() == "验证码错误" }
        edit.findViewById<EditText>(R.id.edit_code).setText(StandIn.server.lastSmsCode(phone))
        edit.findViewById<View>(R.id.include_edit_layout_complete).performClick()
        StandIn.await { edit.isFinishing }
        assertEquals(102, shadowOf(edit).resultCode)
        shadowOf(a).receiveResult(started.intent, 102, null)
        assertEquals(phone, a.findViewById<TextView>(R.id.personal_info_phone).text.toString())
    }
}
