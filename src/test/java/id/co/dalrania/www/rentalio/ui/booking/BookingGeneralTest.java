/*
 * Runs general bookings by brand under Robolectric against the API. The criteria screen collects
 * the driver option, transmission, dates and drop point, and the SOP dialog then starts
 * BookingSearching with those choices as intent extras. BookingSearching gets a free vehicle from
 * the server, updates the booking and opens the payment page. Some tests follow the screens from
 * the start, while others build the search intent directly with searchFor. The results are checked
 * against bookings read back from the server. Other tests stop the search partway, by leaving,
 * refusing location or expiring the session token, and assert that no further screen starts and no
 * extra booking is stored.
 */
package id.co.dalrania.www.rentalio.ui.booking;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

import id.co.dalrania.www.rentalio.R;
import id.co.dalrania.www.rentalio.model.booking.direct.BookingResponse;
import id.co.dalrania.www.rentalio.model.constants.Constant;
import id.co.dalrania.www.rentalio.services.api.helper.UtilsApi;
import id.co.dalrania.www.rentalio.services.api.preference.Preference;
import id.co.dalrania.www.rentalio.ui.payment.RentalioPaymentHomeActivity;

/** A general booking by brand, matched to a free vehicle by the server, then paid; adventure. */
public class BookingGeneralTest extends BookingTestBase {

    /**
     * The brand label fills in once the brand's data has loaded, so it is polled before the screen
     * is returned.
     */
    private BookingCriteriaGeneral open(String brandCode) {
        BookingCriteriaGeneral screen = Robolectric.buildActivity(BookingCriteriaGeneral.class,
                new Intent(app, BookingCriteriaGeneral.class).putExtra("VEHICLE_BRAND_CODE", brandCode)).setup().get();
        runUntil(() -> text(screen, R.id.txt_merk_general_criteria_vehicle).length() > 0);
        return screen;
    }

    private static String text(android.app.Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /**
     * The drop point is always the same Kuta beach address and coordinates, given after the map
     * notice dialog.
     */
    private void chooseDropPoint(BookingCriteriaGeneral screen) {
        click(screen, R.id.ll_booking_time_location_drop_poin);
        ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.custom_dialog_bali_map_bt_continue).performClick();
        answerMap(screen, "Kuta Beach Jalan Pantai Kuta, Bali", -8.7185, 115.1686);
    }

    /** Runs BookingSearching on the criteria screen's intent until it opens the payment page; the booking it stored. */
    private BookingResponse searchAndOpenPayment(Intent search) throws Exception {
        locateUserInKuta();
        // Only setup is needed here. The search then runs by itself through the looper until it
        // starts the payment screen.
        Robolectric.buildActivity(BookingSearching.class, search).setup();
        runUntil(() -> shadowOf(app).peekNextStartedActivity() != null);
        Intent payment = shadowOf(app).getNextStartedActivity();
        assertEquals(RentalioPaymentHomeActivity.class.getName(), payment.getComponent().getClassName());
        // Only the booking number is taken from the handed-over BookingResponse, and the stored
        // booking is fetched again by that number.
        BookingResponse handed = (BookingResponse) payment.getSerializableExtra("BOOKING_MODEL_BOOKING");
        return UtilsApi.getApiServices().getBookingsByBookingNo(
                "Bearer " + Preference.getToken(app), handed.getBookingNo()).execute().body();
    }

    @Test
    public void selfDriveBookingGetsAVehicleAssignedAndOpensPayment() throws Exception {
        String memberId = logIn("6281234567890");
        BookingCriteriaGeneral screen = open("TYT-AVZ");
        assertEquals("Toyota Avanza", text(screen, R.id.txt_merk_general_criteria_vehicle));

        click(screen, R.id.layout_without_driver_criteria_general);
        click(screen, R.id.layout_mt_criteria_general);
        chooseDates(screen, 30, 2);
        // Self-drive for two days costs 2 × 370000 = 740000 on the screen.
        assertEquals(Constant.CONVERT_PRICE_TO_IDR(2 * 370000), text(screen, R.id.tv_booking_criteria_general_total_all_price));
        chooseDropPoint(screen);
        click(screen, R.id.btn_book_now_general);
        // The general screen shows the SOP dialog on the click itself, so it is read without
        // polling.
        View sop = dialog(screen, "sopFragment").getView();
        TextView agreement = sop.findViewById(R.id.txt_tnc_content);
        assertTrue(agreement.getText().toString().startsWith("I certify"));
        // The switch flips the agreement text from English to Indonesian; the agreement is then
        // accepted as usual.
        sop.findViewById(R.id.switch_translate_sop).performClick();
        assertTrue(agreement.getText().toString().startsWith("Saya menyatakan"));
        agreeToSop(sop);
        sop.findViewById(R.id.btn_tnc).performClick();
        runUntil(() -> shadowOf(app).peekNextStartedActivity() != null);
        Intent search = shadowOf(app).getNextStartedActivity();
        assertEquals(BookingSearching.class.getName(), search.getComponent().getClassName());
        // After the layout_mt choice, the search intent carries transmission 1.
        assertEquals(1, search.getIntExtra("BOOKING_TRANSMISSION", 0));

        BookingResponse stored = searchAndOpenPayment(search);
        assertEquals(8, stored.getBookingStatus());
        // The server assigns this plate, because the brand was chosen but no particular vehicle.
        assertEquals("DK 1005 AB", stored.getPlatNo());
        assertEquals(memberId, stored.getCustomerId());
        assertEquals("Kuta Beach Jalan Pantai Kuta, Bali", stored.getMeetupLocation());
        // the app sends no submit date: the server gives it, in the format of the other dates
        assertTrue(stored.getSubmitDate().matches("\\d{4}-\\d\\d-\\d\\dT\\d\\d:\\d\\d:\\d\\d\\.\\d{3}Z"));
        // two days of 350000 plus the 20000 fee, and the admin fee
        assertEquals(2 * 370000 + Preference.getAdminFee(app), stored.getPaymentAmount());
    }

    @Test
    public void withDriverEstimateIsWorkedOutWhenTheDatesArrive() {
        logIn("6281234567890");
        BookingCriteriaGeneral screen = open("TYT-AVZ");
        click(screen, R.id.layout_with_driver_criteria_general);
        chooseDates(screen, 32, 2);
        // two days of the vehicle (370000) and of the driver (150000)
        assertEquals(Constant.CONVERT_PRICE_TO_IDR(2 * (370000 + 150000)), text(screen, R.id.tv_booking_criteria_general_total_all_price));
    }

    @Test
    public void adventureBookingPicksUpAt2330AndReturnsInTheMorning() throws Exception {
        logIn("6281234567890");
        BookingCriteriaGeneralAdventure screen = Robolectric.buildActivity(BookingCriteriaGeneralAdventure.class,
                new Intent(app, BookingCriteriaGeneralAdventure.class).putExtra("VEHICLE_BRAND_CODE", "TYT-AVZ")).setup().get();
        runUntil(() -> text(screen, R.id.txt_merk_general_criteria_vehicle).length() > 0);
        click(screen, R.id.layout_without_driver_criteria_general);
        click(screen, R.id.layout_at_criteria_general);
        chooseDates(screen, 40, 1);
        // One chosen date on the adventure screen is priced as a single 370000 day.
        assertEquals(Constant.CONVERT_PRICE_TO_IDR(370000), text(screen, R.id.tv_booking_criteria_general_total_all_price));
        assertTrue(text(screen, R.id.tv_booking_time_location_pickup_date).endsWith("11:30 PM"));
        assertTrue(text(screen, R.id.tv_booking_time_location_return_date).endsWith("11:30 AM"));
        click(screen, R.id.ll_booking_time_location_drop_poin);
        ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.custom_dialog_bali_map_bt_continue).performClick();
        answerMap(screen, "Tumpang, Malang", -8.0058, 112.7578);
        click(screen, R.id.btn_book_now_general);
        agreeToSop(dialog(screen, "sopFragment").getView());
        dialog(screen, "sopFragment").getView().findViewById(R.id.btn_tnc).performClick();

        // The search intent is already queued after the SOP confirm, so it is taken without
        // polling.
        Intent search = shadowOf(app).getNextStartedActivity();
        assertEquals(BookingSearching.class.getName(), search.getComponent().getClassName());
        // The pickup and return times reach the search as ISO-style date strings fixed at 23:30
        // and 11:30.
        assertTrue(search.getStringExtra("BOOKING_PICKUP_DATE").contains("T23:30:00"));
        assertTrue(search.getStringExtra("BOOKING_RETURN_DATE").contains("T11:30:00"));
        assertEquals("Tumpang, Malang", search.getStringExtra("BOOKING_LOCATION"));

        // the half day short of a whole one (23:30 to 11:30) is counted as the day the screen estimated
        BookingResponse stored = searchAndOpenPayment(search);
        // Here the booking amount, not the payment amount, is checked against 370000 plus the fee.
        assertEquals(370000 + Preference.getAdminFee(app), stored.getBookingAmount());
    }

    @Test
    public void bookingWithoutDatesOrPlaceWarnsAndGoesNowhere() {
        logIn("6281234567890");
        BookingCriteriaGeneral screen = open("TYT-AVZ");
        click(screen, R.id.layout_without_driver_criteria_general);
        // Only the driver option is set, so the date, drop point and transmission warnings must
        // all show, and no SOP dialog opens.
        click(screen, R.id.btn_book_now_general);
        assertEquals(View.VISIBLE, screen.findViewById(R.id.iv_booking_time_location_pickup_date_warn).getVisibility());
        assertEquals(View.VISIBLE, screen.findViewById(R.id.iv_booking_time_location_drop_poin_warn).getVisibility());
        assertEquals(View.VISIBLE, screen.findViewById(R.id.tv_warn_transmission).getVisibility());
        assertNull(dialog(screen, "sopFragment"));
    }

    @Test
    public void unverifiedMemberCannotDriveHimself() {
        // This phone number logs in as the member who is not verified. Self-drive is refused with
        // a notification dialog instead of the SOP.
        logIn("6281234567893");
        BookingCriteriaGeneral screen = open("TYT-AVZ");
        click(screen, R.id.layout_without_driver_criteria_general);
        click(screen, R.id.layout_at_criteria_general);
        chooseDates(screen, 34, 1);
        chooseDropPoint(screen);
        click(screen, R.id.btn_book_now_general);
        assertNull(dialog(screen, "sopFragment"));
        // The notification dialog is found by its simple class name among the support fragments.
        assertTrue(screen.getSupportFragmentManager().getFragments().stream()
                .anyMatch(f -> f.getClass().getSimpleName().equals("DialogNotificationFragment")));
    }

    /** The search screen's intent for a self-drive car of the brand, two days in 2031, met in Kuta. */
    private Intent searchFor(String memberId, String brandCode) {
        return new Intent(app, BookingSearching.class)
                .putExtra("BOOKING_BRAND_CODE", brandCode).putExtra("BOOKING_MEMBER_ID", memberId)
                .putExtra("BOOKING_COLOR", "Black").putExtra("BOOKING_BRAND_TYPE", "MPV")
                .putExtra("BOOKING_PICKUP_DATE", "2031-01-10T08:00:00.000Z")
                .putExtra("BOOKING_RETURN_DATE", "2031-01-12T08:00:00.000Z")
                .putExtra("BOOKING_LOCATION", "Kuta").putExtra("BOOKING_LATITUDE", "-8.7")
                .putExtra("BOOKING_LONGTITUDE", "115.1").putExtra("BOOKING_DRIVER_STATUS", 1);
    }

    @Test
    public void noFreeVehicleShowsSimilarVehiclesAndBack() {
        String memberId = logIn("6281234567890");
        locateUserInKuta();
        Intent search = searchFor(memberId, "NO-SUCH");
        BookingSearching screen = Robolectric.buildActivity(BookingSearching.class, search).setup().get();
        // Both the back button and the similar-vehicle list are set up asynchronously, so the poll
        // waits for both.
        runUntil(() -> screen.findViewById(R.id.btn_searching_booking_general).getVisibility() == View.VISIBLE
                && ((androidx.recyclerview.widget.RecyclerView) screen.findViewById(R.id.list_search_similarity)).getAdapter() != null);
        assertTrue(text(screen, R.id.txt_searching_booking_general).startsWith("Oops! There's no vehicle available"));
        // A brand with no free vehicle still yields a non-empty list of similar vehicles.
        assertTrue(((androidx.recyclerview.widget.RecyclerView) screen.findViewById(R.id.list_search_similarity))
                .getAdapter().getItemCount() > 0);
    }

    /** Twenty seconds of the looper's clock, for the screen's delays and the server's answers. */
    private static void letTimePass() {
        // A one-element array lets the lambda count. The condition is false for the first 40 polls
        // and true on the 41st.
        int[] ticks = {0};
        runUntil(() -> ++ticks[0] > 40);
    }

    /** How many of the member's bookings the server holds with this status. */
    private int bookingsOf(String memberId, String status) throws Exception {
        // The status argument may be a single status such as "8" or a comma list such as "0,8".
        return UtilsApi.getApiServices().getBookingByCustomerIdArrAndOneOrAnyBookingStatusLimit(
                "Bearer " + Preference.getToken(app), memberId, status, 0, 100).execute().body().size();
    }

    /** The member's search for an Avanza from Kuta, run until it has found a vehicle. */
    private ActivityController<BookingSearching> searchedUntilFound(String memberId) {
        locateUserInKuta();
        // The controller is returned so callers can drive the search's lifecycle themselves.
        ActivityController<BookingSearching> search = Robolectric.buildActivity(BookingSearching.class, searchFor(memberId, "TYT-AVZ")).setup();
        runUntil(() -> text(search.get(), R.id.txt_searching_booking_general).startsWith("We've found you a vehicle"));
        return search;
    }

    @Test
    public void leavingOnceAVehicleIsFoundBooksNothingFurther() throws Exception {
        String memberId = logIn("6281234567890");
        // The count taken beforehand is the baseline; the search must not add to it.
        int completed = bookingsOf(memberId, "8");
        ActivityController<BookingSearching> search = searchedUntilFound(memberId);
        search.get().onBackPressed();
        // Back press and destroy end the screen, while its delayed tasks may still be queued on
        // the looper.
        search.pause().stop().destroy();
        // Time is let pass so that any queued work would have run if it were still going to.
        letTimePass();
        assertNull(shadowOf(app).peekNextStartedActivity());
        // No new booking reached status 8 after leaving the search.
        assertEquals(completed, bookingsOf(memberId, "8"));
    }

    @Test
    public void foundVehicleWhoseDetailsAreTurnedAwayClosesTheSearch() {
        BookingSearching screen = searchedUntilFound(logIn("6281234567890")).get();
        // the session runs out while the found message shows, so the vehicle's details are refused
        Preference.addToken(app, "expired");
        // The refused request must make the screen finish, which is polled for rather than assumed
        // at once.
        runUntil(screen::isFinishing);
        assertNull(shadowOf(app).peekNextStartedActivity());
    }

    @Test
    public void bookingUpdateTurnedAwayClosesTheSearch() {
        BookingSearching screen = searchedUntilFound(logIn("6281234567890")).get();
        // the vehicle's details are asked for when the found message's delay, the next task, is over;
        // the session runs out right after, before their answer, so the booking update is refused
        shadowOf(Looper.getMainLooper()).idle();
        // The token change is posted for the same time as that task. Being queued after it, it
        // runs right after the details request goes out with the old token.
        new Handler(Looper.getMainLooper()).postAtTime(() -> Preference.addToken(app, "expired"),
                shadowOf(Looper.getMainLooper()).getNextScheduledTaskTime().toMillis());
        runUntil(screen::isFinishing);
        assertNull(shadowOf(app).peekNextStartedActivity());
    }

    /** The search screen, run until it asks for the location the user has not allowed yet. */
    private BookingSearching askedForLocation(String memberId) {
        locateUserInKuta();
        // Denying both location permissions makes the screen ask for them; the poll below waits
        // for that request.
        shadowOf(app).denyPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        BookingSearching screen = Robolectric.buildActivity(BookingSearching.class, searchFor(memberId, "TYT-AVZ")).setup().get();
        runUntil(() -> shadowOf(screen).getLastRequestedPermission() != null);
        return screen;
    }

    @Test
    public void locationAllowedOnTheFirstAskStartsTheSearch() {
        BookingSearching screen = askedForLocation(logIn("6281234567890"));
        // The permissions are granted first, so the screen finds them allowed when it handles the
        // result.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        // The result is delivered with the screen's own request code and the exact permissions it
        // asked for.
        screen.onRequestPermissionsResult(Constant.LOCATION_REQUEST, shadowOf(screen).getLastRequestedPermission().requestedPermissions,
                new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});
        runUntil(() -> text(screen, R.id.txt_searching_booking_general).startsWith("We've found you a vehicle"));
    }

    @Test
    public void locationRefusedLeavesTheSearch() {
        BookingSearching screen = askedForLocation(logIn("6281234567890"));
        screen.onRequestPermissionsResult(Constant.LOCATION_REQUEST, shadowOf(screen).getLastRequestedPermission().requestedPermissions,
                new int[]{PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED});
        // A refusal finishes the screen at once, without any polling.
        assertTrue(screen.isFinishing());
    }

    @Test
    public void leavingWithinThreeSecondsSearchesForNothing() throws Exception {
        String memberId = logIn("6281234567890");
        locateUserInKuta();
        // The count includes bookings with status 0 or 8, so any booking the search created would
        // raise it.
        int searched = bookingsOf(memberId, "0,8");
        ActivityController<BookingSearching> search = Robolectric.buildActivity(BookingSearching.class, searchFor(memberId, "TYT-AVZ")).setup();
        // Back is pressed right after setup, before the looper's clock has moved, so the screen's
        // first delay has not yet passed.
        search.get().onBackPressed();
        search.pause().stop().destroy();
        letTimePass();
        assertNull(shadowOf(app).peekNextStartedActivity());
        // No booking of either status was added by the search that was left early.
        assertEquals(searched, bookingsOf(memberId, "0,8"));
    }
}
