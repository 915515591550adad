/*
 * Lets a partner enter a vehicle's plate number, year and colour and attach a front and a back
 * document photo, either for a new vehicle or for one opened from the garage or edit flows.
 * onCreate hands off to initDataVehicle: for a new vehicle it reads brand extras, otherwise it
 * unpacks a serialized ModelGrgVehiclePartnerResponse, fills the form and downloads both stored
 * photos. Photos return through onActivityResult and are cropped there, then submitDoc
 * Base64-encodes them and sends each as a new or a replacement image. Submitting opens
 * GarageFeatureNDetailDirectActivity with every field as an extra. The exit dialog can instead
 * save a draft through an add or update request.
 */
package id.co.dalrania.www.rentalio.ui.mitra.garage;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Base64;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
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
import id.co.dalrania.www.rentalio.model.content.custom.ColorPicker;
import id.co.dalrania.www.rentalio.model.image.ImageRequest;
import id.co.dalrania.www.rentalio.model.image.ImageResponse;
import id.co.dalrania.www.rentalio.model.mitra.account.PartnerProfileResponse;
import id.co.dalrania.www.rentalio.model.mitra.garage.Location;
import id.co.dalrania.www.rentalio.model.mitra.garage.ModelGrgVehiclePartnerRequest;
import id.co.dalrania.www.rentalio.model.mitra.garage.ModelGrgVehiclePartnerResponse;
import id.co.dalrania.www.rentalio.model.mitra.garage.ModelGrgVehiclePartnerUpdateRequest;
import id.co.dalrania.www.rentalio.services.api.helper.ApiService;
import id.co.dalrania.www.rentalio.services.api.helper.UtilsApi;
import id.co.dalrania.www.rentalio.services.api.preference.Preference;
import id.co.dalrania.www.rentalio.ui.camera.CameraSTNKActivity;
import id.co.dalrania.www.rentalio.ui.camera.OpenImageFragment;
import id.co.dalrania.www.rentalio.ui.custom.component.ColorPickerFragment;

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
 * All form state lives in fields shared by the click handler, the network callbacks and the camera
 * results; the boolean flags record which photos exist and whether each one already has a server
 * id.
 */
public class GarageVehicleDocumentDirectActivity extends AppCompatActivity {
    private static final String TAG = GarageVehicleDocumentDirectActivity.class.getSimpleName();
    /**
     * Static handle to the live instance, used as the Context for Preference reads, Toasts,
     * dialogs, Glide loads and intents throughout this class.
     */
    public static GarageVehicleDocumentDirectActivity fa;
    /**
     * Temp JPEG files written by initImageUri; onDestroy deletes each one.
     */
    private final List<File> tempImageFiles = new ArrayList<>();
    /**
     * Reassigned from UtilsApi before each image request rather than built once.
     */
    private ApiService userApiService;
    /**
     * Views of the exit dialog, looked up again each time DialogForm builds it.
     */
    AlertDialog.Builder dialog;
    LayoutInflater inflater;
    View dialogView;
    LinearLayout accClick, refuseClick;
    TextView accTV, refuseTV, exitTV, titleTV;
    ImageView btnClose;
    /**
     * Bearer token read once in onCreate and used by the photo downloads, image uploads and the
     * add request; the profile and update requests read it from Preference again.
     */
    private String token;

    /**
     * Vehicle fields taken from the intent or the loaded model, updated from the form, and
     * forwarded as extras or request fields.
     */
    private String vehicleType;
    private String vehicleProduct;
    private String vehicleTypeMerk;
    private String vehiclePlatNo;
    private String vehicleYear;
    private String vehicleColor;
    private String vehicleBasePrice;
    private String vehicleBrandCode;
    private String vehicleImgPath;
    private String vehicleLocationDesc;
    /**
     * In the garage and edit paths these start from the model's location Y and X, and the partner
     * profile overwrites them once it loads; for a new vehicle they stay 0 until then.
     */
    private double vehicleLocLat;
    private double vehicleLocLong;
    private String vehicleGarageName;
    /**
     * Model passed in from the garage or edit flows; for a new vehicle it is never read, since
     * only string extras are used there.
     */
    private ModelGrgVehiclePartnerResponse modelGarage;

    /**
     * Set true once a photo for that side is shown, by the crop result, the download or the
     * drawable check in initCheckInput; nothing sets them false, and submitDoc uploads only the
     * sides marked true.
     */
    private boolean checkCameraDocPhotoFront;
    private boolean checkCameraDocPhotoBack;
    /**
     * Guards submit against a second tap; set just before navigation and cleared by the profile
     * callbacks only when that request fails.
     */
    private boolean checkClick;
    /**
     * True when the side's photo came from the server, so submitDoc sends an update carrying the
     * stored id instead of a new upload.
     */
    private boolean checkUpdateCameraDocFront;
    private boolean checkUpdateCameraDocBack;
    /**
     * Intent flags choosing the garage or edit path; when both are false the screen adds a new
     * vehicle.
     */
    private boolean fromGarage;
    private boolean fromEdit;
    private boolean saveAndExitCheck;

    private String memberId;
    /**
     * Target size for encodeImage, set on every call to 838 high and 1676 wide, a 2:1 shape
     * matching the crop ratio.
     */
    private int encodeHeight;
    private int encodeWidth;
    /**
     * Local uri of each photo, from the camera, the cropper, or a temp file built from a
     * downloaded picture; encodeImage reads the image back from it.
     */
    private Uri uriCameraDocPhotoFront;
    private Uri uriCameraDocPhotoBack;
    /**
     * Server ids of downloaded photos, used only when the matching checkUpdate flag is set.
     */
    private String idImageCameraDocPhotoFront;
    private String idImageCameraDocPhotoBack;

    /**
     * Rebuilt by initSetDataVehicle right before navigation and passed on as GARAGE_MODEL_VEHICLE.
     */
    private ModelGrgVehiclePartnerResponse modelResponse;

    /**
     * Views bound by ButterKnife in onCreate; the plate is an editable field, while year and
     * colour are text labels filled by pickers and read back as text.
     */
    @BindView(R.id.mitra_toolbar_top_left_logo_1)
    ImageView imGrgVehicleDocDrcToolbarLeftMenu1;
    @BindView(R.id.title_toolbar_mitra)
    TextView tvGrgVehicleDocDrcToolbarTitle;
    @BindView(R.id.sv_vehicle_garage_doc_containerr)
    ScrollView svGrgVehicleDocDrc;
    @BindView(R.id.vehicle_data_document_color_tv)
    TextView tvGrgVehicleDocDrcVehicleColor;
    @BindView(R.id.vehicle_data_document_year_tv)
    TextView tvGrgVehicleDocDrcVehicleYear;
    @BindView(R.id.vehicle_data_vehicle_photo_container)
    LinearLayout llGrgVehiclePhotosContainer;
    @BindView(R.id.tv_vehicle_garage_doc_type)
    TextView tvGrgVehicleDocDrcVehicleType;
    @BindView(R.id.tv_vehicle_garage_doc_brand)
    TextView tvGrgVehicleDocDrcVehicleProduct;
    @BindView(R.id.tv_vehicle_garage_doc_merk)
    TextView tvGrgVehicleDocDrcVehicleMerk;
    @BindView(R.id.vehicle_data_save_n_exit)
    TextView tvGrgVehicleDocDrcVehicleSaveAndExit;
    @BindView(R.id.vehicle_data_submit_data_photo)
    Button btnGrgVehicleDocDrcVehicleSubmit;
    @BindView(R.id.pbar_vehicle_data_submit_data_photo)
    ProgressBar pbarGrgVehicleDocDrcVehicleSubmit;
    @BindView(R.id.vehicle_data_photo_front)
    ImageView ivGrgVehicleDocDrcPhotoFront;
    @BindView(R.id.vehicle_data_photo_back)
    ImageView ivGrgVehicleDocDrcPhotoBack;
    @BindView(R.id.garage_vehicle_data_tv_warning_one)
    TextView tvGrgVehicleDocDrcWarningOne;
    @BindView(R.id.garage_vehicle_data_tv_warning_two)
    TextView  tvGrgVehicleDocDrcWarningTwo;
    /**
     * Hidden along with the photo container by disableItem.
     */
    @BindView(R.id.garage_vehicle_document_step_4)
    View viGrgVehiclePhotosStep3;
    @BindView(R.id.garage_vehicle_data_tv_plat_data)
    EditText etGrgVehicleDocDrcVehiclePlatNo;

    /**
     * Binds views, warns when offline, reads member id and token, then hides the extra photo
     * section and loads the vehicle data; the token and member id must be read before
     * initDataVehicle because the photo downloads use them.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.master_layout_mitra_garage_vehicle_data);
        ButterKnife.bind(this);

        // fa must be assigned before checkConnection and the Preference reads below, which take it
        // as their Context. It is cleared when this instance is destroyed.
        fa = this;
        checkConnection();
        memberId = Preference.getMemberId(GarageVehicleDocumentDirectActivity.fa);
        token = Preference.getToken(GarageVehicleDocumentDirectActivity.fa);

        // The left toolbar icon becomes a back arrow; tapping it opens the exit dialog rather than
        // closing the screen directly.
        imGrgVehicleDocDrcToolbarLeftMenu1.setImageDrawable(this.getResources().getDrawable(R.drawable.ic_back_black));
        tvGrgVehicleDocDrcToolbarTitle.setText("Vehicle Document");

        // disableItem runs before initDataVehicle, so the vehicle photo section stays hidden
        // whichever path is taken.
        disableItem();
        initDataVehicle();
    }

    /**
     * Checked once at start-up; a Toast appears only when ConnectivityReceiver reports no
     * connection, and nothing happens when connected.
     */
    private void checkConnection() {
        boolean isConnected = ConnectivityReceiver.isConnected();
        showSnack(isConnected);
    }

    private void showSnack(boolean isConnected) {
        if (!isConnected) {
            String message = getString(R.string.ofline_connection);
            Toast.makeText(GarageVehicleDocumentDirectActivity.fa, message, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Hides the vehicle photo container and its step marker; nothing in this class shows them
     * again.
     */
    private void disableItem(){
        llGrgVehiclePhotosContainer.setVisibility(View.GONE);
        viGrgVehiclePhotosStep3.setVisibility(View.GONE);
    }

    /**
     * One handler for every clickable view of the form, dispatched on the view id.
     */
    @OnClick({R.id.mitra_toolbar_top_left_logo_1, R.id.vehicle_data_submit_data_photo, R.id.vehicle_data_document_color_tv, R.id.vehicle_data_document_year_tv, R.id.vehicle_data_photo_back, R.id.vehicle_data_photo_front, R.id.vehicle_data_save_n_exit})
    public void klik(View v){
        int id = v.getId();

        switch (id){
            case R.id.mitra_toolbar_top_left_logo_1:
                DialogForm();
                break;
            case R.id.vehicle_data_submit_data_photo:
                // checkClick stays true after a valid submit, so more taps before finish do
                // nothing; an invalid form leaves it false so the user can correct the input and
                // retry.
                if(!checkClick) {
                    if(initCheckInput()) {
                        checkClick = true;

                        // Button text is cleared and the progress bar shown while the screen hands
                        // off to the next one.
                        btnGrgVehicleDocDrcVehicleSubmit.setText("");
                        btnGrgVehicleDocDrcVehicleSubmit.setEnabled(false);
                        tvGrgVehicleDocDrcVehicleSaveAndExit.setVisibility(View.GONE);
                        tvGrgVehicleDocDrcVehicleSaveAndExit.setEnabled(false);
                        pbarGrgVehicleDocDrcVehicleSubmit.setVisibility(View.VISIBLE);

                        // Needs the launching intent to carry extras, since getExtras() is used
                        // directly; the VEHICLE_TYPE int is passed on unchanged.
                        final int i = getIntent().getExtras().getInt("VEHICLE_TYPE");
                        final Intent intent = new Intent(GarageVehicleDocumentDirectActivity.fa, GarageFeatureNDetailDirectActivity.class);
                        // submitDoc only enqueues the photo uploads; the navigation below goes
                        // ahead without waiting for their replies.
                        submitDoc();

                        intent.putExtra("ADD_VEHICLE_TYPE", vehicleType);
                        intent.putExtra("ADD_VEHICLE_PRODUCT", vehicleProduct);
                        intent.putExtra("ADD_VEHICLE_MERK", vehicleTypeMerk);
                        intent.putExtra("ADD_VEHICLE_PLATNO", vehiclePlatNo);
                        intent.putExtra("ADD_VEHICLE_YEAR", vehicleYear);
                        intent.putExtra("ADD_VEHICLE_COLOR", vehicleColor);
                        intent.putExtra("ADD_VEHICLE_BRAND_CODE", vehicleBrandCode);
                        intent.putExtra("ADD_VEHICLE_IMG_PATH", vehicleImgPath);
                        intent.putExtra("ADD_VEHICLE_BASEPRICE", vehicleBasePrice);
                        // Coordinates, address and garage name are whatever the profile call has
                        // stored by now; before it returns they are still the model values, or 0
                        // and null for a new vehicle.
                        intent.putExtra("ADD_VEHICLE_LOC_LAT", vehicleLocLat);
                        intent.putExtra("ADD_VEHICLE_LOC_LONG", vehicleLocLong);
                        intent.putExtra("ADD_VEHICLE_LOC_DESC", vehicleLocationDesc);
                        intent.putExtra("ADD_VEHICLE_GARAGE_NAME", vehicleGarageName);
                        intent.putExtra("VEHICLE_TYPE", i);
                        // Only the garage and edit paths pass a rebuilt model; a new vehicle
                        // relies on the individual extras alone.
                        if (fromGarage || fromEdit){
                            initSetDataVehicle();
                            intent.putExtra("RESUME_ADD_VEHICLE", true);
                            intent.putExtra("GARAGE_MODEL_VEHICLE", modelResponse);
                        }
                        // finish() right after startActivity removes this screen, so going back
                        // from the next screen skips it.
                        startActivity(intent);
                        finish();
                    }else{
                        return;
                    }
                }
                break;
            case R.id.vehicle_data_photo_front:
                // The side's current uri and photo flag decide whether the picker offers View
                // Image; the request code tells onActivityResult which side to update.
                showPictureDialog(uriCameraDocPhotoFront,SECOND_ACTIVITY_REQUEST_CODE_DOC_VEHICLE_FRONT, checkCameraDocPhotoFront);
                break;
            case R.id.vehicle_data_photo_back:
                showPictureDialog(uriCameraDocPhotoBack,SECOND_ACTIVITY_REQUEST_CODE_DOC_VEHICLE_BACK, checkCameraDocPhotoBack);
                break;
            case R.id.vehicle_data_document_color_tv:
                openColorPicker();
                break;
            case R.id.vehicle_data_document_year_tv:
                // The year picker is shown with the DIRECT type argument; no callback is attached
                // to it here.
                final GarageDialogPickerYearFragment dialog = new GarageDialogPickerYearFragment();

                Bundle bundle = new Bundle();
                bundle.putString("TYPE","DIRECT");
                dialog.setArguments(bundle);
                dialog.show(getSupportFragmentManager(), "");
                break;
            // Save and exit opens the same dialog as the toolbar arrow and the system back button.
            case R.id.vehicle_data_save_n_exit:
                DialogForm();
                break;
        }
    }

    /**
     * Copies the form into the vehicle fields, marks each missing input with an error or warning,
     * then decides validity in a separate chain of checks. Example: plate "B 12", year "2019",
     * colour "Red", both photos present; the plate's raw length 4 gets the hint and the chain
     * fails on length <= 4, so nothing is submitted.
     */
    private boolean initCheckInput() {
        // The plate is normalised by removing all whitespace and upper-casing, so " b 1234 xy "
        // becomes "B1234XY".
        vehiclePlatNo = etGrgVehicleDocDrcVehiclePlatNo.getText().toString().replaceAll("\\s+", "").toUpperCase();
        vehicleYear =  tvGrgVehicleDocDrcVehicleYear.getText().toString();
        vehicleColor = tvGrgVehicleDocDrcVehicleColor.getText().toString();
        // Counts hinted fields only to decide whether to scroll up; the returned result does not
        // depend on it.
        int count = 0;

        // The error hints and the final checks use different limits. The plate hint appears under
        // 5 raw characters, and the plate is accepted only at 5 to 12 raw characters. Lengths are
        // measured before spaces are stripped: "B 1234 XY" counts 9 but is stored as "B1234XY".
        if (etGrgVehicleDocDrcVehiclePlatNo.getText().toString().length() < 5){
            count++;
            etGrgVehicleDocDrcVehiclePlatNo.setError("Please Input Plat Number");
        }
        if (tvGrgVehicleDocDrcVehicleYear.getText().toString().length() < 4){
            count++;
            tvGrgVehicleDocDrcVehicleYear.setError("Please Input Year");
        }
        if (tvGrgVehicleDocDrcVehicleColor.getText().toString().length() < 3){
            count++;
            tvGrgVehicleDocDrcVehicleColor.setError("Please Select Color");
        }

        // A side counts as present when its ImageView holds any drawable, which covers photos
        // loaded from the server as well as new crops.
        if (ivGrgVehicleDocDrcPhotoFront.getDrawable() != null){
            checkCameraDocPhotoFront = true;
        }else {
            tvGrgVehicleDocDrcWarningOne.setVisibility(View.VISIBLE);
        }
        if (ivGrgVehicleDocDrcPhotoBack.getDrawable() != null){
            checkCameraDocPhotoBack = true;
        }else {
            tvGrgVehicleDocDrcWarningTwo.setVisibility(View.VISIBLE);
        }

        // Scrolls to the top so the hints on the plate, year and colour fields are in view.
        if (count > 0){
            svGrgVehicleDocDrc.fullScroll(View.FOCUS_UP);
        }

        // The first failing test returns false. Year and colour only need to be non-empty here,
        // while the hints above asked for at least 4 and 3 characters.
        if (etGrgVehicleDocDrcVehiclePlatNo.getText().toString().matches("")){return false;}
        else if (etGrgVehicleDocDrcVehiclePlatNo.getText().length() > 12){return false;}
        else if (etGrgVehicleDocDrcVehiclePlatNo.getText().length() <= 4){return false;}
        else if (tvGrgVehicleDocDrcVehicleYear.getText().toString().matches("")){return false;}
        else if (tvGrgVehicleDocDrcVehicleColor.getText().toString().matches("")){return false;}
        else if (!checkCameraDocPhotoFront){return false;}
        else if (!checkCameraDocPhotoBack){return false;}
        else{
            return true;
        }
    }

    /**
     * Back is routed to the exit dialog, so leaving always goes through Exit & Delete, Save as
     * Draft or the close icon.
     */
    @Override
    public void onBackPressed() {
        DialogForm();
    }

    /**
     * Deletes the temp copies of downloaded photos, and clears fa only if it still points at this
     * instance, so a newer instance that already replaced it keeps its reference.
     */
    @Override
    protected void onDestroy() {
        for (File file : tempImageFiles) {
            file.delete();
        }
        if (fa == this) {
            fa = null;
        }
        super.onDestroy();
    }

    /**
     * Builds the exit dialog from a layout shared with booking confirmation, relabelling its two
     * buttons: the accept button becomes Exit & Delete and the refuse button Save as Draft.
     */
    private void DialogForm() {
        dialog = new AlertDialog.Builder(GarageVehicleDocumentDirectActivity.fa);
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

        // The exit text is shown and the title hidden, adapting the booking layout to this screen.
        exitTV.setVisibility(View.VISIBLE);
        titleTV.setVisibility(View.GONE);
        refuseTV.setText("Save as Draft");
        refuseTV.setTextColor(getResources().getColor(R.color.colorPrimaryWhite));
        refuseClick.setBackground(getResources().getDrawable(R.drawable.corner_orange));
        accTV.setText("Exit & Delete");
        accClick.setBackground(getResources().getDrawable(R.drawable.corner_graydarkline_graydarksolid));
        btnClose.setVisibility(View.VISIBLE);

        // show() returns the AlertDialog so each listener can dismiss it.
        final AlertDialog show = dialog.show();

        // Exit & Delete closes the screen without sending any request; the temp photo files are
        // removed in onDestroy.
        accClick.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(!fromGarage){
                    if(!fromEdit){
                    }else{
                    }
                }
                finish();
                show.dismiss();
            }
        });

        refuseClick.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // saveAndExitCheck blocks a repeat tap while a request is pending. A failed save
                // clears it again.
                if(!saveAndExitCheck){
                    saveAndExitCheck = true;
                    // Existing vehicles are updated and new ones are added as a draft; both
                    // requests first upload the photos through submitDoc.
                    if(fromGarage || fromEdit){
                        Log.d(TAG,"onClick: Update");
                        initUpdateVehiclePartner();
                    }else {
                        Log.d(TAG,"onClick: Save");
                        submitDataVehicle(token,memberId);
                    }
                }
                // The dialog closes at once; the screen itself only finishes when the save request
                // succeeds.
                show.dismiss();
            }
        });

        // The close icon only dismisses the dialog and leaves the form as it was.
        btnClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                show.dismiss();
            }
        });

    }

    /**
     * Builds the thirteen-colour list afresh on each call, every entry unselected, and passes it
     * to ColorPickerFragment as a Serializable with the DIRECT caller tag.
     */
    private void openColorPicker() {
        final ArrayList<ColorPicker> listOne = new ArrayList<>();
        listOne.add(new ColorPicker("Orange", "#FF8C00",false));
        listOne.add(new ColorPicker("Brown", "#8B4513",false));
        listOne.add(new ColorPicker("Purple", "#8B008B",false));
        listOne.add(new ColorPicker("Yellow", "#eecd49",false));
        listOne.add(new ColorPicker("White", "#ffffff",false));
        listOne.add(new ColorPicker("Red", "#FF0000",false));
        listOne.add(new ColorPicker("Black", "#000000",false));
        listOne.add(new ColorPicker("Silver", "#f0f0f0",false));
        listOne.add(new ColorPicker("Gray", "#696969",false));
        listOne.add(new ColorPicker("Green", "#008000",false));
        listOne.add(new ColorPicker("Blue", "#0000FF",false));
        listOne.add(new ColorPicker("Maroon", "#B22222",false));
        listOne.add(new ColorPicker("Cream", "#F9E5BC",false));
        final ColorPickerFragment dialog = new ColorPickerFragment();

        Bundle bundle = new Bundle();
        bundle.putString("FROM_LAYOUT","DIRECT");
        bundle.putSerializable("ADD_VEHICLE_LIST_COLOR", listOne);
        dialog.setArguments(bundle);
        dialog.show(getSupportFragmentManager(), TAG);
    }

    /**
     * Public entry that writes a colour name into the form; initCheckInput later reads this text,
     * and it needs at least 3 characters to avoid the hint.
     */
    public void iniSetColor(String color) {
        tvGrgVehicleDocDrcVehicleColor.setText(color);
    }

    /**
     * Downloads one stored document photo by plate and image code; infoUri names which side's
     * fields to fill. On success it shows the image, marks that side present, and stores a local
     * file copy and the server id through initGetUriId.
     */
    private void initGetImageVehicle(String token, String memberId, String platnumber, String imageCode, final ImageView ivGrgVehicleDocPhoto, final String infoUri) {

        userApiService = UtilsApi.getApiServices();
        // The image is looked up by member id, plate number and code rather than by a stored id.
        Call<ImageResponse> listCall = userApiService.getImageIdMemberProfile("Bearer " + token, memberId,platnumber,imageCode);
        listCall.enqueue(new Callback<ImageResponse>() {
            @Override
            public void onResponse(Call<ImageResponse> call, Response<ImageResponse> response) {
                // Left before the photo came: a destroyed activity takes no Glide load.
                if (isDestroyed()) return;
                if (response.isSuccessful()) {
                    if(response.body() != null){
                        String picture = response.body().getPicture();
                        // The picture arrives as a Base64 string. Its bytes are displayed, and the
                        // Bitmap decoded from them becomes the local copy; the id from the same
                        // reply is kept for later replacement.
                        byte[] decodedString = Base64.decode(picture, Base64.DEFAULT);
                        Bitmap bitmap = BitmapFactory.decodeByteArray(decodedString, 0, decodedString.length);
                        // infoUri must match the strings used in initGetUriId; any other value
                        // sets no flag, yet the image is still displayed.
                        switch (infoUri) {
                            case "uriCameraDocPhotoFront":
                                checkCameraDocPhotoFront = true;
                                break;
                            case "uriCameraDocPhotoBack":
                                checkCameraDocPhotoBack = true;
                                break;
                        }
                        Glide.with(GarageVehicleDocumentDirectActivity.fa)
                                .load(decodedString)
                                .into(ivGrgVehicleDocPhoto);
                        // Background removed so the placeholder does not show around the loaded
                        // photo.
                        ivGrgVehicleDocPhoto.setBackground(null);
                        String id = response.body().getId();
                        initGetUriId(id,bitmap,infoUri);
                    }
                } else {
                    // On an error reply nothing is marked, so that side counts as missing until
                    // the user picks a photo.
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
     * Records the server id, writes the bitmap to a temp file, then sets the update flag so
     * submitDoc replaces the image instead of adding one. If writing fails, the uri keeps its
     * earlier value but the update flag is still set.
     */
    private void initGetUriId(String id, Bitmap bitmap, String inforUri) {
        switch (inforUri) {
            case "uriCameraDocPhotoFront":
                idImageCameraDocPhotoFront = id;
                try {
                    uriCameraDocPhotoFront = initImageUri(id, bitmap);
                } catch (IOException e) {
                    e.printStackTrace();
                }
                checkUpdateCameraDocFront = true;

                Log.d(TAG, "submitDoc: " + idImageCameraDocPhotoFront);
                break;
            case "uriCameraDocPhotoBack":
                idImageCameraDocPhotoBack = id;
                try {
                    uriCameraDocPhotoBack = initImageUri(id, bitmap);
                } catch (IOException e) {
                    e.printStackTrace();
                }
                checkUpdateCameraDocBack = true;
                Log.d(TAG, "submitDoc: " + idImageCameraDocPhotoBack);
                break;
        }
    }

    /**
     * Writes the bitmap as a quality 100 JPEG into a temp file in the app's external Pictures
     * folder and returns a file uri. createTempFile adds a generated part, so the name is JPEG_,
     * the id, some digits and .jpg; the JPEG_ prefix also keeps the prefix at the three characters
     * createTempFile requires even for a short id.
     */
    private Uri initImageUri(String id, Bitmap bitmap) throws IOException {
        String imageFileName = "JPEG_" + id;
        File storageDir = getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        File image = File.createTempFile(
                imageFileName,
                ".jpg",
                storageDir
        );
        // Registered at once so onDestroy deletes it even if the write below fails.
        tempImageFiles.add(image);

        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream);
        byte[] byteArray = stream.toByteArray();
        // The bitmap is recycled after compressing, so the caller must not use it again; the
        // displayed image was loaded from the byte array, not from this bitmap.
        bitmap.recycle();
        FileOutputStream out = new FileOutputStream(image.getPath());
        out.write(byteArray);
        out.close();

        return Uri.fromFile(image);
    }

    /**
     * Chooses the source of vehicle data from the FROM_GARAGE and FROM_EDIT flags, fills the
     * read-only labels, and starts the partner profile request that supplies the garage name and
     * location.
     */
    private void initDataVehicle(){
        final Intent intent = getIntent();

        fromGarage = intent.getBooleanExtra("FROM_GARAGE", false);
        fromEdit = intent.getBooleanExtra("FROM_EDIT", false);
        // A new vehicle brings only brand data; plate, year and colour come from the form,
        // location and garage name from the profile.
        if (!fromGarage && !fromEdit){
            vehicleType = intent.getStringExtra("ADD_VEHICLE_TYPE");
            vehicleProduct = intent.getStringExtra("ADD_VEHICLE_PRODUCT");
            vehicleTypeMerk = intent.getStringExtra("ADD_VEHICLE_MERK");
            vehicleBasePrice = intent.getStringExtra("ADD_VEHICLE_BASEPRICE");
            vehicleBrandCode = intent.getStringExtra("ADD_VEHICLE_BRAND_CODE");
            vehicleImgPath = intent.getStringExtra("ADD_VEHICLE_IMG_PATH");

        }else {
            // The garage and edit paths need GARAGE_MODEL_VEHICLE as a Serializable extra; its int
            // base price and year are turned into strings for the shared fields.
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
            // Location Y is read as latitude and X as longitude, the same mapping
            // initSetDataVehicle and the requests use when building a Location back.
            vehicleLocLat = modelGarage.getLocation().getY();
            vehicleLocLong = modelGarage.getLocation().getX();
            vehicleLocationDesc = modelGarage.getLocationDesc();
            vehicleGarageName = modelGarage.getGarageName();

            etGrgVehicleDocDrcVehiclePlatNo.setText(vehiclePlatNo);
            tvGrgVehicleDocDrcVehicleYear.setText(vehicleYear);
            tvGrgVehicleDocDrcVehicleColor.setText(vehicleColor);

            // Photos are fetched only for a plate longer than 3 characters: "B12" skips both
            // downloads, "B123" fetches them. Both requests are enqueued together and may finish
            // in either order.
            if (vehiclePlatNo.length() > 3){
                initGetImageVehicle(token,memberId,vehiclePlatNo, "DCSTFR",  ivGrgVehicleDocDrcPhotoFront,"uriCameraDocPhotoFront");
                initGetImageVehicle(token,memberId,vehiclePlatNo, "DCSTBC",  ivGrgVehicleDocDrcPhotoBack,"uriCameraDocPhotoBack");
            }

        }

        tvGrgVehicleDocDrcVehicleType.setText(vehicleType);
        tvGrgVehicleDocDrcVehicleProduct.setText(vehicleProduct);
        tvGrgVehicleDocDrcVehicleMerk.setText(vehicleTypeMerk);

        // The profile request runs on every path and, when it succeeds, overwrites garage name,
        // address and coordinates with the partner's values.
        initGetPartnerProfile(Preference.getMemberId(GarageVehicleDocumentDirectActivity.fa));
    }

    /**
     * Builds modelResponse for the next screen. The garage path resets driver, delivery,
     * compliment, transmission, fuel, seat and actual price fields to defaults, while the edit
     * path copies them from modelGarage. Both take plate, year, colour, base price and location
     * from the current fields, parsing year and base price with Integer.parseInt.
     */
    private void initSetDataVehicle() {
        modelResponse = new ModelGrgVehiclePartnerResponse();


        Location location = new Location();
        location.setType("Point");
        location.setX(vehicleLocLong);
        location.setY(vehicleLocLat);
        // The coordinate list is longitude first, then latitude, the same order as X and Y:
        // latitude -6.2 with longitude 106.8 gives [106.8, -6.2].
        double[] coorArray = new double[]{vehicleLocLong, vehicleLocLat};
        List<Double> coorList = new ArrayList<Double>(coorArray.length);
        for (Double d : coorArray) {
            coorList.add(d);
        }
        location.setCoordinates(coorList);
        if (fromGarage){
            modelResponse.setCompliments(new ArrayList<>());
            modelResponse.setDeliveryFeePerKm(0);
            modelResponse.setDriverService(false);
            modelResponse.setDriverPrice(0);
            modelResponse.setDepositFee(0);
            modelResponse.setBrandName(vehicleTypeMerk);
            modelResponse.setBrandType(vehicleType);
            modelResponse.setBrandProduct(vehicleProduct);
            modelResponse.setPlatNo(vehiclePlatNo);
            modelResponse.setYear(Integer.parseInt(vehicleYear));
            modelResponse.setColour(vehicleColor);
            modelResponse.setBasePrice(Integer.parseInt(vehicleBasePrice));
            modelResponse.setTransmission(0);
            modelResponse.setFuel("");
            modelResponse.setMaxSeat(0);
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
            modelResponse.setOffKey(false);
            modelResponse.setActualPrice(0);
            modelResponse.setLocationDesc(vehicleLocationDesc);
            modelResponse.setVehicleStatus(modelGarage.getVehicleStatus());
            // The garage path always sets verified status 2, while the edit path keeps the model's
            // value.
            modelResponse.setVerifiedStatus(2);
            modelResponse.setRentalioFee(modelGarage.getRentalioFee());
            modelResponse.setSubmitDate(modelGarage.getSubmitDate());
            modelResponse.setId(modelGarage.getId());
            modelResponse.setVehicleId(modelGarage.getVehicleId());
            modelResponse.setRentalioFeeDefault(modelGarage.isRentalioFeeDefault());
            modelResponse.setDeliveryService(modelGarage.isDeliveryService());
            modelResponse.setGarageName(vehicleGarageName);
        }else if(fromEdit){
            modelResponse.setCompliments(modelGarage.getCompliments());
            modelResponse.setDeliveryFeePerKm(modelGarage.getDeliveryFeePerKm());
            modelResponse.setDriverService(modelGarage.isDriverService());
            modelResponse.setDriverPrice(modelGarage.getDriverPrice());
            modelResponse.setDepositFee(modelGarage.getDepositFee());
            modelResponse.setBrandName(vehicleTypeMerk);
            modelResponse.setBrandType(vehicleType);
            modelResponse.setBrandProduct(vehicleProduct);
            modelResponse.setPlatNo(vehiclePlatNo);
            modelResponse.setYear(Integer.parseInt(vehicleYear));
            modelResponse.setColour(vehicleColor);
            modelResponse.setBasePrice(Integer.parseInt(vehicleBasePrice));
            modelResponse.setTransmission(modelGarage.getTransmission());
            modelResponse.setFuel(modelGarage.getFuel());
            modelResponse.setMaxSeat(modelGarage.getMaxSeat());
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
            modelResponse.setOffKey(modelGarage.isOffKey());
            modelResponse.setActualPrice(modelGarage.getActualPrice());
            modelResponse.setLocationDesc(vehicleLocationDesc);
            modelResponse.setVehicleStatus(modelGarage.getVehicleStatus());
            modelResponse.setVerifiedStatus(modelGarage.getVerifiedStatus());
            modelResponse.setRentalioFee(modelGarage.getRentalioFee());
            modelResponse.setSubmitDate(modelGarage.getSubmitDate());
            modelResponse.setId(modelGarage.getId());
            modelResponse.setVehicleId(modelGarage.getVehicleId());
            modelResponse.setRentalioFeeDefault(modelGarage.isRentalioFeeDefault());
            modelResponse.setDeliveryService(modelGarage.isDeliveryService());
            modelResponse.setGarageName(vehicleGarageName);
        }

    }

    /**
     * Fetches the partner profile and stores its garage name, address and coordinates; the
     * coordinates arrive as strings, so "106.8" becomes 106.8 through Double.parseDouble. An error
     * reply or failure leaves the earlier values and clears checkClick.
     */
    private void initGetPartnerProfile(final String memberId) {
        final Call<PartnerProfileResponse> userRewardResponseCall = UtilsApi.getApiServices().getPartnerProfile("Bearer " + Preference.getToken(GarageVehicleDocumentDirectActivity.fa), memberId);
        userRewardResponseCall.enqueue(new Callback<PartnerProfileResponse>() {
            @Override
            public void onResponse(Call<PartnerProfileResponse> call, Response<PartnerProfileResponse> response) {
                if (response.isSuccessful()) {
                    PartnerProfileResponse Data = response.body();
                    vehicleGarageName = Data.getGarageName();
                    vehicleLocationDesc = Data.getPartnerAddress();
                    vehicleLocLong = Double.parseDouble(Data.getLongitude());
                    vehicleLocLat= Double.parseDouble(Data.getLatitude());

                } else {
                    checkClick = false;
                    Log.w(TAG, "onResponse: "+ response);

                }
            }

            @Override
            public void onFailure(Call<PartnerProfileResponse> call, Throwable t) {
                checkClick = false;
                Log.e(TAG, "onFailure: " + t);

            }
        });
    }

    /**
     * Draft save for an existing vehicle: reads the form, uploads the photos, then sends a full
     * update built from modelGarage and the form, as initSetDataVehicle does but with
     * RentalioFeeDefault always true. Success calls doRefresh on GarageHomeVehicleFragment.fa and
     * closes the screen; failure clears saveAndExitCheck so another save can be tried.
     */
    private void initUpdateVehiclePartner(){
        // Each read is wrapped on its own, so a failure keeps that field's previous value and does
        // not stop the rest.
        try{vehiclePlatNo = etGrgVehicleDocDrcVehiclePlatNo.getText().toString().replaceAll("\\s+", "").toUpperCase();}catch (Exception e){}
        try{vehicleYear =  tvGrgVehicleDocDrcVehicleYear.getText().toString();}catch (Exception e){}
        try{vehicleColor = tvGrgVehicleDocDrcVehicleColor.getText().toString();}catch (Exception e){}

        // Photo uploads are enqueued before the update request and are not awaited, so they run
        // independently of it.
        submitDoc();
        ModelGrgVehiclePartnerUpdateRequest requestBody = new ModelGrgVehiclePartnerUpdateRequest();

        Location location = new Location();
        location.setType("Point");
        location.setX(vehicleLocLong);
        location.setY(vehicleLocLat);
        double[] coorArray = new double []{vehicleLocLong,vehicleLocLat};
        List<Double> coorList = new ArrayList<Double>(coorArray.length);
        for (Double d : coorArray) {
            coorList.add(d);
        }
        location.setCoordinates(coorList);
        if (fromGarage){
            requestBody.setCompliments(new ArrayList<>());
            requestBody.setDeliveryFeePerKm(0);
            requestBody.setDriverService(false);
            requestBody.setDriverPrice(0);
            requestBody.setDepositFee(0);
            requestBody.setBrandName(vehicleTypeMerk);
            requestBody.setBrandType(vehicleType);
            requestBody.setBrandProduct(vehicleProduct);
            requestBody.setPlatNo(vehiclePlatNo);
            requestBody.setYear(Integer.parseInt(vehicleYear));
            requestBody.setColour(vehicleColor);
            requestBody.setBasePrice(Integer.parseInt(vehicleBasePrice));
            requestBody.setTransmission(0);
            requestBody.setFuel("");
            requestBody.setMaxSeat(0);
            requestBody.setInsurance(modelGarage.getInsurance());
            requestBody.setBrandCode(vehicleBrandCode);
            requestBody.setLocation(location);
            requestBody.setMemberId(modelGarage.getMemberId());
            requestBody.setFeature(modelGarage.getFeature());
            requestBody.setImagePath(vehicleImgPath);
            requestBody.setPicture(modelGarage.getPicture());
            requestBody.setPictureContentType(modelGarage.getPictureContentType());
            requestBody.setStnk(modelGarage.getStnk());
            requestBody.setRateValue(modelGarage.getRateValue());
            requestBody.setCalcMethod(modelGarage.getCalcMethod());
            requestBody.setCancelReason(modelGarage.getCancelReason());
            requestBody.setEnabled(modelGarage.isEnabled());
            requestBody.setOffKey(false);
            requestBody.setActualPrice(0);
            requestBody.setLocationDesc(vehicleLocationDesc);
            requestBody.setVehicleStatus(modelGarage.getVehicleStatus());
            requestBody.setVerifiedStatus(2);
            requestBody.setRentalioFee(modelGarage.getRentalioFee());
            requestBody.setSubmitDate(modelGarage.getSubmitDate());
            requestBody.setId(modelGarage.getId());
            requestBody.setVehicleId(modelGarage.getVehicleId());
            requestBody.setRentalioFeeDefault(true);
            requestBody.setDeliveryService(modelGarage.isDeliveryService());
            requestBody.setGarageName(vehicleGarageName);
        }else if(fromEdit){
            requestBody.setCompliments(modelGarage.getCompliments());
            requestBody.setDeliveryFeePerKm(modelGarage.getDeliveryFeePerKm());
            requestBody.setDriverService(modelGarage.isDriverService());
            requestBody.setDriverPrice(modelGarage.getDriverPrice());
            requestBody.setDepositFee(modelGarage.getDepositFee());
            requestBody.setBrandName(vehicleTypeMerk);
            requestBody.setBrandType(vehicleType);
            requestBody.setBrandProduct(vehicleProduct);
            requestBody.setPlatNo(vehiclePlatNo);
            requestBody.setYear(Integer.parseInt(vehicleYear));
            requestBody.setColour(vehicleColor);
            requestBody.setBasePrice(Integer.parseInt(vehicleBasePrice));
            requestBody.setTransmission(modelGarage.getTransmission());
            requestBody.setFuel(modelGarage.getFuel());
            requestBody.setMaxSeat(modelGarage.getMaxSeat());
            requestBody.setInsurance(modelGarage.getInsurance());
            requestBody.setBrandCode(vehicleBrandCode);
            requestBody.setLocation(location);
            requestBody.setMemberId(modelGarage.getMemberId());
            requestBody.setFeature(modelGarage.getFeature());
            requestBody.setImagePath(vehicleImgPath);
            requestBody.setPicture(modelGarage.getPicture());
            requestBody.setPictureContentType(modelGarage.getPictureContentType());
            requestBody.setStnk(modelGarage.getStnk());
            requestBody.setRateValue(modelGarage.getRateValue());
            requestBody.setCalcMethod(modelGarage.getCalcMethod());
            requestBody.setCancelReason(modelGarage.getCancelReason());
            requestBody.setEnabled(modelGarage.isEnabled());
            requestBody.setOffKey(modelGarage.isOffKey());
            requestBody.setActualPrice(modelGarage.getActualPrice());
            requestBody.setLocationDesc(vehicleLocationDesc);
            requestBody.setVehicleStatus(modelGarage.getVehicleStatus());
            requestBody.setVerifiedStatus(modelGarage.getVerifiedStatus());
            requestBody.setRentalioFee(modelGarage.getRentalioFee());
            requestBody.setSubmitDate(modelGarage.getSubmitDate());
            requestBody.setId(modelGarage.getId());
            requestBody.setVehicleId(modelGarage.getVehicleId());
            requestBody.setRentalioFeeDefault(true);
            requestBody.setDeliveryService(modelGarage.isDeliveryService());
            requestBody.setGarageName(vehicleGarageName);

        }

        UtilsApi.getApiServices().updateVehiclePartner("Bearer "+ Preference.getToken(GarageVehicleDocumentDirectActivity.fa), requestBody).enqueue(new Callback<ModelGrgVehiclePartnerResponse>() {
            @Override
            public void onResponse(Call<ModelGrgVehiclePartnerResponse> call, Response<ModelGrgVehiclePartnerResponse> response) {
                if (response.isSuccessful()) {
                    saveAndExitCheck = true;
                    // GarageHomeVehicleFragment.fa must be set when the update succeeds, since
                    // doRefresh is called on it before finish.
                    GarageHomeVehicleFragment.fa.doRefresh();
                    if(!fromGarage){
                        if(!fromEdit){
                        }else{
                        }
                    }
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
     * Draft save for a new vehicle: uploads the photos, rereads the form, and sends an add request
     * filled with empty strings, zeros and false except for brand, plate, year, colour, base
     * price, location, garage name, the fee from Preference and today's submit date.
     */
    private void submitDataVehicle(String token, String memberId) {

        // submitDoc reads the plate straight from the field, so it uses the same normalised plate
        // as the request even though the fields are reread after it.
        submitDoc();
        ModelGrgVehiclePartnerRequest requestBody = new ModelGrgVehiclePartnerRequest();
        vehiclePlatNo = etGrgVehicleDocDrcVehiclePlatNo.getText().toString().replaceAll("\\s+", "").toUpperCase();
        vehicleYear =  tvGrgVehicleDocDrcVehicleYear.getText().toString();
        vehicleColor = tvGrgVehicleDocDrcVehicleColor.getText().toString();


        Location location = new Location();
        location.setType("Point");
        location.setX(vehicleLocLong);
        location.setY(vehicleLocLat);
        double[] coorArray = new double []{vehicleLocLong,vehicleLocLat};
        List<Double> coorList = new ArrayList<Double>(coorArray.length);
        for (Double d : coorArray) {
            coorList.add(d);
        }
        location.setCoordinates(coorList);

        requestBody.setBrandName(vehicleTypeMerk);
        requestBody.setBrandType(vehicleType);
        requestBody.setBrandProduct(vehicleProduct);
        requestBody.setPlatNo(vehiclePlatNo);
        // Year is set only when non-empty, so a draft can be saved before a year is chosen.
        if (!vehicleYear.isEmpty()) {
            requestBody.setYear(Integer.parseInt(vehicleYear));
        }
        requestBody.setColour(vehicleColor);
        requestBody.setBasePrice(Integer.parseInt(vehicleBasePrice));
        requestBody.setTransmission(0);
        requestBody.setFuel("");
        requestBody.setMaxSeat(0);
        requestBody.setInsurance("");
        requestBody.setBrandCode(vehicleBrandCode);
        requestBody.setLocation(location);
        requestBody.setMemberId(memberId);
        requestBody.setFeature("");
        requestBody.setImagePath(vehicleImgPath);
        requestBody.setPicture("");
        requestBody.setPictureContentType("");
        requestBody.setStnk("");
        requestBody.setRateValue(0.0);
        requestBody.setCalcMethod("");
        requestBody.setCancelReason("");
        requestBody.setEnabled(false);
        requestBody.setDriverService(false);
        requestBody.setDriverPrice(0);
        requestBody.setOffKey(false);
        requestBody.setActualPrice(0);
        requestBody.setDeliveryFeePerKm(0);
        requestBody.setDepositFee(0);
        requestBody.setLocationDesc(vehicleLocationDesc);
        requestBody.setVehicleStatus(0);
        // Verified status 2, the same value the garage path of the update uses.
        requestBody.setVerifiedStatus(2);
        requestBody.setRentalioFee(Preference.getRentalioFee(GarageVehicleDocumentDirectActivity.fa));
        requestBody.setCompliments(new ArrayList<>());
        requestBody.setSubmitDate(Constant.FORMAT_DATE(new Date()));
        requestBody.setRentalioFeeDefault(true);
        requestBody.setDeliveryService(false);
        requestBody.setGarageName(vehicleGarageName);

        UtilsApi.getApiServices().addVehiclePartner("Bearer " + token, requestBody).enqueue(new Callback<ModelGrgVehiclePartnerResponse>() {
            @Override
            public void onResponse(Call<ModelGrgVehiclePartnerResponse> call, Response<ModelGrgVehiclePartnerResponse> response) {
                if (response.isSuccessful()) {
                    Log.d(TAG, "onResponse: Berhasil " + response);
                    if(!fromGarage){
                        if(!fromEdit){
                        }else{
                        }
                    }
                    // Only a successful add closes the screen; on failure it stays open, and
                    // saveAndExitCheck is cleared for another draft save.
                    finish();

                } else {
                    saveAndExitCheck = false;
                    Log.d(TAG, "onResponse: ada yang salah "+ response);
                    Log.d(TAG, "onResponse: ada yang salah "+ response.body());
                    Log.d(TAG, "onResponse: ada yang salah "+ response.errorBody());
                }
            }

            @Override
            public void onFailure(Call<ModelGrgVehiclePartnerResponse> call, Throwable t) {
                Log.e(TAG, "onFailure: "+t);
                saveAndExitCheck = false;
            }
        });
    }


    //CAMERA
    private static final int SECOND_ACTIVITY_REQUEST_CODE_DOC_VEHICLE_FRONT = 0;
    /**
     * Request codes shared by the gallery, camera and crop steps; each side's crop reuses its code
     * so the crop result comes back into the same case.
     */
    private static final int SECOND_ACTIVITY_REQUEST_CODE_DOC_VEHICLE_BACK = 1;

    /**
     * Each side goes through two rounds with the same request code: the camera or gallery result
     * is sent to the cropper, and the cropper's result is displayed. Which round it is gets found
     * by trying in order: a camera result has photoOneURI and starts the crop; otherwise the crop
     * result is read; if that also fails, the gallery uri from data.getData() is cropped.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (resultCode == RESULT_OK) {
            // photoSize comes from the camera screen as a string; for gallery and crop results it
            // is absent, the parse throws, and it stays 0.
            int photoSize = 0;

            try {
                photoSize = Integer.parseInt(data.getStringExtra("photoSize"));
            } catch (Exception e) {
            }

            switch (requestCode) {
                case SECOND_ACTIVITY_REQUEST_CODE_DOC_VEHICLE_FRONT:
                    try {

                        // For a gallery or crop result photoOneURI is absent, Uri.parse fails on
                        // null and control moves to the catch.
                        uriCameraDocPhotoFront = Uri.parse(data.getStringExtra("photoOneURI"));
                        // Camera photos are cropped with a 2:1 aspect ratio, no guidelines, an OK
                        // button, and photoSize as both the minimum and maximum crop size.
                        startActivityForResult(CropImage.activity(uriCameraDocPhotoFront)
                                .setCropMenuCropButtonTitle("OK")
                                .setAspectRatio(2, 1)
                                .setGuidelines(CropImageView.Guidelines.OFF)
                                .setMinCropResultSize(photoSize, photoSize)
                                .setMaxCropResultSize(photoSize, photoSize)
                                .getIntent(GarageVehicleDocumentDirectActivity.fa), SECOND_ACTIVITY_REQUEST_CODE_DOC_VEHICLE_FRONT);
                    } catch (Exception e) {
                        try {
                            // Second round: the cropper's result carries the cropped uri, which is
                            // shown and marks the front photo present.
                            CropImage.ActivityResult resultFront = CropImage.getActivityResult(data);
                            uriCameraDocPhotoFront = resultFront.getUri();
                            Glide.with(this).load(uriCameraDocPhotoFront).into(ivGrgVehicleDocDrcPhotoFront);
                            checkCameraDocPhotoFront = true;
                        } catch (Exception f) {
                            // Gallery result: neither extra exists, so the picked uri from
                            // data.getData() is cropped at 2:1 and returns here with the same
                            // code.
                            startActivityForResult(CropImage.activity(data.getData()).setAspectRatio(2, 1).getIntent(GarageVehicleDocumentDirectActivity.fa), SECOND_ACTIVITY_REQUEST_CODE_DOC_VEHICLE_FRONT);
                        }
                    }
                    // Warning and placeholder are cleared after every OK result, including the
                    // first round before the crop finishes.
                    tvGrgVehicleDocDrcWarningOne.setVisibility(View.GONE);
                    ivGrgVehicleDocDrcPhotoFront.setBackground(null);
                    break;

                case SECOND_ACTIVITY_REQUEST_CODE_DOC_VEHICLE_BACK:
                    try {
                        // Same three-way detection as the front side, filling the back photo
                        // fields and warning.
                        uriCameraDocPhotoBack = Uri.parse(data.getStringExtra("photoOneURI"));
                        startActivityForResult(CropImage.activity(uriCameraDocPhotoBack)
                                .setCropMenuCropButtonTitle("OK")
                                .setAspectRatio(2, 1)
                                .setGuidelines(CropImageView.Guidelines.OFF)
                                .setMinCropResultSize(photoSize, photoSize)
                                .setMaxCropResultSize(photoSize, photoSize)
                                .getIntent(GarageVehicleDocumentDirectActivity.fa), SECOND_ACTIVITY_REQUEST_CODE_DOC_VEHICLE_BACK);

                    } catch (Exception e) {
                        try {
                            CropImage.ActivityResult resultBack = CropImage.getActivityResult(data);
                            uriCameraDocPhotoBack = resultBack.getUri();
                            Glide.with(this).load(uriCameraDocPhotoBack).into(ivGrgVehicleDocDrcPhotoBack);
                            checkCameraDocPhotoBack = true;
                        } catch (Exception f) {
                            startActivityForResult(CropImage.activity(data.getData()).setAspectRatio(2, 1).getIntent(GarageVehicleDocumentDirectActivity.fa), SECOND_ACTIVITY_REQUEST_CODE_DOC_VEHICLE_BACK);
                        }
                    }
                    tvGrgVehicleDocDrcWarningTwo.setVisibility(View.GONE);
                    ivGrgVehicleDocDrcPhotoBack.setBackground(null);
                    break;
            }
        }
    }

    /**
     * Loads the image at the uri, scales it to 1676 by 838, compresses it as JPEG at quality 90
     * and returns the bytes as Base64 text; the DEFAULT flag breaks the text into lines.
     */
    private String encodeImage(Uri path, String uriKey) {
        Bitmap bm;
        encodeHeight = 838;
        encodeWidth = 1676;

        try {
            bm = MediaStore.Images.Media.getBitmap(getContentResolver(), path);
        } catch (IOException e) {
            e.printStackTrace();
            bm = null;
        }
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        // Scaling ignores the source shape: a 1000 by 500 crop is enlarged by 1.676 on each side,
        // while any other shape is stretched to fit.
        Bitmap bitmap = Bitmap.createScaledBitmap(bm, encodeWidth, encodeHeight, true);
        bitmap.compress(Bitmap.CompressFormat.JPEG, 90, baos);

        byte[] b = baos.toByteArray();
        String encImage = Base64.encodeToString(b, Base64.DEFAULT);
        Log.d(TAG, "klik test convert to base 64: " + encImage);

        return encImage;
    }

    //FOR SUBMIT DOC
    private void submitDoc() {


        // For each side whose photo flag is set, sends an update with the stored id when the photo
        // came from the server, otherwise a new upload; a side without a photo is skipped.
        String plat = etGrgVehicleDocDrcVehiclePlatNo.getText().toString().replaceAll("\\s+", "").toUpperCase();

        // Without a member id from Preference no image is sent.
        if (memberId != null && plat != null) {
            if (checkCameraDocPhotoFront == true) {
                if (checkUpdateCameraDocFront == true) {//update doc front
                    updateImage(encodeImage(uriCameraDocPhotoFront, "uriCameraDocPhotoFront"), plat, "DCSTFR", idImageCameraDocPhotoFront);
                } else {//upload doc front
                    submitImage(encodeImage(uriCameraDocPhotoFront, "uriCameraDocPhotoFront"), plat, "DCSTFR");
                }
            }
            if (checkCameraDocPhotoBack == true) {
                if (checkUpdateCameraDocBack == true) {//update doc back
                    updateImage(encodeImage(uriCameraDocPhotoBack, "uriCameraDocPhotoBack"), plat, "DCSTBC", idImageCameraDocPhotoBack);
                } else {//upload doc back
                    submitImage(encodeImage(uriCameraDocPhotoBack, "uriCameraDocPhotoBack"), plat, "DCSTBC");
                }
            }
        }
    }

    /**
     * Posts a new image whose code comes from Constant.IMAGECODE of member id, plate and document
     * code, so a changed plate gives a different code; both dates are set to
     * Constant.SYSTEM_DATE() and the reply is only logged.
     */
    private void submitImage(String encImage, String platnumber, String document) {
        String ImaggeCode = Constant.IMAGECODE(memberId, platnumber, document);
        ImageRequest requestBody = new ImageRequest();
        requestBody.setCreatedDate(Constant.SYSTEM_DATE());
        requestBody.setImageCode(ImaggeCode);
        requestBody.setModifiedDate(Constant.SYSTEM_DATE());
        requestBody.setPicture(encImage);
        requestBody.setPictureContentType("image/png");
        Log.d(TAG, "submitImage: " + requestBody.getPicture());

        userApiService = UtilsApi.getApiServices();
        userApiService.addImageVehiclePartner("Bearer " + token, requestBody).enqueue(new Callback<ImageResponse>() {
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
     * Same fields as submitImage plus the server id, sent through updateImageMemberProfile with an
     * ImageResponse body; the created date is also set to now, and the reply is only logged.
     */
    private void updateImage(String encImage, String platnumber, String document, String id) {
        String ImageCode = Constant.IMAGECODE(memberId, platnumber, document);
        ImageResponse requestBody = new ImageResponse();
        requestBody.setCreatedDate(Constant.SYSTEM_DATE());
        requestBody.setImageCode(ImageCode);
        requestBody.setId(id);
        requestBody.setModifiedDate(Constant.SYSTEM_DATE());
        requestBody.setPicture(encImage);
        requestBody.setPictureContentType("image/png");
        Log.d(TAG, "submitImage: " + requestBody.getPicture());

        userApiService = UtilsApi.getApiServices();
        userApiService.updateImageMemberProfile("Bearer " + token, requestBody).enqueue(new Callback<ImageResponse>() {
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
     * View Image is listed first only when countImage is true, so the index means different
     * things: with three items 0 views, 1 opens the gallery and 2 the camera; with two items 0
     * opens the gallery and 1 the camera. Item text is checked to tell the cases apart.
     */
    private void showPictureDialog(final Uri ima, final int requestCode, boolean countImage) {
        androidx.appcompat.app.AlertDialog.Builder pictureDialog = new androidx.appcompat.app.AlertDialog.Builder(this);
        String[] pictureDialogItems;

        if (countImage) {
            pictureDialogItems = new String[]{"View Image", "Select photo from gallery", "Capture photo from camera"};
        } else {
            pictureDialogItems = new String[]{"Select photo from gallery", "Capture photo from camera"};
        }

        final String[] finalPictureDialogItems = pictureDialogItems;
        pictureDialog.setItems(pictureDialogItems,
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        switch (which) {
                            case 0:
                                if (finalPictureDialogItems[0].matches("View Image")) {
                                    final OpenImageFragment fragment = new OpenImageFragment();
                                    Bundle bundle = new Bundle();
                                    // The side's current uri is handed to OpenImageFragment as a
                                    // string.
                                    bundle.putString("IMAGE_URI", ima.toString());
                                    fragment.setArguments(bundle);
                                    fragment.show(getSupportFragmentManager(), "");
                                } else {
                                    // The gallery pick returns with the side's request code, and
                                    // onActivityResult crops it through the data.getData() branch.
                                    Intent pickPhoto = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                                    pickPhoto.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                                    startActivityForResult(pickPhoto, requestCode);
                                }
                                break;
                            case 1:
                                if (finalPictureDialogItems[1].matches("Capture photo from camera")) {
                                    // onActivityResult reads photoOneURI and photoSize from this
                                    // screen's result to start the crop.
                                    Intent intentCamera = new Intent(GarageVehicleDocumentDirectActivity.fa, CameraSTNKActivity.class);
                                    startActivityForResult(intentCamera, requestCode);
                                } else {
                                    Intent pickPhoto = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                                    pickPhoto.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                                    startActivityForResult(pickPhoto, requestCode);
                                }
                                break;
                            case 2:
                                Intent intentCamera = new Intent(GarageVehicleDocumentDirectActivity.fa, CameraSTNKActivity.class);
                                startActivityForResult(intentCamera, requestCode);
                                break;
                        }

                    }

                });
        pictureDialog.show();
    }

}
