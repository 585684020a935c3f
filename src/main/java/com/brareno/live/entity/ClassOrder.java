/*
 * Holds one course order for a student and turns its raw fields into display strings. Most text
 * getters pass their field through CommonUtils.nonNullString, while getIconUrl and getId return
 * the raw field. getCreateAt and getPayModeStr both branch on payMode, so one stored mode decides
 * both the time label and the payment label. getStudentInfo builds its line from the wrapped
 * getters, not from the fields.
 */
package com.brareno.live.entity;

import com.brareno.mvvm.pictureselector.tools.DateUtils;
import com.brareno.mvvm.utils.CommonUtils;

import java.io.Serializable;

public class ClassOrder implements Serializable {

    /**
     * id
     */
    private String id;

    /**
     * 头像
     */
    private String iconUrl;

    /**
     * 学生名字
     */
    private String studentName;

    /**
     * 毕业时间
     */
    private String graduationTime;

    /**
     * 所在地区
     */
    private String area;

    /**
     * 年级
     */
    private String grade;

    /**
     * 支付积分
     */
    private String payPoints;
    /**
     * 支付金额
     */
    private String payMoney;
    /**
     * 支付模式：0微信支付，1支付宝支付，2积分支付
     */
    private int payMode;

    /**
     * 创建时间
     */
    private long createAt;
    /**
     * 电话
     */
    private String phone;

    private String addr;

    public String getAddr() {
        return CommonUtils.nonNullString(addr);
    }

    public void setAddr(String addr) {
        this.addr = addr;
    }

    public String getArea() {
        return CommonUtils.nonNullString(area);
    }

    public void setArea(String area) {
        this.area = area;
    }

    /**
     * Returns a label, not the timestamp: payMode 2 takes the exchange-time prefix and every other
     * value takes the payment-time prefix, followed by createAt as formatted by
     * DateUtils.formatToMDhm.
     */
    public String getCreateAt() {
        return (payMode == 2 ? "兑换时间：" : "支付时间：") + DateUtils.formatToMDhm(createAt);
    }

    public void setCreateAt(long createAt) {
        this.createAt = createAt;
    }

    public String getGrade() {
        return CommonUtils.nonNullString(grade);
    }

    public void setGrade(String grade) {
        this.grade = grade;
    }

    public String getGraduationTime() {
        return CommonUtils.nonNullString(graduationTime);
    }

    public void setGraduationTime(String graduationTime) {
        this.graduationTime = graduationTime;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    /**
     * Joins grade, the labelled graduation time and area with single tabs, each taken through its
     * own getter rather than the raw field.
     */
    public String getStudentInfo() {
        return getGrade() + "\t毕业时间：" + getGraduationTime() + "\t" + getArea();
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getPayMode() {
        return payMode;
    }

    /**
     * 0 maps to the WeChat Pay label and 1 to the Alipay label; any other value, not only 2, falls
     * through to the points label.
     */
    public String getPayModeStr() {
        return payMode == 0 ? "微信支付" : (payMode == 1 ? "支付宝支付" : "积分支付");
    }

    public void setPayMode(int payMode) {
        this.payMode = payMode;
    }

    public String getPayMoney() {
        return CommonUtils.nonNullString(payMoney);
    }

    /**
     * Parses both strings as floats and compares them exactly: "10" and "10.0" count as equal. A
     * value that is not a number makes parseFloat throw NumberFormatException. A missing value
     * counts as 0.
     */
    public boolean isFree() {
        return parseAmount(getPayMoney()) == parseAmount(getPayPoints());
    }

    /**
     * An empty string gives 0 and anything else goes to Float.parseFloat; a null argument would
     * throw NullPointerException on isEmpty, and the only caller passes getter results.
     */
    private static float parseAmount(String value) {
        return value.isEmpty() ? 0f : Float.parseFloat(value);
    }

    public void setPayMoney(String payMoney) {
        this.payMoney = payMoney;
    }

    public String getPayPoints() {
        return CommonUtils.nonNullString(payPoints);
    }

    public void setPayPoints(String payPoints) {
        this.payPoints = payPoints;
    }

    public String getPhone() {
        return CommonUtils.nonNullString(phone);
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getStudentName() {
        return CommonUtils.nonNullString(studentName);
    }

    public void setStudentName(String studentName) {
        this.studentName = studentName;
    }
}
