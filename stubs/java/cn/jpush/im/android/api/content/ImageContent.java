/*
 * Stand-in for cn.jpush.im.android.api.content.ImageContent of the JMessage IM SDK (not served by
 * Maven Central).
 */
package cn.jpush.im.android.api.content;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;

import cn.jpush.im.android.api.callback.DownloadCompletionCallback;
import cn.jpush.im.android.api.enums.ContentType;
import cn.jpush.im.android.api.model.ImStore;
import cn.jpush.im.android.api.model.Message;

/**
 * A picture: the sender's own file, or the IM service's copy (url), downloaded on demand. The
 * picture itself serves as its thumbnail.
 */
public class ImageContent extends MessageContent {

    private volatile String localPath;
    private final String url;

    public ImageContent(File imageFile) throws FileNotFoundException {
        if (imageFile == null || !imageFile.isFile()) {
            throw new FileNotFoundException(String.valueOf(imageFile));
        }
        this.localPath = imageFile.getAbsolutePath();
        this.url = null;
    }

    /** A received picture (stand-in only). */
    public ImageContent(String localPath, String url) {
        this.localPath = localPath;
        this.url = url;
    }

    /** Null until downloaded. */
    public String getLocalPath() {
        return localPath;
    }

    /** Null until downloaded. */
    public String getLocalThumbnailPath() {
        return localPath;
    }

    public void downloadOriginImage(Message message, DownloadCompletionCallback callback) {
        download(callback);
    }

    public void downloadThumbnailImage(Message message, DownloadCompletionCallback callback) {
        download(callback);
    }

    /** Hands the file back on the main thread, after fetching it from the service if needed. */
    private void download(DownloadCompletionCallback callback) {
        ImStore.background(() -> {
            File file = localPath == null ? null : new File(localPath);
            String error = null;
            if ((file == null || !file.isFile()) && url != null) {
                try {
                    file = ImStore.download(url);
                    localPath = file.getAbsolutePath();
                } catch (IOException e) {
                    error = String.valueOf(e);
                }
            }
            File got = file != null && file.isFile() ? file : null;
            String text = got != null ? "Success" : error != null ? error : "file not found";
            ImStore.runOnMain(() -> callback.onComplete(got != null ? 0 : ImStore.CODE_NETWORK, text, got));
        });
    }

    @Override
    public ContentType getContentType() {
        return ContentType.image;
    }
}
