package com.brareno.mvvm.xpopup.core;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Rect;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;

import com.brareno.mvvm.R;
import com.brareno.mvvm.xpopup.PopupAnimator;
import com.brareno.mvvm.xpopup.util.KeyboardUtils;

/**
 * A popup: this view fills a full-screen transparent dialog over the screen of its context (an
 * activity), shades it and holds the subclass's layout (getImplLayoutId). The first show() adds
 * that layout and runs onCreate(); every show runs onShow() and every dismissal onDismiss(). A tap
 * on the shade or the back key dismisses it unless XPopup.Builder turned that off. show() and
 * dismiss() may be called from any thread; the work runs on the main thread.
 */
public abstract class BasePopupView extends FrameLayout {
    /**
     * Colour of the shade around the popup's content.
     */
    private static final int SHADOW_COLOR = 0x7F000000;

    /**
     * Options from XPopup.Builder.asCustom; the defaults when shown without a builder.
     */
    public PopupInfo popupInfo = new PopupInfo();
    /**
     * The dialog the popup shows in, made by the first show(); dismissing it dismisses the popup.
     */
    public Dialog dialog;

    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final Runnable mDismissTask = this::dismiss;
    private final Rect mContentRect = new Rect();
    private final int mTouchSlop;
    /**
     * True from show() until the popup is dismissed, also while a show is still queued.
     */
    private volatile boolean mShow;
    private boolean mCreated;
    private PopupAnimator mAnimator;
    private float mDownX, mDownY;

    public BasePopupView(Context context) {
        super(context);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    /**
     * The layout of the popup's content.
     */
    protected int getImplLayoutId() {
        return 0;
    }

    /**
     * Runs once the content layout is added, before the popup first shows; findViewById works
     * from here on.
     */
    protected void onCreate() {
    }

    /**
     * Runs each time the popup has appeared.
     */
    protected void onShow() {
    }

    /**
     * Runs each time the popup has gone.
     */
    protected void onDismiss() {
    }

    /**
     * Largest width of the content in pixels; 0 for no limit.
     */
    protected int getMaxWidth() {
        return 0;
    }

    /**
     * Largest height of the content in pixels; 0 for no limit.
     */
    protected int getMaxHeight() {
        return 0;
    }

    /**
     * Fixed width of the content in pixels; 0 to use the layout's width.
     */
    protected int getPopupWidth() {
        return 0;
    }

    /**
     * Fixed height of the content in pixels; 0 to use the layout's height.
     */
    protected int getPopupHeight() {
        return 0;
    }

    /**
     * An animation of the content; none by default.
     */
    protected PopupAnimator getPopupAnimator() {
        return null;
    }

    /**
     * The view group the content layout goes into.
     */
    ViewGroup getImplContainer() {
        return this;
    }

    /**
     * The view the popup positions and sizes: the container of the content.
     */
    protected View getPopupContentView() {
        return getChildCount() > 0 ? getChildAt(0) : null;
    }

    /**
     * Inflates the content layout into the container.
     */
    protected void addInnerContent() {
        ViewGroup container = getImplContainer();
        container.addView(LayoutInflater.from(getContext()).inflate(getImplLayoutId(), container, false));
    }

    /**
     * Adds the content layout unless it is already there (a subclass may add it in its
     * constructor).
     */
    protected void initPopupContent() {
        if (getImplContainer().getChildCount() == 0 && getImplLayoutId() != 0) {
            addInnerContent();
        }
    }

    /**
     * Shows the popup; a popup already showing stays as it is.
     */
    public BasePopupView show() {
        if (mShow) {
            return this;
        }
        mShow = true;
        if (Looper.myLooper() == Looper.getMainLooper()) {
            doShow();
        } else {
            mHandler.post(this::doShow);
        }
        return this;
    }

    private void doShow() {
        // Dismissed while queued, or already up.
        if (!mShow || (dialog != null && dialog.isShowing())) {
            return;
        }
        Activity activity = findActivity(getContext());
        if (activity != null && (activity.isFinishing() || activity.isDestroyed())) {
            mShow = false;
            return;
        }
        if (dialog == null) {
            dialog = new PopupDialog(getContext(), this);
            dialog.setContentView(this);
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
        dialog.setCancelable(popupInfo.dismissOnBackPressed);
        dialog.getWindow().setSoftInputMode(popupInfo.moveUpToKeyboard
                ? WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
                : WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);

        initPopupContent();
        if (!mCreated) {
            mCreated = true;
            onCreate();
            if (popupInfo.xPopupCallback != null) {
                popupInfo.xPopupCallback.onCreated(this);
            }
        }
        // Set after onCreate, so the shade shows even when onCreate cleared the background.
        setBackgroundColor(SHADOW_COLOR);
        mAnimator = getPopupAnimator();
        if (mAnimator != null) {
            if (mAnimator.targetView == null) {
                mAnimator.targetView = getPopupContentView();
            }
            mAnimator.initAnimator();
        }

        dialog.show();
        onShow();
        if (popupInfo.xPopupCallback != null) {
            popupInfo.xPopupCallback.onShow(this);
        }
        if (mAnimator != null) {
            mAnimator.animateShow();
        }
    }

    /**
     * Dismisses the popup; a show still queued is dropped.
     */
    public void dismiss() {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            mHandler.post(this::dismiss);
            return;
        }
        mHandler.removeCallbacks(mDismissTask);
        if (dialog != null && dialog.isShowing()) {
            if (mAnimator != null) {
                mAnimator.animateDismiss();
            }
            // PopupDialog.dismiss() finishes the work in onDialogDismissed().
            dialog.dismiss();
        } else {
            mShow = false;
        }
    }

    /**
     * Dismisses the popup after the given milliseconds, unless it went before.
     */
    public void delayDismiss(long delay) {
        mHandler.removeCallbacks(mDismissTask);
        mHandler.postDelayed(mDismissTask, delay);
    }

    /**
     * Dismisses the popup. There is no dismiss animation; the name is kept for callers.
     */
    public void doDismissAnimation() {
        dismiss();
    }

    /**
     * Whether the popup is showing (or about to: show() was called and it has not been dismissed).
     */
    public boolean isShow() {
        return mShow;
    }

    /**
     * Focuses the view and opens the soft keyboard for it once the popup is on screen.
     */
    protected void showSoftInput(View view) {
        KeyboardUtils.showSoftInput(view);
    }

    /**
     * Drops the content: the next show() inflates the layout and runs onCreate() again.
     */
    public void destroy() {
        mHandler.removeCallbacks(mDismissTask);
        getImplContainer().removeAllViews();
        mCreated = false;
    }

    private void onDialogDismissed() {
        mShow = false;
        mHandler.removeCallbacks(mDismissTask);
        onDismiss();
        if (popupInfo.xPopupCallback != null) {
            popupInfo.xPopupCallback.onDismiss(this);
        }
        if (popupInfo.isDestroyOnDismiss) {
            destroy();
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        View content = getPopupContentView();
        if (content == null || content.getVisibility() == GONE) {
            return;
        }
        int maxWidth = getMaxWidth(), maxHeight = getMaxHeight();
        int popupWidth = getPopupWidth(), popupHeight = getPopupHeight();
        if (maxWidth <= 0 && maxHeight <= 0 && popupWidth <= 0 && popupHeight <= 0) {
            return;
        }
        // Measured again within the limits; FrameLayout places it by its measured size.
        LayoutParams lp = (LayoutParams) content.getLayoutParams();
        int availableWidth = getMeasuredWidth() - getPaddingLeft() - getPaddingRight() - lp.leftMargin - lp.rightMargin;
        int availableHeight = getMeasuredHeight() - getPaddingTop() - getPaddingBottom() - lp.topMargin - lp.bottomMargin;
        content.measure(limitedSpec(lp.width, popupWidth, maxWidth, availableWidth),
                limitedSpec(lp.height, popupHeight, maxHeight, availableHeight));
    }

    /**
     * The measure spec of one side of the content: the fixed size if given, else the layout's
     * size, never above the limit (when set) nor the room there is.
     */
    private static int limitedSpec(int layoutSize, int fixedSize, int maxSize, int available) {
        int limit = Math.max(0, maxSize > 0 ? Math.min(maxSize, available) : available);
        if (fixedSize > 0) {
            return MeasureSpec.makeMeasureSpec(Math.min(fixedSize, limit), MeasureSpec.EXACTLY);
        }
        if (layoutSize == ViewGroup.LayoutParams.MATCH_PARENT) {
            return MeasureSpec.makeMeasureSpec(limit, MeasureSpec.EXACTLY);
        }
        if (layoutSize >= 0) {
            return MeasureSpec.makeMeasureSpec(Math.min(layoutSize, limit), MeasureSpec.EXACTLY);
        }
        return MeasureSpec.makeMeasureSpec(limit, MeasureSpec.AT_MOST);
    }

    /**
     * Touches the content leaves unhandled and touches on the shade end here; a tap on the shade
     * dismisses the popup when dismissOnTouchOutside is on.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = event.getX();
                mDownY = event.getY();
                break;
            case MotionEvent.ACTION_UP:
                boolean tap = Math.hypot(event.getX() - mDownX, event.getY() - mDownY) < mTouchSlop;
                if (tap && popupInfo.dismissOnTouchOutside && !isInContent(event.getX(), event.getY())) {
                    dismiss();
                }
                break;
            default:
                break;
        }
        // The shade takes every touch, so nothing reaches the screen below.
        return true;
    }

    private boolean isInContent(float x, float y) {
        View content = getPopupContentView();
        if (content == null) {
            return false;
        }
        content.getHitRect(mContentRect);
        return mContentRect.contains((int) x, (int) y);
    }

    private static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    /**
     * The full-screen transparent dialog of a popup. Every way it closes (dismiss(), the back key,
     * a direct dialog.dismiss() from a popup) reports to the popup.
     */
    private static class PopupDialog extends Dialog {
        private final BasePopupView mPopup;

        PopupDialog(Context context, BasePopupView popup) {
            super(context, R.style._XPopup_TransparentDialog);
            mPopup = popup;
        }

        @Override
        public void dismiss() {
            if (Looper.myLooper() != Looper.getMainLooper()) {
                mPopup.mHandler.post(this::dismiss);
                return;
            }
            boolean wasShowing = isShowing();
            super.dismiss();
            if (wasShowing) {
                mPopup.onDialogDismissed();
            }
        }
    }
}
