package id.co.dalrania.www.rentalio.ui.home;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowApplication;

import com.google.gson.Gson;

import java.io.IOException;
import java.time.Duration;

import id.co.dalrania.www.rentalio.RentalioTestBase;
import id.co.dalrania.www.rentalio.model.booking.direct.BookingRequest;
import id.co.dalrania.www.rentalio.model.booking.direct.BookingResponse;
import id.co.dalrania.www.rentalio.model.users.register.RegisterRequest;
import id.co.dalrania.www.rentalio.services.api.helper.UtilsApi;
import id.co.dalrania.www.rentalio.services.api.preference.Preference;

/** What the home part's tests share: a logged-in customer on MainActivity, rows and taps. */
public abstract class HomeTestSupport extends RentalioTestBase {

    protected final ShadowApplication app = shadowOf(RuntimeEnvironment.getApplication());

    private static int members;

    /** A member of its own (other tests book and pay for the seeded ones), registered as Register
     * does; returns the phone number. */
    protected static String newMember(String name) {
        String phone = "62813" + String.format("%08d", (System.currentTimeMillis() * 10 + members++) % 100000000);
        RegisterRequest request = new RegisterRequest();
        request.setUserId(name);
        request.setEmails(phone + "@example.com");
        request.setPhoneNo(phone);
        try {
            UtilsApi.getApiServices().register(request).execute();
        } catch (IOException e) {
            throw new AssertionError(e);
        }
        return phone;
    }

    /** A booking of Budi's Avanza (or the given brand type) for the logged-in member. */
    protected static BookingResponse book(int status, String brandType) {
        return book(status, brandType, "2030");
    }

    /** The same booking in the given year (June), e.g. a past one. */
    protected static BookingResponse book(int status, String brandType, String year) {
        String memberId = Preference.getMemberId(RuntimeEnvironment.getApplication());
        String json = "{bookingStatus:" + status + ",customerId:'" + memberId + "',partnerId:'RID2001010002',"
                + "platNo:'DK 1004 AB',brandCode:'TYT-AVZ',brandName:'Avanza',brandProduct:'Toyota',brandType:'" + brandType
                + "',bookingDate:'" + year + "-06-01T01:00:00.000Z',pickupDate:'" + year + "-06-05T02:00:00.000Z',"
                + "returnDate:'" + year + "-06-07T02:00:00.000Z',imagePath:'/content/images/brand/TYT-AVZ.png'}";
        try {
            return UtilsApi.getApiServices().addBookingDirect("Bearer " + Preference.getToken(RuntimeEnvironment.getApplication()),
                    new Gson().fromJson(json, BookingRequest.class)).execute().body();
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }

    /** Logs the member in as the start does (Splash, Login, Otp) and opens MainActivity. */
    protected MainActivity openMain(String phone) {
        logIn(phone);
        Preference.addAccountType(RuntimeEnvironment.getApplication(), "CUSTOMER");
        Preference.addWelcomingPage(RuntimeEnvironment.getApplication(), "YES");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idleFor(200);
        return main;
    }

    protected Intent nextScreen() {
        idleUntil(() -> app.peekNextStartedActivity() != null);
        return app.getNextStartedActivity();
    }

    protected static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    protected static void click(Activity activity, int id) {
        click(activity.findViewById(id));
    }

    protected static int count(RecyclerView list) {
        return list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }

    /** The row's view once the list is laid out (the test runs without a real screen). */
    protected static View row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** A finger tap on a row, for lists that listen to touches (RecyclerItemClickListener). */
    protected static void tap(RecyclerView list, int position) {
        View item = row(list, position);
        float x = item.getLeft() + item.getWidth() / 2f, y = item.getTop() + item.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }
}
