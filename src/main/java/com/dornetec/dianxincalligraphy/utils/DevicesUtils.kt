/*
 * Returns a device identifier kept in private shared preferences, deriving it on the first call
 * and reusing the stored text afterwards. The value is written back on every call, so repeated
 * calls return the same string.
 */
package com.dornetec.dianxincalligraphy.utils

import android.content.Context
import android.provider.Settings
import android.telephony.TelephonyManager
import java.nio.charset.Charset
import java.util.UUID

/**
 * 获取设备唯一ID
 */
object DevicesUtils {
    private const val PREFS_FILE = "device_id.xml"
    private const val PREFS_DEVICE_ID = "device_id"

    /**
     * 获取设备唯一id
     */
    fun deviceUuidFactory(context: Context): String {
        val sharedPrefs = context.getSharedPreferences(PREFS_FILE, 0)
        val id = sharedPrefs.getString(PREFS_DEVICE_ID, null)
        var uuid: UUID? = null
        if (!id.isNullOrEmpty()) {
            // fromString throws if the stored text is not in UUID form.
            uuid = UUID.fromString(id)
        } else {
            val androidId =
                Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)
            //如果android_id不是已知的重复值，则使用AndroidId，否则使用deviceId
            uuid = if ("9774d56d682e549c" != androidId) {
                // Name-based UUIDs are deterministic, so the same ANDROID_ID text or device ID
                // text yields the same identifier each time it is derived.
                UUID.nameUUIDFromBytes(androidId.toByteArray(Charset.forName("utf8")))
            } else {
                val deviceId =
                    (context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager)
                        .deviceId
                //如果DeviceId不为空，则使用DeviceId，否则生成随机偶然值
                if (deviceId != null) UUID.nameUUIDFromBytes(deviceId.toByteArray(Charset.forName("utf8")))
                else UUID.randomUUID()
            }
        }
        uuid = uuid ?: UUID.randomUUID()
        //保存到本地
        sharedPrefs.edit().putString(PREFS_DEVICE_ID, uuid.toString()).apply()
        return uuid.toString()
    }
}
