/*
 * Eye-protection settings screen: a seek bar sets the overlay strength, four color swatches pick a
 * tint, and two text fields edit the study and rest times. initData fills colorViews from the
 * binding, restores the saved slider value and color index from CacheUtils, and attaches every
 * listener. Each slider move or swatch tap saves the change and then calls showProtection on the
 * current activity, if that activity is an RxBaseActivity. Time edits go to the view model, which
 * sends them to the server.
 */
package com.brareno.live.ui.mine.protection;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;

import com.brareno.live.BR;
import com.brareno.live.R;
import com.brareno.live.app.AppViewModelFactory;
import com.brareno.live.databinding.FragmentProtectionBinding;
import com.brareno.mvvm.base.AppManager;
import com.brareno.mvvm.base.BaseFragment;
import com.brareno.mvvm.base.RxBaseActivity;
import com.brareno.mvvm.utils.CacheUtils;
import com.brareno.mvvm.widget.bubbleseekbar.BubbleSeekBar;

/**
 * 护眼设置
 */
public class FragmentProtection extends BaseFragment<FragmentProtectionBinding, ProtectionViewModel> {

    /**
     * Swatch that is currently enlarged, or null when no color is selected; onBlowView shrinks it
     * before enlarging another one.
     */
    View mBlowView;

    /**
     * Indexed by CacheUtils.protectionIndex(), so it must keep five entries; index 0 (no swatch)
     * uses the same text as index 1.
     */
    String[] colorTitles = new String[]{"推荐色", "推荐色", "黄色", "绿色", "红色"};
    String[] colorTips = new String[]{"  -顺应生物钟的光线变化，调节人体机能", "  -顺应生物钟的光线变化，调节人体机能",
                                    "  -模拟防蓝光眼镜效果，蓝光敏感者首选", "  -人眼细胞对绿光敏感，强光下使用不费眼",
                                    "  -促进褪黑素分泌，晚间使用可助眠"};
    /**
     * Stays empty until initData runs; slot 0 is null so that index 0 maps to no view, and slots
     * 1–4 match the indices passed to setProtectionInfo.
     */
    View[] colorViews = new View[0];
    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_protection;
    }

    @Override
    public ProtectionViewModel initViewModel() {
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getActivity().getApplication());
        return new ViewModelProvider(this, factory).get(ProtectionViewModel.class);
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initData() {
        colorViews = new View[]{null, binding.eyeColorOne, binding.eyeColorTwo,
                binding.eyeColorThree, binding.eyeColorFour};
        // The bar shows the stored alpha minus 80, so a stored 130 shows as 50; the listener adds
        // the 80 back when saving.
        binding.protectionSeekbar.setProgress(CacheUtils.protectionAlpha() - 80);
        binding.protectionSeekbar.setOnProgressChangedListener(new BubbleSeekBar.OnProgressChangedListener() {
            @Override
            public void onProgressChanged(BubbleSeekBar bubbleSeekBar, int progress, float progressFloat, boolean fromUser) {
                // Each progress change is saved and applied to the overlay at once, not only when
                // the finger lifts.
                CacheUtils.setProtectionAlpha(progress + 80);
                // Only an RxBaseActivity has showProtection; any other current activity is left
                // alone.
                if (AppManager.getAppManager().currentActivity() instanceof RxBaseActivity) {
                    ((RxBaseActivity) AppManager.getAppManager().currentActivity()).showProtection();
                }
            }
            @Override
            public void getProgressOnActionUp(BubbleSeekBar bubbleSeekBar, int progress, float progressFloat) {
            }
            @Override
            public void getProgressOnFinally(BubbleSeekBar bubbleSeekBar, int progress, float progressFloat, boolean fromUser) {
            }
        });

        // One handler serves all four swatches and tells them apart by view id.
        binding.eyeColorOne.setOnClickListener(this::onBlowView);
        binding.eyeColorTwo.setOnClickListener(this::onBlowView);
        binding.eyeColorThree.setOnClickListener(this::onBlowView);
        binding.eyeColorFour.setOnClickListener(this::onBlowView);

        // The saved index must be in 0..4 or these lookups throw.
        binding.colorTipsTitle.setText(colorTitles[CacheUtils.protectionIndex()]);
        binding.colorTips.setText(colorTips[CacheUtils.protectionIndex()]);

        // With a saved index of 0 this gives null, and blow_up returns early, so no swatch is
        // enlarged.
        mBlowView = colorViews[CacheUtils.protectionIndex()];
        blow_up(mBlowView);

        // Both fields share one watcher, which checks focus to learn which field the text came
        // from.
        binding.eyeStudyEdit.addTextChangedListener(textWatcher);
        binding.eyeRestEdit.addTextChangedListener(textWatcher);
    }

    TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) { }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // If neither field has focus, for example when text is set in code, neither value
            // changes but setTime still runs.
            if (binding.eyeStudyEdit.isFocused()) {
                // Empty text is stored as "0", so clearing the field sends a time of 0.
                viewModel.useTime.set(
                        TextUtils.isEmpty(s) ? "0" : s.toString());
            }

            if (binding.eyeRestEdit.isFocused()) {
                viewModel.restTime.set(
                        TextUtils.isEmpty(s) ? "0" : s.toString());
            }

            // Runs on every keystroke and sends both current values, so typing "15" sends "1" and
            // then "15".
            viewModel.setTime();
        }

        @Override
        public void afterTextChanged(Editable s) { }
    };

    //让view鼓起来
    public void blow_up(View v) {
        // Scales both axes from 1 to 1.5 in 150 ms and leaves the view at 1.5 until narrow runs on
        // it.
        if (v == null) return;
        float sizeFrom[] = {1f, 1.1f, 1.2f, 1.3f, 1.4f, 1.5f};
        AnimatorSet set = new AnimatorSet();
        set.playTogether(
                ObjectAnimator.ofFloat(v, "scaleX", sizeFrom),
                ObjectAnimator.ofFloat(v, "scaleY", sizeFrom)
        );
        set.setDuration(150);
        set.start();
    }

    //让view变小
    private void narrow(View v) {
        // The exact reverse of blow_up; null is the normal case when no swatch is selected.
        if (v == null) return;
        float sizeFrom[] = {1.5f, 1.4f, 1.3f, 1.2f, 1.1f, 1f};
        AnimatorSet set = new AnimatorSet();
        set.playTogether(
                ObjectAnimator.ofFloat(v, "scaleX", sizeFrom),
                ObjectAnimator.ofFloat(v, "scaleY", sizeFrom)
        );
        set.setDuration(150);
        set.start();
    }

    public void onBlowView(View v) {
        // Saves the slider's current alpha before the color change is stored.
        CacheUtils.setProtectionAlpha(binding.protectionSeekbar.getProgress() + 80);
        // The swap and save run later on the view's message queue, not inside the click call.
        v.post(() -> {
            // Toggle: tapping a new swatch shrinks the old one and enlarges the new one, while
            // tapping the enlarged one shrinks it and leaves mBlowView null.
            narrow(mBlowView);
            if(mBlowView != v) {
                blow_up(v);
                mBlowView = v;
            } else {
                mBlowView = null;
            }
            switch (v.getId()) {
                case R.id.eye_color_one:
                    // The first argument is true only if a swatch is still selected after the
                    // toggle; the second is the index 1–4 that colorViews and the text arrays use,
                    // followed by three fixed color values.
                    CacheUtils.setProtectionInfo(mBlowView != null, 1, 233, 209, 135);
                    break;
                case R.id.eye_color_two:
                    CacheUtils.setProtectionInfo(mBlowView != null, 2, 238, 223, 98);
                    break;
                case R.id.eye_color_three:
                    CacheUtils.setProtectionInfo(mBlowView != null, 3, 187, 203, 141);
                    break;
                case R.id.eye_color_four:
                    CacheUtils.setProtectionInfo(mBlowView != null, 4, 235, 161, 112);
                    break;
            }

            // Reads the index back from CacheUtils after the save, so the text follows whatever
            // setProtectionInfo stored.
            binding.colorTipsTitle.setText(colorTitles[CacheUtils.protectionIndex()]);
            binding.colorTips.setText(colorTips[CacheUtils.protectionIndex()]);

            if (AppManager.getAppManager().currentActivity() instanceof RxBaseActivity) {
                ((RxBaseActivity) AppManager.getAppManager().currentActivity()).showProtection();
            }
        });
    }
}
