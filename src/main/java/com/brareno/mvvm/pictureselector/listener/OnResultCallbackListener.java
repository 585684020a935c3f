package com.brareno.mvvm.pictureselector.listener;

import java.util.List;

/**
 * Receives the outcome of a picker opened with PictureSelectionModel.forResult.
 */
public interface OnResultCallbackListener<T> {

    /**
     * The confirmed selection, in the order it was picked.
     */
    void onResult(List<T> result);

    /**
     * The picker was closed without confirming.
     */
    void onCancel();
}
