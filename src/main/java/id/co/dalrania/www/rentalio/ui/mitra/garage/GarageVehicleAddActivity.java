/*
 * Collects the brand and type of a new vehicle and looks up its base price and category before the
 * document step. When the screen is started with SEARCH_TYPE and SEARCH_TYPE_2 extras, initLayout
 * fills the two labels and starts two independent network calls that set priceVehicle,
 * vehicleBrandCode and vehicleType. A seekbar of days multiplies the base price into a preview
 * total. Submit moves on only when both labels hold text, the category has at least three
 * characters and the price is not zero; it then hands the values to the document screen and
 * finishes.
 */
package id.co.dalrania.www.rentalio.ui.mitra.garage;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import id.co.dalrania.www.rentalio.ConnectivityReceiver;
import id.co.dalrania.www.rentalio.R;
import id.co.dalrania.www.rentalio.model.booking.general.VehicleGeneralResponse;
import id.co.dalrania.www.rentalio.model.constants.Constant;
import id.co.dalrania.www.rentalio.services.api.helper.ApiService;
import id.co.dalrania.www.rentalio.services.api.helper.UtilsApi;
import id.co.dalrania.www.rentalio.services.api.preference.Preference;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * First step of adding a car or motorcycle (VEHICLE_TYPE 1 or 2), the twin of
 * GarageVehicleAddDirectActivity. It shows the brand and type chosen in
 * GarageVehicleAddListBrandTypeActivity and fetches their base price and category. On submit it
 * passes them on to GarageVehicleDocumentActivity.
 */
public class GarageVehicleAddActivity extends AppCompatActivity {

    private static final String TAG = GarageVehicleAddActivity.class.getSimpleName();

    /**
     * Static handle to the most recently created instance, set in onCreate; it serves as the
     * Context for the token reads and the intents started below.
     */
    public static GarageVehicleAddActivity fa;
    @BindView(R.id.tv_add_vehicle_garage_product)
    TextView tvGrgVehicleAddProductVehicle;
    @BindView(R.id.tv_add_vehicle_garage_type)
    TextView tvGrgVehicleAddTypeVehicle;
    @BindView(R.id.vehicle_detail_bt_submit)
    Button btGrgVehicleAddSubmit;

    /**
     * Set only by the seekbar listener, so it stays 0 until the user moves the bar, even though
     * the bar starts at 7.
     */
    private int totalDays;
    /**
     * Stays 0 until the base-price reply arrives; a value of 0 also keeps submit from moving on.
     */
    private int priceVehicle;

    @BindView(R.id.tv_garage_base_price)
    TextView tvGrgVehicleAddBasePrice;
    @BindView(R.id.vehicle_detail_total_price)
    TextView tvGrgVehicleAddTotalPrice;
    @BindView(R.id.vehicle_detail_total_days)
    TextView tvGrgVehicleAddTotalDays;

    @BindView(R.id.seekBar)
    SeekBar sbGrgVehicleAdd;

    private ApiService userApiService;

    @BindView(R.id.mitra_toolbar_top_left_logo_1)
    ImageView imGrgVehicleAddToolbarLeftMenu1;
    @BindView(R.id.title_toolbar_mitra)
    TextView tvGrgVehicleAddToolbarTitle;

    private String vehicleType, vehicleImgPath;
    /**
     * Each of these flags only ever changes from false to true here, so once a check passes it
     * counts as passed for every later tap.
     */
    private boolean checkVehicleBrandAndMerkInput, checkVehicleType, checkVehiclePrice;
    /**
     * Taken from the base-price reply rather than from the picked label, and forwarded as
     * ADD_VEHICLE_BRAND_CODE.
     */
    private String vehicleBrandCode;

    @BindView(R.id.vehicle_detail_ll_brand_container)
    LinearLayout llGrgVehicleAddBrandContainer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.master_layout_mitra_garage_add_vehicle);
        ButterKnife.bind(this);
        checkConnection();

        // Assigned before initLayout runs, because initLayout reads the token through fa.
        GarageVehicleAddActivity.fa =  this;

        imGrgVehicleAddToolbarLeftMenu1.setImageDrawable(getResources().getDrawable(R.drawable.ic_back_black));
        tvGrgVehicleAddToolbarTitle.setText("Add Vehicle");

        // The labels are filled before the price text below is drawn, and the price calls started
        // inside run in the background.
        initLayout();

        //tv garage vehicle add aset base price
        tvGrgVehicleAddBasePrice.setText(Constant.CONVERT_PRICE_TO_IDR(priceVehicle));
        //seekbar garage vehicle add aset
        sbGrgVehicleAdd.setProgress(7);
        // Before the price reply arrives priceVehicle is 0, so both price labels first show the
        // IDR form of 0. The reply redraws them. setProgress(7) runs before the listener is
        // attached, so it does not update totalDays or the days label.
        tvGrgVehicleAddTotalPrice.setText(Constant.CONVERT_PRICE_TO_IDR(priceVehicle * 7));
        //total hari tv garage vehicle
        sbGrgVehicleAdd.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Worked example: a base price of 200000 with the bar at 3 gives a total of
                // 600000, shown in IDR format, and a days label of 3.
                totalDays = progress;
                tvGrgVehicleAddTotalDays.setText(String.valueOf(totalDays));
                tvGrgVehicleAddTotalPrice.setText(Constant.CONVERT_PRICE_TO_IDR(priceVehicle * totalDays));
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
    }

    private void checkConnection() {
        boolean isConnected = ConnectivityReceiver.isConnected();
        showSnack(isConnected);
    }

    // Showing the status in a Toast
    private void showSnack(boolean isConnected) {
        if (!isConnected) {
            String message =  getString(R.string.ofline_connection);
            Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
        }
    }

    private void initLayout() {
        Intent intentAddVehicleDrcBtnChooseBrand = getIntent();
        //init layout if result from activity other
        if (intentAddVehicleDrcBtnChooseBrand.getStringExtra("SEARCH_TYPE_2") != null) {
            tvGrgVehicleAddProductVehicle.setText(intentAddVehicleDrcBtnChooseBrand.getStringExtra("SEARCH_TYPE"));
            tvGrgVehicleAddTypeVehicle.setText(intentAddVehicleDrcBtnChooseBrand.getStringExtra("SEARCH_TYPE_2"));
            tvGrgVehicleAddProductVehicle.setHint(null);
            tvGrgVehicleAddTypeVehicle.setHint(null);

            // The same type label text is sent to both lookups; getVehicleBasePrice receives it
            // under the name brandCode.
            String typeVehicle = tvGrgVehicleAddTypeVehicle.getText().toString();
            //get vehicle base price
            getVehicleBasePrice(Preference.getToken(fa), typeVehicle);
            //get vehicke type
            getVehicleType(Preference.getToken(fa), typeVehicle);
        }
    }

    @OnClick({R.id.mitra_toolbar_top_left_logo_1, R.id.vehicle_detail_bt_submit, R.id.vehicle_detail_ll_brand_container})
    public void klik(View view) {
        // VEHICLE_TYPE from the launching intent is read on every tap and forwarded unchanged to
        // both the brand list and the document screen.
        int vTypeA = this.getIntent().getExtras().getInt("VEHICLE_TYPE");
        switch (view.getId()) {
            case R.id.mitra_toolbar_top_left_logo_1:
                onBackPressed();
                finish();
                break;

            case R.id.vehicle_detail_ll_brand_container:
                // This screen stays open underneath; it reads a picked brand and type only from
                // the extras it was started with, in initLayout.
                Intent intentGrgVehicleBtnChooseBrand = new Intent(fa, GarageVehicleAddListBrandTypeActivity.class);
                intentGrgVehicleBtnChooseBrand.putExtra("SEARCH_TYPE", "MERK");
                intentGrgVehicleBtnChooseBrand.putExtra("VEHICLE_TYPE", vTypeA);
                startActivity(intentGrgVehicleBtnChooseBrand);
                break;

            case R.id.vehicle_detail_bt_submit:
                // The product label is sent on as ADD_VEHICLE_PRODUCT and the type label as
                // ADD_VEHICLE_MERK.
                String vehicleModel = tvGrgVehicleAddProductVehicle.getText().toString();
                String vehicleBrand = tvGrgVehicleAddTypeVehicle.getText().toString();

                //check form input
                if (vehicleBrand.length() < 1) {
                    tvGrgVehicleAddTypeVehicle.setError("Please Select Vehicle Type and Brand");
                }else {
                    if (vehicleModel.length() < 1) {
                        tvGrgVehicleAddTypeVehicle.setError("Please Select Vehicle Type and Brand");
                    }else{
                        checkVehicleBrandAndMerkInput = true;
                    }
                }

                //check vehicle type
                if(vehicleType != null && vehicleType.length() >= 3) checkVehicleType = true;
                //check vehicle price
                if(priceVehicle != 0)  checkVehiclePrice = true;

                //check keseluruhan
                if(checkVehicleBrandAndMerkInput && checkVehicleType && checkVehiclePrice)
                {
                    //joining activity
                    Intent intent_vehicle = new Intent(fa, GarageVehicleDocumentActivity.class);
                    intent_vehicle.putExtra("ADD_VEHICLE_MERK", vehicleBrand);
                    intent_vehicle.putExtra("ADD_VEHICLE_PRODUCT", vehicleModel);
                    intent_vehicle.putExtra("ADD_VEHICLE_TYPE", vehicleType);
                    intent_vehicle.putExtra("ADD_VEHICLE_BRAND_CODE", vehicleBrandCode);
                    intent_vehicle.putExtra("ADD_VEHICLE_IMG_PATH", vehicleImgPath);
                    // The base price travels as a decimal string; the document screen turns it
                    // back into a number with Integer.parseInt.
                    intent_vehicle.putExtra("ADD_VEHICLE_BASEPRICE", Integer.toString(priceVehicle));
                    intent_vehicle.putExtra("VEHICLE_TYPE", vTypeA);
                    startActivity(intent_vehicle);
                    // Finishing here means that going back from the document screen does not
                    // return to this step.
                    finish();
                }

                break;
        }
    }

    /**
     * Asks the server for the vehicle's general data by the picked type and keeps the base price
     * and brand code from the reply.
     */
    private void getVehicleBasePrice(String token, String brandCode){
        userApiService = UtilsApi.getApiServices();
        userApiService.getVehicleGeneral("Bearer " + token, brandCode).enqueue(new Callback<VehicleGeneralResponse>() {

            @Override
            public void onResponse(Call<VehicleGeneralResponse> _call, Response<VehicleGeneralResponse> response) {
                if (response.isSuccessful()) {
                    // Stores the price and the server's brand code, which submit forwards, then
                    // redraws both price labels with the bar's current day count.
                    priceVehicle = response.body().getBaseVehiclePrice();
                    vehicleBrandCode = response.body().getBrandCode();
                    tvGrgVehicleAddBasePrice.setText(Constant.CONVERT_PRICE_TO_IDR(priceVehicle));
                    // The total follows the days the seekbar shows, so 150000 at seven days
                    // gives 1050000.
                    tvGrgVehicleAddTotalPrice.setText(Constant.CONVERT_PRICE_TO_IDR(priceVehicle * sbGrgVehicleAdd.getProgress()));

                } else {
                    Log.w(TAG, "onResponse: " + response);
                    Toast.makeText(GarageVehicleAddActivity.this, "Failed to load vehicle price", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<VehicleGeneralResponse> call, Throwable t) {
                Log.e(TAG, "onFailure: " + t);
                Toast.makeText(GarageVehicleAddActivity.this, "Failed to load vehicle price", Toast.LENGTH_SHORT).show();
            }
        });
    }
    /**
     * Asks the server for the category name of the picked type; the reply body is the plain string
     * itself.
     */
    private void getVehicleType(String token, String vehicleModel) {

        userApiService = UtilsApi.getApiServices();
        userApiService.getVehicleCategoryName("Bearer " + token, vehicleModel).enqueue(new Callback<String>() {

            @Override
            public void onResponse(Call<String> _call, Response<String> response) {
                if (response.isSuccessful()) {
                    // Only stored: nothing on screen changes, but submit needs this value to be at
                    // least three characters long.
                    vehicleType = response.body();

                    Log.d(TAG, "onResponse: " + vehicleType);
                } else {
                    Log.w(TAG, "onResponse: " + response);
                    Toast.makeText(GarageVehicleAddActivity.this, "Failed to load vehicle category", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                Log.e(TAG, "onFailure: " + t);
                Toast.makeText(GarageVehicleAddActivity.this, "Failed to load vehicle category", Toast.LENGTH_SHORT).show();
            }
        });
    }

}
