/*
 * Collects four vehicle photos (front, back, left, right) as one step of adding or editing a
 * partner's vehicle. After that it either forwards all vehicle data to the registration screen or
 * saves the vehicle as a draft. Vehicle fields come from one of two places. A serialized partner
 * model is used when editing from the garage or resuming an add, and in that case stored photos
 * are also fetched by plate number. Otherwise they come from separate intent extras. Each photo
 * slot keeps a URI, a "has photo" flag and, when fetched from the server, an image id with an
 * "update" flag; submitDoc reads these to choose between updating and adding each image. Picked
 * photos reach a slot through onActivityResult, which chains camera or gallery results into a
 * square crop. Fetched photos are written to temp files that onDestroy deletes.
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

public class GarageVehiclePhotosDirectActivity extends AppCompatActivity {
	private final static String TAG = GarageVehiclePhotosDirectActivity.class.getSimpleName();
	/**
	 * Static reference assigned in onCreate. It serves as the Context for dialogs, Glide loads,
	 * intents and Preference reads throughout this class, so it must be set before any of those
	 * run.
	 */
	public static GarageVehiclePhotosDirectActivity fa;
	/**
	 * Temp JPEG files written by initImageUri for photos fetched from the server; onDestroy
	 * deletes each one.
	 */
	private final List<File> tempImageFiles = new ArrayList<>();
	/**
	 * Each request code names one photo slot. The same code is reused for the camera or gallery
	 * request and for the crop request that follows it, so onActivityResult routes both results to
	 * the same slot.
	 */
	private static final int SECOND_ACTIVITY_REQUEST_CODE_FRONT = 0;
	private static final int SECOND_ACTIVITY_REQUEST_CODE_BACK = 1;
	private static final int SECOND_ACTIVITY_REQUEST_CODE_LEFT = 2;
	private static final int SECOND_ACTIVITY_REQUEST_CODE_RIGHT = 3;

	@BindView(R.id.sv_vehicle_garage_doc_containerr)
	ScrollView svGrgVehiclePhotosContainer;
	@BindView(R.id.mitra_toolbar_top_left_logo_1)
	ImageView ivGrgVehiclePhotosToolbarLeftMenu1;
	@BindView(R.id.mitra_toolbar_top_right_logo_1)
	ImageView mitraToolbar_top_right_logo_1;
	@BindView(R.id.mitra_toolbar_top_right_logo_2)
	ImageView mitraToolbar_top_right_logo_2;
	@BindView(R.id.title_toolbar_mitra)
	TextView tvGrgVehiclePhotosToolbarTitle;
	@BindView(R.id.garage_vehicle_document_step_3)
	View garageVehicle_document_step_2;
	@BindView(R.id.garage_vehicle_document_step_4)
	View garageVehicle_document_step_3;

	@BindView(R.id.tv_vehicle_garage_doc_brand)
	TextView tvGrgVehiclePhotosVehicleProduct;
	@BindView(R.id.tv_vehicle_garage_doc_merk)
	TextView tvGrgVehiclePhotosVehicleMerk;
	@BindView(R.id.tv_vehicle_garage_doc_type)
	TextView tvGrgVehiclePhotosVehicleType;
	@BindView(R.id.vehicle_data_submit_data_photo)
	Button btnGrgVehiclePhotosVehicleSubmit;
	@BindView(R.id.vehicle_data_save_n_exit)
	TextView tvGrgVehiclePhotosVehicleSaveAndExit;

	@BindView(R.id.garage_vehicle_document_iv_front)
	ImageView ivGrgVehiclePhotosFront;
	@BindView(R.id.garage_vehicle_document_iv_back)
	ImageView ivGrgVehiclePhotosBack;
	@BindView(R.id.garage_vehicle_document_iv_left)
	ImageView ivGrgVehiclePhotosLeft;
	@BindView(R.id.garage_vehicle_document_iv_right)
	ImageView ivGrgVehiclePhotosRight;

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
	@BindView(R.id.pbar_vehicle_data_submit_data_photo)
	ProgressBar pbarGrgVehiclePhotosVehicleSubmit;
	@BindView(R.id.line_test)
	View viGrgVehiclePhotosLine1;
	@BindView(R.id.vehicle_data_document_photo_container)
	LinearLayout llGrgVehiclePhotosDocPhotoContainer;
	@BindView(R.id.vehicle_data_document_container)
	LinearLayout llGrgVehiclePhotosDocContainer;

	private ApiService userApiService;
	private SingletonDClass singletonDClass = SingletonDClass.getInstance();

	private String vehicleType, vehicleTypeMerk, vehiclePlatNo, vehicleYear,
			vehicleColor, vehicleBrandCode, vehicleImgPath, vehicleFuel, vehicleLocationDesc, vehicleGarageName;
	private String vehicleBasePrice, vehicleProduct;
	/**
	 * Latitude is read from the location's Y and longitude from its X; the request builders write
	 * them back the same way.
	 */
	private double vehicleLocLat, vehicleLocLong;
	private int vehicleActualPrice, vehicleDepositPrice, vehicleSeat, vehicleTransmission, vehicleDeliveryPrice, vehicleDriverPrice;
	private ModelGrgVehiclePartnerResponse modelGarage;
	LayoutInflater inflater;
	AlertDialog.Builder dialog;
	View dialogView;
	LinearLayout accClick, refuseClick;
	TextView accTV, refuseTV, exitTV, titleTV;
	ImageView btnClose;
	/**
	 * A flag turns true once its slot holds an image, whether fetched, cropped or seen as a
	 * drawable in initCheckInput. It decides whether the picture dialog offers "View Image" and
	 * whether submitDoc uploads the slot. No shown code sets it back to false.
	 */
	private boolean checkCameraVehicleFront = false, checkCameraVehicleBack = false,
			checkCameraVehicleLeft = false, checkCameraVehicleRight = false;
	private String memberId;
	private String token;
	/**
	 * Server ids of images fetched in initGetImageVehicle; updateImage sends them so the existing
	 * record is replaced.
	 */
	private String idImageCameraFront, idImageCameraBack, idImageCameraLeft, idImageCameraRight;
	/**
	 * For fetched photos these hold file URIs of temp files; for picked photos they hold the crop
	 * result URI. encodeImage reads whichever is current.
	 */
	private Uri uriCameraVehicleFront, uriCameraVehicleBack, uriCameraVehicleLeft, uriCameraVehicleRight;
	/**
	 * Set only when a slot's photo came from the server, so submitDoc calls updateImage with the
	 * stored id instead of submitImage.
	 */
	private boolean checkUpdateCameraVehicleFront = false, checkUpdateCameraVehicleBack = false,
			checkUpdateCameraVehicleLeft = false, checkUpdateCameraVehicleRight = false;
	/**
	 * Guards: checkClick for continuing to the next step, saveAndExitCheck for the draft save,
	 * which a failed save clears again.
	 */
	private boolean checkClick = false, saveAndExitCheck = false;

	private boolean vehicleDeliveryService, vehicleDriverProvide, vehicleDriverSelfProvide;
	private boolean fromGarage, resumeAddVehicle;
	/**
	 * Filled by initAddCompliment from the singleton's list and sent with add and update requests.
	 */
	private List<ModelGarageComplimentResponse> listCompliment = new ArrayList<>();
	/**
	 * Both are overwritten with 838 on each encodeImage call.
	 */
	private int encodeWidth;
	private int encodeHeight;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.master_layout_mitra_garage_vehicle_data);
		ButterKnife.bind(this);
		// Only shows a toast when offline; setup continues either way.
		checkConnection();
		// Assigned before the Preference reads on the next lines, which use it as their Context.
		fa = this;
		memberId = Preference.getMemberId(fa);
		token = Preference.getToken(fa);
		ivGrgVehiclePhotosToolbarLeftMenu1.setImageDrawable(getResources().getDrawable(R.drawable.ic_back_black));
		tvGrgVehiclePhotosToolbarTitle.setText("Vehicle Photos");
		// Runs before disableItem. In edit or resume mode it may start four image fetches whose
		// callbacks later fill the photo views.
		initDataVehicle();
		disableItem();
	}

	private void checkConnection() {
		boolean isConnected = ConnectivityReceiver.isConnected();
		showSnack(isConnected);
	}

	/**
	 * Shows a short toast when disconnected and does nothing when connected.
	 */
	private void showSnack(boolean isConnected) {
		String message;
		if (!isConnected) {
			message = getString(R.string.ofline_connection);
			Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
		}
	}

	/**
	 * Chooses the data source from two extras. A serialized model is used when coming from the
	 * garage or resuming an add; otherwise the values are individual extras sent by the previous
	 * step. The header text views are filled in either case.
	 */
	private void initDataVehicle() {
		Intent intent = getIntent();
		fromGarage = intent.getBooleanExtra("FROM_GARAGE", false);
		resumeAddVehicle = intent.getBooleanExtra("RESUME_ADD_VEHICLE", false);
		if (fromGarage || resumeAddVehicle) {
			// Both edit paths need the GARAGE_MODEL_VEHICLE extra, because every line below
			// dereferences the model.
			modelGarage = (ModelGrgVehiclePartnerResponse) getIntent().getExtras().getSerializable("GARAGE_MODEL_VEHICLE");
			vehicleProduct = intent.getStringExtra("ADD_VEHICLE_PRODUCT");
			// The model's brand product replaces the value read from the extra on the previous
			// line.
			vehicleProduct = modelGarage.getBrandProduct();
			vehicleTypeMerk = modelGarage.getBrandName();
			vehicleType = modelGarage.getBrandType();
			// Base price and year are kept as strings to match the new-vehicle path, where they
			// arrive as string extras. The request builders convert them back with
			// Integer.parseInt.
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
			vehicleLocLat = modelGarage.getLocation().getY();
			vehicleLocLong = modelGarage.getLocation().getX();
			vehicleLocationDesc = modelGarage.getLocationDesc();
			vehicleGarageName = modelGarage.getGarageName();
			// The fetches run only when the plate number has more than three characters. The four
			// fetches are independent async calls. Each passes the document code for its side plus
			// a slot key string, which initGetImageVehicle and initGetUriId switch on to pick the
			// fields to fill.
			if (vehiclePlatNo.length() > 3) {
				initGetImageVehicle(token, memberId, vehiclePlatNo, "DCVHFR", ivGrgVehiclePhotosFront, "uriCameraVehicleFront");
				initGetImageVehicle(token, memberId, vehiclePlatNo, "DCVHBC", ivGrgVehiclePhotosBack, "uriCameraVehicleBack");
				initGetImageVehicle(token, memberId, vehiclePlatNo, "DCVHLF", ivGrgVehiclePhotosLeft, "uriCameraVehicleLeft");
				initGetImageVehicle(token, memberId, vehiclePlatNo, "DCVHRG", ivGrgVehiclePhotosRight, "uriCameraVehicleRight");
			}
		} else {
			// A missing string extra leaves its field null; a missing numeric or boolean extra
			// falls back to 0, 0.0 or false.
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
			vehicleLocLat = intent.getDoubleExtra("ADD_VEHICLE_LOC_LAT", 0.0d);
			vehicleLocLong = intent.getDoubleExtra("ADD_VEHICLE_LOC_LONG", 0.0d);
			vehicleLocationDesc = intent.getStringExtra("ADD_VEHICLE_LOC_DESC");
			vehicleGarageName = intent.getStringExtra("ADD_VEHICLE_GARAGE_NAME");
			vehicleDriverPrice = intent.getIntExtra("ADD_VEHICLE_DRIVER_PRICE", 0);
		}

		tvGrgVehiclePhotosVehicleType.setText(vehicleType);
		tvGrgVehiclePhotosVehicleProduct.setText(vehicleProduct);
		tvGrgVehiclePhotosVehicleMerk.setText(vehicleTypeMerk);
	}

	/**
	 * The layout is shared with other steps. This hides the document containers, the divider line
	 * and one step indicator so that only the photo section shows.
	 */
	private void disableItem() {
		llGrgVehiclePhotosDocContainer.setVisibility(View.GONE);
		llGrgVehiclePhotosDocPhotoContainer.setVisibility(View.GONE);
		viGrgVehiclePhotosLine1.setVisibility(View.GONE);
		garageVehicle_document_step_2.setVisibility(View.GONE);
	}

	/**
	 * Builds the save-or-exit dialog by reusing the booking confirm layout and relabelling its two
	 * buttons. "Exit & Delete" closes the screen without any request. "Save as Draft" starts
	 * either an update or an add, depending on how this screen was opened. The close icon only
	 * dismisses the dialog.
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

		// The listeners are attached after show() because they need the returned dialog to dismiss
		// it.
		AlertDialog show = dialog.show();
		// Finishes with no network call. Temp files are still removed by onDestroy.
		accClick.setOnClickListener(v -> {
			GarageVehiclePhotosDirectActivity.this.finish();
			show.dismiss();
		});
		refuseClick.setOnClickListener(v -> {
			// Blocks repeated draft saves while one is in flight. The request callbacks set the
			// guard back to false on failure, so the user can retry.
			if (!saveAndExitCheck) {
				saveAndExitCheck = true;
				// Edited or resumed vehicles update their existing record; any other vehicle is
				// added as a new one.
				if (fromGarage || resumeAddVehicle) {
					Log.d(TAG, "onClick: Update");
					initUpdateVehiclePartner();
				} else {
					Log.d(TAG, "onClick: Save");
					submitDataVehicle(Preference.getToken(fa), Preference.getMemberId(fa));
				}
			}
			// Dismissed whether or not a save was started.
			show.dismiss();
		});
		btnClose.setOnClickListener(v -> show.dismiss());
	}

	/**
	 * Handles every click on this screen. A photo tap opens the picture dialog with that slot's
	 * URI, request code and filled flag. The save link opens the draft dialog. Submit validates
	 * the photos, then forwards to registration.
	 */
	@OnClick({R.id.garage_vehicle_document_iv_front, R.id.garage_vehicle_document_iv_back, R.id.garage_vehicle_document_iv_left,
			R.id.garage_vehicle_document_iv_right, R.id.vehicle_data_save_n_exit, R.id.vehicle_data_submit_data_photo})
	public void klik(View view) {
		switch (view.getId()) {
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
			case R.id.vehicle_data_save_n_exit:
				DialogForm();
				break;
			case R.id.vehicle_data_submit_data_photo:
				// checkClick stops a second navigation after the first passes. initCheckInput must
				// report all four slots filled.
				if (!checkClick && initCheckInput()) {
					checkClick = true;
					// The button label is cleared, the button disabled and the progress bar shown,
					// so the submit state stays visible while the uploads start.
					btnGrgVehiclePhotosVehicleSubmit.setText("");
					btnGrgVehiclePhotosVehicleSubmit.setEnabled(false);
					tvGrgVehiclePhotosVehicleSaveAndExit.setVisibility(View.GONE);
					tvGrgVehiclePhotosVehicleSaveAndExit.setEnabled(false);
					pbarGrgVehiclePhotosVehicleSubmit.setVisibility(View.VISIBLE);
					//Masukin ke Mitra Garage Vehicle Registration
					Intent intent = new Intent(fa, GarageVehicleRegistrationActivity.class);
					// Starts the photo uploads asynchronously. This activity finishes right after,
					// without waiting, so the upload results are only logged.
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
					// Either branch leaves the extra equal to the field; a price of 0 is stored as
					// 0. The two checks below work the same way.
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
					// Edited or resumed vehicles pass their record ids and the RESUME flag so the
					// next screen keeps working on the same record. modelGarage is loaded under
					// this same condition in initDataVehicle.
					if (fromGarage || resumeAddVehicle) {
						intent.putExtra("RESUME_ADD_VEHICLE", true);
						intent.putExtra("RESUME_ID_VEHICLE", modelGarage.getId());
						intent.putExtra("RESUME_VEHICLE_ID", modelGarage.getVehicleId());
					}
					startActivity(intent);
					// Finishing here removes the photo step from the back stack.
					finish();
				}
				break;
		}
	}

	/**
	 * A slot counts as filled when its ImageView has a drawable or its flag is already true, and
	 * each empty slot shows its own warning. Only a missing front or back photo scrolls the
	 * container to the top. Example: front, back and left present, right empty; the sixth warning
	 * appears, no scroll happens and the method returns false.
	 */
	private boolean initCheckInput() {
		boolean checkInput = false;
		int error = 0;
		// A drawable is present after a Glide load, either from a server fetch or from a cropped
		// pick.
		if (ivGrgVehiclePhotosFront.getDrawable() != null) {
			checkCameraVehicleFront = true;
		} else {
			tvGrgVehiclePhotosWarningThree.setVisibility(View.VISIBLE);
			error = 1;
		}
		if (ivGrgVehiclePhotosBack.getDrawable() != null) {
			checkCameraVehicleBack = true;
		} else {
			error = 1;
			tvGrgVehiclePhotosWarningFour.setVisibility(View.VISIBLE);
		}
		if (ivGrgVehiclePhotosLeft.getDrawable() != null) {
			checkCameraVehicleLeft = true;
		} else {
			tvGrgVehiclePhotosWarningFive.setVisibility(View.VISIBLE);
		}
		if (ivGrgVehiclePhotosRight.getDrawable() != null) {
			checkCameraVehicleRight = true;
		} else {
			tvGrgVehiclePhotosWarningSix.setVisibility(View.VISIBLE);
		}
		if (error == 1) {
			svGrgVehiclePhotosContainer.fullScroll(View.FOCUS_UP);
		}
		// All four flags must be true. One empty slot is enough to return false.
		if (checkCameraVehicleFront && checkCameraVehicleBack && checkCameraVehicleLeft && checkCameraVehicleRight) {
			checkInput = true;
		}
		return checkInput;
	}


	/**
	 * Deletes the partner vehicle by plate number. On success it adds the vehicle again through
	 * submitDataVehicle; a failed or unsuccessful response is only logged.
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
			public void onFailure(Call<Void> call, Throwable e) {
				Log.e(TAG, "onFailure: " + e);
			}
		});
	}

	/**
	 * Used by the draft save only when fromGarage or resumeAddVehicle is set. It starts the photo
	 * uploads first without waiting for them. It then builds an update request that mixes the
	 * values from this flow with fields copied unchanged from modelGarage, and sends it.
	 */
	private void initUpdateVehiclePartner() {
		submitDoc();
		ModelGrgVehiclePartnerUpdateRequest vehicleSaveRequest = new ModelGrgVehiclePartnerUpdateRequest();
		Location location = new Location();
		// The location is a Point whose coordinate list is [longitude, latitude], the GeoJSON
		// order. X and Y repeat the same two values.
		location.setType("Point");
		location.setX(vehicleLocLong);
		location.setY(vehicleLocLat);
		List<Double> coordinate = new ArrayList<>();
		for (double co : new double[]{vehicleLocLong, vehicleLocLat}) {
			coordinate.add(co);
		}
		location.setCoordinates(coordinate);

		// fromGarage is checked first. When both flags are set, this branch runs and the verified
		// status is forced below.
		if (fromGarage) {
			// With no compliments in the singleton, an empty list is sent rather than null.
			if (singletonDClass.getGrgFNDDrclistComItem() != null) {
				initAddCompliment();
				vehicleSaveRequest.setCompliments(listCompliment);
			} else {
				List<ModelGarageComplimentResponse> modelGarageComplimentResponseList = new ArrayList<>();
				vehicleSaveRequest.setCompliments(modelGarageComplimentResponseList);
			}

			//Delivery Service
			if (vehicleDeliveryPrice != 0) {
				vehicleSaveRequest.setDeliveryFeePerKm(vehicleDeliveryPrice);
			} else {
				vehicleSaveRequest.setDeliveryFeePerKm(0);
			}

			//Driver Price
			if (vehicleDriverProvide && vehicleDriverPrice != 0) {
				vehicleSaveRequest.setDriverService(true);
				vehicleSaveRequest.setDriverPrice(vehicleDriverPrice);
			} else {
				vehicleSaveRequest.setDriverService(false);
				vehicleSaveRequest.setDriverPrice(0);
			}

			//Deposit Service
			if (vehicleDepositPrice != 0) {
				vehicleSaveRequest.setDepositFee(vehicleDepositPrice);
			} else {
				vehicleSaveRequest.setDepositFee(0);
			}

			vehicleSaveRequest.setBrandName(vehicleTypeMerk);
			vehicleSaveRequest.setBrandType(vehicleType);
			vehicleSaveRequest.setBrandProduct(vehicleProduct);
			vehicleSaveRequest.setPlatNo(vehiclePlatNo);
			// These strings were built with Integer.toString in initDataVehicle, so they parse
			// back to the model's numbers.
			vehicleSaveRequest.setYear(Integer.parseInt(vehicleYear));
			vehicleSaveRequest.setColour(vehicleColor);
			vehicleSaveRequest.setBasePrice(Integer.parseInt(vehicleBasePrice));
			vehicleSaveRequest.setTransmission(vehicleTransmission);
			vehicleSaveRequest.setFuel(vehicleFuel);
			vehicleSaveRequest.setMaxSeat(vehicleSeat);
			vehicleSaveRequest.setInsurance(modelGarage.getInsurance());
			vehicleSaveRequest.setBrandCode(vehicleBrandCode);
			vehicleSaveRequest.setLocation(location);
			vehicleSaveRequest.setMemberId(modelGarage.getMemberId());
			vehicleSaveRequest.setFeature(modelGarage.getFeature());
			vehicleSaveRequest.setImagePath(vehicleImgPath);
			vehicleSaveRequest.setPicture(modelGarage.getPicture());
			vehicleSaveRequest.setPictureContentType(modelGarage.getPictureContentType());
			vehicleSaveRequest.setStnk(modelGarage.getStnk());
			vehicleSaveRequest.setRateValue(modelGarage.getRateValue());
			vehicleSaveRequest.setCalcMethod(modelGarage.getCalcMethod());
			vehicleSaveRequest.setCancelReason(modelGarage.getCancelReason());
			vehicleSaveRequest.setEnabled(modelGarage.isEnabled());
			vehicleSaveRequest.setOffKey(vehicleDriverSelfProvide);
			vehicleSaveRequest.setActualPrice(vehicleActualPrice);
			vehicleSaveRequest.setLocationDesc(vehicleLocationDesc);
			vehicleSaveRequest.setVehicleStatus(modelGarage.getVehicleStatus());
			// Sends 4, the same value submitDataVehicle uses for a new vehicle, instead of the
			// model's current status.
			vehicleSaveRequest.setVerifiedStatus(4);
			vehicleSaveRequest.setRentalioFee(modelGarage.getRentalioFee());
			vehicleSaveRequest.setSubmitDate(modelGarage.getSubmitDate());
			vehicleSaveRequest.setId(modelGarage.getId());
			vehicleSaveRequest.setVehicleId(modelGarage.getVehicleId());
			vehicleSaveRequest.setRentalioFeeDefault(true);
			vehicleSaveRequest.setDeliveryService(modelGarage.isDeliveryService());
			vehicleSaveRequest.setGarageName(vehicleGarageName);

		} else if (resumeAddVehicle) {
			if (singletonDClass.getGrgFNDDrclistComItem() != null) {
				initAddCompliment();
				vehicleSaveRequest.setCompliments(listCompliment);
			} else {
				List<ModelGarageComplimentResponse> modelGarageComplimentResponseList = new ArrayList<>();
				vehicleSaveRequest.setCompliments(modelGarageComplimentResponseList);
			}

			//Delivery Service
			if (vehicleDeliveryPrice != 0) {
				vehicleSaveRequest.setDeliveryFeePerKm(vehicleDeliveryPrice);
			} else {
				vehicleSaveRequest.setDeliveryFeePerKm(0);
			}

			//Driver Price
			if (vehicleDriverProvide && vehicleDriverPrice != 0) {
				vehicleSaveRequest.setDriverService(true);
				vehicleSaveRequest.setDriverPrice(vehicleDriverPrice);
			} else {
				vehicleSaveRequest.setDriverService(false);
				vehicleSaveRequest.setDriverPrice(0);
			}

			//Deposit Service
			if (vehicleDepositPrice != 0) {
				vehicleSaveRequest.setDepositFee(vehicleDepositPrice);
			} else {
				vehicleSaveRequest.setDepositFee(0);
			}

			vehicleSaveRequest.setBrandName(vehicleTypeMerk);
			vehicleSaveRequest.setBrandType(vehicleType);
			vehicleSaveRequest.setBrandProduct(vehicleProduct);
			vehicleSaveRequest.setPlatNo(vehiclePlatNo);
			vehicleSaveRequest.setYear(Integer.parseInt(vehicleYear));
			vehicleSaveRequest.setColour(vehicleColor);
			vehicleSaveRequest.setBasePrice(Integer.parseInt(vehicleBasePrice));
			vehicleSaveRequest.setTransmission(vehicleTransmission);
			vehicleSaveRequest.setFuel(vehicleFuel);
			vehicleSaveRequest.setMaxSeat(vehicleSeat);
			vehicleSaveRequest.setInsurance(modelGarage.getInsurance());
			vehicleSaveRequest.setBrandCode(vehicleBrandCode);
			vehicleSaveRequest.setLocation(location);
			vehicleSaveRequest.setMemberId(modelGarage.getMemberId());
			vehicleSaveRequest.setFeature(modelGarage.getFeature());
			vehicleSaveRequest.setImagePath(vehicleImgPath);
			vehicleSaveRequest.setPicture(modelGarage.getPicture());
			vehicleSaveRequest.setPictureContentType(modelGarage.getPictureContentType());
			vehicleSaveRequest.setStnk(modelGarage.getStnk());
			vehicleSaveRequest.setRateValue(modelGarage.getRateValue());
			vehicleSaveRequest.setCalcMethod(modelGarage.getCalcMethod());
			vehicleSaveRequest.setCancelReason(modelGarage.getCancelReason());
			vehicleSaveRequest.setEnabled(modelGarage.isEnabled());
			vehicleSaveRequest.setOffKey(vehicleDriverSelfProvide);
			vehicleSaveRequest.setActualPrice(vehicleActualPrice);
			vehicleSaveRequest.setLocationDesc(vehicleLocationDesc);
			vehicleSaveRequest.setVehicleStatus(modelGarage.getVehicleStatus());
			// The resume path keeps the model's verified status unchanged.
			vehicleSaveRequest.setVerifiedStatus(modelGarage.getVerifiedStatus());
			vehicleSaveRequest.setRentalioFee(modelGarage.getRentalioFee());
			vehicleSaveRequest.setSubmitDate(modelGarage.getSubmitDate());
			vehicleSaveRequest.setId(modelGarage.getId());
			vehicleSaveRequest.setVehicleId(modelGarage.getVehicleId());
			vehicleSaveRequest.setRentalioFeeDefault(true);
			vehicleSaveRequest.setDeliveryService(modelGarage.isDeliveryService());
			vehicleSaveRequest.setGarageName(vehicleGarageName);
		}
		// On success the home vehicle list is refreshed through that fragment's static reference,
		// and this screen closes.
		UtilsApi.getApiServices().updateVehiclePartner("Bearer " + Preference.getToken(fa), vehicleSaveRequest).enqueue(new Callback<ModelGrgVehiclePartnerResponse>() {
			@Override
			public void onResponse(Call<ModelGrgVehiclePartnerResponse> call, Response<ModelGrgVehiclePartnerResponse> response) {
				// saveAndExitCheck stays true after a success; a failure clears it, so the draft
				// can be saved again.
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
			public void onFailure(Call<ModelGrgVehiclePartnerResponse> call, Throwable e) {
				Log.e(TAG, "onFailure: " + e);
				saveAndExitCheck = false;
			}
		});

	}

	/**
	 * Builds an add request for a vehicle that has no server record yet. Photos are uploaded first
	 * without waiting for them. Fields this flow never collects are sent as empty strings, 0 or
	 * false. The submit date is the current time, and the fee comes from preferences.
	 */
	private void submitDataVehicle(String tokenGrg, String memberId) {
		submitDoc();
		ModelGrgVehiclePartnerRequest vehicleRequest = new ModelGrgVehiclePartnerRequest();
		Location location = new Location();
		location.setType("Point");
		location.setX(vehicleLocLong);
		location.setY(vehicleLocLat);
		List<Double> coordinate = new ArrayList<>();
		for (double co : new double[]{vehicleLocLong, vehicleLocLat}) {
			coordinate.add(co);
		}
		location.setCoordinates(coordinate);
		// The compliments come from the singleton, the same as in the update path; an empty list
		// is sent when it holds none.
		if (singletonDClass.getGrgFNDDrclistComItem() != null) {
			initAddCompliment();
			vehicleRequest.setCompliments(listCompliment);
		} else {
			List<ModelGarageComplimentResponse> modelGarageComplimentResponseList = new ArrayList<>();
			vehicleRequest.setCompliments(modelGarageComplimentResponseList);
		}

		if (vehicleDeliveryPrice != 0) {
			vehicleRequest.setDeliveryFeePerKm(vehicleDeliveryPrice);
		} else {
			vehicleRequest.setDeliveryFeePerKm(0);
		}

		//Driver Price
		if (vehicleDriverProvide && vehicleDriverPrice != 0) {
			vehicleRequest.setDriverService(true);
			vehicleRequest.setDriverPrice(vehicleDriverPrice);
		} else {
			vehicleRequest.setDriverService(false);
			vehicleRequest.setDriverPrice(0);
		}

		if (vehicleDepositPrice != 0) {
			vehicleRequest.setDepositFee(vehicleDepositPrice);
		} else {
			vehicleRequest.setDepositFee(0);
		}

		vehicleRequest.setBrandName(vehicleTypeMerk);
		vehicleRequest.setBrandType(vehicleType);
		vehicleRequest.setBrandProduct(vehicleProduct);
		vehicleRequest.setPlatNo(vehiclePlatNo);
		vehicleRequest.setYear(Integer.parseInt(vehicleYear));
		vehicleRequest.setColour(vehicleColor);
		vehicleRequest.setBasePrice(Integer.parseInt(vehicleBasePrice));
		vehicleRequest.setTransmission(vehicleTransmission);
		vehicleRequest.setFuel(vehicleFuel);
		vehicleRequest.setMaxSeat(vehicleSeat);
		vehicleRequest.setInsurance("");
		vehicleRequest.setBrandCode(vehicleBrandCode);
		vehicleRequest.setLocation(location);
		vehicleRequest.setMemberId(memberId);
		vehicleRequest.setFeature("");
		vehicleRequest.setImagePath(vehicleImgPath);
		vehicleRequest.setPicture("");
		vehicleRequest.setPictureContentType("");
		vehicleRequest.setStnk("");
		vehicleRequest.setRateValue(0.0d);
		vehicleRequest.setCalcMethod("");
		vehicleRequest.setCancelReason("");
		vehicleRequest.setEnabled(false);
		vehicleRequest.setOffKey(vehicleDriverSelfProvide);
		vehicleRequest.setActualPrice(vehicleActualPrice);
		vehicleRequest.setLocationDesc(vehicleLocationDesc);
		vehicleRequest.setVehicleStatus(0);
		vehicleRequest.setVerifiedStatus(4);
		vehicleRequest.setRentalioFee(Preference.getRentalioFee(fa));
		vehicleRequest.setSubmitDate(Constant.FORMAT_DATE(new Date()));
		vehicleRequest.setRentalioFeeDefault(true);
		vehicleRequest.setDeliveryService(vehicleDeliveryService);
		vehicleRequest.setGarageName(vehicleGarageName);
		// Success refreshes the home vehicle list and closes the screen. Failure clears the draft
		// guard so the save can be tried again.
		UtilsApi.getApiServices().addVehiclePartner("Bearer " + tokenGrg, vehicleRequest).enqueue(new Callback<ModelGrgVehiclePartnerResponse>() {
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
			public void onFailure(Call<ModelGrgVehiclePartnerResponse> call, Throwable e) {
				saveAndExitCheck = false;
				Log.e(TAG, "onFailure: " + e);
			}
		});
	}

	/**
	 * Copies the name, code and id of each compliment in the singleton into new objects and
	 * appends them to listCompliment. The list is not cleared first.
	 */
	private void initAddCompliment() {
		for (ModelGarageComplimentResponse complimentResponse : singletonDClass.getGrgFNDDrclistComItem()) {
			String name = complimentResponse.getComplimentName();
			String code = complimentResponse.getComplimnentCode();
			String id = complimentResponse.getId();
			ModelGarageComplimentResponse modelComplimentResponse = new ModelGarageComplimentResponse();
			modelComplimentResponse.setComplimentName(name);
			modelComplimentResponse.setComplimnentCode(code);
			modelComplimentResponse.setId(id);
			listCompliment.add(modelComplimentResponse);
		}
		Log.d(TAG, "initAddCompliment: " + listCompliment.size());

	}

	/**
	 * Fetches the stored image for this member, plate and document code. The body's Base64 picture
	 * is decoded once. Glide shows the raw bytes, and the decoded bitmap goes to initGetUriId for
	 * a temp file. A null body or a failed call leaves the slot empty.
	 */
	private void initGetImageVehicle(String token, String memberId, String platNo, String docCode, ImageView ivVhicle, String nameUrl) {
		userApiService = UtilsApi.getApiServices();
		userApiService.getImageIdMemberProfile("Bearer " + token, memberId, platNo, docCode).enqueue(new Callback<ImageResponse>() {
			@Override
			public void onResponse(Call<ImageResponse> call, Response<ImageResponse> response) {
				// Left before the photo came: a destroyed activity takes no Glide load.
				if (isDestroyed()) return;
				if (response.isSuccessful()) {
					if (response.body() != null) {
						String picture = response.body().getPicture();
						// The same bytes feed both Glide and BitmapFactory; only the bitmap is
						// written to disk.
						byte[] decodedString = Base64.decode(picture, Base64.DEFAULT);
						Bitmap decodedByte = BitmapFactory.decodeByteArray(decodedString, 0, decodedString.length);
						// Marks the slot as filled, so the picture dialog offers "View Image" and
						// submitDoc uploads the slot.
						switch (nameUrl) {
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
						Glide.with(fa)
								.load(decodedString)
								.into(ivVhicle);
						// Clears the placeholder background, the same as after a local pick.
						ivVhicle.setBackground(null);
						String idImage = response.body().getId();
						initGetUriId(idImage, decodedByte, nameUrl);
					}

				} else {
					Log.w(TAG, "onResponse: gagal request" + response);
				}
			}

			@Override
			public void onFailure(Call<ImageResponse> call, Throwable e) {
				Log.e(TAG, "onFailure: " + e);
			}
		});
	}

	/**
	 * Records the server id, saves the bitmap to a temp file and sets the update flag for the slot
	 * named by nameUrl. If the file write throws IOException, the URI keeps its previous value.
	 */
	private void initGetUriId(String idImage, Bitmap decodedString, String nameUrl) {
		switch (nameUrl) {
			case "uriCameraVehicleFront":
				idImageCameraFront = idImage;
				try {
					uriCameraVehicleFront = initImageUri(idImage, decodedString);
				} catch (IOException e) {
					e.printStackTrace();
				}
				// With this flag set, submitDoc sends updateImage with the stored id instead of
				// adding a new image.
				checkUpdateCameraVehicleFront = true;
				Log.d(TAG, "submitDoc: " + idImageCameraFront);
				break;
			case "uriCameraVehicleBack":
				idImageCameraBack = idImage;
				try {
					uriCameraVehicleBack = initImageUri(idImage, decodedString);
				} catch (IOException e) {
					e.printStackTrace();
				}
				checkUpdateCameraVehicleBack = true;
				Log.d(TAG, "submitDoc: " + idImageCameraBack);
				break;
			case "uriCameraVehicleLeft":
				idImageCameraLeft = idImage;
				try {
					uriCameraVehicleLeft = initImageUri(idImage, decodedString);
				} catch (IOException e) {
					e.printStackTrace();
				}
				checkUpdateCameraVehicleLeft = true;
				Log.d(TAG, "submitDoc: " + idImageCameraLeft);
				break;
			case "uriCameraVehicleRight":
				idImageCameraRight = idImage;
				try {
					uriCameraVehicleRight = initImageUri(idImage, decodedString);
				} catch (IOException e) {
					e.printStackTrace();
				}
				checkUpdateCameraVehicleRight = true;
				Log.d(TAG, "submitDoc: " + idImageCameraRight);
				break;
		}
	}

	/**
	 * Writes the bitmap as JPEG at quality 100 into a new file in the app's external pictures
	 * directory. createTempFile adds random characters between prefix and suffix, so fetching the
	 * same image id twice makes two files.
	 */
	private Uri initImageUri(String idImage, Bitmap decodedByte) throws IOException {
		// Create an image file name
		File storageDir = getExternalFilesDir(Environment.DIRECTORY_PICTURES);
		File image = File.createTempFile(
				"JPEG_" + idImage,  /* prefix */
				".jpg",         /* suffix */
				storageDir      /* directory */
		);
		// Tracked here so onDestroy can delete the file.
		tempImageFiles.add(image);
		ByteArrayOutputStream stream = new ByteArrayOutputStream();
		decodedByte.compress(Bitmap.CompressFormat.JPEG, 100, stream);
		byte[] byteArray = stream.toByteArray();
		// The bitmap is recycled once compressed, so callers must not use it after this call.
		decodedByte.recycle();
		FileOutputStream fos = new FileOutputStream(image.getPath());
		fos.write(byteArray);
		fos.close();
		return Uri.fromFile(image);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);

		if (resultCode == RESULT_OK) {
			// Stays 0 when the extra is missing or not a number, as with gallery and crop results;
			// the parse error is swallowed.
			int photoSize = 0;
			try {
				photoSize = Integer.parseInt(data.getStringExtra("photoSize"));
			} catch (Exception ex) {

			}
			// A camera result carries "photoOneURI" and goes on to cropping; a crop or gallery result lacks it and is handled in the catch
			switch (requestCode) {
				case SECOND_ACTIVITY_REQUEST_CODE_FRONT: {
					try {
						uriCameraVehicleFront = Uri.parse(data.getStringExtra("photoOneURI"));
						// Min and max crop size are both photoSize, so the crop is a fixed square.
						// For example, a photoSize of "800" gives exactly 800x800.
						Intent intent1 = CropImage.activity(uriCameraVehicleFront)
								.setCropMenuCropButtonTitle("OK")
								.setAspectRatio(1, 1)
								.setGuidelines(CropImageView.Guidelines.OFF)
								.setMinCropResultSize(photoSize, photoSize)
								.setMaxCropResultSize(photoSize, photoSize)
								.getIntent(fa);
						startActivityForResult(intent1, SECOND_ACTIVITY_REQUEST_CODE_FRONT);

					} catch (Exception ex) {

						// Handles a gallery pick and a finished crop. A gallery result has no
						// "photoOneURI", so parsing fails. getActivityResult finds no crop data,
						// which makes result.getUri() throw, so the gallery URI is sent to a free
						// square crop. When that crop returns under the same request code, this
						// inner block succeeds and shows the photo.
						try {
							CropImage.ActivityResult result = CropImage.getActivityResult(data);
							uriCameraVehicleFront = result.getUri();
							Glide.with(this)
									.load(uriCameraVehicleFront)
									.into(ivGrgVehiclePhotosFront);
							// The slot counts as filled only once the cropped image is shown.
							checkCameraVehicleFront = true;
						} catch (Exception ex2) {
							Intent intent = CropImage.activity(data.getData())
									.setAspectRatio(1, 1)
									.getIntent(fa);
							startActivityForResult(intent, SECOND_ACTIVITY_REQUEST_CODE_FRONT);

						}
					}

					// The warning and placeholder are cleared on every OK result, even while a
					// crop is still pending.
					tvGrgVehiclePhotosWarningThree.setVisibility(View.GONE);
					ivGrgVehiclePhotosFront.setBackground(null);
					break;
				}
				// Same camera, crop or gallery sequence as the front slot, for the back photo and
				// its warning.
				case SECOND_ACTIVITY_REQUEST_CODE_BACK: {
					try {
						uriCameraVehicleBack = Uri.parse(data.getStringExtra("photoOneURI"));
						Intent intent2 = CropImage.activity(uriCameraVehicleBack)
								.setCropMenuCropButtonTitle("OK")
								.setAspectRatio(1, 1)
								.setGuidelines(CropImageView.Guidelines.OFF)
								.setMinCropResultSize(photoSize, photoSize)
								.setMaxCropResultSize(photoSize, photoSize)
								.getIntent(fa);
						startActivityForResult(intent2, SECOND_ACTIVITY_REQUEST_CODE_BACK);

					} catch (Exception ex) {

						try {
							CropImage.ActivityResult result = CropImage.getActivityResult(data);
							uriCameraVehicleBack = result.getUri();
							Glide.with(this)
									.load(uriCameraVehicleBack)
									.into(ivGrgVehiclePhotosBack);
							checkCameraVehicleBack = true;
						} catch (Exception ex2) {
							Intent intent = CropImage.activity(data.getData())
									.setAspectRatio(1, 1)
									.getIntent(fa);
							startActivityForResult(intent, SECOND_ACTIVITY_REQUEST_CODE_BACK);

						}
					}
					tvGrgVehiclePhotosWarningFour.setVisibility(View.GONE);
					ivGrgVehiclePhotosBack.setBackground(null);
					break;
				}
				// Same sequence as the front slot, for the left photo and the fifth warning.
				case SECOND_ACTIVITY_REQUEST_CODE_LEFT: {
					try {
						uriCameraVehicleLeft = Uri.parse(data.getStringExtra("photoOneURI"));
						Intent intent3 = CropImage.activity(uriCameraVehicleLeft)
								.setCropMenuCropButtonTitle("OK")
								.setAspectRatio(1, 1)
								.setGuidelines(CropImageView.Guidelines.OFF)
								.setMinCropResultSize(photoSize, photoSize)
								.setMaxCropResultSize(photoSize, photoSize)
								.getIntent(fa);
						startActivityForResult(intent3, SECOND_ACTIVITY_REQUEST_CODE_LEFT);

					} catch (Exception ex) {

						try {
							CropImage.ActivityResult result = CropImage.getActivityResult(data);
							uriCameraVehicleLeft = result.getUri();
							Glide.with(this)
									.load(uriCameraVehicleLeft)
									.into(ivGrgVehiclePhotosLeft);
							checkCameraVehicleLeft = true;
						} catch (Exception ex2) {
							Intent intent = CropImage.activity(data.getData())
									.setAspectRatio(1, 1)
									.getIntent(fa);
							startActivityForResult(intent, SECOND_ACTIVITY_REQUEST_CODE_LEFT);

						}
					}

					tvGrgVehiclePhotosWarningFive.setVisibility(View.GONE);
					ivGrgVehiclePhotosLeft.setBackground(null);
					break;
				}
				// Same sequence as the front slot, for the right photo and the sixth warning.
				case SECOND_ACTIVITY_REQUEST_CODE_RIGHT: {
					try {
						uriCameraVehicleRight = Uri.parse(data.getStringExtra("photoOneURI"));
						Intent intent4 = CropImage.activity(uriCameraVehicleRight)
								.setCropMenuCropButtonTitle("OK")
								.setAspectRatio(1, 1)
								.setGuidelines(CropImageView.Guidelines.OFF)
								.setMinCropResultSize(photoSize, photoSize)
								.setMaxCropResultSize(photoSize, photoSize)
								.getIntent(fa);
						startActivityForResult(intent4, SECOND_ACTIVITY_REQUEST_CODE_RIGHT);

					} catch (Exception ex) {

						try {
							CropImage.ActivityResult result = CropImage.getActivityResult(data);
							uriCameraVehicleRight = result.getUri();
							Glide.with(this)
									.load(uriCameraVehicleRight)
									.into(ivGrgVehiclePhotosRight);
							checkCameraVehicleRight = true;
						} catch (Exception ex2) {
							Intent intent = CropImage.activity(data.getData())
									.setAspectRatio(1, 1)
									.getIntent(fa);
							startActivityForResult(intent, SECOND_ACTIVITY_REQUEST_CODE_RIGHT);
						}
					}
					tvGrgVehiclePhotosWarningSix.setVisibility(View.GONE);
					ivGrgVehiclePhotosRight.setBackground(null);
					break;
				}
			}
		}
	}

	/**
	 * Loads the bitmap behind the URI through MediaStore and scales it to 838x838 whatever its
	 * shape; the square crops keep their proportions. It compresses the result as JPEG at quality
	 * 90 and returns it Base64-encoded.
	 */
	private String encodeImage(Uri uriImage, String nameUrl) {
		encodeHeight = 838;
		encodeWidth = 838;
		Bitmap bitmap = null;
		try {
			bitmap = MediaStore.Images.Media.getBitmap(getContentResolver(), uriImage);
		} catch (IOException e) {
			e.printStackTrace();
		}

		ByteArrayOutputStream stream = new ByteArrayOutputStream();
		Bitmap.createScaledBitmap(
				bitmap,
				encodeWidth,
				encodeHeight,
				true
		).compress(Bitmap.CompressFormat.JPEG, 90, stream);
		byte[] byteArray = stream.toByteArray();
		// Base64.DEFAULT inserts line breaks into the output, and that text is what the image
		// requests carry.
		String encodedImage = android.util.Base64.encodeToString(byteArray, android.util.Base64.DEFAULT);
		Log.d(TAG, "klik test convert to base 64: " + encodedImage);

		return encodedImage;
	}


	/**
	 * For each filled slot in the order front, back, left, right, it encodes the photo and then
	 * updates it when a server id exists or adds it otherwise. Nothing is sent when memberId or
	 * the plate is null. Each upload is its own async call, but every encode runs on the calling
	 * thread first.
	 */
	private void submitDoc() {
		String platNo = vehiclePlatNo;
		if (memberId != null && platNo != null) {
			if (checkCameraVehicleFront) {
				if (checkUpdateCameraVehicleFront) {
					Log.d(TAG, "submitDoc: " + idImageCameraFront);
					updateImage(encodeImage(uriCameraVehicleFront, "uriCameraVehicleFront"), platNo, "DCVHFR", idImageCameraFront);
				} else {
					submitImage(encodeImage(uriCameraVehicleFront, "uriCameraVehicleFront"), platNo, "DCVHFR");
				}
			}
			if (checkCameraVehicleBack) {
				if (checkUpdateCameraVehicleBack) {
					Log.d(TAG, "submitDoc: " + idImageCameraBack);
					updateImage(encodeImage(uriCameraVehicleBack, "uriCameraVehicleBack"), platNo, "DCVHBC", idImageCameraBack);
				} else {
					submitImage(encodeImage(uriCameraVehicleBack, "uriCameraVehicleBack"), platNo, "DCVHBC");
				}
			}
			if (checkCameraVehicleLeft) {
				if (checkUpdateCameraVehicleLeft) {
					Log.d(TAG, "submitDoc: " + idImageCameraLeft);
					updateImage(encodeImage(uriCameraVehicleLeft, "uriCameraVehicleLeft"), platNo, "DCVHLF", idImageCameraLeft);
				} else {
					submitImage(encodeImage(uriCameraVehicleLeft, "uriCameraVehicleLeft"), platNo, "DCVHLF");
				}
			}
			if (checkCameraVehicleRight) {
				if (checkUpdateCameraVehicleRight) {
					Log.d(TAG, "submitDoc: " + idImageCameraRight);
					updateImage(encodeImage(uriCameraVehicleRight, "uriCameraVehicleRight"), platNo, "DCVHRG", idImageCameraRight);
				} else {
					submitImage(encodeImage(uriCameraVehicleRight, "uriCameraVehicleRight"), platNo, "DCVHRG");
				}
			}
		}

	}

	/**
	 * Adds a new image record keyed by an image code built from member, plate and document code,
	 * with creation and modification dates set now. The outcome is only logged.
	 */
	private void submitImage(String encodeImage, String platNo, String docCode) {
		String imageCode = Constant.IMAGECODE(memberId, platNo, docCode);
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
			public void onFailure(Call<ImageResponse> call, Throwable e) {
				Log.e(TAG, "onFailure: " + e);
			}
		});
	}

	/**
	 * Same as submitImage but carries the existing image id and goes to the update endpoint.
	 */
	private void updateImage(String encodeImage, String platNo, String docCode, String idImage) {
		String imageCode = Constant.IMAGECODE(memberId, platNo, docCode);
		ImageResponse imageResponse = new ImageResponse();
		imageResponse.setCreatedDate(Constant.SYSTEM_DATE());
		imageResponse.setImageCode(imageCode);
		imageResponse.setId(idImage);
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
			public void onFailure(Call<ImageResponse> call, Throwable e) {
				Log.e(TAG, "onFailure: " + e);
			}
		});
	}

	@Override
	public void onBackPressed() {
		DialogForm();
	}

	@Override
	protected void onDestroy() {
		// Deletes each temp file made for fetched photos before the activity is torn down; the
		// result of each delete is ignored.
		for (File file : tempImageFiles) {
			file.delete();
		}
		super.onDestroy();
	}

	/**
	 * The item list depends on canOpenImage, so the same index means different actions. With an
	 * image: 0 view, 1 gallery, 2 camera. Without one: 0 gallery, 1 camera.
	 */
	private void showPictureDialog(Uri uri, int requestCode, boolean canOpenImage) {
		final androidx.appcompat.app.AlertDialog.Builder pictureDialog = new androidx.appcompat.app.AlertDialog.Builder(this);
		String[] pictureDialogItems;
		if (canOpenImage) {
			pictureDialogItems = new String[]{
					"View Image",
					"Select photo from gallery",
					"Capture photo from camera"};
		} else {
			pictureDialogItems = new String[]{
					"Select photo from gallery",
					"Capture photo from camera"};
		}

		pictureDialog.setItems(pictureDialogItems,
				(dialog, which) -> {
					switch (which) {
						case 0:
							// Each choice is matched by its label, so indexes 0 and 1 act
							// correctly in both lists. For example, with no image, index 1 reads
							// "Capture photo from camera" and opens the camera.
							if (pictureDialogItems[0].matches("View Image")) {
								OpenImageFragment addPhotoBottomDialogFragment =
										new OpenImageFragment();
								Bundle bundle = new Bundle();
								// The slot's current URI is passed as a string under IMAGE_URI for
								// the image viewer.
								bundle.putString("IMAGE_URI", uri.toString());
								addPhotoBottomDialogFragment.setArguments(bundle);
								addPhotoBottomDialogFragment.
										show(getSupportFragmentManager(),
												"");
							} else {
								Intent intent = new Intent(Intent.ACTION_PICK,
										MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
								// The pick intent carries the read-grant flag, and its result
								// comes back under this slot's request code.
								intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
								startActivityForResult(intent, requestCode);
							}
							break;
						case 1:
							if (pictureDialogItems[1].matches("Capture photo from camera")) {
								// onActivityResult expects this result to carry "photoOneURI" and
								// "photoSize", which start the fixed-size crop.
								Intent intent = new Intent(fa, CameraVehicleActivity.class);
								startActivityForResult(intent, requestCode);
							} else {
								Intent intent = new Intent(Intent.ACTION_PICK,
										MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
								intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
								startActivityForResult(intent, requestCode);
							}
							break;
						// Only reachable from the three-item list, where index 2 is the camera.
						case 2:
							Intent intent = new Intent(fa, CameraVehicleActivity.class);
							startActivityForResult(intent, requestCode);
							break;
					}
				});
		pictureDialog.show();
	}

}
