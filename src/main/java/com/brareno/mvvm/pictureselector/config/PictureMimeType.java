package com.brareno.mvvm.pictureselector.config;

import android.text.TextUtils;

/**
 * Choose modes for PictureSelector.openGallery and the media kind of a mime type.
 */
public final class PictureMimeType {

    private PictureMimeType() {
    }

    /**
     * Pictures and videos.
     */
    public static int ofAll() {
        return PictureConfig.TYPE_ALL;
    }

    /**
     * Pictures only.
     */
    public static int ofImage() {
        return PictureConfig.TYPE_IMAGE;
    }

    /**
     * The kind of a mime type: TYPE_VIDEO (2) for "video/...", TYPE_AUDIO (3) for "audio/...",
     * else TYPE_IMAGE (1), also for an empty one.
     */
    public static int getMimeType(String mimeType) {
        if (TextUtils.isEmpty(mimeType)) {
            return PictureConfig.TYPE_IMAGE;
        }
        if (mimeType.startsWith("video")) {
            return PictureConfig.TYPE_VIDEO;
        } else if (mimeType.startsWith("audio")) {
            return PictureConfig.TYPE_AUDIO;
        }
        return PictureConfig.TYPE_IMAGE;
    }

    /**
     * True for "image/gif", which is never compressed or cut (that would lose the animation).
     */
    public static boolean isGif(String mimeType) {
        return "image/gif".equals(mimeType);
    }
}
