package com.brareno.live.entity;

import android.text.TextUtils;

import com.brareno.mvvm.utils.CommonUtils;

import java.io.Serializable;

/**
 * One bar of the order statistics (order/statistic/byMd): its axis label and its amount.
 */
public class StatisticMdDetail implements Serializable {

    /** 横轴标签，如日期 */
    private String xValue;
    /** 数量或金额 */
    private String amount;
    /** 订单数 */
    private String orders;

    public String getxValue() {
        return CommonUtils.nonNullString(xValue);
    }

    public void setxValue(String xValue) {
        this.xValue = xValue;
    }

    /**
     * A missing amount reads as "0", so Float.valueOf on it never fails for an empty bar.
     */
    public String getAmount() {
        return TextUtils.isEmpty(amount) ? "0" : amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getOrders() {
        return CommonUtils.nonNullString(orders);
    }
}
