package com.baijiayun.live.ui.toolbox.historybean;

/**
 * A history table's column head: one question (its accuracy) or one roll call (how many came and
 * how many didn't), ordered by index.
 */
public class HistoryRow implements Comparable<HistoryRow> {

    private int index;
    private String accuracy;
    private String ack;
    private String nack;

    public static HistoryRow create(int index, String accuracy) {
        HistoryRow row = new HistoryRow();
        row.index = index;
        row.accuracy = accuracy;
        return row;
    }

    public static HistoryRow create(int index, String ack, String nack) {
        HistoryRow row = new HistoryRow();
        row.index = index;
        row.ack = ack;
        row.nack = nack;
        return row;
    }

    public String getAccuracy() {
        return accuracy;
    }

    public String getAck() {
        return ack;
    }

    public String getNack() {
        return nack;
    }

    @Override
    public int compareTo(HistoryRow other) {
        return Integer.compare(index, other.index);
    }
}
