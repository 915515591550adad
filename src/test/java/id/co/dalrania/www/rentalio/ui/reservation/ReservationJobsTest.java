/*
 * Drives the customer-side reservation screens under Robolectric against the ApiService the app
 * itself uses. Each test first stores a booking through the api, then opens the screen with the
 * intent its caller would build. It runs the main looper until the expected text or state shows,
 * then checks the effect by reading back server state (booking status, pocket balances, reviews,
 * ratings) or Firebase Realtime Database paths. signIn runs before every test and fills context,
 * bearer and api, which every api helper uses. booking, setStatus and stored create and read
 * bookings; start, idle, click and tap move the UI; openOptions and cancelFromMenu reach the popup
 * menu and its cancel dialog; read and messages take one synchronous look at a database path.
 */
package id.co.dalrania.www.rentalio.ui.reservation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import org.robolectric.RuntimeEnvironment;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.google.gson.Gson;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import id.co.dalrania.www.rentalio.R;
import id.co.dalrania.www.rentalio.adapters.reservation.AdapterLiveChat;
import id.co.dalrania.www.rentalio.RentalioTestBase;
import id.co.dalrania.www.rentalio.model.booking.direct.BookingRequest;
import id.co.dalrania.www.rentalio.model.booking.direct.BookingResponse;
import id.co.dalrania.www.rentalio.model.booking.direct.BookingUpdateRequest;
import id.co.dalrania.www.rentalio.model.constants.Constant;
import id.co.dalrania.www.rentalio.model.constants.SingletonClass;
import id.co.dalrania.www.rentalio.model.image.ImageRequest;
import id.co.dalrania.www.rentalio.model.mitra.garage.ModelGrgVehiclePartnerUpdateRequest;
import id.co.dalrania.www.rentalio.model.rating.ReviewRequest;
import id.co.dalrania.www.rentalio.model.rating.ReviewResponse;
import id.co.dalrania.www.rentalio.model.reservation.LastChat;
import id.co.dalrania.www.rentalio.model.reservation.ModelMessage;
import id.co.dalrania.www.rentalio.services.api.helper.ApiService;
import id.co.dalrania.www.rentalio.services.api.helper.UtilsApi;
import id.co.dalrania.www.rentalio.services.api.preference.Preference;
import id.co.dalrania.www.rentalio.ui.booking.FlightDetail;
import id.co.dalrania.www.rentalio.ui.booking.rating.AdditionalPaymentActivity;
import id.co.dalrania.www.rentalio.ui.booking.rating.DirectSkyRating;
import id.co.dalrania.www.rentalio.ui.booking.rating.RatingActivity;
import id.co.dalrania.www.rentalio.ui.booking.rating.RatingDirectActivity;
import id.co.dalrania.www.rentalio.ui.booking.rating.RecieptRatingActivity;
import id.co.dalrania.www.rentalio.ui.booking.rating.VehicleConditionCompleteActivity;
import id.co.dalrania.www.rentalio.ui.home.MainActivity;
import stub.backend.LocalBackend;

/**
 * The customer's reservation jobs (view, cancel with the wallet refund, the on-going list, live
 * chat, owner profile and reviews, additional charges, rating, receipt and return photos), each
 * started from the screen that opens it, against the backend stand-in and the Firebase stand-in.
 */
public class ReservationJobsTest extends RentalioTestBase {

    /**
     * Member ids used in the booking JSON: AYU is the customer, BUDI the partner, and OFFICE is
     * the member whose pocket receives the fee kept on a cancellation.
     */
    private static final String AYU = "RID2001010001";
    private static final String BUDI = "RID2001010002";
    private static final String OFFICE = "RID1907150001";
    /**
     * fromJson reads the unquoted keys and single-quoted strings that the helpers build, because
     * Gson parses string input leniently.
     */
    private static final Gson GSON = new Gson();
    /**
     * Appended to a booking's JSON after the default fields. Its platNo and brand values therefore
     * replace the defaults and make the booking one for a different vehicle.
     */
    private static final String KOMBI = ",platNo:'DK 1007 AB',brandCode:'VW-KMB',brandName:'Kombi',brandType:'CLASSIC',brandProduct:'Volkswagen'";
    /** One pixel PNG, as a camera upload would be stored. */
    private static final String PIXEL = "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mP8z8BQDwAEhQGAhKmMIQAAAABJRU5ErkJggg==";

    /**
     * Set in signIn before each test; also the source of the string resources the assertions
     * compare against.
     */
    private Context context;
    private ApiService api;
    private String bearer;

    @Before
    public void signIn() {
        // The account type is stored before any screen starts, since the screens read it from
        // Preference.
        context = RuntimeEnvironment.getApplication();
        logIn("6281234567890");
        Preference.addAccountType(context, "CUSTOMER");
        // Built after logIn, so the header carries the token that logIn stored.
        bearer = "Bearer " + Preference.getToken(context);
        api = UtilsApi.getApiServices();
    }

    // ---- view a reservation, cancel it ----

    @Test
    public void reservationShowsTheBookingAsTheServerNowHoldsIt() throws Exception {
        // Stored with status 1 and then moved to 2 on the server, while the intent still carries
        // the object with status 1.
        BookingResponse stale = booking(1, 10, "");
        setStatus(stale, 2);
        // The screen shows "RESERVED" only if it fetches the booking again instead of trusting the
        // object in the intent.
        ReservationHome screen = start(ReservationHome.class, reservationIntent(stale));
        // the partner's name comes from the stale booking's own call too, so the refreshed
        // booking's status is awaited as well
        idleUntil(() -> text(screen, R.id.reservation_home_tv_partner_name).equals("Budi Bali Rental")
                && text(screen, R.id.vehicle_name_and_status_tv_status).equals("RESERVED"));
        assertEquals(stale.getBookingNo(), text(screen, R.id.vehicle_name_and_status_tv_booking_number));
        assertEquals("TOYOTA", text(screen, R.id.vehicle_name_and_status_tv_merk_vehicle));
        // 1000000 is the bookingAmount that booking() writes by default.
        assertEquals(Constant.CONVERT_PRICE_TO_IDR(1000000), text(screen, R.id.tv_payment_detail_expand_total_all_price));
    }

    @Test
    public void cancellingEarlyRefundsNinetyPercentToThePocket() throws Exception {
        // Status 2 with pickup ten days away, so the cancel counts as early.
        BookingResponse b = booking(2, 10, "");
        ReservationHome screen = openLoaded(b);
        cancelFromMenu(screen);
        idleUntil(screen::isFinishing);
        BookingResponse stored = stored(b);
        assertEquals(4, stored.getBookingStatus());
        assertTrue(stored.isCancelled());
        assertEquals("CUSTOMER", stored.getCancelBy());
        // AYU's pocket balance starts at 2000000 here. The 1000000 payment splits into a 900000
        // refund to AYU and 100000 kept by OFFICE.
        assertEquals(2000000 + 900000, balance(AYU));
        assertEquals(100000, balance(OFFICE));
        // The refund has to show up in AYU's pocket activity under a transId that starts with the
        // booking number and a dash.
        assertTrue(api.getRentalioPocketActivityByMemberId(bearer, AYU).execute().body().stream()
                .anyMatch(a -> a.getTransId().startsWith(b.getBookingNo() + "-") && a.getAmount() == 900000));
    }

    @Test
    public void cancellingWithinThreeDaysOfPickupChargesTheWholeAmount() throws Exception {
        // Pickup tomorrow falls within three days, so the whole 1000000 goes to OFFICE and AYU's
        // balance stays at 2000000.
        BookingResponse b = booking(2, 1, "");
        ReservationHome screen = openLoaded(b);
        cancelFromMenu(screen);
        idleUntil(screen::isFinishing);
        assertEquals(4, stored(b).getBookingStatus());
        assertEquals(2000000, balance(AYU));
        assertEquals(1000000, balance(OFFICE));
    }

    @Test
    public void cancelIsNotOfferedOnceTheTripIsOnGoing() throws Exception {
        // Status 5 with pickup yesterday; booking() also adds actual pickup and return dates for
        // any status of 5 or more.
        BookingResponse b = booking(5, -1, "");
        ReservationHome screen = openLoaded(b);
        List<String> items = new ArrayList<>();
        ListView menu = openOptions(screen);
        // The popup's adapter holds MenuItems, so each title is read from the item itself.
        for (int i = 0; i < menu.getAdapter().getCount(); i++) {
            items.add(String.valueOf(((android.view.MenuItem) menu.getAdapter().getItem(i)).getTitle()));
        }
        assertFalse(items.contains(context.getString(R.string.payment_menu_cancel_booking)));
        assertTrue(items.contains(context.getString(R.string.payment_menu_contact)));
    }

    // ---- the on-going list opens the reservation screens ----

    @Test
    public void onGoingTabListsTheBookingsAndOpensTheirReservationScreens() throws Exception {
        BookingResponse general = booking(2, 10, "");
        // A direct booking: its vehicle fields override the defaults the same way KOMBI's do.
        BookingResponse direct = booking(1, 12, ",platNo:'DK 1007 AB',brandCode:'VW-KMB',brandName:'Kombi',brandType:'CLASSIC',brandProduct:'Volkswagen'");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Opens the history tab, whose list shows the on-going bookings.
        main.findViewById(R.id.menuHistory).performClick();
        idle();
        RecyclerView list = main.findViewById(R.id.rcvFragmentOnGoingNHistory);
        // The list is not known to hold only the two bookings made here, so every row is tapped
        // and the results are checked with contains.
        idleUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() >= 3);
        List<String> opened = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            // Scrolling lays the row out; a position that still has no view is skipped.
            list.scrollToPosition(i);
            idle();
            View row = list.getLayoutManager().findViewByPosition(i);
            if (row == null) continue;
            // A real touch down/up pair is sent instead of performClick, so the tap goes through
            // the list's own touch handling.
            tap(list, row);
            Intent next = shadowOf(main).getNextStartedActivity();
            BookingResponse shown = (BookingResponse) next.getSerializableExtra("BOOKING_MODEL_BOOKING");
            // Records each tap as "bookingNo:started activity class" so both bookings can be
            // matched to their screens.
            opened.add(shown.getBookingNo() + ":" + next.getComponent().getClassName());
        }
        assertTrue(opened.contains(general.getBookingNo() + ":" + ReservationHome.class.getName()));
        // The direct booking must open ReservationDirectHome rather than ReservationHome.
        assertTrue(opened.contains(direct.getBookingNo() + ":" + ReservationDirectHome.class.getName()));
    }

    // ---- live chat ----

    /** What the booking's reservation screen starts when its chat with the owner is tapped. */
    private Intent chatOpenedFrom(BookingResponse b) throws Exception {
        // Waits until the partner name shows, so the chat intent is built by a screen that has
        // already loaded.
        ReservationHome reservation = openLoaded(b);
        click(reservation.findViewById(R.id.reservation_home_ll_chat_owner));
        return shadowOf(reservation).getNextStartedActivity();
    }

    @Test
    public void chatMessageIsStoredForBothSidesAndShown() throws Exception {
        BookingResponse b = booking(2, 10, "");
        LiveChat chat = start(LiveChat.class, chatOpenedFrom(b));
        // Gives the chat time to load its booking and listeners before the message is typed.
        idleFor(1500);
        ((EditText) chat.findViewById(R.id.txt_message_live_chat)).setText("Is the car ready?");
        click(chat.findViewById(R.id.btn_send_live_chat));
        idleFor(500);

        // Each message is written under both members' Chat paths, the customer side for AYU and
        // the partner side for BUDI; messages() lists the texts and toString wraps them in
        // brackets.
        assertEquals("[Is the car ready?]", messages(AYU, "CUSTOMER", b.getBookingNo()).toString());
        assertEquals("[Is the car ready?]", messages(BUDI, "PARTNER", b.getBookingNo()).toString());
        DataSnapshot ownerInbox = read("Users/" + BUDI + "/ListChat/PARTNER/" + b.getBookingNo());
        // The partner's inbox entry counts one unread message.
        assertEquals(Integer.valueOf(1), ownerInbox.child("chatTotalChatNotRead").getValue(Integer.class));
        RecyclerView list = chat.findViewById(R.id.list_message_live_chat);
        assertEquals(1, list.getAdapter().getItemCount());
        // An explicit measure and layout make the RecyclerView create its first row so
        // getChildAt(0) is not null.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        assertEquals("Is the car ready?", ((TextView) list.getChildAt(0).findViewById(R.id.text_message_body_sender)).getText().toString());
        // The message text also reaches the backend, as its request log shows.
        assertTrue(LocalBackend.log().stream().anyMatch(l -> l.contains("Is the car ready?")));
    }

    @Test
    public void emptyChatMessageIsNotSent() throws Exception {
        BookingResponse b = booking(2, 10, "");
        LiveChat chat = start(LiveChat.class, chatOpenedFrom(b));
        idleFor(1000);
        // Send is pressed with the message field left empty.
        click(chat.findViewById(R.id.btn_send_live_chat));
        idleFor(300);
        assertTrue(messages(AYU, "CUSTOMER", b.getBookingNo()).isEmpty());
        // No inbox entry is created for the partner either; a missing path reads back as a
        // snapshot with a null value.
        assertNull(read("Users/" + BUDI + "/ListChat/PARTNER/" + b.getBookingNo()).getValue());
    }

    @Test
    public void chatVehicleDetailsOpenTheReservationOnceTheBookingHasCome() throws Exception {
        BookingResponse b = booking(2, 10, "");
        Intent opened = chatOpenedFrom(b);
        LiveChat chat;
        // the stand-in answers under its class lock: held, the booking has not come yet
        synchronized (LocalBackend.class) {
            chat = start(LiveChat.class, opened);
            click(chat.findViewById(R.id.ll_live_chat_vehicle_details));
        }
        // A tap on vehicle details before the booking arrives starts nothing.
        assertNull(shadowOf(chat).getNextStartedActivity());
        // The plate shows once the held reply has been delivered after the lock was released.
        idleUntil(() -> text(chat, R.id.tv_live_chat_plat_no).equals("DK 1004 AB"));
        click(chat.findViewById(R.id.ll_live_chat_vehicle_details));
        assertEquals(ReservationHome.class.getName(), shadowOf(chat).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void closingTheChatBeforeItsBookingAndPicturesComeDoesNotCrash() throws Exception {
        BookingResponse b = booking(2, 10, "");
        Intent opened = chatOpenedFrom(b);
        // The screen is created and destroyed while replies are held, so they arrive after it is
        // gone.
        synchronized (LocalBackend.class) {
            Robolectric.buildActivity(LiveChat.class, opened).setup().pause().stop().destroy();
        }
        // Lets the held replies land on the destroyed screen; the test passes if nothing throws.
        idleFor(1000);
        // opened from the inbox, the pictures come with the chat's summary
        FirebaseDatabase.getInstance().getReference("Users/" + AYU + "/ListChat/CUSTOMER/" + b.getBookingNo())
                .setValue(new LastChat("Budi Bali Rental", PIXEL, PIXEL, "Hello", "PARTNER", 1, true, 0, "10:00", 1700000000000L));
        // Created from an INBOX_ID only and destroyed at once, before the summary and booking
        // reads complete.
        Robolectric.buildActivity(LiveChat.class, new Intent().putExtra("INBOX_ID", b.getBookingNo())).create().destroy();
        idleFor(1000);
    }

    @Test
    public void aDriverOpeningAChatFromTheInboxSeesItsBooking() throws Exception {
        BookingResponse b = booking(2, 10, "");
        // The account type switches to DRIVER after the booking is stored, so the chat opens as a
        // driver.
        Preference.addAccountType(context, "DRIVER");
        // Only the booking number is handed in, so the chat has to look the booking up itself.
        LiveChat chat = start(LiveChat.class, new Intent().putExtra("INBOX_ID", b.getBookingNo()));
        idleUntil(() -> text(chat, R.id.tv_live_chat_plat_no).equals("DK 1004 AB"));
    }

    @Test
    public void chatListHandedInAgainKeepsItsMessages() {
        List<ModelMessage> messages = new ArrayList<>();
        // The adapter is given the same list object that is later passed to addAllData.
        AdapterLiveChat adapter = new AdapterLiveChat(RuntimeEnvironment.getApplication(), messages);
        messages.add(new ModelMessage("Is the car ready?", "10:00", ModelMessage.TYPE_MESSAGE_SENT));
        // Handing in the list the adapter already holds must not duplicate it: one message before,
        // one after.
        adapter.addAllData(messages);
        assertEquals(1, adapter.getItemCount());
        assertEquals(1, messages.size());
    }

    // ---- owner profile and reviews ----

    @Test
    public void ownerProfileShowsTheGarageAndAllItsReviews() throws Exception {
        BookingResponse b = booking(2, 10, "");
        ReservationHome reservation = openLoaded(b);
        click(reservation.findViewById(R.id.reservation_home_ll_profile_owner));
        // Started with the intent the reservation screen built when its owner profile was tapped.
        OwnerProfileActivity profile = start(OwnerProfileActivity.class, shadowOf(reservation).getNextStartedActivity());
        idleUntil(() -> text(profile, R.id.owner_profile_tv_partner_name).equals("Budi Bali Rental"));
        // Waits for the vehicle-rating figure, which arrives from a separate call after the
        // partner name.
        idleUntil(() -> text(profile, R.id.owner_profile_tv_partner_vehicle_rating).equals("1"));
        // 4.5 is BUDI's stored partner rating before any test adds reviews.
        assertEquals("4.5", text(profile, R.id.owner_profile_tv_partner_rating));
        RecyclerView reviews = profile.findViewById(R.id.rcv_review_owner_list3);
        assertEquals(1, reviews.getAdapter().getItemCount());

        click(profile.findViewById(R.id.tv_see_all_review));
        // Opened with the intent the profile built for "see all", so the partner id comes from the
        // profile.
        ReservationAllReviewActivity all = start(ReservationAllReviewActivity.class, shadowOf(profile).getNextStartedActivity());
        RecyclerView list = all.findViewById(R.id.rcv_all_preview);
        // Waits until rows are both in the adapter and laid out before reading the first child.
        idleUntil(() -> list.getAdapter().getItemCount() > 0 && list.getChildCount() > 0);
        assertEquals("Ayu Lestari", ((TextView) list.getChildAt(0).findViewById(R.id.tv_nama_all_preview)).getText().toString());
        assertEquals("Clean car and a friendly owner.",
                ((TextView) list.getChildAt(0).findViewById(R.id.tv_data_komentar_all_preview)).getText().toString());
    }

    @Test
    public void retryOnAllReviewsFailedPageLoadsThatPage() throws Exception {
        // with the seed's one, eleven service reviews of Budi: a full page of nine and two more
        for (int i = 0; i < 10; i++) {
            // typeId 1 with userId BUDI makes each of these a review of the partner.
            api.addReviewBooking(bearer, GSON.fromJson("{reviewInitial:'RB" + i + "',typeId:1,userId:'" + BUDI
                    + "',reviewerName:'Dimas Pratama',ratingStar:3,dateTime:'2024-05-02T10:00:00.000Z'}", ReviewRequest.class)).execute();
        }
        ReservationAllReviewActivity all = start(ReservationAllReviewActivity.class,
                new Intent(context, ReservationAllReviewActivity.class).putExtra("HISTORY_PARTNER_ID", BUDI));
        RecyclerView list = all.findViewById(R.id.rcv_all_preview);
        // Ten rows: the first page of nine reviews plus the row after them.
        idleUntil(() -> list.getAdapter().getItemCount() == 10);
        // Position 9 is the row just after the first nine reviews.
        retryAFailedNextPage(list, 9);
        // the other two reviews take the loading row's place
        idleUntil(() -> list.getAdapter().getItemCount() == 11);
    }

    // ---- additional charges ----

    @Test
    public void additionalChargesLeadToTheRatingOnceTheOwnerSettlesThem() throws Exception {
        // Status 14 with pickup three days ago and an extension of 150000 dated yesterday.
        BookingResponse b = booking(14, -3, ",extendAmount:150000,extendDate:'" + date(-1) + "'");
        AdditionalPaymentActivity screen = start(AdditionalPaymentActivity.class, reservationIntent(b));
        // The total is the 1000000 booking amount plus the 150000 extension, 1150000.
        assertEquals(Constant.CONVERT_PRICE_TO_IDR(1150000), text(screen, R.id.tv_final_payment_total_price_all));
        assertEquals(Constant.CONVERT_PRICE_TO_IDR(150000.0), text(screen, R.id.final_payment_total_price_tv_data_done));

        click(screen.findViewById(R.id.btn_additional_payment_done));
        // Moves the main looper's clock forward two seconds so delayed work on the screen runs.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2));
        idleFor(1500);
        // While the booking is still at status 14, pressing done starts nothing.
        assertNull(shadowOf(screen).getNextStartedActivity());

        // Status 15 on the server lets the same button move on to rating.
        setStatus(b, 15);
        click(screen.findViewById(R.id.btn_additional_payment_done));
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2));
        idleUntil(screen::isFinishing);
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(RatingActivity.class.getName(), next.getComponent().getClassName());
    }

    // ---- rate a trip ----

    @Test
    public void ratingATripStoresBothReviewsAndClosesTheBooking() throws Exception {
        // Status 15, a booking waiting for the customer's rating.
        BookingResponse b = booking(15, -3, "");
        RatingActivity screen = start(RatingActivity.class, reservationIntent(b));
        idleFor(1500);
        ((RatingBar) screen.findViewById(R.id.ratbar_rating_customer_rating)).setRating(4);
        ((RatingBar) screen.findViewById(R.id.ratbar_rating_vehicle_rating)).setRating(5);
        // This tap puts the res_kecewa_two text in front of the typed review, as the stored
        // contentDesc shows.
        click(screen.findViewById(R.id.ll_kecewa_dua));
        ((EditText) screen.findViewById(R.id.et_rating_review_data)).setText("Nice trip");
        click(screen.findViewById(R.id.bt_rating_submit));
        idleUntil(screen::isFinishing);

        assertEquals(RecieptRatingActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        // Both reviews are stored under reviewInitial bookingNo_AYU: typeId 1 for the owner and
        // typeId 3 for the vehicle.
        String initial = b.getBookingNo() + "_" + AYU;
        ReviewResponse owner = api.getReviewByReviewInitialAndTypeId(bearer, initial, 1).execute().body();
        assertEquals(4.0, owner.getRatingStar(), 0.001);
        assertEquals(context.getString(R.string.res_kecewa_two) + ", \n\nNice trip", owner.getContentDesc());
        assertEquals(5.0, api.getReviewByReviewInitialAndTypeId(bearer, initial, 3).execute().body().getRatingStar(), 0.001);
        // Rating alone moves the booking from 15 to 16.
        assertEquals(16, stored(b).getBookingStatus());
        // The partner rating of 4.5 is averaged with the new 4 to give 4.25.
        assertEquals((4.5 + 4) / 2, api.getPartnerProfile(bearer, BUDI).execute().body().getRating(), 0.001);
    }

    @Test
    @Config(qualifiers = "in-rID")
    public void ratingATripOnAnIndonesianDeviceAveragesThePartnersRating() throws Exception {
        // Indonesian writes 4.5 as "4,5"; the rounded ratings must still read back as numbers
        BookingResponse b = booking(15, -3, "");
        RatingActivity screen = start(RatingActivity.class, reservationIntent(b));
        idleFor(1500);
        rate(screen, 4, 5, "Mobil bersih");
        idleUntil(screen::isFinishing);
        assertEquals(16, stored(b).getBookingStatus());
        // Same 4.25 average as in the default locale.
        assertEquals((4.5 + 4) / 2, api.getPartnerProfile(bearer, BUDI).execute().body().getRating(), 0.001);
    }

    @Test
    public void ratingATripWhoseVehicleIsGoneAsksToTryAgain() throws Exception {
        // A plate no stored vehicle has, so the vehicle's rating cannot be updated.
        BookingResponse b = booking(15, -3, ",platNo:'DK 1999 ZZ'");
        RatingActivity screen = start(RatingActivity.class, reservationIntent(b));
        idleFor(1500);
        rate(screen, 4, 5, "Nice trip");
        idleFor(1000);
        // The screen stays open, shows the retry toast, and the booking keeps status 15.
        assertFalse(screen.isFinishing());
        assertEquals("Please try again", ShadowToast.getTextOfLatestToast());
        assertEquals(15, stored(b).getBookingStatus());
    }

    @Test
    public void ratingADirectTripStoresTheVehiclesOwnStars() throws Exception {
        BookingResponse b = booking(15, -3, "");
        // The direct rating screen takes the same intent and fields as RatingActivity.
        RatingDirectActivity screen = start(RatingDirectActivity.class, reservationIntent(b));
        idleFor(1500);
        rate(screen, 3, 4, "Fine camper");
        idleUntil(screen::isFinishing);
        String initial = b.getBookingNo() + "_" + AYU;
        // The owner's 3 stars go to typeId 1 and the vehicle's 4 to typeId 3, under the same
        // bookingNo_AYU key.
        assertEquals(3.0, api.getReviewByReviewInitialAndTypeId(bearer, initial, 1).execute().body().getRatingStar(), 0.001);
        assertEquals(4.0, api.getReviewByReviewInitialAndTypeId(bearer, initial, 3).execute().body().getRatingStar(), 0.001);
    }

    @Test
    public void ratingADirectTripAveragesTheNewStarsWithEveryEarlierReview() throws Exception {
        rateAfterThreeReviewsEach(RatingDirectActivity.class);
    }

    @Test
    public void ratingATripAveragesTheNewStarsWithEveryEarlierReview() throws Exception {
        rateAfterThreeReviewsEach(RatingActivity.class);
    }

    @Test
    public void ratingAfterTheOwnerRatedCompletesTheBooking() throws Exception {
        BookingResponse b = booking(15, -3, "");
        // The owner has already reviewed AYU: typeId 2 under reviewInitial bookingNo_BUDI.
        ReviewRequest ownerReview = GSON.fromJson("{typeId:2,userId:'" + AYU + "',reviewerId:'" + BUDI
                + "',reviewInitial:'" + b.getBookingNo() + "_" + BUDI + "',ratingStar:5,contentDesc:'Careful'}", ReviewRequest.class);
        api.addReviewBooking(bearer, ownerReview).execute();
        RatingActivity screen = start(RatingActivity.class, reservationIntent(b));
        idleFor(1500);
        rate(screen, 5, 5, "Great");
        idleUntil(screen::isFinishing);
        // With both sides reviewed, the booking goes to status 6 instead of 16.
        assertEquals(6, stored(b).getBookingStatus());
    }

    @Test
    public void ratingWithoutStarsIsNotSent() throws Exception {
        BookingResponse b = booking(15, -3, "");
        RatingActivity screen = start(RatingActivity.class, reservationIntent(b));
        idleFor(1500);
        ((EditText) screen.findViewById(R.id.et_rating_review_data)).setText("No stars given");
        click(screen.findViewById(R.id.bt_rating_submit));
        idleFor(1000);
        // The customer rating label turns red to flag the missing stars.
        assertEquals(context.getColor(R.color.colorPrimaryRed),
                ((TextView) screen.findViewById(R.id.tv_rating_customer_rating)).getCurrentTextColor());
        assertFalse(screen.isFinishing());
        // No owner review is stored, so the lookup by key answers 404.
        assertEquals(404, api.getReviewByReviewInitialAndTypeId(bearer, b.getBookingNo() + "_" + AYU, 1).execute().code());
        assertEquals(15, stored(b).getBookingStatus());
    }

    // ---- receipt and the return photos ----

    @Test
    public void receiptOpensTheVehiclePhotosTakenAtHandOverAndReturn() throws Exception {
        // Status 16, a rated and closed booking.
        BookingResponse b = booking(16, -3, "");
        for (String code : new String[]{"CDBFVHFR", "CDAFVHFR"}) {
            // Each photo is stored under imageCode bookingNo_platNo_code with the Base64 PIXEL as
            // its picture.
            ImageRequest image = GSON.fromJson("{imageCode:'" + b.getBookingNo() + "_" + b.getPlatNo() + "_" + code
                    + "',picture:'" + PIXEL + "',pictureContentType:'image/png'}", ImageRequest.class);
            assertTrue(api.addImageVehiclePartner(bearer, image).execute().isSuccessful());
        }
        RecieptRatingActivity receipt = start(RecieptRatingActivity.class, reservationIntent(b));
        assertEquals(b.getBookingNo(), text(receipt, R.id.vehicle_name_and_status_tv_booking_number));
        click(receipt.findViewById(R.id.ll_layout_rating_recipe_vehicle_condition_container));
        VehicleConditionCompleteActivity photos = start(VehicleConditionCompleteActivity.class, shadowOf(receipt).getNextStartedActivity());
        // Waits until the front photos move into the pager; the single front image view is then
        // hidden.
        idleUntil(() -> photos.findViewById(R.id.vp_view_vehicle_front).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, photos.findViewById(R.id.iv_view_vehicle_front).getVisibility());
        // Both stored photos show as pages of the front pager.
        assertEquals(2, ((androidx.viewpager.widget.ViewPager) photos.findViewById(R.id.vp_view_vehicle_front)).getAdapter().getCount());
        // The back keeps its single image view.
        assertEquals(View.VISIBLE, photos.findViewById(R.id.iv_view_vehicle_back).getVisibility());
    }

    // ---- the flight rating and vehicle document screens, which nothing opens ----

    @Test
    public void flightRatingShowsTheBookedFlightAndOpensItsDetail() {
        // SingletonClass is a shared instance, so the flight is set on it before the screen starts
        // and reads it.
        SingletonClass flight = SingletonClass.getInstance();
        flight.setPlaneMerk("Hawker");
        flight.setPlaneType("900XP");
        flight.setAirportFrom1("DPS");
        flight.setAirportGo1("CGK");
        flight.setDateGo1("01-06-2030");
        flight.setAirportName1("Ngurah Rai International Airport");
        // A one-way flight: the second schedule container is hidden.
        flight.setStatusPP(false);
        // An empty Intent, since everything the screen shows comes from the singleton.
        DirectSkyRating screen = start(DirectSkyRating.class, new Intent());
        assertEquals("DPS", text(screen, R.id.txt_departure_from));
        assertEquals(View.GONE, screen.findViewById(R.id.reservation_home_ll_plan_schedule_container_two).getVisibility());
        click(screen.findViewById(R.id.bt_rating_submit));
        Intent detail = shadowOf(screen).getNextStartedActivity();
        assertEquals(FlightDetail.class.getName(), detail.getComponent().getClassName());
        assertEquals("CGK", detail.getStringExtra("BOOKING_TO"));
        // The detail screen is told which airport and which leg it shows.
        assertEquals("Departure Flight", detail.getStringExtra("BOOKING_FLIGHT"));

        DigitalSTNKActivity documents = start(DigitalSTNKActivity.class, new Intent());
        androidx.viewpager.widget.ViewPager pages = documents.findViewById(R.id.vp_containerSTNK);
        // Page titles come straight from the pager's adapter, with no network call.
        assertEquals("STNK", pages.getAdapter().getPageTitle(0));
        assertEquals("Legal", pages.getAdapter().getPageTitle(1));
    }

    @Test
    public void eachDocumentPhotoOpensItselfInFull() {
        DigitalSTNKActivity documents = start(DigitalSTNKActivity.class, new Intent());
        // Each document photo starts an activity whose "image" extra is that photo's URL.
        click(documents.findViewById(R.id.iv_stnk_depan));
        assertEquals("https://photos.example/uploads/stnk-1.jpg", shadowOf(documents).getNextStartedActivity().getStringExtra("image"));
        click(documents.findViewById(R.id.iv_stnk_belakang));
        assertEquals("https://photos.example/uploads/stnk-2.jpg", shadowOf(documents).getNextStartedActivity().getStringExtra("image"));
    }

    @Test
    public void fullScreenImageIsShownAgainWhenTheScreenIsRecreated() throws Exception {
        // Writes the Base64-decoded PIXEL bytes to a temp file so the image can be loaded from a
        // file URI.
        java.io.File file = java.io.File.createTempFile("stnk", ".png");
        java.nio.file.Files.write(file.toPath(), android.util.Base64.decode(PIXEL, android.util.Base64.DEFAULT));
        Intent opened = new Intent(context, FullScreenImageActivity.class).putExtra("image", android.net.Uri.fromFile(file).toString());
        org.robolectric.android.controller.ActivityController<FullScreenImageActivity> screen =
                Robolectric.buildActivity(FullScreenImageActivity.class, opened).setup();
        // Picasso hands the picture over after a short delay, so the clock is moved on
        java.util.function.BooleanSupplier shown = () -> {
            shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
            return ((android.widget.ImageView) screen.get().findViewById(R.id.iv_full_screen_image)).getDrawable() != null;
        };
        idleUntil(shown);
        // After recreation, the new instance has to load the image again from the same intent.
        screen.recreate();
        idleUntil(shown);
    }

    // ---- the direct reservation screen ----

    @Test
    public void cancellingADirectBookingEarlyRefundsAllButTheTenPercentFee() throws Exception {
        // Amounts of 1000050 for a direct booking ten days ahead.
        BookingResponse b = booking(2, 10, KOMBI + ",bookingAmount:1000050,paymentAmount:1000050");
        ReservationDirectHome screen = openDirect(b);
        cancelFromMenu(screen);
        idleUntil(screen::isFinishing);
        // AYU gets 900050 back and OFFICE keeps 100000, together the full 1000050.
        assertEquals(2000000 + 900050, balance(AYU));
        assertEquals(100000, balance(OFFICE));
    }

    @Test
    public void directComplimentArrowShowsEveryIncludedItem() throws Exception {
        ReservationDirectHome screen = openDirect(booking(2, 10, KOMBI));
        // Gives the compliment list time to load before the arrow is tapped.
        idleFor(1000);
        click(screen.findViewById(R.id.iv_expand_compliment));
        // the Kombi's four default items and the owner's mineral water and car charger
        assertEquals(6, ((RecyclerView) screen.findViewById(R.id.rcv_compliment_include)).getAdapter().getItemCount());
    }

    // ---- helpers ----

    /**
     * Rates a trip on the given rating screen, the owner 4 and the vehicle 2, after three 4.5-star
     * reviews each (the seed's and two more) of Budi and of his Avanza, which holds 4.5; checks
     * that both stored ratings are the average of all four.
     */
    private void rateAfterThreeReviewsEach(Class<? extends Activity> ratingScreen) throws Exception {
        // Adds four reviews of 4.5 stars: i = 0 and 1 are typeId 1 for BUDI, and i = 2 and 3 are
        // typeId 3 for plate DK 1004 AB.
        for (int i = 0; i < 4; i++) {
            api.addReviewBooking(bearer, GSON.fromJson("{reviewInitial:'RB" + i + "',typeId:" + (i < 2 ? 1 : 3) + ",userId:'" + BUDI
                    + "',platNo:'DK 1004 AB',ratingStar:4.5}", ReviewRequest.class)).execute();
        }
        // Round-trips the stored vehicle through JSON into the update type, so every other field
        // keeps its stored value when only rateValue changes.
        ModelGrgVehiclePartnerUpdateRequest avanza = GSON.fromJson(GSON.toJson(api.getVehiclePartnerByPlatNo(bearer, "DK 1004 AB")
                .execute().body()), ModelGrgVehiclePartnerUpdateRequest.class);
        avanza.setRateValue(4.5);
        assertTrue(api.updateVehiclePartner(bearer, avanza).execute().isSuccessful());
        Activity screen = start(ratingScreen, reservationIntent(booking(15, -3, "")));
        idleFor(1500);
        rate(screen, 4, 2, "Noisy engine");
        idleUntil(screen::isFinishing);
        // (4.5 × 3 + 4) / 4 = 4.375 for the partner, checked to within 0.01.
        assertEquals((4.5 * 3 + 4) / 4, api.getPartnerProfile(bearer, BUDI).execute().body().getRating(), 0.01);
        // (4.5 × 3 + 2) / 4 = 3.875 for the vehicle.
        assertEquals((4.5 * 3 + 2) / 4, api.getVehiclePartnerByPlatNo(bearer, "DK 1004 AB").execute().body().getRateValue(), 0.01);
    }

    /** Gives the owner's and the vehicle's stars and a review on a rating screen, and submits. */
    private static void rate(Activity screen, int ownerStars, int vehicleStars, String review) {
        ((RatingBar) screen.findViewById(R.id.ratbar_rating_customer_rating)).setRating(ownerStars);
        ((RatingBar) screen.findViewById(R.id.ratbar_rating_vehicle_rating)).setRating(vehicleStars);
        ((EditText) screen.findViewById(R.id.et_rating_review_data)).setText(review);
        click(screen.findViewById(R.id.bt_rating_submit));
    }

    /** A booking of Budi's Avanza for Ayu, stored on the server; pickup some days from now. */
    private BookingResponse booking(int status, int pickupInDays, String more) throws Exception {
        // Statuses of 5 and above also get actual pickup and return dates, equal to the planned
        // ones.
        if (status >= 5) {
            more += ",actualPickupDate:'" + date(pickupInDays) + "',actualReturnDate:'" + date(pickupInDays + 2) + "'";
        }
        // All dates are relative to now. With pickupInDays 10, booking, submit and payment fall 5
        // days from now, and return and expiry fall 12 days from now. more is pasted before the
        // closing brace, so it has to start with a comma or be empty.
        String json = "{bookingStatus:" + status + ",customerId:'" + AYU + "',customerName:'Ayu Lestari',partnerId:'" + BUDI
                + "',garageName:'Budi Bali Rental',platNo:'DK 1004 AB',brandCode:'TYT-AVZ',brandName:'Avanza',brandType:'MPV',"
                + "brandProduct:'Toyota',imagePath:'/content/images/brand/TYT-AVZ.png',transmission:2,"
                + "bookingDate:'" + date(pickupInDays - 5) + "',submitDate:'" + date(pickupInDays - 5) + "',paymentDate:'" + date(pickupInDays - 5)
                + "',pickupDate:'" + date(pickupInDays) + "',returnDate:'" + date(pickupInDays + 2) + "',expiredDate:'" + date(pickupInDays + 2)
                + "',basePrice:300000,pricePerDay:330000,partnerAmount:600000,rentalioAmount:60000,adminFee:5000,"
                + "bookingAmount:1000000,paymentAmount:1000000,driverOption:1,paymentChannel:'00',depositStatus:'0',"
                + "meetupLocation:'Ngurah Rai International Airport, Bali',meetupLocationLat:'-8.7482',meetupLocationLong:'115.1670'"
                + more + "}";
        // The server's reply carries the booking number that every later lookup uses; a null body
        // fails the test here.
        BookingResponse created = api.addBookingDirect(bearer, GSON.fromJson(json, BookingRequest.class)).execute().body();
        assertNotNull(created);
        return created;
    }

    private void setStatus(BookingResponse b, int status) throws Exception {
        // Starts from the server's current copy, so only the status changes in the update.
        BookingUpdateRequest update = GSON.fromJson(GSON.toJson(stored(b)), BookingUpdateRequest.class);
        update.setBookingStatus(status);
        assertTrue(api.updateBooking(bearer, update).execute().isSuccessful());
    }

    private BookingResponse stored(BookingResponse b) throws Exception {
        // A fresh copy from the server, so assertions see the stored state and not the object the
        // test holds.
        return api.getBookingsByBookingNo(bearer, b.getBookingNo()).execute().body();
    }

    private int balance(String memberId) throws Exception {
        // The member's pocket cash balance as the server holds it now.
        return api.getRentalioPocketByMemberId(bearer, memberId).execute().body().getCashBalance();
    }

    private static String date(int daysFromNow) {
        // The long literal keeps the product in long arithmetic: 30 days is 2592000000 ms, more
        // than an int holds. With daysFromNow -1 the time is 86400000 ms before now.
        return new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'").format(new Date(System.currentTimeMillis() + daysFromNow * 86400000L));
    }

    private Intent reservationIntent(BookingResponse b) {
        // The same extra key the on-going list uses when it opens a reservation, so the screens
        // see the intent shape they get in the app.
        return new Intent().putExtra("INIT_LAYOUT", "RESERVATION").putExtra("BOOKING_MODEL_BOOKING", b);
    }

    private ReservationDirectHome openDirect(BookingResponse b) {
        ReservationDirectHome screen = start(ReservationDirectHome.class, reservationIntent(b));
        // A direct screen counts as loaded only when both the partner name and the compliment
        // arrow have appeared.
        idleUntil(() -> text(screen, R.id.reservation_home_tv_partner_name).equals("Budi Bali Rental")
                && screen.findViewById(R.id.iv_expand_compliment).getVisibility() == View.VISIBLE);
        return screen;
    }

    private ReservationHome openLoaded(BookingResponse b) {
        ReservationHome screen = start(ReservationHome.class, reservationIntent(b));
        // The partner name arrives from the network, so its appearance is the sign that loading
        // has finished.
        idleUntil(() -> text(screen, R.id.reservation_home_tv_partner_name).equals("Budi Bali Rental"));
        return screen;
    }

    private static <T extends Activity> T start(Class<T> type, Intent intent) {
        // setup runs create, start and resume; idle then runs the main-looper work those steps
        // posted.
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        idle();
        return activity;
    }

    private static void idle() {
        // Runs tasks already due on the main looper without moving its clock.
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    private static void click(View view) {
        // A click is followed by an idle so handlers and any started dialogs or popups are in
        // place before the next step.
        view.performClick();
        idle();
    }

    private static void tap(RecyclerView list, View row) {
        long now = android.os.SystemClock.uptimeMillis();
        // Touches 5 px inside the row's top-left corner, with the down and up 50 ms apart so the
        // list reads them as a tap.
        float x = row.getLeft() + 5, y = row.getTop() + 5;
        list.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now, android.view.MotionEvent.ACTION_DOWN, x, y, 0));
        list.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now + 50, android.view.MotionEvent.ACTION_UP, x, y, 0));
        idle();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Opens the reservation screen's options and returns the list the popup shows. */
    private static ListView openOptions(Activity screen) {
        click(screen.findViewById(R.id.iv_reservation_home_option_menu));
        // The popup lives in its own window outside the activity's view tree, so the roots of all
        // attached windows are read from WindowManagerGlobal.
        Object global = ReflectionHelpers.callStaticMethod(android.view.WindowManagerGlobal.class, "getInstance");
        List<View> roots = ReflectionHelpers.getField(global, "mViews");
        // The popup is the most recently added window, so its root is the last in the list and is
        // searched for the ListView.
        return find(roots.get(roots.size() - 1), ListView.class);
    }

    private void cancelFromMenu(Activity screen) {
        ListView menu = openOptions(screen);
        for (int i = 0; i < menu.getAdapter().getCount(); i++) {
            // The item is found by id and not by position, since the menu's contents differ with
            // the booking's status.
            if (((android.view.MenuItem) menu.getAdapter().getItem(i)).getItemId() == R.id.menuCancelBooking) {
                menu.performItemClick(menu, i, menu.getAdapter().getItemId(i));
            }
        }
        idle();
        // The menu choice opens a confirmation dialog; its OK label confirms the cancellation.
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        dialog.findViewById(R.id.lbl_ok_cancel_booking).performClick();
        idle();
    }

    /**
     * Depth-first search returning the first view of the given type in child order, or null if
     * none.
     */
    private static <V extends View> V find(View root, Class<V> type) {
        if (type.isInstance(root)) return type.cast(root);
        if (root instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                V found = find(group.getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }

    private static DataSnapshot read(String path) {
        // An array holds the snapshot because an anonymous class can capture only effectively
        // final locals.
        DataSnapshot[] seen = new DataSnapshot[1];
        ValueEventListener listener = new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot snapshot) {
                seen[0] = snapshot;
            }

            @Override
            public void onCancelled(DatabaseError error) {
            }
        };
        com.google.firebase.database.Query ref = FirebaseDatabase.getInstance().getReference(path);
        ref.addValueEventListener(listener);
        // The idle delivers the first onDataChange on the main looper; removing the listener
        // afterwards keeps later writes from replacing the snapshot.
        idle();
        ref.removeEventListener(listener);
        // Null if no data callback came during the idle.
        return seen[0];
    }

    private static List<String> messages(String member, String side, String bookingNo) {
        List<String> texts = new ArrayList<>();
        // Reads every message under the member's side for the booking and keeps only the text; a
        // path with no messages gives an empty list.
        for (DataSnapshot m : read("Users/" + member + "/Chat/" + side + "/" + bookingNo + "/Chat").getChildren()) {
            texts.add(m.getValue(ModelMessage.class).getMessageChat());
        }
        return texts;
    }
}
