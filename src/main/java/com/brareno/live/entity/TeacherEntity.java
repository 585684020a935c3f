/*
 * Holds a staff profile whose identity int decides the role label returned by getTypeStr. Invite
 * counts are stored as ints but exposed as strings. getInviteCount and getInviteStr combine the
 * two counts, and getSubjectStr flattens the subject list into one display line. Text getters pass
 * through CommonUtils.nonNullString, except those for id, icon URL and funCount.
 */
package com.brareno.live.entity;

import com.brareno.mvvm.utils.CommonUtils;

import java.io.Serializable;
import java.util.ArrayList;

public class TeacherEntity implements Serializable {
    /**
     * id
     */
    private String id;
    /**
     * 名字
     */
    private String name;
    /**
     * 头像
     */
    private String iconUrl;
    /**
     * 电话
     */
    private String phone;
    /**
     * 所在地区
     */
    private String area;
    /**
     * 身份：2.助教，3.客服，其他为讲师
     */
    private int identity;
    /**
     * 邀请老师
     */
    private int inviteTeacherCount;
    /**
     * 邀请学生
     */
    private int inviteStudentCount;
    /**
     * 功能权限
     */
    private String funCount;

    /**
     * 教授科目
     */
    private ArrayList<String> subjectList;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return CommonUtils.nonNullString(name);
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public String getPhone() {
        return CommonUtils.nonNullString(phone);
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getArea() {
        return CommonUtils.nonNullString(area);
    }

    public void setArea(String area) {
        this.area = area;
    }

    /**
     * Converts the int to text, so 3 gives "3", while the setter takes an int.
     */
    public String getInviteTeacherCount() {
        return String.valueOf(inviteTeacherCount);
    }

    /**
     * Adds the two counts before converting them, so 2 teachers and 5 students give "7".
     */
    public String getInviteCount(){
        return String.valueOf(inviteTeacherCount + inviteStudentCount);
    }

    /**
     * Starts with a tab and lists students before teachers; 5 students and 2 teachers give a tab
     * followed by "(学生：5人，教师：2人)".
     */
    public String getInviteStr(){
        return "\t(学生："+ inviteStudentCount +"人，教师："+ inviteTeacherCount +"人)";
    }

    public void setInviteTeacherCount(int inviteTeacherCount) {
        this.inviteTeacherCount = inviteTeacherCount;
    }

    public String getInviteStudentCount() {
        return String.valueOf(inviteStudentCount);
    }

    public void setInviteStudentCount(int inviteStudentCount) {
        this.inviteStudentCount = inviteStudentCount;
    }

    public String getFunCount() {
        return funCount;
    }

    /**
     * Puts the raw funCount before a line break and the label, so an unset value shows "null" on
     * the first line.
     */
    public String getFunCountStr() {
        return funCount + "\n权限";
    }

    public void setFunCount(String funCount) {
        this.funCount = funCount;
    }

    public int getIdentity() {
        return identity;
    }

    public void setIdentity(int identity) {
        this.identity = identity;
    }

    public ArrayList<String> getSubjectList() {
        return subjectList == null ? new ArrayList<>() : subjectList;
    }

    public void setSubjectList(ArrayList<String> subjectList) {
        this.subjectList = subjectList;
    }

    /**
     * Appends each subject followed by two tabs, trailing tabs included, so ["数学","英语"] gives
     * "数学\t\t英语\t\t". getSubjectList is called on each pass, and a null list gives size 0, so the
     * result is empty.
     */
    public String getSubjectStr() {
        StringBuffer str = new StringBuffer();
        for (int i = 0; i < getSubjectList().size(); i++) {
            str.append(getSubjectList().get(i) + "\t\t");
        }
        return str.toString();
    }

    /**
     * Identity 3 gives the customer-service label and 2 gives the assistant label; any other
     * value, including 0, gives the lecturer label.
     */
    public String getTypeStr() {
        String type_str;
        if (getIdentity() == 3) {
            type_str = "客服";
        } else if (getIdentity() == 2) {
            type_str = "助教";
        } else {
            type_str = "讲师";
        }
        return type_str;
    }

    /**
     * Reads the fields directly, so unset strings and a null subject list print as null rather
     * than as empty values.
     */
    @Override
    public String toString() {
        return "TeacherEntity{" +
                "id='" + id + '\'' +
                ", name='" + name + '\'' +
                ", iconUrl='" + iconUrl + '\'' +
                ", phone='" + phone + '\'' +
                ", area='" + area + '\'' +
                ", identity=" + identity +
                ", inviteTeacherCount=" + inviteTeacherCount +
                ", inviteStudentCount=" + inviteStudentCount +
                ", funCount='" + funCount + '\'' +
                ", subjectList=" + subjectList +
                '}';
    }
}
