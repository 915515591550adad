package com.google.android.gms.maps;

/** Stand-in for Play services maps' UiSettings (Google Play services are absent): the map's own controls; the plain map draws none. */
public final class UiSettings {
    private boolean myLocationButtonEnabled = true;

    UiSettings() {
    }

    public void setMyLocationButtonEnabled(boolean enabled) {
        myLocationButtonEnabled = enabled;
    }

    public boolean isMyLocationButtonEnabled() {
        return myLocationButtonEnabled;
    }
}
