/*
 * Stand-in for com.zhpan.bannerview (BannerViewPager), which Maven Central doesn't serve: only the
 * members the app calls. It pages the adapter's items for real through a ViewPager2.
 */
package com.zhpan.bannerview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.widget.ViewPager2;

import java.util.List;

public class BannerViewPager<T, VH extends BaseViewHolder<T>> extends FrameLayout {
    private final ViewPager2 mViewPager;
    private BaseBannerAdapter<T, VH> mAdapter;

    public BannerViewPager(Context context) {
        this(context, null);
    }

    public BannerViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        mViewPager = new ViewPager2(context);
        addView(mViewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public BannerViewPager<T, VH> setAdapter(BaseBannerAdapter<T, VH> adapter) {
        mAdapter = adapter;
        return this;
    }

    /** The pager has no auto-play to stop with the lifecycle, so this only keeps the call chain. */
    public BannerViewPager<T, VH> setLifecycleRegistry(Lifecycle lifecycle) {
        return this;
    }

    public BannerViewPager<T, VH> registerOnPageChangeCallback(ViewPager2.OnPageChangeCallback callback) {
        mViewPager.registerOnPageChangeCallback(callback);
        return this;
    }

    /** Shows the items: the adapter binds one page per item. */
    public void create(List<T> data) {
        mAdapter.setData(data);
        mViewPager.setAdapter(mAdapter);
    }
}
