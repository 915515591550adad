/*
 * Runs the booking screen for one adventure vehicle, picked by the plate number in the launching
 * intent. onCreate lays out placeholder content from the intent's brand type, and initDataVehicle
 * then fetches the vehicle, which fills prices, rebuilds the compliment lists and starts the
 * review, partner and photo requests. Book Now checks the date, drop point, deposit choice and
 * member level, then gets the device location. The geocoded address lets initCheck show the SOP
 * fragment. initSetDataBooking creates the booking, initUpdateBooking sets its status, and the
 * payment screen opens. Prices, flags and location strings live in fields that these callbacks
 * share.
 */
package id.co.dalrania.www.rentalio.ui.booking;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.location.Location;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.util.Base64;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationServices;
import com.google.android.material.tabs.TabLayout;

import id.co.dalrania.www.rentalio.ConnectivityReceiver;
import id.co.dalrania.www.rentalio.R;
import id.co.dalrania.www.rentalio.adapters.booking.AdapterAdditionalDirect;
import id.co.dalrania.www.rentalio.adapters.home.AdapterSlidingImage;
import id.co.dalrania.www.rentalio.adapters.home.AdapterSlidingImageUri;
import id.co.dalrania.www.rentalio.interfaces.OnDialogListener;
import id.co.dalrania.www.rentalio.model.booking.direct.BookingRequest;
import id.co.dalrania.www.rentalio.model.booking.direct.BookingResponse;
import id.co.dalrania.www.rentalio.model.booking.direct.BookingUpdateRequest;
import id.co.dalrania.www.rentalio.model.booking.direct.ModelAdditionalItems;
import id.co.dalrania.www.rentalio.model.booking.direct.ModelVehicleDirectAdditional;
import id.co.dalrania.www.rentalio.model.constants.Constant;
import id.co.dalrania.www.rentalio.model.constants.SingletonDClass;
import id.co.dalrania.www.rentalio.model.mitra.account.PartnerProfileResponse;
import id.co.dalrania.www.rentalio.model.mitra.garage.ModelGarageComplimentResponse;
import id.co.dalrania.www.rentalio.model.mitra.garage.ModelGrgVehiclePartnerResponse;
import id.co.dalrania.www.rentalio.model.rating.ReviewResponse;
import id.co.dalrania.www.rentalio.services.api.helper.ApiService;
import id.co.dalrania.www.rentalio.services.api.helper.UtilsApi;
import id.co.dalrania.www.rentalio.services.api.preference.Preference;
import id.co.dalrania.www.rentalio.ui.account.ViewAccount;
import id.co.dalrania.www.rentalio.ui.custom.component.AppLoactionGpsUtils;
import id.co.dalrania.www.rentalio.ui.custom.component.AppLocationAddress;
import id.co.dalrania.www.rentalio.ui.custom.component.AppLocationService;
import id.co.dalrania.www.rentalio.ui.custom.component.DialogNotificationFragment;
import id.co.dalrania.www.rentalio.ui.custom.component.LostInternetConnectionFragment;
import id.co.dalrania.www.rentalio.ui.payment.RentalioPaymentHomeDirectActivity;
import id.co.dalrania.www.rentalio.ui.reservation.ReservationAllReviewActivity;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Random;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import net.cachapa.expandablelayout.ExpandableLayout;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class BookingCriteriaDirectAdventure extends AppCompatActivity implements OnDialogListener {
    /**
     * Holds the most recently created instance; the class uses it as the Context for preferences,
     * Glide, intents and dialogs, so it must be set before any of those calls run.
     */
    public static BookingCriteriaDirectAdventure fa;
    /**
     * Request code for the MapsActivity launch; onActivityResult reads the drop point only for
     * this code.
     */
    private static final int SECOND_ACTIVITY_REQUEST_CODE = 123;
    private static final String TAG = "BookingDirectAdven";
    /**
     * Only a non-OK result reaches the code for this value, through the placeholder check in
     * onActivityResult.
     */
    private static final int SECOND_ACTIVITY_REQUEST_CODE_ADDITIONAL = 10;

    @BindView(R.id.ns_booking_criteria_direct)
    NestedScrollView nsBookingDirectScroll;
    @BindView(R.id.view_pager_booking_criteria_direct_vehicle)
    ViewPager viewPagerCustomVehicle;
    @BindView(R.id.tl_booking_criteria_direct_dot)
    TabLayout dotsLayout;
    @BindView(R.id.rv_list_additional_item)
    RecyclerView rcvBookingDirectListAdditionalItem;
    @BindView(R.id.rv_list_additional_item_estimate_price)
    RecyclerView rcvBookingDirectListAdditionalItemDirectEstimatePrice;
    @BindView(R.id.rcv_compliment_include)
    RecyclerView rcvBookingDirectListAditional;
    @BindView(R.id.rcv_compliment_not_include)
    RecyclerView rcvBookingDirectComplimentNotInclude;
    @BindView(R.id.rb_booking_criteria_direct_top_review_ratings)
    RatingBar rbBookingCriteriaDirectTopReviewRatings;

    @BindView(R.id.attention_deposit)
    LinearLayout depositwraning;
    @BindView(R.id.layout_deposit_direct_vehicle)
    LinearLayout layoutdepositDirectVehicle;
    @BindView(R.id.lbl_deposit_guide_booking)
    TextView lblDepositGuideBooking;
    @BindView(R.id.tv_booking_criteria_direct_total_deposit)
    TextView tvBookingCriteriaDirectTotalDeposit;
    @BindView(R.id.btn_booking_direct_deposit_include_deposit)
    Button btnBookingDirectDepositIncludeDeposit;
    @BindView(R.id.btn_booking_direct_deposit_pay_on_thespot)
    Button btnBookingDirectDepositPayOnThespot;


    @BindView(R.id.layout_detail_booking_direct)
    RelativeLayout layoutDetailBookingDirect;
    @BindView(R.id.layout_master_direct)
    LinearLayout layoutMasterDirect;
    @BindView(R.id.exp_layout_booking_timeline_expand)
    ExpandableLayout expReservationHomeBookingTimelineExpand;
    @BindView(R.id.tv_booking_timeline_expand_status_one)
    TextView tvReservationHomeBookingTimelineExpandStatusOne;
    @BindView(R.id.tv_booking_timeline_expand_status_two)
    TextView tvReservationHomeBookingTimelineExpandStatusTwo;
    @BindView(R.id.tv_booking_timeline_expand_status_three)
    TextView tvReservationHomeBookingTimelineExpandStatusThree;
    @BindView(R.id.tv_booking_timeline_expand_open)
    TextView tvReservationHomeBookingTimelineExpandOpen;
    @BindView(R.id.tv_booking_timeline_expand_booking)
    TextView tvReservationHomeBookingTimelineExpandBooking;
    @BindView(R.id.ll_booking_timeline_expand)
    LinearLayout llReservationHomeBookingTimelineExpandStatus;
    @BindView(R.id.iv_booking_timeline_expand_booking)
    ImageView ivReservationHomeBookingTimelineExpandBooking;
    @BindView(R.id.tv_booking_criteria_direct_top_review_content)
    TextView tvBookingCriteriaDirectTopReviewContent;
    @BindView(R.id.tv_booking_criteria_direct_top_review_name)
    TextView tvBookingCriteriaDirectTopReviewName;
    @BindView(R.id.iv_booking_timeline_expand_icon)
    ImageView ivReservationHomeBookingTimelineExpandIcon;
    @BindView(R.id.iv_toolbar_left_item_booking_criteria_dirct)
    ImageView ivBookingDirectToolbarLeftMenuOne;
    @BindView(R.id.iv_booking_criteria_direct_top_review_photo_profile)
    ImageView ivBookingCriteriaDirectTopReviewPhotoProfile;
    @BindView(R.id.ll_booking_criteria_direct_top_review_container)
    LinearLayout llBookingCriteriaDirectTopReviewContainer;
    //Warnings
    @BindView(R.id.iv_booking_time_location_pickup_date_warn)
    ImageView ivBookingDirectDateWarning;
    @BindView(R.id.iv_booking_time_location_drop_poin_warn)
    ImageView ivBookingDirectDropPointWarning;
    //Date and Drop Point
    @BindView(R.id.tv_booking_time_location_pickup_date)
    TextView tvBookingDirectPickupDate;
    @BindView(R.id.tv_booking_time_location_return_date)
    TextView tvBookingDirectReturnDate;
    @BindView(R.id.tv_booking_time_location_drop_poin)
    TextView tvBookingDirectDropPoint;
    //Compliment
    @BindView(R.id.ll_booking_direct_delivery_price_container)
    LinearLayout llBookingDirectDeliveryPrice;
    @BindView(R.id.iv_expand_compliment)
    ImageView ivBookingCriteriaDirectArrowCompliment;
    @BindView(R.id.ll_compliment_not_include_container)
    LinearLayout llBookingDirectComplimentNotIncludeContainer;
    //Additional Compliment
    @BindView(R.id.layout_additional_item_direct)
    RelativeLayout rlBookingDirectAdditionalItemLayout;
    @BindView(R.id.ll_booking_direct_driver_price_container)
    LinearLayout llBookingDirectDriverContainer;
    @BindView(R.id.lbl_additional_item)
    TextView lblAdditionalItem;
    @BindView(R.id.txt_add_additional_item)
    TextView tvBookingDirectNotifAdditionalItem;
    //Total Estimated
    @BindView(R.id.boking_criteria_direct_ll_additional_total_container)
    LinearLayout llBookingDirectAdditionalTotalContainer;
    @BindView(R.id.layout_price_perday_direct)
    RelativeLayout rlBookingDirectPricePerDayLayout;
    @BindView(R.id.ll_estimate_price_booking_container)
    LinearLayout layoutPrice_direct_booking;
    @BindView(R.id.btn_book_now_direct)
    Button btnBookingDirectBookNow;

    @BindView(R.id.view_detail_desc_direct)
    View viewDetailDescDirect;

    @BindView(R.id.layout_criteria_custom_vehicle_detail)
    RelativeLayout layoutCriteriaCustomVehicleDetail;
    @BindView(R.id.rl_dummy_vehicle_photo_direct)
    RelativeLayout rlDummyVehiclePhotoDirect;
    @BindView(R.id.view_pager_dummy_vehicle_photo_direct)
    ViewPager viewPagerDummyVehiclePhotoDirect;
    @BindView(R.id.pbar_book_now_direct)
    ProgressBar pbarBookingDirectBookNow;
    //Text
    @BindView(R.id.txt_merk_direct_criteria_vehicle)
    TextView tvBookingDirectMerkVehicle;
    @BindView(R.id.price_custom_criteria_vehicle_num)
    TextView tvBookingDirectVehiclePrice;
    @BindView(R.id.lbl_rp_custom_criteria_vehicle)
    TextView lblRpCustomCriteriaVehicle;
    @BindView(R.id.tv_booking_direct_delivery_price)
    TextView tvBookingDirectDeliveryPrice;
    @BindView(R.id.lbl_estimate_price_booking_direct)
    TextView lblEstimate_price_booking_direct;
    @BindView(R.id.txt_vehicle_price_booking_direct)
    TextView tvBookingDirectEstimateVehiclePrice;
    @BindView(R.id.lbl_total_booking_direct)
    TextView lblTotalBookingDirect;
    @BindView(R.id.tv_booking_criteria_direct_total_vehicle_days)
    TextView tvBookingDirectTotalDates;
    @BindView(R.id.tv_booking_criteria_direct_admin_fee)
    TextView tvBookingDirectAdminFee;
    @BindView(R.id.tv_booking_criteria_direct_total_all_price)
    TextView tvBookingDirectTotalAllPrice;
    /**
     * Reassigned by both compliment setup methods; the grid that setup attaches is the one for the
     * not-included list.
     */
    private LinearLayoutManager layoutManager;
    private AdapterAdditionalDirect adapterComplimentDirectInclude;
    private AdapterAdditionalDirect adapterComplimentDirectNotInclude;


    /**
     * viewPagerAdapter shows the downloaded photo URIs and is rebuilt by each initSlide call;
     * viewPagerAdapterDummy drives four placeholder pages that the dot indicator follows.
     */
    private AdapterSlidingImageUri viewPagerAdapter, viewPagerAdapterDummy;
    /**
     * File URIs of downloaded vehicle photos, appended in the order their responses arrive.
     */
    private ArrayList<String> ImagesArray = new ArrayList<>();
    /**
     * Four placeholder entries, so the dummy pager and its dots always show four pages, however
     * many photos load.
     */
    private ArrayList<String> ImagesArrayDummy = new ArrayList<>(Arrays.asList("dummy", "dummy", "dummy", "dummy"));
    /**
     * Stays null until initSlide runs; known brand types set it to an empty array, which selects
     * the URI slider.
     */
    private Integer[] IMAGES;

    /**
     * Parses the pickup and return texts; K is the 0 to 11 hour and a is the AM/PM marker.
     */
    private SimpleDateFormat formatDateValue = new SimpleDateFormat("dd-MM-yyyy - K:mm a");


    /**
     * Garage compliments from the vehicle response; initSetListComplimentItem appends the ones not
     * already shown by default.
     */
    private ArrayList<ModelGarageComplimentResponse> listCom = new ArrayList<>();
    /**
     * listComplimentAll is what the expand arrow reveals, listComplimentDefault the collapsed
     * view, and listComplimentNotInclude the second grid; initListCompliment recreates all three
     * on each call.
     */
    private List<ModelVehicleDirectAdditional> listComplimentAll, listComplimentDefault, listComplimentNotInclude;
    private ModelVehicleDirectAdditional additionalModel;
    /**
     * Package-private, like the fields below without a modifier, so other classes in this package
     * can read or set them; initGetAllDateBooked appends booked days here.
     */
    ArrayList<Long> listDateBooking = new ArrayList<>();
    ArrayList<ModelAdditionalItems> listAdditionalAll = new ArrayList<>();

    /**
     * Amounts are whole integers passed to the IDR formatters. totalDays and priceItems get no
     * value in this class, so both stay 0 unless something in the package sets them.
     */
    int priceItems, vehiclePrice, vehicleDeliveryPrice, driverPriceVehicle,
            vehiclePricePerDays, totalDays, totalAllPrice, totalDeposit, maxSeatVehicle;

    /**
     * Latitude and longitude are kept as strings: latitude and longitude hold the device position
     * for the booking location, and latitudeLocation and longitudeLocation hold the map pick for
     * the meetup point.
     */
    private String vehiclePlatNo, vehiclePartnerId, vehicleBrandType, vehicleBrandCode, notesPlaceName,
            vehicleBrandName, vehicleBrandProduct, vehicleFuel, imageEncodeFront, latitude, longitude,
            latitudeLocation, longitudeLocation, transmissionVehicle, ActualAddress, partnerName;

    private AppLocationService appLocationService;
    /**
     * Vehicle position from the launching intent, 0 when absent, forwarded to MapsActivity.
     */
    private double locationLatitude;
    private double locationLongitude;

    /**
     * driverOptionService is true when the vehicle has a nonzero driver price; the booking then
     * carries driver option 2 and the driver amount, and otherwise option 1 and 0.
     */
    private boolean driverOptionService, vehicleDeliveryService;

    private FusedLocationProviderClient mFusedLocationClient;
    private LocationRequest locationRequest;
    private LocationCallback locationCallback;
    /**
     * Written by the location callback; isContinue is only ever assigned false here, so the
     * callback geocodes the first fix and stops updates. isGPS is set by the GPS helper's
     * listener.
     */
    private double wayLatitude = 0.0, wayLongitude = 0.0;
    private boolean isContinue = false;
    private boolean isGPS = false;


    /**
     * Gates for Book Now; they stay true once set until initWarning resets one. checkDeposit is
     * also set when the vehicle has no deposit, so the deposit gate passes.
     */
    boolean checkDate, checkMap, checkMemberStatus;
    private boolean checkDeposit = false;
    private boolean showAllCompliment = false;
    private ModelGrgVehiclePartnerResponse vehiclePartnerResponse;
    private ApiService userApiService;
    /**
     * Busy flag that blocks a second booking submit; see initSetDataBooking.
     */
    private boolean chaeckBooking = false;

    /**
     * depositStatus is 0 until a deposit button is pressed, then 1 for paying the deposit now and
     * 2 for paying on the spot; transmissionVhicle is the raw code from the vehicle response.
     */
    private int depositStatus, transmissionVhicle;

    /**
     * The init calls run in an order the code relies on. Views are bound before use, fa is set
     * before the preference reads, and the compliment adapters exist before initListCompliment
     * fills them. That first fill uses the intent's brand type; initDataVehicle fills it again
     * once the vehicle arrives.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Lets the layout draw under the status and navigation bars.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
                    WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        }
        setContentView(R.layout.activity_booking_criteria_direct);

        // Binds every @BindView field and @OnClick handler; nothing may touch the views before
        // this.
        ButterKnife.bind(this);
        fa = this;

        initToolbar();
        checkConnection();
        initComponent();
        initGetLocation();
        initDataVehicle();
        initSetAdapterCompliment();
        initListCompliment();


    }

    /**
     * Checks connectivity once, at creation; the screen does not react to later changes here.
     */
    private void checkConnection() {
        boolean isConnected = ConnectivityReceiver.isConnected();
        showSnack(isConnected);
    }

    /**
     * Shows the lost-connection dialog only when offline; nothing happens when connected.
     */
    private void showSnack(boolean isConnected) {
        if (isConnected == false) {
            LostInternetConnectionFragment internet = new LostInternetConnectionFragment();
            Bundle argument = new Bundle();
            internet.setArguments(argument);
            internet.show(getSupportFragmentManager(), "");
        }
    }

    /**
     * Sets the first timeline status icons and hides the floating back icon once the page scrolls
     * past a fixed distance.
     */
    private void initToolbar() {
        //Icon
        ivBookingDirectToolbarLeftMenuOne.setImageDrawable(getResources().getDrawable(R.drawable.ic_back_white));

        tvReservationHomeBookingTimelineExpandStatusOne.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_check_gray_white_full, 0, 0, 0);
        ivReservationHomeBookingTimelineExpandBooking.setImageResource(R.drawable.ic_check_gray_white_full);

        // Scroll offset in pixels. Above it the back icon hides, below it shows, and at exactly
        // 470 neither branch runs, so the icon keeps its state.
        int scrollDistance = 470;

        // API 23 added View.setOnScrollChangeListener; older versions read the scroll position
        // from the global tree observer instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            nsBookingDirectScroll.setOnScrollChangeListener(new View.OnScrollChangeListener() {
                @Override
                public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                    // isShown stops a hide from being applied again to an already gone icon on
                    // every scroll event.
                    if (scrollY > scrollDistance && ivBookingDirectToolbarLeftMenuOne.isShown()) {
                        ivBookingDirectToolbarLeftMenuOne.setVisibility(View.GONE);
                    } else if (scrollY < scrollDistance) {
                        ivBookingDirectToolbarLeftMenuOne.setVisibility(View.VISIBLE);
                    }
                }
            });
        } else {
            nsBookingDirectScroll.getViewTreeObserver().addOnScrollChangedListener(new ViewTreeObserver.OnScrollChangedListener() {
                @Override
                public void onScrollChanged() {
                    int scrollY = nsBookingDirectScroll.getScrollY();
                    if (scrollY > scrollDistance && ivBookingDirectToolbarLeftMenuOne.isShown()) {
                        ivBookingDirectToolbarLeftMenuOne.setVisibility(View.GONE);
                    } else if (scrollY < scrollDistance) {
                        ivBookingDirectToolbarLeftMenuOne.setVisibility(View.VISIBLE);
                    }
                }
            });
        }

    }

    /**
     * Hides the driver price row and the deposit warning, and shows the guideline dialog until the
     * guideline preference reads true.
     */
    private void initComponent() {
        llBookingDirectDriverContainer.setVisibility(View.GONE);
        depositwraning.setVisibility(View.GONE);

        if (!Preference.getGuideLineDirect(BookingCriteriaDirectAdventure.fa)) {
            GuidelinemFragment guidelineFragment = new GuidelinemFragment();
            Bundle argument = new Bundle();
            guidelineFragment.setArguments(argument);
            guidelineFragment.show(getSupportFragmentManager(), "");
        }
    }

    /**
     * Shows or hides the price and additional-item sections for the brand type. For example,
     * CAMPER shows all four sections and JEEP_BROMO also shows the not-included grid. Any other
     * value matches no case and leaves the layout as it is. A null brandType throws, because a
     * String switch calls hashCode on it.
     */
    private void initLayout(String brandType) {
        int COMMAND = -1;
        final String N01_CLASSIC = "CLASSIC";
        final String N02_ROYAL = "ROYAL";
        final String N03_HARLEY = "HARLEY";
        final String N04_CAMPER = "CAMPER";
        final String N05_JEEP_BROMO = "JEEP_BROMO";

        // Maps the brand string to an index first, so that several types can share one case group
        // below.
        switch (brandType) {
            case N01_CLASSIC:
                COMMAND = 0;
                break;
            case N02_ROYAL:
                COMMAND = 1;
                break;
            case N03_HARLEY:
                COMMAND = 2;
                break;
            case N04_CAMPER:
                COMMAND = 3;
                break;
            case N05_JEEP_BROMO:
                COMMAND = 4;
                break;
        }
        switch (COMMAND) {
            case 0:
            case 1:
            case 2:
                rlBookingDirectPricePerDayLayout.setVisibility(View.VISIBLE);
                rlBookingDirectAdditionalItemLayout.setVisibility(View.GONE);
                llBookingDirectAdditionalTotalContainer.setVisibility(View.GONE);
                rcvBookingDirectListAdditionalItemDirectEstimatePrice.setVisibility(View.GONE);
                break;
            // Only the camper layout shows the additional-item picker and its total rows.
            case 3:
                rlBookingDirectPricePerDayLayout.setVisibility(View.VISIBLE);
                rlBookingDirectAdditionalItemLayout.setVisibility(View.VISIBLE);
                llBookingDirectAdditionalTotalContainer.setVisibility(View.VISIBLE);
                rcvBookingDirectListAdditionalItemDirectEstimatePrice.setVisibility(View.VISIBLE);
                break;
            // Jeep keeps the additional sections hidden but reveals the not-included compliments
            // that initListCompliment fills for it.
            case 4:
                rlBookingDirectPricePerDayLayout.setVisibility(View.VISIBLE);
                rlBookingDirectAdditionalItemLayout.setVisibility(View.GONE);
                llBookingDirectAdditionalTotalContainer.setVisibility(View.GONE);
                rcvBookingDirectListAdditionalItemDirectEstimatePrice.setVisibility(View.GONE);
                llBookingDirectComplimentNotIncludeContainer.setVisibility(View.VISIBLE);
                break;
        }

    }

    /**
     * Builds the location service, a fused client with a high-accuracy request (10 s interval, 5 s
     * fastest) and the callback used when no last location exists. The GPS helper runs here too
     * and reports whether GPS is enabled into isGPS. Book Now calls this again, so each press
     * replaces the client and callback.
     */
    private void initGetLocation() {
        appLocationService = new AppLocationService(BookingCriteriaDirectAdventure.this);

        mFusedLocationClient = LocationServices.getFusedLocationProviderClient(this);
        locationRequest = LocationRequest.create();
        locationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
        locationRequest.setInterval(10 * 1000);
        locationRequest.setFastestInterval(5 * 1000);
        AppLoactionGpsUtils gpsUtils = new AppLoactionGpsUtils(this);
        gpsUtils.turnGPSOn(new AppLoactionGpsUtils.onGpsListener() {
            @Override
            public void gpsStatus(boolean isGPSEnable) {
                isGPS = isGPSEnable;
            }
        });
        // Only receives fixes after initGetActualLocation found no last known location and
        // requested updates.
        locationCallback = new LocationCallback() {
            @Override
            public void onLocationResult(LocationResult locationResult) {
                if (locationResult == null) {
                    return;
                }
                // Each non-null fix updates wayLatitude and wayLongitude and, while isContinue is
                // false, starts a geocode whose result goes to GeocoderHandler. Updates are then
                // removed, so only one fix is used.
                for (Location location : locationResult.getLocations()) {
                    if (location != null) {
                        wayLatitude = location.getLatitude();
                        wayLongitude = location.getLongitude();
                        if (!isContinue) {
                            AppLocationAddress locationAddress = new AppLocationAddress();
                            locationAddress.getAddressFromLocation(wayLatitude, wayLongitude,
                                    getApplicationContext(), new GeocoderHandler());
                        } else {
                            mFusedLocationClient.removeLocationUpdates(this);
                        }
                        if (!isContinue && mFusedLocationClient != null) {
                            mFusedLocationClient.removeLocationUpdates(this);
                        }
                    }
                }
            }
        };
    }


    /**
     * One ButterKnife handler for all clickable views, dispatched by view id.
     */
    @OnClick({R.id.btn_book_now_direct, R.id.layout_booking_timeline_expand_container, R.id.iv_toolbar_left_item_booking_criteria_dirct,
            R.id.ll_booking_criteria_direct_top_review_container, R.id.iv_expand_compliment, R.id.ll_booking_time_location_drop_poin,
            R.id.ll_booking_time_location_pickup_date, R.id.btn_booking_direct_deposit_include_deposit, R.id.btn_booking_direct_deposit_pay_on_thespot})
    public void onClickDirectBooking(View v) {

        switch (v.getId()) {
            // The two deposit buttons select a mode, hide the warning and recompute the total;
            // depositStatus becomes 1 or 2, which lets Book Now pass the deposit gate.
            case R.id.btn_booking_direct_deposit_include_deposit:
                depositwraning.setVisibility(View.GONE);
                InitTotalPriceDeposit(true);
                break;
            case R.id.btn_booking_direct_deposit_pay_on_thespot:
                depositwraning.setVisibility(View.GONE);
                InitTotalPriceDeposit(false);
                break;
            case R.id.ll_booking_criteria_direct_top_review_container:
                Intent showReviewIntent = new Intent(fa, ReservationAllReviewActivity.class);
                showReviewIntent.putExtra("HISTORY_PARTNER_ID", vehiclePartnerId);
                startActivity(showReviewIntent);
                break;
            // Book Now checks three gates in turn, then either starts the location step for
            // verified members or shows the account dialog. With a date picked, a drop point
            // chosen, a deposit mode set and member status 2, initGetActualLocation runs, and its
            // geocoded result continues the flow in GeocoderHandler.
            case R.id.btn_book_now_direct:
                String selectPickupDate = tvBookingDirectPickupDate.getText().toString();
                String selectReturnDate = tvBookingDirectReturnDate.getText().toString();
                String selectDropPoint = tvBookingDirectDropPoint.getText().toString();
                // The date warning appears only when both texts are empty; text in either field
                // sets checkDate. matches("") is true only for an empty string.
                if (selectPickupDate.matches("") && selectReturnDate.matches("")) {
                    ivBookingDirectDateWarning.setVisibility(View.VISIBLE);
                    tvBookingDirectPickupDate.setHintTextColor(getResources().getColor(R.color.colorPrimaryRed));
                    tvBookingDirectPickupDate.setHint("Please Select Date!");
                } else {
                    checkDate = true;
                }

                // The equals check is needed because initWarning writes the placeholder as real
                // text, not as a hint.
                if (selectDropPoint.matches("") || selectDropPoint.equals("Please Select Location!")) {
                    ivBookingDirectDropPointWarning.setVisibility(View.VISIBLE);
                    tvBookingDirectDropPoint.setHint("Please Select Location!");
                    tvBookingDirectDropPoint.setHintTextColor(getResources().getColor(R.color.colorPrimaryRed));
                } else {
                    checkMap = true;
                }

                // depositStatus 0 means no deposit button was pressed yet. checkDeposit is only
                // ever set to true in this class, so one earlier choice keeps the gate open.
                if (depositStatus == 0) {
                    depositwraning.setVisibility(View.VISIBLE);
                } else {
                    depositwraning.setVisibility(View.GONE);
                    checkDeposit = true;
                }

                if (checkMap && checkDate && checkDeposit) {
                    // checkMemberStatus comes from initDataVehicle, so before the vehicle response
                    // arrives it is false and the account dialog shows instead.
                    if (checkMemberStatus) {
                        initGetLocation();
                        initGetActualLocation();
                    } else {
                        initOpenDialogAccount();
                    }
                }
                break;
            case R.id.ll_booking_time_location_drop_poin:
                initOpenDialogMapDirect();
                break;
            // Reopening the calendar passes the current pickup and return texts as the preselected
            // range once a pickup text longer than one character exists. The KEY extra names this
            // screen for the fragment.
            case R.id.ll_booking_time_location_pickup_date:
                CalendarFragment calendarFragment = new CalendarFragment();
                Bundle args = new Bundle();
                if (tvBookingDirectPickupDate.getText().toString().length() > 1) {
                    args.putString("AwalTanggal", tvBookingDirectPickupDate.getText().toString());
                    args.putString("AkhirTanggal", tvBookingDirectReturnDate.getText().toString());
                }
                args.putString("KEY", "BookingCriteriaDirectAdventure");
                args.putInt("BOOKING_CODE_CITY", 3);
                calendarFragment.setArguments(args);
                calendarFragment.show(getSupportFragmentManager(), "calendarFragment");
                break;
            // Toggles the booking timeline panel: expanded shows the open label, collapsed shows
            // the status row with the arrow turned 180 degrees.
            case R.id.layout_booking_timeline_expand_container:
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


            // Swaps the include grid between the collapsed default list and the full list, which
            // also holds the garage compliments; the arrow rotation tracks the state.
            case R.id.iv_expand_compliment:
                if (showAllCompliment) {
                    ivBookingCriteriaDirectArrowCompliment.setRotation(0);
                    adapterComplimentDirectInclude.setListAdditional(listComplimentDefault);
                    showAllCompliment = false;
                } else {
                    ivBookingCriteriaDirectArrowCompliment.setRotation(180);
                    adapterComplimentDirectInclude.setListAdditional(listComplimentAll);
                    showAllCompliment = true;
                }
                break;

            case R.id.iv_toolbar_left_item_booking_criteria_dirct:
                onBackPressed();
                break;

        }
    }

    /**
     * Reads the plate and vehicle location from the intent and fetches the vehicle. On success it
     * fills the price fields, service flags and compliments, and then starts the dependent
     * requests. Failures are only logged, so the screen keeps its intent-based layout and zero
     * prices.
     */
    private void initDataVehicle() {
        Intent intent = getIntent();
        vehiclePlatNo = intent.getStringExtra("VEHICLE_PLAT_NO");
        locationLatitude = intent.getDoubleExtra("VEHICLE_LOC_LAT", 0);
        locationLongitude = intent.getDoubleExtra("VEHICLE_LOC_LONG", 0);
        // Every API call builds the Authorization value as the prefix "Bearer " plus the stored
        // token.
        String token = "Bearer " + Preference.getToken(BookingCriteriaDirectAdventure.fa);
        UtilsApi.getApiServices().getVehiclePartnerByPlatNo(token, vehiclePlatNo).enqueue(new Callback<ModelGrgVehiclePartnerResponse>() {
            @Override
            public void onResponse(Call<ModelGrgVehiclePartnerResponse> call, Response<ModelGrgVehiclePartnerResponse> response) {
                if (response.isSuccessful()) {
                    vehiclePartnerResponse = response.body();
                    // The day rate shown to the user adds the platform fee to the partner price;
                    // for example, an actual price of 100000 and a fee of 10000 give 110000 per
                    // day.
                    vehiclePrice = vehiclePartnerResponse.getActualPrice();
                    vehiclePricePerDays = vehiclePrice + vehiclePartnerResponse.getRentalioFee();
                    String resultPriceFormated = Constant.FORMAT_CURRENTCY_SHORT(vehiclePricePerDays);
                    vehicleBrandType = vehiclePartnerResponse.getBrandType();
                    vehiclePartnerId = vehiclePartnerResponse.getMemberId();
                    vehicleFuel = vehiclePartnerResponse.getFuel();
                    transmissionVhicle = vehiclePartnerResponse.getTransmission();
                    maxSeatVehicle = vehiclePartnerResponse.getMaxSeat();
                    totalDeposit = vehiclePartnerResponse.getDepositFee();
                    vehicleBrandName = vehiclePartnerResponse.getBrandName();
                    vehicleBrandProduct = vehiclePartnerResponse.getBrandProduct();
                    vehicleBrandCode = vehiclePartnerResponse.getBrandCode();
                    vehicleDeliveryService = vehiclePartnerResponse.isDeliveryService();
                    vehicleDeliveryPrice = vehiclePartnerResponse.getDeliveryFeePerKm();
                    driverPriceVehicle = vehiclePartnerResponse.getDriverPrice();
                    // The cast needs getCompliments to return an ArrayList at runtime; any other
                    // List type would throw ClassCastException here.
                    listCom = (ArrayList<ModelGarageComplimentResponse>) vehiclePartnerResponse.getCompliments();


                    if (driverPriceVehicle != 0) {
                        driverOptionService = true;
                    } else {
                        driverOptionService = false;
                    }

                    // The arrow's first visibility comes from the raw compliment count.
                    // initSetListComplimentItem, which runs below through initListCompliment,
                    // overwrites it for the bike, camper and jeep types; HELI and PLANE keep this
                    // value.
                    if (listCom.size() > 0) {
                        ivBookingCriteriaDirectArrowCompliment.setVisibility(View.VISIBLE);
                    } else {
                        ivBookingCriteriaDirectArrowCompliment.setVisibility(View.GONE);
                    }

                    // The delivery row is only revealed when a per-km fee exists; a zero fee
                    // leaves it in its layout state.
                    if (vehicleDeliveryPrice != 0) {
                        llBookingDirectDeliveryPrice.setVisibility(View.VISIBLE);
                        tvBookingDirectDeliveryPrice.setText(Constant.CONVERT_PRICE_TO_IDR(vehicleDeliveryPrice));
                    }

                    // With no deposit the section is hidden and checkDeposit is pre-set, so Book
                    // Now does not wait for a deposit choice.
                    if (totalDeposit != 0) {
                        layoutdepositDirectVehicle.setVisibility(View.VISIBLE);
                        tvBookingCriteriaDirectTotalDeposit.setText(Constant.CONVERT_PRICE_TO_IDR(totalDeposit));
                    } else {
                        layoutdepositDirectVehicle.setVisibility(View.GONE);
                        checkDeposit = true;
                    }

                    // Code 1 gives manual, any other nonzero code gives auto, and 0 gives the
                    // generic label; the label becomes the first compliment entry.
                    if (transmissionVhicle != 0) {
                        if (transmissionVhicle == 1) {
                            transmissionVehicle = "Manual Transmission";
                        } else {
                            transmissionVehicle = "Auto Transmission";
                        }
                    } else {
                        transmissionVehicle = "Transmission";
                    }

                    String resultAdminFee = Constant.CONVERT_PRICE_TO_IDR(Preference.getAdminFee(fa).intValue());
                    tvBookingDirectAdminFee.setText(resultAdminFee);
                    tvBookingDirectVehiclePrice.setText(resultPriceFormated);


                    // Needs both brand fields non-null, since toUpperCase is called on each.
                    tvBookingDirectMerkVehicle.setText(vehicleBrandProduct.toUpperCase() + " " + vehicleBrandName.toUpperCase());

                    // The compliment lists are rebuilt now that brand type, transmission, seats,
                    // fuel and compliments are known. initSlide also runs inside, so
                    // viewPagerAdapter exists before the image callbacks below call
                    // notifyDataSetChanged.
                    initSetAdapterCompliment();
                    initListCompliment();
                    // initPriceTotal(0) sets the estimate and total from the day rate; with
                    // totalDays at 0 the total shows 0 until a date range gives a day count.
                    initPriceTotal(0);

                    initGetAllReviewforBookingDirect();

                    initGetPartnerProfile(vehiclePartnerId);

                    // The four requests run at the same time, and each appends its photo when it
                    // arrives, so the slider order follows arrival, not the order of these calls.
                    initGetImageResource(token, vehiclePartnerId, vehiclePlatNo, "DCVHFR");
                    initGetImageResource(token, vehiclePartnerId, vehiclePlatNo, "DCVHBC");
                    initGetImageResource(token, vehiclePartnerId, vehiclePlatNo, "DCVHLF");
                    initGetImageResource(token, vehiclePartnerId, vehiclePlatNo, "DCVHRG");

                    // Only status 2 allows booking; 0, 1 and any other value block it, and
                    // initOpenDialogAccount explains the first two.
                    int getLevelStatus = Preference.getMemberStatus(fa);
                    switch (getLevelStatus) {
                        case 0:
                            checkMemberStatus = false;
                            break;
                        case 1:
                            checkMemberStatus = false;
                            break;
                        case 2:
                            checkMemberStatus = true;
                            break;
                        default:
                            checkMemberStatus = false;
                            break;
                    }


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
     * Collects every day taken by existing bookings for this plate into listDateBooking. It
     * re-reads the plate from the intent and replaces userApiService with a fresh service.
     */
    private void initGetAllDateBooked() {
        String token = "Bearer " + Preference.getToken(BookingCriteriaDirectAdventure.fa);
        Intent intent = getIntent();
        String vehiclePlatNo = intent.getStringExtra("VEHICLE_PLAT_NO");
        userApiService = UtilsApi.getApiServices();
        userApiService.getAllBookingDateByPlatNo(token, vehiclePlatNo).enqueue(new Callback<List<BookingResponse>>() {
            @Override
            public void onResponse(Call<List<BookingResponse>> call, Response<List<BookingResponse>> response) {
                if (response.isSuccessful()) {
                    ArrayList<Long> listTemp = new ArrayList<>();
                    // Each booking's pickup to return range is expanded into day values by the
                    // Constant helper, and all ranges are gathered into one list.
                    for (BookingResponse data : response.body()) {
                        ArrayList<Long> allDate = new ArrayList<>();
                        Constant.CONVERT_STRING_TO_LONG_AND_GET_ALL_DATE_BETWEEN_TWO_DATE(allDate, data.getPickupDate(), data.getReturnDate());
                        for (Long allData : allDate) {
                            listTemp.add(allData);
                        }
                    }
                    // Store unique items in result.
                    LinkedHashSet<Long> result = new LinkedHashSet<>(listTemp);
                    // The LinkedHashSet drops duplicates and keeps first-seen order. Results are
                    // appended to listDateBooking without clearing it, so a second call adds the
                    // same days again.
                    for (Long result2 : result) {
                        listDateBooking.add(result2);
                    }
                    Log.d(TAG, "onResponse Booking disable: " + listDateBooking.toString());

                } else {
                    Log.w(TAG, "onResponse: " + response);
                }
            }

            @Override
            public void onFailure(Call<List<BookingResponse>> call, Throwable t) {
                Log.e(TAG, "onFailure: " + t);
            }
        });
    }

    /**
     * Fetches the garage name for the partner; partnerName stays null until this succeeds, and is
     * then passed to MapsActivity and into the booking.
     */
    private void initGetPartnerProfile(String vehiclePartnerId) {
        String token = "Bearer " + Preference.getToken(BookingCriteriaDirectAdventure.fa);
        UtilsApi.getApiServices().getPartnerProfile(token, vehiclePartnerId).enqueue(new Callback<PartnerProfileResponse>() {
            @Override
            public void onResponse(Call<PartnerProfileResponse> call, Response<PartnerProfileResponse> response) {
                if (response.isSuccessful()) {
                    PartnerProfileResponse respondData = response.body();
                    partnerName = respondData.getGarageName();
                } else {
                    Log.w(TAG, "onResponse: " + response);
                }
            }

            @Override
            public void onFailure(Call<PartnerProfileResponse> call, Throwable t) {
                Log.e(TAG, "onFailure: " + t);
            }
        });
    }

    /**
     * Shows one random 4 or 5 star review of the partner as a teaser, or hides the review box when
     * none qualify or the call returns an error status. A network failure is only logged and
     * leaves the box as laid out.
     */
    private void initGetAllReviewforBookingDirect() {
        String token = "Bearer " + Preference.getToken(BookingCriteriaDirectAdventure.fa);
        UtilsApi.getApiServices().getAllReviewByUserIdAndTypeId(token, vehiclePartnerId, 1).enqueue(new Callback<List<ReviewResponse>>() {
            @Override
            public void onResponse(Call<List<ReviewResponse>> call, Response<List<ReviewResponse>> response) {
                if (response.isSuccessful()) {

                    ArrayList<ReviewResponse> allUserReview = new ArrayList<>();

                    // Only ratings from 4 to 5 inclusive are kept.
                    for (ReviewResponse review : response.body()) {
                        if (review.getRatingStar() >= 4 && review.getRatingStar() <= 5) {
                            allUserReview.add(review);
                        }
                    }

                    if (allUserReview.size() > 0) {
                        Random rand = new Random();
                        int pos = rand.nextInt(allUserReview.size());
                        ReviewResponse singleReview = allUserReview.get(pos);
                        String reviewContent = singleReview.getContentDesc();

                        String reviewToShow = null;
                        // A review longer than 85 characters is cut to its first 85 characters
                        // plus an ellipsis; for example, a 120-character text becomes characters 0
                        // to 84 followed by ".... ".
                        if (reviewContent.length() > 85) {
                            reviewToShow = reviewContent.substring(0, 85) + ".... ";
                        } else {
                            reviewToShow = reviewContent;
                        }

                        // With at least two line breaks, the preview starts after the second
                        // break. For example, if the second break ends at index 10 in a
                        // 120-character text, characters 10 to 84 are shown. If that index is 85
                        // or more in a long text, the first-85 cut above stays.
                        if (searchRegex(0, reviewContent) > 1) {
                            int getPos = searchRegex(1, reviewContent);
                            if (reviewContent.length() > 85 && getPos < 85) {
                                reviewToShow = reviewContent.substring(getPos, 85) + ".... ";
                            } else if (reviewContent.length() <= 85) {
                                reviewToShow = reviewContent.substring(getPos, reviewContent.length());
                            }
                        }

                        tvBookingCriteriaDirectTopReviewContent.setText(reviewToShow);
                        tvBookingCriteriaDirectTopReviewName.setText(singleReview.getReviewerName());
                        rbBookingCriteriaDirectTopReviewRatings.setRating((float) singleReview.getRatingStar());
                        // The reviewer picture arrives as Base64 text. If the bytes do not decode
                        // to an image, bitmap is null, no file is written and Glide shows the user
                        // icon placeholder.
                        byte[] encodeByte = Base64.decode(singleReview.getPicture(), Base64.DEFAULT);
                        Bitmap bitmap = BitmapFactory.decodeByteArray(encodeByte, 0, encodeByte.length);
                        Uri profileUri = null;
                        // The random index becomes part of the file prefix; createTempFile adds
                        // its own unique digits after it.
                        String fileNameProfile = "ImageProfileReview" + Integer.toString(pos);
                        try {
                            if (bitmap != null) {
                                profileUri = initImageUri(fileNameProfile, bitmap);
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                        // Loads through a local file Uri so that Glide can crop the image to a
                        // circle; the user icon covers a null Uri or a failed load.
                        Glide.with(fa).load(profileUri)
                                .apply(new RequestOptions()
                                        .placeholder(R.drawable.ic_user)
                                        .error(R.drawable.ic_user).circleCrop())
                                .into(ivBookingCriteriaDirectTopReviewPhotoProfile);
                    } else {
                        llBookingCriteriaDirectTopReviewContainer.setVisibility(View.GONE);
                    }

                } else {
                    Log.w(TAG, "onResponse: " + response);
                    llBookingCriteriaDirectTopReviewContainer.setVisibility(View.GONE);
                }
            }

            @Override
            public void onFailure(Call<List<ReviewResponse>> call, Throwable t) {
                Log.e(TAG, "onFailure: " + t);
            }
        });
    }

    /**
     * Downloads one vehicle photo by image code. Only the "DCVHFR" bytes are also stored as Base64
     * in imageEncodeFront, which becomes the booking picture. The photo is re-encoded as JPEG into
     * a temp file under the app's external Pictures folder, and its Uri is appended to the slider.
     * Network failures are ignored.
     */
    private void initGetImageResource(String token, String vehiclePartnerId, String vehiclePlatNo, final String imageCode) {
        userApiService = UtilsApi.getApiServices();
        userApiService.getImageResources(token, vehiclePartnerId, vehiclePlatNo, imageCode).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (response.isSuccessful()) {
                    Log.d(TAG, "onResponse: Success get Image");

                    ResponseBody respondBody = response.body();
                    try {
                        byte[] imgBackBytes = respondBody.bytes();


                        if (imageCode.matches("DCVHFR")) {
                            imageEncodeFront = Base64.encodeToString(imgBackBytes, Base64.DEFAULT);
                        }

                        // Decodes the raw bytes, then compresses them again as JPEG at quality
                        // 100; this relies on the response being a decodable image.
                        Bitmap bitmap = BitmapFactory.decodeByteArray(imgBackBytes, 0, imgBackBytes.length);
                        // Create an image file name
                        String imageFileName = "JPEG_" + new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date()) + "_";
                        // The timestamp is only to the second, so the random part that
                        // createTempFile adds is what keeps the four parallel downloads from
                        // colliding.
                        File image = File.createTempFile(
                                imageFileName,  /* prefix */
                                ".jpg",         /* suffix */
                                getExternalFilesDir(Environment.DIRECTORY_PICTURES)      /* directory */
                        );

                        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, bytes);
                        byte[] byteArray = bytes.toByteArray();
                        // The bitmap is recycled once its JPEG bytes are in memory, so it must not
                        // be used after this line.
                        bitmap.recycle();

                        FileOutputStream fo = new FileOutputStream(image.getPath());
                        fo.write(byteArray);
                        fo.close();

                        // The new Uri is appended to the list that viewPagerAdapter shows;
                        // notifyDataSetChanged makes the pager show it.
                        ImagesArray.add(Uri.fromFile(image).toString());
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
     * Writes the bitmap as a quality 100 JPEG temp file named from the given prefix in the app's
     * external Pictures folder and returns its file Uri. The bitmap is recycled inside, so callers
     * must not reuse it. Failures of file creation or writing reach the caller as IOException.
     */
    private Uri initImageUri(String name, Bitmap bitmap) throws IOException {

        // Create an image file name
        String imageFileName = "JPEG_" + name;
        File image = File.createTempFile(
                imageFileName,  /* prefix */
                ".jpg",         /* suffix */
                getExternalFilesDir(Environment.DIRECTORY_PICTURES)      /* directory */
        );

        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, bytes);
        byte[] byteArray = bytes.toByteArray();
        bitmap.recycle();

        FileOutputStream fo = new FileOutputStream(image.getPath());
        fo.write(byteArray);
        fo.close();

        return Uri.fromFile(image);

    }

    /**
     * Chooses the vehicle photo slider. The five known brand types set IMAGES to an empty array,
     * and IMAGES is null before any call, so the URI slider is what gets built. It pairs the photo
     * pager with a four-page placeholder pager that carries the dots.
     */
    private void initSlide(String brandType) {
        int COMMAND = -1;
        final String N01_CLASSIC = "CLASSIC";
        final String N02_HARLEY = "HARLEY";
        final String N03_ROYAL = "ROYAL";
        final String N04_CAMPER = "CAMPER";
        final String N05_JEEP_BROMO = "JEEP_BROMO";

        switch (brandType) {
            case N01_CLASSIC:
                COMMAND = 0;
                break;
            case N05_JEEP_BROMO:
                COMMAND = 1;
                break;
            case N03_ROYAL:
                COMMAND = 2;
                break;
            case N02_HARLEY:
                COMMAND = 3;
                break;
            case N04_CAMPER:
                COMMAND = 4;
                break;
        }


        // Every case sets an empty array, so the drawable slider branch below is taken only if
        // IMAGES holds entries set outside this switch.
        switch (COMMAND) {
            case 0:
            case 1:
            case 2:
            case 3:
            case 4:
                IMAGES = new Integer[0];
                break;
        }


        if (IMAGES != null && IMAGES.length != 0) {
            ArrayList<Integer> vehicleImages = new ArrayList<>();
            vehicleImages.addAll(Arrays.asList(IMAGES));
            dotsLayout.setupWithViewPager(viewPagerCustomVehicle, true);
            AdapterSlidingImage vehicleImagesAdapter = new AdapterSlidingImage(this, vehicleImages);
            viewPagerCustomVehicle.setAdapter(vehicleImagesAdapter);
        } else {
            // A new photo adapter is made on each call and bound to the same ImagesArray, so
            // photos appended earlier stay visible.
            viewPagerAdapter = new AdapterSlidingImageUri(fa, ImagesArray, TAG);
            viewPagerCustomVehicle.setAdapter(viewPagerAdapter);
            // The dots follow the placeholder pager, which always has four pages.
            viewPagerAdapterDummy = new AdapterSlidingImageUri(fa, ImagesArrayDummy, TAG);
            dotsLayout.setupWithViewPager(viewPagerDummyVehiclePhotoDirect, true);
            viewPagerDummyVehiclePhotoDirect.setAdapter(viewPagerAdapterDummy);
            // Selecting a placeholder page moves the photo pager to the same index, so swiping the
            // placeholder scrolls the real photos.
            viewPagerDummyVehiclePhotoDirect.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

                @Override
                public void onPageSelected(int position) {
                    viewPagerCustomVehicle.setCurrentItem(position);

                }

                @Override
                public void onPageScrollStateChanged(int state) {

                }

                @Override
                public void onPageScrolled(int position, float positionOffset,
                                           int positionOffsetPixels) {
                }
            });
        }


    }


    /**
     * Rebuilds the three compliment lists for the brand type and pushes them into the adapters;
     * the adapters must already exist (initSetAdapterCompliment). The first call from onCreate
     * uses the intent's brand type with transmission, seats and fuel still unset. initDataVehicle
     * calls it again with real values.
     */
    private void initListCompliment() {
        layoutManager = new GridLayoutManager(this, 2);
        listComplimentAll = new ArrayList<>();
        listComplimentDefault = new ArrayList<>();
        listComplimentNotInclude = new ArrayList<>();

        // Falls back to the intent's brand type while the vehicle response has not arrived; a null
        // here makes initLayout's switch throw.
        if (vehicleBrandType == null) {
            vehicleBrandType = getIntent().getStringExtra("VEHICLE_BRAND_TYPE");
        }
        // Layout visibility and the photo slider are set up before the lists, on every rebuild.
        initLayout(vehicleBrandType);
        initSlide(vehicleBrandType);

        int COMMAND = -1;
        final String N01_CLASSIC = "CLASSIC";
        final String N02_HARLEY = "HARLEY";
        final String N03_ROYAL = "ROYAL";
        final String N04_CAMPER = "CAMPER";
        final String N05_JEEP_BROMO = "JEEP_BROMO";
        final String N06_HELI = "HELI";
        final String N07_PLANE = "PLANE";

        switch (vehicleBrandType) {
            case N01_CLASSIC:
                COMMAND = 0;
                break;
            case N02_HARLEY:
                COMMAND = 1;
                break;
            case N03_ROYAL:
                COMMAND = 2;
                break;
            case N04_CAMPER:
                COMMAND = 3;
                break;
            case N05_JEEP_BROMO:
                COMMAND = 4;
                break;
            case N06_HELI:
                COMMAND = 5;
                break;
            case N07_PLANE:
                COMMAND = 6;
                break;
        }


        // An index outside these cases (an unknown brand type) adds nothing, so both grids end up
        // empty.
        switch (COMMAND) {

            case 0:// CLASSIC
            case 1:// HARLEY
            case 2:// ROYAL
                // Bike types list transmission, helmet, raincoat and gloves in both lists; garage
                // compliments are appended to the full list afterwards.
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
            case 3:// CAMPER
            case 4:// JEEP_BROMO

                // Camper and jeep list transmission, seat count, radio and fuel as included items,
                // and a fixed set of four bike items as not included.
                additionalModel = new ModelVehicleDirectAdditional(R.drawable.ic_transmission, transmissionVehicle, "");
                listComplimentAll.add(additionalModel);
                listComplimentDefault.add(additionalModel);

                // The seat count reads maxSeatVehicle, which is 0 on the first build before the
                // vehicle response.
                additionalModel = new ModelVehicleDirectAdditional(R.drawable.ic_living_room, "Seat " + Integer.toString(maxSeatVehicle), "");
                listComplimentAll.add(additionalModel);
                listComplimentDefault.add(additionalModel);

                additionalModel = new ModelVehicleDirectAdditional(R.drawable.ic_car_radio, "Radio", "");
                listComplimentAll.add(additionalModel);
                listComplimentDefault.add(additionalModel);


                // Turns the fuel into a capitalized label; for example, "DIESEL" becomes "Fuel
                // Diesel".
                String prefix = "Fuel";

                String fuel = vehicleFuel;
                // A null or empty fuel makes substring or the call on null throw, and the catch
                // then gives just the prefix and a space.
                try {
                    fuel = prefix + " " + (fuel).substring(0, 1).toUpperCase() + (fuel).substring(1).toLowerCase();
                } catch (Exception e) {
                    fuel = prefix + " ";
                }

                additionalModel = new ModelVehicleDirectAdditional(R.drawable.ic_fuel, fuel, "");
                listComplimentAll.add(additionalModel);
                listComplimentDefault.add(additionalModel);

                additionalModel = new ModelVehicleDirectAdditional(R.drawable.ic_transmission, "Auto Trasmission", "");
                listComplimentNotInclude.add(additionalModel);

                additionalModel = new ModelVehicleDirectAdditional(R.drawable.ic_helmet, "Helmet", "");
                listComplimentNotInclude.add(additionalModel);

                additionalModel = new ModelVehicleDirectAdditional(R.drawable.ic_raincoat, "Raincoat", "");
                listComplimentNotInclude.add(additionalModel);

                additionalModel = new ModelVehicleDirectAdditional(R.drawable.ic_rubber_gloves, "Gloves", "");
                listComplimentNotInclude.add(additionalModel);

                initSetListComplimentItem();


                break;
            case 5:// HELI
            case 6:// PLANE
                // Air types get four fixed items and no garage compliments, since
                // initSetListComplimentItem is not called for them.
                additionalModel = new ModelVehicleDirectAdditional(R.drawable.ic_seat, "4 Passanger Seat", "");
                listComplimentAll.add(additionalModel);
                listComplimentDefault.add(additionalModel);

                additionalModel = new ModelVehicleDirectAdditional(R.drawable.ic_pilot, "Professionap Crew", "");
                listComplimentAll.add(additionalModel);
                listComplimentDefault.add(additionalModel);

                additionalModel = new ModelVehicleDirectAdditional(R.drawable.ic_living_room, "Private Lounge", "");
                listComplimentAll.add(additionalModel);
                listComplimentDefault.add(additionalModel);

                additionalModel = new ModelVehicleDirectAdditional(R.drawable.ic_food, "Food Compliment", "");
                listComplimentAll.add(additionalModel);
                listComplimentDefault.add(additionalModel);
                break;

        }

        // The include grid starts collapsed with the default list, whatever showAllCompliment
        // holds, and the arrow toggle switches it from there.
        adapterComplimentDirectInclude.setListAdditional(listComplimentDefault);
        adapterComplimentDirectNotInclude.setListAdditional(listComplimentNotInclude);
    }

    /**
     * The include grid gets its own new GridLayoutManager, and a fresh one is then made for the
     * second grid. One layout manager cannot be attached to two RecyclerViews.
     */
    private void initSetAdapterCompliment() {
        adapterComplimentDirectInclude = new AdapterAdditionalDirect(BookingCriteriaDirectAdventure.this, new ArrayList<>());
        rcvBookingDirectListAditional.setLayoutManager(new GridLayoutManager(this, 2));
        rcvBookingDirectListAditional.setNestedScrollingEnabled(false);
        rcvBookingDirectListAditional.setAdapter(adapterComplimentDirectInclude);
        layoutManager = new GridLayoutManager(this, 2);
        adapterComplimentDirectNotInclude = new AdapterAdditionalDirect(BookingCriteriaDirectAdventure.this, new ArrayList<>());
        rcvBookingDirectComplimentNotInclude.setLayoutManager(layoutManager);
        rcvBookingDirectComplimentNotInclude.setNestedScrollingEnabled(false);
        rcvBookingDirectComplimentNotInclude.setAdapter(adapterComplimentDirectNotInclude);
    }

    /**
     * Appends each garage compliment to the full list unless it repeats a default item. For bikes,
     * names matching "Helmet", "Jacket" or "Glove" are skipped, and for camper and jeep the name
     * "Radio". PLANE and HELI add nothing. matches needs the whole name to fit the pattern, so
     * "Helmets" is still added. The arrow is then shown only when the full list holds more than
     * four entries.
     */
    private void initSetListComplimentItem() {

        if (listCom.size() > 0) {
            for (ModelGarageComplimentResponse getCom : listCom) {

                boolean Classic_01_Og = false, Classic_02_Og = false, Classic_03_Og = false,
                        Harley_01_Og = false, Harley_02_Og = false, Harley_03_Og = false,
                        Royal_02_Og = false, Royal_03_Og = false, Royal_04_Og = false,
                        Camper_01_Og = false, Jeep_Bromo_01_Og = false;

                // The skip flags and model are re-created per compliment, so an earlier item's
                // result never carries over.
                ModelVehicleDirectAdditional additionalModel;
                // Compliments already listed by default are skipped
                switch (vehicleBrandType) {
                    case "CLASSIC":
                        Classic_01_Og = getCom.getComplimentName().matches("Helmet");
                        Classic_02_Og = getCom.getComplimentName().matches("Jacket");
                        Classic_03_Og = getCom.getComplimentName().matches("Glove");

                        if (Classic_01_Og || Classic_02_Og || Classic_03_Og) {

                        } else {
                            additionalModel = new ModelVehicleDirectAdditional(0, getCom.getComplimentName(), getCom.getImagePath());
                            listComplimentAll.add(additionalModel);
                        }
                        break;
                    case "HARLEY":
                        Harley_01_Og = getCom.getComplimentName().matches("Helmet");
                        Harley_02_Og = getCom.getComplimentName().matches("Jacket");
                        Harley_03_Og = getCom.getComplimentName().matches("Glove");

                        if (Harley_01_Og || Harley_02_Og || Harley_03_Og) {

                        } else {
                            additionalModel = new ModelVehicleDirectAdditional(0, getCom.getComplimentName(), getCom.getImagePath());
                            listComplimentAll.add(additionalModel);
                        }
                        break;
                    case "ROYAL":
                        Royal_02_Og = getCom.getComplimentName().matches("Helmet");
                        Royal_03_Og = getCom.getComplimentName().matches("Jacket");
                        Royal_04_Og = getCom.getComplimentName().matches("Glove");

                        if (Royal_02_Og || Royal_03_Og || Royal_04_Og) {

                        } else {
                            additionalModel = new ModelVehicleDirectAdditional(0, getCom.getComplimentName(), getCom.getImagePath());
                            listComplimentAll.add(additionalModel);
                        }
                        break;
                    case "CAMPER":
                        Camper_01_Og = getCom.getComplimentName().matches("Radio");
                        if (Camper_01_Og) {

                        } else {
                            additionalModel = new ModelVehicleDirectAdditional(0, getCom.getComplimentName(), getCom.getImagePath());
                            listComplimentAll.add(additionalModel);
                        }
                        break;
                    case "JEEP_BROMO":
                        Jeep_Bromo_01_Og = getCom.getComplimentName().matches("Radio");
                        if (Jeep_Bromo_01_Og) {

                        } else {
                            additionalModel = new ModelVehicleDirectAdditional(0, getCom.getComplimentName(), getCom.getImagePath());
                            listComplimentAll.add(additionalModel);
                        }
                        break;
                    case "PLANE":
                        break;
                    case "HELI":
                        break;
                }

            }
        }

        // Every brand type that calls this starts with four default entries, so the arrow appears
        // exactly when at least one garage compliment was added.
        if (listComplimentAll.size() > 4) {
            ivBookingCriteriaDirectArrowCompliment.setVisibility(View.VISIBLE);
        } else {
            ivBookingCriteriaDirectArrowCompliment.setVisibility(View.GONE);
        }

    }

    /**
     * Computes totalAllPrice as day rate × days plus any item price plus estimated, but displays
     * that total without estimated. For example, 110000 per day over 3 days with 50000 in items
     * and estimated 20000 stores 400000 and shows 380000. Both branches show the day rate in the
     * estimate row.
     */
    private void initPriceTotal(int estimated) {
        if (priceItems != 0) {
            tvBookingDirectEstimateVehiclePrice.setText(Constant.CONVERT_PRICE_TO_IDR(vehiclePricePerDays));
            totalAllPrice = (vehiclePricePerDays * totalDays) + priceItems + estimated;
            tvBookingDirectTotalAllPrice.setText(Constant.CONVERT_PRICE_TO_IDR(totalAllPrice - estimated));
        } else {
            tvBookingDirectEstimateVehiclePrice.setText(Constant.CONVERT_PRICE_TO_IDR(vehiclePricePerDays));
            totalAllPrice = (vehiclePricePerDays * totalDays) + estimated;
            tvBookingDirectTotalAllPrice.setText(Constant.CONVERT_PRICE_TO_IDR(totalAllPrice - estimated));
        }
    }

    /**
     * Records the deposit choice, highlights the chosen button in orange and the other in dark
     * grey, and sets the total. Including the deposit gives day rate × days + deposit, for example
     * 330000 + 500000 = 830000; paying on the spot gives 330000. Item prices are not part of
     * either total.
     */
    private void InitTotalPriceDeposit(boolean checklist) {
        if (checklist) {
            btnBookingDirectDepositIncludeDeposit.setBackground(ContextCompat.getDrawable(this, R.drawable.corner_orange));
            btnBookingDirectDepositIncludeDeposit.setTextColor(Color.parseColor("#ffffff"));
            btnBookingDirectDepositPayOnThespot.setBackground(ContextCompat.getDrawable(this, R.drawable.corner_grey_dark));
            btnBookingDirectDepositPayOnThespot.setTextColor(Color.parseColor("#ffffff"));
            depositStatus = 1;
            totalAllPrice = (vehiclePricePerDays * totalDays) + totalDeposit;
            tvBookingDirectTotalAllPrice.setText(Constant.CONVERT_PRICE_TO_IDR(totalAllPrice));
        } else {

            btnBookingDirectDepositPayOnThespot.setBackground(ContextCompat.getDrawable(this, R.drawable.corner_orange));
            btnBookingDirectDepositPayOnThespot.setTextColor(Color.parseColor("#ffffff"));
            btnBookingDirectDepositIncludeDeposit.setBackground(ContextCompat.getDrawable(this, R.drawable.corner_grey_dark));
            btnBookingDirectDepositIncludeDeposit.setTextColor(Color.parseColor("#ffffff"));
            depositStatus = 2;
            totalAllPrice = (vehiclePricePerDays * totalDays);
            tvBookingDirectTotalAllPrice.setText(Constant.CONVERT_PRICE_TO_IDR(totalAllPrice));
        }


    }

    /**
     * Shows the SOP fragment, tagged as a direct adventure booking, for the five ground brand
     * types; HELI, PLANE and unknown types show nothing, so the flow stops after the location step
     * for them. GeocoderHandler calls this once an address and coordinates are known.
     */
    private void initCheck(String brandType) {
        int COMMAND = -1;
        final String N01_CLASSIC = "CLASSIC";
        final String N02_ROYAL = "ROYAL";
        final String N03_HARLEY = "HARLEY";
        final String N04_CAMPER = "CAMPER";
        final String N05_JEEP_BROMO = "JEEP_BROMO";

        switch (brandType) {
            case N01_CLASSIC:
                COMMAND = 0;
                break;
            case N02_ROYAL:
                COMMAND = 1;
                break;
            case N03_HARLEY:
                COMMAND = 2;
                break;
            case N04_CAMPER:
                COMMAND = 3;
                break;
            case N05_JEEP_BROMO:
                COMMAND = 4;
                break;
        }

        switch (COMMAND) {
            case 0:
            case 1:
            case 2:
            case 3:
            case 4:

                // A new fragment is shown on each call, so every completed location lookup shows
                // it again.
                Bundle bundle = new Bundle();
                SopFragment sopFragment = new SopFragment();
                bundle.putString("BOOKING", "BOOKING_DIRECT_ADVENTURE");
                sopFragment.setArguments(bundle);
                sopFragment.show(getSupportFragmentManager(), "sopFragment");

                break;
        }
    }

    /**
     * Builds a BookingRequest from the screen state and posts it. The vehicle response must have
     * arrived, since vehiclePartnerResponse is read directly. A successful create is followed by
     * initUpdateBooking with the new record, which ends in the payment screen.
     */
    public void initSetDataBooking() {
        // Guards against a second booking being submitted while the first request is in flight.
        // The flag is cleared on an error response, a failure or unreadable dates, so after a
        // successful create and update it stays set until the screen finishes.
        if (!chaeckBooking) {
            chaeckBooking = true;
            btnBookingDirectBookNow.setText(" ");
            pbarBookingDirectBookNow.setVisibility(View.VISIBLE);
            int getBasePrice = vehiclePartnerResponse.getActualPrice();
            String selectPickupDate = tvBookingDirectPickupDate.getText().toString();
            String selectReturnDate = tvBookingDirectReturnDate.getText().toString();
            String selectDropPoint = tvBookingDirectDropPoint.getText().toString();
            Date pickupDate = null, returnDate = null;
            try {
                // The text must match "dd-MM-yyyy - K:mm a", where K is the hour 0 to 11 with
                // AM/PM. If it does not, the booking is not sent and the date warning is shown.
                pickupDate = formatDateValue.parse(selectPickupDate);
                returnDate = formatDateValue.parse(selectReturnDate);
            } catch (ParseException e) {
                e.printStackTrace();
                chaeckBooking = false;
                checkDate = false;
                ivBookingDirectDateWarning.setVisibility(View.VISIBLE);
                btnBookingDirectBookNow.setText("CONTINUE");
                pbarBookingDirectBookNow.setVisibility(View.GONE);
                return;
            }
            // Dates are converted to the API form by Constant.FORMAT_DATE; the return date also
            // serves as the expiry date.
            String resultPickupDate = Constant.FORMAT_DATE(pickupDate);
            String resultReturnDate = Constant.FORMAT_DATE(returnDate);

            // Formats the current time in the device's default time zone; the trailing Z is a
            // quoted literal, not a zone offset.
            String defaultFormat = "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'";
            SimpleDateFormat sdf = new SimpleDateFormat(defaultFormat);
            String resultBookingDate = sdf.format(new Date());

            String resultAdditionalSelected = "";

            // Picked additional items come from the shared singleton; with none picked, the
            // additional field stays an empty string.
            SingletonDClass singletonResult = SingletonDClass.getInstance();
            if (singletonResult.getSingletonArray().size() > 0) {
                resultAdditionalSelected = Constant.CONVERT_ARRAY_ADDITIONAL_TO_STRING(singletonResult.getSingletonArray());
            }
            //BOOKING MODEL
            BookingRequest bookingModal = new BookingRequest();
            // Fields the server fills later are sent as zero, false or empty strings.
            bookingModal.setAssignPartnerCounter(0);
            bookingModal.setMaticCharges(0);
            bookingModal.setPenaltyAmount(0);
            bookingModal.setTaxAmount(0);
            bookingModal.setTaxPercent(0);
            bookingModal.setSuspendDate("");
            bookingModal.setSuspendReason("");
            bookingModal.setCancelBy("");
            bookingModal.setCancelReasonNotes("");
            bookingModal.setCancelTime("");
            bookingModal.setNotes(notesPlaceName);
            bookingModal.setDriverId("");
            bookingModal.setDriverAmount(driverOptionService ? driverPriceVehicle : 0);
            bookingModal.setDriverOption(driverOptionService ? 2 : 1);
            // The partner share is the partner price × days plus items and delivery, and the
            // platform share is the fee × days. For example, 100000 × 3 = 300000 for the partner
            // and 10000 × 3 = 30000 for the platform.
            bookingModal.setPartnerAmount((vehiclePartnerResponse.getActualPrice() * totalDays) + priceItems + vehicleDeliveryPrice);
            bookingModal.setCancelled(false);
            bookingModal.setRentalioAmount((vehiclePartnerResponse.getRentalioFee() * totalDays));
            bookingModal.setExtendDate("");
            bookingModal.setExtendAmount(0);
            bookingModal.setRating(0);
            bookingModal.setActualReturnDate("");
            bookingModal.setActualPickupDate("");
            bookingModal.setDeliveryFee(vehiclePartnerResponse.getDeliveryFeePerKm());
            bookingModal.setAdditional(resultAdditionalSelected);
            bookingModal.setDiscountAmount(0);
            bookingModal.setImagePath("");
            bookingModal.setInvoiceNumber("");
            bookingModal.setVaNumber("");
            bookingModal.setTransmission(transmissionVhicle);
            bookingModal.setBrandCode(vehicleBrandCode);
            bookingModal.setPaymentChannel("");
            bookingModal.setNotification(false);
            bookingModal.setCustomerName(Preference.getMemberName(BookingCriteriaDirectAdventure.fa));
            bookingModal.setGarageName(partnerName);
            bookingModal.setBookingStatus(0);
            bookingModal.setBookingDate(resultBookingDate);
            bookingModal.setCustomerId(Preference.getMemberId(BookingCriteriaDirectAdventure.fa));
            bookingModal.setBasePrice(getBasePrice);
            bookingModal.setExpiredDate(resultReturnDate);
            bookingModal.setPickupDate(resultPickupDate);
            bookingModal.setReturnDate(resultReturnDate);
            bookingModal.setPlatNo(vehiclePlatNo);
            bookingModal.setPricePerDay(vehiclePricePerDays);
            bookingModal.setMeetupLocation(selectDropPoint);
            bookingModal.setPartnerId(vehiclePartnerId);
            bookingModal.setBrandName(vehicleBrandName);
            bookingModal.setBrandType(vehicleBrandType);
            bookingModal.setBrandProduct(vehicleBrandProduct);

            // The admin fee is added only when no items are priced. For example, a total of 330000
            // with an admin fee of 5000 is sent as 335000; with items it is sent as it stands.
            if (priceItems != 0) {
                bookingModal.setBookingAmount(totalAllPrice);
                bookingModal.setPaymentAmount(totalAllPrice);
            } else {
                bookingModal.setBookingAmount(totalAllPrice + Preference.getAdminFee(BookingCriteriaDirectAdventure.fa).intValue());
                bookingModal.setPaymentAmount(totalAllPrice + Preference.getAdminFee(BookingCriteriaDirectAdventure.fa).intValue());
            }

            // Meetup coordinates are the MapsActivity pick; booking location coordinates and
            // address are the device position from GeocoderHandler.
            bookingModal.setMeetupLocationLat(latitudeLocation);
            bookingModal.setMeetupLocationLong(longitudeLocation);
            bookingModal.setDepositAmount(totalDeposit);
            bookingModal.setDepositStatus(Integer.toString(depositStatus));
            // The picture is the Base64 of the "DCVHFR" photo, so it stays null if that download
            // has not finished.
            bookingModal.setPictDirectBooking(imageEncodeFront);
            bookingModal.setPictDirectBookingContentType("image/png");
            bookingModal.setAdminFee(Preference.getAdminFee(BookingCriteriaDirectAdventure.fa));
            bookingModal.setBookingLocation(ActualAddress);
            bookingModal.setBookingLocationLat(latitude);
            bookingModal.setBookingLocationLong(longitude);
            bookingModal.setSubmitDate("");
            bookingModal.setPaymentDate("");

            String token = "Bearer " + Preference.getToken(BookingCriteriaDirectAdventure.fa);
            // On an error status or a failure, the flag, button text and spinner are restored so
            // the user can try again.
            UtilsApi.getApiServices().addBookingDirect(token, bookingModal).enqueue(new Callback<BookingResponse>() {
                @Override
                public void onResponse(Call<BookingResponse> call, Response<BookingResponse> response) {
                    if (response.isSuccessful()) {
                        Log.d(TAG, "onResponse: Success " + response);

                        BookingResponse data = response.body();
                        // BOOKING_DELIVERY
                        initUpdateBooking(data, 8);
                    } else {
                        chaeckBooking = false;
                        btnBookingDirectBookNow.setText("CONTINUE");
                        pbarBookingDirectBookNow.setVisibility(View.GONE);
                        Log.w(TAG, "onResponse: " + response);
                    }
                }

                @Override
                public void onFailure(Call<BookingResponse> call, Throwable t) {
                    chaeckBooking = false;
                    btnBookingDirectBookNow.setText("CONTINUE");
                    pbarBookingDirectBookNow.setVisibility(View.GONE);
                    Log.e(TAG, "onFailure: " + t);
                }
            });
        }
    }

    /**
     * Copies every field of the created booking into an update request, replaces only the booking
     * status with bookingType, and sends it. On success the returned booking opens the payment
     * screen.
     */
    private void initUpdateBooking(BookingResponse data, int bookingType) {
        //BOOKING MODEL
        BookingUpdateRequest bookingModal = new BookingUpdateRequest();

        bookingModal.setAssignPartnerCounter(data.getAssignPartnerCounter());
        bookingModal.setDriverAmount(data.getDriverAmount());
        bookingModal.setMaticCharges(data.getMaticCharges());
        bookingModal.setPenaltyAmount(data.getPenaltyAmount());
        bookingModal.setTaxAmount(data.getTaxAmount());
        bookingModal.setTaxPercent(data.getTaxPercent());
        bookingModal.setSuspendDate(data.getSuspendDate());
        bookingModal.setSuspendReason(data.getSuspendReason());
        bookingModal.setCancelBy(data.getCancelBy());
        bookingModal.setCancelReasonNotes(data.getCancelReasonNotes());
        bookingModal.setCancelTime(data.getCancelTime());
        bookingModal.setNotes(data.getNotes());
        bookingModal.setDriverId(data.getDriverId());
        bookingModal.setDriverOption(data.getDriverOption());
        bookingModal.setPartnerAmount(data.getPartnerAmount());
        bookingModal.setCancelled(data.isCancelled());
        bookingModal.setRentalioAmount(data.getRentalioAmount());
        bookingModal.setTransmission(data.getTransmission());
        bookingModal.setBrandCode(data.getBrandCode());
        bookingModal.setBrandCode(data.getBrandCode());
        bookingModal.setPaymentChannel(data.getPaymentChannel());
        bookingModal.setNotification(data.isNotification());
        bookingModal.setBookingNo(data.getBookingNo());
        bookingModal.setExtendDate(data.getExtendDate());
        bookingModal.setExtendAmount(data.getExtendAmount());
        bookingModal.setRating(data.getRating());
        bookingModal.setActualReturnDate(data.getActualReturnDate());
        bookingModal.setActualPickupDate(data.getActualPickupDate());
        bookingModal.setCustomerName(data.getCustomerName());
        bookingModal.setDeliveryFee(data.getDeliveryFee());
        bookingModal.setGarageName(data.getGarageName());
        bookingModal.setPartnerId(data.getPartnerId());
        bookingModal.setAdditional(data.getAdditional());
        bookingModal.setImagePath(data.getImagePath());
        bookingModal.setInvoiceNumber(data.getInvoiceNumber());
        bookingModal.setVaNumber(data.getVaNumber());
        bookingModal.setId(data.getId());
        // The status is the one field not copied from the server record.
        bookingModal.setBookingStatus(bookingType);
        bookingModal.setBookingDate(data.getBookingDate());
        bookingModal.setCustomerId(data.getCustomerId());
        bookingModal.setDiscountAmount(data.getDiscountAmount());
        bookingModal.setBasePrice(data.getBasePrice());
        bookingModal.setExpiredDate(data.getExpiredDate());
        bookingModal.setPickupDate(data.getPickupDate());
        bookingModal.setReturnDate(data.getReturnDate());
        bookingModal.setPlatNo(data.getPlatNo());
        bookingModal.setPricePerDay(data.getPricePerDay());
        bookingModal.setMeetupLocation(data.getMeetupLocation());
        bookingModal.setMeetupLocationLat(data.getMeetupLocationLat());
        bookingModal.setMeetupLocationLong(data.getMeetupLocationLong());
        bookingModal.setPartnerId(data.getPartnerId());
        bookingModal.setBrandName(data.getBrandName());
        bookingModal.setBrandType(data.getBrandType());
        bookingModal.setBrandProduct(data.getBrandProduct());
        bookingModal.setPaymentAmount(data.getPaymentAmount());
        bookingModal.setBookingAmount(data.getBookingAmount());
        bookingModal.setDepositAmount(data.getDepositAmount());
        bookingModal.setDepositStatus(data.getDepositStatus());
        bookingModal.setPictDirectBooking(data.getPictDirectBooking());
        bookingModal.setPictDirectBookingContentType(data.getPictDirectBookingContentType());
        bookingModal.setAdminFee(data.getAdminFee());
        bookingModal.setBookingLocation(data.getBookingLocation());
        bookingModal.setBookingLocationLat(data.getBookingLocationLat());
        bookingModal.setBookingLocationLong(data.getBookingLocationLong());
        bookingModal.setPaymentDate(data.getPaymentDate());
        bookingModal.setSubmitDate(data.getSubmitDate());

        String token = "Bearer " + Preference.getToken(BookingCriteriaDirectAdventure.fa);
        // A failed update restores the button and clears chaeckBooking.
        UtilsApi.getApiServices().updateBooking(token, bookingModal).enqueue(new Callback<BookingResponse>() {
            @Override
            public void onResponse(Call<BookingResponse> call, Response<BookingResponse> response) {
                if (response.isSuccessful()) {
                    Log.d(TAG, "onResponse: " + response);
                    BookingResponse data = response.body();
                    // Success hands the updated booking to the payment screen, which also finishes
                    // this activity.
                    initOpenPaymentHome(data);
                } else {
                    chaeckBooking = false;
                    btnBookingDirectBookNow.setText("CONTINUE");
                    pbarBookingDirectBookNow.setVisibility(View.GONE);
                    Log.w(TAG, "onResponse: " + response);
                }
            }

            @Override
            public void onFailure(Call<BookingResponse> call, Throwable t) {
                chaeckBooking = false;
                btnBookingDirectBookNow.setText("CONTINUE");
                pbarBookingDirectBookNow.setVisibility(View.GONE);
                Log.e(TAG, "onFailure: " + t);
            }
        });

    }

    /**
     * Opens the payment screen with the booking and the current totalAllPrice, then finishes this
     * screen so Back does not return to the form.
     */
    private void initOpenPaymentHome(BookingResponse data) {
        Intent intent = new Intent(fa, RentalioPaymentHomeDirectActivity.class);
        intent.putExtra("BOOKING_MODEL_BOOKING", data);
        intent.putExtra("BOOKING_ALL_PRICE", totalAllPrice);
        intent.putExtra("INIT_LAYOUT", "RESERVATION");
        // Putting the same key twice keeps the later value, so the payment screen receives
        // "DETAIL_PAYMENT".
        intent.putExtra("INIT_LAYOUT", "DETAIL_PAYMENT");
        startActivity(intent);
        finish();
    }

    // command 0 returns the number of line breaks, command 1 the index after the second one
    private int searchRegex(int command, String text) {
        // Counts line feeds and records the index just past the second one. For example, "a\nb\nc"
        // gives a count of 2 and an index of 4. With fewer than two breaks the index stays 0, and
        // any command other than 0 or 1 returns 0.
        int count = 0;
        // The pattern is a single newline, so the case flag has no effect on what matches.
        Pattern pattern = Pattern.compile("\n", Pattern.CASE_INSENSITIVE);
        Matcher matcher2 = pattern.matcher(text);
        int startIndex = 0;
        while (matcher2.find()) {
            count++;
            if (count == 2) {
                startIndex = matcher2.end();
            }
        }
        switch (command) {
            case 0:
                return count;
            case 1:
                return startIndex;
            default:
                break;
        }
        return 0;
    }

    //Warning
    public void initWarning(int type) {
        // Marks a field as missing: type 1 writes the date placeholder in red and clears
        // checkDate, and type 2 does the same for the drop point. The placeholder is set as text,
        // which is why Book Now compares against it.
        switch (type) {
            case 1://KALENDER
                checkDate = false;
                ivBookingDirectDateWarning.setVisibility(View.VISIBLE);
                tvBookingDirectPickupDate.setTextColor(getResources().getColor(R.color.colorPrimaryRed));
                tvBookingDirectPickupDate.setText("Please Select Date!");
                break;
            case 2://MAPS
                checkMap = false;
                ivBookingDirectDropPointWarning.setVisibility(View.VISIBLE);
                tvBookingDirectDropPoint.setText("Please Select Location!");
                tvBookingDirectDropPoint.setTextColor(getResources().getColor(R.color.colorPrimaryRed));
                break;
        }
    }

    //Disabled Warning
    public void disabledWarning(int type) {
        // Clears a warning: type 1 for the date and type 2 for the drop point; other values do
        // nothing. For dates the total is recomputed. For example, 110000 per day over 3 days with
        // the deposit included (status 1) and a deposit of 500000 gives 830000; with status 0 or 2
        // it gives 330000.
        switch (type) {
            case 1://KALENDER
                checkDate = true;
                ivBookingDirectDateWarning.setVisibility(View.GONE);
                // The days are known now: the total is worked out again as the deposit choice does.
                totalAllPrice = (vehiclePricePerDays * totalDays) + (depositStatus == 1 ? totalDeposit : 0);
                tvBookingDirectTotalAllPrice.setText(Constant.CONVERT_PRICE_TO_IDR(totalAllPrice));
                break;
            // Called from onActivityResult with the map's disableWarningMaps extra, which must be
            // 2 to reach this case.
            case 2://MAPS
                checkMap = true;
                ivBookingDirectDropPointWarning.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * Explains why booking is blocked: status 0 offers a route to the profile, and status 1
     * reports that verification is pending. Both dialogs are non-cancelable and report their
     * button through sendRequestCode. Any other status shows nothing.
     */
    private void initOpenDialogAccount() {
        int getMemberStatus = Preference.getMemberStatus(BookingCriteriaDirectAdventure.fa);
        switch (getMemberStatus) {
            case 0:
                DialogNotificationFragment dialogNotifikasiBookingUnverified = DialogNotificationFragment.newInstance(this);
                Bundle argumentUnverified = new Bundle();
                argumentUnverified.putString("DIALOG_TEXT", getResources().getString(R.string.notif_booking_account_unverified));
                argumentUnverified.putString("DIALOG_BUTTON_TEXT", "GO TO PROFILE");
                argumentUnverified.putInt("DIALOG_IMAGE", 8);
                dialogNotifikasiBookingUnverified.setCancelable(false);
                dialogNotifikasiBookingUnverified.setArguments(argumentUnverified);
                dialogNotifikasiBookingUnverified.show(this.getSupportFragmentManager().beginTransaction(), TAG);
                break;
            case 1:
                DialogNotificationFragment dialogNotifikasiBookingWaitingVerif = DialogNotificationFragment.newInstance(this);
                Bundle argumentWaitingVerif = new Bundle();
                argumentWaitingVerif.putString("DIALOG_TEXT", getResources().getString(R.string.notif_account_waiting_verification));
                argumentWaitingVerif.putString("DIALOG_BUTTON_TEXT", "OK");
                argumentWaitingVerif.putInt("DIALOG_IMAGE", 4);
                dialogNotifikasiBookingWaitingVerif.setCancelable(false);
                dialogNotifikasiBookingWaitingVerif.setArguments(argumentWaitingVerif);
                dialogNotifikasiBookingWaitingVerif.show(this.getSupportFragmentManager().beginTransaction(), TAG);
                break;
        }
    }

    /**
     * Shows an info dialog with a map graphic before opening the map picker. Both the close icon
     * and the continue button launch MapsActivity for a result, and only touching outside or Back
     * closes the dialog without it.
     */
    private void initOpenDialogMapDirect() {
        AlertDialog.Builder viewDialog = new AlertDialog.Builder(fa);
        LayoutInflater inflaterOne = getLayoutInflater();
        final View dialog = inflaterOne.inflate(R.layout.layout_custom_dialog_show_bali_map, null);
        viewDialog.setView(dialog);
        viewDialog.setCancelable(true);
        ImageView ivBack = dialog.findViewById(R.id.custom_dialog_bali_map_iv_close);
        Button btnCheckAvailable = dialog.findViewById(R.id.custom_dialog_bali_map_bt_continue);

        final AlertDialog alertDialog = viewDialog.show();
        // The intent is built once so both buttons start the same request. It carries the
        // vehicle's location, the garage name (possibly still null), delivery availability and the
        // city code 3 also sent to the calendar.
        Intent intentBookingAvailable = new Intent(fa, MapsActivity.class);
        intentBookingAvailable.putExtra("bookingFrom", "bookingDirect");
        intentBookingAvailable.putExtra("BOOKING_LOCATION_LAT", locationLatitude);
        intentBookingAvailable.putExtra("BOOKING_LOCATION_LONG", locationLongitude);
        intentBookingAvailable.putExtra("BOOKING_PARTNER_NAME", partnerName);
        intentBookingAvailable.putExtra("BOOKING_DELIVERY_SERVICE", vehicleDeliveryService);
        intentBookingAvailable.putExtra("BOOKING_CODE_CITY", 3);

        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivityForResult(intentBookingAvailable, SECOND_ACTIVITY_REQUEST_CODE);
                alertDialog.dismiss();
            }
        });

        btnCheckAvailable.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivityForResult(intentBookingAvailable, SECOND_ACTIVITY_REQUEST_CODE);
                alertDialog.dismiss();
            }
        });
    }

    // Using GPS Play Service
    private void initGetActualLocation() {
        // Stops with a toast while the GPS helper has not reported GPS as enabled. A permission
        // request is made only when both fine and coarse location are denied. Otherwise the last
        // known location is geocoded directly, or, when none exists, updates are requested and
        // locationCallback geocodes the first fix.
        if (!isGPS) {
            Toast.makeText(this, "Please turn on GPS", Toast.LENGTH_SHORT).show();
        } else {
            if (ActivityCompat.checkSelfPermission(fa, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                    && ActivityCompat.checkSelfPermission(fa, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(fa, new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION}, Constant.LOCATION_REQUEST);
            } else {
                // The success listener is bound to the activity, so it is dropped once the
                // activity stops.
                mFusedLocationClient.getLastLocation()
                        .addOnSuccessListener(fa, location -> {
                            // getting the last known or current location
                            if (location != null) {
                                latitude = String.valueOf(location.getLatitude());
                                longitude = String.valueOf(location.getLongitude());
                                AppLocationAddress locationAddress = new AppLocationAddress();
                                locationAddress.getAddressFromLocation(location.getLatitude(), location.getLongitude(),
                                        getApplicationContext(), new GeocoderHandler());
                            } else {
                                // This path does not set latitude and longitude; GeocoderHandler
                                // then parses them from the address text.
                                mFusedLocationClient.requestLocationUpdates(locationRequest, locationCallback, null);
                            }
                        });
            }
        }


    }

    /**
     * A successful map pick stores the meetup coordinates, place notes and address text. Any
     * non-OK result, for any request code, warns only when the drop point still shows a
     * placeholder.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == SECOND_ACTIVITY_REQUEST_CODE) {
                checkMap = true;
                String lokasiKetemuan = data.getStringExtra("lokasiKetemuan");
                notesPlaceName = data.getStringExtra("placeName");
                // disableWarningMaps defaults to 0, which disabledWarning ignores; only 2 clears
                // the drop point warning icon.
                int disableWarningMaps = data.getIntExtra("disableWarningMaps", 0);
                double latitudeLocation = data.getDoubleExtra("latitudeLocation", 0);
                double longitudeLocation = data.getDoubleExtra("longitudeLocation", 0);
                this.latitudeLocation = String.valueOf(latitudeLocation);
                this.longitudeLocation = String.valueOf(longitudeLocation);

                disabledWarning(disableWarningMaps);

                // String.valueOf of a double never yields null, so every OK result from the map
                // sets the drop point text.
                if (this.latitudeLocation != null && this.longitudeLocation != null) {
                    tvBookingDirectDropPoint.setText(lokasiKetemuan);
                    tvBookingDirectDropPoint.setTextColor(getResources().getColor(R.color.colorPrimaryDark));
                }
            }
        } else {
            // "Your Location" is also treated as no selection, so the warning appears for it as
            // well.
            if (tvBookingDirectDropPoint.getText().toString().matches("Please Select Location!") || tvBookingDirectDropPoint.getText().toString().matches("Your Location")) {
                initWarning(2);
            }
        }
    }


    /**
     * Receives the geocoder result on the main thread and continues the booking flow. Message what
     * 1 carries the address in the "address" key, and anything else gives null. When coordinates
     * came from getLastLocation, a non-null address leads straight to initCheck. Otherwise
     * latitude and longitude are cut out of the address text between its "Latitude: ", "
     * Longitude: " and "Address:" markers, and initCheck runs only when all three values are
     * non-null.
     */
    private class GeocoderHandler extends Handler {
        @Override
        public void handleMessage(Message message) {
            String locationAddress;
            switch (message.what) {
                case 1:
                    Bundle bundle = message.getData();
                    locationAddress = bundle.getString("address");
                    break;
                default:
                    locationAddress = null;
            }
            ActualAddress = locationAddress;
            if (latitude != null && longitude != null && ActualAddress != null) {
                initCheck(vehicleBrandType);
            } else {
                // Text between the markers is extracted by the Constant helper, so this depends on
                // the address string following that exact layout.
                latitude = Constant.SEARCH_REGEX_RESULT_MODEL(locationAddress, "Latitude: ", " Longitude: ").getStringResult();
                longitude = Constant.SEARCH_REGEX_RESULT_MODEL(locationAddress, " Longitude: ", "\n\nAddress:\n").getStringResult();
                ActualAddress = locationAddress;
                if (latitude != null && longitude != null && ActualAddress != null) {
                    initCheck(vehicleBrandType);
                }
            }
        }
    }

    /**
     * Receives the button result of the account dialogs. Code 4 closes this screen, and code 8
     * opens the account screen and then closes this one. Other codes do nothing.
     */
    @Override
    public void sendRequestCode(int requestCode) {
        switch (requestCode) {
            case 4:
                finish();
                break;
            case 8:
                startActivity(new Intent(fa, ViewAccount.class));
                finish();
                break;
        }
    }

}
