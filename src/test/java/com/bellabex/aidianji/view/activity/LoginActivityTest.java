/*
 * Robolectric tests drive the login screen through both sign-in routes against a local HttpServer
 * started for each test: WeChat by handing WXEntryActivity an authorised response, and QQ by
 * setting a Tencent account and tapping the buttons. Each test then checks the LoginSaveBean
 * stored in MMKV, whether the screen finishes, and which dialog or toast shows. Because the
 * results come back asynchronously, waitFor polls the main looper until a condition holds.
 */
package com.bellabex.aidianji.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import com.bellabex.aidianji.bean.LoginSaveBean;
import com.bellabex.aidianji.wxapi.WXEntryActivity;
import com.sun.net.httpserver.HttpServer;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.tauth.Tencent;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.function.BooleanSupplier;

import base.UrlConfig;
import dialog.TipsDialog;
import util.SpUtils;

@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {
    private HttpServer standIn;
    private LoginActivity login;

    @Before
    public void setUp() throws Exception {
        // Port 0 lets the system pick a free port. The base URL uses the port actually bound, and
        // it is set before the activity is built so this test's requests reach this server.
        standIn = server.StandInServer.start(0);
        UrlConfig.INSTANCE.setBaseUrl("http://127.0.0.1:" + standIn.getAddress().getPort() + "/");
        login = Robolectric.buildActivity(LoginActivity.class).setup().get();
    }

    @After
    public void tearDown() {
        // The Tencent account is set through a static call, so it is cleared here; otherwise a QQ
        // account set by one test would still answer in the next.
        Tencent.setAccount(null, null, null);
        standIn.stop(0);
    }

    /**
     * Polls up to 250 times, 20 ms apart (about 5 s), idling the main looper each round so work
     * posted back from the request runs. On timeout it returns quietly, and the caller's assertion
     * reports the failure.
     */
    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 250 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /**
     * Gives null when nothing is stored under spKeyLoginBean, which the refused and failing cases
     * assert.
     */
    private static LoginSaveBean stored() {
        return SpUtils.INSTANCE.getMmkv().decodeParcelable("spKeyLoginBean", LoginSaveBean.class);
    }

    /** WeChat hands WXEntryActivity an authorised login; its code goes to the server. */
    private void wechatAnswers(String code) {
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.errCode = BaseResp.ErrCode.ERR_OK;
        resp.code = code;
        Robolectric.buildActivity(WXEntryActivity.class).create().get().onResp(resp);
    }

    @Test
    public void wechatCodeLogsInAndClosesTheScreen() throws Exception {
        wechatAnswers("code-1");
        waitFor(login::isFinishing);
        assertTrue(login.isFinishing());
        assertFalse(stored().isQQLogin());
        assertTrue(stored().getNickname().startsWith("微信用户"));
    }

    @Test
    public void qqAccountLogsInAndClosesTheScreen() throws Exception {
        Tencent.setAccount("qq-1", "token-1", "{\"nickname\":\"小明\",\"figureurl_qq\":\"\",\"gender\":\"男\"}");
        // The agreement box is ticked first; without it the QQ button only shows a toast, as
        // withoutAgreementNothingIsSent checks.
        login.getBinding().aggreeView.performClick();
        login.getBinding().tvLoginQq.performClick();
        waitFor(login::isFinishing);
        assertTrue(login.isFinishing());
        assertTrue(stored().isQQLogin());
        assertEquals("小明", stored().getNickname());
        assertEquals("qq-1", stored().getOpenId());
    }

    @Test
    public void serverErrorShowsItsMessage() throws Exception {
        // An empty code is expected to draw an error answer: its message must show in a TipsDialog
        // while the screen stays open and nothing is stored.
        wechatAnswers("");
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof TipsDialog);
        TipsDialog dialog = (TipsDialog) ShadowDialog.getLatestDialog();
        assertEquals("微信授权码无效", dialog.getBinding().tvContent.getText().toString());
        assertFalse(login.isFinishing());
        assertNull(stored());
    }

    @Test
    public void withoutAgreementNothingIsSent() throws Exception {
        Tencent.setAccount("qq-1", "token-1", "{\"nickname\":\"小明\"}");
        for (View button : new View[]{login.getBinding().tvLoginQq, login.getBinding().tvLoginWx}) {
            button.performClick();
            assertEquals("请先阅读并同意《隐私政策》和《用户协议》", ShadowToast.getTextOfLatestToast());
        }
        assertEquals(2, ShadowToast.shownToastCount());
        // Nothing marks completion here, so a fixed pause and one idle give any late answer a
        // chance to store a login or close the screen before the checks.
        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(stored());
        assertFalse(login.isFinishing());
    }
}
