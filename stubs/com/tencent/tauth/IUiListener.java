/*
 * Stand-in for the QQ sign-in SDK's IUiListener (not served by Maven Central): a call's result.
 */
package com.tencent.tauth;

public interface IUiListener {
    void onComplete(Object response);

    void onError(UiError error);

    void onCancel();

    void onWarning(int code);
}
