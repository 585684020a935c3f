/*
 * Serves a media store for the picture picker to read. add writes a real file under DCIM/Camera
 * and records a row, keyed by column name, in the image or video list. query answers with those
 * rows, newest first, in the columns asked for. The store is empty at install and lasts as long as
 * this provider object.
 */
package com.brareno.live.driver;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;

import org.robolectric.Robolectric;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.imageio.ImageIO;

/**
 * Plays the device's media store (the "media" authority) as a person's gallery holds it: each
 * added picture or video is a file in DCIM/Camera and a row of MediaStore Images or Video, where
 * the picture picker's LocalMediaLoader queries.
 */
public class Gallery extends ContentProvider {
    /**
     * The columns returned when a query passes no projection.
     */
    private static final String[] COLUMNS = {
            MediaStore.MediaColumns._ID, MediaStore.MediaColumns.DATA, MediaStore.MediaColumns.DISPLAY_NAME,
            MediaStore.MediaColumns.MIME_TYPE, MediaStore.MediaColumns.SIZE, MediaStore.MediaColumns.DATE_MODIFIED,
            MediaStore.Video.VideoColumns.DURATION};
    /**
     * Fill colours, chosen by id modulo four: ids 1, 2, 3 and 4 take entries 1, 2, 3 and 0, so
     * pictures added in a row differ.
     */
    private static final Color[] COLOURS = {new Color(0x5E, 0xC1, 0xE3), new Color(0xEB, 0x8B, 0x7F),
            new Color(0x4C, 0xAF, 0x7D), new Color(0x7E, 0x6B, 0xD6)};

    /**
     * Rows are kept oldest first; query reverses them.
     */
    private final List<Map<String, Object>> images = new ArrayList<>();
    private final List<Map<String, Object>> videos = new ArrayList<>();
    /**
     * Images and videos share one counter, so an id is unique across both lists.
     */
    private long nextId = 1;

    /** Registers a new, empty media store for this run of the app. */
    public static Gallery install() {
        // Registered under the "media" authority, the one MediaStore URIs name, so the app's
        // queries reach this provider.
        return Robolectric.buildContentProvider(Gallery.class).create("media").get();
    }

    /**
     * Adds a small PNG picture, or a small MP4 video of 5 s, named NAME (or IMG_n.png /
     * VID_n.mp4) as the newest item. Returns its file.
     */
    public File add(boolean video, String name) throws IOException {
        long id = nextId++;
        if (name == null || name.isEmpty()) {
            // The default name takes the shared id, so the third item added, if it is a picture,
            // is IMG_3.png even when earlier items were videos.
            name = video ? "VID_" + id + ".mp4" : "IMG_" + id + ".png";
        }
        File dir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), "Camera");
        if (!dir.isDirectory() && !dir.mkdirs()) {
            throw new IOException("cannot create " + dir);
        }
        // A name already in DCIM/Camera has its file overwritten, and the store gets a second row
        // with the same path.
        File file = new File(dir, name);
        if (video) {
            try (OutputStream out = new FileOutputStream(file)) {
                // An MP4 header (ftyp box) and an empty media data box.
                out.write(new byte[]{0, 0, 0, 0x18, 'f', 't', 'y', 'p', 'i', 's', 'o', 'm', 0, 0, 2, 0,
                        'i', 's', 'o', 'm', 'm', 'p', '4', '1', 0, 0, 0, 8, 'm', 'd', 'a', 't'});
            }
        } else {
            // A 96-pixel square filled with one colour.
            BufferedImage picture = new BufferedImage(96, 96, BufferedImage.TYPE_INT_RGB);
            java.awt.Graphics2D g = picture.createGraphics();
            g.setColor(COLOURS[(int) (id % COLOURS.length)]);
            g.fillRect(0, 0, 96, 96);
            g.dispose();
            ImageIO.write(picture, "png", file);
        }
        Map<String, Object> row = new HashMap<>();
        row.put(MediaStore.MediaColumns._ID, id);
        row.put(MediaStore.MediaColumns.DATA, file.getAbsolutePath());
        row.put(MediaStore.MediaColumns.DISPLAY_NAME, name);
        row.put(MediaStore.MediaColumns.MIME_TYPE, video ? "video/mp4" : "image/png");
        // Read after the write, so the size matches the bytes on disk.
        row.put(MediaStore.MediaColumns.SIZE, file.length());
        // Seconds; a later item is newer.
        row.put(MediaStore.MediaColumns.DATE_MODIFIED, System.currentTimeMillis() / 1000 + id);
        if (video) {
            // The 5 s the javadoc names, in milliseconds. Picture rows have no duration entry.
            row.put(MediaStore.Video.VideoColumns.DURATION, 5000L);
            videos.add(row);
        } else {
            images.add(row);
        }
        return file;
    }

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        // A null path is treated as empty, which matches neither list and yields an empty cursor.
        String path = uri.getPath() == null ? "" : uri.getPath();
        // /video/ is tested first. Any path naming neither images nor video gets an empty list.
        List<Map<String, Object>> rows = path.contains("/video/") ? videos : path.contains("/images/") ? images : new ArrayList<>();
        String[] columns = projection != null ? projection : COLUMNS;
        MatrixCursor cursor = new MatrixCursor(columns);
        // Walking backwards puts the newest item first, whatever sortOrder asks.
        for (int i = rows.size() - 1; i >= 0; i--) {
            Object[] values = new Object[columns.length];
            for (int c = 0; c < columns.length; c++) {
                // A projected column missing from the row, such as DURATION for a picture, comes
                // back null.
                values[c] = rows.get(i).get(columns[c]);
            }
            cursor.addRow(values);
        }
        return cursor;
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    /**
     * Writes from the app are not kept: insert returns null, and delete and update report zero
     * rows.
     */
    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return 0;
    }
}
