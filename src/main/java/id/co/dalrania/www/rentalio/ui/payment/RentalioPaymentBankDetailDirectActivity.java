/*
 * Shows the bank-transfer payment screen for a direct booking: the chosen bank's account number
 * and logo, the total to pay, a highlighted terms sentence and a 30-minute payment countdown.
 * onCreate binds the views, then initData copies booking and bank details from the launching
 * Intent's extras into fields. initTimer then starts a once-per-second Handler loop counting down
 * to the deadline, and initDesignText replaces the shown total with the styled all-in price. Taps
 * copy the account number or the raw total to the clipboard, go back, or on confirm close this
 * screen together with two earlier payment screens through their static fa references. A private
 * method assembles a booking update from the same fields and sends it through Retrofit, only
 * logging the outcome.
 */
package id.co.dalrania.www.rentalio.ui.payment;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import id.co.dalrania.www.rentalio.ConnectivityReceiver;
import id.co.dalrania.www.rentalio.R;
import id.co.dalrania.www.rentalio.model.booking.direct.BookingResponse;
import id.co.dalrania.www.rentalio.model.booking.direct.BookingUpdateRequest;
import id.co.dalrania.www.rentalio.model.constants.Constant;
import id.co.dalrania.www.rentalio.services.api.helper.UtilsApi;
import id.co.dalrania.www.rentalio.services.api.preference.Preference;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class RentalioPaymentBankDetailDirectActivity extends AppCompatActivity {


    private final static String TAG = RentalioPaymentBankDetailDirectActivity.class.getSimpleName();
    /**
     * Filled from Intent extras in initData; int and boolean values read as 0 and false when their
     * key is absent, and bookingAllPrice feeds both the shown total and the copied total.
     */
    private int bookingDirectType, bookingAllPrice, bookingVoucherPromoPrice, bookingInsurancePrice;
    /**
     * String extras stay null when absent; bookingBasePrice must hold a decimal integer because
     * initData and initAddBookingDirect both pass it to Integer.parseInt.
     */
    private String bookingBasePrice, bookingId, bookingBrandType, bookingBrandName, bookingBrandProduct, bookingPartnerId, bookingPlatNo, bookingLocation;
    /**
     * Epoch milliseconds of the booking; initTimer reads the same extra on its own to compute the
     * payment deadline.
     */
    private Long bookingDateNow;
    private String bookingPickUpDate, bookingReturnDate, bookingTotalDays, bookingLatitudeLocation, bookingLongitudeLocation, bookingTypePayment;
    private boolean bookingPromoCodeStatus, bookingInsuraceStatus;
    /**
     * Set to the running instance in onCreate so other screens can finish it, and used here as the
     * Context for Preference lookups.
     */
    public static RentalioPaymentBankDetailDirectActivity fa;
    @BindView(R.id.rentalio_payment_bank_detail_ic_left_toolbar)
    ImageView icLeftToolbar;
    @BindView(R.id.tv_payment_bank_transfer_price_total)
    TextView tv_payment_bank_transfer_price_total;
    @BindView(R.id.tv_rentalio_payment_bank_detail_copy_text)
    TextView tvRentalioPaymentBankDetailCopyText;
    @BindView(R.id.tv_rentalio_payment_bank_detail_account_bank_number)
    TextView tvRentalioPaymentBankDetailAccountBankNumber;
    @BindView(R.id.tv_rentalio_payment_bank_detail_copy_text_account_bank)
    TextView tvRentalioPaymentBankDetailCopyTextAccountBank;
    @BindView(R.id.tv_rentalio_payment_bank_detail_terms)
    TextView tvRentalioPaymentBankDetailTerms;
    @BindView(R.id.ll_rentalio_payment_bank_detail_copy_container)
    LinearLayout llRentalioPaymentBankDetailCopyContainer;
    @BindView(R.id.iv_rentalio_payment_bank_detail_account_photo_bank)
    ImageView ivRentalioPaymentBankDetailaccountPhotoBank;
    /**
     * Fetched again from the system on every copy; clipData only holds the most recent clip.
     */
    private ClipboardManager clipboardManager;
    private ClipData clipData;
    /*
    Time view
     */

    @BindView(R.id.tv_hour)
    TextView tv_hour;
    @BindView(R.id.tv_minute)
    TextView tv_minute;
    @BindView(R.id.tv_second)
    TextView tv_second;
    @BindView(R.id.tv_time_limit)
    TextView tv_time_limit;

    /**
     * Built with the no-argument constructor while the activity is created, so the countdown runs
     * on the main thread and may update views.
     */
    private Handler handler = new Handler();
    /**
     * Countdown tick assigned in initTimer; both onDestroy and the tick itself cancel it through
     * this reference.
     */
    private Runnable runnable;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.master_layout_payment_bank_transfer);
        ButterKnife.bind(this);
        // Checked once at creation; losing the connection later raises no further message.
        checkConnection();

        // Assigned before the init calls, because initAddBookingDirect uses fa as the Context for
        // token and member lookups.
        fa = this;
        icLeftToolbar.setImageDrawable(getResources().getDrawable(R.drawable.ic_back_white));
        // Order matters: initData sets the total to the base price, and initDesignText runs last,
        // so its styled bookingAllPrice text is what finally stays on screen.
        initData();
        initTimer();
        initDesignText();
    }

    @Override
    protected void onDestroy() {
        // Without this the loop would keep reposting itself every second after the screen is gone.
        handler.removeCallbacks(runnable);
        super.onDestroy();
    }

    /**
     * Method to check connection automatically
     */
    private void checkConnection() {
        boolean isConnected = ConnectivityReceiver.isConnected();
        showSnack(isConnected);
    }

    /**
     * Method to alert when connection is not available
     */
    private void showSnack(boolean isConnected) {
        String message;
        // When online nothing happens; when offline only a short Toast appears and the screen
        // keeps loading.
        if (!isConnected) {
            message = getString(R.string.ofline_connection);
            Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
        }
    }


    /**
     * The same handler serves all five views, and the tapped view's id selects the branch.
     */
    @OnClick({R.id.tv_rentalio_payment_bank_detail_copy_text_account_bank, R.id.tv_rentalio_payment_bank_detail_copy_text, R.id.ll_rentalio_payment_bank_detail_copy_container, R.id.rentalio_payment_bank_detail_ic_left_toolbar, R.id.btn_rentalio_payment_bank_confirm})
    public void click(View view) {
        switch (view.getId()) {
            case R.id.tv_rentalio_payment_bank_detail_copy_text_account_bank:
                clipboardManager = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
                // Copies the account number exactly as the TextView shows it, which is the
                // BOOKING_PAYMENT_BANK_NUMBER extra.
                clipData = ClipData.newPlainText("text", tvRentalioPaymentBankDetailAccountBankNumber.getText().toString());
                clipboardManager.setPrimaryClip(clipData);
                Toast.makeText(getApplicationContext(), "Account Number Copied", Toast.LENGTH_SHORT).show();
                break;
            // The container and the copy label do the same thing, so the whole row copies the
            // total.
            case R.id.ll_rentalio_payment_bank_detail_copy_container:
                copyTextTotalPrice();
                break;
            case R.id.tv_rentalio_payment_bank_detail_copy_text:
                copyTextTotalPrice();
                break;
            case R.id.rentalio_payment_bank_detail_ic_left_toolbar:
                // Runs the normal back handling, then calls finish so the screen closes either
                // way.
                onBackPressed();
                finish();
                break;
            case R.id.btn_rentalio_payment_bank_confirm:
                // Closes the whole payment flow; both earlier screens must have set their static
                // fa, otherwise this throws a NullPointerException before this screen finishes.
                LayoutPaymentConfirmDirectActivity.fa.finish();
                RentalioPaymentHomeDirectActivity.fa.finish();
                finish();
                break;
        }

    }

    void initData() {
        Intent getData = getIntent();
        // getExtras returns null when the Intent carries no extras, so the launching screen must
        // always pass them.
        Bundle getExta = getData.getExtras();
        bookingId = getExta.getString("BOOKING_ID");
        bookingBrandType = getExta.getString("BOOKING_BRAND_TYPE");
        bookingBrandName = getExta.getString("BOOKING_BRAND_NAME");
        bookingBrandProduct = getExta.getString("BOOKING_BRAND_PRODUCT");
        bookingBasePrice = getExta.getString("BOOKING_BASE_PRICE");
        bookingPartnerId = getExta.getString("BOOKING_PARTNER_ID");
        bookingPlatNo = getExta.getString("BOOKING_PLAT_NO");
        bookingPickUpDate = getExta.getString("BOOKING_PICK_UP_DATE");
        bookingReturnDate = getExta.getString("BOOKING_RETURN_DATE");
        bookingTotalDays = getExta.getString("BOOKING_TOTAL_DAYS");
        bookingLocation = getExta.getString("BOOKING_LOCATION");
        bookingLatitudeLocation = getExta.getString("BOOKING_LATITUDE_LOCATION");
        bookingLongitudeLocation = getExta.getString("BOOKING_LONGITUDE_LOCATION");
        bookingDateNow = getExta.getLong("BOOKING_DATE_NOW");
        bookingDirectType = getExta.getInt("DIRECT_TYPE");
        bookingAllPrice = getExta.getInt("BOOKING_ALL_PRICE");
        bookingTypePayment = getExta.getString("BOOKING_TYPE_PAYMENT");
        bookingVoucherPromoPrice = getExta.getInt("BOOKING_PROMO_CODE_PRICE");
        bookingPromoCodeStatus = getExta.getBoolean("BOOKING_PROMO_CODE");
        bookingInsurancePrice = getExta.getInt("BOOKING_INSURANCE_PRICE");
        bookingInsuraceStatus = getExta.getBoolean("BOOKING_INSURANCE");
        // Bank details are only displayed here, not kept in fields.
        String bank_name = getExta.getString("BOOKING_PAYMENT_BANK_NAME");
        // Drawable resource id passed to setImageResource; it reads as 0 when the extra is absent.
        int bank_image = getExta.getInt("BOOKING_PAYMENT_BANK_IMAGE");
        String bank_number = getExta.getString("BOOKING_PAYMENT_BANK_NUMBER");
        tvRentalioPaymentBankDetailAccountBankNumber.setText(bank_number);
        ivRentalioPaymentBankDetailaccountPhotoBank.setImageResource(bank_image);
        // A missing or non-numeric BOOKING_BASE_PRICE makes parseInt throw and onCreate fail; the
        // base price set here is replaced later by initDesignText.
        int basePrice = Integer.parseInt(bookingBasePrice);
        tv_payment_bank_transfer_price_total.setText(Constant.CONVERT_PRICE_TO_IDR(basePrice));
    }

    public void initDesignText() {
        // Colors the last three characters of the formatted all-in price, so the formatted string
        // must be at least three characters long for the span range to be valid.
        int lengthValue = Constant.CONVERT_PRICE_TO_IDR(bookingAllPrice).length();
        SpannableString ss1 = new SpannableString(Constant.CONVERT_PRICE_TO_IDR(bookingAllPrice));
        ss1.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.colorPrimary)), lengthValue - 3, lengthValue, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE); // set color
        tv_payment_bank_transfer_price_total.setText(ss1);
        String text = "By clicking the button, you have agreed to our terms and condition and privacy policy.";
        SpannableStringBuilder builder = new SpannableStringBuilder(text);
        // Highlight the phrases at their fixed positions inside the sentence
        String blueText = "terms and condition";
        // Offsets are fixed: "terms" begins at index 47, so the span covers 47 to 66 (19
        // characters), and "privacy" begins at 71, covering 71 to 85 just before the period;
        // changing text means recomputing both.
        int start = 47;
        int end = blueText.length() + start;
        builder.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.colorPrimary)), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        String blueText2 = "privacy policy";
        int start2 = 71;
        int end2 = blueText2.length() + start2;
        builder.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.colorPrimary)), start2, end2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvRentalioPaymentBankDetailTerms.setText(builder);
    }

    /**
     * Copies the bookingAllPrice total shown on screen, without the currency formatting used on
     * screen.
     */
    public void copyTextTotalPrice() {
        clipboardManager = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
        // String.valueOf gives the bare integer, so a total of 350000 copies as "350000".
        clipData = ClipData.newPlainText("text", String.valueOf(bookingAllPrice));
        clipboardManager.setPrimaryClip(clipData);
        Toast.makeText(getApplicationContext(), "Price Copied", Toast.LENGTH_SHORT).show();
    }

    public void initTimer() {
        Intent intent = getIntent();
        Bundle getExtra = intent.getExtras();
        // If the extra is absent it reads 0, which puts the deadline 30 minutes after the epoch;
        // that moment is already past, so the first tick ends the loop.
        Date date = new Date(getExtra.getLong("BOOKING_DATE_NOW"));
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        String timeFormat = simpleDateFormat.format(date);
        Calendar mCalendar = Calendar.getInstance();
        try {
            // Formatting and reparsing drops the milliseconds, so 10:15:42.873 becomes 10:15:42
            // and the deadline becomes 10:45:42; the parse reads its own output, so it should not
            // fail.
            mCalendar.setTime(simpleDateFormat.parse(timeFormat));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        mCalendar.add(Calendar.MINUTE, 30);
        String end = simpleDateFormat.format(mCalendar.getTime());
        String endAlert = new SimpleDateFormat("HH:mm").format(mCalendar.getTime()); // For printing end time
        // Shows only the deadline's hour and minute, such as "before 10:45".
        tv_time_limit.setText("before " + endAlert); // Set Time Limit
        runnable = new Runnable() {
            @Override
            public void run() {
                try {
                    // Reposting first keeps the tick going even if the body throws, and lets the
                    // removeCallbacks below cancel this copy once the deadline has passed.
                    handler.postDelayed(this, 1000);
                    SimpleDateFormat simpleDateFormat =
                            new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                    // The deadline string is parsed again on every tick.
                    Date event_date = simpleDateFormat.parse(end); // next time and date
                    Date current_date = new Date(); // Current time and date
                    // At exactly the deadline after() is false, so a final 00:00 is still shown.
                    if (!current_date.after(event_date)) {
                        // Worked example: 754000 ms left gives minutes = 754000 / 60000 % 60 = 12
                        // and seconds = 754 % 60 = 34, displayed as "12" and "34".
                        long diff = event_date.getTime() - current_date.getTime();
                        long days = diff / (24 * 60 * 60 * 1000);

                        long hours = diff / (60 * 60 * 1000) % 24;
                        long minutes = (diff / (60 * 1000)) % 60;
                        long seconds = (diff / 1000) % 60;
                        tv_minute.setText(String.format("%02d", minutes));
                        tv_second.setText(String.format("%02d", seconds));
                    } else {
                        // Stops the loop after the deadline; the last displayed values stay on
                        // screen.
                        handler.removeCallbacks(runnable);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        };
        // A zero delay makes the first tick run as soon as the main thread is free, not one second
        // later.
        handler.postDelayed(runnable, 0);

    }

    /**
     * Marks the booking with status 1, clears the cancellation, extension, rating, driver and
     * payment-date values, and fills in the car, dates, location and prices from the fields set in
     * initData.
     */
    private void initAddBookingDirect() {

        Date date = new Date(bookingDateNow);
        // The Z is literal text; SimpleDateFormat formats the time in the device's default time
        // zone.
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'");
        String dateNow = dateFormat.format(date);
        int basePrice = Integer.parseInt(bookingBasePrice);
        BookingUpdateRequest bookingUpdateRequest = new BookingUpdateRequest();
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
        bookingUpdateRequest.setBookingDate(dateNow);
        bookingUpdateRequest.setCustomerId(Preference.getMemberId(fa));
        bookingUpdateRequest.setDiscountAmount(bookingVoucherPromoPrice);
        bookingUpdateRequest.setBasePrice(basePrice);
        // The expiry date is given the same value as the return date.
        bookingUpdateRequest.setExpiredDate(bookingReturnDate);
        bookingUpdateRequest.setPickupDate(bookingPickUpDate);
        bookingUpdateRequest.setReturnDate(bookingReturnDate);
        bookingUpdateRequest.setPlatNo(bookingPlatNo);
        // The parsed base price is sent both as the base price and as the price per day.
        bookingUpdateRequest.setPricePerDay(basePrice);
        bookingUpdateRequest.setMeetupLocation(bookingLocation);
        bookingUpdateRequest.setPartnerId(bookingPartnerId);
        bookingUpdateRequest.setBrandName(bookingBrandName);
        bookingUpdateRequest.setBrandProduct(bookingBrandProduct);
        bookingUpdateRequest.setBrandType(bookingBrandType);
        // The all-in price is sent both as the payment amount and as the booking amount.
        bookingUpdateRequest.setPaymentAmount(bookingAllPrice);
        bookingUpdateRequest.setBookingAmount(bookingAllPrice);
        bookingUpdateRequest.setPaymentDate("");
        bookingUpdateRequest.setSubmitDate("");
        // The stored token is sent in Bearer form; the request runs asynchronously, and both
        // callbacks only log, with no screen update or retry.
        UtilsApi.getApiServices().updateBooking("Bearer " + Preference.getToken(fa), bookingUpdateRequest).enqueue(new Callback<BookingResponse>() {
            @Override
            public void onResponse(Call<BookingResponse> call, Response<BookingResponse> response) {
                if (response.isSuccessful()) {
                    Log.d(TAG, "onResponse: Success " + response);
                } else Log.w(TAG, "onResponse: " + response);
            }

            @Override
            public void onFailure(Call<BookingResponse> call, Throwable t) {
                Log.e(TAG, "onFailure: " + t);
            }
        });

    }
}
