/*
 * Groups one student's name, number and replies, keyed by answer id so each question appears once.
 */
package com.baijiayun.live.ui.toolbox.historybean;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A student's answer-sheet history: the replies by answer id, in the order they came.
 */
public class AnswerStudent {

    private String name;
    private String number;
    /**
     * LinkedHashMap keeps first-insertion order; putting an existing answer id again replaces its
     * score without moving it.
     */
    private Map<String, AnswerScore> scoreMap = new LinkedHashMap<>();

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public Map<String, AnswerScore> getScoreMap() {
        return scoreMap;
    }

    public void setScoreMap(Map<String, AnswerScore> scoreMap) {
        this.scoreMap = scoreMap;
    }
}
