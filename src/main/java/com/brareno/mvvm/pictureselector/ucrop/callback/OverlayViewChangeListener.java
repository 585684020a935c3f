/*
 * Listener for overlay edits, receiving the updated crop rectangle and translation deltas.
 */
package com.brareno.mvvm.pictureselector.ucrop.callback;

import android.graphics.RectF;

public interface OverlayViewChangeListener {

    void onCropRectUpdated(RectF cropRect);

    void postTranslate(float deltaX, float deltaY);

}
