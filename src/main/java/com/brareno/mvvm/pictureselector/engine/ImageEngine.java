package com.brareno.mvvm.pictureselector.engine;

import android.content.Context;
import android.widget.ImageView;

import androidx.annotation.NonNull;

/**
 * Loads pictures for the picker grid and the preview. The app supplies one (GlideEngine), so the
 * selector itself carries no image library.
 */
public interface ImageEngine {

    /**
     * Shows the picture (or a video's first frame) at url, a file path, content uri or http url.
     */
    void loadImage(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView);
}
