package com.brareno.mvvm.pictureselector;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import com.brareno.mvvm.pictureselector.config.PictureMimeType;

import java.lang.ref.WeakReference;

/**
 * Entry of the picture selector: create(...) on the screen that asks, then openGallery(...) to
 * pick from the device or themeStyle(...) to preview given media.
 */
public final class PictureSelector {

    private final WeakReference<Activity> mActivity;
    private final WeakReference<Fragment> mFragment;

    private PictureSelector(Activity activity, Fragment fragment) {
        mActivity = new WeakReference<>(activity);
        mFragment = new WeakReference<>(fragment);
    }

    public static PictureSelector create(Activity activity) {
        return new PictureSelector(activity, null);
    }

    public static PictureSelector create(Fragment fragment) {
        return new PictureSelector(fragment.getActivity(), fragment);
    }

    /**
     * A picker of the given choose mode (PictureMimeType.ofAll() or ofImage()).
     */
    public PictureSelectionModel openGallery(int chooseMode) {
        return new PictureSelectionModel(this, chooseMode);
    }

    /**
     * A model for previewing pictures or playing a video, drawn in the given theme.
     */
    public PictureSelectionModel themeStyle(int themeStyleId) {
        return new PictureSelectionModel(this, PictureMimeType.ofImage())
                .themeStyle(themeStyleId);
    }

    /**
     * The activity the picker shows over; null when the screen is gone.
     */
    Activity getActivity() {
        Fragment fragment = mFragment.get();
        if (fragment != null) {
            return fragment.getActivity();
        }
        return mActivity.get();
    }
}
