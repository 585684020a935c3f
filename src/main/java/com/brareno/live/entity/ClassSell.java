/*
 * Holds the listing data for one course on sale, with every value kept as a string. Text getters
 * pass through CommonUtils.nonNullString, but getClassId, getEnrollCount and getPrice return the
 * raw field. getClassInfo combines subject, grade, school year and start time into one
 * tab-separated line for display.
 */
package com.brareno.live.entity;

import com.brareno.mvvm.utils.CommonUtils;

import java.io.Serializable;

public class ClassSell implements Serializable {

    /** 	开课时间 	*/
    private String beginTo;
    /** 	课程id 	*/
    private String classId;
    /** 	课程名称 	*/
    private String className;
    /** 	报名人数 	*/
    private String enrollCount;
    /** 	年级 	*/
    private String grade;
    /** 	课程积分 	*/
    private String points;
    /** 	课程价格 	*/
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

    public String getClassId() {
        return classId;
    }

    /**
     * The order is subject, grade, school year, then begin time; IntegralExchange.getClassInfo
     * uses the same four parts but puts grade first.
     */
    public String getClassInfo(){
        return getSubject() + "\t" + getGrade() + "\t" + getSchoolYear() + "\t" + getBeginTo();
    }

    public void setClassId(String classId) {
        this.classId = classId;
    }

    public String getClassName() {
        return CommonUtils.nonNullString(className);
    }

    public void setClassName(String className) {
        this.className = className;
    }

    /**
     * Returned without nonNullString, unlike the name and grade getters, so an unset count comes
     * back as null.
     */
    public String getEnrollCount() {
        return enrollCount;
    }

    public void setEnrollCount(String enrollCount) {
        this.enrollCount = enrollCount;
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

    /**
     * Also returned raw; IntegralExchange wraps its price getter but this one does not.
     */
    public String getPrice() {
        return price;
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
