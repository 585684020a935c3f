/*
 * Stand-in for the live-class SDK core (BaiJiaYun livecore, not served by Maven Central): only the
 * members the live-UI toolbox calls.
 */
package com.baijiayun.livecore.models;

import java.util.Map;

/**
 * The replies to one answer sheet, by user.
 */
public class LPAnswerRecordModel {

    public Map<Object, LPUserAnswerDetail> userDetails;
}
