package com.google.android.gms.maps.model;

import android.graphics.Bitmap;

/** Stand-in for Play services maps' BitmapDescriptor (Google Play services are absent): the image a marker is drawn with. */
public final class BitmapDescriptor {
    final Bitmap bitmap;

    BitmapDescriptor(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public Bitmap getBitmap() {
        return bitmap;
    }
}
