package com.brareno.mvvm.widget.charting.data;

/**
 * One value of a chart at a position on the x axis.
 */
public class Entry {

    private final float x;
    private final float y;

    public Entry(float x, float y) {
        this.x = x;
        this.y = y;
    }

    public float getX() {
        return x;
    }

    public float getY() {
        return y;
    }
}
