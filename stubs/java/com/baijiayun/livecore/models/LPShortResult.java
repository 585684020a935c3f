/*
 * Stand-in for the live-class SDK core (BaiJiaYun livecore, not served by Maven Central): only the
 * members the live-UI toolbox calls.
 */
package com.baijiayun.livecore.models;

import com.google.gson.JsonElement;

/**
 * A room request's answer: its JSON data.
 */
public class LPShortResult {

    public JsonElement data;
}
