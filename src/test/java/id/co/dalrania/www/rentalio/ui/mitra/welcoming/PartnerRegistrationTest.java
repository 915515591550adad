/*
 * Drives the customer-to-partner flow under Robolectric. openForm signs a customer in, opens
 * MainActivity's Account tab and taps the activate button to reach WelcomingHomeActivity. The full
 * test fills in the name, logo, location and bank. The location goes through WelcomingMapActivity,
 * whose result the test feeds back to the form by hand. The test then checks the partner profile
 * the server stored, the saved preferences and the start of MitraHomeActivity. Geocoder lookups
 * are replaced by shadows that return one fixed Kuta address. The remaining tests check that a
 * short name, a missing agreement or a location not pinned on the map sends nothing.
 */
package id.co.dalrania.www.rentalio.ui.mitra.welcoming;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.location.Address;
import android.location.Geocoder;
import android.os.Looper;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivity;

import java.util.Collections;
import java.util.List;
import java.util.Locale;

import id.co.dalrania.www.rentalio.R;
import id.co.dalrania.www.rentalio.adapters.mitra.welcoming.PlaceAutoCompleteArrayAdapter;
import id.co.dalrania.www.rentalio.services.api.preference.Preference;
import id.co.dalrania.www.rentalio.ui.home.MainActivity;
import id.co.dalrania.www.rentalio.ui.mitra.MitraHomeActivity;
import id.co.dalrania.www.rentalio.ui.mitra.MitraTestBase;

/** A customer becomes a rental partner from the Account tab. */
public class PartnerRegistrationTest extends MitraTestBase {

    /**
     * The same phone is expected back unchanged in the stored profile. The form's phone field
     * shows it without the leading "62", so "6281100000001" is shown as "81100000001".
     */
    private static final String MEMBER = "RID1907150001", EMAIL = "office@rentalio.example", PHONE = "6281100000001";

    /** The registration form, opened from the Account tab's "activate" button. */
    private WelcomingHomeActivity openForm() {
        // The account must start as "CUSTOMER". The short-name test asserts that this type
        // survives a refused submission, and the full test waits for it to turn into "PARTNER".
        signIn(MEMBER, EMAIL, PHONE, "CUSTOMER");
        MainActivity main = org.robolectric.Robolectric.buildActivity(MainActivity.class).setup().get();
        ((com.google.android.material.bottomnavigation.BottomNavigationView) main.findViewById(R.id.bnve_home_cus))
                .setSelectedItemId(R.id.menuAccount);
        // The button can be in the layout before the Account tab has finished loading. Waiting for
        // it to be visible and for the refresh to stop means the click lands on a settled screen.
        idleUntil(() -> main.findViewById(R.id.btn_activation_profile_partner) != null
                && main.findViewById(R.id.btn_activation_profile_partner).getVisibility() == View.VISIBLE
                && !((androidx.swiperefreshlayout.widget.SwipeRefreshLayout) main.findViewById(R.id.swpl_account_home)).isRefreshing());
        click(main.findViewById(R.id.btn_activation_profile_partner));
        // Takes the activity that the click started and builds it, so the tests work on a live
        // form.
        return next(WelcomingHomeActivity.class);
    }

    /** The geocoder's answer for the map's pin: an address in Kuta. */
    @Implements(Geocoder.class)
    public static class KutaGeocoder {
        /**
         * Whatever coordinates are asked for, the lookup answers with one address whose latitude
         * is -8.72. The full test later expects that latitude and this address line in the stored
         * partner profile.
         */
        @Implementation
        protected List<Address> getFromLocation(double latitude, double longitude, int max) {
            Address address = new Address(Locale.getDefault());
            address.setAddressLine(0, "Jl. Raya Kuta 99, Kuta, Badung, Bali");
            address.setCountryName("Indonesia");
            address.setPostalCode("80361");
            address.setLatitude(-8.72);
            address.setLongitude(115.17);
            return Collections.singletonList(address);
        }
    }

    @Test
    @Config(shadows = KutaGeocoder.class)
    public void registersAPartnerWithLogoLocationAndBank() throws Exception {
        WelcomingHomeActivity form = openForm();
        // The phone is filled in from the signed-in account, with the country prefix "62" dropped.
        assertEquals("81100000001", ((EditText) form.findViewById(R.id.welcoming_home_et_phone_rent_data)).getText().toString());
        ((EditText) form.findViewById(R.id.welcoming_home_et_name_rent_data)).setText("Office Bali Rental");

        click(form.findViewById(R.id.welcoming_tv_add_photo));
        // The logo comes from the gallery as a solid blue bitmap. The unpinned-location test picks
        // the same photo, so there the location is the only field left to fail.
        pickFromGallery(form, photo(Color.BLUE));

        // location: a suggestion of the place search, then the pin confirmed on the map
        AutoCompleteTextView location = form.findViewById(R.id.welcoming_home_tv_location_rent_data);
        // The place search runs through the field's own adapter. Filtering it and clicking its
        // first row follows the same path a user's tap takes.
        PlaceAutoCompleteArrayAdapter places = (PlaceAutoCompleteArrayAdapter) location.getAdapter();
        places.getFilter().filter("Kuta");
        idleUntil(() -> places.getCount() > 0);
        click(places.getView(0, null, new FrameLayout(app)));
        // Picking a suggestion opens the map for a result. The intent must carry the "LatLang"
        // extra, because the map is built from that same intent.
        ShadowActivity.IntentForResult mapOpened = shadowOf(form).getNextStartedActivityForResult();
        assertNotNull(mapOpened.intent.getParcelableExtra("LatLang"));
        // The map's address lookup needs location permission, so it is granted before the map
        // activity is set up.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        WelcomingMapActivity map = org.robolectric.Robolectric.buildActivity(WelcomingMapActivity.class, mapOpened.intent).setup().get();
        // The address text stays empty until the shadowed geocoder has answered, so submitting
        // earlier would return no address.
        idleUntil(() -> ((TextView) map.findViewById(R.id.account_map_tv_address)).getText().length() > 0);
        click(map.findViewById(R.id.welcoming_map_bt_submit));
        // Robolectric does not deliver results between activities built separately, so the map's
        // result code and intent are handed to the form by hand.
        shadowOf(form).receiveResult(mapOpened.intent, shadowOf(map).getResultCode(), shadowOf(map).getResultIntent());
        // Runs the form's result handling before the location text is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Jl. Raya Kuta 99, Kuta, Badung, Bali", location.getText().toString());
        // The city id is settled asynchronously after the location is chosen. The profile later
        // has to hold cityId 1.
        awaitCityId(form, 1);

        // bank: what the bank list answers
        click(form.findViewById(R.id.welcoming_home_tv_bank_name));
        ShadowActivity.IntentForResult bankOpened = shadowOf(form).getNextStartedActivityForResult();
        // The bank list is opened in its join-to-partner layout. Its answer is simulated with a
        // name and the code "014", which the stored profile must then repeat.
        assertEquals("JOINTOPARTNER", bankOpened.intent.getStringExtra("LAYOUT_TYPE"));
        shadowOf(form).receiveResult(bankOpened.intent, Activity.RESULT_OK,
                new Intent().putExtra("bankName", "Bank Central Asia (BCA)").putExtra("bankCode", "014"));
        ((EditText) form.findViewById(R.id.welcoming_home_et_bank_name_input)).setText("Rentalio Office");
        ((EditText) form.findViewById(R.id.welcoming_home_et_bank_code_input)).setText("1122334455");
        // The agreement radio button must be checked, or the next button sends nothing, as the
        // short-name test shows.
        click(form.findViewById(R.id.rb_welcoming_mitra));
        click(form.findViewById(R.id.welcoming_home_bt_next));

        // Registration completes asynchronously. The account type in preferences turning into
        // "PARTNER" marks the point where the profile can be read back.
        idleUntil(() -> "PARTNER".equals(Preference.getAccountType(app)));
        JsonObject partner = server("GET", "/rntlcoresvc/api/partner-profiles-by-memberid/" + MEMBER).getAsJsonObject();
        assertEquals("Office Bali Rental", partner.get("garageName").getAsString());
        assertEquals("6281100000001", partner.get("phone").getAsString());
        assertEquals("Jl. Raya Kuta 99, Kuta, Badung, Bali", partner.get("partnerAddress").getAsString());
        // The latitude comes back as a string, so it is parsed and compared within 1e-6 of the
        // geocoder's -8.72.
        assertEquals(-8.72, Double.parseDouble(partner.get("latitude").getAsString()), 1e-6);
        assertEquals(1, partner.get("cityId").getAsInt());
        assertEquals("1122334455", partner.get("bankAccNumber").getAsString());
        assertEquals("014", partner.get("bankCode").getAsString());
        assertEquals("YES", Preference.getSwitchPartner(app));
        // After a successful registration the form finishes and hands over to MitraHomeActivity.
        assertTrue(form.isFinishing());
        started(MitraHomeActivity.class);
        // The logo upload runs separately from the profile call. The test waits until the image
        // can be found under the member's email, phone and the "DCPNPR" segment.
        idleUntil(() -> server("GET", "/rntlbookingsvc/api/rntl-images-by-member-plat-image/" + EMAIL + "/" + PHONE + "/DCPNPR") != null);
    }

    /** The Kuta address, looked up as a network geocoder does: it notes the thread it runs on. */
    @Implements(Geocoder.class)
    public static class ThreadNotingGeocoder extends KutaGeocoder {
        /**
         * Written on whatever thread runs the lookup and read on the test thread, so it is
         * volatile. Being static, it outlives a single test.
         */
        static volatile Thread lookedUpOn;

        @Implementation
        @Override
        protected List<Address> getFromLocation(double latitude, double longitude, int max) {
            // Records the calling thread, then returns the same Kuta address as the parent shadow.
            lookedUpOn = Thread.currentThread();
            return super.getFromLocation(latitude, longitude, max);
        }
    }

    @Test
    @Config(shadows = ThreadNotingGeocoder.class)
    public void theMapLooksUpTheAddressOffTheMainThread() {
        // Cleared first so that a value left by an earlier test cannot satisfy the not-null check.
        ThreadNotingGeocoder.lookedUpOn = null;
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        Intent opened = new Intent(app, WelcomingMapActivity.class)
                .putExtra("LatLang", new com.google.android.gms.maps.model.LatLng(-8.72, 115.17));
        WelcomingMapActivity map = org.robolectric.Robolectric.buildActivity(WelcomingMapActivity.class, opened).setup().get();
        idleUntil(() -> ((TextView) map.findViewById(R.id.account_map_tv_address)).getText().length() > 0);
        assertNotNull(ThreadNotingGeocoder.lookedUpOn);
        // Passes only if the lookup ran on a thread other than the main looper's thread.
        assertNotSame(Looper.getMainLooper().getThread(), ThreadNotingGeocoder.lookedUpOn);
        click(map.findViewById(R.id.welcoming_map_bt_submit));
        // On submit, the map returns the looked-up address line under "LOCATION_CHOOSE".
        assertEquals("Jl. Raya Kuta 99, Kuta, Badung, Bali", shadowOf(map).getResultIntent().getStringExtra("LOCATION_CHOOSE"));
    }

    @Test
    public void aShortNameOrNoAgreementSendsNothing() {
        WelcomingHomeActivity form = openForm();
        EditText name = form.findViewById(R.id.welcoming_home_et_name_rent_data);
        name.setText("Shop");
        click(form.findViewById(R.id.welcoming_home_bt_next));
        // "Shop" has 4 characters, one fewer than the 5 the error message asks for.
        assertEquals("Please input rental name, Min 5 char.", String.valueOf(name.getError()));
        // With the agreement left unchecked, both warnings are shown along with the name error.
        assertEquals(View.VISIBLE, form.findViewById(R.id.tv_warning_welcome_mitra).getVisibility());
        assertEquals(View.VISIBLE, form.findViewById(R.id.tv_warning_profile_garage_welcoming).getVisibility());
        // Lets delayed work run, so a late navigation would be caught by the next check.
        idleFor(300);
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        // The account type stays "CUSTOMER" because nothing was submitted.
        assertEquals("CUSTOMER", Preference.getAccountType(app));
    }

    @Test
    public void aTypedLocationNotPinnedOnTheMapSendsNothing() throws Exception {
        WelcomingHomeActivity form = openForm();
        ((EditText) form.findViewById(R.id.welcoming_home_et_name_rent_data)).setText("Office Bali Rental");
        click(form.findViewById(R.id.welcoming_tv_add_photo));
        pickFromGallery(form, photo(Color.BLUE));
        AutoCompleteTextView location = form.findViewById(R.id.welcoming_home_tv_location_rent_data);
        // Typing the address by hand skips the map, so the form never receives a pinned location.
        location.setText("Jl. Raya Kuta 99, Kuta, Badung, Bali");
        click(form.findViewById(R.id.welcoming_home_tv_bank_name));
        shadowOf(form).receiveResult(shadowOf(form).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().putExtra("bankName", "Bank Central Asia (BCA)").putExtra("bankCode", "014"));
        ((EditText) form.findViewById(R.id.welcoming_home_et_bank_name_input)).setText("Rentalio Office");
        ((EditText) form.findViewById(R.id.welcoming_home_et_bank_code_input)).setText("1122334455");
        click(form.findViewById(R.id.rb_welcoming_mitra));
        click(form.findViewById(R.id.welcoming_home_bt_next));

        // Every other field is valid here, so the error on the location field is what blocks the
        // submission.
        assertNotNull(location.getError());
        assertEquals("NO", Preference.getSwitchPartner(app));
        idleFor(300);
        // Even after a pause, no partner profile exists for the member on the server.
        assertNull(server("GET", "/rntlcoresvc/api/partner-profiles-by-memberid/" + MEMBER));
    }
}
