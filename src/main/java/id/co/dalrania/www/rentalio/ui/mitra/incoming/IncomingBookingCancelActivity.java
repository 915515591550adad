/*
 * Shows a cancelled incoming booking to the partner. onCreate binds the views, sets which sections
 * are visible, then reads the booking and customer models from the intent extras and fills the
 * screen. Two asynchronous Retrofit requests fill in the rest. One fetches the customer's profile
 * picture as Base64, writes it to a JPEG file in the app's external pictures directory and loads
 * that file into a view through Picasso; the other fetches the vehicle's rating by plate number.
 * The static fa field holds the live instance and is used as the Context for the geocoder and
 * token lookups, so it must be set before initGetData runs; onDestroy clears it and deletes the
 * temporary photo file.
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

public class IncomingBookingCancelActivity extends AppCompatActivity {
    private static final String TAG = IncomingBookingCancelActivity.class.getSimpleName();
    /**
     * Holds the current instance. onCreate sets it before initGetData, which uses it as the
     * Context for Geocoder and Preference.getToken.
     */
    public static IncomingBookingCancelActivity fa;

    @BindView(R.id.iv_master_incoming_booking_detail_customer_photo)
    ImageView ivIncomingBookCancelCustomerPhoto;

    @BindView(R.id.incoming_booking_detail_choose_driver)
    TextView tvIncomingBookCancelChooseDriver;
    @BindView(R.id.incoming_booking_detail_txt_question)
    TextView tvIncomingBookCancelTextQuestion;
    @BindView(R.id.title_toolbar_mitra)
    TextView tvIncomingBookCancelToolbarTitle;
    @BindView(R.id.mitra_toolbar_top_right_logo_1)
    ImageView ivIncomingBookCancelToolbarRightMenuOne;
    @BindView(R.id.mitra_toolbar_top_right_logo_2)
    ImageView ivIncomingBookCancelToolbarRightMenuTwo;
    @BindView(R.id.mitra_toolbar_top_left_logo_1)
    ImageView ivIncomingBookCancelToolbarleftMenuOne;

    @BindView(R.id.tv_master_incoming_booking_detail_booking_id)
    TextView tvIncomingBookCancelBookingId;
    @BindView(R.id.tv_master_incoming_booking_detail_status_payment)
    TextView tvIncomingBookCancelStatusPayment;
    @BindView(R.id.tv_master_incoming_booking_detail_status_booking)
    TextView tvIncomingBookCancelStatusBooking;
    @BindView(R.id.tv_master_incoming_booking_detail_brand_product_and_name)
    TextView tvIncomingBookCancelBrandProductAndName;
    @BindView(R.id.tv_master_incoming_booking_detail_plat_no)
    TextView tvIncomingBookCancelPlatNo;
    @BindView(R.id.tv_master_incoming_booking_detail_transmission)
    TextView tvIncomingBookCancelTranssmission;
    @BindView(R.id.tv_master_incoming_booking_detail_driver_option)
    TextView tvIncomingBookCancelDriverOption;
    @BindView(R.id.tv_master_incoming_booking_detail_total_days)
    TextView tvIncomingBookCancelTotalDays;
    @BindView(R.id.tv_master_incoming_booking_detail_date_pickup)
    TextView tvIncomingBookCancelDatePickUp;
    @BindView(R.id.tv_master_incoming_booking_detail_date_return)
    TextView tvIncomingBookCancelDateReturn;
    @BindView(R.id.tv_master_incoming_booking_detail_driver_name_editable)
    TextView tvIncomingBookCancelDriverNameEditable;
    @BindView(R.id.tv_master_incoming_booking_detail_driver_name_non_editable)
    TextView tvIncomingBookCancelDriverNameNonEditable;
    @BindView(R.id.tv_master_incoming_booking_detail_vehicle_price)
    TextView tvIncomingBookCancelVehiclePrice;
    @BindView(R.id.tv_master_incoming_booking_detail_total_all_price)
    TextView tvIncomingBookCancelTotalAllPrice;
    @BindView(R.id.tv_master_incoming_booking_detail_customer_name)
    TextView tvIncomingBookCancelCustomerName;
    @BindView(R.id.tv_master_incoming_booking_detail_meet_up_location)
    TextView tvIncomingBookCancelMeetUpLocation;
    /**
     * Only made visible by initGetData, and only when the booking notes are longer than one
     * character.
     */
    @BindView(R.id.ll_master_incoming_booking_detail_note_location)
    LinearLayout llIncomingBookApproveNoteLocation;
    @BindView(R.id.tv_master_incoming_booking_detail_note_location)
    TextView tvIncomingBookApproveNoteLocation;
    @BindView(R.id.tv_master_incoming_booking_detail_total_days_for_price)
    TextView tvIncomingBookCancelTotalDaysForPrice;
    @BindView(R.id.tv_master_incoming_booking_detail_customer_verification)
    TextView tvIncomingBookCancelCustomerVerification;

    //    ============ LAYOUT ===================
    @BindView(R.id.ll_driver_data_container)
    LinearLayout llIncomingBookCancelDriverEditableLayout;
    @BindView(R.id.ll_driver_data_container_2)
    LinearLayout llIncomingBookCancelDriverNotEditableLayout;
    @BindView(R.id.ll_vehicle_price_and_total_days_container)
    LinearLayout llIncomingBookCancelVehiclePriceAndTotalDaysLayout;
    @BindView(R.id.customer_profile_container)
    LinearLayout llIncomingBookCancelCusProfileLayout;
    @BindView(R.id.customer_profile_rating_container)
    LinearLayout llIncomingBookCancelCusProfileRatingLayout;
    @BindView(R.id.rating_and_comment_container)
    LinearLayout llIncomingBookCancelRatingAndCommentLayout;
   @BindView(R.id.order_duration_container)
    LinearLayout llIncomingBookCancelOrderDurationLayout;
    @BindView(R.id.ll_driver_services_and_duration_container)
    LinearLayout llIncomingBookCancelDriverServicesAndDurationLayout;
    @BindView(R.id.incoming_booking_ll_acc_refuse_container)
    LinearLayout llIncomingBookCancelAccAndRefuseLayout;
    @BindView(R.id.ll_meet_up_location_container)
    LinearLayout llIncomingBookCancelMeetUpLocationLayout;
    @BindView(R.id.call_and_chat_customer_container)
    LinearLayout llIncomingBookCancelCallAndChatServiceLayout;
    @BindView(R.id.ll_booking_status_container)
    LinearLayout llIncomingBookCancelBookingStatusLayout;
    @BindView(R.id.ll_incoming_contact_customer)
    LinearLayout llIncomingBookCancelContact;
    @BindView(R.id.ll_incoming_vehicle_condition)
    LinearLayout llIncomingBookCancelVehicleCondition;



    @BindView(R.id.ll_vehicle_price_incoming_mitra)
    LinearLayout llVehiclePriceIncomingComp;
    @BindView(R.id.ll_total_day_incoming_mitra)
    LinearLayout llTotalDayComp;

    /**
     * Bound by id only; no code shown reads or writes this field.
     */
    @BindView(R.id.ratng_master_incoming_customer_detail)
    TextView ratingtvdetail;
    /**
     * Its id is one of the four click targets, so tapping it opens the payment detail screen.
     */
    @BindView(R.id.payment_status_detail)
    TextView tvdetailpaymemry;

    @BindView(R.id.rb_master_incoming_booking_detail_customer_ratingBar)
    RatingBar rtbIncomingBookCancelRatingBar;
    /**
     * Filled with the customer's rating from the member model passed in the intent.
     */
    @BindView(R.id.rb_master_incoming_booking_detail_customer_ratingBar_for_rating)
    RatingBar rtbIncomingBookCancelCustomerService;
    /**
     * Filled asynchronously by initGetVehiclePartner from the plate-number lookup, so it keeps its
     * layout value until that response arrives.
     */
    @BindView(R.id.rb_master_incoming_booking_detail_service_ratingBar_for_rating)
    RatingBar rtbIncomingBookCancelVehicleService;
    /**
     * Target view for the profile picture loaded in initImageProfile; the call in initGetData
     * passes this view, not the first photo view.
     */
    @BindView(R.id.iv_master_incoming_booking_detail_customer_photo_for_rating)
    ImageView imgPhotoProfileCus;


    /**
     * Booking amount minus the Rentalio amount and the admin fee, shown as the total price. For
     * example, 1,000,000 - (100,000 + 5,000) = 895,000.
     */
    private int incomingTotalAmount;
    private BookingResponse incomingResponse;
    private MemberResponse incomingCustomerResponse;

    /**
     * Parsed from the reservation coordinate strings and used only for the reverse geocoding
     * lookup.
     */
    private double dataLatitudeLocation;
    private double dataLongitudeLocation;
    /**
     * Kept as the raw strings from the booking, because the meet-up location click passes them to
     * MapsActivity unparsed.
     */
    private String reservationLatitude, reservationLongitude;



    /**
     * Id returned with the profile picture, used as part of the temporary JPEG file name.
     */
    private String idImageProfileCustomer;
    private Uri uriCameraProfileCustomer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.master_layout_incoming_booking_detail);
        // Must follow setContentView so the bound fields exist before initLayout and initGetData
        // touch them.
        ButterKnife.bind(this);

        // Only warns with a Toast when offline; loading continues either way and network errors
        // are only logged.
        checkConnection();
        //instance activity
        fa = this;
        // Visibility is set first, then initGetData makes the note container visible when notes
        // are present.
        initLayout();
        initGetData();
    }

    /**
     * Reads the connectivity state once, at creation; later changes are not tracked here.
     */
    private void checkConnection() {
        boolean isConnected = ConnectivityReceiver.isConnected();
        showSnack(isConnected);
    }



    // Showing the offline status in a Toast
    private void showSnack(boolean isConnected) {
        // Nothing is shown when connected.
        if (!isConnected) {
            Toast.makeText(this, getString(R.string.ofline_connection), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Sets a fixed section layout for a cancelled booking. Driver, price-detail, contact, vehicle
     * condition, accept/refuse and call/chat sections are hidden; booking status, rating, meet-up
     * location and the price total sections are shown.
     */
    private void initLayout() {
        //GONE OR VISIBLE
        llIncomingBookCancelDriverServicesAndDurationLayout.setVisibility(View.VISIBLE);
        llIncomingBookCancelDriverEditableLayout.setVisibility(View.GONE);
        llIncomingBookCancelDriverNotEditableLayout.setVisibility(View.GONE);
        llIncomingBookCancelVehicleCondition.setVisibility(View.GONE);
        llVehiclePriceIncomingComp.setVisibility(View.GONE);
        llTotalDayComp.setVisibility(View.GONE);
        llIncomingBookCancelContact.setVisibility(View.GONE);
        llIncomingBookCancelBookingStatusLayout.setVisibility(View.VISIBLE);
        llIncomingBookCancelOrderDurationLayout.setVisibility(View.GONE);
        llIncomingBookCancelVehiclePriceAndTotalDaysLayout.setVisibility(View.VISIBLE);
        llIncomingBookCancelCusProfileRatingLayout.setVisibility(View.VISIBLE);
        llIncomingBookCancelCusProfileLayout.setVisibility(View.GONE);
        llIncomingBookCancelRatingAndCommentLayout.setVisibility(View.GONE);
        llIncomingBookCancelMeetUpLocationLayout.setVisibility(View.VISIBLE);
        llIncomingBookCancelAccAndRefuseLayout.setVisibility(View.GONE);
        llIncomingBookCancelCallAndChatServiceLayout.setVisibility(View.GONE);
        //SET TEXT VIEW
        tvIncomingBookCancelStatusBooking.setText("Cancel");
        //SET IMAGE
        ivIncomingBookCancelToolbarleftMenuOne.setImageDrawable(getResources().getDrawable(R.drawable.ic_close));
        // Tints the close icon in the toolbar's left slot, which the click handler treats as back.
        ivIncomingBookCancelToolbarleftMenuOne.setColorFilter(getResources().getColor(R.color.colorPrimaryDark));
        //SET TEXT VIEW
        tvIncomingBookCancelToolbarTitle.setText("Booking Cancel");
    }

    /**
     * Requires both serializable extras, INCOMING_MODEL_BOOKING and INCOMING_MODEL_CUSTOMER; there
     * is no fallback when the extras or either model are missing.
     */
    private void initGetData() {
        //INIT INTENT (GET DATA)
        Bundle bundleGetDateIncoming = this.getIntent().getExtras();
        incomingResponse = (BookingResponse) bundleGetDateIncoming.getSerializable("INCOMING_MODEL_BOOKING");
        incomingCustomerResponse = (MemberResponse) bundleGetDateIncoming.getSerializable("INCOMING_MODEL_CUSTOMER");

        //INIT DATA TO VARIABLE
        String cusEmail = incomingCustomerResponse.getEmail();
        String cusMobilePhone = incomingCustomerResponse.getMobilePhone();

        //FOR GET ADDRESS USING MAPS
        reservationLatitude = incomingResponse.getMeetupLocationLat();
        reservationLongitude = incomingResponse.getMeetupLocationLong();

        // Parentheses make both deductions subtract, e.g. 500,000 - (50,000 + 2,500) = 447,500.
        incomingTotalAmount = incomingResponse.getBookingAmount() - (incomingResponse.getRentalioAmount() + incomingResponse.getAdminFee());
        String notes = incomingResponse.getNotes();
        // Returned as a String and reused twice, as "3 Days" and "x3" for a three-day booking.
        String dateTotalDays = Constant.COUNT_TOTAL_DAYS(incomingResponse.getPickupDate(), incomingResponse.getReturnDate());
        String customerName = incomingCustomerResponse.getMemberName();
        // The member status from the customer's account profile goes through
        // Constant.CUSTOMER_STATUS, and the result is shown as the verification text.
        String cusVerification = Constant.CUSTOMER_STATUS(incomingCustomerResponse.getAccProfile().getMemberStatus());
        float ratingCustomer = (float) incomingCustomerResponse.getRating();


        String driverName;
        String optionDriverString;
        // Driver option 2 means with a driver, whose id fills both driver name fields.
        if ((incomingResponse.getDriverOption()) != 2) {//"No"
            // Any option other than 2 shows "No" and leaves both driver name fields empty.
            optionDriverString = "No";
            driverName = "";
        } else {//"Yes"
            optionDriverString = "Yes";
            // The driver id, not a looked-up name, is what both name fields display.
            driverName = incomingResponse.getDriverId();
        }

        //GET MATIC OR MANUAL
        if (incomingResponse.getTransmission() == 1) {
            //MATIC
            tvIncomingBookCancelTranssmission.setText("Matic");
        } else tvIncomingBookCancelTranssmission.setText("Manual");

        // The booking coordinates must be numeric strings: a null throws NullPointerException and
        // non-numeric text throws NumberFormatException, both uncaught here.
        dataLatitudeLocation = Double.parseDouble(reservationLatitude);
        dataLongitudeLocation = Double.parseDouble(reservationLongitude);
        String locationName = "";
        String locationCountry = "";
        // Uses fa, which onCreate has already set to this activity.
        Geocoder geocoder = new Geocoder(fa);
        List<Address> addresses = null;
        try {
            // Asks for at most one address; only the first address line and the country name are
            // used.
            addresses = geocoder.getFromLocation(dataLatitudeLocation, dataLongitudeLocation, 1);
            if (addresses != null && addresses.size() > 0) {
                locationName = addresses.get(0).getAddressLine(0);
                locationCountry = addresses.get(0).getCountryName();
                // Name and country are joined with no separator, e.g. "Jl. Sudirman 1Indonesia".
                tvIncomingBookCancelMeetUpLocation.setText(locationName + locationCountry);
            }
        } catch (IOException e) {
            // A failed lookup (for example no geocoder service or network) is only logged and the
            // location text is left as it was.
            e.printStackTrace();
        }
        rtbIncomingBookCancelCustomerService.setRating(ratingCustomer);

        // Empty or single-character notes leave the note container with its layout visibility.
        if (notes != null) {
            if (notes.length() > 1) {
                llIncomingBookApproveNoteLocation.setVisibility(View.VISIBLE);
                tvIncomingBookApproveNoteLocation.setText(notes);
            }
        }
        // The fields below are filled regardless of which sections initLayout hid.
        tvIncomingBookCancelBookingId.setText(incomingResponse.getBookingNo());
        tvIncomingBookCancelBrandProductAndName.setText(incomingResponse.getBrandProduct() + " " + incomingResponse.getBrandName());
        tvIncomingBookCancelPlatNo.setText(incomingResponse.getPlatNo());
        tvIncomingBookCancelDriverOption.setText(optionDriverString);
        tvIncomingBookCancelTotalDays.setText(dateTotalDays + " Days");
        // Both name fields are set even though initLayout hides both driver containers.
        tvIncomingBookCancelDriverNameEditable.setText(driverName);
        tvIncomingBookCancelDriverNameNonEditable.setText(driverName);
        tvIncomingBookCancelDatePickUp.setText(Constant.CONVERT_STRING_TO_STRING_DATE_WITH_TIME(incomingResponse.getPickupDate()));
        tvIncomingBookCancelDateReturn.setText(Constant.CONVERT_STRING_TO_STRING_DATE_WITH_TIME(incomingResponse.getReturnDate()));
        // Base price per day, formatted by Constant.CONVERT_PRICE_TO_IDR; the "x" days label
        // beside it gives the multiplier.
        tvIncomingBookCancelVehiclePrice.setText(Constant.CONVERT_PRICE_TO_IDR(incomingResponse.getBasePrice()));
        tvIncomingBookCancelTotalDaysForPrice.setText("x" + dateTotalDays);
        tvIncomingBookCancelTotalAllPrice.setText(Constant.CONVERT_PRICE_TO_IDR(incomingTotalAmount));
        tvIncomingBookCancelCustomerName.setText(customerName);
        tvIncomingBookCancelCustomerVerification.setText(cusVerification);
        // Runs after the geocoder block, so this string replaces any geocoded address set above.
        tvIncomingBookCancelMeetUpLocation.setText(incomingResponse.getMeetupLocation());

        // "uriImageProfilePartner" is the only initFor value initGetUriId handles, so this is what
        // makes the picture get saved to a file and stored in uriCameraProfileCustomer.
        initImageProfile(Preference.getToken(fa), cusEmail, cusMobilePhone, "DCMBPR", imgPhotoProfileCus, "uriImageProfilePartner");
        // Looks up the vehicle by the booking's plate number to get its rating.
        initGetVehiclePartner(incomingResponse.getPlatNo());
    }

    /**
     * Enqueues an asynchronous request; Retrofit on Android runs the callbacks on the main thread,
     * so the rating bar can be set directly. Failures and unsuccessful responses are only logged.
     */
    private void initGetVehiclePartner(String plateNo) {
        UtilsApi.getApiServices().getVehiclePartnerByPlatNo("Bearer " + Preference.getToken(fa), plateNo)
                .enqueue(new Callback<ModelGrgVehiclePartnerResponse>() {
                    @Override
                    public void onResponse(Call<ModelGrgVehiclePartnerResponse> call, Response<ModelGrgVehiclePartnerResponse> response) {
                        // A successful status with an empty body is treated as a failure and
                        // logged.
                        if (response.isSuccessful() && response.body() != null) {
                            ModelGrgVehiclePartnerResponse getResultResponse = response.body();
                            //SHOW RATING
                            rtbIncomingBookCancelVehicleService.setRating((float) getResultResponse.getRateValue());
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
     * Fetches the member's picture by token, email, phone and image code. A successful body with a
     * picture is Base64-decoded into a bitmap, saved to a file through initGetUriId, then loaded
     * into the given view by Picasso.
     */
    private void initImageProfile(final String token, final String cusEmail, final String cusMobilePhone,
                                  final String IMG_PROFILE_CODE, final ImageView ivIncomingCusPhoto, final String initFor) {
        UtilsApi.getApiServices().getImageIdMemberProfile("Bearer " + token, cusEmail, cusMobilePhone, IMG_PROFILE_CODE)
                .enqueue(new Callback<ImageResponse>() {
                    @Override
                    public void onResponse(Call<ImageResponse> call, Response<ImageResponse> response) {
                        if (response.isSuccessful()) {
                            if (response.body() != null && response.body().getPicture() != null) {
                                // Base64.decode throws IllegalArgumentException on malformed
                                // input, which is not caught here.
                                byte[] decodedResponseBody = Base64.decode(response.body().getPicture(), Base64.DEFAULT);
                                Bitmap receivedBitmap = BitmapFactory.decodeByteArray(decodedResponseBody, 0, decodedResponseBody.length);
                                String idImageProfile = response.body().getId();
                                // decodeByteArray returns null when the bytes are not an image; in
                                // that case no file is written.
                                if (receivedBitmap != null) {
                                    initGetUriId(idImageProfile, receivedBitmap, initFor);
                                }
                                // Runs even when no file was written, loading whatever
                                // uriCameraProfileCustomer currently holds; ic_user is the error
                                // drawable and the image passes through CircleTransform.
                                Picasso.get()
                                        .load(uriCameraProfileCustomer)
                                        .error(R.drawable.ic_user)
                                        .transform(new CircleTransform())
                                        .into(ivIncomingCusPhoto);
                            }
                        } else {
                            // Non-2xx responses are only logged, so the view keeps its layout
                            // image.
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
     * Dispatches on initFor. Only "uriImageProfilePartner" stores the id and saves the bitmap; any
     * other value drops the bitmap. An IOException leaves the Uri unchanged.
     */
    private void initGetUriId(String idImageProfile, Bitmap receivedBitmap, String initFor) {
        switch (initFor) {
            case "uriImageProfilePartner":
                idImageProfileCustomer = idImageProfile;
                try {
                    uriCameraProfileCustomer = initImageUri(idImageProfileCustomer, receivedBitmap);
                } catch (IOException e) {
                    e.printStackTrace();
                }
                break;
            default:
                break;
        }
    }

    /**
     * Creates a uniquely named temp file (prefix "JPEG_" plus the id, a random number added by
     * createTempFile, suffix .jpg) in the app's external Pictures folder. If getExternalFilesDir
     * returns null, createTempFile falls back to the default temp directory.
     */
    private Uri initImageUri(String IdimageSml, Bitmap bitmapImageSml) throws IOException {
        String imageFileName = "JPEG_" + IdimageSml;
        File directory = getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        File image = File.createTempFile(imageFileName,".jpg",directory);
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        // Quality 100 is the highest JPEG quality; the whole image is first buffered in memory.
        bitmapImageSml.compress(Bitmap.CompressFormat.JPEG,100,bytes);
        byte[] bitmapData = bytes.toByteArray();
        // The bitmap is recycled once its bytes are copied, so it must not be drawn afterwards;
        // Picasso reads the file instead.
        bitmapImageSml.recycle();
        FileOutputStream fos = new FileOutputStream(image.getPath());
        fos.write(bitmapData);
        fos.close();
        return Uri.fromFile(image);
    }

    /**
     * ButterKnife routes clicks on these four ids to onClik, which switches on the view id.
     */
    @OnClick({
            R.id.customer_profile_rating_container,
            R.id.ll_meet_up_location_container,
            R.id.mitra_toolbar_top_left_logo_1,
            R.id.payment_status_detail
    })
    public void onClik(View v) {
        switch (v.getId()) {
            case R.id.customer_profile_rating_container:
                // Passes both models on under the same keys this activity reads from its own
                // intent.
                Intent intentCustomerProfile = new Intent(this, IncomingCustomerProfileActivity.class);
                intentCustomerProfile.putExtra("INCOMING_MODEL_CUSTOMER", incomingCustomerResponse);
                intentCustomerProfile.putExtra("INCOMING_MODEL_BOOKING", incomingResponse);
                startActivity(intentCustomerProfile);
                break;
            case R.id.ll_meet_up_location_container: {
                Intent intentMeetUpLocation = new Intent(this, MapsActivity.class);
                // MapsActivity gets the raw coordinate strings along with the "reservationMAP"
                // mode and city code 2.
                intentMeetUpLocation.putExtra("bookingFrom", "reservationMAP");
                intentMeetUpLocation.putExtra("BOOKING_LATITUDE_LOCATION", reservationLatitude);
                intentMeetUpLocation.putExtra("BOOKING_LONGITUDE_LOCATION", reservationLongitude);
                intentMeetUpLocation.putExtra("BOOKING_CODE_CITY", 2);
                startActivity(intentMeetUpLocation);
                break;
            }
            case R.id.mitra_toolbar_top_left_logo_1:
                // The close icon in the toolbar behaves like the system back action.
                onBackPressed();
                break;
            case R.id.payment_status_detail: {
                Intent intentDetail = new Intent(this, IncomingPaymentDetailsActivity.class);
                // Always sends "PAID" as the payment status, whatever the booking holds.
                intentDetail.putExtra("PAYMENT_STATUS", "PAID");
                intentDetail.putExtra("INCOMING_MODEL_CUSTOMER", incomingCustomerResponse);
                intentDetail.putExtra("INCOMING_MODEL_BOOKING", incomingResponse);
                startActivity(intentDetail);
                break;
            }
            default:
                break;
        }
    }

    @Override
    protected void onDestroy() {
        // Removes the temporary profile JPEG; the result of delete is ignored.
        if (uriCameraProfileCustomer != null) {
            new File(uriCameraProfileCustomer.getPath()).delete();
        }
        // Clears the static reference only if it still points to this instance, so a newer
        // instance's reference is kept.
        if (fa == this) {
            fa = null;
        }
        super.onDestroy();
    }

}
