// Stand-in for com.zsq.library.BottomMenuLayout (the library is not served by any registry): a bottom
// bar whose BottomMenuItem children are bound to the pages of a ViewPager, in order. Tapping an
// item shows its page; a page change selects its item and tells the listener.
package com.zsq.library;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

public class BottomMenuLayout extends LinearLayout {
    private final List<BottomMenuItem> items = new ArrayList<>();
    private final ViewPager.OnPageChangeListener pageListener = new ViewPager.SimpleOnPageChangeListener() {
        @Override
        public void onPageSelected(int position) {
            select(position, true);
        }
    };
    private ViewPager viewPager;
    private BottomMenuOnPageChangeListener listener;
    private int current = -1;

    public interface BottomMenuOnPageChangeListener {
        void onPageSelected(BottomMenuItem item, int oldIndex, int newIndex);
    }

    public BottomMenuLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    public void setViewPager(ViewPager pager) {
        if (viewPager != null) {
            viewPager.removeOnPageChangeListener(pageListener);
        }
        viewPager = pager;
        collectItems();
        pager.addOnPageChangeListener(pageListener);
        select(pager.getCurrentItem(), false);
    }

    public void setBottomMenuOnPageChangeListener(BottomMenuOnPageChangeListener listener) {
        this.listener = listener;
    }

    private void collectItems() {
        items.clear();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child instanceof BottomMenuItem) {
                int index = items.size();
                items.add((BottomMenuItem) child);
                child.setOnClickListener(v -> viewPager.setCurrentItem(index, false));
            }
        }
    }

    private void select(int index, boolean notify) {
        if (index < 0 || index >= items.size() || index == current) {
            return;
        }
        int old = current;
        current = index;
        for (int i = 0; i < items.size(); i++) {
            items.get(i).setSelected(i == index);
        }
        if (notify && listener != null) {
            listener.onPageSelected(items.get(index), old, index);
        }
    }
}
