/*
 * Callback contract for a crop run: success reports the output URI, size and offsets, and failure
 * reports the throwable.
 */
package com.brareno.mvvm.pictureselector.ucrop.callback;

import android.net.Uri;

import androidx.annotation.NonNull;

public interface BitmapCropCallback {

    void onBitmapCropped(@NonNull Uri resultUri, int imageWidth, int imageHeight, int offsetX, int offsetY);

    void onCropFailure(@NonNull Throwable t);

}
