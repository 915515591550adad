/*
 * Loads one partner vehicle record from the API by the id passed in the launching intent, shows
 * its rental price and its driver, self-drive, delivery and deposit options, and sends the record
 * back with the edited values. Switch listeners, the load callback, the validation in
 * initCheckInput and initUpdateVehicle all read and write the same option flags and integer prices
 * held in fields. A tap on save runs only after the record has loaded and the inputs pass
 * validation, and checkUpdate allows one update request at a time. A successful update closes the
 * screen; the refresh spinner runs while either network call is pending.
 */
package id.co.dalrania.www.rentalio.ui.mitra.garage;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import id.co.dalrania.www.rentalio.ConnectivityReceiver;
import id.co.dalrania.www.rentalio.R;
import id.co.dalrania.www.rentalio.model.mitra.garage.ModelGrgVehiclePartnerResponse;
import id.co.dalrania.www.rentalio.model.mitra.garage.ModelGrgVehiclePartnerUpdateRequest;
import id.co.dalrania.www.rentalio.services.api.helper.UtilsApi;
import id.co.dalrania.www.rentalio.services.api.preference.Preference;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class GarageVehiclePriceDetailActivity extends AppCompatActivity {

    /**
     * Holds the live instance from onCreate until onDestroy; initGetData passes it as the context
     * for reading the token, so it must be assigned before the load starts.
     */
    public static GarageVehiclePriceDetailActivity fa;

    private static final String TAG = GarageVehiclePriceDetailActivity.class.getSimpleName();

    /**
     * Both are set by initGetData and reused by the save path; the "Bearer " prefix is added only
     * when each call is built.
     */
    private String token, vehicleId;

    @BindView(R.id.mitra_toolbar_top_left_logo_1)
    ImageView ivGrgDetailVehiclePriceToolbarLeftMenu1;

    @BindView(R.id.title_toolbar_mitra)
    TextView tvGrgDetailVehiclePriceToolbarTitle;

    @BindView(R.id.sw_garage_detail_vehicle_price_deposit_price_feature_detail)
    Switch swGrgDetailVehiclePriceDepositPriceFeatureDetail;

    @BindView(R.id.sw_garage_detail_vehicle_price_provide_driver_feature_detail)
    Switch swGrgDetailVehiclePriceDriverFeatureDetail;

    @BindView(R.id.sw_garage_detail_vehicle_price_provide_self_driver_feature_detail)
    Switch swGrgDetailVehiclePriceSelfDriverFeatureDetail;

    @BindView(R.id.sw_garage_detail_vehicle_price_delevery_price_feature_detail)
    Switch swGrgDetailVehiclePriceDeleveryPriceFeatureDetail;

    @BindView(R.id.et_garage_detail_vehicle_price_delevery_price_feature_detail)
    EditText etGrgDetailVehiclePriceDeleveryPriceFeatureDetail;

    @BindView(R.id.ll_garage_detail_vehicle_price_delivery_price_feature_detail)
    LinearLayout llGrgDetailVehiclePriceDeliveryPriceFeatureDetail;

    @BindView(R.id.ll_garage_detail_vehicle_price_provide_driver_feature_detail)
    LinearLayout llGrgDetailVehiclePriceProvideDriverFeatureDetail;

    @BindView(R.id.ll_garage_detail_vehicle_price_deposit_feature_detail)
    LinearLayout llGrgDetailVehiclePriceDepositFeatureDetail;

    @BindView(R.id.ll_garage_detail_vehicle_price_provide_self_driver_feature_detail)
    LinearLayout llGrgDetailVehiclePriceProvideSelfDriverFeatureDetail;

    @BindView(R.id.et_garage_detail_vehicle_price_provide_driver_price_feature_detail)
    EditText etGrgDetailVehiclePriceDriverPriceFeatureDetail;

    @BindView(R.id.et_garage_detail_vehicle_price_deposit_price_feature_detail)
    EditText etGrgDetailVehiclePriceDepositPriceFeatureDetail;

    @BindView(R.id.et_garage_detail_vehicle_price_feature_detail)
    EditText etGrgDetailVehiclePriceFeatureDetail;

    @BindView(R.id.swpl_garage_detail_vehicle_price_container)
    SwipeRefreshLayout swplGrgDetailVehiclePriceRefresh;

    /**
     * Null until the load call succeeds; save does nothing while it is null, and initUpdateVehicle
     * copies every non-price field from it.
     */
    private ModelGrgVehiclePartnerResponse modelResponse;

    /**
     * True while an update request is in flight; klik ignores further save taps until a rejected
     * or failed response clears it.
     */
    private boolean checkUpdate;

    /**
     * The four option flags mirror the switches: the listeners set them, the load callback seeds
     * three directly and the deposit one through its switch, and validation and the request read
     * them.
     */
    private boolean deliveryPriceCheck;

    private boolean vehicleDriverSelfProvide;

    private boolean vehicleDriverProvide;

    private boolean depositPriceCheck;

    /**
     * Whole-number prices; switching an option off zeroes its price, and the load callback,
     * validation and update each overwrite them from the record or the text fields.
     */
    private int vehicleActualPrice, vehicleDriverPrice, vehicleDeliveryPrice, vehicleDepositPrice;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_garage_vehicle_price_detail);
        ButterKnife.bind(this);

        // Only shows a toast when offline; the data load still goes ahead.
        checkConnection();

        fa = this;

        ivGrgDetailVehiclePriceToolbarLeftMenu1.setImageDrawable(getResources().getDrawable(R.drawable.ic_back_black));
        tvGrgDetailVehiclePriceToolbarTitle.setText("Vehicle Price");

        // Stays on until the load call answers; every branch of its callback turns it off.
        swplGrgDetailVehiclePriceRefresh.setRefreshing(true);

        // Listeners are attached before the load so that the callback's setChecked calls run them,
        // which shows the price fields and is the only way depositPriceCheck becomes true from
        // loaded data.
        swGrgDetailVehiclePriceDeleveryPriceFeatureDetail.setOnCheckedChangeListener((compoundButton, isChecked) -> {
            if (isChecked) {
                deliveryPriceCheck = true;
                etGrgDetailVehiclePriceDeleveryPriceFeatureDetail.setVisibility(View.VISIBLE);
            } else {
                deliveryPriceCheck = false;
                vehicleDeliveryPrice = 0;
                etGrgDetailVehiclePriceDeleveryPriceFeatureDetail.setVisibility(View.GONE);
            }
        });

        swGrgDetailVehiclePriceDepositPriceFeatureDetail.setOnCheckedChangeListener((compoundButton, isChecked) -> {
            if (isChecked){
                depositPriceCheck = true;
                etGrgDetailVehiclePriceDepositPriceFeatureDetail.setVisibility(View.VISIBLE);
            } else {
                depositPriceCheck = false;
                // Zeroed so the request carries no deposit while the option is off, since
                // initUpdateVehicle re-reads this field only when the option is on.
                vehicleDepositPrice = 0;
                etGrgDetailVehiclePriceDepositPriceFeatureDetail.setVisibility(View.GONE);
            }
        });

        swGrgDetailVehiclePriceDriverFeatureDetail.setOnCheckedChangeListener((compoundButton, isChecked) -> {
            if (isChecked) {
                vehicleDriverProvide = true;
                etGrgDetailVehiclePriceDriverPriceFeatureDetail.setVisibility(View.VISIBLE);
            } else {
                vehicleDriverProvide = false;
                // Zeroed for the same reason as the deposit: with the option off the driver field
                // is not re-read, so the request sends zero.
                vehicleDriverPrice = 0;
                etGrgDetailVehiclePriceDriverPriceFeatureDetail.setVisibility(View.GONE);
            }
        });

        // Self-drive has no price field; only the flag changes.
        swGrgDetailVehiclePriceSelfDriverFeatureDetail.setOnCheckedChangeListener((compoundButton, isChecked) -> {
            if (isChecked) {
                vehicleDriverSelfProvide = true;
            } else vehicleDriverSelfProvide = false;
        });

        // Runs after the listeners are attached and fa is assigned, both of which the load depends
        // on.
        initGetData();
    }

    @Override
    protected void onDestroy() {
        // Cleared only if fa still refers to this instance, so a newer instance that already
        // replaced it keeps its reference.
        if (fa == this) fa = null;
        super.onDestroy();
    }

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

    private void initGetData() {
        Intent i = getIntent();

        token = Preference.getToken(fa);
        i.getStringExtra("VEHICLE_MEMBER_ID");
        // Selects the record that is fetched and later updated; if the extra is absent the null is
        // passed on as is.
        vehicleId = i.getStringExtra("VEHICLE_ID");

        initDataVehicle(token, vehicleId);
    }

    @OnClick({R.id.mitra_toolbar_top_left_logo_1, R.id.btn_garage_detail_vehicle_price_save})
    public void klik(View view){
        switch (view.getId()){
            case R.id.mitra_toolbar_top_left_logo_1:
                // Goes back and also finishes, so the screen closes.
                onBackPressed();
                finish();
                break;

            case R.id.btn_garage_detail_vehicle_price_save:
                // The && order means validation runs, and marks field errors, only once the record
                // has loaded.
                if (modelResponse != null && initCheckInput()) {
                    if (!checkUpdate) {
                        // Set before the call starts so a quick second tap is already refused.
                        checkUpdate = true;
                        swplGrgDetailVehiclePriceRefresh.setRefreshing(true);
                        initUpdateVehicle(token, modelResponse);
                    }
                }
                break;
        }
    }

    /**
     * Returns true only when the actual price is nonzero and every enabled driver, delivery or
     * deposit option has a nonzero price.
     */
    private boolean initCheckInput(){
        // back is the result; the two check flags record whether the driver and deposit prices are
        // nonzero.
        boolean back = false,
                checkDriverPrice = false,
                checkDepositFeature = false;

        // If a field fails the length check, it gets an error mark. An emptied vehicle, driver,
        // delivery or deposit price is cleared too, so the check below refuses it rather than the
        // price held before.
        if (etGrgDetailVehiclePriceFeatureDetail.getText().toString().length() <= 1){
            // A single character counts as empty: "7" fails while "150000" passes and is parsed,
            // and leading or trailing spaces count toward the length before trim.
            etGrgDetailVehiclePriceFeatureDetail.setError("Please insert vehicle price!");
            vehicleActualPrice = 0;
        } else
            vehicleActualPrice = Integer.parseInt(etGrgDetailVehiclePriceFeatureDetail.getText().toString().trim());

        // Driver, delivery and deposit fields are read only while their switch is on; otherwise
        // their price stays as the listener or the load left it.
        if (vehicleDriverProvide){
            if (etGrgDetailVehiclePriceDriverPriceFeatureDetail.getText().toString().length() <= 1){
                etGrgDetailVehiclePriceDriverPriceFeatureDetail.setError("Please insert driver price!");
                vehicleDriverPrice = 0;
            } else
                vehicleDriverPrice = Integer.parseInt(etGrgDetailVehiclePriceDriverPriceFeatureDetail.getText().toString().trim());
        }

        if (deliveryPriceCheck){
            if (etGrgDetailVehiclePriceDeleveryPriceFeatureDetail.getText().toString().length() <= 1){
                etGrgDetailVehiclePriceDeleveryPriceFeatureDetail.setError("Please insert delivery price!");
                vehicleDeliveryPrice = 0;
            } else
                vehicleDeliveryPrice = Integer.parseInt(etGrgDetailVehiclePriceDeleveryPriceFeatureDetail.getText().toString().trim());
        }

        if (depositPriceCheck){
            if (etGrgDetailVehiclePriceDepositPriceFeatureDetail.getText().toString().length() <= 1){
                etGrgDetailVehiclePriceDepositPriceFeatureDetail.setError("Please insert deposit price!");
                vehicleDepositPrice = 0;
            } else
                vehicleDepositPrice = Integer.parseInt(etGrgDetailVehiclePriceDepositPriceFeatureDetail.getText().toString().trim());
        }

        // Everything below needs a nonzero vehicle price; with zero the result stays false.
        if (vehicleActualPrice != 0) {
            if (vehicleDriverPrice != 0) checkDriverPrice = true;
            if (vehicleDepositPrice != 0) checkDepositFeature = true;

            // The four cases cover each on/off pairing of driver and deposit once, and each needs
            // a nonzero price for every enabled option; for example driver on at 100000 with
            // deposit off matches only the fourth case.
            if (vehicleDriverProvide && depositPriceCheck && checkDriverPrice && checkDepositFeature) {
                back = true;
            }

            if (!vehicleDriverProvide && !depositPriceCheck) {
                back = true;
            }

            if (!vehicleDriverProvide && depositPriceCheck && checkDepositFeature) {
                back = true;
            }

            if (vehicleDriverProvide && !depositPriceCheck && checkDriverPrice) {
                back = true;
            }

            // An enabled delivery option needs its price as well, whatever the four cases gave.
            if (deliveryPriceCheck && vehicleDeliveryPrice == 0) back = false;
        }

        // Example: price 300000, driver on at 100000, deposit off, delivery on but blank; the
        // fourth case gives true, then the delivery check turns it false, so no request is sent.
        return back;
    }

    private void initDataVehicle(String token, String vehicleId){
        // Fetches the record by id; the callback first copies the response into the fields, then
        // mirrors them into the switches and text fields.
        UtilsApi.getApiServices()
                .getVehiclePartner(
                        "Bearer " + token,
                        vehicleId)
                .enqueue(new Callback<ModelGrgVehiclePartnerResponse>() {
                    @Override
                    public void onResponse(Call<ModelGrgVehiclePartnerResponse> call, Response<ModelGrgVehiclePartnerResponse> response) {
                        if (response.isSuccessful()){
                            Log.d(TAG, "onResponse: " + response);
                            modelResponse = response.body();

                            // Driver, self-drive and delivery flags come straight from the record;
                            // the deposit has no flag here and is inferred from a nonzero fee
                            // below.
                            vehicleDriverProvide = modelResponse.isDriverService();
                            vehicleDriverSelfProvide = modelResponse.isOffKey();
                            deliveryPriceCheck = modelResponse.isDeliveryService();
                            vehicleDeliveryPrice = modelResponse.getDeliveryFeePerKm();
                            vehicleDepositPrice = modelResponse.getDepositFee();
                            vehicleDriverPrice = modelResponse.getDriverPrice();
                            vehicleActualPrice = modelResponse.getActualPrice();

                            if (vehicleDriverProvide){
                                // setChecked runs the listener, which sets the same flag and
                                // visibility again.
                                swGrgDetailVehiclePriceDriverFeatureDetail.setChecked(true);
                                etGrgDetailVehiclePriceDriverPriceFeatureDetail.setVisibility(View.VISIBLE);
                                etGrgDetailVehiclePriceDriverPriceFeatureDetail.setText(String.valueOf(vehicleDriverPrice));
                            }

                            if (vehicleDriverSelfProvide){
                                swGrgDetailVehiclePriceSelfDriverFeatureDetail.setChecked(true);
                            }

                            if (deliveryPriceCheck) {
                                swGrgDetailVehiclePriceDeleveryPriceFeatureDetail.setChecked(true);
                                etGrgDetailVehiclePriceDeleveryPriceFeatureDetail.setVisibility(View.VISIBLE);
                            }

                            // Filled whenever the fee is nonzero, even when the delivery switch is
                            // off and the field stays hidden.
                            if (vehicleDeliveryPrice != 0) etGrgDetailVehiclePriceDeleveryPriceFeatureDetail.setText(String.valueOf(vehicleDeliveryPrice));

                            if (vehicleDepositPrice != 0) {
                                // A nonzero deposit fee is what turns the option on, and the
                                // listener then sets depositPriceCheck; a record with a zero fee
                                // loads with the option off.
                                swGrgDetailVehiclePriceDepositPriceFeatureDetail.setChecked(true);
                                etGrgDetailVehiclePriceDepositPriceFeatureDetail.setVisibility(View.VISIBLE);
                                etGrgDetailVehiclePriceDepositPriceFeatureDetail.setText(String.valueOf(vehicleDepositPrice));
                            }

                            // Always filled, as "0" when the record has no price, which the length
                            // check then treats as empty.
                            etGrgDetailVehiclePriceFeatureDetail.setText(String.valueOf(vehicleActualPrice));

                            swplGrgDetailVehiclePriceRefresh.setRefreshing(false);

                        } else {
                            // modelResponse keeps its previous value, so after a failed first load
                            // save still does nothing.
                            Log.w(TAG, "onResponse: " + response);

                            swplGrgDetailVehiclePriceRefresh.setRefreshing(false);
                        }
                    }

                    @Override
                    public void onFailure(Call<ModelGrgVehiclePartnerResponse> call, Throwable t) {
                        // Same outcome as a rejected response: only the spinner is stopped.
                        Log.e(TAG, "onFailure: " + t );

                        swplGrgDetailVehiclePriceRefresh.setRefreshing(false);
                    }
                });
    }

    /**
     * Re-reads the price fields, the driver and deposit prices only while their option is on. If a
     * field is empty or holds non-numeric text, the exception
     * is swallowed and the value already held is kept.
     */
    private void initUpdateVehicle(String token, ModelGrgVehiclePartnerResponse modelResponse){
        try {
            vehicleActualPrice = Integer.parseInt(etGrgDetailVehiclePriceFeatureDetail.getText().toString().trim());
        } catch (Exception e){}

        try {
            if (vehicleDriverProvide) vehicleDriverPrice = Integer.parseInt(etGrgDetailVehiclePriceDriverPriceFeatureDetail.getText().toString().trim());
        } catch (Exception e){}

        try {
            // Read whatever the delivery switch shows, so text left in the hidden field replaces
            // the zero its listener set.
            vehicleDeliveryPrice = Integer.parseInt(etGrgDetailVehiclePriceDeleveryPriceFeatureDetail.getText().toString().trim());
        } catch (Exception e){}

        try {
            if (depositPriceCheck) vehicleDepositPrice = Integer.parseInt(etGrgDetailVehiclePriceDepositPriceFeatureDetail.getText().toString().trim());
        } catch (Exception e){}

        // Every other field is copied unchanged from the loaded record, so only the prices and the
        // four options differ from what the server sent.
        ModelGrgVehiclePartnerUpdateRequest request = new ModelGrgVehiclePartnerUpdateRequest();

        request.setActualPrice(vehicleActualPrice);
        request.setBasePrice(modelResponse.getBasePrice());
        request.setBrandCode(modelResponse.getBrandCode());
        request.setBrandName(modelResponse.getBrandName());
        request.setBrandProduct(modelResponse.getBrandProduct());
        request.setBrandType(modelResponse.getBrandType());
        request.setCalcMethod(modelResponse.getCalcMethod());
        request.setCancelReason(modelResponse.getCancelReason());
        request.setColour(modelResponse.getColour());
        request.setCompliments(modelResponse.getCompliments());
        request.setEnabled(modelResponse.isEnabled());
        request.setFeature(modelResponse.getFeature());
        request.setFuel(modelResponse.getFuel());
        request.setId(modelResponse.getId());
        request.setImagePath(modelResponse.getImagePath());
        request.setInsurance(modelResponse.getInsurance());
        request.setLocation(modelResponse.getLocation());
        request.setLocationDesc(modelResponse.getLocationDesc());
        request.setMaxSeat(modelResponse.getMaxSeat());
        request.setMemberId(modelResponse.getMemberId());
        request.setPicture(modelResponse.getPicture());
        request.setPictureContentType(modelResponse.getPictureContentType());
        request.setPlatNo(modelResponse.getPlatNo());
        request.setRateValue(modelResponse.getRateValue());
        request.setStnk(modelResponse.getStnk());
        request.setTransmission(modelResponse.getTransmission());
        request.setVehicleId(modelResponse.getVehicleId());
        request.setVehicleStatus(modelResponse.getVehicleStatus());
        request.setVerifiedStatus(modelResponse.getVerifiedStatus());
        request.setYear(modelResponse.getYear());
        request.setDeliveryFeePerKm(vehicleDeliveryPrice);
        request.setDepositFee(vehicleDepositPrice);
        request.setSubmitDate(modelResponse.getSubmitDate());
        request.setDriverPrice(vehicleDriverPrice);
        request.setDriverService(vehicleDriverProvide);
        request.setOffKey(vehicleDriverSelfProvide);
        request.setRentalioFee(modelResponse.getRentalioFee());
        request.setRentalioFeeDefault(modelResponse.isRentalioFeeDefault());
        request.setDeliveryService(deliveryPriceCheck);
        request.setGarageName(modelResponse.getGarageName());

        // Sends the whole record; success closes the screen, while a rejected or failed call
        // clears checkUpdate so save can be tapped again.
        UtilsApi.getApiServices()
                .updateVehiclePartner(
                        "Bearer " + token,
                        request)
                .enqueue(new Callback<ModelGrgVehiclePartnerResponse>() {
                    @Override
                    public void onResponse(Call<ModelGrgVehiclePartnerResponse> call, Response<ModelGrgVehiclePartnerResponse> response) {
                        if (response.isSuccessful()){
                            Log.d(TAG, "onResponse: Success" + response);

                            swplGrgDetailVehiclePriceRefresh.setRefreshing(false);
                            // checkUpdate stays set here, since the activity is finishing and no
                            // further save should start.
                            finish();

                        } else {
                            Log.w(TAG, "onResponse: " + response);
                            // Cleared so the user can correct the values and retry.
                            checkUpdate = false;

                            swplGrgDetailVehiclePriceRefresh.setRefreshing(false);
                        }
                    }

                    @Override
                    public void onFailure(Call<ModelGrgVehiclePartnerResponse> call, Throwable t) {
                        Log.e(TAG, "onFailure: " + t );
                        checkUpdate = false;

                        swplGrgDetailVehiclePriceRefresh.setRefreshing(false);
                    }
                });

    }

}
