/*
 * A screen where a partner adds a new extra item for a garage vehicle, or edits an existing one,
 * together with a photo. onCreate reads the intent extras and asks the API for the item's details
 * and its stored photo; a loaded photo is shown and also written to a temp JPEG whose Uri is kept.
 * A photo is picked through a dialog that opens the gallery or CameraActivity; the result comes
 * back to onActivityResult, goes through the crop activity, and comes back to onActivityResult
 * again. The add button checks the fields, then sends the edited item with an update call or posts
 * a new one; on success submitDoc encodes the photo and updates or posts the image. Only the image
 * call's success sets RESULT_OK and closes the screen.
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
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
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
import id.co.dalrania.www.rentalio.model.mitra.garage.ModelAddItemDirectAdditional;
import id.co.dalrania.www.rentalio.model.mitra.garage.ModelGarageAdditionalItemRequest;
import id.co.dalrania.www.rentalio.model.mitra.garage.ModelGarageAdditionalItemResponse;
import id.co.dalrania.www.rentalio.services.api.helper.UtilsApi;
import id.co.dalrania.www.rentalio.services.api.preference.Preference;
import id.co.dalrania.www.rentalio.ui.camera.CameraActivity;
import id.co.dalrania.www.rentalio.ui.camera.OpenImageFragment;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The fields below are shared across callbacks: layout picks the save path, additionalId names the
 * item the image belongs to, and uriCameraPhoto is the photo that gets encoded.
 */
public class GarageAddItemActivity extends AppCompatActivity {

    @BindView(R.id.title_toolbar_mitra)
    TextView titleToolbar_mitra;
    @BindView(R.id.mitra_toolbar_top_left_logo_1)
    ImageView mitraToolbar_top_left_logo_1;

    @BindView(R.id.mitra_garage_add_item_image)
    ImageView ivGrgAddItemImage;
    @BindView(R.id.mitra_garage_add_item_name)
    EditText etGrgAddItemName;
    @BindView(R.id.mitra_garage_add_item_price)
    EditText etGrgAddItemPrice;
    @BindView(R.id.mitra_garage_add_item_quantity)
    EditText etGrgAddItemQuantity;

    // warning
    @BindView(R.id.mitra_garage_add_item_iv_warning_one)
    TextView tvGrgAddItemPhotoWarningOne;

    @BindView(R.id.img_uploud)
    RelativeLayout uploadImage;

    // view global
    public static GarageAddItemActivity fa;
    private static final String TAG = GarageAddItemActivity.class.getSimpleName().toString(); // TAG for debugging
    /**
     * One request code serves the gallery pick, the CameraActivity capture and the crop activity,
     * so onActivityResult tells these results apart by their extras, not by the code.
     */
    private static final int SECOND_ACTIVITY_REQUEST_CODE_PHOTO = 0; // SECOND ACTIVITY REQUEST PHOTO

    // variable for value
    private int encodeWidth;
    private int encodeHeight;
    /**
     * The value "EDIT" selects the update path on save; any other value, including null or the " "
     * set when reading the intent fails, selects the add path.
     */
    private String layout;
    private String token;
    /**
     * Holds the id passed in for editing; after a successful add it is replaced with the id the
     * server returns, so the image code refers to the new item.
     */
    private String additionalId;
    /**
     * Comes from the intent and is used only for the photo lookup and the image upload; submitDoc
     * does nothing while it is null.
     */
    private String partnerId;
    private String vehiclePlatNo;


    // Variable FOR DIRECT ADD ADDITIONAL ITEM
    private ModelGarageAdditionalItemResponse modelGarageAdditionalItemResponse = new ModelGarageAdditionalItemResponse();

    // check
    private boolean checkAddItem;
    /**
     * A flag is set once its field passes and stays true on later presses of the add button.
     */
    private boolean checkName;
    private boolean checkPrice;
    private boolean checkQuatity;

    /**
     * True once a stored photo has been loaded, which makes submitDoc update that image record
     * instead of posting a new one.
     */
    private boolean checkUpdateCameraPhoto;
    /**
     * Server id of the loaded image, sent as the record id in updateImage.
     */
    private String idCameraPhoto;
    /**
     * True when an image is present; it decides whether the picture dialog offers "View Image".
     */
    private boolean checkCameraPhoto;

    // uriTemp
    private Uri uriCameraPhoto; // global uri kamera

    // singletonclass
    private  SingletonDClass singletonDClass = SingletonDClass.getInstance();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind, because bind looks up the annotated
        // views in it.
        setContentView(R.layout.activity_garage_add_item);

        // call check connection
        checkConnection();

        // assign view butterknife
        ButterKnife.bind(this);

        // initialize layouts
        fa = this;
        // fa is assigned first because Preference, Glide and the intents below take it as their
        // context.
        titleToolbar_mitra.setText("Add Item");
        mitraToolbar_top_left_logo_1.setImageDrawable(getResources().getDrawable(R.drawable.ic_back_black));

        // Reading the extras and starting the requests all sit in one try; a failure leaves only
        // layout set, to " ".
        try {
            Intent intent = getIntent();
            layout = intent.getStringExtra("FOR_LAYOUT");
            // item_id and additionalId read the same extra, so they always hold the same value.
            String item_id = intent.getStringExtra("ADDITIONAL_ID");
            partnerId = intent.getStringExtra("PARTNER_ID");
            additionalId = intent.getStringExtra("ADDITIONAL_ID");
            vehiclePlatNo = intent.getStringExtra("VEHICLE_PLAT_NO");

            // get token
            token = Preference.getToken(fa);

            // The photo is looked up only when an item id was passed; "VHADIT" is the image
            // category, and the same value is used when saving.
            if(additionalId != null){
                initGetImagePhoto(token, additionalId, partnerId, "VHADIT", ivGrgAddItemImage);
            }


            // This request is sent whether or not an id was passed; a successful response fills
            // the form fields.
            initGetAdditionalItem(token, item_id); // init data for edit additional

        } catch (Exception e) {
            // code for where there is on intent
            layout = " ";
        }
    }

    /**
     * Reads the receiver's connection state once at startup; a later change of network is not
     * tracked here.
     */
    private void checkConnection() {
        boolean isConnected = ConnectivityReceiver.isConnected();
        showSnack(isConnected);
    }

    private void showSnack(boolean isConnected) {
        if (!isConnected) {
            String message = getString(R.string.ofline_connection);
            Toast.makeText(this, message, Toast.LENGTH_SHORT).show();

        }
    }

    @OnClick({R.id.mitra_toolbar_top_left_logo_1, R.id.img_uploud, R.id.mitra_garage_add_item_btn_add, 2131363092})
    public void onClickGarageAddItemDirectAdditional(View view) {
        switch (view.getId()) {
            // onBackPressed already closes the activity, and finish is called as well.
            case R.id.mitra_toolbar_top_left_logo_1:
                onBackPressed();
                finish();
                break;
            case R.id.img_uploud:
                // The current photo Uri and presence flag are passed by value, so the dialog works
                // with what they were when it opened.
                showPictureDialog(uriCameraPhoto, SECOND_ACTIVITY_REQUEST_CODE_PHOTO, checkCameraPhoto);
                break;
            case R.id.mitra_garage_add_item_btn_add:
                // This guard blocks a second submit while requests are running; it is reset only
                // when validation fails.
                if(!checkAddItem){
                    checkAddItem = true;
                    String name = etGrgAddItemName.getText().toString();
                    String price = etGrgAddItemPrice.getText().toString();
                    String quantity = etGrgAddItemQuantity.getText().toString();

                    // This local value from the stored member id hides the partnerId field taken
                    // from the intent; the add request and list entry use the local value, while
                    // submitDoc uses the field.
                    String partnerId = Preference.getMemberId(fa);

                    // matches("") is true only for an empty string. A name must have at least 4
                    // characters: "abc" fails and "abcd" passes.
                    if (name.matches("")) {
                        etGrgAddItemName.setError("Please input your item name");
                    } else if(name.length() < 4){
                        etGrgAddItemName.setError("Please input correct your item name");
                    } else {
                        checkName = true;
                    }

                    if (price.matches("")) {
                        etGrgAddItemPrice.setError("Please input your item price");
                    } else if(Integer.parseInt(price) == 0){
                        etGrgAddItemPrice.setError("Please input correct your item price");
                    } else {
                        checkPrice = true;
                    }

                    if (quantity.matches("")) {
                        etGrgAddItemQuantity.setError("Please input your item quantity");
                    } else if(Integer.parseInt(quantity) == 0){
                        etGrgAddItemQuantity.setError("Please input correct your item quantity");
                    } else {
                        checkQuatity = true;
                    }

                    // The photo counts as present if the ImageView holds any drawable, whether
                    // from a loaded photo or from a crop result.
                    if(ivGrgAddItemImage.getDrawable() != null){
                        checkCameraPhoto = true;
                    } else {
                        tvGrgAddItemPhotoWarningOne.setVisibility(View.VISIBLE);
                    }

                    // The photo is checked here directly on the view, not through
                    // checkCameraPhoto, which may have been set by an earlier load.
                    if(checkName && checkPrice && checkQuatity && (ivGrgAddItemImage.getDrawable() != null)){
                        // The string literal comes first, so a null layout safely selects the add
                        // path.
                        if("EDIT".equals(layout)){
                            // The object already holds the loaded id, plate number and image code;
                            // only name, price, quantity and partner id are overwritten before the
                            // update is sent.
                            if(modelGarageAdditionalItemResponse != null){

                                modelGarageAdditionalItemResponse.setAddName(name);
                                modelGarageAdditionalItemResponse.setAddPrice(Integer.parseInt(price));
                                modelGarageAdditionalItemResponse.setAddQty(Integer.parseInt(quantity));
                                modelGarageAdditionalItemResponse.setPartnerId(Preference.getMemberId(fa));

                                initUpdateAdditional(Preference.getToken(fa), modelGarageAdditionalItemResponse);
                            }
                        } else {
                            // The add path records the item in two places: it appends to the list
                            // held by the singleton, and it posts it to the server.
                            ModelAddItemDirectAdditional modelAddItemDirectAdditional = new ModelAddItemDirectAdditional();
                            modelAddItemDirectAdditional.setNameItems(name);
                            modelAddItemDirectAdditional.setPriceItems(Integer.parseInt(price));
                            modelAddItemDirectAdditional.setTotalItems(Integer.parseInt(quantity));
                            modelAddItemDirectAdditional.setImageItems("");
                            modelAddItemDirectAdditional.setPartnerId(partnerId);
                            singletonDClass.getGrgFNDDrclistAddItem().add(modelAddItemDirectAdditional);

                            ModelGarageAdditionalItemRequest modelGarageAdditionalItemRequest = new ModelGarageAdditionalItemRequest();
                            modelGarageAdditionalItemRequest.setAddName(name);
                            modelGarageAdditionalItemRequest.setAddPrice(Integer.parseInt(price));
                            modelGarageAdditionalItemRequest.setAddQty(Integer.parseInt(quantity));
                            modelGarageAdditionalItemRequest.setPlatNo(vehiclePlatNo);
                            // The image code is left empty because the photo is uploaded
                            // separately by submitDoc, once the server has returned the new item
                            // id.
                            modelGarageAdditionalItemRequest.setAddImageCode("");
                            modelGarageAdditionalItemRequest.setPartnerId(partnerId);

                            initAddAdditional(token,modelGarageAdditionalItemRequest);
                        }
                    } else {
                        // allow another attempt after a failed validation
                        checkAddItem = false;
                    }


                }
                break;
        }
    }

    /**
     * Numbers are shown with Integer.toString, so a price of 15000 appears as "15000" and passes
     * the same checks when saved.
     */
    private void initDataAdditional(ModelGarageAdditionalItemResponse modelGarageAdditionalItemResponse) {
        etGrgAddItemName.setText(modelGarageAdditionalItemResponse.getAddName());
        etGrgAddItemPrice.setText(Integer.toString(modelGarageAdditionalItemResponse.getAddPrice()));
        etGrgAddItemQuantity.setText(Integer.toString(modelGarageAdditionalItemResponse.getAddQty()));
    }


    // ==================================================================================================================== API REQUEST
    // XXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXX

    private void initGetAdditionalItem(String token, final String item_id) {
        // Every API call in this class sends the token with a "Bearer " prefix in front of the
        // stored value.
        token = "Bearer " + token;

        UtilsApi.getApiServices().getVehicleAdditionalById(token, item_id).enqueue(new Callback<ModelGarageAdditionalItemResponse>() {
            @Override
            public void onResponse(Call<ModelGarageAdditionalItemResponse> call, Response<ModelGarageAdditionalItemResponse> response) {
                if (response.isSuccessful()) {
                    // The values are copied into the existing object rather than replacing it, so
                    // the later update sends this same instance with its id and image code.
                    modelGarageAdditionalItemResponse.setAddName(response.body().getAddName());
                    modelGarageAdditionalItemResponse.setAddPrice(response.body().getAddPrice());
                    modelGarageAdditionalItemResponse.setAddQty(response.body().getAddQty());
                    modelGarageAdditionalItemResponse.setPlatNo(response.body().getPlatNo());
                    modelGarageAdditionalItemResponse.setId(response.body().getId());
                    modelGarageAdditionalItemResponse.setAddImageCode(response.body().getAddImageCode());
                    initDataAdditional(modelGarageAdditionalItemResponse);
                } else {
                    Log.w(TAG, "onResponse: " + response);
                }
            }

            @Override
            public void onFailure(Call<ModelGarageAdditionalItemResponse> call, Throwable t) {
                Log.e(TAG, "onFailure: " + t);
            }
        });
    }

    /**
     * On success the image is saved through submitDoc; failures are only logged, and the screen
     * stays open.
     */
    private void initUpdateAdditional(String token, ModelGarageAdditionalItemResponse modelGarageAdditionalItemResponse) {
        token = "Bearer " + token;

        UtilsApi.getApiServices().updateAdditionalItem(token, modelGarageAdditionalItemResponse).enqueue(
                new Callback<ModelGarageAdditionalItemResponse>() {
                    @Override
                    public void onResponse(Call<ModelGarageAdditionalItemResponse> call, Response<ModelGarageAdditionalItemResponse> response) {
                        if (response.isSuccessful()) {
                            Log.d(TAG, "onResponse: Successs " + response);
                            submitDoc();
                        } else {
                            Log.w(TAG, "onResponse: " + response);
                        }
                    }

                    @Override
                    public void onFailure(Call<ModelGarageAdditionalItemResponse> call, Throwable t) {
                        Log.e(TAG, "onFailure: " + t);
                    }
                }
        );
    }

    private void initAddAdditional(String token, ModelGarageAdditionalItemRequest modelGarageAdditionalItemRequest) {
        token = "Bearer " + token;

        UtilsApi.getApiServices().addGarageVehicleAdditionalItem(token, modelGarageAdditionalItemRequest).enqueue(
                new Callback<ModelGarageAdditionalItemResponse>() {
                    @Override
                    public void onResponse(Call<ModelGarageAdditionalItemResponse> call, Response<ModelGarageAdditionalItemResponse> response) {
                        if (response.isSuccessful()) {
                            Log.d(TAG, "onResponse: Berhasil Input Additonal Item" + response);
                            // The new id must be stored before submitDoc, because submitImage
                            // builds the image code from additionalId.
                            additionalId = response.body().getId();
                            submitDoc();
                        } else {
                            Log.w(TAG, "onResponse: ada yang salah " + response);
                            Log.d(TAG, "onResponse: ada yang salah " + response.body());
                            Log.e(TAG, "onResponse: ada yang salah " + response.errorBody());

                        }
                    }

                    @Override
                    public void onFailure(Call<ModelGarageAdditionalItemResponse> call, Throwable t) {
                        Log.e(TAG, "onFailure: " + t);
                    }

                }
        );
    }

    // ==================================================================================================================== CAMERA
    // XXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXX

    // REQUEST ID IMAGE
    private void initGetImagePhoto(String token, String imageCode, String partnerId, String category, final ImageView ivGrgVehicleDocPhoto){
        token = "Bearer " + token;
        // The image is looked up by the item id passed as the image code, together with the
        // partner id and the category.
        UtilsApi.getApiServices().getImageIdMemberProfile(token, imageCode, partnerId, category).enqueue(new Callback<ImageResponse>() {
            @Override
            public void onResponse(Call<ImageResponse> call, Response<ImageResponse> response) {
                // Left before the photo came: a destroyed activity takes no Glide load.
                if (isDestroyed()) return;
                if(response.isSuccessful()){
                    if(response.body() != null){
                        // The picture arrives as Base64. The decoded bytes go straight to Glide
                        // for display and are also turned into a Bitmap so they can be saved to a
                        // file.
                        byte[] decodedString = Base64.decode(response.body().getPicture(), Base64.DEFAULT);
                        Bitmap decodedByte = BitmapFactory.decodeByteArray(decodedString, 0, decodedString.length);
                        // Both flags are set, so the dialog offers viewing and a later save uses
                        // updateImage with this image's id.
                        checkCameraPhoto = true;
                        checkUpdateCameraPhoto = true;
                        Glide.with(fa).load(decodedString).into(ivGrgVehicleDocPhoto);
                        ivGrgVehicleDocPhoto.setBackground(null);
                        String id = response.body().getId();
                        // Writing the loaded photo to a file gives uriCameraPhoto a value even if
                        // the user never picks a new photo; submitDoc then re-encodes it from that
                        // file.
                        initGetUriId(id, decodedByte);
                    }
                } else {
                    Log.w(TAG, "onResponse: gagal request" + response);
                }
            }

            @Override
            public void onFailure(Call<ImageResponse> call, Throwable t) {
                Log.e(TAG, "onFailure: "+t );
            }
        });
    }

    /**
     * If writing the file fails, only a stack trace is printed and uriCameraPhoto keeps its
     * earlier value, while idCameraPhoto is still set.
     */
    private void initGetUriId(String id, Bitmap bitmap){
        idCameraPhoto = id;
        try {
            uriCameraPhoto = initImageUri(id, bitmap);
        } catch (IOException e) {
            e.printStackTrace();
        }

        Log.d(TAG, "submitDoc: "+ idCameraPhoto);
    }

    private Uri initImageUri(String id, Bitmap bitmap) throws IOException {
        String mImageName = "JPEG_" + id;
        // createTempFile puts generated characters between the prefix and the suffix, giving a
        // name such as JPEG_<id>123456.jpg in the app's external Pictures folder.
        File imageFile = File.createTempFile(
                mImageName,  /* prefix */
                ".jpg",         /* suffix */
                getExternalFilesDir(Environment.DIRECTORY_PICTURES)      /* directory */
        );

        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        // Quality 100 keeps the loaded photo close to the original; it is compressed again at 90
        // when uploaded.
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, bytes);
        byte[] byteArray = bytes.toByteArray();
        // The bitmap is recycled after compressing, so the caller must not use it again; Glide
        // displays the raw bytes, not this bitmap.
        bitmap.recycle();

        FileOutputStream fo = new FileOutputStream(imageFile.getPath());
        fo.write(byteArray);
        fo.close();

        // Returns a file Uri, which encodeImage later reads back through MediaStore.
        return Uri.fromFile(imageFile);
    }

    // SIMPAN GAMBAR
    private void submitDoc() {
        // With no partner id, nothing is uploaded and no result is set, so the screen stays open
        // after the item itself was saved.
        if (partnerId != null) {
            // An image id loaded from the server means its record is overwritten; otherwise a new
            // image record is created for the item.
            if (checkUpdateCameraPhoto) {
                updateImage(encodeImage(uriCameraPhoto), this.partnerId, "VHADIT", idCameraPhoto);
            } else {
                submitImage(encodeImage(uriCameraPhoto), this.partnerId, "VHADIT");
            }
        }
    }

    // ENCODE IMAGE
    private String encodeImage(Uri uri) {
        // Every upload is scaled to 838 by 838; because the crop keeps a 1:1 ratio, a cropped
        // photo keeps its proportions when scaled.
        encodeHeight = 838; //838
        encodeWidth = 838; //838
        Bitmap bm = null;
        try {
            // getBitmap opens the Uri through the content resolver, so both file Uris from
            // initImageUri and Uris from the crop activity can be read.
            bm = MediaStore.Images.Media.getBitmap(getContentResolver(), uri);
        } catch (IOException e) {
            e.printStackTrace();
        }

        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        Bitmap bitmapRez = Bitmap.createScaledBitmap(bm, encodeWidth, encodeHeight, true);
        // JPEG at quality 90, then Base64 with DEFAULT flags, which breaks the text into lines of
        // at most 76 characters.
        bitmapRez.compress(Bitmap.CompressFormat.JPEG, 90, byteArrayOutputStream);
        byte[] byteArray = byteArrayOutputStream.toByteArray();
        String encodedImage = Base64.encodeToString(byteArray, Base64.DEFAULT);
        Log.d(TAG, "klik test convert to base 64: " + encodedImage);
        return encodedImage;
    }

    // POST IMAGE REQUEST
    private void submitImage(String picture, String partnerID, String imageCategory) {
        // The image code is built from the current additionalId, the partner id and the category,
        // so additionalId must already hold the item's id.
        String mImageCode = Constant.IMAGECODE(additionalId, partnerID, imageCategory);
        ImageRequest image = new ImageRequest();
        image.setCreatedDate(Constant.SYSTEM_DATE());
        image.setImageCode(mImageCode);
        image.setModifiedDate(Constant.SYSTEM_DATE());
        image.setPicture(picture);
        image.setPictureContentType("image/png");

        Log.d(TAG, "submitImage: " + image.getPicture());

        UtilsApi.getApiServices().addImageVehiclePartner("Bearer " + token, image).enqueue(new Callback<ImageResponse>() {
            @Override
            public void onResponse(Call<ImageResponse> call, Response<ImageResponse> response) {
                if (response.isSuccessful()) {
                    Log.d(TAG, "onResponse: Berhasil " + response);
                    // An empty result intent with RESULT_OK is the only signal the caller gets;
                    // closing here ends the add or edit flow.
                    Intent returnIntent = new Intent();
                    setResult(RESULT_OK, returnIntent);
                    finish();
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

    // PUT IMAGE REQUEST
    private void updateImage(String picture, String partnerID, String imageCategory, String imageId) {
        // The body reuses ImageResponse so it can carry the existing record id; the code and
        // picture are rebuilt as in submitImage.
        String mImageCode = Constant.IMAGECODE(additionalId, partnerID, imageCategory);
        ImageResponse image = new ImageResponse();
        image.setCreatedDate(Constant.SYSTEM_DATE());
        image.setImageCode(mImageCode);
        image.setId(imageId);
        image.setModifiedDate(Constant.SYSTEM_DATE());
        image.setPicture(picture);
        image.setPictureContentType("image/png");

        UtilsApi.getApiServices().updateImageMemberProfile("Bearer " + token, image).enqueue(new Callback<ImageResponse>() {
            @Override
            public void onResponse(Call<ImageResponse> call, Response<ImageResponse> response) {
                if (response.isSuccessful()) {
                    Log.d(TAG, "onResponse: Berhasil " + response);
                    Intent returnIntent = new Intent();
                    setResult(RESULT_OK, returnIntent);
                    finish();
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

    // AFTER CALL CAMERA
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Cancelled or failed results are ignored, so the current photo and warning stay as they
        // were.
        if (resultCode == RESULT_OK) {

            // maxSizeImage
            int maxSizeImg = 0;
            try{
                // The photoSize extra from CameraActivity sets the crop size; if it is missing or
                // not a number, the size stays 0.
                maxSizeImg = Integer.parseInt(data.getStringExtra("photoSize"));
            } catch (Exception ex){}

            // CAMERA INTENT
            if (requestCode == SECOND_ACTIVITY_REQUEST_CODE_PHOTO) {
                // The branches are chosen by exceptions. A CameraActivity result has photoOneURI
                // and goes to cropping. Without that extra this block throws, and the result is
                // read as a crop result. If that fails too, the data Uri is treated as a gallery
                // pick and sent to cropping.
                try {
                    uriCameraPhoto = Uri.parse(data.getStringExtra("photoOneURI"));
                    // The minimum and maximum crop size are equal, so a photoSize of 800 fixes the
                    // output at 800 by 800, square because of the 1:1 ratio.
                    startActivityForResult(CropImage.activity(uriCameraPhoto)
                            .setCropMenuCropButtonTitle("OK")
                            .setAspectRatio(1, 1)
                            .setGuidelines(CropImageView.Guidelines.OFF)
                            .setMinCropResultSize(maxSizeImg, maxSizeImg)
                            .setMaxCropResultSize(maxSizeImg, maxSizeImg)
                            .getIntent(fa), SECOND_ACTIVITY_REQUEST_CODE_PHOTO);
                } catch (Exception ex) {
                    try {
                        CropImage.ActivityResult result = CropImage.getActivityResult(data);
                        this.uriCameraPhoto = result.getUri();
                        Glide.with(this).load(uriCameraPhoto).into(ivGrgAddItemImage);
                        checkCameraPhoto = true;
                    } catch (Exception e) {
                        startActivityForResult(CropImage.activity(data.getData())
                                .setAspectRatio(1, 1)
                                .getIntent(fa), SECOND_ACTIVITY_REQUEST_CODE_PHOTO);
                    }
                }
                // The warning and placeholder background are cleared on every successful result
                // for this code, including before cropping has finished.
                tvGrgAddItemPhotoWarningOne.setVisibility(View.GONE);
                ivGrgAddItemImage.setBackground(null);
            }
        }
    }

    // ==================================================================================================================== Dialog Interface
    // XXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXX

    private void showPictureDialog(final Uri imageUri, final int requestCode, final boolean checkAlready) {
        // Builds a list dialog whose entries depend on whether a photo already exists; each choice
        // starts the matching activity with the given request code.
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);

        String pictureDialogItems[];

        // With a photo there are three entries; without one there are two, which moves the
        // positions: without a photo, 0 is the gallery and 1 is the camera; with a photo, 0 is
        // view, 1 is the gallery and 2 is the camera.
        if (checkAlready) {
            String[] optionCheck = {"View Image", "Select photo from gallery", "Capture photo from camera"};
            pictureDialogItems = optionCheck;
        } else {
            String[] optionEmpty = {"Select photo from gallery", "Capture photo from camera"};
            pictureDialogItems = optionEmpty;
        }

        alertDialogBuilder.setItems(pictureDialogItems,
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        switch (which) {
                            case 0:
                                // The label has no regex characters, so matches acts as a plain
                                // equality check that tells the two layouts apart at position 0.
                                if (pictureDialogItems[0].matches("View Image")) {
                                    OpenImageFragment openImageFragment = new OpenImageFragment();
                                    Bundle bundle = new Bundle();
                                    // The fragment gets the Uri as a string under IMAGE_URI; this
                                    // entry appears only when checkAlready was true.
                                    bundle.putString("IMAGE_URI", imageUri.toString());
                                    openImageFragment.setArguments(bundle);
                                    openImageFragment.show(getSupportFragmentManager(), "");
                                } else {
                                    Intent galleryIntent = new Intent(Intent.ACTION_PICK,
                                            MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                                    // The read-permission flag goes along with the pick intent so
                                    // the returned image Uri can be opened.
                                    galleryIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                                    startActivityForResult(galleryIntent, requestCode);
                                }
                                break;
                            case 1:
                                // Position 1 is the camera only in the two-entry layout; in the
                                // three-entry layout it is the gallery.
                                if (pictureDialogItems[1].matches("Capture photo from camera")) {
                                    Intent intent = new Intent(fa, CameraActivity.class);
                                    startActivityForResult(intent, requestCode);

                                } else {
                                    Intent galleryIntent = new Intent(Intent.ACTION_PICK,
                                            MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                                    galleryIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                                    startActivityForResult(galleryIntent, requestCode);
                                }
                                break;
                            case 2:
                                Intent intent = new Intent(fa, CameraActivity.class);
                                startActivityForResult(intent, requestCode);
                                break;
                        }
                    }
                });

        AlertDialog alertDialog = alertDialogBuilder.create();
        alertDialog.show();
    }
}
