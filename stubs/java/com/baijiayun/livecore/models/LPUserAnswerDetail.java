/*
 * Stand-in for the live-class SDK core (BaiJiaYun livecore, not served by Maven Central): only the
 * members the live-UI toolbox calls.
 */
package com.baijiayun.livecore.models;

import java.util.List;

/**
 * One user's reply to an answer sheet: the choices, seconds taken and whether it was right.
 */
public class LPUserAnswerDetail {

    public LPUserModel user;
    public List<String> choices;
    public int timeUsed;
    public boolean isCorrect;
}
