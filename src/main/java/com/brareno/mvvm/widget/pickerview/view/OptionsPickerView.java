/*
 * Shows up to three linked wheels of items and reports the chosen index of each. setPicker(...)
 * stores the levels, hides the wheels of missing levels and fills the first wheel. Through
 * setSelectOptions it then fills the second and third wheels from the wheels before them. Turning
 * wheel one refills wheels two and three, and turning wheel two refills wheel three. returnData()
 * passes the three indexes to the select listener, with 0 for each hidden level.
 */
package com.brareno.mvvm.widget.pickerview.view;

import android.view.View;

import com.brareno.mvvm.R;
import com.brareno.mvvm.widget.pickerview.configure.PickerOptions;
import com.brareno.mvvm.widget.pickerview.wheelview.interfaces.IPickerViewData;
import com.brareno.mvvm.widget.pickerview.wheelview.view.WheelView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * A picker of up to three linked levels (R.id.options1..3): the second level's wheel shows the
 * children of the first level's choice, the third those of the second's. Items show
 * IPickerViewData.getPickerViewText(), or toString().
 */
public class OptionsPickerView<T> extends BasePickerView {

    /**
     * Added in this order, so they sit left to right in the row.
     */
    private final WheelView mWheel1;
    private final WheelView mWheel2;
    private final WheelView mWheel3;
    /**
     * Empty rather than null before setPicker, so texts() and wheel one always get a list.
     */
    private List<T> mOptions1 = Collections.emptyList();
    /**
     * Null means the level is hidden, and refreshLevel2 then returns at once.
     */
    private List<List<T>> mOptions2;
    private List<List<List<T>>> mOptions3;

    public OptionsPickerView(PickerOptions options) {
        super(options);
        mWheel1 = addWheel(R.id.options1);
        mWheel2 = addWheel(R.id.options2);
        mWheel3 = addWheel(R.id.options3);
        // Level two is refilled before level three, because level three reads wheel two's current
        // item.
        mWheel1.setOnItemSelectedListener(index -> {
            refreshLevel2();
            refreshLevel3();
        });
        mWheel2.setOnItemSelectedListener(index -> refreshLevel3());
    }

    public void setPicker(List<T> options1Items) {
        setPicker(options1Items, null, null);
    }

    public void setPicker(List<T> options1Items, List<List<T>> options2Items) {
        setPicker(options1Items, options2Items, null);
    }

    /**
     * The levels: options2Items.get(i) are the children of options1Items.get(i), and
     * options3Items.get(i).get(j) those of options2Items.get(i).get(j). A null level isn't shown.
     */
    public void setPicker(List<T> options1Items, List<List<T>> options2Items, List<List<List<T>>> options3Items) {
        mOptions1 = options1Items != null ? options1Items : Collections.emptyList();
        mOptions2 = options2Items;
        // The third level is indexed by both earlier choices, so it is dropped whenever level two
        // is absent.
        mOptions3 = options2Items != null ? options3Items : null;
        mWheel2.setVisibility(mOptions2 != null ? View.VISIBLE : View.GONE);
        mWheel3.setVisibility(mOptions3 != null ? View.VISIBLE : View.GONE);
        mWheel1.setItems(texts(mOptions1));
        // Reuses the indexes stored in the options, from the builder or the last setSelectOptions
        // call, so each setPicker(...) returns the wheels to them.
        setSelectOptions(mPickerOptions.option1, mPickerOptions.option2, mPickerOptions.option3);
    }

    /**
     * Turns the wheels to these indexes (each kept within its level).
     */
    public void setSelectOptions(int option1, int option2, int option3) {
        // Stored so a later setPicker(...) restores this choice.
        mPickerOptions.option1 = option1;
        mPickerOptions.option2 = option2;
        mPickerOptions.option3 = option3;
        // Each wheel is turned before the next level is refilled, because the refill reads the
        // current item of the wheels before it.
        mWheel1.setCurrentItem(option1);
        refreshLevel2();
        mWheel2.setCurrentItem(option2);
        refreshLevel3();
        mWheel3.setCurrentItem(option3);
    }

    private void refreshLevel2() {
        if (mOptions2 == null) {
            return;
        }
        int i = mWheel1.getCurrentItem();
        // A first-level index with no matching children list gives an empty second wheel. For
        // example, with three first-level items but only two child lists, choosing index 2 leaves
        // wheel two empty.
        mWheel2.setItems(texts(i < mOptions2.size() ? mOptions2.get(i) : null));
    }

    private void refreshLevel3() {
        if (mOptions3 == null) {
            return;
        }
        int i = mWheel1.getCurrentItem();
        int j = mWheel2.getCurrentItem();
        List<T> children = null;
        // A missing outer entry, a null inner list or a short inner list gives an empty third
        // wheel instead of an exception.
        if (i < mOptions3.size() && mOptions3.get(i) != null && j < mOptions3.get(i).size()) {
            children = mOptions3.get(i).get(j);
        }
        mWheel3.setItems(texts(children));
    }

    private List<String> texts(List<T> items) {
        List<String> texts = new ArrayList<>();
        if (items != null) {
            for (T item : items) {
                // String.valueOf shows a null item as the text "null".
                texts.add(item instanceof IPickerViewData ? ((IPickerViewData) item).getPickerViewText()
                        : String.valueOf(item));
            }
        }
        return texts;
    }

    @Override
    public void returnData() {
        if (mPickerOptions.optionsSelectListener != null) {
            // The confirm button is passed as the listener's view.
            mPickerOptions.optionsSelectListener.onOptionsSelect(mWheel1.getCurrentItem(),
                    mOptions2 != null ? mWheel2.getCurrentItem() : 0,
                    mOptions3 != null ? mWheel3.getCurrentItem() : 0, mSubmitView);
        }
    }
}
