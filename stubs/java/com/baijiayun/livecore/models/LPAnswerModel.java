/*
 * Stand-in for the live-class SDK core (BaiJiaYun livecore, not served by Maven Central): only the
 * members the live-UI toolbox calls.
 */
package com.baijiayun.livecore.models;

import java.util.List;

/**
 * An answer sheet to publish.
 */
public class LPAnswerModel {

    public long duration;
    public long timeStart;
    public boolean isShowAnswer;
    public List<LPAnswerSheetOptionModel> options;
    private boolean judgement;
    private String description;

    /**
     * True for a right/wrong question, false for choices.
     */
    public void setType(boolean judgement) {
        this.judgement = judgement;
    }

    public void setDescription(String description) {
        this.description = description;
    }
}
