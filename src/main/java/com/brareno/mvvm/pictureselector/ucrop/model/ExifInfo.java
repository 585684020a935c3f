package com.brareno.mvvm.pictureselector.ucrop.model;

/**
 * EXIF data of a loaded picture, handed to BitmapLoadCallback: its orientation tag, and the
 * rotation and mirroring that tag stands for.
 */
public class ExifInfo {

    public final int exifOrientation;
    public final int exifDegrees;
    public final int exifTranslation;

    public ExifInfo(int exifOrientation, int exifDegrees, int exifTranslation) {
        this.exifOrientation = exifOrientation;
        this.exifDegrees = exifDegrees;
        this.exifTranslation = exifTranslation;
    }
}
