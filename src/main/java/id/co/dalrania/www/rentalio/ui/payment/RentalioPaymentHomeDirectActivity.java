/*
 * Runs the payment screen for one direct booking, which arrives as a serialized BookingResponse in
 * the launching intent. The screen shows the vehicle photos, the dates, a price breakdown,
 * compliment grids and a 30-minute payment countdown, and it lets the user apply a promo code,
 * pick a payment channel and check out. Every total comes from countTotalPrice, which reads shared
 * int fields: the per-day price times the days, the admin fee, delivery, deposit and add-ons,
 * minus any applied promo. Any code that changes one of those fields then calls initCountTotal to
 * refresh the labels. Checkout goes through initUpdateBooking, which sends a full booking update
 * and then either posts a wallet payment or fills and starts the next activity. onCreate must run
 * initData before the other init steps, because they read the fields it fills.
 */
package id.co.dalrania.www.rentalio.ui.payment;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.util.Base64;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.appcompat.widget.PopupMenu;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.Query;
import com.google.firebase.database.ServerValue;
import com.google.firebase.database.ValueEventListener;

import id.co.dalrania.www.rentalio.ConnectivityReceiver;
import id.co.dalrania.www.rentalio.R;
import id.co.dalrania.www.rentalio.WalletHome;
import id.co.dalrania.www.rentalio.adapters.booking.AdapterAddAdditionalItemsDirect;
import id.co.dalrania.www.rentalio.adapters.booking.AdapterAdditionalDirect;
import id.co.dalrania.www.rentalio.adapters.booking.AdapterAdditionalItemEstimitePrice;
import id.co.dalrania.www.rentalio.adapters.home.AdapterSlidingImageUri;
import id.co.dalrania.www.rentalio.interfaces.OnDialogListener;
import id.co.dalrania.www.rentalio.interfaces.OnItemClickListner;
import id.co.dalrania.www.rentalio.model.booking.PromoCodeResponse;
import id.co.dalrania.www.rentalio.model.booking.direct.BookingResponse;
import id.co.dalrania.www.rentalio.model.booking.direct.BookingUpdateRequest;
import id.co.dalrania.www.rentalio.model.booking.direct.ModelAdditionalItems;
import id.co.dalrania.www.rentalio.model.booking.direct.ModelVehicleDirectAdditional;
import id.co.dalrania.www.rentalio.model.constants.Constant;
import id.co.dalrania.www.rentalio.model.ewallet.PocketResourceResponse;
import id.co.dalrania.www.rentalio.model.mitra.garage.ModelGarageComplimentResponse;
import id.co.dalrania.www.rentalio.model.mitra.garage.ModelGrgVehiclePartnerResponse;
import id.co.dalrania.www.rentalio.model.notification.Client;
import id.co.dalrania.www.rentalio.model.notification.MyResponse;
import id.co.dalrania.www.rentalio.model.notification.PushNotification;
import id.co.dalrania.www.rentalio.model.notification.Sender;
import id.co.dalrania.www.rentalio.model.reservation.LastChat;
import id.co.dalrania.www.rentalio.services.api.helper.ApiServiceNotif;
import id.co.dalrania.www.rentalio.services.api.helper.UtilsApi;
import id.co.dalrania.www.rentalio.services.api.preference.Preference;
import id.co.dalrania.www.rentalio.ui.booking.TermsAndConditionTextFragment;
import id.co.dalrania.www.rentalio.ui.custom.component.CCNumberTextWatcher;
import id.co.dalrania.www.rentalio.ui.custom.component.DateExpiryTextWatcher;
import id.co.dalrania.www.rentalio.ui.custom.component.DialogNotificationFragment;
import id.co.dalrania.www.rentalio.ui.custom.component.LostInternetConnectionFragment;
import id.co.dalrania.www.rentalio.ui.home.HomeFragment;
import id.co.dalrania.www.rentalio.ui.home.OnGoingFragment;
import id.co.dalrania.www.rentalio.ui.reservation.ReservationDirectHome;
import id.co.dalrania.www.rentalio.ui.reservation.ReservationHome;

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
 * The activity acts as the OnItemClickListner for the editable add-on adapter, so quantity changes
 * reach onItemClick and then setTotalCount. It also acts as the OnDialogListener that is passed to
 * the success dialog, whose reported code is handled in sendRequestCode.
 */
public class RentalioPaymentHomeDirectActivity extends AppCompatActivity implements OnItemClickListner, OnDialogListener {
    private static final String TAG = RentalioPaymentHomeDirectActivity.class.getSimpleName();
    /**
     * Assigned in onCreate before any init step runs. The methods here use it as the Context for
     * preferences, intents, adapters, toasts and dialogs, so it must be set before initData reads
     * the stored token and member details.
     */
    public static RentalioPaymentHomeDirectActivity fa;

    @BindView(R.id.iv_rentalio_payment_back_menu) ImageView ivRentalioPaymentBackMenu;
    @BindView(R.id.iv_rentalio_payment_option_menu) ImageView ivRentalioPaymentOptionMenu;

    @BindView(R.id.payment_home_rl_photo_vehicle_container_slide) RelativeLayout rlRentalioPaymentVehiclePhoto;
    /**
     * The real pager shows the downloaded vehicle photos. Its page is driven from the placeholder
     * pager below and is never swiped directly by the dot indicator.
     */
    @BindView(R.id.view_pager_rentalio_payment_vehicle) ViewPager viewPagerRentalioPaymentVehicle;
    @BindView(R.id.tl_rentalio_payment_vehicle_dot) TabLayout dotsRentalioPaymentVehicle;

    /**
     * The placeholder pager always has four entries, so the dot indicator shows four dots however
     * many photos have arrived. initSlide forwards each page it selects to the real pager.
     */
    @BindView(R.id.rl_payment_home_dummy_vehicle_photo) RelativeLayout rlDummyRentalioPaymentVehiclePhoto;
    @BindView(R.id.view_pager_payment_home_dummy_vehicle_photo) ViewPager viewPagerDummyRentalioPaymentVehiclePhoto;

    @BindView(R.id.ll_layout_additional_charge) LinearLayout layoutPaymentAdditionalCharge;

    @BindView(R.id.tv_payment_detail_expand_notice) TextView noticeDetail1;
    @BindView(R.id.tv_payment_detail_expand_notice_two) TextView noticeDetail2;
    @BindView(R.id.tv_payment_detail_expand_notice_three) TextView noticeDetail3;
    @BindView(R.id.tv_payment_detail_expand_notice_four) TextView noticeDetail4;
    @BindView(R.id.tv_payment_detail_expand_notice_five) TextView noticeDetail5;

    @BindView(R.id.img_layout_additional_charge) ImageView imgAdditionalCharge;

    @BindView(R.id.vehicle_name_and_status_tv_merk_vehicle) TextView tvRentalioPaymentTypeVehicle;
    @BindView(R.id.vehicle_name_and_status_tv_type_vehicle) TextView tvRentalioPaymentNameVehicle;
    @BindView(R.id.vehicle_name_and_status_tv_booking_number) TextView tvRentalioPaymentBookingNumber;
    @BindView(R.id.vehicle_name_and_status_tv_status) TextView tvVehicleNameAndStatus;

    @BindView(R.id.tv_rentalio_payment_pickup_date) TextView tvRentalioPaymentPickupDate;
    @BindView(R.id.tv_rentalio_payment_return_date) TextView tvRentalioPaymentReturnDate;

    @BindView(R.id.ll_booking_timeline_expand) LinearLayout llReservationHomeBookingTimelineExpandStatus;
    @BindView(R.id.tv_booking_timeline_expand_open) TextView tvReservationHomeBookingTimelineExpandOpen;
    @BindView(R.id.iv_booking_timeline_expand_icon) ImageView ivReservationHomeBookingTimelineExpandIcon;
    @BindView(R.id.tv_booking_timeline_expand_status_one) TextView tvReservationHomeBookingTimelineExpandStatusOne;
    @BindView(R.id.tv_booking_timeline_expand_status_two) TextView tvReservationHomeBookingTimelineExpandStatusTwo;
    @BindView(R.id.tv_booking_timeline_expand_status_three) TextView tvReservationHomeBookingTimelineExpandStatusThree;
    @BindView(R.id.exp_layout_booking_timeline_expand) ExpandableLayout expReservationHomeBookingTimelineExpand;
    @BindView(R.id.iv_booking_timeline_expand_booking) ImageView ivReservationHomeBookingTimelineExpandBooking;
    @BindView(R.id.tv_booking_timeline_expand_booking) TextView tvReservationHomeBookingTimelineExpandBooking;
    @BindView(R.id.iv_booking_timeline_expand_booking_payment) ImageView ivReservationHomeBookingTimelineExpandPayment;
    @BindView(R.id.tv_booking_timeline_expand_booking_payment) TextView tvReservationHomeBookingTimelineExpandPayment;
    @BindView(R.id.iv_booking_timeline_expand_owner_confirm) ImageView ivReservationHomeBookingTimelineExpandOwnerConfirm;
    @BindView(R.id.tv_booking_timeline_expand_owner_confirm) TextView tvReservationHomeBookingTimelineExpandOwnerConfirm;
    @BindView(R.id.iv_booking_timeline_expand_check_in) ImageView ivReservationHomeBookingTimelineExpandCheckIn;
    @BindView(R.id.tv_booking_timeline_expand_check_in) TextView tvReservationHomeBookingTimelineExpandCheckIn;
    @BindView(R.id.iv_booking_timeline_expand_check_out) ImageView ivReservationHomeBookingTimelineExpandCheckOut;
    @BindView(R.id.tv_booking_timeline_expand_check_out) TextView tvReservationHomeBookingTimelineExpandCheckOut;
    @BindView(R.id.iv_booking_timeline_expand_complete) ImageView ivReservationHomeBookingTimelineExpandComplete;
    @BindView(R.id.tv_booking_timeline_expand_complete) TextView tvReservationHomeBookingTimelineExpandComplete;

    @BindView(R.id.sv_payment_home_container) NestedScrollView svPaymentHomeGeneralContainer;

    @BindView(R.id.ll_payment_detail_expand_container_reservation) LinearLayout llPaymentDetailExpandContainerReservation;
    @BindView(R.id.ll_payment_detail_expand_container_payment) LinearLayout llPaymentDetailExpandContainerPayment;
    @BindView(R.id.exp_layout_payment_detail_expand) ExpandableLayout expLayoutPaymentDetailExpand;
    @BindView(R.id.iv_payment_detail_expand_arrow_one) ImageView ivPaymentDetailExpandArrowOne;

    @BindView(R.id.ll_payment_detail_expand_driver_container) LinearLayout llPaymentDetailExpandDriverContainer;
    @BindView(R.id.ll_payment_detail_expand_insurance_container) LinearLayout llPaymentDetailExpandInsuranceContainer;
    @BindView(R.id.ll_payment_detail_expand_admin_fee_cc) LinearLayout llPaymentDetailExpandAdminFeeCC;
    @BindView(R.id.ll_payment_detail_expand_admin_fee_container) LinearLayout llPaymentDetailExpandAdminFeeContainer;
    @BindView(R.id.ll_payment_detail_expand_promo_container) LinearLayout llPaymentDetailExpandPromoContainer;
    @BindView(R.id.ll_payment_detail_expand_payment_type) LinearLayout llPaymentDetailExpandPaymentType;
    @BindView(R.id.ll_payment_detail_expand_delivery_price_container) LinearLayout llPaymentDetailExpandDeliveryPriceContainer;
    @BindView(R.id.ll_payment_detail_expand_deposit_container) LinearLayout llPaymentDetailExpandDepositContainer;

    @BindView(R.id.ll_layout_payment_home_rentalio_pocket) LinearLayout llLayoutPaymentRentalioPocket;
    @BindView(R.id.exp_layout_payment_ewallet_expand) ExpandableLayout expLayoutPaymentEwalletExpand;
    @BindView(R.id.tv_rentalio_payment_ewallet_balance) TextView tvRentalioPaymentEwalletBalance;
    @BindView(R.id.tv_rentalio_payment_ewallet_amount) TextView tvRentalioPaymentEwalletAmount;
    @BindView(R.id.tv_rentalio_payment_ewallet_remaining) TextView tvRentalioPaymentEwalletRemaining;
    @BindView(R.id.btn_rentalio_payment_ewallet_checkout) Button btnRentalioPaymentEwalletCheckout;

    @BindView(R.id.ll_layout_payment_credit_card) LinearLayout llLayoutPaymentCreditCard;
    @BindView(R.id.exp_layout_payment_credit_card_expand) ExpandableLayout expLayoutPaymentCreditCardExpand;

    @BindView(R.id.ll_layout_payment_va_bca) LinearLayout llLayoutPaymentVaBca;
    @BindView(R.id.exp_layout_payment_va_bca_expand) ExpandableLayout expLayoutPaymentVaBcaExpand;

    @BindView(R.id.ll_layout_payment_va_mandiri) LinearLayout llLayoutPaymentVaMandiri;
    @BindView(R.id.exp_layout_payment_va_mandiri_expand) ExpandableLayout expLayoutPaymentVaMandiriExpand;

    @BindView(R.id.ll_layout_payment_va_bri) LinearLayout llLayoutPaymentVaBri;
    @BindView(R.id.exp_layout_payment_va_bri_expand) ExpandableLayout expLayoutPaymentVaBriExpand;

    @BindView(R.id.tv_payment_detail_expand_vehicle_price) TextView tvPaymentDetailExpandVehiclePrice;
    @BindView(R.id.tv_payment_detail_expand_vehicle_total_days) TextView tvPaymentDetailExpandVehicleTotalDays;
    @BindView(R.id.tv_payment_detail_expand_driver_price) TextView tvPaymentDetailExpandDriverPrice;
    @BindView(R.id.tv_payment_detail_expand_driver_total_days) TextView tvPaymentDetailExpandDriverTotalDays;
    @BindView(R.id.tv_payment_detail_expand_insurance_price) TextView tvPaymentDetailExpandInsurancePrice;
    @BindView(R.id.tv_payment_detail_expand_admin_fee) TextView tvPaymentDetailExpandAdminFee;
    @BindView(R.id.tv_payment_detail_expand_total_all_price) TextView tvPaymentDetailExpandTotalAllPrice;
    @BindView(R.id.tv_payment_detail_expand_payment_method) TextView tvPaymentDetailExpandPaymentMethod;
    @BindView(R.id.tv_payment_detail_expand_delivery_price) TextView tvPaymentDetailExpandDeliveryPrice;
    @BindView(R.id.tv_payment_detail_expand_deposit_total) TextView tvPaymentDetailExpandDepositTotal;
    @BindView(R.id.tv_payment_detail_expand_deposit_status) TextView tvPaymentDetailExpandDepositStatus;

    @BindView(R.id.tv_payment_detail_expand_meetup_location) TextView textMeetupLocation;
    @BindView(R.id.tv_payment_detail_expand_fuel_policy) TextView textFuelPolicy;
    @BindView(R.id.ll_payment_detail_expand_rules_price_detail_deposit) LinearLayout textDepositPolicy;
    @BindView(R.id.tv_payment_detail_expand_read_terms_and_condition) TextView readTermAndCondition;
    @BindView(R.id.tv_payment_detail_expand_total) TextView tvRentalioPaymentTotal;

    @BindView(R.id.pbar_rentalio_payment_check_valid_code) ProgressBar pbarRentalioPaymentVocerPromoProgres;
    @BindView(R.id.tv_rentalio_payment_vocer_promo_warning) TextView tvRentalioPaymentVocerPromoWarning;
    @BindView(R.id.et_rentalio_payment_vocer_promo_input_data) EditText etRentalioPaymentVocerPromoInputData;
    @BindView(R.id.tl_rentalio_payment_vocer_promo_choose) TabLayout tlRentalioPaymentVocerPromoChoose;
    @BindView(R.id.iv_rentalio_payment_vocer_promo_cancel) ImageView ivRentalioPaymentVocerPromoCancel;

    @BindView(R.id.rcv_compliment_include) RecyclerView rcvRentalioPaymentCompliment;
    @BindView(R.id.ll_compliment_not_include_container) LinearLayout llRentalioPaymentComplimentNotIncludeContainer;
    @BindView(R.id.rcv_compliment_not_include) RecyclerView rcvRentalioPaymentComplimentNotInclude;

    @BindView(R.id.rl_payment_home_compliment_container) LinearLayout llRentalioPaymentCompliment;

    @BindView(R.id.tv_payment_detail_expand_promo_price) TextView tvPaymentDetailExpandPromoPrice;

    @BindView(R.id.iv_expand_compliment) ImageView ivRentalioPaymentArrowCompliment;

    @BindView(R.id.et_rentalio_payment_cc_number) EditText etRentalioPaymentCNumber;
    @BindView(R.id.et_rentalio_payment_cc_expiry) EditText etRentalioPaymentCcExpiry;
    @BindView(R.id.et_rentalio_payment_cc_cvv) EditText etRentalioPaymentCcCvv;
    @BindView(R.id.et_rentalio_payment_cc_name) EditText etRentalioPaymentCcName;
    @BindView(R.id.et_rentalio_payment_cc_email) EditText etRentalioPaymentCcEmail;
    @BindView(R.id.et_rentalio_payment_cc_phone) EditText etRentalioPaymentCcPhone;

    @BindView(R.id.rcv_payment_detail_expand_list_additional_item_direct) RecyclerView rcvListAdditionalItemPaymentDirect;
    @BindView(R.id.rl_payment_detail_expand_additional_direct) RelativeLayout rlPaymentDetailExpandAdditionalDirect;
    /**
     * Created only in initAdditionalItem, and only when the booking carries an add-on string. It
     * is shared by whichever of the two add-on adapters gets attached.
     */
    RecyclerView.LayoutManager layoutManagerRecycleView;

    /**
     * The countdown in initTimer writes only tv_minute and tv_second. tv_time_limit gets the
     * "before HH:mm" deadline text once.
     */
    @BindView(R.id.tv_hour) TextView tv_hour;
    @BindView(R.id.tv_minute) TextView tv_minute;
    @BindView(R.id.tv_second) TextView tv_second;
    @BindView(R.id.tv_time_limit) TextView tv_time_limit;

    /**
     * True while the card panel is open. It is the one flag that makes initUpdateBooking recompute
     * the amount with the card fee instead of sending bookingAllPrice and the booking's own admin
     * fee.
     */
    private boolean paymentCC;
    /**
     * One-shot guards for the checkout buttons, set when a checkout request starts. The failure
     * paths of initUpdateBooking reset the virtual-account and wallet guards so the user can tap
     * again. paymentWallet is also reset when the wallet post itself fails.
     */
    private boolean paymentBca;
    private boolean paymentMandiri;
    private boolean paymentBri;
    private boolean paymentWallet;
    private boolean paymentDoku;

    /**
     * True from the moment a promo check starts until it fails or the user cancels the promo.
     * While true, the check button does nothing, so only one promo request is in flight at a time.
     */
    private boolean checkPromo;
    /**
     * These are recomputed from false on every card checkout tap. They are fields only so that the
     * final all-six check can read them together.
     */
    private boolean checkPaymentCCNumber;
    private boolean checkPaymentCCExpiry;
    private boolean checkPaymentCCCvv;
    private boolean checkPaymentCCName;
    private boolean checkPaymentCCEmail;
    private boolean checkPaymentCCPhone;

    /**
     * These are filled by the vehicle-partner callback and stay null or 0 until it arrives. The
     * first compliment build in onCreate therefore uses those defaults, and the callback rebuilds
     * the lists with real values.
     */
    private String transmissionVehicle;
    /**
     * Holds the Base64 text of the image fetched with document code DCVHFR, set inside that
     * request's callback.
     */
    private String image_encode;
    private String fuelVehicle;
    private int maxSeatVehicle;

    private ModelVehicleDirectAdditional additionalModel;
    private AdapterAdditionalDirect adapterComplimentDirectInclude, adapterComplimentDirectNotInclude;
    private LinearLayoutManager layoutManager;
    /**
     * listComplimentDefault is the collapsed grid. listComplimentAll is that same set plus the
     * garage compliments merged in by initSetListComplimentItem. listComplimentNotInclude backs
     * the second grid, which only JEEP_BROMO fills.
     */
    private List<ModelVehicleDirectAdditional> listComplimentDefault, listComplimentAll, listComplimentNotInclude;

    /**
     * Garage compliments from the vehicle-partner response. It starts empty, so any merge that
     * runs before that response adds nothing.
     */
    private ArrayList<ModelGarageComplimentResponse> listCom = new ArrayList<>();
    AdapterAddAdditionalItemsDirect adapterAddAdditionalItemsDirect;
    /**
     * setTotalCount appends a copy of each item with a nonzero quantity on every call.
     */
    ArrayList<ModelAdditionalItems> listAdditional = new ArrayList<>();

    /**
     * Selects which compliment list the included grid shows. The expand arrow in Clicked flips it.
     */
    private boolean showAllCompliment = false;
    /**
     * Blocks repeat taps on the cancel confirmation. Only the failure paths of initCancelBooking
     * set it back to false.
     */
    private boolean checkCancelbooking = false;

    private String bookingId;
    private String bookingBrandType;
    private String bookingBrandProduct;
    private String bookingBrandName;
    private String bookingTotalDays;
    private String bookingPickUpDate;
    private String bookingReturnDate;
    private String bookingLocation;
    private String bookingImgPath;
    private String bookingLatitudeLocation;
    private String bookingLongitudeLocation;
    private String bookingNo;
    private String bookingPocketNo;
    private String bookingPartnerId;
    private String bookingPlatNo;
    private String reservationAdditional;

    private int bookingStatusInt;
    private int bookingPricePreDays;
    /**
     * Starts as the booking's admin fee. Opening the card panel replaces it with the card fee, and
     * choosing any other channel, or closing the card panel, restores the booking's value.
     */
    private int bookingAdminFee;
    /**
     * Starts as the booking amount. setTotalCount and the card path of initUpdateBooking overwrite
     * it. It is the amount sent as payment and booking amount, and it is also the base for the
     * card fee and for percent promos.
     */
    private int bookingAllPrice;
    private int bookingFirstTotalPrice;
    private int bookingDeliveryPrice;
    /**
     * Zeroed in initData when the deposit is paid on the spot, so that countTotalPrice,
     * setTotalCount and the payment amounts leave it out.
     */
    private int bookingDeposit;

    /**
     * Holds the parsed deposit status: 1 shows the deposit as included, 2 shows it as on the spot,
     * and any other value hides the deposit row.
     */
    private int bookingDepositStatus;

    private int bookingDriverStatus;
    private boolean bookingInsuraceStatus;
    private int bookingInsurancePrice;
    /**
     * Once a promo is applied, countTotalPrice, initPayment and initPaymentWallet subtract
     * bookingVoucherPromoPrice, and initUpdateBooking sends it as the discount amount.
     */
    private boolean bookingPromoCodeStatus;
    private int bookingVoucherPromoPrice;
    /**
     * The wallet cash balance from getPocket. It is 0 until that request returns, so an early
     * remaining-balance check treats the wallet as empty.
     */
    private int bookingWalletBalance;
    /**
     * The sum of price times chosen quantity over the editable add-ons, written by setTotalCount
     * and added into every total.
     */
    private int bookingAdditionalPrice;
    /**
     * These capture the checkout button's original look on the first initCountEwallet call, so it
     * can be restored after the button has been greyed out.
     */
    private Drawable ewalletCheckoutBackground;
    private int ewalletCheckoutTextColor;

    /**
     * The booking date in milliseconds, set by initData. initTimer unboxes it, so it must be set
     * before the timer starts.
     */
    private Long bookingDateNow;

    private BookingResponse bookingResponse;

    /**
     * Set to 1 for the promo tab and 2 for the voucher tab. Only 1 lets the check button send a
     * request.
     */
    private int promoStatus;
    private ArrayList<String> ImagesArray = new ArrayList<>();
    /**
     * Four placeholder entries that give the dot indicator a fixed four pages.
     */
    private ArrayList<String> ImagesArrayDummy = new ArrayList<>(Arrays.asList("dummy", "dummy", "dummy", "dummy"));

    private AdapterSlidingImageUri viewPagerAdapter;
    private AdapterSlidingImageUri viewPagerAdapterDummy;

    /**
     * Drives the one-second countdown. onDestroy removes the pending runnable so ticks stop with
     * the screen.
     */
    private Handler handler = new Handler();
    private Runnable runnable;

    private FirebaseDatabase firebaseDatabase = FirebaseDatabase.getInstance();
    /**
     * Points at the "Users" node. Children are keyed by user id, and under them this class reads
     * "token" and writes "ListChat".
     */
    private DatabaseReference dbReference = firebaseDatabase.getReference("Users");

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // FLAG_LAYOUT_NO_LIMITS lets the layout extend under the system bars, which is why the
        // back and option icons float over the photo.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS, WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        }
        setContentView(R.layout.master_layout_payment_home);
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
        // ButterKnife.bind must run before any bound view is touched, because every @BindView
        // field is null until then.
        ButterKnife.bind(this);
        // Offline only shows a dialog. Setup carries on and the network requests below are still
        // sent.
        checkConnection();

        fa = this;

        initToolbar();
        // initData must come first. initComponent reads bookingDriverStatus, initTimer unboxes
        // bookingDateNow, initListCompliment reads bookingResponse and initAdditionalItem reads
        // reservationAdditional, all of which it fills.
        initData();
        initComponent();
        initTimer();
        // The adapters must exist before initListCompliment calls setListAdditional on them. The
        // vehicle-partner callback runs this pair again once the transmission, fuel, seat and
        // garage data arrive.
        initSetAdapterCompliment();
        initListCompliment();
        initAdditionalItem();

        // The listener is added after initToolbar has created both tabs, so adding the tabs fires
        // nothing. promoStatus = 1 in initToolbar covers the tab selected first.
        tlRentalioPaymentVocerPromoChoose.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // This reads the position from the TabLayout instead of the tab argument. Position
                // 0 is the promo tab and 1 is the voucher tab, in the order initToolbar adds them.
                int tabNumber = tlRentalioPaymentVocerPromoChoose.getSelectedTabPosition();
                switch (tabNumber) {
                    case 0:
                        etRentalioPaymentVocerPromoInputData.setHint("Enter Your Promo Code");
                        promoStatus = 1;
                        break;
                    case 1:
                        etRentalioPaymentVocerPromoInputData.setHint("Enter Your Voucher Code");
                        promoStatus = 2;
                        break;
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    @Override
    protected void onDestroy() {
        // The runnable reposts itself before doing its work, so removing the queued copy here is
        // what ends the loop when the screen is destroyed.
        handler.removeCallbacks(runnable);
        super.onDestroy();
    }

    private void checkConnection() {
        boolean isConnected = ConnectivityReceiver.isConnected();
        showSnack(isConnected);
    }

    /**
     * Shows LostInternetConnectionFragment, with an empty argument bundle, only when the device is
     * not connected. It does nothing when connected.
     */
    private void showSnack(boolean isConnected) {
        if (!isConnected) {
            LostInternetConnectionFragment dialogFragment = new LostInternetConnectionFragment();
            Bundle bundle = new Bundle();
            dialogFragment.setArguments(bundle);
            dialogFragment.show(getSupportFragmentManager(), TAG);
        }
    }

    private void initToolbar() {
        // These start hidden. initComponent shows the additional-charge layout for driver status
        // 2, and initData shows the deposit policy for some brand types.
        layoutPaymentAdditionalCharge.setVisibility(View.GONE);
        textDepositPolicy.setVisibility(View.GONE);

        tlRentalioPaymentVocerPromoChoose.addTab(tlRentalioPaymentVocerPromoChoose.newTab().setText("Promo"));
        tlRentalioPaymentVocerPromoChoose.addTab(tlRentalioPaymentVocerPromoChoose.newTab().setText("Voucher"));

        // Matches the first tab added above, so a check works before the user touches the tabs.
        promoStatus = 1;

        // API 23 and up can use the view's own scroll listener. Older versions fall back to the
        // ViewTreeObserver and read getScrollY themselves.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            svPaymentHomeGeneralContainer.setOnScrollChangeListener(new View.OnScrollChangeListener() {
                @Override
                public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                    // Past 500 px the icons hide, and the isShown test avoids hiding them again on
                    // every scroll event. Below 500 they reappear. At exactly 500 nothing changes:
                    // a scroll of 600 hides them, 300 shows them, and 500 leaves them as they
                    // were.
                    if (scrollY > 500 && ivRentalioPaymentBackMenu.isShown()) {
                        ivRentalioPaymentBackMenu.setVisibility(View.GONE);
                        ivRentalioPaymentOptionMenu.setVisibility(View.GONE);
                    } else if (scrollY < 500) {
                        ivRentalioPaymentBackMenu.setVisibility(View.VISIBLE);
                        ivRentalioPaymentOptionMenu.setVisibility(View.VISIBLE);
                    }
                }
            });
        } else {
            svPaymentHomeGeneralContainer.getViewTreeObserver().addOnScrollChangedListener(new ViewTreeObserver.OnScrollChangedListener() {
                @Override
                public void onScrollChanged() {
                    // The older listener gets no coordinates, so it reads the current offset
                    // itself. It then applies the same 500 px rule as the branch above.
                    int scrollY = svPaymentHomeGeneralContainer.getScrollY();
                    if (scrollY > 500 && ivRentalioPaymentBackMenu.isShown()) {
                        ivRentalioPaymentBackMenu.setVisibility(View.GONE);
                        ivRentalioPaymentOptionMenu.setVisibility(View.GONE);
                    } else if (scrollY < 500) {
                        ivRentalioPaymentBackMenu.setVisibility(View.VISIBLE);
                        ivRentalioPaymentOptionMenu.setVisibility(View.VISIBLE);
                    }
                }
            });
        }
    }

    /**
     * Sends four image requests, one per document code. Each callback appends its photo in arrival
     * order, so page order follows the responses rather than the request order. The adapter is
     * created right after the requests are enqueued and before their callbacks run.
     */
    private void initSlide(String partnerId, String platNo) {
        String token = Preference.getToken(RentalioPaymentHomeDirectActivity.this.fa);
        initGetImageResource(token, partnerId, platNo, "DCVHFR");
        initGetImageResource(token, partnerId, platNo, "DCVHBC");
        initGetImageResource(token, partnerId, platNo, "DCVHLF");
        initGetImageResource(token, partnerId, platNo, "DCVHRG");


        // The adapter holds ImagesArray itself, so the callbacks only add to that list and call
        // notifyDataSetChanged.
        viewPagerAdapter = new AdapterSlidingImageUri(RentalioPaymentHomeDirectActivity.this.fa, ImagesArray, TAG);
        viewPagerRentalioPaymentVehicle.setAdapter(viewPagerAdapter);

        viewPagerAdapterDummy = new AdapterSlidingImageUri(RentalioPaymentHomeDirectActivity.this.fa, ImagesArrayDummy, TAG);

        // The dots follow the placeholder pager, not the real one, which keeps four dots showing
        // while the photos are still loading.
        dotsRentalioPaymentVehicle.setupWithViewPager(viewPagerDummyRentalioPaymentVehiclePhoto, true);
        viewPagerDummyRentalioPaymentVehiclePhoto.setAdapter(viewPagerAdapterDummy);

        viewPagerDummyRentalioPaymentVehiclePhoto.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageSelected(int position) {
                // Keeps the real pager on the same index. ViewPager clamps setCurrentItem to the
                // pages it has, so with only two photos loaded, dot 3 shows the last photo.
                viewPagerRentalioPaymentVehicle.setCurrentItem(position);
            }

            @Override
            public void onPageScrolled(int pageScrolled, float v, int i1) {
            }

            @Override
            public void onPageScrollStateChanged(int i) {
            }
        });
    }

    /**
     * Downloads one vehicle photo, re-encodes it as a full-quality JPEG in the app's external
     * pictures folder and adds the file URI to the slide list. The file is written because the
     * slide adapter is given URI strings.
     */
    private void initGetImageResource(String token, String partnerId, String platNo, String documentCode) {
        UtilsApi.getApiServices().getImageResources("Bearer " + token,
                partnerId, platNo, documentCode).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (response.isSuccessful()) {
                    Log.d(TAG, "onResponse: Success get Image");
                    ResponseBody imageResponse = response.body();
                    try {
                        // bytes() reads and consumes the whole body, so the same array feeds both
                        // the Base64 copy and the decoder.
                        byte[] imageData = imageResponse.bytes();
                        // String.matches tests the whole string, so only the exact code DCVHFR
                        // stores the Base64 text.
                        if (documentCode.matches("DCVHFR")) {
                            image_encode = Base64.encodeToString(imageData, Base64.DEFAULT);
                        }
                        Bitmap bm = BitmapFactory.decodeByteArray(imageData, 0, imageData.length);
                        // Bytes that BitmapFactory cannot decode are logged and skipped, so that
                        // photo adds no page.
                        if (bm == null) {
                            Log.w(TAG, "onResponse: image could not be decoded");
                            return;
                        }
                        // createTempFile adds its own random part after the timestamp prefix, so
                        // two photos saved in the same second still get separate files.
                        File image = File.createTempFile("JPEG_" + new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date()) + "_", ".jpg", getExternalFilesDir(Environment.DIRECTORY_PICTURES));
                        ByteArrayOutputStream bos = new ByteArrayOutputStream();
                        bm.compress(Bitmap.CompressFormat.JPEG, 100, bos);
                        byte[] bitmapdata = bos.toByteArray();
                        // The pixels are already copied into bitmapdata, so the bitmap is released
                        // before the file write.
                        bm.recycle();
                        // try-with-resources closes the stream even when the write throws. Any
                        // IOException goes to the catch below, and the photo is then left out.
                        try (FileOutputStream fos = new FileOutputStream(image.getPath())) {
                            fos.write(bitmapdata);
                        }
                        // Retrofit on Android delivers this callback on the main thread, so the
                        // list and adapter are changed on the UI thread.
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

    @OnClick({R.id.iv_rentalio_payment_back_menu, R.id.iv_rentalio_payment_option_menu,
            R.id.layout_booking_timeline_expand_container, R.id.iv_rentalio_payment_vocer_promo_cancel,
            R.id.tv_payment_detail_expand_read_terms_and_condition,
            R.id.btn_rentalio_payment_check_valid_code,
            R.id.ll_layout_payment_va_bca,
            R.id.ll_layout_payment_va_bri,
            R.id.ll_layout_payment_va_mandiri,
            R.id.ll_payment_detail_expand_container_payment,
            R.id.btn_rentalio_payment_ewallet_checkout,
            R.id.ll_layout_payment_credit_card,
            R.id.btn_rentalio_payment_cc_checkout,
            R.id.iv_expand_compliment,
            R.id.ll_layout_payment_home_rentalio_pocket,
            R.id.btn_rentalio_payment_va_bca_checkout,
            R.id.btn_rentalio_payment_va_bri_checkout,
            R.id.btn_rentalio_payment_va_mandiri_checkout,
            R.id.ll_layout_payment_doku})
    public void Clicked(View view) {
        // One handler for every bound id. Each case either toggles a panel or starts one checkout.
        switch (view.getId()) {
            case R.id.iv_rentalio_payment_back_menu:
                onBackPressed();
                break;
            case R.id.iv_rentalio_payment_option_menu:
                showPopupMenu(view);
                break;
            case R.id.layout_booking_timeline_expand_container:
                // Collapsed shows the one-line status row and an arrow turned 180 degrees.
                // Expanded hides that row and shows the open label.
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
            case R.id.iv_rentalio_payment_vocer_promo_cancel:
                // Acts only when a promo is applied. It reopens the input, clears both promo flags
                // so a new code can be checked, and recalculates the total without the discount.
                if (bookingPromoCodeStatus) {
                    ivRentalioPaymentVocerPromoCancel.setVisibility(View.GONE);
                    llPaymentDetailExpandPromoContainer.setVisibility(View.GONE);
                    tvPaymentDetailExpandPromoPrice.setText("IDR 0");
                    etRentalioPaymentVocerPromoInputData.setEnabled(true);
                    etRentalioPaymentVocerPromoInputData.setText("");
                    bookingPromoCodeStatus = false;
                    checkPromo = false;
                    initCountTotal();
                }
                break;
            case R.id.ll_payment_detail_expand_container_payment:
                // Toggles the price breakdown. 360 and 0 degrees draw the same arrow, so the arrow
                // points one way when the breakdown is open and the other way when it is closed.
                if (expLayoutPaymentDetailExpand.isExpanded()) {
                    expLayoutPaymentDetailExpand.collapse();
                    ivPaymentDetailExpandArrowOne.setRotation(180);
                } else {
                    expLayoutPaymentDetailExpand.expand();
                    ivPaymentDetailExpandArrowOne.setRotation(360);
                }
                break;
            case R.id.ll_layout_payment_credit_card:
                // Closing the card panel drops the card fee and restores the booking's admin fee,
                // so the total returns to the non-card price.
                if (expLayoutPaymentCreditCardExpand.isExpanded()) {
                    paymentCC = false;
                    llPaymentDetailExpandAdminFeeCC.setVisibility(View.GONE);
                    expLayoutPaymentCreditCardExpand.collapse();
                    llLayoutPaymentCreditCard.setBackground(null);
                    bookingAdminFee = bookingResponse.getAdminFee();
                    initCountTotal();
                } else {
                    // Opening the card panel collapses the wallet panel and two of the
                    // virtual-account panels and clears their highlight. paymentCC then makes
                    // initUpdateBooking send the recomputed total.
                    paymentCC = true;
                    llPaymentDetailExpandAdminFeeCC.setVisibility(View.VISIBLE);
                    expLayoutPaymentEwalletExpand.collapse();
                    llLayoutPaymentRentalioPocket.setBackground(null);
                    expLayoutPaymentVaBcaExpand.collapse();
                    llLayoutPaymentVaBca.setBackground(null);
                    expLayoutPaymentVaMandiriExpand.collapse();
                    llLayoutPaymentVaMandiri.setBackground(null);
                    expLayoutPaymentCreditCardExpand.expand();
                    // Credit card fee: 3% of the price without admin fee plus a flat 6000
                    bookingAdminFee = (int) (6000 + ((bookingAllPrice - bookingAdminFee) * 0.03));
                    initCountTotal();
                    llLayoutPaymentCreditCard.setBackground(getResources().getDrawable(R.drawable.corner_orangeline_whitesolid));

                    // The short delay lets the expanded panel lay out before fullScroll runs, so
                    // the scroll reaches the new bottom and not the old one.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            svPaymentHomeGeneralContainer.fullScroll(View.FOCUS_DOWN);
                        }
                    }, 330);
                }
                break;
            case R.id.ll_layout_payment_va_bca:
                // Same pattern as the card panel: close the other panels, restore the booking's
                // admin fee and recalculate. paymentCC is false on both branches.
                if (expLayoutPaymentVaBcaExpand.isExpanded()) {
                    paymentCC = false;
                    expLayoutPaymentVaBcaExpand.collapse();
                    llLayoutPaymentVaBca.setBackground(null);
                } else {
                    paymentCC = false;
                    llPaymentDetailExpandAdminFeeCC.setVisibility(View.GONE);
                    expLayoutPaymentEwalletExpand.collapse();
                    llLayoutPaymentRentalioPocket.setBackground(null);
                    expLayoutPaymentCreditCardExpand.collapse();
                    llLayoutPaymentCreditCard.setBackground(null);
                    expLayoutPaymentVaMandiriExpand.collapse();
                    llLayoutPaymentVaMandiri.setBackground(null);
                    expLayoutPaymentVaBcaExpand.expand();
                    bookingAdminFee = bookingResponse.getAdminFee();
                    initCountTotal();
                    llLayoutPaymentVaBca.setBackground(getResources().getDrawable(R.drawable.corner_orangeline_whitesolid));

                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            svPaymentHomeGeneralContainer.fullScroll(View.FOCUS_DOWN);
                        }
                    }, 330);
                }
                break;
            // Toggles only its own panel. It does not collapse the others or touch paymentCC.
            // initCountTotal rewrites the admin-fee label with the restored fee right after the
            // first setText.
            case R.id.ll_layout_payment_va_bri:
                if (expLayoutPaymentVaBriExpand.isExpanded()) {
                    expLayoutPaymentVaBriExpand.collapse();
                    llLayoutPaymentVaBri.setBackground(null);
                } else {
                    expLayoutPaymentVaBriExpand.expand();
                    tvPaymentDetailExpandAdminFee.setText(Constant.CONVERT_PRICE_TO_IDR(bookingAdminFee));
                    bookingAdminFee = bookingResponse.getAdminFee();
                    initCountTotal();
                    llLayoutPaymentVaBri.setBackground(getResources().getDrawable(R.drawable.corner_orangeline_whitesolid));
                }
                break;
            case R.id.ll_layout_payment_va_mandiri:
                // Mirrors the other virtual-account panel: close the rest, restore the booking's
                // admin fee and recalculate the total.
                if (expLayoutPaymentVaMandiriExpand.isExpanded()) {
                    paymentCC = false;
                    expLayoutPaymentVaMandiriExpand.collapse();
                    llLayoutPaymentVaMandiri.setBackground(null);
                } else {
                    paymentCC = false;
                    llPaymentDetailExpandAdminFeeCC.setVisibility(View.GONE);
                    expLayoutPaymentEwalletExpand.collapse();
                    llLayoutPaymentRentalioPocket.setBackground(null);
                    expLayoutPaymentCreditCardExpand.collapse();
                    llLayoutPaymentCreditCard.setBackground(null);
                    expLayoutPaymentVaBcaExpand.collapse();
                    llLayoutPaymentVaBca.setBackground(null);
                    expLayoutPaymentVaMandiriExpand.expand();
                    bookingAdminFee = bookingResponse.getAdminFee();
                    initCountTotal();
                    llLayoutPaymentVaMandiri.setBackground(getResources().getDrawable(R.drawable.corner_orangeline_whitesolid));

                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            svPaymentHomeGeneralContainer.fullScroll(View.FOCUS_DOWN);
                        }
                    }, 330);
                }
                break;
            case R.id.ll_layout_payment_home_rentalio_pocket:
                // Selecting or closing the wallet always leaves card pricing off.
                paymentCC = false;

                if (expLayoutPaymentEwalletExpand.isExpanded()) {
                    expLayoutPaymentEwalletExpand.collapse();
                    llLayoutPaymentRentalioPocket.setBackground(null);
                    initCountTotal();
                } else {
                    paymentCC = false;
                    llPaymentDetailExpandAdminFeeCC.setVisibility(View.GONE);
                    expLayoutPaymentCreditCardExpand.collapse();
                    llLayoutPaymentCreditCard.setBackground(null);
                    expLayoutPaymentVaBcaExpand.collapse();
                    llLayoutPaymentVaBca.setBackground(null);
                    expLayoutPaymentVaMandiriExpand.collapse();
                    llLayoutPaymentVaMandiri.setBackground(null);
                    expLayoutPaymentEwalletExpand.expand();
                    bookingAdminFee = bookingResponse.getAdminFee();
                    initCountTotal();
                    // After the new total is in place, the balance check re-runs against it, so
                    // the checkout button's enabled state matches what will be charged.
                    initCountEwallet();
                    llLayoutPaymentRentalioPocket.setBackground(getResources().getDrawable(R.drawable.corner_orangeline_whitesolid));

                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            svPaymentHomeGeneralContainer.fullScroll(View.FOCUS_DOWN);
                        }
                    }, 330);
                }
                break;
            // The guard blocks double taps until initUpdateBooking reports failure. The update
            // callback fills this WalletHome intent's extras and starts it.
            case R.id.btn_rentalio_payment_va_bca_checkout:
                if (!paymentBca) {
                    paymentBca = true;
                    Intent intent = new Intent(RentalioPaymentHomeDirectActivity.fa, WalletHome.class);
                    initUpdateBooking(Constant.PAYMENT_TYPE_CHANNEL_BCA_VA, intent);
                }
                break;
            case R.id.btn_rentalio_payment_va_bri_checkout:
                if (!paymentBri) {
                    paymentBri = true;
                    Intent intent = new Intent(RentalioPaymentHomeDirectActivity.fa, WalletHome.class);
                    // The channel code is passed as a literal here. The other virtual-account
                    // buttons pass Constant values.
                    initUpdateBooking("34", intent);
                }
                break;
            case R.id.btn_rentalio_payment_va_mandiri_checkout:
                if (!paymentMandiri) {
                    paymentMandiri = true;
                    Intent intent = new Intent(RentalioPaymentHomeDirectActivity.fa, WalletHome.class);
                    initUpdateBooking(Constant.PAYMENT_TYPE_CHANNEL_MANDIRI_VA, intent);
                }
                break;
            case R.id.ll_layout_payment_doku:
                // The booking's admin fee is restored before the update so the request carries the
                // non-card price. finish() runs right after the request is enqueued, without
                // waiting for the response.
                if (!paymentDoku) {
                    paymentDoku = true;
                    paymentCC = false;
                    bookingAdminFee = bookingResponse.getAdminFee();
                    Intent intent2 = new Intent(RentalioPaymentHomeDirectActivity.fa, WalletHome.class);
                    initUpdateBooking(Constant.PAYMENT_TYPE_CHANNEL_WALLET, intent2);
                    finish();
                }
                break;
            case R.id.tv_payment_detail_expand_read_terms_and_condition:
                TermsAndConditionTextFragment dialogFragment = new TermsAndConditionTextFragment();
                dialogFragment.show(getSupportFragmentManager(), TAG);
                break;
            case R.id.btn_rentalio_payment_check_valid_code:
                if (!checkPromo) {
                    // Runs only on the promo tab and only when no check is pending. The code is
                    // sent uppercased, so "summer10" is checked as "SUMMER10".
                    if (promoStatus == 1) {
                        checkPromo = true;
                        bookingInsurancePrice = 50000;
                        String dataCode = etRentalioPaymentVocerPromoInputData.getText().toString().toUpperCase();
                        pbarRentalioPaymentVocerPromoProgres.setVisibility(View.VISIBLE);
                        initGetPromoCode(dataCode);
                    }
                }
                break;
            case R.id.btn_rentalio_payment_ewallet_checkout:
                // With mode "00" the update callback takes the wallet branch. That branch fills
                // this intent's extras but does not start it; navigation continues from the
                // success dialog through sendRequestCode.
                if (!paymentWallet) {
                    paymentWallet = true;
                    Intent intent = new Intent(RentalioPaymentHomeDirectActivity.fa, RentalioPaymentYourPaymentActivity.class);
                    initUpdateBooking("00", intent);
                }

                break;
            case R.id.btn_rentalio_payment_cc_checkout:
                String ccNumber = "";
                String expiry = "";
                String cvv = "";
                String name = "";
                String email = "";
                String phone = "";
                // All six checks run on every tap, so each empty field gets its error at the same
                // time and not one after another.
                checkPaymentCCNumber = checkPaymentCCExpiry = checkPaymentCCCvv = checkPaymentCCName = checkPaymentCCEmail = checkPaymentCCPhone = false;
                if (etRentalioPaymentCNumber.getText().length() == 0) {
                    etRentalioPaymentCNumber.setError("Please input your CC number!");
                } else {
                    ccNumber = etRentalioPaymentCNumber.getText().toString();
                    checkPaymentCCNumber = true;
                }
                if (etRentalioPaymentCcExpiry.getText().length() == 0) {
                    etRentalioPaymentCcExpiry.setError("Please input your CC expiry!");
                } else {
                    expiry = etRentalioPaymentCcExpiry.getText().toString();
                    // Expiry must be two-digit month, space, slash, space, two-digit year. "07 /
                    // 27" passes, while "13 / 27" and "07/27" fail, clear the field and show the
                    // error.
                    if (expiry.matches("(?:0[1-9]|1[0-2]) / [0-9]{2}")) {
                        checkPaymentCCExpiry = true;
                    } else {
                        etRentalioPaymentCcExpiry.setText("");
                        etRentalioPaymentCcExpiry.setError("Please input your CC expiry!");
                    }
                }
                if (etRentalioPaymentCcCvv.getText().length() == 0) {
                    etRentalioPaymentCcCvv.setError("Please input your CC cvv!");
                } else {
                    cvv = etRentalioPaymentCcCvv.getText().toString();
                    checkPaymentCCCvv = true;
                }
                if (etRentalioPaymentCcName.getText().length() == 0) {
                    etRentalioPaymentCcName.setError("Please input your name!");
                } else {
                    name = etRentalioPaymentCcName.getText().toString();
                    checkPaymentCCName = true;
                }

                if (etRentalioPaymentCcEmail.getText().length() == 0) {
                    etRentalioPaymentCcEmail.setError("Please input your email!");
                } else {
                    email = etRentalioPaymentCcEmail.getText().toString();
                    checkPaymentCCEmail = true;
                }
                if (etRentalioPaymentCcPhone.getText().length() == 0) {
                    etRentalioPaymentCcPhone.setError("Please input your phone!");
                } else {
                    phone = etRentalioPaymentCcPhone.getText().toString();
                    checkPaymentCCPhone = true;
                }
                // Only a fully valid form goes on. The card details travel to WalletHome as intent
                // extras, and the screen finishes right after the update is enqueued.
                if (checkPaymentCCNumber && checkPaymentCCExpiry && checkPaymentCCCvv && checkPaymentCCName && checkPaymentCCEmail && checkPaymentCCPhone) {
                    Intent intent = new Intent(RentalioPaymentHomeDirectActivity.fa, WalletHome.class);
                    intent.putExtra("PAYMENT_CC_NUMBER", ccNumber);
                    intent.putExtra("PAYMENT_CC_EXPIRY", expiry);
                    intent.putExtra("PAYMENT_CC_CVV", cvv);
                    intent.putExtra("PAYMENT_CC_NAME", name);
                    intent.putExtra("PAYMENT_CC_EMAIL", email);
                    intent.putExtra("PAYMENT_CC_PHONE", phone);
                    initUpdateBooking(Constant.PAYMENT_TYPE_CHANNEL_CREDITCARD, intent);
                    finish();
                }
                break;
            case R.id.iv_expand_compliment:
                // Swaps the grid between the collapsed list and the full list, rotating the arrow
                // to match.
                if (showAllCompliment) {
                    ivRentalioPaymentArrowCompliment.setRotation(0);
                    adapterComplimentDirectInclude.setListAdditional(listComplimentDefault);
                    showAllCompliment = false;
                } else {
                    ivRentalioPaymentArrowCompliment.setRotation(180);
                    adapterComplimentDirectInclude.setListAdditional(listComplimentAll);
                    showAllCompliment = true;
                }
        }
    }

    /**
     * Fetches the member's wallet. It stores the pocket number, which initPaymentWallet sends, and
     * the cash balance, which initCountEwallet compares against the total.
     */
    private void getPocket(String token) {
        String memberId = Preference.getMemberId(fa);
        UtilsApi.getApiServices().getRentalioPocketByMemberId("Bearer " + token,
                memberId).enqueue(new Callback<PocketResourceResponse>() {
            @Override
            public void onResponse(Call<PocketResourceResponse> call, Response<PocketResourceResponse> response) {
                if (response.isSuccessful()) {
                    PocketResourceResponse pocketResponse = response.body();
                    String ewalletBalance = Constant.CONVERT_PRICE_TO_IDR(pocketResponse.getCashBalance());
                    bookingPocketNo = pocketResponse.getPocketNo();
                    bookingWalletBalance = pocketResponse.getCashBalance();
                    // The label shows the formatted amount without its first four characters.
                    tvRentalioPaymentEwalletBalance.setText(ewalletBalance.substring(4));
                    // The wallet panel may already be open with the balance still at 0. Re-running
                    // the check here updates the remaining amount and the button state once the
                    // real balance is known.
                    if (expLayoutPaymentEwalletExpand.isExpanded()) {
                        initCountEwallet();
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
     * Loads the booking from the "BOOKING_MODEL_BOOKING" extra, starts the vehicle-partner and
     * photo requests, copies the booking values into fields and fills the header, timeline and
     * price rows. It ends with initCountTotal so a total shows before any channel is chosen.
     */
    public void initData() {
        getPocket(Preference.getToken(fa));
        etRentalioPaymentCcName.setText(Preference.getMemberName(fa));
        etRentalioPaymentCcEmail.setText(Preference.getMemberEmail(fa));
        etRentalioPaymentCcPhone.setText(Preference.getMemberPhone(fa));
        llRentalioPaymentCompliment.setVisibility(View.VISIBLE);

        bookingResponse = (BookingResponse) getIntent().getExtras().getSerializable("BOOKING_MODEL_BOOKING");
        initGetVehiclePartner(bookingResponse.getPlatNo());
        initSlide(bookingResponse.getPartnerId(), bookingResponse.getPlatNo());
        bookingId = bookingResponse.getId();
        bookingBrandType = bookingResponse.getBrandType();
        bookingBrandName = bookingResponse.getBrandName();
        bookingBrandProduct = bookingResponse.getBrandProduct();
        bookingPricePreDays = bookingResponse.getPricePerDay();
        bookingPartnerId = bookingResponse.getPartnerId();
        bookingPlatNo = bookingResponse.getPlatNo();
        bookingPickUpDate = bookingResponse.getPickupDate();
        bookingReturnDate = bookingResponse.getReturnDate();
        // Kept as a string, and every total parses it with Integer.parseInt, so it must hold
        // digits only.
        bookingTotalDays = Constant.COUNT_TOTAL_DAYS(bookingPickUpDate, bookingReturnDate);
        bookingLocation = bookingResponse.getMeetupLocation();
        bookingImgPath = bookingResponse.getImagePath();
        bookingLatitudeLocation = bookingResponse.getMeetupLocationLat();
        bookingLongitudeLocation = bookingResponse.getMeetupLocationLong();
        bookingStatusInt = bookingResponse.getBookingStatus();
        bookingNo = bookingResponse.getBookingNo();
        bookingDateNow = Constant.CONVERT_STRING_TO_LONG(bookingResponse.getBookingDate());
        bookingAdminFee = bookingResponse.getAdminFee();
        bookingDeliveryPrice = bookingResponse.getDeliveryFee();
        // Both start as the server's booking amount. Only bookingAllPrice is later overwritten by
        // setTotalCount or card checkout.
        bookingAllPrice = bookingResponse.getBookingAmount();
        bookingFirstTotalPrice = bookingResponse.getBookingAmount();
        bookingImgPath = bookingResponse.getImagePath();
        bookingDeposit = bookingResponse.getDepositAmount();
        bookingDriverStatus = bookingResponse.getDriverOption();
        // The server sends the deposit status as text, and Integer.parseInt throws on anything
        // that is not an integer.
        bookingDepositStatus = Integer.parseInt(bookingResponse.getDepositStatus());
        reservationAdditional = bookingResponse.getAdditional();

        String bookingStatusString = Constant.BOOKING_STATUS_CUSTOMER(bookingStatusInt);
        tvRentalioPaymentTypeVehicle.setText(bookingBrandProduct);
        tvRentalioPaymentNameVehicle.setText(bookingBrandName);
        tvRentalioPaymentBookingNumber.setText(bookingNo);

        String strpickUpDate = Constant.CONVERT_STRING_TO_STRING_DATE_WITH_TIME(bookingPickUpDate);
        String strreturnDate = Constant.CONVERT_STRING_TO_STRING_DATE_WITH_TIME(bookingReturnDate);
        tvRentalioPaymentPickupDate.setText(strpickUpDate);
        tvRentalioPaymentReturnDate.setText(strreturnDate);

        tvReservationHomeBookingTimelineExpandBooking.setVisibility(View.VISIBLE);
        tvReservationHomeBookingTimelineExpandBooking.setText(Constant.CONVERT_STRING_TO_STRING_DATE_WITH_TIME(bookingResponse.getBookingDate()));
        tvPaymentDetailExpandVehiclePrice.setText(Constant.CONVERT_PRICE_TO_IDR(bookingPricePreDays));
        tvPaymentDetailExpandVehicleTotalDays.setText(bookingTotalDays);
        // These rows start hidden. The promo row reappears when a code is accepted.
        llPaymentDetailExpandDriverContainer.setVisibility(View.GONE);
        llPaymentDetailExpandInsuranceContainer.setVisibility(View.GONE);
        llPaymentDetailExpandPromoContainer.setVisibility(View.GONE);

        // The delivery row is shown only for a nonzero fee. At 0 it keeps its layout default.
        if (bookingDeliveryPrice != 0) {
            llPaymentDetailExpandDeliveryPriceContainer.setVisibility(View.VISIBLE);
            tvPaymentDetailExpandDeliveryPrice.setText(Constant.CONVERT_PRICE_TO_IDR(bookingDeliveryPrice));
        }

        // Status 1 keeps the deposit in every total. Any status other than 1 or 2 hides the row,
        // but bookingDeposit keeps its value and is still added into countTotalPrice.
        if (bookingDepositStatus == 1) {
            tvPaymentDetailExpandDepositTotal.setText(Constant.CONVERT_PRICE_TO_IDR(bookingDeposit));
            tvPaymentDetailExpandDepositStatus.setText("Included");
        } else if (bookingDepositStatus == 2) {
            tvPaymentDetailExpandDepositTotal.setText(Constant.CONVERT_PRICE_TO_IDR(bookingDeposit));
            tvPaymentDetailExpandDepositStatus.setText("On The Spot");
            bookingDeposit = 0; // paid on the spot: shown above, left out of every total charged here
        } else {
            llPaymentDetailExpandDepositContainer.setVisibility(View.GONE);
        }

        // JEEP_BROMO always counts one day whatever the dates. With 400,000 per day over a
        // three-day span, the vehicle price counted is 400,000, not 1,200,000.
        if (bookingBrandType.matches("JEEP_BROMO")) {
            bookingTotalDays = "1";
            tvPaymentDetailExpandVehicleTotalDays.setText(bookingTotalDays);
        }

        // Set with the FREE formatter here, then rewritten with CONVERT_PRICE_TO_IDR when
        // initCountTotal runs at the end of this method.
        tvPaymentDetailExpandAdminFee.setText(Constant.CONVERT_PRICE_TO_IDR_FREE(bookingResponse.getAdminFee()));
        llPaymentDetailExpandPaymentType.setVisibility(View.GONE);
        llPaymentDetailExpandContainerReservation.setVisibility(View.GONE);

        tvVehicleNameAndStatus.setText(bookingStatusString);

        // The deposit policy block is shown for HARLEY and ROYAL and hidden for every other type.
        if (bookingBrandType.matches("HARLEY") || bookingBrandType.matches("ROYAL")) {
            textDepositPolicy.setVisibility(View.VISIBLE);
        } else {
            textDepositPolicy.setVisibility(View.GONE);
        }

        initCountTotal();
    }

    /**
     * Fetches the vehicle by plate number for its fuel, seat count, transmission and garage
     * compliments. It then rebuilds both compliment adapters and lists, so the grids change from
     * the defaults to real values once it returns.
     */
    private void initGetVehiclePartner(String platNo) {
        String token = Preference.getToken(fa);
        UtilsApi.getApiServices().getVehiclePartnerByPlatNo("Bearer " + token, platNo).enqueue(new Callback<ModelGrgVehiclePartnerResponse>() {
            @Override
            public void onResponse(Call<ModelGrgVehiclePartnerResponse> call, Response<ModelGrgVehiclePartnerResponse> response) {
                if (response.isSuccessful()) {
                    ModelGrgVehiclePartnerResponse response3 = response.body();

                    fuelVehicle = response3.getFuel();
                    maxSeatVehicle = response3.getMaxSeat();

                    // Transmission 0 gives the plain label, 1 gives manual, and any other value
                    // gives automatic.
                    if (response3.getTransmission() == 0) {
                        transmissionVehicle = "Trasmission";
                    } else if (response3.getTransmission() == 1) {
                        transmissionVehicle = "Manual Trasmission";
                    } else {
                        transmissionVehicle = "Auto Trasmission";
                    }
                    listCom = (ArrayList<ModelGarageComplimentResponse>) response3.getCompliments();
                    // This arrow choice stands for PLANE and HELI, whose list build skips
                    // initSetListComplimentItem. For the other types, that method resets the arrow
                    // from the size of the merged list.
                    if (listCom.size() > 0) {
                        ivRentalioPaymentArrowCompliment.setVisibility(View.VISIBLE);
                    } else {
                        ivRentalioPaymentArrowCompliment.setVisibility(View.GONE);
                    }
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
     * Checks a code with the server and, on success, locks the input and applies the discount. A
     * null or empty code sends no request.
     */
    private void initGetPromoCode(String promoCode) {
        if (promoCode != null && !promoCode.isEmpty()) {
            String token = Preference.getToken(fa);
            UtilsApi.getApiServices().getOneByPromoCode("Bearer " + token,
                    promoCode).enqueue(new Callback<PromoCodeResponse>() {
                @Override
                public void onResponse(Call<PromoCodeResponse> call, Response<PromoCodeResponse> response) {
                    if (response.isSuccessful()) {
                        pbarRentalioPaymentVocerPromoProgres.setVisibility(View.GONE);
                        tvRentalioPaymentVocerPromoWarning.setVisibility(View.GONE);
                        etRentalioPaymentVocerPromoInputData.setEnabled(false);
                        ivRentalioPaymentVocerPromoCancel.setVisibility(View.VISIBLE);
                        // Percent discounts use whole-hundred steps of the price without the
                        // deposit. Example: 1,250,050 − 250,000 = 1,000,050, / 100 = 10,000, × 10
                        // % = 100,000. Because the division comes first, any remainder below 100
                        // is dropped.
                        if (response.body().isPercentType()) {
                            bookingVoucherPromoPrice = ((bookingAllPrice - bookingDeposit) / 100) * response.body().getDiscount();
                        } else {
                            // A fixed-type promo uses the server's discount value as the amount
                            // directly.
                            bookingVoucherPromoPrice = response.body().getDiscount();
                        }

                        // Both branches do the same thing: mark the promo applied, show the promo
                        // row and recalculate.
                        if (bookingInsuraceStatus) {
                            bookingPromoCodeStatus = true;
                            llPaymentDetailExpandPromoContainer.setVisibility(View.VISIBLE);
                            tvPaymentDetailExpandPromoPrice.setText("- " + Constant.CONVERT_PRICE_TO_IDR(bookingVoucherPromoPrice));
                            initCountTotal();
                        } else {
                            bookingPromoCodeStatus = true;
                            llPaymentDetailExpandPromoContainer.setVisibility(View.VISIBLE);
                            tvPaymentDetailExpandPromoPrice.setText("- " + Constant.CONVERT_PRICE_TO_IDR(bookingVoucherPromoPrice));
                            initCountTotal();
                        }


                    } else {
                        Log.w(TAG, "onResponse: " + response);
                        // Any server error or rejected code shows the warning and clears both
                        // flags, so the user can correct the code and check again.
                        pbarRentalioPaymentVocerPromoProgres.setVisibility(View.GONE);
                        tvRentalioPaymentVocerPromoWarning.setVisibility(View.VISIBLE);
                        tvRentalioPaymentVocerPromoWarning.setText("Kode voucher salah!");
                        bookingPromoCodeStatus = false;
                        checkPromo = false;
                    }
                }

                @Override
                public void onFailure(Call<PromoCodeResponse> call, Throwable t) {
                    Log.e(TAG, "onFailure: " + t);
                    pbarRentalioPaymentVocerPromoProgres.setVisibility(View.GONE);
                    tvRentalioPaymentVocerPromoWarning.setVisibility(View.VISIBLE);
                    tvRentalioPaymentVocerPromoWarning.setText("Kode voucher salah!");
                    bookingPromoCodeStatus = false;
                    checkPromo = false;
                }
            });
        }
    }

    /**
     * Compares the wallet balance with the current total and enables checkout only when the
     * balance covers it. For example, a balance of 500,000 against a total of 620,000 shows
     * −120,000 in red and greys out the button.
     */
    private void initCountEwallet() {
        // The original look is captured on the first call, before the button can be greyed, so
        // later restores bring back the theme background and text colour.
        if (ewalletCheckoutBackground == null) {
            ewalletCheckoutBackground = btnRentalioPaymentEwalletCheckout.getBackground();
            ewalletCheckoutTextColor = btnRentalioPaymentEwalletCheckout.getCurrentTextColor();
        }
        int ewalletRemaining = bookingWalletBalance - countTotalPrice();
        if (ewalletRemaining < 0) {
            tvRentalioPaymentEwalletRemaining.setTextColor(Color.RED);
            tvRentalioPaymentEwalletRemaining.setText(Constant.CONVERT_PRICE_TO_IDR(ewalletRemaining));
            btnRentalioPaymentEwalletCheckout.setEnabled(false);
            btnRentalioPaymentEwalletCheckout.setBackground(getResources().getDrawable(R.drawable.corner_graydarkline_graydarksolid));
            btnRentalioPaymentEwalletCheckout.setTextColor(Color.BLACK);
        } else {
            tvRentalioPaymentEwalletRemaining.setTextColor(getResources().getColor(R.color.colorDark));
            tvRentalioPaymentEwalletRemaining.setText(Constant.CONVERT_PRICE_TO_IDR(ewalletRemaining));
            btnRentalioPaymentEwalletCheckout.setEnabled(true);
            btnRentalioPaymentEwalletCheckout.setBackground(ewalletCheckoutBackground);
            btnRentalioPaymentEwalletCheckout.setTextColor(ewalletCheckoutTextColor);
        }
    }

    /** The total charged on this page: the days' price, fees, deposit and add-ons, less an applied promo. */
    private int countTotalPrice() {
        // Example: 300,000 × 3 days = 900,000, plus a 10,000 fee, 50,000 delivery, 0 deposit and
        // 40,000 of add-ons, gives 1,000,000. With a 100,000 promo applied the method returns
        // 900,000.
        int total = (bookingPricePreDays * Integer.parseInt(bookingTotalDays)) + bookingAdminFee + bookingDeliveryPrice + bookingDeposit + bookingAdditionalPrice;
        return bookingPromoCodeStatus ? total - bookingVoucherPromoPrice : total;
    }

    /**
     * The single refresh point for prices. It writes the same total into the breakdown, the footer
     * and the wallet amount. Any change to a price field must be followed by this call, or the
     * labels fall out of step.
     */
    private void initCountTotal() {
        String total = Constant.CONVERT_PRICE_TO_IDR(countTotalPrice());
        tvPaymentDetailExpandAdminFee.setText(Constant.CONVERT_PRICE_TO_IDR(bookingAdminFee));
        tvPaymentDetailExpandTotalAllPrice.setText(total);
        tvRentalioPaymentTotal.setText(total);
        tvRentalioPaymentEwalletAmount.setText(total);
        // The remaining-balance check only matters while the wallet panel is open, so it is
        // skipped otherwise.
        if (expLayoutPaymentEwalletExpand.isExpanded()) {
            initCountEwallet();
        }
    }


    /**
     * Colours the last three characters of the formatted price with the primary colour. For a
     * 12-character string, the span covers indices 9 to 12.
     */
    private SpannableString initColorPrice(Integer colorPrice) {
        int colorText = Constant.CONVERT_PRICE_TO_IDR(colorPrice).length();
        SpannableString sSubject = new SpannableString(Constant.CONVERT_PRICE_TO_IDR(colorPrice));
        sSubject.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.colorPrimary)), (colorText - 3), colorText, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return sSubject;
    }

    private void initComponent() {
        // Driver status 2 shows the additional-charge layout. Any other status replaces the notice
        // texts with self-drive rules, hides the fifth notice and keeps the charge layout hidden.
        if (bookingDriverStatus == 2) {
            layoutPaymentAdditionalCharge.setVisibility(View.VISIBLE);
        } else {
            noticeDetail1.setText("You should bring your valid ID & Driving License");
            noticeDetail2.setText("Cancelation refund only before 3x24 hours the day before your bookingscheduled and will be charge for 10%");
            noticeDetail3.setText("No-show or cancelation within 3x24 hours will be charge in full");
            noticeDetail4.setText("Overtime fees will be charge 10% of the rental price for delays per hour for the maximum of 3 hours. if more than 3 hours will be counted 1 day and so on");
            noticeDetail5.setVisibility(View.GONE);
            layoutPaymentAdditionalCharge.setVisibility(View.GONE);
        }
        // The watchers run on every edit of the card number and expiry fields.
        etRentalioPaymentCNumber.addTextChangedListener(new CCNumberTextWatcher(etRentalioPaymentCNumber));
        etRentalioPaymentCcExpiry.addTextChangedListener(new DateExpiryTextWatcher(etRentalioPaymentCcExpiry));

    }

    /**
     * Counts down to 30 minutes after the booking date, updating minutes and seconds once a
     * second. bookingDateNow must already be set by initData, or unboxing it throws.
     */
    public void initTimer() {
        /* Date in millisecond */
        Date b = new Date(bookingDateNow);

        // Formatting and parsing back through this pattern drops the milliseconds. A booking at
        // 14:05:30.750 gives a deadline of 14:35:30, shown as "before 14:35".
        SimpleDateFormat df2 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        String dateText2 = df2.format(b);

        Calendar calendar = Calendar.getInstance();

        try {
            calendar.setTime(df2.parse(dateText2));
        } catch (ParseException e) {
            e.printStackTrace();
        }

        // Payment deadline is 30 minutes after the booking date
        calendar.add(Calendar.MINUTE, 30);
        String newTime = df2.format(calendar.getTime());

        SimpleDateFormat df3 = new SimpleDateFormat("HH:mm");
        String timeText = df3.format(calendar.getTime());
        tv_time_limit.setText("before " + timeText);

        runnable = new Runnable() {
            @Override
            public void run() {
                try {
                    // The next tick is posted before any work, so an exception later in the tick
                    // still keeps the countdown running.
                    handler.postDelayed(this, 1000);
                    SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

                    Date futureDate = formatter.parse(newTime);
                    Date currentDate = new Date();
                    // Example: 754,000 ms left gives 0 days and 0 hours, 754,000 / 60,000 = 12
                    // minutes and 754 % 60 = 34 seconds, shown as "12" and "34".
                    if (!currentDate.after(futureDate)) {
                        long diff = futureDate.getTime() - currentDate.getTime();
                        long days = diff / (24 * 60 * 60 * 1000);
                        diff -= days * (24 * 60 * 60 * 1000);
                        long hours = diff / (60 * 60 * 1000);
                        hours %= 24;
                        long minutes = diff / (60 * 1000);
                        minutes %= 60;
                        long seconds = diff / 1000;
                        seconds %= 60;

                        tv_minute.setText(String.format("%02d", minutes));
                        tv_second.setText(String.format("%02d", seconds));
                    } else {
                        // Once the deadline has passed, the next queued tick is removed, so the
                        // labels keep their last value.
                        handler.removeCallbacks(runnable);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        };
        // A zero delay paints the first value at once rather than after a one-second blank.
        handler.postDelayed(runnable, 0);
    }


    /**
     * Rebuilds all three compliment lists from scratch for the booking's brand type, so each call
     * replaces what the grids showed before. An unlisted type leaves the lists empty, and a null
     * type makes the String switch throw.
     */
    private void initListCompliment() {
        layoutManager = new GridLayoutManager(this, 2);
        listComplimentAll = new ArrayList<>();
        listComplimentDefault = new ArrayList<>();
        listComplimentNotInclude = new ArrayList<>();

        String brandTypeName = bookingResponse.getBrandType();
        switch (brandTypeName) {
            case "HARLEY":
            case "ROYAL":
            case "CLASSIC":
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
            case "CAMPER":
                additionalModel = new ModelVehicleDirectAdditional(R.drawable.ic_transmission, transmissionVehicle, "");
                listComplimentAll.add(additionalModel);
                listComplimentDefault.add(additionalModel);
                // The seat count is 0 until the vehicle-partner response arrives, so the first
                // build shows "Seat 0" and the callback's rebuild replaces it.
                additionalModel = new ModelVehicleDirectAdditional(R.drawable.ic_living_room, "Seat " + Integer.toString(maxSeatVehicle), "");
                listComplimentAll.add(additionalModel);
                listComplimentDefault.add(additionalModel);
                additionalModel = new ModelVehicleDirectAdditional(R.drawable.ic_car_radio, "Radio", "");
                listComplimentAll.add(additionalModel);
                listComplimentDefault.add(additionalModel);
                // The fuel entry is added only once fuel is known. Its text is capitalised, so
                // "DIESEL" becomes "Fuel Diesel".
                if (fuelVehicle != null) {
                    String fuelVehicleText = "Fuel " + fuelVehicle.substring(0, 1).toUpperCase() + fuelVehicle.substring(1).toLowerCase();
                    additionalModel = new ModelVehicleDirectAdditional(R.drawable.ic_fuel, fuelVehicleText, "");
                    listComplimentAll.add(additionalModel);
                    listComplimentDefault.add(additionalModel);
                }
                initSetListComplimentItem();
                break;
            case "JEEP_BROMO":
                additionalModel = new ModelVehicleDirectAdditional(R.drawable.ic_transmission, transmissionVehicle, "");
                listComplimentAll.add(additionalModel);
                listComplimentDefault.add(additionalModel);
                additionalModel = new ModelVehicleDirectAdditional(R.drawable.ic_living_room, "Seat " + Integer.toString(maxSeatVehicle), "");
                listComplimentAll.add(additionalModel);
                listComplimentDefault.add(additionalModel);
                additionalModel = new ModelVehicleDirectAdditional(R.drawable.ic_car_radio, "Radio", "");
                listComplimentAll.add(additionalModel);
                listComplimentDefault.add(additionalModel);
                if (fuelVehicle != null) {
                    String fuelVehicleText = "Fuel " + fuelVehicle.substring(0, 1).toUpperCase() + fuelVehicle.substring(1).toLowerCase();
                    additionalModel = new ModelVehicleDirectAdditional(R.drawable.ic_fuel, fuelVehicleText, "");
                    listComplimentAll.add(additionalModel);
                    listComplimentDefault.add(additionalModel);
                }
                // JEEP_BROMO is the only type that also fills the not-included grid and makes its
                // container visible.
                additionalModel = new ModelVehicleDirectAdditional(R.drawable.ic_transmission, "Auto Trasmission", "");
                listComplimentNotInclude.add(additionalModel);
                additionalModel = new ModelVehicleDirectAdditional(R.drawable.ic_helmet, "Helmet", "");
                listComplimentNotInclude.add(additionalModel);
                additionalModel = new ModelVehicleDirectAdditional(R.drawable.ic_raincoat, "Raincoat", "");
                listComplimentNotInclude.add(additionalModel);
                additionalModel = new ModelVehicleDirectAdditional(R.drawable.ic_rubber_gloves, "Gloves", "");
                listComplimentNotInclude.add(additionalModel);
                initSetListComplimentItem();
                llRentalioPaymentComplimentNotIncludeContainer.setVisibility(View.VISIBLE);
                adapterComplimentDirectNotInclude.setListAdditional(listComplimentNotInclude);
                break;
            // Air types get four fixed entries and skip the garage merge entirely.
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
                break;
        }
        // The grid always starts from the collapsed list after a rebuild.
        adapterComplimentDirectInclude.setListAdditional(listComplimentDefault);
    }

    /**
     * Creates fresh adapters with empty lists in two-column grids. Nested scrolling is off so the
     * grids scroll together with the page's NestedScrollView.
     */
    private void initSetAdapterCompliment() {
        adapterComplimentDirectInclude = new AdapterAdditionalDirect(RentalioPaymentHomeDirectActivity.this, new ArrayList<ModelVehicleDirectAdditional>());
        rcvRentalioPaymentCompliment.setLayoutManager(new GridLayoutManager(this, 2));
        rcvRentalioPaymentCompliment.setNestedScrollingEnabled(false);
        rcvRentalioPaymentCompliment.setAdapter(adapterComplimentDirectInclude);

        layoutManager = new GridLayoutManager(this, 2);
        adapterComplimentDirectNotInclude = new AdapterAdditionalDirect(RentalioPaymentHomeDirectActivity.this, new ArrayList<ModelVehicleDirectAdditional>());
        rcvRentalioPaymentComplimentNotInclude.setLayoutManager(layoutManager);
        rcvRentalioPaymentComplimentNotInclude.setNestedScrollingEnabled(false);
        rcvRentalioPaymentComplimentNotInclude.setAdapter(adapterComplimentDirectNotInclude);
    }

    /**
     * Adds the garage compliments to the full list only, skipping names the fixed entries already
     * cover. Garage items use icon 0 and their own image path.
     */
    private void initSetListComplimentItem() {
        String vehicleType = bookingResponse.getBrandType();
        if (listCom.size() > 0) {
            for (ModelGarageComplimentResponse i : listCom) {
                switch (vehicleType) {
                    case "HARLEY":
                    case "ROYAL":
                    case "CLASSIC":
                        // String.matches needs an exact, case-sensitive match, so "helmet" or
                        // "Helmets" would still be added.
                        boolean helmet = i.getComplimentName().matches("Helmet");
                        boolean jacket = i.getComplimentName().matches("Jacket");
                        boolean glove = i.getComplimentName().matches("Glove");
                        if (!helmet && !jacket && !glove) {
                            ModelVehicleDirectAdditional additional = new ModelVehicleDirectAdditional(0, i.getComplimentName(), i.getImagePath());
                            listComplimentAll.add(additional);
                        }
                        break;

                    // CAMPER has no statements and falls through to the JEEP_BROMO rule, skipping
                    // only "Radio".
                    case "CAMPER":

                    case "JEEP_BROMO":
                        boolean radio = i.getComplimentName().matches("Radio");
                        if (!radio) {
                            ModelVehicleDirectAdditional additional = new ModelVehicleDirectAdditional(0, i.getComplimentName(), i.getImagePath());
                            listComplimentAll.add(additional);
                        }
                        break;
                    case "PLANE":

                    case "HELI":

                        break;
                }
            }
        }
        // The fixed defaults hold at most four entries, so more than four means something extra
        // exists. Example: a bike with garage items Helmet and Phone Holder has five entries, and
        // the arrow shows.
        if (listComplimentAll.size() > 4) {
            ivRentalioPaymentArrowCompliment.setVisibility(View.VISIBLE);
        } else {
            ivRentalioPaymentArrowCompliment.setVisibility(View.GONE);
        }
    }

    /**
     * Both reservation screens and the payment screens receive the booking and the "RESERVATION"
     * layout marker through these extras. After a successful update, bookingResponse already holds
     * the server's updated booking.
     */
    private void initSetData(Intent intent) {
        intent.putExtra("INIT_LAYOUT", "RESERVATION");
        intent.putExtra("BOOKING_MODEL_BOOKING", bookingResponse);
    }

    /**
     * Attaches an add-on list only when the booking has add-ons. For "DETAIL_PAYMENT" the editable
     * adapter is used and totals are recomputed. With any other marker no adapter is attached.
     */
    private void initAdditionalItem() {
        Intent intent = getIntent();
        if (reservationAdditional != null && !reservationAdditional.isEmpty()) {
            rlPaymentDetailExpandAdditionalDirect.setVisibility(View.VISIBLE);
            layoutManagerRecycleView = new LinearLayoutManager(RentalioPaymentHomeDirectActivity.this, LinearLayoutManager.VERTICAL, false);
            try {
                // If the INIT_LAYOUT extra is missing, getStringExtra returns null and matches
                // throws. The catch then shows the read-only estimate list instead.
                if (intent.getStringExtra("INIT_LAYOUT").matches("DETAIL_PAYMENT")) {
                    adapterAddAdditionalItemsDirect = new AdapterAddAdditionalItemsDirect(RentalioPaymentHomeDirectActivity.fa, RentalioPaymentHomeDirectActivity.fa);
                    rcvListAdditionalItemPaymentDirect.setLayoutManager(layoutManagerRecycleView);
                    rcvListAdditionalItemPaymentDirect.setAdapter(adapterAddAdditionalItemsDirect);
                    adapterAddAdditionalItemsDirect.addAll(Constant.CONVERT_STRING_TO_ARRAY_ADDITIONAL(reservationAdditional));
                    // This runs after initData's initCountTotal, so the labels show this method's
                    // sum, which includes the add-ons.
                    setTotalCount();
                }
            } catch (Exception e) {
                AdapterAdditionalItemEstimitePrice adapterAdditionalItemEstimitePrice = new AdapterAdditionalItemEstimitePrice(RentalioPaymentHomeDirectActivity.this,
                        Constant.CONVERT_STRING_TO_ARRAY_ADDITIONAL(reservationAdditional));
                rcvListAdditionalItemPaymentDirect.setLayoutManager(layoutManagerRecycleView);
                rcvListAdditionalItemPaymentDirect.setAdapter(adapterAdditionalItemEstimitePrice);
            }
        }
    }

    /**
     * Recomputes the add-on price from the editable adapter and writes the new total into the
     * labels and bookingAllPrice. The add-on quantity callbacks call it again through onItemClick.
     */
    public void setTotalCount() {
        int totalQt = 0;
        // The base repeats countTotalPrice's terms without add-ons or promo, so the labels written
        // here do not include an applied discount.
        int totalPrice = bookingDeliveryPrice + (bookingPricePreDays * Integer.parseInt(bookingTotalDays)) + bookingAdminFee + bookingDeposit;
        int price = 0;

        // Example: items of 2 × 25,000 and 1 × 40,000 give a quantity of 3 and a price of 90,000,
        // so the total rises by 90,000.
        for (int i = 0; i < adapterAddAdditionalItemsDirect.getDataList().size(); i++) {
            totalQt += adapterAddAdditionalItemsDirect.getDataList().get(i).getTotalChooseItem();
            price += adapterAddAdditionalItemsDirect.getDataList().get(i).getPriceItems() * adapterAddAdditionalItemsDirect.getDataList().get(i).getTotalChooseItem();
            if (adapterAddAdditionalItemsDirect.getDataList().get(i).getTotalChooseItem() > 0) {
                ModelAdditionalItems itemData = new ModelAdditionalItems();
                itemData.setNameItems(adapterAddAdditionalItemsDirect.getDataList().get(i).getNameItems());
                itemData.setPriceItems(adapterAddAdditionalItemsDirect.getDataList().get(i).getPriceItems());
                itemData.setTotalItems(adapterAddAdditionalItemsDirect.getDataList().get(i).getTotalItems());
                itemData.setTotalChooseItem(adapterAddAdditionalItemsDirect.getDataList().get(i).getTotalChooseItem());
                itemData.setImageItems(adapterAddAdditionalItemsDirect.getDataList().get(i).getImageItems());
                listAdditional.add(itemData);
            }
        }
        bookingAdditionalPrice = price;
        // A zero total quantity means every price times quantity was 0, so both branches store the
        // same amount and the check only selects which sum to write.
        if (totalQt == 0) {
            int allPrice = totalPrice;
            tvPaymentDetailExpandTotalAllPrice.setText(Constant.CONVERT_PRICE_TO_IDR((double) allPrice));
            tvRentalioPaymentTotal.setText(Constant.CONVERT_PRICE_TO_IDR((double) allPrice));
            bookingAllPrice = allPrice;
        } else {
            int allPrice = price + totalPrice;
            tvPaymentDetailExpandTotalAllPrice.setText(Constant.CONVERT_PRICE_TO_IDR((double) allPrice));
            tvRentalioPaymentTotal.setText(Constant.CONVERT_PRICE_TO_IDR((double) allPrice));
            bookingAllPrice = allPrice;
        }
    }

    /**
     * Sends a full copy of the booking with the cancel fields set: cancelled by "CUSTOMER", the
     * current device time and the status code passed in. The update replaces the whole record, so
     * every other field is copied over unchanged.
     */
    private void initCancelBooking(int cancel) {
        // The time uses the device's default zone with 'Z' written as a literal character.
        String cancelDate = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'").format(new Date());

        BookingUpdateRequest updateRequest = new BookingUpdateRequest();
        updateRequest.setAssignPartnerCounter(bookingResponse.getAssignPartnerCounter());
        updateRequest.setDriverAmount(bookingResponse.getDriverAmount());
        updateRequest.setMaticCharges(bookingResponse.getMaticCharges());
        updateRequest.setTaxAmount(bookingResponse.getTaxAmount());
        updateRequest.setTaxPercent(bookingResponse.getTaxPercent());
        updateRequest.setSuspendDate(bookingResponse.getSuspendDate());
        updateRequest.setSuspendReason(bookingResponse.getSuspendReason());
        updateRequest.setCancelBy("CUSTOMER");
        updateRequest.setCancelReasonNotes(bookingResponse.getCancelReasonNotes());
        updateRequest.setCancelTime(cancelDate);
        updateRequest.setCancelled(true);
        updateRequest.setPenaltyAmount(bookingResponse.getPenaltyAmount());
        updateRequest.setNotes(bookingResponse.getNotes());
        updateRequest.setDriverId(bookingResponse.getDriverId());
        updateRequest.setDriverOption(bookingResponse.getDriverOption());
        updateRequest.setPartnerAmount(bookingResponse.getPartnerAmount());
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
        // The caller decides the status code, and the only call passes 4.
        updateRequest.setBookingStatus(cancel);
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

        String token = Preference.getToken(fa);
        UtilsApi.getApiServices().updateBooking("Bearer " + token, updateRequest).enqueue(new Callback<BookingResponse>() {
            @Override
            public void onResponse(Call<BookingResponse> call, Response<BookingResponse> response) {
                if (response.isSuccessful()) {
                    Log.d(TAG, "onResponse: " + response);
                    // On success the ongoing list is refreshed through its static instance before
                    // this screen closes.
                    OnGoingFragment.fa.doRefresh();
                    finish();
                } else {
                    Log.w(TAG, "onResponse: " + response);
                    // Failure clears the guard so the user can confirm the cancel again.
                    checkCancelbooking = false;
                    Toast.makeText(getApplicationContext(), "Failed!", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<BookingResponse> call, Throwable t) {
                Log.e(TAG, "onFailure: " + t);
                checkCancelbooking = false;
                Toast.makeText(getApplicationContext(), "Failed!", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Sends the booking with the chosen payment channel, the final amounts and any add-on
     * quantities. On success it hands off either to the wallet post or to the intent for the next
     * screen.
     */
    private void initUpdateBooking(String paymentMode, Intent intent) {
        BookingUpdateRequest updateRequest;
        String paymentDate = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'").format(new Date());
        String additionalUpdate;
        // When the booking came with add-ons, the request carries the adapter's current quantities
        // serialized back to text. Otherwise it carries the original add-on string unchanged.
        if (reservationAdditional != null && !reservationAdditional.isEmpty()) {
            additionalUpdate = Constant.CONVERT_ARRAY_ADDITIONAL_TO_STRING(adapterAddAdditionalItemsDirect.getDataList());
        } else {
            additionalUpdate = bookingResponse.getAdditional();
        }
        updateRequest = new BookingUpdateRequest();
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
        updateRequest.setAdditional(additionalUpdate);
        updateRequest.setId(bookingResponse.getId());
        updateRequest.setImagePath(bookingResponse.getImagePath());
        updateRequest.setInvoiceNumber(bookingResponse.getInvoiceNumber());
        updateRequest.setVaNumber(bookingResponse.getVaNumber());
        // The card and wallet channel constants send status 8, and every other mode sends 9.
        if (paymentMode.matches(Constant.PAYMENT_TYPE_CHANNEL_CREDITCARD) || paymentMode.matches(Constant.PAYMENT_TYPE_CHANNEL_WALLET)) {
            updateRequest.setBookingStatus(8);
        } else {
            updateRequest.setBookingStatus(9);
        }
        // With a promo applied, the request's discount is the local promo amount. Otherwise the
        // server's discount is sent back unchanged.
        if (bookingPromoCodeStatus) {
            updateRequest.setDiscountAmount(bookingVoucherPromoPrice);
        } else {
            updateRequest.setDiscountAmount(bookingResponse.getDiscountAmount());
        }
        // This later call overwrites the channel copied from the booking a few lines up.
        updateRequest.setPaymentChannel(paymentMode);
        updateRequest.setNotification(bookingResponse.isNotification());
        updateRequest.setBookingDate(bookingResponse.getBookingDate());
        updateRequest.setCustomerId(bookingResponse.getCustomerId());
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
        // Card checkout recomputes the total, including the card fee and promo, and keeps it in
        // bookingAllPrice. Example: 990,000 base, 35,700 fee and no promo gives 1,025,700. Other
        // channels send bookingAllPrice with the booking's own admin fee.
        if (paymentCC) {

            bookingAllPrice = countTotalPrice();
            updateRequest.setPaymentAmount(bookingAllPrice);
            updateRequest.setBookingAmount(bookingAllPrice);
            updateRequest.setAdminFee(bookingAdminFee);
        } else {
            updateRequest.setPaymentAmount(bookingAllPrice);
            updateRequest.setBookingAmount(bookingAllPrice);
            updateRequest.setAdminFee(bookingResponse.getAdminFee());
        }

        updateRequest.setDepositAmount(bookingResponse.getDepositAmount());
        updateRequest.setDepositStatus(bookingResponse.getDepositStatus());
        updateRequest.setPictDirectBooking(bookingResponse.getPictDirectBooking());
        updateRequest.setPictDirectBookingContentType(bookingResponse.getPictDirectBookingContentType());
        updateRequest.setBookingLocation(bookingResponse.getBookingLocation());
        updateRequest.setBookingLocationLat(bookingResponse.getBookingLocationLat());
        updateRequest.setBookingLocationLong(bookingResponse.getBookingLocationLong());
        updateRequest.setSubmitDate(bookingResponse.getSubmitDate());
        // Only the wallet mode "00" stamps a payment date now. The other modes send back the
        // booking's existing payment date.
        if (paymentMode.matches("00")) {
            updateRequest.setPaymentDate(paymentDate);
        } else {
            updateRequest.setPaymentDate(bookingResponse.getPaymentDate());
        }

        String token = Preference.getToken(fa);
        UtilsApi.getApiServices().updateBooking("Bearer " + token, updateRequest).enqueue(new Callback<BookingResponse>() {
            @Override
            public void onResponse(Call<BookingResponse> call, Response<BookingResponse> response) {
                if (response.isSuccessful()) {
                    Log.d(TAG, "onResponse: Success " + response);
                    BookingResponse responseBooking = response.body();
                    // bookingResponse is replaced with the server's copy, so initSetData and both
                    // notification paths use the updated booking.
                    bookingResponse = response.body();

                    initSetData(intent);

                    // Days are counted from the returned dates and passed twice, once as the
                    // vehicle quantity and once as the driver quantity for the basket.
                    if (paymentMode.matches("00")) {
                        initPaymentWallet(
                                paymentMode,
                                responseBooking.getBookingNo(),
                                responseBooking.getBookingAmount(),
                                responseBooking.getDepositAmount(),
                                responseBooking.getDiscountAmount(),
                                responseBooking.getDriverAmount(),
                                responseBooking.getExtendAmount(),
                                responseBooking.getPartnerAmount(),
                                responseBooking.getPaymentAmount(),
                                responseBooking.getPenaltyAmount(),
                                responseBooking.getRentalioAmount(),
                                responseBooking.getTaxAmount(),
                                responseBooking.getPricePerDay(),
                                Integer.parseInt(Constant.COUNT_TOTAL_DAYS(responseBooking.getPickupDate(), responseBooking.getReturnDate())),
                                Integer.parseInt(Constant.COUNT_TOTAL_DAYS(responseBooking.getPickupDate(), responseBooking.getReturnDate()))
                        );
                    } else {
                        initPayment(paymentMode,
                                responseBooking.getBookingNo(),
                                responseBooking.getBookingAmount(),
                                responseBooking.getDepositAmount(),
                                responseBooking.getDiscountAmount(),
                                responseBooking.getDriverAmount(),
                                responseBooking.getExtendAmount(),
                                responseBooking.getPartnerAmount(),
                                responseBooking.getPaymentAmount(),
                                responseBooking.getPenaltyAmount(),
                                responseBooking.getRentalioAmount(),
                                responseBooking.getTaxAmount(),
                                responseBooking.getPricePerDay(),
                                Integer.parseInt(Constant.COUNT_TOTAL_DAYS(responseBooking.getPickupDate(), responseBooking.getReturnDate())),
                                Integer.parseInt(Constant.COUNT_TOTAL_DAYS(responseBooking.getPickupDate(), responseBooking.getReturnDate())),
                                intent);
                    }
                } else {
                    Log.w(TAG, "onResponse: " + response);
                    // Failure reopens the virtual-account and wallet checkout buttons so the user
                    // can try again.
                    paymentBca = paymentBri = paymentMandiri = paymentWallet = false;
                }
            }

            @Override
            public void onFailure(Call<BookingResponse> call, Throwable t) {
                Log.e(TAG, "onFailure: " + t);
                paymentBca = paymentBri = paymentMandiri = paymentWallet = false;
            }
        });
    }

    /**
     * Puts the amount, basket, member, booking number and channel into the intent, starts it and
     * closes this screen. The amount uses the returned per-day price but the local day count,
     * fees, deposit, add-ons and promo.
     */
    private void initPayment(String PaymentMode,
                             String bookingNo,
                             Integer bookingAmount,
                             Integer depositAmount,
                             Integer discountAmount,
                             Integer driverAmount,
                             Integer extendAmount,
                             Integer partnerAmount,
                             Integer paymentAmount,
                             Integer penaltyAmount,
                             Integer rentalioAmount,
                             Integer taxAmount,
                             Integer pricePerDay,
                             Integer qty,
                             Integer qtydriver,
                             Intent i) {
        Integer allAmount;
        int allPrice = (pricePerDay * Integer.parseInt(bookingTotalDays)) + bookingAdminFee + bookingDeliveryPrice + bookingDeposit + bookingAdditionalPrice;
        if (bookingPromoCodeStatus) {
            allAmount = allPrice - bookingVoucherPromoPrice;
        } else {
            allAmount = allPrice;
        }
        i.putExtra("FROM_LAYOUT", "HOME_PAYMENT");

        // The amount goes out as a double built from "N.00", so 900000 becomes 900000.0.
        i.putExtra("HOME_PAYMENT_AMOUNT", Double.parseDouble(Integer.toString(allAmount) + ".00"));
        // The basket joins eleven entries with commas. The first is the charged total with
        // quantity 1, and the vehicle entry uses the per-day price times the day count.
        String purchaseBasket = Constant.CONVERT_INT_PRICE_TO_USE_IN_WALLET("Booking Amount", allAmount, 1) + "," +
                Constant.CONVERT_INT_PRICE_TO_USE_IN_WALLET("Vehicle Amount", pricePerDay, qty) + "," +
                Constant.CONVERT_INT_PRICE_TO_USE_IN_WALLET("Deposit Amount", depositAmount, 1) + "," +
                Constant.CONVERT_INT_PRICE_TO_USE_IN_WALLET("Discount Amount", discountAmount, 1) + "," +
                Constant.CONVERT_INT_PRICE_TO_USE_IN_WALLET("Driver Amount", driverAmount, qtydriver) + "," +
                Constant.CONVERT_INT_PRICE_TO_USE_IN_WALLET("Extend Amount", extendAmount, 1) + "," +
                Constant.CONVERT_INT_PRICE_TO_USE_IN_WALLET("Partner Amount", partnerAmount, 1) + "," +
                Constant.CONVERT_INT_PRICE_TO_USE_IN_WALLET("Payment Amount", paymentAmount, 1) + "," +
                Constant.CONVERT_INT_PRICE_TO_USE_IN_WALLET("Penalty Amount", penaltyAmount, 1) + "," +
                Constant.CONVERT_INT_PRICE_TO_USE_IN_WALLET("Rentalio Amount", rentalioAmount, 1) + "," +
                Constant.CONVERT_INT_PRICE_TO_USE_IN_WALLET("Tax Amount", taxAmount, 1);
        i.putExtra("HOME_PAYMENT_BASKET", purchaseBasket);
        i.putExtra("HOME_PAYMENT_CURRENCY", 360);
        i.putExtra("HOME_PAYMENT_MEMBER_ID", Preference.getMemberId(fa));
        i.putExtra("HOME_PAYMENT_TRANS_ID", bookingNo);
        i.putExtra("HOME_PAYMENT_CHANNEL", PaymentMode);
        i.putExtra("HOME_PAYMENT_PURCASE_AMOUNT", allAmount);
        i.putExtra("HOME_PAYMENT_PURCASE_CURRENCY", 360);
        startActivity(i);
        finish();
    }

    /**
     * Computes the same charged amount as initPayment and posts it to the wallet endpoint with the
     * pocket number from getPocket. On success it notifies customer and partner, writes a chat
     * entry and shows the success dialog.
     */
    private void initPaymentWallet(String PaymentMode,
                                   String bookingNo,
                                   Integer bookingAmount,
                                   Integer depositAmount,
                                   Integer discountAmount,
                                   Integer driverAmount,
                                   Integer extendAmount,
                                   Integer partnerAmount,
                                   Integer paymentAmount,
                                   Integer penaltyAmount,
                                   Integer rentalioAmount,
                                   Integer taxAmount,
                                   Integer pricePerDay,
                                   Integer qty,
                                   Integer qtydriver) {
        Integer allAmount;
        int allPrice = (pricePerDay * Integer.parseInt(bookingTotalDays)) + bookingAdminFee + bookingDeliveryPrice + bookingDeposit + bookingAdditionalPrice;

        if (bookingPromoCodeStatus) {
            allAmount = allPrice - bookingVoucherPromoPrice;
        } else {
            allAmount = allPrice;
        }

        // The same amount is sent twice: once as the "N.00" text parsed to a double, and once as a
        // plain integer purchase amount.
        String wallet_amount = Integer.toString(allAmount) + ".00";

        String wallet_basket = Constant.CONVERT_INT_PRICE_TO_USE_IN_WALLET("Booking Amount", allAmount, 1) + "," +
                Constant.CONVERT_INT_PRICE_TO_USE_IN_WALLET("Vehicle Amount", pricePerDay, qty) + "," +
                Constant.CONVERT_INT_PRICE_TO_USE_IN_WALLET("Deposit Amount", depositAmount, 1) + "," +
                Constant.CONVERT_INT_PRICE_TO_USE_IN_WALLET("Discount Amount", discountAmount, 1) + "," +
                Constant.CONVERT_INT_PRICE_TO_USE_IN_WALLET("Driver Amount", driverAmount, qtydriver) + "," +
                Constant.CONVERT_INT_PRICE_TO_USE_IN_WALLET("Extend Amount", extendAmount, 1) + "," +
                Constant.CONVERT_INT_PRICE_TO_USE_IN_WALLET("Partner Amount", partnerAmount, 1) + "," +
                Constant.CONVERT_INT_PRICE_TO_USE_IN_WALLET("Payment Amount", paymentAmount, 1) + "," +
                Constant.CONVERT_INT_PRICE_TO_USE_IN_WALLET("Penalty Amount", penaltyAmount, 1) + "," +
                Constant.CONVERT_INT_PRICE_TO_USE_IN_WALLET("Rentalio Amount", rentalioAmount, 1) + "," +
                Constant.CONVERT_INT_PRICE_TO_USE_IN_WALLET("Tax Amount", taxAmount, 1);

        String wallet_currency = "360";
        String wallet_member = Preference.getMemberId(fa);
        String purcase_amount = Integer.toString(allAmount);
        String purcase_currency = "360";

        UtilsApi.getApiServices().postWalletByRentalioPocket("Bearer " + Preference.getToken(fa),
                Double.parseDouble(wallet_amount),
                wallet_basket,
                bookingNo,
                Integer.parseInt(wallet_currency),
                wallet_member,
                PaymentMode,
                bookingPocketNo,
                Integer.parseInt(purcase_amount),
                Integer.parseInt(purcase_currency))
                .enqueue(new Callback<String>() {
                    @Override
                    public void onResponse(Call<String> call, Response<String> response) {
                        if (response.isSuccessful()) {
                            Log.d(TAG, "onResponse: Success Ewallet");
                            String notifMessage = getString(R.string.notif_payment_success);
                            String pushNotifMessage = getString(R.string.push_notif_payment_success);
                            // Two pushes go out: a payment notice to the customer under "NOTIF",
                            // and a new-booking notice to the partner under "VHCLE".
                            sendNotifiaction("Rentalio Office", bookingResponse.getCustomerId(), "NOTIF", pushNotifMessage);
                            sendNotifiaction("Rentalio Office", bookingResponse.getPartnerId(), "VHCLE", "Anda mempunyai booking baru!.");
                            // ServerValue.TIMESTAMP is replaced by the database server's clock
                            // when written. The entry goes under Users/customer/ListChat/CUSTOMER
                            // keyed by booking number, so a repeat write for the same booking
                            // replaces it.
                            LastChat chatData = new LastChat("Rentalio Office", Integer.toString(R.drawable.ic_rentalio_round), Integer.toString(R.drawable.ic_rentalio_round), notifMessage, "PARTNER", 6, false, 1, Constant.GET_STRING_HOURS_AM_PM(), ServerValue.TIMESTAMP);
                            dbReference.child(bookingResponse.getCustomerId()).child("ListChat").child("CUSTOMER").child(bookingResponse.getBookingNo()).setValue(chatData);
                            // The dialog receives this activity as its listener. sendRequestCode
                            // handles the code it reports and moves on to the reservation screen.
                            DialogNotificationFragment dialogFragment = DialogNotificationFragment.newInstance(fa);
                            Bundle bundle = new Bundle();
                            bundle.putString("DIALOG_TEXT", getResources().getString(R.string.notif_payment_success));
                            bundle.putString("DIALOG_BUTTON_TEXT", "MY RESERVATION");
                            bundle.putInt("DIALOG_IMAGE", 2);
                            dialogFragment.setArguments(bundle);
                            dialogFragment.show(getSupportFragmentManager().beginTransaction(), TAG);
                        } else {
                            Log.w(TAG, "onResponse: " + response);
                            // A failed wallet post clears only the wallet guard, so the wallet
                            // checkout can be tapped again.
                            paymentWallet = false;
                        }
                    }

                    @Override
                    public void onFailure(Call<String> call, Throwable t) {
                        Log.e(TAG, "onFailure: " + t);
                        paymentWallet = false;
                    }
                });
    }

    /**
     * Reads the receiver's device token once from Users/id/token and posts a push message through
     * Firebase Cloud Messaging. If that node is absent, getValue returns null and the sender is
     * built with a null token.
     */
    private void sendNotifiaction(String chatSendName, String chatReciveId, String chatSendId, String message) {
        Query query = dbReference.child(chatReciveId).child("token");
        query.addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot dataSnapshot) {
                String token = dataSnapshot.getValue(String.class);
                PushNotification data = new PushNotification(chatSendId, R.drawable.ic_foreground, message, chatSendName, chatReciveId, Preference.getAccountType(fa));
                Sender senderData = new Sender(data, token);
                ApiServiceNotif apiServiceNotif = Client.getClient("https://fcm.googleapis.com/").create(ApiServiceNotif.class);
                apiServiceNotif.sendNotification(senderData).enqueue(new Callback<MyResponse>() {
                    @Override
                    public void onResponse(Call<MyResponse> call, Response<MyResponse> response) {
                        // A toast appears only for an HTTP 200 reply whose success count is not 1.
                        // Other status codes and transport failures stay silent.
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

            @Override
            public void onCancelled(@NonNull DatabaseError databaseError) {

            }
        });
    }

    /**
     * Reuses the reservation menu, hiding the contact entry and showing only cancel.
     */
    private void showPopupMenu(View v) {
        PopupMenu popup = new PopupMenu(fa, v, Gravity.RIGHT);
        MenuInflater inflater = popup.getMenuInflater();
        inflater.inflate(R.menu.menu_reservation, popup.getMenu());
        MenuItem menuContact = popup.getMenu().findItem(R.id.menuContactRentalio);
        MenuItem menuCancel = popup.getMenu().findItem(R.id.menuCancelBooking);
        menuContact.setVisible(false);
        menuCancel.setVisible(true);
        popup.setOnMenuItemClickListener(new MyMenuItemClickListener());
        popup.show();
    }

    /*Click listener for popup menu items*/
    class MyMenuItemClickListener implements PopupMenu.OnMenuItemClickListener {
        public MyMenuItemClickListener() {
        }

        @Override
        public boolean onMenuItemClick(MenuItem item) {
            // Cancel opens the confirmation dialog. Contact is consumed without doing anything,
            // and any other item returns false so the menu handles it.
            switch (item.getItemId()) {
                case R.id.menuCancelBooking:
                    showdialogCancelBooking();
                    return true;
                case R.id.menuContactRentalio:
                    return true;
                default:
            }
            return false;
        }
    }

    /**
     * Builds the cancel confirmation. Only its OK label starts a cancel, and that runs once per
     * attempt because of the guard.
     */
    private void showdialogCancelBooking() {
        LayoutInflater inflater = getLayoutInflater();
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(RentalioPaymentHomeDirectActivity.fa);
        View dialogLayout = inflater.inflate(R.layout.layout_dialog_cancel_booking, null);
        alertDialog.setView(dialogLayout);

        final AlertDialog dialogShow = alertDialog.show();

        TextView lblCancelCancelBooking = dialogLayout.findViewById(R.id.lbl_cancel_cancel_booking);
        TextView lblOkCancelBooking = dialogLayout.findViewById(R.id.lbl_ok_cancel_booking);
        TextView tvReadTermAndConditionAfter = dialogLayout.findViewById(R.id.tv_read_term_and_condition);

        lblCancelCancelBooking.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogShow.dismiss();
            }
        });

        lblOkCancelBooking.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!checkCancelbooking) {
                    checkCancelbooking = true;
                    String pushNotifCancelMsg = getString(R.string.push_notif_booking_cancel_not_found);
                    // Both notices are sent before the cancel request, so they go out even if the
                    // cancel later fails.
                    sendNotifiaction("Rentalio Office", bookingResponse.getCustomerId(), "VHCLE", pushNotifCancelMsg);
                    sendNotifiaction("Rentalio Office", bookingResponse.getPartnerId(), "VHCLE", pushNotifCancelMsg);
                    initCancelBooking(4);
                    dialogShow.dismiss();
                }
            }
        });

        tvReadTermAndConditionAfter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TermsAndConditionTextFragment dialogFragment = new TermsAndConditionTextFragment();
                dialogFragment.show(getSupportFragmentManager(), TAG);
            }
        });
    }

    @Override
    public void onItemClick(int pos, String status, int param) {
        // Only increment and decrement events recompute the add-on total. Other statuses from the
        // adapter are ignored.
        if (status.equals("increment") || status.equals("decrement")) {
            setTotalCount();
        }
    }

    @Override
    public void sendRequestCode(int code) {
        // Acts only on code 2. Land direct types open ReservationDirectHome, and every other type
        // opens ReservationHome, each with the updated booking.
        if (code == 2) {
            String brandType = bookingResponse.getBrandType();
            switch (brandType) {
                case "CAMPER":
                case "CLASSIC":
                case "HARLEY":
                case "ROYAL":
                case "JEEP_BROMO":
                    Intent reservationIntentDirect = new Intent(RentalioPaymentHomeDirectActivity.fa, ReservationDirectHome.class);
                    initSetData(reservationIntentDirect);
                    startActivity(reservationIntentDirect);
                    // The wallet balance on home and the ongoing list are refreshed through their
                    // static instances. If that throws, the catch repeats the wallet refresh,
                    // skips the ongoing list and still closes this screen.
                    try {
                        HomeFragment.fa.getPocket(Preference.getToken(fa));
                        OnGoingFragment.fa.doRefresh();
                        finish();
                    } catch (Exception e) {
                        HomeFragment.fa.getPocket(Preference.getToken(fa));
                        finish();
                    }
                    break;
                default:
                    Intent reservationIntent = new Intent(RentalioPaymentHomeDirectActivity.fa, ReservationHome.class);
                    initSetData(reservationIntent);
                    startActivity(reservationIntent);
                    try {
                        HomeFragment.fa.getPocket(Preference.getToken(fa));
                        OnGoingFragment.fa.doRefresh();
                        finish();
                    } catch (Exception e) {
                        HomeFragment.fa.getPocket(Preference.getToken(fa));
                        finish();
                    }
            }
        }
    }
}
