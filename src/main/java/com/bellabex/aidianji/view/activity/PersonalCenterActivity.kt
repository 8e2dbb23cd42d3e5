package com.bellabex.aidianji.view.activity

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Intent
import android.view.View
import com.bellabex.aidianji.R
import com.bellabex.aidianji.base.BaseApplication
import com.bellabex.aidianji.bean.LoginSaveBean
import com.bellabex.aidianji.databinding.ActivityPersonalCenterBinding
import com.bellabex.aidianji.utils.AppUtils
import com.bellabex.aidianji.utils.DateUtil
import com.bellabex.aidianji.utils.GlideUtil
import com.bellabex.aidianji.view.activity.LoginActivity.Companion as LoginStarter
import com.bellabex.aidianji.view.activity.ShowTxtActivity.Companion as ShowTxtStarter
import dialog.AlertDialogBuilder
import ad.AdManager
import thirdparty.WxUtils
import base.BaseBindingActivity
import util.LogUtil
import util.SpUtils

/**
 * Shows login and VIP state. Every login, pay and logout path ends in refreshUserInfo, which
 * re-reads the saved login and redraws the screen.
 */
class PersonalCenterActivity : BaseBindingActivity<ActivityPersonalCenterBinding>() {
    val bannerManager = AdManager()
    var dialog: AlertDialogBuilder? = null
    var loginBean: LoginSaveBean? = null


    override fun initView() {
        initToolbar(binding.toolbar, "我的")
        // The banner attached here is released in onDestroy.
        bannerManager.showBanner(this, binding.bannerView)
    }

    public override fun initListener() {
        // The avatar opens login only while no login is saved. Once logged in, tapping it does
        // nothing.
        binding.userIcon.setOnClickListener { view: View? ->
            if (loginBean == null) LoginStarter.start(
                this@PersonalCenterActivity,
                object : LoginActivity.LoginCallback {
                    override fun onLogin(isVip: Boolean) {
                        refreshUserInfo()
                    }
                })
        }
        // Pay opens whatever the login state. The result is ignored and the stored bean is simply
        // re-read.
        binding.ivVipEquity.setOnClickListener { view: View? ->
            PayActivity.start(
                this@PersonalCenterActivity,
                object : PayActivity.PayCallback {
                    override fun onPayResult(success: Boolean) {
                        refreshUserInfo()
                    }
                })
        }

        binding.llCenterAgreement.setOnClickListener { view: View? ->
            ShowTxtStarter.start(
                this@PersonalCenterActivity,
                1
            )
        }

        binding.llCenterPolicy.setOnClickListener { view: View? ->
            ShowTxtStarter.start(
                this@PersonalCenterActivity,
                0
            )
        }

        // Only copies the R.string.wx_tetx text to the clipboard and shows a toast. No app is
        // opened.
        binding.llCenterKefu.setOnClickListener { view: View? ->
            val cmb =
                getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
            cmb.setPrimaryClip(
                ClipData.newPlainText(
                    "text",
                    resources.getString(R.string.wx_tetx)
                )
            )
            LogUtil.show(resources.getString(R.string.copy_service))
        }


        binding.llCenterWx.setOnClickListener { view: View? -> WxUtils.openWx() }
        binding.llCenterFankui.setOnClickListener { view: View? ->
            startActivity(
                Intent(
                    this@PersonalCenterActivity,
                    FeedbackActivity::class.java
                )
            )
        }

        binding.llCenterSetting.setOnClickListener { view: View? ->
            AppUtils.intentSetting(
                this@PersonalCenterActivity
            )
        }

        binding.llCenterLogout.setOnClickListener { view: View? -> showConfirmDialog("退出登录") }
        binding.llCenterLogoff.setOnClickListener { view: View? -> showConfirmDialog("注销账号") }
    }


    /**
     * loginBean is cached here, so the click handlers act on the state from the last refresh. A
     * null bean, including when mmkv() is null, counts as logged out.
     */
    override fun initData() = refreshUserInfo()

    fun refreshUserInfo() {
        loginBean = SpUtils.mmkv()?.decodeParcelable("spKeyLoginBean", LoginSaveBean::class.java)
        if (loginBean == null) {
            binding.userName.setText("点击头像登录")
            binding.userIcon.setImageResource(R.drawable.person)
            binding.vipTime.visibility = View.GONE
            binding.llCenterLogout.visibility = View.GONE
            binding.llCenterLogoff.visibility = View.GONE
            binding.llCenterLogout.visibility = View.GONE
            binding.lineLogout.visibility = View.GONE
            binding.lineLogoff.visibility = View.GONE
            binding.tvVipEquity.setText("升级VIP")
        } else {
            binding.userName.text = loginBean?.nickname
            GlideUtil.loadCircleBitmap(this, loginBean?.headimgurl, binding.userIcon)
            // A null bean yields false here, so the label falls back to "升级VIP".
            if (loginBean?.isVIP() ?: false) {
                binding.vipTime.text =
                    "VIP到期时间:" + loginBean?.v_t?.let { DateUtil.getDateString(it, "yyyy-MM-dd") }
                binding.tvVipEquity.setText("续费VIP")
            } else {
                binding.tvVipEquity.setText("升级VIP")
            }

            binding.vipTime.visibility = View.VISIBLE
            binding.llCenterLogout.visibility = View.VISIBLE
            binding.llCenterLogoff.visibility = View.VISIBLE
            binding.lineLogout.visibility = View.VISIBLE
            binding.lineLogoff.visibility = View.VISIBLE
        }

        // The WeChat row and its divider follow a stored flag that defaults to hidden. The flag
        // does not depend on login state.
        val showWx = SpUtils.getBoolean("spKeyBooleanView", false)
        binding.llCenterWx.visibility = if (showWx) View.VISIBLE else View.GONE
        binding.lineKefu.visibility = if (showWx) View.VISIBLE else View.GONE
    }


    fun showConfirmDialog(btnText: String) {
        // Repeated taps while a dialog is open must not stack a second one.
        if (dialog?.isShowing == true) return

        // Logout and logoff share this path and both just clear the saved login. btnText only
        // changes the wording.
        dialog = AlertDialogBuilder(this)
        dialog!!.setContent(btnText, "是否确认$btnText?")
            .setButtons("确认", "取消")
            .setOnConfirmClick { view: View? ->
                if (loginBean?.isQQLogin() == true) {
                    // A QQ login is also signed out of the Tencent SDK. tencent() may be null.
                    BaseApplication.tencent?.logout(
                        this@PersonalCenterActivity
                    )
                }

                // The key must be removed before refreshUserInfo so the redraw sees a logged-out
                // state.
                SpUtils.remove("spKeyLoginBean")

                LogUtil.show("您已" + btnText)
                refreshUserInfo()
            }
            .show()
    }


    override fun onDestroy() {
        super.onDestroy()
        bannerManager.release()
    }
}
