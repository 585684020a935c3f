package com.brareno.mvvm.pictureselector.widget.longimage;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;

/**
 * Decodes the whole image in one call and reports failure by throwing.
 */
public interface ImageDecoder {

    /**
     * Decode an image.
     *
     * @param context Context.
     * @param uri     URI.
     * @return Decoded bitmap
     * @throws Exception if decoding fails.
     */
    Bitmap decode(Context context, Uri uri) throws Exception;

}
