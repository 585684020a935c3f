package com.baijiayun.live.ui.activity;

import com.baijiayun.livecore.context.LiveRoom;

/**
 * What the live room activity hands to the dialogs it opens.
 */
public interface LiveRoomRouterListener {

    LiveRoom getLiveRoom();
}
