/*
 * Finishes a vehicle registration by turning the intent extras from earlier steps into one request
 * and sending it to the server. onCreate binds the views, stores the instance in the static fa,
 * shows a moving-wheel animation and calls initVehicle. initVehicle reads every extra and calls
 * initUpdateVehiclePartner when the RESUME_ADD_VEHICLE flag is set, otherwise submitDataVehicle.
 * Both builders fill the shared location and listCompliment fields, then send the request
 * asynchronously with Retrofit. On success they refresh the garage vehicle list, show a completion
 * animation and image, and close the screen after a fixed delay.
 */
package id.co.dalrania.www.rentalio.ui.mitra.garage;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;

import id.co.dalrania.www.rentalio.ConnectivityReceiver;
import id.co.dalrania.www.rentalio.R;
import id.co.dalrania.www.rentalio.model.constants.Constant;
import id.co.dalrania.www.rentalio.model.constants.SingletonDClass;
import id.co.dalrania.www.rentalio.model.mitra.garage.Location;
import id.co.dalrania.www.rentalio.model.mitra.garage.ModelGarageComplimentResponse;
import id.co.dalrania.www.rentalio.model.mitra.garage.ModelGrgVehiclePartnerRequest;
import id.co.dalrania.www.rentalio.model.mitra.garage.ModelGrgVehiclePartnerResponse;
import id.co.dalrania.www.rentalio.model.mitra.garage.ModelGrgVehiclePartnerUpdateRequest;
import id.co.dalrania.www.rentalio.services.api.helper.UtilsApi;
import id.co.dalrania.www.rentalio.services.api.preference.Preference;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Last step of vehicle registration. On create it reads the vehicle extras and sends either an
 * update or an add request. On success it plays a completion sequence and closes itself. On an
 * error response or failure it puts an error in place of the completion message, and the screen
 * stays until the user taps close or done.
 */
public class GarageVehicleRegistrationActivity extends AppCompatActivity {

    /**
     * Holds the latest created instance. It is assigned in onCreate before initVehicle runs and is
     * then used as the Context for preference reads and for Glide loads in the callbacks.
     */
    public static GarageVehicleRegistrationActivity fa;
    // UI
    @BindView(R.id.vehicle_check_done_button) Button vehicleCheck_done_button;
    /**
     * Starts with the completion text. The request callbacks replace it with the unknown-error
     * string when a request fails.
     */
    @BindView(R.id.vehicle_check_tv) TextView vehicle_check_tv;
    /**
     * Shows the loading animation first, then the completion animation, then a static completion
     * image.
     */
    @BindView(R.id.iv_vehicle_check_done_image) ImageView ivVehicleCheckDoneImage;
    @BindView(R.id.mitra_toolbar_top_left_logo_1) ImageView mitraToolbar_top_left_logo_1;
    @BindView(R.id.title_toolbar_mitra) TextView titleToolbar_mitra;

    // Vehicle data passed in through the intent
    private String vehicleType;
    private String vehicleProduct;
    private String vehicleTypeMerk;
    private String vehiclePlatNo;
    private String vehicleYear;
    private String vehicleColor;
    /**
     * Parsed from a string extra, while the other prices arrive as int extras.
     */
    private int vehicleBasePrice;
    private int vehicleTransmission;
    private String vehicleFuel;
    private String vehicleBrandCode;
    private String vehicleImgPath;
    private int vehicleSeat;
    private String vehicleInsuranceStatus;
    private boolean vehicleDriverProvide;
    private boolean vehicleDriverSelfProvide;
    private boolean vehicleDeliveryService;
    private int vehicleDeliveryPrice;
    private int vehicleDepositPrice;
    private String vehicleLocationDesc;
    /**
     * Latitude and longitude default to 0 when their extras are absent.
     */
    private double vehicleLocLat;
    private double vehicleLocLong;
    private int vehicleActualPrice;
    private String vehicleGarageName;
    /**
     * Decides in initVehicle whether an update request or an add request is sent.
     */
    private boolean resumeAddVehicle;
    /**
     * Sent as the id of an update request and used only when resumeAddVehicle is true.
     */
    private String resumeIdVehicle;
    /**
     * Sent as the vehicleId of an update request, kept separate from resumeIdVehicle.
     */
    private String resumeVehicleId;
    /**
     * Sent only when the driver service flag is set and this price is not zero.
     */
    private int vehicleDriverPrice;


    // Member
    private int viewType; // view type derived from the vehicle category
    /**
     * Shared by both request builders. Only one of them runs per onCreate, so this instance is
     * filled once and placed in a single request.
     */
    private Location location = new Location();
    private static final String TAG = GarageVehicleRegistrationActivity.class.getSimpleName();
    //DClass
    private List<ModelGarageComplimentResponse> listCompliment = new ArrayList<>();
    /**
     * Source of the compliments picked in earlier steps. When its list is null, an empty
     * compliment list is sent.
     */
    private SingletonDClass singletonDClass = SingletonDClass.getInstance();

    //Handler
    private Handler handler = new Handler();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_incoming_booking_return_vehicle_check_done);

        // Binding must come after setContentView, because the binder searches the window's decor
        // view for each required id.
        ButterKnife.bind(this);
        checkConnection();
        // Must run before initVehicle, which reads the token and the member id through fa.
        fa = this;

        mitraToolbar_top_left_logo_1.setImageDrawable(getResources().getDrawable(R.drawable.ic_close));
        titleToolbar_mitra.setText("Vehicle Registration");

        // Shown at once, before the server answers. The callbacks overwrite it only on an error.
        vehicle_check_tv.setText(getResources().getString(R.string.Your_registration_is_complete));

        // Load gif
        Glide.with(this).load(Uri.parse("file:///android_asset/wheel_move_min.gif")).into(ivVehicleCheckDoneImage);

        //method init main vehicleData
        initVehicle();

    }

    // Back navigation is disabled while the registration is submitted
    @Override
    public void onBackPressed() {

    }

    // Shows a warning when there is no network connection
    private void checkConnection(){
        boolean isConnected = ConnectivityReceiver.isConnected();
        // Only shows a toast when offline. The request in initVehicle is still sent, and its
        // failure callback shows the error text.
        showSnack(isConnected);
    }

    //check Network
    private void showSnack(boolean isConnected) {
        String message;
        if (!isConnected) {
            message = getString(R.string.ofline_connection);
            Toast.makeText(this,message,Toast.LENGTH_SHORT).show();
        }
    }


    /**
     * Both the toolbar close icon and the done button just finish the activity. They are the only
     * way off this screen, because back presses are ignored.
     */
    @OnClick({R.id.mitra_toolbar_top_left_logo_1, R.id.vehicle_check_done_button})
    public void klik(View view){
        switch (view.getId()) {
            case R.id.mitra_toolbar_top_left_logo_1:
            case R.id.vehicle_check_done_button:
                finish();
                break;
        }
    }

    /**
     * Reads all extras into fields, resolves viewType and hands off to one of the two request
     * builders. It is called once, from onCreate.
     */
    private void initVehicle() {
        // Read the vehicle data from the intent
        Intent intent = getIntent();
        // A missing string extra leaves its field null, and a missing int, double or boolean extra
        // gives the default shown, such as 0 or false.
        vehicleType = intent.getStringExtra("ADD_VEHICLE_TYPE");
        vehicleProduct = intent.getStringExtra("ADD_VEHICLE_PRODUCT");
        vehicleTypeMerk = intent.getStringExtra("ADD_VEHICLE_MERK");
        vehiclePlatNo = intent.getStringExtra("ADD_VEHICLE_PLATNO");
        vehicleYear = intent.getStringExtra("ADD_VEHICLE_YEAR");
        vehicleColor = intent.getStringExtra("ADD_VEHICLE_COLOR");
        // The base price arrives as a string, so "350000" becomes 350000. A missing or non-numeric
        // value makes Integer.parseInt throw here, before any request is built.
        vehicleBasePrice = Integer.parseInt(intent.getStringExtra("ADD_VEHICLE_BASEPRICE"));
        vehicleTransmission = intent.getIntExtra("ADD_VEHICLE_TRANSMISSION",0);
        vehicleFuel = intent.getStringExtra("ADD_VEHICLE_FUEL");
        vehicleBrandCode = intent.getStringExtra("ADD_VEHICLE_BRAND_CODE");
        vehicleImgPath = intent.getStringExtra("ADD_VEHICLE_IMG_PATH");
        vehicleSeat = intent.getIntExtra("ADD_VEHICLE_SEAT",0);
        vehicleActualPrice = intent.getIntExtra("ADD_VEHICLE_ACTUAL_PRICE",0);
        vehicleDriverProvide = intent.getBooleanExtra("ADD_VEHICLE_DRIVER_SERVICE",false);
        vehicleDriverSelfProvide = intent.getBooleanExtra("ADD_VEHICLE_DRIVER_SELF_SERVICE",false);
        vehicleDeliveryService = intent.getBooleanExtra("ADD_VEHICLE_DELIVERY_SERVICE",false);
        vehicleDeliveryPrice = intent.getIntExtra("ADD_VEHICLE_DELIVERY_PRICE",0);
        vehicleDepositPrice = intent.getIntExtra("ADD_VEHICLE_DEPOSIT_PRICE",0);
        vehicleLocLat = intent.getDoubleExtra("ADD_VEHICLE_LOC_LAT",0);
        vehicleLocLong = intent.getDoubleExtra("ADD_VEHICLE_LOC_LONG",0);
        vehicleLocationDesc = intent.getStringExtra("ADD_VEHICLE_LOC_DESC");
        vehicleGarageName = intent.getStringExtra("ADD_VEHICLE_GARAGE_NAME");
        vehicleDriverPrice = intent.getIntExtra("ADD_VEHICLE_DRIVER_PRICE",0);
        resumeAddVehicle = intent.getBooleanExtra("RESUME_ADD_VEHICLE",false);
        resumeIdVehicle = intent.getStringExtra("RESUME_ID_VEHICLE");
        resumeVehicleId = intent.getStringExtra("RESUME_VEHICLE_ID");

        // Resolve the view type from the vehicle category
        viewType = Constant.VEHICLE_TYPE_FROM_VEHICLE_CATEGORY(vehicleType);

        // Both values come from stored preferences and are passed to the builders. The token goes
        // into the request header.
        String token = Preference.getToken(fa);
        String memberId = Preference.getMemberId(fa);

        // Resumed registrations update the existing vehicle, new ones are added
        if(resumeAddVehicle){
            initUpdateVehiclePartner(token, memberId);
        }else{
            submitDataVehicle(token,memberId);
        }

    }

    /**
     * Builds an update request for a resumed registration. It sets the same fields as
     * submitDataVehicle plus the two resume ids, then sends the request with updateVehiclePartner.
     */
    private void initUpdateVehiclePartner(String token, String memberId){

        ModelGrgVehiclePartnerUpdateRequest updateRequest = new ModelGrgVehiclePartnerUpdateRequest();

        //Init Add Location
        location.setType("Point");
        location.setX(vehicleLocLong);
        location.setY(vehicleLocLat);
        // Coordinates are ordered longitude then latitude, matching X and Y above. For a latitude
        // of 1.5 and a longitude of 2.5, the list is [2.5, 1.5].
        double[] coordinate = {vehicleLocLong, vehicleLocLat};
        List<Double> listCoord = new ArrayList<>(coordinate.length);
        for(double d : coordinate){
            listCoord.add(d);
        }
        location.setCoordinates(listCoord);

        //Init Add Compliment
        if(singletonDClass.getGrgFNDDrclistComItem() != null){
            initAddCompliment();
            updateRequest.setCompliments(listCompliment);
        }else{
            updateRequest.setCompliments(new ArrayList<ModelGarageComplimentResponse>());
        }

        // Each branch sends the same value it tests. A price of 0 is sent as 0, and any other
        // price is sent unchanged.
        if(vehicleDeliveryPrice != 0){ updateRequest.setDeliveryFeePerKm(vehicleDeliveryPrice); } else{ updateRequest.setDeliveryFeePerKm(0); }
        // The driver service is on only when the flag is set and the price is not zero. With the
        // flag set and a price of 0, it is sent as off with price 0.
        if(vehicleDriverProvide && vehicleDriverPrice != 0){ updateRequest.setDriverService(true); updateRequest.setDriverPrice(vehicleDriverPrice); } else{ updateRequest.setDriverService(false); updateRequest.setDriverPrice(0); }
        if(vehicleDepositPrice != 0){ updateRequest.setDepositFee(vehicleDepositPrice); } else{ updateRequest.setDepositFee(0); }

        updateRequest.setBrandName(vehicleTypeMerk);
        updateRequest.setBrandType(vehicleType);
        updateRequest.setBrandProduct(vehicleProduct);
        updateRequest.setPlatNo(vehiclePlatNo);
        // The year string must be numeric, so "2019" becomes 2019. Otherwise Integer.parseInt
        // throws before the call is made.
        updateRequest.setYear(Integer.parseInt(vehicleYear));
        updateRequest.setColour(vehicleColor);
        updateRequest.setBasePrice(vehicleBasePrice);
        updateRequest.setTransmission(vehicleTransmission);
        updateRequest.setFuel(vehicleFuel);
        updateRequest.setMaxSeat(vehicleSeat);
        updateRequest.setInsurance("");
        updateRequest.setBrandCode(vehicleBrandCode);
        updateRequest.setLocation(location);
        updateRequest.setMemberId(memberId);
        updateRequest.setFeature("");
        updateRequest.setImagePath(vehicleImgPath);
        updateRequest.setPicture("");
        updateRequest.setPictureContentType("");
        updateRequest.setStnk("");
        updateRequest.setRateValue(0.0);
        updateRequest.setCalcMethod("");
        updateRequest.setCancelReason("");
        updateRequest.setEnabled(false);
        // The self-drive flag from the intent is sent as offKey.
        updateRequest.setOffKey(vehicleDriverSelfProvide);
        updateRequest.setActualPrice(vehicleActualPrice);
        updateRequest.setLocationDesc(vehicleLocationDesc);
        updateRequest.setVehicleStatus(1);
        updateRequest.setVerifiedStatus(1);
        // The fee is read from stored preferences, and rentalioFeeDefault is set to true below.
        updateRequest.setRentalioFee(Preference.getRentalioFee(fa));
        // The submit date is the device's current time, formatted by Constant.FORMAT_DATE.
        updateRequest.setSubmitDate(Constant.FORMAT_DATE(new Date()));
        // The two resume extras go to different fields: RESUME_ID_VEHICLE goes to id and
        // RESUME_VEHICLE_ID goes to vehicleId.
        updateRequest.setId(resumeIdVehicle);
        updateRequest.setVehicleId(resumeVehicleId);
        updateRequest.setRentalioFeeDefault(true);
        updateRequest.setDeliveryService(vehicleDeliveryService);
        updateRequest.setGarageName(vehicleGarageName);


        // The stored token is sent with a "Bearer " prefix.
        Call<ModelGrgVehiclePartnerResponse> resultCall = UtilsApi.getApiServices().updateVehiclePartner("Bearer "+token, updateRequest);

        // enqueue returns at once. Retrofit delivers the callback on the Android main thread, so
        // the callback can change the views directly.
        resultCall.enqueue(new Callback<ModelGrgVehiclePartnerResponse>() {
            @Override
            public void onResponse(Call<ModelGrgVehiclePartnerResponse> call, Response<ModelGrgVehiclePartnerResponse> response) {
                if(response.isSuccessful()){

                    // The vehicle list is refreshed before the destroyed check, so the refresh
                    // happens even if this screen was closed meanwhile.
                    GarageHomeVehicleFragment.fa.doRefresh();

                    // Closed while the request was pending: a destroyed activity takes no Glide load.
                    if (isDestroyed()) {
                        return;
                    }

                    // Load gif
                    Glide.with(fa).load(Uri.parse("file:///android_asset/complete_gif.gif")).into(ivVehicleCheckDoneImage);

                    // On success the completion animation shows at 0 ms, the static image at 1250
                    // ms, and the screen finishes at 1250 + 3000 = 4250 ms.
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // Show the completion image
                            ivVehicleCheckDoneImage.setImageResource(R.drawable.image_notif_complete);

                            handler.postDelayed(new Runnable() {
                                @Override
                                public void run() {

                                    if(viewType == 1){

                                    }else if(viewType == 2){

                                    }
                                    finish(); // Close this activity

                                }
                            },3000);
                        }
                    },1250);
                }else{
                    // The loading gif keeps playing; the message says the update failed.
                    Log.w(TAG, "onResponse: "+response );
                    vehicle_check_tv.setText(getResources().getString(R.string.error_msg_unknown));
                }
            }

            @Override
            public void onFailure(Call<ModelGrgVehiclePartnerResponse> call, Throwable t) {
                Log.e(TAG, "onFailure: "+ t );
                // A network or conversion failure shows the same message as an error response, and
                // no retry is made.
                vehicle_check_tv.setText(getResources().getString(R.string.error_msg_unknown));
            }
        });

    }

    /**
     * Builds an add request for a new registration. It differs from initUpdateVehiclePartner only
     * in leaving id and vehicleId unset, calling addVehiclePartner, and closing after a shorter
     * delay.
     */
    private void submitDataVehicle(String token, String memberId){

        // Request body for registering the vehicle
        ModelGrgVehiclePartnerRequest vehiclePartner = new ModelGrgVehiclePartnerRequest();

        //Init Add Location
        location.setType("Point");
        location.setX(vehicleLocLong);
        location.setY(vehicleLocLat);
        double[] coordinate = {vehicleLocLong, vehicleLocLat};
        List<Double> listCoord = new ArrayList<>(coordinate.length);
        for(double d : coordinate){
            listCoord.add(d);
        }
        location.setCoordinates(listCoord);

        //Init Add Compliment
        if(singletonDClass.getGrgFNDDrclistComItem() != null){
            initAddCompliment();
            vehiclePartner.setCompliments(listCompliment);
        }else{
            vehiclePartner.setCompliments(new ArrayList<ModelGarageComplimentResponse>());
        }

        if(vehicleDeliveryPrice != 0){ vehiclePartner.setDeliveryFeePerKm(vehicleDeliveryPrice); } else{ vehiclePartner.setDeliveryFeePerKm(0); }
        if(vehicleDriverProvide && vehicleDriverPrice != 0){ vehiclePartner.setDriverService(true); vehiclePartner.setDriverPrice(vehicleDriverPrice); } else{ vehiclePartner.setDriverService(false); vehiclePartner.setDriverPrice(0); }
        if(vehicleDepositPrice != 0){ vehiclePartner.setDepositFee(vehicleDepositPrice); } else{ vehiclePartner.setDepositFee(0); }

        vehiclePartner.setBrandName(vehicleTypeMerk);
        vehiclePartner.setBrandType(vehicleType);
        vehiclePartner.setBrandProduct(vehicleProduct);
        vehiclePartner.setPlatNo(vehiclePlatNo);
        vehiclePartner.setYear(Integer.parseInt(vehicleYear));
        vehiclePartner.setColour(vehicleColor);
        vehiclePartner.setBasePrice(vehicleBasePrice);
        vehiclePartner.setTransmission(vehicleTransmission);
        vehiclePartner.setFuel(vehicleFuel);
        vehiclePartner.setMaxSeat(vehicleSeat);
        vehiclePartner.setInsurance("");
        vehiclePartner.setBrandCode(vehicleBrandCode);
        vehiclePartner.setLocation(location);
        vehiclePartner.setMemberId(memberId);
        vehiclePartner.setFeature("");
        vehiclePartner.setImagePath(vehicleImgPath);
        vehiclePartner.setPicture("");
        vehiclePartner.setPictureContentType("");
        vehiclePartner.setStnk("");
        vehiclePartner.setRateValue(0.0);
        vehiclePartner.setCalcMethod("");
        vehiclePartner.setCancelReason("");
        vehiclePartner.setEnabled(false);
        vehiclePartner.setOffKey(vehicleDriverSelfProvide);
        vehiclePartner.setActualPrice(vehicleActualPrice);
        vehiclePartner.setLocationDesc(vehicleLocationDesc);
        vehiclePartner.setVehicleStatus(1);
        vehiclePartner.setVerifiedStatus(1);
        vehiclePartner.setRentalioFee(Preference.getRentalioFee(fa));
        vehiclePartner.setSubmitDate(Constant.FORMAT_DATE(new Date()));
        vehiclePartner.setRentalioFeeDefault(true);
        vehiclePartner.setDeliveryService(vehicleDeliveryService);
        vehiclePartner.setGarageName(vehicleGarageName);

        // Sent to addVehiclePartner with the same Bearer header as the update.
        Call<ModelGrgVehiclePartnerResponse> resultCall = UtilsApi.getApiServices().addVehiclePartner("Bearer "+token, vehiclePartner);

        resultCall.enqueue(new Callback<ModelGrgVehiclePartnerResponse>() {
            @Override
            public void onResponse(Call<ModelGrgVehiclePartnerResponse> call, Response<ModelGrgVehiclePartnerResponse> response) {
                if(response.isSuccessful()){
                    Log.d(TAG, "onResponse: Berhasil "+ response );

                    GarageHomeVehicleFragment.fa.doRefresh();

                    // Closed while the request was pending: a destroyed activity takes no Glide load.
                    if (isDestroyed()) {
                        return;
                    }

                    // Load gif
                    Glide.with(fa).load(Uri.parse("file:///android_asset/complete_gif.gif")).into(ivVehicleCheckDoneImage);

                    // On success the completion animation shows at 0 ms, the static image at 1250
                    // ms, and the screen finishes at 1250 + 1000 = 2250 ms.
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // Show the completion image
                            ivVehicleCheckDoneImage.setImageResource(R.drawable.image_notif_complete);

                            handler.postDelayed(new Runnable() {
                                @Override
                                public void run() {

                                    if(viewType == 1){

                                    }else if(viewType == 2){

                                    }
                                    finish(); // Close this activity

                                }
                            },1000);
                        }
                    },1250);
                }else{
                    // The response, its body and its error body are logged before the error text
                    // is shown. The screen stays open.
                    Log.d(TAG, "onResponse: ada yang salah "+ response );
                    Log.d(TAG, "onResponse: ada yang salah "+ String.valueOf(response.body()));
                    Log.d(TAG, "onResponse: ada yang salah "+response.errorBody());
                    vehicle_check_tv.setText(getResources().getString(R.string.error_msg_unknown));
                }
            }

            @Override
            public void onFailure(Call<ModelGrgVehiclePartnerResponse> call, Throwable t) {
                Log.e(TAG, "onFailure: "+ t );
                vehicle_check_tv.setText(getResources().getString(R.string.error_msg_unknown));
            }
        });

    }

    // Copies the selected compliments into the list sent with the request
    private void initAddCompliment(){

        // Each selected item is copied into a new object with only its name, code and id set. Any
        // other fields of the source items are not sent.
        for (ModelGarageComplimentResponse item : singletonDClass.getGrgFNDDrclistComItem()){

            String nameCompliment = item.getComplimentName();
            String codeCompliment = item.getComplimnentCode();
            String idCompliment = item.getId();

            ModelGarageComplimentResponse complimentItem = new ModelGarageComplimentResponse();
            complimentItem.setComplimentName(nameCompliment);
            complimentItem.setComplimnentCode(codeCompliment);
            complimentItem.setId(idCompliment);
            listCompliment.add(complimentItem);

        }
        // Logs the running size, which counts every item appended so far.
        Log.d(TAG, "initAddCompliment: "+listCompliment.size());

    }
}
