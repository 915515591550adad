package com.google.android.gms.maps.model;

/** Stand-in for Play services maps' LatLngBounds (Google Play services are absent): a south-west and a north-east corner. */
public final class LatLngBounds {
    public final LatLng southwest;
    public final LatLng northeast;

    public LatLngBounds(LatLng southwest, LatLng northeast) {
        this.southwest = southwest;
        this.northeast = northeast;
    }
}
