package com.google.android.gms.location;

/** Stand-in for Play services location's LocationCallback (Google Play services are absent): receives location updates. */
public abstract class LocationCallback {
    public void onLocationResult(LocationResult result) {
    }
}
