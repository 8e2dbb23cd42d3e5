/*
 * Stand-in for the QQ sign-in SDK's Tencent (not served by Maven Central). The QQ app's part, the
 * account signed in on the phone, is given with setAccount (by a test or by hand); without one,
 * login reports an error. With one, login completes with its token JSON
 * {"access_token","expires_in","openid"}, and UserInfo.getUserInfo with its profile JSON.
 */
package com.tencent.tauth;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.tencent.connect.auth.QQToken;

import org.json.JSONException;
import org.json.JSONObject;

public class Tencent {
    /** Seconds a login's token lasts. */
    static final long EXPIRES_IN = 7_776_000L;
    private static String accountOpenId, accountToken, accountProfile;
    private static boolean permissionGranted;
    private final QQToken token;

    private Tencent(String appId) {
        token = new QQToken(appId);
    }

    public static Tencent createInstance(String appId, Context context) {
        return new Tencent(appId);
    }

    /** The QQ app's account: its openid, token and profile JSON ({"nickname","figureurl_qq","gender"}); null openid: none. */
    public static void setAccount(String openId, String accessToken, String profileJson) {
        accountOpenId = openId;
        accountToken = accessToken;
        accountProfile = profileJson;
    }

    /** The account's profile JSON when token is its login, else null. */
    public static String profileOf(QQToken token) {
        return accountOpenId != null && accountOpenId.equals(token.getOpenId()) && accountToken.equals(token.getAccessToken())
                ? accountProfile : null;
    }

    public static void setIsPermissionGranted(boolean granted) {
        permissionGranted = granted;
    }

    public boolean isSessionValid() {
        return token.getAccessToken() != null && token.getOpenId() != null && System.currentTimeMillis() < token.getExpireTime();
    }

    /**
     * The activity and scope are ignored, whereas the SDK uses them to open the QQ app or its web
     * page and ask for the scope's rights.
     */
    public int login(Activity activity, String scope, IUiListener listener) {
        if (!permissionGranted || accountOpenId == null) {
            listener.onError(new UiError(-1, permissionGranted ? "QQ未登录" : "未授权获取设备信息", null));
            return -1;
        }
        try {
            listener.onComplete(new JSONObject().put("access_token", accountToken).put("expires_in", EXPIRES_IN)
                    .put("openid", accountOpenId));
        } catch (JSONException e) {
            listener.onError(new UiError(-1, e.getMessage(), null));
        }
        return 0;
    }

    public void setAccessToken(String accessToken, String expiresIn) {
        token.setAccessToken(accessToken, expiresIn);
    }

    public void setOpenId(String openId) {
        token.setOpenId(openId);
    }

    public QQToken getQQToken() {
        return token;
    }

    public void logout(Context context) {
        token.setAccessToken(null, "0");
        token.setOpenId(null);
    }

    /** Login answers at once here, so no result comes back through an activity: nothing to hand on. */
    public static boolean onActivityResultData(int requestCode, int resultCode, Intent data, IUiListener listener) {
        return false;
    }
}
