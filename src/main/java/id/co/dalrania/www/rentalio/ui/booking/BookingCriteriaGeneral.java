/*
 * Lets the user set the rental criteria for one vehicle brand: driver service, transmission,
 * pickup and return dates, and a drop point. On creation it reads the brand code from the
 * launching intent and asks the API for the partner vehicles of that brand. From the response it
 * works out the lowest rental price, the lowest driver price and the highest delivery fee, then
 * fills the prices, complimentary items, colours and years. Clicks go through onClickButton. The
 * calendar fragment, the map activity and the notification dialogs report back through
 * initWarning, disabledWarning, onActivityResult and sendRequestCode, which all change the shared
 * status and price fields. initSetDataBooking finally sends every chosen value to BookingSearching
 * as intent extras.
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

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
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

/**
 * Implements OnDialogListener so that the DialogNotificationFragment instances made in
 * showAccountDialog, which receive this activity through newInstance(this), can report their
 * button through sendRequestCode.
 */
public class BookingCriteriaGeneral extends AppCompatActivity implements OnDialogListener {

    private static final String TAG = BookingCriteriaGeneral.class.getSimpleName();
    /**
     * Static handle to the running instance, assigned in onCreate. It is used as the Context for
     * every Preference lookup and for the intents built in initSetDataBooking and sendRequestCode.
     */
    public static BookingCriteriaGeneral fa;
    private LinearLayoutManager layoutManager;
    private AdapterAdditionalDirect adapterAdditionalDirect;

    private String location, notesPlaceName;
    private String latitudeLocation, longitudeLocation;
    /**
     * Passed to startActivityForResult when the map is opened and matched again in
     * onActivityResult, so only the map's result updates the drop point.
     */
    private static final int SECOND_ACTIVITY_REQUEST_CODE = 2;

    /**
     * Rebuilt from scratch by initListCompliment on each call and then handed to the two-column
     * adapter. Its contents depend only on brandType.
     */
    private List<ModelVehicleDirectAdditional> listComplimentDefault;
    private ModelVehicleDirectAdditional additionalModel;

    private String token,brandType;
    private String brandCode;
    private String brandName;
    private String bookingImgPath;
    private String brandProduct;
    private String fromLayout;
    private String color;

    //Price
    private int transmissionStatus;
    /**
     * driverStatus is 0 while nothing is chosen, 1 for "without driver" and 2 for "with driver".
     * transmissionStatus is 0 while nothing is chosen, 1 after the MT button and 2 after the AT
     * button. The book button, SopFragment's arguments and the search intent all read these codes.
     */
    int driverStatus;
    /**
     * The lowest actualPrice plus rentalioFee over all vehicles in the API response. A value of 0
     * means no vehicle has been seen yet, so the first vehicle always sets it.
     */
    private int vehiclePriceStartFrom;
    /**
     * The lowest driverPrice among the vehicles whose driver service is on. It stays 0 when none
     * offers a driver, and choiceDriver then shows the driver price as "Free".
     */
    private int vehiclePriceDriverStartFrom;
    /**
     * The highest per-km delivery fee in the response. initComponent shows the delivery row only
     * when this is non-zero.
     */
    private int vehiclePriceDeliveryMax;


    /**
     * Number of rental days. Every total in this class is a base price multiplied by this value,
     * so while it is 0 every total shows 0.
     */
    int totalDays;
    /**
     * Working copies of the three derived prices, set in initComponent. choiceDriver replaces
     * basePriceDriver (0 when "without driver" is picked), and the search intent sends
     * basePriceVehicle.
     */
    int basePriceVehicle, basePriceDriver, baseDeliveryPrice;
    /**
     * Recomputed by choiceDriver, calculateTransmissionPrice and disabledWarning, each time from
     * the current base prices and totalDays, and sent to the search screen as
     * BOOKING_TOTAL_ALL_PRICE.
     */
    int totalAllPrice;

    @BindView(R.id.btn_book_now_general)
    Button btnBookingGeneralBookNow;

    @BindView(R.id.rcv_compliment_include)
    RecyclerView rcvBookingGeneralComplimentVehicle;

    @BindView(R.id.iv_expand_compliment)
    ImageView ivBookingCriteriaGeneralArrowCompliment;

    @BindView(R.id.rcv_compliment_not_include)
    RecyclerView rcvBookingGeneralComplimentNotInclude;

    @BindView(R.id.list_booking_available_color)
    RecyclerView rcvBookingGeneralListAvailableColor;

    @BindView(R.id.tv_booking_criteria_general_admin_fee)
    TextView tvBookingGeneralAdminFee;

    @BindView(R.id.tv_booking_criteria_general_total_dates)
    TextView tvBookingGeneralTotalDate;

    @BindView(R.id.tv_booking_criteria_general_total_dates_two)
    TextView tvBookingGeneralTotalDateTwo;

    @BindView(R.id.tv_booking_criteria_general_total_all_price)
    TextView tvBookingGeneralTotalAllPrice;

    @BindView(R.id.layout_total_ll_price_booking_container)
    LinearLayout layoutTotal_ll_price_booking_container;

    @BindView(R.id.txt_merk_general_criteria_vehicle)
    TextView tvBookingGeneralVehicleMerk;

    @BindView(R.id.txt_price_booking_general)
    TextView tvBookingGeneralVehiclePrice;

    @BindView(R.id.txt_years_general_criteria_vehicle)
    TextView tvBookingGeneralVehicleYearsAvailable;

    @BindView(R.id.layout_at_criteria_general)
    LinearLayout llBookingGeneralATLayout;

    @BindView(R.id.layout_mt_criteria_general)
    LinearLayout llBookingGeneralMTLayout;

    @BindView(R.id.tv_booking_time_location_pickup_date)
    TextView tvBookingGeneralPickupDate;

    @BindView(R.id.tv_booking_time_location_return_date)
    TextView txtBookingGeneralReturnDate;

    @BindView(R.id.tv_booking_time_location_drop_poin)
    TextView tvBookingGeneralDropPoint;

    @BindView(R.id.layout_without_driver_criteria_general)
    LinearLayout llBookingGeneralWithoutDriverLayout;

    @BindView(R.id.layout_with_driver_criteria_general)
    LinearLayout llBookingGeneralWithDriverLayout;

    @BindView(R.id.lbl_without_driver_top)
    TextView tvBookingGeneralWithoutDriver;

    @BindView(R.id.lbl_with_driver_top)
    TextView tvBookingGeneralWithDriver;

    @BindView(R.id.layout_mt_top)
    TextView tvBookingGeneralMT;

    @BindView(R.id.layout_at_top)
    TextView tvBookingGeneralAT;

    @BindView(R.id.layout_transmission_general_vehicle)
    RelativeLayout rlBookingGeneralTransmissionContainer;

    @BindView(R.id.ll_booking_general_delivery_price_container)
    LinearLayout llBookingGeneralDeliveryPrice;

    @BindView(R.id.tv_booking_general_driver_price)
    TextView tvBookingGeneralDriverPrice;

    @BindView(R.id.ll_booking_general_driver_price_container)
    LinearLayout llBookingGeneralDriverPriceContainer;

    @BindView(R.id.tv_booking_general_delivery_price)
    TextView tvBookingGeneralDeliveryPrice;

    @BindView(R.id.tv_warn_driver_svc)
    TextView tvBookingGeneralDriverServiceWarning;

    @BindView(R.id.tv_warn_transmission)
    TextView tvBookingGeneralTransmissionWarning;

    @BindView(R.id.iv_booking_time_location_drop_poin_warn)
    ImageView ivBookingGeneralDropPointWarning;

    @BindView(R.id.iv_booking_time_location_pickup_date_warn)
    ImageView ivBookingGeneralDateWarning;

    @BindView(R.id.ns_booking_criteria_general)
    NestedScrollView ncBokingCriteriaGeneralScroll;

    @BindView(R.id.ll_compliment_not_include_container)
    LinearLayout llBookingGeneralComplimentNotIncludeContainer;

    @BindView(R.id.booking_general_rl_driver_service_n_transmission_container)
    RelativeLayout rlBookingGeneralDriverServiceAndTransmissionContainer;


    @BindView(R.id.iv_booking_criteria_general_vehicle_photo)
    ImageView ivBookingGeneralVehiclePhoto;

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

    @BindView(R.id.tv_booking_timeline_expand_status_three)
    TextView tvReservationHomeBookingTimelineExpandStatusThree;

    @BindView(R.id.iv_booking_timeline_expand_booking)
    ImageView ivReservationHomeBookingTimelineExpandBooking;

    @BindView(R.id.tv_booking_timeline_expand_status_two)
    TextView tvReservationHomeBookingTimelineExpandStatusTwo;

    @BindView(R.id.iv_toolbar_left_item_booking_criteria_general)
    ImageView ivBookingGeneralToolbarMenuLeftOne;

    /**
     * Pattern for the text shown in the pickup and return date views: day-month-year, then an hour
     * from 0 to 11 with an AM/PM marker. initSetDataBooking parses both views with it, and text in
     * any other shape throws ParseException there.
     */
    private SimpleDateFormat formatDateValue = new SimpleDateFormat("dd-MM-yyyy - K:mm a");

    /**
     * The book button sets each flag to true once its input passes. checkTransmision is also
     * written by choiceDriver, and checkMemberStatus is set in onCreate from the stored member
     * status.
     */
    boolean checkDropPoin = false;
    boolean checkPickUpDate = false;
    boolean checkTransmision = false;
    boolean checkStatusDriver = false;
    boolean checkMemberStatus = false;
    /**
     * statusDate and statusMap record whether the date and the drop point were last confirmed
     * (true) or flagged (false). initWarning, disabledWarning and onActivityResult write them.
     */
    boolean statusDate, userForm, statusMap;

    /**
     * One ButterKnife handler for every listed view id. It branches on the clicked id, so an id
     * added to the annotation also needs its own case in the switch.
     */
    @OnClick({R.id.btn_book_now_general, R.id.iv_toolbar_left_item_booking_criteria_general, R.id.layout_at_criteria_general,
            R.id.layout_mt_criteria_general, R.id.layout_without_driver_criteria_general, R.id.layout_with_driver_criteria_general,
            R.id.ll_booking_time_location_pickup_date, R.id.ll_booking_time_location_drop_poin, R.id.layout_booking_timeline_expand_container})
    public void onClickButton(View view) {
        switch (view.getId()) {
            case R.id.iv_toolbar_left_item_booking_criteria_general:
                onBackPressed();
                break;
            case R.id.layout_at_criteria_general:
                choiceTransmission(false);
                break;
            case R.id.layout_booking_timeline_expand_container:
                // Toggles the booking timeline. When collapsed, the compact status row shows and
                // the arrow turns 180 degrees. When expanded, the "open" text replaces the status
                // row and the arrow returns to 0.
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
            case R.id.layout_mt_criteria_general:
                choiceTransmission(true);
                break;
            case R.id.layout_with_driver_criteria_general:
                choiceDriver(true);
                break;
            case R.id.layout_without_driver_criteria_general:
                choiceDriver(false);
                break;
            case R.id.ll_booking_time_location_pickup_date:
                // When a pickup date is already shown (text longer than one character), both
                // current texts are passed so the calendar can open on that range. "KEY" tells the
                // fragment which screen opened it.
                CalendarFragment calendarFragment = new CalendarFragment();
                Bundle mBundle = new Bundle();

                if(tvBookingGeneralPickupDate.getText().toString().length()>1){
                    mBundle.putString("AwalTanggal", tvBookingGeneralPickupDate.getText().toString());
                    mBundle.putString("AkhirTanggal", txtBookingGeneralReturnDate.getText().toString());
                }

                mBundle.putString("KEY", "BookingCriteriaGeneral");
                calendarFragment.setArguments(mBundle);
                calendarFragment.show(getSupportFragmentManager(), "calendarFragment");
                break;
            case R.id.ll_booking_time_location_drop_poin:
                // Clears the drop point warning before the map dialog opens. The hint set here is
                // one of the two strings onActivityResult checks when the map returns without a
                // result.
                ivBookingGeneralDropPointWarning.setVisibility(View.GONE);
                tvBookingGeneralDropPoint.setHint("Your Location");
                initOpenDialogMapGeneral();
                break;

            case R.id.btn_book_now_general:
                String mPickUpDate = tvBookingGeneralPickupDate.getText().toString();
                String mReturnDate = txtBookingGeneralReturnDate.getText().toString();
                String mLocation = tvBookingGeneralDropPoint.getText().toString();

                // With no driver choice (0) only the warning is shown. Nothing here sets
                // checkStatusDriver to false, so a value set by an earlier tap stays in place.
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

                // The date warning is shown only when both date texts are empty; matches("") is
                // true only for an empty string. A single filled date counts as a pickup date.
                if (mPickUpDate.matches("") && mReturnDate.matches("")) {
                    ivBookingGeneralDateWarning.setVisibility(View.VISIBLE);
                    tvBookingGeneralPickupDate.setHintTextColor(getResources().getColor(R.color.colorPrimaryRed));
                    tvBookingGeneralPickupDate.setHint("Please Select Date!");
                } else {
                    checkPickUpDate = true;
                }

                // The warning text that initWarning(2) writes into the drop point view counts as
                // "no location", as does an empty view.
                if (mLocation.matches("") || mLocation.equals("Please Select Location!")) {
                    ivBookingGeneralDropPointWarning.setVisibility(View.VISIBLE);
                    tvBookingGeneralDropPoint.setHintTextColor(getResources().getColor(R.color.colorPrimaryRed));
                    tvBookingGeneralDropPoint.setHint("Please Select Location!");
                } else {
                    checkDropPoin = true;
                }

                // brandType is filled only when the API response arrives in initComponent. Until
                // then the button shows only the warnings above and never reaches the SOP or
                // account dialogs.
                if (brandType == null) break;

                // Scooter and trail brands get no driver or transmission picker (disableComponent
                // hides it), so their values are forced here: without driver, with transmission
                // code 2 for SCOOTER and 1 for TRAIL.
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

                // Booking without a driver (1) needs member status 2 and otherwise opens
                // showAccountDialog. Booking with a driver (2) skips the member check. For
                // example, driverStatus 2 with every check passed shows the SOP dialog even for
                // member status 0.
                if (checkStatusDriver) {
                    if (driverStatus == 1) {
                        if (checkStatusDriver && checkTransmision && checkPickUpDate && checkDropPoin) {
                            if (checkMemberStatus) {
                                SopFragment fragment = new SopFragment();
                                Bundle mBundleSop = new Bundle();
                                mBundleSop.putString("BOOKING", "BOOKING_GENERAL");
                                mBundleSop.putInt("DRIVER_STATUS", driverStatus);
                                fragment.setArguments(mBundleSop);
                                fragment.show(getSupportFragmentManager(), "sopFragment");
                            } else {
                                showAccountDialog();
                            }
                        }
                    } else if (driverStatus == 2) {
                        if (checkStatusDriver && checkTransmision && checkPickUpDate && checkDropPoin) {
                            SopFragment fragment = new SopFragment();
                            Bundle mBundleSop = new Bundle();
                            mBundleSop.putString("BOOKING", "BOOKING_GENERAL");
                            mBundleSop.putInt("DRIVER_STATUS", driverStatus);
                            fragment.setArguments(mBundleSop);
                            fragment.show(getSupportFragmentManager(), "sopFragment");
                        }
                    }
                }

                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // FLAG_LAYOUT_NO_LIMITS lets the window draw beyond the screen's decorations, such as
        // under the status bar, on KitKat and later.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
                    WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        }

        setContentView(R.layout.activity_booking_criteria_general);
        // Binding must come before any bound view is touched. checkConnection runs right after, so
        // the lost-connection fragment can appear over the screen.
        ButterKnife.bind(this);
        checkConnection();

        // fa must be set before Preference.getToken reads through it. The token is needed by the
        // API call that initDataVehicle starts next.
        fa = this;
        token = Preference.getToken(fa);

        initToolbar();
        initDataVehicle();


        // Only member status 2 counts as a passing member check. Any other stored value leads the
        // "without driver" path to showAccountDialog.
        if (Preference.getMemberStatus(fa) != 2) {
            checkMemberStatus = false;
        } else {
            checkMemberStatus = true;
        }
    }


    /**
     * Checks connectivity only once, at creation, and shows the lost-connection fragment when
     * offline. Losing the connection later is not handled here.
     */
    private void checkConnection() {
        boolean isConnected = ConnectivityReceiver.isConnected();
        showSnack(isConnected);
    }

    private void showSnack(boolean isConnected) {
        if (!isConnected) {
            LostInternetConnectionFragment lostInternetConnectionFragment = new LostInternetConnectionFragment();
            Bundle mBundle = new Bundle();
            lostInternetConnectionFragment.setArguments(mBundle);
            lostInternetConnectionFragment.show(getSupportFragmentManager(), "");
        }
    }

    /**
     * Sets the back and timeline icons, then hides the back icon once the scroll passes 500 px and
     * shows it again below 500. At exactly 500 the icon keeps its state. API 23 and later use the
     * view's own scroll listener, where i1 is the new vertical offset. Older versions read
     * getScrollY from a view-tree listener.
     */
    private void initToolbar() {
        ivBookingGeneralToolbarMenuLeftOne.setImageDrawable(getResources().getDrawable(R.drawable.ic_back_white));
        tvReservationHomeBookingTimelineExpandStatusOne.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_check_gray_white_full, 0, 0, 0);
        ivReservationHomeBookingTimelineExpandBooking.setImageResource(R.drawable.ic_check_gray_white_full);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            ncBokingCriteriaGeneralScroll.setOnScrollChangeListener(new View.OnScrollChangeListener() {
                @Override
                public void onScrollChange(View view, int i, int i1, int i2, int i3) {
                    if (i1 > 500) {
                        if (ivBookingGeneralToolbarMenuLeftOne.isShown()) {
                            ivBookingGeneralToolbarMenuLeftOne.setVisibility(View.GONE);
                        }
                    } else if (i1 < 500) {
                        ivBookingGeneralToolbarMenuLeftOne.setVisibility(View.VISIBLE);
                    }
                }
            });
        } else {
            ncBokingCriteriaGeneralScroll.getViewTreeObserver().addOnScrollChangedListener(new ViewTreeObserver.OnScrollChangedListener() {

                @Override
                public void onScrollChanged() {
                    int scrollY = ncBokingCriteriaGeneralScroll.getScrollY();
                    if (scrollY > 500) {
                        if (ivBookingGeneralToolbarMenuLeftOne.isShown()) {
                            ivBookingGeneralToolbarMenuLeftOne.setVisibility(View.GONE);
                        }
                    } else if (scrollY < 500) {
                        ivBookingGeneralToolbarMenuLeftOne.setVisibility(View.VISIBLE);
                    }
                }
            });
        }
    }

    /**
     * The order matters: the adapter must exist before the asynchronous API response reaches
     * initListCompliment, which hands the list to adapterAdditionalDirect.
     */
    private void initDataVehicle() {
        initSetAdapterCompliment();
        initColorYearAvailable();
    }

    /**
     * Builds the fixed complimentary items for the brand type: four for SCOOTER and TRAIL, four
     * for the car types. Any other type, such as JEEP or CAMPER, gets an empty list. It reads
     * brandType, so it runs only after initComponent has assigned it.
     */
    private void initListCompliment() {
        listComplimentDefault = new ArrayList<>();

        switch (brandType) {
            case "SCOOTER":
            case "TRAIL":
                //Compliment
                additionalModel = new ModelVehicleDirectAdditional(R.drawable.ic_transmission, "Auto Trasmission", "");
                listComplimentDefault.add(additionalModel);
                additionalModel = new ModelVehicleDirectAdditional(R.drawable.ic_helmet, "Helmet", "");
                listComplimentDefault.add(additionalModel);
                additionalModel = new ModelVehicleDirectAdditional(R.drawable.ic_raincoat, "Raincoat", "");
                listComplimentDefault.add(additionalModel);
                additionalModel = new ModelVehicleDirectAdditional(R.drawable.ic_rubber_gloves, "Gloves", "");
                listComplimentDefault.add(additionalModel);


                break;
            case "CITY":
            case "MPV":
            case "SUV":
            case "LCGC":
                //Compliment
                additionalModel = new ModelVehicleDirectAdditional(R.drawable.ic_transmission, "AT / MT", "");
                listComplimentDefault.add(additionalModel);
                additionalModel = new ModelVehicleDirectAdditional(R.drawable.ic_living_room, "Seat " + Integer.toString(4), "");
                listComplimentDefault.add(additionalModel);
                additionalModel = new ModelVehicleDirectAdditional(R.drawable.ic_car_radio, "Radio", "");
                listComplimentDefault.add(additionalModel);
                additionalModel = new ModelVehicleDirectAdditional(R.drawable.ic_fuel, "Fuel Petrol", "");
                listComplimentDefault.add(additionalModel);

                break;

        }

        //Full Compliment
        adapterAdditionalDirect.setListAdditional(listComplimentDefault);
    }

    /**
     * Two-column grid with nested scrolling off, so the list scrolls with the outer
     * NestedScrollView instead of on its own. The expand arrow is hidden because the list always
     * shows in full.
     */
    private void initSetAdapterCompliment() {
        ivBookingCriteriaGeneralArrowCompliment.setVisibility(View.GONE);
        layoutManager = new GridLayoutManager(BookingCriteriaGeneral.this, 2);
        adapterAdditionalDirect = new AdapterAdditionalDirect(BookingCriteriaGeneral.this, new ArrayList<ModelVehicleDirectAdditional>());
        rcvBookingGeneralComplimentVehicle.setLayoutManager(layoutManager);
        rcvBookingGeneralComplimentVehicle.setNestedScrollingEnabled(false);
        rcvBookingGeneralComplimentVehicle.setAdapter(adapterAdditionalDirect);
    }

    /**
     * Shows a dialog before the map. Both the close icon and the continue button start the same
     * MapsActivity intent for a result and then dismiss the dialog. Only cancelling with back or
     * an outside touch closes it without opening the map.
     */
    private void initOpenDialogMapGeneral() {
        AlertDialog.Builder mBuilder = new AlertDialog.Builder(BookingCriteriaGeneral.this);
        View mView = getLayoutInflater().inflate(R.layout.layout_custom_dialog_show_bali_map, null);
        mBuilder.setView(mView);
        mBuilder.setCancelable(true);

        ImageView closeBaliMapDialog = mView.findViewById(R.id.custom_dialog_bali_map_iv_close);
        Button continueToMap = mView.findViewById(R.id.custom_dialog_bali_map_bt_continue);

        final AlertDialog dialog = mBuilder.show();
        Intent mapsGeneral = new Intent(BookingCriteriaGeneral.this, MapsActivity.class);
        mapsGeneral.putExtra("BOOKING_CODE_CITY", 2);
        mapsGeneral.putExtra("bookingFrom", "bookingGeneral");

        closeBaliMapDialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivityForResult(mapsGeneral, SECOND_ACTIVITY_REQUEST_CODE);
                dialog.dismiss();
            }
        });

        continueToMap.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivityForResult(mapsGeneral, SECOND_ACTIVITY_REQUEST_CODE);
                dialog.dismiss();
            }
        });
    }

    /**
     * Resets the criteria area: hides the transmission picker, the driver price and every warning.
     * It shows the driver and transmission row only for the car types listed. For other types the
     * book button forces the driver and transmission values itself.
     */
    private void disableComponent(String brandType) {
        //Transmission
        rlBookingGeneralTransmissionContainer.setVisibility(View.GONE);
        ivBookingGeneralDropPointWarning.setVisibility(View.GONE);
        tvBookingGeneralDriverServiceWarning.setVisibility(View.GONE);
        llBookingGeneralDriverPriceContainer.setVisibility(View.GONE);
        ivBookingGeneralDateWarning.setVisibility(View.GONE);
        tvBookingGeneralTransmissionWarning.setVisibility(View.GONE);

        //Driver
        if (brandType.matches("CITY") || brandType.matches("SUV") || brandType.matches("MPV") || brandType.matches("JEEP") || brandType.matches("LCGC")) {
            rlBookingGeneralDriverServiceAndTransmissionContainer.setVisibility(View.VISIBLE);
        } else {
            rlBookingGeneralDriverServiceAndTransmissionContainer.setVisibility(View.GONE);
        }

    }

    /**
     * true selects "with driver". The transmission picker is hidden and checkTransmision is set,
     * since no transmission choice is then needed, and the total adds the driver price per day.
     * false selects "without driver". It resets the transmission choice to 0 with both buttons
     * unhighlighted, so the user must choose AT or MT again, and the total drops the driver price.
     */
    private void choiceDriver(boolean choice) {
        tvBookingGeneralDriverServiceWarning.setVisibility(View.GONE);
        tvBookingGeneralTransmissionWarning.setVisibility(View.GONE);

        if (choice) {
            rlBookingGeneralTransmissionContainer.setVisibility(View.GONE);

            if (vehiclePriceDriverStartFrom != 0) {
                basePriceDriver = vehiclePriceDriverStartFrom;
            } else {
                basePriceDriver = 0;
            }

            tvBookingGeneralVehiclePrice.setText(Constant.CONVERT_PRICE_TO_IDR(basePriceVehicle));

            llBookingGeneralWithDriverLayout.setBackground(ContextCompat.getDrawable(BookingCriteriaGeneral.this, R.drawable.corner_orange));
            tvBookingGeneralWithDriver.setTextColor(Color.parseColor("#ffffff"));
            llBookingGeneralWithoutDriverLayout.setBackground(ContextCompat.getDrawable(BookingCriteriaGeneral.this, R.drawable.corner_orangeline_whitesolid));
            tvBookingGeneralWithoutDriver.setTextColor(Color.parseColor("#616161"));

            driverStatus = 2;
            checkTransmision = true;
            llBookingGeneralDriverPriceContainer.setVisibility(View.VISIBLE);
            if (basePriceDriver != 0) {
                tvBookingGeneralDriverPrice.setText(Constant.CONVERT_PRICE_TO_IDR(basePriceDriver));
            } else {
                tvBookingGeneralDriverPrice.setText("Free");
            }

            // The total covers both vehicle and driver for every day. For example, vehicle 300000,
            // driver 150000 and 2 days give 300000*2 + 150000*2 = 900000.
            totalAllPrice = basePriceVehicle * totalDays + basePriceDriver * totalDays;
            tvBookingGeneralTotalAllPrice.setText(Constant.CONVERT_PRICE_TO_IDR(totalAllPrice));

        } else {
            calculateTransmissionPrice();
            basePriceDriver = 0;
            rlBookingGeneralTransmissionContainer.setVisibility(View.VISIBLE);

            llBookingGeneralWithoutDriverLayout.setBackground(ContextCompat.getDrawable(BookingCriteriaGeneral.this, R.drawable.corner_orange));
            tvBookingGeneralWithoutDriver.setTextColor(Color.parseColor("#ffffff"));
            llBookingGeneralWithDriverLayout.setBackground(ContextCompat.getDrawable(BookingCriteriaGeneral.this, R.drawable.corner_orangeline_whitesolid));
            tvBookingGeneralWithDriver.setTextColor(Color.parseColor("#616161"));

            llBookingGeneralATLayout.setBackground(ContextCompat.getDrawable(BookingCriteriaGeneral.this, R.drawable.corner_orangeline_whitesolid));
            tvBookingGeneralAT.setTextColor(Color.parseColor("#616161"));
            llBookingGeneralMTLayout.setBackground(ContextCompat.getDrawable(BookingCriteriaGeneral.this, R.drawable.corner_orangeline_whitesolid));
            tvBookingGeneralMT.setTextColor(Color.parseColor("#616161"));


            driverStatus = 1;
            checkTransmision = false;
            transmissionStatus = 0;
            llBookingGeneralDriverPriceContainer.setVisibility(View.GONE);

        }
    }

    /**
     * The transmission choice does not change the price. This repaints the per-day price and sets
     * the total to vehicle price times days, leaving out any driver price. For example, 300000 for
     * 3 days gives 900000.
     */
    private void calculateTransmissionPrice() {
        int parseBasePrice = basePriceVehicle;

        totalAllPrice = parseBasePrice * totalDays;

        tvBookingGeneralVehiclePrice.setText(Constant.CONVERT_PRICE_TO_IDR(parseBasePrice));
        tvBookingGeneralTotalAllPrice.setText(Constant.CONVERT_PRICE_TO_IDR(totalAllPrice));
    }

    /**
     * true marks MT with code 1 and false marks AT with code 2, the same codes the book button
     * forces for TRAIL and SCOOTER. Either way the warning is cleared and the price is redrawn.
     */
    private void choiceTransmission(boolean choice) {
        tvBookingGeneralTransmissionWarning.setVisibility(View.GONE);
        if (choice) {
            llBookingGeneralMTLayout.setBackground(ContextCompat.getDrawable(BookingCriteriaGeneral.this, R.drawable.corner_orange));
            tvBookingGeneralMT.setTextColor(Color.parseColor("#ffffff"));
            llBookingGeneralATLayout.setBackground(ContextCompat.getDrawable(BookingCriteriaGeneral.this, R.drawable.corner_orangeline_whitesolid));
            tvBookingGeneralAT.setTextColor(Color.parseColor("#616161"));

            transmissionStatus = 1;
            calculateTransmissionPrice();
        } else {
            llBookingGeneralATLayout.setBackground(ContextCompat.getDrawable(BookingCriteriaGeneral.this, R.drawable.corner_orange));
            tvBookingGeneralAT.setTextColor(Color.parseColor("#ffffff"));
            llBookingGeneralMTLayout.setBackground(ContextCompat.getDrawable(BookingCriteriaGeneral.this, R.drawable.corner_orangeline_whitesolid));
            tvBookingGeneralMT.setTextColor(Color.parseColor("#616161"));

            transmissionStatus = 2;
            calculateTransmissionPrice();
        }
    }


    /**
     * Reads the member status again instead of using checkMemberStatus. 0 shows the "unverified"
     * dialog with a profile button, and 1 shows the "waiting for verification" dialog with OK. Any
     * other value shows nothing. Both dialogs cannot be cancelled, and their image codes 8 and 4
     * are the same numbers sendRequestCode handles.
     */
    private void showAccountDialog() {
        int memberStatus = Preference.getMemberStatus(fa);
        switch (memberStatus) {
            case 0:
                DialogNotificationFragment notificationFragment = DialogNotificationFragment.newInstance(this);
                Bundle argumentsAdmin = new Bundle();
                argumentsAdmin.putString("DIALOG_TEXT", getResources().getString(R.string.notif_booking_account_unverified));
                argumentsAdmin.putString("DIALOG_BUTTON_TEXT", "GO TO PROFILE");
                argumentsAdmin.putInt("DIALOG_IMAGE", 8);
                notificationFragment.setCancelable(false);
                notificationFragment.setArguments(argumentsAdmin);
                notificationFragment.show(getSupportFragmentManager().beginTransaction(), TAG);
                break;
            case 1:
                DialogNotificationFragment mAccountFragment = DialogNotificationFragment.newInstance(this);
                Bundle mArgumentsAccount = new Bundle();
                mArgumentsAccount.putString("DIALOG_TEXT", getResources().getString(R.string.notif_account_waiting_verification));
                mArgumentsAccount.putString("DIALOG_BUTTON_TEXT", "OK");
                mArgumentsAccount.putInt("DIALOG_IMAGE", 4);
                mAccountFragment.setCancelable(false);
                mAccountFragment.setArguments(mArgumentsAccount);
                mAccountFragment.show(getSupportFragmentManager().beginTransaction(), TAG);
                break;
        }
    }

    /**
     * Public so other components can flag a missing input. 1 writes the date warning into the
     * pickup view in red and clears the return date. 2 writes the location warning into the drop
     * point view, and the book button then treats that text as no location.
     */
    public void initWarning(int warn) {
        switch (warn) {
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
     * Undoes initWarning. For the date (1) it also recomputes the total, because a new date range
     * changes the day count. The driver price is included only when driverStatus is 2.
     */
    public void disabledWarning(int warn) {
        switch (warn) {
            case 1:
                statusDate = true;
                ivBookingGeneralDateWarning.setVisibility(View.GONE);
                // The days are known now: the total is worked out again as the driver choice does.
                totalAllPrice = basePriceVehicle * totalDays + (driverStatus == 2 ? basePriceDriver * totalDays : 0);
                tvBookingGeneralTotalAllPrice.setText(Constant.CONVERT_PRICE_TO_IDR(totalAllPrice));
                break;
            case 2:
                statusMap = true;
                ivBookingGeneralDropPointWarning.setVisibility(View.GONE);
                break;
        }
    }

    //Set Data for search vehicle
    public void initSetDataBooking() {
        String memberId = Preference.getMemberId(fa);

        String pickupDate = tvBookingGeneralPickupDate.getText().toString();
        String returnDate = txtBookingGeneralReturnDate.getText().toString();

        Date pickUpDate = null;
        Date rtnDate = null;
        // Both dates are parsed in one try. If either fails, the date warning is shown and the
        // search is not started.
        try {
            pickUpDate = formatDateValue.parse(pickupDate);
            rtnDate = formatDateValue.parse(returnDate);
        } catch (ParseException e) {
            e.printStackTrace();
            initWarning(1);
            return;
        }

        String mPickupDate = Constant.FORMAT_DATE(pickUpDate);
        String mReturnDate = Constant.FORMAT_DATE(rtnDate);

        Date dateNow = new Date(Calendar.getInstance().getTimeInMillis());
        SimpleDateFormat dateSql = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'");
        String mDateNow = dateSql.format(dateNow);


        // The colour sent to the search is fixed here, whatever the colour list shows.
        color = "Black";

        Intent moveSearch = new Intent(fa, BookingSearching.class);
        moveSearch.putExtra("BOOKING_BRAND_CODE", brandCode);
        moveSearch.putExtra("BOOKING_MEMBER_ID", memberId);
        moveSearch.putExtra("BOOKING_COLOR", color);
        moveSearch.putExtra("BOOKING_PICKUP_DATE", mPickupDate);
        moveSearch.putExtra("BOOKING_RETURN_DATE", mReturnDate);
        moveSearch.putExtra("BOOKING_LOCATION", location);
        moveSearch.putExtra("BOOKING_LATITUDE", latitudeLocation);
        moveSearch.putExtra("BOOKING_LONGTITUDE", longitudeLocation);
        moveSearch.putExtra("BOOKING_TRANSMISSION", transmissionStatus);
        moveSearch.putExtra("BOOKING_DRIVER_STATUS", driverStatus);
        moveSearch.putExtra("BOOKING_DATE_NOW", mDateNow);
        moveSearch.putExtra("BOOKING_BASE_PRICE", basePriceVehicle);
        moveSearch.putExtra("BOOKING_BRAND_NAME", brandName);
        moveSearch.putExtra("BOOKING_BRAND_TYPE", brandType);
        moveSearch.putExtra("BOOKING_BRAND_PRODUCT", brandProduct);
        moveSearch.putExtra("BOOKING_IMG_PATH", bookingImgPath);
        moveSearch.putExtra("BOOKING_TOTAL_ALL_PRICE", totalAllPrice);
        moveSearch.putExtra("BOOKING_NOTES", notesPlaceName);
        startActivity(moveSearch);
    }

    /**
     * Reads VEHICLE_BRAND_CODE from the launching intent and requests that brand's partner
     * vehicles with the bearer token. The three lists are filled only inside the callback, which
     * Retrofit runs on the main thread on Android, so the UI can be updated there directly.
     */
    private void initColorYearAvailable() {
        Intent mIntent = getIntent();
        brandCode = mIntent.getStringExtra("VEHICLE_BRAND_CODE");

        ArrayList<String> listColor = new ArrayList<>();
        ArrayList<String> listColourAll = new ArrayList<>();
        ArrayList<Integer> listYearAll = new ArrayList<>();

        UtilsApi.getApiServices().getVehiclePartnerByBrandCode("Bearer " + token, brandCode)
                .enqueue(new Callback<List<ModelGrgVehiclePartnerResponse>>() {
                    @Override
                    public void onResponse(Call<List<ModelGrgVehiclePartnerResponse>> call, Response<List<ModelGrgVehiclePartnerResponse>> response) {
                        if (response.isSuccessful()) {

                            // Each vehicle adds its colour and year and updates the three derived
                            // prices. For example, vehicles priced 250000+25000 and 240000+20000
                            // leave vehiclePriceStartFrom at 260000.
                            for (ModelGrgVehiclePartnerResponse body : response.body()) {
                                listColourAll.add(body.getColour());
                                listYearAll.add(Integer.valueOf(body.getYear()));


                                int driverPrice = body.getDriverPrice();
                                int deliveryPricePerKm = body.getDeliveryFeePerKm();
                                int actualPrice = body.getActualPrice();
                                int adminFee = body.getRentalioFee();

                                //Price For Sorting
                                int basePrice = actualPrice + adminFee;

                                // 0 stands for "not set yet". If a vehicle's price were 0, the
                                // next vehicle's price would replace it.
                                if (vehiclePriceStartFrom == 0) {
                                    vehiclePriceStartFrom = basePrice;
                                } else if (basePrice < vehiclePriceStartFrom) {
                                    vehiclePriceStartFrom = basePrice;
                                }


                                // Only vehicles with driver service take part in the driver
                                // minimum, so a cheap driverPrice on a vehicle without the service
                                // is ignored.
                                if (Boolean.valueOf(body.isDriverService())) {
                                    if (vehiclePriceDriverStartFrom == 0) {
                                        vehiclePriceDriverStartFrom = driverPrice;
                                    } else if (driverPrice < vehiclePriceDriverStartFrom) {
                                        vehiclePriceDriverStartFrom = driverPrice;
                                    }
                                }


                                // The delivery fee keeps the maximum, not the minimum. For
                                // example, per-km fees 5000, 8000 and 6000 leave 8000.
                                if (vehiclePriceDeliveryMax == 0) {
                                    vehiclePriceDeliveryMax = deliveryPricePerKm;
                                } else {
                                    if (deliveryPricePerKm > vehiclePriceDeliveryMax) {
                                        vehiclePriceDeliveryMax = deliveryPricePerKm;
                                    }
                                }

                            }
                            // The first vehicle supplies the image, brand name, product and type.
                            // An empty body leaves the screen with its defaults.
                            if (!response.body().isEmpty()) initComponent(listColor, listColourAll, listYearAll, response.body().get(0));

                        } else {
                            // On a non-success status the response is only logged. brandType stays
                            // null, so the book button never gets past its null check.
                            Log.w(TAG, "onResponse: " + response);
                        }
                    }

                    @Override
                    public void onFailure(Call<List<ModelGrgVehiclePartnerResponse>> call, Throwable t) {
                        // Network or parsing failures are only logged, and the screen keeps its
                        // layout defaults.
                        Log.e(TAG, "onFailure: " + t);
                    }
                });


    }

    /**
     * Fills the screen from the first vehicle and the derived prices. The prices are copied into
     * the base fields before the price texts, the complimentary list (which reads brandType) and
     * the visibility setup run.
     */
    private void initComponent(ArrayList<String> listColor, ArrayList<String> listColourAll, ArrayList<Integer> listYearAll, ModelGrgVehiclePartnerResponse body) {

        //Default Component
        bookingImgPath = body.getImagePath();
        brandName = body.getBrandName();
        brandProduct = body.getBrandProduct();
        brandType = body.getBrandType();

        basePriceVehicle = vehiclePriceStartFrom;
        baseDeliveryPrice = vehiclePriceDeliveryMax;
        basePriceDriver = vehiclePriceDriverStartFrom;

        tvBookingGeneralVehiclePrice.setText(Constant.CONVERT_PRICE_TO_IDR(basePriceVehicle));
        tvBookingGeneralVehicleMerk.setText(brandProduct + " " + brandName);
        tvBookingGeneralAdminFee.setText(Constant.CONVERT_PRICE_TO_IDR(Preference.getAdminFee(fa)));

        initListCompliment();
        disableComponent(brandType);


        //Guideline
        if (!Preference.getGuideLineGeneral(fa)) {
            if (brandType.matches("CITY") || brandType.matches("SUV") || brandType.matches("MPV") || brandType.matches("CAMPER") || brandType.matches("LCGC")) {
                GuidelineFragment fragment = new GuidelineFragment();
                Bundle mBundle = new Bundle();
                mBundle.putString("CATEGORY_CODE", brandType);
                fragment.setArguments(mBundle);
                fragment.show(getSupportFragmentManager(), "");
            } else if (brandType.matches("SCOOTER") || brandType.matches("TRAIL") || brandType.matches("CLASSIC") || brandType.matches("HARLEY") || brandType.matches("ROYAL")) {
                GuidelinemFragment fragment = new GuidelinemFragment();
                Bundle mBundle = new Bundle();
                mBundle.putString("CATEGORY_CODE", brandType);
                fragment.setArguments(mBundle);
                fragment.show(getSupportFragmentManager(), "");
            }
        }

        //Load ImageBG
        String bookingImgFix = Constant.server("http://203.0.113.1:8443");
        try{
            bookingImgFix = Constant.IMAGE_BG_GREY(bookingImgPath);
        } catch (Exception e){
            bookingImgFix = Constant.server("http://203.0.113.1:8443");
        }

        Picasso.get().load(bookingImgFix).placeholder(R.drawable.ic_picture_small)
                .error(R.drawable.ic_picture_small).into(ivBookingGeneralVehiclePhoto);

        //check deliveryPrice
        if (baseDeliveryPrice != 0) {
            llBookingGeneralDeliveryPrice.setVisibility(View.VISIBLE);
            tvBookingGeneralDeliveryPrice.setText("(Free - " + Constant.CONVERT_PRICE_TO_IDR(baseDeliveryPrice) + ")");
        }

        //Set Adapter Available Color
        for (String color : new LinkedHashSet<String>(listColourAll)) {
            listColor.add(color);
        }

        LinearLayoutManager mLayoutColor = new LinearLayoutManager(fa, LinearLayoutManager.HORIZONTAL, false);

        AdapterGeneralVehicleColorList adapterGeneralVehicleColorList = new AdapterGeneralVehicleColorList(listColor, fa);
        rcvBookingGeneralListAvailableColor.setLayoutManager(mLayoutColor);
        rcvBookingGeneralListAvailableColor.setAdapter(adapterGeneralVehicleColorList);


        //Set Year Available
        if (listYearAll.size() > 1) {
            Collections.sort(listYearAll);
            String yearFrom = Integer.toString(listYearAll.get(0));
            String yearTo = Integer.toString(listYearAll.get(listYearAll.size() - 1));
            String yearText = yearFrom + " - " + yearTo;
            tvBookingGeneralVehicleYearsAvailable.setText(yearText);
        } else {
            String yearOnly = Integer.toString(listYearAll.get(0));
            tvBookingGeneralVehicleYearsAvailable.setText(yearOnly);
        }
    }

    /**
     * A successful map result stores the address text, the place name and the coordinates as
     * strings, with 0.0 when a coordinate extra is missing. Then the drop point is painted in the
     * normal colour. Any other result raises the location warning only if the view still holds the
     * warning text or "Your Location", so a location chosen earlier is kept.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        switch (requestCode) {
            case SECOND_ACTIVITY_REQUEST_CODE:
                if (resultCode == RESULT_OK) {
                    statusMap = true;
                    ivBookingGeneralDropPointWarning.setVisibility(View.GONE);

                    location = data.getStringExtra("lokasiKetemuan");
                    notesPlaceName = data.getStringExtra("placeName");
                    double dpLatitudeLocation = data.getDoubleExtra("latitudeLocation", 0.0);
                    double dpLongitudeLocation = data.getDoubleExtra("longitudeLocation", 0.0);

                    latitudeLocation = String.valueOf(dpLatitudeLocation);
                    longitudeLocation = String.valueOf(dpLongitudeLocation);

                    if (latitudeLocation != null && longitudeLocation != null) {
                        tvBookingGeneralDropPoint.setText(location);
                        tvBookingGeneralDropPoint.setTextColor(getResources().getColor(R.color.colorPrimaryDark));
                    }

                } else {
                    if (tvBookingGeneralDropPoint.getText().toString().matches("Please Select Location!")
                            || (tvBookingGeneralDropPoint.getText().toString().matches("Your Location"))) {
                        initWarning(2);
                    }
                }
                break;
        }
    }

    /**
     * Callback from the notification dialogs. Code 4 also closes the vehicle list screen through
     * its static handle when it is set. Code 8 opens the account screen. Both close this activity.
     */
    @Override
    public void sendRequestCode(int requestCode) {
        switch (requestCode) {
            case 4:
                if (VehicleListGeneral.fa != null) VehicleListGeneral.fa.finish();
                BookingCriteriaGeneral.this.finish();
                break;
            case 8:
                startActivity(new Intent(fa, ViewAccount.class));
                BookingCriteriaGeneral.this.finish();
                break;
        }
    }

}
