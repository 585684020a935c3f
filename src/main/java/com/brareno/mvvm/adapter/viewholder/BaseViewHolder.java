package com.brareno.mvvm.adapter.viewholder;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.util.SparseArray;
import android.view.View;
import android.widget.Checkable;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.brareno.mvvm.R;
import com.brareno.mvvm.base.AppManager;
import com.brareno.mvvm.base.ContainerActivity;
import com.brareno.mvvm.base.Popups;
import com.brareno.mvvm.widget.ratingbar.BaseRatingBar;
import com.brareno.mvvm.xpopup.core.BasePopupView;
import com.bumptech.glide.Glide;

/**
 * Holds the views of one row. The setters look a view up by id (cached after the first lookup)
 * and return the holder, so calls can be chained. skip, skipContainer and the popup methods act
 * on the current screen, as the view models do.
 */
public class BaseViewHolder extends RecyclerView.ViewHolder {

    private final SparseArray<View> views = new SparseArray<>();

    public BaseViewHolder(@NonNull View view) {
        super(view);
    }

    /**
     * The view with this id inside the row; fails when the row has none.
     */
    public <T extends View> T getView(int viewId) {
        T view = getViewOrNull(viewId);
        if (view == null) {
            throw new IllegalStateException("No view found with id " + viewId);
        }
        return view;
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public <T extends View> T getViewOrNull(int viewId) {
        View view = views.get(viewId);
        if (view == null) {
            view = itemView.findViewById(viewId);
            if (view != null) {
                views.put(viewId, view);
            }
        }
        return (T) view;
    }

    /**
     * The view with this id inside the row, or null.
     */
    @Nullable
    public <T extends View> T findView(int viewId) {
        return itemView.findViewById(viewId);
    }

    public BaseViewHolder setText(int viewId, CharSequence value) {
        TextView view = getView(viewId);
        view.setText(value);
        return this;
    }

    public BaseViewHolder setTextColor(int viewId, int color) {
        TextView view = getView(viewId);
        view.setTextColor(color);
        return this;
    }

    public BaseViewHolder setImageResource(int viewId, int imageResId) {
        ImageView view = getView(viewId);
        view.setImageResource(imageResId);
        return this;
    }

    public BaseViewHolder setImageBitmap(int viewId, Bitmap bitmap) {
        ImageView view = getView(viewId);
        view.setImageBitmap(bitmap);
        return this;
    }

    /**
     * Loads the head image at url into the ImageView; the default head shows while it loads and
     * when url is empty or fails.
     */
    public BaseViewHolder setHeadImage(int viewId, String url) {
        ImageView view = getView(viewId);
        Glide.with(view)
                .load(url)
                .placeholder(R.mipmap.icon_head_default)
                .error(R.mipmap.icon_head_default)
                .into(view);
        return this;
    }

    public BaseViewHolder setBackgroundColor(int viewId, int color) {
        getView(viewId).setBackgroundColor(color);
        return this;
    }

    public BaseViewHolder setBackgroundResource(int viewId, int backgroundRes) {
        getView(viewId).setBackgroundResource(backgroundRes);
        return this;
    }

    /**
     * VISIBLE when isVisible, else INVISIBLE (the view keeps its space).
     */
    public BaseViewHolder setVisible(int viewId, boolean isVisible) {
        getView(viewId).setVisibility(isVisible ? View.VISIBLE : View.INVISIBLE);
        return this;
    }

    /**
     * GONE when isGone, else VISIBLE.
     */
    public BaseViewHolder setGone(int viewId, boolean isGone) {
        getView(viewId).setVisibility(isGone ? View.GONE : View.VISIBLE);
        return this;
    }

    /**
     * The reverse of setGone: VISIBLE when visible, else GONE.
     */
    public BaseViewHolder setVGone(int viewId, boolean visible) {
        getView(viewId).setVisibility(visible ? View.VISIBLE : View.GONE);
        return this;
    }

    public BaseViewHolder setSelected(int viewId, boolean selected) {
        getView(viewId).setSelected(selected);
        return this;
    }

    /**
     * The view must be Checkable (a CheckBox, a RadioButton...).
     */
    public BaseViewHolder setChecked(int viewId, boolean checked) {
        View view = getView(viewId);
        ((Checkable) view).setChecked(checked);
        return this;
    }

    public BaseViewHolder setRating(int viewId, float rating) {
        BaseRatingBar view = getView(viewId);
        view.setRating(rating);
        return this;
    }

    /**
     * Sets the click listener of a view in the row. Called from convert, it replaces the one of
     * the previous bind, so the listener sees the item bound now.
     */
    public BaseViewHolder addClickListener(int viewId, View.OnClickListener listener) {
        getView(viewId).setOnClickListener(listener);
        return this;
    }

    /**
     * Opens the activity from the current screen, with the bundle as its extras.
     */
    public void skip(Class<?> clz, Bundle bundle) {
        Activity activity = AppManager.getAppManager().currentActivity();
        if (activity == null) {
            return;
        }
        Intent intent = new Intent(activity, clz);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        activity.startActivity(intent);
    }

    /**
     * Opens the fragment (by canonical class name) in a ContainerActivity.
     */
    public void skipContainer(String canonicalName) {
        skipContainer(canonicalName, null);
    }

    /**
     * Opens the fragment (by canonical class name) in a ContainerActivity, the bundle as its
     * arguments.
     */
    public void skipContainer(String canonicalName, Bundle bundle) {
        Activity activity = AppManager.getAppManager().currentActivity();
        if (activity == null) {
            return;
        }
        activity.startActivity(ContainerActivity.intent(activity, canonicalName, bundle));
    }

    /**
     * Shows the popup until it is dismissed.
     */
    public void showPopup(BasePopupView popup) {
        Popups.show(popup, null);
    }

    /**
     * Shows the popup and dismisses it after a short while.
     */
    public void warnPopup(BasePopupView popup) {
        Popups.warn(popup, null, Popups.WARN_DELAY);
    }

    /**
     * Shows the message on the current screen with a button that closes it.
     */
    public void showTipsPopup(String message) {
        Popups.tips(AppManager.getAppManager().currentActivity(), message);
    }
}
