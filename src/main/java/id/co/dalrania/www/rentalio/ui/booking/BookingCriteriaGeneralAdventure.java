/*
 * Shows the booking form for one vehicle brand and turns the user's choices into a search request.
 * On creation it fetches the partner vehicles for the brand code passed in the intent. It folds
 * them into the lowest rental price, the lowest driver price and the highest delivery fee, then
 * fills the price, colour, year, complement and guideline views. The user picks driver service,
 * transmission, dates and a drop point; the drop point comes back from MapsActivity through
 * onActivityResult. Book Now checks these choices and opens SopFragment, or an account-status
 * dialog. The public methods initWarning, disabledWarning and initSetDataBooking are not called
 * inside this class; the last builds the intent for BookingSearching from the fields set along the
 * way.
 */
package id.co.dalrania.www.rentalio.ui.booking;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.squareup.picasso.Picasso;

import id.co.dalrania.www.rentalio.ConnectivityReceiver;
import id.co.dalrania.www.rentalio.R;
import id.co.dalrania.www.rentalio.adapters.booking.AdapterAdditionalDirect;
import id.co.dalrania.www.rentalio.adapters.booking.AdapterGeneralVehicleColorList;
import id.co.dalrania.www.rentalio.interfaces.OnDialogListener;
import id.co.dalrania.www.rentalio.model.booking.direct.ModelVehicleDirectAdditional;
import id.co.dalrania.www.rentalio.model.constants.Constant;
import id.co.dalrania.www.rentalio.model.mitra.garage.ModelGrgVehiclePartnerResponse;
import id.co.dalrania.www.rentalio.services.api.helper.UtilsApi;
import id.co.dalrania.www.rentalio.services.api.preference.Preference;
import id.co.dalrania.www.rentalio.ui.account.ViewAccount;
import id.co.dalrania.www.rentalio.ui.custom.component.DialogNotificationFragment;
import id.co.dalrania.www.rentalio.ui.custom.component.LostInternetConnectionFragment;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.LinkedHashSet;
import java.util.List;

import net.cachapa.expandablelayout.ExpandableLayout;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import static id.co.dalrania.www.rentalio.model.constants.Constant.CONVERT_PRICE_TO_IDR;

/**
 * Implements OnDialogListener: sendRequestCode handles codes 8 and 4, the same numbers
 * showAccountDialog passes as DIALOG_IMAGE to the dialogs it creates with newInstance(this).
 */
public class BookingCriteriaGeneralAdventure extends AppCompatActivity implements OnDialogListener {

    private static final String TAG = BookingCriteriaGeneralAdventure.class.getSimpleName();
    /**
     * Holds the live instance. onCreate sets it and onDestroy clears it only while it still points
     * to this instance, so destroying an older instance does not wipe a newer one. The network
     * callback returns early when it is null.
     */
    public static BookingCriteriaGeneralAdventure fa;
    /**
     * Pattern that the pickup and return date texts must follow for initSetDataBooking to parse
     * them; K is the 0–11 hour, read together with the AM/PM marker.
     */
    private SimpleDateFormat formatDateValue = new SimpleDateFormat("dd-MM-yyyy - K:mm a");
    /**
     * Request code for MapsActivity; onActivityResult only handles results that carry this code.
     */
    private static final int SECOND_ACTIVITY_REQUEST_CODE = 2;
    private String brandCode;
    private String location;
    private String notesPlaceName;
    private String token;
    private String latitudeLocation;
    private String longitudeLocation;
    /**
     * 0 means no transmission chosen, 1 means MT and 2 means AT, as set by choiceTransmission and
     * the SCOOTER/TRAIL override in Book Now. The value is sent as BOOKING_TRANSMISSION.
     */
    private int transmissionStatus;
    private LinearLayoutManager layoutManager;
    private AdapterAdditionalDirect adapterComplimentGeneralInclude;
    private AdapterAdditionalDirect adapterComplimentGeneralNotInclude;
    private List<ModelVehicleDirectAdditional> listComplimentInclude;
    private List<ModelVehicleDirectAdditional> listComplimentNotInclude;
    private ModelVehicleDirectAdditional additionalModel;
    private String color;
    private String bookingImgPath, brandName, brandProduct, brandType;
    /**
     * Validation flags that Book Now sets to true as each choice passes its check. Only
     * checkTransmision is set back to false, by choosing "without driver"; the others stay true
     * once set.
     */
    boolean statusDate, statusMap, checkPickUpDate, checkTransmision, checkDropPoin = false, checkStatusDriver;
    /**
     * 0 means no driver choice yet, 1 means without driver and 2 means with driver. After a
     * successful load choiceDriver(true) sets it to 2.
     */
    int driverStatus;
    /**
     * Per-day prices copied from the aggregated fields, plus the current total. Every total here
     * is a per-day price multiplied by totalDays, which this class reads but never writes.
     */
    int basePriceVehicle, baseDeliveryPrice, basePriceDriver, totalAllPrice, totalDays;
    private String fromLayout;
    /**
     * True only when the stored member status equals 2. Book Now requires it only for bookings
     * without a driver.
     */
    boolean checkMemberStatus;
    /**
     * Aggregates over all vehicles in the response. Zero means "not yet set", so the first nonzero
     * value always replaces it.
     */
    private int vehiclePriceStartFrom, vehiclePriceDeliveryMax, vehiclePriceDriverStartFrom;

    @BindView(R.id.iv_toolbar_left_item_booking_criteria_general)
    ImageView ivBookingGeneralToolbarMenuLeftOne;
    @BindView(R.id.ns_booking_criteria_general)
    NestedScrollView ncBokingCriteriaGeneralScroll;

    //Booking Vehicle Photo
    @BindView(R.id.iv_booking_criteria_general_vehicle_photo)
    ImageView ivBookingGeneralVehiclePhoto;

    //Booking Vehicle Total Dates
    @BindView(R.id.tv_booking_criteria_general_total_dates)
    TextView tvBookingGeneralTotalDate;

    //Booking Vehicle Total All Price
    @BindView(R.id.layout_total_ll_price_booking_container)
    LinearLayout layoutTotal_ll_price_booking_container;
    @BindView(R.id.tv_booking_criteria_general_total_dates_two)
    TextView tvBookingGeneralTotalDateTwo;
    @BindView(R.id.tv_booking_criteria_general_total_all_price)
    TextView tvBookingGeneralTotalAllPrice;

    //Booking Vehicle Name
    @BindView(R.id.txt_merk_general_criteria_vehicle)
    TextView tvBookingGeneralVehicleMerk;
    @BindView(R.id.txt_years_general_criteria_vehicle)
    TextView tvBookingGeneralVehicleYearsAvailable;

    //Driver Price Information
    @BindView(R.id.ll_booking_general_driver_price_container)
    LinearLayout llBookingGeneralDriverPriceContainer;
    @BindView(R.id.tv_booking_general_driver_price)
    TextView tvBookingGeneralDriverPrice;

    //Vehicle Base Price
    @BindView(R.id.txt_price_booking_general)
    TextView tvBookingGeneralVehiclePrice;

    //Admin Price
    @BindView(R.id.tv_booking_criteria_general_admin_fee)
    TextView tvBookingGeneralAdminFee;

    //Available Color Choice
    @BindView(R.id.list_booking_available_color)
    RecyclerView rcvBookingGeneralListAvailableColor;

    //Compliment Not include Choice
    @BindView(R.id.rcv_compliment_not_include)
    RecyclerView rcvBookingGeneralComplimentNotInclude;
    @BindView(R.id.iv_expand_compliment)
    ImageView ivBookingCriteriaGeneralArrowCompliment;
    @BindView(R.id.ll_compliment_not_include_container)
    LinearLayout llBookingGeneralComplimentNotIncludeContainer;

    //Compliment include Choice
    @BindView(R.id.rcv_compliment_include)
    RecyclerView rcvBookingGeneralComplimentInclude;

    //Driver Service Opt
    @BindView(R.id.booking_general_rl_driver_service_n_transmission_container)
    RelativeLayout rlBookingGeneralDriverServiceAndTransmissionContainer;
    @BindView(R.id.layout_with_driver_criteria_general)
    LinearLayout llBookingGeneralWithDriverLayout;
    @BindView(R.id.layout_without_driver_criteria_general)
    LinearLayout llBookingGeneralWithoutDriverLayout;
    @BindView(R.id.tv_warn_driver_svc)
    TextView tvBookingGeneralDriverServiceWarning;
    @BindView(R.id.tv_warn_transmission)
    TextView tvBookingGeneralTransmissionWarning;
    @BindView(R.id.lbl_with_driver_top)
    TextView tvBookingGeneralWithDriver;
    @BindView(R.id.lbl_without_driver_top)
    TextView tvBookingGeneralWithoutDriver;

    //Transmission Choice
    @BindView(R.id.layout_transmission_general_vehicle)
    RelativeLayout rlBookingGeneralTransmissionContainer;
    @BindView(R.id.layout_at_criteria_general)
    LinearLayout llBookingGeneralATLayout;
    @BindView(R.id.layout_mt_criteria_general)
    LinearLayout llBookingGeneralMTLayout;
    @BindView(R.id.layout_at_top)
    TextView tvBookingGeneralAT;
    @BindView(R.id.layout_mt_top)
    TextView tvBookingGeneralMT;

    //Pick Up Date and Drop Poin Layout
    @BindView(R.id.tv_booking_time_location_pickup_date)
    TextView tvBookingGeneralPickupDate;
    @BindView(R.id.tv_booking_time_location_return_date)
    TextView txtBookingGeneralReturnDate;
    @BindView(R.id.iv_booking_time_location_pickup_date_warn)
    ImageView ivBookingGeneralDateWarning;
    @BindView(R.id.tv_booking_time_location_drop_poin)
    TextView tvBookingGeneralDropPoint;
    @BindView(R.id.iv_booking_time_location_drop_poin_warn)
    ImageView ivBookingGeneralDropPointWarning;

    //Book Now
    @BindView(R.id.btn_book_now_general)
    Button btnBookingGeneralBookNow;

    //Delivery Price
    @BindView(R.id.ll_booking_general_delivery_price_container)
    LinearLayout llBookingGeneralDeliveryPrice;
    @BindView(R.id.tv_booking_general_delivery_price)
    TextView tvBookingGeneralDeliveryPrice;

    //Expand Bar
    @BindView(R.id.exp_layout_booking_timeline_expand)
    ExpandableLayout expReservationHomeBookingTimelineExpand;
    @BindView(R.id.ll_booking_timeline_expand)
    LinearLayout llReservationHomeBookingTimelineExpandStatus;
    @BindView(R.id.iv_booking_timeline_expand_icon)
    ImageView ivReservationHomeBookingTimelineExpandIcon;
    @BindView(R.id.tv_booking_timeline_expand_open)
    TextView tvReservationHomeBookingTimelineExpandOpen;
    @BindView(R.id.tv_booking_timeline_expand_booking)
    TextView tvReservationHomeBookingTimelineExpandBooking;
    @BindView(R.id.tv_booking_timeline_expand_status_one)
    TextView tvReservationHomeBookingTimelineExpandStatusOne;
    @BindView(R.id.tv_booking_timeline_expand_status_two)
    TextView tvReservationHomeBookingTimelineExpandStatusTwo;
    @BindView(R.id.tv_booking_timeline_expand_status_three)
    TextView tvReservationHomeBookingTimelineExpandStatusThree;
    @BindView(R.id.iv_booking_timeline_expand_booking)
    ImageView ivReservationHomeBookingTimelineExpandBooking;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // FLAG_LAYOUT_NO_LIMITS lets the window draw past the screen decorations, so the
            // layout can sit under the status bar.
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS, WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        }
        setContentView(R.layout.activity_booking_criteria_general);
        // Binding must come before initToolbar and initDataVehicle, because both touch the bound
        // views at once.
        ButterKnife.bind(this);

        // Only shows a dialog when offline; the rest of onCreate still runs and starts the
        // request.
        checkConnection();

        // fa has to be set before the token lookup and before the request starts, because the
        // callback refuses to run while fa is null.
        fa = this;
        token = Preference.getToken(fa);
        initToolbar();
        // Starts an asynchronous request. Retrofit delivers its callback on the main thread, so it
        // cannot run before onCreate returns, and checkMemberStatus below is already set when it
        // does.
        initDataVehicle();
        if (Preference.getMemberStatus(fa) != 2) {
            checkMemberStatus = false;
        } else {
            checkMemberStatus = true;
        }
    }

    @Override
    protected void onDestroy() {
        // The identity check keeps a newer instance's reference in place when an older instance is
        // destroyed after it.
        if (fa == this) {
            fa = null;
        }
        super.onDestroy();
    }

    private void checkConnection() {
        boolean isConnected = ConnectivityReceiver.isConnected();

        showSnack(isConnected);
    }

    // Shows a dialog when there is no internet connection
    private void showSnack(boolean isConnected) {
        // Nothing happens when connected. The lost-connection dialog gets an empty argument bundle
        // and an empty tag.
        if (!isConnected) {
            LostInternetConnectionFragment lostInternetConnectionFragmentDialog = new LostInternetConnectionFragment();
            Bundle argument = new Bundle();
            lostInternetConnectionFragmentDialog.setArguments(argument);
            lostInternetConnectionFragmentDialog.show(getSupportFragmentManager(), "");
        }
    }

    private void initToolbar() {
        ivBookingGeneralToolbarMenuLeftOne.setImageDrawable(getResources().getDrawable(R.drawable.ic_back_white));
        // Starts the booking timeline's first status and booking icon with the grey check
        // drawable.
        tvReservationHomeBookingTimelineExpandStatusOne.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_check_gray_white_full, 0, 0, 0);
        ivReservationHomeBookingTimelineExpandBooking.setImageResource(R.drawable.ic_check_gray_white_full);

        // API 23 added View.OnScrollChangeListener with the new scroll position. Older versions
        // use the tree observer and read getScrollY themselves.
        if (Build.VERSION.SDK_INT >= 23) {
            ncBokingCriteriaGeneralScroll.setOnScrollChangeListener(new View.OnScrollChangeListener() {
                @Override
                public void onScrollChange(View view, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                    // Scroll threshold of 500 px: at 501 the back icon is hidden (only if it is
                    // shown), at 499 it is shown again. At exactly 500 nothing changes, which
                    // avoids flicker at the boundary.
                    if (scrollY > 500 && ivBookingGeneralToolbarMenuLeftOne.isShown()) {
                        ivBookingGeneralToolbarMenuLeftOne.setVisibility(View.GONE);
                    } else {
                        if (scrollY < 500) {
                            ivBookingGeneralToolbarMenuLeftOne.setVisibility(View.VISIBLE);
                        }
                    }
                }
            });
        } else {
            ncBokingCriteriaGeneralScroll.getViewTreeObserver().addOnScrollChangedListener(new ViewTreeObserver.OnScrollChangedListener() {
                @Override
                public void onScrollChanged() {
                    // OnScrollChangedListener gets no coordinates and fires for scrolls anywhere
                    // in the view tree, so the scroll view's own offset is read on each call.
                    int scrollY = ncBokingCriteriaGeneralScroll.getScrollY();
                    if (scrollY > 500 && ivBookingGeneralToolbarMenuLeftOne.isShown()) {
                        ivBookingGeneralToolbarMenuLeftOne.setVisibility(View.GONE);
                    } else if (scrollY < 500) {
                        ivBookingGeneralToolbarMenuLeftOne.setVisibility(View.VISIBLE);
                    }
                }
            });
        }
    }

    /**
     * The adapters must exist before the request's callback reaches initListCompliment, which
     * pushes lists into them.
     */
    private void initDataVehicle() {
        initSetAdapterCompliment();
        initColorYearAvailable();
    }

    /**
     * Runs from initComponent after brandType is set; the switch would throw on a null brandType.
     * It builds two four-item lists with the same icons and labels, each item a new model object,
     * and hands them to the two adapters.
     */
    private void initListCompliment() {
        listComplimentInclude = new ArrayList<>();
        listComplimentNotInclude = new ArrayList<>();
        // Both branches are empty, so every brand type gets the same lists.
        switch (brandType) {
            case "JEEP_BROMO":
                break;
            default:
                break;
        }
        additionalModel = new ModelVehicleDirectAdditional(R.drawable.ic_transmission, "Auto Trasmission", "");
        listComplimentInclude.add(additionalModel);
        additionalModel = new ModelVehicleDirectAdditional(R.drawable.ic_helmet, "Helmet", "");
        listComplimentInclude.add(additionalModel);
        additionalModel = new ModelVehicleDirectAdditional(R.drawable.ic_raincoat, "Raincoat", "");
        listComplimentInclude.add(additionalModel);
        additionalModel = new ModelVehicleDirectAdditional(R.drawable.ic_rubber_gloves, "Gloves", "");
        listComplimentInclude.add(additionalModel);

        additionalModel = new ModelVehicleDirectAdditional(R.drawable.ic_transmission, "Auto Trasmission", "");
        listComplimentNotInclude.add(additionalModel);
        additionalModel = new ModelVehicleDirectAdditional(R.drawable.ic_helmet, "Helmet", "");
        listComplimentNotInclude.add(additionalModel);
        additionalModel = new ModelVehicleDirectAdditional(R.drawable.ic_raincoat, "Raincoat", "");
        listComplimentNotInclude.add(additionalModel);
        additionalModel = new ModelVehicleDirectAdditional(R.drawable.ic_rubber_gloves, "Gloves", "");
        listComplimentNotInclude.add(additionalModel);


        // Only called once the adapters exist, which initSetAdapterCompliment makes sure of
        // earlier in onCreate.
        adapterComplimentGeneralInclude.setListAdditional(listComplimentInclude);
        adapterComplimentGeneralNotInclude.setListAdditional(listComplimentNotInclude);
    }

    /**
     * Sets up two 2-column grids with empty adapters; initListCompliment fills them later. The
     * complement arrow is hidden and the not-included section is always shown.
     */
    private void initSetAdapterCompliment() {
        ivBookingCriteriaGeneralArrowCompliment.setVisibility(View.GONE);
        llBookingGeneralComplimentNotIncludeContainer.setVisibility(View.VISIBLE);
        // Each RecyclerView needs its own LayoutManager, because one instance cannot be attached
        // to two views. The field is reassigned, so it ends up holding the second grid's manager.
        layoutManager = new GridLayoutManager(this, 2);
        adapterComplimentGeneralInclude = new AdapterAdditionalDirect(this, new ArrayList<>());
        rcvBookingGeneralComplimentInclude.setLayoutManager(layoutManager);
        // Nested scrolling is turned off so the outer NestedScrollView does all the scrolling
        // while the grid shows all of its rows.
        rcvBookingGeneralComplimentInclude.setNestedScrollingEnabled(false);
        rcvBookingGeneralComplimentInclude.setAdapter(adapterComplimentGeneralInclude);

        layoutManager = new GridLayoutManager(this, 2);
        adapterComplimentGeneralNotInclude = new AdapterAdditionalDirect(this, new ArrayList<>());
        rcvBookingGeneralComplimentNotInclude.setLayoutManager(layoutManager);
        rcvBookingGeneralComplimentNotInclude.setNestedScrollingEnabled(false);
        rcvBookingGeneralComplimentNotInclude.setAdapter(adapterComplimentGeneralNotInclude);
    }

    /**
     * Shows the map info dialog. Both the close icon and the continue button open MapsActivity for
     * a result, so dismissing the dialog either way still leads to the map.
     */
    private void initOpenDialogMapGeneral() {
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(fa);
        View dialogView = getLayoutInflater().inflate(R.layout.layout_custom_dialog_show_bali_map, null);
        alertDialogBuilder.setView(dialogView);
        alertDialogBuilder.setCancelable(true);

        ImageView ivBackGround = dialogView.findViewById(R.id.custom_dialog_bali_map_iv_close);
        Button btnContinue = dialogView.findViewById(R.id.custom_dialog_bali_map_bt_continue);
        //show dialog
        final AlertDialog alertDialog = alertDialogBuilder.show();
        Intent goMaps = new Intent(fa, MapsActivity.class);
        goMaps.putExtra("bookingFrom", "bookingGeneral");
        // City code 3 is the same value the date picker receives as BOOKING_CODE_CITY.
        goMaps.putExtra("BOOKING_CODE_CITY", 3);
        ivBackGround.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivityForResult(goMaps, SECOND_ACTIVITY_REQUEST_CODE);
                alertDialog.dismiss();
            }
        });
        btnContinue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivityForResult(goMaps, SECOND_ACTIVITY_REQUEST_CODE);
                alertDialog.dismiss();
            }
        });
    }

    /**
     * Hides the transmission row and all four warnings. It shows the driver and transmission
     * container only for the five listed brand types. matches() takes a regex, but these plain
     * words only match the whole string, so "JEEP_BROMO" does not count as "JEEP".
     */
    private void disableComponent(String brandType) {
        rlBookingGeneralTransmissionContainer.setVisibility(View.GONE);

        //Disable Warning
        ivBookingGeneralDropPointWarning.setVisibility(View.GONE);
        tvBookingGeneralDriverServiceWarning.setVisibility(View.GONE);
        ivBookingGeneralDateWarning.setVisibility(View.GONE);
        tvBookingGeneralTransmissionWarning.setVisibility(View.GONE);

        if (brandType.matches("CITY") || brandType.matches("SUV") || brandType.matches("MPV") || brandType.matches("JEEP") || brandType.matches("LCGC")) {
            rlBookingGeneralDriverServiceAndTransmissionContainer.setVisibility(View.VISIBLE);
        } else {
            rlBookingGeneralDriverServiceAndTransmissionContainer.setVisibility(View.GONE);
        }

    }

    /**
     * true selects "with driver": the transmission row is hidden, the transmission counts as
     * satisfied and the total includes the driver. Example: vehicle 300000, driver 150000, 3 days
     * gives 300000*3 + 150000*3 = 1350000. false selects "without driver": the total becomes
     * vehicle price times days and the transmission must be chosen again.
     */
    private void choiceDriver(boolean statusDriverService) {
        tvBookingGeneralDriverServiceWarning.setVisibility(View.GONE);
        tvBookingGeneralTransmissionWarning.setVisibility(View.GONE);
        if (statusDriverService) {
            rlBookingGeneralTransmissionContainer.setVisibility(View.GONE);

            //Set Up Price Driver Service and Vehicle
            if(vehiclePriceDriverStartFrom!=0){
                basePriceDriver=vehiclePriceDriverStartFrom;
            }else{
                basePriceDriver=0;
            }
            tvBookingGeneralVehiclePrice.setText(CONVERT_PRICE_TO_IDR(basePriceVehicle));

            //Choice Layout Driver Service
            llBookingGeneralWithDriverLayout.setBackground(ContextCompat.getDrawable(this, R.drawable.corner_orange));
            tvBookingGeneralWithDriver.setTextColor(Color.parseColor("#ffffff"));
            llBookingGeneralWithoutDriverLayout.setBackground(ContextCompat.getDrawable(this, R.drawable.corner_orangeline_whitesolid));
            tvBookingGeneralWithoutDriver.setTextColor(Color.parseColor("#616161"));

            // checkTransmision is set here because with a driver no transmission choice is needed,
            // while transmissionStatus keeps whatever value it had before.
            driverStatus = 2;
            checkTransmision=true;

            //Show Price Driver Information
            llBookingGeneralDriverPriceContainer.setVisibility(View.VISIBLE);
            if (basePriceDriver!=0){
                tvBookingGeneralDriverPrice.setText(CONVERT_PRICE_TO_IDR(basePriceDriver));
            }else{
                tvBookingGeneralDriverPrice.setText("Free");
            }

            //Set Total All Price
            totalAllPrice = (basePriceVehicle * totalDays) + (basePriceDriver * totalDays);
            tvBookingGeneralTotalAllPrice.setText(CONVERT_PRICE_TO_IDR(totalAllPrice));

        } else {
            // The total here uses the vehicle price only, so clearing basePriceDriver afterwards
            // does not change it.
            calculateTransmissionPrice();
            //Set Up Price Driver Service and Vehicle
            basePriceDriver=0;

            //Set UP Transmission Choice Section
            rlBookingGeneralTransmissionContainer.setVisibility(View.VISIBLE);

            //Choice Layout Without Driver Service
            llBookingGeneralWithoutDriverLayout.setBackground(ContextCompat.getDrawable(this, R.drawable.corner_orange));
            tvBookingGeneralWithoutDriver.setTextColor(Color.parseColor("#ffffff"));
            llBookingGeneralWithDriverLayout.setBackground(ContextCompat.getDrawable(this, R.drawable.corner_orangeline_whitesolid));
            tvBookingGeneralWithDriver.setTextColor(Color.parseColor("#616161"));

            //Reset Transmission ChoiceLayout
            llBookingGeneralATLayout.setBackground(ContextCompat.getDrawable(this, R.drawable.corner_orangeline_whitesolid));
            tvBookingGeneralAT.setTextColor(Color.parseColor("#616161"));
            llBookingGeneralMTLayout.setBackground(ContextCompat.getDrawable(this, R.drawable.corner_orangeline_whitesolid));
            tvBookingGeneralMT.setTextColor(Color.parseColor("#616161"));

            driverStatus = 1;
            // Choosing "without driver" clears both AT and MT highlights and requires transmission
            // to be confirmed again. transmissionStatus is reset to not chosen.
            checkTransmision=false;
            transmissionStatus = 0;

            //Hide Price Information
            llBookingGeneralDriverPriceContainer.setVisibility(View.GONE);
        }
    }

    /**
     * Total without a driver: per-day vehicle price times days, for example 300000 * 3 = 900000.
     * Both transmission options cost the same, so both call this.
     */
    private void calculateTransmissionPrice() {
        totalAllPrice = basePriceVehicle * totalDays;

        //Show TotalAll Price
        tvBookingGeneralVehiclePrice.setText(CONVERT_PRICE_TO_IDR(basePriceVehicle));
        tvBookingGeneralTotalAllPrice.setText(CONVERT_PRICE_TO_IDR(totalAllPrice));
    }

    /**
     * true highlights MT and stores 1, false highlights AT and stores 2. checkTransmision is not
     * touched here; Book Now sets it whenever transmissionStatus is nonzero.
     */
    private void choiceTransmission(boolean statusTransmission) {
        tvBookingGeneralTransmissionWarning.setVisibility(View.GONE);
        if (statusTransmission) {
            //Change Layout MT
            llBookingGeneralMTLayout.setBackground(ContextCompat.getDrawable(this, R.drawable.corner_orange));
            tvBookingGeneralMT.setTextColor(Color.parseColor("#ffffff"));
            llBookingGeneralATLayout.setBackground(ContextCompat.getDrawable(this, R.drawable.corner_orangeline_whitesolid));
            tvBookingGeneralAT.setTextColor(Color.parseColor("#616161"));
            transmissionStatus = 1;

            calculateTransmissionPrice();
        } else {
            //Change Layout AT
            llBookingGeneralATLayout.setBackground(ContextCompat.getDrawable(this, R.drawable.corner_orange));
            tvBookingGeneralAT.setTextColor(Color.parseColor("#ffffff"));
            llBookingGeneralMTLayout.setBackground(ContextCompat.getDrawable(this, R.drawable.corner_orangeline_whitesolid));
            tvBookingGeneralMT.setTextColor(Color.parseColor("#616161"));
            transmissionStatus = 2;

            calculateTransmissionPrice();
        }

    }

    @OnClick({R.id.btn_book_now_general,
            R.id.iv_toolbar_left_item_booking_criteria_general,
            R.id.layout_mt_criteria_general,
            R.id.layout_at_criteria_general,
            R.id.ll_booking_time_location_pickup_date,
            R.id.ll_booking_time_location_drop_poin,
            R.id.layout_with_driver_criteria_general,
            R.id.layout_without_driver_criteria_general,
            R.id.layout_booking_timeline_expand_container})
    public void onClickButton(View view) {
        // Book Now runs every check first so that all missing fields show their warnings at once.
        // Only then does it decide whether to open SopFragment.
        switch (view.getId()) {
            case R.id.btn_book_now_general:
                String pickupDate = tvBookingGeneralPickupDate.getText().toString();
                String returnDate = txtBookingGeneralReturnDate.getText().toString();
                String dropPoin = tvBookingGeneralDropPoint.getText().toString();

                // Any value other than 0, 1 or 2 shows no warning and does not set the flag.
                if (driverStatus == 0) {
                    tvBookingGeneralDriverServiceWarning.setVisibility(View.VISIBLE);
                } else if (driverStatus == 1 || driverStatus == 2) {
                    checkStatusDriver = true;
                }

                if (transmissionStatus == 0) {
                    tvBookingGeneralTransmissionWarning.setVisibility(View.VISIBLE);
                } else {
                    checkTransmision = true;
                }

                // The dates count as missing only when both texts are empty. Any text in either
                // view, including the "Please Select Date!" placeholder that initWarning writes,
                // passes this check.
                if (pickupDate.matches("") && returnDate.matches("")) {
                    ivBookingGeneralDateWarning.setVisibility(View.VISIBLE);
                    tvBookingGeneralPickupDate.setHintTextColor(this.getResources().getColor(R.color.colorPrimaryRed));
                    tvBookingGeneralPickupDate.setHint("Please Select Date!");
                } else {
                    checkPickUpDate = true;
                }

                // The placeholder text written by initWarning(2) counts as missing, the same as
                // empty text.
                if (dropPoin.matches("") || dropPoin.equals("Please Select Location!")) {
                    ivBookingGeneralDropPointWarning.setVisibility(View.VISIBLE);
                    tvBookingGeneralDropPoint.setHintTextColor(this.getResources().getColor(R.color.colorPrimaryRed));
                    tvBookingGeneralDropPoint.setHint("Please Select Location!");
                } else {
                    checkDropPoin = true;
                }

                // brandType is null until the vehicle request succeeds. Until then Book Now shows
                // its warnings but goes no further.
                if (brandType == null) break;

                // Scooters and trail bikes have no driver or transmission choice. They are forced
                // to "without driver" with a fixed transmission: SCOOTER gets 2 (AT), TRAIL gets 1
                // (MT). This runs after the warnings above, which may already be visible.
                if (brandType.matches("SCOOTER") || brandType.matches("TRAIL")) {
                    checkStatusDriver = true;
                    checkTransmision = true;
                    driverStatus = 1;
                    if (brandType.matches("SCOOTER")) {
                        transmissionStatus = 2;
                    } else if (brandType.matches("TRAIL")) {
                        transmissionStatus = 1;
                    }
                }

                if (checkStatusDriver) {
                    // Without a driver the user must also be a verified member (status 2);
                    // otherwise showAccountDialog explains the account state. With a driver only
                    // the four flags are checked.
                    if (driverStatus == 1) {
                        if (checkStatusDriver && checkTransmision && checkPickUpDate && checkDropPoin) {
                            if (checkMemberStatus) {
                                SopFragment sopFragment = new SopFragment();
                                Bundle argument = new Bundle();
                                argument.putString("BOOKING", "BOOKING_GENERAL_ADVENTURE");
                                argument.putInt("DRIVER_STATUS", driverStatus);
                                sopFragment.setArguments(argument);
                                sopFragment.show(getSupportFragmentManager(), "sopFragment");
                            }else{
                                showAccountDialog();
                            }
                        }
                    } else if (driverStatus == 2) {
                        if (checkStatusDriver && checkTransmision && checkPickUpDate && checkDropPoin) {
                            SopFragment sopFragment = new SopFragment();
                            Bundle argument = new Bundle();
                            argument.putString("BOOKING", "BOOKING_GENERAL_ADVENTURE");
                            argument.putInt("DRIVER_STATUS", driverStatus);
                            sopFragment.setArguments(argument);
                            sopFragment.show(getSupportFragmentManager(), "sopFragment");
                        }
                    }
                }


                break;
            case R.id.iv_toolbar_left_item_booking_criteria_general:
                this.onBackPressed();
                break;
            case R.id.layout_booking_timeline_expand_container:
                // Collapsing shows the compact status row and turns the icon 180 degrees;
                // expanding shows the open text and turns it back to 0.
                if (expReservationHomeBookingTimelineExpand.isExpanded()) {
                    expReservationHomeBookingTimelineExpand.collapse();
                    tvReservationHomeBookingTimelineExpandOpen.setVisibility(View.GONE);
                    llReservationHomeBookingTimelineExpandStatus.setVisibility(View.VISIBLE);
                    ivReservationHomeBookingTimelineExpandIcon.setRotation(180f);
                } else {
                    expReservationHomeBookingTimelineExpand.expand();
                    tvReservationHomeBookingTimelineExpandOpen.setVisibility(View.VISIBLE);
                    llReservationHomeBookingTimelineExpandStatus.setVisibility(View.GONE);
                    ivReservationHomeBookingTimelineExpandIcon.setRotation(0);
                }
                break;
            case R.id.layout_without_driver_criteria_general:
                choiceDriver(false);
                break;
            case R.id.layout_with_driver_criteria_general:
                choiceDriver(true);
                break;
            case R.id.layout_mt_criteria_general:
                choiceTransmission(true);
                break;
            case R.id.layout_at_criteria_general:
                choiceTransmission(false);
                break;
            case R.id.ll_booking_time_location_drop_poin:
                // Clears the warning and resets the hint before the map dialog opens.
                // onActivityResult checks the text again when the map returns without a result.
                ivBookingGeneralDropPointWarning.setVisibility(View.GONE);
                tvBookingGeneralDropPoint.setHint("Your Location");
                initOpenDialogMapGeneral();

                break;
            case R.id.ll_booking_time_location_pickup_date:
                CalendarFragment frag = new CalendarFragment();
                Bundle argument = new Bundle();
                // Length above 1 skips empty text. The current pickup and return texts, which may
                // include the "Please Select Date!" placeholder, are passed as AwalTanggal and
                // AkhirTanggal.
                if (tvBookingGeneralPickupDate.getText().toString().length() > 1) {
                    argument.putString("AwalTanggal", tvBookingGeneralPickupDate.getText().toString());
                    argument.putString("AkhirTanggal", txtBookingGeneralReturnDate.getText().toString());
                }
                argument.putString("KEY", "BookingCriteriaGeneralAdventure");
                argument.putInt("BOOKING_CODE_CITY", 3);
                frag.setArguments(argument);
                frag.show(getSupportFragmentManager(), "calendarFragment");
                break;
        }
    }

    /**
     * Reads the stored status again instead of using checkMemberStatus. Status 0 gets the
     * unverified dialog with code 8, status 1 the waiting dialog with code 4, and any other value
     * shows nothing. Both dialogs cannot be cancelled, so the user has to press their button,
     * which comes back through sendRequestCode.
     */
    private void showAccountDialog() {
        int memberStatus = Preference.getMemberStatus(fa);
        if (memberStatus == 0) {

            //show dialog
            DialogNotificationFragment dialogNotifAccount = DialogNotificationFragment.newInstance(this);
            Bundle argumentsDialog = new Bundle();
            argumentsDialog.putString("DIALOG_TEXT", this.getResources().getString(R.string.notif_booking_account_unverified));
            argumentsDialog.putString("DIALOG_BUTTON_TEXT", "GO TO PROFILE");
            argumentsDialog.putInt("DIALOG_IMAGE", 8);
            dialogNotifAccount.setCancelable(false);
            dialogNotifAccount.setArguments(argumentsDialog);
            FragmentManager fragmentManager = getSupportFragmentManager();
            dialogNotifAccount.show(fragmentManager.beginTransaction(), TAG);
        } else if (memberStatus == 1) {
            //show dialog
            DialogNotificationFragment dialogNotifAccountWaiting = DialogNotificationFragment.newInstance(this);
            Bundle argumentsDialog = new Bundle();
            argumentsDialog.putString("DIALOG_TEXT", this.getResources().getString(R.string.notif_account_waiting_verification));
            argumentsDialog.putString("DIALOG_BUTTON_TEXT", "OK");
            argumentsDialog.putInt("DIALOG_IMAGE", 4);
            dialogNotifAccountWaiting.setCancelable(false);
            dialogNotifAccountWaiting.setArguments(argumentsDialog);
            FragmentManager fragmentManager = getSupportFragmentManager();
            dialogNotifAccountWaiting.show(fragmentManager.beginTransaction(), TAG);
        }
    }

    /**
     * 1 marks the dates as missing: it writes the red placeholder into the pickup text and clears
     * the return text. 2 marks the drop point as missing. Other numbers do nothing.
     */
    public void initWarning(int number) {
        switch (number) {
            case 1:
                statusDate = false;
                ivBookingGeneralDateWarning.setVisibility(View.VISIBLE);
                tvBookingGeneralPickupDate.setTextColor(getResources().getColor(R.color.colorPrimaryRed));
                tvBookingGeneralPickupDate.setText("Please Select Date!");
                txtBookingGeneralReturnDate.setText("");
                break;
            case 2:
                statusMap = false;
                ivBookingGeneralDropPointWarning.setVisibility(View.VISIBLE);
                tvBookingGeneralDropPoint.setText("Please Select Location!");
                tvBookingGeneralDropPoint.setTextColor(getResources().getColor(R.color.colorPrimaryRed));
                break;
        }
    }

    /**
     * 1 clears the date warning and works out the total again. Example: vehicle 300000, driver
     * 150000, 2 days gives 900000 with a driver (driverStatus 2) or 600000 without. 2 only clears
     * the drop-point warning.
     */
    public void disabledWarning(int number) {
        switch (number) {
            case 1:
                statusDate = true;
                ivBookingGeneralDateWarning.setVisibility(View.GONE);
                // The days are known now: the total is worked out again as the driver choice does.
                totalAllPrice = basePriceVehicle * totalDays + (driverStatus == 2 ? basePriceDriver * totalDays : 0);
                tvBookingGeneralTotalAllPrice.setText(CONVERT_PRICE_TO_IDR(totalAllPrice));
                break;
            case 2:
                statusMap = true;
                ivBookingGeneralDropPointWarning.setVisibility(View.GONE);
                break;
        }
    }

    public void initSetDataBooking() {
        // Member id is taken from preferences at the moment of booking, not cached when the screen
        // opens.
        String userId = Preference.getMemberId(fa);
        String strDateOne = tvBookingGeneralPickupDate.getText().toString();
        String strDateTwo = txtBookingGeneralReturnDate.getText().toString();
        Date newStrDateOne = null;
        Date newStrDateTwo = null;

        try {
            // Both texts must match the "dd-MM-yyyy - K:mm a" pattern, where K is the hour 0–11.
            // If parsing fails, the date warning is shown and the search is not started.
            newStrDateOne = formatDateValue.parse(strDateOne);
            newStrDateTwo = formatDateValue.parse(strDateTwo);
        } catch (ParseException e) {
            e.printStackTrace();
            initWarning(1);
            return;
        }

        // Dates are reformatted by Constant.FORMAT_DATE before they are sent; the raw view text is
        // not passed on.
        String startDate = Constant.FORMAT_DATE(newStrDateOne);
        String endDate = Constant.FORMAT_DATE(newStrDateTwo);
        Date presentTime = new Date(Calendar.getInstance().getTimeInMillis());
        // 'Z' is quoted, so it is written as a literal letter; the time itself is formatted in the
        // formatter's default time zone.
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'");
        String pickupDateNow = dateFormat.format(presentTime);

        // The colour sent is fixed and does not depend on the colour list shown.
        color = "Black";

        Intent intent = new Intent(fa, BookingSearching.class);
        intent.putExtra("BOOKING_BRAND_CODE", brandCode);
        intent.putExtra("BOOKING_MEMBER_ID", userId);
        intent.putExtra("BOOKING_COLOR", color);
        intent.putExtra("BOOKING_PICKUP_DATE", startDate);
        intent.putExtra("BOOKING_RETURN_DATE", endDate);
        intent.putExtra("BOOKING_LOCATION", location);
        // Coordinates and location are whatever the last successful map result stored; they stay
        // null if the map never returned RESULT_OK.
        intent.putExtra("BOOKING_LATITUDE", latitudeLocation);
        intent.putExtra("BOOKING_LONGTITUDE", longitudeLocation);
        intent.putExtra("BOOKING_TRANSMISSION", transmissionStatus);
        intent.putExtra("BOOKING_DRIVER_STATUS", driverStatus);
        intent.putExtra("BOOKING_DATE_NOW", pickupDateNow);
        intent.putExtra("BOOKING_BASE_PRICE", basePriceVehicle);
        intent.putExtra("BOOKING_BRAND_NAME", brandName);
        intent.putExtra("BOOKING_BRAND_TYPE", brandType);
        intent.putExtra("BOOKING_BRAND_PRODUCT", brandProduct);
        intent.putExtra("BOOKING_IMG_PATH", bookingImgPath);
        // The total sent is whatever was last computed by choiceDriver,
        // calculateTransmissionPrice or the dates' disabledWarning(1).
        intent.putExtra("BOOKING_TOTAL_ALL_PRICE", totalAllPrice);


        intent.putExtra("BOOKING_NOTES", notesPlaceName);
        startActivity(intent);
    }

    private void initColorYearAvailable() {
        // The brand code comes from the launching intent and is reused later as
        // BOOKING_BRAND_CODE.
        brandCode = getIntent().getStringExtra("VEHICLE_BRAND_CODE");

        // colorList and yearList collect one entry per vehicle in the callback; initComponent
        // fills colorAvailableList with the distinct colours.
        final ArrayList<String> colorAvailableList = new ArrayList<>();
        final ArrayList<String> colorList = new ArrayList<>();
        final ArrayList<Integer> yearList = new ArrayList<>();

        // Request is authorised with the stored token as a Bearer header.
        Call<List<ModelGrgVehiclePartnerResponse>> call = UtilsApi.getApiServices().getVehiclePartnerByBrandCode("Bearer " + token, brandCode);
        call.enqueue(new Callback<List<ModelGrgVehiclePartnerResponse>>() {
            @Override
            public void onResponse(@NonNull Call<List<ModelGrgVehiclePartnerResponse>> call, @NonNull Response<List<ModelGrgVehiclePartnerResponse>> response) {
                // Returns when the activity has been destroyed, so no views are touched after
                // onDestroy.
                if (fa == null) return;
                // A non-success response, an empty list or a failure is only logged. The screen
                // keeps its default empty prices and texts.
                if (response.isSuccessful() && !response.body().isEmpty()) {
                    for (ModelGrgVehiclePartnerResponse res : response.body()) {
                        colorList.add(res.getColour());
                        yearList.add(res.getYear());

                        // Rental price is the actual price plus the platform fee. Lowest-price
                        // example: 350000, 300000, 400000 leaves 300000. A zero price counts as
                        // unset, so the next nonzero price replaces it.
                        int vehiclePriceDB = res.getActualPrice() + res.getRentalioFee();
                        int vehicleDriverServicePriceDB = res.getDriverPrice();
                        int vehicleDeliveryPriceDB = res.getDeliveryFeePerKm();

                        if (vehiclePriceStartFrom == 0) {
                            vehiclePriceStartFrom = vehiclePriceDB;
                        } else {
                            if (vehiclePriceDB < vehiclePriceStartFrom) {
                                vehiclePriceStartFrom = vehiclePriceDB;
                            }
                        }

                        // Only vehicles that offer a driver count toward the lowest driver price.
                        if (res.isDriverService()) {
                            if (vehiclePriceDriverStartFrom == 0) {
                                vehiclePriceDriverStartFrom = vehicleDriverServicePriceDB;
                            } else {
                                if (vehicleDriverServicePriceDB < vehiclePriceDriverStartFrom) {
                                    vehiclePriceDriverStartFrom = vehicleDriverServicePriceDB;
                                }
                            }
                        }
                        // Delivery fee keeps the highest value, for example 5000 then 8000 leaves
                        // 8000.
                        if (vehiclePriceDeliveryMax == 0) {
                            vehiclePriceDeliveryMax = vehicleDeliveryPriceDB;
                        } else {
                            if (vehicleDeliveryPriceDB > vehiclePriceDeliveryMax) {
                                vehiclePriceDeliveryMax = vehicleDeliveryPriceDB;
                            }
                        }

                    }
                    // Makes "with driver" the default choice. It runs before initComponent copies
                    // the aggregates, so it reads the driver price from
                    // vehiclePriceDriverStartFrom directly and uses basePriceVehicle as it stands
                    // at that point. The first vehicle in the list supplies the image, names and
                    // type.
                    choiceDriver(true);
                    initComponent(colorAvailableList, colorList, yearList, response.body().get(0));

                } else {
                    Log.w(TAG, "onResponse: " + response);
                }
            }

            @Override
            public void onFailure(@NonNull Call<List<ModelGrgVehiclePartnerResponse>> call, @NonNull Throwable t) {
                Log.e(TAG, "onFailure: " + t);
            }
        });
    }

    /**
     * Copies the aggregated prices into the working fields, then fills the views, complement
     * lists, guideline, photo, delivery fee, colours and years. It needs a non-empty list, which
     * the caller makes sure of.
     */
    private void initComponent(ArrayList<String> colorAvailableList, ArrayList<String> colorList, ArrayList<Integer> yearList, ModelGrgVehiclePartnerResponse firstListResponse) {
        bookingImgPath = firstListResponse.getImagePath();
        brandName = firstListResponse.getBrandName();
        brandProduct = firstListResponse.getBrandProduct();
        brandType = firstListResponse.getBrandType();

        //Set Up UI Price
        basePriceVehicle = vehiclePriceStartFrom;
        baseDeliveryPrice = vehiclePriceDeliveryMax;
        basePriceDriver = vehiclePriceDriverStartFrom;

        tvBookingGeneralVehiclePrice.setText(CONVERT_PRICE_TO_IDR(basePriceVehicle));

        tvBookingGeneralVehicleMerk.setText(brandProduct + " " + brandName);
        tvBookingGeneralAdminFee.setText(CONVERT_PRICE_TO_IDR(Preference.getAdminFee(fa)));

        //Init List Compliment
        initListCompliment();

        //Disable Component Where not use
        disableComponent(brandType);

        //Init First Time Open Activity GuideLine Application
        if (!Preference.getGuideLineGeneral(fa)) {
            if (brandType.matches("CITY") || brandType.matches("SUV") || brandType.matches("MPV") || brandType.matches("CAMPER") || brandType.matches("LCGC")) {
                GuidelineFragment guidelineFragment = new GuidelineFragment();
                Bundle guidelineArgument = new Bundle();
                guidelineArgument.putString("CATEGORY_CODE", brandType);
                guidelineFragment.setArguments(guidelineArgument);
                guidelineFragment.show(getSupportFragmentManager(), "");
            } else if (brandType.matches("SCOOTER") || brandType.matches("TRAIL") || brandType.matches("CLASSIC") || brandType.matches("HARLEY") || brandType.matches("ROYAL")) {
                GuidelinemFragment guidelineFragment = new GuidelinemFragment();
                Bundle guidelineArgument = new Bundle();
                guidelineArgument.putString("CATEGORY_CODE", brandType);
                guidelineFragment.setArguments(guidelineArgument);
                guidelineFragment.show(getSupportFragmentManager(), "");
            }
        }

        //Init Image View Vehicle
        String imagePath = Constant.server("http://203.0.113.10:8443");
        try {
            imagePath = Constant.IMAGE_BG_GREY(bookingImgPath);
        } catch (Exception ignored) {

        }
        // Same small picture drawable is used both while loading and on error.
        Picasso.get()
                .load(imagePath)
                .placeholder(R.drawable.ic_picture_small)
                .error(R.drawable.ic_picture_small)
                .into(ivBookingGeneralVehiclePhoto);

        //Init TV Have Delivery Price Layout
        if (baseDeliveryPrice != 0) {
            llBookingGeneralDeliveryPrice.setVisibility(View.VISIBLE);
            tvBookingGeneralDeliveryPrice.setText("(Free - " + CONVERT_PRICE_TO_IDR(baseDeliveryPrice) + ")");
        }


        // LinkedHashSet removes duplicates and keeps first-seen order: Black, Red, Black becomes
        // Black, Red.
        for (String s : new LinkedHashSet<>(colorList)) {
            colorAvailableList.add(s);
        }

        LinearLayoutManager llm = new LinearLayoutManager(fa, LinearLayoutManager.HORIZONTAL, false);

        AdapterGeneralVehicleColorList adapter = new AdapterGeneralVehicleColorList(colorAvailableList, fa);
        rcvBookingGeneralListAvailableColor.setLayoutManager(llm);
        rcvBookingGeneralListAvailableColor.setAdapter(adapter);

        // Years are sorted and shown as a range, for example 2019, 2017, 2021 gives "2017 - 2021".
        // Equal years still show a range such as "2020 - 2020". The list always has at least one
        // entry because the response list was not empty.
        if (yearList.size() > 1) {
            Collections.sort(yearList);
            String firstYear = Integer.toString(yearList.get(0));
            String lastYear = Integer.toString(yearList.get(yearList.size() - 1));
            tvBookingGeneralVehicleYearsAvailable.setText(firstYear + " - " + lastYear);
        } else {
            String firstYear = Integer.toString(yearList.get(0));
            tvBookingGeneralVehicleYearsAvailable.setText(firstYear);
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == SECOND_ACTIVITY_REQUEST_CODE) {
            if (resultCode == RESULT_OK) {
                statusMap = true;
                ivBookingGeneralDropPointWarning.setVisibility(View.GONE);
                // Location text, place name and coordinates come back as extras from MapsActivity;
                // missing coordinates default to 0.0.
                location = data.getStringExtra("lokasiKetemuan");
                notesPlaceName = data.getStringExtra("placeName");
                double latitudeLocation = data.getDoubleExtra("latitudeLocation", 0.0);
                double longitudeLocation = data.getDoubleExtra("longitudeLocation", 0.0);

                // Coordinates are stored as text because they are sent as String extras in
                // initSetDataBooking.
                this.latitudeLocation = String.valueOf(latitudeLocation);
                this.longitudeLocation = String.valueOf(longitudeLocation);

                if (this.latitudeLocation != null && this.longitudeLocation != null) {
                    tvBookingGeneralDropPoint.setText(location);
                    tvBookingGeneralDropPoint.setTextColor(getResources().getColor(R.color.colorPrimaryDark));
                }
            } else {
                // When the map is cancelled, the warning appears only if no location has been
                // chosen yet; an earlier choice stays as it is.
                if (tvBookingGeneralDropPoint.getText().toString().matches("Please Select Location!") || tvBookingGeneralDropPoint.getText().toString().matches("Your Location")) {
                    initWarning(2);
                }
            }
        }
    }

    @Override
    public void sendRequestCode(int code) {
        // Codes match the DIALOG_IMAGE values from showAccountDialog. 8 opens the account screen
        // and closes this one. 4 also closes the vehicle list screen when it is still alive.
        switch (code) {
            case 8:
                startActivity(new Intent(fa, ViewAccount.class));
                finish();
                break;
            case 4:
                if (VehicleListGeneral.fa != null) VehicleListGeneral.fa.finish();
                finish();
                break;
        }
    }
}
