package com.brareno.mvvm.binding.viewadapter.image;

import android.text.TextUtils;
import android.widget.ImageView;

import androidx.databinding.BindingAdapter;

import com.bumptech.glide.Glide;

/**
 * Binding adapters for images: a head picture from a URL and a drawable by resource id.
 */
public class ViewAdapter {

    /**
     * Loads the URL into the view through Glide; an empty URL clears the view.
     */
    @BindingAdapter("headUrl")
    public static void setHeadUrl(ImageView imageView, String url) {
        if (TextUtils.isEmpty(url)) {
            Glide.with(imageView.getContext()).clear(imageView);
            imageView.setImageDrawable(null);
            return;
        }
        Glide.with(imageView.getContext())
                .load(url)
                .into(imageView);
    }

    /**
     * 0 means no resource and leaves the view as it is.
     */
    @BindingAdapter("imageResId")
    public static void setImageResId(ImageView imageView, int resId) {
        if (resId != 0) {
            imageView.setImageResource(resId);
        }
    }
}
