/*
 * Posts sign-in requests through ApiClient and returns its LiveData of the server's reply, parsed
 * as a UserBean.
 */
package network

import android.content.Context
import androidx.lifecycle.LiveData
import api.ApiClient
import com.bellabex.aidianji.bean.ApiResponse
import com.bellabex.aidianji.bean.QQLogin
import com.bellabex.aidianji.bean.UserBean

/** Sign-in with the server: a WeChat auth code, or a QQ login's openid, token and profile. */
object ApiService {

    fun loginByWechat(context: Context, code: String?): LiveData<ApiResponse<UserBean>> =
        ApiClient.post("login/wechat", mapOf("code" to code), UserBean::class.java)

    /**
     * The QQ profile's nickname and figureurl_qq are sent as nickname and headimgurl; a null login
     * leaves both values null.
     */
    fun loginByQQ(openid: String?, login: QQLogin?, accessToken: String?): LiveData<ApiResponse<UserBean>> =
        ApiClient.post(
            "login/qq", mapOf(
                "openid" to openid, "accessToken" to accessToken, "nickname" to login?.nickname,
                "headimgurl" to login?.figureurl_qq
            ), UserBean::class.java
        )
}
