/*
 * Tests VipActivity's purchase flow under Robolectric against the server from
 * StandInServer.start(). setUp registers a fresh account by a direct HTTP call, stores its token
 * and user, and clears the paid flags of AliPayUtils and WXPayUtils, which the tests then set to
 * decide each payment's outcome. A test opens the screen, waits for its goods, picks a payment and
 * a coupon, presses the price button, and then checks the toast, UserInfoUtils and the level the
 * server reports.
 */
package com.galtalio.module_user.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import com.fenrara.standin.StandInServer;
import com.galtalio.module_user.databinding.ActivityVipBinding;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.jalvivan.lib_paysdk.AliPayUtils;
import com.jalvivan.lib_paysdk.WXPayUtils;
import com.jalvivan.libbasecoreui.constants.AppConfigInfo;
import com.jalvivan.libbasecoreui.user.UserInfoUtils;
import com.jalvivan.libbasecoreui.utils.MmkvUtils;
import com.wellemex.libdatarepository.bean.GoodsBean;
import com.wellemex.libdatarepository.bean.UserInfoBean;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

@RunWith(RobolectricTestRunner.class)
public class VipActivityTest {
    private static final String ALIPAY = "com.eg.android.AlipayGphone";
    private static final String WECHAT = "com.tencent.mm";
    /**
     * Static, so two setUps in the same millisecond still produce different accounts.
     */
    private static int accounts;
    /**
     * Null until setUp's register call returns, so that call goes out without an Authorization
     * header.
     */
    private String token;
    private final List<ActivityController<VipActivity>> opened = new ArrayList<>();

    @Before
    public void setUp() throws IOException {
        AppConfigInfo.BASE_URL = StandInServer.start();
        AliPayUtils.setPaid(false);
        WXPayUtils.setPaid(false);
        // Saved as false together with the paid flags, so each test starts from the same stored
        // state.
        MmkvUtils.save("key_pay", false);
        UserInfoUtils.getInstance().setUserInfo(null);
        // Builds "1397", then the millis mod 1000000 without padding, then the counter; for
        // example, 123456 and count 3 give 13971234563.
        String account = "1397" + System.currentTimeMillis() % 1000000 + (++accounts);
        // The data of the register reply is the token string.
        token = call("user/register", "{\"account\":\"" + account + "\",\"password\":\"123456\"}").getAsString();
        UserInfoUtils.getInstance().setToken(token);
        UserInfoUtils.getInstance().setUserInfo(me());
    }

    @After
    public void tearDown() {
        for (ActivityController<VipActivity> c : opened) {
            c.pause().stop().destroy();
        }
        AliPayUtils.setPaid(false);
        WXPayUtils.setPaid(false);
    }

    @Test
    public void unpaidAlipayOrderSaysCancelledAndLeavesUserNotVip() {
        VipActivity activity = open();
        // Selects the ALIPAY flow; with no app installed, the press ends at the install message.
        activity.onZfbPay();
        binding(activity).tvPrice.performClick();
        await(() -> "请先安装支付宝客户端！".equals(toast()));

        install(ALIPAY);
        UserInfoBean before = UserInfoUtils.getInstance().getUserInfo();
        binding(activity).tvPrice.performClick();
        // Waits for the user object to be replaced rather than modified, which is how the reload
        // after the order shows up.
        await(() -> UserInfoUtils.getInstance().getUserInfo() != before);
        // When unpaid, the order ends with the cancel toast and the user stays non-VIP.
        assertEquals("支付取消", toast());
        assertFalse(UserInfoUtils.getInstance().isVip());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void wechatOrderMakesUserVipOnlyOncePaid() throws IOException {
        install(WECHAT);
        VipActivity activity = open();
        UserInfoBean before = UserInfoUtils.getInstance().getUserInfo();
        binding(activity).tvPrice.performClick();
        await(() -> UserInfoUtils.getInstance().getUserInfo() != before);
        assertFalse(UserInfoUtils.getInstance().isVip());
        // The server agrees: the level stays 0 for an unpaid order.
        assertEquals(0, me().level);

        // Paid on the second press, so the user reload must now report VIP.
        WXPayUtils.setPaid(true);
        binding(activity).tvPrice.performClick();
        await(() -> UserInfoUtils.getInstance().isVip());
        // the preselected goods is the permanent membership (code 9)
        assertTrue(UserInfoUtils.getInstance().isForeverVip());
        assertEquals(9, me().level);
    }

    @Test
    public void couponExactlyAtThresholdIsShownAndSentWithTheOrder() throws IOException {
        // Coupon 2 is taken before the screen opens, so the coupon list holds exactly one coupon.
        call("user/coupon/client/receive", "{\"id\":2}"); // 满68减20
        install(ALIPAY);
        AliPayUtils.setPaid(true);
        VipActivity activity = open();
        // Three goods rows and one coupon row have to be laid out before their children can be
        // clicked.
        await(() -> binding(activity).recyclerView.getChildCount() == 3
                && binding(activity).yhqRecyclerView.getChildCount() == 1);
        binding(activity).recyclerView.getChildAt(1).performClick(); // 年度会员, 68.00
        ((ViewGroup) binding(activity).yhqRecyclerView.getChildAt(0)).getChildAt(0).performClick();
        // 68.00 minus 20 gives 48.0, with the coupon's threshold met exactly.
        assertEquals("立即开通VIP(¥48.0)", binding(activity).tvPrice.getText().toString());

        activity.onZfbPay();
        binding(activity).tvPrice.performClick();
        await(() -> UserInfoUtils.getInstance().isVip());
        assertEquals("开通成功！", toast());
        // the server used the coupon: it was sent with the order
        assertEquals(1, call("user/coupon/client/mylist", null).getAsJsonArray()
                .get(0).getAsJsonObject().get("status").getAsInt());
    }

    @Test
    public void couponTappedBeforeTheGoodsOrGoodsWithoutPermanentMembershipKeepThePrice() throws IOException {
        call("user/coupon/client/receive", "{\"id\":2}");
        VipActivity activity = open();
        await(() -> binding(activity).yhqRecyclerView.getChildCount() == 1);
        // Captured as the text before both steps and compared at the end.
        String price = binding(activity).tvPrice.getText().toString();
        // With no goods set, the coupon tap has nothing to price.
        activity.goodsBean = null; // as while the goods are still loading
        ((ViewGroup) binding(activity).yhqRecyclerView.getChildAt(0)).getChildAt(0).performClick();
        GoodsBean monthly = new GoodsBean();
        monthly.code = 1;
        monthly.price = 1800;
        // A list holding only a monthly goods priced 1800 offers no permanent membership to
        // preselect, so the price text stays unchanged.
        activity.returnMemberLevel(new ArrayList<>(List.of(monthly)));
        assertEquals(price, binding(activity).tvPrice.getText().toString());
    }

    private VipActivity open() {
        ActivityController<VipActivity> c = Robolectric.buildActivity(VipActivity.class).setup();
        opened.add(c);
        VipActivity activity = c.get();
        // goodsBean is set once the goods have loaded.
        await(() -> activity.goodsBean != null);
        return activity;
    }

    private static ActivityVipBinding binding(VipActivity activity) {
        // Binds the root of the content view, the layout VipActivity inflated, to reach its views
        // by name.
        return DataBindingUtil.bind(((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0));
    }

    /** The latest toast's text; blankj's ToastUtils puts it in the toast's own view. */
    private static String toast() {
        Toast t = ShadowToast.getLatestToast();
        TextView m = t == null || t.getView() == null ? null : t.getView().findViewById(android.R.id.message);
        return m != null ? m.getText().toString() : ShadowToast.getTextOfLatestToast();
    }

    private static void install(String packageName) {
        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = packageName;
        // Registers a minimal package so that package lookups by that name succeed.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(info);
    }

    private static void await(BooleanSupplier done) {
        for (int i = 0; i < 200; i++) {
            // idleFor also moves the main looper's clock 20 ms, so delayed tasks run; the 30 ms
            // sleep gives background threads time, for up to 200 rounds.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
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

    private UserInfoBean me() throws IOException {
        // A GET of user/me with the current token, mapped to UserInfoBean.
        return new Gson().fromJson(call("user/me", null), UserInfoBean.class);
    }

    /** The stand-in server's data for path; POST when body is given. */
    private JsonElement call(String path, String body) throws IOException {
        HttpURLConnection c = (HttpURLConnection) new URL(AppConfigInfo.BASE_URL + path).openConnection();
        if (token != null) {
            // The token is sent as the raw Authorization value, with no scheme prefix.
            c.setRequestProperty("Authorization", token);
        }
        if (body != null) {
            // A body makes it a POST with output; otherwise HttpURLConnection uses its default
            // GET.
            c.setRequestMethod("POST");
            c.setDoOutput(true);
            c.getOutputStream().write(body.getBytes(StandardCharsets.UTF_8));
        }
        String reply = new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        // Returns the data member of the reply object and drops the rest of the envelope.
        return JsonParser.parseString(reply).getAsJsonObject().get("data");
    }
}
