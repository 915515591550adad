/*
 * Drives the first step of account verification: it shows the member's name, phone and email from
 * a profile passed in the launching intent, and lets the user set a square profile photo. On start
 * it asks the server for any stored profile photo. It writes that photo to a temporary JPEG file
 * and points uriCameraProfile at it. A new photo comes from the gallery cropper or the selfie
 * camera through onActivityResult, which also updates uriCameraProfile. Continue validates the
 * fields, encodes the photo as Base64, and then either updates the stored server image or adds a
 * new one. It opens the document step without waiting for that upload to finish.
 */
package id.co.dalrania.www.rentalio.ui.account.verification;

import android.content.Context;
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
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.squareup.picasso.Picasso;
import com.theartofdev.edmodo.cropper.CropImage;
import com.theartofdev.edmodo.cropper.CropImageView;

import id.co.dalrania.www.rentalio.ConnectivityReceiver;
import id.co.dalrania.www.rentalio.R;
import id.co.dalrania.www.rentalio.interfaces.OnDialogListener;
import id.co.dalrania.www.rentalio.model.constants.Constant;
import id.co.dalrania.www.rentalio.model.image.ImageRequest;
import id.co.dalrania.www.rentalio.model.image.ImageResponse;
import id.co.dalrania.www.rentalio.model.member.MemberResponse;
import id.co.dalrania.www.rentalio.services.api.helper.ApiService;
import id.co.dalrania.www.rentalio.services.api.helper.UtilsApi;
import id.co.dalrania.www.rentalio.services.api.preference.Preference;
import id.co.dalrania.www.rentalio.ui.camera.CameraSelfieActivity;
import id.co.dalrania.www.rentalio.ui.camera.OpenImageFragment;
import id.co.dalrania.www.rentalio.ui.custom.component.CircleTransform;
import id.co.dalrania.www.rentalio.ui.custom.component.DialogNotificationFragment;
import id.co.dalrania.www.rentalio.ui.home.MainActivity;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Implements OnDialogListener so the server-error dialog built in showDialogWarningServerError can
 * report back through sendRequestCode.
 */
public class AccountVerificationBasicActivity extends AppCompatActivity implements OnDialogListener {
    /**
     * These views are filled in by ButterKnife.bind in onCreate, so no init method may touch them
     * before that call.
     */
    @BindView(R.id.tv_login_phone_code) TextView tvAccVerificationBasicPhoneCode;
    @BindView(R.id.master_layout_data_profile_edit_iv_photo) ImageView ivAccVerificationBasicPhotoProfile;
    @BindView(R.id.master_layout_data_profile_edit_tv_edit_name) EditText etAccVerificationBasicName;
    @BindView(R.id.master_layout_data_profile_edit_tv_edit_phone) EditText etAccVerificationBasicPhone;
    @BindView(R.id.master_layout_data_profile_edit_tv_edit_email) EditText etAccVerificationBasicEmail;
    @BindView(R.id.master_layout_data_profile_edit_hint_error_photo) TextView tvAccVerificationBasicPhotoWarningOne;
    @BindView(R.id.verification_data_basic_btn_continue) Button btnAccVerificationBasicContinue;
    @BindView(R.id.incoming_label_top_status_one) TextView tvAccVerificationBasicLabelStatusOne;
    @BindView(R.id.incoming_label_top_status_two) TextView tvAccVerificationBasicLabelStatusTwo;
    @BindView(R.id.incoming_label_top_status_three) TextView tvAccVerificationBasicLabelStatusThree;
    @BindView(R.id.master_layout_data_profile_edit_container_password) LinearLayout llAccVerificationBasicContainerPassword;

    /**
     * Shared static handle to the latest instance; this class uses it as a Context, and onDestroy
     * clears it only when it still points to the instance being destroyed.
     */
    public static AccountVerificationBasicActivity fa;
    /**
     * Both picture sources in showPictureDialog start with IMAGE_USER_PROFILE_CAMERA, so
     * onActivityResult cannot tell them apart by request code and instead checks which extras the
     * result carries.
     */
    private static final int IMAGE_USER_PROFILE_GALERY = 1, IMAGE_USER_PROFILE_CAMERA = 2;

    /**
     * URI of the current profile photo: a temp file from the server download, the raw camera shot,
     * or the crop output. OpenImageFragment and encodeImage both read it.
     */
    private Uri uriCameraProfile;

    /**
     * These validation flags are only ever set to true, never reset, so once a check passes it
     * stays passed on later Continue taps. checkUpdateImageProfile means the server already holds
     * a profile image, which makes submitDoc update it rather than add a new one.
     */
    private boolean checkName, checkPhone, checkEmail, checkImageProfile, checkUpdateImageProfile;

    /**
     * Server id of the stored profile image; updateImage sends it so the existing record is
     * replaced.
     */
    private String idImageProfile;

    private static final String TAG = AccountVerificationBasicActivity.class.getSimpleName();
    private ApiService userApiService;
    /**
     * token is sent as a Bearer header on every request. memberId only gates submitDoc.
     */
    private String token, memberId;
    private MemberResponse memberResponse;
    private Context mContext;

    /**
     * Filled by initData from the profile extra. Only name, phone and email are read again here,
     * and klik overwrites them from the form before the upload.
     */
    private String
            memberName,
            memberMobilePhone,
            memberEmail,
            memberAddress;
    private String memberGender;
    private String memberIdNumber;
    private String memberBirthDate;

    private String memberIdType;
    private String memberDevice;
    private String memberSubmitDate;
    private Double memberRating;
    private String memberReason;
    private String memberActualAddress;
    private String memberActualLatitude;
    private String memberActualLongitude;
    private int memberRecordId;
    private String memberIdAcc;
    private String memberCodeAcc;
    private String memberSinceAcc;
    private String memberStatusAcc;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        setContentView(R.layout.activity_account_verification_basic);

        ButterKnife.bind(this);

        // Static so other screens can reach and finish this instance. It holds only the latest
        // instance, and onDestroy clears it.
        fa = this;

        // Read before initData because the image request started from initLayout needs the token.
        // initData may then replace memberId with the id from the profile.
        token = Preference.getToken(fa);
        memberId = Preference.getMemberId(fa);

        initToolbar();
        initHideLayout();
        initData();
        checkConnection();
    }

    @Override
    protected void onDestroy() {
        // Comparing against this matters when sendRequestCode restarts the screen, because the new
        // instance's onCreate can run before the old instance's onDestroy. Without the check, the
        // old instance would clear the new one's handle.
        if (fa == this) {
            fa = null;
        }
        super.onDestroy();
    }


    /**
     * Only shows a toast when offline. Setup has already run and requests are still sent.
     */
    private void checkConnection() {
        boolean isConnected = ConnectivityReceiver.isConnected();

        if (!isConnected) {
            String message = getString(R.string.ofline_connection);
            Toast.makeText(fa, message, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Expects the launching intent to carry extras. Without a MEMBER_PROFILE entry, no field is
     * copied, the form stays empty and no photo is requested.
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
            memberRecordId = memberResponse.getId();
            memberIdType = memberResponse.getIdType();
            memberDevice = memberResponse.getDevice();
            memberSubmitDate = memberResponse.getSubmitDate();
            memberReason = memberResponse.getReason();
            memberActualAddress = memberResponse.getActualAddress();
            memberActualLatitude = memberResponse.getActualLatitude();
            memberActualLongitude = memberResponse.getActualLongitude();
            memberRating = memberResponse.getRating();
            // The account id and status are ints stored as strings through Integer.toString;
            // getAccProfile must not be null for this to run.
            memberIdAcc = Integer.toString(memberResponse.getAccProfile().getId());
            memberCodeAcc = memberResponse.getAccProfile().getMemberCode();
            memberSinceAcc = memberResponse.getAccProfile().getMemberSince();
            memberStatusAcc = Integer.toString(memberResponse.getAccProfile().getMemberStatus());

            initLayout();

        }
    }

    /**
     * Reads the extra a second time into a local. The form shows that copy, while the image lookup
     * below uses the email and phone fields that initData set.
     */
    private void initLayout() {
        Bundle bundle = getIntent().getExtras();
        if (bundle.getSerializable("MEMBER_PROFILE") != null) {
            MemberResponse memberResponse = (MemberResponse) bundle.getSerializable("MEMBER_PROFILE");

            Drawable drawable = getResources().getDrawable(R.drawable.ic_success_small);
            etAccVerificationBasicName.setText(memberResponse.getMemberName());
            etAccVerificationBasicName.setEnabled(false);
            etAccVerificationBasicName.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);

            // Drops the first two characters for display, so a stored number "0812345" shows as
            // "12345". The stored number must therefore have at least two characters. klik puts a
            // prefix back from the country code label before uploading.
            etAccVerificationBasicPhone.setText(memberResponse.getMobilePhone().substring(2, memberResponse.getMobilePhone().length()));
            etAccVerificationBasicPhone.setEnabled(false);
            etAccVerificationBasicPhone.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);

            etAccVerificationBasicEmail.setText(memberResponse.getEmail());
            etAccVerificationBasicEmail.setEnabled(false);
            etAccVerificationBasicEmail.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);

            // get image member id
            String documentCode = "DCMBPR";
            // Asynchronous: the photo and checkImageProfile are filled in later by the callback,
            // after onCreate has returned.
            initGetImageMember(token, memberEmail, memberMobilePhone, documentCode, ivAccVerificationBasicPhotoProfile, "uriImageProfile");
        }
    }

    private void initHideLayout() {
        llAccVerificationBasicContainerPassword.setVisibility(View.GONE);
    }

    /**
     * Marks step one as the current step with the orange icon and the primary colour; steps two
     * and three keep grey icons.
     */
    private void initToolbar() {
        tvAccVerificationBasicLabelStatusOne.setText("Complete Your Profile");
        Drawable drawableOne = getResources().getDrawable(R.drawable.number_one_circle_orange);
        tvAccVerificationBasicLabelStatusOne.setCompoundDrawablesWithIntrinsicBounds(null, drawableOne, null, null);
        tvAccVerificationBasicLabelStatusOne.setTextColor(getResources().getColor(R.color.colorPrimary));
        tvAccVerificationBasicLabelStatusTwo.setText("Upload Your Document");
        Drawable drawableTwo = getResources().getDrawable(R.drawable.number_two_circle_grey);
        tvAccVerificationBasicLabelStatusTwo.setCompoundDrawablesWithIntrinsicBounds(null, drawableTwo, null, null);
        tvAccVerificationBasicLabelStatusThree.setText("Welcome to Rentalio");
        Drawable drawableThree = getResources().getDrawable(R.drawable.number_tree_circle_grey);
        tvAccVerificationBasicLabelStatusThree.setCompoundDrawablesWithIntrinsicBounds(null, drawableThree, null, null);
    }

    /**
     * Single click handler for the photo, the edit-photo label, Continue and Skip, told apart by
     * view id.
     */
    @OnClick({R.id.master_layout_data_profile_edit_iv_photo, R.id.master_layout_data_profile_edit_tv_edit_photo, R.id.verification_data_basic_btn_continue, R.id.verification_data_basic_tv_skip})
    public void klik(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.master_layout_data_profile_edit_iv_photo:
                // A tap on the photo only opens the full-size viewer once a photo is known. The
                // viewer gets uriCameraProfile as a string under IMAGE_URI.
                if (checkImageProfile) {
                    OpenImageFragment openImageFragment = new OpenImageFragment();
                    Bundle bundle = new Bundle();
                    String imageUri = uriCameraProfile.toString();
                    bundle.putString("IMAGE_URI", imageUri);
                    openImageFragment.setArguments(bundle);
                    openImageFragment.show(getSupportFragmentManager(), "");
                }
                break;

            case R.id.master_layout_data_profile_edit_tv_edit_photo:
                showPictureDialog();
                break;

            case R.id.verification_data_basic_btn_continue:

                String countryCode;
                // Each field is checked on its own, so one tap can flag several errors at once.
                // Passed checks stay true because nothing sets them back to false.
                if (etAccVerificationBasicName.getText().toString().matches("")) {
                    etAccVerificationBasicName.setError(fa.getResources().getString(R.string.msg_empty_name));
                } else {
                    // Counts characters, so "Ana" (3) is rejected and "Anna" (4) passes.
                    if (etAccVerificationBasicName.getText().length() < 4) {
                        etAccVerificationBasicName.setError("Error! please input your valid name! Min.4 Char");
                    } else {
                        checkName = true;
                    }
                }
                if (etAccVerificationBasicPhone.getText().toString().matches("")) {
                    etAccVerificationBasicPhone.setError(fa.getResources().getString(R.string.msg_empty_phone));
                } else {
                    checkPhone = true;
                }
                if (etAccVerificationBasicEmail.getText().toString().matches("")) {
                    etAccVerificationBasicEmail.setError(fa.getResources().getString(R.string.msg_empty_email));
                } else {
                    checkEmail = true;
                }
                // Any drawable in the view counts as a photo, including one loaded from the
                // server.
                if (ivAccVerificationBasicPhotoProfile.getDrawable() != null) {
                    checkImageProfile = true;
                } else {
                    tvAccVerificationBasicPhotoWarningOne.setVisibility(View.VISIBLE);
                }
                if (checkName && checkPhone && checkEmail && checkImageProfile) {
                    countryCode = tvAccVerificationBasicPhoneCode.getText().toString();
                    memberName = etAccVerificationBasicName.getText().toString();
                    // Rebuilds the full number as the prefix from Constant.GET_NUMBER_PHONE plus
                    // the digits in the field, undoing the two-character trim done in initLayout.
                    memberMobilePhone = Constant.GET_NUMBER_PHONE(countryCode) + etAccVerificationBasicPhone.getText().toString();
                    memberEmail = etAccVerificationBasicEmail.getText().toString();
                    // submitDoc only enqueues requests, so the next screen opens right away;
                    // upload errors show up later as a toast or a dialog on this activity.
                    submitDoc();
                    intent = new Intent(AccountVerificationBasicActivity.this, AccountVerificationDocumentDataActivity.class);
                    intent.putExtra("MEMBER_PROFILE", memberResponse);
                    startActivity(intent);
                }
                break;

            case R.id.verification_data_basic_tv_skip:
                // Skipping records the welcoming-page flag, then closes both this screen and the
                // information screen behind it by way of that class's static handle. That handle
                // must be set, or the call fails.
                Preference.addWelcomingPage(fa, "YES");
                AccountVerificationInformationActivity.fa.finish();
                startActivity(new Intent(fa, MainActivity.class));
                finish();
                break;
            default:
                //ignore
                break;
        }
    }

    /**
     * The order of the item labels matters: the click handler maps index 0 to the cropper's own
     * picker and index 1 to the selfie camera.
     */
    private void showPictureDialog() {
        AlertDialog.Builder pictureDialog = new AlertDialog.Builder(this);
        pictureDialog.setTitle("Select Action");
        String[] pictureDialogItems = {
                "Select photo from gallery",
                "Capture photo from camera"};
        pictureDialog.setItems(pictureDialogItems,
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        switch (which) {
                            case 0:
                                // The cropper lets the user pick an image and crop it 1:1 in one
                                // step; its result carries no photoOneURI, so onActivityResult
                                // reads it as a crop result.
                                Intent in = CropImage.activity()
                                        .setGuidelines(CropImageView.Guidelines.OFF)
                                        .setAspectRatio(1, 1).getIntent(fa);
                                startActivityForResult(in, IMAGE_USER_PROFILE_CAMERA);
                                break;
                            case 1:
                                Intent intent = new Intent(fa, CameraSelfieActivity.class);
                                intent.putExtra("CAMERA_INFO", "SELFIE");
                                // The selfie screen returns photoOneURI, and may return photoSize,
                                // which onActivityResult uses to send the shot on to the cropper.
                                startActivityForResult(intent, IMAGE_USER_PROFILE_CAMERA);
                                break;
                        }
                    }
                });
        pictureDialog.show();
    }

    /**
     * Handles a three-stage chain on one request code by trying each reading of the result in
     * turn. A camera result carries photoOneURI and is sent to the cropper. Without it, the parse
     * fails and the result is read as a crop result and shown. If that also fails, the returned
     * data URI is cropped again. Cancelled results change nothing.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        if (resultCode == RESULT_OK) {
            int photoSize = 0;
            try {
                // Missing or non-numeric photoSize leaves 0; the exception is swallowed on purpose
                // so gallery and crop results pass through.
                photoSize = Integer.parseInt(data.getStringExtra("photoSize"));
            } catch (Exception e) {
                //ignore;
            }

            if (requestCode == IMAGE_USER_PROFILE_CAMERA) {
                try {
                    // Setting uriCameraProfile before cropping means it holds the raw shot until
                    // the crop result replaces it.
                    uriCameraProfile = Uri.parse(data.getStringExtra("photoOneURI"));
                    Intent in = CropImage.activity(uriCameraProfile)
                            .setCropMenuCropButtonTitle("OK")
                            .setAspectRatio(1, 1)
                            .setGuidelines(CropImageView.Guidelines.OFF)
                            .setMinCropResultSize(photoSize, photoSize)
                            .setMaxCropResultSize(photoSize, photoSize).getIntent(fa);
                    // The crop is fixed to photoSize by photoSize, so the result has the size the
                    // camera screen reported.
                    startActivityForResult(in, IMAGE_USER_PROFILE_CAMERA);
                } catch (Exception e) {
                    try {
                        // Loads the cropped file into the round image view and marks the photo as
                        // present for Continue.
                        uriCameraProfile = CropImage.getActivityResult(data).getUri();
                        Picasso.get().load(uriCameraProfile).transform(new CircleTransform()).into(ivAccVerificationBasicPhotoProfile);
                        checkImageProfile = true;
                    } catch (Exception ex) {
                        Intent inRef = CropImage.activity(data.getData())
                                .setAspectRatio(1, 1).getIntent(fa);
                        startActivityForResult(inRef, IMAGE_USER_PROFILE_CAMERA);
                    }
                }
                // Hides the missing-photo warning for every successful result on this request
                // code, even while a crop is still pending.
                tvAccVerificationBasicPhotoWarningOne.setVisibility(View.GONE);
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * uriId picks which field in initGetUriId gets the document id and file. Failed or error
     * responses are only logged and leave the form without a photo.
     */
    private void initGetImageMember(String token, String memberEmail, String memberMobilePhone, String documentCode, ImageView ivPhotoProfile, String uriId) {
        userApiService = UtilsApi.getApiServices();
        userApiService.getImageIdMemberProfile("Bearer " + token, memberEmail, memberMobilePhone, documentCode).enqueue(new Callback<ImageResponse>() {
            @Override
            public void onResponse(Call<ImageResponse> call, Response<ImageResponse> response) {
                if (response.isSuccessful()) {
                    if (response.body() != null) {
                        // The server sends the picture as Base64 text; it is decoded to bytes and
                        // then to a Bitmap.
                        byte[] decodedBytes = Base64.decode(response.body().getPicture(), Base64.DEFAULT);
                        Bitmap bMap = BitmapFactory.decodeByteArray(decodedBytes, 0, decodedBytes.length);
                        String documentID = response.body().getId();
                        // Must run before the next line, because initGetUriId is what sets
                        // uriCameraProfile to the saved file.
                        initGetUriId(documentID, bMap, uriId);
                        checkImageProfile = uriCameraProfile != null;
                        Picasso.get().load(uriCameraProfile).transform(new CircleTransform()).into(ivPhotoProfile);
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
     * Only the "uriImageProfile" key is handled; any other key does nothing.
     */
    private void initGetUriId(String documentID, Bitmap bitmap, String uriId) {
        switch (uriId) {
            case "uriImageProfile":
                idImageProfile = documentID;
                try {
                    uriCameraProfile = initImageUri(documentID, bitmap);
                    Log.d(TAG, "submitDoc: " + idImageProfile);
                } catch (IOException e) {
                    e.printStackTrace();
                }
                // Set even when writing the file failed, so submitDoc still chooses the update
                // path with the known image id.
                checkUpdateImageProfile = true;
                break;
        }
    }

    /**
     * Returns a file URI that both Picasso and MediaStore can read.
     */
    private Uri initImageUri(String documentID, Bitmap bitmap) throws IOException {
        File outputDir = this.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        // createTempFile adds a unique part to the name, so each download makes a new file in the
        // app's external Pictures folder, and nothing here deletes it.
        File outputFile = File.createTempFile("JPEG_" + documentID, ".jpg", outputDir);
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, bytes);
        byte[] bitmapdata = bytes.toByteArray();
        // The bitmap is recycled once its bytes are copied, so the caller must not use it after
        // this call.
        bitmap.recycle();
        FileOutputStream fos = new FileOutputStream(outputFile.getPath());
        try {
            fos.write(bitmapdata);
        } finally {
            fos.close();
        }

        return Uri.fromFile(outputFile);
    }

    /**
     * Sends nothing when memberId is null. Both paths use the encoded uriCameraProfile and skip
     * the request when encoding returns null, with encodeImage having already shown a toast.
     */
    private void submitDoc() {
        if (memberId != null) {
            // True only after the server returned an existing image, so that record is updated
            // using idImageProfile; otherwise a new image is added.
            if (checkUpdateImageProfile) {
                Log.d(TAG, "submitDoc: " + idImageProfile);
                String updatePhotoProfile = encodeImage(uriCameraProfile);
                String imageCodeMember = "DCMBPR";
                if (updatePhotoProfile != null) {
                    updateImage(updatePhotoProfile, memberEmail, memberMobilePhone, imageCodeMember, idImageProfile);
                }
            } else {
                String photoProfile = encodeImage(uriCameraProfile);
                String imageCodeMember = "DCMBPR";
                if (photoProfile != null) {
                    submitImage(photoProfile, memberEmail, memberMobilePhone, imageCodeMember);
                }
            }
        }
    }

    /**
     * Returns null, after showing a toast, when the URI cannot be read as a bitmap.
     */
    private String encodeImage(Uri uri) {
        String base64File = null;
        Bitmap resizeBitmap = null;
        Bitmap bitmap = null;
        try {
            bitmap = MediaStore.Images.Media.getBitmap(this.getContentResolver(), uri);
        } catch (IOException e) {
            e.printStackTrace();
        }
        if (bitmap == null) {
            Toast.makeText(fa, getString(R.string.notif_something_wrong), Toast.LENGTH_SHORT).show();
            return null;
        }
        // The bitmap is stretched to 838 by 838 whatever its shape, which keeps square crops
        // unchanged in proportion.
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        // The bitmap has been read at this call.
        resizeBitmap = Bitmap.createScaledBitmap(bitmap, 838, 838, true);
        resizeBitmap.compress(Bitmap.CompressFormat.JPEG, 90, baos);
        byte[] barr = baos.toByteArray();
        // Base64.DEFAULT puts line breaks in the output, and the server receives the string as it
        // is.
        base64File = Base64.encodeToString(barr, Base64.DEFAULT);
        Log.d(TAG, "klik test convert to base 64: " + base64File);
        return base64File;
    }

    /**
     * Builds a new image record whose code comes from email, phone and document code, with both
     * dates set to the current system date.
     */
    private void submitImage(String picture, String memberEmail, String memberMobilePhone, String documentCode) {
        String imageCode = Constant.IMAGECODE(memberEmail, memberMobilePhone, documentCode);
        ImageRequest imageRequest = new ImageRequest();
        imageRequest.setCreatedDate(Constant.SYSTEM_DATE());
        imageRequest.setImageCode(imageCode);
        imageRequest.setModifiedDate(Constant.SYSTEM_DATE());
        imageRequest.setPicture(picture);
        imageRequest.setPictureContentType("image/png");
        Log.d(TAG, "submitImage: " + imageRequest.getPicture());
        userApiService = UtilsApi.getApiServices();
        // Both a non-success status and a transport failure show the same toast; success is only
        // logged.
        userApiService.addImageVehiclePartner("Bearer " + token, imageRequest).enqueue(new Callback<ImageResponse>() {
            @Override
            public void onResponse(Call<ImageResponse> call, Response<ImageResponse> response) {
                if (response.isSuccessful()) {
                    Log.d(TAG, "onResponse: Berhasil " + response);
                } else {
                    Toast.makeText(AccountVerificationBasicActivity.this, getString(R.string.notif_something_wrong), Toast.LENGTH_SHORT).show();
                    Log.w(TAG, "onResponse: gagal request " + response);
                }
            }

            @Override
            public void onFailure(Call<ImageResponse> call, Throwable t) {
                Toast.makeText(AccountVerificationBasicActivity.this, getString(R.string.notif_something_wrong), Toast.LENGTH_SHORT).show();
                Log.e(TAG, "onFailure: " + t);
            }
        });
    }

    /**
     * Sends an ImageResponse as the request body because it carries the id field that marks which
     * stored image to replace.
     */
    private void updateImage(String picture, String memberEmail, String memberMobilePhone, String documentCode, String documentID) {
        String imageCode = Constant.IMAGECODE(memberEmail, memberMobilePhone, documentCode);
        ImageResponse imageRequest = new ImageResponse();
        imageRequest.setCreatedDate(Constant.SYSTEM_DATE());
        imageRequest.setImageCode(imageCode);
        imageRequest.setId(documentID);
        imageRequest.setModifiedDate(Constant.SYSTEM_DATE());
        imageRequest.setPicture(picture);
        imageRequest.setPictureContentType("image/png");
        Log.d(TAG, "submitImage: " + imageRequest.getPicture());
        userApiService = UtilsApi.getApiServices();
        userApiService.updateImageMemberProfile("Bearer " + token, imageRequest).enqueue(new Callback<ImageResponse>() {
            @Override
            public void onResponse(Call<ImageResponse> call, Response<ImageResponse> response) {
                if (response.isSuccessful()) {
                    Log.d(TAG, "onResponse: Berhasil " + response);
                } else {
                    // All three branches show the same server-error dialog, so every non-success
                    // code, 404, 500 or any other, ends up the same way.
                    int statusCode = response.code();
                    switch (statusCode) {
                        case 404:
                            showDialogWarningServerError();
                            break;
                        case 500:
                            showDialogWarningServerError();
                            break;
                        default:
                            showDialogWarningServerError();
                            break;
                    }
                    Log.w(TAG, "onResponse: gagal request " + response);
                }
            }

            @Override
            public void onFailure(Call<ImageResponse> call, Throwable t) {
                // A transport failure on update is only logged, unlike submitImage, which also
                // shows a toast.
                Log.e(TAG, "onFailure: " + t);
            }
        });
    }

    /**
     * Passes this activity to the dialog so its button can call back into sendRequestCode. Image
     * value 0 and the button text go in as arguments.
     */
    private void showDialogWarningServerError() {
        DialogNotificationFragment dialogWarning = DialogNotificationFragment.newInstance(this);
        Bundle bundle = new Bundle();
        bundle.putString("DIALOG_TEXT", getResources().getString(R.string.notif_something_wrong));
        bundle.putString("DIALOG_BUTTON_TEXT", "OK");
        bundle.putInt("DIALOG_IMAGE", 0);
        dialogWarning.setArguments(bundle);
        dialogWarning.show(getSupportFragmentManager().beginTransaction(), TAG);
    }

    /**
     * Called back by the dialog listener; only request code 0 is handled.
     */
    @Override
    public void sendRequestCode(int requestCode) {
        switch (requestCode) {
            case 0:
                finish();
                // Restarts the screen with the same intent and extras, so the profile and the
                // stored photo are loaded again from scratch.
                startActivity(getIntent());
                break;
        }
    }
}
