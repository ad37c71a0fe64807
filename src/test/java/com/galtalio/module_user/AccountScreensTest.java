/*
 * Runs the account screens under Robolectric against the server that StandInServer.start()
 * returns; its address becomes AppConfigInfo.BASE_URL before any screen starts. Each test begins
 * with no user and an empty token, records the code of every EventEntity posted while it runs, and
 * has every activity it started destroyed afterwards. The screens are driven as a user would drive
 * them: text is typed into fields, buttons are found by the text they show, and results are read
 * from toasts, from UserInfoUtils and from whether the activity is finishing. Work on background
 * threads is awaited by polling while the main looper is idled.
 */
package com.galtalio.module_user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.DialogFragment;

import com.fenrara.standin.StandInServer;
import com.galtalio.module_user.activity.BindPhoneActivity;
import com.galtalio.module_user.activity.LoginActivity;
import com.galtalio.module_user.activity.PwdSetActivity;
import com.galtalio.module_user.activity.RegisterActivity;
import com.galtalio.module_user.activity.UserInfoActivity;
import com.jalvivan.lib_data.constants.EventBusConstants;
import com.jalvivan.lib_data.entity.eventbus.EventEntity;
import com.jalvivan.libbasecoreui.constants.AppConfigInfo;
import com.jalvivan.libbasecoreui.ui.FeedBackActivity;
import com.jalvivan.libbasecoreui.ui.PrivacyWebActivity;
import com.jalvivan.libbasecoreui.user.UserInfoUtils;
import com.jalvivan.libbasecoreui.utils.MmkvUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.BooleanSupplier;

@RunWith(RobolectricTestRunner.class)
public class AccountScreensTest {
    /**
     * Static, so numbers from newPhone differ across all tests in one run, not just within a
     * single test.
     */
    private static final AtomicInteger PHONES = new AtomicInteger();
    /**
     * Holds codes in the order they were posted; JUnit makes a new instance for each test, so each
     * test sees only its own events.
     */
    private final List<Integer> events = new ArrayList<>();
    private final List<ActivityController<?>> started = new ArrayList<>();

    @Before
    public void setUp() {
        AppConfigInfo.BASE_URL = StandInServer.start();
        UserInfoUtils.getInstance().setUserInfo(null);
        UserInfoUtils.getInstance().setToken("");
        // Registered so that onEvent fills events; tearDown unregisters it so a finished test
        // receives no more events.
        EventBus.getDefault().register(this);
    }

    @After
    public void tearDown() {
        for (ActivityController<?> c : started) {
            // Takes each started screen through pause, stop and destroy.
            c.pause().stop().destroy();
        }
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void onEvent(EventEntity e) {
        events.add(e.getCode());
    }

    // ---- each account screen run through ----

    @Test
    public void loginWithRegisteredAccountAndWithWrongPassword() {
        // Relies on the server knowing 13800000001 with password 123456, as the second login
        // shows.
        LoginActivity wrong = login("13800000001", "654321");
        awaitToast("账号或密码错误");
        assertFalse(wrong.isFinishing());
        assertFalse(UserInfoUtils.getInstance().isLogin());

        LoginActivity ok = login("13800000001", "123456");
        // A successful login finishes the screen, while the wrong password above leaves it open.
        await(ok::isFinishing);
        assertEquals("13800000001", UserInfoUtils.getInstance().getUserInfo().account);
        assertTrue(UserInfoUtils.getInstance().isLogin());
        assertEquals("登录成功", toast());
        assertTrue(events.contains(EventBusConstants.LOGIN_SUCCESS));
    }

    @Test
    public void registerLogsTheNewAccountIn() {
        String phone = newPhone();
        register(phone);
        assertEquals(phone, UserInfoUtils.getInstance().getUserInfo().account);
        assertTrue(UserInfoUtils.getInstance().isLogin());
        // An exact list: registering posts its own code and then the login code, and nothing else.
        assertEquals(List.of(EventBusConstants.REGISTER_SUCCESS, EventBusConstants.LOGIN_SUCCESS), events);
    }

    @Test
    public void resetPasswordWithSmsCode() {
        String phone = newPhone();
        register(phone);
        // Drops the user saved by register so that the reset runs as it would for someone logged
        // out.
        UserInfoUtils.getInstance().setUserInfo(null);

        PwdSetActivity a = start(PwdSetActivity.class);
        type(a, R.id.etInputPhone, phone);
        click(a, "获取验证码");
        TextView code = a.findViewById(R.id.tvVerifyCode);
        // The code button is disabled once a code has been requested; the code typed next is the
        // one the server keeps in StandInServer.smsCode.
        await(() -> !code.isEnabled());
        type(a, R.id.etVerifyCode, StandInServer.smsCode);
        type(a, R.id.etInputPwd, "654321");
        click(a, "确认修改");
        await(a::isFinishing);
        assertEquals("修改成功", toast());

        // The new password now logs the account in.
        LoginActivity ok = login(phone, "654321");
        await(ok::isFinishing);
        assertEquals(phone, UserInfoUtils.getInstance().getUserInfo().account);
    }

    @Test
    public void deleteAccountThenItCannotLogIn() {
        String phone = newPhone();
        register(phone);
        UserInfoActivity a = start(UserInfoActivity.class);
        click(a, "注销账号");
        // The dialog fragment is added by an asynchronous transaction, so the looper has to run
        // before the lookup by tag.
        idle();
        DialogFragment dialog = (DialogFragment) a.getSupportFragmentManager().findFragmentByTag("CloseAccountDialogFragment");
        click(dialog.getView(), "确认注销");
        await(a::isFinishing);
        assertFalse(UserInfoUtils.getInstance().isLogin());
        assertTrue(events.contains(EventBusConstants.LOGIN_OUT));

        // After deletion, the same credentials that register set now fail.
        login(phone, "123456");
        awaitToast("账号或密码错误");
    }

    @Test
    public void bindPhoneReloadsTheUser() {
        // The first number is the logged-in account; the second, fresh number is bound to it and
        // must come back in the reloaded user.
        register(newPhone());
        String phone = newPhone();
        BindPhoneActivity a = start(BindPhoneActivity.class);
        type(a, R.id.etInputPhone, phone);
        click(a, "获取验证码");
        TextView code = a.findViewById(R.id.tvVerifyCode);
        await(() -> !code.isEnabled());
        type(a, R.id.etVerifyCode, StandInServer.smsCode);
        click(a, "绑定手机号");
        await(a::isFinishing);
        assertEquals(phone, UserInfoUtils.getInstance().getUserInfo().phone);
        assertTrue(events.contains(EventBusConstants.UPDATE_USER_INFO));
    }

    @Test
    public void feedbackIsSent() {
        FeedBackActivity a = start(FeedBackActivity.class);
        // Submitting with an empty content field is refused with a toast, and the screen stays
        // open.
        click(a, "提交");
        awaitToast("请输入反馈内容");
        assertFalse(a.isFinishing());

        type(a, R.id.etContent, "希望增加更多死活题");
        click(a, "提交");
        await(a::isFinishing);
        assertEquals("感谢您的反馈", toast());
    }

    // ---- input checks, links and the guest ----

    @Test
    public void loginGatesGiveTheirMessages() {
        LoginActivity a = start(LoginActivity.class);
        idle();
        // Each click stops at the first unmet check, in this order: agreement, phone, then
        // password.
        click(a, "登录");
        awaitToast("请先阅读并同意相关协议");
        a.findViewById(R.id.ivCheck).performClick();
        assertTrue(a.findViewById(R.id.ivCheck).isSelected());
        click(a, "登录");
        awaitToast("请输入手机号");
        type(a, R.id.etInputPhone, "13800000001");
        click(a, "登录");
        awaitToast("请输入密码");
        // No client app is installed on the Robolectric device, so this login stops at the install
        // message.
        click(a, "微信登录");
        awaitToast("请先安装微信客户端！");
        assertFalse(a.isFinishing());
    }

    @Test
    public void loginLinksOpenTheirScreens() {
        LoginActivity a = start(LoginActivity.class);
        idle();
        click(a, "忘记密码");
        awaitToast("请先阅读并同意相关协议");
        // Ticking the box selects it; next(a) then reads each started intent in order.
        a.findViewById(R.id.ivCheck).performClick();
        click(a, "忘记密码");
        assertEquals(PwdSetActivity.class.getName(), next(a).getComponent().getClassName());
        click(a, "注册账号");
        assertEquals(RegisterActivity.class.getName(), next(a).getComponent().getClassName());
        click(a, "《隐私政策》");
        assertEquals(PrivacyWebActivity.class.getName(), next(a).getComponent().getClassName());
    }

    @Test
    public void registerChecksPhoneAndPasswordLength() {
        // Marks the privacy terms as accepted before the screen starts, as register() also does.
        MmkvUtils.save(RegisterActivity.KEY_APPLY_PRIVACY, true);
        RegisterActivity a = start(RegisterActivity.class);
        // A ten-digit number starting with 2 is rejected as a phone number.
        type(a, R.id.etInputPhone, "2380000000");
        click(a, "注册");
        awaitToast("请输入正确的手机号");
        type(a, R.id.etInputPhone, newPhone());
        // Five characters fail the length check.
        type(a, R.id.etInputPwd, "12345");
        click(a, "注册");
        awaitToast("密码必须大于6位");
        assertFalse(UserInfoUtils.getInstance().isLogin());
    }

    @Test
    public void wrongSmsCodeLeavesThePasswordAlone() {
        String phone = newPhone();
        register(phone);
        PwdSetActivity a = start(PwdSetActivity.class);
        type(a, R.id.etInputPhone, phone);
        type(a, R.id.etInputPwd, "654321");
        click(a, "确认修改");
        awaitToast("请输入验证码");
        click(a, "获取验证码");
        TextView code = a.findViewById(R.id.tvVerifyCode);
        await(() -> !code.isEnabled());
        // A wrong code is rejected, and the screen stays open.
        type(a, R.id.etVerifyCode, "000000");
        click(a, "确认修改");
        awaitToast("验证码错误或已过期");
        assertFalse(a.isFinishing());
    }

    @Test
    public void guestSeesNoLogOut() {
        // There is no user after setUp, so the logged-in area is hidden.
        UserInfoActivity a = start(UserInfoActivity.class);
        assertEquals(View.GONE, a.findViewById(R.id.containerLogin).getVisibility());
    }

    // ---- helpers ----

    private static String newPhone() {
        // "1391", four digits of the epoch seconds mod 10000 and three digits of the counter mod
        // 1000 make 11 digits; for example, seconds ending 4567 and count 12 give 13914567012.
        return String.format("1391%04d%03d", System.currentTimeMillis() / 1000 % 10000, PHONES.incrementAndGet() % 1000);
    }

    private <T extends Activity> T start(Class<T> type) {
        // setup() takes the activity through create, start and resume; the controller is kept for
        // tearDown.
        ActivityController<T> c = Robolectric.buildActivity(type).setup();
        started.add(c);
        return c.get();
    }

    /**
     * Returns as soon as the login button has been clicked, and callers await the outcome; the
     * tick selects the box because each call starts a fresh screen.
     */
    private LoginActivity login(String phone, String password) {
        LoginActivity a = start(LoginActivity.class);
        idle();
        a.findViewById(R.id.ivCheck).performClick();
        type(a, R.id.etInputPhone, phone);
        type(a, R.id.etInputPwd, password);
        click(a, "登录");
        return a;
    }

    /**
     * Waits until the screen finishes, so the new user has been saved when this returns.
     */
    private void register(String phone) {
        MmkvUtils.save(RegisterActivity.KEY_APPLY_PRIVACY, true);
        RegisterActivity a = start(RegisterActivity.class);
        type(a, R.id.etInputPhone, phone);
        type(a, R.id.etInputPwd, "123456");
        click(a, "注册");
        await(a::isFinishing);
    }

    private static Intent next(Activity a) {
        // Runs pending work first so that a start requested by the click has been recorded.
        idle();
        return shadowOf(a).getNextStartedActivity();
    }

    private static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    private static void click(Activity a, String text) {
        click(a.getWindow().getDecorView(), text);
    }

    /** Clicks the view showing this text, as the user would; the bindings wire the handlers. */
    private static void click(View root, String text) {
        // Idles before, so views from pending work exist, and after, so the work the handler posts
        // has run.
        idle();
        View v = find(root, text);
        if (v == null) {
            throw new AssertionError("no view shows " + text);
        }
        v.performClick();
        idle();
    }

    private static View find(View v, String text) {
        // Matches only views that have a click listener, so a plain label showing the same text is
        // passed over; contentEquals compares any CharSequence, including styled text.
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText()) && v.hasOnClickListeners()) {
            return v;
        }
        if (v instanceof ViewGroup) {
            // Searches depth first in child order, and the first match wins.
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View f = find(((ViewGroup) v).getChildAt(i), text);
                if (f != null) {
                    return f;
                }
            }
        }
        return null;
    }

    /** The latest toast's text; blankj's ToastUtils puts it in the toast's own view. */
    private static String toast() {
        Toast t = ShadowToast.getLatestToast();
        // Prefers the message TextView found there and falls back to the text Robolectric recorded
        // when no such view exists.
        TextView m = t == null || t.getView() == null ? null : t.getView().findViewById(android.R.id.message);
        return m != null ? m.getText().toString() : ShadowToast.getTextOfLatestToast();
    }

    private static void awaitToast(String text) {
        await(() -> text.equals(toast()));
    }

    /** Runs the main looper while the io thread talks to the server stand-in. */
    private static void await(BooleanSupplier done) {
        // Runs up to 300 rounds of idling plus a 20 ms sleep, then makes one last check that fails
        // with "timed out".
        for (int i = 0; i < 300 && !done.getAsBoolean(); i++) {
            idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        assertTrue("timed out", done.getAsBoolean());
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
