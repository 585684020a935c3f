/*
 * Stand-in for the live-class SDK core (BaiJiaYun livecore, not served by Maven Central): only the
 * members the live-UI toolbox calls.
 */
package com.baijiayun.livecore.viewmodels;

import com.baijiayun.livecore.context.LPConstants;
import com.baijiayun.livecore.models.LPAnswerEndModel;
import com.baijiayun.livecore.models.LPAnswerModel;
import com.baijiayun.livecore.models.LPAnswerRecordModel;

import java.util.Map;

import io.reactivex.Observable;

/**
 * The room's teaching tools: the answer sheet and the roll call.
 */
public interface ToolBoxVM {

    void requestAnswerStart(LPAnswerModel answer);

    void requestAnswerEnd(boolean revoke, long delay);

    void requestAnswerPullReq(String answerId);

    void requestComponentDestroy(LPConstants.ComponentType type);

    Observable<LPAnswerEndModel> getObservableOfAnswerEnd();

    /**
     * Each pull's records by answer id.
     */
    Observable<Map<Object, LPAnswerRecordModel>> getObservableOfAnswerPullRes();

    /**
     * The liveui module passes the seconds as a long, the liveuibase one as an int.
     */
    void startRollCall(long duration);

    void startRollCall(int duration);
}
