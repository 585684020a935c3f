/*
 * Records a course exchanged for points, keeping class, grade, subject, school year, price and
 * points as strings. Text getters pass through CommonUtils.nonNullString, except getClassId.
 * getExChangeAt prefixes a label to the stored time, and getClassInfo builds one tab-separated
 * summary line.
 */
package com.brareno.live.entity;

import com.brareno.mvvm.utils.CommonUtils;

import java.io.Serializable;

public class IntegralExchange implements Serializable {
    /** 	开课时间 	*/
    private String beginTo;
    /** 	课程id 	*/
    private String classId;
    /** 	课程名称 	*/
    private String className;
    /** 	兑换时间 	*/
    private String exChangeAt;
    /** 	兑换年级 	*/
    private String grade;
    /** 	兑换课程积分 	*/
    private String points;
    /** 	购买课程价格 	*/
    private String price;
    /** 	所属学年 	*/
    private String schoolYear;
    /** 	所属学科 	*/
    private String subject;

    public String getBeginTo() {
        return CommonUtils.nonNullString(beginTo);
    }

    public void setBeginTo(String beginTo) {
        this.beginTo = beginTo;
    }

    /**
     * Unlike the other getters in this class, this one returns the raw field without
     * nonNullString.
     */
    public String getClassId() {
        return classId;
    }

    public void setClassId(String classId) {
        this.classId = classId;
    }

    public String getClassName() {
        return CommonUtils.nonNullString(className);
    }

    /**
     * Grade comes first, then subject, school year and begin time, each taken through its own
     * getter.
     */
    public String getClassInfo(){
        return getGrade() + "\t" + getSubject() + "\t" + getSchoolYear() + "\t" + getBeginTo();
    }

    public void setClassName(String className) {
        this.className = className;
    }

    /**
     * Concatenates exChangeAt directly, without nonNullString, so an unset value appears as the
     * text "null" after the label.
     */
    public String getExChangeAt() {
        return "兑换时间：" + exChangeAt;
    }

    public void setExChangeAt(String exChangeAt) {
        this.exChangeAt = exChangeAt;
    }

    public String getGrade() {
        return CommonUtils.nonNullString(grade);
    }

    public void setGrade(String grade) {
        this.grade = grade;
    }

    public String getPoints() {
        return CommonUtils.nonNullString(points);
    }

    public void setPoints(String points) {
        this.points = points;
    }

    public String getPrice() {
        return CommonUtils.nonNullString(price);
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getSchoolYear() {
        return CommonUtils.nonNullString(schoolYear);
    }

    public void setSchoolYear(String schoolYear) {
        this.schoolYear = schoolYear;
    }

    public String getSubject() {
        return CommonUtils.nonNullString(subject);
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }
}
