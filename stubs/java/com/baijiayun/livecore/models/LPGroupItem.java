/*
 * Stand-in for the live-class SDK core (BaiJiaYun livecore, not served by Maven Central): only the
 * members the live-UI toolbox calls.
 */
package com.baijiayun.livecore.models;

import java.util.List;

/**
 * A group of the room and its online users.
 */
public class LPGroupItem {

    public GroupItemModel groupItemModel;
    public List<LPUserModel> userModelList;

    /**
     * The group's own data, tagged onto its users.
     */
    public static class GroupItemModel {
    }
}
