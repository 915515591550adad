/*
 * Runs the partner's side of a booking under Robolectric. Most tests seed bookings, images,
 * reviews or chat rows through the API client and the realtime-database helpers they inherit. Each
 * then starts one screen with the extras that screen reads, and clicks, taps or feeds activity
 * results until the stored status, balances, reviews or started intents match. Later screens are
 * mostly reached by following the intent the previous screen started, so each step needs the
 * earlier screen to have launched the next. The row and shows helpers find list rows by the text
 * they display, and pushedTo searches LocalBackend's log for a push line.
 */
package id.co.dalrania.www.rentalio.ui.mitra.incoming;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.theartofdev.edmodo.cropper.CropImage;
import com.theartofdev.edmodo.cropper.CropImageActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Proxy;
import java.util.List;
import java.util.Map;

import id.co.dalrania.www.rentalio.R;
import id.co.dalrania.www.rentalio.model.booking.direct.BookingResponse;
import id.co.dalrania.www.rentalio.model.image.ImageRequest;
import id.co.dalrania.www.rentalio.model.member.MemberResponse;
import id.co.dalrania.www.rentalio.model.rating.ReviewRequest;
import id.co.dalrania.www.rentalio.model.rating.ReviewResponse;
import id.co.dalrania.www.rentalio.model.reservation.LastChat;
import id.co.dalrania.www.rentalio.services.api.helper.ApiService;
import id.co.dalrania.www.rentalio.services.api.helper.UtilsApi;
import id.co.dalrania.www.rentalio.ui.mitra.MitraHomeActivity;
import id.co.dalrania.www.rentalio.ui.reservation.LiveChat;
import id.co.dalrania.www.rentalio.ui.reservation.ReservationAllReviewActivity;
import stub.backend.LocalBackend;

/** The partner's bookings, from the incoming list to the closed booking. */
public class PartnerBookingJobsTest extends PartnerBookingTestBase {

    /**
     * Starts the partner home activity. Several tests call this only so the home screen exists
     * before they open another screen, and ignore the result.
     */
    private MitraHomeActivity shell() {
        return start(MitraHomeActivity.class, new Intent(context, MitraHomeActivity.class));
    }

    /** The rows of the list that show this text, once they show it. */
    private static View row(RecyclerView list, String shown) {
        // A one-element array lets the lambda given to idleUntil record the match, because
        // captured locals must be effectively final.
        View[] found = new View[1];
        idleUntil(() -> {
            // Only the list's attached children are scanned, so a row outside the laid-out range
            // is never found. If several rows show the text, the last one wins, because the loop
            // keeps overwriting.
            for (int i = 0; i < list.getChildCount(); i++) {
                if (shows(list.getChildAt(i), shown)) found[0] = list.getChildAt(i);
            }
            // idleUntil gets false until a matching row exists, so a list whose adapter fills
            // later is still found.
            return found[0] != null;
        });
        return found[0];
    }

    /**
     * Depth-first search of the view tree for a TextView whose whole text equals the string. A
     * partial match does not count, so "Ayu" would not match a view showing "Ayu Lestari".
     */
    private static boolean shows(View view, String shown) {
        if (view instanceof TextView && ((TextView) view).getText().toString().equals(shown)) return true;
        // Any ViewGroup is searched recursively. A TextView is not a ViewGroup, so at most one of
        // the two branches applies to a view.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (shows(((ViewGroup) view).getChildAt(i), shown)) return true;
            }
        }
        return false;
    }

    @Test
    public void incomingListShowsOpenBookingsAndOpensTheTappedOne() throws IOException {
        // Two bookings of the same customer are seeded, with statuses 1 and 6. The list must show
        // one row, labelled Pre-Approved, and tapping it must open the status-1 booking.
        BookingResponse open = booking(AYU, 1);
        booking(AYU, 6);
        // The controller is built directly so the activity can later be paused, stopped and
        // resumed to drive a reload of the list.
        ActivityController<MitraHomeActivity> home = Robolectric.buildActivity(MitraHomeActivity.class).setup();
        MitraHomeActivity shell = home.get();
        RecyclerView list = shell.findViewById(R.id.mitra_rcv_incoming_booking);
        View row = row(list, "Ayu Lestari");
        // A count of 1 with two seeded bookings shows the status-6 booking is not listed here.
        assertEquals(1, list.getAdapter().getItemCount());
        assertTrue(shows(row, "Volkswagen Kombi"));
        assertTrue(shows(row, "Pre-Approved"));

        // The tap must start the approved screen with the status string and the serialized
        // booking, under the keys that screen reads.
        tap(list, row);
        Intent next = shadowOf(shell).getNextStartedActivity();
        assertEquals(IncomingBookingApprovedActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("PRE-APPROVED", next.getStringExtra("INCOMING_STATUS"));
        assertEquals(open.getBookingNo(), ((BookingResponse) next.getSerializableExtra("INCOMING_MODEL_BOOKING")).getBookingNo());
        // Null here proves the tap started exactly one activity.
        assertNull(shadowOf(shell).getNextStartedActivity());

        // back on the list, which reloads: a tap as soon as the row is back, and one once its customer is in
        home.pause().stop().restart().start().resume();
        // The old row reference is tapped as soon as the count is back. The first intent taken
        // afterwards must already carry the customer, so an early tap has to either wait or start
        // nothing.
        idleUntil(() -> list.getAdapter().getItemCount() == 1);
        tap(list, row);
        idleFor(500);
        tap(list, row(list, "Ayu Lestari"));
        Intent again = shadowOf(shell).getNextStartedActivity();
        assertEquals(open.getBookingNo(), ((BookingResponse) again.getSerializableExtra("INCOMING_MODEL_BOOKING")).getBookingNo());
        assertEquals(AYU, ((MemberResponse) again.getSerializableExtra("INCOMING_MODEL_CUSTOMER")).getMemberId());
    }

    @Test
    public void retryOnTheIncomingListsFailedPageLoadsThatPage() throws IOException {
        // Eleven open bookings make the incoming list need a second page.
        for (int i = 0; i < 11; i++) booking(AYU, 1);
        RecyclerView list = shell().findViewById(R.id.mitra_rcv_incoming_booking);
        // a full first page of nine, then the loading row
        idleUntil(() -> list.getAdapter().getItemCount() == 10);
        // Position 9 is the loading row after the nine booking rows at indexes 0 to 8.
        retryAFailedNextPage(list, 9);
        // the other two bookings take the loading row's place
        idleUntil(() -> list.getAdapter().getItemCount() == 11);
    }

    @Test
    public void acceptingStoresApprovedAndPushesTheCustomer() throws IOException {
        // Ayu's device token is written first. pushedTo later matches this exact token string.
        write("Users/" + AYU + "/token", "token-ayu");
        BookingResponse booking = booking(AYU, 1);
        IncomingBookingApprovedActivity screen = start(IncomingBookingApprovedActivity.class,
                opened(IncomingBookingApprovedActivity.class, booking, AYU).putExtra("INCOMING_STATUS", "PRE-APPROVED"));
        // Before acceptance the accept button shows and the confirm button does not. The
        // assertions after the click check that the two swap.
        assertTrue(screen.findViewById(R.id.incoming_booking_bt_acc_order).isShown());
        assertFalse(screen.findViewById(R.id.btn_incoming_booking_detail_confirm).isShown());

        click(screen, R.id.incoming_booking_bt_acc_order);
        // The accept click only opens a confirmation dialog. Nothing is stored until answer
        // confirms the dialog with this id.
        answer(R.id.dialog_confirm_acc_order);
        // The stored status is polled until it reads 2. Only then must the label read Approved and
        // the buttons have swapped.
        idleUntil(() -> status(booking) == 2);
        assertEquals("Approved", text(screen, R.id.tv_master_incoming_booking_detail_status_booking));
        assertFalse(screen.findViewById(R.id.incoming_booking_bt_acc_order).isShown());
        assertTrue(screen.findViewById(R.id.btn_incoming_booking_detail_confirm).isShown());
        // The push is polled on its own, because the test has nothing that orders it against the
        // status update.
        idleUntil(() -> pushedTo("token-ayu", screen.getString(R.string.push_notif_booking_approved)));
    }

    @Test
    public void refusingADirectBookingRejectsItAndRefundsTheCustomer() throws IOException {
        BookingResponse booking = booking(AYU, 1);
        // Ayu's balance is read before the refusal, so the refund can be checked as a difference:
        // before plus 1845000.
        int before = balance(AYU);
        IncomingBookingApprovedActivity screen = start(IncomingBookingApprovedActivity.class,
                opened(IncomingBookingApprovedActivity.class, booking, AYU).putExtra("INCOMING_STATUS", "PRE-APPROVED"));

        // Refusing uses the same confirmation dialog id as accepting.
        click(screen, R.id.incoming_booking_bt_refuse_order);
        answer(R.id.dialog_confirm_acc_order);
        // The screen finishing marks the end of the refusal, so the status and balance are read
        // only after it.
        idleUntil(screen::isFinishing);
        assertEquals(3, status(booking));
        assertEquals(before + 1845000, balance(AYU));
        // The customer's chat-list entry for this booking number must hold the cancellation notice
        // as its last message.
        Map<?, ?> note = (Map<?, ?>) firebase("Users/" + AYU + "/ListChat/CUSTOMER/" + booking.getBookingNo());
        assertEquals(screen.getString(R.string.notif_booking_cancel_not_found), note.get("chatLast"));
    }

    @Test
    public void checkInWithFivePhotosHandsTheVehicleOver() throws IOException {
        BookingResponse booking = booking(AYU, 2);
        // The partner's balance before check-in. After handover it must reach before + 1845000 -
        // 40000 - 5000.
        int before = balance(partnerId);
        IncomingBookingApprovedActivity approved = start(IncomingBookingApprovedActivity.class,
                opened(IncomingBookingApprovedActivity.class, booking, AYU).putExtra("INCOMING_STATUS", "APPROVED"));
        checkIn(approved);
        // peekNextStartedActivity leaves the intent in place, so follow can still take it on the
        // next line.
        idleUntil(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);

        IncomingVehicleConditionActivity condition = follow(IncomingVehicleConditionActivity.class);
        // All five sides get a photo, each through its own pick and crop round, before continue is
        // pressed.
        for (int id : new int[]{R.id.iv_view_vehicle_front, R.id.iv_view_vehicle_back, R.id.iv_view_vehicle_left,
                R.id.iv_view_vehicle_right, R.id.iv_view_vehicle_vehicle_with_customer}) {
            photo(condition, id);
        }
        click(condition, R.id.vehicle_condition_btn_continue);
        idleUntil(() -> status(booking) == 5);
        idleUntil(() -> balanceNow(partnerId) == before + 1845000 - 40000 - 5000);
        // An image must now exist on the server under this booking number, plate number and code.
        assertNotNull(api.getImageIdMemberProfile(bearer, booking.getBookingNo(), booking.getPlatNo(), "CDBFVHSF").execute().body());

        IncomingBookingOnGoingActivity onGoing = follow(IncomingBookingOnGoingActivity.class);
        // The on-going screen shows its delivery dialog under its own class name as the fragment
        // tag.
        DialogFragment delivered = (DialogFragment) onGoing.getSupportFragmentManager().findFragmentByTag("IncomingBookingOnGoingActivity");
        assertTrue(delivered instanceof IncomingDeliverVehicleFragment);
        click(delivered.getView().findViewById(R.id.deliver_vehicle_btn_continue_fr));
        // Any of the three states counts as dismissed: removal pending, no dialog, or a dialog no
        // longer showing.
        assertTrue(delivered.isRemoving() || delivered.getDialog() == null || !delivered.getDialog().isShowing());
    }

    /** Picks a photo from the gallery for one side of the vehicle and crops it, as the partner does; the cropped photo's Uri. */
    private Uri photo(IncomingVehicleConditionActivity screen, int id) throws IOException {
        // A real 40x40 JPEG goes into the cache dir. The file is named by the view id, so each
        // side gets its own file.
        File file = new File(context.getCacheDir(), "vehicle" + id + ".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        click(screen, id);
        // Clicking the side opens an AlertDialog list. Item 0 is chosen, which leads to the pick
        // request read next.
        ListView choices = ((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        choices.performItemClick(null, 0, 0);
        idle();
        ShadowActivity shadow = shadowOf(screen);
        ShadowActivity.IntentForResult pick = shadow.getNextStartedActivityForResult();
        // The pick is answered with RESULT_OK and the file Uri. The screen then starts the crop
        // request taken on the next line.
        shadow.receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        ShadowActivity.IntentForResult crop = shadow.getNextStartedActivityForResult();
        // The crop intent is run in a real CropImageActivity so that it produces a genuine result
        // intent.
        CropImageActivity cropper = start(CropImageActivity.class, crop.intent);
        // Clicks the second child of the content root's first child. The test relies on that view
        // making the cropper set its result.
        click(((ViewGroup) ((ViewGroup) cropper.findViewById(android.R.id.content)).getChildAt(0)).getChildAt(1));
        // The cropper's result code and intent are handed back to the condition screen as the
        // answer to its crop request.
        shadow.receiveResult(crop.intent, shadowOf(cropper).getResultCode(), shadowOf(cropper).getResultIntent());
        View view = screen.findViewById(id);
        // An id that is not an ImageView passes at once. An ImageView must first get a drawable.
        idleUntil(() -> !(view instanceof ImageView) || ((ImageView) view).getDrawable() != null);
        // The returned Uri is what the new-photo test compares with the viewer's argument.
        return CropImage.getActivityResult(shadowOf(cropper).getResultIntent()).getUri();
    }

    @Test
    public void customerProfileShowsDocumentsAndReviews() throws IOException {
        ImageRequest ktp = new ImageRequest();
        // The code is the member id twice plus the DCMBID suffix, which is where the profile
        // screen looks for this document.
        ktp.setImageCode(AYU + "_" + AYU + "_DCMBID");
        // the document view's height (80 dp), so the view is given the decoded bitmap itself
        ktp.setPicture(jpegBase64(80));
        ktp.setPictureContentType("image/png");
        api.addImageVehiclePartner(bearer, ktp).execute();
        // The review count is read before the screen opens. The rating label must come to show
        // this number.
        int reviews = api.getAllReviewByUserIdAndTypeId(bearer, AYU, 2).execute().body().size();
        IncomingBookingApprovedActivity approved = start(IncomingBookingApprovedActivity.class,
                opened(IncomingBookingApprovedActivity.class, booking(AYU, 2), AYU).putExtra("INCOMING_STATUS", "APPROVED"));

        click(approved, R.id.customer_profile_container);
        IncomingCustomerProfileActivity profile = follow(IncomingCustomerProfileActivity.class);
        assertEquals("Ayu Lestari", text(profile, R.id.tv_customer_profile_name));
        idleUntil(() -> text(profile, R.id.customer_profile_tv_customer_rating).equals(String.valueOf(reviews)));
        ImageView document = profile.findViewById(R.id.iv_view_account_camera_ktp);
        // The wait needs both at once: the background cleared and a drawable set.
        idleUntil(() -> document.getBackground() == null && document.getDrawable() != null);
        // the photo shown is not the bitmap the screen saves to a file and recycles
        assertFalse(((android.graphics.drawable.BitmapDrawable) document.getDrawable()).getBitmap().isRecycled());

        click(profile, R.id.customer_profile_view_all);
        Intent all = shadowOf(profile).getNextStartedActivity();
        assertEquals(ReservationAllReviewActivity.class.getName(), all.getComponent().getClassName());
        // The review list is opened for the customer, whose id is passed under the key
        // HISTORY_PARTNER_ID.
        assertEquals(AYU, all.getStringExtra("HISTORY_PARTNER_ID"));
    }

    private static String jpegBase64() {
        // A 20-pixel side is used for photos whose size the test does not check.
        return jpegBase64(20);
    }

    private static String jpegBase64(int side) {
        // A blank side-by-side ARGB bitmap is compressed to JPEG at quality 90. Base64.DEFAULT
        // wraps the output with line breaks.
        java.io.ByteArrayOutputStream bytes = new java.io.ByteArrayOutputStream();
        Bitmap.createBitmap(side, side, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, bytes);
        return android.util.Base64.encodeToString(bytes.toByteArray(), android.util.Base64.DEFAULT);
    }

    @Test
    public void takingBackAnOvertimeVehicleChargesTheLateDaysAndLeavesItUnpaid() throws IOException {
        // Pickup five days back and return 2.5 days back make the booking overdue. The stored
        // extend amount is then expected to be three late days at 920000 each.
        BookingResponse booking = booking(AYU, 5, "pickupDate", date(-5), "returnDate", date(-2.5));
        IncomingBookingOnGoingActivity onGoing = start(IncomingBookingOnGoingActivity.class,
                opened(IncomingBookingOnGoingActivity.class, booking, AYU));
        // The overtime icon must already show, from the dates alone, before anything is pressed.
        assertEquals(View.VISIBLE, onGoing.findViewById(R.id.ll_master_incoming_booking_detail_icon_over_time).getVisibility());

        click(onGoing, R.id.btn_incoming_booking_detail_confirm);
        idleUntil(() -> status(booking) == 12);
        BookingResponse overtime = stored(booking);
        assertEquals(3 * 920000, overtime.getExtendAmount());

        IncomingVehicleConditionActivity condition = follow(IncomingVehicleConditionActivity.class);
        // Each side is ticked by its rb view instead of photographed.
        for (int id : new int[]{R.id.vehicle_condition_rb_front, R.id.vehicle_condition_rb_back, R.id.vehicle_condition_rb_left,
                R.id.vehicle_condition_rb_right, R.id.vehicle_condition_rb_vehicle_with_customer}) {
            click(condition, id);
        }
        click(condition, R.id.vehicle_condition_btn_continue);
        idleUntil(() -> status(booking) == 14);
        // The start is read from the application's shadow, which records activity starts made from
        // any activity.
        idleUntil(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(IncomingPaymentDetailsActivity.class.getName(), next.getComponent().getClassName());
        // The payment screen must open in its UNPAID mode.
        assertEquals("UNPAID", next.getStringExtra("PAYMENT_STATUS"));
    }

    @Test
    public void unpaidOvertimeIsPaidInCashAndGoesToRating() throws IOException {
        // Status 14 with an extend amount of 920000, a deposit status of "2" and a deposit of
        // 500000 sets up the unpaid late-return view.
        BookingResponse booking = booking(AYU, 14, "pickupDate", date(-5), "returnDate", date(-2),
                "extendDate", date(0), "extendAmount", 920000, "depositStatus", "2", "depositAmount", 500000);
        IncomingPaymentDetailsActivity payment = start(IncomingPaymentDetailsActivity.class,
                opened(IncomingPaymentDetailsActivity.class, booking, AYU).putExtra("PAYMENT_STATUS", "UNPAID"));
        assertEquals(View.VISIBLE, payment.findViewById(R.id.payment_details_status_unpaid_late_return).getVisibility());
        // The total must be CONVERT_PRICE_TO_IDR of 1800000 + 920000 = 2720000.
        assertEquals(id.co.dalrania.www.rentalio.model.constants.Constant.CONVERT_PRICE_TO_IDR(1800000 + 920000),
                text(payment, R.id.tv_payment_details_total_payment_with_late_return_price));
        // Deposit status "2" must be shown as On The Spot.
        assertEquals("On The Spot", text(payment, R.id.tv_payment_details_deposit_status));

        click(payment, R.id.btn_payment_details_btn_pay_by_cash);
        // Cash payment must move the booking to 15, then finish the screen and start the rating
        // screen.
        idleUntil(() -> status(booking) == 15);
        idleUntil(payment::isFinishing);
        Intent next = shadowOf(payment).getNextStartedActivity();
        assertEquals(IncomingBookingRatingActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void ratingTheCustomerClosesTheBooking() throws IOException {
        shell();
        BookingResponse booking = booking(AYU, 15);
        // Ayu's rating before review. The expected result is 4 if it was 0, and otherwise the
        // average of old and new: 4.5 would become 4.25.
        double ratingBefore = member(AYU).getRating();
        // A partner chat row for this booking is seeded, so its removal when the booking closes
        // can be checked.
        write("Users/" + partnerId + "/ListChat/PARTNER/" + booking.getBookingNo() + "/chatLast", "see you");
        IncomingBookingRatingActivity rating = start(IncomingBookingRatingActivity.class,
                opened(IncomingBookingRatingActivity.class, booking, AYU));
        // Ayu's current rating, and the count of reviews behind it, arrive from the server
        idleUntil(() -> (double) ReflectionHelpers.getField(rating, "getRatingPartner") != 0
                && (int) ReflectionHelpers.getField(rating, "countReviewCustomer") >= 0);

        ((android.widget.RatingBar) rating.findViewById(R.id.ratbar_rating_customer_rating)).setRating(4);
        // Choosing this option is expected to put "Late, " and a blank line ahead of the typed
        // review, as the content assertion below shows.
        click(rating, R.id.ll_kecewa_satu);
        ((TextView) rating.findViewById(R.id.et_rating_review_data)).setText("Brought it back clean");
        click(rating, R.id.bt_rating_submit);
        idleUntil(() -> status(booking) == 17);

        List<ReviewResponse> reviews = api.getAllReviewByUserIdAndTypeId(bearer, AYU, 2).execute().body();
        ReviewResponse review = reviews.get(0);
        // The review's initial joins the booking number and the partner id with an underscore.
        assertEquals(booking.getBookingNo() + "_" + partnerId, review.getReviewInitial());
        assertEquals("Late, \n\nBrought it back clean", review.getContentDesc());
        assertEquals(ratingBefore == 0 ? 4.0 : (ratingBefore + 4) / 2, member(AYU).getRating(), 0.01);
        idleUntil(rating::isFinishing);
        // The partner's chat row for the closed booking must be gone.
        assertNull(firebase("Users/" + partnerId + "/ListChat/PARTNER/" + booking.getBookingNo()));
        assertEquals(IncomingBookingCompletedActivity.class.getName(),
                shadowOf(rating).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void ratingACustomerWithSeveralReviewsAveragesTheNewStarsWithThemAll() throws IOException {
        shell();
        // with the seed's, three reviews of Ayu behind her rating of 4.7
        for (int i = 0; i < 2; i++) {
            ReviewRequest earlier = new ReviewRequest();
            // The initials RB0 and RB1 differ, so the two reviews are stored separately.
            earlier.setReviewInitial("RB" + i + "_" + partnerId);
            earlier.setTypeId(2);
            earlier.setUserId(AYU);
            earlier.setRatingStar(4.7);
            api.addReviewBooking(bearer, earlier).execute();
        }
        BookingResponse booking = booking(AYU, 15);
        IncomingBookingRatingActivity rating = start(IncomingBookingRatingActivity.class,
                opened(IncomingBookingRatingActivity.class, booking, AYU));
        // The private field is read by reflection. A value of 0 or more is taken to mean the count
        // has arrived.
        idleUntil(() -> (int) ReflectionHelpers.getField(rating, "countReviewCustomer") >= 0);
        ((android.widget.RatingBar) rating.findViewById(R.id.ratbar_rating_customer_rating)).setRating(2);
        ((TextView) rating.findViewById(R.id.et_rating_review_data)).setText("Returned it late");
        click(rating, R.id.bt_rating_submit);
        idleUntil(() -> status(booking) == 17);
        // Three reviews at 4.7 plus the new 2 stars: (14.1 + 2) / 4 = 4.025.
        assertEquals((4.7 * 3 + 2) / 4, member(AYU).getRating(), 0.01);
    }

    @Test
    public void cancellingWithAReasonStoresItAndRefundsTheCustomer() throws IOException {
        shell();
        BookingResponse booking = booking(AYU, 2);
        int before = balance(AYU);
        IncomingBookingApprovedActivity approved = start(IncomingBookingApprovedActivity.class,
                opened(IncomingBookingApprovedActivity.class, booking, AYU).putExtra("INCOMING_STATUS", "APPROVED"));
        // The toolbar's second right icon opens the options screen for this booking.
        click(approved, R.id.mitra_toolbar_top_right_logo_2);
        IncomingOptionsActivity options = follow(IncomingOptionsActivity.class);
        click(options, R.id.options_ll_cancel_booking);
        IncomingBookingCancelReasonActivity cancel = follow(IncomingBookingCancelReasonActivity.class);

        // The first reason button supplies the text asserted below as the cancel notes.
        click(cancel, R.id.incoming_booking_cencel_reason_btn1);
        click(cancel, R.id.bt_cancel_reason);
        answer(R.id.dialog_confirm_acc_order);
        idleUntil(() -> status(booking) == 4);
        BookingResponse cancelled = stored(booking);
        assertEquals("PARTNER", cancelled.getCancelBy());
        assertEquals("Vehicle owner ask to cancel", cancelled.getCancelReasonNotes());
        // The refund is polled separately, and must reach Ayu's earlier balance plus 1845000.
        idleUntil(() -> balanceNow(AYU) == before + 1845000);
        idleUntil(cancel::isFinishing);
        // The reason screen finishing must also finish the approved screen it came from.
        assertTrue(approved.isFinishing());
    }

    @Test
    public void reportMarksTheChosenProblems() throws IOException {
        IncomingBookingApprovedActivity approved = start(IncomingBookingApprovedActivity.class,
                opened(IncomingBookingApprovedActivity.class, booking(AYU, 2), AYU).putExtra("INCOMING_STATUS", "APPROVED"));
        click(approved, R.id.mitra_toolbar_top_right_logo_2);
        IncomingOptionsActivity options = follow(IncomingOptionsActivity.class);
        click(options, R.id.options_ll_report_booking);
        IncomingReportActivity report = follow(IncomingReportActivity.class);

        TextView problem = report.findViewById(R.id.tv_kecewa_dua);
        click(report, R.id.ll_kecewa_dua);
        // The label turns white when the problem is chosen. A second click below turns it back to
        // the primary colour, so clicking toggles the choice.
        assertEquals(report.getResources().getColor(R.color.colorPrimaryWhite), problem.getCurrentTextColor());
        click(report, R.id.ll_kecewa_dua);
        assertEquals(report.getResources().getColor(R.color.colorPrimary), problem.getCurrentTextColor());
    }

    @Test
    public void historyListsFinishedBookingsAndOpensTheirDetails() throws IOException {
        // One booking at status 6 and one at status 2. Only the first must appear in history,
        // labelled Completed.
        BookingResponse done = booking(AYU, 6);
        booking(AYU, 2);
        ImageRequest front = new ImageRequest();
        front.setImageCode(done.getBookingNo() + "_" + done.getPlatNo() + "_CDBFVHFR");
        // A 160-pixel photo stored under the code the completed-condition screen shows in its
        // front view.
        front.setPicture(jpegBase64(160));
        front.setPictureContentType("image/png");
        api.addImageVehiclePartner(bearer, front).execute();
        MitraHomeActivity shell = shell();
        // This toolbar icon brings up the history fragment. The code then takes it as the last
        // fragment in the manager.
        click(shell, R.id.mitra_toolbar_top_right_logo_2);
        idle();
        IncomingBookingHistoryFragment history = (IncomingBookingHistoryFragment) shell.getSupportFragmentManager()
                .getFragments().get(shell.getSupportFragmentManager().getFragments().size() - 1);
        RecyclerView list = history.getView().findViewById(R.id.mitra_rcv_incoming_booking);
        View row = row(list, "Ayu Lestari");
        assertTrue(shows(row, "Completed"));
        assertEquals(1, list.getAdapter().getItemCount());

        tap(list, row);
        IncomingBookingCompletedActivity completed = follow(IncomingBookingCompletedActivity.class);
        assertEquals(done.getBookingNo(), text(completed, R.id.tv_master_incoming_booking_detail_booking_id));
        click(completed, R.id.ll_incoming_vehicle_condition);
        IncomingVehicleConditionCompleteActivity photos = follow(IncomingVehicleConditionCompleteActivity.class);
        ImageView view = photos.findViewById(R.id.iv_view_vehicle_front);
        idleUntil(() -> view.getDrawable() != null);
        // a photo the view's height (160 dp) is shown as decoded, and is not the copy saved and recycled
        assertFalse(((android.graphics.drawable.BitmapDrawable) view.getDrawable()).getBitmap().isRecycled());
    }

    /** Stores a vehicle condition photo of the booking under this code. */
    private void conditionPhoto(BookingResponse booking, String code) throws IOException {
        ImageRequest photo = new ImageRequest();
        // Image codes are the booking number, the plate number and the code, joined by
        // underscores.
        photo.setImageCode(booking.getBookingNo() + "_" + booking.getPlatNo() + "_" + code);
        photo.setPicture(jpegBase64());
        photo.setPictureContentType("image/png");
        api.addImageVehiclePartner(bearer, photo).execute();
    }

    @Test
    public void aSidesAfterPhotoWithoutItsBeforePhotoLeavesTheSideAsItIs() throws IOException {
        BookingResponse done = booking(AYU, 6);
        conditionPhoto(done, "CDBFVHFR");
        conditionPhoto(done, "CDAFVHFR");
        // CDAFVHBC is stored without a matching CDBFVHBC, although the front has both of its
        // codes. This is the case the test name describes.
        conditionPhoto(done, "CDAFVHBC");
        IncomingVehicleConditionCompleteActivity photos = start(IncomingVehicleConditionCompleteActivity.class,
                opened(IncomingVehicleConditionCompleteActivity.class, done, AYU));
        // the front's before and after photos page in a pager, whichever came first
        idleUntil(() -> photos.findViewById(R.id.vp_view_vehicle_front).getVisibility() == View.VISIBLE);
        // A short pause lets any late image load finish before the back view is checked.
        idleFor(300);
        // The back view must stay visible as it was.
        assertEquals(View.VISIBLE, photos.findViewById(R.id.iv_view_vehicle_back).getVisibility());
        // a side without photos (ticked at the check) shows no preview when tapped
        click(photos, R.id.iv_view_vehicle_left);
        // No fragment at all may be added for the untouched side.
        assertTrue(photos.getSupportFragmentManager().getFragments().isEmpty());
    }

    @Test
    public void leavingThePhotoScreensBeforeThePhotosComeDoesNotCrash() throws IOException {
        BookingResponse done = booking(AYU, 6);
        conditionPhoto(done, "CDBFVHFR");
        ImageRequest ktp = new ImageRequest();
        ktp.setImageCode(AYU + "_" + AYU + "_DCMBID");
        ktp.setPicture(jpegBase64());
        ktp.setPictureContentType("image/png");
        api.addImageVehiclePartner(bearer, ktp).execute();
        Intent photos = opened(IncomingVehicleConditionCompleteActivity.class, done, AYU);
        Intent profile = opened(IncomingCustomerProfileActivity.class, done, AYU);
        // the stand-in answers under its class lock: held, the photos come once the screens are gone
        synchronized (LocalBackend.class) {
            // Each screen runs its whole lifecycle through destroy while LocalBackend's lock is
            // held, so no answer can reach it before it is gone.
            Robolectric.buildActivity(IncomingVehicleConditionCompleteActivity.class, photos).setup().pause().stop().destroy();
            Robolectric.buildActivity(IncomingCustomerProfileActivity.class, profile).setup().pause().stop().destroy();
        }
        // After the lock is released, a second of idling lets the delayed answers arrive. The test
        // passes if nothing throws.
        idleFor(1000);
    }

    @Test
    public void choosingADriverMarksTheRowAndConfirms() {
        // The screen is opened with no extras at all.
        IncomingBookingChooseDriverActivity screen = start(IncomingBookingChooseDriverActivity.class,
                new Intent(context, IncomingBookingChooseDriverActivity.class));
        RecyclerView list = screen.findViewById(R.id.choose_driver_rcv_select_driver);
        View second = row(list, "Nama Dua");
        click(second);
        // Index 1 is taken as the clicked row. Its mark must show, while the row at index 0 stays
        // unmarked.
        View selected = list.getChildAt(1).findViewById(R.id.choose_driver_iv_driver_select);
        assertEquals(View.VISIBLE, selected.getVisibility());
        assertEquals(View.GONE, list.getChildAt(0).findViewById(R.id.choose_driver_iv_driver_select).getVisibility());
        click(screen, R.id.incoming_booking_bt_choose_driver_confirm);
        // Confirming must finish the screen.
        assertTrue(screen.isFinishing());
    }

    @Test
    public void inboxOpensTheChatAndMarksItRead() throws IOException {
        // A partner chat row keyed RB-CHAT-1 is seeded, with "Is the car ready?" as its text.
        write("Users/" + partnerId + "/ListChat/PARTNER/RB-CHAT-1",
                new LastChat("Ayu Lestari", "0", "0", "Is the car ready?", "CUSTOMER", 1, true, 3, "9:00 AM", 1L));
        // a chat from a booking's screen with a customer who has no profile photo
        IncomingBookingApprovedActivity approved = start(IncomingBookingApprovedActivity.class,
                opened(IncomingBookingApprovedActivity.class, booking(DIMAS, 2), DIMAS).putExtra("INCOMING_STATUS", "APPROVED"));
        click(approved, R.id.btn_chat_customer_incoming);
        LiveChat liveChat = follow(LiveChat.class);
        // One second of idling lets the chat screen load before a message is typed.
        idleFor(1000);
        ((TextView) liveChat.findViewById(R.id.txt_message_live_chat)).setText("See you at the airport");
        click(liveChat, R.id.btn_send_live_chat);
        MitraHomeActivity shell = shell();
        click(shell, R.id.mitra_toolbar_top_right_logo_1);
        IncomingBookingInboxActivity inbox = follow(IncomingBookingInboxActivity.class);
        RecyclerView list = inbox.findViewById(R.id.incoming_booking_rcv_mitra_inbox);
        // The message sent from the live chat must show up as a row in the inbox.
        row(list, "See you at the airport");
        tap(list, row(list, "Is the car ready?"));

        Intent chat = shadowOf(inbox).getNextStartedActivity();
        assertEquals(LiveChat.class.getName(), chat.getComponent().getClassName());
        assertEquals("RB-CHAT-1", chat.getStringExtra("INBOX_ID"));
        Map<?, ?> row = (Map<?, ?>) firebase("Users/" + partnerId + "/ListChat/PARTNER/RB-CHAT-1");
        // After the row is opened, its unread count must be 0 and chatStatusRead must be false.
        assertEquals(0L, ((Number) row.get("chatTotalChatNotRead")).longValue());
        assertEquals(false, row.get("chatStatusRead"));
    }

    /**
     * Scans every log line for one that starts with "PUSH to=", the token and a space, and
     * contains the message anywhere. The trailing space means token-ay would not match token-ayu.
     */
    static boolean pushedTo(String token, String message) {
        for (String line : LocalBackend.log()) {
            if (line.startsWith("PUSH to=" + token + " ") && line.contains(message)) return true;
        }
        return false;
    }

    @Test
    public void viewingASidesNewPhotoOnReturnShowsTheNewPhoto() throws IOException {
        BookingResponse booking = booking(AYU, 5);
        ImageRequest before = new ImageRequest();
        before.setImageCode(booking.getBookingNo() + "_" + booking.getPlatNo() + "_CDBFVHFR");
        before.setPicture(jpegBase64());
        before.setPictureContentType("image/png");
        api.addImageVehiclePartner(bearer, before).execute();
        // CHECKOUT opens the condition screen in its return mode, which shows the stored front
        // photo first.
        IncomingVehicleConditionActivity condition = start(IncomingVehicleConditionActivity.class,
                opened(IncomingVehicleConditionActivity.class, booking, AYU).putExtra("CONDITION", "CHECKOUT"));
        ImageView front = condition.findViewById(R.id.iv_view_vehicle_front);
        idleUntil(() -> front.getDrawable() != null);

        // A new photo is taken through the front's tv id, replacing the stored one for that side.
        Uri after = photo(condition, R.id.vehicle_condition_tv_front);
        // Clicking the same id again and choosing item 0 opens the viewer. It is tagged with an
        // empty string and must carry the new Uri.
        click(condition, R.id.vehicle_condition_tv_front);
        ((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 0, 0);
        idle();
        DialogFragment viewer = (DialogFragment) condition.getSupportFragmentManager().findFragmentByTag("");
        assertEquals(after.toString(), viewer.getArguments().getString("IMAGE_URI"));
    }

    @Test
    public void aConditionPhotoThatIsNotStoredLeavesTheBookingOnGoing() throws IOException {
        BookingResponse booking = booking(AYU, 5);
        conditionPhoto(booking, "CDBFVHFR");
        IncomingVehicleConditionActivity condition = start(IncomingVehicleConditionActivity.class,
                opened(IncomingVehicleConditionActivity.class, booking, AYU).putExtra("CONDITION", "CHECKOUT"));
        idleUntil(() -> ((ImageView) condition.findViewById(R.id.iv_view_vehicle_front)).getDrawable() != null);
        photo(condition, R.id.vehicle_condition_tv_front);
        for (int id : new int[]{R.id.vehicle_condition_rb_back, R.id.vehicle_condition_rb_left,
                R.id.vehicle_condition_rb_right, R.id.vehicle_condition_rb_vehicle_with_customer}) {
            click(condition, id);
        }
        View next = condition.findViewById(R.id.vehicle_condition_btn_continue);
        // The real client is kept so finally can put it back; otherwise the proxy would stay
        // installed for later tests.
        ApiService real = UtilsApi.getApiServices(), unreachable = unreachableApi();
        // the front photo's upload goes where no server answers; every other call reaches the stand-in
        ReflectionHelpers.setStaticField(UtilsApi.class, "apiService", Proxy.newProxyInstance(ApiService.class.getClassLoader(),
                new Class<?>[]{ApiService.class}, (proxy, method, args) ->
                        method.invoke(method.getName().equals("addImageVehiclePartner") ? unreachable : real, args)));
        try {
            click(next);
            // Waits until the continue button is enabled again or the screen finishes, then idles
            // a little longer for late work.
            idleUntil(() -> next.isEnabled() || condition.isFinishing());
            idleFor(500);
        } finally {
            ReflectionHelpers.setStaticField(UtilsApi.class, "apiService", real);
        }
        // With the front photo not stored, the booking must stay at status 5 and the screen must
        // stay open.
        assertEquals(5, status(booking));
        assertFalse(condition.isFinishing());
    }
}
