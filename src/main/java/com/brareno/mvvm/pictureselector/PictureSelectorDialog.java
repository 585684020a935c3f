/*
 * Implements the picker. It loads the device's media once, in the constructor, and shows it in a
 * four-column grid under a title bar with cancel, title and confirm views. The picks live in
 * mSelected, seeded with the caller's earlier picks. toggle enforces the single-pick, no-mixing,
 * video-limit and total-limit rules, and refresh redraws the grid and the confirm label after each
 * change. confirm cuts and compresses new picks, dismisses, then passes a copy of the picks to
 * onResult, while the cancel listener reports onCancel; mDelivered lets the listener hear only the
 * first of the two. Cells match grid items to picks by identity or by equal real path or path, so
 * earlier picks that are different objects still show as picked.
 */
package com.brareno.mvvm.pictureselector;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.InsetDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brareno.mvvm.R;
import com.brareno.mvvm.pictureselector.config.PictureConfig;
import com.brareno.mvvm.pictureselector.config.PictureMimeType;
import com.brareno.mvvm.pictureselector.entity.LocalMedia;
import com.brareno.mvvm.pictureselector.listener.OnResultCallbackListener;
import com.brareno.mvvm.pictureselector.model.LocalMediaLoader;
import com.brareno.mvvm.pictureselector.tools.DateUtils;
import com.brareno.mvvm.pictureselector.tools.PictureFileUtils;
import com.brareno.mvvm.pictureselector.tools.ScreenUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * The picker: a full-screen grid of the device's pictures and videos (newest first). Tapping a
 * cell's circle picks or unpicks it, tapping the cell previews it; "完成" returns the picks to the
 * listener, "取消" or back reports onCancel.
 * <p>
 * Besides the views, a driver can pick through {@link #getMediaList()}, {@link #toggle(int)} and
 * {@link #confirm()}.
 */
public class PictureSelectorDialog extends Dialog {

    /**
     * Sets both the grid's column count and the cell height, which is the screen width divided by
     * it.
     */
    private static final int SPAN_COUNT = 4;

    private final Activity mActivity;
    private final PictureSelectionModel mConfig;
    private final OnResultCallbackListener<LocalMedia> mListener;
    /** The device's media, in grid order. */
    private final List<LocalMedia> mMediaList;
    /** The picks in order; starts with the selectionData objects. */
    private final List<LocalMedia> mSelected;
    /**
     * Set by whichever comes first, confirm or the cancel listener; both check it before acting,
     * so the listener hears at most one outcome.
     */
    private boolean mDelivered;
    /**
     * Null until buildView runs; refresh checks for null before touching this view or mAdapter.
     */
    private TextView mOkView;
    private GridAdapter mAdapter;

    PictureSelectorDialog(Activity activity, PictureSelectionModel config,
                          OnResultCallbackListener<LocalMedia> listener) {
        super(activity, config.themeStyleId);
        mActivity = activity;
        mConfig = config;
        mListener = listener;
        // The list is loaded once and never reloaded while the dialog is open, so toggle,
        // onItemClick and the adapter all index the same fixed list.
        mMediaList = LocalMediaLoader.load(activity, config.chooseMode);
        // A copy, so picking and unpicking never change the caller's selectionData list. confirm
        // relies on that list staying as handed in to tell earlier picks from new ones.
        mSelected = new ArrayList<>(config.selectionData);
        // buildView ends with refresh, which reads mSelected and maxCount, so the picks must be in
        // place before this call.
        setContentView(buildView());
        // Back key and "取消" both land here; a confirmed picker is dismissed, not cancelled.
        setOnCancelListener(dialog -> {
            if (!mDelivered) {
                mDelivered = true;
                if (mListener != null) {
                    mListener.onCancel();
                }
            }
        });
    }

    @Override
    public void show() {
        super.show();
        if (getWindow() != null) {
            getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
    }

    /**
     * The device's media shown in the grid, newest first.
     */
    public List<LocalMedia> getMediaList() {
        return mMediaList;
    }

    /**
     * The current picks in pick order (earlier picks handed in first).
     */
    public List<LocalMedia> getSelectedList() {
        return mSelected;
    }

    /**
     * Picks or unpicks the grid item at position, as its circle does. False when the pick is
     * refused (limit reached, or pictures and videos may not be mixed); a message then shows.
     */
    public boolean toggle(int position) {
        // Position must be a valid index into mMediaList.
        LocalMedia media = mMediaList.get(position);
        LocalMedia picked = findSelected(media);
        // Removes the pick object found, which may be an earlier pick of the same file rather than
        // this grid item. Later picks move up one in order.
        if (picked != null) {
            mSelected.remove(picked);
            refresh();
            return true;
        }
        // Replacement skips the mixing and video checks: in single mode with a picture picked,
        // tapping a video swaps it in.
        if (maxCount() == 1) {
            // One pick at most: the new pick replaces the old one.
            mSelected.clear();
            mSelected.add(media);
            refresh();
            return true;
        }
        boolean video = isVideo(media);
        // Only the first pick is compared: with a picture picked and mixing off, any video is
        // refused.
        if (!mConfig.withVideoImage && !mSelected.isEmpty() && isVideo(mSelected.get(0)) != video) {
            toast("不能同时选择图片和视频");
            return false;
        }
        // A limit of 0 or less sets no separate video cap. With a cap of 1 and one video picked, a
        // second video is refused.
        if (video && mConfig.maxVideoSelectNum > 0 && countVideos() >= mConfig.maxVideoSelectNum) {
            toast("你最多可以选择" + mConfig.maxVideoSelectNum + "个视频");
            return false;
        }
        // The total cap: with maxCount 9 and 9 picks, a tenth is refused.
        if (mSelected.size() >= maxCount()) {
            toast("你最多可以选择" + maxCount() + "个文件");
            return false;
        }
        mSelected.add(media);
        refresh();
        return true;
    }

    /**
     * Cuts and compresses the new picks as configured, closes the picker and hands the picks to
     * the listener. False, and nothing happens, while nothing is picked.
     */
    public boolean confirm() {
        // The confirm view is disabled when nothing is picked, but confirm can also be called
        // directly, so the empty case is checked here.
        if (mDelivered || mSelected.isEmpty()) {
            return false;
        }
        mDelivered = true;
        // The listener gets its own list, separate from mSelected.
        List<LocalMedia> result = new ArrayList<>(mSelected);
        for (LocalMedia media : result) {
            // Earlier picks were handled when they were picked (or came from the server).
            if (!mConfig.selectionData.contains(media)) {
                process(media);
            }
        }
        // Dismissing does not run the cancel listener, and mDelivered is already set, so only
        // onResult reaches the listener.
        dismiss();
        if (mListener != null) {
            mListener.onResult(result);
        }
        return true;
    }

    /**
     * Fills cutPath and compressPath. compressPath always names the file to send: the compressed
     * copy of a picture when compression is on, else the cut or picked file.
     */
    private void process(LocalMedia media) {
        // The real path wins over path as the file to cut and compress.
        String source = media.getRealPath() != null ? media.getRealPath() : media.getPath();
        // Videos and GIFs are never cut or compressed; they keep their source file.
        boolean picture = !isVideo(media) && !PictureMimeType.isGif(media.getMimeType());
        if (mConfig.enableCrop && picture) {
            String cut = PictureFileUtils.cut(getContext(), source);
            // When cutting yields no file, cutPath stays unset and the original source goes on to
            // compression.
            if (cut != null) {
                media.setCutPath(cut);
                source = cut;
            }
        }
        // Compression on, picture: compressPath is the compressed copy, or the cut or source file
        // if compression returns null. Compression off or video: compressPath is the cut or source
        // file.
        String compressed = mConfig.compress && picture ? PictureFileUtils.compress(getContext(), source) : null;
        media.setCompressPath(compressed != null ? compressed : source);
    }

    private int maxCount() {
        // Single mode always gives 1. Otherwise a maxSelectNum of 0 or less is raised to 1.
        return mConfig.selectionMode == PictureConfig.SINGLE ? 1 : Math.max(1, mConfig.maxSelectNum);
    }

    private int countVideos() {
        int count = 0;
        for (LocalMedia media : mSelected) {
            if (isVideo(media)) {
                count++;
            }
        }
        return count;
    }

    private static boolean isVideo(LocalMedia media) {
        return PictureMimeType.getMimeType(media.getMimeType()) == PictureConfig.TYPE_VIDEO;
    }

    /**
     * The pick standing for this grid item: the item itself, or an earlier pick of the same file.
     */
    private LocalMedia findSelected(LocalMedia media) {
        for (LocalMedia s : mSelected) {
            // samePath is false when the pick's path is null, so two items with null paths never
            // match each other.
            if (s == media || samePath(s.getRealPath(), media.getRealPath()) || samePath(s.getPath(), media.getPath())) {
                return s;
            }
        }
        return null;
    }

    private static boolean samePath(String a, String b) {
        return a != null && a.equals(b);
    }

    private void toast(String text) {
        Toast.makeText(getContext(), text, Toast.LENGTH_SHORT).show();
    }

    private void refresh() {
        if (mAdapter != null) {
            // The whole grid rebinds because one change can shift the order numbers on many cells.
            mAdapter.notifyDataSetChanged();
        }
        if (mOkView != null) {
            boolean any = !mSelected.isEmpty();
            mOkView.setEnabled(any);
            mOkView.setTextColor(any ? Color.WHITE : 0xFF9B9B9B);
            // Two picks with a cap of 9 read "完成(2/9)".
            mOkView.setText(any ? "完成(" + mSelected.size() + "/" + maxCount() + ")" : "请选择");
        }
    }

    private View buildView() {
        Context context = getContext();
        int dp16 = ScreenUtils.dip2px(context, 16);

        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(0xFF1E1E1E);

        RelativeLayout titleBar = new RelativeLayout(context);
        titleBar.setBackgroundColor(0xFF393A3E);
        root.addView(titleBar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ScreenUtils.dip2px(context, 48)));

        TextView back = titleText(context, "取消");
        back.setId(R.id.pictureLeftBack);
        back.setPadding(dp16, 0, dp16, 0);
        back.setOnClickListener(v -> cancel());
        RelativeLayout.LayoutParams backLp = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
        backLp.addRule(RelativeLayout.ALIGN_PARENT_START);
        titleBar.addView(back, backLp);

        TextView title = titleText(context, mConfig.chooseMode == PictureConfig.TYPE_VIDEO ? "所有视频" : "相机胶卷");
        title.setId(R.id.picture_title);
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        RelativeLayout.LayoutParams titleLp = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
        titleLp.addRule(RelativeLayout.CENTER_IN_PARENT);
        titleBar.addView(title, titleLp);

        mOkView = titleText(context, "");
        mOkView.setId(R.id.picture_tv_ok);
        mOkView.setPadding(dp16, 0, dp16, 0);
        mOkView.setOnClickListener(v -> confirm());
        RelativeLayout.LayoutParams okLp = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
        okLp.addRule(RelativeLayout.ALIGN_PARENT_END);
        titleBar.addView(mOkView, okLp);

        FrameLayout content = new FrameLayout(context);
        // Height 0 with weight 1 lets the grid take all the space below the 48dp title bar.
        root.addView(content, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));

        RecyclerView recycler = new RecyclerView(context);
        recycler.setId(R.id.picture_recycler);
        recycler.setLayoutManager(new GridLayoutManager(context, SPAN_COUNT));
        mAdapter = new GridAdapter();
        recycler.setAdapter(mAdapter);
        content.addView(recycler, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));

        TextView empty = titleText(context, mConfig.chooseMode == PictureConfig.TYPE_VIDEO ? "暂无视频" : "暂无图片");
        empty.setId(R.id.tv_empty);
        empty.setTextColor(0xFF9B9B9B);
        // Set once, since the media list never changes while the dialog is open.
        empty.setVisibility(mMediaList.isEmpty() ? View.VISIBLE : View.GONE);
        content.addView(empty, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));

        // Sets the confirm view's first label and state; the adapter and confirm view both exist
        // by now.
        refresh();
        return root;
    }

    private static TextView titleText(Context context, String text) {
        TextView view = new TextView(context);
        view.setText(text);
        view.setTextColor(Color.WHITE);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        view.setGravity(Gravity.CENTER);
        return view;
    }

    private void onItemClick(int position) {
        LocalMedia media = mMediaList.get(position);
        // previewVideo governs videos and previewImage governs pictures. When the matching flag is
        // off, a cell tap picks or unpicks the cell instead.
        if (isVideo(media) ? mConfig.previewVideo : mConfig.previewImage) {
            if (isVideo(media)) {
                new PictureVideoDialog(mActivity, mConfig.themeStyleId, media.getPath()).show();
            } else {
                // The preview gets the whole grid list and the tapped position, so swiping pages
                // through every grid item, videos included.
                new PicturePreviewDialog(mActivity, mConfig, mMediaList, position).show();
            }
        } else {
            toggle(position);
        }
    }

    private class GridAdapter extends RecyclerView.Adapter<GridAdapter.Holder> {

        class Holder extends RecyclerView.ViewHolder {
            final ImageView picture;
            final TextView check;
            final TextView duration;

            Holder(FrameLayout cell, ImageView picture, TextView check, TextView duration) {
                super(cell);
                this.picture = picture;
                this.check = check;
                this.duration = duration;
            }
        }

        @NonNull
        @Override
        public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            Context context = parent.getContext();
            // Cells are as tall as a column is wide: on a 1080 px wide screen each is 270 px,
            // giving square cells.
            int size = context.getResources().getDisplayMetrics().widthPixels / SPAN_COUNT;
            int gap = ScreenUtils.dip2px(context, 1);
            FrameLayout cell = new FrameLayout(context);
            cell.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, size));

            ImageView picture = new ImageView(context);
            picture.setId(R.id.ivPicture);
            picture.setScaleType(ImageView.ScaleType.CENTER_CROP);
            // The 1dp padding on each side draws the gaps between cells.
            picture.setPadding(gap, gap, gap, gap);
            cell.addView(picture, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));

            TextView check = new TextView(context);
            check.setId(R.id.tvCheck);
            check.setGravity(Gravity.CENTER);
            check.setTextColor(Color.WHITE);
            check.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
            int checkSize = ScreenUtils.dip2px(context, 40);
            cell.addView(check, new FrameLayout.LayoutParams(checkSize, checkSize, Gravity.TOP | Gravity.END));

            TextView duration = new TextView(context);
            duration.setId(R.id.tv_duration);
            duration.setTextColor(Color.WHITE);
            duration.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11);
            duration.setShadowLayer(2, 0, 0, Color.BLACK);
            int pad = ScreenUtils.dip2px(context, 5);
            duration.setPadding(pad, pad, pad, pad);
            cell.addView(duration, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.START));
            return new Holder(cell, picture, check, duration);
        }

        @Override
        public void onBindViewHolder(@NonNull Holder holder, int position) {
            Context context = holder.itemView.getContext();
            LocalMedia media = mMediaList.get(position);
            if (mConfig.imageEngine != null) {
                mConfig.imageEngine.loadImage(context, media.getPath(), holder.picture);
            } else {
                holder.picture.setImageBitmap(PictureFileUtils.decode(context, media.getPath(),
                        context.getResources().getDisplayMetrics().widthPixels / SPAN_COUNT));
            }
            LocalMedia picked = findSelected(media);
            // Order is the 1-based place of the pick in mSelected, and 0 means not picked: the
            // third pick shows "3".
            int order = picked == null ? 0 : mSelected.indexOf(picked) + 1;
            GradientDrawable circle = new GradientDrawable();
            circle.setShape(GradientDrawable.OVAL);
            if (order > 0) {
                circle.setColor(0xFF43C117);
                holder.check.setText(String.valueOf(order));
                // Picked cells are dimmed with a half-transparent black filter, which the else
                // branch clears for recycled cells.
                holder.picture.setColorFilter(0x80000000);
            } else {
                circle.setColor(0x33000000);
                circle.setStroke(ScreenUtils.dip2px(context, 1.5f), Color.WHITE);
                holder.check.setText("");
                holder.picture.clearColorFilter();
            }
            // The 8dp inset draws the circle smaller than the 40dp view, so the touch area stays
            // larger than the mark.
            holder.check.setBackground(new InsetDrawable(circle, ScreenUtils.dip2px(context, 8)));
            holder.duration.setVisibility(isVideo(media) ? View.VISIBLE : View.GONE);
            holder.duration.setText(DateUtils.formatDuration(media.getDuration()));
            holder.check.setOnClickListener(v -> {
                // The position is read at tap time. It is NO_POSITION while the adapter has
                // pending changes, for example right after a refresh, and such taps are ignored.
                int adapterPosition = holder.getAdapterPosition();
                if (adapterPosition != RecyclerView.NO_POSITION) {
                    toggle(adapterPosition);
                }
            });
            holder.itemView.setOnClickListener(v -> {
                int adapterPosition = holder.getAdapterPosition();
                if (adapterPosition != RecyclerView.NO_POSITION) {
                    onItemClick(adapterPosition);
                }
            });
        }

        @Override
        public int getItemCount() {
            return mMediaList.size();
        }
    }
}
