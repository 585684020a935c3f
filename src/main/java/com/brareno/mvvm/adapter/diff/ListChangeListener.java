/*
 * Callback that receives both the previous list and the new one after a list change.
 */
package com.brareno.mvvm.adapter.diff;

import java.util.List;

public interface ListChangeListener<T> {
    void onCurrentListChanged(List<T> previousList, List<T> currentList);
}
