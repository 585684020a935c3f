package com.brareno.mvvm.pictureselector.widget.longimage;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.graphics.Rect;
import android.net.Uri;

/**
 * Call init first and check isReady before each decodeRegion; once recycle is called, no more
 * regions should be decoded. A sample size of 4 turns a 400x400 region into about 100x100.
 */
public interface ImageRegionDecoder {

    /**
     * Initialise the decoder.
     *
     * @param context Context.
     * @param uri     URI of the image to be loaded.
     * @return Image dimensions.
     * @throws Exception if initialisation failed.
     */
    Point init(Context context, Uri uri) throws Exception;

    /**
     * Decode a region of the image with the given sample size.
     *
     * @param sRect      Rectangle to decode.
     * @param sampleSize Sample size for subsampling (i.e. using every nth pixel).
     * @return The decoded region.
     */
    Bitmap decodeRegion(Rect sRect, int sampleSize);

    /**
     * Check that {@link #decodeRegion(Rect, int)} is safe to call.
     *
     * @return true if ready to decode a region.
     */
    boolean isReady();

    /**
     * Release the resources held by the decoder.
     */
    void recycle();

}
