/*
 * Holds a line's drawing settings.
 */
package com.github.mikephil.charting.data;

import android.graphics.Color;
import android.graphics.DashPathEffect;

import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import java.util.List;

/** Stand-in for MPAndroidChart 3.0.x's LineDataSet (library not served): a line's points and how LineChart draws them. */
public class LineDataSet extends DataSet<Entry> implements ILineDataSet {
    private int circleColor = Color.rgb(140, 234, 255);
    private int circleColorHole = Color.WHITE;
    private float circleRadius = 4f;
    private float lineWidth = 1f;
    private DashPathEffect dash;

    public LineDataSet(List<Entry> values, String label) {
        super(values, label);
    }

    public void enableDashedLine(float lineLength, float spaceLength, float phase) {
        dash = new DashPathEffect(new float[]{lineLength, spaceLength}, phase);
    }

    public void setCircleColor(int color) { circleColor = color; }
    public void setCircleColorHole(int color) { circleColorHole = color; }
    /**
     * These two keep the dp value as given; MPAndroidChart stores pixels, ignores radii below 1
     * and caps widths at 10.
     */
    public void setCircleRadius(float radiusDp) { circleRadius = radiusDp; }
    public void setLineWidth(float widthDp) { lineWidth = widthDp; }

    public int getCircleColor() { return circleColor; }
    public int getCircleColorHole() { return circleColorHole; }
    public float getCircleRadius() { return circleRadius; }
    public float getLineWidth() { return lineWidth; }
    public DashPathEffect getDashPathEffect() { return dash; }
}
