/*
 * Runs the vehicle-condition step of an incoming booking. The driver photographs the front, back,
 * left, right and vehicle-with-customer views, ticks off each side, and then continues. onCreate
 * binds the views, warns if offline, stores the static instance, styles the toolbar and step
 * indicator, and switches to the checkout layout when the "CONDITION" extra is "CHECKOUT"; it then
 * loads the booking passed in the intent. Each photo tap opens CameraActivity with a per-side
 * request code, and onActivityResult uses that code to put the returned image in the matching
 * view. The continue button picks the next screen, or first sends a status update over the API for
 * an overtime checkout.
 */
package id.co.dalrania.www.rentalio.ui.driver.incoming;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;

import id.co.dalrania.www.rentalio.ConnectivityReceiver;
import id.co.dalrania.www.rentalio.R;
import id.co.dalrania.www.rentalio.model.booking.direct.BookingResponse;
import id.co.dalrania.www.rentalio.model.booking.direct.BookingUpdateRequest;
import id.co.dalrania.www.rentalio.services.api.helper.UtilsApi;
import id.co.dalrania.www.rentalio.services.api.preference.Preference;
import id.co.dalrania.www.rentalio.ui.camera.CameraActivity;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The five sides are handled by parallel sets of fields, request codes and switch cases. Adding a
 * side therefore means new bound views, a new request code and a new case in both switch
 * statements.
 */
public class DriverIncomingVehicleConditionActivity extends AppCompatActivity {
    private static final String TAG = DriverIncomingVehicleConditionActivity.class.getSimpleName();

    /**
     * Shows a back icon set in initLayout, and clicking it closes this screen.
     */
    @BindView(R.id.mitra_toolbar_top_left_logo_1)
    ImageView mitraToolbar_top_left_logo_1;
    @BindView(R.id.title_toolbar_mitra)
    TextView title_toolbar_mitra;
    /**
     * Per-side check marks. Their clicks go through onClickVehicleCondition together with the
     * labels and image views of the same side.
     */
    @BindView(R.id.vehicle_condition_rb_front)
    RadioButton vehicle_condition_rb_front;
    @BindView(R.id.vehicle_condition_rb_back)
    RadioButton vehicle_condition_rb_back;
    @BindView(R.id.vehicle_condition_rb_left)
    RadioButton vehicle_condition_rb_left;
    @BindView(R.id.vehicle_condition_rb_right)
    RadioButton vehicle_condition_rb_right;
    @BindView(R.id.vehicle_condition_rb_vehicle_with_customer)
    RadioButton vehicle_condition_rb_vehicle_with_customer;

    /**
     * Container of the step indicator, which whereUIShowUp hides in checkout mode.
     */
    @BindView(R.id.include_circle_top)
    View includeCircleTop;
    /**
     * These show the returned photo for each side, and tapping one also reopens the camera for
     * that side.
     */
    @BindView(R.id.iv_view_vehicle_back)
    ImageView iv_view_vehicle_back;
    @BindView(R.id.iv_view_vehicle_front)
    ImageView iv_view_vehicle_front;
    @BindView(R.id.iv_view_vehicle_left)
    ImageView iv_view_vehicle_left;
    @BindView(R.id.iv_view_vehicle_right)
    ImageView iv_view_vehicle_right;
    @BindView(R.id.iv_view_vehicle_vehicle_with_customer)
    ImageView iv_view_vehicle_with_customer;
    @BindView(R.id.vehicle_condition_tv_back)
    TextView vehicle_condition_tv_back;
    @BindView(R.id.vehicle_condition_tv_front)
    TextView vehicle_condition_tv_front;
    @BindView(R.id.vehicle_condition_tv_left)
    TextView vehicle_condition_tv_left;
    @BindView(R.id.vehicle_condition_tv_right)
    TextView vehicle_condition_tv_right;
    @BindView(R.id.vehicle_condition_tv_vehicle_with_customer)
    TextView vehicle_condition_tv_vehicle_with_customer;
    /**
     * Stage labels of the step indicator. initLayout styles stages one and two, and stage three
     * keeps its layout look.
     */
    @BindView(R.id.incoming_label_top_status_one)
    TextView tvCircleTopOne;
    @BindView(R.id.incoming_label_top_status_two)
    TextView tvCircleTopTwo;
    @BindView(R.id.incoming_label_top_status_three)
    TextView tvCircleTopTree;

    /**
     * Toggle flags for the radio buttons, in the order front, back, left, right and vehicle with
     * customer. True means the next click will check the button and hide its label. Each click
     * flips the flag, so the checked state is tracked here rather than read back from the
     * RadioButton.
     */
    boolean rbOne = true;
    boolean rbTwo = true;
    boolean rbThree = true;
    boolean rbFour = true;
    boolean rbFive = true;
    /**
     * Static handle to the latest created instance, assigned in onCreate and cleared in onDestroy.
     * The update request uses it as the context for the stored token.
     */
    public static DriverIncomingVehicleConditionActivity fa;

    /**
     * Booking read from the "INCOMING_MODEL_BOOKING" extra in initGetData, or null when that key
     * is absent. initUpdateBooking copies its fields, so the continue branch only calls it after
     * checking this for null.
     */
    private BookingResponse incomingResponse;

    /**
     * These codes tie each CameraActivity launch to one photo slot. They must stay distinct,
     * because onActivityResult uses only the code to decide which ImageView gets the returned
     * image.
     */
    private static final int SECOND_ACTIVITY_REQUEST_CODE_FRONT = 0;
    private static final int SECOND_ACTIVITY_REQUEST_CODE_BACK = 1;
    private static final int SECOND_ACTIVITY_REQUEST_CODE_LEFT = 2;
    private static final int SECOND_ACTIVITY_REQUEST_CODE_RIGHT = 3;
    private static final int SECOND_ACTIVITY_REQUEST_CODE_VEHICLE_WITH_CUSTOMER = 4;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_vehicle_condition);

        // Views must be bound before initLayout touches them, so binding comes straight after
        // setContentView.
        ButterKnife.bind(this);

        checkConnection();

        // Assigned before the rest of setup, and initUpdateBooking later reads the stored token
        // through this handle.
        fa = this;

        initLayout();

        // Runs last, since the booking is only needed once the continue button is pressed.
        initGetData();
    }

    private void checkConnection() {
        // This is a one-off check at creation. Being offline shows a message but does not block
        // anything on the screen.
        boolean isConnected = ConnectivityReceiver.isConnected();
        showSnack(isConnected);
    }

    private void showSnack(boolean isConnected) {
        // Shows a short toast with the offline message only when not connected, and does nothing
        // otherwise.
        if (!isConnected) {
            Toast.makeText(this, getString(R.string.ofline_connection), Toast.LENGTH_SHORT).show();
        }
    }

    @OnClick({
            R.id.vehicle_condition_rb_front,
            R.id.vehicle_condition_tv_front,
            R.id.vehicle_condition_rb_back,
            R.id.vehicle_condition_tv_back,
            R.id.vehicle_condition_rb_left,
            R.id.vehicle_condition_tv_left,
            R.id.vehicle_condition_rb_right,
            R.id.vehicle_condition_tv_right,
            R.id.vehicle_condition_rb_vehicle_with_customer,
            R.id.vehicle_condition_tv_vehicle_with_customer,
            R.id.iv_view_vehicle_front,
            R.id.iv_view_vehicle_back,
            R.id.iv_view_vehicle_left,
            R.id.iv_view_vehicle_right,
            R.id.iv_view_vehicle_vehicle_with_customer,
            R.id.vehicle_condition_btn_continue,
            R.id.mitra_toolbar_top_left_logo_1,
    })
    public void onClickVehicleCondition(View view) {
        // Tapping a side's label or its image both start the camera with that side's request code,
        // so either control replaces the same photo. Each radio case flips its own flag. For
        // example, with rbOne true the first click checks the front button, hides tv_front and
        // sets rbOne false, and the second click undoes all three.
        switch (view.getId()) {
            case R.id.vehicle_condition_tv_front:
                startActivityForResult(new Intent(DriverIncomingVehicleConditionActivity.this, CameraActivity.class), SECOND_ACTIVITY_REQUEST_CODE_FRONT);
                break;
            case R.id.vehicle_condition_tv_back:
                startActivityForResult(new Intent(DriverIncomingVehicleConditionActivity.this, CameraActivity.class), SECOND_ACTIVITY_REQUEST_CODE_BACK);
                break;
            case R.id.vehicle_condition_tv_left:
                startActivityForResult(new Intent(DriverIncomingVehicleConditionActivity.this, CameraActivity.class), SECOND_ACTIVITY_REQUEST_CODE_LEFT);
                break;
            case R.id.vehicle_condition_tv_right:
                startActivityForResult(new Intent(DriverIncomingVehicleConditionActivity.this, CameraActivity.class), SECOND_ACTIVITY_REQUEST_CODE_RIGHT);
                break;
            case R.id.vehicle_condition_tv_vehicle_with_customer:
                startActivityForResult(new Intent(DriverIncomingVehicleConditionActivity.this, CameraActivity.class), SECOND_ACTIVITY_REQUEST_CODE_VEHICLE_WITH_CUSTOMER);
                break;
            case R.id.iv_view_vehicle_front:
                startActivityForResult(new Intent(DriverIncomingVehicleConditionActivity.this, CameraActivity.class), SECOND_ACTIVITY_REQUEST_CODE_FRONT);
                break;
            case R.id.iv_view_vehicle_back:
                startActivityForResult(new Intent(DriverIncomingVehicleConditionActivity.this, CameraActivity.class), SECOND_ACTIVITY_REQUEST_CODE_BACK);
                break;
            case R.id.iv_view_vehicle_left:
                startActivityForResult(new Intent(DriverIncomingVehicleConditionActivity.this, CameraActivity.class), SECOND_ACTIVITY_REQUEST_CODE_LEFT);
                break;
            case R.id.iv_view_vehicle_right:
                startActivityForResult(new Intent(DriverIncomingVehicleConditionActivity.this, CameraActivity.class), SECOND_ACTIVITY_REQUEST_CODE_RIGHT);
                break;
            case R.id.iv_view_vehicle_vehicle_with_customer:
                startActivityForResult(new Intent(DriverIncomingVehicleConditionActivity.this, CameraActivity.class), SECOND_ACTIVITY_REQUEST_CODE_VEHICLE_WITH_CUSTOMER);
                break;
            case R.id.vehicle_condition_rb_front:
                if (rbOne) {
                    vehicle_condition_rb_front.setChecked(true);
                    vehicle_condition_tv_front.setVisibility(View.GONE);
                    rbOne = false;
                } else {
                    vehicle_condition_rb_front.setChecked(false);
                    vehicle_condition_tv_front.setVisibility(View.VISIBLE);
                    rbOne = true;
                }
                break;
            case R.id.vehicle_condition_rb_back:
                if (rbTwo) {
                    vehicle_condition_rb_back.setChecked(true);
                    vehicle_condition_tv_back.setVisibility(View.GONE);
                    rbTwo = false;
                } else {
                    vehicle_condition_rb_back.setChecked(false);
                    vehicle_condition_tv_back.setVisibility(View.VISIBLE);
                    rbTwo = true;
                }
                break;
            case R.id.vehicle_condition_rb_left:
                if (rbThree) {
                    vehicle_condition_rb_left.setChecked(true);
                    vehicle_condition_tv_left.setVisibility(View.GONE);
                    rbThree = false;
                } else {
                    vehicle_condition_rb_left.setChecked(false);
                    vehicle_condition_tv_left.setVisibility(View.VISIBLE);
                    rbThree = true;
                }
                break;
            case R.id.vehicle_condition_rb_right:
                if (rbFour) {
                    vehicle_condition_rb_right.setChecked(true);
                    vehicle_condition_tv_right.setVisibility(View.GONE);
                    rbFour = false;
                } else {
                    vehicle_condition_rb_right.setChecked(false);
                    vehicle_condition_tv_right.setVisibility(View.VISIBLE);
                    rbFour = true;
                }
                break;
            case R.id.vehicle_condition_rb_vehicle_with_customer:
                if (rbFive) {
                    vehicle_condition_rb_vehicle_with_customer.setChecked(true);
                    vehicle_condition_tv_vehicle_with_customer.setVisibility(View.GONE);
                    rbFive = false;
                } else {
                    vehicle_condition_rb_vehicle_with_customer.setChecked(false);
                    vehicle_condition_tv_vehicle_with_customer.setVisibility(View.VISIBLE);
                    rbFive = true;
                }
                break;
            case R.id.vehicle_condition_btn_continue:
                try {
                    // If the extras or "CONDITION" are absent, this throws and the catch below
                    // swallows it, so no screen opens. With "CHECKOUT", a booking status of 12
                    // (overtime) is updated to 14 and goes to the payment screen, as the partner's
                    // return does. Any other CONDITION value goes to the deliver screen.
                    if (getIntent().getExtras().getString("CONDITION").equals("CHECKOUT")) {
                        // incomingResponse comes from initGetData; the driver's bookings come
                        // without one, which is no overtime either.
                        if (incomingResponse == null || incomingResponse.getBookingStatus() != 12) {
                            // The booking is not overtime here, so this goes straight to the
                            // check-done screen without any network call.
                            startActivity(new Intent(DriverIncomingVehicleConditionActivity.this, DriverIncomingBookingReturnVehicleCheckDoneActivity.class));
                        } else {
                            // The next screen is opened only from the update's success callback,
                            // so nothing changes on screen until the server answers.
                            initUpdateBooking(14);
                        }
                    } else {
                        startActivity(new Intent(DriverIncomingVehicleConditionActivity.this, DriverIncomingDeliverVehicleActivity.class));
                    }
                } catch (Exception e) {
                    // Any exception, including a missing extra, is only printed, and the button
                    // then does nothing.
                    System.out.println(e);
                }
                break;
            case R.id.mitra_toolbar_top_left_logo_1:
                // finish() follows the back handling so this screen closes as well.
                onBackPressed();
                finish();
        }
    }

    private void initGetData() {
        Intent intent = getIntent();
        // getSerializable returns null when the key is missing, which leaves incomingResponse
        // null. The cast requires the extra, when present, to be a BookingResponse.
        incomingResponse = (BookingResponse) intent.getExtras().getSerializable("INCOMING_MODEL_BOOKING");
    }

    private void initLayout() {
        // Toolbar
        mitraToolbar_top_left_logo_1.setImageDrawable(getResources().getDrawable(R.drawable.ic_back_black));

        // The title text is fixed in code rather than taken from string resources.
        title_toolbar_mitra.setText("Vehicle Condition");

        // Marks the first two stages of the step indicator in orange: stage one gets a filled
        // check icon and stage two a numbered circle.
        Drawable dw_circle_top_one = getResources().getDrawable(R.drawable.ic_check_orange_full);
        Drawable dw_circle_top_two = getResources().getDrawable(R.drawable.number_two_in_a_circle_corner);
        tvCircleTopOne.setCompoundDrawablesWithIntrinsicBounds(null, dw_circle_top_one, null, null);
        tvCircleTopOne.setTextColor(getResources().getColor(R.color.colorPrimaryOrange));
        tvCircleTopTwo.setCompoundDrawablesWithIntrinsicBounds(null, dw_circle_top_two, null, null);
        tvCircleTopTwo.setTextColor(getResources().getColor(R.color.colorPrimaryOrange));
        // Called last, so the checkout layout can hide the indicator that was just styled.
        whereUIShowUp();
    }

    private void whereUIShowUp() {
        try {
            // Checkout mode shows every radio button and label and hides the step indicator. Any
            // other value, or a missing extra caught below, leaves the layout's default
            // visibility.
            if (getIntent().getExtras().getString("CONDITION").equals("CHECKOUT")) {
                vehicle_condition_rb_front.setVisibility(View.VISIBLE);
                vehicle_condition_tv_front.setVisibility(View.VISIBLE);
                vehicle_condition_rb_back.setVisibility(View.VISIBLE);
                vehicle_condition_tv_back.setVisibility(View.VISIBLE);
                vehicle_condition_rb_left.setVisibility(View.VISIBLE);
                vehicle_condition_tv_left.setVisibility(View.VISIBLE);
                vehicle_condition_rb_right.setVisibility(View.VISIBLE);
                vehicle_condition_tv_right.setVisibility(View.VISIBLE);
                vehicle_condition_rb_vehicle_with_customer.setVisibility(View.VISIBLE);
                vehicle_condition_tv_vehicle_with_customer.setVisibility(View.VISIBLE);
                includeCircleTop.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            System.out.println(e);
        }

    }

    /**
     * Builds a full update request by copying each field of incomingResponse and replacing only
     * the booking status with the argument, for example 14 from the overtime checkout.
     * incomingResponse must be non-null. The request is sent asynchronously with Retrofit's
     * enqueue, and the outcome is handled in the callback below.
     */
    private void initUpdateBooking(int bookingStatus) {
        BookingUpdateRequest bookingRequest = new BookingUpdateRequest();
        bookingRequest.setAssignPartnerCounter(incomingResponse.getAssignPartnerCounter());
        bookingRequest.setDriverAmount(incomingResponse.getDriverAmount());
        bookingRequest.setMaticCharges(incomingResponse.getMaticCharges());
        bookingRequest.setPenaltyAmount(incomingResponse.getPenaltyAmount());
        bookingRequest.setTaxAmount(incomingResponse.getTaxAmount());
        bookingRequest.setTaxPercent(incomingResponse.getTaxPercent());
        bookingRequest.setSuspendDate(incomingResponse.getSuspendDate());
        bookingRequest.setSuspendReason(incomingResponse.getSuspendReason());
        bookingRequest.setCancelBy(incomingResponse.getCancelBy());
        bookingRequest.setCancelReasonNotes(incomingResponse.getCancelReasonNotes());
        bookingRequest.setCancelTime(incomingResponse.getCancelTime());
        bookingRequest.setNotes(incomingResponse.getNotes());
        bookingRequest.setDriverId(incomingResponse.getDriverId());
        bookingRequest.setDriverOption(incomingResponse.getDriverOption());
        bookingRequest.setPartnerAmount(incomingResponse.getPartnerAmount());
        bookingRequest.setCancelled(incomingResponse.isCancelled());
        bookingRequest.setRentalioAmount(incomingResponse.getRentalioAmount());
        bookingRequest.setTransmission(incomingResponse.getTransmission());
        bookingRequest.setBrandCode(incomingResponse.getBrandCode());
        bookingRequest.setPaymentChannel(incomingResponse.getPaymentChannel());
        bookingRequest.setNotification(incomingResponse.isNotification());
        bookingRequest.setBookingNo(incomingResponse.getBookingNo());
        bookingRequest.setExtendDate(incomingResponse.getExtendDate());
        bookingRequest.setExtendAmount(incomingResponse.getExtendAmount());
        bookingRequest.setRating(incomingResponse.getRating());
        bookingRequest.setActualReturnDate(incomingResponse.getActualReturnDate());
        bookingRequest.setActualPickupDate(incomingResponse.getActualPickupDate());
        bookingRequest.setCustomerName(incomingResponse.getCustomerName());
        bookingRequest.setDeliveryFee(incomingResponse.getDeliveryFee());
        bookingRequest.setGarageName(incomingResponse.getGarageName());
        bookingRequest.setPartnerId(incomingResponse.getPartnerId());
        bookingRequest.setAdditional(incomingResponse.getAdditional());
        bookingRequest.setImagePath(incomingResponse.getImagePath());
        bookingRequest.setInvoiceNumber(incomingResponse.getInvoiceNumber());
        bookingRequest.setVaNumber(incomingResponse.getVaNumber());
        bookingRequest.setId(incomingResponse.getId());
        // This is the only field not taken from the stored booking.
        bookingRequest.setBookingStatus(bookingStatus);
        bookingRequest.setBookingDate(incomingResponse.getBookingDate());
        bookingRequest.setCustomerId(incomingResponse.getCustomerId());
        bookingRequest.setDiscountAmount(incomingResponse.getDiscountAmount());
        bookingRequest.setBasePrice(incomingResponse.getBasePrice());
        bookingRequest.setExpiredDate(incomingResponse.getExpiredDate());
        bookingRequest.setPickupDate(incomingResponse.getPickupDate());
        bookingRequest.setReturnDate(incomingResponse.getReturnDate());
        bookingRequest.setPlatNo(incomingResponse.getPlatNo());
        bookingRequest.setPricePerDay(incomingResponse.getPricePerDay());
        bookingRequest.setMeetupLocation(incomingResponse.getMeetupLocation());
        bookingRequest.setMeetupLocationLat(incomingResponse.getMeetupLocationLat());
        bookingRequest.setMeetupLocationLong(incomingResponse.getMeetupLocationLong());
        bookingRequest.setPartnerId(incomingResponse.getPartnerId());
        bookingRequest.setBrandName(incomingResponse.getBrandName());
        bookingRequest.setBrandType(incomingResponse.getBrandType());
        bookingRequest.setBrandProduct(incomingResponse.getBrandProduct());
        bookingRequest.setPaymentAmount(incomingResponse.getPaymentAmount());
        bookingRequest.setBookingAmount(incomingResponse.getBookingAmount());
        bookingRequest.setDepositAmount(incomingResponse.getDepositAmount());
        bookingRequest.setDepositStatus(incomingResponse.getDepositStatus());
        bookingRequest.setPictDirectBooking(incomingResponse.getPictDirectBooking());
        bookingRequest.setPictDirectBookingContentType(incomingResponse.getPictDirectBookingContentType());
        bookingRequest.setAdminFee(incomingResponse.getAdminFee());
        bookingRequest.setBookingLocation(incomingResponse.getBookingLocation());
        bookingRequest.setBookingLocationLat(incomingResponse.getBookingLocationLat());
        bookingRequest.setBookingLocationLong(incomingResponse.getBookingLocationLong());
        bookingRequest.setPaymentDate(incomingResponse.getPaymentDate());
        bookingRequest.setSubmitDate(incomingResponse.getSubmitDate());
        // The token is read through the static handle fa and prefixed with the Bearer scheme for
        // the authorization argument.
        String brearerToken = "Bearer " + Preference.getToken(fa);
        UtilsApi.getApiServices().updateBooking(brearerToken, bookingRequest).enqueue(new Callback<BookingResponse>() {
            @Override
            public void onResponse(Call<BookingResponse> call, Response<BookingResponse> response) {
                // On a 2xx response, the server's returned booking, not the stored one, goes to
                // the payment details screen, along with "UNPAID" as the payment status.
                if (response.isSuccessful()) {
                    Log.d(TAG, "onResponse: Success " + response);
                    // This local shadows the field, so the stored incomingResponse keeps its old
                    // status.
                    BookingResponse incomingResponse = response.body();
                    Intent intent = new Intent(DriverIncomingVehicleConditionActivity.this, DriverIncomingPaymentDetailsActivity.class);
                    intent.putExtra("INCOMING_MODEL_BOOKING", incomingResponse);
                    intent.putExtra("PAYMENT_STATUS", "UNPAID");
                    startActivity(intent);
                } else {
                    // Non-2xx replies are only logged, so the driver stays on this screen and can
                    // press continue again.
                    Log.w(TAG, "onResponse: " + response);
                }


            }

            @Override
            public void onFailure(Call<BookingResponse> call, Throwable t) {
                // Network or conversion errors are only logged as well, with no message to the
                // driver.
                Log.e(TAG, "onFailure: " + t);

            }
        });
    }

    @Override
    protected void onDestroy() {
        // Clears the static handle only if it still points to this instance. A newer instance
        // created before this one is destroyed therefore keeps its own handle.
        if (fa == this) {
            fa = null;
        }
        super.onDestroy();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled camera returns are ignored, which leaves any earlier photo in place.
        if (resultCode == Activity.RESULT_OK) {
            // The request code chooses the target view. Every slot reads the same "photoOneURI"
            // extra, and Glide loads the parsed URI into that view. For example, tapping the back
            // label sends code 1, so the returned URI is shown in iv_view_vehicle_back.
            switch (requestCode) {
                case SECOND_ACTIVITY_REQUEST_CODE_FRONT:
                    Uri frontUri = Uri.parse(data.getStringExtra("photoOneURI"));
                    Glide.with(this)
                            .load(frontUri)
                            .into(iv_view_vehicle_front);
                    break;
                case SECOND_ACTIVITY_REQUEST_CODE_BACK:
                    Uri backUri = Uri.parse(data.getStringExtra("photoOneURI"));
                    Glide.with(this)
                            .load(backUri)
                            .into(iv_view_vehicle_back);
                    break;
                case SECOND_ACTIVITY_REQUEST_CODE_LEFT:
                    Uri leftUri = Uri.parse(data.getStringExtra("photoOneURI"));
                    Glide.with(this)
                            .load(leftUri)
                            .into(iv_view_vehicle_left);
                    break;
                case SECOND_ACTIVITY_REQUEST_CODE_RIGHT:
                    Uri rightUri = Uri.parse(data.getStringExtra("photoOneURI"));
                    Glide.with(this)
                            .load(rightUri)
                            .into(iv_view_vehicle_right);
                    break;
                case SECOND_ACTIVITY_REQUEST_CODE_VEHICLE_WITH_CUSTOMER:
                    Uri vehicleWithCustomerUri = Uri.parse(data.getStringExtra("photoOneURI"));
                    Glide.with(this)
                            .load(vehicleWithCustomerUri)
                            .into(iv_view_vehicle_with_customer);
                    break;
            }
        }
    }
}
