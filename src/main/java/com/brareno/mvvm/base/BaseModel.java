/*
 * IModel base with an empty onCleared; subclasses override it when they hold resources to release.
 */
package com.brareno.mvvm.base;

public class BaseModel implements IModel {

    @Override
    public void onCleared() {

    }
}
