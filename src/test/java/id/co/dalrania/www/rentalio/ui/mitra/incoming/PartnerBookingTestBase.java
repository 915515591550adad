package id.co.dalrania.www.rentalio.ui.mitra.incoming;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.concurrent.atomic.AtomicInteger;

import id.co.dalrania.www.rentalio.R;
import id.co.dalrania.www.rentalio.RentalioTestBase;
import id.co.dalrania.www.rentalio.model.booking.direct.BookingRequest;
import id.co.dalrania.www.rentalio.model.booking.direct.BookingResponse;
import id.co.dalrania.www.rentalio.model.member.MemberResponse;
import id.co.dalrania.www.rentalio.model.users.register.RegisterRequest;
import id.co.dalrania.www.rentalio.services.api.helper.ApiService;
import id.co.dalrania.www.rentalio.services.api.helper.UtilsApi;
import id.co.dalrania.www.rentalio.services.api.preference.Preference;

/**
 * What the partner-booking tests share: a partner of their own (registered on the server stand-in
 * for each test, so its incoming list holds only that test's bookings), logged in as Login and Otp
 * leave it and switched to the partner side; bookings posted for it; and short ways to click, tap
 * a list row, answer a dialog and read the server and the Firebase stand-in.
 */
public abstract class PartnerBookingTestBase extends RentalioTestBase {

    /** A verified customer of the seed (member status 2) with a Rentalio Pocket. */
    static final String AYU = "RID2001010001";
    /** An unverified customer of the seed (member status 0). */
    static final String DIMAS = "RID2001010004";

    private static final AtomicInteger SEQ = new AtomicInteger();
    static final SimpleDateFormat ISO = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'");

    final Context context = RuntimeEnvironment.getApplication();
    /** Made after the backend stand-in has started, so that it goes to the stand-in. */
    ApiService api;
    String partnerId;
    String bearer;

    @Before
    public void partnerLogsIn() throws IOException {
        api = UtilsApi.getApiServices();
        String phone = "62899" + (System.nanoTime() % 100000) + SEQ.incrementAndGet();
        RegisterRequest register = new RegisterRequest();
        register.setUserId("Garage " + phone);
        register.setEmails("garage" + phone + "@example.com");
        register.setPhoneNo(phone);
        assertEquals(201, api.register(register).execute().code());
        partnerId = logIn(phone);
        bearer = "Bearer " + Preference.getToken(context);
        Preference.addAccountType(context, "PARTNER");
    }

    /** A date the given number of days (and hours) from now, as the server writes dates. */
    static String date(double days) {
        return ISO.format(new Date(System.currentTimeMillis() + (long) (days * 86400000L)));
    }

    /**
     * Posts a booking of this partner's Volkswagen Kombi (a direct, "CLASSIC" vehicle) for the
     * customer, two days from pick-up to return; fields are then overridden by "name", value
     * pairs.
     */
    BookingResponse booking(String customerId, int status, Object... fields) throws IOException {
        JsonObject b = new JsonObject();
        b.addProperty("bookingStatus", status);
        b.addProperty("bookingDate", date(-3));
        b.addProperty("submitDate", date(-3));
        b.addProperty("customerId", customerId);
        b.addProperty("customerName", "Customer");
        b.addProperty("partnerId", partnerId);
        b.addProperty("garageName", "Test Garage");
        b.addProperty("platNo", "DK" + (7000 + SEQ.incrementAndGet()) + "TS");
        b.addProperty("brandCode", "VW-KMB");
        b.addProperty("brandName", "Kombi");
        b.addProperty("brandType", "CLASSIC");
        b.addProperty("brandProduct", "Volkswagen");
        b.addProperty("transmission", 1);
        b.addProperty("pickupDate", date(0));
        b.addProperty("returnDate", date(2));
        b.addProperty("expiredDate", date(2));
        b.addProperty("basePrice", 900000);
        b.addProperty("pricePerDay", 920000);
        b.addProperty("partnerAmount", 1800000);
        b.addProperty("rentalioAmount", 40000);
        b.addProperty("adminFee", 5000);
        b.addProperty("bookingAmount", 1845000);
        b.addProperty("paymentAmount", 1845000);
        b.addProperty("driverOption", 1);
        b.addProperty("paymentChannel", "41");
        b.addProperty("meetupLocation", "Ngurah Rai International Airport, Bali");
        b.addProperty("meetupLocationLat", "-8.7482");
        b.addProperty("meetupLocationLong", "115.1670");
        b.addProperty("depositStatus", "0");
        b.addProperty("notes", "Arrival hall");
        for (int i = 0; i < fields.length; i += 2) {
            b.add((String) fields[i], new Gson().toJsonTree(fields[i + 1]));
        }
        BookingRequest request = new Gson().fromJson(b, BookingRequest.class);
        BookingResponse created = api.addBookingDirect(bearer, request).execute().body();
        assertNotNull(created);
        return created;
    }

    BookingResponse stored(BookingResponse booking) throws IOException {
        return api.getBookingsByBookingNo(bearer, booking.getBookingNo()).execute().body();
    }

    int status(BookingResponse booking) {
        try {
            return stored(booking).getBookingStatus();
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }

    int balanceNow(String memberId) {
        try {
            return balance(memberId);
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }

    MemberResponse member(String memberId) throws IOException {
        return api.getMemberProfileByMemberId(bearer, memberId).execute().body();
    }

    int balance(String memberId) throws IOException {
        return api.getRentalioPocketByMemberId(bearer, memberId).execute().body().getCashBalance();
    }

    /** The intent a list or screen opens a booking screen with. */
    Intent opened(Class<? extends Activity> screen, BookingResponse booking, String customerId) throws IOException {
        return new Intent(context, screen)
                .putExtra("INCOMING_MODEL_BOOKING", booking)
                .putExtra("INCOMING_MODEL_CUSTOMER", member(customerId));
    }

    static <T extends Activity> T start(Class<T> screen, Intent intent) {
        T activity = Robolectric.buildActivity(screen, intent).setup().get();
        idle();
        return activity;
    }

    /** Starts the screen that the app asks for next (waiting for the server's answer first). */
    <T extends Activity> T follow(Class<T> screen) {
        idleUntil(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(screen.getName(), next.getComponent().getClassName());
        return start(screen, next);
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void click(View view) {
        view.performClick();
        idle();
    }

    static void click(Activity activity, int id) {
        click(activity.findViewById(id));
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Confirms the check-in and, on the briefing, ticks "I understand" and taps "I got it". */
    static void checkIn(IncomingBookingApprovedActivity approved) {
        click(approved, R.id.btn_incoming_booking_detail_confirm);
        DialogFragment briefing = (DialogFragment) approved.getSupportFragmentManager().getFragments().get(0);
        click(briefing.getView().findViewById(R.id.cb_incoming_booking_information_understand));
        click(briefing.getView().findViewById(R.id.btn_order_information_i_got_it));
    }

    /** Clicks the view with this id in the dialog shown last. */
    static void answer(int id) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull("no dialog is shown", dialog);
        click(dialog.findViewById(id));
    }

    /** Taps a list row as a finger does, so the list's item-touch listener sees it. */
    static void tap(RecyclerView list, View row) {
        float x = row.getLeft() + row.getWidth() / 2f, y = row.getTop() + row.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
        idle();
    }

    /** Stores a value in the Firebase stand-in, as another device of the app would. */
    static void write(String path, Object value) {
        FirebaseDatabase.getInstance().getReference(path).setValue(value);
        idle();
    }

    /** The value at this path of the Firebase stand-in (plain maps, strings and numbers). */
    static Object firebase(String path) {
        Object[] value = new Object[1];
        boolean[] heard = new boolean[1];
        FirebaseDatabase.getInstance().getReference(path).addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot snapshot) {
                value[0] = snapshot.getValue();
                heard[0] = true;
            }

            @Override
            public void onCancelled(@NonNull DatabaseError error) {
            }
        });
        idleUntil(() -> heard[0]);
        return value[0];
    }
}
