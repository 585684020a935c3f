/*
 * Stand-in for the live-class SDK core (BaiJiaYun livecore, not served by Maven Central): only the
 * members the live-UI toolbox calls.
 */
package com.baijiayun.livecore.models;

import com.baijiayun.livecore.context.LPConstants;

/**
 * A user in the room.
 */
public class LPUserModel {

    public String number;
    public String name;
    public LPConstants.LPUserType type;
    public LPGroupItem.GroupItemModel groupItem;

    public LPConstants.LPUserType getType() {
        return type;
    }
}
