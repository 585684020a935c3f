/*
 * Stand-in for com.haibin.calendarview.CalendarView of the haibin CalendarView library (not served
 * by Maven Central).
 */
package com.haibin.calendarview;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * A month calendar: one month at a time, drawn by the MonthView subclass named by the layout
 * attribute month_view (a class name; DefaultMonthView without it). Months change with
 * scrollToPre/scrollToNext/scrollToCalendar or by tapping a leading or trailing day; a day is
 * selected by tapping it. Switching month selects today in today's month and the 1st in others.
 * Years 1971 to 2055 can be shown.
 */
public class CalendarView extends FrameLayout {

    private static final int MIN_YEAR = 1971;
    private static final int MAX_YEAR = 2055;

    public interface OnMonthChangeListener {
        void onMonthChange(int year, int month);
    }

    public interface OnCalendarSelectListener {
        /**
         * A day outside the years the calendar can show was tapped.
         */
        void onCalendarOutOfRange(Calendar calendar);

        /**
         * isClick: selected by a tap (false: by code or a month change).
         */
        void onCalendarSelect(Calendar calendar, boolean isClick);
    }

    private final MonthView mMonthView;
    private final Calendar mToday;
    private int mShownYear;
    private int mShownMonth;
    private Calendar mSelected;
    private final List<Calendar> mItems = new ArrayList<>();
    private final Map<String, Calendar> mSchemes = new HashMap<>();
    private OnMonthChangeListener mMonthChangeListener;
    private OnCalendarSelectListener mCalendarSelectListener;

    public CalendarView(Context context) {
        this(context, null);
    }

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        java.util.Calendar now = java.util.Calendar.getInstance();
        mToday = day(now.get(java.util.Calendar.YEAR), now.get(java.util.Calendar.MONTH) + 1, now.get(java.util.Calendar.DAY_OF_MONTH));
        mToday.setCurrentDay(true);
        mMonthView = createMonthView(context, monthViewClass(context, attrs));
        mMonthView.attach(this);
        addView(mMonthView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        show(mToday.getYear(), mToday.getMonth());
        mSelected = find(mToday);
    }

    /**
     * The month_view attribute, declared by the app's resources (read by name: this library has
     * no R class of its own).
     */
    private static String monthViewClass(Context context, AttributeSet attrs) {
        int attr = context.getResources().getIdentifier("month_view", "attr", context.getPackageName());
        if (attrs == null || attr == 0) {
            return null;
        }
        TypedArray a = context.obtainStyledAttributes(attrs, new int[]{attr});
        String name = a.getString(0);
        a.recycle();
        return name;
    }

    private static MonthView createMonthView(Context context, String className) {
        if (TextUtils.isEmpty(className)) {
            return new DefaultMonthView(context);
        }
        try {
            return (MonthView) Class.forName(className).getConstructor(Context.class).newInstance(context);
        } catch (ReflectiveOperationException | ClassCastException e) {
            throw new IllegalArgumentException("month_view " + className + " is not a MonthView with a (Context) constructor", e);
        }
    }

    public void setOnMonthChangeListener(OnMonthChangeListener listener) {
        mMonthChangeListener = listener;
    }

    public void setOnCalendarSelectListener(OnCalendarSelectListener listener) {
        mCalendarSelectListener = listener;
    }

    /** Today's year. */
    public int getCurYear() {
        return mToday.getYear();
    }

    /** Today's month, 1-12. */
    public int getCurMonth() {
        return mToday.getMonth();
    }

    public Calendar getSelectedCalendar() {
        return mSelected;
    }

    /**
     * Marks days: each key is a Calendar's toString() (yyyyMMdd) and its value's scheme is shown on
     * that day. Replaces the marks given before.
     */
    public void setSchemeDate(Map<String, Calendar> schemeDates) {
        mSchemes.clear();
        if (schemeDates != null) {
            mSchemes.putAll(schemeDates);
        }
        for (Calendar item : mItems) {
            applyScheme(item);
        }
        applyScheme(mSelected);
        mMonthView.invalidate();
    }

    public void scrollToPre() {
        int year = mShownMonth == 1 ? mShownYear - 1 : mShownYear;
        int month = mShownMonth == 1 ? 12 : mShownMonth - 1;
        changeMonth(year, month);
    }

    public void scrollToNext() {
        int year = mShownMonth == 12 ? mShownYear + 1 : mShownYear;
        int month = mShownMonth == 12 ? 1 : mShownMonth + 1;
        changeMonth(year, month);
    }

    /**
     * Shows the month of that day and selects it, reporting onCalendarSelect(day, false). Days out
     * of range or not in the calendar are ignored.
     */
    public void scrollToCalendar(int year, int month, int day) {
        if (!inRange(year) || month < 1 || month > 12 || day < 1 || day > daysIn(year, month)) {
            return;
        }
        boolean monthChanged = year != mShownYear || month != mShownMonth;
        if (monthChanged) {
            show(year, month);
            notifyMonthChange();
        }
        select(find(day(year, month, day)), false);
    }

    /**
     * The 42 days of the shown month's grid, row by row from Sunday; for MonthView.
     */
    List<Calendar> getMonthItems() {
        return Collections.unmodifiableList(mItems);
    }

    /**
     * A tap on a day of the grid.
     */
    void onDayClick(Calendar item) {
        if (!inRange(item.getYear())) {
            if (mCalendarSelectListener != null) {
                mCalendarSelectListener.onCalendarOutOfRange(item);
            }
            return;
        }
        if (!item.isCurrentMonth()) {
            show(item.getYear(), item.getMonth());
            notifyMonthChange();
        }
        select(find(item), true);
    }

    private void changeMonth(int year, int month) {
        if (!inRange(year)) {
            return;
        }
        show(year, month);
        notifyMonthChange();
        Calendar first = year == mToday.getYear() && month == mToday.getMonth() ? mToday : day(year, month, 1);
        select(find(first), false);
    }

    private void select(Calendar item, boolean isClick) {
        mSelected = item;
        mMonthView.invalidate();
        if (mCalendarSelectListener != null) {
            mCalendarSelectListener.onCalendarSelect(item, isClick);
        }
    }

    private void notifyMonthChange() {
        if (mMonthChangeListener != null) {
            mMonthChangeListener.onMonthChange(mShownYear, mShownMonth);
        }
    }

    /**
     * Builds the grid of a month: 6 weeks from the Sunday on or before the 1st.
     */
    private void show(int year, int month) {
        mShownYear = year;
        mShownMonth = month;
        mItems.clear();
        java.util.Calendar c = java.util.Calendar.getInstance();
        c.clear();
        c.set(year, month - 1, 1);
        c.add(java.util.Calendar.DAY_OF_MONTH, -(c.get(java.util.Calendar.DAY_OF_WEEK) - java.util.Calendar.SUNDAY));
        for (int i = 0; i < MonthView.ROWS * 7; i++) {
            Calendar item = day(c.get(java.util.Calendar.YEAR), c.get(java.util.Calendar.MONTH) + 1, c.get(java.util.Calendar.DAY_OF_MONTH));
            item.setCurrentMonth(item.getYear() == year && item.getMonth() == month);
            applyScheme(item);
            mItems.add(item);
            c.add(java.util.Calendar.DAY_OF_MONTH, 1);
        }
        mMonthView.invalidate();
    }

    /**
     * The grid's own item for that day (so it carries the grid's flags), or the day itself.
     */
    private Calendar find(Calendar day) {
        for (Calendar item : mItems) {
            if (item.equals(day) && item.isCurrentMonth()) {
                return item;
            }
        }
        applyScheme(day);
        return day;
    }

    private Calendar day(int year, int month, int dayOfMonth) {
        Calendar day = new Calendar();
        day.setYear(year);
        day.setMonth(month);
        day.setDay(dayOfMonth);
        day.setCurrentDay(day.equals(mToday));
        return day;
    }

    private void applyScheme(Calendar item) {
        if (item != null) {
            Calendar scheme = mSchemes.get(item.toString());
            item.setScheme(scheme == null ? null : scheme.getScheme());
        }
    }

    private static boolean inRange(int year) {
        return year >= MIN_YEAR && year <= MAX_YEAR;
    }

    private static int daysIn(int year, int month) {
        java.util.Calendar c = java.util.Calendar.getInstance();
        c.clear();
        c.set(year, month - 1, 1);
        return c.getActualMaximum(java.util.Calendar.DAY_OF_MONTH);
    }
}
