package com.brareno.mvvm.widget.pickerview.configure;

import android.content.Context;
import android.view.View;

import com.brareno.mvvm.widget.pickerview.listener.OnOptionsSelectListener;
import com.brareno.mvvm.widget.pickerview.listener.OnTimeSelectListener;

import java.util.Calendar;

/**
 * Everything a builder collects for its picker.
 */
public class PickerOptions {

    public Context context;
    public OnOptionsSelectListener optionsSelectListener;
    public OnTimeSelectListener timeSelectListener;
    public View.OnClickListener cancelListener;

    // Options picker: the indexes shown first.
    public int option1;
    public int option2;
    public int option3;

    // Time picker: which of year, month, day, hour, minute, second show, and their labels.
    public boolean[] type = {true, true, true, false, false, false};
    public String[] labels = {"年", "月", "日", "时", "分", "秒"};
    public Calendar date;
    public Calendar startDate;
    public Calendar endDate;

    // Top bar.
    public String textContentConfirm = "确定";
    public String textContentCancel = "取消";
    public int textColorConfirm = 0xFF057DFF;
    public int textColorCancel = 0xFF057DFF;
    /** sp */
    public int textSizeSubmitCancel = 17;

    // Wheels.
    /** sp */
    public int textSizeContent = 18;
    public int textColorCenter = 0xFF2A2A2A;
    public int textColorOut = 0xFFA8A8A8;
    public int dividerColor = 0xFFD5D5D5;
    public float lineSpacingMultiplier = 1.6f;
    public int itemsVisibleCount = 7;
    public boolean isAlphaGradient;

    /** Shown as a centred dialog instead of a sheet along the bottom. */
    public boolean isDialog;
}
