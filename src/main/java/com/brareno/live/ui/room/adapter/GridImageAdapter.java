/*
 * Adapter for a grid of picked pictures and videos. Each cell uses the gv_filter_image layout.
 * getItemCount and getItemViewType decide whether a trailing add cell appears. onBindViewHolder
 * draws either the add cell or a media cell with a delete badge, an optional video length and a
 * Glide-loaded image. Taps are reported through two listeners, and the positions they receive are
 * read at click time.
 */
package com.brareno.live.ui.room.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.brareno.live.R;
import com.brareno.mvvm.pictureselector.config.PictureConfig;
import com.brareno.mvvm.pictureselector.config.PictureMimeType;
import com.brareno.mvvm.pictureselector.entity.LocalMedia;
import com.brareno.mvvm.recycler.OnItemClickListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Grid of picked pictures and videos. While fewer than the maximum are picked, an add cell follows
 * them. The adapter shows the list given to {@link #setList(List)} as it is: deleting only tells
 * the listener, which changes the list and hands it back.
 */
public class GridImageAdapter extends RecyclerView.Adapter<GridImageAdapter.ViewHolder> {

    private static final int TYPE_ADD = 1;
    private static final int TYPE_PICTURE = 2;

    private final LayoutInflater mInflater;
    private final onAddPicClickListener mOnAddPicClickListener;
    private List<LocalMedia> mList = new ArrayList<>();
    /**
     * Default cap of 9; once the list reaches it, the add cell disappears.
     */
    private int mSelectMax = 9;
    private OnItemClickListener mOnItemClickListener;

    /**
     * Told when the add cell or a delete badge is tapped.
     */
    public interface onAddPicClickListener {
        void onAddPicClick();

        /**
         * @param position index of the item in the list
         */
        void onDelete(int position);
    }

    public GridImageAdapter(Context context, onAddPicClickListener listener) {
        mInflater = LayoutInflater.from(context);
        mOnAddPicClickListener = listener;
    }

    public void setSelectMax(int selectMax) {
        mSelectMax = selectMax;
    }

    /**
     * Shows this list (kept, not copied); call notifyDataSetChanged after.
     */
    public void setList(List<LocalMedia> list) {
        // A null list becomes an empty list, so getItemCount and getItemViewType never see null.
        mList = list == null ? new ArrayList<>() : list;
    }

    public List<LocalMedia> getData() {
        return mList;
    }

    /**
     * Told when a picked item (not the add cell) is tapped.
     */
    public void setOnItemClickListener(OnItemClickListener listener) {
        mOnItemClickListener = listener;
    }

    @Override
    public int getItemCount() {
        // With a max of 9, 3 items give 4 cells (3 plus add) and 9 items give 9 cells; a list
        // longer than the max shows every item and no add cell.
        return mList.size() < mSelectMax ? mList.size() + 1 : mList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Only the add cell sits at index size; when the list is full, no position reaches size,
        // so no add cell is shown.
        return position == mList.size() ? TYPE_ADD : TYPE_PICTURE;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Both view types share one layout, so onBindViewHolder must reset every view it changes
        // for the other type.
        return new ViewHolder(mInflater.inflate(R.layout.gv_filter_image, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        if (getItemViewType(position) == TYPE_ADD) {
            // Cancels any Glide load left from a recycled media cell, so it cannot overwrite the
            // add icon later.
            Glide.with(holder.itemView).clear(holder.image);
            holder.image.setScaleType(ImageView.ScaleType.CENTER);
            holder.image.setImageResource(R.drawable.livewidgets_grid_add);
            holder.delete.setVisibility(View.GONE);
            holder.duration.setVisibility(View.GONE);
            holder.image.setOnClickListener(v -> {
                if (mOnAddPicClickListener != null) {
                    mOnAddPicClickListener.onAddPicClick();
                }
            });
            return;
        }
        LocalMedia media = mList.get(position);
        holder.delete.setVisibility(View.VISIBLE);
        holder.delete.setOnClickListener(v -> {
            // Reads the holder's current position at tap time instead of the bound position, which
            // may be stale after items shift; NO_POSITION means the cell is being removed.
            int index = holder.getAdapterPosition();
            if (index != RecyclerView.NO_POSITION && mOnAddPicClickListener != null) {
                mOnAddPicClickListener.onDelete(index);
            }
        });
        // Videos show their length, e.g. 00:15.
        boolean video = PictureMimeType.getMimeType(media.getMimeType()) == PictureConfig.TYPE_VIDEO;
        if (video && media.getDuration() > 0) {
            // Duration is in milliseconds, truncated to whole seconds: 75000 ms gives 75 s, shown
            // as 01:15; a length of 60 minutes or more shows minutes above 59.
            long seconds = media.getDuration() / 1000;
            holder.duration.setText(String.format(Locale.getDefault(), "%02d:%02d", seconds / 60, seconds % 60));
            holder.duration.setVisibility(View.VISIBLE);
        } else {
            // Hidden explicitly because a recycled holder may still show a previous video's
            // length.
            holder.duration.setVisibility(View.GONE);
        }
        // Restores CENTER_CROP, since a recycled add cell left CENTER set.
        holder.image.setScaleType(ImageView.ScaleType.CENTER_CROP);
        Glide.with(holder.itemView)
                .load(displayPath(media))
                .centerCrop()
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(holder.image);
        holder.image.setOnClickListener(v -> {
            int index = holder.getAdapterPosition();
            if (index != RecyclerView.NO_POSITION && mOnItemClickListener != null) {
                mOnItemClickListener.onItemClick(v, index);
            }
        });
    }

    /**
     * The picture to show: the shown path, else the compressed copy, else the file itself.
     */
    private static String displayPath(LocalMedia media) {
        // Checks getPath first, then the compressed copy, then the real path.
        if (!TextUtils.isEmpty(media.getPath())) {
            return media.getPath();
        }
        if (!TextUtils.isEmpty(media.getCompressPath())) {
            return media.getCompressPath();
        }
        // Returned even when empty, in which case Glide gets nothing to load.
        return media.getRealPath();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        final ImageView image;
        final ImageView delete;
        final TextView duration;

        ViewHolder(@NonNull View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.grid_image_pic);
            delete = itemView.findViewById(R.id.grid_image_del);
            duration = itemView.findViewById(R.id.grid_image_duration);
        }
    }
}
