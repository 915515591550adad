/*
 * Collects what a member needs to become a partner (rental name, phone, location, bank account and
 * a profile photo), checks it and sends it to the server. A place picked from the suggestion list
 * opens the map screen, whose result fills the coordinates and starts a postal-code lookup for
 * cityId. Bank details come from the bank list screen, and the photo comes from the camera or
 * gallery through the cropper, all routed by request code in onActivityResult. On Next, klik
 * checks the form, uploads the photo and sends the profile; only a successful profile response
 * moves on and closes this screen.
 */
package id.co.dalrania.www.rentalio.ui.mitra.welcoming;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Base64;
import android.util.Log;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.libraries.places.api.Places;
import com.google.android.libraries.places.api.model.Place;
import com.theartofdev.edmodo.cropper.CropImage;
import com.theartofdev.edmodo.cropper.CropImageView;

import id.co.dalrania.www.rentalio.R;
import id.co.dalrania.www.rentalio.adapters.mitra.welcoming.PlaceAutoCompleteArrayAdapter;
import id.co.dalrania.www.rentalio.model.constants.Constant;
import id.co.dalrania.www.rentalio.model.home.PostalCodeRes;
import id.co.dalrania.www.rentalio.model.image.ImageRequest;
import id.co.dalrania.www.rentalio.model.image.ImageResponse;
import id.co.dalrania.www.rentalio.model.mitra.account.PartnerProfileRequest;
import id.co.dalrania.www.rentalio.services.api.helper.UtilsApi;
import id.co.dalrania.www.rentalio.services.api.preference.Preference;
import id.co.dalrania.www.rentalio.ui.camera.CameraActivity;
import id.co.dalrania.www.rentalio.ui.camera.OpenImageFragment;
import id.co.dalrania.www.rentalio.ui.ewallet.RentalioPocketHomeBankListActivity;
import id.co.dalrania.www.rentalio.ui.home.MainActivity;
import id.co.dalrania.www.rentalio.ui.mitra.MitraHomeActivity;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.Date;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/** @noinspection ALL*/
public class WelcomingHomeActivity extends AppCompatActivity  implements PlaceAutoCompleteArrayAdapter.ClickListener {


    /**
     * Static reference to this screen, set in onCreate and used as its context and as the
     * adapter's click listener. It points to the most recently created instance until that
     * instance is destroyed.
     */
    public static WelcomingHomeActivity fa;

    /**
     * Coordinates of the place picked in the suggestion list, passed to the map screen as its
     * starting point.
     */
    private LatLng LatLangChoose;
    /**
     * Set only from the map screen's result and null until then; the location check in klik uses
     * this to require that a suggestion was chosen.
     */
    private Double latitudeChoose, longitudeChoose;
    private Double latitudeCurent, longitudeCurent;

    /**
     * City found by initGetCityId for the map's postal code. It keeps the int default 0 until a
     * lookup succeeds, and that value is what the profile request sends.
     */
    private int cityId;

    /**
     * Per-field results of the latest check in klik, reset to false on each Next press.
     * checkCameraProfileMitraWelcoming instead becomes true once a cropped photo is shown, which
     * makes the photo dialog offer "View Image".
     */
    private boolean checkImageProfile,
            checkWelcomeMitra, checkCameraProfileMitraWelcoming,
            checkUpdateCameraProfileMitraWelcoming,
            checkGarageName, checkGaragePhone, checkGarageLocation,
            checkBankName, checkBankAccName, checkBankAccCode;
    private static final String TAG = WelcomingHomeActivity.class.getSimpleName();


    @BindView(R.id.rb_welcoming_mitra)
    RadioButton rbMitraWelcoming;
    @BindView(R.id.iv_add_photo_profile_garage_welcoming) ImageView ivAddPhotoPartner;
    @BindView(R.id.welcoming_tv_add_photo) TextView tvAddPhoto;
    @BindView(R.id.welcoming_home_tv_skip)
    TextView welcomingHome_tv_skip;
    @BindView(R.id.welcoming_home_bt_next)
    Button welcomingHome_bt_next;
    @BindView(R.id.welcoming_home_tv_location_rent_data)
    AutoCompleteTextView welcomingHome_tv_location_rent_data;
    @BindView(R.id.welcoming_home_ll_location_rent_container)
    LinearLayout welcomingHome_ll_location_rent_container;
    @BindView(R.id.welcoming_home_et_name_rent_data)
    EditText etWelcomingHomeGarageName;
    @BindView(R.id.welcoming_home_et_phone_rent_data)
    EditText etWelcomingHomeGaragePhone;
    @BindView(R.id.tv_warning_profile_garage_welcoming)
    TextView tvWarningppwelcoming;
    @BindView(R.id.welcoming_home_tv_bank_name)
    TextView tvWelcomingHomeBankName;
    @BindView(R.id.welcoming_home_ll_bank_name_container)
    LinearLayout welcomingHome_ll_bank_name_container;
    @BindView(R.id.welcoming_home_et_bank_name_input)
    EditText etWelcomingHomeBankNameInput;
    @BindView(R.id.welcoming_home_et_bank_code_input)
    EditText etWelcomingHomeBankCodeInput;
    @BindView(R.id.welcoming_home_ll_bank_code_container)
    LinearLayout llWelcomingHomeBankCodeContainer;
    @BindView(R.id.welcoming_home_et_bank_code)
    EditText etWelcomingHomeBankCode;
    @BindView(R.id.tv_warning_welcome_mitra)
    TextView tvWarningBtnWlcmMitra;


    /**
     * URI of the profile photo: first the camera result, then the cropped image. submitDoc encodes
     * whatever it holds at submit time.
     */
    private Uri uriCameraProfileMitraWelcoming;

    Context mContext;
    /**
     * Member data read from preferences in onCreate. memberMobilePhone holds the stored phone
     * after Constant.NUMBER_PHONE_REMOVE_62, and "62" is prepended again whenever it is sent.
     */
    private String token, email, memberId,
            memberEmail, memberMobilePhone;
    /**
     * Target size for encodeImage, set on each call.
     */
    private int encodeHeight, encodeWidth;
    /**
     * Request codes that onActivityResult switches on. The photo code is reused for the cropper,
     * so its result comes back to the same case.
     */
    private static final int SECOND_ACTIVITY_REQUEST_CODE_LONGLAT_MAP = 0;
    private static final int SECOND_ACTIVITY_REQUEST_CODE_BANK_ACC = 1;
    private static final int SECOND_ACTIVITY_REQUEST_CODE_PROFILE_MITRA_WELCOMING = 2;

    /**
     * Suggestion adapter attached to the location field. Its click callback is this activity's
     * click method.
     */
    private PlaceAutoCompleteArrayAdapter mAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_welcoming_home);

        // Binds the annotated views before any of them is used below.
        ButterKnife.bind(this);

        mContext = this;

        // Must be assigned before the calls below, which pass fa as their context and as the
        // adapter's listener.
        fa = this;

        token = Preference.getToken(fa);
        email = Preference.getMemberEmail(fa);
        memberId = Preference.getMemberId(fa);
        memberEmail = Preference.getMemberEmail(fa);
        memberMobilePhone = Constant.NUMBER_PHONE_REMOVE_62(Preference.getMemberPhone(fa));

        // The phone field starts with the stored number. The check in klik expects it to begin
        // with 8, and "62" is prepended on submit, so "81234567890" is sent as "6281234567890".
        etWelcomingHomeGaragePhone.setText(memberMobilePhone);

        initSearchingLocation();
    }

    private void initSearchingLocation() {

        // Places is initialized with the maps key from resources before the adapter that queries
        // it is created.
        Places.initialize(fa, getResources().getString(R.string.google_maps_key));

        mAdapter = new PlaceAutoCompleteArrayAdapter(fa, 4);
        mAdapter.setClickListener(fa);

        welcomingHome_tv_location_rent_data.setAdapter(mAdapter);

        mAdapter.notifyDataSetChanged();
    }

    /**
     * The location container and the rental name field are bound here but match no case, so their
     * clicks do nothing.
     */
    @OnClick({R.id.iv_add_photo_profile_garage_welcoming,
            R.id.welcoming_tv_add_photo,
            R.id.welcoming_home_tv_skip,
            R.id.welcoming_home_bt_next,
            R.id.welcoming_home_tv_bank_name,
            R.id.welcoming_home_ll_location_rent_container,
            R.id.welcoming_home_et_name_rent_data,
            R.id.rb_welcoming_mitra,
    })
    public void klik(View view){
        String garageName, garagePhone,
                garageLocation, bankName,
                bankAccName, bankAccCode;
        switch (view.getId()){
            case R.id.welcoming_tv_add_photo:
            case R.id.iv_add_photo_profile_garage_welcoming:

                // Passes the current photo URI and whether a cropped photo exists, so the dialog
                // can offer viewing it. The result arrives under the photo request code.
                showPictureDialog(uriCameraProfileMitraWelcoming, SECOND_ACTIVITY_REQUEST_CODE_PROFILE_MITRA_WELCOMING, checkCameraProfileMitraWelcoming);

                break;

            case R.id.rb_welcoming_mitra:
                // Checking the partner radio button hides the warning that Next shows when it is
                // unchecked.
                tvWarningBtnWlcmMitra.setVisibility(View.GONE);
                break;

            case R.id.welcoming_home_bt_next:
                garageName = etWelcomingHomeGarageName.getText().toString();
                garagePhone = etWelcomingHomeGaragePhone.getText().toString();
                garageLocation = welcomingHome_tv_location_rent_data.getText().toString();
                bankName = tvWelcomingHomeBankName.getText().toString();
                bankAccName = etWelcomingHomeBankNameInput.getText().toString();
                bankAccCode = etWelcomingHomeBankCodeInput.getText().toString();

                // All checks restart as false, so an earlier pass can't leave a field marked
                // valid. Each check below runs on its own, so every invalid field shows its error
                // in the same press.
                checkGarageName = checkGaragePhone = checkGarageLocation = checkBankName = checkBankAccName = checkBankAccCode = checkImageProfile = false;
                // matches("") is true only for empty text, because the pattern is the empty regex.
                if (garageName.matches("")) {
                    etWelcomingHomeGarageName.setError("Please input rental name");
                } else if (garageName.length() < 6) {
                    etWelcomingHomeGarageName.setError("Please input rental name, Min 5 char.");
                } else {
                    checkGarageName = true;
                }
                if (garagePhone.matches("")) {
                    etWelcomingHomeGaragePhone.setError("Please input rental phone");
                } else if (!garagePhone.substring(0, 1).matches("8")) {
                    etWelcomingHomeGaragePhone.setError("must format 62");
                } else {
                    checkGaragePhone = true;
                }

                // The photo counts as present when the image view holds any drawable; Glide sets
                // one after a crop.
                if (ivAddPhotoPartner.getDrawable() != null) {
                    checkImageProfile = true;
                    tvWarningppwelcoming.setVisibility(View.GONE);
                } else {
                    tvWarningppwelcoming.setVisibility(View.VISIBLE);
                }

                if (rbMitraWelcoming.isChecked()) {
                    checkWelcomeMitra = true;
                } else {
                    checkWelcomeMitra = false;
                }

                // Typing an address is not enough. For example, a 20-character address typed by
                // hand passes the length check but fails the third branch, because the coordinates
                // exist only after a suggestion was chosen and the map screen returned.
                if (garageLocation.matches("")) {
                    welcomingHome_tv_location_rent_data.setError("Please input rental location");
                } else if (garageLocation.length() < 15) {
                    welcomingHome_tv_location_rent_data.setError("Please input rental location, Min 15 char.");
                } else if (latitudeChoose == null || longitudeChoose == null) {
                    welcomingHome_tv_location_rent_data.setError("Please choose rental location from the suggestions");
                } else {
                    checkGarageLocation = true;
                }

                // The bank name text is filled only from the bank list screen's result.
                if (bankName.matches("")) {
                    tvWelcomingHomeBankName.setError("Please select bank");
                } else {
                    checkBankName = true;
                }

                if (bankAccName.matches("")) {
                    etWelcomingHomeBankNameInput.setError("Please input your bank account name");
                } else if (bankAccName.length() < 4) {
                    etWelcomingHomeBankNameInput.setError("Please input your bank account name, Min 4 char.");
                } else {
                    checkBankAccName = true;
                }
                // Only the length is checked: "12345678" (8 characters) fails and "123456789"
                // passes.
                if (bankAccCode.matches("")) {
                    etWelcomingHomeBankCodeInput.setError("Please input your bank account number");
                } else if (bankAccCode.length() < 9) {
                    etWelcomingHomeBankCodeInput.setError("Please input your bank account number, Min 9 char.");
                } else {
                    checkBankAccCode = true;
                }
                // If the radio button is unchecked, the other results are ignored and only the
                // warning shows. If it is checked, nothing is sent unless all six field checks and
                // the photo check pass.
                if (checkWelcomeMitra){
                    if (checkGarageName && checkGaragePhone && checkGarageLocation && checkBankName && checkBankAccName && checkBankAccCode){
                        if (checkImageProfile){

                            if (checkImageProfile){
                                // The photo upload and the profile request below are both
                                // asynchronous and independent. The photo result is only logged
                                // and does not decide navigation.
                                submitDoc();
                            }

                            // The switch flag is stored before the profile request is sent.
                            Preference.addSwitchPartner(mContext, "YES");
                            // These locals re-read the preferences and shadow the fields of the
                            // same names.
                            String token = Preference.getToken(mContext);
                            String memberId = Preference.getMemberId(mContext);
                            String memberEmail = Preference.getMemberEmail(mContext);

                            // This intent is started only by submitGaragePartnerProfile, after a
                            // successful response.
                            Intent intent = new Intent(this, MitraHomeActivity.class);

                            // The bank code comes from the code field that the bank list result
                            // fills. The phone gets "62" prepended.
                            submitGaragePartnerProfile(token, garageName, garageLocation, etWelcomingHomeBankCode.getText().toString(), bankAccName,
                                    bankAccCode, memberId, memberEmail,
                                    "62" + garagePhone, intent);
                        }
                    }
                }else{
                    tvWarningBtnWlcmMitra.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.welcoming_home_tv_bank_name:
                Intent intent = new Intent(this, RentalioPocketHomeBankListActivity.class);
                // The LAYOUT_TYPE extra is read by the bank list screen. Its result carries
                // bankName and bankCode back to onActivityResult.
                intent.putExtra("LAYOUT_TYPE", "JOINTOPARTNER");
                startActivityForResult(intent, SECOND_ACTIVITY_REQUEST_CODE_BANK_ACC);
                break;

            case R.id.welcoming_home_tv_skip:
                // Skip goes to the partner home without sending anything and closes this screen.
                startActivity(new Intent(this, MitraHomeActivity.class));
                finish();
                break;
        }
    }

    /**
     * Builds the profile from the form values plus the coordinates and cityId held in fields, then
     * posts it with the bearer token. Only a successful response changes state: the account type
     * becomes PARTNER, the given intent starts, and MainActivity and this screen close. A rejected
     * or failed call is only logged, and the form stays open.
     */
    private void submitGaragePartnerProfile(String token,
                                            String garageName, String partnerAddress, String bankCode,
                                            String bankAccName, String bankAccNumber,
                                            String memberId, String email,
                                            String phone, final Intent intent) {
        PartnerProfileRequest req = new PartnerProfileRequest();
        req.setGarageName(garageName);
        req.setBankCode(bankCode);
        req.setBankAccName(bankAccName);
        req.setPartnerAddress(partnerAddress);
        req.setBankAccNumber(bankAccNumber);
        req.setMemberId(memberId);
        req.setEmail(email);
        req.setPhone(phone);
        // latitudeChoose and longitudeChoose are set when the map screen returns a place; the form
        // is not submitted before that.
        req.setLatitude(String.valueOf(latitudeChoose));
        req.setLongitude(String.valueOf(longitudeChoose));
        // New partners start with rating 0, and the submit date is the current time formatted by
        // Constant.FORMAT_DATE.
        req.setRating(0);
        req.setSubmitDate(Constant.FORMAT_DATE(new Date()));
        // cityId is whatever initGetCityId has stored by now: 0 if no lookup has succeeded yet.
        req.setCityId(cityId);

        UtilsApi.getApiServices().submitPartnerProfile("Bearer " + token, req)
                .enqueue(new Callback<PartnerProfileRequest>() {
                    @Override
                    public void onResponse(Call<PartnerProfileRequest> call, Response<PartnerProfileRequest> response) {
                        if (response.isSuccessful()){
                            Log.d(TAG, "onResponse: Berhasil " + response);
                            Preference.addAccountType(mContext, "PARTNER");

                            startActivity(intent);
                            // MainActivity is closed through its static reference, so going back
                            // from the partner home does not return to it.
                            MainActivity.fa.finish();
                            finish();
                        }else{
                            Log.w(TAG, "onResponse: " + response);
                        }
                    }

                    @Override
                    public void onFailure(Call<PartnerProfileRequest> call, Throwable t) {
                        Log.e(TAG, "onFailure: " + t);
                    }
                });
    }

    /**
     * Uploads the profile photo only when a member email is known. If the photo can't be read,
     * encodeImage returns null and nothing is uploaded, with no message to the user.
     */
    private void submitDoc() {
        if (memberEmail != null){
            String checkBase64TOSting = encodeImage(uriCameraProfileMitraWelcoming, "uriCameraDocPhotoFront");
            if (checkBase64TOSting == null) {
                return;
            }

            // The image code is built by Constant.IMAGECODE from the email, the phone with "62"
            // prepended, and the doc type.
            submitImage(checkBase64TOSting,
                    memberEmail,
                    "62" + memberMobilePhone,
                    "DCPNPR");

        }
    }
    /**
     * Reads the image at fileUri through the content resolver, scales it to 838 by 838, compresses
     * it as JPEG at quality 90 and returns it as Base64. Returns null when the bitmap can't be
     * loaded. The scale ignores the source aspect ratio, so a 1:1 crop from the cropper is the
     * input that keeps its shape.
     */
    private String  encodeImage(Uri fileUri, String uriKey) {
        encodeHeight = 838;
        encodeWidth = 838;
        Bitmap bm = null;
        try {

            bm = MediaStore.Images.Media.getBitmap(getContentResolver(), fileUri);
        } catch (IOException e){
            e.printStackTrace();
        }
        if (bm == null) {
            return null;
        }

        ByteArrayOutputStream baos = new ByteArrayOutputStream();

        Bitmap.createScaledBitmap(bm, encodeWidth, encodeHeight, true).compress(Bitmap.CompressFormat.JPEG, 90, baos); //bm is the bitmap object
        byte[] byteArrayImage = baos.toByteArray();

        // Base64.DEFAULT wraps the output with line breaks.
        String encodedImage = Base64.encodeToString(byteArrayImage, Base64.DEFAULT);

        Log.d(TAG, "klik test convert to base 64: " + encodedImage);

        return encodedImage;
    }
    /**
     * Sends the Base64 picture with the created and modified dates both set to the current system
     * date. The outcome is only logged.
     */
    private void submitImage(String gambar, String email, String phoneNumber, String docType) {
        String imageCode = Constant.IMAGECODE(email, phoneNumber, docType);
        ImageRequest req = new ImageRequest();
        req.setCreatedDate(Constant.SYSTEM_DATE());
        req.setImageCode(imageCode);
        req.setModifiedDate(Constant.SYSTEM_DATE());
        req.setPicture(gambar);
        req.setPictureContentType("image/png");


        Log.d(TAG, "submitImage: " + req.getPicture());

        UtilsApi.getApiServices().addImageVehiclePartner("Bearer " + token,  req)
                .enqueue(new Callback<ImageResponse>() {
                    @Override
                    public void onResponse(Call<ImageResponse> call, Response<ImageResponse> response) {
                        if (response.isSuccessful()){
                            Log.d(TAG, "onResponse: Berhasil " + response);
                        }else{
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
     * Looks up the city for the map's postal code and stores it in cityId when the call succeeds.
     * A failed lookup leaves the previous cityId in place.
     */
    private void initGetCityId(String postalCode) {
        UtilsApi.getApiServices().getByPostalCode("Bearer " + Preference.getToken(fa), postalCode)
                .enqueue(new Callback<PostalCodeRes>() {
                    @Override
                    public void onResponse(Call<PostalCodeRes> call, Response<PostalCodeRes> response) {
                        if (response.isSuccessful()){
                            cityId = response.body().getCityId();
                        }else{
                            Log.w(TAG, "onResponse: " + response);

                        }
                    }

                    @Override
                    public void onFailure(Call<PostalCodeRes> call, Throwable t) {
                        Log.e(TAG, "onFailure: " + t);
                    }
                });
    }



    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only RESULT_OK results are handled below; a cancelled screen leaves every field
        // unchanged.
        super.onActivityResult(requestCode, resultCode, data);

        if (resultCode == RESULT_OK){
            // size stays 0 when photoSize is missing or not a number. Integer.parseInt(null)
            // throws NumberFormatException, which the empty catch swallows.
            int size = 0;
            try{
                size = Integer.parseInt(data.getStringExtra("photoSize"));
            } catch (Exception e){
            }
            switch (requestCode){
                case SECOND_ACTIVITY_REQUEST_CODE_LONGLAT_MAP:
                    welcomingHome_tv_location_rent_data.setText("");

                    // getDoubleExtra defaults to 0, so a result without coordinates still makes
                    // them non-null and passes the location check as (0.0, 0.0).
                    latitudeChoose = data.getDoubleExtra("LATITUDE_CHOOSE", 0);
                    longitudeChoose = data.getDoubleExtra("LONGITUDE_CHOOSE", 0);
                    latitudeCurent = data.getDoubleExtra("LATITUDE_CURENT", 0);
                    longitudeCurent = data.getDoubleExtra("LONGITUDE_CURENT", 0);

                    String locationChoose = data.getStringExtra("LOCATION_CHOOSE");

                    welcomingHome_tv_location_rent_data.setText(locationChoose);

                    // The city lookup runs in the background, and its result lands in cityId
                    // later.
                    initGetCityId(data.getStringExtra("POSTAL_CODE"));
                    break;

                case SECOND_ACTIVITY_REQUEST_CODE_BANK_ACC:
                    tvWelcomingHomeBankName.setText(data.getStringExtra("bankName"));
                    // The bank code row becomes visible, and earlier errors on the bank name and
                    // code are cleared below.
                    llWelcomingHomeBankCodeContainer.setVisibility(View.VISIBLE);
                    etWelcomingHomeBankCode.setText(data.getStringExtra("bankCode"));
                    etWelcomingHomeBankCode.setError(null);
                    tvWelcomingHomeBankName.setError(null);
                    break;

                // This case serves three rounds. A camera result carries photoOneURI and goes to
                // the cropper, square and fixed at size by size pixels, under the same request
                // code. When the cropper returns, photoOneURI is absent, so Uri.parse(null) throws
                // and the inner block reads the crop result, shows it as a circle and marks the
                // photo present. A gallery pick has neither extra, so the crop read fails too and
                // its data URI goes to the cropper with only a 1:1 ratio.
                case SECOND_ACTIVITY_REQUEST_CODE_PROFILE_MITRA_WELCOMING:
                    try{
                        uriCameraProfileMitraWelcoming = Uri.parse(data.getStringExtra("photoOneURI"));

                        startActivityForResult(CropImage.activity(uriCameraProfileMitraWelcoming)
                                .setCropMenuCropButtonTitle("OK").setAspectRatio(1, 1).setGuidelines(CropImageView.Guidelines.OFF).setMinCropResultSize(size, size).setMaxCropResultSize(size, size).getIntent(fa), requestCode);
                    } catch (Exception e){
                        try{
                            CropImage.ActivityResult result = CropImage.getActivityResult(data);
                            uriCameraProfileMitraWelcoming = result.getUri();
                            Glide.with(this)
                                    .load(uriCameraProfileMitraWelcoming)
                                    .apply(new RequestOptions().circleCrop())
                                    .into(ivAddPhotoPartner);
                            checkCameraProfileMitraWelcoming = true;
                        } catch (Exception e1){
                            startActivityForResult(CropImage.activity(data.getData())
                                    .setAspectRatio(1, 1)
                                    .getIntent(fa), requestCode);
                        }
                    }
                    // Removes the image view's background in each of the three rounds.
                    ivAddPhotoPartner.setBackground(null);

                    break;
            }
        }
    }

    /**
     * Builds the photo menu. With canOpenImage the list is view, gallery, camera; otherwise it is
     * gallery, camera, so the same index means different actions. Each choice starts the camera
     * screen or the system gallery picker for requestCode, or shows the given uri in
     * OpenImageFragment.
     */
    private void showPictureDialog(Uri uri, int requestCode, boolean canOpenImage) {
        AlertDialog.Builder pictureDialog = new AlertDialog.Builder(this);

        String[] pictureDialogItems;
        if (canOpenImage ){
            pictureDialogItems = new String[]{
                    "View Image",
                    "Select photo from gallery",
                    "Capture photo from camera"
            };
        } else {
            pictureDialogItems = new String[]{
                    "Select photo from gallery",
                    "Capture photo from camera"
            };
        }

        pictureDialog.setItems(pictureDialogItems,
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {

                        Intent intent;
                        switch (which) {
                            // Index 1 is the camera in the two-item list and the gallery in the
                            // three-item list; comparing the text tells which.
                            case 1:
                                if (pictureDialogItems[1].matches("Capture photo from camera")) {
                                    intent = new Intent(fa, CameraActivity.class);
                                    startActivityForResult(intent, requestCode);

                                } else {
                                    Intent galleryIntent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                                    galleryIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                                    startActivityForResult(galleryIntent, requestCode);
                                }

                                break;
                            // Index 2 exists only in the three-item list, where it is the camera.
                            case 2:

                                intent = new Intent(fa, CameraActivity.class);
                                startActivityForResult(intent, requestCode);
                                break;
                            case 0:

                                // Index 0 is "View Image" only in the three-item list; otherwise
                                // it is the gallery.
                                if (pictureDialogItems[0].matches("View Image")) {
                                    OpenImageFragment openImageFragment

                                            = new OpenImageFragment();
                                    Bundle b = new Bundle();
                                    // uri is the value captured when the dialog was built. "View
                                    // Image" is listed only after a cropped photo was shown, and
                                    // that crop also set the URI.
                                    b.putString("IMAGE_URI", uri.toString());
                                    openImageFragment.setArguments(b);
                                    openImageFragment.show(getSupportFragmentManager(), "");

                                } else {
                                    Intent galleryIntent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                                    galleryIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                                    startActivityForResult(galleryIntent, requestCode);

                                }
                                break;
                        }
                    }
                });

        pictureDialog.show();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the static reference only if it still points to this instance, so a newer
        // instance that replaced it keeps its own.
        if (fa == this) {
            fa = null;
        }
    }

    @Override
    public void click(Place place) {
        LatLangChoose = place.getLatLng();

        Intent intent = new Intent(fa, WelcomingMapActivity.class);
        intent.putExtra("LatLang", LatLangChoose);
        startActivityForResult(intent, SECOND_ACTIVITY_REQUEST_CODE_LONGLAT_MAP);
    }

}
