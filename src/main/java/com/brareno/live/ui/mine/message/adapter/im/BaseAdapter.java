package com.brareno.live.ui.mine.message.adapter.im;

/**
 * 适配器基类，此类实现者应具有双重身份，既
 * 作为适配其数据源，也作为数据提供者，向Item泄漏
 * 如何显示具体布局元素的信息。
 *
 * @see BaseItem.Helper
 */
public interface BaseAdapter {

    /**
     * 返回适配器持有的Item总数。
     *
     * @return 适配器持有的Item总数
     */
    int getItemCount();

    /**
     * 返回适配器指定位置的Item。
     *
     * @param position 要查询的Item位置
     * @return 适配器指定位置的Item
     */
    BaseItem getItem(int position);
}
