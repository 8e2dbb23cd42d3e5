package com.bellabex.aidianji.view.activity

import android.content.Context
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import base.BaseBindingActivity
import billing.PayService
import com.bellabex.aidianji.databinding.ActivityPayBinding
import com.bellabex.aidianji.databinding.ItemVipBinding
import com.bellabex.aidianji.utils.AppUtils
import com.bellabex.aidianji.view.activity.ShowTxtActivity.Companion as ShowTxtStarter
import util.LogUtil

/**
 * Buys VIP: a plan, Alipay or WeChat Pay, and the member agreement. The payment's result goes to the
 * caller's PayCallback and the screen closes.
 */
class PayActivity : BaseBindingActivity<ActivityPayBinding>() {
    /** Settings: the VIP plans, name and price in yuan; the last one is on offer. */
    private val plans = listOf("月度会员" to "18", "季度会员" to "45", "年度会员" to "128")
    private var selected = 0

    override fun initView() {
        initToolbar(binding.toolbar, "开通会员")
        binding.viewRecyclerView.layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        binding.viewRecyclerView.adapter = VipAdapter()
        choosePay(false)
        AppUtils.showTextViewLightRecord(this, binding.readView, listOf("《会员协议》"),
            listOf(View.OnClickListener { ShowTxtStarter.start(this, 2) }))
    }

    override fun initListener() {
        binding.aliPayView.setOnClickListener { choosePay(false) }
        binding.wxPayView.setOnClickListener { choosePay(true) }
        binding.tvPay.setOnClickListener {
            val (plan, price) = plans[selected]
            val paid = PayService.pay(if (binding.imgChooseWx.isSelected) "wxpay" else "alipay", plan, price)
            LogUtil.show(if (paid) "支付成功" else "支付未完成")
            payCallback?.onPayResult(paid)
            finish()
        }
    }

    private fun choosePay(wx: Boolean) {
        binding.imgChooseWx.isSelected = wx
        binding.imgChooseAli.isSelected = !wx
    }

    override fun onDestroy() {
        super.onDestroy()
        payCallback = null
    }

    inner class VipAdapter : RecyclerView.Adapter<VipAdapter.Holder>() {
        inner class Holder(val item: ItemVipBinding) : RecyclerView.ViewHolder(item.root)

        override fun getItemCount() = plans.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            Holder(ItemVipBinding.inflate(layoutInflater, parent, false))

        override fun onBindViewHolder(holder: Holder, position: Int) = with(holder.item) {
            viewStartName.text = plans[position].first
            viewStartPrice.text = plans[position].second
            viewTopDiscount.visibility = if (position == plans.lastIndex) View.VISIBLE else View.GONE
            viewPayStart.isSelected = position == selected
            root.setOnClickListener {
                selected = position
                notifyDataSetChanged()
            }
        }
    }

    interface PayCallback {
        fun onPayResult(success: Boolean)
    }

    companion object {
        var payCallback: PayCallback? = null

        fun start(context: Context, callback: PayCallback) {
            payCallback = callback
            context.startActivity(Intent(context, PayActivity::class.java))
        }
    }
}
