/*
 * Stand-in for the live-class SDK core (BaiJiaYun livecore, not served by Maven Central): only the
 * members the live-UI toolbox calls.
 */
package com.baijiayun.livecore.models;

/**
 * Whether cloud recording may start (recordStatus 1), and why not.
 */
public class LPCheckRecordStatusModel {

    public int recordStatus;
    public String reason;
}
