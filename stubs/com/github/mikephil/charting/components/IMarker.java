package com.github.mikephil.charting.components;

import android.graphics.Canvas;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;

/** Stand-in for MPAndroidChart 3.0.x's IMarker (library not served): what a chart shows over a tapped entry. */
public interface IMarker {
    /** Called with the tapped entry before the marker is drawn. */
    void refreshContent(Entry e, Highlight highlight);

    /** Draws the marker with its bottom centre on the entry's point. */
    void draw(Canvas canvas, float posX, float posY);
}
