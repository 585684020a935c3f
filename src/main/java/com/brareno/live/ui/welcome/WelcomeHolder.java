/*
 * Shows one of three page views inside the welcome layout, chosen by the bound string key.
 */
package com.brareno.live.ui.welcome;

import android.view.View;

import com.brareno.live.R;
import com.zhpan.bannerview.BaseViewHolder;

public class WelcomeHolder extends BaseViewHolder<String> {

    public WelcomeHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void bindData(String data, int position, int pageSize) {

        // All three are hidden first because a holder can be reused for a different page. Without
        // this step, an earlier page's view would stay visible.
        findView(R.id.banner_one).setVisibility(View.GONE);
        findView(R.id.banner_two).setVisibility(View.GONE);
        findView(R.id.banner_three).setVisibility(View.GONE);
        if (data.equals("one")) {
            findView(R.id.banner_one).setVisibility(View.VISIBLE);
        } else if (data.equals("two")) {
            findView(R.id.banner_two).setVisibility(View.VISIBLE);
        } else {
            findView(R.id.banner_three).setVisibility(View.VISIBLE);
        }


    }
}
