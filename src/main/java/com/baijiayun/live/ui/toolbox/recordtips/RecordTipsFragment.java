/*
 * Shows a prompt dialog whose start button asks the live room to start class and then toggles
 * cloud recording. The room comes from the constructor or, if none was given, from the hosting
 * activity during init, and the buttons and teardown read it from there. Closing the view by any
 * route requests class start if the class has not started yet, so cancelling does not skip it.
 */
package com.baijiayun.live.ui.toolbox.recordtips;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.baijiayun.live.ui.R;
import com.baijiayun.live.ui.activity.LiveRoomRouterListener;
import com.baijiayun.live.ui.base.BaseDialogFragment;
import com.baijiayun.livecore.context.LPConstants;
import com.baijiayun.livecore.context.LiveRoom;

public class RecordTipsFragment extends BaseDialogFragment {
    LiveRoom mLiveRoom = null;

    public RecordTipsFragment() {
    }

    public RecordTipsFragment(LiveRoom mLiveRoom) {
        this.mLiveRoom = mLiveRoom;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_record_tips;
    }

    @Override
    protected void init(@Nullable Bundle savedInstanceState, @Nullable Bundle arguments) {
        // A dialog the system recreates gets the room from its host.
        if (mLiveRoom == null) {
            mLiveRoom = ((LiveRoomRouterListener) getActivity()).getLiveRoom();
        }
        title("").hideBackground();

        $.id(R.id.record_cancel).clicked(view -> {
            dismissAllowingStateLoss();
        });
        $.id(R.id.record_start).clicked(view -> {
            mLiveRoom.requestClassStart();
            switchCloudRecord();
            dismissAllowingStateLoss();
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (!mLiveRoom.isClassStarted()) {
            mLiveRoom.requestClassStart();
        }
    }

    /**
     * Only assistants are checked against admin permissions; every other user type passes, and so
     * does an assistant with no admin permission object.
     */
    private boolean canOperateCloudRecord() {
        return mLiveRoom.getCurrentUser().getType() != LPConstants.LPUserType.Assistant ||
                mLiveRoom.getAdminAuth() == null || mLiveRoom.getAdminAuth().cloudRecord;
    }

    void switchCloudRecord() {
        if (!canOperateCloudRecord()) {
            showToast("云端录制权限已被禁用");
        } else {
            // status 1 means cloud recording is already running
            boolean start = mLiveRoom.getCloudRecordStatus2() == null ? true : mLiveRoom.getCloudRecordStatus2().status != 1;
            if (start) {
                // Starting needs a server check first: recordStatus 1 goes ahead with recording,
                // and any other value shows the returned reason.
                mLiveRoom.requestIsCloudRecordAllowed().subscribe(model -> {
                    if (model.recordStatus == 1) {
                        mLiveRoom.requestCloudRecord(LPConstants.CloudRecordStatus.Recording);
                    } else {
                        showToast(model.reason);
                    }
                }, throwable -> {
                });

            } else {
                mLiveRoom.requestCloudRecord(LPConstants.CloudRecordStatus.Stopped);
            }
        }
    }
}
