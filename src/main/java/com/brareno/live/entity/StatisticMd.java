/*
 * Holds two StatisticMdDetail lists, my and other. Unlike the other entities here, both getters
 * return the raw list, so either one can be null when it was never set.
 */
package com.brareno.live.entity;

import java.io.Serializable;
import java.util.ArrayList;

public class StatisticMd implements Serializable {

    private ArrayList<StatisticMdDetail> my;
    private ArrayList<StatisticMdDetail> other;
    public ArrayList<StatisticMdDetail> getMy() {
        return my;
    }

    public void setMy(ArrayList<StatisticMdDetail> my) {
        this.my = my;
    }

    public ArrayList<StatisticMdDetail> getOther() {
        return other;
    }

    public void setOther(ArrayList<StatisticMdDetail> other) {
        this.other = other;
    }
}
