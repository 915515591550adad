package com.github.mikephil.charting.components;

/** Stand-in for MPAndroidChart 3.0.x's Description (library not served): the app only switches it off. */
public class Description extends ComponentBase {
}
