/*
 * Holds a student profile with id, name, avatar URL, phone, grade, graduation time and area. Every
 * getter except getId and getIconUrl passes through CommonUtils.nonNullString. getDesStr builds a
 * one-line description from three of those getters.
 */
package com.brareno.live.entity;

import com.brareno.mvvm.utils.CommonUtils;

import java.io.Serializable;

public class StudentEntity implements Serializable {

    /** id */
    private String id;
    /** 　名字 */
    private String name;

    /** 头像 */
    private String iconUrl;

    /** 电话 */
    private String phone;

    /** 年级 */
    private String grade;

    /** 毕业时间 */
    private String graduationTime;

    /** 地点 */
    private String area;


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

    public String getArea() {
        return CommonUtils.nonNullString(area);
    }

    public void setArea(String area) {
        this.area = area;
    }

    /**
     * Joins grade, the labelled graduation time and area with double tabs, while
     * ClassOrder.getStudentInfo joins the same three parts with single tabs.
     */
    public String getDesStr(){
        return getGrade() + "\t\t毕业时间：" + getGraduationTime() + "\t\t" + getArea();
    }
}
