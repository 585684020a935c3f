/*
 * Snapshot of a user's marketing account: a balance and total balance as strings, invite counts
 * per role, an invite cap, and boolean flags for new invites, orders, points and wallet activity.
 * Most accessors return their field unchanged. getBalanceStr and getMaxPeople convert values for
 * display, and showInvitation combines the cap with the over-limit flag. The numeric id and userId
 * are ints here, while most other entities in this package use string ids.
 */
package com.brareno.live.entity;

import java.io.Serializable;

public class MarketEntity implements Serializable {

    /** 余额 */
    private String balance;

    /** 是否有新的邀请*/
    private boolean inviteNew;

    /** 最大允许邀请数量 */
    private int maxPeople;

    /** 是否有新的订单 */
    private boolean orderNew;

    /** 是否超过数量 */
    private boolean overLimit;

    /** 是否有新的积分*/
    private boolean pointsNew;

    /** 是否有新的钱包*/
    private boolean walletNew;

    /** Id */
    private int id;

    /** 邀请家长数量 */
    private int inviteParentCount;

    /** 邀请学生数量 */
    private int inviteStudentCount;

    /** 邀请教师数量 */
    private int inviteTeacherCount;

    /** 协议链接*/
    private String licenseUrl;

    /** 总余额 */
    private String totalBalance;

    /** 用户Id */
    private int userId;

    /**
     * Prefixes the yuan sign to balance exactly as stored, so "12.50" gives "¥12.50" and an unset
     * balance gives "¥null".
     */
    public String getBalanceStr() {
        return "¥"+ balance;
    }

    public String getBalance() {
        return balance;
    }

    public void setBalance(String balance) {
        this.balance = balance;
    }

    public boolean isInviteNew() {
        return inviteNew;
    }

    public void setInviteNew(boolean inviteNew) {
        this.inviteNew = inviteNew;
    }

    /**
     * Returns the int as text, so 100 gives "100", even though setMaxPeople takes an int; the
     * getter and setter types differ.
     */
    public String getMaxPeople() {
        return String.valueOf(maxPeople);
    }

    public void setMaxPeople(int maxPeople) {
        this.maxPeople = maxPeople;
    }

    public boolean isOrderNew() {
        return orderNew;
    }

    public void setOrderNew(boolean orderNew) {
        this.orderNew = orderNew;
    }

    public boolean isOverLimit() {
        return overLimit;
    }

    /**
     * True only when both conditions hold: maxPeople 100 with overLimit true gives true, while
     * maxPeople 99 gives false whatever the flag is.
     */
    public boolean showInvitation(){
        return maxPeople >= 100 && overLimit;
    }
    public void setOverLimit(boolean overLimit) {
        this.overLimit = overLimit;
    }

    public boolean isPointsNew() {
        return pointsNew;
    }

    public void setPointsNew(boolean pointsNew) {
        this.pointsNew = pointsNew;
    }

    public boolean isWalletNew() {
        return walletNew;
    }

    public void setWalletNew(boolean walletNew) {
        this.walletNew = walletNew;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getInviteParentCount() {
        return inviteParentCount;
    }

    public void setInviteParentCount(int inviteParentCount) {
        this.inviteParentCount = inviteParentCount;
    }

    public int getInviteStudentCount() {
        return inviteStudentCount;
    }

    public void setInviteStudentCount(int inviteStudentCount) {
        this.inviteStudentCount = inviteStudentCount;
    }

    public int getInviteTeacherCount() {
        return inviteTeacherCount;
    }

    public void setInviteTeacherCount(int inviteTeacherCount) {
        this.inviteTeacherCount = inviteTeacherCount;
    }

    public String getLicenseUrl() {
        return licenseUrl;
    }

    public void setLicenseUrl(String licenseUrl) {
        this.licenseUrl = licenseUrl;
    }

    /**
     * Returned as stored, with no currency sign, unlike getBalanceStr.
     */
    public String getTotalBalance() {
        return totalBalance;
    }

    public void setTotalBalance(String totalBalance) {
        this.totalBalance = totalBalance;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }
}
