package com.github.mikephil.charting.components;

/** Stand-in for MPAndroidChart 3.0.x's Legend (library not served): the app only switches it off. */
public class Legend extends ComponentBase {
}
