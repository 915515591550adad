/*
 * Declares the state and view bindings for a direct-booking screen: location fields, vehicle,
 * partner and deposit details, price totals, date lists, image lists for two view pagers, and
 * ButterKnife-annotated widgets for the schedule, price breakdown, compliment lists, deposit
 * choices and booking timeline. onCreate only runs the superclass setup, sets no content view and
 * binds nothing, so every field keeps its declared initial value. The public static fields belong
 * to the class rather than to any one screen. Any state shared between screens therefore goes
 * through those static fields.
 */
package id.co.dalrania.www.rentalio.ui.booking;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SwitchCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.material.tabs.TabLayout;

import id.co.dalrania.www.rentalio.R;
import id.co.dalrania.www.rentalio.adapters.booking.AdapterAdditionalDirect;
import id.co.dalrania.www.rentalio.adapters.home.AdapterSlidingImageUri;
import id.co.dalrania.www.rentalio.model.booking.direct.ModelAdditionalItems;
import id.co.dalrania.www.rentalio.model.booking.direct.ModelVehicleDirectAdditional;
import id.co.dalrania.www.rentalio.model.mitra.garage.ModelGarageComplimentResponse;
import id.co.dalrania.www.rentalio.model.mitra.garage.ModelGrgVehiclePartnerResponse;
import id.co.dalrania.www.rentalio.services.api.helper.ApiService;
import id.co.dalrania.www.rentalio.ui.custom.component.AppLocationService;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.cachapa.expandablelayout.ExpandableLayout;

public class BookingCriteriaDirectShip extends AppCompatActivity {

    /**
     * Two lists of the same element type; neither is created here, so both stay null until
     * something assigns them.
     */
    List<ModelVehicleDirectAdditional> listComplimentAll, listComplimentDefault;
    /**
     * Both start at 0.0 until a location is stored. Nothing here tells that value apart from a
     * real fix at latitude 0, longitude 0.
     */
    private double wayLatitude = 0.0, wayLongitude = 0.0;
    private LocationRequest locationRequest;
    private LocationCallback locationCallback;
    private boolean isContinue = false;
    private boolean isGPS = false;
    private FusedLocationProviderClient mFusedLocationClient;
    /**
     * Coordinates kept as Strings rather than doubles, separate from the numeric pair above. They
     * are null until assigned.
     */
    private String latitude, longitude;
    private String latitudeLocation, longitudeLocation;
    /**
     * These are static and boxed, so one shared value exists for every instance of the activity
     * and it outlives any single screen. They start as Boolean.FALSE, not null.
     */
    public static Boolean statusPP = false, statusSwitch = false, statusCalendar = false;
    private Integer[] IMAGES;
    /**
     * Starts empty. Its entries are Strings, not resource ids like the Integer array above.
     */
    private ArrayList<String> ImagesArray = new ArrayList<>();
    /**
     * Four identical entries are copied into a resizable ArrayList. Add and remove therefore work
     * on it, which the fixed-size Arrays.asList view alone would reject.
     */
    private ArrayList<String> ImagesArrayDummy = new ArrayList<>(Arrays.asList(
            "dummy","dummy","dummy","dummy"));
    boolean checkMap;
    /**
     * Plain ints hold values only up to 2,147,483,647. A total past that wraps to a negative
     * number. For example, 2,000,000,000 plus 200,000,000 gives -2,094,967,296.
     */
    int priceItems, totalAllPrice, totalDays, maxSeatVehicle, totalDeposit;
    /**
     * A long, unlike the int price fields beside it, so a mix of the two in arithmetic is widened
     * to long.
     */
    long pricePlan;
    /**
     * Static like the flags above, so a value set by one screen is seen by every other. Both start
     * as null.
     */
    public static String airportName1, airportName2;
    boolean useForm, checkMemberStatus;
    /**
     * Used as it is named, separate from checkDate and checkMap.
     */
    private boolean chaeckBooking = false;
    /**
     * Six static Strings shared across instances. All are null until assigned.
     */
    public static String airportGo1, airportGo2, airportFrom1, airportFrom2,
            dateGo1, dateGo2;
    AdapterAdditionalDirect adapterAdditionalDirect;
    /**
     * Boxed Long entries. A null entry would throw on unboxing if read into a primitive long.
     */
    ArrayList<Long> listDateBooking = new ArrayList<>();

//----------------------------------------------------
    /* Variable Vehicle Detail, Partner Detail, Deposit Detail */
    private String partnerName, vehicleBrandCode, vehicleBrandName, vehicleBrandProduct,
            vehicleBrandType, vehiclePartnerId, vehiclePlatNo, vehicleFuel,
            ActualAddress, transmissionVehicle,
            imageEncodeFront, notesPlaceName;
    /**
     * Both are ints, separate from the String transmissionVehicle declared above.
     */
    private int depositStatus, transmissionVhicle;
    /**
     * Of the four flags, only checkDeposit and showAllCompliment have explicit initial values. The
     * other two default to false as instance fields.
     */
    private boolean driverOptionService, checkDeposit = false, vehicleDeliveryService, showAllCompliment = false;
    private double locationLatitude, locationLongitude;
    int vehiclePricePerDays;
    int vehiclePrice, vehicleDeliveryPrice;
    private int driverPriceVehicle;
    private ApiService userApiService;
    private AppLocationService appLocationService;
    /**
     * Holds garage compliment responses, a different element type from the two compliment lists
     * declared at the top.
     */
    private ArrayList<ModelGarageComplimentResponse> listCom = new ArrayList<>();
    private LinearLayoutManager layoutManager;
    boolean checkDate;
    /**
     * The pattern gives day-month-year, a literal " - ", then a 0-11 hour, minutes and an AM/PM
     * marker. 14:05 on 3 March 2024 formats as "03-03-2024 - 2:05 PM", and 12:30 as "0:30 PM".
     * AM/PM text follows the default locale. A SimpleDateFormat holds mutable state, so this one
     * instance should be used from one thread only.
     */
    private SimpleDateFormat formatDateValue = new SimpleDateFormat("dd-MM-yyyy - K:mm a");
    private ModelGrgVehiclePartnerResponse vehiclePartnerResponse;
    ModelVehicleDirectAdditional additionalModel;
    /**
     * Starts empty and is distinct from the compliment lists, which hold a different model type.
     */
    ArrayList<ModelAdditionalItems> listAdditionalAll = new ArrayList<>();
    /* End Of Vehicle Detail and Deposit Detail */
//----------------------------------------------------
    @BindView(R.id.layout_criteria_custom_vehicle_detail)
    RelativeLayout layoutCriteriaCustomVehicleDetail;

    @BindView(R.id.ns_booking_criteria_direct)
    NestedScrollView nsBookingDirectScroll;

    @BindView(R.id.rl_dummy_vehicle_photo_direct)
    RelativeLayout rlDummyVehiclePhotoDirect;

    @BindView(R.id.lbl_additional_item)
    TextView lblAdditionalItem;

    @BindView(R.id.boking_criteria_direct_ll_additional_total_container)
    LinearLayout llBookingDirectAdditionalTotalContainer;

    @BindView(R.id.rv_list_additional_item_estimate_price)
    RecyclerView rcvBookingDirectListAdditionalItemDirectEstimatePrice;

    @BindView(R.id.ll_booking_direct_delivery_price_container)
    LinearLayout llBookingDirectDeliveryPrice;

    @BindView(R.id.tv_booking_direct_delivery_price)
    TextView tvBookingDirectDeliveryPrice;

    @BindView(R.id.ll_booking_direct_driver_price_container)
    LinearLayout llBookingDirectDriverContainer;

    @BindView(R.id.lbl_estimate_price_booking_direct)
    TextView lblEstimate_price_booking_direct;

    @BindView(R.id.tv_booking_criteria_direct_admin_fee)
    TextView tvBookingDirectAdminFee;

    /**
     * Shows the overall price, as opposed to the deposit amount bound just below.
     */
    @BindView(R.id.tv_booking_criteria_direct_total_all_price)                   //total booking direct
    TextView tvBookingDirectTotalAllPrice;

    @BindView(R.id.tv_booking_criteria_direct_total_deposit)
    TextView tvBookingCriteriaDirectTotalDeposit;

    /**
     * Two separate ViewPagers, which pair with the two AdapterSlidingImageUri fields declared at
     * the end.
     */
    @BindView(R.id.view_pager_booking_criteria_direct_vehicle)
    ViewPager viewPagerCustomVehicle;

    @BindView(R.id.view_pager_dummy_vehicle_photo_direct)
    ViewPager viewPagerDummyVehiclePhotoDirect;

    @BindView(R.id.view_detail_desc_direct)
    View viewDetailDescDirect;

    @BindView(R.id.layout_detail_booking_direct)
    RelativeLayout layoutDetailBookingDirect;

    @BindView(R.id.layout_total_detail_direct)
    LinearLayout rlBookingDirectTotalLayout;

    @BindView(R.id.layout_price_perday_direct)
    RelativeLayout rlBookingDirectPricePerDayLayout;

    @BindView(R.id.layout_departure_detail_direct)
    RelativeLayout rlBookingDirectDepartureDetailLayout;

    @BindView(R.id.layout_return_detail_direct)
    RelativeLayout rlBookingDirectReturnDetailLayout;

    @BindView(R.id.layout_passanger_direct)
    RelativeLayout rlBookingDirectPassangerTotalLayout;

    @BindView(R.id.layout_passanger_detail_direct)
    RelativeLayout rlBookingDirectPassangerLayout;

    @BindView(R.id.layout_from_detail_direct)
    LinearLayout llBookingDirectFromLayout;

    @BindView(R.id.layout_to_detail_direct)
    LinearLayout llBookingDirectToDetailLayout;

    @BindView(R.id.layout_costom_direct)
    LinearLayout llBookingDirectCustomLayout;

    @BindView(R.id.layout_from_direct)
    LinearLayout llBookingDirectFromDirectPlaneLayout;

    @BindView(R.id.layout_component_plane_direct)
    LinearLayout llBookingDirectComponentPlaneLayout;

    @BindView(R.id.layout_additional_item_direct)
    RelativeLayout rlBookingDirectAdditionalItemLayout;

    @BindView(R.id.rcv_compliment_include)
    RecyclerView rcvBookingDirectListAditional;

    @BindView(R.id.rcv_compliment_not_include)
    RecyclerView rcvBookingDirectComplimentNotInclude;

    @BindView(R.id.layout_return_direct)
    RelativeLayout layoutReturnDirect;

    @BindView(R.id.layout_departure_direct)
    RelativeLayout layoutDepartureDirect;

    @BindView(R.id.iv_booking_criteria_direct_top_review_photo_profile)
    ImageView ivBookingCriteriaDirectTopReviewPhotoProfile;

    @BindView(R.id.tv_booking_criteria_direct_top_review_name)
    TextView tvBookingCriteriaDirectTopReviewName;

    @BindView(R.id.tv_booking_criteria_direct_top_review_content)
    TextView tvBookingCriteriaDirectTopReviewContent;

    @BindView(R.id.rb_booking_criteria_direct_top_review_ratings)
    RatingBar rbBookingCriteriaDirectTopReviewRatings;

    @BindView(R.id.iv_expand_compliment)
    ImageView ivBookingCriteriaDirectArrowCompliment;

    @BindView(R.id.ll_booking_criteria_direct_top_review_container)
    LinearLayout llBookingCriteriaDirectTopReviewContainer;

    @BindView(R.id.pbar_book_now_direct)
    ProgressBar pbarBookingDirectBookNow;

    @BindView(R.id.txt_daparture_date_direct)
    TextView dateFromDirect;

    /**
     * Bound to lbl_reound_trip_departure_direct as a TextView. This is a different id and widget
     * type from the RelativeLayout lblRoundTripDepartureDirect bound to
     * lbl_round_trip_departure_direct.
     */
    @BindView(R.id.lbl_reound_trip_departure_direct)
    TextView lblReoundTripDepartureDirect;

    @BindView(R.id.txt_passanger_direct)
    TextView txt_passanger_direct;

    @BindView(R.id.txt_vehicle_price_booking_direct)
    TextView tvBookingDirectEstimateVehiclePrice;

    @BindView(R.id.layout_to_direct)
    LinearLayout layoutToDirect;

    @BindView(R.id.layout_deposit_direct_vehicle)
    LinearLayout layoutdepositDirectVehicle;

    @BindView(R.id.attention_deposit)
    LinearLayout depositwraning;


    @BindView(R.id.lbl_departure_direct_booking)
    TextView lblDepartureDirectBooking;

    @BindView(R.id.lbl_to_direct_booking)
    TextView lblToDirectBooking;

    @BindView(R.id.lbl_from_direct_booking)
    TextView lblFromDirectBooking;

    @BindView(R.id.lbl_passanger_direct_booking)
    TextView lblPassangerDirectBooking;

    @BindView(R.id.lbl_total_booking_direct)
    TextView lblTotalBookingDirect;

    @BindView(R.id.lbl_rp_custom_criteria_vehicle)
    TextView lblRpCustomCriteriaVehicle;

    @BindView(R.id.price_custom_criteria_vehicle_num)
    TextView tvBookingDirectVehiclePrice;

    @BindView(R.id.layout_master_direct)
    LinearLayout layoutMasterDirect;

    /**
     * A SwitchCompat, so its checked state is what a round-trip choice would be read from.
     */
    @BindView(R.id.swipe_reound_trip_direct)
    SwitchCompat switchBookingDirectRoundTrip;

    @BindView(R.id.txt_total_direct)
    TextView txtTotal_direct;

    @BindView(R.id.lbl_total_direct)
    TextView lblTotalDirect;

    @BindView(R.id.txt_merk_direct_criteria_vehicle)
    TextView tvBookingDirectMerkVehicle;

    @BindView(R.id.txt_date_to_direct)
    TextView tvBookingDirectDateTo;

    @BindView(R.id.txt_date_from_direct)
    TextView tvBookingDirectDateFrom;

    @BindView(R.id.txt_return_date_direct)
    TextView dateGoDirect;

    /**
     * The field named for the destination side is bound to img_dest_from, and the next field is
     * bound to img_dest_to. Follow the ids, not the names.
     */
    @BindView(R.id.img_dest_from)
    ImageView ivBookingDirectDestTo;

    @BindView(R.id.img_dest_to)
    ImageView ivBookingDirectDestFrom;

    @BindView(R.id.ll_estimate_price_booking_container)
    LinearLayout layoutPrice_direct_booking;

    /**
     * As with the destination icons, the field suffixed two is bound to the "from" warning and the
     * field suffixed one to the "to" warning.
     */
    @BindView(R.id.iv_droppoint_warning_from)
    ImageView ivDroppoint_warning_two;

    @BindView(R.id.iv_droppoint_warning_to)
    ImageView ivDroppoint_warning_one;

    //----------------------------------------------------------------------------------------------
    @BindView(R.id.img_switch_location_destination_direct)
    ImageView img_switch_location_destination_direct;

    @BindView(R.id.img_calendar_return)
    ImageView imgCalendarReturn;

    @BindView(R.id.img_calendar_departure)
    ImageView imgCalendarDeparture;

    @BindView(R.id.img_calendar_passanger)
    ImageView imgCalendarPassanger;

    @BindView(R.id.btn_book_now_direct)
    Button btnBookingDirectBookNow;

    /**
     * Two buttons for the deposit choice: include the deposit or pay it on the spot.
     */
    @BindView(R.id.btn_booking_direct_deposit_include_deposit)
    Button btnBookingDirectDepositIncludeDeposit;

    @BindView(R.id.btn_booking_direct_deposit_pay_on_thespot)
    Button btnBookingDirectDepositPayOnThespot;

    @BindView(R.id.lbl_deposit_guide_booking)
    TextView lblDepositGuideBooking;

    /**
     * An ExpandableLayout from net.cachapa, whose expanded state is what the timeline arrow and
     * text views beside it would reflect.
     */
    @BindView(R.id.exp_layout_booking_timeline_expand)
    ExpandableLayout expReservationHomeBookingTimelineExpand;

    @BindView(R.id.iv_booking_timeline_expand_booking)
    ImageView ivReservationHomeBookingTimelineExpandBooking;

    @BindView(R.id.tv_booking_timeline_expand_booking)
    TextView tvReservationHomeBookingTimelineExpandBooking;

    @BindView(R.id.ll_booking_timeline_expand)
    LinearLayout llReservationHomeBookingTimelineExpandStatus;

    @BindView(R.id.tv_booking_timeline_expand_status_one)
    TextView tvReservationHomeBookingTimelineExpandStatusOne;

    @BindView(R.id.iv_booking_timeline_expand_icon)
    ImageView ivReservationHomeBookingTimelineExpandIcon;

    @BindView(R.id.tv_booking_timeline_expand_status_two)
    TextView tvReservationHomeBookingTimelineExpandStatusTwo;

    @BindView(R.id.tv_booking_timeline_expand_status_three)
    TextView tvReservationHomeBookingTimelineExpandStatusThree;

    @BindView(R.id.tv_booking_timeline_expand_open)
    TextView tvReservationHomeBookingTimelineExpandOpen;

    @BindView(R.id.ll_compliment_not_include_container)
    LinearLayout llBookingDirectComplimentNotIncludeContainer;

    /**
     * A RelativeLayout despite the lbl prefix. See the TextView with the similar id above.
     */
    @BindView(R.id.lbl_round_trip_departure_direct)
    RelativeLayout lblRoundTripDepartureDirect;

    @BindView(R.id.iv_toolbar_left_item_booking_criteria_dirct)
    ImageView ivBookingDirectToolbarLeftMenuOne;

    @BindView(R.id.tv_booking_time_location_pickup_date)
    TextView tvBookingDirectPickupDate;

    @BindView(R.id.iv_booking_time_location_pickup_date_warn)
    ImageView ivBookingDirectDateWarning;

    @BindView(R.id.tv_booking_time_location_return_date)
    TextView tvBookingDirectReturnDate;

    /**
     * A TabLayout used for the pager position dots, not for real tabs.
     */
    @BindView(R.id.tl_booking_criteria_direct_dot)
    TabLayout dotsLayout;

    @BindView(R.id.tv_booking_time_location_drop_poin)
    TextView tvBookingDirectDropPoint;

    @BindView(R.id.iv_booking_time_location_drop_poin_warn)
    ImageView ivBookingDirectDropPointWarning;

    @BindView(R.id.tv_booking_criteria_direct_total_vehicle_days)
    TextView tvBookingDirectTotalDates;

    @BindView(R.id.rv_list_additional_item)
    RecyclerView rcvBookingDirectListAdditionalItem;

    @BindView(R.id.txt_add_additional_item)
    TextView tvBookingDirectNotifAdditionalItem;

    /**
     * One adapter for each of the two ViewPagers bound above. Both are null until created.
     */
    private AdapterSlidingImageUri viewPagerAdapter, viewPagerAdapterDummy;

    /**
     * Only the base activity setup runs. No layout is inflated, so the screen shows no content
     * from this class and all bound views remain null.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // AppCompatActivity needs super.onCreate to be called. Without it the framework throws
        // SuperNotCalledException when the activity is created.
        super.onCreate(savedInstanceState);
    }
}
