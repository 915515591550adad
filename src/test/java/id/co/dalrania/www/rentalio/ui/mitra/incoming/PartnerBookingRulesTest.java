package id.co.dalrania.www.rentalio.ui.mitra.incoming;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.RatingBar;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.io.IOException;
import java.util.List;
import java.util.Map;

import id.co.dalrania.www.rentalio.R;
import id.co.dalrania.www.rentalio.model.booking.direct.BookingResponse;
import id.co.dalrania.www.rentalio.model.rating.ReviewRequest;
import id.co.dalrania.www.rentalio.ui.mitra.MitraHomeActivity;

/** The rules and error paths the partner-booking jobs rest on. */
public class PartnerBookingRulesTest extends PartnerBookingTestBase {

    /**
     * Same intent as opening the booking from the list, plus the "APPROVED" status extra, so the
     * screen shows the check-in button that checkIn and the pick-up-day test press.
     */
    private IncomingBookingApprovedActivity approved(BookingResponse booking, String customerId) throws IOException {
        return start(IncomingBookingApprovedActivity.class,
                opened(IncomingBookingApprovedActivity.class, booking, customerId).putExtra("INCOMING_STATUS", "APPROVED"));
    }

    /**
     * The confirm button is pressed with no reason chosen. The test expects only the inline
     * warning and no confirmation dialog.
     */
    @Test
    public void cancelWithoutAReasonOnlyWarns() throws IOException {
        BookingResponse booking = booking(AYU, 2);
        IncomingBookingCancelReasonActivity cancel = start(IncomingBookingCancelReasonActivity.class,
                opened(IncomingBookingCancelReasonActivity.class, booking, AYU));
        click(cancel, R.id.bt_cancel_reason);
        assertEquals(View.VISIBLE, cancel.findViewById(R.id.tv_incoming_booking_cencel_reason_warning_selection).getVisibility());
        assertNull(ShadowDialog.getLatestDialog());
        // Idling 300 ms lets any request the click might have started land, so the unchanged
        // status 2 is a real result and not just too early a read.
        idleFor(300);
        assertEquals(2, stored(booking).getBookingStatus());
    }

    @Test
    public void cancelWithATypedReasonStoresWhatWasTyped() throws IOException {
        BookingResponse booking = booking(AYU, 2);
        IncomingBookingCancelReasonActivity cancel = start(IncomingBookingCancelReasonActivity.class,
                opened(IncomingBookingCancelReasonActivity.class, booking, AYU));
        // The fourth reason button is the one this test pairs with typed text; the stored cancel
        // notes must equal that text verbatim.
        click(cancel, R.id.incoming_booking_cencel_reason_btn4);
        ((EditText) cancel.findViewById(R.id.et_cancel_reason_custom)).setText("The engine will not start");
        click(cancel, R.id.bt_cancel_reason);
        answer(R.id.dialog_confirm_acc_order);
        // Status 4 is only written after the confirmation dialog is answered, so the wait follows
        // that answer.
        idleUntil(() -> status(booking) == 4);
        assertEquals("The engine will not start", stored(booking).getCancelReasonNotes());
    }

    @Test
    public void checkInWithoutPhotosWarnsForEachAndKeepsTheBookingApproved() throws IOException {
        // Continuing a "CHECKIN" condition screen with none of its five photos taken must raise
        // all five warnings, start no screen and keep the status at 2.
        BookingResponse booking = booking(AYU, 2);
        IncomingVehicleConditionActivity condition = start(IncomingVehicleConditionActivity.class,
                opened(IncomingVehicleConditionActivity.class, booking, AYU).putExtra("CONDITION", "CHECKIN"));
        click(condition, R.id.vehicle_condition_btn_continue);
        for (int id : new int[]{R.id.vehicle_condition_tv_warning_one, R.id.vehicle_condition_tv_warning_two,
                R.id.vehicle_condition_tv_warning_three, R.id.vehicle_condition_tv_warning_four, R.id.vehicle_condition_tv_warning_five}) {
            assertEquals(View.VISIBLE, condition.findViewById(id).getVisibility());
        }
        idleFor(300);
        assertEquals(2, stored(booking).getBookingStatus());
        assertNull(shadowOf(condition).getNextStartedActivity());
    }

    @Test
    public void checkInBeforeThePickUpDayOnlyWarns() throws IOException {
        // Pick-up is three days ahead and return five. Confirming must show the pick-up warning
        // dialog and add no fragment, unlike checkIn, which takes the briefing fragment at index
        // 0.
        IncomingBookingApprovedActivity approved = approved(booking(AYU, 2, "pickupDate", date(3), "returnDate", date(5)), AYU);
        click(approved, R.id.btn_incoming_booking_detail_confirm);
        assertNotNull(ShadowDialog.getLatestDialog().findViewById(R.id.ll_dialog_incom_warning_pick_up_continue));
        assertTrue(approved.getSupportFragmentManager().getFragments().isEmpty());
    }

    @Test
    public void unverifiedCustomerIsVerifiedFirstAndTheBookingGoesOnToTheVehicleCheck() throws IOException {
        // DIMAS has member status 0, so after the briefing the next screen is ID verification. Its
        // continue button leads to the vehicle check with the same booking and the "CHECKIN"
        // extra.
        BookingResponse booking = booking(DIMAS, 2);
        checkIn(approved(booking, DIMAS));
        IncomingIdVerificationActivity verification = follow(IncomingIdVerificationActivity.class);
        click(verification, R.id.id_verif_btn_continue);
        IncomingVehicleConditionActivity condition = follow(IncomingVehicleConditionActivity.class);
        assertEquals("CHECKIN", condition.getIntent().getStringExtra("CONDITION"));
        assertEquals(booking.getBookingNo(),
                ((BookingResponse) condition.getIntent().getSerializableExtra("INCOMING_MODEL_BOOKING")).getBookingNo());
        assertEquals(View.VISIBLE, condition.findViewById(R.id.include_circle_top).getVisibility());
    }

    @Test
    public void handOverWithADriverNeedsNoPhotosAndPaysThePartner() throws IOException {
        // Driver option 2 with a driver id skips the photo screen and moves the booking to status
        // 5.
        BookingResponse booking = booking(AYU, 2, "driverOption", 2, "driverId", "Made");
        int before = balance(partnerId);
        checkIn(approved(booking, AYU));
        idleUntil(() -> status(booking) == 5);
        follow(IncomingBookingOnGoingActivity.class);
        // The partner gains bookingAmount minus rentalioAmount minus adminFee: 1845000 - 40000 -
        // 5000 = 1800000, the partnerAmount that booking() posts.
        assertEquals(before + 1845000 - 40000 - 5000, balance(partnerId));
    }

    @Test
    public void optionsOfAnOnGoingBookingCarryTheBooking() throws IOException {
        // The toolbar's second right logo opens the options screen. Its cancel entry must pass the
        // same booking on to the cancel-reason screen.
        BookingResponse booking = booking(AYU, 5);
        IncomingBookingOnGoingActivity onGoing = start(IncomingBookingOnGoingActivity.class,
                opened(IncomingBookingOnGoingActivity.class, booking, AYU));
        click(onGoing, R.id.mitra_toolbar_top_right_logo_2);
        IncomingOptionsActivity options = follow(IncomingOptionsActivity.class);
        click(options, R.id.options_ll_cancel_booking);
        IncomingBookingCancelReasonActivity cancel = follow(IncomingBookingCancelReasonActivity.class);
        assertEquals(booking.getBookingNo(),
                ((BookingResponse) cancel.getIntent().getSerializableExtra("INCOMING_MODEL_BOOKING")).getBookingNo());
    }

    @Test
    public void tappingTheLoadingRowUnderAFullPageOpensNothing() throws IOException {
        // Nine status-1 bookings are the only incoming ones of this partner, who is registered
        // fresh for the test. A count of 10 therefore means one extra row at position 9 after the
        // nine bookings.
        for (int i = 0; i < 9; i++) booking(AYU, 1);
        MitraHomeActivity shell = start(MitraHomeActivity.class, new Intent(context, MitraHomeActivity.class));
        RecyclerView list = shell.findViewById(R.id.mitra_rcv_incoming_booking);
        idleUntil(() -> list.getAdapter().getItemCount() == 10);
        // findViewByPosition returns null for rows not laid out yet, so the list is scrolled and
        // the test waits until row 9 exists before tapping it.
        list.scrollToPosition(9);
        idleUntil(() -> list.getLayoutManager().findViewByPosition(9) != null);
        // A real touch sequence is needed because the list reacts through an item-touch listener,
        // which performClick would bypass.
        tap(list, list.getLayoutManager().findViewByPosition(9));
        assertNull(shadowOf(shell).getNextStartedActivity());
    }

    @Test
    public void chatFromAnOnGoingBookingIsWithTheCustomer() throws IOException {
        IncomingBookingOnGoingActivity onGoing = start(IncomingBookingOnGoingActivity.class,
                opened(IncomingBookingOnGoingActivity.class, booking(AYU, 5), AYU));
        click(onGoing, R.id.btn_chat_customer_incoming);
        // The chat screen must be opened with the seed display name of AYU as the chat partner.
        assertEquals("Ayu Lestari", shadowOf(onGoing).getNextStartedActivity().getStringExtra("CHAT_PARTNER_NAME"));
    }

    /**
     * A general booking of a Honda Vario (a scooter: no vehicle of the seed offers it with a
     * driver, two without) for Ayu, from the 20th to the given return date.
     */
    private BookingResponse scooter(int status, String back) throws IOException {
        // The pick-up keeps the year and month of the return ("yyyy-MM-") and sets day 20 at
        // 09:00. With a return on the 28th, "yyyy-MM-28T09:00:00.000Z" gives a pick-up of
        // "yyyy-MM-20T09:00:00.000Z", eight days earlier.
        return booking(AYU, status, "brandCode", "HND-VRO", "brandName", "Vario", "brandType", "SCOOTER",
                "brandProduct", "Honda", "transmission", 2, "pickupDate", back.substring(0, 8) + "20T09:00:00.000Z",
                "returnDate", back);
    }

    /** Ayu's open booking that another vehicle took over from this one, or null. */
    private BookingResponse handedOn(BookingResponse booking, String back) throws IOException {
        // Reads up to 100 of AYU's bookings with status "1". A null body would throw in the loop
        // below.
        List<BookingResponse> open = api.getBookingByCustomerIdArrAndOneOrAnyBookingStatusLimit(bearer, AYU, "1", 0, 100).execute().body();
        BookingResponse handedOn = null;
        for (BookingResponse b : open) {
            // A booking counts as handed on when it has the same return date but another booking
            // number. If several match, the last one in the list wins.
            if (back.equals(b.getReturnDate()) && !booking.getBookingNo().equals(b.getBookingNo())) handedOn = b;
        }
        return handedOn;
    }

    @Test
    public void refusingAGeneralBookingWithoutADriverHandsItToAnotherPartner() throws IOException {
        // A return day 28 placed 700 to 800 days out, at a random point, makes it unlikely that
        // any other booking of AYU shares this return date. That keeps handedOn from picking up a
        // stranger.
        String back = date(700 + Math.random() * 100).substring(0, 8) + "28T09:00:00.000Z";
        BookingResponse booking = scooter(1, back);
        int before = balance(AYU);
        // Status 1 with the "PRE-APPROVED" extra gives the screen its refuse button. Refusing and
        // confirming must write status 3 and finish the screen.
        IncomingBookingApprovedActivity screen = start(IncomingBookingApprovedActivity.class,
                opened(IncomingBookingApprovedActivity.class, booking, AYU).putExtra("INCOMING_STATUS", "PRE-APPROVED"));
        click(screen, R.id.incoming_booking_bt_refuse_order);
        answer(R.id.dialog_confirm_acc_order);
        idleUntil(() -> status(booking) == 3);
        idleUntil(screen::isFinishing);

        BookingResponse handedOn = handedOn(booking, back);
        assertNotNull("the booking was handed to another vehicle", handedOn);
        assertEquals("HND-VRO", handedOn.getBrandCode());
        // The new booking keeps the scooter's brand code but belongs to another partner. AYU's
        // balance stays as it was.
        assertNotEquals(partnerId, handedOn.getPartnerId());
        assertEquals(before, balance(AYU));
        // The customer's chat list is keyed by the new booking number. Its last message must carry
        // the hand-on notice.
        Map<?, ?> note = (Map<?, ?>) firebase("Users/" + AYU + "/ListChat/CUSTOMER/" + handedOn.getBookingNo());
        assertEquals("The owner could not take your booking, so another vehicle was found for it. Your booking goes on.",
                note.get("chatLast"));
    }

    @Test
    public void cancellingAGeneralBookingWithoutADriverHandsItToAnotherPartner() throws IOException {
        // The 900 to 1000 day window does not overlap the refusal test's 700 to 800 days, so the
        // two tests' return dates cannot match each other.
        String back = date(900 + Math.random() * 100).substring(0, 8) + "28T09:00:00.000Z";
        BookingResponse booking = scooter(2, back);
        int before = balance(AYU);
        IncomingBookingCancelReasonActivity cancel = start(IncomingBookingCancelReasonActivity.class,
                opened(IncomingBookingCancelReasonActivity.class, booking, AYU));
        // A preset reason (the first button) needs no typed text before confirming.
        click(cancel, R.id.incoming_booking_cencel_reason_btn1);
        click(cancel, R.id.bt_cancel_reason);
        answer(R.id.dialog_confirm_acc_order);
        idleUntil(() -> status(booking) == 4);
        idleUntil(cancel::isFinishing);

        BookingResponse handedOn = handedOn(booking, back);
        assertNotNull("the booking was handed to another vehicle", handedOn);
        assertEquals("HND-VRO", handedOn.getBrandCode());
        assertEquals(before, balance(AYU));
    }

    @Test
    public void aCancelledBookingShowsWhetherADriverWasBooked() throws IOException {
        // The default driverOption 1 must read "No" on the cancelled-booking detail, and option 2
        // with a driver must read "Yes".
        IncomingBookingCancelActivity without = start(IncomingBookingCancelActivity.class,
                opened(IncomingBookingCancelActivity.class, booking(AYU, 4), AYU));
        assertEquals("No", text(without, R.id.tv_master_incoming_booking_detail_driver_option));
        IncomingBookingCancelActivity with = start(IncomingBookingCancelActivity.class,
                opened(IncomingBookingCancelActivity.class, booking(AYU, 4, "driverOption", 2, "driverId", "Made"), AYU));
        assertEquals("Yes", text(with, R.id.tv_master_incoming_booking_detail_driver_option));
    }

    @Test
    public void ratingWithoutAReviewAsksForOne() throws IOException {
        // A star rating without review text must set the field error and leave status 15 unchanged
        // after 300 ms of idling.
        BookingResponse booking = booking(AYU, 15);
        IncomingBookingRatingActivity rating = start(IncomingBookingRatingActivity.class,
                opened(IncomingBookingRatingActivity.class, booking, AYU));
        ((RatingBar) rating.findViewById(R.id.ratbar_rating_customer_rating)).setRating(5);
        click(rating, R.id.bt_rating_submit);
        assertEquals("Input Your Review !", ((EditText) rating.findViewById(R.id.et_rating_review_data)).getError().toString());
        idleFor(300);
        assertEquals(15, stored(booking).getBookingStatus());
    }

    @Test
    public void ratingAfterTheCustomerReviewedCompletesTheBooking() throws IOException {
        start(MitraHomeActivity.class, new Intent(context, MitraHomeActivity.class));
        // The customer's review is posted first, keyed "<bookingNo>_<customerId>" with type 1, the
        // partner as rated user and AYU as reviewer. The partner's rating must then move status 16
        // to 6.
        BookingResponse booking = booking(AYU, 16);
        ReviewRequest customerReview = new ReviewRequest();
        customerReview.setReviewInitial(booking.getBookingNo() + "_" + AYU);
        customerReview.setTypeId(1);
        customerReview.setUserId(partnerId);
        customerReview.setReviewerId(AYU);
        customerReview.setRatingStar(5);
        customerReview.setContentDesc("Great");
        api.addReviewBooking(bearer, customerReview).execute();
        IncomingBookingRatingActivity rating = start(IncomingBookingRatingActivity.class,
                opened(IncomingBookingRatingActivity.class, booking, AYU));
        ((RatingBar) rating.findViewById(R.id.ratbar_rating_customer_rating)).setRating(5);
        ((EditText) rating.findViewById(R.id.et_rating_review_data)).setText("Friendly");
        click(rating, R.id.bt_rating_submit);
        idleUntil(() -> status(booking) == 6);
    }

    @Test
    @Config(qualifiers = "in-rID")
    public void ratingOnAnIndonesianDeviceAveragesTheCustomersRating() throws IOException {
        // Indonesian writes 4.7 as "4,7"; the rounded ratings must still read back as numbers
        start(MitraHomeActivity.class, new Intent(context, MitraHomeActivity.class));
        BookingResponse booking = booking(AYU, 15);
        // The expected new rating is the mean of the old rating and the 4 given here. For example,
        // an old rating of 4.4 gives (4.4 + 4) / 2 = 4.2, checked to within 0.01.
        double before = member(AYU).getRating();
        IncomingBookingRatingActivity rating = start(IncomingBookingRatingActivity.class,
                opened(IncomingBookingRatingActivity.class, booking, AYU));
        // Half a second of idling lets the screen's startup requests finish before the rating and
        // review are entered.
        idleFor(500);
        ((RatingBar) rating.findViewById(R.id.ratbar_rating_customer_rating)).setRating(4);
        ((EditText) rating.findViewById(R.id.et_rating_review_data)).setText("Ramah");
        click(rating, R.id.bt_rating_submit);
        // Without a customer review, status 15 moves to 17, not 6 as in the test above.
        idleUntil(() -> status(booking) == 17);
        assertEquals((before + 4) / 2, member(AYU).getRating(), 0.01);
    }
}
