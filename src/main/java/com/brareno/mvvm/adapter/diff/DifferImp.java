/*
 * Lets a list differ register a listener that hears whenever its current list is replaced.
 */
package com.brareno.mvvm.adapter.diff;

public interface DifferImp<T> {
    void addListListener(ListChangeListener<T> listener);
}
