package com.baijiayun.live.ui.toolbox.historybean;

/**
 * One student in one roll call: the roll call's index and whether the student answered.
 */
public class RollHistory {

    private int index;
    private String number;
    private String name;
    private boolean arrive;

    public void setIndex(int index) {
        this.index = index;
    }

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isArrive() {
        return arrive;
    }

    public void setArrive(boolean arrive) {
        this.arrive = arrive;
    }
}
