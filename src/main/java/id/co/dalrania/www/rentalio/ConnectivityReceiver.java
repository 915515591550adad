/*
 * Answers whether the device has a network, either on demand through isConnected() or, for each
 * broadcast this receiver gets, by pushing the answer to the one static listener. Both paths end
 * in the same private check against the system ConnectivityManager.
 */
package id.co.dalrania.www.rentalio;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * Tells whether the device is online, and tells the listener that Rentalio stores when the
 * connectivity changes.
 */
public class ConnectivityReceiver extends BroadcastReceiver {

    /**
     * Static and single: setting it replaces any earlier listener, and while it is null broadcasts
     * still arrive but are ignored.
     */
    public static ConnectivityReceiverListener connectivityReceiverListener;

    @Override
    public void onReceive(Context context, Intent intent) {
        if (connectivityReceiverListener != null) {
            connectivityReceiverListener.onNetworkConnectionChanged(isConnected(context));
        }
    }

    public static boolean isConnected() {
        return isConnected(Rentalio.getInstance());
    }

    private static boolean isConnected(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        // When there is no active network the info is null, which reads as offline; a network that
        // is still connecting already counts as online.
        return activeNetwork != null && activeNetwork.isConnectedOrConnecting();
    }

    public interface ConnectivityReceiverListener {
        void onNetworkConnectionChanged(boolean isConnected);
    }
}
