/*
 * Shows the final-payment screen for a booking. It reads a BookingResponse from the launching
 * intent and fills in the vehicle header, the timeline dates, the price breakdown and a
 * late-return label that it computes itself. Vehicle photos come from one Glide download plus four
 * image-resource requests. Each result is written to a JPEG in the app's external pictures folder,
 * and its file URI is appended to ImagesArray, which backs the photo pager. A vehicle-partner
 * request supplies transmission, seat, fuel and compliment data, which build the two compliment
 * lists that the arrow switches between. The done button fetches the booking again after a delay,
 * then either opens RatingActivity or reloads this screen through initGetData, which deletes the
 * old image files and rebuilds them.
 */
package id.co.dalrania.www.rentalio.ui.booking.rating;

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
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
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

public class AdditionalPaymentActivity extends AppCompatActivity {
    /**
     * ButterKnife injects these views in onCreate, so every bound field is null until
     * ButterKnife.bind has run.
     */
    @BindView(R.id.ns_rentalio_add_payment_scroll)
    NestedScrollView nsRentalioAddPaymentScroll;
    @BindView(R.id.iv_rentalio_add_payment_back_menu)
    ImageView ivMenuLeftToolbarHome;
    @BindView(R.id.swpl_rentalio_add_payment_swipe_layout)
    SwipeRefreshLayout swplRentalioAddPaymentRefresh;
    @BindView(R.id.view_rentalio_add_payment_vehicle)
    ViewPager viewPagerRentalioAddPaymentVehicle;
    @BindView(R.id.add_payment_rl_photo_vehicle_container_slide)
    RelativeLayout rlRentalioRatingVehiclePhoto;
    @BindView(R.id.tl_rentalio_add_payment_dot)
    TabLayout dotsRentalioAddPaymentLayout;
    @BindView(R.id.view_pager_rentalio_add_payment_dummy_vehicle_photo)
    ViewPager viewPagerDummyRentalioRatingVehiclePhoto;
    @BindView(R.id.rl_rentalio_add_payment_dummy_vehicle_photo)
    RelativeLayout rlDummyRentalioRatingVehiclePhoto;
    @BindView(R.id.vehicle_name_and_status_tv_merk_vehicle)
    TextView vehicle_name_and_status_tv_merk_vehicle;
    @BindView(R.id.vehicle_name_and_status_tv_type_vehicle)
    TextView vehicle_name_and_status_tv_type_vehicle;
    @BindView(R.id.vehicle_name_and_status_tv_status)
    TextView vehicle_name_and_status_tv_status;
    @BindView(R.id.vehicle_name_and_status_tv_booking_number)
    TextView vehicle_name_and_status_tv_booking_number;
    @BindView(R.id.tv_final_payment_additional_pickup_date)
    TextView tv_final_payment_additional_pickup_date;
    @BindView(R.id.tv_booking_timeline_expand_open)
    TextView tvReservationHomeBookingTimelineExpandOpen;
    @BindView(R.id.ll_booking_timeline_expand)
    LinearLayout llReservationHomeBookingTimelineExpandStatus;
    @BindView(R.id.tv_final_payment_additional_return_date_actual)
    TextView tv_final_payment_additional_return_date_actual;
    @BindView(R.id.tv_final_payment_additional_return_date)
    TextView tv_final_payment_additional_return_date;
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
    @BindView(R.id.rcv_final_payment_additional_list_compliment)
    RecyclerView rcv_final_payment_additional_list_compliment;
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
    @BindView(R.id.final_payment_total_price_tv_data_done)
    TextView final_payment_total_price_tv_data_done;
    @BindView(R.id.iv_booking_timeline_expand_complete)
    ImageView ivReservationHomeBookingTimelineExpandComplete;
    @BindView(R.id.rcv_compliment_include)
    RecyclerView rcvRentalioAddPaymentItemsCompliment;
    @BindView(R.id.ll_compliment_not_include_container)
    LinearLayout llReservationComplimentNotIncludeContainer;
    @BindView(R.id.rcv_compliment_not_include)
    RecyclerView rcvReservationComplimentNotInclude;
    @BindView(R.id.exp_layout_booking_timeline_expand)
    ExpandableLayout expReservationHomeBookingTimelineExpand;
    @BindView(R.id.iv_booking_timeline_expand_icon)
    ImageView ivReservationHomeBookingTimelineExpandIcon;
    @BindView(R.id.iv_expand_compliment)
    ImageView ivRentalioAddPaymentArrowCompliment;
    @BindView(R.id.rl_final_payment_additional_compliment_container)
    RelativeLayout rl_final_payment_additional_compliment_container;
    @BindView(R.id.img_layout_additional_charge)
    ImageView imgAdditionalCharge;
    @BindView(R.id.ll_layout_additional_charge)
    LinearLayout layoutPaymentAdditionalCharge;
    @BindView(R.id.tv_final_payment_additional_late_return)
    TextView tv_final_payment_additional_late_return;
    /**
     * Blocks repeated taps on the done button. It is set before initGetBooking runs and cleared on
     * each way out of that request, or out of the vehicle-partner request that a reload starts.
     */
    private boolean btnClicked;
    /**
     * True while the adapter shows the full compliment list. It starts false, so the first arrow
     * tap expands the list.
     */
    private boolean showAllCompliment;
    private static final String TAG = AdditionalPaymentActivity.class.getSimpleName();
    /**
     * Base64 text of the last bytes received for image code DCVHFR, written in
     * initGetImageResource.
     */
    private String imageEncode;
    /**
     * The vehicle-partner response fills this and the next two fields before initListCompliment
     * reads them; transmission code 0 gives a fixed label instead of a mapped one.
     */
    private String transmissionVehicle;
    private int maxSeatVehicle;
    private String fuelVehicle;
    /**
     * Late-return text such as "2d 5hr", built by initOvertime and shown in the late-return label.
     */
    private String extandDate;
    private ModelVehicleDirectAdditional additionalModel;
    /**
     * The full list holds the defaults plus the partner's extras, and the default list holds only
     * the fixed items; initListCompliment recreates both on each call.
     */
    private List<ModelVehicleDirectAdditional> listComplimentAll;
    private List<ModelVehicleDirectAdditional> listComplimentDefault;
    private LinearLayoutManager layoutManager;
    private AdapterAdditionalDirect adapterAdditionalDirect;
    private ModelGrgVehiclePartnerResponse vehiclePartnerResponse;
    /**
     * File URI strings of JPEGs written to the external pictures folder. The files are deleted
     * before the list is cleared, both on reload and in onDestroy, so stale files do not pile up.
     */
    private ArrayList<String> ImagesArray = new ArrayList<>();
    /**
     * Four placeholder entries whose only job is to drive a fixed count of dots in the indicator.
     */
    private ArrayList<String> ImagesArrayDummy = new ArrayList<>(Arrays.asList("dummy", "dummy", "dummy", "dummy"));
    private AdapterSlidingImageUri viewPagerAdapter;
    private AdapterSlidingImageUri viewPagerAdapterDummy;
    /**
     * The partner's compliments from the vehicle-partner response. The list stays empty until that
     * response arrives, which is why initSetListComplimentItem runs only after it.
     */
    private ArrayList<ModelGarageComplimentResponse> listCom = new ArrayList<>();
    /**
     * Static reference to the most recent instance while it is alive; cleared when it is destroyed.
     */
    public static AdditionalPaymentActivity fa;
    private BookingResponse bookingResponse;
    /**
     * Handler created at field init on the main thread and used by the late-return runnable.
     * onDestroy removes every callback posted to it.
     */
    private Handler handler = new Handler();
    /**
     * The current late-return runnable; each initOvertime call replaces it.
     */
    private Runnable runnable;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // FLAG_LAYOUT_NO_LIMITS lets the window content extend under the system bars; it is
        // applied only on KitKat and later.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
                    WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        }
        setContentView(R.layout.master_layout_final_payment_home);
        // Binding must come before initToolbar and initGetData, because both touch bound views
        // straight away.
        ButterKnife.bind(this);
        checkConnection();
        fa = this;
        initToolbar();
        swplRentalioAddPaymentRefresh.setColorSchemeColors(getResources().getColor(R.color.colorPrimary));
        // Pulling to refresh only stops the spinner and reloads nothing; data is fetched again
        // only through the done button.
        swplRentalioAddPaymentRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                swplRentalioAddPaymentRefresh.setRefreshing(false);
            }
        });
        initGetData();
    }

    @Override
    protected void onDestroy() {
        // Cancels a pending late-return runnable so it does not run after the views are gone.
        handler.removeCallbacksAndMessages(null);
        deleteImageFiles();
        // The static is cleared only if it still points at this instance, so a newer instance that
        // has already replaced it stays reachable.
        if (fa == this) {
            fa = null;
        }
        super.onDestroy();
    }

    private void deleteImageFiles() {
        // Each entry is a file URI string, and Uri.getPath turns it back into a filesystem path.
        // The boolean from delete is ignored, so a file that is already gone causes no error.
        for (String image : ImagesArray) {
            new File(Uri.parse(image).getPath()).delete();
        }
    }

    private void initToolbar() {
        // These timeline labels and check icons are fixed: every step up to check-out is drawn as
        // completed, whatever the booking data says.
        tvReservationHomeBookingTimelineExpandStatusTwo.setText(R.string.checkin);
        tvReservationHomeBookingTimelineExpandStatusTwo.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_check_orange_full, 0, 0, 0);
        tvReservationHomeBookingTimelineExpandStatusThree.setText(R.string.checkout);
        ivReservationHomeBookingTimelineExpandPayment.setImageResource(R.drawable.ic_check_orange_full);
        ivReservationHomeBookingTimelineExpandOwnerConfirm.setImageResource(R.drawable.ic_check_orange_full);
        ivReservationHomeBookingTimelineExpandCheckIn.setImageResource(R.drawable.ic_check_orange_full);
        ivReservationHomeBookingTimelineExpandCheckOut.setImageResource(R.drawable.ic_check_orange_full);

        // View.setOnScrollChangeListener exists only from API 23, so older devices use the
        // view-tree observer and read scrollY themselves.
        if (Build.VERSION.SDK_INT >= 23) {
            nsRentalioAddPaymentScroll.setOnScrollChangeListener(new View.OnScrollChangeListener() {
                @Override
                public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                    // The back icon hides once the scroll passes 500 px and returns below 500. At
                    // exactly 500 neither branch runs, so the icon keeps its current state; the
                    // isShown check skips redundant GONE calls.
                    if (scrollY > 500 && ivMenuLeftToolbarHome.isShown())
                        ivMenuLeftToolbarHome.setVisibility(View.GONE);
                    else if (scrollY < 500)
                        ivMenuLeftToolbarHome.setVisibility(View.VISIBLE);
                }
            });
        } else {
            nsRentalioAddPaymentScroll.getViewTreeObserver().addOnScrollChangedListener(new ViewTreeObserver.OnScrollChangedListener() {
                @Override
                public void onScrollChanged() {
                    int scrollY = nsRentalioAddPaymentScroll.getScrollY();
                    if (scrollY > 500 && ivMenuLeftToolbarHome.isShown())
                        ivMenuLeftToolbarHome.setVisibility(View.GONE);
                    else if (scrollY < 500)
                        ivMenuLeftToolbarHome.setVisibility(View.VISIBLE);
                }
            });
        }
    }

    private void checkConnection() {
        boolean isConnected = ConnectivityReceiver.isConnected();
        showSnack(isConnected);
    }

    /**
     * Only the offline case shows a toast; a connected device sees nothing.
     */
    private void showSnack(boolean isConnected) {
        String message;

        if (!isConnected) {
            message = getString(R.string.ofline_connection);
            Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
        }
    }

    public void initGetData() {
        // The intent extras must carry a Serializable BookingResponse under
        // "BOOKING_MODEL_BOOKING", or this line throws. initGetBooking swaps in a fresh one before
        // it calls this method again.
        bookingResponse = (BookingResponse) getIntent().getExtras().getSerializable("BOOKING_MODEL_BOOKING");

        // The late-return runnable is posted with zero delay, so it runs on the main thread after
        // this method has filled the views.
        initOvertime();
        int pricePerDay = bookingResponse.getPricePerDay();
        int dataBookingPaid = bookingResponse.getBookingAmount();
        int dataAdditional = bookingResponse.getExtendAmount();

        // Example: a booking amount of 300000 and an extend amount of 50000 give a total of
        // 350000. The paid line then shows minus 300000, and the done total shows the remaining
        // 50000.
        int priceAll = dataBookingPaid + dataAdditional;

        vehicle_name_and_status_tv_merk_vehicle.setText(bookingResponse.getBrandProduct());
        vehicle_name_and_status_tv_type_vehicle.setText(bookingResponse.getBrandName());
        vehicle_name_and_status_tv_status.setText(Constant.BOOKING_STATUS_CUSTOMER(Integer.valueOf(bookingResponse.getBookingStatus())));
        vehicle_name_and_status_tv_booking_number.setText(bookingResponse.getBookingNo());
        tv_final_payment_additional_pickup_date.setText(Constant.CONVERT_STRING_TO_STRING_DATE_WITH_TIME(bookingResponse.getPickupDate()));
        tv_final_payment_additional_return_date.setText(Constant.CONVERT_STRING_TO_STRING_DATE_WITH_TIME(bookingResponse.getReturnDate()));
        tv_final_payment_additional_return_date_actual.setText(Constant.CONVERT_STRING_TO_STRING_DATE_WITH_TIME(bookingResponse.getExtendDate()));
        tv_final_payment_vehicle_price.setText(Constant.CONVERT_PRICE_TO_IDR(pricePerDay));
        tv_final_payment_vehicle_price_total_days.setText(Constant.COUNT_TOTAL_DAYS(bookingResponse.getPickupDate(), bookingResponse.getReturnDate()));
        tv_final_payment_additional_price.setText(Constant.CONVERT_PRICE_TO_IDR((double) dataAdditional));
        tv_final_payment_total_price_all.setText(Constant.CONVERT_PRICE_TO_IDR(priceAll));
        tv_final_payment_total_price_paid.setText("- " + Constant.CONVERT_PRICE_TO_IDR(dataBookingPaid));
        final_payment_total_price_tv_data_done.setText(Constant.CONVERT_PRICE_TO_IDR((double) dataAdditional));

        // Driver option 2 reveals the additional-charge section; any other value leaves that
        // layout with its default visibility.
        if (bookingResponse.getDriverOption() == 2) {
            layoutPaymentAdditionalCharge.setVisibility(View.VISIBLE);
        }

        // Each timeline date label is made visible before it is filled, so all five show even if a
        // date converts to empty text.
        tvReservationHomeBookingTimelineExpandBooking.setVisibility(View.VISIBLE);
        tvReservationHomeBookingTimelineExpandPayment.setVisibility(View.VISIBLE);
        tvReservationHomeBookingTimelineExpandOwnerConfirm.setVisibility(View.VISIBLE);
        tvReservationHomeBookingTimelineExpandCheckIn.setVisibility(View.VISIBLE);
        tvReservationHomeBookingTimelineExpandCheckOut.setVisibility(View.VISIBLE);

        tvReservationHomeBookingTimelineExpandBooking.setText(Constant.CONVERT_STRING_TO_STRING_DATE_WITH_TIME(bookingResponse.getBookingDate()));
        tvReservationHomeBookingTimelineExpandPayment.setText(Constant.CONVERT_STRING_TO_STRING_DATE_WITH_TIME(bookingResponse.getPaymentDate()));
        tvReservationHomeBookingTimelineExpandOwnerConfirm.setText(Constant.CONVERT_STRING_TO_STRING_DATE_WITH_TIME(bookingResponse.getSubmitDate()));
        tvReservationHomeBookingTimelineExpandCheckIn.setText(Constant.CONVERT_STRING_TO_STRING_DATE_WITH_TIME(bookingResponse.getActualPickupDate()));
        tvReservationHomeBookingTimelineExpandCheckOut.setText(Constant.CONVERT_STRING_TO_STRING_DATE_WITH_TIME(bookingResponse.getActualReturnDate()));

        final String imagePath = bookingResponse.getImagePath();

        if (!(imagePath.matches("") && imagePath == null)) {
            // Loads the grey-background form of the image path as a bitmap. The success, failure
            // and exception paths each end in initSlide, so the pager is built once for this load.
            Glide.with(this)
                    .asBitmap()
                    .load(Constant.IMAGE_BG_GREY(imagePath))
                    .into(new SimpleTarget<Bitmap>() {
                        @Override
                        public void onLoadFailed(@Nullable Drawable errorDrawable) {
                            // When the download fails, the previous files are deleted and the list
                            // starts empty, so only the four resource images fill the pager.
                            deleteImageFiles();
                            ImagesArray.clear();
                            initSlide(bookingResponse.getPartnerId(), bookingResponse.getPlatNo());
                        }

                        @Override
                        public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                            try {
                                // File.createTempFile adds a unique part to this prefix, so two
                                // files created in the same second do not clash.
                                String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
                                String imageFileName = "JPEG_" + timeStamp + "_";
                                File storageDir = getExternalFilesDir(Environment.DIRECTORY_PICTURES);

                                File image = File.createTempFile(imageFileName, ".jpg", storageDir);

                                ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                                // The bitmap is re-encoded as a JPEG at quality 100, and the
                                // stream is closed in finally even if the write fails.
                                resource.compress(Bitmap.CompressFormat.JPEG, 100, bytes);

                                byte[] img_result = bytes.toByteArray();

                                FileOutputStream f = new FileOutputStream(image.getPath());
                                try {
                                    f.write(img_result);
                                } finally {
                                    f.close();
                                }

                                // Clearing first puts the downloaded background image at index 0,
                                // ahead of the four images that initSlide then requests. If this
                                // block throws, the error is logged and the slides are built
                                // without it.
                                deleteImageFiles();
                                ImagesArray.clear();
                                ImagesArray.add(Uri.fromFile(image).toString());
                                initSlide(bookingResponse.getPartnerId(), bookingResponse.getPlatNo());
                            } catch (Exception e) {
                                Log.e(TAG, "onResourceReady: " + e);
                                deleteImageFiles();
                                ImagesArray.clear();
                                initSlide(bookingResponse.getPartnerId(), bookingResponse.getPlatNo());
                            }
                        }
                    });
        } else if ((imagePath.matches("") || imagePath == null)) {
            // This is the same reset as the failure path: old files are removed and only the
            // resource images are requested.
            deleteImageFiles();
            ImagesArray.clear();
            initSlide(bookingResponse.getPartnerId(), bookingResponse.getPlatNo());
        }

        // This request runs on every path, alongside the image requests, so its response may
        // arrive before or after the photos.
        initGetVehiclePartner(bookingResponse.getPlatNo());
    }


    private void initOvertime() {
        // The runnable reposts itself every second until one of the removeCallbacks calls below
        // cancels it.
        runnable = new Runnable() {
            @Override
            public void run() {
                try {
                    // The next run is queued before any work is done. Both branches below remove
                    // it, so a successful pass runs only once. If parsing throws before that, the
                    // queued run stays, and the check repeats every second until onDestroy.
                    handler.postDelayed(this, 1000);
                    // K gives the hour from 0 to 11 together with the AM/PM marker. Parsing
                    // succeeds only when Constant's output fits "dd MMM yyyy - K:mm a" in the
                    // default locale.
                    SimpleDateFormat dates = new SimpleDateFormat("dd MMM yyyy - K:mm a");
                    // Format both dates as display strings, then parse them back to Date
                    Date sDateReturnDate = dates.parse(Constant.CONVERT_STRING_TO_STRING_DATE_WITH_TIME(bookingResponse.getReturnDate()));
                    Date sDateExtendDate = dates.parse(Constant.CONVERT_STRING_TO_STRING_DATE_WITH_TIME(bookingResponse.getExtendDate()));

                    // The return counts as late only when the extend date is later; an equal or
                    // earlier date leaves the label unchanged.
                    if (sDateExtendDate.after(sDateReturnDate)) {
                        // The difference is negative because return minus extend is taken. Java
                        // division truncates toward zero, so each part comes out negative and
                        // Math.abs restores its size. Example: return at 09:00 and extend two days
                        // later at 14:30 give -192,600,000 ms. That yields days -2, hours -53 % 24
                        // = -5 and the text "2d 5hr"; the -30 minutes are computed but not shown.
                        long difference = sDateReturnDate.getTime() - sDateExtendDate.getTime();
                        long days = difference / (24 * 60 * 60 * 1000);
                        long hours = difference / (60 * 60 * 1000) % 24;
                        long minutes = difference / (60 * 1000) % 60;
                        long seconds = difference / 1000 % 60;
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
        handler.postDelayed(runnable, 0);
    }


    /**
     * The four image codes are passed as they stand. Each successful response appends one image,
     * so the pager grows in the order the responses arrive, not in the order they were requested.
     */
    private void initSlide(String partnerId, String platNo) {
        String token = Preference.getToken(this);
        initGetImageResource(token, partnerId, platNo, "DCVHFR");
        initGetImageResource(token, partnerId, platNo, "DCVHBC");
        initGetImageResource(token, partnerId, platNo, "DCVHLF");
        initGetImageResource(token, partnerId, platNo, "DCVHRG");

        // The requests above were only enqueued, and their callbacks run on the main thread after
        // this method returns, so this adapter already exists when they call notifyDataSetChanged.
        viewPagerAdapter = new AdapterSlidingImageUri(this, ImagesArray, TAG);
        viewPagerRentalioAddPaymentVehicle.setAdapter(viewPagerAdapter);

        viewPagerAdapterDummy = new AdapterSlidingImageUri(this, ImagesArrayDummy, TAG);
        // The dots follow the dummy pager, which always has four pages. Selecting page N there
        // moves the real photo pager to page N.
        dotsRentalioAddPaymentLayout.setupWithViewPager(viewPagerDummyRentalioRatingVehiclePhoto, true);
        viewPagerDummyRentalioRatingVehiclePhoto.setAdapter(viewPagerAdapterDummy);
        viewPagerDummyRentalioRatingVehiclePhoto.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                viewPagerRentalioAddPaymentVehicle.setCurrentItem(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    /**
     * imageCode is final so that the callback can check it once the response arrives.
     */
    private void initGetImageResource(String token, String partnerId, String platNo, final String imageCode) {
        UtilsApi.getApiServices().getImageResources("Bearer " + token, partnerId, platNo, imageCode)
                .enqueue(new Callback<ResponseBody>() {
                    @Override
                    public void onResponse(@NonNull Call<ResponseBody> call, @NonNull Response<ResponseBody> response) {
                        if (response.isSuccessful()) {
                            Log.d(TAG, "onResponse: Success get Image");
                            ResponseBody body = response.body();
                            try {
                                // bytes() reads the whole body into memory. A read failure
                                // surfaces as the IOException caught below, and no image is added
                                // for it.
                                byte[] responseBytes = body.bytes();
                                if (imageCode.matches("DCVHFR")) {
                                    imageEncode = Base64.encodeToString(responseBytes, Base64.DEFAULT);
                                }
                                Bitmap bm = BitmapFactory.decodeByteArray(responseBytes, 0, responseBytes.length);
                                // Bytes that cannot be decoded write no file and add nothing, so
                                // the pager keeps the images it already has.
                                if (bm == null) {
                                    return;
                                }
                                // Create image name
                                String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
                                String imageFileName = "JPEG_" + timeStamp + "_";
                                File storageDir = getExternalFilesDir(Environment.DIRECTORY_PICTURES);

                                File image = File.createTempFile(imageFileName, ".jpg", storageDir);
                                // Encode the bitmap as a JPEG image.
                                ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                                bm.compress(Bitmap.CompressFormat.JPEG, 100, bytes);
                                // Write the image to an output file.
                                byte[] img_result = bytes.toByteArray();
                                // The bitmap is recycled after compressing, which frees its pixel
                                // memory; it is not touched again.
                                bm.recycle();

                                FileOutputStream f = new FileOutputStream(image.getPath());
                                try {
                                    f.write(img_result);
                                } finally {
                                    f.close();
                                }

                                // The position of this image in the pager depends on when its
                                // response arrived compared with the others.
                                ImagesArray.add(Uri.fromFile(image).toString());
                                viewPagerAdapter.notifyDataSetChanged();
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                        } else {
                            Log.w(TAG, "onResponse: gagal request" + response);
                        }
                    }

                    // On a network failure nothing is added for this image code, and the pager
                    // shows the images that did arrive.
                    @Override
                    public void onFailure(@NonNull Call<ResponseBody> call, @NonNull Throwable t) {
                    }
                });
    }

    /**
     * Loads the partner's vehicle record by plate number. A successful response fills the vehicle
     * fields, then builds the compliment lists through initListCompliment.
     */
    private void initGetVehiclePartner(String platNo) {
        UtilsApi.getApiServices().getVehiclePartnerByPlatNo("Bearer " + Preference.getToken(this), platNo)
                .enqueue(new Callback<ModelGrgVehiclePartnerResponse>() {
                    @Override
                    public void onResponse(@NonNull Call<ModelGrgVehiclePartnerResponse> call, @NonNull Response<ModelGrgVehiclePartnerResponse> response) {
                        if (response.isSuccessful() && response.body() != null) {
                            vehiclePartnerResponse = response.body();
                            fuelVehicle = vehiclePartnerResponse.getFuel();
                            maxSeatVehicle = vehiclePartnerResponse.getMaxSeat();
                            // Transmission code 0 gives the fixed label "Trasmission", spelled as
                            // written; any other code is mapped through
                            // Constant.TRANSMISSION_TYPE.
                            if (vehiclePartnerResponse.getTransmission() != 0) {
                                transmissionVehicle = Constant.TRANSMISSION_TYPE(vehiclePartnerResponse.getTransmission());
                            } else transmissionVehicle = "Trasmission";

                            // The cast needs the returned list to be an ArrayList at runtime, and
                            // the size check below needs it to be non-null.
                            listCom = (ArrayList<ModelGarageComplimentResponse>) vehiclePartnerResponse.getCompliments();
                            // For mapped brand types this visibility is overridden by
                            // initSetListComplimentItem, reached from initListCompliment. That
                            // method shows the arrow only when the full list holds more items
                            // than the default list.
                            if (listCom.size() > 0) {
                                ivRentalioAddPaymentArrowCompliment.setVisibility(View.VISIBLE);
                            } else ivRentalioAddPaymentArrowCompliment.setVisibility(View.GONE);
                            initListCompliment();
                            // Re-enables the done button. This is also where a reload started by
                            // initGetBooking ends.
                            btnClicked = false;
                        } else {
                            Log.w(TAG, "onResponse: " + response);
                            btnClicked = false;
                        }
                    }

                    @Override
                    public void onFailure(@NonNull Call<ModelGrgVehiclePartnerResponse> call, @NonNull Throwable t) {
                        Log.e(TAG, "onFailure: " + t);
                        btnClicked = false;
                    }
                });
    }

    private void initListCompliment() {
        // A two-column grid, reused by every adapter that initSetAdapterCompliment later attaches.
        layoutManager = new GridLayoutManager(this, 2);
        listComplimentAll = new ArrayList<>();
        listComplimentDefault = new ArrayList<>();

        // The six brand strings map to 0–5. Any other value keeps -1: no defaults are added,
        // initSetListComplimentItem is skipped, the adapter gets an empty list and the arrow keeps
        // the visibility set in initGetVehiclePartner. A switch on a null String throws
        // NullPointerException, so getBrandType must not be null.
        int brandType = -1;
        switch (bookingResponse.getBrandType()) {
            case "SCOOTER":
                brandType = 0;
                break;
            case "TRAIL":
                brandType = 1;
                break;
            case "CITY":
                brandType = 2;
                break;
            case "LCGC":
                brandType = 3;
                break;
            case "SUV":
                brandType = 4;
                break;
            case "MPV":
                brandType = 5;
                break;
        }

        // SCOOTER and TRAIL get four fixed items. Each item object is added to both lists, so the
        // two lists share the same instances.
        switch (brandType) {
            case 0:
            case 1:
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
            case 2:
            case 3:
            case 4:
            case 5:
                // The four car types get transmission, seats and radio, plus fuel when it is
                // known. For example, a maximum of 7 seats gives the label "Seat 7".
                additionalModel = new ModelVehicleDirectAdditional(R.drawable.ic_transmission, transmissionVehicle, "");
                listComplimentAll.add(additionalModel);
                listComplimentDefault.add(additionalModel);

                additionalModel = new ModelVehicleDirectAdditional(R.drawable.ic_living_room, "Seat " + Integer.toString(maxSeatVehicle), "");
                listComplimentAll.add(additionalModel);
                listComplimentDefault.add(additionalModel);

                additionalModel = new ModelVehicleDirectAdditional(R.drawable.ic_car_radio, "Radio", "");
                listComplimentAll.add(additionalModel);
                listComplimentDefault.add(additionalModel);

                // The first letter is upper-cased and the rest lower-cased, so "DIESEL" becomes
                // "Fuel Diesel". An empty fuel string would make substring throw
                // StringIndexOutOfBoundsException.
                if (fuelVehicle != null) {
                    String FuelTypeSet = "Fuel " + fuelVehicle.substring(0, 1).toUpperCase() + fuelVehicle.substring(1).toLowerCase();
                    additionalModel = new ModelVehicleDirectAdditional(R.drawable.ic_fuel, FuelTypeSet, "");
                    listComplimentAll.add(additionalModel);
                    listComplimentDefault.add(additionalModel);
                }
                initSetListComplimentItem();
                break;
        }

        // The screen starts with the default list; the arrow tap swaps in the full list.
        initSetAdapterCompliment(listComplimentDefault);
    }

    private void initSetListComplimentItem() {
        // This repeats the brand mapping from initListCompliment, so both methods agree on which
        // extras to skip.
        int brandType = -1;
        switch (bookingResponse.getBrandType()) {
            case "SCOOTER":
                brandType = 0;
                break;
            case "TRAIL":
                brandType = 1;
                break;
            case "CITY":
                brandType = 2;
                break;
            case "LCGC":
                brandType = 3;
                break;
            case "SUV":
                brandType = 4;
                break;
            case "MPV":
                brandType = 5;
                break;
        }
        // Add the partner's extra compliments to the full list
        if (listCom.size() > 0) {
            for (ModelGarageComplimentResponse comList : listCom) {
                switch (brandType) {
                    case 0:
                    case 1:
                        boolean thereHelm = comList.getComplimentName().matches("Helmet");
                        boolean thereJack = comList.getComplimentName().matches("Jacket");
                        boolean thereGloves = comList.getComplimentName().matches("Glove");
                        if (thereHelm || thereJack || thereGloves) {
                            // continue moves straight to the next compliment, while the break
                            // below leaves only the switch; both paths reach the next loop
                            // iteration.
                            continue;
                        } else {
                            ModelVehicleDirectAdditional modelCom = new ModelVehicleDirectAdditional(0, comList.getComplimentName(), comList.getImagePath());
                            listComplimentAll.add(modelCom);
                        }
                        break;
                    case 2:
                    case 3:
                    case 4:
                    case 5:
                        boolean thereRadio = comList.getComplimentName().matches("Radio");
                        if (thereRadio) {
                            continue;
                        } else {
                            ModelVehicleDirectAdditional modelCom1 = new ModelVehicleDirectAdditional(0, comList.getComplimentName(), comList.getImagePath());
                            listComplimentAll.add(modelCom1);
                        }
                        break;
                }
            }
        }
        // The arrow appears only when partner extras were added beyond the defaults. Example: a car
        // without fuel data has 3 defaults; one extra makes 4 and shows the arrow.
        if (listComplimentAll.size() > listComplimentDefault.size()) {
            ivRentalioAddPaymentArrowCompliment.setVisibility(View.VISIBLE);
        } else ivRentalioAddPaymentArrowCompliment.setVisibility(View.GONE);
    }

    /**
     * Each call builds a new adapter over the given list and reuses the grid layout manager.
     * Nested scrolling is turned off so that the outer NestedScrollView does the scrolling.
     */
    private void initSetAdapterCompliment(List<ModelVehicleDirectAdditional> listData) {
        adapterAdditionalDirect = new AdapterAdditionalDirect(AdditionalPaymentActivity.this, listData);
        rcvRentalioAddPaymentItemsCompliment.setLayoutManager(layoutManager);
        rcvRentalioAddPaymentItemsCompliment.setNestedScrollingEnabled(false);
        rcvRentalioAddPaymentItemsCompliment.setAdapter(adapterAdditionalDirect);
        // Stopping the spinner here is what ends the loading indicator after a reload started by
        // initGetBooking.
        swplRentalioAddPaymentRefresh.setRefreshing(false);
    }

    /**
     * ButterKnife routes clicks on all four view ids to this method, which branches on the id.
     */
    @OnClick({R.id.iv_rentalio_add_payment_back_menu, R.id.layout_booking_timeline_expand_container, R.id.iv_expand_compliment, R.id.btn_additional_payment_done})
    public void clickLinear(View view) {
        switch (view.getId()) {
            case R.id.iv_rentalio_add_payment_back_menu:
                onBackPressed();
                finish();
                break;
            case R.id.layout_booking_timeline_expand_container:
                // An expanded timeline collapses and shows the short status row with its icon
                // turned 180 degrees; a collapsed one expands and turns the icon back to 0.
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
                // Each tap swaps lists by building a new adapter, and the arrow's rotation mirrors
                // which list is showing.
                if (showAllCompliment) {
                    ivRentalioAddPaymentArrowCompliment.setRotation(0);
                    initSetAdapterCompliment(listComplimentDefault);
                    showAllCompliment = false;
                } else {
                    ivRentalioAddPaymentArrowCompliment.setRotation(180);
                    initSetAdapterCompliment(listComplimentAll);
                    showAllCompliment = true;
                }

                break;
            case R.id.btn_additional_payment_done:
                // Repeated taps do nothing until a response path clears the guard.
                if (!btnClicked) {
                    btnClicked = true;
                    initGetBooking(bookingResponse.getBookingNo());
                }
                break;
        }
    }


    private void initGetBooking(final String bookingNo) {
        // The spinner appears at once, but the request goes out only after 2000 ms. The delay runs
        // on a new local Handler, not the field, so onDestroy does not cancel it.
        swplRentalioAddPaymentRefresh.setRefreshing(true);
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                UtilsApi.getApiServices().getBookingsByBookingNo("Bearer " + Preference.getToken(AdditionalPaymentActivity.this), bookingNo)
                        .enqueue(new Callback<BookingResponse>() {
                            @Override
                            public void onResponse(@NonNull Call<BookingResponse> call, @NonNull Response<BookingResponse> response) {
                                if (response.isSuccessful()) {
                                    // Status 15 opens the rating screen; any other status reloads
                                    // this screen with the booking just fetched. A successful
                                    // response with no body throws here.
                                    if (response.body().getBookingStatus() == 15) {
                                        swplRentalioAddPaymentRefresh.setRefreshing(false);
                                        Intent intent = new Intent(AdditionalPaymentActivity.this, RatingActivity.class);
                                        // RatingActivity receives the booking held in the field,
                                        // the one this screen last loaded, not the body just
                                        // fetched.
                                        intent.putExtra("BOOKING_MODEL_BOOKING", bookingResponse);
                                        startActivity(intent);
                                        finish();
                                        btnClicked = false;
                                    } else {
                                        // Replacing the intent extra makes initGetData read the
                                        // fresh booking. It rebuilds the photos, the late-return
                                        // label and the compliments, and its vehicle-partner
                                        // request clears btnClicked.
                                        getIntent().putExtra("BOOKING_MODEL_BOOKING", response.body());
                                        initGetData();
                                    }
                                } else {
                                    // A non-success status logs the response, stops the spinner
                                    // and re-enables the done button.
                                    Log.w(TAG, "onResponse: " + response);
                                    swplRentalioAddPaymentRefresh.setRefreshing(false);
                                    btnClicked = false;
                                }
                            }

                            @Override
                            public void onFailure(@NonNull Call<BookingResponse> call, @NonNull Throwable t) {
                                // A network failure ends the same way: it logs the error, stops
                                // the spinner and clears the guard.
                                Log.e(TAG, "onFailure: " + t);
                                swplRentalioAddPaymentRefresh.setRefreshing(false);
                                btnClicked = false;
                            }
                        });
            }
        }, 2000);
    }
}
