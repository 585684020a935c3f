/*
 * Stand-in for the live-class SDK core (BaiJiaYun livecore, not served by Maven Central): only the
 * members the live-UI toolbox calls.
 */
package com.baijiayun.livecore.context;

import com.baijiayun.livecore.models.LPAdminAuthModel;
import com.baijiayun.livecore.models.LPCheckRecordStatusModel;
import com.baijiayun.livecore.models.LPCloudRecordModel;
import com.baijiayun.livecore.models.LPRedPacketModel;
import com.baijiayun.livecore.models.LPShortResult;
import com.baijiayun.livecore.models.LPUserModel;
import com.baijiayun.livecore.viewmodels.OnlineUserVM;
import com.baijiayun.livecore.viewmodels.ToolBoxVM;

import io.reactivex.Observable;

/**
 * A joined live room: its tools, its users, class start, cloud recording and red packets.
 */
public interface LiveRoom {

    ToolBoxVM getToolBoxVM();

    OnlineUserVM getOnlineUserVM();

    LPUserModel getCurrentUser();

    void requestClassStart();

    boolean isClassStarted();

    LPAdminAuthModel getAdminAuth();

    LPCloudRecordModel getCloudRecordStatus2();

    Observable<LPCheckRecordStatusModel> requestIsCloudRecordAllowed();

    void requestCloudRecord(LPConstants.CloudRecordStatus status);

    Observable<LPShortResult> requestPublishRedPacket(int count, int total, int duration);

    void requestRedPacket(LPRedPacketModel redPacket);

    Observable<LPShortResult> requestCloudRedPacketRankList(int packageId);
}
