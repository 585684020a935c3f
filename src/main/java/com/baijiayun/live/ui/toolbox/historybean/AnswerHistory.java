/*
 * Holds the history of one question: its index, two accuracy strings and a list of scores.
 * getScores never returns null.
 */
package com.baijiayun.live.ui.toolbox.historybean;

import java.util.ArrayList;
import java.util.List;

public class AnswerHistory {

    public int index;
    public String numAccuracy;
    public String personAccuracy;
    public List<Score> scores;

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public String getNumAccuracy() {
        return numAccuracy;
    }

    public void setNumAccuracy(String numAccuracy) {
        this.numAccuracy = numAccuracy;
    }

    public String getPersonAccuracy() {
        return personAccuracy;
    }

    public void setPersonAccuracy(String personAccuracy) {
        this.personAccuracy = personAccuracy;
    }

    public List<Score> getScores() {
        // When no scores were set, a fresh empty list comes back each call, so items added to it
        // are not stored.
        if (scores == null) {
            return new ArrayList<>();
        }
        return scores;
    }

    public void setScores(List<Score> scores) {
        this.scores = scores;
    }
}
