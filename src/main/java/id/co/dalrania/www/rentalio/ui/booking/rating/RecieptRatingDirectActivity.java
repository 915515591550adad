/*
 * Shows the receipt of a completed direct booking: it reads a BookingResponse from the launching
 * Intent, fills the vehicle name, status, timeline, pickup and return dates and payment breakdown
 * from it, and starts network requests for vehicle photos, vehicle details and the partner
 * profile. initGetData is the entry point and stores bookingResponse, which every later callback
 * and click handler reads, so it must run before any of them. The vehicle request, once it
 * succeeds, builds the compliment lists and then starts the partner-profile request, which in turn
 * loads the partner picture. The four photo requests from initSlide add file URIs to ImagesArray
 * as they arrive. Pull-to-refresh runs initGetData again, and the spinner is cleared by the
 * partner-profile callbacks or by a failed vehicle request.
 */
package id.co.dalrania.www.rentalio.ui.booking.rating;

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
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.squareup.picasso.Picasso;

import id.co.dalrania.www.rentalio.ConnectivityReceiver;
import id.co.dalrania.www.rentalio.R;
import id.co.dalrania.www.rentalio.adapters.booking.AdapterAdditionalDirect;
import id.co.dalrania.www.rentalio.adapters.booking.AdapterAdditionalItemEstimitePrice;
import id.co.dalrania.www.rentalio.adapters.home.AdapterSlidingImageUri;
import id.co.dalrania.www.rentalio.model.booking.direct.BookingResponse;
import id.co.dalrania.www.rentalio.model.booking.direct.ModelVehicleDirectAdditional;
import id.co.dalrania.www.rentalio.model.constants.Constant;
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

import static id.co.dalrania.www.rentalio.model.constants.Constant.CONVERT_PRICE_TO_IDR;
import static id.co.dalrania.www.rentalio.model.constants.Constant.CONVERT_PRICE_TO_IDR_FREE;
import static id.co.dalrania.www.rentalio.model.constants.Constant.CONVERT_STRING_TO_ARRAY_ADDITIONAL;
import static id.co.dalrania.www.rentalio.model.constants.Constant.CONVERT_STRING_TO_STRING_DATE_WITH_TIME;
import static id.co.dalrania.www.rentalio.model.constants.Constant.COUNT_TOTAL_DAYS;
import static id.co.dalrania.www.rentalio.model.constants.Constant.TRANSMISSION_TYPE;

public class RecieptRatingDirectActivity extends AppCompatActivity {


    /*
    INITIAL VIEW
    */

    //Start : View


    public static RecieptRatingDirectActivity fa;

    /**
     * Used as the log tag and also passed to both AdapterSlidingImageUri instances.
     */
    private static final String TAG = RecieptRatingDirectActivity.class.getSimpleName();

    @BindView(R.id.ns_rentalio_rating_recipe_scroll)
    NestedScrollView nsRentalioRatingRecipeScroll;
    @BindView(R.id.rcv_compliment_include)
    RecyclerView rcvRecipeComplimentVehicle;
    @BindView(R.id.ll_compliment_not_include_container)
    LinearLayout llRecipeComplimentNotIncludeContainer;
    @BindView(R.id.rcv_compliment_not_include)
    RecyclerView rcvRecipeComplimentNotInclude;
    @BindView(R.id.iv_expand_compliment)
    ImageView ivRecipeArrowCompliment;
    @BindView(R.id.tl_rentalio_rating_recipe_dot)
    TabLayout dotsRentalioRatingRecipeLayout;
    @BindView(R.id.view_pager_rentalio_rating_recip_dummy_vehicle_photo)
    ViewPager viewPagerDummyRentalioRatingRecipeVehiclePhoto;
    @BindView(R.id.view_rentalio_rating_recipe_vehicle)
    ViewPager viewPagerRentalioRatingRecipeVehicle;
    @BindView(R.id.rl_rentalio_rating_recip_dummy_vehicle_photo)
    RelativeLayout rlDummyRentalioRatingRecipeVehiclePhoto;
    @BindView(R.id.rl_layout_rating_recipe_photo_vehicle_container_slide)
    RelativeLayout rlRentalioRatingRecipeVehiclePhoto;
    @BindView(R.id.img_layout_additional_charge)
    ImageView imgAdditionalCharge;
    @BindView(R.id.rl_payment_detail_expand_additional_direct)
    RelativeLayout rlPaymentDetailExpandAdditionalDirect;
    @BindView(R.id.rcv_payment_detail_expand_list_additional_item_direct)
    RecyclerView rcvListAdditionalItemPaymentDirect;
    @BindView(R.id.ll_layout_additional_charge)
    LinearLayout layoutPaymentAdditionalCharge;
    /*Brand Product*/
    @BindView(R.id.vehicle_name_and_status_tv_merk_vehicle)
    TextView vehicle_name_and_status_tv_merk_vehicle;
    /*Brand Name*/
    @BindView(R.id.vehicle_name_and_status_tv_type_vehicle)
    TextView vehicle_name_and_status_tv_type_vehicle;
    /*Booking Status*/
    @BindView(R.id.vehicle_name_and_status_tv_status)
    TextView vehicle_name_and_status_tv_status;
    /*Booking No*/
    @BindView(R.id.vehicle_name_and_status_tv_booking_number)
    TextView vehicle_name_and_status_tv_booking_number;


    @BindView(R.id.tv_booking_timeline_expand_status_one)
    TextView tvReservationHomeBookingTimelineExpandStatusOne;
    @BindView(R.id.tv_booking_timeline_expand_status_two)
    TextView tvReservationHomeBookingTimelineExpandStatusTwo;
    @BindView(R.id.tv_booking_timeline_expand_status_three)
    TextView tvReservationHomeBookingTimelineExpandStatusThree;

    @BindView(R.id.iv_booking_timeline_expand_booking)
    ImageView ivReservationHomeBookingTimelineExpandBooking;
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
    @BindView(R.id.exp_layout_booking_timeline_expand)
    ExpandableLayout expReservationHomeBookingTimelineExpand;
    @BindView(R.id.ll_booking_timeline_expand)
    LinearLayout llReservationHomeBookingTimelineExpandStatus;
    @BindView(R.id.iv_booking_timeline_expand_icon)
    ImageView ivReservationHomeBookingTimelineExpandIcon;

    @BindView(R.id.tv_booking_timeline_expand_booking_payment)
    TextView tvReservationHomeBookingTimelineExpandPayment;
    @BindView(R.id.tv_booking_timeline_expand_open)
    TextView tvReservationHomeBookingTimelineExpandOpen;
    @BindView(R.id.tv_booking_timeline_expand_owner_confirm)
    TextView tvReservationHomeBookingTimelineExpandOwnerConfirm;
    @BindView(R.id.tv_booking_timeline_expand_check_in)
    TextView tvReservationHomeBookingTimelineExpandCheckIn;
    @BindView(R.id.tv_booking_timeline_expand_check_out)
    TextView tvReservationHomeBookingTimelineExpandCheckOut;
    @BindView(R.id.tv_booking_timeline_expand_complete)
    TextView tvReservationHomeBookingTimelineExpandComplete;


    /*Pickup Information*/
    @BindView(R.id.tv_layout_rating_recipe_pickup_date)
    TextView tv_layout_rating_recipe_pickup_date;
    @BindView(R.id.tv_layout_rating_recipe_return_date)
    TextView tv_layout_rating_recipe_return_date;
    @BindView(R.id.tv_layout_rating_recipe_return_date_actual)
    TextView tv_layout_rating_recipe_return_date_actual;
    @BindView(R.id.tv_layout_rating_recipe_return_date_actual_txt)
    TextView tv_layout_rating_recipe_return_date_actual_txt;


    /*Vehicle Payment Detail : expand*/
    @BindView(R.id.exp_layout_payment_detail_expand)
    ExpandableLayout expLayoutPaymentDetailExpand;
    @BindView(R.id.iv_payment_detail_expand_arrow_one)
    ImageView ivPaymentDetailExpandArrowOne;
    @BindView(R.id.iv_payment_detail_expand_arrow_two)
    ImageView ivPaymentDetailExpandArrowTwo;

    @BindView(R.id.ll_payment_detail_expand_promo_container)
    LinearLayout llPaymentDetailExpandPromoContainer;
    @BindView(R.id.ll_payment_detail_expand_additional_cost_container)
    LinearLayout ll_payment_detail_expand_additional_cost_container;
    @BindView(R.id.ll_payment_detail_expand_driver_container)
    LinearLayout llPaymentDetailExpandDriverContainer;
    @BindView(R.id.ll_payment_detail_expand_insurance_container)
    LinearLayout llPaymentDetailExpandInsuranceContainer;
    @BindView(R.id.ll_payment_detail_expand_deposit_container)
    LinearLayout llPaymentDetailExpandDepositContainer;
    @BindView(R.id.ll_payment_detail_expand_delivery_price_container)
    LinearLayout llPaymentDetailExpandDeliveryPriceContainer;
    @BindView(R.id.ll_payment_detail_expand_admin_fee_cc)
    LinearLayout llPaymentDetailExpandAdminFeeCC;
    @BindView(R.id.ll_payment_detail_expand_admin_fee_container)
    LinearLayout ll_payment_detail_expand_admin_fee_container;

    @BindView(R.id.ll_payment_detail_expand_total_container)
    LinearLayout ll_payment_detail_expand_total_container;
    @BindView(R.id.ll_payment_detail_expand_additional_total_container)
    LinearLayout ll_payment_detail_expand_additional_total_container;
    @BindView(R.id.ll_payment_detail_expand_additional_total_unpaid_container)
    LinearLayout ll_payment_detail_expand_additional_total_unpaid_container;

    @BindView(R.id.ll_payment_detail_expand_container_payment)
    LinearLayout llPaymentDetailExpandContainerPayment;
    @BindView(R.id.ll_payment_detail_expand_container_reservation)
    LinearLayout llPaymentDetailExpandContainerReservation;
    @BindView(R.id.ll_payment_detail_expand_payment_type)
    LinearLayout llPaymentDetailExpandPaymentType;

    /*Vehicle Payment Detail : TV*/
    @BindView(R.id.tv_payment_detail_expand_vehicle_total_days)
    TextView tvPaymentDetailExpandVehicleTotalDays;
    @BindView(R.id.tv_payment_detail_expand_vehicle_price)
    TextView tvPaymentDetailExpandVehiclePrice;
    @BindView(R.id.tv_payment_detail_expand_promo_price)
    TextView tvPaymentDetailExpandPromoPrice;
    @BindView(R.id.tv_payment_detail_expand_deposit_total)
    TextView tvPaymentDetailExpandDepositTotal;
    @BindView(R.id.tv_payment_detail_expand_deposit_status)
    TextView tvPaymentDetailExpandDepositStatus;
    @BindView(R.id.tv_payment_detail_expand_driver_total_days)
    TextView tvPaymentDetailExpandDriverTotalDays;
    @BindView(R.id.tv_payment_detail_expand_driver_price)
    TextView tvPaymentDetailExpandDriverPrice;
    @BindView(R.id.tv_payment_detail_expand_additional_cost_total_days)
    TextView tv_payment_detail_expand_additional_cost_total_days;
    @BindView(R.id.tv_payment_detail_expand_additional_cost)
    TextView tv_payment_detail_expand_additional_cost;
    @BindView(R.id.tv_payment_detail_expand_insurance_price)
    TextView tvPaymentDetailExpandInsurancePrice;
    @BindView(R.id.tv_payment_detail_expand_delivery_price)
    TextView tvPaymentDetailExpandDeliveryPrice;
    @BindView(R.id.tv_payment_detail_expand_admin_fee)
    TextView tvPaymentDetailExpandAdminFee;
    @BindView(R.id.tv_payment_detail_expand_payment_method)
    TextView tvPaymentDetailExpandPaymentMethod;


    @BindView(R.id.tv_payment_detail_expand_additional_total_paid)
    TextView tv_payment_detail_expand_additional_total_paid;
    @BindView(R.id.tv_payment_detail_expand_additional_total_unpaid)
    TextView tv_payment_detail_expand_additional_total_unpaid;
    @BindView(R.id.tv_payment_detail_expand_additional_total_all)
    TextView tv_payment_detail_expand_additional_total_all;

    @BindView(R.id.tv_payment_detail_expand_total)
    TextView tvPaymentDetailExpandPaymentTotal;
    @BindView(R.id.tv_payment_detail_expand_total_all_price)
    TextView tvPaymentDetailExpandTotalAllPrice;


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


    @BindView(R.id.tv_booking_timeline_expand_booking)
    TextView tvReservationHomeBookingTimelineExpandBooking;
    @BindView(R.id.ll_payment_detail_expand_rules_notice)
    LinearLayout ll_payment_detail_expand_rules_notice;
    @BindView(R.id.ll_payment_detail_expand_rules_fuel_policy)
    LinearLayout ll_payment_detail_expand_rules_fuel_policy;
    @BindView(R.id.ll_payment_detail_expand_rules_meet_up_location)
    LinearLayout ll_payment_detail_expand_rules_meet_up_location;
    @BindView(R.id.ll_payment_detail_expand_rules_price_detail_deposit)
    LinearLayout ll_payment_detail_expand_rules_price_detail_deposit;


    /*Partner Profile*/
    @BindView(R.id.iv_layout_rating_recipe_partner_profile_image)
    ImageView iv_layout_rating_recipe_partner_profile_image;
    @BindView(R.id.tv_layout_rating_recipe_partner_profile_name)
    TextView tv_layout_rating_recipe_partner_profile_name;
    @BindView(R.id.ratbar_layout_rating_recipe_vehicle_rating)
    RatingBar ratbar_layout_rating_recipe_vehicle_rating;
    @BindView(R.id.ratbar_layout_rating_recipe_partner_rating)
    RatingBar ratbar_layout_rating_recipe_partner_rating;


    //Toolbar
    @BindView(R.id.iv_rentalio_rating_recipe_back_menu)
    ImageView icLeftToolbar;


    //swipe layout
    @BindView(R.id.swpl_layout_rating_recipe_swipe_layout)
    SwipeRefreshLayout swpl_layout_rating_recipe_swipe_layout;
    //End : View

    /*
    END
    */


    /*
        VARIABLE
    */
    private AdapterSlidingImageUri viewPagerAdapter;
    private LinearLayoutManager layoutManager;
    private AdapterSlidingImageUri viewPagerAdapterDummy;
    private ArrayList<String> ImagesArray = new ArrayList<>();
    /**
     * Four placeholder entries, one for each of the four image requests in initSlide, so the dot
     * indicator always shows four pages even before or without any real photo.
     */
    private ArrayList<String> ImagesArrayDummy =
            new ArrayList<>(Arrays.asList("dummy", "dummy", "dummy", "dummy"));
    /**
     * The include adapter shows either the default list or the full list, depending on the arrow
     * toggle; the not-include adapter receives items only for the JEEP_BROMO brand type.
     */
    private AdapterAdditionalDirect adapterComplimentDirectNotInclude,adapterComplimentDirectInclude;
    /**
     * All three lists are rebuilt from scratch in initListCompliment each time the vehicle request
     * succeeds; listComplimentAll starts as a copy of the defaults and is then extended with
     * server compliments.
     */
    private List<ModelVehicleDirectAdditional> listComplimentDefault, listComplimentNotInclude,listComplimentAll;
    /**
     * Compliments returned by the vehicle request; initSetListComplimentItem merges them into
     * listComplimentAll.
     */
    private ArrayList<ModelGarageComplimentResponse> listCom = new ArrayList<>();
    private ModelVehicleDirectAdditional additionalModel;
    /**
     * Tracks which list the include adapter is showing; it is flipped only by the arrow click in
     * Click.
     */
    private boolean showAllCompliment = false;
    /**
     * Set by initGetUriId to the file written from the partner picture and read by the Picasso
     * load that follows it.
     */
    private Uri uriCameraProfile;
    /**
     * imageEncode receives the Base64 text of the photo fetched with code "DCVHFR"; idImageProfile
     * receives the id returned with the partner picture.
     */
    private String imageEncode,idImageProfile;
    /**
     * Raw additional-items string from the booking; it is parsed into a list only when it is
     * non-null.
     */
    private String additionalItems;
    private String partnerId;
    private String fuelVehicle;
    private String transmissionVehicle;
    private String platNo;
    /**
     * Used in the "Seat N" compliment label for the camper and jeep brand types.
     */
    private int maxSeatVehicle;
    private BookingResponse bookingResponse;
    /**
     * Overtime duration text in the form "Xd Yhr", built by the runnable in initOvertime.
     */
    private String extandDate;

    /**
     * Created while the activity is constructed on the main thread, so the overtime runnable
     * posted to it runs on that thread and can update views.
     */
    private Handler handler = new Handler();
    private Runnable runnable;


    /*
        END
    */


    /*
    ON CREATE
    */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The window flag below must be set before setContentView so the layout is drawn under the
        // status bar from the first frame.
        super.onCreate(savedInstanceState);


        // status bar transparent
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // FLAG_LAYOUT_NO_LIMITS lets the content extend behind the system bars, which gives
            // the transparent status bar look on KitKat and later.
            getWindow().setFlags(
                    WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
                    WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        }

        //inflate master layout
        setContentView(R.layout.master_layout_rating_reciept);
        // Binding has to follow setContentView; every @BindView field is null until this call
        // resolves it against the inflated layout.
        ButterKnife.bind(this);

        //--Check internet connection--//
        checkConnection();
        //--Check internet connection--//

        fa = this;
        // Runs after the static fa is set; initToolbar only touches bound views, but initGetData,
        // started next, passes fa as the Context for the token lookup and adapters.
        initToolbar();


        //--Swipe layout--//
        swpl_layout_rating_recipe_swipe_layout.setRefreshing(true);
        // setRefreshing(true) was just called, so this check always passes and the first load
        // starts immediately. The spinner is turned off when the partner profile loads, or when a
        // vehicle or partner profile request fails.
        if (swpl_layout_rating_recipe_swipe_layout.isRefreshing()) {
            initGetData();
        }

        // Pull-to-refresh repeats the whole load, which re-reads the Intent extra, clears and
        // re-requests the photos and recreates the compliment adapters.
        swpl_layout_rating_recipe_swipe_layout.setOnRefreshListener(() -> {
            swpl_layout_rating_recipe_swipe_layout.setRefreshing(true);
            if (swpl_layout_rating_recipe_swipe_layout.isRefreshing()) {
                initGetData();
            }
        });
    }

    /*
    END
    */


    private void initToolbar() {

        //timeline status views
        tvReservationHomeBookingTimelineExpandStatusTwo.setText(R.string.checkin);
        // Timeline status labels and every step icon are set to the checked state up front, so
        // each step shows as done; initGetData later only adds the date texts under the steps that
        // have dates.
        tvReservationHomeBookingTimelineExpandStatusTwo.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_check_orange_full, 0, 0, 0);
        tvReservationHomeBookingTimelineExpandStatusThree.setText(R.string.complete);
        tvReservationHomeBookingTimelineExpandStatusThree.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_check_orange_full, 0, 0, 0);


        ivReservationHomeBookingTimelineExpandPayment.setImageResource(R.drawable.ic_check_orange_full);
        ivReservationHomeBookingTimelineExpandOwnerConfirm.setImageResource(R.drawable.ic_check_orange_full);
        ivReservationHomeBookingTimelineExpandCheckIn.setImageResource(R.drawable.ic_check_orange_full);
        ivReservationHomeBookingTimelineExpandCheckOut.setImageResource(R.drawable.ic_check_orange_full);
        ivReservationHomeBookingTimelineExpandComplete.setImageResource(R.drawable.ic_check_orange_full);

        // View.OnScrollChangeListener exists only from API 23, hence the split; both branches
        // apply the same 500-pixel rule.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            nsRentalioRatingRecipeScroll.setOnScrollChangeListener(
                    (View.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY) -> {

                // Past 500 px of scroll the back icon is hidden, below 500 it is shown again; at
                // exactly 500 neither branch fires and the icon keeps its current state.
                if (scrollY > 500 && icLeftToolbar.isShown()) {
                    icLeftToolbar.setVisibility(View.GONE);
                } else if (scrollY < 500) {
                    icLeftToolbar.setVisibility(View.VISIBLE);
                }
            });
        } else {
            // Older devices get the scroll position by polling getScrollY from a global view-tree
            // scroll listener instead of receiving it as a parameter.
            nsRentalioRatingRecipeScroll.getViewTreeObserver()
                    .addOnScrollChangedListener(() -> {
                int scrollY = nsRentalioRatingRecipeScroll.getScrollY();
                if (scrollY > 500 && icLeftToolbar.isShown()) {
                    icLeftToolbar.setVisibility(View.GONE);
                } else if (scrollY < 500) {
                    icLeftToolbar.setVisibility(View.VISIBLE);
                }
                    });
        }
    }

    /*
    Check Connection
    */
    private void checkConnection() {
        // Checked once at creation only; a refresh does not re-check connectivity.
        boolean isConnected = ConnectivityReceiver.isConnected();
        showSnack(isConnected);
    }

    /**
     * When offline, the lost-connection dialog is shown, but onCreate still goes on to start all
     * network requests.
     */
    private void showSnack(boolean isConnected) {
        if (!isConnected) {
            FragmentManager fm = getSupportFragmentManager();
            LostInternetConnectionFragment lostInternetConnectionFragment = new LostInternetConnectionFragment();
            lostInternetConnectionFragment.setArguments(new Bundle());
            lostInternetConnectionFragment.show(fm, "");
        }
    }
    /*
    End
    */


    /*
        CALL SLIDE
    */

    private void initSlide(String partnerId, String platNo) {

        // Clearing first keeps a refresh from appending a second set of photo URIs to the list
        // that the adapter reads.
        ImagesArray.clear();
        String token = Preference.getToken(fa);

        // Each call is asynchronous; a successful response writes a JPEG file and appends its URI,
        // and a failed or undecodable one adds nothing, so the real pager ends up with zero to
        // four pages.
        initGetImageResource(token, partnerId, platNo, "DCVHFR");
        initGetImageResource(token, partnerId, platNo, "DCVHBC");
        initGetImageResource(token, partnerId, platNo, "DCVHLF");
        initGetImageResource(token, partnerId, platNo, "DCVHRG");

        // The adapter is created after the requests are enqueued; Retrofit on Android delivers
        // callbacks on the main thread after this method returns, so viewPagerAdapter already
        // exists when a callback calls notifyDataSetChanged.
        viewPagerAdapter = new AdapterSlidingImageUri(fa, ImagesArray, TAG);
        viewPagerRentalioRatingRecipeVehicle.setAdapter(viewPagerAdapter);


        // The dummy pager always has four pages and carries the dot indicator; setupWithViewPager
        // with autoRefresh true keeps the dots in step with its adapter.
        viewPagerAdapterDummy = new AdapterSlidingImageUri(fa, ImagesArrayDummy, TAG);
        dotsRentalioRatingRecipeLayout.setupWithViewPager(viewPagerDummyRentalioRatingRecipeVehiclePhoto, true);
        viewPagerDummyRentalioRatingRecipeVehiclePhoto.setAdapter(viewPagerAdapterDummy);
        viewPagerDummyRentalioRatingRecipeVehiclePhoto.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                // Swiping the dummy pager moves the real photo pager to the same index, so the
                // indicator and the visible photo stay paired.
                viewPagerRentalioRatingRecipeVehicle.setCurrentItem(i);
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }
    /*
        END
    */


    /*
        API (GET)
    */
    //GET IMAGE CODE
    private void initGetImageResource(String token, String partnerId, String platNo, String imageCode) {
        // The saved token is sent as a Bearer authorization header; partner id, plate number and
        // image code select the photo.
        UtilsApi.getApiServices().getImageResources("Bearer " + token, partnerId, platNo, imageCode).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (response.isSuccessful()) {
                    Log.d(TAG, "onResponse: Success get Image");
                    ResponseBody responseBody = response.body();

                    try {
                        // bytes() reads the whole body into memory and can throw IOException,
                        // which the catch below handles by skipping this photo.
                        byte[] responseImage = responseBody.bytes();

                        // matches applies a regex to the whole string; with a literal pattern like
                        // this it behaves as an exact equality check.
                        if(imageCode.matches("DCVHFR")){
                            imageEncode = Base64.encodeToString(responseImage, Base64.DEFAULT);
                        }
                        // decodeByteArray returns null when the bytes are not a decodable image;
                        // such a photo adds no page.
                        Bitmap bitmap = BitmapFactory.decodeByteArray(responseImage, 0, responseImage.length);
                        if (bitmap == null) {
                            return;
                        }

                        // The timestamp has one-second resolution, but createTempFile adds its own
                        // unique part to the name, so photos saved within the same second do not
                        // overwrite each other.
                        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());

                        File f = null;
                        //On below lines we are creating a new
                        //file to store our image File
                        f = File.createTempFile("JPEG_" + timeStamp + "_", ".jpg", getExternalFilesDir(Environment.DIRECTORY_PICTURES));

                        //on below line we are creating a bytearray
                        //to compress our image.
                        ByteArrayOutputStream bos = new ByteArrayOutputStream();

                        //on below line we are specifying the format and the quality with which we are compressing.
                        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, bos);
                        byte[] bitmapData = bos.toByteArray();
                        //on below line we are recycling our bitmap
                        bitmap.recycle();
                        //on below line we are creating a fileoutput stream for our new file.
                        try (FileOutputStream fos = new FileOutputStream(f.getPath())) {
                            //on below line we are writing our bitmap in our file in form of bytes.
                            fos.write(bitmapData);
                        }

                        ImagesArray.add(Uri.fromFile(f).toString());
                        viewPagerAdapter.notifyDataSetChanged();
                    } catch (IOException e) {
                        // Any read or write failure drops only this photo; the other requests are
                        // unaffected.
                        e.printStackTrace();
                    }
                } else {
                    Log.w(TAG, "onResponse: gagal request" + response);
                }
            }

            // A network failure is ignored silently, leaving one fewer page in the real pager.
            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {

            }
        });
    }
    //END OF GET IMAGE RESOURCES

    public void initGetData() {

        // The activity must be started with a Serializable BookingResponse under the key
        // "BOOKING_MODEL_BOOKING"; without any extras, getExtras returns null and this line
        // throws.
        bookingResponse = (BookingResponse) getIntent().getExtras().getSerializable("BOOKING_MODEL_BOOKING");
        // The vehicle request starts the chain that later loads the partner profile and ends the
        // refresh spinner.
        initGetVehiclePartner(bookingResponse.getPlatNo());
        initSlide(bookingResponse.getPartnerId(), bookingResponse.getPlatNo());

        String payment;

        // A null payment channel is mapped to "00", which the switch below labels as Rentalio
        // Pocket.
        if (bookingResponse.getPaymentChannel() != null) {
            payment = bookingResponse.getPaymentChannel();
        } else {
            payment = "00";
        }

        additionalItems = bookingResponse.getAdditional();
        vehicle_name_and_status_tv_merk_vehicle.setText(bookingResponse.getBrandProduct());
        vehicle_name_and_status_tv_type_vehicle.setText(bookingResponse.getBrandName());
        // The status arrives as a string and is converted to int before lookup; a non-numeric
        // value throws NumberFormatException here.
        vehicle_name_and_status_tv_status.setText(Constant.BOOKING_STATUS_CUSTOMER(Integer.valueOf(bookingResponse.getBookingStatus())));
        vehicle_name_and_status_tv_booking_number.setText(bookingResponse.getBookingNo());

        tv_layout_rating_recipe_pickup_date.setText(CONVERT_STRING_TO_STRING_DATE_WITH_TIME(bookingResponse.getPickupDate())); /*First Date*/
        tv_layout_rating_recipe_return_date.setText(CONVERT_STRING_TO_STRING_DATE_WITH_TIME(bookingResponse.getReturnDate())); /*Last Date Booking*/


        tvPaymentDetailExpandVehiclePrice.setText(CONVERT_PRICE_TO_IDR(bookingResponse.getPricePerDay())); /*price per day*/
        // The same pickup and return dates drive both the rental day count here and the driver day
        // count below.
        tvPaymentDetailExpandVehicleTotalDays.setText(COUNT_TOTAL_DAYS(bookingResponse.getPickupDate(), bookingResponse.getReturnDate()));
        // Driver, insurance and promo rows start hidden and are shown again only by the checks
        // below, so a refresh resets them correctly.
        llPaymentDetailExpandDriverContainer.setVisibility(View.GONE);
        llPaymentDetailExpandInsuranceContainer.setVisibility(View.GONE);
        llPaymentDetailExpandPromoContainer.setVisibility(View.GONE);

        // Driver option 2 reveals the additional-charge and driver rows, priced with
        // getDriverAmount; any other option fills four fixed notice lines and hides the fifth.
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

            /*Delivery fee container is shown only when the fee is not 0*/
        if (bookingResponse.getDeliveryFee() != 0) {
            llPaymentDetailExpandDeliveryPriceContainer.setVisibility(View.VISIBLE);
            tvPaymentDetailExpandDeliveryPrice.setText(CONVERT_PRICE_TO_IDR(bookingResponse.getDeliveryFee()));
        }
            /*Deposit status 1 = included, 2 = on the spot, otherwise the deposit container is hidden*/
        if (Integer.parseInt(bookingResponse.getDepositStatus()) == 1) {
            tvPaymentDetailExpandDepositTotal.setText(CONVERT_PRICE_TO_IDR(bookingResponse.getDepositAmount())); /*Deposit Include*/
            tvPaymentDetailExpandDepositStatus.setText("Included");
        } else if (Integer.parseInt(bookingResponse.getDepositStatus()) == 2) {
            tvPaymentDetailExpandDepositTotal.setText(CONVERT_PRICE_TO_IDR(bookingResponse.getDepositAmount())); /*Deposit on the spot*/
            tvPaymentDetailExpandDepositStatus.setText("On The Spot");
        } else {
            llPaymentDetailExpandDepositContainer.setVisibility(View.GONE);
        }

            /*Payment Channel Code*/
        switch (payment) {
            case "00":
                tvPaymentDetailExpandPaymentMethod.setText("Rentalio Pocket");
                break;
            case Constant.PAYMENT_TYPE_CHANNEL_WALLET:
                tvPaymentDetailExpandPaymentMethod.setText("Doku");
                break;
            case Constant.PAYMENT_TYPE_CHANNEL_CREDITCARD:
                // Only the credit-card channel reveals the card admin-fee row.
                llPaymentDetailExpandAdminFeeCC.setVisibility(View.VISIBLE);
                tvPaymentDetailExpandPaymentMethod.setText("Credit Card/Visa");
                break;
            case Constant.PAYMENT_TYPE_CHANNEL_BCA_VA:
                tvPaymentDetailExpandPaymentMethod.setText("BCA Virtual Account");
                break;
            case Constant.PAYMENT_TYPE_CHANNEL_MANDIRI_VA:
                tvPaymentDetailExpandPaymentMethod.setText("Mandiri Virtual Account");
                break;

        }


        //TIMELINE

        //Owner Confirmation
        if (bookingResponse.getSubmitDate() != null) {
            ivReservationHomeBookingTimelineExpandOwnerConfirm.setImageResource(R.drawable.ic_check_orange_full);
            tvReservationHomeBookingTimelineExpandOwnerConfirm.setVisibility(View.VISIBLE);
            tvReservationHomeBookingTimelineExpandOwnerConfirm.setText(CONVERT_STRING_TO_STRING_DATE_WITH_TIME(bookingResponse.getSubmitDate()));
        }

        //Check In Date
        if (bookingResponse.getActualPickupDate() != null) {
            ivReservationHomeBookingTimelineExpandCheckIn.setImageResource(R.drawable.ic_check_orange_full);
            tvReservationHomeBookingTimelineExpandCheckIn.setVisibility(View.VISIBLE);
            tvReservationHomeBookingTimelineExpandCheckIn.setText(CONVERT_STRING_TO_STRING_DATE_WITH_TIME(bookingResponse.getActualPickupDate()));
        }

        //Check Out Date
        if (bookingResponse.getActualReturnDate() != null) {
            ivReservationHomeBookingTimelineExpandCheckOut.setImageResource(R.drawable.ic_check_orange_full);
            tvReservationHomeBookingTimelineExpandCheckOut.setVisibility(View.VISIBLE);
            tvReservationHomeBookingTimelineExpandCheckOut.setText(CONVERT_STRING_TO_STRING_DATE_WITH_TIME(bookingResponse.getActualReturnDate()));


        }


        //Booking Date
        tvReservationHomeBookingTimelineExpandBooking.setVisibility(View.VISIBLE);
        tvReservationHomeBookingTimelineExpandPayment.setVisibility(View.VISIBLE);
        tvReservationHomeBookingTimelineExpandBooking.setText(CONVERT_STRING_TO_STRING_DATE_WITH_TIME(bookingResponse.getBookingDate()));
        tvReservationHomeBookingTimelineExpandPayment.setText(CONVERT_STRING_TO_STRING_DATE_WITH_TIME(bookingResponse.getPaymentDate()));


        // When present, the additional-items string is parsed by
        // CONVERT_STRING_TO_ARRAY_ADDITIONAL and listed vertically; when null, the section keeps
        // its layout visibility.
        if (additionalItems != null) {

            rlPaymentDetailExpandAdditionalDirect.setVisibility(View.VISIBLE);
            AdapterAdditionalItemEstimitePrice adapter = new AdapterAdditionalItemEstimitePrice(this, CONVERT_STRING_TO_ARRAY_ADDITIONAL(additionalItems));
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
            rcvListAdditionalItemPaymentDirect.setLayoutManager(linearLayoutManager);
            rcvListAdditionalItemPaymentDirect.setAdapter(adapter);
        }


        // The FREE variant of the formatter is used for the admin fee, unlike the other prices.
        tvPaymentDetailExpandAdminFee.setText(CONVERT_PRICE_TO_IDR_FREE(bookingResponse.getAdminFee()));

        // For example bookingAmount 500000 with discountAmount 50000 shows a promo of "- " plus
        // 50000 and a total of 450000 in both total views.
        if (bookingResponse.getDiscountAmount() != 0) {
            llPaymentDetailExpandPromoContainer.setVisibility(View.VISIBLE);
            tvPaymentDetailExpandPromoPrice.setText("- " + CONVERT_PRICE_TO_IDR(bookingResponse.getDiscountAmount()));
            tvPaymentDetailExpandPaymentTotal.setText(CONVERT_PRICE_TO_IDR(bookingResponse.getBookingAmount() - bookingResponse.getDiscountAmount()));
            tvPaymentDetailExpandTotalAllPrice.setText(CONVERT_PRICE_TO_IDR(bookingResponse.getBookingAmount() - bookingResponse.getDiscountAmount()));
        } else {
            tvPaymentDetailExpandPaymentTotal.setText(CONVERT_PRICE_TO_IDR(bookingResponse.getBookingAmount()));
            tvPaymentDetailExpandTotalAllPrice.setText(CONVERT_PRICE_TO_IDR(bookingResponse.getBookingAmount()));
        }

        // The reservation container is shown and the payment container hidden; the overtime branch
        // below sets the same three states again.
        llPaymentDetailExpandPaymentType.setVisibility(View.VISIBLE);
        llPaymentDetailExpandContainerPayment.setVisibility(View.GONE);
        llPaymentDetailExpandContainerReservation.setVisibility(View.VISIBLE);

        //For Overtime
        if (bookingResponse.getExtendAmount() != 0) {
            // Starts the runnable that computes the "Xd Yhr" overtime duration from the return and
            // extend dates.
            initOvertime();

            llPaymentDetailExpandPaymentType.setVisibility(View.VISIBLE);
            llPaymentDetailExpandContainerPayment.setVisibility(View.GONE);
            llPaymentDetailExpandContainerReservation.setVisibility(View.VISIBLE);
            tv_layout_rating_recipe_return_date_actual_txt.setVisibility(View.VISIBLE);

            tv_layout_rating_recipe_return_date_actual.setVisibility(View.VISIBLE);
            // The actual return row shows the extend date, and the additional-cost row shows the
            // extend amount as the overtime charge.
            tv_layout_rating_recipe_return_date_actual.setText(CONVERT_STRING_TO_STRING_DATE_WITH_TIME(bookingResponse.getExtendDate()));
            tv_payment_detail_expand_additional_cost.setText(CONVERT_PRICE_TO_IDR(bookingResponse.getExtendAmount()));

            // The unpaid figure is always the whole extend amount; the paid figure below is the
            // booking amount after any discount.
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

            // Overtime rows are revealed only once all of their texts have been filled.
            ll_payment_detail_expand_additional_cost_container.setVisibility(View.VISIBLE);

        } else {
            llPaymentDetailExpandPaymentType.setVisibility(View.VISIBLE);
            llPaymentDetailExpandContainerPayment.setVisibility(View.GONE);
            llPaymentDetailExpandContainerReservation.setVisibility(View.VISIBLE);
        }
    }
    //END initGetData

    private void initGetVehiclePartner(String platNo) {
        // Looks the vehicle up by plate number; its rating, fuel, seat count, transmission and
        // compliments feed the compliment grid.
        UtilsApi.getApiServices()
                .getVehiclePartnerByPlatNo(
                        "Bearer " + Preference.getToken(fa), platNo).enqueue(new Callback<ModelGrgVehiclePartnerResponse>() {
            @Override
            public void onResponse(Call<ModelGrgVehiclePartnerResponse> call,
                                   Response<ModelGrgVehiclePartnerResponse> response) {
                // The partner-profile request is made only after this one succeeds. A vehicle
                // failure therefore leaves the partner card unchanged and stops the refresh
                // spinner.
                if (response.isSuccessful() && response.body() != null) {
                    ModelGrgVehiclePartnerResponse responseVehiclePartner = response.body();
                    if (responseVehiclePartner != null) {

                        // The rating value is cast to float because RatingBar only takes float
                        // values.
                        ratbar_layout_rating_recipe_vehicle_rating.setRating((float) responseVehiclePartner.getRateValue());
                        // The partner-profile request is enqueued before the fields below are
                        // read; its callback comes later on the main thread, so the compliment
                        // lists are built first.
                        initGetPartnerProfile(bookingResponse.getPartnerId());


                        fuelVehicle = responseVehiclePartner.getFuel();
                        maxSeatVehicle = responseVehiclePartner.getMaxSeat();
                        // Transmission 0 means no type was given, so the label falls back to the
                        // fixed text "Trasmission"; other values go through TRANSMISSION_TYPE.
                        if (responseVehiclePartner.getTransmission() != 0) {
                            transmissionVehicle = TRANSMISSION_TYPE(responseVehiclePartner.getTransmission());
                        } else {
                            transmissionVehicle = "Trasmission";
                        }

                        // The cast holds only if getCompliments returns an ArrayList instance.
                        listCom = (ArrayList<ModelGarageComplimentResponse>) responseVehiclePartner.getCompliments();

                        // This visibility is provisional; initSetListComplimentItem sets it again
                        // for every brand type except PLANE and HELI.
                        if (listCom.size() > 0) {
                            ivRecipeArrowCompliment.setVisibility(View.VISIBLE);
                        } else {
                            ivRecipeArrowCompliment.setVisibility(View.GONE);
                        }
                        // The adapters must exist before initListCompliment, because it hands the
                        // new lists to them through setListAdditional.
                        initSetAdapterCompliment();
                        initListCompliment();
                    } else {
                        Toast.makeText(fa, "Vehicle not found", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    // Only failures stop the spinner here; on success the partner-profile callback
                    // stops it.
                    Log.w(TAG, "onResponse: " + response);
                    swpl_layout_rating_recipe_swipe_layout.setRefreshing(false);
                }
            }

            @Override
            public void onFailure(Call<ModelGrgVehiclePartnerResponse> call, Throwable t) {
                Log.e(TAG, "onFailure: " + t);
                swpl_layout_rating_recipe_swipe_layout.setRefreshing(false);
            }
        });
    }

    private void initListCompliment() {
        // Builds listComplimentAll and listComplimentDefault with the same fixed items for the
        // booking's brand type, then lets initSetListComplimentItem add server compliments to
        // listComplimentAll only.
        layoutManager = new GridLayoutManager(this, 2);

        listComplimentAll = new ArrayList<>();
        listComplimentDefault = new ArrayList<>();
        listComplimentNotInclude = new ArrayList<>();
        int brandtype = 0;
        String brandType = bookingResponse.getBrandType();

        // Maps the brand-type string to an index; an unknown string becomes -1, which adds no
        // items and leaves the include grid empty.
        switch (brandType) {
            case "CLASSIC":
                brandtype = 0;
                break;
            case "HARLEY":
                brandtype = 1;
                break;
            case "ROYAL":
                brandtype = 2;
                break;
            case "PLANE":
                brandtype = 3;
                break;
            case "HELI":
                brandtype = 4;
                break;
            case "CAMPER":
                brandtype = 5;
                break;
            case "JEEP_BROMO":
                brandtype = 6;
                break;
            default:
                brandtype = -1;
                break;
        }

        switch (brandtype) {
            case 0: /*Classic*/
            case 1: /*Harley*/
            case 2: /*Royal*/
                // The transmission label comes from the vehicle response, so this method must run
                // after transmissionVehicle is set in the vehicle callback.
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

                // Motorbike brands merge the server compliments after the four fixed items are
                // added.
                initSetListComplimentItem();
                break;


            // PLANE and HELI get four fixed items and never call initSetListComplimentItem, so
            // their arrow keeps the visibility set from the raw compliment count.
            case 3: /*Plane*/
            case 4: /*Helicopter*/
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

            case 5: /*Camper*/
                additionalModel = new ModelVehicleDirectAdditional(R.drawable.ic_transmission, transmissionVehicle, "");
                listComplimentAll.add(additionalModel);
                listComplimentDefault.add(additionalModel);

                // The seat label uses maxSeatVehicle from the vehicle response; for example 6
                // gives "Seat 6".
                additionalModel = new ModelVehicleDirectAdditional(R.drawable.ic_living_room, "Seat " + Integer.toString(maxSeatVehicle), "");
                listComplimentAll.add(additionalModel);
                listComplimentDefault.add(additionalModel);

                additionalModel = new ModelVehicleDirectAdditional(R.drawable.ic_car_radio, "Radio", "");
                listComplimentAll.add(additionalModel);
                listComplimentDefault.add(additionalModel);
                if (fuelVehicle != null) {
                    // Capitalises the first letter and lowercases the rest, so "PETROL" becomes
                    // "Fuel Petrol"; a non-null but empty fuel string would throw at substring(0,
                    // 1).
                    String fuel = "Fuel " + fuelVehicle.substring(0, 1).toUpperCase() + fuelVehicle.substring(1).toLowerCase();
                    additionalModel = new ModelVehicleDirectAdditional(R.drawable.ic_fuel, fuel, "");
                    listComplimentAll.add(additionalModel);
                    listComplimentDefault.add(additionalModel);
                }

                initSetListComplimentItem();

                break;
            case 6: /*Jeep*/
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
                // The not-include list is fixed, four items shown only for JEEP_BROMO, and it is
                // not merged with server compliments.
                additionalModel = new ModelVehicleDirectAdditional(R.drawable.ic_transmission, "Auto Trasmission", "");
                listComplimentNotInclude.add(additionalModel);
                additionalModel = new ModelVehicleDirectAdditional(R.drawable.ic_helmet, "Helmet", "");
                listComplimentNotInclude.add(additionalModel);
                additionalModel = new ModelVehicleDirectAdditional(R.drawable.ic_raincoat, "Raincoat", "");
                listComplimentNotInclude.add(additionalModel);
                additionalModel = new ModelVehicleDirectAdditional(R.drawable.ic_rubber_gloves, "Gloves", "");
                listComplimentNotInclude.add(additionalModel);

                initSetListComplimentItem();

                // Only JEEP_BROMO reveals the not-include container and fills its adapter; other
                // types leave it as laid out.
                llRecipeComplimentNotIncludeContainer.setVisibility(View.VISIBLE);
                adapterComplimentDirectNotInclude.setListAdditional(listComplimentNotInclude);
                break;
        }
        // The include grid starts with the default list, matching the arrow's initial unrotated
        // state and showAllCompliment being false on first load.
        adapterComplimentDirectInclude.setListAdditional(listComplimentDefault);
    }


    /**
     * Appends each server compliment to listComplimentAll unless its name matches an item already
     * covered for that brand type, then shows the arrow only when there is something extra to
     * reveal.
     */
    private void initSetListComplimentItem() {
        String brandType = bookingResponse.getBrandType();
        if (listCom.size() > 0) {
            for (ModelGarageComplimentResponse model : listCom) {
                switch (brandType) {
                    case "CLASSIC":
                    case "HARLEY":
                    case "ROYAL":
                        /*Helmet, Jacket and Glove are already in the default list*/
                        if (model.getComplimentName().matches("Helmet")) {

                        } else if (model.getComplimentName().matches("Jacket")) {

                        } else if (model.getComplimentName().matches("Glove")) {

                        }else{
                            // Server compliments carry icon resource 0 and an image path instead,
                            // leaving AdapterAdditionalDirect to choose how to show them.
                            ModelVehicleDirectAdditional additional = new ModelVehicleDirectAdditional(0, model.getComplimentName(), model.getImagePath());
                            listComplimentAll.add(additional);
                        }
                        break;
                    case "PLANE":
                    case "HELI":
                        break;
                    case "CAMPER":
                    case "JEEP_BROMO":
                        /*Radio is already in the default list*/
                        if (model.getComplimentName().matches("Radio")) {

                        } else {
                            ModelVehicleDirectAdditional additional = new ModelVehicleDirectAdditional(0, model.getComplimentName(), model.getImagePath());
                            listComplimentAll.add(additional);

                        }
                        break;
                }
            }
        }
        // The arrow is only offered when the "all" list holds more items than the default list.
        if (listComplimentAll.size() > listComplimentDefault.size()) {
            ivRecipeArrowCompliment.setVisibility(View.VISIBLE);
        } else {
            ivRecipeArrowCompliment.setVisibility(View.GONE);
        }
    }

    /**
     * Creates two empty two-column grid adapters; nested scrolling is turned off so the outer
     * NestedScrollView scrolls them as part of the page. A refresh replaces both adapters.
     */
    private void initSetAdapterCompliment() {
        layoutManager = new GridLayoutManager(this, 2);
        adapterComplimentDirectInclude = new AdapterAdditionalDirect(RecieptRatingDirectActivity.this, new ArrayList<>());
        rcvRecipeComplimentVehicle.setLayoutManager(layoutManager);
        rcvRecipeComplimentVehicle.setNestedScrollingEnabled(false);
        rcvRecipeComplimentVehicle.setAdapter(adapterComplimentDirectInclude);

        layoutManager = new GridLayoutManager(this, 2);

        adapterComplimentDirectNotInclude = new AdapterAdditionalDirect(RecieptRatingDirectActivity.this, new ArrayList<>());
        rcvRecipeComplimentNotInclude.setLayoutManager(layoutManager);
        rcvRecipeComplimentNotInclude.setNestedScrollingEnabled(false);
        rcvRecipeComplimentNotInclude.setAdapter(adapterComplimentDirectNotInclude);
    }

    /**
     * On success this fills the partner name and rating and starts the partner-picture request;
     * success and failure both clear the refresh spinner.
     */
    private void initGetPartnerProfile(String partnerID) {
        UtilsApi.getApiServices()
                .getPartnerProfile("Bearer " + Preference.getToken(fa), partnerID).enqueue(new Callback<PartnerProfileResponse>() {
            @Override
            public void onResponse(Call<PartnerProfileResponse> call, Response<PartnerProfileResponse> response) {
                if (response.isSuccessful()) {
                    // Email and phone are the keys for the partner-picture request below.
                    String email = response.body().getEmail();
                    String phone = response.body().getPhone();
                    tv_layout_rating_recipe_partner_profile_name.setText(response.body().getGarageName());
                    ratbar_layout_rating_recipe_partner_rating.setRating((float) response.body().getRating());
                    // The last argument routes the decoded picture into uriCameraProfile through
                    // initGetUriId.
                    initGetImageMember(
                            Preference.getToken(fa), /*token*/
                            email, /*email*/
                            phone, /*phone*/
                            "DCPNPR", /*image code*/
                            iv_layout_rating_recipe_partner_profile_image, /*ImageView*/
                            "uriImageProfile" /*InfoUri*/
                    );
                    // The spinner stops before the picture request returns, so the picture may
                    // appear after the refresh indicator has gone.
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
     * The response carries the picture as Base64 text plus an id; the infoUri key selects which
     * field in initGetUriId receives the saved file's URI.
     */
    private void initGetImageMember(String token, String email, String phone, String imageCode, ImageView ivGrgVehicleDocPhoto, String infoUri) {
        UtilsApi.getApiServices().getImageIdMemberProfile(
                "Bearer " + token,
                email,
                phone,
                imageCode
        ).enqueue(new Callback<ImageResponse>() {
            @Override
            public void onResponse(Call<ImageResponse> call, Response<ImageResponse> response) {
                if (response.isSuccessful()) {
                    if (response.body() != null) {
                        // Base64.decode throws IllegalArgumentException on malformed input, and
                        // that exception is not caught here.
                        byte[] responseImage = Base64.decode(response.body().getPicture(), Base64.DEFAULT);
                        Bitmap bitmap = BitmapFactory.decodeByteArray(responseImage, 0, responseImage.length);
                        String id = response.body().getId();

                        // This must run before the Picasso load, because it writes the decoded
                        // image to a file and sets uriCameraProfile, which Picasso then reads. If
                        // the picture does not decode or writing fails, uriCameraProfile keeps its
                        // earlier value.
                        if (bitmap != null) {
                            initGetUriId(id, bitmap, infoUri);
                        }

                        // CircleTransform crops the picture to a circle; ic_user is shown if
                        // Picasso fails to load the URI.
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
     * Only the "uriImageProfile" key stores anything; any other key leaves both fields unchanged.
     */
    private void initGetUriId(String id, Bitmap bitmap, String infoUri) {

        switch (infoUri) {
            case "uriImageProfile":
                idImageProfile = id;
                try {
                    // If writing the file fails, the IOException is only logged and
                    // uriCameraProfile keeps its earlier value, possibly null on first load.
                    uriCameraProfile = initImageUri(id, bitmap);
                    Log.d(TAG, "submitDoc: " + idImageProfile);
                } catch (IOException e) {
                    e.printStackTrace();
                }
                break;
        }
    }

    /**
     * The "JPEG_" prefix keeps the createTempFile prefix at least three characters long even when
     * id is empty, which createTempFile requires.
     */
    private Uri initImageUri(String id, Bitmap bitmap) throws IOException {
        File file = File.createTempFile("JPEG_" + id, ".jpg", getExternalFilesDir(Environment.DIRECTORY_PICTURES));

        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, bos);
        byte[] bitmapdata = bos.toByteArray();

        // The caller's bitmap is recycled, so it must not be drawn or reused after this call.
        bitmap.recycle();

        FileOutputStream fos = new FileOutputStream(file.getPath());
        fos.write(bitmapdata);
        fos.close();

        return Uri.fromFile(file);
    }

    private void initOvertime() {
        // Each run first schedules itself again one second later; both branches then remove that
        // pending post, so the runnable repeats only when an exception skips the removal.
        runnable = new Runnable() {
            public void run() {

                try {

                    handler.postDelayed(this, 1000);
                    // The pattern must match the text produced by
                    // CONVERT_STRING_TO_STRING_DATE_WITH_TIME, since both dates go through it; a
                    // mismatch throws ParseException, caught below. The default locale is used for
                    // parsing.
                    SimpleDateFormat formatter = new SimpleDateFormat("dd MMM yyyy - K:mm a");

                    Date ReturnDate = formatter.parse(CONVERT_STRING_TO_STRING_DATE_WITH_TIME(bookingResponse.getReturnDate()));
                    Date EstimateDate = formatter.parse(CONVERT_STRING_TO_STRING_DATE_WITH_TIME(bookingResponse.getExtendDate()));

                    //milliseconds
                    long different;

                    // Overtime is only computed when the extend date is after the scheduled return
                    // date.
                    if (EstimateDate.after(ReturnDate)) {
                        // Return minus extend gives a negative span; integer / and % in Java
                        // truncate toward zero, so every part comes out negative and Math.abs
                        // below gives the magnitudes.
                        different = ReturnDate.getTime() - EstimateDate.getTime();

                        long secondsInMilli = 1000;
                        long minutesInMilli = secondsInMilli * 60;
                        long hoursInMilli = minutesInMilli * 60;
                        long daysInMilli = hoursInMilli * 24;

                        // Example: an extend date 27 h 30 min after the return date gives
                        // -99000000 ms, which splits into -1 day, -3 hours and -30 minutes; the
                        // text becomes "1d 3hr" and the minutes are dropped.
                        long elapsedDays = different / daysInMilli;
                        different = different % daysInMilli;

                        long elapsedHours = different / hoursInMilli;
                        different = different % hoursInMilli;

                        long elapsedMinutes = different / minutesInMilli;
                        different = different % minutesInMilli;

                        long elapsedSeconds = different / secondsInMilli;

                        extandDate = Math.abs(elapsedDays) + "d " + Math.abs(elapsedHours) + "hr";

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

        // A zero delay still runs the runnable on a later pass of the main looper, not inside this
        // call.
        handler.postDelayed(runnable, 0);
    }

    /**
     * ButterKnife routes clicks from all seven listed views to this method, which dispatches on
     * the view id.
     */
    @OnClick({R.id.iv_expand_compliment, R.id.ll_payment_detail_expand_container_reservation, R.id.ll_payment_detail_expand_container_payment,R.id.iv_rentalio_rating_recipe_back_menu,R.id.layout_booking_timeline_expand_container,R.id.ll_layout_rating_recipe_vehicle_condition_container,R.id.ll_layout_rating_recipe_partner_profile_container})
    public void Click(View view) {
        switch (view.getId()) {
            case R.id.iv_expand_compliment:

                // The arrow is rotated 180 degrees while the full list is shown and reset to 0 for
                // the defaults; the lists are swapped in the adapter and not rebuilt.
                if(showAllCompliment){
                    ivRecipeArrowCompliment.setRotation(0f);
                    adapterComplimentDirectInclude.setListAdditional(listComplimentDefault);
                    showAllCompliment = false;
                }else{
                    ivRecipeArrowCompliment.setRotation(180f);
                    adapterComplimentDirectInclude.setListAdditional(listComplimentAll);
                    showAllCompliment = true;
                }
                break;

            case R.id.ll_payment_detail_expand_container_reservation:

                // Both the reservation and payment containers toggle the same payment-detail
                // expandable; each click rotates only its own arrow, and 360 degrees looks the
                // same as 0.
                if (expLayoutPaymentDetailExpand.isExpanded()) {
                    expLayoutPaymentDetailExpand.collapse();
                    ivPaymentDetailExpandArrowTwo.setRotation(180f);
                } else {
                    expLayoutPaymentDetailExpand.expand();
                    ivPaymentDetailExpandArrowTwo.setRotation(360f);
                }

                break;
            case R.id.ll_payment_detail_expand_container_payment:

                if (expLayoutPaymentDetailExpand.isExpanded()) {
                    expLayoutPaymentDetailExpand.collapse();
                    ivPaymentDetailExpandArrowOne.setRotation(180f);
                } else {
                    expLayoutPaymentDetailExpand.expand();
                    ivPaymentDetailExpandArrowOne.setRotation(360f);
                }

                break;
            case R.id.iv_rentalio_rating_recipe_back_menu:

                // onBackPressed is called first and finish follows it.
                onBackPressed();
                finish();

                break;
            case R.id.layout_booking_timeline_expand_container:
                // Collapsing the timeline shows the compact status row and hides the "open" label;
                // expanding does the opposite, with the icon rotated to match.
                if (expReservationHomeBookingTimelineExpand.isExpanded()) {
                    expReservationHomeBookingTimelineExpand.collapse();
                    tvReservationHomeBookingTimelineExpandOpen.setVisibility(View.GONE);
                    llReservationHomeBookingTimelineExpandStatus.setVisibility(View.VISIBLE);
                    ivReservationHomeBookingTimelineExpandIcon.setRotation(180f);
                } else {
                    expReservationHomeBookingTimelineExpand.expand();
                    tvReservationHomeBookingTimelineExpandOpen.setVisibility(View.VISIBLE);
                    llReservationHomeBookingTimelineExpandStatus.setVisibility(View.GONE);
                    ivReservationHomeBookingTimelineExpandIcon.setRotation(0f);

                }
                break;

            case R.id.ll_layout_rating_recipe_vehicle_condition_container:

                // The same booking object is passed on under the same extra key this activity
                // reads in initGetData.
                Intent intentVehicle = new Intent(fa,  VehicleConditionCompleteActivity.class);
                intentVehicle.putExtra("BOOKING_MODEL_BOOKING", bookingResponse);
                startActivity(intentVehicle);

                break;

            case R.id.ll_layout_rating_recipe_partner_profile_container:
                Intent intent = new Intent(fa, OwnerProfileActivity.class);
                // The owner profile screen receives only the partner id, under the key
                // "HISTORY_PARTNER_ID".
                intent.putExtra("HISTORY_PARTNER_ID", bookingResponse.getPartnerId());
                startActivity(intent);
                break;
        }
    }
}
