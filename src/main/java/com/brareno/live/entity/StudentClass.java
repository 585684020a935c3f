package com.brareno.live.entity;

import java.io.Serializable;

/**
 * What a student needs to enter a class room (edu/student/classroom/info): the room and its
 * signature, plus the name, avatar and number the room shows for the student.
 */
public class StudentClass implements Serializable {

    /** 学生名字；为 null 时不进入教室 */
    private String name;
    /** 学生头像 */
    private String avatar;
    /** 学生编号 */
    private String number;
    /** 教室 id */
    private long roomId;
    /** 进入教室的签名 */
    private String sign;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public long getRoomId() {
        return roomId;
    }

    public void setRoomId(long roomId) {
        this.roomId = roomId;
    }

    public String getSign() {
        return sign;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }
}
