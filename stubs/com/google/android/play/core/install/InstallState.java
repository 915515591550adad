package com.google.android.play.core.install;

/** Stand-in for Play Core's InstallState (the Play Store is absent): an update's install status, as reported to listeners. */
public class InstallState {
    private final int installStatus;

    public InstallState(int installStatus) {
        this.installStatus = installStatus;
    }

    public int installStatus() {
        return installStatus;
    }
}
