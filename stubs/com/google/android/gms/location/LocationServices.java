package com.google.android.gms.location;

import android.content.Context;

/** Stand-in for Play services location's LocationServices (Google Play services are absent): makes the fused-provider stand-in. */
public class LocationServices {
    public static FusedLocationProviderClient getFusedLocationProviderClient(Context context) {
        return new FusedLocationProviderClient(context);
    }
}
