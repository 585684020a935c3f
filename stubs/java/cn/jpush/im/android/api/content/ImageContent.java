/*
 * Stand-in for cn.jpush.im.android.api.content.ImageContent of the JMessage IM SDK (not served by
 * Maven Central).
 */
package cn.jpush.im.android.api.content;

import java.io.File;
import java.io.FileNotFoundException;

import cn.jpush.im.android.api.callback.DownloadCompletionCallback;
import cn.jpush.im.android.api.enums.ContentType;
import cn.jpush.im.android.api.model.ImStore;
import cn.jpush.im.android.api.model.Message;

/**
 * A picture. The stand-in keeps messages in this JVM, so sender and receiver share the local file:
 * the "download" checks that it is still there and hands it back on the main thread.
 */
public class ImageContent extends MessageContent {

    private final String localPath;

    public ImageContent(File imageFile) throws FileNotFoundException {
        if (imageFile == null || !imageFile.isFile()) {
            throw new FileNotFoundException(String.valueOf(imageFile));
        }
        this.localPath = imageFile.getAbsolutePath();
    }

    public String getLocalPath() {
        return localPath;
    }

    /**
     * The picture itself serves as its thumbnail.
     */
    public String getLocalThumbnailPath() {
        return localPath;
    }

    public void downloadOriginImage(Message message, DownloadCompletionCallback callback) {
        deliver(callback);
    }

    public void downloadThumbnailImage(Message message, DownloadCompletionCallback callback) {
        deliver(callback);
    }

    private void deliver(DownloadCompletionCallback callback) {
        File file = new File(localPath);
        ImStore.runOnMain(() -> {
            if (file.isFile()) {
                callback.onComplete(0, "Success", file);
            } else {
                callback.onComplete(ImStore.CODE_FILE_NOT_FOUND, "file not found: " + localPath, null);
            }
        });
    }

    @Override
    public ContentType getContentType() {
        return ContentType.image;
    }
}
