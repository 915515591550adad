package com.google.android.play.core.install.model;

/** Stand-in for Play Core's InstallStatus (the Play Store is absent): where an update's download and install stand. */
public final class InstallStatus {
    public static final int UNKNOWN = 0;
    public static final int INSTALLED = 4;
    public static final int DOWNLOADED = 11;

    private InstallStatus() {
    }
}
