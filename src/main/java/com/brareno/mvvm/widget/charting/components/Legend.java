package com.brareno.mvvm.widget.charting.components;

/**
 * The row under the chart naming each data set with a square of its colour; data sets without a
 * label are left out.
 */
public class Legend extends ComponentBase {
}
