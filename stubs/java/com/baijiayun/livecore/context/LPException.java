/*
 * Stand-in for the live-class SDK core (BaiJiaYun livecore, not served by Maven Central): only the
 * members the live-UI toolbox calls.
 */
package com.baijiayun.livecore.context;

/**
 * An error the room reports, with a message fit to show.
 */
public class LPException extends Exception {

    public LPException(String message) {
        super(message);
    }
}
