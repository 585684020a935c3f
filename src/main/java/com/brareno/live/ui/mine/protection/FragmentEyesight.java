/*
 * Runs a tumbling-E sight test for one eye, chosen in initParam from the arguments or the user's
 * stored results. Each level draws the E at a size from multiples, rotated by a random number of
 * quarter turns. The user taps the arrow matching its opening: three right answers move to a
 * smaller level, and three wrong step back one level and switch to isUp mode. The test ends by
 * passing viewModel.setVision a value from visions. startAnim draws the first E and playAnim each
 * later one; both share the rotation state that onArrowClicked scores against.
 */
package com.brareno.live.ui.mine.protection;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.RotateAnimation;
import android.view.animation.ScaleAnimation;

import androidx.lifecycle.ViewModelProvider;

import com.brareno.live.BR;
import com.brareno.live.R;
import com.brareno.live.app.AppViewModelFactory;
import com.brareno.live.databinding.FragmentEyesightBinding;
import com.brareno.live.weight.dialog.InfoPopup;
import com.brareno.mvvm.base.BaseFragment;
import com.brareno.mvvm.user.UserManager;

import java.util.Random;

public class FragmentEyesight extends BaseFragment<FragmentEyesightBinding, ProtectionViewModel> {

    /**
     * Angle left by the last draw. Each new rotation starts from here, so the E turns on from
     * where it was left.
     */
    private float mLastToDegrees = 0.0f;
    /**
     * Current opening of the E: 0 up, 1 right, 2 down, 3 left. It starts at 1 with the angle at 0,
     * so the unrotated image is treated as opening right.
     */
    private int mDirect = 1;
    /**
     * mIndex is the level in the three parallel arrays and starts at 6 ("4.0", "0.1"). The two
     * counters count answers at the current level, and a level ends when either reaches 3.
     */
    private int mIndex=6, mErrorCount=0, mCorrectCount=0;

    private int DIRECT_UP=0, DIRECT_RIGHT=1, DIRECT_DOWN=2, DIRECT_LEFT=3;

    /**
     * isUp turns true after the first failed level and stays true; from then, three correct
     * answers end the test at the current level. isNext tells playAnim that a level ended, so it
     * resets the counters.
     */
    private boolean isUp=false, isNext=false;

    private String[] visions = new String[]{
            "3.4", "3.5", "3.6", "3.7", "3.8", // 0-4
            "3.9", "4.0", "4.1", "4.2", "4.3", // 5-9
            "4.4", "4.5", "4.6", "4.7", "4.8", // 10-14
            "4.9", "5.0", "5.1", "5.2", "5.3" // 15-19
    };

    private String[] visions_min = new String[]{
            "0.025", "0.03", "0.04", "0.05", "0.06", // 0-4
            "0.08", "0.1", "0.12", "0.15", "0.2", // 5-9
            "0.25", "0.3", "0.4", "0.5", "0.6", // 10-14
            "0.8", "1.0", "1.2", "1.5", "2.0" // 15-19
    };

    /**
     * Scale factor for the E at each level, used on both axes; it falls as the level rises.
     */
    private float[] multiples = new float[]{
            0.776f, 0.580f, 0.464f, 0.388f, 0.292f, // 0-4
            0.232f, 0.192f, 0.156f, 0.116f, 0.092f, // 5-9
            0.076f, 0.060f, 0.048f, 0.0388f, 0.0292f, // 10-14
            0.0232f, 0.0192f, 0.0156f, 0.0116f, 0.0080f // 15-19
    };


    @Override
    public ProtectionViewModel initViewModel() {
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getActivity().getApplication());
        // Scoped to this fragment, so this screen gets its own ProtectionViewModel instance.
        return new ViewModelProvider(this, factory).get(ProtectionViewModel.class);
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_eyesight;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initParam() {
        // "--" marks an eye with no result. The left eye is tested if it has none, or if both
        // already have results, unless the result screen asks for the right eye ("isLeft").
        if (getArguments() != null && getArguments().containsKey("isLeft")) {
            viewModel.isVersionLeft.setValue(getArguments().getBoolean("isLeft"));
            return;
        }
        // The condition reduces to: left is "--" or right is not "--". So the right eye is chosen
        // only when the left has a result and the right does not.
        viewModel.isVersionLeft.setValue(UserManager.getUser().getEyeLeft().equals("--")
                || (!UserManager.getUser().getEyeLeft().equals("--") && !UserManager.getUser().getEyeRight().equals("--")));
    }

    @Override
    public void initData() {

        // The instruction popup appears only when neither eye has a result.
        if (UserManager.getUser().getEyeLeft().equals("--") && UserManager.getUser().getEyeRight().equals("--")) {

            showPopup(new InfoPopup("保持手机在眼前50cm处\n" +
                    "遮住右眼，手指点击按钮，辨别开口方向",
                    "我知道了",false, Color.parseColor("#717171")));
        }

        binding.eyesightUp.setOnClickListener(this::onArrowClicked);
        binding.eyesightDown.setOnClickListener(this::onArrowClicked);
        binding.eyesightRight.setOnClickListener(this::onArrowClicked);
        binding.eyesightLeft.setOnClickListener(this::onArrowClicked);
        // Draws the first E at level 6 and zeroes the counters.
        startAnim();
    }

    public void onArrowClicked(View view) {
        // An unknown view id keeps this default, scoring the tap as if up had been pressed.
        boolean correct = mDirect == DIRECT_UP;

        switch (view.getId()) {
            case R.id.eyesight_up:
                correct = mDirect == DIRECT_UP;
                break;
            case R.id.eyesight_right:
                correct = mDirect == DIRECT_RIGHT;
                break;
            case R.id.eyesight_down:
                correct = mDirect == DIRECT_DOWN;
                break;
            case R.id.eyesight_left:
                correct = mDirect == DIRECT_LEFT;
                break;
            default:
                break;
        }

        if (correct) {
            mCorrectCount++;
        } else {
            mErrorCount++;
        }

        // Three correct answers: before any failure, the test moves one level smaller; after one,
        // it reports the current level. Example: failing at 6 goes to 5 with isUp set, then three
        // correct at 5 reports "3.9".
        if (mCorrectCount == 3) {
            isNext = true;
            if (isUp) {
                if (mIndex == -1) mIndex=0;
                viewModel.setVision(visions[isUp?mIndex:mIndex-1]);
            } else {
                mIndex++;
            }
        } else if (mErrorCount == 3) {
            // Three wrong answers above the start level end the test; with isUp false, it reports
            // the level below. Example: pass 6, fail 7 three times, and "4.0" is reported.
            if (mIndex > 6) {
                if (mIndex == -1) mIndex=0;
                viewModel.setVision(visions[isUp?mIndex:mIndex-1]);
                return;
            }

            // Failing at or below the start level steps one level larger and switches to isUp, so
            // the next passed level becomes the result.
            isUp = true;
            isNext = true;
            mIndex -= 1;
        }

        // Running past either end of the table ends the test. Passing level 19 makes mIndex 20 and
        // reports visions[19], "5.3"; failing level 0 makes it -1, which is clamped to report
        // "3.4".
        if (((mCorrectCount == 3 || mErrorCount == 3) && (mIndex == -1 || mIndex == visions.length))) {
            if (mIndex == -1) mIndex=0;
            viewModel.setVision(visions[isUp?mIndex:mIndex-1]);
        } else {

            // Otherwise the test goes on: the label shows the level and playAnim draws a new E.
            binding.eyesightTitle.setText(visions[mIndex]+"/"+visions_min[mIndex]);
            playAnim();

        }

    }

    private void startAnim() {
        mCorrectCount = 0;
        mErrorCount = 0;

        AnimationSet animSet = new AnimationSet(true);
        // Scales from the level's factor to itself, so the size is set outright rather than
        // compounded on the previous one.
        ScaleAnimation scaleAnimation = new ScaleAnimation(multiples[mIndex], multiples[mIndex], multiples[mIndex], multiples[mIndex],
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        animSet.addAnimation(scaleAnimation);
        int quarterTurns = new Random().nextInt(4);
        binding.eyesightTitle.setText(visions[mIndex]+"/"+visions_min[mIndex]);
        // The angle accumulates so each rotation starts from the previous one. Example: at 90°
        // with quarterTurns = 2 it turns 90→270, and mDirect goes 1→3 (left).
        mLastToDegrees += (90 * quarterTurns);

        RotateAnimation rotateAnimation = new RotateAnimation(
                mLastToDegrees - (90 * quarterTurns), mLastToDegrees,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        animSet.addAnimation(rotateAnimation);
        // Zero duration with fill-after applies the size and angle at once and keeps them until
        // the next set replaces this one.
        animSet.setDuration(0);
        animSet.setFillAfter(true);

        binding.eyesightE.startAnimation(animSet);
        // Adds the same quarter turns to the direction, then wraps it into 0..3. For example, 3 +
        // 2 = 5 gives 1 (right).
        mDirect += quarterTurns;
        if (mDirect < 4) mDirect += 4;
        mDirect = mDirect % 4;
    }

    private void playAnim() {
        AnimationSet animSet = new AnimationSet(true);
        // A finished level starts with fresh counts; within a level, the counts carry on from one
        // E to the next.
        if (isNext) {
            mCorrectCount = 0;
            mErrorCount = 0;
            isNext = false;
            ScaleAnimation scaleAnimation = new ScaleAnimation(multiples[mIndex], multiples[mIndex], multiples[mIndex], multiples[mIndex],
                    Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
            animSet.addAnimation(scaleAnimation);
        }else{
            ScaleAnimation scaleAnimation = new ScaleAnimation(multiples[mIndex], multiples[mIndex], multiples[mIndex], multiples[mIndex],
                    Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
            animSet.addAnimation(scaleAnimation);
        }

        // A quarterTurns of 0 is possible, so the new E may open the same way as the last one.
        int quarterTurns = new Random().nextInt(4);
        mLastToDegrees += (90 * quarterTurns);
        RotateAnimation rotateAnimation = new RotateAnimation(
                mLastToDegrees - (90 * quarterTurns), mLastToDegrees,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        animSet.addAnimation(rotateAnimation);
        animSet.setDuration(0);
        animSet.setFillAfter(true);

        binding.eyesightE.startAnimation(animSet);
        mDirect += quarterTurns;
        if (mDirect < 4) mDirect += 4;
        mDirect = mDirect % 4;

        // Updated after any reset, so a new level shows 0 and 0.
        binding.errorCount.setText(""+mErrorCount);
        binding.correctCount.setText(""+mCorrectCount);
    }

}
