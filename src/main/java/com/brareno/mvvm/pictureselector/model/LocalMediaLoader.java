/*
 * Reads picture and video rows from the media store into LocalMedia objects and merges them into
 * one list, newest first. load chooses which tables to query from the choose mode. query appends
 * each table's rows to the one shared list. The getString and getLong helpers turn absent columns
 * or null cells into null or 0. A query that fails or returns no cursor adds nothing instead of
 * throwing, so the result may be empty.
 */
package com.brareno.mvvm.pictureselector.model;

import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.text.TextUtils;

import com.brareno.mvvm.pictureselector.config.PictureConfig;
import com.brareno.mvvm.pictureselector.entity.LocalMedia;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Reads the device's pictures and videos from the media store, newest first.
 */
public final class LocalMediaLoader {

    private LocalMediaLoader() {
    }

    /**
     * The media of the given choose mode (PictureMimeType.ofAll/ofImage): pictures, videos or
     * both, sorted by date modified, newest first. Empty when the store can't be read.
     */
    public static List<LocalMedia> load(Context context, int chooseMode) {
        // One list is filled by both queries and sorted once afterwards, so pictures and videos
        // interleave by date.
        List<LocalMedia> list = new ArrayList<>();
        ContentResolver resolver = context.getContentResolver();
        // TYPE_ALL (0) passes both checks and reads both tables, TYPE_IMAGE (1) skips videos, and
        // TYPE_VIDEO (2) skips pictures.
        if (chooseMode != PictureConfig.TYPE_VIDEO) {
            query(resolver, MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/jpeg", list);
        }
        if (chooseMode != PictureConfig.TYPE_IMAGE) {
            query(resolver, MediaStore.Video.Media.EXTERNAL_CONTENT_URI, "video/mp4", list);
        }
        // Each cursor is sorted on its own, so the merged list needs this sort. Equal dates fall
        // back to id, descending: two items both dated 1000 with ids 5 and 7 come out 7, then 5.
        Collections.sort(list, (a, b) -> {
            int c = Long.compare(b.getDateModified(), a.getDateModified());
            return c != 0 ? c : Long.compare(b.getId(), a.getId());
        });
        return list;
    }

    private static void query(ContentResolver resolver, Uri uri, String defaultMime, List<LocalMedia> out) {
        String[] projection = {
                MediaStore.MediaColumns._ID,
                MediaStore.MediaColumns.DATA,
                MediaStore.MediaColumns.DISPLAY_NAME,
                MediaStore.MediaColumns.MIME_TYPE,
                MediaStore.MediaColumns.SIZE,
                MediaStore.MediaColumns.DATE_MODIFIED,
                MediaStore.Video.VideoColumns.DURATION};
        // Dropping the last entry removes only DURATION because it is listed last in the
        // projection.
        if (uri.equals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI)) {
            // The images table has no duration column.
            String[] p = new String[projection.length - 1];
            System.arraycopy(projection, 0, p, 0, p.length);
            projection = p;
        }
        Cursor cursor;
        try {
            cursor = resolver.query(uri, projection, null, null,
                    MediaStore.MediaColumns.DATE_MODIFIED + " DESC");
        } catch (RuntimeException e) {
            // No permission, or no media store on this device.
            return;
        }
        // A null cursor is treated like an empty table.
        if (cursor == null) {
            return;
        }
        try {
            while (cursor.moveToNext()) {
                long id = getLong(cursor, MediaStore.MediaColumns._ID);
                String data = getString(cursor, MediaStore.MediaColumns.DATA);
                // Without a file path on disk, the item is addressed by a content uri made from
                // the table uri plus the row id.
                String path = TextUtils.isEmpty(data) ? ContentUris.withAppendedId(uri, id).toString() : data;
                String name = getString(cursor, MediaStore.MediaColumns.DISPLAY_NAME);
                // Falls back to the last path segment, which for a content uri is the row id.
                if (TextUtils.isEmpty(name)) {
                    name = new File(path).getName();
                }
                String mime = getString(cursor, MediaStore.MediaColumns.MIME_TYPE);
                LocalMedia media = new LocalMedia();
                media.setId(id);
                media.setPath(path);
                media.setRealPath(path);
                media.setOriginalPath(path);
                media.setFileName(name);
                media.setMimeType(TextUtils.isEmpty(mime) ? defaultMime : mime);
                media.setSize(getLong(cursor, MediaStore.MediaColumns.SIZE));
                media.setDateModified(getLong(cursor, MediaStore.MediaColumns.DATE_MODIFIED));
                // Pictures never project DURATION, so getLong finds index -1 and their duration is
                // 0.
                media.setDuration(getLong(cursor, MediaStore.Video.VideoColumns.DURATION));
                out.add(media);
            }
        } finally {
            // Closing in finally releases the cursor even when reading a row throws.
            cursor.close();
        }
    }

    /**
     * A column the cursor may lack reads as null.
     */
    private static String getString(Cursor cursor, String column) {
        int index = cursor.getColumnIndex(column);
        // A negative index means the column is not in this cursor's projection.
        return index < 0 || cursor.isNull(index) ? null : cursor.getString(index);
    }

    private static long getLong(Cursor cursor, String column) {
        int index = cursor.getColumnIndex(column);
        return index < 0 || cursor.isNull(index) ? 0 : cursor.getLong(index);
    }
}
