/*
 * Runs the vehicle photo step of the partner vehicle form, which collects four photos (front,
 * back, left and right) of one vehicle. onCreate reads the vehicle fields either from individual
 * intent extras (new vehicle) or from a serialized ModelGrgVehiclePartnerResponse (edit or
 * resume), and in the second case fetches any stored photos from the API. Each photo slot goes
 * through showPictureDialog, then onActivityResult for the camera or gallery result and a square
 * crop, and keeps its state in a Uri, a "has photo" flag and a "stored on server" flag. Submit
 * uploads the photos through submitDoc and moves on to GarageVehicleRegistrationActivity. Save as
 * Draft uploads the photos and sends the whole vehicle record as an add or an update.
 */
package id.co.dalrania.www.rentalio.ui.mitra.garage;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Base64;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.theartofdev.edmodo.cropper.CropImage;
import com.theartofdev.edmodo.cropper.CropImageView;

import id.co.dalrania.www.rentalio.ConnectivityReceiver;
import id.co.dalrania.www.rentalio.R;
import id.co.dalrania.www.rentalio.model.constants.Constant;
import id.co.dalrania.www.rentalio.model.constants.SingletonDClass;
import id.co.dalrania.www.rentalio.model.image.ImageRequest;
import id.co.dalrania.www.rentalio.model.image.ImageResponse;
import id.co.dalrania.www.rentalio.model.mitra.garage.Location;
import id.co.dalrania.www.rentalio.model.mitra.garage.ModelGarageComplimentResponse;
import id.co.dalrania.www.rentalio.model.mitra.garage.ModelGrgVehiclePartnerRequest;
import id.co.dalrania.www.rentalio.model.mitra.garage.ModelGrgVehiclePartnerResponse;
import id.co.dalrania.www.rentalio.model.mitra.garage.ModelGrgVehiclePartnerUpdateRequest;
import id.co.dalrania.www.rentalio.services.api.helper.ApiService;
import id.co.dalrania.www.rentalio.services.api.helper.UtilsApi;
import id.co.dalrania.www.rentalio.services.api.preference.Preference;
import id.co.dalrania.www.rentalio.ui.camera.CameraVehicleActivity;
import id.co.dalrania.www.rentalio.ui.camera.OpenImageFragment;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Activity for the photo step; the four photo slots share their state across the fields below, the
 * async API callbacks and onActivityResult.
 */
public class GarageVehiclePhotosActivity extends AppCompatActivity {
    private static final String TAG = GarageVehiclePhotosActivity.class.getSimpleName();
    /**
     * Request codes name the photo slot, from 0 for front to 3 for right; the same code is reused
     * for the camera or gallery request and for the crop that follows it, so onActivityResult can
     * route every result to the right slot.
     */
    private static final int SECOND_ACTIVITY_REQUEST_CODE_FRONT = 0;
    private static final int SECOND_ACTIVITY_REQUEST_CODE_BACK = 1;
    private static final int SECOND_ACTIVITY_REQUEST_CODE_LEFT = 2;
    private static final int SECOND_ACTIVITY_REQUEST_CODE_RIGHT = 3;

    /**
     * Views of the Save as Draft dialog, filled each time DialogForm inflates its layout.
     */
    TextView titleTV, exitTV, refuseTV, accTV;
    AlertDialog.Builder dialog;
    ImageView btnClose;

    @BindView(R.id.mitra_toolbar_top_right_logo_1)
    ImageView mitraToolbar_top_right_logo_1;
    @BindView(R.id.mitra_toolbar_top_right_logo_2)
    ImageView mitraToolbar_top_right_logo_2;

    @BindView(R.id.mitra_toolbar_top_left_logo_1)
    ImageView ivGrgVehiclePhotosToolbarLeftMenu1;
    @BindView(R.id.title_toolbar_mitra)
    TextView tvGrgVehiclePhotosToolbarTitle;
    @BindView(R.id.tv_vehicle_garage_doc_type)
    TextView tvGrgVehiclePhotosVehicleType;
    @BindView(R.id.tv_vehicle_garage_doc_brand)
    TextView tvGrgVehiclePhotosVehicleProduct;
    @BindView(R.id.tv_vehicle_garage_doc_merk)
    TextView tvGrgVehiclePhotosVehicleMerk;

    /**
     * The four photo slots; initCheckInput treats a slot as filled when its drawable is non-null.
     */
    @BindView(R.id.garage_vehicle_document_iv_front)
    ImageView ivGrgVehicleDocPhotoDrcFront;
    @BindView(R.id.garage_vehicle_document_iv_back)
    ImageView ivGrgVehicleDocPhotoDrcBack;
    @BindView(R.id.garage_vehicle_document_iv_left)
    ImageView ivGrgVehicleDocPhotoDrcLeft;
    @BindView(R.id.garage_vehicle_document_iv_right)
    ImageView ivGrgVehicleDocPhotoDrcRight;

    /**
     * Warning texts; three to six sit under the front, back, left and right slots and are shown
     * when that slot is empty on submit.
     */
    @BindView(R.id.garage_vehicle_data_tv_warning_one)
    TextView garageVehicle_data_tv_warning_one;
    @BindView(R.id.garage_vehicle_data_tv_warning_two)
    TextView garageVehicle_data_tv_warning_two;
    @BindView(R.id.garage_vehicle_data_tv_warning_three)
    TextView tvGrgVehiclePhotosWarningThree;
    @BindView(R.id.garage_vehicle_data_tv_warning_four)
    TextView tvGrgVehiclePhotosWarningFour;
    @BindView(R.id.garage_vehicle_data_tv_warning_five)
    TextView tvGrgVehiclePhotosWarningFive;
    @BindView(R.id.garage_vehicle_data_tv_warning_six)
    TextView tvGrgVehiclePhotosWarningSix;

    /**
     * Document section views that disableItem hides, so only the photo part of the shared layout
     * is visible.
     */
    @BindView(R.id.line_test)
    View viGrgVehiclePhotosLine1;
    @BindView(R.id.vehicle_data_document_photo_container)
    LinearLayout llGrgVehiclePhotosDocPhotoContainer;
    @BindView(R.id.vehicle_data_document_container)
    LinearLayout llGrgVehiclePhotosDocContainer;
    @BindView(R.id.garage_vehicle_document_step_3)
    View garageVehicle_document_step_2;
    @BindView(R.id.garage_vehicle_document_step_4)
    View garageVehicle_document_step_3;

    /**
     * Submit button, the Save and Exit link and the progress bar that replaces the button text
     * while submitting.
     */
    @BindView(R.id.vehicle_data_submit_data_photo)
    Button btnGrgVehiclePhotosVehicleSubmit;
    @BindView(R.id.vehicle_data_save_n_exit)
    TextView tvGrgVehiclePhotosVehicleSaveAndExit;
    @BindView(R.id.pbar_vehicle_data_submit_data_photo)
    ProgressBar pbarGrgVehiclePhotosVehicleSubmit;

    @BindView(R.id.sv_vehicle_garage_doc_containerr)
    ScrollView svGrgVehiclePhotosContainer;

    /**
     * Uri of each slot's current image: the crop output, or a temp JPEG file written from a photo
     * fetched from the server.
     */
    private Uri uriCameraVehicleFront, uriCameraVehicleBack, uriCameraVehicleLeft, uriCameraVehicleRight;
    /**
     * vehicleBasePrice and vehicleYear are kept as strings and later passed to Integer.parseInt,
     * so a non-numeric value throws when a request is built; the idImageCamera fields hold the
     * server ids of fetched photos.
     */
    private String vehicleBasePrice, vehicleType, vehicleProduct, vehicleTypeMerk, vehicleBrandCode, vehicleLocationDesc,
                   vehicleGarageName, vehiclePlatNo, vehicleYear, vehicleColor, vehicleImgPath, vehicleFuel, idImageCameraFront, idImageCameraBack, idImageCameraLeft, idImageCameraRight;
    /**
     * Latitude and longitude; they go into the Location as y and x and into the coordinates list
     * as longitude first.
     */
    private double vehicleLocLat, vehicleLocLong;
    /**
     * encodeWidth and encodeHeight are set by encodeImage each time it runs.
     */
    private int vehicleTransmission, vehicleSeat, vehicleActualPrice, encodeWidth, encodeHeight, vehicleDeliveryPrice, vehicleDriverPrice, vehicleDepositPrice;
    /**
     * checkCameraVehicle flags mean a slot has an image, checkUpdateCameraVehicle flags mean it
     * came from the server and must be updated by id, fromGarage and resumeAddVehicle choose the
     * edit path, and checkClick and saveAndExitCheck keep submit and draft save to a single run.
     */
    private boolean checkCameraVehicleFront, checkCameraVehicleBack, checkCameraVehicleLeft, checkCameraVehicleRight, checkUpdateCameraVehicleFront, checkUpdateCameraVehicleBack, checkUpdateCameraVehicleLeft, checkUpdateCameraVehicleRight, vehicleDriverProvide, vehicleDriverSelfProvide, vehicleDeliveryService, resumeAddVehicle, fromGarage, saveAndExitCheck, checkClick;
    private ApiService userApiService;
    /**
     * Static handle to the running instance, used as the Context for dialogs, preferences and
     * Glide; onDestroy clears it.
     */
    public static GarageVehiclePhotosActivity fa;
    /**
     * Temp JPEG files written by initImageUri; onDestroy deletes them.
     */
    private final List<File> tempImageFiles = new ArrayList<>();

    private String memberId, token;

    /**
     * Vehicle record from the "GARAGE_MODEL_VEHICLE" extra, set only on the edit and resume paths,
     * so code reading it runs only when fromGarage or resumeAddVehicle is true.
     */
    private ModelGrgVehiclePartnerResponse modelGarage;
    LayoutInflater inflater;
    View dialogView;

    LinearLayout accClick, refuseClick;
    /**
     * Shared singleton whose compliment list, when present, is copied into the add or update
     * request.
     */
    private SingletonDClass singletonDClass = SingletonDClass.getInstance();
    /**
     * Compliments sent with a draft save; initAddCompliment appends to it.
     */
    private List<ModelGarageComplimentResponse> listCompliment = new ArrayList<>();

    /**
     * Binds the views and sets fa before reading preferences with it; initDataVehicle needs token
     * and memberId first, because on the edit path it uses them to fetch the stored photos.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.master_layout_mitra_garage_vehicle_data);
        ButterKnife.bind(this);
        // Only warns with a toast when offline; the screen still loads.
        checkConnection();
        fa = this;

        memberId = Preference.getMemberId(fa);
        token = Preference.getToken(fa);

        ivGrgVehiclePhotosToolbarLeftMenu1.setImageDrawable(getResources().getDrawable(R.drawable.ic_back_black));
        tvGrgVehiclePhotosToolbarTitle.setText("Vehicle Photos");

        initDataVehicle();
        disableItem();
    }

    /**
     * Reads the connectivity state once, at creation.
     */
    private void checkConnection() {
        boolean isConnected = ConnectivityReceiver.isConnected();
        showSnack(isConnected);
    }

    /**
     * Shows the offline message as a short toast, and does nothing when connected.
     */
    private void showSnack(boolean isConnected) {
        String message;
        if (!isConnected) {
            message = getString(R.string.ofline_connection);
            Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Fills the vehicle fields from one of two sources and shows type, product and brand; on the
     * edit and resume paths it also starts the photo fetches.
     */
    private void initDataVehicle() {
        Intent intent = getIntent();
        fromGarage = intent.getBooleanExtra("FROM_GARAGE", false);
        resumeAddVehicle = intent.getBooleanExtra("RESUME_ADD_VEHICLE", false);
        // A new vehicle passes every field as its own extra; missing int and double extras default
        // to 0 and missing strings to null.
        if (!fromGarage && !resumeAddVehicle) {
            vehicleProduct = intent.getStringExtra("ADD_VEHICLE_PRODUCT");
            vehicleTypeMerk = intent.getStringExtra("ADD_VEHICLE_MERK");
            vehicleType = intent.getStringExtra("ADD_VEHICLE_TYPE");
            vehiclePlatNo = intent.getStringExtra("ADD_VEHICLE_PLATNO");
            vehicleYear = intent.getStringExtra("ADD_VEHICLE_YEAR");
            vehicleColor = intent.getStringExtra("ADD_VEHICLE_COLOR");
            vehicleBasePrice = intent.getStringExtra("ADD_VEHICLE_BASEPRICE");
            vehicleBrandCode = intent.getStringExtra("ADD_VEHICLE_BRAND_CODE");
            vehicleImgPath = intent.getStringExtra("ADD_VEHICLE_IMG_PATH");
            vehicleTransmission = intent.getIntExtra("ADD_VEHICLE_TRANSMISSION", 0);
            vehicleFuel = intent.getStringExtra("ADD_VEHICLE_FUEL");
            vehicleSeat = intent.getIntExtra("ADD_VEHICLE_SEAT", 0);
            vehicleActualPrice = intent.getIntExtra("ADD_VEHICLE_ACTUAL_PRICE", 0);
            vehicleDriverProvide = intent.getBooleanExtra("ADD_VEHICLE_DRIVER_SERVICE", false);
            vehicleDriverSelfProvide = intent.getBooleanExtra("ADD_VEHICLE_DRIVER_SELF_SERVICE", false);
            vehicleDeliveryService = intent.getBooleanExtra("ADD_VEHICLE_DELIVERY_SERVICE", false);
            vehicleDeliveryPrice = intent.getIntExtra("ADD_VEHICLE_DELIVERY_PRICE", 0);
            vehicleDepositPrice = intent.getIntExtra("ADD_VEHICLE_DEPOSIT_PRICE", 0);
            vehicleLocLat = intent.getDoubleExtra("ADD_VEHICLE_LOC_LAT", 0);
            vehicleLocLong = intent.getDoubleExtra("ADD_VEHICLE_LOC_LONG", 0);
            vehicleLocationDesc = intent.getStringExtra("ADD_VEHICLE_LOC_DESC");
            vehicleGarageName = intent.getStringExtra("ADD_VEHICLE_GARAGE_NAME");
            vehicleDriverPrice = intent.getIntExtra("ADD_VEHICLE_DRIVER_PRICE", 0);

        } else {
            // Edit and resume pass the whole record as a Serializable, so getExtras() and the
            // model must be present on this path.
            modelGarage = (ModelGrgVehiclePartnerResponse) getIntent().getExtras().getSerializable("GARAGE_MODEL_VEHICLE");
            vehicleProduct = intent.getStringExtra("ADD_VEHICLE_PRODUCT");
            vehicleProduct = modelGarage.getBrandProduct();
            vehicleTypeMerk = modelGarage.getBrandName();
            vehicleType = modelGarage.getBrandType();
            // Base price and year are ints in the model but strings here, to match the new-vehicle
            // path; Integer.parseInt turns them back when a request is built.
            vehicleBasePrice = Integer.toString(modelGarage.getBasePrice());
            vehicleBrandCode = modelGarage.getBrandCode();
            vehiclePlatNo = modelGarage.getPlatNo();
            vehicleYear = Integer.toString(modelGarage.getYear());
            vehicleColor = modelGarage.getColour();
            vehicleImgPath = modelGarage.getImagePath();
            vehicleTransmission = modelGarage.getTransmission();
            vehicleFuel = modelGarage.getFuel();
            vehicleSeat = modelGarage.getMaxSeat();
            vehicleActualPrice = modelGarage.getActualPrice();
            vehicleDriverProvide = modelGarage.isDriverService();
            vehicleDriverSelfProvide = modelGarage.isOffKey();
            vehicleDepositPrice = modelGarage.getDepositFee();
            vehicleDeliveryService = modelGarage.isDeliveryService();
            vehicleDeliveryPrice = modelGarage.getDeliveryFeePerKm();
            vehicleDriverPrice = modelGarage.getDriverPrice();
            // The model's location stores longitude as x and latitude as y, so y feeds
            // vehicleLocLat.
            vehicleLocLat = modelGarage.getLocation().getY();
            vehicleLocLong = modelGarage.getLocation().getX();
            vehicleLocationDesc = modelGarage.getLocationDesc();
            vehicleGarageName = modelGarage.getGarageName();
            // Photos are fetched only when the plate is longer than three characters; e.g. "B12"
            // (length 3) skips all four fetches. Each fetch fills its slot asynchronously, in
            // whatever order the responses arrive.
            if (vehiclePlatNo.length() > 3) {
                //Document Front
                initGetImageVehicle(token, memberId, vehiclePlatNo, "DCVHFR", ivGrgVehicleDocPhotoDrcFront, "uriCameraVehicleFront");
                //Document Back
                initGetImageVehicle(token, memberId, vehiclePlatNo, "DCVHBC", ivGrgVehicleDocPhotoDrcBack, "uriCameraVehicleBack");
                //Document Left
                initGetImageVehicle(token, memberId, vehiclePlatNo, "DCVHLF", ivGrgVehicleDocPhotoDrcLeft, "uriCameraVehicleLeft");
                //Document Right
                initGetImageVehicle(token, memberId, vehiclePlatNo, "DCVHRG", ivGrgVehicleDocPhotoDrcRight, "uriCameraVehicleRight");
            }
        }

        tvGrgVehiclePhotosVehicleType.setText(vehicleType);
        tvGrgVehiclePhotosVehicleProduct.setText(vehicleProduct);
        tvGrgVehiclePhotosVehicleMerk.setText(vehicleTypeMerk);
    }

    /**
     * Hides the document parts of the shared layout, leaving only the photo section.
     */
    private void disableItem() {
        llGrgVehiclePhotosDocContainer.setVisibility(View.GONE);
        llGrgVehiclePhotosDocPhotoContainer.setVisibility(View.GONE);
        viGrgVehiclePhotosLine1.setVisibility(View.GONE);
        garageVehicle_document_step_2.setVisibility(View.GONE);
    }

    /**
     * Builds and shows the Save as Draft dialog on the layout of the booking confirmation dialog,
     * relabelling its accept view as "Exit & Delete" and its refuse view as "Save as Draft".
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

        // show() returns the dialog, kept final so that each click listener can dismiss it.
        final AlertDialog show = dialog.show();
        // Exit & Delete only finishes the activity; no request is sent, and temp files are removed
        // in onDestroy.
        accClick.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
                show.dismiss();
            }
        });

        refuseClick.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // saveAndExitCheck limits the draft save to one run. It is set before the request
                // and cleared when the request fails, so while a save is pending or after it
                // succeeds, later taps just close the dialog.
                if (!saveAndExitCheck) {
                    saveAndExitCheck = true;
                    if (!fromGarage && !resumeAddVehicle) {
                        Log.d(TAG, "onClick: Save");
                        submitDataVehicle(Preference.getToken(fa), Preference.getMemberId(fa));
                    } else {
                        Log.d(TAG, "onClick: Update");
                        initUpdateVehiclePartner();
                    }
                }
                show.dismiss();
            }
        });

        // The close icon dismisses the dialog and leaves the screen open.
        btnClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                show.dismiss();
            }
        });
    }

    /**
     * Handles taps on the four photo slots, submit and Save and Exit; each slot passes its own
     * Uri, request code and has-photo flag to showPictureDialog.
     */
    @OnClick({R.id.garage_vehicle_document_iv_front, R.id.garage_vehicle_document_iv_back, R.id.garage_vehicle_document_iv_left, R.id.garage_vehicle_document_iv_right, R.id.vehicle_data_submit_data_photo, R.id.vehicle_data_save_n_exit})
    public void klik(View v) {
        switch (v.getId()) {
            case R.id.garage_vehicle_document_iv_front:
                showPictureDialog(uriCameraVehicleFront, SECOND_ACTIVITY_REQUEST_CODE_FRONT, checkCameraVehicleFront);
                break;
            case R.id.garage_vehicle_document_iv_back:
                showPictureDialog(uriCameraVehicleBack, SECOND_ACTIVITY_REQUEST_CODE_BACK, checkCameraVehicleBack);
                break;
            case R.id.garage_vehicle_document_iv_left:
                showPictureDialog(uriCameraVehicleLeft, SECOND_ACTIVITY_REQUEST_CODE_LEFT, checkCameraVehicleLeft);
                break;
            case R.id.garage_vehicle_document_iv_right:
                showPictureDialog(uriCameraVehicleRight, SECOND_ACTIVITY_REQUEST_CODE_RIGHT, checkCameraVehicleRight);
                break;
            case R.id.vehicle_data_submit_data_photo:
                // checkClick turns true only after validation passes and is never reset here, so
                // repeated taps after a valid submit do nothing; a failed validation leaves it
                // false so the user can retry.
                if (!checkClick) {
                    if (initCheckInput()) {
                        checkClick = true;
                        // The button is emptied and disabled, and the progress bar is shown in its
                        // place, while the Save and Exit link is hidden and disabled.
                        btnGrgVehiclePhotosVehicleSubmit.setText("");
                        btnGrgVehiclePhotosVehicleSubmit.setEnabled(false);
                        tvGrgVehiclePhotosVehicleSaveAndExit.setVisibility(View.GONE);
                        tvGrgVehiclePhotosVehicleSaveAndExit.setEnabled(false);
                        pbarGrgVehiclePhotosVehicleSubmit.setVisibility(View.VISIBLE);

                        // Every vehicle field is passed on under the same extra names this screen
                        // reads in initDataVehicle.
                        Intent intent = new Intent(fa, GarageVehicleRegistrationActivity.class);
                        // submitDoc only enqueues the photo uploads; their callbacks just log, and
                        // this activity finishes right after starting the next screen without
                        // waiting for them.
                        submitDoc();
                        intent.putExtra("ADD_VEHICLE_PRODUCT", vehicleProduct);
                        intent.putExtra("ADD_VEHICLE_MERK", vehicleTypeMerk);
                        intent.putExtra("ADD_VEHICLE_TYPE", vehicleType);
                        intent.putExtra("ADD_VEHICLE_PLATNO", vehiclePlatNo);
                        intent.putExtra("ADD_VEHICLE_YEAR", vehicleYear);
                        intent.putExtra("ADD_VEHICLE_COLOR", vehicleColor);
                        intent.putExtra("ADD_VEHICLE_BASEPRICE", vehicleBasePrice);
                        intent.putExtra("ADD_VEHICLE_TRANSMISSION", vehicleTransmission);
                        intent.putExtra("ADD_VEHICLE_FUEL", vehicleFuel);
                        intent.putExtra("ADD_VEHICLE_SEAT", vehicleSeat);
                        intent.putExtra("ADD_VEHICLE_BRAND_CODE", vehicleBrandCode);
                        intent.putExtra("ADD_VEHICLE_IMG_PATH", vehicleImgPath);
                        intent.putExtra("ADD_VEHICLE_ACTUAL_PRICE", vehicleActualPrice);
                        intent.putExtra("ADD_VEHICLE_DRIVER_SERVICE", vehicleDriverProvide);
                        intent.putExtra("ADD_VEHICLE_DRIVER_SELF_SERVICE", vehicleDriverSelfProvide);
                        intent.putExtra("ADD_VEHICLE_LOC_LAT", vehicleLocLat);
                        intent.putExtra("ADD_VEHICLE_LOC_LONG", vehicleLocLong);
                        intent.putExtra("ADD_VEHICLE_LOC_DESC", vehicleLocationDesc);
                        intent.putExtra("ADD_VEHICLE_GARAGE_NAME", vehicleGarageName);
                        intent.putExtra("ADD_VEHICLE_DELIVERY_SERVICE", vehicleDeliveryService);
                        // Both branches write the same value (the stored price, or 0 when it is
                        // 0), so the extra is always present; the driver and deposit prices below
                        // work the same way.
                        if (vehicleDeliveryPrice != 0) {
                            intent.putExtra("ADD_VEHICLE_DELIVERY_PRICE", vehicleDeliveryPrice);
                        } else {
                            intent.putExtra("ADD_VEHICLE_DELIVERY_PRICE", 0);
                        }

                        if (vehicleDriverPrice != 0) {
                            intent.putExtra("ADD_VEHICLE_DRIVER_PRICE", vehicleDriverPrice);
                        } else {
                            intent.putExtra("ADD_VEHICLE_DRIVER_PRICE", 0);
                        }

                        if (vehicleDepositPrice != 0) {
                            intent.putExtra("ADD_VEHICLE_DEPOSIT_PRICE", vehicleDepositPrice);
                        } else {
                            intent.putExtra("ADD_VEHICLE_DEPOSIT_PRICE", 0);
                        }

                        // On edit or resume the next screen is told to resume and gets the
                        // record's id and vehicle id; modelGarage is set on exactly these paths.
                        if (fromGarage || resumeAddVehicle) {
                            intent.putExtra("RESUME_ADD_VEHICLE", true);
                            intent.putExtra("RESUME_ID_VEHICLE", modelGarage.getId());
                            intent.putExtra("RESUME_VEHICLE_ID", modelGarage.getVehicleId());
                        }

                        // finish() follows startActivity, so back from the next screen does not
                        // return here.
                        startActivity(intent);
                        finish();
                    }
                }

                break;
            case R.id.vehicle_data_save_n_exit:
                DialogForm();
                break;
        }
    }

    /**
     * Returns true only when all four has-photo flags are true. Empty slots show their warning,
     * and a missing front or back photo also scrolls to the top. Flags are only ever set to true,
     * so a slot already marked by a fetch or a crop stays marked. Example: front and left set,
     * back and right empty: warnings four and six are shown, checkLayout1 turns true from the back
     * slot, the view scrolls up, and the method returns false.
     */
    private boolean initCheckInput() {
        boolean check = false;
        boolean checkLayout1 = false;
        Drawable drFront = ivGrgVehicleDocPhotoDrcFront.getDrawable();
        if (drFront != null) {
            checkCameraVehicleFront = true;
        } else {
            tvGrgVehiclePhotosWarningThree.setVisibility(View.VISIBLE);
            checkLayout1 = true;
        }

        Drawable drBack = ivGrgVehicleDocPhotoDrcBack.getDrawable();
        if (drBack != null) {
            checkCameraVehicleBack = true;
        } else {
            tvGrgVehiclePhotosWarningFour.setVisibility(View.VISIBLE);
            checkLayout1 = true;
        }

        // Left and right do not set checkLayout1, so missing only these two shows their warnings
        // without scrolling.
        Drawable drLeft = ivGrgVehicleDocPhotoDrcLeft.getDrawable();
        if (drLeft != null) {
            checkCameraVehicleLeft = true;
        } else {
            tvGrgVehiclePhotosWarningFive.setVisibility(View.VISIBLE);
        }

        Drawable drRight = ivGrgVehicleDocPhotoDrcRight.getDrawable();
        if (drRight != null) {
            checkCameraVehicleRight = true;
        } else {
            tvGrgVehiclePhotosWarningSix.setVisibility(View.VISIBLE);
        }

        if (checkLayout1) {
            svGrgVehiclePhotosContainer.fullScroll(ScrollView.FOCUS_UP);
        }

        // The flags are combined instead of checkLayout1, which tracks only the front and back
        // slots.
        if (checkCameraVehicleFront && checkCameraVehicleBack && checkCameraVehicleLeft && checkCameraVehicleRight) {
            check = true;
        }

        return check;
    }

    /**
     * Deletes the vehicle by plate number and, only on success, posts it again as a new record
     * through submitDataVehicle; a failed delete is only logged.
     */
    private void initDeleteVehiclePartner(String platNo) {
        UtilsApi.getApiServices().deleteVehiclePartnerByPlatNo("Bearer " + Preference.getToken(fa), platNo).enqueue(new Callback<Void>() {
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
     * Builds a ModelGrgVehiclePartnerUpdateRequest from the current fields and the fields kept
     * from modelGarage, uploads the photos first, and sends the update. It is called from the
     * draft dialog only when fromGarage or resumeAddVehicle is true; if both were false, the
     * request would go out with only the photos sent.
     */
    private void initUpdateVehiclePartner() {
        submitDoc();
        ModelGrgVehiclePartnerUpdateRequest modelGrgVehiclePartnerUpdateRequest = new ModelGrgVehiclePartnerUpdateRequest();
        Location location = new Location();
        location.setType("Point");
        location.setX(vehicleLocLong);
        location.setY(vehicleLocLat);
        // Coordinates go longitude first, then latitude, matching GeoJSON Point order and the x/y
        // set just above.
        double[] coordinates = {vehicleLocLong, vehicleLocLat};
        List<Double> _coordinates = new ArrayList<>(coordinates.length);
        for (double d : coordinates) {
            _coordinates.add(d);
        }
        location.setCoordinates(_coordinates);
        //AMBIL DARI GARAGE
        if (fromGarage) {
            if (singletonDClass.getGrgFNDDrclistComItem() != null) {
                //SET LIST COMPLIMENT
                initAddCompliment();
                modelGrgVehiclePartnerUpdateRequest.setCompliments(listCompliment);
            } else {
                //SET LIST COMPLIMENT EMPTY
                modelGrgVehiclePartnerUpdateRequest.setCompliments(new ArrayList<ModelGarageComplimentResponse>());
            }

            if (vehicleDeliveryPrice != 0) {
                modelGrgVehiclePartnerUpdateRequest.setDeliveryFeePerKm(vehicleDeliveryPrice);
            } else {
                modelGrgVehiclePartnerUpdateRequest.setDeliveryFeePerKm(0);
            }

            // The driver service is sent as true only when it is offered and its price is
            // non-zero; e.g. offered with price 0 sends false and 0, and the same rule holds in
            // the other two request builders.
            if (vehicleDriverProvide) {
                if (vehicleDriverPrice != 0) {
                    modelGrgVehiclePartnerUpdateRequest.setDriverService(true);
                    modelGrgVehiclePartnerUpdateRequest.setDriverPrice(vehicleDriverPrice);
                } else {
                    modelGrgVehiclePartnerUpdateRequest.setDriverService(false);
                    modelGrgVehiclePartnerUpdateRequest.setDriverPrice(0);
                }
            } else {
                modelGrgVehiclePartnerUpdateRequest.setDriverService(false);
                modelGrgVehiclePartnerUpdateRequest.setDriverPrice(0);
            }

            if (vehicleDepositPrice != 0) {
                modelGrgVehiclePartnerUpdateRequest.setDepositFee(vehicleDepositPrice);
            } else {
                modelGrgVehiclePartnerUpdateRequest.setDepositFee(0);
            }

            modelGrgVehiclePartnerUpdateRequest.setBrandName(vehicleTypeMerk);
            modelGrgVehiclePartnerUpdateRequest.setBrandType(vehicleType);
            modelGrgVehiclePartnerUpdateRequest.setBrandProduct(vehicleProduct);
            modelGrgVehiclePartnerUpdateRequest.setPlatNo(vehiclePlatNo);
            modelGrgVehiclePartnerUpdateRequest.setYear(Integer.parseInt(vehicleYear));
            modelGrgVehiclePartnerUpdateRequest.setColour(vehicleColor);
            modelGrgVehiclePartnerUpdateRequest.setBasePrice(Integer.parseInt(vehicleBasePrice));
            modelGrgVehiclePartnerUpdateRequest.setTransmission(vehicleTransmission);
            modelGrgVehiclePartnerUpdateRequest.setFuel(vehicleFuel);
            modelGrgVehiclePartnerUpdateRequest.setMaxSeat(vehicleSeat);
            modelGrgVehiclePartnerUpdateRequest.setInsurance(modelGarage.getInsurance());
            modelGrgVehiclePartnerUpdateRequest.setBrandCode(vehicleBrandCode);
            modelGrgVehiclePartnerUpdateRequest.setLocation(location);
            modelGrgVehiclePartnerUpdateRequest.setMemberId(modelGarage.getMemberId());
            modelGrgVehiclePartnerUpdateRequest.setFeature(modelGarage.getFeature());
            modelGrgVehiclePartnerUpdateRequest.setImagePath(vehicleImgPath);
            modelGrgVehiclePartnerUpdateRequest.setPicture(modelGarage.getPicture());
            modelGrgVehiclePartnerUpdateRequest.setPictureContentType(modelGarage.getPictureContentType());
            modelGrgVehiclePartnerUpdateRequest.setStnk(modelGarage.getStnk());
            modelGrgVehiclePartnerUpdateRequest.setRateValue(modelGarage.getRateValue());
            modelGrgVehiclePartnerUpdateRequest.setCalcMethod(modelGarage.getCalcMethod());
            modelGrgVehiclePartnerUpdateRequest.setCancelReason(modelGarage.getCancelReason());
            modelGrgVehiclePartnerUpdateRequest.setEnabled(modelGarage.isEnabled());
            modelGrgVehiclePartnerUpdateRequest.setOffKey(vehicleDriverSelfProvide);
            modelGrgVehiclePartnerUpdateRequest.setActualPrice(vehicleActualPrice);
            modelGrgVehiclePartnerUpdateRequest.setLocationDesc(vehicleLocationDesc);
            modelGrgVehiclePartnerUpdateRequest.setVehicleStatus(modelGarage.getVehicleStatus());
            // The garage edit path always sends verified status 4, the value a new vehicle gets in
            // submitDataVehicle.
            modelGrgVehiclePartnerUpdateRequest.setVerifiedStatus(4);
            modelGrgVehiclePartnerUpdateRequest.setRentalioFee(modelGarage.getRentalioFee());
            modelGrgVehiclePartnerUpdateRequest.setSubmitDate(modelGarage.getSubmitDate());
            modelGrgVehiclePartnerUpdateRequest.setId(modelGarage.getId());
            modelGrgVehiclePartnerUpdateRequest.setVehicleId(modelGarage.getVehicleId());
            modelGrgVehiclePartnerUpdateRequest.setRentalioFeeDefault(true);
            modelGrgVehiclePartnerUpdateRequest.setDeliveryService(modelGarage.isDeliveryService());
            modelGrgVehiclePartnerUpdateRequest.setGarageName(vehicleGarageName);
        } else if (resumeAddVehicle) {
            //RESUME DARI ADD VEHICLE
            if (singletonDClass.getGrgFNDDrclistComItem() != null) {
                //SET LIST COMPLIMENT
                initAddCompliment();
                modelGrgVehiclePartnerUpdateRequest.setCompliments(listCompliment);
            } else {
                //SET LIST COMPLIMENT EMPTY
                modelGrgVehiclePartnerUpdateRequest.setCompliments(new ArrayList<ModelGarageComplimentResponse>());
            }

            if (vehicleDeliveryPrice != 0) {
                modelGrgVehiclePartnerUpdateRequest.setDeliveryFeePerKm(vehicleDeliveryPrice);
            } else {
                modelGrgVehiclePartnerUpdateRequest.setDeliveryFeePerKm(0);
            }

            if (vehicleDriverProvide) {
                if (vehicleDriverPrice != 0) {
                    modelGrgVehiclePartnerUpdateRequest.setDriverService(true);
                    modelGrgVehiclePartnerUpdateRequest.setDriverPrice(vehicleDriverPrice);
                } else {
                    modelGrgVehiclePartnerUpdateRequest.setDriverService(false);
                    modelGrgVehiclePartnerUpdateRequest.setDriverPrice(0);
                }
            } else {
                modelGrgVehiclePartnerUpdateRequest.setDriverService(false);
                modelGrgVehiclePartnerUpdateRequest.setDriverPrice(0);
            }

            if (vehicleDepositPrice != 0) {
                modelGrgVehiclePartnerUpdateRequest.setDepositFee(vehicleDepositPrice);
            } else {
                modelGrgVehiclePartnerUpdateRequest.setDepositFee(0);
            }

            modelGrgVehiclePartnerUpdateRequest.setBrandName(vehicleTypeMerk);
            modelGrgVehiclePartnerUpdateRequest.setBrandType(vehicleType);
            modelGrgVehiclePartnerUpdateRequest.setBrandProduct(vehicleProduct);
            modelGrgVehiclePartnerUpdateRequest.setPlatNo(vehiclePlatNo);
            modelGrgVehiclePartnerUpdateRequest.setYear(Integer.parseInt(vehicleYear));
            modelGrgVehiclePartnerUpdateRequest.setColour(vehicleColor);
            modelGrgVehiclePartnerUpdateRequest.setBasePrice(Integer.parseInt(vehicleBasePrice));
            modelGrgVehiclePartnerUpdateRequest.setTransmission(vehicleTransmission);
            modelGrgVehiclePartnerUpdateRequest.setFuel(vehicleFuel);
            modelGrgVehiclePartnerUpdateRequest.setMaxSeat(vehicleSeat);
            modelGrgVehiclePartnerUpdateRequest.setInsurance(modelGarage.getInsurance());
            modelGrgVehiclePartnerUpdateRequest.setBrandCode(vehicleBrandCode);
            modelGrgVehiclePartnerUpdateRequest.setLocation(location);
            modelGrgVehiclePartnerUpdateRequest.setMemberId(modelGarage.getMemberId());
            modelGrgVehiclePartnerUpdateRequest.setFeature(modelGarage.getFeature());
            modelGrgVehiclePartnerUpdateRequest.setImagePath(vehicleImgPath);
            modelGrgVehiclePartnerUpdateRequest.setPicture(modelGarage.getPicture());
            modelGrgVehiclePartnerUpdateRequest.setPictureContentType(modelGarage.getPictureContentType());
            modelGrgVehiclePartnerUpdateRequest.setStnk(modelGarage.getStnk());
            modelGrgVehiclePartnerUpdateRequest.setRateValue(modelGarage.getRateValue());
            modelGrgVehiclePartnerUpdateRequest.setCalcMethod(modelGarage.getCalcMethod());
            modelGrgVehiclePartnerUpdateRequest.setCancelReason(modelGarage.getCancelReason());
            modelGrgVehiclePartnerUpdateRequest.setEnabled(modelGarage.isEnabled());
            modelGrgVehiclePartnerUpdateRequest.setOffKey(vehicleDriverSelfProvide);
            modelGrgVehiclePartnerUpdateRequest.setActualPrice(vehicleActualPrice);
            modelGrgVehiclePartnerUpdateRequest.setLocationDesc(vehicleLocationDesc);
            modelGrgVehiclePartnerUpdateRequest.setVehicleStatus(modelGarage.getVehicleStatus());
            // The resume path keeps the record's own verified status.
            modelGrgVehiclePartnerUpdateRequest.setVerifiedStatus(modelGarage.getVerifiedStatus());
            modelGrgVehiclePartnerUpdateRequest.setRentalioFee(modelGarage.getRentalioFee());
            modelGrgVehiclePartnerUpdateRequest.setSubmitDate(modelGarage.getSubmitDate());
            modelGrgVehiclePartnerUpdateRequest.setId(modelGarage.getId());
            modelGrgVehiclePartnerUpdateRequest.setVehicleId(modelGarage.getVehicleId());
            modelGrgVehiclePartnerUpdateRequest.setRentalioFeeDefault(true);
            modelGrgVehiclePartnerUpdateRequest.setDeliveryService(modelGarage.isDeliveryService());
            modelGrgVehiclePartnerUpdateRequest.setGarageName(vehicleGarageName);
        }

        // On success the draft flag stays set, doRefresh is called through
        // GarageHomeVehicleFragment.fa, and the activity finishes; on an error response or network
        // failure the flag is cleared so Save as Draft can run again.
        UtilsApi.getApiServices().updateVehiclePartner("Bearer " + Preference.getToken(fa), modelGrgVehiclePartnerUpdateRequest).enqueue(new Callback<ModelGrgVehiclePartnerResponse>() {
            @Override
            public void onResponse(Call<ModelGrgVehiclePartnerResponse> call, Response<ModelGrgVehiclePartnerResponse> response) {
                if (response.isSuccessful()) {
                    saveAndExitCheck = true;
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
     * Posts a new vehicle record as a draft after enqueueing the photo uploads. Fields that this
     * screen does not collect go as empty strings, 0 or false, the submit date is now, and the
     * rentalio fee comes from the stored preferences. token and memberId are passed in so the
     * caller supplies the current preference values.
     */
    private void submitDataVehicle(String token, String memberId) {
        submitDoc();
        ModelGrgVehiclePartnerRequest modelGrgVehiclePartnerRequest = new ModelGrgVehiclePartnerRequest();
        Location location = new Location();
        location.setType("Point");
        location.setX(vehicleLocLong);
        location.setY(vehicleLocLat);
        double[] coordinates = {vehicleLocLong, vehicleLocLat};
        List<Double> _coordinates = new ArrayList<>(coordinates.length);
        for (double d : coordinates) {
            _coordinates.add(d);
        }
        location.setCoordinates(_coordinates);
        // When the singleton has no compliment list, an empty list is sent so the request always
        // carries one.
        if (singletonDClass.getGrgFNDDrclistComItem() != null) {
            //SET LIST COMPLIMENT
            initAddCompliment();
            modelGrgVehiclePartnerRequest.setCompliments(listCompliment);
        } else {
            //SET LIST COMPLIMENT EMPTY
            modelGrgVehiclePartnerRequest.setCompliments(new ArrayList<ModelGarageComplimentResponse>());
        }

        if (vehicleDeliveryPrice != 0) {
            modelGrgVehiclePartnerRequest.setDeliveryFeePerKm(vehicleDeliveryPrice);
        } else {
            modelGrgVehiclePartnerRequest.setDeliveryFeePerKm(0);
        }

        if (vehicleDriverProvide) {
            if (vehicleDriverPrice != 0) {
                modelGrgVehiclePartnerRequest.setDriverService(true);
                modelGrgVehiclePartnerRequest.setDriverPrice(vehicleDriverPrice);
            } else {
                modelGrgVehiclePartnerRequest.setDriverService(false);
                modelGrgVehiclePartnerRequest.setDriverPrice(0);
            }
        } else {
            modelGrgVehiclePartnerRequest.setDriverService(false);
            modelGrgVehiclePartnerRequest.setDriverPrice(0);
        }

        if (vehicleDepositPrice != 0) {
            modelGrgVehiclePartnerRequest.setDepositFee(vehicleDepositPrice);
        } else {
            modelGrgVehiclePartnerRequest.setDepositFee(0);
        }

        modelGrgVehiclePartnerRequest.setBrandName(vehicleTypeMerk);
        modelGrgVehiclePartnerRequest.setBrandType(vehicleType);
        modelGrgVehiclePartnerRequest.setBrandProduct(vehicleProduct);
        modelGrgVehiclePartnerRequest.setPlatNo(vehiclePlatNo);
        modelGrgVehiclePartnerRequest.setYear(Integer.parseInt(vehicleYear));
        modelGrgVehiclePartnerRequest.setColour(vehicleColor);
        modelGrgVehiclePartnerRequest.setBasePrice(Integer.parseInt(vehicleBasePrice));
        modelGrgVehiclePartnerRequest.setTransmission(vehicleTransmission);
        modelGrgVehiclePartnerRequest.setFuel(vehicleFuel);
        modelGrgVehiclePartnerRequest.setMaxSeat(vehicleSeat);
        modelGrgVehiclePartnerRequest.setInsurance("");
        modelGrgVehiclePartnerRequest.setBrandCode(vehicleBrandCode);
        modelGrgVehiclePartnerRequest.setLocation(location);
        modelGrgVehiclePartnerRequest.setMemberId(memberId);
        modelGrgVehiclePartnerRequest.setFeature("");
        modelGrgVehiclePartnerRequest.setImagePath(vehicleImgPath);
        modelGrgVehiclePartnerRequest.setPicture("");
        modelGrgVehiclePartnerRequest.setPictureContentType("");
        modelGrgVehiclePartnerRequest.setStnk("");
        modelGrgVehiclePartnerRequest.setRateValue(0.0);
        modelGrgVehiclePartnerRequest.setCalcMethod("");
        modelGrgVehiclePartnerRequest.setCancelReason("");
        modelGrgVehiclePartnerRequest.setEnabled(false);
        modelGrgVehiclePartnerRequest.setOffKey(vehicleDriverSelfProvide);
        modelGrgVehiclePartnerRequest.setActualPrice(vehicleActualPrice);
        modelGrgVehiclePartnerRequest.setLocationDesc(vehicleLocationDesc);
        // A new draft goes out with vehicle status 0, verified status 4 and enabled false.
        modelGrgVehiclePartnerRequest.setVehicleStatus(0);
        modelGrgVehiclePartnerRequest.setVerifiedStatus(4);
        modelGrgVehiclePartnerRequest.setRentalioFee(Preference.getRentalioFee(fa));
        modelGrgVehiclePartnerRequest.setSubmitDate(Constant.FORMAT_DATE(new Date()));
        modelGrgVehiclePartnerRequest.setRentalioFeeDefault(true);
        modelGrgVehiclePartnerRequest.setDeliveryService(vehicleDeliveryService);
        modelGrgVehiclePartnerRequest.setGarageName(vehicleGarageName);

        // Same outcome handling as the update: success keeps saveAndExitCheck set, calls doRefresh
        // and finishes; any failure clears it so the draft can be saved again.
        UtilsApi.getApiServices().addVehiclePartner("Bearer " + token, modelGrgVehiclePartnerRequest).enqueue(new Callback<ModelGrgVehiclePartnerResponse>() {
            @Override
            public void onResponse(Call<ModelGrgVehiclePartnerResponse> call, Response<ModelGrgVehiclePartnerResponse> response) {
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
     * Copies the name, code and id of each compliment from the singleton into fresh objects
     * appended to listCompliment, so the request does not hold the singleton's own items.
     */
    private void initAddCompliment() {
        for (ModelGarageComplimentResponse mgcr : singletonDClass.getGrgFNDDrclistComItem()) {
            String compliment = mgcr.getComplimentName();
            String complimentCode = mgcr.getComplimnentCode();
            String id = mgcr.getId();

            ModelGarageComplimentResponse mgcr2 = new ModelGarageComplimentResponse();
            mgcr2.setComplimentName(compliment);
            mgcr2.setComplimnentCode(complimentCode);
            mgcr2.setId(id);

            listCompliment.add(mgcr2);
        }
        Log.d(TAG, "initAddCompliment: " + listCompliment.size());
    }

    /**
     * Fetches one stored photo for a plate and image code and fills the given slot; infoUri names
     * the slot ("uriCameraVehicleFront" and the like) and picks which flags and fields are set.
     * Failures and empty bodies are only logged or ignored, leaving the slot empty.
     */
    private void initGetImageVehicle(String token, String memberId, String platNo, final String imageCode, final ImageView ivGrgVehicleDocPhoto, final String infoUri) {
        userApiService = UtilsApi.getApiServices();
        userApiService.getImageIdMemberProfile("Bearer " + token, memberId, platNo, imageCode).enqueue(new Callback<ImageResponse>() {
            @Override
            public void onResponse(Call<ImageResponse> call, Response<ImageResponse> response) {
                // Left before the photo came: a destroyed activity takes no Glide load.
                if (isDestroyed()) return;
                if (response.isSuccessful()) {
                    if (response.body() != null) {
                        String image = response.body().getPicture();
                        // The picture arrives as Base64 text; the bytes are decoded once and used
                        // both for display and for a Bitmap that is written to a temp file.
                        byte[] imageBytes = Base64.decode(image, Base64.DEFAULT);
                        Bitmap bitmap = BitmapFactory.decodeByteArray(imageBytes, 0, imageBytes.length);
                        // Setting the has-photo flag lets initCheckInput pass and adds "View
                        // Image" to this slot's dialog.
                        switch (infoUri) {
                            case "uriCameraVehicleFront":
                                checkCameraVehicleFront = true;
                                break;
                            case "uriCameraVehicleBack":
                                checkCameraVehicleBack = true;
                                break;
                            case "uriCameraVehicleLeft":
                                checkCameraVehicleLeft = true;
                                break;
                            case "uriCameraVehicleRight":
                                checkCameraVehicleRight = true;
                                break;
                        }
                        // Glide loads from the byte array, so display does not depend on the
                        // Bitmap, which initImageUri recycles afterwards.
                        Glide.with(fa).load(imageBytes).into(ivGrgVehicleDocPhoto);
                        ivGrgVehicleDocPhoto.setBackground(null);
                        String id = response.body().getId();
                        // Passes the server id on, so submitDoc later updates this photo by id
                        // instead of adding a new one.
                        initGetUriId(id, bitmap, infoUri);
                    }

                } else {
                    Log.w(TAG, "onResponse: gagal request" + response);
                }
            }

            @Override
            public void onFailure(Call<ImageResponse> call, Throwable t) {
                Log.e(TAG, "onFailure: " + t);
            }
        });

    }

    /**
     * Stores the server id and a file Uri for the slot named by infoUri, then marks the slot as
     * stored on the server. An IOException while writing the file is printed and leaves the slot's
     * Uri unchanged, but the update flag is still set.
     */
    private void initGetUriId(String id, Bitmap bitmap, String infoUri) {
        switch (infoUri) {
            case "uriCameraVehicleFront":
                idImageCameraFront = id;
                try {
                    uriCameraVehicleFront = initImageUri(id, bitmap);
                } catch (IOException e) {
                    e.printStackTrace();
                }
                checkUpdateCameraVehicleFront = true;
                Log.d(TAG, "submitDoc: " + idImageCameraFront);
                break;
            case "uriCameraVehicleBack":
                idImageCameraBack = id;
                try {
                    uriCameraVehicleBack = initImageUri(id, bitmap);
                } catch (IOException e) {
                    e.printStackTrace();
                }
                checkUpdateCameraVehicleBack = true;
                Log.d(TAG, "submitDoc: " + idImageCameraBack);
                break;
            case "uriCameraVehicleLeft":
                idImageCameraLeft = id;
                try {
                    uriCameraVehicleLeft = initImageUri(id, bitmap);
                } catch (IOException e) {
                    e.printStackTrace();
                }
                checkUpdateCameraVehicleLeft = true;
                Log.d(TAG, "submitDoc: " + idImageCameraLeft);
                break;
            case "uriCameraVehicleRight":
                idImageCameraRight = id;
                try {
                    uriCameraVehicleRight = initImageUri(id, bitmap);
                } catch (IOException e) {
                    e.printStackTrace();
                }
                checkUpdateCameraVehicleRight = true;
                Log.d(TAG, "submitDoc: " + idImageCameraRight);
                break;

        }
    }

    /**
     * Writes the Bitmap as a JPEG temp file in the app's external Pictures directory and returns a
     * file Uri to it, which encodeImage can read back and the View Image dialog can show.
     */
    private Uri initImageUri(String id, Bitmap bitmap) throws IOException {
        //save image to folder
        File image = File.createTempFile("JPEG_" + id, ".jpg", getExternalFilesDir(Environment.DIRECTORY_PICTURES));
        // Each file is recorded at once so that onDestroy deletes it, even if the write below
        // fails.
        tempImageFiles.add(image);

        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        // Quality 100 keeps this copy close to the fetched image, since encodeImage compresses
        // again before upload.
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, bytes);
        byte[] bitmapdata = bytes.toByteArray();
        // The Bitmap is recycled after compressing, so callers must not use it again.
        bitmap.recycle();

        //write the bytes in file
        FileOutputStream fos = new FileOutputStream(image.getPath());
        fos.write(bitmapdata);
        fos.close();

        return Uri.fromFile(image);
    }

    /**
     * Handles results for all four slots in one flow. A camera result carries "photoOneURI" and
     * "photoSize" and opens the cropper with a square result of exactly that size; the crop result
     * shows the image and sets the slot flag; a gallery pick falls through to the cropper with
     * only a 1:1 ratio. Cancelled results (anything but RESULT_OK) change nothing.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent imageReturnedIntent) {
        super.onActivityResult(requestCode, resultCode, imageReturnedIntent);
        if (resultCode == RESULT_OK) {
            int widthHeightRrs;
            try {
                // A missing or non-numeric "photoSize" gives 0; e.g. "1080" yields a 1080 by 1080
                // crop limit, while a gallery result or crop result without the extra yields 0.
                widthHeightRrs = Integer.parseInt(imageReturnedIntent.getStringExtra("photoSize"));
            } catch (Exception e) {
                widthHeightRrs = 0;
            }

            // The crop result comes back with the same request code; it has no "photoOneURI" extra,
            // so parsing fails and the crop result is read instead.
            switch (requestCode) {
                // Pattern shared by all four slots: try the camera path, else the crop result,
                // else start a crop from the gallery Uri.
                case SECOND_ACTIVITY_REQUEST_CODE_FRONT:
                    try {
                        uriCameraVehicleFront = Uri.parse(imageReturnedIntent.getStringExtra("photoOneURI"));
                        startActivityForResult(CropImage.activity(uriCameraVehicleFront)
                                .setCropMenuCropButtonTitle("OK")
                                .setAspectRatio(1, 1)
                                .setGuidelines(CropImageView.Guidelines.OFF)
                                .setMinCropResultSize(widthHeightRrs, widthHeightRrs)
                                .setMaxCropResultSize(widthHeightRrs, widthHeightRrs)
                                .getIntent(fa), SECOND_ACTIVITY_REQUEST_CODE_FRONT);
                    } catch (Exception e) {
                        try {
                            CropImage.ActivityResult result = CropImage.getActivityResult(imageReturnedIntent);
                            uriCameraVehicleFront = result.getUri();
                            Glide.with(this).load(uriCameraVehicleFront).into(ivGrgVehicleDocPhotoDrcFront);
                            checkCameraVehicleFront = true;
                        } catch (Exception e2) {
                            // A gallery pick carries no crop result, so reading it throws and the
                            // picked image's data Uri is sent to the cropper under the same
                            // request code.
                            startActivityForResult(CropImage.activity(imageReturnedIntent.getData())
                                    .setAspectRatio(1, 1)
                                    .getIntent(fa), SECOND_ACTIVITY_REQUEST_CODE_FRONT);
                        }
                    }
                    // The warning is hidden and the placeholder background cleared on every path,
                    // including when a crop has only been started.
                    tvGrgVehiclePhotosWarningThree.setVisibility(View.GONE);
                    ivGrgVehicleDocPhotoDrcFront.setBackground(null);
                    break;
                case SECOND_ACTIVITY_REQUEST_CODE_BACK:
                    try {
                        uriCameraVehicleBack = Uri.parse(imageReturnedIntent.getStringExtra("photoOneURI"));
                        startActivityForResult(CropImage.activity(uriCameraVehicleBack)
                                .setCropMenuCropButtonTitle("OK")
                                .setAspectRatio(1, 1)
                                .setGuidelines(CropImageView.Guidelines.OFF)
                                .setMinCropResultSize(widthHeightRrs, widthHeightRrs)
                                .setMaxCropResultSize(widthHeightRrs, widthHeightRrs)
                                .getIntent(fa), SECOND_ACTIVITY_REQUEST_CODE_BACK);
                    } catch (Exception e) {
                        try {
                            CropImage.ActivityResult result = CropImage.getActivityResult(imageReturnedIntent);
                            uriCameraVehicleBack = result.getUri();
                            Glide.with(this).load(uriCameraVehicleBack).into(ivGrgVehicleDocPhotoDrcBack);
                            checkCameraVehicleBack = true;
                        } catch (Exception e2) {
                            startActivityForResult(CropImage.activity(imageReturnedIntent.getData())
                                    .setAspectRatio(1, 1)
                                    .getIntent(fa), SECOND_ACTIVITY_REQUEST_CODE_BACK);
                        }

                    }
                    tvGrgVehiclePhotosWarningFour.setVisibility(View.GONE);
                    ivGrgVehicleDocPhotoDrcBack.setBackground(null);
                    break;
                case SECOND_ACTIVITY_REQUEST_CODE_LEFT:
                    try {
                        uriCameraVehicleLeft = Uri.parse(imageReturnedIntent.getStringExtra("photoOneURI"));
                        startActivityForResult(CropImage.activity(uriCameraVehicleLeft)
                                .setCropMenuCropButtonTitle("OK")
                                .setAspectRatio(1, 1)
                                .setGuidelines(CropImageView.Guidelines.OFF)
                                .setMinCropResultSize(widthHeightRrs, widthHeightRrs)
                                .setMaxCropResultSize(widthHeightRrs, widthHeightRrs)
                                .getIntent(fa), SECOND_ACTIVITY_REQUEST_CODE_LEFT);
                    } catch (Exception e) {
                        try {
                            CropImage.ActivityResult result = CropImage.getActivityResult(imageReturnedIntent);
                            uriCameraVehicleLeft = result.getUri();
                            Glide.with(this).load(uriCameraVehicleLeft).into(ivGrgVehicleDocPhotoDrcLeft);
                            checkCameraVehicleLeft = true;
                        } catch (Exception e2) {
                            startActivityForResult(CropImage.activity(imageReturnedIntent.getData())
                                    .setAspectRatio(1, 1)
                                    .getIntent(fa), SECOND_ACTIVITY_REQUEST_CODE_LEFT);
                        }
                    }
                    tvGrgVehiclePhotosWarningFive.setVisibility(View.GONE);
                    ivGrgVehicleDocPhotoDrcLeft.setBackground(null);
                    break;
                case SECOND_ACTIVITY_REQUEST_CODE_RIGHT:
                    try {
                        uriCameraVehicleRight = Uri.parse(imageReturnedIntent.getStringExtra("photoOneURI"));
                        startActivityForResult(CropImage.activity(uriCameraVehicleRight)
                                .setCropMenuCropButtonTitle("OK")
                                .setAspectRatio(1, 1)
                                .setGuidelines(CropImageView.Guidelines.OFF)
                                .setMinCropResultSize(widthHeightRrs, widthHeightRrs)
                                .setMaxCropResultSize(widthHeightRrs, widthHeightRrs)
                                .getIntent(fa), SECOND_ACTIVITY_REQUEST_CODE_RIGHT);
                    } catch (Exception e) {
                        try {
                            CropImage.ActivityResult result = CropImage.getActivityResult(imageReturnedIntent);
                            uriCameraVehicleRight = result.getUri();
                            Glide.with(this).load(uriCameraVehicleRight).into(ivGrgVehicleDocPhotoDrcRight);
                            checkCameraVehicleRight = true;
                        } catch (Exception e2) {
                            startActivityForResult(CropImage.activity(imageReturnedIntent.getData())
                                    .setAspectRatio(1, 1)
                                    .getIntent(fa), SECOND_ACTIVITY_REQUEST_CODE_RIGHT);
                        }
                    }
                    tvGrgVehiclePhotosWarningSix.setVisibility(View.GONE);
                    ivGrgVehicleDocPhotoDrcRight.setBackground(null);
                    break;
            }
        }
    }

    /**
     * Reads the image at the Uri, scales it to 838 by 838 without keeping the aspect ratio,
     * compresses it as JPEG at quality 90 and returns it as Base64; imageName is not used. An
     * IOException is only printed.
     */
    private String encodeImage(Uri imagePathName, String imageName) {
        Bitmap bm = null;
        encodeHeight = 838;
        encodeWidth = 838;
        String encImage = "";
        try {
            bm = MediaStore.Images.Media.getBitmap(GarageVehiclePhotosActivity.this.getContentResolver(), imagePathName);
        } catch (IOException e) {
            e.printStackTrace();
        }

        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        Bitmap.createScaledBitmap(bm, encodeWidth, encodeHeight, true)
                .compress(Bitmap.CompressFormat.JPEG, 90, stream);
        byte[] byte_arr = stream.toByteArray();
        // Base64.DEFAULT inserts line breaks in the output, and this text goes unchanged into the
        // upload request.
        encImage = Base64.encodeToString(byte_arr, Base64.DEFAULT);
        Log.d(TAG, "klik test convert to base 64: " + encImage);
        return encImage;
    }

    /**
     * Enqueues one upload for each slot with a photo: an update by server id when the photo was
     * fetched from the server, otherwise an add. It needs memberId and the plate and is a no-op
     * when either is null. Example: editing a vehicle whose front photo was fetched and then
     * replaced from the camera still updates the front photo under idImageCameraFront, now
     * encoding the cropped file.
     */
    private void submitDoc() {
        if (memberId != null) {
            if (vehiclePlatNo != null) {
                if (checkCameraVehicleFront) {
                    if (checkUpdateCameraVehicleFront) {
                        Log.d(TAG, "submitDoc: " + idImageCameraFront);
                        updateImage(encodeImage(uriCameraVehicleFront, "uriCameraVehicleFront"), vehiclePlatNo, "DCVHFR", idImageCameraFront);
                    } else {
                        submitImage(encodeImage(uriCameraVehicleFront, "uriCameraVehicleFront"), vehiclePlatNo, "DCVHFR");
                    }
                }

                if (checkCameraVehicleBack) {
                    if (checkUpdateCameraVehicleBack) {
                        Log.d(TAG, "submitDoc: " + idImageCameraBack);
                        updateImage(encodeImage(uriCameraVehicleBack, "uriCameraVehicleBack"), vehiclePlatNo, "DCVHBC", idImageCameraBack);
                    } else {
                        submitImage(encodeImage(uriCameraVehicleBack, "uriCameraVehicleBack"), vehiclePlatNo, "DCVHBC");
                    }
                }

                if (checkCameraVehicleLeft) {
                    if (checkUpdateCameraVehicleLeft) {
                        Log.d(TAG, "submitDoc: " + idImageCameraLeft);
                        updateImage(encodeImage(uriCameraVehicleLeft, "uriCameraVehicleLeft"), vehiclePlatNo, "DCVHLF", idImageCameraLeft);
                    } else {
                        submitImage(encodeImage(uriCameraVehicleLeft, "uriCameraVehicleLeft"), vehiclePlatNo, "DCVHLF");
                    }

                }

                if (checkCameraVehicleRight) {
                    if (checkUpdateCameraVehicleRight) {
                        Log.d(TAG, "submitDoc: " + idImageCameraRight);
                        updateImage(encodeImage(uriCameraVehicleRight, "uriCameraVehicleRight"), vehiclePlatNo, "DCVHRG", idImageCameraRight);
                    } else {
                        submitImage(encodeImage(uriCameraVehicleRight, "uriCameraVehicleRight"), vehiclePlatNo, "DCVHRG");
                    }

                }
            }
        }
    }

    /**
     * Adds a new image record for this plate and slot code; the result is only logged.
     */
    private void submitImage(String encodeImage, String vehiclePlatNo, final String uriId) {
        // Constant.IMAGECODE builds the stored image code from the member id, the plate and the
        // slot code.
        String imageCode = Constant.IMAGECODE(memberId, vehiclePlatNo, uriId);
        ImageRequest imageRequest = new ImageRequest();
        imageRequest.setCreatedDate(Constant.SYSTEM_DATE());
        imageRequest.setImageCode(imageCode);
        imageRequest.setModifiedDate(Constant.SYSTEM_DATE());
        imageRequest.setPicture(encodeImage);
        imageRequest.setPictureContentType("image/png");
        Log.d(TAG, "submitImage: " + imageRequest.getPicture());
        userApiService = UtilsApi.getApiServices();
        userApiService.addImageVehiclePartner("Bearer " + token, imageRequest).enqueue(new Callback<ImageResponse>() {
            @Override
            public void onResponse(Call<ImageResponse> call, Response<ImageResponse> response) {
                if (response.isSuccessful()) {
                    Log.d(TAG, "onResponse: Berhasil " + response);
                } else {
                    Log.w(TAG, "onResponse: gagal request" + response);
                }
            }

            @Override
            public void onFailure(Call<ImageResponse> call, Throwable t) {
                Log.e(TAG, "onFailure: " + t);
            }
        });
    }

    /**
     * Updates an existing image by id with the freshly encoded picture, sending it as an
     * ImageResponse object; the result is only logged.
     */
    private void updateImage(String encodeImage, String vehiclePlatNo, final String uriId, String idImageCamera) {
        String imageCode = Constant.IMAGECODE(memberId, vehiclePlatNo, uriId);
        ImageResponse imageResponse = new ImageResponse();
        imageResponse.setCreatedDate(Constant.SYSTEM_DATE());
        imageResponse.setImageCode(imageCode);
        imageResponse.setId(idImageCamera);
        imageResponse.setModifiedDate(Constant.SYSTEM_DATE());
        imageResponse.setPicture(encodeImage);
        imageResponse.setPictureContentType("image/png");
        Log.d(TAG, "submitImage: " + imageResponse.getPicture());
        userApiService = UtilsApi.getApiServices();
        userApiService.updateImageMemberProfile("Bearer " + token, imageResponse).enqueue(new Callback<ImageResponse>() {
            @Override
            public void onResponse(Call<ImageResponse> call, Response<ImageResponse> response) {
                if (response.isSuccessful()) {
                    Log.d(TAG, "onResponse: Berhasil " + response);
                } else {
                    Log.w(TAG, "onResponse: gagal request " + response);
                }
            }

            @Override
            public void onFailure(Call<ImageResponse> call, Throwable t) {
                Log.e(TAG, "onFailure: " + t);
            }
        });
    }

    /**
     * Back shows the draft dialog instead of leaving, so only its buttons or a successful save
     * close the screen.
     */
    @Override
    public void onBackPressed() {
        DialogForm();
    }

    /**
     * Deletes every temp JPEG written for fetched photos before the activity goes away.
     */
    @Override
    protected void onDestroy() {
        for (File file : tempImageFiles) {
            file.delete();
        }
        // fa is cleared only if it still points to this instance, so a newer instance is not cut
        // off by an older one being destroyed.
        if (fa == this) {
            fa = null;
        }
        super.onDestroy();
    }

    /**
     * Shows the photo source menu for one slot; when the slot already has a photo, "View Image" is
     * put first and the other items shift down by one. The chosen action starts its activity with
     * the slot's request code so onActivityResult can route the result.
     */
    private void showPictureDialog(final Uri imageUri, final int requestCode, boolean canOpenImage) {
        String[] pictureDialogItems = {"Select photo from gallery", "Capture photo from camera"};
        if (canOpenImage) {
            pictureDialogItems = new String[]{
                    "View Image",
                    "Select photo from gallery",
                    "Capture photo from camera"};
        }
        final String[] finalPictureDialogItems = pictureDialogItems;
        androidx.appcompat.app.AlertDialog.Builder pictureDialog = new androidx.appcompat.app.AlertDialog.Builder(this);
        pictureDialog.setItems(pictureDialogItems,
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        // Index meaning depends on the list: with a photo 0 is View, 1 gallery, 2
                        // camera; without one 0 is gallery and 1 camera. The text checks below
                        // tell the two lists apart.
                        switch (which) {
                            case 0:
                                // matches() compares these plain labels exactly, since they
                                // contain no regex symbols.
                                if (finalPictureDialogItems[0].matches("View Image")) {
                                    OpenImageFragment openImageFragment = new OpenImageFragment();
                                    Bundle args = new Bundle();
                                    // imageUri is the slot's value at the time the dialog was
                                    // built, passed to OpenImageFragment as a string.
                                    args.putString("IMAGE_URI", imageUri.toString());
                                    openImageFragment.setArguments(args);
                                    openImageFragment.show(getSupportFragmentManager(), "");
                                } else {
                                    Intent photoPickerIntent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                                    photoPickerIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                                    startActivityForResult(photoPickerIntent, requestCode);
                                }
                                break;
                            case 1:
                                // On the three-item list index 1 is the gallery, so the else
                                // branch opens the picker.
                                if (finalPictureDialogItems[1].matches("Capture photo from camera")) {
                                    Intent registerMobilePhotoIntent = new Intent(GarageVehiclePhotosActivity.fa, CameraVehicleActivity.class);
                                    startActivityForResult(registerMobilePhotoIntent, requestCode);
                                } else {
                                    Intent photoPickerIntent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                                    photoPickerIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                                    startActivityForResult(photoPickerIntent, requestCode);
                                }
                                break;
                            // Index 2 exists only in the three-item list, where it is the camera.
                            case 2:
                                Intent registerMobilePhotoIntent = new Intent(GarageVehiclePhotosActivity.fa, CameraVehicleActivity.class);
                                startActivityForResult(registerMobilePhotoIntent, requestCode);
                                break;
                        }
                    }

                });
        pictureDialog.show();
    }
}
