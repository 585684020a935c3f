package com.brareno.mvvm.widget.charting.highlight;

/**
 * The highlighted value of a chart: its position and the index of its data set.
 */
public class Highlight {

    private final float mX;
    private final float mY;
    private final int mDataSetIndex;

    public Highlight(float x, float y, int dataSetIndex) {
        mX = x;
        mY = y;
        mDataSetIndex = dataSetIndex;
    }

    public float getX() {
        return mX;
    }

    public float getY() {
        return mY;
    }

    public int getDataSetIndex() {
        return mDataSetIndex;
    }

    /**
     * Same position in the same data set.
     */
    public boolean equalTo(Highlight h) {
        return h != null && h.mX == mX && h.mY == mY && h.mDataSetIndex == mDataSetIndex;
    }
}
