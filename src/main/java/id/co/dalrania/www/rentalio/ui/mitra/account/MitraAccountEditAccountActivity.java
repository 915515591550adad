/*
 * Lets a partner edit their rental profile (garage name, phone, address, bank details) and logo,
 * then saves them through the REST API reached via UtilsApi. initLayout starts three independent
 * calls: the Places autocomplete setup, the profile fetch and the logo fetch. The logo fetch also
 * writes the logo to a temp file whose Uri backs later viewing and re-upload. Picking a logo, a
 * bank or a map point goes through startActivityForResult, and onActivityResult writes the results
 * into fields that klik later validates and sends. The profile update and the separate logo upload
 * share the clickButton flag, which decides which of their callbacks closes the screen.
 */
package id.co.dalrania.www.rentalio.ui.mitra.account;

import android.app.Activity;
import android.content.Context;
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
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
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
import id.co.dalrania.www.rentalio.model.constants.Constant;
import id.co.dalrania.www.rentalio.model.home.PostalCodeRes;
import id.co.dalrania.www.rentalio.model.image.ImageRequest;
import id.co.dalrania.www.rentalio.model.image.ImageResponse;
import id.co.dalrania.www.rentalio.model.mitra.account.PartnerProfileResponse;
import id.co.dalrania.www.rentalio.model.mitra.account.PartnerProfileUpdateRequest;
import id.co.dalrania.www.rentalio.services.api.helper.UtilsApi;
import id.co.dalrania.www.rentalio.services.api.preference.Preference;
import id.co.dalrania.www.rentalio.ui.camera.CameraActivity;
import id.co.dalrania.www.rentalio.ui.camera.OpenImageFragment;
import id.co.dalrania.www.rentalio.ui.custom.component.LostInternetConnectionFragment;
import id.co.dalrania.www.rentalio.ui.ewallet.RentalioPocketHomeBankListActivity;
import id.co.dalrania.www.rentalio.ui.mitra.welcoming.WelcomingMapActivity;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Implements the adapter's ClickListener so that tapping an autocomplete suggestion calls
 * click(Place), which opens the map picker.
 */
public class MitraAccountEditAccountActivity extends AppCompatActivity implements PlaceAutoCompleteArrayAdapter.ClickListener {

    /**
     * The three request codes link each startActivityForResult call to its case in
     * onActivityResult. Code 0 is reused for the camera return, the gallery return and the crop
     * return.
     */
    private final static int SECOND_ACTIVITY_REQUEST_CODE_PROFILE_MITRA = 0;
    private final static int SECOND_ACTIVITY_REQUEST_CODE_BANK_ACC = 1;
    private final static int SECOND_ACTIVITY_REQUEST_CODE_LONGLAT_MAP = 2;

    @BindView(R.id.swpl_edit_account)
    SwipeRefreshLayout swplEditAccount;

    @BindView(R.id.mitra_toolbar_top_left_logo_1)
    ImageView mitraToolbar_top_left_logo_1;
    @BindView(R.id.mitra_toolbar_top_right_logo_1)
    ImageView mitraToolbar_top_right_logo_1;
    @BindView(R.id.mitra_toolbar_top_right_logo_2)
    ImageView mitraToolbar_top_right_logo_2;
    @BindView(R.id.title_toolbar_mitra)
    TextView titleToolbar_mitra;

    @BindView(R.id.master_layout_data_profile_edit_iv_photo_bg)
    ImageView ivDataPhotoProfileGarage;

    @BindView(R.id.master_layout_data_profile_edit_hint_error_photo)
    TextView tvMitraProfileWarningFotoProfile;
    @BindView(R.id.master_layout_data_profile_edit_tv_edit_photo)
    TextView masterLayout_data_profile_edit_tv_edit_photo;
    @BindView(R.id.master_layout_data_profile_edit_iv_photo)
    ImageView ivViewGarageFotoProfile;

    @BindView(R.id.master_layout_data_profile_edit_tv_info_name)
    TextView masterLayout_data_profile_edit_tv_info_name;
    @BindView(R.id.master_layout_data_profile_edit_tv_edit_name)
    EditText etMitraProfileNameEdit;

    @BindView(R.id.master_layout_data_profile_edit_tv_info_phone)
    TextView masterLayout_data_profile_edit_tv_info_phone;
    @BindView(R.id.master_layout_data_profile_edit_tv_edit_phone)
    EditText etMitraProfilePhoneEdit;

    @BindView(R.id.master_layout_data_profile_edit_tv_info_email)
    TextView masterLayout_data_profile_edit_tv_info_email;
    @BindView(R.id.master_layout_data_profile_edit_tv_edit_email)
    EditText etMitraProfileEmailEdit;

    @BindView(R.id.master_layout_data_profile_edit_tv_info_password)
    TextView masterLayout_data_profile_edit_tv_info_password;
    @BindView(R.id.master_layout_data_profile_edit_tv_edit_password)
    EditText masterLayout_data_profile_edit_tv_edit_password;
    @BindView(R.id.master_layout_data_profile_edit_tv_edit_password_klik)
    TextView masterLayout_data_profile_edit_tv_edit_password_klik;

    @BindView(R.id.master_layout_data_profile_edit_tv_info_location)
    TextView masterLayout_data_profile_edit_tv_info_location;
    @BindView(R.id.master_layout_data_profile_edit_tv_container_location)
    LinearLayout masterLayout_data_profile_edit_tv_container_location;
    @BindView(R.id.master_layout_data_profile_edit_tv_edit_location)
    AutoCompleteTextView etMitraProfileLocationEdit;

    @BindView(R.id.welcoming_home_tv_bank_name)
    TextView tvWelcomingHomeBankName;

    @BindView(R.id.welcoming_home_et_bank_name_input)
    EditText etWelcomingHomeBankNameInput;
    @BindView(R.id.welcoming_home_et_bank_code_input)
    EditText etWelcomingHomeBankCodeInput;

    @BindView(R.id.mitra_account_edit_account_btn)
    Button btnEditAccPartner;

    private static final String TAG = MitraAccountEditAccountActivity.class.getSimpleName();
    /**
     * Static handle to the current instance, set in onCreate and used as the Context for
     * preferences, Glide, intents and the Places adapter.
     */
    public static MitraAccountEditAccountActivity fa;

    /**
     * True once a logo exists, either fetched from the server or picked here. It gates the save
     * button and adds "View Image" to the picture dialog.
     */
    private boolean checkCameraProfileMitra;
    /**
     * True after a cropped logo is picked on this screen. It makes the save button, toolbar back
     * and system back upload the logo through submitDoc.
     */
    private boolean checkUpdateCameraProfileMitra;
    /**
     * Server id of the fetched logo. When non-null, submitDoc updates that record instead of
     * posting a new one.
     */
    private String idCameraPhoto;

    /**
     * Set only on the first pick when no logo was fetched before. onBackPressed then calls
     * submitDoc.
     */
    private boolean checkImageProfile;

    private String memberEmail;
    private String memberMobilePhone;
    private String memberId;

    private boolean checkGarageName;
    private boolean checkGaragePhone;
    private boolean checkGarageLocation;
    private boolean checkBankAccCode;

    private Uri uriCameraProfileMitra;
    private PartnerProfileResponse partnerProfile;
    /**
     * Target size for encodeImage, assigned there on each call.
     */
    private int encodeHeight;
    private int encodeWidth;
    private String token;

    private boolean checkBankName;
    private boolean checkBankAccName;

    /**
     * Guard against repeated saves. It also signals the image callbacks that the profile update
     * callback owns closing the screen.
     */
    private boolean clickButton;

    private PlaceAutoCompleteArrayAdapter mAdapter;
    /**
     * Null until the map picker returns. submitGaragePartnerProfile then keeps the stored
     * coordinates.
     */
    private Double latitudeChoose;
    private Double longitudeChoose;
    private Double latitudeCurent;
    private Double longitudeCurent;
    private LatLng LatLangChoose;
    private Context mContext;
    /**
     * Address as loaded from the server, compared with the edited text to see whether the location
     * changed.
     */
    private String memberAddress;
    /**
     * City id from the postal-code lookup. It is 0 until initGetCityId stores a value and is sent
     * only together with map-picked coordinates.
     */
    private int cityId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_account);
        ButterKnife.bind(this);
        // Checks connectivity once at start; there is no retry here.
        checkConnection();
        mContext = MitraAccountEditAccountActivity.this;
        fa = this;
        initHint();
        // Token, member id, email and phone are read once here. Every API call below relies on
        // them.
        token = Preference.getToken(fa);
        memberId = Preference.getMemberId(fa);
        memberEmail = Preference.getMemberEmail(fa);
        memberMobilePhone = Preference.getMemberPhone(fa);
        initLayout();
        swplEditAccount.setColorSchemeColors(getResources().getColor(R.color.colorPrimary));
        // Pull-to-refresh reruns initLayout, which refetches the profile and logo and overwrites
        // unsaved edits in the fields.
        swplEditAccount.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                initLayout();
            }
        });
    }

    private void initHint() {
        etMitraProfileNameEdit.setHint("Your Garage Name");
    }

    /**
     * When ConnectivityReceiver reports no connection, shows the lost-connection dialog with an
     * empty argument bundle. Otherwise nothing happens.
     */
    private void checkConnection() {
        boolean isConnected = ConnectivityReceiver.isConnected();
        showSnack(isConnected);
    }

    private void showSnack(boolean isConnected) {
        if (!isConnected) {
            LostInternetConnectionFragment mLostInternetConnectionFragment = new LostInternetConnectionFragment();
            Bundle arguments = new Bundle();
            mLostInternetConnectionFragment.setArguments(arguments);
            mLostInternetConnectionFragment.show(getSupportFragmentManager(), "");
        }
    }

    /**
     * Single ButterKnife click handler for the logo image, the edit-logo text, the save button,
     * the toolbar back icon and the bank selector.
     */
    @OnClick({R.id.master_layout_data_profile_edit_iv_photo, R.id.mitra_account_edit_account_btn,
            R.id.master_layout_data_profile_edit_tv_edit_photo,
            R.id.mitra_toolbar_top_left_logo_1, R.id.welcoming_home_tv_bank_name})
    public void klik(View view) {
        switch (view.getId()) {
            case R.id.master_layout_data_profile_edit_iv_photo:
            case R.id.master_layout_data_profile_edit_tv_edit_photo:
                // Passes the current logo Uri and the has-logo flag so the dialog can offer "View
                // Image" for an existing logo.
                showPictureDialog(uriCameraProfileMitra, SECOND_ACTIVITY_REQUEST_CODE_PROFILE_MITRA, checkCameraProfileMitra);
                break;
            case R.id.mitra_account_edit_account_btn:
                String garageName = etMitraProfileNameEdit.getText().toString();
                String garagePhone = etMitraProfilePhoneEdit.getText().toString();
                String garageLocation = etMitraProfileLocationEdit.getText().toString();
                String garageBankName = tvWelcomingHomeBankName.getText().toString();
                String garageBankAccName = etWelcomingHomeBankNameInput.getText().toString();
                String garageBankAccCode = etWelcomingHomeBankCodeInput.getText().toString();

                // All flags are reset on each tap so that a field fixed since the last tap is
                // checked again. Each field is validated independently, so every faulty field
                // shows its error at once.
                checkGarageName = checkGaragePhone = checkGarageLocation = checkBankName = checkBankAccName = checkBankAccCode = false;
                // matches("") is true only for empty text. The name must then have at least 6
                // characters, so "Garage" passes and "Rent" is rejected.
                if (garageName.matches("")) {
                    etMitraProfileNameEdit.setError("Please input rental name");
                } else if (garageName.length() < 6) {
                    etMitraProfileNameEdit.setError("Please input rental name, Min 5 char.");
                } else {
                    checkGarageName = true;
                }

                // The phone is typed without the country prefix and must start with "8". For
                // example, "81234567" passes and is sent as "6281234567", while "0812..." is
                // rejected.
                if (garagePhone.matches("")) {
                    etMitraProfilePhoneEdit.setError("Please input rental phone");
                } else if (!garagePhone.substring(0, 1).matches("8")) {
                    etMitraProfilePhoneEdit.setError("must format 62");
                } else {
                    checkGaragePhone = true;
                }

                // This only toggles the warning text. The save gate uses checkCameraProfileMitra,
                // not the drawable.
                if (ivViewGarageFotoProfile.getDrawable() != null) {
                    tvMitraProfileWarningFotoProfile.setVisibility(View.GONE);
                } else {
                    tvMitraProfileWarningFotoProfile.setVisibility(View.VISIBLE);
                }

                // The address needs at least 15 characters. An empty address and a short one get
                // different errors.
                if (garageLocation.matches("")) {
                    etMitraProfileLocationEdit.setError("Please input rental location");
                } else if (garageLocation.length() < 15) {
                    etMitraProfileLocationEdit.setError("Please input rental location, Min 15 char.");
                } else {
                    checkGarageLocation = true;
                }

                // The bank field is a TextView filled by the bank picker or the loaded profile, so
                // only emptiness is checked.
                if (garageBankName.matches("")) {
                    tvWelcomingHomeBankName.setError("Please select bank");
                } else {
                    checkBankName = true;
                }

                if (garageBankAccName.matches("")) {
                    etWelcomingHomeBankNameInput.setError("Please input your bank account name");
                } else if (garageBankAccName.length() < 4) {
                    etWelcomingHomeBankNameInput.setError("Please input your bank account name, Min 4 char.");
                } else {
                    checkBankAccName = true;
                }

                // The account number is checked by length only (at least 9 characters), not for
                // digits.
                if (garageBankAccCode.matches("")) {
                    etWelcomingHomeBankCodeInput.setError("Please input your bank account number");
                } else if (garageBankAccCode.length() < 9) {
                    etWelcomingHomeBankCodeInput.setError("Please input your bank account number, Min 9 char.");
                } else {
                    checkBankAccCode = true;
                }

                // Every field flag, plus a logo being present, must be true before anything is
                // sent. clickButton is set before the first request, so repeated taps send nothing
                // more until a failed profile update resets it. It also tells the image callbacks that the
                // profile update, not they, will close the screen.
                if (checkGarageName && checkGaragePhone && checkGarageLocation && checkBankName && checkBankAccName && checkBankAccCode && checkCameraProfileMitra) {
                    if (!clickButton) {
                        clickButton = true;
                        // A newly picked logo is uploaded in parallel with the profile update.
                        // Since clickButton is already true, the image callbacks leave closing the
                        // screen to the profile callback, except on network failure.
                        if (checkUpdateCameraProfileMitra) {
                            submitDoc();
                        }
                        String email = Preference.getMemberEmail(mContext);
                        // The email comes from preferences, not from the email field on screen, so
                        // edits to that field are not sent.
                        submitGaragePartnerProfile(garageName, "62" + garagePhone, email, garageLocation, garageBankName, garageBankAccName, garageBankAccCode, partnerProfile);
                    }
                }

                break;
            // Toolbar back. With an unsent logo, the screen stays open until the image callback
            // finishes it; without one it closes at once.
            case R.id.mitra_toolbar_top_left_logo_1:
                if (checkUpdateCameraProfileMitra) {
                    submitDoc();
                } else {
                    finish();
                }
                break;

            case R.id.welcoming_home_tv_bank_name:
                // Opens the bank list in its "JOINTOPARTNER" layout. The selection returns under
                // request code 1.
                Intent welcomingHome_bankName = new Intent(fa, RentalioPocketHomeBankListActivity.class);
                welcomingHome_bankName.putExtra("LAYOUT_TYPE", "JOINTOPARTNER");
                startActivityForResult(welcomingHome_bankName, SECOND_ACTIVITY_REQUEST_CODE_BANK_ACC);
                break;
        }
    }

    /**
     * Resets titles, icons and visibilities, then starts the autocomplete setup and the two
     * fetches. It runs from onCreate and on every pull-to-refresh.
     */
    private void initLayout() {
        titleToolbar_mitra.setText("Profile Rental");
        mitraToolbar_top_left_logo_1.setImageDrawable(getResources().getDrawable(R.drawable.ic_back_white));
        mitraToolbar_top_left_logo_1.setColorFilter(getResources().getColor(R.color.colorPrimary));
        masterLayout_data_profile_edit_tv_edit_photo.setText("Edit Your Garage Logo");
        masterLayout_data_profile_edit_tv_info_name.setText("Garage Name");
        ivDataPhotoProfileGarage.setImageDrawable(getResources().getDrawable(R.drawable.ic_circle_garage));
        masterLayout_data_profile_edit_tv_info_password.setVisibility(View.GONE);
        masterLayout_data_profile_edit_tv_edit_password.setVisibility(View.GONE);
        masterLayout_data_profile_edit_tv_edit_password_klik.setVisibility(View.GONE);
        masterLayout_data_profile_edit_tv_container_location.setVisibility(View.VISIBLE);
        tvWelcomingHomeBankName.setCompoundDrawablesWithIntrinsicBounds(0,0,0,0);
        etMitraProfileLocationEdit.setTextColor(getResources().getColor(R.color.color_gray_light_content_text));

        // These three calls are independent. The profile and logo callbacks may arrive in either
        // order.
        initSearchingLocation();
        initGetProfilePartner();
        // Fetches the logo by email, phone and document type. submitDoc uses the same type when
        // uploading.
        initGetImagePhoto(token, memberEmail, memberMobilePhone, "DCPNPR", ivViewGarageFotoProfile);
    }

    private void initGetProfilePartner() {
        // Asynchronous. partnerProfile stays null until this succeeds, and
        // submitGaragePartnerProfile reads ids from it.
        UtilsApi.getApiServices().getPartnerProfile("Bearer " + token, memberId).enqueue(new Callback<PartnerProfileResponse>() {
            @Override
            public void onResponse(Call<PartnerProfileResponse> call, Response<PartnerProfileResponse> response) {
                if (response.isSuccessful()) {
                    // Keeps the whole response so that the update can copy fields this screen does
                    // not edit, such as rating and submit date.
                    partnerProfile = response.body();
                    memberAddress = partnerProfile.getPartnerAddress();
                    etMitraProfileNameEdit.setText(response.body().getGarageName());
                    // The phone is shown through Constant.NUMBER_PHONE_REMOVE_62 because klik adds
                    // "62" back before saving.
                    etMitraProfilePhoneEdit.setText(Constant.NUMBER_PHONE_REMOVE_62(response.body().getPhone()));
                    etMitraProfileEmailEdit.setText(response.body().getEmail());
                    tvWelcomingHomeBankName.setText(response.body().getBankCode());
                    etMitraProfileLocationEdit.setText(response.body().getPartnerAddress());
                    etWelcomingHomeBankNameInput.setText(response.body().getBankAccName());
                    etWelcomingHomeBankCodeInput.setText(response.body().getBankAccNumber());
                    // The refresh spinner is stopped on success, error and failure.
                    swplEditAccount.setRefreshing(false);
                } else {
                    Log.w("Test", "onResponse: " + response);
                    swplEditAccount.setRefreshing(false);
                }
            }

            @Override
            public void onFailure(Call<PartnerProfileResponse> call, Throwable t) {
                Log.e("Test", "onFailure: " + t);
                swplEditAccount.setRefreshing(false);
            }
        });
    }

    /**
     * Builds the update from the edited values plus the unchanged fields of the loaded profile. It
     * needs initGetProfilePartner to have succeeded first, since partnerProfile is dereferenced at
     * once.
     */
    private void submitGaragePartnerProfile(String name, String phone, String email, String location, String bankName, String bankAccName, String bankAccCode, PartnerProfileResponse partnerProfile) {

        PartnerProfileUpdateRequest partnerProfileUpdateRequest = new PartnerProfileUpdateRequest();
        // Id, member id, rating, submit date and city id are copied from the loaded profile so
        // that the server keeps them.
        partnerProfileUpdateRequest.setId(partnerProfile.getId());
        partnerProfileUpdateRequest.setGarageName(name);
        partnerProfileUpdateRequest.setPhone(phone);
        partnerProfileUpdateRequest.setEmail(email);
        partnerProfileUpdateRequest.setPartnerAddress(location);
        partnerProfileUpdateRequest.setBankCode(bankName);
        partnerProfileUpdateRequest.setBankAccName(bankAccName);
        partnerProfileUpdateRequest.setBankAccNumber(bankAccCode);
        partnerProfileUpdateRequest.setMemberId(partnerProfile.getMemberId());
        partnerProfileUpdateRequest.setRating(partnerProfile.getRating());
        partnerProfileUpdateRequest.setSubmitDate(partnerProfile.getSubmitDate());
        partnerProfileUpdateRequest.setCityId(partnerProfile.getCityId());
        // If the address text still equals the one loaded from the server, or no place was
        // picked on the map, the stored coordinates are kept. Otherwise the coordinates picked on
        // the map are sent.
        if (location.equals(memberAddress) || latitudeChoose == null){
            partnerProfileUpdateRequest.setLatitude(partnerProfile.getLatitude());
            partnerProfileUpdateRequest.setLongitude(partnerProfile.getLongitude());
        } else{
            partnerProfileUpdateRequest.setLatitude(String.valueOf(latitudeChoose));
            partnerProfileUpdateRequest.setLongitude(String.valueOf(longitudeChoose));
            partnerProfileUpdateRequest.setCityId(cityId);
        }

        // The token is read again from preferences here instead of using the cached field.
        UtilsApi.getApiServices().updatePartnerProfile("Bearer " + Preference.getToken(fa), partnerProfileUpdateRequest).enqueue(new Callback<PartnerProfileResponse>() {
            @Override
            public void onResponse(Call<PartnerProfileResponse> call, Response<PartnerProfileResponse> response) {
                if (response.isSuccessful()) {
                    Log.d(TAG, "onResponse: " + response);
                    // Refreshes the account home screen through its static handle before closing,
                    // so it shows the new data.
                    AccountHomeFragment.fa.initLayout();
                    AccountHomeFragment.fa.initPartnerProfileImg();
                    MitraAccountEditAccountActivity.this.finish();
                } else {
                    Log.w(TAG, "onResponse: " + response);
                    // Re-enables the save button so that the user can retry after a rejected
                    // update.
                    clickButton = false;
                }
            }

            @Override
            public void onFailure(Call<PartnerProfileResponse> call, Throwable t) {
                Log.e(TAG, "onFailure: " + t);
                clickButton = false;
            }
        });
    }

    /**
     * Initialises Places with the maps key from resources and attaches the suggestion adapter to
     * the location field, with this activity as the click target.
     */
    private void initSearchingLocation() {
        Places.initialize(fa, getResources().getString(R.string.google_maps_key));

        mAdapter = new PlaceAutoCompleteArrayAdapter(fa, 4);
        mAdapter.setClickListener(fa);
        etMitraProfileLocationEdit.setAdapter(mAdapter);
        mAdapter.notifyDataSetChanged();
    }

    /**
     * Loads the stored logo, shows it circle-cropped and sets checkCameraProfileMitra. It then
     * writes a temp copy so that a Uri exists for viewing and re-uploading. A null body leaves
     * everything unchanged.
     */
    private void initGetImagePhoto(String token, String email, String memberPhone, String documentType, ImageView ivViewGarageFotoProfile) {
        UtilsApi.getApiServices().getImageIdMemberProfile("Bearer " + token, email, memberPhone, documentType).enqueue(new Callback<ImageResponse>() {
            @Override
            public void onResponse(Call<ImageResponse> call, Response<ImageResponse> response) {
                if (response.isSuccessful()) {
                    if (response.body() != null) {
                        String picture = response.body().getPicture();
                        // The picture arrives Base64-encoded. The bytes feed Glide directly and
                        // are also decoded to a Bitmap for the temp file.
                        byte[] imageBytes = Base64.decode(picture, Base64.DEFAULT);
                        Bitmap decodedImage = BitmapFactory.decodeByteArray(imageBytes, 0, imageBytes.length);
                        // Counts as having a logo as soon as the server returns one, even before
                        // the temp file is written.
                        checkCameraProfileMitra = true;

                        Glide.with(fa)
                                .load(imageBytes)
                                .apply(RequestOptions.placeholderOf(R.drawable.ic_circle_garage)
                                        .error(R.drawable.ic_circle_garage).circleCrop())
                                .into(ivViewGarageFotoProfile);
                        ivViewGarageFotoProfile.setBackground(null);

                        // This local variable shadows the field; initGetUriId stores it into the
                        // field.
                        String idCameraPhoto = response.body().getId();
                        initGetUriId(idCameraPhoto, decodedImage);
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
     * Records the server image id and replaces uriCameraProfileMitra with a file Uri for the
     * fetched picture. If writing fails, the Uri keeps its previous value.
     */
    private void initGetUriId(String idCameraPhoto, Bitmap decodedImage) {
        this.idCameraPhoto = idCameraPhoto;
        try {
            uriCameraProfileMitra = initImageUri(idCameraPhoto, decodedImage);
        } catch (IOException e) {
            e.printStackTrace();
        }
        Log.d(TAG, "submitDoc: " + this.idCameraPhoto);
    }

    /**
     * Writes the bitmap as a JPEG at quality 100 into a uniquely named temp file under the app's
     * external pictures directory and returns its file Uri.
     */
    private Uri initImageUri(String idCameraPhoto, Bitmap decodedImage) throws IOException {
        File pictureFile = File.createTempFile("JPEG_" + idCameraPhoto, ".jpg", getExternalFilesDir(Environment.DIRECTORY_PICTURES));
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        decodedImage.compress(Bitmap.CompressFormat.JPEG, 100, baos);
        byte[] imageInByte = baos.toByteArray();
        // The bitmap is recycled after compressing and must not be used by the caller afterwards.
        decodedImage.recycle();
        FileOutputStream fos = new FileOutputStream(pictureFile.getPath());
        fos.write(imageInByte);
        fos.close();
        return Uri.fromFile(pictureFile);
    }

    /**
     * Nothing is sent without an email in preferences. With an existing image id, that record is
     * updated; otherwise a new image record is posted. Both use the same document type as the
     * fetch in initLayout.
     */
    private void submitDoc() {
        if (memberEmail != null) {
            if (idCameraPhoto != null) {
                updateImage(encodeImage(uriCameraProfileMitra, "uriCameraDocPhotoFront"), memberEmail, memberMobilePhone, "DCPNPR", idCameraPhoto);
            } else {
                submitImage(encodeImage(uriCameraProfileMitra, "uriCameraDocPhotoFront"), memberEmail, memberMobilePhone, "DCPNPR");
            }
        }
    }

    /**
     * Reads the image behind the Uri, scales it to 838 by 838 pixels, compresses it as JPEG at
     * quality 90 and returns the Base64 text. Scaling ignores aspect ratio, so a 1200 by 600 image
     * is stretched to a square. uriKey is not used.
     */
    private String encodeImage(Uri ImageURI, String uriKey) {
        Bitmap bitmap = null;
        String encodeImageString = "";

        // The size is fixed here and stored in the fields, overwriting any earlier value.
        encodeHeight = 838;
        encodeWidth = 838;

        try {
            bitmap = MediaStore.Images.Media.getBitmap(this.getContentResolver(), ImageURI);
        } catch (IOException e) {
            e.printStackTrace();
        }

        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        // If getBitmap threw above, bitmap is still null when it reaches this call.
        Bitmap photo = Bitmap.createScaledBitmap(bitmap, encodeWidth, encodeHeight, true);
        photo.compress(Bitmap.CompressFormat.JPEG, 90, byteArrayOutputStream);

        byte[] bytesGambar = byteArrayOutputStream.toByteArray();
        // Base64.DEFAULT inserts line breaks into the encoded text.
        encodeImageString = Base64.encodeToString(bytesGambar, Base64.DEFAULT);

        Log.d(TAG, "klik test convert to base 64: " + encodeImageString);
        return encodeImageString;
    }

    /**
     * Posts a new image record for a member with no fetched logo. The image code is built from
     * email, phone and document type.
     */
    private void submitImage(String pictureFront, String email, String phone, String documentType) {
        // Created and modified dates are both set to the current system date from Constant.
        String imageCode = Constant.IMAGECODE(email, phone, documentType);
        ImageRequest imageRequest = new ImageRequest();
        imageRequest.setCreatedDate(Constant.SYSTEM_DATE());
        imageRequest.setImageCode(imageCode);
        imageRequest.setModifiedDate(Constant.SYSTEM_DATE());
        imageRequest.setPicture(pictureFront);
        imageRequest.setPictureContentType("image/png");
        Log.d(TAG, "submitImage: " + imageRequest.getPicture());

        // On success the account home logo is refreshed. The screen closes here only when no
        // profile save is in flight (clickButton false).
        UtilsApi.getApiServices().addImageVehiclePartner("Bearer " + token, imageRequest).enqueue(new Callback<ImageResponse>() {
            @Override
            public void onResponse(Call<ImageResponse> call, Response<ImageResponse> response) {
                if (response.isSuccessful()) {
                    Log.d(TAG, "onResponse: Berhasil " + response);
                    AccountHomeFragment.fa.initPartnerProfileImg();
                    // When the save button started this upload, the profile callback closes the
                    // screen instead.
                    if (!clickButton) {
                        MitraAccountEditAccountActivity.this.finish();
                    }
                } else {
                    Log.w(TAG, "onResponse: gagal request" + response);
                    if (!clickButton) {
                        AccountHomeFragment.fa.initPartnerProfileImg();
                        MitraAccountEditAccountActivity.this.finish();
                    }
                }
            }

            @Override
            public void onFailure(Call<ImageResponse> call, Throwable t) {
                // A network failure closes the screen whether or not a profile save is still
                // pending.
                Log.e(TAG, "onFailure: " + t);
                MitraAccountEditAccountActivity.this.finish();
            }
        });
    }

    /**
     * Replaces the existing image record identified by idCameraPhoto. Otherwise it builds the same
     * payload as submitImage.
     */
    private void updateImage(String pictureTest, String email, String phone, String documentType, String idCameraPhoto) {
        String imageCode = Constant.IMAGECODE(email, phone, documentType);
        ImageResponse imageResponse = new ImageResponse();
        imageResponse.setCreatedDate(Constant.SYSTEM_DATE());
        imageResponse.setImageCode(imageCode);
        // The id selects which stored record the server overwrites.
        imageResponse.setId(idCameraPhoto);
        imageResponse.setModifiedDate(Constant.SYSTEM_DATE());
        imageResponse.setPicture(pictureTest);
        imageResponse.setPictureContentType("image/png");

        // Uses the same close-or-stay rules as submitImage's callback.
        UtilsApi.getApiServices().updateImageMemberProfile("Bearer " + token, imageResponse).enqueue(new Callback<ImageResponse>() {
            @Override
            public void onResponse(Call<ImageResponse> call, Response<ImageResponse> response) {
                if (response.isSuccessful()) {
                    Log.d(TAG, "onResponse: Berhasil " + response);
                    AccountHomeFragment.fa.initPartnerProfileImg();
                    if (!clickButton) {
                        MitraAccountEditAccountActivity.this.finish();
                    }
                } else {
                    Log.w(TAG, "onResponse: gagal request " + response);
                    if (!clickButton) {
                        AccountHomeFragment.fa.initPartnerProfileImg();
                        MitraAccountEditAccountActivity.this.finish();
                    }
                }
            }

            @Override
            public void onFailure(Call<ImageResponse> call, Throwable t) {
                Log.e(TAG, "onFailure: " + t);
                MitraAccountEditAccountActivity.this.finish();
            }
        });
    }

    /**
     * Handles results from the picture flow, the bank list and the map picker. Any result other
     * than RESULT_OK is ignored.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // data is dereferenced below without a null check, so this path expects each returning
        // activity to supply an Intent.
        if (resultCode == Activity.RESULT_OK) {
            closeKeyboard();
            // parseInt throws when the "photoSize" extra is absent; the catch then leaves 0, which
            // is passed as the crop size limits.
            int photoSize = 0;
            try {
                photoSize = Integer.parseInt(data.getStringExtra("photoSize"));
            } catch (Exception e) {
                // photo size is optional; keep 0 when missing
            }

            // For request code 0 the code tells the three returns apart only by which step throws.
            // A camera return has "photoOneURI" and goes to the crop screen. A crop return fails
            // that step and is read as a crop result. A gallery pick fails both and goes to the
            // crop screen with its data Uri.
            switch (requestCode) {
                case SECOND_ACTIVITY_REQUEST_CODE_PROFILE_MITRA:
                    // The crop screen is launched with the same request code 0, so its result
                    // comes back into this same case.
                    try {
                        uriCameraProfileMitra = Uri.parse(data.getStringExtra("photoOneURI"));
                        startActivityForResult(CropImage.activity(uriCameraProfileMitra)
                                .setCropMenuCropButtonTitle("OK")
                                .setAspectRatio(1, 1)
                                .setGuidelines(CropImageView.Guidelines.OFF)
                                .setMinCropResultSize(photoSize, photoSize)
                                .setMaxCropResultSize(photoSize, photoSize)
                                .getIntent(fa), SECOND_ACTIVITY_REQUEST_CODE_PROFILE_MITRA);
                    } catch (Exception e) {
                        // A successful crop result shows the cropped image and marks the logo for
                        // upload.
                        try {
                            CropImage.ActivityResult result = CropImage.getActivityResult(data);
                            uriCameraProfileMitra = result.getUri();
                            Glide.with(this)
                                    .load(uriCameraProfileMitra)
                                    .apply(new RequestOptions().circleCrop())
                                    .into(ivViewGarageFotoProfile);
                            // checkImageProfile is set only when no logo existed before this pick.
                            if (!checkCameraProfileMitra) {
                                checkCameraProfileMitra = true;
                                checkImageProfile = true;
                            }
                            checkUpdateCameraProfileMitra = true;

                        } catch (Exception e1) {

                            // Gallery picks have no size limits, unlike the camera path, and only
                            // fix the 1:1 ratio.
                            startActivityForResult(CropImage.activity(data.getData())
                                    .setAspectRatio(1, 1).getIntent(fa), SECOND_ACTIVITY_REQUEST_CODE_PROFILE_MITRA);
                        }
                    }
                    // Runs after any of the three branches and clears the placeholder background
                    // behind the image.
                    ivViewGarageFotoProfile.setBackground(null);
                    break;
                case SECOND_ACTIVITY_REQUEST_CODE_BANK_ACC:
                    // The bank list returns the selected bank's code under "bankCode". The text is
                    // saved as the bank code, as the loaded profile shows it.
                    String bankSelecCode = data.getStringExtra("bankCode");
                    tvWelcomingHomeBankName.setText(bankSelecCode);
                    tvWelcomingHomeBankName.setError(null);
                    break;

                // The map picker returns the chosen point, the device's position, an address line
                // and a postal code. Missing coordinates default to 0.
                case SECOND_ACTIVITY_REQUEST_CODE_LONGLAT_MAP:
                    etMitraProfileLocationEdit.setText("");
                    // Setting latitudeChoose to non-null lets submitGaragePartnerProfile send
                    // these coordinates when the address text also differs from the loaded one.
                    latitudeChoose = data.getDoubleExtra("LATITUDE_CHOOSE",0);
                    longitudeChoose = data.getDoubleExtra("LONGITUDE_CHOOSE",0);
                    latitudeCurent = data.getDoubleExtra("LATITUDE_CURENT",0);
                    longitudeCurent = data.getDoubleExtra("LONGITUDE_CURENT",0);
                    String LOCATION_CHOOSE = data.getStringExtra("LOCATION_CHOOSE");
                    etMitraProfileLocationEdit.setText(LOCATION_CHOOSE);
                    // The city id arrives asynchronously. A save made before it returns sends the
                    // previous cityId.
                    initGetCityId(data.getStringExtra("POSTAL_CODE"));

                    break;

            }
        }
    }

    /**
     * Looks up the city for a postal code and stores its id. Errors and failures only log and
     * leave cityId unchanged.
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

    /**
     * Builds the picture-source dialog. The uri is captured when the dialog opens and is used for
     * "View Image".
     */
    private void showPictureDialog(Uri uri, int actionCode, boolean pictureCheck) {
        AlertDialog.Builder pictureDialog = new AlertDialog.Builder(this);
        String[] pictureDialogItems = null;
        // With a logo there are three items: 0 view, 1 gallery, 2 camera. Without one there are
        // two: 0 gallery, 1 camera. The click handler checks item text to map the index.
        if (pictureCheck) {
            pictureDialogItems = new String[]{"View Image", "Select photo from gallery", "Capture photo from camera"};
        } else {
            pictureDialogItems = new String[]{"Select photo from gallery", "Capture photo from camera"};
        }

        String finalPictureDialogItems[] = pictureDialogItems;
        pictureDialog.setItems(pictureDialogItems,
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Example: with three items, which = 1 finds "Select photo from gallery",
                        // fails the camera text check and opens the gallery. With two items, which
                        // = 1 is the camera.
                        switch (which) {
                            case 0:
                                if (finalPictureDialogItems[0].matches("View Image")) {
                                    OpenImageFragment openImageFragment = new OpenImageFragment();
                                    Bundle extras = new Bundle();
                                    extras.putString("IMAGE_URI", uri.toString());
                                    openImageFragment.setArguments(extras);
                                    openImageFragment.show(getSupportFragmentManager(), "");
                                } else {
                                    Intent galleryIntent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                                    galleryIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                                    startActivityForResult(galleryIntent, actionCode);
                                }
                                break;
                            case 1:
                                // Both the gallery and the camera use actionCode, so their results
                                // land in the same onActivityResult case.
                                if (finalPictureDialogItems[1].matches("Capture photo from camera")) {
                                    Intent i = new Intent(fa, CameraActivity.class);
                                    startActivityForResult(i, actionCode);
                                } else {
                                    Intent galleryIntent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                                    galleryIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                                    startActivityForResult(galleryIntent, actionCode);
                                }
                                break;
                            case 2:
                                Intent i = new Intent(fa, CameraActivity.class);
                                startActivityForResult(i, actionCode);
                                break;
                        }
                    }
                });

        pictureDialog.show();
    }

    /**
     * Hides the soft keyboard from whichever view has focus and does nothing when no view has
     * focus.
     */
    public void closeKeyboard() {
        View view = this.getCurrentFocus();
        if (null != view) {
            InputMethodManager imm = (InputMethodManager) getSystemService(Activity.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * The default back handling runs first, then the logo upload starts for a logo picked on this
     * screen. Its callbacks call finish on this activity.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // checkImageProfile and checkUpdateCameraProfileMitra are checked separately, and each one
        // that is set starts its own submitDoc call.
        if (checkImageProfile) {
            submitDoc();
        }

        if (checkUpdateCameraProfileMitra) {
            submitDoc();
        }
    }

    /**
     * Called by the autocomplete adapter with the chosen Place. The map picker is opened at its
     * coordinates, and the result returns under request code 2.
     */
    @Override
    public void click(Place place) {

        LatLangChoose = place.getLatLng();
        Intent moveToMap = new Intent(fa, WelcomingMapActivity.class);
        // The Place's LatLng is passed to the map screen under "LatLang" as a Parcelable extra.
        moveToMap.putExtra("LatLang",LatLangChoose);
        startActivityForResult(moveToMap, SECOND_ACTIVITY_REQUEST_CODE_LONGLAT_MAP);
    }
}
