/*
 * Shows a receipt screen for one booking taken from the launching intent: booking dates, payment
 * breakdown, timeline, a vehicle photo slider, vehicle and partner ratings, and a list of vehicle
 * compliments. onCreate binds the views and calls initGetData, which fills most text straight from
 * the BookingResponse and starts two asynchronous chains. One chain is vehicle lookup, then
 * partner profile, then partner photo. The other is an optional header image, then four image
 * downloads that append to ImagesArray. Fields such as bookingResponse, ImagesArray, listCom and
 * the fuel, seat and transmission values are written by these callbacks and read by later steps.
 * Pull-to-refresh reruns initGetData, and Click toggles the expandable sections or opens related
 * screens.
 */
package id.co.dalrania.www.rentalio.ui.booking.rating;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.util.Base64;
import android.util.Log;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.google.android.material.tabs.TabLayout;
import com.squareup.picasso.Picasso;

import id.co.dalrania.www.rentalio.ConnectivityReceiver;
import id.co.dalrania.www.rentalio.R;
import id.co.dalrania.www.rentalio.adapters.booking.AdapterAdditionalDirect;
import id.co.dalrania.www.rentalio.adapters.home.AdapterSlidingImageUri;
import id.co.dalrania.www.rentalio.model.booking.direct.BookingResponse;
import id.co.dalrania.www.rentalio.model.booking.direct.ModelVehicleDirectAdditional;
import id.co.dalrania.www.rentalio.model.image.ImageResponse;
import id.co.dalrania.www.rentalio.model.mitra.account.PartnerProfileResponse;
import id.co.dalrania.www.rentalio.model.mitra.garage.ModelGarageComplimentResponse;
import id.co.dalrania.www.rentalio.model.mitra.garage.ModelGrgVehiclePartnerResponse;
import id.co.dalrania.www.rentalio.services.api.helper.UtilsApi;
import id.co.dalrania.www.rentalio.services.api.preference.Preference;
import id.co.dalrania.www.rentalio.ui.custom.component.CircleTransform;
import id.co.dalrania.www.rentalio.ui.custom.component.LostInternetConnectionFragment;
import id.co.dalrania.www.rentalio.ui.reservation.OwnerProfileActivity;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import net.cachapa.expandablelayout.ExpandableLayout;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import static id.co.dalrania.www.rentalio.model.constants.Constant.BOOKING_STATUS_CUSTOMER;
import static id.co.dalrania.www.rentalio.model.constants.Constant.CONVERT_PRICE_TO_IDR;
import static id.co.dalrania.www.rentalio.model.constants.Constant.CONVERT_PRICE_TO_IDR_FREE;
import static id.co.dalrania.www.rentalio.model.constants.Constant.CONVERT_STRING_TO_STRING_DATE_WITH_TIME;
import static id.co.dalrania.www.rentalio.model.constants.Constant.COUNT_TOTAL_DAYS;
import static id.co.dalrania.www.rentalio.model.constants.Constant.IMAGE_BG_GREY;
import static id.co.dalrania.www.rentalio.model.constants.Constant.PAYMENT_TYPE_CHANNEL_BCA_VA;
import static id.co.dalrania.www.rentalio.model.constants.Constant.PAYMENT_TYPE_CHANNEL_CREDITCARD;
import static id.co.dalrania.www.rentalio.model.constants.Constant.PAYMENT_TYPE_CHANNEL_MANDIRI_VA;
import static id.co.dalrania.www.rentalio.model.constants.Constant.PAYMENT_TYPE_CHANNEL_WALLET;
import static id.co.dalrania.www.rentalio.model.constants.Constant.TRANSMISSION_TYPE;

/**
 * Retrofit and Glide deliver their callbacks on the main thread, so every field below is read and
 * written from that one thread, and the callbacks can touch views directly.
 */
public class RecieptRatingActivity extends AppCompatActivity {

    /**
     * The scroll position of this view decides whether the back icon is shown; see the listeners
     * set up in initToolbar.
     */
    @BindView(R.id.ns_rentalio_rating_recipe_scroll)
    NestedScrollView nsRentalioRatingRecipeScroll;
    @BindView(R.id.swpl_layout_rating_recipe_swipe_layout)
    SwipeRefreshLayout swpl_layout_rating_recipe_swipe_layout;
    @BindView(R.id.iv_rentalio_rating_recipe_back_menu)
    ImageView icLeftToolbar;

    // View Pager
    @BindView(R.id.view_pager_rentalio_rating_recip_dummy_vehicle_photo)
    ViewPager viewPagerDummyRentalioRatingRecipeVehiclePhoto;
    /**
     * Pager that shows the real slides from ImagesArray. It is not driven by the dot indicator
     * directly; it follows page selections made on the pager above it.
     */
    @BindView(R.id.view_rentalio_rating_recipe_vehicle)
    ViewPager viewPagerRentalioRatingRecipeVehicle;
    /**
     * The dots are attached to viewPagerDummyRentalioRatingRecipeVehiclePhoto, whose list always
     * has four entries, so four dots show no matter how many real images arrive.
     */
    @BindView(R.id.tl_rentalio_rating_recipe_dot)
    TabLayout dotsRentalioRatingRecipeLayout;
    @BindView(R.id.rl_rentalio_rating_recip_dummy_vehicle_photo)
    RelativeLayout rlDummyRentalioRatingRecipeVehiclePhoto;
    @BindView(R.id.rl_layout_rating_recipe_photo_vehicle_container_slide)
    RelativeLayout rlRentalioRatingRecipeVehiclePhoto;

    // Ranting Vehicle and Partner
    @BindView(R.id.ratbar_layout_rating_recipe_vehicle_rating)
    RatingBar ratbar_layout_rating_recipe_vehicle_rating;
    /**
     * Set from the partner profile response, while the vehicle rating above is set from the
     * vehicle lookup response.
     */
    @BindView(R.id.ratbar_layout_rating_recipe_partner_rating)
    RatingBar ratbar_layout_rating_recipe_partner_rating;

    // BOOKING INFO
    @BindView(R.id.vehicle_name_and_status_tv_merk_vehicle)
    TextView vehicle_name_and_status_tv_merk_vehicle;
    @BindView(R.id.vehicle_name_and_status_tv_type_vehicle)
    TextView vehicle_name_and_status_tv_type_vehicle;
    @BindView(R.id.vehicle_name_and_status_tv_status)
    TextView vehicle_name_and_status_tv_status;
    @BindView(R.id.vehicle_name_and_status_tv_booking_number)
    TextView vehicle_name_and_status_tv_booking_number;
    @BindView(R.id.tv_layout_rating_recipe_pickup_date)
    TextView tv_layout_rating_recipe_pickup_date;
    @BindView(R.id.tv_layout_rating_recipe_return_date)
    TextView tv_layout_rating_recipe_return_date;
    /**
     * This view and its label are made visible only when the booking has a nonzero extend amount;
     * they then show the extend date rather than the planned return date.
     */
    @BindView(R.id.tv_layout_rating_recipe_return_date_actual)
    TextView tv_layout_rating_recipe_return_date_actual;
    @BindView(R.id.tv_layout_rating_recipe_return_date_actual_txt)
    TextView tv_layout_rating_recipe_return_date_actual_txt;

    // Partner Info
    @BindView(R.id.iv_layout_rating_recipe_partner_profile_image)
    ImageView iv_layout_rating_recipe_partner_profile_image;
    @BindView(R.id.tv_layout_rating_recipe_partner_profile_name)
    TextView tv_layout_rating_recipe_partner_profile_name;

    // Other Info
    @BindView(R.id.rcv_compliment_include)
    RecyclerView rcvRecipeComplimentVehicle;
    @BindView(R.id.rcv_compliment_not_include)
    RecyclerView rcvRecipeComplimentNotInclude;
    @BindView(R.id.ll_compliment_not_include_container)
    LinearLayout llRecipeComplimentNotIncludeContainer;
    /**
     * Arrow that swaps the compliment list between listComplimentDefault and listComplimentAll.
     * Its visibility is decided by initSetListComplimentItem for the brand types that method
     * knows.
     */
    @BindView(R.id.iv_expand_compliment)
    ImageView ivRecipeArrowCompliment;

    //ExpandBooking
    @BindView(R.id.exp_layout_booking_timeline_expand)
    ExpandableLayout expReservationHomeBookingTimelineExpand;
    /**
     * When the timeline is expanded this label is shown and the short status strip is hidden, and
     * the reverse when collapsed; see Click.
     */
    @BindView(R.id.tv_booking_timeline_expand_open)
    TextView tvReservationHomeBookingTimelineExpandOpen;
    @BindView(R.id.ll_booking_timeline_expand)
    LinearLayout llReservationHomeBookingTimelineExpandStatus;
    @BindView(R.id.iv_booking_timeline_expand_icon)
    ImageView ivReservationHomeBookingTimelineExpandIcon;
    @BindView(R.id.tv_booking_timeline_expand_status_one)
    TextView tvReservationHomeBookingTimelineExpandStatusOne;
    @BindView(R.id.tv_booking_timeline_expand_status_two)
    TextView tvReservationHomeBookingTimelineExpandStatusTwo;
    @BindView(R.id.tv_booking_timeline_expand_status_three)
    TextView tvReservationHomeBookingTimelineExpandStatusThree;
    @BindView(R.id.iv_booking_timeline_expand_booking)
    ImageView ivReservationHomeBookingTimelineExpandBooking;
    /**
     * initToolbar sets this and the next four stage icons to the checked drawable up front, so all
     * five stages look done even before any dates are filled in.
     */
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

    // Detail
    @BindView(R.id.iv_payment_detail_expand_arrow_one)
    ImageView ivPaymentDetailExpandArrowOne;
    @BindView(R.id.iv_payment_detail_expand_arrow_two)
    ImageView ivPaymentDetailExpandArrowTwo;
    /**
     * One expandable section shared by two header rows, the payment header and the reservation
     * header. Either row toggles it, and each rotates only its own arrow.
     */
    @BindView(R.id.exp_layout_payment_detail_expand)
    ExpandableLayout expLayoutPaymentDetailExpand;
    @BindView(R.id.tv_payment_detail_expand_vehicle_price)
    TextView tvPaymentDetailExpandVehiclePrice;
    @BindView(R.id.tv_payment_detail_expand_vehicle_total_days)
    TextView tvPaymentDetailExpandVehicleTotalDays;
    @BindView(R.id.tv_payment_detail_expand_driver_total_days)
    TextView tvPaymentDetailExpandDriverTotalDays;
    @BindView(R.id.tv_payment_detail_expand_driver_price)
    TextView tvPaymentDetailExpandDriverPrice;
    @BindView(R.id.tv_payment_detail_expand_delivery_price)
    TextView tvPaymentDetailExpandDeliveryPrice;
    @BindView(R.id.tv_payment_detail_expand_insurance_price)
    TextView tvPaymentDetailExpandInsurancePrice;
    @BindView(R.id.tv_payment_detail_expand_promo_price)
    TextView tvPaymentDetailExpandPromoPrice;
    @BindView(R.id.tv_payment_detail_expand_payment_method)
    TextView tvPaymentDetailExpandPaymentMethod;
    @BindView(R.id.tv_payment_detail_expand_deposit_status)
    TextView tvPaymentDetailExpandDepositStatus;
    @BindView(R.id.ll_payment_detail_expand_deposit_container)
    LinearLayout llPaymentDetailExpandDepositContainer;
    @BindView(R.id.tv_payment_detail_expand_deposit_total)
    TextView tvPaymentDetailExpandDepositTotal;
    @BindView(R.id.tv_payment_detail_expand_admin_fee)
    TextView tvPaymentDetailExpandAdminFee;
    @BindView(R.id.tv_payment_detail_expand_total)
    TextView tvPaymentDetailExpandPaymentTotal;
    @BindView(R.id.tv_payment_detail_expand_total_all_price)
    TextView tvPaymentDetailExpandTotalAllPrice;
    @BindView(R.id.ll_payment_detail_expand_driver_container)
    LinearLayout llPaymentDetailExpandDriverContainer;
    @BindView(R.id.ll_payment_detail_expand_insurance_container)
    LinearLayout llPaymentDetailExpandInsuranceContainer;
    @BindView(R.id.ll_payment_detail_expand_promo_container)
    LinearLayout llPaymentDetailExpandPromoContainer;
    @BindView(R.id.ll_payment_detail_expand_delivery_price_container)
    LinearLayout llPaymentDetailExpandDeliveryPriceContainer;
    @BindView(R.id.ll_payment_detail_expand_container_payment)
    LinearLayout llPaymentDetailExpandContainerPayment;
    @BindView(R.id.ll_payment_detail_expand_container_reservation)
    LinearLayout llPaymentDetailExpandContainerReservation;
    /**
     * Shown only when the payment channel is the credit card constant; no other branch of the
     * payment switch touches it.
     */
    @BindView(R.id.ll_payment_detail_expand_admin_fee_cc)
    LinearLayout llPaymentDetailExpandAdminFeeCC;
    @BindView(R.id.ll_payment_detail_expand_total_container)
    LinearLayout ll_payment_detail_expand_total_container;
    @BindView(R.id.ll_payment_detail_expand_admin_fee_container)
    LinearLayout ll_payment_detail_expand_admin_fee_container;
    @BindView(R.id.ll_payment_detail_expand_payment_type)
    LinearLayout llPaymentDetailExpandPaymentType;
    @BindView(R.id.rl_payment_detail_expand_additional_direct)
    RelativeLayout rlPaymentDetailExpandAdditionalDirect;

    // Payment Detail Overtime
    @BindView(R.id.ll_payment_detail_expand_rules_fuel_policy)
    LinearLayout ll_payment_detail_expand_rules_fuel_policy;
    @BindView(R.id.ll_payment_detail_expand_rules_price_detail_deposit)
    LinearLayout ll_payment_detail_expand_rules_price_detail_deposit;
    @BindView(R.id.ll_payment_detail_expand_rules_notice)
    LinearLayout ll_payment_detail_expand_rules_notice;
    @BindView(R.id.ll_payment_detail_expand_rules_meet_up_location)
    LinearLayout ll_payment_detail_expand_rules_meet_up_location;
    /**
     * When the booking has no driver (driver option other than 2), initGetData overwrites the
     * first four notice lines with fixed English text and hides the fifth.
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
    
    @BindView(R.id.img_layout_additional_charge)
    ImageView imgAdditionalCharge;
    /**
     * Made visible only in the driver branch (driver option 2); otherwise it keeps whatever
     * visibility the layout gives it.
     */
    @BindView(R.id.ll_layout_additional_charge)
    LinearLayout layoutPaymentAdditionalCharge;

    /**
     * Shown only when the extend amount is nonzero; the paid, unpaid and total rows below are
     * filled in that same branch.
     */
    @BindView(R.id.ll_payment_detail_expand_additional_cost_container)
    LinearLayout ll_payment_detail_expand_additional_cost_container;
    @BindView(R.id.ll_payment_detail_expand_additional_total_container)
    LinearLayout ll_payment_detail_expand_additional_total_container;
    @BindView(R.id.ll_payment_detail_expand_additional_total_unpaid_container)
    LinearLayout ll_payment_detail_expand_additional_total_unpaid_container;

    @BindView(R.id.tv_payment_detail_expand_additional_cost)
    TextView tv_payment_detail_expand_additional_cost;
    /**
     * Filled by the runnable in initOvertime with text like "1d 3hr" once both dates parse.
     */
    @BindView(R.id.tv_payment_detail_expand_additional_cost_total_days)
    TextView tv_payment_detail_expand_additional_cost_total_days;
    @BindView(R.id.tv_payment_detail_expand_additional_total_paid)
    TextView tv_payment_detail_expand_additional_total_paid;
    @BindView(R.id.tv_payment_detail_expand_additional_total_unpaid)
    TextView tv_payment_detail_expand_additional_total_unpaid;
    @BindView(R.id.tv_payment_detail_expand_additional_total_all)
    TextView tv_payment_detail_expand_additional_total_all;

    @BindView(R.id.rcv_payment_detail_expand_list_additional_item_direct)
    RecyclerView rcvListAdditionalItemPaymentDirect;

    // Global
    private BookingResponse bookingResponse;
    /**
     * A two-column grid created anew in initListCompliment and reused by every call to
     * initSetAdapterCompliment afterwards.
     */
    private LinearLayoutManager layoutManager;
    private AdapterSlidingImageUri viewPagerAdapter;
    private AdapterSlidingImageUri viewPagerAdapterDummy;
    /**
     * File URI strings of the real slides. The header image, if any, is added first; the four
     * downloaded images are then appended in the order their responses arrive, not the order they
     * were requested.
     */
    private ArrayList<String> ImagesArray = new ArrayList<>();
    /**
     * Four entries give the indicator pager exactly four pages, which fixes the number of dots
     * shown.
     */
    private ArrayList<String> ImagesArrayDummy = new ArrayList<>(Arrays.asList("dummy", "dummy", "dummy", "dummy"));

    /**
     * These three values are written by the vehicle lookup callback just before it calls
     * initListCompliment, which reads them to build the default compliment items.
     */
    private String fuelVehicle;
    private int maxSeatVehicle;
    private String transmissionVehicle;

    /**
     * The default list holds the brand-type items shown when collapsed. The full list starts with
     * the same item objects and then gets extra compliments from the server appended.
     */
    List<ModelVehicleDirectAdditional> listComplimentDefault, listComplimentAll;
    ModelVehicleDirectAdditional additionalModel;
    AdapterAdditionalDirect adapterAdditionalDirect;

    /**
     * Replaced by the vehicle lookup callback with the server's compliment list; it starts empty
     * so a size check before that call sees zero.
     */
    private ArrayList<ModelGarageComplimentResponse> listCom = new ArrayList<>();

    /**
     * File URI of the partner photo written by initImageUri. It stays null until a photo has been
     * decoded and saved, and later loads overwrite it.
     */
    private Uri uriCameraProfile;
    private String idImageProfile;
    /**
     * False while the default list is shown, true while the full list is shown; Click flips it
     * together with the arrow rotation.
     */
    private boolean showAllCompliment = false;

    /**
     * Base64 text of the raw bytes returned for the "DCVHFR" image request, set in
     * initGetImageResource.
     */
    private String imageEncode;

    private static final String TAG = RecieptRatingActivity.class.getSimpleName();

    //Global Declare
    public static RecieptRatingActivity fa;

    /**
     * Created with no looper argument during construction, so it uses the main looper and the
     * overtime runnable can update views.
     */
    private Handler handler = new Handler();
    /**
     * Kept in a field so the runnable can remove its own pending repost.
     */
    private Runnable runnable;
    /**
     * Last day-and-hour text computed by the overtime runnable.
     */
    private String extandDate;

    /**
     * The order matters: ButterKnife.bind needs the content view set first, initToolbar needs the
     * bound views, and fa must be assigned before initGetData because the requests use it as their
     * Context.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // FLAG_LAYOUT_NO_LIMITS lets the window lay out beyond the screen decorations, so content
        // can draw under the status bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
                    WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        }
        setContentView(R.layout.master_layout_rating_reciept);
        ButterKnife.bind(this);
        // Only shows a dialog when offline. Loading below still goes ahead either way.
        checkConnection();

        fa = this;
        initToolbar();

        // Setting refreshing to true makes the following check always pass, so data loads on every
        // create and every pull. The spinner is cleared when the partner profile loads, or when a
        // vehicle or partner profile request fails.
        swpl_layout_rating_recipe_swipe_layout.setRefreshing(true);
        if (swpl_layout_rating_recipe_swipe_layout.isRefreshing()) {
            initGetData();
        }

        // Each pull reads the booking from the intent again and repeats every request. Slide lists
        // are cleared at the start of each branch in initGetData, so a refresh rebuilds the slides
        // rather than adding to them.
        swpl_layout_rating_recipe_swipe_layout.setOnRefreshListener(() -> {
            swpl_layout_rating_recipe_swipe_layout.setRefreshing(true);
            if (swpl_layout_rating_recipe_swipe_layout.isRefreshing()) {
                initGetData();
            }
        });
    }

    /**
     * Fixes the timeline in its finished state and installs the scroll listener that hides the
     * back icon. The booking stage icon is not touched here, so it keeps the layout's drawable.
     */
    private void initToolbar() {
        tvReservationHomeBookingTimelineExpandStatusTwo.setText(R.string.checkin);
        tvReservationHomeBookingTimelineExpandStatusTwo.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_check_orange_full,0,0,0);
        tvReservationHomeBookingTimelineExpandStatusThree.setText(R.string.complete);
        tvReservationHomeBookingTimelineExpandStatusThree.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_check_orange_full,0,0,0);
        ivReservationHomeBookingTimelineExpandPayment.setImageResource(R.drawable.ic_check_orange_full);
        ivReservationHomeBookingTimelineExpandOwnerConfirm.setImageResource(R.drawable.ic_check_orange_full);
        ivReservationHomeBookingTimelineExpandCheckIn.setImageResource(R.drawable.ic_check_orange_full);
        ivReservationHomeBookingTimelineExpandCheckOut.setImageResource(R.drawable.ic_check_orange_full);
        ivReservationHomeBookingTimelineExpandComplete.setImageResource(R.drawable.ic_check_orange_full);

        // Marshmallow and above use the view scroll listener
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Hides the back icon once the content scrolls past 500 px and shows it again below
            // 500. For example, scrollY 600 hides it, 499 shows it, and exactly 500 leaves it as
            // it was. The isShown check avoids setting GONE again on every scroll event.
            nsRentalioRatingRecipeScroll.setOnScrollChangeListener((View.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY) -> {
                if (scrollY > 500) {
                    if (icLeftToolbar.isShown()) {
                        icLeftToolbar.setVisibility(View.GONE);
                    }
                } else if (scrollY < 500) {
                    icLeftToolbar.setVisibility(View.VISIBLE);
                }
            });
        } else {
            // View.setOnScrollChangeListener needs API 23, so older devices use the tree observer
            // instead. It passes no coordinates, so the scroll position is read from the view, and
            // the same thresholds apply.
            nsRentalioRatingRecipeScroll.getViewTreeObserver().addOnScrollChangedListener(
                    new ViewTreeObserver.OnScrollChangedListener() {
                        @Override
                        public void onScrollChanged() {
                            int scrollY = nsRentalioRatingRecipeScroll.getScrollY();
                            if (scrollY > 500) {
                                if (icLeftToolbar.isShown()) {
                                    icLeftToolbar.setVisibility(View.GONE);
                                }
                            } else if (scrollY < 500) {
                                icLeftToolbar.setVisibility(View.VISIBLE);
                            }
                        }
                    });
        }
    }

    // get status connection
    private void checkConnection() {
        // The result goes to showSnack, which acts only when this is false.
        boolean isConnected = ConnectivityReceiver.isConnected();
        showSnack(isConnected);
    }

    // showing the dialog if any connection error occurs
    private void showSnack(boolean isConnected) {
        // Despite the name, this shows LostInternetConnectionFragment as a dialog with an empty
        // argument bundle.
        if (!isConnected) {
            LostInternetConnectionFragment newFragment = new LostInternetConnectionFragment();

            Bundle args = new Bundle();
            newFragment.setArguments(args);
            newFragment.show(getSupportFragmentManager(), "");
        }
    }

    /**
     * Enqueues the four image requests, then builds the real adapter over ImagesArray. The adapter
     * is created before any response is handled: callbacks are posted to the main thread, which is
     * still busy running this method. So each callback's notifyDataSetChanged always finds
     * viewPagerAdapter set. The adapter keeps the same list object, so later additions appear
     * after notification.
     */
    private void initSlide(String partner_id, String platNo) {

        String token = Preference.getToken(fa);
        initGetImageResource(token, partner_id, platNo, "DCVHFR");
        initGetImageResource(token, partner_id, platNo, "DCVHBC");
        initGetImageResource(token, partner_id, platNo, "DCVHLF");
        initGetImageResource(token, partner_id, platNo, "DCVHRG");

        viewPagerAdapter = new AdapterSlidingImageUri(fa, ImagesArray, TAG);
        viewPagerRentalioRatingRecipeVehicle.setAdapter(viewPagerAdapter);

        viewPagerAdapterDummy = new AdapterSlidingImageUri(fa, ImagesArrayDummy, TAG);
        // setupWithViewPager with autoRefresh true listens for adapter changes, so calling it
        // before setAdapter still fills the dots once the adapter is attached.
        dotsRentalioRatingRecipeLayout.setupWithViewPager(viewPagerDummyRentalioRatingRecipeVehiclePhoto, true);
        viewPagerDummyRentalioRatingRecipeVehiclePhoto.setAdapter(viewPagerAdapterDummy);
        viewPagerDummyRentalioRatingRecipeVehiclePhoto.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Mirrors the selected dot page onto the real pager. ViewPager clamps the index to
                // its own page count, so picking the fourth dot when only two real images loaded
                // shows the last real one.
                viewPagerRentalioRatingRecipeVehicle.setCurrentItem(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    /**
     * Downloads one image by code for this partner and plate, decodes it, writes it again as a
     * quality-100 JPEG into a new temp file in the app's pictures directory, and appends that
     * file's URI to ImagesArray. Bytes that do not decode to a bitmap add nothing. A non-success
     * response is only logged, and a network failure is ignored, so the slider simply has fewer
     * pages.
     */
    private void initGetImageResource(String token, String partner_id, String platNo, String code) {
        UtilsApi.getApiServices().getImageResources("Bearer " + token, partner_id, platNo, code)
                .enqueue(new Callback<ResponseBody>() {
                    @Override
                    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                        if (response.isSuccessful()) {
                            Log.d(TAG, "onResponse: Success get Image");

                            ResponseBody image = response.body();
                            try {
                                Bitmap bmp;
                                File imageFile;

                                // OkHttp's bytes() reads the whole body into memory and closes it,
                                // so the body cannot be read again afterwards.
                                byte[] bitmapDecode = image.bytes();

                                // The pattern has no regex metacharacters, so matches here means
                                // the code equals "DCVHFR" exactly.
                                if (code.matches("DCVHFR")) {
                                    imageEncode = Base64.encodeToString(bitmapDecode, Base64.DEFAULT);
                                }

                                bmp = BitmapFactory.decodeByteArray(bitmapDecode, 0, bitmapDecode.length);
                                if (bmp == null) {
                                    return;
                                }

                                // The prefix uses the current time to the second; createTempFile
                                // adds its own unique part, so several images saved within the
                                // same second still get different files. If getExternalFilesDir
                                // returns null, createTempFile falls back to the system temp
                                // directory.
                                imageFile = File.createTempFile(
                                        "JPEG_" + new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date()) + "_",
                                        ".jpg",
                                        getExternalFilesDir(Environment.DIRECTORY_PICTURES));

                                ByteArrayOutputStream byteArray = new ByteArrayOutputStream();
                                // The bitmap is recycled only after compress has copied its pixels
                                // into the byte array; recycling first would make compress fail.
                                bmp.compress(Bitmap.CompressFormat.JPEG, 100, byteArray);
                                byte[] b = byteArray.toByteArray();
                                bmp.recycle();

                                FileOutputStream outStream = new FileOutputStream(imageFile.getPath());
                                outStream.write(b);
                                outStream.close();

                                // Appending and then notifying lets the pager show the new page;
                                // the adapter reads this same list.
                                ImagesArray.add(Uri.fromFile(imageFile).toString());
                                viewPagerAdapter.notifyDataSetChanged();

                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                        } else {
                            Log.w(TAG, "onResponse: gagal request" + response);
                        }
                    }

                    @Override
                    public void onFailure(Call<ResponseBody> call, Throwable t) {
                    }
                });
    }

    /**
     * Requires the launching intent to carry a serialized BookingResponse under
     * "BOOKING_MODEL_BOOKING"; without extras getExtras() is null and this throws. The vehicle
     * lookup is enqueued first, and everything after it fills views synchronously before any
     * response can arrive.
     */
    public void initGetData() {
        bookingResponse = (BookingResponse) getIntent().getExtras().getSerializable("BOOKING_MODEL_BOOKING");

        initGetVehiclePartner(bookingResponse.getPlatNo());

        // A null payment channel becomes "00", which the payment switch below maps to the first
        // case.
        String method;
        if (bookingResponse.getPaymentChannel() != null) {
            method = bookingResponse.getPaymentChannel();
        } else {
            method = "00";
        }

        vehicle_name_and_status_tv_merk_vehicle.setText(bookingResponse.getBrandProduct());
        vehicle_name_and_status_tv_type_vehicle.setText(bookingResponse.getBrandName());
        // The status string is parsed as an integer, so a non-numeric status throws
        // NumberFormatException here.
        vehicle_name_and_status_tv_status.setText(BOOKING_STATUS_CUSTOMER(Integer.valueOf(bookingResponse.getBookingStatus())));
        vehicle_name_and_status_tv_booking_number.setText(bookingResponse.getBookingNo());
        tv_layout_rating_recipe_pickup_date.setText(CONVERT_STRING_TO_STRING_DATE_WITH_TIME(bookingResponse.getPickupDate()));
        tv_layout_rating_recipe_return_date.setText(CONVERT_STRING_TO_STRING_DATE_WITH_TIME(bookingResponse.getReturnDate()));
        tvPaymentDetailExpandVehiclePrice.setText(CONVERT_PRICE_TO_IDR(bookingResponse.getPricePerDay()));
        tvPaymentDetailExpandVehicleTotalDays.setText(COUNT_TOTAL_DAYS(bookingResponse.getPickupDate(), bookingResponse.getReturnDate()));

        // Driver, insurance and promo rows start hidden, and the sections below re-show them as
        // needed. Nothing in this method shows the insurance row again.
        llPaymentDetailExpandDriverContainer.setVisibility(View.GONE);
        llPaymentDetailExpandInsuranceContainer.setVisibility(View.GONE);
        llPaymentDetailExpandPromoContainer.setVisibility(View.GONE);
        
        // Driver
        if (bookingResponse.getDriverOption() == 2) {
            layoutPaymentAdditionalCharge.setVisibility(View.VISIBLE);
            llPaymentDetailExpandDriverContainer.setVisibility(View.VISIBLE);
            tvPaymentDetailExpandDriverTotalDays.setText(COUNT_TOTAL_DAYS(bookingResponse.getPickupDate(), bookingResponse.getReturnDate()));
            tvPaymentDetailExpandDriverPrice.setText(CONVERT_PRICE_TO_IDR(bookingResponse.getDriverAmount()));
        } else {
            noticeDetail1.setText("You should bring your valid ID & Driving License");
            noticeDetail2.setText("Cancelation refund only before 3x24 hours the day before your booking scheduled and will be charge for 10%");
            noticeDetail3.setText("No-show or cancelation within 3x24 hours will be charge in full");
            noticeDetail4.setText("Overtime fees will be charge 10% of the rental price for delays per hour for the maximum of 3 hours. if more than 3 hours will be counted 1 day and so on");
            noticeDetail5.setVisibility(View.GONE);
        }

        // Delivery Fee
        if (bookingResponse.getDeliveryFee() != 0) {
            llPaymentDetailExpandDeliveryPriceContainer.setVisibility(View.VISIBLE);
            tvPaymentDetailExpandDeliveryPrice.setText(CONVERT_PRICE_TO_IDR(bookingResponse.getDeliveryFee()));
        }

        // Deposit
        if (Integer.parseInt(bookingResponse.getDepositStatus()) == 1) {
            tvPaymentDetailExpandDepositTotal.setText(CONVERT_PRICE_TO_IDR(bookingResponse.getDepositAmount()));
            tvPaymentDetailExpandDepositStatus.setText("Included");
        } else if (Integer.parseInt(bookingResponse.getDepositStatus()) == 2) {
            tvPaymentDetailExpandDepositTotal.setText(CONVERT_PRICE_TO_IDR(bookingResponse.getDepositAmount()));
            tvPaymentDetailExpandDepositStatus.setText("On The Spot");
        } else {
            llPaymentDetailExpandDepositContainer.setVisibility(View.GONE);
        }

        // Payment Gateway
        switch (method) {
            case "00":
                tvPaymentDetailExpandPaymentMethod.setText("Rentalio Pocket");
                break;
            case PAYMENT_TYPE_CHANNEL_WALLET:
                tvPaymentDetailExpandPaymentMethod.setText("Doku");
                break;
            case PAYMENT_TYPE_CHANNEL_CREDITCARD:
                llPaymentDetailExpandAdminFeeCC.setVisibility(View.VISIBLE);
                tvPaymentDetailExpandPaymentMethod.setText("Credit Card/Visa");
                break;
            case PAYMENT_TYPE_CHANNEL_MANDIRI_VA:
                tvPaymentDetailExpandPaymentMethod.setText("Mandiri Virtual Account");
                break;
            case PAYMENT_TYPE_CHANNEL_BCA_VA:
                tvPaymentDetailExpandPaymentMethod.setText("BCA Virtual Account");
                break;
        }

        //Timeline
        //verification by owner
        if (bookingResponse.getSubmitDate() != null) {
            ivReservationHomeBookingTimelineExpandOwnerConfirm.setImageResource(R.drawable.ic_check_orange_full);
            tvReservationHomeBookingTimelineExpandOwnerConfirm.setVisibility(View.VISIBLE);
            tvReservationHomeBookingTimelineExpandOwnerConfirm.setText(CONVERT_STRING_TO_STRING_DATE_WITH_TIME(bookingResponse.getSubmitDate()));
        }

        //Check-In
        if (bookingResponse.getActualPickupDate() != null) {
            ivReservationHomeBookingTimelineExpandCheckIn.setImageResource(R.drawable.ic_check_orange_full);
            tvReservationHomeBookingTimelineExpandCheckIn.setVisibility(View.VISIBLE);
            tvReservationHomeBookingTimelineExpandCheckIn.setText(CONVERT_STRING_TO_STRING_DATE_WITH_TIME(bookingResponse.getActualPickupDate()));
        }

        //Check-Out
        if (bookingResponse.getActualReturnDate() != null) {
            ivReservationHomeBookingTimelineExpandCheckOut.setImageResource(R.drawable.ic_check_orange_full);
            tvReservationHomeBookingTimelineExpandCheckOut.setVisibility(View.VISIBLE);
            tvReservationHomeBookingTimelineExpandCheckOut.setText(CONVERT_STRING_TO_STRING_DATE_WITH_TIME(bookingResponse.getActualReturnDate()));
        }

        // The booking and payment dates are shown without a null check, unlike the stages above.
        tvReservationHomeBookingTimelineExpandBooking.setVisibility(View.VISIBLE);
        tvReservationHomeBookingTimelineExpandPayment.setVisibility(View.VISIBLE);

        tvReservationHomeBookingTimelineExpandBooking.setText(CONVERT_STRING_TO_STRING_DATE_WITH_TIME(bookingResponse.getBookingDate()));
        tvReservationHomeBookingTimelineExpandPayment.setText(CONVERT_STRING_TO_STRING_DATE_WITH_TIME(bookingResponse.getPaymentDate()));

        tvPaymentDetailExpandAdminFee.setText(CONVERT_PRICE_TO_IDR_FREE(bookingResponse.getAdminFee()));

        // Both total fields show the booking amount minus the discount. For example, booking
        // 500000 with discount 50000 shows 450000 in each; with no discount the plain booking
        // amount is shown.
        if (bookingResponse.getDiscountAmount() != 0) {
            llPaymentDetailExpandPromoContainer.setVisibility(View.VISIBLE);
            tvPaymentDetailExpandPromoPrice.setText("- " + CONVERT_PRICE_TO_IDR(bookingResponse.getDiscountAmount()));
            tvPaymentDetailExpandPaymentTotal.setText(CONVERT_PRICE_TO_IDR(bookingResponse.getBookingAmount() - bookingResponse.getDiscountAmount()));
            tvPaymentDetailExpandTotalAllPrice.setText(CONVERT_PRICE_TO_IDR(bookingResponse.getBookingAmount() - bookingResponse.getDiscountAmount()));
        } else {
            tvPaymentDetailExpandPaymentTotal.setText(CONVERT_PRICE_TO_IDR(bookingResponse.getBookingAmount()));
            tvPaymentDetailExpandTotalAllPrice.setText(CONVERT_PRICE_TO_IDR(bookingResponse.getBookingAmount()));
        }

        // The payment header is hidden and the reservation header shown, so the detail section is
        // toggled from the reservation row. Both branches below set the same three values again.
        llPaymentDetailExpandPaymentType.setVisibility(View.VISIBLE);
        llPaymentDetailExpandContainerPayment.setVisibility(View.GONE);
        llPaymentDetailExpandContainerReservation.setVisibility(View.VISIBLE);

        // Extend Amount
        if (bookingResponse.getExtendAmount() != 0) {
            // The runnable is only posted here, so it runs after this method returns and the
            // extend views below are already filled.
            initOvertime();

            llPaymentDetailExpandPaymentType.setVisibility(View.VISIBLE);
            llPaymentDetailExpandContainerPayment.setVisibility(View.GONE);
            llPaymentDetailExpandContainerReservation.setVisibility(View.VISIBLE);

            tv_layout_rating_recipe_return_date_actual_txt.setVisibility(View.VISIBLE);
            tv_layout_rating_recipe_return_date_actual.setVisibility(View.VISIBLE);
            tv_layout_rating_recipe_return_date_actual.setText(CONVERT_STRING_TO_STRING_DATE_WITH_TIME(bookingResponse.getExtendDate()));
            tv_payment_detail_expand_additional_cost.setText(CONVERT_PRICE_TO_IDR(bookingResponse.getExtendAmount()));
            tv_payment_detail_expand_additional_total_unpaid.setText(CONVERT_PRICE_TO_IDR(bookingResponse.getExtendAmount()));

            if (bookingResponse.getDiscountAmount() != 0) {
                llPaymentDetailExpandPromoContainer.setVisibility(View.VISIBLE);
                tvPaymentDetailExpandPromoPrice.setText("- " + CONVERT_PRICE_TO_IDR(bookingResponse.getDiscountAmount()));
                tvPaymentDetailExpandPaymentTotal.setText(CONVERT_PRICE_TO_IDR(bookingResponse.getBookingAmount() + bookingResponse.getExtendAmount() - bookingResponse.getDiscountAmount()));
                tvPaymentDetailExpandTotalAllPrice.setText(CONVERT_PRICE_TO_IDR(bookingResponse.getBookingAmount() + bookingResponse.getExtendAmount() - bookingResponse.getDiscountAmount()));

                tv_payment_detail_expand_additional_total_all.setText(CONVERT_PRICE_TO_IDR(bookingResponse.getBookingAmount() + bookingResponse.getExtendAmount() - bookingResponse.getDiscountAmount()));
                tv_payment_detail_expand_additional_total_paid.setText(CONVERT_PRICE_TO_IDR(bookingResponse.getBookingAmount() - bookingResponse.getDiscountAmount()));
            } else {
                tvPaymentDetailExpandPaymentTotal.setText(CONVERT_PRICE_TO_IDR(bookingResponse.getBookingAmount() + bookingResponse.getExtendAmount()));
                tvPaymentDetailExpandTotalAllPrice.setText(CONVERT_PRICE_TO_IDR(bookingResponse.getBookingAmount() + bookingResponse.getExtendAmount()));

                tv_payment_detail_expand_additional_total_all.setText(CONVERT_PRICE_TO_IDR(bookingResponse.getBookingAmount() + bookingResponse.getExtendAmount()));
                tv_payment_detail_expand_additional_total_paid.setText(CONVERT_PRICE_TO_IDR(bookingResponse.getBookingAmount()));
            }

            ll_payment_detail_expand_additional_cost_container.setVisibility(View.VISIBLE);

        } else {
            llPaymentDetailExpandPaymentType.setVisibility(View.VISIBLE);
            llPaymentDetailExpandContainerPayment.setVisibility(View.GONE);
            llPaymentDetailExpandContainerReservation.setVisibility(View.VISIBLE);
        }

        // If there is no image path, the slides are built only from the four fetched images. If
        // there is one, its image is saved first and becomes slide one, followed by the fetched
        // images. If loading or saving fails, the slides are built without it.
        String uriImagePath = bookingResponse.getImagePath();
        if (uriImagePath == null || uriImagePath.matches("")) {
            // Clearing first makes each load or refresh start the slide list from nothing.
            ImagesArray.clear();
            initSlide(bookingResponse.getPartnerId(), bookingResponse.getPlatNo());
        } else {
            // Loads the header bitmap asynchronously through IMAGE_BG_GREY; every outcome (saved,
            // failed to save, failed to load) ends in initSlide, so the downloads always start
            // once this settles.
            Glide.with(fa)
                    .asBitmap()
                    .load(IMAGE_BG_GREY(uriImagePath))
                    .into(new SimpleTarget<Bitmap>() {

                        @Override
                        public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {

                            File imageFile;

                            try {
                                // Same temp-file naming as initGetImageResource. The bitmap from
                                // Glide is not recycled here, since Glide manages the bitmaps it
                                // hands out.
                                imageFile = File.createTempFile(
                                        "JPEG_" + new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date()) + "_",
                                        ".jpg",
                                        getExternalFilesDir(Environment.DIRECTORY_PICTURES));

                                ByteArrayOutputStream byteArray = new ByteArrayOutputStream();
                                resource.compress(Bitmap.CompressFormat.JPEG, 100, byteArray);
                                byte[] bb = byteArray.toByteArray();

                                FileOutputStream outStream = new FileOutputStream(imageFile.getPath());
                                outStream.write(bb);
                                outStream.close();

                                // Clearing and then adding puts the header file at index 0 before
                                // initSlide appends the downloads.
                                ImagesArray.clear();
                                ImagesArray.add(Uri.fromFile(imageFile).toString());

                                // initSlide is called only after the file is written, so the
                                // header image comes before any fetched image. If writing throws,
                                // the error is logged and the slides are built without it.
                                initSlide(bookingResponse.getPartnerId(), bookingResponse.getPlatNo());

                            } catch (Exception e) {
                                Log.e(TAG, "onResourceReady: " + e);
                                ImagesArray.clear();
                                initSlide(bookingResponse.getPartnerId(), bookingResponse.getPlatNo());
                            }
                        }

                        @Override
                        public void onLoadFailed(@Nullable Drawable errorDrawable) {
                            ImagesArray.clear();
                            initSlide(bookingResponse.getPartnerId(), bookingResponse.getPlatNo());
                        }
                    });
        }
    }

    /**
     * Looks up the vehicle by plate, shows its rating, starts the partner profile request, stores
     * fuel, seats and transmission, and builds the compliment list. The stored fields are set
     * before initListCompliment, which reads them. The profile request only enqueues, so calling
     * it first does not depend on them.
     */
    private void initGetVehiclePartner(String platNo) {
        String token = Preference.getToken(fa);
        UtilsApi.getApiServices().getVehiclePartnerByPlatNo("Bearer " + token, platNo)
                .enqueue(new Callback<ModelGrgVehiclePartnerResponse>() {
                    @Override
                    public void onResponse(Call<ModelGrgVehiclePartnerResponse> call,
                                           Response<ModelGrgVehiclePartnerResponse> response) {
                        if (response.isSuccessful() && response.body() != null) {
                            ModelGrgVehiclePartnerResponse rentVehicleList = response.body();
                            if (rentVehicleList != null) {
                                ratbar_layout_rating_recipe_vehicle_rating.setRating((float) rentVehicleList.getRateValue());
                                // The partner profile is requested only after the vehicle call
                                // succeeds. The refresh spinner is stopped in that profile
                                // callback, or as soon as either call fails.
                                initGetPartnerProfile(bookingResponse.getPartnerId());
                                fuelVehicle = rentVehicleList.getFuel();
                                maxSeatVehicle = rentVehicleList.getMaxSeat();
                                // A transmission of 0 gets a fixed label; any other value is
                                // turned into text by TRANSMISSION_TYPE.
                                if (rentVehicleList.getTransmission() != 0) {
                                    transmissionVehicle = TRANSMISSION_TYPE(rentVehicleList.getTransmission());
                                } else {
                                    transmissionVehicle = "Trasmission";
                                }
                                // The cast requires the server list to be an ArrayList at runtime.
                                // The arrow visibility set here is overwritten by
                                // initSetListComplimentItem for the known brand types, so it only
                                // remains for other types.
                                listCom = (ArrayList<ModelGarageComplimentResponse>) rentVehicleList.getCompliments();
                                if (listCom.size() > 0) {
                                    ivRecipeArrowCompliment.setVisibility(View.VISIBLE);
                                } else {
                                    ivRecipeArrowCompliment.setVisibility(View.GONE);
                                }
                                initListCompliment();
                            } else {
                                Toast.makeText(RecieptRatingActivity.fa, "Vehicle not found",
                                        Toast.LENGTH_SHORT).show();
                            }
                        } else {
                            Log.w(TAG, "onResponse: " + response);
                            swpl_layout_rating_recipe_swipe_layout.setRefreshing(false);
                        }
                    }

                    @Override
                    public void onFailure(Call<ModelGrgVehiclePartnerResponse> call,
                                          Throwable t) {
                        Log.e(TAG, "onFailure: " + t);
                        swpl_layout_rating_recipe_swipe_layout.setRefreshing(false);
                    }
                });
    }

    /**
     * Builds the default items by brand type, adds them to both lists, appends server extras, then
     * shows the default list. A brand type outside these cases leaves both lists empty, shows an
     * empty grid, and skips initSetListComplimentItem.
     */
    private void initListCompliment() {

        layoutManager = new GridLayoutManager(this, 2);
        listComplimentAll = new ArrayList<>();
        listComplimentDefault = new ArrayList<>();

        switch (bookingResponse.getBrandType()) {
            case "SCOOTER":
            case "TRAIL":

                // The same item object goes into both lists, so the full list begins with exactly
                // the default items in the same order.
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

                // The seat count comes from the vehicle response; for example a max seat of 7
                // gives "Seat 7".
                additionalModel = new ModelVehicleDirectAdditional(R.drawable.ic_living_room, "Seat " + Integer.toString(maxSeatVehicle), "");
                listComplimentAll.add(additionalModel);
                listComplimentDefault.add(additionalModel);

                additionalModel = new ModelVehicleDirectAdditional(R.drawable.ic_car_radio, "Radio", "");
                listComplimentAll.add(additionalModel);
                listComplimentDefault.add(additionalModel);

                if (fuelVehicle != null) {
                    // Capitalizes only the first letter; for example "DIESEL" becomes "Diesel",
                    // giving the label "Fuel Diesel". A null fuel skips the fuel item entirely.
                    String fuelLower = fuelVehicle.substring(0, 1).toUpperCase() + fuelVehicle.substring(1).toLowerCase();
                    additionalModel = new ModelVehicleDirectAdditional(R.drawable.ic_fuel, "Fuel " + fuelLower
                            , "");
                    listComplimentAll.add(additionalModel);
                    listComplimentDefault.add(additionalModel);
                }

                initSetListComplimentItem();
                break;
        }

        initSetAdapterCompliment(listComplimentDefault);
    }

    /**
     * Adds each server compliment not already represented by a default item to listComplimentAll,
     * with icon 0 and the server image path. "LCGC" has no case here, so that type gets no extras
     * and the arrow ends up hidden.
     */
    private void initSetListComplimentItem() {

        String categoryVehicle = bookingResponse.getBrandType();
        if (listCom.size() > 0) {
            for (ModelGarageComplimentResponse dataCom : listCom) {

                switch (categoryVehicle) {
                    case "SCOOTER":
                    case "TRAIL":
                        // matches needs the whole name to equal the pattern, so only a name
                        // exactly "Helmet", "Jacket" or "Glove" is skipped; for example "Helmet
                        // XL" is kept as an extra item.
                        boolean checkHelmetM = dataCom.getComplimentName().matches("Helmet");
                        boolean checkJacketM = dataCom.getComplimentName().matches("Jacket");
                        boolean checkGlovesM = dataCom.getComplimentName().matches("Glove");

                        if ((!checkHelmetM && !checkJacketM && !checkGlovesM)) {
                            ModelVehicleDirectAdditional additionalModel = new ModelVehicleDirectAdditional(0, dataCom.getComplimentName(),
                                    dataCom.getImagePath());
                            listComplimentAll.add(additionalModel);
                        }
                        break;

                    case "CITY":
                    case "SUV":
                    case "MPV":
                        boolean checkRadio = dataCom.getComplimentName().matches("Radio");

                        if (!checkRadio) {
                            ModelVehicleDirectAdditional additionalModel = new ModelVehicleDirectAdditional(0, dataCom.getComplimentName(),
                                    dataCom.getImagePath());
                            listComplimentAll.add(additionalModel);
                        }

                        break;
                }
            }
        }

        // More entries than the default list means the full list holds items beyond the default
        // view, so the expand arrow is shown.
        if (listComplimentAll.size() > listComplimentDefault.size()) {
            ivRecipeArrowCompliment.setVisibility(View.VISIBLE);
        } else {
            ivRecipeArrowCompliment.setVisibility(View.GONE);
        }
    }

    /**
     * Creates a new adapter each time it is called and reuses the shared grid manager. Nested
     * scrolling is turned off so the grid scrolls with the outer NestedScrollView instead of on
     * its own.
     */
    private void initSetAdapterCompliment(List<ModelVehicleDirectAdditional> listCompliment) {
        adapterAdditionalDirect = new AdapterAdditionalDirect(this, listCompliment);
        rcvRecipeComplimentVehicle.setLayoutManager(layoutManager);
        rcvRecipeComplimentVehicle.setNestedScrollingEnabled(false);
        rcvRecipeComplimentVehicle.setAdapter(adapterAdditionalDirect);
    }

    /**
     * Shows the garage name and partner rating, asks for the partner photo by the profile's email
     * and phone, and stops the refresh spinner. Success, error response and failure all clear the
     * spinner, which ends the chain started in initGetVehiclePartner.
     */
    private void initGetPartnerProfile(String partner_id) {
        String token = Preference.getToken(fa);
        UtilsApi.getApiServices().getPartnerProfile("Bearer " + token, partner_id)
                .enqueue(new Callback<PartnerProfileResponse>() {
                    @Override
                    public void onResponse(Call<PartnerProfileResponse> call,
                                           Response<PartnerProfileResponse> response) {
                        if (response.isSuccessful()) {
                            PartnerProfileResponse dataPartner = response.body();
                            String uriEmail = dataPartner.getEmail();
                            String uriPhone = dataPartner.getPhone();
                            tv_layout_rating_recipe_partner_profile_name.setText(dataPartner.getGarageName());
                            ratbar_layout_rating_recipe_partner_rating.setRating((float) dataPartner.getRating());
                            // "uriImageProfile" selects the branch in initGetUriId that stores the
                            // decoded photo in uriCameraProfile.
                            initGetImageMember(Preference.getToken(fa), uriEmail, uriPhone, "DCPNPR",
                                    iv_layout_rating_recipe_partner_profile_image, "uriImageProfile");
                            swpl_layout_rating_recipe_swipe_layout.setRefreshing(false);
                        } else {
                            Log.w(TAG, "onResponse: " + response);
                            swpl_layout_rating_recipe_swipe_layout.setRefreshing(false);
                        }
                    }

                    @Override
                    public void onFailure(Call<PartnerProfileResponse> call, Throwable t) {
                        Log.e(TAG, "onFailure: " + t);
                        swpl_layout_rating_recipe_swipe_layout.setRefreshing(false);
                    }
                });
    }

    /**
     * The photo arrives as Base64 text inside a JSON body. It is decoded to bytes, then to a
     * bitmap, saved to a file, and that file is drawn into the given view with Picasso, cropped to
     * a circle, with ic_user shown on error.
     */
    private void initGetImageMember(String token, String email, String phoneNo, String doc_id,
                                    ImageView ivGrgVehicleDocPhoto, String uriImage) {
        UtilsApi.getApiServices().getImageIdMemberProfile("Bearer " + token, email, phoneNo, doc_id)
                .enqueue(new Callback<ImageResponse>() {
                    @Override
                    public void onResponse(Call<ImageResponse> call, Response<ImageResponse> response) {
                        if (response.isSuccessful()) {
                            if (response.body() != null) {

                                // Base64.decode throws IllegalArgumentException on malformed
                                // input; nothing here catches it.
                                byte[] bitmapDecode = Base64.decode(response.body().getPicture(), Base64.DEFAULT);
                                Bitmap bmp = BitmapFactory.decodeByteArray(bitmapDecode, 0, bitmapDecode.length);
                                String id = response.body().getId();

                                // This call runs synchronously and sets uriCameraProfile before
                                // Picasso reads it. If the picture does not decode or writing the
                                // file throws, uriCameraProfile keeps whatever value it had before.
                                if (bmp != null) {
                                    initGetUriId(id, bmp, uriImage);
                                }

                                Picasso.get()
                                        .load(uriCameraProfile)
                                        .error(R.drawable.ic_user)
                                        .transform(new CircleTransform())
                                        .into(ivGrgVehicleDocPhoto);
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
     * Only the "uriImageProfile" key does anything; any other key leaves idImageProfile and
     * uriCameraProfile unchanged. An IOException from writing is printed and also leaves the URI
     * as it was.
     */
    private void initGetUriId(String id, Bitmap bmp, String uriImage) {
        switch (uriImage) {
            case "uriImageProfile":
                idImageProfile = id;
                try {
                    uriCameraProfile = initImageUri(idImageProfile, bmp);
                    Log.d(TAG, "submitDoc: " + idImageProfile);
                } catch (IOException e) {
                    e.printStackTrace();
                }
                break;
        }
    }

    /**
     * Writes the bitmap as a quality-100 JPEG to a new temp file whose prefix includes the image
     * id, and returns its file URI. The bitmap is recycled afterwards, so callers must not use it
     * after this returns.
     */
    private Uri initImageUri(String id, Bitmap bmp) throws IOException {
        File imageFile = File.createTempFile(
                "JPEG_" + id,  /* prefix */
                ".jpg",         /* suffix */
                getExternalFilesDir(Environment.DIRECTORY_PICTURES)      /* directory */
        );

        ByteArrayOutputStream byteArray = new ByteArrayOutputStream();
        bmp.compress(Bitmap.CompressFormat.JPEG, 100, byteArray);
        byte[] b = byteArray.toByteArray();
        bmp.recycle();

        // save the image
        FileOutputStream outStream = new FileOutputStream(imageFile.getPath());
        outStream.write(b);
        outStream.close();
        return Uri.fromFile(imageFile);
    }

    /**
     * The runnable reposts itself first, then removes that repost in both branches, so it normally
     * runs once. If parsing throws, the removal is skipped and the repost stays, so it retries
     * every second until both dates parse.
     */
    private void initOvertime() {
        runnable = new Runnable() {
            @Override
            public void run() {
                try {
                    handler.postDelayed(this, 1000);
                    // Both dates pass through the display converter and back, so this pattern has
                    // to match that converter's output exactly; any mismatch throws a
                    // ParseException, which is caught.
                    SimpleDateFormat dates = new SimpleDateFormat("dd MMM yyyy - K:mm a");
                    Date ovrBookingEndDate = dates.parse(CONVERT_STRING_TO_STRING_DATE_WITH_TIME
                            (bookingResponse.getReturnDate()));
                    Date ovrExtendEndDate = dates.parse(CONVERT_STRING_TO_STRING_DATE_WITH_TIME
                            (bookingResponse.getExtendDate()));

                    if (ovrExtendEndDate.after(ovrBookingEndDate)) {
                        // The difference is booking end minus extend end, which is negative when
                        // the extend is later, so each part is made positive when shown. For
                        // example, an extend ending 27.5 hours later gives -99,000,000 ms: days
                        // -1, hours -27 % 24 = -3, text "1d 3hr".
                        long difference = ovrBookingEndDate.getTime() - ovrExtendEndDate.getTime();
                        long days = difference / (24 * 60 * 60 * 1000);
                        long hours = difference / (60 * 60 * 1000) % 24;
                        long minutes = difference / (60 * 1000) % 60;
                        long seconds = difference / 1000 % 60;

                        extandDate = Math.abs(days) + "d " + Math.abs(hours) + "hr";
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
        // A zero delay queues the first run on the main looper, after the current work finishes.
        handler.postDelayed(runnable, 0);
    }

    /**
     * ButterKnife sends clicks from all seven listed views here, and the switch picks the action
     * by view id.
     */
    @OnClick({R.id.iv_rentalio_rating_recipe_back_menu, R.id.ll_payment_detail_expand_container_payment,
            R.id.ll_payment_detail_expand_container_reservation, R.id.ll_layout_rating_recipe_partner_profile_container,
            R.id.ll_layout_rating_recipe_vehicle_condition_container, R.id.iv_expand_compliment,
            R.id.layout_booking_timeline_expand_container})
    public void Click (View v) {
        Intent intent;
        switch (v.getId()) {
            case R.id.iv_expand_compliment:
                // Toggles between the two compliment lists by building a new adapter; the arrow
                // points down at 0 degrees for the default list and is turned 180 degrees for the
                // full list.
                if (showAllCompliment) {
                    ivRecipeArrowCompliment.setRotation(0);
                    initSetAdapterCompliment(listComplimentDefault);
                    showAllCompliment = false;
                } else {
                    ivRecipeArrowCompliment.setRotation(180);
                    initSetAdapterCompliment(listComplimentAll);
                    showAllCompliment = true;
                }
                break;
            case R.id.iv_rentalio_rating_recipe_back_menu:
                onBackPressed();
                finish();
                break;

            case R.id.layout_booking_timeline_expand_container:
                // Collapsing shows the short status strip and hides the open label, and expanding
                // does the reverse; the icon rotation follows the same state.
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

            case R.id.ll_layout_rating_recipe_partner_profile_container:
                // Opens the partner's profile, passing the partner id from the booking under
                // "HISTORY_PARTNER_ID".
                intent = new Intent(fa, OwnerProfileActivity.class);
                intent.putExtra("HISTORY_PARTNER_ID", bookingResponse.getPartnerId());
                startActivity(intent);
                break;

            case R.id.ll_layout_rating_recipe_vehicle_condition_container:
                // Passes the whole booking under the same extra key this screen reads, so the
                // condition screen receives the same BookingResponse.
                intent = new Intent(fa, VehicleConditionCompleteActivity.class);
                intent.putExtra("BOOKING_MODEL_BOOKING", bookingResponse);
                startActivity(intent);
                break;

            case R.id.ll_payment_detail_expand_container_payment:
                // Both header rows toggle the one shared section. A rotation of 360 looks the same
                // as 0, so the arrow returns to its resting position when expanded.
                if (expLayoutPaymentDetailExpand.isExpanded()) {
                    expLayoutPaymentDetailExpand.collapse();
                    ivPaymentDetailExpandArrowOne.setRotation(180);
                } else {
                    expLayoutPaymentDetailExpand.expand();
                    ivPaymentDetailExpandArrowOne.setRotation(360);
                }
                break;

            case R.id.ll_payment_detail_expand_container_reservation:
                if (expLayoutPaymentDetailExpand.isExpanded()) {
                    expLayoutPaymentDetailExpand.collapse();
                    ivPaymentDetailExpandArrowTwo.setRotation(180);
                } else {
                    expLayoutPaymentDetailExpand.expand();
                    ivPaymentDetailExpandArrowTwo.setRotation(360);
                }
                break;
        }
    }
}
