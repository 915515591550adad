package com.github.mikephil.charting.components;

/** Stand-in for MPAndroidChart 3.0.x's YAxis (library not served): LineChart draws its labels inside the chart. */
public class YAxis extends AxisBase {
    public enum YAxisLabelPosition { INSIDE_CHART }

    private YAxisLabelPosition position = YAxisLabelPosition.INSIDE_CHART;

    public void setPosition(YAxisLabelPosition pos) {
        position = pos;
    }
}
