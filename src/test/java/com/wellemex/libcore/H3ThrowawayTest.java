package com.wellemex.libcore;

import static org.junit.Assert.*;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.galtalio.moudle.weiqi.R;
import com.galtalio.moudle.weiqi.databinding.ActivityGameGoBinding;
import com.galtalio.moudle.weiqi.databinding.FragmentAigameBinding;
import com.wellemex.libcore.base.BaseFragmentAdapter;
import com.wellemex.libcore.mvvm.factory.CreateViewModel;
import com.wellemex.libcore.mvvm.view.BaseMVVMActivity;
import com.wellemex.libcore.mvvm.view.BaseMVVMFragment;
import com.wellemex.libcore.mvvm.view.BaseMVVMView;
import com.wellemex.libcore.mvvm.viewmodel.BaseViewModel;
import com.wellemex.librecyclerview.adapter.SingleTypeBindingAdapter;
import com.wellemex.librecyclerview.builder.RecyclerLoadParamsBuilder;
import com.wellemex.librecyclerview.listener.RecyclerViewLoadNetConfig;
import com.wellemex.librecyclerview.widget.RefreshRecyclerViewLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import io.reactivex.Observable;

@RunWith(RobolectricTestRunner.class)
public class H3ThrowawayTest {
    public static class M extends BaseViewModel<BaseMVVMView> {
        String seen() { return mView.getFragmentActivity().getClass().getSimpleName(); }
    }

    @CreateViewModel(M.class)
    public static class A extends BaseMVVMActivity<M, ActivityGameGoBinding> {
        List<String> calls = new ArrayList<>();
        @Override public int getLayoutId() { return R.layout.activity_game_go; }
        @Override public void initView() { calls.add("view:" + (mBinding != null) + ":" + mViewModel.seen()); }
        @Override public void initData() { calls.add("data"); }
        @Override public void initEvent() { calls.add("event"); }
    }

    @CreateViewModel(M.class)
    public static class F extends BaseMVVMFragment<M, FragmentAigameBinding> {
        List<String> calls = new ArrayList<>();
        @Override public int getLayoutId() { return R.layout.fragment_aigame; }
        @Override public void initView() { calls.add("view:" + (mBinding.getRoot() == getView()) + ":" + mViewModel.seen()); }
        @Override public void initData() { calls.add("data"); }
        @Override public void initEvent() { calls.add("event"); }
    }

    @Test
    public void activityAndFragment() {
        A a = Robolectric.buildActivity(A.class).setup().get();
        assertEquals(Arrays.asList("view:true:A", "data", "event"), a.calls);
        F f = new F();
        a.getSupportFragmentManager().beginTransaction().add(android.R.id.content, f).commitNow();
        assertEquals(Arrays.asList("view:true:A", "data", "event"), f.calls);
    }

    @Test
    public void pagerShowsNewPages() {
        FragmentActivity act = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        ViewPager pager = new ViewPager(act);
        pager.setId(View.generateViewId());
        act.setContentView(pager);
        List<Fragment> first = Arrays.asList(new Fragment(), new Fragment());
        pager.setAdapter(new BaseFragmentAdapter(act.getSupportFragmentManager(), Arrays.asList("a", "b"), first, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT));
        pager.measure(100, 100); pager.layout(0, 0, 100, 100);
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
        assertTrue(first.get(0).isAdded());
        List<Fragment> second = Arrays.asList(new Fragment(), new Fragment());
        pager.setAdapter(new BaseFragmentAdapter(act.getSupportFragmentManager(), Arrays.asList("c", "d"), second, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT));
        pager.measure(100, 100); pager.layout(0, 0, 100, 100);
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
        assertFalse(first.get(0).isAdded());
        assertTrue(second.get(0).isAdded());
        assertTrue(second.get(1).isAdded());
    }

    @Test
    public void paging() {
        FragmentActivity act = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        RefreshRecyclerViewLayout l = new RefreshRecyclerViewLayout(act);
        List<Object> pages = new ArrayList<>();
        l.setRefreshRecyclerNetConfig(new RecyclerViewLoadNetConfig<List<Integer>>() {
            @Override public Observable<List<Integer>> getNetObservable(Map<String, Object> p, int page) {
                pages.add(p.get("pageNum") + "/" + p.get("pageSize") + "/" + page);
                List<Integer> r = new ArrayList<>();
                for (int i = 0; i < (page < 3 ? 10 : 3); i++) r.add(page * 100 + i);
                return Observable.just(r);
            }
        });
        SingleTypeBindingAdapter<Integer, ?> ad = new SingleTypeBindingAdapter<>(act, null, R.layout.fragment_aigame);
        l.firstLoad(new RecyclerLoadParamsBuilder().layoutManager(new LinearLayoutManager(act)).adapter(ad).build());
        assertEquals(10, ad.getListData().size());
        l.loadNextPage(); l.loadNextPage(); l.loadNextPage();
        assertEquals(23, ad.getListData().size());
        assertEquals(Arrays.asList("1/10/1", "2/10/2", "3/10/3"), pages);
        assertTrue(ad.getListData() instanceof ArrayList);
        l.refresh();
        assertEquals(10, ad.getListData().size());
        assertEquals(Integer.valueOf(100), ad.getListData().get(0));
    }
}
