package com.google.android.gms.maps;

/** Stand-in for Play services maps' OnMapReadyCallback (Google Play services are absent): receives the map once it can be used. */
public interface OnMapReadyCallback {
    void onMapReady(GoogleMap googleMap);
}
