package com.brareno.mvvm.pictureselector;

import android.app.Activity;
import android.content.pm.ActivityInfo;

import com.brareno.mvvm.R;
import com.brareno.mvvm.pictureselector.config.PictureConfig;
import com.brareno.mvvm.pictureselector.engine.ImageEngine;
import com.brareno.mvvm.pictureselector.entity.LocalMedia;
import com.brareno.mvvm.pictureselector.listener.OnResultCallbackListener;

import java.util.ArrayList;
import java.util.List;

/**
 * The options of one picker or preview, set in a chain and ended by forResult,
 * openExternalPreview or externalPictureVideo.
 */
public final class PictureSelectionModel {

    private final PictureSelector selector;
    final int chooseMode;
    int themeStyleId = R.style.picture_default_style;
    ImageEngine imageEngine;
    int selectionMode = PictureConfig.MULTIPLE;
    boolean withVideoImage;
    int maxSelectNum = 9;
    int maxVideoSelectNum = 1;
    boolean previewImage = true;
    boolean previewVideo = true;
    boolean compress;
    boolean enableCrop;
    boolean freeStyleCrop;
    boolean notPreviewDownload;
    int requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED;
    List<LocalMedia> selectionData = new ArrayList<>();

    PictureSelectionModel(PictureSelector selector, int chooseMode) {
        this.selector = selector;
        this.chooseMode = chooseMode;
    }

    public PictureSelectionModel themeStyle(int themeStyleId) {
        this.themeStyleId = themeStyleId;
        return this;
    }

    public PictureSelectionModel imageEngine(ImageEngine engine) {
        this.imageEngine = engine;
        return this;
    }

    /**
     * PictureConfig.SINGLE (1) or MULTIPLE (2).
     */
    public PictureSelectionModel selectionMode(int selectionMode) {
        this.selectionMode = selectionMode;
        return this;
    }

    /**
     * Whether pictures and videos may be picked together; else the first pick sets the kind.
     */
    public PictureSelectionModel isWithVideoImage(boolean withVideoImage) {
        this.withVideoImage = withVideoImage;
        return this;
    }

    public PictureSelectionModel maxSelectNum(int maxSelectNum) {
        this.maxSelectNum = maxSelectNum;
        return this;
    }

    public PictureSelectionModel maxVideoSelectNum(int maxVideoSelectNum) {
        this.maxVideoSelectNum = maxVideoSelectNum;
        return this;
    }

    /**
     * Whether tapping a picture in the grid opens its preview (else it toggles the pick).
     */
    public PictureSelectionModel isPreviewImage(boolean previewImage) {
        this.previewImage = previewImage;
        return this;
    }

    /**
     * Whether tapping a video in the grid plays it (else it toggles the pick).
     */
    public PictureSelectionModel isPreviewVideo(boolean previewVideo) {
        this.previewVideo = previewVideo;
        return this;
    }

    /**
     * Whether picked pictures get a compressed copy (LocalMedia.getCompressPath).
     */
    public PictureSelectionModel isCompress(boolean compress) {
        this.compress = compress;
        return this;
    }

    /**
     * Whether picked pictures get a cut copy (LocalMedia.getCutPath).
     */
    public PictureSelectionModel isEnableCrop(boolean enableCrop) {
        this.enableCrop = enableCrop;
        return this;
    }

    /**
     * A crop frame of any aspect ratio; the frame starts on the whole picture either way.
     */
    public PictureSelectionModel freeStyleCropEnabled(boolean freeStyleCrop) {
        this.freeStyleCrop = freeStyleCrop;
        return this;
    }

    /**
     * The earlier picks: shown as picked and returned as the same objects unless unpicked.
     */
    public PictureSelectionModel selectionData(List<LocalMedia> selectionData) {
        this.selectionData = selectionData != null ? selectionData : new ArrayList<>();
        return this;
    }

    /**
     * The preview offers no download; kept for the callers' chain.
     */
    public PictureSelectionModel isNotPreviewDownload(boolean notPreviewDownload) {
        this.notPreviewDownload = notPreviewDownload;
        return this;
    }

    /**
     * The orientation the screen keeps while a preview shows; SCREEN_ORIENTATION_UNSPECIFIED
     * (-1) leaves it as it is.
     */
    public PictureSelectionModel setRequestedOrientation(int requestedOrientation) {
        this.requestedOrientation = requestedOrientation;
        return this;
    }

    /**
     * Opens the picker over the current screen; the listener gets the confirmed list, or
     * onCancel when it is closed.
     */
    public void forResult(OnResultCallbackListener<LocalMedia> listener) {
        Activity activity = selector.getActivity();
        if (activity == null || activity.isFinishing()) {
            return;
        }
        new PictureSelectorDialog(activity, this, listener).show();
    }

    /**
     * Shows the media full screen, starting at position; swipe to page, tap to close.
     */
    public void openExternalPreview(int position, List<LocalMedia> medias) {
        Activity activity = selector.getActivity();
        if (activity == null || activity.isFinishing() || medias == null || medias.isEmpty()) {
            return;
        }
        new PicturePreviewDialog(activity, this, medias, position).show();
    }

    /**
     * Plays the video at path (a file or url) full screen.
     */
    public void externalPictureVideo(String path) {
        Activity activity = selector.getActivity();
        if (activity == null || activity.isFinishing() || path == null) {
            return;
        }
        new PictureVideoDialog(activity, themeStyleId, path).show();
    }
}
