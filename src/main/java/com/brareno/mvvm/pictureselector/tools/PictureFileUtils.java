package com.brareno.mvvm.pictureselector.tools;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Decodes picked pictures and writes their cut and compressed copies to the app's cache.
 */
public final class PictureFileUtils {

    /** Longest side of a compressed picture, in pixels. */
    private static final int COMPRESS_MAX_SIDE = 1280;
    private static final int COMPRESS_QUALITY = 80;
    /** Longest side a cut copy is decoded at; keeps large camera pictures out of memory trouble. */
    private static final int CUT_MAX_SIDE = 4096;

    private PictureFileUtils() {
    }

    /**
     * Writes a JPEG copy of the picture at path with its longest side at most 1280 px. Returns the
     * copy's path, or null when path can't be decoded as a picture.
     */
    public static String compress(Context context, String path) {
        return writeJpeg(context, path, COMPRESS_MAX_SIDE, COMPRESS_QUALITY, "COMPRESS_");
    }

    /**
     * Writes the cut of the picture at path. The picker has no crop frame to drag, so the frame is
     * the whole picture, as the crop screen starts. Returns the copy's path, or null when path
     * can't be decoded.
     */
    public static String cut(Context context, String path) {
        return writeJpeg(context, path, CUT_MAX_SIDE, 100, "CUT_");
    }

    private static String writeJpeg(Context context, String path, int maxSide, int quality, String prefix) {
        Bitmap bitmap = decode(context, path, maxSide);
        if (bitmap == null) {
            return null;
        }
        if (Math.max(bitmap.getWidth(), bitmap.getHeight()) > maxSide) {
            float scale = (float) maxSide / Math.max(bitmap.getWidth(), bitmap.getHeight());
            Bitmap scaled = Bitmap.createScaledBitmap(bitmap,
                    Math.max(1, Math.round(bitmap.getWidth() * scale)),
                    Math.max(1, Math.round(bitmap.getHeight() * scale)), true);
            if (scaled != bitmap) {
                bitmap.recycle();
                bitmap = scaled;
            }
        }
        File dir = new File(context.getCacheDir(), "PictureSelector");
        if (!dir.exists() && !dir.mkdirs()) {
            bitmap.recycle();
            return null;
        }
        File out = new File(dir, prefix + System.currentTimeMillis() + "_" + System.nanoTime() % 100000 + ".jpg");
        try (OutputStream os = new FileOutputStream(out)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, os);
        } catch (IOException e) {
            return null;
        } finally {
            bitmap.recycle();
        }
        return out.getAbsolutePath();
    }

    /**
     * Decodes the picture at a file path or content uri, sampled down by powers of two while its
     * longest side stays above maxSide. Null when it isn't a readable picture.
     */
    public static Bitmap decode(Context context, String path, int maxSide) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        try (InputStream in = open(context, path)) {
            BitmapFactory.decodeStream(in, null, options);
        } catch (IOException | RuntimeException e) {
            return null;
        }
        if (options.outWidth <= 0 || options.outHeight <= 0) {
            return null;
        }
        int sample = 1;
        while (Math.max(options.outWidth, options.outHeight) / (sample * 2) >= maxSide) {
            sample *= 2;
        }
        options = new BitmapFactory.Options();
        options.inSampleSize = sample;
        try (InputStream in = open(context, path)) {
            return BitmapFactory.decodeStream(in, null, options);
        } catch (IOException | RuntimeException e) {
            return null;
        }
    }

    private static InputStream open(Context context, String path) throws IOException {
        if (path.startsWith("content://") || path.startsWith("file://")) {
            InputStream in = context.getContentResolver().openInputStream(Uri.parse(path));
            if (in == null) {
                throw new IOException("no stream for " + path);
            }
            return in;
        }
        return new FileInputStream(path);
    }
}
