/*
 * Shows the payment breakdown of one incoming booking to a partner and lets the partner mark an
 * unpaid booking as paid by cash. onCreate binds the views, then initGetData reads the booking,
 * customer and payment status from the intent extras and switches between the paid and unpaid
 * layouts. initComponent derives the amounts and fills the price rows, and initAdditional lists
 * extra items. A pay-by-cash tap sends a full copy of the booking with a new status through
 * Retrofit. Success opens the rating screen and failure restores the button, with checkClick and
 * payByCashText carrying state between the tap and the callback.
 */
package id.co.dalrania.www.rentalio.ui.mitra.incoming;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import id.co.dalrania.www.rentalio.ConnectivityReceiver;
import id.co.dalrania.www.rentalio.R;
import id.co.dalrania.www.rentalio.adapters.booking.AdapterAdditionalItemEstimitePrice;
import id.co.dalrania.www.rentalio.model.booking.direct.BookingResponse;
import id.co.dalrania.www.rentalio.model.booking.direct.BookingUpdateRequest;
import id.co.dalrania.www.rentalio.model.constants.Constant;
import id.co.dalrania.www.rentalio.model.member.MemberResponse;
import id.co.dalrania.www.rentalio.services.api.helper.UtilsApi;
import id.co.dalrania.www.rentalio.services.api.preference.Preference;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class IncomingPaymentDetailsActivity extends AppCompatActivity {
    private static final String TAG = IncomingPaymentDetailsActivity.class.getSimpleName();
    /**
     * This static reference is set in onCreate, cleared in onDestroy, and used as the Context for
     * the token lookup.
     */
    public static IncomingPaymentDetailsActivity fa;

    /**
     * ButterKnife fills these fields in onCreate by looking up each id in the inflated
     * activity_payment_details layout, so they are null until ButterKnife.bind has run after
     * setContentView.
     */
    @BindView(R.id.mitra_toolbar_top_left_logo_1)
    ImageView mitraToolbar_top_left_logo_1;
    @BindView(R.id.title_toolbar_mitra)
    TextView title_toolbar_mitra;
    @BindView(R.id.tv_payment_details_total_payment_method_late_return)
    TextView tvPaymentDetailsTotalPaymentMethodLateReturn;
    @BindView(R.id.tv_payment_details_total_payment_late_return)
    TextView tvPaymentDetailsTotalPaymentLateReturn;
    @BindView(R.id.tv_payment_details_total_payment_with_late_return_price)
    TextView tvPaymentDetailsTotalPaymentWithLateReturnPrice;
    @BindView(R.id.tv_payment_details_total_payment_without_late_return)
    TextView tvPaymentDetailsTotalPaymentWithoutLateReturn;
    @BindView(R.id.tv_payment_details_late_return_total_days)
    TextView tvPaymentDetailsLateReturnTotalDays;
    @BindView(R.id.tv_payment_details_late_return_price)
    TextView tvPaymentDetailsLateReturnPrice;
    @BindView(R.id.tv_payment_details_total_payment)
    TextView tvPaymentDetailsTotalPayment;
    @BindView(R.id.tv_payment_details_total_payment_method)
    TextView tvPaymentDetailsTotalPaymentMethod;
    @BindView(R.id.tv_payment_details_vehicle_base_price_total_days)
    TextView tvPaymentDetailsVehicleBasePriceTotalDays;
    @BindView(R.id.tv_payment_details_vehicle_base_price)
    TextView tvPaymentDetailsVehicleBasePrice;
    @BindView(R.id.tv_payment_details_deposit_total)
    TextView tvPaymentDetailsDepositPayment;
    @BindView(R.id.tv_payment_details_deposit_status)
    TextView tvPaymentDetailsDepositStatus;
    @BindView(R.id.tv_payment_details_delivery_price)
    TextView tvPaymentDetailsDeliveryPrice;
    @BindView(R.id.tv_payment_details_driver_price_total_days)
    TextView tvPaymentDetailsDriverPriceTotalDays;
    @BindView(R.id.tv_payment_details_driver_price)
    TextView tvPaymentDetailsDriverPrice;
    @BindView(R.id.tv_payment_details_status_paid_status)
    TextView tvPaymentDetailsStatusPaidStatus;
    @BindView(R.id.tv_payment_details_payment_id)
    TextView tvPaymentDetailsPaymentId;
    @BindView(R.id.btn_payment_details_btn_pay_by_cash)
    Button btnPaymentDetailsBbtnPayByCash;
    @BindView(R.id.pbar_payment_details_btn_pay_by_cash)
    ProgressBar pbarPaymentDetailsBbtnPayByCash;
    @BindView(R.id.rcv_incoming_payment_details_add_item)
    RecyclerView rcvPaymentDetailsAddItem;
    @BindView(R.id.payment_details_status_paid)
    LinearLayout llPaymentDetailsStatusPaid;
    @BindView(R.id.payment_details_status_unpaid_late_return)
    LinearLayout llPaymentDetailsStatusUnpaidLateReturn;
    @BindView(R.id.payment_details_status_unpaid_total)
    LinearLayout llPaymentDetailsStatusUnpaidTotal;
    @BindView(R.id.payment_details_status_unpaid)
    LinearLayout llPaymentDetailsStatusUnpaid;
    @BindView(R.id.payment_details_status_delivery)
    LinearLayout llPaymentDetailsStatusDelivery;
    @BindView(R.id.payment_details_status_driver)
    LinearLayout llPaymentDetailsStatusDriver;
    @BindView(R.id.ll_payment_details_total_payment_method)
    LinearLayout llPaymentDetailsTotalPaymentMethod;
    @BindView(R.id.ll_payment_details_deposit_container)
    LinearLayout llPaymentDetailsDepositContainer;
    @BindView(R.id.ll_incoming_payment_details_add_item_container)
    LinearLayout llPaymentDetailsAddItemContainer;


    /**
     * Replaced in initGetData by the PAYMENT_STATUS extra, and later tested against "UNPAID" in
     * initComponent to decide whether the late-return rows are filled.
     */
    private String fromLayout = " ";
    /**
     * Booking passed in through the intent; it feeds every amount shown and is the source copied
     * field by field into the update request.
     */
    private BookingResponse incomingResponse;
    /**
     * Read only so it can be passed on unchanged to the rating screen after a successful update.
     */
    private MemberResponse incomingCustomerResponse;
    /**
     * Encoded list of extra items from the booking; null or empty means the additional-item
     * section stays in its layout default state.
     */
    private String incomingAdditional;
    private boolean checkClick;
    /**
     * Button label saved just before the label is blanked for the spinner, so
     * onUpdateBookingFailed can put the same text back.
     */
    private CharSequence payByCashText;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_payment_details);
        ButterKnife.bind(this);

        // Published before any network call because initUpdateBooking reads the token through this
        // reference.
        fa = IncomingPaymentDetailsActivity.this;
        // Only warns with a toast when offline; loading the screen continues either way.
        checkConnection();

        title_toolbar_mitra.setText("Payment Details");
        mitraToolbar_top_left_logo_1.setImageDrawable(getResources().getDrawable(R.drawable.ic_back_black));

        initGetData();

    }

    @Override
    protected void onDestroy() {
        // Clears the shared reference only if it still points at this instance, so a newer
        // instance that replaced it keeps its own reference.
        if (fa == this) {
            fa = null;
        }
        super.onDestroy();
    }

    private void showSnack(boolean isConnected) {
        if (!isConnected) {
            Toast.makeText(this, getString(R.string.ofline_connection), Toast.LENGTH_SHORT).show();
        }
    }

    private void checkConnection() {
        boolean connected = ConnectivityReceiver.isConnected();
        showSnack(connected);
    }

    @OnClick({R.id.btn_payment_details_btn_pay_by_cash, R.id.mitra_toolbar_top_left_logo_1})
    public void onClickPaymentDetails(View view) {
        switch (view.getId()) {
            case R.id.mitra_toolbar_top_left_logo_1:
                onBackPressed();
                finish();
                break;
            case R.id.btn_payment_details_btn_pay_by_cash:
                // checkClick is set here and cleared only when the update fails, so one screen
                // instance has at most one update in flight, however often the button is tapped.
                if (!checkClick) {
                    checkClick = true;
                    payByCashText = btnPaymentDetailsBbtnPayByCash.getText();
                    btnPaymentDetailsBbtnPayByCash.setText("");
                    pbarPaymentDetailsBbtnPayByCash.setVisibility(View.VISIBLE);
                    // The argument becomes the bookingStatus of the update request; every other
                    // field is copied from the loaded booking.
                    initUpdateBooking(15);
                }
                break;
        }
    }

    /**
     * Reads the extras with no null check on the bundle or the booking, so the caller must supply
     * INCOMING_MODEL_BOOKING; the status branch below runs inside a catch, so a missing
     * PAYMENT_STATUS leaves those views as the layout defines them.
     */
    private void initGetData() {
        Bundle i = getIntent().getExtras();
        incomingResponse = (BookingResponse) i.getSerializable("INCOMING_MODEL_BOOKING");
        incomingCustomerResponse = (MemberResponse) i.getSerializable("INCOMING_MODEL_CUSTOMER");
        fromLayout = i.getString("PAYMENT_STATUS");
        incomingAdditional = incomingResponse.getAdditional();

        try {
            Intent intent = getIntent();
            Bundle bundle = intent.getExtras();
            String tes = bundle.getString("PAYMENT_STATUS");

            // "PAID" hides the cash button and shows the paid status; any other value shows the
            // unpaid rows and hides the payment method row. initComponent may later switch to the
            // unpaid rows again when there is an extend amount.
            if (tes.equals("PAID")) {
                tvPaymentDetailsStatusPaidStatus.setText("PAID");
                tvPaymentDetailsStatusPaidStatus.setTextColor(Color.BLACK);
                btnPaymentDetailsBbtnPayByCash.setVisibility(View.GONE);
            } else {
                llPaymentDetailsTotalPaymentMethod.setVisibility(View.GONE);
                llPaymentDetailsStatusUnpaid.setVisibility(View.VISIBLE);
                llPaymentDetailsStatusUnpaidTotal.setVisibility(View.VISIBLE);
                llPaymentDetailsStatusUnpaidLateReturn.setVisibility(View.VISIBLE);
                llPaymentDetailsStatusPaid.setVisibility(View.GONE);
            }

        } catch (Exception ex) {

        }

        // Runs after the paid/unpaid layout is chosen so that its own visibility changes for
        // extensions take effect last.
        initComponent();
        initAdditional();
    }

    private void initAdditional() {
        // The recycler view is set up only when there is encoded text; otherwise no adapter is
        // attached.
        if (incomingAdditional != null && !incomingAdditional.isEmpty()) {
            llPaymentDetailsAddItemContainer.setVisibility(View.VISIBLE);

            AdapterAdditionalItemEstimitePrice adapter = new AdapterAdditionalItemEstimitePrice(this, Constant.CONVERT_STRING_TO_ARRAY_ADDITIONAL(incomingAdditional));
            LinearLayoutManager llm = new LinearLayoutManager(this);
            rcvPaymentDetailsAddItem.setLayoutManager(llm);
            rcvPaymentDetailsAddItem.setAdapter(adapter);
        }
    }

    /**
     * Derives all displayed amounts from the booking. The rental day count comes from
     * Constant.COUNT_TOTAL_DAYS as a string and is parsed, so it must be a decimal integer.
     */
    private void initComponent() {
        String totalDays = Constant.COUNT_TOTAL_DAYS(
                incomingResponse.getPickupDate(),
                incomingResponse.getReturnDate());
        int totalDay = Integer.parseInt(totalDays);
        int basePrice = incomingResponse.getBasePrice();
        // Driver cost is the per-day driver amount times rental days, for example 150000 × 3 days
        // = 450000.
        int driverTotalDay = incomingResponse.getDriverAmount() * totalDay;
        // Partner share before any extension: booking amount minus the Rentalio share and the
        // admin fee, for example 500000 − 50000 − 5000 = 445000.
        int totalPaymentWithoutLateReturnPrice = incomingResponse.getBookingAmount() - incomingResponse.getRentalioAmount() - incomingResponse.getAdminFee();
        int extendAmount = incomingResponse.getExtendAmount();
        int deliveryFee = incomingResponse.getDeliveryFee();
        // The deposit status arrives as text and is parsed here; a non-numeric value throws
        // NumberFormatException.
        int depositStatus = Integer.parseInt(incomingResponse.getDepositStatus());
        int depositAmount = incomingResponse.getDepositAmount();

        // This local total is the partner share plus the extension charge, not the server
        // bookingAmount. Continuing the example, an extend amount of 100000 gives 445000 + 100000
        // = 545000, which is the figure shown as the total payment.
        int bookingAmount = totalPaymentWithoutLateReturnPrice + extendAmount;

        String paymentChannel;
        if (incomingResponse.getPaymentChannel() != null) {
            paymentChannel = incomingResponse.getPaymentChannel();
        } else {
            // A null channel is treated as "00" so that it lands on the Rentalio Pocket label.
            paymentChannel = "00";
        }

        // The case labels must be compile-time constants for a string switch. A channel that
        // matches none of them leaves both payment-method labels at their layout text.
        switch (paymentChannel) {
            case Constant.PAYMENT_TYPE_CHANNEL_BCA_VA:
                tvPaymentDetailsTotalPaymentMethod.setText("BCA Virtual Account");
                tvPaymentDetailsTotalPaymentMethodLateReturn.setText("BCA Virtual Account");
                break;
            case Constant.PAYMENT_TYPE_CHANNEL_CREDITCARD:
                tvPaymentDetailsTotalPaymentMethod.setText("Credit Card");
                tvPaymentDetailsTotalPaymentMethodLateReturn.setText("Credit Card");
                break;
            case Constant.PAYMENT_TYPE_CHANNEL_WALLET:
                tvPaymentDetailsTotalPaymentMethod.setText("Doku");
                tvPaymentDetailsTotalPaymentMethodLateReturn.setText("Doku");
                break;
            case Constant.PAYMENT_TYPE_CHANNEL_MANDIRI_VA:
                tvPaymentDetailsTotalPaymentMethod.setText("Mandiri Virtual Account");
                tvPaymentDetailsTotalPaymentMethodLateReturn.setText("Mandiri Virtual Account");
                break;
            case "00":
                tvPaymentDetailsTotalPaymentMethod.setText("Rentalio Pocket");
                tvPaymentDetailsTotalPaymentMethodLateReturn.setText("Rentalio Pocket");
                break;
        }

        // Only option 2 fills the driver row with price and days; option 1 and every other value
        // hide it.
        if (incomingResponse.getDriverOption() == 1) {
            llPaymentDetailsStatusDriver.setVisibility(View.GONE);
        } else if (incomingResponse.getDriverOption() == 2) {
            tvPaymentDetailsDriverPrice.setText(Constant.CONVERT_PRICE_TO_IDR(driverTotalDay));
            tvPaymentDetailsDriverPriceTotalDays.setText(totalDays);
        } else {
            llPaymentDetailsStatusDriver.setVisibility(View.GONE);
        }

        // A zero delivery fee hides the delivery row instead of showing a zero price.
        if (deliveryFee != 0) {
            llPaymentDetailsStatusDelivery.setVisibility(View.VISIBLE);
            tvPaymentDetailsDeliveryPrice.setText(Constant.CONVERT_PRICE_TO_IDR(deliveryFee));
        } else {
            llPaymentDetailsStatusDelivery.setVisibility(View.GONE);
        }

        // Status 1 shows the deposit as included and 2 as paid on the spot; any other number hides
        // the deposit container.
        if (depositStatus == 1) {
            llPaymentDetailsDepositContainer.setVisibility(View.VISIBLE);
            tvPaymentDetailsDepositPayment.setText(Constant.CONVERT_PRICE_TO_IDR(depositAmount));
            tvPaymentDetailsDepositStatus.setText("Included");
        } else if (depositStatus == 2) {
            llPaymentDetailsDepositContainer.setVisibility(View.VISIBLE);
            tvPaymentDetailsDepositPayment.setText(Constant.CONVERT_PRICE_TO_IDR(depositAmount));
            tvPaymentDetailsDepositStatus.setText("On The Spot");
        } else {
            llPaymentDetailsDepositContainer.setVisibility(View.GONE);
        }

        tvPaymentDetailsVehicleBasePrice.setText(Constant.CONVERT_PRICE_TO_IDR((double) basePrice));
        tvPaymentDetailsVehicleBasePriceTotalDays.setText(totalDays);
        // The late-return price row shows the base price, the same figure as the vehicle base
        // price row above.
        tvPaymentDetailsLateReturnPrice.setText(Constant.CONVERT_PRICE_TO_IDR((double) basePrice));
        tvPaymentDetailsTotalPayment.setText(Constant.CONVERT_PRICE_TO_IDR((double) bookingAmount));

        // matches tests the whole string as a regular expression, so only exactly "UNPAID"
        // qualifies. A booking with a non-zero extend amount enters this block even when it was
        // opened as paid.
        if (fromLayout.matches("UNPAID") || extendAmount != 0) {

            // Forces the unpaid layout whenever an extension exists, overriding the paid layout
            // chosen in initGetData.
            if (extendAmount != 0) {
                llPaymentDetailsStatusPaid.setVisibility(View.GONE);
                llPaymentDetailsStatusUnpaid.setVisibility(View.VISIBLE);
                llPaymentDetailsStatusUnpaidLateReturn.setVisibility(View.VISIBLE);
            }

            // Late-return days are counted from the scheduled return date to the extend date with
            // the same day-count helper as the rental period.
            int totalDayExtend = Integer.parseInt(Constant.COUNT_TOTAL_DAYS(
                    incomingResponse.getReturnDate(),
                    incomingResponse.getExtendDate()));

            // a late return is charged for at least one day
            if (totalDayExtend == 0) {
                tvPaymentDetailsLateReturnTotalDays.setText("1");
            } else {
                tvPaymentDetailsLateReturnTotalDays.setText(String.valueOf(totalDayExtend));
            }
            // The grand total shown here is the same derived bookingAmount as the main total row,
            // split below into the amount without late return and the late-return charge.
            tvPaymentDetailsTotalPaymentWithLateReturnPrice.setText(Constant.CONVERT_PRICE_TO_IDR((double) bookingAmount));

            tvPaymentDetailsTotalPaymentWithoutLateReturn.setText(Constant.CONVERT_PRICE_TO_IDR(totalPaymentWithoutLateReturnPrice));
            tvPaymentDetailsTotalPaymentLateReturn.setText(Constant.CONVERT_PRICE_TO_IDR(extendAmount));
        }
    }

    /**
     * Builds the update request by copying each booking field across unchanged and replacing only
     * bookingStatus with the argument, so the server receives a full booking record rather than a
     * partial change.
     */
    private void initUpdateBooking(int bookingStatus) {
        BookingUpdateRequest req = new BookingUpdateRequest();
        req.setAssignPartnerCounter(incomingResponse.getAssignPartnerCounter());
        req.setDriverAmount(incomingResponse.getDriverAmount());
        req.setMaticCharges(incomingResponse.getMaticCharges());
        req.setPenaltyAmount(incomingResponse.getPenaltyAmount());
        req.setTaxAmount(incomingResponse.getTaxAmount());
        req.setTaxPercent(incomingResponse.getTaxPercent());
        req.setSuspendDate(incomingResponse.getSuspendDate());
        req.setSuspendReason(incomingResponse.getSuspendReason());
        req.setCancelBy(incomingResponse.getCancelBy());
        req.setCancelReasonNotes(incomingResponse.getCancelReasonNotes());
        req.setCancelTime(incomingResponse.getCancelTime());
        req.setNotes(incomingResponse.getNotes());
        req.setDriverId(incomingResponse.getDriverId());
        req.setDriverOption(incomingResponse.getDriverOption());
        req.setPartnerAmount(incomingResponse.getPartnerAmount());
        req.setCancelled(incomingResponse.isCancelled());
        req.setRentalioAmount(incomingResponse.getRentalioAmount());
        req.setTransmission(incomingResponse.getTransmission());
        req.setBrandCode(incomingResponse.getBrandCode());
        req.setPaymentChannel(incomingResponse.getPaymentChannel());
        req.setNotification(incomingResponse.isNotification());
        req.setBookingNo(incomingResponse.getBookingNo());
        req.setExtendDate(incomingResponse.getExtendDate());
        req.setExtendAmount(incomingResponse.getExtendAmount());
        req.setRating(incomingResponse.getRating());
        req.setActualReturnDate(incomingResponse.getActualReturnDate());
        req.setActualPickupDate(incomingResponse.getActualPickupDate());
        req.setCustomerName(incomingResponse.getCustomerName());
        req.setDeliveryFee(incomingResponse.getDeliveryFee());
        req.setGarageName(incomingResponse.getGarageName());
        req.setPartnerId(incomingResponse.getPartnerId());
        req.setAdditional(incomingResponse.getAdditional());
        req.setImagePath(incomingResponse.getImagePath());
        req.setInvoiceNumber(incomingResponse.getInvoiceNumber());
        req.setVaNumber(incomingResponse.getVaNumber());
        req.setId(incomingResponse.getId());
        // The only field that differs from the loaded booking.
        req.setBookingStatus(bookingStatus);
        req.setBookingDate(incomingResponse.getBookingDate());
        req.setCustomerId(incomingResponse.getCustomerId());
        req.setDiscountAmount(incomingResponse.getDiscountAmount());
        req.setBasePrice(incomingResponse.getBasePrice());
        req.setExpiredDate(incomingResponse.getExpiredDate());
        req.setPickupDate(incomingResponse.getPickupDate());
        req.setReturnDate(incomingResponse.getReturnDate());
        req.setPlatNo(incomingResponse.getPlatNo());
        req.setPricePerDay(incomingResponse.getPricePerDay());
        req.setMeetupLocation(incomingResponse.getMeetupLocation());
        req.setMeetupLocationLat(incomingResponse.getMeetupLocationLat());
        req.setMeetupLocationLong(incomingResponse.getMeetupLocationLong());
        req.setPartnerId(incomingResponse.getPartnerId());
        req.setBrandName(incomingResponse.getBrandName());
        req.setBrandType(incomingResponse.getBrandType());
        req.setBrandProduct(incomingResponse.getBrandProduct());
        req.setPaymentAmount(incomingResponse.getPaymentAmount());
        req.setBookingAmount(incomingResponse.getBookingAmount());
        req.setDepositAmount(incomingResponse.getDepositAmount());
        req.setDepositStatus(incomingResponse.getDepositStatus());
        req.setPictDirectBooking(incomingResponse.getPictDirectBooking());
        req.setPictDirectBookingContentType(incomingResponse.getPictDirectBookingContentType());
        req.setAdminFee(incomingResponse.getAdminFee());
        req.setBookingLocation(incomingResponse.getBookingLocation());
        req.setBookingLocationLat(incomingResponse.getBookingLocationLat());
        req.setBookingLocationLong(incomingResponse.getBookingLocationLong());
        req.setPaymentDate(incomingResponse.getPaymentDate());
        req.setSubmitDate(incomingResponse.getSubmitDate());

        // The token is read through the static fa context. On success the booking returned by the
        // server, not the local copy, goes to the rating screen and this screen finishes. A
        // non-success response or a failure restores the button and shows a message.
        UtilsApi.getApiServices().updateBooking("Bearer " + Preference.getToken(fa), req)
                .enqueue(new Callback<BookingResponse>() {
                    // Retrofit delivers this callback on the Android main thread, so views can be
                    // changed and activities started directly here.
                    @Override
                    public void onResponse(Call<BookingResponse> call, Response<BookingResponse> response) {
                        if (response.isSuccessful()) {
                            Log.d(TAG, "onResponse: Success " + response);

                            // The body may carry fields the server changed, such as the new
                            // status, which is why it is sent on instead of incomingResponse.
                            BookingResponse bookingUpdateResponse = response.body();

                            Intent intent = new Intent(IncomingPaymentDetailsActivity.this, IncomingBookingRatingActivity.class);
                            intent.putExtra("STATUS", "RATING");
                            intent.putExtra("INCOMING_MODEL_CUSTOMER", incomingCustomerResponse);
                            intent.putExtra("INCOMING_MODEL_BOOKING", bookingUpdateResponse);
                            startActivity(intent);
                            // Finishing removes this screen, so the back action from the rating
                            // screen does not return to a booking that has already been updated.
                            finish();

                        } else {
                            Log.w(TAG, "onResponse: " + response);
                            onUpdateBookingFailed();
                        }
                    }

                    // Covers network and conversion errors, where no HTTP response is available.
                    @Override
                    public void onFailure(Call<BookingResponse> call, Throwable t) {
                        Log.e(TAG, "onFailure: " + t);
                        onUpdateBookingFailed();
                    }
                });
    }

    /**
     * Puts the button back into its tappable state: the spinner is hidden, the saved label is
     * restored and checkClick is cleared so another tap sends a new update. Both the non-success
     * response path and onFailure end here.
     */
    private void onUpdateBookingFailed() {
        pbarPaymentDetailsBbtnPayByCash.setVisibility(View.GONE);
        btnPaymentDetailsBbtnPayByCash.setText(payByCashText);
        checkClick = false;
        Toast.makeText(this, "Update failed, please try again", Toast.LENGTH_SHORT).show();
    }
}
