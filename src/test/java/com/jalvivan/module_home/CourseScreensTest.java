package com.jalvivan.module_home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.View.MeasureSpec;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.fenrara.standin.StandInServer;
import com.jalvivan.libbasecoreui.constants.AppConfigInfo;
import com.jalvivan.libbasecoreui.user.UserInfoUtils;
import com.jalvivan.libbasecoreui.widget.MyActionBar;
import com.jalvivan.module_home.activity.ChipListActivity;
import com.jalvivan.module_home.activity.CoursePageV2Activity;
import com.jalvivan.module_home.activity.CourseVideoActivity;
import com.jalvivan.module_home.activity.StudyCardActivity;
import com.jalvivan.module_home.activity.StudyCardDetailActivity;
import com.jalvivan.module_home.activity.WebUrlActivity;
import com.jalvivan.module_home.fragment.CoursePageV2Fragment;
import com.tencent.mmkv.MMKV;
import com.wellemex.libdatarepository.bean.UserInfoBean;
import com.wellemex.librecyclerview.widget.RefreshRecyclerViewLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowVideoView;

import java.util.function.BooleanSupplier;

/** Course tab, video, article, study cards and chess records against the server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class CourseScreensTest {

    @Before
    public void setUp() {
        // The server must be running and `BASE_URL` set before any screen loads, so that every
        // request goes to it.
        AppConfigInfo.BASE_URL = StandInServer.start();
        // Removes the pay switch before each test.
        MMKV.defaultMMKV().removeValueForKey("key_pay");
        // User id 10001 with type "0" passes the login check for the course tab.
        UserInfoBean user = new UserInfoBean();
        user.id = "10001";
        user.type = "0";
        UserInfoUtils.getInstance().setUserInfo(user);
    }

    /**
     * Tries up to 200 times with 50 ms sleeps, about 10 seconds in all. Each try idles the main
     * looper first, so callbacks posted from network threads run before `done` is checked.
     */
    private static void await(String what, BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (done.getAsBoolean()) {
                return;
            }
            Thread.sleep(50);
        }
        throw new AssertionError("never happened: " + what);
    }

    private static int count(RecyclerView rv) {
        // A list without an adapter counts as empty, so `await` can poll before the adapter is
        // attached.
        return rv.getAdapter() == null ? 0 : rv.getAdapter().getItemCount();
    }

    private static View row(RecyclerView rv, int position) {
        // Lays the list out at an exact width of 1080 and at most 5000 high, so that rows get
        // bound. A position that is not laid out gives a null holder here.
        rv.measure(MeasureSpec.makeMeasureSpec(1080, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(5000, MeasureSpec.AT_MOST));
        rv.layout(0, 0, 1080, rv.getMeasuredHeight());
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    private static Intent started(Class<? extends Activity> target) {
        // Takes the next started intent off the queue and checks that it targets the given
        // activity class.
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull("nothing was started", intent);
        assertEquals(target.getName(), intent.getComponent().getClassName());
        return intent;
    }

    private static String title(Activity activity) {
        // The title is read from the `MyActionBar` title text view, not from the activity's own
        // title.
        return ((TextView) ((MyActionBar) activity.findViewById(R.id.myActionBar)).findViewById(R.id.mab_tv_title)).getText().toString();
    }

    private CoursePageV2Fragment courseTab() throws InterruptedException {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        CoursePageV2Fragment fragment = new CoursePageV2Fragment();
        // `commitNow` attaches the fragment and creates its view before `requireView` is called.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        RecyclerView courses = fragment.requireView().findViewById(R.id.recyclerView);
        RecyclerView articles = fragment.requireView().findViewById(R.id.qxRecyclerView);
        await("course tab loaded", () -> count(courses) == 4 && count(articles) == 4);
        return fragment;
    }

    @Test
    public void courseOpensItsVideo() throws Exception {
        CoursePageV2Fragment tab = courseTab();
        View first = row(tab.requireView().findViewById(R.id.recyclerView), 0);
        assertEquals("围棋入门第一课", ((TextView) first.findViewById(R.id.tvName)).getText().toString());
        first.performClick();
        // The course row passes its id as the string "170" in the `type` extra.
        assertEquals("170", started(CourseVideoActivity.class).getStringExtra("type"));
    }

    @Test
    public void videoScreenPlaysTheFirstChildWithItsTitle() throws Exception {
        CourseVideoActivity activity = Robolectric.buildActivity(CourseVideoActivity.class,
                new Intent().putExtra("type", "170")).setup().get();
        VideoView video = activity.findViewById(R.id.videoView);
        // The video URI is set only after the course data arrives. The first child's file is
        // 170-1.mp4, and its title heads the action bar.
        await("video set", () -> shadowOf(video).getVideoURIString() != null);
        assertTrue(shadowOf(video).getVideoURIString().endsWith("/static/video/170-1.mp4"));
        assertEquals(ShadowVideoView.START, shadowOf(video).getCurrentVideoState());
        assertEquals("第1节 认识棋盘", title(activity));
    }

    @Test
    public void courseWithoutVideoSaysSo() throws Exception {
        // An id the server has no course for shows the empty note and never sets a video URI.
        CourseVideoActivity activity = Robolectric.buildActivity(CourseVideoActivity.class,
                new Intent().putExtra("type", "999999")).setup().get();
        await("empty note", () -> activity.findViewById(R.id.tvEmpty).getVisibility() == View.VISIBLE);
        assertEquals(null, shadowOf((VideoView) activity.findViewById(R.id.videoView)).getVideoURIString());
    }

    @Test
    public void articleOpensItsPage() throws Exception {
        CoursePageV2Fragment tab = courseTab();
        row(tab.requireView().findViewById(R.id.qxRecyclerView), 0).performClick();
        Intent page = started(WebUrlActivity.class);
        assertEquals("详情", page.getStringExtra("title"));
        assertTrue(page.getStringExtra("url").endsWith("/pages/article/1751"));
    }

    @Test
    public void notLoggedInCourseDoesNotPlay() throws Exception {
        CoursePageV2Fragment tab = courseTab();
        // Clears the user after the tab has loaded, so only the click itself is gated. The test
        // passes if nothing starts or if a screen other than the video screen starts.
        UserInfoUtils.getInstance().setUserInfo(null);
        row(tab.requireView().findViewById(R.id.recyclerView), 0).performClick();
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertTrue(next == null || !CourseVideoActivity.class.getName().equals(next.getComponent().getClassName()));
    }

    @Test
    public void studyCardChapterPagesThrough() throws Exception {
        StudyCardActivity cards = Robolectric.buildActivity(StudyCardActivity.class).setup().get();
        RecyclerView grid = ((RefreshRecyclerViewLayout) cards.findViewById(R.id.recyclerViewLayout)).getRecyclerView();
        await("chapters", () -> count(grid) == 4);
        row(grid, 0).performClick();
        StudyCardDetailActivity detail = Robolectric.buildActivity(StudyCardDetailActivity.class,
                started(StudyCardDetailActivity.class)).setup().get();
        // Chapter titles are awaited because each page loads from the server. Next moves forward
        // and previous moves back.
        await("first chapter", () -> "棋盘与棋子 (1)".equals(title(detail)));
        assertEquals(View.VISIBLE, detail.findViewById(R.id.indicator).getVisibility());

        detail.findViewById(R.id.btnNext).performClick();
        await("second chapter", () -> "气与提子 (1)".equals(title(detail)));
        detail.findViewById(R.id.btnPre).performClick();
        await("back to the first", () -> "棋盘与棋子 (1)".equals(title(detail)));
        // Pressing previous on the first chapter leaves the title unchanged.
        detail.findViewById(R.id.btnPre).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("棋盘与棋子 (1)", title(detail));
    }

    @Test
    public void chessRecordsListLoads() throws Exception {
        ChipListActivity activity = Robolectric.buildActivity(ChipListActivity.class).setup().get();
        RecyclerView grid = ((RefreshRecyclerViewLayout) activity.findViewById(R.id.recyclerViewLayout)).getRecyclerView();
        await("records", () -> count(grid) == 4);
        View first = row(grid, 0);
        // In a record row, child 1 holds the title. Clicking child 0 shows the `llBig` view.
        assertEquals("名局赏析：镇神头", ((TextView) ((ViewGroup) first).getChildAt(1)).getText().toString());
        ((ViewGroup) first).getChildAt(0).performClick();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.llBig).getVisibility());
    }

    @Test
    public void courseSectionShowsKnowledgePageWithoutItsOwnTitle() throws Exception {
        ActivityController<CoursePageV2Activity> controller = Robolectric.buildActivity(CoursePageV2Activity.class,
                new Intent().putExtra("title", "课程")).setup();
        CoursePageV2Activity activity = controller.get();
        // Flushes the fragment transaction posted during setup, so the page's views exist.
        shadowOf(Looper.getMainLooper()).idle();
        View page = activity.findViewById(R.id.frameLayout);
        RecyclerView cards = page.findViewById(R.id.xxRecyclerView);
        await("knowledge page", () -> count(cards) == 3);
        // Inside this screen the knowledge page hides its own title and the action bar shows the
        // `title` extra instead.
        assertEquals(View.GONE, page.findViewById(R.id.tvTitle).getVisibility());
        assertEquals("课程", title(activity));

        // Recreated by the system, it shows the restored page alone.
        controller.recreate();
        // A page added again on top of the restored one would make the count 2.
        assertEquals(1, ((ViewGroup) controller.get().findViewById(R.id.frameLayout)).getChildCount());
    }
}
