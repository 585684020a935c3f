/*
 * Three setup hooks a screen implements: one for parameters, one for data and one for observers of
 * view state.
 */
package com.brareno.mvvm.base;

public interface IBaseView {

    /**
     * 初始化参数
     */
    void initParam();

    /**
     * 初始化数据
     */
    void initData();

    /**
     * 初始化界面观察者的监听
     */
    void initViewObservable();

}
