/*
 * Stand-in for the live-class SDK core (BaiJiaYun livecore, not served by Maven Central): only the
 * members the live-UI toolbox calls.
 */
package com.baijiayun.livecore.models;

/**
 * One option of an answer sheet.
 */
public class LPAnswerSheetOptionModel {

    public String text;
    public boolean isRight;
    public boolean isActive;
    public boolean isCorrect;
}
