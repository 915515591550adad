/*
 * Screen where the user says whether a vehicle is insured and, for Yes, captures a photo of the
 * insurance policy. onCreate reads the login token and member id from the LOGIN preferences, sets
 * up the layout from the intent extras, then fetches any stored policy photo for the plate into
 * the image view. klik records the Yes or No answer in submit and valid, and the submit button
 * passes the vehicle extras from the earlier step, plus the answer, on to
 * GarageVehicleRegistrationActivity. For Yes, a photo returned by CameraActivity is scaled,
 * Base64-encoded and uploaded asynchronously before the next screen starts. The static fa
 * reference lets other screens reach this one, and the save-and-exit dialog uses the matching fa
 * references of the earlier screens to close them.
 */
package id.co.dalrania.www.rentalio.ui.mitra.garage;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Base64;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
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
import id.co.dalrania.www.rentalio.model.image.ImageRequest;
import id.co.dalrania.www.rentalio.model.image.ImageResponse;
import id.co.dalrania.www.rentalio.services.api.helper.ApiService;
import id.co.dalrania.www.rentalio.services.api.helper.UtilsApi;
import id.co.dalrania.www.rentalio.ui.camera.CameraActivity;
import id.co.dalrania.www.rentalio.ui.custom.component.ImageConverter;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class GarageVehicleInsuranceActivity extends AppCompatActivity {
    /**
     * Request code for the CameraActivity launch; onActivityResult ignores results that carry any
     * other code.
     */
    private static final int REQUEST_CODE = 2;
    private static final String TAG = GarageVehiclePhotosDirectActivity.class.getSimpleName();

    @BindView(R.id.welcoming_vehicle_insurance_bt_submit)
    Button btnGrgVehicleInsuranceSubmit;
    @BindView(R.id.title_toolbar_mitra)
    TextView tvGrgVehicleDocToolbarTitle;
    @BindView(R.id.welcoming_vehicle_insurance_iv_insurance_polish_photo)
    ImageView ivGrgVehicleInsurancenPhoto;
    @BindView(R.id.mitra_toolbar_top_left_logo_1)
    ImageView imGrgVehicleDocToolbarLeftMenu1;
    @BindView(R.id.welcoming_vehicle_insurance_rb_container)
    LinearLayout llGrgVehicleInsuranceRBContainer;
    @BindView(R.id.welcoming_vehicle_insurance_rb_no_option)
    RadioButton rbGrgVehicleInsuranceNoOption;
    @BindView(R.id.welcoming_vehicle_insurance_rb_yes_option)
    RadioButton rbGrgVehicleInsuranceYesOption;
    @BindView(R.id.vehicle_insurance_tv_warning_one)
    TextView tvGrgVehicleInsuranceWarningOne;
    @BindView(R.id.vehicle_insurance_tv_warning_two)
    TextView tvGrgVehicleInsuranceWarningTwo;
    @BindView(R.id.garage_vehicle_document_step_5)
    View viewGrgVehicleInsuranceStep6;
    @BindView(R.id.welcoming_vehicle_insurance_save_n_exit)
    TextView tvGrgVehicleInsuranceSaveNExit;

    /**
     * Views of the save-and-exit dialog, which DialogForm fills each time it runs; they hold
     * nothing before the first call.
     */
    AlertDialog.Builder dialog;
    LayoutInflater inflater;
    View dialogView;
    LinearLayout accClick;
    LinearLayout refuseClick;
    TextView accTV;
    TextView refuseTV;
    TextView exitTV;
    TextView titleTV;
    ImageView btnClose;

    private ApiService userApiService;
    private SharedPreferences sharePref;
    private Bundle bundle;
    /**
     * Holds the most recent instance, set in onCreate; the image fetch callback checks it for
     * destruction, and other screens can reach it through this field.
     */
    public static GarageVehicleInsuranceActivity fa;

    /**
     * Read from the LOGIN preferences in onCreate, null when not stored; the token goes into the
     * Bearer header of both requests.
     */
    private String token, memberId;
    /**
     * submit becomes true once Yes or No is chosen; valid records which one (0 none, 1 Yes, 2 No)
     * and picks the branch in the submit button and the camera gate.
     */
    private boolean submit = false;
    int valid = 0;

    /**
     * Set only by a successful camera result; submitDoc uploads nothing while it is null.
     */
    private Uri uriInsurance;
    /**
     * VEHICLE_TYPE from the extras; it reads 0 when missing, and initSubmit then leaves it out of
     * the next intent.
     */
    private int viewType;
    private int tranmissionStatus;
    private int maksSeat;

    /**
     * Vehicle data that initDataVehicle reads from the previous step and initSubmit passes
     * unchanged to the next screen.
     */
    private String fuelStatus;
    private String platNo;
    private String basePrice;
    private String color;
    private String yearProduct;
    private String merk;
    private String vehicleBrandCode;
    private String vehicleImgPath;
    private String vehicleType;
    private String product;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_welcoming_vehicle_insurance);
        ButterKnife.bind(this);
        // Only shows a toast when offline; onCreate carries on either way, so the image fetch
        // below still runs.
        checkConnection();
        // fa must be set before initGetImageVehicle runs, because that call's callback reads fa to
        // check whether the screen is destroyed.
        fa = this;
        sharePref = getSharedPreferences("LOGIN",MODE_PRIVATE);
        memberId = sharePref.getString("MEMBER_ID", null);
        token = sharePref.getString("TOKEN", null);

        tvGrgVehicleDocToolbarTitle.setText("Vehicle Insurance");
        imGrgVehicleDocToolbarLeftMenu1.setImageDrawable(getResources().getDrawable(R.drawable.ic_back_black));
        initLayout();

        // initLayout must run before this call, because it fills platNo from the intent. The fetch
        // and the upload in submitDoc both use the document code "DCISPL", so a photo saved here
        // is the one shown when the screen reopens.
        initGetImageVehicle(token,memberId, platNo, "DCISPL", ivGrgVehicleInsurancenPhoto);
    }

    private void checkConnection() {
        boolean isConnected = ConnectivityReceiver.isConnected();
        showSnack(isConnected);
    }

    private void showSnack(boolean isConnected) {
        String message;
        if (!isConnected) {
            message = getString(R.string.ofline_connection);
            Toast.makeText(this,message , Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Builds and shows the save-and-exit dialog by reusing the booking confirm layout with
     * relabelled buttons. Because the dialog is cancelable, back or an outside tap closes only the
     * dialog.
     */
    private void DialogForm(){
        dialog = new AlertDialog.Builder(this);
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

        // The shown dialog is kept in show so that each listener below can dismiss it.
        AlertDialog show = dialog.show();

        accClick.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Extras present means this screen was opened through the Direct flow, so the
                // Direct versions of the earlier screens are finished; otherwise the regular ones
                // are. The step relies on each of those screens having been created and having set
                // its fa.
                if(getIntent().getExtras() != null) {
                    GarageVehiclePhotosDirectActivity.fa.finish();
                    GarageVehicleAddDirectActivity.fa.finish();
                    GarageVehicleDocumentDirectActivity.fa.finish();
                    GarageFeatureNDetailDirectActivity.fa.finish();
                }else {
                    GarageVehiclePhotosActivity.fa.finish();
                    GarageVehicleAddActivity.fa.finish();
                    GarageVehicleDocumentActivity.fa.finish();
                    GarageFeatureNDetailActivity.fa.finish();
                }
                finish();
                show.dismiss();
            }
        });

        refuseClick.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Runs the same steps as the Exit & Delete listener: the earlier screens and this
                // one are finished.
                if(getIntent().getExtras() != null) {
                    GarageVehiclePhotosDirectActivity.fa.finish();
                    GarageVehicleAddDirectActivity.fa.finish();
                    GarageVehicleDocumentDirectActivity.fa.finish();
                    GarageFeatureNDetailDirectActivity.fa.finish();
                }else {
                    GarageVehiclePhotosActivity.fa.finish();
                    GarageVehicleAddActivity.fa.finish();
                    GarageVehicleDocumentActivity.fa.finish();
                    GarageFeatureNDetailActivity.fa.finish();
                }
                finish();
                show.dismiss();
            }
        });

        btnClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Closes only the dialog; every screen stays open.
                show.dismiss();
            }
        });
    }

    private void initLayout() {
        Intent intent = getIntent();
        // With LAYOUT set to VEHICLE_DETAIL the screen is read-only: only the plate comes from
        // PLAT_NO, and the answer and submit controls are hidden. With any other LAYOUT value
        // neither branch runs, so platNo and the vehicle fields stay null.
        if(intent.getStringExtra("LAYOUT") != null){
            // matches tests the whole string against the pattern, and this pattern has no special
            // characters, so only the exact text VEHICLE_DETAIL passes.
            if(intent.getStringExtra("LAYOUT").matches("VEHICLE_DETAIL")){
                platNo = intent.getStringExtra("PLAT_NO");
                llGrgVehicleInsuranceRBContainer.setVisibility(View.GONE);
                btnGrgVehicleInsuranceSubmit.setVisibility(View.GONE);
            }
        }else {
            // Without LAYOUT the screen is a step of adding a vehicle, so the vehicle data is read
            // and the step indicator and save-and-exit link are shown.
            initDataVehicle();
            viewGrgVehicleInsuranceStep6.setVisibility(View.VISIBLE);
            tvGrgVehicleInsuranceSaveNExit.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Downloads the stored image for the member, plate and document code and shows it in the given
     * view. The call is asynchronous; on an unsuccessful response or a failure the view keeps what
     * it held and only a log line is written.
     */
    private void initGetImageVehicle(String token,
                                     String memberId,
                                     String platNo,
                                     String docCode,
                                     ImageView ivGrgVehicleDocPhoto){
        userApiService = UtilsApi.getApiServices();
        userApiService.getImageResources(
                "Bearer " + token,
                memberId,
                platNo,
                docCode).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (response.isSuccessful()){
                    ResponseBody responseBody = response.body();
                    try {
                        byte[] responseData = responseBody.bytes();
                        // The screen may be gone by the time the reply arrives, and Glide rejects
                        // a load started for a destroyed activity, so the callback stops here.
                        if (fa.isDestroyed()) {
                            return;
                        }
                        // decodeByteArray returns null when the bytes are not a decodable image.
                        Bitmap bmp = BitmapFactory.decodeByteArray(responseData, 0 , responseData.length);
                        Glide.with(fa)
                                .load(bmp)
                                .into(ivGrgVehicleDocPhoto);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }else {
                    Log.w(TAG, "onResponse: gagal request" + response);
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                Log.e(TAG, "onFailure: " +  t);
            }
        });
    }

    @OnClick({R.id.welcoming_vehicle_insurance_bt_submit,
            R.id.mitra_toolbar_top_left_logo_1,
            R.id.welcoming_vehicle_insurance_iv_insurance_polish_container,
            R.id.welcoming_vehicle_insurance_rb_yes_option,
            R.id.welcoming_vehicle_insurance_rb_no_option,
            R.id.welcoming_vehicle_insurance_save_n_exit})
    public void klik(View v){
        switch (v.getId()){
            //back to list
            case R.id.mitra_toolbar_top_left_logo_1:
                onBackPressed();
                finish();
                break;
            case R.id.welcoming_vehicle_insurance_save_n_exit:
                DialogForm();
                break;
            case R.id.welcoming_vehicle_insurance_rb_yes_option:
                // Each answer branch unchecks the other option itself so only one answer stays
                // selected, turns the submit button orange and hides warning two, which the submit
                // button shows when no answer is chosen.
                if(rbGrgVehicleInsuranceYesOption.isChecked()){
                    rbGrgVehicleInsuranceYesOption.setChecked(true);
                    rbGrgVehicleInsuranceNoOption.setChecked(false);
                    btnGrgVehicleInsuranceSubmit.setBackground(getResources().getDrawable(R.drawable.corner_orange));
                    submit = true;
                    valid = 1;
                    tvGrgVehicleInsuranceWarningTwo.setVisibility(View.GONE);
                }
                break;
            case R.id.welcoming_vehicle_insurance_rb_no_option:
                if (rbGrgVehicleInsuranceNoOption.isChecked()){
                    rbGrgVehicleInsuranceNoOption.setChecked(true);
                    rbGrgVehicleInsuranceYesOption.setChecked(false);
                    btnGrgVehicleInsuranceSubmit.setBackground(getResources().getDrawable(R.drawable.corner_orange));
                    submit = true;
                    // No needs no photo, so the missing-photo warning one is cleared as well.
                    valid = 2;
                    tvGrgVehicleInsuranceWarningTwo.setVisibility(View.GONE);
                    tvGrgVehicleInsuranceWarningOne.setVisibility(View.GONE);
                }
                break;
            case R.id.welcoming_vehicle_insurance_bt_submit:
                // For Yes the image view must hold a drawable; one loaded by initGetImageVehicle
                // at start counts just like a fresh capture. Without one, warning one is shown and
                // nothing is submitted.
                if (submit) {
                    if (valid == 1) {
                        if (ivGrgVehicleInsurancenPhoto.getDrawable() == null) {
                            tvGrgVehicleInsuranceWarningOne.setVisibility(View.VISIBLE);
                        }
                        if (ivGrgVehicleInsurancenPhoto.getDrawable() != null) {
                            initSubmit(valid);

                        }
                    }else if (valid == 2){
                            initSubmit(valid);
                        }

                }else {
                    // No answer chosen yet, so only warning two is shown.
                    tvGrgVehicleInsuranceWarningTwo.setVisibility(View.VISIBLE);
                }
                break;
            // The camera opens only when the LAYOUT extra is absent or is not VEHICLE_DETAIL, and
            // Yes is selected.
            case R.id.welcoming_vehicle_insurance_iv_insurance_polish_container:
                // In VEHICLE_DETAIL mode the answer controls are hidden, so valid stays 0 and this
                // gate would block the camera even without the LAYOUT check.
                Intent intent = getIntent();
                if (intent.getStringExtra("LAYOUT") == null
                        || !intent.getStringExtra("LAYOUT").matches("VEHICLE_DETAIL")) {
                    if(valid==1) {
                        startActivityForResult(new Intent(this, CameraActivity.class), REQUEST_CODE);
                    }
                }

                break;
        }
    }

    /**
     * Copies the vehicle fields from the intent extras so initSubmit can forward them; missing int
     * extras read as 0 and missing strings as null.
     */
    private void initDataVehicle() {
        bundle = getIntent().getExtras();
        viewType = bundle.getInt("VEHICLE_TYPE");
        Intent intent1 = getIntent();
        product = intent1.getStringExtra("ADD_VEHICLE_PRODUCT");
        merk = intent1.getStringExtra("ADD_VEHICLE_MERK");
        vehicleType = intent1.getStringExtra("ADD_VEHICLE_TYPE");
        platNo = intent1.getStringExtra("ADD_VEHICLE_PLATNO");
        yearProduct = intent1.getStringExtra("ADD_VEHICLE_YEAR");
        color = intent1.getStringExtra("ADD_VEHICLE_COLOR");
        basePrice = intent1.getStringExtra("ADD_VEHICLE_BASEPRICE");
        tranmissionStatus = intent1.getIntExtra("ADD_VEHICLE_TRANSMISSION", 0);
        fuelStatus = intent1.getStringExtra("ADD_VEHICLE_FUEL");
        vehicleBrandCode = intent1.getStringExtra("ADD_VEHICLE_BRAND_CODE");
        vehicleImgPath = intent1.getStringExtra("ADD_VEHICLE_IMG_PATH");
        maksSeat = intent1.getIntExtra("ADD_VEHICLE_SEAT",0);

    }

    /**
     * Passes every vehicle field on to GarageVehicleRegistrationActivity together with the
     * insurance answer as ADD_VEHICLE_INSURANCE.
     */
    private void initSubmit(int option) {
        Intent intent = new Intent(this, GarageVehicleRegistrationActivity.class);
        intent.putExtra("ADD_VEHICLE_PRODUCT" ,product);
        intent.putExtra("ADD_VEHICLE_MERK" ,merk);
        intent.putExtra("ADD_VEHICLE_TYPE" ,vehicleType);
        intent.putExtra("ADD_VEHICLE_PLATNO" ,platNo);
        intent.putExtra("ADD_VEHICLE_YEAR" ,yearProduct);
        intent.putExtra("ADD_VEHICLE_COLOR" ,color);
        intent.putExtra("ADD_VEHICLE_BASEPRICE" ,basePrice);
        intent.putExtra("ADD_VEHICLE_TRANSMISSION" ,tranmissionStatus);
        intent.putExtra("ADD_VEHICLE_FUEL",fuelStatus);
        intent.putExtra("ADD_VEHICLE_SEAT",maksSeat);
        intent.putExtra("ADD_VEHICLE_BRAND_CODE",vehicleBrandCode);
        intent.putExtra("ADD_VEHICLE_IMG_PATH",vehicleImgPath);

        // Option 1 marks YES and uploads the photo; option 2 marks NO and uploads nothing. Any
        // other value starts no screen.
        switch (option){
            case 1:
                intent.putExtra("ADD_VEHICLE_INSURANCE", "YES");
                // VEHICLE_TYPE is forwarded only when non-zero, so a 0 read from missing extras is
                // not passed on.
                if (viewType != 0 ) {
                    intent.putExtra("VEHICLE_TYPE", viewType);
                    // submitDoc only queues the upload, so the next screen starts without waiting
                    // for its result.
                    submitDoc();
                    startActivity(intent);
                }else {
                    submitDoc();
                    startActivity(intent);
                }
                break;
            case 2:
                intent.putExtra("ADD_VEHICLE_INSURANCE", "NO");
                if (viewType != 0 ) {
                    intent.putExtra("VEHICLE_TYPE", viewType);
                    startActivity(intent);
                }else {
                    startActivity(intent);
                }
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE){
            if(resultCode == RESULT_OK){
                // CameraActivity returns the capture location as the string extra photoOneURI.
                String photoOneURI = data.getStringExtra("photoOneURI");
                // Kept so that submitDoc can read the full image again later for the upload.
                uriInsurance = Uri.parse(photoOneURI);
                Bitmap bitmapInsurance = null;
                try {
                    bitmapInsurance = MediaStore.Images.Media.getBitmap(getContentResolver(), uriInsurance);
                } catch (IOException e) {
                    e.printStackTrace();
                }
                // Corners are rounded with radius 10 for display only; the upload reads the
                // unrounded image again from uriInsurance.
                int radius = 10;
                Bitmap bitmapRoundInsurance = ImageConverter.getRoundedCornerBitmap(bitmapInsurance,radius);

                Glide.with(this)
                        .load(bitmapRoundInsurance)
                        .into(ivGrgVehicleInsurancenPhoto);
                // A photo is now shown, so the missing-photo warning is cleared.
                tvGrgVehicleInsuranceWarningOne.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Turns the image at the URI into the Base64 text that submitImage sends.
     */
    private String encodeImage(Uri imageUri) {
        Bitmap bitmap = null;
        try {
            bitmap = MediaStore.Images.Media.getBitmap(getContentResolver(),imageUri);
        } catch (IOException e) {
            e.printStackTrace();
        }

        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        // Scales to exactly 500 by 400 whatever the source shape; a 4000 by 3000 photo (4:3)
        // becomes 500 by 400 (5:4), so it is squeezed slightly in width.
        bitmap = Bitmap.createScaledBitmap(bitmap, 500, 400, true);
        // JPEG at quality 90 into the in-memory stream.
        bitmap.compress(Bitmap.CompressFormat.JPEG,90,byteArrayOutputStream);
        byte[] imageBytes = byteArrayOutputStream.toByteArray();
        // Base64.DEFAULT wraps its output with line breaks, and the request carries that text as
        // it is.
        String encodedImage = Base64.encodeToString(imageBytes,Base64.DEFAULT);
        Log.d(TAG, "klik test convert to base 64: " + encodedImage);
        return encodedImage;
    }

    /**
     * Reached only from the Yes branch of initSubmit.
     */
    private void submitDoc(){
        // The image code is built from the plate number, so without a plate nothing is uploaded.
        // Without a camera capture there is no new image, so nothing is uploaded either.
        if (platNo != null && uriInsurance != null) {
            String imageVehicle = encodeImage(uriInsurance);
            submitImage(imageVehicle, platNo,"DCISPL");
        }
    }

    private void submitImage(String image, String platNo, String imageCode){
        // Constant.IMAGECODE combines member id, plate and document code into the single code the
        // server stores the image under.
        String imageCodeFinal = Constant.IMAGECODE(memberId, platNo, imageCode);
        ImageRequest imageRequest = new ImageRequest();
        // The created and modified dates both come from Constant.SYSTEM_DATE.
        imageRequest.setCreatedDate(Constant.SYSTEM_DATE());
        imageRequest.setImageCode(imageCodeFinal);
        imageRequest.setModifiedDate(Constant.SYSTEM_DATE());
        imageRequest.setPicture(image);
        imageRequest.setPictureContentType("image/png");

        Log.d(TAG, "submitImage: " + imageRequest.getPicture());

        userApiService = UtilsApi.getApiServices();
        // The result is only logged; the user sees no message, and the next screen has usually
        // started by the time it arrives.
        userApiService.addImageVehiclePartner(
                "Bearer " + token,
                imageRequest).enqueue(new Callback<ImageResponse>() {
            @Override
            public void onResponse(Call<ImageResponse> call, Response<ImageResponse> response) {
                if (response.isSuccessful()){
                    Log.d(TAG, "onResponse: Berhasil " + response);
                }else {
                    Log.w(TAG, "onResponse: gagal request" + response);
                }
            }

            @Override
            public void onFailure(Call<ImageResponse> call, Throwable t) {
                Log.e(TAG, "onFailure: " +  t);
            }
        });
    }

}
