package com.brareno.mvvm.recycler;

import com.yanzhenjie.recyclerview.SwipeMenuBridge;

/**
 * Receives the menu bridge and the adapter position of the item whose menu was clicked.
 */
public interface OnItemMenuClickListener {

    /**
     * 菜单单击回调
     *
     * @param menuBridge 菜单的桥梁
     * @param adapterPos position
     */
    void onItemClick(SwipeMenuBridge menuBridge, int adapterPos);

}
