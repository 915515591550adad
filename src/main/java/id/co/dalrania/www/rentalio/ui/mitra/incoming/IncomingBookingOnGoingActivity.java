/*
 * Shows one rental booking that is in progress to the partner, and lets the partner check the
 * vehicle out when it comes back. onCreate reads the booking and customer models from the intent
 * extras and fills the detail views. It also fetches the customer photo and starts a once-a-second
 * timer against the return date, and initLayout then fixes which sections are visible. Flags that
 * the timer sets decide what the Check Out button does: open the return sheet, show a warning
 * first, or send a full booking update with an overtime charge. A successful update opens a rating
 * or vehicle-condition screen, finishes this one and asks the booking list to refresh.
 */
package id.co.dalrania.www.rentalio.ui.mitra.incoming;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.location.Address;
import android.location.Geocoder;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.util.Base64;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.nabinbhandari.android.permissions.PermissionHandler;
import com.nabinbhandari.android.permissions.Permissions;
import com.squareup.picasso.Picasso;

import id.co.dalrania.www.rentalio.ConnectivityReceiver;
import id.co.dalrania.www.rentalio.R;
import id.co.dalrania.www.rentalio.model.booking.direct.BookingResponse;
import id.co.dalrania.www.rentalio.model.booking.direct.BookingUpdateRequest;
import id.co.dalrania.www.rentalio.model.constants.Constant;
import id.co.dalrania.www.rentalio.model.image.ImageResponse;
import id.co.dalrania.www.rentalio.model.member.MemberResponse;
import id.co.dalrania.www.rentalio.services.api.helper.UtilsApi;
import id.co.dalrania.www.rentalio.services.api.preference.Preference;
import id.co.dalrania.www.rentalio.ui.booking.MapsActivity;
import id.co.dalrania.www.rentalio.ui.custom.component.CircleTransform;
import id.co.dalrania.www.rentalio.ui.reservation.LiveChat;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class IncomingBookingOnGoingActivity extends AppCompatActivity {
    private static final String TAG = IncomingBookingOnGoingActivity.class.getSimpleName();

    /**
     * Set to this in onCreate. It is used here as the Context for the warning dialog, several
     * intents and the token lookup, and it always points at the most recently created instance.
     */
    public static IncomingBookingOnGoingActivity fa;

    //Booking Detail
    @BindView(R.id.tv_master_incoming_booking_detail_booking_id)
    TextView tvIncomingBookOnGoingBookingId;
    @BindView(R.id.tv_master_incoming_booking_detail_brand_product_and_name)
    TextView tvIncomingBookOnGoingBrandProductAndName;
    @BindView(R.id.tv_master_incoming_booking_detail_transmission)
    TextView tvIncomingBookOnGoingTranssmission;
    @BindView(R.id.tv_master_incoming_booking_detail_plat_no)
    TextView tvIncomingBookOnGoingPlatNo;
    @BindView(R.id.tv_master_incoming_booking_detail_driver_option)
    TextView tvIncomingBookOnGoingDriverOption;
    @BindView(R.id.tv_master_incoming_booking_detail_total_days)
    TextView tvIncomingBookOnGoingTotalDays;
    @BindView(R.id.incoming_booking_detail_choose_driver)
    TextView tvIncomingBookOnGoingChooseDriver;
    @BindView(R.id.tv_master_incoming_booking_detail_driver_name_editable)
    TextView tvIncomingBookOnGoingDriverNameEditable;
    @BindView(R.id.tv_master_incoming_booking_detail_driver_name_non_editable)
    TextView tvIncomingBookOnGoingDriverNameNonEditable;
    @BindView(R.id.tv_master_incoming_booking_detail_date_pickup)
    TextView tvIncomingBookOnGoingDatePickUp;
    @BindView(R.id.tv_master_incoming_booking_detail_date_return)
    TextView tvIncomingBookOnGoingDateReturn;
    @BindView(R.id.tv_master_incoming_booking_detail_vehicle_price)
    TextView tvIncomingBookOnGoingVehiclePrice;
    @BindView(R.id.tv_master_incoming_booking_detail_total_days_for_price)
    TextView tvIncomingBookOnGoingTotalDaysForPrice;
    @BindView(R.id.tv_master_incoming_booking_detail_total_all_price)
    TextView tvIncomingBookOnGoingTotalAllPrice;
    @BindView(R.id.tv_master_incoming_booking_detail_customer_name)
    TextView tvIncomingBookOnGoingCustomerName;
    @BindView(R.id.tv_master_incoming_booking_detail_status_booking)
    TextView tvIncomingBookOnGoingStatusBooking;
    @BindView(R.id.tv_master_incoming_booking_detail_customer_verification)
    TextView tvIncomingBookOnGoingCustomerVerification;

    @BindView(R.id.tv_master_incoming_booking_detail_status_payment)
    TextView tvIncomingBookOnGoingStatusPayment;
    @BindView(R.id.btn_incoming_booking_detail_confirm)
    Button btnIncomingBookOnGoingConfirm;
    @BindView(R.id.tv_master_incoming_booking_detail_days)
    TextView tv_days;
    @BindView(R.id.tv_master_incoming_booking_detail_hour)
    TextView tv_hour;
    @BindView(R.id.tv_master_incoming_booking_detail_minute)
    TextView tv_minute;
    @BindView(R.id.incoming_booking_detail_txt_question)
    TextView tvIncomingBookOnGoingTextQuestion;
    @BindView(R.id.mitra_toolbar_top_left_logo_1)
    ImageView ivIncomingBookOnGoingToolbarleftMenuOne;
    @BindView(R.id.title_toolbar_mitra)
    TextView tvIncomingBookOnGoingToolbarTitle;
    @BindView(R.id.mitra_toolbar_top_right_logo_1)
    ImageView ivIncomingBookOnGoingToolbarRightMenuOne;
    @BindView(R.id.mitra_toolbar_top_right_logo_2)
    ImageView ivIncomingBookOnGoingToolbarRightMenuTwo;

    //Booking Detail (Customer Information)
    @BindView(R.id.iv_master_incoming_booking_detail_customer_photo)
    ImageView ivIncomingBookOnGoingCustomerPhoto;
    @BindView(R.id.tv_master_incoming_booking_detail_meet_up_location)
    TextView tvIncomingBookOnGoingMeetUpLocation;

    @BindView(R.id.pbar_incoming_booking_detail_confirm)
    ProgressBar pbarIncomingBookOnGoingConfirm;
    @BindView(R.id.ll_meet_up_location_container)
    LinearLayout llIncomingBookOnGoingMeetUpLocationLayout;
    @BindView(R.id.incoming_booking_ll_acc_refuse_container)
    LinearLayout llIncomingBookOnGoingAccAndRefuseLayout;
    @BindView(R.id.call_and_chat_customer_container)
    LinearLayout llIncomingBookOnGoingCallAndChatServiceLayout;
    @BindView(R.id.ll_driver_data_container)
    LinearLayout llIncomingBookOnGoingDriverEditableLayout;
    @BindView(R.id.ll_driver_data_container_2)
    LinearLayout llIncomingBookOnGoingDriverNotEditableLayout;
    @BindView(R.id.ll_driver_services_and_duration_container)
    LinearLayout llIncomingBookOnGoingDriverServicesAndDurationLayout;
    @BindView(R.id.customer_profile_container)
    LinearLayout llIncomingBookOnGoingCusProfileLayout;
    @BindView(R.id.customer_profile_rating_container)
    LinearLayout llIncomingBookOnGoingCusProfileRatingLayout;
    @BindView(R.id.ll_vehicle_price_and_total_days_container)
    LinearLayout llIncomingBookOnGoingVehiclePriceAndTotalDaysLayout;
    @BindView(R.id.order_duration_container)
    LinearLayout llIncomingBookOnGoingOrderDurationLayout;
    @BindView(R.id.rating_and_comment_container)
    LinearLayout llIncomingBookOnGoingRatingAndCommentLayout;
    @BindView(R.id.ll_master_incoming_booking_detail_note_location)
    LinearLayout llIncomingBookApproveNoteLocation;
    @BindView(R.id.tv_master_incoming_booking_detail_note_location)
    TextView tvIncomingBookApproveNoteLocation;
    @BindView(R.id.ll_booking_status_container)
    LinearLayout llIncomingBookOnGoingBookingStatusLayout;

    /**
     * DialogWarningReturn fills these each time it opens, so after that they hold the builder and
     * views of the latest warning dialog only.
     */
    AlertDialog.Builder dialog;
    LayoutInflater inflater;
    View dialogView;
    LinearLayout refuseClick, accClick;
    TextView refuseTV, accTV;

    //Rating
    @BindView(R.id.rb_master_incoming_booking_detail_customer_ratingBar)
    RatingBar rvIncomingBookOnGoingRatingBar;
    @BindView(R.id.ratng_master_incoming_customer_detail)
    TextView tvratingcustomer;
    @BindView(R.id.iv_master_incoming_booking_detail_customer_photo_for_rating)
    ImageView ivProfilePhotoCustomer;

    private boolean buttonClicked;
    private BookingResponse incomingResponse;
    private MemberResponse incomingCustomerResponse;
    /**
     * Meetup coordinates as the booking stores them. They are passed unchanged to MapsActivity,
     * and the doubles below are parsed from them for the geocoder.
     */
    private String reservationLatitude, reservationLongitude;
    private String callCustomerPhone;
    /**
     * What the partner sees as the total: booking amount minus the platform amount and the admin
     * fee. For example, 500000 - 50000 - 5000 = 445000.
     */
    private int incomingTotalAmount;
    private double dataLatitudeLocation, dataLongitudeLocation;

    //Variable Chat
    private String chatCustomerId;
    private String chatCustomerName;
    private String chatCustomerEmail;

    /**
     * Filled when a photo response is written to disk. The Uri points at a temporary JPEG in app
     * storage, and onDestroy deletes that file.
     */
    private String idImageProfileCustomer;
    private Uri uriCameraProfileCustomer;

    @BindView(R.id.tv_master_incoming_booking_detail_PemisahJam1)
    TextView tvPemisahJam1;
    @BindView(R.id.tv_master_incoming_booking_detail_PemisahJam2)
    TextView tvPemisahJam2;

    /**
     * checkReturnDate is true when today is the return day, comparing dates only.
     * checkReturnOvertime is set by the timer once the return time is more than three hours past.
     * While checkStatusBooking is false, each timer tick may write statusBooking and the overtime
     * flags.
     */
    private boolean checkReturnDate, checkReturnOvertime, checkStatusBooking;
    /**
     * The timer writes 13 up to three hours after the return time and 12 once that window has
     * passed.
     */
    private int statusBooking;
    /**
     * Created with no Looper argument while the activity is constructed, so it posts to the main
     * thread and the timer may update views directly.
     */
    private Handler handler = new Handler();
    /**
     * The timer task, kept so that onDestroy can remove it from the handler.
     */
    private Runnable runnable;
    /**
     * Set within three hours after the return date and cleared once that window has passed.
     * When set, it makes initUpdateBooking
     * charge 10% of the base price instead of the day count.
     */
    private boolean bookingThreeHoursLimit;
    @BindView(R.id.btn_call_customer_incoming)
    Button btnCall;
    @BindView(R.id.btn_chat_customer_incoming)
    Button btnChat;

    /**
     * The order matters. Views are bound before initData writes into them, initData starts the
     * timer and may open the check-in sheet, and initLayout runs last to set section visibility
     * and the button label.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.master_layout_incoming_booking_detail);
        ButterKnife.bind(this);
        fa = this;

        checkConnection();
        initData();
        initLayout();
    }

    @Override
    protected void onDestroy() {
        // The timer reposts itself every second, so without this call it would keep running after
        // the screen is gone.
        handler.removeCallbacks(runnable);
        // Removes the temporary photo file written by initImageUri, so each visit does not leave a
        // JPEG behind.
        if (uriCameraProfileCustomer != null) {
            new File(uriCameraProfileCustomer.getPath()).delete();
        }
        super.onDestroy();
    }

    /**
     * Only warns: when offline, a short toast is shown and loading carries on anyway.
     */
    private void checkConnection() {
        boolean Ischecked;
        Ischecked = ConnectivityReceiver.isConnected();
        showSnack(Ischecked);
    }

    private void showSnack(boolean isConnected) {
        if (!isConnected) {
            Toast.makeText(this, getString(R.string.ofline_connection), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Opens the deliver-vehicle sheet with an empty argument bundle. initData calls it when the
     * intent carries CONDITION equal to CHECKIN.
     */
    public void initDialogStart() {
        IncomingDeliverVehicleFragment dialog = new IncomingDeliverVehicleFragment();
        Bundle bundle = new Bundle();
        dialog.setArguments(bundle);
        dialog.show(getSupportFragmentManager(), TAG);
    }

    /**
     * Warns the partner before a return on a day other than the return date. The custom layout
     * supplies its own accept and refuse areas instead of the dialog's standard buttons.
     */
    private void DialogWarningReturn() {
        dialog = new AlertDialog.Builder(IncomingBookingOnGoingActivity.fa);
        inflater = getLayoutInflater();
        dialogView = inflater.inflate(R.layout.layout_custom_dialog_incom_warning_return, null);
        dialog.setView(dialogView);
        dialog.setCancelable(true);
        accClick = dialogView.findViewById(R.id.dialog_incom_warning_return_acc);
        refuseClick = dialogView.findViewById(R.id.dialog_incom_warning_return_refuse);
        accTV = dialogView.findViewById(R.id.tv_incom_warning_return_acc);
        refuseTV = dialogView.findViewById(R.id.tv_incom_warning_return_refuse);
        // show() returns the live AlertDialog, which both click handlers close.
        final AlertDialog show = dialog.show();

        // Accepting opens the same return sheet the confirm button opens on the return day, with
        // FROM set to ON GOING. The warning is dismissed after the sheet is shown.
        accClick.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                IncomingBookingDeliverAndReturnFragment dialog = new IncomingBookingDeliverAndReturnFragment();
                Bundle bundle = new Bundle();
                bundle.putString("FROM", "ON GOING");
                dialog.setArguments(bundle);
                dialog.show(getSupportFragmentManager(), TAG);
                show.dismiss();
            }
        });
        refuseClick.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                show.dismiss();
            }
        });
    }


    /**
     * One handler for all bound clicks, chosen by view id. Several branches pass the two models as
     * Serializable extras under INCOMING_MODEL_CUSTOMER and INCOMING_MODEL_BOOKING, the same keys
     * initData reads.
     */
    @OnClick({R.id.btn_call_customer_incoming, R.id.customer_profile_container, R.id.btn_chat_customer_incoming, R.id.ll_meet_up_location_container,
            R.id.mitra_toolbar_top_left_logo_1, R.id.incoming_booking_detail_choose_driver, R.id.payment_status_detail, R.id.mitra_toolbar_top_right_logo_2,
            R.id.btn_incoming_booking_detail_confirm})
    public void klik(View view) {
        switch (view.getId()) {
            case R.id.btn_call_customer_incoming:
                initCallCustomer();
                break;

            case R.id.btn_chat_customer_incoming:
                // The partner id, name, email, phone and booking number all come from fields
                // filled in initData, so this needs initData to have completed.
                Intent btnChatCustomer = new Intent(IncomingBookingOnGoingActivity.fa, LiveChat.class);
                btnChatCustomer.putExtra("CHAT_PARTNER_ID", chatCustomerId);
                btnChatCustomer.putExtra("CHAT_PARTNER_NAME", chatCustomerName);
                btnChatCustomer.putExtra("CHAT_PARTNER_EMAIL", chatCustomerEmail);
                btnChatCustomer.putExtra("CHAT_PARTNER_PHONE", callCustomerPhone);
                btnChatCustomer.putExtra("CHAT_BOOKING_NO", incomingResponse.getBookingNo());
                startActivity(btnChatCustomer);
                break;

            case R.id.customer_profile_container:
                Intent profileCustomer = new Intent(this, IncomingCustomerProfileActivity.class);
                profileCustomer.putExtra("INCOMING_MODEL_CUSTOMER", incomingCustomerResponse);
                profileCustomer.putExtra("INCOMING_MODEL_BOOKING", incomingResponse);
                startActivity(profileCustomer);
                break;

            case R.id.ll_meet_up_location_container:
                // Sends the raw coordinate strings with bookingFrom set to reservationMAP, and
                // passes the city code 2 as it is.
                Intent intentToMap = new Intent(IncomingBookingOnGoingActivity.fa, MapsActivity.class);
                intentToMap.putExtra("bookingFrom", "reservationMAP");
                intentToMap.putExtra("BOOKING_LATITUDE_LOCATION", reservationLatitude);
                intentToMap.putExtra("BOOKING_LONGITUDE_LOCATION", reservationLongitude);
                intentToMap.putExtra("BOOKING_CODE_CITY", 2);
                startActivity(intentToMap);
                break;

            case R.id.mitra_toolbar_top_left_logo_1:
                // Calls onBackPressed and then finish, so the screen closes even if back handling
                // would not close it.
                onBackPressed();
                finish();
                break;

            case R.id.incoming_booking_detail_choose_driver:
                Intent chooseDriver = new Intent(this, IncomingBookingChooseDriverActivity.class);
                startActivity(chooseDriver);
                break;

            case R.id.payment_status_detail:
                Intent paymentStatusDetail = new Intent(this, IncomingPaymentDetailsActivity.class);
                paymentStatusDetail.putExtra("INCOMING_MODEL_CUSTOMER", incomingCustomerResponse);
                paymentStatusDetail.putExtra("INCOMING_MODEL_BOOKING", incomingResponse);
                // This screen always reports the payment status as PAID to the details screen.
                paymentStatusDetail.putExtra("PAYMENT_STATUS", "PAID");
                startActivity(paymentStatusDetail);
                break;

            case R.id.mitra_toolbar_top_right_logo_2:
                Intent menu_option = new Intent(this, IncomingOptionsActivity.class);
                menu_option.putExtra("INCOMING_MODEL_CUSTOMER", incomingCustomerResponse);
                menu_option.putExtra("INCOMING_MODEL_BOOKING", incomingResponse);
                startActivity(menu_option);
                break;

            case R.id.btn_incoming_booking_detail_confirm:
                // An overtime booking (more than three hours past return) always sends a status-12
                // update. Otherwise, on the return day the return sheet opens at once, and on any
                // other day the warning dialog comes first. Example: return at 10:00 today and now
                // 11:00 gives checkReturnDate true and overtime false, so the sheet opens.
                if (checkReturnDate) {
                    //Return Date Today
                    if (checkReturnOvertime) {
                        // buttonClicked is set before the request and cleared only when it fails,
                        // so repeated taps send at most one update at a time from this button.
                        if (!buttonClicked) {
                            buttonClicked = true;
                            initUpdateBooking(12);
                        }
                    } else {
                        IncomingBookingDeliverAndReturnFragment dialog = new IncomingBookingDeliverAndReturnFragment();
                        Bundle bundle = new Bundle();
                        bundle.putString("FROM", "ON GOING");
                        dialog.setArguments(bundle);
                        dialog.show(getSupportFragmentManager(), TAG);
                    }
                } else {
                    if (checkReturnOvertime) {
                        if (!buttonClicked) {
                            buttonClicked = true;
                            initUpdateBooking(12);
                        }
                    } else {
                        //Return Date not today, warn before returning
                        DialogWarningReturn();
                    }
                }
                break;
        }
    }

    /**
     * Fixed layout for the ongoing state. Driver selection, the rating block and the accept/refuse
     * row are hidden, while customer, meetup and call/chat are shown. The button gets the label
     * Check Out, which resetConfirmButton restores after a failed update.
     */
    private void initLayout() {
        btnIncomingBookOnGoingConfirm.setBackground(getResources().getDrawable(R.drawable.corner_red));
        llIncomingBookOnGoingDriverServicesAndDurationLayout.setVisibility(View.VISIBLE);
        llIncomingBookOnGoingDriverEditableLayout.setVisibility(View.GONE);
        llIncomingBookOnGoingDriverNotEditableLayout.setVisibility(View.GONE);
        llIncomingBookOnGoingBookingStatusLayout.setVisibility(View.VISIBLE);
        llIncomingBookOnGoingOrderDurationLayout.setVisibility(View.VISIBLE);
        llIncomingBookOnGoingVehiclePriceAndTotalDaysLayout.setVisibility(View.VISIBLE);
        llIncomingBookOnGoingCusProfileRatingLayout.setVisibility(View.GONE);
        llIncomingBookOnGoingCusProfileLayout.setVisibility(View.VISIBLE);
        llIncomingBookOnGoingRatingAndCommentLayout.setVisibility(View.GONE);
        llIncomingBookOnGoingMeetUpLocationLayout.setVisibility(View.VISIBLE);
        llIncomingBookOnGoingAccAndRefuseLayout.setVisibility(View.GONE);
        llIncomingBookOnGoingCallAndChatServiceLayout.setVisibility(View.VISIBLE);
        ivIncomingBookOnGoingToolbarleftMenuOne.setImageDrawable(getResources().getDrawable(R.drawable.ic_back_black));
        ivIncomingBookOnGoingToolbarRightMenuTwo.setVisibility(View.VISIBLE);
        btnIncomingBookOnGoingConfirm.setText("Check Out");
    }

    private void initData() {
        // Both models must be in the extras. A missing bundle or model makes the getters below
        // throw, which stops onCreate.
        Bundle receivedBundle = getIntent().getExtras();
        incomingResponse = (BookingResponse) receivedBundle.getSerializable("INCOMING_MODEL_BOOKING");
        incomingCustomerResponse = (MemberResponse) receivedBundle.getSerializable("INCOMING_MODEL_CUSTOMER");
        String incomingCustomerEmail, incomingCustomerMobilePhone, incomingCustomerNote;

        // A missing CONDITION extra makes matches throw on null, and the exception is ignored, so
        // the check-in sheet opens only when the value is exactly CHECKIN.
        try {
            String checkIn = receivedBundle.getString("CONDITION");
            if (checkIn.matches("CHECKIN")) {
                initDialogStart();
            }
        } catch (Exception e) {
        }
        incomingCustomerEmail = incomingCustomerResponse.getEmail();
        incomingCustomerMobilePhone = incomingCustomerResponse.getMobilePhone();
        reservationLatitude = incomingResponse.getMeetupLocationLat();
        reservationLongitude = incomingResponse.getMeetupLocationLong();
        // The stored coordinates must be numeric strings. A null or non-numeric value throws here,
        // outside any catch.
        dataLatitudeLocation = Double.parseDouble(reservationLatitude);
        dataLongitudeLocation = Double.parseDouble(reservationLongitude);
        incomingTotalAmount = incomingResponse.getBookingAmount() - incomingResponse.getRentalioAmount() - incomingResponse.getAdminFee();

        // Both calendars are cut to midnight so that only the calendar day is compared. For
        // example, now at 14:00 and a return at 09:00 on the same day give equal dates, so
        // checkReturnDate is true.
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY, 0); // same for minutes and seconds
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        Date date_dd_MM_yyyy = calendar.getTime();
        Calendar calendarReturn = Calendar.getInstance();
        calendarReturn.setTime(Constant.CONVERT_STRING_TO_DATE(incomingResponse.getReturnDate()));
        calendarReturn.set(Calendar.HOUR_OF_DAY, 0); // same for minutes and seconds
        calendarReturn.set(Calendar.MINUTE, 0);
        calendarReturn.set(Calendar.SECOND, 0);
        calendarReturn.set(Calendar.MILLISECOND, 0);
        Date date_dd_MM_yyyyRetrn = calendarReturn.getTime();
        checkReturnDate = (date_dd_MM_yyyy.equals(date_dd_MM_yyyyRetrn));

        incomingCustomerNote = incomingResponse.getNotes();
        // The day count comes back as text and is used both for the Days label and for the x
        // multiplier next to the price.
        String incomingCustomerTotalDays = Constant.COUNT_TOTAL_DAYS(incomingResponse.getPickupDate(), incomingResponse.getReturnDate());
        String incomingCustomerName = incomingCustomerResponse.getMemberName();
        // getAccProfile must be non-null, because its member status is read directly for the
        // verification label.
        String incomingCustomerVerification = Constant.CUSTOMER_STATUS(incomingCustomerResponse.getAccProfile().getMemberStatus());
        String toDate = Constant.CONVERT_STRING_TO_STRING_DATE_WITH_TIME(incomingResponse.getReturnDate());
        // The timer gets the return date in display form, which must match the pattern that
        // initTimer parses.
        initTimer(toDate);

        String incomingOption = "";
        String driverName = "";
        String customerRating = "";
        String vehicleName = "";
        //Booking Option (Service & Rate Info)

        int bookingDriverOption = incomingResponse.getDriverOption();
        //Option Self Drive Condition
        if (bookingDriverOption == 1) {
            incomingOption = "No";
        }                        //Option With Driver Condition
        else if (incomingResponse.getDriverOption() == 2) {
            incomingOption = "Yes";
            driverName = incomingResponse.getDriverId();
        }

        // Asks for at most one address at the meetup coordinates. On IOException, or when no
        // address is found, the label keeps its earlier text.
        Geocoder geocoder = new Geocoder(this);
        List<Address> list = new ArrayList<>();
        try {
            list = geocoder.getFromLocation(Double.valueOf(dataLatitudeLocation), Double.valueOf(dataLongitudeLocation),1);
            if (list != null && list.size() > 0) {
                String address = list.get(0).getAddressLine(0);
                String city = list.get(0).getCountryName();
                tvIncomingBookOnGoingMeetUpLocation.setText(address + city);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        chatCustomerName = incomingCustomerResponse.getMemberName();
        chatCustomerEmail = incomingCustomerResponse.getEmail();
        chatCustomerId = incomingCustomerResponse.getMemberId();
        callCustomerPhone = incomingCustomerResponse.getMobilePhone();
        //Rating
        float customerRate = (float) incomingCustomerResponse.getRating();
        customerRating = String.valueOf(incomingCustomerResponse.getRating());
        tvratingcustomer.setText(customerRating);
        rvIncomingBookOnGoingRatingBar.setRating(customerRate);

        tvIncomingBookOnGoingBookingId.setText(incomingResponse.getBookingNo());
        vehicleName = incomingResponse.getBrandProduct() + " " + incomingResponse.getBrandName();
        tvIncomingBookOnGoingBrandProductAndName.setText(vehicleName);
        tvIncomingBookOnGoingPlatNo.setText(incomingResponse.getPlatNo());
        tvIncomingBookOnGoingDriverOption.setText(incomingOption);
        tvIncomingBookOnGoingTotalDays.setText(incomingCustomerTotalDays + " Days");
        tvIncomingBookOnGoingDriverNameEditable.setText(driverName);
        tvIncomingBookOnGoingDriverNameNonEditable.setText(driverName);

        tvIncomingBookOnGoingDatePickUp.setText(Constant.CONVERT_STRING_TO_STRING_DATE_WITH_TIME(incomingResponse.getPickupDate()));
        tvIncomingBookOnGoingDateReturn.setText(Constant.CONVERT_STRING_TO_STRING_DATE_WITH_TIME(incomingResponse.getReturnDate()));
        // The unit price shown is the base price, while the total is incomingTotalAmount, so the
        // two are not derived from each other.
        tvIncomingBookOnGoingVehiclePrice.setText(Constant.CONVERT_PRICE_TO_IDR(incomingResponse.getBasePrice()));
        tvIncomingBookOnGoingTotalDaysForPrice.setText("x" + incomingCustomerTotalDays);
        tvIncomingBookOnGoingTotalAllPrice.setText(Constant.CONVERT_PRICE_TO_IDR(incomingTotalAmount));
        tvIncomingBookOnGoingCustomerName.setText(incomingCustomerName);
        tvIncomingBookOnGoingCustomerVerification.setText(incomingCustomerVerification);
        tvIncomingBookOnGoingMeetUpLocation.setText(incomingResponse.getMeetupLocation());
        tvIncomingBookOnGoingStatusBooking.setText(Constant.BOOKING_STATUS_MITRA(incomingResponse.getBookingStatus()));
        tvIncomingBookOnGoingToolbarTitle.setText(Constant.BOOKING_STATUS_MITRA(incomingResponse.getBookingStatus()) + " Booking");
        // Transmission 1 is shown as Manual and every other value as Matic.
        if (incomingResponse.getTransmission() == 1) {
            tvIncomingBookOnGoingTranssmission.setText("Manual");
        } else {
            tvIncomingBookOnGoingTranssmission.setText("Matic");
        }

        // For status 18 the confirm button is disabled and greyed, so tapping it does nothing.
        if (incomingResponse.getBookingStatus() == 18) {
            btnIncomingBookOnGoingConfirm.setEnabled(false);
            btnIncomingBookOnGoingConfirm.setBackground(getResources().getDrawable(R.drawable.corner_grey));
            btnIncomingBookOnGoingConfirm.setTextColor(Color.BLACK);
        }

        // The note row stays hidden unless the note has at least two characters, so a
        // one-character note is not shown.
        if (incomingCustomerNote != null && incomingCustomerNote.length() > 1) {
            llIncomingBookApproveNoteLocation.setVisibility(View.VISIBLE);
            tvIncomingBookApproveNoteLocation.setText(incomingCustomerNote);
        }
        // Fetches the customer photo. The uri tag selects the branch in initGetUriId that stores
        // the file Uri for this image view.
        initImageProfile(Preference.getToken(fa), incomingCustomerEmail, incomingCustomerMobilePhone, "DCMBPR",
                ivIncomingBookOnGoingCustomerPhoto, "uriImageProfilePartner");
    }

    /**
     * Requests the member image with a Bearer token. The photo arrives Base64-encoded, is written
     * to a temporary JPEG, and Picasso loads that file into the view as a circle.
     */
    private void initImageProfile(String token, String email, String phone, String coreId, ImageView imageView, String uri) {
        Call<ImageResponse> getInitImageProfile = UtilsApi.getApiServices().getImageIdMemberProfile("Bearer " + token, email, phone, coreId);
        getInitImageProfile.enqueue(new Callback<ImageResponse>() {
            @Override
            public void onResponse(Call<ImageResponse> call, Response<ImageResponse> response) {
                // An unsuccessful response is only logged, and a body or picture that is null
                // leaves the image view untouched.
                if (response.isSuccessful()) {
                    if (response.body() != null && response.body().getPicture() != null) {
                        String convertedPhoto = response.body().getPicture();
                        // Invalid Base64 would make decode throw here. Bytes that are not an image
                        // give a null bitmap, and then no file is written.
                        byte[] decodedPhotoString = android.util.Base64.decode(convertedPhoto, Base64.DEFAULT);
                        Bitmap decodedPhoto = BitmapFactory.decodeByteArray(decodedPhotoString, 0, decodedPhotoString.length);
                        String customerIdPhoto = response.body().getId();
                        if (decodedPhoto != null) {
                            initGetUriId(customerIdPhoto, decodedPhoto, uri);
                        }
                        // Loads whatever uriCameraProfileCustomer holds at this point. If this
                        // response wrote no file, that is the value left from an earlier call, or
                        // null.
                        Picasso.get().load(uriCameraProfileCustomer)
                                .error(R.drawable.ic_user)
                                .transform(new CircleTransform())
                                .into(imageView);
                    }
                } else {
                    Log.w(TAG, "onResponse: gagal request" + response);
                }
            }

            @Override
            public void onFailure(Call<ImageResponse> call, Throwable t) {
                Log.e(TAG, "onFailure: " + t);
            }
        });
    }

    /**
     * Only the uriImageProfilePartner tag is handled, and any other tag does nothing. A failure to
     * write the file is logged and leaves the stored Uri unchanged.
     */
    private void initGetUriId(String customerIdPhoto, Bitmap decodedPhoto, String uriType) {
        switch (uriType) {
            case "uriImageProfilePartner":
                idImageProfileCustomer = customerIdPhoto;
                try {
                    uriCameraProfileCustomer = initImageUri(customerIdPhoto, decodedPhoto);
                } catch (IOException e) {
                    e.printStackTrace();
                }
                break;
        }
    }

    /**
     * Writes the bitmap as a JPEG at quality 100 and returns a file Uri for it.
     */
    private Uri initImageUri(String imageId, Bitmap decodedPhoto) throws IOException {
        String imageFileName = "JPEG_" + imageId;
        File storageDir = getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        // createTempFile inserts a random part between the prefix and .jpg, so repeated calls with
        // the same id do not collide. If getExternalFilesDir returns null, Java falls back to the
        // system temp directory.
        File image = File.createTempFile(imageFileName, ".jpg", storageDir);
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        decodedPhoto.compress(Bitmap.CompressFormat.JPEG, 100, bytes);
        byte[] bitmapData = bytes.toByteArray();
        // The bitmap is recycled after compressing, so callers must not use decodedPhoto after
        // this call.
        decodedPhoto.recycle();
        FileOutputStream fos = new FileOutputStream(image.getPath());
        fos.write(bitmapData);
        fos.close();
        return Uri.fromFile(image);
    }

    /**
     * Each tick recomputes the time between now and the return date and shows it as days, hours
     * and minutes. It also sets the status and overtime flags for one of three windows: before the
     * return time, up to three hours after it, or later.
     */
    private void initTimer(final String date) {
        runnable = new Runnable() {
            public void run() {
                try {
                    // Reposts before any parsing, so a tick that throws is caught below and the
                    // next tick still runs.
                    handler.postDelayed(this, 1000);
                    // The pattern uses K (hour 0 to 11) with an AM/PM marker and must match the
                    // text from CONVERT_STRING_TO_STRING_DATE_WITH_TIME. If it does not, every
                    // tick throws and the counters never change.
                    SimpleDateFormat dateFormat = new SimpleDateFormat("dd MMM yyyy - K:mm a");
                    Date futureDate = dateFormat.parse(date);
                    Date currentDate = new Date();

                    // Convert to Calendar
                    Calendar calendar = Calendar.getInstance();
                    calendar.setTime(futureDate);
                    // Calendar.HOUR adds to the 12-hour field, and add carries over, so the result
                    // is three hours later. For example, 11:00 PM becomes 2:00 AM the next day.
                    calendar.add(Calendar.HOUR, 3);// Add 3 hours
                    // Formatting and then reparsing drops the seconds and milliseconds, matching
                    // the precision of the parsed return date.
                    String breakDate = dateFormat.format(calendar.getTime());

                    Date BreakDate = null;
                    try {
                        BreakDate = dateFormat.parse(breakDate);  // date from your calendar
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }

                    // Before the return time the difference is positive and counts down. For
                    // example, 90061000 ms gives 1 day, 1 hour and 1 minute.
                    if (currentDate.after(futureDate) == false) {
                        long diff = futureDate.getTime() - currentDate.getTime();

                        long days_conv = (diff / (1000 * 60 * 60 * 24));
                        long hours_conv = (diff / (1000 * 60 * 60)) % 24;
                        long minutes_conv = (diff / (1000 * 60)) % 60;

                        tv_days.setText(String.format("%02d", days_conv));
                        tv_hour.setText(String.format("%02d", hours_conv));
                        tv_minute.setText(String.format("%02d", minutes_conv));

                        if (checkStatusBooking == false) {
                            statusBooking = 13;
                        }

                    } else if (currentDate.after(BreakDate) == false) {
                        // From the return time up to three hours after it, the difference is
                        // negative. Integer division truncates toward zero, so each part is
                        // negative and Math.abs shows the elapsed time.
                        long diff = futureDate.getTime() - currentDate.getTime();

                        long days_conv = (diff / (1000 * 60 * 60 * 24));
                        long hours_conv = (diff / (1000 * 60 * 60)) % 24;
                        long minutes_conv = (diff / (1000 * 60)) % 60;

                        // For example, 2 h 30 min late gives diff = -9000000. Days are 0, hours
                        // are -9000000 / 3600000 = -2, and minutes are -150 % 60 = -30, shown as
                        // 00, 02 and 30.
                        tv_days.setText(String.format("%02d", Math.abs(days_conv)));
                        tv_hour.setText(String.format("%02d", Math.abs(hours_conv)));
                        tv_minute.setText(String.format("%02d", Math.abs(minutes_conv)));

                        if (checkStatusBooking == false) {
                            statusBooking = 13;

                            bookingThreeHoursLimit = true;
                        }
                    } else {
                        // More than three hours past the return time the counters keep showing the
                        // elapsed time, and the overtime icon appears.
                        long diff = futureDate.getTime() - currentDate.getTime();

                        long days_conv = (diff / (1000 * 60 * 60 * 24));
                        long hours_conv = (diff / (1000 * 60 * 60)) % 24;
                        long minutes_conv = (diff / (1000 * 60)) % 60;

                        tv_days.setText(String.format("%02d", Math.abs(days_conv)));
                        tv_hour.setText(String.format("%02d", Math.abs(hours_conv)));
                        tv_minute.setText(String.format("%02d", Math.abs(minutes_conv)));

                        llIncomingBookOnGoingIconOverTime.setVisibility(View.VISIBLE);

                        // Here checkReturnOvertime switches the confirm button to sending an
                        // update, and the three-hour flag is cleared so the day-based charge is
                        // used.
                        if (checkStatusBooking == false) {
                            statusBooking = 12;
                            checkReturnOvertime = true;
                            bookingThreeHoursLimit = false;
                        }
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        };
        handler.postDelayed(runnable, 0);
    }

    /**
     * Bound like the other views, and shown by the timer only once the three-hour window has
     * passed.
     */
    @BindView(R.id.ll_master_incoming_booking_detail_icon_over_time)
    LinearLayout llIncomingBookOnGoingIconOverTime;

    /**
     * Public, so other screens can call it. It builds a full update from the loaded booking and
     * sends it with the current time as the actual return date. A failed response is logged and
     * the confirm button is restored so the update can be tried again.
     */
    public void initUpdateBooking(int status) {
        // The label is cleared and the spinner shown until resetConfirmButton or a successful
        // response ends the request.
        btnIncomingBookOnGoingConfirm.setText("");
        pbarIncomingBookOnGoingConfirm.setVisibility(View.VISIBLE);
        // The current time is formatted in the device's default time zone followed by a literal Z.
        // The same string is used as the extend date and as the actual return date.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'");
        String currentDateAndTime = sdf.format(new Date());
        BookingUpdateRequest updateRequest = new BookingUpdateRequest();
        //Car Overtime
        int extendTotal = 0;

        // Status 12 charges by overdue days. A count of 0 is raised to 1 and charged at the base
        // price, while any other count is charged at the daily price. For example, 3 days at
        // 200000 gives 600000.
        if (status == 12) {
            updateRequest.setExtendDate(currentDateAndTime);
            // COUNT_TOTAL_DAYS must return text that parseInt accepts. Otherwise
            // NumberFormatException escapes before the request is sent, with the spinner already
            // showing.
            int bookingExtendAmount = Integer.parseInt(Constant.COUNT_TOTAL_DAYS(incomingResponse.getReturnDate(), currentDateAndTime));
            if (bookingExtendAmount == 0) {
                bookingExtendAmount = 1;
                extendTotal = incomingResponse.getBasePrice() * bookingExtendAmount;
            } else {
                extendTotal = bookingExtendAmount * incomingResponse.getPricePerDay();
            }
        }

        //Car Overtime Within 3 Hours
        if (bookingThreeHoursLimit == true) {
            // This runs after the status-12 branch, so when the flag is set it replaces any
            // day-based charge.
            updateRequest.setExtendDate(currentDateAndTime);
            // Integer division happens first. For example, 350000 / 100 * 10 = 35000, but 999 /
            // 100 * 10 = 90.
            extendTotal = incomingResponse.getBasePrice() / 100 * 10;
        }

        // Every other field is copied from the loaded booking, so the server gets the whole record
        // with only the extend fields, the status and the actual return date changed.
        updateRequest.setExtendAmount(extendTotal);
        updateRequest.setAssignPartnerCounter(incomingResponse.getAssignPartnerCounter());
        updateRequest.setDriverAmount(incomingResponse.getDriverAmount());
        updateRequest.setMaticCharges(incomingResponse.getMaticCharges());
        updateRequest.setPenaltyAmount(incomingResponse.getPenaltyAmount());
        updateRequest.setTaxAmount(incomingResponse.getTaxAmount());
        updateRequest.setTaxPercent(incomingResponse.getTaxPercent());
        updateRequest.setSuspendDate(incomingResponse.getSuspendDate());
        updateRequest.setSuspendReason(incomingResponse.getSuspendReason());
        updateRequest.setCancelBy(incomingResponse.getCancelBy());
        updateRequest.setCancelReasonNotes(incomingResponse.getCancelReasonNotes());
        updateRequest.setCancelTime(incomingResponse.getCancelTime());
        updateRequest.setNotes(incomingResponse.getNotes());

        updateRequest.setDriverId(incomingResponse.getDriverId());
        updateRequest.setDriverOption(incomingResponse.getDriverOption());
        updateRequest.setPartnerAmount(incomingResponse.getPartnerAmount());
        updateRequest.setCancelled(incomingResponse.isCancelled());
        updateRequest.setRentalioAmount(incomingResponse.getRentalioAmount());

        updateRequest.setBookingNo(incomingResponse.getBookingNo());
        updateRequest.setTransmission(incomingResponse.getTransmission());
        updateRequest.setBrandCode(incomingResponse.getBrandCode());
        updateRequest.setPaymentChannel(incomingResponse.getPaymentChannel());
        updateRequest.setNotification(incomingResponse.isNotification());
        updateRequest.setRating(incomingResponse.getRating());
        updateRequest.setActualReturnDate(currentDateAndTime);
        updateRequest.setActualPickupDate(incomingResponse.getActualPickupDate());
        updateRequest.setCustomerName(incomingResponse.getCustomerName());
        updateRequest.setDeliveryFee(incomingResponse.getDeliveryFee());
        updateRequest.setGarageName(incomingResponse.getGarageName());

        updateRequest.setPartnerId(incomingResponse.getPartnerId());
        updateRequest.setAdditional(incomingResponse.getAdditional());
        updateRequest.setImagePath(incomingResponse.getImagePath());
        updateRequest.setInvoiceNumber(incomingResponse.getInvoiceNumber());
        updateRequest.setVaNumber(incomingResponse.getVaNumber());

        updateRequest.setId(incomingResponse.getId());
        // A booking with driver option 2 is always sent as status 15, whatever status was
        // requested.
        if (incomingResponse.getDriverOption() == 2) {
            updateRequest.setBookingStatus(15);
        } else {
            updateRequest.setBookingStatus(status);
        }

        updateRequest.setBookingDate(incomingResponse.getBookingDate());
        updateRequest.setCustomerId(incomingResponse.getCustomerId());
        updateRequest.setDiscountAmount(incomingResponse.getDiscountAmount());
        updateRequest.setBasePrice(incomingResponse.getBasePrice());
        updateRequest.setExpiredDate(incomingResponse.getExpiredDate());
        updateRequest.setPickupDate(incomingResponse.getPickupDate());
        updateRequest.setReturnDate(incomingResponse.getReturnDate());
        updateRequest.setPlatNo(incomingResponse.getPlatNo());
        updateRequest.setPricePerDay(incomingResponse.getPricePerDay());
        updateRequest.setMeetupLocation(incomingResponse.getMeetupLocation());
        updateRequest.setMeetupLocationLat(incomingResponse.getMeetupLocationLat());
        updateRequest.setMeetupLocationLong(incomingResponse.getMeetupLocationLong());
        updateRequest.setPartnerId(incomingResponse.getPartnerId());
        updateRequest.setBrandName(incomingResponse.getBrandName());
        updateRequest.setBrandType(incomingResponse.getBrandType());
        updateRequest.setBrandProduct(incomingResponse.getBrandProduct());
        updateRequest.setPaymentAmount(incomingResponse.getPaymentAmount());
        updateRequest.setBookingAmount(incomingResponse.getBookingAmount());
        updateRequest.setDepositAmount(incomingResponse.getDepositAmount());
        updateRequest.setDepositStatus(incomingResponse.getDepositStatus());
        updateRequest.setPictDirectBooking(incomingResponse.getPictDirectBooking());
        updateRequest.setPictDirectBookingContentType(incomingResponse.getPictDirectBookingContentType());
        updateRequest.setAdminFee(incomingResponse.getAdminFee());
        updateRequest.setBookingLocation(incomingResponse.getBookingLocation());
        updateRequest.setBookingLocationLat(incomingResponse.getBookingLocationLat());
        updateRequest.setBookingLocationLong(incomingResponse.getBookingLocationLong());
        updateRequest.setPaymentDate(incomingResponse.getPaymentDate());
        updateRequest.setSubmitDate(incomingResponse.getSubmitDate());

        // Uses the token saved in preferences through the static instance, sent as a Bearer header
        // like the image request.
        String bearerToken = Preference.getToken(fa);
        UtilsApi.getApiServices().updateBooking("Bearer " + bearerToken, updateRequest)
                .enqueue(new Callback<BookingResponse>() {
                    @Override
                    public void onResponse(Call<BookingResponse> call, Response<BookingResponse> response) {
                        if (response.isSuccessful()) {
                            Log.d(TAG, "onResponse: Success " + response);
                            BookingResponse bookingResponse = response.body();
                            // The next screen depends on the driver option in the server's
                            // response rather than the loaded booking. Option 2 goes to rating,
                            // and anything else goes to vehicle condition with CONDITION set to
                            // CHECKOUT.
                            if (bookingResponse.getDriverOption() == 2) {
                                Intent pirndahHalaman = new Intent(IncomingBookingOnGoingActivity.fa, IncomingBookingRatingActivity.class);
                                pirndahHalaman.putExtra("STATUS", "RATING");
                                pirndahHalaman.putExtra("INCOMING_MODEL_CUSTOMER", incomingCustomerResponse);
                                pirndahHalaman.putExtra("INCOMING_MODEL_BOOKING", bookingResponse);
                                startActivity(pirndahHalaman);
                            } else {
                                Intent pirndahHalaman = new Intent(IncomingBookingOnGoingActivity.fa, IncomingVehicleConditionActivity.class);
                                pirndahHalaman.putExtra("INCOMING_MODEL_CUSTOMER", incomingCustomerResponse);
                                pirndahHalaman.putExtra("INCOMING_MODEL_BOOKING", bookingResponse);
                                pirndahHalaman.putExtra("CONDITION", "CHECKOUT");
                                startActivity(pirndahHalaman);
                            }
                            // This screen finishes before the list refresh is asked for, and any
                            // exception from the refresh is ignored, so the navigation stays in
                            // place either way.
                            finish();
                            try {
                                IncomingBookingFragment.fa.doRefresh();
                            } catch (Exception e) {
                            }
                        } else {
                            Log.w(TAG, "onResponse: " + response);
                            resetConfirmButton();
                        }
                    }

                    @Override
                    public void onFailure(Call<BookingResponse> call, Throwable t) {
                        Log.e(TAG, "onFailure: " + t);
                        resetConfirmButton();
                    }
                });

    }

    /**
     * Undoes what initUpdateBooking set up, so another tap on the confirm button can send the
     * update again.
     */
    private void resetConfirmButton() {
        buttonClicked = false;
        pbarIncomingBookOnGoingConfirm.setVisibility(View.GONE);
        btnIncomingBookOnGoingConfirm.setText("Check Out");
    }

    /**
     * Asks for the CALL_PHONE permission through the permissions library. Only when it is granted
     * does the dialer open with the customer's number, and a denial does nothing.
     */
    private void initCallCustomer() {
        Permissions.check(this, new String[]{Manifest.permission.CALL_PHONE}, null, null, new PermissionHandler() {
            @Override
            public void onGranted() {
                Intent callSupport = new Intent(Intent.ACTION_DIAL);
                // A plus sign is always put before the stored number, so the number is expected
                // without its own leading plus.
                callSupport.setData(Uri.parse("tel:+" + callCustomerPhone));
                startActivity(callSupport);
            }

            @Override
            public void onDenied(Context context, ArrayList<String> deniedPermissions) {
            }
        });
    }
}
