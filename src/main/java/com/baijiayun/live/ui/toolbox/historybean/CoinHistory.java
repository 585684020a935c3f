package com.baijiayun.live.ui.toolbox.historybean;

/**
 * A student's points from red packets: the total and the packet that last added to it. Sorts
 * most points first.
 */
public class CoinHistory implements Comparable<CoinHistory> {

    private String number;
    private String name;
    private String coinId;
    private int coin;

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

    public String getCoinId() {
        return coinId;
    }

    public void setCoinId(String coinId) {
        this.coinId = coinId;
    }

    public int getCoin() {
        return coin;
    }

    public void setCoin(int coin) {
        this.coin = coin;
    }

    @Override
    public int compareTo(CoinHistory other) {
        return Integer.compare(other.coin, coin);
    }
}
