/*
 * Stand-in for the live-class SDK core (BaiJiaYun livecore, not served by Maven Central): only the
 * members the live-UI toolbox calls.
 */
package com.baijiayun.livecore.viewmodels;

import com.baijiayun.livecore.models.LPGroupItem;
import com.baijiayun.livecore.models.LPUserModel;

import java.util.List;
import java.util.Set;

/**
 * The room's online users, by group and as one student list.
 */
public interface OnlineUserVM {

    List<LPGroupItem> getGroupList();

    Set<LPUserModel> getStudentList();
}
