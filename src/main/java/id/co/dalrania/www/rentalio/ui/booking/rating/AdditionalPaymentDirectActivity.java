/*
 * Shows the settlement screen for a booking that has an extend date. It lists the extended time,
 * the per-day and extra prices, the amount already paid and the amount still due, along with a
 * booking timeline, vehicle photos and grids of included items. onCreate binds the views and calls
 * initGetData, which reads a BookingResponse from the launching intent, fills the text views,
 * starts the late-return check and fires the network requests. The vehicle partner request builds
 * the item grids through initSetAdapterCompliment and then initListCompliment. Four image requests
 * save photos to files whose URIs feed the slide pager. The done button fetches the booking again
 * after two seconds and then either opens RatingActivity or reloads this screen from the new data.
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
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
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

import id.co.dalrania.www.rentalio.ConnectivityReceiver;
import id.co.dalrania.www.rentalio.R;
import id.co.dalrania.www.rentalio.adapters.booking.AdapterAdditionalDirect;
import id.co.dalrania.www.rentalio.adapters.home.AdapterSlidingImageUri;
import id.co.dalrania.www.rentalio.model.booking.direct.BookingResponse;
import id.co.dalrania.www.rentalio.model.booking.direct.ModelVehicleDirectAdditional;
import id.co.dalrania.www.rentalio.model.constants.Constant;
import id.co.dalrania.www.rentalio.model.mitra.garage.ModelGarageComplimentResponse;
import id.co.dalrania.www.rentalio.model.mitra.garage.ModelGrgVehiclePartnerResponse;
import id.co.dalrania.www.rentalio.services.api.helper.UtilsApi;
import id.co.dalrania.www.rentalio.services.api.preference.Preference;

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

public class AdditionalPaymentDirectActivity extends AppCompatActivity {

    private static final String TAG = AdditionalPaymentDirectActivity.class.getSimpleName();
    /**
     * fa is this instance while it is alive and is cleared when it is destroyed.
     */
    public static AdditionalPaymentDirectActivity fa;

    // ItemsCompliment Rentalio
    private AdapterAdditionalDirect adapterComplimentDirectInclude, adapterComplimentDirectNotInclude;
    /**
     * Compliment records from the vehicle partner response. It is replaced on each successful
     * partner fetch and read by initSetListComplimentItem to append extra items. It starts empty,
     * so a size check made before the first response sees zero.
     */
    private ArrayList<ModelGarageComplimentResponse> listCom = new ArrayList<>();
    private LinearLayoutManager layoutManager;
    private ModelVehicleDirectAdditional additionalModel;
    /**
     * Rebuilt on every partner response. listComplimentAll holds the default items followed by the
     * extras taken from listCom. listComplimentDefault holds only the default items.
     * listComplimentNotInclude holds the fixed not-included items used by JEEP_BROMO.
     */
    private List<ModelVehicleDirectAdditional> listComplimentAll;
    private List<ModelVehicleDirectAdditional> listComplimentDefault, listComplimentNotInclude;
    /**
     * True while the included grid shows listComplimentAll. The expand arrow toggles it, and it
     * starts false, so the grid first shows only the default items.
     */
    private boolean showAllCompliment;
    /**
     * Set from the vehicle partner response before the item lists are built, because the default
     * items use these values as labels. maxSeatVehicle stays 0 until that response arrives.
     */
    private String transmissionVehicle, fuelVehicle;
    private int maxSeatVehicle;

    /**
     * File URIs of the photos saved by initGetImageResource. viewPagerAdapter shares this list by
     * reference, so adding an entry and notifying the adapter shows a new slide. The files behind
     * these URIs are deleted on reload and on destroy.
     */
    private ArrayList<String> ImagesArray = new ArrayList<>();
    /**
     * Four placeholder entries for the pager that drives the dot indicator, so the dot row always
     * shows four pages however many photos are actually saved.
     */
    private ArrayList<String> ImagesArrayDummy = new ArrayList<>(Arrays.asList("dummy", "dummy", "dummy", "dummy"));

    private AdapterSlidingImageUri viewPagerAdapter, viewPagerAdapterDummy;
    private ModelGrgVehiclePartnerResponse vehiclePartnerResponse;
    private BookingResponse bookingResponse;
    /**
     * Base64 text of the photo fetched with the DCVHFR code. Only that request sets it.
     */
    private String imageEncode;

    /**
     * runnable and handler run the late-return check in initOvertime. extandDate keeps the last
     * text it wrote, such as "1d 3hr".
     */
    private Runnable runnable;
    private Handler handler = new Handler();
    private String extandDate;

    /**
     * Guards the done button. It is set when a booking fetch starts and cleared when that fetch
     * fails or when the following partner fetch ends, so repeated taps while a request is pending
     * start no second fetch.
     */
    private boolean btnClicked;

    // Top Menu
    @BindView(R.id.iv_rentalio_add_payment_back_menu)
    ImageView ivMenuLeftToolbarHome;

    @BindView(R.id.ns_rentalio_add_payment_scroll)
    NestedScrollView nsRentalioAddPaymentScroll;

    // Items Compliment
    @BindView(R.id.rcv_compliment_include)
    RecyclerView rcvRentalioAddPaymentItemsCompliment;

    @BindView(R.id.rcv_compliment_not_include)
    RecyclerView rcvReservationComplimentNotInclude;

    @BindView(R.id.iv_expand_compliment)
    ImageView ivRentalioAddPaymentArrowCompliment;

    @BindView(R.id.ll_compliment_not_include_container)
    LinearLayout llReservationComplimentNotIncludeContainer;

    @BindView(R.id.ll_booking_timeline_expand)
    LinearLayout llReservationHomeBookingTimelineExpandStatus;

    @BindView(R.id.exp_layout_booking_timeline_expand)
    ExpandableLayout expReservationHomeBookingTimelineExpand;

    @BindView(R.id.iv_booking_timeline_expand_icon)
    ImageView ivReservationHomeBookingTimelineExpandIcon;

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
    @BindView(R.id.iv_booking_timeline_expand_booking)
    ImageView ivReservationHomeBookingTimelineExpandBooking;

    @BindView(R.id.tv_booking_timeline_expand_booking)
    TextView tvReservationHomeBookingTimelineExpandBooking;
    @BindView(R.id.tv_booking_timeline_expand_booking_payment)
    TextView tvReservationHomeBookingTimelineExpandPayment;
    @BindView(R.id.tv_booking_timeline_expand_owner_confirm)
    TextView tvReservationHomeBookingTimelineExpandOwnerConfirm;
    @BindView(R.id.tv_booking_timeline_expand_check_in)
    TextView tvReservationHomeBookingTimelineExpandCheckIn;
    @BindView(R.id.tv_booking_timeline_expand_check_out)
    TextView tvReservationHomeBookingTimelineExpandCheckOut;
    @BindView(R.id.tv_booking_timeline_expand_complete)
    TextView tvReservationHomeBookingTimelineExpandComplete;

    @BindView(R.id.tv_booking_timeline_expand_open)
    TextView tvReservationHomeBookingTimelineExpandOpen;
    @BindView(R.id.tv_booking_timeline_expand_status_one)
    TextView tvReservationHomeBookingTimelineExpandStatusOne;

    @BindView(R.id.tv_booking_timeline_expand_status_two)
    TextView tvReservationHomeBookingTimelineExpandStatusTwo;

    @BindView(R.id.tv_booking_timeline_expand_status_three)
    TextView tvReservationHomeBookingTimelineExpandStatusThree;

    @BindView(R.id.vehicle_name_and_status_tv_booking_number)
    TextView vehicle_name_and_status_tv_booking_number;

    @BindView(R.id.vehicle_name_and_status_tv_merk_vehicle)
    TextView vehicle_name_and_status_tv_merk_vehicle;

    @BindView(R.id.vehicle_name_and_status_tv_type_vehicle)
    TextView vehicle_name_and_status_tv_type_vehicle;

    @BindView(R.id.vehicle_name_and_status_tv_status)
    TextView vehicle_name_and_status_tv_status;

    @BindView(R.id.final_payment_total_price_tv_data_done)
    TextView final_payment_total_price_tv_data_done;

    @BindView(R.id.swpl_rentalio_add_payment_swipe_layout)
    SwipeRefreshLayout swplRentalioAddPaymentRefresh;

    // Layout Price Breakdown
    @BindView(R.id.ll_layout_additional_charge)
    LinearLayout layoutPaymentAdditionalCharge;

    @BindView(R.id.tv_final_payment_additional_pickup_date)
    TextView tv_final_payment_additional_pickup_date;
    @BindView(R.id.tv_final_payment_additional_return_date_actual)
    TextView tv_final_payment_additional_return_date_actual;
    @BindView(R.id.tv_final_payment_additional_return_date)
    TextView tv_final_payment_additional_return_date;
    @BindView(R.id.tv_final_payment_additional_late_return)
    TextView tv_final_payment_additional_late_return;

    @BindView(R.id.tv_final_payment_vehicle_price)
    TextView tv_final_payment_vehicle_price;

    @BindView(R.id.tv_final_payment_vehicle_price_total_days)
    TextView tv_final_payment_vehicle_price_total_days;

    @BindView(R.id.tv_final_payment_additional_price)
    TextView tv_final_payment_additional_price;

    @BindView(R.id.tv_final_payment_total_price_all)
    TextView tv_final_payment_total_price_all;

    @BindView(R.id.tv_final_payment_total_price_paid)
    TextView tv_final_payment_total_price_paid;

    @BindView(R.id.tl_rentalio_add_payment_dot)
    TabLayout dotsRentalioAddPaymentLayout;

    @BindView(R.id.rl_rentalio_add_payment_dummy_vehicle_photo)
    RelativeLayout rlDummyRentalioRatingVehiclePhoto;

    @BindView(R.id.add_payment_rl_photo_vehicle_container_slide)
    RelativeLayout rlRentalioRatingVehiclePhoto;

    // Layout Additional Compliment
    @BindView(R.id.rl_final_payment_additional_compliment_container)
    RelativeLayout rl_final_payment_additional_compliment_container;

    @BindView(R.id.rcv_final_payment_additional_list_compliment)
    RecyclerView rcv_final_payment_additional_list_compliment;

    // Layout Image
    @BindView(R.id.view_rentalio_add_payment_vehicle)
    ViewPager viewPagerRentalioAddPaymentVehicle;

    @BindView(R.id.img_layout_additional_charge)
    ImageView imgAdditionalCharge;

    @BindView(R.id.view_pager_rentalio_add_payment_dummy_vehicle_photo)
    ViewPager viewPagerDummyRentalioRatingVehiclePhoto;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // FLAG_LAYOUT_NO_LIMITS lets the window lay out beyond the screen's system bar areas, so
        // content can extend behind the status bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            getWindow().setFlags(
                    WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS, WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS
            );
        }
        setContentView(R.layout.master_layout_final_payment_home);
        ButterKnife.bind(this);
        // Only shows a toast when offline; loading still goes ahead afterwards.
        checkConnection();


        // Publishes this instance through fa; onDestroy clears it again.
        fa = this;
        initToolbar();

        swplRentalioAddPaymentRefresh.setColorSchemeColors(getResources().getColor(R.color.colorPrimary));
        // The pull gesture only stops the spinner straight away. Fresh data comes from the done
        // button through initGetBooking, which drives the same spinner.
        swplRentalioAddPaymentRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                swplRentalioAddPaymentRefresh.setRefreshing(false);
            }
        });


        // Must run after ButterKnife.bind, because every step writes into the bound views.
        initGetData();
    }

    @Override
    protected void onDestroy() {
        // Drops any pending late-return check first, so the runnable cannot write into views after
        // destruction. The saved photo files are removed after that.
        handler.removeCallbacksAndMessages(null);
        deleteImageFiles();
        // Cleared only if fa still points here, so a newer instance already stored in fa is kept.
        if (fa == this) {
            fa = null;
        }
        super.onDestroy();
    }

    private void deleteImageFiles() {
        // Each entry is a URI string built by Uri.fromFile, so its path is the saved file.
        // File.delete returns false for a missing file instead of throwing, so files that are
        // already gone are passed over.
        for (String image : ImagesArray) {
            new File(Uri.parse(image).getPath()).delete();
        }
    }

    private void initToolbar() {
        // Sets the fixed timeline look. The second status label reads check-in with a check icon,
        // and the payment, owner confirm, check-in and check-out icons all show the orange check.
        // The booking and complete icons keep what the layout defines.
        tvReservationHomeBookingTimelineExpandStatusTwo.setText(R.string.checkin);
        tvReservationHomeBookingTimelineExpandStatusTwo.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_check_orange_full, 0, 0, 0);
        tvReservationHomeBookingTimelineExpandStatusThree.setText(R.string.checkout);

        ivReservationHomeBookingTimelineExpandPayment.setImageResource(R.drawable.ic_check_orange_full);
        ivReservationHomeBookingTimelineExpandOwnerConfirm.setImageResource(R.drawable.ic_check_orange_full);
        ivReservationHomeBookingTimelineExpandCheckIn.setImageResource(R.drawable.ic_check_orange_full);
        ivReservationHomeBookingTimelineExpandCheckOut.setImageResource(R.drawable.ic_check_orange_full);

        // Hides the back arrow once the content scrolls past 500 px and shows it again below 500.
        // At exactly 500 neither branch runs, so the arrow keeps its state. API 23 and later get
        // the offset as i1; older versions read getScrollY through a tree observer.
        if (Build.VERSION.SDK_INT >= 23) {
            nsRentalioAddPaymentScroll.setOnScrollChangeListener(new View.OnScrollChangeListener() {
                @Override
                public void onScrollChange(View view, int i, int i1, int i2, int i3) {
                    if (i1 > 500 && ivMenuLeftToolbarHome.isShown()) {
                        ivMenuLeftToolbarHome.setVisibility(View.GONE);
                    } else if (i1 < 500) {
                        ivMenuLeftToolbarHome.setVisibility(View.VISIBLE);
                    }
                }
            });
        } else {
            nsRentalioAddPaymentScroll.getViewTreeObserver()
                    .addOnScrollChangedListener(new ViewTreeObserver.OnScrollChangedListener() {
                        @Override
                        public void onScrollChanged() {
                            int scrollY = nsRentalioAddPaymentScroll.getScrollY();
                            if (scrollY > 500 && ivMenuLeftToolbarHome.isShown()) {
                                ivMenuLeftToolbarHome.setVisibility(View.GONE);
                            } else if (scrollY < 500) {
                                ivMenuLeftToolbarHome.setVisibility(View.VISIBLE);
                            }
                        }
                    });
        }
    }

    // init Connection / Network
    private void checkConnection() {
        boolean isConnected = ConnectivityReceiver.isConnected();
        showSnack(isConnected);
    }

    private void showSnack(boolean isConnected) {
        if (!isConnected) {
            String message = getString(R.string.ofline_connection);
            Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
        }
    }

    // Init Get Data
    public void initGetData() {
        // Throws if the intent carries no extras. initGetBooking refreshes the data by putting a
        // new BookingResponse under this same key and calling this method again, so every load
        // reads from here.
        bookingResponse = (BookingResponse) getIntent().getExtras().getSerializable("BOOKING_MODEL_BOOKING");
        // Needs bookingResponse set first, because its runnable reads the return and extend dates
        // from it.
        initOvertime();

        // pricePerDay holds the per-day price. The grand total is the booking amount plus the
        // extend amount. Example: 500,000 + 150,000 = 650,000, with 500,000 shown as already paid
        // and 150,000 as still due.
        int pricePerDay = bookingResponse.getPricePerDay();
        int priceVehicle = bookingResponse.getBookingAmount();
        int priceAdditional = bookingResponse.getExtendAmount();
        int priceTotalAll = priceVehicle + priceAdditional;

        vehicle_name_and_status_tv_merk_vehicle.setText(bookingResponse.getBrandProduct());
        vehicle_name_and_status_tv_type_vehicle.setText(bookingResponse.getBrandName());
        // The numeric booking status is turned into display text by the constants helper. The
        // booking number below is shown as received.
        vehicle_name_and_status_tv_status.setText(Constant.BOOKING_STATUS_CUSTOMER(bookingResponse.getBookingStatus()));
        vehicle_name_and_status_tv_booking_number.setText(bookingResponse.getBookingNo());

        tv_final_payment_additional_pickup_date.setText(Constant.CONVERT_STRING_TO_STRING_DATE_WITH_TIME(bookingResponse.getPickupDate()));
        tv_final_payment_additional_return_date.setText(Constant.CONVERT_STRING_TO_STRING_DATE_WITH_TIME(bookingResponse.getReturnDate()));
        // The actual return field shows the extend date. This is the same date initOvertime
        // compares with the planned return date to get the late time.
        tv_final_payment_additional_return_date_actual.setText(Constant.CONVERT_STRING_TO_STRING_DATE_WITH_TIME(bookingResponse.getExtendDate()));

        tv_final_payment_vehicle_price.setText(Constant.CONVERT_PRICE_TO_IDR(pricePerDay));
        // The day count comes from the planned pickup and return dates, not from the actual
        // check-in and check-out dates.
        tv_final_payment_vehicle_price_total_days.setText(Constant.COUNT_TOTAL_DAYS(bookingResponse.getPickupDate(), bookingResponse.getReturnDate()));
        tv_final_payment_additional_price.setText(Constant.CONVERT_PRICE_TO_IDR((double) priceAdditional));
        tv_final_payment_total_price_all.setText(Constant.CONVERT_PRICE_TO_IDR(priceTotalAll));

        // The paid amount is shown with a leading minus as a deduction from the grand total. The
        // amount due at the bottom is the extend amount alone.
        tv_final_payment_total_price_paid.setText("- " + Constant.CONVERT_PRICE_TO_IDR(priceVehicle));
        final_payment_total_price_tv_data_done.setText(Constant.CONVERT_PRICE_TO_IDR((double) priceAdditional));

        // Driver option 2 makes the additional charge block visible. Any other value leaves its
        // visibility as the layout set it.
        if (bookingResponse.getDriverOption() == 2) {
            layoutPaymentAdditionalCharge.setVisibility(View.VISIBLE);
        }

        tvReservationHomeBookingTimelineExpandBooking.setVisibility(View.VISIBLE);
        tvReservationHomeBookingTimelineExpandPayment.setVisibility(View.VISIBLE);
        tvReservationHomeBookingTimelineExpandOwnerConfirm.setVisibility(View.VISIBLE);
        tvReservationHomeBookingTimelineExpandCheckIn.setVisibility(View.VISIBLE);
        tvReservationHomeBookingTimelineExpandCheckOut.setVisibility(View.VISIBLE);

        // Each timeline stage shows its own date from the booking: booking, payment, submit,
        // actual pickup and actual return.
        tvReservationHomeBookingTimelineExpandBooking.setText(Constant.CONVERT_STRING_TO_STRING_DATE_WITH_TIME(bookingResponse.getBookingDate()));
        tvReservationHomeBookingTimelineExpandPayment.setText(Constant.CONVERT_STRING_TO_STRING_DATE_WITH_TIME(bookingResponse.getPaymentDate()));
        tvReservationHomeBookingTimelineExpandOwnerConfirm.setText(Constant.CONVERT_STRING_TO_STRING_DATE_WITH_TIME(bookingResponse.getSubmitDate()));
        tvReservationHomeBookingTimelineExpandCheckIn.setText(Constant.CONVERT_STRING_TO_STRING_DATE_WITH_TIME(bookingResponse.getActualPickupDate()));
        tvReservationHomeBookingTimelineExpandCheckOut.setText(Constant.CONVERT_STRING_TO_STRING_DATE_WITH_TIME(bookingResponse.getActualReturnDate()));


        // The old photo files are deleted before the list is emptied, because the list holds the
        // only record of their paths. A reload then downloads fresh copies. Both requests start
        // only after all text has been filled.
        deleteImageFiles();
        ImagesArray.clear();
        initGetVehiclePartner(bookingResponse.getPlatNo());
        initSlide(bookingResponse.getPartnerId(), bookingResponse.getPlatNo());
    }

    private void initOvertime() {
        runnable = new Runnable() {
            @Override
            public void run() {
                try {
                    // Reposts itself first. If a date fails to parse, the exception is caught and
                    // the check runs again one second later. Both branches below cancel that
                    // repost once parsing succeeds.
                    handler.postDelayed(this, 1000);
                    // Parses the same display text that the date fields show, so both dates pass
                    // through the converter and must match this pattern. K gives hours 0 to 11,
                    // with the a marker for AM or PM.
                    SimpleDateFormat formatter = new SimpleDateFormat("dd MMM yyyy - K:mm a");
                    Date returnDate = formatter.parse(Constant.CONVERT_STRING_TO_STRING_DATE_WITH_TIME(bookingResponse.getReturnDate()));
                    Date extensionDate = formatter.parse(Constant.CONVERT_STRING_TO_STRING_DATE_WITH_TIME(bookingResponse.getExtendDate()));


                    // Example: a return at 10 Jan 10:00 AM and an extend at 11 Jan 1:00 PM give a
                    // difference of minus 27 hours, because return is taken minus extend. days is
                    // then -1 and hours is -27 % 24 = -3. After Math.abs the label reads "1d 3hr".
                    if (extensionDate.after(returnDate)) {
                        long datesSecond = (returnDate.getTime() - extensionDate.getTime());
                        long days = datesSecond / (24 * 60 * 60 * 1000);
                        long hours = datesSecond / (60 * 60 * 1000) % 24;
                        long minutes = datesSecond / (60 * 1000) % 60;
                        long second = (datesSecond / 1000) % 60;
                        extandDate = Math.abs(days) + "d " + Math.abs(hours) + "hr";
                        Log.d(TAG, "run: " + extandDate);
                        tv_final_payment_additional_late_return.setText(extandDate);
                        handler.removeCallbacks(runnable);
                    } else {
                        handler.removeCallbacks(runnable);
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        };
        // A delay of 0 still goes through the main thread's message queue, so the first check runs
        // after the current method returns, not inline.
        handler.postDelayed(runnable, 0);
    }

    // ViewPager Slide
    private void initSlide(String partnerId, String platNo) {
        // Four requests run in parallel, one per photo code. Each response appends its file to
        // ImagesArray, so the slide order follows the order in which responses arrive, not the
        // order of these calls.
        String token = Preference.getToken(this);
        initGetImageResource(token, partnerId, platNo, "DCVHFR");
        initGetImageResource(token, partnerId, platNo, "DCVHBC");
        initGetImageResource(token, partnerId, platNo, "DCVHLF");
        initGetImageResource(token, partnerId, platNo, "DCVHRG");

        //Initialize adapter
        viewPagerAdapter = new AdapterSlidingImageUri(this, ImagesArray, TAG);
        viewPagerRentalioAddPaymentVehicle.setAdapter(viewPagerAdapter);

        // Pager dummy dot
        viewPagerAdapterDummy = new AdapterSlidingImageUri(this, ImagesArrayDummy, TAG);
        // The dot row is bound to the placeholder pager, not the photo pager. Selecting a page
        // there moves the photo pager to the same index.
        dotsRentalioAddPaymentLayout.setupWithViewPager(viewPagerDummyRentalioRatingVehiclePhoto, true);
        viewPagerDummyRentalioRatingVehiclePhoto.setAdapter(viewPagerAdapterDummy);

        viewPagerDummyRentalioRatingVehiclePhoto.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {
            }

            @Override
            public void onPageSelected(int i) {
                // When the photo pager has fewer pages than this index, ViewPager clamps the move
                // to its last page.
                viewPagerRentalioAddPaymentVehicle.setCurrentItem(i);
            }

            @Override
            public void onPageScrollStateChanged(int i) {
            }
        });
    }

    /**
     * Downloads one photo by code, decodes it, writes it as a JPEG file in the app's pictures
     * folder and appends its URI to the slide list. Responses that are not successful are only
     * logged, and network failures do nothing, so a missing photo just leaves one slide fewer.
     */
    private void initGetImageResource(final String token, final String partnerId, final String platNo, final String menuCode) {
        UtilsApi.getApiServices().getImageResources("Bearer " + token, partnerId, platNo,menuCode).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, final Response<ResponseBody> response) {
                if (response.isSuccessful()) {
                    Log.d(TAG, "onResponse: Success get Image");

                    //Img to bitmap and compressor
                    ResponseBody body = response.body();
                    try {
                        // bytes() reads the whole body once, and the same array feeds both the
                        // Base64 text and the bitmap decode.
                        byte[] body1 = body.bytes();

                        //Encode
                        if (menuCode.matches("DCVHFR")) {
                            // matches is a whole-string regex match, and the code contains no
                            // regex metacharacters, so this acts as an equality test.
                            imageEncode = Base64.encodeToString(body1, Base64.DEFAULT);
                        }

                        Bitmap bitmap = BitmapFactory.decodeByteArray(body1, 0, body1.length);
                        // Bytes that are not a decodable image give null, and the method returns
                        // before any file is created, so no slide is added.
                        if (bitmap == null) {
                            return;
                        }
                        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
                        // createTempFile adds a unique part to the name, so photos saved within
                        // the same second do not overwrite each other. These files go to the
                        // app-specific pictures directory and are deleted when the slides are
                        // reloaded or the screen is destroyed.
                        File file = File.createTempFile(
                                "JPEG_" + timeStamp + "_",
                                ".jpg",
                                getExternalFilesDir(Environment.DIRECTORY_PICTURES)
                        );
                        ByteArrayOutputStream streamOut = new ByteArrayOutputStream();
                        // Re-encodes at quality 100 instead of writing the raw bytes, so every
                        // saved file is a JPEG whatever format the server sent. recycle frees the
                        // bitmap once its pixels have been copied into imgByte.
                        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, streamOut);
                        byte[] imgByte = streamOut.toByteArray();
                        bitmap.recycle();
                        FileOutputStream fileOutputStream = new FileOutputStream(file.getPath());
                        // The finally block closes the stream even when the write fails. The
                        // IOException then reaches the outer catch, and no URI is added.
                        try {
                            fileOutputStream.write(imgByte);
                        } finally {
                            fileOutputStream.close();
                        }

                        // Add to Image Slide
                        ImagesArray.add(Uri.fromFile(file).toString());
                        // notifyDataSetChanged makes the pager pick up the new count from the
                        // shared list.
                        viewPagerAdapter.notifyDataSetChanged();

                    } catch (IOException e) {
                        e.printStackTrace();
                    }

                } else {
                    // Only logs the response. No slide is added, and the dots still show four
                    // pages.
                    Log.w(TAG, "onResponse: gagal request" + response);
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
            }
        });
    }

    // Get Items Compliment
    private void initGetVehiclePartner(String platNo) {
        // Fetches vehicle details by plate number. On success it stores fuel, seat count and
        // transmission, then builds the item grids. Every outcome clears btnClicked, which ends
        // the done-button guard after a reload.
        UtilsApi.getApiServices().getVehiclePartnerByPlatNo("Bearer " + Preference.getToken(this), platNo).enqueue(new Callback<ModelGrgVehiclePartnerResponse>() {
            @Override
            public void onResponse(Call<ModelGrgVehiclePartnerResponse> call, Response<ModelGrgVehiclePartnerResponse> response) {
                if (response.isSuccessful() && response.body() != null) {
                    vehiclePartnerResponse = response.body();
                    fuelVehicle = vehiclePartnerResponse.getFuel();
                    maxSeatVehicle = vehiclePartnerResponse.getMaxSeat();
                    // A transmission code of 0 gets a fixed placeholder label instead of a
                    // converted type name.
                    if (vehiclePartnerResponse.getTransmission() != 0) {
                        transmissionVehicle = Constant.TRANSMISSION_TYPE(vehiclePartnerResponse.getTransmission());
                    } else {
                        transmissionVehicle = "Trasmission";
                    }
                    // The cast requires the list object to be an ArrayList at runtime; otherwise a
                    // ClassCastException is thrown.
                    listCom = (ArrayList<ModelGarageComplimentResponse>) vehiclePartnerResponse.getCompliments();

                    // This first arrow setting is overwritten by initSetListComplimentItem for
                    // bike, CAMPER and JEEP_BROMO types. HELI, PLANE and unlisted types keep it.
                    if (listCom.size() > 0) {
                        ivRentalioAddPaymentArrowCompliment.setVisibility(View.VISIBLE);
                    } else {
                        ivRentalioAddPaymentArrowCompliment.setVisibility(View.GONE);
                    }

                    // Order matters: initListCompliment pushes lists into both adapters, so the
                    // adapters must exist first. Both adapters are recreated on each response,
                    // which also resets the grids on a reload.
                    initSetAdapterCompliment();
                    initListCompliment();

                    btnClicked = false;


                } else {
                    Log.w(TAG, "onResponse: " + response);
                    btnClicked = false;
                }
            }

            @Override
            public void onFailure(Call<ModelGrgVehiclePartnerResponse> call, Throwable t) {
                Log.e(TAG, "onFailure: " + t);
                btnClicked = false;
            }
        });
    }

    /**
     * Builds the item lists by brand type. Default items go into both listComplimentAll and
     * listComplimentDefault, and initSetListComplimentItem then appends extras to
     * listComplimentAll only. An unlisted brand type leaves every list empty and the included grid
     * blank.
     */
    private void initListCompliment() {
        layoutManager = new GridLayoutManager(this, 2);
        listComplimentAll = new ArrayList<>();
        listComplimentDefault = new ArrayList<>();
        listComplimentNotInclude = new ArrayList<>();

        switch (bookingResponse.getBrandType()) {
            case "CLASSIC":
            case "HARLEY":
            case "ROYAL":

                // Item Default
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

                // Item Compliment
                initSetListComplimentItem();
                break;

            case "JEEP_BROMO":

                // Item Default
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
                    // Capitalises only the first letter, so a fuel value "DIESEL" becomes "Fuel
                    // Diesel".
                    String fuel = "Fuel " + fuelVehicle.substring(0, 1).toUpperCase() + fuelVehicle.substring(1).toLowerCase();
                    additionalModel = new ModelVehicleDirectAdditional(R.drawable.ic_fuel, fuel, "");
                    listComplimentAll.add(additionalModel);
                    listComplimentDefault.add(additionalModel);
                }

                // Item Not Include
                additionalModel = new ModelVehicleDirectAdditional(R.drawable.ic_transmission, "Auto Trasmission", "");
                listComplimentNotInclude.add(additionalModel);

                additionalModel = new ModelVehicleDirectAdditional(R.drawable.ic_helmet, "Helmet", "");
                listComplimentNotInclude.add(additionalModel);

                additionalModel = new ModelVehicleDirectAdditional(R.drawable.ic_raincoat, "Raincoat", "");
                listComplimentNotInclude.add(additionalModel);

                additionalModel = new ModelVehicleDirectAdditional(R.drawable.ic_rubber_gloves, "Gloves", "");
                listComplimentNotInclude.add(additionalModel);

                // Item Compliment
                initSetListComplimentItem();

                // The not-included container is made visible only in this case; other types leave
                // its visibility unchanged.
                llReservationComplimentNotIncludeContainer.setVisibility(View.VISIBLE);
                adapterComplimentDirectNotInclude.setListAdditional(listComplimentNotInclude);
                break;

            case "CAMPER":

                // Item Default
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

                // Item Compliment
                initSetListComplimentItem();
                break;

            case "HELI":
            case "PLANE":

                // Item Default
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
        // Runs after the switch, so for every type, unlisted ones included, the included grid is
        // reset to the defaults.
        adapterComplimentDirectInclude.setListAdditional(listComplimentDefault);
    }

    /**
     * Appends partner compliments to listComplimentAll, skipping names already covered by a
     * default item, then sets the expand arrow by whether any extras were added. For bikes, a name
     * is skipped only when it is exactly Helmet, Jacket or Glove. matches is a case-sensitive
     * whole-string match, so "Gloves" or "helmet" would still be added.
     */
    private void initSetListComplimentItem() {
        switch (bookingResponse.getBrandType()) {
            case "CLASSIC":
            case "HARLEY":
            case "ROYAL":
                if (listCom.size() > 0) {
                    for (ModelGarageComplimentResponse model : listCom) {
                        boolean isHelmet = model.getComplimentName().matches("Helmet");
                        boolean isJacket = model.getComplimentName().matches("Jacket");
                        boolean isGlove = model.getComplimentName().matches("Glove");

                        if (!isHelmet && !isJacket && !isGlove) {
                            ModelVehicleDirectAdditional additional = new ModelVehicleDirectAdditional(0, model.getComplimentName(), model.getImagePath());
                            listComplimentAll.add(additional);
                        }
                    }
                }
                // Four is the bike default count, so the arrow shows only when at least one extra
                // was appended. For example, four defaults plus two extras gives 6.
                if (listComplimentAll.size() > 4) {
                    ivRentalioAddPaymentArrowCompliment.setVisibility(View.VISIBLE);
                } else {
                    ivRentalioAddPaymentArrowCompliment.setVisibility(View.GONE);
                }
                break;

            case "CAMPER":
                if (listCom.size() > 0) {
                    for (ModelGarageComplimentResponse model : listCom) {
                        boolean isRadio = model.getComplimentName().matches("Radio");

                        if (!isRadio) {
                            ModelVehicleDirectAdditional additional = new ModelVehicleDirectAdditional(0, model.getComplimentName(), model.getImagePath());
                            listComplimentAll.add(additional);
                        }
                    }
                }
                // Compared with the default count, which is 3 without fuel or 4 with it. For
                // example, 4 defaults plus one extra that is not the radio gives 5 > 4, so the
                // arrow shows.
                if (listComplimentAll.size() > listComplimentDefault.size()) {
                    ivRentalioAddPaymentArrowCompliment.setVisibility(View.VISIBLE);
                } else {
                    ivRentalioAddPaymentArrowCompliment.setVisibility(View.GONE);
                }
                break;

            case "HELI":
            case "PLANE":

                break;

            case "JEEP_BROMO":

                if (listCom.size() > 0) {
                    for (ModelGarageComplimentResponse model : listCom) {
                        boolean isRadio = model.getComplimentName().matches("Radio");

                        if (!isRadio) {
                            ModelVehicleDirectAdditional additional = new ModelVehicleDirectAdditional(0, model.getComplimentName(), model.getImagePath());
                            listComplimentAll.add(additional);
                        }
                    }
                }
                if (listComplimentAll.size() > listComplimentDefault.size()) {
                    ivRentalioAddPaymentArrowCompliment.setVisibility(View.VISIBLE);
                } else {
                    ivRentalioAddPaymentArrowCompliment.setVisibility(View.GONE);
                }
                break;
        }
    }

    // RecyclerView Adapter
    private void initSetAdapterCompliment() {
        // Each RecyclerView needs its own layout manager
        layoutManager = new GridLayoutManager(this, 2);
        // Each adapter starts with an empty list and is filled later through setListAdditional.
        // Nested scrolling is off, so the grids move with the outer NestedScrollView.
        adapterComplimentDirectInclude = new AdapterAdditionalDirect(this, new ArrayList<>());
        rcvRentalioAddPaymentItemsCompliment.setLayoutManager(layoutManager);
        rcvRentalioAddPaymentItemsCompliment.setNestedScrollingEnabled(false);
        rcvRentalioAddPaymentItemsCompliment.setAdapter(adapterComplimentDirectInclude);

        layoutManager = new GridLayoutManager(this, 2);
        adapterComplimentDirectNotInclude = new AdapterAdditionalDirect(this, new ArrayList<>());
        rcvReservationComplimentNotInclude.setLayoutManager(layoutManager);
        rcvReservationComplimentNotInclude.setNestedScrollingEnabled(false);
        rcvReservationComplimentNotInclude.setAdapter(adapterComplimentDirectNotInclude);

        // Stops the spinner that initGetBooking started, once a successful partner response has
        // rebuilt the grids.
        swplRentalioAddPaymentRefresh.setRefreshing(false);
    }

    // Networking
    private void initGetBooking(final String bookingNo) {
        // Shows the spinner, then waits two seconds before fetching the booking again by number.
        // The delay is posted on a new local Handler, separate from the field used by the
        // late-return check.
        swplRentalioAddPaymentRefresh.setRefreshing(true);
        final Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                UtilsApi.getApiServices().getBookingsByBookingNo("Bearer " + Preference.getToken(AdditionalPaymentDirectActivity.this), bookingNo).enqueue(new Callback<BookingResponse>() {
                    @Override
                    public void onResponse(Call<BookingResponse> call, Response<BookingResponse> response) {
                        if (response.isSuccessful()) {
                            // Status 15 ends the flow. RatingActivity receives the booking this
                            // screen already holds, under the same extra key, and this activity
                            // finishes.
                            if (response.body().getBookingStatus() == 15) {
                                swplRentalioAddPaymentRefresh.setRefreshing(false);
                                Intent i = new Intent(AdditionalPaymentDirectActivity.this, RatingActivity.class);
                                i.putExtra("BOOKING_MODEL_BOOKING", bookingResponse);
                                startActivity(i);
                                finish();
                                btnClicked = false;
                            } else {
                                // Any other status stores the new booking in this activity's
                                // intent and reruns initGetData, which reads it back. btnClicked
                                // is then cleared by the partner fetch callbacks, and the spinner
                                // stops when initSetAdapterCompliment runs after a successful
                                // fetch.
                                getIntent().putExtra("BOOKING_MODEL_BOOKING", response.body());
                                initGetData();
                            }
                        } else {
                            Log.w(TAG, "onResponse: " + response);
                            swplRentalioAddPaymentRefresh.setRefreshing(false);
                            btnClicked = false;
                        }
                    }

                    @Override
                    public void onFailure(Call<BookingResponse> call, Throwable t) {
                        Log.e(TAG, "onFailure: " + t);
                        swplRentalioAddPaymentRefresh.setRefreshing(false);
                        btnClicked = false;
                    }
                });
            }
        }, 2000);
    }

    @OnClick({R.id.btn_additional_payment_done, R.id.layout_booking_timeline_expand_container, R.id.iv_expand_compliment, R.id.iv_rentalio_add_payment_back_menu})
    public void clickLinear(View view) {
        // One handler serves four views and is dispatched on the view id.
        switch (view.getId()) {
            case R.id.btn_additional_payment_done:
                // btnClicked drops taps while a fetch or reload is under way.
                if (!btnClicked) {
                    btnClicked = true;
                    initGetBooking(bookingResponse.getBookingNo());
                }
                break;
            case R.id.layout_booking_timeline_expand_container:
                // Toggles the timeline. Collapsing shows the short status row, hides the open
                // label and turns the arrow 180 degrees; expanding does the reverse.
                if (expReservationHomeBookingTimelineExpand.isExpanded()) {
                    expReservationHomeBookingTimelineExpand.collapse();
                    // Booking Status
                    tvReservationHomeBookingTimelineExpandOpen.setVisibility(View.GONE);
                    llReservationHomeBookingTimelineExpandStatus.setVisibility(View.VISIBLE);
                    // Button Arrow
                    ivReservationHomeBookingTimelineExpandIcon.setRotation(180);
                } else {
                    expReservationHomeBookingTimelineExpand.expand();
                    // Booking Status
                    tvReservationHomeBookingTimelineExpandOpen.setVisibility(View.VISIBLE);
                    llReservationHomeBookingTimelineExpandStatus.setVisibility(View.GONE);
                    // Button Arrow
                    ivReservationHomeBookingTimelineExpandIcon.setRotation(0);
                }
                break;
            case R.id.iv_expand_compliment:
                // Swaps the included grid between the defaults and the full list. The flag and the
                // arrow rotation change together, so the next tap reverses the swap.
                if (showAllCompliment) {
                    ivRentalioAddPaymentArrowCompliment.setRotation(0);
                    adapterComplimentDirectInclude.setListAdditional(listComplimentDefault);
                    showAllCompliment = false;
                } else {
                    ivRentalioAddPaymentArrowCompliment.setRotation(180);
                    adapterComplimentDirectInclude.setListAdditional(listComplimentAll);
                    showAllCompliment = true;
                }
                break;
            case R.id.iv_rentalio_add_payment_back_menu:
                onBackPressed();
                finish();
                break;
        }
    }
}
