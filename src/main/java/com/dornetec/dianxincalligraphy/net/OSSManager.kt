/*
 * uploadImage builds a new OSSClient on each call and returns the object's public URL only after
 * putObject has returned.
 */
package com.dornetec.dianxincalligraphy.net

import com.alibaba.sdk.android.oss.OSSClient
import com.alibaba.sdk.android.oss.model.PutObjectRequest
import com.dornetec.dianxincalligraphy.base.App
import com.dornetec.dianxincalligraphy.mvp.oss.OssConfig
import com.dornetec.dianxincalligraphy.mvp.oss.OssService
import java.io.File

/**
 * 分享图片上传到 OSS (同步, 须在工作线程调用), 返回图片地址
 */
class OSSManager {
    fun uploadImage(path: String): String {
        // Only the file name is kept, so /x/p.png becomes share/p.png and files with the same name
        // land on one key.
        val key = "share/" + File(path).name
        OSSClient(App.context, OssService.endpoint, OssConfig.newCustomSignerCredentialProvider())
            .putObject(PutObjectRequest(OssService.bucketName, key, path))
        return "https://" + OssService.bucketName + "." + OssService.endpoint + "/" + key
    }
}
