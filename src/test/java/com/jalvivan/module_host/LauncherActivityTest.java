/*
 * Starts LauncherActivity against the local server that StandInServer.start() launches and checks
 * two paths. On a first start, refusing the privacy dialog finishes the screen with no consent
 * stored and no token. On a later start with consent, a stored account and a stored password saved
 * through MmkvUtils and UserInfoUtils, no dialog appears, and the launcher logs the account in
 * before opening the next screen.
 */
package com.jalvivan.module_host;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;

import com.fenrara.standin.StandInServer;
import com.jalvivan.libbasecoreui.constants.AppConfigInfo;
import com.jalvivan.libbasecoreui.constants.ConfigConstants;
import com.jalvivan.libbasecoreui.user.UserInfoUtils;
import com.jalvivan.libbasecoreui.utils.MmkvUtils;
import com.jalvivan.libbasecoreui.widget.PrivacyAgreementDialog;
import com.jalvivan.module_host.activity.LauncherActivity;
import com.wellemex.libdatarepository.bean.UserInfoBean;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class LauncherActivityTest {

    @Before
    public void setUp() {
        // Only the server address and the in-memory user are reset; values saved through MmkvUtils
        // are not cleared here.
        AppConfigInfo.BASE_URL = StandInServer.start();
        UserInfoUtils.getInstance().setUserInfo(null);
    }

    /** Runs the main looper until the launcher has asked for the next screen. */
    private static Intent awaitNextActivity(LauncherActivity activity) throws InterruptedException {
        // Up to 200 rounds of 50 ms real sleep, about 10 s; idle() runs only tasks already due, so
        // the sleep gives the login request time to answer.
        for (int i = 0; i < 200; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Intent next = shadowOf(activity).getNextStartedActivity();
            if (next != null) {
                return next;
            }
            Thread.sleep(50);
        }
        throw new AssertionError("the launcher never opened the next screen");
    }

    private static Dialog privacyDialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Fails unless the most recent dialog is the privacy dialog and it is still showing.
        assertTrue(dialog instanceof PrivacyAgreementDialog);
        assertTrue(dialog.isShowing());
        return dialog;
    }

    @Test
    public void refusedConsentFinishesWithoutLogin() {
        ActivityController<LauncherActivity> controller = Robolectric.buildActivity(LauncherActivity.class).setup();
        privacyDialog().findViewById(R.id.btnCancel).performClick();
        // Lets the cancel click's posted work run before the finishing state and stored flags are
        // read.
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(controller.get().isFinishing());
        assertFalse(MmkvUtils.get(ConfigConstants.MMKVKEY.privacyDialogIsShow.name(), false));
        // getToken gives an empty string when nobody logged in, so isEmpty, not a null check,
        // marks "no login".
        assertTrue(UserInfoUtils.getInstance().getToken().isEmpty());
    }

    @Test
    public void laterStartLogsTheStoredAccountInAgain() throws Exception {
        MmkvUtils.save(ConfigConstants.MMKVKEY.privacyDialogIsShow.name(), true);
        UserInfoBean stored = new UserInfoBean();
        stored.account = "13800000001";
        stored.type = "0";
        UserInfoUtils.getInstance().saveUserInfoToLocal(stored);
        MmkvUtils.save("user_pwd", "123456");

        LauncherActivity activity = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        // With consent already stored, no dialog may appear before the automatic login.
        assertEquals(null, ShadowDialog.getLatestDialog());
        // Only the fact that the next screen was started matters; by then the stored account must
        // be logged in again.
        awaitNextActivity(activity);

        UserInfoBean user = UserInfoUtils.getInstance().getUserInfo();
        assertNotNull(user);
        assertEquals("13800000001", user.account);
        assertTrue(UserInfoUtils.getInstance().isLogin());
    }
}
