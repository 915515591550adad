package com.otaliastudios.cameraview;

/** Stand-in for CameraView 1.x's CameraListener (the 1.x library is not served; there is no camera here): receives taken pictures. */
public abstract class CameraListener {
    /** The picture as JPEG bytes. */
    public void onPictureTaken(byte[] jpeg) {
    }
}
