/*
 * Feeds local image resource ids to a banner, one page per id.
 */
package com.jalvivan.libbasecoreui.adapter;

import android.widget.ImageView;

import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;

import java.util.List;

/**
 * Banner pages from drawable / mipmap ids.
 */
public class ImageAdapter extends BannerImageAdapter<Integer> {

    public ImageAdapter(List<Integer> resIds) {
        super(resIds);
    }

    @Override
    public void onBindView(BannerImageHolder holder, Integer res, int position, int size) {
        // Each page crops its image to fill the view, and the id is set directly as a resource.
        holder.imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        holder.imageView.setImageResource(res);
    }
}
