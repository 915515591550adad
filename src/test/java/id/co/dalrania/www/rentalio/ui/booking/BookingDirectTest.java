/*
 * Drives the direct-booking screens under Robolectric against the API and checks what the server
 * stored. For vehicles, the criteria screen is opened as the vehicle list would open it, then
 * dates, meeting point, deposit and add-ons are chosen, and bookAndPay goes through the SOP dialog
 * to the payment screen. bookAndPay then reloads the booking by its number so that status, plate,
 * deposit and amounts are checked on the server's copy. For flights, a category list is tapped and
 * airports are picked from the airport dialog, which leads through BookingDetail to the
 * sky-payment screens. Started activities are taken in order from the application shadow's queue,
 * so each peek and get must follow the order in which the screens start them.
 */
package id.co.dalrania.www.rentalio.ui.booking;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;

import id.co.dalrania.www.rentalio.R;
import id.co.dalrania.www.rentalio.model.booking.direct.BookingResponse;
import id.co.dalrania.www.rentalio.model.constants.Constant;
import id.co.dalrania.www.rentalio.model.mitra.garage.ModelGrgVehiclePartnerUpdateRequest;
import id.co.dalrania.www.rentalio.services.api.helper.UtilsApi;
import id.co.dalrania.www.rentalio.services.api.preference.Preference;
import id.co.dalrania.www.rentalio.ui.payment.DirectSkyPaymentHomeActivity;
import id.co.dalrania.www.rentalio.ui.payment.DirectSkyPaymentHomeBankDetailActivity;
import id.co.dalrania.www.rentalio.ui.payment.DirectSkyPaymentHomeConfirmActivity;
import id.co.dalrania.www.rentalio.ui.payment.RentalioPaymentHomeDirectActivity;

/** A partner's own vehicle with add-on items, the Jeep adventure, a helicopter flight. */
public class BookingDirectTest extends BookingTestBase {

    /**
     * Builds the criteria screen with the extras the vehicle list hands over: plate, brand type
     * and a Kuta-area position. It returns only once the brand label has text, because the
     * vehicle's details fill in later and the totals and clicks that follow depend on them.
     */
    private <T extends Activity> T open(Class<T> screen, String platNo, String brandType) {
        Intent fromList = new Intent(app, screen).putExtra("VEHICLE_PLAT_NO", platNo)
                .putExtra("VEHICLE_BRAND_TYPE", brandType)
                .putExtra("VEHICLE_LOC_LAT", -8.7237).putExtra("VEHICLE_LOC_LONG", 115.1752);
        T opened = Robolectric.buildActivity(screen, fromList).setup().get();
        // The brand label stays empty until the vehicle's data has loaded, so its length is polled
        // instead of being read once.
        runUntil(() -> ((TextView) opened.findViewById(R.id.txt_merk_direct_criteria_vehicle)).length() > 0);
        return opened;
    }

    /**
     * Opens the drop-point row, continues past the map notice dialog and gives the map the address
     * and coordinates. The meeting point must be set this way before booking, or the booking does
     * not go through.
     */
    private void chooseMeetingPoint(Activity screen, String address, double lat, double lng) {
        click(screen, R.id.ll_booking_time_location_drop_poin);
        ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.custom_dialog_bali_map_bt_continue).performClick();
        answerMap(screen, address, lat, lng);
    }

    /**
     * Must be called after dates, meeting point and deposit choice are set. It books, agrees to
     * the SOP, checks which payment screen was started and returns the server's record of that
     * booking.
     */
    private BookingResponse bookAndPay(androidx.fragment.app.FragmentActivity screen, Class<?> paymentScreen) throws Exception {
        locateUserInKuta();
        click(screen, R.id.btn_book_now_direct);
        // The SOP dialog may show only after the click has been processed, so its fragment is
        // polled for by tag before its view is touched.
        runUntil(() -> dialog(screen, "sopFragment") != null);
        agreeToSop(dialog(screen, "sopFragment").getView());
        dialog(screen, "sopFragment").getView().findViewById(R.id.btn_tnc).performClick();
        // Peeking leaves the intent queued, so the get on the next line still returns the payment
        // intent.
        runUntil(() -> shadowOf(app).peekNextStartedActivity() != null);
        Intent payment = shadowOf(app).getNextStartedActivity();
        assertEquals(paymentScreen.getName(), payment.getComponent().getClassName());
        // The payment screen gets the booking only as a serialized BookingResponse. Just its
        // number is used, and the booking is fetched again so the assertions test the stored data
        // rather than the app's copy.
        BookingResponse handed = (BookingResponse) payment.getSerializableExtra("BOOKING_MODEL_BOOKING");
        return UtilsApi.getApiServices().getBookingsByBookingNo("Bearer " + Preference.getToken(app),
                handed.getBookingNo()).execute().body();
    }

    @Test
    public void camperWithAnAddOnItemIsBookedAndOpensPayment() throws Exception {
        logIn("6281234567890");
        Preference.addAddminFee(app, 5000); // as Splash stores it from the server's fees
        BookingCriteriaDirect screen = open(BookingCriteriaDirect.class, "DK 1008 AB", "CAMPER");
        chooseDates(screen, 50, 3);
        chooseMeetingPoint(screen, "Legian, Kuta, Bali", -8.705, 115.168);
        // The include-deposit choice is made before the add-on here and made again after it, so
        // the total must hold either way.
        click(screen, R.id.btn_booking_direct_deposit_include_deposit);

        chooseOneAddOn(screen, false);
        // three days of 1520000, the rack and the deposit, whether the deposit came before or after the item
        int total = 3 * 1520000 + 50000 + 500000;
        assertEquals(Constant.CONVERT_PRICE_TO_IDR(total),
                ((TextView) screen.findViewById(R.id.tv_booking_criteria_direct_total_all_price)).getText().toString());
        // The same include-deposit choice is repeated after the item came back. The payment
        // asserted below must still be built on the same 5110000.
        click(screen, R.id.btn_booking_direct_deposit_include_deposit);

        BookingResponse stored = bookAndPay(screen, RentalioPaymentHomeDirectActivity.class);
        // Status 8 is the value every booking path in these tests expects once the payment screen
        // opens.
        assertEquals(8, stored.getBookingStatus());
        assertEquals("DK 1008 AB", stored.getPlatNo());
        // Deposit status "1" goes with the include-deposit choice; the pay-on-the-spot Jeep
        // booking below stores "2".
        assertEquals("1", stored.getDepositStatus());
        assertEquals("Legian, Kuta, Bali", stored.getMeetupLocation());
        assertTrue(stored.getAdditional(), stored.getAdditional().contains("Surfboard rack"));
        // The admin fee stored at the start is added once on top of the screen total: 5110000 +
        // 5000 = 5115000.
        assertEquals(total + 5000, stored.getPaymentAmount());
    }

    @Test
    public void datesChosenLastCountInTheTotal() throws Exception {
        logIn("6281234567890");
        Preference.addAddminFee(app, 5000);
        BookingCriteriaDirect screen = open(BookingCriteriaDirect.class, "DK 1008 AB", "CAMPER");
        chooseMeetingPoint(screen, "Legian, Kuta, Bali", -8.705, 115.168);
        // The deposit choice is made before any dates exist, and pay on the spot adds nothing to
        // the total.
        click(screen, R.id.btn_booking_direct_deposit_pay_on_thespot);
        chooseDates(screen, 60, 2);
        // The dates chosen after the deposit choice must still reach the total: 2 × 1520000 =
        // 3040000, which is paid as 3045000 with the fee.
        assertEquals(Constant.CONVERT_PRICE_TO_IDR(2 * 1520000),
                ((TextView) screen.findViewById(R.id.tv_booking_criteria_direct_total_all_price)).getText().toString());
        assertEquals(2 * 1520000 + 5000, bookAndPay(screen, RentalioPaymentHomeDirectActivity.class).getPaymentAmount());
    }

    @Test
    public void addOnsTakenOffAgainLeaveOneAdminFee() throws Exception {
        logIn("6281234567890");
        Preference.addAddminFee(app, 5000);
        BookingCriteriaDirect screen = open(BookingCriteriaDirect.class, "DK 1008 AB", "CAMPER");
        chooseDates(screen, 65, 2);
        chooseMeetingPoint(screen, "Legian, Kuta, Bali", -8.705, 115.168);
        click(screen, R.id.btn_booking_direct_deposit_pay_on_thespot);
        // An add-on that is put on and then taken off must leave neither its price nor a second
        // admin fee: 3040000 + 5000 = 3045000.
        chooseOneAddOn(screen, true);
        // two days of 1520000 and the admin fee once
        assertEquals(2 * 1520000 + 5000, bookAndPay(screen, RentalioPaymentHomeDirectActivity.class).getPaymentAmount());
    }

    /** Adds one of the first add-on on the items screen (and takes it off again if asked), then returns. */
    private void chooseOneAddOn(BookingCriteriaDirect screen, boolean takeOffAgain) {
        click(screen, R.id.layout_additional_item_direct);
        // This intent is used twice: to build the items screen and as the request intent when its
        // result is handed back.
        Intent toItems = shadowOf(app).getNextStartedActivity();
        BookingDirectAdditionalItems items = Robolectric.buildActivity(BookingDirectAdditionalItems.class, toItems).setup().get();
        RecyclerView list = items.findViewById(R.id.rcv_additional_item);
        // The list may still be empty on the first polls, so the plus tap is retried on each poll
        // until the item count reads "1".
        runUntil(() -> {
            tapPlus(list);
            return "1".equals(((TextView) items.findViewById(R.id.tv_total_item)).getText().toString());
        });
        // Taking the item off again leaves the count at zero before the items screen is confirmed.
        if (takeOffAgain) row(list, 0).findViewById(R.id.tv_additional_items_btn_min).performClick();
        click(items, R.id.btn_additional_item);
        // The two screens were built separately, so the result is delivered to the criteria screen
        // by hand. The intent carries no extras, so the chosen items must reach the criteria
        // screen some other way than this result.
        shadowOf(screen).receiveResult(toItems, Activity.RESULT_OK, new Intent());
        // The main looper is idled so that the criteria screen has handled the result before the
        // totals are read.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * The first row can be null before the adapter has bound it, so a missing row is skipped and
     * the caller's poll tries again.
     */
    private static void tapPlus(RecyclerView list) {
        View first = row(list, 0);
        if (first != null) first.findViewById(R.id.tv_additional_items_btn_plus).performClick();
        // Idling lets the plus click update the item count before the caller reads it.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void bookingWithoutTheDepositChoiceWarns() {
        logIn("6281234567890");
        BookingCriteriaDirect screen = open(BookingCriteriaDirect.class, "DK 1008 AB", "CAMPER");
        chooseDates(screen, 55, 1);
        chooseMeetingPoint(screen, "Legian, Kuta, Bali", -8.705, 115.168);
        // No deposit option was picked, so the booking must stop at the warning without opening
        // the SOP dialog.
        click(screen, R.id.btn_book_now_direct);
        assertEquals(View.VISIBLE, screen.findViewById(R.id.attention_deposit).getVisibility());
        assertNull(dialog(screen, "sopFragment"));
    }

    @Test
    public void jeepAdventureStartsAt2330AndIsBooked() throws Exception {
        logIn("6281234567890");
        VehicleListDirect list = Robolectric.buildActivity(VehicleListDirect.class,
                new Intent(app, VehicleListDirect.class).putExtra("LIST_CATEGORY", "JEEP")).setup().get();
        RecyclerView rows = list.findViewById(R.id.layout_direct_vehicle);
        // The JEEP list loads its rows from the server, so the row count is polled before the
        // first row is tapped.
        runUntil(() -> rows.getAdapter().getItemCount() > 0);
        tap(rows, 0);
        Intent toJeep = shadowOf(app).getNextStartedActivity();
        // Rows in the JEEP category open the adventure screen, not the plain direct criteria
        // screen.
        assertEquals(BookingCriteriaDirectAdventure.class.getName(), toJeep.getComponent().getClassName());

        // Reopened through open with the plate and brand type taken from the list's intent, so the
        // Kuta position comes from open rather than from the list.
        BookingCriteriaDirectAdventure screen = open(BookingCriteriaDirectAdventure.class,
                toJeep.getStringExtra("VEHICLE_PLAT_NO"), toJeep.getStringExtra("VEHICLE_BRAND_TYPE"));
        // The deposit is chosen before the dates, so the dates must still update a total in which
        // no deposit is added.
        click(screen, R.id.btn_booking_direct_deposit_pay_on_thespot);
        chooseDates(screen, 70, 1);
        // one night of 1220000, the deposit paid on the spot, though the dates came after that choice
        assertEquals(Constant.CONVERT_PRICE_TO_IDR(1220000),
                ((TextView) screen.findViewById(R.id.tv_booking_criteria_direct_total_all_price)).getText().toString());
        // An adventure picks up at 11:30 PM and returns at 11:30 AM. One chosen night is still
        // priced as the single 1220000.
        assertTrue(((TextView) screen.findViewById(R.id.tv_booking_time_location_pickup_date)).getText().toString().endsWith("11:30 PM"));
        assertTrue(((TextView) screen.findViewById(R.id.tv_booking_time_location_return_date)).getText().toString().endsWith("11:30 AM"));
        // The meeting point here lies outside the Bali coordinates the direct tests use elsewhere.
        chooseMeetingPoint(screen, "Tumpang, Malang", -8.0058, 112.7578);

        BookingResponse stored = bookAndPay(screen, RentalioPaymentHomeDirectActivity.class);
        assertEquals(8, stored.getBookingStatus());
        assertEquals("N 1009 CD", stored.getPlatNo());
        // Deposit status "2" is stored for the pay-on-the-spot choice made above.
        assertEquals("2", stored.getDepositStatus());
        // The admin fee is not set in this test, so the expected amount reads whatever fee the
        // preferences hold.
        assertEquals(1220000 + Preference.getAdminFee(app), stored.getPaymentAmount());
    }

    @Test
    public void camperOnTheAdventureScreenShowsItsAddOnItems() {
        logIn("6281234567890");
        // The camper plate on the adventure screen must still show the add-on row and its total.
        BookingCriteriaDirectAdventure screen = open(BookingCriteriaDirectAdventure.class, "DK 1008 AB", "CAMPER");
        assertEquals(View.VISIBLE, screen.findViewById(R.id.layout_additional_item_direct).getVisibility());
        assertEquals(View.VISIBLE, screen.findViewById(R.id.boking_criteria_direct_ll_additional_total_container).getVisibility());
    }

    /** The category's list, its first row tapped, and the flight screen it opens, with its plane form. */
    private BookingCriteriaDirectPlane flightFromTheList(String category) {
        VehicleListDirect list = Robolectric.buildActivity(VehicleListDirect.class,
                new Intent(app, VehicleListDirect.class).putExtra("LIST_CATEGORY", category)).setup().get();
        RecyclerView rows = list.findViewById(R.id.layout_direct_vehicle);
        runUntil(() -> rows.getAdapter().getItemCount() > 0);
        tap(rows, 0);
        Intent toPlane = shadowOf(app).getNextStartedActivity();
        assertEquals(BookingCriteriaDirectPlane.class.getName(), toPlane.getComponent().getClassName());

        // Building the screen from the intent the list started keeps the list's extras for the
        // flight screen.
        BookingCriteriaDirectPlane plane = Robolectric.buildActivity(BookingCriteriaDirectPlane.class, toPlane).setup().get();
        runUntil(() -> ((TextView) plane.findViewById(R.id.txt_merk_direct_criteria_vehicle)).length() > 0);
        // Only the plane form being visible shows that the flight layout, and not the vehicle
        // layout, was loaded.
        assertEquals(View.VISIBLE, plane.findViewById(R.id.layout_component_plane_direct).getVisibility());
        return plane;
    }

    @Test
    public void helicoptersSortedByPriceAreShownInTheNewOrder() throws Exception {
        VehicleListDirect list = twoHelicopters();
        RecyclerView rows = list.findViewById(R.id.layout_direct_vehicle);
        // Before this sort the Bell 407 is the first row, as twoHelicopters checks. The Phenom
        // moving to the top shows its price is not below the 407's.
        list.sendRequestCode(22); // as the sort sheet's OK does for the highest price first
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Phenom 100", ((TextView) row(rows, 0).findViewById(R.id.custom_vehicle_name_plane)).getText().toString());
    }

    @Test
    public void helicoptersSearchedShowTheMatchAloneAndATapOpensIt() throws Exception {
        VehicleListDirect list = twoHelicopters();
        RecyclerView rows = list.findViewById(R.id.layout_direct_vehicle);
        ((SearchView) list.findViewById(R.id.txt_sv_search_vehicle_general)).setQuery("phenom", false);
        // The search answers later, so the poll waits until the filter leaves exactly one row.
        runUntil(() -> rows.getAdapter().getItemCount() == 1);
        assertEquals("Phenom 100", ((TextView) row(rows, 0).findViewById(R.id.custom_vehicle_name_plane)).getText().toString());
        tap(rows, 0);
        // The Phenom's plate proves that the tap uses the filtered list. In the unfiltered list,
        // position 0 was the 407.
        assertEquals("DK 4002 AB", shadowOf(app).getNextStartedActivity().getStringExtra("VEHICLE_PLAT_NO"));
    }

    /** The helicopter list with the Phenom listed among the helicopters too, after the Bell 407. */
    private VehicleListDirect twoHelicopters() throws Exception {
        logIn("6281234567890");
        String bearer = "Bearer " + Preference.getToken(app);
        Gson gson = new Gson();
        // The JSON round trip copies the vehicle response into the update request type by matching
        // field names, so the update sends the vehicle's existing values.
        ModelGrgVehiclePartnerUpdateRequest phenom = gson.fromJson(gson.toJson(UtilsApi.getApiServices()
                .getVehiclePartnerByPlatNo(bearer, "DK 4002 AB").execute().body()), ModelGrgVehiclePartnerUpdateRequest.class);
        // Changing only the brand type puts the Phenom into the HELI category on the server.
        phenom.setBrandType("HELI");
        assertTrue(UtilsApi.getApiServices().updateVehiclePartner(bearer, phenom).execute().isSuccessful());
        VehicleListDirect list = Robolectric.buildActivity(VehicleListDirect.class,
                new Intent(app, VehicleListDirect.class).putExtra("LIST_CATEGORY", "HELI")).setup().get();
        RecyclerView rows = list.findViewById(R.id.layout_direct_vehicle);
        // The list must hold exactly the two helicopters, the 407 and the relabelled Phenom,
        // before any sorting or searching starts.
        runUntil(() -> rows.getAdapter().getItemCount() == 2);
        assertEquals("407", ((TextView) row(rows, 0).findViewById(R.id.custom_vehicle_name_plane)).getText().toString());
        return list;
    }

    @Test
    public void helicopterFlightIsDetailedAndGoesToPayment() {
        logIn("6281234567890");
        BookingCriteriaDirectPlane plane = flightFromTheList("HELI");
        // The first airport in the dialog becomes the origin and the second the destination.
        chooseAirport(plane, R.id.layout_from_direct, 0);
        chooseAirport(plane, R.id.layout_to_direct, 1);
        click(plane, R.id.layout_departure_detail_direct);
        // Clicking the departure row opens the calendar dialog. Both days must be set and
        // confirmed before the time picker appears.
        View calendar = dialog(plane, "calendarFragment").getView();
        setDay(calendar.findViewById(R.id.calendar_fragment_dp_pickup), 80);
        setDay(calendar.findViewById(R.id.calendar_fragment_dp_return), 81);
        calendar.findViewById(R.id.calendar_fragment_btn_confirm).performClick();
        // Confirming the time picker without changing it keeps its preset time in the departure
        // text.
        dialog(plane, "sPickerWaktuFragment").getView().findViewById(R.id.btn_confirm).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The departure text is kept so it can be compared with the details screen.
        String departure = ((TextView) plane.findViewById(R.id.txt_daparture_date_direct)).getText().toString();

        locateUserInKuta();
        // On the flight path the book button starts BookingDetail rather than showing the SOP
        // dialog.
        click(plane, R.id.btn_book_now_direct);
        runUntil(() -> shadowOf(app).peekNextStartedActivity() != null);
        Intent toDetail = shadowOf(app).getNextStartedActivity();
        assertEquals(BookingDetail.class.getName(), toDetail.getComponent().getClassName());

        BookingDetail detail = Robolectric.buildActivity(BookingDetail.class, toDetail).setup().get();
        assertEquals(departure, ((TextView) detail.findViewById(R.id.txt_departure_date)).getText().toString());
        // The origin is held in a static field of the flight screen, and the details screen must
        // show that same value.
        assertEquals(BookingCriteriaDirectPlane.airportFrom1, ((TextView) detail.findViewById(R.id.txt_departure_from)).getText().toString());
        click(detail, R.id.booking_detail_btn_next);
        assertEquals(DirectSkyPaymentHomeActivity.class.getName(),
                shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void jetFlightTakesThePlanePathToTheDetails() {
        logIn("6281234567890");
        BookingCriteriaDirectPlane plane = flightFromTheList("JET");
        chooseAirport(plane, R.id.layout_from_direct, 0);
        chooseAirport(plane, R.id.layout_to_direct, 1);
        // No dates are chosen, yet the jet flight still reaches the details screen after the
        // airports are picked.
        locateUserInKuta();
        click(plane, R.id.btn_book_now_direct);
        runUntil(() -> shadowOf(app).peekNextStartedActivity() != null);
        assertEquals(BookingDetail.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aOneWayFlightAfterARoundTripIsPricedOneWay() {
        logIn("6281234567890");
        BookingCriteriaDirectPlane earlier = flightFromTheList("HELI");
        // Round trip doubles the one-way price: 2 × 10000000000 = 20000000000. The values are long
        // because they exceed the int range.
        click(earlier, R.id.swipe_reound_trip_direct);
        assertEquals(Constant.CONVERT_PRICE_TO_IDR(2 * 10000000000L),
                ((TextView) earlier.findViewById(R.id.txt_total_direct)).getText().toString());

        // A fresh flight screen is opened after the round trip. Its details must be priced one way
        // at 10000000000, so the earlier screen's choice must not carry over.
        BookingCriteriaDirectPlane plane = flightFromTheList("HELI");
        BookingDetail detail = bookToTheDetails(plane);
        assertEquals(Constant.CONVERT_PRICE_TO_IDR(10000000000L),
                ((TextView) detail.findViewById(R.id.txt_total_invoice_booking_detail)).getText().toString());
    }

    @Test
    public void anAirportFoundBySearchIsTheOneChosen() {
        logIn("6281234567890");
        BookingCriteriaDirectPlane plane = flightFromTheList("JET");
        click(plane, R.id.layout_from_direct);
        android.app.Fragment airports = plane.getFragmentManager().getFragments().stream()
                .filter(f -> f instanceof DialogSelectAirportFragment).findFirst().get();
        ((TextView) airports.getView().findViewById(R.id.txt_find_search)).setText("Bali");
        tap(airports.getView().findViewById(R.id.list_search), 0);
        // The chosen airport is read from the static origin field, so this also checks the value
        // the details screen later shows.
        assertEquals("Bali (AYD)", BookingCriteriaDirectPlane.airportFrom1);
    }

    @Test
    public void passengerBirthDateComesFromTheCalendar() {
        PassengerDetail passenger = Robolectric.buildActivity(PassengerDetail.class).setup().get();
        click(passenger, R.id.layout_birth_date_passenger_detail);
        android.app.Fragment calendar = passenger.getFragmentManager().findFragmentByTag("datePassenger");
        ((android.widget.DatePicker) calendar.getView().findViewById(R.id.dialog_calendar_dp_date)).updateDate(1990, 0, 31);
        calendar.getView().findViewById(R.id.dialog_calendar_btn_confirm).performClick();
        assertEquals("31-01-1990", ((TextView) passenger.findViewById(R.id.txt_birth_day_passenger_detail)).getText().toString());
    }

    @Test
    public void phoneCodeChosenShowsOnTheBookingDetails() {
        BookingDetail detail = Robolectric.buildActivity(BookingDetail.class).setup().get();
        click(detail, R.id.layout_country_code_booking_detail);
        Intent toCodes = shadowOf(app).getNextStartedActivity();
        PhoneArea codes = singaporeSearched(toCodes);
        tap(codes.findViewById(R.id.list_search_phone), 0);
        // The codes screen was built separately, so its result code and intent are passed to the
        // details screen by hand.
        shadowOf(detail).receiveResult(toCodes, shadowOf(codes).getResultCode(), shadowOf(codes).getResultIntent());
        assertEquals("+65", ((TextView) detail.findViewById(R.id.txt_country_code_booking_detail)).getText().toString());
    }

    /** Chooses the first two airports and books, as the user does; the booking details it opens. */
    private BookingDetail bookToTheDetails(BookingCriteriaDirectPlane plane) {
        chooseAirport(plane, R.id.layout_from_direct, 0);
        chooseAirport(plane, R.id.layout_to_direct, 1);
        locateUserInKuta();
        click(plane, R.id.btn_book_now_direct);
        runUntil(() -> shadowOf(app).peekNextStartedActivity() != null);
        return Robolectric.buildActivity(BookingDetail.class, shadowOf(app).getNextStartedActivity()).setup().get();
    }

    private static void chooseAirport(BookingCriteriaDirectPlane plane, int row, int airport) {
        click(plane, row);
        // The airport dialog is a framework fragment with no tag, so it is found by its type in
        // the platform fragment manager.
        android.app.Fragment airports = plane.getFragmentManager().getFragments().stream()
                .filter(f -> f instanceof DialogSelectAirportFragment).findFirst().get();
        tap(airports.getView().findViewById(R.id.list_search), airport);
        // Idling applies the chosen airport to the flight screen before the next row is clicked.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void insuranceTakenOffAfterABankWasTappedIsNotCharged() {
        logIn("6281234567890");
        BookingCriteriaDirectPlane plane = flightFromTheList("HELI");
        BookingDetail detail = bookToTheDetails(plane);
        click(detail, R.id.booking_detail_btn_next);
        DirectSkyPaymentHomeActivity payment = Robolectric.buildActivity(DirectSkyPaymentHomeActivity.class,
                shadowOf(app).getNextStartedActivity()).setup().get();
        click(payment, R.id.ll_layout_payment_va_bca);
        DirectSkyPaymentHomeConfirmActivity confirm = Robolectric.buildActivity(DirectSkyPaymentHomeConfirmActivity.class,
                shadowOf(app).getNextStartedActivity()).setup().get();
        RecyclerView banks = confirm.findViewById(R.id.rcv_rentalio_payment_confirm_pay_with_bank_logo);
        // Insurance is switched on and a bank tapped; the bank screen intent from that tap is
        // discarded on the next line.
        click(confirm, R.id.rb_rentalio_payment_confirm_insurance);
        tap(banks, 0);
        shadowOf(app).getNextStartedActivity();
        // back on the confirm screen, the insurance is taken off and a bank tapped again
        click(confirm, R.id.rb_rentalio_payment_confirm_insurance);
        tap(banks, 0);
        DirectSkyPaymentHomeBankDetailActivity bank = Robolectric.buildActivity(DirectSkyPaymentHomeBankDetailActivity.class,
                shadowOf(app).getNextStartedActivity()).setup().get();
        // The bank screen shows the plain, unformatted one-way price, 10000000000, with nothing
        // added for the insurance taken off.
        assertEquals(String.valueOf(10000000000L),
                ((TextView) bank.findViewById(R.id.tv_payment_bank_transfer_price_total)).getText().toString());
    }
}
