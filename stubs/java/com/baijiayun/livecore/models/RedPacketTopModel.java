/*
 * Stand-in for the live-class SDK core (BaiJiaYun livecore, not served by Maven Central): only the
 * members the live-UI toolbox calls.
 */
package com.baijiayun.livecore.models;

/**
 * One user in a red packet's ranking and the points they got.
 */
public class RedPacketTopModel {

    public String user_number;
    public String user_name;
    public int coin;
}
