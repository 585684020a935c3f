/*
 * Counts down the user's eye-rest period on an ArcSeekBar inside a centered dialog. onCreate fills
 * the message from the user's eye use and rest minutes, then starts a CountDownTimer whose max is
 * the rest time in seconds. Each tick sets the progress to the seconds left and the label to
 * mm:ss. Confirm, close and the timer's finish all run App.cancelProtection and then
 * App.startProtection before dismissing. The two buttons cancel the timer first, so onFinish does
 * not also fire.
 */
package com.brareno.live.weight.dialog;

import android.os.CountDownTimer;
import android.widget.TextView;

import com.baijiayun.live.ui.viewsupport.ArcSeekBar;
import com.brareno.live.R;
import com.brareno.live.app.App;
import com.brareno.mvvm.base.AppManager;
import com.brareno.mvvm.user.UserManager;
import com.brareno.mvvm.xpopup.core.CenterPopupView;

public class ProtectionPopup extends CenterPopupView {
    private CountDownTimer mCountTimer;
    private ArcSeekBar mArcSeekBar;

    public ProtectionPopup() {
        super(AppManager.getAppManager().currentActivity());
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.xpopup_protection;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        mArcSeekBar = findViewById(R.id.protection_seekbar);
        findViewById(R.id.dialog_confirm).setOnClickListener(v -> {
            // mCountTimer is assigned at the end of onCreate, before any tap can arrive;
            // cancelling it keeps onFinish from restarting protection a second time.
            mCountTimer.cancel();
            App.cancelProtection();
            App.startProtection();

            dialog.dismiss();
        });
        findViewById(R.id.dialog_close).setOnClickListener(v -> {
            mCountTimer.cancel();
            App.cancelProtection();
            App.startProtection();

            dialog.dismiss();
        });
        TextView textView = findViewById(R.id.dialog_content);
        textView.setText(getResources().getString(R.string.fmt_rest, String.valueOf(UserManager.getUser().getEyeUseTime()), String.valueOf(UserManager.getUser().getEyeRestTime())));

        // Started only after mArcSeekBar has been found above, because getCountTimer sets its max.
        mCountTimer = getCountTimer();
    }

    private CountDownTimer getCountTimer() {
        // The rest time is in minutes: 5 minutes gives a max of 300, and the timer runs 300000 ms
        // with a tick every 1000 ms.
        int time = UserManager.getUser().getEyeRestTime() * 60;
        mArcSeekBar.setMax(time);
        return new CountDownTimer(time * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Integer division floors, so 299999 ms left shows progress 299; the bar starts at
                // or just under max and falls toward 0.
                int time = (int) (millisUntilFinished / 1000);
                mArcSeekBar.setProgress(time);
                mArcSeekBar.setLabelText(formatTime(millisUntilFinished));
            }

            @Override
            public void onFinish() {
                App.cancelProtection();
                App.startProtection();
                dialog.dismiss();
            }
        }.start();
    }

    /**
     * Splits ms into days, hours, minutes and seconds but returns only minutes and seconds, each
     * padded to two digits: 125000 ms gives 02:05. Minutes are what remains after whole hours, so
     * 3725000 ms (1 h 2 m 5 s) also shows 02:05.
     */
    public String formatTime(long ms) {
        int ss = 1000;
        int mi = ss * 60;
        int hh = mi * 60;
        int dd = hh * 24;

        long day = ms / dd;
        long hour = (ms - day * dd) / hh;
        long minute = (ms - day * dd - hour * hh) / mi;
        long second = (ms - day * dd - hour * hh - minute * mi) / ss;
        long milliSecond = ms - day * dd - hour * hh - minute * mi - second * ss;

        String strDay = day < 10 ? "0" + day : "" + day;
        String strHour = hour < 10 ? "0" + hour : "" + hour;
        String strMinute = minute < 10 ? "0" + minute : "" + minute;
        String strSecond = second < 10 ? "0" + second : "" + second;
        return strMinute + ":" + strSecond;
    }
}
