/*
 * Stand-in for the live-class SDK core (BaiJiaYun livecore, not served by Maven Central): only the
 * members the live-UI toolbox calls.
 */
package com.baijiayun.livecore.models;

/**
 * A published red packet to start in the room, for duration seconds.
 */
public class LPRedPacketModel {

    public String id;
    public int duration;

    public LPRedPacketModel(String id, int duration) {
        this.id = id;
        this.duration = duration;
    }
}
