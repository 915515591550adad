package com.google.android.gms.maps.model;

import android.graphics.Bitmap;

/** Stand-in for Play services maps' BitmapDescriptorFactory (Google Play services are absent): marker images from bitmaps. */
public final class BitmapDescriptorFactory {
    private BitmapDescriptorFactory() {
    }

    public static BitmapDescriptor fromBitmap(Bitmap image) {
        return new BitmapDescriptor(image);
    }
}
