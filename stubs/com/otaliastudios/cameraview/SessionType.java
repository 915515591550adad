package com.otaliastudios.cameraview;

/** Stand-in for CameraView 1.x's SessionType (the 1.x library is not served; there is no camera here): the app takes pictures only. */
public enum SessionType {
    PICTURE
}
