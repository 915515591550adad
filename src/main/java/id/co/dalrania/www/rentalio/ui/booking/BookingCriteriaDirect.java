/*
 * Shows one vehicle chosen by the plate number in the launching intent and turns the user's
 * choices into a direct booking. initDataVehicle starts a chain of asynchronous Retrofit calls
 * that fill the vehicle fields, the unavailable and booked days, the add-on catalogue, one review,
 * the photos and the garage name. The click handler and the activity results then collect dates, a
 * meetup point, add-ons and a deposit choice, and each change works the total out again through
 * initPriceTotal. Book now checks those inputs and the member status, reads the device position
 * and address, and shows the SOP dialog. initSetDataBooking then creates the booking, updates its
 * status to 8 and opens the payment screen.
 */
package id.co.dalrania.www.rentalio.ui.booking;

import android.Manifest;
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
import android.view.Window;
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
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationServices;
import com.google.android.material.tabs.TabLayout;

import id.co.dalrania.www.rentalio.ConnectivityReceiver;
import id.co.dalrania.www.rentalio.R;
import id.co.dalrania.www.rentalio.adapters.booking.AdapterAdditionalDirect;
import id.co.dalrania.www.rentalio.adapters.booking.AdapterAdditionalItemEstimitePrice;
import id.co.dalrania.www.rentalio.adapters.booking.AdapterAdditionalItemsResultDirect;
import id.co.dalrania.www.rentalio.adapters.home.AdapterSlidingImage;
import id.co.dalrania.www.rentalio.adapters.home.AdapterSlidingImageUri;
import id.co.dalrania.www.rentalio.interfaces.OnDialogListener;
import id.co.dalrania.www.rentalio.model.booking.DisableDateResponse;
import id.co.dalrania.www.rentalio.model.booking.direct.BookingRequest;
import id.co.dalrania.www.rentalio.model.booking.direct.BookingResponse;
import id.co.dalrania.www.rentalio.model.booking.direct.BookingUpdateRequest;
import id.co.dalrania.www.rentalio.model.booking.direct.ModelAdditionalItems;
import id.co.dalrania.www.rentalio.model.booking.direct.ModelVehicleDirectAdditional;
import id.co.dalrania.www.rentalio.model.constants.Constant;
import id.co.dalrania.www.rentalio.model.constants.SingletonDClass;
import id.co.dalrania.www.rentalio.model.mitra.account.PartnerProfileResponse;
import id.co.dalrania.www.rentalio.model.mitra.garage.ModelGarageAdditionalItemResponse;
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
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import net.cachapa.expandablelayout.ExpandableLayout;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The activity is also the listener for the chosen add-on chips, so a remove tap comes back to
 * onItemClicks. It is also the listener for the account notification dialog, whose button result
 * comes back through sendRequestCode. Most state lives in fields that the network callbacks fill
 * in whatever order the responses arrive, so any method that reads them may find null or zero
 * until the matching request has succeeded.
 */
public class BookingCriteriaDirect extends AppCompatActivity implements AdapterAdditionalItemsResultDirect.OnItemClicked,
        OnDialogListener {

    /**
     * Request code for the meetup point picker opened from initOpenDialogMapDirect.
     * onActivityResult uses it to read the address and coordinates of the chosen point.
     */
    private static final int SECOND_ACTIVITY_REQUEST_CODE = 123;
    /**
     * Request code for the add-on picker. On an OK result the chosen items are read back from the
     * shared SingletonDClass list, not from the result intent.
     */
    private static final int SECOND_ACTIVITY_REQUEST_CODE_ADDITIONAL = 10;
    private static final String TAG = "BookingCriteriaDirect";

    /**
     * transmissionVhicle is the raw code from the server: 1 is labelled manual, any other non-zero
     * value auto, and 0 gets a plain label. depositStatus is 0 until a deposit button is pressed,
     * then 1 to include the deposit in the total or 2 to pay it on the spot.
     */
    private int transmissionVhicle, depositStatus;
    /**
     * maxSeatVehicle feeds the seat label of CAMPER and JEEP_BROMO vehicles. totalDeposit is the
     * vehicle's deposit fee; 0 hides the deposit section.
     */
    int maxSeatVehicle, totalDeposit;
    private AppLocationService appLocationService;
    /**
     * locationLatitude and locationLongitude are the vehicle's own position from the server and
     * are passed to the map picker. wayLatitude and wayLongitude are written only by the location
     * callback.
     */
    private double locationLatitude, locationLongitude, wayLatitude = 0.0, wayLongitude = 0.0;
    /**
     * ImagesArray holds file URIs of the downloaded vehicle photos, added in the order the
     * responses arrive. The four placeholder entries in ImagesArrayDummy drive the dot indicator
     * pager that mirrors the real one.
     */
    private ArrayList<String> ImagesArray = new ArrayList<>();
    private ArrayList<String> ImagesArrayDummy = new ArrayList<>(Arrays.asList("dummy", "dummy", "dummy", "dummy"));
    private Integer[] IMAGES;
    private int driverPriceVehicle;
    /**
     * priceItems is the sum of price times chosen quantity over the selected add-ons, and
     * initSetListAdditionalItems recomputes it. vehiclePricePerDays is the actual price plus the
     * per-day fee from the server, while vehiclePrice is the actual price alone.
     */
    int priceItems, vehiclePrice, vehicleDeliveryPrice, vehiclePricePerDays;
    /**
     * latitudeLocation, longitudeLocation and notesPlaceName describe the meetup point returned by
     * the map picker. latitude, longitude and ActualAddress describe the device position found
     * when booking. imageEncodeFront is the Base64 text of the front photo sent with the booking.
     */
    private String vehicleBrandType, vehiclePlatNo, vehicleFuel, vehiclePartnerId,
            vehicleBrandName, vehicleBrandProduct, vehicleBrandCode, token, transmissionVehicle,
            notesPlaceName, latitudeLocation, longitudeLocation, latitude, longitude, ActualAddress,
            partnerName, imageEncodeFront;
    private boolean vehicleDeliveryService, driverOptionService;
    AdapterAdditionalDirect adapterAdditionalDirect;
    List<ModelVehicleDirectAdditional> listComplimentAll, listComplimentDefault;
    ModelVehicleDirectAdditional additionalModel;
    private ArrayList<ModelGarageComplimentResponse> listCom = new ArrayList<>();
    private FusedLocationProviderClient mFusedLocationClient;
    private LocationCallback locationCallback;
    private LocationRequest locationRequest;
    /**
     * totalDays multiplies the per-day price in every total. While it is 0, the rental part of the
     * total is 0 and only add-ons, the admin fee and an included deposit remain.
     */
    int totalAllPrice, totalDays;
    /**
     * isContinue is not set to true anywhere in this class, so the location callback acts as a
     * one-shot request.
     */
    private boolean isContinue = false;
    private boolean isGPS = false;
    private boolean checkDeposit = false;
    private boolean showAllCompliment = false;
    /**
     * chaeckBooking blocks a second submit in initSetDataBooking. getallBookingDate turns true
     * only after both date lists have loaded, and it gates the calendar. getLocationVehicle turns
     * true when the vehicle has non-zero coordinates, and it gates the map picker.
     */
    private boolean chaeckBooking = false;
    private boolean getallBookingDate = false;
    private boolean getLocationVehicle = false;
    private ApiService userApiService;
    /**
     * All three must be true for book now to continue. checkMap and checkDate are set by the
     * book-now checks, by onActivityResult and by the warning methods. checkMemberStatus is set
     * once, when the vehicle loads.
     */
    boolean checkMap, checkDate, checkMemberStatus;

    @BindView(R.id.iv_toolbar_left_item_booking_criteria_dirct)
    ImageView ivBookingDirectToolbarLeftMenuOne;
    @BindView(R.id.txt_vehicle_price_booking_direct)
    TextView tvBookingDirectEstimateVehiclePrice;
    @BindView(R.id.lbl_estimate_price_booking_direct)
    TextView lblEstimate_price_booking_direct;
    @BindView(R.id.tl_booking_criteria_direct_dot)
    TabLayout dotsLayout;
    @BindView(R.id.view_pager_booking_criteria_direct_vehicle)
    ViewPager viewPagerCustomVehicle;
    @BindView(R.id.price_custom_criteria_vehicle_num)
    TextView tvBookingDirectVehiclePrice;
    @BindView(R.id.rcv_compliment_include)
    RecyclerView rcvBookingDirectListAditional;
    @BindView(R.id.tv_booking_criteria_direct_total_vehicle_days)
    TextView tvBookingDirectTotalDates;
    @BindView(R.id.lbl_total_booking_direct)
    TextView lblTotalBookingDirect;
    @BindView(R.id.tv_booking_criteria_direct_admin_fee)
    TextView tvBookingDirectAdminFee;
    @BindView(R.id.tv_booking_criteria_direct_total_all_price)
    TextView tvBookingDirectTotalAllPrice;
    @BindView(R.id.btn_book_now_direct)
    Button btnBookingDirectBookNow;
    @BindView(R.id.tv_booking_time_location_pickup_date)
    TextView tvBookingDirectPickupDate;
    @BindView(R.id.tv_booking_time_location_return_date)
    TextView tvBookingDirectReturnDate;
    @BindView(R.id.iv_booking_time_location_pickup_date_warn)
    ImageView ivBookingDirectDateWarning;
    @BindView(R.id.ll_estimate_price_booking_container)
    LinearLayout layoutPrice_direct_booking;
    @BindView(R.id.ns_booking_criteria_direct)
    NestedScrollView nsBookingDirectScroll;
    @BindView(R.id.tv_booking_time_location_drop_poin)
    TextView tvBookingDirectDropPoint;
    @BindView(R.id.iv_expand_compliment)
    ImageView ivBookingCriteriaDirectArrowCompliment;
    @BindView(R.id.txt_merk_direct_criteria_vehicle)
    TextView tvBookingDirectMerkVehicle;
    @BindView(R.id.ll_compliment_not_include_container)
    LinearLayout llBookingDirectComplimentNotIncludeContainer;
    @BindView(R.id.rcv_compliment_not_include)
    RecyclerView rcvBookingDirectComplimentNotInclude;
    @BindView(R.id.btn_booking_direct_deposit_include_deposit)
    Button btnBookingDirectDepositIncludeDeposit;
    @BindView(R.id.btn_booking_direct_deposit_pay_on_thespot)
    Button btnBookingDirectDepositPayOnThespot;
    @BindView(R.id.tv_booking_criteria_direct_total_deposit)
    TextView tvBookingCriteriaDirectTotalDeposit;
    @BindView(R.id.lbl_deposit_guide_booking)
    TextView lblDepositGuideBooking;
    @BindView(R.id.layout_criteria_custom_vehicle_detail)
    RelativeLayout layoutCriteriaCustomVehicleDetail;
    @BindView(R.id.layout_price_perday_direct)
    RelativeLayout rlBookingDirectPricePerDayLayout;
    @BindView(R.id.layout_deposit_direct_vehicle)
    LinearLayout layoutdepositDirectVehicle;
    @BindView(R.id.layout_detail_booking_direct)
    RelativeLayout layoutDetailBookingDirect;
    @BindView(R.id.attention_deposit)
    LinearLayout depositwraning;
    @BindView(R.id.rl_dummy_vehicle_photo_direct)
    RelativeLayout rlDummyVehiclePhotoDirect;
    @BindView(R.id.view_pager_dummy_vehicle_photo_direct)
    ViewPager viewPagerDummyVehiclePhotoDirect;
    @BindView(R.id.lbl_rp_custom_criteria_vehicle)
    TextView lblRpCustomCriteriaVehicle;
    @BindView(R.id.ll_booking_criteria_direct_top_review_container)
    LinearLayout llBookingCriteriaDirectTopReviewContainer;
    @BindView(R.id.iv_booking_criteria_direct_top_review_photo_profile)
    ImageView ivBookingCriteriaDirectTopReviewPhotoProfile;
    @BindView(R.id.tv_booking_criteria_direct_top_review_name)
    TextView tvBookingCriteriaDirectTopReviewName;
    @BindView(R.id.tv_booking_criteria_direct_top_review_content)
    TextView tvBookingCriteriaDirectTopReviewContent;
    @BindView(R.id.rb_booking_criteria_direct_top_review_ratings)
    RatingBar rbBookingCriteriaDirectTopReviewRatings;
    @BindView(R.id.ll_booking_direct_delivery_price_container)
    LinearLayout llBookingDirectDeliveryPrice;
    @BindView(R.id.tv_booking_direct_delivery_price)
    TextView tvBookingDirectDeliveryPrice;
    @BindView(R.id.ll_booking_direct_driver_price_container)
    LinearLayout llBookingDirectDriverContainer;
    @BindView(R.id.iv_booking_time_location_drop_poin_warn)
    ImageView ivBookingDirectDropPointWarning;
    @BindView(R.id.layout_additional_item_direct)
    RelativeLayout rlBookingDirectAdditionalItemLayout;
    @BindView(R.id.lbl_additional_item)
    TextView lblAdditionalItem;
    @BindView(R.id.rv_list_additional_item)
    RecyclerView rcvBookingDirectListAdditionalItem;
    @BindView(R.id.txt_add_additional_item)
    TextView tvBookingDirectNotifAdditionalItem;
    @BindView(R.id.boking_criteria_direct_ll_additional_total_container)
    LinearLayout llBookingDirectAdditionalTotalContainer;
    @BindView(R.id.rv_list_additional_item_estimate_price)
    RecyclerView rcvBookingDirectListAdditionalItemDirectEstimatePrice;
    @BindView(R.id.pbar_book_now_direct)
    ProgressBar pbarBookingDirectBookNow;

    /**
     * Static reference to the most recently created instance. onCreate assigns it before anything
     * uses it as a Context, and the adapters, dialogs, preferences and intents here all read it.
     */
    public static BookingCriteriaDirect fa;
    private LinearLayoutManager layoutManager;
    /**
     * K is the hour in the 0 to 11 range and a is the AM/PM marker. The pickup and return texts on
     * screen must follow exactly this form, or the parse in initSetDataBooking fails.
     */
    private SimpleDateFormat formatDateValue = new SimpleDateFormat("dd-MM-yyyy - K:mm a");

    /**
     * Unavailable days as millisecond values. initGetDisableDate adds the disabled dates first,
     * and initGetAllDateBooked then appends the de-duplicated booked days. The two sources are not
     * de-duplicated against each other.
     */
    ArrayList<Long> listDateBooking = new ArrayList<>();

    /**
     * The partner's add-on catalogue, handed to the picker as a Serializable. It stays an empty
     * list when the request fails or returns nothing.
     */
    ArrayList<ModelAdditionalItems> listAdditionalAll = new ArrayList<>();
    private ModelGrgVehiclePartnerResponse vehiclePartnerResponse;
    private AdapterSlidingImageUri viewPagerAdapter;
    private AdapterSlidingImageUri viewPagerAdapterDummy;

    @BindView(R.id.tv_booking_timeline_expand_open)
    TextView tvReservationHomeBookingTimelineExpandOpen;
    @BindView(R.id.ll_booking_timeline_expand)
    LinearLayout llReservationHomeBookingTimelineExpandStatus;
    @BindView(R.id.tv_booking_timeline_expand_status_one)
    TextView tvReservationHomeBookingTimelineExpandStatusOne;
    @BindView(R.id.tv_booking_timeline_expand_status_two)
    TextView tvReservationHomeBookingTimelineExpandStatusTwo;
    @BindView(R.id.tv_booking_timeline_expand_status_three)
    TextView tvReservationHomeBookingTimelineExpandStatusThree;
    @BindView(R.id.tv_booking_timeline_expand_booking)
    TextView tvReservationHomeBookingTimelineExpandBooking;
    @BindView(R.id.iv_booking_timeline_expand_booking)
    ImageView ivReservationHomeBookingTimelineExpandBooking;
    @BindView(R.id.iv_booking_timeline_expand_icon)
    ImageView ivReservationHomeBookingTimelineExpandIcon;
    @BindView(R.id.exp_layout_booking_timeline_expand)
    ExpandableLayout expReservationHomeBookingTimelineExpand;
    @BindView(R.id.layout_master_direct)
    LinearLayout layoutMasterDirect;
    @BindView(R.id.view_detail_desc_direct)
    View viewDetailDescDirect;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The layout flag lets the content extend under the system bars. It is set before
        // setContentView.
        super.onCreate(savedInstanceState);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            Window w = getWindow();
            w.setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS, WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        }
        setContentView(R.layout.activity_booking_criteria_direct);
        ButterKnife.bind(this);
        // fa is assigned before the init calls below, because they use it as their Context.
        fa = this;

        initToolbar();
        checkConnection();
        // The token has to be read before initDataVehicle, which puts it in every request header
        // of the chain.
        token = Preference.getToken(fa);
        appLocationService = new AppLocationService(BookingCriteriaDirect.fa);
        // The compliment adapter must exist before the vehicle response arrives, because
        // initListCompliment hands it a list.
        initSetAdapterCompliment();
        initGetLocation();
        // Only enqueues the vehicle request. Everything that depends on vehicle data runs later,
        // in its callback.
        initDataVehicle();
        // Runs right after the request is enqueued and before any response, so the driver row and
        // deposit warning start hidden.
        disableComponent();
    }

    /**
     * Builds the fused location client and a high-accuracy request with a 10 second interval and a
     * 5 second fastest interval. It asks the GPS utility to turn GPS on and stores the reported
     * state in isGPS, which initGetActualLocation checks. Book now calls this again, which
     * replaces the client, request and callback.
     */
    private void initGetLocation() {
        mFusedLocationClient = LocationServices.getFusedLocationProviderClient(this);
        locationRequest = LocationRequest.create();
        locationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
        locationRequest.setInterval(10 * 1000);
        locationRequest.setFastestInterval(5 * 1000);

        new AppLoactionGpsUtils(this).turnGPSOn(new AppLoactionGpsUtils.onGpsListener() {
            @Override
            public void gpsStatus(boolean isGPSEnable) {
                isGPS = isGPSEnable;
            }
        });

        // Used only when there is no last known location. For each non-null fix it stores the
        // coordinates in wayLatitude and wayLongitude and starts a reverse geocode whose result
        // goes to GeocoderHandler. Because isContinue is false, updates are then removed. Those
        // coordinates are not copied into latitude and longitude.
        locationCallback = new LocationCallback() {
            @Override
            public void onLocationResult(LocationResult locationResult) {
                if (locationResult == null) {
                    return;
                }
                for (Location location : locationResult.getLocations()) {
                    if (location != null) {
                        wayLatitude = location.getLatitude();
                        wayLongitude = location.getLongitude();

                        if (!isContinue) {
                            AppLocationAddress locationAddress = new AppLocationAddress();
                            locationAddress.getAddressFromLocation(wayLatitude, wayLongitude,
                                    getApplicationContext(), new GeocoderHandler());
                        } else {
                            // off all other location updates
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

    private void checkConnection() {
        // Checked once, when the screen opens. A later loss of connection does not show the dialog
        // again.
        boolean isConnected = ConnectivityReceiver.isConnected();
        showSnack(isConnected);
    }

    private void showSnack(boolean isConected) {
        // Shows the lost-connection dialog when offline. The Bundle it gets is empty.
        if (!isConected) {
            LostInternetConnectionFragment fragment = new LostInternetConnectionFragment();
            Bundle args = new Bundle();
            fragment.setArguments(args);
            fragment.show(getSupportFragmentManager(), "");
        }
    }

    private void initToolbar() {
        // Also sets the first step of the timeline header to the checked gray icon.
        ivBookingDirectToolbarLeftMenuOne.setImageDrawable(getResources().getDrawable(R.drawable.ic_back_white));
        tvReservationHomeBookingTimelineExpandStatusOne.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_check_gray_white_full,
                0, 0, 0);
        ivReservationHomeBookingTimelineExpandBooking.setImageResource(R.drawable.ic_check_gray_white_full);

        // API 23 and later take a scroll listener on the view itself. Older versions fall back to
        // the ViewTreeObserver and read scrollY themselves. Both apply the same 470 pixel rule.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            nsBookingDirectScroll.setOnScrollChangeListener(new View.OnScrollChangeListener() {
                @Override
                public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                    // Past 470 the back icon is hidden, and below 470 it shows again. At exactly
                    // 470 neither branch runs, so the icon keeps its state.
                    if (scrollY > 470 && ivBookingDirectToolbarLeftMenuOne.isShown()) {
                        ivBookingDirectToolbarLeftMenuOne.setVisibility(View.GONE);
                    } else if (scrollY < 470) {
                        ivBookingDirectToolbarLeftMenuOne.setVisibility(View.VISIBLE);
                    }
                }
            });
        } else {
            nsBookingDirectScroll.getViewTreeObserver().addOnScrollChangedListener(new ViewTreeObserver.
                    OnScrollChangedListener() {
                @Override
                public void onScrollChanged() {
                    int scrollY = nsBookingDirectScroll.getScrollY(); // For ScrollView
                    if (scrollY > 470 && ivBookingDirectToolbarLeftMenuOne.isShown()) {
                        ivBookingDirectToolbarLeftMenuOne.setVisibility(View.GONE);
                    } else if (scrollY < 470) {
                        ivBookingDirectToolbarLeftMenuOne.setVisibility(View.VISIBLE);
                    }
                }
            });
        }
    }

    private void disableComponent() {
        // Hides the driver price row and the deposit warning. Book now shows the warning again
        // while depositStatus is still 0.
        llBookingDirectDriverContainer.setVisibility(View.GONE);
        depositwraning.setVisibility(View.GONE);
    }

    /**
     * CLASSIC, ROYAL and HARLEY show the per-day price and hide every add-on section. CAMPER and
     * JEEP_BROMO show all of them. Any other type leaves the layout's own visibility.
     * initGetAllAdditionalItem may still hide the add-on sections later, when the catalogue is
     * empty.
     */
    private void initLayout(String vehicleType) {
        switch (vehicleType) {
            case "CLASSIC":
            case "ROYAL":
            case "HARLEY":
                rlBookingDirectPricePerDayLayout.setVisibility(View.VISIBLE);
                rlBookingDirectAdditionalItemLayout.setVisibility(View.GONE);
                llBookingDirectAdditionalTotalContainer.setVisibility(View.GONE);
                rcvBookingDirectListAdditionalItemDirectEstimatePrice.setVisibility(View.GONE);
                break;
            case "CAMPER":
            case "JEEP_BROMO":
                rlBookingDirectPricePerDayLayout.setVisibility(View.VISIBLE);
                rlBookingDirectAdditionalItemLayout.setVisibility(View.VISIBLE);
                llBookingDirectAdditionalTotalContainer.setVisibility(View.VISIBLE);
                rcvBookingDirectListAdditionalItemDirectEstimatePrice.setVisibility(View.VISIBLE);
                break;
            default:
                break;

        }
    }

    @OnClick({2131361966, 2131362781, 2131362780, 2131362582, 2131362482, 2131362598, 2131362540, 2131362773,
            2131362589, 2131361969, 2131361970})
    public void onClickDirectBooking(View view) {
        String pickupDate, returnDate, checkLocation;
        switch (view.getId()) {
            case R.id.iv_toolbar_left_item_booking_criteria_dirct:
                onBackPressed();
                break;
            case R.id.btn_book_now_direct:
                // The vehicle response may not have arrived yet. Without it the booking cannot be
                // built, so the tap only shows a wait message.
                if (vehiclePartnerResponse == null) {
                    Toast.makeText(fa, "Please wait..", Toast.LENGTH_SHORT).show();
                    break;
                }
                vehiclePartnerResponse.getBrandType();
                pickupDate = tvBookingDirectPickupDate.getText().toString();
                returnDate = tvBookingDirectReturnDate.getText().toString();
                checkLocation = tvBookingDirectDropPoint.getText().toString();
                // The date warning appears only when both texts are empty. Any text, including a
                // warning written into the field by initWarning, counts as a date here. That text
                // is rejected later, when initSetDataBooking parses it.
                if (pickupDate.matches("") && returnDate.matches("")) {
                    ivBookingDirectDateWarning.setVisibility(View.VISIBLE);
                    tvBookingDirectPickupDate.setHintTextColor(getResources().getColor(R.color.colorPrimaryRed));
                    tvBookingDirectPickupDate.setHint("Please Select Date!");
                } else {
                    checkDate = true;
                }
                // The location counts as missing when the text is empty or is the warning text.
                // Otherwise checkMap turns true and stays true until initWarning(2) clears it.
                if (checkLocation.matches("") || checkLocation.equals("Please Select Location!")) {
                    ivBookingDirectDropPointWarning.setVisibility(View.VISIBLE);
                    tvBookingDirectDropPoint.setHint("Please Select Location!");
                    tvBookingDirectDropPoint.setHintTextColor(getResources().getColor(R.color.colorPrimaryRed));
                } else {
                    checkMap = true;
                }
                // With depositStatus 0 the user has not chosen a deposit option. When the vehicle
                // has no deposit, checkDeposit was already set true by initDataVehicle, so the
                // final check passes anyway.
                if (depositStatus == 0) {
                    depositwraning.setVisibility(View.VISIBLE);
                } else {
                    depositwraning.setVisibility(View.GONE);
                    checkDeposit = true;
                }
                // Only a member with status 2 goes on, to rebuilding the location client and
                // reading the device position. GeocoderHandler carries the flow on to the SOP
                // dialog. Other members get the account dialog.
                if (checkMap && checkDate && checkDeposit) {
                    if (checkMemberStatus) {
                        initGetLocation();
                        initGetActualLocation();
                    } else {
                        showAccountDialog();
                    }
                }
                break;
            case R.id.btn_booking_direct_deposit_include_deposit:
                // Both deposit buttons hide the warning and let InitTotalPriceDeposit set
                // depositStatus and redo the total.
                depositwraning.setVisibility(View.GONE);
                InitTotalPriceDeposit(true);
                break;
            case R.id.btn_booking_direct_deposit_pay_on_thespot:
                depositwraning.setVisibility(View.GONE);
                InitTotalPriceDeposit(false);
                break;
            case R.id.iv_expand_compliment:
                // Toggles the compliment grid between the default items and the full list with the
                // server's extra items. The arrow is rotated 180 degrees while the full list is
                // shown.
                if (showAllCompliment) {
                    ivBookingCriteriaDirectArrowCompliment.setRotation(0);
                    adapterAdditionalDirect.setListAdditional(listComplimentDefault);
                    showAllCompliment = false;
                } else {
                    ivBookingCriteriaDirectArrowCompliment.setRotation(180);
                    adapterAdditionalDirect.setListAdditional(listComplimentAll);
                    showAllCompliment = true;
                }
                break;
            case R.id.ll_booking_criteria_direct_top_review_container:
                // Opens the review list for the partner that owns this vehicle. vehiclePartnerId
                // is null until the vehicle response arrives.
                Intent intent = new Intent(BookingCriteriaDirect.fa, ReservationAllReviewActivity.class);
                intent.putExtra("HISTORY_PARTNER_ID", vehiclePartnerId);
                startActivity(intent);
                break;
            case R.id.layout_additional_item_direct:
                // The catalogue and partner id travel in the intent. The picker's choices come
                // back through SingletonDClass, and onActivityResult rebuilds the add-on lists
                // from it.
                Intent intentAdditional = new Intent(this, BookingDirectAdditionalItems.class);
                Bundle args = new Bundle();
                args.putSerializable("BOOKING_ADDITIONAL_MODEL", listAdditionalAll);
                intentAdditional.putExtra("BUNDLE", args);
                intentAdditional.putExtra("VEHICLE_PARTNER_ID", vehiclePartnerId);
                startActivityForResult(intentAdditional, SECOND_ACTIVITY_REQUEST_CODE_ADDITIONAL);
                break;
            case R.id.layout_booking_timeline_expand_container:
                // Collapsing shows the compact status row and turns the icon to 180 degrees.
                // Expanding shows the full timeline and turns the icon back to 0.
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
            case R.id.ll_booking_time_location_pickup_date:
                // The calendar opens only after the booked days have loaded. When the pickup text
                // is longer than one character, the current texts are passed in as AwalTanggal and
                // AkhirTanggal. KEY names this screen as the caller.
                if (getallBookingDate) {
                    CalendarFragment fragment = new CalendarFragment();
                    Bundle args2 = new Bundle();
                    if (tvBookingDirectPickupDate.getText().toString().length() > 1) {
                        args2.putString("AwalTanggal", tvBookingDirectPickupDate.getText().toString());
                        args2.putString("AkhirTanggal", tvBookingDirectReturnDate.getText().toString());
                    }
                    args2.putString("KEY", "BookingCriteriaDirect");
                    fragment.setArguments(args2);
                    fragment.show(getSupportFragmentManager(), "calendarFragment");
                } else {
                    Toast.makeText(fa, "Please wait..", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.ll_booking_time_location_drop_poin:
                // The map picker needs the vehicle's coordinates. Without non-zero coordinates the
                // tap only shows a wait message.
                if (getLocationVehicle) {
                    initOpenDialogMapDirect();
                } else {
                    Toast.makeText(fa, "Please wait..", Toast.LENGTH_SHORT).show();
                }
                break;
            default:
                break;
        }
    }

    private void initDataVehicle() {
        Intent intent = getIntent();
        // The plate number is the only input this screen takes from its intent. Every later
        // request is keyed by it or by the partner id found here.
        vehiclePlatNo = intent.getStringExtra("VEHICLE_PLAT_NO");
        UtilsApi.getApiServices().getVehiclePartnerByPlatNo(
                "Bearer " + token,
                vehiclePlatNo
        ).enqueue(new Callback<ModelGrgVehiclePartnerResponse>() {
            @Override
            public void onResponse(Call<ModelGrgVehiclePartnerResponse> call, Response<ModelGrgVehiclePartnerResponse> response) {
                if (response.isSuccessful()) {
                    // Fills the vehicle fields first, because the methods started at the end of
                    // this branch read them.
                    vehiclePartnerResponse = response.body();
                    vehiclePrice = vehiclePartnerResponse.getActualPrice();
                    // For example, an actual price of 300000 and a fee of 20000 give 320000 per
                    // day, which is the figure shown and multiplied by totalDays.
                    vehiclePricePerDays = vehiclePartnerResponse.getActualPrice() + vehiclePartnerResponse.getRentalioFee();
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
                    // The server's location point keeps longitude on X and latitude on Y.
                    locationLatitude = vehiclePartnerResponse.getLocation().getY(); // lat
                    locationLongitude = vehiclePartnerResponse.getLocation().getX(); // long

                    // Both coordinates must be non-zero. A vehicle at 0 on either axis never
                    // enables the map picker.
                    if (locationLatitude != 0 && locationLongitude != 0) {
                        getLocationVehicle = true;
                    }

                    // A non-zero driver price marks the driver option. initSetDataBooking then
                    // sends option 2 with that amount, and otherwise option 1 with 0.
                    if (driverPriceVehicle != 0) {
                        driverOptionService = true;
                    } else {
                        driverOptionService = false;
                    }

                    listCom = (ArrayList<ModelGarageComplimentResponse>) vehiclePartnerResponse.getCompliments();
                    String totalPrice = Constant.FORMAT_CURRENTCY_SHORT(vehiclePricePerDays);

                    // Only a first setting of the arrow. initSetListComplimentItem later shows or
                    // hides it again by the size of the full list.
                    if (listCom.size() > 0) {
                        ivBookingCriteriaDirectArrowCompliment.setVisibility(View.VISIBLE);
                    } else {
                        ivBookingCriteriaDirectArrowCompliment.setVisibility(View.GONE);
                    }

                    // The delivery row starts hidden or visible as the layout sets it, and this
                    // only makes it visible. The value is the per-km fee.
                    if (vehicleDeliveryPrice != 0) {
                        llBookingDirectDeliveryPrice.setVisibility(View.VISIBLE);
                        tvBookingDirectDeliveryPrice.setText(Constant.CONVERT_PRICE_TO_IDR(vehicleDeliveryPrice));
                    }

                    // The guideline dialog shows every time until the preference records that it
                    // has been seen.
                    if (!Preference.getGuideLineDirect(fa)) {
                        GuidelinemFragment dialogFragment = new GuidelinemFragment();
                        Bundle args = new Bundle();
                        dialogFragment.setArguments(args);
                        dialogFragment.show(getSupportFragmentManager(), "");
                    }

                    // With no deposit the deposit section is hidden, and checkDeposit is set true
                    // so book now does not wait for a deposit choice.
                    if (totalDeposit != 0) {
                        layoutdepositDirectVehicle.setVisibility(View.VISIBLE);
                        tvBookingCriteriaDirectTotalDeposit.setText(Constant.CONVERT_PRICE_TO_IDR(totalDeposit));
                    } else {
                        layoutdepositDirectVehicle.setVisibility(View.GONE);
                        checkDeposit = true;
                    }

                    // Code 1 gives the manual label, any other non-zero code the auto label, and 0
                    // a plain label. initListCompliment puts that label in the first compliment.
                    if (transmissionVhicle != 0) {
                        if (transmissionVhicle == 1) {
                            transmissionVehicle = "Manual Transmission";
                        } else {
                            transmissionVehicle = "Auto Transmission";
                        }
                    } else {
                        transmissionVehicle = "Transmission";
                    }

                    tvBookingDirectAdminFee.setText(Constant.CONVERT_PRICE_TO_IDR(Preference.getAdminFee(fa)));
                    tvBookingDirectVehiclePrice.setText(totalPrice);
                    tvBookingDirectMerkVehicle.setText(vehicleBrandProduct.toUpperCase() + " " + vehicleBrandName.toUpperCase());

                    // Each of these methods starts its own request, so their callbacks may finish
                    // in any order. initGetAllDateBooked runs only after initGetDisableDate
                    // succeeds. initPriceTotal(0) shows the starting total, which is 0 for the
                    // rental part while totalDays is 0.
                    initGetDisableDate();
                    initGetAllAdditionalItem();
                    initListCompliment();
                    initGetAllReviewforBookingDirect();
                    initPriceTotal(0);
                    // The four image codes are fetched in parallel. Each photo is appended when
                    // its response arrives, so the pager order follows arrival, not this call
                    // order.
                    initGetImageResource(token, vehiclePartnerId, vehiclePlatNo, "DCVHFR");
                    initGetImageResource(token, vehiclePartnerId, vehiclePlatNo, "DCVHBC");
                    initGetImageResource(token, vehiclePartnerId, vehiclePlatNo, "DCVHLF");
                    initGetImageResource(token, vehiclePartnerId, vehiclePlatNo, "DCVHRG");
                    initGetPartnerProfile(vehiclePartnerId);

                    int memberStatus = Preference.getMemberStatus(fa);
                    // Only status 2 allows booking. The default label sits before case 2, but Java
                    // still matches 2 to its own case, so statuses 0, 1 and any other value all
                    // give false.
                    switch (memberStatus) {
                        case 0:
                        case 1:
                        default: {
                            checkMemberStatus = false;
                        } break;
                        case 2: {
                            checkMemberStatus = true;
                        } break;
                    }
                } else {
                    // A failed vehicle response leaves every field empty, and the wait messages
                    // stay in place for book now, the calendar and the map.
                    Log.w("BookingCriteriaDirect", "onResponse: " + response);
                }
            }

            @Override
            public void onFailure(Call<ModelGrgVehiclePartnerResponse> call, Throwable t) {
                Log.e("BookingCriteriaDirect", "onFailure: " + t);
            }
        });
    }

    /*
        GET UNAVAILABLE DATES
    */
    private void initGetDisableDate() {
        // The unavailable days are loaded first. initGetAllDateBooked runs only from the success
        // branch, so a failure here keeps the calendar locked behind the wait message.
        UtilsApi.getApiServices().getAllDisableDateVehiclesByPlatNo(
                "Bearer " + Preference.getToken(fa),
                vehiclePlatNo
        ).enqueue(new Callback<List<DisableDateResponse>>() {
            @Override
            public void onResponse(Call<List<DisableDateResponse>> call, Response<List<DisableDateResponse>> response) {
                if (response.isSuccessful()) {
                    Log.d(TAG, "onResponse: Success" + response);
                    Long miliseconds;

                    for (DisableDateResponse item : response.body()) {
                        // Each server date string becomes a millisecond value through the Constant
                        // helper before it is stored.
                        miliseconds = Constant.CONVERT_STRING_TO_LONG_TWO(item.getUnavailableDate());
                        listDateBooking.add(miliseconds);
                    }
                    initGetAllDateBooked();
                } else {
                    Log.w(TAG, "onResponse: " + response);
                }
            }

            @Override
            public void onFailure(Call<List<DisableDateResponse>> call, Throwable t) {
                Log.e(TAG, "onFailure: " + t);
            }
        });
    }

    /*
        GET ALL BOOKING DATE
    */
    private void initGetAllDateBooked() {
        // Reads the plate number from the intent again. It is the same value initDataVehicle
        // stored in the field.
        String vehiclePlatNo = getIntent().getStringExtra("VEHICLE_PLAT_NO");
        userApiService = UtilsApi.getApiServices();

        userApiService.getAllBookingDateByPlatNo(
                "Bearer " + token,
                vehiclePlatNo
        ).enqueue(new Callback<List<BookingResponse>>() {
            @Override
            public void onResponse(Call<List<BookingResponse>> call, Response<List<BookingResponse>> response) {
                if (response.isSuccessful()) {
                    List<Long> listTemp = new ArrayList<>();

                    for (BookingResponse item : response.body()) {
                        ArrayList<Long> listDate = new ArrayList<>();
                        // The Constant helper fills listDate with the days from the booking's
                        // pickup to its return. Each booking gets a fresh list.
                        Constant.CONVERT_STRING_TO_LONG_AND_GET_ALL_DATE_BETWEEN_TWO_DATE(
                                listDate,
                                item.getPickupDate(),
                                item.getReturnDate()
                        );

                        for (Long miliseconds : listDate) {
                            listTemp.add(miliseconds);
                        }
                    }

                    // Removes days repeated across bookings and keeps the first-seen order. For
                    // example, if two bookings yield days 1, 2, 3 and 3, 4, then 1, 2, 3, 4 are
                    // appended.
                    Set<Long> listDateBookingSet = new LinkedHashSet<>(listTemp);
                    for (Long item : listDateBookingSet) {
                        listDateBooking.add(item);
                    }
                    // Setting this only here means the calendar opens after both lists have been
                    // merged into listDateBooking.
                    getallBookingDate = true;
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

    private void initGetPartnerProfile(String partnerId) {
        UtilsApi.getApiServices().getPartnerProfile(
                "Bearer " + token,
                partnerId
        ).enqueue(new Callback<PartnerProfileResponse>() {
            @Override
            public void onResponse(Call<PartnerProfileResponse> call, Response<PartnerProfileResponse> response) {
                if (response.isSuccessful()) {
                    PartnerProfileResponse partnerProfile = response.body();
                    // The garage name goes into the booking request and the map picker. Until this
                    // response arrives both get null.
                    partnerName = partnerProfile.getGarageName();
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

    private void initGetAllReviewforBookingDirect() {
        // Type id 1 is passed as the review type. Only reviews rated 4 or 5 are candidates, and
        // one of them is picked at random for the preview.
        UtilsApi.getApiServices().getAllReviewByUserIdAndTypeId(
                "Bearer " + token,
                vehiclePartnerId,
                1
        ).enqueue(new Callback<List<ReviewResponse>>() {
            @Override
            public void onResponse(Call<List<ReviewResponse>> call, Response<List<ReviewResponse>> response) {
                if (response.isSuccessful())
                {
                    List<ReviewResponse> listResponse = new ArrayList<>();
                    for (ReviewResponse item : response.body())
                    {
                        if (item.getRatingStar() >= 4 && item.getRatingStar() <= 5)
                        {
                            listResponse.add(item);
                        }
                    }

                    if (listResponse.size() > 0)
                    {
                        // The random index picks the review and also becomes part of the temporary
                        // file name for its photo.
                        int i = new Random().nextInt(listResponse.size());

                        ReviewResponse modelResponse = listResponse.get(i);
                        String content = modelResponse.getContentDesc();
                        String text = null;

                        // Text longer than 85 characters is cut to 85 and ends with dots. Shorter
                        // text is shown whole.
                        if (content.length() > 85)
                        {
                            String str = content.substring(0, 85);
                            text = str + ".... ";
                        }
                        else if (modelResponse.getContentDesc().length() <= 85)
                        {
                            text = content;
                        }

                        // With at least two line breaks, the preview starts right after the second
                        // one. For example, content "A\nB\nhello" gives index 4 and shows "hello".
                        // Content of exactly 85 characters keeps the earlier text.
                        if (searchRegex(0, content) > 1)
                        {
                            if (content.length() > 85 && searchRegex(1, content) < 85)
                            {
                                String str = content.substring(searchRegex(1, content), 85);
                                text = str + ".... ";
                            }
                            else if (content.length() < 85)
                            {
                                String str = content.substring(searchRegex(1, content), content.length());
                                text = str;
                            }
                        }

                        tvBookingCriteriaDirectTopReviewContent.setText(text);
                        tvBookingCriteriaDirectTopReviewName.setText(modelResponse.getReviewerName());
                        rbBookingCriteriaDirectTopReviewRatings.setRating((float) modelResponse.getRatingStar());
                        // The review photo arrives as Base64 text. If the bytes do not decode into
                        // a bitmap, imageUri stays null and Glide falls back to the ic_user
                        // drawable.
                        byte[] decodedString = Base64.decode(modelResponse.getPicture(), Base64.DEFAULT);
                        Bitmap bitmapImage = BitmapFactory.decodeByteArray(decodedString, 0, decodedString.length);

                        String imageDummyName = "ImageProfileReview" + Integer.toString(i);
                        Uri imageUri = null;
                        try {
                            if (bitmapImage != null) {
                                // The bitmap is written to a JPEG file so Glide can load it by URI
                                // with a circle crop.
                                imageUri = initImageUri(imageDummyName, bitmapImage);
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                        }

                        Glide.with(BookingCriteriaDirect.fa)
                                .load(imageUri)
                                .apply(new RequestOptions()
                                        .placeholder(R.drawable.ic_user)
                                        .error(R.drawable.ic_user)
                                        .circleCrop()
                                )
                                .into(ivBookingCriteriaDirectTopReviewPhotoProfile);
                    }
                    else
                    {
                        // Without any review rated 4 or 5, the preview block is hidden.
                        llBookingCriteriaDirectTopReviewContainer.setVisibility(View.GONE);
                    }
                }
                else
                    {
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

    private void initGetImageResource(String token, String memberId, String platNo, String imageCode) {
        // Fetches the raw bytes of one photo, identified by member id, plate and image code, and
        // appends it to the vehicle pager.
        userApiService = UtilsApi.getApiServices();

        userApiService.getImageResources(
                "Bearer " + token,
                memberId,
                platNo,
                imageCode
        ).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (response.isSuccessful()) {
                    Log.d(TAG, "onResponse: Success get Image");
                    ResponseBody responseBody = response.body();
                    try {
                        byte[] byteFiles = responseBody.bytes();
                        // Only the front photo is kept as Base64 text, because initSetDataBooking
                        // sends it with the booking. imageEncodeFront stays null until this
                        // response arrives.
                        if (imageCode.matches("DCVHFR")) {
                            imageEncodeFront = Base64.encodeToString(byteFiles, Base64.DEFAULT);
                        }

                        Bitmap bitmapImage = BitmapFactory.decodeByteArray(byteFiles, 0, byteFiles.length);
                        /***
                         * CREATE A NEW FILE
                         * THE NAME OF THE FILE WITH THE .jpg EXTENSION
                         ***/
                        File file = File.createTempFile("JPEG_" + new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date()) + "_",
                                ".jpg",
                                BookingCriteriaDirect.this.getExternalFilesDir(Environment.DIRECTORY_PICTURES));

                        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                        // The bitmap is compressed to JPEG at quality 100 before it is recycled,
                        // because recycling frees the pixel data the compression reads.
                        bitmapImage.compress(Bitmap.CompressFormat.JPEG, 100, byteArrayOutputStream);
                        byte[] bitmapData = byteArrayOutputStream.toByteArray();

                        // write the bytes in file
                        bitmapImage.recycle();
                        FileOutputStream fos = new FileOutputStream(file.getPath());
                        fos.write(bitmapData);
                        fos.close();

                        // viewPagerAdapter wraps ImagesArray itself, so appending and then
                        // notifying is what makes the new photo appear.
                        ImagesArray.add(Uri.fromFile(file).toString());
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

    // GET IMAGE AS URI
    private Uri initImageUri(String imageDummyName, Bitmap imageBitmap) throws IOException {
        /***
         * CREATE A NEW FILE
         * THE NAME OF THE FILE WITH THE .jpg EXTENSION
         ***/
        File file = File.createTempFile("JPEG_" + imageDummyName,
                ".jpg",
                BookingCriteriaDirect.this.getExternalFilesDir(Environment.DIRECTORY_PICTURES));

        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        imageBitmap.compress(Bitmap.CompressFormat.JPEG, 100, byteArrayOutputStream);
        byte[] bitmapData = byteArrayOutputStream.toByteArray();

        // write the bytes in file
        imageBitmap.recycle();
        FileOutputStream fos = new FileOutputStream(file.getPath());
        fos.write(bitmapData);
        fos.close();
        return Uri.fromFile(file);
    }


    // flag 0: number of line breaks, flag 1: index right after the second line break
    private int searchRegex(int flag, String review_content) {
        // Counts every newline in the text and remembers where the second one ends. With fewer
        // than two, index stays 0. For example, "a\nb\nc\nd" gives a count of 3 and an index of 4.
        // Any other flag returns 0.
        Pattern pattern = Pattern.compile("\n", Pattern.CASE_INSENSITIVE);
        Matcher matcher = pattern.matcher(review_content);

        int count = 0, index = 0;

        while (matcher.find()) {
            count = count + 1;
            if (count == 2) {
                index = matcher.end();
            }
        }

        switch (flag) {
            case 0:
                return count;
            case 1:
                return index;
            default:
                return 0;
        }
    }

    // Get All Additional Item
    private void initGetAllAdditionalItem() {
        // Maps each catalogue entry into the model the picker uses, with id, plate, name, image
        // code, price and quantity.
        ArrayList<ModelAdditionalItems> list = new ArrayList<>();

        UtilsApi.getApiServices().getAllAdditionalsByPartnerId(
                "Bearer " + token,
                vehiclePartnerId
        ).enqueue(new Callback<List<ModelGarageAdditionalItemResponse>>() {
            @Override
            public void onResponse(Call<List<ModelGarageAdditionalItemResponse>> call, Response<List<ModelGarageAdditionalItemResponse>> response) {
                if (response.isSuccessful()) {
                    for (ModelGarageAdditionalItemResponse item : response.body()) {
                        ModelAdditionalItems modelAdditionalItem = new ModelAdditionalItems();
                        modelAdditionalItem.setIdItems(item.getId());
                        modelAdditionalItem.setPlatNo(item.getPlatNo());
                        modelAdditionalItem.setNameItems(item.getAddName());
                        modelAdditionalItem.setImageItems(item.getAddImageCode());
                        modelAdditionalItem.setPriceItems(item.getAddPrice());
                        modelAdditionalItem.setTotalItems(item.getAddQty());
                        list.add(modelAdditionalItem);
                    }
                    // An empty catalogue hides the add-on sections even for types where initLayout
                    // showed them. A failed request leaves listAdditionalAll as the empty list.
                    if (list.size() > 0) {
                        listAdditionalAll = list;
                    } else {
                        rlBookingDirectAdditionalItemLayout.setVisibility(View.GONE);
                        llBookingDirectAdditionalTotalContainer.setVisibility(View.GONE);
                    }
                } else {
                    Log.w(TAG, "onResponse: " + response);
                }
            }

            @Override
            public void onFailure(Call<List<ModelGarageAdditionalItemResponse>> call, Throwable t) {
                Log.e(TAG, "onFailure: " + t);
            }
        });
    }

    private void initSlide(String vehicleType) {
        // Every branch sets IMAGES to an empty array, so the else branch below runs for every
        // type.
        switch (vehicleType) {
            case "CLASSIC":
                IMAGES = new Integer[0];
                break;
            case "CAMPER":
                IMAGES = new Integer[0];
                break;
            case "ROYAL":
                IMAGES = new Integer[0];
                break;
            case "HARLEY":
                IMAGES = new Integer[0];
                break;
            case "JEEP_BROMO":
                IMAGES = new Integer[0];
                break;
            default:
                IMAGES = new Integer[0];
                break;
        }

        if (IMAGES.length != 0) {
            ArrayList<Integer> ImagesArray;
            ImagesArray = new ArrayList<>();
            ImagesArray.addAll(Arrays.asList(IMAGES));
            dotsLayout.setupWithViewPager(viewPagerCustomVehicle, true);
            viewPagerCustomVehicle.setAdapter(new AdapterSlidingImage(this, ImagesArray));
        } else {
            /*===========================
            //               Slide Image
            ==============================*/
            viewPagerAdapter = new AdapterSlidingImageUri(BookingCriteriaDirect.fa, ImagesArray, "BookingCriteriaDirect");
            viewPagerCustomVehicle.setAdapter(viewPagerAdapter);
            viewPagerAdapterDummy = new AdapterSlidingImageUri(BookingCriteriaDirect.fa, ImagesArrayDummy,
                    "BookingCriteriaDirect");
            dotsLayout.setupWithViewPager(viewPagerDummyVehiclePhotoDirect, true);
            viewPagerDummyVehiclePhotoDirect.setAdapter(viewPagerAdapterDummy);
            viewPagerDummyVehiclePhotoDirect.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                }

                @Override
                public void onPageSelected(int position) {
                    viewPagerCustomVehicle.setCurrentItem(position);
                }

                @Override
                public void onPageScrollStateChanged(int state) {
                }
            });
        }
    }

    private void initListCompliment() {
        // Both lists get the same default items. The full list may then take the server's extra
        // compliments, and the adapter starts on the default list. For a type not listed below,
        // both lists stay empty and initLayout and initSlide do not run.
        listComplimentAll = new ArrayList<>();
        listComplimentDefault = new ArrayList<>();

        switch (vehicleBrandType) {
            case "CLASSIC":
            case "HARLEY":
            case "ROYAL":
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
                initLayout(vehicleBrandType);
                initSlide(vehicleBrandType);
                break;
            // PLANE and HELI show fixed items only. initSetListComplimentItem is skipped, so the
            // arrow keeps the visibility initDataVehicle gave it.
            case "PLANE":
            case "HELI":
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
                initLayout(vehicleBrandType);
                initSlide(vehicleBrandType);
                break;
            case "CAMPER":
            case "JEEP_BROMO":
                String fuelCompliment = "Fuel ";
                additionalModel = new ModelVehicleDirectAdditional(R.drawable.ic_transmission, transmissionVehicle, "");
                listComplimentAll.add(additionalModel);
                listComplimentDefault.add(additionalModel);
                // For example, a max seat of 4 gives the label "Seat 4".
                String seatComplime = "Seat " + Integer.toString(maxSeatVehicle);
                additionalModel = new ModelVehicleDirectAdditional(R.drawable.ic_living_room, seatComplime, "");
                listComplimentAll.add(additionalModel);
                listComplimentDefault.add(additionalModel);
                additionalModel = new ModelVehicleDirectAdditional(R.drawable.ic_car_radio, "Radio", "");
                listComplimentAll.add(additionalModel);
                listComplimentDefault.add(additionalModel);

                // Capitalises only the first letter of the fuel name, so "DIESEL" gives "Fuel
                // Diesel". A null or empty fuel throws, the exception is ignored, and the label
                // stays "Fuel ".
                try {
                    String vehicleFuelTemp = vehicleFuel;
                    fuelCompliment += vehicleFuelTemp.substring(0, 1).toUpperCase() + vehicleFuelTemp.substring(1).toLowerCase();
                } catch (Exception ignored) {
                }
                additionalModel = new ModelVehicleDirectAdditional(R.drawable.ic_fuel, fuelCompliment, "");
                listComplimentAll.add(additionalModel);
                listComplimentDefault.add(additionalModel);
                initSetListComplimentItem();
                initLayout(vehicleBrandType);
                initSlide(vehicleBrandType);
                break;
            default:
                break;
        }
        // Runs for every type, so the grid shows the default items even when both lists are empty.
        adapterAdditionalDirect.setListAdditional(listComplimentDefault);
    }

    // init set List Compliment item
    private void initSetListComplimentItem() {
        if (listCom.size() > 0) {
            for (ModelGarageComplimentResponse item : listCom) {
                switch (vehicleBrandType) {
                    case "CLASSIC":
                    case "HARLEY":
                    case "ROYAL":
                        // matches needs the whole name to fit the pattern. Only items named
                        // exactly Helmet, Jacket or Glove are left out, and every other server
                        // item joins the full list with its image path and icon 0.
                        boolean helmet = item.getComplimentName().matches("Helmet");
                        boolean jeket = item.getComplimentName().matches("Jacket");
                        boolean glove = item.getComplimentName().matches("Glove");
                        if (!helmet && !jeket && !glove) {
                            ModelVehicleDirectAdditional seatAdditional = new ModelVehicleDirectAdditional(0, item.
                                    getComplimentName(), item.getImagePath());
                            listComplimentAll.add(seatAdditional);
                        }
                        break;
                    case "CAMPER":
                    case "JEEP_BROMO":
                        // Leaves out a server item named exactly Radio, because a Radio item is
                        // already in the defaults for these types.
                        boolean Tape = item.getComplimentName().matches("Radio");
                        if (!Tape) {
                            ModelVehicleDirectAdditional seatAdditional = new ModelVehicleDirectAdditional(0, item.
                                    getComplimentName(), item.getImagePath());
                            listComplimentAll.add(seatAdditional);
                        }
                        break;
                    case "PLANE":
                    case "HELI":
                        break;
                }
            }
        }

        // Four is the number of default items in each branch that calls this method, so the arrow
        // appears only when server items were added.
        if (listComplimentAll.size() > 4) {
            ivBookingCriteriaDirectArrowCompliment.setVisibility(View.VISIBLE);
        } else {
            ivBookingCriteriaDirectArrowCompliment.setVisibility(View.GONE);
        }
    }

    /*---------------------------
    //      Compliment Item
    -----------------------------*/
    private void initSetAdapterCompliment() {
        // A two-column grid with nested scrolling off, so the list scrolls together with the
        // surrounding NestedScrollView. It starts empty until initListCompliment fills it.
        layoutManager = new GridLayoutManager(fa, 2);
        adapterAdditionalDirect = new AdapterAdditionalDirect(fa, new ArrayList<>());
        rcvBookingDirectListAditional.setLayoutManager(layoutManager);
        rcvBookingDirectListAditional.setNestedScrollingEnabled(false);
        rcvBookingDirectListAditional.setAdapter(adapterAdditionalDirect);
    }

    /**
     * The stored total includes the admin fee and the displayed one leaves it out. For example,
     * 320000 per day for 3 days with 50000 of add-ons and a 5000 fee stores 1015000 and shows
     * 1010000. An included deposit is added to both.
     */
    private void initPriceTotal(int adminFee) {
        // When priceItems is 0 both formulas give the same value. Callers pass adminFee 0 in that
        // case, so totalAllPrice then leaves the fee out.
        if (priceItems != 0) {
            tvBookingDirectEstimateVehiclePrice.setText(Constant.CONVERT_PRICE_TO_IDR(vehiclePricePerDays));
            // For example, with a deposit of 500000 included, the javadoc's case stores 1515000
            // and shows 1510000.
            totalAllPrice = ((vehiclePricePerDays * totalDays) + priceItems) + adminFee + (depositStatus == 1 ? totalDeposit : 0);
            tvBookingDirectTotalAllPrice.setText(Constant.CONVERT_PRICE_TO_IDR(totalAllPrice - adminFee));
        } else {
            tvBookingDirectEstimateVehiclePrice.setText(Constant.CONVERT_PRICE_TO_IDR(vehiclePricePerDays));
            totalAllPrice = (vehiclePricePerDays * totalDays) + adminFee + (depositStatus == 1 ? totalDeposit : 0);
            tvBookingDirectTotalAllPrice.setText(Constant.CONVERT_PRICE_TO_IDR(totalAllPrice - adminFee));
        }
    }

    /**
     * The deposit choice works the total out again as initPriceTotal does, so add-ons and the
     * deposit count in whichever order they were chosen. The admin fee goes in with add-ons, as
     * initSetDataBooking expects.
     */
    private void InitTotalPriceDeposit(boolean deposit) {
        if (deposit) {
            // The chosen button turns orange and the other dark grey, so only one option looks
            // selected.
            btnBookingDirectDepositIncludeDeposit.setBackground(ContextCompat.getDrawable(BookingCriteriaDirect.this,
                    R.drawable.corner_orange));
            btnBookingDirectDepositIncludeDeposit.setTextColor(Color.parseColor("#ffffff"));
            btnBookingDirectDepositPayOnThespot.setBackground(ContextCompat.getDrawable(BookingCriteriaDirect.this,
                    R.drawable.corner_grey_dark));
            btnBookingDirectDepositPayOnThespot.setTextColor(Color.parseColor("#ffffff"));
            // Status 1 makes initPriceTotal add totalDeposit to the total. Status 2 keeps the
            // deposit out of the total, but depositAmount is still sent with the booking.
            depositStatus = 1;
            // The admin fee is passed only when add-ons are chosen, keeping totalAllPrice in the
            // form initSetDataBooking expects for each case.
            initPriceTotal(priceItems != 0 ? Preference.getAdminFee(fa) : 0);
        } else {
            btnBookingDirectDepositPayOnThespot.setBackground(ContextCompat.getDrawable(BookingCriteriaDirect.this,
                    R.drawable.corner_orange));
            btnBookingDirectDepositPayOnThespot.setTextColor(Color.parseColor("#ffffff"));
            btnBookingDirectDepositIncludeDeposit.setBackground(ContextCompat.getDrawable(BookingCriteriaDirect.this,
                    R.drawable.corner_grey_dark));
            btnBookingDirectDepositIncludeDeposit.setTextColor(Color.parseColor("#ffffff"));
            depositStatus = 2;
            initPriceTotal(priceItems != 0 ? Preference.getAdminFee(fa) : 0);
        }
    }

    /*---------------------------
    //      Set Up Dialog (S.O.P)
    -----------------------------*/
    private void initCheck(String brand_type) {
        // Shows the SOP dialog for CAMPER, CLASSIC, HARLEY, ROYAL and JEEP_BROMO. For any other
        // type no dialog opens and the book-now flow stops here.
        Bundle args = new Bundle();
        SopFragment sopFragment = new SopFragment();

        switch (brand_type) {
            case "CAMPER":
            case "CLASSIC":
            case "HARLEY":
            case "ROYAL":
            case "JEEP_BROMO":
                args.putString("BOOKING", "BOOKING_DIRECT");
                sopFragment.setArguments(args);
                sopFragment.show(getSupportFragmentManager(), "sopFragment");
                break;
        }
    }

    /*---------------------------
    //          init Set Up Data Booking
    -----------------------------*/
    public void initSetDataBooking() {
        // The guard blocks a second submit while one is in flight. It is cleared only when the
        // dates cannot be read or the create or update request fails.
        if (!chaeckBooking) {
            chaeckBooking = true;
            btnBookingDirectBookNow.setText(" ");
            pbarBookingDirectBookNow.setVisibility(View.VISIBLE);

            // This local shadows the field of the same name but holds the same actual price taken
            // from the response.
            int vehiclePrice = vehiclePartnerResponse.getActualPrice();
            String initPickupDate = tvBookingDirectPickupDate.getText().toString();
            String initRetunDate = tvBookingDirectReturnDate.getText().toString();
            String dropPoin = tvBookingDirectDropPoint.getText().toString();
            Date convertPickupDate = null;
            Date convertReturnDate = null;

            try {
                // Both dates are parsed from the text on screen with formatDateValue. Text that
                // does not match the pattern stops the submit and marks the date.
                convertPickupDate = formatDateValue.parse(initPickupDate);
                convertReturnDate = formatDateValue.parse(initRetunDate);
            } catch (ParseException e) {
                e.printStackTrace();
                chaeckBooking = false;
                btnBookingDirectBookNow.setText("CONTINUE");
                pbarBookingDirectBookNow.setVisibility(View.GONE);
                initWarning(1);
                return;
            }

            // Dates read from the screen are reformatted by the Constant helper for the request.
            // The booking date is the current time in the pattern on the next lines.
            String pickUpDate = Constant.FORMAT_DATE(convertPickupDate);
            String returnDate = Constant.FORMAT_DATE(convertReturnDate);
            SimpleDateFormat bookingDateValue = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'");
            String bookingDate = bookingDateValue.format(new Date());

            SingletonDClass singletonDClass = SingletonDClass.getInstance();
            String jsonString = "";
            // Chosen add-ons are taken from the shared SingletonDClass list and sent as one
            // string. With none chosen an empty string is sent.
            if (singletonDClass.getSingletonArray().size() > 0) {
                jsonString = Constant.CONVERT_ARRAY_ADDITIONAL_TO_STRING(singletonDClass.getSingletonArray());
            }

            BookingRequest bookingModel = new BookingRequest();
            // A new booking starts with zero counters and amounts and empty cancel, suspend,
            // extend, payment and actual-date fields.
            bookingModel.setAssignPartnerCounter(0);
            bookingModel.setMaticCharges(0);
            bookingModel.setPenaltyAmount(0);
            bookingModel.setTaxAmount(0);
            bookingModel.setTaxPercent(0);
            bookingModel.setSuspendDate("");
            bookingModel.setSuspendReason("");
            bookingModel.setCancelBy("");
            bookingModel.setCancelReasonNotes("");
            bookingModel.setCancelTime("");
            bookingModel.setNotes(notesPlaceName);
            bookingModel.setDriverId("");
            bookingModel.setDriverAmount(driverOptionService ? driverPriceVehicle : 0);
            bookingModel.setDriverOption(driverOptionService ? 2 : 1);
            // The partner amount is the actual price times the days, plus add-ons and the per-km
            // delivery fee added once. For example, 300000 for 3 days with 50000 of add-ons and a
            // 10000 fee gives 960000.
            bookingModel.setPartnerAmount((vehiclePartnerResponse.getActualPrice() * totalDays) + priceItems + vehicleDeliveryPrice);
            bookingModel.setCancelled(false);
            // The per-day fee times the days. For example, 20000 for 3 days gives 60000.
            bookingModel.setRentalioAmount(vehiclePartnerResponse.getRentalioFee() * totalDays);
            bookingModel.setExtendDate("");
            bookingModel.setExtendAmount(0);
            bookingModel.setRating(0);
            bookingModel.setActualReturnDate("");
            bookingModel.setActualPickupDate("");
            bookingModel.setDeliveryFee(vehiclePartnerResponse.getDeliveryFeePerKm());
            bookingModel.setAdditional(jsonString);
            bookingModel.setDiscountAmount(0);
            bookingModel.setImagePath("");
            bookingModel.setInvoiceNumber("");
            bookingModel.setVaNumber("");
            bookingModel.setTransmission(transmissionVhicle);
            bookingModel.setBrandCode(vehicleBrandCode);
            bookingModel.setPaymentChannel("");
            bookingModel.setNotification(false);
            bookingModel.setCustomerName(Preference.getMemberName(fa));
            bookingModel.setGarageName(partnerName);
            bookingModel.setBookingStatus(0);
            bookingModel.setBookingDate(bookingDate);
            bookingModel.setCustomerId(Preference.getMemberId(fa));
            bookingModel.setBasePrice(vehiclePrice);
            // The expiry sent is the same text as the return date.
            bookingModel.setExpiredDate(returnDate);
            bookingModel.setPickupDate(pickUpDate);
            bookingModel.setReturnDate(returnDate);
            bookingModel.setPlatNo(vehiclePlatNo);
            bookingModel.setPricePerDay(vehiclePricePerDays);
            bookingModel.setMeetupLocation(dropPoin);
            bookingModel.setPartnerId(vehiclePartnerId);
            bookingModel.setBrandName(vehicleBrandName);
            bookingModel.setBrandType(vehicleBrandType);
            bookingModel.setBrandProduct(vehicleBrandProduct);

            // With add-ons, totalAllPrice was last computed by initPriceTotal with the admin fee
            // already included. Without add-ons it is taken as lacking the fee, and the
            // fee is added here.
            if (priceItems != 0) {
                // Booking and payment amounts are always sent as the same value.
                bookingModel.setBookingAmount(totalAllPrice);
                bookingModel.setPaymentAmount(totalAllPrice);
            } else {
                bookingModel.setBookingAmount(totalAllPrice + Preference.getAdminFee(fa));
                bookingModel.setPaymentAmount(totalAllPrice + Preference.getAdminFee(fa));
            }
            bookingModel.setMeetupLocationLat(latitudeLocation);
            bookingModel.setMeetupLocationLong(longitudeLocation);
            bookingModel.setDepositAmount(totalDeposit);
            // Sent as text, so it is "0", "1" or "2".
            bookingModel.setDepositStatus(Integer.toString(depositStatus));
            // The front photo's Base64 is null if its image response has not arrived yet.
            bookingModel.setPictDirectBooking(imageEncodeFront);
            bookingModel.setPictDirectBookingContentType("image/png");
            bookingModel.setAdminFee(Preference.getAdminFee(fa));
            bookingModel.setBookingLocation(ActualAddress);
            bookingModel.setBookingLocationLat(latitude);
            bookingModel.setBookingLocationLong(longitude);
            bookingModel.setSubmitDate("");
            bookingModel.setPaymentDate("");

            UtilsApi.getApiServices().addBookingDirect("Bearer " + token, bookingModel)
                    .enqueue(new Callback<BookingResponse>() {
                        @Override
                        public void onResponse(Call<BookingResponse> call, Response<BookingResponse> response) {
                            if (response.isSuccessful()) {
                                Log.d(TAG, "onResponse: Success " + response);
                                // A created booking is then updated to status 8 before payment
                                // opens. The guard and the spinner stay set on this path, because
                                // the screen closes when payment opens.
                                initUpdateBooking(response.body(), 8); // - - - > init Booking Update & open Page payment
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
     * Copies every field of the created booking back unchanged, except bookingStatus, which takes
     * the given status. A failed update restores the button and clears chaeckBooking, so the
     * payment page does not open and book-now can be pressed again.
     */
    private void initUpdateBooking(BookingResponse responseModel, int status) {
        BookingUpdateRequest model = new BookingUpdateRequest();
        // The update request is rebuilt from the server's copy of the booking, so any values the
        // server filled in on creation, such as the booking id, are carried over.
        model.setAssignPartnerCounter(responseModel.getAssignPartnerCounter());
        model.setDriverAmount(responseModel.getDriverAmount());
        model.setMaticCharges(responseModel.getMaticCharges());
        model.setPenaltyAmount(responseModel.getPenaltyAmount());
        model.setTaxAmount(responseModel.getTaxAmount());
        model.setTaxPercent(responseModel.getTaxPercent());
        model.setSuspendDate(responseModel.getSuspendDate());
        model.setSuspendReason(responseModel.getSuspendReason());
        model.setCancelBy(responseModel.getCancelBy());
        model.setCancelReasonNotes(responseModel.getCancelReasonNotes());
        model.setCancelTime(responseModel.getCancelTime());
        model.setNotes(responseModel.getNotes());
        model.setDriverId(responseModel.getDriverId());
        model.setDriverOption(responseModel.getDriverOption());
        model.setPartnerAmount(responseModel.getPartnerAmount());
        model.setCancelled(responseModel.isCancelled());
        model.setRentalioAmount(responseModel.getRentalioAmount());
        model.setTransmission(responseModel.getTransmission());
        model.setBrandCode(responseModel.getBrandCode());
        model.setBrandCode(responseModel.getBrandCode());
        model.setPaymentChannel(responseModel.getPaymentChannel());
        model.setNotification(responseModel.isNotification());
        model.setBookingNo(responseModel.getBookingNo());
        model.setExtendDate(responseModel.getExtendDate());
        model.setExtendAmount(responseModel.getExtendAmount());
        model.setRating(responseModel.getRating());
        model.setActualReturnDate(responseModel.getActualReturnDate());
        model.setActualPickupDate(responseModel.getActualPickupDate());
        model.setCustomerName(responseModel.getCustomerName());
        model.setDeliveryFee(responseModel.getDeliveryFee());
        model.setGarageName(responseModel.getGarageName());
        model.setPartnerId(responseModel.getPartnerId());
        model.setAdditional(responseModel.getAdditional());
        model.setImagePath(responseModel.getImagePath());
        model.setInvoiceNumber(responseModel.getInvoiceNumber());
        model.setVaNumber(responseModel.getVaNumber());
        model.setId(responseModel.getId());
        // The only field not copied from the response. It takes the status passed in by the
        // caller.
        model.setBookingStatus(status);
        model.setBookingDate(responseModel.getBookingDate());
        model.setCustomerId(responseModel.getCustomerId());
        model.setDiscountAmount(responseModel.getDiscountAmount());
        model.setBasePrice(responseModel.getBasePrice());
        model.setExpiredDate(responseModel.getExpiredDate());
        model.setPickupDate(responseModel.getPickupDate());
        model.setReturnDate(responseModel.getReturnDate());
        model.setPlatNo(responseModel.getPlatNo());
        model.setPricePerDay(responseModel.getPricePerDay());
        model.setMeetupLocation(responseModel.getMeetupLocation());
        model.setMeetupLocationLat(responseModel.getMeetupLocationLat());
        model.setMeetupLocationLong(responseModel.getMeetupLocationLong());
        model.setPartnerId(responseModel.getPartnerId());
        model.setBrandName(responseModel.getBrandName());
        model.setBrandType(responseModel.getBrandType());
        model.setBrandProduct(responseModel.getBrandProduct());
        model.setPaymentAmount(responseModel.getPaymentAmount());
        model.setBookingAmount(responseModel.getBookingAmount());
        model.setDepositAmount(responseModel.getDepositAmount());
        model.setDepositStatus(responseModel.getDepositStatus());
        model.setPictDirectBooking(responseModel.getPictDirectBooking());
        model.setPictDirectBookingContentType(responseModel.getPictDirectBookingContentType());
        model.setAdminFee(responseModel.getAdminFee());
        model.setBookingLocation(responseModel.getBookingLocation());
        model.setBookingLocationLat(responseModel.getBookingLocationLat());
        model.setBookingLocationLong(responseModel.getBookingLocationLong());
        model.setPaymentDate(responseModel.getPaymentDate());
        model.setSubmitDate(responseModel.getSubmitDate());

        UtilsApi.getApiServices().updateBooking(
                "Bearer " + token,
                model
        ).enqueue(new Callback<BookingResponse>() {
            @Override
            public void onResponse(Call<BookingResponse> call, Response<BookingResponse> response) {
                if (response.isSuccessful()) {
                    Log.d(TAG, "onResponse: " + response);
                    // Payment opens with the booking as returned by the update, not as it was
                    // created.
                    initOpenPaymentHome(response.body()); // - - - > init Open Page Payment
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

    private void initOpenPaymentHome(BookingResponse bookingModels) {
        Intent intent = new Intent(fa, RentalioPaymentHomeDirectActivity.class);
        intent.putExtra("BOOKING_MODEL_BOOKING", bookingModels);
        // The total passed is totalAllPrice as the last price calculation left it.
        intent.putExtra("BOOKING_ALL_PRICE", totalAllPrice);
        intent.putExtra("INIT_LAYOUT", "RESERVATION");
        // Both lines use the same key, so the later putExtra replaces the earlier one and the
        // payment screen receives DETAIL_PAYMENT.
        intent.putExtra("INIT_LAYOUT", "DETAIL_PAYMENT");
        startActivity(intent);
        // The vehicle list, when this booking came from it, is finished too, so back from payment
        // returns to neither screen.
        if (VehicleListDirect.fa != null) VehicleListDirect.fa.finish();
        // Closes this screen, so back from payment does not return to the booking form.
        finish();
    }

    /*---------------------------
    //          init Set List Additional Items
    -----------------------------*/
    private void initSetListAdditionalItems() {
        // Rebuilds both add-on views from the shared SingletonDClass list. Both the picker's
        // result and a chip removal call it, so the views and priceItems always follow that list.
        SingletonDClass singletonDClass = SingletonDClass.getInstance();

        layoutManager = new GridLayoutManager(this, 2);
        AdapterAdditionalItemsResultDirect adapterResultPrice = new AdapterAdditionalItemsResultDirect(this,
                singletonDClass.getSingletonArray());
        FlexboxLayoutManager flexboxLayoutManager = new FlexboxLayoutManager(getApplicationContext());
        flexboxLayoutManager.setFlexDirection(FlexDirection.ROW);
        // Chosen add-ons appear as chips that wrap in rows. A tap on a chip reaches onItemClicks
        // through setOnClick.
        rcvBookingDirectListAdditionalItem.setLayoutManager(flexboxLayoutManager);
        rcvBookingDirectListAdditionalItem.setAdapter(adapterResultPrice);
        adapterResultPrice.setOnClick(this);

        // With no chips, the hint to add items is shown in place of the list.
        if (adapterResultPrice.getItemCount() > 0) {
            tvBookingDirectNotifAdditionalItem.setVisibility(View.GONE);
            rcvBookingDirectListAdditionalItem.setVisibility(View.VISIBLE);
        } else {
            tvBookingDirectNotifAdditionalItem.setVisibility(View.VISIBLE);
            rcvBookingDirectListAdditionalItem.setVisibility(View.GONE);
        }

        layoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        AdapterAdditionalItemEstimitePrice adapterEstimate = new AdapterAdditionalItemEstimitePrice(this,
                singletonDClass.getSingletonArray());
        rcvBookingDirectListAdditionalItemDirectEstimatePrice.setLayoutManager(layoutManager);
        rcvBookingDirectListAdditionalItemDirectEstimatePrice.setAdapter(adapterEstimate);
        // The sum is reset and taken from the estimate adapter's list as price times chosen count.
        // For example, two items at 25000 give 50000.
        priceItems = 0;
        for (int i = 0; i < adapterEstimate.getItemCount(); i++) {
            priceItems += adapterEstimate.getDataList().get(i).getPriceItems() *
                    adapterEstimate.getDataList().get(i).getTotalChooseItem();
        }

        // update total price
        initPriceTotal(priceItems != 0 ? Preference.getAdminFee(fa) : 0);
    }

    /**
     * Marks a field as invalid and clears its flag. Case 1 writes the warning into the pickup date
     * text itself, not as a hint, so a later parse of that text fails. Case 2 does the same for
     * the drop point, which book now then treats as empty.
     */
    public void initWarning(int dialog) {
        switch (dialog) {
            case 1:
                checkDate = false;
                ivBookingDirectDateWarning.setVisibility(View.VISIBLE);
                tvBookingDirectPickupDate.setTextColor(getResources().getColor(R.color.colorPrimaryRed));
                tvBookingDirectPickupDate.setText("Please Select Date!");
                break;
            case 2:
                checkMap = false;
                ivBookingDirectDropPointWarning.setVisibility(View.VISIBLE);
                tvBookingDirectDropPoint.setText("Please Select Location!");
                tvBookingDirectDropPoint.setTextColor(getResources().getColor(R.color.colorPrimaryRed));
                break;
            default:
                break;
        }
    }

    /**
     * Clears a warning and sets its flag. Case 1 also redoes the total for the new dates. Case 2
     * handles the drop point. A code of 0, which the map result gives when no code is sent,
     * changes nothing.
     */
    public void disabledWarning(int dialog) {
        switch (dialog) {
            case 1:
                checkDate = true;
                ivBookingDirectDateWarning.setVisibility(View.GONE);
                // The days are known now: the total is worked out again as the deposit choice does.
                initPriceTotal(priceItems != 0 ? Preference.getAdminFee(fa) : 0);
                break;
            case 2:
                checkMap = true;
                ivBookingDirectDropPointWarning.setVisibility(View.GONE);
                break;
            case 0:
                break;
            default:
                break;
        }
    }

    private void showAccountDialog() {
        // The status is read from preferences again, so it may differ from the value checked when
        // the vehicle loaded. Status 1 shows the waiting-for-verification notice with an OK
        // button. Status 0 shows the unverified notice with a button to the profile. Any other
        // value shows nothing.
        int memberStatus = Preference.getMemberStatus(fa);
        switch (memberStatus) {
            case 1: {
                final DialogNotificationFragment notificationFragment = DialogNotificationFragment.newInstance(this);
                Bundle args = new Bundle();
                args.putString("DIALOG_TEXT", getResources().getString(R.string.notif_account_waiting_verification));
                args.putString("DIALOG_BUTTON_TEXT", "OK");
                args.putInt("DIALOG_IMAGE", 4);
                // Both dialogs cannot be cancelled, so the user has to use the button, whose
                // result comes back through sendRequestCode.
                notificationFragment.setCancelable(false);
                notificationFragment.setArguments(args);
                notificationFragment.show(getSupportFragmentManager().beginTransaction(),
                        "BookingCriteriaDirect");
            } break;
            case 0: {
                final DialogNotificationFragment notificationFragment = DialogNotificationFragment.newInstance(this);
                Bundle args = new Bundle();
                args.putString("DIALOG_TEXT", getResources().getString(R.string.notif_booking_account_unverified));
                args.putString("DIALOG_BUTTON_TEXT", "GO TO PROFILE");
                args.putInt("DIALOG_IMAGE", 8);
                notificationFragment.setCancelable(false);
                notificationFragment.setArguments(args);
                notificationFragment.show(getSupportFragmentManager().beginTransaction(),
                        "BookingCriteriaDirect");
            } break;
        }
    }

    /*-------- Selected Result ------*/
    private void initOpenDialogMapDirect() {
        // Shows an information dialog first. Its close icon and its continue button both open the
        // map picker, so only back or a tap outside closes it without picking.
        final AlertDialog.Builder alertDialog = new AlertDialog.Builder(fa);
        LayoutInflater inflater = getLayoutInflater();
        final View view = inflater.inflate(R.layout.layout_custom_dialog_show_bali_map, null);
        alertDialog.setView(view);
        alertDialog.setCancelable(true);

        ImageView imageButton = view.findViewById(R.id.custom_dialog_bali_map_iv_close);
        Button btn_continue = view.findViewById(R.id.custom_dialog_bali_map_bt_continue);
        final AlertDialog show = alertDialog.show();
        // The picker gets the vehicle's position, the garage name, the delivery flag and city code
        // 2. It returns its choice under SECOND_ACTIVITY_REQUEST_CODE.
        Intent selectedLocation = new Intent(fa, MapsActivity.class);

        selectedLocation.putExtra("bookingFrom", "bookingDirect");
        selectedLocation.putExtra("BOOKING_LOCATION_LAT", locationLatitude);
        selectedLocation.putExtra("BOOKING_LOCATION_LONG", locationLongitude);
        selectedLocation.putExtra("BOOKING_PARTNER_NAME", partnerName);
        selectedLocation.putExtra("BOOKING_DELIVERY_SERVICE",vehicleDeliveryService);
        selectedLocation.putExtra("BOOKING_CODE_CITY", 2);

        imageButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivityForResult(selectedLocation, SECOND_ACTIVITY_REQUEST_CODE);
                show.dismiss();
            }
        });

        btn_continue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivityForResult(selectedLocation, SECOND_ACTIVITY_REQUEST_CODE);
                show.dismiss();
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only an OK result changes state, and each request code has its own branch.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case SECOND_ACTIVITY_REQUEST_CODE: {
                    checkMap = true;
                    // Reads the address text, the place name used as the booking notes, and the
                    // coordinates, which default to 0.0 when missing. They are stored as text for
                    // the booking request.
                    String result = data.getStringExtra("lokasiKetemuan");
                    notesPlaceName = data.getStringExtra("placeName");
                    double latitude = data.getDoubleExtra("latitudeLocation", 0.0);
                    double longitude = data.getDoubleExtra("longitudeLocation", 0.0);
                    latitudeLocation = String.valueOf(latitude);
                    longitudeLocation = String.valueOf(longitude);
                    // The picker may send a warning code to clear. Without one the default of 0
                    // changes nothing.
                    disabledWarning(data.getIntExtra("disableWarningMaps", 0));
                    // String.valueOf never returns null for a double, so the drop point text is
                    // updated on every OK result.
                    if (latitudeLocation != null && longitudeLocation != null) {
                        tvBookingDirectDropPoint.setText(result);
                        tvBookingDirectDropPoint.setTextColor(getResources().getColor(R.color.colorPrimaryDark));
                    }
                }
                break;
                case SECOND_ACTIVITY_REQUEST_CODE_ADDITIONAL: {
                    // The picker has already updated the shared list, so this only rebuilds the
                    // views and the total from it.
                    initSetListAdditionalItems();
                }
                break;
            }
        } else {
            // Any result other than OK, from either request code, marks the drop point as missing
            // when its text is still the warning or "Your Location".
            if (tvBookingDirectDropPoint.getText().toString().matches("Please Select Location!")
                    || tvBookingDirectDropPoint.getText().toString().matches("Your Location")) {
                initWarning(2);
            }
        }
    }

    @Override
    public void onItemClicks(int position) {
        // Removes the tapped chip's item from the shared list by position, then rebuilds the
        // chips, the estimate list and the total.
        SingletonDClass singletonDClass = SingletonDClass.getInstance();
        singletonDClass.getSingletonArray().remove(position);
        initSetListAdditionalItems();
    }

    @Override
    public void sendRequestCode(int requestCode) {
        // Code 4 only closes this screen. Code 8 opens the account screen first and then closes
        // this one.
        switch (requestCode) {
            case 4: {
                finish();
            }
            break;
            case 8: {
                startActivity(new Intent(fa, ViewAccount.class));
                finish();
            }
            break;
        }
    }

    /*
    GET GPS INFO WHERE WE ARE
     */
    private void initGetActualLocation() {
        // isGPS comes from the GPS utility's callback in initGetLocation. Without it the flow
        // stops with a toast.
        if (!isGPS) {
            Toast.makeText(this, "Please turn on GPS", Toast.LENGTH_SHORT).show();
            return;
        }

        // When neither location permission is granted, the permissions are requested and this call
        // ends. Book now must run again before a position is read.
        if (ActivityCompat.checkSelfPermission(fa, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                && ActivityCompat.checkSelfPermission(fa, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(fa,
                    new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION}, Constant.LOCATION_REQUEST);
        } else {
            // The last known position, when there is one, is stored as text and reverse geocoded
            // into GeocoderHandler. Otherwise a single update is requested through
            // locationCallback, which geocodes from its own coordinates.
            mFusedLocationClient.getLastLocation().addOnSuccessListener(fa, location -> {
                if (location != null) {
                    latitude = String.valueOf(location.getLatitude());
                    longitude = String.valueOf(location.getLongitude());
                    AppLocationAddress locationAddress = new AppLocationAddress();
                    locationAddress.getAddressFromLocation(location.getLatitude(), location.getLongitude(),
                            getApplicationContext(), new GeocoderHandler());
                } else {
                    mFusedLocationClient.requestLocationUpdates(locationRequest,
                            locationCallback,
                            null);
                }
            });
        }
    }

    /**
     * Receives the reverse geocoding result and stores it as ActualAddress. When the device
     * coordinates and the address are all set, it moves on to the SOP step through initCheck.
     */
    private class GeocoderHandler extends Handler {
        @Override
        public void handleMessage(Message message) {
            String locationAddress;
            // A message with what equal to 1 carries the address in its bundle under "address".
            // Any other message leaves the address null.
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
                // Reached when the address or a coordinate is missing. On the callback path only
                // wayLatitude and wayLongitude were set, so latitude and longitude are cut from
                // the address text between these labels. With a null address ActualAddress stays
                // null and the SOP step does not run.
                String searchLatitude = "Latitude: ";
                String searchLongitude = " Longitude: ";
                String searchAddress = "\n\nAddress:\n";

                latitude = Constant.SEARCH_REGEX_RESULT_MODEL(locationAddress, searchLatitude, searchLongitude)
                        .getStringResult();
                longitude = Constant.SEARCH_REGEX_RESULT_MODEL(locationAddress, searchLongitude, searchAddress)
                        .getStringResult();
                ActualAddress = locationAddress;

                if (latitude != null && longitude != null && ActualAddress != null) {
                    initCheck(vehicleBrandType);
                }
            }
        }
    }
}
