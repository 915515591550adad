/*
 * Collects a vehicle's features and prices (transmission, fuel, seat count, rental price, driver,
 * delivery and deposit options, self-drive and pickup location), then either hands everything to
 * GarageVehiclePhotosActivity or saves it at once as a draft. onCreate wires the switches, and
 * initDataVehicle fills the form either from a serialized ModelGrgVehiclePartnerResponse
 * (FROM_GARAGE or RESUME_ADD_VEHICLE) or from separate ADD_VEHICLE_* extras. initHideComponent and
 * initSetCompliment then shape the form for the category type. The vehicle* fields are the state
 * everything shares: click handlers, initCheckInput and the price readers write them, and
 * initSetData, submitDataVehicle and initUpdateVehiclePartner read them, while compliments live in
 * the SingletonDClass list. Drafts go through DialogForm, which is opened by the save-and-exit
 * text, the toolbar back icon and the system back button.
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
import java.util.Date;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class GarageFeatureNDetailActivity extends AppCompatActivity implements PlaceAutoCompleteArrayAdapter.ClickListener{
    /**
     * The fields from here to vehicleRentalioFee hold the vehicle being edited. initDataVehicle
     * fills them once, the form handlers change them, and initSetData, initSetDataVehicle,
     * submitDataVehicle and initUpdateVehiclePartner read them all to build the outgoing intent,
     * model or request. No view is read directly when a request is built, apart from the price
     * fields that are parsed just before.
     */
    private String vehicleBrandCode;
    private String vehicleImgPath;
    /**
     * Latitude and longitude come from ADD_VEHICLE_LOC_LAT and ADD_VEHICLE_LOC_LONG (0 when
     * missing) or from the model location's Y and X. onActivityResult replaces them when a place
     * is picked on the map.
     */
    private double vehicleLocLat;
    private double vehicleLocLong;
    private String vehicleTypeMerk;
    private String vehicleType;
    private String vehicleProduct;
    private String vehiclePlatNo;
    /**
     * Year and base price are kept as text on both load paths and parsed with Integer.parseInt
     * each time a model or request is built, so a missing or non-numeric value throws
     * NumberFormatException at that point rather than at load.
     */
    private String vehicleYear;
    private String vehicleColor;
    private String vehicleBasePrice;
    /**
     * Deposit, delivery and driver prices, where 0 means none. Each is sent only when its switch
     * flag is also true; otherwise 0 goes out, even if a price is still held here.
     */
    private int vehicleDepositPrice;
    private int vehicleDeliveryPrice;
    private int vehicleDriverPrice;
    /**
     * Null for a new vehicle until a fuel layout is tapped, then "DIESEL", "PETROL" or "ELECTRIC".
     * For a loaded vehicle it is whatever the model holds. initCheckInput treats null as no fuel
     * chosen.
     */
    private String vehicleFuel;
    /**
     * Changed only by the plus and minus buttons after load. Minus stops at 0, and plus has no
     * upper bound.
     */
    private int vehicleSeat;
    /**
     * Filled from the price field by initCheckInput, initUpdateVehiclePartner or the save-as-draft
     * path, or from the model for an existing vehicle.
     */
    private int vehicleActualPrice;
    private String vehicleLocationDesc;
    private String vehicleGarageName;
    /**
     * Kept in step with the driver switch by its listener. While true, initCheckInput requires a
     * non-zero driver price, and every request carries driverService true only together with that
     * price.
     */
    private boolean vehicleDriverProvide;
    /**
     * Self-drive flag from its switch, sent as offKey in every model and request. It has no price
     * and is not checked by initCheckInput.
     */
    private boolean vehicleDriverSelfProvide;
    /**
     * 1 after the MT layout is chosen, 2 after AT, and 0 for a new vehicle until either is tapped.
     * initCheckInput rejects 0.
     */
    private int vehicleTransmission;
    /**
     * Taken from the model for an existing vehicle or from Preference.getRentalioFee for a new
     * one. It is copied unchanged into every model and request, and no input on this screen
     * changes it.
     */
    private int vehicleRentalioFee;
    //search place
    private LatLng LatLangChoose;
    /**
     * Coordinates returned by the map screen, kept as boxed doubles. They are copied at once into
     * vehicleLocLat and vehicleLocLong in onActivityResult.
     */
    private Double latitudeChoose, longitudeChoose;
    /**
     * Autocomplete adapter for the location field. This activity is its click listener, so picks
     * arrive in click(Place).
     */
    private PlaceAutoCompleteArrayAdapter mAdapter;

    //Singleton
    private SingletonDClass singletonDClass = SingletonDClass.getInstance();
    //check
    private boolean checkClick;
    /**
     * Mirrors the deposit switch through its listener. It is false for a loaded vehicle whose
     * deposit is 0, because the switch is then never checked.
     */
    private boolean depositPriceCheck;
    /**
     * Mirrors the delivery switch. Both load paths set it true and check the switch, so delivery
     * starts switched on even when the stored fee is 0.
     */
    private boolean deliveryPriceCheck;
    /**
     * A draft request that fails sets this back to false. While true, the draft
     * button only dismisses the dialog.
     */
    private boolean saveAndExitCheck;
    /**
     * Whether a transmission and a fuel have been chosen. initCheckInput shows the matching
     * warning for each one still false, although its result depends on vehicleTransmission and
     * vehicleFuel.
     */
    private boolean transmission = false, fuel = false;
    /**
     * From the FROM_GARAGE extra. Together with resumeAddVehicle it decides whether data is read
     * from the serialized model and whether drafts use the update request instead of the add
     * request.
     */
    private boolean fromGarage;
    private boolean resumeAddVehicle;
    //request code
    private static final int SECOND_ACTIVITY_REQUEST_CODE_LONGLAT_MAP= 2;
    //AlertDialog
    View dialogView;
    /**
     * The dialog builder and its views are rebuilt on every DialogForm call. These fields only
     * ever point at the most recent set.
     */
    AlertDialog.Builder dialog;
    LayoutInflater inflater;
    TextView refuseTV, accTV,  exitTV, titleTV;
    LinearLayout accClick, refuseClick;
    ImageView btnClose;
    //fromGarage
    private ModelGrgVehiclePartnerResponse modelResponse, modelGarage;
    //Elemen Layout
    @BindView(R.id.feature_n_details_sv_container) ScrollView featureN_details_sv_container;
    /**
     * Views bound by ButterKnife.bind in onCreate. Any use before that call sees null, which is
     * why binding comes first there.
     */
    @BindView(R.id.iv_warn_vehicle_seat) ImageView ivGrgFNDWarnVehicleSeat;
    @BindView(R.id.tv_warn_transmission) TextView tvGrgFNDWarnTransmission;
    @BindView(R.id.tv_warn_fuel) TextView tvGrgFNDWarnFuel;
    @BindView(R.id.title_toolbar_mitra) TextView tvGrgFNDToolbarTitle;
    @BindView(R.id.mitra_toolbar_top_left_logo_1) ImageView ivGrgFNDToolbarLeftMenu1;
    @BindView(R.id.tv_garage_feature_type) TextView tvGrgFNDVehicleType;
    @BindView(R.id.tv_garage_feature_brand) TextView tvGrgFNDVehicleProduct;
    @BindView(R.id.tv_garage_feature_merk) TextView tvGrgFNDVehicleMerk;
    @BindView(R.id.tv_fiture_n_detail_data_total) TextView tvGrgFNDDataTotalSeat;
    @BindView(R.id.welcoming_home_tv_location_rent_data) AutoCompleteTextView actvGrgFNDLocationRent;
    @BindView(R.id.garage_feature_n_details_save_n_exit) TextView tvGrgFNDSaveAndExit;
    @BindView(R.id.et_vehicle_price_feature_detail) EditText etGrgFNDVehiclePriceFeatureDetail;
    @BindView(R.id.et_delevery_price_feature_detail) EditText etGrgFNDDeleveryPriceFeatureDetail;
    @BindView(R.id.et_provide_driver_price_feature_detail) EditText etGrgFNDDriverPriceFeatureDetail;
    @BindView(R.id.et_deposit_price_feature_detail) EditText etGrgFNDDepositPriceFeatureDetail;
    @BindView(R.id.garage_feature_n_details_btn) Button btnGrgFNDSubmit;
    @BindView(R.id.pbar_garage_feature_n_details_btn) ProgressBar pbarGrgFNDSubmit;
    @BindView(R.id.sw_delevery_price_feature_detail) Switch swGrgFNDDeleveryPriceFeatureDetail;
    @BindView(R.id.sw_deposit_price_feature_detail) Switch swGrgFNDDepositPriceFeatureDetail;
    @BindView(R.id.sw_provide_driver_feature_detail) Switch swGrgFNDDriverFeatureDetail;
    @BindView(R.id.sw_provide_self_driver_feature_detail) Switch swGrgFNDSelfDriverFeatureDetail;
    @BindView(R.id.welcoming_home_sw_location_rent_data) Switch swGrgFNDLocationRent;
    @BindView(R.id.ll_deposit_feature_detail) LinearLayout llGrgFNDDepositFeatureDetail;
    @BindView(R.id.ll_delivery_price_feature_detail) LinearLayout llGrgFNDDeliveryPriceFeatureDetail;
    @BindView(R.id.ll_provide_driver_feature_detail) LinearLayout llGrgFNDProvideDriverFeatureDetail;
    @BindView(R.id.ll_provide_self_driver_feature_detail) LinearLayout llGrgFNDProvideSelfDriverFeatureDetail;
    @BindView(R.id.ll_choose_compliment_item) LinearLayout llGrgFNDChooseComplimentItem;
    @BindView(R.id.ll_choose_trip_list) LinearLayout llGrgFNDChooseTripList;
    @BindView(R.id.ll_choose_additional_item) LinearLayout llGrgFNDChooseAdditionalItem;
    @BindView(R.id.layout_at_mitra_garage) LinearLayout llGrgFNDLayoutAT;
    @BindView(R.id.layout_mt_mitra_garage) LinearLayout llGrgFNDLayoutMT;
    @BindView(R.id.layout_diesel_feature_n_details) LinearLayout llGrgFNDLayoutDiselFuel;
    @BindView(R.id.layout_electric_feature_n_details) LinearLayout llGrgFNDLayoutElecticFuel;
    @BindView(R.id.layout_petrol_feature_n_details) LinearLayout llGrgFNDLayoutPetrolFuel;
    @BindView(R.id.layout_diesel_top) TextView tvGrgFNDLblDieselTop;
    @BindView(R.id.layout_electric_top) TextView tvGrgFNDLblElectricTop;
    @BindView(R.id.layout_petrol_top) TextView tvGrgFNDLblPetrolTop;
    @BindView(R.id.layout_mt_top) TextView tvGrgFNDLblMtTop;
    @BindView(R.id.layout_at_top) TextView tvGrgFNDLblAtTop;
    //public static instance
    public static GarageFeatureNDetailActivity fa;
    //TAG
    private static final String TAG = GarageFeatureNDetailActivity.class.getSimpleName();
    //listcompliment
    private List<ModelGarageComplimentResponse> listCompliment = new ArrayList<>();

    /**
     * Order in onCreate matters. ButterKnife.bind must run before any view is touched, and fa must
     * be set before initDataVehicle and initSearchingLocation use it. The switch listeners are
     * registered before initDataVehicle, so its setChecked calls also set the matching flags and
     * show the price fields.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.master_layout_mitra_garage_feature_n_details);
        ButterKnife.bind(this);
        // Only warns with a toast when offline. The screen still loads, and nothing is checked
        // again before a request is sent.
        checkConnection();
        fa = GarageFeatureNDetailActivity.this;
        //custom label top toolbar
        ivGrgFNDToolbarLeftMenu1.setImageDrawable(getResources().getDrawable(R.drawable.ic_back_black));
        tvGrgFNDToolbarTitle.setText("Feature & Detail");

        //switch checked change trigger
        swGrgFNDDeleveryPriceFeatureDetail.setOnCheckedChangeListener((buttonView, isChecked) -> {
            // Each listener keeps a flag in step with its switch and shows or hides the price
            // field. Hiding leaves the typed text and the held price as they are, but a false flag
            // makes every intent and request send 0 for that price. setChecked calls from code
            // trigger these listeners too, but only when the state actually changes.
            if (isChecked) {
                deliveryPriceCheck = true;
                etGrgFNDDeleveryPriceFeatureDetail.setVisibility(View.VISIBLE);
            } else {
                deliveryPriceCheck = false;
                etGrgFNDDeleveryPriceFeatureDetail.setVisibility(View.GONE);
            }
        });
        swGrgFNDDepositPriceFeatureDetail.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                depositPriceCheck = true;
                etGrgFNDDepositPriceFeatureDetail.setVisibility(View.VISIBLE);
            } else {
                depositPriceCheck = false;
                etGrgFNDDepositPriceFeatureDetail.setVisibility(View.GONE);
            }
        });
        swGrgFNDDriverFeatureDetail.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                vehicleDriverProvide = true;
                etGrgFNDDriverPriceFeatureDetail.setVisibility(View.VISIBLE);
            } else {
                vehicleDriverProvide = false;
                etGrgFNDDriverPriceFeatureDetail.setVisibility(View.GONE);
            }
        });
        // The self-drive switch has no price field, so only the flag changes.
        swGrgFNDSelfDriverFeatureDetail.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                vehicleDriverSelfProvide = true;
            } else {
                vehicleDriverSelfProvide = false;
            }
        });


        // Loads and shapes the form first, then sets up place autocomplete on the location field.
        initDataVehicle();
        initSearchingLocation();
    }

    /**
     * A single check when the screen is created, shown through showSnack.
     */
    private void checkConnection() {
        boolean isConnected = ConnectivityReceiver.isConnected();
        showSnack(isConnected);
    }
    /**
     * Shows a short toast with the offline message and does nothing when connected.
     */
    private void showSnack(boolean isConnected) {
        if (!isConnected) {
            String message = getString(R.string.ofline_connection);
            Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
        }
    }


    //Dialog Form save or exit
    private void DialogForm() {
        // Builds a new confirm dialog on every call from a shared confirm layout. Its two buttons
        // are relabelled: the refuse side becomes Save as Draft on an orange background, and the
        // accept side becomes Exit & Delete. The exit text and close button are shown and the
        // title is hidden. The builder uses fa, the instance stored in onCreate.
        dialog = new AlertDialog.Builder(GarageFeatureNDetailActivity.fa);
        inflater = getLayoutInflater();
        dialogView = inflater.inflate(R.layout.layout_custom_dialog_confirm_acc_and_refuse_incoming_booking,null);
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

        // show() returns the AlertDialog, which is kept so each click handler can dismiss it.
        AlertDialog show = dialog.show();

        // Finishes the screen without sending any request, so values entered here are dropped. The
        // SingletonDClass compliment list is left as it is.
        accClick.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!fromGarage || !resumeAddVehicle){
                }
                GarageFeatureNDetailActivity.this.finish();
                show.dismiss();
            }
        });
        // A new vehicle is saved through the add request. An existing or resumed one goes through
        // the update request. The flag stops the draft being sent again unless a request fails.
        // No initCheckInput validation runs on this path, and the dialog is dismissed whatever
        // happens.
        refuseClick.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!saveAndExitCheck){
                    saveAndExitCheck=true;
                    if (!fromGarage && !resumeAddVehicle){
                        Log.d(TAG, "onClick: Save");
                        // readPrice keeps the held value for a blank or unparseable field, so
                        // clearing a price field does not zero it here. The switch flags are
                        // applied later, when submitDataVehicle builds the request.
                        vehicleActualPrice = readPrice(etGrgFNDVehiclePriceFeatureDetail, vehicleActualPrice);
                        vehicleDriverPrice = readPrice(etGrgFNDDriverPriceFeatureDetail, vehicleDriverPrice);
                        vehicleDeliveryPrice = readPrice(etGrgFNDDeleveryPriceFeatureDetail, vehicleDeliveryPrice);
                        vehicleDepositPrice = readPrice(etGrgFNDDepositPriceFeatureDetail, vehicleDepositPrice);
                        // The stored token and member id are passed in. submitDataVehicle adds the
                        // "Bearer " prefix.
                        submitDataVehicle(Preference.getToken(GarageFeatureNDetailActivity.fa),Preference.getMemberId(GarageFeatureNDetailActivity.fa));
                    }else {
                        Log.d(TAG, "onClick: Update");
                        // initUpdateVehiclePartner reads the price fields itself, using the same
                        // keep-on-failure rule.
                        initUpdateVehiclePartner();
                    }
                }
                // The dialog closes at once, while the request result arrives later. Only success
                // finishes the screen, so after a failure the form stays open and the draft button
                // works again because saveAndExitCheck has been reset.
                show.dismiss();
            }
        });

        // Closing only dismisses the dialog, with no save and no exit.
        btnClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                show.dismiss();
            }
        });
    }
    //dialog end

    // Empty or unparseable text keeps the current value.
    private int readPrice(EditText field, int current) {
        // For example, "150000" returns 150000. "", "12a" or a number beyond Integer.MAX_VALUE
        // throw NumberFormatException and return current. "-5" parses and returns -5.
        try {
            return Integer.parseInt(field.getText().toString().trim());
        } catch (NumberFormatException e) {
            return current;
        }
    }


    /**
     * Highlights one transmission layout with the filled background and white label, and resets
     * the other to the outline background and grey label. true picks MT and stores 1, and false
     * picks AT and stores 2. The transmission flag is left to the callers, which are klik and
     * initDataVehicle.
     */
    private void choiceTransmission(boolean isChoiceMt) {
        if (isChoiceMt) {
            llGrgFNDLayoutMT.setBackground(ContextCompat.getDrawable(this, R.drawable.corner_orange));
            tvGrgFNDLblMtTop.setTextColor(Color.parseColor("#ffffff"));

            llGrgFNDLayoutAT.setBackground(ContextCompat.getDrawable(this, R.drawable.corner_orangeline_whitesolid));
            tvGrgFNDLblAtTop.setTextColor(Color.parseColor("#616161"));
            vehicleTransmission = 1;
        } else {
            llGrgFNDLayoutAT.setBackground(ContextCompat.getDrawable(this, R.drawable.corner_orange));
            tvGrgFNDLblAtTop.setTextColor(Color.parseColor("#ffffff"));

            llGrgFNDLayoutMT.setBackground(ContextCompat.getDrawable(this, R.drawable.corner_orangeline_whitesolid));
            tvGrgFNDLblMtTop.setTextColor(Color.parseColor("#616161"));
            vehicleTransmission = 2;
        }
    }
    /**
     * Same pattern for the three fuel layouts: the chosen one is filled and the other two are
     * outlined. Only the exact upper-case strings match, and any other value changes neither the
     * layouts nor vehicleFuel. A null argument would throw in the string switch, so
     * initDataVehicle checks for null before calling.
     */
    private void choiceFuel(String fuel){

        switch (fuel){
            case "DIESEL":
                llGrgFNDLayoutDiselFuel.setBackground(ContextCompat.getDrawable(this, R.drawable.corner_orange));
                tvGrgFNDLblDieselTop.setTextColor(Color.parseColor("#ffffff"));

                llGrgFNDLayoutPetrolFuel.setBackground(ContextCompat.getDrawable(this, R.drawable.corner_orangeline_whitesolid));
                tvGrgFNDLblPetrolTop.setTextColor(Color.parseColor("#616161"));

                llGrgFNDLayoutElecticFuel.setBackground(ContextCompat.getDrawable(this, R.drawable.corner_orangeline_whitesolid));
                tvGrgFNDLblElectricTop.setTextColor(Color.parseColor("#616161"));
                vehicleFuel = "DIESEL";
                break;
            case "PETROL":
                llGrgFNDLayoutPetrolFuel.setBackground(ContextCompat.getDrawable(this, R.drawable.corner_orange));
                tvGrgFNDLblPetrolTop.setTextColor(Color.parseColor("#ffffff"));

                llGrgFNDLayoutDiselFuel.setBackground(ContextCompat.getDrawable(this, R.drawable.corner_orangeline_whitesolid));
                tvGrgFNDLblDieselTop.setTextColor(Color.parseColor("#616161"));

                llGrgFNDLayoutElecticFuel.setBackground(ContextCompat.getDrawable(this, R.drawable.corner_orangeline_whitesolid));
                tvGrgFNDLblElectricTop.setTextColor(Color.parseColor("#616161"));
                vehicleFuel = "PETROL";
                break;
            case "ELECTRIC":

                llGrgFNDLayoutElecticFuel.setBackground(ContextCompat.getDrawable(this, R.drawable.corner_orange));
                tvGrgFNDLblElectricTop.setTextColor(Color.parseColor("#ffffff"));

                llGrgFNDLayoutPetrolFuel.setBackground(ContextCompat.getDrawable(this, R.drawable.corner_orangeline_whitesolid));
                tvGrgFNDLblPetrolTop.setTextColor(Color.parseColor("#616161"));

                llGrgFNDLayoutDiselFuel.setBackground(ContextCompat.getDrawable(this, R.drawable.corner_orangeline_whitesolid));
                tvGrgFNDLblDieselTop.setTextColor(Color.parseColor("#616161"));
                vehicleFuel = "ELECTRIC";
                break;
        }
    }

    /**
     * Initialises the Places client with the maps key from resources, then attaches the
     * autocomplete adapter to the location field. This activity is registered as the adapter's
     * click listener, so a picked suggestion goes to click(Place) and on to the map screen.
     */
    private void initSearchingLocation() {
        Places.initialize(fa,getResources().getString(R.string.google_maps_key));
        mAdapter = new PlaceAutoCompleteArrayAdapter(GarageFeatureNDetailActivity.fa, 1);
        mAdapter.setClickListener(GarageFeatureNDetailActivity.fa);
        actvGrgFNDLocationRent.setAdapter(mAdapter);
        mAdapter.notifyDataSetChanged();
    }

    /**
     * One ButterKnife handler for every tappable view on the form, chosen by view id. Transmission
     * and fuel taps both record the choice and clear their warning, and the seat buttons keep
     * vehicleSeat and its label equal.
     */
    @OnClick({
            R.id.garage_feature_n_details_btn,
            R.id.garage_feature_n_details_save_n_exit,
            R.id.layout_at_mitra_garage,
            R.id.layout_diesel_feature_n_details,
            R.id.layout_electric_feature_n_details,
            R.id.layout_mt_mitra_garage,
            R.id.layout_petrol_feature_n_details,
            R.id.ll_choose_compliment_item,
            R.id.mitra_toolbar_top_left_logo_1,
            R.id.tv_fiture_n_detail_btn_min,
            R.id.tv_fiture_n_detail_btn_plus
    })
    public void klik(View view) {
        switch (view.getId()) {
            case R.id.garage_feature_n_details_btn:
                // Next runs initCheckInput only while checkClick is false. On success it locks the
                // button, hides save-and-exit, shows the progress bar and starts the photos screen
                // with every value. It then finishes this screen, so back from the photos screen
                // does not return here. On failure nothing is locked, and the warnings stay
                // visible.
                if (!checkClick){
                    if (initCheckInput()){
                        checkClick = true;
                        btnGrgFNDSubmit.setText("");
                        btnGrgFNDSubmit.setEnabled(false);
                        tvGrgFNDSaveAndExit.setVisibility(View.GONE);
                        tvGrgFNDSaveAndExit.setEnabled(false);
                        pbarGrgFNDSubmit.setVisibility(View.VISIBLE);

                        Intent photo = new Intent(fa, GarageVehiclePhotosActivity.class);
                        initSetData(photo);
                        GarageFeatureNDetailActivity.this.finish();
                    }
                }
                break;
            // Opens the same save-or-exit dialog that the back button shows.
            case R.id.garage_feature_n_details_save_n_exit:
                DialogForm();
                break;
            // Choosing AT or MT also marks a transmission as chosen and hides its warning. The
            // value stored matches what choiceTransmission sets.
            case R.id.layout_at_mitra_garage:
                choiceTransmission(false);
                transmission = true;
                vehicleTransmission = 2;
                tvGrgFNDWarnTransmission.setVisibility(View.GONE);
                break;
            // Each fuel tap records the fuel, marks fuel as chosen and hides the fuel warning.
            case R.id.layout_diesel_feature_n_details:
                choiceFuel("DIESEL");
                fuel = true;
                vehicleFuel = "DIESEL";
                tvGrgFNDWarnFuel.setVisibility(View.GONE);
                break;
            case R.id.layout_electric_feature_n_details:
                choiceFuel("ELECTRIC");
                fuel = true;
                vehicleFuel = "ELECTRIC";
                tvGrgFNDWarnFuel.setVisibility(View.GONE);
                break;
            case R.id.layout_mt_mitra_garage:
                choiceTransmission(true);
                transmission = true;
                vehicleTransmission = 1;
                tvGrgFNDWarnTransmission.setVisibility(View.GONE);
                break;
            case R.id.layout_petrol_feature_n_details:
                choiceFuel("PETROL");
                fuel = true;
                vehicleFuel = "PETROL";
                tvGrgFNDWarnFuel.setVisibility(View.GONE);
                break;
            // Starts the compliment screen without asking for a result. This screen reads
            // compliments only from the SingletonDClass list, when a model or request is built.
            case R.id.ll_choose_compliment_item:
                Intent intent = new Intent(fa, GarageVehicleAddComActivity.class);
                startActivity(intent);
                break;
            // The toolbar back icon goes through onBackPressed, so it also opens the dialog
            // instead of leaving.
            case R.id.mitra_toolbar_top_left_logo_1:
                onBackPressed();

                break;
            // At 0 the count stays 0, and otherwise it drops by one. Either seat button hides the
            // seat warning, even though initCheckInput still needs more than one seat to pass.
            case R.id.tv_fiture_n_detail_btn_min:
                ivGrgFNDWarnVehicleSeat.setVisibility(View.GONE);
                if (vehicleSeat==0) {
                    vehicleSeat = 0;
                }else {
                    vehicleSeat-=1;
                }
                tvGrgFNDDataTotalSeat.setText(Integer.toString(vehicleSeat));
                break;
            case R.id.tv_fiture_n_detail_btn_plus:
                ivGrgFNDWarnVehicleSeat.setVisibility(View.GONE);
                vehicleSeat+=1;
                tvGrgFNDDataTotalSeat.setText(Integer.toString(vehicleSeat));
                break;
            default:
                break;
        }
    }

    // pass the vehicle data on to the next screen
    private void initSetData(Intent intent) {
        // Copies every form value into the intent under ADD_VEHICLE_* keys. Transmission, seat and
        // actual price go as ints, latitude and longitude as doubles, and the driver, self-drive
        // and delivery flags as booleans. Year and base price stay text, as they were received.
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

        // An optional price goes out as 0 unless its switch flag is on and the price is non-zero.
        // For example, delivery on with 0 sends 0, and deposit off with 500000 held also sends 0.
        if (deliveryPriceCheck && vehicleDeliveryPrice!=0)
        intent.putExtra("ADD_VEHICLE_DELIVERY_PRICE", vehicleDeliveryPrice);
        else intent.putExtra("ADD_VEHICLE_DELIVERY_PRICE", 0);

        if (vehicleDriverProvide && vehicleDriverPrice!=0)
        intent.putExtra("ADD_VEHICLE_DRIVER_PRICE", vehicleDriverPrice);
        else intent.putExtra("ADD_VEHICLE_DRIVER_PRICE", 0);

        if (depositPriceCheck && vehicleDepositPrice!=0)
        intent.putExtra("ADD_VEHICLE_DEPOSIT_PRICE", vehicleDepositPrice);
        else intent.putExtra("ADD_VEHICLE_DEPOSIT_PRICE", 0);
        // For an existing or resumed vehicle, the edited model is also attached.
        // initSetDataVehicle builds it from the form and modelGarage, and RESUME_ADD_VEHICLE is
        // set true even when the vehicle came FROM_GARAGE.
        if (fromGarage||resumeAddVehicle){
            initSetDataVehicle();
            intent.putExtra("RESUME_ADD_VEHICLE", true);
            intent.putExtra("GARAGE_MODEL_VEHICLE", modelResponse);
        }

        // Started before finish() in klik, so the photos screen opens even as this one is removed.
        startActivity(intent);
    }
    //start Check
    private boolean initCheckInput() {
        // Checks the form, marks each problem on screen and returns true only when every rule
        // holds. It also writes the parsed prices into the fields, so it must run before
        // initSetData. The seat warning reads the label text, which must be numeric, while the
        // final check uses vehicleSeat.
        int total=Integer.parseInt(tvGrgFNDDataTotalSeat.getText().toString());
        boolean fieldIsNUll = false;
        // A count of 0 or 1 shows the seat warning. For example, a label of "1" fails and "2"
        // passes.
        if (total<=1){
            ivGrgFNDWarnVehicleSeat.setVisibility(View.VISIBLE);
            fieldIsNUll = true;
        }

        // Text of one character or less counts as missing, so a one-digit price such as "5" fails
        // like an empty one and the held price becomes 0. Longer text is trimmed and parsed, and
        // non-digit text throws NumberFormatException, which is not caught here.
        if (etGrgFNDVehiclePriceFeatureDetail.getText().toString().length()<=1){
            etGrgFNDVehiclePriceFeatureDetail.setError("Please insert vehicle price!");
            fieldIsNUll = true;
            vehicleActualPrice = 0;
        }else vehicleActualPrice = Integer.parseInt(etGrgFNDVehiclePriceFeatureDetail.getText().toString().trim());

        // Warnings are only shown here. They are hidden again by the matching taps in klik.
        if (!transmission){
            tvGrgFNDWarnTransmission.setVisibility(View.VISIBLE);
            fieldIsNUll = true;
        }

        if (!fuel){
            tvGrgFNDWarnFuel.setVisibility(View.VISIBLE);
            fieldIsNUll = true;
        }

        // An empty driver price shows an error without setting fieldIsNUll. The driver rule is
        // enforced further down through vehicleDriverPrice != 0, so an emptied price is cleared
        // rather than keeping the one held before.
        if (vehicleDriverProvide){
            if (etGrgFNDDriverPriceFeatureDetail.getText().toString().length()<=1){
                etGrgFNDDriverPriceFeatureDetail.setError("Please insert driver price!");
                vehicleDriverPrice = 0;
            }else vehicleDriverPrice = Integer.parseInt(etGrgFNDDriverPriceFeatureDetail.getText().toString().trim());
        }
        // Delivery price is optional. Short input leaves no price, not the one held before.
        if (deliveryPriceCheck && etGrgFNDDeleveryPriceFeatureDetail.getText().toString().length()>1){
            vehicleDeliveryPrice = Integer.parseInt(etGrgFNDDeleveryPriceFeatureDetail.getText().toString().trim());
        }else if (deliveryPriceCheck) vehicleDeliveryPrice = 0;
        // Same rule as the driver price: a short deposit field shows an error and zeroes the
        // deposit, and the final check below then fails through vehicleDepositPrice being 0.
        if (depositPriceCheck){
            if (etGrgFNDDepositPriceFeatureDetail.getText().toString().length()<=1){
                etGrgFNDDepositPriceFeatureDetail.setError("Please insert deposit price!");
                vehicleDepositPrice = 0;
            }else vehicleDepositPrice = Integer.parseInt(etGrgFNDDepositPriceFeatureDetail.getText().toString().trim());
        }
        // When a missing seat, price, transmission or fuel was flagged, the scroll view jumps to
        // the top so the first warning is visible. Driver and deposit errors alone do not scroll.
        if (fieldIsNUll) featureN_details_sv_container.fullScroll(ScrollView.FOCUS_UP);


        // The result is worked out again from the fields rather than from fieldIsNUll. It needs a
        // transmission and fuel set, more than one seat, a non-zero price, and a non-zero price
        // for each enabled driver or deposit option. The four branches cover every on/off pair.
        // For example, driver on with 20000 and deposit off passes, while driver on with 0 fails.
        // Delivery never affects the result.
        boolean verified = false;
        boolean addDriverPrice = vehicleDriverPrice!=0;
        boolean driverIsTrue = vehicleDriverProvide;
        boolean addDepositPrice = vehicleDepositPrice!=0;
        boolean depositIsTrue = depositPriceCheck;

        if (vehicleTransmission!=0&&vehicleFuel!=null) {
            if (vehicleSeat>1){
                if (vehicleActualPrice!=0) {
                    if (driverIsTrue&&depositIsTrue){
                        if (addDriverPrice&&addDepositPrice) {
                            verified =true;
                        }
                    }
                    if (!driverIsTrue&&!depositIsTrue){
                        verified =true;
                    }
                    if (!driverIsTrue&&depositIsTrue){
                        if (addDepositPrice){
                            verified =true;
                        }
                    }
                    if (driverIsTrue&&!depositIsTrue){
                        if (addDriverPrice){
                            verified =true;
                        }
                    }
                }
            }
        }

        return verified;
    }
    //end Check

    // 1 fromGarage or resume added vehicle
    private void initSetDataVehicle() {
        // Builds modelResponse for the photos screen from the form fields, plus the values of
        // modelGarage that the form cannot edit, such as insurance, picture, stnk, ids and submit
        // date. It is called only from initSetData when fromGarage or resumeAddVehicle is set, so
        // modelGarage is present.
        modelResponse= new ModelGrgVehiclePartnerResponse();
        Location location = new Location();
        location.setType("Point");
        location.setX(vehicleLocLong);
        location.setY(vehicleLocLat);
        // The coordinates list holds longitude first and then latitude, matching X and Y set just
        // above.
        double[] doubles = {vehicleLocLong, vehicleLocLat};

        // Creating an empty list with size equal to that of the passed array
        List<Double> list = new ArrayList<>(doubles.length);

        for (double d : doubles)
            list.add(d);
        location.setCoordinates(list);


        // The two branches differ only in verified status: FROM_GARAGE sets 3, and a resumed
        // vehicle keeps the model's value.
        if (fromGarage) {

            // When the singleton holds a list, initAddCompliment appends copies of its items to
            // the listCompliment field, and the model holds that same list. Otherwise an empty
            // list is sent.
            if (singletonDClass.getGrgFNDDrclistComItem()!=null){
                initAddCompliment();
                modelResponse.setCompliments(listCompliment);
            }else {
                modelResponse.setCompliments(new ArrayList<>());
            }
            // Delivery, driver and deposit follow the same rule as initSetData: a value is set
            // only when its flag is on and its price is non-zero, and 0 or false is set otherwise.
            if (deliveryPriceCheck&&vehicleDeliveryPrice!=0){
                modelResponse.setDeliveryFeePerKm(vehicleDeliveryPrice);
            }else modelResponse.setDeliveryFeePerKm(0);

            if (vehicleDriverProvide&&vehicleDriverPrice!=0){
                modelResponse.setDriverService(true);
                modelResponse.setDriverPrice(vehicleDriverPrice);
            }else {
                modelResponse.setDriverService(false);
                modelResponse.setDriverPrice(0);
            }

            if (depositPriceCheck&&vehicleDepositPrice!=0){
                modelResponse.setDepositFee(vehicleDepositPrice);
            }else modelResponse.setDepositFee(0);

            modelResponse.setBrandName(vehicleTypeMerk);
            modelResponse.setBrandType(vehicleType);
            modelResponse.setBrandProduct(vehicleProduct);
            modelResponse.setPlatNo(vehiclePlatNo);
            // Year and base price were turned into text at load from the model's ints, so on this
            // path they parse back to the same numbers.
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
        }
        else if (resumeAddVehicle) {
            // Same build as the FROM_GARAGE branch, with the model's own verified status kept.
            if (singletonDClass.getGrgFNDDrclistComItem()!=null){
                initAddCompliment();
                modelResponse.setCompliments(listCompliment);
            }else {
                modelResponse.setCompliments(new ArrayList<>());
            }
            if (deliveryPriceCheck&&vehicleDeliveryPrice!=0){
                modelResponse.setDeliveryFeePerKm(vehicleDeliveryPrice);
            }else modelResponse.setDeliveryFeePerKm(0);

            if (vehicleDriverProvide&&vehicleDriverPrice!=0){
                modelResponse.setDriverService(true);
                modelResponse.setDriverPrice(vehicleDriverPrice);
            }else {
                modelResponse.setDriverService(false);
                modelResponse.setDriverPrice(0);
            }

            if (depositPriceCheck&&vehicleDepositPrice!=0){
                modelResponse.setDepositFee(vehicleDepositPrice);
            }else modelResponse.setDepositFee(0);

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
    //initDataVehicle
    private void initDataVehicle() {
        // Two boolean extras choose where the vehicle comes from. With FROM_GARAGE or
        // RESUME_ADD_VEHICLE, the whole model is read from GARAGE_MODEL_VEHICLE and kept as
        // modelGarage, the form is filled from it, and the category comes from its brand type.
        // Otherwise the separate ADD_VEHICLE_* extras and VEHICLE_TYPE are read. Both paths end by
        // filling the three labels and shaping the form for the category.
        Intent addVehicle = getIntent();
        fromGarage = addVehicle.getBooleanExtra("FROM_GARAGE", false);
        resumeAddVehicle = addVehicle.getBooleanExtra("RESUME_ADD_VEHICLE", false);
        int categoryType = 0;
        if (fromGarage||resumeAddVehicle){// from list of vehicle
            // The extras must hold the model, and the model must hold a location. A null at either
            // point throws here or a few lines below.
            modelGarage = (ModelGrgVehiclePartnerResponse) getIntent().getExtras().getSerializable("GARAGE_MODEL_VEHICLE");

            vehicleType = modelGarage.getBrandType();
            vehicleProduct = modelGarage.getBrandProduct();
            vehicleTypeMerk = modelGarage.getBrandName();
            // Base price and year are turned into text so both load paths share the same fields.
            // They are parsed back when a model or request is built.
            vehicleBasePrice = Integer.toString(modelGarage.getBasePrice());
            //from vehicleCategory
            vehicleBrandCode = modelGarage.getBrandCode();
            vehicleImgPath = modelGarage.getImagePath();
            //from personal Data
            vehiclePlatNo = modelGarage.getPlatNo();
            vehicleYear = Integer.toString(modelGarage.getYear());
            vehicleColor = modelGarage.getColour();
            //From location trip
            vehicleLocLat = modelGarage.getLocation().getY();
            vehicleLocLong = modelGarage.getLocation().getX();
            vehicleLocationDesc = modelGarage.getLocationDesc();
            //From  Name Garage
            vehicleGarageName = modelGarage.getGarageName();
            vehicleTransmission = modelGarage.getTransmission();
            vehicleFuel = modelGarage.getFuel();
            vehicleSeat = modelGarage.getMaxSeat();
            vehicleActualPrice = modelGarage.getActualPrice();
            vehicleDriverProvide = modelGarage.isDriverService();
            vehicleDriverSelfProvide = modelGarage.isOffKey();
            //Rentalio Fee
            vehicleRentalioFee = modelGarage.getRentalioFee();
            vehicleDepositPrice = modelGarage.getDepositFee();
            vehicleDeliveryPrice = modelGarage.getDeliveryFeePerKm();
            vehicleDriverPrice=modelGarage.getDriverPrice();
            // Delivery is switched on at load whatever the stored fee. Checking the switch at the
            // end of this branch runs its listener.
            deliveryPriceCheck = true;
            //From Compliment
            singletonDClass.setGrgFNDDrclistComItem((ArrayList)modelGarage.getCompliments());

            // Derives the category number used by initHideComponent and initSetCompliment from the
            // brand type, because the model carries no VEHICLE_TYPE extra.
            categoryType = Constant.VEHICLE_TYPE_FROM_VEHICLE_CATEGORY(vehicleType);


            // A stored value of 0 means no transmission yet. Otherwise 1 selects MT and any other
            // value selects AT, which would also store 2.
            if (vehicleTransmission!=0){
                transmission = true;
                if (vehicleTransmission == 1)
                    choiceTransmission(true);
                else choiceTransmission(false);
            }
            // A seat count of 0 leaves the layout's label text as it is.
            if (vehicleSeat!=0){
                tvGrgFNDDataTotalSeat.setText(String.valueOf(vehicleSeat));
            }
            if (vehicleActualPrice!=0){
                etGrgFNDVehiclePriceFeatureDetail.setText(String.valueOf(vehicleActualPrice));
            }
            if (vehicleFuel!=null){
                fuel = true;
                choiceFuel(vehicleFuel);
            }
            // setChecked runs the listener from onCreate, which sets vehicleDriverProvide again
            // and shows the driver price field. The field is then filled with the held price.
            if (vehicleDriverProvide){
                swGrgFNDDriverFeatureDetail.setChecked(true);
                etGrgFNDDriverPriceFeatureDetail.setVisibility(View.VISIBLE);
                etGrgFNDDriverPriceFeatureDetail.setText(String.valueOf(vehicleDriverPrice));
            }
            if (vehicleDriverSelfProvide){
                swGrgFNDSelfDriverFeatureDetail.setChecked(true);
            }
            // A non-zero deposit switches the deposit on, and its listener sets depositPriceCheck.
            // A zero deposit leaves the switch and depositPriceCheck off.
            if (vehicleDepositPrice!=0){
                swGrgFNDDepositPriceFeatureDetail.setChecked(true);
                swGrgFNDDepositPriceFeatureDetail.setVisibility(View.VISIBLE);
                etGrgFNDDepositPriceFeatureDetail.setText(String.valueOf(vehicleDepositPrice));
            }
            // A non-zero delivery fee is shown in its field. Switching delivery on happens just
            // below in every case.
            if (vehicleDeliveryPrice!=0){
                swGrgFNDDeleveryPriceFeatureDetail.setVisibility(View.VISIBLE);
                etGrgFNDDeleveryPriceFeatureDetail.setText(String.valueOf(vehicleDeliveryPrice));
            }
            if (deliveryPriceCheck){
                swGrgFNDDeleveryPriceFeatureDetail.setChecked(true);
            }

        }
        else {
            // A new vehicle starts with empty add-item and compliment lists, and its fee comes from
            // Preference.
            singletonDClass.getGrgFNDDrclistAddItem().clear();
            // The compliment list is replaced, not cleared, so a fresh empty list is in place
            // before initSetCompliment adds the defaults.
            singletonDClass.setGrgFNDDrclistComItem(new ArrayList<>());
            vehicleRentalioFee = Preference.getRentalioFee(fa);
            Intent intent = getIntent();
            vehicleProduct = intent.getStringExtra("ADD_VEHICLE_PRODUCT");
            vehicleTypeMerk = intent.getStringExtra("ADD_VEHICLE_MERK");
            vehicleType = intent.getStringExtra("ADD_VEHICLE_TYPE");
            vehiclePlatNo = intent.getStringExtra("ADD_VEHICLE_PLATNO");
            vehicleYear = intent.getStringExtra("ADD_VEHICLE_YEAR");
            vehicleColor = intent.getStringExtra("ADD_VEHICLE_COLOR");
            vehicleBasePrice = intent.getStringExtra("ADD_VEHICLE_BASEPRICE");
            vehicleBrandCode = intent.getStringExtra("ADD_VEHICLE_BRAND_CODE");
            vehicleImgPath = intent.getStringExtra("ADD_VEHICLE_IMG_PATH");
            // Missing coordinates default to 0, and this screen has nothing that rejects a 0, 0
            // location.
            vehicleLocLat = intent.getDoubleExtra("ADD_VEHICLE_LOC_LAT",0);
            vehicleLocLong = intent.getDoubleExtra("ADD_VEHICLE_LOC_LONG",0);
            vehicleLocationDesc = intent.getStringExtra("ADD_VEHICLE_LOC_DESC");
            vehicleGarageName = intent.getStringExtra("ADD_VEHICLE_GARAGE_NAME");
            // A new vehicle also starts with delivery on. The listener shows the delivery price
            // field.
            deliveryPriceCheck = true;
            swGrgFNDDeleveryPriceFeatureDetail.setChecked(true);

            // A missing VEHICLE_TYPE reads as 0, which matches no case in initHideComponent or
            // initSetCompliment, so the form stays as laid out and no defaults are added.
            categoryType = getIntent().getExtras().getInt("VEHICLE_TYPE");

        }
        tvGrgFNDVehicleType.setText(vehicleType);
        tvGrgFNDVehicleProduct.setText(vehicleProduct);
        tvGrgFNDVehicleMerk.setText(vehicleTypeMerk);

        // Both calls run after the singleton compliment list has been set on either path.
        // initSetCompliment therefore works on the loaded or the fresh list.
        initHideComponent(categoryType);
        initSetCompliment(categoryType);
    }
    /**
     * Hides or shows form sections by category. Case 1 hides deposit and additional items. Case 2
     * also hides both driver rows. Case 3 hides the driver rows and shows additional items and the
     * trip list. Case 4 shows those two. Any other value changes nothing. A hidden section's flag
     * keeps whatever value it had at load.
     */
    private void initHideComponent(int categoryType) {
        switch (categoryType){
            case 1:
                llGrgFNDDepositFeatureDetail.setVisibility(View.GONE);
                llGrgFNDChooseAdditionalItem.setVisibility(View.GONE);
                break;
            case 2:
                llGrgFNDProvideDriverFeatureDetail.setVisibility(View.GONE);
                llGrgFNDProvideSelfDriverFeatureDetail.setVisibility(View.GONE);
                llGrgFNDDepositFeatureDetail.setVisibility(View.GONE);
                llGrgFNDChooseAdditionalItem.setVisibility(View.GONE);
                break;
            case 3:
                llGrgFNDProvideDriverFeatureDetail.setVisibility(View.GONE);
                llGrgFNDProvideSelfDriverFeatureDetail.setVisibility(View.GONE);
                llGrgFNDChooseAdditionalItem.setVisibility(View.VISIBLE);
                llGrgFNDChooseTripList.setVisibility(View.VISIBLE);
                break;
            case 4:
                llGrgFNDChooseAdditionalItem.setVisibility(View.VISIBLE);
                llGrgFNDChooseTripList.setVisibility(View.VISIBLE);
                break;
        }
    }

    /**
     * Deletes a vehicle by plate number with the "Bearer " token. Only a successful response goes
     * on to submit the current form as a new vehicle through submitDataVehicle. An unsuccessful
     * response or a network failure is only logged.
     */
    public void initDeleteVehiclePartner(final String plateNo) {
        Call<Void> call = UtilsApi.getApiServices().deleteVehiclePartnerByPlatNo("Bearer " + Preference.getToken(fa),plateNo);
        call.enqueue(new Callback<Void>() {
            @Override
            public void onResponse(Call<Void> call, Response<Void> response) {
                if (response.isSuccessful()) {

                    submitDataVehicle(Preference.getToken(fa),Preference.getMemberId(fa));
                } else {
                    Log.w(TAG, "onResponse: "+response );
                }
            }
            @Override
            public void onFailure(Call<Void> call, Throwable t) {
                Log.e(TAG, "onFailure: "+t );
            }
        });
    }

    private void initUpdateVehiclePartner() {
        // Each of the four price fields is parsed on its own. A field that fails, including an
        // empty one, keeps the held price because its catch block does nothing.
        try {
            vehicleActualPrice = Integer.parseInt(etGrgFNDVehiclePriceFeatureDetail.getText().toString().trim());
        }catch (Exception e){

        }
        try {
            vehicleDriverPrice = Integer.parseInt(etGrgFNDDriverPriceFeatureDetail.getText().toString().trim());
        }catch (Exception e){
        }
        try {
            vehicleDeliveryPrice = Integer.parseInt(etGrgFNDDeleveryPriceFeatureDetail.getText().toString().trim());
        }catch (Exception e){
        }
        try {
            vehicleDepositPrice = Integer.parseInt(etGrgFNDDepositPriceFeatureDetail.getText().toString().trim());
        }catch (Exception e){
        }

        // The request is filled only in the fromGarage or resumeAddVehicle branch. It is reached
        // only from DialogForm when one of those flags is set.
        ModelGrgVehiclePartnerUpdateRequest request= new ModelGrgVehiclePartnerUpdateRequest();

        Location location = new Location();
        location.setType("Point");
        location.setX(vehicleLocLong);
        location.setY(vehicleLocLat);
        double[] doubles = {vehicleLocLong, vehicleLocLat};

        // Creating an empty list with size equal to that of the passed array
        List<Double> list = new ArrayList<>(doubles.length);

        for (double d : doubles)
            list.add(d);
        location.setCoordinates(list);


        // Here rentalioFeeDefault is always true, unlike initSetDataVehicle, which copies it from
        // the model. The two branches differ only in verified status: 3 for FROM_GARAGE, and the
        // model's value for a resumed vehicle.
        if (fromGarage) {

            if (singletonDClass.getGrgFNDDrclistComItem()!=null){
                initAddCompliment();
                request.setCompliments(listCompliment);
            }else {
                request.setCompliments(new ArrayList<>());
            }
            if (deliveryPriceCheck&&vehicleDeliveryPrice!=0){
                request.setDeliveryFeePerKm(vehicleDeliveryPrice);
            }else request.setDeliveryFeePerKm(0);

            if (vehicleDriverProvide&&vehicleDriverPrice!=0){
                request.setDriverService(true);
                request.setDriverPrice(vehicleDriverPrice);
            }else {
                request.setDriverService(false);
                request.setDriverPrice(0);
            }

            if (depositPriceCheck&&vehicleDepositPrice!=0){
                request.setDepositFee(vehicleDepositPrice);
            }else request.setDepositFee(0);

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
        }
        else if (resumeAddVehicle) {
            if (singletonDClass.getGrgFNDDrclistComItem()!=null){
                initAddCompliment();
                request.setCompliments(listCompliment);
            }else {
                request.setCompliments(new ArrayList<>());
            }
            if (deliveryPriceCheck&&vehicleDeliveryPrice!=0){
                request.setDeliveryFeePerKm(vehicleDeliveryPrice);
            }else request.setDeliveryFeePerKm(0);

            if (vehicleDriverProvide&&vehicleDriverPrice!=0){
                request.setDriverService(true);
                request.setDriverPrice(vehicleDriverPrice);
            }else {
                request.setDriverService(false);
                request.setDriverPrice(0);
            }

            if (depositPriceCheck&&vehicleDepositPrice!=0){
                request.setDepositFee(vehicleDepositPrice);
            }else request.setDepositFee(0);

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
        // The stored token is sent with a "Bearer " prefix. Only a successful response finishes
        // the screen. saveAndExitCheck stays true unless the request fails.
        Call<ModelGrgVehiclePartnerResponse> call = UtilsApi.getApiServices().updateVehiclePartner("Bearer " + Preference.getToken(fa),request);
        call.enqueue(new Callback<ModelGrgVehiclePartnerResponse>() {
            @Override
            public void onResponse(Call<ModelGrgVehiclePartnerResponse> call, Response<ModelGrgVehiclePartnerResponse> response) {
                // On success doRefresh is invoked and the screen finishes, so no further draft can
                // be sent from this instance.
                if (response.isSuccessful()) {
                    saveAndExitCheck =true;
                    GarageHomeVehicleFragment.fa.doRefresh();
                    if (fromGarage||resumeAddVehicle){
                    }
                    else{
                    }
                    GarageFeatureNDetailActivity.this.finish();
                } else {
                    Log.w(TAG, "onResponse: "+response );
                    // An unsuccessful response resets the flag, so the draft button in a new
                    // dialog sends again.
                    saveAndExitCheck =false;
                }

            }

            @Override
            public void onFailure(Call<ModelGrgVehiclePartnerResponse> call, Throwable t) {
                Log.e(TAG, "onFailure: "+t );
                saveAndExitCheck =false;
            }
        });
    }
    // Save
    private void submitDataVehicle(String auth, String memberID) {
        // Builds an add request for a new vehicle from the form fields. Fields the form has no
        // input for are filled with empty text, 0 or false, and the submit date is
        // Constant.FORMAT_DATE of the current time. auth is the raw token, and the "Bearer "
        // prefix is added here. The method is reached from the draft button for a new vehicle and
        // from initDeleteVehiclePartner.
        ModelGrgVehiclePartnerRequest request= new ModelGrgVehiclePartnerRequest();

        Location location = new Location();
        location.setType("Point");
        location.setX(vehicleLocLong);
        location.setY(vehicleLocLat);
        double[] doubles = {vehicleLocLong, vehicleLocLat};

        // Creating an empty list with size equal to that of the passed array
        List<Double> list = new ArrayList<>(doubles.length);

        for (double d : doubles)
            list.add(d);
        location.setCoordinates(list);

        // Compliments follow the same rule as the update request: copies of the singleton's items
        // when it holds a list, otherwise an empty list.
        if (singletonDClass.getGrgFNDDrclistComItem()!=null){
            initAddCompliment();
            request.setCompliments(listCompliment);
        }else {
            request.setCompliments(new ArrayList<>());
        }
        if (deliveryPriceCheck&&vehicleDeliveryPrice!=0){
            request.setDeliveryFeePerKm(vehicleDeliveryPrice);
        }else request.setDeliveryFeePerKm(0);

        if (vehicleDriverProvide&&vehicleDriverPrice!=0){
            request.setDriverService(true);
            request.setDriverPrice(vehicleDriverPrice);
        }else {
            request.setDriverService(false);
            request.setDriverPrice(0);
        }

        if (depositPriceCheck&&vehicleDepositPrice!=0){
            request.setDepositFee(vehicleDepositPrice);
        }else request.setDepositFee(0);

        request.setBrandName(vehicleTypeMerk);
        request.setBrandType(vehicleType);
        request.setBrandProduct(vehicleProduct);
        request.setPlatNo(vehiclePlatNo);
        // Year and base price come from the ADD_VEHICLE_YEAR and ADD_VEHICLE_BASEPRICE extras as
        // text. A missing or non-numeric one throws NumberFormatException here, before any request
        // is sent.
        request.setYear(Integer.parseInt(vehicleYear));
        request.setColour(vehicleColor);
        request.setBasePrice(Integer.parseInt(vehicleBasePrice));
        request.setTransmission(vehicleTransmission);
        request.setFuel(vehicleFuel);
        request.setMaxSeat(vehicleSeat);
        request.setInsurance("");
        request.setBrandCode(vehicleBrandCode);
        request.setLocation(location);
        request.setMemberId(memberID);
        request.setFeature("");
        request.setImagePath(vehicleImgPath);
        request.setPicture("");
        request.setPictureContentType("");
        request.setStnk("");
        request.setRateValue(0.0);
        request.setCalcMethod("");
        request.setCancelReason("");
        request.setEnabled(false);
        request.setOffKey(vehicleDriverSelfProvide);
        request.setActualPrice(vehicleActualPrice);
        request.setLocationDesc(vehicleLocationDesc);
        // A new vehicle is always sent with vehicle status 0, verified status 3, enabled false and
        // rentalioFeeDefault true.
        request.setVehicleStatus(0);
        request.setVerifiedStatus(3);
        request.setRentalioFee(vehicleRentalioFee);
        request.setSubmitDate(Constant.FORMAT_DATE(new Date()));
        request.setRentalioFeeDefault(true);
        request.setDeliveryService(deliveryPriceCheck);
        request.setGarageName(vehicleGarageName);
        Call<ModelGrgVehiclePartnerResponse> call = UtilsApi.getApiServices().addVehiclePartner("Bearer " + auth, request);
        call.enqueue(new Callback<ModelGrgVehiclePartnerResponse>() {
            @Override
            public void onResponse(Call<ModelGrgVehiclePartnerResponse> call, Response<ModelGrgVehiclePartnerResponse> response) {
                // Success refreshes through doRefresh and finishes the screen. This is the only
                // way a new-vehicle draft closes the form apart from Exit & Delete.
                if(response.isSuccessful()){
                    Log.d(TAG, "onResponse: Berhasil "+response);
                    saveAndExitCheck = true;
                    GarageHomeVehicleFragment.fa.doRefresh();
                    if (fromGarage||resumeAddVehicle){
                    }
                    else{
                    }
                    GarageFeatureNDetailActivity.this.finish();
                }else{
                    // An unsuccessful response resets the flag so the draft can be sent again.
                    // Status, body and error body are logged for diagnosis.
                    saveAndExitCheck =false;
                    Log.d(TAG, "onResponse: ada yang salah "+response);
                    Log.d(TAG, "onResponse: ada yang salah "+response.body());
                    Log.d(TAG, "onResponse: ada yang salah "+response.errorBody());
                }
            }

            @Override
            public void onFailure(Call<ModelGrgVehiclePartnerResponse> call, Throwable t) {
                saveAndExitCheck = false;
                Log.e(TAG, "onFailure: "+t );
            }
        });
    }
    /**
     * Copies the name, code and id of each singleton compliment into a new object and appends it
     * to listCompliment. Other fields of the item are not copied. The list is a field and is not
     * cleared first, so it keeps items from any earlier call. Callers check that the singleton
     * list is not null before calling.
     */
    private void initAddCompliment() {
        for (ModelGarageComplimentResponse itemCompliment : singletonDClass.getGrgFNDDrclistComItem()) {
            String complimentName = itemCompliment.getComplimentName();
            String complimnentCode = itemCompliment.getComplimnentCode();
            String complimentId = itemCompliment.getId();
            ModelGarageComplimentResponse dataItem = new ModelGarageComplimentResponse();
            dataItem.setComplimentName(complimentName);
            dataItem.setComplimnentCode(complimnentCode);
            dataItem.setId(complimentId);
            listCompliment.add(dataItem);
        }
        Log.d(TAG, "initAddCompliment: "+listCompliment.size());
    }
    // default compliments per vehicle category, each added once
    private void initSetCompliment(int categoryType) {
        // Four fixed compliments are built on every call, with name, code, image path and id. Only
        // the ones for the given category are added. Categories 2 and 3 get helmet, jacket and
        // glove, and 1 and 4 get radio.
        ModelGarageComplimentResponse mdlSound = new ModelGarageComplimentResponse(
                "Radio", "CMPL-004", "/content/images/compliments/CMPL-004.png", "5d319ce88b87bc0001c3b005");
        ModelGarageComplimentResponse mdlHelm = new ModelGarageComplimentResponse(
                "Helmet", "CMPL-007", "/content/images/compliments/CMPL-007.png", "5d319e408b87bc0001c3b00e");
        ModelGarageComplimentResponse mdlJacket = new ModelGarageComplimentResponse(
                "Jacket", "CMPL-009", "/content/images/compliments/CMPL-009.png", "5d319e568b87bc0001c3b00f");
        ModelGarageComplimentResponse mdlGlove = new ModelGarageComplimentResponse(
                "Glove", "CMPL-010", "/content/images/compliments/CMPL-010.png", "5d319d958b87bc0001c3b009");

        switch (categoryType) {
            case 2:
            case 3:
                addDefaultCompliment(mdlHelm);
                addDefaultCompliment(mdlJacket);
                addDefaultCompliment(mdlGlove);
                break;
            case 1:
            case 4:
                addDefaultCompliment(mdlSound);
                break;
        }
    }

    // a resumed vehicle already holds its defaults
    private void addDefaultCompliment(ModelGarageComplimentResponse compliment) {
        // An item whose compliment code is already held is skipped. For example, a resumed vehicle
        // that already lists CMPL-007 does not get a second Helmet. The match is by code only, so
        // a held item with the same code but another name still blocks the default.
        for (ModelGarageComplimentResponse held : singletonDClass.getGrgFNDDrclistComItem()) {
            if (compliment.getComplimnentCode().equals(held.getComplimnentCode())) return;
        }
        singletonDClass.getGrgFNDDrclistComItem().add(compliment);
    }

    //onBack
    @Override
    public void onBackPressed() {
        // Back never leaves directly. It opens the save-or-exit dialog, and leaving happens
        // through Exit & Delete or a successful save.
        DialogForm();
    }
    //onBack

    //start Search Place
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // Only an OK result carrying the map request code is handled. Latitude and longitude
        // default to 0.0 when missing, and the location text is cleared before the chosen
        // description is set.
        super.onActivityResult(requestCode, resultCode, intent);
        if (resultCode == RESULT_OK && requestCode == SECOND_ACTIVITY_REQUEST_CODE_LONGLAT_MAP) {
            actvGrgFNDLocationRent.setText("");
            latitudeChoose = intent.getDoubleExtra("LATITUDE_CHOOSE", 0.0);
            longitudeChoose = intent.getDoubleExtra("LONGITUDE_CHOOSE", 0.0);
            String locationChoose = intent.getStringExtra("LOCATION_CHOOSE");
            actvGrgFNDLocationRent.setText(locationChoose);
            // The chosen place is the vehicle's location, sent on in place of the garage's.
            vehicleLocLat = latitudeChoose;
            vehicleLocLong = longitudeChoose;
            vehicleLocationDesc = locationChoose;
        }
    }

    @Override
    public void click(Place place) {
        // Called by the autocomplete adapter with the picked place. Its LatLng is sent to
        // WelcomingMapActivity under "LatLang", and the final point and description come back
        // through onActivityResult with request code 2.
        LatLangChoose = place.getLatLng();
        Intent i = new Intent(fa, WelcomingMapActivity.class);
        i.putExtra("LatLang",LatLangChoose);
        startActivityForResult(i, SECOND_ACTIVITY_REQUEST_CODE_LONGLAT_MAP);
    }
    //end Search Place
}
