package com.bellabex.aidianji.bean

/**
 * Holds the login state together with the nested wx profile, which is a WxBean.
 */
data class UserBean(
    val isVIP: Boolean,
    val memberId: String,
    val needWxLogin: Boolean,
    val openId: String,
    val v_t: Long,
    val wx: WxBean
)
