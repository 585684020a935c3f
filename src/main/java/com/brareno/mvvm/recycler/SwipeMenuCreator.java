package com.brareno.mvvm.recycler;

import com.yanzhenjie.recyclerview.SwipeMenu;

/**
 * Fills the left and right menus for one item; viewType lets each item type get different menus.
 */
public interface SwipeMenuCreator {

    /**
     * 菜单创建者
     *
     * @param leftMenu  左边菜单
     * @param rightMenu 右边菜单
     * @param viewType  itemViewType 类型
     */
    void onCreateMenu(SwipeMenu leftMenu, SwipeMenu rightMenu, int viewType);

}
