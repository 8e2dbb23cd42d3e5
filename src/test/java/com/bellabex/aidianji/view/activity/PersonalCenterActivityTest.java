/*
 * Runs the same scenario twice, once through logout and once through logoff. Each round seeds a QQ
 * session and a stored login, refreshes the centre, confirms through the AlertDialogBuilder's
 * button and idles the looper. It then checks that the stored login, the shown name, the button
 * and the Tencent session are all cleared.
 */
package com.bellabex.aidianji.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.view.View;
import android.widget.LinearLayout;

import com.bellabex.aidianji.base.BaseApplication;
import com.bellabex.aidianji.bean.LoginSaveBean;
import com.bellabex.aidianji.databinding.ActivityPersonalCenterBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import dialog.AlertDialogBuilder;
import util.SpUtils;

@RunWith(RobolectricTestRunner.class)
public class PersonalCenterActivityTest {

    @Test
    public void showsTheLoginAndLogoutOrLogoffClearsIt() {
        PersonalCenterActivity centre = Robolectric.buildActivity(PersonalCenterActivity.class).setup().get();
        ActivityPersonalCenterBinding b = centre.getBinding();
        for (LinearLayout button : new LinearLayout[]{b.llCenterLogout, b.llCenterLogoff}) {
            // The session and stored login are seeded inside the loop because the previous round's
            // confirm wiped both.
            BaseApplication.Companion.getTencent().setAccessToken("token-1", "7776000");
            BaseApplication.Companion.getTencent().setOpenId("qq-1");
            SpUtils.INSTANCE.putObject("spKeyLoginBean", new LoginSaveBean(false, true, "m1", "qq-1", "小明", "", 0));
            // The centre was built before anything was stored, so refreshUserInfo is called to
            // make it read the seeded login.
            centre.refreshUserInfo();
            assertEquals("小明", b.userName.getText().toString());
            assertEquals(View.VISIBLE, button.getVisibility());

            button.performClick();
            ((AlertDialogBuilder) ShadowDialog.getLatestDialog()).getBinding().tvConfirm.performClick();
            ShadowLooper.idleMainLooper();
            // A null default back from getString shows the key itself was removed, not just
            // emptied.
            assertNull(SpUtils.INSTANCE.getString("spKeyLoginBean", null));
            assertEquals("点击头像登录", b.userName.getText().toString());
            assertEquals(View.GONE, button.getVisibility());
            assertFalse(BaseApplication.Companion.getTencent().isSessionValid());
        }
    }
}
