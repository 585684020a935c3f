/*
 * Stand-in for the live-class SDK core (BaiJiaYun livecore, not served by Maven Central): only the
 * members the live-UI toolbox calls.
 */
package com.baijiayun.livecore.models;

/**
 * The room's cloud recording; status 1 is recording.
 */
public class LPCloudRecordModel {

    public int status;
}
