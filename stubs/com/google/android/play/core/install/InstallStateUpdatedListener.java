package com.google.android.play.core.install;

/** Stand-in for Play Core's InstallStateUpdatedListener (the Play Store is absent): hears an update's install progress. */
public interface InstallStateUpdatedListener {
    void onStateUpdate(InstallState state);
}
