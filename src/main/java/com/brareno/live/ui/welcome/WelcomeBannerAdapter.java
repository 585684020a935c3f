/*
 * Banner adapter for the welcome pages. It inflates banner_welcome for every page, wraps the view
 * in a WelcomeHolder, and passes each string key to that holder to bind.
 */
package com.brareno.live.ui.welcome;

import android.view.View;
import android.view.ViewGroup;

import com.brareno.live.R;
import com.zhpan.bannerview.BaseBannerAdapter;

public class WelcomeBannerAdapter extends BaseBannerAdapter<String, WelcomeHolder> {

    @Override
    protected void onBind(WelcomeHolder holder, String data, int position, int pageSize) {
        holder.bindData(data, position, pageSize);
    }

    @Override
    public WelcomeHolder createViewHolder(ViewGroup parent, View itemView, int viewType) {
        return new WelcomeHolder(itemView);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.banner_welcome;
    }

}
