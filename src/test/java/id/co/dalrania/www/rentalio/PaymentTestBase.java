package id.co.dalrania.www.rentalio;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;

import androidx.recyclerview.widget.RecyclerView;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowWebView;

import java.io.IOException;
import java.lang.reflect.Method;
import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.Date;
import java.util.TimeZone;
import java.util.function.BooleanSupplier;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import id.co.dalrania.www.rentalio.model.booking.direct.BookingResponse;
import id.co.dalrania.www.rentalio.model.booking.direct.BookingRequest;
import id.co.dalrania.www.rentalio.services.api.helper.UtilsApi;
import id.co.dalrania.www.rentalio.services.api.preference.Preference;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Base of the payment and pocket tests: the seed data put back, a customer logged in as Splash
 * and Otp leave it (account type, admin fee), and the few moves a user makes (tap, tap a list
 * row). The payment gateway page is shown by the device's web engine, which Robolectric does not
 * run: page() does its part, telling WalletHome that a page has finished loading and handing the
 * page's HTML to the script interface that WalletHome's injected JavaScript calls.
 */
public abstract class PaymentTestBase extends RentalioTestBase {

    protected static final String AYU = "6281234567890";
    protected final Context context = RuntimeEnvironment.getApplication();
    protected final ShadowApplication app = shadowOf(RuntimeEnvironment.getApplication());

    protected String logInCustomer(String phone) {
        String memberId = logIn(phone);
        Preference.addAccountType(context, "CUSTOMER");
        Preference.addAddminFee(context, 5000);
        return memberId;
    }

    protected static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A finger's tap on a row of a list that is on screen. */
    protected static void tapRow(RecyclerView list, int position) {
        View row = list.getLayoutManager().findViewByPosition(position);
        float x = row.getLeft() + row.getWidth() / 2f;
        float y = row.getTop() + row.getHeight() / 2f;
        long down = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(down, down + 50, MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** As idleUntil, letting the main looper's clock run too (layout passes, delayed posts). */
    protected static void settle(BooleanSupplier condition) {
        idleUntil(() -> {
            pass(20);
            return condition.getAsBoolean();
        });
    }

    /** Lets time pass on the main looper (delayed posts run). */
    protected static void pass(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    protected Intent nextStarted(Class<?> screen) {
        idleUntil(() -> app.peekNextStartedActivity() != null);
        Intent intent = app.getNextStartedActivity();
        if (!intent.getComponent().getClassName().equals(screen.getName())) {
            throw new AssertionError("started " + intent.getComponent().getClassName());
        }
        return intent;
    }

    /** The page that WalletHome got from the server and loaded. */
    protected static String loadedPage(Activity wallet) {
        WebView web = wallet.findViewById(R.id.webViewWallet);
        idleUntil(() -> shadowOf(web).getLastLoadData() != null);
        return shadowOf(web).getLastLoadData().data;
    }

    /** The web engine's part: the page at this address finished loading, and its HTML is read. */
    protected static void page(Activity wallet, String url, String html) {
        WebView web = wallet.findViewById(R.id.webViewWallet);
        ShadowWebView shadow = shadowOf(web);
        shadow.getWebViewClient().onPageFinished(web, url);
        try {
            Object script = shadow.getJavascriptInterface("HtmlViewer");
            Method showHtml = script.getClass().getMethod("showHTML", String.class);
            showHtml.setAccessible(true);
            showHtml.invoke(script, html);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * The web engine's part after WalletHome's script fills the card form from the extras and
     * presses pay: the form is posted to its action; gives the action and the page it answers.
     */
    protected static String[] submitCardForm(String html, Intent toGateway) {
        Matcher action = Pattern.compile("action=\"(.*?)\"").matcher(html);
        if (!action.find()) throw new AssertionError("no form on " + html);
        FormBody form = new FormBody.Builder()
                .add("CCNUM", toGateway.getStringExtra("PAYMENT_CC_NUMBER"))
                .add("CCEXP", toGateway.getStringExtra("PAYMENT_CC_EXPIRY"))
                .add("CVV2", toGateway.getStringExtra("PAYMENT_CC_CVV"))
                .add("CC_NAME", toGateway.getStringExtra("PAYMENT_CC_NAME"))
                .add("EMAIL", toGateway.getStringExtra("PAYMENT_CC_EMAIL"))
                .add("MOBILEPHONE", toGateway.getStringExtra("PAYMENT_CC_PHONE"))
                .build();
        try (Response answer = new OkHttpClient().newCall(new Request.Builder().url(action.group(1)).post(form).build()).execute()) {
            return new String[]{action.group(1), answer.body().string()};
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }

    /** A booking of a general car, as the booking screens leave it: waiting for payment (8). */
    protected BookingResponse waitingBooking(String memberId) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'");
        format.setTimeZone(TimeZone.getDefault());
        BookingRequest b = new BookingRequest();
        b.setCustomerId(memberId);
        b.setCustomerName(Preference.getMemberName(context));
        b.setPartnerId("RID2001010002");
        b.setGarageName("Budi Bali Rental");
        b.setPlatNo("DK 1004 AB");
        b.setBrandCode("TYT-AVZ");
        b.setBrandName("Avanza");
        b.setBrandType("MPV");
        b.setBrandProduct("Toyota");
        b.setImagePath("/content/images/brand/TYT-AVZ.png");
        b.setBookingDate(format.format(new Date()));
        b.setSubmitDate(format.format(new Date()));
        b.setPickupDate("2031-05-01T09:00:00.000Z");
        b.setReturnDate("2031-05-03T09:00:00.000Z");
        b.setExpiredDate("2031-05-03T09:00:00.000Z");
        b.setBasePrice(350000);
        b.setPricePerDay(370000);
        b.setPartnerAmount(700000);
        b.setRentalioAmount(40000);
        b.setAdminFee(5000);
        b.setBookingAmount(745000);
        b.setPaymentAmount(745000);
        b.setDriverOption(1);
        b.setDepositStatus("0");
        b.setMeetupLocation("Ngurah Rai International Airport, Bali");
        b.setMeetupLocationLat("-8.7482");
        b.setMeetupLocationLong("115.1670");
        b.setBookingStatus(8);
        try {
            return UtilsApi.getApiServices().addBookingDirect("Bearer " + Preference.getToken(context), b).execute().body();
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }

    protected BookingResponse booking(String bookingNo) {
        try {
            return UtilsApi.getApiServices().getBookingsByBookingNo("Bearer " + Preference.getToken(context), bookingNo).execute().body();
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }
}
