/*
 * Holds the filter state and the loaded result for the order statistics screen. selectType picks a
 * preset range or a custom range (3). selectMonth switches the custom range between month and day
 * granularity. begin and end hold the picked dates as dotted strings. statisticOrder maps these to
 * a repository request, stores the response and flips uc.dataChange so the fragment redraws. The
 * two picker commands bound each other: the start picker cannot go past the chosen end, and the
 * end picker cannot go before the chosen start.
 */
package com.brareno.live.ui.mine.statistic;

import android.app.Application;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.brareno.live.data.MineRepository;
import com.brareno.live.entity.StatisticMd;
import com.brareno.live.ui.mine.MineViewModel;
import com.brareno.mvvm.base.AppManager;
import com.brareno.mvvm.binding.command.BindingAction;
import com.brareno.mvvm.binding.command.BindingCommand;
import com.brareno.mvvm.utils.RxUtils;
import com.brareno.mvvm.widget.pickerview.builder.TimePickerBuilder;
import com.brareno.mvvm.widget.pickerview.listener.OnTimeSelectListener;
import com.brareno.mvvm.widget.pickerview.view.TimePickerView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class StatisticViewModel extends MineViewModel {

    /**
     * Current range type, starting at 1. A value of 3 means a custom range chosen with the date
     * pickers.
     */
    public ObservableField<Integer> selectType = new ObservableField<>(1);
    public ObservableField<Boolean> selectMonth = new ObservableField<>(true); //true：按月；false：按日
    /**
     * Set only on a successful response, before dataChange is signalled. The fragment reads it
     * without a null check.
     */
    public ObservableField<StatisticMd> statisticOrder = new ObservableField<>();
    /**
     * Stored in "yyyy.MM" or "yyyy.MM.dd" form, depending on selectMonth. An empty string means
     * not chosen.
     */
    public ObservableField<String> begin = new ObservableField<>("");
    public ObservableField<String> end = new ObservableField<>("");

    /**
     * Switching type always clears the custom range. Preset types fetch at once. Type 3 waits
     * until both dates are picked, because each picker fetches only when begin and end are both
     * non-empty.
     */
    public void changeType(int type) {
        // Selecting the type that is already active does nothing, so tapping the current tab
        // causes no refetch.
        if (selectType.get() == type) return;
        selectType.set(type);
        begin.set("");
        end.set("");
        if (type != 3) {
            statisticOrder();
        }
    }

    public StatisticViewModel(@NonNull Application application, MineRepository mineRepository) {
        super(application, mineRepository);
    }

    /**
     * Toggles between month and day granularity. The range is cleared because strings in the old
     * format would not parse with the new pattern. No fetch is made until new dates are picked.
     */
    public BindingCommand changeType = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            begin.set("");
            end.set("");
            selectMonth.set(!selectMonth.get());
        }
    });

    /**
     * Opens a picker for the range start. It starts at the current begin, or today when unset or
     * unparsable, and is limited to a fixed earliest date up to the chosen end, or today.
     */
    public BindingCommand selectBegin = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            SimpleDateFormat finalFormat;
            if (selectMonth.get()) {
                finalFormat = new SimpleDateFormat("yyyy.MM");
            } else {
                finalFormat = new SimpleDateFormat("yyyy.MM.dd");
            }

            //时间选择器
            Calendar startDate = Calendar.getInstance();
            startDate.set(2017, 3, 22);
            Calendar selectedDate = Calendar.getInstance();
            // A parse failure is only printed, so the picker falls back to today.
            if (!TextUtils.isEmpty(begin.get())) {
                try {
                    Date date = finalFormat.parse(begin.get());
                    selectedDate.setTime(date);
                } catch (ParseException e) {
                    e.printStackTrace();
                }
            }

            Calendar endDate = Calendar.getInstance();
            if (!TextUtils.isEmpty(end.get())) {
                try {
                    Date date = finalFormat.parse(end.get());
                    endDate.setTime(date);
                } catch (ParseException e) {
                    e.printStackTrace();
                }
            }

            // Any selection overwrites begin, and a fetch happens only once an end date also
            // exists.
            TimePickerView pvTime = new TimePickerBuilder(AppManager.getAppManager().currentActivity(), new OnTimeSelectListener() {
                @Override
                public void onTimeSelect(Date date, View v) {
                    begin.set(finalFormat.format(date));
                    if (!TextUtils.isEmpty(end.get()) && !TextUtils.isEmpty(begin.get())) {
                        statisticOrder();
                    }

                }
            })
                    .setDate(selectedDate)
                    .setRangDate(startDate, endDate)
                    .setItemVisibleCount(5)
                    .setDividerColor(Color.WHITE)
                    .setCancelColor(Color.parseColor("#9ba0a7"))
                    .setSubCalSize(14)
                    .setSubmitColor(Color.parseColor("#e87975"))
                    .setDividerColor(0)
                    .setTextColorCenter(Color.parseColor("#5ec1e3"))
                    .setType(new boolean[]{true, true, !selectMonth.get(), false, false, false})
                    .setContentTextSize(18)
                    .build();
            // The boolean array given to setType shows year and month, and shows day only in daily
            // mode.
            pvTime.show();
        }
    });

    /**
     * Mirror of selectBegin for the range end. The earliest selectable value is the chosen begin,
     * or the same fixed date, and the latest is always today.
     */
    public BindingCommand selectEnd = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            SimpleDateFormat finalFormat;
            if (selectMonth.get()) {
                finalFormat = new SimpleDateFormat("yyyy.MM");
            } else {
                finalFormat = new SimpleDateFormat("yyyy.MM.dd");
            }

            //时间选择器
            Calendar selectedDate = Calendar.getInstance();
            // Never moved, so the end can never be later than today.
            Calendar endDate = Calendar.getInstance();
            if (!TextUtils.isEmpty(end.get())) {
                try {
                    Date date = finalFormat.parse(end.get());
                    selectedDate.setTime(date);
                } catch (ParseException e) {
                    e.printStackTrace();
                }
            }
            Calendar startDate = Calendar.getInstance();
            if (!TextUtils.isEmpty(begin.get())) {
                try {
                    Date date = finalFormat.parse(begin.get());
                    startDate.setTime(date);
                } catch (ParseException e) {
                    e.printStackTrace();
                }
            } else {
                startDate.set(2017, 3, 22);
            }

            TimePickerView pvTime = new TimePickerBuilder(AppManager.getAppManager().currentActivity(), new OnTimeSelectListener() {
                @Override
                public void onTimeSelect(Date date, View v) {
                    end.set(finalFormat.format(date));
                    if (!TextUtils.isEmpty(end.get()) && !TextUtils.isEmpty(begin.get())) {
                        statisticOrder();
                    }
                }
            })
                    .setDate(selectedDate)
                    .setRangDate(startDate, endDate)
                    .setItemVisibleCount(5)
                    .setDividerColor(Color.WHITE)
                    .setCancelColor(Color.parseColor("#9ba0a7"))
                    .setSubCalSize(14)
                    .setSubmitColor(Color.parseColor("#e87975"))
                    .setDividerColor(0)
                    .setTextColorCenter(Color.parseColor("#5ec1e3"))
                    .setContentTextSize(18)
                    .setType(new boolean[]{true, true, !selectMonth.get(), false, false, false})
                    .build();
            pvTime.show();
        }
    });


    /**
     * Maps the UI state to a request type. Preset types pass through unchanged. A custom range
     * becomes 3 for monthly or 4 for daily granularity.
     */
    public void statisticOrder() {
        int type;
        if (selectType.get() == 3) {
            if (!selectMonth.get()) {
                type = 4;
            } else {
                type = 3;
            }
        } else {
            type = selectType.get();
        }

        // The dotted dates become dashed, so "yyyy.MM" is sent as "yyyy-MM". Empty dates are sent
        // as empty strings for the preset types.
        addSubscribe(model.statisticByMd(begin.get().replace(".", "-"), end.get().replace(".", "-"), type)
                .compose(RxUtils.schedulersTransformer())  //线程调度
                .subscribe(response -> {
                    // Non-OK responses and errors leave the previous data and the charts
                    // unchanged. Errors are only printed.
                    if (response.isOk()) {
                        statisticOrder.set(response.getData());
                        uc.dataChange.setValue(true);
                    }
                }, Throwable::printStackTrace));
    }
}
