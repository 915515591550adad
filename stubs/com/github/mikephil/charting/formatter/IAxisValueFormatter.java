package com.github.mikephil.charting.formatter;

import com.github.mikephil.charting.components.AxisBase;

/** Stand-in for MPAndroidChart 3.0.x's IAxisValueFormatter (library not served): turns an axis value into its label. */
public interface IAxisValueFormatter {
    String getFormattedValue(float value, AxisBase axis);
}
