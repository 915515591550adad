/*
 * Lets a rental partner rate and review a customer after a direct booking, then closes the
 * booking. onCreate binds the views, hides the sections not needed here and fills the screen from
 * the booking and customer models passed as intent extras, while background requests fetch a fresh
 * customer profile, the customer's review count and profile pictures. Tapping the kecewa chips
 * builds a prefix for the review text, and pressing submit validates the star rating and the typed
 * review. It then runs a chain of server calls in which each step starts the next only when it
 * succeeds (or, for the first lookup, also on a 404): look up the customer's own review, update
 * the customer's average rating, add the review, update the booking status. Any failure in that
 * chain calls resetSubmit so the user can press submit again; on success the booking's chat nodes
 * are removed from Firebase, the completed screen opens and this one finishes.
 */
package id.co.dalrania.www.rentalio.ui.mitra.incoming;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.util.Base64;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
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

import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.squareup.picasso.Picasso;

import id.co.dalrania.www.rentalio.ConnectivityReceiver;
import id.co.dalrania.www.rentalio.R;
import id.co.dalrania.www.rentalio.model.booking.direct.BookingResponse;
import id.co.dalrania.www.rentalio.model.booking.direct.BookingUpdateRequest;
import id.co.dalrania.www.rentalio.model.constants.Constant;
import id.co.dalrania.www.rentalio.model.image.ImageResponse;
import id.co.dalrania.www.rentalio.model.member.MemberResponse;
import id.co.dalrania.www.rentalio.model.member.MemberUpdateRequest;
import id.co.dalrania.www.rentalio.model.rating.ReviewRequest;
import id.co.dalrania.www.rentalio.model.rating.ReviewResponse;
import id.co.dalrania.www.rentalio.services.api.helper.UtilsApi;
import id.co.dalrania.www.rentalio.services.api.preference.Preference;
import id.co.dalrania.www.rentalio.ui.custom.component.CircleTransform;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

//Direct Booking
public class IncomingBookingRatingActivity extends AppCompatActivity {
    private static final String TAG = IncomingBookingRatingActivity.class.getSimpleName();
    /**
     * Static handle to the running instance, assigned in onCreate before initGetData; the rest of
     * the class passes it as the Context for Preference lookups and intents, so it must be set
     * before any of those run.
     */
    public static IncomingBookingRatingActivity fa;

    /********************************Declare Rating and Review*************************************/
    @BindView(R.id.ratbar_rating_customer_rating)
    RatingBar ratbar_rating_customer_rating;
    @BindView(R.id.ratbar_rating_vehicle_rating)
    RatingBar ratbar_rating_vehicle_rating;
    @BindView(R.id.tv_rating_customer_rating)
    TextView tv_rating_customer_rating;
    @BindView(R.id.tv_rating_review_warning)
    TextView tv_rating_review_warning;
    @BindView(R.id.tv_rating_vehicle_rating)
    TextView tv_rating_vehicle_rating;
    @BindView(R.id.et_rating_review_data)
    EditText et_rating_review_data;
    @BindView(R.id.bt_rating_submit)
    Button btRatingSubmit;
    @BindView(R.id.pbar_rating_submit)
    ProgressBar pbarRatingSubmit;
    /**
     * checkRatingCustomer and checkRatingReview are reset and recomputed on every submit press;
     * clickReview stays true while a submit chain is in flight and is cleared only by resetSubmit,
     * since on success the activity finishes instead.
     */
    private boolean checkRatingCustomer, checkRatingReview, clickReview;
    /**
     * Prefix built from the selected kecewa chips by initComponent and prepended to the typed
     * review on submit; empty when no chip is selected.
     */
    private String stringReview;
    /**
     * Button label saved when a submit starts, because the button text is blanked while the
     * progress bar shows; resetSubmit puts it back.
     */
    private CharSequence submitText;

    /*****************************************TOOLBAR**********************************************/
    @BindView(R.id.mitra_toolbar_top_left_logo_1)
    ImageView ivIncomingBookRatingToolbarleftMenuOne;
    @BindView(R.id.mitra_toolbar_top_right_logo_1)
    ImageView ivIncomingBookRatingToolbarRightMenuOne;
    @BindView(R.id.mitra_toolbar_top_right_logo_2)
    ImageView ivIncomingBookRatingToolbarRightMenuTwo;
    @BindView(R.id.title_toolbar_mitra)
    TextView tvIncomingBookRatingToolbarTitle;

    /******************************************BUTTON**********************************************/
    @BindView(R.id.incoming_booking_bt_acc_order)
    Button btnIncomingBookRatingAccOrder;
    @BindView(R.id.incoming_booking_bt_refuse_order)
    Button btnIncomingBookRatingRefuseOrder;


    /********************************STATUS BOOKING, DATE, LOC, ACC/REFUSE******************************/
    @BindView(R.id.ll_payment_status_incoming_booking)
    LinearLayout llPaymentStatus;
    @BindView(R.id.ll_incoming_contact_customer)
    LinearLayout llcontactcustomer;
    @BindView(R.id.ll_master_incoming_booking_detail_note_location)
    LinearLayout llIncomingBookApproveNoteLocation;
    @BindView(R.id.ll_booking_status_container)
    LinearLayout llIncomingBookRatingBookingStatusLayout;
    @BindView(R.id.customer_profile_container)
    LinearLayout llIncomingBookRatingCusProfileLayout;
    @BindView(R.id.customer_profile_rating_container)
    LinearLayout llIncomingBookRatingCusProfileRatingLayout;
    @BindView(R.id.rating_and_comment_container)
    LinearLayout llIncomingBookRatingRatingAndCommentLayout;
    @BindView(R.id.ll_meet_up_location_container)
    LinearLayout llIncomingBookRatingMeetUpLocationLayout;
    @BindView(R.id.incoming_booking_ll_acc_refuse_container)
    LinearLayout llIncomingBookRatingAccAndRefuseLayout;
    @BindView(R.id.call_and_chat_customer_container)
    LinearLayout llIncomingBookRatingCallAndChatServiceLayout;
    @BindView(R.id.iv_master_incoming_booking_detail_customer_photo)
    ImageView ivIncomingBookRatingCustomerPhoto;
    @BindView(R.id.incoming_booking_detail_txt_question)
    TextView tvIncomingBookRatingTextQuestion;
    @BindView(R.id.tv_master_incoming_booking_detail_status_booking)
    TextView tvIncomingBookRatingStatusBooking;
    @BindView(R.id.tv_master_incoming_booking_detail_status_payment)
    TextView tvIncomingBookRatingStatusPayment;
    @BindView(R.id.tv_master_incoming_booking_detail_booking_id)
    TextView tvIncomingBookRatingBookingId;
    @BindView(R.id.tv_master_incoming_booking_detail_note_location)
    TextView tvIncomingBookApproveNoteLocation;

    /********************VEHICLE, DRIVER, PRICE, CUSTOMER, LOC PICKUP, RETURN, NOTES**************************/
    @BindView(R.id.tv_master_incoming_booking_detail_brand_product_and_name)
    TextView tvIncomingBookRatingBrandProductAndName;
    @BindView(R.id.tv_master_incoming_booking_detail_plat_no)
    TextView tvIncomingBookRatingPlatNo;
    @BindView(R.id.tv_master_incoming_booking_detail_driver_option)
    TextView tvIncomingBookRatingDriverOption;
    @BindView(R.id.tv_master_incoming_booking_detail_total_days)
    TextView tvIncomingBookRatingTotalDays;
    @BindView(R.id.tv_master_incoming_booking_detail_driver_name_editable)
    TextView tvIncomingBookRatingDriverNameEditable;
    @BindView(R.id.tv_master_incoming_booking_detail_driver_name_non_editable)
    TextView tvIncomingBookRatingDriverNameNonEditable;
    @BindView(R.id.tv_master_incoming_booking_detail_date_pickup)
    TextView tvIncomingBookRatingDatePickUp;
    @BindView(R.id.tv_master_incoming_booking_detail_date_return)
    TextView tvIncomingBookRatingDateReturn;
    @BindView(R.id.incoming_booking_detail_choose_driver)
    TextView tvIncomingBookRatingChooseDriver;
    @BindView(R.id.tv_master_incoming_booking_detail_vehicle_price)
    TextView tvIncomingBookRatingVehiclePrice;
    @BindView(R.id.tv_master_incoming_booking_detail_total_days_for_price)
    TextView tvIncomingBookRatingTotalDaysForPrice;
    @BindView(R.id.tv_master_incoming_booking_detail_total_all_price)
    TextView tvIncomingBookRatingTotalAllPrice;
    @BindView(R.id.tv_master_incoming_booking_detail_customer_name)
    TextView tvIncomingBookRatingCustomerName;
    @BindView(R.id.tv_master_incoming_booking_detail_customer_verification)
    TextView tvIncomingBookRatingCustomerVerification;
    @BindView(R.id.tv_master_incoming_booking_detail_meet_up_location)
    TextView tvIncomingBookRatingMeetUpLocation;
    @BindView(R.id.tv_master_incoming_booking_detail_transmission)
    TextView tvIncomingBookRatingTranssmission;
    @BindView(R.id.ll_driver_data_container)
    LinearLayout llIncomingBookRatingDriverEditableLayout;
    @BindView(R.id.ll_driver_data_container_2)
    LinearLayout llIncomingBookRatingDriverNotEditableLayout;
    @BindView(R.id.order_duration_container)
    LinearLayout llIncomingBookRatingOrderDurationLayout;
    @BindView(R.id.ll_driver_services_and_duration_container)
    LinearLayout llIncomingBookRatingDriverServicesAndDurationLayout;
    @BindView(R.id.ll_total_day_incoming_mitra)
    LinearLayout llTotalDayIncoming;
    @BindView(R.id.ll_vehicle_price_incoming_mitra)
    LinearLayout llVehiclePriceIncomingMitra;
    @BindView(R.id.ll_vehicle_price_and_total_days_container)
    LinearLayout llIncomingBookRatingVehiclePriceAndTotalDaysLayout;
    @BindView(R.id.rb_master_incoming_booking_detail_customer_ratingBar)
    RatingBar rvIncomingBookRatingRatingBar;

    /***********************************KECEWA***************************************************************/
    @BindView(R.id.tv_kecewa_satu)
    TextView tvKecewaSatu;
    @BindView(R.id.tv_kecewa_dua)
    TextView tvKecewaDua;
    @BindView(R.id.tv_kecewa_tiga)
    TextView tvKecewaTiga;
    @BindView(R.id.tv_kecewa_empat)
    TextView tvKecewaEmpat;
    @BindView(R.id.tv_kecewa_lima)
    TextView tvKecewaLima;
    @BindView(R.id.ll_kecewa_satu)
    LinearLayout llKecewaSatu;
    @BindView(R.id.ll_kecewa_dua)
    LinearLayout llKecewaDua;
    @BindView(R.id.ll_kecewa_tiga)
    LinearLayout llKecewaTiga;
    @BindView(R.id.ll_kecewa_empat)
    LinearLayout llKecewaEmpat;
    @BindView(R.id.ll_kecewa_lima)
    LinearLayout llKecewaLima;
    @BindView(R.id.ratng_master_incoming_customer_detail)
    TextView ratingtvdetail;


    /******************************************DECLARE OBJECT**********************************************************/
    private BookingResponse incomingResponse;
    private MemberResponse incomingCustomerResponse;
    /**
     * memberPictureResponse and partnerPictureResponse hold the picture records returned to
     * initImageProfile; only the partner one is read later, when the review request is built.
     */
    private ImageResponse memberPictureResponse;
    private ImageResponse partnerPictureResponse;
    /**
     * Each counter is 0 or 1 and records whether the matching kecewa chip is selected; klik flips
     * it and initComponent reads all five to decide whether the prefix is empty.
     */
    int satu = 0, dua = 0, tiga = 0, empat = 0, lima = 0;
    /**
     * Server id of the customer's picture, used to name the cached JPEG file.
     */
    private String idImageProfileCustomer;
    /**
     * File URI of the customer's decoded profile picture written by initImageUri; Picasso loads
     * the customer photo from it.
     */
    private Uri uriCameraProfileCustomer;
    /**
     * Member id of the customer being rated, taken from the passed customer model; it is the key
     * for the profile lookup and the review count, and becomes the review's userId.
     */
    private String memberId;
    /**
     * Base price times total days, shown as the total; a base price of 300000 over 3 days gives
     * 900000.
     */
    private int incomingTotalAmount;
    /**
     * Star value the partner picked, copied from the rating bar on a valid submit.
     */
    private double ratingCustomer = 0.0;
    /**
     * reviewOne to reviewFive each hold a selected chip's label followed by a comma and a space,
     * or an empty string when that chip is unselected; reviews holds the typed review text.
     */
    private String reviewOne = "", reviewTwo = "", reviewThree = "", reviewFour = "", reviewFive = "", reviews = "";
    /**
     * The customer's current average rating: first taken from the passed model, then replaced by
     * the fresh profile value rounded to two decimals when initGetMember returns; 0.0 makes
     * initUpdateRatingMember store the new star value as is.
     */
    private double getRatingPartner;
    /**
     * Number of existing type-2 reviews for the customer; -1 means the count has not arrived yet,
     * and initUpdateRatingMember refuses to average until it has.
     */
    private int countReviewCustomer = -1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.master_layout_incoming_booking_detail);
        // Binding must come before initLayout and the data setters, since every annotated view
        // field stays null until ButterKnife fills it.
        ButterKnife.bind(this);
        // Only warns with a toast when offline; nothing is blocked, so the requests below still
        // run and report failures through their own callbacks.
        checkConnection();
        fa = this;
        // initLayout and initComponent only touch views; initGetData reads the intent extras,
        // fills the screen and starts the network requests, and it relies on fa, which is set just
        // above.
        initLayout();
        initComponent();
        initGetData();
    }

    private void checkConnection() {
        boolean isConnected = ConnectivityReceiver.isConnected();
        showSnack(isConnected);
    }

    private void showSnack(boolean isConnected) {
        if (!isConnected) {
            Toast.makeText(this, getString(R.string.ofline_connection), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Reuses the shared incoming booking detail layout for rating: driver, payment, status,
     * duration, meet-up, accept/refuse and contact sections are hidden, while the vehicle price,
     * customer profile and rating-and-comment sections are shown.
     */
    private void initLayout() {
        llIncomingBookRatingDriverServicesAndDurationLayout.setVisibility(View.GONE);
        llIncomingBookRatingDriverEditableLayout.setVisibility(View.GONE);
        llIncomingBookRatingDriverNotEditableLayout.setVisibility(View.GONE);
        llVehiclePriceIncomingMitra.setVisibility(View.GONE);
        llcontactcustomer.setVisibility(View.GONE);
        llTotalDayIncoming.setVisibility(View.GONE);
        llPaymentStatus.setVisibility(View.GONE);
        llIncomingBookRatingBookingStatusLayout.setVisibility(View.GONE); //hide booking status paid/approve
        llIncomingBookRatingOrderDurationLayout.setVisibility(View.GONE); //hide order duration
        llIncomingBookRatingVehiclePriceAndTotalDaysLayout.setVisibility(View.VISIBLE); //show vehicle price
        llIncomingBookRatingCusProfileRatingLayout.setVisibility(View.GONE);
        llIncomingBookRatingCusProfileLayout.setVisibility(View.VISIBLE);
        llIncomingBookRatingRatingAndCommentLayout.setVisibility(View.VISIBLE);
        llIncomingBookRatingMeetUpLocationLayout.setVisibility(View.GONE);
        llIncomingBookRatingAccAndRefuseLayout.setVisibility(View.GONE);
        llIncomingBookRatingCallAndChatServiceLayout.setVisibility(View.GONE);
        // Only the customer rating is collected here; the vehicle rating bar and its label stay
        // hidden, and submit reads only the customer bar.
        tv_rating_vehicle_rating.setVisibility(View.GONE);
        ratbar_rating_vehicle_rating.setVisibility(View.GONE);
        ivIncomingBookRatingToolbarleftMenuOne.setImageDrawable(getResources().getDrawable(R.drawable.ic_back_black));
        tvIncomingBookRatingToolbarTitle.setText("Rating Booking");
    }

    /**
     * Reads both serialized models from the intent extras; the bundle and both entries must be
     * present, as none of them is null-checked before use. It then starts the profile and
     * review-count requests, whose results arrive later and are only needed at submit time, and
     * fills every visible field from the passed models.
     */
    private void initGetData() {
        Bundle bundle = this.getIntent().getExtras();
        incomingResponse = (BookingResponse) bundle.getSerializable("INCOMING_MODEL_BOOKING");
        incomingCustomerResponse = (MemberResponse) bundle.getSerializable("INCOMING_MODEL_CUSTOMER");
        // memberId is read before the requests below start, since both use it as their lookup key.
        memberId = incomingCustomerResponse.getMemberId(); //get memberId customer
        // Starting value for the old average; initGetMember overwrites it once the fresh profile
        // arrives.
        getRatingPartner = incomingCustomerResponse.getRating();
        Log.d(TAG, "initGetData: " + memberId);
        initGetMember(memberId);
        initGetReviewCount();

        //get data booking
        String notes = incomingResponse.getNotes(); //set data location
        // The day count comes back as text; it is shown as is and parsed with Integer.parseInt
        // below, so it must hold a plain integer.
        String totalDays = Constant.COUNT_TOTAL_DAYS(incomingResponse.getPickupDate(), incomingResponse.getReturnDate()); //hitung total days
        String customerName = incomingCustomerResponse.getMemberName(); //get customer name
        String customerStatus = Constant.CUSTOMER_STATUS(incomingCustomerResponse.getAccProfile().getMemberStatus()); //get customer status, verified or not
        // Example: a base price of 250000 and a totalDays of "4" give 1000000, later formatted by
        // CONVERT_PRICE_TO_IDR.
        incomingTotalAmount = incomingResponse.getBasePrice() * Integer.parseInt(totalDays); //menghitung price dikali total days
        String driverName = ""; //driver name, only shown when a driver is chosen
        // Driver option 1 shows No with no driver name, 2 shows Yes with the booking's driver id
        // as the name, and any other value leaves both texts empty.
        int dOption = incomingResponse.getDriverOption();
        String driverOption = "";
        if (dOption == 1) {
            driverOption = "No";
            driverName = "";
        } else if (dOption == 2) {
            driverOption = "Yes";
            driverName = incomingResponse.getDriverId();
        }

        //get data contact info
        String customerEmail = incomingCustomerResponse.getEmail();
        String customerPhone = incomingCustomerResponse.getMobilePhone();
        // The partner's own email and phone come from stored preferences; they select the partner
        // picture in the second image request below.
        String partnerEmail = Preference.getMemberEmail(fa);
        String partnerPhone = Preference.getMemberPhone(fa);

        // The customer's rating is shown both as text and on the rating bar in the profile
        // section.
        float customerRating = (float) incomingCustomerResponse.getRating();
        String customerRatingstv = String.valueOf(incomingCustomerResponse.getRating());

        ratingtvdetail.setText(customerRatingstv);
        rvIncomingBookRatingRatingBar.setRating(customerRating);
        //SET DATA
        tvIncomingBookRatingBookingId.setText(incomingResponse.getBookingNo());
        tvIncomingBookRatingBrandProductAndName.setText(incomingResponse.getBrandProduct() + " " + incomingResponse.getBrandName());
        tvIncomingBookRatingPlatNo.setText(incomingResponse.getPlatNo());
        tvIncomingBookRatingDriverOption.setText(driverOption);
        tvIncomingBookRatingTotalDays.setText(totalDays + " Days");
        tvIncomingBookRatingDriverNameEditable.setText(driverName);
        tvIncomingBookRatingDriverNameNonEditable.setText(driverName);
        // Pick-up and return dates are reformatted with their time by the Constant helper before
        // display.
        tvIncomingBookRatingDatePickUp.setText(Constant.CONVERT_STRING_TO_STRING_DATE_WITH_TIME(incomingResponse.getPickupDate()));
        tvIncomingBookRatingDateReturn.setText(Constant.CONVERT_STRING_TO_STRING_DATE_WITH_TIME(incomingResponse.getReturnDate()));
        tvIncomingBookRatingVehiclePrice.setText(Constant.CONVERT_PRICE_TO_IDR(incomingResponse.getBasePrice()));
        tvIncomingBookRatingTotalDaysForPrice.setText("x" + totalDays);
        tvIncomingBookRatingTotalAllPrice.setText(Constant.CONVERT_PRICE_TO_IDR(incomingTotalAmount));
        tvIncomingBookRatingCustomerName.setText(customerName);
        tvIncomingBookRatingCustomerVerification.setText(customerStatus);
        tvIncomingBookRatingMeetUpLocation.setText(incomingResponse.getMeetupLocation());
        // Transmission 1 is shown as Manual and every other value as Matic.
        int transmission = incomingResponse.getTransmission();
        if (transmission == 1) {
            tvIncomingBookRatingTranssmission.setText("Manual");
        } else {
            tvIncomingBookRatingTranssmission.setText("Matic");
        }

        // The note row stays hidden unless the notes text is longer than one character, so a
        // one-character note is not shown.
        if (notes != null && notes.length() > 1) {
            llIncomingBookApproveNoteLocation.setVisibility(View.VISIBLE);
            tvIncomingBookApproveNoteLocation.setText(notes);
        }

        //set image profile (customer)
        String code = "DCMBPR";
        // Both requests use the same code and image view, but the info tag routes the result: the
        // member tag decodes and displays the customer photo, while the partner tag only stores
        // the response so submit can attach the partner's picture to the review.
        initImageProfile(Preference.getToken(fa), customerEmail, customerPhone, code, ivIncomingBookRatingCustomerPhoto, "uriImageProfileMember");
        initImageProfile(Preference.getToken(fa), partnerEmail, partnerPhone, code, ivIncomingBookRatingCustomerPhoto, "uriImageProfilePartner");
    }

    /**
     * Fetches a profile picture record by email and phone; an unsuccessful response or a network
     * failure is only logged, leaving the photo and stored responses unchanged.
     */
    private void initImageProfile(String token, String email, String phone, String code, ImageView ivIncomingCusPhoto, String info) {
        UtilsApi.getApiServices().getImageIdMemberProfile("Bearer " + token, email, phone, code).enqueue(new Callback<ImageResponse>() {
            @Override
            public void onResponse(Call<ImageResponse> call, Response<ImageResponse> response) {
                if (response.isSuccessful()) {
                    if (response.body() != null) {
                        // matches is a regex test, but the tag has no special characters, so it
                        // acts as an equality check between the two tags passed by initGetData.
                        if (info.matches("uriImageProfileMember")) {
                            memberPictureResponse = response.body();
                            if (response.body().getPicture() != null) {
                                // The picture arrives as a Base64 string; decodeByteArray returns
                                // null when the bytes are not a valid image, and then no file is
                                // written.
                                byte[] decodedString = Base64.decode(response.body().getPicture(), Base64.DEFAULT);
                                Bitmap decodePicture = BitmapFactory.decodeByteArray(decodedString, 0, decodedString.length);
                                String idMemberImage = response.body().getId();
                                if (decodePicture != null) {
                                    initGetUriId(idMemberImage, decodePicture, info);
                                }
                                // Picasso shows ic_user if the load fails and passes the image
                                // through CircleTransform before setting it on the view.
                                Picasso.get().load(uriCameraProfileCustomer).error(R.drawable.ic_user).transform(new CircleTransform()).into(ivIncomingCusPhoto);
                            }
                        } else {
                            // Any non-member tag lands here; the stored response supplies the
                            // picture and content type of the review on submit, or an empty
                            // image/png picture is sent if it has not arrived by then.
                            partnerPictureResponse = response.body();
                        }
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
     * Only the member tag is handled: it records the image id and writes the bitmap to a file. An
     * IOException is printed and leaves the URI unchanged.
     */
    private void initGetUriId(String picture_id, Bitmap decodedPicture, String info) {
        switch (info) {
            case "uriImageProfileMember":
                idImageProfileCustomer = picture_id;
                try {
                    uriCameraProfileCustomer = initImageUri(idImageProfileCustomer, decodedPicture);
                } catch (IOException e) {
                    e.printStackTrace();
                }
                break;
        }
    }

    /**
     * Writes the bitmap as a full-quality JPEG named JPEG_ plus the id, with a .jpg extension, in
     * the app's external Pictures directory and returns its file URI; the same id maps to the same
     * file, so a repeat request overwrites it.
     */
    private Uri initImageUri(String orderImageID, Bitmap bitmap) throws IOException {
        String imageFileName = "JPEG_" + orderImageID;
        File storageDir = getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        File mPhoto = new File(storageDir, imageFileName + ".jpg");
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, bytes);
        byte[] bitmapdata = bytes.toByteArray();
        // The bitmap is recycled once compressed and cannot be drawn afterwards; only the byte
        // copy is used from here on.
        bitmap.recycle();
        // try-with-resources closes the stream even when the write throws; the exception still
        // propagates to initGetUriId.
        try (FileOutputStream fos = new FileOutputStream(mPhoto.getPath())) {
            fos.write(bitmapdata);
        }
        return Uri.fromFile(mPhoto);
    }

    /**
     * Runs once from onCreate and again after every chip toggle. Setting a touch listener replaces
     * any previous one, so repeat calls do not stack them; the last part rebuilds the review
     * prefix from the current chip state.
     */
    private void initComponent() {
        ratbar_rating_customer_rating.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Touching the bar clears the red warning colour and icon left by a failed submit,
                // then hands the event to the bar itself so the stars still change; returning that
                // result keeps the bar's own touch handling.
                tv_rating_customer_rating.setTextColor(getResources().getColor(R.color.colorGreyHint));
                tv_rating_customer_rating.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                return ratbar_rating_customer_rating.onTouchEvent(event);
            }
        });

        ratbar_rating_vehicle_rating.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                tv_rating_vehicle_rating.setTextColor(getResources().getColor(R.color.colorGreyHint));
                tv_rating_vehicle_rating.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                return ratbar_rating_vehicle_rating.onTouchEvent(event);
            }
        });
        // Example: with chips one and three selected, the prefix is reviewOne followed by
        // reviewThree, each ending in a comma and a space, then two newlines so the typed review
        // starts on its own paragraph.
        stringReview = reviewOne + reviewTwo + reviewThree + reviewFour + reviewFive + "\n\n";
        // With every counter at zero the prefix is cleared, so a review with no chips carries no
        // leading blank lines.
        if (satu == 0 && dua == 0 && tiga == 0 && empat == 0 && lima == 0) {
            stringReview = "";
        }
    }

    /** Counts the customer's reviews (type 2) behind the stored rating, so a new rating joins their average. */
    private void initGetReviewCount() {
        // Type 2 is the same type the submitted review uses; the count stays -1 after an error or
        // failure, which makes the next submit fetch it again instead of averaging.
        UtilsApi.getApiServices().getAllReviewByUserIdAndTypeId("Bearer " + Preference.getToken(fa), memberId, 2).enqueue(new Callback<List<ReviewResponse>>() {
            @Override
            public void onResponse(Call<List<ReviewResponse>> call, Response<List<ReviewResponse>> response) {
                if (response.isSuccessful() && response.body() != null) {
                    // Counted before this partner's review is added, which is why the average in
                    // initUpdateRatingMember divides by the count plus one.
                    countReviewCustomer = response.body().size();
                } else {
                    Log.w(TAG, "onResponse: " + response);
                }
            }

            @Override
            public void onFailure(Call<List<ReviewResponse>> call, Throwable t) {
                Log.e(TAG, "onFailure: " + t);
            }
        });
    }

    /**
     * Refreshes the customer model that initUpdateRatingMember copies into the profile update,
     * along with the rating used as the old average.
     */
    private void initGetMember(String id) {
        UtilsApi.getApiServices().getMemberProfileByMemberId("Bearer " + Preference.getToken(fa), id).enqueue(new Callback<MemberResponse>() {
            @Override
            public void onResponse(Call<MemberResponse> call, Response<MemberResponse> response) {
                if (response.isSuccessful()) {
                    incomingCustomerResponse = response.body();
                    // Formatting with #.## in US symbols and parsing back rounds to at most two
                    // decimals with a dot separator, whatever the device locale; for example 4.256
                    // becomes 4.26.
                    String rpt5 = new DecimalFormat("#.##", DecimalFormatSymbols.getInstance(Locale.US)).format(response.body().getRating());
                    getRatingPartner = Double.parseDouble(rpt5);
                } else {
                    Log.w(TAG, "onResponse: " + response);
                }
            }

            @Override
            public void onFailure(Call<MemberResponse> call, Throwable t) {
                Log.e(TAG, "onFailure: " + t);
            }
        });
    }

    /**
     * Updates the customer's stored average with the new star value, then on success adds the
     * review; code is only carried through to the booking update. The ratingCustomer parameter
     * hides the field of the same name.
     */
    private void initUpdateRatingMember(final ReviewRequest reviewRequest, double ratingCustomer, int code) {
        // Without a review count the average cannot be weighted, so the count is requested again
        // and the submit is reset; the user has to press submit once more after it arrives.
        if (countReviewCustomer < 0) {
            initGetReviewCount();
            resetSubmit();
            return;
        }
        // Every profile field is copied from the current customer model so the update sends the
        // full record with only the rating changed.
        MemberUpdateRequest request = new MemberUpdateRequest();
        request.setActualAddress(incomingCustomerResponse.getActualAddress());
        request.setReason(incomingCustomerResponse.getReason());
        request.setAddress(incomingCustomerResponse.getAddress());
        request.setIdType(incomingCustomerResponse.getIdType());
        request.setGender(incomingCustomerResponse.getGender());
        request.setAccProfile(incomingCustomerResponse.getAccProfile());
        request.setActualLatitude(incomingCustomerResponse.getActualLatitude());
        request.setRating(incomingCustomerResponse.getRating());
        request.setSubmitDate(incomingCustomerResponse.getSubmitDate());
        request.setMemberName(incomingCustomerResponse.getMemberName());
        request.setIdNumber(incomingCustomerResponse.getIdNumber());
        request.setBirthDate(incomingCustomerResponse.getBirthDate());
        request.setMobilePhone(incomingCustomerResponse.getMobilePhone());
        request.setId(incomingCustomerResponse.getId());
        request.setActualLongitude(incomingCustomerResponse.getActualLongitude());
        request.setDevice(incomingCustomerResponse.getDevice());
        request.setEmail(incomingCustomerResponse.getEmail());
        request.setMemberId(incomingCustomerResponse.getMemberId());
        // Weighted running average: an old rating of 4.0 over 3 reviews and a new star value of 2
        // give (4.0 * 3 + 2) / 4 = 3.5. With no prior rating (0.0) the new star value is used
        // alone, and with a count of 0 the formula also yields the new value.
        if (getRatingPartner != 0.0) {
            ratingCustomer = (getRatingPartner * countReviewCustomer + ratingCustomer) / (countReviewCustomer + 1);
        }

        // Rounded to two decimals the same way as in initGetMember; this value replaces the copied
        // rating set above.
        String rpt5 = new DecimalFormat("#.##", DecimalFormatSymbols.getInstance(Locale.US)).format(ratingCustomer);
        double resRatingPartner = Double.parseDouble(rpt5);
        request.setRating(resRatingPartner);
        UtilsApi.getApiServices().updateMemberProfile("Bearer " + Preference.getToken(fa), request).enqueue(new Callback<MemberResponse>() {
            @Override
            public void onResponse(Call<MemberResponse> call, Response<MemberResponse> response) {
                if (response.isSuccessful()) {
                    // The review is added only after the rating update succeeds, so the review
                    // count read earlier stays one behind, matching the plus one in the average.
                    initAddReview(reviewRequest, code);
                } else {
                    Log.w(TAG, "onResponse: " + response);
                    resetSubmit();
                }
            }

            @Override
            public void onFailure(Call<MemberResponse> call, Throwable t) {
                Log.e(TAG, "onFailure: " + t);
                resetSubmit();
            }
        });
    }

    /**
     * Sends the booking back with every field copied from the passed model and only the booking
     * status replaced by code, which klik sets to 6 or 17 depending on whether the customer's own
     * review was found.
     */
    private void initUpdateBooking(int code) {
        BookingUpdateRequest request = new BookingUpdateRequest();
        request.setAssignPartnerCounter(incomingResponse.getAssignPartnerCounter());
        request.setDriverAmount(incomingResponse.getDriverAmount());
        request.setMaticCharges(incomingResponse.getMaticCharges());
        request.setPenaltyAmount(incomingResponse.getPenaltyAmount());
        request.setTaxAmount(incomingResponse.getTaxAmount());
        request.setTaxPercent(incomingResponse.getTaxPercent());
        request.setSuspendDate(incomingResponse.getSuspendDate());
        request.setSuspendReason(incomingResponse.getSuspendReason());
        request.setCancelBy(incomingResponse.getCancelBy());
        request.setCancelReasonNotes(incomingResponse.getCancelReasonNotes());
        request.setCancelTime(incomingResponse.getCancelTime());
        request.setNotes(incomingResponse.getNotes());
        request.setDriverId(incomingResponse.getDriverId());
        request.setDriverOption(incomingResponse.getDriverOption());
        request.setPartnerAmount(incomingResponse.getPartnerAmount());
        request.setCancelled(incomingResponse.isCancelled());
        request.setRentalioAmount(incomingResponse.getRentalioAmount());
        request.setTransmission(incomingResponse.getTransmission());
        request.setBrandCode(incomingResponse.getBrandCode());
        request.setPaymentChannel(incomingResponse.getPaymentChannel());
        request.setNotification(incomingResponse.isNotification());
        request.setBookingNo(incomingResponse.getBookingNo());
        request.setExtendDate(incomingResponse.getExtendDate());
        request.setExtendAmount(incomingResponse.getExtendAmount());
        request.setRating(incomingResponse.getRating());
        request.setActualReturnDate(incomingResponse.getActualReturnDate());
        request.setActualPickupDate(incomingResponse.getActualPickupDate());
        request.setCustomerName(incomingResponse.getCustomerName());
        request.setDeliveryFee(incomingResponse.getDeliveryFee());
        request.setGarageName(incomingResponse.getGarageName());
        request.setPartnerId(incomingResponse.getPartnerId());
        request.setAdditional(incomingResponse.getAdditional());
        request.setImagePath(incomingResponse.getImagePath());
        request.setInvoiceNumber(incomingResponse.getInvoiceNumber());
        request.setVaNumber(incomingResponse.getVaNumber());
        request.setId(incomingResponse.getId());
        request.setBookingStatus(code);
        request.setBookingDate(incomingResponse.getBookingDate());
        request.setCustomerId(incomingResponse.getCustomerId());
        request.setDiscountAmount(incomingResponse.getDiscountAmount());
        request.setBasePrice(incomingResponse.getBasePrice());
        request.setExpiredDate(incomingResponse.getExpiredDate());
        request.setPickupDate(incomingResponse.getPickupDate());
        request.setReturnDate(incomingResponse.getReturnDate());
        request.setPlatNo(incomingResponse.getPlatNo());
        request.setPricePerDay(incomingResponse.getPricePerDay());
        request.setMeetupLocation(incomingResponse.getMeetupLocation());
        request.setMeetupLocationLat(incomingResponse.getMeetupLocationLat());
        request.setMeetupLocationLong(incomingResponse.getMeetupLocationLong());
        request.setPartnerId(incomingResponse.getPartnerId());
        request.setBrandName(incomingResponse.getBrandName());
        request.setBrandType(incomingResponse.getBrandType());
        request.setBrandProduct(incomingResponse.getBrandProduct());
        request.setPaymentAmount(incomingResponse.getPaymentAmount());
        request.setBookingAmount(incomingResponse.getBookingAmount());
        request.setDepositAmount(incomingResponse.getDepositAmount());
        request.setDepositStatus(incomingResponse.getDepositStatus());
        request.setPictDirectBooking(incomingResponse.getPictDirectBooking());
        request.setPictDirectBookingContentType(incomingResponse.getPictDirectBookingContentType());
        request.setAdminFee(incomingResponse.getAdminFee());
        request.setBookingLocation(incomingResponse.getBookingLocation());
        request.setBookingLocationLat(incomingResponse.getBookingLocationLat());
        request.setBookingLocationLong(incomingResponse.getBookingLocationLong());
        request.setPaymentDate(incomingResponse.getPaymentDate());
        request.setSubmitDate(incomingResponse.getSubmitDate());
        UtilsApi.getApiServices().updateBooking("Bearer " + Preference.getToken(fa), request).enqueue(new Callback<BookingResponse>() {
            @Override
            public void onResponse(Call<BookingResponse> call, Response<BookingResponse> response) {
                if (response.isSuccessful()) {
                    Log.d(TAG, "onResponse: Success " + response);

                    // Calls doRefresh on the booking list fragment through its static fa field, so
                    // that instance must exist when this response arrives.
                    IncomingBookingFragment.fa.doRefresh();

                    //DELETE CHILD RTDB
                    DatabaseReference reference = FirebaseDatabase.getInstance().getReference("Users");
                    // Removes this booking's chat thread and chat-list entry for both the partner
                    // and the customer under Users in the Realtime Database; removeValue runs
                    // asynchronously and is not awaited before the activity finishes.
                    reference.child(incomingResponse.getPartnerId()).child("Chat").child("PARTNER").child(incomingResponse.getBookingNo()).removeValue();
                    reference.child(incomingResponse.getCustomerId()).child("Chat").child("CUSTOMER").child(incomingResponse.getBookingNo()).removeValue();
                    reference.child(incomingResponse.getPartnerId()).child("ListChat").child("PARTNER").child(incomingResponse.getBookingNo()).removeValue();
                    reference.child(incomingResponse.getCustomerId()).child("ListChat").child("CUSTOMER").child(incomingResponse.getBookingNo()).removeValue();

                    // The completed screen gets the booking as returned by the server, carrying
                    // the new status, together with the customer model.
                    Intent bookingDoneIntent = new Intent(fa, IncomingBookingCompletedActivity.class);
                    bookingDoneIntent.putExtra("INCOMING_MODEL_CUSTOMER", incomingCustomerResponse);
                    bookingDoneIntent.putExtra("INCOMING_MODEL_BOOKING", response.body());
                    startActivity(bookingDoneIntent);
                    // Finishing here ends the chain without calling resetSubmit, so no reset of
                    // the button or flag is needed on success.
                    finish();

                } else {
                    Log.w(TAG, "onResponse: " + response);
                    resetSubmit();
                }
            }

            @Override
            public void onFailure(Call<BookingResponse> call, Throwable t) {
                Log.e(TAG, "onFailure: " + t);
                resetSubmit();
            }
        });
    }

    /**
     * Posts the review; only on success does it move on to the booking update, the last step of
     * the chain.
     */
    private void initAddReview(ReviewRequest reviewRequest, int code) {
        UtilsApi.getApiServices().addReviewBooking("Bearer " + Preference.getToken(fa), reviewRequest).enqueue(new Callback<ReviewResponse>() {
            @Override
            public void onResponse(Call<ReviewResponse> call, Response<ReviewResponse> response) {
                if (response.isSuccessful()) {
                    initUpdateBooking(code);
                } else {
                    Log.w(TAG, "onResponse: " + response);
                    resetSubmit();
                }
            }

            @Override
            public void onFailure(Call<ReviewResponse> call, Throwable t) {
                Log.d(TAG, "onFailure: " + t);
                resetSubmit();
            }
        });
    }

    /**
     * Shared failure handler for the submit chain: clears the in-flight flag so submit can be
     * pressed again, hides the progress bar, restores the saved label and shows a failure toast.
     * submitText is saved before any chain call starts, since only the submit path starts the
     * chain.
     */
    private void resetSubmit() {
        clickReview = false;
        pbarRatingSubmit.setVisibility(View.GONE);
        btRatingSubmit.setText(submitText);
        Toast.makeText(this, "Failed to submit rating, please try again", Toast.LENGTH_SHORT).show();
    }

    /**
     * Single click handler for submit, the five kecewa chips, the customer profile section and the
     * toolbar back icon.
     */
    @OnClick({R.id.bt_rating_submit, R.id.ll_kecewa_dua, R.id.ll_kecewa_satu, R.id.ll_kecewa_empat, R.id.ll_kecewa_lima, R.id.ll_kecewa_tiga, R.id.customer_profile_container, R.id.mitra_toolbar_top_left_logo_1})
    public void klik(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.bt_rating_submit:
                // Both checks run on every press, so a missing rating and a missing review are
                // flagged together.
                checkRatingCustomer = false;
                checkRatingReview = false;
                // Zero stars counts as no rating; the label turns red with a warning icon, which
                // the bar's touch listener clears again.
                if (ratbar_rating_customer_rating.getRating() == 0) {
                    //rating kosong
                    tv_rating_customer_rating.setTextColor(getResources().getColor(R.color.colorPrimaryRed));
                    Drawable drawable = getResources().getDrawable(R.drawable.ic_warning_small);
                    tv_rating_customer_rating.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
                } else {
                    // The float from the bar becomes a double for the review and the average; any
                    // fractional star value carries over unchanged.
                    ratingCustomer = Float.valueOf(ratbar_rating_customer_rating.getRating()).doubleValue();
                    checkRatingCustomer = true;
                }
                String reviewData = et_rating_review_data.getText().toString();
                // matches with an empty pattern succeeds only for the empty string, so text made
                // only of spaces passes as a review.
                if (reviewData.matches("")) {
                    et_rating_review_data.setError("Input Your Review !");
                } else {
                    reviews = et_rating_review_data.getText().toString();
                    checkRatingReview = true;
                }

                if (checkRatingReview && checkRatingCustomer) {
                    // clickReview ignores further presses while a chain is running, so a double
                    // tap does not post two reviews.
                    if (!clickReview) {
                        clickReview = true;
                        //Success
                        pbarRatingSubmit.setVisibility(View.VISIBLE);
                        // Saved before blanking so resetSubmit can restore the label.
                        submitText = btRatingSubmit.getText();
                        btRatingSubmit.setText("");

                        //set newDate
                        String formattedDate = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'").format(new Date());

                        //add review
                        ReviewRequest reviewRequest = new ReviewRequest();
                        // The chip prefix from initComponent comes first, then the typed text.
                        reviewRequest.setContentDesc(stringReview + reviews);
                        reviewRequest.setDateTime(formattedDate);
                        reviewRequest.setRatingStar(ratingCustomer);
                        // The reviewer is the logged-in partner from preferences, and the userId
                        // is the customer being reviewed.
                        reviewRequest.setReviewerId(Preference.getMemberId(fa));
                        reviewRequest.setTypeId(2);
                        reviewRequest.setUserId(memberId);
                        reviewRequest.setReviewerName(Preference.getMemberName(fa));
                        // The review key joins the booking number and this partner's member id
                        // with an underscore; the lookup below builds the same shape of key with
                        // the customer's member id instead.
                        reviewRequest.setReviewInitial(incomingResponse.getBookingNo() + "_" + Preference.getMemberId(fa));
                        reviewRequest.setPlatNo(incomingResponse.getPlatNo());
                        // Uses the partner picture fetched in initGetData if it arrived, otherwise
                        // an empty picture with the image/png type.
                        if (partnerPictureResponse == null) {
                            reviewRequest.setPictureContentType("image/png");
                            reviewRequest.setPicture("");
                        } else {
                            reviewRequest.setPictureContentType(partnerPictureResponse.getPictureContentType());
                            reviewRequest.setPicture(partnerPictureResponse.getPicture());
                        }

                        String reviewInitial = incomingResponse.getBookingNo() + "_" + memberId;
                        // Type 1 with the customer-side key looks up the review the customer left
                        // for this booking; its outcome only selects the status code passed down
                        // the chain.
                        UtilsApi.getApiServices().getReviewByReviewInitialAndTypeId("Bearer " + Preference.getToken(fa), reviewInitial, 1).enqueue(new Callback<ReviewResponse>() {
                            @Override
                            public void onResponse(Call<ReviewResponse> call, Response<ReviewResponse> response) {
                                // Found: the customer has already left a review, so the chain runs
                                // with status 6.
                                if (response.isSuccessful()) {
                                    //Review customer dulu baru partner
                                    initUpdateRatingMember(reviewRequest, ratingCustomer, 6);
                                } else {
                                    // A 404 means no customer review yet and the chain runs with
                                    // status 17; any other error resets the submit. The warning
                                    // below is logged in both cases.
                                    if (response.code() == 404) {
                                        //no review from the customer found yet
                                        initUpdateRatingMember(reviewRequest, ratingCustomer, 17);
                                    } else {
                                        Log.w(TAG, "onResponse: " + response);
                                        resetSubmit();
                                    }
                                    Log.w(TAG, "onResponse: " + response);
                                }
                            }

                            @Override
                            public void onFailure(Call<ReviewResponse> call, Throwable t) {
                                Log.e(TAG, "onFailure: " + t);
                                resetSubmit();
                            }
                        });
                    }


                }
                break;

            // Each chip toggles its counter between 0 and 1: selecting gives it an orange
            // background with white text and stores its label plus a comma and a space, while
            // deselecting restores the outlined style and clears the stored label. The other four
            // chips below follow the same pattern.
            case R.id.ll_kecewa_satu:
                if (satu == 0) {
                    llKecewaSatu.setBackground(getResources().getDrawable(R.drawable.corner_orange));
                    tvKecewaSatu.setTextColor(getResources().getColor(R.color.colorPrimaryWhite));
                    satu += 1;

                    reviewOne = tvKecewaSatu.getText().toString() + ", ";
                } else {
                    llKecewaSatu.setBackground(getResources().getDrawable(R.drawable.corner_orangeline_whitesolid));
                    tvKecewaSatu.setTextColor(getResources().getColor(R.color.colorPrimary));
                    satu -= 1;
                    reviewOne = "";
                }
                // Rebuilds the review prefix so it reflects the new chip state before the next
                // submit.
                initComponent();
                break;
            case R.id.ll_kecewa_dua:
                if (dua == 0) {
                    llKecewaDua.setBackground(getResources().getDrawable(R.drawable.corner_orange));
                    tvKecewaDua.setTextColor(getResources().getColor(R.color.colorPrimaryWhite));
                    dua += 1;

                    reviewTwo = tvKecewaDua.getText().toString() + ", ";

                } else {
                    llKecewaDua.setBackground(getResources().getDrawable(R.drawable.corner_orangeline_whitesolid));
                    tvKecewaDua.setTextColor(getResources().getColor(R.color.colorPrimary));
                    dua -= 1;
                    reviewTwo = "";
                }
                initComponent();
                break;
            case R.id.ll_kecewa_tiga:
                if (tiga == 0) {
                    llKecewaTiga.setBackground(getResources().getDrawable(R.drawable.corner_orange));
                    tvKecewaTiga.setTextColor(getResources().getColor(R.color.colorPrimaryWhite));
                    tiga += 1;

                    reviewThree = tvKecewaTiga.getText().toString() + ", ";
                } else {
                    llKecewaTiga.setBackground(getResources().getDrawable(R.drawable.corner_orangeline_whitesolid));
                    tvKecewaTiga.setTextColor(getResources().getColor(R.color.colorPrimary));
                    tiga -= 1;
                    reviewThree = "";
                }
                initComponent();
                break;
            case R.id.ll_kecewa_empat:
                if (empat == 0) {
                    llKecewaEmpat.setBackground(getResources().getDrawable(R.drawable.corner_orange));
                    tvKecewaEmpat.setTextColor(getResources().getColor(R.color.colorPrimaryWhite));
                    empat += 1;

                    reviewFour = tvKecewaEmpat.getText().toString() + ", ";
                } else {
                    llKecewaEmpat.setBackground(getResources().getDrawable(R.drawable.corner_orangeline_whitesolid));
                    tvKecewaEmpat.setTextColor(getResources().getColor(R.color.colorPrimary));
                    empat -= 1;
                    reviewFour = "";
                }
                initComponent();
                break;
            case R.id.ll_kecewa_lima:
                if (lima == 0) {
                    llKecewaLima.setBackground(getResources().getDrawable(R.drawable.corner_orange));
                    tvKecewaLima.setTextColor(getResources().getColor(R.color.colorPrimaryWhite));
                    lima += 1;
                    reviewFive = tvKecewaLima.getText().toString() + ", ";
                } else {
                    llKecewaLima.setBackground(getResources().getDrawable(R.drawable.corner_orangeline_whitesolid));
                    tvKecewaLima.setTextColor(getResources().getColor(R.color.colorPrimary));
                    lima -= 1;
                    reviewFive = "";
                }
                initComponent();
                break;
            // Opens the customer profile with the same two models this screen received.
            case R.id.customer_profile_container:
                intent = new Intent(this, IncomingCustomerProfileActivity.class);
                intent.putExtra("INCOMING_MODEL_CUSTOMER", incomingCustomerResponse);
                intent.putExtra("INCOMING_MODEL_BOOKING", incomingResponse);
                startActivity(intent);
                break;
            // Back icon: closes this screen without submitting.
            case R.id.mitra_toolbar_top_left_logo_1:
                finish();
                break;
        }
    }

}
