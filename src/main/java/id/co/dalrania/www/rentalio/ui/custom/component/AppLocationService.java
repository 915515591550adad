package id.co.dalrania.www.rentalio.ui.custom.component;

import android.content.Context;
import android.location.LocationManager;

/**
 * Holds the device's location service for the screens that look up where the user is.
 */
public class AppLocationService {

    protected final LocationManager locationManager;

    public AppLocationService(Context context) {
        locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
    }
}
