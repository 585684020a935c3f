package com.brareno.mvvm.widget.pickerview.wheelview.interfaces;

/**
 * An option that names itself on a picker wheel; other options show their toString().
 */
public interface IPickerViewData {

    String getPickerViewText();
}
