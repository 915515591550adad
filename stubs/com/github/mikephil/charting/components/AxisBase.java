/*
 * Holds axis settings for LineChart and places its labels itself; an unset limit reads as NaN
 * here, where MPAndroidChart returns the computed one.
 */
package com.github.mikephil.charting.components;

import com.github.mikephil.charting.formatter.IAxisValueFormatter;

import java.text.DecimalFormat;

/**
 * Stand-in for MPAndroidChart 3.0.x's AxisBase (library not served): the settings of an axis that
 * LineChart reads when it draws the axis line, grid lines and formatted labels.
 */
public abstract class AxisBase extends ComponentBase {
    private boolean drawAxisLine = true;
    private boolean drawGridLines = true;
    private int labelCount = 6;
    private boolean forceLabels;
    private IAxisValueFormatter valueFormatter;
    private float granularity;
    private float axisMaximum = Float.NaN;
    private float axisMinimum = Float.NaN;

    public void setDrawAxisLine(boolean enabled) { drawAxisLine = enabled; }
    public void setDrawGridLines(boolean enabled) { drawGridLines = enabled; }
    /**
     * Only raised to at least 2; MPAndroidChart also caps the count at 25.
     */
    public void setLabelCount(int count, boolean force) { labelCount = Math.max(2, count); forceLabels = force; }
    public void setValueFormatter(IAxisValueFormatter f) { valueFormatter = f; }
    public void setGranularity(float granularity) { this.granularity = granularity; }
    public void setAxisMaximum(float max) { axisMaximum = max; }
    public void resetAxisMaximum() { axisMaximum = Float.NaN; }
    public void resetAxisMinimum() { axisMinimum = Float.NaN; }

    public boolean isDrawAxisLineEnabled() { return drawAxisLine; }
    public boolean isDrawGridLinesEnabled() { return drawGridLines; }
    public float getAxisMaximum() { return axisMaximum; }
    public float getAxisMinimum() { return axisMinimum; }

    /** The values at which labels (and grid lines) stand between min and max. */
    public float[] labelValues(float min, float max) {
        float step = (max - min) / (labelCount - 1);
        if (!forceLabels && granularity > step) step = granularity;
        if (step <= 0) return new float[]{min};
        int n = Math.min(labelCount, (int) Math.floor((max - min) / step + 1e-4) + 1);
        float[] values = new float[n];
        for (int i = 0; i < n; i++) values[i] = min + i * step;
        return values;
    }

    public String format(float value) {
        return valueFormatter != null ? valueFormatter.getFormattedValue(value, this)
                : new DecimalFormat("#,##0.#").format(value);
    }
}
