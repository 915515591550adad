/*
 * Drives the driver's booking detail screen through each state it can show, starting from rows of
 * the incoming list on the driver home. detail(position) clicks a row and hands back the detail
 * screen it opened. The first test pins the row order: 0 is approved, 2 is on going and 3 awaits a
 * rating, while the test named for the driver's service uses row 1. Flows pass from screen to
 * screen by clicking a button and taking the screen that click started. photograph() stands in for
 * the camera by answering its start-for-result with the URI of an empty temp file. One test also
 * writes a booking's status through the API and reads it back.
 */
package id.co.dalrania.www.rentalio.ui.driver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;

import android.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;

import id.co.dalrania.www.rentalio.R;
import id.co.dalrania.www.rentalio.model.booking.direct.BookingResponse;
import id.co.dalrania.www.rentalio.services.api.helper.UtilsApi;
import id.co.dalrania.www.rentalio.services.api.preference.Preference;
import id.co.dalrania.www.rentalio.ui.camera.CameraActivity;
import id.co.dalrania.www.rentalio.ui.driver.incoming.DriverIncomingBookingCancelReasonActivity;
import id.co.dalrania.www.rentalio.ui.driver.incoming.DriverIncomingBookingDetailActivity;
import id.co.dalrania.www.rentalio.ui.driver.incoming.DriverIncomingBookingInformationActivity;
import id.co.dalrania.www.rentalio.ui.driver.incoming.DriverIncomingBookingReturnVehicleCheckDoneActivity;
import id.co.dalrania.www.rentalio.ui.driver.incoming.DriverIncomingCustomerProfileActivity;
import id.co.dalrania.www.rentalio.ui.driver.incoming.DriverIncomingDeliverVehicleActivity;
import id.co.dalrania.www.rentalio.ui.driver.incoming.DriverIncomingIdVerificationActivity;
import id.co.dalrania.www.rentalio.ui.driver.incoming.DriverIncomingOptionsActivity;
import id.co.dalrania.www.rentalio.ui.driver.incoming.DriverIncomingPaymentDetailsActivity;
import id.co.dalrania.www.rentalio.ui.driver.incoming.DriverIncomingReportActivity;
import id.co.dalrania.www.rentalio.ui.driver.incoming.DriverIncomingVehicleConditionActivity;
import id.co.dalrania.www.rentalio.ui.reservation.ReservationAllReviewActivity;

/**
 * The driver's bookings, from the incoming list through the detail screen's states: hand-over,
 * return, payment, rating, the customer, cancel, report.
 */
public class DriverBookingJobsTest extends DriverTestBase {

    /** The booking detail as the incoming list's row at this position opens it. */
    private DriverIncomingBookingDetailActivity detail(int position) {
        // A fresh driver home is built on each call, so each detail(...) call opens the list from
        // the top rather than reusing an earlier screen.
        DriverHomeActivity home = driverHome();
        RecyclerView list = home.findViewById(R.id.mitra_rcv_incoming_booking);
        // The click goes to the container view inside the row, not to the row's root view.
        click(row(list, position).findViewById(R.id.incoming_booking_container_item));
        return next(DriverIncomingBookingDetailActivity.class);
    }

    private static String title(Activity screen) {
        // Every driver screen here shows its state or step in this toolbar title, which is why
        // most checks read it.
        return text(screen, R.id.title_toolbar_mitra);
    }

    /** Takes a photo the way the camera screen hands it back. */
    private void photograph(Activity screen, int id) throws Exception {
        // Clicking the image view must start CameraActivity for a result; the next line fails
        // otherwise.
        click(screen, id);
        ShadowActivity.IntentForResult camera = shadowOf(screen).getNextStartedActivityForResult();
        assertEquals(CameraActivity.class.getName(), camera.intent.getComponent().getClassName());
        // The file stays empty, since the screens under test only receive its URI under
        // "photoOneURI", the same extra CameraTest reads from the real camera.
        File photo = File.createTempFile("photo", ".jpg", app.getCacheDir());
        shadowOf(screen).receiveResult(camera.intent, Activity.RESULT_OK,
                new Intent().putExtra("photoOneURI", android.net.Uri.fromFile(photo).toString()));
        // Idling lets the screen handle the delivered result before the caller clicks on.
        idle();
    }

    @Test
    public void aRowOpensTheBookingInItsState() {
        DriverIncomingBookingDetailActivity approved = detail(0);
        // An approved booking shows "Approved" both as the title and as the status label.
        assertEquals("Approved", title(approved));
        assertEquals("Approved", text(approved, R.id.tv_master_incoming_booking_detail_status_booking));
        // The right-hand toolbar icon shows on an approved booking, and the options test opens the
        // options screen through it.
        assertEquals(View.VISIBLE, visibility(approved, R.id.mitra_toolbar_top_right_logo_2));
        assertEquals("On Going Booking", title(detail(2)));
        assertEquals("Rating Booking", title(detail(3)));
    }

    @Test
    public void deliveringAVehicleChecksTheCustomerAndTheVehicleThenStartsTheTrip() throws Exception {
        click(detail(0), R.id.btn_incoming_booking_detail_confirm);
        DriverIncomingBookingInformationActivity steps = next(DriverIncomingBookingInformationActivity.class);
        assertEquals("Deliver Vehicle", title(steps));
        // Hand-over shows kindly_welcome, while the return flow shows kindly_welcome_2 in the same
        // text view.
        assertEquals(app.getString(R.string.kindly_welcome), text(steps, R.id.incoming_booking_information_text_1));
        click(steps, R.id.btn_order_information_i_got_it);

        DriverIncomingIdVerificationActivity id = next(DriverIncomingIdVerificationActivity.class);
        assertEquals("ID Verification", title(id));
        // The ID photo is supplied before continuing, in the same way the camera would hand it
        // back.
        photograph(id, R.id.iv_view_account_camera_ktp);
        click(id, R.id.id_verif_btn_continue);

        DriverIncomingVehicleConditionActivity condition = next(DriverIncomingVehicleConditionActivity.class);
        // The condition screen is told which check it runs through the "CONDITION" extra.
        // Hand-over passes "CHECKIN"; the tests that open it directly use "CHECKOUT".
        assertEquals("CHECKIN", condition.getIntent().getStringExtra("CONDITION"));
        photograph(condition, R.id.iv_view_vehicle_front);
        click(condition, R.id.vehicle_condition_btn_continue);

        DriverIncomingDeliverVehicleActivity delivered = next(DriverIncomingDeliverVehicleActivity.class);
        click(delivered, R.id.deliver_vehicle_btn_continue_fr);
        // Finishing delivery reopens the booking detail, now in the on-going state.
        assertEquals("On Going Booking", title(next(DriverIncomingBookingDetailActivity.class)));
    }

    @Test
    public void aBookingWithTheDriversServiceStartsInPlace() {
        DriverIncomingBookingDetailActivity withDriver = detail(1);
        // With the driver's service, confirming skips the delivery steps. The same screen switches
        // to "On Going Booking", and the null from getNextStartedActivity shows that nothing new
        // was started.
        click(withDriver, R.id.btn_incoming_booking_detail_confirm);
        assertEquals("On Going Booking", title(withDriver));
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void takingAVehicleBackChecksItAndAsksForARating() {
        click(detail(2), R.id.btn_incoming_booking_detail_confirm);
        DriverIncomingBookingInformationActivity steps = next(DriverIncomingBookingInformationActivity.class);
        assertEquals("Return Vehicle", title(steps));
        assertEquals(app.getString(R.string.kindly_welcome_2), text(steps, R.id.incoming_booking_information_text_1));
        click(steps, R.id.btn_order_information_i_got_it);

        DriverIncomingVehicleConditionActivity condition = next(DriverIncomingVehicleConditionActivity.class);
        // On the return path the condition screen hides the included circle header that the
        // hand-over path uses.
        assertEquals(View.GONE, visibility(condition, R.id.include_circle_top));
        // Only the front and back sides are ticked before continuing.
        for (int side : new int[]{R.id.vehicle_condition_rb_front, R.id.vehicle_condition_rb_back}) {
            click(condition, side);
        }
        click(condition, R.id.vehicle_condition_btn_continue);

        DriverIncomingBookingReturnVehicleCheckDoneActivity done = next(DriverIncomingBookingReturnVehicleCheckDoneActivity.class);
        assertEquals("Return Vehicle", title(done));
        click(done, R.id.vehicle_check_done_button);
        // Confirming the finished return check leads to the detail screen in the rating state.
        assertEquals("Rating Booking", title(next(DriverIncomingBookingDetailActivity.class)));
    }

    @Test
    public void tickingASideHidesItsCaptionUntilUnticked() {
        // The screen is opened directly with "CHECKOUT" and no booking extra, just to exercise the
        // tick boxes.
        Intent checkout = new Intent(app, DriverIncomingVehicleConditionActivity.class).putExtra("CONDITION", "CHECKOUT");
        DriverIncomingVehicleConditionActivity condition = open(DriverIncomingVehicleConditionActivity.class, checkout);
        click(condition, R.id.vehicle_condition_rb_left);
        assertTrue(((RadioButton) condition.findViewById(R.id.vehicle_condition_rb_left)).isChecked());
        assertEquals(View.GONE, visibility(condition, R.id.vehicle_condition_tv_left));
        // A plain RadioButton stays checked when clicked again, so the untick on this second click
        // comes from the screen's own handling, which also shows the caption again.
        click(condition, R.id.vehicle_condition_rb_left);
        assertEquals(false, ((RadioButton) condition.findViewById(R.id.vehicle_condition_rb_left)).isChecked());
        assertEquals(View.VISIBLE, visibility(condition, R.id.vehicle_condition_tv_left));
    }

    @Test
    public void anOvertimeReturnIsUpdatedAndGoesToThePayment() throws Exception {
        // The API calls need the stored token with a "Bearer " prefix.
        String bearer = "Bearer " + Preference.getToken(app);
        BookingResponse overtime = UtilsApi.getApiServices().getBookingsByBookingNo(bearer, "RB2403010001").execute().body();
        // Only the local copy is set to status 12 before it is passed to the screen. The server's
        // value is checked afterwards.
        overtime.setBookingStatus(12);
        Intent checkout = new Intent(app, DriverIncomingVehicleConditionActivity.class)
                .putExtra("CONDITION", "CHECKOUT").putExtra("INCOMING_MODEL_BOOKING", overtime);
        DriverIncomingVehicleConditionActivity condition = open(DriverIncomingVehicleConditionActivity.class, checkout);
        click(condition, R.id.vehicle_condition_btn_continue);
        // The payment screen is started only after some pending work, so the test idles until a
        // start is queued. peek leaves that start in place for next() to take.
        idleUntil(() -> shadowOf(app).peekNextStartedActivity() != null);
        DriverIncomingPaymentDetailsActivity payment = next(DriverIncomingPaymentDetailsActivity.class);
        assertEquals("UNPAID", payment.getIntent().getStringExtra("PAYMENT_STATUS"));
        // Reading the booking back through the API shows that continuing moved its stored status
        // from the 12 handed in to 14.
        assertEquals(14, UtilsApi.getApiServices().getBookingsByBookingNo(bearer, "RB2403010001").execute().body().getBookingStatus());
    }

    @Test
    public void anOnGoingBookingIsPaidInCash() {
        // For an on-going booking (row 2), the payment status opens the payment screen as
        // "UNPAID", showing the unpaid block and the cash button.
        click(detail(2), R.id.payment_status_detail);
        DriverIncomingPaymentDetailsActivity payment = next(DriverIncomingPaymentDetailsActivity.class);
        assertEquals("UNPAID", payment.getIntent().getStringExtra("PAYMENT_STATUS"));
        assertEquals(View.VISIBLE, visibility(payment, R.id.payment_details_status_unpaid));
        // Paying in cash moves the booking to the rating state.
        click(payment, R.id.btn_payment_details_btn_pay_by_cash);
        assertEquals("Rating Booking", title(next(DriverIncomingBookingDetailActivity.class)));

        // any other state shows the booking paid
        click(detail(0), R.id.payment_status_detail);
        DriverIncomingPaymentDetailsActivity paid = next(DriverIncomingPaymentDetailsActivity.class);
        assertEquals("PAID", text(paid, R.id.tv_payment_details_status_paid_status));
        assertEquals(View.GONE, visibility(paid, R.id.btn_payment_details_btn_pay_by_cash));
    }

    @Test
    public void ratingTheCustomerNeedsAReviewOfThirtyCharacters() {
        DriverIncomingBookingDetailActivity rating = detail(3);
        // Picking the first choice marks it by turning its label white.
        click(rating, R.id.ll_kecewa_satu);
        assertEquals(app.getResources().getColor(R.color.colorPrimaryWhite),
                ((android.widget.TextView) rating.findViewById(R.id.tv_kecewa_satu)).getCurrentTextColor());
        EditText review = rating.findViewById(R.id.et_rating_review_data);
        // "Too short" is 9 characters, under the thirty the test requires, so submitting shows the
        // warning and the screen stays in the rating state.
        review.setText("Too short");
        click(rating, R.id.bt_rating_submit);
        assertEquals(View.VISIBLE, visibility(rating, R.id.tv_rating_review_warning));
        assertEquals("Rating Booking", title(rating));

        // This review is 42 characters long, so submitting succeeds. The same screen turns to
        // "Completed Booking" and shows the customer's rating block.
        review.setText("Friendly customer, returned the car clean.");
        click(rating, R.id.bt_rating_submit);
        assertEquals("Completed Booking", title(rating));
        assertEquals(View.VISIBLE, visibility(rating, R.id.customer_profile_rating_container));
    }

    @Test
    public void theCustomersProfileShowsReviewsAndLeadsToAllOfThem() {
        click(detail(0), R.id.customer_profile_container);
        DriverIncomingCustomerProfileActivity profile = next(DriverIncomingCustomerProfileActivity.class);
        assertEquals("Customer Profile", title(profile));
        // a preview of the six reviews
        assertEquals(3, ((RecyclerView) profile.findViewById(R.id.owner_profile_rcv_review_customer_list)).getAdapter().getItemCount());
        click(profile, R.id.customer_profile_view_all);
        assertEquals("All Reviews", title(next(ReservationAllReviewActivity.class)));
    }

    @Test
    public void theOptionsCancelWithAReasonOrReportTheBooking() {
        // The options screen opens from the right-hand toolbar icon of an approved booking.
        click(detail(0), R.id.mitra_toolbar_top_right_logo_2);
        DriverIncomingOptionsActivity options = next(DriverIncomingOptionsActivity.class);
        assertEquals("Options", title(options));
        // calling the customer has nothing behind it yet
        click(options, R.id.options_ll_call_customer);
        assertNull(shadowOf(app).getNextStartedActivity());

        click(options, R.id.options_ll_cancel_booking);
        DriverIncomingBookingCancelReasonActivity cancel = next(DriverIncomingBookingCancelReasonActivity.class);
        // The custom reason input starts hidden and shows only while btn5 is chosen. Picking btn1
        // afterwards hides it again.
        assertEquals(View.GONE, visibility(cancel, R.id.ll_reason_custom_container));
        click(cancel, R.id.btn5);
        assertEquals(View.VISIBLE, visibility(cancel, R.id.ll_reason_custom_container));
        click(cancel, R.id.btn1);
        assertEquals(View.GONE, visibility(cancel, R.id.ll_reason_custom_container));
        click(cancel, R.id.bt_cancel_reason);
        // Submitting the reason opens a confirmation dialog, found as the latest dialog the shadow
        // recorded.
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(confirm.isShowing());
        // The confirm button inside the dialog closes it.
        click(confirm.findViewById(R.id.dialog_confirm_acc_order));
        assertTrue(!confirm.isShowing());

        // The report entry is clicked on the same options screen that began the cancel.
        click(options, R.id.options_ll_report_booking);
        DriverIncomingReportActivity report = next(DriverIncomingReportActivity.class);
        // Picking the second report choice turns its label white, just as the rating choices do.
        click(report, R.id.ll_kecewa_dua);
        assertEquals(app.getResources().getColor(R.color.colorPrimaryWhite),
                ((android.widget.TextView) report.findViewById(R.id.tv_kecewa_dua)).getCurrentTextColor());
    }
}
