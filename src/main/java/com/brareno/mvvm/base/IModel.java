/*
 * Model contract with one cleanup hook, which is tied to the lifecycle of the ViewModel that owns
 * the model.
 */
package com.brareno.mvvm.base;

public interface IModel {
    /**
     * ViewModel 销毁时会执行
     */
    void onCleared();
}
