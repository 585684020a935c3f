/*
 * Stand-in for com.haibin.calendarview.Calendar of the haibin CalendarView library (not served by
 * Maven Central).
 */
package com.haibin.calendarview;

import java.io.Serializable;

/**
 * One day of the calendar (month 1-12). Two Calendars are equal when year, month and day are.
 */
public class Calendar implements Serializable {

    private int year;
    private int month;
    private int day;
    /** Mark text given with setSchemeDate, or null. */
    private String scheme;
    /** The day belongs to the month shown (not a leading or trailing day). */
    private boolean currentMonth;
    /** The day is today. */
    private boolean currentDay;

    public int getYear() {
        return year;
    }

    public void setYear(int year) {
        this.year = year;
    }

    public int getMonth() {
        return month;
    }

    public void setMonth(int month) {
        this.month = month;
    }

    public int getDay() {
        return day;
    }

    public void setDay(int day) {
        this.day = day;
    }

    public String getScheme() {
        return scheme;
    }

    public void setScheme(String scheme) {
        this.scheme = scheme;
    }

    public boolean hasScheme() {
        return scheme != null && !scheme.isEmpty();
    }

    public boolean isCurrentMonth() {
        return currentMonth;
    }

    public void setCurrentMonth(boolean currentMonth) {
        this.currentMonth = currentMonth;
    }

    public boolean isCurrentDay() {
        return currentDay;
    }

    public void setCurrentDay(boolean currentDay) {
        this.currentDay = currentDay;
    }

    /**
     * yyyyMMdd, e.g. "20240305": the key of setSchemeDate.
     */
    @Override
    public String toString() {
        return year + (month < 10 ? "0" : "") + month + (day < 10 ? "0" : "") + day;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof Calendar)) {
            return false;
        }
        Calendar c = (Calendar) o;
        return c.year == year && c.month == month && c.day == day;
    }

    @Override
    public int hashCode() {
        return (year * 100 + month) * 100 + day;
    }
}
