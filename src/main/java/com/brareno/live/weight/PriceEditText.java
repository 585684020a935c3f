package com.brareno.live.weight;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * Money field: digits with at most two decimals (input that breaks that is refused), brought back
 * to the maximum set by {@link #setMaxPrice(int)} (no maximum until then) once the change is
 * through, so text watchers still hear the value that went over it.
 */
public class PriceEditText extends AppCompatEditText {

    /**
     * Largest accepted value; 0 means no maximum.
     */
    private int mMaxPrice;

    public PriceEditText(Context context) {
        super(context);
        init();
    }

    public PriceEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public PriceEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        setFilters(new InputFilter[]{new PriceFilter()});
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) { }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) { }

            @Override
            public void afterTextChanged(Editable s) {
                if (mMaxPrice > 0 && s.length() > 0 && price(s.toString()).compareTo(BigDecimal.valueOf(mMaxPrice)) > 0) {
                    setPrice(String.valueOf(mMaxPrice));
                }
            }
        });
    }

    private static BigDecimal price(String text) {
        return new BigDecimal(text.endsWith(".") ? text + "0" : text);
    }

    public void setMaxPrice(int maxPrice) {
        mMaxPrice = maxPrice;
    }

    /**
     * Fills the field with a money value, cut to two decimals and capped at the maximum, and puts
     * the cursor at the end. Empty or unreadable values clear the field.
     */
    public void setPrice(String price) {
        String text = "";
        if (!TextUtils.isEmpty(price)) {
            try {
                BigDecimal value = new BigDecimal(price.trim());
                if (value.signum() < 0) {
                    value = BigDecimal.ZERO;
                }
                if (mMaxPrice > 0 && value.compareTo(BigDecimal.valueOf(mMaxPrice)) > 0) {
                    value = BigDecimal.valueOf(mMaxPrice);
                }
                text = value.setScale(2, RoundingMode.DOWN).toPlainString();
            } catch (NumberFormatException e) {
                text = "";
            }
        }
        setText(text);
        setSelection(length());
    }

    /**
     * Checks the text an edit would produce: a leading "." becomes "0."; extra leading zeros,
     * a second point or a third decimal are refused. Deletions always pass.
     */
    private class PriceFilter implements InputFilter {
        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            String input = source.subSequence(start, end).toString();
            // Deleting is always allowed, so the field can be emptied.
            if (input.isEmpty()) {
                return null;
            }
            String result = dest.subSequence(0, dstart) + input + dest.subSequence(dend, dest.length());
            if (result.startsWith(".")) {
                if (dstart == 0 && input.startsWith(".")) {
                    input = "0" + input;
                    result = "0" + result;
                } else {
                    return "";
                }
            }
            if (!result.matches("(0|[1-9]\\d*)(\\.\\d{0,2})?")) {
                return "";
            }
            return input.equals(source.subSequence(start, end).toString()) ? null : input;
        }
    }
}
