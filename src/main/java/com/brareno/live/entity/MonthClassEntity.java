/*
 * Pairs a day number and the y and m values with a selection flag, the counts totalClass and
 * unComplete, and a list of HomeEntity rooms. getData never returns null, and toString reports
 * only the list size, not its rooms.
 */
package com.brareno.live.entity;

import java.io.Serializable;
import java.util.ArrayList;

public class MonthClassEntity  implements Serializable {

    private int day;

    private int y;

    private int m;

    private boolean selected;

    private int totalClass;

    private int unComplete;

    private ArrayList<HomeEntity> data;

    public int getY() {
        return y;
    }

    public void setY(int y) {
        this.y = y;
    }

    public int  getM() {
        return m;
    }

    public void setM(int m) {
        this.m = m;
    }

    public int getDay() {
        return day;
    }

    public void setDay(int day) {
        this.day = day;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public int getTotalClass() {
        return totalClass;
    }

    public void setTotalClass(int totalClass) {
        this.totalClass = totalClass;
    }

    public int getUnComplete() {
        return unComplete;
    }

    public void setUnComplete(int unComplete) {
        this.unComplete = unComplete;
    }

    /**
     * When data is null, each call returns a new empty list, so adding to that result does not
     * change data; use setData to store a list.
     */
    public ArrayList<HomeEntity> getData() {
        return data == null ? new ArrayList<>() : data;
    }

    public void setData(ArrayList<HomeEntity> data) {
        this.data = data;
    }

    @Override
    public String toString() {
        // Prints data as getData().size(), so a null list and an empty list both show 0 and no
        // room is printed.
        return "MonthClassEntity{" +
                "day=" + day +
                ", y=" + y +
                ", m=" + m +
                ", selected=" + selected +
                ", totalClass=" + totalClass +
                ", unComplete=" + unComplete +
                ", data=" + getData().size() +
                '}';
    }
}
