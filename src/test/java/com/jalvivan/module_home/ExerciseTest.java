package com.jalvivan.module_home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.webkit.WebView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.fenrara.standin.StandInServer;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.jalvivan.libbasecoreui.constants.AppConfigInfo;
import com.jalvivan.libbasecoreui.user.UserInfoUtils;
import com.jalvivan.libbasecoreui.utils.MmkvUtils;
import com.jalvivan.libbasecoreui.widget.tablayout.TabLayout;
import com.jalvivan.module_home.activity.ExerciseDetailsActivity;
import com.jalvivan.module_home.activity.ExerciseSubListActivity;
import com.jalvivan.module_home.activity.ProblemListActivity;
import com.jalvivan.module_home.activity.WebUrlActivity;
import com.jalvivan.module_home.fragment.ExercisePageFragment;
import com.jalvivan.module_home.fragment.ExerciseSubFragment;
import com.jalvivan.module_home.fragment.ProblemFragment;
import com.jalvivan.module_home.fragment.SpecialExerciseFragment;
import com.wellemex.libdatarepository.bean.ExerciseSubBean;
import com.wellemex.libdatarepository.bean.UserInfoBean;
import com.wellemex.libdatarepository.bean.WeiqiListBean;
import com.wellemex.librecyclerview.adapter.SingleTypeBindingAdapter;
import com.wellemex.librecyclerview.widget.RefreshRecyclerViewLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/** The exercise tab against the server stand-in: sets, solving on the board, hints, problem pages. */
@RunWith(RobolectricTestRunner.class)
public class ExerciseTest {
    /**
     * A static counter that runs across the tests in this class, so every account name differs.
     */
    private static int accounts;
    private String token;

    @Before
    public void setUp() throws Exception {
        AppConfigInfo.BASE_URL = StandInServer.start();
        // Pay off and the first book selected before each test.
        MmkvUtils.save("key_pay", false);
        MmkvUtils.save("EXERCISE_POSITION", 0);
        // Example: a clock ending in 123456 on the first test gives "1398" + "123456" + "1" =
        // "13981234561".
        String account = "1398" + System.currentTimeMillis() % 1000000 + (++accounts);
        // The register call returns the token as its `data` string.
        token = call("user/register", "{\"account\":\"" + account + "\",\"password\":\"123456\"}", null).getAsString();
        UserInfoUtils.getInstance().setToken(token);
        // The `data` of `user/me` is parsed straight into the profile bean.
        UserInfoUtils.getInstance().setUserInfo(new Gson().fromJson(call("user/me", "{}", token), UserInfoBean.class));
    }

    /**
     * POSTs a JSON body to `BASE_URL` + `path`. The raw token goes in the `Authorization` header
     * when one is given, and the response's `data` member is returned. An HTTP error status makes
     * `getInputStream` throw, which fails the test.
     */
    private static JsonElement call(String path, String body, String token) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(AppConfigInfo.BASE_URL + path).openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/json");
        if (token != null) c.setRequestProperty("Authorization", token);
        try (OutputStream out = c.getOutputStream()) {
            out.write(body.getBytes(StandardCharsets.UTF_8));
        }
        try (InputStream in = c.getInputStream()) {
            return JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject().get("data");
        }
    }

    /** The answer the server keeps for problem id (2 = none). */
    private int serverStatus(String type, String id) throws Exception {
        // Scans the problem list for this type and returns the `incorrectStatus` of the matching
        // id. An id that is not in the list fails the test.
        JsonArray list = call("question-go/clientList", "{\"param\":{\"type\":\"" + type + "\"}}", token).getAsJsonArray();
        for (JsonElement e : list) {
            if (e.getAsJsonObject().get("id").getAsString().equals(id)) return e.getAsJsonObject().get("incorrectStatus").getAsInt();
        }
        throw new AssertionError("no problem " + id);
    }

    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200; i++) {
            // Each try advances the main looper by 100 ms of virtual time, so delayed posts such
            // as the board's reply can fire. It then sleeps 20 ms of real time for network
            // threads, up to 200 times.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            if (done.getAsBoolean()) return;
            Thread.sleep(20);
        }
        throw new AssertionError("timed out");
    }

    private static View row(RecyclerView rv, int position) {
        // Scrolls first and then lays out at an exact 1080×4000, so that a row far down the list
        // is bound before its holder is looked up.
        rv.scrollToPosition(position);
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 4000);
        RecyclerView.ViewHolder h = rv.findViewHolderForAdapterPosition(position);
        assertNotNull("row " + position, h);
        return h.itemView;
    }

    private static String toastText() {
        Toast t = ShadowToast.getLatestToast();
        // Reads the text from the toast's custom view. It returns null while no toast has been
        // shown.
        return t == null ? null : ((TextView) t.getView().findViewById(com.jalvivan.libbasecoreui.R.id.toast_custom_tv)).getText().toString();
    }

    private static AppCompatActivity host(Fragment f) {
        AppCompatActivity a = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        a.getSupportFragmentManager().beginTransaction().add(android.R.id.content, f).commitNow();
        return a;
    }

    private static RecyclerView list(View refreshLayout) {
        return ((RefreshRecyclerViewLayout) refreshLayout).getRecyclerView();
    }

    /** The shown child of that type (with argument id, if given), or null. */
    private static <T extends Fragment> T child(Fragment parent, Class<T> type, String id) {
        for (Fragment f : parent.getChildFragmentManager().getFragments()) {
            // Only fragments whose view exists count. When `id` is given, it must equal the
            // fragment's `id` argument.
            if (type.isInstance(f) && f.getView() != null && (id == null || id.equals(f.getArguments().getString("id")))) {
                return type.cast(f);
            }
        }
        return null;
    }

    private static String tab(TabLayout tabs, int i) {
        // Tab labels live in each tab's custom view under `tv_tab`.
        return ((TextView) tabs.getTabAt(i).getCustomView().findViewById(R.id.tv_tab)).getText().toString();
    }

    @Test
    public void pickACategoryAndOpenASet() throws Exception {
        ExercisePageFragment page = new ExercisePageFragment();
        AppCompatActivity a = host(page);
        assertEquals("死活题", tab(page.getView().findViewById(R.id.tabLayout), 1));
        await(() -> child(page, SpecialExerciseFragment.class, null) != null);
        SpecialExerciseFragment special = child(page, SpecialExerciseFragment.class, null);
        TabLayout tabs = special.getView().findViewById(R.id.tabLayout);
        await(() -> tabs.getTabCount() == 2);
        assertEquals("吃子", tab(tabs, 0));
        assertEquals("死活", tab(tabs, 1));
        // The first category's sets come from the child fragment with argument id 5711.
        await(() -> child(special, ExerciseSubFragment.class, "5711") != null);
        ExerciseSubFragment sub = child(special, ExerciseSubFragment.class, "5711");
        RecyclerView sets = list(sub.getView().findViewById(R.id.recyclerViewLayout));
        await(() -> sets.getAdapter().getItemCount() == 2);
        // The second set row opens the set list, passing its type, title and detail as extras.
        row(sets, 1).performClick();
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(ExerciseSubListActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("102", next.getStringExtra("type"));
        assertEquals("连续打吃", next.getStringExtra("title"));
        assertEquals("打吃|长", next.getStringExtra("detail"));

        // A set without problems only says so.
        sub.onItemClick(0, new ExerciseSubBean());
        // The bean has no problems, so the click must not start anything.
        assertNull(shadowOf(a).getNextStartedActivity());

        // Switching the book is remembered and reloads the categories.
        View title = special.getView().findViewById(R.id.ivTitle);
        ((ViewGroup) title.getParent()).getChildAt(1).performClick();
        // Lets the dialog fragment opened by the click attach before it is looked up.
        shadowOf(Looper.getMainLooper()).idle();
        DialogFragment dialog = (DialogFragment) special.getChildFragmentManager().findFragmentByTag("SwitchDialogFragment");
        row(dialog.getView().findViewById(R.id.recyclerView), 1).performClick();
        // Choosing the second book stores index 1 under `EXERCISE_POSITION`.
        assertEquals(1, MmkvUtils.get("EXERCISE_POSITION", 0));
        // The reloaded categories start with "入门", served by the child fragment with argument id
        // 5976.
        await(() -> tabs.getTabCount() == 2 && "入门".equals(tab(tabs, 0)) && child(special, ExerciseSubFragment.class, "5976") != null);
        RecyclerView first = list(child(special, ExerciseSubFragment.class, "5976").getView().findViewById(R.id.recyclerViewLayout));
        await(() -> first.getAdapter().getItemCount() == 1);

        // A book without categories shows no tabs.
        special.returnCategory(new ArrayList<>());
        // Passing an empty category list removes every tab.
        assertEquals(0, tabs.getTabCount());
    }

    /** The set "连续打吃" (type 102); its fifth problem is 黑先吃白: black 10, white replies 0, black 9 captures. */
    private static ExerciseDetailsActivity openProblem(int position) throws Exception {
        // Opens the problem screen with the intent that the set list started for that row.
        return Robolectric.buildActivity(ExerciseDetailsActivity.class, problemIntent(position)).setup().get();
    }

    private static Intent problemIntent(int position) throws Exception {
        // Opens the set list for type 102 and waits for its 8 problems. Clicking a row then
        // returns the intent it started, whose `data` extra carries the problem list.
        Intent i = new Intent(RuntimeEnvironment.getApplication(), ExerciseSubListActivity.class)
                .putExtra("type", "102").putExtra("title", "连续打吃").putExtra("detail", "打吃|长");
        ExerciseSubListActivity set = Robolectric.buildActivity(ExerciseSubListActivity.class, i).setup().get();
        RecyclerView rv = list(set.findViewById(R.id.recyclerViewLayout));
        await(() -> rv.getAdapter().getItemCount() == 8);
        row(rv, position).performClick();
        return shadowOf(set).getNextStartedActivity();
    }

    private static RecyclerView board(ExerciseDetailsActivity a) {
        // The board is the `RecyclerView` inside `containerChess`.
        return a.findViewById(R.id.containerChess).findViewById(R.id.recyclerView);
    }

    private static int cell(ExerciseDetailsActivity a, int i) {
        // Reads the drawable id that the board adapter holds for cell `i`.
        return (Integer) ((SingleTypeBindingAdapter<?, ?>) board(a).getAdapter()).getListData().get(i);
    }

    private static void tap(ExerciseDetailsActivity a, int i) {
        // A move is a click on the cell's `ivRes` image, not on the row itself.
        row(board(a), i).findViewById(R.id.ivRes).performClick();
    }

    @Test
    public void solveRightThenWrongEachSentAndShown() throws Exception {
        ExerciseDetailsActivity a = openProblem(4);
        // On the 9-wide board, cell 1 is on the top edge (suffix _t), 0 is the top-left corner
        // (_tl), 9 and 18 are on the left edge (_l), and 10 = row 1, column 1 is inside (no
        // suffix).
        assertEquals(R.drawable.go_white_t, cell(a, 1));
        assertEquals(R.drawable.go_black_t, cell(a, 2));
        // The user's black stone appears at once. White's reply at 0 arrives later and is awaited.
        tap(a, 10);
        assertEquals(R.drawable.go_black, cell(a, 10));
        await(() -> cell(a, 0) == R.drawable.go_white_tl);
        tap(a, 9);
        await(() -> "恭喜你，答对了~".equals(toastText()));
        // Black at 9 takes the white stone at 1, so cell 1 turns back into an empty top-edge
        // point.
        assertEquals(R.drawable.go_empty_t, cell(a, 1));
        assertEquals(0, serverStatus("102", "102-5"));
        assertEquals(View.VISIBLE, a.findViewById(R.id.ivStatus).getVisibility());

        // Wrong after a right first move and its reply: sent as 1, and the problem starts over clean.
        ExerciseDetailsActivity b = openProblem(4);
        tap(b, 10);
        await(() -> cell(b, 0) == R.drawable.go_white_tl);
        // Point 18 is not the answer. The problem resets to its start: 10, 18 and 0 are empty
        // again, white is back at 1, and the server keeps status 1.
        tap(b, 18);
        await(() -> "很遗憾，答错了~".equals(toastText()));
        assertEquals(1, serverStatus("102", "102-5"));
        assertEquals(R.drawable.go_empty, cell(b, 10));
        assertEquals(R.drawable.go_empty_l, cell(b, 18));
        assertEquals(R.drawable.go_empty_tl, cell(b, 0));
        assertEquals(R.drawable.go_white_t, cell(b, 1));
        // After the reset the same first move again brings the reply at 0.
        tap(b, 10);
        assertEquals(R.drawable.go_black, cell(b, 10));
        await(() -> cell(b, 0) == R.drawable.go_white_tl);
    }

    @Test
    public void theReplyIsPlayedOnlyByTheBoard() throws Exception {
        // An answer that ends on the reply is solved once the reply is on the board.
        Intent i = problemIntent(4);
        // Drops the last step of the fifth problem, so its answer now ends on white's reply. The
        // changed list is put back into the intent before the problem screen opens.
        ArrayList<WeiqiListBean> data = i.getParcelableArrayListExtra("data");
        List<WeiqiListBean.ListBean> steps = data.get(4).list;
        steps.remove(steps.size() - 1);
        ExerciseDetailsActivity a = Robolectric.buildActivity(ExerciseDetailsActivity.class, i.putParcelableArrayListExtra("data", data)).setup().get();
        tap(a, 10);
        await(() -> "恭喜你，答对了~".equals(toastText()));
        // The reply is on the board, the hint button is disabled and the problem counts as solved.
        assertEquals(R.drawable.go_white_tl, cell(a, 0));
        assertFalse(a.findViewById(R.id.tvPrompt).isEnabled());
        assertEquals(0, serverStatus("102", "102-5"));

        // A tap on the reply's point while the reply is pending is not the solver's move.
        ExerciseDetailsActivity b = openProblem(4);
        tap(b, 10);
        // This tap at 0 comes before the reply, and the test expects it to be ignored. After the
        // reply lands, the tap at 9 places black on the left edge.
        tap(b, 0);
        await(() -> cell(b, 0) == R.drawable.go_white_tl);
        tap(b, 9);
        assertEquals(R.drawable.go_black_l, cell(b, 9));

        // Another problem picked from the drawer gets no reply meant for the last one.
        ExerciseDetailsActivity c = openProblem(4);
        tap(c, 10);
        // The counter in the action bar opens the drawer, and its first row picks another problem
        // while the reply for this one is pending.
        c.findViewById(com.jalvivan.libbasecoreui.R.id.mab_tv_right).performClick();
        row(((ViewGroup) c.findViewById(R.id.drawerLayout)).getChildAt(1).findViewById(R.id.recyclerView), 0).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // After a second of virtual time, cell 42 of the newly picked problem is still empty.
        assertEquals(R.drawable.go_empty, cell(c, 42));
    }

    @Test
    public void hintPlaysTheAnswerAndLeavingAsks() throws Exception {
        ExerciseDetailsActivity a = openProblem(4);
        View hint = a.findViewById(R.id.tvPrompt);
        // The first hint plays black at 10, and the reply follows. After a second, the second hint
        // plays 9, which ends the answer, disables the hint and reports the problem solved.
        hint.performClick();
        assertEquals(R.drawable.go_black, cell(a, 10));
        await(() -> cell(a, 0) == R.drawable.go_white_tl);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        hint.performClick();
        assertEquals(R.drawable.go_black_l, cell(a, 9));
        assertFalse(hint.isEnabled());
        await(() -> "恭喜你，答对了~".equals(toastText()));
        assertEquals(0, serverStatus("102", "102-5"));

        // Next problem, then the drawer back to the first one.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        ((ViewGroup) a.findViewById(R.id.containerButton)).getChildAt(1).performClick();
        TextView counter = a.findViewById(com.jalvivan.libbasecoreui.R.id.mab_tv_right);
        // The next button moves from the fifth problem to the sixth, so the counter reads 6/8.
        // Picking drawer row 0 brings it to 1/8.
        assertEquals("6/8", counter.getText().toString());
        counter.performClick();
        RecyclerView drawer = ((ViewGroup) a.findViewById(R.id.drawerLayout)).getChildAt(1).findViewById(R.id.recyclerView);
        row(drawer, 0).performClick();
        assertEquals("1/8", counter.getText().toString());

        // Back opens the tips dialog instead of leaving. The test clicks child 1 inside the
        // dialog's second child and expects the activity to finish.
        a.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        DialogFragment tips = (DialogFragment) a.getSupportFragmentManager().findFragmentByTag("TipsDialogFragment");
        ((ViewGroup) ((ViewGroup) tips.getView()).getChildAt(1)).getChildAt(1).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(a.isFinishing());
    }

    @Test
    public void lifeAndDeathPagesOpen() throws Exception {
        ProblemFragment f = new ProblemFragment();
        AppCompatActivity a = host(f);
        RecyclerView rv = f.getView().findViewById(R.id.recyclerView);
        // The life-and-death page lists 7 rows. Row 0 opens the web screen with the server's
        // problem 0 page, and that screen loads the same URL.
        assertEquals(7, rv.getAdapter().getItemCount());
        row(rv, 0).performClick();
        Intent web = shadowOf(a).getNextStartedActivity();
        String url = AppConfigInfo.BASE_URL + "static/problem/0.html";
        assertEquals(url, web.getStringExtra("url"));
        WebUrlActivity page = Robolectric.buildActivity(WebUrlActivity.class, web).setup().get();
        assertEquals(url, shadowOf((WebView) page.findViewById(R.id.webView)).getLastLoadedUrl());

        // The last row's `llBottom` opens the full list of 280 problems. Row 7 links to problem
        // 7's page and is shown as selected after the click.
        row(rv, 6).findViewById(R.id.llBottom).performClick();
        Intent more = shadowOf(a).getNextStartedActivity();
        ProblemListActivity all = Robolectric.buildActivity(ProblemListActivity.class, more).setup().get();
        RecyclerView grid = all.findViewById(R.id.recyclerView);
        assertEquals(280, grid.getAdapter().getItemCount());
        row(grid, 7).performClick();
        assertEquals(AppConfigInfo.BASE_URL + "static/problem/7.html", shadowOf(all).getNextStartedActivity().getStringExtra("url"));
        assertTrue(((ViewGroup) row(grid, 7)).getChildAt(0).isSelected());
    }
}
