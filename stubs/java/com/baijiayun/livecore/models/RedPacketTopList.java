/*
 * Stand-in for the live-class SDK core (BaiJiaYun livecore, not served by Maven Central): only the
 * members the live-UI toolbox calls.
 */
package com.baijiayun.livecore.models;

/**
 * A red packet's ranking.
 */
public class RedPacketTopList {

    public RedPacketTopModel[] list;
}
