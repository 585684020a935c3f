/*
 * Callback contract for loading a bitmap: success delivers the bitmap with its EXIF info, the
 * input path and an optional output path, and failure delivers the exception.
 */
package com.brareno.mvvm.pictureselector.ucrop.callback;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brareno.mvvm.pictureselector.ucrop.model.ExifInfo;

public interface BitmapLoadCallback {

    void onBitmapLoaded(@NonNull Bitmap bitmap, @NonNull ExifInfo exifInfo, @NonNull String imageInputPath, @Nullable String imageOutputPath);

    void onFailure(@NonNull Exception bitmapWorkerException);

}
