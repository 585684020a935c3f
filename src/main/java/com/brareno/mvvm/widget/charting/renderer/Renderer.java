package com.brareno.mvvm.widget.charting.renderer;

import com.brareno.mvvm.widget.charting.utils.ViewPortHandler;

/**
 * Class that all renderers derive from.
 */
public abstract class Renderer {

    /**
     * the component that handles the drawing area of the chart and it's offsets
     */
    protected ViewPortHandler mViewPortHandler;

    /**
     * The handler is stored as given, so subclasses share the caller's instance.
     */
    public Renderer(ViewPortHandler viewPortHandler) {
        this.mViewPortHandler = viewPortHandler;
    }
}
