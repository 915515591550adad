/*
 * Loads a member's profile and five document images from a REST API, lets the user edit identity
 * fields and replace any image through gallery, camera and a square crop step, then saves
 * everything back. onCreate reads the token and identity from Preference and starts one profile
 * request (initLayout) and five image requests (initGetImageMember) that answer in any order. Each
 * image response shows the picture, writes it to a temporary JPEG and keeps its server id, so that
 * a later save replaces that image instead of adding a new one. The swipe-refresh spinner acts as
 * a lock: kameraBuka ignores every click while it spins. On save, kameraBuka validates the form,
 * submitDoc uploads the images, and initUpdateMemberAccount updates the account and then chains
 * updateMemberProfile.
 */
package id.co.dalrania.www.rentalio.ui.account;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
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
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.widget.NestedScrollView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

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

import id.co.dalrania.www.rentalio.ConnectivityReceiver;
import id.co.dalrania.www.rentalio.R;
import id.co.dalrania.www.rentalio.adapters.mitra.welcoming.PlaceAutoCompleteArrayAdapter;
import id.co.dalrania.www.rentalio.interfaces.OnDialogListener;
import id.co.dalrania.www.rentalio.model.constants.Constant;
import id.co.dalrania.www.rentalio.model.image.ImageRequest;
import id.co.dalrania.www.rentalio.model.image.ImageResponse;
import id.co.dalrania.www.rentalio.model.member.AccProfile;
import id.co.dalrania.www.rentalio.model.member.MemberResponse;
import id.co.dalrania.www.rentalio.model.member.MemberUpdateRequest;
import id.co.dalrania.www.rentalio.model.users.account.MemberAccountUpdateRequest;
import id.co.dalrania.www.rentalio.model.users.account.MemberAccountUpdateResponse;
import id.co.dalrania.www.rentalio.services.api.helper.ApiService;
import id.co.dalrania.www.rentalio.services.api.helper.UtilsApi;
import id.co.dalrania.www.rentalio.services.api.preference.Preference;
import id.co.dalrania.www.rentalio.ui.account.verification.DobPickerFragment;
import id.co.dalrania.www.rentalio.ui.camera.CameraActivity;
import id.co.dalrania.www.rentalio.ui.camera.CameraSelfieActivity;
import id.co.dalrania.www.rentalio.ui.camera.OpenImageFragment;
import id.co.dalrania.www.rentalio.ui.custom.component.DialogNotificationFragment;
import id.co.dalrania.www.rentalio.ui.custom.component.LostInternetConnectionFragment;
import id.co.dalrania.www.rentalio.ui.mitra.welcoming.WelcomingMapActivity;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Date;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import timber.log.Timber;

public class ViewAccount extends AppCompatActivity implements OnDialogListener, PlaceAutoCompleteArrayAdapter.ClickListener {

    /**
     * Used both as the log tag and as the fragment tag when the notification dialog is shown.
     */
    private static final String TAG = ViewAccount.class.getSimpleName();

    /**
     * Its refreshing state is the gate checked at the top of kameraBuka, and setToRefresh is the
     * only place in this class that changes it.
     */
    @BindView(R.id.swpl_view_account_layout)
    SwipeRefreshLayout swplViewAccountLayout;
    /**
     * Save judges the profile photo by whether this view holds a drawable, not by the
     * checkImageProfile flag.
     */
    @BindView(R.id.master_layout_data_profile_edit_iv_photo)
    ImageView ivViewAccountFotoProfile;
    @BindView(R.id.master_layout_data_profile_edit_hint_error_photo)
    TextView tvMemberProfilePhotoWarningFive;
    @BindView(R.id.master_layout_profile_data_gender_male)
    RadioButton rbMemberProfilGenderMale;
    @BindView(R.id.master_layout_profile_data_gender_female)
    RadioButton rbMemberProfilGenderFemale;
    @BindView(R.id.master_layout_profile_data_document_gender)
    RadioGroup rgMemberProfilGender;
    @BindView(R.id.iv_view_account_camera_sim_a)
    ImageView ivViewAccountCameraSimA;
    @BindView(R.id.iv_view_account_camera_sim_c)
    ImageView ivViewAccountCameraSimC;
    @BindView(R.id.iv_view_account_camera_ktp)
    ImageView ivViewAccountCameraKtp;
    @BindView(R.id.iv_view_account_camera_selfie_with_ktp)
    ImageView ivViewAccountCameraSelfieWithKtp;
    @BindView(R.id.view_account_bt_save)
    Button btnViewAccountSave;
    /**
     * Name, phone and e-mail are shown read-only: initLayout disables these three fields as soon
     * as the profile arrives.
     */
    @BindView(R.id.master_layout_data_profile_edit_tv_edit_name)
    EditText etMemberProfileName;
    /**
     * On save, the first character of this view's text is dropped and the phone field is appended.
     * For example, a code text "+12" and a field "345" give "12345".
     */
    @BindView(R.id.tv_login_phone_code)
    TextView tvAccountViewPhoneCode;
    @BindView(R.id.master_layout_data_profile_edit_tv_edit_phone)
    EditText etMemberProfilePhone;
    @BindView(R.id.master_layout_data_profile_edit_tv_edit_email)
    EditText etMemberProfileEmail;
    @BindView(R.id.master_layout_profile_data_document_id_number)
    EditText etMemberProfileIdNumber;
    @BindView(R.id.master_layout_profile_data_national_id)
    RadioButton rbMemberProfileTypeNationalId;
    @BindView(R.id.master_layout_profile_data_passport)
    RadioButton rbMemberProfilePassport;
    @BindView(R.id.master_layout_profile_data_document_id_type)
    RadioGroup masterLayoutProfileDataDocumentIdType;
    @BindView(R.id.master_layout_profile_data_document_alamat)
    AutoCompleteTextView etMemberProfileAddress;
    @BindView(R.id.master_layout_profile_data_document_gender_text)
    TextView tvMemberProfilGender;
    @BindView(R.id.master_layout_profile_data_document_id_type_text)
    TextView tvMemberProfileIdType;
    @BindView(R.id.master_layout_profile_data_document_birthdate)
    TextView tvMemberProfileBirthdate;
    @BindView(R.id.ll_master_layout_profile_data_document_gender)
    LinearLayout llMasterLayoutProfileDataDocumentGender;
    @BindView(R.id.tv_master_layout_profile_data_document_gender)
    TextView tvMasterLayoutProfileDataDocumentGender;
    @BindView(R.id.ll_master_layout_profile_data_document_id_type)
    LinearLayout llMasterLayoutProfileDataDocumentIdType;
    @BindView(R.id.tv_master_layout_profile_data_document_id_type)
    TextView tvMasterLayoutProfileDataDocumentIdType;
    /**
     * Scrolled to the top when a text or choice field fails validation on save, so that its error
     * is visible.
     */
    @BindView(R.id.view_account_sv)
    NestedScrollView viewAccount_sv;
    @BindView(R.id.profile_data_photo_iv_warning_two)
    TextView tvMemberProfilePhotoWarningTwo;
    @BindView(R.id.profile_data_photo_iv_warning_three)
    TextView tvMemberProfilePhotoWarningThree;
    @BindView(R.id.profile_data_photo_iv_warning_one)
    TextView tvMemberProfilePhotoWarningOne;
    @BindView(R.id.profile_data_photo_iv_warning_four)
    TextView tvMemberProfilePhotoWarningFour;
    @BindView(R.id.iv_acc_view_id)
    ImageView ivIllustrationId;
    /**
     * The left toolbar icon acts as a back button. kameraBuka routes it to onBackPressed and then
     * finish.
     */
    @BindView(R.id.mitra_toolbar_top_left_logo_1)
    ImageView itemToolbar_top_iv_ic_left_toolbar;
    @BindView(R.id.title_toolbar_mitra)
    TextView titleToolbarHome;

    /**
     * These are the request codes for startActivityForResult.
     */
    private static final int SECOND_ACTIVITY_REQUEST_CODE_KTP = 0;
    /**
     * onActivityResult switches on these codes, so they must stay distinct. Each crop is started
     * again with the code of its own slot, which means the same case receives both the picked or
     * captured image and, later, the crop result. Code 5 is used only by click() for the map
     * picker.
     */
    private static final int SECOND_ACTIVITY_REQUEST_CODE_LONGLAT_MAP = 5;
    private static final int SECOND_ACTIVITY_REQUEST_CODE_SIM_A = 1;
    private static final int SECOND_ACTIVITY_REQUEST_CODE_SIM_C = 2;
    private static final int SECOND_ACTIVITY_REQUEST_CODE_SELFIE = 3;
    private static final int SECOND_ACTIVITY_REQUEST_CODE_PROFILE = 4;
    /**
     * The check* flags mark that a field or image is present. The checkUpdate* flags mark that the
     * server already holds that image under a known id, so submitDoc sends an update rather than
     * an add. checkIdNumber and checkAddress are cleared at the start of every save; the other
     * check* flags in this list are only ever set to true.
     */
    private boolean checkBrithDay,
            checkIdNumber,
            checkAddress,
            checkGender,
            checkIdType,
            checkCameraSimA,
            checkCameraSimC,
            checkCameraKtp,
            checkCameraSelfie,
            checkImageProfile,
            checkUpdateCameraKtp,
            checkUpdateCameraSimA,
            checkUpdateCameraSimC,
            checkUpdateCameraSelfie,
            checkUpdateImageProfile;
    /**
     * The current image of each slot. It points at the temp file written from the server copy, at
     * the camera's "photoOneURI", or at a crop result, whichever came last. encodeImage rereads
     * the file from this URI on save.
     */
    private Uri uriCameraKtp, uriCameraSimA, uriCameraSimC, uriCameraSelfieWithKtp, uriCameraProfile;
    /**
     * The idImage* fields hold server image ids filled in by initGetUriId; updateImage needs them.
     * token and the member identity strings come from Preference in onCreate.
     */
    private String idImageProfile, idImageCameraKtp, idImageCameraSimA, idImageCameraSimC, idImageCameraSelfie, token, email, memberId, memberEmail, memberMobilePhone;
    private ApiService userApiService;
    /**
     * memberIdAcc, memberStatusAcc and memberRowId are copied from the profile response.
     * memberStatusAcc also decides the read-only mode and what onBackPressed does.
     */
    private int encodeWidth, encodeHeight, memberIdAcc, memberStatusAcc, memberRowId;
    private DialogNotificationFragment notificationFragment;
    /**
     * Copied from the profile response and passed back unchanged in the update request.
     * memberIdType is the exception: save rewrites it from the radio buttons.
     */
    private String memberDevice, memberSubmitDate, memberReason, memberActualAddress, memberActualLatitude, memberActualLongitude, memberIdType, memberCodeAcc, memberSinceAcc;
    /**
     * Set when a cropped profile photo arrives. onBackPressed uploads it only while the account is
     * in status 2.
     */
    private boolean updatePhotoProfile;
    private Double memberRating;
    /**
     * Static reference to the current instance, set in onCreate. It serves as the Context for
     * Glide, Preference and intents, and as the click listener of the places adapter.
     */
    public static ViewAccount fa;
    private PlaceAutoCompleteArrayAdapter mAdapter;
    /**
     * Coordinates of the place picked from the address suggestions, handed to the map screen.
     */
    LatLng LatLangChooseAccount;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_view_account);

        // Needs no bound views because it only shows a bottom sheet, so it can run before
        // ButterKnife.bind.
        checkConnection();

        // Must come before any use of the @BindView fields below; until then they are null.
        ButterKnife.bind(this);
        fa = this;
        swplViewAccountLayout.setColorSchemeColors(
                getResources().getColor(R.color.colorPrimary));
        itemToolbar_top_iv_ic_left_toolbar.setImageDrawable(getResources().getDrawable(R.drawable.ic_back_black));
        titleToolbarHome.setText("Edit Account");
        // Starts the spinner, which blocks every click until the image requests turn it off in
        // initGetImageMember.
        setToRefresh(true);
        token = Preference.getToken(fa);
        email = Preference.getMemberEmail(fa);
        memberId = Preference.getMemberId(fa);
        memberEmail = Preference.getMemberEmail(fa);
        memberMobilePhone = Preference.getMemberPhone(fa);
        // Enqueues the profile request. Its callback may run before or after the image callbacks
        // started below.
        initLayout(token, email);
        initSearchingLocation();
        // The last argument picks which URI, id and flags each response fills. It must match the
        // string cases in initGetImageMember, initGetUriId, submitImage and updateImage exactly.
        initGetImageMember(token, memberId, memberEmail, memberMobilePhone, "DCMBPR", ivViewAccountFotoProfile, "uriImageProfile");
        initGetImageMember(token, memberId, memberEmail, memberMobilePhone, "DCMBLC", ivViewAccountCameraSimA, "uriCameraSimA");
        initGetImageMember(token, memberId, memberEmail, memberMobilePhone, "DCMBLM", ivViewAccountCameraSimC, "uriCameraSimC");
        initGetImageMember(token, memberId, memberEmail, memberMobilePhone, "DCMBID", ivViewAccountCameraKtp, "uriCameraKtp");
        initGetImageMember(token, memberId, memberEmail, memberMobilePhone, "DCMBSF", ivViewAccountCameraSelfieWithKtp, "uriCameraSelfieWithKtp");

    }


    //============================================================================================
//                                       Check Connection
//============================================================================================
    private void checkConnection() {
        // The connection is checked once, at creation; it is not checked again when the network
        // changes later.
        boolean isConnected = ConnectivityReceiver.isConnected();
        showSnack(isConnected);
    }

    private void showSnack(boolean isConnected) {
        // When online nothing happens. When offline a bottom sheet with an empty argument bundle
        // is shown under an empty tag.
        if (!isConnected) {
            LostInternetConnectionFragment bottomSheetFragment = new LostInternetConnectionFragment();
            Bundle bundle = new Bundle();
            bottomSheetFragment.setArguments(bundle);
            bottomSheetFragment.show(getSupportFragmentManager(), "");

        }
    }

    //======================================================================================================================
//                                                       LOCATION
//======================================================================================================================
    private void initSearchingLocation() {
        // Places must be initialized with the key before the adapter below can query it.
        Places.initialize(fa, getResources().getString(R.string.google_maps_key));
        mAdapter = new PlaceAutoCompleteArrayAdapter(fa, 4);
        // Picking a suggestion calls click(Place) in this activity, which opens the map screen.
        mAdapter.setClickListener(fa);
        etMemberProfileAddress.setAdapter(mAdapter);
        mAdapter.notifyDataSetChanged();
    }
    //    class View data Accout=========================================================================================================================
    private void initLayout(String token, String email) {
        userApiService = UtilsApi.getApiServices();
        // Every call in this class sends the token in a "Bearer " header.
        userApiService.getMemberProfile("Bearer " + token, email).enqueue(new Callback<MemberResponse>() {
            @Override
            public void onResponse(Call<MemberResponse> call, @NonNull Response<MemberResponse> response) {
                if (response.isSuccessful()) {
                    etMemberProfileName.setEnabled(false);
                    etMemberProfilePhone.setEnabled(false);
                    etMemberProfileEmail.setEnabled(false);
                    // The accProfile values are kept only to be sent back by
                    // initUpdateMemberAccount and updateMemberProfile.
                    memberIdAcc = response.body().getAccProfile().getId();
                    memberCodeAcc = response.body().getAccProfile().getMemberCode();
                    memberSinceAcc = response.body().getAccProfile().getMemberSince();
                    memberStatusAcc = response.body().getAccProfile().getMemberStatus();
                    etMemberProfileName.setText(response.body().getMemberName());
                    etMemberProfileEmail.setText(response.body().getEmail());
                    // The first two characters of the stored number are cut off before display;
                    // save puts a prefix back from the phone-code view. For example, a stored
                    // "xx345" shows as "345".
                    etMemberProfilePhone.setText(response.body().getMobilePhone().substring(2));
                    etMemberProfileAddress.setText(response.body().getAddress());
                    // With no id number the field stays empty and shows a hint instead of text.
                    if (response.body().getIdNumber() != null) {
                        etMemberProfileIdNumber.setText(response.body().getIdNumber());
                    } else {
                        etMemberProfileIdNumber.setHint("Your National ID");
                    }
                    tvMemberProfileBirthdate.setText(response.body().getBirthDate());
                    memberRowId = response.body().getId();
                    memberDevice = response.body().getDevice();
                    memberSubmitDate = response.body().getSubmitDate();
                    memberRating = response.body().getRating();
                    memberReason = response.body().getReason();
                    memberActualAddress = response.body().getActualAddress();
                    memberActualLatitude = response.body().getActualLatitude();
                    memberActualLongitude = response.body().getActualLongitude();
                    String valueGender = response.body().getGender();
                    // With a null gender both buttons stay unchecked, and save then stops with
                    // "Please select your gender".
                    if (valueGender == null) {
                        rbMemberProfilGenderMale.setChecked(false);
                        rbMemberProfilGenderFemale.setChecked(false);
                    } else {
                        // matches is a whole-string regex match. Any other non-null value, "male"
                        // included, checks Female.
                        if (valueGender.matches("Male")) {
                            rbMemberProfilGenderMale.setChecked(true);
                        } else {
                            rbMemberProfilGenderFemale.setChecked(true);
                        }
                    }
                    String valueIDType = response.body().getIdType();
                    if (valueIDType == null) {
                        rbMemberProfileTypeNationalId.setChecked(false);
                        rbMemberProfilePassport.setChecked(false);
                    } else {
                        // Any non-null value other than exactly "National_ID" is treated as
                        // Passport, and the label text follows the same choice.
                        if (valueIDType.matches("National_ID")) {
                            rbMemberProfileTypeNationalId.setChecked(true);
                            tvMasterLayoutProfileDataDocumentIdType.setText("National ID");
                        } else {
                            rbMemberProfilePassport.setChecked(true);
                            tvMasterLayoutProfileDataDocumentIdType.setText("Passport");
                        }
                    }
                    // Status 2 turns the screen read-only: inputs and image views are disabled,
                    // gender and id type appear as plain text, and the save button and radio
                    // groups are hidden. The edit-photo link is not disabled here, and
                    // onBackPressed uploads a changed profile photo in this status.
                    if (memberStatusAcc == 2) {
                        etMemberProfileName.setEnabled(false);
                        etMemberProfilePhone.setEnabled(false);
                        etMemberProfileEmail.setEnabled(false);
                        etMemberProfileAddress.setEnabled(false);
                        tvMemberProfileBirthdate.setEnabled(false);
                        rbMemberProfileTypeNationalId.setEnabled(false);
                        rbMemberProfilePassport.setEnabled(false);
                        etMemberProfileIdNumber.setEnabled(false);
                        rbMemberProfilGenderFemale.setEnabled(false);
                        rbMemberProfilGenderMale.setEnabled(false);
                        ivViewAccountCameraKtp.setEnabled(false);
                        ivViewAccountCameraSimA.setEnabled(false);
                        ivViewAccountCameraSimC.setEnabled(false);
                        ivViewAccountCameraSelfieWithKtp.setEnabled(false);
                        ivViewAccountFotoProfile.setEnabled(false);
                        llMasterLayoutProfileDataDocumentGender.setVisibility(View.VISIBLE);
                        tvMasterLayoutProfileDataDocumentGender.setText(valueGender);
                        llMasterLayoutProfileDataDocumentIdType.setVisibility(View.VISIBLE);
                        btnViewAccountSave.setVisibility(View.GONE);
                        rgMemberProfilGender.setVisibility(View.GONE);
                        masterLayoutProfileDataDocumentIdType.setVisibility(View.GONE);
                    } else if (memberStatusAcc == 1) {
                        // Status 1 opens a non-cancelable notice. Its button comes back through
                        // sendRequestCode.
                        showDialogWarningServerError();
                    }
                } else {
                    // A failed response is only logged; the fields stay empty and the spinner is
                    // left to the image requests.
                    Timber.w("onResponse: gagal " + response);
                }
            }

            @Override
            public void onFailure(Call<MemberResponse> call, Throwable t) {
                Timber.e("onFailure: failed " + t);
            }
        });
    }
//  OnClock Component=================================================================================
    @OnClick({R.id.iv_view_account_camera_ktp, R.id.iv_view_account_camera_selfie_with_ktp, R.id.iv_view_account_camera_sim_a, R.id.iv_view_account_camera_sim_c, R.id.master_layout_data_profile_edit_tv_edit_photo, R.id.master_layout_profile_data_document_birthdate, R.id.mitra_toolbar_top_left_logo_1, R.id.master_layout_profile_data_gender_female, R.id.master_layout_profile_data_national_id, R.id.master_layout_profile_data_passport, R.id.view_account_bt_save})
    public void kameraBuka(View view) {

        // Every click is ignored while the spinner runs, which keeps save from reading images and
        // flags that are still loading.
        if (!swplViewAccountLayout.isRefreshing()) {
            switch (view.getId()) {
                case R.id.mitra_toolbar_top_left_logo_1:
                    // onBackPressed may start a profile-photo upload before the screen closes.
                    onBackPressed();
                    finish();
                    break;
                case R.id.master_layout_profile_data_gender_male:
                    rbMemberProfilGenderMale.setChecked(true);
                    rbMemberProfilGenderFemale.setChecked(false);
                    tvMemberProfilGender.setError(null);
                    break;
                case R.id.master_layout_profile_data_gender_female:
                    rbMemberProfilGenderMale.setChecked(false);
                    rbMemberProfilGenderFemale.setChecked(true);
                    tvMemberProfilGender.setError(null);
                    break;
                // Choosing National ID also switches the example picture through
                // initHintImageIdentity; save then requires exactly 16 characters.
                case R.id.master_layout_profile_data_national_id:
                    rbMemberProfileTypeNationalId.setChecked(true);
                    rbMemberProfilePassport.setChecked(false);
                    etMemberProfileIdNumber.setHint("Your National ID");
                    initHintImageIdentity(true);
                    break;

                case R.id.master_layout_profile_data_passport:
                    rbMemberProfileTypeNationalId.setChecked(false);
                    rbMemberProfilePassport.setChecked(true);
                    etMemberProfileIdNumber.setHint("Your Passport ID");
                    initHintImageIdentity(false);
                    break;
                case R.id.master_layout_profile_data_document_birthdate:
                    // Opens the date picker with layout key "CUSTEDITACC". setDob below is the
                    // public entry that writes a date into the birthdate field.
                    DobPickerFragment dobPickerFrag = new DobPickerFragment();
                    Bundle arg = new Bundle();
                    arg.putString("LAYOUT", "CUSTEDITACC");
                    dobPickerFrag.setArguments(arg);
                    dobPickerFrag.show(getSupportFragmentManager(), "");
                    break;
                case R.id.view_account_bt_save:
                    String address = etMemberProfileAddress.getText().toString();
                    String idNumber;
                    // Only these two flags are reset on each attempt, so their checks are judged
                    // afresh every time.
                    checkIdNumber = false;
                    checkAddress = false;
                    // matches("") is true only for empty text. Spaces count as input.
                    if (etMemberProfileIdNumber.getText().toString().matches("")) {
                        etMemberProfileIdNumber.setError("Please input your id number!");
                    } else if (!rbMemberProfilePassport.isChecked() && etMemberProfileIdNumber.getText().length() != 16) {
                        etMemberProfileIdNumber.setError("Error! please input your valid id number!");
                    } else {
                        checkIdNumber = true;
                    }
                    if (address.matches("")) {
                        etMemberProfileAddress.setError("Please input rental location");
                    } else if (address.length() < 15) {
                        etMemberProfileAddress.setError("Please input rental location, Min 15 char.");
                    } else {
                        checkAddress = true;
                    }
                    // This is an exact regex match, so only a text that is exactly one space fails
                    // the check.
                    if (tvMemberProfileBirthdate.getText().toString().matches(" ")) {
                        tvMemberProfileBirthdate.setError("Please input your brith day");
                        Bundle arg1 = new Bundle();
                    } else {
                        checkBrithDay = true;
                    }
                    if (!rbMemberProfilGenderMale.isChecked() && !rbMemberProfilGenderFemale.isChecked()) {
                        tvMemberProfilGender.setError("Please select your gender");
                    } else {
                        checkGender = true;
                    }
                    if (!rbMemberProfileTypeNationalId.isChecked() && !rbMemberProfilePassport.isChecked()) {
                        tvMemberProfileIdType.setError("Please select your Id Type");
                    } else {
                        checkIdType = true;
                    }
                    // Images are judged by whether each view holds a drawable. A missing image
                    // shows its warning text but does not clear its flag.
                    if (ivViewAccountCameraKtp.getDrawable() != null) {
                        checkCameraKtp = true;
                    } else {
                        tvMemberProfilePhotoWarningOne.setVisibility(View.VISIBLE);
                    }
                    // At least one of SimA and SimC is needed. The first three branches set both
                    // flags, so submitDoc uploads only the one that is present. The last branch
                    // shows both warnings and leaves the flags as they were.
                    if (ivViewAccountCameraSimA.getDrawable() != null && ivViewAccountCameraSimC.getDrawable() != null) {
                        checkCameraSimA = true;
                        checkCameraSimC = true;
                    } else if (ivViewAccountCameraSimA.getDrawable() != null && ivViewAccountCameraSimC.getDrawable() == null) {
                        checkCameraSimA = true;
                        checkCameraSimC = false;
                    } else if (ivViewAccountCameraSimA.getDrawable() == null && ivViewAccountCameraSimC.getDrawable() != null) {
                        checkCameraSimA = false;
                        checkCameraSimC = true;
                    } else if (ivViewAccountCameraSimA.getDrawable() == null && ivViewAccountCameraSimC.getDrawable() == null) {
                        tvMemberProfilePhotoWarningTwo.setVisibility(View.VISIBLE);
                        tvMemberProfilePhotoWarningThree.setVisibility(View.VISIBLE);
                    }
                    if (ivViewAccountCameraSelfieWithKtp.getDrawable() != null) {
                        checkCameraSelfie = true;
                    } else {
                        tvMemberProfilePhotoWarningFour.setVisibility(View.VISIBLE);
                    }
                    // The profile photo only drives its warning and the checkImageProfile flag; it
                    // is not part of the save condition below.
                    if (ivViewAccountFotoProfile.getDrawable() != null) {
                        checkImageProfile = true;
                    } else {
                        tvMemberProfilePhotoWarningFive.setVisibility(View.VISIBLE);
                    }
                    // Only text and choice failures scroll up. Image warnings lie lower on the
                    // form and cause no scroll.
                    if (!checkIdNumber || !checkAddress || !checkBrithDay || !checkGender || !checkIdType) {
                        viewAccount_sv.fullScroll(ScrollView.FOCUS_UP);
                    }
                    // checkImageProfile is left out, so a missing profile photo does not block the
                    // save.
                    if (checkIdNumber && checkAddress && checkBrithDay && checkGender && checkCameraKtp && (checkCameraSimA || checkCameraSimC) && checkCameraSelfie && checkIdType) {
                        idNumber = etMemberProfileIdNumber.getText().toString();
                        address = etMemberProfileAddress.getText().toString();
                        String change_email = etMemberProfileEmail.getText().toString();
                        // substring(1) throws if the phone-code text is empty.
                        String phone = tvAccountViewPhoneCode.getText().toString().substring(1) + etMemberProfilePhone.getText().toString();
                        String name = etMemberProfileName.getText().toString();
                        String brith_date = tvMemberProfileBirthdate.getText().toString();
                        String gender = "";
                        // If neither gender is checked the string stays ""; validation above has
                        // already required one of them.
                        if (rbMemberProfilGenderMale.isChecked()) {
                            gender = "Male";
                        }
                        if (rbMemberProfilGenderFemale.isChecked()) {
                            gender = "Female";
                        }
                        if (rbMemberProfileTypeNationalId.isChecked()) {
                            memberIdType = "National_ID";
                        }
                        if (rbMemberProfilePassport.isChecked()) {
                            memberIdType = "Passport";
                        }
                        // Image uploads are enqueued before the account update. None of these
                        // requests is awaited: the screen returns RESULT_OK and finishes at once,
                        // and their callbacks run later through the captured references.
                        submitDoc();
                        initUpdateMemberAccount(token, address, gender, phone, name, memberRowId, idNumber, brith_date, change_email, memberId, memberIdType, memberDevice, memberSubmitDate, memberRating, memberReason, memberActualAddress, memberActualLatitude, memberActualLongitude, memberIdAcc, memberCodeAcc, memberSinceAcc, memberStatusAcc);
                        setResult(Activity.RESULT_OK);
                        finish();
                    }
                    break;
                case R.id.master_layout_data_profile_edit_tv_edit_photo:
                    // The flag decides whether the dialog offers "View Image" for the current URI.
                    showPictureDialog(uriCameraProfile, SECOND_ACTIVITY_REQUEST_CODE_PROFILE, checkImageProfile);
                    break;
                case R.id.iv_view_account_camera_sim_a:
                    showPictureDialog(uriCameraSimA, SECOND_ACTIVITY_REQUEST_CODE_SIM_A, checkCameraSimA);
                    break;
                case R.id.iv_view_account_camera_sim_c:
                    showPictureDialog(uriCameraSimC, SECOND_ACTIVITY_REQUEST_CODE_SIM_C, checkCameraSimC);
                    break;
                case R.id.iv_view_account_camera_ktp:
                    showPictureDialog(uriCameraKtp, SECOND_ACTIVITY_REQUEST_CODE_KTP, checkCameraKtp);
                    break;
                case R.id.iv_view_account_camera_selfie_with_ktp:
                    showPictureDialog(uriCameraSelfieWithKtp, SECOND_ACTIVITY_REQUEST_CODE_SELFIE, checkCameraSelfie);
                    break;
            }
        }
    }

    /**
     * true shows the Ktp example picture, false the passport one.
     */
    private void initHintImageIdentity(boolean ktp) {
        if (ktp) {
            ivIllustrationId.setBackgroundResource(R.drawable.ktp);
        } else {
            ivIllustrationId.setBackgroundResource(R.drawable.paspor);
        }
    }

    /**
     * Enabled and refreshing change together. When off, the layout is also disabled so a pull
     * gesture cannot restart the spinner and lock the clicks again.
     */
    private void setToRefresh(boolean refreshVal) {
        if (refreshVal) {
            swplViewAccountLayout.setEnabled(true);
            swplViewAccountLayout.setRefreshing(true);
        } else {
            swplViewAccountLayout.setRefreshing(false);
            swplViewAccountLayout.setEnabled(false);
        }
    }

    //    OnStart Camera and Take Picture=================================================================================
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Canceled or failed results are ignored and leave every field as it was.
        if (resultCode == Activity.RESULT_OK) {
            // x is the square crop size in pixels taken from the camera's "photoSize" extra. A
            // missing extra, a null intent or a non-number leaves 0.
            int x = 0;
            try {
                x = Integer.parseInt(data.getStringExtra("photoSize"));
            } catch (Exception ignored) {
            }
            switch (requestCode) {
                case SECOND_ACTIVITY_REQUEST_CODE_KTP:
                    // Each image slot goes through this case twice. A camera result carries
                    // "photoOneURI", so a fixed x by x crop is started under the same code. When
                    // the crop returns there is no "photoOneURI", Uri.parse(null) throws a
                    // NullPointerException, and the crop result is shown instead. A gallery pick
                    // has neither extra, so both tries fail and a free 1:1 crop of data.getData()
                    // starts.
                    try {
                        uriCameraKtp = Uri.parse(data.getStringExtra("photoOneURI"));
                        startActivityForResult(CropImage.activity(uriCameraKtp)
                                .setCropMenuCropButtonTitle("OK")
                                .setAspectRatio(1, 1)
                                .setGuidelines(CropImageView.Guidelines.OFF)
                                .setMinCropResultSize(x, x)
                                .setMaxCropResultSize(x, x)
                                .getIntent(fa), SECOND_ACTIVITY_REQUEST_CODE_KTP);
                    } catch (Exception e) {
                        try {
                            CropImage.ActivityResult result = CropImage.getActivityResult(data);
                            uriCameraKtp = result.getUri();
                            Glide.with(this).load(uriCameraKtp).into(ivViewAccountCameraKtp);
                            // The flag is set only once the cropped image is shown, not when the
                            // crop starts.
                            checkCameraKtp = true;
                        } catch (Exception ex) {
                            startActivityForResult(CropImage.activity(data.getData())
                                    .setAspectRatio(1, 1)
                                    .getIntent(fa), SECOND_ACTIVITY_REQUEST_CODE_KTP);
                        }
                    }
                    // These run on both passes, so the warning disappears as soon as an image is
                    // picked, even before the crop finishes.
                    tvMemberProfilePhotoWarningOne.setVisibility(View.GONE);
                    ivViewAccountCameraKtp.setBackground(null);
                    break;
                case SECOND_ACTIVITY_REQUEST_CODE_SIM_A:
                    // Same three-way flow as the Ktp case, for the SimA slot.
                    try {
                        uriCameraSimA = Uri.parse(data.getStringExtra("photoOneURI"));
                        startActivityForResult(CropImage.activity(uriCameraSimA)
                                .setCropMenuCropButtonTitle("OK")
                                .setAspectRatio(1, 1)
                                .setGuidelines(CropImageView.Guidelines.OFF)
                                .setMinCropResultSize(x, x)
                                .setMaxCropResultSize(x, x)
                                .getIntent(fa), SECOND_ACTIVITY_REQUEST_CODE_SIM_A);
                    } catch (Exception e) {
                        try {
                            CropImage.ActivityResult result = CropImage.getActivityResult(data);
                            uriCameraSimA = result.getUri();
                            Glide.with(this).load(uriCameraSimA).into(ivViewAccountCameraSimA);
                            checkCameraSimA = true;
                        } catch (Exception ex) {
                            startActivityForResult(CropImage.activity(data.getData())
                                    .setAspectRatio(1, 1)
                                    .getIntent(fa), SECOND_ACTIVITY_REQUEST_CODE_SIM_A);
                        }
                    }

                    // Only SimA's warning is hidden, while save shows warnings two and three
                    // together when both SIM images are missing.
                    tvMemberProfilePhotoWarningTwo.setVisibility(View.GONE);
                    ivViewAccountCameraSimA.setBackground(null);
                    break;
                case SECOND_ACTIVITY_REQUEST_CODE_SIM_C:
                    // Same three-way flow as the Ktp case, for the SimC slot.
                    try {
                        uriCameraSimC = Uri.parse(data.getStringExtra("photoOneURI"));
                        startActivityForResult(CropImage.activity(uriCameraSimC)
                                .setCropMenuCropButtonTitle("OK")
                                .setAspectRatio(1, 1)
                                .setGuidelines(CropImageView.Guidelines.OFF)
                                .setMinCropResultSize(x, x)
                                .setMaxCropResultSize(x, x)
                                .getIntent(fa), SECOND_ACTIVITY_REQUEST_CODE_SIM_C);
                    } catch (Exception e) {
                        try {
                            CropImage.ActivityResult result = CropImage.getActivityResult(data);
                            uriCameraSimC = result.getUri();
                            Glide.with(this).load(uriCameraSimC).into(ivViewAccountCameraSimC);
                            checkCameraSimC = true;
                        } catch (Exception ex) {
                            startActivityForResult(CropImage.activity(data.getData())
                                    .setAspectRatio(1, 1)
                                    .getIntent(fa), SECOND_ACTIVITY_REQUEST_CODE_SIM_C);
                        }
                    }
                    tvMemberProfilePhotoWarningThree.setVisibility(View.GONE);
                    ivViewAccountCameraSimC.setBackground(null);
                    break;
                case SECOND_ACTIVITY_REQUEST_CODE_SELFIE:
                    // Same three-way flow as the Ktp case, for the selfie slot.
                    try {
                        uriCameraSelfieWithKtp = Uri.parse(data.getStringExtra("photoOneURI"));
                        startActivityForResult(CropImage.activity(uriCameraSelfieWithKtp)
                                .setCropMenuCropButtonTitle("OK")
                                .setAspectRatio(1, 1)
                                .setGuidelines(CropImageView.Guidelines.OFF)
                                .setMinCropResultSize(x, x)
                                .setMaxCropResultSize(x, x)
                                .getIntent(fa), SECOND_ACTIVITY_REQUEST_CODE_SELFIE);
                    } catch (Exception e) {
                        try {
                            CropImage.ActivityResult result = CropImage.getActivityResult(data);
                            uriCameraSelfieWithKtp = result.getUri();
                            Glide.with(this).load(uriCameraSelfieWithKtp).into(ivViewAccountCameraSelfieWithKtp);
                            checkCameraSelfie = true;
                        } catch (Exception ex) {
                            startActivityForResult(CropImage.activity(data.getData())
                                    .setAspectRatio(1, 1)
                                    .getIntent(fa), SECOND_ACTIVITY_REQUEST_CODE_SELFIE);
                        }
                    }

                    tvMemberProfilePhotoWarningFour.setVisibility(View.GONE);
                    ivViewAccountCameraSelfieWithKtp.setBackground(null);
                    break;
                case SECOND_ACTIVITY_REQUEST_CODE_PROFILE:
                    // The profile gallery option launches the cropper's own picker, so its result
                    // arrives here as a crop result and skips the first step.
                    try {
                        uriCameraProfile = Uri.parse(data.getStringExtra("photoOneURI"));
                        startActivityForResult(CropImage.activity(uriCameraProfile)
                                .setCropMenuCropButtonTitle("OK")
                                .setAspectRatio(1, 1)
                                .setGuidelines(CropImageView.Guidelines.OFF)
                                .setMinCropResultSize(x, x)
                                .setMaxCropResultSize(x, x)
                                .getIntent(fa), SECOND_ACTIVITY_REQUEST_CODE_PROFILE);
                    } catch (Exception e) {
                        try {
                            CropImage.ActivityResult result = CropImage.getActivityResult(data);
                            uriCameraProfile = result.getUri();
                            // The profile photo is shown circle-cropped and marks
                            // updatePhotoProfile instead of a check flag. At save,
                            // checkImageProfile is set from the view's drawable.
                            Glide.with(fa).load(uriCameraProfile).apply(RequestOptions.circleCropTransform()).into(ivViewAccountFotoProfile);
                            updatePhotoProfile = true;
                        } catch (Exception ex) {
                            startActivityForResult(CropImage.activity(data.getData())
                                    .setAspectRatio(1, 1)
                                    .getIntent(fa), SECOND_ACTIVITY_REQUEST_CODE_PROFILE);
                        }
                    }
                    tvMemberProfilePhotoWarningFive.setVisibility(View.GONE);
                    break;
                case SECOND_ACTIVITY_REQUEST_CODE_LONGLAT_MAP:
                    // The text chosen on the map screen under "LOCATION_CHOOSE" replaces whatever
                    // address was typed.
                    etMemberProfileAddress.setText("");
                    String address = data.getStringExtra("LOCATION_CHOOSE");
                    etMemberProfileAddress.setText(address);
                    break;

            }
        }
    }

    /**
     * Builds the full profile body from the form values and from the fields copied out of the
     * earlier profile response, then sends it. It is called only from the success callback of
     * initUpdateMemberAccount.
     */
    private void updateMemberProfile(String token, String address, String gender, String phone, String name, int id, String idNumber, String birthDate, String email, String memberId, String idType, String device, String submitDate, Double rating, String reason, String actualAddress, String actualLatitude, String actualLongitude, int idAcc, String codeAcc, String sinceAcc, int statusAcc) {
        {
            MemberUpdateRequest memberUpdateRequest = new MemberUpdateRequest();
            memberUpdateRequest.setAddress(address);
            memberUpdateRequest.setGender(gender);
            memberUpdateRequest.setMobilePhone(phone);
            memberUpdateRequest.setMemberName(name);
            memberUpdateRequest.setId(id);
            memberUpdateRequest.setIdType(idType);
            memberUpdateRequest.setIdNumber(idNumber);
            memberUpdateRequest.setBirthDate(birthDate);
            memberUpdateRequest.setEmail(email);
            memberUpdateRequest.setMemberId(memberId);
            memberUpdateRequest.setDevice(device);
            // An existing submit date is kept. A null or empty one is replaced by the current time
            // in Constant.FORMAT_DATE format.
            if (submitDate != null && !submitDate.matches("")) {
                memberUpdateRequest.setSubmitDate(submitDate);
            } else {
                memberUpdateRequest.setSubmitDate(Constant.FORMAT_DATE(new Date()));
            }
            memberUpdateRequest.setRating(rating);
            memberUpdateRequest.setActualAddress(actualAddress);
            memberUpdateRequest.setActualLatitude(actualLatitude);
            memberUpdateRequest.setActualLongitude(actualLongitude);
            memberUpdateRequest.setReason(reason);

            AccProfile accProfile = new AccProfile();
            accProfile.setId(idAcc);
            accProfile.setMemberCode(codeAcc);
            accProfile.setMemberSince(sinceAcc);
            // The nested account profile is sent with status 1 whatever status was loaded.
            accProfile.setMemberStatus(1);
            accProfile.setMemberId(memberId);
            memberUpdateRequest.setAccProfile(accProfile);
            // Reassigns the shared service field that the other request methods also use.
            userApiService = UtilsApi.getApiServices();
            userApiService.updateMemberProfile("Bearer " + token, memberUpdateRequest).enqueue(new Callback<MemberResponse>() {
                @Override
                public void onResponse(Call<MemberResponse> call, @NonNull Response<MemberResponse> response) {
                    if (response.isSuccessful()) {
                        String log = String.valueOf(response.body().getIdNumber());
                        // The status returned by the server is stored in Preference for other
                        // screens to read.
                        Preference.addMemberStatus(fa, response.body().getAccProfile().getMemberStatus());
                        Log.d(TAG, "onResponse: sukses update " + log);
                    } else {
                        Log.w(TAG, "onResponse: " + response + " " + response.errorBody());
                    }
                }

                @Override
                public void onFailure(Call<MemberResponse> call, @NonNull Throwable t) {
                    Log.e(TAG, "onFailure: " + t);
                }
            });
        }
    }

    /**
     * Two-step save: the account record goes first, and only when it succeeds does
     * updateMemberProfile send the profile. A failed account update leaves the profile unchanged
     * and is only logged.
     */
    private void initUpdateMemberAccount(String token, String address, String gender, String phone, String name, int rowId, String idNumber, String birthDate, String memberEmail, String memberId, String memberIdType, String memberDevice, String memberSubmitDate, Double memberRating, String memberReason, String memberActualAddress, String memberActualLatitude, String memberActualLongitude, int memberIdAcc, String memberCodeAcc, String memberSinceAcc, int memberStatusAcc) {
        MemberAccountUpdateRequest updateRequest = new MemberAccountUpdateRequest();
        updateRequest.setId(memberIdAcc);
        updateRequest.setMemberCode(memberCodeAcc);
        updateRequest.setMemberSince(memberSinceAcc);
        // The account is sent with status 1 as well, matching the nested profile in
        // updateMemberProfile.
        updateRequest.setMemberStatus(1);
        updateRequest.setMemberId(memberId);
        // userApiService was already set by initLayout in onCreate, before any click could reach
        // save.
        userApiService.updateMemberAccount("Bearer " + token, updateRequest).enqueue(new Callback<MemberAccountUpdateResponse>() {
            @Override
            public void onResponse(Call<MemberAccountUpdateResponse> call, Response<MemberAccountUpdateResponse> response) {
                if (response.isSuccessful()) {
                    Preference.addMemberStatus(fa, response.body().getMemberStatus());
                    Log.d(TAG, "onResponse: sukses update " + Preference.getMemberStatus(fa));
                    updateMemberProfile(token, address, gender, phone, name, rowId, idNumber, birthDate, memberEmail, memberId, memberIdType, memberDevice, memberSubmitDate, memberRating, memberReason, memberActualAddress, memberActualLatitude, memberActualLongitude, memberIdAcc, memberCodeAcc, memberSinceAcc, memberStatusAcc);
                } else {
                    Log.w(TAG, "onResponse: " + response + " " + response.errorBody());
                }
            }

            @Override
            public void onFailure(Call<MemberAccountUpdateResponse> call, @NonNull Throwable t) {
                Log.e(TAG, "onFailure: " + t);
            }
        });
    }

    /**
     * The profile photo is sent when there is one (a missing one does not block saving); Ktp and
     * selfie images are always sent. SimA and SimC are sent only when their flags
     * are set, matching the save rule that at least one of them is present. Slots whose image
     * already exists on the server are replaced by id, and the rest are added. Nothing is sent
     * when memberId is null.
     */
    private void submitDoc() {

        // With a null memberId nothing is uploaded, and the account and profile updates still go
        // out from kameraBuka.
        if (memberId != null) {
            if (checkUpdateImageProfile) {
                Log.d(TAG, "submitDoc: update " + idImageProfile);
                // encodeImage returns null when the URI cannot be read. updateImage and
                // submitImage then return early, so only that slot is skipped.
                updateImage(encodeImage(uriCameraProfile, "uriImageProfile"), memberId, memberEmail, memberMobilePhone, "DCMBPR", idImageProfile, "uriImageProfile");
            } else if (checkImageProfile) {
                submitImage(encodeImage(uriCameraProfile, "uriImageProfile"), memberId, memberEmail, memberMobilePhone, "DCMBPR", "uriImageProfile");
            }
            // checkUpdateCameraKtp is set once the server copy has loaded, so the Ktp image is
            // updated under idImageCameraKtp even when the user picked a new file.
            if (checkUpdateCameraKtp) {
                Log.d(TAG, "submitDoc: update " + idImageCameraKtp);
                updateImage(encodeImage(uriCameraKtp, "uriCameraKtp"), memberId, memberEmail, memberMobilePhone, "DCMBID", idImageCameraKtp, "uriCameraKtp");
            } else {
                submitImage(encodeImage(uriCameraKtp, "uriCameraKtp"), memberId, memberEmail, memberMobilePhone, "DCMBID", "uriCameraKtp");
            }
            if (checkCameraSimA) {
                if (checkUpdateCameraSimA) {
                    Log.d(TAG, "submitDoc: update" + idImageCameraSimA);
                    updateImage(encodeImage(uriCameraSimA, "uriCameraSimA"), memberId, memberEmail, memberMobilePhone, "DCMBLC", idImageCameraSimA, "uriCameraSimA");
                } else {
                    submitImage(encodeImage(uriCameraSimA, "uriCameraSimA"), memberId, memberEmail, memberMobilePhone, "DCMBLC", "uriCameraSimA");
                }
            }
            if (checkCameraSimC) {
                if (checkUpdateCameraSimC) {
                    Log.d(TAG, "submitDoc: update" + idImageCameraSimC);
                    updateImage(encodeImage(uriCameraSimC, "uriCameraSimC"), memberId, memberEmail, memberMobilePhone, "DCMBLM", idImageCameraSimC, "uriCameraSimC");
                } else {
                    submitImage(encodeImage(uriCameraSimC, "uriCameraSimC"), memberId, memberEmail, memberMobilePhone, "DCMBLM", "uriCameraSimC");
                }
            }
            if (checkUpdateCameraSelfie) {
                Log.d(TAG, "submitDoc: update" + idImageCameraSelfie);
                updateImage(encodeImage(uriCameraSelfieWithKtp, "uriCameraSelfieWithKtp"), memberId, memberEmail, memberMobilePhone, "DCMBSF", idImageCameraSelfie, "uriCameraSelfieWithKtp");
            } else {
                submitImage(encodeImage(uriCameraSelfieWithKtp, "uriCameraSelfieWithKtp"), memberId, memberEmail, memberMobilePhone, "DCMBSF", "uriCameraSelfieWithKtp");
            }
        }
    }


    /**
     * Adds an image the server does not have yet. A null encoding means the file could not be
     * read, and then nothing is sent.
     */
    private void submitImage(String encodeImage, String accMemberId, String accMemberEmail, String accMemberMobilePhone, String code, String prefUri) {
        if (encodeImage == null) {
            return;
        }
        String memberId, memberMobilePhone;
        // The profile image is keyed by e-mail and phone, the documents by member id only
        if (prefUri.matches("uriImageProfile")) {
            memberId = accMemberEmail;
            memberMobilePhone = accMemberMobilePhone;
        } else {
            memberId = accMemberId;
            // Both key parts become the member id, so a document's image code depends only on the
            // member id and the slot code.
            memberMobilePhone = accMemberId;
        }
        // Built from the same key pair that initGetImageMember uses to look the image up, so a
        // later load finds the added image.
        String imageCode = Constant.IMAGECODE(memberId, memberMobilePhone, code);
        ImageRequest imageRequest = new ImageRequest();
        imageRequest.setCreatedDate(Constant.SYSTEM_DATE());
        imageRequest.setImageCode(imageCode);
        imageRequest.setModifiedDate(Constant.SYSTEM_DATE());
        imageRequest.setPicture(encodeImage);
        imageRequest.setPictureContentType("image/png");
        UtilsApi.getApiServices().addImageVehiclePartner("Bearer " + token, imageRequest).enqueue(new Callback<ImageResponse>() {
            @Override
            public void onResponse(Call<ImageResponse> call, Response<ImageResponse> response) {
                if (response.isSuccessful()) {
                    Timber.d("onResponse: Berhasil " + response);
                    // After a profile photo is stored, the account fragment reloads through its
                    // static reference. Any exception, such as a null reference when that fragment
                    // is absent, is swallowed.
                    if (prefUri.matches("uriImageProfile")) {
                        try {
                            AccountFragment.fa.initLayout(Preference.getToken(fa), Preference.getMemberEmail(fa), Preference.getMemberPhone(fa), Preference.getMemberId(fa));
                        } catch (Exception ignored) {
                        }
                    }
                } else {
                    Timber.w("onResponse: " + response);
                }
            }

            @Override
            public void onFailure(Call<ImageResponse> call, Throwable t) {
                Timber.e("onFailure: " + t);
            }
        });
    }

    private void initGetImageMember(String token, String accMemberId, String accMemberEmail, String accMemberMobilePhone, String code, ImageView utiImage, String prefUri) {

        // The same keying as submitImage: the profile by e-mail and phone, the documents by member
        // id alone.
        String memberId, memberMobilePhone;
        if (prefUri.matches("uriImageProfile")) {
            memberId = accMemberEmail;
            memberMobilePhone = accMemberMobilePhone;
        } else {
            memberId = accMemberId;
            memberMobilePhone = accMemberId;
        }
        userApiService = UtilsApi.getApiServices();
        userApiService.getImageIdMemberProfile("Bearer " + token, memberId, memberMobilePhone, code).enqueue(new Callback<ImageResponse>() {
            @Override
            public void onResponse(Call<ImageResponse> call, @NonNull Response<ImageResponse> response) {
                // The response can arrive after the screen has closed, and a Glide load on a
                // destroyed activity throws, so late responses are dropped.
                if (ViewAccount.this.isDestroyed() || ViewAccount.this.isFinishing()) {
                    return;
                }
                if (response.isSuccessful()) {
                    // A success with an empty body changes nothing and does not stop the spinner.
                    if (response.body() != null) {
                        // The picture arrives as Base64 text. It is decoded once; the view gets the
                        // Bitmap and initGetUriId a copy, which it recycles after writing the file.
                        byte[] decodedString = Base64.decode(response.body().getPicture(), Base64.DEFAULT);
                        Bitmap decodedByte = BitmapFactory.decodeByteArray(decodedString, 0, decodedString.length);
                        if (prefUri.matches("uriImageProfile")) {
                            checkImageProfile = true;
                            Glide.with(fa)
                                    .load(decodedByte)
                                    .apply(RequestOptions.placeholderOf(R.drawable.ic_user)
                                            .error(R.drawable.ic_user)
                                            .circleCrop())
                                    .into(utiImage);
                        } else {
                            // Loading a server image marks its slot as present, so save accepts it
                            // without a new picture.
                            switch (prefUri) {
                                case "uriCameraKtp":
                                    checkCameraKtp = true;
                                    break;
                                case "uriCameraSimA":
                                    checkCameraSimA = true;
                                    break;
                                case "uriCameraSimC":
                                    checkCameraSimC = true;
                                    break;
                                case "uriCameraSelfieWithKtp":
                                    checkCameraSelfie = true;
                                    break;
                            }
                            Glide.with(fa).load(decodedByte).into(utiImage);
                            // Clears the slot's placeholder background, the same way a picked
                            // image does in onActivityResult.
                            utiImage.setBackground(null);
                        }
                        String idImage = response.body().getId();
                        initGetUriId(idImage, decodedByte.copy(decodedByte.getConfig(), false), prefUri);
                        // The spinner stops once Ktp, profile, selfie and at least one SIM slot
                        // have URIs. initGetUriId sets them synchronously above, so whichever of
                        // these responses comes last releases the lock.
                        if (uriCameraKtp != null && uriCameraProfile != null && uriCameraSelfieWithKtp != null && (uriCameraSimA != null || uriCameraSimC != null)) {
                            setToRefresh(false);
                        }
                    }
                } else {
                    // Any failed request stops the spinner at once, even while other images are
                    // still loading. For example, if SimC answers 404 first, clicks are unlocked
                    // before the other four arrive.
                    Log.w(TAG, "onResponse: gagal request" + response);
                    setToRefresh(false);
                }
            }

            @Override
            public void onFailure(Call<ImageResponse> call, @NonNull Throwable t) {
                Log.e(TAG, "onFailure: " + t);
                setToRefresh(false);
            }
        });
    }


    /**
     * Writes the bitmap as a JPEG at quality 100 into a new uniquely named file in the app's
     * external pictures folder and returns a file URI. The bitmap is recycled here, so callers
     * must pass one that nothing else still draws. IOException is passed to the caller.
     */
    private Uri initImageUri(String id, Bitmap decodedByte) throws IOException {
        File photoFile = File.createTempFile(
                "JPEG_" + id,  /* prefix */
                ".jpg",         /* suffix */
                getExternalFilesDir(Environment.DIRECTORY_PICTURES)      /* directory */
        );
        ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
        decodedByte.compress(Bitmap.CompressFormat.JPEG, 100, outputStream);
        byte[] byteArr = outputStream.toByteArray();
        decodedByte.recycle();
        // The stream is closed in the finally block even when the write fails.
        FileOutputStream fos = new FileOutputStream(photoFile.getPath());
        try {
            fos.write(byteArr);
        } finally {
            fos.close();
        }
        return Uri.fromFile(photoFile);
    }

    /**
     * For a known prefUri it stores the server id, writes the temp file and sets the slot's update
     * flag. The flag is set even when writing fails; the URI then keeps its previous value. An
     * unknown prefUri does nothing.
     */
    private void initGetUriId(String id, Bitmap decodedByte, String prefUri) {
        switch (prefUri) {
            case "uriCameraKtp":
                idImageCameraKtp = id;
                try {
                    uriCameraKtp = initImageUri(idImageCameraKtp, decodedByte);
                } catch (IOException e) {
                    e.printStackTrace();
                }
                checkUpdateCameraKtp = true;
                break;
            case "uriCameraSimA":
                idImageCameraSimA = id;
                try {
                    uriCameraSimA = initImageUri(idImageCameraSimA, decodedByte);
                } catch (IOException e) {
                    e.printStackTrace();
                }
                checkUpdateCameraSimA = true;
                break;
            case "uriCameraSimC":
                idImageCameraSimC = id;
                try {
                    uriCameraSimC = initImageUri(idImageCameraSimC, decodedByte);
                } catch (IOException e) {
                    e.printStackTrace();
                }
                checkUpdateCameraSimC = true;
                break;
            case "uriCameraSelfieWithKtp":
                idImageCameraSelfie = id;
                try {
                    uriCameraSelfieWithKtp = initImageUri(idImageCameraSelfie, decodedByte);
                } catch (IOException e) {
                    e.printStackTrace();
                }
                checkUpdateCameraSelfie = true;
                break;
            case "uriImageProfile":
                idImageProfile = id;
                try {
                    uriCameraProfile = initImageUri(idImageProfile, decodedByte);
                } catch (IOException e) {
                    e.printStackTrace();
                }
                checkUpdateImageProfile = true;
                break;
        }
    }

    /**
     * This replaces an image the server already has. It builds the same body as submitImage plus
     * the server id passed in idImage, sends it to the update endpoint, and uses an ImageResponse
     * as the body because it carries that id.
     */
    private void updateImage(String encodeImage, String accMemberId, String accMemberEmail, String accMemberMobilePhone, String code, String idImage, String prefUri) {
        if (encodeImage == null) {
            return;
        }
        String memberId, memberMobilePhone;
        // The same keying as submitImage, so the code matches the one stored when the image was
        // first added.
        if (prefUri.matches("uriImageProfile")) {
            memberId = accMemberEmail;
            memberMobilePhone = accMemberMobilePhone;
        } else {
            memberId = accMemberId;
            memberMobilePhone = accMemberId;
        }
        String imageCode = Constant.IMAGECODE(memberId, memberMobilePhone, code);
        ImageResponse imageRequest = new ImageResponse();
        imageRequest.setCreatedDate(Constant.SYSTEM_DATE());
        imageRequest.setImageCode(imageCode);
        imageRequest.setId(idImage);
        imageRequest.setModifiedDate(Constant.SYSTEM_DATE());
        imageRequest.setPicture(encodeImage);
        imageRequest.setPictureContentType("image/png");
        // Reassigns the shared service field, as the other request methods do.
        userApiService = UtilsApi.getApiServices();
        userApiService.updateImageMemberProfile("Bearer " + token, imageRequest).enqueue(new Callback<ImageResponse>() {

            @Override
            public void onResponse(Call<ImageResponse> call, @NonNull Response<ImageResponse> response) {
                if (response.isSuccessful()) {
                    Log.d(TAG, "onResponse: Berhasil " + response);
                    // As in submitImage, a stored profile photo makes the account fragment reload,
                    // and exceptions are ignored.
                    if (prefUri.matches("uriImageProfile")) {
                        try {
                            AccountFragment.fa.initLayout(Preference.getToken(fa), Preference.getMemberEmail(fa), Preference.getMemberPhone(fa), Preference.getMemberId(fa));
                        } catch (Exception ignored) {
                        }
                    }
                } else {
                    Log.w(TAG, "onResponse: gagal request " + response);
                }
            }

            @Override
            public void onFailure(Call<ImageResponse> call, @NonNull Throwable t) {
                Log.e(TAG, "onFailure: " + t);
            }
        });

    }

    /**
     * The image is read again from its URI, scaled to a fixed 838 by 838, compressed to JPEG at
     * quality 90 and returned as Base64. Scaling ignores the aspect ratio, so a 1080 by 1920
     * picture is stretched to 838 by 838. Base64.DEFAULT inserts line breaks into the text.
     */
    private String encodeImage(Uri uriImage, String prefUri) {
        // Set on every call; nothing else in this class reads these two fields.
        encodeHeight = 838; // Use in encode image
        encodeWidth = 838; // Use in encode image
        Bitmap bitmap = null;
        try {
            // A failed read is logged, and the null bitmap below turns it into a toast and a null
            // result.
            bitmap = MediaStore.Images.Media.getBitmap(getContentResolver(), uriImage);
        } catch (IOException e) {
            e.printStackTrace();
        }
        if (bitmap == null) {
            Toast.makeText(fa, getString(R.string.notif_something_wrong), Toast.LENGTH_SHORT).show();
            return null;
        }
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        Bitmap encode = Bitmap.createScaledBitmap(bitmap, encodeWidth, encodeHeight, true);
        encode.compress(Bitmap.CompressFormat.JPEG, 90, byteArrayOutputStream);
        byte[] byteArray = byteArrayOutputStream.toByteArray();
        String encodeImage = Base64.encodeToString(byteArray, Base64.DEFAULT);
        Timber.d("klik test convert to base 64: " + encodeImage);
        return encodeImage;

    }

//    Start Camera Take Picture=================================================================================

    private void showPictureDialog(Uri uriFile, int requestCode, boolean checkUri) {
        AlertDialog.Builder picDialog = new AlertDialog.Builder(this);
        String[] pictureDialogItems;
        // checkUri adds "View Image" at index 0 and shifts the other two options down. Without it
        // the dialog lists only gallery and camera, whichever slot it is for.
        if (checkUri) {
            pictureDialogItems = new String[]{
                    "View Image",
                    "Select photo from gallery",
                    "Capture photo from camera"};
        } else {
            if (requestCode == SECOND_ACTIVITY_REQUEST_CODE_PROFILE) {
                pictureDialogItems = new String[]{
                        "Select photo from gallery",
                        "Capture photo from camera"};
            } else {
                pictureDialogItems = new String[]{
                        "Select photo from gallery",
                        "Capture photo from camera"};
            }
        }
        picDialog.setItems(pictureDialogItems,
                (dialog, which) -> {
                    // which is a position in the shown array, so its meaning depends on the list.
                    // With three items, 0 views, 1 picks from the gallery and 2 captures; with two
                    // items, 0 picks and 1 captures.
                    switch (which) {
                        case 0:
                            if (pictureDialogItems[0].matches("View Image")) {
                                OpenImageFragment openImageFragment = new OpenImageFragment();
                                Bundle arg = new Bundle();
                                // Shows the slot's current URI in a viewer dialog.
                                arg.putString("IMAGE_URI", uriFile.toString());
                                openImageFragment.setArguments(arg);
                                openImageFragment.show(getSupportFragmentManager(), "");
                            } else {
                                // The profile slot uses the cropper's own picker, whose result
                                // comes back as a crop result. Other slots use ACTION_PICK, whose
                                // data.getData() reaches the fallback crop in onActivityResult.
                                if (requestCode == SECOND_ACTIVITY_REQUEST_CODE_PROFILE) {
                                    Intent intent = CropImage.activity()
                                            .setGuidelines(CropImageView.Guidelines.OFF)
                                            .setAspectRatio(1, 1)
                                            .getIntent(fa);
                                    startActivityForResult(intent, SECOND_ACTIVITY_REQUEST_CODE_PROFILE);
                                } else {
                                    Intent cobaPhoto = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                                    cobaPhoto.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                                    startActivityForResult(cobaPhoto, requestCode);
                                }
                            }
                            break;
                        case 1:
                            if (pictureDialogItems[1].matches("Capture photo from camera")) {
                                // Profile and selfie use the selfie camera with CAMERA_INFO
                                // "SELFIE"; the other slots use the plain camera. onActivityResult
                                // reads "photoOneURI" and "photoSize" from either one.
                                if (requestCode == SECOND_ACTIVITY_REQUEST_CODE_PROFILE || requestCode == SECOND_ACTIVITY_REQUEST_CODE_SELFIE) {
                                    Intent intent = new Intent(fa, CameraSelfieActivity.class);
                                    intent.putExtra("CAMERA_INFO", "SELFIE");
                                    startActivityForResult(intent, requestCode);
                                } else {
                                    Intent intent = new Intent(fa, CameraActivity.class);
                                    startActivityForResult(intent, requestCode);
                                }
                            } else {
                                if (requestCode == SECOND_ACTIVITY_REQUEST_CODE_PROFILE) {
                                    Intent intent = CropImage.activity()
                                            .setGuidelines(CropImageView.Guidelines.OFF)
                                            .setAspectRatio(1, 1)
                                            .getIntent(fa);
                                    startActivityForResult(intent, SECOND_ACTIVITY_REQUEST_CODE_PROFILE);
                                } else {
                                    Intent cobaPhoto = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                                    cobaPhoto.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                                    startActivityForResult(cobaPhoto, requestCode);
                                }
                            }
                            break;
                        case 2:
                            // Index 2 exists only in the three-item list, so it is always the
                            // camera option.
                            if (requestCode == SECOND_ACTIVITY_REQUEST_CODE_PROFILE || requestCode == SECOND_ACTIVITY_REQUEST_CODE_SELFIE) {
                                Intent intent = new Intent(fa, CameraSelfieActivity.class);
                                intent.putExtra("CAMERA_INFO", "SELFIE");
                                startActivityForResult(intent, requestCode);
                            } else {
                                Intent intent = new Intent(fa, CameraActivity.class);
                                startActivityForResult(intent, requestCode);
                            }
                            break;
                    }
                });
        picDialog.show();
    }

    @SuppressLint("CheckResult")
    @Override
    public void onBackPressed() {
        // In read-only status 2, leaving the screen is the only way to save a new profile photo.
        // The upload is enqueued before super closes the screen and is not awaited.
        if (memberStatusAcc == 2) {
            if (updatePhotoProfile) {
                // As in submitDoc, a profile photo that was loaded from the server is updated by
                // id, and a new one is added.
                if (checkUpdateImageProfile) {
                    Log.d(TAG, "submitDoc: update " + idImageProfile);
                    updateImage(encodeImage(uriCameraProfile, "uriImageProfile"), memberId, memberEmail, memberMobilePhone, "DCMBPR", idImageProfile, "uriImageProfile");
                } else {
                    submitImage(encodeImage(uriCameraProfile, "uriImageProfile"), memberId, memberEmail, memberMobilePhone, "DCMBPR", "uriImageProfile");
                }
            }
        }
        super.onBackPressed();
    }

    /**
     * Writes the chosen date as the birthdate text, grays it, and clears any error that save set.
     */
    public void setDob(String birthdate) {
        tvMemberProfileBirthdate.setText(birthdate);
        tvMemberProfileBirthdate.setTextColor(getResources().getColor((R.color.colorGreyHint)));
        tvMemberProfileBirthdate.setError(null);
    }

    //showDialogDalam Fungsi===============================================================================================
    private void showDialogWarningServerError() {
        // Passes this activity as the listener, so the dialog's button reaches sendRequestCode.
        notificationFragment = DialogNotificationFragment.newInstance(this);
        Bundle args = new Bundle();
        args.putString("DIALOG_TEXT", getResources().getString(R.string.notif_account_waiting_verification));
        args.putString("DIALOG_BUTTON_TEXT", "EDIT ACCOUNT");
        args.putInt("DIALOG_IMAGE", 4);
        // Not cancelable, so only its button closes it.
        notificationFragment.setCancelable(false);
        notificationFragment.setArguments(args);
        notificationFragment.show(getSupportFragmentManager().beginTransaction(), TAG);
    }

    @Override
    public void sendRequestCode(int requestCode) {
        // Only code 4 is handled; any other code is ignored.
        final int RESULT_NEW_ACCOUNT_DIALOG = 4;
        switch (requestCode) {
            case RESULT_NEW_ACCOUNT_DIALOG:
                // A notice restored after a rotation calls back before this screen shows its own.
                if (notificationFragment != null) {
                    notificationFragment.dismiss();
                }
                break;
        }
    }

    //======================================================================================================================
//                                                       LOCATION
//======================================================================================================================
    @Override
    public void click(Place place) {
        // Keeps the place's coordinates and opens the map screen under "LatLang". The chosen
        // address returns under code 5 and replaces the address text in onActivityResult.
        LatLangChooseAccount = place.getLatLng();
        Intent intent = new Intent(fa, WelcomingMapActivity.class);
        intent.putExtra("LatLang", LatLangChooseAccount);
        startActivityForResult(intent, SECOND_ACTIVITY_REQUEST_CODE_LONGLAT_MAP);
    }
}
