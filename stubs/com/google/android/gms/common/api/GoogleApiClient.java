package com.google.android.gms.common.api;

import com.google.android.gms.common.ConnectionResult;

/**
 * Stand-in for play-services-base's GoogleApiClient (not on the class path; basement 18.1.0 lacks
 * it): only its connection-failure callback type, which the map screens implement. No client is
 * ever built, so it is never called.
 */
public abstract class GoogleApiClient {
    public interface OnConnectionFailedListener {
        void onConnectionFailed(ConnectionResult result);
    }
}
