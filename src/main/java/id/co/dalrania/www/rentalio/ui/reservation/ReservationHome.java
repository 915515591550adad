/*
 * Shows one rental booking to the customer and lets them act on it. onCreate reads a
 * BookingResponse from the launching intent and renders it at once through initGetData. In
 * parallel it fetches a fresh copy by booking number, and when that succeeds the screen is
 * rendered again and the partner profile is reloaded; swipe-to-refresh repeats the same fetch.
 * initGetData fills prices, dates and notices, starts loading the vehicle photos and vehicle
 * details, then calls initLayout, which sets visibility, the timeline and a once-per-second
 * Handler countdown by status. Cancelling runs a chain of Retrofit callbacks that marks the
 * booking cancelled and credits pocket balances; two boolean flags make initCancelBooking run a
 * second time when the charge is split.
 */
package id.co.dalrania.www.rentalio.ui.reservation;

import android.app.AlertDialog;
import android.content.Context;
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
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MenuInflater;
import android.view.MenuItem;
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

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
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

/**
 * The Retrofit, Firebase and Glide callbacks used here are delivered on the main thread, as is the
 * Handler's work. The plain fields below are therefore read and written from UI code and callbacks
 * without any locking. Most of them are filled asynchronously, so any method that reads them has
 * to cope with a value that has not arrived yet.
 */
public class ReservationHome extends AppCompatActivity {

    private static final String TAG = ReservationHome.class.getSimpleName();

    /**
     * Static handle to the running instance, assigned in onCreate. Within this class it is used as
     * the Context for token lookups, dialogs, Glide, toasts and intents, so nothing that uses it
     * may run before onCreate.
     */
    public static ReservationHome fa;
    @BindView(R.id.view_pager_reservation_home)
    ViewPager viewPagerRentalioReservationVehicle;
    @BindView(R.id.tl_rentalio_reservation_home_dot)
    TabLayout dotsRentalioReservationVehicle;
    /**
     * The dummy pager always holds four placeholder pages and owns the dot indicator. Its selected
     * page index is copied to the real pager, so the number of dots stays at four however many
     * real photos have loaded.
     */
    @BindView(R.id.rl_reservation_home_dummy_vehicle_photo)
    RelativeLayout rlDummyRentalioReservetioVehiclePhoto;
    @BindView(R.id.view_pager_reservation_home_dummy_vehicle_photo)
    ViewPager viewPagerDummyRentalioReservetionVehiclePhoto;
    @BindView(R.id.reservation_home_rl_photo_vehicle_container_slide)
    RelativeLayout rlRentalioReservetioVehiclePhoto;
    @BindView(R.id.vehicle_name_and_status_tv_booking_number)
    TextView reservation_home_booking_number;
    @BindView(R.id.vehicle_name_and_status_tv_status)
    TextView txtStatusReserv;
    @BindView(R.id.vehicle_name_and_status_tv_merk_vehicle)
    TextView reservation_home_vehicle_merk;
    @BindView(R.id.vehicle_name_and_status_tv_type_vehicle)
    TextView reservation_home_vehicle_type;
    /**
     * The countdown digits below are written once per second by the runnables from initTimer and
     * initOvertime. initLayout recolours them for ON GOING or OVERTIME and hides the seconds
     * column along with its separator and title.
     */
    @BindView(R.id.reservation_home_tv_time_remaining_text)
    TextView tv_TimeRemaining;
    @BindView(R.id.reservation_home_ll_duration_two)
    LinearLayout layout_duration_reserve_two;
    @BindView(R.id.reservation_home_tv_overtime_icon)
    TextView llOvertimeIcon;
    @BindView(R.id.reservation_home_tv_vehicle_document_view)
    TextView tvVehicleDocument;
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
    @BindView(R.id.layout_duration_reserve)
    LinearLayout layoutSchedule;
    @BindView(R.id.reservation_home_pickup_date_2)
    TextView reservation_home_pickup_date_2;
    @BindView(R.id.reservation_home_return_date_2)
    TextView reservation_home_return_date_2;
    @BindView(R.id.reservation_home_ll_vehicle_document_container)
    LinearLayout reservation_home_ll_vehicle_document_container;
    @BindView(R.id.tv_rentalio_payment_pickup_date)
    TextView reservation_home_pickup_date;
    @BindView(R.id.tv_rentalio_payment_return_date)
    TextView reservation_home_return_date;

    /**
     * Payment detail section. initGetData decides which rows are visible (driver, promo, delivery,
     * deposit, refund, credit-card admin fee) from the booking amounts and options.
     */
    @BindView(R.id.ll_payment_detail_expand_container_payment)
    LinearLayout llPaymentDetailExpandContainerPayment;
    @BindView(R.id.rl_payment_detail_expand_additional_direct)
    RelativeLayout rlPaymentDetailExpandAdditionalDirect;
    @BindView(R.id.ll_payment_detail_expand_container_reservation)
    LinearLayout llPaymentDetailExpandContainerReservation;
    AdapterAdditionalDirect adapterAdditionalDirect;

    @BindView(R.id.tv_payment_detail_expand_status_payment)
    TextView tvPaymentDetailExpandStatusPayment;
    @BindView(R.id.ll_payment_detail_expand_payment_type)
    LinearLayout llPaymentDetailExpandPaymentType;
    @BindView(R.id.ll_payment_detail_expand_admin_fee_cc)
    LinearLayout llPaymentDetailExpandAdminFeeCC;
    @BindView(R.id.ll_payment_detail_expand_admin_fee_container)
    LinearLayout llPaymentDetailExpandAdminFeeContainer;
    @BindView(R.id.tv_payment_detail_expand_payment_method)
    TextView tvPaymentDetailExpandPaymentMethod;
    @BindView(R.id.tv_payment_detail_expand_refund_charge)
    TextView tvPaymentDetailExpandRefundCharge;
    @BindView(R.id.tv_payment_detail_expand_refund_price)
    TextView tvPaymentDetailExpandRefundPrice;
    @BindView(R.id.iv_payment_detail_expand_arrow_two)
    ImageView ivPaymentDetailExpandArrowTwo;
    @BindView(R.id.tv_payment_detail_expand_vehicle_total_days)
    TextView tvPaymentDetailExpandVehicleTotalDays;
    @BindView(R.id.tv_payment_detail_expand_vehicle_price)
    TextView tvPaymentDetailExpandVehiclePrice;
    @BindView(R.id.tv_payment_detail_expand_admin_fee)
    TextView tvPaymentDetailExpandAdminFee;
    @BindView(R.id.ll_payment_detail_expand_driver_container)
    LinearLayout llPaymentDetailExpandDriverContainer;
    @BindView(R.id.tv_payment_detail_expand_driver_total_days)
    TextView tvPaymentDetailExpandDriverTotalDays;
    @BindView(R.id.tv_payment_detail_expand_driver_price)
    TextView tvPaymentDetailExpandDriverPrice;
    @BindView(R.id.ll_payment_detail_expand_deposit_container)
    LinearLayout llPaymentDetailExpandDepositContainer;
    @BindView(R.id.tv_payment_detail_expand_deposit_status)
    TextView tvPaymentDetailExpandDepositStatus;
    @BindView(R.id.tv_payment_detail_expand_deposit_total)
    TextView tvPaymentDetailExpandDepositTotal;
    @BindView(R.id.ll_payment_detail_expand_promo_container)
    LinearLayout llPaymentDetailExpandPromoContainer;
    @BindView(R.id.tv_payment_detail_expand_promo_price)
    TextView tvPaymentDetailExpandPromoPrice;
    @BindView(R.id.ll_payment_detail_expand_delivery_price_container)
    LinearLayout llPaymentDetailExpandDeliveryPriceContainer;
    @BindView(R.id.tv_payment_detail_expand_delivery_price)
    TextView tvPaymentDetailExpandDeliveryPrice;
    @BindView(R.id.tv_payment_detail_expand_total_all_price)
    TextView tvPaymentDetailExpandTotalAllPrice;
    @BindView(R.id.ll_payment_detail_expand_insurance_container)
    LinearLayout llPaymentDetailExpandInsuranceContainer;
    @BindView(R.id.tv_payment_detail_expand_insurance_price)
    TextView tvPaymentDetailExpandInsurancePrice;
    @BindView(R.id.ll_payment_detail_expand_refund_container)
    LinearLayout llPaymentDetailExpandRefundContainer;
    @BindView(R.id.tv_payment_detail_expand_fuel_policy)
    TextView textFuelPolicy;
    @BindView(R.id.tv_payment_detail_expand_meetup_location)
    TextView textMeetupLocation;
    @BindView(R.id.ll_compliment_not_include_container)
    LinearLayout llReservationComplimentNotIncludeContainer;
    @BindView(R.id.rcv_compliment_not_include)
    RecyclerView rcvReservationComplimentNotInclude;
    /**
     * Both expandable sections are opened and closed only from actionReservation. The arrow
     * rotations set there are the only indicator of their state.
     */
    @BindView(R.id.exp_layout_payment_detail_expand)
    ExpandableLayout expLayoutPaymentDetailExpand;
    @BindView(R.id.exp_layout_booking_timeline_expand)
    ExpandableLayout expReservationHomeBookingTimelineExpand;
    @BindView(R.id.ll_booking_timeline_expand)
    LinearLayout llReservationHomeBookingTimelineExpandStatus;
    @BindView(R.id.iv_reservation_home_back_menu)
    ImageView icLeftToolbar;
    @BindView(R.id.iv_reservation_home_option_menu)
    ImageView icRightToolbar;
    @BindView(R.id.ns_reservation_home_scroll)
    NestedScrollView nsReservationHomeScroll;
    @BindView(R.id.rcv_payment_detail_expand_list_additional_item_direct)
    RecyclerView rcvListAdditionalItemPaymentDirect;
    @BindView(R.id.reservation_home_ll_call_and_chat_and_map)
    LinearLayout layoutCallAndChatReserv;
    @BindView(R.id.ratBar_reservation_home_partner_rating_star)
    RatingBar ratBarReservationHomePartnerRatingStar;
    @BindView(R.id.iv_booking_timeline_expand_complete)
    ImageView ivReservationHomeBookingTimelineExpandComplete;
    @BindView(R.id.tv_booking_timeline_expand_complete)
    TextView tvReservationHomeBookingTimelineExpandComplete;
    @BindView(R.id.tv_booking_timeline_expand_complete_title)
    TextView tvReservationHomeBookingTimelineExpandCompleteTitle;
    @BindView(R.id.iv_booking_timeline_expand_booking)
    ImageView ivReservationHomeBookingTimelineExpandBooking;
    @BindView(R.id.tv_booking_timeline_expand_booking)
    TextView tvReservationHomeBookingTimelineExpandBooking;
    @BindView(R.id.iv_booking_timeline_expand_booking_payment)
    ImageView ivReservationHomeBookingTimelineExpandPayment;
    @BindView(R.id.tv_booking_timeline_expand_booking_payment)
    TextView tvReservationHomeBookingTimelineExpandPayment;
    @BindView(R.id.iv_booking_timeline_expand_owner_confirm)
    ImageView ivReservationHomeBookingTimelineExpandOwnerConfirm;
    @BindView(R.id.tv_booking_timeline_expand_owner_confirm)
    TextView tvReservationHomeBookingTimelineExpandOwnerConfirm;
    @BindView(R.id.iv_booking_timeline_expand_check_in)
    ImageView ivReservationHomeBookingTimelineExpandCheckIn;
    @BindView(R.id.tv_booking_timeline_expand_check_in)
    TextView tvReservationHomeBookingTimelineExpandCheckIn;
    @BindView(R.id.iv_booking_timeline_expand_check_out)
    ImageView ivReservationHomeBookingTimelineExpandCheckOut;
    @BindView(R.id.tv_booking_timeline_expand_check_out)
    TextView tvReservationHomeBookingTimelineExpandCheckOut;
    @BindView(R.id.tv_booking_timeline_expand_open)
    TextView tvReservationHomeBookingTimelineExpandOpen;
    @BindView(R.id.iv_booking_timeline_expand_icon)
    ImageView ivReservationHomeBookingTimelineExpandIcon;
    @BindView(R.id.tv_booking_timeline_expand_status_one)
    TextView tvReservationHomeBookingTimelineExpandStatusOne;
    @BindView(R.id.tv_booking_timeline_expand_status_two)
    TextView tvReservationHomeBookingTimelineExpandStatusTwo;
    @BindView(R.id.tv_reservation_home_partner_rating)
    TextView tvReservationHomePartnerRating;
    @BindView(R.id.tv_booking_timeline_expand_status_three)
    TextView tvReservationHomeBookingTimelineExpandStatusThree;
    @BindView(R.id.reservation_home_ll_meeting_point)
    LinearLayout llMeetingPoint;
    @BindView(R.id.reservation_home_ll_profile_owner)
    LinearLayout llProfileOwner;
    @BindView(R.id.iv_reservation_home_partner_picture_profile)
    ImageView ivReservationHomePartnerPictureProfile;
    @BindView(R.id.reservation_home_tv_partner_name)
    TextView reservation_home_tv_partner_name;
    @BindView(R.id.reservation_home_tv_partner_contact_label)
    TextView tv_partnerContact;
    @BindView(R.id.iv_expand_compliment)
    ImageView ivReservationArrowCompliment;
    @BindView(R.id.rcv_compliment_include)
    RecyclerView rcvReservationComplimentVehicle;
    @BindView(R.id.ll_layout_additional_charge)
    LinearLayout layoutPaymentAdditionalCharge;
    @BindView(R.id.img_layout_additional_charge)
    ImageView imgAdditionalCharge;
    /**
     * The spinner is switched on in initToolbar and by a swipe. It is switched off when the
     * booking fetch fails, or else when the partner-profile fetch that follows a successful
     * booking fetch finishes either way.
     */
    @BindView(R.id.reservation_home_swipe_layout)
    SwipeRefreshLayout reservation_home_swipe_layout;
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
    @BindView(R.id.tv_second_title)
    TextView tvSecondTitle;
    @BindView(R.id.tvBookingDuration)
    TextView tvBookingDuration;
    @BindView(R.id.tv_payment_detail_expand_read_terms_and_condition)
    TextView readTermAndCondition;
    @BindView(R.id.ll_payment_detail_expand_rules_price_detail_deposit)
    LinearLayout depositRuleReservation;

    /**
     * Most of these strings are copied from the booking in initGetData. chatPartnerId,
     * chatPartnerName, chatPartnerEmail and callPartnerPhone come from initGetPartnerProfile and
     * stay null until that call succeeds. transmissionVehicle and fuelVehicle come from
     * initGetVehiclePartner.
     */
    private String reservationPartnerId, reservationBookingStatus, reservationLongitude, reservationLatitude,
            reservationImageVehicle, idImageProfilePartner, reservationBookingNo, chatPartnerId, chatPartnerName,
            chatPartnerEmail, callPartnerPhone, transmissionVehicle, fuelVehicle, imageEncode,
            reservationDatePickUp, reservationDateReturn, reservationTotalDays, reservationDateBooking,
            reservationBrandType, reservationBrandName, reservationBrandProduct, reservationAdditional;
    /**
     * Amounts are whole-number prices that are formatted through Constant.CONVERT_PRICE_TO_IDR.
     * maxSeatVehicle stays 0 until the vehicle details arrive, so the first compliment list built
     * for a car reads "Seat 0".
     */
    private int reservationDepositStatus, reservationDeposit, reservationPricePerDays,
            reservationPromoPrice, reservationDeliveryPrice, reservationAllPrice, maxSeatVehicle,
            reservationPenaltyAmount, reservationDriverOption, reservationDriverAmount;
    /**
     * Current booking. It starts as the intent copy and is replaced by each successful fetch.
     * initLayout, the compliment lists and the whole cancel chain read from it rather than from
     * the separate fields.
     */
    private BookingResponse reservationBooking;

    /**
     * listComplimentDefault holds the fixed items for the brand type, and listComplimentAll holds
     * those items plus the extras from the vehicle. Both are replaced with new lists on every
     * initListCompliment call.
     */
    List<ModelVehicleDirectAdditional> listComplimentAll, listComplimentDefault;
    ModelVehicleDirectAdditional additionalModel;
    /**
     * The Handler is created with the looper of the thread that builds the activity. runnable
     * always points at the most recently started timer, so removeCallbacks(runnable) cancels only
     * that timer's pending tick.
     */
    private Handler handler = new Handler();
    private Runnable runnable;
    private LinearLayoutManager layoutManager;
    private Uri uriCameraProfilePartner;
    /**
     * Starts empty, so extras are only added once initGetVehiclePartner has replaced it with the
     * vehicle's compliment list.
     */
    private ArrayList<ModelGarageComplimentResponse> listCom = new ArrayList<>();
    /**
     * Cancel-chain flags. With both true a cancel starts fresh. The pair (false, false) means the
     * customer refund is in flight and the chain must re-enter initCancelBooking to post the
     * charge. updatePocketResource also stops initCancelBooking from launching a second update
     * while one is running.
     */
    private boolean checkUpdatePocketCustomer = true;
    private boolean updatePocketResource = true;
    private boolean showAllCompliment = false;
    /**
     * Set on the first confirm in the cancel dialog and never cleared, so only one cancel chain
     * can be started per activity instance.
     */
    private boolean checkCancelbooking = false;

    /**
     * File URI strings shown by viewPagerAdapter. Each image callback appends to it in arrival
     * order, and the Glide path clears it before adding its own image first.
     */
    private ArrayList<String> ImagesArray = new ArrayList<>();
    /**
     * Four fixed placeholders, used only to give the dot indicator four pages.
     */
    private ArrayList<String> ImagesArrayDummy = new ArrayList<>(Arrays.asList("dummy", "dummy", "dummy", "dummy"));
    private AdapterSlidingImageUri viewPagerAdapter;
    private AdapterSlidingImageUri viewPagerAdapterDummy;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // FLAG_LAYOUT_NO_LIMITS lets the layout draw under the status bar. The toolbar icons are
        // overlaid on the photo pager and hidden while scrolling, in initToolbar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            getWindow().setFlags(
                    WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
                    WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        }

        this.setContentView(R.layout.master_layout_reservation_home);
        // Binding must happen before checkConnection and initToolbar, because both touch bound
        // views or show fragments.
        ButterKnife.bind(this);

        checkConnection();
        // fa is assigned before any method that uses it as a Context: initGetBooking, initGetData,
        // initSlide and the Glide load.
        ReservationHome.fa = this;

        initToolbar();

        // The extras must contain a serializable BookingResponse under "BOOKING_MODEL_BOOKING".
        // getExtras() returns null when none were given, which would fail here before anything is
        // drawn.
        reservationBooking = (BookingResponse) this.getIntent().getExtras().getSerializable("BOOKING_MODEL_BOOKING");

        // The fetch is asynchronous, so the next line first renders the intent copy. When the
        // fetch succeeds, initGetData, initListCompliment and initGetPartnerProfile all run again
        // with the server copy.
        initGetBooking(reservationBooking.getBookingNo());
        initGetData(reservationBooking);

        // This first list is built before the vehicle details exist: the transmission label is
        // null, seats are 0 and there is no fuel entry. initGetVehiclePartner rebuilds it later.
        initListCompliment();
        // reservationPartnerId was set by initGetData just above. Calling this before that line
        // would send a null partner id.
        initGetPartnerProfile(reservationPartnerId);

        reservation_home_swipe_layout.setColorSchemeColors(getResources().getColor(R.color.colorPrimary));
        reservation_home_swipe_layout.setOnRefreshListener(
                new SwipeRefreshLayout.OnRefreshListener() {
                    @Override
                    public void onRefresh() {
                        // Setting refreshing to true makes the following check always pass, so
                        // every swipe refetches the booking. The spinner is stopped by
                        // initGetBooking's failure path or by the partner-profile callback.
                        reservation_home_swipe_layout.setRefreshing(true);
                        if (reservation_home_swipe_layout.isRefreshing()) {
                            String bookingNo = reservationBooking.getBookingNo();
                            initGetBooking(bookingNo);
                        }
                    }
                }
        );

    }

    @Override
    protected void onDestroy() {
        // Removes every pending countdown tick posted to this Handler, so no runnable keeps
        // writing to the views of a destroyed activity.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    /**
     * Sets the back icon, starts the refresh spinner for the initial load, and hides both overlay
     * icons once the scroll passes 500 px. API 23+ uses View.OnScrollChangeListener; older
     * versions poll getScrollY from a ViewTreeObserver scroll listener.
     */
    private void initToolbar() {
        icLeftToolbar.setImageDrawable(getResources().getDrawable(R.drawable.ic_back_white));
        reservation_home_swipe_layout.setRefreshing(true);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            nsReservationHomeScroll.setOnScrollChangeListener(new View.OnScrollChangeListener() {
                @Override
                public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                    // Hiding requires the back icon to be shown, so repeated scroll events do not
                    // hide it again. At exactly 500 neither branch runs, and the icons keep their
                    // current state.
                    if (scrollY > 500 && icLeftToolbar.isShown()) {
                        icLeftToolbar.setVisibility(View.GONE);
                        icRightToolbar.setVisibility(View.GONE);
                    } else if (scrollY < 500) {
                        // This also re-shows the right icon that initLayout hides for ON GOING,
                        // OVERTIME, CANCELED, EXPIRED, REJECT and unknown statuses, as soon as the
                        // user scrolls above 500 px.
                        icLeftToolbar.setVisibility(View.VISIBLE);
                        icRightToolbar.setVisibility(View.VISIBLE);
                    }
                }
            });
        } else {
            nsReservationHomeScroll.getViewTreeObserver().addOnScrollChangedListener(new ViewTreeObserver.OnScrollChangedListener() {
                @Override
                public void onScrollChanged() {
                    int scrollY = nsReservationHomeScroll.getScrollY();
                    if (scrollY > 500 && icLeftToolbar.isShown()) {
                        icLeftToolbar.setVisibility(View.GONE);
                        icRightToolbar.setVisibility(View.GONE);
                    } else if (scrollY < 500) {
                        icLeftToolbar.setVisibility(View.VISIBLE);
                        icRightToolbar.setVisibility(View.VISIBLE);
                    }
                }
            });
        }
    }

    /**
     * Reads the connectivity state once, at creation. Nothing here listens for later changes.
     */
    private void checkConnection() {
        boolean isConnected = ConnectivityReceiver.isConnected();
        showSnack(isConnected);
    }

    /**
     * When offline, shows LostInternetConnectionFragment with an empty argument bundle and an
     * empty tag. When online it does nothing.
     */
    private void showSnack(boolean isConnected) {
        if (!isConnected) {
            LostInternetConnectionFragment dialogFragment = new LostInternetConnectionFragment();
            Bundle bundle = new Bundle();
            dialogFragment.setArguments(bundle);
            dialogFragment.show(getSupportFragmentManager(), "");
        }
    }

    /**
     * Requests the four vehicle views, each identified by its own image code, then attaches the
     * adapters. The Retrofit callbacks run on the main thread only after this method returns, so
     * viewPagerAdapter is set before any callback calls notifyDataSetChanged. Each call creates
     * new adapters over the same ImagesArray, and the four results are appended in whatever order
     * they arrive.
     */
    private void initSlide(String partnerId, String platNo) {
        String authToken = Preference.getToken(fa);
        initGetImageResource(authToken, partnerId, platNo, "DCVHFR");
        initGetImageResource(authToken, partnerId, platNo, "DCVHBC");
        initGetImageResource(authToken, partnerId, platNo, "DCVHLF");
        initGetImageResource(authToken, partnerId, platNo, "DCVHRG");

        // The adapter is given the live ImagesArray list, so entries added by the callbacks appear
        // after notifyDataSetChanged without building a new adapter.
        viewPagerAdapter = new AdapterSlidingImageUri(fa, ImagesArray, TAG);
        viewPagerRentalioReservationVehicle.setAdapter(viewPagerAdapter);

        viewPagerAdapterDummy = new AdapterSlidingImageUri(fa, ImagesArrayDummy, TAG);
        // The dots are bound to the four-page dummy pager, not to the real one. setupWithViewPager
        // is called before setAdapter, so the tabs are refreshed again when the adapter is
        // attached.
        dotsRentalioReservationVehicle.setupWithViewPager(viewPagerDummyRentalioReservetionVehiclePhoto, true);
        viewPagerDummyRentalioReservetionVehiclePhoto.setAdapter(viewPagerAdapterDummy);
        viewPagerDummyRentalioReservetionVehiclePhoto.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                // Mirrors the dummy page onto the real pager. If fewer real images have loaded
                // than the index asks for, ViewPager clamps the index to its last page.
                viewPagerRentalioReservationVehicle.setCurrentItem(i);
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }

    /**
     * Downloads one raw vehicle image, re-encodes it as a quality-100 JPEG temp file in the app's
     * external Pictures folder, and appends the file URI to ImagesArray. Non-success responses are
     * logged. Network failures are ignored, so a missing view simply gives one fewer slide.
     */
    private void initGetImageResource(String authToken, String partnerId, String platNo, final String imageCode) {
        UtilsApi.getApiServices().getImageResources(
                "Bearer " + authToken, partnerId, platNo, imageCode).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(@NonNull Call<ResponseBody> call, @NonNull Response<ResponseBody> response) {
                if (response.isSuccessful()) {
                    Log.d(TAG, "onResponse: Success get Image");

                    ResponseBody responseBody = response.body();
                    try {
                        // bytes() reads the whole body into memory in one go, and the same array
                        // is used for the Base64 copy and for the bitmap decode.
                        byte[] bytes = responseBody.bytes();
                        // String.matches is a whole-string regex match, so only exactly this code
                        // stores the Base64 copy in imageEncode.
                        if (imageCode.matches("DCVHFR")) {
                            imageEncode = Base64.encodeToString(bytes, Base64.DEFAULT);
                        }
                        Bitmap bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
                        // BitmapFactory returns null for data it cannot decode, for example an
                        // error page served with a success code. That image is skipped without
                        // adding a slide.
                        if (bitmap == null) {
                            Log.w(TAG, "onResponse: image could not be decoded");
                            return;
                        }

                        // The timestamp prefix only names the file. createTempFile adds its own
                        // unique part, so four images arriving in the same second still get
                        // separate files.
                        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
                        File photo = File.createTempFile(
                                "JPEG_" + timeStamp + "_",
                                ".jpg",
                                getExternalFilesDir(Environment.DIRECTORY_PICTURES));

                        ByteArrayOutputStream bytesResult = new ByteArrayOutputStream();
                        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, bytesResult);
                        byte[] byteImg = bytesResult.toByteArray();
                        // The bitmap is recycled once the JPEG bytes have been taken, because it
                        // is no longer needed and the file keeps the image.
                        bitmap.recycle();

                        try (FileOutputStream fos = new FileOutputStream(photo.getPath())) {
                            fos.write(byteImg);
                        }

                        // The URI is appended on the main thread and the adapter is told at once,
                        // so the new slide can be shown straight away.
                        ImagesArray.add(Uri.fromFile(photo).toString());
                        viewPagerAdapter.notifyDataSetChanged();

                    } catch (IOException e) {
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

    // show popup menu
    private void showPopupMenu(View view) {
        // Builds the overflow menu from menu_reservation and adjusts it by status. Other statuses
        // keep the visibility defined in the menu resource.
        PopupMenu popupMenu = new PopupMenu(fa, view, Gravity.RIGHT);
        MenuInflater menuInflater = popupMenu.getMenuInflater();
        menuInflater.inflate(R.menu.menu_reservation, popupMenu.getMenu());

        MenuItem itemContactRentalio = popupMenu.getMenu().findItem(R.id.menuContactRentalio);
        MenuItem itemCancelBooking = popupMenu.getMenu().findItem(R.id.menuCancelBooking);

        // reservationBookingStatus is set by initGetData, which has always run before the option
        // icon can be tapped. toUpperCase makes the match independent of the case returned by
        // Constant.BOOKING_STATUS_CUSTOMER.
        switch (reservationBookingStatus.toUpperCase()) {
            case "RESERVING":
            case "RESERVED":
                itemContactRentalio.setVisible(false);
                itemCancelBooking.setVisible(true);
                break;
            // The contact item is left at its menu-resource visibility for these statuses. Only
            // the cancel item is hidden.
            case "ON GOING":
            case "OVERTIME":
            case "EXPIRED":
                itemCancelBooking.setVisible(false);
                break;
        }

        popupMenu.setOnMenuItemClickListener(new MyMenuItemClickListener());
        popupMenu.show();
    }

    /**
     * Inflates the cancel-confirmation dialog and wires its three labels. show() both builds and
     * displays the dialog, and the returned instance is captured so that the click handlers can
     * dismiss it.
     */
    private void showdialogCancelBooking() {
        LayoutInflater inflaterCancelBooking = getLayoutInflater();
        AlertDialog.Builder dialogCancelBooking = new AlertDialog.Builder(fa);
        final View viewCancelBooking = inflaterCancelBooking.inflate(R.layout.layout_dialog_cancel_booking, null);
        dialogCancelBooking.setView(viewCancelBooking);

        final AlertDialog dialog;
        dialog = dialogCancelBooking.show();

        TextView lbl_cancel_cancel_booking =
                viewCancelBooking.findViewById(R.id.lbl_cancel_cancel_booking);
        TextView lbl_ok_cancel_booking =
                viewCancelBooking.findViewById(R.id.lbl_ok_cancel_booking);
        TextView tv_read_term_and_condition =
                viewCancelBooking.findViewById(R.id.tv_read_term_and_condition);

        lbl_cancel_cancel_booking.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        lbl_ok_cancel_booking.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The flag makes the confirm button work once. A second tap, even from a reopened
                // dialog, does nothing, because checkCancelbooking is never cleared.
                if (!checkCancelbooking) {
                    checkCancelbooking = true;
                    String message = getString(R.string.push_notif_booking_cancel_not_found);
                    // Both the customer and the partner get the same message. The pushes are sent
                    // before the cancel chain starts and do not wait for it, so they go out even
                    // if the booking update later fails.
                    sendNotifiaction("Rentalio Office", reservationBooking.getCustomerId(), "VHCLE", message);
                    sendNotifiaction("Rentalio Office", reservationBooking.getPartnerId(), "VHCLE", message);
                    // Starts the refund or charge chain described on initCancelBooking. The dialog
                    // is dismissed straight away, and the activity finishes only when the last
                    // pocket update succeeds.
                    initCancelBooking();
                    dialog.dismiss();
                }
            }
        });

        tv_read_term_and_condition.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TermsAndConditionTextFragment termAndConditionDialog = new TermsAndConditionTextFragment();
                termAndConditionDialog.show(getSupportFragmentManager(), TAG);
            }
        });
    }

    /**
     * Looks up the receiver's device token once under Users/<receiver id>/token in Firebase
     * Realtime Database, then posts a PushNotification through the FCM endpoint using
     * ApiServiceNotif. The sender icon, message and the caller's account type from Preference go
     * into the payload.
     */
    private void sendNotifiaction(final String chatSendName, String chatReciveId, final String chatSendId,
                                  final String message) {
        FirebaseDatabase.getInstance().getReference("Users").child(chatReciveId).child("token")
                .addListenerForSingleValueEvent(new ValueEventListener() {
                    @Override
                    public void onDataChange(@NonNull DataSnapshot dataSnapshot) {
                        // getValue returns null if the user has no token node, and the Sender is
                        // then built with a null token.
                        String token = dataSnapshot.getValue(String.class);
                        PushNotification pushNotification = new PushNotification(chatSendId,
                                R.drawable.ic_foreground, message,
                                chatSendName, chatReciveId,
                                Preference.getAccountType(fa));
                        Sender sender = new Sender(pushNotification, token);
                        ApiServiceNotif apiServiceNotif = Client.getClient("https://fcm.googleapis.com/").create(ApiServiceNotif.class);
                        apiServiceNotif.sendNotification(sender).enqueue(new Callback<MyResponse>() {
                            @Override
                            public void onResponse(@NonNull Call<MyResponse> call, @NonNull Response<MyResponse> response) {
                                // A toast is shown only for an HTTP 200 whose body reports a
                                // success value other than 1. Other HTTP codes and network
                                // failures are silently ignored.
                                if (response.code() == 200) {
                                    if (response.body().success != 1) {
                                        Toast.makeText(fa, "Failed!", Toast.LENGTH_SHORT).show();
                                    }
                                }
                            }

                            @Override
                            public void onFailure(@NonNull Call<MyResponse> call, @NonNull Throwable t) {

                            }
                        });
                    }

                    @Override
                    public void onCancelled(@NonNull DatabaseError databaseError) {

                    }
                });
    }

    /**
     * Applies per-status visibility, colours, timeline checkmarks and dates, and starts or stops
     * the countdown. It runs at the end of every initGetData call, so it must leave every status
     * in a consistent state, given that a refresh can move the booking from one status to another.
     */
    private void initLayout() {
        // The seconds column is hidden for all statuses, although the runnables keep writing
        // second values into it.
        String STATUS_RESERVATION = reservationBookingStatus.toUpperCase();
        tvPemisahJam3.setVisibility(View.GONE);
        tv_second.setVisibility(View.GONE);
        tvSecondTitle.setVisibility(View.GONE);

        // Each case shows the timeline rows up to the step the booking has reached and fills them
        // with formatted dates. Null or empty dates are skipped, leaving the layout's default
        // text.
        switch (STATUS_RESERVATION) {
            case "RESERVING":
                // set text status
                txtStatusReserv.setText("RESERVING");

                // for layout duration
                layoutSchedule.setVisibility(View.GONE);
                layoutCallAndChatReserv.setVisibility(View.VISIBLE);
                tvReservationHomeBookingTimelineExpandStatusTwo.setText(R.string.payment);
                tvReservationHomeBookingTimelineExpandStatusTwo.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_check_orange_full, 0, 0, 0);
                ivReservationHomeBookingTimelineExpandPayment.setImageResource(R.drawable.ic_check_orange_full);

                // for other components
                tv_partnerContact.setVisibility(View.VISIBLE);
                // Stops any countdown left from an earlier render, so a booking that has gone back
                // to RESERVING shows no ticking.
                handler.removeCallbacks(runnable);
                layout_duration_reserve_two.setVisibility(View.VISIBLE);
                tvVehicleDocument.setVisibility(View.GONE);
                llOvertimeIcon.setVisibility(View.GONE);
                tvBookingDuration.setVisibility(View.GONE);

                // icon
                reservation_home_ll_vehicle_document_container.setVisibility(View.GONE);

                // set text timeline
                tvReservationHomeBookingTimelineExpandBooking.setVisibility(View.VISIBLE);
                tvReservationHomeBookingTimelineExpandPayment.setVisibility(View.VISIBLE);
                if ((reservationBooking.getBookingDate() != null) && (!reservationBooking.getBookingDate().isEmpty())) {
                    tvReservationHomeBookingTimelineExpandBooking.setText(Constant.CONVERT_STRING_TO_STRING_DATE_WITH_TIME(reservationBooking.getBookingDate()));
                }
                if ((reservationBooking.getPaymentDate() != null) && (!reservationBooking.getPaymentDate().isEmpty())) {
                    tvReservationHomeBookingTimelineExpandPayment.setText(Constant.CONVERT_STRING_TO_STRING_DATE_WITH_TIME(reservationBooking.getPaymentDate()));
                }
                break;
            // RESERVED adds the owner-confirmation checkmark and its submit date on top of what
            // RESERVING shows, and hides the remaining-time label.
            case "RESERVED":
                // set text status
                txtStatusReserv.setText("RESERVED");

                // for layout duration
                layoutSchedule.setVisibility(View.GONE);
                layoutCallAndChatReserv.setVisibility(View.VISIBLE);
                tvReservationHomeBookingTimelineExpandStatusTwo.setText(R.string.payment);
                tvReservationHomeBookingTimelineExpandStatusTwo.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_check_orange_full, 0, 0, 0);
                ivReservationHomeBookingTimelineExpandPayment.setImageResource(R.drawable.ic_check_orange_full);
                ivReservationHomeBookingTimelineExpandOwnerConfirm.setImageResource(R.drawable.ic_check_orange_full);

                // for other components
                tv_partnerContact.setVisibility(View.VISIBLE);
                tv_TimeRemaining.setVisibility(View.GONE);
                tvVehicleDocument.setVisibility(View.GONE);
                llOvertimeIcon.setVisibility(View.GONE);
                tvBookingDuration.setVisibility(View.GONE);

                // icon
                reservation_home_ll_vehicle_document_container.setVisibility(View.GONE);

                // set text timeline
                tvReservationHomeBookingTimelineExpandBooking.setVisibility(View.VISIBLE);
                tvReservationHomeBookingTimelineExpandPayment.setVisibility(View.VISIBLE);
                tvReservationHomeBookingTimelineExpandOwnerConfirm.setVisibility(View.VISIBLE);
                if ((reservationBooking.getBookingDate() != null) && (!reservationBooking.getBookingDate().isEmpty())) {
                    tvReservationHomeBookingTimelineExpandBooking.setText(Constant.CONVERT_STRING_TO_STRING_DATE_WITH_TIME(reservationBooking.getBookingDate()));
                }
                if ((reservationBooking.getPaymentDate() != null) && (!reservationBooking.getPaymentDate().isEmpty())) {
                    tvReservationHomeBookingTimelineExpandPayment.setText(Constant.CONVERT_STRING_TO_STRING_DATE_WITH_TIME(reservationBooking.getPaymentDate()));
                }
                if ((reservationBooking.getSubmitDate() != null) && (!reservationBooking.getSubmitDate().isEmpty())) {
                    tvReservationHomeBookingTimelineExpandOwnerConfirm.setText(Constant.CONVERT_STRING_TO_STRING_DATE_WITH_TIME(reservationBooking.getSubmitDate()));
                }
                break;
            // ON GOING shows the schedule block with dark digits, the vehicle document link and
            // the check-in date.
            case "ON GOING":
                // set text status
                txtStatusReserv.setText("ON GOING");
                icRightToolbar.setVisibility(View.GONE);

                // for layout duration
                layoutSchedule.setVisibility(View.VISIBLE);
                layoutCallAndChatReserv.setVisibility(View.VISIBLE);
                tvReservationHomeBookingTimelineExpandStatusTwo.setText(R.string.checkin);
                tvReservationHomeBookingTimelineExpandStatusTwo.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_check_orange_full, 0, 0, 0);
                tvReservationHomeBookingTimelineExpandStatusThree.setText(R.string.checkout);
                ivReservationHomeBookingTimelineExpandPayment.setImageResource(R.drawable.ic_check_orange_full);
                ivReservationHomeBookingTimelineExpandOwnerConfirm.setImageResource(R.drawable.ic_check_orange_full);
                ivReservationHomeBookingTimelineExpandCheckIn.setImageResource(R.drawable.ic_check_orange_full);

                // for other components
                tv_partnerContact.setVisibility(View.VISIBLE);
                // The previous timer is cancelled before initTimer replaces runnable. Without
                // this, a refresh would leave the old runnable reposting itself forever alongside
                // the new one.
                handler.removeCallbacks(runnable);
                tv_TimeRemaining.setVisibility(View.VISIBLE);
                layout_duration_reserve_two.setVisibility(View.GONE);
                tvVehicleDocument.setVisibility(View.VISIBLE);
                llOvertimeIcon.setVisibility(View.GONE);
                tv_days.setTextColor(getResources().getColor(R.color.colorDark));
                tv_hour.setTextColor(getResources().getColor(R.color.colorDark));
                tv_minute.setTextColor(getResources().getColor(R.color.colorDark));
                tv_second.setTextColor(getResources().getColor(R.color.colorDark));

                llOvertimeIcon.setTextColor(getResources().getColor(R.color.colorDark));
                tvPemisahJam1.setTextColor(getResources().getColor(R.color.colorDark));
                tvPemisahJam2.setTextColor(getResources().getColor(R.color.colorDark));
                tvPemisahJam3.setTextColor(getResources().getColor(R.color.colorDark));
                tvBookingDuration.setVisibility(View.VISIBLE);

                // icon
                reservation_home_ll_vehicle_document_container.setVisibility(View.VISIBLE);
                // The countdown runs only when the numeric status is 5. Any other numeric status
                // that maps to ON GOING gets dashes and no timer.
                if (reservationBooking.getBookingStatus() == 5) {
                    initTimer(Constant.CONVERT_STRING_TO_STRING_DATE_WITH_TIME(reservationDateReturn));
                } else {
                    ivReservationHomeBookingTimelineExpandCheckIn.setImageResource(R.drawable.ic_check_orange_full);
                    handler.removeCallbacks(runnable);
                    tv_days.setText("-");
                    tv_hour.setText("-");
                    tv_minute.setText("-");
                    tv_second.setText("-");
                }

                // set text timeline
                tvReservationHomeBookingTimelineExpandBooking.setVisibility(View.VISIBLE);
                tvReservationHomeBookingTimelineExpandPayment.setVisibility(View.VISIBLE);
                tvReservationHomeBookingTimelineExpandOwnerConfirm.setVisibility(View.VISIBLE);
                tvReservationHomeBookingTimelineExpandCheckIn.setVisibility(View.VISIBLE);
                if ((reservationBooking.getBookingDate() != null) && (!reservationBooking.getBookingDate().isEmpty())) {
                    tvReservationHomeBookingTimelineExpandBooking.setText(
                            Constant.CONVERT_STRING_TO_STRING_DATE_WITH_TIME(reservationBooking.getBookingDate())
                    );
                }
                if ((reservationBooking.getPaymentDate() != null) && (!reservationBooking.getPaymentDate().isEmpty())) {
                    tvReservationHomeBookingTimelineExpandPayment.setText(
                            Constant.CONVERT_STRING_TO_STRING_DATE_WITH_TIME(reservationBooking.getPaymentDate())
                    );
                }
                if ((reservationBooking.getSubmitDate() != null) && (!reservationBooking.getSubmitDate().isEmpty())) {
                    tvReservationHomeBookingTimelineExpandOwnerConfirm.setText(
                            Constant.CONVERT_STRING_TO_STRING_DATE_WITH_TIME(reservationBooking.getSubmitDate())
                    );
                }
                if ((reservationBooking.getActualPickupDate() != null) && (!reservationBooking.getActualPickupDate().isEmpty())) {
                    tvReservationHomeBookingTimelineExpandCheckIn.setText(
                            Constant.CONVERT_STRING_TO_STRING_DATE_WITH_TIME(reservationBooking.getActualPickupDate())
                    );
                }
                break;
            // OVERTIME uses the same layout as ON GOING, but shows the overtime icon and colours
            // the digits with the primary colour to mark time past the return date.
            case "OVERTIME":
                // set text status
                txtStatusReserv.setText("OVERTIME");
                icRightToolbar.setVisibility(View.GONE);

                // for layout duration
                layoutSchedule.setVisibility(View.VISIBLE);
                layoutCallAndChatReserv.setVisibility(View.VISIBLE);
                tvReservationHomeBookingTimelineExpandStatusTwo.setText(R.string.checkin);
                tvReservationHomeBookingTimelineExpandStatusTwo.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_check_orange_full, 0, 0, 0);
                tvReservationHomeBookingTimelineExpandStatusThree.setText(R.string.checkout);
                ivReservationHomeBookingTimelineExpandPayment.setImageResource(R.drawable.ic_check_orange_full);
                ivReservationHomeBookingTimelineExpandOwnerConfirm.setImageResource(R.drawable.ic_check_orange_full);
                ivReservationHomeBookingTimelineExpandCheckIn.setImageResource(R.drawable.ic_check_orange_full);

                // for other components
                tv_partnerContact.setVisibility(View.VISIBLE);
                handler.removeCallbacks(runnable);
                tv_TimeRemaining.setVisibility(View.VISIBLE);
                layout_duration_reserve_two.setVisibility(View.GONE);
                tvVehicleDocument.setVisibility(View.VISIBLE);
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

                // icon
                reservation_home_ll_vehicle_document_container.setVisibility(View.VISIBLE);
                // The count-up runs only when the numeric status is 7. Otherwise the digits show
                // dashes.
                if (reservationBooking.getBookingStatus() == 7) {
                    initOvertime();
                } else {
                    ivReservationHomeBookingTimelineExpandCheckIn.setImageResource(R.drawable.ic_check_orange_full);
                    handler.removeCallbacks(runnable);
                    tv_days.setText("-");
                    tv_hour.setText("-");
                    tv_minute.setText("-");
                    tv_second.setText("-");
                }

                // set text timeline
                tvReservationHomeBookingTimelineExpandBooking.setVisibility(View.VISIBLE);
                tvReservationHomeBookingTimelineExpandPayment.setVisibility(View.VISIBLE);
                tvReservationHomeBookingTimelineExpandOwnerConfirm.setVisibility(View.VISIBLE);
                tvReservationHomeBookingTimelineExpandCheckIn.setVisibility(View.VISIBLE);
                if ((reservationBooking.getBookingDate() != null) && (!reservationBooking.getBookingDate().isEmpty())) {
                    tvReservationHomeBookingTimelineExpandBooking.setText(
                            Constant.CONVERT_STRING_TO_STRING_DATE_WITH_TIME(reservationBooking.getBookingDate())
                    );
                }
                if ((reservationBooking.getPaymentDate() != null) && (!reservationBooking.getPaymentDate().isEmpty())) {
                    tvReservationHomeBookingTimelineExpandPayment.setText(
                            Constant.CONVERT_STRING_TO_STRING_DATE_WITH_TIME(reservationBooking.getPaymentDate())
                    );
                }
                if ((reservationBooking.getSubmitDate() != null) && (!reservationBooking.getSubmitDate().isEmpty())) {
                    tvReservationHomeBookingTimelineExpandOwnerConfirm.setText(
                            Constant.CONVERT_STRING_TO_STRING_DATE_WITH_TIME(reservationBooking.getSubmitDate())
                    );
                }
                if ((reservationBooking.getActualPickupDate() != null) && (!reservationBooking.getActualPickupDate().isEmpty())) {
                    tvReservationHomeBookingTimelineExpandCheckIn.setText(
                            Constant.CONVERT_STRING_TO_STRING_DATE_WITH_TIME(reservationBooking.getActualPickupDate())
                    );
                }
                break;
            // Terminal statuses hide the schedule, the call/chat/map row and the partner contact,
            // and mark the final timeline step with their own title.
            case "CANCELED":
                // set text status
                txtStatusReserv.setText("CANCELED");
                icRightToolbar.setVisibility(View.GONE);

                // for layout duration
                layoutSchedule.setVisibility(View.GONE);
                layoutCallAndChatReserv.setVisibility(View.GONE);
                tvReservationHomeBookingTimelineExpandStatusThree.setText(R.string.canceled);

                // for other components
                tv_partnerContact.setVisibility(View.GONE);
                handler.removeCallbacks(runnable);
                tvVehicleDocument.setVisibility(View.GONE);
                llOvertimeIcon.setVisibility(View.GONE);
                tvBookingDuration.setVisibility(View.GONE);

                // icon
                reservation_home_ll_vehicle_document_container.setVisibility(View.GONE);
                ivReservationHomeBookingTimelineExpandComplete.setImageResource(R.drawable.ic_check_orange_full);
                tvReservationHomeBookingTimelineExpandCompleteTitle.setText(R.string.canceled);
                break;
            case "EXPIRED":
                // set text status
                txtStatusReserv.setText("EXPIRED");
                icRightToolbar.setVisibility(View.GONE);

                // for layout duration
                layoutSchedule.setVisibility(View.GONE);
                layoutCallAndChatReserv.setVisibility(View.GONE);

                tvReservationHomeBookingTimelineExpandStatusThree.setText(R.string.expired);

                // for other components
                tv_partnerContact.setVisibility(View.GONE);
                handler.removeCallbacks(runnable);
                tvVehicleDocument.setVisibility(View.GONE);
                llOvertimeIcon.setVisibility(View.GONE);
                tvBookingDuration.setVisibility(View.GONE);

                // icon
                reservation_home_ll_vehicle_document_container.setVisibility(View.GONE);

                // EXPIRED and REJECT also overwrite the payment status text in the payment detail.
                tvPaymentDetailExpandStatusPayment.setText("EXPIRED");
                ivReservationHomeBookingTimelineExpandComplete.setImageResource(R.drawable.ic_check_orange_full);
                tvReservationHomeBookingTimelineExpandCompleteTitle.setText(R.string.expired);
                break;
            case "REJECT":
                // set text status
                txtStatusReserv.setText("REJECT");
                icRightToolbar.setVisibility(View.GONE);

                // for layout duration
                layoutSchedule.setVisibility(View.GONE);
                layoutCallAndChatReserv.setVisibility(View.GONE);

                tvReservationHomeBookingTimelineExpandStatusThree.setText(R.string.reject);

                // for other components
                tv_partnerContact.setVisibility(View.GONE);
                handler.removeCallbacks(runnable);
                tvVehicleDocument.setVisibility(View.GONE);
                llOvertimeIcon.setVisibility(View.GONE);
                tvBookingDuration.setVisibility(View.GONE);

                // icon
                reservation_home_ll_vehicle_document_container.setVisibility(View.GONE);

                tvPaymentDetailExpandStatusPayment.setText("REJECT");
                ivReservationHomeBookingTimelineExpandComplete.setImageResource(R.drawable.ic_check_orange_full);
                tvReservationHomeBookingTimelineExpandCompleteTitle.setText(R.string.reject);
                break;
            // Unknown statuses are treated like EXPIRED for the timeline text, but the final step
            // gets no checkmark and the payment status is left unchanged.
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
     * One Butterknife click handler for all tappable views; it switches on the view id.
     */
    @OnClick({R.id.iv_expand_compliment, R.id.iv_reservation_home_back_menu,
            R.id.iv_reservation_home_option_menu, R.id.layout_booking_timeline_expand_container,
            R.id.ll_payment_detail_expand_container_reservation,
            R.id.reservation_home_ll_call_owner,
            R.id.reservation_home_ll_chat_owner,
            R.id.reservation_home_ll_meeting_point,
            R.id.reservation_home_ll_profile_owner,
            R.id.tv_payment_detail_expand_read_terms_and_condition})

    public void actionReservation(View v) {
        switch (v.getId()) {
            case R.id.iv_expand_compliment:
                // Swaps between the short and full compliment lists and flips the arrow. Each swap
                // builds a new adapter over the chosen list but keeps the shared layoutManager.
                if (showAllCompliment) {
                    ivReservationArrowCompliment.setRotation(0);
                    initSetAdapterCompliment(listComplimentDefault);
                    showAllCompliment = false;
                } else {
                    ivReservationArrowCompliment.setRotation(180);
                    initSetAdapterCompliment(listComplimentAll);
                    showAllCompliment = true;
                }
                break;
            case R.id.iv_reservation_home_back_menu:
                // Triggers the normal back navigation, and finish() makes sure the activity closes
                // even if back handling was overridden.
                onBackPressed();
                finish();
                break;
            case R.id.iv_reservation_home_option_menu:
                showPopupMenu(v);
                break;
            case R.id.layout_booking_timeline_expand_container:
                // The status summary row is shown only while the timeline is collapsed, and the
                // "open" label only while it is expanded.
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
                if (expLayoutPaymentDetailExpand.isExpanded()) {
                    expLayoutPaymentDetailExpand.collapse();
                    // The collapsed state uses 180 degrees and the expanded state 360, which looks
                    // the same as 0.
                    ivPaymentDetailExpandArrowTwo.setRotation(180);
                } else {
                    expLayoutPaymentDetailExpand.expand();
                    ivPaymentDetailExpandArrowTwo.setRotation(360);
                }
                break;
            case R.id.reservation_home_ll_call_owner:
                initCallPartner();
                break;
            case R.id.reservation_home_ll_chat_owner:
                // The partner fields come from initGetPartnerProfile and are null if that call has
                // not succeeded yet. The booking number is read from the current
                // reservationBooking.
                Intent intent = new Intent(fa, LiveChat.class);
                intent.putExtra("CHAT_PARTNER_ID", chatPartnerId);
                intent.putExtra("CHAT_PARTNER_NAME", chatPartnerName);
                intent.putExtra("CHAT_PARTNER_EMAIL", chatPartnerEmail);
                intent.putExtra("CHAT_PARTNER_PHONE", callPartnerPhone);
                intent.putExtra("CHAT_BOOKING_NO", reservationBooking.getBookingNo());
                startActivity(intent);
                break;
            case R.id.reservation_home_ll_meeting_point:
                // Passes the meet-up coordinates as the strings stored by initGetData, together
                // with the fixed "reservationMAP" source tag and city code that MapsActivity
                // reads.
                Intent map = new Intent(fa, MapsActivity.class);
                map.putExtra("bookingFrom", "reservationMAP");
                map.putExtra("BOOKING_LATITUDE_LOCATION", reservationLatitude);
                map.putExtra("BOOKING_LONGITUDE_LOCATION", reservationLongitude);
                map.putExtra("BOOKING_CODE_CITY", 2);
                startActivity(map);
                break;
            case R.id.reservation_home_ll_profile_owner:
                Intent profile = new Intent(fa, OwnerProfileActivity.class);
                profile.putExtra("HISTORY_PARTNER_ID", reservationPartnerId);
                startActivity(profile);
                break;
            case R.id.tv_payment_detail_expand_read_terms_and_condition:
                // Checking the tag prevents a second terms dialog from stacking on quick repeated
                // taps. The cancel dialog's own terms link does not make this check.
                if (getSupportFragmentManager().findFragmentByTag(TAG) == null) {
                    TermsAndConditionTextFragment termAndConditionDialog = new TermsAndConditionTextFragment();
                    termAndConditionDialog.show(getSupportFragmentManager(), TAG);
                }
                break;
            default:
                break;
        }
    }

    /**
     * Starts a once-per-second count-up of the time elapsed since the return date. The return date
     * is re-parsed on every tick from the text produced by
     * Constant.CONVERT_STRING_TO_STRING_DATE_WITH_TIME.
     */
    private void initOvertime() {
        runnable = new Runnable() {
            @Override
            public void run() {
                try {
                    // The next tick is posted before any parsing, so a parse exception does not
                    // stop the loop. The display just keeps its last values while the runnable
                    // keeps reposting.
                    handler.postDelayed(this, 1000);
                    // The pattern must match the text that
                    // Constant.CONVERT_STRING_TO_STRING_DATE_WITH_TIME produces. K is the 0 to 11
                    // hour with an AM/PM marker, and the date carries no seconds.
                    SimpleDateFormat dateFormat = new SimpleDateFormat("dd MMM yyyy - K:mm a");
                    Date FirstDate = dateFormat.parse(Constant.CONVERT_STRING_TO_STRING_DATE_WITH_TIME(reservationDateReturn));
                    Date SecondDate = new Date();

                    // count up the time passed since the return date
                    if (SecondDate.after(FirstDate)) {
                        // diff is negative here because now is after the return date. Java's
                        // division and % keep the sign, so each part comes out negative and
                        // Math.abs removes it. Example: diff = -3,723,000 ms gives days 0, hours
                        // -1, minutes -62 % 60 = -2, seconds -3723 % 60 = -3, shown as 00 01 02
                        // 03.
                        long diff = FirstDate.getTime() - SecondDate.getTime();
                        long days = diff / (24 * 60 * 60 * 1000);
                        long hours = diff / (60 * 60 * 1000) % 24;
                        long minutes = diff / (60 * 1000) % 60;
                        long seconds = diff / 1000 % 60;
                        tv_days.setText(String.format("%02d", Math.abs(days)));
                        tv_hour.setText(String.format("%02d", Math.abs(hours)));
                        tv_minute.setText(String.format("%02d", Math.abs(minutes)));
                        tv_second.setText(String.format("%02d", Math.abs(seconds)));
                    } else {
                        // This branch is reached when now is not yet after the return date. It
                        // cancels the tick just posted at the start of run(), which ends the loop.
                        handler.removeCallbacks(runnable);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        };
        // The first tick runs as soon as the main looper is free, and the digits are filled
        // without waiting a second.
        handler.postDelayed(runnable, 0);
    }

    /**
     * Countdown twin of initOvertime. It takes the already formatted return date and parses it on
     * every tick with the same pattern, so the same rules about the text format, exceptions and
     * self-reposting apply.
     */
    private void initTimer(final String date) {
        runnable = new Runnable() {
            public void run() {
                try {
                    handler.postDelayed(this, 1000);
                    SimpleDateFormat dateFormat = new SimpleDateFormat("dd MMM yyyy - K:mm a");
                    Date FirstDate = dateFormat.parse(date);
                    Date SecondDate = new Date();

                    // count down the time left until the return date
                    if (!SecondDate.after(FirstDate)) {
                        // Example: diff = 90,061,000 ms gives days 1, hours 25 % 24 = 1, minutes
                        // 1501 % 60 = 1, seconds 90061 % 60 = 1, shown as 01 01 01 01. Days are
                        // not wrapped, so 100 days shows as "100".
                        long diff = FirstDate.getTime() - SecondDate.getTime();
                        long days = diff / (24 * 60 * 60 * 1000);
                        long hours = diff / (60 * 60 * 1000) % 24;
                        long minutes = diff / (60 * 1000) % 60;
                        long seconds = diff / 1000 % 60;
                        tv_days.setText(String.format("%02d", days));
                        tv_hour.setText(String.format("%02d", hours));
                        tv_minute.setText(String.format("%02d", minutes));
                        tv_second.setText(String.format("%02d", seconds));
                    } else {
                        // Once now passes the return date, the pending tick is removed and the
                        // digits freeze at their last values. The screen switches to the count-up
                        // only after a refresh brings the OVERTIME status.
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
     * Copies the booking into the fields, fills every text and price row, starts the photo load
     * and the vehicle-details fetch, and finally calls initLayout. It runs once from onCreate and
     * again after every successful booking fetch, so each view it touches must be reset or
     * overwritten rather than only appended to.
     */
    public void initGetData(BookingResponse item) {
        reservationBrandType = item.getBrandType();
        reservationBrandName = item.getBrandName();
        reservationBrandProduct = item.getBrandProduct();
        reservationPricePerDays = item.getPricePerDay();
        reservationPromoPrice = item.getDiscountAmount();
        reservationAllPrice = item.getBookingAmount();
        reservationPartnerId = item.getPartnerId();
        reservationDatePickUp = item.getPickupDate();
        reservationDateReturn = item.getReturnDate();
        reservationDateBooking = item.getBookingDate();
        reservationDriverOption = item.getDriverOption();
        reservationDriverAmount = item.getDriverAmount();
        // The day count comes from Constant.COUNT_TOTAL_DAYS over the raw pickup and return
        // strings, and is shown as text for both the vehicle row and the driver row.
        reservationTotalDays = Constant.COUNT_TOTAL_DAYS(reservationDatePickUp, reservationDateReturn);
        reservationBookingStatus = Constant.BOOKING_STATUS_CUSTOMER(item.getBookingStatus());
        reservationBookingNo = item.getBookingNo();
        // getDepositStatus must hold a decimal integer, because Integer.parseInt throws for null
        // or non-numeric text. The value picks the deposit label further down.
        reservationDepositStatus = Integer.parseInt(item.getDepositStatus());
        reservationDeposit = item.getDepositAmount();
        reservationImageVehicle = item.getImagePath();
        reservationLatitude = item.getMeetupLocationLat();
        reservationLongitude = item.getMeetupLocationLong();
        reservationAdditional = item.getAdditional();
        reservationPenaltyAmount = item.getPenaltyAmount();
        reservationDeliveryPrice = item.getDeliveryFee();

        String totalPrice = Constant.CONVERT_PRICE_TO_IDR(reservationAllPrice);
        String payment_channel;
        // A missing payment channel is treated as "00", which the switch below shows as the pocket
        // wallet.
        if (item.getPaymentChannel() != null) {
            payment_channel = item.getPaymentChannel();
        } else {
            payment_channel = "00";
        }

        // set semua text
        reservation_home_booking_number.setText(reservationBookingNo);
        txtStatusReserv.setText(reservationBookingStatus.toUpperCase());
        reservation_home_vehicle_merk.setText(reservationBrandProduct.toUpperCase());
        reservation_home_vehicle_type.setText(reservationBrandName.toUpperCase());
        reservation_home_pickup_date.setText(Constant.CONVERT_STRING_TO_STRING_DATE_WITH_TIME(reservationDatePickUp));
        reservation_home_return_date.setText(Constant.CONVERT_STRING_TO_STRING_DATE_WITH_TIME(reservationDateReturn));
        reservation_home_pickup_date_2.setText(Constant.CONVERT_STRING_TO_STRING_DATE_WITH_TIME(reservationDatePickUp));
        reservation_home_return_date_2.setText(Constant.CONVERT_STRING_TO_STRING_DATE_WITH_TIME(reservationDateReturn));

        // Driver option 2 shows the additional-charge layout and the driver price row. Any other
        // option replaces the first four notices with fixed self-drive texts and hides the fifth.
        if (reservationDriverOption != 2) {
            noticeDetail1.setText("You should bring your valid ID & Driving License");
            noticeDetail2.setText("Cancelation refund only before 3x24 hours the day before your booking scheduled and will be charge for 10%");
            noticeDetail3.setText("No-show or cancelation within 3x24 hours will be charge in full");
            noticeDetail4.setText("Overtime fees will be charge 10% of the rental price for delays per hour for the maximum of 3 hours. if more than 3 hours will be counted 1 day and so on");
            noticeDetail5.setVisibility(View.GONE);
        } else {
            layoutPaymentAdditionalCharge.setVisibility(View.VISIBLE);
        }

        // For a cancelled booking the refund row first shows zero. It is overwritten with the 10%
        // case when the penalty is below the booking amount, and stays at zero with "FULL" when it
        // is not.
        if (item.isCancelled()) {
            llPaymentDetailExpandRefundContainer.setVisibility(View.VISIBLE);
            tvPaymentDetailExpandRefundPrice.setText(Constant.CONVERT_PRICE_TO_IDR(0.0));
            if (reservationPenaltyAmount < reservationAllPrice) {
                tvPaymentDetailExpandRefundCharge.setText("10%");
                // Division happens before multiplication, so the charge is rounded down to a
                // multiple of 10. Example: 500000 gives 500000 - 5000 * 10 = 450000; 12345 gives
                // 12345 - 123 * 10 = 11115.
                int refund = reservationAllPrice - reservationAllPrice / 100 * 10;
                tvPaymentDetailExpandRefundPrice.setText(Constant.CONVERT_PRICE_TO_IDR(refund));
            } else {
                tvPaymentDetailExpandRefundCharge.setText("FULL");
            }
        }

        tvPaymentDetailExpandVehiclePrice.setText(Constant.CONVERT_PRICE_TO_IDR(reservationPricePerDays));
        tvPaymentDetailExpandTotalAllPrice.setText(totalPrice);
        tvPaymentDetailExpandVehicleTotalDays.setText(reservationTotalDays);

        // These rows are hidden first and re-shown below only when they apply. The insurance row
        // stays hidden.
        llPaymentDetailExpandDriverContainer.setVisibility(View.GONE);
        llPaymentDetailExpandInsuranceContainer.setVisibility(View.GONE);
        llPaymentDetailExpandPromoContainer.setVisibility(View.GONE);

        // The admin fee goes through the FREE variant of the formatter, which handles a zero fee
        // differently from the plain price format.
        tvPaymentDetailExpandAdminFee.setText(Constant.CONVERT_PRICE_TO_IDR_FREE(item.getAdminFee()));

        if (reservationPromoPrice != 0) {
            llPaymentDetailExpandPromoContainer.setVisibility(View.VISIBLE);
            tvPaymentDetailExpandPromoPrice.setText("- " + Constant.CONVERT_PRICE_TO_IDR(reservationPromoPrice));
            // With a promo, the total shown is the booking amount minus the discount, replacing
            // the plain total set earlier. Example: 500000 - 50000 shows 450000.
            int result = reservationAllPrice - reservationPromoPrice;
            tvPaymentDetailExpandTotalAllPrice.setText(Constant.CONVERT_PRICE_TO_IDR(result));
        }

        // The delivery row is only ever made visible here, never hidden. A row shown by an earlier
        // render stays visible if a later fetch returns a zero fee.
        if (reservationDeliveryPrice != 0) {
            llPaymentDetailExpandDeliveryPriceContainer.setVisibility(View.VISIBLE);
            tvPaymentDetailExpandDeliveryPrice.setText(Constant.CONVERT_PRICE_TO_IDR(reservationDeliveryPrice));
        }

        // Status 1 shows "Included", 2 shows "On The Spot", and anything else hides the deposit
        // row.
        if (reservationDepositStatus == 1) {
            tvPaymentDetailExpandDepositTotal.setText(Constant.CONVERT_PRICE_TO_IDR(reservationDeposit));
            tvPaymentDetailExpandDepositStatus.setText("Included");
        } else if (reservationDepositStatus == 2) {
            tvPaymentDetailExpandDepositTotal.setText(Constant.CONVERT_PRICE_TO_IDR(reservationDeposit));
            tvPaymentDetailExpandDepositStatus.setText("On The Spot");
        } else {
            llPaymentDetailExpandDepositContainer.setVisibility(View.GONE);
        }

        if (reservationDriverOption == 2) {
            llPaymentDetailExpandDriverContainer.setVisibility(View.VISIBLE);
            tvPaymentDetailExpandDriverTotalDays.setText(reservationTotalDays);
            tvPaymentDetailExpandDriverPrice.setText(Constant.CONVERT_PRICE_TO_IDR(reservationDriverAmount));
        }

        // get payment method name
        switch (payment_channel) {
            // Channels that match none of these cases leave the method label as it was. The
            // credit-card case also shows its admin-fee row.
            case "00":
                tvPaymentDetailExpandPaymentMethod.setText("Rentalio Pocket");
                break;
            case Constant.PAYMENT_TYPE_CHANNEL_WALLET:
                tvPaymentDetailExpandPaymentMethod.setText("Doku");
                break;
            case Constant.PAYMENT_TYPE_CHANNEL_CREDITCARD:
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

        llPaymentDetailExpandPaymentType.setVisibility(View.VISIBLE);
        llPaymentDetailExpandContainerPayment.setVisibility(View.GONE);
        llPaymentDetailExpandContainerReservation.setVisibility(View.VISIBLE);

        // initGetImage vehicle to convert uri to viewPager
        if (reservationImageVehicle.matches("") && reservationImageVehicle == null) {
            if (reservationImageVehicle.matches("") || reservationImageVehicle == null) {
                ImagesArray.clear();
                initSlide(item.getPartnerId(), item.getPlatNo());
            }
        } else {
            // Loads the vehicle image path as a bitmap through Glide. A failed load falls back to
            // the four API images alone.
            Glide.with(fa)
                    .asBitmap()
                    .load(Constant.IMAGE_BG_GREY(reservationImageVehicle))
                    .into(new SimpleTarget<Bitmap>() {
                        @Override
                        public void onLoadFailed(Drawable errorDrawable) {
                            initSlide(item.getPartnerId(), item.getPlatNo());
                        }

                        @Override
                        public void onResourceReady(@NonNull Bitmap resource, Transition<? super Bitmap> transition) {
                            try {
                                // The loaded cover image is saved as a quality-100 JPEG temp file,
                                // because the slide adapter takes file URI strings.
                                String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
                                File photo = File.createTempFile(
                                        "JPEG_" + timeStamp + "_",
                                        ".jpg",
                                        getExternalFilesDir(Environment.DIRECTORY_PICTURES));

                                ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                                resource.compress(Bitmap.CompressFormat.JPEG, 100, bytes);
                                byte[] byteImg = bytes.toByteArray();
                                // Glide handed this bitmap to the target, and it is recycled after
                                // the JPEG bytes are taken. The file written next keeps the image.
                                resource.recycle();

                                try (FileOutputStream fos = new FileOutputStream(photo.getPath())) {
                                    fos.write(byteImg);
                                }

                                // ImagesArray is cleared so that a refresh does not keep old
                                // slides. The cover becomes the first slide, and initSlide then
                                // appends the four API images after it.
                                ImagesArray.clear();
                                ImagesArray.add(Uri.fromFile(photo).toString());
                                initSlide(item.getPartnerId(), item.getPlatNo());
                            } catch (Exception e) {
                                Log.e(TAG, "onResourceReady: " + e);
                            }
                        }
                    });
        }
        // Vehicle details arrive later and rebuild the compliment list with the real transmission,
        // seats and fuel.
        initGetVehiclePartner(item.getPlatNo());
        // The layout is applied after all fields, including reservationBookingStatus, have been
        // refreshed from this booking.
        initLayout();
    }

    /**
     * Fetches the booking by number. On success it re-renders everything and reloads the partner
     * profile, and that profile callback stops the spinner. On error or failure the spinner is
     * stopped here.
     */
    private void initGetBooking(String bookingNo) {
        UtilsApi.getApiServices().getBookingsByBookingNo("Bearer " + Preference.getToken(fa), bookingNo)
                .enqueue(new Callback<BookingResponse>() {
                    @Override
                    public void onResponse(@NonNull Call<BookingResponse> call, @NonNull Response<BookingResponse> response) {
                        if (response.isSuccessful()) {
                            // response.body() is used without a null check on success, so
                            // initGetData would fail if the body were empty.
                            reservationBooking = response.body();
                            initGetData(reservationBooking);
                            initListCompliment();
                            initGetPartnerProfile(reservationPartnerId);
                        } else {
                            Log.w(TAG, "onResponse: " + response);
                            reservation_home_swipe_layout.setRefreshing(false);
                        }
                    }

                    @Override
                    public void onFailure(@NonNull Call<BookingResponse> call, @NonNull Throwable t) {
                        Log.e(TAG, "onFailure: " + t);
                        reservation_home_swipe_layout.setRefreshing(false);
                    }
                });
    }

    /**
     * Fetches the vehicle by plate number to get fuel, seat count, transmission and the garage's
     * compliment list. It then rebuilds the compliment lists, because the earlier build ran
     * without these values.
     */
    private void initGetVehiclePartner(String platNo) {
        UtilsApi.getApiServices().getVehiclePartnerByPlatNo("Bearer " + Preference.getToken(fa), platNo)
                .enqueue(new Callback<ModelGrgVehiclePartnerResponse>() {
                    @Override
                    public void onResponse(@NonNull Call<ModelGrgVehiclePartnerResponse> call, @NonNull Response<ModelGrgVehiclePartnerResponse> response) {
                        if (response.isSuccessful() && response.body() != null) {
                            ModelGrgVehiclePartnerResponse item = response.body();
                            fuelVehicle = item.getFuel();
                            maxSeatVehicle = item.getMaxSeat();
                            // Transmission 0 gets a fixed fallback label. Other values are mapped
                            // through Constant.TRANSMISSION_TYPE.
                            if (item.getTransmission() != 0) {
                                transmissionVehicle = Constant.TRANSMISSION_TYPE(item.getTransmission());
                            } else {
                                transmissionVehicle = "Trasmission";
                            }
                            // The cast assumes the model returns an ArrayList. listCom feeds the
                            // extras added in initSetListComplimentItem.
                            listCom = (ArrayList<ModelGarageComplimentResponse>) item.getCompliments();

                            // This arrow visibility is provisional. initListCompliment, called
                            // next, sets it again by comparing the full list with the default
                            // list.
                            if (listCom.size() > 0) {
                                ivReservationArrowCompliment.setVisibility(View.VISIBLE);
                            } else {
                                ivReservationArrowCompliment.setVisibility(View.GONE);
                            }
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

    /**
     * Rebuilds both compliment lists for the current brand type and shows the short list. Brand
     * types other than the two- and four-wheel ones listed get empty lists and an empty grid. The
     * arrow visibility is left unchanged then, because initSetListComplimentItem is not called.
     */
    private void initListCompliment() {
        int numberOfColumns = 2;

        // A new two-column grid manager is created on each call. It is later shared by every
        // adapter swap in initSetAdapterCompliment.
        layoutManager = new GridLayoutManager(this, numberOfColumns);
        listComplimentAll = new ArrayList<>();
        listComplimentDefault = new ArrayList<>();

        // Reads the brand type from reservationBooking rather than the copied field; the two
        // always match after initGetData.
        switch (reservationBooking.getBrandType()) {
            case "SCOOTER":
            case "TRAIL":
                // Compliment 1 (Transmission)
                additionalModel = new ModelVehicleDirectAdditional(R.drawable.ic_transmission, transmissionVehicle, "");
                listComplimentAll.add(additionalModel);
                listComplimentDefault.add(additionalModel);

                // Compliment 2 (Helmet)
                additionalModel = new ModelVehicleDirectAdditional(R.drawable.ic_helmet, "Helmet", "");
                listComplimentAll.add(additionalModel);
                listComplimentDefault.add(additionalModel);

                // Compliment Jas Hujan
                additionalModel = new ModelVehicleDirectAdditional(R.drawable.ic_raincoat, "Raincoat", "");
                listComplimentAll.add(additionalModel);
                listComplimentDefault.add(additionalModel);

                // Compliment Gloves
                additionalModel = new ModelVehicleDirectAdditional(R.drawable.ic_rubber_gloves, "Gloves", "");
                listComplimentAll.add(additionalModel);
                listComplimentDefault.add(additionalModel);

                // other list
                initSetListComplimentItem();
                break;
            case "LCGC":
            case "SUV":
            case "CITY":
            case "MPV":
                // Compliment 1 (Transmission)
                additionalModel = new ModelVehicleDirectAdditional(R.drawable.ic_transmission, transmissionVehicle, "");
                listComplimentAll.add(additionalModel);
                listComplimentDefault.add(additionalModel);

                // Compliment 2 (Seat)
                additionalModel = new ModelVehicleDirectAdditional(R.drawable.ic_living_room, "Seat " + Integer.toString(maxSeatVehicle), "");
                listComplimentAll.add(additionalModel);
                listComplimentDefault.add(additionalModel);

                // Compliment 3 (Radio)
                additionalModel = new ModelVehicleDirectAdditional(R.drawable.ic_car_radio, "Radio", "");
                listComplimentAll.add(additionalModel);
                listComplimentDefault.add(additionalModel);

                // Compliment 4 (Fuel)
                if (fuelVehicle != null) {
                    // Capitalises the fuel name, for example "PETROL" becomes "Fuel Petrol".
                    // fuelVehicle must be non-empty when not null, because substring(0, 1) needs
                    // at least one character.
                    String fuel = "Fuel " + fuelVehicle.substring(0, 1).toUpperCase() + fuelVehicle.substring(1).toLowerCase();
                    additionalModel = new ModelVehicleDirectAdditional(R.drawable.ic_fuel, fuel, "");
                    listComplimentAll.add(additionalModel);
                    listComplimentDefault.add(additionalModel);
                }

                // other list
                initSetListComplimentItem();
                break;
        }
        // The screen always returns to the short list here, but showAllCompliment and the arrow
        // rotation are not reset. After a rebuild the next tap on the arrow may therefore show the
        // short list again.
        initSetAdapterCompliment(listComplimentDefault);
    }

    /**
     * Appends the garage's own compliments to listComplimentAll, skipping names already covered by
     * the fixed items, and then shows the expand arrow only if that added anything.
     */
    private void initSetListComplimentItem() {
        String brandType = reservationBooking.getBrandType();
        if (listCom.size() > 0) {
            for (ModelGarageComplimentResponse complimentResponse : listCom) {
                ModelVehicleDirectAdditional additionalModel;
                boolean helmet, jacket, glove;
                // The switch repeats per item and has no LCGC case, so LCGC vehicles get no extras
                // and the arrow stays hidden for them.
                switch (brandType) {
                    case "SCOOTER":
                    case "TRAIL":
                        // matches is a full-string, case-sensitive regex test. Only names exactly
                        // equal to "Helmet", "Jacket" or "Glove" are skipped; for example "Gloves"
                        // would still be added.
                        helmet = complimentResponse.getComplimentName().matches("Helmet");
                        jacket = complimentResponse.getComplimentName().matches("Jacket");
                        glove = complimentResponse.getComplimentName().matches("Glove");
                        if ((!helmet) && (!jacket) && (!glove)) {
                            // Extras pass 0 as the icon resource and carry the server image path
                            // instead, which AdapterAdditionalDirect uses to tell them apart from
                            // the fixed items.
                            additionalModel = new ModelVehicleDirectAdditional(
                                    0, complimentResponse.getComplimentName(),
                                    complimentResponse.getImagePath());
                            listComplimentAll.add(additionalModel);
                        }
                        break;
                    case "SUV":
                    case "CITY":
                    case "MPV":
                        boolean radio = complimentResponse.getComplimentName().matches("Radio");
                        if (!radio) {
                            additionalModel = new ModelVehicleDirectAdditional(
                                    0,
                                    complimentResponse.getComplimentName(),
                                    complimentResponse.getImagePath());
                            listComplimentAll.add(additionalModel);
                        }
                        break;
                }
            }
        }

        // The arrow is shown only if at least one extra was added, because the full list starts as
        // a copy of the default one.
        if (listComplimentAll.size() > listComplimentDefault.size()) {
            ivReservationArrowCompliment.setVisibility(View.VISIBLE);
        } else {
            ivReservationArrowCompliment.setVisibility(View.GONE);
        }
    }

    /**
     * Creates a new adapter for the given list and attaches it to the compliment grid. Nested
     * scrolling is disabled so that the outer NestedScrollView does all the scrolling of the grid.
     */
    private void initSetAdapterCompliment(List<ModelVehicleDirectAdditional> listComplimentList) {
        adapterAdditionalDirect = new AdapterAdditionalDirect(this, listComplimentList);
        rcvReservationComplimentVehicle.setLayoutManager(layoutManager);
        rcvReservationComplimentVehicle.setNestedScrollingEnabled(false);
        rcvReservationComplimentVehicle.setAdapter(adapterAdditionalDirect);
    }

    /**
     * Fetches the partner profile, stores the chat and call details, shows the name and rating,
     * starts the profile picture download, and stops the refresh spinner in every outcome.
     */
    private void initGetPartnerProfile(String reservationPartnerId) {
        UtilsApi.getApiServices().getPartnerProfile("Bearer " + Preference.getToken(fa), reservationPartnerId)
                .enqueue(new Callback<PartnerProfileResponse>() {
                    @Override
                    public void onResponse(@NonNull Call<PartnerProfileResponse> call, @NonNull Response<PartnerProfileResponse> response) {
                        if (response.isSuccessful()) {
                            PartnerProfileResponse item = response.body();
                            String email = item.getEmail();
                            String phone = item.getPhone();
                            chatPartnerId = item.getMemberId();
                            chatPartnerName = item.getGarageName();
                            chatPartnerEmail = item.getEmail();
                            // The first two characters of the stored phone are dropped, and
                            // initCallPartner later adds "+62" in front. A phone shorter than two
                            // characters would make substring throw.
                            callPartnerPhone = item.getPhone().substring(2);

                            reservation_home_tv_partner_name.setText(item.getGarageName());
                            tvReservationHomePartnerRating.setText(String.valueOf(item.getRating()));
                            ratBarReservationHomePartnerRatingStar.setRating((float) item.getRating());

                            // The profile picture is looked up by the partner's email and phone
                            // with its own image code. The last argument selects which URI field
                            // initGetUriId fills.
                            initGetImageMember(Preference.getToken(fa), email, phone, "DCPNPR",
                                    ivReservationHomePartnerPictureProfile, "uriImageProfilePartner");

                            reservation_home_swipe_layout.setRefreshing(false);
                        } else {
                            Log.w(TAG, "onResponse: " + response);
                            reservation_home_swipe_layout.setRefreshing(false);
                        }
                    }

                    @Override
                    public void onFailure(Call<PartnerProfileResponse> call, Throwable t) {
                        Log.e(TAG, "onFailure: " + t);
                        reservation_home_swipe_layout.setRefreshing(false);
                    }
                });
    }

    /**
     * Downloads a member picture as Base64, writes it to a temp JPEG through initGetUriId, and
     * loads that file into the given ImageView as a circle with Picasso. Picasso shows the default
     * user icon if the file cannot be loaded.
     */
    private void initGetImageMember(String authToken, String email, String phone, final String imageCode,
                                    final ImageView imageView, final String infoUri) {
        UtilsApi.getApiServices().getImageIdMemberProfile(
                "Bearer " + authToken, email, phone, imageCode)
                .enqueue(new Callback<ImageResponse>() {
                    @Override
                    public void onResponse(@NonNull Call<ImageResponse> call, @NonNull Response<ImageResponse> response) {
                        if (response.isSuccessful()) {
                            if (response.body() != null) {

                                byte[] decodedString = Base64.decode(response.body().getPicture(), Base64.DEFAULT);
                                Bitmap profileImage = BitmapFactory.decodeByteArray(decodedString, 0, decodedString.length);
                                // initGetUriId sets uriCameraProfilePartner synchronously before
                                // the Picasso call below reads it. If writing the file throws, the
                                // previous URI (null on first load) is used and the error drawable
                                // is shown.
                                String id = response.body().getId();

                                // init Uri by Id
                                initGetUriId(id, profileImage, infoUri);

                                // get picture profile
                                Picasso.get()
                                        .load(uriCameraProfilePartner)
                                        .error(R.drawable.ic_user)
                                        .transform(new CircleTransform())
                                        .into(imageView);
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
     * Maps the info key to the field that stores the id and file URI. Only
     * "uriImageProfilePartner" is handled; any other key does nothing. An IOException from writing
     * the file is printed and leaves the old URI in place.
     */
    private void initGetUriId(String id, Bitmap profileImage, String infoUri) {
        switch (infoUri) {
            case "uriImageProfilePartner":
                idImageProfilePartner = id;
                try {
                    uriCameraProfilePartner = initImageUri(id, profileImage);
                } catch (IOException e) {
                    e.printStackTrace();
                }
                break;
        }
    }

    /**
     * Writes the bitmap as a quality-100 JPEG to a new temp file in the app's external Pictures
     * folder and returns its file URI. The bitmap is recycled here, so callers must not use it
     * afterwards.
     */
    private Uri initImageUri(String id, Bitmap bitmap) throws IOException {
        File photo = File.createTempFile("JPEG_" + id, ".jpg", getExternalFilesDir(Environment.DIRECTORY_PICTURES));

        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, bytes);
        byte[] byteImg = bytes.toByteArray();
        bitmap.recycle();

        try (FileOutputStream fos = new FileOutputStream(photo.getPath())) {
            fos.write(byteImg);
        }

        return Uri.fromFile(photo);
    }

    /**
     * Checks CALL_PHONE through the Permissions library and, once granted, opens the dialer
     * prefilled with "+62" followed by callPartnerPhone. A denial does nothing, and the number is
     * null until the partner profile has loaded.
     */
    private void initCallPartner() {
        String[] PERMISSIONS = {android.Manifest.permission.CALL_PHONE};
        Permissions.check(this, PERMISSIONS, null, null, new PermissionHandler() {

            @Override
            public void onGranted() {
                // ACTION_DIAL only fills the dialer; the user still has to press call.
                Intent call = new Intent(Intent.ACTION_DIAL);
                call.setData(Uri.parse("tel:+62" + callPartnerPhone));
                startActivity(call);
            }

            @Override
            public void onDenied(Context context, ArrayList<String> deniedPermissions) {
            }
        });
    }

    /**
     * Handles the popup items. The contact item is consumed without any action, the cancel item
     * opens the confirmation dialog, and any other id returns false so the menu passes it on.
     */
    class MyMenuItemClickListener implements PopupMenu.OnMenuItemClickListener {

        public MyMenuItemClickListener() {
        }

        @Override
        public boolean onMenuItemClick(MenuItem menuItem) {
            switch (menuItem.getItemId()) {
                case R.id.menuContactRentalio:
                    return true;
                case R.id.menuCancelBooking:
                    showdialogCancelBooking();
                    return true;
            }
            return false;
        }
    }

    /**
     * Sends a full copy of the current booking with the cancel fields overwritten: cancelled by
     * the customer at the current time, the given status, and penaltyAmount set to the amount
     * about to be credited. On success it continues the chain with getPocketReource for the same
     * amount and member.
     */
    private void initUpdateBooking(int bookingStatus, int penaltyAmount, final String customerId) {
        // The time is formatted in the device's default time zone, and the 'Z' in the pattern is a
        // literal character, not a zone offset.
        SimpleDateFormat cancalTime = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'");
        String time = cancalTime.format(new Date());

        // Every other field is copied unchanged from reservationBooking, so the server receives
        // the booking exactly as last fetched apart from the cancel fields.
        BookingUpdateRequest item = new BookingUpdateRequest();
        item.setAssignPartnerCounter(reservationBooking.getAssignPartnerCounter());
        item.setDriverAmount(reservationBooking.getDriverAmount());
        item.setMaticCharges(reservationBooking.getMaticCharges());
        item.setTaxAmount(reservationBooking.getTaxAmount());
        item.setTaxPercent(reservationBooking.getTaxPercent());
        item.setSuspendDate(reservationBooking.getSuspendDate());
        item.setSuspendReason(reservationBooking.getSuspendReason());
        item.setCancelBy("CUSTOMER");
        item.setCancelReasonNotes(reservationBooking.getCancelReasonNotes());
        item.setCancelTime(time);
        item.setCancelled(true);
        item.setPenaltyAmount(penaltyAmount);
        item.setNotes(reservationBooking.getNotes());
        item.setDriverId(reservationBooking.getDriverId());
        item.setDriverOption(reservationBooking.getDriverOption());
        item.setPartnerAmount(reservationBooking.getPartnerAmount());
        item.setRentalioAmount(reservationBooking.getRentalioAmount());
        item.setTransmission(reservationBooking.getTransmission());
        item.setBrandCode(reservationBooking.getBrandCode());
        item.setPaymentChannel(reservationBooking.getPaymentChannel());
        item.setNotification(reservationBooking.isNotification());
        item.setBookingNo(reservationBooking.getBookingNo());
        item.setExtendDate(reservationBooking.getExtendDate());
        item.setExtendAmount(reservationBooking.getExtendAmount());
        item.setRating(reservationBooking.getRating());
        item.setActualReturnDate(reservationBooking.getActualReturnDate());
        item.setActualPickupDate(reservationBooking.getActualPickupDate());
        item.setCustomerName(reservationBooking.getCustomerName());
        item.setDeliveryFee(reservationBooking.getDeliveryFee());
        item.setGarageName(reservationBooking.getGarageName());
        item.setPartnerId(reservationBooking.getPartnerId());
        item.setAdditional(reservationBooking.getAdditional());
        item.setImagePath(reservationBooking.getImagePath());
        item.setInvoiceNumber(reservationBooking.getInvoiceNumber());
        item.setVaNumber(reservationBooking.getVaNumber());
        item.setId(reservationBooking.getId());
        item.setBookingStatus(bookingStatus);
        item.setBookingDate(reservationBooking.getBookingDate());
        item.setCustomerId(reservationBooking.getCustomerId());
        item.setDiscountAmount(reservationBooking.getDiscountAmount());
        item.setBasePrice(reservationBooking.getBasePrice());
        item.setExpiredDate(reservationBooking.getExpiredDate());
        item.setPickupDate(reservationBooking.getPickupDate());
        item.setReturnDate(reservationBooking.getReturnDate());
        item.setPlatNo(reservationBooking.getPlatNo());
        item.setPricePerDay(reservationBooking.getPricePerDay());
        item.setMeetupLocation(reservationBooking.getMeetupLocation());
        item.setMeetupLocationLat(reservationBooking.getMeetupLocationLat());
        item.setMeetupLocationLong(reservationBooking.getMeetupLocationLong());
        item.setPartnerId(reservationBooking.getPartnerId());
        item.setBrandName(reservationBooking.getBrandName());
        item.setBrandType(reservationBooking.getBrandType());
        item.setBrandProduct(reservationBooking.getBrandProduct());
        item.setPaymentAmount(reservationBooking.getPaymentAmount());
        item.setBookingAmount(reservationBooking.getBookingAmount());
        item.setDepositAmount(reservationBooking.getDepositAmount());
        item.setDepositStatus(reservationBooking.getDepositStatus());
        item.setPictDirectBooking(reservationBooking.getPictDirectBooking());
        item.setPictDirectBookingContentType(reservationBooking.getPictDirectBookingContentType());
        item.setAdminFee(reservationBooking.getAdminFee());
        item.setBookingLocation(reservationBooking.getBookingLocation());
        item.setBookingLocationLat(reservationBooking.getBookingLocationLat());
        item.setBookingLocationLong(reservationBooking.getBookingLocationLong());
        item.setPaymentDate(reservationBooking.getPaymentDate());
        item.setSubmitDate(reservationBooking.getSubmitDate());

        UtilsApi.getApiServices().updateBooking("Bearer " + Preference.getToken(fa), item)
                .enqueue(new Callback<BookingResponse>() {
                    @Override
                    public void onResponse(@NonNull Call<BookingResponse> call, @NonNull Response<BookingResponse> response) {
                        if (response.isSuccessful()) {
                            Log.d(TAG, "onResponse: " + response);
                            // The chain continues only after the booking update succeeds. A
                            // failure is logged and the activity stays open, with
                            // updatePocketResource still false.
                            getPocketReource(Preference.getToken(fa), penaltyAmount, customerId);

                        } else {
                            Log.w(TAG, "onResponse: " + response);
                        }
                    }

                    @Override
                    public void onFailure(@NonNull Call<BookingResponse> call, @NonNull Throwable t) {
                        Log.e(TAG, "onFailure: " + t);
                    }
                });
    }

    /**
     * First step of the pocket credit: fetches the member's pocket record, then hands it to
     * initCountPocketActivity together with the amount and member id. Errors are logged and stop
     * the chain.
     */
    public void getPocketReource(String authtoken, final int amount, final String customerId) {
        UtilsApi.getApiServices().getRentalioPocketByMemberId("Bearer " + authtoken, customerId)
                .enqueue(new Callback<PocketResourceResponse>() {
                    @Override
                    public void onResponse(@NonNull Call<PocketResourceResponse> call, @NonNull Response<PocketResourceResponse> response) {
                        if (response.isSuccessful()) {
                            PocketResourceResponse item = response.body();
                            initCountPocketActivity(item, amount, customerId);
                        } else {
                            Log.w(TAG, "onResponse: " + response);
                        }
                    }

                    @Override
                    public void onFailure(@NonNull Call<PocketResourceResponse> call, @NonNull Throwable t) {
                        Log.e(TAG, "onFailure: " + t);
                    }
                });
    }

    /**
     * Counts the pocket's activities for today to build a sequential transaction id, then adds the
     * new activity. The three timestamps are taken before the request, so they reflect when the
     * count was requested.
     */
    private void initCountPocketActivity(PocketResourceResponse item, int amount, String customerId) {
        SimpleDateFormat dateComplete = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'");
        SimpleDateFormat dateTransDate = new SimpleDateFormat("yyyy-MM-dd");
        SimpleDateFormat dateTransId = new SimpleDateFormat("yyyyMMdd");

        String currentTime = dateComplete.format(new Date());
        String transDate = dateTransDate.format(new Date());
        String transIdPerDate = dateTransId.format(new Date());

        UtilsApi.getApiServices()
                .countByPocketNoAndTransDate("Bearer " + Preference.getToken(fa),
                        item.getPocketNo(), transDate)
                .enqueue(new Callback<Integer>() {
                    @Override
                    public void onResponse(@NonNull Call<Integer> call, @NonNull Response<Integer> response) {
                        if (response.isSuccessful()) {
                            // The id is "<bookingNo>-<yyyyMMdd>-NNN", where NNN is today's count
                            // plus one padded to three digits; a count of 2 gives "003". A null
                            // body would fail on unboxing.
                            String id = reservationBooking.getBookingNo() + "-" + transIdPerDate + "-" + String.format("%03d", response.body() + 1);
                            initAddPocketActivity(item, amount, customerId, currentTime, id);
                        } else {
                            Log.w(TAG, "onResponse: " + response);
                        }
                    }

                    @Override
                    public void onFailure(@NonNull Call<Integer> call, @NonNull Throwable t) {
                        Log.e(TAG, "onFailure: " + t);
                    }
                });
    }

    /**
     * Posts one pocket activity of the given amount for the member, with the new balance
     * precomputed, and on success updates the pocket record with the same amount.
     */
    private void initAddPocketActivity(PocketResourceResponse pocketResourceResponse, int total, String customerId, String currentTime, String idTrans) {

        PocketActivityRequest pocketRequest = new PocketActivityRequest();
        pocketRequest.setAdminFee(0);
        pocketRequest.setAmount(total);
        // The balance is computed from the balance fetched earlier, not re-read. Example: cash
        // 100000 plus a 450000 refund records 550000.
        pocketRequest.setBalance(pocketResourceResponse.getCashBalance() + total);
        pocketRequest.setCurrency("IDR");
        pocketRequest.setDebitCredit("D");
        pocketRequest.setInvoiceNumber("");
        pocketRequest.setVaNumber("");
        pocketRequest.setMemberId(customerId);
        pocketRequest.setPocketNo(pocketResourceResponse.getPocketNo());
        pocketRequest.setStatus(6);
        pocketRequest.setTransDate(currentTime);
        pocketRequest.setTransType(12);
        pocketRequest.setTransId(idTrans);
        pocketRequest.setPaymentChannel("00");

        // The activity is added before the balance is updated. If the update below fails, the
        // activity has been recorded but the pocket balance is unchanged.
        UtilsApi.getApiServices().addRentalioPocketActivity("Bearer " + Preference.getToken(fa), pocketRequest)
                .enqueue(new Callback<PocketActivityResponse>() {
                    @Override
                    public void onResponse(@NonNull Call<PocketActivityResponse> call, @NonNull Response<PocketActivityResponse> response) {
                        if (response.isSuccessful()) {
                            initUpdatePocketReource(pocketResourceResponse, total);
                        } else {
                            Log.w(TAG, "onResponse: " + response);
                        }
                    }

                    @Override
                    public void onFailure(@NonNull Call<PocketActivityResponse> call, @NonNull Throwable t) {
                        Log.e(TAG, "onFailure: " + t);
                    }
                });
    }

    /**
     * Writes the pocket's new cash balance, equal to the fetched balance plus the amount, and
     * keeps the other fields as fetched. On success it either re-enters initCancelBooking to post
     * the second leg, or refreshes the ongoing list and closes this screen.
     */
    private void initUpdatePocketReource(PocketResourceResponse pocketResourceResponse, int amount) {
        PocketResourceUpdateRequest pocket = new PocketResourceUpdateRequest();
        pocket.setId(pocketResourceResponse.getId());
        pocket.setCashBalance(pocketResourceResponse.getCashBalance() + amount);
        pocket.setCashTrans(pocketResourceResponse.getCashTrans());
        pocket.setMemberId(pocketResourceResponse.getMemberId());
        pocket.setPocketNo(pocketResourceResponse.getPocketNo());
        pocket.setPocketPin(pocketResourceResponse.getPocketPin());
        pocket.setWithdrawBalance(pocketResourceResponse.getWithdrawBalance());

        UtilsApi.getApiServices().updatePocketResource("Bearer " + Preference.getToken(fa), pocket)
                .enqueue(new Callback<PocketResourceResponse>() {
                    @Override
                    public void onResponse(@NonNull Call<PocketResourceResponse> call,
                                           @NonNull Response<PocketResourceResponse> response) {
                        if (response.isSuccessful()) {
                            // checkUpdatePocketCustomer is false only right after the customer
                            // refund leg. Setting updatePocketResource back to true lets the
                            // second initCancelBooking call pass its guard and post the charge.
                            if (!checkUpdatePocketCustomer) {
                                updatePocketResource = true;
                                initCancelBooking();
                            } else {
                                // OnGoingFragment.fa may be null or gone when that screen is not
                                // alive, so any exception is swallowed and the activity still
                                // finishes.
                                try {
                                    OnGoingFragment.fa.doRefresh();
                                } catch (Exception ignored) {

                                }
                                finish();
                            }
                        } else {
                            Log.w(TAG, "onResponse: " + response);
                        }
                    }

                    @Override
                    public void onFailure(@NonNull Call<PocketResourceResponse> call, @NonNull Throwable t) {
                        Log.e(TAG, "onFailure: " + t);
                    }
                });
    }

    /**
     * Decides how the cancelled booking is settled by comparing the pickup time with now plus
     * three days. Within three days of pickup, the whole booking amount goes to a fixed member id
     * in a single leg. Further out, the customer gets the amount minus a 10% charge first, and
     * then the charge goes to the fixed id in a second leg. The flags make the later method
     * re-enter this one exactly once in that case.
     */
    private void initCancelBooking() {
        Date currentDate = new Date();
        // The pickup string from initGetData is parsed by Constant.CONVERT_STRING_TO_DATE.
        Date dateReservation = Constant.CONVERT_STRING_TO_DATE(reservationDatePickUp);
        // Now plus three calendar days is formatted and parsed back through the same pattern,
        // which drops the milliseconds before the comparison.
        SimpleDateFormat dateCurrentDatePlus3 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(currentDate);
        calendar.add(Calendar.DATE, 3);
        String output2 = dateCurrentDatePlus3.format(calendar.getTime());

        Date CurNewDate = null;
        try {
            CurNewDate = dateCurrentDatePlus3.parse(output2);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        // after is true when pickup is less than three days away (or already past). Example:
        // pickup in 2 days means now+3 is after pickup, so the full amount goes to the fixed id.
        if (CurNewDate.after(dateReservation)) {
            if (updatePocketResource) {
                updatePocketResource = false;
                // This leg leaves checkUpdatePocketCustomer true, so after its pocket update
                // succeeds, initUpdatePocketReource finishes the activity and does not re-enter.
                initUpdateBooking(4, reservationAllPrice, "RID1907150001");
            }
        } else if (!CurNewDate.after(dateReservation)) {
            // The same rounding as the refund display in initGetData applies. For 500000 the
            // charge is 50000 and the refund 450000; for 12345 the charge is 1230 and the refund
            // 11115.
            int charge = (reservationAllPrice / 100) * 10;
            int refund = reservationAllPrice - charge;
            // First pass: the booking is marked cancelled with the refund as penalty and credited
            // to the customer. Leaving checkUpdatePocketCustomer false tells
            // initUpdatePocketReource to call back here afterwards.
            if (checkUpdatePocketCustomer) {
                checkUpdatePocketCustomer = false;
                if (updatePocketResource) {
                    updatePocketResource = false;
                    initUpdateBooking(4, refund, reservationBooking.getCustomerId());
                }
            } else {
                // Second pass: the booking update is skipped and the charge is credited straight
                // to the fixed id. checkUpdatePocketCustomer is set back to true so that the final
                // pocket update finishes the activity.
                if (updatePocketResource) {
                    updatePocketResource = false;
                    checkUpdatePocketCustomer = true;
                    getPocketReource(Preference.getToken(fa), charge, "RID1907150001");
                }
            }
        }
    }
}
