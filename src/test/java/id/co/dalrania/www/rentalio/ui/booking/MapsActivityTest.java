/*
 * Tests MapsActivity in two modes. In picking mode (bookingGeneral) a place comes from the search
 * list or from panning the map, and confirming returns it to the caller. In reservation mode
 * (reservationMAP) the screen shows a given point and opens navigation to it. Geocoder lookups are
 * replaced by Robolectric shadows, with answers keyed only on longitude. One of them can be held
 * on a latch to test a late background answer racing a search. The search helper waits on the
 * bottom-sheet list, and the pan helper feeds raw touches to the map fragment's view.
 */
package id.co.dalrania.www.rentalio.ui.booking;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.location.Address;
import android.location.Geocoder;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import id.co.dalrania.www.rentalio.R;

/** Picking a meeting point through the place search, and showing one with navigation. */
public class MapsActivityTest extends BookingTestBase {

    private MapsActivity open(Intent intent) {
        // Location permissions are granted before the activity is built, so setup does not stop at
        // a permission request.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        MapsActivity map = Robolectric.buildActivity(MapsActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return map;
    }

    private static View search(MapsActivity map, String text) {
        ((EditText) map.findViewById(R.id.autocomplete_places)).setText(text);
        RecyclerView list = map.findViewById(R.id.rcv_bottom_sheet_list_location);
        // Results arrive asynchronously, so the helper waits for the list to fill. The row
        // returned is null if row 0 is not laid out.
        runUntil(() -> list.getAdapter().getItemCount() > 0);
        return row(list, 0);
    }

    private Intent picker() {
        return new Intent(app, MapsActivity.class).putExtra("bookingFrom", "bookingGeneral").putExtra("BOOKING_CODE_CITY", 2);
    }

    /** The geocoder's answer: Sanur's postal code north-east of the map's start in Tuban, Kuta's elsewhere. */
    @Implements(Geocoder.class)
    public static class BaliGeocoder {
        @Implementation
        protected List<Address> getFromLocation(double latitude, double longitude, int max) {
            Address address = new Address(Locale.getDefault());
            address.setAddressLine(0, "Bali");
            address.setCountryName("Indonesia");
            // For example, a longitude of 115.2625 is above 115.2 and gives 80228, while 115.1686
            // gives 80361.
            address.setPostalCode(longitude > 115.2 ? "80228" : "80361");
            address.setLatitude(latitude);
            address.setLongitude(longitude);
            return Collections.singletonList(address);
        }
    }

    @Test
    @Config(shadows = BaliGeocoder.class)
    public void aPlaceFoundInBaliIsConfirmedAsTheMeetingPoint() {
        MapsActivity map = open(picker());
        search(map, "Sanur Beach").performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(((TextView) map.findViewById(R.id.RLDataData)).getText().toString().startsWith("Sanur Beach"));

        map.findViewById(R.id.BTConfirmLayoutBottomSheet).performClick();
        assertTrue(map.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(map).getResultCode());
        Intent result = shadowOf(map).getResultIntent();
        // 115.2625 is east of 115.2, which matches the 80228 postal code checked below.
        assertEquals(-8.6925, result.getDoubleExtra("latitudeLocation", 0), 1e-6);
        assertEquals(115.2625, result.getDoubleExtra("longitudeLocation", 0), 1e-6);
        // The geocoder's line is only "Bali", so "Denpasar Selatan" must come from the search
        // result's address.
        assertTrue(result.getStringExtra("lokasiKetemuan").contains("Denpasar Selatan"));
        assertEquals("80228", result.getStringExtra("POSTAL_CODE"));
    }

    /**
     * Bali's answer, named by its postal code. Off the main thread it notes its thread and, while
     * held, is as slow as a network geocoder.
     */
    @Implements(Geocoder.class)
    public static class SlowGeocoder extends BaliGeocoder {
        /**
         * A count of 0 makes await return at once. A test swaps in a latch of 1 to stall
         * background lookups until it counts down. Both fields are volatile because the lookup
         * thread and the test thread share them.
         */
        static volatile CountDownLatch held = new CountDownLatch(0);
        static volatile Thread lookedUpOn;

        @Implementation
        @Override
        protected List<Address> getFromLocation(double latitude, double longitude, int max) {
            List<Address> found = super.getFromLocation(latitude, longitude, max);
            // Putting the postal code in the line makes the shown address reveal which answer
            // arrived.
            found.get(0).setAddressLine(0, "Bali " + found.get(0).getPostalCode());
            // Main-thread calls return at once and are not recorded, so lookedUpOn only ever names
            // a background thread.
            if (Thread.currentThread() == Looper.getMainLooper().getThread()) return found;
            lookedUpOn = Thread.currentThread();
            try {
                // The await result is ignored, so a latch that is never released delays the lookup
                // by at most 5 seconds.
                held.await(5, TimeUnit.SECONDS);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
            return found;
        }
    }

    /** A finger dragging the map sideways by dx dp, then the camera stop heard. */
    private static void pan(MapsActivity map, float dx) {
        View surface = map.getSupportFragmentManager().findFragmentById(R.id.map).getView();
        // Converting dp to pixels keeps the drag the same distance at any screen density.
        dx *= map.getResources().getDisplayMetrics().density;
        long now = SystemClock.uptimeMillis();
        // The gesture runs down, move, up at 0, 50 and 100 ms, sliding horizontally from x = 1500
        // by dx pixels.
        surface.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1500, 100, 0));
        surface.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_MOVE, 1500 + dx, 100, 0));
        surface.dispatchTouchEvent(MotionEvent.obtain(now, now + 100, MotionEvent.ACTION_UP, 1500 + dx, 100, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    @Config(shadows = SlowGeocoder.class)
    public void panningLooksTheAddressUpOffTheMainThreadAndALateAnswerLeavesASearchedPlace() {
        MapsActivity map = open(picker());
        TextView address = map.findViewById(R.id.RLDataData);
        // Switching to map selection makes the camera's stop trigger an address lookup.
        click(map, R.id.LLSelectViaMap);
        pan(map, -1200);
        // The expected text is the shadow's line plus the country. 80228 shows that dragging left
        // moved the camera east of 115.2.
        idleUntil(() -> address.getText().toString().equals("Bali 80228 Indonesia"));
        assertNotNull(SlowGeocoder.lookedUpOn);
        assertNotSame(Looper.getMainLooper().getThread(), SlowGeocoder.lookedUpOn);

        // From here on, the next background lookup blocks until the test counts the latch down.
        SlowGeocoder.held = new CountDownLatch(1);
        // Dragging back west asks for 80361, and that lookup stays held.
        pan(map, 1200);
        search(map, "Sanur Beach").performClick();
        // Releasing the held lookup only now makes its answer arrive after the searched place was
        // chosen.
        SlowGeocoder.held.countDown();
        // The lookup's thread waits for the next one once it has handed its answer on.
        idleUntil(() -> SlowGeocoder.lookedUpOn.getState() == Thread.State.WAITING);
        shadowOf(Looper.getMainLooper()).idle();
        // The late 80361 answer must not replace the searched place.
        assertTrue(address.getText().toString().startsWith("Sanur Beach"));
    }

    @Test
    public void theKeyboardsGoKeyLeavesTheMapOpen() {
        MapsActivity map = open(picker());
        ((EditText) map.findViewById(R.id.autocomplete_places)).onEditorAction(EditorInfo.IME_ACTION_GO);
        // The GO action on the search field must not finish the screen.
        assertFalse(map.isFinishing());
    }

    @Test
    public void aPlaceOutsideTheServiceAreaIsRefused() {
        MapsActivity map = open(picker());
        // Malang lies outside the Bali service area this city code covers.
        search(map, "Malang Station").performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("", ((TextView) map.findViewById(R.id.RLDataData)).getText().toString());
        // The refusal appears as an alert dialog built from the Bali-map information layout, and
        // the address field stays empty.
        assertNotNull(ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.custom_dialog_bali_map_tv_information));
    }

    @Test
    public void aReservationsMeetingPointOpensNavigation() {
        // In reservation mode the coordinates arrive as strings and are passed straight into the
        // navigation address.
        MapsActivity map = open(new Intent(app, MapsActivity.class).putExtra("bookingFrom", "reservationMAP")
                .putExtra("BOOKING_CODE_CITY", 2)
                .putExtra("BOOKING_LATITUDE_LOCATION", "-8.7185").putExtra("BOOKING_LONGITUDE_LOCATION", "115.1686"));
        assertEquals(View.VISIBLE, map.findViewById(R.id.BantuanReservetionMap).getVisibility());
        map.findViewById(R.id.OpenMapApps).performClick();
        Intent chooser = shadowOf(app).getNextStartedActivity();
        // The app starts a chooser, and the navigation intent travels inside it as EXTRA_INTENT.
        Intent navigate = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("google.navigation:q=-8.7185,115.1686", navigate.getData().toString());
    }
}
