/*
 * Defines a chat-list row. Each subclass names its layout and fills it in onBind. The nested
 * Helper wraps one row's root view and caches lookups by view id. Its chainable setters cover
 * text, images, visibility, listeners and progress. BaseRecyclerAdapter creates one Helper per
 * ViewHolder, so a Helper and its cache live as long as the recycled row. It uses each item's
 * layout id as the view type and passes that row's Helper to onBind on every bind.
 */
package com.brareno.live.ui.mine.message.adapter.im;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.util.Linkify;
import android.util.SparseArray;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.widget.Checkable;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.brareno.live.R;

/**
 * The layout id returned by getItemLayout also serves as the RecyclerView view type, so items that
 * return different layouts never share a recycled row.
 */
public abstract class BaseItem {

    /**
     * 返回当前Item布局文件的ResId。
     *
     * @return 当前Item布局文件的ResId
     */
    protected abstract int getItemLayout();

    /**
     * Called on every bind of a recycled row. Anything set here must therefore be set for every
     * case, or values from the previous item stay visible. The adapter is passed in so an item can
     * reach its siblings or trigger a refresh.
     */
    protected abstract void onBind(BaseAdapter baseAdapter, Helper helper, int position);

    /**
     * 用来描述如何完成对指定布局容器内部元素相关属性设置的Helper类
     */
    public final static class Helper {

        /**
         * 持有的布局容器
         */
        private final View mView;

        /**
         * 布局容器内部元素缓存表
         */
        private final SparseArray<View> mCache;

        /**
         * 可被复用的ViewHolder
         */
        private final RecyclerView.ViewHolder mViewHolder;

        /**
         * 构造函数仅供包内调用
         */
        Helper(View view, RecyclerView.ViewHolder viewHolder) {
            // The Helper keeps the root view and its holder for its whole life; only the cache
            // grows.
            mView = view;
            mCache = new SparseArray<>();
            mViewHolder = viewHolder;
        }

        public final RecyclerView.ViewHolder getViewHolder() {
            return mViewHolder;
        }

        /**
         * 根据元素对应的控件ID号返回指定的元素
         *
         * @param viewId 控件资源ID
         * @return 返回具体类型的元素
         */
        @SuppressWarnings("unchecked")
        public final <T extends View> T findViewById(int viewId) {
            // SparseArray.get returns null both for a missing id and for a stored null, so an id
            // that was not found is searched again on the next call.
            View view = mCache.get(viewId);
            if (view == null) {
                view = mView.findViewById(viewId);
                mCache.put(viewId, view);
            }
            // The cast is unchecked. Asking for the wrong view type fails with a
            // ClassCastException where the result is used.
            return (T) view;
        }

        /**
         * Item根视图返回
         *
         * @return ItemView
         */
        public final View getItemView() {
            return mView;
        }

        public final Context getContext() {
            return mView.getContext();
        }

        /**
         * 为指定元素控件设置事件监听器
         *
         * @param viewId   元素控件ID号
         * @param listener 事件监听器
         */
        public Helper addOnClickListener(int viewId, @Nullable View.OnClickListener listener) {
            // The listener replaces any earlier one. Passing null removes it, which matters
            // because recycled rows keep listeners from earlier binds.
            View view = findViewById(viewId);
            view.setOnClickListener(listener);
            return this;
        }

        public Helper addOnCheckedChangeListener(int viewId, @Nullable CompoundButton.OnCheckedChangeListener listener) {
            CompoundButton view = findViewById(viewId);
            view.setOnCheckedChangeListener(listener);
            return this;
        }

        /**
         * 设置指定元素为TextView时显示的文本内容
         *
         * @param viewId    元素控件ID号
         * @param textValue 元素要绑定的数据
         */
        public Helper setText(int viewId, CharSequence textValue) {
            // The CharSequence overload sets text as given; the int overload below treats its
            // argument as a string resource id.
            TextView view = findViewById(viewId);
            view.setText(textValue);
            return this;
        }

        public Helper setText(int viewId, int strId) {
            TextView view = findViewById(viewId);
            view.setText(strId);
            return this;
        }

        /**
         * 设置指定元素为ImageView时显示的图片资源
         *
         * @param viewId      元素控件ID号
         * @param imageResRef 元素要绑定的资源ID
         */
        public Helper setImageResource(int viewId, @DrawableRes int imageResRef) {
            ImageView view = findViewById(viewId);
            view.setImageResource(imageResRef);
            return this;
        }

        /**
         * 设置指定元素背景颜色，注意同{@link Helper#setBackgroundTint(int, int)}{@link Helper#setBackgroundRes(int, int)}的先后顺序
         *
         * @param viewId     元素控件ID号
         * @param colorValue 绑定的颜色值
         */
        public Helper setBackgroundColor(int viewId, int colorValue) {
            View view = findViewById(viewId);
            view.setBackgroundColor(colorValue);
            return this;
        }

        public Helper setBackgroundTint(int viewId, int bgColor) {
            View view = findViewById(viewId);
            // A tint applies on top of the current background, so setting a background resource
            // after it replaces what the tint was applied to. That is why the call order noted
            // above matters.
            view.setBackgroundTintList(ColorStateList.valueOf(bgColor));
            return this;
        }

        public Helper setBackgroundAlpha(int viewId, int backAlpha) {
            View view = findViewById(viewId);
            // mutate() gives this view its own copy of the drawable state. Without it, changing
            // the alpha of a drawable loaded from a shared resource can also change other views
            // that use it.
            view.getBackground().mutate().setAlpha(backAlpha);
            return this;
        }

        public Helper setBackgroundRes(int viewId, int backgroundRes) {
            View view = findViewById(viewId);
            view.setBackgroundResource(backgroundRes);
            return this;
        }

        public Helper setTextColor(int viewId, int textColor) {
            TextView view = findViewById(viewId);
            view.setTextColor(textColor);
            return this;
        }

        public Helper setImageDrawable(int viewId, Drawable drawable) {
            ImageView view = findViewById(viewId);
            view.setImageDrawable(drawable);
            return this;
        }

        public Helper setGlideImageRes(int viewId, String url) {
            ImageView view = findViewById(viewId);
            // Glide shows the placeholder while loading and the same picture if loading fails, so
            // the ImageView is never left holding an earlier row's image.
            Glide.with(view.getContext()).load(url).apply(new RequestOptions().error(R.drawable.picture_image_placeholder).placeholder(R.drawable.picture_image_placeholder)).into(view);
            return this;
        }

        public Helper setHeadImageRes(int viewId, String url) {
            ImageView view = findViewById(viewId);
            // Same as the image loader above, but falls back to the default head icon; this is
            // meant for avatars.
            Glide.with(view.getContext()).load(url).apply(new RequestOptions().error(R.mipmap.icon_head_default).placeholder(R.mipmap.icon_head_default)).into(view);
            return this;
        }

        /**
         * 设置指定元素控件的透明度
         *
         * @param viewId 元素控件ID号
         * @param value  透明度值
         */
        public Helper setAlpha(int viewId, float value) {
            // From Honeycomb on, alpha is a view property. Older versions use a zero-length
            // animation that keeps its end state, so the view stays at that alpha.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
                findViewById(viewId).setAlpha(value);
            } else {
                AlphaAnimation alpha = new AlphaAnimation(value, value);
                alpha.setDuration(0);
                alpha.setFillAfter(true);
                findViewById(viewId).startAnimation(alpha);
            }
            return this;
        }

        /**
         * 隐藏指定元素控件
         *
         * @param viewId 元素控件ID号
         * @param gone   是否隐藏
         */
        public Helper setGone(int viewId, boolean gone) {
            View view = findViewById(viewId);
            // Only this setter checks for null, so it is the one to use for views that some
            // layouts lack.
            if (view != null) {
                // GONE removes the view from layout, while setVisible(false) below uses INVISIBLE,
                // which keeps its space.
                view.setVisibility(gone ? View.GONE : View.VISIBLE);
            }
            return this;
        }

        public Helper setVisible(int viewId, boolean visible) {
            View view = findViewById(viewId);
            view.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
            return this;
        }

        /**
         * 为指定元素控件增加链接
         *
         * @param viewId 元素控件ID号
         */
        public Helper linkify(int viewId) {
            TextView view = findViewById(viewId);
            Linkify.addLinks(view, Linkify.ALL);
            return this;
        }

        public Helper setTypeface(int viewId, Typeface typeface) {
            TextView view = findViewById(viewId);
            view.setTypeface(typeface);
            // The subpixel flag is ORed into the existing paint flags, so flags already set on the
            // TextView are kept.
            view.setPaintFlags(view.getPaintFlags() | Paint.SUBPIXEL_TEXT_FLAG);
            return this;
        }

        /**
         * Varargs form of the typeface setter; with no ids it changes nothing and still returns
         * this.
         */
        public Helper setTypeface(Typeface typeface, int... viewIds) {
            for (int viewId : viewIds) {
                TextView view = findViewById(viewId);
                view.setTypeface(typeface);
                view.setPaintFlags(view.getPaintFlags() | Paint.SUBPIXEL_TEXT_FLAG);
            }
            return this;
        }

        public Helper setProgress(int viewId, int progress) {
            ProgressBar view = findViewById(viewId);
            view.setProgress(progress);
            return this;
        }

        public Helper setProgress(int viewId, int progress, int max) {
            ProgressBar view = findViewById(viewId);
            // The max is set before the progress because ProgressBar clamps progress to the
            // current max. With max 100, setting progress 150 first would store 100 even if the
            // new max is 200.
            view.setMax(max);
            view.setProgress(progress);
            return this;
        }

        /**
         * Views that do not implement Checkable are silently left as they are.
         */
        public Helper setChecked(int viewId, boolean checked) {
            View view = findViewById(viewId);
            //判断是否有checked属性
            if (view instanceof Checkable) {
                ((Checkable) view).setChecked(checked);
            }
            return this;
        }

        public Helper setEnabled(int viewId, boolean enable) {
            View view = findViewById(viewId);
            view.setEnabled(enable);
            return this;
        }

        public Helper setSelected(int viewId, boolean selected) {
            View view = findViewById(viewId);
            view.setSelected(selected);
            return this;
        }

        public Helper setMax(int viewId, int max) {
            ProgressBar view = findViewById(viewId);
            view.setMax(max);
            return this;
        }

        public Helper setRating(int viewId, float rating) {
            RatingBar view = findViewById(viewId);
            view.setRating(rating);
            return this;
        }

        public Helper setRating(int viewId, float rating, int max) {
            // Max is set before rating for the same reason as in setProgress.
            RatingBar view = findViewById(viewId);
            view.setMax(max);
            view.setRating(rating);
            return this;
        }
    }
}
