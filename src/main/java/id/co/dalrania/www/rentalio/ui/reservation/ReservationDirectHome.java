/*
 * Shows one booking to the customer and lets them cancel it. onCreate draws the booking passed in
 * the intent through initGetData at once, then refetches it by booking number. Every successful
 * fetch, including a swipe-to-refresh, reruns initGetData, initLayout, the compliment grids and
 * the partner profile request. The status text picks the layout and may start a one-second Handler
 * runnable that counts down or counts overtime. Cancelling runs a chain of Retrofit callbacks
 * (initCancelBooking, initUpdateBooking, getPocketReource, initCountPocketActivity,
 * initAddPocketActivity, initUpdatePocketReource), and two boolean fields decide whether the chain
 * loops back for a second credit.
 */
package id.co.dalrania.www.rentalio.ui.reservation;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.util.Base64;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.PopupMenu;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.nabinbhandari.android.permissions.PermissionHandler;
import com.nabinbhandari.android.permissions.Permissions;
import com.squareup.picasso.Picasso;

import id.co.dalrania.www.rentalio.ConnectivityReceiver;
import id.co.dalrania.www.rentalio.R;
import id.co.dalrania.www.rentalio.adapters.booking.AdapterAdditionalDirect;
import id.co.dalrania.www.rentalio.adapters.booking.AdapterAdditionalItemEstimitePrice;
import id.co.dalrania.www.rentalio.adapters.home.AdapterSlidingImageUri;
import id.co.dalrania.www.rentalio.model.booking.direct.BookingResponse;
import id.co.dalrania.www.rentalio.model.booking.direct.BookingUpdateRequest;
import id.co.dalrania.www.rentalio.model.booking.direct.ModelVehicleDirectAdditional;
import id.co.dalrania.www.rentalio.model.constants.Constant;
import id.co.dalrania.www.rentalio.model.ewallet.PocketActivityRequest;
import id.co.dalrania.www.rentalio.model.ewallet.PocketActivityResponse;
import id.co.dalrania.www.rentalio.model.ewallet.PocketResourceResponse;
import id.co.dalrania.www.rentalio.model.ewallet.PocketResourceUpdateRequest;
import id.co.dalrania.www.rentalio.model.image.ImageResponse;
import id.co.dalrania.www.rentalio.model.mitra.account.PartnerProfileResponse;
import id.co.dalrania.www.rentalio.model.mitra.garage.ModelGarageComplimentResponse;
import id.co.dalrania.www.rentalio.model.mitra.garage.ModelGrgVehiclePartnerResponse;
import id.co.dalrania.www.rentalio.model.notification.Client;
import id.co.dalrania.www.rentalio.model.notification.MyResponse;
import id.co.dalrania.www.rentalio.model.notification.PushNotification;
import id.co.dalrania.www.rentalio.model.notification.Sender;
import id.co.dalrania.www.rentalio.services.api.helper.ApiServiceNotif;
import id.co.dalrania.www.rentalio.services.api.helper.UtilsApi;
import id.co.dalrania.www.rentalio.services.api.preference.Preference;
import id.co.dalrania.www.rentalio.ui.booking.MapsActivity;
import id.co.dalrania.www.rentalio.ui.booking.TermsAndConditionTextFragment;
import id.co.dalrania.www.rentalio.ui.custom.component.CircleTransform;
import id.co.dalrania.www.rentalio.ui.custom.component.LostInternetConnectionFragment;
import id.co.dalrania.www.rentalio.ui.home.OnGoingFragment;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import net.cachapa.expandablelayout.ExpandableLayout;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import static id.co.dalrania.www.rentalio.model.constants.Constant.CONVERT_PRICE_TO_IDR;
import static id.co.dalrania.www.rentalio.model.constants.Constant.CONVERT_PRICE_TO_IDR_FREE;
import static id.co.dalrania.www.rentalio.model.constants.Constant.CONVERT_STRING_TO_DATE;
import static id.co.dalrania.www.rentalio.model.constants.Constant.CONVERT_STRING_TO_STRING_DATE_WITH_TIME;

/**
 * Activity whose views are injected by ButterKnife in onCreate, so every BindView field is null
 * before that call. The Retrofit and Firebase callbacks below write to views directly and rely on
 * both libraries delivering callbacks on the main thread on Android.
 */
public class ReservationDirectHome extends AppCompatActivity {
    /**
     * Static handle on the most recently created instance, assigned in onCreate. It is the Context
     * given to Preference.getToken, adapters, dialogs, popups and intents throughout, so it has to
     * be assigned before the first network request in onCreate.
     */
    public static ReservationDirectHome fa;

    //API
    private static final String TAG = ReservationDirectHome.class.getSimpleName();

    //Layout
    @BindView(R.id.iv_reservation_home_option_menu)
    ImageView icRightToolbar;
    @BindView(R.id.iv_reservation_home_back_menu)
    ImageView icLeftToolbar;
    @BindView(R.id.reservation_home_ll_call_and_chat_and_map)
    LinearLayout layoutCallAndChatReserv;
    @BindView(R.id.layout_duration_reserve)
    LinearLayout layoutSchedule;
    /**
     * Real photo pager. It starts empty and grows as initGetImageResource callbacks add file Uris;
     * it is driven by page changes of the placeholder pager below.
     */
    @BindView(R.id.view_pager_reservation_home)
    ViewPager viewPagerRentalioReservationVehicle;
    @BindView(R.id.tl_rentalio_reservation_home_dot)
    TabLayout dotsRentalioReservationVehicle;
    /**
     * Placeholder pager with a fixed four pages. The dot indicator is attached to it rather than
     * to the real pager, so four dots show even before any photo has loaded.
     */
    @BindView(R.id.view_pager_reservation_home_dummy_vehicle_photo)
    ViewPager viewPagerDummyRentalioReservetionVehiclePhoto;
    @BindView(R.id.rl_reservation_home_dummy_vehicle_photo)
    RelativeLayout rlDummyRentalioReservetioVehiclePhoto;
    @BindView(R.id.reservation_home_rl_photo_vehicle_container_slide)
    RelativeLayout rlRentalioReservetioVehiclePhoto;

    //Layout - Schedule
    @BindView(R.id.reservation_home_pickup_date_2)
    TextView reservation_home_pickup_date_2;
    @BindView(R.id.reservation_home_return_date_2)
    TextView reservation_home_return_date_2;
    @BindView(R.id.reservation_home_ll_duration_two)
    LinearLayout layout_duration_reserve_two;

    //Layout - Booking
    @BindView(R.id.vehicle_name_and_status_tv_booking_number)
    TextView reservation_home_booking_number;
    @BindView(R.id.vehicle_name_and_status_tv_status)
    TextView txtStatusReserv;
    @BindView(R.id.vehicle_name_and_status_tv_merk_vehicle)
    TextView reservation_home_vehicle_merk;
    @BindView(R.id.vehicle_name_and_status_tv_type_vehicle)
    TextView reservation_home_vehicle_type;
    @BindView(R.id.tv_rentalio_payment_pickup_date)
    TextView reservation_home_pickup_date;
    @BindView(R.id.tv_rentalio_payment_return_date)
    TextView reservation_home_return_date;
    @BindView(R.id.ll_booking_timeline_expand)
    LinearLayout llReservationHomeBookingTimelineExpandStatus;

    //Layout - Partner Detail
    @BindView(R.id.reservation_home_tv_partner_name)
    TextView reservation_home_tv_partner_name;
    @BindView(R.id.reservation_home_tv_partner_contact_label)
    TextView tv_partnerContact;
    @BindView(R.id.tv_reservation_home_partner_rating)
    TextView tvReservationHomePartnerRating;
    @BindView(R.id.ratBar_reservation_home_partner_rating_star)
    RatingBar ratBarReservationHomePartnerRatingStar;
    @BindView(R.id.iv_reservation_home_partner_picture_profile)
    ImageView ivReservationHomePartnerPictureProfile;
    @BindView(R.id.reservation_home_ll_profile_owner)
    LinearLayout llProfileOwner;

    //Layout - Partner_Data
    @BindView(R.id.reservation_home_tv_vehicle_document_view)
    TextView tvVehicleDocument;
    @BindView(R.id.reservation_home_ll_vehicle_document_container)
    LinearLayout reservation_home_ll_vehicle_document_container;

    //Mandatory SwipeRefresh
    @BindView(R.id.reservation_home_swipe_layout)
    SwipeRefreshLayout reservation_home_swipe_layout;

    //Expanded Booking Timeline
    @BindView(R.id.iv_booking_timeline_expand_icon)
    ImageView ivReservationHomeBookingTimelineExpandIcon;
    @BindView(R.id.exp_layout_booking_timeline_expand)
    ExpandableLayout expReservationHomeBookingTimelineExpand;
    @BindView(R.id.tv_booking_timeline_expand_complete)
    TextView tvReservationHomeBookingTimelineExpandComplete;
    @BindView(R.id.tv_booking_timeline_expand_complete_title)
    TextView tvReservationHomeBookingTimelineExpandCompleteTitle;
    @BindView(R.id.iv_booking_timeline_expand_complete)
    ImageView ivReservationHomeBookingTimelineExpandComplete;
    @BindView(R.id.tv_booking_timeline_expand_open)
    TextView tvReservationHomeBookingTimelineExpandOpen;
    @BindView(R.id.iv_booking_timeline_expand_owner_confirm)
    ImageView ivReservationHomeBookingTimelineExpandOwnerConfirm;
    @BindView(R.id.tv_booking_timeline_expand_owner_confirm)
    TextView tvReservationHomeBookingTimelineExpandOwnerConfirm;
    @BindView(R.id.tv_booking_timeline_expand_check_out)
    TextView tvReservationHomeBookingTimelineExpandCheckOut;
    @BindView(R.id.tv_booking_timeline_expand_check_in)
    TextView tvReservationHomeBookingTimelineExpandCheckIn;
    @BindView(R.id.tv_booking_timeline_expand_booking_payment)
    TextView tvReservationHomeBookingTimelineExpandPayment;
    @BindView(R.id.tv_booking_timeline_expand_booking)
    TextView tvReservationHomeBookingTimelineExpandBooking;
    @BindView(R.id.iv_booking_timeline_expand_check_out)
    ImageView ivReservationHomeBookingTimelineExpandCheckOut;
    @BindView(R.id.iv_booking_timeline_expand_check_in)
    ImageView ivReservationHomeBookingTimelineExpandCheckIn;
    @BindView(R.id.iv_booking_timeline_expand_booking_payment)
    ImageView ivReservationHomeBookingTimelineExpandPayment;
    @BindView(R.id.iv_booking_timeline_expand_booking)
    ImageView ivReservationHomeBookingTimelineExpandBooking;
    @BindView(R.id.tv_booking_timeline_expand_status_one)
    TextView tvReservationHomeBookingTimelineExpandStatusOne;
    @BindView(R.id.tv_booking_timeline_expand_status_two)
    TextView tvReservationHomeBookingTimelineExpandStatusTwo;
    @BindView(R.id.tv_booking_timeline_expand_status_three)
    TextView tvReservationHomeBookingTimelineExpandStatusThree;

    //tvBookingDuration
    @BindView(R.id.tvBookingDuration)
    TextView tvBookingDuration;

    //tv Timer
    @BindView(R.id.tv_days)
    TextView tv_days;
    @BindView(R.id.tv_hour)
    TextView tv_hour;
    @BindView(R.id.tv_minute)
    TextView tv_minute;
    @BindView(R.id.tv_second)
    TextView tv_second;
    @BindView(R.id.tv_PemisahJam1)
    TextView tvPemisahJam1;
    @BindView(R.id.tv_PemisahJam2)
    TextView tvPemisahJam2;
    @BindView(R.id.tv_PemisahJam3)
    TextView tvPemisahJam3;
    @BindView(R.id.tv_second_title)
    TextView tvSecondTitle;
    /**
     * A TextView despite its name. initLayout shows it only for OVERTIME and recolours it together
     * with the timer digits.
     */
    @BindView(R.id.reservation_home_tv_overtime_icon)
    TextView llOvertimeIcon;

    /**
     * Reassigned each time a RecyclerView is set up, so it only ever refers to the last manager
     * created. A RecyclerView cannot share one LayoutManager with another view, which is why each
     * setup builds a new one.
     */
    private LinearLayoutManager layoutManager;
    /**
     * Built in a field initializer, so it uses the looper of the thread that creates the activity,
     * the main thread. Timer runnables posted here run on that thread and may touch views;
     * onDestroy clears every pending post.
     */
    private Handler handler = new Handler();
    /**
     * Holds only the latest timer runnable. initLayout cancels it through
     * handler.removeCallbacks(runnable) before a branch starts a new one, so a refresh does not
     * leave two tickers running.
     */
    private Runnable runnable;

    //Layout - Partner_Data
    @BindView(R.id.reservation_home_tv_time_remaining_text)
    TextView tv_TimeRemaining;

    //Expanded Payment Detail - Additional
    @BindView(R.id.ll_payment_detail_expand_container_reservation)
    LinearLayout llPaymentDetailExpandContainerReservation;
    @BindView(R.id.exp_layout_payment_detail_expand)
    ExpandableLayout expLayoutPaymentDetailExpand;
    @BindView(R.id.iv_payment_detail_expand_arrow_two)
    ImageView ivPaymentDetailExpandArrowTwo;
    @BindView(R.id.ll_payment_detail_expand_payment_type)
    LinearLayout llPaymentDetailExpandPaymentType;

    @BindView(R.id.ll_payment_detail_expand_container_payment)
    LinearLayout llPaymentDetailExpandContainerPayment;

    @BindView(R.id.ll_payment_detail_expand_deposit_container)
    LinearLayout llPaymentDetailExpandDepositContainer;
    @BindView(R.id.tv_payment_detail_expand_deposit_total)
    TextView tvPaymentDetailExpandDepositTotal;
    @BindView(R.id.tv_payment_detail_expand_deposit_status)
    TextView tvPaymentDetailExpandDepositStatus;

    @BindView(R.id.ll_payment_detail_expand_refund_container)
    LinearLayout llPaymentDetailExpandRefundContainer;
    @BindView(R.id.tv_payment_detail_expand_refund_price)
    TextView tvPaymentDetailExpandRefundPrice;
    @BindView(R.id.tv_payment_detail_expand_refund_charge)
    TextView tvPaymentDetailExpandRefundCharge;

    @BindView(R.id.ll_payment_detail_expand_driver_container)
    LinearLayout llPaymentDetailExpandDriverContainer;
    @BindView(R.id.ll_payment_detail_expand_delivery_price_container)
    LinearLayout llPaymentDetailExpandDeliveryPriceContainer;
    @BindView(R.id.ll_payment_detail_expand_admin_fee_container)
    LinearLayout llPaymentDetailExpandAdminFeeContainer;
    @BindView(R.id.ll_payment_detail_expand_admin_fee_cc)
    LinearLayout llPaymentDetailExpandAdminFeeCC;
    @BindView(R.id.ll_payment_detail_expand_insurance_container)
    LinearLayout llPaymentDetailExpandInsuranceContainer;
    @BindView(R.id.ll_payment_detail_expand_promo_container)
    LinearLayout llPaymentDetailExpandPromoContainer;

    @BindView(R.id.tv_payment_detail_expand_driver_total_days)
    TextView tvPaymentDetailExpandDriverTotalDays;
    @BindView(R.id.tv_payment_detail_expand_admin_fee)
    TextView tvPaymentDetailExpandAdminFee;
    @BindView(R.id.tv_payment_detail_expand_driver_price)
    TextView tvPaymentDetailExpandDriverPrice;
    @BindView(R.id.tv_payment_detail_expand_delivery_price)
    TextView tvPaymentDetailExpandDeliveryPrice;
    @BindView(R.id.tv_payment_detail_expand_insurance_price)
    TextView tvPaymentDetailExpandInsurancePrice;
    @BindView(R.id.tv_payment_detail_expand_promo_price)
    TextView tvPaymentDetailExpandPromoPrice;
    @BindView(R.id.tv_payment_detail_expand_status_payment)
    TextView tvPaymentDetailExpandStatusPayment;

    @BindView(R.id.tv_payment_detail_expand_vehicle_total_days)
    TextView tvPaymentDetailExpandVehicleTotalDays;
    @BindView(R.id.tv_payment_detail_expand_total_all_price)
    TextView tvPaymentDetailExpandTotalAllPrice;
    @BindView(R.id.tv_payment_detail_expand_vehicle_price)
    TextView tvPaymentDetailExpandVehiclePrice;
    @BindView(R.id.tv_payment_detail_expand_payment_method)
    TextView tvPaymentDetailExpandPaymentMethod;

    @BindView(R.id.rcv_payment_detail_expand_list_additional_item_direct)
    RecyclerView rcvListAdditionalItemPaymentDirect;
    @BindView(R.id.rl_payment_detail_expand_additional_direct)
    RelativeLayout rlPaymentDetailExpandAdditionalDirect;

    //Expanded Payment Detail - Notice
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

    //Expanded Payment Detail - RULES PRICE
    @BindView(R.id.ll_payment_detail_expand_rules_price_detail_deposit)
    LinearLayout depositRuleReservation;
    @BindView(R.id.img_layout_additional_charge)
    ImageView imgAdditionalCharge;
    @BindView(R.id.ll_layout_additional_charge)
    LinearLayout layoutPaymentAdditionalCharge;

    //Expanded Payment Detail - Additional
    @BindView(R.id.tv_payment_detail_expand_read_terms_and_condition)
    TextView readTermAndCondition;

    //NestedScroll View
    @BindView(R.id.ns_reservation_home_scroll)
    NestedScrollView nsReservationHomeScroll;

    //Payment Detail Meeting Point
    @BindView(R.id.reservation_home_ll_meeting_point)
    LinearLayout llMeetingPoint;
    @BindView(R.id.tv_payment_detail_expand_meetup_location)
    TextView textMeetupLocation;
    @BindView(R.id.tv_payment_detail_expand_fuel_policy)
    TextView textFuelPolicy;

    //Compliment
    @BindView(R.id.rcv_compliment_include)
    RecyclerView rcvReservationComplimentVehicle;
    @BindView(R.id.rcv_compliment_not_include)
    RecyclerView rcvReservationComplimentNotInclude;
    @BindView(R.id.ll_compliment_not_include_container)
    LinearLayout llReservationComplimentNotIncludeContainer;
    @BindView(R.id.iv_expand_compliment)
    ImageView ivReservationArrowCompliment;

    //VARIABLE
    private String reservationBrandType, reservationBrandName, reservationBrandProduct, reservationTotalDays,
            reservationBookingStatus, reservationPartnerId, reservationBookingNo, reservationDatePickUp, reservationDateReturn,
            reservationDateBooking, reservationImageVehicle, reservationAdditional, reservationLatitude, reservationLongitude;
    /**
     * Prices and amounts are whole numbers, so refund and promo arithmetic below uses integer
     * division. reservationDepositStatus and reservationDriverOption are codes compared with 1, 2
     * and 2 in initGetData.
     */
    private int reservationPromoPrice, reservationAllPrice, reservationPricePerDays, reservationDepositStatus, reservationDeposit
            , reservationDeliveryPrice, reservationDriverOption, reservationDriverAmount, reservationPenaltyAmount;

    /**
     * Chat and call details copied from the partner profile response. They stay null until
     * initGetPartnerProfile succeeds, so the chat and call actions only carry real values after
     * that.
     */
    private String chatPartnerId;
    private String chatPartnerName;
    private String chatPartnerEmail;
    /**
     * Phone with its first two characters stripped; initCallPartner puts a +62 prefix in front of
     * it when dialing.
     */
    private String callPartnerPhone;
    /**
     * Fuel, transmission label and seat count come from initGetVehiclePartner. Until that response
     * arrives they hold their defaults (null, null, 0), and initListCompliment builds labels from
     * whatever values they hold at the time.
     */
    private String fuelVehicle;
    private String transmissionVehicle;
    /**
     * Base64 text of the raw bytes fetched for the first of the four photo type codes, stored by
     * initGetImageResource.
     */
    private String imageEncode;
    /**
     * Server id of the partner's profile picture. initGetUriId uses it as the prefix of the temp
     * file name.
     */
    private String idImageProfilePartner;
    /**
     * Set to true on the first initGetData call so that the four photo requests in initSlide run
     * once per activity, not on every refresh.
     */
    private boolean loadPhoto;
    /**
     * Used in the "Seat N" label for CAMPER and JEEP_BROMO; it reads 0 until the vehicle partner
     * response sets it.
     */
    private int maxSeatVehicle;
    /**
     * Scratch reference that initListCompliment reassigns before each add. The lists keep the
     * earlier objects, so reusing the variable is harmless.
     */
    private ModelVehicleDirectAdditional additionalModel;
    /**
     * listComplimentAll is the default items plus extra server compliments and is shown when
     * expanded. listComplimentDefault is shown collapsed. listComplimentNotInclude feeds the
     * second grid. initListCompliment replaces all three with new lists on every call.
     */
    private List<ModelVehicleDirectAdditional> listComplimentAll;
    private List<ModelVehicleDirectAdditional> listComplimentDefault;
    private List<ModelVehicleDirectAdditional> listComplimentNotInclude;
    /**
     * Two grid adapters, recreated with empty lists by initSetAdapterCompliment. The include
     * adapter swaps between the default and full lists when the compliment arrow is tapped.
     */
    private AdapterAdditionalDirect adapterComplimentDirectInclude;
    private AdapterAdditionalDirect adapterComplimentDirectNotInclude;
    /**
     * Current booking model. It comes from the intent first and is replaced by each successful
     * initGetBooking; every cancellation and update request copies its fields.
     */
    private BookingResponse reservationBooking;
    /**
     * File Uri of the decoded partner picture, written by initGetUriId just before Picasso loads
     * it.
     */
    private Uri uriCameraProfilePartner;
    /**
     * Compliments returned for the vehicle; it stays empty until initGetVehiclePartner succeeds,
     * so the merge in initSetListComplimentItem adds nothing before then.
     */
    private ArrayList<ModelGarageComplimentResponse> listCom = new ArrayList<>();
    /**
     * True at the start. initCancelBooking flips it to false when it starts the first of two
     * credits and back to true when it starts the second. initUpdatePocketReource reads it to
     * decide between looping back and finishing.
     */
    private boolean checkUpdatePocketCustomer = true;
    /**
     * Re-entry guard for the cancel chain. Each branch of initCancelBooking only proceeds when it
     * is true and sets it false first; initUpdatePocketReource sets it true again only before
     * looping back for the second credit.
     */
    private boolean updatePocketResource = true;
    /**
     * Tracks whether the include grid currently shows the full list; the compliment arrow handler
     * toggles it.
     */
    private boolean showAllCompliment = false;
    /**
     * Set the first time the cancel dialog is confirmed and not reset in the shown code, so
     * notifications and cancellation start at most once per activity instance.
     */
    private boolean checkCancelbooking = false;

    //Image slider
    private ArrayList<String> ImagesArray = new ArrayList<>();
    /**
     * Four placeholder entries, one for each photo type code requested in initSlide, so the dot
     * indicator matches the number of possible photos.
     */
    private ArrayList<String> ImagesArrayDummy = new ArrayList<>(Arrays.asList("dummy", "dummy", "dummy", "dummy"));
    private AdapterSlidingImageUri viewPagerAdapter;
    private AdapterSlidingImageUri viewPagerAdapterDummy;

    /**
     * Order matters here. ButterKnife must bind before any view is touched, fa must be set before
     * the first token lookup, and the compliment adapters must exist before initListCompliment
     * fills them.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // FLAG_LAYOUT_NO_LIMITS lets the window extend beyond the screen decorations so that
        // content can draw under the status bar. It is applied only on KitKat and above.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            Window w = getWindow();
            w.setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS, WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        }
        setContentView(R.layout.master_layout_reservation_home);
        //binding ButterKnife
        ButterKnife.bind(this);
        // Checks connectivity once, at creation. When offline it shows the lost-connection dialog,
        // but loading still continues.
        checkConnection();
        // Must come before initGetBooking and initGetData below, because both read
        // Preference.getToken(fa) and initSlide passes fa to the adapters.
        fa = this;

        // Also turns the swipe spinner on; it stays on until the partner profile callback or a
        // failed booking fetch turns it off.
        initToolbar();

        //initInitializing Booking Detail from Intent
        this.reservationBooking = (BookingResponse) getIntent().getExtras().getSerializable("BOOKING_MODEL_BOOKING");

        // Asynchronous refetch by booking number. The intent copy is drawn right below in the
        // meantime, and when this answers, initGetData and the rest run again with server data.
        initGetBooking(this.reservationBooking.getBookingNo());

        //initInitializing Data
        initGetData(this.reservationBooking);

        //initInitializing Compliment
        initSetAdapterCompliment();
        // Called right after the adapters are created, since it writes into them. The vehicle
        // partner fields are still at their defaults here, so the CAMPER and motorbike labels are
        // rebuilt when initGetVehiclePartner answers.
        initListCompliment();

        //initGetting Data Partner
        initGetPartnerProfile(reservationPartnerId);

        //initInitializing SwipeRefresh
        reservation_home_swipe_layout.setColorSchemeColors(getResources().getColor(R.color.colorPrimary));

        //Handling SwipeRefresh
        reservation_home_swipe_layout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Forces the spinner on, so the isRefreshing check that follows always passes. The
                // spinner is turned off later by the profile callback or by a failed booking
                // fetch.
                reservation_home_swipe_layout.setRefreshing(true);
                if (reservation_home_swipe_layout.isRefreshing()) {
                    //Getting Booking First
                    String bookingNumber = reservationBooking.getBookingNo();
                    initGetBooking(bookingNumber);
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        // Removes every pending post on the handler, including the timer runnable that re-posts
        // itself each second. Without this the ticker would keep updating the views of a destroyed
        // activity.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    /**
     * Sets the back icon, starts the refresh spinner, and hides both toolbar icons once the scroll
     * view has moved past 500 pixels.
     */
    private void initToolbar() {
        icLeftToolbar.setImageDrawable(getResources().getDrawable(R.drawable.ic_back_white));
        reservation_home_swipe_layout.setRefreshing(true);
        // API 23 and above have View.setOnScrollChangeListener. Older versions fall back to the
        // scroll view's ViewTreeObserver and read scrollY themselves.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            nsReservationHomeScroll.setOnScrollChangeListener(new View.OnScrollChangeListener() {
                @Override
                public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                    // At exactly 500 neither branch runs, so the icons keep their state. Icons are
                    // hidden only if the back icon is shown, which avoids repeated visibility
                    // changes while scrolling far down.
                    if (scrollY > 500) {
                        if (icLeftToolbar.isShown()) {
                            icLeftToolbar.setVisibility(View.GONE);
                            icRightToolbar.setVisibility(View.GONE);
                        }
                    } else if (scrollY < 500) {
                        // Both icons come back on scrolling up, which also re-shows the option
                        // icon that initLayout hid for ON GOING, OVERTIME and terminal statuses.
                        icLeftToolbar.setVisibility(View.VISIBLE);
                        icRightToolbar.setVisibility(View.VISIBLE);
                    }
                }
            });
        } else {
            ViewTreeObserver.OnScrollChangedListener onScrollChangedListener = new ViewTreeObserver.OnScrollChangedListener() {
                @Override
                public void onScrollChanged() {
                    int scrollY = nsReservationHomeScroll.getScrollY();
                    if (scrollY > 500) {
                        if (icLeftToolbar.isShown()) {
                            icLeftToolbar.setVisibility(View.GONE);
                            icRightToolbar.setVisibility(View.GONE);
                        }
                    } else if (scrollY < 500) {
                        icLeftToolbar.setVisibility(View.VISIBLE);
                        icRightToolbar.setVisibility(View.VISIBLE);
                    }
                }
            };
            // Registers on the tree observer, which reports any scroll in the view hierarchy; the
            // listener therefore reads the scroll view's own offset rather than a passed value.
            nsReservationHomeScroll.getViewTreeObserver().addOnScrollChangedListener(onScrollChangedListener);
        }
    }

    // Method to manually check connection status
    private void checkConnection() {
        // ConnectivityReceiver.isConnected is called once; later connectivity changes are not
        // observed here.
        boolean isConnected = ConnectivityReceiver.isConnected();
        showSnack(isConnected);
    }

    // Showing the lost connection dialog when offline
    private void showSnack(boolean isConnected) {
        // Despite its name, this shows a dialog fragment rather than a snackbar, with an empty
        // argument bundle and an empty tag.
        if (!isConnected) {
            LostInternetConnectionFragment lostInternetConnectionFragment = new LostInternetConnectionFragment();
            Bundle bundle = new Bundle();
            lostInternetConnectionFragment.setArguments(bundle);
            lostInternetConnectionFragment.show(getSupportFragmentManager(), "");
        }
    }

    /**
     * Clears the slide list, starts four photo requests, and attaches the adapters at once. The
     * callbacks run later on the main thread, so viewPagerAdapter is already assigned when they
     * call notifyDataSetChanged.
     */
    private void initSlide(String partnerId, String plateNumber) {
        ImagesArray.clear();

        // The token is read from preferences each time rather than cached, so every request uses
        // the current stored value.
        String token = Preference.getToken(fa);
        // Each call asks for one image type of the same vehicle. Every successful, decodable
        // response adds one Uri, so zero to four photos can appear.
        initGetImageResource(token, partnerId, plateNumber, "DCVHFR");
        initGetImageResource(token, partnerId, plateNumber, "DCVHBC");
        initGetImageResource(token, partnerId, plateNumber, "DCVHLF");
        initGetImageResource(token, partnerId, plateNumber, "DCVHRG");

        // Vehicle photo slider
        viewPagerAdapter = new AdapterSlidingImageUri(fa, ImagesArray, TAG);
        // The adapter receives the ImagesArray list itself, and later additions become visible
        // when notifyDataSetChanged is called.
        viewPagerRentalioReservationVehicle.setAdapter(viewPagerAdapter);

        //Dummy
        viewPagerAdapterDummy = new AdapterSlidingImageUri(fa, ImagesArrayDummy, TAG);
        // The dots follow the placeholder pager with its fixed four pages; the second argument
        // makes the tabs follow adapter changes.
        dotsRentalioReservationVehicle.setupWithViewPager(viewPagerDummyRentalioReservetionVehiclePhoto, true);
        viewPagerDummyRentalioReservetionVehiclePhoto.setAdapter(viewPagerAdapterDummy);

        //Set listner on selected image listener
        viewPagerDummyRentalioReservetionVehiclePhoto.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Mirrors the selected placeholder page onto the real pager. ViewPager clamps an
                // index that is past the photos loaded so far to the last available page.
                viewPagerRentalioReservationVehicle.setCurrentItem(position);
            }

            @Override
            public void onPageScrolled(int position, float v, int i1) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * Downloads one vehicle image as raw bytes, re-encodes it as a JPEG temp file in the app's
     * external pictures directory, and adds that file's Uri to the slide.
     */
    private void initGetImageResource(String token, String partnerId, String plateNumber, String imageTypeCode) {
        //Getting image vehicle/resources
        UtilsApi.getApiServices().getImageResources("Bearer " + token, partnerId, plateNumber,
                imageTypeCode).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                // Unsuccessful responses only log; the slide simply has one photo fewer.
                if (response.isSuccessful()) {
                    Log.d(TAG, "onResponse: Success get Image");
                    ResponseBody responseBody = response.body();
                    try {
                        //Getting Response Byte Stream
                        byte[] bitmapByte = responseBody.bytes();

                        // Only the bytes of the first type code are kept as Base64, before
                        // decoding, so they are stored even if decoding fails below.
                        if (imageTypeCode.matches("DCVHFR")) {
                            //Encoding
                            imageEncode = Base64.encodeToString(bitmapByte, Base64.DEFAULT);
                        }

                        //Decode Byte Stream to be Bitmap
                        Bitmap bStream = BitmapFactory.decodeByteArray(bitmapByte, 0, bitmapByte.length);
                        // BitmapFactory returns null for bytes it cannot decode, for example an
                        // error body or unsupported format; returning here skips the temp file and
                        // the slide entry.
                        if (bStream == null) {
                            Log.w(TAG, "onResponse: image could not be decoded");
                            return;
                        }

                        //Create Uri
                        //Getting File Reference
                        File createImageUri = File.createTempFile(
                                "JPEG_" + new SimpleDateFormat("yyyyMMdd_HHmmss")
                                        .format(new Date()) + "_",   //PREFIX
                                ".jpg",                              //format
                                getExternalFilesDir(Environment.DIRECTORY_PICTURES)  //directory
                        );
                        //Compress Bitmap
                        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                        // Re-encodes at JPEG quality 100, whatever the downloaded format was. The
                        // bitmap is recycled right after, since only the compressed bytes are
                        // needed.
                        bStream.compress(Bitmap.CompressFormat.JPEG, 100, bytes);
                        byte[] bitmapData = bytes.toByteArray();
                        //write the bytes in file
                        bStream.recycle();
                        // Try-with-resources closes the stream even if the write throws.
                        // createTempFile added random characters to the name, so two images
                        // fetched in the same second do not overwrite each other.
                        try (FileOutputStream fos = new FileOutputStream(createImageUri.getPath())) {
                            fos.write(bitmapData);
                        }
                        //Getting Uri
                        Uri mUri = Uri.fromFile(createImageUri);

                        // Stores the file Uri as a string, which is the form
                        // AdapterSlidingImageUri receives in its list.
                        ImagesArray.add(mUri.toString());

                        //View Pager List Notification data changed
                        viewPagerAdapter.notifyDataSetChanged();
                    } catch (IOException e) {
                        // IOException covers reading the response body, creating the temp file and
                        // writing it; in each case the photo is skipped.
                        e.printStackTrace();
                    }
                } else {
                    Log.w(TAG, "onResponse: gagal request" + response);
                }
            }

            // Network failures are ignored without logging, so a missing photo leaves no trace.
            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {

            }
        });
    }

    /**
     * Builds the options popup and shows the cancel item only for RESERVING and RESERVED bookings.
     */
    private void showPopupMenu(View view) {
        // inflate menu
        PopupMenu popup = new PopupMenu(fa, view, Gravity.RIGHT);
        MenuInflater inflater = popup.getMenuInflater();
        inflater.inflate(R.menu.menu_reservation, popup.getMenu());
        MenuItem menuItemContactRentalio = popup.getMenu().findItem(R.id.menuContactRentalio);
        MenuItem menuItemCancelBooking = popup.getMenu().findItem(R.id.menuCancelBooking);

        //Changing visibility menu
        int status = -1;
        // The status text is upper-cased, mapped to an index, and a status not listed (CANCELED,
        // REJECT or any other) keeps -1, leaving both items as the menu resource defines them.
        switch (reservationBookingStatus.toUpperCase()) {
            case "RESERVING":
                status = 0;
                break;
            case "RESERVED":
                status = 1;
                break;
            case "ON GOING":
                status = 2;
                break;
            case "OVERTIME":
                status = 3;
                break;
            case "EXPIRED":
                status = 4;
                break;
            default:
                break;
        }
        // RESERVING and RESERVED show cancel and hide contact. ON GOING, OVERTIME and EXPIRED hide
        // cancel and leave contact as defined in the menu resource.
        switch (status) {
            case 0:
                menuItemContactRentalio.setVisible(false);
                menuItemCancelBooking.setVisible(true);
                break;
            case 1:
                menuItemContactRentalio.setVisible(false);
                menuItemCancelBooking.setVisible(true);
                break;
            case 2:
                menuItemCancelBooking.setVisible(false);
                break;
            case 3:
                menuItemCancelBooking.setVisible(false);
                break;
            case 4:
                menuItemCancelBooking.setVisible(false);
                break;
            default:
                break;
        }

        // MyMenuItemClickListener is an inner class, so it can open the cancel dialog of this
        // activity.
        popup.setOnMenuItemClickListener(new MyMenuItemClickListener());
        popup.show();
    }

    /**
     * Inflates the cancel confirmation view into an AlertDialog. Confirming sends two push
     * notifications and starts initCancelBooking; the terms link opens the terms fragment on top.
     */
    private void showdialogCancelBooking() {

        LayoutInflater inflater = getLayoutInflater();
        final AlertDialog.Builder alertDialog = new AlertDialog.Builder(fa);
        View view = inflater.inflate(R.layout.layout_dialog_cancel_booking, null);
        alertDialog.setView(view);

        // show() builds and displays the dialog and returns it, and the button listeners below
        // close over this instance to dismiss it.
        final AlertDialog alert = alertDialog.show();

        //initInitializing
        TextView btnCancel = view.findViewById(R.id.lbl_cancel_cancel_booking);
        TextView btnOk = view.findViewById(R.id.lbl_ok_cancel_booking);
        TextView tvTermCondition = view.findViewById(R.id.tv_read_term_and_condition);

        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alert.dismiss();
            }
        });

        btnOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Guards against a second tap: notifications and the cancel chain start only on
                // the first confirmation, and later taps do nothing, not even dismiss.
                if (!checkCancelbooking) {
                    checkCancelbooking = true;
                    //Send Notifiaction
                    String messagePush = getString(R.string.push_notif_booking_cancel_not_found);
                    // The same message goes to the customer and to the partner of this booking,
                    // each looked up by id in Firebase before sending.
                    sendNotifiaction("Rentalio Office", reservationBooking.getCustomerId(), "VHCLE", messagePush);
                    sendNotifiaction("Rentalio Office", reservationBooking.getPartnerId(), "VHCLE", messagePush);

                    // Starts the refund chain before the dialog closes; the chain continues
                    // through Retrofit callbacks after the dialog is gone.
                    initCancelBooking();
                    alert.dismiss();
                }
            }
        });

        // Unlike the terms link in actionReservation, this one does not check for an existing
        // fragment with the same tag, so repeated taps can stack copies.
        tvTermCondition.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                TermsAndConditionTextFragment termsAndConditionTextFragment = new TermsAndConditionTextFragment();
                termsAndConditionTextFragment.show(getSupportFragmentManager(), TAG);
            }
        });
    }

    /**
     * Reads the recipient's stored device token once from the Firebase Realtime Database under
     * Users/<id>/token, then posts a notification to the Firebase Cloud Messaging endpoint.
     */
    private void sendNotifiaction(String sendName, String idToNotif, String senderId, String message) {
        // addListenerForSingleValueEvent reads the value once and detaches, so no listener stays
        // registered after the read.
        FirebaseDatabase.getInstance().getReference("Users").child(idToNotif).child("token")
                .addListenerForSingleValueEvent(new ValueEventListener() {

                    @Override
                    public void onDataChange(DataSnapshot snapshot) {
                        // If no token is stored, this is null and is still passed to Sender.
                        String userToken = snapshot.getValue(String.class);
                        PushNotification pushNotification = new PushNotification(
                                senderId, R.drawable.ic_foreground, message,
                                sendName, idToNotif, Preference.getAccountType(fa));
                        // The recipient id also goes into PushNotification together with the
                        // sender's account type from preferences.
                        Sender sender = new Sender(pushNotification, userToken);
                        // A Retrofit client is built on each send; the response only tells whether
                        // delivery was accepted.
                        Client.getClient("https://fcm.googleapis.com/").create(ApiServiceNotif.class).sendNotification(sender).enqueue(new Callback<MyResponse>() {
                            @Override
                            public void onResponse(Call<MyResponse> call, Response<MyResponse> response) {
                                // Only an HTTP 200 whose body reports success other than 1 shows a
                                // toast. Other codes and network failures are silent.
                                if (response.code() == 200) {
                                    if (response.body().success != 1) {
                                        Toast.makeText(fa, "Failed!", Toast.LENGTH_SHORT).show();
                                    }
                                }
                            }

                            @Override
                            public void onFailure(Call<MyResponse> call, Throwable t) {

                            }
                        });
                    }

                    // Database read errors are ignored, so no notification is sent for that
                    // recipient.
                    @Override
                    public void onCancelled(DatabaseError error) {

                    }
                });
    }

    /**
     * Shows and hides sections for the current status text and fills the booking timeline dates.
     * It runs on each load and refresh, so each branch sets its own visibilities instead of
     * relying on a previous state.
     */
    private void initLayout() {
        String parseSelected = reservationBookingStatus.toUpperCase();
        // Seconds and their separator are hidden for every status, even though the timers write
        // the seconds view each tick.
        tvPemisahJam3.setVisibility(View.GONE);
        tv_second.setVisibility(View.GONE);
        tvSecondTitle.setVisibility(View.GONE);
        // The text comes from reservationBookingStatus, upper-cased here and matched literally,
        // including the space in "ON GOING".
        switch (parseSelected) {
            // Awaiting partner confirmation: the schedule is hidden, contact is offered, and only
            // the booking and payment timeline steps are dated.
            case "RESERVING":
                txtStatusReserv.setText("RESERVING");
                layoutSchedule.setVisibility(View.GONE);
                layoutCallAndChatReserv.setVisibility(View.VISIBLE);
                tvReservationHomeBookingTimelineExpandStatusTwo.setText(R.string.payment);
                tvReservationHomeBookingTimelineExpandStatusTwo
                        .setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_check_orange_full,
                                0, 0, 0
                        );
                ivReservationHomeBookingTimelineExpandPayment
                        .setImageResource(R.drawable.ic_check_orange_full);
                tv_partnerContact.setVisibility(View.VISIBLE);
                // Cancels any timer left running by an earlier status, since a refresh can move
                // the booking out of ON GOING or OVERTIME.
                handler.removeCallbacks(runnable);
                layout_duration_reserve_two.setVisibility(View.VISIBLE);
                tvVehicleDocument.setVisibility(View.GONE);
                llOvertimeIcon.setVisibility(View.GONE);
                tvBookingDuration.setVisibility(View.GONE);
                reservation_home_ll_vehicle_document_container.setVisibility(View.GONE);

                //Initializing Timeline
                tvReservationHomeBookingTimelineExpandBooking.setVisibility(View.VISIBLE);
                tvReservationHomeBookingTimelineExpandPayment.setVisibility(View.VISIBLE);
                // Each timeline date is written only when present, so an empty or null date leaves
                // the text the layout already has.
                if (reservationBooking.getBookingDate() != null && !reservationBooking
                        .getBookingDate().isEmpty()) {
                    tvReservationHomeBookingTimelineExpandBooking
                            .setText(Constant.CONVERT_STRING_TO_STRING_DATE_WITH_TIME(
                                    reservationBooking.getBookingDate()
                            ));
                }
                if (reservationBooking.getPaymentDate() != null && !reservationBooking.getPaymentDate()
                        .isEmpty()) {
                    tvReservationHomeBookingTimelineExpandPayment
                            .setText(Constant.CONVERT_STRING_TO_STRING_DATE_WITH_TIME(reservationBooking.getPaymentDate()));
                }
                break;
            // Same as RESERVING plus a dated owner-confirmation step; the time-remaining label is
            // hidden here instead of the second duration block.
            case "RESERVED":
                txtStatusReserv.setText("RESERVED");
                layoutSchedule.setVisibility(View.GONE);
                layoutCallAndChatReserv.setVisibility(View.VISIBLE);
                tvReservationHomeBookingTimelineExpandStatusTwo.setText(R.string.payment);
                tvReservationHomeBookingTimelineExpandStatusTwo
                        .setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_check_orange_full,
                                0, 0, 0
                        );
                //Initializing Completed Timeline
                ivReservationHomeBookingTimelineExpandPayment
                        .setImageResource(R.drawable.ic_check_orange_full);
                ivReservationHomeBookingTimelineExpandOwnerConfirm
                        .setImageResource(R.drawable.ic_check_orange_full);
                tv_partnerContact.setVisibility(View.VISIBLE);
                // The days/hours/minutes block keeps its last values; only the label is hidden for
                // this status.
                tv_TimeRemaining.setVisibility(View.GONE);
                tvVehicleDocument.setVisibility(View.GONE);
                llOvertimeIcon.setVisibility(View.GONE);
                tvBookingDuration.setVisibility(View.GONE);
                reservation_home_ll_vehicle_document_container.setVisibility(View.GONE);

                //Initializing Timeline
                tvReservationHomeBookingTimelineExpandBooking.setVisibility(View.VISIBLE);
                tvReservationHomeBookingTimelineExpandPayment.setVisibility(View.VISIBLE);
                tvReservationHomeBookingTimelineExpandOwnerConfirm.setVisibility(View.VISIBLE);
                if (reservationBooking.getBookingDate() != null && !reservationBooking
                        .getBookingDate().isEmpty()) {
                    tvReservationHomeBookingTimelineExpandBooking
                            .setText(Constant.CONVERT_STRING_TO_STRING_DATE_WITH_TIME(
                                    reservationBooking.getBookingDate()
                            ));
                }
                if (reservationBooking.getPaymentDate() != null && !reservationBooking.getPaymentDate()
                        .isEmpty()) {
                    tvReservationHomeBookingTimelineExpandPayment
                            .setText(Constant.CONVERT_STRING_TO_STRING_DATE_WITH_TIME(reservationBooking.getPaymentDate()));
                }
                if (reservationBooking.getSubmitDate() != null && !reservationBooking.getSubmitDate()
                        .isEmpty()) {
                    tvReservationHomeBookingTimelineExpandOwnerConfirm
                            .setText(Constant.CONVERT_STRING_TO_STRING_DATE_WITH_TIME(reservationBooking.getSubmitDate()));
                }
                break;
            // Rental in progress: the schedule and documents are shown, the option icon is hidden,
            // and the timer digits use the dark colour.
            case "ON GOING":
                txtStatusReserv.setText("ON GOING");
                icRightToolbar.setVisibility(View.GONE);
                layoutSchedule.setVisibility(View.VISIBLE);
                layoutCallAndChatReserv.setVisibility(View.VISIBLE);
                tvReservationHomeBookingTimelineExpandStatusTwo.setText(R.string.checkin);
                tvReservationHomeBookingTimelineExpandStatusTwo
                        .setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_check_orange_full,
                                0, 0, 0
                        );
                tvReservationHomeBookingTimelineExpandStatusThree.setText(R.string.checkout);
                //Initializing Completed Timeline
                ivReservationHomeBookingTimelineExpandPayment
                        .setImageResource(R.drawable.ic_check_orange_full);
                ivReservationHomeBookingTimelineExpandOwnerConfirm
                        .setImageResource(R.drawable.ic_check_orange_full);
                ivReservationHomeBookingTimelineExpandCheckIn
                        .setImageResource(R.drawable.ic_check_orange_full);
                tv_partnerContact.setVisibility(View.VISIBLE);
                // Stops the previous runnable before the branch may start a new one through
                // initTimer, so only one ticker updates the digits.
                handler.removeCallbacks(runnable);
                tv_TimeRemaining.setVisibility(View.VISIBLE);
                layout_duration_reserve_two.setVisibility(View.GONE);
                tvVehicleDocument.setVisibility(View.VISIBLE);
                llOvertimeIcon.setVisibility(View.GONE);
                // Resets the colours that the OVERTIME branch may have set on a previous refresh.
                tv_days.setTextColor(getResources().getColor(R.color.colorDark));
                tv_hour.setTextColor(getResources().getColor(R.color.colorDark));
                tv_minute.setTextColor(getResources().getColor(R.color.colorDark));
                tv_second.setTextColor(getResources().getColor(R.color.colorDark));
                llOvertimeIcon.setTextColor(getResources().getColor(R.color.colorDark));
                tvPemisahJam1.setTextColor(getResources().getColor(R.color.colorDark));
                tvPemisahJam2.setTextColor(getResources().getColor(R.color.colorDark));
                tvPemisahJam3.setTextColor(getResources().getColor(R.color.colorDark));
                tvBookingDuration.setVisibility(View.VISIBLE);
                reservation_home_ll_vehicle_document_container.setVisibility(View.VISIBLE);

                // The countdown only starts when the raw status code is 5; any other code in this
                // branch shows dashes. The converted return date must match the pattern that
                // initTimer parses.
                if (reservationBooking.getBookingStatus() == 5) {
                    initTimer(Constant.CONVERT_STRING_TO_STRING_DATE_WITH_TIME(reservationDateReturn));
                } else {
                    //Initializing Completed Timeline
                    ivReservationHomeBookingTimelineExpandCheckIn
                            .setImageResource(R.drawable.ic_check_orange_full);
                    // The dashes replace any digits left from an earlier ticker, which the line
                    // before has stopped.
                    handler.removeCallbacks(runnable);
                    tv_days.setText("-");
                    tv_hour.setText("-");
                    tv_minute.setText("-");
                    tv_second.setText("-");
                }

                //Initializing Completed Timeline
                //Timeline
                tvReservationHomeBookingTimelineExpandBooking.setVisibility(View.VISIBLE);
                tvReservationHomeBookingTimelineExpandPayment.setVisibility(View.VISIBLE);
                tvReservationHomeBookingTimelineExpandOwnerConfirm.setVisibility(View.VISIBLE);
                tvReservationHomeBookingTimelineExpandCheckIn.setVisibility(View.VISIBLE);

                if (reservationBooking.getBookingDate() != null && !reservationBooking
                        .getBookingDate().isEmpty()) {
                    tvReservationHomeBookingTimelineExpandBooking
                            .setText(Constant.CONVERT_STRING_TO_STRING_DATE_WITH_TIME(
                                    reservationBooking.getBookingDate()
                            ));
                }
                if (reservationBooking.getPaymentDate() != null && !reservationBooking.getPaymentDate()
                        .isEmpty()) {
                    tvReservationHomeBookingTimelineExpandPayment
                            .setText(Constant.CONVERT_STRING_TO_STRING_DATE_WITH_TIME(reservationBooking.getPaymentDate()));
                }
                if (reservationBooking.getSubmitDate() != null && !reservationBooking.getSubmitDate()
                        .isEmpty()) {
                    tvReservationHomeBookingTimelineExpandOwnerConfirm
                            .setText(Constant.CONVERT_STRING_TO_STRING_DATE_WITH_TIME(reservationBooking.getSubmitDate()));
                }
                if (reservationBooking.getActualPickupDate() != null && !reservationBooking
                        .getActualPickupDate().isEmpty()) {
                    tvReservationHomeBookingTimelineExpandCheckIn
                            .setText(Constant.CONVERT_STRING_TO_STRING_DATE_WITH_TIME(reservationBooking.getActualPickupDate()));
                }
                break;
            // Same layout as ON GOING, but the digits and the overtime icon use the primary colour
            // and the counter counts time since the return date.
            case "OVERTIME":
                txtStatusReserv.setText("OVERTIME");
                icRightToolbar.setVisibility(View.GONE);
                layoutSchedule.setVisibility(View.VISIBLE);
                layoutCallAndChatReserv.setVisibility(View.VISIBLE);
                tvReservationHomeBookingTimelineExpandStatusTwo.setText(R.string.checkin);
                tvReservationHomeBookingTimelineExpandStatusTwo
                        .setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_check_orange_full,
                                0, 0, 0
                        );
                tvReservationHomeBookingTimelineExpandStatusThree.setText(R.string.checkout);
                //Initializing Completed Timeline
                ivReservationHomeBookingTimelineExpandPayment
                        .setImageResource(R.drawable.ic_check_orange_full);
                ivReservationHomeBookingTimelineExpandOwnerConfirm
                        .setImageResource(R.drawable.ic_check_orange_full);
                ivReservationHomeBookingTimelineExpandCheckIn
                        .setImageResource(R.drawable.ic_check_orange_full);
                tv_partnerContact.setVisibility(View.VISIBLE);
                handler.removeCallbacks(runnable);
                tv_TimeRemaining.setVisibility(View.VISIBLE);
                layout_duration_reserve_two.setVisibility(View.GONE);
                tvVehicleDocument.setVisibility(View.VISIBLE);
                // The overtime icon is the only view this branch shows that every other branch
                // hides.
                llOvertimeIcon.setVisibility(View.VISIBLE);
                tv_days.setTextColor(getResources().getColor(R.color.colorPrimary));
                tv_hour.setTextColor(getResources().getColor(R.color.colorPrimary));
                tv_minute.setTextColor(getResources().getColor(R.color.colorPrimary));
                tv_second.setTextColor(getResources().getColor(R.color.colorPrimary));
                llOvertimeIcon.setTextColor(getResources().getColor(R.color.colorPrimary));
                tvPemisahJam1.setTextColor(getResources().getColor(R.color.colorPrimary));
                tvPemisahJam2.setTextColor(getResources().getColor(R.color.colorPrimary));
                tvPemisahJam3.setTextColor(getResources().getColor(R.color.colorPrimary));
                tvBookingDuration.setVisibility(View.VISIBLE);
                reservation_home_ll_vehicle_document_container.setVisibility(View.VISIBLE);
                // The overtime counter only starts when the raw status code is 7; otherwise the
                // digits show dashes.
                if (reservationBooking.getBookingStatus() == 7) {
                    initOvertime();
                } else {
                    //Initializing Completed Timeline
                    ivReservationHomeBookingTimelineExpandCheckIn
                            .setImageResource(R.drawable.ic_check_orange_full);
                    handler.removeCallbacks(runnable);
                    tv_days.setText("-");
                    tv_hour.setText("-");
                    tv_minute.setText("-");
                    tv_second.setText("-");
                }

                //Initializing Completed Timeline
                //Timeline
                tvReservationHomeBookingTimelineExpandBooking.setVisibility(View.VISIBLE);
                tvReservationHomeBookingTimelineExpandPayment.setVisibility(View.VISIBLE);
                tvReservationHomeBookingTimelineExpandOwnerConfirm.setVisibility(View.VISIBLE);
                tvReservationHomeBookingTimelineExpandCheckIn.setVisibility(View.VISIBLE);
                if (reservationBooking.getBookingDate() != null && !reservationBooking
                        .getBookingDate().isEmpty()) {
                    tvReservationHomeBookingTimelineExpandBooking
                            .setText(Constant.CONVERT_STRING_TO_STRING_DATE_WITH_TIME(
                                    reservationBooking.getBookingDate()
                            ));
                }
                if (reservationBooking.getPaymentDate() != null && !reservationBooking.getPaymentDate()
                        .isEmpty()) {
                    tvReservationHomeBookingTimelineExpandPayment
                            .setText(Constant.CONVERT_STRING_TO_STRING_DATE_WITH_TIME(reservationBooking.getPaymentDate()));
                }
                if (reservationBooking.getSubmitDate() != null && !reservationBooking.getSubmitDate()
                        .isEmpty()) {
                    tvReservationHomeBookingTimelineExpandOwnerConfirm
                            .setText(Constant.CONVERT_STRING_TO_STRING_DATE_WITH_TIME(reservationBooking.getSubmitDate()));
                }
                if (reservationBooking.getActualPickupDate() != null && !reservationBooking
                        .getActualPickupDate().isEmpty()) {
                    tvReservationHomeBookingTimelineExpandCheckIn
                            .setText(Constant.CONVERT_STRING_TO_STRING_DATE_WITH_TIME(reservationBooking.getActualPickupDate()));
                }
                break;
            // Terminal status: contact, schedule and options are hidden and the last timeline step
            // is relabelled as cancelled.
            case "CANCELED":
                txtStatusReserv.setText("CANCELED");
                icRightToolbar.setVisibility(View.GONE);
                layoutSchedule.setVisibility(View.GONE);
                layoutCallAndChatReserv.setVisibility(View.GONE);
                tvReservationHomeBookingTimelineExpandStatusThree.setText(R.string.canceled);
                tv_partnerContact.setVisibility(View.GONE);
                handler.removeCallbacks(runnable);
                tvVehicleDocument.setVisibility(View.GONE);
                llOvertimeIcon.setVisibility(View.GONE);
                tvBookingDuration.setVisibility(View.GONE);
                reservation_home_ll_vehicle_document_container.setVisibility(View.GONE);

                //Initializing Completed Timeline
                ivReservationHomeBookingTimelineExpandComplete
                        .setImageResource(R.drawable.ic_check_orange_full);

                // The title of the completed step is relabelled so the finished timeline reads as
                // cancelled.
                tvReservationHomeBookingTimelineExpandCompleteTitle.setText(R.string.canceled);
                break;
            // Like CANCELED, but it also copies the status text into the payment status field.
            case "EXPIRED":
                txtStatusReserv.setText("EXPIRED");
                icRightToolbar.setVisibility(View.GONE);
                layoutSchedule.setVisibility(View.GONE);
                layoutCallAndChatReserv.setVisibility(View.GONE);
                tvReservationHomeBookingTimelineExpandStatusThree.setText(R.string.expired);
                tv_partnerContact.setVisibility(View.GONE);
                handler.removeCallbacks(runnable);
                tvVehicleDocument.setVisibility(View.GONE);
                llOvertimeIcon.setVisibility(View.GONE);
                tvBookingDuration.setVisibility(View.GONE);
                reservation_home_ll_vehicle_document_container.setVisibility(View.GONE);

                //Initializing Payment Status
                tvPaymentDetailExpandStatusPayment.setText(txtStatusReserv.getText().toString());

                //Initializing Completed Timeline
                ivReservationHomeBookingTimelineExpandComplete
                        .setImageResource(R.drawable.ic_check_orange_full);

                tvReservationHomeBookingTimelineExpandCompleteTitle.setText(R.string.expired);
                break;
            // Same handling as EXPIRED, with the reject labels.
            case "REJECT":
                txtStatusReserv.setText("REJECT");
                icRightToolbar.setVisibility(View.GONE);
                layoutSchedule.setVisibility(View.GONE);
                layoutCallAndChatReserv.setVisibility(View.GONE);
                tvReservationHomeBookingTimelineExpandStatusThree.setText(R.string.reject);
                tv_partnerContact.setVisibility(View.GONE);
                handler.removeCallbacks(runnable);
                tvVehicleDocument.setVisibility(View.GONE);
                llOvertimeIcon.setVisibility(View.GONE);
                tvBookingDuration.setVisibility(View.GONE);
                reservation_home_ll_vehicle_document_container.setVisibility(View.GONE);

                //Initializing Payment Status
                tvPaymentDetailExpandStatusPayment.setText(txtStatusReserv.getText().toString());

                //Initializing Completed Timeline
                ivReservationHomeBookingTimelineExpandComplete
                        .setImageResource(R.drawable.ic_check_orange_full);

                tvReservationHomeBookingTimelineExpandCompleteTitle.setText(R.string.reject);
                break;
            // An unrecognised status text hides contact, schedule and documents. It keeps the
            // status text set by initGetData and labels the last step as expired.
            default:
                layoutSchedule.setVisibility(View.GONE);
                icRightToolbar.setVisibility(View.GONE);
                layoutCallAndChatReserv.setVisibility(View.GONE);
                tvReservationHomeBookingTimelineExpandStatusThree.setText(R.string.expired);
                tv_partnerContact.setVisibility(View.GONE);
                handler.removeCallbacks(runnable);
                tvVehicleDocument.setVisibility(View.GONE);
                llOvertimeIcon.setVisibility(View.GONE);
                tvBookingDuration.setVisibility(View.GONE);
                reservation_home_ll_vehicle_document_container.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * Single ButterKnife click handler for every listed view, dispatched by view id. An id listed
     * here but without a case falls into default and does nothing.
     */
    @OnClick({R.id.ll_booking_timeline_expand_container, R.id.iv_reservation_home_back_menu,
            R.id.reservation_home_ll_call_owner, R.id.tv_payment_detail_expand_read_terms_and_condition,
            R.id.reservation_home_ll_chat_owner, R.id.iv_reservation_home_option_menu,
            R.id.reservation_home_ll_profile_owner, R.id.ll_payment_detail_expand_container_reservation,
            R.id.reservation_home_ll_meeting_point, R.id.layout_booking_timeline_expand_container,
            R.id.iv_expand_compliment})
    public void actionReservation(View view) {
        switch (view.getId()) {
            case R.id.iv_reservation_home_back_menu:
                // Runs the framework back handling and then finish(), so the activity closes even
                // if back handling would not.
                super.onBackPressed();
                finish();
                break;
            case R.id.iv_reservation_home_option_menu:
                showPopupMenu(view);
                break;
            case R.id.reservation_home_ll_call_owner:
                initCallPartner();
                break;
            case R.id.reservation_home_ll_meeting_point:
                // Opens the map screen with the meeting point coordinates kept as strings from the
                // booking. The origin key and numeric city code are the values MapsActivity
                // receives.
                Intent map = new Intent(fa, MapsActivity.class);
                map.putExtra("bookingFrom", "reservationMAP");
                map.putExtra("BOOKING_LATITUDE_LOCATION", reservationLatitude);
                map.putExtra("BOOKING_LONGITUDE_LOCATION", reservationLongitude);
                map.putExtra("BOOKING_CODE_CITY", 2);
                startActivity(map);
                break;
            case R.id.reservation_home_ll_chat_owner:
                // Passes the partner details from the profile response; before that response
                // arrives these extras are null.
                Intent chat = new Intent(fa, LiveChat.class);
                chat.putExtra("CHAT_PARTNER_ID", chatPartnerId);
                chat.putExtra("CHAT_PARTNER_NAME", chatPartnerName);
                chat.putExtra("CHAT_PARTNER_EMAIL", chatPartnerEmail);
                chat.putExtra("CHAT_PARTNER_PHONE", callPartnerPhone);
                chat.putExtra("CHAT_BOOKING_NO", reservationBooking.getBookingNo());
                startActivity(chat);
                break;
            case R.id.reservation_home_ll_profile_owner:
                // The owner profile screen gets only the partner id and loads the rest itself.
                Intent intent = new Intent(fa, OwnerProfileActivity.class);
                intent.putExtra("HISTORY_PARTNER_ID", reservationPartnerId);
                startActivity(intent);
                break;
            case R.id.tv_payment_detail_expand_read_terms_and_condition:
                // Looks the terms fragment up by tag first, so repeated taps do not stack copies.
                if (getSupportFragmentManager().findFragmentByTag(TAG) == null) {
                    TermsAndConditionTextFragment termsAndConditionTextFragment = new TermsAndConditionTextFragment();
                    termsAndConditionTextFragment.show(getSupportFragmentManager(), TAG);
                }
                break;
            case R.id.ll_payment_detail_expand_container_reservation:
                // Toggles the payment detail section. The arrow turns to 180 degrees when
                // collapsed and to 360 when expanded, which looks the same as 0.
                if (expLayoutPaymentDetailExpand.isExpanded()) {
                    expLayoutPaymentDetailExpand.collapse();
                    ivPaymentDetailExpandArrowTwo.setRotation(180);
                } else {
                    expLayoutPaymentDetailExpand.expand();
                    ivPaymentDetailExpandArrowTwo.setRotation(360);
                }
                break;
            case R.id.layout_booking_timeline_expand_container:
                // Expanding the timeline shows the open label and hides the one-line status row,
                // and collapsing reverses that. The icon turns to 180 degrees when collapsed.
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
            case R.id.iv_expand_compliment:
                // Swaps the include grid between the default list and the full list with server
                // extras. The flag and arrow stay in step only while both are changed here.
                if (showAllCompliment) {
                    ivReservationArrowCompliment.setRotation(0);
                    adapterComplimentDirectInclude.setListAdditional(listComplimentDefault);
                    showAllCompliment = false;
                } else {
                    ivReservationArrowCompliment.setRotation(180);
                    adapterComplimentDirectInclude.setListAdditional(listComplimentAll);
                    showAllCompliment = true;
                }
                break;
            default:
                break;
        }
    }

    /**
     * Starts a self-repeating runnable that shows how long ago the return date passed. It stops
     * itself once the current time is no longer after the return date.
     */
    private void initOvertime() {
        // overtime counter, refreshed every second
        runnable = new Runnable() {
            public void run() {
                try {
                    // Re-posts first, so a parse exception later in the tick does not stop the
                    // loop; the ticker keeps running and retrying every second.
                    handler.postDelayed(this, 1000);
                    // Reads the field on every tick, so a refresh that changes the return date is
                    // picked up without restarting the runnable.
                    String dateString = Constant.CONVERT_STRING_TO_STRING_DATE_WITH_TIME(reservationDateReturn);
                    // The pattern uses hour 0-11 with an AM/PM marker, and month names in the
                    // default locale; the converter's output must have exactly this shape or
                    // parsing throws on each tick.
                    SimpleDateFormat sdf = new SimpleDateFormat("dd MMM yyyy - K:mm a");
                    Date mDate = sdf.parse(dateString);
                    Date currentDate = new Date();
                    // After the return date the difference is negative. Java's integer division
                    // and remainder keep the sign, so each part is negative, and the absolute
                    // values are shown.
                    if (currentDate.after(mDate)) {
                        long timeDIff = mDate.getTime() - currentDate.getTime();

                        // Example: 1 day 2 h 3 min 4 s overdue gives a difference of -93,784,000
                        // ms. That is -1 day, -26 % 24 = -2 hours, -1,563 % 60 = -3 minutes and
                        // -93,784 % 60 = -4 seconds, shown as 01 02 03 04.
                        long diffDays = timeDIff / (24 * 60 * 60 * 1000);
                        long diffHours = timeDIff / (60 * 60 * 1000) % 24;
                        long diffMinutes = timeDIff / (60 * 1000) % 60;
                        long diffSeconds = timeDIff / 1000 % 60;

                        tv_days.setText(String.format("%02d", Math.abs(diffDays)));
                        tv_hour.setText(String.format("%02d", Math.abs(diffHours)));
                        tv_minute.setText(String.format("%02d", Math.abs(diffMinutes)));
                        tv_second.setText(String.format("%02d", Math.abs(diffSeconds)));
                    } else {
                        // Removes the post queued at the start of this tick, which ends the loop
                        // while the return date is still ahead.
                        handler.removeCallbacks(runnable);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        };

        // A delay of zero only queues the first tick on the main looper; it runs after the current
        // initLayout call returns.
        handler.postDelayed(runnable, 0);
    }

    /**
     * Same ticker shape as initOvertime, but it counts down to the given display-formatted date
     * and stops once that moment has passed.
     */
    private void initTimer(final String finalDate) {
        // countdown timer, refreshed every second
        runnable = new Runnable() {
            public void run() {
                try {
                    // Re-posted before parsing so that a failing parse still keeps the one-second
                    // loop alive.
                    handler.postDelayed(this, 1000);
                    SimpleDateFormat sdf = new SimpleDateFormat("dd MMM yyyy - K:mm a");
                    Date mDate = sdf.parse(finalDate);
                    Date currentDate = new Date();
                    // Runs while now is not after the target, including the exact moment, so the
                    // last tick shows zeros.
                    if (!currentDate.after(mDate)) {
                        long timeDIff = mDate.getTime() - currentDate.getTime();
                        // Example: 2 days 3 h 15 min left is 184,500,000 ms: 2 days, 51 % 24 = 3
                        // hours, 3,075 % 60 = 15 minutes, 0 seconds, shown as 02 03 15 00.
                        long diffDays = timeDIff / (24 * 60 * 60 * 1000);
                        long diffHours = timeDIff / (60 * 60 * 1000) % 24;
                        long diffMinutes = timeDIff / (60 * 1000) % 60;
                        long diffSeconds = timeDIff / 1000 % 60;
                        tv_days.setText(String.format("%02d", diffDays));
                        tv_hour.setText(String.format("%02d", diffHours));
                        tv_minute.setText(String.format("%02d", diffMinutes));
                        tv_second.setText(String.format("%02d", diffSeconds));
                    } else {
                        // Cancels the post queued at the top of this tick, which ends the
                        // countdown after the target has passed.
                        handler.removeCallbacks(runnable);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        };

        handler.postDelayed(runnable, 0);

    }

    /**
     * Copies the booking into fields and fills the header, schedule and payment sections. It then
     * requests the vehicle partner and partner profile, loads photos once, and applies the status
     * layout. Called from onCreate with the intent copy and again after each successful fetch.
     */
    public void initGetData(BookingResponse bookingResponse) {
        //initInitializing Data
        reservationBrandType = bookingResponse.getBrandType();
        reservationBrandName = bookingResponse.getBrandName();
        reservationBrandProduct = bookingResponse.getBrandProduct();
        reservationPricePerDays = bookingResponse.getPricePerDay();
        reservationPromoPrice = bookingResponse.getDiscountAmount();
        reservationAllPrice = bookingResponse.getBookingAmount();
        reservationPartnerId = bookingResponse.getPartnerId();
        reservationDatePickUp = bookingResponse.getPickupDate();
        reservationDateReturn = bookingResponse.getReturnDate();
        reservationDateBooking = bookingResponse.getBookingDate();
        reservationDriverOption = bookingResponse.getDriverOption();
        reservationDriverAmount = bookingResponse.getDriverAmount();
        // The day count is the text shown in both the vehicle and driver day fields.
        reservationTotalDays = Constant.COUNT_TOTAL_DAYS(reservationDatePickUp, reservationDateReturn);
        // Turns the numeric booking status into the display text that initLayout and showPopupMenu
        // compare, after upper-casing, against RESERVING, RESERVED, ON GOING, OVERTIME and the
        // rest.
        reservationBookingStatus = Constant.BOOKING_STATUS_CUSTOMER(bookingResponse.getBookingStatus());
        reservationBookingNo = bookingResponse.getBookingNo();
        // Integer.parseInt throws on null or non-numeric text, so the deposit status from the
        // server must be a decimal number string.
        reservationDepositStatus = Integer.parseInt(bookingResponse.getDepositStatus());
        reservationDeposit = bookingResponse.getDepositAmount();
        reservationImageVehicle = bookingResponse.getImagePath();
        reservationLatitude = bookingResponse.getMeetupLocationLat();
        reservationLongitude = bookingResponse.getMeetupLocationLong();
        reservationAdditional = bookingResponse.getAdditional();
        reservationPenaltyAmount = bookingResponse.getPenaltyAmount();
        reservationDeliveryPrice = bookingResponse.getDeliveryFee();
        String totalPrice = CONVERT_PRICE_TO_IDR(reservationAllPrice);
        // A missing payment channel is treated as code "00", which the method switch below shows
        // as the pocket option.
        String method;
        if (bookingResponse.getPaymentChannel() != null) {
            method = bookingResponse.getPaymentChannel();
        } else {
            method = "00";
        }

        //initInitializing Booking Data
        reservation_home_booking_number.setText(reservationBookingNo);
        // initLayout writes the same literal for recognised statuses, so this mainly matters for
        // the default branch.
        txtStatusReserv.setText(reservationBookingStatus.toUpperCase());
        reservation_home_vehicle_merk.setText(reservationBrandProduct.toUpperCase());
        reservation_home_vehicle_type.setText(reservationBrandName.toUpperCase());
        reservation_home_pickup_date.setText(CONVERT_STRING_TO_STRING_DATE_WITH_TIME(reservationDatePickUp));
        reservation_home_return_date.setText(CONVERT_STRING_TO_STRING_DATE_WITH_TIME(reservationDateReturn));

        //Schedule
        reservation_home_pickup_date_2.setText(CONVERT_STRING_TO_STRING_DATE_WITH_TIME(reservationDatePickUp));
        reservation_home_return_date_2.setText(CONVERT_STRING_TO_STRING_DATE_WITH_TIME(reservationDateReturn));

        //initInitializing Textview payment
        //Additional
        if (reservationAdditional != null && !reservationAdditional.isEmpty()) {
            // The additional-items list appears only when the additional text is non-empty; the
            // string is split into items by the Constant helper.
            rlPaymentDetailExpandAdditionalDirect.setVisibility(View.VISIBLE);
            AdapterAdditionalItemEstimitePrice adapter = new AdapterAdditionalItemEstimitePrice(
                    this, Constant.CONVERT_STRING_TO_ARRAY_ADDITIONAL(reservationAdditional));
            layoutManager = new LinearLayoutManager(this);
            rcvListAdditionalItemPaymentDirect.setLayoutManager(layoutManager);
            rcvListAdditionalItemPaymentDirect.setAdapter(adapter);
        }

        //Rules Price
        if (reservationDriverOption != 2) {
            noticeDetail1.setText("You should bring your valid ID & Driving License");
            noticeDetail2.setText("Cancelation refund only before 3x24 hours the day before your booking scheduled and will be charge for 10%");
            noticeDetail3.setText("No-show or cancelation within 3x24 hours will be charge in full");
            noticeDetail4.setText("Overtime fees will be charge 10% of the rental price for delays per hour for the maximum of 3 hours. if more than 3 hours will be counted 1 day and so on");
            noticeDetail5.setVisibility(View.GONE);
        } else {
            layoutPaymentAdditionalCharge.setVisibility(View.VISIBLE);
        }

        //check refund price
        if (bookingResponse.isCancelled()) {
            llPaymentDetailExpandRefundContainer.setVisibility(View.VISIBLE);
            tvPaymentDetailExpandRefundPrice.setText(CONVERT_PRICE_TO_IDR(0.0));
            if (reservationPenaltyAmount < reservationAllPrice) {
                tvPaymentDetailExpandRefundCharge.setText("10%");
                // Divides before multiplying, so the remainder under 100 is dropped from the
                // charge. For example 1,250,050 / 100 = 12,500, times 10 is 125,000, so the refund
                // is 1,125,050.
                int refundPrice = reservationAllPrice - reservationAllPrice / 100 * 10;
                tvPaymentDetailExpandRefundPrice.setText(CONVERT_PRICE_TO_IDR(refundPrice));
            } else {
                tvPaymentDetailExpandRefundCharge.setText("FULL");
            }
        }

        //Price
        tvPaymentDetailExpandVehiclePrice.setText(CONVERT_PRICE_TO_IDR(reservationPricePerDays));
        tvPaymentDetailExpandTotalAllPrice.setText(totalPrice);
        tvPaymentDetailExpandVehicleTotalDays.setText(reservationTotalDays);

        //hide price
        llPaymentDetailExpandDriverContainer.setVisibility(View.GONE);
        llPaymentDetailExpandInsuranceContainer.setVisibility(View.GONE);
        llPaymentDetailExpandPromoContainer.setVisibility(View.GONE);

        //Getting Admin Fee
        tvPaymentDetailExpandAdminFee.setText(CONVERT_PRICE_TO_IDR_FREE(bookingResponse.getAdminFee()));

        // With a promo the total shows the booking amount minus the discount. For example 500,000
        // with 50,000 off is shown as 450,000.
        if (reservationPromoPrice != 0) {
            llPaymentDetailExpandPromoContainer.setVisibility(View.VISIBLE);
            tvPaymentDetailExpandPromoPrice.setText("- " + CONVERT_PRICE_TO_IDR(reservationPromoPrice));
            tvPaymentDetailExpandTotalAllPrice.setText(
                    CONVERT_PRICE_TO_IDR(reservationAllPrice - reservationPromoPrice)
            );
        }
        // The delivery row is only turned on here and never hidden in this method, so it keeps the
        // layout's default when the fee is zero.
        if (reservationDeliveryPrice != 0) {
            llPaymentDetailExpandDeliveryPriceContainer.setVisibility(View.VISIBLE);
            tvPaymentDetailExpandDeliveryPrice.setText(CONVERT_PRICE_TO_IDR(reservationDeliveryPrice));
        }

        //GEtting Deposit
        //check deposit
        if (reservationDepositStatus == 1) {
            tvPaymentDetailExpandDepositTotal.setText(CONVERT_PRICE_TO_IDR(reservationDeposit));
            tvPaymentDetailExpandDepositStatus.setText("Included");
        } else if (reservationDepositStatus == 2) {
            tvPaymentDetailExpandDepositTotal.setText(CONVERT_PRICE_TO_IDR(reservationDeposit));
            tvPaymentDetailExpandDepositStatus.setText("On The Spot");
        } else {
            llPaymentDetailExpandDepositContainer.setVisibility(View.GONE);
        }

        //check driver option
        if (reservationDriverOption == 2) {
            llPaymentDetailExpandDriverContainer.setVisibility(View.VISIBLE);
            tvPaymentDetailExpandDriverTotalDays.setText(reservationTotalDays);
            tvPaymentDetailExpandDriverPrice.setText(CONVERT_PRICE_TO_IDR(reservationDriverAmount));
        }

        //check method
        switch (method) {
            case "00":
                tvPaymentDetailExpandPaymentMethod.setText("Rentalio Pocket");
                break;
            case Constant.PAYMENT_TYPE_CHANNEL_MANDIRI_VA:
                tvPaymentDetailExpandPaymentMethod.setText("Mandiri Virtual Account");
                break;
            case Constant.PAYMENT_TYPE_CHANNEL_BCA_VA:
                tvPaymentDetailExpandPaymentMethod.setText("BCA Virtual Account");
                break;
            case Constant.PAYMENT_TYPE_CHANNEL_CREDITCARD:
                // Only the credit card channel shows the extra admin-fee row.
                llPaymentDetailExpandAdminFeeCC.setVisibility(View.VISIBLE);
                tvPaymentDetailExpandPaymentMethod.setText("Credit Card/Visa");
                break;
            case Constant.PAYMENT_TYPE_CHANNEL_WALLET:
                tvPaymentDetailExpandPaymentMethod.setText("Doku");
                break;
            default:
                break;
        }

        //Getting Payment Status
        llPaymentDetailExpandPaymentType.setVisibility(View.VISIBLE);
        llPaymentDetailExpandContainerPayment.setVisibility(View.GONE);
        llPaymentDetailExpandContainerReservation.setVisibility(View.VISIBLE);

        // Starts the asynchronous vehicle partner request; its callback rebuilds the compliment
        // grids with fuel, seats and transmission.
        initGetVehiclePartner(bookingResponse.getPlatNo());

        //initGetting Data Partner
        initGetPartnerProfile(reservationPartnerId);

        //Getting Image Resource
        if (loadPhoto == false) {
            loadPhoto = true;
            initSlide(bookingResponse.getPartnerId(), bookingResponse.getPlatNo());
        }

        // Runs last, once reservationBookingStatus and reservationDateReturn hold the values the
        // status branches read.
        initLayout();
    }

    /**
     * Fetches the booking by number and, on success, redraws the whole screen from it. On failure
     * it only logs and stops the spinner, leaving the previous data shown.
     */
    private void initGetBooking(String bookingNumber) {
        String token = Preference.getToken(fa);
        UtilsApi.getApiServices().getBookingsByBookingNo("Bearer " + token, bookingNumber)
                .enqueue(new Callback<BookingResponse>() {
                    @Override
                    public void onResponse(Call<BookingResponse> call, Response<BookingResponse> response) {
                        if (response.isSuccessful()) {
                            // Replaces the model used by initLayout, showPopupMenu and the cancel
                            // chain, so later updates copy the server's current fields.
                            reservationBooking = response.body();

                            // initGetData already ends with initLayout, so the status layout is
                            // applied twice per refresh; the second pass sets the same values.
                            initGetData(reservationBooking);

                            initLayout();

                            //initialize data compliment on vehicle search
                            initSetAdapterCompliment();
                            // The grids are rebuilt with new adapters, so an expanded grid is
                            // shown collapsed again after a refresh.
                            initListCompliment();

                            //Getting Data Partner
                            initGetPartnerProfile(reservationPartnerId);

                        } else {
                            // On this path the spinner is stopped here; on success it is stopped
                            // by the partner profile callback.
                            Log.w(TAG, "onResponse: " + response);
                            reservation_home_swipe_layout.setRefreshing(false);
                        }
                    }

                    @Override
                    public void onFailure(Call<BookingResponse> call, Throwable t) {
                        Log.e(TAG, "onFailure: " + t);
                        reservation_home_swipe_layout.setRefreshing(false);
                    }
                });
    }

    /**
     * Loads the vehicle's fuel, seat count, transmission and compliments by plate number, then
     * rebuilds the compliment grids with those values.
     */
    private void initGetVehiclePartner(String platNumber) {
        String token = Preference.getToken(fa);
        UtilsApi.getApiServices().getVehiclePartnerByPlatNo("Bearer " + token, platNumber)
                .enqueue(new Callback<ModelGrgVehiclePartnerResponse>() {
                    @Override
                    public void onResponse(Call<ModelGrgVehiclePartnerResponse> call, Response<ModelGrgVehiclePartnerResponse> response) {
                        // Both a failed status and an empty body only log, and the earlier
                        // defaults stay in place.
                        if (response.isSuccessful() && response.body() != null) {
                            ModelGrgVehiclePartnerResponse resposeVehiclePartner = response.body();

                            fuelVehicle = resposeVehiclePartner.getFuel();
                            maxSeatVehicle = resposeVehiclePartner.getMaxSeat();
                            // Transmission code 0 gets a literal placeholder label; other codes go
                            // through Constant.TRANSMISSION_TYPE.
                            if (resposeVehiclePartner.getTransmission() != 0) {
                                transmissionVehicle = Constant.TRANSMISSION_TYPE(resposeVehiclePartner.getTransmission());
                            } else {
                                transmissionVehicle = "Trasmission";
                            }
                            // The cast requires getCompliments to return an ArrayList, since
                            // listCom is declared with that type.
                            listCom = (ArrayList<ModelGarageComplimentResponse>) resposeVehiclePartner.getCompliments();
                            // Sets the arrow from the raw server list first.
                            // initSetListComplimentItem then recomputes it for brand types that
                            // call it, while HELI and unknown types keep this value.
                            if (listCom.size() > 0) {
                                ivReservationArrowCompliment.setVisibility(View.VISIBLE);
                            } else {
                                ivReservationArrowCompliment.setVisibility(View.GONE);
                            }

                            //initialize data compliment on vehicle search
                            initSetAdapterCompliment();
                            initListCompliment();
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
     * Builds the default, full and not-included compliment lists for the booking's brand type,
     * merges server extras, and hands the lists to the adapters.
     */
    private void initListCompliment() {
        //initInitializing Compliment
        layoutManager = new GridLayoutManager(this, 2);

        // New lists on each call keep repeated refreshes from piling up duplicate items.
        listComplimentAll = new ArrayList<>();
        listComplimentDefault = new ArrayList<>();
        listComplimentNotInclude = new ArrayList<>();

        // Switching on a String compares with equals, so brand type codes must match exactly,
        // upper-case included.
        switch (reservationBooking.getBrandType()) {
            // Four fixed items. This branch does not merge server compliments, so the full list
            // equals the default one.
            case "HELI":
                //initInitializing compliment item include
                //4 Passenger Seat
                //Professional crew,
                //Private lounge
                //Food Compliment
                additionalModel = new ModelVehicleDirectAdditional(
                        R.drawable.ic_seat, "4 Passanger Seat", "");
                listComplimentAll.add(additionalModel);
                listComplimentDefault.add(additionalModel);
                additionalModel = new ModelVehicleDirectAdditional(
                        R.drawable.ic_pilot, "Professionap Crew", "");
                listComplimentAll.add(additionalModel);
                listComplimentDefault.add(additionalModel);
                additionalModel = new ModelVehicleDirectAdditional(
                        R.drawable.ic_living_room, "Private Lounge", "");
                listComplimentAll.add(additionalModel);
                listComplimentDefault.add(additionalModel);
                additionalModel = new ModelVehicleDirectAdditional(
                        R.drawable.ic_food, "Food Compliment", "");
                listComplimentAll.add(additionalModel);
                listComplimentDefault.add(additionalModel);
                break;
            // Same four fixed items as HELI, then a merge that adds nothing for PLANE and only
            // sets the arrow from the list sizes.
            case "PLANE":
                //initInitializing compliment item include
                //4 Passenger Seat
                //Professional crew,
                //Private lounge
                //Food Compliment
                additionalModel = new ModelVehicleDirectAdditional(
                        R.drawable.ic_seat, "4 Passanger Seat", "");
                listComplimentAll.add(additionalModel);
                listComplimentDefault.add(additionalModel);
                additionalModel = new ModelVehicleDirectAdditional(
                        R.drawable.ic_pilot, "Professionap Crew", "");
                listComplimentAll.add(additionalModel);
                listComplimentDefault.add(additionalModel);
                additionalModel = new ModelVehicleDirectAdditional(
                        R.drawable.ic_living_room, "Private Lounge", "");
                listComplimentAll.add(additionalModel);
                listComplimentDefault.add(additionalModel);
                additionalModel = new ModelVehicleDirectAdditional(
                        R.drawable.ic_food, "Food Compliment", "");
                listComplimentAll.add(additionalModel);
                listComplimentDefault.add(additionalModel);

                //Initializing compliment item
                initSetListComplimentItem();
                break;
            // Three motorbike brand types share one list: transmission label plus helmet, raincoat
            // and gloves.
            case "HARLEY":
            case "CLASSIC":
            case "ROYAL":
                //initInitializing compliment item include
                //Transmission, Helmet, Raincoat, Gloves
                additionalModel = new ModelVehicleDirectAdditional(
                        R.drawable.ic_transmission, transmissionVehicle, "");
                listComplimentAll.add(additionalModel);
                listComplimentDefault.add(additionalModel);
                additionalModel = new ModelVehicleDirectAdditional(
                        R.drawable.ic_helmet, "Helmet", "");
                listComplimentAll.add(additionalModel);
                listComplimentDefault.add(additionalModel);
                additionalModel = new ModelVehicleDirectAdditional(
                        R.drawable.ic_raincoat, "Raincoat", "");
                listComplimentAll.add(additionalModel);
                listComplimentDefault.add(additionalModel);
                additionalModel = new ModelVehicleDirectAdditional(
                        R.drawable.ic_rubber_gloves, "Gloves", "");
                listComplimentAll.add(additionalModel);
                listComplimentDefault.add(additionalModel);

                //Initializing compliment item
                initSetListComplimentItem();
                break;
            // Transmission, seat count and radio are always listed. Fuel is added only when known,
            // and the not-included grid is shown with an empty list.
            case "CAMPER":
                //initInitializing compliment item include
                additionalModel = new ModelVehicleDirectAdditional(
                        R.drawable.ic_transmission, transmissionVehicle, "");
                listComplimentAll.add(additionalModel);
                listComplimentDefault.add(additionalModel);
                // Built from maxSeatVehicle at call time, so it reads "Seat 0" until the vehicle
                // partner response arrives.
                additionalModel = new ModelVehicleDirectAdditional(
                        R.drawable.ic_living_room, "Seat " + Integer.toString(maxSeatVehicle), "");
                listComplimentAll.add(additionalModel);
                listComplimentDefault.add(additionalModel);
                additionalModel = new ModelVehicleDirectAdditional(
                        R.drawable.ic_car_radio, "Radio", "");
                listComplimentAll.add(additionalModel);
                listComplimentDefault.add(additionalModel);
                // Capitalises the fuel text, for example "DIESEL" becomes "Fuel Diesel".
                // substring(0, 1) requires at least one character.
                if (fuelVehicle != null) {
                    String firstLetter = fuelVehicle.substring(0, 1).toUpperCase();
                    String remainingLetters = fuelVehicle.substring(1).toLowerCase();
                    String fuel = "Fuel " + firstLetter + remainingLetters;
                    additionalModel = new ModelVehicleDirectAdditional(
                            R.drawable.ic_fuel, fuel, "");
                    listComplimentAll.add(additionalModel);
                    listComplimentDefault.add(additionalModel);
                }

                //Initializing compliment item
                initSetListComplimentItem();

                //Initializing compliment item dont include
                llReservationComplimentNotIncludeContainer.setVisibility(View.VISIBLE);
                // The list is empty for CAMPER, so the container is shown with an empty grid.
                adapterComplimentDirectNotInclude.setListAdditional(listComplimentNotInclude);
                break;
            // Same included items as CAMPER plus four fixed items listed as not included.
            case "JEEP_BROMO":
                //initInitializing compliment item include
                additionalModel = new ModelVehicleDirectAdditional(
                        R.drawable.ic_transmission, transmissionVehicle, "");
                listComplimentAll.add(additionalModel);
                listComplimentDefault.add(additionalModel);
                additionalModel = new ModelVehicleDirectAdditional(
                        R.drawable.ic_living_room, "Seat " + Integer.toString(maxSeatVehicle), "");
                listComplimentAll.add(additionalModel);
                listComplimentDefault.add(additionalModel);
                additionalModel = new ModelVehicleDirectAdditional(
                        R.drawable.ic_car_radio, "Radio", "");
                listComplimentAll.add(additionalModel);
                listComplimentDefault.add(additionalModel);
                if (fuelVehicle != null) {
                    String firstLetter = fuelVehicle.substring(0, 1).toUpperCase();
                    String remainingLetters = fuelVehicle.substring(1).toLowerCase();
                    String fuel = "Fuel " + firstLetter + remainingLetters;
                    additionalModel = new ModelVehicleDirectAdditional(
                            R.drawable.ic_fuel, fuel, "");
                    listComplimentAll.add(additionalModel);
                    listComplimentDefault.add(additionalModel);
                }

                //initInitializing compliment item dont include
                additionalModel = new ModelVehicleDirectAdditional(
                        R.drawable.ic_transmission, "Auto Trasmission", "");
                listComplimentNotInclude.add(additionalModel);
                additionalModel = new ModelVehicleDirectAdditional(
                        R.drawable.ic_helmet, "Helmet", "");
                listComplimentNotInclude.add(additionalModel);
                additionalModel = new ModelVehicleDirectAdditional(
                        R.drawable.ic_raincoat, "Raincoat", "");
                listComplimentNotInclude.add(additionalModel);
                additionalModel = new ModelVehicleDirectAdditional(
                        R.drawable.ic_rubber_gloves, "Gloves", "");
                listComplimentNotInclude.add(additionalModel);

                //Initializing compliment item
                initSetListComplimentItem();

                //Initializing compliment item dont include
                llReservationComplimentNotIncludeContainer.setVisibility(View.VISIBLE);
                adapterComplimentDirectNotInclude.setListAdditional(listComplimentNotInclude);
                break;
            // Any other brand type leaves all three lists empty, so the include grid is cleared.
            default:
                break;
        }

        // The include grid always starts with the default list, whatever showAllCompliment holds.
        adapterComplimentDirectInclude.setListAdditional(listComplimentDefault);
    }

    /**
     * Adds server compliments to the full list only, so they appear after expanding, and shows the
     * arrow only when the full list is longer than the default one.
     */
    private void initSetListComplimentItem() {
        //Setting Item
        String brand_type = reservationBooking.getBrandType();
        if (listCom.size() > 0) {
            ModelVehicleDirectAdditional additionalAgainModel;
            for (int i = 0; i < listCom.size(); i++) {
                // The brand switch sits inside the loop and runs once per server item; HELI, PLANE
                // and other types add nothing.
                switch (brand_type) {
                    case "HARLEY":
                    case "CLASSIC":
                    case "ROYAL":
                        // String.matches tests the whole name as a regular expression, so only
                        // exact names are skipped; for example "Gloves" would still be added.
                        if (!(listCom.get(i).getComplimentName().matches("Helmet") ||
                                listCom.get(i).getComplimentName().matches("Jacket") ||
                                listCom.get(i).getComplimentName().matches("Glove"))) {
                            //if available diff all default item
                            additionalAgainModel = new ModelVehicleDirectAdditional(0,
                                    listCom.get(i).getComplimentName(),
                                    listCom.get(i).getImagePath());
                            // Server items use icon 0 and carry the server image path, which tells
                            // the adapter to show the remote image instead of a drawable.
                            listComplimentAll.add(additionalAgainModel);
                        }
                        break;
                    case "CAMPER":
                    case "JEEP_BROMO":
                        // For CAMPER and JEEP_BROMO only an item named exactly "Radio" is skipped,
                        // since that one is already in the default list.
                        if (!listCom.get(i).getComplimentName().matches("Radio")) {
                            //if available diff all default item
                            additionalAgainModel = new ModelVehicleDirectAdditional(0,
                                    listCom.get(i).getComplimentName(),
                                    listCom.get(i).getImagePath());
                            listComplimentAll.add(additionalAgainModel);
                        }
                        break;
                    case "HELI":
                        break;
                    case "PLANE":
                        break;
                    default:
                        break;
                }
            }
        }

        // With no extras added the lists are the same size and the arrow is hidden.
        if (listComplimentAll.size() > listComplimentDefault.size()) {
            ivReservationArrowCompliment.setVisibility(View.VISIBLE);
        } else {
            ivReservationArrowCompliment.setVisibility(View.GONE);
        }
    }

    /**
     * Creates both compliment adapters with empty lists and attaches each to its own two-column
     * grid. initListCompliment fills them afterwards.
     */
    private void initSetAdapterCompliment() {
        //initInitializing include
        adapterComplimentDirectInclude = new AdapterAdditionalDirect(this, new ArrayList<ModelVehicleDirectAdditional>());
        //set Layout manager into item, a fresh one so it is not shared with another list
        layoutManager = new GridLayoutManager(this, 2);
        // Done before attaching the adapter so the grid has its layout when the first items
        // arrive.
        rcvReservationComplimentVehicle.setLayoutManager(layoutManager);
        // The grids sit inside the NestedScrollView, so their own nested scrolling is turned off
        // and the outer view scrolls.
        rcvReservationComplimentVehicle.setNestedScrollingEnabled(false);
        //set adapter into item
        rcvReservationComplimentVehicle.setAdapter(adapterComplimentDirectInclude);

        //initInitializing not Include
        layoutManager = new GridLayoutManager(this, 2);
        // A second grid manager was built just before, because a manager attached to one
        // RecyclerView cannot be attached to another.
        adapterComplimentDirectNotInclude = new AdapterAdditionalDirect(this, new ArrayList<ModelVehicleDirectAdditional>());
        //set Layout manager into item
        rcvReservationComplimentNotInclude.setLayoutManager(layoutManager);
        rcvReservationComplimentNotInclude.setNestedScrollingEnabled(false);
        //set adapter into item
        rcvReservationComplimentNotInclude.setAdapter(adapterComplimentDirectNotInclude);
    }

    /**
     * Loads the partner's profile, fills the name and rating, keeps the chat and call details,
     * starts the picture fetch, and stops the swipe spinner in every outcome.
     */
    private void initGetPartnerProfile(String partnerId) {
        String token = Preference.getToken(fa);
        UtilsApi.getApiServices().getPartnerProfile("Bearer " + token, partnerId).enqueue(new Callback<PartnerProfileResponse>() {
            @Override
            public void onResponse(Call<PartnerProfileResponse> call, Response<PartnerProfileResponse> response) {
                // A successful response is assumed to carry a body; fields are read from it
                // directly.
                if (response.isSuccessful()) {
                    PartnerProfileResponse data = response.body();
                    String email = data.getEmail();
                    String phone = data.getPhone();
                    chatPartnerId = data.getMemberId();
                    chatPartnerName = data.getGarageName();
                    chatPartnerEmail = data.getEmail();
                    // Drops the first two characters, so a phone stored with a 62 prefix keeps
                    // only the digits after it. initCallPartner dials +62 followed by these, and
                    // the phone must have at least two characters.
                    callPartnerPhone = data.getPhone().substring(2);

                    //Partner profile
                    reservation_home_tv_partner_name.setText(data.getGarageName());
                    // The rating text shows the raw number, and the star bar gets the same value
                    // as a float.
                    tvReservationHomePartnerRating.setText(String.valueOf(data.getRating()));
                    ratBarReservationHomePartnerRatingStar.setRating((float) data.getRating());

                    // The picture request uses the unstripped phone, unlike callPartnerPhone.
                    initGetImageMember(Preference.getToken(fa), email, phone, "DCPNPR", ivReservationHomePartnerPictureProfile, "uriImageProfilePartner");

                    //HIDE SWIPE_REFRESH
                    reservation_home_swipe_layout.setRefreshing(false);
                } else {
                    Log.w(TAG, "onResponse: " + response);
                    reservation_home_swipe_layout.setRefreshing(false);
                }
            }

            // Network failure only logs and stops the spinner; the partner section keeps its
            // previous content.
            @Override
            public void onFailure(Call<PartnerProfileResponse> call, Throwable t) {
                Log.e(TAG, "onFailure: " + t);
                reservation_home_swipe_layout.setRefreshing(false);
            }
        });
    }

    /**
     * Fetches a member picture as Base64 text, writes it to a temp JPEG through initGetUriId, then
     * loads that file into the given view through Picasso with a circle transform and a user icon
     * on error.
     */
    private void initGetImageMember(String token, String email, String phone, String imageTypeCode, ImageView imageView, String paramUri) {
        UtilsApi.getApiServices().getImageIdMemberProfile("Bearer " + token, email, phone,
                imageTypeCode).enqueue(new Callback<ImageResponse>() {
            @Override
            public void onResponse(Call<ImageResponse> call, Response<ImageResponse> response) {
                if (response.isSuccessful()) {
                    if (response.body() != null) {
                        // The picture arrives as Base64 text in the body; it is decoded to bytes
                        // and then to a bitmap before being written out.
                        byte[] decodedString = Base64.decode(response.body().getPicture(), Base64.DEFAULT);
                        Bitmap btMap = BitmapFactory.decodeByteArray(decodedString, 0, decodedString.length);
                        // Runs synchronously, so uriCameraProfilePartner is assigned before
                        // Picasso reads it below. If writing fails, the field keeps its previous
                        // value.
                        initGetUriId(response.body().getId(), btMap, paramUri);

                        Picasso.get().
                                load(uriCameraProfilePartner)
                                .error(R.drawable.ic_user)
                                .transform(new CircleTransform()).into(imageView);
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
     * paramUri chooses which field receives the written file. Only the partner profile key is
     * handled, and other keys do nothing.
     */
    private void initGetUriId(String idImageMember, Bitmap btMap, String paramUri) {
        switch (paramUri) {
            case "uriImageProfilePartner":
                idImageProfilePartner = idImageMember;
                try {
                    uriCameraProfilePartner = initImageUri(idImageProfilePartner, btMap);
                } catch (IOException e) {
                    e.printStackTrace();
                }
                break;
            default:
                break;
        }
    }

    /**
     * Writes the bitmap as a quality-100 JPEG into a new temp file in the app's external pictures
     * directory and returns its file Uri. The bitmap is recycled here, so callers must not use it
     * afterwards.
     */
    private Uri initImageUri(String ImageName, Bitmap bStream) throws IOException {
        //Getting File Reference
        File createImageUri = File.createTempFile(
                "JPEG_" + ImageName,                                 //PREFIX
                ".jpg",                                             //format
                getExternalFilesDir(Environment.DIRECTORY_PICTURES) //directory
        );
        //Compress Bitmap
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        // Compressing into memory first means the file is opened only when the full byte array is
        // ready.
        bStream.compress(Bitmap.CompressFormat.JPEG, 100, bytes);
        byte[] bitmapData = bytes.toByteArray();
        //write the bytes in file
        bStream.recycle();
        // Try-with-resources closes the file even if the write throws; the IOException propagates
        // to initGetUriId.
        try (FileOutputStream fos = new FileOutputStream(createImageUri.getPath())) {
            fos.write(bitmapData);
        }
        //Getting Uri
        return Uri.fromFile(createImageUri);
    }

    /**
     * Asks for CALL_PHONE through the Permissions library and, once granted, opens the dialer with
     * the partner's number.
     */
    private void initCallPartner() {
        //Call Action
        Permissions.check(this, new String[]{Manifest.permission.CALL_PHONE},
                null, null, new PermissionHandler() {
                    @Override
                    public void onGranted() {
                        // ACTION_DIAL only fills the dialer; the user still has to place the call.
                        Intent intent = new Intent(Intent.ACTION_DIAL);
                        intent.setData(Uri.parse("tel:" + "+62" + callPartnerPhone));
                        startActivity(intent);
                    }

                    // Denial does nothing, so the tap has no visible effect.
                    @Override
                    public void onDenied(Context context, ArrayList<String> deniedPermissions) {
                        // permission denied, block the feature.
                    }
                });
    }

    /**
     * Marks the booking cancelled by the customer with the given status and penalty, copying every
     * other field from reservationBooking. On success it passes the same amount and member on to
     * the pocket credit.
     */
    private void initUpdateBooking(int stepStatus, final int chargePrice, final String memberId) {
        //Cancel time
        SimpleDateFormat dateApi = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'");
        Date newDate = new Date();
        String dateAfter = dateApi.format(newDate);

        // The request is built from scratch; a field without a setter call here is sent at the
        // request class's default.
        BookingUpdateRequest request = new BookingUpdateRequest();
        request.setAssignPartnerCounter(reservationBooking.getAssignPartnerCounter());
        request.setDriverAmount(reservationBooking.getDriverAmount());
        request.setMaticCharges(reservationBooking.getMaticCharges());
        request.setTaxAmount(reservationBooking.getTaxAmount());
        request.setTaxPercent(reservationBooking.getTaxPercent());
        request.setSuspendDate(reservationBooking.getSuspendDate());
        request.setSuspendReason(reservationBooking.getSuspendReason());
        // Fixed cancellation markers that every call sets, whatever stepStatus is.
        request.setCancelBy("CUSTOMER");
        request.setCancelReasonNotes(reservationBooking.getCancelReasonNotes());
        request.setCancelTime(dateAfter);
        request.setCancelled(true);
        request.setPenaltyAmount(chargePrice); //90% or full price
        request.setNotes(reservationBooking.getNotes());
        request.setDriverId(reservationBooking.getDriverId());
        request.setDriverOption(reservationBooking.getDriverOption());
        request.setPartnerAmount(reservationBooking.getPartnerAmount());
        request.setRentalioAmount(reservationBooking.getRentalioAmount());
        request.setTransmission(reservationBooking.getTransmission());
        request.setBrandCode(reservationBooking.getBrandCode());
        request.setPaymentChannel(reservationBooking.getPaymentChannel());
        request.setNotification(reservationBooking.isNotification());
        request.setBookingNo(reservationBooking.getBookingNo());
        request.setExtendDate(reservationBooking.getExtendDate());
        request.setExtendAmount(reservationBooking.getExtendAmount());
        request.setRating(reservationBooking.getRating());
        request.setActualReturnDate(reservationBooking.getActualReturnDate());
        request.setActualPickupDate(reservationBooking.getActualPickupDate());
        request.setCustomerName(reservationBooking.getCustomerName());
        request.setDeliveryFee(reservationBooking.getDeliveryFee());
        request.setGarageName(reservationBooking.getGarageName());
        request.setPartnerId(reservationBooking.getPartnerId());
        request.setAdditional(reservationBooking.getAdditional());
        request.setImagePath(reservationBooking.getImagePath());
        request.setInvoiceNumber(reservationBooking.getInvoiceNumber());
        request.setVaNumber(reservationBooking.getVaNumber());
        request.setId(reservationBooking.getId());
        // stepStatus replaces the server status; initCancelBooking always passes 4.
        request.setBookingStatus(stepStatus);
        request.setBookingDate(reservationBooking.getBookingDate());
        request.setCustomerId(reservationBooking.getCustomerId());
        request.setDiscountAmount(reservationBooking.getDiscountAmount());
        request.setBasePrice(reservationBooking.getBasePrice());
        request.setExpiredDate(reservationBooking.getExpiredDate());
        request.setPickupDate(reservationBooking.getPickupDate());
        request.setReturnDate(reservationBooking.getReturnDate());
        request.setPlatNo(reservationBooking.getPlatNo());
        request.setPricePerDay(reservationBooking.getPricePerDay());
        request.setMeetupLocation(reservationBooking.getMeetupLocation());
        request.setMeetupLocationLat(reservationBooking.getMeetupLocationLat());
        request.setMeetupLocationLong(reservationBooking.getMeetupLocationLong());
        request.setPartnerId(reservationBooking.getPartnerId());
        request.setBrandName(reservationBooking.getBrandName());
        request.setBrandType(reservationBooking.getBrandType());
        request.setBrandProduct(reservationBooking.getBrandProduct());
        request.setPaymentAmount(reservationBooking.getPaymentAmount());
        request.setBookingAmount(reservationBooking.getBookingAmount());
        request.setDepositAmount(reservationBooking.getDepositAmount());
        request.setDepositStatus(reservationBooking.getDepositStatus());
        request.setPictDirectBooking(reservationBooking.getPictDirectBooking());
        request.setPictDirectBookingContentType(reservationBooking.getPictDirectBookingContentType());
        request.setAdminFee(reservationBooking.getAdminFee());
        request.setBookingLocation(reservationBooking.getBookingLocation());
        request.setBookingLocationLat(reservationBooking.getBookingLocationLat());
        request.setBookingLocationLong(reservationBooking.getBookingLocationLong());
        request.setPaymentDate(reservationBooking.getPaymentDate());
        request.setSubmitDate(reservationBooking.getSubmitDate());

        String token = Preference.getToken(fa);

        UtilsApi.getApiServices().updateBooking("Bearer " + token, request)
                .enqueue(new Callback<BookingResponse>() {
                    @Override
                    public void onResponse(Call<BookingResponse> call, Response<BookingResponse> response) {
                        // Only a successful update continues the chain; failures log and stop,
                        // with the update guard still false.
                        if (response.isSuccessful()) {
                            Log.d(TAG, "onResponse: " + response);
                            // chargePrice is both stored as the penalty and used as the amount
                            // credited to memberId's pocket in the next steps.
                            getPocketReource(Preference.getToken(fa), chargePrice, memberId);
                        } else {
                            Log.w(TAG, "onResponse: " + response);
                        }
                    }

                    @Override
                    public void onFailure(Call<BookingResponse> call, Throwable t) {
                        Log.e(TAG, "onFailure: " + t);
                    }
                });
    }

    /**
     * Fetches the pocket of the given member and passes it on to count the day's activities;
     * failures only log.
     */
    public void getPocketReource(String token, final int chargePrice, final String memberId) {
        //getting Pocket Resource
        UtilsApi.getApiServices().getRentalioPocketByMemberId("Bearer " + token, memberId)
                .enqueue(new Callback<PocketResourceResponse>() {
                    @Override
                    public void onResponse(Call<PocketResourceResponse> call, Response<PocketResourceResponse> response) {
                        // The fetched balance is the base for both the activity record and the
                        // balance update, so both use this one snapshot.
                        if (response.isSuccessful()) {
                            PocketResourceResponse pocketResource = response.body();

                            //to transaction Pocket Activity
                            initCountPocketActivity(pocketResource, chargePrice, memberId);
                        } else {
                            Log.w(TAG, "onResponse: " + response);
                        }
                    }

                    @Override
                    public void onFailure(Call<PocketResourceResponse> call, Throwable t) {
                        Log.e(TAG, "onFailure: " + t);
                    }
                });
    }

    /**
     * Counts today's activities on the pocket to number a new transaction id, then adds the
     * activity.
     */
    private void initCountPocketActivity(final PocketResourceResponse pocketResource, final int chargePrice, final String memberId) {
        //Transaction dates
        SimpleDateFormat dateApi = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'");
        SimpleDateFormat dateOnly = new SimpleDateFormat("yyyy-MM-dd");
        SimpleDateFormat dateOnly2 = new SimpleDateFormat("yyyyMMdd");
        // The API timestamp, the date used for counting and the compact date used in the id are
        // each taken from their own new Date.
        final String currentTime = dateApi.format(new Date());
        final String dateOnlyF = dateOnly.format(new Date());
        final String dateOnlyMiss = dateOnly2.format(new Date());

        //Count Pocket Activity
        String token = Preference.getToken(fa);
        // The count is filtered by pocket number and by the yyyy-MM-dd date string.
        UtilsApi.getApiServices().countByPocketNoAndTransDate("Bearer " + token, pocketResource.getPocketNo(), dateOnlyF)
                .enqueue(new Callback<Integer>() {
                    @Override
                    public void onResponse(Call<Integer> call, Response<Integer> response) {
                        if (response.isSuccessful()) {
                            // Unboxing requires a non-null count in the body.
                            int countTotal = response.body();

                            //Initializing TransId
                            String counter = String.format("%03d", countTotal + 1);
                            // The id is the booking number, the compact date, and the count plus
                            // one padded to three digits. With 4 activities already today it
                            // becomes <booking no>-<yyyyMMdd>-005; from 999 upward the counter has
                            // more digits.
                            String transId = reservationBooking.getBookingNo() + "-" + dateOnlyMiss + "-" + counter;

                            //Add Pocket Activity
                            initAddPocketActivity(pocketResource, chargePrice, memberId, currentTime, transId);
                        } else {
                            Log.w(TAG, "onResponse: " + response);
                        }
                    }

                    @Override
                    public void onFailure(Call<Integer> call, Throwable t) {
                        Log.e(TAG, "onFailure: " + t);
                    }
                });
    }

    /**
     * Records the credit as a pocket activity, with the new balance worked out from the fetched
     * snapshot. On success it updates the pocket balance.
     */
    private void initAddPocketActivity(PocketResourceResponse pocketResource, final int chargePrice, final String memberId, String currentTime, String transId) {
        //Add Pocket Activity
        PocketActivityRequest request = new PocketActivityRequest();
        request.setAdminFee(0);
        // The amount and the added balance are the same chargePrice. For example a 200,000 balance
        // with a 900,000 credit records a balance of 1,100,000.
        request.setAmount(chargePrice);
        request.setBalance(pocketResource.getCashBalance() + chargePrice);
        request.setCurrency("IDR");
        // The debit/credit flag, status, transaction type and channel are fixed codes sent as they
        // are.
        request.setDebitCredit("D");
        request.setInvoiceNumber("");
        request.setVaNumber("");
        request.setMemberId(memberId);
        request.setPocketNo(pocketResource.getPocketNo());
        request.setStatus(6);
        request.setTransDate(currentTime);
        request.setTransType(12);
        request.setTransId(transId);
        request.setPaymentChannel("00");

        //initInitializing API
        String token = Preference.getToken(fa);
        UtilsApi.getApiServices().addRentalioPocketActivity("Bearer " + token, request)
                .enqueue(new Callback<PocketActivityResponse>() {
                    @Override
                    public void onResponse(Call<PocketActivityResponse> call, Response<PocketActivityResponse> response) {
                        // The balance is updated only after the activity has been stored.
                        if (response.isSuccessful()) {
                            initUpdatePocketReource(pocketResource, chargePrice);
                        } else {
                            Log.w(TAG, "onResponse: " + response);
                        }
                    }

                    @Override
                    public void onFailure(Call<PocketActivityResponse> call, Throwable t) {
                        Log.e(TAG, "onFailure: " + t);
                    }
                });
    }

    /**
     * Writes the new cash balance, fetched balance plus chargePrice, and copies the other pocket
     * fields unchanged. What follows depends on which leg of the cancel chain this was.
     */
    private void initUpdatePocketReource(PocketResourceResponse pocketResource, final int chargePrice) {
        PocketResourceUpdateRequest request = new PocketResourceUpdateRequest();
        request.setId(pocketResource.getId());
        // Based on the snapshot fetched at the start of this leg, the same base used in
        // initAddPocketActivity.
        request.setCashBalance(pocketResource.getCashBalance() + chargePrice);
        request.setCashTrans(pocketResource.getCashTrans());
        request.setMemberId(pocketResource.getMemberId());
        request.setPocketNo(pocketResource.getPocketNo());
        request.setPocketPin(pocketResource.getPocketPin());
        request.setWithdrawBalance(pocketResource.getWithdrawBalance());

        String token = Preference.getToken(fa);
        UtilsApi.getApiServices().updatePocketResource("Bearer " + token, request)
                .enqueue(new Callback<PocketResourceResponse>() {
                    @Override
                    public void onResponse(Call<PocketResourceResponse> call, Response<PocketResourceResponse> response) {
                        if (response.isSuccessful()) {
                            // False means the first of two credits has just finished, so the guard
                            // is reopened and initCancelBooking runs again for the second credit.
                            if (checkUpdatePocketCustomer == false) {
                                updatePocketResource = true;
                                initCancelBooking();
                            } else {
                                //Refresh OnGoing
                                try {
                                    // Refreshes the ongoing list through its static handle, if
                                    // that fragment has one. Any exception, including a missing
                                    // handle, is ignored so that finishing still happens.
                                    OnGoingFragment.fa.doRefresh();
                                } catch (Exception e) {
                                    //ignore
                                }

                                // Closes this screen only after the last credit; a failed step
                                // anywhere in the chain leaves it open.
                                ReservationDirectHome.this.finish();
                            }
                        } else {
                            Log.w(TAG, "onResponse: " + response);
                        }
                    }

                    @Override
                    public void onFailure(Call<PocketResourceResponse> call, Throwable t) {
                        Log.e(TAG, "onFailure: " + t);
                    }
                });
    }

    /**
     * Picks the refund path from how far off the pickup is. If the pickup is within three days,
     * the whole amount goes to a fixed member id. Otherwise 90% goes to the customer first, and a
     * second pass sends the 10% charge to that fixed id.
     */
    private void initCancelBooking() {
        Date nowDate = new Date();
        Date plusThreeDate;
        Date localPickupDate;
        // Formatting and parsing with this pattern drops the milliseconds from now-plus-three-days
        // before the comparison.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

        // The pickup date is converted from the stored booking text by the Constant helper.
        localPickupDate = CONVERT_STRING_TO_DATE(reservationDatePickUp);

        //get currentTime plus three days
        Calendar c = Calendar.getInstance();
        c.setTime(nowDate);
        // Calendar adds three calendar days to the current time.
        c.add(Calendar.DATE, 3);
        String output = sdf.format(c.getTime());
        try {
            plusThreeDate = sdf.parse(output);
        } catch (ParseException e) {
            e.printStackTrace();
            plusThreeDate = null;
        }

        // After means the pickup falls within the next three days; exactly three days out goes to
        // the other branch.
        if (plusThreeDate.after(localPickupDate)) {
            if (updatePocketResource == true) {
                updatePocketResource = false;
                // Only one credit is made here. checkUpdatePocketCustomer stays true, so
                // initUpdatePocketReource finishes after it.
                initUpdateBooking(4, this.reservationAllPrice, "RID1907150001");
            }
        } else if (!plusThreeDate.after(localPickupDate)) {
            // Integer arithmetic again: a booking of 1,000,000 gives 1,000,000 / 100 * 10 =
            // 100,000 charged and 900,000 for the customer.
            int cc10Percent = reservationAllPrice / 100 * 10;
            int total = reservationAllPrice - cc10Percent;
            // First pass: mark that the customer credit has started, so that
            // initUpdatePocketReource loops back afterwards.
            if (checkUpdatePocketCustomer == true) {
                checkUpdatePocketCustomer = false;
                if (updatePocketResource == true) {
                    updatePocketResource = false;
                    // Cancels the booking with the 90% amount as penalty and credits that amount
                    // to the customer's pocket.
                    initUpdateBooking(4, total, reservationBooking.getCustomerId());
                }
            } else {
                // Second pass, reached through initUpdatePocketReource. It skips the booking
                // update and credits only the 10% charge, and sets the flag back to true so the
                // chain finishes after this credit.
                if (updatePocketResource == true) {
                    updatePocketResource = false;
                    checkUpdatePocketCustomer = true;
                    // The window is evaluated again at this later time, so the branch still
                    // depends on the pickup being more than three days away.
                    getPocketReource(Preference.getToken(fa), cc10Percent, "RID1907150001");
                }
            }
        }
    }

    /**
     * Handles the two popup items: the cancel item opens the confirmation dialog, and the contact
     * item is consumed without any action.
     */
    class MyMenuItemClickListener implements PopupMenu.OnMenuItemClickListener {
        public MyMenuItemClickListener() {
        }

        @Override
        public boolean onMenuItemClick(MenuItem menuItem) {
            switch (menuItem.getItemId()) {
                // Returning true marks the click as handled even though nothing else happens.
                case R.id.menuContactRentalio:

                    return true;
                case R.id.menuCancelBooking:
                    showdialogCancelBooking();
                    return true;
                // Any other item falls out of the switch and returns false, leaving it to the
                // default handling.
                default:
            }
            return false;
        }
    }
}
