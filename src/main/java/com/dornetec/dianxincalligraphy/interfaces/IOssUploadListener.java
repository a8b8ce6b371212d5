/*
 * Callback that receives an object key once an upload succeeds.
 */
package com.dornetec.dianxincalligraphy.interfaces;

public interface IOssUploadListener {
    void onSuccess(String objectKey);
}
