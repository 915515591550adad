/*
 * Shows a finished rental booking passed in through the intent and collects the customer's service
 * rating, vehicle rating, optional complaint chips and written review, then submits them through a
 * chain of REST calls. onCreate fills a receipt-style summary from the BookingResponse and starts
 * parallel fetches: vehicle photos, the signed-in member's picture, the partner profile, the
 * vehicle record and two review counts. Those results land in fields that the submit handler
 * checks before it starts. Submitting runs strictly in sequence: a type-2 review lookup picks the
 * final booking status, then the vehicle's average rating is updated, then the partner's, then the
 * type-1 and type-3 reviews are posted, and finally the booking is updated. Each step starts only
 * from the previous step's success callback, and any failure calls resetSubmit so the button can
 * be pressed again.
 */
package id.co.dalrania.www.rentalio.ui.booking.rating;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.util.Base64;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.google.android.material.tabs.TabLayout;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;

import id.co.dalrania.www.rentalio.ConnectivityReceiver;
import id.co.dalrania.www.rentalio.R;
import id.co.dalrania.www.rentalio.adapters.booking.AdapterAdditionalDirect;
import id.co.dalrania.www.rentalio.adapters.home.AdapterSlidingImageUri;
import id.co.dalrania.www.rentalio.model.booking.direct.BookingResponse;
import id.co.dalrania.www.rentalio.model.booking.direct.BookingUpdateRequest;
import id.co.dalrania.www.rentalio.model.booking.direct.ModelVehicleDirectAdditional;
import id.co.dalrania.www.rentalio.model.constants.Constant;
import id.co.dalrania.www.rentalio.model.image.ImageResponse;
import id.co.dalrania.www.rentalio.model.mitra.account.PartnerProfileResponse;
import id.co.dalrania.www.rentalio.model.mitra.account.PartnerProfileUpdateRequest;
import id.co.dalrania.www.rentalio.model.mitra.garage.ModelGarageComplimentResponse;
import id.co.dalrania.www.rentalio.model.mitra.garage.ModelGrgVehiclePartnerResponse;
import id.co.dalrania.www.rentalio.model.mitra.garage.ModelGrgVehiclePartnerUpdateRequest;
import id.co.dalrania.www.rentalio.model.rating.ReviewRequest;
import id.co.dalrania.www.rentalio.model.rating.ReviewResponse;
import id.co.dalrania.www.rentalio.services.api.helper.UtilsApi;
import id.co.dalrania.www.rentalio.services.api.preference.Preference;
import id.co.dalrania.www.rentalio.ui.custom.component.LostInternetConnectionFragment;
import id.co.dalrania.www.rentalio.ui.home.OnGoingFragment;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import net.cachapa.expandablelayout.ExpandableLayout;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class RatingActivity extends AppCompatActivity {

    /**
     * Used as the log tag and also handed to both AdapterSlidingImageUri instances as their third
     * argument.
     */
    private static final String TAG = RatingActivity.class.getSimpleName();
    /**
     * Static handle to the live instance. It is used as the Context for Preference lookups, Glide
     * and the slide adapters, so onCreate must assign it before initGetData runs; onDestroy clears
     * it again.
     */
    public static RatingActivity fa;
    //bt
    @BindView(R.id.bt_rating_submit)
    Button btRatingSubmit;

    //ll
    @BindView(R.id.ll_payment_detail_expand_container_reservation)
    LinearLayout llPaymentDetailExpandContainerReservation;
    @BindView(R.id.ll_payment_detail_expand_container_payment)
    LinearLayout llPaymentDetailExpandContainerPayment;
    @BindView(R.id.ll_payment_detail_expand_admin_fee_cc)
    LinearLayout llPaymentDetailExpandAdminFeeCC;
    @BindView(R.id.ll_payment_detail_expand_payment_type)
    LinearLayout llPaymentDetailExpandPaymentType;
    @BindView(R.id.ll_payment_detail_expand_additional_cost_container)
    LinearLayout ll_payment_detail_expand_additional_cost_container;
    @BindView(R.id.ll_booking_timeline_expand)
    LinearLayout llReservationHomeBookingTimelineExpandStatus;
    /**
     * The five ll_kecewa_* chips are toggles: each tap flips its counter (satu..lima) between 0
     * and 1 and stores or clears its label text in reviewOne..reviewFive, which initComponent
     * joins into stringReview.
     */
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

    //et
    @BindView(R.id.et_rating_review_data)
    EditText et_rating_review_data;

    //---textview
    @BindView(R.id.tv_payment_detail_expand_total_all_price)
    TextView tvPaymentDetailExpandTotalAllPrice;
    //date
    @BindView(R.id.tv_rentalio_payment_pickup_date)
    TextView tv_rentalio_payment_pickup_date;
    @BindView(R.id.tv_rentalio_payment_return_date)
    TextView tv_rentalio_payment_return_date;
    @BindView(R.id.tv_rentalio_payment_return_date_actual)
    TextView tv_rentalio_payment_return_date_actual;
    @BindView(R.id.tv_rentalio_payment_return_date_actual_txt)
    TextView tv_rentalio_payment_return_date_actual_txt;
    //-- vehicle detail
    @BindView(R.id.vehicle_name_and_status_tv_merk_vehicle)//-- brand name vehicle
    TextView vehicle_name_and_status_tv_merk_vehicle;
    @BindView(R.id.vehicle_name_and_status_tv_type_vehicle)
    TextView vehicle_name_and_status_tv_type_vehicle;
    @BindView(R.id.vehicle_name_and_status_tv_status)
    TextView vehicle_name_and_status_tv_status;
    @BindView(R.id.vehicle_name_and_status_tv_booking_number)//-- Booking number
    TextView vehicle_name_and_status_tv_booking_number;
    //--additonal pricing
    //vehicle
    @BindView(R.id.tv_payment_detail_expand_vehicle_price)
    TextView tvPaymentDetailExpandVehiclePrice;
    @BindView(R.id.tv_payment_detail_expand_vehicle_total_days)
    TextView tvPaymentDetailExpandVehicleTotalDays;
    //driver
    @BindView(R.id.tv_payment_detail_expand_driver_total_days)
    TextView tvPaymentDetailExpandDriverTotalDays;
    @BindView(R.id.tv_payment_detail_expand_driver_price)
    TextView tvPaymentDetailExpandDriverPrice;
    @BindView(R.id.ll_payment_detail_expand_driver_container)
    LinearLayout llPaymentDetailExpandDriverContainer;
    //delivery fee
    @BindView(R.id.ll_payment_detail_expand_delivery_price_container)
    LinearLayout llPaymentDetailExpandDeliveryPriceContainer;
    @BindView(R.id.tv_payment_detail_expand_delivery_price)
    TextView tvPaymentDetailExpandDeliveryPrice;
    //deposit
    @BindView(R.id.ll_payment_detail_expand_deposit_container)
    LinearLayout llPaymentDetailExpandDepositContainer;
    @BindView(R.id.tv_payment_detail_expand_deposit_total)
    TextView tvPaymentDetailExpandDepositTotal;
    @BindView(R.id.tv_payment_detail_expand_deposit_status)
    TextView tvPaymentDetailExpandDepositStatus;
    //insurance
    @BindView(R.id.tv_payment_detail_expand_insurance_price)
    TextView tvPaymentDetailExpandInsurancePrice;
    @BindView(R.id.ll_payment_detail_expand_insurance_container)
    LinearLayout llPaymentDetailExpandInsuranceContainer;
    //promo container
    @BindView(R.id.ll_payment_detail_expand_promo_container)
    LinearLayout llPaymentDetailExpandPromoContainer;
    @BindView(R.id.tv_payment_detail_expand_promo_price)
    TextView tvPaymentDetailExpandPromoPrice;

    /**
     * The five notice lines keep their layout text when the driver option is 2; for any other
     * option initGetData overwrites the first four and hides the fifth.
     */
    @BindView(R.id.tv_payment_detail_expand_notice)
    TextView noticeDetail1;
    @BindView(R.id.tv_payment_detail_expand_notice_two)
    TextView noticeDetail2;
    @BindView(R.id.tv_payment_detail_expand_notice_three)
    TextView noticeDetail3;
    @BindView(R.id.tv_payment_detail_expand_notice_four)
    TextView noticeDetail4;
    @BindView(R.id.tv_payment_detail_expand_notice_five)
    TextView noticeDetail5;
    /**
     * Containers of the payment breakdown; initGetData shows or hides them depending on whether
     * the booking has an extend amount.
     */
    @BindView(R.id.ll_payment_detail_expand_additional_total_container)
    LinearLayout ll_payment_detail_expand_additional_total_container;
    @BindView(R.id.ll_payment_detail_expand_additional_total_unpaid_container)
    LinearLayout ll_payment_detail_expand_additional_total_unpaid_container;
    @BindView(R.id.ll_payment_detail_expand_total_container)
    LinearLayout ll_payment_detail_expand_total_container;
    @BindView(R.id.ll_payment_detail_expand_rules_notice)
    LinearLayout ll_payment_detail_expand_rules_notice;
    @BindView(R.id.ll_payment_detail_expand_rules_price_detail_deposit)
    LinearLayout ll_payment_detail_expand_rules_price_detail_deposit;
    @BindView(R.id.ll_payment_detail_expand_rules_meet_up_location)
    LinearLayout ll_payment_detail_expand_rules_meet_up_location;
    @BindView(R.id.ll_payment_detail_expand_rules_fuel_policy)
    LinearLayout ll_payment_detail_expand_rules_fuel_policy;
    @BindView(R.id.ll_payment_detail_expand_admin_fee_container)
    LinearLayout ll_payment_detail_expand_admin_fee_container;
    @BindView(R.id.tv_payment_detail_expand_admin_fee)
    TextView tvPaymentDetailExpandAdminFee;
    @BindView(R.id.tv_payment_detail_expand_total)
    TextView tvPaymentDetailExpandPaymentTotal;
    @BindView(R.id.tv_payment_detail_expand_payment_method)
    TextView tvPaymentDetailExpandPaymentMethod;
    //booking
    @BindView(R.id.tv_booking_timeline_expand_booking)
    TextView tvReservationHomeBookingTimelineExpandBooking;
    @BindView(R.id.tv_booking_timeline_expand_booking_payment)
    TextView tvReservationHomeBookingTimelineExpandPayment;
    @BindView(R.id.tv_booking_timeline_expand_owner_confirm)
    TextView tvReservationHomeBookingTimelineExpandOwnerConfirm;
    @BindView(R.id.tv_booking_timeline_expand_check_in)
    TextView tvReservationHomeBookingTimelineExpandCheckIn;
    @BindView(R.id.tv_booking_timeline_expand_check_out)
    TextView tvReservationHomeBookingTimelineExpandCheckOut;
    @BindView(R.id.tv_booking_timeline_expand_complete)
    TextView tvReservationHomeBookingTimelineExpandComplete;
    @BindView(R.id.tv_booking_timeline_expand_open)
    TextView tvReservationHomeBookingTimelineExpandOpen;

    //tvrating
    @BindView(R.id.tv_payment_detail_expand_additional_total_all)
    TextView tv_payment_detail_expand_additional_total_all;
    @BindView(R.id.tv_payment_detail_expand_additional_total_paid)
    TextView tv_payment_detail_expand_additional_total_paid;
    @BindView(R.id.tv_payment_detail_expand_additional_cost)
    TextView tv_payment_detail_expand_additional_cost;
    @BindView(R.id.tv_payment_detail_expand_additional_total_unpaid)
    TextView tv_payment_detail_expand_additional_total_unpaid;
    @BindView(R.id.tv_booking_timeline_expand_status_one)
    TextView tvReservationHomeBookingTimelineExpandStatusOne;
    @BindView(R.id.tv_booking_timeline_expand_status_two)
    TextView tvReservationHomeBookingTimelineExpandStatusTwo;
    @BindView(R.id.tv_booking_timeline_expand_status_three)
    TextView tvReservationHomeBookingTimelineExpandStatusThree;
    @BindView(R.id.tv_payment_detail_expand_additional_cost_total_days)
    TextView tv_payment_detail_expand_additional_cost_total_days;
    /**
     * Label above the service rating bar; it turns red with a warning icon when submit is pressed
     * with no stars, and the bar's touch listener restores it.
     */
    @BindView(R.id.tv_rating_customer_rating)
    TextView tv_rating_customer_rating;
    @BindView(R.id.tv_rating_vehicle_rating)
    TextView tv_rating_vehicle_rating;
    @BindView(R.id.tv_rating_review_warning)
    TextView tv_rating_review_warning;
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

    //image
    @BindView(R.id.iv_rentalio_rating_back_menu)
    ImageView ivRatingLeftMenuBack;
    @BindView(R.id.iv_payment_detail_expand_arrow_one)
    ImageView ivPaymentDetailExpandArrowOne;
    @BindView(R.id.iv_payment_detail_expand_arrow_two)
    ImageView ivPaymentDetailExpandArrowTwo;
    @BindView(R.id.iv_booking_timeline_expand_booking)
    ImageView ivReservationHomeBookingTimelineExpandBooking;
    @BindView(R.id.iv_booking_timeline_expand_booking_payment)
    ImageView ivReservationHomeBookingTimelineExpandPayment;
    @BindView(R.id.iv_booking_timeline_expand_owner_confirm)
    ImageView ivReservationHomeBookingTimelineExpandOwnerConfirm;
    @BindView(R.id.iv_booking_timeline_expand_check_in)
    ImageView ivReservationHomeBookingTimelineExpandCheckIn;
    @BindView(R.id.iv_booking_timeline_expand_check_out)
    ImageView ivReservationHomeBookingTimelineExpandCheckOut;
    @BindView(R.id.iv_booking_timeline_expand_complete)
    ImageView ivReservationHomeBookingTimelineExpandComplete;
    @BindView(R.id.iv_booking_timeline_expand_icon)
    ImageView ivReservationHomeBookingTimelineExpandIcon;
    /**
     * Arrow that switches the compliment grid between the default list and the full list; it is
     * visible only when the full list has extra items.
     */
    @BindView(R.id.iv_expand_compliment)
    ImageView ivRatingArrowCompliment;
    //ratbar
    @BindView(R.id.ratbar_rating_customer_rating)
    RatingBar ratbar_rating_customer_rating;
    @BindView(R.id.ratbar_rating_vehicle_rating)
    RatingBar ratbar_rating_vehicle_rating;
    //rv
    @BindView(R.id.rcv_compliment_include)
    RecyclerView rcvRatingComplimentVehicle;
    @BindView(R.id.rcv_compliment_not_include)
    RecyclerView rcvRatingComplimentNotInclude;
    @BindView(R.id.ll_compliment_not_include_container)
    LinearLayout llRatingComplimentNotIncludeContainer;
    @BindView(R.id.rl_payment_detail_expand_additional_direct)
    RelativeLayout rlPaymentDetailExpandAdditionalDirect;
    @BindView(R.id.rcv_payment_detail_expand_list_additional_item_direct)
    RecyclerView rcvListAdditionalItemPaymentDirect;
    //nested_scroll
    @BindView(R.id.ns_rentalio_rating_scroll)
    NestedScrollView nsRentalioRatingScroll;
    /**
     * The dummy pager holds four placeholder pages and drives the dot indicator; its page changes
     * are mirrored onto the real photo pager declared below.
     */
    @BindView(R.id.rl_rentalio_rating_dummy_vehicle_photo)
    RelativeLayout rlDummyRentalioRatingVehiclePhoto;
    @BindView(R.id.view_pager_rentalio_rating_dummy_vehicle_photo)
    ViewPager viewPagerDummyRentalioRatingVehiclePhoto;

    @BindView(R.id.exp_layout_payment_detail_expand)
    ExpandableLayout expLayoutPaymentDetailExpand;
    @BindView(R.id.exp_layout_booking_timeline_expand)
    ExpandableLayout expReservationHomeBookingTimelineExpand;
    @BindView(R.id.rating_rl_photo_vehicle_container_slide)
    RelativeLayout rlRentalioRatingVehiclePhoto;
    /**
     * Shows the saved vehicle photos listed in ImagesArray.
     */
    @BindView(R.id.view_rentalio_rating_vehicle)
    ViewPager viewPagerRentalioRatingVehicle;
    @BindView(R.id.tl_rentalio_rating_dot)
    TabLayout dotsRentalioRatingLayout;
    /**
     * Spinner shown in place of the submit button's text while the submit chain runs.
     */
    @BindView(R.id.pbar_rating_submit)
    ProgressBar pbarRatingSubmit;
    /**
     * File URI strings of vehicle photos saved under the app's external pictures folder, in the
     * order the downloads finish; the real pager's adapter reads this same list.
     */
    private ArrayList<String> ImagesArray = new ArrayList<>();
    /**
     * Four fixed placeholders, so the dot indicator always shows four dots no matter how many
     * photos load.
     */
    private ArrayList<String> ImagesArrayDummy = new ArrayList<>(
            Arrays.asList("dummy", "dummy", "dummy", "dummy"));
    /**
     * Compliments attached to the vehicle record, filled by initGetVehiclePartner and used to
     * extend listComplimentAll.
     */
    private ArrayList<ModelGarageComplimentResponse> listCom = new ArrayList<>();
    private BookingResponse bookingResponse;
    private AdapterSlidingImageUri viewPagerAdapter, viewPagerAdapterDummy;
    private LinearLayoutManager layoutManager;
    private AdapterAdditionalDirect adapterAdditionalDirect;
    private ModelVehicleDirectAdditional additionalModel;
    /**
     * extandDate holds the overtime text shown in the additional-cost row; transmissionVehicle and
     * fuelVehicle come from the vehicle record; reviews holds the typed review text and
     * stringReview the joined chip labels.
     */
    private String extandDate, transmissionVehicle, fuelVehicle, partnerId, imageEncode, additionalItems, reviews = "", stringReview;
    /**
     * Chip counters; each is only ever 0 or 1 because a tap increments it from 0 or decrements it
     * back.
     */
    int satu = 0, dua = 0, tiga = 0, empat = 0, lima = 0;
    private int maxSeatVehicle;
    /**
     * Star values read from the two rating bars when submit is pressed; the customer value goes
     * into the type-1 review and the partner average, the vehicle value into the type-3 review and
     * the vehicle average.
     */
    private double ratingCustomer = 0.0, ratingVehicle = 0.0;
    /**
     * clickReview blocks a second submit while a chain is running; the three check flags record
     * which inputs passed validation; showAllCompliment tracks which compliment list is displayed.
     */
    private boolean checkRatingCustomer, checkRatingReview, checkRatingVehicle, showAllCompliment = false, clickReview;
    /**
     * Current stored averages, rounded to two decimals when the partner and vehicle records are
     * fetched; 0.0 means no stored rating and makes the new rating replace it outright.
     */
    private double getRatingPartner, getRatingVehicle;
    /**
     * Review counts used as weights in the averages; -1 means not loaded yet, and submit refuses
     * to start while either is still negative.
     */
    private int countReviewPartner = -1, countReviewVehicle = -1;
    /**
     * Default chips for the brand type and the same chips plus extra compliments from the vehicle
     * record; both are built by initListCompliment.
     */
    private List<ModelVehicleDirectAdditional> listComplimentAll, listComplimentDefault;
    private String reviewOne = "", reviewTwo = "", reviewThree = "", reviewFour = "", reviewFive = "";
    private ModelGrgVehiclePartnerResponse vehiclePartnerResponse;
    private ImageResponse partnerPictureResponse;
    private PartnerProfileResponse partnerProfileResponse;
    /**
     * Created during construction with the no-argument constructor, so it posts to the main
     * thread's looper; only the overtime runnable uses it.
     */
    private Handler handler = new Handler();
    private Runnable runnable;
    /**
     * Button text saved before it is blanked for the spinner, so resetSubmit can put it back.
     */
    private CharSequence submitText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // setContentView must come before ButterKnife.bind, and binding must finish before any
        // helper touches the bound views.
        super.onCreate(savedInstanceState);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            // Lets the layout extend past the screen's system bars, with a transparent window
            // background behind it.
            window.setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS, WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        setContentView(R.layout.master_layout_rating);
        ButterKnife.bind(this);
        // Runs before the data load, so a lost-connection dialog may appear while the requests
        // below are still being queued.
        checkConnection();

        // Assigned before initGetData because that method and its helpers pass fa as a Context.
        fa = this;

        initToolbar();
        initGetData();
        initComponent();
    }

    @Override
    protected void onDestroy() {
        // Clears the static handle only when it still points at this instance, so a newer instance
        // created before this one is destroyed keeps its reference.
        if (fa == this) {
            fa = null;
        }
        super.onDestroy();
    }

    private void initToolbar() {
        // Besides setting the scroll behaviour, fills the collapsed timeline summary and marks the
        // payment, owner-confirm, check-in, check-out and complete icons with the filled check;
        // the booking icon is left as in the layout.
        tvReservationHomeBookingTimelineExpandStatusTwo.setText(R.string.checkin);
        tvReservationHomeBookingTimelineExpandStatusTwo.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_check_orange_full, 0, 0, 0);
        tvReservationHomeBookingTimelineExpandStatusThree.setText(R.string.complete);
        tvReservationHomeBookingTimelineExpandStatusThree.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_check_orange_full, 0, 0, 0);

        ivReservationHomeBookingTimelineExpandPayment.setImageResource(R.drawable.ic_check_orange_full);
        ivReservationHomeBookingTimelineExpandOwnerConfirm.setImageResource(R.drawable.ic_check_orange_full);
        ivReservationHomeBookingTimelineExpandCheckIn.setImageResource(R.drawable.ic_check_orange_full);
        ivReservationHomeBookingTimelineExpandCheckOut.setImageResource(R.drawable.ic_check_orange_full);
        ivReservationHomeBookingTimelineExpandComplete.setImageResource(R.drawable.ic_check_orange_full);

        // View.setOnScrollChangeListener exists only from API 23; older devices fall back to a
        // ViewTreeObserver listener that reads the scroll offset itself.
        if (Build.VERSION.SDK_INT >= 23) {
            nsRentalioRatingScroll.setOnScrollChangeListener((View.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY) -> {
                // Hides the floating back icon once the content scrolls more than 500 px and shows
                // it again below that; at exactly 500 neither branch runs, so the icon keeps its
                // current state.
                if (scrollY > 500 && ivRatingLeftMenuBack.isShown()) {
                    ivRatingLeftMenuBack.setVisibility(View.GONE);
                } else if (scrollY < 500) {
                    ivRatingLeftMenuBack.setVisibility(View.VISIBLE);
                }
            });
        } else {
            // Pre-23 path with the same 500 px rule; the global scroll listener receives no
            // offsets, so it reads getScrollY from the scroll view on every callback.
            nsRentalioRatingScroll.getViewTreeObserver().addOnScrollChangedListener(new ViewTreeObserver.OnScrollChangedListener() {
                @Override
                public void onScrollChanged() {
                    int scrollY = nsRentalioRatingScroll.getScrollY();
                    if (scrollY > 500 && ivRatingLeftMenuBack.isShown()) {
                        ivRatingLeftMenuBack.setVisibility(View.GONE);
                    } else if (scrollY < 500) {
                        ivRatingLeftMenuBack.setVisibility(View.VISIBLE);
                    }
                }
            });
        }
    }

    private void checkConnection() {
        // Reads connectivity once at creation; later changes are not observed here.
        boolean isConnected = ConnectivityReceiver.isConnected();
        showSnack(isConnected);
    }

    private void showSnack(boolean isConnected) {
        // Nothing is shown when connected; otherwise the lost-connection dialog fragment opens
        // with an empty argument bundle and an empty tag.
        if (!isConnected) {
            LostInternetConnectionFragment lf = new LostInternetConnectionFragment();
            lf.setArguments(new Bundle());
            lf.show(getSupportFragmentManager(), "");
        }
    }

    private void initSlide(String partID, String platNo) {
        // Requests four vehicle images by code for the partner and plate; the four calls run
        // concurrently, so photos are appended in whatever order their responses arrive.
        String token = Preference.getToken(fa);
        initGetImageResource(token, partID, platNo, "DCVHFR");
        initGetImageResource(token, partID, platNo, "DCVHBC");
        initGetImageResource(token, partID, platNo, "DCVHLF");
        initGetImageResource(token, partID, platNo, "DCVHRG");

        // The adapter is given ImagesArray itself, so additions made later by the download
        // callbacks appear after notifyDataSetChanged. Callers clear or pre-seed the list before
        // calling this.
        viewPagerAdapter = new AdapterSlidingImageUri(fa, ImagesArray, TAG);
        viewPagerRentalioRatingVehicle.setAdapter(viewPagerAdapter);

        viewPagerAdapterDummy = new AdapterSlidingImageUri(fa, ImagesArrayDummy, TAG);
        // Dots are tied to the dummy pager, so the indicator always counts the four placeholder
        // pages.
        dotsRentalioRatingLayout.setupWithViewPager(viewPagerDummyRentalioRatingVehiclePhoto, true);
        viewPagerDummyRentalioRatingVehiclePhoto.setAdapter(viewPagerAdapterDummy);
        viewPagerDummyRentalioRatingVehiclePhoto.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Keeps the real photo pager on the same page as the dummy one; a page index with
                // no loaded photo has no page to show.
                viewPagerRentalioRatingVehicle.setCurrentItem(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    private void initGetImageResource(String token, String partID, String platNo, String imageCode) {
        // Downloads one image as raw bytes, re-encodes it as JPEG into a new temp file and appends
        // that file's URI to the slider.
        UtilsApi.getApiServices()
                .getImageResources("Bearer " + token, partID, platNo, imageCode)
                .enqueue(new Callback<ResponseBody>() {
                    @Override
                    public void onResponse(@NonNull Call<ResponseBody> call, @NonNull Response<ResponseBody> response) {
                        if (response.isSuccessful()) {
                            Log.d(TAG, "onResponse: Success get Image");
                            ResponseBody responseBody = response.body();
                            try {
                                // bytes() consumes the body, so the byte array is the only copy
                                // the rest of this callback works from.
                                byte[] bytes = responseBody.bytes();
                                // String.matches is a whole-string regex match, so only this exact
                                // code also keeps a Base64 copy of the raw bytes in imageEncode.
                                if (imageCode.matches("DCVHFR")) {
                                    imageEncode = Base64.encodeToString(bytes, Base64.DEFAULT);
                                }
                                Bitmap bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
                                // Bytes that do not decode to a bitmap are dropped without adding
                                // a slide.
                                if (bitmap == null) {
                                    return;
                                }
                                // createTempFile adds a unique suffix to the timestamped prefix,
                                // so two images saved in the same second still get separate files.
                                String imageFileName = "JPEG_" + new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date()) + "_";
                                File storageDir = getExternalFilesDir(Environment.DIRECTORY_PICTURES);
                                File image = File.createTempFile(imageFileName, ".jpg", storageDir);
                                ByteArrayOutputStream stream = new ByteArrayOutputStream();
                                // Recompresses at quality 100; the bitmap is recycled only after
                                // its JPEG bytes are in the array, since it cannot be used after
                                // recycle.
                                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream);
                                byte[] bitmapdata = stream.toByteArray();

                                bitmap.recycle();
                                FileOutputStream fos = new FileOutputStream(image.getPath());
                                fos.write(bitmapdata);
                                fos.close();
                                Uri fileUri = Uri.fromFile(image);
                                // Retrofit delivers this callback on the main thread, so the
                                // shared list and adapter can be updated directly here.
                                ImagesArray.add(String.valueOf(fileUri));
                                viewPagerAdapter.notifyDataSetChanged();
                            } catch (IOException e) {
                                // A file error is only logged; that image is missing from the
                                // slider.
                                e.printStackTrace();
                            }
                        } else {
                            Log.w(TAG, "onResponse: gagal request" + response);
                        }
                    }

                    @Override
                    public void onFailure(@NonNull Call<ResponseBody> call, @NonNull Throwable t) {

                    }
                });
    }

    private void initGetData() {
        // Precondition: the launching intent must carry a BookingResponse extra under
        // "BOOKING_MODEL_BOOKING"; without extras or that key the reads below throw.
        Bundle bundle = getIntent().getExtras();
        bookingResponse = (BookingResponse) bundle.getSerializable("BOOKING_MODEL_BOOKING");
        String getPaymentChannel;
        partnerId = bookingResponse.getPartnerId(); //-- get partner Id
        // A null payment channel is treated as "00", which the switch below shows as the in-app
        // pocket method.
        if (bookingResponse.getPaymentChannel() != null) {
            getPaymentChannel = bookingResponse.getPaymentChannel();
        } else {
            getPaymentChannel = "00";
        }
        vehicle_name_and_status_tv_merk_vehicle.setText(bookingResponse.getBrandProduct());
        vehicle_name_and_status_tv_type_vehicle.setText(bookingResponse.getBrandName());
        // The booking status arrives as a String and is parsed to an int before lookup; a
        // non-numeric value throws NumberFormatException.
        vehicle_name_and_status_tv_status.setText(Constant.BOOKING_STATUS_CUSTOMER(Integer.valueOf(bookingResponse.getBookingStatus())));
        vehicle_name_and_status_tv_booking_number.setText(bookingResponse.getBookingNo());
        tv_rentalio_payment_pickup_date.setText(Constant.CONVERT_STRING_TO_STRING_DATE_WITH_TIME(bookingResponse.getPickupDate()));
        tv_rentalio_payment_return_date.setText(Constant.CONVERT_STRING_TO_STRING_DATE_WITH_TIME(bookingResponse.getReturnDate()));

        // Driver option 2 keeps the layout's notice text; every other option overwrites four
        // notices and hides the fifth.
        if (bookingResponse.getDriverOption() != 2) {
            noticeDetail1.setText("You should bring your valid ID & Driving License");
            noticeDetail2.setText("Cancelation refund only before 3x24 hours the day before your booking scheduled and will be charge for 10%");
            noticeDetail3.setText("No-show or cancelation within 3x24 hours will be charge in full");
            noticeDetail4.setText("Overtime fees will be charge 10% of the rental price for delays per hour for the maximum of 3 hours. if more than 3 hours will be counted 1 day and so on");
            noticeDetail5.setVisibility(View.GONE);
        }
        //additional
        tvPaymentDetailExpandVehiclePrice.setText(Constant.CONVERT_PRICE_TO_IDR(bookingResponse.getPricePerDay()));
        // Vehicle days come from the pickup and return dates, not from the actual or extended
        // dates.
        tvPaymentDetailExpandVehicleTotalDays.setText(Constant.COUNT_TOTAL_DAYS(bookingResponse.getPickupDate(), bookingResponse.getReturnDate()));
        // Driver, insurance and promo rows start hidden; the driver row reappears only for option
        // 2 and the promo row only when a discount exists.
        llPaymentDetailExpandDriverContainer.setVisibility(View.GONE);
        llPaymentDetailExpandInsuranceContainer.setVisibility(View.GONE);
        llPaymentDetailExpandPromoContainer.setVisibility(View.GONE);
        if (bookingResponse.getDriverOption() == 2) {
            llPaymentDetailExpandDriverContainer.setVisibility(View.VISIBLE);
            tvPaymentDetailExpandDriverTotalDays.setText(Constant.COUNT_TOTAL_DAYS(bookingResponse.getPickupDate(), bookingResponse.getReturnDate()));
            tvPaymentDetailExpandDriverPrice.setText(Constant.CONVERT_PRICE_TO_IDR(bookingResponse.getDriverAmount()));
        } else {
            noticeDetail1.setText("You should bring your valid ID & Driving License");
            noticeDetail2.setText("Cancelation refund only before 3x24 hours the day before your booking scheduled and will be charge for 10%");
            noticeDetail3.setText("No-show or cancelation within 3x24 hours will be charge in full");
            noticeDetail4.setText("Overtime fees will be charge 10% of the rental price for delays per hour for the maximum of 3 hours. if more than 3 hours will be counted 1 day and so on");
            noticeDetail5.setVisibility(View.GONE);
        }
        // The delivery row is shown only for a non-zero fee.
        if (bookingResponse.getDeliveryFee() != 0) {
            llPaymentDetailExpandDeliveryPriceContainer.setVisibility(View.VISIBLE);
            tvPaymentDetailExpandDeliveryPrice.setText(Constant.CONVERT_PRICE_TO_IDR(bookingResponse.getDeliveryFee()));
        }
        // Deposit status 1 shows the amount as included, 2 as paid on the spot, and any other
        // number hides the deposit row.
        if (Integer.parseInt(bookingResponse.getDepositStatus()) == 1) {
            tvPaymentDetailExpandDepositTotal.setText(Constant.CONVERT_PRICE_TO_IDR(bookingResponse.getDepositAmount()));
            tvPaymentDetailExpandDepositStatus.setText("Included");
        } else if (Integer.parseInt(bookingResponse.getDepositStatus()) == 2) {
            tvPaymentDetailExpandDepositTotal.setText(Constant.CONVERT_PRICE_TO_IDR(bookingResponse.getDepositAmount()));
            tvPaymentDetailExpandDepositStatus.setText("On The Spot");
        } else {
            llPaymentDetailExpandDepositContainer.setVisibility(View.GONE);
        }
        // Channels not listed here leave the payment method text as set in the layout.
        switch (getPaymentChannel) {
            case "00":
                tvPaymentDetailExpandPaymentMethod.setText("Rentalio Pocket");
                break;
            case Constant.PAYMENT_TYPE_CHANNEL_WALLET:
                tvPaymentDetailExpandPaymentMethod.setText("Doku");
                break;
            case Constant.PAYMENT_TYPE_CHANNEL_CREDITCARD:
                // Only the credit card channel reveals the card admin-fee row.
                llPaymentDetailExpandAdminFeeCC.setVisibility(View.VISIBLE);
                tvPaymentDetailExpandPaymentMethod.setText("Credit Card/Visa");
                break;
            case Constant.PAYMENT_TYPE_CHANNEL_MANDIRI_VA:
                tvPaymentDetailExpandPaymentMethod.setText("Mandiri Virtual Account");
                break;
            case Constant.PAYMENT_TYPE_CHANNEL_BCA_VA:
                tvPaymentDetailExpandPaymentMethod.setText("BCA Virtual Account");
                break;
        }
        // Each later timeline stage shows a date only when the booking has it; a null date leaves
        // that row as initToolbar set it.
        if (bookingResponse.getSubmitDate() != null) {
            ivReservationHomeBookingTimelineExpandOwnerConfirm.setImageResource(R.drawable.ic_check_orange_full);
            tvReservationHomeBookingTimelineExpandOwnerConfirm.setVisibility(View.VISIBLE);
            tvReservationHomeBookingTimelineExpandOwnerConfirm.setText(Constant.CONVERT_STRING_TO_STRING_DATE_WITH_TIME(bookingResponse.getSubmitDate()));
        }
        if (bookingResponse.getActualPickupDate() != null) {
            ivReservationHomeBookingTimelineExpandCheckIn.setImageResource(R.drawable.ic_check_orange_full);
            tvReservationHomeBookingTimelineExpandCheckIn.setVisibility(View.VISIBLE);
            tvReservationHomeBookingTimelineExpandCheckIn.setText(Constant.CONVERT_STRING_TO_STRING_DATE_WITH_TIME(bookingResponse.getActualPickupDate()));
        }
        if (bookingResponse.getActualReturnDate() != null) {
            ivReservationHomeBookingTimelineExpandCheckOut.setImageResource(R.drawable.ic_check_orange_full);
            tvReservationHomeBookingTimelineExpandCheckOut.setVisibility(View.VISIBLE);
            tvReservationHomeBookingTimelineExpandCheckOut.setText(Constant.CONVERT_STRING_TO_STRING_DATE_WITH_TIME(bookingResponse.getActualReturnDate()));
        }
        tvReservationHomeBookingTimelineExpandBooking.setVisibility(View.VISIBLE);
        tvReservationHomeBookingTimelineExpandPayment.setVisibility(View.VISIBLE);
        tvReservationHomeBookingTimelineExpandBooking.setText(Constant.CONVERT_STRING_TO_STRING_DATE_WITH_TIME(bookingResponse.getBookingDate()));
        tvReservationHomeBookingTimelineExpandPayment.setText(Constant.CONVERT_STRING_TO_STRING_DATE_WITH_TIME(bookingResponse.getPaymentDate()));
        // Admin fee uses the "FREE" formatting helper rather than the plain IDR converter.
        tvPaymentDetailExpandAdminFee.setText(Constant.CONVERT_PRICE_TO_IDR_FREE(bookingResponse.getAdminFee()));
        // Both rows are hidden first; one of the two branches further down decides which becomes
        // visible again.
        llPaymentDetailExpandPaymentType.setVisibility(View.GONE);
        llPaymentDetailExpandContainerReservation.setVisibility(View.GONE);

        // With a discount the totals subtract it, for example 500000 booked and 50000 off shows
        // 450000; without one the booking amount is shown unchanged.
        if (bookingResponse.getDiscountAmount() != 0) {
            llPaymentDetailExpandPromoContainer.setVisibility(View.VISIBLE);
            tvPaymentDetailExpandPromoPrice.setText("- " + Constant.CONVERT_PRICE_TO_IDR(bookingResponse.getDiscountAmount()));
            tvPaymentDetailExpandPaymentTotal.setText(Constant.CONVERT_PRICE_TO_IDR(bookingResponse.getBookingAmount() - bookingResponse.getDiscountAmount()));
            tvPaymentDetailExpandTotalAllPrice.setText(Constant.CONVERT_PRICE_TO_IDR(bookingResponse.getBookingAmount() - bookingResponse.getDiscountAmount()));
        } else {
            tvPaymentDetailExpandPaymentTotal.setText(Constant.CONVERT_PRICE_TO_IDR(bookingResponse.getBookingAmount()));
            tvPaymentDetailExpandTotalAllPrice.setText(Constant.CONVERT_PRICE_TO_IDR(bookingResponse.getBookingAmount()));
        }
        // An extend amount switches the summary to the overtime layout. Example: booking 500000,
        // discount 50000, extend 100000 gives total 550000, already paid 450000 and unpaid 100000.
        if (bookingResponse.getExtendAmount() != 0) {
            // Starts the runnable that writes the overtime duration into the additional-cost row.
            initOvertime();
            llPaymentDetailExpandPaymentType.setVisibility(View.VISIBLE);
            llPaymentDetailExpandContainerPayment.setVisibility(View.GONE);
            llPaymentDetailExpandContainerReservation.setVisibility(View.VISIBLE);
            tv_rentalio_payment_return_date_actual_txt.setVisibility(View.VISIBLE);
            tv_rentalio_payment_return_date_actual.setVisibility(View.VISIBLE);
            // The actual-return row shows the extend date, not the actual return date.
            tv_rentalio_payment_return_date_actual.setText(Constant.CONVERT_STRING_TO_STRING_DATE_WITH_TIME(bookingResponse.getExtendDate()));
            if (bookingResponse.getDiscountAmount() != 0) {
                llPaymentDetailExpandPromoContainer.setVisibility(View.VISIBLE);
                tvPaymentDetailExpandPromoPrice.setText("- " + Constant.CONVERT_PRICE_TO_IDR(bookingResponse.getDiscountAmount()));
                tvPaymentDetailExpandPaymentTotal.setText(Constant.CONVERT_PRICE_TO_IDR(bookingResponse.getBookingAmount() + bookingResponse.getExtendAmount() - bookingResponse.getDiscountAmount()));
                tvPaymentDetailExpandTotalAllPrice.setText(Constant.CONVERT_PRICE_TO_IDR(bookingResponse.getBookingAmount() + bookingResponse.getExtendAmount() - bookingResponse.getDiscountAmount()));
                tv_payment_detail_expand_additional_total_all.setText(Constant.CONVERT_PRICE_TO_IDR(bookingResponse.getBookingAmount() + bookingResponse.getExtendAmount() - bookingResponse.getDiscountAmount()));
                tv_payment_detail_expand_additional_total_paid.setText(Constant.CONVERT_PRICE_TO_IDR(bookingResponse.getBookingAmount() - bookingResponse.getDiscountAmount()));
            } else {
                tvPaymentDetailExpandPaymentTotal.setText(Constant.CONVERT_PRICE_TO_IDR(bookingResponse.getBookingAmount() + bookingResponse.getExtendAmount()));
                tvPaymentDetailExpandTotalAllPrice.setText(Constant.CONVERT_PRICE_TO_IDR(bookingResponse.getBookingAmount() + bookingResponse.getExtendAmount()));
                tv_payment_detail_expand_additional_total_all.setText(Constant.CONVERT_PRICE_TO_IDR(bookingResponse.getBookingAmount() + bookingResponse.getExtendAmount()));
                tv_payment_detail_expand_additional_total_paid.setText(Constant.CONVERT_PRICE_TO_IDR(bookingResponse.getBookingAmount()));
            }
            tv_payment_detail_expand_additional_cost.setText(Constant.CONVERT_PRICE_TO_IDR(bookingResponse.getExtendAmount()));
            tv_payment_detail_expand_additional_total_unpaid.setText(Constant.CONVERT_PRICE_TO_IDR(bookingResponse.getExtendAmount()));

            ll_payment_detail_expand_additional_cost_container.setVisibility(View.VISIBLE);
            // The rules sections and admin fee are hidden in the overtime layout.
            ll_payment_detail_expand_rules_notice.setVisibility(View.GONE);
            ll_payment_detail_expand_rules_fuel_policy.setVisibility(View.GONE);
            ll_payment_detail_expand_rules_meet_up_location.setVisibility(View.GONE);
            ll_payment_detail_expand_rules_price_detail_deposit.setVisibility(View.GONE);
            ll_payment_detail_expand_admin_fee_container.setVisibility(View.GONE);
        } else {
            // No extend amount: shows the payment-type row and the reservation container while
            // keeping the payment container hidden.
            llPaymentDetailExpandPaymentType.setVisibility(View.VISIBLE);
            llPaymentDetailExpandContainerPayment.setVisibility(View.GONE);
            llPaymentDetailExpandContainerReservation.setVisibility(View.VISIBLE);
        }
        String getPartImg = bookingResponse.getImagePath();
        // Without a stored booking image, the slider starts empty and gets only the four
        // downloaded photos.
        if (getPartImg == null || getPartImg.matches("")) {
            ImagesArray.clear();
            initSlide(bookingResponse.getPartnerId(), bookingResponse.getPlatNo());
        } else {
            // With a stored image, Glide loads it as a bitmap through Constant.IMAGE_BG_GREY and
            // it becomes the first slide; initSlide then runs in every outcome so the downloaded
            // photos still follow.
            Glide.with(fa).asBitmap().load(Constant.IMAGE_BG_GREY(getPartImg)).into(new SimpleTarget<Bitmap>() {
                @Override
                public void onLoadFailed(@Nullable Drawable errorDrawable) {
                    initSlide(bookingResponse.getPartnerId(), bookingResponse.getPlatNo());
                }

                @Override
                public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                    try {
                        String imageFileName = "JPEG_" + new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date()) + "_";
                        File storageDir = getExternalFilesDir(Environment.DIRECTORY_PICTURES);
                        // Same temp-file save as the downloads, so every slide is a local file
                        // URI.
                        File image = File.createTempFile(imageFileName, ".jpg", storageDir);

                        ByteArrayOutputStream stream = new ByteArrayOutputStream();
                        resource.compress(Bitmap.CompressFormat.JPEG, 100, stream);
                        byte[] bitmapdata = stream.toByteArray();

                        FileOutputStream fos = new FileOutputStream(image.getPath());
                        fos.write(bitmapdata);
                        fos.close();
                        Uri fileUri = Uri.fromFile(image);

                        // Clearing just before adding guarantees this image sits at index 0 ahead
                        // of the downloads initSlide is about to start.
                        ImagesArray.clear();
                        ImagesArray.add(String.valueOf(fileUri));
                        initSlide(bookingResponse.getPartnerId(), bookingResponse.getPlatNo());
                    } catch (Exception e) {
                        Log.e(TAG, "onResourceReady: " + e);
                        ImagesArray.clear();
                        initSlide(bookingResponse.getPartnerId(), bookingResponse.getPlatNo());
                    }
                }
            });
        }
        // These five requests run concurrently and only fill fields: the member picture for the
        // reviews, the partner profile, the vehicle record and the partner and vehicle review
        // counts. Submit checks four of them before it starts.
        initGetImageMember(Preference.getToken(fa), Preference.getMemberEmail(fa), Preference.getMemberPhone(fa), "DCMBPR");
        initGetPartner(partnerId);
        initGetVehiclePartner(bookingResponse.getPlatNo());
        initGetReviewCount(1);
        initGetReviewCount(3);

    }

    private void initOvertime() {
        // The runnable computes the overtime between the scheduled return and the extend date once
        // and writes it as "<days>d <hours>hr".
        runnable = new Runnable() {
            @Override
            public void run() {
                try {
                    // Reposts itself one second later before doing any work; both branches below
                    // then remove it, so it normally runs once. If parsing throws, the removal is
                    // skipped and it tries again every second.
                    handler.postDelayed(this, 1000);
                    // Parses the display strings back into Dates, so this pattern must match what
                    // CONVERT_STRING_TO_STRING_DATE_WITH_TIME produces; precision is minutes, and
                    // K is the 0-11 hour field.
                    SimpleDateFormat formatter = new SimpleDateFormat("dd MMM yyyy - K:mm a");
                    Date returnDate = formatter.parse(Constant.CONVERT_STRING_TO_STRING_DATE_WITH_TIME(bookingResponse.getReturnDate()));
                    Date extensionDate = formatter.parse(Constant.CONVERT_STRING_TO_STRING_DATE_WITH_TIME(bookingResponse.getExtendDate()));
                    // Only an extend date later than the return date produces text; otherwise the
                    // row keeps its layout text.
                    if (extensionDate.after(returnDate)) {
                        // The difference is return minus extension, so it is negative and the
                        // shown values pass through Math.abs. Example: return day 1 10:00,
                        // extension day 2 13:00 gives -27 h; diffDays = -1 by truncating division,
                        // hours = -27, mod = -27 % 24 = -3, shown as "1d 3hr".
                        long diff = returnDate.getTime() - extensionDate.getTime();
                        long diffDays = diff / (24 * 60 * 60 * 1000);

                        // Only diffDays and mod reach the text; seconds and minutes are computed
                        // but not shown.
                        long seconds = diff / 1000;
                        long minutes = diff / (60 * 1000);
                        long hours = diff / (60 * 60 * 1000);
                        long mod = hours % 24;
                        extandDate = (Math.abs(diffDays) + "d " +
                                Math.abs(mod) + "hr");
                        tv_payment_detail_expand_additional_cost_total_days.setText(extandDate);
                        handler.removeCallbacks(runnable);
                    } else {
                        handler.removeCallbacks(runnable);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        };
        // A zero delay still posts, so the first run happens on a later pass of the main loop,
        // after initGetData returns.
        handler.postDelayed(runnable, 0);
    }

    private void initComponent() {
        // Called from onCreate and again after every chip toggle; each call resets the labels,
        // reinstalls the touch listeners and rebuilds stringReview.
        tv_rating_customer_rating.setText("Service Rating");
        tv_rating_vehicle_rating.setText("Vehicle Rating");
        // Touching the bar clears the red warning that submit may have set on its label.
        ratbar_rating_customer_rating.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                tv_rating_customer_rating.setTextColor(getResources().getColor(R.color.colorGreyHint));
                tv_rating_customer_rating.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                // Forwards the event to the bar's own handler and returns its result, so the stars
                // still follow the finger.
                return ratbar_rating_customer_rating.onTouchEvent(motionEvent);
            }
        });
        ratbar_rating_vehicle_rating.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                // Same warning reset for the vehicle rating label.
                tv_rating_vehicle_rating.setTextColor(getResources().getColor(R.color.colorGreyHint));
                tv_rating_vehicle_rating.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                return ratbar_rating_vehicle_rating.onTouchEvent(motionEvent);
            }
        });

        // Joins the selected chip labels, each already ending in ", ", and adds a blank line.
        // Example: chips one and three with labels X and Y give "X, Y, \n\n", which is prefixed to
        // the typed review.
        stringReview = reviewOne + reviewTwo + reviewThree + reviewFour + reviewFive + "\n" + "\n";
        // With no chip selected the prefix is empty, so the review holds only the typed text.
        if ((satu == 0 && dua == 0 && tiga == 0 && empat == 0 && lima == 0)) {
            stringReview = "";
        }
    }

    private void initGetPartner(String memId) {
        // Fetches the partner profile for the given id; the full body is kept because
        // initUpdateRatingPartner copies its fields into the update request.
        UtilsApi.getApiServices()
                .getPartnerProfile("Bearer " + Preference.getToken(fa), memId)
                .enqueue(new Callback<PartnerProfileResponse>() {
                    @Override
                    public void onResponse(@NonNull Call<PartnerProfileResponse> call, @NonNull Response<PartnerProfileResponse> response) {
                        if (response.isSuccessful()) {
                            partnerProfileResponse = response.body();
                            // US symbols force a '.' decimal separator, so Double.parseDouble can
                            // read the formatted text back whatever the device locale. "#.##"
                            // rounds to at most two decimals, for example 4.666 becomes 4.67.
                            DecimalFormat truncatedDecimal = new DecimalFormat("#.##", DecimalFormatSymbols.getInstance(Locale.US));
                            String truncated = truncatedDecimal.format(response.body().getRating());
                            getRatingPartner = Double.parseDouble(truncated);
                        } else {
                            // On an error response partnerProfileResponse stays null, which the
                            // submit guard detects and refetches.
                            Log.w(TAG, "onResponse: " + response);
                        }

                    }

                    @Override
                    public void onFailure(@NonNull Call<PartnerProfileResponse> call, @NonNull Throwable t) {
                        Log.e(TAG, "onFailure: " + t);
                    }
                });
    }

    /**
     * Counts the reviews behind the stored ratings: the owner's (type 1), or this vehicle's among
     * the owner's vehicle reviews (type 3), so a new rating joins their average.
     */
    private void initGetReviewCount(int typeId) {
        UtilsApi.getApiServices()
                .getAllReviewByUserIdAndTypeId("Bearer " + Preference.getToken(fa), partnerId, typeId)
                .enqueue(new Callback<List<ReviewResponse>>() {
                    @Override
                    public void onResponse(@NonNull Call<List<ReviewResponse>> call, @NonNull Response<List<ReviewResponse>> response) {
                        // A failed request leaves the count at -1, so submit will refetch it.
                        if (response.isSuccessful() && response.body() != null) {
                            int count = 0;
                            for (ReviewResponse review : response.body()) {
                                // Type 1 counts every review returned; any other type counts only
                                // reviews whose plate equals this booking's plate. Example: 5
                                // type-3 reviews, 2 on this plate, gives countReviewVehicle 2.
                                if (typeId == 1 || bookingResponse.getPlatNo().equals(review.getPlatNo())) {
                                    count++;
                                }
                            }
                            // Only types 1 and 3 are requested here, so the else branch always
                            // holds the vehicle count.
                            if (typeId == 1) {
                                countReviewPartner = count;
                            } else {
                                countReviewVehicle = count;
                            }
                        } else {
                            Log.w(TAG, "onResponse: " + response);
                        }
                    }

                    @Override
                    public void onFailure(@NonNull Call<List<ReviewResponse>> call, @NonNull Throwable t) {
                        Log.e(TAG, "onFailure: " + t);
                    }
                });
    }

    private void initGetVehiclePartner(String plat) {
        // Fetches the vehicle record by plate, keeps it for the later rating update, and derives
        // the data the compliment grid needs.
        UtilsApi.getApiServices()
                .getVehiclePartnerByPlatNo("Bearer " + Preference.getToken(fa), plat)
                .enqueue(new Callback<ModelGrgVehiclePartnerResponse>() {
                    @Override
                    public void onResponse(@NonNull Call<ModelGrgVehiclePartnerResponse> call, @NonNull Response<ModelGrgVehiclePartnerResponse> response) {
                        if (response.isSuccessful() && response.body() != null) {

                            vehiclePartnerResponse = response.body();
                            DecimalFormat truncatedDecimal = new DecimalFormat("#.##", DecimalFormatSymbols.getInstance(Locale.US));
                            // Same two-decimal, US-separator rounding as the partner rating; this
                            // stored average feeds initUpdateRatingVehicle.
                            String truncated = truncatedDecimal.format(response.body().getRateValue());
                            getRatingVehicle = Double.parseDouble(truncated);

                            fuelVehicle = vehiclePartnerResponse.getFuel();
                            maxSeatVehicle = vehiclePartnerResponse.getMaxSeat();
                            // Transmission code 0 shows the fixed placeholder label instead of
                            // calling TRANSMISSION_TYPE.
                            if (vehiclePartnerResponse.getTransmission() != 0) {
                                transmissionVehicle = Constant.TRANSMISSION_TYPE(vehiclePartnerResponse.getTransmission());
                            } else {
                                transmissionVehicle = "Trasmission";
                            }
                            // Casts the compliments to ArrayList; the arrow visibility set here is
                            // overwritten by initSetListComplimentItem for the six brand types it
                            // handles.
                            listCom = (ArrayList<ModelGarageComplimentResponse>) vehiclePartnerResponse.getCompliments();
                            if (listCom.size() > 0) {
                                ivRatingArrowCompliment.setVisibility(View.VISIBLE);
                            } else {
                                ivRatingArrowCompliment.setVisibility(View.GONE);
                            }
                            // Must follow the assignments above, because the default chips read
                            // transmissionVehicle, maxSeatVehicle and fuelVehicle.
                            initListCompliment();
                        } else {
                            Log.w(TAG, "onResponse: " + response);
                        }

                    }

                    @Override
                    public void onFailure(@NonNull Call<ModelGrgVehiclePartnerResponse> call, @NonNull Throwable t) {
                        Log.e(TAG, "onFailure: " + t);
                    }
                });
    }

    private void initListCompliment() {
        // A two-column grid shared by both compliment lists.
        layoutManager = new GridLayoutManager(this, 2);
        listComplimentAll = new ArrayList<>();
        listComplimentDefault = new ArrayList<>();

        // Brand type picks the default chips; a type not listed leaves both lists empty, skips the
        // extras step and shows an empty grid.
        switch (bookingResponse.getBrandType()) {
            case "SCOOTER":
                // The same model object goes into both lists, so the default chips always appear
                // first in the full list.
                additionalModel = new ModelVehicleDirectAdditional(R.drawable.ic_transmission, transmissionVehicle, "");
                listComplimentAll.add(additionalModel);
                listComplimentDefault.add(additionalModel);
                additionalModel = new ModelVehicleDirectAdditional(R.drawable.ic_helmet, "Helmet", "");
                listComplimentAll.add(additionalModel);
                listComplimentDefault.add(additionalModel);
                additionalModel = new ModelVehicleDirectAdditional(R.drawable.ic_raincoat, "Raincoat", "");
                listComplimentAll.add(additionalModel);
                listComplimentDefault.add(additionalModel);
                additionalModel = new ModelVehicleDirectAdditional(R.drawable.ic_rubber_gloves, "Gloves", "");
                listComplimentAll.add(additionalModel);
                listComplimentDefault.add(additionalModel);
                initSetListComplimentItem();
                break;
            case "TRAIL":
                // TRAIL builds exactly the same four default chips as SCOOTER.
                additionalModel = new ModelVehicleDirectAdditional(R.drawable.ic_transmission, transmissionVehicle, "");
                listComplimentAll.add(additionalModel);
                listComplimentDefault.add(additionalModel);
                additionalModel = new ModelVehicleDirectAdditional(R.drawable.ic_helmet, "Helmet", "");
                listComplimentAll.add(additionalModel);
                listComplimentDefault.add(additionalModel);
                additionalModel = new ModelVehicleDirectAdditional(R.drawable.ic_raincoat, "Raincoat", "");
                listComplimentAll.add(additionalModel);
                listComplimentDefault.add(additionalModel);
                additionalModel = new ModelVehicleDirectAdditional(R.drawable.ic_rubber_gloves, "Gloves", "");
                listComplimentAll.add(additionalModel);
                listComplimentDefault.add(additionalModel);
                initSetListComplimentItem();
                break;
            case "CITY":
            case "LCGC":
            case "SUV":
            case "MPV":
                additionalModel = new ModelVehicleDirectAdditional(R.drawable.ic_transmission, transmissionVehicle, "");
                listComplimentAll.add(additionalModel);
                listComplimentDefault.add(additionalModel);
                // Seat chip text is built from maxSeatVehicle, for example 7 gives "Seat 7".
                additionalModel = new ModelVehicleDirectAdditional(R.drawable.ic_living_room, "Seat " + Integer.toString(maxSeatVehicle), "");
                listComplimentAll.add(additionalModel);
                listComplimentDefault.add(additionalModel);

                additionalModel = new ModelVehicleDirectAdditional(R.drawable.ic_car_radio, "Radio", "");
                listComplimentAll.add(additionalModel);
                listComplimentDefault.add(additionalModel);

                // Capitalises the fuel value, for example "diesel" becomes "Fuel Diesel";
                // substring(0, 1) needs at least one character, so an empty fuel string throws
                // here. A null fuel adds no chip.
                if (fuelVehicle != null) {
                    String makeMeUpper = fuelVehicle.substring(0, 1).toUpperCase();
                    String makeMeLower = fuelVehicle.substring(1).toLowerCase();
                    String fuel = "Fuel" + " " + makeMeUpper + makeMeLower;
                    additionalModel = new ModelVehicleDirectAdditional(R.drawable.ic_fuel, fuel, "");
                    listComplimentAll.add(additionalModel);
                    listComplimentDefault.add(additionalModel);
                }
                initSetListComplimentItem();
                break;
        }
        // The collapsed default list is displayed first; the arrow swaps in the full list.
        initSetAdapterCompliment(listComplimentDefault);
    }

    private void initSetListComplimentItem() {
        switch (bookingResponse.getBrandType()) {
            case "SCOOTER":
            case "TRAIL":
                // For two-wheelers, compliments named exactly "Helmet", "Jacket" or "Glove" are
                // skipped; every other compliment is appended to the full list only.
                if (listCom.size() > 0) {
                    for (ModelGarageComplimentResponse item : listCom) {
                        // matches is a case-sensitive whole-string match, so a name like "helmet"
                        // or "Gloves" is not skipped.
                        boolean getHelmet = item.getComplimentName().matches("Helmet");
                        boolean getJacket = item.getComplimentName().matches("Jacket");
                        boolean getGlove = item.getComplimentName().matches("Glove");
                        // helmet, jacket and glove are already in the default list
                        if (!getHelmet && !getJacket && !getGlove) {
                            // Extra compliments carry icon 0 and the compliment's image path
                            // instead of a drawable.
                            ModelVehicleDirectAdditional item1 = new ModelVehicleDirectAdditional(0, item.getComplimentName(), item.getImagePath());
                            listComplimentAll.add(item1);
                        }

                    }

                }
                break;
            case "CITY":
            case "LCGC":
            case "SUV":
            case "MPV":
                // For cars only a compliment named exactly "Radio" is skipped, since the defaults
                // already contain a Radio chip.
                if (listCom.size() > 0) {
                    for (ModelGarageComplimentResponse item : listCom) {
                        boolean getRadio = item.getComplimentName().matches("Radio");
                        if (!getRadio) {
                            ModelVehicleDirectAdditional item2 = new ModelVehicleDirectAdditional(0, item.getComplimentName(), item.getImagePath());
                            listComplimentAll.add(item2);
                        }
                    }
                }
                break;
        }
        // The arrow is shown only when compliments were added beyond the defaults; otherwise both
        // lists are equal and the toggle would change nothing.
        if (listComplimentAll.size() > listComplimentDefault.size()) {
            ivRatingArrowCompliment.setVisibility(View.VISIBLE);
        } else {
            ivRatingArrowCompliment.setVisibility(View.GONE);
        }
    }

    private void initSetAdapterCompliment(List<ModelVehicleDirectAdditional> getCom) {
        // A new adapter is built on every toggle, while the same grid layout manager instance is
        // reattached.
        adapterAdditionalDirect = new AdapterAdditionalDirect(this, getCom);
        rcvRatingComplimentVehicle.setLayoutManager(layoutManager);
        // Nested scrolling is off so the grid scrolls with the outer NestedScrollView rather than
        // on its own.
        rcvRatingComplimentVehicle.setNestedScrollingEnabled(false);
        rcvRatingComplimentVehicle.setAdapter(adapterAdditionalDirect);
    }

    private void initUpdateRatingVehicle(ReviewRequest modelReview, double getRatingVehicle, double getRatingCustomer, int statusBooking) {
        // Copies every field of the fetched vehicle record into the update request so only the
        // rate value changes; vehiclePartnerResponse must be non-null, which the submit guard
        // ensures.
        ModelGrgVehiclePartnerUpdateRequest vehicleUpdate = new ModelGrgVehiclePartnerUpdateRequest();
        vehicleUpdate.setActualPrice(vehiclePartnerResponse.getActualPrice());
        vehicleUpdate.setBasePrice(vehiclePartnerResponse.getBasePrice());
        vehicleUpdate.setBrandCode(vehiclePartnerResponse.getBrandCode());
        vehicleUpdate.setBrandName(vehiclePartnerResponse.getBrandName());
        vehicleUpdate.setBrandProduct(vehiclePartnerResponse.getBrandProduct());
        vehicleUpdate.setBrandType(vehiclePartnerResponse.getBrandType());
        vehicleUpdate.setCalcMethod(vehiclePartnerResponse.getCalcMethod());
        vehicleUpdate.setCancelReason(vehiclePartnerResponse.getCancelReason());
        vehicleUpdate.setColour(vehiclePartnerResponse.getColour());
        vehicleUpdate.setCompliments(vehiclePartnerResponse.getCompliments());
        vehicleUpdate.setDeliveryFeePerKm(vehiclePartnerResponse.getDeliveryFeePerKm());
        vehicleUpdate.setDepositFee(vehiclePartnerResponse.getDepositFee());
        vehicleUpdate.setEnabled(vehiclePartnerResponse.isEnabled());
        vehicleUpdate.setFeature(vehiclePartnerResponse.getFeature());
        vehicleUpdate.setFuel(vehiclePartnerResponse.getFuel());
        vehicleUpdate.setId(vehiclePartnerResponse.getId());
        vehicleUpdate.setImagePath(vehiclePartnerResponse.getImagePath());
        vehicleUpdate.setInsurance(vehiclePartnerResponse.getInsurance());
        vehicleUpdate.setLocation(vehiclePartnerResponse.getLocation());
        vehicleUpdate.setLocationDesc(vehiclePartnerResponse.getLocationDesc());
        vehicleUpdate.setMaxSeat(vehiclePartnerResponse.getMaxSeat());
        vehicleUpdate.setMemberId(vehiclePartnerResponse.getMemberId());
        vehicleUpdate.setPicture(vehiclePartnerResponse.getPicture());
        vehicleUpdate.setPictureContentType(vehiclePartnerResponse.getPictureContentType());
        vehicleUpdate.setPlatNo(vehiclePartnerResponse.getPlatNo());
        double finalRatingVehicle;
        // The getRatingVehicle parameter is the new stars, while this.getRatingVehicle is the
        // stored average. Example: stored 4.5 over 2 reviews, new 5 gives (9 + 5) / 3 = 4.666,
        // rounded to 4.67. A stored 0.0 means the new rating is used as is.
        if (this.getRatingVehicle != 0.0) {
            finalRatingVehicle = (this.getRatingVehicle * countReviewVehicle + getRatingVehicle) / (countReviewVehicle + 1);
        } else {
            finalRatingVehicle = getRatingVehicle;
        }
        // Same two-decimal rounding with US separators as on fetch.
        DecimalFormat truncatedDecimal = new DecimalFormat("#.##", DecimalFormatSymbols.getInstance(Locale.US));
        String truncated = truncatedDecimal.format(finalRatingVehicle);
        double formatRateVehicle = Double.parseDouble(truncated);
        vehicleUpdate.setRateValue(formatRateVehicle);
        vehicleUpdate.setStnk(vehiclePartnerResponse.getStnk());
        vehicleUpdate.setSubmitDate(vehiclePartnerResponse.getSubmitDate());
        vehicleUpdate.setTransmission(vehiclePartnerResponse.getTransmission());
        vehicleUpdate.setVehicleId(vehiclePartnerResponse.getVehicleId());
        vehicleUpdate.setVehicleStatus(vehiclePartnerResponse.getVehicleStatus());
        vehicleUpdate.setVerifiedStatus(vehiclePartnerResponse.getVerifiedStatus());
        vehicleUpdate.setYear(vehiclePartnerResponse.getYear());
        vehicleUpdate.setDriverPrice(vehiclePartnerResponse.getDriverPrice());
        vehicleUpdate.setDriverService(vehiclePartnerResponse.isDriverService());
        vehicleUpdate.setOffKey(vehiclePartnerResponse.isOffKey());
        vehicleUpdate.setRentalioFee(vehiclePartnerResponse.getRentalioFee());
        vehicleUpdate.setRentalioFeeDefault(vehiclePartnerResponse.isRentalioFeeDefault());
        vehicleUpdate.setDeliveryService(vehiclePartnerResponse.isDeliveryService());
        vehicleUpdate.setGarageName(vehiclePartnerResponse.getGarageName());

        // Step one of the write chain: success moves to the partner update, and any failure
        // restores the submit button.
        UtilsApi.getApiServices()
                .updateVehiclePartner("Bearer " + Preference.getToken(RatingActivity.this), vehicleUpdate)
                .enqueue(new Callback<ModelGrgVehiclePartnerResponse>() {
                    @Override
                    public void onResponse(@NonNull Call<ModelGrgVehiclePartnerResponse> call, @NonNull Response<ModelGrgVehiclePartnerResponse> response) {
                        if (response.isSuccessful()) {
                            initUpdateRatingPartner(modelReview, getRatingCustomer, statusBooking);
                        } else {
                            Log.w(TAG, "onResponse: " + response);
                            resetSubmit();
                        }
                    }

                    @Override
                    public void onFailure(@NonNull Call<ModelGrgVehiclePartnerResponse> call, @NonNull Throwable t) {
                        Log.e(TAG, "onFailure: " + t);
                        resetSubmit();
                    }
                });


    }

    private void initUpdateRatingPartner(ReviewRequest modelReview, double getRatingCustomer, int statusBooking) {
        // Copies the partner profile fields listed here plus the new rating;
        // partnerProfileResponse must be non-null, which the submit guard ensures.
        PartnerProfileUpdateRequest profileRequest = new PartnerProfileUpdateRequest();
        profileRequest.setBankAccName(partnerProfileResponse.getBankAccName());
        profileRequest.setBankAccNumber(partnerProfileResponse.getBankAccNumber());
        profileRequest.setBankCode(partnerProfileResponse.getBankCode());
        profileRequest.setEmail(partnerProfileResponse.getEmail());
        profileRequest.setGarageName(partnerProfileResponse.getGarageName());
        profileRequest.setId(partnerProfileResponse.getId());
        profileRequest.setLatitude(partnerProfileResponse.getLatitude());
        profileRequest.setLongitude(partnerProfileResponse.getLongitude());
        profileRequest.setMemberId(partnerProfileResponse.getMemberId());
        profileRequest.setPartnerAddress(partnerProfileResponse.getPartnerAddress());
        profileRequest.setPhone(partnerProfileResponse.getPhone());
        profileRequest.setCityId(partnerProfileResponse.getCityId());
        double finalRatingPartner;
        // Weighted average with countReviewPartner. Example: stored 4.0 over 4 reviews, new 3
        // gives (16 + 3) / 5 = 3.8. A stored 0.0 means the new rating replaces it.
        if (getRatingPartner != 0.0) {
            finalRatingPartner = (getRatingPartner * countReviewPartner + getRatingCustomer) / (countReviewPartner + 1);
        } else {
            finalRatingPartner = getRatingCustomer;
        }
        DecimalFormat truncatedDecimal = new DecimalFormat("#.##", DecimalFormatSymbols.getInstance(Locale.US));
        String truncated = truncatedDecimal.format(finalRatingPartner);
        double formatRatingPartner = Double.parseDouble(truncated);
        profileRequest.setRating(formatRatingPartner);

        // Step two: success posts the type-1 review through initAddReview with num 1; the second
        // request argument is an unused empty placeholder in that branch.
        UtilsApi.getApiServices()
                .updatePartnerProfile("Bearer " + Preference.getToken(RatingActivity.this), profileRequest)
                .enqueue(new Callback<PartnerProfileResponse>() {
                    @Override
                    public void onResponse(@NonNull Call<PartnerProfileResponse> call, @NonNull Response<PartnerProfileResponse> response) {
                        if (response.isSuccessful()) {
                            initAddReview(modelReview, new ReviewRequest(), statusBooking, 1);
                        } else {
                            Log.w(TAG, "onResponse: " + response);
                            resetSubmit();
                        }
                    }

                    @Override
                    public void onFailure(@NonNull Call<PartnerProfileResponse> call, @NonNull Throwable t) {
                        Log.e(TAG, "onFailure: " + t);
                        resetSubmit();
                    }
                });
    }

    private void initUpdateBooking(int statusBooking) {
        //make put booking
        BookingUpdateRequest updateRequest = new BookingUpdateRequest();
        updateRequest.setAssignPartnerCounter(bookingResponse.getAssignPartnerCounter());
        updateRequest.setDriverAmount(bookingResponse.getDriverAmount());
        updateRequest.setMaticCharges(bookingResponse.getMaticCharges());
        updateRequest.setPenaltyAmount(bookingResponse.getPenaltyAmount());
        updateRequest.setTaxAmount(bookingResponse.getTaxAmount());
        updateRequest.setTaxPercent(bookingResponse.getTaxPercent());
        updateRequest.setSuspendDate(bookingResponse.getSuspendDate());
        updateRequest.setSuspendReason(bookingResponse.getSuspendReason());
        updateRequest.setCancelBy(bookingResponse.getCancelBy());
        updateRequest.setCancelReasonNotes(bookingResponse.getCancelReasonNotes());
        updateRequest.setCancelTime(bookingResponse.getCancelTime());
        updateRequest.setNotes(bookingResponse.getNotes());
        updateRequest.setDriverId(bookingResponse.getDriverId());
        updateRequest.setDriverOption(bookingResponse.getDriverOption());
        updateRequest.setPartnerAmount(bookingResponse.getPartnerAmount());
        updateRequest.setCancelled(bookingResponse.isCancelled());
        updateRequest.setRentalioAmount(bookingResponse.getRentalioAmount());
        updateRequest.setTransmission(bookingResponse.getTransmission());
        updateRequest.setBrandCode(bookingResponse.getBrandCode());
        updateRequest.setPaymentChannel(bookingResponse.getPaymentChannel());
        updateRequest.setNotification(bookingResponse.isNotification());
        updateRequest.setBookingNo(bookingResponse.getBookingNo());
        updateRequest.setExtendDate(bookingResponse.getExtendDate());
        updateRequest.setExtendAmount(bookingResponse.getExtendAmount());
        updateRequest.setRating(bookingResponse.getRating());
        updateRequest.setActualReturnDate(bookingResponse.getActualReturnDate());
        updateRequest.setActualPickupDate(bookingResponse.getActualPickupDate());
        updateRequest.setCustomerName(bookingResponse.getCustomerName());
        updateRequest.setDeliveryFee(bookingResponse.getDeliveryFee());
        updateRequest.setGarageName(bookingResponse.getGarageName());
        updateRequest.setPartnerId(bookingResponse.getPartnerId());
        updateRequest.setAdditional(bookingResponse.getAdditional());
        updateRequest.setImagePath(bookingResponse.getImagePath());
        updateRequest.setInvoiceNumber(bookingResponse.getInvoiceNumber());
        updateRequest.setVaNumber(bookingResponse.getVaNumber());
        updateRequest.setId(bookingResponse.getId());
        // statusBooking is the value chosen by the type-2 review lookup in onClickLinear: 6 when
        // that review exists, 16 on a 404.
        updateRequest.setBookingStatus(statusBooking);
        updateRequest.setBookingDate(bookingResponse.getBookingDate());
        updateRequest.setCustomerId(bookingResponse.getCustomerId());
        updateRequest.setDiscountAmount(bookingResponse.getDiscountAmount());
        updateRequest.setBasePrice(bookingResponse.getBasePrice());
        updateRequest.setExpiredDate(bookingResponse.getExpiredDate());
        updateRequest.setPickupDate(bookingResponse.getPickupDate());
        updateRequest.setReturnDate(bookingResponse.getReturnDate());
        updateRequest.setPlatNo(bookingResponse.getPlatNo());
        updateRequest.setPricePerDay(bookingResponse.getPricePerDay());
        updateRequest.setMeetupLocation(bookingResponse.getMeetupLocation());
        updateRequest.setMeetupLocationLat(bookingResponse.getMeetupLocationLat());
        updateRequest.setMeetupLocationLong(bookingResponse.getMeetupLocationLong());
        updateRequest.setPartnerId(bookingResponse.getPartnerId());
        updateRequest.setBrandName(bookingResponse.getBrandName());
        updateRequest.setBrandType(bookingResponse.getBrandType());
        updateRequest.setBrandProduct(bookingResponse.getBrandProduct());
        updateRequest.setPaymentAmount(bookingResponse.getPaymentAmount());
        updateRequest.setBookingAmount(bookingResponse.getBookingAmount());
        updateRequest.setDepositAmount(bookingResponse.getDepositAmount());
        updateRequest.setDepositStatus(bookingResponse.getDepositStatus());
        updateRequest.setPictDirectBooking(bookingResponse.getPictDirectBooking());
        updateRequest.setPictDirectBookingContentType(bookingResponse.getPictDirectBookingContentType());
        updateRequest.setAdminFee(bookingResponse.getAdminFee());
        updateRequest.setBookingLocation(bookingResponse.getBookingLocation());
        updateRequest.setBookingLocationLat(bookingResponse.getBookingLocationLat());
        updateRequest.setBookingLocationLong(bookingResponse.getBookingLocationLong());
        updateRequest.setPaymentDate(bookingResponse.getPaymentDate());
        updateRequest.setSubmitDate(bookingResponse.getSubmitDate());

        UtilsApi.getApiServices()
                .updateBooking("Bearer " + Preference.getToken(RatingActivity.this), updateRequest)
                .enqueue(new Callback<BookingResponse>() {
                    @Override
                    public void onResponse(@NonNull Call<BookingResponse> call, @NonNull Response<BookingResponse> response) {
                        if (response.isSuccessful()) {
                            Log.d(TAG, "onResponse: Success " + response);
                            // After a successful update, removes this booking's chat and chat-list
                            // nodes for both the partner and the customer under Users in the
                            // Realtime Database.
                            FirebaseDatabase mFirebaseDatabase = FirebaseDatabase.getInstance();
                            DatabaseReference mDatabaseReference = mFirebaseDatabase.getReference("Users");
                            mDatabaseReference.child(bookingResponse.getPartnerId()).child("Chat").child("PARTNER")
                                    .child(bookingResponse.getBookingNo()).removeValue();
                            mDatabaseReference.child(bookingResponse.getCustomerId()).child("Chat").child("CUSTOMER")
                                    .child(bookingResponse.getBookingNo()).removeValue();
                            mDatabaseReference.child(bookingResponse.getPartnerId()).child("ListChat").child("PARTNER")
                                    .child(bookingResponse.getBookingNo()).removeValue();
                            mDatabaseReference.child(bookingResponse.getCustomerId()).child("ListChat").child("CUSTOMER")
                                    .child(bookingResponse.getBookingNo()).removeValue();

                            // Passes the server's returned booking, not the one received through
                            // the intent, to the receipt screen.
                            BookingResponse resp = response.body();
                            Intent intent = new Intent(RatingActivity.this, RecieptRatingActivity.class);
                            intent.putExtra("BOOKING_MODEL_BOOKING", resp);
                            startActivity(intent);
                            // OnGoingFragment.fa may not exist; any exception from the refresh is
                            // caught so the activity still finishes in both branches.
                            try {
                                OnGoingFragment.fa.doRefresh();
                                finish();
                            } catch (Exception e) {
                                finish();
                            }

                        } else {
                            Log.w(TAG, "onResponse: " + response);
                            resetSubmit();
                        }
                    }

                    @Override
                    public void onFailure(@NonNull Call<BookingResponse> call, @NonNull Throwable t) {
                        Log.e(TAG, "onFailure: " + t);
                        resetSubmit();
                    }
                });
    }

    private void initAddReview(ReviewRequest reviewRequest, ReviewRequest reviewRequest1, int statusBooking, int num) {
        // num selects which request to post: 1 posts the first argument and 2 the second; the
        // other argument is an empty placeholder.
        ReviewRequest sendRequest;
        if (num == 1) {
            sendRequest = reviewRequest;
        } else {
            sendRequest = reviewRequest1;
        }
        UtilsApi.getApiServices()
                .addReviewBooking("Bearer " + Preference.getToken(RatingActivity.this), sendRequest)
                .enqueue(new Callback<ReviewResponse>() {
                    @Override
                    public void onResponse(@NonNull Call<ReviewResponse> call, @NonNull Response<ReviewResponse> response) {
                        if (response.isSuccessful()) {
                            // After the type-1 review succeeds, builds the type-3 vehicle review
                            // with the vehicle stars and the same text, reviewer, plate and
                            // picture, then calls itself with num 2.
                            if (num == 1) {
                                // Formats the current time in the device's default time zone, with
                                // 'Z' written as a literal character.
                                String dateFormate = "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'";
                                //initialize dateformate
                                SimpleDateFormat sdf = new SimpleDateFormat(dateFormate);
                                String format = sdf.format(new Date());
                                ReviewRequest modelReview = new ReviewRequest();
                                modelReview.setContentDesc(stringReview + reviews);
                                modelReview.setDateTime(format);
                                modelReview.setRatingStar(ratingVehicle);
                                modelReview.setReviewerId(Preference.getMemberId(RatingActivity.this));
                                modelReview.setTypeId(3);
                                modelReview.setUserId(partnerId);
                                modelReview.setReviewerName(Preference.getMemberName(RatingActivity.this));
                                // reviewInitial is "<bookingNo>_<memberId>", the same as the
                                // type-1 review.
                                modelReview.setReviewInitial(bookingResponse.getBookingNo() + "_" + Preference.getMemberId(RatingActivity.this));
                                modelReview.setPlatNo(bookingResponse.getPlatNo());
                                // Without a fetched member picture the review is sent with an
                                // empty picture and an "image/png" content type.
                                if (partnerPictureResponse == null) {
                                    modelReview.setPictureContentType("image/png");
                                    modelReview.setPicture("");
                                } else {
                                    modelReview.setPictureContentType(partnerPictureResponse.getPictureContentType());
                                    modelReview.setPicture(partnerPictureResponse.getPicture());
                                }
                                initAddReview(new ReviewRequest(), modelReview, statusBooking, 2);
                            } else {
                                // Second review posted: the chain ends with the booking status
                                // update.
                                initUpdateBooking(statusBooking);
                            }
                        } else {
                            Log.w(TAG, "onResponse: " + response);
                            resetSubmit();
                        }
                    }

                    @Override
                    public void onFailure(@NonNull Call<ReviewResponse> call, @NonNull Throwable t) {
                        Log.d(TAG, "onFailure: " + t);
                        resetSubmit();
                    }
                });
    }

    private void resetSubmit() {
        // Every failure path in the submit chain ends here: unlocks submit, hides the spinner and
        // restores the saved button text.
        clickReview = false;
        pbarRatingSubmit.setVisibility(View.GONE);
        btRatingSubmit.setText(submitText);
    }

    private void initGetImageMember(String token, String email, String phone, String code) {
        // Fetches the signed-in member's picture by email and phone; the result is attached to
        // both reviews, and a null or failed result leaves the field null.
        UtilsApi.getApiServices()
                .getImageIdMemberProfile("Bearer " + token, email, phone, code)
                .enqueue(new Callback<ImageResponse>() {
                    @Override
                    public void onResponse(@NonNull Call<ImageResponse> call, @NonNull Response<ImageResponse> response) {
                        if (response.isSuccessful()) {
                            if (response.body() != null) {
                                partnerPictureResponse = response.body();
                            }
                        } else {
                            Log.w(TAG, "onResponse: gagal request" + response);
                        }
                    }

                    @Override
                    public void onFailure(@NonNull Call<ImageResponse> call, @NonNull Throwable t) {
                        Log.e(TAG, "onFailure: " + t);
                    }
                });
    }

    @OnClick({R.id.layout_booking_timeline_expand_container, R.id.iv_rentalio_rating_back_menu, R.id.bt_rating_submit, R.id.iv_expand_compliment, R.id.ll_kecewa_satu, R.id.ll_kecewa_dua, R.id.ll_kecewa_tiga, R.id.ll_kecewa_empat, R.id.ll_kecewa_lima, R.id.ll_payment_detail_expand_container_reservation, R.id.ll_payment_detail_expand_container_payment})
    public void onClickLinear(View view) {
        switch (view.getId()) {
            case R.id.bt_rating_submit:
                // Zero stars marks the label red with a warning icon; that rating is then not
                // recorded and submission cannot proceed.
                if (ratbar_rating_customer_rating.getRating() == 0) {
                    tv_rating_customer_rating.setTextColor(getResources().getColor(R.color.colorPrimaryRed));
                    Drawable d = getResources().getDrawable(R.drawable.ic_warning_small);
                    tv_rating_customer_rating.setCompoundDrawablesWithIntrinsicBounds(d, null, null, null);
                } else {
                    // RatingBar returns a float; it is widened to double for the review and the
                    // averages.
                    ratingCustomer = Float.valueOf(ratbar_rating_customer_rating.getRating()).doubleValue();
                    checkRatingCustomer = true;
                }
                if (ratbar_rating_vehicle_rating.getRating() == 0) {
                    tv_rating_vehicle_rating.setTextColor(getResources().getColor(R.color.colorPrimaryRed));
                    Drawable d = getResources().getDrawable(R.drawable.ic_warning_small);
                    tv_rating_vehicle_rating.setCompoundDrawablesWithIntrinsicBounds(d, null, null, null);
                } else {
                    ratingVehicle = Float.valueOf(ratbar_rating_vehicle_rating.getRating()).doubleValue();
                    checkRatingVehicle = true;
                }
                // An empty review shows an inline error on the field instead of proceeding.
                if (et_rating_review_data.getText().toString().matches("")) {
                    et_rating_review_data.setError("Input Your Review !");
                } else {
                    reviews = et_rating_review_data.getText().toString();
                    checkRatingReview = true;
                }
                // All three inputs must have passed and no chain may be running; clickReview stops
                // double taps from starting two chains.
                if (checkRatingReview && checkRatingCustomer && checkRatingVehicle && !clickReview) {
                    // The chain needs the vehicle record, the partner profile and both review
                    // counts. Only the missing ones are refetched, the user is asked to retry, and
                    // break leaves clickReview false so the next tap can try again.
                    if (vehiclePartnerResponse == null || partnerProfileResponse == null || countReviewPartner < 0 || countReviewVehicle < 0) {
                        if (vehiclePartnerResponse == null) {
                            initGetVehiclePartner(bookingResponse.getPlatNo());
                        }
                        if (partnerProfileResponse == null) {
                            initGetPartner(partnerId);
                        }
                        if (countReviewPartner < 0) {
                            initGetReviewCount(1);
                        }
                        if (countReviewVehicle < 0) {
                            initGetReviewCount(3);
                        }
                        Toast.makeText(this, "Please try again", Toast.LENGTH_SHORT).show();
                        break;
                    }
                    // Locks submit and swaps the button text for the spinner; resetSubmit undoes
                    // all three on failure.
                    clickReview = true;
                    pbarRatingSubmit.setVisibility(View.VISIBLE);
                    submitText = btRatingSubmit.getText();
                    btRatingSubmit.setText("");
                    // if true then submit
                    String dateFormate = "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'";
                    //initialize dateformate
                    SimpleDateFormat sdf = new SimpleDateFormat(dateFormate);
                    // Same timestamp format as the vehicle review built later in initAddReview.
                    String format = sdf.format(new Date());
                    ReviewRequest modelReview = new ReviewRequest();
                    modelReview.setContentDesc(stringReview + reviews);
                    modelReview.setDateTime(format);
                    // The type-1 review carries the customer's service rating and is addressed to
                    // the partner id.
                    modelReview.setRatingStar(ratingCustomer);
                    modelReview.setReviewerId(Preference.getMemberId(fa));
                    modelReview.setTypeId(1);
                    modelReview.setUserId(partnerId);
                    modelReview.setReviewerName(Preference.getMemberName(fa));
                    // reviewInitial is "<bookingNo>_<memberId>"; the lookup below instead uses
                    // "<bookingNo>_<partnerId>" with type 2.
                    modelReview.setReviewInitial(bookingResponse.getBookingNo() + "_" + Preference.getMemberId(fa));
                    modelReview.setPlatNo(bookingResponse.getPlatNo());
                    if (partnerPictureResponse == null) {
                        modelReview.setPictureContentType("image/png");
                        modelReview.setPicture("");
                    } else {
                        modelReview.setPictureContentType(partnerPictureResponse.getPictureContentType());
                        modelReview.setPicture(partnerPictureResponse.getPicture());
                    }
                    String vehicleInitial = bookingResponse.getBookingNo() + "_" + partnerId;
                    // Looks up the type-2 review for this booking; its result only selects the
                    // final booking status and does not change the review bodies.
                    UtilsApi.getApiServices()
                            .getReviewByReviewInitialAndTypeId("Bearer " + Preference.getToken(fa), vehicleInitial, 2)
                            .enqueue(new Callback<ReviewResponse>() {
                                @Override
                                public void onResponse(@NonNull Call<ReviewResponse> call, @NonNull Response<ReviewResponse> response) {
                                    if (response.isSuccessful()) {
                                        // Found gives status 6 and a 404 gives status 16; any
                                        // other error stops here and restores the button.
                                        initUpdateRatingVehicle(modelReview, ratingVehicle, ratingCustomer, 6);
                                    } else {
                                        //check the exception
                                        if (response.code() == 404) {
                                            initUpdateRatingVehicle(modelReview, ratingVehicle, ratingCustomer, 16);
                                        } else {
                                            Log.w(TAG, "onResponse: " + response);
                                            resetSubmit();
                                        }
                                        Log.w(TAG, "onResponse: " + response);
                                    }
                                }

                                @Override
                                public void onFailure(@NonNull Call<ReviewResponse> call, @NonNull Throwable t) {
                                    Log.e(TAG, "onFailure: " + t);
                                    resetSubmit();
                                }
                            });


                }
                break;
            case R.id.iv_expand_compliment:
                // Toggles between the default and full compliment lists, rotating the arrow 180
                // degrees while the full list is shown.
                if (showAllCompliment) {
                    ivRatingArrowCompliment.setRotation(0);
                    initSetAdapterCompliment(listComplimentDefault);
                    showAllCompliment = false;
                } else {
                    ivRatingArrowCompliment.setRotation(180);
                    initSetAdapterCompliment(listComplimentAll);
                    showAllCompliment = true;
                }
                break;
            case R.id.iv_rentalio_rating_back_menu:
                // Runs the default back handling and then finish explicitly.
                onBackPressed();
                finish();
                break;
            case R.id.layout_booking_timeline_expand_container:
                // Collapsing shows the one-line status summary and flips the icon; expanding hides
                // the summary and shows the open label.
                if (expReservationHomeBookingTimelineExpand.isExpanded()) {
                    expReservationHomeBookingTimelineExpand.collapse();
                    tvReservationHomeBookingTimelineExpandOpen.setVisibility(View.GONE);
                    llReservationHomeBookingTimelineExpandStatus.setVisibility(View.VISIBLE);
                    ivReservationHomeBookingTimelineExpandIcon.setRotation(180);
                } else {
                    expReservationHomeBookingTimelineExpand.expand();
                    tvReservationHomeBookingTimelineExpandOpen.setVisibility(View.VISIBLE);
                    llReservationHomeBookingTimelineExpandStatus.setVisibility(View.GONE);
                    ivReservationHomeBookingTimelineExpandIcon.setRotation(0);
                }
                break;
            case R.id.ll_payment_detail_expand_container_reservation:
                // Both payment headers toggle the same expandable section; each rotates only its
                // own arrow, and 360 degrees looks the same as 0.
                if (expLayoutPaymentDetailExpand.isExpanded()) {
                    expLayoutPaymentDetailExpand.collapse();
                    ivPaymentDetailExpandArrowTwo.setRotation(180);
                } else {
                    expLayoutPaymentDetailExpand.expand();
                    ivPaymentDetailExpandArrowTwo.setRotation(360);
                }
                break;
            // Same toggle as above from the other header; the two arrows can end up out of step
            // with each other.
            case R.id.ll_payment_detail_expand_container_payment:
                if (expLayoutPaymentDetailExpand.isExpanded()) {
                    expLayoutPaymentDetailExpand.collapse();
                    ivPaymentDetailExpandArrowOne.setRotation(180);
                } else {
                    expLayoutPaymentDetailExpand.expand();
                    ivPaymentDetailExpandArrowOne.setRotation(360);
                }
                break;
            case R.id.ll_kecewa_satu:
                // First tap highlights the chip and stores its label plus ", "; a second tap
                // restores the outline style and clears the text. initComponent then rebuilds
                // stringReview.
                if (satu == 0) {
                    llKecewaSatu.setBackground(getResources().getDrawable(R.drawable.corner_orange));
                    tvKecewaSatu.setTextColor(getResources().getColor(R.color.colorPrimaryWhite));
                    satu++;
                    reviewOne = tvKecewaSatu.getText().toString() + ", ";
                } else {
                    llKecewaSatu.setBackground(getResources().getDrawable(R.drawable.corner_orangeline_whitesolid));
                    tvKecewaSatu.setTextColor(getResources().getColor(R.color.colorPrimary));
                    satu--;
                    reviewOne = "";
                }
                initComponent();
                break;
            case R.id.ll_kecewa_dua:
                // Same toggle for chip two, feeding reviewTwo.
                if (dua == 0) {
                    llKecewaDua.setBackground(getResources().getDrawable(R.drawable.corner_orange));
                    tvKecewaDua.setTextColor(getResources().getColor(R.color.colorPrimaryWhite));
                    dua++;
                    reviewTwo = tvKecewaDua.getText().toString() + ", ";
                } else {
                    llKecewaDua.setBackground(getResources().getDrawable(R.drawable.corner_orangeline_whitesolid));
                    tvKecewaDua.setTextColor(getResources().getColor(R.color.colorPrimary));
                    dua--;
                    reviewTwo = "";
                }
                initComponent();
                break;
            case R.id.ll_kecewa_tiga:
                // Same toggle for chip three, feeding reviewThree.
                if (tiga == 0) {
                    llKecewaTiga.setBackground(getResources().getDrawable(R.drawable.corner_orange));
                    tvKecewaTiga.setTextColor(getResources().getColor(R.color.colorPrimaryWhite));
                    tiga++;
                    reviewThree = tvKecewaTiga.getText().toString() + ", ";
                } else {
                    llKecewaTiga.setBackground(getResources().getDrawable(R.drawable.corner_orangeline_whitesolid));
                    tvKecewaTiga.setTextColor(getResources().getColor(R.color.colorPrimary));
                    tiga--;
                    reviewThree = "";
                }
                initComponent();
                break;
            case R.id.ll_kecewa_empat:
                // Same toggle for chip four, feeding reviewFour.
                if (empat == 0) {
                    llKecewaEmpat.setBackground(getResources().getDrawable(R.drawable.corner_orange));
                    tvKecewaEmpat.setTextColor(getResources().getColor(R.color.colorPrimaryWhite));
                    empat++;
                    reviewFour = tvKecewaEmpat.getText().toString() + ", ";
                } else {
                    llKecewaEmpat.setBackground(getResources().getDrawable(R.drawable.corner_orangeline_whitesolid));
                    tvKecewaEmpat.setTextColor(getResources().getColor(R.color.colorPrimary));
                    empat--;
                    reviewFour = "";
                }
                initComponent();
                break;
            case R.id.ll_kecewa_lima:
                // Same toggle for chip five, feeding reviewFive.
                if (lima == 0) {
                    llKecewaLima.setBackground(getResources().getDrawable(R.drawable.corner_orange));
                    tvKecewaLima.setTextColor(getResources().getColor(R.color.colorPrimaryWhite));
                    lima++;
                    reviewFive = tvKecewaLima.getText().toString() + ", ";
                } else {
                    llKecewaLima.setBackground(getResources().getDrawable(R.drawable.corner_orangeline_whitesolid));
                    tvKecewaLima.setTextColor(getResources().getColor(R.color.colorPrimary));
                    lima--;
                    reviewFive = "";
                }
                initComponent();
                break;
        }
    }
}
