package id.co.dalrania.www.rentalio.ui.payment;

import android.annotation.SuppressLint;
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
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.google.android.material.tabs.TabLayout;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ServerValue;
import com.google.firebase.database.ValueEventListener;

import id.co.dalrania.www.rentalio.ConnectivityReceiver;
import id.co.dalrania.www.rentalio.R;
import id.co.dalrania.www.rentalio.WalletHome;
import id.co.dalrania.www.rentalio.adapters.booking.AdapterAdditionalDirect;
import id.co.dalrania.www.rentalio.adapters.home.AdapterSlidingImageUri;
import id.co.dalrania.www.rentalio.interfaces.OnDialogListener;
import id.co.dalrania.www.rentalio.model.booking.PromoCodeResponse;
import id.co.dalrania.www.rentalio.model.booking.direct.BookingResponse;
import id.co.dalrania.www.rentalio.model.booking.direct.BookingUpdateRequest;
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
 * Payment screen for one booking. It also acts as the OnDialogListener for dialogs built with it,
 * and on request code 2 it moves on to a reservation screen that matches the booking's brand type.
 */
@SuppressLint("ClickableViewAccessibility")
public class RentalioPaymentHomeActivity extends AppCompatActivity implements OnDialogListener {

    /**
     * Serves as the log tag, as the fragment tag for every dialog this screen shows, and as the
     * tag handed to both slide adapters.
     */
    private static final String TAG = RentalioPaymentHomeActivity.class.getSimpleName();
    /**
     * onCreate sets this to the running instance before any init method runs, and those methods
     * use it as the Context for Preference lookups, intents, Glide and dialogs. Because it is
     * public and static, other classes can also reach this screen through it.
     */
    public static RentalioPaymentHomeActivity fa;
    /**
     * Gets a CCNumberTextWatcher in initComponent, and the credit-card checkout only checks that
     * it is not empty.
     */
    @BindView(R.id.et_rentalio_payment_cc_number)
    EditText etRentalioPaymentCNumber;
    @BindView(R.id.et_rentalio_payment_cc_name)
    EditText etRentalioPaymentCcName;
    /**
     * Gets a DateExpiryTextWatcher in initComponent, and the checkout accepts only text of the
     * shape "MM / YY".
     */
    @BindView(R.id.et_rentalio_payment_cc_expiry)
    EditText etRentalioPaymentCcExpiry;
    @BindView(R.id.et_rentalio_payment_cc_email)
    EditText etRentalioPaymentCcEmail;
    @BindView(R.id.et_rentalio_payment_cc_cvv)
    EditText etRentalioPaymentCcCvv;
    @BindView(R.id.et_rentalio_payment_cc_phone)
    EditText etRentalioPaymentCcPhone;
    /**
     * The hint switches between promo and voucher wording when the tab changes. A successful
     * lookup disables the field, and cancelling the promo enables and clears it again.
     */
    @BindView(R.id.et_rentalio_payment_vocer_promo_input_data)
    EditText etRentalioPaymentVocerPromoInputData;
    @BindView(R.id.exp_layout_booking_timeline_expand)
    ExpandableLayout expReservationHomeBookingTimelineExpand;
    @BindView(R.id.exp_layout_payment_detail_expand)
    ExpandableLayout expLayoutPaymentDetailExpand;
    @BindView(R.id.exp_layout_payment_va_bca_expand)
    ExpandableLayout expLayoutPaymentVaBcaExpand;
    @BindView(R.id.exp_layout_payment_va_mandiri_expand)
    ExpandableLayout expLayoutPaymentVaMandiriExpand;
    @BindView(R.id.exp_layout_payment_va_bri_expand)
    ExpandableLayout expLayoutPaymentVaBriExpand;
    @BindView(R.id.exp_layout_payment_ewallet_expand)
    ExpandableLayout expLayoutPaymentEwalletExpand;
    @BindView(R.id.exp_layout_payment_credit_card_expand)
    ExpandableLayout expLayoutPaymentCreditCardExpand;
    @BindView(R.id.tv_hour)
    TextView tv_hour;
    @BindView(R.id.tv_minute)
    TextView tv_minute;
    @BindView(R.id.tv_second)
    TextView tv_second;
    /**
     * Shown while the timeline is collapsed and hidden while it is expanded, the opposite of the
     * "open" label.
     */
    @BindView(R.id.ll_booking_timeline_expand)
    LinearLayout llReservationHomeBookingTimelineExpandStatus;
    @BindView(R.id.iv_booking_timeline_expand_icon)
    ImageView ivReservationHomeBookingTimelineExpandIcon;
    @BindView(R.id.tv_booking_timeline_expand_open)
    TextView tvReservationHomeBookingTimelineExpandOpen;
    @BindView(R.id.tv_booking_timeline_expand_status_one)
    TextView tvReservationHomeBookingTimelineExpandStatusOne;
    @BindView(R.id.tv_booking_timeline_expand_status_two)
    TextView tvReservationHomeBookingTimelineExpandStatusTwo;
    @BindView(R.id.tv_booking_timeline_expand_status_three)
    TextView tvReservationHomeBookingTimelineExpandStatusThree;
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
    @BindView(R.id.iv_booking_timeline_expand_complete)
    ImageView ivReservationHomeBookingTimelineExpandComplete;
    @BindView(R.id.tv_booking_timeline_expand_complete)
    TextView tvReservationHomeBookingTimelineExpandComplete;
    /**
     * Filled by getPocket with the formatted balance minus its first four characters.
     */
    @BindView(R.id.tv_rentalio_payment_ewallet_balance)
    TextView tvRentalioPaymentEwalletBalance;
    /**
     * initCountEwallet writes balance minus total here, in red when the result is negative.
     */
    @BindView(R.id.tv_rentalio_payment_ewallet_remaining)
    TextView tvRentalioPaymentEwalletRemaining;
    @BindView(R.id.tv_rentalio_payment_ewallet_amount)
    TextView tvRentalioPaymentEwalletAmount;
    @BindView(R.id.vehicle_name_and_status_tv_type_vehicle)
    TextView tvRentalioPaymentNameVehicle;
    @BindView(R.id.vehicle_name_and_status_tv_merk_vehicle)
    TextView tvRentalioPaymentTypeVehicle;
    @BindView(R.id.vehicle_name_and_status_tv_status)
    TextView tvVehicleNameAndStatus;
    @BindView(R.id.vehicle_name_and_status_tv_booking_number)
    TextView tvRentalioPaymentBookingNumber;
    /**
     * Holds a placeholder pager. Its four fixed entries drive the dot indicator, and each page it
     * selects is mirrored onto the real photo pager.
     */
    @BindView(R.id.rl_payment_home_dummy_vehicle_photo)
    RelativeLayout rlDummyRentalioPaymentVehiclePhoto;
    @BindView(R.id.view_pager_payment_home_dummy_vehicle_photo)
    ViewPager viewPagerDummyRentalioPaymentVehiclePhoto;
    @BindView(R.id.view_pager_rentalio_payment_vehicle)
    ViewPager viewPagerRentalioPaymentVehicle;
    @BindView(R.id.payment_home_rl_photo_vehicle_container_slide)
    RelativeLayout rlRentalioPaymentVehiclePhoto;
    /**
     * The dots are tied to the placeholder pager, not the real one, so there are four of them
     * however many real photos arrive.
     */
    @BindView(R.id.tl_rentalio_payment_vehicle_dot)
    TabLayout dotsRentalioPaymentVehicle;
    @BindView(R.id.tv_rentalio_payment_return_date)
    TextView tvRentalioPaymentReturnDate;
    @BindView(R.id.tv_rentalio_payment_pickup_date)
    TextView tvRentalioPaymentPickupDate;
    @BindView(R.id.tv_payment_detail_expand_total)
    TextView tvRentalioPaymentTotal;
    @BindView(R.id.ll_payment_detail_expand_container_reservation)
    LinearLayout llPaymentDetailExpandContainerReservation;
    @BindView(R.id.tv_payment_detail_expand_vehicle_price)
    TextView tvPaymentDetailExpandVehiclePrice;
    @BindView(R.id.tv_payment_detail_expand_vehicle_total_days)
    TextView tvPaymentDetailExpandVehicleTotalDays;
    @BindView(R.id.ll_payment_detail_expand_driver_container)
    LinearLayout llPaymentDetailExpandDriverContainer;
    @BindView(R.id.tv_payment_detail_expand_driver_total_days)
    TextView tvPaymentDetailExpandDriverTotalDays;
    @BindView(R.id.tv_payment_detail_expand_driver_price)
    TextView tvPaymentDetailExpandDriverPrice;
    @BindView(R.id.ll_payment_detail_expand_delivery_price_container)
    LinearLayout llPaymentDetailExpandDeliveryPriceContainer;
    @BindView(R.id.tv_payment_detail_expand_delivery_price)
    TextView tvPaymentDetailExpandDeliveryPrice;
    @BindView(R.id.ll_payment_detail_expand_insurance_container)
    LinearLayout llPaymentDetailExpandInsuranceContainer;
    @BindView(R.id.tv_payment_detail_expand_insurance_price)
    TextView tvPaymentDetailExpandInsurancePrice;
    @BindView(R.id.ll_payment_detail_expand_deposit_container)
    LinearLayout llPaymentDetailExpandDepositContainer;
    @BindView(R.id.tv_payment_detail_expand_deposit_total)
    TextView tvPaymentDetailExpandDepositTotal;
    @BindView(R.id.tv_payment_detail_expand_deposit_status)
    TextView tvPaymentDetailExpandDepositStatus;
    @BindView(R.id.ll_payment_detail_expand_promo_container)
    LinearLayout llPaymentDetailExpandPromoContainer;
    @BindView(R.id.tv_payment_detail_expand_promo_price)
    TextView tvPaymentDetailExpandPromoPrice;
    @BindView(R.id.ll_payment_detail_expand_container_payment)
    LinearLayout llPaymentDetailExpandContainerPayment;
    @BindView(R.id.ll_payment_detail_expand_admin_fee_container)
    LinearLayout llPaymentDetailExpandAdminFeeContainer;
    /**
     * Visible only while the credit-card panel is the open choice; every other channel choice
     * hides it again.
     */
    @BindView(R.id.ll_payment_detail_expand_admin_fee_cc)
    LinearLayout llPaymentDetailExpandAdminFeeCC;
    @BindView(R.id.tv_payment_detail_expand_admin_fee)
    TextView tvPaymentDetailExpandAdminFee;
    @BindView(R.id.ll_payment_detail_expand_payment_type)
    LinearLayout llPaymentDetailExpandPaymentType;
    @BindView(R.id.tv_payment_detail_expand_payment_method)
    TextView tvPaymentDetailExpandPaymentMethod;
    @BindView(R.id.tv_payment_detail_expand_total_all_price)
    TextView tvPaymentDetailExpandTotalAllPrice;
    @BindView(R.id.iv_payment_detail_expand_arrow_one)
    ImageView ivPaymentDetailExpandArrowOne;
    @BindView(R.id.rl_payment_detail_expand_additional_direct)
    RelativeLayout rlPaymentDetailExpandAdditionalDirect;
    @BindView(R.id.img_layout_additional_charge)
    ImageView imgAdditionalCharge;
    @BindView(R.id.ll_layout_additional_charge)
    LinearLayout layoutPaymentAdditionalCharge;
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
    @BindView(R.id.tv_payment_detail_expand_fuel_policy)
    TextView textFuelPolicy;
    @BindView(R.id.ll_payment_detail_expand_rules_price_detail_deposit)
    LinearLayout textDepositPolicy;
    @BindView(R.id.tv_payment_detail_expand_meetup_location)
    TextView textMeetupLocation;
    /**
     * initCountEwallet enables or disables this button and swaps its background and text colour
     * depending on whether the pocket balance covers the total.
     */
    @BindView(R.id.btn_rentalio_payment_ewallet_checkout)
    Button btnRentalioPaymentEwalletCheckout;
    @BindView(R.id.iv_rentalio_payment_back_menu)
    ImageView ivRentalioPaymentBackMenu;
    @BindView(R.id.iv_rentalio_payment_option_menu)
    ImageView ivRentalioPaymentOptionMenu;
    @BindView(R.id.sv_payment_home_container)
    NestedScrollView svPaymentHomeGeneralContainer;
    @BindView(R.id.tv_payment_detail_expand_read_terms_and_condition)
    TextView readTermAndCondition;
    @BindView(R.id.rcv_payment_detail_expand_list_additional_item_direct)
    RecyclerView rcvListAdditionalItemPaymentDirect;
    @BindView(R.id.rl_payment_home_compliment_container)
    LinearLayout llRentalioPaymentCompliment;
    @BindView(R.id.rcv_compliment_include)
    RecyclerView rcvRentalioPaymentCompliment;
    @BindView(R.id.ll_compliment_not_include_container)
    LinearLayout llRentalioPaymentComplimentNotIncludeContainer;
    @BindView(R.id.rcv_compliment_not_include)
    RecyclerView rcvRentalioPaymentComplimentNotInclude;
    @BindView(R.id.iv_expand_compliment)
    ImageView ivRentalioPaymentArrowCompliment;
    @BindView(R.id.iv_rentalio_payment_vocer_promo_cancel)
    ImageView ivRentalioPaymentVocerPromoCancel;
    @BindView(R.id.tv_rentalio_payment_vocer_promo_warning)
    TextView tvRentalioPaymentVocerPromoWarning;
    @BindView(R.id.tl_rentalio_payment_vocer_promo_choose)
    TabLayout tlRentalioPaymentVocerPromoChoose;
    @BindView(R.id.pbar_rentalio_payment_check_valid_code)
    ProgressBar pbarRentalioPaymentVocerPromoProgres;
    @BindView(R.id.ll_layout_payment_credit_card)
    LinearLayout llLayoutPaymentCreditCard;
    @BindView(R.id.ll_layout_payment_home_rentalio_pocket)
    LinearLayout llLayoutPaymentRentalioPocket;
    @BindView(R.id.ll_layout_payment_va_bca)
    LinearLayout llLayoutPaymentVaBca;
    @BindView(R.id.ll_layout_payment_va_bri)
    LinearLayout llLayoutPaymentVaBri;
    @BindView(R.id.ll_layout_payment_va_mandiri)
    LinearLayout llLayoutPaymentVaMandiri;
    /**
     * initTimer writes "before HH:mm" here, using the payment deadline.
     */
    @BindView(R.id.tv_time_limit)
    TextView tv_time_limit;
    private AdapterSlidingImageUri viewPagerAdapter;
    private AdapterSlidingImageUri viewPagerAdapterDummy;
    /**
     * Built-in items for the vehicle type plus the server's extra compliments; shown when the
     * compliment arrow is toggled open.
     */
    private List<ModelVehicleDirectAdditional> listComplimentAll;
    /**
     * Only the built-in items for the vehicle type; shown at first and whenever the compliment
     * arrow is toggled closed.
     */
    private List<ModelVehicleDirectAdditional> listComplimentDefault;
    /**
     * Starts empty, so the compliment build in onCreate adds no server items.
     * initGetVehiclePartner replaces it with the server's list and then rebuilds the adapter and
     * both lists.
     */
    private ArrayList<ModelGarageComplimentResponse> listCom = new ArrayList<>();
    /**
     * Scratch holder reused for each item that initListCompliment and initSetListComplimentItem
     * create; only the lists keep the items.
     */
    private ModelVehicleDirectAdditional additionalModel;
    private LinearLayoutManager layoutManager;
    private AdapterAdditionalDirect adapterComplimentDirectInclude;
    /**
     * Tracks which compliment list the adapter shows, so the arrow click knows which list to swap
     * in.
     */
    private boolean showAllCompliment = false;
    /**
     * bookingTotalDays is a String produced by Constant.COUNT_TOTAL_DAYS and parsed with
     * Integer.parseInt in every total, so it must hold plain digits or those sums throw
     * NumberFormatException. bookingPocketNo stays null until getPocket replies.
     */
    private String bookingId, bookingNo, bookingBrandProduct, bookingBrandName, bookingBrandType, bookingPartnerId, bookingPickUpDate, bookingReturnDate, bookingImgPath,
            bookingLocation, bookingLatitudeLocation, bookingLongitudeLocation, bookingTotalDays, bookingPocketNo, bookingPlatNo;
    /**
     * Booking date in epoch milliseconds, set by initData. initTimer unboxes it, so it must be
     * non-null by then.
     */
    private Long bookingDateNow;
    private BookingResponse bookingResponse;
    /**
     * bookingAllPrice starts as the server's booking amount, is the base of the card fee and
     * percent promos, and is overwritten with countTotalPrice when a card payment is submitted.
     * bookingAdminFee changes with the chosen channel. bookingWalletBalance stays 0 until
     * getPocket replies.
     */
    private int bookingPricePreDays, bookingAllPrice, bookingFirstTotalPrice, bookingDeposit, bookingDepositStatus, bookingDriverOption,
            bookingDriverAmount, bookingStatusInt, bookingAdminFee, bookingDeliveryPrice, bookingInsurancePrice, bookingDriverStatus,
            bookingVoucherPromoPrice, bookingWalletBalance;
    /**
     * The paymentBca, paymentBri, paymentMandiri, paymentWallet and paymentDoku flags each let the
     * matching checkout send only one request; initUpdateBooking's failure paths clear the first
     * four. paymentCC marks the card panel as the current choice. The six checkPaymentCC flags
     * hold the card form's validation results.
     */
    private boolean bookingInsuraceStatus, bookingPromoCodeStatus, paymentBca, paymentDoku, paymentMandiri, paymentWallet, paymentCC, paymentBri, checkPaymentCCNumber,
            checkPaymentCCExpiry, checkPaymentCCCvv, checkPaymentCCName, checkPaymentCCEmail, checkPaymentCCPhone;
    private String fuelVehicle;
    private String transmissionVehicle;
    private int maxSeatVehicle;
    /**
     * Blocks a second cancel request while one is in flight; cleared only when the cancel fails.
     */
    private boolean checkCancelbooking = false;
    /**
     * File URIs of the temporary JPEGs shown in the real photo pager, in the order the downloads
     * finish, after the Glide main photo when one loaded.
     */
    private ArrayList<String> ImagesArray = new ArrayList<>();
    /**
     * Four placeholder entries that fix the page and dot count of the placeholder pager.
     */
    private ArrayList<String> ImagesArrayDummy = new ArrayList<>(Arrays.asList("dummy", "dummy", "dummy", "dummy"));
    /**
     * Created while the activity is constructed on the main thread, so the countdown runnable
     * posts to the main looper and may touch views.
     */
    private Handler handler = new Handler();
    private Runnable runnable;
    private String imageEncode;
    /**
     * Set when a promo lookup starts. It keeps further check clicks from sending more lookups
     * until the lookup fails or the promo is cancelled.
     */
    private boolean checkPromo;
    /**
     * 1 means the promo tab is chosen and 2 the voucher tab; a check click sends a lookup only
     * when this is 1.
     */
    private int promoStatus;
    /**
     * Filled on the first call to initCountEwallet so the button's own background and text colour
     * can be put back after it has been greyed out.
     */
    private Drawable ewalletCheckoutBackground;
    private int ewalletCheckoutTextColor;
    // FIREBASE
    private FirebaseDatabase firebaseDatabase = FirebaseDatabase.getInstance();
    /**
     * Points at the "Users" node. sendNotifiaction reads a user's "token" child from here, and
     * initPaymentWallet writes a chat entry under the customer's ListChat/CUSTOMER/bookingNo.
     */
    private DatabaseReference dbReference = firebaseDatabase.getReference("Users");

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // FLAG_LAYOUT_NO_LIMITS lets the layout extend under the system bars; the check keeps it
        // to KitKat and later.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
                    WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        }
        setContentView(R.layout.master_layout_payment_home);
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
        // Binding has to follow setContentView because ButterKnife looks the annotated views up in
        // the inflated layout.
        ButterKnife.bind(this);
        checkConnection();
        // Set before the init calls because they pass fa to Preference, Glide and the Retrofit
        // callbacks.
        fa = RentalioPaymentHomeActivity.this;
        initToolbar();
        // initData must come first: initComponent reads bookingDriverStatus, initTimer reads
        // bookingDateNow and the compliment methods read bookingResponse, all of which it sets.
        initData();
        initComponent();
        initTimer();
        // At this point listCom is still empty and the transmission, seat and fuel fields are
        // unset, so the first compliment grid holds only the built-in items. initGetVehiclePartner
        // rebuilds both once its reply arrives.
        initSetAdapterCompliment();
        initListCompliment();
        // Added after initToolbar has created the tabs, so selecting the first tab automatically
        // does not reach this listener; that is why initToolbar sets promoStatus to 1 itself.
        tlRentalioPaymentVocerPromoChoose.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Reads the position from the TabLayout rather than from the tab argument; tab 0
                // selects promo mode (1) and tab 1 voucher mode (2).
                int tabPosition = tlRentalioPaymentVocerPromoChoose.getSelectedTabPosition();
                switch (tabPosition) {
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
        // Removes the countdown runnable, which otherwise re-posts itself every second and keeps
        // writing to this screen's views after it is gone.
        handler.removeCallbacks(runnable);
        super.onDestroy();
    }

    @Override
    public void sendRequestCode(int requestCode) {
        // Only request code 2 is handled; any other code is ignored.
        if (requestCode == 2) {
            // The brand type picks the next screen: the five listed types open
            // ReservationDirectHome and every other type opens ReservationHome. The patterns
            // contain no regex metacharacters, so matches here is an exact comparison, and a null
            // brand type would throw.
            String statusDirect = bookingResponse.getBrandType();
            if (statusDirect.matches("CAMPER") || statusDirect.matches("CLASSIC") || statusDirect.matches("HARLEY")
                    || statusDirect.matches("ROYAL") || statusDirect.matches("JEEP_BROMO")) {
                Intent intent = new Intent(fa, ReservationDirectHome.class);
                // After a successful update, bookingResponse holds the server's updated booking,
                // so the next screen gets the post-payment data.
                initSetData(intent);
                startActivity(intent);
                // If doRefresh throws, the catch repeats only the getPocket call, so this activity
                // still finishes.
                try {
                    HomeFragment.fa.getPocket(Preference.getToken(fa));
                    OnGoingFragment.fa.doRefresh();
                    finish();
                } catch (Exception e) {
                    HomeFragment.fa.getPocket(Preference.getToken(fa));
                    finish();
                }
            } else {
                Intent intent = new Intent(fa, ReservationHome.class);
                initSetData(intent);
                startActivity(intent);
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

    private void checkConnection() {
        // Checked once at creation; losing the connection later does not trigger this again.
        boolean isConnected = ConnectivityReceiver.isConnected();
        showSnack(isConnected);
    }

    /**
     * Despite its name, this shows the LostInternetConnectionFragment dialog (with empty
     * arguments) when offline and does nothing when online.
     */
    private void showSnack(boolean isConnected) {
        if (isConnected) {
        } else {
            LostInternetConnectionFragment dialogFragment = new LostInternetConnectionFragment();
            Bundle b = new Bundle();
            dialogFragment.setArguments(b);
            dialogFragment.show(getSupportFragmentManager(), TAG);
        }
    }

    private void initToolbar() {
        // Hidden until initComponent decides whether the additional-charge block applies; the
        // deposit-policy block stays hidden.
        layoutPaymentAdditionalCharge.setVisibility(View.GONE);
        textDepositPolicy.setVisibility(View.GONE);
        tlRentalioPaymentVocerPromoChoose.addTab(tlRentalioPaymentVocerPromoChoose.newTab().setText("Promo"));
        tlRentalioPaymentVocerPromoChoose.addTab(tlRentalioPaymentVocerPromoChoose.newTab().setText("Voucher"));
        // Set directly because the tab listener is not attached yet when the first tab becomes
        // selected.
        promoStatus = 1;
        // View.setOnScrollChangeListener exists only from API 23; older devices get the same
        // behaviour through a ViewTreeObserver listener that reads getScrollY itself.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
            svPaymentHomeGeneralContainer.setOnScrollChangeListener(new View.OnScrollChangeListener() {
                @Override
                public void onScrollChange(View view, int i, int k, int i2, int k2) {
                    // Hides both floating toolbar icons once the vertical offset passes 500 and
                    // shows them again below 500. At exactly 500 nothing changes; for example, 600
                    // hides them and 499 brings them back.
                    if (k > 500 && ivRentalioPaymentBackMenu.isShown()) {
                        ivRentalioPaymentBackMenu.setVisibility(View.GONE);
                        ivRentalioPaymentOptionMenu.setVisibility(View.GONE);
                    } else if (k < 500) {
                        ivRentalioPaymentBackMenu.setVisibility(View.VISIBLE);
                        ivRentalioPaymentOptionMenu.setVisibility(View.VISIBLE);
                    }
                }
            });
        } else {
            svPaymentHomeGeneralContainer.getViewTreeObserver().addOnScrollChangedListener(new ViewTreeObserver.OnScrollChangedListener() {
                @Override
                public void onScrollChanged() {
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
     * Starts four image downloads for the vehicle, then builds the two slide adapters. Retrofit
     * delivers the replies on the main thread after this method returns, so viewPagerAdapter is
     * already set when they append to ImagesArray and call notifyDataSetChanged. Each call makes
     * fresh adapters over the same lists.
     */
    private void initSlide(String partnerId, String platNo) {
        String token = Preference.getToken(fa);
        // Each code fetches one photo; each successful reply appends one URI, so the pager shows
        // between zero and four downloaded photos after any Glide main photo.
        initGetImageResource(token, partnerId, platNo, "DCVHFR");
        initGetImageResource(token, partnerId, platNo, "DCVHBC");
        initGetImageResource(token, partnerId, platNo, "DCVHLF");
        initGetImageResource(token, partnerId, platNo, "DCVHRG");
        // Slide
        viewPagerAdapter = new AdapterSlidingImageUri(fa, ImagesArray, TAG);
        // add your list to viewpager
        viewPagerRentalioPaymentVehicle.setAdapter(viewPagerAdapter);
        // Dummy
        viewPagerAdapterDummy = new AdapterSlidingImageUri(fa, ImagesArrayDummy, TAG);
        // carousel
        dotsRentalioPaymentVehicle.setupWithViewPager(viewPagerDummyRentalioPaymentVehiclePhoto, true);
        // add your list to viewpager
        viewPagerDummyRentalioPaymentVehiclePhoto.setAdapter(viewPagerAdapterDummy);
        //add listener for viewpager change
        viewPagerDummyRentalioPaymentVehiclePhoto.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Keeps the real photo pager on the same page as the placeholder pager that owns
                // the dots. If fewer real photos exist than the page index, ViewPager clamps the
                // position.
                viewPagerRentalioPaymentVehicle.setCurrentItem(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * Downloads one photo and decodes it, then re-encodes it as a quality-100 JPEG in a new temp
     * file under the app's external pictures directory and appends that file's URI to the slide
     * list. A failed request, an HTTP error, an image that cannot be decoded or an IOException
     * adds nothing to the list.
     */
    private void initGetImageResource(String token, String partnerId, String platNo, final String imageCode) {
        UtilsApi.getApiServices().getImageResources("Bearer " + token, partnerId, platNo, imageCode)
                .enqueue(new Callback<ResponseBody>() {
                    @Override
                    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                        if (response.isSuccessful()) {
                            Log.d(TAG, "onResponse: Success get Image");
                            ResponseBody responseBody = response.body();
                            try {
                                // Reads the whole body into memory, which the Base64 copy and the
                                // decoder both need.
                                byte[] imageBytes = responseBody.bytes();
                                // keep the front-right photo as Base64
                                if (imageCode.matches("DCVHFR")) {
                                    imageEncode = Base64.encodeToString(imageBytes, Base64.DEFAULT);
                                }
                                Bitmap bmpImage = BitmapFactory.decodeByteArray(imageBytes, 0, imageBytes.length);
                                // decodeByteArray returns null for bytes it cannot decode;
                                // returning here skips the photo, although the Base64 copy for the
                                // first code has already been stored.
                                if (bmpImage == null) {
                                    Log.w(TAG, "onResponse: image could not be decoded");
                                    return;
                                }
                                String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
                                // createTempFile adds a random part to the name, so two photos
                                // saved within the same second still get separate files. If
                                // getExternalFilesDir returns null, Java falls back to the default
                                // temp directory.
                                File file = File.createTempFile(
                                        "JPEG_" + timeStamp + "_",
                                        ".jpg",
                                        getExternalFilesDir(Environment.DIRECTORY_PICTURES)
                                );
                                ByteArrayOutputStream streamImage = new ByteArrayOutputStream();
                                bmpImage.compress(Bitmap.CompressFormat.JPEG, 100, streamImage);
                                byte[] byteArrayImage = streamImage.toByteArray();
                                // The bitmap is no longer needed once it has been compressed into
                                // the byte array, so its pixel memory is released before the file
                                // write.
                                bmpImage.recycle();
                                // try-with-resources closes the stream even if the write throws;
                                // that IOException reaches the catch below and the photo is
                                // skipped.
                                try (FileOutputStream fosImage = new FileOutputStream(file.getPath())) {
                                    fosImage.write(byteArrayImage);
                                }
                                ImagesArray.add(Uri.fromFile(file).toString());
                                // The adapter wraps ImagesArray itself, so it only needs telling
                                // that the list grew.
                                viewPagerAdapter.notifyDataSetChanged();
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                        } else {
                            Log.w(TAG, "onResponse: gagal request" + response);
                        }
                    }

                    // A failed download is dropped without logging, so the pager simply has one
                    // photo fewer.
                    @Override
                    public void onFailure(Call<ResponseBody> call, Throwable t) {
                    }
                });
    }

    /**
     * One handler for every clickable view in the layout, chosen by view id. The channel panels
     * behave like radio buttons: opening one collapses the others, clears their highlight, resets
     * or sets bookingAdminFee and recomputes the totals. The checkout buttons send the booking
     * update through initUpdateBooking.
     */
    @OnClick({R.id.iv_rentalio_payment_vocer_promo_cancel, R.id.btn_rentalio_payment_ewallet_checkout, R.id.btn_rentalio_payment_va_bca_checkout, R.id.btn_rentalio_payment_check_valid_code
            , R.id.btn_rentalio_payment_va_mandiri_checkout, R.id.btn_rentalio_payment_va_bri_checkout, R.id.btn_rentalio_payment_cc_checkout, R.id.iv_expand_compliment
            , R.id.ll_layout_payment_credit_card, R.id.ll_layout_payment_doku, R.id.layout_booking_timeline_expand_container, R.id.ll_layout_payment_home_rentalio_pocket
            , R.id.ll_layout_payment_va_bca, R.id.ll_layout_payment_va_bri
            , R.id.ll_layout_payment_va_mandiri, R.id.ll_payment_detail_expand_container_payment, R.id.iv_rentalio_payment_back_menu, R.id.iv_rentalio_payment_option_menu
            , R.id.tv_payment_detail_expand_read_terms_and_condition})
    public void Clicked(View view) {
        int id = view.getId();
        switch (id) {
            case R.id.iv_rentalio_payment_back_menu:
                onBackPressed();
                break;
            case R.id.iv_rentalio_payment_option_menu:
                showPopupMenu(view);
                break;
            // Toggles the pocket panel. Closing it only collapses it, removes the highlight and
            // recounts with the current fee. Opening it closes the card and two virtual-account
            // panels first, so only one choice looks selected.
            case R.id.ll_layout_payment_home_rentalio_pocket:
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
                    // reset
                    bookingAdminFee = bookingResponse.getAdminFee();
                    initCountTotal();
                    // Works out the remaining balance for the panel just opened, which enables or
                    // disables its checkout button.
                    initCountEwallet();
                    llLayoutPaymentRentalioPocket.setBackground(getResources().getDrawable(R.drawable.corner_orangeline_whitesolid));
                    // The scroll to the bottom is posted 330 ms later, so it runs after the panel
                    // has begun to expand instead of before the layout grows.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            svPaymentHomeGeneralContainer.fullScroll(ScrollView.FOCUS_DOWN);
                        }
                    }, 330);
                }
                break;
            case R.id.ll_layout_payment_doku:
                // Runs once: the flag is set here and no path clears it. finish is called at once
                // without waiting, and initUpdateBooking's callback later starts WalletHome
                // through initPayment.
                if (!paymentDoku) {
                    paymentDoku = true;
                    paymentCC = false;
                    bookingAdminFee = bookingResponse.getAdminFee();
                    initUpdateBooking(Constant.PAYMENT_TYPE_CHANNEL_WALLET, new Intent(fa, WalletHome.class));
                    finish();
                }
                break;
            case R.id.ll_layout_payment_credit_card:
                // Closing the card panel undoes the card surcharge by restoring the booking's own
                // admin fee.
                if (expLayoutPaymentCreditCardExpand.isExpanded()) {
                    paymentCC = false;
                    llPaymentDetailExpandAdminFeeCC.setVisibility(View.GONE);
                    expLayoutPaymentCreditCardExpand.collapse();
                    llLayoutPaymentCreditCard.setBackground(null);
                    bookingAdminFee = bookingResponse.getAdminFee();
                    initCountTotal();
                } else {
                    paymentCC = true;
                    llPaymentDetailExpandAdminFeeCC.setVisibility(View.VISIBLE);
                    expLayoutPaymentEwalletExpand.collapse();
                    llLayoutPaymentRentalioPocket.setBackground(null);
                    expLayoutPaymentVaBcaExpand.collapse();
                    llLayoutPaymentVaBca.setBackground(null);
                    expLayoutPaymentVaMandiriExpand.collapse();
                    llLayoutPaymentVaMandiri.setBackground(null);
                    expLayoutPaymentCreditCardExpand.expand();
                    // credit card admin fee: 3% of the payment plus 6000
                    int totalPayment = bookingAllPrice - bookingAdminFee;
                    bookingAdminFee = (int) ((totalPayment * 0.03) + 6000);
                    initCountTotal();
                    llLayoutPaymentCreditCard.setBackground(getResources().getDrawable(R.drawable.corner_orangeline_whitesolid));
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            svPaymentHomeGeneralContainer.fullScroll(ScrollView.FOCUS_DOWN);
                        }
                    }, 330);
                }
                break;
            case R.id.ll_layout_payment_va_bri:
                // Toggles this virtual-account panel on its own; unlike the other channel panels,
                // opening it does not collapse the rest.
                if (expLayoutPaymentVaBriExpand.isExpanded()) {
                    expLayoutPaymentVaBriExpand.collapse();
                    llLayoutPaymentVaBri.setBackground(null);
                } else {
                    expLayoutPaymentVaBriExpand.expand();
                    tvPaymentDetailExpandAdminFee.setText(Constant.CONVERT_PRICE_TO_IDR(bookingAdminFee));
                    // Resets the fee to the booking's own value; initCountTotal then writes it
                    // into the admin-fee row and every total.
                    bookingAdminFee = bookingResponse.getAdminFee();
                    initCountTotal();
                    llLayoutPaymentVaBri.setBackground(getResources().getDrawable(R.drawable.corner_orangeline_whitesolid));
                }
                break;
            case R.id.ll_layout_payment_va_bca:
                // Closing keeps the current admin fee. Opening collapses the pocket, card and
                // other virtual-account panel and resets the fee to the booking's value before
                // recounting.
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
                    // reset
                    bookingAdminFee = bookingResponse.getAdminFee();
                    initCountTotal();
                    llLayoutPaymentVaBca.setBackground(getResources().getDrawable(R.drawable.corner_orangeline_whitesolid));
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            svPaymentHomeGeneralContainer.fullScroll(ScrollView.FOCUS_DOWN);
                        }
                    }, 330);
                }
                break;
            case R.id.ll_layout_payment_va_mandiri:
                // Same pattern as the panel above: closing only collapses it, opening collapses
                // the pocket, card and other virtual-account panel and resets the admin fee.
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
                    // reset
                    bookingAdminFee = bookingResponse.getAdminFee();
                    initCountTotal();
                    llLayoutPaymentVaMandiri.setBackground(getResources().getDrawable(R.drawable.corner_orangeline_whitesolid));
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            svPaymentHomeGeneralContainer.fullScroll(ScrollView.FOCUS_DOWN);
                        }
                    }, 330);
                }
                break;
            case R.id.ll_payment_detail_expand_container_payment:
                // The arrow is rotated 180° while collapsed and 360° (the same as upright) while
                // expanded.
                if (expLayoutPaymentDetailExpand.isExpanded()) {
                    expLayoutPaymentDetailExpand.collapse();
                    ivPaymentDetailExpandArrowOne.setRotation(180);
                } else {
                    expLayoutPaymentDetailExpand.expand();
                    ivPaymentDetailExpandArrowOne.setRotation(360);
                }
                break;
            case R.id.layout_booking_timeline_expand_container:
                // Expanding shows the "open" label and hides the compact status row; collapsing
                // does the reverse and flips the arrow.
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
            case R.id.tv_payment_detail_expand_read_terms_and_condition:
                TermsAndConditionTextFragment dialogFragment = new TermsAndConditionTextFragment();
                dialogFragment.show(getSupportFragmentManager(), TAG);
                break;
            case R.id.iv_expand_compliment:
                // Swaps the adapter between the short built-in list and the full list, and rotates
                // the arrow to match.
                if (showAllCompliment) {
                    ivRentalioPaymentArrowCompliment.setRotation(0);
                    adapterComplimentDirectInclude.setListAdditional(listComplimentDefault);
                    showAllCompliment = false;
                } else {
                    ivRentalioPaymentArrowCompliment.setRotation(180);
                    adapterComplimentDirectInclude.setListAdditional(listComplimentAll);
                    showAllCompliment = true;
                }
                break;

            case R.id.btn_rentalio_payment_va_bca_checkout:
                // The flag makes repeated taps send only one update; initUpdateBooking clears it
                // again if the update fails. This screen stays open until initPayment starts
                // WalletHome and finishes it.
                if (!paymentBca) {
                    paymentBca = true;
                    initUpdateBooking(Constant.PAYMENT_TYPE_CHANNEL_BCA_VA, new Intent(fa, WalletHome.class));
                }
                break;
            case R.id.btn_rentalio_payment_va_bri_checkout:
                if (!paymentBri) {
                    paymentBri = true;
                    // This channel passes its code as a literal rather than through Constant; it
                    // is handled like the other non-pocket channels and gets status 9 in
                    // initUpdateBooking.
                    initUpdateBooking("34", new Intent(fa, WalletHome.class));
                }
                break;
            case R.id.btn_rentalio_payment_va_mandiri_checkout:
                if (!paymentMandiri) {
                    paymentMandiri = true;
                    initUpdateBooking(Constant.PAYMENT_TYPE_CHANNEL_MANDIRI_VA, new Intent(fa, WalletHome.class));
                }
                break;
            case R.id.btn_rentalio_payment_ewallet_checkout:
                if (!paymentWallet) {
                    paymentWallet = true;
                    // The "00" channel makes initUpdateBooking stamp the payment date and charge
                    // the pocket through initPaymentWallet instead of calling initPayment.
                    initUpdateBooking("00", new Intent(fa, RentalioPaymentYourPaymentActivity.class));
                }
                break;
            case R.id.btn_rentalio_payment_cc_checkout:
                String CCNumber = "", CCExpiry = "", CCCvv = "", CCName = "", CCEmail = "", CCPhone = "";
                // Every flag is cleared at each tap, so an earlier successful check cannot carry
                // over, and each empty field gets its own error on the same tap.
                checkPaymentCCNumber = checkPaymentCCExpiry = checkPaymentCCCvv = checkPaymentCCName = checkPaymentCCEmail = checkPaymentCCPhone = false;
                if (etRentalioPaymentCNumber.getText().length() == 0) {
                    etRentalioPaymentCNumber.setError("Please input your CC number!");
                } else {
                    CCNumber = etRentalioPaymentCNumber.getText().toString();
                    checkPaymentCCNumber = true;
                }
                if (etRentalioPaymentCcExpiry.getText().length() == 0) {
                    etRentalioPaymentCcExpiry.setError("Please input your CC expiry!");
                } else {
                    CCExpiry = etRentalioPaymentCcExpiry.getText().toString();
                    // expected format "MM / YY"
                    if (CCExpiry.matches("(?:0[1-9]|1[0-2]) / [0-9]{2}")) {
                        checkPaymentCCExpiry = true;
                    } else {
                        etRentalioPaymentCcExpiry.setText("");
                        etRentalioPaymentCcExpiry.setError("Please input your CC expiry!");
                    }
                }
                if (etRentalioPaymentCcCvv.getText().length() == 0) {
                    etRentalioPaymentCcCvv.setError("Please input your CC cvv!");
                } else {
                    CCCvv = etRentalioPaymentCcCvv.getText().toString();
                    checkPaymentCCCvv = true;
                }
                if (etRentalioPaymentCcName.getText().length() == 0) {
                    etRentalioPaymentCcName.setError("Please input your name!");
                } else {
                    CCName = etRentalioPaymentCcName.getText().toString();
                    checkPaymentCCName = true;
                }
                if (etRentalioPaymentCcEmail.getText().length() == 0) {
                    etRentalioPaymentCcEmail.setError("Please input your email!");
                } else {
                    CCEmail = etRentalioPaymentCcEmail.getText().toString();
                    checkPaymentCCEmail = true;
                }
                if (etRentalioPaymentCcPhone.getText().length() == 0) {
                    etRentalioPaymentCcPhone.setError("Please input your phone!");
                } else {
                    CCPhone = etRentalioPaymentCcPhone.getText().toString();
                    checkPaymentCCPhone = true;
                }
                // Only when all six fields pass do the card details go to WalletHome as extras.
                // The update is sent with the card channel, which gets status 8, and the screen
                // finishes without waiting for the reply.
                if (checkPaymentCCNumber && checkPaymentCCExpiry && checkPaymentCCCvv && checkPaymentCCName && checkPaymentCCEmail && checkPaymentCCPhone) {
                    Intent intentToWalletCc = new Intent(fa, WalletHome.class);
                    intentToWalletCc.putExtra("PAYMENT_CC_NUMBER", CCNumber);
                    intentToWalletCc.putExtra("PAYMENT_CC_EXPIRY", CCExpiry);
                    intentToWalletCc.putExtra("PAYMENT_CC_CVV", CCCvv);
                    intentToWalletCc.putExtra("PAYMENT_CC_NAME", CCName);
                    intentToWalletCc.putExtra("PAYMENT_CC_EMAIL", CCEmail);
                    intentToWalletCc.putExtra("PAYMENT_CC_PHONE", CCPhone);
                    initUpdateBooking(Constant.PAYMENT_TYPE_CHANNEL_CREDITCARD, intentToWalletCc);
                    finish();
                }
                break;
            case R.id.btn_rentalio_payment_check_valid_code:
                // A lookup runs only in promo mode (status 1) and when no earlier lookup is
                // pending or applied; voucher mode does nothing on this button.
                if (!checkPromo) {
                    if (promoStatus == 1) {
                        checkPromo = true;
                        bookingInsurancePrice = 50000;
                        // The code is upper-cased before the lookup, so lower-case input finds the
                        // same promo.
                        String etPromoCode = etRentalioPaymentVocerPromoInputData.getText().toString().toUpperCase();
                        // initGetPromoCode's callbacks hide the progress bar again when a reply or
                        // failure arrives.
                        pbarRentalioPaymentVocerPromoProgres.setVisibility(View.VISIBLE);
                        initGetPromoCode(etPromoCode);
                    }
                }
                break;
            case R.id.iv_rentalio_payment_vocer_promo_cancel:
                // Acts only while a promo is applied. It hides the promo row, re-enables and
                // clears the input, clears both promo flags and recounts without the discount.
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
        }
    }

    /**
     * Looks up the member's pocket. It stores the pocket number that initPaymentWallet sends with
     * the charge and the cash balance that initCountEwallet compares with the total. Until this
     * reply arrives the balance is 0, so opening the pocket panel early shows a negative remainder
     * and a disabled button, which this reply corrects if the panel is still open.
     */
    private void getPocket(String token) {
        String memberId = Preference.getMemberId(fa);
        UtilsApi.getApiServices().getRentalioPocketByMemberId("Bearer " + token, memberId)
                .enqueue(new Callback<PocketResourceResponse>() {
                    @Override
                    public void onResponse(Call<PocketResourceResponse> call, Response<PocketResourceResponse> response) {
                        if (response.isSuccessful()) {
                            PocketResourceResponse response1 = response.body();
                            String setBalance = Constant.CONVERT_PRICE_TO_IDR(response1.getCashBalance());
                            bookingPocketNo = response1.getPocketNo();
                            bookingWalletBalance = response1.getCashBalance();
                            // Shows the formatted balance without its first four characters.
                            tvRentalioPaymentEwalletBalance.setText(setBalance.substring(4));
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
     * Copies the intent's booking into the fields that the totals, timer and compliment code read,
     * starts the vehicle-details and pocket requests, and fills the header, dates and price
     * breakdown. It ends with initCountTotal so the totals are shown before any network reply.
     */
    public void initData() {
        getPocket(Preference.getToken(fa));
        etRentalioPaymentCcName.setText(Preference.getMemberName(fa));
        etRentalioPaymentCcEmail.setText(Preference.getMemberEmail(fa));
        etRentalioPaymentCcPhone.setText(Preference.getMemberPhone(fa));
        llRentalioPaymentCompliment.setVisibility(View.VISIBLE);
        // The launching intent must carry a BookingResponse under "BOOKING_MODEL_BOOKING"; without
        // extras this line throws, and with a missing key every later bookingResponse call would
        // fail.
        bookingResponse = (BookingResponse) getIntent().getExtras().getSerializable("BOOKING_MODEL_BOOKING");
        // Started early so the seat, fuel and transmission details can replace the first
        // compliment grid as soon as possible.
        initGetVehiclePartner(bookingResponse.getPlatNo());
        bookingId = bookingResponse.getId();
        bookingBrandType = bookingResponse.getBrandType();
        bookingBrandName = bookingResponse.getBrandName();
        bookingBrandProduct = bookingResponse.getBrandProduct();
        bookingPricePreDays = bookingResponse.getPricePerDay();
        bookingPartnerId = bookingResponse.getPartnerId();
        bookingPlatNo = bookingResponse.getPlatNo();
        bookingPickUpDate = bookingResponse.getPickupDate();
        bookingReturnDate = bookingResponse.getReturnDate();
        // Stored as a String; its value is used both for display and, through Integer.parseInt, in
        // every total.
        bookingTotalDays = Constant.COUNT_TOTAL_DAYS(bookingPickUpDate, bookingReturnDate);
        bookingLocation = bookingResponse.getMeetupLocation();
        bookingImgPath = bookingResponse.getImagePath();
        bookingLatitudeLocation = bookingResponse.getMeetupLocationLat();
        bookingLongitudeLocation = bookingResponse.getMeetupLocationLong();
        bookingStatusInt = bookingResponse.getBookingStatus();
        bookingNo = bookingResponse.getBookingNo();
        bookingDriverOption = bookingResponse.getDriverOption();
        bookingDriverAmount = bookingResponse.getDriverAmount();
        bookingDateNow = Constant.CONVERT_STRING_TO_LONG(bookingResponse.getBookingDate());
        bookingAdminFee = bookingResponse.getAdminFee();
        bookingDeliveryPrice = bookingResponse.getDeliveryFee();
        // Both start as the server's booking amount. bookingAllPrice can change later (card
        // payments); bookingFirstTotalPrice keeps the value from the intent.
        bookingAllPrice = bookingResponse.getBookingAmount();
        bookingFirstTotalPrice = bookingResponse.getBookingAmount();
        bookingImgPath = bookingResponse.getImagePath();
        bookingDeposit = bookingResponse.getDepositAmount();
        bookingDriverStatus = bookingResponse.getDriverOption();
        // The deposit status comes as a String and must parse as an int. 1 shows the deposit as
        // included, 2 as paid on the spot, and any other value hides the deposit row.
        bookingDepositStatus = Integer.parseInt(bookingResponse.getDepositStatus());
        String statusBooking = Constant.BOOKING_STATUS_CUSTOMER(bookingStatusInt);
        //set tab header type vehicle
        tvRentalioPaymentTypeVehicle.setText(bookingBrandProduct);
            /* Title Vehicle */
        tvRentalioPaymentNameVehicle.setText(bookingBrandName);
            /* Listing Booking Number status */
        tvRentalioPaymentBookingNumber.setText(bookingNo);
        // Get Img
        if (bookingImgPath != null && !bookingImgPath.matches("")) {
            Glide
                    .with(fa)
                    .asBitmap()
                    .load(Constant.IMAGE_BG_GREY(bookingImgPath))
                    .into(new SimpleTarget<Bitmap>() {
                        @Override
                        public void onLoadFailed(@Nullable Drawable errorDrawable) {
                            // If the main photo fails to load, the slide is built from the
                            // downloads alone.
                            initSlide(bookingResponse.getPartnerId(), bookingResponse.getPlatNo());
                        }

                        @Override
                        public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                            try {
                                String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
                                File file = File.createTempFile(
                                        "JPEG_" + timeStamp + "_",
                                        ".jpg",
                                        getExternalFilesDir(Environment.DIRECTORY_PICTURES)
                                );
                                ByteArrayOutputStream streamIdImage = new ByteArrayOutputStream();
                                Bitmap bmpCamera = resource;
                                bmpCamera.compress(Bitmap.CompressFormat.JPEG, 100, streamIdImage);
                                byte[] byteArrayId = streamIdImage.toByteArray();
                                bmpCamera.recycle();
                                FileOutputStream fosIdImage = new FileOutputStream(file.getPath());
                                fosIdImage.write(byteArrayId);
                                fosIdImage.close();
                                // The list is cleared so the main photo is the first page; the
                                // downloads that initSlide then starts are appended after it.
                                ImagesArray.clear();
                                ImagesArray.add(Uri.fromFile(file).toString());
                                initSlide(bookingResponse.getPartnerId(), bookingResponse.getPlatNo());
                            } catch (Exception e) {
                                Log.e(TAG, "onResourceReady: " + e);
                                initSlide(bookingResponse.getPartnerId(), bookingResponse.getPlatNo());
                            }
                        }
                    });
        } else {
            initSlide(bookingResponse.getPartnerId(), bookingResponse.getPlatNo());
        }
        // Picup Date
        String pickerDate = Constant.CONVERT_STRING_TO_STRING_DATE_WITH_TIME(bookingPickUpDate);
        // Return Date
        String returnDate = Constant.CONVERT_STRING_TO_STRING_DATE_WITH_TIME(bookingReturnDate);
        tvRentalioPaymentPickupDate.setText(pickerDate);
        tvRentalioPaymentReturnDate.setText(returnDate);
        tvReservationHomeBookingTimelineExpandBooking.setVisibility(View.VISIBLE);
        tvReservationHomeBookingTimelineExpandBooking.setText(Constant.CONVERT_STRING_TO_STRING_DATE_WITH_TIME(bookingResponse.getBookingDate()));
        // Detail
        tvPaymentDetailExpandVehiclePrice.setText(Constant.CONVERT_PRICE_TO_IDR(bookingPricePreDays));
        tvPaymentDetailExpandVehicleTotalDays.setText(bookingTotalDays);
        // Driver, insurance and promo rows start hidden; the driver row comes back below for
        // driver option 2, and the promo row when a code is applied.
        llPaymentDetailExpandDriverContainer.setVisibility(View.GONE);
        llPaymentDetailExpandInsuranceContainer.setVisibility(View.GONE);
        llPaymentDetailExpandPromoContainer.setVisibility(View.GONE);
        // The delivery row is shown only for a non-zero fee; otherwise it keeps its layout
        // default.
        if (bookingDeliveryPrice != 0) {
            llPaymentDetailExpandDeliveryPriceContainer.setVisibility(View.VISIBLE);
            tvPaymentDetailExpandDeliveryPrice.setText(Constant.CONVERT_PRICE_TO_IDR(bookingDeliveryPrice));
        }
        if (bookingDepositStatus == 1) {
            tvPaymentDetailExpandDepositTotal.setText(Constant.CONVERT_PRICE_TO_IDR(bookingDeposit));
            tvPaymentDetailExpandDepositStatus.setText("Included");
        } else if (bookingDepositStatus == 2) {
            tvPaymentDetailExpandDepositTotal.setText(Constant.CONVERT_PRICE_TO_IDR(bookingDeposit));
            tvPaymentDetailExpandDepositStatus.setText("On The Spot");
        } else {
            llPaymentDetailExpandDepositContainer.setVisibility(View.GONE);
        }
        // Driver option 2 shows the driver row with the same number of days as the vehicle.
        if (bookingDriverOption == 2) {
            llPaymentDetailExpandDriverContainer.setVisibility(View.VISIBLE);
            tvPaymentDetailExpandDriverTotalDays.setText(bookingTotalDays);
            tvPaymentDetailExpandDriverPrice.setText(Constant.CONVERT_PRICE_TO_IDR(bookingDriverAmount));
        }
        tvPaymentDetailExpandAdminFee.setText(Constant.CONVERT_PRICE_TO_IDR_FREE(bookingResponse.getAdminFee()));
        llPaymentDetailExpandPaymentType.setVisibility(View.GONE);
        llPaymentDetailExpandContainerReservation.setVisibility(View.GONE);
        tvVehicleNameAndStatus.setText(statusBooking);
        // Shows the first totals from the intent's data, before any channel choice or promo.
        initCountTotal();
    }

    /**
     * Fetches the vehicle's fuel, seat count, transmission and compliment list by plate number,
     * then rebuilds the compliment grid with them. The adapter is recreated before the lists are
     * rebuilt, and listCom has to be set first because initSetListComplimentItem reads it.
     */
    private void initGetVehiclePartner(String platNoMobil) {
        String token = Preference.getToken(fa);
        UtilsApi.getApiServices().getVehiclePartnerByPlatNo("Bearer " + token, platNoMobil)
                .enqueue(new Callback<ModelGrgVehiclePartnerResponse>() {
                    @Override
                    public void onResponse(Call<ModelGrgVehiclePartnerResponse> call, Response<ModelGrgVehiclePartnerResponse> response) {
                        if (response.isSuccessful()) {
                            ModelGrgVehiclePartnerResponse response1 = response.body();
                            fuelVehicle = response1.getFuel();
                            maxSeatVehicle = response1.getMaxSeat();
                            // Transmission 1 gives the manual label, 0 a generic label and any
                            // other value the automatic label.
                            if (response1.getTransmission() == 0) {
                                transmissionVehicle = "Trasmission";
                            } else if (response1.getTransmission() == 1) {
                                transmissionVehicle = "Manual Trasmission";
                            } else {
                                transmissionVehicle = "Auto Trasmission";
                            }

                            // The cast needs the response to hold an ArrayList at runtime; another
                            // List type would throw ClassCastException here.
                            listCom = (ArrayList<ModelGarageComplimentResponse>) response1.getCompliments();
                            // initListCompliment, called below, sets this arrow again by the
                            // more-than-four rule in initSetListComplimentItem for the listed
                            // vehicle types, so that later setting is what stays.
                            if (listCom.size() > 0) {
                                ivRentalioPaymentArrowCompliment.setVisibility(View.VISIBLE);
                            } else {
                                ivRentalioPaymentArrowCompliment.setVisibility(View.GONE);
                            }
                            // init set adapter compliment
                            initSetAdapterCompliment();
                            // init compliment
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
     * Looks up a promo code and, when the server accepts it, stores the discount, shows it and
     * recounts the totals. A null or empty code sends no request. An HTTP error or a network
     * failure shows the warning and clears both promo flags, so the user can try again.
     */
    private void initGetPromoCode(final String mPromoCode) {
        if (mPromoCode != null && !mPromoCode.isEmpty()) {
            String token = Preference.getToken(fa);
            UtilsApi.getApiServices().getOneByPromoCode("Bearer " + token, mPromoCode)
                    .enqueue(new Callback<PromoCodeResponse>() {
                        @Override
                        public void onResponse(Call<PromoCodeResponse> call, Response<PromoCodeResponse> response) {
                            if (response.isSuccessful()) {
                                pbarRentalioPaymentVocerPromoProgres.setVisibility(View.GONE);
                                tvRentalioPaymentVocerPromoWarning.setVisibility(View.GONE);
                                etRentalioPaymentVocerPromoInputData.setEnabled(false);
                                ivRentalioPaymentVocerPromoCancel.setVisibility(View.VISIBLE);
                                PromoCodeResponse promoCodeResponse = response.body();
                                // A percent promo takes that share of bookingAllPrice, dividing by
                                // 100 first in integer arithmetic. For example, 1,234,567 at 10%
                                // gives 12,345 × 10 = 123,450. A fixed promo uses the server's
                                // discount as it is.
                                if (promoCodeResponse.isPercentType()) {
                                    bookingVoucherPromoPrice = (bookingAllPrice / 100) * promoCodeResponse.getDiscount();
                                } else {
                                    bookingVoucherPromoPrice = response.body().getDiscount();
                                }
                                // Both branches mark the promo as applied, show the minus row and
                                // recount; bookingInsuraceStatus does not change the result.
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
     * Compares the pocket balance with the page total and locks the pocket checkout when the
     * balance falls short. For example, a balance of 500,000 against a total of 650,000 leaves
     * -150,000, shown in red, with the button disabled and greyed; a balance of 700,000 leaves
     * 50,000 with the button enabled and its original look restored.
     */
    private void initCountEwallet() {
        // The original look is captured only once, before it is first replaced, so later calls
        // restore the real original and not the greyed version.
        if (ewalletCheckoutBackground == null) {
            ewalletCheckoutBackground = btnRentalioPaymentEwalletCheckout.getBackground();
            ewalletCheckoutTextColor = btnRentalioPaymentEwalletCheckout.getCurrentTextColor();
        }
        int remainingAmount = bookingWalletBalance - countTotalPrice();
        if (remainingAmount < 0) {
            tvRentalioPaymentEwalletRemaining.setTextColor(Color.RED);
            tvRentalioPaymentEwalletRemaining.setText(Constant.CONVERT_PRICE_TO_IDR(remainingAmount));
            btnRentalioPaymentEwalletCheckout.setEnabled(false);
            btnRentalioPaymentEwalletCheckout.setBackground(getResources().getDrawable(R.drawable.corner_graydarkline_graydarksolid));
            btnRentalioPaymentEwalletCheckout.setTextColor(Color.BLACK);
        } else {
            tvRentalioPaymentEwalletRemaining.setTextColor(getResources().getColor(R.color.colorDark));
            tvRentalioPaymentEwalletRemaining.setText(Constant.CONVERT_PRICE_TO_IDR(remainingAmount));
            btnRentalioPaymentEwalletCheckout.setEnabled(true);
            btnRentalioPaymentEwalletCheckout.setBackground(ewalletCheckoutBackground);
            btnRentalioPaymentEwalletCheckout.setTextColor(ewalletCheckoutTextColor);
        }
    }

    /** The total charged on this page: the days' price, fees and deposit, less an applied promo. */
    private int countTotalPrice() {
        // Worked example: 300,000 per day × "3" days = 900,000, plus admin fee 5,000, delivery
        // 50,000 and deposit 500,000, gives 1,455,000; with a 100,000 promo applied the result is
        // 1,355,000.
        int total = (bookingPricePreDays * Integer.parseInt(bookingTotalDays)) + bookingAdminFee + bookingDeliveryPrice + bookingDeposit;
        return bookingPromoCodeStatus ? total - bookingVoucherPromoPrice : total;
    }

    /**
     * Writes the current admin fee and the one computed total into the detail row, the header
     * total and the pocket amount, and refreshes the balance check when the pocket panel is open.
     */
    private void initCountTotal() {
        String totalPay = Constant.CONVERT_PRICE_TO_IDR(countTotalPrice());

        tvPaymentDetailExpandAdminFee.setText(Constant.CONVERT_PRICE_TO_IDR(bookingAdminFee));
        tvPaymentDetailExpandTotalAllPrice.setText(totalPay);
        tvRentalioPaymentTotal.setText(totalPay);
        tvRentalioPaymentEwalletAmount.setText(totalPay);
        if (expLayoutPaymentEwalletExpand.isExpanded()) {
            initCountEwallet();
        }
    }

    /**
     * Builds the formatted price with its last three characters in the primary colour. For a
     * formatted string of length 11 the span covers characters 8 to 10.
     */
    private SpannableString initColorPrice(Integer amount) {
        int startColorPrice = Constant.CONVERT_PRICE_TO_IDR(amount).length();
        int finishColorPrice = 3;
        SpannableString ss = new SpannableString(Constant.CONVERT_PRICE_TO_IDR(amount));
        ss.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.colorPrimary)), startColorPrice - finishColorPrice, startColorPrice, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return ss;
    }

    private void initComponent() {
        // Driver option 2 keeps the layout's notices and shows the additional-charge block. Any
        // other option replaces four notices with self-drive rules, hides the fifth and hides that
        // block.
        if ((bookingDriverStatus == 2)) {
            layoutPaymentAdditionalCharge.setVisibility(View.VISIBLE);
        } else {
            noticeDetail1.setText("You should bring your valid ID & Driving License");
            noticeDetail2.setText("Cancelation refund only before 3x24 hours the day before your bookingscheduled and will be charge for 10%");
            noticeDetail3.setText("No-show or cancelation within 3x24 hours will be charge in full");
            noticeDetail4.setText("Overtime fees will be charge 10% of the rental price for delays per hour for the maximum of 3 hours. if more than 3 hours will be counted 1 day and so on");
            noticeDetail5.setVisibility(View.GONE);
            layoutPaymentAdditionalCharge.setVisibility(View.GONE);
        }
        // INIT CC WATCHER
        // Card Number
        etRentalioPaymentCNumber.addTextChangedListener(new CCNumberTextWatcher(etRentalioPaymentCNumber));
        // Expiry Number
        etRentalioPaymentCcExpiry.addTextChangedListener(new DateExpiryTextWatcher(etRentalioPaymentCcExpiry));


    }

    /**
     * Sets the payment deadline to 30 minutes after the booking date, shows it as "before HH:mm",
     * and starts a runnable that updates the minute and second views every second until the
     * deadline passes.
     */
    public void initTimer() {
        //DEFINE A DATE
        Date bookingDate = new Date(bookingDateNow);
        SimpleDateFormat simpledateformat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        // Formatting and re-parsing at second precision drops the milliseconds. For example, a
        // booking at 10:15:20.750 becomes 10:15:20, so the deadline is 10:45:20 and the label
        // reads "before 10:45".
        String formattedDate = simpledateformat.format(bookingDate);

        //CREATE CALANDER FROM DATE OBJECT AND TIME FORMATE
        Calendar calendar2 = Calendar.getInstance();
        try {
            calendar2.setTime(simpledateformat.parse(formattedDate));
        } catch (ParseException e) {
            e.printStackTrace();
        }

        // payment deadline is 30 minutes after the booking date
        calendar2.add(Calendar.MINUTE, 30);
        // The deadline is kept as a string and parsed again on every tick.
        final String date_time2 = simpledateformat.format(calendar2.getTime());

        String dateText = "before " + new SimpleDateFormat("HH:mm").format(calendar2.getTime());
        tv_time_limit.setText(dateText);
        runnable = new Runnable() {
            @SuppressLint("DefaultLocale")
            @Override
            public void run() {
                try {
                    // The next tick is posted before any work, so a parse error on one tick does
                    // not stop the loop. Because of that early post, the removeCallbacks below is
                    // what stops the loop once the deadline has passed.
                    handler.postDelayed(this, 1000);
                    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                    Date event_date = sdf.parse(date_time2);
                    Date current_date = new Date();

                    if (!current_date.after(event_date)) {
                        // Worked example: 1,234,000 ms left gives 1,234,000 / 60,000 = 20 minutes
                        // and (1,234,000 / 1,000) % 60 = 34 seconds, shown as "20" and "34".
                        long diff = event_date.getTime() - current_date.getTime();
                        long Days = diff / (24 * 60 * 60 * 1000);
                        long Hours = diff / (60 * 60 * 1000) % 24;
                        long Minutes = diff / (60 * 1000) % 60;
                        long Seconds = diff / 1000 % 60;
                        tv_minute.setText(String.format("%02d", Minutes));
                        tv_second.setText(String.format("%02d", Seconds));
                    } else {
                        handler.removeCallbacks(runnable);
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        };

        // A delay of 0 runs the first tick on the next loop pass, so the countdown shows without
        // waiting a second.
        handler.postDelayed(runnable, 0);
    }

    /**
     * Rebuilds both compliment lists from scratch for the booking's brand type and hands the short
     * list to the adapter. Two-wheeler types get transmission, helmet, raincoat and gloves; car
     * types get transmission, seats, radio and, when fuel is known, fuel. Any other brand type
     * leaves both lists empty. adapterComplimentDirectInclude must already exist, since this ends
     * by setting its list.
     */
    private void initListCompliment() {
        layoutManager = new GridLayoutManager(this, 2);
        listComplimentAll = new ArrayList<>();
        listComplimentDefault = new ArrayList<>();
        String typeVehIcle = bookingResponse.getBrandType();
        switch (typeVehIcle) {
            case "SCOOTER": // Compliment
                // transmissionVehicle is still unset on the first build from onCreate and gets its
                // label when initGetVehiclePartner triggers the rebuild.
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
                // init set compliment
                initSetListComplimentItem();
                break;
            case "TRAIL": // Compliment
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
                // init set compliment
                initSetListComplimentItem();
                break;
            case "CITY": // Compliment
                additionalModel = new ModelVehicleDirectAdditional(R.drawable.ic_transmission, transmissionVehicle, "");
                listComplimentAll.add(additionalModel);
                listComplimentDefault.add(additionalModel);
                additionalModel = new ModelVehicleDirectAdditional(R.drawable.ic_living_room, "Seat " + Integer.toString(maxSeatVehicle), "");
                listComplimentAll.add(additionalModel);
                listComplimentDefault.add(additionalModel);
                additionalModel = new ModelVehicleDirectAdditional(R.drawable.ic_car_radio, "Radio", "");
                listComplimentAll.add(additionalModel);
                listComplimentDefault.add(additionalModel);
                // Puts the fuel name in title case after "Fuel"; for example, "diesel" or "DIESEL"
                // becomes "Fuel Diesel".
                if (fuelVehicle != null) {
                    String fuelFirstWord = fuelVehicle.substring(0, 1).toUpperCase();
                    String fuelRestWord = fuelVehicle.substring(1).toLowerCase();
                    String fuel = "Fuel " + fuelFirstWord + fuelRestWord;
                    additionalModel = new ModelVehicleDirectAdditional(R.drawable.ic_fuel, fuel, "");
                    listComplimentAll.add(additionalModel);
                    listComplimentDefault.add(additionalModel);
                }
                // init set compliment
                initSetListComplimentItem();
                break;
            case "LCGC": // Compliment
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
                    String fuelFirstWord = fuelVehicle.substring(0, 1).toUpperCase();
                    String fuelRestWord = fuelVehicle.substring(1).toLowerCase();
                    String fuel = "Fuel " + fuelFirstWord + fuelRestWord;
                    additionalModel = new ModelVehicleDirectAdditional(R.drawable.ic_fuel, fuel, "");
                    listComplimentAll.add(additionalModel);
                    listComplimentDefault.add(additionalModel);
                }
                // init set compliment
                initSetListComplimentItem();
                break;
            case "SUV": // Compliment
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
                    String fuelFirstWord = fuelVehicle.substring(0, 1).toUpperCase();
                    String fuelRestWord = fuelVehicle.substring(1).toLowerCase();
                    String fuel = "Fuel " + fuelFirstWord + fuelRestWord;
                    additionalModel = new ModelVehicleDirectAdditional(R.drawable.ic_fuel, fuel, "");
                    listComplimentAll.add(additionalModel);
                    listComplimentDefault.add(additionalModel);
                }
                // init set compliment
                initSetListComplimentItem();
                break;
            case "MPV": // Compliment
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
                    String fuelFirstWord = fuelVehicle.substring(0, 1).toUpperCase();
                    String fuelRestWord = fuelVehicle.substring(1).toLowerCase();
                    String fuel = "Fuel " + fuelFirstWord + fuelRestWord;
                    additionalModel = new ModelVehicleDirectAdditional(R.drawable.ic_fuel, fuel, "");
                    listComplimentAll.add(additionalModel);
                    listComplimentDefault.add(additionalModel);
                }
                // init set compliment
                initSetListComplimentItem();
                break;
        }
        // The grid starts with the short list whatever state showAllCompliment is in.
        adapterComplimentDirectInclude.setListAdditional(listComplimentDefault);
    }

    /**
     * Creates a new, empty adapter for the compliment grid with two columns. Nested scrolling is
     * turned off because the grid sits inside the NestedScrollView, so the whole page scrolls as
     * one.
     */
    private void initSetAdapterCompliment() {
        // List Compliment Include
        adapterComplimentDirectInclude = new AdapterAdditionalDirect(this, new ArrayList<ModelVehicleDirectAdditional>());
        rcvRentalioPaymentCompliment.setLayoutManager(new GridLayoutManager(this, 2));
        rcvRentalioPaymentCompliment.setNestedScrollingEnabled(false);
        rcvRentalioPaymentCompliment.setAdapter(adapterComplimentDirectInclude);
    }

    /**
     * Appends the server's compliments to the full list only, leaving out names that repeat a
     * built-in item: Helmet, Jacket and Glove for two-wheelers, Radio for cars. The comparison is
     * exact and case-sensitive. The arrow is then shown only when the full list has more than four
     * items; for example, a scooter's four built-in items plus one server item make five, so the
     * arrow appears.
     */
    private void initSetListComplimentItem() {
        String typeVehIcle = bookingResponse.getBrandType();
        if (listCom.size() > 0) {
            for (ModelGarageComplimentResponse dataCompliment : listCom) {
                switch (typeVehIcle) {
                    case "SCOOTER": // Compliment
                        boolean checkHelmetScot = dataCompliment.getComplimentName().matches("Helmet");
                        boolean checkJacketScot = dataCompliment.getComplimentName().matches("Jacket");
                        boolean checkGloveScot = dataCompliment.getComplimentName().matches("Glove");
                        if (!checkHelmetScot && !checkJacketScot && !checkGloveScot) {
                            // Server items get 0 instead of a drawable id and carry the server
                            // image path in its place.
                            additionalModel = new ModelVehicleDirectAdditional(0, dataCompliment.getComplimentName(), dataCompliment.getImagePath());
                            listComplimentAll.add(additionalModel);
                        }
                        break;
                    case "TRAIL": // Compliment
                        boolean checkHelmetTrail = dataCompliment.getComplimentName().matches("Helmet");
                        boolean checkJacketTrail = dataCompliment.getComplimentName().matches("Jacket");
                        boolean checkGloveTrail = dataCompliment.getComplimentName().matches("Glove");
                        if (!checkHelmetTrail && !checkJacketTrail && !checkGloveTrail) {
                            additionalModel = new ModelVehicleDirectAdditional(0, dataCompliment.getComplimentName(), dataCompliment.getImagePath());
                            listComplimentAll.add(additionalModel);
                        }
                        break;
                    case "CITY": // Compliment
                        boolean checkRadioCity = dataCompliment.getComplimentName().matches("Radio");
                        if (!checkRadioCity) {
                            additionalModel = new ModelVehicleDirectAdditional(0, dataCompliment.getComplimentName(), dataCompliment.getImagePath());
                            listComplimentAll.add(additionalModel);
                        }
                        break;
                    case "SUV": // Compliment
                        boolean checkRadioSuv = dataCompliment.getComplimentName().matches("Radio");
                        if (!checkRadioSuv) {
                            additionalModel = new ModelVehicleDirectAdditional(0, dataCompliment.getComplimentName(), dataCompliment.getImagePath());
                            listComplimentAll.add(additionalModel);
                        }
                        break;
                    case "MPV": // Compliment
                        boolean checkRadioMpv = dataCompliment.getComplimentName().matches("Radio");
                        if (!checkRadioMpv) {
                            additionalModel = new ModelVehicleDirectAdditional(0, dataCompliment.getComplimentName(), dataCompliment.getImagePath());
                            listComplimentAll.add(additionalModel);
                        }
                        break;
                }
            }
        }
        if (listComplimentAll.size() > 4) {
            ivRentalioPaymentArrowCompliment.setVisibility(View.VISIBLE);
        } else {
            ivRentalioPaymentArrowCompliment.setVisibility(View.GONE);
        }
    }

    private void initSetData(Intent intent) {
        // Passes the whole current booking to the next screen under the same key initData reads.
        intent.putExtra("BOOKING_MODEL_BOOKING", bookingResponse);
    }

    /**
     * Sends a full copy of the current booking back with the cancel fields changed: the customer
     * as canceller, the current time, the cancelled flag and the given status. On success it
     * refreshes OnGoingFragment.fa and finishes; on failure it clears checkCancelbooking and shows
     * a toast, so the user can try again.
     */
    private void initCancelBooking(int cencelId) {
        // The 'Z' is a literal in the pattern, so the time is written in the device's default time
        // zone.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'");
        String currentDateandTime = sdf.format(new Date());
        BookingUpdateRequest bookingUpdateRequest = new BookingUpdateRequest();
        bookingUpdateRequest.setAssignPartnerCounter(bookingResponse.getAssignPartnerCounter());
        bookingUpdateRequest.setDriverAmount(bookingResponse.getDriverAmount());
        bookingUpdateRequest.setMaticCharges(bookingResponse.getMaticCharges());
        bookingUpdateRequest.setTaxAmount(bookingResponse.getTaxAmount());
        bookingUpdateRequest.setTaxPercent(bookingResponse.getTaxPercent());
        bookingUpdateRequest.setSuspendDate(bookingResponse.getSuspendDate());
        bookingUpdateRequest.setSuspendReason(bookingResponse.getSuspendReason());
        bookingUpdateRequest.setCancelBy("CUSTOMER");
        bookingUpdateRequest.setCancelReasonNotes(bookingResponse.getCancelReasonNotes());
        bookingUpdateRequest.setCancelTime(currentDateandTime);
        bookingUpdateRequest.setCancelled(true);
        bookingUpdateRequest.setPenaltyAmount(bookingResponse.getPenaltyAmount());
        bookingUpdateRequest.setNotes(bookingResponse.getNotes());
        bookingUpdateRequest.setDriverId(bookingResponse.getDriverId());
        bookingUpdateRequest.setDriverOption(bookingResponse.getDriverOption());
        bookingUpdateRequest.setPartnerAmount(bookingResponse.getPartnerAmount());
        bookingUpdateRequest.setRentalioAmount(bookingResponse.getRentalioAmount());
        bookingUpdateRequest.setTransmission(bookingResponse.getTransmission());
        bookingUpdateRequest.setBrandCode(bookingResponse.getBrandCode());
        bookingUpdateRequest.setPaymentChannel(bookingResponse.getPaymentChannel());
        bookingUpdateRequest.setNotification(bookingResponse.isNotification());
        bookingUpdateRequest.setBookingNo(bookingResponse.getBookingNo());
        bookingUpdateRequest.setExtendDate(bookingResponse.getExtendDate());
        bookingUpdateRequest.setExtendAmount(bookingResponse.getExtendAmount());
        bookingUpdateRequest.setRating(bookingResponse.getRating());
        bookingUpdateRequest.setActualReturnDate(bookingResponse.getActualReturnDate());
        bookingUpdateRequest.setActualPickupDate(bookingResponse.getActualPickupDate());
        bookingUpdateRequest.setCustomerName(bookingResponse.getCustomerName());
        bookingUpdateRequest.setDeliveryFee(bookingResponse.getDeliveryFee());
        bookingUpdateRequest.setGarageName(bookingResponse.getGarageName());
        bookingUpdateRequest.setPartnerId(bookingResponse.getPartnerId());
        bookingUpdateRequest.setAdditional(bookingResponse.getAdditional());
        bookingUpdateRequest.setImagePath(bookingResponse.getImagePath());
        bookingUpdateRequest.setInvoiceNumber(bookingResponse.getInvoiceNumber());
        bookingUpdateRequest.setVaNumber(bookingResponse.getVaNumber());

        bookingUpdateRequest.setId(bookingResponse.getId());
        bookingUpdateRequest.setBookingStatus(cencelId);
        bookingUpdateRequest.setBookingDate(bookingResponse.getBookingDate());
        bookingUpdateRequest.setCustomerId(bookingResponse.getCustomerId());
        bookingUpdateRequest.setDiscountAmount(bookingResponse.getDiscountAmount());
        bookingUpdateRequest.setBasePrice(bookingResponse.getBasePrice());
        bookingUpdateRequest.setExpiredDate(bookingResponse.getExpiredDate());
        bookingUpdateRequest.setPickupDate(bookingResponse.getPickupDate());
        bookingUpdateRequest.setReturnDate(bookingResponse.getReturnDate());
        bookingUpdateRequest.setPlatNo(bookingResponse.getPlatNo());
        bookingUpdateRequest.setPricePerDay(bookingResponse.getPricePerDay());
        bookingUpdateRequest.setMeetupLocation(bookingResponse.getMeetupLocation());
        bookingUpdateRequest.setMeetupLocationLat(bookingResponse.getMeetupLocationLat());
        bookingUpdateRequest.setMeetupLocationLong(bookingResponse.getMeetupLocationLong());
        bookingUpdateRequest.setPartnerId(bookingResponse.getPartnerId());
        bookingUpdateRequest.setBrandName(bookingResponse.getBrandName());
        bookingUpdateRequest.setBrandType(bookingResponse.getBrandType());
        bookingUpdateRequest.setBrandProduct(bookingResponse.getBrandProduct());
        bookingUpdateRequest.setPaymentAmount(bookingResponse.getPaymentAmount());
        bookingUpdateRequest.setBookingAmount(bookingResponse.getBookingAmount());
        bookingUpdateRequest.setDepositAmount(bookingResponse.getDepositAmount());
        bookingUpdateRequest.setDepositStatus(bookingResponse.getDepositStatus());
        bookingUpdateRequest.setPictDirectBooking(bookingResponse.getPictDirectBooking());
        bookingUpdateRequest.setPictDirectBookingContentType(bookingResponse.getPictDirectBookingContentType());
        bookingUpdateRequest.setAdminFee(bookingResponse.getAdminFee());
        bookingUpdateRequest.setBookingLocation(bookingResponse.getBookingLocation());
        bookingUpdateRequest.setBookingLocationLat(bookingResponse.getBookingLocationLat());
        bookingUpdateRequest.setBookingLocationLong(bookingResponse.getBookingLocationLong());
        bookingUpdateRequest.setPaymentDate(bookingResponse.getPaymentDate());
        bookingUpdateRequest.setSubmitDate(bookingResponse.getSubmitDate());
        UtilsApi.getApiServices().updateBooking("Bearer " + Preference.getToken(fa), bookingUpdateRequest)
                .enqueue(new Callback<BookingResponse>() {
                    @Override
                    public void onResponse(Call<BookingResponse> call, Response<BookingResponse> response) {
                        if (response.isSuccessful()) {
                            Log.d(TAG, "onResponse: " + response);
                            OnGoingFragment.fa.doRefresh();
                            finish();
                        } else {
                            Log.w(TAG, "onResponse: " + response);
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
     * Works out the amount to charge and a basket of eleven labelled lines, then passes them to
     * the given intent as HOME_PAYMENT extras with FROM_LAYOUT set, starts it and finishes this
     * screen. The amount uses the same formula as countTotalPrice, but with the price per day from
     * the server's updated booking.
     */
    private void initPayment(String chanelpaymentId, String serialNumber, Integer bookingAmount, Integer depositAmount, Integer discountAmount, Integer driverAmount
            , Integer extendAmount, Integer partnerAmount, Integer paymentAmount, Integer penaltyAmount, Integer rentalioAmount, Integer taxAmount, Integer pricePerDay, Integer mVehChargeTotalDays, Integer mDriverChargeTotalDays, Intent intent) {
        // AMOUNT
        Integer BookingAmount = (pricePerDay * Integer.parseInt(bookingTotalDays)) + bookingAdminFee + bookingDeliveryPrice + bookingDeposit;
        Integer amount;
        if (bookingPromoCodeStatus) {
            amount = BookingAmount - bookingVoucherPromoPrice;
        } else {
            amount = BookingAmount;
        }
        // Appending ".00" and parsing yields the same value as a double; for example, 1,355,000
        // becomes 1355000.0.
        double amountNew = Double.parseDouble(Integer.toString(amount) + ".00");
        // BASKET
        String purchaseBasket = "";
        // Each entry is a name, an amount and a quantity formatted by
        // Constant.CONVERT_INT_PRICE_TO_USE_IN_WALLET. The vehicle and driver lines use the day
        // counts passed in, every other line a quantity of 1, and the first line carries the
        // computed amount.
        purchaseBasket =
                Constant.CONVERT_INT_PRICE_TO_USE_IN_WALLET("Booking Amount", amount, 1) + "," +
                        Constant.CONVERT_INT_PRICE_TO_USE_IN_WALLET("Vehicle Amount", pricePerDay, mVehChargeTotalDays) + "," +
                        Constant.CONVERT_INT_PRICE_TO_USE_IN_WALLET("Deposit Amount", depositAmount, 1) + "," +
                        Constant.CONVERT_INT_PRICE_TO_USE_IN_WALLET("Discount Amount", discountAmount, 1) + "," +
                        Constant.CONVERT_INT_PRICE_TO_USE_IN_WALLET("Driver Amount", driverAmount, mDriverChargeTotalDays) + "," +
                        Constant.CONVERT_INT_PRICE_TO_USE_IN_WALLET("Extend Amount", extendAmount, 1) + "," +
                        Constant.CONVERT_INT_PRICE_TO_USE_IN_WALLET("Partner Amount", partnerAmount, 1) + "," +
                        Constant.CONVERT_INT_PRICE_TO_USE_IN_WALLET("Payment Amount", paymentAmount, 1) + "," +
                        Constant.CONVERT_INT_PRICE_TO_USE_IN_WALLET("Penalty Amount", penaltyAmount, 1) + "," +
                        Constant.CONVERT_INT_PRICE_TO_USE_IN_WALLET("Rentalio Amount", rentalioAmount, 1) + "," +
                        Constant.CONVERT_INT_PRICE_TO_USE_IN_WALLET("Tax Amount", taxAmount, 1);
        int currency = 360;
        String memberId = Preference.getMemberId(fa);
        int purchaseCurrency = 360;
        intent.putExtra("FROM_LAYOUT", "HOME_PAYMENT");
        intent.putExtra("HOME_PAYMENT_AMOUNT", amountNew);
        intent.putExtra("HOME_PAYMENT_BASKET", purchaseBasket);
        intent.putExtra("HOME_PAYMENT_CURRENCY", currency);
        intent.putExtra("HOME_PAYMENT_MEMBER_ID", memberId);
        intent.putExtra("HOME_PAYMENT_TRANS_ID", serialNumber);
        intent.putExtra("HOME_PAYMENT_CHANNEL", chanelpaymentId);
        intent.putExtra("HOME_PAYMENT_PURCASE_AMOUNT", amount);
        intent.putExtra("HOME_PAYMENT_PURCASE_CURRENCY", purchaseCurrency);
        startActivity(intent);
        finish();
    }

    /**
     * Charges the computed amount to the user's pocket using the pocket number from getPocket. On
     * success it notifies the customer and the partner, writes a chat entry for the booking and
     * shows a success dialog built with this activity. On an HTTP error or failure it clears
     * paymentWallet so the checkout can be tried again. The amount and basket are built exactly as
     * in initPayment.
     */
    private void initPaymentWallet(String chanelpaymentId, String serialNumber, Integer bookingAmount, Integer depositAmount, Integer discountAmount, Integer driverAmount
            , Integer extendAmount, Integer partnerAmount, Integer paymentAmount, Integer penaltyAmount, Integer rentalioAmount, Integer taxAmount, Integer pricePerDay, Integer mVehChargeTotalDays, Integer mDriverChargeTotalDays) {
        // AMOUNT
        Integer BookingAmount = (pricePerDay * Integer.parseInt(bookingTotalDays)) + bookingAdminFee + bookingDeliveryPrice + bookingDeposit;
        Integer amount;
        if (bookingPromoCodeStatus) {
            amount = BookingAmount - bookingVoucherPromoPrice;
        } else {
            amount = BookingAmount;
        }
        String amountNew = Integer.toString(amount) + ".00";
        // BASKET
        String purchaseBasket = "";
        purchaseBasket =
                Constant.CONVERT_INT_PRICE_TO_USE_IN_WALLET("Booking Amount", amount, 1) + "," +
                        Constant.CONVERT_INT_PRICE_TO_USE_IN_WALLET("Vehicle Amount", pricePerDay, mVehChargeTotalDays) + "," +
                        Constant.CONVERT_INT_PRICE_TO_USE_IN_WALLET("Deposit Amount", depositAmount, 1) + "," +
                        Constant.CONVERT_INT_PRICE_TO_USE_IN_WALLET("Discount Amount", discountAmount, 1) + "," +
                        Constant.CONVERT_INT_PRICE_TO_USE_IN_WALLET("Driver Amount", driverAmount, mDriverChargeTotalDays) + "," +
                        Constant.CONVERT_INT_PRICE_TO_USE_IN_WALLET("Extend Amount", extendAmount, 1) + "," +
                        Constant.CONVERT_INT_PRICE_TO_USE_IN_WALLET("Partner Amount", partnerAmount, 1) + "," +
                        Constant.CONVERT_INT_PRICE_TO_USE_IN_WALLET("Payment Amount", paymentAmount, 1) + "," +
                        Constant.CONVERT_INT_PRICE_TO_USE_IN_WALLET("Penalty Amount", penaltyAmount, 1) + "," +
                        Constant.CONVERT_INT_PRICE_TO_USE_IN_WALLET("Rentalio Amount", rentalioAmount, 1) + "," +
                        Constant.CONVERT_INT_PRICE_TO_USE_IN_WALLET("Tax Amount", taxAmount, 1);
        int currency = 360;
        String memberId = Preference.getMemberId(fa);
        int purchaseCurrency = 360;
        // bookingPocketNo comes from getPocket's reply and is still null if that reply has not
        // arrived.
        UtilsApi.getApiServices().postWalletByRentalioPocket("Bearer " + Preference.getToken(fa),
                Double.parseDouble(amountNew), purchaseBasket, serialNumber, currency, memberId, chanelpaymentId, bookingPocketNo, amount, purchaseCurrency)
                .enqueue(new Callback<String>() {
                    @Override
                    public void onResponse(Call<String> call, Response<String> response) {
                        if (response.isSuccessful()) {
                            Log.d(TAG, "onResponse: Success Ewallet");
                            String notifSend = getString(R.string.notif_payment_success);
                            String pushNotif = getString(R.string.push_notif_payment_success);
                            // Send Notif
                            sendNotifiaction("Rentalio Office", bookingResponse.getCustomerId(), "NOTIF", pushNotif);
                            sendNotifiaction("Rentalio Office", bookingResponse.getPartnerId(), "VHCLE", "Anda mempunyai booking baru!.");
                            // SEND PAYMENT NOTIF TO CHAT
                            LastChat lastChat = new LastChat("Rentalio Office", Integer.toString(R.drawable.ic_rentalio_round), Integer.toString(R.drawable.ic_rentalio_round), notifSend, "PARTNER", 6, false, 1, Constant.GET_STRING_HOURS_AM_PM(), ServerValue.TIMESTAMP);
                            // Writing with the booking number as the key replaces any earlier
                            // entry for this booking under the customer's ListChat/CUSTOMER node.
                            dbReference.child(bookingResponse.getCustomerId()).child("ListChat").child("CUSTOMER").child(bookingResponse.getBookingNo()).setValue(lastChat);
                            // SHOW PAYMENT SUCCESS DIALOG
                            DialogNotificationFragment dialog = DialogNotificationFragment.newInstance(fa);
                            Bundle extras = new Bundle();
                            extras.putString("DIALOG_TEXT", getResources().getString(R.string.notif_payment_success));
                            extras.putString("DIALOG_BUTTON_TEXT", "MY RESERVATION");
                            extras.putInt("DIALOG_IMAGE", 2);
                            dialog.setArguments(extras);
                            // Shown through a new transaction with TAG.
                            dialog.show(getSupportFragmentManager().beginTransaction(), TAG);
                        } else {
                            Log.w(TAG, "onResponse: " + response);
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
     * Reads the target user's device token once from Users/<userTarget>/token, wraps the message
     * in a PushNotification and posts it to the Firebase Cloud Messaging send endpoint. A toast
     * appears only when the reply is HTTP 200 and its success count is not 1. A missing token node
     * gives a null token, and a cancelled read sends nothing.
     */
    private void sendNotifiaction(final String userChat, final String userTarget, final String userFrom, final String chat) {
        dbReference.child(userTarget).child("token").addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot dataSnapshot) {
                String userToken = dataSnapshot.getValue(String.class);
                // The account type comes from this device's Preference, not from the target's.
                PushNotification pushNotification = new PushNotification(userFrom, R.drawable.ic_foreground, chat, userChat, userTarget, Preference.getAccountType(fa));
                Sender sender = new Sender(pushNotification, userToken);
                Client.getClient("https://fcm.googleapis.com/")
                        .create(ApiServiceNotif.class)
                        .sendNotification(sender)
                        .enqueue(new Callback<MyResponse>() {
                            @Override
                            public void onResponse(Call<MyResponse> call, Response<MyResponse> response) {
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
     * Sends a full copy of the current booking with the chosen payment channel, booking status,
     * discount, amounts and admin fee. On success it takes the server's booking as the new
     * bookingResponse, attaches it to the intent, and charges the pocket for channel "00" or calls
     * initPayment for every other channel. On HTTP error or failure it clears the four checkout
     * guards so the buttons work again.
     */
    private void initUpdateBooking(String paymentSelected, Intent intent) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'");
        // The 'Z' is a literal in the pattern, so the time is written in the device's default time
        // zone; it is used only as the payment date for the pocket channel.
        String currentDateandTime = sdf.format(new Date());
        BookingUpdateRequest bookingUpdateRequest = new BookingUpdateRequest();
        bookingUpdateRequest.setAssignPartnerCounter(bookingResponse.getAssignPartnerCounter()); // update
        bookingUpdateRequest.setDriverAmount(bookingResponse.getDriverAmount()); // update
        bookingUpdateRequest.setMaticCharges(bookingResponse.getMaticCharges()); // update
        bookingUpdateRequest.setPenaltyAmount(bookingResponse.getPenaltyAmount()); // update
        bookingUpdateRequest.setTaxAmount(bookingResponse.getTaxAmount()); // update
        bookingUpdateRequest.setTaxPercent(bookingResponse.getTaxPercent());  // update
        bookingUpdateRequest.setSuspendDate((bookingResponse.getSuspendDate())); // update
        bookingUpdateRequest.setSuspendReason(bookingResponse.getSuspendReason()); // update
        bookingUpdateRequest.setCancelBy(bookingResponse.getCancelBy());
        bookingUpdateRequest.setCancelReasonNotes(bookingResponse.getCancelReasonNotes());
        bookingUpdateRequest.setCancelTime(bookingResponse.getCancelTime());
        bookingUpdateRequest.setNotes(bookingResponse.getNotes());
        bookingUpdateRequest.setDriverId(bookingResponse.getDriverId());
        bookingUpdateRequest.setDriverOption(bookingResponse.getDriverOption());
        bookingUpdateRequest.setPartnerAmount(bookingResponse.getPartnerAmount()); // update
        bookingUpdateRequest.setCancelled(bookingResponse.isCancelled());  // update
        bookingUpdateRequest.setRentalioAmount(bookingResponse.getRentalioAmount()); // update
        bookingUpdateRequest.setTransmission(bookingResponse.getTransmission());
        bookingUpdateRequest.setBrandCode(bookingResponse.getBrandCode());
        bookingUpdateRequest.setPaymentChannel(bookingResponse.getPaymentChannel());
        bookingUpdateRequest.setNotification(bookingResponse.isNotification()); // update
        bookingUpdateRequest.setBookingNo(bookingResponse.getBookingNo());
        bookingUpdateRequest.setExtendDate(bookingResponse.getExtendDate()); // update
        bookingUpdateRequest.setExtendAmount(bookingResponse.getExtendAmount()); // update
        bookingUpdateRequest.setRating(bookingResponse.getRating()); // update
        bookingUpdateRequest.setActualReturnDate(bookingResponse.getActualReturnDate()); // update
        bookingUpdateRequest.setActualPickupDate(bookingResponse.getActualPickupDate()); // update
        bookingUpdateRequest.setCustomerName(bookingResponse.getCustomerName());
        bookingUpdateRequest.setDeliveryFee(bookingResponse.getDeliveryFee());
        bookingUpdateRequest.setGarageName(bookingResponse.getGarageName());
        bookingUpdateRequest.setAdditional(bookingResponse.getAdditional());
        bookingUpdateRequest.setId(bookingResponse.getId());
        bookingUpdateRequest.setImagePath(bookingResponse.getImagePath());
        bookingUpdateRequest.setInvoiceNumber(bookingResponse.getInvoiceNumber());
        bookingUpdateRequest.setVaNumber(bookingResponse.getVaNumber());
        // Doku ("04") and credit card ("15") get status 8, all other channels status 9
        if (paymentSelected.matches(Constant.PAYMENT_TYPE_CHANNEL_WALLET) || paymentSelected.matches(Constant.PAYMENT_TYPE_CHANNEL_CREDITCARD))
            bookingUpdateRequest.setBookingStatus(8);
        else
            bookingUpdateRequest.setBookingStatus(9);
        // An applied promo sends its computed discount; otherwise the booking's existing discount
        // is sent back unchanged.
        if (bookingPromoCodeStatus) {
            bookingUpdateRequest.setDiscountAmount(bookingVoucherPromoPrice); // update
        } else {
            bookingUpdateRequest.setDiscountAmount(bookingResponse.getDiscountAmount()); // update
        }
        // Overrides the channel copied from the old booking above, so the server stores the chosen
        // channel.
        bookingUpdateRequest.setPaymentChannel(paymentSelected);
        bookingUpdateRequest.setNotification(bookingResponse.isNotification()); // update
        bookingUpdateRequest.setBookingDate(bookingResponse.getBookingDate());
        bookingUpdateRequest.setCustomerId(bookingResponse.getCustomerId());
        bookingUpdateRequest.setBasePrice(bookingResponse.getBasePrice());
        bookingUpdateRequest.setExpiredDate(bookingResponse.getExpiredDate());
        bookingUpdateRequest.setPickupDate(bookingResponse.getPickupDate());
        bookingUpdateRequest.setReturnDate(bookingResponse.getReturnDate());
        bookingUpdateRequest.setPlatNo(bookingResponse.getPlatNo());
        bookingUpdateRequest.setPricePerDay(bookingResponse.getPricePerDay()); // update
        bookingUpdateRequest.setMeetupLocation(bookingResponse.getMeetupLocation());
        bookingUpdateRequest.setMeetupLocationLat(bookingResponse.getMeetupLocationLat());
        bookingUpdateRequest.setMeetupLocationLong(bookingResponse.getMeetupLocationLong());
        bookingUpdateRequest.setPartnerId(bookingResponse.getPartnerId());
        bookingUpdateRequest.setBrandName(bookingResponse.getBrandName());
        bookingUpdateRequest.setBrandType(bookingResponse.getBrandType());
        bookingUpdateRequest.setBrandProduct(bookingResponse.getBrandProduct());
        // Total Amount
        if (paymentCC) {
            bookingAllPrice = countTotalPrice();
            bookingUpdateRequest.setPaymentAmount(bookingAllPrice); // update
            bookingUpdateRequest.setBookingAmount(bookingAllPrice); // update
            bookingUpdateRequest.setAdminFee(bookingAdminFee); // update
        } else {
            bookingUpdateRequest.setPaymentAmount(bookingAllPrice); // update
            bookingUpdateRequest.setBookingAmount(bookingAllPrice); // update
            bookingUpdateRequest.setAdminFee(bookingResponse.getAdminFee()); // update
        }
        bookingUpdateRequest.setDepositAmount(bookingResponse.getDepositAmount());
        bookingUpdateRequest.setDepositStatus(bookingResponse.getDepositStatus());
        bookingUpdateRequest.setPictDirectBooking(bookingResponse.getPictDirectBooking());
        bookingUpdateRequest.setPictDirectBookingContentType(bookingResponse.getPictDirectBookingContentType());
        bookingUpdateRequest.setBookingLocation(bookingResponse.getBookingLocation());
        bookingUpdateRequest.setBookingLocationLat(bookingResponse.getBookingLocationLat());
        bookingUpdateRequest.setBookingLocationLong(bookingResponse.getBookingLocationLong());
        bookingUpdateRequest.setSubmitDate(bookingResponse.getSubmitDate());
        // Only the pocket channel gets the current time as its payment date; other channels keep
        // whatever the booking already had.
        if (paymentSelected.matches("00")) {
            bookingUpdateRequest.setPaymentDate(currentDateandTime);
        } else {
            bookingUpdateRequest.setPaymentDate(bookingResponse.getPaymentDate());
        }
        UtilsApi.getApiServices().updateBooking("Bearer " + Preference.getToken(fa), bookingUpdateRequest)
                .enqueue(new Callback<BookingResponse>() {
                    @Override
                    public void onResponse(Call<BookingResponse> call, Response<BookingResponse> response) {
                        if (response.isSuccessful()) {
                            Log.d(TAG, "onResponse: Success " + response);
                            BookingResponse responseBooking = response.body();
                            // The server's reply replaces the booking, so the intent built next
                            // and any later sendRequestCode carry the updated booking number and
                            // amounts.
                            bookingResponse = response.body();
                            initSetData(intent);
                            // Both branches count the days from the reply's own pickup and return
                            // dates and pass that count for both the vehicle and the driver lines.
                            if (paymentSelected.matches("00"))
                                initPaymentWallet(paymentSelected, responseBooking.getBookingNo(), responseBooking.getBookingAmount(), responseBooking.getDepositAmount(), responseBooking.getDiscountAmount(), responseBooking.getDriverAmount()
                                        , responseBooking.getExtendAmount(), responseBooking.getPartnerAmount(), responseBooking.getPaymentAmount(), responseBooking.getPenaltyAmount(), responseBooking.getRentalioAmount(), responseBooking.getTaxAmount(), responseBooking.getPricePerDay()
                                        , Integer.parseInt(Constant.COUNT_TOTAL_DAYS(responseBooking.getPickupDate(), responseBooking.getReturnDate())), Integer.parseInt(Constant.COUNT_TOTAL_DAYS(responseBooking.getPickupDate(), responseBooking.getReturnDate())));
                            else
                                initPayment(paymentSelected, responseBooking.getBookingNo(), responseBooking.getBookingAmount(), responseBooking.getDepositAmount(), responseBooking.getDiscountAmount(), responseBooking.getDriverAmount()
                                        , responseBooking.getExtendAmount(), responseBooking.getPartnerAmount(), responseBooking.getPaymentAmount(), responseBooking.getPenaltyAmount(), responseBooking.getRentalioAmount(), responseBooking.getTaxAmount(), responseBooking.getPricePerDay()
                                        , Integer.parseInt(Constant.COUNT_TOTAL_DAYS(responseBooking.getPickupDate(), responseBooking.getReturnDate())), Integer.parseInt(Constant.COUNT_TOTAL_DAYS(responseBooking.getPickupDate(), responseBooking.getReturnDate())), intent);
                        } else {
                            Log.w(TAG, "onResponse: " + response);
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
     * Reuses the reservation menu with the contact item hidden and the cancel item shown, anchored
     * to the right of the tapped icon.
     */
    private void showPopupMenu(View view) {
        // inflate menu
        PopupMenu popup = new PopupMenu(fa, view, Gravity.RIGHT);
        MenuInflater inflater = popup.getMenuInflater();
        inflater.inflate(R.menu.menu_reservation, popup.getMenu());
        // get item
        MenuItem dataCommunication = popup.getMenu().findItem(R.id.menuContactRentalio);
        MenuItem cancelBooking = popup.getMenu().findItem(R.id.menuCancelBooking);
        dataCommunication.setVisible(false);
        cancelBooking.setVisible(true);
        // set a listener for menu
        popup.setOnMenuItemClickListener(new MyMenuItemClickListener());
        // show menu
        popup.show();
    }

    /**
     * Shows a cancel confirmation built from a custom layout. OK sends the cancel only once per
     * attempt because checkCancelbooking stays set until a cancel fails. Both notifications go out
     * before the server has confirmed the cancel.
     */
    private void showdialogCancelBooking() {
        LayoutInflater factory = getLayoutInflater();
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(fa);
        final View dialogLayout = factory.inflate(R.layout.layout_dialog_cancel_booking, null);
        alertDialog.setView(dialogLayout);

        // show returns the created dialog, which the click listeners below dismiss.
        AlertDialog alert = alertDialog.show();
        TextView lblCancel = dialogLayout.findViewById(R.id.lbl_cancel_cancel_booking);
        TextView lblOk = dialogLayout.findViewById(R.id.lbl_ok_cancel_booking);
        TextView tvReadTerms = dialogLayout.findViewById(R.id.tv_read_term_and_condition);

        lblCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
            }
        });

        lblOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!checkCancelbooking) {
                    checkCancelbooking = true;
                    // Notif
                    String notifTag = getString(R.string.push_notif_booking_cancel_not_found);
                    sendNotifiaction("Rentalio Office", bookingResponse.getCustomerId(), "VHCLE", notifTag);
                    sendNotifiaction("Rentalio Office", bookingResponse.getPartnerId(), "VHCLE", notifTag);
                    // Status 4 is passed to initCancelBooking as the new booking status.
                    initCancelBooking(4);
                    alert.dismiss();
                }
            }
        });

        tvReadTerms.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TermsAndConditionTextFragment dialogFragment = new TermsAndConditionTextFragment();
                dialogFragment.show(getSupportFragmentManager(), TAG);
            }
        });
    }

    /**
     * Handles the popup menu: the contact item is consumed with no action, the cancel item opens
     * the confirmation dialog, and any other item returns false so the menu handles it.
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
                default:
                    break;
            }
            return false;
        }
    }
}
