package com.dornetec.dianxincalligraphy.mvp.oss

import com.dornetec.dianxincalligraphy.AppTestRunner
import com.dornetec.dianxincalligraphy.StandIn
import com.dornetec.dianxincalligraphy.interfaces.IOssUploadListener
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import java.io.File
import java.io.FileNotFoundException
import java.net.URL

/** The avatar upload of the profile screen: stored in the bucket behind the oss.endpoint setting, the old one deleted. */
@RunWith(AppTestRunner::class)
class OssServiceTest {

    @Test
    fun avatarIsStoredAndTheOldOneDeleted() {
        StandIn.server
        val context = RuntimeEnvironment.getApplication()
        val photo = File(context.cacheDir, "avatar.jpg").apply { writeBytes(byteArrayOf(1, 2, 3, 4)) }
        var url: String? = null
        OssService.getInstance().upload(context, "7", photo.path, object : IOssUploadListener {
            override fun onSuccess(objectKey: String) { url = objectKey }
        })
        StandIn.await { url != null }
        val key = OssService.getInstance().imageName
        val stored = URL(StandIn.server.baseUrl() + OssService.bucketName + "/" + key)
        assertArrayEquals(byteArrayOf(1, 2, 3, 4), stored.readBytes())
        assertTrue(url!!.endsWith("/$key"))

        OssService.getInstance().delete(context, url!!.split("/").last())
        StandIn.await { runCatching { stored.readBytes() }.exceptionOrNull() is FileNotFoundException }
    }
}
