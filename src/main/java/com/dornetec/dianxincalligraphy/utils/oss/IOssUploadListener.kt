/*
 * Declares one callback, onSuccess, which receives the resulting path of an upload as a string.
 */
package com.dornetec.dianxincalligraphy.utils.oss

interface IOssUploadListener {
    fun onSuccess(loadPath: String)
}
