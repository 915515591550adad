package id.co.dalrania.www.rentalio.ui.mitra.incoming;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.location.Address;
import android.location.Geocoder;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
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

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ServerValue;
import com.google.firebase.database.ValueEventListener;
import com.nabinbhandari.android.permissions.PermissionHandler;
import com.nabinbhandari.android.permissions.Permissions;
import com.squareup.picasso.Picasso;

import id.co.dalrania.www.rentalio.ConnectivityReceiver;
import id.co.dalrania.www.rentalio.R;
import id.co.dalrania.www.rentalio.model.booking.direct.BookingResponse;
import id.co.dalrania.www.rentalio.model.booking.direct.BookingUpdateRequest;
import id.co.dalrania.www.rentalio.model.booking.general.BookingSearchRequest;
import id.co.dalrania.www.rentalio.model.booking.general.BookingSearchResponse;
import id.co.dalrania.www.rentalio.model.constants.Constant;
import id.co.dalrania.www.rentalio.model.ewallet.PocketActivityRequest;
import id.co.dalrania.www.rentalio.model.ewallet.PocketActivityResponse;
import id.co.dalrania.www.rentalio.model.ewallet.PocketResourceResponse;
import id.co.dalrania.www.rentalio.model.ewallet.PocketResourceUpdateRequest;
import id.co.dalrania.www.rentalio.model.image.ImageResponse;
import id.co.dalrania.www.rentalio.model.member.MemberResponse;
import id.co.dalrania.www.rentalio.model.notification.Client;
import id.co.dalrania.www.rentalio.model.notification.MyResponse;
import id.co.dalrania.www.rentalio.model.notification.PushNotification;
import id.co.dalrania.www.rentalio.model.notification.Sender;
import id.co.dalrania.www.rentalio.model.reservation.LastChat;
import id.co.dalrania.www.rentalio.services.api.helper.ApiServiceNotif;
import id.co.dalrania.www.rentalio.services.api.helper.UtilsApi;
import id.co.dalrania.www.rentalio.services.api.preference.Preference;
import id.co.dalrania.www.rentalio.ui.booking.MapsActivity;
import id.co.dalrania.www.rentalio.ui.custom.component.CircleTransform;
import id.co.dalrania.www.rentalio.ui.mitra.calendar.CalendarHomeFragment;
import id.co.dalrania.www.rentalio.ui.reservation.LiveChat;

import org.jetbrains.annotations.NotNull;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class IncomingBookingApprovedActivity extends AppCompatActivity {

    @BindView(R.id.btn_call_customer_incoming)
    Button btncallcust;
    @BindView(R.id.ratng_master_incoming_customer_detail)
    TextView rtmasterincomingmaster;

    LinearLayout accClick;
    LinearLayout refuseClick;
    AlertDialog.Builder dialog;
    LayoutInflater inflater;
    View dialogView;
    TextView accTV, refuseTV;
    ImageView btnClose;

    private static final String TAG = IncomingBookingApprovedActivity.class.getSimpleName();

    @BindView(R.id.mitra_toolbar_top_left_logo_1)
    ImageView ivIncomingBookApproveToolbarleftMenuOne;
    @BindView(R.id.title_toolbar_mitra)
    TextView tvIncomingBookApproveToolbarTitle;
    @BindView(R.id.mitra_toolbar_top_right_logo_1)
    ImageView ivIncomingBookApproveToolbarRightMenuOne;
    @BindView(R.id.mitra_toolbar_top_right_logo_2)
    ImageView ivIncomingBookApproveToolbarRightMenuTwo;
    @BindView(R.id.btn_incoming_booking_detail_confirm)
    Button btnIncomingBookApproveConfirm;
    @BindView(R.id.pbar_incoming_booking_detail_confirm)
    ProgressBar pbarIncomingBookApproveConfirm;
    @BindView(R.id.iv_master_incoming_booking_detail_customer_photo)
    ImageView ivIncomingBookApproveCustomerPhoto;
    @BindView(R.id.tv_master_incoming_booking_detail_booking_id)
    TextView tvIncomingBookApproveBookingId;
    @BindView(R.id.tv_master_incoming_booking_detail_brand_product_and_name)
    TextView tvIncomingBookApproveBrandProductAndName;
    @BindView(R.id.tv_master_incoming_booking_detail_plat_no)
    TextView tvIncomingBookApprovePlatNo;
    @BindView(R.id.tv_master_incoming_booking_detail_status_booking)
    TextView tvIncomingBookApproveStatusBooking;
    @BindView(R.id.tv_master_incoming_booking_detail_status_payment)
    TextView tvIncomingBookApproveStatusPayment;
    @BindView(R.id.tv_master_incoming_booking_detail_vehicle_price)
    TextView tvIncomingBookApproveVehiclePrice;
    @BindView(R.id.tv_master_incoming_booking_detail_total_days)
    TextView tvIncomingBookApproveTotalDays;
    @BindView(R.id.tv_master_incoming_booking_detail_total_days_for_price)
    TextView tvIncomingBookApproveTotalDaysForPrice;
    @BindView(R.id.tv_master_incoming_booking_detail_total_all_price)
    TextView tvIncomingBookApproveTotalAllPrice;
    @BindView(R.id.tv_master_incoming_booking_detail_customer_name)
    TextView tvIncomingBookApproveCustomerName;
    @BindView(R.id.tv_master_incoming_booking_detail_customer_verification)
    TextView tvIncomingBookApproveCustomerVerification;
    @BindView(R.id.tv_master_incoming_booking_detail_driver_option)
    TextView tvIncomingBookApproveDriverOption;
    @BindView(R.id.tv_master_incoming_booking_detail_date_pickup)
    TextView tvIncomingBookApproveDatePickUp;
    @BindView(R.id.tv_master_incoming_booking_detail_date_return)
    TextView tvIncomingBookApproveDateReturn;
    @BindView(R.id.tv_master_incoming_booking_detail_transmission)
    TextView tvIncomingBookApproveTranssmission;
    @BindView(R.id.tv_master_incoming_booking_detail_driver_name_editable)
    TextView tvIncomingBookApproveDriverNameEditable;
    @BindView(R.id.tv_master_incoming_booking_detail_driver_name_non_editable)
    TextView tvIncomingBookApproveDriverNameNonEditable;
    @BindView(R.id.tv_master_incoming_booking_detail_meet_up_location)
    TextView tvIncomingBookApproveMeetUpLocation;
    @BindView(R.id.tv_master_incoming_booking_detail_note_location)
    TextView tvIncomingBookApproveNoteLocation;
    @BindView(R.id.rb_master_incoming_booking_detail_customer_ratingBar)
    RatingBar rvIncomingBookApproveRatingBar;
    @BindView(R.id.incoming_booking_detail_txt_question)
    TextView tvIncomingBookApproveTextQuestion;

    @BindView(R.id.ll_driver_data_container)
    LinearLayout llIncomingBookApproveDriverEditableLayout;
    @BindView(R.id.ll_driver_data_container_2)
    LinearLayout llIncomingBookApproveDriverNotEditableLayout;
    @BindView(R.id.ll_driver_services_and_duration_container)
    LinearLayout llIncomingBookApproveDriverServicesAndDurationLayout;
    @BindView(R.id.order_duration_container)
    LinearLayout llIncomingBookApproveOrderDurationLayout;
    @BindView(R.id.ll_vehicle_price_and_total_days_container)
    LinearLayout llIncomingBookApproveVehiclePriceAndTotalDaysLayout;
    @BindView(R.id.ll_booking_status_container)
    LinearLayout llIncomingBookApproveBookingStatusLayout;
    @BindView(R.id.call_and_chat_customer_container)
    LinearLayout llIncomingBookApproveCallAndChatServiceLayout;
    @BindView(R.id.rating_and_comment_container)
    LinearLayout llIncomingBookApproveRatingAndCommentLayout;
    @BindView(R.id.customer_profile_container)
    LinearLayout llIncomingBookApproveCusProfileLayout;
    @BindView(R.id.customer_profile_rating_container)
    LinearLayout llIncomingBookApproveCusProfileRatingLayout;
    @BindView(R.id.ll_meet_up_location_container)
    LinearLayout llIncomingBookApproveMeetUpLocationLayout;
    @BindView(R.id.incoming_booking_ll_acc_refuse_container)
    LinearLayout llIncomingBookApproveAccAndRefuseLayout;

    @BindView(R.id.ll_incoming_contact_customer)
    LinearLayout llIncomingBookApproveContactCus;
    @BindView(R.id.btn_chat_customer_incoming)
    Button bthchatcust;

    @BindView(R.id.ll_master_incoming_booking_detail_note_location)
    LinearLayout llIncomingBookApproveNoteLocation;

    public static IncomingBookingApprovedActivity fa;

    private String layoutNow;
    private String incomingPartId;
    private double dataLatitudeLocation, dataLongitudeLocation;
    private String incomingLatitude, incomingLongitude, incomingTotalDays;
    private String callCustomerPhone, chatCustomerName, chatCustomerEmail, chatCustomerId, idImageProfileCustomer;
    private BookingResponse incomingResponse;
    private MemberResponse incomingCustomerResponse;
    private Uri uriCameraProfileCustomer;
    private boolean checkCancelBooking = true, checkApproveBooking = true, checkPickUpDate,  buttonClicked, checkReturnDate;
    private int incomingTotalAmount, statusDriver;

    private FirebaseDatabase firebaseDatabase = FirebaseDatabase.getInstance();
    private DatabaseReference dbReference = firebaseDatabase.getReference("Users");

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.master_layout_incoming_booking_detail);
        ButterKnife.bind(this);
        fa = this;
        checkConnection();
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            layoutNow = bundle.getString("INCOMING_STATUS");
            initGetData();
            initLayout();
        }

        llIncomingBookApproveDriverEditableLayout.setVisibility(View.GONE);
        llIncomingBookApproveDriverNotEditableLayout.setVisibility(View.GONE);
    }

    @OnClick({R.id.btn_incoming_booking_detail_confirm, R.id.mitra_toolbar_top_right_logo_2, R.id.customer_profile_container,
            R.id.incoming_booking_bt_acc_order, R.id.incoming_booking_bt_refuse_order,
            R.id.incoming_booking_detail_choose_driver, R.id.ll_meet_up_location_container,
             R.id.mitra_toolbar_top_left_logo_1, R.id.payment_status_detail, R.id.btn_call_customer_incoming, R.id.btn_chat_customer_incoming})
    public void klik(View view) {
            switch (view.getId()) {
                case R.id.btn_call_customer_incoming:
                    initCallCustomer();
                    break;
                case R.id.btn_chat_customer_incoming:
                    Intent intent = new Intent(fa, LiveChat.class);
                    intent.putExtra("CHAT_PARTNER_ID", chatCustomerId);
                    intent.putExtra("CHAT_PARTNER_NAME", chatCustomerName);
                    intent.putExtra("CHAT_PARTNER_EMAIL", chatCustomerEmail);
                    intent.putExtra("CHAT_PARTNER_PHONE", callCustomerPhone);
                    intent.putExtra("CHAT_BOOKING_NO", incomingResponse.getBookingNo());
                    startActivity(intent);
                    break;
                case R.id.ll_meet_up_location_container:
                    Intent intentReservation = new Intent(fa, MapsActivity.class);
                    intentReservation.putExtra("bookingFrom", "reservationMAP");
                    intentReservation.putExtra("BOOKING_LATITUDE_LOCATION", incomingLatitude);
                    intentReservation.putExtra("BOOKING_LONGITUDE_LOCATION", incomingLongitude);
                    intentReservation.putExtra("BOOKING_CODE_CITY", 2);
                    startActivity(intentReservation);
                    break;
                case R.id.incoming_booking_detail_choose_driver:
                    Intent intent1 = new Intent(this, IncomingBookingChooseDriverActivity.class);
                    startActivity(intent1);
                    break;
                case R.id.mitra_toolbar_top_right_logo_2:
                    if (layoutNow.matches("APPROVED")) {
                        Intent intentOptions = new Intent(this, IncomingOptionsActivity.class);
                        intentOptions.putExtra("INCOMING_MODEL_CUSTOMER", incomingCustomerResponse);
                        intentOptions.putExtra("INCOMING_MODEL_BOOKING", incomingResponse);
                        startActivity(intentOptions);
                    }
                    break;
                case R.id.btn_incoming_booking_detail_confirm:
                    if (layoutNow.matches("APPROVED")){
                        if (checkPickUpDate){
                            DialogWarningCheckIn();
                            btnIncomingBookApproveConfirm.setText("CHECK IN");
                            btnIncomingBookApproveConfirm.setEnabled(true);
                            pbarIncomingBookApproveConfirm.setVisibility(View.GONE);
                        } else {
                            IncomingBookingDeliverAndReturnFragment bookingDeliverAndReturnFragment = new IncomingBookingDeliverAndReturnFragment();
                            Bundle bundle = new Bundle();
                            bundle.putString("FROM", "APPROVED");
                            bookingDeliverAndReturnFragment.setArguments(bundle);
                            bookingDeliverAndReturnFragment.show(getSupportFragmentManager(), TAG);
                        }

                    }
                    break;
                case R.id.customer_profile_container:
                    Intent intent3 = new Intent(this, IncomingCustomerProfileActivity.class);
                    intent3.putExtra("INCOMING_MODEL_CUSTOMER", incomingCustomerResponse);
                    intent3.putExtra("INCOMING_MODEL_BOOKING", incomingResponse);
                    startActivity(intent3);

                    break;
                case R.id.mitra_toolbar_top_left_logo_1:
                    onBackPressed();
                    finish();
                    break;
                case R.id.incoming_booking_bt_acc_order:
                    DialogForm(true);
                    break;
                case R.id.incoming_booking_bt_refuse_order:
                    DialogForm(false);
                    break;
                case R.id.payment_status_detail:
                    Intent invoice = new Intent(this, IncomingPaymentDetailsActivity.class);
                    invoice.putExtra("PAYMENT_STATUS", "PAID");
                    invoice.putExtra("INCOMING_MODEL_CUSTOMER", incomingCustomerResponse);
                    invoice.putExtra("INCOMING_MODEL_BOOKING", incomingResponse);

                    startActivity(invoice);
                    break;

            }
    }

    private void checkConnection() {
        boolean isConnected = ConnectivityReceiver.isConnected();
        showSnack(isConnected);
    }

    private void showSnack(boolean isConnected) {

        String message;

        if (isConnected == false) {
            message = getString(R.string.ofline_connection);
            Toast.makeText(IncomingBookingApprovedActivity.fa, message, Toast.LENGTH_SHORT).show();
        }
    }

    private void DialogForm(final boolean accBooking) {
                dialog = new AlertDialog.Builder(IncomingBookingApprovedActivity.fa);
                inflater = getLayoutInflater();
                dialogView = inflater.inflate(R.layout.layout_custom_dialog_confirm_acc_and_refuse_incoming_booking, null);
                dialog.setView(dialogView);
                dialog.setCancelable(true);
                accClick = dialogView.findViewById(R.id.dialog_confirm_acc_order);
                refuseClick = dialogView.findViewById(R.id.dialog_confirm_refuse_order);
                accTV = dialogView.findViewById(R.id.tv_acc_order);
                refuseTV = dialogView.findViewById(R.id.tv_refuse_order);

                final AlertDialog show = dialog.show();

                accClick.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (accBooking){
                            if (checkApproveBooking){
                                String message2 = getString(R.string.push_notif_booking_approved);
                                sendNotifiaction("Rentalio Office", incomingResponse.getCustomerId(), "VHCLE", message2);
                                sendNotifiaction("Rentalio Office", incomingResponse.getPartnerId(), "VHCLE", message2);

                                checkApproveBooking = false;
                                layoutNow = "APPROVED";
                                initUpdateBooking(2);
                                initLayout();
                            }
                        } else {
                            if (checkCancelBooking){
                                checkCancelBooking = false;
                                initCancelBooking();
                            }

                        }
                        show.dismiss();
                    }
                });
                refuseClick.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        show.dismiss();
                    }
                });
    }

    private void DialogWarningCheckIn() {
                dialog = new AlertDialog.Builder(IncomingBookingApprovedActivity.fa);
                inflater = getLayoutInflater();
                dialogView = inflater.inflate(R.layout.layout_custom_dialog_incom_warning_pick_up, null);
                dialog.setView(dialogView);
                dialog.setCancelable(true);
                accClick = dialogView.findViewById(R.id.ll_dialog_incom_warning_pick_up_continue);
                btnClose = dialogView.findViewById(R.id.dialog_incom_warning_pick_up_btn_close);

                final AlertDialog show = dialog.show();

                accClick.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        show.dismiss();
                    }
                });
                btnClose.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        show.dismiss();
                    }
                });
    }

    public void initSetData() {
        String message2 = getString(R.string.push_notif_booking_ongoing);
        sendNotifiaction("Rentalio Office", incomingResponse.getCustomerId(), "VHCLE", message2);
        sendNotifiaction("Rentalio Office", incomingResponse.getPartnerId(), "VHCLE", message2);

        initUpdateBooking(5);

    }

    public void initSetDataWithooutDriver() {
        btnIncomingBookApproveConfirm.setText("");
        pbarIncomingBookApproveConfirm.setVisibility(View.VISIBLE);
        initGetBooking(incomingResponse.getBookingNo());
    }

    private void initLayout() {
        switch (layoutNow) {
            case "APPROVED":
                llIncomingBookApproveDriverServicesAndDurationLayout.setVisibility(View.VISIBLE);
                llIncomingBookApproveDriverEditableLayout.setVisibility(View.GONE);
                llIncomingBookApproveDriverNotEditableLayout.setVisibility(View.GONE);
                llIncomingBookApproveContactCus.setVisibility(View.VISIBLE);
                llIncomingBookApproveBookingStatusLayout.setVisibility(View.VISIBLE);
                llIncomingBookApproveOrderDurationLayout.setVisibility(View.GONE);
                llIncomingBookApproveVehiclePriceAndTotalDaysLayout.setVisibility(View.VISIBLE);
                llIncomingBookApproveCallAndChatServiceLayout.setVisibility(View.VISIBLE);
                llIncomingBookApproveRatingAndCommentLayout.setVisibility(View.GONE);
                llIncomingBookApproveCusProfileLayout.setVisibility(View.VISIBLE);
                llIncomingBookApproveCusProfileRatingLayout.setVisibility(View.GONE);
                llIncomingBookApproveMeetUpLocationLayout.setVisibility(View.VISIBLE);
                llIncomingBookApproveAccAndRefuseLayout.setVisibility(View.GONE);

                tvIncomingBookApproveToolbarTitle.setText("Customer Booking");
                ivIncomingBookApproveToolbarleftMenuOne.setImageDrawable(getResources().getDrawable(R.drawable.ic_back_black));
                ivIncomingBookApproveToolbarRightMenuTwo.setImageDrawable(getResources().getDrawable(R.drawable.ic_menu));
                tvIncomingBookApproveStatusBooking.setText("Approved");

                break;

            case "PRE-APPROVED":
                llIncomingBookApproveRatingAndCommentLayout.setVisibility(View.GONE);
                llIncomingBookApproveCusProfileRatingLayout.setVisibility(View.GONE);
                llIncomingBookApproveCallAndChatServiceLayout.setVisibility(View.GONE);
                llIncomingBookApproveOrderDurationLayout.setVisibility(View.GONE);
                llIncomingBookApproveDriverNotEditableLayout.setVisibility(View.GONE);

                llIncomingBookApproveContactCus.setVisibility(View.VISIBLE);
                tvIncomingBookApproveToolbarTitle.setText("Customer Booking");
                ivIncomingBookApproveToolbarleftMenuOne.setImageDrawable(getResources().getDrawable(R.drawable.ic_back_black));
                break;

        }
    }

    public void initGetData() {
        Bundle bundle = getIntent().getExtras();
        incomingResponse = (BookingResponse) bundle.getSerializable("INCOMING_MODEL_BOOKING");
        incomingCustomerResponse = (MemberResponse) bundle.getSerializable("INCOMING_MODEL_CUSTOMER");

        incomingPartId = incomingResponse.getPartnerId();
        incomingLatitude = incomingResponse.getMeetupLocationLat();
        incomingLongitude = incomingResponse.getMeetupLocationLong();
        incomingTotalAmount = incomingResponse.getBookingAmount() - incomingResponse.getRentalioAmount() - incomingResponse.getAdminFee();

        String dataMeetingNote = incomingResponse.getNotes();
        String customerEmail = incomingCustomerResponse.getEmail();
        String customerPhone = incomingCustomerResponse.getMobilePhone();
        float customerRating = (float) incomingCustomerResponse.getRating();
        String customerRatingString = String.valueOf(incomingCustomerResponse.getRating());

        Calendar today = Calendar.getInstance();
        today.set(Calendar.HOUR_OF_DAY, 0);
        today.set(Calendar.MINUTE, 0);
        today.set(Calendar.SECOND, 0);
        today.set(Calendar.MILLISECOND, 0);
        Date dateToday = today.getTime();

        Calendar dateStartPickUpDate = Calendar.getInstance();
        dateStartPickUpDate.setTime(Constant.CONVERT_STRING_TO_DATE(incomingResponse.getPickupDate()));
        dateStartPickUpDate.set(Calendar.HOUR_OF_DAY, 0);
        dateStartPickUpDate.set(Calendar.MINUTE, 0);
        dateStartPickUpDate.set(Calendar.SECOND, 0);
        dateStartPickUpDate.set(Calendar.MILLISECOND, 0);

        checkPickUpDate = dateToday.before(dateStartPickUpDate.getTime());

        chatCustomerName = incomingCustomerResponse.getMemberName();
        chatCustomerEmail = incomingCustomerResponse.getEmail();
        chatCustomerId = incomingCustomerResponse.getMemberId();
        callCustomerPhone = incomingCustomerResponse.getMobilePhone();

        rvIncomingBookApproveRatingBar.setRating(customerRating);
        rtmasterincomingmaster.setText(customerRatingString);

        dataLatitudeLocation = Double.parseDouble(incomingLatitude);
        dataLongitudeLocation = Double.parseDouble(incomingLongitude);

        incomingTotalDays = Constant.COUNT_TOTAL_DAYS(incomingResponse.getPickupDate(), incomingResponse.getReturnDate());

        String customerName = incomingCustomerResponse.getMemberName();
        String customerVerification = Constant.CUSTOMER_STATUS(incomingCustomerResponse.getAccProfile().getMemberStatus());
        statusDriver = incomingResponse.getDriverOption();

        Geocoder geocoder;
        List<Address> addresses;
        geocoder = new Geocoder(fa);

        try {
            addresses = geocoder.getFromLocation(dataLatitudeLocation, dataLongitudeLocation, 1);
            if (addresses != null && addresses.size() > 0) {
                String street = addresses.get(0).getAddressLine(0);
                String country = addresses.get(0).getCountryName();

                tvIncomingBookApproveMeetUpLocation.setText(street + country);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        String bookingDriver, driverId = "";
        switch (statusDriver) {
            case 1:
                bookingDriver = "No";
                break;
            case 2:
                driverId = incomingResponse.getDriverId();
                bookingDriver = "Yes";
                break;

            default:
                bookingDriver = "";
        }

        if (dataMeetingNote != null && dataMeetingNote.length() > 1) {
            llIncomingBookApproveNoteLocation.setVisibility(View.VISIBLE);
            tvIncomingBookApproveNoteLocation.setText(dataMeetingNote);
        }
        tvIncomingBookApproveBookingId.setText(incomingResponse.getBookingNo());
        tvIncomingBookApproveBrandProductAndName.setText(incomingResponse.getBrandProduct() + " " + incomingResponse.getBrandName());
        tvIncomingBookApprovePlatNo.setText(incomingResponse.getPlatNo());
        tvIncomingBookApproveDriverOption.setText(bookingDriver);
        tvIncomingBookApproveTotalDays.setText(incomingTotalDays + " Days");
        tvIncomingBookApproveDriverNameEditable.setText(driverId);
        tvIncomingBookApproveDriverNameNonEditable.setText(driverId);
        tvIncomingBookApproveDatePickUp.setText(Constant.CONVERT_STRING_TO_STRING_DATE_WITH_TIME(incomingResponse.getPickupDate()));
        tvIncomingBookApproveDateReturn.setText(Constant.CONVERT_STRING_TO_STRING_DATE_WITH_TIME(incomingResponse.getReturnDate()));
        tvIncomingBookApproveVehiclePrice.setText(Constant.CONVERT_PRICE_TO_IDR(incomingResponse.getBasePrice()));
        tvIncomingBookApproveTotalDaysForPrice.setText("x" + incomingTotalDays);
        tvIncomingBookApproveTotalAllPrice.setText(Constant.CONVERT_PRICE_TO_IDR(incomingTotalAmount));
        tvIncomingBookApproveCustomerName.setText(customerName);
        tvIncomingBookApproveCustomerVerification.setText(customerVerification);
        tvIncomingBookApproveMeetUpLocation.setText(incomingResponse.getMeetupLocation());

        if (incomingResponse.getTransmission() == 1) {
            tvIncomingBookApproveTranssmission.setText("Manual");
        } else {
            tvIncomingBookApproveTranssmission.setText("Matic");
        }
        initImageProfile(Preference.getToken(fa), customerEmail, customerPhone, "DCMBPR", ivIncomingBookApproveCustomerPhoto, "uriImageProfilePartner");

    }

    private void initUpdateBooking(int bookingStatus) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'");
        String dateNow = sdf.format(new Date());

        BookingUpdateRequest updateRequest = new BookingUpdateRequest();

        switch (bookingStatus) {
            case 2:
                updateRequest.setAssignPartnerCounter(incomingResponse.getAssignPartnerCounter());
                updateRequest.setActualPickupDate(incomingResponse.getActualPickupDate());
                updateRequest.setSubmitDate(dateNow);

                break;

            case 5:
                btnIncomingBookApproveConfirm.setText("");
                pbarIncomingBookApproveConfirm.setVisibility(View.VISIBLE);
                updateRequest.setAssignPartnerCounter(1);
                updateRequest.setActualPickupDate(dateNow);
                updateRequest.setSubmitDate(incomingResponse.getSubmitDate());

                break;
        }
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
        updateRequest.setTransmission(incomingResponse.getTransmission());
        updateRequest.setBrandCode(incomingResponse.getBrandCode());
        updateRequest.setPaymentChannel(incomingResponse.getPaymentChannel());
        updateRequest.setNotification(incomingResponse.isNotification());
        updateRequest.setBookingNo(incomingResponse.getBookingNo());
        updateRequest.setExtendDate(incomingResponse.getExtendDate());
        updateRequest.setExtendAmount(incomingResponse.getExtendAmount());
        updateRequest.setRating(incomingResponse.getRating());
        updateRequest.setActualReturnDate(incomingResponse.getActualReturnDate());
        updateRequest.setCustomerName(incomingResponse.getCustomerName());
        updateRequest.setDeliveryFee(incomingResponse.getDeliveryFee());
        updateRequest.setGarageName(incomingResponse.getGarageName());
        updateRequest.setPartnerId(incomingResponse.getPartnerId());
        updateRequest.setAdditional(incomingResponse.getAdditional());
        updateRequest.setImagePath(incomingResponse.getImagePath());
        updateRequest.setInvoiceNumber(incomingResponse.getInvoiceNumber());
        updateRequest.setVaNumber(incomingResponse.getVaNumber());
        updateRequest.setId(incomingResponse.getId());
        updateRequest.setBookingStatus(bookingStatus);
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


        UtilsApi.getApiServices().updateBooking("Bearer " + Preference.getToken(fa), updateRequest).enqueue(new Callback<BookingResponse>() {
            @Override
            public void onResponse(@NotNull Call<BookingResponse> call, @NotNull Response<BookingResponse> response) {
                if (response.isSuccessful()) {
                    Log.d(TAG, "onResponse: " + response);

                    try {
                        IncomingBookingFragment.fa.doRefresh();
                    }catch (Exception e){

                    }
                    try {
                        CalendarHomeFragment.fa.doRefresh();
                    } catch (Exception e) {

                    }

                    if (bookingStatus == 5) {
                        int totalDriverAmount;

                        totalDriverAmount = incomingResponse.getBookingAmount() - incomingResponse.getRentalioAmount() - incomingResponse.getAdminFee();
                        getPocketReource(totalDriverAmount, incomingPartId, 2, response.body());

                    }

                } else Log.w(TAG, "onResponse: " + response);
            }

            @Override
            public void onFailure(@NotNull Call<BookingResponse> call, @NotNull Throwable t) {
                Log.e(TAG, "onFailure: " + t);
            }
        });
    }

    private void initCancelBooking() {
        String bookingCarPerColour = incomingResponse.getBrandType();
        boolean carColour = !bookingCarPerColour.matches("CAMPER") && !bookingCarPerColour.matches("CLASSIC") && !bookingCarPerColour.matches("HARLEY") && !bookingCarPerColour.matches("ROYAL");
        if (carColour) {
            searchingBooking(incomingResponse.getBrandCode(), incomingResponse.getCustomerId(), "COLOR",
                    incomingResponse.getPickupDate(), incomingResponse.getMeetupLocation(), incomingResponse.getMeetupLocationLat(),
                    incomingResponse.getMeetupLocationLong(), incomingResponse.getReturnDate(), incomingResponse.getTransmission(), incomingResponse.getDriverOption() == 2, Preference.getToken(fa));
        } else {
            initUpdateBooking("DIRECT", true, 3, new BookingSearchResponse());
        }
    }

    private void sendNotifiaction(final String chatSendName, String chatReciveId, final String chatSendId, final String message) {
        FirebaseDatabase.getInstance().getReference("Users").child(chatReciveId)
                .child("token").addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot dataSnapshot) {
                String token = dataSnapshot.getValue(String.class);
                PushNotification pushNotification = new PushNotification(chatSendId, R.drawable.ic_foreground,
                        message, chatSendName,
                        chatReciveId, Preference.getAccountType(IncomingBookingApprovedActivity.this));
                Sender sender = new Sender(pushNotification, token);
                ApiServiceNotif apiService = Client.getClient("https://fcm.googleapis.com/")
                        .create(ApiServiceNotif.class);

                apiService.sendNotification(sender)
                        .enqueue(new Callback<MyResponse>() {
                            @Override
                            public void onResponse(@NonNull Call<MyResponse> call, @NonNull Response<MyResponse> response) {
                                if (response.code() == 200) {
                                    MyResponse myResponse = response.body();
                                    if (myResponse.success != 1) {
                                        Toast.makeText(IncomingBookingApprovedActivity.this, "Failed!", Toast.LENGTH_SHORT).show();
                                    }
                                }
                            }

                            @Override
                            public void onFailure(@NonNull Call<MyResponse> call, @NonNull Throwable t) {

                            }

                        });
            }

            @Override
            public void onCancelled(@NonNull DatabaseError databaseError) {

            }
        });
    }

    public void getPocketReource(final int chargeCancel, String partnerId, final int option, final BookingResponse bookingResponse) {
        UtilsApi.getApiServices().getRentalioPocketByMemberId("Bearer " + Preference.getToken(IncomingBookingApprovedActivity.this), partnerId).enqueue(new Callback<PocketResourceResponse>() {
            @Override
            public void onResponse(@NotNull Call<PocketResourceResponse> call, @NotNull Response<PocketResourceResponse> response) {
                if (response.isSuccessful()) {
                    PocketResourceResponse pocketReourceResponse = response.body();
                    initCountPocketActivity(pocketReourceResponse, chargeCancel, partnerId, option, bookingResponse);
                } else Log.w(TAG, "onResponse: " + response);
            }

            @Override
            public void onFailure(@NotNull Call<PocketResourceResponse> call, @NotNull Throwable t) {
                Log.e(TAG, "onFailure: " + t);
            }
        });
    }

    private void initCountPocketActivity(final PocketResourceResponse pocketResourceResponse, final int chargeCancel, final String partnerId, final int option, final BookingResponse bookingResponse) {
        SimpleDateFormat sdfRequest = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'");
        SimpleDateFormat sdfResponse = new SimpleDateFormat("yyyy-MM-dd");
        SimpleDateFormat sdfTransId = new SimpleDateFormat("yyyyMMdd");
        final String requestTransDate = sdfRequest.format(new Date());
        String responseTransDate = sdfResponse.format(new Date());
        final String transDateId = sdfTransId.format(new Date());
        UtilsApi.getApiServices().countByPocketNoAndTransDate("Bearer " + Preference.getToken(IncomingBookingApprovedActivity.this), pocketResourceResponse.getPocketNo(), responseTransDate).enqueue(new Callback<Integer>() {
            @Override
            public void onResponse(@NotNull Call<Integer> call, @NotNull Response<Integer> responseCount) {
                if (!responseCount.isSuccessful() || responseCount.body() == null) {
                    Log.w(TAG, "onResponse: " + responseCount);
                    return;
                }
                int count = responseCount.body();
                String transId = bookingResponse.getBookingNo() + "-" + transDateId + "-" + String.format("%03d", (count + 1));
                initAddPocketActivity(pocketResourceResponse, chargeCancel, partnerId, requestTransDate, transId, option, bookingResponse);
            }

            @Override
            public void onFailure(@NotNull Call<Integer> call, @NotNull Throwable t) {
                Log.e(TAG, "onFailure: " + t);
                Toast.makeText(IncomingBookingApprovedActivity.this, getString(R.string.ofline_connection), Toast.LENGTH_SHORT).show();

            }
        });
    }

    private void initAddPocketActivity(final PocketResourceResponse pocketResourceResponse, final int chargeCancel, final String partnerId, final String transDate, final String transId, final int option, final BookingResponse bookingResponse) {
        PocketActivityRequest pocketActivityRequest = new PocketActivityRequest();
        pocketActivityRequest.setAdminFee(0);
        pocketActivityRequest.setAmount(chargeCancel);
        pocketActivityRequest.setBalance(pocketResourceResponse.getCashBalance() + chargeCancel);
        pocketActivityRequest.setCurrency("IDR");
        pocketActivityRequest.setDebitCredit("D");
        pocketActivityRequest.setInvoiceNumber("");
        pocketActivityRequest.setVaNumber("");
        pocketActivityRequest.setMemberId(partnerId);
        pocketActivityRequest.setPocketNo(pocketResourceResponse.getPocketNo());
        pocketActivityRequest.setStatus(6);
        pocketActivityRequest.setTransDate(transDate);
        if (option == 1){
            pocketActivityRequest.setTransType(12);
        } else {
            pocketActivityRequest.setTransType(15);
        }

        pocketActivityRequest.setTransId(transId);
        pocketActivityRequest.setPaymentChannel("00");

        UtilsApi.getApiServices().addRentalioPocketActivity("Bearer " + Preference.getToken(IncomingBookingApprovedActivity.this), pocketActivityRequest).enqueue(new Callback<PocketActivityResponse>() {
            @Override
            public void onResponse(@NotNull Call<PocketActivityResponse> call, @NotNull Response<PocketActivityResponse> responseAdding) {
                if (responseAdding.isSuccessful()) {
                    initUpdatePocketReource(pocketResourceResponse, chargeCancel, option, bookingResponse);
                } else Log.w(TAG, "onResponse: " + responseAdding);

            }

            @Override
            public void onFailure(@NotNull Call<PocketActivityResponse> call, @NotNull Throwable t) {
                Log.e(TAG, "onFailure: " + t);
            }
        });


    }

    private void initUpdatePocketReource(PocketResourceResponse pocketResourceResponse, final int chargeCancel, final int option, final BookingResponse bookingResponse) {
        PocketResourceUpdateRequest pocketResourceUR = new PocketResourceUpdateRequest();
        pocketResourceUR.setId(pocketResourceResponse.getId());
        pocketResourceUR.setCashBalance(pocketResourceResponse.getCashBalance() + chargeCancel);
        pocketResourceUR.setCashTrans(pocketResourceResponse.getCashTrans());
        pocketResourceUR.setMemberId(pocketResourceResponse.getMemberId());
        pocketResourceUR.setPocketNo(pocketResourceResponse.getPocketNo());
        pocketResourceUR.setPocketPin(pocketResourceResponse.getPocketPin());
        pocketResourceUR.setWithdrawBalance(pocketResourceResponse.getWithdrawBalance());

        UtilsApi.getApiServices().updatePocketResource("Bearer " + Preference.getToken(IncomingBookingApprovedActivity.this), pocketResourceUR).enqueue(new Callback<PocketResourceResponse>() {
            @Override
            public void onResponse(@NotNull Call<PocketResourceResponse> call, @NotNull Response<PocketResourceResponse> responseUpdate) {
                if (responseUpdate.isSuccessful()) {
                    if (option == 1){
                        String message = getString(R.string.notif_booking_cancel_not_found);
                        sendNotifiaction("Rentalio Office", incomingResponse.getCustomerId(), "VHCLE", message);
                        LastChat lastChat = new LastChat("Rentalio Office", Integer.toString(R.drawable.ic_rentalio_round),
                                Integer.toString(R.drawable.ic_rentalio_round), message, "PARTNER",
                                15, false, 1, Constant.GET_STRING_HOURS_AM_PM(), ServerValue.TIMESTAMP);

                        dbReference.child(incomingResponse.getCustomerId()).child("ListChat").child("CUSTOMER").child(incomingResponse.getBookingNo()).setValue(lastChat);

                        try {
                            IncomingBookingFragment.fa.doRefresh();
                        }catch (Exception e){

                        }
                        try {
                            if (IncomingOptionsActivity.fa != null) IncomingOptionsActivity.fa.finish();
                            IncomingBookingApprovedActivity.fa.finish();
                        }catch (Exception e){

                        }
                    } else if (option ==2){
                        Intent intent = new Intent(IncomingBookingApprovedActivity.this, IncomingBookingOnGoingActivity.class);
                        intent.putExtra("INCOMING_MODEL_CUSTOMER", incomingCustomerResponse);
                        intent.putExtra("INCOMING_MODEL_BOOKING", bookingResponse);
                        startActivity(intent);
                    }

                    finish();
                } else Log.w(TAG, "onResponse: " + responseUpdate);

            }

            @Override
            public void onFailure(@NotNull Call<PocketResourceResponse> call, @NotNull Throwable t) {
                Log.e(TAG, "onFailure: " + t);
            }
        });
    }

    public void searchingBooking(final String brandCode, final String customerId, final String colour, final String pickUpDate, final String location, final String lat, final String longitude, final String returnDate, final int transmission, final boolean withDriver, String token) {

        BookingSearchRequest searchRequest = new BookingSearchRequest();
        searchRequest.setBrandCode(brandCode);
        searchRequest.setColour(colour);
        searchRequest.setMemberId(customerId);
        searchRequest.setPickupDate(pickUpDate);
        searchRequest.setPickupLocLatitude(lat);
        searchRequest.setPickupLocLongitude(longitude);
        searchRequest.setPickupLocation(location);
        searchRequest.setReturnDate(returnDate);
        searchRequest.setTransmission(transmission);
        searchRequest.setWithDriver(withDriver);

        UtilsApi.getApiServices().bookingGeneral("Bearer " + token, searchRequest).enqueue(new Callback<BookingSearchResponse>() {
            @Override
            public void onResponse(@NonNull Call<BookingSearchResponse> call, @NonNull Response<BookingSearchResponse> response) {
                if (response.isSuccessful()) {
                    BookingSearchResponse bookingResponse = response.body();
                    String message = getString(R.string.notif_booking_cancel_found);
                    sendNotifiaction("Rentalio Office", bookingResponse.getCustomerId(), "VHCLE", message);
                    LastChat lastChat = new LastChat("Rentalio Office", Integer.toString(R.drawable.ic_rentalio_round),
                            Integer.toString(R.drawable.ic_rentalio_round), message, "PARTNER",
                            14, false, 1, Constant.GET_STRING_HOURS_AM_PM(), ServerValue.TIMESTAMP);

                    dbReference.child(bookingResponse.getCustomerId()).child("ListChat").child("CUSTOMER").child(bookingResponse.getBookingNo()).setValue(lastChat);
                    initUpdateBooking("GENERAL", false, 1, bookingResponse);
                    initUpdateBooking("DIRECT", false, 3, new BookingSearchResponse());

                } else {
                    Log.w(TAG, "onResponse: gagal : " + response);
                    switch (response.code()) {
                        case 404:
                        case 400:
                            Log.d(TAG, "onResponse: searching tidak ketemu " + response);
                            initUpdateBooking("DIRECT", true, 3, new BookingSearchResponse());

                            break;
                        case 500:
                            finish();
                            break;
                        default:
                            finish();
                            break;
                    }

                }
            }

            @Override
            public void onFailure(@NotNull Call<BookingSearchResponse> call, @NotNull Throwable t) {
                Log.e(TAG, "onFailure: " + t);
                finish();
            }
        });
    }

    private void initUpdateBooking(String flag, boolean searchingCar, final int bookingStatus, BookingSearchResponse searchingResponse) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'");
        String dateNow = sdf.format(new Date());

        boolean general = flag.matches("GENERAL");

        BookingUpdateRequest updateRequest = new BookingUpdateRequest();

        if (general) {
            updateRequest.setId(searchingResponse.getId());
            updateRequest.setBookingNo(searchingResponse.getBookingNo());
            updateRequest.setPartnerAmount(searchingResponse.getPartnerAmount());
            updateRequest.setCustomerName(searchingResponse.getCustomerName());
            updateRequest.setGarageName(searchingResponse.getGarageName());
            updateRequest.setCustomerId(searchingResponse.getCustomerId());
            updateRequest.setDiscountAmount(searchingResponse.getDiscountAmount());
            updateRequest.setPickupDate(searchingResponse.getPickupDate());
            updateRequest.setReturnDate(searchingResponse.getReturnDate());
            updateRequest.setPlatNo(searchingResponse.getPlatNo());
            updateRequest.setPartnerId(searchingResponse.getPartnerId());
        } else {
            updateRequest.setId(incomingResponse.getId());
            updateRequest.setBookingNo(incomingResponse.getBookingNo());
            updateRequest.setPartnerAmount(incomingResponse.getPartnerAmount());
            updateRequest.setCustomerName(incomingResponse.getCustomerName());
            updateRequest.setGarageName(incomingResponse.getGarageName());
            updateRequest.setCustomerId(incomingResponse.getCustomerId());
            updateRequest.setDiscountAmount(incomingResponse.getDiscountAmount());
            updateRequest.setPickupDate(incomingResponse.getPickupDate());
            updateRequest.setReturnDate(incomingResponse.getReturnDate());
            updateRequest.setPlatNo(incomingResponse.getPlatNo());
            updateRequest.setPartnerId(incomingResponse.getPartnerId());
        }
        updateRequest.setAssignPartnerCounter(incomingResponse.getAssignPartnerCounter());
        updateRequest.setDriverAmount(incomingResponse.getDriverAmount());
        updateRequest.setMaticCharges(incomingResponse.getMaticCharges());
        updateRequest.setTaxAmount(incomingResponse.getTaxAmount());
        updateRequest.setTaxPercent(incomingResponse.getTaxPercent());
        updateRequest.setSuspendDate(incomingResponse.getSuspendDate());
        updateRequest.setSuspendReason(incomingResponse.getSuspendReason());
        updateRequest.setCancelBy("PARTNER");
        updateRequest.setCancelReasonNotes(incomingResponse.getCancelReasonNotes());
        updateRequest.setCancelTime(dateNow);
        updateRequest.setCancelled(true);
        updateRequest.setPenaltyAmount(0);
        updateRequest.setNotes(incomingResponse.getNotes());
        updateRequest.setDriverId(incomingResponse.getDriverId());
        updateRequest.setDriverOption(incomingResponse.getDriverOption());
        updateRequest.setRentalioAmount(incomingResponse.getRentalioAmount());
        updateRequest.setTransmission(incomingResponse.getTransmission());
        updateRequest.setBrandCode(incomingResponse.getBrandCode());
        updateRequest.setPaymentChannel(incomingResponse.getPaymentChannel());
        updateRequest.setNotification(incomingResponse.isNotification());
        updateRequest.setExtendDate(incomingResponse.getExtendDate());
        updateRequest.setExtendAmount(incomingResponse.getExtendAmount());
        updateRequest.setRating(incomingResponse.getRating());
        updateRequest.setActualReturnDate(incomingResponse.getActualReturnDate());
        updateRequest.setActualPickupDate(incomingResponse.getActualPickupDate());
        updateRequest.setDeliveryFee(incomingResponse.getDeliveryFee());
        updateRequest.setAdditional(incomingResponse.getAdditional());
        updateRequest.setImagePath(incomingResponse.getImagePath());
        updateRequest.setInvoiceNumber(incomingResponse.getInvoiceNumber());
        updateRequest.setVaNumber(incomingResponse.getVaNumber());
        updateRequest.setBookingStatus(bookingStatus);
        updateRequest.setBookingDate(incomingResponse.getBookingDate());
        updateRequest.setBasePrice(incomingResponse.getBasePrice());
        updateRequest.setExpiredDate(incomingResponse.getExpiredDate());
        updateRequest.setPricePerDay(incomingResponse.getPricePerDay());
        updateRequest.setMeetupLocation(incomingResponse.getMeetupLocation());
        updateRequest.setMeetupLocationLat(incomingResponse.getMeetupLocationLat());
        updateRequest.setMeetupLocationLong(incomingResponse.getMeetupLocationLong());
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

        UtilsApi.getApiServices().updateBooking("Bearer " + Preference.getToken(IncomingBookingApprovedActivity.this), updateRequest).enqueue(new Callback<BookingResponse>() {
            @Override
            public void onResponse(@NonNull Call<BookingResponse> call, @NonNull Response<BookingResponse> response) {
                if (response.isSuccessful()) {
                    Log.d(TAG, "onResponse: " + response);
                    if (searchingCar) {
                        getPocketReource(incomingResponse.getBookingAmount(), incomingResponse.getCustomerId(), 1, response.body());
                    }
                    if (bookingStatus == 1) {
                        finish();
                    }

                } else Log.w(TAG, "onResponse: " + response);
            }

            @Override
            public void onFailure(@NonNull Call<BookingResponse> call, @NonNull Throwable t) {
                Log.e(TAG, "onFailure: " + t);
            }
        });
    }

    private void initImageProfile(String token, String email, String mobilePhone, String memberType, final ImageView image, final String flag) {
        UtilsApi.getApiServices().getImageIdMemberProfile("Bearer " + token, email, mobilePhone, memberType).enqueue(new Callback<ImageResponse>() {

            @Override
            public void onResponse(@NonNull Call<ImageResponse> call, @NonNull Response<ImageResponse> response) {
                if (response.isSuccessful()) {
                    if (response.body() != null && response.body().getPicture() != null) {
                        byte[] imageAsBytes = Base64.decode(response.body().getPicture(), Base64.DEFAULT);
                        final Bitmap bitmap = BitmapFactory.decodeByteArray(imageAsBytes, 0, imageAsBytes.length);
                        String idImage = response.body().getId();
                        if (bitmap != null) {
                            initGetUriId(idImage, bitmap, flag);
                        }
                        Picasso
                                .get()
                                .load(uriCameraProfileCustomer)
                                .error(R.drawable.ic_user)
                                .transform(new CircleTransform())
                                .into(image);
                    }
                } else Log.w(TAG, "onResponse: gagal request" + response);
            }

            @Override
            public void onFailure(@NonNull Call<ImageResponse> call, @NonNull Throwable t) {
                Log.e(TAG, "onFailure: " + t);
            }

        });
    }

    private void initGetUriId(String idImage, final Bitmap bitmap, String flag) {
        int flagImage;
        switch (flag) {
            case "uriImageProfilePartner":
                flagImage = 0;
                break;

            default:
                flagImage = -1;
        }
        switch (flagImage) {
            case 0:
                idImageProfileCustomer = idImage;
                try {
                    uriCameraProfileCustomer = initImageUri(idImageProfileCustomer, bitmap);
                } catch (IOException e) {
                    e.printStackTrace();
                }
                break;


        }
    }

    private Uri initImageUri(String imageName, Bitmap bitmapImage) throws IOException {
        File imageFile = File.createTempFile(
                "JPEG_" + imageName,  /* prefix */
                ".jpg",         /* suffix */
                getExternalFilesDir(Environment.DIRECTORY_PICTURES)      /* directory */
        );

        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        bitmapImage.compress(Bitmap.CompressFormat.JPEG, 100, bytes);
        byte[] byteArray = bytes.toByteArray();

        bitmapImage.recycle();

        FileOutputStream fo = new FileOutputStream(imageFile.getPath());
        fo.write(byteArray);
        fo.close();

        return Uri.fromFile(imageFile);
    }

    private void initGetBooking(String bookingNo) {
        UtilsApi.getApiServices().getBookingsByBookingNo("Bearer " + Preference.getToken(fa), bookingNo).enqueue(new Callback<BookingResponse>() {
            @Override
            public void onResponse(@NonNull Call<BookingResponse> call, @NonNull Response<BookingResponse> response) {
                if (response.isSuccessful()) {
                    Intent intent = new Intent(IncomingBookingApprovedActivity.this, IncomingVehicleConditionActivity.class);
                    intent.putExtra("INCOMING_MODEL_CUSTOMER", incomingCustomerResponse);
                    intent.putExtra("INCOMING_MODEL_BOOKING", response.body());
                    intent.putExtra("CONDITION", "CHECKIN");
                    startActivity(intent);
                    finish();
                } else Log.w(TAG, "onResponse: " + response);

            }

            @Override
            public void onFailure(@NonNull Call<BookingResponse> call, @NonNull Throwable t) {
                Log.e(TAG, "onFailure: " + t);
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (uriCameraProfileCustomer != null) {
            new File(uriCameraProfileCustomer.getPath()).delete();
        }
        if (fa == this) {
            fa = null;
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    private void initCallCustomer() {
        String[] permission = new String[]{Manifest.permission.CALL_PHONE};
        Permissions.check(this/*context*/, permission, null, null, new PermissionHandler() {
            @Override
            public void onGranted() {
                Intent intent = new Intent(Intent.ACTION_DIAL);

                intent.setData(Uri.parse("tel:+" + callCustomerPhone));
                startActivity(intent);
            }

            @Override
            public void onDenied(Context context, ArrayList<String> deniedPermissions) {

            }
        });
    }
}
