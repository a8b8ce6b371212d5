/*
 * Calls NetWorkUtils directly against StandIn.server for login and the lecture list. Raw reply
 * strings are parsed with Gson.
 */
package com.dornetec.dianxincalligraphy.net

import com.dornetec.dianxincalligraphy.AppTestRunner
import com.dornetec.dianxincalligraphy.StandIn
import com.dornetec.dianxincalligraphy.entity.net.BaseApiEntity
import com.dornetec.dianxincalligraphy.entity.net.LogiciansEntity
import com.dornetec.dianxincalligraphy.entity.net.LoginEntity
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(AppTestRunner::class)
class NetWorkUtilsTest {

    /**
     * This turns a callback-style request into a blocking one. Success stores the body, and
     * failure stores "error: " plus the message, so a failed request also ends the await and
     * surfaces in the parse.
     */
    private fun call(request: ((String) -> Unit, (Throwable) -> Unit) -> Unit): String {
        var reply: String? = null
        request({ reply = it }, { reply = "error: " + it.message })
        StandIn.await { reply != null }
        return reply!!
    }

    @Test
    fun bothFamiliesAndAnErrorReply() {
        StandIn.server
        val net = NetWorkUtils.getInstance()
        val md5 = "e10adc3949ba59abbe56e057f20f883e" // 123456
        val ok = Gson().fromJson(call { s, e -> net.login("13800000000", md5, { s(it.string()) }, e) }, LoginEntity::class.java)
        assertEquals(200, ok.code)
        assertEquals("13800000000", ok.userInfo!!.userName)
        // A wrong hash still returns a parsable reply. The refusal arrives in msg, not as a
        // failure callback.
        val wrong = Gson().fromJson(call { s, e -> net.login("13800000000", "0", { s(it.string()) }, e) }, LoginEntity::class.java)
        assertEquals("密码错误", wrong.msg)

        // The body asks for page 1 with size 20 and empty filters. The test expects exactly 20
        // rows and result 1.
        val body = """{"APIDATA":{"logiciansName":"","searchKey":"","PageNo":"1","PageSize":"20"}}"""
            .toRequestBody("application/json".toMediaType())
        val page = Gson().fromJson<BaseApiEntity<LogiciansEntity>>(
            call { s, e -> net.getFamousLectureList(body, { s(it.string()) }, e) },
            object : TypeToken<BaseApiEntity<LogiciansEntity>>() {}.type
        )
        assertEquals(1, page.data!!.result)
        assertEquals(20, page.data!!.list!!.size)
        assertTrue(page.data!!.list!![0].logiciansVideoTitle.isNotEmpty())
    }
}
