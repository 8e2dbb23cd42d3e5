/*
 * Does nothing when the app's WeChat API object is null or WeChat is missing.
 */
package thirdparty

import com.bellabex.aidianji.base.BaseApplication

/** WeChat helpers. */
object WxUtils {

    /** Opens the WeChat app, if it is installed. */
    fun openWx() {
        BaseApplication.wxApi?.run { if (isWXAppInstalled) openWXApp() }
    }
}
