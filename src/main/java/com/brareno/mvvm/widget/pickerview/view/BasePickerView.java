/*
 * Builds a picker's whole view tree in code from a PickerOptions. A vertical white container holds
 * a 44dp top bar and, under it, a padded horizontal row that subclasses fill by calling addWheel
 * in their constructors after this one runs. Confirm calls returnData() and then closes, while
 * cancel calls the optional cancel listener and then closes. The dialog is made on the first
 * show() and reused after that. Each show() sets it either as a full-width sheet along the bottom
 * or as a centred box, depending on isDialog at that moment.
 */
package com.brareno.mvvm.widget.pickerview.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.brareno.mvvm.R;
import com.brareno.mvvm.widget.pickerview.configure.PickerOptions;
import com.brareno.mvvm.widget.pickerview.wheelview.view.WheelView;

/**
 * A picker in a dialog over the current screen: a top bar with cancel (R.id.btnCancel) and
 * confirm (R.id.btnSubmit), over a row of wheels. The content root (R.id.content_container)
 * carries the picker as its tag.
 */
public abstract class BasePickerView {

    /**
     * Styling is read once in the constructor and addWheel; listeners and isDialog are read each
     * time they are needed.
     */
    protected final PickerOptions mPickerOptions;
    protected final Context context;
    private final LinearLayout mContentContainer;
    protected final LinearLayout mWheelsRow;
    protected final TextView mSubmitView;
    /**
     * Null until the first show(). isShowing, dismiss and getDialog all allow for that.
     */
    private Dialog mDialog;

    protected BasePickerView(PickerOptions options) {
        mPickerOptions = options;
        context = options.context;
        // Turns dp into pixels. At a density of 3, the 44dp bar is 132px tall and the 8dp padding
        // is 24px.
        float density = context.getResources().getDisplayMetrics().density;

        mContentContainer = new LinearLayout(context);
        mContentContainer.setId(R.id.content_container);
        mContentContainer.setOrientation(LinearLayout.VERTICAL);
        mContentContainer.setBackgroundColor(Color.WHITE);
        // Lets code that holds only the content view get back to the picker.
        mContentContainer.setTag(this);

        LinearLayout topBar = new LinearLayout(context);
        topBar.setOrientation(LinearLayout.HORIZONTAL);
        topBar.setBackgroundColor(0xFFF5F5F5);
        mContentContainer.addView(topBar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                (int) (44 * density)));

        TextView cancel = barButton(options.textContentCancel, options.textColorCancel);
        cancel.setId(R.id.btnCancel);
        // The cancel listener runs first, and the picker closes whether or not one was set.
        cancel.setOnClickListener(v -> {
            if (mPickerOptions.cancelListener != null) {
                mPickerOptions.cancelListener.onClick(v);
            }
            dismiss();
        });
        topBar.addView(cancel, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.MATCH_PARENT));

        TextView title = barButton("", Color.BLACK);
        title.setId(R.id.tvTitle);
        // Zero width with weight 1 takes all the space left between the two buttons, which pushes
        // cancel to the left edge and confirm to the right. Its text starts empty.
        topBar.addView(title, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1f));

        mSubmitView = barButton(options.textContentConfirm, options.textColorConfirm);
        mSubmitView.setId(R.id.btnSubmit);
        mSubmitView.setOnClickListener(v -> {
            // The listener gets the choice first, then the dialog closes.
            returnData();
            dismiss();
        });
        topBar.addView(mSubmitView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.MATCH_PARENT));

        mWheelsRow = new LinearLayout(context);
        mWheelsRow.setOrientation(LinearLayout.HORIZONTAL);
        int pad = (int) (8 * density);
        mWheelsRow.setPadding(pad, pad, pad, pad);
        mContentContainer.addView(mWheelsRow, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    private TextView barButton(String text, int color) {
        TextView view = new TextView(context);
        view.setText(text);
        view.setTextColor(color);
        // Set in sp, so the text follows the user's font scale.
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, mPickerOptions.textSizeSubmitCancel);
        view.setGravity(Gravity.CENTER);
        // 16dp on each side widens the tap area beyond the text.
        int pad = (int) (16 * context.getResources().getDisplayMetrics().density);
        view.setPadding(pad, 0, pad, 0);
        return view;
    }

    /**
     * A wheel styled from the options, added to the row with an equal share of its width.
     */
    protected WheelView addWheel(int id) {
        WheelView wheel = new WheelView(context);
        wheel.setId(id);
        wheel.setTextSize(mPickerOptions.textSizeContent);
        wheel.setTextColorCenter(mPickerOptions.textColorCenter);
        wheel.setTextColorOut(mPickerOptions.textColorOut);
        wheel.setDividerColor(mPickerOptions.dividerColor);
        wheel.setLineSpacingMultiplier(mPickerOptions.lineSpacingMultiplier);
        wheel.setItemsVisibleCount(mPickerOptions.itemsVisibleCount);
        wheel.setAlphaGradient(mPickerOptions.isAlphaGradient);
        // Zero width with weight 1 gives every visible wheel an equal share, and a GONE wheel
        // takes none. With two visible wheels, each gets half the row.
        mWheelsRow.addView(wheel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        return wheel;
    }

    /**
     * Hands the wheels' current choice to the select listener (as the confirm button does before
     * it closes the picker).
     */
    public abstract void returnData();

    public void show() {
        // A view can have only one parent, so the container goes into a single dialog that is
        // built once and reused.
        if (mDialog == null) {
            mDialog = new Dialog(context);
            mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            mDialog.setContentView(mContentContainer);
            // A tap outside closes the dialog without calling the cancel listener.
            mDialog.setCanceledOnTouchOutside(true);
        }
        mDialog.show();
        // Applied after show() on every call, so changing isDialog between shows takes effect.
        Window window = mDialog.getWindow();
        if (window != null) {
            // Removes the dialog's default frame, so only the white container shows.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            if (mPickerOptions.isDialog) {
                window.setGravity(Gravity.CENTER);
                // Ninety percent of the screen width, for example 972px on a 1080px-wide screen.
                window.setLayout((int) (context.getResources().getDisplayMetrics().widthPixels * 0.9f),
                        ViewGroup.LayoutParams.WRAP_CONTENT);
            } else {
                window.setGravity(Gravity.BOTTOM);
                window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            }
        }
    }

    public boolean isShowing() {
        // False before the first show().
        return mDialog != null && mDialog.isShowing();
    }

    public void dismiss() {
        // Does nothing before the first show().
        if (mDialog != null) {
            mDialog.dismiss();
        }
    }

    /**
     * Null until show() has been called once.
     */
    public Dialog getDialog() {
        return mDialog;
    }
}
