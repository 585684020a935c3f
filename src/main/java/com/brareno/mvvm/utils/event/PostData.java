/*
 * Carries a message between screens: an int type plus optional payload fields. Each create
 * overload fills only its own fields, so the unused ones stay null or 0 and the receiver must
 * decide from the type which ones to read.
 */
package com.brareno.mvvm.utils.event;

import java.io.Serializable;

/**
 * A message between screens: a type that says what to do, plus an optional user name or date.
 * Serializable, so it can travel in a Bundle.
 */
public class PostData implements Serializable {

    private int type;
    private String userName;
    private int year;
    private int month;
    private int day;

    public PostData(int type) {
        this.type = type;
    }

    public static PostData create(int type) {
        return new PostData(type);
    }

    /**
     * Only userName is set here; year, month and day stay 0.
     */
    public static PostData create(int type, String userName) {
        PostData postData = new PostData(type);
        postData.userName = userName;
        return postData;
    }

    /**
     * The three numbers are stored as given and are not checked as a date. userName stays null.
     */
    public static PostData create(int type, int year, int month, int day) {
        PostData postData = new PostData(type);
        postData.year = year;
        postData.month = month;
        postData.day = day;
        return postData;
    }

    public int getType() {
        return type;
    }

    public String getUserName() {
        return userName;
    }

    public int getYear() {
        return year;
    }

    public int getMonth() {
        return month;
    }

    public int getDay() {
        return day;
    }

    @Override
    public String toString() {
        // Prints every field, with the unset ones shown as null or 0.
        return "PostData{" +
                "type=" + type +
                ", userName='" + userName + '\'' +
                ", year=" + year +
                ", month=" + month +
                ", day=" + day +
                '}';
    }
}
