/*
 * Each call starts its own thread, which asks the Geocoder for at most one address at the
 * coordinates and joins its lines. It falls back to "lat, lng" when no address is found, then
 * posts the result through the handler so it arrives on the handler's thread. Results of several
 * calls may arrive in any order.
 */
package id.co.dalrania.www.rentalio.ui.custom.component;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import java.io.IOException;
import java.util.List;
import java.util.Locale;

/**
 * Looks up the street address of a place in the background and hands it to the handler as
 * message 1 with the text "Latitude: LAT Longitude: LNG\n\nAddress:\nADDRESS" under "address"
 * (ADDRESS is the coordinates again when the geocoder knows none).
 */
public class AppLocationAddress {

    public void getAddressFromLocation(final double latitude, final double longitude,
                                       final Context context, final Handler handler) {
        new Thread() {
            @Override
            public void run() {
                String address = null;
                try {
                    // The lookup can block on the network, which is why it runs off the calling
                    // thread. It throws IOException when the service is unreachable and
                    // IllegalArgumentException for out-of-range coordinates.
                    List<Address> list = new Geocoder(context, Locale.getDefault()).getFromLocation(latitude, longitude, 1);
                    if (list != null && !list.isEmpty()) {
                        Address found = list.get(0);
                        StringBuilder sb = new StringBuilder();
                        // A result with no lines has a max index of -1, so the loop is skipped and
                        // the empty text leads to the fallback.
                        for (int i = 0; i <= found.getMaxAddressLineIndex(); i++) {
                            if (i > 0) sb.append("\n");
                            sb.append(found.getAddressLine(i));
                        }
                        address = sb.toString();
                    }
                } catch (IOException | IllegalArgumentException e) {
                    address = null;
                }
                if (address == null || address.isEmpty()) {
                    // For example, latitude -6.2 and longitude 106.8 with no address give "-6.2,
                    // 106.8".
                    address = latitude + ", " + longitude;
                }
                // obtain sets what to 1 and the target handler; sendToTarget queues the message on
                // that handler's looper.
                Message message = Message.obtain(handler, 1);
                Bundle bundle = new Bundle();
                bundle.putString("address", "Latitude: " + latitude + " Longitude: " + longitude + "\n\nAddress:\n" + address);
                message.setData(bundle);
                message.sendToTarget();
            }
        }.start();
    }
}
