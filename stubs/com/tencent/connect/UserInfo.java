/*
 * Stand-in for the QQ sign-in SDK's UserInfo (not served by Maven Central): the profile of the QQ
 * app's account (see Tencent.setAccount) for its login token.
 */
package com.tencent.connect;

import android.content.Context;

import com.tencent.connect.auth.QQToken;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;

import org.json.JSONException;
import org.json.JSONObject;

public class UserInfo {
    private final QQToken token;

    public UserInfo(Context context, QQToken token) {
        this.token = token;
    }

    /**
     * Answers at once on the caller's thread from Tencent.setAccount's profile, whereas the SDK
     * fetches the profile over the network and calls back later.
     */
    public void getUserInfo(IUiListener listener) {
        String profile = token != null ? Tencent.profileOf(token) : null;
        if (profile == null) {
            listener.onError(new UiError(100030, "this api without user authorization", null));
            return;
        }
        try {
            listener.onComplete(new JSONObject(profile));
        } catch (JSONException e) {
            listener.onError(new UiError(-1, e.getMessage(), null));
        }
    }
}
