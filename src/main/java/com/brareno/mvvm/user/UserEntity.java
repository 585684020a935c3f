/*
 * User profile model holding account, role, contact, eye-use and introduction data, read through
 * getters that often substitute defaults. Role checks combine the identity and roleId codes. Sex
 * is stored as an int code and exposed as a boolean, a string and an icon. The introduce list is
 * split into text tags and non-text media using UploadEntity.isText. Several getters return
 * placeholder text or a fresh empty list instead of null.
 */
package com.brareno.mvvm.user;

import android.text.TextUtils;

import com.brareno.mvvm.R;
import com.brareno.mvvm.utils.CommonUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class UserEntity implements Serializable {

    private int id;
    private String name;
    /**
     * 0 means no role. hasRole tests roleId != 0, isStudent needs only roleId 2, and isTeacher
     * also needs identity 1.
     */
    private int roleId = 0;
    private String iconUrl;
    private String birthday;
    private String phone;
    private String area;
    private String funs;
    /**
     * Defaults to 1, which getSex reads as true; setSex only ever writes 1 or 0.
     */
    private int sex = 1;
    private String balance;
    private int maxPeople;
    private boolean overLimit;//是否超过人数限制
    private boolean pwd;
    private boolean walletPwd;
    private String eyeLeft;
    private int eyeRestTime;
    private String eyeRight;
    private int eyeUseTime;
    private int totalClass;
    private int pointsLimitShow;
    private String wxOpenId;
    private String classConsultPhone;
    private String technologySupportPhone;
    private String imAccount;
    private String imPassword;

    /**
     * Defaults to 0, which matches none of isTeacher, isAssistant or isCustomer.
     */
    private int identity = 0;
    private List<UploadEntity> introduce;

    /**
     * Either list may be null; getSubjects and getGrades substitute an empty list.
     */
    private List<NormalEntity> subjects;
    private List<NormalEntity> grades;

    public int getIdentity() {
		return identity;
	}
	public void setIdentity(int identity) {
		this.identity = identity;
	}
    /**
     * Needs both codes. identity 1 with roleId 2 is not a teacher, and roleId 1 with any identity
     * other than 1 is not one either.
     */
    public boolean isTeacher() {
    	//老师1
		return getIdentity() == 1 && getRoleId() == 1;
	}
    /**
     * Checks roleId only, so identity never affects the result.
     */
    public boolean isStudent() {
        return getRoleId() == 2;
    }
    public boolean isAssistant() {
    	//助教2
		return getIdentity() == 2;
	}
    public boolean isCustomer() {
    	//市场3
		return getIdentity() == 3;
	}
    public String getImAccount() {
        return imAccount;
    }

    public void setImAccount(String imAccount) {
        this.imAccount = imAccount;
    }

    public String getImPassword() {
        return imPassword;
    }

    public void setImPassword(String imPassword) {
        this.imPassword = imPassword;
    }

    public String getFuns() {
        return funs;
    }

    public void setFuns(String funs) {
        this.funs = funs;
    }

    public boolean isPwd() {
        return pwd;
    }

    public void setPwd(boolean pwd) {
        this.pwd = pwd;
    }

    public int getPointsLimitShow() {
        return pointsLimitShow;
    }

    public void setPointsLimitShow(int pointsLimitShow) {
        this.pointsLimitShow = pointsLimitShow;
    }

    public String getWxOpenId() {
        return wxOpenId;
    }

    public void setWxOpenId(String wxOpenId) {
        this.wxOpenId = wxOpenId;
    }

    public boolean isWalletPwd() {
        return walletPwd;
    }

    public void setWalletPwd(boolean walletPwd) {
        this.walletPwd = walletPwd;
    }

    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return CommonUtils.nonNullString(name);
    }
    /**
     * Empty names display as "未填写"; otherwise it returns the same value as getName.
     */
    public String getNameStr() {
        return TextUtils.isEmpty(CommonUtils.nonNullString(name)) ? "未填写" : CommonUtils.nonNullString(name);
    }

    /**
     * Null and empty values both display as "--", since TextUtils.isEmpty covers both; getEyeRight
     * follows the same rule.
     */
    public String getEyeLeft() {
        return TextUtils.isEmpty(eyeLeft) ? "--" : eyeLeft;
    }

    public void setEyeLeft(String eyeLeft) {
        this.eyeLeft = eyeLeft;
    }

    public String getEyeRight() {
        return TextUtils.isEmpty(eyeRight) ? "--" : eyeRight;
    }

    public void setEyeRight(String eyeRight) {
        this.eyeRight = eyeRight;
    }

    public int getEyeRestTime() {
        return eyeRestTime;
    }

    public void setEyeRestTime(int eyeRestTime) {
        this.eyeRestTime = eyeRestTime;
    }

    public int getEyeUseTime() {
        return eyeUseTime;
    }

    public void setEyeUseTime(int eyeUseTime) {
        this.eyeUseTime = eyeUseTime;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean hasRole() {
        return getRoleId() != 0;
    }

    public int getRoleId() {
        return roleId;
    }

    public void setRoleId(int roleId) {
        this.roleId = roleId;
    }

    public String getClassConsultPhone() {
        return classConsultPhone;
    }

    public void setClassConsultPhone(String classConsultPhone) {
        this.classConsultPhone = classConsultPhone;
    }

    public String getTechnologySupportPhone() {
        return technologySupportPhone;
    }

    public void setTechnologySupportPhone(String technologySupportPhone) {
        this.technologySupportPhone = technologySupportPhone;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getArea() {
        return area;
    }

    public void setArea(String area) {
        this.area = area;
    }

    /**
     * True only for code 1. Any other stored code, such as 0, gives false and so the female icon
     * in getSexRes.
     */
    public boolean getSex() {
        return sex == 1;
    }

    public int getSexType() {
        return sex;
    }

    /**
     * Returns the raw code as text, e.g. "1" by default or "0" after setSex(false).
     */
    public String getSexStr() {
        return String.valueOf(sex);
    }

    public void setSex(boolean sex) {
        this.sex = sex ? 1 : 0;
    }

    public String getBalance() {
        return balance;
    }

    public void setBalance(String balance) {
        this.balance = balance;
    }

    public int getMaxPeople() {
        return maxPeople;
    }

    public void setMaxPeople(int maxPeople) {
        this.maxPeople = maxPeople;
    }

    public boolean isOverLimit() {
        return overLimit;
    }

    public void setOverLimit(boolean overLimit) {
        this.overLimit = overLimit;
    }

    public int getTotalClass() {
        return totalClass;
    }

    public void setTotalClass(int totalClass) {
        this.totalClass = totalClass;
    }

    /**
     * A null field yields a new empty list that is not stored. Adding to it while the field is
     * null is lost. getGrades and getIntroduce behave the same way.
     */
    public List<NormalEntity> getSubjects() {
        return subjects == null ? new ArrayList<>() : subjects;
    }

    public void setSubjects(List<NormalEntity> subjects) {
        this.subjects = subjects;
    }

    public List<NormalEntity> getGrades() {
        return grades == null ? new ArrayList<>() : grades;
    }

    public void setGrades(List<NormalEntity> grades) {
        this.grades = grades;
    }

    public List<UploadEntity> getIntroduce() {
        return introduce == null ? new ArrayList<>() : introduce;
    }

    /**
     * Accepts an ArrayList, while the field and getter use List.
     */
    public void setIntroduce(ArrayList<UploadEntity> introduce) {
        this.introduce = introduce;
    }

    /**
     * Chooses the icon from getSex, so the default code 1 gives the male icon.
     */
    public int getSexRes() {
        if (getSex()) {
            return R.drawable.icon_sex_man;
        } else {
            return R.drawable.icon_sex_female;
        }
    }

    /**
     * Two tabs followed by the content of every text entry, joined with no separator. For example,
     * text entries "ab" and "cd" with a video between them give "\t\tabcd". With no text entries
     * the result is just the two tabs.
     */
    public String getIntroduceStr() {
        StringBuffer stringBuffer = new StringBuffer();
        stringBuffer.append("\t\t");
        for (int i = 0; i < getTags().size(); i++) {
            UploadEntity entity = getTags().get(i);
            // Appending "" turns a null content into the text "null".
            stringBuffer.append(entity.getContent() + "");
        }
        return stringBuffer.toString();
    }

    /**
     * Keeps every entry whose type is not exactly "text", videos and other types alike, in their
     * original order. An entry with a null type throws.
     */
    public ArrayList<UploadEntity> getMedias() {
        ArrayList<UploadEntity> list = new ArrayList<>();
        for (int i = 0; i < getIntroduce().size(); i++) {
            UploadEntity entity = getIntroduce().get(i);
            if (!entity.isText()) {
                list.add(entity);
            }
        }
        return list;
    }

    /**
     * Keeps entries whose type is exactly "text", in their original order. The list is rebuilt on
     * each call, so each caller gets a new list.
     */
    public ArrayList<UploadEntity> getTags() {
        ArrayList<UploadEntity> list = new ArrayList<>();
        for (int i = 0; i < getIntroduce().size(); i++) {
            UploadEntity entity = getIntroduce().get(i);
            if (entity.isText()) {
                list.add(entity);
            }
        }
        return list;
    }

    /**
     * Prints the raw fields, so nulls appear as "null" rather than the placeholders the getters
     * return.
     */
    @Override
    public String toString() {
        return "UserEntity{" +
                "id=" + id +
                ", name='" + name + '\'' +
                ", roleId='" + roleId + '\'' +
                ", iconUrl='" + iconUrl + '\'' +
                ", birthday='" + birthday + '\'' +
                ", phone='" + phone + '\'' +
                ", area='" + area + '\'' +
                ", funs='" + funs + '\'' +
                ", sex=" + sex +
                ", balance='" + balance + '\'' +
                ", maxPeople=" + maxPeople +
                ", overLimit=" + overLimit +
                ", pwd=" + pwd +
                ", walletPwd=" + walletPwd +
                ", eyeLeft='" + eyeLeft + '\'' +
                ", eyeRestTime=" + eyeRestTime +
                ", eyeRight='" + eyeRight + '\'' +
                ", eyeUseTime=" + eyeUseTime +
                ", totalClass='" + totalClass + '\'' +
                ", pointsLimitShow=" + pointsLimitShow +
                ", wxOpenId='" + wxOpenId + '\'' +
                ", classConsultPhone='" + classConsultPhone + '\'' +
                ", technologySupportPhone='" + technologySupportPhone + '\'' +
                ", imAccount='" + imAccount + '\'' +
                ", imPassword='" + imPassword + '\'' +
                ", identity=" + identity +
                ", introduce=" + introduce +
                ", subjects=" + subjects +
                ", grades=" + grades +
                '}';
    }
}
