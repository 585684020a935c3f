package com.baijiayun.live.ui.toolbox.historybean;

/**
 * A history table's row head: one student and the share of right answers.
 */
public class HistoryCol {

    private String name;
    private String number;
    private String accuracy;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public String getAccuracy() {
        return accuracy;
    }

    public void setAccuracy(String accuracy) {
        this.accuracy = accuracy;
    }
}
