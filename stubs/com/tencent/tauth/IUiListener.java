/*
 * Stand-in for the QQ open SDK (share service): the answer to a share request.
 */
package com.tencent.tauth;

public interface IUiListener {
    void onComplete(Object response);

    void onError(UiError error);

    void onCancel();
}
