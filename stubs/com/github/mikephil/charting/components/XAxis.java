package com.github.mikephil.charting.components;

/** Stand-in for MPAndroidChart 3.0.x's XAxis (library not served): LineChart draws its labels below the data. */
public class XAxis extends AxisBase {
    public enum XAxisPosition { BOTTOM }

    private XAxisPosition position = XAxisPosition.BOTTOM;

    public void setPosition(XAxisPosition pos) {
        position = pos;
    }
}
