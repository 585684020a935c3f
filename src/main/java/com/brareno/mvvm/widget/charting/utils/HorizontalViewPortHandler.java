/*
 * A ViewPortHandler subtype that adds no members of its own.
 */
package com.brareno.mvvm.widget.charting.utils;

public class HorizontalViewPortHandler extends ViewPortHandler {
}
