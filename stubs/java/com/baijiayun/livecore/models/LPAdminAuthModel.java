/*
 * Stand-in for the live-class SDK core (BaiJiaYun livecore, not served by Maven Central): only the
 * members the live-UI toolbox calls.
 */
package com.baijiayun.livecore.models;

/**
 * What an assistant may do in the room.
 */
public class LPAdminAuthModel {

    public boolean cloudRecord;
}
