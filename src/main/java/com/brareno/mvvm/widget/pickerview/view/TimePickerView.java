package com.brareno.mvvm.widget.pickerview.view;

import android.view.View;

import com.brareno.mvvm.R;
import com.brareno.mvvm.widget.pickerview.configure.PickerOptions;
import com.brareno.mvvm.widget.pickerview.wheelview.view.WheelView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

/**
 * A date and time picker with wheels for year, month, day, hour, minute and second
 * (R.id.year, month, day, hour, min, second); the options' type says which show. The range date
 * bounds year, month and day; hidden wheels keep the start date's values.
 */
public class TimePickerView extends BasePickerView {

    private final WheelView mYear;
    private final WheelView mMonth;
    private final WheelView mDay;
    private final WheelView mHour;
    private final WheelView mMinute;
    private final WheelView mSecond;
    private final Calendar mStart;
    private final Calendar mEnd;
    /** The month and day the first items of their wheels stand for. */
    private int mMonthFirst = 1;
    private int mDayFirst = 1;

    public TimePickerView(PickerOptions options) {
        super(options);
        mYear = addWheel(R.id.year);
        mMonth = addWheel(R.id.month);
        mDay = addWheel(R.id.day);
        mHour = addWheel(R.id.hour);
        mMinute = addWheel(R.id.min);
        mSecond = addWheel(R.id.second);
        WheelView[] wheels = {mYear, mMonth, mDay, mHour, mMinute, mSecond};
        for (int i = 0; i < wheels.length; i++) {
            boolean shown = options.type == null || (i < options.type.length && options.type[i]);
            wheels[i].setVisibility(shown ? View.VISIBLE : View.GONE);
            if (options.labels != null && i < options.labels.length) {
                wheels[i].setLabel(options.labels[i]);
            }
        }

        mStart = Calendar.getInstance();
        mStart.set(1900, Calendar.JANUARY, 1);
        mEnd = Calendar.getInstance();
        mEnd.set(2100, Calendar.DECEMBER, 31);
        if (options.startDate != null) {
            mStart.setTimeInMillis(options.startDate.getTimeInMillis());
        }
        if (options.endDate != null) {
            mEnd.setTimeInMillis(options.endDate.getTimeInMillis());
        }
        if (mEnd.before(mStart)) {
            mEnd.setTimeInMillis(mStart.getTimeInMillis());
        }

        List<String> years = new ArrayList<>();
        for (int y = mStart.get(Calendar.YEAR); y <= mEnd.get(Calendar.YEAR); y++) {
            years.add(String.valueOf(y));
        }
        mYear.setItems(years);
        mHour.setItems(numbers(0, 23));
        mMinute.setItems(numbers(0, 59));
        mSecond.setItems(numbers(0, 59));
        mYear.setOnItemSelectedListener(index -> {
            refreshMonths();
            refreshDays();
        });
        mMonth.setOnItemSelectedListener(index -> refreshDays());
        setDate(options.date != null ? options.date : Calendar.getInstance());
    }

    private static List<String> numbers(int from, int to) {
        List<String> items = new ArrayList<>();
        for (int i = from; i <= to; i++) {
            items.add(String.format(Locale.US, "%02d", i));
        }
        return items;
    }

    private int year() {
        return mStart.get(Calendar.YEAR) + mYear.getCurrentItem();
    }

    private int month() {
        return mMonthFirst + mMonth.getCurrentItem();
    }

    private int day() {
        return mDayFirst + mDay.getCurrentItem();
    }

    private boolean isStartYear() {
        return year() == mStart.get(Calendar.YEAR);
    }

    private boolean isEndYear() {
        return year() == mEnd.get(Calendar.YEAR);
    }

    /**
     * Months of the chosen year within the range; keeps the month if it is still in it.
     */
    private void refreshMonths() {
        int old = month();
        int first = isStartYear() ? mStart.get(Calendar.MONTH) + 1 : 1;
        int last = isEndYear() ? mEnd.get(Calendar.MONTH) + 1 : 12;
        mMonthFirst = first;
        mMonth.setItems(numbers(first, last));
        mMonth.setCurrentItem(Math.max(first, Math.min(old, last)) - first);
    }

    /**
     * Days of the chosen month within the range; keeps the day if it is still in it.
     */
    private void refreshDays() {
        int old = day();
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(year(), month() - 1, 1);
        int max = c.getActualMaximum(Calendar.DAY_OF_MONTH);
        boolean startMonth = isStartYear() && month() == mStart.get(Calendar.MONTH) + 1;
        boolean endMonth = isEndYear() && month() == mEnd.get(Calendar.MONTH) + 1;
        int first = startMonth ? mStart.get(Calendar.DAY_OF_MONTH) : 1;
        int last = endMonth ? Math.min(max, mEnd.get(Calendar.DAY_OF_MONTH)) : max;
        mDayFirst = first;
        mDay.setItems(numbers(first, last));
        mDay.setCurrentItem(Math.max(first, Math.min(old, last)) - first);
    }

    /**
     * Turns the wheels to this date; a day outside the range becomes the range's nearest day.
     */
    public void setDate(Calendar date) {
        Calendar c = (Calendar) date.clone();
        if (dayOf(c) < dayOf(mStart)) {
            c.set(mStart.get(Calendar.YEAR), mStart.get(Calendar.MONTH), mStart.get(Calendar.DAY_OF_MONTH));
        } else if (dayOf(c) > dayOf(mEnd)) {
            c.set(mEnd.get(Calendar.YEAR), mEnd.get(Calendar.MONTH), mEnd.get(Calendar.DAY_OF_MONTH));
        }
        mYear.setCurrentItem(c.get(Calendar.YEAR) - mStart.get(Calendar.YEAR));
        // Month and day wheels are set to the wanted values through their "old" value.
        mMonthFirst = c.get(Calendar.MONTH) + 1 - mMonth.getCurrentItem();
        refreshMonths();
        mDayFirst = c.get(Calendar.DAY_OF_MONTH) - mDay.getCurrentItem();
        refreshDays();
        mHour.setCurrentItem(c.get(Calendar.HOUR_OF_DAY));
        mMinute.setCurrentItem(c.get(Calendar.MINUTE));
        mSecond.setCurrentItem(c.get(Calendar.SECOND));
    }

    private static int dayOf(Calendar c) {
        return c.get(Calendar.YEAR) * 10000 + c.get(Calendar.MONTH) * 100 + c.get(Calendar.DAY_OF_MONTH);
    }

    /**
     * The date on the wheels; its milliseconds are 0.
     */
    public Calendar getDate() {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(year(), month() - 1, day(), mHour.getCurrentItem(), mMinute.getCurrentItem(), mSecond.getCurrentItem());
        return c;
    }

    @Override
    public void returnData() {
        if (mPickerOptions.timeSelectListener != null) {
            mPickerOptions.timeSelectListener.onTimeSelect(getDate().getTime(), mSubmitView);
        }
    }
}
