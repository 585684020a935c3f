package com.brareno.live.entity;

import com.brareno.mvvm.utils.CommonUtils;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Sign-up message (order/page): one student's order for a class. Text getters go through
 * nonNullString except id and iconUrl. The server writes the class line and the amount tip; the
 * pay mode label and the time label are derived here.
 */
public class MessageOrder implements Serializable {

    /** 订单 id */
    private String id;
    /** 学生头像 */
    private String iconUrl;
    /** 学生名字 */
    private String studentName;
    /** 电话 */
    private String phone;
    /** 地址 */
    private String addr;
    /** 课程名称 */
    private String className;
    /** 课程信息：学科、年级、学年、开课时间 */
    private String classInfo;
    /** 支付模式：0微信支付，1支付宝支付，2积分支付 */
    private int payMode;
    /** 支付金额 */
    private String payMoney;
    /** 支付积分 */
    private String payPoints;
    /** 支付提示，如 "支付金额：¥30" */
    private String payTipStr;
    /** 创建时间，毫秒 */
    private long createAt;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public String getStudentName() {
        return CommonUtils.nonNullString(studentName);
    }

    public void setStudentName(String studentName) {
        this.studentName = studentName;
    }

    public String getPhone() {
        return CommonUtils.nonNullString(phone);
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getAddr() {
        return CommonUtils.nonNullString(addr);
    }

    public void setAddr(String addr) {
        this.addr = addr;
    }

    public String getClassName() {
        return CommonUtils.nonNullString(className);
    }

    public void setClassName(String className) {
        this.className = className;
    }

    public String getClassInfo() {
        return CommonUtils.nonNullString(classInfo);
    }

    public void setClassInfo(String classInfo) {
        this.classInfo = classInfo;
    }

    public int getPayMode() {
        return payMode;
    }

    public void setPayMode(int payMode) {
        this.payMode = payMode;
    }

    /**
     * Only 0 and 1 get their own label; any other mode reads as points payment, as in ClassOrder.
     */
    public String getPayModeStr() {
        return payMode == 0 ? "微信支付" : (payMode == 1 ? "支付宝支付" : "积分支付");
    }

    public String getPayTipStr() {
        return CommonUtils.nonNullString(payTipStr);
    }

    public void setPayTipStr(String payTipStr) {
        this.payTipStr = payTipStr;
    }

    public String getPayMoney() {
        return CommonUtils.nonNullString(payMoney);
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

    /**
     * Label by payMode (exchange time for points, payment time otherwise) plus "MM-dd HH:mm".
     */
    public String getCreateAt() {
        return (payMode == 2 ? "兑换时间：" : "支付时间：")
                + new SimpleDateFormat("MM-dd HH:mm", Locale.getDefault()).format(new Date(createAt));
    }

    public void setCreateAt(long createAt) {
        this.createAt = createAt;
    }
}
