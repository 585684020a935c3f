/*
 * Stand-in for com.azhon.appupdate.manager.DownloadManager of the azhon AppUpdate library (not
 * served by Maven Central). It downloads the APK into the app's files directory with OkHttp; the
 * install step of the library (a system installer) is left out.
 */
package com.azhon.appupdate.manager;

import android.content.Context;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class DownloadManager {

    private static final String TAG = "AppUpdate";

    private static DownloadManager sInstance;

    private final Context context;
    private String apkName = "update.apk";
    private String apkUrl;
    private int smallIcon;
    private volatile boolean downloading;

    private DownloadManager(Context context) {
        this.context = context.getApplicationContext();
    }

    public static synchronized DownloadManager getInstance(Context context) {
        if (sInstance == null) {
            sInstance = new DownloadManager(context);
        }
        return sInstance;
    }

    public DownloadManager setApkName(String apkName) {
        this.apkName = apkName;
        return this;
    }

    public DownloadManager setApkUrl(String apkUrl) {
        this.apkUrl = apkUrl;
        return this;
    }

    /**
     * The notification icon of the library's progress notification; kept only.
     */
    public DownloadManager setSmallIcon(int smallIcon) {
        this.smallIcon = smallIcon;
        return this;
    }

    /**
     * Downloads apkUrl to getExternalFilesDir(null) (or getFilesDir()) / apkName on a background
     * thread. A download already running is not started again.
     */
    public void download() {
        if (apkUrl == null || apkUrl.isEmpty()) {
            Log.e(TAG, "no apk url");
            return;
        }
        if (downloading) {
            Log.i(TAG, "already downloading " + apkUrl);
            return;
        }
        downloading = true;
        File dir = context.getExternalFilesDir(null);
        if (dir == null) {
            dir = context.getFilesDir();
        }
        File target = new File(dir, apkName);
        String url = apkUrl;
        new Thread(() -> {
            try {
                fetch(url, target);
                Log.i(TAG, "downloaded " + url + " to " + target);
            } catch (IOException e) {
                Log.e(TAG, "download of " + url + " failed", e);
            } finally {
                downloading = false;
            }
        }, "AppUpdate-download").start();
    }

    /**
     * Writes to a temporary file first, so a broken download never leaves a partial apk.
     */
    private static void fetch(String url, File target) throws IOException {
        File part = new File(target.getPath() + ".part");
        Request request = new Request.Builder().url(url).build();
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            if (!response.isSuccessful() || response.body() == null) {
                throw new IOException("HTTP " + response.code());
            }
            try (InputStream in = response.body().byteStream(); OutputStream out = new FileOutputStream(part)) {
                byte[] buffer = new byte[8192];
                int n;
                while ((n = in.read(buffer)) != -1) {
                    out.write(buffer, 0, n);
                }
            }
        }
        target.delete();
        if (!part.renameTo(target)) {
            throw new IOException("cannot move " + part + " to " + target);
        }
    }
}
