/*
 * Banner adapter for one chapter's pages: each ResExtBean shows its coverImgUrl, loaded by Glide
 * through DataBindingUtils.onDisplayImage.
 */
package com.jalvivan.module_home.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.jalvivan.libbasecoreui.utils.DataBindingUtils;
import com.wellemex.libdatarepository.bean.ResExtBean;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;

import java.util.List;

/**
 * Banner pages of one study-card chapter: each page shows its coverImgUrl.
 */
public class Image2Adapter extends BannerImageAdapter<ResExtBean> {

    public Image2Adapter(List<ResExtBean> list, Context context) {
        super(list);
    }

    @Override
    public void onBindView(BannerImageHolder holder, ResExtBean data, int position, int size) {
        // FIT_CENTER shows the whole picture scaled to fit, leaving margins instead of cropping
        // when the aspect ratio differs.
        holder.imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        DataBindingUtils.onDisplayImage(holder.imageView, data.coverImgUrl);
    }
}
