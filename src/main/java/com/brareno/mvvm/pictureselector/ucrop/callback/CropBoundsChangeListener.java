/*
 * Listener told the new crop aspect ratio each time it changes.
 */
package com.brareno.mvvm.pictureselector.ucrop.callback;

public interface CropBoundsChangeListener {

    void onCropAspectRatioChanged(float cropRatio);

}
