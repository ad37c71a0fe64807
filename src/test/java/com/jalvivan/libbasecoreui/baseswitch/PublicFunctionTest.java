/*
 * Checks the access gate `PublicFunction.checkCanNext` against the current user in `UserInfoUtils`
 * and a set of MMKV keys. It also checks the login, VIP and forever-VIP rules together with the
 * user's local copy. Every test starts and ends with those keys removed and both user copies
 * cleared. A refusal is confirmed by the activity that was started: its class must carry a
 * `@Route` whose path equals the expected route. A pass is confirmed when no activity was started
 * and no `ARouter` log mentions a user-module route.
 */
package com.jalvivan.libbasecoreui.baseswitch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.jalvivan.libbasecoreui.user.UserInfoUtils;
import com.jalvivan.libbasecoreui.utils.MmkvUtils;
import com.tencent.mmkv.MMKV;
import com.wellemex.libdatarepository.bean.UserInfoBean;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

/** The access gate: login, pay switch, free uses, VIP; and the user rules behind it. */
@RunWith(RobolectricTestRunner.class)
public class PublicFunctionTest {
    private static final String LOGIN = "/usermodule/route/USER_LOGIN";
    private static final String VIP = "/usermodule/route/USER_VIP_ACTIVITY";
    /**
     * These are all the MMKV keys the gate tests write. Each one is removed before and after every
     * test.
     */
    private static final String[] KEYS = {"key_pay", "KEY_FREE_TIME", "FREE_COUNT", "KEY_FREE_TIME_YS", "ALREADY_USE_COUNT"};

    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // Calling `reset` here as well as in `@After` means the first test also starts without
        // values left by earlier runs.
        reset();
        ShadowLog.clear();
    }

    @After
    public void reset() {
        for (String key : KEYS) {
            MMKV.defaultMMKV().removeValueForKey(key);
        }
        // Clears the in-memory user and the saved local copy. Otherwise `getUserInfo` could fall
        // back to the saved copy.
        UserInfoUtils.getInstance().setUserInfo(null);
        UserInfoUtils.getInstance().saveUserInfoToLocal(null);
    }

    @Test
    public void notLoggedInOrGuestOpensLogin() {
        assertFalse(PublicFunction.checkCanNext());
        assertOpened(LOGIN);

        ShadowLog.clear();
        // A user of type "2" is still sent to login, even with level 1.
        user("2", 1);
        assertFalse(PublicFunction.checkCanNext());
        assertOpened(LOGIN);
    }

    @Test
    public void payOffLetsLoggedInUserPass() {
        user("0", 0);
        assertTrue(PublicFunction.checkCanNext());
        assertNothingOpened();
    }

    @Test
    public void freeUsesAreUsedUpOneAtATimeThenVipRouteOpens() {
        user("0", 0);
        // With the pay switch on, `KEY_FREE_TIME` 1 plus `FREE_COUNT` 1 allow 2 passes. The third
        // call is refused, opens the VIP route and leaves `ALREADY_USE_COUNT` at 2.
        MmkvUtils.save("key_pay", true);
        MmkvUtils.save("KEY_FREE_TIME", 1);
        MmkvUtils.save("FREE_COUNT", 1);
        assertTrue(PublicFunction.checkCanNext());
        assertTrue(PublicFunction.checkCanNext());
        assertNothingOpened();
        assertFalse(PublicFunction.checkCanNext());
        assertOpened(VIP);
        assertEquals(2, MmkvUtils.get("ALREADY_USE_COUNT", 0));

        // KEY_FREE_TIME_YS replaces the sum: 3 in all, 2 already used
        ShadowLog.clear();
        MmkvUtils.save("KEY_FREE_TIME_YS", 3);
        assertTrue(PublicFunction.checkCanNext());
        assertFalse(PublicFunction.checkCanNext());
        assertOpened(VIP);
    }

    @Test
    public void vipPassesWithoutFreeUses() {
        // A level-1 user passes while the pay switch is on, even though no free-use keys are set.
        user("0", 1);
        MmkvUtils.save("key_pay", true);
        assertTrue(PublicFunction.checkCanNext());
        assertNothingOpened();
    }

    @Test
    public void userRulesAndLocalCopy() {
        UserInfoUtils u = UserInfoUtils.getInstance();
        assertNull(u.getUserInfo());
        assertFalse(u.isLogin() || u.isVip() || u.isForeverVip());

        // Type "3" with level 9 counts as logged in, VIP and forever VIP.
        UserInfoBean bean = user("3", 9);
        bean.phone = "13800000000";
        // Saves the user locally and then clears only the in-memory user, so the phone number must
        // come back from the local copy.
        u.saveUserInfoToLocal(bean);
        u.setUserInfo(null);
        assertEquals("13800000000", u.getUserInfo().phone);
        assertTrue(u.isLogin() && u.isVip() && u.isForeverVip());

        // Type "0" with level 1 is VIP but not forever VIP.
        user("0", 1);
        assertTrue(u.isVip());
        assertFalse(u.isForeverVip());
    }

    /**
     * Sets only the in-memory user. Tests that need the local copy save it themselves.
     */
    private static UserInfoBean user(String type, int level) {
        UserInfoBean bean = new UserInfoBean();
        bean.type = type;
        bean.level = level;
        UserInfoUtils.getInstance().setUserInfo(bean);
        return bean;
    }

    /** The activity marked with the route's path was started. */
    private void assertOpened(String path) {
        // Takes the next started intent off the shadow application's queue, so each check sees a
        // given start only once.
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertNotNull("nothing started for " + path, intent);
        try {
            Class<?> target = Class.forName(intent.getComponent().getClassName());
            assertEquals(path, target.getAnnotation(Route.class).path());
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    private void assertNothingOpened() {
        assertNull(shadowOf(app).getNextStartedActivity());
        // The log check also catches a router navigation to a user route that never showed up as a
        // started activity.
        assertFalse(routerLogs().contains("/usermodule/route/"));
    }

    private static String routerLogs() {
        StringBuilder sb = new StringBuilder();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("ARouter")) {
            sb.append(item.msg).append('\n');
        }
        return sb.toString();
    }
}
