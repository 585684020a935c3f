package com.brareno.mvvm.widget.charting.renderer.scatter;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.brareno.mvvm.widget.charting.interfaces.datasets.IScatterDataSet;
import com.brareno.mvvm.widget.charting.utils.ViewPortHandler;

/**
 * Draws one scatter shape per call at posX, posY on c, styled by renderPaint; the data set and
 * view port handler are passed along for the implementation to read.
 */
public interface IShapeRenderer {
    /**
     * Renders the provided ScatterDataSet with a shape.
     *
     * @param c            Canvas object for rendering.
     * @param dataSet      The DataSet to be drawn.
     * @param viewPortHandler
     * @param posX         Position to draw at.
     * @param posY         Position to draw at.
     * @param renderPaint  Paint object used for styling and drawing.
     */
    void renderShape(
            Canvas c,
            IScatterDataSet dataSet,
            ViewPortHandler viewPortHandler,
            float posX,
            float posY,
            Paint renderPaint);
}
