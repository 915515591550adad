package com.github.mikephil.charting.data;

import com.github.mikephil.charting.formatter.IValueFormatter;

/** Stand-in for MPAndroidChart 3.0.x's PieData (library not served): the data set a PieChart draws. */
public class PieData {
    private final PieDataSet dataSet;
    private boolean drawValues = true;

    public PieData(PieDataSet dataSet) {
        this.dataSet = dataSet;
    }

    public void setValueFormatter(IValueFormatter f) {
        dataSet.setValueFormatter(f);
    }

    public void setDrawValues(boolean enabled) {
        drawValues = enabled;
    }

    public PieDataSet getDataSet() {
        return dataSet;
    }

    public boolean isDrawValuesEnabled() {
        return drawValues;
    }
}
