/*
 * Stand-in for the live-class SDK core (BaiJiaYun livecore, not served by Maven Central): only the
 * members the live-UI toolbox calls.
 */
package com.baijiayun.livecore.models;

import java.util.List;

/**
 * A roll call's result: who answered (ackList) and who didn't (nackList).
 */
public class LPRoomRollCallResultModel {

    public List<User> ackList;
    public List<User> nackList;

    public static class User {
        public String number;
        public String name;
    }
}
