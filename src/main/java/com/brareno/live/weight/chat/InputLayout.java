/*
 * Stacks a content view above an optional input panel and works out whether the soft keyboard is
 * open from the height it is measured at. The constructor inflates both views from styleable
 * layout ids and restores a remembered content height from the default shared preferences.
 * onAttachedToWindow records the tallest height the display allows. onMeasure compares each
 * measured height with that value: a smaller height counts as keyboard open and is saved as the
 * new content height. While the keyboard is closed and the delegate asks for the panel, the
 * content keeps that saved height and the panel fills the space below, where the keyboard was.
 */
package com.brareno.live.weight.chat;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.TypedArray;
import android.graphics.Point;
import android.graphics.Rect;
import android.os.Build;
import android.preference.PreferenceManager;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.IntDef;
import androidx.core.view.ViewCompat;

import com.brareno.live.R;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 聊天视图的输入布局
 *
 * 可以通过 {@link #setDelegate(InputLayoutDelegate)} 控制输入面板的内容部分是否显示
 */
public class InputLayout extends ViewGroup {

    private final View mInput;
    private final View mContent;

    /**
     * Content height last measured while the keyboard was open, persisted under KEY_MIN_HEIGHT so
     * the panel split survives restarts.
     */
    private int mMinHeight;
    /**
     * Set only in onAttachedToWindow; until then it is 0, so any non-negative measured height
     * counts as keyboard closed.
     */
    private int mMaxHeight;
    private InputLayoutDelegate mDelegate;

    /**
     * Reset to NONE on attach, so the first measure after attaching always counts as a change and
     * fires a callback.
     */
    private int mKeyboardState;
    @IntDef({KEYBOARD_STATE_NONE, KEYBOARD_STATE_OPEN, KEYBOARD_STATE_CLOSE})
    @Retention(RetentionPolicy.SOURCE)
    @interface KeyboardState {}
    private static final String KEY_MIN_HEIGHT = "key-min-height";

    private static final int KEYBOARD_STATE_NONE = 0X0;
    private static final int KEYBOARD_STATE_OPEN = 0X1;
    private static final int KEYBOARD_STATE_CLOSE = 0X2;

    private OnKeyboardVisibleChangeListener mKeyboardVisibleChangeListener;

    public InputLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public InputLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(context);
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        // Fallback when nothing is saved yet, e.g. 1920 px tall at density 3 gives 1920 - 750 =
        // 1170.
        mMinHeight = sp.getInt(KEY_MIN_HEIGHT, metrics.heightPixels - (int)(getResources().getDisplayMetrics().density * 250));

        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.InputLayout, defStyleAttr, 0);
        // -1 marks an absent attribute; the matching view then stays null and is skipped by
        // measure and layout.
        int inputContentId = ta.getResourceId(R.styleable.InputLayout_input_content_layout_id, -1);
        int inputPanelId = ta.getResourceId(R.styleable.InputLayout_input_layout_id, -1);
        ta.recycle();

        LayoutInflater inflater = LayoutInflater.from(context);
        mContent = inputContentId == -1 ? null : inflater.inflate(inputContentId, this, false);
        mInput = inputPanelId == -1 ? null : inflater.inflate(inputPanelId, this, false);

        // Child index only sets child order; onLayout still places the panel below the content.
        if (mContent != null) addView(mContent, -1, mContent.getLayoutParams());
        if (mInput != null) addView(mInput, 0, mInput.getLayoutParams());
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        Display display = ViewCompat.getDisplay(this);
        if (display == null) return;

        // Largest height the display range allows in the current orientation. The older branch below
        // subtracts the status bar itself.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            Point smallest = new Point();
            Point largest = new Point();
            display.getCurrentSizeRange(smallest, largest);
            Point size = new Point();
            display.getSize(size);
            mMaxHeight = size.x > size.y ? smallest.y : largest.y;
        } else {
            Rect rect = new Rect();
            display.getRectSize(rect);
            int statusBarHeightId = getResources().getIdentifier("status_bar_height", "dimen", "android");
            // When the status bar id is not found, mMaxHeight keeps its previous value. Example: a
            // 1920 px rect with a 72 px status bar gives 1848.
            if (statusBarHeightId > 0) mMaxHeight = rect.height() - getResources().getDimensionPixelSize(statusBarHeightId);
        }
        // Forces the next setKeyboardState call to register a change and post a callback.
        mKeyboardState = KEYBOARD_STATE_NONE;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (mContent == null) return;

        // Sizes are taken from the specs whatever their mode, minus padding, and children are then
        // measured EXACTLY at these values.
        final int measureSpecWidth = MeasureSpec.getSize(widthMeasureSpec) - (ViewCompat.getPaddingStart(this) + ViewCompat.getPaddingEnd(this));
        final int measureSpecHeight = MeasureSpec.getSize(heightMeasureSpec) - (getPaddingTop() + getPaddingBottom());

        // A height at or above the full height means nothing took space from the window, so the
        // keyboard is treated as closed.
        if (measureSpecHeight >= mMaxHeight) {
            setKeyboardState(KEYBOARD_STATE_CLOSE);
        } else {
            setKeyboardState(KEYBOARD_STATE_OPEN);
            // Writes only when the height changes, so repeated measure passes at one size don't
            // rewrite preferences; apply() stores asynchronously.
            if (mMinHeight != measureSpecHeight) {
                mMinHeight = measureSpecHeight;
                SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(getContext());
                sp.edit().putInt(KEY_MIN_HEIGHT, mMinHeight).apply();
            }
        }

        // The delegate is asked on every measure, so a change in its answer takes effect only
        // after the next layout request.
        boolean showInputPanel = mDelegate != null && mDelegate.onShowInputPanel();

        if (showInputPanel && mKeyboardState == KEYBOARD_STATE_CLOSE) {
            mContent.measure(MeasureSpec.makeMeasureSpec(measureSpecWidth, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(mMinHeight, MeasureSpec.EXACTLY));
            if (mInput != null) {
                mInput.setVisibility(VISIBLE);
                // The panel gets the remaining height. Example: measured 1848, max 1848, saved
                // 1100 gives a 748 px panel, matching the last keyboard height.
                mInput.measure(MeasureSpec.makeMeasureSpec(measureSpecWidth, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(Math.min(measureSpecHeight, mMaxHeight) - mMinHeight, MeasureSpec.EXACTLY));
            }
        } else {
            // With the keyboard open or no panel requested, the content takes the whole height and
            // the panel is removed from layout.
            mContent.measure(MeasureSpec.makeMeasureSpec(measureSpecWidth, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(measureSpecHeight, MeasureSpec.EXACTLY));
            if (mInput != null) mInput.setVisibility(GONE);
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        if (mContent == null) return;
        mContent.layout(ViewCompat.getPaddingStart(this), getPaddingTop(), ViewCompat.getPaddingStart(this) + mContent.getMeasuredWidth(), getPaddingTop() + mContent.getMeasuredHeight());
        // The panel is laid out only when onMeasure made it visible; it starts at the content's
        // bottom edge and uses the content's measured width.
        if (mInput != null && mInput.getVisibility() == VISIBLE) mInput.layout(ViewCompat.getPaddingStart(this), mContent.getBottom(), ViewCompat.getPaddingStart(this) + mContent.getMeasuredWidth(), mContent.getBottom() + mInput.getMeasuredHeight());
    }

    /**
     * Callbacks fire only on a real state change, and are posted so they run after the current
     * measure pass instead of inside it.
     */
    private void setKeyboardState(@KeyboardState int keyboardState) {
        if (mKeyboardState != keyboardState) {
            mKeyboardState = keyboardState;

            if (keyboardState == KEYBOARD_STATE_OPEN) {
                post(() -> {
                    onKeyboardVisibleChange(true);
                    if (mKeyboardVisibleChangeListener != null) mKeyboardVisibleChangeListener.onKeyboardVisibleChange(true);
                });
            } else if (keyboardState == KEYBOARD_STATE_CLOSE) {
                post(() -> {
                    onKeyboardVisibleChange(false);
                    if (mKeyboardVisibleChangeListener != null) mKeyboardVisibleChangeListener.onKeyboardVisibleChange(false);
                });
            }
        }
    }

    /**
     * Reflects the last measured state, not a query to the input method.
     */
    public boolean isKeyboardShowing() {
        return mKeyboardState == KEYBOARD_STATE_OPEN;
    }

    public void hideKeyboard() {
        if (!isKeyboardShowing()) return;
        View focused = getFocusedChild();
        InputMethodManager imm = (InputMethodManager)getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        // Uses the focused child's window token when one exists, otherwise this view's own.
        imm.hideSoftInputFromWindow(focused != null ? focused.getWindowToken() : getWindowToken(), 0);
    }

    public void showKeyboard(View view) {
        if (isKeyboardShowing()) return;
        // Focus is requested first because showSoftInput acts on a view that has input focus.
        view.requestFocus();
        InputMethodManager imm = (InputMethodManager)getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(view, 0);
    }

    /**
     * Subclass hook, run before the listener on the same posted callback.
     */
    protected void onKeyboardVisibleChange(boolean showing) {}

    public void setDelegate(InputLayoutDelegate delegate) {
        mDelegate = delegate;
    }

    public void setOnKeyboardVisibleChangeListener(OnKeyboardVisibleChangeListener keyboardVisibleChangeListener) {
        mKeyboardVisibleChangeListener = keyboardVisibleChangeListener;
    }

    public interface InputLayoutDelegate {
        boolean onShowInputPanel();
    }

    public interface OnKeyboardVisibleChangeListener {
        void onKeyboardVisibleChange(boolean showing);
    }
}
