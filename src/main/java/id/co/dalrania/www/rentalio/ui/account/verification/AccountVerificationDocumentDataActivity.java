/*
 * Runs the document step of account verification: it takes the member profile passed in the
 * "MEMBER_PROFILE" intent extra, prefills the ID number, address, birth date, gender and ID type,
 * and fetches up to four stored document photos from the server. Each photo slot opens a dialog
 * that leads to the camera or gallery, then to a square crop, and finally back into its image
 * view. Continue validates every field, uploads each photo as a new image or as an update of the
 * fetched one, and opens the completion screen with a rebuilt profile. Shared state is a set of
 * per-slot flags, URIs and server image ids that the fetch callbacks, onActivityResult and
 * submitDoc all read and write.
 */
package id.co.dalrania.www.rentalio.ui.account.verification;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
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
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.libraries.places.api.Places;
import com.google.android.libraries.places.api.model.Place;
import com.theartofdev.edmodo.cropper.CropImage;
import com.theartofdev.edmodo.cropper.CropImageView;

import id.co.dalrania.www.rentalio.ConnectivityReceiver;
import id.co.dalrania.www.rentalio.R;
import id.co.dalrania.www.rentalio.adapters.mitra.welcoming.PlaceAutoCompleteArrayAdapter;
import id.co.dalrania.www.rentalio.model.constants.Constant;
import id.co.dalrania.www.rentalio.model.image.ImageRequest;
import id.co.dalrania.www.rentalio.model.image.ImageResponse;
import id.co.dalrania.www.rentalio.model.member.MemberResponse;
import id.co.dalrania.www.rentalio.services.api.helper.ApiService;
import id.co.dalrania.www.rentalio.services.api.helper.UtilsApi;
import id.co.dalrania.www.rentalio.services.api.preference.Preference;
import id.co.dalrania.www.rentalio.ui.camera.CameraActivity;
import id.co.dalrania.www.rentalio.ui.camera.CameraSelfieActivity;
import id.co.dalrania.www.rentalio.ui.camera.OpenImageFragment;
import id.co.dalrania.www.rentalio.ui.home.MainActivity;
import id.co.dalrania.www.rentalio.ui.mitra.welcoming.WelcomingMapActivity;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import timber.log.Timber;

/**
 * Implements the autocomplete click listener so that picking a suggestion in the address field
 * calls click(Place), which hands off to the map screen.
 */
public class AccountVerificationDocumentDataActivity extends AppCompatActivity implements PlaceAutoCompleteArrayAdapter.ClickListener {
    @BindView(R.id.verification_data_account_document_tv_skip)
    TextView tvAccVerificationDocDataSkip;
    @BindView(R.id.verification_data_account_document_btn_continue)
    Button btnAccVerificationDocDataContinue;
    @BindView(R.id.incoming_label_top_status_one)
    TextView tvAccVerificationDocDataLabelStatusOne;
    @BindView(R.id.incoming_label_top_status_two)
    TextView tvAccVerificationDocDataLabelStatusTwo;
    @BindView(R.id.incoming_label_top_status_three)
    TextView tvAccVerificationDocDataLabelStatusThree;
    @BindView(R.id.master_layout_profile_data_document_id_number)
    EditText etAccVerificationDocDataIdNumber;
    @BindView(R.id.master_layout_profile_data_document_alamat)
    AutoCompleteTextView etAccVerificationDocDataAddess;
    @BindView(R.id.master_layout_profile_data_document_birthdate)
    TextView tvAccVerificationDocDataBirthDate;
    @BindView(R.id.master_layout_profile_data_document_gender_text)
    TextView tvAccVerificationDocDataGender;
    @BindView(R.id.master_layout_profile_data_document_id_type_text)
    TextView tvAccVerificationDocIdType;
    @BindView(R.id.master_layout_profile_data_gender_male)
    RadioButton rbAccVerificationDocDataGenderMale;
    @BindView(R.id.master_layout_profile_data_gender_female)
    RadioButton rbAccVerificationDocDataGenderFemale;
    @BindView(R.id.master_layout_profile_data_passport)
    RadioButton rbAccVerificationDocDataTypePassport;
    @BindView(R.id.master_layout_profile_data_national_id)
    RadioButton rbAccVerificationDocDataTypeNationalId;
    @BindView(R.id.iv_view_account_camera_ktp)
    ImageView ivAccVerificationDocDataCameraKtp;
    @BindView(R.id.iv_view_account_camera_sim_a)
    ImageView ivAccVerificationDocDataCameraSimA;
    @BindView(R.id.iv_view_account_camera_sim_c)
    ImageView ivAccVerificationDocDataCameraSimC;
    @BindView(R.id.iv_view_account_camera_selfie_with_ktp)
    ImageView ivAccVerificationDocDataCameraSelfieWithKtp;
    @BindView(R.id.iv_view_account_container_job)
    LinearLayout llAccVerificationDocDataContainerJob;
    @BindView(R.id.profile_data_photo_iv_warning_one)
    TextView tvAccVerificationDocDataPhotoWarningOne;
    @BindView(R.id.profile_data_photo_iv_warning_two)
    TextView tvAccVerificationDocDataPhotoWarningTwo;
    @BindView(R.id.profile_data_photo_iv_warning_three)
    TextView tvAccVerificationDocDataPhotoWarningThree;
    @BindView(R.id.profile_data_photo_iv_warning_four)
    TextView tvAccVerificationDocDataPhotoWarningFour;
    @BindView(R.id.iv_acc_view_id)
    ImageView ivIllustrationId;
    private static final String TAG = AccountVerificationDocumentDataActivity.class.getSimpleName();
    /**
     * Static reference to the live instance, set in onCreate and cleared in onDestroy; the code
     * here uses it as the Context for toasts, intents, Glide and the Places adapter.
     */
    public static AccountVerificationDocumentDataActivity fa;
    private MemberResponse memberResponse;
    private ApiService userApiService;
    /**
     * Profile values copied out of the MemberResponse by initData; the editable ones (ID number,
     * address, birth date, gender, ID type) are overwritten from the form when Continue passes.
     */
    private String memberId, memberName, memberEmail, memberSubmitDate, memberReason, memberGender, memberAddress, memberMobilePhone, memberIdNumber, memberBirthDate, memberDevice, memberActualLongitude, memberActualLatitude, memberActualAddress, memberIdType;
    private int memberDbId, memberIdAcc, memberStatusAcc;
    private String memberCodeAcc, memberSinceAcc;
    private double memberRating;
    private String token;
    private PlaceAutoCompleteArrayAdapter mAdapter;
    /**
     * Coordinates of the last place picked from the address suggestions, sent to the map screen by
     * click(Place).
     */
    LatLng LatLangChooseAccount;
    /**
     * The checkX flags record which form checks passed on Continue; the checkCameraX flags are
     * also set when a photo is fetched or cropped, and they decide whether the dialog offers "View
     * Image"; the checkUpdateCameraX flags mark slots that already have a stored server image, so
     * submitDoc updates it instead of creating a new one.
     */
    private boolean checkIdNumber, checkAddress, checkBrithDay, checkGender, checkIdType,
            checkCameraKtp, checkCameraSimA, checkCameraSimC, checkCameraSelfie,
            checkUpdateCameraKtp, checkUpdateCameraSimA, checkUpdateCameraSimC, checkUpdateCameraSelfie;
    /**
     * Server ids of the fetched images, one per slot, sent back by updateImage so the server
     * replaces that image.
     */
    private String idImageCameraKtp, idImageCameraSimA, idImageCameraSimC, idImageCameraSelfie;
    /**
     * Each slot's request code is used twice: once for the camera or gallery result and once for
     * the crop result, so onActivityResult tells the two passes apart by the contents of the
     * returned intent.
     */
    private static final int SECOND_ACTIVITY_REQUEST_CODE_KTP = 0;
    private static final int SECOND_ACTIVITY_REQUEST_CODE_SIM_A = 1;
    private static final int SECOND_ACTIVITY_REQUEST_CODE_SIM_C = 2;
    private static final int SECOND_ACTIVITY_REQUEST_CODE_SELFIE = 3;
    private static final int SECOND_ACTIVITY_REQUEST_CODE_LONGLAT_MAP = 4;
    /**
     * Current image for each slot: the camera URI, then the crop result URI, or a temp file
     * written from a fetched image; encodeImage reads the picture to upload from here.
     */
    private Uri uriCameraKtp, uriCameraSimA,uriCameraSimC,uriCameraSelfieWithKtp;
    /**
     * Target size of the uploaded picture, set to 838 by 838 in encodeImage.
     */
    private int encodeWidth, encodeHeight;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Locks the screen to portrait, so a rotation cannot recreate the activity and drop form
        // values or a pending camera and crop round trip.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        setContentView(R.layout.activity_verification_account_document_data);
        ButterKnife.bind(this);
        // Must be assigned before the calls below, because checkConnection, the Preference reads
        // and the Places adapter all use fa as their Context.
        fa = this;
        checkConnection();
        // Read from preferences first; initData replaces it with the member id from the profile
        // extra when that extra is present.
        memberId = Preference.getMemberId(fa);
        token = Preference.getToken(fa);
        Timber.d("onCreate: Test");
        /*
        ===================================================================================
        Call init data
        -----------------------------------------------------------------------------------
         */
        initTopBar();
        initHideLayout();
        initData();
        // Runs after initData so the address field already holds the stored address before the
        // suggestion adapter is attached.
        initSearchingLocation();
    }

    @Override
    protected void onDestroy() {
        // Only clears the static reference when it still points at this instance, so a newer
        // instance's reference is not wiped when an older one is destroyed after it.
        if (fa == this) {
            fa = null;
        }
        super.onDestroy();
    }

    /*
        =============================================================
        Methode check connection internet
        =============================================================
     */
    private void checkConnection() {
        // Only warns with a toast when offline; nothing here is blocked, and the later network
        // calls simply fail into their onFailure logging.
        if (!ConnectivityReceiver.isConnected()) {
            String pesan = getString(R.string.ofline_connection);
            Toast.makeText(fa, pesan, Toast.LENGTH_SHORT).show();
        }
    }

    /*
    =============================================================
    Initial Searching Location With Places API
    =============================================================
 */
    private void initSearchingLocation() {
        // Places must be initialized with the API key before the suggestion adapter is created,
        // because the adapter queries it as the user types.
        Places.initialize(fa, getResources().getString(R.string.google_maps_key));
        mAdapter = new PlaceAutoCompleteArrayAdapter(fa, 4);
        // Registers this activity so the adapter calls click(Place) when a suggestion is chosen.
        mAdapter.setClickListener(fa);
        etAccVerificationDocDataAddess.setAdapter(mAdapter);
        mAdapter.notifyDataSetChanged();
    }

    /**
     * Copies the profile extra into the member fields and only then builds the form; without the
     * extra the form stays blank and no stored photos are fetched.
     */
    private void initData() {
        Bundle bundle = getIntent().getExtras();
        if (bundle.getSerializable("MEMBER_PROFILE") != null) {
            memberResponse = (MemberResponse) bundle.getSerializable("MEMBER_PROFILE");
            memberName = memberResponse.getMemberName();
            memberMobilePhone = memberResponse.getMobilePhone();
            memberEmail = memberResponse.getEmail();
            memberAddress = memberResponse.getAddress();
            memberGender = memberResponse.getGender();
            memberIdNumber = memberResponse.getIdNumber();
            memberBirthDate = memberResponse.getBirthDate();
            memberId = memberResponse.getMemberId();
            memberDbId = memberResponse.getId();
            memberIdType = memberResponse.getIdType();
            memberDevice = memberResponse.getDevice();
            memberSubmitDate = memberResponse.getSubmitDate();
            memberReason = memberResponse.getReason();
            memberActualAddress = memberResponse.getActualAddress();
            memberActualLatitude = memberResponse.getActualLatitude();
            memberActualLongitude = memberResponse.getActualLongitude();
            memberRating = memberResponse.getRating();
            // The account fields come from the nested account profile, which must be present in
            // the extra.
            memberIdAcc = memberResponse.getAccProfile().getId();
            memberCodeAcc = memberResponse.getAccProfile().getMemberCode();
            memberSinceAcc = memberResponse.getAccProfile().getMemberSince();
            memberStatusAcc = memberResponse.getAccProfile().getMemberStatus();
            // Called only after every field is copied, since initLayout reads memberId and the
            // profile values to prefill the form and request the images.
            initLayout();
        } else {
            Log.d(TAG, "initData: model member profile not found");
        }
    }

    private void initLayout() {
        // A missing ID number leaves the field empty with a hint instead of the text "null".
        if (memberIdNumber != null) {
            etAccVerificationDocDataIdNumber.setText(memberIdNumber);
        } else {
            etAccVerificationDocDataIdNumber.setText(null);
            etAccVerificationDocDataIdNumber.setHint("ID Number");
        }
        etAccVerificationDocDataAddess.setText(memberAddress);
        if (memberBirthDate != null) {
            // The stored date uses dashes but the form shows slashes, for example "1990-05-21" is
            // shown as "1990/05/21"; Continue turns the slashes back into dashes before saving.
            String shownBirthDate = memberBirthDate.replace("-", "/");
            tvAccVerificationDocDataBirthDate.setText(shownBirthDate);
        } else {
            // This placeholder is also the marker that Continue checks to decide whether a birth
            // date was chosen.
            tvAccVerificationDocDataBirthDate.setText("yyyy-mm-dd");
        }
        if (memberGender != null) {
            // matches() needs the whole string to equal "Male"; any other non-null value,
            // including a different letter case, checks Female, and a null gender leaves both
            // buttons unchecked.
            if (memberGender.matches("Male")) {
                /*
                    set male active
                 */
                rbAccVerificationDocDataGenderMale.setChecked(true);
                rbAccVerificationDocDataGenderFemale.setChecked(false);

            } else {
                /*
                    set female active
                 */
                rbAccVerificationDocDataGenderMale.setChecked(false);
                rbAccVerificationDocDataGenderFemale.setChecked(true);
            }
        }
        // With no stored ID type both buttons stay unchecked, so Continue will show the ID type
        // error until one is chosen.
        if (memberIdType == null) {
            rbAccVerificationDocDataTypeNationalId.setChecked(false);
            rbAccVerificationDocDataTypePassport.setChecked(false);
        } else {
            // Only the exact value "National_ID" selects the national ID button; any other
            // non-null value selects Passport.
            if (memberIdType.matches("National_ID")) {
                /*
                    set id type nation active
                 */
                rbAccVerificationDocDataTypeNationalId.setChecked(true);
            } else {
                /*
                    set id type Passport active
                 */
                rbAccVerificationDocDataTypePassport.setChecked(true);
            }
        }
        /*
            Load Image KTP

         */
        initGetImageMember(token, memberId, "DCMBID", ivAccVerificationDocDataCameraKtp, "uriCameraKtp");
        /*
            Load Image Sim A

         */
        initGetImageMember(token, memberId, "DCMBLC", ivAccVerificationDocDataCameraSimA, "uriCameraSimA");
        /*
            Load Image Sim C

         */
        initGetImageMember(token, memberId, "DCMBLM", ivAccVerificationDocDataCameraSimC, "uriCameraSimC");
        /*
            Load Image Selfie With KTP

         */
        initGetImageMember(token, memberId, "DCMBSF", ivAccVerificationDocDataCameraSelfieWithKtp, "uriCameraSelfieWithKtp");
    }

    /**
     * Hides the job section, which this step does not use.
     */
    private void initHideLayout() {
        llAccVerificationDocDataContainerJob.setVisibility(View.GONE);
    }

    /**
     * Draws the three-step progress bar with step one done in grey, step two highlighted as the
     * current step, and step three still pending in grey.
     */
    private void initTopBar() {
        tvAccVerificationDocDataLabelStatusOne.setText("Complete Your Profile");
        Drawable buttonFullCheckGrey = getResources().getDrawable(R.drawable.ic_check_gray_full);
        tvAccVerificationDocDataLabelStatusOne.setCompoundDrawablesWithIntrinsicBounds(null, buttonFullCheckGrey, null, null);
        tvAccVerificationDocDataLabelStatusOne.setTextColor(getResources().getColor(R.color.colorDarkGrey));
        tvAccVerificationDocDataLabelStatusTwo.setText("Upload Your Document");
        Drawable buttonNumberTwoOrange = getResources().getDrawable(R.drawable.number_two_circle_orange);
        tvAccVerificationDocDataLabelStatusTwo.setCompoundDrawablesWithIntrinsicBounds(null, buttonNumberTwoOrange, null, null);
        tvAccVerificationDocDataLabelStatusTwo.setTextColor(getResources().getColor(R.color.colorPrimary));
        tvAccVerificationDocDataLabelStatusThree.setText("Welcome to Rentalio");
        Drawable buttonNumberTreeGrey = getResources().getDrawable(R.drawable.number_tree_circle_grey);
        tvAccVerificationDocDataLabelStatusThree.setCompoundDrawablesWithIntrinsicBounds(null, buttonNumberTreeGrey, null, null);
    }

    /**
     * One click handler for every tappable view on the form, told apart by view id.
     */
    @OnClick({R.id.master_layout_profile_data_document_birthdate,
            R.id.master_layout_profile_data_gender_male,
            R.id.master_layout_profile_data_gender_female, R.id.verification_data_account_document_btn_continue,
            R.id.verification_data_account_document_tv_skip, R.id.master_layout_profile_data_passport, R.id.master_layout_profile_data_national_id, R.id.iv_view_account_camera_ktp, R.id.iv_view_account_camera_sim_a, R.id.iv_view_account_camera_selfie_with_ktp, R.id.iv_view_account_camera_sim_c})
    public void klik(View view) {
        switch (view.getId()) {
            case R.id.master_layout_profile_data_document_birthdate:
                // The "ACCDOCVERIF" layout tag is handed to the date picker fragment in its
                // arguments.
                String layout = "ACCDOCVERIF";
                DobPickerFragment dobPickerFragment = new DobPickerFragment();
                Bundle bundle = new Bundle();
                bundle.putString("LAYOUT", layout);
                dobPickerFragment.setArguments(bundle);
                dobPickerFragment.show(getSupportFragmentManager(), "");
                break;
            // Each gender button unchecks the other by hand, so exactly one stays checked, and
            // tapping clears any earlier "select your gender" error.
            case R.id.master_layout_profile_data_gender_male:
                rbAccVerificationDocDataGenderMale.setChecked(true);
                rbAccVerificationDocDataGenderFemale.setChecked(false);
                tvAccVerificationDocDataGender.setError(null);
                break;
            case R.id.master_layout_profile_data_gender_female:
                rbAccVerificationDocDataGenderMale.setChecked(false);
                rbAccVerificationDocDataGenderFemale.setChecked(true);
                tvAccVerificationDocDataGender.setError(null);
                break;
            // Choosing the ID type also changes the number hint and the sample picture, and
            // decides whether Continue enforces the 16-character ID number.
            case R.id.master_layout_profile_data_national_id:
                rbAccVerificationDocDataTypeNationalId.setChecked(true);
                rbAccVerificationDocDataTypePassport.setChecked(false);
                etAccVerificationDocDataIdNumber.setHint("Your National ID");
                initHintImageIdentity(true);
                break;
            case R.id.master_layout_profile_data_passport:
                rbAccVerificationDocDataTypeNationalId.setChecked(false);
                rbAccVerificationDocDataTypePassport.setChecked(true);
                etAccVerificationDocDataIdNumber.setHint("Your Passport ID");
                initHintImageIdentity(false);
                break;
            // Passes the slot's current URI for "View Image", its request code so the result comes
            // back to the right slot, and its flag, which decides whether "View Image" is offered.
            case R.id.iv_view_account_camera_ktp:
                showPictureDialog(uriCameraKtp, SECOND_ACTIVITY_REQUEST_CODE_KTP, checkCameraKtp);
                break;
            case R.id.iv_view_account_camera_sim_a:
                showPictureDialog(uriCameraSimA, SECOND_ACTIVITY_REQUEST_CODE_SIM_A, checkCameraSimA);
                break;
            case R.id.iv_view_account_camera_sim_c:
                showPictureDialog(uriCameraSimC, SECOND_ACTIVITY_REQUEST_CODE_SIM_C, checkCameraSimC);
                break;
            case R.id.iv_view_account_camera_selfie_with_ktp:
                showPictureDialog(uriCameraSelfieWithKtp, SECOND_ACTIVITY_REQUEST_CODE_SELFIE, checkCameraSelfie);
                break;
            // Runs every check in turn so that all failing fields show their errors at once,
            // rather than stopping at the first failure.
            case R.id.verification_data_account_document_btn_continue:
                String getRentalAddress = etAccVerificationDocDataAddess.getText().toString();
                // Reset here so a field that was valid on an earlier tap but has since been
                // emptied fails again.
                checkIdNumber = false;
                checkAddress = false;
                // Unless passport is chosen, the ID number must be exactly 16 characters.
                if (etAccVerificationDocDataIdNumber.getText().toString().matches("")) {
                    etAccVerificationDocDataIdNumber.setError("Please input your id number!");
                } else if (!rbAccVerificationDocDataTypePassport.isChecked() && etAccVerificationDocDataIdNumber.getText().length() != 16) {
                    etAccVerificationDocDataIdNumber.setError("Error! please input your valid id number!");
                } else {
                    checkIdNumber = true;
                }
                // The rental address must be at least 16 characters; for example "Jl. Merdeka 1"
                // has 13 and is rejected.
                if (getRentalAddress.matches("")) {
                    etAccVerificationDocDataAddess.setError("Please input rental location");
                } else if (getRentalAddress.length() < 16) {
                    etAccVerificationDocDataAddess.setError("Please input rental location, Min 16 char.");
                } else {
                    checkAddress = true;
                }
                // The birth date counts as missing only while the field still shows the
                // "yyyy-mm-dd" placeholder set by initLayout.
                if (tvAccVerificationDocDataBirthDate.getText().toString().matches("yyyy-mm-dd")) {
                    tvAccVerificationDocDataBirthDate.setError("Please input your brith day");
                } else {
                    checkBrithDay = true;
                }
                if (rbAccVerificationDocDataGenderMale.isChecked() || rbAccVerificationDocDataGenderFemale.isChecked()) {
                    checkGender = true;
                } else {
                    tvAccVerificationDocDataGender.setError("Please select your gender");
                }
                if (rbAccVerificationDocDataTypeNationalId.isChecked() || rbAccVerificationDocDataTypePassport.isChecked()) {
                    checkIdType = true;
                } else {
                    tvAccVerificationDocIdType.setError("Please select your Id Type");
                }
                // A photo counts as present when its image view holds any drawable, whether it
                // came from the server fetch or from a crop.
                if (ivAccVerificationDocDataCameraKtp.getDrawable() != null) {
                    checkCameraKtp = true;
                } else {
                    tvAccVerificationDocDataPhotoWarningOne.setVisibility(View.VISIBLE);
                }
                /*
                    check sim a / sim c
                 */
                if (ivAccVerificationDocDataCameraSimA.getDrawable() != null && ivAccVerificationDocDataCameraSimC.getDrawable() != null) {
                    // Only one of the two licence photos is needed; each flag tracks whether its
                    // view has a picture so submitDoc uploads only the ones that exist.
                    checkCameraSimA = true;
                    checkCameraSimC = true;
                } else if (ivAccVerificationDocDataCameraSimA.getDrawable() != null && ivAccVerificationDocDataCameraSimC.getDrawable() == null) {
                    checkCameraSimA = true;
                    checkCameraSimC = false;

                } else if (ivAccVerificationDocDataCameraSimA.getDrawable() == null && ivAccVerificationDocDataCameraSimC.getDrawable() != null) {
                    checkCameraSimA = false;
                    checkCameraSimC = true;

                } else if (ivAccVerificationDocDataCameraSimA.getDrawable() == null && ivAccVerificationDocDataCameraSimC.getDrawable() == null) {
                    // With neither licence photo both warnings are shown and the flags are left
                    // unchanged, so the combined check below uses whatever they held before.
                    tvAccVerificationDocDataPhotoWarningTwo.setVisibility(View.VISIBLE);
                    tvAccVerificationDocDataPhotoWarningThree.setVisibility(View.VISIBLE);
                }
                // The selfie photo is required just like the ID photo.
                if (ivAccVerificationDocDataCameraSelfieWithKtp.getDrawable() != null) {
                    checkCameraSelfie = true;
                } else {
                    tvAccVerificationDocDataPhotoWarningFour.setVisibility(View.VISIBLE);
                }

                // The ID number and address flags are cleared at the start of each tap. Other flags
                // set to true on an earlier tap stay true, so such a field still counts as passed here.
                if (checkIdNumber && checkAddress && checkBrithDay && checkGender && checkCameraKtp && (checkCameraSimA || checkCameraSimC) && checkCameraSelfie && checkIdType) {
                    // The form values are written back to the member fields only after every check
                    // passes.
                    memberIdNumber = etAccVerificationDocDataIdNumber.getText().toString();
                    memberAddress = etAccVerificationDocDataAddess.getText().toString();
                    // Turns the shown date back into dashes, for example "1990/05/21" becomes
                    // "1990-05-21".
                    memberBirthDate = tvAccVerificationDocDataBirthDate.getText().toString().replace("/", "-");
                    if (rbAccVerificationDocDataGenderMale.isChecked()) {
                        memberGender = "Male";
                    }
                    if (rbAccVerificationDocDataGenderFemale.isChecked()) {
                        memberGender = "Female";
                    }
                    // Both buttons are tested separately; since the click handler keeps only one
                    // checked, exactly one assignment takes effect.
                    if (rbAccVerificationDocDataTypeNationalId.isChecked()) {
                        memberIdType = "National_ID";
                    }
                    if (rbAccVerificationDocDataTypePassport.isChecked()) {
                        memberIdType = "Passport";
                    }
                    // submitDoc only queues asynchronous uploads, so the next screen opens without
                    // waiting for them to finish.
                    submitDoc();
                    Intent goToIntent = new Intent(fa, AccountVerificationCompleteActivity.class);
                    // Must run before putExtra so the extra carries the rebuilt profile with the
                    // edited fields rather than the one received at start.
                    initSetData(memberResponse, memberIdNumber, memberAddress, memberBirthDate, memberGender, memberIdType);
                    goToIntent.putExtra("MEMBER_PROFILE", memberResponse);
                    Log.d(TAG, "klik: " + memberResponse.toString());
                    startActivity(goToIntent);
                }
                break;
            case R.id.verification_data_account_document_tv_skip:
                // Skipping marks the welcoming page preference as "YES", closes the two earlier
                // verification screens through their static references, and goes to the main
                // screen, so Back does not return into the verification flow.
                Preference.addWelcomingPage(fa,"YES");
                AccountVerificationInformationActivity.fa.finish();
                AccountVerificationBasicActivity.fa.finish();
                startActivity(new Intent(fa, MainActivity.class));
                finish();
                break;
        }

    }

    /*
        =============================================================
        Init Data for bring object to other activity

        =============================================================
     */
    private void initSetData(MemberResponse response, String updateIdNumber, String updateAddress, String updateBrithDate, String updateGender,String updateIdTypes) {
        // Builds a new profile that copies every field of the old one except the five edited ones,
        // which come from the form; the new object replaces the field so later taps and the extra
        // use it.
        MemberResponse memberResponse = new MemberResponse();
        memberResponse.setId(response.getId());
        memberResponse.setMemberId(response.getMemberId());
        memberResponse.setEmail(response.getEmail());
        memberResponse.setMobilePhone(response.getMobilePhone());
        memberResponse.setAddress(updateAddress);
        memberResponse.setBirthDate(updateBrithDate);
        memberResponse.setGender(updateGender);
        memberResponse.setMemberName(response.getMemberName());
        memberResponse.setIdNumber(updateIdNumber);
        memberResponse.setRating(response.getRating());
        memberResponse.setIdType(updateIdTypes);
        memberResponse.setActualAddress(response.getActualAddress());
        memberResponse.setActualLatitude(response.getActualLatitude());
        memberResponse.setActualLongitude(response.getActualLongitude());
        memberResponse.setDevice(response.getDevice());
        memberResponse.setSubmitDate(response.getSubmitDate());
        memberResponse.setReason(response.getReason());
        memberResponse.setAccProfile(response.getAccProfile());
        this.memberResponse = memberResponse;
    }

    /**
     * true shows the national ID sample picture and false shows the passport sample, matching the
     * chosen ID type.
     */
    private void initHintImageIdentity(boolean status) {
        if (status) {
            ivIllustrationId.setBackgroundResource(R.drawable.ktp);
        } else {
            ivIllustrationId.setBackgroundResource(R.drawable.paspor);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only successful results are handled; a cancelled camera, gallery, crop or map screen
        // leaves the slot unchanged.
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            int cropValue = 0;
            try {
                // The camera screen returns the wanted crop size as a string; when it is missing,
                // as for a gallery pick or a crop result, parseInt throws and the size falls back
                // to 0.
                cropValue = Integer.parseInt(data.getStringExtra("photoSize"));
            } catch (Exception e) {
                /*
                    size picture convert default
                 */
                cropValue = 0;
            }
            // Each photo slot goes through two passes with the same request code: the first result
            // carries "photoOneURI" and starts the crop, the second is the crop result and fills
            // the image view.
            switch (requestCode) {
                case SECOND_ACTIVITY_REQUEST_CODE_KTP:
                    try {
                        // On the crop pass there is no "photoOneURI", so Uri.parse throws and
                        // control moves to the catch block that reads the crop result.
                        uriCameraKtp = Uri.parse(data.getStringExtra("photoOneURI"));
                        /*
                            start Cropping
                         */
                        startActivityForResult(CropImage.activity(uriCameraKtp)
                                .setCropMenuCropButtonTitle("OK")
                                .setAspectRatio(1,1)
                                .setGuidelines(CropImageView.Guidelines.OFF)
                                .setMinCropResultSize(cropValue,cropValue)
                                .setMaxCropResultSize(cropValue,cropValue)
                                .getIntent(fa), SECOND_ACTIVITY_REQUEST_CODE_KTP);
                    } catch (Exception e) {
                        // Reads the crop library's result; a gallery pick carries no crop result,
                        // so reading its URI throws and the inner catch starts a crop instead.
                        try {
                            /*
                                init data to imageview
                             */
                            CropImage.ActivityResult activityResult = CropImage.getActivityResult(data);
                            uriCameraKtp = activityResult.getUri();
                            Glide.with(this).load(uriCameraKtp).into(ivAccVerificationDocDataCameraKtp);
                            // Marks the slot as filled so the dialog offers "View Image" and
                            // submitDoc includes it.
                            checkCameraKtp = true;
                        } catch (Exception exc) {
                            // Gallery picks are cropped square from the picked content URI without
                            // a fixed output size.
                            startActivityForResult(CropImage.activity(data.getData()).setAspectRatio(1,1).getIntent(fa), SECOND_ACTIVITY_REQUEST_CODE_KTP);
                        }
                    }
                    // Runs on every pass, including the first one before the crop finishes, hiding
                    // the missing-photo warning and the placeholder background.
                    tvAccVerificationDocDataPhotoWarningOne.setVisibility(View.GONE);
                    ivAccVerificationDocDataCameraKtp.setBackground(null);
                    break;
                // Same two-pass flow as the ID slot, for the first licence photo.
                case SECOND_ACTIVITY_REQUEST_CODE_SIM_A:

                    try {
                        uriCameraSimA = Uri.parse(data.getStringExtra("photoOneURI"));
                        /*
                            start Cropping
                         */
                        startActivityForResult(CropImage.activity(uriCameraSimA)
                                .setCropMenuCropButtonTitle("OK")
                                .setAspectRatio(1,1)
                                .setGuidelines(CropImageView.Guidelines.OFF)
                                .setMinCropResultSize(cropValue,cropValue)
                                .setMaxCropResultSize(cropValue,cropValue)
                                .getIntent(fa), SECOND_ACTIVITY_REQUEST_CODE_SIM_A);
                    } catch (Exception e) {
                        try {
                            /*
                                init data to imageview
                             */
                            CropImage.ActivityResult activityResult = CropImage.getActivityResult(data);
                            uriCameraSimA = activityResult.getUri();
                            Glide.with(this).load(uriCameraSimA).into(ivAccVerificationDocDataCameraSimA);
                            checkCameraSimA = true;
                        } catch (Exception exc) {
                            startActivityForResult(CropImage.activity(data.getData()).setAspectRatio(1,1).getIntent(fa), SECOND_ACTIVITY_REQUEST_CODE_SIM_A);
                        }
                    }
                    tvAccVerificationDocDataPhotoWarningTwo.setVisibility(View.GONE);
                    ivAccVerificationDocDataCameraSimA.setBackground(null);
                    break;
                // Same two-pass flow, for the second licence photo.
                case SECOND_ACTIVITY_REQUEST_CODE_SIM_C:

                    try {
                        uriCameraSimC = Uri.parse(data.getStringExtra("photoOneURI"));
                        /*
                            start Cropping
                         */
                        startActivityForResult(CropImage.activity(uriCameraSimC)
                                .setCropMenuCropButtonTitle("OK")
                                .setAspectRatio(1,1)
                                .setGuidelines(CropImageView.Guidelines.OFF)
                                .setMinCropResultSize(cropValue,cropValue)
                                .setMaxCropResultSize(cropValue,cropValue)
                                .getIntent(fa), SECOND_ACTIVITY_REQUEST_CODE_SIM_C);
                    } catch (Exception e) {
                        try {
                            /*
                                init data to imageview
                             */
                            CropImage.ActivityResult activityResult = CropImage.getActivityResult(data);
                            uriCameraSimC = activityResult.getUri();
                            Glide.with(this).load(uriCameraSimC).into(ivAccVerificationDocDataCameraSimC);
                            checkCameraSimC = true;
                        } catch (Exception exc) {
                            startActivityForResult(CropImage.activity(data.getData()).setAspectRatio(1,1).getIntent(fa), SECOND_ACTIVITY_REQUEST_CODE_SIM_C);
                        }
                    }
                    tvAccVerificationDocDataPhotoWarningThree.setVisibility(View.GONE);
                    ivAccVerificationDocDataCameraSimC.setBackground(null);
                    break;
                // Same two-pass flow for the selfie, whose camera pass comes from the selfie
                // camera screen.
                case SECOND_ACTIVITY_REQUEST_CODE_SELFIE:
                    try {
                        uriCameraSelfieWithKtp = Uri.parse(data.getStringExtra("photoOneURI"));
                        /*
                            start Cropping
                         */
                        startActivityForResult(CropImage.activity(uriCameraSelfieWithKtp)
                                .setCropMenuCropButtonTitle("OK")
                                .setAspectRatio(1,1)
                                .setGuidelines(CropImageView.Guidelines.OFF)
                                .setMinCropResultSize(cropValue,cropValue)
                                .setMaxCropResultSize(cropValue,cropValue)
                                .getIntent(fa), SECOND_ACTIVITY_REQUEST_CODE_SELFIE);
                    } catch (Exception e) {
                        try {
                            /*
                                init data to imageview
                             */
                            CropImage.ActivityResult activityResult = CropImage.getActivityResult(data);
                            uriCameraSelfieWithKtp = activityResult.getUri();
                            Glide.with(this).load(uriCameraSelfieWithKtp).into(ivAccVerificationDocDataCameraSelfieWithKtp);
                            checkCameraSelfie = true;
                        } catch (Exception exc) {
                            startActivityForResult(CropImage.activity(data.getData()).setAspectRatio(1,1).getIntent(fa), SECOND_ACTIVITY_REQUEST_CODE_SELFIE);
                        }
                    }
                    tvAccVerificationDocDataPhotoWarningFour.setVisibility(View.GONE);
                    ivAccVerificationDocDataCameraSelfieWithKtp.setBackground(null);
                    break;
                // The map screen returns the chosen address as text, which replaces the address
                // field; only the text is kept, not the coordinates.
                case SECOND_ACTIVITY_REQUEST_CODE_LONGLAT_MAP:
                    etAccVerificationDocDataAddess.setText("");
                    String getAddess = data.getStringExtra("LOCATION_CHOOSE");
                    etAccVerificationDocDataAddess.setText(getAddess);
                    break;
            }
        }
    }

    /*
    Get image Identity
     */
    private void initGetImageMember(String token, String accId, String imageCode, ImageView imageView, String valueMaker) {
        // Fetches one stored document image by its image code and, on success, shows it, marks the
        // slot as filled and saves it as a local file so it can be uploaded again later.
        userApiService = UtilsApi.getApiServices();
        // accId is passed for both of the id parameters.
        Call<ImageResponse> call = userApiService.getImageIdMemberProfile("Bearer " + token, accId, accId, imageCode);
        // The request is asynchronous; the callback runs later on the main thread and may arrive
        // after the user has already replaced the photo.
        call.enqueue(new Callback<ImageResponse>() {
            @Override
            public void onResponse(Call<ImageResponse> call, Response<ImageResponse> response) {
                // Stops if the activity is closing, so Glide is not started on a destroyed
                // activity and no fields are written after it is gone.
                if (AccountVerificationDocumentDataActivity.this.isDestroyed() || AccountVerificationDocumentDataActivity.this.isFinishing()) {
                    return;
                }
                if (response.isSuccessful()) {
                    if (response.body() != null) {
                        String imageBase64 = response.body().getPicture();

                        // The server sends the picture as a Base64 string, which is decoded to
                        // bytes and then to a Bitmap.
                        byte[] decodeString = Base64.decode(imageBase64, Base64.DEFAULT);
                        Bitmap decodeImage = BitmapFactory.decodeByteArray(decodeString, 0, decodeString.length);
                        // The key string tells the shared callback which slot's flag to set; an
                        // unknown key sets no flag but the image is still shown.
                        switch (valueMaker) {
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
                        // Glide shows the bitmap, and the placeholder background is removed so
                        // only the photo is visible.
                        Glide.with(fa).load(decodeImage).into(imageView);
                        imageView.setBackground(null);
                        String idImage = response.body().getId();
                        // A copy is handed on because initImageUri recycles the bitmap it writes,
                        // which leaves the one being shown untouched.
                        initGetUriId(idImage, decodeImage.copy(decodeImage.getConfig(), false), valueMaker);

                    }
                } else {
                    // A failed request is only logged, leaving the slot empty for the user to
                    // fill.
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
     * Records the server id of a fetched image and writes the image to a temp file, so submitDoc
     * can later re-encode it from a URI the same way as a new photo and send it as an update.
     */
    private void initGetUriId(String idImage, Bitmap bitmap, String valueMaker) {
        switch (valueMaker) {
            case "uriCameraKtp":
                idImageCameraKtp = idImage;
                try {
                    uriCameraKtp = initImageUri(idImage, bitmap);
                } catch (IOException e) {
                    e.printStackTrace();
                }
                // Marks the slot as an update, so submitDoc sends the image with this id instead
                // of creating a new one.
                checkUpdateCameraKtp = true;
                Log.d(TAG, "submitDoc: Ktp " + idImageCameraKtp);
                break;
            case "uriCameraSimA":
                idImageCameraSimA = idImage;

                try {
                    uriCameraSimA = initImageUri(idImage, bitmap);
                } catch (IOException e) {
                    e.printStackTrace();
                }
                checkUpdateCameraSimA = true;
                Log.d(TAG, "submitDoc: SimA " + idImageCameraSimA);
                break;
            case "uriCameraSimC":
                idImageCameraSimC = idImage;
                try {
                    uriCameraSimC = initImageUri(idImage, bitmap);
                } catch (IOException e) {
                    e.printStackTrace();
                }
                checkUpdateCameraSimC = true;
                Log.d(TAG, "submitDoc: SimC " + idImageCameraSimC);
                break;
            case "uriCameraSelfieWithKtp":
                idImageCameraSelfie = idImage;
                try {
                    uriCameraSelfieWithKtp = initImageUri(idImage, bitmap);
                } catch (IOException e) {
                    e.printStackTrace();
                }
                checkUpdateCameraSelfie = true;
                Log.d(TAG, "submitDoc: Selfie " + idImageCameraSelfie);
                break;
        }
    }

    /**
     * Writes a bitmap to a new JPEG file in the app's pictures folder and returns a file URI to
     * it; the temp file name gets a unique suffix, so repeated ids do not clash.
     */
    private Uri initImageUri(String idImage, Bitmap decodeImage) throws IOException {
        File newImage = File.createTempFile("JPEG_" + idImage, /* prefix */
                ".jpg", /* suffix */
                getExternalFilesDir(Environment.DIRECTORY_PICTURES)      /* directory */
        );
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        // Quality 100 keeps the saved copy as close as JPEG allows; encodeImage compresses it
        // again at 90 before upload.
        decodeImage.compress(Bitmap.CompressFormat.JPEG, 100, bytes);
        byte[] imageByteArray = bytes.toByteArray();
        // The bitmap is recycled as soon as its bytes are taken, so the caller must pass one it no
        // longer needs.
        decodeImage.recycle();
        // The stream is closed in finally so the file handle is released even when the write
        // throws.
        FileOutputStream fileOut = new FileOutputStream(newImage.getPath());
        try {
            fileOut.write(imageByteArray);
        } finally {
            fileOut.close();
        }
        return Uri.fromFile(newImage);
    }

    /*
        =============================================================
        Methode encode image to base64 for request in API

        =============================================================
     */
    private String encodeImage(Uri imageUri, String valueMaker) {
        // Loads the picture at a URI, scales it to a fixed 838 by 838 square, compresses it as
        // JPEG at quality 90 and returns it as Base64 text for the upload request.
        encodeHeight = 838;
        encodeWidth = 838;

        Bitmap bm = null;
        try {
            // Reads through the content resolver, which handles the camera, crop and temp file
            // URIs alike; a null URI or a failed read leaves the bitmap null.
            bm = MediaStore.Images.Media.getBitmap(getContentResolver(), imageUri);
        } catch (IOException e) {
            e.printStackTrace();
        }
        // Returns null after a toast; submitImage and updateImage skip a null picture, so one
        // unreadable slot does not stop the others.
        if (bm == null) {
            Toast.makeText(fa, getString(R.string.notif_something_wrong), Toast.LENGTH_SHORT).show();
            return null;
        }

        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        // The scale ignores the source aspect ratio, which keeps the shape only because the crop
        // step already made the picture square.
        Bitmap resized = Bitmap.createScaledBitmap(bm, encodeWidth, encodeHeight, true);
        resized.compress(Bitmap.CompressFormat.JPEG, 90, byteArrayOutputStream);
        byte[] b = byteArrayOutputStream.toByteArray();
        // Base64.DEFAULT breaks the text into lines, and that text is sent as is in the picture
        // field.
        String encodedImage = Base64.encodeToString(b, Base64.DEFAULT);
        Log.d(TAG, "klik test convert to base 64: " + encodedImage);
        return encodedImage;

    }

    /*
        =============================================================
        Methode execute submit data to database
        =============================================================
     */
    private void submitDoc() {
        // Uploads every filled slot, each as its own asynchronous request; nothing is sent when
        // there is no member id.
        if (memberId != null) {
            // The ID photo and the selfie are always sent, since Continue requires both, while
            // each licence photo is sent only when its flag is set.
            if (checkUpdateCameraKtp) {
                Log.d(TAG, "submitDoc: " + idImageCameraKtp);
                /*
                    update memberIdentity
                 */
                updateImage(encodeImage(uriCameraKtp, "uriCameraKtp"), memberId, "DCMBID", idImageCameraKtp);
            } else {
               submitImage(encodeImage(uriCameraKtp, "uriCameraKtp"), memberId, "DCMBID");
            }

            // For each slot the update flag chooses between replacing the stored image by its id
            // and creating a new image.
            if (checkCameraSimA) {
                if (checkUpdateCameraSimA) {
                    Log.d(TAG, "submitDoc: " + idImageCameraSimA);
                    /*
                        update memberIdentity
                     */
                    updateImage(encodeImage(uriCameraSimA, "uriCameraSimA"), memberId, "DCMBLC", idImageCameraSimA);
                } else {
                   submitImage(encodeImage(uriCameraSimA, "uriCameraSimA"), memberId, "DCMBLC");
                }
            }

            if (checkCameraSimC) {
                if (checkUpdateCameraSimC) {
                    Log.d(TAG, "submitDoc: " + idImageCameraSimC);
                    /*
                       update memberIdentity
                    */
                    updateImage(encodeImage(uriCameraSimC, "uriCameraSimC"), memberId, "DCMBLM", idImageCameraSimC);
                } else {
                    submitImage(encodeImage(uriCameraSimC, "uriCameraSimC"), memberId, "DCMBLM");
                }
            }

            if (checkUpdateCameraSelfie) {
                Log.d(TAG, "submitDoc: " + idImageCameraSelfie);
                    /*
                       update memberIdentity
                    */
                updateImage(encodeImage(uriCameraSelfieWithKtp, "uriCameraSelfieWithKtp"), memberId, "DCMBSF", idImageCameraSelfie);
            } else {
                submitImage(encodeImage(uriCameraSelfieWithKtp, "uriCameraSelfieWithKtp"), memberId, "DCMBSF");
            }
        }
    }

    /**
     * Creates a new stored image from the Base64 picture; responses are only logged, so a failed
     * upload is not reported to the user.
     */
    private void submitImage(String picture, String accId, String imageCodes) {
        if (picture == null) {
            return;
        }
        // The image code is built from the member id, the account id and the slot's code;
        // submitDoc passes memberId for both ids.
        String imageCode = Constant.IMAGECODE(memberId, accId, imageCodes);
        ImageRequest imageRequest = new ImageRequest();
        // Created and modified dates are both the current system date, because this is a new
        // image.
        imageRequest.setCreatedDate(Constant.SYSTEM_DATE());
        imageRequest.setImageCode(imageCode);
        imageRequest.setModifiedDate(Constant.SYSTEM_DATE());
        imageRequest.setPicture(picture);
        imageRequest.setPictureContentType("image/png");
        Log.d(TAG, "submitImage: " + imageRequest.getPicture());
        userApiService = UtilsApi.getApiServices();
        Call<ImageResponse> call = userApiService.addImageVehiclePartner("Bearer " + token, imageRequest);
        call.enqueue(new Callback<ImageResponse>() {
            @Override
            public void onResponse(Call<ImageResponse> call, Response<ImageResponse> response) {
                // The result is only logged; nothing on the screen changes afterwards.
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
     * Replaces an existing stored image, identified by the id taken from the earlier fetch, with
     * the new Base64 picture.
     */
    private void updateImage(String picture, String accId, String imageCodes, String idImageToUpdate) {
        if (picture == null) {
            return;
        }
        String imageCode = Constant.IMAGECODE(memberId, accId, imageCodes);
        ImageResponse imageResponse = new ImageResponse();
        imageResponse.setCreatedDate(Constant.SYSTEM_DATE());
        imageResponse.setImageCode(imageCode);
        // The id makes the server overwrite the fetched image instead of adding a second one for
        // the same slot.
        imageResponse.setId(idImageToUpdate);
        imageResponse.setModifiedDate(Constant.SYSTEM_DATE());
        imageResponse.setPicture(picture);
        imageResponse.setPictureContentType("image/png");
        Log.d(TAG, "submitImage: " + imageResponse.getPicture());
        userApiService = UtilsApi.getApiServices();
        // Sent to a different endpoint from submitImage, carrying the response model with its id
        // filled in.
        Call<ImageResponse> call = userApiService.updateImageMemberProfile("Bearer " + token, imageResponse);
        call.enqueue(new Callback<ImageResponse>() {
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
    /*
        =============================================================
        Methode Dialog Photo
        Pilih dari Gallery atau Image from camera
        =============================================================
     */
    private void showPictureDialog(Uri savePathImage, final int requestCode, boolean checking) {
        // Offers the actions for one photo slot; the flag is read when the dialog opens, so "View
        // Image" only appears when the slot was already filled at that moment.
        AlertDialog.Builder pictureDialog = new AlertDialog.Builder(this);
        String[] pictureDialogItems;
        // With a photo the items are view, gallery, camera at indexes 0, 1 and 2; without one they
        // are gallery and camera at 0 and 1, which is why the click handler checks the label at
        // each index.
        if (checking) {
            pictureDialogItems = new String[]{"View Image", "Select photo from gallery",
                    "Capture photo from camera"};
        } else {
            pictureDialogItems = new String[]{"Select photo from gallery",
                    "Capture photo from camera"};
        }
        pictureDialog.setItems(pictureDialogItems,
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        switch (which) {
                            case 0:
                                // Index 0 is "View Image" only when a photo exists; it opens the
                                // fragment with the slot's URI, otherwise it opens the gallery.
                                if (pictureDialogItems[0].matches("View Image")) {
                                    OpenImageFragment frageImage = new OpenImageFragment();
                                    Bundle dataImage = new Bundle();
                                    dataImage.putString("IMAGE_URI", savePathImage.toString());
                                    frageImage.setArguments(dataImage);
                                    frageImage.show(getSupportFragmentManager(), "");
                                } else {
                                    Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                                    // The gallery result comes back to onActivityResult with the
                                    // same request code and carries no "photoOneURI", so it goes
                                    // down the crop-from-picked-URI path.
                                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                                    startActivityForResult(intent, requestCode);
                                }
                                break;
                            case 1:
                                // Index 1 means the camera only when the list has two items; with
                                // three items it means the gallery.
                                if (pictureDialogItems[1].matches("Capture photo from camera")) {
                                    // The selfie slot uses the selfie camera with the "SELFIE"
                                    // info extra; the document slots use the standard camera,
                                    // which returns the crop size and "photoOneURI".
                                    if (requestCode == SECOND_ACTIVITY_REQUEST_CODE_SELFIE) {
                                        Intent intent = new Intent(fa, CameraSelfieActivity.class);
                                        intent.putExtra("CAMERA_INFO", "SELFIE");
                                        startActivityForResult(intent, requestCode);
                                    } else {
                                        Intent intent = new Intent(fa, CameraActivity.class);
                                        startActivityForResult(intent, requestCode);
                                    }
                                } else {
                                    Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                                    startActivityForResult(intent, requestCode);
                                }
                                break;
                            case 2:
                                // Index 2 exists only in the three-item list and always means the
                                // camera.
                                if (requestCode == SECOND_ACTIVITY_REQUEST_CODE_SELFIE) {
                                    Intent intent = new Intent(fa, CameraSelfieActivity.class);
                                    intent.putExtra("CAMERA_INFO", "SELFIE");
                                    startActivityForResult(intent, requestCode);
                                } else {
                                    Intent intent = new Intent(fa, CameraActivity.class);
                                    startActivityForResult(intent, requestCode);
                                }
                                break;
                        }
                    }
                });
        pictureDialog.show();
    }

    /**
     * Called by the suggestion adapter when a place is chosen; it opens the map screen at that
     * place, and the picked address comes back with request code 4.
     */
    @Override
    public void click(Place place) {
        LatLangChooseAccount = place.getLatLng();
        Intent intent = new Intent(fa, WelcomingMapActivity.class);
        intent.putExtra("LatLang", LatLangChooseAccount);
        startActivityForResult(intent, SECOND_ACTIVITY_REQUEST_CODE_LONGLAT_MAP);
    }
}
