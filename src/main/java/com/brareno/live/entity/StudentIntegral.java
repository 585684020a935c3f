/*
 * Holds one student's points row. The name, grade and points come back through nonNullString,
 * while studentId and iconUrl are returned as stored and may be null. studentId is the key the row
 * uses to open that student's exchanges.
 */
package com.brareno.live.entity;

import com.brareno.mvvm.utils.CommonUtils;

import java.io.Serializable;

/**
 * One student's points (order/points/studentPage). The row opens that student's exchanges by
 * studentId.
 */
public class StudentIntegral implements Serializable {

    /** 学生 id */
    private String studentId;
    /** 学生名字 */
    private String studentName;
    /** 头像 */
    private String iconUrl;
    /** 年级 */
    private String grade;
    /** 积分 */
    private String points;

    /**
     * Returned as is, so it may be null, unlike the name, grade and points getters.
     */
    public String getStudentId() {
        return studentId;
    }

    public void setStudentId(String studentId) {
        this.studentId = studentId;
    }

    public String getStudentName() {
        return CommonUtils.nonNullString(studentName);
    }

    public void setStudentName(String studentName) {
        this.studentName = studentName;
    }

    /**
     * May be null; any image loader given it has to handle a missing avatar.
     */
    public String getIconUrl() {
        return iconUrl;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public String getGrade() {
        return CommonUtils.nonNullString(grade);
    }

    public void setGrade(String grade) {
        this.grade = grade;
    }

    /**
     * Points are text, not a number, and never come back null.
     */
    public String getPoints() {
        return CommonUtils.nonNullString(points);
    }

    public void setPoints(String points) {
        this.points = points;
    }
}
