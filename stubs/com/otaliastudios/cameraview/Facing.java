package com.otaliastudios.cameraview;

/** Stand-in for CameraView 1.x's Facing (the 1.x library is not served; there is no camera here): which camera a CameraView uses. */
public enum Facing {
    BACK, FRONT
}
