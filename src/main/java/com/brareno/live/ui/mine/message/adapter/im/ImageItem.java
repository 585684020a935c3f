/*
 * Displays an image message in the chat list, with separate layouts for sent and received
 * messages. On bind it marks an unread received image as read, shows the local thumbnail or starts
 * downloading it, and sets a tap handler. A tap downloads the original image and opens it in a
 * full-screen preview. When a thumbnail download finishes, the adapter refreshes, and the rebind
 * reads the local thumbnail path again.
 */
package com.brareno.live.ui.mine.message.adapter.im;

import android.content.pm.ActivityInfo;
import android.view.View;
import android.widget.ImageView;

import cn.jpush.im.android.api.callback.DownloadCompletionCallback;
import cn.jpush.im.android.api.content.ImageContent;
import cn.jpush.im.android.api.model.Message;
import cn.jpush.im.api.BasicCallback;

import com.brareno.live.R;
import com.brareno.live.utils.GlideEngine;
import com.brareno.mvvm.base.AppManager;
import com.brareno.mvvm.pictureselector.PictureSelector;
import com.brareno.mvvm.pictureselector.entity.LocalMedia;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class ImageItem extends MessageItem<ImageContent> {

    ImageItem(Message message) {
        super(message);
    }

    @Override
    protected int getItemLayout() {
        // The chosen layout also becomes the view type, so sent and received images use separate
        // recycled rows.
        return isSend() ? R.layout.adapter_chat_image_send : R.layout.adapter_chat_image;
    }

    @Override
    protected void onBind(BaseAdapter baseAdapter, BaseItem.Helper helper, int position) {
        super.onBind(baseAdapter, helper, position);
        // Only received messages that are still unread are marked. The result is ignored, so a
        // failed mark leaves the message unread and it is tried again on the next bind.
        if (!isSend() && !getMessage().haveRead()) {
            getMessage().setHaveRead(new BasicCallback() {
                @Override
                public void gotResult(int responseCode, String responseMessage) {
                    //NOTHING
                }
            });
        }

        ImageView image = helper.findViewById(R.id.image);
        // A new listener is set on every bind, replacing the one from the row's previous message.
        image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The original image is downloaded on each tap rather than cached here.
                getContent().downloadOriginImage(getMessage(), new DownloadCompletionCallback() {
                    @Override
                    public void onComplete(int status, String desc, File file) {
                        // 下载失败时没有文件可预览
                        if (file == null) {
                            return;
                        }

                        List<LocalMedia> selectList = new ArrayList<>();
                        LocalMedia localMedia = new LocalMedia();
                        localMedia.setOriginalPath(file.getAbsolutePath());
                        localMedia.setPath(file.getAbsolutePath());
                        localMedia.setRealPath(file.getAbsolutePath());
                        selectList.add(localMedia);

                        // The preview opens on whichever activity is current when the download
                        // finishes, and shows the single file at index 0.
                        PictureSelector.create(AppManager.getAppManager().currentActivity())
                                .themeStyle(R.style.picture_default_style)
                                .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                                .isNotPreviewDownload(true)
                                .imageEngine(GlideEngine.createGlideEngine())
                                .openExternalPreview(0, selectList);
                    }
                });
            }
        });

        View loading = helper.findViewById(R.id.loading);

        String localThumbnailPath = getContent().getLocalThumbnailPath();
        // With a local thumbnail the spinner hides at once. Otherwise the spinner stays visible
        // until a rebind finds the downloaded thumbnail.
        if (localThumbnailPath != null) {
            loading.setVisibility(View.GONE);
            helper.setGlideImageRes(R.id.image, localThumbnailPath);
        } else {
            loading.setVisibility(View.VISIBLE);
            // The cast assumes the item always belongs to a BaseRecyclerAdapter, since the
            // callback needs notifyDataSetChanged.
            getContent().downloadThumbnailImage(getMessage(), new DownloadCallback((BaseRecyclerAdapter) baseAdapter));
        }
    }

    private static class DownloadCallback extends DownloadCompletionCallback {
        /**
         * The weak reference lets the adapter be collected if its screen goes away before the
         * download completes; the callback then does nothing.
         */
        private final WeakReference<BaseRecyclerAdapter> mAdapterWeakRef;

        private DownloadCallback(BaseRecyclerAdapter adapter) {
            mAdapterWeakRef = new WeakReference<>(adapter);
        }

        @Override
        public void onComplete(int status, String desc, File file) {
            BaseRecyclerAdapter adapter = mAdapterWeakRef.get();
            if (adapter != null && file != null) {
                // Refreshes only when a thumbnail arrived; every visible row rebinds.
                adapter.notifyDataSetChanged();
            }
        }
    }
}
