/*
 * Follows the VIP path from the personal centre into PayActivity, with billing answering every
 * order unpaid. The test captures the intent the centre really starts, chooses WeChat Pay and
 * pays, then checks for the "支付未完成" toast. It also checks that the pay screen closes, the stored
 * login stays non-VIP and the centre still offers "升级VIP".
 */
package com.bellabex.aidianji.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.bellabex.aidianji.bean.LoginSaveBean;
import com.bellabex.aidianji.databinding.ActivityPayBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import util.SpUtils;

@RunWith(RobolectricTestRunner.class)
public class PayActivityTest {

    @Test
    public void payingAnswersUnpaidAndVipStaysOff() {
        SpUtils.INSTANCE.putObject("spKeyLoginBean", new LoginSaveBean(false, false, "m1", "wx-1", "小明", "", 0));
        PersonalCenterActivity centre = Robolectric.buildActivity(PersonalCenterActivity.class).setup().get();
        centre.getBinding().ivVipEquity.performClick();
        // PayActivity is built from the exact intent the centre started, so any extras it needs
        // come from the real caller.
        Intent intent = shadowOf(centre).getNextStartedActivity();
        PayActivity pay = Robolectric.buildActivity(PayActivity.class, intent).setup().get();
        ActivityPayBinding b = pay.getBinding();

        b.wxPayView.performClick();
        // Picking WeChat marks its choice and clears Alipay's, so only one channel is selected at
        // a time.
        assertTrue(b.imgChooseWx.isSelected());
        assertFalse(b.imgChooseAli.isSelected());
        b.tvPay.performClick();
        assertEquals("支付未完成", ShadowToast.getTextOfLatestToast());
        assertTrue(pay.isFinishing());
        assertFalse(SpUtils.INSTANCE.getMmkv().decodeParcelable("spKeyLoginBean", LoginSaveBean.class).isVIP());
        assertEquals("升级VIP", centre.getBinding().tvVipEquity.getText().toString());
    }
}
