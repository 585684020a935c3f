package com.brareno.live.entity;

import com.brareno.mvvm.utils.CommonUtils;
import com.brareno.mvvm.widget.pickerview.wheelview.interfaces.IPickerViewData;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * One area of the province / city / district tree (auth/public/areas). Each level keeps the next
 * one in relateSelectResult; a district has none.
 */
public class CityEntity implements Serializable, IPickerViewData {

    /** 地区 id */
    private String key;
    /** 地区名称 */
    private String value;
    /** 下一级地区 */
    private ArrayList<CityEntity> relateSelectResult;

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getValue() {
        return CommonUtils.nonNullString(value);
    }

    public void setValue(String value) {
        this.value = value;
    }

    /**
     * Never null: a level without children gives an empty list, which is stored so additions
     * stay.
     */
    public ArrayList<CityEntity> getRelateSelectResult() {
        if (relateSelectResult == null) {
            relateSelectResult = new ArrayList<>();
        }
        return relateSelectResult;
    }

    public void setRelateSelectResult(ArrayList<CityEntity> relateSelectResult) {
        this.relateSelectResult = relateSelectResult;
    }

    /**
     * The text the option picker shows for this area: its name.
     */
    @Override
    public String getPickerViewText() {
        return getValue();
    }
}
