package com.facebook;

/**
 * Stand-in for the Facebook SDK's AccessTokenTracker (Facebook sign-in is not rebuilt): the current
 * token never changes here (there is none), so onCurrentAccessTokenChanged is never called.
 */
public abstract class AccessTokenTracker {
    protected abstract void onCurrentAccessTokenChanged(AccessToken oldAccessToken, AccessToken currentAccessToken);

    /** Nothing is tracked here, so there is nothing to stop. */
    public void stopTracking() {
    }
}
