/*
 * Stand-in for the live room screen of the BaiJiaYun live-class SDK (not served by Maven Central;
 * the live class itself can't be had). Opened by LiveSDKWithUI.enterRoom, it says which room and
 * user entered, and for a class entered with its RoomEntity (a teacher's entry by room code) it
 * plays the host of the live room's toolbox on a MemoryLiveRoom: one plain button per tool opens
 * the program's toolbox screen, and it drives what those screens expect from their host (the
 * countdowns once a second on the main looper, the roll-call result, the end of a red packet,
 * closing the roll-call dialogs when they ask).
 */
package com.baijiayun.live.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.Gravity;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;

import com.baijiayun.live.ui.entity.RoomEntity;
import com.baijiayun.live.ui.toolbox.answersheet.QuestionSendFragment;
import com.baijiayun.live.ui.toolbox.courseware.CourseWareFragment;
import com.baijiayun.live.ui.toolbox.recordtips.RecordTipsFragment;
import com.baijiayun.live.ui.toolbox.redpacket.send.RedPacketSendFragment;
import com.baijiayun.live.ui.toolbox.rollcall.RollCallFragment;
import com.baijiayun.live.ui.utils.DataUtils;
import com.baijiayun.live.ui.utils.MenuPopup;
import com.baijiayun.livecore.context.LPConstants;
import com.baijiayun.livecore.context.LiveRoom;
import com.baijiayun.livecore.context.MemoryLiveRoom;
import com.baijiayun.livecore.models.LPAnswerModel;
import com.baijiayun.livecore.models.LPRoomRollCallResultModel;
import com.baijiayun.livecore.models.LPUserModel;
import com.baijiayun.liveuibase.base.RouterListener;
import com.baijiayun.liveuibase.toolbox.rollcall.AdminRollCallDialogFragment;
import com.baijiayun.liveuibase.toolbox.rollcall.RollCallStatus;
import com.brareno.mvvm.xpopup.XPopup;

import java.util.function.IntConsumer;

public class LiveRoomActivity extends AppCompatActivity implements RouterListener, LiveRoomRouterListener,
        MemoryLiveRoom.Listener {

    public static final String EXTRA_ROOM_CODE = "roomCode";
    public static final String EXTRA_ROOM_ID = "roomId";
    public static final String EXTRA_ROOM_NAME = "roomName";
    public static final String EXTRA_ROOM = "room";
    public static final String EXTRA_SIGN = "sign";
    public static final String EXTRA_USER_NAME = "userName";
    public static final String EXTRA_AVATAR = "avatar";
    public static final String EXTRA_USER_NUMBER = "userNumber";
    public static final String EXTRA_USER_TYPE = "userType";

    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private TextView mText;
    private TextView mStatus;
    private RoomEntity mRoom;
    private MemoryLiveRoom mLiveRoom;
    private RollCallStatus mRollCallStatus = RollCallStatus.None;
    private int mRollCallDuration;
    private int mRollCallLeft;
    private LPRoomRollCallResultModel mRollCallResult;
    private RollCallFragment mRollCall;
    private AdminRollCallDialogFragment mAdminRollCall;
    private QuestionSendFragment mQuestionSend;
    private RedPacketSendFragment mRedPacketSend;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        mRoom = intent.getParcelableExtra(EXTRA_ROOM);
        LPUserModel user = new LPUserModel();
        user.name = intent.getStringExtra(EXTRA_USER_NAME);
        user.number = intent.getStringExtra(EXTRA_USER_NUMBER);
        // Who enters by room code is the class's teacher.
        String type = intent.getStringExtra(EXTRA_USER_TYPE);
        user.type = type == null ? LPConstants.LPUserType.Teacher : LPConstants.LPUserType.valueOf(type);
        mLiveRoom = new MemoryLiveRoom(user, this);
        DataUtils.setRoom(mRoom != null ? mRoom.getRoomId() : String.valueOf(intent.getLongExtra(EXTRA_ROOM_ID, 0)));

        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setGravity(Gravity.CENTER);
        mText = new TextView(this);
        mText.setGravity(Gravity.CENTER);
        mText.setText(describe(intent));
        layout.addView(mText);
        if (mRoom != null) {
            mStatus = new TextView(this);
            mStatus.setGravity(Gravity.CENTER);
            layout.addView(mStatus);
            onStatusChanged();
            addTool(layout, "课件", () -> show(new CourseWareFragment(mRoom.getRoomId(), mRoom.getGradeId(),
                    mRoom.getSchoolYearId(), mRoom.getSubjectId())));
            addTool(layout, "录制", () -> show(new RecordTipsFragment(mLiveRoom)));
            addTool(layout, "点名", () -> {
                mRollCall = new RollCallFragment(String.valueOf(mLiveRoom.getOnlineUserVM().getStudentList().size()), this);
                mRollCall.mDuration = mRollCallDuration;
                mRollCall.mResultModel = mRollCallResult;
                show(mRollCall);
            });
            addTool(layout, "助教点名", () -> {
                mAdminRollCall = new AdminRollCallDialogFragment();
                mAdminRollCall.setRouterListener(this);
                mAdminRollCall.setDuration(mRollCallLeft);
                mAdminRollCall.setLpRoomRollCallResultModel(mRollCallResult);
                show(mAdminRollCall);
            });
            addTool(layout, "答题器", () -> {
                mQuestionSend = new QuestionSendFragment(new LPAnswerModel(), this);
                show(mQuestionSend);
            });
            addTool(layout, "红包", () -> {
                mRedPacketSend = new RedPacketSendFragment();
                mRedPacketSend.setRouterListener(this);
                show(mRedPacketSend);
            });
            addTool(layout, "课堂地址", () -> new XPopup.Builder(this)
                    .asCustom(new MenuPopup(this, mRoom.getInviteUrl())).show());
        }
        setContentView(layout);
    }

    @Override
    protected void onDestroy() {
        mHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    private void addTool(LinearLayout layout, String name, Runnable open) {
        Button button = new Button(this);
        button.setText(name);
        button.setOnClickListener(v -> open.run());
        layout.addView(button);
    }

    private void show(DialogFragment dialog) {
        dialog.show(getSupportFragmentManager(), dialog.getClass().getSimpleName());
    }

    private static void dismiss(DialogFragment dialog) {
        if (dialog != null && dialog.isAdded()) {
            dialog.dismissAllowingStateLoss();
        }
    }

    /**
     * Calls tick with the seconds left, now and then once a second on the main looper, and end
     * when none are left; each second is due counted from now, so a late one doesn't delay the
     * rest.
     */
    private void countDown(int seconds, IntConsumer tick, Runnable end) {
        long start = SystemClock.uptimeMillis();
        tick.accept(seconds);
        for (int passed = 1; passed <= seconds; passed++) {
            int left = seconds - passed;
            mHandler.postAtTime(left > 0 ? () -> tick.accept(left) : end, start + passed * 1000L);
        }
    }

    /**
     * "Live room <code or id> (<name>): <user> (<type>) entered".
     */
    static String describe(Intent intent) {
        String room = intent.hasExtra(EXTRA_ROOM_CODE) ? intent.getStringExtra(EXTRA_ROOM_CODE)
                : String.valueOf(intent.getLongExtra(EXTRA_ROOM_ID, 0));
        String name = intent.getStringExtra(EXTRA_ROOM_NAME);
        String type = intent.getStringExtra(EXTRA_USER_TYPE);
        return "Live room " + room + (name == null ? "" : " (" + name + ")") + ": "
                + intent.getStringExtra(EXTRA_USER_NAME) + (type == null ? "" : " (" + type + ")") + " entered";
    }

    /**
     * What the screen says.
     */
    public CharSequence getRoomText() {
        return mText.getText();
    }

    @Override
    public LiveRoom getLiveRoom() {
        return mLiveRoom;
    }

    @Override
    public RollCallStatus getRollCallStatus() {
        return mRollCallStatus;
    }

    @Override
    public void setRollCallStatus(RollCallStatus status) {
        mRollCallStatus = status;
    }

    @Override
    public void onDismissRollCall() {
        dismiss(mRollCall);
        dismiss(mAdminRollCall);
    }

    /**
     * The answerer is the students' answer sheet, which their devices show: this host has none to
     * close, and the teacher's question dialog stays on its result.
     */
    @Override
    public void onDismissAnswerer() {
    }

    @Override
    public void onStatusChanged() {
        mStatus.setText((mLiveRoom.isClassStarted() ? "上课中" : "未上课") + "，"
                + (mLiveRoom.getCloudRecordStatus2().status == 1 ? "云端录制中" : "云端录制未开启"));
    }

    /**
     * Runs the roll call through its countdown to its result; the room lets the next one start
     * at once, so the cool-down takes no time and the roll call ends.
     */
    @Override
    public void onRollCallStart(int duration) {
        mRollCallStatus = RollCallStatus.Going;
        mRollCallDuration = duration;
        if (mRollCall != null) {
            mRollCall.mDuration = duration;
        }
        if (mAdminRollCall != null && mAdminRollCall.isAdded()) {
            mAdminRollCall.showRollCallState(RollCallStatus.Going, duration);
        }
        countDown(duration, left -> {
            mRollCallLeft = left;
            if (mRollCall != null) {
                mRollCall.setRollCallCountDown(left);
            }
            if (mAdminRollCall != null && mAdminRollCall.isAdded()) {
                mAdminRollCall.setRollCallCountDown(left, true);
            }
        }, () -> {
            mRollCallLeft = 0;
            mRollCallResult = mLiveRoom.endRollCall();
            mRollCallStatus = RollCallStatus.CoolDown;
            if (mRollCall != null) {
                mRollCall.mResultModel = mRollCallResult;
                mRollCall.setRollCallCountDown(0);
            }
            if (mAdminRollCall != null && mAdminRollCall.isAdded()) {
                mAdminRollCall.setLpRoomRollCallResultModel(mRollCallResult);
                mAdminRollCall.showRollCallState(RollCallStatus.CoolDown, 0);
            }
            mRollCallStatus = RollCallStatus.End;
        });
    }

    @Override
    public void onAnswerStart(String answerId, int duration) {
        QuestionSendFragment questionSend = mQuestionSend;
        countDown(duration, left -> questionSend.setCountDown(left, 2, answerId),
                () -> questionSend.setCountDown(0, 3, answerId));
    }

    @Override
    public void onRedPacketStart(String packageId, int duration) {
        RedPacketSendFragment redPacketSend = mRedPacketSend;
        redPacketSend.mDuration = duration;
        countDown(duration, left -> redPacketSend.setRedPacketCountDown(left, 2),
                () -> redPacketSend.finishRedPacket(packageId, 3));
    }
}
