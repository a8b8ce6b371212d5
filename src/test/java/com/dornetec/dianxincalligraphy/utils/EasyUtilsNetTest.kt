package com.dornetec.dianxincalligraphy.utils

import com.dornetec.dianxincalligraphy.AppTestRunner
import com.dornetec.dianxincalligraphy.StandIn
import com.dornetec.dianxincalligraphy.entity.net.BaseApiEntity
import com.dornetec.dianxincalligraphy.entity.net.LogiciansEntity
import com.dornetec.dianxincalligraphy.entity.net.LoginEntity
import com.dornetec.dianxincalligraphy.net.NetWorkUtils
import okhttp3.ResponseBody
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith

/** The request helpers the screens call, against the stand-in server. */
@RunWith(AppTestRunner::class)
class EasyUtilsNetTest {

    private fun call(request: ((ResponseBody) -> Unit, (Throwable) -> Unit) -> Unit): String {
        var reply: String? = null
        request({ reply = it.string() }, { reply = "error: " + it.message })
        StandIn.await { reply != null }
        return reply!!
    }

    @Test
    fun loginSendsTheDigestTheServerKeeps() {
        StandIn.server
        val reply = call { s, e -> NetWorkUtils.getInstance().login("13800000000", MD5Utils.encode("123456"), s, e) }
        val entity = reply.toBean<LoginEntity>()
        assertEquals(200, entity.code)
        assertEquals("13800000000", entity.userInfo!!.userName)
    }

    @Test
    fun toRequestDataWrapsTheMapInApidata() {
        StandIn.server
        // a HashMap<String, String>, called in the plain form, as CourseModel and the list screens do
        val map = hashMapOf("logiciansName" to "", "searchKey" to "", "PageNo" to "2", "PageSize" to "20")
        val reply = call { s, e -> NetWorkUtils.getInstance().getFamousLectureList(toRequestData(map), s, e) }
        val page = reply.toBean<BaseApiEntity<LogiciansEntity>>()
        assertEquals(1, page.data!!.result)
        assertEquals(1, page.data!!.page!!.pageNo) // the server read PageNo 2 (it answers 0-based)
    }
}
