/*
 * Shows a two-column grid of sub-categories for the parent id passed in the fragment arguments.
 * The items are loaded through the view model as a single page. Tapping an item opens
 * ExerciseSubListActivity with the item's type, name and detail, unless its total is 0. The
 * fragment also listens for EventBus events on the main thread and reloads the grid when an event
 * with code 1013 arrives.
 */
package com.jalvivan.module_home.fragment;

import android.content.Intent;

import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.ConvertUtils;
import com.jalvivan.lib_data.entity.eventbus.EventEntity;
import com.jalvivan.libbasecoreui.utils.BuriedPointStatisticsUtil;
import com.jalvivan.libbasecoreui.utils.ToastUtils;
import com.jalvivan.libbasecoreui.widget.GridSpacingItemDecoration;
import com.jalvivan.module_home.R;
import com.jalvivan.module_home.activity.ExerciseSubListActivity;
import com.jalvivan.module_home.databinding.FragmentExerciseSubBinding;
import com.jalvivan.module_home.model.ExerciseSubModel;
import com.jalvivan.module_home.view.ExerciseSubView;
import com.wellemex.libcore.mvvm.factory.CreateViewModel;
import com.wellemex.libcore.mvvm.view.BaseMVVMFragment;
import com.wellemex.libdatarepository.bean.ExerciseSubBean;
import com.wellemex.librecyclerview.adapter.BaseBindingItemPresenter;
import com.wellemex.librecyclerview.adapter.SingleTypeBindingAdapter;
import com.wellemex.librecyclerview.builder.RecyclerLoadParamsBuilder;
import com.wellemex.librecyclerview.listener.RecyclerViewLoadNetConfig;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@CreateViewModel(ExerciseSubModel.class)
public class ExerciseSubFragment extends BaseMVVMFragment<ExerciseSubModel, FragmentExerciseSubBinding> implements ExerciseSubView, BaseBindingItemPresenter<ExerciseSubBean> {
    /**
     * Created with null data; the recycler layout fills it once firstLoad or refresh gets a
     * response.
     */
    private SingleTypeBindingAdapter adapter;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_exercise_sub;
    }

    @Override
    public void initView() {
        // Read once and captured by the load config below, so the arguments must be set and carry
        // "id" before the view is built.
        String id = getArguments().getString("id");
        mBinding.recyclerViewLayout.addItemDecoration(new GridSpacingItemDecoration(2, ConvertUtils.dp2px(10), false));
        adapter = new SingleTypeBindingAdapter<>(mActivity, null, R.layout.item_exercise_sub);
        adapter.setItemPresenter(this);
        // The map and pageIndex are ignored: every load, including later refreshes, sends
        // {"param": {"parentId": id}}, so each request fetches the same whole list.
        mBinding.recyclerViewLayout.setRefreshRecyclerNetConfig(new RecyclerViewLoadNetConfig<List<ExerciseSubBean>>() {
            @Override
            public Observable<List<ExerciseSubBean>> getNetObservable(Map<String, Object> map, int pageIndex) {
                Map<String, Object> jsonMap = new HashMap<>();
                Map<String, String> paramMap = new HashMap<>();
                paramMap.put("parentId", id);
                jsonMap.put("param", paramMap);
                return mViewModel.getCateGoryWqList(jsonMap);
            }
        });
        mBinding.recyclerViewLayout.setRootViewBackgroundRes(R.color.color_f2);
        mBinding.recyclerViewLayout.setRecyclerViewBackgroundRes(R.color.color_f2);
        // Load-more is off, so only the first page is ever requested; the two-column span matches
        // the two-column spacing decoration above.
        mBinding.recyclerViewLayout.firstLoad(new RecyclerLoadParamsBuilder()
                .layoutManager(new GridLayoutManager(mActivity, 2))
                .isLoadMore(false).adapter(adapter)
                .build());

    }

    @Override
    public void initData() {

    }

    @Override
    public void onItemClick(int position, ExerciseSubBean item) {
        // The event is logged before the total check, so taps on empty items are counted too.
        BuriedPointStatisticsUtil.INSTANCE.onActionBuried(mActivity, "practice_module");
        // An item with a total of 0 only shows a toast and does not navigate.
        if (item.total == 0) {
            ToastUtils.showShort("内容正在更新中，敬请期待~");
            return;
        }
        Intent intent = new Intent(mActivity, ExerciseSubListActivity.class);
        intent.putExtra("type", item.type);
        intent.putExtra("title", item.name);
        intent.putExtra("detail", item.detail);
        startActivity(intent);
    }

    @Override
    public void initEvent() {

    }

    @Override
    protected boolean isRegisterEvent() {
        // Opting into the base class's event registration is what lets event() below receive
        // posts.
        return true;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void event(EventEntity eventEntity) {
        // All other event codes are ignored.
        if (eventEntity.getCode() == 1013) {
            mBinding.recyclerViewLayout.refresh();
        }
    }
}
