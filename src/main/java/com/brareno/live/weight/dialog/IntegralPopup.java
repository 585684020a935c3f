/*
 * Bottom sheet for viewing and setting a points limit: a start date, an editable end date and a
 * maximum point count. onCreate wires the buttons, shows today as the start and then requests the
 * stored limit, which overwrites the fields when it arrives. Tapping the end date opens a date
 * picker bounded below by the start date. Confirm validates and submits the end date, the point
 * count and the stored limit's id, dismissing only on an OK response.
 */
package com.brareno.live.weight.dialog;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.brareno.live.R;
import com.brareno.live.app.Injection;
import com.brareno.live.entity.PointLimit;
import com.brareno.mvvm.base.AppManager;
import com.brareno.mvvm.http.BaseResponse;
import com.brareno.mvvm.utils.RxUtils;
import com.brareno.mvvm.utils.ToastUtils;
import com.brareno.mvvm.widget.pickerview.builder.TimePickerBuilder;
import com.brareno.mvvm.widget.pickerview.listener.OnTimeSelectListener;
import com.brareno.mvvm.widget.pickerview.view.TimePickerView;
import com.brareno.mvvm.xpopup.core.BottomPopupView;
import com.brareno.mvvm.xpopup.util.KeyboardUtils;

import io.reactivex.functions.Consumer;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class IntegralPopup extends BottomPopupView {
    /**
     * Captured at construction, so the start date shown is the day the popup was created.
     */
    Calendar calendar = Calendar.getInstance();
    /**
     * Used for both display and parsing; parsing accepts unpadded month and day, so the text
     * written in onCreate still parses.
     */
    SimpleDateFormat format = new SimpleDateFormat("yyyy.MM.dd");
    private TextView begin, end;
    EditText mPointNum;
    private PointLimit mPointLimit;

    public IntegralPopup() {
        super(AppManager.getAppManager().currentActivity());
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_integral;
    }

    @Override
    protected void onCreate() {
        begin = findViewById(R.id.dialog_integral_begin);
        end = findViewById(R.id.dialog_integral_end);
        mPointNum = findViewById(R.id.dialog_integral_num);
        findViewById(R.id.dialog_cancel).setOnClickListener(o -> dismiss());
        findViewById(R.id.dialog_confirm).setOnClickListener(o -> pointLimitSet());
        // Only the end date can be picked; the start field gets no click handler here.
        end.setOnClickListener(o -> selectTime(false));
        // Calendar months are zero-based, hence the +1, and month and day are written without
        // padding, unlike the shared format.
        begin.setText(calendar.get(Calendar.YEAR) + "." + (calendar.get(Calendar.MONTH) + 1) + "." + calendar.get(Calendar.DAY_OF_MONTH));
        pointLimitGet();
    }

    void selectTime(boolean isBegin) {
        KeyboardUtils.hideSoftInput(this);
        String beginStr = begin.getText().toString(), endStr = end.getText().toString();
        String selectStr = isBegin ? beginStr : endStr;
        Calendar startDate = Calendar.getInstance();
        // Fixed lower bound, replaced by the start date when the start text parses.
        startDate.set(2017, 3, 22);

        Calendar endDate = Calendar.getInstance();
        endDate.set(2100, 3, 22);

        Calendar selectedDate = Calendar.getInstance();
        // A parse failure is only printed; the lower bound then stays fixed and the selection
        // falls back to today.
        try {
            if (!TextUtils.isEmpty(beginStr)) {
                Date date = format.parse(beginStr);
                startDate.setTime(date);
            }
            if (!TextUtils.isEmpty(selectStr)) {
                Date date = format.parse(selectStr);
                selectedDate.setTime(date);
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
        if (!TextUtils.isEmpty(selectStr)) {
            try {
                Date date = format.parse(selectStr);
                selectedDate.setTime(date);
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }

        TimePickerView pvTime = new TimePickerBuilder(AppManager.getAppManager().currentActivity(), new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                // Writes the picked date back as yyyy.MM.dd, which pointLimitSet later converts
                // for the request.
                if (isBegin) begin.setText(format.format(date));
                else end.setText(format.format(date));
            }
        }).isDialog(true)
                .setDate(selectedDate)
                .setRangDate(startDate, endDate)
                .setItemVisibleCount(5)
                .setDividerColor(Color.WHITE)
                .setCancelColor(Color.parseColor("#9ba0a7"))
                .setSubCalSize(14)
                .setSubmitColor(Color.parseColor("#e87975"))
                .setDividerColor(Color.TRANSPARENT)
                .setTextColorCenter(Color.parseColor("#5ec1e3"))
                .setContentTextSize(18)
                .build();
        pvTime.show();
    }


    void pointLimitGet() {
        Injection.provideMineRepository()
                .pointLimitGet()
                .compose(RxUtils.schedulersTransformer())
                .subscribe(new Consumer<BaseResponse<PointLimit>>() {
                    @Override
                    public void accept(BaseResponse<PointLimit> response) throws Exception {
                        if (response.isOk()) {
                            // Kept so pointLimitSet can send its id; a failed or empty load leaves
                            // it null, and an empty id is sent instead.
                            mPointLimit = response.getData();
                            if (null != mPointLimit) {
                                // Both timestamps go through new Date and the shared format, so
                                // they appear as yyyy.MM.dd.
                                begin.setText(format.format(new Date(mPointLimit.getBeginAt())));
                                end.setText(format.format(new Date(mPointLimit.getEndAt())));
                                mPointNum.setText(mPointLimit.getMaxPoints());
                            }
                        }
                    }
                }, throwable -> throwable.printStackTrace());
    }

    void pointLimitSet() {
        // Dots become dashes, so yyyy.MM.dd text is sent as yyyy-MM-dd; the start date is never
        // sent.
        String endStr = end.getText().toString().replace(".", "-"), pointStr = mPointNum.getText().toString();

        // Each empty field stops with a toast before any request is made.
        if (TextUtils.isEmpty(endStr)) {
            ToastUtils.showShort("积分限制结束时间不能为空");
            return;
        }
        if (TextUtils.isEmpty(pointStr)) {
            ToastUtils.showShort("积分限制不能为空");
            return;
        }
        Injection.provideMineRepository()
                .pointLimitSet(endStr, mPointLimit == null ? "" : mPointLimit.getId(), pointStr)
                .compose(RxUtils.schedulersTransformer())
                .subscribe(new Consumer<BaseResponse<PointLimit>>() {
                    @Override
                    public void accept(BaseResponse<PointLimit> response) throws Exception {
                        if (response.isOk()) {
                            // Only an OK response closes the sheet; otherwise the server message
                            // is shown and the user can try again.
                            dismiss();
                        } else {
                            ToastUtils.showShort(response.getMessage());
                        }
                    }
                }, throwable -> {
                    // Errors that carry no message show nothing.
                    if (throwable.getMessage() != null) ToastUtils.showShort(throwable.getMessage());
                });
    }
}
