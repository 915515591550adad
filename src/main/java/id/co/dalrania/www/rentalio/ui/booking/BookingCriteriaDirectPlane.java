/*
 * Shows one aircraft or helicopter listing, collects the route, dates and passenger count, and
 * hands a booking to the next screen. onCreate binds the views and publishes the activity in the
 * static fa. It then requests the vehicle by plate number, and the response fills the price,
 * deposit and compliment fields and lays out the screen for the PLANE, JET or HELI type taken from
 * the intent. The static airport and date fields hold the route, the swap button exchanges them,
 * and the round-trip switch doubles the displayed price. Book now checks the date, location,
 * deposit and member status, then gets the device location and reverse-geocodes it.
 * GeocoderHandler then calls initCheck, which copies the choices into SingletonClass and starts
 * BookingDetail.
 */
package id.co.dalrania.www.rentalio.ui.booking;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.format.DateUtils;
import android.util.Log;
import android.view.View;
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
import androidx.appcompat.widget.SwitchCompat;
import androidx.core.app.ActivityCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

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
import id.co.dalrania.www.rentalio.model.booking.direct.ModelAdditionalItems;
import id.co.dalrania.www.rentalio.model.booking.direct.ModelVehicleDirectAdditional;
import id.co.dalrania.www.rentalio.model.constants.Constant;
import id.co.dalrania.www.rentalio.model.constants.SingletonClass;
import id.co.dalrania.www.rentalio.model.mitra.garage.ModelGarageComplimentResponse;
import id.co.dalrania.www.rentalio.model.mitra.garage.ModelGrgVehiclePartnerResponse;
import id.co.dalrania.www.rentalio.services.api.helper.ApiService;
import id.co.dalrania.www.rentalio.services.api.helper.UtilsApi;
import id.co.dalrania.www.rentalio.services.api.preference.Preference;
import id.co.dalrania.www.rentalio.ui.custom.component.AppLoactionGpsUtils;
import id.co.dalrania.www.rentalio.ui.custom.component.AppLocationAddress;
import id.co.dalrania.www.rentalio.ui.custom.component.AppLocationService;
import id.co.dalrania.www.rentalio.ui.custom.component.LostInternetConnectionFragment;
import id.co.dalrania.www.rentalio.ui.reservation.ReservationAllReviewActivity;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import net.cachapa.expandablelayout.ExpandableLayout;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class BookingCriteriaDirectPlane extends AppCompatActivity {
    private static final String TAG = "BookingCriteriaDirectPlane";
    /**
     * The hour letter K runs from 0 to 11, so noon formats as "0:00 PM" and five past three in the
     * afternoon as "3:05 PM".
     */
    private final SimpleDateFormat formatDateValue = new SimpleDateFormat("dd-MM-yyyy - K:mm a");
    /**
     * Both are filled from the vehicle response. A totalDeposit of 0 hides the deposit row and
     * counts the deposit check as passed.
     */
    int maxSeatVehicle, totalDeposit;
    AdapterAdditionalDirect adapterAdditionalDirect;
    ModelVehicleDirectAdditional additionalModel;
    /**
     * Holds the current instance, assigned in onCreate. Several helpers here use it as their
     * Context or Activity, so it must be set before any of them runs.
     */
    public static BookingCriteriaDirectPlane fa;
    /**
     * Static route state shared with other classes. airportFrom1/airportGo1 and
     * airportName1/airportName2 are exchanged by the swap button and copied into SingletonClass.
     * dateGo1 is set to today in onCreate, and dateGo2 is the return date used only when the
     * round-trip switch is on.
     */
    public static String airportFrom1, airportFrom2, airportGo1, airportGo2, airportName1, airportName2, dateGo1, dateGo2;
    int priceItems, totalDays;
    /**
     * Kept as a long because the value set in onCreate, 10000000000, already exceeds the int
     * maximum of 2147483647, and a round trip doubles it to 20000000000.
     */
    long pricePlan;
    /**
     * vehiclePrice is the partner's actual price. vehiclePricePerDays adds the Rentalio fee to it
     * and is the figure shown in the price label.
     */
    int vehiclePrice, vehiclePricePerDays, vehicleDeliveryPrice;
    /**
     * Book now proceeds only when checkMap, checkDate, checkMemberStatus and the separate
     * checkDeposit are all true. Nothing in this class sets checkDate or checkMap back to false,
     * so once a check passes it stays passed.
     */
    boolean checkMemberStatus, checkDate, checkMap, useForm;
    @BindView(R.id.layout_departure_direct)
    RelativeLayout layoutDepartureDirect;

    @BindView(R.id.layout_departure_detail_direct)
    RelativeLayout rlBookingDirectDepartureDetailLayout;
    @BindView(R.id.txt_merk_direct_criteria_vehicle)
    TextView tvBookingDirectMerkVehicle;

    @BindView(R.id.price_custom_criteria_vehicle_num)
    TextView tvBookingDirectVehiclePrice;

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
    @BindView(R.id.txt_date_from_direct)
    TextView tvBookingDirectDateFrom;
    @BindView(R.id.layout_return_direct)
    RelativeLayout layoutReturnDirect;
    @BindView(R.id.layout_to_direct)
    LinearLayout layoutToDirect;
    @BindView(R.id.swipe_reound_trip_direct)
    SwitchCompat switchBookingDirectRoundTrip;
    @BindView(R.id.lbl_passanger_direct_booking)
    TextView lblPassangerDirectBooking;
    @BindView(R.id.lbl_reound_trip_departure_direct)
    TextView lblReoundTripDepartureDirect;
    @BindView(R.id.lbl_round_trip_departure_direct)
    RelativeLayout lblRoundTripDepartureDirect;
    @BindView(R.id.txt_passanger_direct)
    TextView txt_passanger_direct;
    @BindView(R.id.txt_total_direct)
    TextView txtTotal_direct;
    @BindView(R.id.img_switch_location_destination_direct)
    ImageView img_switch_location_destination_direct;
    @BindView(R.id.img_calendar_departure)
    ImageView imgCalendarDeparture;
    @BindView(R.id.img_calendar_passanger)
    ImageView imgCalendarPassanger;
    @BindView(R.id.img_calendar_return)
    ImageView imgCalendarReturn;
    @BindView(R.id.iv_expand_compliment)
    ImageView ivBookingCriteriaDirectArrowCompliment;
    @BindView(R.id.iv_toolbar_left_item_booking_criteria_dirct)
    ImageView ivBookingDirectToolbarLeftMenuOne;
    @BindView(R.id.tv_booking_criteria_direct_total_vehicle_days)
    TextView tvBookingDirectTotalDates;
    @BindView(R.id.tl_booking_criteria_direct_dot)
    TabLayout dotsLayout;

    @BindView(R.id.layout_criteria_custom_vehicle_detail)
    RelativeLayout layoutCriteriaCustomVehicleDetail;
    @BindView(R.id.layout_detail_booking_direct)
    RelativeLayout layoutDetailBookingDirect;
    @BindView(R.id.view_pager_booking_criteria_direct_vehicle)
    ViewPager viewPagerCustomVehicle;
    @BindView(R.id.view_detail_desc_direct)
    View viewDetailDescDirect;

    @BindView(R.id.lbl_rp_custom_criteria_vehicle)
    TextView lblRpCustomCriteriaVehicle;

    @BindView(R.id.ns_booking_criteria_direct)
    NestedScrollView nsBookingDirectScroll;

    @BindView(R.id.exp_layout_booking_timeline_expand)
    ExpandableLayout expReservationHomeBookingTimelineExpand;

    @BindView(R.id.ll_booking_timeline_expand)
    LinearLayout llReservationHomeBookingTimelineExpandStatus;

    @BindView(R.id.iv_booking_timeline_expand_booking)
    ImageView ivReservationHomeBookingTimelineExpandBooking;

    @BindView(R.id.iv_booking_timeline_expand_icon)
    ImageView ivReservationHomeBookingTimelineExpandIcon;

    @BindView(R.id.tv_booking_timeline_expand_status_one)
    TextView tvReservationHomeBookingTimelineExpandStatusOne;

    @BindView(R.id.tv_booking_timeline_expand_open)
    TextView tvReservationHomeBookingTimelineExpandOpen;

    @BindView(R.id.tv_booking_timeline_expand_booking)
    TextView tvReservationHomeBookingTimelineExpandBooking;

    @BindView(R.id.tv_booking_timeline_expand_status_two)
    TextView tvReservationHomeBookingTimelineExpandStatusTwo;

    @BindView(R.id.tv_booking_timeline_expand_status_three)
    TextView tvReservationHomeBookingTimelineExpandStatusThree;

    @BindView(R.id.pbar_book_now_direct)
    ProgressBar pbarBookingDirectBookNow;

    @BindView(R.id.tv_booking_criteria_direct_admin_fee)
    TextView tvBookingDirectAdminFee;

    @BindView(R.id.ll_booking_direct_driver_price_container)
    LinearLayout llBookingDirectDriverContainer;

    @BindView(R.id.ll_booking_direct_delivery_price_container)
    LinearLayout llBookingDirectDeliveryPrice;

    @BindView(R.id.tv_booking_direct_delivery_price)
    TextView tvBookingDirectDeliveryPrice;

    @BindView(R.id.tv_booking_criteria_direct_total_all_price)
    TextView tvBookingDirectTotalAllPrice;
    @BindView(R.id.layout_deposit_direct_vehicle)
    LinearLayout layoutdepositDirectVehicle;
    @BindView(R.id.tv_booking_criteria_direct_total_deposit)
    TextView tvBookingCriteriaDirectTotalDeposit;
    @BindView(R.id.lbl_departure_direct_booking)
    TextView lblDepartureDirectBooking;
    @BindView(R.id.txt_date_to_direct)
    TextView tvBookingDirectDateTo;
    @BindView(R.id.txt_daparture_date_direct)
    TextView dateFromDirect;
    @BindView(R.id.lbl_from_direct_booking)
    TextView lblFromDirectBooking;
    @BindView(R.id.lbl_to_direct_booking)
    TextView lblToDirectBooking;
    @BindView(R.id.img_dest_to)
    ImageView ivBookingDirectDestFrom;
    @BindView(R.id.img_dest_from)
    ImageView ivBookingDirectDestTo;
    @BindView(R.id.layout_component_plane_direct)
    LinearLayout llBookingDirectComponentPlaneLayout;
    @BindView(R.id.layout_costom_direct)
    LinearLayout llBookingDirectCustomLayout;
    @BindView(R.id.layout_price_perday_direct)
    RelativeLayout rlBookingDirectPricePerDayLayout;
    @BindView(R.id.iv_droppoint_warning_from)
    ImageView ivDroppoint_warning_from;
    @BindView(R.id.iv_droppoint_warning_to)
    ImageView ivDroppoint_warning_to;
    @BindView(R.id.txt_return_date_direct)
    TextView dateGoDirect;
    @BindView(R.id.layout_return_detail_direct)
    RelativeLayout rlBookingDirectReturnDetailLayout;

    /**
     * statusPP mirrors the round-trip switch. While statusCalendar is true, turning the switch on
     * keeps the existing return date instead of deriving one from the departure text.
     */
    public static Boolean statusPP = false, statusSwitch = false, statusCalendar = false;
    int totalAllPrice;
    @BindView(R.id.layout_passanger_detail_direct)
    RelativeLayout rlBookingDirectPassangerLayout;

    @BindView(R.id.lbl_total_direct)
    TextView lblTotalDirect;

    @BindView(R.id.lbl_total_booking_direct)
    TextView lblTotalBookingDirect;

    @BindView(R.id.layout_total_detail_direct)
    LinearLayout rlBookingDirectTotalLayout;

    @BindView(R.id.layout_from_direct)
    LinearLayout llBookingDirectFromDirectPlaneLayout;
    @BindView(R.id.layout_from_detail_direct)
    LinearLayout llBookingDirectFromLayout;
    @BindView(R.id.layout_to_detail_direct)
    LinearLayout llBookingDirectToDetailLayout;
    @BindView(R.id.layout_passanger_direct)
    RelativeLayout rlBookingDirectPassangerTotalLayout;
    @BindView(R.id.lbl_deposit_guide_booking)
    TextView lblDepositGuideBooking;
    @BindView(R.id.attention_deposit)
    LinearLayout depositwraning;
    @BindView(R.id.btn_book_now_direct)
    Button btnBookingDirectBookNow;
    @BindView(R.id.ll_compliment_not_include_container)
    LinearLayout llBookingDirectComplimentNotIncludeContainer;
    @BindView(R.id.rcv_compliment_not_include)
    RecyclerView rcvBookingDirectComplimentNotInclude;
    @BindView(R.id.btn_booking_direct_deposit_include_deposit)
    Button btnBookingDirectDepositIncludeDeposit;
    @BindView(R.id.btn_booking_direct_deposit_pay_on_thespot)
    Button btnBookingDirectDepositPayOnThespot;
    @BindView(R.id.layout_master_direct)
    LinearLayout layoutMasterDirect;

    @BindView(R.id.lbl_estimate_price_booking_direct)
    TextView lblEstimate_price_booking_direct;

    @BindView(R.id.txt_vehicle_price_booking_direct)
    TextView tvBookingDirectEstimateVehiclePrice;

    @BindView(R.id.ll_estimate_price_booking_container)
    LinearLayout layoutPrice_direct_booking;
    @BindView(R.id.rv_list_additional_item_estimate_price)
    RecyclerView rcvBookingDirectListAdditionalItemDirectEstimatePrice;

    @BindView(R.id.rl_dummy_vehicle_photo_direct)
    RelativeLayout rlDummyVehiclePhotoDirect;

    @BindView(R.id.view_pager_dummy_vehicle_photo_direct)
    ViewPager viewPagerDummyVehiclePhotoDirect;
    private Integer[] IMAGES;
    /**
     * ImagesArrayDummy holds four placeholder entries, so the fallback pager in initSlide has four
     * pages and therefore four dots.
     */
    private ArrayList<String> ImagesArray = new ArrayList<>(), ImagesArrayDummy = new ArrayList<>(Arrays.asList("dummy", "dummy", "dummy", "dummy"));
    private AdapterSlidingImageUri viewPagerAdapter, viewPagerAdapterDummy;

    /**
     * Replaced by the compliments list from the vehicle response. Its size decides whether the
     * expand arrow is shown.
     */
    private ArrayList<ModelGarageComplimentResponse> listCom = new ArrayList<>();
    ArrayList<Long> listDateBooking = new ArrayList<>();
    ArrayList<ModelAdditionalItems> listAdditionalAll = new ArrayList<>();
    private String partnerName;
    /**
     * Read by book now. At 0 the deposit warning is shown and the deposit check is not marked as
     * passed there.
     */
    private int depositStatus;
    private String imageEncodeFront;

    private ApiService userApiService;
    private ModelGrgVehiclePartnerResponse vehiclePartnerResponse;
    private String vehiclePartnerId;
    private String vehicleFuel;
    private boolean vehicleDeliveryService, driverOptionService;
    private String transmissionVehicle, vehiclePlatNo;
    private int transmissionVhicle, driverPriceVehicle;
    private String vehicleBrandName, vehicleBrandProduct, vehicleBrandCode, vehicleBrandType;
    /**
     * Taken from the intent extras and default to 0 when the extras are absent.
     */
    private double locationLatitude, locationLongitude;
    /**
     * Set from the last known location, or parsed out of the geocoder text in GeocoderHandler.
     * Together with ActualAddress, they must all be non-null before initCheck runs.
     */
    private String latitude, longitude;


    @BindView(R.id.rcv_compliment_include)
    RecyclerView rcvBookingDirectListAditional;

    private LinearLayoutManager layoutManager;
    /**
     * Built in initListCompliment. The expand arrow switches the grid between the two lists.
     */
    List<ModelVehicleDirectAdditional> listComplimentAll, listComplimentDefault;
    private AppLocationService appLocationService;

    private String latitudeLocation, longitudeLocation;
    private FusedLocationProviderClient mFusedLocationClient;
    private LocationRequest locationRequest;
    private LocationCallback locationCallback;
    private String notesPlaceName;
    private String ActualAddress;
    /**
     * Overwritten with each position delivered to locationCallback, then reverse-geocoded.
     */
    private double wayLatitude = 0.0, wayLongitude = 0.0;
    /**
     * Never set to true in this class. As a result, locationCallback geocodes what it receives and
     * then removes its own updates, acting as a one-shot request.
     */
    private boolean isContinue = false;
    /**
     * Written by the AppLoactionGpsUtils listener. While it is false, initGetActualLocation only
     * shows a toast.
     */
    private boolean isGPS = false;
    private boolean checkDeposit = false;
    /**
     * Records which list the compliment grid shows. The arrow is rotated 180 degrees while the
     * full list is displayed.
     */
    private boolean showAllCompliment = false;
    private boolean chaeckBooking = false;

    @SuppressLint("ClickableViewAccessibility")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // FLAG_LAYOUT_NO_LIMITS lets the window's layout extend beyond the normal screen
            // bounds, under the system bars.
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
                    WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        }

        setContentView(R.layout.activity_booking_criteria_direct);
        // Must come before any step below, because every @BindView field is null until bind runs.
        ButterKnife.bind(this);


        // Assigned before initToolbar, AppLocationService and initDataVehicle, all of which read
        // fa.
        fa = this;

        initToolbar();

        // When offline this only shows a dialog and setup continues. The vehicle request then
        // fails and is logged.
        checkConnection();

        appLocationService = new AppLocationService(BookingCriteriaDirectPlane.fa);

        // Builds the location client, request and callback early and asks for GPS to be turned on,
        // so isGPS may already be known when book now is tapped.
        initGetLocation();

        // Asynchronous. The type-specific layout, slides and prices appear only when the response
        // arrives.
        initDataVehicle();

        // Today's date is the departure, matching the text initLayout later puts into
        // dateFromDirect.
        dateGo1 = Constant.SYSTEM_DATE_ONLY();

        pricePlan = 10000000000L;

        // Shows the one-way price at first. The round-trip switch changes this text to twice the
        // price.
        txtTotal_direct.setText(Constant.CONVERT_PRICE_TO_IDR(pricePlan));
    }

    @OnClick({2131362392, 2131363462, 2131362640, 2131362623, 2131361966, 2131362781, 2131362780, 2131362582,
            2131362662, 2131362482, 2131362598, 2131362540, 2131362773, 2131362589, 2131361969, 2131361970})
    public void onClickDirectBooking(View v) {
        // Dispatches on the clicked view's id. Each case opens a dialog, toggles a section, swaps
        // the route, or runs the booking checks.
        switch (v.getId()) {
            case R.id.layout_from_direct:
                DialogSelectAirportFragment newFragmentFrom = new DialogSelectAirportFragment();
                Bundle argsFrom = new Bundle();
                // TYPE "1" opens the picker for the departure airport, while the case below passes
                // "2" for the destination. This dialog uses the platform fragment manager rather
                // than the support one used elsewhere, so it has to remain a platform dialog.
                argsFrom.putString("TYPE", "1");
                newFragmentFrom.setArguments(argsFrom);
                newFragmentFrom.show(getFragmentManager(), "");
                break;
            case R.id.layout_to_direct:
                DialogSelectAirportFragment newFragmentTo = new DialogSelectAirportFragment();
                Bundle argsTo = new Bundle();
                argsTo.putString("TYPE", "2");
                newFragmentTo.setArguments(argsTo);
                newFragmentTo.show(getFragmentManager(), "");
                break;
            case R.id.ll_booking_criteria_direct_top_review_container:
                Intent intent = new Intent(fa, ReservationAllReviewActivity.class);
                // vehiclePartnerId stays null until the vehicle response has arrived.
                intent.putExtra("HISTORY_PARTNER_ID", vehiclePartnerId);
                startActivity(intent);
                break;
            case R.id.iv_toolbar_left_item_booking_criteria_dirct:
                onBackPressed();
                break;
            case R.id.iv_expand_compliment:
                // Swaps the grid between the default list and the full list. With the four entries
                // initListCompliment adds to both, the two lists show the same items.
                if (showAllCompliment) {
                    ivBookingCriteriaDirectArrowCompliment.setRotation(0);
                    initSetAdapterCompliment(listComplimentDefault);
                    showAllCompliment = false;
                } else {
                    ivBookingCriteriaDirectArrowCompliment.setRotation(180);
                    initSetAdapterCompliment(listComplimentAll);
                    showAllCompliment = true;
                }
                break;
            case R.id.layout_departure_detail_direct:
                CalendarFragment calendarF = new CalendarFragment();
                calendarF.show(getSupportFragmentManager(), "calendarFragment");
                break;
            case R.id.layout_passanger_direct:
                DialogSetPassengerTotalFragment newFragment = new DialogSetPassengerTotalFragment();
                newFragment.show(getSupportFragmentManager(), "");
                break;
            case R.id.img_switch_location_destination_direct:
                // The current values are copied into locals first, because each field is
                // overwritten by its counterpart in the try block.
                String D1 = tvBookingDirectDateFrom.getText().toString();
                String D2 = tvBookingDirectDateTo.getText().toString();

                String A1 = airportFrom1;

                String G1 = airportGo1;

                String N1 = airportName1;
                String N2 = airportName2;
                try {

                    tvBookingDirectDateFrom.setText(D2);
                    tvBookingDirectDateTo.setText(D1);

                    airportFrom1 = G1;
                    airportGo1 = A1;

                    airportName1 = N2;
                    airportName2 = N1;
                } catch (Exception e) {

                }
                break;
            case R.id.btn_book_now_direct:
                // Nothing happens until the vehicle request has succeeded, because
                // vehiclePartnerResponse is null before that.
                if (vehiclePartnerResponse == null) {
                    break;
                }
                vehiclePartnerResponse.getBrandType();
                String valueDate = tvBookingDirectDateFrom.getText().toString();
                String valueDateTo = tvBookingDirectDateTo.getText().toString();
                String from = lblFromDirectBooking.getText().toString();


                // The date check passes when either text is non-empty. Only when both are empty
                // does the red hint appear; for example, an empty from text with a filled to text
                // still sets checkDate.
                if (valueDate.matches("") && valueDateTo.matches("")) {
                    tvBookingDirectDateFrom.setHintTextColor(getResources().getColor(R.color.colorPrimaryRed));
                    tvBookingDirectDateFrom.setHint("Please Select Date!");
                } else {
                    checkDate = true;
                }
                // The location check reads the from label, yet it reveals the warning icon next to
                // the destination.
                if (from.matches("")) {
                    ivDroppoint_warning_to.setVisibility(View.VISIBLE);
                    lblFromDirectBooking.setHint("Please Select Location!");
                    lblFromDirectBooking.setHintTextColor(getResources().getColor(R.color.colorPrimaryRed));
                } else {
                    checkMap = true;
                }

                // A non-zero depositStatus hides the warning and passes the check. At 0,
                // checkDeposit keeps whatever initDataVehicle left, which is true only for a
                // vehicle with no deposit.
                if (depositStatus == 0) {
                    depositwraning.setVisibility(View.VISIBLE);
                } else {
                    depositwraning.setVisibility(View.GONE);
                    checkDeposit = true;
                }


                // checkMemberStatus is true only for member status 2. When everything passes, the
                // location objects are rebuilt and the current position is fetched; the geocoder
                // result later reaches initCheck through GeocoderHandler.
                if (checkMap && checkDate && checkDeposit && checkMemberStatus) {
                    initGetLocation();
                    initGetActualLocation();
                }

                break;
            case R.id.layout_booking_timeline_expand_container:
                // Collapsing hides the open text, shows the status row and turns the icon to 180
                // degrees; expanding does the reverse and resets the rotation to 0.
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

            case R.id.swipe_reound_trip_direct:
                // Turning the switch off clears the round-trip flag and hides the return row. The
                // stored dateGo2 is kept but ignored by initSetSingleTonPlane while the switch is
                // off.
                if (!switchBookingDirectRoundTrip.isChecked()) {
                    statusPP = false;
                    txtTotal_direct.setText(Constant.CONVERT_PRICE_TO_IDR(pricePlan));
                    rlBookingDirectReturnDetailLayout.setVisibility(View.GONE);


                } else {
                    statusPP = true;
                    // With the price set in onCreate, this shows 2 × 10000000000 = 20000000000.
                    txtTotal_direct.setText(Constant.CONVERT_PRICE_TO_IDR(2 * pricePlan));
                    rlBookingDirectReturnDetailLayout.setVisibility(View.VISIBLE);

                    if (!statusCalendar) {
                        // The return date comes from the departure text through
                        // Constant.DATE_ONLY_CHOOSE_PLUS_ONE and is written both to the screen and
                        // to dateGo2, so the two stay the same.
                        dateGoDirect.setText(Constant.DATE_ONLY_CHOOSE_PLUS_ONE(dateFromDirect.getText().toString()));
                        dateGo2 = Constant.DATE_ONLY_CHOOSE_PLUS_ONE(dateFromDirect.getText().toString());
                    }

                }
                break;


        }
    }

    private void checkConnection() {
        // Checked once at creation. A connection lost later is not detected here.
        boolean isConnected = ConnectivityReceiver.isConnected();

        showSnack(isConnected);
    }

    private void showSnack(boolean isConnected) {
        if (!isConnected) {
            LostInternetConnectionFragment newFragment = new LostInternetConnectionFragment();
            Bundle params = new Bundle();
            newFragment.setArguments(params);
            newFragment.show(getSupportFragmentManager(), "");

        }
    }

    /**
     * inisialisasi tollbar dirah ini
     */
    private void initToolbar() {
        ivBookingDirectToolbarLeftMenuOne.setImageDrawable(BookingCriteriaDirectPlane.fa.getResources().getDrawable(R.drawable.ic_back_white));
        tvReservationHomeBookingTimelineExpandStatusOne
                .setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_check_gray_white_full, 0, 0, 0);
        ivReservationHomeBookingTimelineExpandBooking.setImageResource(R.drawable.ic_check_gray_white_full);

        // The back icon hides once the scroll passes 470 px and reappears below that. At exactly
        // 470 it keeps its current state. API 23 and later get the scroll position from the view
        // listener; older versions read it from the view tree observer.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            nsBookingDirectScroll.setOnScrollChangeListener(
                    (View.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY) -> {
                        // The isShown test avoids setting GONE again on every scroll step once the
                        // icon is already hidden.
                        if (scrollY > 470 && ivBookingDirectToolbarLeftMenuOne.isShown()) {
                            ivBookingDirectToolbarLeftMenuOne.setVisibility(View.GONE);
                        } else if (scrollY < 470) {
                            ivBookingDirectToolbarLeftMenuOne.setVisibility(View.VISIBLE);
                        }
                    });
        } else {
            nsBookingDirectScroll.getViewTreeObserver().addOnScrollChangedListener(() -> {

                int y = nsBookingDirectScroll.getScrollY();
                if (y > 470 && ivBookingDirectToolbarLeftMenuOne.isShown()) {
                    ivBookingDirectToolbarLeftMenuOne.setVisibility(View.GONE);
                } else if (y < 470) {
                    ivBookingDirectToolbarLeftMenuOne.setVisibility(View.VISIBLE);
                }
            });
        }
    }


    private void initDataVehicle() {

        Intent intent = getIntent();

        vehiclePlatNo = intent.getStringExtra("VEHICLE_PLAT_NO");
        locationLatitude = intent.getDoubleExtra("VEHICLE_LOC_LAT", 0);
        locationLongitude = intent.getDoubleExtra("VEHICLE_LOC_LONG", 0);

        ApiService api = UtilsApi.getApiServices();
        // The token is sent as a Bearer header. On Android, Retrofit delivers enqueue callbacks on
        // the main thread, which is why the views are updated directly inside them.
        api.getVehiclePartnerByPlatNo("Bearer " + Preference.getToken(BookingCriteriaDirectPlane.fa), vehiclePlatNo).enqueue(new Callback<ModelGrgVehiclePartnerResponse>() {
            @Override
            public void onResponse(Call<ModelGrgVehiclePartnerResponse> call, Response<ModelGrgVehiclePartnerResponse> response) {
                if (response.isSuccessful()) {
                    vehiclePartnerResponse = response.body();

                    vehiclePrice = vehiclePartnerResponse.getActualPrice();

                    // For example, an actual price of 500000 with a fee of 50000 gives 550000,
                    // which is formatted in short form for the price label.
                    vehiclePricePerDays = vehiclePartnerResponse.getActualPrice() + vehiclePartnerResponse.getRentalioFee();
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
                    // The driver option counts as available whenever the partner has set a
                    // non-zero driver price.
                    if (driverPriceVehicle != 0) {
                        driverOptionService = true;
                    } else {
                        driverOptionService = false;
                    }
                    // The cast requires the response to hold an ArrayList. Any other List
                    // implementation would throw ClassCastException here.
                    listCom = (ArrayList<ModelGarageComplimentResponse>) vehiclePartnerResponse.getCompliments();

                    String vehiclePriceString = Constant.FORMAT_CURRENTCY_SHORT(vehiclePricePerDays);
                    // Any server compliment shows the expand arrow. initListCompliment does not
                    // change the arrow afterwards.
                    if (listCom.size() > 0) {
                        ivBookingCriteriaDirectArrowCompliment.setVisibility(View.VISIBLE);
                    } else {
                        ivBookingCriteriaDirectArrowCompliment.setVisibility(View.GONE);
                    }
                    // The delivery row is only ever revealed here, for a non-zero per-km fee; a
                    // zero fee leaves it in its layout state.
                    if (vehicleDeliveryPrice != 0) {
                        llBookingDirectDeliveryPrice.setVisibility(View.VISIBLE);
                        tvBookingDirectDeliveryPrice.setText(Constant.CONVERT_PRICE_TO_IDR(vehicleDeliveryPrice));
                    }
                    // The guideline dialog is shown each time the vehicle loads for as long as
                    // Preference.getGuideLineDirect returns false.
                    if (!Preference.getGuideLineDirect(BookingCriteriaDirectPlane.fa)) {
                        Bundle param = new Bundle();
                        GuidelinemFragment newFragmentGuideline = new GuidelinemFragment();
                        newFragmentGuideline.setArguments(param);
                        newFragmentGuideline.show(getSupportFragmentManager(), "");
                    }
                    // A zero deposit hides the deposit row and marks the deposit check as passed,
                    // so book now will not hold on it.
                    if (totalDeposit != 0) {
                        layoutdepositDirectVehicle.setVisibility(View.VISIBLE);
                        tvBookingCriteriaDirectTotalDeposit.setText(Constant
                                .CONVERT_PRICE_TO_IDR(totalDeposit));
                    } else {
                        layoutdepositDirectVehicle.setVisibility(View.GONE);
                        checkDeposit = true;
                    }

                    // A value of 1 means manual, any other non-zero value means automatic, and 0
                    // gets the generic label.
                    if (transmissionVhicle != 0) {
                        if (transmissionVhicle == 1) {
                            transmissionVehicle = "Manual Transmission";
                        } else {
                            transmissionVehicle = "Auto Transmission";
                        }
                    } else {
                        transmissionVehicle = "Transmission";
                    }
                    tvBookingDirectAdminFee
                            .setText(Constant.CONVERT_PRICE_TO_IDR(Preference.getAdminFee(BookingCriteriaDirectPlane
                                    .fa).intValue()));
                    tvBookingDirectVehiclePrice.setText(vehiclePriceString);

                    // Both brand strings must be non-null, because toUpperCase is called on each
                    // of them.
                    tvBookingDirectMerkVehicle.setText(vehicleBrandProduct.toUpperCase() + " " + vehicleBrandName
                            .toUpperCase());

                    // Runs only after every response field above has been stored, because it
                    // builds the layout that depends on them.
                    initListCompliment();

                    Preference.getToken(BookingCriteriaDirectPlane.fa);
                    int status = Preference.getMemberStatus(BookingCriteriaDirectPlane.fa);

                    // Only status 2 allows booking. Statuses 0 and 1, and any other value, leave
                    // the member check failing.
                    switch (status) {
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
                    // The fields keep their defaults, and vehiclePartnerResponse stays null.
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
     * Precondition: brand_type is PLANE, JET or HELI, the only values that set IMAGES before its
     * length is read. initListCompliment calls this only for those.
     */
    private void initSlide(String brand_type) {
        switch (brand_type) {
            case "PLANE":
            case "JET":
                IMAGES = new Integer[]{R.drawable.image_hawker_400, R.drawable.image_hawker_900,
                        R.drawable.image_legacy_600, R.drawable.image_legacy_650};
                break;
            case "HELI":
                IMAGES = new Integer[]{R.drawable.image_heli_135, R.drawable.image_heli_429,};
                break;
            default:
                break;
        }
        // PLANE and JET give four images and HELI gives two, so for the types the precondition
        // allows, this branch is the one that runs.
        if (IMAGES.length != 0) {


            ArrayList<Integer> IMAGES_LIST = new ArrayList<>();
            for (int i = 0; i < IMAGES.length; i++)
                IMAGES_LIST.add(IMAGES[i]);

            // Set up with autoRefresh true before the adapter is attached, so the dots follow the
            // adapter once it is set.
            dotsLayout.setupWithViewPager(viewPagerCustomVehicle, true);

            viewPagerCustomVehicle.setAdapter(
                    new AdapterSlidingImage(BookingCriteriaDirectPlane.this, IMAGES_LIST));
        } else {

            // Fallback: the main pager shows ImagesArray, while the dots follow a second pager
            // with four placeholder pages.
            viewPagerAdapter = new AdapterSlidingImageUri(BookingCriteriaDirectPlane.fa, ImagesArray,
                    "BookingCriteriaDirectPlane");
            viewPagerCustomVehicle.setAdapter(viewPagerAdapter);

            viewPagerAdapterDummy = new AdapterSlidingImageUri(BookingCriteriaDirectPlane.fa, ImagesArrayDummy,
                    "BookingCriteriaDirectPlane");
            dotsLayout.setupWithViewPager(viewPagerDummyVehiclePhotoDirect, true);

            viewPagerDummyVehiclePhotoDirect.setAdapter(viewPagerAdapterDummy);

            // keep the real photo pager in step with the dummy pager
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

    /**
     * Builds the two-column compliment grid. Only PLANE, JET and HELI add entries and lay out the
     * screen; any other type gets an empty grid with no layout or slides.
     */
    private void initListCompliment() {
        layoutManager = new GridLayoutManager(this, 2);
        listComplimentAll = new ArrayList<>();
        listComplimentDefault = new ArrayList<>();
        if (vehicleBrandType == null) {
            // On the first call the type comes from the intent. vehicleBrandType is not taken from
            // the vehicle response.
            vehicleBrandType = getIntent().getStringExtra("VEHICLE_BRAND_TYPE");
        }
        switch (vehicleBrandType) {
            case "PLANE":
            case "JET":
            case "HELI":
                // Each model object is added to both lists, so the default and full lists share
                // the same four instances.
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

                // initLayout runs before initSlide so the plane layout is visible when the slides
                // are attached.
                initLayout(vehicleBrandType);
                initSlide(vehicleBrandType);
                break;
        }
        // The adapter is always set, which gives other vehicle types an empty grid.
        initSetAdapterCompliment(listComplimentDefault);

    }

    /**
     * Appends the server compliments to listComplimentAll and shows the expand arrow only when the
     * list ends up with more than four entries. For example, the four defaults plus one server
     * item makes five, so the arrow appears. initListCompliment must run first, because it creates
     * listComplimentAll.
     */
    private void initSetListComplimentItem() {
        if (vehicleBrandType == null) {
            vehicleBrandType = getIntent().getStringExtra("VEHICLE_BRAND_TYPE");
        }
        if (listCom.size() > 0) {
            for (ModelGarageComplimentResponse str : listCom) {
                // A null vehicleBrandType would throw here, since a switch on a String
                // dereferences it.
                switch (vehicleBrandType) {
                    case "CAMPER":
                        // For CAMPER, every compliment except "Radio" is added, because the three
                        // named cases fall through to default.
                        switch (str.getComplimentName()) {
                            case "Radio":
                                break;
                            case "Cooler Box":
                            case "Sleeping Bag":
                            case "Yamaha Outboard":
                            default:
                                ModelVehicleDirectAdditional additionalModelCamper = new ModelVehicleDirectAdditional(0, str.getComplimentName(), str.getImagePath());
                                listComplimentAll.add(additionalModelCamper);
                                break;
                        }
                        break;
                    case "CLASSIC":
                    case "HARLEY":
                    case "ROYAL":
                        // String.matches must match the whole name, and these names contain no
                        // regex symbols, so only exact "Helmet", "Jacket" or "Glove" are left out.
                        boolean helmet = str.getComplimentName().matches("Helmet");
                        boolean jacket = str.getComplimentName().matches("Jacket");
                        boolean glove = str.getComplimentName().matches("Glove");
                        if (!helmet && !jacket && !glove) {
                            ModelVehicleDirectAdditional additionalModelRacable = new ModelVehicleDirectAdditional(0, str.getComplimentName(), str.getImagePath());
                            listComplimentAll.add(additionalModelRacable);
                        }
                        break;
                    default:
                        break;
                }
            }
        }

        if (listComplimentAll.size() > 4){
            ivBookingCriteriaDirectArrowCompliment.setVisibility(View.VISIBLE);
        } else {
            ivBookingCriteriaDirectArrowCompliment.setVisibility(View.GONE);
        }
    }

    private void initSetAdapterCompliment(List<ModelVehicleDirectAdditional> items) {
        // A new adapter is created on every toggle. The grid layout manager from
        // initListCompliment is reused, so that method must run first.
        adapterAdditionalDirect = new AdapterAdditionalDirect(this, items);
        rcvBookingDirectListAditional.setLayoutManager(layoutManager);
        // Turning off nested scrolling makes the grid move with the outer NestedScrollView instead
        // of scrolling by itself.
        rcvBookingDirectListAditional.setNestedScrollingEnabled(false);
        rcvBookingDirectListAditional.setAdapter(adapterAdditionalDirect);
    }


    /**
     * INISIALISASI GONE COMPONENT
     */
    private void disableComponent() {
        // Hides the return row, both drop-point warnings, the driver price row and the deposit
        // warning.
        rlBookingDirectReturnDetailLayout.setVisibility(View.GONE);
        ivDroppoint_warning_to.setVisibility(View.GONE);
        ivDroppoint_warning_from.setVisibility(View.GONE);
        llBookingDirectDriverContainer.setVisibility(View.GONE);
        depositwraning.setVisibility(View.GONE);

    }

    /**
     * PLANE and JET need both date texts longer than two characters before moving on, and a text
     * shorter than two shows its warning. HELI skips these checks.
     */
    private void initCheck(String vahicle_type) {
        Bundle param = new Bundle();
        SopFragment newFragment = new SopFragment();
        switch (vahicle_type) {
            case "PLANE":
            case "JET":
                // Both texts must exceed two characters to continue. A text of exactly two
                // characters, such as "AB", neither continues nor triggers a warning.
                if (tvBookingDirectDateFrom.getText().length() > 2 && tvBookingDirectDateTo.getText().length() > 2) {
                    // The singleton is filled before BookingDetail starts, so the next screen is
                    // launched with these values already stored.
                    initSetSingleTonPlane();
                    startActivity(new Intent(BookingCriteriaDirectPlane.this, BookingDetail.class));
                }
                // A missing departure date shows the warning on the departure side, and a missing
                // return date shows it on the other side.
                if (tvBookingDirectDateFrom.getText().length() < 2) {
                    ivDroppoint_warning_from.setVisibility(View.VISIBLE);
                }
                if (tvBookingDirectDateTo.getText().length() < 2) {
                    ivDroppoint_warning_to.setVisibility(View.VISIBLE);
                }
                break;


            case "HELI":
                // HELI goes straight on without any date-length check.
                initSetSingleTonPlane();
                startActivity(new Intent(BookingCriteriaDirectPlane.this, BookingDetail.class));


                break;

        }


    }

    /**
     * intent add merk type image to Singletone
     */
    private void initSetSingleTonPlane() {
        Intent intent = getIntent();
        // getExtras must return non-null here. The merk, type and image are taken from the
        // launching intent, not from the vehicle response.
        String merk = intent.getExtras().getString("DIRECT_MERK_VEHICLE");
        String type = intent.getExtras().getString("DIRECT_TYPE_VEHICLE");
        int image = intent.getExtras().getInt("DIRECT_IMAGE_VEHICLE");

        SingletonClass singletonClass = SingletonClass.getInstance();

        singletonClass.setPlaneMerk(merk);
        singletonClass.setPlaneType(type);
        singletonClass.setPlanePhoto(image);
        singletonClass.setAirportFrom1(airportFrom1);
        singletonClass.setAirportGo1(airportGo1);
        singletonClass.setDateGo1(dateGo1);
        singletonClass.setAirportName1(airportName1);
        singletonClass.setAirportName2(airportName2);
        // Stamps the booking with the current time.
        singletonClass.setDate(new Date());
        singletonClass.setPlanePrice(pricePlan);
        // For a round trip the return date is stored and the total is doubled, for example
        // 10000000000 becomes 20000000000. Otherwise dateGo2 is not copied and the total equals
        // the one-way price.
        if (switchBookingDirectRoundTrip.isChecked()) {
            singletonClass.setDateGo2(dateGo2);
            singletonClass.setStatusPP(true);
            singletonClass.setPricePlanTotal(pricePlan * 2);
        } else {
            singletonClass.setStatusPP(false);
            singletonClass.setPricePlanTotal(pricePlan);
        }

    }

    /**
     * PLANE, JET and HELI share this layout apart from the icons. PLANE and JET also hide the
     * estimate label, while HELI leaves it as it is.
     */
    private void initLayout(String brand_type) {
        switch (brand_type) {
            case "PLANE":
            case "JET":
                rlBookingDirectPricePerDayLayout.setVisibility(View.GONE);
                llBookingDirectComponentPlaneLayout.setVisibility(View.VISIBLE);
                llBookingDirectCustomLayout.setVisibility(View.GONE);
                ivBookingDirectDestFrom.setImageResource(R.drawable.ic_takeoff);
                ivBookingDirectDestTo.setImageResource(R.drawable.ic_landing);
                // Both branches set the departure text to today's date, the same value onCreate
                // gives dateGo1.
                dateFromDirect.setText(Constant.SYSTEM_DATE_ONLY());
                rcvBookingDirectListAdditionalItemDirectEstimatePrice.setVisibility(View.GONE);
                lblEstimate_price_booking_direct.setVisibility(View.GONE);
                break;
            case "HELI":
                rlBookingDirectPricePerDayLayout.setVisibility(View.GONE);
                llBookingDirectComponentPlaneLayout.setVisibility(View.VISIBLE);
                llBookingDirectCustomLayout.setVisibility(View.GONE);
                ivBookingDirectDestFrom.setImageResource(R.drawable.ic_heli_up);
                ivBookingDirectDestTo.setImageResource(R.drawable.ic_heli_down);
                dateFromDirect.setText(Constant.SYSTEM_DATE_ONLY());
                rcvBookingDirectListAdditionalItemDirectEstimatePrice.setVisibility(View.GONE);

                break;
        }


    }


    private void initGetLocation() {
        // Each call replaces the client, request and callback, so a book-now tap rebuilds them
        // before initGetActualLocation uses them.
        mFusedLocationClient = LocationServices.getFusedLocationProviderClient(BookingCriteriaDirectPlane.this);
        final FusedLocationProviderClient locationClient = mFusedLocationClient;
        locationRequest = LocationRequest.create();
        locationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
        // Asks for a fix every 10000 ms and accepts one as often as every 5000 ms, at high
        // accuracy.
        locationRequest.setInterval(DateUtils.SECOND_IN_MILLIS * 10);
        locationRequest.setFastestInterval(DateUtils.SECOND_IN_MILLIS * 5);
        AppLoactionGpsUtils appLoactionGpsUtils = new AppLoactionGpsUtils(BookingCriteriaDirectPlane.this);
        // Asks the user to enable GPS and records the outcome in isGPS through the listener.
        appLoactionGpsUtils.turnGPSOn(new AppLoactionGpsUtils.onGpsListener() {

            @Override
            public void gpsStatus(boolean isGPSEnable) {
                isGPS = isGPSEnable;
            }
        });


        // Nothing is requested here. Updates start only in initGetActualLocation, when the last
        // known location is null.
        locationCallback = new LocationCallback() {
            @SuppressLint("LongLogTag")
            @Override
            public void onLocationResult(LocationResult locationResult) {

                // A null result is ignored, leaving the location request running.
                if (locationResult == null) {
                    return;
                }
                for (Location location : locationResult.getLocations()) {
                    if (location != null) {
                        wayLatitude = location.getLatitude();
                        wayLongitude = location.getLongitude();

                        // Each non-null location is reverse-geocoded, and the reply goes to
                        // GeocoderHandler on the main thread.
                        if (!isContinue) {
                            AppLocationAddress appLocationAddress = new AppLocationAddress();
                            appLocationAddress.getAddressFromLocation(wayLatitude, wayLongitude,
                                    getApplicationContext(), new GeocoderHandler());
                        } else {
                            locationClient.removeLocationUpdates(this);
                        }
                        // Removes the updates after the first non-null location has been handled,
                        // so only one fix leads on to booking. Any other locations in the same
                        // batch are still geocoded.
                        if (!isContinue && locationClient != null) {
                            locationClient.removeLocationUpdates(this);
                        }
                    }
                }
            }
        };
    }

    private void initGetActualLocation() {
        // Stops with a toast while GPS is off. The book-now checks must then be passed again on a
        // later tap.
        if (!isGPS) {
            Toast.makeText(this, "Please turn on GPS", Toast.LENGTH_SHORT).show();
            return;
        }
        // Permission is requested only when both fine and coarse location are denied. Holding
        // either one is enough to continue.
        if (ActivityCompat.checkSelfPermission(BookingCriteriaDirectPlane.fa, Manifest.permission.ACCESS_FINE_LOCATION) !=
                PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(BookingCriteriaDirectPlane.fa,
                Manifest.permission.ACCESS_COARSE_LOCATION) !=
                PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(BookingCriteriaDirectPlane.fa,
                    new String[]{Manifest.permission.ACCESS_FINE_LOCATION,
                            Manifest.permission.ACCESS_COARSE_LOCATION}, Constant.LOCATION_REQUEST);
        } else {
            // With a cached fix, latitude and longitude are stored as text before geocoding.
            // Without one, the update request falls back to locationCallback, which does not set
            // these fields.
            mFusedLocationClient.getLastLocation().addOnSuccessListener(BookingCriteriaDirectPlane.fa, location -> {
                if (location != null) {
                    latitude = String.valueOf(location.getLatitude());
                    longitude = String.valueOf(location.getLongitude());
                    AppLocationAddress appLocationAddress = new AppLocationAddress();
                    appLocationAddress.getAddressFromLocation(location.getLatitude(), location.getLongitude(),
                            getApplicationContext(), new GeocoderHandler());
                } else {
                    mFusedLocationClient.requestLocationUpdates(locationRequest, locationCallback, null);
                }
            });
        }
    }


    @SuppressLint("HandlerLeak")
    private class GeocoderHandler extends Handler {
        @Override
        public void handleMessage(Message message) {
            String locationAddress;
            // A message with what equal to 1 carries the address in its "address" entry. Any other
            // value leaves the address null.
            switch (message.what) {
                case 1:
                    Bundle bundle = message.getData();
                    locationAddress = bundle.getString("address");
                    break;
                default:
                    locationAddress = null;
            }
            ActualAddress = locationAddress;

            // On the update path latitude and longitude are still null, so they are taken from the
            // geocoder text. The marker pairs "Latitude: "/" Longitude: " and " Longitude:
            // "/"\n\nAddress:\n" are passed to Constant.SEARCH_REGEX_RESULT_MODEL to pick out each
            // piece.
            if (latitude == null || longitude == null || ActualAddress == null) {
                String hasilComplete = locationAddress;

                String hasilSpritLatitude = Constant.SEARCH_REGEX_RESULT_MODEL(hasilComplete, "Latitude: ", " Longitude: ").getStringResult();
                String hasilSpritLong = Constant.SEARCH_REGEX_RESULT_MODEL(hasilComplete, " Longitude: ", "\n\nAddress:\n").getStringResult();

                latitude = hasilSpritLatitude;
                longitude = hasilSpritLong;
                ActualAddress = hasilComplete;
            }
            // With the user's position known, the flight moves on to its details (initCheck).
            if (latitude != null && longitude != null && ActualAddress != null) {
                initCheck(vehicleBrandType);
            }
        }
    }
}
