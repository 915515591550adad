package com.github.mikephil.charting.data;

/** Stand-in for MPAndroidChart 3.0.x's PieEntry (library not served): one slice's value. */
public class PieEntry extends Entry {
    public PieEntry(float value) {
        super(0f, value);
    }
}
