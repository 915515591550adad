package com.google.android.gms.maps.model;

import android.graphics.Color;

/** Stand-in for Play services maps' CircleOptions (Google Play services are absent): a circle in metres around a point. */
public final class CircleOptions {
    LatLng center;
    double radius;
    float strokeWidth = 10f;
    int strokeColor = Color.BLACK;
    int fillColor = Color.TRANSPARENT;

    public CircleOptions center(LatLng center) { this.center = center; return this; }
    public CircleOptions radius(double radiusMeters) { radius = radiusMeters; return this; }
    public CircleOptions strokeWidth(float width) { strokeWidth = width; return this; }
    public CircleOptions strokeColor(int color) { strokeColor = color; return this; }
    public CircleOptions fillColor(int color) { fillColor = color; return this; }
}
