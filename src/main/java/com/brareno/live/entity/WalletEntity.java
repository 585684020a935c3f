package com.brareno.live.entity;

import com.brareno.mvvm.utils.CommonUtils;

import java.io.Serializable;

/**
 * A wallet flow row (order/wallet/flow), or the withdrawable and held-back amounts
 * (order/wallet/getWithdrawMoney).
 */
public class WalletEntity implements Serializable {

    /** 记录 id，分页时作为 lastId */
    private String id;
    /** 年月，分组标题 */
    private String ym;
    /** 时分 */
    private String hm;
    /** 类型：0提现（支出），其他为学生报名收入 */
    private int type;
    /** 标题 */
    private String title;
    /** 金额 */
    private String money;
    /** 扣除的手续费 */
    private String deduct;
    /** 其余金额（7天后可提现） */
    private String surplusMoney;
    /** 可提现金额 */
    private String withdrawMoney;

    public WalletEntity() {
    }

    /**
     * Copies every field, so the copy can be changed without touching the original.
     */
    public WalletEntity(WalletEntity other) {
        this.id = other.id;
        this.ym = other.ym;
        this.hm = other.hm;
        this.type = other.type;
        this.title = other.title;
        this.money = other.money;
        this.deduct = other.deduct;
        this.surplusMoney = other.surplusMoney;
        this.withdrawMoney = other.withdrawMoney;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getYm() {
        return CommonUtils.nonNullString(ym);
    }

    public void setYm(String ym) {
        this.ym = ym;
    }

    public String getHm() {
        return CommonUtils.nonNullString(hm);
    }

    public void setHm(String hm) {
        this.hm = hm;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getTitle() {
        return CommonUtils.nonNullString(title);
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getMoney() {
        return CommonUtils.nonNullString(money);
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public String getDeduct() {
        return CommonUtils.nonNullString(deduct);
    }

    public void setDeduct(String deduct) {
        this.deduct = deduct;
    }

    /**
     * Type 0 (a withdrawal or a deducted fee) takes money out of the wallet and shows in the
     * deduction style; income rows do not.
     */
    public boolean showDeduct() {
        return type == 0;
    }

    public String getSurplusMoney() {
        return CommonUtils.nonNullString(surplusMoney);
    }

    public void setSurplusMoney(String surplusMoney) {
        this.surplusMoney = surplusMoney;
    }

    public String getWithdrawMoney() {
        return CommonUtils.nonNullString(withdrawMoney);
    }

    public void setWithdrawMoney(String withdrawMoney) {
        this.withdrawMoney = withdrawMoney;
    }
}
