/*
 * Shows the details of a finished booking to the partner who received it, filled from the booking
 * and customer objects passed in the launching intent. onCreate binds the views, sets the static
 * instance, fixes which sections are visible, then fills the fields and starts two Retrofit
 * requests: one for the vehicle's rating and one for the customer's photo. The photo arrives as
 * Base64, is written to a temporary JPEG whose Uri Picasso loads, and the file is deleted in
 * onDestroy. The booking objects and meet-up coordinates stored while filling the screen are
 * reused by the click handler to open the profile, payment, vehicle-condition and map screens.
 */
package id.co.dalrania.www.rentalio.ui.mitra.incoming;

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
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.squareup.picasso.Picasso;

import id.co.dalrania.www.rentalio.ConnectivityReceiver;
import id.co.dalrania.www.rentalio.R;
import id.co.dalrania.www.rentalio.model.booking.direct.BookingResponse;
import id.co.dalrania.www.rentalio.model.constants.Constant;
import id.co.dalrania.www.rentalio.model.image.ImageResponse;
import id.co.dalrania.www.rentalio.model.member.MemberResponse;
import id.co.dalrania.www.rentalio.model.mitra.garage.ModelGrgVehiclePartnerResponse;
import id.co.dalrania.www.rentalio.services.api.helper.UtilsApi;
import id.co.dalrania.www.rentalio.services.api.preference.Preference;
import id.co.dalrania.www.rentalio.ui.booking.MapsActivity;
import id.co.dalrania.www.rentalio.ui.custom.component.CircleTransform;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class IncomingBookingCompletedActivity extends AppCompatActivity {
    @BindView(R.id.ll_total_day_incoming_mitra)
    LinearLayout llTotalDayComp;
    @BindView(R.id.payment_status_detail)
    TextView tvdetailpaymemry;
    @BindView(R.id.ll_incoming_contact_customer)
    LinearLayout llincomingcontact;
    @BindView(R.id.ratng_master_incoming_customer_detail)
    TextView ratingtvdetail;
    @BindView(R.id.ll_vehicle_price_incoming_mitra)
    LinearLayout llVehiclePriceIncomingComp;
    private static final String TAG = IncomingBookingApprovedActivity.class.getSimpleName();

    /**
     * Holds the latest created instance so other screens can reach it. It is assigned in onCreate
     * and cleared in onDestroy while it still refers to this instance.
     */
    public static IncomingBookingCompletedActivity fa;

    @BindView(R.id.ll_driver_data_container)
    LinearLayout llIncomingBookCompletedDriverEditableLayout;
    @BindView(R.id.ll_driver_data_container_2)
    LinearLayout llIncomingBookCompletedDriverNotEditableLayout;
    @BindView(R.id.ll_driver_services_and_duration_container)
    LinearLayout llIncomingBookCompletedDriverServicesAndDurationLayout;
    @BindView(R.id.ll_incoming_vehicle_condition)
    LinearLayout llIncomingBookCompletedVehicleCondition;
    @BindView(R.id.ll_booking_status_container)
    LinearLayout llIncomingBookCompletedBookingStatusLayout;
    @BindView(R.id.order_duration_container)
    LinearLayout llIncomingBookCompletedOrderDurationLayout;
    @BindView(R.id.ll_vehicle_price_and_total_days_container)
    LinearLayout llIncomingBookCompletedVehiclePriceAndTotalDaysLayout;
    @BindView(R.id.customer_profile_rating_container)
    LinearLayout llIncomingBookCompletedCusProfileRatingLayout;
    @BindView(R.id.customer_profile_container)
    LinearLayout llIncomingBookCompletedCusProfileLayout;
    @BindView(R.id.rating_and_comment_container)
    LinearLayout llIncomingBookCompletedRatingAndCommentLayout;
    @BindView(R.id.ll_meet_up_location_container)
    LinearLayout llIncomingBookCompletedMeetUpLocationLayout;
    @BindView(R.id.incoming_booking_ll_acc_refuse_container)
    LinearLayout llIncomingBookCompletedAccAndRefuseLayout;
    @BindView(R.id.call_and_chat_customer_container)
    LinearLayout llIncomingBookCompletedCallAndChatServiceLayout;

    @BindView(R.id.tv_master_incoming_booking_detail_driver_name_editable)
    TextView tvIncomingBookCompletedDriverNameEditable;
    @BindView(R.id.tv_master_incoming_booking_detail_driver_name_non_editable)
    TextView tvIncomingBookCompletedDriverNameNonEditable;
    @BindView(R.id.tv_master_incoming_booking_detail_booking_id)
    TextView tvIncomingBookCompletedBookingId;
    @BindView(R.id.tv_master_incoming_booking_detail_brand_product_and_name)
    TextView tvIncomingBookCompletedBrandProductAndName;
    @BindView(R.id.tv_master_incoming_booking_detail_plat_no)
    TextView tvIncomingBookCompletedPlatNo;
    @BindView(R.id.tv_master_incoming_booking_detail_transmission)
    TextView tvIncomingBookCompletedTranssmission;
    @BindView(R.id.tv_master_incoming_booking_detail_driver_option)
    TextView tvIncomingBookCompletedDriverOption;
    @BindView(R.id.incoming_booking_detail_choose_driver)
    TextView tvIncomingBookCompletedChooseDriver;
    @BindView(R.id.tv_master_incoming_booking_detail_total_days)
    TextView tvIncomingBookCompletedTotalDays;
    @BindView(R.id.tv_master_incoming_booking_detail_date_pickup)
    TextView tvIncomingBookCompletedDatePickUp;
    @BindView(R.id.tv_master_incoming_booking_detail_date_return)
    TextView tvIncomingBookCompletedDateReturn;
    @BindView(R.id.tv_master_incoming_booking_detail_status_booking)
    TextView tvIncomingBookCompletedStatusBooking;
    @BindView(R.id.tv_master_incoming_booking_detail_status_payment)
    TextView tvIncomingBookCompletedStatusPayment;
    @BindView(R.id.iv_master_incoming_booking_detail_customer_photo_for_rating)
    ImageView imgPhotoProfileCus;
    @BindView(R.id.tv_master_incoming_booking_detail_customer_name)
    TextView tvIncomingBookCompletedCustomerName;
    @BindView(R.id.tv_master_incoming_booking_detail_customer_verification)
    TextView tvIncomingBookCompletedCustomerVerification;
    @BindView(R.id.rb_master_incoming_booking_detail_customer_ratingBar_for_rating)
    RatingBar rtbIncomingBookCompletedCustomerService;
    @BindView(R.id.rb_master_incoming_booking_detail_service_ratingBar_for_rating)
    RatingBar rtbIncomingBookCompletedVehicleService;
    @BindView(R.id.tv_master_incoming_booking_detail_meet_up_location)
    TextView tvIncomingBookCompletedMeetUpLocation;

    @BindView(R.id.tv_master_incoming_booking_detail_vehicle_price)
    TextView tvIncomingBookCompletedVehiclePrice;
    @BindView(R.id.tv_master_incoming_booking_detail_total_days_for_price)
    TextView tvIncomingBookCompletedTotalDaysForPrice;
    @BindView(R.id.tv_master_incoming_booking_detail_total_all_price)
    TextView tvIncomingBookCompletedTotalAllPrice;


    @BindView(R.id.tv_master_incoming_booking_detail_note_location)
    TextView tvIncomingBookApproveNoteLocation;
    @BindView(R.id.ll_master_incoming_booking_detail_note_location)
    LinearLayout llIncomingBookApproveNoteLocation;
    @BindView(R.id.incoming_booking_detail_txt_question)
    TextView tvIncomingBookCompletedTextQuestion;

    @BindView(R.id.mitra_toolbar_top_left_logo_1)
    ImageView ivIncomingBookCompletedToolbarleftMenuOne;
    @BindView(R.id.title_toolbar_mitra)
    TextView tvIncomingBookCompletedToolbarTitle;
    @BindView(R.id.mitra_toolbar_top_right_logo_1)
    ImageView ivIncomingBookCompletedToolbarRightMenuOne;
    @BindView(R.id.mitra_toolbar_top_right_logo_2)
    ImageView ivIncomingBookCompletedToolbarRightMenuTwo;
    @BindView(R.id.rb_master_incoming_booking_detail_customer_ratingBar)
    RatingBar rtbIncomingBookCompletedRatingBar;
    @BindView(R.id.iv_master_incoming_booking_detail_customer_photo)
    ImageView ivIncomingBookCompletedCustomerPhoto;

    /**
     * Booking passed in under "INCOMING_MODEL_BOOKING". It is set once in initGetData and
     * forwarded unchanged to every detail screen opened from Clik.
     */
    private BookingResponse incomingResponse;
    private MemberResponse incomingCustomerResponse;
    /**
     * Meet-up coordinates kept as the raw strings from the booking. The map screen receives these
     * strings, not the parsed doubles below.
     */
    private String reservationLatitude;
    private String reservationLongitude;
    /**
     * Partner's share of the booking: booking amount minus the platform amount minus the admin
     * fee, shown as the total price.
     */
    private int incomingTotalAmount;
    /**
     * Temporary JPEG written from the downloaded customer photo. It stays null until a photo
     * decodes and is saved, and onDestroy deletes the file it points to.
     */
    private Uri uriCameraProfileCustomer;
    private String idImageProfileCustomer;

    /**
     * Parsed form of the meet-up coordinates, used only for the reverse-geocoding lookup.
     */
    private double dataLatitudeLocation;
    private double dataLongitudeLocation;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // ButterKnife must bind before initLayout and initGetData, because every annotated view
        // field is null until then. fa is assigned before initGetData because the token lookups
        // there read the preference through fa.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.master_layout_incoming_booking_detail);
        ButterKnife.bind(this);
        checkConnection();
        fa = this;
        initLayout();
        initGetData();
    }

    /**
     * Only warns with a toast when offline; the requests below are still sent either way.
     */
    private void checkConnection() {
        boolean isConnected = ConnectivityReceiver.isConnected();
        showSnack(isConnected);
    }

    private void showSnack(boolean isConnected) {
        if (!isConnected) {
            String message = getString(R.string.ofline_connection);
            Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Fixes the section layout for a completed booking: driver editing, contact, accept/refuse,
     * call/chat and the plain profile block are hidden. The rating, meet-up, status and price
     * sections stay visible.
     */
    private void initLayout() {
        llIncomingBookCompletedDriverServicesAndDurationLayout.setVisibility(View.VISIBLE);
        llIncomingBookCompletedDriverEditableLayout.setVisibility(View.GONE);
        llIncomingBookCompletedDriverNotEditableLayout.setVisibility(View.GONE);
        llIncomingBookCompletedVehicleCondition.setVisibility(View.VISIBLE);
        llVehiclePriceIncomingComp.setVisibility(View.GONE);
        llTotalDayComp.setVisibility(View.GONE);
        llIncomingBookCompletedBookingStatusLayout.setVisibility(View.VISIBLE);
        llIncomingBookCompletedOrderDurationLayout.setVisibility(View.GONE);
        llincomingcontact.setVisibility(View.GONE);
        llIncomingBookCompletedVehiclePriceAndTotalDaysLayout.setVisibility(View.VISIBLE);
        llIncomingBookCompletedCusProfileRatingLayout.setVisibility(View.VISIBLE);
        llIncomingBookCompletedCusProfileLayout.setVisibility(View.GONE);
        llIncomingBookCompletedRatingAndCommentLayout.setVisibility(View.GONE);
        llIncomingBookCompletedMeetUpLocationLayout.setVisibility(View.VISIBLE);
        llIncomingBookCompletedAccAndRefuseLayout.setVisibility(View.GONE);
        llIncomingBookCompletedCallAndChatServiceLayout.setVisibility(View.GONE);

//      check incoming content status booking
        tvIncomingBookCompletedStatusBooking.setText("Complete");
        // Resources.getDrawable(int) without a theme is deprecated on newer APIs but still returns
        // the close icon used as the toolbar's back button.
        ivIncomingBookCompletedToolbarleftMenuOne.setImageDrawable(getResources().getDrawable(R.drawable.ic_close));
        tvIncomingBookCompletedToolbarTitle.setText("Booking Complete");
    }

    /**
     * Reads both models from the intent extras, so the launching screen must supply them as
     * Serializable under these keys. Missing extras, or coordinates that do not parse as doubles,
     * throw here and stop the screen from opening.
     */
    private void initGetData() {
        Bundle extras = getIntent().getExtras();
        incomingResponse = (BookingResponse) extras.getSerializable("INCOMING_MODEL_BOOKING");
        incomingCustomerResponse = (MemberResponse) extras.getSerializable("INCOMING_MODEL_CUSTOMER");

        String customerEmail = incomingCustomerResponse.getEmail();
        String customerMobilePhone = incomingCustomerResponse.getMobilePhone();

        String platNo = incomingResponse.getPlatNo();
        reservationLatitude = incomingResponse.getMeetupLocationLat();
        reservationLongitude = incomingResponse.getMeetupLocationLong();
        // Example: booking amount 500000, platform amount 50000 and admin fee 5000 give 445000,
        // which is what the total price row shows.
        incomingTotalAmount = incomingResponse.getBookingAmount() - incomingResponse.getRentalioAmount() - incomingResponse.getAdminFee();
        String brandName = incomingResponse.getBrandProduct() + " " + incomingResponse.getBrandName();
        String bookingNo = incomingResponse.getBookingNo();
        String customerName = incomingCustomerResponse.getMemberName();
        String pickupDate = incomingResponse.getPickupDate();
        String returnDate = incomingResponse.getReturnDate();
        String meetupLocation = incomingResponse.getMeetupLocation();
        int driverOption = incomingResponse.getDriverOption();
        int basePrice = incomingResponse.getBasePrice();
        String notes = incomingResponse.getNotes();
        // Day count is derived from the raw pickup and return strings before they are reformatted
        // for display below.
        String totalDays = Constant.COUNT_TOTAL_DAYS(pickupDate, returnDate);
        String driverId = "";

        //customer verivication and rating
        String customerVerified = Constant.CUSTOMER_STATUS(incomingCustomerResponse.getAccProfile().getMemberStatus());
        // The customer's rating fills the customer-service rating bar further down, not the
        // separate customer rating bar bound at the top.
        float customerRating = (float) incomingCustomerResponse.getRating();

        //geocoder
        dataLatitudeLocation = Double.parseDouble(reservationLatitude);
        // Reverse-geocodes the meet-up point to its first address line plus country name. The
        // Geocoder call runs synchronously on the calling thread and may return null or an empty
        // list, which leaves the text unchanged.
        dataLongitudeLocation = Double.parseDouble(reservationLongitude);
        Geocoder geocoder = new Geocoder(this);
        try {
            List<Address> addressList = geocoder.getFromLocation(dataLatitudeLocation, dataLongitudeLocation, 1);
            // Address line and country are concatenated with no separator between them.
            if (addressList != null && addressList.size() > 0) {
                String address = addressList.get(0).getAddressLine(0);
                String country = addressList.get(0).getCountryName();
                this.tvIncomingBookCompletedMeetUpLocation.setText(address + country);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }

        // For booking status 11 the vehicle-condition row that initLayout made visible is hidden
        // again.
        if (incomingResponse.getBookingStatus() == 11) {
            llIncomingBookCompletedVehicleCondition.setVisibility(View.GONE);
        }

        rtbIncomingBookCompletedCustomerService.setRating(customerRating);

        //check incoming content driver service
        String driverOptionText;
        // Option 1 shows "No". Option 2 shows "Yes" and also takes the driver id that fills both
        // driver-name fields. Any other value leaves the option blank and the driver id empty.
        if (driverOption == 1) {
            driverOptionText = "No";
        } else if (incomingResponse.getDriverOption() == 2) {
            driverId = incomingResponse.getDriverId();
            driverOptionText = "Yes";
        } else {
            driverOptionText = "";
        }

        //transmission
        if (incomingResponse.getTransmission() == 1) {
            tvIncomingBookCompletedTranssmission.setText("Matic");
        } else {
            tvIncomingBookCompletedTranssmission.setText("Manual");
        }

        // Notes of zero or one character keep the note row hidden; longer notes make it visible
        // with the text.
        if (notes != null && notes.length() > 1) {
            llIncomingBookApproveNoteLocation.setVisibility(View.VISIBLE);
            tvIncomingBookApproveNoteLocation.setText(notes);
        }

//      check incoming content booking
        tvIncomingBookCompletedBookingId.setText(bookingNo);
        tvIncomingBookCompletedBrandProductAndName.setText(brandName);
        tvIncomingBookCompletedPlatNo.setText(platNo);
        tvIncomingBookCompletedDriverOption.setText(driverOptionText);
        tvIncomingBookCompletedTotalDays.setText(totalDays + " Days");
        tvIncomingBookCompletedDriverNameEditable.setText(driverId);
        tvIncomingBookCompletedDriverNameNonEditable.setText(driverId);
        tvIncomingBookCompletedDatePickUp.setText(Constant.CONVERT_STRING_TO_STRING_DATE_WITH_TIME(pickupDate));
        tvIncomingBookCompletedDateReturn.setText(Constant.CONVERT_STRING_TO_STRING_DATE_WITH_TIME(returnDate));

        //      check incoming content price
        tvIncomingBookCompletedVehiclePrice.setText(Constant.CONVERT_PRICE_TO_IDR(basePrice));
        // Shows the day count as a multiplier next to the base price. The total row, however,
        // shows the partner's share computed above, not base price times days.
        tvIncomingBookCompletedTotalDaysForPrice.setText("x" + totalDays);
        tvIncomingBookCompletedTotalAllPrice.setText(Constant.CONVERT_PRICE_TO_IDR(incomingTotalAmount));

//      check incoming content customer profile
        tvIncomingBookCompletedCustomerName.setText(customerName);
        tvIncomingBookCompletedCustomerVerification.setText(customerVerified);

        // Overwrites any geocoded address set earlier with the meet-up description stored on the
        // booking. Because the geocoder ran synchronously, this text is what remains on screen.
        tvIncomingBookCompletedMeetUpLocation.setText(meetupLocation);
        // The doc type "uriImageProfilePartner" is the only value that initGetUriId acts on, so
        // passing it is what makes the decoded photo get saved to a file.
        initImageProfile(Preference.getToken(fa), customerEmail, customerMobilePhone, "DCMBPR", imgPhotoProfileCus, "uriImageProfilePartner");

        // The plate number identifies the vehicle whose overall rating fills the vehicle-service
        // rating bar once the request returns.
        initGetVehiclePartner(incomingResponse.getPlatNo());

    }

    /**
     * Asynchronous lookup; the callback runs after initGetData returns. Unsuccessful or empty
     * responses and failures are only logged, leaving the rating bar at its layout default.
     */
    private void initGetVehiclePartner(String platNo) {
        Call<ModelGrgVehiclePartnerResponse> modelGrgVehiclePartnerResponseCall =
                UtilsApi.getApiServices()
                        .getVehiclePartnerByPlatNo("Bearer " + Preference.getToken(fa), platNo);

        modelGrgVehiclePartnerResponseCall.enqueue(new Callback<ModelGrgVehiclePartnerResponse>() {
            @Override
            public void onResponse(Call<ModelGrgVehiclePartnerResponse> call, Response<ModelGrgVehiclePartnerResponse> response) {
                if (response.isSuccessful() && response.body() != null) {
                    ModelGrgVehiclePartnerResponse modelGrgVehiclePartnerResponse = response.body();
                    rtbIncomingBookCompletedVehicleService.setRating((float) modelGrgVehiclePartnerResponse.getRateValue());
                } else {
                    Log.w(TAG, "onResponse: " + response);
                }
            }

            @Override
            public void onFailure(Call<ModelGrgVehiclePartnerResponse> call, Throwable t) {
                Log.e(TAG, "onFailure: " + t);
            }
        });
    }

    /**
     * The photo pipeline: decode the Base64 picture, save it through initGetUriId, then have
     * Picasso load the saved file. Nothing is shown when the request fails or the body or picture
     * is null.
     */
    private void initImageProfile(String token, String customerEmail, String customerMobilePhone, String infoTaskCode, ImageView imageViewPhotoCustomer, String docType) {
        Call<ImageResponse> imageCall = callImageApi(token, customerEmail, customerMobilePhone, infoTaskCode);

        imageCall.enqueue(new Callback<ImageResponse>() {
            @Override
            public void onResponse(Call<ImageResponse> call, Response<ImageResponse> response) {
                if (response.isSuccessful()) {
                    if (response.body() != null && response.body().getPicture() != null) {
                        // Base64.decode throws IllegalArgumentException on malformed input.
                        // decodeByteArray returns null when the bytes are not a recognisable
                        // image.
                        byte[] decodedImage = Base64.decode(response.body().getPicture(), Base64.DEFAULT);
                        Bitmap photoOfCustomer = BitmapFactory.decodeByteArray(decodedImage, 0, decodedImage.length);
                        String imageId = response.body().getId();

                        // A photo that cannot be decoded is not saved, so uriCameraProfileCustomer
                        // keeps its earlier value, normally null.
                        if (photoOfCustomer != null) {
                            initGetUriId(imageId, photoOfCustomer, docType);
                        }
                        // Picasso loads whatever Uri the save step produced, drawing it cropped to
                        // a circle and falling back to the user icon on a load error.
                        Picasso.get().
                                load(uriCameraProfileCustomer).
                                error(R.drawable.ic_user).
                                transform(new CircleTransform()).
                                into(imageViewPhotoCustomer);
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
     * Sends the stored token as a Bearer header along with the customer's email, phone and a task
     * code that selects which member image the server returns.
     */
    private Call<ImageResponse> callImageApi(String token, String customerEmail, String customerMobilePhone, String infoTaskCode) {
        return UtilsApi.getApiServices()
                .getImageIdMemberProfile("Bearer " + token, customerEmail, customerMobilePhone, infoTaskCode);
    }


    /**
     * Dispatches on the document type. Only "uriImageProfilePartner" records the image id and
     * saves the file; other values do nothing. An IOException while saving is printed and leaves
     * the Uri unchanged.
     */
    private void initGetUriId(String imageId, Bitmap photoOfCustomer, String docType) {
        switch (docType) {
            case "uriImageProfilePartner":

                idImageProfileCustomer = imageId;
                try {
                    uriCameraProfileCustomer = initImageUri(idImageProfileCustomer, photoOfCustomer);
                } catch (IOException ioException) {
                    ioException.printStackTrace();
                }

                break;
        }
    }

    /**
     * Writes the bitmap as a JPEG into the app's external pictures directory and returns a file
     * Uri to it. The bitmap is recycled here, so the caller must not use it after this call.
     */
    private Uri initImageUri(String imageId, Bitmap photoOfCustomer) throws IOException {
        // createTempFile inserts a random part between prefix and suffix, so repeated saves of the
        // same image id never collide. If the external directory is null, the default temporary
        // directory is used.
        File file = File.createTempFile("JPEG_" + imageId, ".jpg", getExternalFilesDir(Environment.DIRECTORY_PICTURES));
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        // Quality 100 keeps the re-encoded photo as close as JPEG allows to the decoded bitmap.
        photoOfCustomer.compress(Bitmap.CompressFormat.JPEG, 100, bos);
        byte[] bitmaPhotoOfCustomer = bos.toByteArray();
        // Recycling happens only after toByteArray has copied the compressed bytes, so the data
        // written below is unaffected.
        photoOfCustomer.recycle();

        // If write throws, the exception propagates to initGetUriId before close is reached.
        FileOutputStream fos = new FileOutputStream(file.getPath());
        fos.write(bitmaPhotoOfCustomer);
        fos.close();

        return Uri.fromFile(file);
    }

    /**
     * One handler for the five clickable views; each case forwards the booking and customer models
     * it needs to the next screen.
     */
    @OnClick({R.id.customer_profile_rating_container,
            R.id.payment_status_detail,
            R.id.ll_incoming_vehicle_condition,
            R.id.ll_meet_up_location_container,
            R.id.mitra_toolbar_top_left_logo_1})
    public void Clik(View view) {

        Intent intent;
        String reservationStatus = "reservationMAP";
        int defaultCityCode = 2;

        switch (view.getId()) {

            case R.id.customer_profile_rating_container:
                intent = new Intent(IncomingBookingCompletedActivity.this, IncomingCustomerProfileActivity.class);
                intent.putExtra("INCOMING_MODEL_CUSTOMER", incomingCustomerResponse);
                intent.putExtra("INCOMING_MODEL_BOOKING", incomingResponse);
                startActivity(intent);
                break;
            case R.id.payment_status_detail:
                intent = new Intent(IncomingBookingCompletedActivity.this, IncomingPaymentDetailsActivity.class);
                intent.putExtra("PAYMENT_STATUS", "PAID");
                intent.putExtra("INCOMING_MODEL_CUSTOMER", incomingCustomerResponse);
                intent.putExtra("INCOMING_MODEL_BOOKING", incomingResponse);
                startActivity(intent);
                break;
            case R.id.ll_incoming_vehicle_condition:
                intent = new Intent(IncomingBookingCompletedActivity.this, IncomingVehicleConditionCompleteActivity.class);
                intent.putExtra("INCOMING_MODEL_CUSTOMER", incomingCustomerResponse);
                intent.putExtra("INCOMING_MODEL_BOOKING", incomingResponse);
                intent.putExtra("CONDITION", "COMPLETE");
                startActivity(intent);
                // Unlike the other navigation cases, opening the vehicle-condition screen also
                // closes this one, so back from there does not return here.
                finish();
                break;
            case R.id.ll_meet_up_location_container:
                // The map screen receives the raw coordinate strings, the mode "reservationMAP"
                // and a fixed city code of 2 instead of a value taken from the booking.
                intent = new Intent(fa, MapsActivity.class);
                intent.putExtra("bookingFrom", reservationStatus);
                intent.putExtra("BOOKING_LATITUDE_LOCATION", reservationLatitude);
                intent.putExtra("BOOKING_LONGITUDE_LOCATION", reservationLongitude);
                intent.putExtra("BOOKING_CODE_CITY", defaultCityCode);
                startActivity(intent);
                break;
            case R.id.mitra_toolbar_top_left_logo_1:
                onBackPressed();
                break;
        }
    }

    /**
     * Clears the static reference only when it still points to this instance, so a newer instance
     * that has already replaced it is not cleared. It also removes the temporary photo file.
     */
    @Override
    protected void onDestroy() {
        if (fa == this) {
            fa = null;
        }
        // getPath on a file Uri is the absolute path of the temp file created in initImageUri.
        if (uriCameraProfileCustomer != null && uriCameraProfileCustomer.getPath() != null) {
            new File(uriCameraProfileCustomer.getPath()).delete();
        }
        super.onDestroy();
    }

    /**
     * Closes both this screen and the rating screen through that screen's static instance. If that
     * reference is null or finishing it throws, the catch still closes this screen.
     */
    @Override
    public void onBackPressed() {
        try {
            IncomingBookingRatingActivity.fa.finish();
            finish();
        } catch (Exception e) {
            finish();
        }
    }
}
