package com.baijiayun.live.ui.toolbox.historybean;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A student's roll-call history: one RollHistory per roll call index, in the order they came.
 */
public class RollStudent {

    private String name;
    private String number;
    private Map<Integer, RollHistory> rollMap = new LinkedHashMap<>();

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

    public Map<Integer, RollHistory> getRollMap() {
        return rollMap;
    }

    public void setRollMap(Map<Integer, RollHistory> rollMap) {
        this.rollMap = rollMap;
    }
}
