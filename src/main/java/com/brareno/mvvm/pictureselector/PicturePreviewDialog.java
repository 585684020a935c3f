/*
 * Shows a list of media full screen, one page per item, on a horizontal RecyclerView that a
 * PagerSnapHelper turns into a pager. The constructor clamps the start index and builds the whole
 * view tree in code. When the config names an orientation, it sets that orientation on the
 * activity and puts back the earlier one on dismiss. A scroll listener rewrites the "n/total"
 * title each time paging settles. Each page loads its picture through the configured image engine,
 * or decodes the file itself when none is set. Tapping a page plays a video in the video dialog,
 * and closes the preview for anything else.
 */
package com.brareno.mvvm.pictureselector;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.brareno.mvvm.R;
import com.brareno.mvvm.pictureselector.config.PictureConfig;
import com.brareno.mvvm.pictureselector.config.PictureMimeType;
import com.brareno.mvvm.pictureselector.entity.LocalMedia;
import com.brareno.mvvm.pictureselector.tools.PictureFileUtils;
import com.brareno.mvvm.pictureselector.tools.ScreenUtils;

import java.util.List;

/**
 * Full-screen preview of a list of media, one page each: swipe to page, tap a picture to close,
 * tap a video to play it.
 */
class PicturePreviewDialog extends Dialog {

    private final Activity mActivity;
    private final PictureSelectionModel mConfig;
    private final List<LocalMedia> mMedias;
    private TextView mTitle;

    PicturePreviewDialog(Activity activity, PictureSelectionModel config, List<LocalMedia> medias, int position) {
        super(activity, config.themeStyleId);
        mActivity = activity;
        mConfig = config;
        mMedias = medias;
        // Clamps the start index into the list: with 3 items, 7 becomes 2 and -1 becomes 0.
        int start = Math.max(0, Math.min(position, medias.size() - 1));
        setContentView(buildView(start));
        if (config.requestedOrientation != ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED) {
            // The old orientation is read before it is changed, so the dismiss listener can
            // restore the screen as it was.
            int before = activity.getRequestedOrientation();
            activity.setRequestedOrientation(config.requestedOrientation);
            setOnDismissListener(dialog -> activity.setRequestedOrientation(before));
        }
    }

    @Override
    public void show() {
        super.show();
        // The window is resized after show so the dialog fills the whole screen whatever size the
        // theme gives it.
        if (getWindow() != null) {
            getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
    }

    private View buildView(int start) {
        Context context = getContext();
        FrameLayout root = new FrameLayout(context);
        root.setBackgroundColor(Color.BLACK);

        RecyclerView pager = new RecyclerView(context);
        pager.setId(R.id.preview_pager);
        LinearLayoutManager manager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
        pager.setLayoutManager(manager);
        PagerSnapHelper snapHelper = new PagerSnapHelper();
        snapHelper.attachToRecyclerView(pager);
        pager.setAdapter(new PageAdapter());
        pager.scrollToPosition(start);
        pager.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                // Only a settled scroll counts. The snap view is then the page the snap helper
                // centred, and its adapter position (zero-based) becomes the title.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    View snap = snapHelper.findSnapView(manager);
                    if (snap != null) {
                        setPage(manager.getPosition(snap));
                    }
                }
            }
        });
        root.addView(pager, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));

        int dp16 = ScreenUtils.dip2px(context, 16);
        TextView back = new TextView(context);
        back.setId(R.id.pictureLeftBack);
        back.setText("返回");
        back.setTextColor(Color.WHITE);
        back.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        back.setPadding(dp16, dp16, dp16, dp16);
        back.setOnClickListener(v -> dismiss());
        root.addView(back, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.START));

        mTitle = new TextView(context);
        mTitle.setId(R.id.picture_title);
        mTitle.setTextColor(Color.WHITE);
        mTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        mTitle.setPadding(dp16, dp16, dp16, dp16);
        root.addView(mTitle, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.CENTER_HORIZONTAL));
        // The first title is set here because scrollToPosition above reports no scroll state
        // change. It must come after mTitle is created.
        setPage(start);
        return root;
    }

    private void setPage(int position) {
        // Turns the zero-based position into a one-based counter: position 0 of 5 shows "1/5".
        mTitle.setText((position + 1) + "/" + mMedias.size());
    }

    /**
     * Prefers path, then realPath, then compressPath. When all three are null, binding loads
     * nothing for that page.
     */
    private static String displayPath(LocalMedia media) {
        if (media.getPath() != null) {
            return media.getPath();
        }
        return media.getRealPath() != null ? media.getRealPath() : media.getCompressPath();
    }

    private class PageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            Context context = parent.getContext();
            FrameLayout page = new FrameLayout(context);
            page.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
            // The image must be child 0 and the play mark child 1, because onBindViewHolder finds
            // them by index.
            ImageView image = new ImageView(context);
            image.setScaleType(ImageView.ScaleType.FIT_CENTER);
            page.addView(image, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
            TextView play = new TextView(context);
            play.setText("▶");
            play.setTextColor(Color.WHITE);
            play.setTextSize(TypedValue.COMPLEX_UNIT_SP, 48);
            page.addView(play, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
            return new RecyclerView.ViewHolder(page) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            FrameLayout page = (FrameLayout) holder.itemView;
            ImageView image = (ImageView) page.getChildAt(0);
            View play = page.getChildAt(1);
            LocalMedia media = mMedias.get(position);
            String path = displayPath(media);
            // A page counts as video by its mime type as classified by
            // PictureMimeType.getMimeType. Only videos show the play mark and open the video
            // dialog.
            boolean video = PictureMimeType.getMimeType(media.getMimeType()) == PictureConfig.TYPE_VIDEO;
            if (path != null) {
                if (mConfig.imageEngine != null) {
                    mConfig.imageEngine.loadImage(page.getContext(), path, image);
                } else {
                    // Without an image engine, the file is decoded directly through
                    // PictureFileUtils.decode.
                    image.setImageBitmap(PictureFileUtils.decode(page.getContext(), path, 2048));
                }
            }
            play.setVisibility(video ? View.VISIBLE : View.GONE);
            // The listener is set again on every bind and captures this item's path and kind, so a
            // recycled page always acts for the item it now shows.
            page.setOnClickListener(v -> {
                if (video && path != null) {
                    new PictureVideoDialog(mActivity, mConfig.themeStyleId, path).show();
                } else {
                    dismiss();
                }
            });
        }

        @Override
        public int getItemCount() {
            return mMedias.size();
        }
    }
}
