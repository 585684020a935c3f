package com.brareno.live.weight;

import android.content.Context;
import android.text.InputFilter;
import android.text.InputType;
import android.text.Spanned;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * Money field: digits with at most two decimals, never above the maximum set by
 * {@link #setMaxPrice(int)} (no maximum until then). Input that breaks a rule is refused.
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
     * a second point, a third decimal or a value above the maximum are refused. Deletions always
     * pass.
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
            if (mMaxPrice > 0 && new BigDecimal(result.endsWith(".") ? result + "0" : result)
                    .compareTo(BigDecimal.valueOf(mMaxPrice)) > 0) {
                return "";
            }
            return input.equals(source.subSequence(start, end).toString()) ? null : input;
        }
    }
}
