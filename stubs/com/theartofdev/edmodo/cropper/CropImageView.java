package com.theartofdev.edmodo.cropper;

/** Stand-in for Android-Image-Cropper's CropImageView (com.theartofdev.edmodo.cropper, not served): only its Guidelines option is used. */
public class CropImageView {
    /** Whether crop guidelines show; CropImageActivity draws none. */
    public enum Guidelines { OFF }
}
