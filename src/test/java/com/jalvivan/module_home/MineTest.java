/*
 * Robolectric tests of the home module's Mine tab, coupon list and sign-in dialog, run against the
 * local HTTP server that StandInServer.start() launches and whose address replaces
 * AppConfigInfo.BASE_URL. Most tests first register a fresh account with call(). login() then
 * stores the token and the fetched user in UserInfoUtils, so screens built afterwards see a
 * logged-in member. Server replies reach the UI through the paused main looper, so UI checks go
 * through await(), which alternately advances that looper and sleeps. The token field is per-test
 * state shared by register(), login(), me() and call(); text() and withText() find views by id or
 * by exact visible text.
 */
package com.jalvivan.module_home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.fenrara.standin.StandInServer;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.jalvivan.libbasecoreui.baseswitch.PublicFunction;
import com.jalvivan.libbasecoreui.constants.AppConfigInfo;
import com.jalvivan.libbasecoreui.ui.FeedBackActivity;
import com.jalvivan.libbasecoreui.user.UserInfoUtils;
import com.jalvivan.libbasecoreui.utils.MmkvUtils;
import com.jalvivan.module_home.activity.CouponListActivity;
import com.jalvivan.module_home.dialogfragment.SignDialogFragment;
import com.jalvivan.module_home.fragment.CouponAlreadyReceivedFragment;
import com.jalvivan.module_route.HomeModuleRoute;
import com.wellemex.libdatarepository.bean.UserInfoBean;
import com.wellemex.librecyclerview.widget.RefreshRecyclerViewLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.time.LocalDate;
import java.util.Map;
import java.util.TreeSet;
import java.util.function.BooleanSupplier;

/** The Mine tab, the coupon centre and the daily sign-in against the server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class MineTest {
    /**
     * Static, so it keeps counting across the per-test instances in one JVM; register() appends it
     * so two registrations in the same millisecond still get different accounts.
     */
    private static int accounts;
    /**
     * call() sends this as the Authorization header only when it is non-null, so clearing it in
     * setUp keeps one test's identity out of the next.
     */
    private String token;

    /**
     * Every test starts from a freshly started server with the pay switch "key_pay" on and no user
     * or token; values saved earlier under other MmkvUtils keys are not cleared here.
     */
    @Before
    public void setUp() {
        AppConfigInfo.BASE_URL = StandInServer.start();
        MmkvUtils.save("key_pay", true);
        UserInfoUtils.getInstance().setUserInfo(null);
        token = null;
    }

    @Test
    public void signInOnAFourthStreakDayUnlocksThreeMoreUses() throws Exception {
        register();
        login();
        signedTheThreeDaysBefore(UserInfoUtils.getInstance().getUserInfo().id);
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        SignDialogFragment dialog = new SignDialogFragment();
        dialog.show(host.getSupportFragmentManager());
        // The dialog's texts change only after its status request is answered and handled on the
        // main looper, so the test waits instead of reading them at once.
        await(() -> "签到得奖励".equals(text(dialog.getView(), R.id.tvCount)));
        assertEquals("今天还未签到，签到一下吧！", text(dialog.getView(), R.id.tvTitle));
        assertTrue(text(dialog.getView(), R.id.tvDesc).contains("签到当天即可解锁功能3次"));
        // a centred dialog keeps its layout's width (300dp), not the width of its text
        assertTrue(dialog.requireDialog().getWindow().getAttributes().width > 0);

        // withText matches only a shown view whose text equals the label exactly, so a hidden view
        // with the same label is never clicked.
        withText(dialog.getView(), "签到").performClick();
        await(() -> "连续签到4天".equals(text(dialog.getView(), R.id.tvCount)));
        assertEquals("签到成功，再接再厉哦！", text(dialog.getView(), R.id.tvTitle));
        awaitToast("签到成功");
        // days three and four of the streak earned three uses each; day three's are spent
        assertEquals(6, MmkvUtils.get("FREE_COUNT", -1));
        // With KEY_FREE_TIME cleared and three uses recorded against the six stored, the assertion
        // expects the remaining count alone to allow the next use.
        MmkvUtils.save("KEY_FREE_TIME", 0);
        MmkvUtils.save("ALREADY_USE_COUNT", 3);
        assertTrue(PublicFunction.checkCanNext());
    }

    /** The stand-in keeps sign-in days in memory only; the three days before today are put there. */
    @SuppressWarnings("unchecked")
    private static void signedTheThreeDaysBefore(String userId) throws ReflectiveOperationException {
        // The field is read with get(null) further down, so st must be a static field of
        // StandInServer.
        Field state = StandInServer.class.getDeclaredField("st");
        state.setAccessible(true);
        // signIns is looked up on the declared type of st, not on the class of its current value.
        Field signIns = state.getType().getDeclaredField("signIns");
        signIns.setAccessible(true);
        TreeSet<String> days = new TreeSet<>();
        // Each day is a LocalDate in ISO yyyy-MM-dd form: if today is day D, the set holds D-1,
        // D-2 and D-3, which makes today the fourth day of the streak.
        for (int i = 1; i <= 3; i++) {
            days.add(LocalDate.now().minusDays(i).toString());
        }
        ((Map<String, TreeSet<String>>) signIns.get(state.get(null))).put(userId, days);
    }

    @Test
    public void claimedCouponMovesUnderReceived() throws IOException {
        register();
        login();
        CouponListActivity activity = Robolectric.buildActivity(CouponListActivity.class).setup().get();
        RecyclerView offered = list(activity, 0);
        RecyclerView received = list(activity, 1);
        // getChildCount counts laid-out rows, which appear only after the list reply is handled;
        // two rows means both offered coupons are shown.
        await(() -> offered.getChildCount() == 2);
        assertEquals(0, received.getChildCount());

        // the card inside the row claims it
        ((ViewGroup) offered.getChildAt(0)).getChildAt(0).performClick();
        // Both lists have to reload after the claim: one row leaves the offered list and one row
        // appears under received.
        await(() -> received.getChildCount() == 1 && offered.getChildCount() == 1);
        awaitToast("领取成功");
        // With id -1, text() returns the first TextView found depth-first in the row, so this
        // checks the amount shown first on the moved card.
        assertEquals("¥10", text(received.getChildAt(0), -1));
        // the claim reloads the user, whose coupons then hold it
        await(() -> UserInfoUtils.getInstance().getUserInfo().couponUserList != null
                && UserInfoUtils.getInstance().getUserInfo().couponUserList.size() == 1);
    }

    @Test
    public void redeemNeedsACodeAndAddsTheCoupon() throws IOException {
        register();
        login();
        CouponListActivity activity = Robolectric.buildActivity(CouponListActivity.class).setup().get();
        RecyclerView received = list(activity, 1);
        // idle() lets the click's fragment transaction run before the dialog is looked up by its
        // tag.
        withText(activity.getWindow().getDecorView(), "兑换").performClick();
        idle();
        DialogFragment dialog = (DialogFragment) activity.getSupportFragmentManager()
                .findFragmentByTag("RedeemCouponsDialogFragment");
        assertNotNull(dialog);

        // With the code field empty, the dialog must show the toast and stay added rather than
        // send a request.
        withText(dialog.getView(), "确定").performClick();
        awaitToast("请输入兑换码");
        assertTrue(dialog.isAdded());

        ((EditText) dialog.getView().findViewById(R.id.etCode)).setText(" WEIQI2024 ");
        // The code is typed with spaces around it, and the following waits still expect success.
        withText(dialog.getView(), "确定").performClick();
        // Success both dismisses the dialog and reloads the received list, so the wait covers both
        // before reading the row.
        await(() -> !dialog.isAdded() && received.getChildCount() == 1);
        awaitToast("兑换成功");
        assertEquals("¥15", text(received.getChildAt(0), -1));
    }

    @Test
    public void mineTabForAGuestAndForAMember() throws IOException {
        // A guest is only a bean with type "2"; no token is set, and the tab must still show its
        // coupon row.
        UserInfoBean guest = new UserInfoBean();
        guest.type = "2";
        UserInfoUtils.getInstance().setUserInfo(guest);
        Fragment mine = mineTab();
        assertEquals("未登录", text(mine.getView(), R.id.tvName));
        assertEquals(View.GONE, mine.getView().findViewById(R.id.tvLevel).getVisibility());
        assertEquals(View.VISIBLE, mine.getView().findViewById(R.id.containerCoupon).getVisibility());

        register();
        // The coupon is claimed with the new token before login(), so the user that login()
        // fetches already carries it; the tab is then expected to show a count-down.
        call("user/coupon/client/receive", "{\"id\":2}");
        login();
        // A new tab is built in a new host so it reads the logged-in user; the guest's tab stays
        // in the old host.
        mine = mineTab();
        // The displayed name is the fixed prefix followed by the user id from the fetched profile.
        assertEquals("棋友" + UserInfoUtils.getInstance().getUserInfo().id, text(mine.getView(), R.id.tvName));
        assertEquals("普通用户", text(mine.getView(), R.id.tvLevel));
        assertEquals(View.VISIBLE, mine.getView().findViewById(R.id.tvLevel).getVisibility());
        View countDown = mine.getView().findViewById(R.id.tvCountDownTime);
        // The count-down text is set on the main looper after the view appears, so both its
        // visibility and its prefix are awaited.
        await(() -> countDown.getVisibility() == View.VISIBLE && text(countDown, -1).startsWith("倒计时 "));

        withText(mine.getView(), "清理缓存").performClick();
        awaitToast("清理成功");
        withText(mine.getView(), "关于我们").performClick();
        // getNextStartedActivity removes the intent it returns; the activity is then built from
        // that same intent so it receives any extras.
        Intent about = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("V1.0.0", text(Robolectric.buildActivity(classOf(about), about).setup().get()
                .getWindow().getDecorView(), R.id.tvVersion));
        withText(mine.getView(), "联系客服").performClick();
        assertEquals(FeedBackActivity.class.getName(), shadowOf(RuntimeEnvironment.getApplication())
                .getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void permanentMemberHasNoCouponRow() throws IOException {
        // This account is expected to exist on the server already; it is logged into directly, not
        // registered.
        token = call("user/accountlogin", "{\"account\":\"13800000002\",\"password\":\"123456\"}").getAsString();
        UserInfoUtils.getInstance().setToken(token);
        UserInfoUtils.getInstance().setUserInfo(me());
        Fragment mine = mineTab();
        assertEquals("永久会员", text(mine.getView(), R.id.tvLevel));
        assertEquals(View.VISIBLE, mine.getView().findViewById(R.id.ivLevel).getVisibility());
        // For this level the coupon row is gone entirely, not just empty.
        assertEquals(View.GONE, mine.getView().findViewById(R.id.containerCoupon).getVisibility());
    }

    @Test
    public void logoutFromSettingsReturnsTheTabToNotLoggedIn() throws IOException {
        register();
        login();
        Fragment mine = mineTab();
        assertFalse("未登录".equals(text(mine.getView(), R.id.tvName)));
        // Kept so the test can show that logout replaces the token instead of keeping it.
        String before = UserInfoUtils.getInstance().getToken();

        // Robolectric only records the started intent, so the settings screen is built by hand
        // from it below.
        mine.getView().findViewById(R.id.ivSetting).performClick();
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull(next);
        AppCompatActivity settings = (AppCompatActivity) Robolectric
                .buildActivity(classOf(next), next).setup().get();
        withText(settings.getWindow().getDecorView(), "退出登录").performClick();
        // The tab, still attached to its own host, must refresh to the logged-out name once the
        // logout is handled.
        await(() -> "未登录".equals(text(mine.getView(), R.id.tvName)));
        assertFalse(UserInfoUtils.getInstance().isLogin());
        // a new guest takes the user's place
        assertEquals("2", UserInfoUtils.getInstance().getUserInfo().type);
        assertNotEquals(before, UserInfoUtils.getInstance().getToken());
    }

    @SuppressWarnings("unchecked")
    private static Class<? extends AppCompatActivity> classOf(Intent intent) {
        try {
            return (Class<? extends AppCompatActivity>) Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * ARouter's navigation() returns the fragment registered for the Mine route. commitNow
     * attaches it and creates its view at once, and idle() then runs work the tab posted. Each
     * call uses a new host activity.
     */
    private static Fragment mineTab() {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        Fragment mine = (Fragment) ARouter.getInstance().build(HomeModuleRoute.MINE_PAGE).navigation();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, mine).commitNow();
        idle();
        return mine;
    }

    /** The list of the coupon tab at index; tab 2 is not created until the pager reaches it. */
    private static RecyclerView list(CouponListActivity activity, int tab) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            // Every fragment that is not a received-coupons fragment counts as tab 0; received
            // fragments are told apart by their "status" argument.
            boolean unReceived = !(f instanceof CouponAlreadyReceivedFragment);
            int status = unReceived ? -1 : f.getArguments().getInt("status");
            // Tab 1 matches a received fragment with status 0, tab 2 one with status 1; the status
            // -1 given to other fragments never matches. Fragments without a
            // RefreshRecyclerViewLayout view are skipped.
            if (f.getView() instanceof RefreshRecyclerViewLayout && (tab == 0 ? unReceived : !unReceived && status == tab - 1)) {
                return ((RefreshRecyclerViewLayout) f.getView()).getRecyclerView();
            }
        }
        throw new AssertionError("no list for tab " + tab);
    }

    /** Text of the view with id, or (id -1) of view itself or its first TextView inside. */
    private static String text(View view, int id) {
        // If findViewById finds nothing, v is null and the method falls through to return null.
        View v = id == -1 ? view : view.findViewById(id);
        if (v instanceof TextView) {
            return ((TextView) v).getText().toString();
        }
        // Children are searched in order, each depth-first, and the first non-null text wins; a
        // tree with no TextView yields null.
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            String t = text(((ViewGroup) v).getChildAt(i), -1);
            if (t != null) {
                return t;
            }
        }
        return null;
    }

    private static View withText(View root, String text) {
        // Only an exact, shown match counts; since isShown also checks ancestors, nothing inside a
        // hidden parent can match.
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText()) && root.isShown()) {
            return root;
        }
        // Returns the first match in depth-first order, or null; callers click the result
        // directly, so no match ends in a NullPointerException.
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = withText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
            return null;
        }
        return null;
    }

    /** blankj's ToastUtils shows its text in a custom view of the toast. */
    private static void awaitToast(String text) {
        // Only the most recent toast is checked, so if a later toast replaces this one before a
        // check runs, the wait times out.
        await(() -> ShadowToast.getLatestToast() != null
                && text.equals(text(ShadowToast.getLatestToast().getView(), -1)));
    }

    private static void idle() {
        // Moves the paused looper's clock forward 20 ms and runs every task due by then, including
        // short delayed posts.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
    }

    private static void await(BooleanSupplier done) {
        // Up to 200 rounds of 20 ms looper time plus 30 ms real sleep, about 6 s of wall time; the
        // sleep lets network threads deliver replies, and the condition is first checked only
        // after one idle().
        for (int i = 0; i < 200; i++) {
            idle();
            if (done.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(30);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        throw new AssertionError("timed out");
    }

    private void register() throws IOException {
        // Operator precedence takes the remainder before the string concatenation: millis ending
        // in 123456 with counter 1 give "1396" + "123456" + "1" = "13961234561".
        String account = "1396" + System.currentTimeMillis() % 1000000 + (++accounts);
        token = call("user/register", "{\"account\":\"" + account + "\",\"password\":\"123456\"}").getAsString();
    }

    private void login() throws IOException {
        // The app's copy of the token is set first, so screens built later act as this user; me()
        // itself sends the token held in the field.
        UserInfoUtils.getInstance().setToken(token);
        UserInfoUtils.getInstance().setUserInfo(me());
    }

    private UserInfoBean me() throws IOException {
        // Gson maps the "data" member of the user/me reply onto UserInfoBean.
        return new Gson().fromJson(call("user/me", null), UserInfoBean.class);
    }

    private JsonElement call(String path, String body) throws IOException {
        // A request with no body stays a GET; a body makes it a POST carrying the given JSON as
        // UTF-8.
        HttpURLConnection c = (HttpURLConnection) new URL(AppConfigInfo.BASE_URL + path).openConnection();
        if (token != null) {
            // Headers must be set before getOutputStream or getInputStream, since either one opens
            // the connection.
            c.setRequestProperty("Authorization", token);
        }
        if (body != null) {
            c.setRequestMethod("POST");
            c.setDoOutput(true);
            c.getOutputStream().write(body.getBytes(StandardCharsets.UTF_8));
        }
        // HttpURLConnection's getInputStream throws IOException for an error status of 400 or
        // above, which fails the test.
        String reply = new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        // Only the "data" member is returned; JsonObject.get gives null when the reply lacks it.
        return JsonParser.parseString(reply).getAsJsonObject().get("data");
    }
}
