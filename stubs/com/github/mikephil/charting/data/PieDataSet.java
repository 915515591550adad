package com.github.mikephil.charting.data;

import java.util.List;

/** Stand-in for MPAndroidChart 3.0.x's PieDataSet (library not served): the slices and the gap between them. */
public class PieDataSet extends DataSet<PieEntry> {
    private boolean drawIcons = true;
    private float sliceSpace;

    public PieDataSet(List<PieEntry> values, String label) {
        super(values, label);
    }

    public void setDrawIcons(boolean enabled) { drawIcons = enabled; }
    public void setSliceSpace(float spaceDegrees) { sliceSpace = Math.max(0f, Math.min(20f, spaceDegrees)); }
    public float getSliceSpace() { return sliceSpace; }
}
