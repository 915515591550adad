/*
 * Reloads the vehicle on every onResume, fills the detail rows from the answer, and then asks for
 * its four photos with one call per side. Each photo is decoded, written as a JPEG file under the
 * app's pictures folder and shown through its file URI in a pager with dot indicators.
 * photoRequest numbers each round of photo calls, so answers from an older round are dropped, and
 * the previous round's files are deleted before a new round starts. The loaded model feeds the
 * later actions: the enable switch, the item screen and the document screen wait for it, and the
 * static helpers build intents and update requests from it.
 */
package id.co.dalrania.www.rentalio.ui.mitra.garage;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.tabs.TabLayout;

import id.co.dalrania.www.rentalio.R;
import id.co.dalrania.www.rentalio.adapters.home.AdapterSlidingImageUri;
import id.co.dalrania.www.rentalio.model.constants.Constant;
import id.co.dalrania.www.rentalio.model.mitra.garage.ModelGarageComplimentResponse;
import id.co.dalrania.www.rentalio.model.mitra.garage.ModelGrgVehiclePartnerResponse;
import id.co.dalrania.www.rentalio.model.mitra.garage.ModelGrgVehiclePartnerUpdateRequest;
import id.co.dalrania.www.rentalio.services.api.helper.UtilsApi;
import id.co.dalrania.www.rentalio.services.api.preference.Preference;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;

import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Details hub of a registered car or motorcycle, the twin of GarageVehicleDetailsDirectActivity,
 * opened from the garage list with ID_VEHICLE, PLAT_NO and VEHICLE_BRAND_TYPE. It shows the vehicle
 * and its four photos, switches it on or off for rent, and opens the screens that maintain it:
 * photos, price, compliments, documents and insurance. Additional items and trip lists belong to
 * custom vehicles only, so their rows are hidden here.
 */
public class GarageVehicleDetailsActivity extends AppCompatActivity {

    /**
     * Log tag; it is also handed to the photo pager's adapter.
     */
    private static final String TAG = GarageVehicleDetailsActivity.class.getSimpleName();

    /**
     * The latest instance. GarageVehiclePhotosDetailActivity reloads it after replacing photos.
     */
    public static GarageVehicleDetailsActivity fa;

    @BindView(R.id.garage_vehicle_details_vehicle_status)
    TextView GrgVehicleDetailsVehicleStatus;
    @BindView(R.id.garage_vehicle_details_vehicle_brand_type)
    TextView GrgVehicleDetailsVehicleBrandType;
    @BindView(R.id.garage_vehicle_details_vehicle_brand_product)
    TextView GrgVehicleDetailsVehicleBrandProduct;
    @BindView(R.id.garage_vehicle_details_vehicle_brand_name)
    TextView GrgVehicleDetailsVehicleBrandName;
    @BindView(R.id.garage_vehicle_details_vehicle_plat_no)
    TextView GrgVehicleDetailsVehiclePlatNo;
    @BindView(R.id.garage_vehicle_details_vehicle_transmision)
    TextView GrgVehicleDetailsVehicleTransmision;
    @BindView(R.id.garage_vehicle_details_vehicle_year)
    TextView GrgVehicleDetailsVehicleYear;
    @BindView(R.id.garage_vehicle_details_vehicle_color)
    TextView GrgVehicleDetailsVehicleColor;
    @BindView(R.id.garage_vehicle_details_vehicle_color_img)
    ImageView GrgVehicleDetailsVehicleColorImg;
    /**
     * Rows that apply to custom vehicles only; onCreate hides them.
     */
    @BindView(R.id.garage_vehicle_details_additional_items)
    LinearLayout GrgVehicleDetailsVehicleAddtionalItem;
    @BindView(R.id.garage_vehicle_details_trip_list)
    LinearLayout GrgVehicleDetailsVehicleTripList;
    /**
     * Its state is set from the load and changed back when an update fails; a tap on it goes
     * through onClickGarageVehicleDetails.
     */
    @BindView(R.id.sw_garage_vehicle_details_enable)
    Switch GrgVehicleDetailsVehicleEnable;
    @BindView(R.id.view_pager_garage_vehicle_details)
    ViewPager viewPagerGrgVehicleDetailsVehiclePhoto;
    @BindView(R.id.tl_garage_vehicle_details_dot)
    TabLayout dotsGrgVehicleDetailsVehiclePhoto;
    @BindView(R.id.mitra_toolbar_top_left_logo_1)
    ImageView mitraToolbar_top_left_logo_1;
    @BindView(R.id.title_toolbar_mitra)
    TextView titleToolbar_mitra;
    @BindView(R.id.toolbar_home_mitra_veical_details)
    Toolbar toolbarmMitraVeicaldetails;

    /**
     * These start from the intent extras. plate and type are then replaced from each loaded
     * vehicle, so the sub-screens get the server's current values.
     */
    private String vehicleId, platNo, brandType;
    /**
     * Null until the first load succeeds; the actions that need it do nothing before then.
     */
    private ModelGrgVehiclePartnerResponse modelVehicle;
    /**
     * File URIs of the decoded photos, in the order their answers arrived rather than front, back,
     * left, right. The pager's adapter holds this same list.
     */
    private ArrayList<String> photoUris = new ArrayList<>();
    private AdapterSlidingImageUri photoAdapter;
    /**
     * Numbers each round of photo loads. A callback whose captured number differs from this
     * belongs to an old round and is ignored.
     */
    private int photoRequest;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_garage_vehicle_details);
        ButterKnife.bind(this);
        fa = this;

        mitraToolbar_top_left_logo_1.setImageDrawable(getResources().getDrawable(R.drawable.ic_back_black));
        titleToolbar_mitra.setText("Vehicle Details");

        Intent intent = getIntent();
        vehicleId = intent.getStringExtra("ID_VEHICLE");
        platNo = intent.getStringExtra("PLAT_NO");
        brandType = intent.getStringExtra("VEHICLE_BRAND_TYPE");

        GrgVehicleDetailsVehicleAddtionalItem.setVisibility(View.GONE);
        GrgVehicleDetailsVehicleTripList.setVisibility(View.GONE);

        // The adapter is given the same list object, so adding to photoUris and notifying is
        // enough to update the pager.
        photoAdapter = new AdapterSlidingImageUri(this, photoUris, TAG);
        viewPagerGrgVehicleDetailsVehiclePhoto.setAdapter(photoAdapter);
        // The true flag makes the dots follow changes in the pager's adapter, so a dot appears as
        // each photo arrives.
        dotsGrgVehicleDetailsVehiclePhoto.setupWithViewPager(viewPagerGrgVehicleDetailsVehiclePhoto, true);
    }

    /**
     * Reloads on every return, so changes made on the sub-screens show here.
     */
    @Override
    protected void onResume() {
        super.onResume();
        // onResume also runs right after onCreate, so this is the first load as well. It always
        // uses the id from the intent, since vehicleId is set only in onCreate.
        initDataVehicle(Preference.getToken(this), vehicleId);
    }

    @Override
    protected void onDestroy() {
        // Bumping the counter first makes any photo answer still in flight return at once, so it
        // writes no file after the cleanup below.
        photoRequest++;
        deletePhotoFiles();
        super.onDestroy();
    }

    private void deletePhotoFiles() {
        for (String uri : photoUris) {
            // Each entry is a file URI made by initImageUri, so its path is the temp file itself.
            // The result of delete is ignored.
            new File(Uri.parse(uri).getPath()).delete();
        }
    }

    public void initDataVehicle(String token, String vehicleId) {
        // Callers pass the bare token; the Bearer prefix is added here.
        UtilsApi.getApiServices().getVehiclePartner("Bearer " + token, vehicleId).enqueue(new Callback<ModelGrgVehiclePartnerResponse>() {
            @Override
            public void onResponse(Call<ModelGrgVehiclePartnerResponse> call, Response<ModelGrgVehiclePartnerResponse> response) {
                if (response.isSuccessful() && response.body() != null) {
                    modelVehicle = response.body();
                    // These replace the intent values that the photo, insurance and document
                    // intents read later.
                    platNo = modelVehicle.getPlatNo();
                    brandType = modelVehicle.getBrandType();
                    // Constant.VEHICLE_STATUS turns the numeric status into the text shown.
                    GrgVehicleDetailsVehicleStatus.setText(Constant.VEHICLE_STATUS(modelVehicle.getVehicleStatus()));
                    GrgVehicleDetailsVehicleBrandType.setText(modelVehicle.getBrandType());
                    GrgVehicleDetailsVehicleBrandProduct.setText(modelVehicle.getBrandProduct());
                    GrgVehicleDetailsVehicleBrandName.setText(modelVehicle.getBrandName());
                    GrgVehicleDetailsVehiclePlatNo.setText(modelVehicle.getPlatNo());
                    // A transmission code of 1 shows Manual; any other value shows Automatic.
                    GrgVehicleDetailsVehicleTransmision.setText(modelVehicle.getTransmission() == 1 ? "Manual" : "Automatic");
                    GrgVehicleDetailsVehicleYear.setText(String.valueOf(modelVehicle.getYear()));
                    GrgVehicleDetailsVehicleColor.setText(modelVehicle.getColour());
                    initColorSwatch(modelVehicle.getColour(), GrgVehicleDetailsVehicleColorImg);
                    // setChecked raises no click, so showing the loaded state starts no update.
                    GrgVehicleDetailsVehicleEnable.setChecked(modelVehicle.isEnabled());
                    // Photos are requested only after the vehicle has loaded, because the calls
                    // need its member id and plate.
                    initGetPhotos(Preference.getToken(fa), modelVehicle.getMemberId(), modelVehicle.getPlatNo());
                } else {
                    Log.w(TAG, "onResponse: " + response);
                }
            }

            @Override
            public void onFailure(Call<ModelGrgVehiclePartnerResponse> call, Throwable t) {
                // On failure the screen keeps what it last showed, and modelVehicle keeps its
                // previous value.
                Log.e(TAG, "onFailure: " + t);
            }
        });
    }

    /**
     * The colour is stored by name ("Red", "Silver"...); names Android knows are painted, others
     * leave the swatch as it is.
     */
    static void initColorSwatch(String colour, ImageView swatch) {
        try {
            // Color.parseColor takes a #hex string or one of its known names such as "red" or
            // "silver". Any other name, or a null colour, throws, and the catch leaves the swatch
            // unchanged.
            swatch.setBackgroundColor(Color.parseColor(colour.toLowerCase()));
        } catch (Exception e) {
            Log.w(TAG, "initColorSwatch: " + colour);
        }
    }

    private void initGetPhotos(String token, String memberId, String platNo) {
        // The last round's files and slides are cleared before a new round starts, so a reload on
        // resume neither piles up temp files nor duplicates slides.
        deletePhotoFiles();
        photoUris.clear();
        photoAdapter.notifyDataSetChanged();
        // The pre-increment gives this round a new number. For example, when the second resume
        // starts round 2, a round 1 answer that arrives later sees 1 ≠ 2 and returns.
        final int request = ++photoRequest;
        // The four calls run at once and may answer in any order; slides follow the order of
        // arrival.
        for (String code : new String[]{Constant.DOC_VEHICLE_FRONT, Constant.DOC_VEHICLE_BACK, Constant.DOC_VEHICLE_LEFT, Constant.DOC_VEHICLE_RIGHT}) {
            UtilsApi.getApiServices().getImageResources("Bearer " + token, memberId, platNo, code).enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    // This is also true after onDestroy, which bumps the counter.
                    if (request != photoRequest) {
                        return;
                    }
                    if (response.isSuccessful() && response.body() != null) {
                        try {
                            // bytes reads the whole body into memory. A failed read or an image
                            // that cannot be decoded is logged and that side is skipped, leaving
                            // fewer than four slides.
                            photoUris.add(initImageUri(code, response.body().bytes()));
                            photoAdapter.notifyDataSetChanged();
                        } catch (IOException e) {
                            Log.e(TAG, "onResponse: " + e);
                        }
                    } else {
                        Log.w(TAG, "onResponse: " + response);
                    }
                }

                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {
                    Log.e(TAG, "onFailure: " + t);
                }
            });
        }
    }

    private String initImageUri(String code, byte[] bytes) throws IOException {
        // decodeByteArray returns null instead of throwing for bytes it cannot decode; the check
        // below turns that into the IOException the caller handles.
        Bitmap bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
        if (bitmap == null) {
            throw new IOException("Undecodable image: " + code);
        }
        // createTempFile adds a unique part between the prefix and the suffix, so loading the same
        // side again never overwrites another file.
        File image = File.createTempFile("JPEG_" + code, ".jpg", getExternalFilesDir(Environment.DIRECTORY_PICTURES));
        FileOutputStream out = new FileOutputStream(image);
        try {
            // The image is re-encoded as JPEG at quality 90 whatever format the server sent. The
            // finally closes the stream even if compress throws.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        } finally {
            out.close();
        }
        // A file URI, which deletePhotoFiles later turns back into the path.
        return Uri.fromFile(image).toString();
    }

    /**
     * Dispatches by view id; any id not listed does nothing.
     */
    public void onClickGarageVehicleDetails(View view) {
        switch (view.getId()) {
            case R.id.mitra_toolbar_top_left_logo_1:
                finish();
                break;
            case R.id.sw_garage_vehicle_details_enable:
                // Before the first load there is nothing to copy into an update, so the tap only
                // flips the switch.
                if (modelVehicle != null) {
                    initUpdateEnable(GrgVehicleDetailsVehicleEnable.isChecked());
                }
                break;
            case R.id.garage_vehicle_details_photo:
                Intent photo = new Intent(this, GarageVehiclePhotosDetailActivity.class);
                // The photo and price screens get the signed-in member's id from preferences, not
                // the member id of the loaded vehicle.
                photo.putExtra("VEHICLE_MEMBER_ID", Preference.getMemberId(this));
                photo.putExtra("VEHICLE_PLAT_NO", platNo);
                photo.putExtra("FROM_LAYOUT", "GENERAL");
                photo.putExtra("VEHICLE_ID", vehicleId);
                startActivity(photo);
                break;
            case R.id.garage_vehicle_details_price:
                Intent price = new Intent(this, GarageVehiclePriceDetailActivity.class);
                price.putExtra("VEHICLE_MEMBER_ID", Preference.getMemberId(this));
                price.putExtra("VEHICLE_ID", vehicleId);
                startActivity(price);
                break;
            case R.id.garage_vehicle_details_additional_items:
            // Both rows open the same screen, though the additional items row is hidden here.
            case R.id.garage_vehicle_details_compliment_items:
                if (modelVehicle != null) {
                    startActivity(initItemIntent(this, modelVehicle, vehicleId));
                }
                break;
            case R.id.garage_vehicle_details_trip_list:
                startActivity(new Intent(this, GarageVehicleTripListActivity.class));
                break;
            case R.id.garage_vehicle_details_vehicle_document:
                if (modelVehicle != null) {
                    Intent document = new Intent(this, GarageVehicleDocumentActivity.class);
                    // The whole loaded model is passed, which is why this row waits for the first
                    // load.
                    document.putExtra("GARAGE_MODEL_VEHICLE", modelVehicle);
                    document.putExtra("VEHICLE_BRAND_TYPE", brandType);
                    document.putExtra("FROM_EDIT", true);
                    startActivity(document);
                }
                break;
            case R.id.garage_vehicle_details_vehicle_insurance:
                Intent insurance = new Intent(this, GarageVehicleInsuranceActivity.class);
                insurance.putExtra("LAYOUT", "VEHICLE_DETAIL");
                insurance.putExtra("PLAT_NO", platNo);
                startActivity(insurance);
                break;
        }
    }

    /**
     * Sends the loaded vehicle back with only its enabled flag changed. A refused update puts the
     * switch back.
     */
    private void initUpdateEnable(final boolean enabled) {
        // Built from modelVehicle as loaded, so every other field is sent back unchanged.
        ModelGrgVehiclePartnerUpdateRequest request = initUpdateRequest(modelVehicle);
        request.setEnabled(enabled);
        UtilsApi.getApiServices().updateVehiclePartner("Bearer " + Preference.getToken(this), request).enqueue(new Callback<ModelGrgVehiclePartnerResponse>() {
            @Override
            public void onResponse(Call<ModelGrgVehiclePartnerResponse> call, Response<ModelGrgVehiclePartnerResponse> response) {
                if (response.isSuccessful()) {
                    // The local model changes only on success, so a later update copies the
                    // confirmed flag.
                    modelVehicle.setEnabled(enabled);
                } else {
                    Log.w(TAG, "onResponse: " + response);
                    // Undoes the user's flip; setChecked raises no click, so no second update is
                    // sent.
                    GrgVehicleDetailsVehicleEnable.setChecked(!enabled);
                }
            }

            @Override
            public void onFailure(Call<ModelGrgVehiclePartnerResponse> call, Throwable t) {
                Log.e(TAG, "onFailure: " + t);
                GrgVehicleDetailsVehicleEnable.setChecked(!enabled);
            }
        });
    }

    /**
     * The additional items and compliments screen of a loaded vehicle, with the compliments it
     * already holds.
     */
    static Intent initItemIntent(AppCompatActivity activity, ModelGrgVehiclePartnerResponse vehicle, String vehicleId) {
        Intent intent = new Intent(activity, GarageVehicleDetailsAddItemAndComplimentActivity.class);
        intent.putExtra("PLAT_NO", vehicle.getPlatNo());
        intent.putExtra("VEHICLE_BRAND_TYPE", vehicle.getBrandType());
        intent.putExtra("VEHICLE_ID", vehicleId);
        Bundle args = new Bundle();
        // The bundle gets its own list, and a null list is sent as an empty one, so the receiving
        // screen always finds an ArrayList.
        args.putSerializable("VEHICLE_COMPLIMENT_ITEM", vehicle.getCompliments() == null
                ? new ArrayList<ModelGarageComplimentResponse>() : new ArrayList<>(vehicle.getCompliments()));
        intent.putExtra("BUNDLE", args);
        return intent;
    }

    /**
     * An update request that copies every field of the loaded vehicle.
     */
    static ModelGrgVehiclePartnerUpdateRequest initUpdateRequest(ModelGrgVehiclePartnerResponse vehicle) {
        // Fields are copied one by one, so a field not listed here goes out at the request's
        // default value; a new model field needs its own line here.
        ModelGrgVehiclePartnerUpdateRequest request = new ModelGrgVehiclePartnerUpdateRequest();
        request.setActualPrice(vehicle.getActualPrice());
        request.setBasePrice(vehicle.getBasePrice());
        request.setBrandCode(vehicle.getBrandCode());
        request.setBrandName(vehicle.getBrandName());
        request.setBrandProduct(vehicle.getBrandProduct());
        request.setBrandType(vehicle.getBrandType());
        request.setCalcMethod(vehicle.getCalcMethod());
        request.setCancelReason(vehicle.getCancelReason());
        request.setColour(vehicle.getColour());
        request.setCompliments(vehicle.getCompliments());
        request.setEnabled(vehicle.isEnabled());
        request.setFeature(vehicle.getFeature());
        request.setFuel(vehicle.getFuel());
        request.setId(vehicle.getId());
        request.setImagePath(vehicle.getImagePath());
        request.setInsurance(vehicle.getInsurance());
        request.setLocation(vehicle.getLocation());
        request.setLocationDesc(vehicle.getLocationDesc());
        request.setMaxSeat(vehicle.getMaxSeat());
        request.setMemberId(vehicle.getMemberId());
        request.setPicture(vehicle.getPicture());
        request.setPictureContentType(vehicle.getPictureContentType());
        request.setPlatNo(vehicle.getPlatNo());
        request.setRateValue(vehicle.getRateValue());
        request.setStnk(vehicle.getStnk());
        request.setTransmission(vehicle.getTransmission());
        request.setVehicleId(vehicle.getVehicleId());
        request.setVehicleStatus(vehicle.getVehicleStatus());
        request.setVerifiedStatus(vehicle.getVerifiedStatus());
        request.setYear(vehicle.getYear());
        request.setDeliveryFeePerKm(vehicle.getDeliveryFeePerKm());
        request.setDepositFee(vehicle.getDepositFee());
        request.setSubmitDate(vehicle.getSubmitDate());
        request.setDriverPrice(vehicle.getDriverPrice());
        request.setDriverService(vehicle.isDriverService());
        request.setOffKey(vehicle.isOffKey());
        request.setRentalioFee(vehicle.getRentalioFee());
        request.setRentalioFeeDefault(vehicle.isRentalioFeeDefault());
        request.setDeliveryService(vehicle.isDeliveryService());
        request.setGarageName(vehicle.getGarageName());
        return request;
    }
}
