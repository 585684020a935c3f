/*
 * Stand-in for the live-class SDK core (BaiJiaYun livecore, not served by Maven Central): only the
 * members the live-UI toolbox calls.
 */
package com.baijiayun.livecore.models;

/**
 * The room's notice that an answer sheet ended.
 */
public class LPAnswerEndModel {
}
