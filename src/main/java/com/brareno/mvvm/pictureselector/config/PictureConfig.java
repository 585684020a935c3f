package com.brareno.mvvm.pictureselector.config;

/**
 * Constants of the picker: selection modes and media kinds.
 */
public final class PictureConfig {

    /** One item at most; a new pick replaces the old one. */
    public static final int SINGLE = 1;
    /** Up to maxSelectNum items. */
    public static final int MULTIPLE = 2;

    public static final int TYPE_ALL = 0;
    public static final int TYPE_IMAGE = 1;
    public static final int TYPE_VIDEO = 2;
    public static final int TYPE_AUDIO = 3;

    private PictureConfig() {
    }
}
