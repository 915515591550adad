/*
 * Lets a partner view and replace four photos of one vehicle (front, back, left and right), each
 * tied to an image code and a request code. On creation each photo is fetched from the server,
 * shown, copied to a temporary JPEG and its server id kept, so a later submit updates it instead
 * of adding it. A tap on a photo opens a chooser. Gallery or camera results pass through a square
 * crop screen and return to onActivityResult under the same request code. Continue encodes and
 * uploads the photos, and after four successful replies the calling detail screen reloads and this
 * screen closes.
 */
package id.co.dalrania.www.rentalio.ui.mitra.garage;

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
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.theartofdev.edmodo.cropper.CropImage;
import com.theartofdev.edmodo.cropper.CropImageView;

import id.co.dalrania.www.rentalio.ConnectivityReceiver;
import id.co.dalrania.www.rentalio.R;
import id.co.dalrania.www.rentalio.model.constants.Constant;
import id.co.dalrania.www.rentalio.model.image.ImageRequest;
import id.co.dalrania.www.rentalio.model.image.ImageResponse;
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
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class GarageVehiclePhotosDetailActivity extends AppCompatActivity {
    /**
     * Request codes 0 to 3 name the side of the vehicle. The same code is reused for the camera,
     * gallery and crop steps, so each result finds its side again.
     */
    private static final int SECOND_ACTIVITY_REQUEST_CODE_FRONT = 0;
    private static final int SECOND_ACTIVITY_REQUEST_CODE_BACK = 1;
    private static final int SECOND_ACTIVITY_REQUEST_CODE_LEFT = 2;
    private static final int SECOND_ACTIVITY_REQUEST_CODE_RIGHT = 3;
    private static final String TAG = GarageVehiclePhotosDetailActivity.class.getSimpleName();
    /**
     * Static handle to the live instance, set in onCreate and used as the Context for Glide,
     * preferences and the camera and crop intents.
     */
    public static GarageVehiclePhotosDetailActivity fa;
    /**
     * Temporary JPEGs written by initImageUri; onDestroy deletes every file recorded here.
     */
    private final List<File> tempImageFiles = new ArrayList<>();
    //API Services
    private ApiService userApiService;
    @BindView(R.id.iv_view_vehicle_front)
    ImageView iv_view_vehicle_front;
    @BindView(R.id.iv_view_vehicle_back)
    ImageView iv_view_vehicle_back;
    @BindView(R.id.iv_view_vehicle_left)
    ImageView iv_view_vehicle_left;
    @BindView(R.id.iv_view_vehicle_right)
    ImageView iv_view_vehicle_right;
    @BindView(R.id.mitra_toolbar_top_left_logo_1)
    ImageView mitraToolbar_top_left_logo_1;
    @BindView(R.id.title_toolbar_mitra)
    TextView title_toolbar_mitra;
    @BindView(R.id.vehicle_condition_btn_continue)
    Button vehicle_condition_btn_continue;
    @BindView(R.id.vehicle_condition_rb_front)
    RadioButton vehicle_condition_rb_front;
    @BindView(R.id.vehicle_condition_rb_back)
    RadioButton vehicle_condition_rb_back;
    @BindView(R.id.vehicle_condition_rb_left)
    RadioButton vehicle_condition_rb_left;
    @BindView(R.id.vehicle_condition_rb_right)
    RadioButton vehicle_condition_rb_right;
    @BindView(R.id.vehicle_condition_tv_front)
    TextView vehicle_condition_tv_front;
    @BindView(R.id.vehicle_condition_tv_back)
    TextView vehicle_condition_tv_back;
    @BindView(R.id.vehicle_condition_tv_left)
    TextView vehicle_condition_tv_left;
    @BindView(R.id.vehicle_condition_tv_right)
    TextView vehicle_condition_tv_right;
    @BindView(R.id.vehicle_condition_rl_container_one)
    LinearLayout vehicleCondition_rl_container_one;
    @BindView(R.id.vehicle_condition_rl_container_two)
    LinearLayout vehicleCondition_rl_container_two;
    @BindView(R.id.vehicle_condition_rl_container_three)
    LinearLayout vehicleCondition_rl_container_three;
    @BindView(R.id.vehicle_condition_rl_container_four)
    LinearLayout vehicleCondition_rl_container_four;
    @BindView(R.id.vehicle_condition_tv_warning_one)
    TextView vehicleCondition_tv_warning_one;
    @BindView(R.id.vehicle_condition_tv_warning_two)
    TextView vehicleCondition_tv_warning_two;
    @BindView(R.id.vehicle_condition_tv_warning_three)
    TextView vehicleCondition_tv_warning_three;
    @BindView(R.id.vehicle_condition_tv_warning_four)
    TextView vehicleCondition_tv_warning_four;
    @BindView(R.id.rl_vrhicle_image_vehicle_front)
    RelativeLayout rl_vrhicle_image_vehicle_front;
    @BindView(R.id.rl_vrhicle_image_vehicle_back)
    RelativeLayout rl_vrhicle_image_vehicle_back;
    @BindView(R.id.rl_vrhicle_image_vehicle_left)
    RelativeLayout rl_vrhicle_image_vehicle_left;
    @BindView(R.id.rl_vrhicle_image_vehicle_right)
    RelativeLayout rl_vrhicle_image_vehicle_right;
    @BindView(R.id.rl_vrhicle_image_vehicle_with_customer)
    RelativeLayout rl_vrhicle_image_vehicle_with_customer;
    @BindView(R.id.pbar_vehicle_condition_continue)
    ProgressBar pbar_vehicle_condition_continue;

    /**
     * The token comes from preferences and the other four from the launching intent; fromLayout
     * decides which detail screen is refreshed after the upload.
     */
    private String token, memberId, platNo, fromLayout, vehicleId;
    /**
     * Current photo URI per side, either a local file copy or a crop result. The viewer dialog
     * shows it and encodeImage reads it back at submit.
     */
    private Uri uriCameraVFront, uriCameraVBack, uriCameraVLeft, uriCameraVRight;
    /**
     * Server ids of images loaded in onCreate; updateImage sends the id so the server replaces
     * that image.
     */
    private String idImageCameraVRight, idImageCameraVFront, idImageCameraVBack, idImageCameraVLeft;
    /**
     * checkCamera flags mean a photo exists for that side and enable the "View Image" choice.
     * checkUpdate flags mean the server already holds one, so submitDoc updates instead of adding.
     * checkClickButton keeps submitDoc from running a second time.
     */
    private boolean checkClickButton = false, uploadVFront, uploadVBack, uploadVLeft, uploadVRight,
            checkCameraVFront, checkCameraVBack, checkCameraVRight, checkCameraVLeft, checkUpdateCameraVFront,
            checkUpdateCameraVBack, checkUpdateCameraVLeft, checkUpdateCameraVRight;
    /**
     * Counts successful upload replies from both submitImage and updateImage; reaching 4 closes
     * the screen.
     */
    private int submit;
    /**
     * Target size for encodeImage, set from the side key before scaling.
     */
    private int encodeHeight;
    private int encodeWidth;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_vehicle_condition);
        // Binding must come after setContentView so the bound views exist, and before any line
        // below touches them.
        ButterKnife.bind(this);

        //check connection
        checkConnection();

        // fa must be set before Preference.getToken and before any callback uses it as the
        // Context.
        fa = this;

        //get data from intent
        Intent intent = getIntent();
        token = Preference.getToken(fa);
        memberId = intent.getStringExtra("VEHICLE_MEMBER_ID");
        platNo = intent.getStringExtra("VEHICLE_PLAT_NO");
        fromLayout = intent.getStringExtra("FROM_LAYOUT");
        vehicleId = intent.getStringExtra("VEHICLE_ID");

        vehicle_condition_btn_continue.setBackground(getResources().getDrawable(R.drawable.corner_orange));
        vehicle_condition_btn_continue.setTextColor(getResources().getColor(R.color.colorPrimaryWhite));

        mitraToolbar_top_left_logo_1.setImageDrawable(getResources().getDrawable(R.drawable.ic_back_black));
        title_toolbar_mitra.setText("Vehicle Photos");

        // The photo-with-customer slot of the shared layout is hidden; this screen handles only
        // the four vehicle sides.
        rl_vrhicle_image_vehicle_with_customer.setVisibility(View.GONE);

        // The four requests run at once and may answer in any order. The last argument is the key
        // that routes each reply to its side's fields and flags.
        initGetImageMember(token, memberId, platNo, "DCVHFR", iv_view_vehicle_front, "uriCameraVFront");
        initGetImageMember(token, memberId, platNo, "DCVHBC", iv_view_vehicle_back, "uriCameraVBack");
        initGetImageMember(token, memberId, platNo, "DCVHLF", iv_view_vehicle_left, "uriCameraVLeft");
        initGetImageMember(token, memberId, platNo, "DCVHRG", iv_view_vehicle_right, "uriCameraVRight");

    }

    //check connection
    private void checkConnection() {
        // Only warns the user; the requests in onCreate are made whether or not a connection
        // exists.
        boolean isConnected = ConnectivityReceiver.isConnected();
        showSnack(isConnected);
    }

    //alert if connection is not available
    private void showSnack(boolean isConnected) {
        // Shows a short toast only when offline; when online it does nothing.
        if (!isConnected) {
            Toast.makeText(this, getString(R.string.ofline_connection), Toast.LENGTH_SHORT).show();
        }
    }

    @OnClick({R.id.mitra_toolbar_top_left_logo_1, R.id.vehicle_condition_btn_continue,
            R.id.iv_view_vehicle_back, R.id.iv_view_vehicle_front, R.id.iv_view_vehicle_left, R.id.iv_view_vehicle_right})
    public void onClick(View view) {
        // Each image tap passes the side's current URI, request code and photo flag by value, so
        // the dialog works with the state at the moment of the tap.
        switch (view.getId()) {
            case R.id.iv_view_vehicle_front:
                showPictureDialog(uriCameraVFront, SECOND_ACTIVITY_REQUEST_CODE_FRONT, checkCameraVFront);
                break;
            case R.id.iv_view_vehicle_back:
                showPictureDialog(uriCameraVBack, SECOND_ACTIVITY_REQUEST_CODE_BACK, checkCameraVBack);
                break;
            case R.id.iv_view_vehicle_left:
                showPictureDialog(uriCameraVLeft, SECOND_ACTIVITY_REQUEST_CODE_LEFT, checkCameraVLeft);
                break;
            case R.id.iv_view_vehicle_right:
                showPictureDialog(uriCameraVRight, SECOND_ACTIVITY_REQUEST_CODE_RIGHT, checkCameraVRight);
                break;
            case R.id.mitra_toolbar_top_left_logo_1:
                onBackPressed();
                break;
            case R.id.vehicle_condition_btn_continue:

                // Every empty side gets its warning before the all-four check, so one tap reveals
                // all missing photos at once.
                if (iv_view_vehicle_front.getDrawable() == null) {
                    vehicleCondition_tv_warning_one.setVisibility(View.VISIBLE);
                }
                if (iv_view_vehicle_back.getDrawable() == null) {
                    vehicleCondition_tv_warning_two.setVisibility(View.VISIBLE);
                }
                if (iv_view_vehicle_left.getDrawable() == null) {
                    vehicleCondition_tv_warning_three.setVisibility(View.VISIBLE);
                }
                if (iv_view_vehicle_right.getDrawable() == null) {
                    vehicleCondition_tv_warning_four.setVisibility(View.VISIBLE);
                }

                // Upload starts only when all four views hold a drawable, from the server or from
                // a crop. Once checkClickButton is set, later taps do nothing.
                if ((iv_view_vehicle_front.getDrawable() != null) && (iv_view_vehicle_back.getDrawable() != null) &&
                        (iv_view_vehicle_left.getDrawable() != null) && (iv_view_vehicle_right.getDrawable() != null)) {
                    if (!checkClickButton) {
                        checkClickButton = true;
                        submitDoc();
                    }
                }

                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);

        // Cancelled or failed results are ignored, leaving the side as it was.
        if (resultCode == RESULT_OK) {
            int minHeight, minWidth;
            try {
                // The camera screen reports its photo size as a string; a missing or non-numeric
                // value falls back to 0. Example: "1080" sets both minimum and maximum crop size
                // to 1080, locking the crop to exactly 1080 by 1080.
                minWidth = Integer.parseInt(intent.getStringExtra("photoSize"));
            } catch (Exception e) {
                minWidth = 0;
            }

            // Height copies width so the size limits stay square, matching the 1:1 aspect ratio.
            minHeight = minWidth;

            // One request code serves three steps, told apart by which call throws. A camera
            // result carries "photoOneURI" and goes to the size-locked crop. A gallery or crop
            // result lacks it, so Uri.parse gets null and throws. A crop result then yields its
            // URI through CropImage.getActivityResult and is shown. A gallery result has no crop
            // data, fails there too, and is sent to a free square crop of intent.getData().
            switch (requestCode) {
                case SECOND_ACTIVITY_REQUEST_CODE_FRONT:
                    try {
                        uriCameraVFront = Uri.parse(intent.getStringExtra("photoOneURI"));
                        // Minimum and maximum crop size are equal, so the crop screen returns a
                        // square of exactly the size the camera reported.
                        startActivityForResult(
                                CropImage.activity(uriCameraVFront)
                                        .setCropMenuCropButtonTitle("OK")
                                        .setAspectRatio(1, 1)
                                        .setGuidelines(CropImageView.Guidelines.OFF)
                                        .setMinCropResultSize(minWidth, minHeight)
                                        .setMaxCropResultSize(minWidth, minHeight)
                                        .getIntent(fa),
                                SECOND_ACTIVITY_REQUEST_CODE_FRONT);

                    } catch (Exception e) {
                        try {
                            CropImage.ActivityResult result = CropImage.getActivityResult(intent);
                            uriCameraVFront = result.getUri();
                            // The flag set next makes the following tap on this side offer "View
                            // Image".
                            Glide.with(this).load(uriCameraVFront).into(iv_view_vehicle_front);
                            checkCameraVFront = true;
                        } catch (Exception c) {
                            Uri uri = intent.getData();
                            startActivityForResult(
                                    CropImage.activity(uri)
                                            .setAspectRatio(1, 1)
                                            .getIntent(fa),
                                    SECOND_ACTIVITY_REQUEST_CODE_FRONT);

                        }

                    }
                    // These two lines run after any OK result for the side, even one that only
                    // opened the crop screen: the warning is hidden and the placeholder background
                    // is cleared.
                    vehicleCondition_tv_warning_one.setVisibility(View.GONE);
                    iv_view_vehicle_front.setBackground(null);
                    break;
                case SECOND_ACTIVITY_REQUEST_CODE_BACK:
                    try {
                        // Same three-way handling as the front side, writing to the back side's
                        // URI, flag and view.
                        uriCameraVBack = Uri.parse(intent.getStringExtra("photoOneURI"));
                        startActivityForResult(
                                CropImage.activity(uriCameraVBack)
                                        .setCropMenuCropButtonTitle("OK")
                                        .setAspectRatio(1, 1)
                                        .setGuidelines(CropImageView.Guidelines.OFF)
                                        .setMinCropResultSize(minWidth, minHeight)
                                        .setMaxCropResultSize(minWidth, minHeight)
                                        .getIntent(fa),
                                SECOND_ACTIVITY_REQUEST_CODE_BACK);

                    } catch (Exception e) {
                        try {
                            CropImage.ActivityResult result = CropImage.getActivityResult(intent);
                            uriCameraVBack = result.getUri();
                            Glide.with(this).load(uriCameraVBack).into(iv_view_vehicle_back);
                            checkCameraVBack = true;
                        } catch (Exception c) {
                            Uri uri = intent.getData();
                            startActivityForResult(
                                    CropImage.activity(uri)
                                            .setAspectRatio(1, 1)
                                            .getIntent(fa),
                                    SECOND_ACTIVITY_REQUEST_CODE_BACK);

                        }

                    }
                    vehicleCondition_tv_warning_two.setVisibility(View.GONE);
                    iv_view_vehicle_back.setBackground(null);
                    break;
                case SECOND_ACTIVITY_REQUEST_CODE_LEFT:
                    try {
                        // Same three-way handling as the front side, writing to the left side's
                        // URI, flag and view.
                        uriCameraVLeft = Uri.parse(intent.getStringExtra("photoOneURI"));
                        startActivityForResult(
                                CropImage.activity(uriCameraVLeft)
                                        .setCropMenuCropButtonTitle("OK")
                                        .setAspectRatio(1, 1)
                                        .setGuidelines(CropImageView.Guidelines.OFF)
                                        .setMinCropResultSize(minWidth, minHeight)
                                        .setMaxCropResultSize(minWidth, minHeight)
                                        .getIntent(fa),
                                SECOND_ACTIVITY_REQUEST_CODE_LEFT);

                    } catch (Exception e){
                        try {
                            CropImage.ActivityResult result = CropImage.getActivityResult(intent);
                            uriCameraVLeft = result.getUri();
                            Glide.with(this).load(uriCameraVLeft).into(iv_view_vehicle_left);
                            checkCameraVLeft = true;
                        } catch (Exception c) {
                            Uri uri = intent.getData();
                            startActivityForResult(
                                    CropImage.activity(uri)
                                            .setAspectRatio(1, 1)
                                            .getIntent(fa),
                                    SECOND_ACTIVITY_REQUEST_CODE_LEFT);

                        }

                    }
                    vehicleCondition_tv_warning_three.setVisibility(View.GONE);
                    iv_view_vehicle_left.setBackground(null);
                    break;
                case SECOND_ACTIVITY_REQUEST_CODE_RIGHT:
                    try {
                        // Same three-way handling as the front side, writing to the right side's
                        // URI, flag and view.
                        uriCameraVRight = Uri.parse(intent.getStringExtra("photoOneURI"));
                        startActivityForResult(
                                CropImage.activity(uriCameraVRight)
                                        .setCropMenuCropButtonTitle("OK")
                                        .setAspectRatio(1, 1)
                                        .setGuidelines(CropImageView.Guidelines.OFF)
                                        .setMinCropResultSize(minWidth, minHeight)
                                        .setMaxCropResultSize(minWidth, minHeight)
                                        .getIntent(fa),
                                SECOND_ACTIVITY_REQUEST_CODE_RIGHT);

                    } catch (Exception e){
                        try {
                            CropImage.ActivityResult result = CropImage.getActivityResult(intent);
                            uriCameraVRight = result.getUri();
                            Glide.with(this).load(uriCameraVRight).into(iv_view_vehicle_right);
                            checkCameraVRight = true;
                        } catch (Exception c) {
                            Uri uri = intent.getData();
                            startActivityForResult(
                                    CropImage.activity(uri)
                                            .setAspectRatio(1, 1)
                                            .getIntent(fa),
                                    SECOND_ACTIVITY_REQUEST_CODE_RIGHT);

                        }

                    }
                    vehicleCondition_tv_warning_four.setVisibility(View.GONE);
                    iv_view_vehicle_right.setBackground(null);
                    break;
            }
        }
    }

    private void initGetImageMember(final String token, final String memberId, String policeNo, String imageCode,
                                    ImageView ivGrgVehicleDocPhoto, String infoUri) {

        userApiService = UtilsApi.getApiServices();
        // The token is sent as a Bearer header; member id, plate number and image code select one
        // stored image.
        Call<ImageResponse> call = userApiService.getImageIdMemberProfile("Bearer " + token, memberId, policeNo, imageCode);
        call.enqueue(new Callback<ImageResponse>() {
            @Override
            public void onResponse(Call<ImageResponse> call, Response<ImageResponse> response) {
                // Left before the photo came: a destroyed activity takes no Glide load.
                if (isDestroyed()) return;
                if (response.isSuccessful()) {
                    if (response.body() != null) {
                        // The picture arrives as Base64 text. It is decoded once to bytes for
                        // display and once to a Bitmap that initGetUriId writes to a local file.
                        String resResult = response.body().getPicture();
                        byte[] decodedString = Base64.decode(resResult, Base64.DEFAULT);
                        Bitmap decodeImage = BitmapFactory.decodeByteArray(decodedString, 0, decodedString.length);
                        // Marks the side as having a photo so its chooser offers "View Image".
                        switch (infoUri) {
                            case "uriCameraVFront":
                                checkCameraVFront = true;
                                break;
                            case "uriCameraVBack":
                                checkCameraVBack = true;
                                break;
                            case "uriCameraVLeft":
                                checkCameraVLeft = true;
                                break;
                            case "uriCameraVRight":
                                checkCameraVRight = true;
                                break;
                        }

                        //FILL UI
                        Glide.with(fa).load(decodedString).into(ivGrgVehicleDocPhoto);
                        // Glide loads from the raw bytes rather than the Bitmap, so recycling the
                        // Bitmap later in initImageUri does not affect the shown image.
                        ivGrgVehicleDocPhoto.setBackground(null);

                        // The server id is kept so submitDoc sends an update for this side rather
                        // than a new image.
                        String id = response.body().getId();
                        initGetUriId(id, decodeImage, infoUri);


                    }

                } else {
                    // A rejected request leaves the side empty, so Continue shows its warning
                    // until a photo is chosen.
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
     * Routes by the infoUri key. It stores the server id, replaces the side's URI with a local
     * file copy and sets the update flag. The flag is set whether or not writing the file
     * succeeded.
     */
    private void initGetUriId(String imageId, Bitmap decodeImage, String infoUri) {
        switch (infoUri) {
            case "uriCameraVFront":
                idImageCameraVFront = imageId;
                try {
                    uriCameraVFront = initImageUri(imageId, decodeImage);
                } catch (IOException e) {
                    e.printStackTrace();
                }
                checkUpdateCameraVFront = true;
                Log.d(TAG, "submitDoc: Ktp " + idImageCameraVFront);
                break;
            case "uriCameraVBack":
                idImageCameraVBack = imageId;
                try {
                    uriCameraVBack = initImageUri(imageId, decodeImage);
                } catch (IOException e) {
                    e.printStackTrace();
                }
                checkUpdateCameraVBack = true;
                Log.d(TAG, "submitDoc: SimA " + idImageCameraVBack);
                break;
            case "uriCameraVLeft":
                idImageCameraVLeft = imageId;
                try {
                    uriCameraVLeft = initImageUri(imageId, decodeImage);
                } catch (IOException e) {
                    e.printStackTrace();
                }
                checkUpdateCameraVLeft = true;
                Log.d(TAG, "submitDoc: SimC " + idImageCameraVLeft);
                break;
            case "uriCameraVRight":
                idImageCameraVRight = imageId;
                try {
                    uriCameraVRight = initImageUri(imageId, decodeImage);
                } catch (IOException e) {
                    e.printStackTrace();
                }
                checkUpdateCameraVRight = true;
                Log.d(TAG, "submitDoc: Selfie " + idImageCameraVRight);
                break;
        }
    }

    //internal image
    private Uri initImageUri(String idImage, Bitmap decodeImage) throws IOException {
        // createTempFile puts random digits between "JPEG_" plus the id and ".jpg", so repeated
        // loads of the same id never clash. The file goes in the app's own external pictures
        // directory; if that is null, Java falls back to its default temp directory.
        File imgeFile = File.createTempFile("JPEG_" + idImage, ".jpg", GarageVehiclePhotosDetailActivity.this.getExternalFilesDir(Environment.DIRECTORY_PICTURES));
        tempImageFiles.add(imgeFile);

        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        // Quality 100 keeps this copy as close to the decoded image as JPEG allows, because
        // encodeImage compresses it again at upload.
        decodeImage.compress(Bitmap.CompressFormat.JPEG, 100, byteArrayOutputStream);

        byte[] bitmapdata = byteArrayOutputStream.toByteArray();

        // Frees the pixels once the bytes are taken; the Bitmap must not be drawn or read after
        // this line.
        decodeImage.recycle();

        FileOutputStream fos = new FileOutputStream(imgeFile.getPath());

        fos.write(bitmapdata);
        fos.close();

        // The returned file URI is what the viewer fragment and encodeImage later open for this
        // side.
        return Uri.fromFile(imgeFile);

    }

    @Override
    protected void onDestroy() {
        // Runs before super.onDestroy. The results of delete are ignored, so a file that cannot be
        // removed is left in place.
        for (File file : tempImageFiles) {
            file.delete();
        }
        super.onDestroy();
    }

    /**
     * Reads the side's photo, scales it to a fixed square, compresses it as JPEG at quality 90 and
     * returns the Base64 text. Example: a 1080 by 1080 crop becomes 838 by 838. A non-square
     * source is stretched to the square, because createScaledBitmap keeps no aspect ratio.
     */
    private String encodeImage(Uri uri, String infoUri) {
        switch (infoUri) {
            case "uriCameraVFront":
            case "uriCameraVBack":
            case "uriCameraVLeft":
            case "uriCameraVRight":
                // All four side keys share one size; any other key keeps whatever size the fields
                // last held.
                encodeHeight = 838;
                encodeWidth = 838;
                break;
        }

        Bitmap bitmap = null;
        try {
            // getBitmap opens the URI through the content resolver, which handles both the file
            // copies from initImageUri and the crop screen's result URIs.
            bitmap = MediaStore.Images.Media.getBitmap(this.getContentResolver(), uri);
        } catch (IOException e) {
            e.printStackTrace();
        }
        ByteArrayOutputStream byteArrayOutputStream =
                new ByteArrayOutputStream();
        Bitmap encodeBitmap = Bitmap.createScaledBitmap(bitmap, encodeWidth, encodeHeight, true);
        encodeBitmap.compress(Bitmap.CompressFormat.JPEG, 90, byteArrayOutputStream);
        byte[] bytesofimage = byteArrayOutputStream.toByteArray();
        // Base64.DEFAULT wraps the output with a line break every 76 characters.
        String encodeBase64 = Base64.encodeToString(bytesofimage, Base64.DEFAULT);
        Log.d(TAG, "klik test convert to base 64: " + encodeBase64);
        return encodeBase64;
    }

    private void submitDoc() {
        // Disabling the button, blanking its label and showing the progress bar mark the screen as
        // busy while the requests run.
        vehicle_condition_btn_continue.setEnabled(false);
        vehicle_condition_btn_continue.setText(" ");
        pbar_vehicle_condition_continue.setVisibility(View.VISIBLE);

        // With no member id nothing is sent, and the button stays in its busy state.
        if (memberId != null) {
            // For each side, a server id loaded in onCreate means update by id; otherwise a new
            // image is added. Front is sent without testing checkCameraVFront, while the other
            // three also need their photo flag.
            if (checkUpdateCameraVFront) {
                Log.d(TAG, "submitDoc: " + idImageCameraVFront);
                updateImage(encodeImage(uriCameraVFront, "uriCameraVFront"), memberId, platNo, "DCVHFR", idImageCameraVFront, "uriCameraVFront");
            } else {
                submitImage(encodeImage(uriCameraVFront, "uriCameraVFront"), memberId, platNo, "DCVHFR", "uriCameraVFront");
            }
            if (checkCameraVBack) {
                if (checkUpdateCameraVBack) {
                    Log.d(TAG, "submitDoc: " + idImageCameraVBack);
                    updateImage(encodeImage(uriCameraVBack, "uriCameraVBack"), memberId, platNo, "DCVHBC", idImageCameraVBack, "uriCameraVBack");
                } else {
                    submitImage(encodeImage(uriCameraVBack, "uriCameraVBack"), memberId, platNo, "DCVHBC", "uriCameraVBack");
                }
            }
            if (checkCameraVLeft) {
                if (checkUpdateCameraVLeft) {
                    Log.d(TAG, "submitDoc: " + idImageCameraVLeft);
                    updateImage(encodeImage(uriCameraVLeft, "uriCameraVLeft"), memberId, platNo, "DCVHLF", idImageCameraVLeft, "uriCameraVLeft");
                } else {
                    submitImage(encodeImage(uriCameraVLeft, "uriCameraVLeft"), memberId, platNo, "DCVHLF", "uriCameraVLeft");
                }
            }
            if (checkCameraVRight) {
                if (checkUpdateCameraVRight) {
                    Log.d(TAG, "submitDoc: " + idImageCameraVRight);
                    updateImage(encodeImage(uriCameraVRight, "uriCameraVRight"), memberId, platNo, "DCVHRG", idImageCameraVRight, "uriCameraVRight");
                } else {
                    submitImage(encodeImage(uriCameraVRight, "uriCameraVRight"), memberId, platNo, "DCVHRG", "uriCameraVRight");
                }
            }
        }
    }

    //add image
    private void submitImage(String encodedImage, String memberId, String policeNo, String imageCode, String infoUri) {
        // Constant.IMAGECODE combines member id, plate number and the side code into the stored
        // image code.
        imageCode = Constant.IMAGECODE(memberId, policeNo, imageCode);
        // Created and modified dates both come from Constant.SYSTEM_DATE at request time.
        String createdDate = Constant.SYSTEM_DATE();
        ImageRequest body = new ImageRequest();
        body.setCreatedDate(createdDate);
        body.setImageCode(imageCode);
        body.setModifiedDate(Constant.SYSTEM_DATE());
        body.setPicture(encodedImage);
        body.setPictureContentType("image/png");
        Log.d(TAG, "submitImage: " + body.getPicture());
        userApiService = UtilsApi.getApiServices();
        // addImageVehiclePartner creates a new stored image; its success counts toward the same
        // tally as updates.
        Call<ImageResponse> call = userApiService.addImageVehiclePartner("Bearer " + token, body);
        call.enqueue(new Callback<ImageResponse>() {
            @Override
            public void onResponse(Call<ImageResponse> call, Response<ImageResponse> response) {
                if (response.isSuccessful()) {
                    Log.d(TAG, "onResponse: Berhasil " + response);
                    // Retrofit delivers these callbacks on the main thread, so only one thread
                    // touches the counter at a time. Example: three updates and one add that
                    // succeed in any order reach 4 on the last reply.
                    submit++;

                    // On the fourth success, the detail screen that launched this one is refreshed
                    // through its static fa before this screen closes.
                    if (submit == 4) {
                        // matches treats "GENERAL" as a pattern over the whole string, which for
                        // this literal is the same as an exact comparison.
                        if (fromLayout.matches("GENERAL")) {
                            GarageVehicleDetailsActivity.fa.initDataVehicle(Preference.getToken(fa), vehicleId);
                        } else {
                            GarageVehicleDetailsDirectActivity.fa.initDataVehicle(Preference.getToken(fa), vehicleId);
                        }
                        finish();
                    }

                } else {
                    Log.w(TAG, "onResponse: gagal request " + response);
                    // A rejected reply returns the button and progress bar to their idle look;
                    // replies already counted stay counted.
                    vehicle_condition_btn_continue.setEnabled(true);
                    vehicle_condition_btn_continue.setText("CONTINUE");
                    pbar_vehicle_condition_continue.setVisibility(View.GONE);
                }
            }

            @Override
            public void onFailure(Call<ImageResponse> call, Throwable t) {
                Log.e(TAG, "onFailure: " + t);
                // A network failure resets the button and progress bar the same way as a rejected
                // reply.
                vehicle_condition_btn_continue.setEnabled(true);
                vehicle_condition_btn_continue.setText("CONTINUE");
                pbar_vehicle_condition_continue.setVisibility(View.GONE);
            }
        });
    }

    //update image
    private void updateImage(String encodedImage, String memberId, String policeNo, String imageCode, String id, String infoUri) {
        // Builds the same request as submitImage plus the server id. It is sent as an
        // ImageResponse so the id field travels with it.
        imageCode = Constant.IMAGECODE(memberId, policeNo, imageCode);
        String createdDate = Constant.SYSTEM_DATE();
        ImageResponse body = new ImageResponse();
        body.setCreatedDate(createdDate);
        body.setImageCode(imageCode);
        body.setId(id);
        body.setModifiedDate(Constant.SYSTEM_DATE());
        body.setPicture(encodedImage);
        body.setPictureContentType("image/png");
        Log.d(TAG, "submitImage: " + body.getPicture());
        userApiService = UtilsApi.getApiServices();
        Call<ImageResponse> call = userApiService.updateImageMemberProfile("Bearer " + token, body);
        call.enqueue(new Callback<ImageResponse>() {
            @Override
            public void onResponse(Call<ImageResponse> call, Response<ImageResponse> response) {
                if (response.isSuccessful()) {
                    Log.d(TAG, "onResponse: Berhasil " + response);
                    // Shares the counter with submitImage, so any mix of adds and updates totals
                    // four.
                    submit++;

                    if (submit == 4) {
                        if (fromLayout.matches("GENERAL")) {
                            GarageVehicleDetailsActivity.fa.initDataVehicle(Preference.getToken(fa), vehicleId);
                        } else {
                            GarageVehicleDetailsDirectActivity.fa.initDataVehicle(Preference.getToken(fa), vehicleId);
                        }
                        finish();
                    }

                } else {
                    Log.w(TAG, "onResponse: gagal request " + response);
                    vehicle_condition_btn_continue.setEnabled(true);
                    vehicle_condition_btn_continue.setText("CONTINUE");
                    pbar_vehicle_condition_continue.setVisibility(View.GONE);
                }
            }

            @Override
            public void onFailure(Call<ImageResponse> call, Throwable t) {
                Log.e(TAG, "onFailure: " + t);
                vehicle_condition_btn_continue.setEnabled(true);
                vehicle_condition_btn_continue.setText("CONTINUE");
                pbar_vehicle_condition_continue.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Marks the side named by infoUri as uploaded; a key outside the four changes no flag.
     */
    private void initCheckUploadImage(String infoUri) {
        switch (infoUri) {
            case "uriCameraVFront":
                uploadVFront = true;
                break;
            case "uriCameraVBack":
                uploadVBack = true;
                break;
            case "uriCameraVLeft":
                uploadVLeft = true;
                break;
            case "uriCameraVRight":
                uploadVRight = true;
                break;
        }

        if (uploadVFront && uploadVBack && uploadVLeft && uploadVRight) {

        }

    }

    /**
     * Builds a chooser whose items depend on whether the side already has a photo: three items
     * with "View Image" first, or two with the gallery first.
     */
    private void showPictureDialog(Uri uriCameraOne, int requestCode, boolean checkCameraOne) {
        AlertDialog.Builder pictureDialog = new AlertDialog.Builder(this);
        String[] pictureDialogItems;
        if (checkCameraOne) {
            pictureDialogItems = new String[]{"View Image", "Select photo from gallery", "Capture photo from camera"};
        } else {
            pictureDialogItems = new String[]{"Select photo from gallery", "Capture photo from camera"};
        }
        pictureDialog.setItems(pictureDialogItems,
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The same index means different choices in the two layouts, so the
                        // handler checks the item text. Example: without a photo, which 1 is
                        // "Capture photo from camera" and opens the camera; with a photo, which 1
                        // is the gallery.
                        switch (which) {
                            case 0:
                                if (pictureDialogItems[0].matches("View Image")) {
                                    // The viewer fragment receives the side's URI as text under
                                    // "IMAGE_URI" and is shown as a dialog with an empty tag.
                                    OpenImageFragment openImageFragment = new OpenImageFragment();
                                    Bundle bundle = new Bundle();
                                    bundle.putString("IMAGE_URI", uriCameraOne.toString());
                                    openImageFragment.setArguments(bundle);
                                    FragmentManager fragmentManager;
                                    fragmentManager = getSupportFragmentManager();
                                    String tag = "";
                                    openImageFragment.show(fragmentManager, tag);
                                } else {
                                    // The picked image's content URI comes back in
                                    // intent.getData(), which onActivityResult sends to the crop
                                    // screen.
                                    Intent gallery = new Intent(Intent.ACTION_PICK, android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                                    gallery.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                                    startActivityForResult(gallery, requestCode);
                                }
                                break;
                            case 1:
                                if (pictureDialogItems[1].matches("Capture photo from camera")) {
                                    // onActivityResult reads "photoOneURI" and "photoSize" from
                                    // this activity's result to start the size-locked crop.
                                    Intent cameraActivity = new Intent(fa, CameraVehicleActivity.class);
                                    startActivityForResult(cameraActivity, requestCode);
                                } else {
                                    Intent gallery = new Intent(Intent.ACTION_PICK, android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                                    gallery.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                                    startActivityForResult(gallery, requestCode);
                                }
                                break;

                            case 2:
                                // Index 2 exists only in the three-item layout, where it is always
                                // the camera.
                                Intent cameraActivity = new Intent(fa, CameraVehicleActivity.class);
                                startActivityForResult(cameraActivity, requestCode);
                                break;
                        }
                    }
                });
        pictureDialog.show();
    }

}
