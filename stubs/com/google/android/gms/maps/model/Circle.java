package com.google.android.gms.maps.model;

/** Stand-in for Play services maps' Circle (Google Play services are absent): a circle on the map. */
public final class Circle {
    private final CircleOptions options;
    private boolean visible = true;

    public Circle(CircleOptions options) {
        this.options = options;
    }

    public LatLng getCenter() { return options.center; }
    public double getRadius() { return options.radius; }
    public float getStrokeWidth() { return options.strokeWidth; }
    public int getStrokeColor() { return options.strokeColor; }
    public int getFillColor() { return options.fillColor; }
    public boolean isVisible() { return visible; }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }
}
