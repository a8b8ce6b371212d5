package com.dornetec.dianxincalligraphy.base

import com.dornetec.dianxincalligraphy.AppTestRunner
import com.dornetec.dianxincalligraphy.entity.TopicEntity
import com.dornetec.dianxincalligraphy.entity.UserEntity
import com.dornetec.dianxincalligraphy.utils.toBean
import com.dornetec.dianxincalligraphy.utils.toJson
import com.tencent.mmkv.MMKV
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.litepal.LitePal
import org.robolectric.RuntimeEnvironment

/** What the app keeps between launches: the signed-in user (auto-login) and the wrong answers (mistakes). */
@RunWith(AppTestRunner::class)
class LocalStoreTest {

    @Test
    fun userAndMistakesOutliveARestart() {
        val user = UserEntity().apply { userId = "7"; userName = "13800000000"; userNickName = "书友" }
        MMKV.defaultMMKV().encode(Constants.userId, user.userId)
        MMKV.defaultMMKV().encode(Constants.userInfo, user.toJson())
        TopicEntity().apply { sort = 3; answer = "B"; myAnswer = "A"; userId = "7" }.save()

        val app = RuntimeEnvironment.getApplication()
        MMKV.initialize(app)
        LitePal.initialize(app)

        val kept = MMKV.defaultMMKV().decodeString(Constants.userInfo).toBean<UserEntity>()
        assertEquals("书友", kept.userNickName)
        assertEquals("7", MMKV.defaultMMKV().decodeString(Constants.userId))
        val mistakes = LitePal.where("userId = ?", "7").find(TopicEntity::class.java)
        assertEquals(listOf("A"), mistakes.map { it.myAnswer })
        assertEquals(3, mistakes[0].sort)
    }
}
