/*
 * Runs form posts and file downloads through one shared OkHttp client, outside Retrofit.
 * getInstance builds that client lazily with double-checked locking. doPost and downloadFile each
 * build a request, add the token through withToken, and enqueue it, so OkHttp runs it on its own
 * threads. Results and failures are passed to the caller's Back through mainHandler. A status
 * outside 2xx is turned into an IOException with the code and URL, and it takes the same failure
 * path as a network error.
 */
package com.brareno.mvvm.utils;

import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Plain OkHttp calls outside Retrofit: form posts and file downloads. Both run in the background
 * and call Back on the main thread. Requests carry the signed-in token like the API calls do.
 */
public class OkHttpUtils {

    /**
     * volatile, so that the double-checked locking in getInstance hands other threads a fully
     * built instance.
     */
    private static volatile OkHttpUtils instance;

    private final OkHttpClient client;
    /**
     * OkHttp calls onFailure and onResponse on its own threads, so results are posted through this
     * handler to the main looper.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    private OkHttpUtils() {
        // Connecting may take up to 15 s, and each read may wait up to 30 s. A long download can
        // run past 30 s in total as long as each read returns in time.
        client = new OkHttpClient.Builder()
                .connectTimeout(15, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .build();
    }

    public static OkHttpUtils getInstance() {
        // The first check avoids the lock once the instance exists. The second check, inside the
        // lock, stops two first callers from both building a client.
        if (instance == null) {
            synchronized (OkHttpUtils.class) {
                if (instance == null) {
                    instance = new OkHttpUtils();
                }
            }
        }
        return instance;
    }

    /**
     * POSTs the parameters form-urlencoded; success receives the response body as text. A
     * response outside 2xx counts as failed.
     */
    public void doPost(String url, Map<String, String> params, Back back) {
        FormBody.Builder form = new FormBody.Builder();
        // Null params send an empty form. Entries whose value is null are left out of the form
        // instead of being sent.
        if (params != null) {
            for (Map.Entry<String, String> entry : params.entrySet()) {
                if (entry.getValue() != null) {
                    form.add(entry.getKey(), entry.getValue());
                }
            }
        }
        Request request = withToken(new Request.Builder().url(url).post(form.build())).build();
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(@NonNull Call call, @NonNull IOException e) {
                failed(back, e);
            }

            @Override
            public void onResponse(@NonNull Call call, @NonNull Response response) {
                // try-with-resources closes the body on the early return for a failed status as
                // well. It skips closing when the body is null.
                try (ResponseBody body = response.body()) {
                    if (!response.isSuccessful()) {
                        failed(back, new IOException("HTTP " + response.code() + " for " + url));
                        return;
                    }
                    // string() reads the whole response into memory. A missing body counts as an
                    // empty string here, not as a failure.
                    String text = body == null ? "" : body.string();
                    mainHandler.post(() -> back.success(text));
                } catch (IOException e) {
                    failed(back, e);
                }
            }
        });
    }

    /**
     * GETs the URL into the app's cache folder, under the last segment of its path; success
     * receives the local file's path.
     */
    public void downloadFile(String url, Back back) {
        Request request = withToken(new Request.Builder().url(url).get()).build();
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(@NonNull Call call, @NonNull IOException e) {
                failed(back, e);
            }

            @Override
            public void onResponse(@NonNull Call call, @NonNull Response response) {
                try (ResponseBody body = response.body()) {
                    // Unlike doPost, a missing body is a failure here, because there is nothing to
                    // write to the file.
                    if (!response.isSuccessful() || body == null) {
                        failed(back, new IOException("HTTP " + response.code() + " for " + url));
                        return;
                    }
                    File dir = new File(Utils.getContext().getCacheDir(), "download");
                    // The folder must already exist or be created. The IOException thrown here is
                    // caught below and reported through failed.
                    if (!dir.isDirectory() && !dir.mkdirs()) {
                        throw new IOException("cannot create " + dir);
                    }
                    // A later download with the same last segment overwrites the earlier file. For
                    // example, ".../files/report.pdf?x=1" is saved as download/report.pdf.
                    File file = new File(dir, fileName(url));
                    // The file is copied in 8 KB chunks, so it is never held in memory whole. Both
                    // streams are closed before the path is passed on.
                    try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(file)) {
                        byte[] buffer = new byte[8192];
                        int read;
                        while ((read = in.read(buffer)) != -1) {
                            out.write(buffer, 0, read);
                        }
                    }
                    String path = file.getAbsolutePath();
                    // success runs only after the whole file has been written.
                    mainHandler.post(() -> back.success(path));
                } catch (IOException e) {
                    failed(back, e);
                }
            }
        });
    }

    private static Request.Builder withToken(Request.Builder builder) {
        // The token is sent as the Authorization value exactly as CacheUtils.authStr returns it.
        // With no token, the header is left off.
        String token = CacheUtils.authStr();
        if (!TextUtils.isEmpty(token)) {
            builder.header("Authorization", token);
        }
        return builder;
    }

    private static String fileName(String url) {
        // A URL with no path segment falls back to the name "download". getLastPathSegment returns
        // the segment decoded, so any slash in it is replaced with '_' to keep the result a single
        // file name inside the download folder.
        String name = Uri.parse(url).getLastPathSegment();
        return TextUtils.isEmpty(name) ? "download" : name.replace('/', '_');
    }

    private void failed(Back back, Exception e) {
        // Failures go to the main thread just as successes do.
        mainHandler.post(() -> back.failed(e));
    }

    /**
     * Results of a call, delivered on the main thread.
     */
    public interface Back {
        /**
         * Receives the response text for doPost, or the saved file's absolute path for
         * downloadFile.
         */
        void success(String t);

        /**
         * Receives the IOException from the network, from the status check, or from writing the
         * file.
         */
        void failed(Exception e);
    }
}
