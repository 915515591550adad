/*
 * Reads the GPS provider's state from the system location service and reports it to the listener
 * at once; no setting is changed.
 */
package id.co.dalrania.www.rentalio.ui.custom.component;

import android.content.Context;
import android.location.LocationManager;

/**
 * Tells whether the device's GPS is on.
 */
public class AppLoactionGpsUtils {

    private final LocationManager locationManager;

    public interface onGpsListener {
        void gpsStatus(boolean isGPSEnable);
    }

    public AppLoactionGpsUtils(Context context) {
        locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
    }

    public void turnGPSOn(onGpsListener listener) {
        // With a null listener the call does nothing, and the provider state is not even read.
        if (listener != null) {
            listener.gpsStatus(locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER));
        }
    }
}
