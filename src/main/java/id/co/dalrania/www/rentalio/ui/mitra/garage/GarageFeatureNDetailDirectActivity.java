/*
 * Collects the features, prices and location of a partner vehicle in one form, then either hands
 * everything to the photos step or saves it on the server as a draft. Data arrives through the
 * starting intent: loose ADD_VEHICLE_ extras for a new vehicle, or a serialized vehicle model when
 * FROM_GARAGE or RESUME_ADD_VEHICLE is set. initDataVehicle copies that data into fields and
 * paints the form, and the click handler, switch listeners and place picker then update those same
 * fields. Continue runs initCheckInput before initSetData starts the next screen. The draft dialog
 * sends an update for an existing vehicle or a create request for a new one, and compliments
 * travel through the shared SingletonDClass lists.
 */
package id.co.dalrania.www.rentalio.ui.mitra.garage;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.libraries.places.api.Places;
import com.google.android.libraries.places.api.model.Place;

import id.co.dalrania.www.rentalio.ConnectivityReceiver;
import id.co.dalrania.www.rentalio.R;
import id.co.dalrania.www.rentalio.adapters.mitra.welcoming.PlaceAutoCompleteArrayAdapter;
import id.co.dalrania.www.rentalio.model.constants.Constant;
import id.co.dalrania.www.rentalio.model.constants.SingletonDClass;
import id.co.dalrania.www.rentalio.model.mitra.garage.Location;
import id.co.dalrania.www.rentalio.model.mitra.garage.ModelGarageComplimentResponse;
import id.co.dalrania.www.rentalio.model.mitra.garage.ModelGrgVehiclePartnerRequest;
import id.co.dalrania.www.rentalio.model.mitra.garage.ModelGrgVehiclePartnerResponse;
import id.co.dalrania.www.rentalio.model.mitra.garage.ModelGrgVehiclePartnerUpdateRequest;
import id.co.dalrania.www.rentalio.services.api.helper.UtilsApi;
import id.co.dalrania.www.rentalio.services.api.preference.Preference;
import id.co.dalrania.www.rentalio.ui.mitra.welcoming.WelcomingMapActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Also acts as the place adapter's ClickListener, so a picked autocomplete suggestion arrives in
 * click(Place) and leads to the map screen.
 */
public class GarageFeatureNDetailDirectActivity extends AppCompatActivity implements
        PlaceAutoCompleteArrayAdapter.ClickListener {

    private static final String TAG = GarageFeatureNDetailDirectActivity.class.getSimpleName();

    /**
     * Holds the most recently created instance, which is used as the Context for dialogs, intents,
     * preferences and the Places adapter, and as the adapter's listener. It is assigned in
     * onCreate before initDataVehicle and initSearchingLocation read it.
     */
    public static GarageFeatureNDetailDirectActivity fa;
    /**
     * Passed to startActivityForResult in click(Place); onActivityResult reads a map result only
     * when this code comes back with RESULT_OK.
     */
    private static final int SECOND_ACTIVITY_REQUEST_CODE_LONGLAT_MAP = 2;

    /**
     * Shared holder of the compliment list and the additional-item list. This screen clears or
     * replaces them in initDataVehicle and copies the compliment list into each request or model
     * it builds.
     */
    private SingletonDClass singletonDClass = SingletonDClass.getInstance();

    @BindView(R.id.feature_n_details_sv_container)
    ScrollView featureN_details_sv_container;

    @BindView(R.id.mitra_toolbar_top_left_logo_1)
    ImageView ivGrgFNDDrcToolbarLeftMenu1;

    @BindView(R.id.title_toolbar_mitra)
    TextView tvGrgFNDDrcToolbarTitle;

    @BindView(R.id.tv_garage_feature_type)
    TextView tvGrgFNDDrcVehicleType;
    @BindView(R.id.tv_garage_feature_brand)
    TextView tvGrgFNDDrcVehicleProduct;
    @BindView(R.id.tv_garage_feature_merk)
    TextView tvGrgFNDDrcVehicleMerk;
    /**
     * The rent-location switch and autocomplete box; the box gets its adapter in
     * initSearchingLocation and its text from the map result in onActivityResult.
     */
    @BindView(R.id.welcoming_home_sw_location_rent_data)
    Switch swGrgFNDDrcLocationRent;
    @BindView(R.id.welcoming_home_tv_location_rent_data)
    AutoCompleteTextView actvGrgFNDDrcLocationRent;

    @BindView(R.id.layout_diesel_feature_n_details)
    LinearLayout llGrgFNDDrcLayoutDiselFuel;
    @BindView(R.id.layout_petrol_feature_n_details)
    LinearLayout llGrgFNDDrcLayoutPetrolFuel;
    @BindView(R.id.layout_electric_feature_n_details)
    LinearLayout llGrgFNDDrcLayoutElecticFuel;

    @BindView(R.id.ll_provide_driver_feature_detail)
    LinearLayout llGrgFNDDrcProvideDriverFeatureDetail;
    @BindView(R.id.ll_provide_self_driver_feature_detail)
    LinearLayout llGrgFNDDrcProvideSelfDriverFeatureDetail;

    @BindView(R.id.layout_diesel_top)
    TextView tvGrgFNDDrcLblDieselTop;
    @BindView(R.id.layout_petrol_top)
    TextView tvGrgFNDDrcLblPetrolTop;
    @BindView(R.id.layout_electric_top)
    TextView tvGrgFNDDrcLblElectricTop;
    /**
     * Shows the seat count. The plus and minus buttons write Integer.toString of vehicleSeat here,
     * and initCheckInput parses this text back with Integer.parseInt.
     */
    @BindView(R.id.tv_fiture_n_detail_data_total)
    TextView tvGrgFNDDrcDataTotalSeat;

    @BindView(R.id.sw_delevery_price_feature_detail)
    Switch swGrgFNDDrcDeleveryPriceFeatureDetail;
    @BindView(R.id.et_delevery_price_feature_detail)
    EditText etGrgFNDDrcDeleveryPriceFeatureDetail;
    @BindView(R.id.sw_deposit_price_feature_detail)
    Switch swGrgFNDDrcDepositPriceFeatureDetail;
    @BindView(R.id.et_deposit_price_feature_detail)
    EditText etGrgFNDDrcDepositPriceFeatureDetail;
    @BindView(R.id.sw_provide_driver_feature_detail)
    Switch swGrgFNDDrcDriverFeatureDetail;
    @BindView(R.id.et_provide_driver_price_feature_detail)
    EditText etGrgFNDDrcDriverPriceFeatureDetail;
    @BindView(R.id.sw_provide_self_driver_feature_detail)
    Switch swGrgFNDDrcSelfDriverFeatureDetail;

    @BindView(R.id.iv_warn_vehicle_seat)
    ImageView ivGrgFNDDrcWarnVehicleSeat;

    @BindView(R.id.tv_warn_transmission)
    TextView tvGrgFNDDrcWarnTransmission;
    @BindView(R.id.tv_warn_fuel)
    TextView tvGrgFNDDrcWarnFuel;
    @BindView(R.id.ll_deposit_feature_detail)
    LinearLayout llGrgFNDDrcDepositFeatureDetail;
    @BindView(R.id.ll_delivery_price_feature_detail)
    LinearLayout llGrgFNDDrcDeliveryPriceFeatureDetail;
    @BindView(R.id.garage_feature_n_details_btn)
    Button btnGrgFNDDrcSubmit;
    @BindView(R.id.pbar_garage_feature_n_details_btn)
    ProgressBar pbarGrgFNDDrcSubmit;
    @BindView(R.id.ll_choose_compliment_item)
    LinearLayout llGrgFNDDrcChooseComplimentItem;
    @BindView(R.id.ll_choose_additional_item)
    LinearLayout llGrgFNDDrcChooseAdditionalItem;
    @BindView(R.id.et_vehicle_price_feature_detail)
    EditText etGrgFNDDrcVehiclePriceFeatureDetail;

    @BindView(R.id.ll_choose_trip_list)
    LinearLayout llGrgFNDDrcChooseTripList;

    @BindView(R.id.layout_mt_top)
    TextView tvGrgFNDDrcLblMtTop;
    @BindView(R.id.layout_at_top)
    TextView tvGrgFNDDrcLblAtTop;
    @BindView(R.id.layout_mt_mitra_garage)
    LinearLayout llGrgFNDDrcLayoutMT;
    @BindView(R.id.layout_at_mitra_garage)
    LinearLayout llGrgFNDDrcLayoutAT;

    @BindView(R.id.garage_feature_n_details_save_n_exit)
    TextView tvGrgFNDDrcSaveAndExit;

    /**
     * Place last confirmed on the map screen; onActivityResult copies it into vehicleLocLat and
     * vehicleLocLong.
     */
    private Double latitudeChoose;
    private Double longitudeChoose;
    /**
     * Coordinates of the tapped suggestion, handed to the map screen as the LatLang extra.
     */
    private LatLng LatLangChoose;

    private PlaceAutoCompleteArrayAdapter mAdapter;

    /**
     * Mirror the delivery and deposit switches and change only through their listeners. A delivery
     * or deposit price is checked and sent only while its flag is true, and goes out as 0
     * otherwise.
     */
    private boolean depositPriceCheck;
    private boolean deliveryPriceCheck;

    /**
     * checkClick locks the Continue button once the form passes. saveAndExitCheck locks the draft
     * save after a tap, until that save fails.
     */
    private boolean checkClick;
    /**
     * Set from the FROM_GARAGE and RESUME_ADD_VEHICLE extras. Either one marks an existing
     * vehicle: data comes from the serialized model, the draft is sent as an update, and Continue
     * passes a rebuilt model to the next screen.
     */
    private boolean resumeAddVehicle;
    private boolean fromGarage;
    private boolean saveAndExitCheck;

    /**
     * Identity of the vehicle, taken from the previous step's extras or from the stored model.
     * Year and base price are held as text and parsed with Integer.parseInt whenever a request or
     * model is built, so they must hold whole numbers by then.
     */
    private String vehicleType;
    private String vehicleProduct;
    private String vehicleTypeMerk;
    private String vehicleBasePrice;
    private String vehicleBrandCode;
    private String vehicleImgPath;
    private String vehiclePlatNo;
    private String vehicleYear;
    private String vehicleColor;
    /**
     * Start from the intent or from the stored model's location, where Y is latitude and X is
     * longitude, and are replaced when a place is confirmed on the map.
     */
    private double vehicleLocLat;
    private double vehicleLocLong;
    private String vehicleLocationDesc;
    private String vehicleGarageName;

    /**
     * 0 until a transmission is chosen, 1 after the MT layout is tapped, 2 after the AT layout.
     */
    private int vehicleTransmission;
    /**
     * One of PETROL, ELECTRIC or DIESEL once chosen; null for a new vehicle until a fuel layout is
     * tapped.
     */
    private String vehicleFuel;
    /**
     * Seat count, changed by the plus and minus buttons; the minus button never takes it below
     * zero.
     */
    private int vehicleSeat;
    private int vehicleActualPrice;
    /**
     * Follow the driver and self-driver switches; vehicleDriverSelfProvide goes out in requests as
     * offKey.
     */
    private boolean vehicleDriverProvide;
    private boolean vehicleDriverSelfProvide;

    /**
     * Read from Preference for a new vehicle and from the stored model otherwise, then sent
     * unchanged in every request and model.
     */
    private int vehicleRentalioFee;

    /**
     * Last parsed optional prices. Each is sent only when its switch flag is on and the value is
     * non-zero; otherwise 0 goes out.
     */
    private int vehicleDepositPrice;
    private int vehicleDeliveryPrice;
    private int vehicleDriverPrice;

    /**
     * Whether a transmission or a fuel has been picked; initCheckInput shows the matching warning
     * while either is false.
     */
    private boolean transmission = false, fuel = false;

    /**
     * modelGarage is the vehicle received through the intent and supplies the fields this form
     * does not edit; modelResponse is the model initSetDataVehicle rebuilds for the next screen.
     */
    private ModelGrgVehiclePartnerResponse modelGarage;
    private ModelGrgVehiclePartnerResponse modelResponse;

    /**
     * initAddCompliment appends copies of the shared compliments here just before a request or
     * model takes the list.
     */
    private List<ModelGarageComplimentResponse> listCompliment = new ArrayList<>();

    /**
     * Views of the draft dialog, looked up again each time DialogForm inflates a new layout.
     */
    AlertDialog.Builder dialog;
    LayoutInflater inflater;
    View dialogView;
    TextView exitTV, titleTV, accTV, refuseTV;
    ImageView btnClose;
    LinearLayout accClick, refuseClick;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.master_layout_mitra_garage_feature_n_details);

        // Views must be bound before the listeners and the data setup below touch them.
        ButterKnife.bind(this);
        // Offline only shows a toast; the screen still loads and the form still works.
        checkConnection();

        // Assigned before initDataVehicle and initSearchingLocation, which use fa as their Context
        // and listener.
        fa = this;

        ivGrgFNDDrcToolbarLeftMenu1.setImageDrawable(getResources().getDrawable(R.drawable.ic_back_black));
        tvGrgFNDDrcToolbarTitle.setText("Feature & Detail");

        //Delevery Price
        swGrgFNDDrcDeleveryPriceFeatureDetail.setOnCheckedChangeListener((buttonView, isChecked) -> {
            // The switch alone decides deliveryPriceCheck. Hiding the box keeps its text, but the
            // false flag stops that price from being checked or sent.
            if (isChecked) {
                deliveryPriceCheck = true;
                etGrgFNDDrcDeleveryPriceFeatureDetail.setVisibility(View.VISIBLE);
            } else {
                deliveryPriceCheck = false;
                etGrgFNDDrcDeleveryPriceFeatureDetail.setVisibility(View.GONE);
            }
        });

        //Deposit Fee
        swGrgFNDDrcDepositPriceFeatureDetail.setOnCheckedChangeListener((buttonView, isChecked) -> {
            // Same pattern for the deposit: turning it off hides the box and makes every request
            // send a deposit of 0.
            if (isChecked) {
                depositPriceCheck = true;
                etGrgFNDDrcDepositPriceFeatureDetail.setVisibility(View.VISIBLE);
            } else {
                depositPriceCheck = false;
                etGrgFNDDrcDepositPriceFeatureDetail.setVisibility(View.GONE);
            }
        });

        //Provide Driver
        swGrgFNDDrcDriverFeatureDetail.setOnCheckedChangeListener((buttonView, isChecked) -> {
            // With the driver switch off, initCheckInput skips the driver price and requests send
            // driverService false and a price of 0.
            if (isChecked) {
                vehicleDriverProvide = true;
                etGrgFNDDrcDriverPriceFeatureDetail.setVisibility(View.VISIBLE);
            } else {
                vehicleDriverProvide = false;
                etGrgFNDDrcDriverPriceFeatureDetail.setVisibility(View.GONE);
            }
        });

        //Provide Self Driver
        swGrgFNDDrcSelfDriverFeatureDetail.setOnCheckedChangeListener((buttonView, isChecked) -> {
            // Only a flag; self drive has no price, and the value goes out as offKey.
            if (isChecked) {
                vehicleDriverSelfProvide = true;
            } else {
                vehicleDriverSelfProvide = false;
            }
        });

        // The switch listeners are attached first, so the setChecked calls in initDataVehicle fire
        // them when a switch was off, updating the flags and box visibility. Example: a stored
        // deposit of 200000 checks the deposit switch, and its listener sets depositPriceCheck and
        // shows the box.
        initDataVehicle();
        initSearchingLocation();
    }

    private void checkConnection() {
        boolean isConnected = ConnectivityReceiver.isConnected();
        showSnack(isConnected);
    }

    private void showSnack(boolean isConnected) {
        if (!isConnected) {
            String message = getString(R.string.ofline_connection);
            Toast toast = Toast.makeText(this, message, Toast.LENGTH_SHORT);
            toast.show();
        }
    }

    /**
     * Builds a new confirm dialog on each call from the booking confirm layout and relabels its
     * two buttons: the accept slot becomes Exit & Delete, the refuse slot Save as Draft. The title
     * is hidden and the exit text and close icon are shown. Called from the back button and from
     * the save-and-exit link.
     */
    private void DialogForm() {
        dialog = new AlertDialog.Builder(fa);
        inflater = getLayoutInflater();
        dialogView = inflater.inflate(R.layout.layout_custom_dialog_confirm_acc_and_refuse_incoming_booking, null);
        dialog.setView(dialogView);
        dialog.setCancelable(true);

        accClick = dialogView.findViewById(R.id.dialog_confirm_acc_order);
        refuseClick = dialogView.findViewById(R.id.dialog_confirm_refuse_order);
        accTV = dialogView.findViewById(R.id.tv_acc_order);
        refuseTV = dialogView.findViewById(R.id.tv_refuse_order);
        exitTV = dialogView.findViewById(R.id.dialog_confirm_acc_order_tv_exit);
        titleTV = dialogView.findViewById(R.id.dialog_confirm_acc_order_tv_title);
        btnClose = dialogView.findViewById(R.id.dialog_confirm_btn_close_two);

        exitTV.setVisibility(View.VISIBLE);
        titleTV.setVisibility(View.GONE);

        refuseTV.setText("Save as Draft");
        refuseTV.setTextColor(getResources().getColor(R.color.colorPrimaryWhite));
        refuseClick.setBackground(getResources().getDrawable(R.drawable.corner_orange));

        accTV.setText("Exit & Delete");
        accClick.setBackground(getResources().getDrawable(R.drawable.corner_graydarkline_graydarksolid));

        btnClose.setVisibility(View.VISIBLE);

        // show() returns the dialog itself, which each click handler below needs in order to
        // dismiss it, so the handlers are wired after showing.
        AlertDialog show = dialog.show();

        accClick.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Exit & Delete finishes the activity and closes the dialog; this handler sends
                // nothing to the server.
                finish();
                show.dismiss();
            }
        });

        // Save as Draft. saveAndExitCheck lets a tap send a request unless one is pending or done.
        // Existing vehicles are updated, and new ones are created with the typed prices, the
        // stored login token and member id.
        refuseClick.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!saveAndExitCheck) {
                    saveAndExitCheck = true;
                    if (fromGarage || resumeAddVehicle) {
                        Log.d(TAG, "onClick: Update");

                        initUpdateVehiclePartner();
                    } else {
                        Log.d(TAG, "onClick: Save");

                        // initCheckInput may never have run on this path, so the four price boxes
                        // are read here before the request is built. readPrice keeps a field's old
                        // value when its box is empty, so an untouched deposit box leaves
                        // vehicleDepositPrice at 0.
                        vehicleActualPrice = readPrice(etGrgFNDDrcVehiclePriceFeatureDetail, vehicleActualPrice);
                        vehicleDriverPrice = readPrice(etGrgFNDDrcDriverPriceFeatureDetail, vehicleDriverPrice);
                        vehicleDeliveryPrice = readPrice(etGrgFNDDrcDeleveryPriceFeatureDetail, vehicleDeliveryPrice);
                        vehicleDepositPrice = readPrice(etGrgFNDDrcDepositPriceFeatureDetail, vehicleDepositPrice);
                        submitDataVehicle(Preference.getToken(fa), Preference.getMemberId(fa));
                    }
                }

                // The dialog closes on every tap, including a tap ignored because a save is
                // pending or finished.
                show.dismiss();
            }
        });

        btnClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                show.dismiss();
            }
        });
    }

    // Empty or unparseable text keeps the current value.
    private int readPrice(EditText field, int current) {
        try {
            // Example: " 150000 " trims to 150000. "12a" throws and returns current, and so does
            // text past the int range, such as 3000000000.
            return Integer.parseInt(field.getText().toString().trim());
        } catch (NumberFormatException e) {
            return current;
        }
    }

    /**
     * Paints the chosen layout orange with white text and the other outlined with grey text, then
     * stores 1 for MT or 2 for AT. initDataVehicle calls it to show a stored transmission.
     */
    private void choiceTransmission(boolean mt) {
        if (!mt) {
            llGrgFNDDrcLayoutAT.setBackground(ContextCompat.getDrawable(this, R.drawable.corner_orange));
            tvGrgFNDDrcLblAtTop.setTextColor(Color.parseColor("#ffffff"));
            llGrgFNDDrcLayoutMT.setBackground(ContextCompat.getDrawable(this, R.drawable.corner_orangeline_whitesolid));
            tvGrgFNDDrcLblMtTop.setTextColor(Color.parseColor("#616161"));

            vehicleTransmission = 2;
        } else {
            llGrgFNDDrcLayoutMT.setBackground(ContextCompat.getDrawable(this, R.drawable.corner_orange));
            tvGrgFNDDrcLblMtTop.setTextColor(Color.parseColor("#ffffff"));
            llGrgFNDDrcLayoutAT.setBackground(ContextCompat.getDrawable(this, R.drawable.corner_orangeline_whitesolid));
            tvGrgFNDDrcLblAtTop.setTextColor(Color.parseColor("#616161"));

            vehicleTransmission = 1;
        }
    }

    /**
     * Highlights one of the three fuel layouts and outlines the other two. A string outside the
     * three cases changes neither the layouts nor vehicleFuel.
     */
    private void choiceFuel(String fuel) {
        switch (fuel) {
            case "PETROL":
                llGrgFNDDrcLayoutPetrolFuel.setBackground(ContextCompat.getDrawable(this, R.drawable.corner_orange));
                tvGrgFNDDrcLblPetrolTop.setTextColor(Color.parseColor("#ffffff"));
                llGrgFNDDrcLayoutDiselFuel.setBackground(ContextCompat.getDrawable(this, R.drawable.corner_orangeline_whitesolid));
                tvGrgFNDDrcLblDieselTop.setTextColor(Color.parseColor("#616161"));
                llGrgFNDDrcLayoutElecticFuel.setBackground(ContextCompat.getDrawable(this, R.drawable.corner_orangeline_whitesolid));
                tvGrgFNDDrcLblElectricTop.setTextColor(Color.parseColor("#616161"));

                vehicleFuel = "PETROL";

                break;

            case "ELECTRIC":
                llGrgFNDDrcLayoutElecticFuel.setBackground(ContextCompat.getDrawable(this, R.drawable.corner_orange));
                tvGrgFNDDrcLblElectricTop.setTextColor(Color.parseColor("#ffffff"));
                llGrgFNDDrcLayoutPetrolFuel.setBackground(ContextCompat.getDrawable(this, R.drawable.corner_orangeline_whitesolid));
                tvGrgFNDDrcLblPetrolTop.setTextColor(Color.parseColor("#616161"));
                llGrgFNDDrcLayoutDiselFuel.setBackground(ContextCompat.getDrawable(this, R.drawable.corner_orangeline_whitesolid));
                tvGrgFNDDrcLblDieselTop.setTextColor(Color.parseColor("#616161"));

                vehicleFuel = "ELECTRIC";
                break;

            case "DIESEL":
                llGrgFNDDrcLayoutDiselFuel.setBackground(ContextCompat.getDrawable(this, R.drawable.corner_orange));
                tvGrgFNDDrcLblDieselTop.setTextColor(Color.parseColor("#ffffff"));
                llGrgFNDDrcLayoutPetrolFuel.setBackground(ContextCompat.getDrawable(this, R.drawable.corner_orangeline_whitesolid));
                tvGrgFNDDrcLblPetrolTop.setTextColor(Color.parseColor("#616161"));
                llGrgFNDDrcLayoutElecticFuel.setBackground(ContextCompat.getDrawable(this, R.drawable.corner_orangeline_whitesolid));
                tvGrgFNDDrcLblElectricTop.setTextColor(Color.parseColor("#616161"));

                vehicleFuel = "DIESEL";
                break;

            default:
                break;
        }

    }

    /**
     * Places is initialized with the key from resources before the autocomplete adapter is built.
     * This activity is set as the adapter's click listener, so a chosen suggestion reaches
     * click(Place).
     */
    private void initSearchingLocation() {
        Places.initialize(fa, getResources().getString(R.string.google_maps_key));
        mAdapter = new PlaceAutoCompleteArrayAdapter(fa, 1);
        mAdapter.setClickListener(fa);
        actvGrgFNDDrcLocationRent.setAdapter(mAdapter);
        mAdapter.notifyDataSetChanged();
    }

    /**
     * One ButterKnife handler for every tappable view, told apart by view id. Seat, transmission
     * and fuel taps also hide their warnings, which initCheckInput shows again if still needed.
     */
    @OnClick({R.id.mitra_toolbar_top_left_logo_1, R.id.tv_fiture_n_detail_btn_min, R.id.tv_fiture_n_detail_btn_plus, R.id.layout_electric_feature_n_details, R.id.layout_mt_mitra_garage, R.id.layout_at_mitra_garage, R.id.layout_diesel_feature_n_details, R.id.layout_petrol_feature_n_details, R.id.garage_feature_n_details_btn, R.id.ll_choose_compliment_item, R.id.ll_choose_additional_item, R.id.garage_feature_n_details_save_n_exit})
    public void klik(View view) {
        switch (view.getId()) {
            case R.id.mitra_toolbar_top_left_logo_1:
                onBackPressed();
                break;

            case R.id.tv_fiture_n_detail_btn_min:
                ivGrgFNDDrcWarnVehicleSeat.setVisibility(View.GONE);

                // At 0 the minus button leaves the count at 0; the plus button has no upper bound.
                if (vehicleSeat == 0) {
                    vehicleSeat = 0;
                } else {
                    vehicleSeat = vehicleSeat - 1;
                }

                tvGrgFNDDrcDataTotalSeat.setText(Integer.toString(vehicleSeat));

                break;

            case R.id.tv_fiture_n_detail_btn_plus:
                ivGrgFNDDrcWarnVehicleSeat.setVisibility(View.GONE);

                vehicleSeat = vehicleSeat + 1;

                tvGrgFNDDrcDataTotalSeat.setText(Integer.toString(vehicleSeat));

                break;

            // Besides the highlight, a transmission tap sets the chosen flag that initCheckInput
            // requires and hides the transmission warning.
            case R.id.layout_mt_mitra_garage:
                choiceTransmission(true);
                transmission = true;
                vehicleTransmission = 1;
                tvGrgFNDDrcWarnTransmission.setVisibility(View.GONE);
                break;

            case R.id.layout_at_mitra_garage:
                choiceTransmission(false);
                transmission = true;
                vehicleTransmission = 2;
                tvGrgFNDDrcWarnTransmission.setVisibility(View.GONE);
                break;

            // A fuel tap likewise sets the fuel flag and hides the fuel warning.
            case R.id.layout_petrol_feature_n_details:
                choiceFuel("PETROL");
                fuel = true;
                vehicleFuel = "PETROL";
                tvGrgFNDDrcWarnFuel.setVisibility(View.GONE);
                break;

            case R.id.layout_electric_feature_n_details:
                choiceFuel("ELECTRIC");
                fuel = true;
                vehicleFuel = "ELECTRIC";
                tvGrgFNDDrcWarnFuel.setVisibility(View.GONE);
                break;

            case R.id.layout_diesel_feature_n_details:
                choiceFuel("DIESEL");
                fuel = true;
                vehicleFuel = "DIESEL";
                tvGrgFNDDrcWarnFuel.setVisibility(View.GONE);
                break;

            // Save and exit opens the same draft dialog as the back button.
            case R.id.garage_feature_n_details_save_n_exit:
                DialogForm();

                break;

            case R.id.garage_feature_n_details_btn:
                // checkClick turns true only when the form passes, so a failed check leaves the
                // button usable. A pass disables the button, hides save-and-exit and shows the
                // progress bar before the photos screen starts and this one finishes.
                if (!checkClick) {
                    if (initCheckInput()) {
                        checkClick = true;

                        btnGrgFNDDrcSubmit.setText("");
                        btnGrgFNDDrcSubmit.setEnabled(false);
                        tvGrgFNDDrcSaveAndExit.setVisibility(View.GONE);
                        tvGrgFNDDrcSaveAndExit.setEnabled(false);
                        pbarGrgFNDDrcSubmit.setVisibility(View.VISIBLE);

                        initSetData(new Intent(fa, GarageVehiclePhotosDirectActivity.class));
                        finish();
                    }
                }

                break;

            // The compliment screen is opened with no extras.
            case R.id.ll_choose_compliment_item:
                Intent compliment = new Intent(fa, GarageVehicleAddComActivity.class);
                startActivity(compliment);
                break;

            case R.id.ll_choose_additional_item:
                // Additional items are offered only for category codes 10, 3 and 4, which empty
                // the shared additional-item list before the picker opens; codes 1, 2 and any
                // other do nothing. FOR_LAYOUT tells the picker it was opened from this form.
                int type = Constant.VEHICLE_TYPE_FROM_VEHICLE_CATEGORY(vehicleType);
                switch (type) {
                    case 10:
                    case 3:
                    case 4:
                        singletonDClass.getGrgFNDDrclistAddItem().clear();

                        Intent buttonActivity = new Intent(fa, GarageAddAdditionalItemActivity.class);
                        buttonActivity.putExtra("VEHICLE_TYPE", vehicleType);
                        buttonActivity.putExtra("VEHICLE_PLAT_NO", vehiclePlatNo);
                        buttonActivity.putExtra("FOR_LAYOUT", "FEATURE_N_DETAIL");
                        startActivity(buttonActivity);
                        break;

                    case 1:
                    case 2:
                    default:
                        break;
                }
                break;
        }
    }

    /**
     * Packs every form value into the intent under ADD_VEHICLE_ keys and starts it. Each optional
     * price goes out as 0 unless its switch is on and the value is non-zero; example: a deposit of
     * 500000 parsed earlier with the deposit switch now off is sent as 0.
     */
    private void initSetData(Intent intent) {
        intent.putExtra("ADD_VEHICLE_PRODUCT", vehicleProduct);
        intent.putExtra("ADD_VEHICLE_MERK", vehicleTypeMerk);
        intent.putExtra("ADD_VEHICLE_TYPE", vehicleType);
        intent.putExtra("ADD_VEHICLE_PLATNO", vehiclePlatNo);
        intent.putExtra("ADD_VEHICLE_YEAR", vehicleYear);
        intent.putExtra("ADD_VEHICLE_COLOR", vehicleColor);
        intent.putExtra("ADD_VEHICLE_BASEPRICE", vehicleBasePrice);
        intent.putExtra("ADD_VEHICLE_BRAND_CODE", vehicleBrandCode);
        intent.putExtra("ADD_VEHICLE_IMG_PATH", vehicleImgPath);
        intent.putExtra("ADD_VEHICLE_TRANSMISSION", vehicleTransmission);
        intent.putExtra("ADD_VEHICLE_FUEL", vehicleFuel);
        intent.putExtra("ADD_VEHICLE_SEAT", vehicleSeat);
        intent.putExtra("ADD_VEHICLE_ACTUAL_PRICE", vehicleActualPrice);
        intent.putExtra("ADD_VEHICLE_DRIVER_SERVICE", vehicleDriverProvide);
        intent.putExtra("ADD_VEHICLE_DRIVER_SELF_SERVICE", vehicleDriverSelfProvide);
        intent.putExtra("ADD_VEHICLE_DELIVERY_SERVICE", deliveryPriceCheck);

        intent.putExtra("ADD_VEHICLE_LOC_LAT", vehicleLocLat);
        intent.putExtra("ADD_VEHICLE_LOC_LONG", vehicleLocLong);
        intent.putExtra("ADD_VEHICLE_LOC_DESC", vehicleLocationDesc);
        intent.putExtra("ADD_VEHICLE_GARAGE_NAME", vehicleGarageName);

        if (deliveryPriceCheck && vehicleDeliveryPrice != 0) {
            intent.putExtra("ADD_VEHICLE_DELIVERY_PRICE", vehicleDeliveryPrice);
        } else {
            intent.putExtra("ADD_VEHICLE_DELIVERY_PRICE", 0);
        }

        if (vehicleDriverProvide && vehicleDriverPrice != 0) {
            intent.putExtra("ADD_VEHICLE_DRIVER_PRICE", vehicleDriverPrice);
        } else {
            intent.putExtra("ADD_VEHICLE_DRIVER_PRICE", 0);
        }

        if (depositPriceCheck && vehicleDepositPrice != 0) {
            intent.putExtra("ADD_VEHICLE_DEPOSIT_PRICE", vehicleDepositPrice);
        } else {
            intent.putExtra("ADD_VEHICLE_DEPOSIT_PRICE", 0);
        }

        // An existing vehicle also carries the resume flag and the model rebuilt from the form
        // under GARAGE_MODEL_VEHICLE. initSetDataVehicle must run first, since it replaces
        // modelResponse.
        if (fromGarage || resumeAddVehicle) {
            initSetDataVehicle();

            intent.putExtra("RESUME_ADD_VEHICLE", true);
            intent.putExtra("GARAGE_MODEL_VEHICLE", modelResponse);
        }

        startActivity(intent);
    }

    /**
     * Rereads the form, storing parsed prices in fields and marking problems, and returns true
     * only when a transmission, fuel, at least two seats and a price are set and every enabled
     * driver or deposit price is non-zero. invalidInput only decides whether to scroll up; the
     * result is worked out separately from the fields.
     */
    private boolean initCheckInput() {
        boolean check = false;
        boolean invalidInput = false;

        // At least two seats are needed: a count of 0 or 1 shows the seat warning.
        if (Integer.parseInt(tvGrgFNDDrcDataTotalSeat.getText().toString()) <= 1) {
            ivGrgFNDDrcWarnVehicleSeat.setVisibility(View.VISIBLE);
            invalidInput = true;
        }

        // A price needs two or more characters: "9" counts as missing and sets vehicleActualPrice
        // to 0, while "50000" is parsed and stored.
        if (etGrgFNDDrcVehiclePriceFeatureDetail.getText().toString().length() <= 1) {
            invalidInput = true;
            vehicleActualPrice = 0;
        } else {
            vehicleActualPrice = Integer.parseInt(etGrgFNDDrcVehiclePriceFeatureDetail.getText().toString().trim());
        }

        if (!transmission) {
            tvGrgFNDDrcWarnTransmission.setVisibility(View.VISIBLE);
            invalidInput = true;
        }

        if (!fuel) {
            tvGrgFNDDrcWarnFuel.setVisibility(View.VISIBLE);
            invalidInput = true;
        }

        // Enabled optional prices follow the same two-character rule and get an inline error when
        // too short. A short driver or deposit price becomes 0 and fails the cases below; the
        // delivery price is read and marked but does not enter the result.
        if (vehicleDriverProvide) {
            if (etGrgFNDDrcDriverPriceFeatureDetail.getText().toString().length() <= 1) {
                etGrgFNDDrcDriverPriceFeatureDetail.setError("Please insert driver price!");
                vehicleDriverPrice = 0;
            } else {
                vehicleDriverPrice = Integer.parseInt(etGrgFNDDrcDriverPriceFeatureDetail.getText().toString().trim());
            }
        }

        if (deliveryPriceCheck) {
            if (etGrgFNDDrcDeleveryPriceFeatureDetail.getText().toString().length() <= 1) {
                etGrgFNDDrcDeleveryPriceFeatureDetail.setError("Please insert delivery price!");
                vehicleDeliveryPrice = 0;
            } else {
                vehicleDeliveryPrice = Integer.parseInt(etGrgFNDDrcDeleveryPriceFeatureDetail.getText().toString().trim());
            }
        }

        if (depositPriceCheck) {
            if (etGrgFNDDrcDepositPriceFeatureDetail.getText().toString().length() <= 1) {
                etGrgFNDDrcDepositPriceFeatureDetail.setError("Please insert deposit price!");
                vehicleDepositPrice = 0;
            } else {
                vehicleDepositPrice = Integer.parseInt(etGrgFNDDrcDepositPriceFeatureDetail.getText().toString().trim());
            }
        }

        // Scrolls to the top so the seat, transmission and fuel warnings come into view.
        if (invalidInput) {
            featureN_details_sv_container.fullScroll(ScrollView.FOCUS_UP);
        }

        // Required fields come first; any unset one gives false. Example: a seat count of 1 stops
        // here.
        if (vehicleTransmission == 0) {
            check = false;
        } else if (vehicleFuel == null) {
            check = false;
        } else if (vehicleSeat <= 1) {
            check = false;
        } else if (vehicleActualPrice == 0) {
            check = false;
        } else {
            // Each price is judged by the last value parsed. A field left empty has been cleared
            // above, so it is not passed with a price held before.
            boolean driverPrices = vehicleDriverPrice != 0;
            boolean depositPrices = vehicleDepositPrice != 0;

            // Exactly one of these four cases matches the two switches, and each needs its enabled
            // prices to be non-zero. Example: driver on with 100000 and deposit off gives true
            // from the last case; deposit on with "5" leaves a deposit of 0, so no case gives
            // true.
            if (vehicleDriverProvide && depositPriceCheck && driverPrices && depositPrices) {
                check = true;
            }

            if (!vehicleDriverProvide && !depositPriceCheck) {
                check = true;
            }

            if (!vehicleDriverProvide && depositPriceCheck && depositPrices) {
                check = true;
            }

            if (vehicleDriverProvide && !depositPriceCheck && driverPrices) {
                check = true;
            }
        }

        return check;
    }

    /**
     * Rebuilds the vehicle model from the form for the next screen, taking the fields the form
     * does not show from modelGarage. The garage branch sets verified status 3; the resume branch
     * keeps modelGarage's. It is called only when one of the two flags is set.
     */
    private void initSetDataVehicle() {
        modelResponse = new ModelGrgVehiclePartnerResponse();

        // A Point with X as longitude and Y as latitude, and its coordinates listed longitude
        // first, as in GeoJSON. Example: latitude -6.2 and longitude 106.8 give [106.8, -6.2].
        Location location = new Location();
        location.setType("Point");
        location.setX(vehicleLocLong);
        location.setY(vehicleLocLat);
        List<Double> itemsCoordinate = new ArrayList<>(Arrays.asList(
                vehicleLocLong,
                vehicleLocLat
        ));

        location.setCoordinates(itemsCoordinate);

        if (fromGarage) {
            // A shared list is first copied into listCompliment; a null shared list gives an empty
            // list instead.
            if (singletonDClass.getGrgFNDDrclistComItem() != null) {
                initAddCompliment();

                modelResponse.setCompliments(listCompliment);
            } else {
                modelResponse.setCompliments(new ArrayList<>());
            }

            if (deliveryPriceCheck && vehicleDeliveryPrice != 0) {
                modelResponse.setDeliveryFeePerKm(vehicleDeliveryPrice);
            } else {
                modelResponse.setDeliveryFeePerKm(0);
            }

            if (vehicleDriverProvide && vehicleDriverPrice != 0) {
                modelResponse.setDriverService(true);
                modelResponse.setDriverPrice(vehicleDriverPrice);
            } else {
                modelResponse.setDriverService(false);
                modelResponse.setDriverPrice(0);
            }

            if (depositPriceCheck && vehicleDepositPrice != 0) {
                modelResponse.setDepositFee(vehicleDepositPrice);
            } else {
                modelResponse.setDepositFee(0);
            }


            modelResponse.setBrandName(vehicleTypeMerk);
            modelResponse.setBrandType(vehicleType);
            modelResponse.setBrandProduct(vehicleProduct);
            modelResponse.setPlatNo(vehiclePlatNo);
            // Year and base price were held as text and are parsed back to numbers here.
            modelResponse.setYear(Integer.parseInt(vehicleYear));
            modelResponse.setColour(vehicleColor);
            modelResponse.setBasePrice(Integer.parseInt(vehicleBasePrice));
            modelResponse.setTransmission(vehicleTransmission);
            modelResponse.setFuel(vehicleFuel);
            modelResponse.setMaxSeat(vehicleSeat);
            modelResponse.setInsurance(modelGarage.getInsurance());
            modelResponse.setBrandCode(vehicleBrandCode);

            modelResponse.setLocation(location);
            modelResponse.setMemberId(modelGarage.getMemberId());
            modelResponse.setFeature(modelGarage.getFeature());
            modelResponse.setImagePath(vehicleImgPath);
            modelResponse.setPicture(modelGarage.getPicture());
            modelResponse.setPictureContentType(modelGarage.getPictureContentType());
            modelResponse.setStnk(modelGarage.getStnk());
            modelResponse.setRateValue(modelGarage.getRateValue());
            modelResponse.setCalcMethod(modelGarage.getCalcMethod());
            modelResponse.setCancelReason(modelGarage.getCancelReason());
            modelResponse.setEnabled(modelGarage.isEnabled());
            modelResponse.setOffKey(vehicleDriverSelfProvide);
            modelResponse.setActualPrice(vehicleActualPrice);
            modelResponse.setLocationDesc(vehicleLocationDesc);
            modelResponse.setVehicleStatus(modelGarage.getVehicleStatus());
            modelResponse.setVerifiedStatus(3);
            modelResponse.setRentalioFee(vehicleRentalioFee);
            modelResponse.setSubmitDate(modelGarage.getSubmitDate());
            modelResponse.setId(modelGarage.getId());
            modelResponse.setVehicleId(modelGarage.getVehicleId());
            modelResponse.setRentalioFeeDefault(modelGarage.isRentalioFeeDefault());
            modelResponse.setDeliveryService(deliveryPriceCheck);
            modelResponse.setGarageName(vehicleGarageName);

        } else if (resumeAddVehicle) {
            if (singletonDClass.getGrgFNDDrclistComItem() != null) {
                initAddCompliment();

                modelResponse.setCompliments(listCompliment);
            } else {
                modelResponse.setCompliments(new ArrayList<>());
            }

            if (deliveryPriceCheck && vehicleDeliveryPrice != 0) {
                modelResponse.setDeliveryFeePerKm(vehicleDeliveryPrice);
            } else {
                modelResponse.setDeliveryFeePerKm(0);
            }

            if (vehicleDriverProvide && vehicleDriverPrice != 0) {
                modelResponse.setDriverService(true);
                modelResponse.setDriverPrice(vehicleDriverPrice);
            } else {
                modelResponse.setDriverService(false);
                modelResponse.setDriverPrice(0);
            }

            if (depositPriceCheck && vehicleDepositPrice != 0) {
                modelResponse.setDepositFee(vehicleDepositPrice);
            } else {
                modelResponse.setDepositFee(0);
            }

            modelResponse.setBrandName(vehicleTypeMerk);
            modelResponse.setBrandType(vehicleType);
            modelResponse.setBrandProduct(vehicleProduct);
            modelResponse.setPlatNo(vehiclePlatNo);
            modelResponse.setYear(Integer.parseInt(vehicleYear));
            modelResponse.setColour(vehicleColor);
            modelResponse.setBasePrice(Integer.parseInt(vehicleBasePrice));
            modelResponse.setTransmission(vehicleTransmission);
            modelResponse.setFuel(vehicleFuel);
            modelResponse.setMaxSeat(vehicleSeat);
            modelResponse.setInsurance(modelGarage.getInsurance());
            modelResponse.setBrandCode(vehicleBrandCode);

            modelResponse.setLocation(location);
            modelResponse.setMemberId(modelGarage.getMemberId());
            modelResponse.setFeature(modelGarage.getFeature());
            modelResponse.setImagePath(vehicleImgPath);
            modelResponse.setPicture(modelGarage.getPicture());
            modelResponse.setPictureContentType(modelGarage.getPictureContentType());
            modelResponse.setStnk(modelGarage.getStnk());
            modelResponse.setRateValue(modelGarage.getRateValue());
            modelResponse.setCalcMethod(modelGarage.getCalcMethod());
            modelResponse.setCancelReason(modelGarage.getCancelReason());
            modelResponse.setEnabled(modelGarage.isEnabled());
            modelResponse.setOffKey(vehicleDriverSelfProvide);
            modelResponse.setActualPrice(vehicleActualPrice);
            modelResponse.setLocationDesc(vehicleLocationDesc);
            modelResponse.setVehicleStatus(modelGarage.getVehicleStatus());
            // Unlike the garage branch, the resume branch keeps the stored verified status instead
            // of setting 3.
            modelResponse.setVerifiedStatus(modelGarage.getVerifiedStatus());
            modelResponse.setRentalioFee(vehicleRentalioFee);
            modelResponse.setSubmitDate(modelGarage.getSubmitDate());
            modelResponse.setId(modelGarage.getId());
            modelResponse.setVehicleId(modelGarage.getVehicleId());
            modelResponse.setRentalioFeeDefault(modelGarage.isRentalioFeeDefault());
            modelResponse.setDeliveryService(deliveryPriceCheck);
            modelResponse.setGarageName(vehicleGarageName);
        }
    }

    /**
     * Reads the two mode flags, fills the fields either from the serialized model or from loose
     * ADD_VEHICLE_ extras, and paints the form. It ends by working out the category code that
     * decides the hidden sections and the default compliments.
     */
    private void initDataVehicle() {
        Intent getTempData = getIntent();
        fromGarage = getTempData.getBooleanExtra("FROM_GARAGE", false);
        resumeAddVehicle = getTempData.getBooleanExtra("RESUME_ADD_VEHICLE", false);

        int type;
        if (fromGarage || resumeAddVehicle) {
            // Both existing-vehicle modes expect the model under GARAGE_MODEL_VEHICLE, with
            // getExtras() present.
            modelGarage = (ModelGrgVehiclePartnerResponse) getIntent().getExtras().getSerializable("GARAGE_MODEL_VEHICLE");

            vehicleType = modelGarage.getBrandType();
            vehicleProduct = modelGarage.getBrandProduct();
            vehicleTypeMerk = modelGarage.getBrandName();
            vehicleBasePrice = Integer.toString(modelGarage.getBasePrice());
            vehicleBrandCode = modelGarage.getBrandCode();
            vehicleImgPath = modelGarage.getImagePath();
            vehiclePlatNo = modelGarage.getPlatNo();
            vehicleYear = Integer.toString(modelGarage.getYear());
            vehicleColor = modelGarage.getColour();
            vehicleLocLat = modelGarage.getLocation().getY();
            vehicleLocLong = modelGarage.getLocation().getX();
            vehicleLocationDesc = modelGarage.getLocationDesc();
            vehicleGarageName = modelGarage.getGarageName();

            vehicleTransmission = modelGarage.getTransmission();
            vehicleFuel = modelGarage.getFuel();
            vehicleSeat = modelGarage.getMaxSeat();
            vehicleActualPrice = modelGarage.getActualPrice();
            vehicleDriverProvide = modelGarage.isDriverService();
            vehicleDriverSelfProvide = modelGarage.isOffKey();

            vehicleRentalioFee = modelGarage.getRentalioFee();

            vehicleDepositPrice = modelGarage.getDepositFee();
            vehicleDeliveryPrice = modelGarage.getDeliveryFeePerKm();
            vehicleDriverPrice = modelGarage.getDriverPrice();

            // Delivery is switched on for every loaded vehicle, whatever its stored fee; the
            // setChecked call below then fires the listener, which also shows the delivery box.
            deliveryPriceCheck = true;
            // The compliment list in the singleton is replaced by the stored vehicle's list.
            // initSetCompliment at the end of this method then adds the type defaults it lacks.
            singletonDClass.setGrgFNDDrclistComItem((ArrayList<ModelGarageComplimentResponse>) modelGarage.getCompliments());
            // For an existing vehicle the category code comes from the stored brand type rather
            // than from an extra.
            type = Constant.VEHICLE_TYPE_FROM_VEHICLE_CATEGORY(vehicleType);

            // Each stored value is shown only when set: transmission 1 selects MT and 2 selects
            // AT, while 0 leaves both unselected and the transmission flag false.
            if (vehicleTransmission != 0) {
                transmission = true;
                if (vehicleTransmission == 1) {
                    choiceTransmission(true);
                } else {
                    choiceTransmission(false);
                }
            }

            if (vehicleSeat != 0) {
                tvGrgFNDDrcDataTotalSeat.setText(String.valueOf(vehicleSeat));
            }

            if (vehicleActualPrice != 0) {
                etGrgFNDDrcVehiclePriceFeatureDetail.setText(String.valueOf(vehicleActualPrice));
            }

            if (vehicleFuel != null) {
                fuel = true;
                choiceFuel(vehicleFuel);
            }

            // A stored driver service checks its switch and fills the driver price box with the
            // stored price.
            if (vehicleDriverProvide) {
                swGrgFNDDrcDriverFeatureDetail.setChecked(true);
                etGrgFNDDrcDriverPriceFeatureDetail.setVisibility(View.VISIBLE);
                etGrgFNDDrcDriverPriceFeatureDetail.setText(String.valueOf(vehicleDriverPrice));
            }

            if (vehicleDriverSelfProvide) {
                swGrgFNDDrcSelfDriverFeatureDetail.setChecked(true);
            }

            // A non-zero deposit checks its switch, whose listener sets depositPriceCheck and
            // shows the deposit box; a deposit of 0 leaves the switch as laid out.
            if (vehicleDepositPrice != 0) {
                swGrgFNDDrcDepositPriceFeatureDetail.setChecked(true);
                swGrgFNDDrcDepositPriceFeatureDetail.setVisibility(View.VISIBLE);
                etGrgFNDDrcDepositPriceFeatureDetail.setText(String.valueOf(vehicleDepositPrice));
            }

            // The delivery box is filled only for a non-zero fee; the switch is checked below
            // either way.
            if (vehicleDeliveryPrice != 0) {
                swGrgFNDDrcDeleveryPriceFeatureDetail.setVisibility(View.VISIBLE);
                etGrgFNDDrcDeleveryPriceFeatureDetail.setText(String.valueOf(vehicleDeliveryPrice));
            }

            if (deliveryPriceCheck) {
                swGrgFNDDrcDeleveryPriceFeatureDetail.setChecked(true);
            }
        } else {
            // A new vehicle starts with empty additional-item and compliment lists; the type
            // defaults are then added to the latter.
            singletonDClass.getGrgFNDDrclistAddItem().clear();
            singletonDClass.setGrgFNDDrclistComItem(new ArrayList<>());

            // New vehicles take the fee from stored preferences, which needs fa to be assigned
            // already.
            vehicleRentalioFee = Preference.getRentalioFee(fa);

            vehicleProduct = getTempData.getStringExtra("ADD_VEHICLE_PRODUCT");
            vehicleTypeMerk = getTempData.getStringExtra("ADD_VEHICLE_MERK");
            vehicleType = getTempData.getStringExtra("ADD_VEHICLE_TYPE");
            vehiclePlatNo = getTempData.getStringExtra("ADD_VEHICLE_PLATNO");
            vehicleYear = getTempData.getStringExtra("ADD_VEHICLE_YEAR");
            vehicleColor = getTempData.getStringExtra("ADD_VEHICLE_COLOR");
            vehicleBasePrice = getTempData.getStringExtra("ADD_VEHICLE_BASEPRICE");
            vehicleBrandCode = getTempData.getStringExtra("ADD_VEHICLE_BRAND_CODE");
            vehicleImgPath = getTempData.getStringExtra("ADD_VEHICLE_IMG_PATH");
            vehicleLocLat = getTempData.getDoubleExtra("ADD_VEHICLE_LOC_LAT", 0);
            vehicleLocLong = getTempData.getDoubleExtra("ADD_VEHICLE_LOC_LONG", 0);
            vehicleLocationDesc = getTempData.getStringExtra("ADD_VEHICLE_LOC_DESC");
            vehicleGarageName = getTempData.getStringExtra("ADD_VEHICLE_GARAGE_NAME");

            // New vehicles also start with delivery on; checking the switch fires its listener,
            // which shows the delivery box.
            deliveryPriceCheck = true;
            swGrgFNDDrcDeleveryPriceFeatureDetail.setChecked(true);
            // Here the category code arrives as the VEHICLE_TYPE int extra.
            type = getIntent().getExtras().getInt("VEHICLE_TYPE");
        }

        tvGrgFNDDrcVehicleType.setText(vehicleType);
        tvGrgFNDDrcVehicleProduct.setText(vehicleProduct);
        tvGrgFNDDrcVehicleMerk.setText(vehicleTypeMerk);

        // Both calls need the category code decided above, and initSetCompliment needs the
        // compliment list set in either branch.
        initHideComponent(type);
        initSetCompliment(type);
    }

    /**
     * Hides or shows optional sections by category code; codes other than 1 to 4 leave the layout
     * as inflated. Code 3 hides both driver options but shows additional items and the trip list,
     * and code 4 shows those two without hiding anything.
     */
    private void initHideComponent(int type) {
        switch (type) {
            case 1:
                llGrgFNDDrcDepositFeatureDetail.setVisibility(View.GONE);
                llGrgFNDDrcChooseAdditionalItem.setVisibility(View.GONE);
                break;

            case 2:
                llGrgFNDDrcProvideDriverFeatureDetail.setVisibility(View.GONE);
                llGrgFNDDrcProvideSelfDriverFeatureDetail.setVisibility(View.GONE);
                llGrgFNDDrcDepositFeatureDetail.setVisibility(View.GONE);
                llGrgFNDDrcChooseAdditionalItem.setVisibility(View.GONE);
                break;

            case 3:
                llGrgFNDDrcProvideDriverFeatureDetail.setVisibility(View.GONE);
                llGrgFNDDrcProvideSelfDriverFeatureDetail.setVisibility(View.GONE);
                llGrgFNDDrcChooseAdditionalItem.setVisibility(View.VISIBLE);
                llGrgFNDDrcChooseTripList.setVisibility(View.VISIBLE);
                break;

            case 4:
                llGrgFNDDrcChooseAdditionalItem.setVisibility(View.VISIBLE);
                llGrgFNDDrcChooseTripList.setVisibility(View.VISIBLE);
                break;

            default:
                break;
        }
    }

    /**
     * Deletes the vehicle by plate number and, only on success, creates it again through
     * submitDataVehicle with the current form values and stored credentials. Error responses and
     * failures are only logged.
     */
    public void initDeleteVehiclePartner(String vehiclePlatNo) {
        UtilsApi.getApiServices().deleteVehiclePartnerByPlatNo(
                "Bearer " + Preference.getToken(fa),
                vehiclePlatNo
        ).enqueue(new Callback<Void>() {
            @Override
            public void onResponse(Call<Void> call, Response<Void> response) {
                if (response.isSuccessful()) {
                    submitDataVehicle(Preference.getToken(fa), Preference.getMemberId(fa));
                } else {
                    Log.w(TAG, "onResponse: " + response);
                }
            }

            @Override
            public void onFailure(Call<Void> call, Throwable t) {
                Log.e(TAG, "onFailure: " + t);
            }
        });
    }

    /**
     * Sends the form as an update for an existing vehicle. Prices are read without the
     * two-character rule, so a one-digit price is accepted here; the switch-and-non-zero rule then
     * decides what is sent.
     */
    private void initUpdateVehiclePartner() {
        // Fields that do not hold a number keep their previous value
        try {
            vehicleActualPrice = Integer.parseInt(
                    etGrgFNDDrcVehiclePriceFeatureDetail.getText().toString().trim()
            );
        } catch (Exception e) {
        }

        try {
            vehicleDriverPrice = Integer.parseInt(
                    etGrgFNDDrcDriverPriceFeatureDetail.getText().toString().trim()
            );
        } catch (Exception e) {
        }

        try {
            vehicleDeliveryPrice = Integer.parseInt(
                    etGrgFNDDrcDeleveryPriceFeatureDetail.getText().toString().trim()
            );
        } catch (Exception e) {
        }

        try {
            vehicleDepositPrice = Integer.parseInt(
                    etGrgFNDDrcDepositPriceFeatureDetail.getText().toString().trim()
            );
        } catch (Exception e) {
        }

        ModelGrgVehiclePartnerUpdateRequest request = new ModelGrgVehiclePartnerUpdateRequest();

        Location location = new Location();
        location.setType("Point");
        location.setX(vehicleLocLong);
        location.setY(vehicleLocLat);

        List<Double> itemsCoordinate = new ArrayList<>(Arrays.asList(
                vehicleLocLong,
                vehicleLocLat
        ));

        location.setCoordinates(itemsCoordinate);

        // The garage branch sets verified status 3 and the resume branch keeps modelGarage's. Both
        // send rentalioFeeDefault true, while initSetDataVehicle copies that value from
        // modelGarage.
        if (fromGarage) {
            if (singletonDClass.getGrgFNDDrclistComItem() != null) {
                initAddCompliment();

                request.setCompliments(listCompliment);
            } else {
                request.setCompliments(new ArrayList<>());
            }

            if (deliveryPriceCheck && vehicleDeliveryPrice != 0) {
                request.setDeliveryFeePerKm(vehicleDeliveryPrice);
            } else {
                request.setDeliveryFeePerKm(0);
            }

            if (vehicleDriverProvide && vehicleDriverPrice != 0) {
                request.setDriverService(true);
                request.setDriverPrice(vehicleDriverPrice);
            } else {
                request.setDriverService(false);
                request.setDriverPrice(0);
            }

            if (depositPriceCheck && vehicleDepositPrice != 0) {
                request.setDepositFee(vehicleDepositPrice);
            } else {
                request.setDepositFee(0);
            }


            request.setBrandName(vehicleTypeMerk);
            request.setBrandType(vehicleType);
            request.setBrandProduct(vehicleProduct);
            request.setPlatNo(vehiclePlatNo);
            request.setYear(Integer.parseInt(vehicleYear));
            request.setColour(vehicleColor);
            request.setBasePrice(Integer.parseInt(vehicleBasePrice));
            request.setTransmission(vehicleTransmission);
            request.setFuel(vehicleFuel);
            request.setMaxSeat(vehicleSeat);
            request.setInsurance(modelGarage.getInsurance());
            request.setBrandCode(vehicleBrandCode);

            request.setLocation(location);
            request.setMemberId(modelGarage.getMemberId());
            request.setFeature(modelGarage.getFeature());
            request.setImagePath(vehicleImgPath);
            request.setPicture(modelGarage.getPicture());
            request.setPictureContentType(modelGarage.getPictureContentType());
            request.setStnk(modelGarage.getStnk());
            request.setRateValue(modelGarage.getRateValue());
            request.setCalcMethod(modelGarage.getCalcMethod());
            request.setCancelReason(modelGarage.getCancelReason());
            request.setEnabled(modelGarage.isEnabled());
            request.setOffKey(vehicleDriverSelfProvide);
            request.setActualPrice(vehicleActualPrice);
            request.setLocationDesc(vehicleLocationDesc);
            request.setVehicleStatus(modelGarage.getVehicleStatus());
            request.setVerifiedStatus(3);
            request.setRentalioFee(vehicleRentalioFee);
            request.setSubmitDate(modelGarage.getSubmitDate());
            request.setId(modelGarage.getId());
            request.setVehicleId(modelGarage.getVehicleId());
            request.setRentalioFeeDefault(true);
            request.setDeliveryService(deliveryPriceCheck);
            request.setGarageName(vehicleGarageName);

        } else if (resumeAddVehicle) {
            if (singletonDClass.getGrgFNDDrclistComItem() != null) {
                initAddCompliment();

                request.setCompliments(listCompliment);
            } else {
                request.setCompliments(new ArrayList<>());
            }

            if (deliveryPriceCheck && vehicleDeliveryPrice != 0) {
                request.setDeliveryFeePerKm(vehicleDeliveryPrice);
            } else {
                request.setDeliveryFeePerKm(0);
            }

            if (vehicleDriverProvide && vehicleDriverPrice != 0) {
                request.setDriverService(true);
                request.setDriverPrice(vehicleDriverPrice);
            } else {
                request.setDriverService(false);
                request.setDriverPrice(0);
            }

            if (depositPriceCheck && vehicleDepositPrice != 0) {
                request.setDepositFee(vehicleDepositPrice);
            } else {
                request.setDepositFee(0);
            }

            request.setBrandName(vehicleTypeMerk);
            request.setBrandType(vehicleType);
            request.setBrandProduct(vehicleProduct);
            request.setPlatNo(vehiclePlatNo);
            request.setYear(Integer.parseInt(vehicleYear));
            request.setColour(vehicleColor);
            request.setBasePrice(Integer.parseInt(vehicleBasePrice));
            request.setTransmission(vehicleTransmission);
            request.setFuel(vehicleFuel);
            request.setMaxSeat(vehicleSeat);
            request.setInsurance(modelGarage.getInsurance());
            request.setBrandCode(vehicleBrandCode);

            request.setLocation(location);
            request.setMemberId(modelGarage.getMemberId());
            request.setFeature(modelGarage.getFeature());
            request.setImagePath(vehicleImgPath);
            request.setPicture(modelGarage.getPicture());
            request.setPictureContentType(modelGarage.getPictureContentType());
            request.setStnk(modelGarage.getStnk());
            request.setRateValue(modelGarage.getRateValue());
            request.setCalcMethod(modelGarage.getCalcMethod());
            request.setCancelReason(modelGarage.getCancelReason());
            request.setEnabled(modelGarage.isEnabled());
            request.setOffKey(vehicleDriverSelfProvide);
            request.setActualPrice(vehicleActualPrice);
            request.setLocationDesc(vehicleLocationDesc);
            request.setVehicleStatus(modelGarage.getVehicleStatus());
            request.setVerifiedStatus(modelGarage.getVerifiedStatus());
            request.setRentalioFee(vehicleRentalioFee);
            request.setSubmitDate(modelGarage.getSubmitDate());
            request.setId(modelGarage.getId());
            request.setVehicleId(modelGarage.getVehicleId());
            request.setRentalioFeeDefault(true);
            request.setDeliveryService(deliveryPriceCheck);
            request.setGarageName(vehicleGarageName);
        }

        // The bearer token comes from stored preferences, and the callbacks arrive on the main
        // thread, where they can touch other screens and finish this one.
        UtilsApi.getApiServices().updateVehiclePartner(
                "Bearer " + Preference.getToken(fa),
                request
        ).enqueue(new Callback<ModelGrgVehiclePartnerResponse>() {
            @Override
            public void onResponse(Call<ModelGrgVehiclePartnerResponse> call, Response<ModelGrgVehiclePartnerResponse> response) {
                if (response.isSuccessful()) {
                    // saveAndExitCheck stays true on success; a failure clears it, so the draft
                    // can be sent again.
                    saveAndExitCheck = true;

                    // Refreshes the garage fragment through its static instance before closing, so
                    // that instance must be set.
                    GarageHomeVehicleFragment.fa.doRefresh();

                    finish();

                } else {
                    Log.w(TAG, "onResponse: " + response);
                    saveAndExitCheck = false;
                }
            }

            @Override
            public void onFailure(Call<ModelGrgVehiclePartnerResponse> call, Throwable t) {
                Log.e(TAG, "onFailure: " + t);

                saveAndExitCheck = false;
            }
        });
    }

    /**
     * Creates a new vehicle from the form. Fields the form does not cover get empty strings, zero
     * or false, with vehicle status 0, verified status 3 and the current date formatted by
     * Constant.FORMAT_DATE. The token and member id are passed in by the caller.
     */
    private void submitDataVehicle(String token, String memberId) {
        ModelGrgVehiclePartnerRequest request = new ModelGrgVehiclePartnerRequest();

        Location location = new Location();
        location.setType("Point");
        location.setX(vehicleLocLong);
        location.setY(vehicleLocLat);
        List<Double> itemsCoordinate = new ArrayList<>(Arrays.asList(
                vehicleLocLong,
                vehicleLocLat
        ));

        location.setCoordinates(itemsCoordinate);

        // A null shared list sends an empty compliment list instead.
        if (singletonDClass.getGrgFNDDrclistComItem() != null) {
            initAddCompliment();

            request.setCompliments(listCompliment);
        } else {
            request.setCompliments(new ArrayList<>());
        }

        if (deliveryPriceCheck && vehicleDeliveryPrice != 0) {
            request.setDeliveryFeePerKm(vehicleDeliveryPrice);
        } else {
            request.setDeliveryFeePerKm(0);
        }

        if (vehicleDriverProvide && vehicleDriverPrice != 0) {
            request.setDriverService(true);
            request.setDriverPrice(vehicleDriverPrice);
        } else {
            request.setDriverService(false);
            request.setDriverPrice(0);
        }

        if (depositPriceCheck && vehicleDepositPrice != 0) {
            request.setDepositFee(vehicleDepositPrice);
        } else {
            request.setDepositFee(0);
        }


        request.setBrandName(vehicleTypeMerk);
        request.setBrandType(vehicleType);
        request.setBrandProduct(vehicleProduct);
        request.setPlatNo(vehiclePlatNo);
        // vehicleYear and vehicleBasePrice must hold whole numbers; for a new vehicle they come
        // from the ADD_VEHICLE_YEAR and ADD_VEHICLE_BASEPRICE extras.
        request.setYear(Integer.parseInt(vehicleYear));
        request.setColour(vehicleColor);
        request.setBasePrice(Integer.parseInt(vehicleBasePrice));
        request.setTransmission(vehicleTransmission);
        request.setFuel(vehicleFuel);
        request.setMaxSeat(vehicleSeat);
        request.setInsurance("");
        request.setBrandCode(vehicleBrandCode);

        request.setLocation(location);
        request.setMemberId(memberId);
        request.setFeature("");
        request.setImagePath(vehicleImgPath);
        request.setPicture("");
        request.setPictureContentType("");
        request.setStnk("");
        request.setRateValue(0.0D);
        request.setCalcMethod("");
        request.setCancelReason("");
        request.setEnabled(false);
        request.setOffKey(vehicleDriverSelfProvide);
        request.setActualPrice(vehicleActualPrice);
        request.setLocationDesc(vehicleLocationDesc);
        request.setVehicleStatus(0);
        request.setVerifiedStatus(3);
        request.setRentalioFee(vehicleRentalioFee);
        request.setSubmitDate(Constant.FORMAT_DATE(new Date()));
        request.setRentalioFeeDefault(true);
        request.setDeliveryService(deliveryPriceCheck);
        request.setGarageName(vehicleGarageName);

        UtilsApi.getApiServices().addVehiclePartner(
                "Bearer " + token,
                request
        ).enqueue(new Callback<ModelGrgVehiclePartnerResponse>() {
            @Override
            public void onResponse(Call<ModelGrgVehiclePartnerResponse> call, Response<ModelGrgVehiclePartnerResponse> response) {
                // Success keeps the draft lock and closes the screen after refreshing the garage
                // list; an error response or a failure releases the lock so Save as Draft can be
                // tapped again.
                if (response.isSuccessful()) {
                    Log.d(TAG, "onResponse: Berhasil " + response);
                    saveAndExitCheck = true;

                    GarageHomeVehicleFragment.fa.doRefresh();

                    finish();

                } else {
                    saveAndExitCheck = false;
                    Log.d(TAG, "onResponse: ada yang salah " + response);
                    Log.d(TAG, "onResponse: ada yang salah " + response.body());
                    Log.d(TAG, "onResponse: ada yang salah " + response.errorBody());
                }
            }

            @Override
            public void onFailure(Call<ModelGrgVehiclePartnerResponse> call, Throwable t) {
                saveAndExitCheck = false;

                Log.e(TAG, "onFailure: " + t);
            }
        });
    }

    /**
     * Copies only the name, code and id of each shared compliment into new objects appended to
     * listCompliment; other fields of the shared items do not reach the requests.
     */
    private void initAddCompliment() {
        for (ModelGarageComplimentResponse complimentItem : singletonDClass.getGrgFNDDrclistComItem()) {
            String complimentName = complimentItem.getComplimentName();
            String complimnentCode = complimentItem.getComplimnentCode();
            String id = complimentItem.getId();

            ModelGarageComplimentResponse compliments = new ModelGarageComplimentResponse();
            compliments.setComplimentName(complimentName);
            compliments.setComplimnentCode(complimnentCode);
            compliments.setId(id);

            listCompliment.add(compliments);
        }

        Log.d(TAG, "initAddCompliment: " + listCompliment.size());
    }

    /**
     * Adds the default compliments for the type to the shared compliment list. Types 1 and 4
     * get the radio; types 2 and 3 get helmet, jacket and glove. A default the list already holds
     * (a resumed vehicle's) is not added again.
     */
    private void initSetCompliment(int type) {
        ModelGarageComplimentResponse radio = new ModelGarageComplimentResponse(
                "Radio", "CMPL-004", "/content/images/compliments/CMPL-004.png", "5d319ce88b87bc0001c3b005"
        );

        ModelGarageComplimentResponse helmet = new ModelGarageComplimentResponse(
                "Helmet", "CMPL-007", "/content/images/compliments/CMPL-007.png", "5d319e408b87bc0001c3b00e"
        );

        ModelGarageComplimentResponse jacket = new ModelGarageComplimentResponse(
                "Jacket", "CMPL-009", "/content/images/compliments/CMPL-009.png", "5d319e568b87bc0001c3b00f"
        );

        ModelGarageComplimentResponse glove = new ModelGarageComplimentResponse(
                "Glove", "CMPL-010", "/content/images/compliments/CMPL-010.png", "5d319d958b87bc0001c3b009"
        );

        // Category codes other than 1 to 4 add no defaults.
        switch (type) {
            case 1:
                addDefaultCompliment(radio);
                break;

            case 2:
            case 3:
                addDefaultCompliment(helmet);
                addDefaultCompliment(jacket);
                addDefaultCompliment(glove);
                break;

            case 4:
                addDefaultCompliment(radio);
                break;

            default:
                break;
        }
    }

    /**
     * A resumed vehicle already holds its defaults.
     */
    private void addDefaultCompliment(ModelGarageComplimentResponse compliment) {
        // Matches by code only: when the list already holds CMPL-007, another helmet is not added.
        // equals is called on the default's code, which is always set, so a held item with a null
        // code simply does not match.
        for (ModelGarageComplimentResponse held : singletonDClass.getGrgFNDDrclistComItem()) {
            if (compliment.getComplimnentCode().equals(held.getComplimnentCode())) return;
        }
        singletonDClass.getGrgFNDDrclistComItem().add(compliment);
    }

    /**
     * Back never leaves directly; it opens the draft dialog, whose buttons finish the screen.
     */
    @Override
    public void onBackPressed() {
        DialogForm();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Other request codes, and results that are not OK, are ignored. The map result fills
        // the location text, and the chosen place is the vehicle's location, sent on in place of
        // the garage's.
        if (resultCode == RESULT_OK && requestCode == SECOND_ACTIVITY_REQUEST_CODE_LONGLAT_MAP) {
            actvGrgFNDDrcLocationRent.setText("");

            // Missing coordinate extras become 0. The chosen text also becomes
            // vehicleLocationDesc, sent with every later request.
            latitudeChoose = data.getDoubleExtra("LATITUDE_CHOOSE", 0);
            longitudeChoose = data.getDoubleExtra("LONGITUDE_CHOOSE", 0);
            String locationChoose = data.getStringExtra("LOCATION_CHOOSE");
            actvGrgFNDDrcLocationRent.setText(locationChoose);
            vehicleLocLat = latitudeChoose;
            vehicleLocLong = longitudeChoose;
            vehicleLocationDesc = locationChoose;
        }
    }

    /**
     * Called by the autocomplete adapter with the picked place. Its LatLng goes to the map screen,
     * and the vehicle location changes only when that screen's result reaches onActivityResult.
     */
    @Override
    public void click(Place place) {
        LatLangChoose = place.getLatLng();
        Intent intent = new Intent(fa, WelcomingMapActivity.class);
        intent.putExtra("LatLang", LatLangChoose);
        startActivityForResult(intent, SECOND_ACTIVITY_REQUEST_CODE_LONGLAT_MAP);
    }
}
