package com.dornetec.dianxincalligraphy.base

import android.Manifest

/**
 * Permission arrays for runtime requests: album and install each ask for storage read and write,
 * and taking photos adds the camera.
 */
object NeedPermission {

    val albumPermission = arrayOf(

        Manifest.permission.WRITE_EXTERNAL_STORAGE,
        Manifest.permission.READ_EXTERNAL_STORAGE

    )

    /**
     * Camera comes first, followed by the same two storage permissions as albumPermission.
     */
    val takePhotoPermission = arrayOf(

        Manifest.permission.CAMERA,
        Manifest.permission.WRITE_EXTERNAL_STORAGE,
        Manifest.permission.READ_EXTERNAL_STORAGE

    )


    val installPermission = arrayOf(
        Manifest.permission.WRITE_EXTERNAL_STORAGE,
        Manifest.permission.READ_EXTERNAL_STORAGE

    )
}
