package com.baijiayun.liveuibase.base;

import com.baijiayun.livecore.context.LiveRoom;
import com.baijiayun.liveuibase.toolbox.rollcall.RollCallStatus;

/**
 * What the live room hands to its toolbox dialogs: the room, the roll call's state, and closing
 * the answer sheet and the roll call.
 */
public interface RouterListener {

    LiveRoom getLiveRoom();

    RollCallStatus getRollCallStatus();

    void setRollCallStatus(RollCallStatus status);

    void onDismissRollCall();

    void onDismissAnswerer();
}
