/*
 * Shows a short success screen after a payment and then sends the user onward. onCreate stores
 * this instance in the static fa, reads the booking details carried by the starting intent through
 * initData, and posts a task that runs two seconds later. That task picks the next screen from two
 * independent inputs, the pass-code type in the shared SingletonClass and the FROM_LAYOUT extra.
 * It finishes the earlier payment screens through their static fa references, starts the chosen
 * screen and closes this one. initAddBookingDirect turns the stored extras into a booking update
 * request and sends it asynchronously, only logging the result.
 */
package id.co.dalrania.www.rentalio.ui.payment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;

import id.co.dalrania.www.rentalio.R;
import id.co.dalrania.www.rentalio.WalletHome;
import id.co.dalrania.www.rentalio.model.booking.direct.BookingResponse;
import id.co.dalrania.www.rentalio.model.booking.direct.BookingUpdateRequest;
import id.co.dalrania.www.rentalio.model.constants.SingletonClass;
import id.co.dalrania.www.rentalio.services.api.helper.UtilsApi;
import id.co.dalrania.www.rentalio.services.api.preference.Preference;
import id.co.dalrania.www.rentalio.ui.booking.rating.AdditionalPaymentActivity;
import id.co.dalrania.www.rentalio.ui.booking.rating.AdditionalPaymentDirectActivity;
import id.co.dalrania.www.rentalio.ui.booking.rating.PaymentDetailActivity;
import id.co.dalrania.www.rentalio.ui.booking.rating.PaymentDetailDirectActivity;
import id.co.dalrania.www.rentalio.ui.booking.rating.RatingActivity;
import id.co.dalrania.www.rentalio.ui.booking.rating.RatingDirectActivity;
import id.co.dalrania.www.rentalio.ui.reservation.ReservationHome;

import java.text.SimpleDateFormat;
import java.util.Date;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SplashPaymentSuccess extends AppCompatActivity {

    /**
     * Set on every onCreate and cleared when that instance is destroyed.
     */
    public static SplashPaymentSuccess fa;
    private static final String TAG = SplashPaymentSuccess.class.getSimpleName();
    /**
     * Filled only by initData from intent extras; a string field stays null when its key is
     * absent.
     */
    private String bookingId;
    private String bookingBrandType;
    private String bookingBrandName;
    private String bookingBrandProduct;
    private String bookingBasePrice;
    private String bookingPartnerId;
    private String bookingPlatNo;
    private String bookingPickUpDate;
    private String bookingReturnDate;
    private String bookingTotalDays;
    private String bookingLocation;
    private String bookingLatitudeLocation;
    private String bookingLongitudeLocation;
    /**
     * Number and flag extras read as 0 or false when absent, so a missing price looks the same as
     * a zero one.
     */
    private int bookingDirectType;
    private int bookingAllPrice;
    private String bookingTypePayment;
    private int bookingVoucherPromoPrice;
    private boolean bookingPromoCodeStatus;
    private int bookingInsurancePrice;
    private boolean bookingInsuraceStatus;
    private String bookingPaymentTypeFirst;
    /**
     * Holds the FROM_LAYOUT extra and selects the branch of the second switch; null skips that
     * switch.
     */
    private String condition;
    private Long bookingDateNow;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash_payment_success);
        // Set before initData and the delayed task so initAddBookingDirect's preference lookups
        // can use this instance through fa.
        fa = this;

        initData();

        // A Handler made with no arguments posts to the current thread's looper, here the main
        // thread, so the task runs on the UI thread.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                SingletonClass instance = SingletonClass.getInstance();
                if (instance.getPassCodeTypeEnter() != null) {
                    switch (instance.getPassCodeTypeEnter()) {

                        case "FirstPayment":
                            // The first two static fa must be set, which means those screens were
                            // opened earlier in this flow. A null one throws before the next
                            // screen starts. The security code screen clears its own at destroy,
                            // so it is closed only while it is alive.
                            RentalioPaymentHomeActivity.fa.finish();
                            LayoutPaymentConfirmActivity.fa.finish();
                            if (SecurityCodePaymentActivity.fa != null) SecurityCodePaymentActivity.fa.finish();
                            // Only this branch writes a payment status to the singleton.
                            instance.setStatusPayment("Paid");
                            startActivity(new Intent(getApplicationContext(), ReservationHome.class));
                            // Finishing after starting the next screen keeps back navigation from
                            // returning to this splash.
                            finish();
                            break;

                        case "AdditionalPayment":
                            // Same rule as the first case: both static references must be set, or
                            // this line throws and no next screen starts.
                            AdditionalPaymentActivity.fa.finish();
                            PaymentDetailActivity.fa.finish();
                            if (SecurityCodePaymentActivity.fa != null) SecurityCodePaymentActivity.fa.finish();
                            startActivity(new Intent(getApplicationContext(), RatingActivity.class));
                            finish();
                            break;
                    }
                }

                // Runs after the first switch, not instead of it: when the singleton type and
                // FROM_LAYOUT both match a case, both branches start a screen and call finish.
                if (condition != null) {
                    switch (condition) {
                        case "FIRST_PAYMENT":
                            // Unlike the first switch, this branch closes no security code screen
                            // and leaves the singleton unchanged; both references here must still
                            // be set.
                            RentalioPaymentHomeDirectActivity.fa.finish();
                            LayoutPaymentConfirmDirectActivity.fa.finish();

                            Intent intentStatus = new Intent(getApplicationContext(), WalletHome.class);
                            startActivity(intentStatus);
                            finish();
                            break;

                        case "AdditionalPayment":
                            AdditionalPaymentDirectActivity.fa.finish();
                            PaymentDetailDirectActivity.fa.finish();
                            Intent intent = new Intent(getApplicationContext(), RatingDirectActivity.class);
                            // The rating screen receives two fixed string extras, not values read
                            // from this screen's intent.
                            intent.putExtra("TYPE_BOOKING", "DIRECT");
                            intent.putExtra("TIPE_BAYAR", "DEBUG");
                            startActivity(intent);
                            finish();
                            break;
                    }
                }
            }
        }, 2000);

    }

    @Override
    protected void onDestroy() {
        // The identity check keeps a newer instance's reference when an older instance is
        // destroyed after the newer one's onCreate.
        if (fa == this) {
            fa = null;
        }
        super.onDestroy();
    }

    void initData() {
        // The starting intent must carry extras; otherwise getExtras returns null and the next
        // line throws.
        final Bundle extras = getIntent().getExtras();
        bookingId = extras.getString("BOOKING_ID");
        bookingBrandType = extras.getString("BOOKING_BRAND_TYPE");
        bookingBrandName = extras.getString("BOOKING_BRAND_NAME");
        bookingBrandProduct = extras.getString("BOOKING_BRAND_PRODUCT");
        bookingBasePrice = extras.getString("BOOKING_BASE_PRICE");
        bookingPartnerId = extras.getString("BOOKING_PARTNER_ID");
        bookingPlatNo = extras.getString("BOOKING_PLAT_NO");
        bookingPickUpDate = extras.getString("BOOKING_PICK_UP_DATE");
        bookingReturnDate = extras.getString("BOOKING_RETURN_DATE");
        bookingTotalDays = extras.getString("BOOKING_TOTAL_DAYS");
        bookingLocation = extras.getString("BOOKING_LOCATION");
        bookingLatitudeLocation = extras.getString("BOOKING_LATITUDE_LOCATION");
        bookingLongitudeLocation = extras.getString("BOOKING_LONGITUDE_LOCATION");
        bookingDateNow = extras.getLong("BOOKING_DATE_NOW");
        bookingDirectType = extras.getInt("DIRECT_TYPE");
        bookingAllPrice = extras.getInt("BOOKING_ALL_PRICE");
        bookingTypePayment = extras.getString("BOOKING_TYPE_PAYMENT");
        bookingVoucherPromoPrice = extras.getInt("BOOKING_PROMO_CODE_PRICE");
        bookingPromoCodeStatus = extras.getBoolean("BOOKING_PROMO_CODE");
        bookingInsurancePrice = extras.getInt("BOOKING_INSURANCE_PRICE");
        bookingInsuraceStatus = extras.getBoolean("BOOKING_INSURANCE");
        bookingPaymentTypeFirst = extras.getString("BOOKING_PAYMENT_TYPE_FIRST");
        condition = extras.getString("FROM_LAYOUT");
    }

    private void initAddBookingDirect() {

        // The trailing Z is literal text and the time fields follow the device's default zone; for
        // example, 0 formats as 1970-01-01T00:00:00.000Z only when that zone is UTC.
        Date date = new Date(bookingDateNow);
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'");
        final String format = dateFormat.format(date);

        // Throws NumberFormatException when the extra is null or not a plain integer; for example,
        // "350000" becomes 350000, which is used as both base price and price per day below.
        int basePrice = Integer.parseInt(bookingBasePrice);

        BookingUpdateRequest bookingUpdateRequest = new BookingUpdateRequest();
        // Cancellation, extension, driver and payment-date fields are sent as empty strings, zero
        // or false rather than left unset.
        bookingUpdateRequest.setCancelBy("");
        bookingUpdateRequest.setCancelReasonNotes("");
        bookingUpdateRequest.setCancelTime("");
        bookingUpdateRequest.setExtendDate("");
        bookingUpdateRequest.setRating(0);
        bookingUpdateRequest.setNotes("");
        bookingUpdateRequest.setDriverId("");
        bookingUpdateRequest.setDriverOption(0);
        bookingUpdateRequest.setCancelled(false);
        bookingUpdateRequest.setId(bookingId);
        bookingUpdateRequest.setBookingStatus(1);
        bookingUpdateRequest.setBookingDate(format);
        // Preference lookups use the static fa as context, so this method needs an instance that
        // has run onCreate and is not yet destroyed.
        bookingUpdateRequest.setCustomerId(Preference.getMemberId(fa));
        bookingUpdateRequest.setDiscountAmount(bookingVoucherPromoPrice);
        bookingUpdateRequest.setBasePrice(basePrice);
        bookingUpdateRequest.setExpiredDate(bookingReturnDate);
        bookingUpdateRequest.setPickupDate(bookingPickUpDate);
        bookingUpdateRequest.setReturnDate(bookingReturnDate);
        bookingUpdateRequest.setPlatNo(bookingPlatNo);
        bookingUpdateRequest.setPricePerDay(basePrice);
        bookingUpdateRequest.setMeetupLocation(bookingLocation);
        bookingUpdateRequest.setPartnerId(bookingPartnerId);
        bookingUpdateRequest.setBrandName(bookingBrandName);
        bookingUpdateRequest.setBrandProduct(bookingBrandProduct);
        bookingUpdateRequest.setBrandType(bookingBrandType);
        // Payment amount and booking amount both take the full price extra.
        bookingUpdateRequest.setPaymentAmount(bookingAllPrice);
        bookingUpdateRequest.setBookingAmount(bookingAllPrice);
        bookingUpdateRequest.setPaymentDate("");
        bookingUpdateRequest.setSubmitDate("");

        // The token is sent with a Bearer prefix; the call is queued asynchronously, and Retrofit
        // on Android delivers the callbacks on the main thread.
        UtilsApi.getApiServices().updateBooking("Bearer " + Preference.getToken(fa), bookingUpdateRequest).enqueue(new Callback<BookingResponse>() {
            @Override
            public void onResponse(Call<BookingResponse> call, Response<BookingResponse> response) {
                // A non-2xx response still arrives in onResponse, while network or conversion
                // failures go to onFailure; neither path changes the screen or retries.
                if (response.isSuccessful()) {
                    Log.d(TAG, "onResponse: Success " + response);
                } else {
                    Log.w(TAG, "onResponse: " + response);
                }
            }

            @Override
            public void onFailure(Call<BookingResponse> call, Throwable t) {
                Log.e(TAG, "onFailure: " + t);
            }
        });
    }
}
