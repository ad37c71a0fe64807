/*
 * Runs LauncherActivity and MainActivity under Robolectric against the local server that
 * StandInServer.start() launches. The checks cover the five pager tabs switched by the bottom menu
 * and by an EventBus event, the gate that sends a user with no free uses to VipActivity, and the
 * one-time sign-in offer together with the phone-binding redirect. texts() gathers shown,
 * non-empty texts depth-first, and show() prints and returns them. idle() and await() pump the
 * main looper with real sleeps so network replies can arrive. Users are set through UserInfoUtils
 * and switches such as "key_pay" through MmkvUtils before each MainActivity is built.
 */
package com.jalvivan.module_host;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.fenrara.standin.StandInServer;
import com.galtalio.module_user.activity.BindPhoneActivity;
import com.galtalio.module_user.activity.VipActivity;
import com.jalvivan.lib_data.entity.eventbus.EventEntity;
import com.jalvivan.libbasecoreui.constants.AppConfigInfo;
import com.jalvivan.libbasecoreui.user.UserInfoUtils;
import com.jalvivan.libbasecoreui.utils.MmkvUtils;
import com.jalvivan.module_home.dialogfragment.SignDialogFragment;
import com.jalvivan.module_host.activity.LauncherActivity;
import com.jalvivan.module_host.activity.MainActivity;
import com.wellemex.libdatarepository.bean.UserInfoBean;
import com.zsq.library.BottomMenuLayout;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * The program's start, as the README's start command runs it: the launcher with its consent dialog,
 * then the main screen; each screen's visible texts are printed.
 */
@RunWith(RobolectricTestRunner.class)
public class MainStartTest {

    @Before
    public void setUp() {
        AppConfigInfo.BASE_URL = StandInServer.start();
        UserInfoUtils.getInstance().setUserInfo(null);
    }

    private static void idle(int times) throws InterruptedException {
        // Each round runs the tasks already due and then sleeps 50 ms of real time, so background
        // threads can post their results.
        for (int i = 0; i < times; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
    }

    /** Runs the main looper until the condition holds (network replies arrive on it). */
    private static void await(java.util.function.BooleanSupplier done) throws InterruptedException {
        // The condition is checked before each pump, so a condition that already holds returns at
        // once; 200 rounds take about 10 s before "timed out".
        for (int i = 0; i < 200; i++) {
            if (done.getAsBoolean()) {
                return;
            }
            idle(1);
        }
        throw new AssertionError("timed out");
    }

    private static void texts(View view, List<String> out) {
        // isShown also covers ancestors, so a hidden view ends the walk for its whole subtree.
        if (!view.isShown()) {
            return;
        }
        // Empty texts are left out, so only labels that are actually visible are collected.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    /**
     * Prints the texts joined by " | " under the title and returns them for assertions.
     */
    private static List<String> show(String title, View root) {
        List<String> out = new ArrayList<>();
        texts(root, out);
        System.out.println("== " + title + " ==\n" + String.join(" | ", out));
        return out;
    }

    @Test
    public void newUserStartsOnTheMainScreen() throws Exception {
        LauncherActivity launcher = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        Dialog consent = ShadowDialog.getLatestDialog();
        show("LauncherActivity, consent dialog", consent.getWindow().getDecorView());
        // Confirming the consent dialog is what lets the launcher go on to log in a guest and open
        // the next screen.
        consent.findViewById(R.id.btnConfirm).performClick();

        // A lambda cannot assign a local variable, so the one-element array carries the intent out
        // of the await condition.
        Intent[] started = new Intent[1];
        await(() -> (started[0] = shadowOf(launcher).getNextStartedActivity()) != null);
        Intent next = started[0];
        System.out.println("== went to " + next.getComponent().getClassName() + " ==");
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(launcher.isFinishing());
        // A guest is logged in, and the server's switches are stored: pay on, no free uses.
        assertFalse(UserInfoUtils.getInstance().getToken().isEmpty());
        assertEquals("2", UserInfoUtils.getInstance().getUserInfo().type);
        assertTrue(MmkvUtils.get("key_pay", false));
        assertEquals(0, MmkvUtils.get("KEY_FREE_TIME", -1));
        // MainActivity is built from the launcher's own intent, so it receives whatever extras the
        // launcher put there.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        ViewPager pager = main.findViewById(R.id.viewPager);
        assertEquals(5, pager.getAdapter().getCount());
        assertEquals(0, pager.getCurrentItem());
        // requireView throws if the fragment has no view, so this only passes when getItem returns
        // the instance the pager attached.
        Fragment first = ((FragmentPagerAdapter) pager.getAdapter()).getItem(0);
        List<String> firstTab = new ArrayList<>();
        await(() -> {
            // texts() appends, so the list is cleared before each pass to test only the latest
            // screen content.
            firstTab.clear();
            texts(first.requireView(), firstTab);
            return firstTab.contains("围棋入门第一课");
        });
        show("MainActivity, first tab", first.requireView());
        List<String> shown = show("MainActivity, bottom menu", main.findViewById(R.id.bbl));
        // Each label is used as the assertion message, so a failure names the missing tab.
        for (String tab : new String[]{"首页", "下棋", "习题", "知识点", "我的"}) {
            assertTrue(tab, shown.contains(tab));
        }
    }

    @Test
    public void bottomMenuAndEvent1009SwitchTabs() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ViewPager pager = main.findViewById(R.id.viewPager);

        // Every tab opens its page.
        for (int tab = 0; tab < 5; tab++) {
            ((BottomMenuLayout) main.findViewById(R.id.bbl)).getChildAt(tab).performClick();
            // One looper pass lets the click's page change and the new page's view creation run
            // before the checks.
            idle(1);
            assertEquals(tab, pager.getCurrentItem());
            assertTrue(((FragmentPagerAdapter) pager.getAdapter()).getItem(tab).requireView().isShown());
        }
        Fragment mine = ((FragmentPagerAdapter) pager.getAdapter()).getItem(4);
        // show() prints on every round until the guest's Mine page shows the logged-out name.
        await(() -> show("MainActivity, 我的", mine.requireView()).contains("未登录"));

        // Code 1009 asks the main screen for the chess tab.
        EventBus.getDefault().post(new EventEntity(1009));
        // No looper pass runs between post() and this check, so the tab change has to happen
        // within post() itself.
        assertEquals(1, pager.getCurrentItem());
    }

    @Test
    public void gatedEntryOpensVipForAUserWithNoFreeUses() throws Exception {
        UserInfoBean user = new UserInfoBean();
        // A member of type "0" with pay on and no free uses stored; the click on the gated entry
        // must open VipActivity.
        user.id = "1";
        user.account = "13800000001";
        user.type = "0";
        UserInfoUtils.getInstance().setUserInfo(user);
        MmkvUtils.save("key_pay", true);
        MmkvUtils.save("isShowSignInDialog", true);

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((BottomMenuLayout) main.findViewById(R.id.bbl)).getChildAt(1).performClick();
        idle(2);
        clickText(main, "初级对弈");

        // The application-level shadow records starts from any context, so the intent is caught
        // even if the start was not made by the activity itself.
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(VipActivity.class.getName(), started.getComponent().getClassName());
    }

    @Test
    public void memberIsOfferedSignInOnceAndAVipWithoutPhoneIsSentToBindOne() throws Exception {
        UserInfoBean user = new UserInfoBean();
        user.id = "1";
        user.type = "0";
        // Level 1 and no phone number: starting the main screen must both add the sign-in dialog
        // and send the user to bind a phone.
        user.level = 1;
        UserInfoUtils.getInstance().setUserInfo(user);
        MmkvUtils.save("key_pay", true);

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertTrue(main.getSupportFragmentManager().findFragmentByTag("SignDialogFragment") instanceof SignDialogFragment);
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(BindPhoneActivity.class.getName(), started.getComponent().getClassName());

        // A second start in the same test must not add the dialog again, so the offer is made only
        // once.
        MainActivity again = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals(null, again.getSupportFragmentManager().findFragmentByTag("SignDialogFragment"));
    }

    private static void clickText(Activity activity, String text) {
        List<View> found = new ArrayList<>();
        // findViewsWithText with FIND_VIEWS_WITH_TEXT matches text containing the label, ignoring
        // case. The cast through List<?> fits the ArrayList parameter, and it holds because found
        // is an ArrayList.
        activity.getWindow().getDecorView().findViewsWithText((ArrayList<View>) (List<?>) found, text, View.FIND_VIEWS_WITH_TEXT);
        for (View view : found) {
            // The first shown match is clicked; if none is shown, the test fails with the label in
            // the message.
            if (view.isShown()) {
                view.performClick();
                return;
            }
        }
        throw new AssertionError("no visible " + text);
    }
}
