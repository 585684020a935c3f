package com.brareno.mvvm.widget.floatview;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.brareno.mvvm.widget.floatview.enums.ShowPattern;
import com.brareno.mvvm.widget.floatview.interfaces.OnInvokeView;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Floating views kept by tag. A float is its inflated layout added on top of an activity's decor
 * view, so it covers the activity's content (and the status bar area) without a window of its
 * own; a non-clickable float lets touches through to the screen below. A ShowPattern.FOREGROUND
 * float moves to each activity as it resumes, which init(Application) sets up. All calls belong on
 * the main thread.
 */
public class EasyFloat {
    private static final Map<String, FloatConfig> sFloats = new LinkedHashMap<>();
    private static boolean sInitialized;

    private EasyFloat() {
    }

    /**
     * Registers the activity callbacks that carry FOREGROUND floats along and drop floats of
     * destroyed activities. Once per process; later calls do nothing.
     */
    public static void init(Application application) {
        if (sInitialized) {
            return;
        }
        sInitialized = true;
        application.registerActivityLifecycleCallbacks(new LifecycleCallbacks());
    }

    /**
     * Starts a float shown from the given activity.
     */
    public static Builder with(Activity activity) {
        return new Builder(activity);
    }

    /**
     * The view of the float with this tag (the root of its layout), or null when none is shown.
     */
    public static View getAppFloatView(String tag) {
        FloatConfig config = sFloats.get(tag);
        return config == null ? null : config.view;
    }

    /**
     * Removes the float with this tag from the screen and forgets it.
     */
    public static void dismissAppFloat(String tag) {
        FloatConfig config = sFloats.remove(tag);
        if (config != null) {
            detach(config.view);
        }
    }

    private static void attach(FloatConfig config, Activity activity) {
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        if (config.view.getParent() == decor) {
            return;
        }
        detach(config.view);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                config.matchWidth ? ViewGroup.LayoutParams.MATCH_PARENT : ViewGroup.LayoutParams.WRAP_CONTENT,
                config.matchHeight ? ViewGroup.LayoutParams.MATCH_PARENT : ViewGroup.LayoutParams.WRAP_CONTENT,
                Gravity.TOP | Gravity.START);
        params.leftMargin = config.x;
        params.topMargin = config.y;
        // Added last, so it is drawn over everything the activity shows.
        decor.addView(config.view, params);
    }

    private static void detach(View view) {
        if (view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
    }

    /**
     * Settings of one float, made by with(Activity). Defaults: CURRENT_ACTIVITY, wrap content at
     * 0,0, draggable.
     */
    public static class Builder {
        private final Activity mActivity;
        private final FloatConfig mConfig = new FloatConfig();

        Builder(Activity activity) {
            mActivity = activity;
        }

        public Builder setTag(String tag) {
            mConfig.tag = tag;
            return this;
        }

        public Builder setShowPattern(ShowPattern showPattern) {
            mConfig.showPattern = showPattern;
            return this;
        }

        /**
         * Whether the float fills the screen's width and height.
         */
        public Builder setMatchParent(boolean widthMatch, boolean heightMatch) {
            mConfig.matchWidth = widthMatch;
            mConfig.matchHeight = heightMatch;
            return this;
        }

        /**
         * The float's top-left corner, in pixels from the screen's top-left corner.
         */
        public Builder setLocation(int x, int y) {
            mConfig.x = x;
            mConfig.y = y;
            return this;
        }

        /**
         * Whether a finger can move the float around. A draggable float takes the touches that
         * land on it and its non-clickable children.
         */
        public Builder setDragEnable(boolean dragEnable) {
            mConfig.dragEnable = dragEnable;
            return this;
        }

        /**
         * The float's layout; invokeView gets the inflated view before it shows.
         */
        public Builder setLayout(int layoutId, OnInvokeView invokeView) {
            mConfig.layoutId = layoutId;
            mConfig.invokeView = invokeView;
            return this;
        }

        /**
         * Shows the float over the activity. A tag already shown keeps its float and this call does
         * nothing.
         */
        public void show() {
            if (mConfig.layoutId == 0) {
                throw new IllegalStateException("EasyFloat: setLayout() was not called");
            }
            if (sFloats.containsKey(mConfig.tag)) {
                return;
            }
            // The application context keeps a FOREGROUND float from holding on to the first
            // activity after it moves on.
            View view = LayoutInflater.from(mActivity.getApplicationContext())
                    .inflate(mConfig.layoutId, null, false);
            mConfig.view = view;
            mConfig.activity = new WeakReference<>(mActivity);
            if (mConfig.dragEnable) {
                view.setOnTouchListener(new DragListener());
            }
            if (mConfig.invokeView != null) {
                mConfig.invokeView.invoke(view);
            }
            sFloats.put(mConfig.tag, mConfig);
            attach(mConfig, mActivity);
        }
    }

    private static class FloatConfig {
        String tag = EasyFloat.class.getSimpleName();
        ShowPattern showPattern = ShowPattern.CURRENT_ACTIVITY;
        boolean matchWidth, matchHeight;
        int x, y;
        boolean dragEnable = true;
        int layoutId;
        OnInvokeView invokeView;
        View view;
        /**
         * The activity it was shown from, for CURRENT_ACTIVITY floats.
         */
        WeakReference<Activity> activity;
    }

    /**
     * Moves the view with the finger; the view takes the whole gesture.
     */
    private static class DragListener implements View.OnTouchListener {
        private float mLastX, mLastY;

        @Override
        public boolean onTouch(View v, MotionEvent event) {
            switch (event.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    mLastX = event.getRawX();
                    mLastY = event.getRawY();
                    break;
                case MotionEvent.ACTION_MOVE:
                    v.setTranslationX(v.getTranslationX() + event.getRawX() - mLastX);
                    v.setTranslationY(v.getTranslationY() + event.getRawY() - mLastY);
                    mLastX = event.getRawX();
                    mLastY = event.getRawY();
                    break;
                default:
                    break;
            }
            return true;
        }
    }

    private static class LifecycleCallbacks implements Application.ActivityLifecycleCallbacks {
        @Override
        public void onActivityResumed(Activity activity) {
            for (FloatConfig config : sFloats.values()) {
                if (config.showPattern == ShowPattern.FOREGROUND) {
                    attach(config, activity);
                }
            }
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
            View decor = activity.getWindow().getDecorView();
            // Copied, because dropping a CURRENT_ACTIVITY float changes the map.
            for (FloatConfig config : new ArrayList<>(sFloats.values())) {
                if (config.showPattern == ShowPattern.CURRENT_ACTIVITY
                        && config.activity.get() == activity) {
                    dismissAppFloat(config.tag);
                } else if (config.view.getParent() == decor) {
                    // A FOREGROUND float leaves the dying activity; the next resumed one takes it.
                    detach(config.view);
                }
            }
        }

        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        }

        @Override
        public void onActivityStarted(Activity activity) {
        }

        @Override
        public void onActivityPaused(Activity activity) {
        }

        @Override
        public void onActivityStopped(Activity activity) {
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        }
    }
}
