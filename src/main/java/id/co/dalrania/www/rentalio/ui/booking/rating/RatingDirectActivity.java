/*
 * Shows a finished direct booking's details and collects the customer's service rating, vehicle
 * rating and written review, then pushes them to the backend. onCreate fills the screen from the
 * BookingResponse passed in the intent. It then starts several independent Retrofit loads
 * (vehicle, owner profile, two review counts, member picture, vehicle photos) whose results land
 * in fields. Submitting runs one sequential chain: a review lookup picks the new booking status,
 * then come the vehicle rating update, the owner rating update, a type-1 review, a type-3 review
 * and the booking update, each started from the previous step's success callback. Every error
 * response or network failure along that chain calls resetSubmit so the button works again. The
 * last step deletes the booking's chat nodes in Firebase and opens the receipt screen.
 */
package id.co.dalrania.www.rentalio.ui.booking.rating;

import android.annotation.SuppressLint;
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

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;

import id.co.dalrania.www.rentalio.ConnectivityReceiver;
import id.co.dalrania.www.rentalio.R;
import id.co.dalrania.www.rentalio.adapters.booking.AdapterAdditionalDirect;
import id.co.dalrania.www.rentalio.adapters.booking.AdapterAdditionalItemEstimitePrice;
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

import static id.co.dalrania.www.rentalio.model.constants.Constant.CONVERT_STRING_TO_STRING_DATE_WITH_TIME;

/**
 * Nearly all state lives in fields: async callbacks fill them, and the submit chain reads them.
 * The submit chain therefore depends on the loads started in initGetData having finished first.
 */
public class RatingDirectActivity extends AppCompatActivity {

    /**
     * Used as the log tag and also handed to both AdapterSlidingImageUri instances in initSlide.
     */
    private static final String TAG = RatingDirectActivity.class.getSimpleName();

    /**
     * Shows the downloaded vehicle photos. Its current page is set from the dummy pager's
     * onPageSelected listener registered in initSlide.
     */
    @BindView(R.id.view_rentalio_rating_vehicle)
    ViewPager viewPagerRentalioRatingVehicle;
    /**
     * Pager over the four placeholder entries of ImagesArrayDummy. The dot TabLayout is bound to
     * this pager, so the dots show four pages however many real photos have arrived.
     */
    @BindView(R.id.view_pager_rentalio_rating_dummy_vehicle_photo)
    ViewPager viewPagerDummyRentalioRatingVehiclePhoto;

    @BindView(R.id.tl_rentalio_rating_dot)
    TabLayout dotsRentalioRatingLayout;

    @BindView(R.id.iv_rentalio_rating_back_menu)
    ImageView ivRatingLeftMenuBack;

    @BindView(R.id.rcv_compliment_include)
    RecyclerView rcvRatingComplimentVehicle;

    @BindView(R.id.rcv_compliment_not_include)
    RecyclerView rcvRatingComplimentNotInclude;

    @BindView(R.id.ll_compliment_not_include_container)
    LinearLayout llRatingComplimentNotIncludeContainer;

    @BindView(R.id.iv_expand_compliment)
    ImageView ivRatingArrowCompliment;

    @BindView(R.id.vehicle_name_and_status_tv_merk_vehicle)
    TextView vehicle_name_and_status_tv_merk_vehicle;

    @BindView(R.id.vehicle_name_and_status_tv_type_vehicle)
    TextView vehicle_name_and_status_tv_type_vehicle;

    @BindView(R.id.vehicle_name_and_status_tv_status)
    TextView vehicle_name_and_status_tv_status;

    @BindView(R.id.vehicle_name_and_status_tv_booking_number)
    TextView vehicle_name_and_status_tv_booking_number;

    @BindView(R.id.rl_rentalio_rating_dummy_vehicle_photo)
    RelativeLayout rlDummyRentalioRatingVehiclePhoto;

    @BindView(R.id.rating_rl_photo_vehicle_container_slide)
    RelativeLayout rlRentalioRatingVehiclePhoto;

    @BindView(R.id.exp_layout_payment_detail_expand)
    ExpandableLayout expLayoutPaymentDetailExpand;

    @BindView(R.id.tv_payment_detail_expand_vehicle_price)
    TextView tvPaymentDetailExpandVehiclePrice;
    @BindView(R.id.tv_payment_detail_expand_vehicle_total_days)
    TextView tvPaymentDetailExpandVehicleTotalDays;

    @BindView(R.id.tv_payment_detail_expand_driver_price)
    TextView tvPaymentDetailExpandDriverPrice;
    @BindView(R.id.tv_payment_detail_expand_driver_total_days)
    TextView tvPaymentDetailExpandDriverTotalDays;

    @BindView(R.id.tv_payment_detail_expand_insurance_price)
    TextView tvPaymentDetailExpandInsurancePrice;

    @BindView(R.id.ll_payment_detail_expand_driver_container)
    LinearLayout llPaymentDetailExpandDriverContainer;

    @BindView(R.id.tv_payment_detail_expand_delivery_price)
    TextView tvPaymentDetailExpandDeliveryPrice;
    @BindView(R.id.ll_payment_detail_expand_delivery_price_container)
    LinearLayout llPaymentDetailExpandDeliveryPriceContainer;

    @BindView(R.id.tv_payment_detail_expand_deposit_total)
    TextView tvPaymentDetailExpandDepositTotal;

    @BindView(R.id.ll_payment_detail_expand_deposit_container)
    LinearLayout llPaymentDetailExpandDepositContainer;
    @BindView(R.id.tv_payment_detail_expand_deposit_status)
    TextView tvPaymentDetailExpandDepositStatus;


    @BindView(R.id.tv_payment_detail_expand_admin_fee)
    TextView tvPaymentDetailExpandAdminFee;

    @BindView(R.id.ll_payment_detail_expand_admin_fee_cc)
    LinearLayout llPaymentDetailExpandAdminFeeCC;
    @BindView(R.id.ll_payment_detail_expand_admin_fee_container)
    LinearLayout ll_payment_detail_expand_admin_fee_container;

    @BindView(R.id.tv_payment_detail_expand_promo_price)
    TextView tvPaymentDetailExpandPromoPrice;

    @BindView(R.id.ll_payment_detail_expand_promo_container)
    LinearLayout llPaymentDetailExpandPromoContainer;

    @BindView(R.id.tv_payment_detail_expand_total)
    TextView tvPaymentDetailExpandPaymentTotal;
    @BindView(R.id.tv_payment_detail_expand_total_all_price)
    TextView tvPaymentDetailExpandTotalAllPrice;

    @BindView(R.id.tv_payment_detail_expand_payment_method)
    TextView tvPaymentDetailExpandPaymentMethod;

    @BindView(R.id.ll_payment_detail_expand_container_reservation)
    LinearLayout llPaymentDetailExpandContainerReservation;

    @BindView(R.id.ll_payment_detail_expand_container_payment)
    LinearLayout llPaymentDetailExpandContainerPayment;

    @BindView(R.id.ll_payment_detail_expand_payment_type)
    LinearLayout llPaymentDetailExpandPaymentType;

    @BindView(R.id.iv_payment_detail_expand_arrow_one)
    ImageView ivPaymentDetailExpandArrowOne;

    @BindView(R.id.iv_payment_detail_expand_arrow_two)
    ImageView ivPaymentDetailExpandArrowTwo;

    @BindView(R.id.tv_rentalio_payment_pickup_date)
    TextView tv_rentalio_payment_pickup_date;

    @BindView(R.id.tv_rentalio_payment_return_date)
    TextView tv_rentalio_payment_return_date;
    @BindView(R.id.tv_rentalio_payment_return_date_actual)
    TextView tv_rentalio_payment_return_date_actual;

    @BindView(R.id.tv_rentalio_payment_return_date_actual_txt)
    TextView tv_rentalio_payment_return_date_actual_txt;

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

    @BindView(R.id.ratbar_rating_customer_rating)
    RatingBar ratbar_rating_customer_rating;

    @BindView(R.id.ratbar_rating_vehicle_rating)
    RatingBar ratbar_rating_vehicle_rating;

    @BindView(R.id.tv_rating_customer_rating)
    TextView tv_rating_customer_rating;

    @BindView(R.id.tv_rating_vehicle_rating)
    TextView tv_rating_vehicle_rating;

    @BindView(R.id.tv_rating_review_warning)
    TextView tv_rating_review_warning;

    @BindView(R.id.ll_kecewa_satu)
    LinearLayout llKecewaSatu;

    @BindView(R.id.tv_kecewa_satu)
    TextView tvKecewaSatu;

    @BindView(R.id.ll_kecewa_dua)
    LinearLayout llKecewaDua;

    @BindView(R.id.tv_kecewa_dua)
    TextView tvKecewaDua;

    @BindView(R.id.ll_kecewa_tiga)
    LinearLayout llKecewaTiga;

    @BindView(R.id.tv_kecewa_tiga)
    TextView tvKecewaTiga;

    @BindView(R.id.ll_kecewa_empat)
    LinearLayout llKecewaEmpat;

    @BindView(R.id.tv_kecewa_empat)
    TextView tvKecewaEmpat;

    @BindView(R.id.ll_kecewa_lima)
    LinearLayout llKecewaLima;

    @BindView(R.id.tv_kecewa_lima)
    TextView tvKecewaLima;

    @BindView(R.id.et_rating_review_data)
    EditText et_rating_review_data;

    @BindView(R.id.bt_rating_submit)
    Button btRatingSubmit;

    @BindView(R.id.ns_rentalio_rating_scroll)
    NestedScrollView nsRentalioRatingScroll;

    @BindView(R.id.pbar_rating_submit)
    ProgressBar pbarRatingSubmit;

    @BindView(R.id.ll_payment_detail_expand_total_container)
    LinearLayout ll_payment_detail_expand_total_container;

    @BindView(R.id.ll_payment_detail_expand_insurance_container)
    LinearLayout llPaymentDetailExpandInsuranceContainer;

    @BindView(R.id.ll_payment_detail_expand_additional_cost_container)
    LinearLayout ll_payment_detail_expand_additional_cost_container;

    @BindView(R.id.tv_payment_detail_expand_additional_cost)
    TextView tv_payment_detail_expand_additional_cost;

    @BindView(R.id.tv_payment_detail_expand_additional_cost_total_days)
    TextView tv_payment_detail_expand_additional_cost_total_days;

    @BindView(R.id.ll_payment_detail_expand_additional_total_container)
    LinearLayout ll_payment_detail_expand_additional_total_container;

    @BindView(R.id.tv_payment_detail_expand_additional_total_all)
    TextView tv_payment_detail_expand_additional_total_all;

    @BindView(R.id.tv_payment_detail_expand_additional_total_paid)
    TextView tv_payment_detail_expand_additional_total_paid;

    @BindView(R.id.tv_payment_detail_expand_additional_total_unpaid)
    TextView tv_payment_detail_expand_additional_total_unpaid;

    @BindView(R.id.ll_payment_detail_expand_additional_total_unpaid_container)
    LinearLayout ll_payment_detail_expand_additional_total_unpaid_container;

    @BindView(R.id.ll_payment_detail_expand_rules_notice)
    LinearLayout ll_payment_detail_expand_rules_notice;
    @BindView(R.id.ll_payment_detail_expand_rules_fuel_policy)
    LinearLayout ll_payment_detail_expand_rules_fuel_policy;
    @BindView(R.id.ll_payment_detail_expand_rules_meet_up_location)
    LinearLayout ll_payment_detail_expand_rules_meet_up_location;
    @BindView(R.id.ll_payment_detail_expand_rules_price_detail_deposit)
    LinearLayout ll_payment_detail_expand_rules_price_detail_deposit;

    @BindView(R.id.ll_booking_timeline_expand)
    LinearLayout llReservationHomeBookingTimelineExpandStatus;

    @BindView(R.id.tv_booking_timeline_expand_status_one)
    TextView tvReservationHomeBookingTimelineExpandStatusOne;
    @BindView(R.id.tv_booking_timeline_expand_status_two)
    TextView tvReservationHomeBookingTimelineExpandStatusTwo;
    @BindView(R.id.tv_booking_timeline_expand_status_three)
    TextView tvReservationHomeBookingTimelineExpandStatusThree;

    @BindView(R.id.iv_booking_timeline_expand_icon)
    ImageView ivReservationHomeBookingTimelineExpandIcon;

    @BindView(R.id.exp_layout_booking_timeline_expand)
    ExpandableLayout expReservationHomeBookingTimelineExpand;

    @BindView(R.id.iv_booking_timeline_expand_check_out)
    ImageView ivReservationHomeBookingTimelineExpandCheckOut;

    @BindView(R.id.iv_booking_timeline_expand_check_in)
    ImageView ivReservationHomeBookingTimelineExpandCheckIn;

    @BindView(R.id.iv_booking_timeline_expand_owner_confirm)
    ImageView ivReservationHomeBookingTimelineExpandOwnerConfirm;

    @BindView(R.id.iv_booking_timeline_expand_booking_payment)
    ImageView ivReservationHomeBookingTimelineExpandPayment;

    @BindView(R.id.iv_booking_timeline_expand_booking)
    ImageView ivReservationHomeBookingTimelineExpandBooking;

    @BindView(R.id.iv_booking_timeline_expand_complete)
    ImageView ivReservationHomeBookingTimelineExpandComplete;

    @BindView(R.id.tv_booking_timeline_expand_check_out)
    TextView tvReservationHomeBookingTimelineExpandCheckOut;

    @BindView(R.id.tv_booking_timeline_expand_check_in)
    TextView tvReservationHomeBookingTimelineExpandCheckIn;

    @BindView(R.id.tv_booking_timeline_expand_owner_confirm)
    TextView tvReservationHomeBookingTimelineExpandOwnerConfirm;

    @BindView(R.id.tv_booking_timeline_expand_booking_payment)
    TextView tvReservationHomeBookingTimelineExpandPayment;

    @BindView(R.id.tv_booking_timeline_expand_booking)
    TextView tvReservationHomeBookingTimelineExpandBooking;

    @BindView(R.id.tv_booking_timeline_expand_complete)
    TextView tvReservationHomeBookingTimelineExpandComplete;

    @BindView(R.id.tv_booking_timeline_expand_open)
    TextView tvReservationHomeBookingTimelineExpandOpen;

    /**
     * Set by the submit handler when the matching input passes validation. Nothing in this class
     * sets them back to false, so a check passed on an earlier tap still counts on later taps.
     */
    private boolean checkRatingVehicle;
    private boolean checkRatingCustomer;
    private boolean checkRatingReview;

    /**
     * Raw additional-items string from the booking. When non-null,
     * Constant.CONVERT_STRING_TO_ARRAY_ADDITIONAL turns it into the rows of the extra-items list
     * in the payment detail.
     */
    private String additionalItems;
    private BookingResponse bookingResponse;
    private AdapterSlidingImageUri viewPagerAdapter;
    private AdapterSlidingImageUri viewPagerAdapterDummy;
    /**
     * Shared with viewPagerAdapter. Each image callback appends a file URI and notifies the
     * adapter, so the order follows response arrival rather than request order.
     */
    private ArrayList<String> ImagesArray = new ArrayList<>();
    /**
     * Four fixed entries that only give the dummy pager, and therefore the dots, a page count of
     * four.
     */
    private ArrayList<String> ImagesArrayDummy = new ArrayList<>(Arrays.asList("dummy", "dummy", "dummy", "dummy"));
    /**
     * Static handle to the live instance, used as the Context for Preference lookups and for the
     * slide adapters. onDestroy clears it only while it still points at this instance.
     */
    public static RatingDirectActivity fa;

    private RecyclerView.LayoutManager layoutManager;
    private AdapterAdditionalDirect adapterComplimentDirectInclude, adapterComplimentDirectNotInclude;
    /**
     * Extra compliments from the vehicle record, filled in initGetVehiclePartner and merged into
     * listComplimentAll by initSetListComplimentItem.
     */
    private ArrayList<ModelGarageComplimentResponse> listCom = new ArrayList<>();
    private ModelVehicleDirectAdditional additionalModel;
    /**
     * Default holds the fixed items for the booking's brand type, All holds those plus the
     * vehicle's own compliments, and NotInclude is filled only for JEEP_BROMO. All three are
     * recreated on each initListCompliment call.
     */
    private List<ModelVehicleDirectAdditional> listComplimentDefault, listComplimentAll, listComplimentNotInclude;

    @BindView(R.id.rcv_payment_detail_expand_list_additional_item_direct)
    RecyclerView rcvListAdditionalItemPaymentDirect;

    @BindView(R.id.rl_payment_detail_expand_additional_direct)
    RelativeLayout rlPaymentDetailExpandAdditionalDirect;

    /**
     * Toggle state of the five quick-review chips, each 0 when off and 1 when on. initComponent
     * empties stringReview when all five are 0.
     */
    int satu = 0, dua = 0, tiga = 0, empat = 0, lima = 0;

    /**
     * stringReview is the selected chip labels followed by two line breaks; it is prepended to the
     * typed text in both submitted reviews.
     */
    private String transmissionVehicle, fuelVehicle, stringReview;
    private double ratingCustomer = 0, ratingVehicle = 0;

    /**
     * clickReview is true while a submit chain is running and blocks a second submit until
     * resetSubmit or the chain's end.
     */
    private boolean showAllCompliment = false, clickReview;
    /**
     * Button label saved before the button is blanked for the progress bar; resetSubmit puts it
     * back.
     */
    private CharSequence submitText;
    /**
     * Stored averages from the owner profile and the vehicle, rounded to two decimals. A value of
     * 0 makes the update methods use the new rating alone instead of averaging.
     */
    private double getRatingPartner, getRatingVehicle;
    /**
     * -1 means the count has not arrived yet. initUpdateRatingVehicle stops the submit chain while
     * either counter is still negative.
     */
    private int countReviewPartner = -1, countReviewVehicle = -1;
    private ModelGrgVehiclePartnerResponse vehiclePartnerResponse;
    private PartnerProfileResponse partnerProfileResponse;
    /**
     * Filled by initGetImageMember with the member's own profile picture, looked up by the
     * member's email and phone. Both submitted reviews carry it, or a png content type with an
     * empty picture when it is still null.
     */
    private ImageResponse partnerPictureResponse;
    /**
     * reviewOne to reviewFive each hold a chip label plus ", " or an empty string. reviews holds
     * the typed text once it has passed validation.
     */
    private String reviewOne = "", reviewTwo = "", reviewThree = "", reviewFour = "", reviewFive = "", partnerId, reviews = "";
    private int maxSeatVehicle;

    private String imageEncode;
    private String extandDate;

    /**
     * Runs the overtime runnable from initOvertime on the main thread.
     */
    @SuppressLint("HandlerLeak")
    private Handler handler = new Handler();
    private Runnable runnable;

    /**
     * The window flags let the layout draw past the system bars on API 21+. The bind must come
     * before any view access. fa must be set before initGetData, because the Preference lookups
     * and the slide adapters use it as their Context.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
                    WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        setContentView(R.layout.master_layout_rating);

        ButterKnife.bind(this);
        // Shows the offline dialog when there is no connection but does not stop the rest of
        // onCreate, so the network loads are still attempted.
        checkConnection();
        fa = this;


        initToolbar();

        initGetData();

        // Runs last, so the touch listeners and the initial empty stringReview are in place before
        // the user can interact.
        initComponent();
    }

    @Override
    protected void onDestroy() {
        // Compared by identity so that a destroyed older instance cannot clear the handle of a
        // newer one.
        if (fa == this) {
            fa = null;
        }
        super.onDestroy();
    }

    /**
     * Called on every failure path of the submit chain. It re-enables submit by clearing
     * clickReview, hides the spinner and restores the saved label.
     */
    private void resetSubmit() {
        clickReview = false;
        pbarRatingSubmit.setVisibility(View.GONE);
        btRatingSubmit.setText(submitText);
    }

    /**
     * Despite the name, it sets up the booking timeline and the back-button scroll behaviour. All
     * five step icons and both summary labels get the check drawable unconditionally; initGetData
     * only adds dates under the steps.
     */
    private void initToolbar() {

        tvReservationHomeBookingTimelineExpandStatusTwo.setText(R.string.checkin);
        tvReservationHomeBookingTimelineExpandStatusTwo.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_check_orange_full,0, 0, 0);

        tvReservationHomeBookingTimelineExpandStatusThree.setText(R.string.complete);
        tvReservationHomeBookingTimelineExpandStatusThree.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_check_orange_full,0, 0, 0);

        ivReservationHomeBookingTimelineExpandPayment.setImageResource(R.drawable.ic_check_orange_full);
        ivReservationHomeBookingTimelineExpandOwnerConfirm.setImageResource(R.drawable.ic_check_orange_full);
        ivReservationHomeBookingTimelineExpandCheckIn.setImageResource(R.drawable.ic_check_orange_full);
        ivReservationHomeBookingTimelineExpandCheckOut.setImageResource(R.drawable.ic_check_orange_full);
        ivReservationHomeBookingTimelineExpandComplete.setImageResource(R.drawable.ic_check_orange_full);

        // View.OnScrollChangeListener exists only from API 23, so older devices poll getScrollY
        // through a ViewTreeObserver listener instead. Both paths hide the back button below 500
        // px of scroll and show it above. At exactly 500, neither branch runs and the button keeps
        // its last state.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            nsRentalioRatingScroll.setOnScrollChangeListener(new View.OnScrollChangeListener() {
                @Override
                public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                    if (scrollY > 500 && ivRatingLeftMenuBack.isShown()) {
                        ivRatingLeftMenuBack.setVisibility(View.GONE);
                    } else if (scrollY < 500) {
                        ivRatingLeftMenuBack.setVisibility(View.VISIBLE);
                    }
                }
            });
        } else {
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

    /**
     * Reads ConnectivityReceiver once at creation; this class does not register for later changes.
     */
    private void checkConnection() {
        boolean isConnected = ConnectivityReceiver.isConnected();

        showSnack(isConnected);
    }

    /**
     * When offline, it shows LostInternetConnectionFragment as a dialog with empty arguments and
     * an empty tag. When online, it does nothing.
     */
    private void showSnack(boolean isConnected) {
        if (!isConnected) {
            FragmentManager manager = getSupportFragmentManager();
            LostInternetConnectionFragment myDialog = new LostInternetConnectionFragment();
            Bundle args = new Bundle();
            myDialog.setArguments(args);
            myDialog.show(manager, "");
            return;
        }
    }

    /**
     * Clears the photo list, requests the four vehicle images, and sets up the real pager and the
     * dummy pager with its dots.
     */
    private void initSlide(String partnerId, String platNo) {
        ImagesArray.clear();
        String token = Preference.getToken(fa);

        // The four requests run in parallel. A failed or undecodable image is simply left out, so
        // the real pager can end up with zero to four pages.
        initGetImageResource(token, partnerId, platNo, "DCVHFR");
        initGetImageResource(token, partnerId, platNo, "DCVHBC");
        initGetImageResource(token, partnerId, platNo, "DCVHLF");
        initGetImageResource(token, partnerId, platNo, "DCVHRG");

        // The adapter is created after the requests are enqueued. Retrofit delivers their
        // callbacks later on the main thread, after this method has assigned viewPagerAdapter,
        // which the callbacks then notify.
        viewPagerAdapter = new AdapterSlidingImageUri(fa, ImagesArray, TAG);
        viewPagerRentalioRatingVehicle.setAdapter(viewPagerAdapter);

        viewPagerAdapterDummy = new AdapterSlidingImageUri(fa, ImagesArrayDummy, TAG);
        dotsRentalioRatingLayout.setupWithViewPager(viewPagerDummyRentalioRatingVehiclePhoto, true);
        viewPagerDummyRentalioRatingVehiclePhoto.setAdapter(viewPagerAdapterDummy);

        // Only onPageSelected is used: swiping the dummy pager moves the real pager to the same
        // index. If that index has no photo yet, the real pager stays at its last page.
        viewPagerDummyRentalioRatingVehiclePhoto.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                viewPagerRentalioRatingVehicle.setCurrentItem(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * Downloads one image for the given owner, plate and image code, rewrites it as a JPEG temp
     * file, and appends that file's URI to ImagesArray.
     */
    private void initGetImageResource(String token, String partnerProfileId, String vehiclePlatNo, final String imageCode) {

        UtilsApi.getApiServices().getImageResources("Bearer " + token, partnerProfileId, vehiclePlatNo, imageCode).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (response.isSuccessful()) {
                    Log.d(TAG, "onResponse: Success get Image");

                    ResponseBody getResponseBody = response.body();
                    try {
                        // bytes() reads the whole body into memory.
                        byte[] imageByte = getResponseBody.bytes();
                        // Only the image with this one code is also kept as a Base64 string in
                        // imageEncode.
                        if (imageCode.matches("DCVHFR")) {
                            imageEncode = Base64.encodeToString(imageByte, Base64.DEFAULT);
                        }
                        // BitmapFactory returns null for bytes it cannot decode. The early return
                        // skips that image without adding an entry.
                        Bitmap bm = BitmapFactory.decodeByteArray(imageByte, 0, imageByte.length);
                        if (bm == null) {
                            return;
                        }

                        // The file goes in the app's external pictures directory with a timestamp
                        // prefix; createTempFile adds a unique suffix, so two images fetched in
                        // the same second do not collide.
                        File image = File.createTempFile(
                                "JPEG_" + new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date()) + "_",
                                ".jpg",
                                getExternalFilesDir(Environment.DIRECTORY_PICTURES)
                        );

                        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                        // Re-encodes the decoded bitmap at JPEG quality 100 before writing,
                        // whatever format the server sent. The bitmap is recycled right after,
                        // since only the bytes are needed from then on.
                        bm.compress(Bitmap.CompressFormat.JPEG, 100, bytes);
                        byte[] bitmapData = bytes.toByteArray();
                        bm.recycle();

                        FileOutputStream fos = new FileOutputStream(image.getPath());
                        fos.write(bitmapData);
                        fos.close();

                        ImagesArray.add(Uri.fromFile(image).toString());
                        viewPagerAdapter.notifyDataSetChanged();

                    } catch (IOException e) {
                        // An IOException here (file creation or write) drops that image and only
                        // prints the stack trace.
                        e.printStackTrace();
                    }

                } else {
                    Log.w(TAG, "onResponse: gagal request" + response);

                }
            }

            // A network failure is ignored: no log entry and no retry.
            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {

            }
        });
    }

    /**
     * Fills every booking section from the intent's BookingResponse and starts all the background
     * loads that the submit chain needs later.
     */
    private void initGetData() {

        // Requires the "BOOKING_MODEL_BOOKING" extra: missing extras or a missing key make later
        // calls on bookingResponse throw.
        bookingResponse = (BookingResponse) getIntent().getExtras().getSerializable("BOOKING_MODEL_BOOKING");
        partnerId = bookingResponse.getPartnerId();

        // A null payment channel is treated as "00" so that the switch below still picks a label.
        String paymentChannel;
        if (bookingResponse.getPaymentChannel() != null) {
            paymentChannel = bookingResponse.getPaymentChannel();
        } else {
            paymentChannel = "00";
        }

        additionalItems = bookingResponse.getAdditional();

        vehicle_name_and_status_tv_merk_vehicle.setText(bookingResponse.getBrandProduct());
        vehicle_name_and_status_tv_type_vehicle.setText(bookingResponse.getBrandName());
        // The booking status arrives as a string and is parsed to an int for
        // Constant.BOOKING_STATUS_CUSTOMER; a non-numeric value throws NumberFormatException here.
        vehicle_name_and_status_tv_status.setText(Constant.BOOKING_STATUS_CUSTOMER(Integer.valueOf(bookingResponse.getBookingStatus())));
        vehicle_name_and_status_tv_booking_number.setText(bookingResponse.getBookingNo());
        tv_rentalio_payment_pickup_date.setText(CONVERT_STRING_TO_STRING_DATE_WITH_TIME(bookingResponse.getPickupDate()));
        tv_rentalio_payment_return_date.setText(CONVERT_STRING_TO_STRING_DATE_WITH_TIME(bookingResponse.getReturnDate()));

        // For driver options other than 2, the first four notices get fixed texts and the fifth is
        // hidden. The else branch of the next check sets the same texts.
        if (bookingResponse.getDriverOption() != 2) {
            noticeDetail1.setText("You should bring your valid ID & Driving License");
            noticeDetail2.setText("Cancelation refund only before 3x24 hours the day before your booking scheduled and will be charge for 10%");
            noticeDetail3.setText("No-show or cancelation within 3x24 hours will be charge in full");
            noticeDetail4.setText("Overtime fees will be charge 10% of the rental price for delays per hour for the maximum of 3 hours. if more than 3 hours will be counted 1 day and so on");
            noticeDetail5.setVisibility(View.GONE);
        }

        tvPaymentDetailExpandVehiclePrice.setText(Constant.CONVERT_PRICE_TO_IDR(bookingResponse.getPricePerDay()));
        // The vehicle day count comes from Constant.COUNT_TOTAL_DAYS over the planned pickup and
        // return dates, not the actual ones.
        tvPaymentDetailExpandVehicleTotalDays.setText(Constant.COUNT_TOTAL_DAYS(bookingResponse.getPickupDate(), bookingResponse.getReturnDate()));

        // Optional rows are hidden first. The checks below show each one only when its amount
        // applies.
        llPaymentDetailExpandDriverContainer.setVisibility(View.GONE);
        llPaymentDetailExpandInsuranceContainer.setVisibility(View.GONE);
        llPaymentDetailExpandPromoContainer.setVisibility(View.GONE);

        // Driver option 2 shows the driver row with the same day count as the vehicle and the
        // booking's driver amount.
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

        // The delivery row is shown only for a non-zero fee; a zero fee leaves its visibility as
        // set in the layout.
        if (bookingResponse.getDeliveryFee() != 0) {
            llPaymentDetailExpandDeliveryPriceContainer.setVisibility(View.VISIBLE);
            tvPaymentDetailExpandDeliveryPrice.setText(Constant.CONVERT_PRICE_TO_IDR(bookingResponse.getDeliveryFee()));
        }

        // Deposit status is parsed from a string: 1 shows the amount as included, 2 shows it as
        // paid on the spot, and any other number hides the deposit row.
        if (Integer.parseInt(bookingResponse.getDepositStatus()) == 1) {
            tvPaymentDetailExpandDepositTotal.setText(Constant.CONVERT_PRICE_TO_IDR(bookingResponse.getDepositAmount()));
            tvPaymentDetailExpandDepositStatus.setText("Included");

        } else if (Integer.parseInt(bookingResponse.getDepositStatus()) == 2) {
            tvPaymentDetailExpandDepositTotal.setText(Constant.CONVERT_PRICE_TO_IDR(bookingResponse.getDepositAmount()));
            tvPaymentDetailExpandDepositStatus.setText("On The Spot");
        } else {
            llPaymentDetailExpandDepositContainer.setVisibility(View.GONE);
        }

        // Only the credit-card channel also shows the card admin-fee row. A channel matching no
        // case leaves the payment-method text as set in the layout.
        switch (paymentChannel) {
            case Constant.PAYMENT_TYPE_CHANNEL_CREDITCARD:
                llPaymentDetailExpandAdminFeeCC.setVisibility(View.VISIBLE);
                tvPaymentDetailExpandPaymentMethod.setText("Credit Card/Visa");
                break;
            case Constant.PAYMENT_TYPE_CHANNEL_WALLET:
                tvPaymentDetailExpandPaymentMethod.setText("Doku");
                break;
            case "00":
                tvPaymentDetailExpandPaymentMethod.setText("Rentalio Pocket");
                break;
            case Constant.PAYMENT_TYPE_CHANNEL_MANDIRI_VA:
                tvPaymentDetailExpandPaymentMethod.setText("Mandiri Virtual Account");
                break;
            case Constant.PAYMENT_TYPE_CHANNEL_BCA_VA:
                tvPaymentDetailExpandPaymentMethod.setText("BCA Virtual Account");
                break;
        }

        // Each timeline step gets its date only when the matching booking date is non-null;
        // otherwise its text keeps the layout's visibility.
        if (bookingResponse.getSubmitDate() != null){
            ivReservationHomeBookingTimelineExpandOwnerConfirm.setImageResource(R.drawable.ic_check_orange_full);
            tvReservationHomeBookingTimelineExpandOwnerConfirm.setVisibility(View.VISIBLE);
            tvReservationHomeBookingTimelineExpandOwnerConfirm.setText(CONVERT_STRING_TO_STRING_DATE_WITH_TIME(bookingResponse.getSubmitDate()));

        }

        if (bookingResponse.getActualPickupDate() != null){
            ivReservationHomeBookingTimelineExpandCheckIn.setImageResource(R.drawable.ic_check_orange_full);
            tvReservationHomeBookingTimelineExpandCheckIn.setVisibility(View.VISIBLE);
            tvReservationHomeBookingTimelineExpandCheckIn.setText(CONVERT_STRING_TO_STRING_DATE_WITH_TIME(bookingResponse.getActualPickupDate()));
        }

        if (bookingResponse.getActualReturnDate() != null){
            ivReservationHomeBookingTimelineExpandCheckOut.setImageResource(R.drawable.ic_check_orange_full);
            tvReservationHomeBookingTimelineExpandCheckOut.setVisibility(View.VISIBLE);
            tvReservationHomeBookingTimelineExpandCheckOut.setText(CONVERT_STRING_TO_STRING_DATE_WITH_TIME(bookingResponse.getActualReturnDate()));
        }

        // Booking and payment dates are shown unconditionally and passed to the converter even if
        // null.
        tvReservationHomeBookingTimelineExpandBooking.setVisibility(View.VISIBLE);
        tvReservationHomeBookingTimelineExpandPayment.setVisibility(View.VISIBLE);

        tvReservationHomeBookingTimelineExpandBooking.setText(CONVERT_STRING_TO_STRING_DATE_WITH_TIME(bookingResponse.getBookingDate()));
        tvReservationHomeBookingTimelineExpandPayment.setText(CONVERT_STRING_TO_STRING_DATE_WITH_TIME(bookingResponse.getPaymentDate()));

        // Builds the extra-items list only when the booking carries additional items; otherwise
        // the section keeps its layout visibility.
        if (additionalItems != null) {
            rlPaymentDetailExpandAdditionalDirect.setVisibility(View.VISIBLE);
            AdapterAdditionalItemEstimitePrice adapterEstimitePrice = new AdapterAdditionalItemEstimitePrice(this, Constant.CONVERT_STRING_TO_ARRAY_ADDITIONAL(additionalItems));
            RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(this);
            rcvListAdditionalItemPaymentDirect.setLayoutManager(layoutManager);
            rcvListAdditionalItemPaymentDirect.setAdapter(adapterEstimitePrice);
        }

        tvPaymentDetailExpandAdminFee.setText(Constant.CONVERT_PRICE_TO_IDR_FREE(bookingResponse.getAdminFee()));

        // Both containers are hidden here, and each branch of the extension check below shows them
        // again, so the final state comes from that check.
        llPaymentDetailExpandPaymentType.setVisibility(View.GONE);
        llPaymentDetailExpandContainerReservation.setVisibility(View.GONE);

        // Total is booking amount minus discount; for example 1,000,000 with a 100,000 discount
        // shows a "- " promo line and 900,000 in both total fields.
        if (bookingResponse.getDiscountAmount() != 0) {
            llPaymentDetailExpandPromoContainer.setVisibility(View.VISIBLE);
            tvPaymentDetailExpandPromoPrice.setText("- " + Constant.CONVERT_PRICE_TO_IDR(bookingResponse.getDiscountAmount()));
            tvPaymentDetailExpandPaymentTotal.setText(Constant.CONVERT_PRICE_TO_IDR(bookingResponse.getBookingAmount() - bookingResponse.getDiscountAmount()));
            tvPaymentDetailExpandTotalAllPrice.setText(Constant.CONVERT_PRICE_TO_IDR(bookingResponse.getBookingAmount() - bookingResponse.getDiscountAmount()));
        } else {
            tvPaymentDetailExpandPaymentTotal.setText(Constant.CONVERT_PRICE_TO_IDR(bookingResponse.getBookingAmount()));
            tvPaymentDetailExpandTotalAllPrice.setText(Constant.CONVERT_PRICE_TO_IDR(bookingResponse.getBookingAmount()));
        }

        // A non-zero extension amount switches the detail to the extension layout. It starts the
        // overtime duration calculation and shows the actual return time taken from the extend
        // date.
        if (bookingResponse.getExtendAmount() != 0) {
            initOvertime();

            llPaymentDetailExpandPaymentType.setVisibility(View.VISIBLE);
            llPaymentDetailExpandContainerPayment.setVisibility(View.GONE);
            llPaymentDetailExpandContainerReservation.setVisibility(View.VISIBLE);

            tv_rentalio_payment_return_date_actual_txt.setVisibility(View.VISIBLE);
            tv_rentalio_payment_return_date_actual.setVisibility(View.VISIBLE);

            tv_rentalio_payment_return_date_actual.setText(CONVERT_STRING_TO_STRING_DATE_WITH_TIME(bookingResponse.getExtendDate()));

            // With the same figures and a 200,000 extension, the totals become 1,100,000, paid
            // becomes 900,000, and the unpaid line below shows the 200,000 extension.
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

            // The additional cost and the unpaid amount are both the full extension amount.
            tv_payment_detail_expand_additional_cost.setText(Constant.CONVERT_PRICE_TO_IDR(bookingResponse.getExtendAmount()));
            tv_payment_detail_expand_additional_total_unpaid.setText(Constant.CONVERT_PRICE_TO_IDR(bookingResponse.getExtendAmount()));

            ll_payment_detail_expand_additional_cost_container.setVisibility(View.VISIBLE);

            // The extension layout hides the rules, fuel, meet-up, deposit-detail and admin-fee
            // rows.
            ll_payment_detail_expand_rules_notice.setVisibility(View.GONE);

            ll_payment_detail_expand_rules_fuel_policy.setVisibility(View.GONE);

            ll_payment_detail_expand_rules_meet_up_location.setVisibility(View.GONE);

            ll_payment_detail_expand_rules_price_detail_deposit.setVisibility(View.GONE);

            ll_payment_detail_expand_admin_fee_container.setVisibility(View.GONE);

        } else {
            llPaymentDetailExpandPaymentType.setVisibility(View.VISIBLE);
            llPaymentDetailExpandContainerPayment.setVisibility(View.GONE);
            llPaymentDetailExpandContainerReservation.setVisibility(View.VISIBLE);
        }

        // These loads run in parallel and finish in any order. The member picture, owner profile,
        // vehicle record and both review counts are all read later by the submit chain.
        initGetImageMember(Preference.getToken(fa), Preference.getMemberEmail(fa), Preference.getMemberPhone(fa), "DCMBPR");
        initGetPartner(partnerId);
        initGetVehiclePartner(bookingResponse.getPlatNo());
        // Type 1 counts the owner's reviews and type 3 counts this vehicle's reviews. Their
        // results feed the running averages in the two rating update methods.
        initGetReviewCount(1);
        initGetReviewCount(3);
        initSlide(bookingResponse.getPartnerId(), bookingResponse.getPlatNo());

    }

    /**
     * Computes the gap between the planned return and the extend date once, writes it as "Nd Hhr"
     * into the additional-cost duration field, and then stops.
     */
    private void initOvertime() {
        runnable = new Runnable() {
            @SuppressLint("SetTextI18n")
            public void run() {
                try {
                    // The runnable re-posts itself first. The removeCallbacks in both branches
                    // cancels that re-post, so a run that parses both dates executes only once.
                    handler.postDelayed(this, 1000);
                    // Both dates go through CONVERT_STRING_TO_STRING_DATE_WITH_TIME and are parsed
                    // back with this pattern. If the text does not fit the pattern, parse throws,
                    // the catch only prints, and the re-post queued above stays scheduled.
                    SimpleDateFormat formatter = new SimpleDateFormat("dd MMM yyyy - K:mm a");
                    Date dateone = formatter.parse(CONVERT_STRING_TO_STRING_DATE_WITH_TIME(bookingResponse.getReturnDate()));
                    Date datetwo = formatter.parse(CONVERT_STRING_TO_STRING_DATE_WITH_TIME(bookingResponse.getExtendDate()));
                    if (datetwo.after(dateone)) {
                        // The subtraction is planned return minus extend date, so it is negative
                        // here, and the parts are made positive with Math.abs. For example, a gap
                        // of 2 days 3 hours gives -183,600,000 ms, days = -2, hours = -51 % 24 =
                        // -3, and the text "2d 3hr".
                        long difference = (dateone.getTime() - datetwo.getTime());

                        long days = difference / (24 * 60 * 60 * 1000);
                        long hours = (difference / (60 * 60 * 1000)) % 24;
                        long mins = (difference / (60 * 1000)) % 60;
                        long seconds = (difference / 1000) % 60;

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
        // Posting with zero delay runs the first calculation on the next pass of the main loop,
        // after onCreate returns.
        handler.postDelayed(runnable, 0);
    }

    /**
     * Sets the rating labels and touch listeners, then rebuilds stringReview from the chip
     * selections. Each chip click calls it again; setOnTouchListener replaces the earlier
     * listener, so listeners do not pile up.
     */
    private void initComponent() {

        tv_rating_customer_rating.setText("Service Rating");

        tv_rating_vehicle_rating.setText("Vehicle Rating");

        // Touching a rating bar clears the red text and warning icon that submit validation may
        // have set on its label.
        ratbar_rating_customer_rating.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {

                tv_rating_customer_rating.setTextColor(getResources().getColor(R.color.colorGreyHint));
                tv_rating_customer_rating.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);

                // Passing the event on to the bar's own onTouchEvent keeps the normal star
                // selection working under the custom listener.
                return ratbar_rating_customer_rating.onTouchEvent(event);
            }
        });

        ratbar_rating_vehicle_rating.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {

                tv_rating_vehicle_rating.setTextColor(getResources().getColor(R.color.colorGreyHint));
                tv_rating_vehicle_rating.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);

                return ratbar_rating_vehicle_rating.onTouchEvent(event);
            }
        });

        // With only the first and third chips on and labels X and Y, this gives "X, Y, " followed
        // by two line breaks.
        stringReview = reviewOne + reviewTwo + reviewThree + reviewFour + reviewFive + "\n\n";

        // With no chip selected, stringReview is empty, so the submitted text is just the typed
        // review.
        if (satu == 0 && dua == 0 && tiga == 0 && empat == 0 && lima == 0)
            stringReview = "";

    }

    /**
     * Loads the owner profile that initUpdateRatingPartner later copies field by field, and reads
     * the owner's current average rating.
     */
    private void initGetPartner(String partnerId) {
        String token = Preference.getToken(fa);
        UtilsApi.getApiServices().getPartnerProfile("Bearer " + token, partnerId).enqueue(new Callback<PartnerProfileResponse>() {
            @Override
            public void onResponse(Call<PartnerProfileResponse> call, Response<PartnerProfileResponse> response) {
                if (response.isSuccessful()) {
                    partnerProfileResponse = response.body();
                    // Locale.US forces a dot as the decimal separator so that Double.parseDouble
                    // can read the formatted string back. For example, 4.3333 becomes "4.33" and
                    // then 4.33.
                    DecimalFormat df = new DecimalFormat("#.##", DecimalFormatSymbols.getInstance(Locale.US));
                    String ratingFormat = df.format(response.body().getRating());
                    getRatingPartner = Double.parseDouble(ratingFormat);
                } else {
                    // On an error response or failure, partnerProfileResponse stays null, and the
                    // guard in initUpdateRatingVehicle then stops every submit.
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
     * Counts the reviews behind the stored ratings: the owner's (type 1), or this vehicle's among
     * the owner's vehicle reviews (type 3), so a new rating joins their average.
     */
    private void initGetReviewCount(final int typeId) {
        UtilsApi.getApiServices().getAllReviewByUserIdAndTypeId("Bearer " + Preference.getToken(fa), partnerId, typeId).enqueue(new Callback<List<ReviewResponse>>() {
            @Override
            public void onResponse(Call<List<ReviewResponse>> call, Response<List<ReviewResponse>> response) {
                // A null body, error response or network failure leaves the counter at -1, which
                // keeps initUpdateRatingVehicle from proceeding.
                if (response.isSuccessful() && response.body() != null) {
                    int count = 0;
                    for (ReviewResponse review : response.body()) {
                        // The plate comparison runs only for type 3. For type 1, every review in
                        // the list is counted.
                        if (typeId == 1 || bookingResponse.getPlatNo().equals(review.getPlatNo())) {
                            count++;
                        }
                    }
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
            public void onFailure(Call<List<ReviewResponse>> call, Throwable t) {
                Log.e(TAG, "onFailure: " + t);
            }
        });
    }

    /**
     * Loads the vehicle record by plate number. The submit chain later copies this record, and the
     * compliment lists are built from its transmission, seats, fuel and compliments.
     */
    private void initGetVehiclePartner(String vehicleIdPartner) {

        UtilsApi.getApiServices().getVehiclePartnerByPlatNo("Bearer " + Preference.getToken(fa), vehicleIdPartner).enqueue(new Callback<ModelGrgVehiclePartnerResponse>() {
            @Override
            public void onResponse(Call<ModelGrgVehiclePartnerResponse> call, Response<ModelGrgVehiclePartnerResponse> response) {
                if (response.isSuccessful() && response.body() != null) {
                    vehiclePartnerResponse = response.body();
                    DecimalFormat df = new DecimalFormat("#.##", DecimalFormatSymbols.getInstance(Locale.US));
                    String ratingFormat = df.format(response.body().getRateValue());
                    getRatingVehicle = Double.parseDouble(ratingFormat);

                    fuelVehicle = vehiclePartnerResponse.getFuel();
                    maxSeatVehicle = vehiclePartnerResponse.getMaxSeat();

                    // A transmission code of 0 uses the literal label "Trasmission" instead of
                    // Constant.TRANSMISSION_TYPE.
                    if (vehiclePartnerResponse.getTransmission() != 0) {
                        transmissionVehicle = Constant.TRANSMISSION_TYPE(vehiclePartnerResponse.getTransmission());

                    } else {
                        transmissionVehicle = "Trasmission";
                    }

                    listCom = (ArrayList<ModelGarageComplimentResponse>) vehiclePartnerResponse.getCompliments();

                    // This first arrow state is final only for brand types that skip
                    // initSetListComplimentItem. For the others, that method recomputes it from
                    // the two list sizes.
                    if (listCom.size() > 0) {
                        ivRatingArrowCompliment.setVisibility(View.VISIBLE);
                    } else {
                        ivRatingArrowCompliment.setVisibility(View.GONE);
                    }

                    // The adapters must exist before initListCompliment, which passes the built
                    // lists to both of them.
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
     * Builds the default, full and not-included compliment lists for the booking's brand type from
     * the vehicle fields loaded just before.
     */
    private void initListCompliment() {
        layoutManager = new GridLayoutManager(this, 2);

        listComplimentAll = new ArrayList<>();
        listComplimentDefault = new ArrayList<>();
        listComplimentNotInclude = new ArrayList<>();

        // A brand type that matches no case leaves all three lists empty, and the include grid
        // shows nothing.
        switch (bookingResponse.getBrandType()) {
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

                // The fuel name is shown as "Fuel" plus the name capitalised; for example "DIESEL"
                // becomes "Fuel Diesel". A null fuel adds no fuel item.
                if (fuelVehicle != null) {
                    String fuel = "Fuel " + fuelVehicle.substring(0, 1).toUpperCase() + fuelVehicle.substring(1).toLowerCase();
                    additionalModel = new ModelVehicleDirectAdditional(R.drawable.ic_fuel, fuel, "");
                    listComplimentAll.add(additionalModel);
                    listComplimentDefault.add(additionalModel);
                }

                // Not Include:
                additionalModel = new ModelVehicleDirectAdditional(R.drawable.ic_transmission, "Auto Trasmission", "");
                listComplimentNotInclude.add(additionalModel);

                additionalModel = new ModelVehicleDirectAdditional(R.drawable.ic_helmet, "Helmet", "");
                listComplimentNotInclude.add(additionalModel);

                additionalModel = new ModelVehicleDirectAdditional(R.drawable.ic_raincoat, "Raincoat", "");
                listComplimentNotInclude.add(additionalModel);

                additionalModel = new ModelVehicleDirectAdditional(R.drawable.ic_rubber_gloves, "Gloves", "");
                listComplimentNotInclude.add(additionalModel);

                // The vehicle's own compliments are merged before the not-included grid is shown.
                // This is the only brand type that fills and shows that grid.
                initSetListComplimentItem();

                llRatingComplimentNotIncludeContainer.setVisibility(View.VISIBLE);
                adapterComplimentDirectNotInclude.setListAdditional(listComplimentNotInclude);

                break;

            case "HARLEY":
            case "CLASSIC":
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

                break;

            // These types get only their four fixed items and never merge the vehicle's
            // compliments, so the expand arrow keeps the state set from listCom's size.
            case "HELI":
            case "PLANE":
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

            case "CAMPER":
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
                    String fuel = "Fuel " + fuelVehicle.substring(0, 1).toUpperCase() + fuelVehicle.substring(1).toLowerCase();
                    additionalModel = new ModelVehicleDirectAdditional(R.drawable.ic_fuel, fuel, "");
                    listComplimentAll.add(additionalModel);
                    listComplimentDefault.add(additionalModel);
                }

                initSetListComplimentItem();

                break;

        }

        // The grid starts with the default list; the expand arrow swaps in listComplimentAll.
        adapterComplimentDirectInclude.setListAdditional(listComplimentDefault);
    }

    /**
     * Appends the vehicle's own compliments to listComplimentAll, skipping names already covered
     * by the brand's defaults, then shows the expand arrow only if that added anything.
     */
    private void initSetListComplimentItem() {
        String brandType = bookingResponse.getBrandType();
        if (listCom.size() > 0) {
            for (ModelGarageComplimentResponse listItem : listCom) {
                switch (brandType) {
                    case "CAMPER":
                    case "JEEP_BROMO":
                        // matches needs the whole name to match, so only a compliment named
                        // exactly "Radio" is skipped.
                        if (!listItem.getComplimentName().matches("Radio")) {
                            ModelVehicleDirectAdditional modelVehicleDirectAdditional = new ModelVehicleDirectAdditional(0, listItem.getComplimentName(), listItem.getImagePath());
                            listComplimentAll.add(modelVehicleDirectAdditional);
                        }
                        break;

                    case "HARLEY":
                    case "ROYAL":
                    case "CLASSIC":
                        // Exact-name checks: only compliments named exactly "Helmet", "Jacket" or
                        // "Glove" are left out.
                        boolean foundHelmet = listItem.getComplimentName().matches("Helmet");
                        boolean foundJacket = listItem.getComplimentName().matches("Jacket");
                        boolean foundGlove = listItem.getComplimentName().matches("Glove");

                        if (!foundHelmet && !foundJacket && !foundGlove) {
                            ModelVehicleDirectAdditional modelVehicleDirectAdditional = new ModelVehicleDirectAdditional(0, listItem.getComplimentName(), listItem.getImagePath());
                            listComplimentAll.add(modelVehicleDirectAdditional);
                        }
                        break;

                    case "HELI":
                    case "PLANE":
                        break;

                }
            }
        }

        // For example, a CAMPER with fuel has four defaults. Vehicle compliments "Radio" and
        // "Umbrella" add one item, making five against four, so the arrow is shown.
        if (listComplimentAll.size() > listComplimentDefault.size()) {
            ivRatingArrowCompliment.setVisibility(View.VISIBLE);
        } else {
            ivRatingArrowCompliment.setVisibility(View.GONE);
        }

    }

    /**
     * Creates both compliment grids with empty adapters. initListCompliment fills them afterwards
     * through setListAdditional.
     */
    private void initSetAdapterCompliment() {

        layoutManager = new GridLayoutManager(this, 2);
        adapterComplimentDirectInclude = new AdapterAdditionalDirect(this, new ArrayList<ModelVehicleDirectAdditional>());
        rcvRatingComplimentVehicle.setLayoutManager(layoutManager);
        // Nested scrolling is off so that the two-column grid scrolls with the surrounding
        // NestedScrollView instead of on its own.
        rcvRatingComplimentVehicle.setNestedScrollingEnabled(false);
        rcvRatingComplimentVehicle.setAdapter(adapterComplimentDirectInclude);

        // Not-included compliments, filled for Jeep Bromo
        RecyclerView.LayoutManager lyManagerBromo = new GridLayoutManager(this, 2);

        adapterComplimentDirectNotInclude = new AdapterAdditionalDirect(this, new ArrayList<ModelVehicleDirectAdditional>());
        rcvRatingComplimentNotInclude.setLayoutManager(lyManagerBromo);
        rcvRatingComplimentNotInclude.setNestedScrollingEnabled(false);
        rcvRatingComplimentNotInclude.setAdapter(adapterComplimentDirectNotInclude);

    }


    /**
     * First write of the submit chain: sends the vehicle record back with only its rating replaced
     * by the new running average, then moves on to the owner rating.
     */
    private void initUpdateRatingVehicle(final ReviewRequest reviewRequestReceiver, final double rateVehicle, final double rateCust, int bookStatus) {
        // Every piece loaded in initGetData must be present, otherwise the submit is reset with no
        // request sent. A user who taps before the loads finish simply has to tap again.
        if (vehiclePartnerResponse == null || partnerProfileResponse == null || countReviewPartner < 0 || countReviewVehicle < 0) {
            resetSubmit();
            return;
        }
        // Each field is copied from the fetched record, so the update sends the vehicle as the
        // server last returned it, plus the new rate value.
        ModelGrgVehiclePartnerUpdateRequest upVehi = new ModelGrgVehiclePartnerUpdateRequest();

        upVehi.setActualPrice(vehiclePartnerResponse.getActualPrice());
        upVehi.setBasePrice(vehiclePartnerResponse.getBasePrice());
        upVehi.setBrandCode(vehiclePartnerResponse.getBrandCode());
        upVehi.setBrandName(vehiclePartnerResponse.getBrandName());
        upVehi.setBrandProduct(vehiclePartnerResponse.getBrandProduct());
        upVehi.setBrandType(vehiclePartnerResponse.getBrandType());
        upVehi.setCalcMethod(vehiclePartnerResponse.getCalcMethod());
        upVehi.setCancelReason(vehiclePartnerResponse.getCancelReason());
        upVehi.setColour(vehiclePartnerResponse.getColour());
        upVehi.setCompliments(vehiclePartnerResponse.getCompliments());
        upVehi.setDeliveryFeePerKm(vehiclePartnerResponse.getDeliveryFeePerKm());
        upVehi.setDepositFee(vehiclePartnerResponse.getDepositFee());
        upVehi.setEnabled(vehiclePartnerResponse.isEnabled());
        upVehi.setFeature(vehiclePartnerResponse.getFeature());
        upVehi.setFuel(vehiclePartnerResponse.getFuel());
        upVehi.setId(vehiclePartnerResponse.getId());
        upVehi.setImagePath(vehiclePartnerResponse.getImagePath());
        upVehi.setInsurance(vehiclePartnerResponse.getInsurance());
        upVehi.setLocation(vehiclePartnerResponse.getLocation());
        upVehi.setLocationDesc(vehiclePartnerResponse.getLocationDesc());
        upVehi.setMaxSeat(vehiclePartnerResponse.getMaxSeat());
        upVehi.setMemberId(vehiclePartnerResponse.getMemberId());
        upVehi.setPicture(vehiclePartnerResponse.getPicture());
        upVehi.setPictureContentType(vehiclePartnerResponse.getPictureContentType());
        upVehi.setPlatNo(vehiclePartnerResponse.getPlatNo());

        // Running average over the counted reviews. A stored 4.2 over 4 reviews plus a new 5 gives
        // (16.8 + 5) / 5 = 4.36. A stored 0 uses the new rating as is.
        double rateVehi = 0.0;
        if (getRatingVehicle != 0) {
            rateVehi = getRatingVehicle * countReviewVehicle + rateVehicle;
            rateVehi = rateVehi / (countReviewVehicle + 1);
        } else {
            rateVehi = rateVehicle;
        }

        // The result is rounded to two decimals through the same Locale.US DecimalFormat used when
        // reading ratings.
        DecimalFormat df = new DecimalFormat("#.##", DecimalFormatSymbols.getInstance(Locale.US));
        String value = df.format(rateVehi);

        upVehi.setRateValue(Double.parseDouble(value));
        upVehi.setStnk(vehiclePartnerResponse.getStnk());
        upVehi.setSubmitDate(vehiclePartnerResponse.getSubmitDate());
        upVehi.setTransmission(vehiclePartnerResponse.getTransmission());
        upVehi.setVehicleId(vehiclePartnerResponse.getVehicleId());
        upVehi.setVehicleStatus(vehiclePartnerResponse.getVehicleStatus());
        upVehi.setVerifiedStatus(vehiclePartnerResponse.getVerifiedStatus());
        upVehi.setYear(vehiclePartnerResponse.getYear());
        upVehi.setDriverPrice(vehiclePartnerResponse.getDriverPrice());
        upVehi.setDriverService(vehiclePartnerResponse.isDriverService());
        upVehi.setOffKey(vehiclePartnerResponse.isOffKey());
        upVehi.setRentalioFee(vehiclePartnerResponse.getRentalioFee());
        upVehi.setRentalioFeeDefault(vehiclePartnerResponse.isRentalioFeeDefault());
        upVehi.setDeliveryService(vehiclePartnerResponse.isDeliveryService());
        upVehi.setGarageName(vehiclePartnerResponse.getGarageName());

        UtilsApi.getApiServices().updateVehiclePartner("Bearer " + Preference.getToken(RatingDirectActivity.this), upVehi).enqueue(new Callback<ModelGrgVehiclePartnerResponse>() {
            @Override
            public void onResponse(Call<ModelGrgVehiclePartnerResponse> call, Response<ModelGrgVehiclePartnerResponse> response) {
                if (response.isSuccessful()) {
                    // The owner update starts only after the vehicle update succeeds, and carries
                    // the service rating and booking status forward.
                    initUpdateRatingPartner(reviewRequestReceiver, rateCust, bookStatus);
                } else {
                    Log.w(TAG, "onResponse: " + response);
                    resetSubmit();
                }

            }

            @Override
            public void onFailure(Call<ModelGrgVehiclePartnerResponse> call, Throwable t) {
                Log.e(TAG, "onFailure: " + t);
                resetSubmit();
            }
        });
    }

    /**
     * Second write of the chain: sends the owner profile back with a new running average of the
     * service rating. It runs only from the vehicle update's success callback, where
     * partnerProfileResponse is known to be non-null.
     */
    private void initUpdateRatingPartner(final ReviewRequest reviewRequest, final double ratingResult, final int bookStatus) {
        PartnerProfileUpdateRequest partnerProfileUpdateRequest = new PartnerProfileUpdateRequest();

        partnerProfileUpdateRequest.setBankAccName(partnerProfileResponse.getBankAccName());
        partnerProfileUpdateRequest.setBankAccNumber(partnerProfileResponse.getBankAccNumber());
        partnerProfileUpdateRequest.setBankCode(partnerProfileResponse.getBankCode());
        partnerProfileUpdateRequest.setEmail(partnerProfileResponse.getEmail());
        partnerProfileUpdateRequest.setGarageName(partnerProfileResponse.getGarageName());
        partnerProfileUpdateRequest.setId(partnerProfileResponse.getId());
        partnerProfileUpdateRequest.setLatitude(partnerProfileResponse.getLatitude());
        partnerProfileUpdateRequest.setLongitude(partnerProfileResponse.getLongitude());
        partnerProfileUpdateRequest.setMemberId(partnerProfileResponse.getMemberId());
        partnerProfileUpdateRequest.setPartnerAddress(partnerProfileResponse.getPartnerAddress());
        partnerProfileUpdateRequest.setPhone(partnerProfileResponse.getPhone());
        partnerProfileUpdateRequest.setCityId(partnerProfileResponse.getCityId());

        // Same averaging as for the vehicle: a stored 4.0 over 2 reviews plus a new 3 gives (8 +
        // 3) / 3 ≈ 3.67.
        double rateResult = 0.0;
        if (getRatingPartner != 0) {
            rateResult = getRatingPartner * countReviewPartner + ratingResult;
            rateResult = rateResult / (countReviewPartner + 1);
        } else {
            rateResult = ratingResult;
        }

        DecimalFormat df = new DecimalFormat("#.##", DecimalFormatSymbols.getInstance(Locale.US));
        String value = df.format(rateResult);

        partnerProfileUpdateRequest.setRating(Double.parseDouble(value));

        UtilsApi.getApiServices().updatePartnerProfile("Bearer " + Preference.getToken(RatingDirectActivity.this), partnerProfileUpdateRequest).enqueue(new Callback<PartnerProfileResponse>() {
            @Override
            public void onResponse(Call<PartnerProfileResponse> call, Response<PartnerProfileResponse> response) {
                if (response.isSuccessful()) {

                    // Starts the first review post in mode 1. The second argument is only a
                    // placeholder, because mode 1 sends reviewRequest.
                    initAddReview(reviewRequest, new ReviewRequest(), bookStatus, 1);

                } else {
                    Log.w(TAG, "onResponse: " + response);
                    resetSubmit();
                }
            }

            @Override
            public void onFailure(Call<PartnerProfileResponse> call, Throwable t) {
                Log.e(TAG, "onFailure: " + t);
                resetSubmit();
            }
        });

    }


    /**
     * Last step of the chain: sends the booking back with only its status changed, clears its chat
     * data, opens the receipt screen and closes this one.
     */
    private void initUpdateBooking(int bookingStatus) {

        BookingUpdateRequest bookingUpdateRequest = new BookingUpdateRequest();

        bookingUpdateRequest.setAssignPartnerCounter(bookingResponse.getAssignPartnerCounter());
        bookingUpdateRequest.setDriverAmount(bookingResponse.getDriverAmount());
        bookingUpdateRequest.setMaticCharges(bookingResponse.getMaticCharges());
        bookingUpdateRequest.setPenaltyAmount(bookingResponse.getPenaltyAmount());
        bookingUpdateRequest.setTaxAmount(bookingResponse.getTaxAmount());
        bookingUpdateRequest.setTaxPercent(bookingResponse.getTaxPercent());
        bookingUpdateRequest.setSuspendDate(bookingResponse.getSuspendDate());
        bookingUpdateRequest.setSuspendReason(bookingResponse.getSuspendReason());
        bookingUpdateRequest.setCancelBy(bookingResponse.getCancelBy());
        bookingUpdateRequest.setCancelReasonNotes(bookingResponse.getCancelReasonNotes());
        bookingUpdateRequest.setCancelTime(bookingResponse.getCancelTime());
        bookingUpdateRequest.setNotes(bookingResponse.getNotes());
        bookingUpdateRequest.setDriverId(bookingResponse.getDriverId());
        bookingUpdateRequest.setDriverOption(bookingResponse.getDriverOption());
        bookingUpdateRequest.setPartnerAmount(bookingResponse.getPartnerAmount());
        bookingUpdateRequest.setCancelled(bookingResponse.isCancelled());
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
        // The status chosen after the lookup in the submit handler (6 or 16) is the only value
        // that differs from the booking passed in.
        bookingUpdateRequest.setBookingStatus(bookingStatus);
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

        String token = Preference.getToken(RatingDirectActivity.this);
        UtilsApi.getApiServices().updateBooking("Bearer " + token, bookingUpdateRequest).enqueue(new Callback<BookingResponse>() {
            @Override
            public void onResponse(Call<BookingResponse> call, Response<BookingResponse> response) {
                if (response.isSuccessful()) {
                    Log.d(TAG, "onResponse: Success " + response);

                    // Deletes the Chat and ListChat entries for this booking number under both the
                    // owner's and the customer's node in the Firebase "Users" tree.
                    DatabaseReference ref = FirebaseDatabase.getInstance().getReference("Users");
                    ref.child(bookingResponse.getPartnerId()).child("Chat").child("PARTNER").child(bookingResponse.getBookingNo()).removeValue();
                    ref.child(bookingResponse.getCustomerId()).child("Chat").child("CUSTOMER").child(bookingResponse.getBookingNo()).removeValue();

                    ref.child(bookingResponse.getPartnerId()).child("ListChat").child("PARTNER").child(bookingResponse.getBookingNo()).removeValue();
                    ref.child(bookingResponse.getCustomerId()).child("ListChat").child("CUSTOMER").child(bookingResponse.getBookingNo()).removeValue();

                    // The receipt screen gets the booking as the server returned it, not the
                    // locally built request.
                    BookingResponse mResponse = response.body();

                    Intent intent = new Intent(RatingDirectActivity.this, RecieptRatingDirectActivity.class);
                    intent.putExtra("BOOKING_MODEL_BOOKING", mResponse);
                    startActivity(intent);
                    // OnGoingFragment.fa may be null or unusable when that screen is not alive.
                    // The catch makes finish run in both cases.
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
            public void onFailure(Call<BookingResponse> call, Throwable t) {
                Log.e(TAG, "onFailure: " + t);
                resetSubmit();
            }
        });

    }

    /**
     * @param myTest 1 submits reviewRequest and then chains a second review, 2 submits partnerReview and updates the booking
     */
    private void initAddReview(final ReviewRequest reviewRequest, final ReviewRequest partnerReview, final int bookStatus, final int myTest) {
        ReviewRequest upReq;
        // Mode 1 sends the first argument and mode 2 sends the second. Callers pass an empty
        // ReviewRequest for the slot that is unused.
        if (myTest == 1) {
            upReq = reviewRequest;
        } else {
            upReq = partnerReview;
        }

        UtilsApi.getApiServices().addReviewBooking("Bearer " + Preference.getToken(RatingDirectActivity.this), upReq).enqueue(new Callback<ReviewResponse>() {
            @Override
            public void onResponse(Call<ReviewResponse> call, Response<ReviewResponse> response) {
                if (response.isSuccessful()) {

                    if (myTest == 1) {
                        // The 'Z' is a quoted literal, so the string carries the device's local
                        // clock time with no offset conversion.
                        String formatDate = "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'";
                        SimpleDateFormat sdf = new SimpleDateFormat(formatDate);
                        Date date = new Date();
                        String dateNow = sdf.format(date);

                        // The second review reuses the chip text, typed text, reviewer, owner id
                        // and reviewInitial of the first. Its differences are type 3, the vehicle
                        // rating and the plate number.
                        ReviewRequest reviewReqPartener = new ReviewRequest();
                        reviewReqPartener.setContentDesc(stringReview + reviews);
                        reviewReqPartener.setDateTime(dateNow);
                        reviewReqPartener.setRatingStar(ratingVehicle);
                        reviewReqPartener.setReviewerId(Preference.getMemberId(RatingDirectActivity.this));
                        reviewReqPartener.setTypeId(3);
                        reviewReqPartener.setUserId(partnerId);
                        reviewReqPartener.setReviewerName(Preference.getMemberName(RatingDirectActivity.this));
                        reviewReqPartener.setReviewInitial(bookingResponse.getBookingNo() + "_" + Preference.getMemberId(RatingDirectActivity.this));
                        reviewReqPartener.setPlatNo(bookingResponse.getPlatNo());

                        if (partnerPictureResponse == null) {
                            reviewReqPartener.setPictureContentType("image/png");
                            reviewReqPartener.setPicture("");
                        } else {
                            reviewReqPartener.setPictureContentType(partnerPictureResponse.getPictureContentType());
                            reviewReqPartener.setPicture(partnerPictureResponse.getPicture());
                        }

                        // Recursing in mode 2 posts the type-3 review. Only its success reaches
                        // the booking update.
                        initAddReview(new ReviewRequest(), reviewReqPartener, bookStatus, 2);
                    } else {
                        initUpdateBooking(bookStatus);
                    }

                } else {
                    Log.w(TAG, "onResponse: " + response);
                    resetSubmit();
                }
            }

            @Override
            public void onFailure(Call<ReviewResponse> call, Throwable t) {
                Log.d(TAG, "onFailure: " + t);
                resetSubmit();

            }
        });
    }


    /**
     * Loads the signed-in member's profile picture by email, phone and image code into
     * partnerPictureResponse. A failure leaves it null, and the reviews then use the empty png
     * fallback.
     */
    private void initGetImageMember(String token, String email, String phone, String imageCode) {
        UtilsApi.getApiServices().getImageIdMemberProfile("Bearer " + token, email, phone, imageCode).enqueue(new Callback<ImageResponse>() {
            @Override
            public void onResponse(Call<ImageResponse> call, Response<ImageResponse> response) {
                if (response.isSuccessful()) {
                    if (response.body() != null) {

                        partnerPictureResponse = response.body();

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
     * A single ButterKnife click handler for the rating chips, submit button, expand toggles, back
     * button and compliment arrow, dispatched on the view id.
     */
    @OnClick({R.id.ll_kecewa_satu, R.id.ll_kecewa_dua,
            R.id.ll_kecewa_tiga, R.id.ll_kecewa_empat,
            R.id.ll_kecewa_lima, R.id.bt_rating_submit,
            R.id.ll_payment_detail_expand_container_reservation,
            R.id.ll_payment_detail_expand_container_payment,
            R.id.ll_booking_timeline_expand_container,
            R.id.iv_rentalio_rating_back_menu,
            R.id.iv_expand_compliment
    })
    public void onClickLinear(View view) {
        switch (view.getId()) {
            case R.id.iv_rentalio_rating_back_menu:
                // finish follows onBackPressed so the screen closes even if back handling is
                // intercepted elsewhere.
                onBackPressed();
                finish();
                break;
            case R.id.bt_rating_submit:

                // The three checks run independently, so one tap can mark all three missing inputs
                // at once. A rating of 0 means no star was set.
                if (ratbar_rating_customer_rating.getRating() == 0) {
                    tv_rating_customer_rating.setTextColor(getResources().getColor(R.color.colorPrimaryRed));
                    Drawable drawable = getResources().getDrawable(R.drawable.ic_warning_small);
                    tv_rating_customer_rating.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
                } else {
                    // RatingBar returns a float, which is widened to double for ReviewRequest and
                    // the averaging.
                    ratingCustomer = Float.valueOf(ratbar_rating_customer_rating.getRating()).doubleValue();
                    checkRatingCustomer = true;
                }

                if (ratbar_rating_vehicle_rating.getRating() == 0) {
                    tv_rating_vehicle_rating.setTextColor(getResources().getColor(R.color.colorPrimaryRed));
                    Drawable drawable = getResources().getDrawable(R.drawable.ic_warning_small);
                    tv_rating_vehicle_rating.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
                } else {
                    ratingVehicle = Float.valueOf(ratbar_rating_vehicle_rating.getRating()).doubleValue();
                    checkRatingVehicle = true;
                }

                // matches("") is true only for empty text, so a review of just spaces passes.
                if (et_rating_review_data.getText().toString().matches("")) {
                    et_rating_review_data.setError("Input Your Review !");
                } else {
                    reviews = et_rating_review_data.getText().toString();
                    checkRatingReview = true;
                }

                // clickReview blocks a second chain while one is running. The button is blanked
                // and the spinner shown until resetSubmit or the final finish.
                if (checkRatingReview && checkRatingCustomer && checkRatingVehicle && !clickReview) {
                    clickReview = true;
                    pbarRatingSubmit.setVisibility(View.VISIBLE);
                    submitText = btRatingSubmit.getText();
                    btRatingSubmit.setText("");

                    String formatDate = "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'";
                    SimpleDateFormat sdf = new SimpleDateFormat(formatDate);
                    Date date = new Date();
                    String dateNow = sdf.format(date);

                    // First review, type 1, carrying the service rating and addressed to the
                    // owner. It is held here and posted only after both rating updates succeed.
                    final ReviewRequest reviewRequestRecieve = new ReviewRequest();
                    reviewRequestRecieve.setContentDesc(stringReview + reviews);
                    reviewRequestRecieve.setDateTime(dateNow);
                    reviewRequestRecieve.setRatingStar(ratingCustomer);
                    reviewRequestRecieve.setReviewerId(Preference.getMemberId(fa));
                    reviewRequestRecieve.setTypeId(1);
                    reviewRequestRecieve.setUserId(partnerId);
                    reviewRequestRecieve.setReviewerName(Preference.getMemberName(fa));
                    // The reviewInitial is the booking number joined to the member id, which makes
                    // the review traceable to this booking and reviewer.
                    reviewRequestRecieve.setReviewInitial(bookingResponse.getBookingNo() + "_" + Preference.getMemberId(fa));
                    reviewRequestRecieve.setPlatNo(bookingResponse.getPlatNo());

                    if (partnerPictureResponse == null) {
                        reviewRequestRecieve.setPictureContentType("image/png");
                        reviewRequestRecieve.setPicture("");
                    } else {
                        reviewRequestRecieve.setPictureContentType(partnerPictureResponse.getPictureContentType());
                        reviewRequestRecieve.setPicture(partnerPictureResponse.getPicture());
                    }

                    // Looks up a type-2 review whose initial is the booking number joined to the
                    // owner id. Only the outcome of this lookup is used.
                    String vehicleInitial = bookingResponse.getBookingNo() + "_"+partnerId;
                    UtilsApi.getApiServices().getReviewByReviewInitialAndTypeId("Bearer " + Preference.getToken(fa), vehicleInitial, 2).enqueue(new Callback<ReviewResponse>() {
                        @Override
                        public void onResponse(Call<ReviewResponse> call, Response<ReviewResponse> response) {
                            if (response.isSuccessful()) {
                                // Status 6 is used when that review exists.
                                initUpdateRatingVehicle(reviewRequestRecieve, ratingVehicle, ratingCustomer, 6);
                            } else {
                                // A 404 means no such review and leads to status 16. Any other
                                // error resets the submit. Both of these non-success branches also
                                // log the response.
                                if (response.code() == 404) {
                                    initUpdateRatingVehicle(reviewRequestRecieve, ratingVehicle, ratingCustomer, 16);
                                } else {
                                    Log.w(TAG, "onResponse: " + response);
                                    resetSubmit();
                                }
                                Log.w(TAG, "onResponse: " + response);
                            }
                        }

                        @Override
                        public void onFailure(Call<ReviewResponse> call, Throwable t) {
                            Log.e(TAG, "onFailure: " + t);
                            resetSubmit();
                        }
                    });

                }

                break;

            // Each chip toggles between 0 and 1, swaps its background and text colour, and stores
            // its label with ", " or an empty string. initComponent then rebuilds stringReview.
            case R.id.ll_kecewa_satu:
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

            // Both payment headers toggle the same expandable section. A rotation of 180 shows the
            // collapsed arrow, and 360 returns it to the upright position.
            case R.id.ll_payment_detail_expand_container_payment:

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

            // Collapsing hides the "open" label and shows the status summary strip; expanding does
            // the reverse and turns the icon back to 0.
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

            // Swaps the include grid between the default list and the full list, and turns the
            // arrow to match.
            case R.id.iv_expand_compliment:
                if (showAllCompliment) {
                    ivRatingArrowCompliment.setRotation(0);
                    adapterComplimentDirectInclude.setListAdditional(listComplimentDefault);
                    showAllCompliment = false;
                } else {
                    ivRatingArrowCompliment.setRotation(180);
                    adapterComplimentDirectInclude.setListAdditional(listComplimentAll);
                    showAllCompliment = true;
                }
                break;

        }
    }


}
