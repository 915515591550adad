package com.github.mikephil.charting.interfaces.datasets;

/** Stand-in for MPAndroidChart 3.0.x's ILineDataSet (library not served): the type of LineData's sets (LineDataSet). */
public interface ILineDataSet {
}
