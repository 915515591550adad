/*
 * Shows a rental partner the condition photos of one booked vehicle: five views (front, back,
 * left, right, vehicle with customer), each with a "B" and an "A" photo fetched from the server by
 * code. onCreate binds the views, reads the booking from the launching intent, then fires ten
 * asynchronous image requests at once. Each response shows a B photo directly in its ImageView and
 * sets a check flag. It then writes a copy of the picture to a JPEG file and stores its Uri. When
 * both Uris of a view exist, a two-page pager replaces that view's ImageView, and tapping an
 * ImageView opens a full-image dialog only while its A photo is missing.
 */
package id.co.dalrania.www.rentalio.ui.mitra.incoming;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.util.Base64;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.google.android.material.tabs.TabLayout;

import id.co.dalrania.www.rentalio.ConnectivityReceiver;
import id.co.dalrania.www.rentalio.R;
import id.co.dalrania.www.rentalio.adapters.home.AdapterSlidingImageUri;
import id.co.dalrania.www.rentalio.model.booking.direct.BookingResponse;
import id.co.dalrania.www.rentalio.model.image.ImageResponse;
import id.co.dalrania.www.rentalio.services.api.helper.UtilsApi;
import id.co.dalrania.www.rentalio.services.api.preference.Preference;
import id.co.dalrania.www.rentalio.ui.camera.OpenImageFragment;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class IncomingVehicleConditionCompleteActivity extends AppCompatActivity {

    private static final String TAG = IncomingVehicleConditionCompleteActivity.class.getSimpleName();

    @BindView(R.id.mitra_toolbar_top_left_logo_1)
    ImageView mitraToolbar_top_left_logo_1;
    @BindView(R.id.mitra_toolbar_top_right_logo_1)
    ImageView mitraToolbar_top_right_logo_1;
    @BindView(R.id.mitra_toolbar_top_right_logo_2)
    ImageView mitraToolbar_top_right_logo_2;
    @BindView(R.id.title_toolbar_mitra)
    TextView titleToolbar_mitra;
    @BindView(R.id.iv_view_vehicle_back)
    ImageView iv_view_vehicle_back;
    @BindView(R.id.iv_view_vehicle_front)
    ImageView iv_view_vehicle_front;
    @BindView(R.id.iv_view_vehicle_left)
    ImageView iv_view_vehicle_left;
    @BindView(R.id.iv_view_vehicle_right)
    ImageView iv_view_vehicle_right;
    @BindView(R.id.iv_view_vehicle_vehicle_with_customer)
    ImageView iv_view_vehicle_with_customer;

    @BindView(R.id.vp_view_vehicle_back)
    ViewPager vp_view_vehicle_back;
    @BindView(R.id.vp_view_vehicle_front)
    ViewPager vp_view_vehicle_front;
    @BindView(R.id.vp_view_vehicle_left)
    ViewPager vp_view_vehicle_left;
    @BindView(R.id.vp_view_vehicle_right)
    ViewPager vp_view_vehicle_right;
    @BindView(R.id.vp_view_vehicle_vehicle_with_customer)
    ViewPager vp_view_vehicle_with_customer;

    @BindView(R.id.tl_view_vehicle_back)
    TabLayout tl_view_vehicle_back;
    @BindView(R.id.tl_view_vehicle_front)
    TabLayout tl_view_vehicle_front;
    @BindView(R.id.tl_view_vehicle_left)
    TabLayout tl_view_vehicle_left;
    @BindView(R.id.tl_view_vehicle_right)
    TabLayout tl_view_vehicle_right;
    @BindView(R.id.tl_view_vehicle_vehicle_with_customer)
    TabLayout tl_view_vehicle_with_customer;

    /**
     * Reassigned every time a view's pager is built, so it holds only the most recently built
     * adapter; each ViewPager keeps its own adapter.
     */
    private AdapterSlidingImageUri viewPagerAdapter;
    private ArrayList<String> ImgArrRightVehicle, ImgArrLeftVehicle, ImgArrBackVehicle, ImgArrFrontVehicle, ImgArrSelfieVehicle;

    /**
     * Set only by successful responses, never cleared. onClick reads the A flags to decide whether
     * the single-photo preview still applies.
     */
    private boolean  checkVehicleLeftB, checkVehicleBackB, checkVehicleFrontB, checkVehicleRightB, checkVehicleLeftA, checkVehicleBackA, checkVehicleFrontA, checkVehicleRightA, checkVehicleSelfieVehicleB, checkVehicleSelfieVehicleA;

    /**
     * Server image ids, stored in initGetUriId(); the same id also starts the name of the cached
     * JPEG file.
     */
    private String idImageVehicleFrontB, idImageVehicleBackB, idImageVehicleLeftB, idImageVehicleRightB, idImageVehicleSelfieVehicleB, idImageVehicleBackA, idImageVehicleFrontA, idImageVehicleRightA, idImageVehicleLeftA, idImageVehicleSelfieVehicleA;

    private Uri uriVehicleFrontB, uriVehicleBackB, uriVehicleLeftB, uriVehicleRightB, uriVehicleSelfieVehicleB, uriVehicleRightA, uriVehicleSelfieVehicleA, uriVehicleFrontA, uriVehicleBackA,uriVehicleLeftA;
    /**
     * The running instance, assigned in onCreate. It is the Context for the token lookup, Glide
     * loads and the pager adapters, so it must be set before initGetData() runs.
     */
    public static IncomingVehicleConditionCompleteActivity fa;


    /**
     * Read once from the intent in initGetData(). The booking number and plate identify the
     * vehicle in every image request, and the token authorises them.
     */
    private BookingResponse incomingResponse;
    private String partnerId;
    private String platNoVehicle;
    private String token;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_vehicle_condition_complete);
        // Must run before initOpening() and initLayout(), which touch the bound toolbar views and
        // ImageViews; before binding those fields are null.
        ButterKnife.bind(this);
        checkConnection();
        initOpening();
        // Assigned here because initGetData(), on the next call, passes fa to
        // Preference.getToken().
        fa = this;

        // initLayout() reads token, platNoVehicle and incomingResponse, so the data has to be
        // loaded first.
        initGetData();
        initLayout();
    }

    private void initGetData() {
        // The launching intent must carry a serialized BookingResponse under this key. Without
        // extras getExtras() returns null and the cast line throws before anything is requested.
        incomingResponse = (BookingResponse) getIntent().getExtras().getSerializable("INCOMING_MODEL_BOOKING");
        partnerId = incomingResponse.getPartnerId();
        platNoVehicle = incomingResponse.getPlatNo();
        token = Preference.getToken(fa);
    }

    private void initLayout() {
        // Ten request codes in two groups of five, one code per view. The first group is paired
        // with the "B" tags and the second with the "A" tags in the calls below.
        final String CDBFVHFR = "CDBFVHFR";
        final String CDBFVHBC = "CDBFVHBC";
        final String CDBFVHLF = "CDBFVHLF";
        final String CDBFVHRG = "CDBFVHRG";
        final String CDBFVHSF = "CDBFVHSF";

        final String CDAFVHFR = "CDAFVHFR";
        final String CDAFVHBC = "CDAFVHBC";
        final String CDAFVHLF = "CDAFVHLF";
        final String CDAFVHRG = "CDAFVHRG";
        final String CDAFVHSF = "CDAFVHSF";

        // All ten calls are enqueued together and their responses may arrive in any order. Each B
        // and A call of a view shares one ImageView, and the tag string is what later routes the
        // result to the right fields.
        initGetImageResource(token, incomingResponse.getBookingNo(), platNoVehicle, CDBFVHFR, iv_view_vehicle_front, "uriVehicleFrontB");
        initGetImageResource(token, incomingResponse.getBookingNo(), platNoVehicle, CDBFVHBC, iv_view_vehicle_back, "uriVehicleBackB");
        initGetImageResource(token, incomingResponse.getBookingNo(), platNoVehicle, CDBFVHLF, iv_view_vehicle_left, "uriVehicleLeftB");
        initGetImageResource(token, incomingResponse.getBookingNo(), platNoVehicle, CDBFVHRG, iv_view_vehicle_right, "uriVehicleRightB");
        initGetImageResource(token, incomingResponse.getBookingNo(), platNoVehicle, CDBFVHSF, iv_view_vehicle_with_customer, "uriVehicleSelfieVehicleB");

        initGetImageResource(token, incomingResponse.getBookingNo(), platNoVehicle, CDAFVHFR, iv_view_vehicle_front, "uriVehicleFrontA");
        initGetImageResource(token, incomingResponse.getBookingNo(), platNoVehicle, CDAFVHBC, iv_view_vehicle_back, "uriVehicleBackA");
        initGetImageResource(token, incomingResponse.getBookingNo(), platNoVehicle, CDAFVHLF, iv_view_vehicle_left, "uriVehicleLeftA");
        initGetImageResource(token, incomingResponse.getBookingNo(), platNoVehicle, CDAFVHRG, iv_view_vehicle_right, "uriVehicleRightA");
        initGetImageResource(token, incomingResponse.getBookingNo(), platNoVehicle, CDAFVHSF, iv_view_vehicle_with_customer, "uriVehicleSelfieVehicleA");
    }

    /**
     * Success fills the matching check flag, then, if the picture decodes, the id and the cached
     * file Uri via initGetUriId(). An HTTP error or a network failure is only logged, so that slot
     * stays unset.
     */
    private void initGetImageResource(String token, String bookingNo, String platNo, String code, final ImageView ivGrgVehicleDocPhoto, final String infoUri) {
        // Sends the token as a Bearer Authorization header. enqueue() returns at once and the
        // result comes back through the callback.
        Call<ImageResponse> call = UtilsApi.getApiServices().getImageIdMemberProfile("Bearer " + token, bookingNo, platNo, code);
        call.enqueue(new Callback<ImageResponse>() {
            @Override
            public void onResponse(Call<ImageResponse> call, Response<ImageResponse> response) {
                // Left before the photo came: a destroyed activity takes no Glide load.
                if (isDestroyed()) return;
                // Only a 2xx status is handled; any other status reaches the else branch and is
                // logged with the response.
                if (response.isSuccessful()) {
                    if (response.body() != null) {
                        final String imageStringUrl = response.body().getPicture();
                        // The picture field carries Base64 text of the image bytes.
                        // decodeByteArray returns null when those bytes are not a decodable image;
                        // Glide then gets a null model, and the null check further down skips the
                        // file step.
                        byte[] decodedBytes = Base64.decode(imageStringUrl, Base64.DEFAULT);
                        Bitmap decodedByte = BitmapFactory.decodeByteArray(decodedBytes, 0, decodedBytes.length);

                        // "B" images are shown directly; "A" images only set their flag
                        switch (infoUri) {
                            case "uriVehicleBackA":
                                checkVehicleBackA = true;
                                break;
                            case "uriVehicleBackB":
                                Glide.with(fa).load(decodedByte).into(ivGrgVehicleDocPhoto);
                                // Clears the view's background so only the loaded photo is drawn.
                                ivGrgVehicleDocPhoto.setBackground(null);
                                checkVehicleBackB = true;
                                break;
                            case "uriVehicleFrontA":
                                checkVehicleFrontA = true;
                                break;
                            case "uriVehicleFrontB":
                                Glide.with(fa).load(decodedByte).into(ivGrgVehicleDocPhoto);
                                ivGrgVehicleDocPhoto.setBackground(null);
                                checkVehicleFrontB= true;
                                break;

                            case "uriVehicleLeftA":
                                checkVehicleLeftA = true;
                                break;
                            case "uriVehicleLeftB":
                                Glide.with(fa).load(decodedByte).into(ivGrgVehicleDocPhoto);
                                ivGrgVehicleDocPhoto.setBackground(null);
                                checkVehicleLeftB = true;
                                break;

                            case "uriVehicleRightA":
                                checkVehicleRightA = true;
                                break;
                            case "uriVehicleRightB":
                                Glide.with(fa).load(decodedByte).into(ivGrgVehicleDocPhoto);
                                ivGrgVehicleDocPhoto.setBackground(null);
                                checkVehicleRightB = true;
                                break;


                            case "uriVehicleSelfieVehicleA":
                                checkVehicleSelfieVehicleA = true;
                                break;
                            case "uriVehicleSelfieVehicleB":
                                Glide.with(fa).load(decodedByte).into(ivGrgVehicleDocPhoto);
                                ivGrgVehicleDocPhoto.setBackground(null);
                                checkVehicleSelfieVehicleB = true;
                                break;
                        }

                        final String id = response.body().getId();
                        // A copy is written to a file, and that write recycles the copy, not the
                        // bitmap Glide shows. A picture that does not decode leaves the id and Uri
                        // unset.
                        if (decodedByte != null) {
                            // The copy is immutable (false) and keeps the original's config.
                            // initImageUri() recycles it after compressing, while the original
                            // stays with Glide.
                            initGetUriId(id, decodedByte.copy(decodedByte.getConfig(), false), infoUri);
                        }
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
     * The first argument is the image id from the server, not the response object. A side's pager
     * pairs its B and A Uris; it is built by whichever of the two responses is handled last.
     */
    private void initGetUriId(String imageId, Bitmap decodedByte, String infoUri) {

        // The tag chooses which id and Uri fields receive the result and which view's widgets the
        // pager call uses. Every case does the same three steps for its own view: store the id,
        // write the file, try to build the pager.
        switch (infoUri) {
            case "uriVehicleBackA":
                idImageVehicleBackA = imageId;
                try {
                    uriVehicleBackA = initImageUri(imageId, decodedByte);
                    // initViewPager() builds nothing until both URIs are set.
                    initViewPager(ImgArrBackVehicle, iv_view_vehicle_back, vp_view_vehicle_back, tl_view_vehicle_back, uriVehicleBackB, uriVehicleBackA);
                } catch (IOException e) {
                    // The Uri stays null, so this view never gets a pager, and the single-image
                    // tap has nothing to open when this was the B photo.
                    e.printStackTrace();
                }
                break;
            case "uriVehicleBackB":
                idImageVehicleBackB = imageId;
                try {
                    uriVehicleBackB = initImageUri(imageId, decodedByte);
                    initViewPager(ImgArrBackVehicle, iv_view_vehicle_back, vp_view_vehicle_back, tl_view_vehicle_back, uriVehicleBackB, uriVehicleBackA);
                } catch (IOException e) {
                    e.printStackTrace();
                }
                break;

            case "uriVehicleFrontA":
                idImageVehicleFrontA  = imageId;
                try {
                    uriVehicleFrontA = initImageUri(imageId, decodedByte);
                    initViewPager(ImgArrFrontVehicle, iv_view_vehicle_front, vp_view_vehicle_front, tl_view_vehicle_front, uriVehicleFrontB, uriVehicleFrontA);
                } catch (IOException e) {
                    e.printStackTrace();
                }
                break;
            case "uriVehicleFrontB":
                idImageVehicleFrontB  = imageId;
                try {
                    uriVehicleFrontB = initImageUri(imageId, decodedByte);
                    initViewPager(ImgArrFrontVehicle, iv_view_vehicle_front, vp_view_vehicle_front, tl_view_vehicle_front, uriVehicleFrontB, uriVehicleFrontA);
                } catch (IOException e) {
                    e.printStackTrace();
                }
                break;

            case "uriVehicleLeftA":
                idImageVehicleLeftA  = imageId;
                try {
                    uriVehicleLeftA = initImageUri(imageId, decodedByte);
                    initViewPager(ImgArrLeftVehicle, iv_view_vehicle_left, vp_view_vehicle_left, tl_view_vehicle_left, uriVehicleLeftB, uriVehicleLeftA);
                } catch (IOException e) {
                    e.printStackTrace();
                }
                break;
            case "uriVehicleLeftB":
                idImageVehicleLeftB  = imageId;
                try {
                    uriVehicleLeftB = initImageUri(imageId, decodedByte);
                    initViewPager(ImgArrLeftVehicle, iv_view_vehicle_left, vp_view_vehicle_left, tl_view_vehicle_left, uriVehicleLeftB, uriVehicleLeftA);
                } catch (IOException e) {
                    e.printStackTrace();
                }
                break;

            case "uriVehicleRightA":
                idImageVehicleRightA  = imageId;
                try {
                    uriVehicleRightA = initImageUri(imageId, decodedByte);
                    initViewPager(ImgArrRightVehicle, iv_view_vehicle_right, vp_view_vehicle_right, tl_view_vehicle_right, uriVehicleRightB, uriVehicleRightA);
                } catch (IOException e) {
                    e.printStackTrace();
                }
                break;
            case "uriVehicleRightB":
                idImageVehicleRightB  = imageId;
                try {
                    uriVehicleRightB = initImageUri(imageId, decodedByte);
                    initViewPager(ImgArrRightVehicle, iv_view_vehicle_right, vp_view_vehicle_right, tl_view_vehicle_right, uriVehicleRightB, uriVehicleRightA);
                } catch (IOException e) {
                    e.printStackTrace();
                }
                break;

            case "uriVehicleSelfieVehicleA":
                idImageVehicleSelfieVehicleA  = imageId;
                try {
                    uriVehicleSelfieVehicleA = initImageUri(imageId, decodedByte);
                    initViewPager(ImgArrSelfieVehicle, iv_view_vehicle_with_customer, vp_view_vehicle_with_customer, tl_view_vehicle_with_customer, uriVehicleSelfieVehicleB, uriVehicleSelfieVehicleA);
                } catch (IOException e) {
                    e.printStackTrace();
                }
                break;
            case "uriVehicleSelfieVehicleB":
                idImageVehicleSelfieVehicleB  = imageId;
                try {
                    uriVehicleSelfieVehicleB = initImageUri(imageId, decodedByte);
                    initViewPager(ImgArrSelfieVehicle, iv_view_vehicle_with_customer, vp_view_vehicle_with_customer, tl_view_vehicle_with_customer, uriVehicleSelfieVehicleB, uriVehicleSelfieVehicleA);
                } catch (IOException e) {
                    e.printStackTrace();
                }
                break;
        }
    }

    private Uri initImageUri(String imageId, Bitmap decodedByte) throws IOException {
        // The "JPEG_" prefix also guarantees the three-character minimum that File.createTempFile
        // requires for its prefix.
        final String imageFileName = "JPEG_" + imageId;
        // createTempFile inserts a unique string between prefix and suffix, so a repeated image id
        // still gets a new file. If getExternalFilesDir returns null, the default temporary
        // directory is used instead.
        File image = File.createTempFile(imageFileName, ".jpg", getExternalFilesDir(Environment.DIRECTORY_PICTURES));
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        // Re-encodes the bitmap as JPEG at quality 100 into memory before anything is written to
        // disk.
        decodedByte.compress(Bitmap.CompressFormat.JPEG, 100, stream);
        byte[] byteArray = stream.toByteArray();

        // The compressed bytes are already in byteArray, so the bitmap is no longer needed here;
        // after recycle() it cannot be drawn, which is why callers pass in a copy.
        decodedByte.recycle();

        FileOutputStream fos = new FileOutputStream(image.getPath());
        fos.write(byteArray);
        fos.close();

        // A plain file Uri of the app-specific file, later turned into a string for the pager
        // adapter and the image dialog.
        return Uri.fromFile(image);
    }

    @OnClick(
            value = {
                    R.id.mitra_toolbar_top_left_logo_1,

                    R.id.iv_view_vehicle_back,
                    R.id.iv_view_vehicle_front,
                    R.id.iv_view_vehicle_left,
                    R.id.iv_view_vehicle_right,
                    R.id.iv_view_vehicle_vehicle_with_customer,
            }
    )
    public void onClick(View v) {
        // The toolbar back button and the five ImageViews share this handler; the ids come from
        // the @OnClick list above.
        switch (v.getId()) {

            //Top Option
            case R.id.mitra_toolbar_top_left_logo_1:
                // Leaves the screen; finish() follows the back press.
                onBackPressed();
                finish();
                break;

            //Image Preview
            case R.id.iv_view_vehicle_back:
                // Once both photos have arrived, this ImageView is hidden behind the pager. The
                // single-image preview is only offered until A arrives, and a tap before the B
                // Uri is set does nothing.
                if (!checkVehicleBackA) {
                    iniShowImage(uriVehicleBackB);
                }

                break;
            case R.id.iv_view_vehicle_front:
                // Same rule as the back view: preview the B photo only while the A photo has not
                // arrived.
                if (!checkVehicleFrontA){
                    iniShowImage(uriVehicleFrontB);
                }


                break;
            case R.id.iv_view_vehicle_left:
                // Same rule for the left view.
                if (!checkVehicleLeftA) {
                    iniShowImage(uriVehicleLeftB);
                }


                break;
            case R.id.iv_view_vehicle_right:
                // Same rule for the right view.
                if (!checkVehicleRightA) {
                    iniShowImage(uriVehicleRightB);
                }
                break;
            case R.id.iv_view_vehicle_vehicle_with_customer:
                // Same rule for the vehicle-with-customer view.
                if (!checkVehicleSelfieVehicleA) {
                    iniShowImage(uriVehicleSelfieVehicleB);
                }
                break;
            default:
                break;
        }
    }

    /**
     * Shows one view's before and after photos in a two-page pager, B first and A second, with the
     * tab dots as the page indicator. It replaces the single ImageView for that view, once both
     * Uris are set.
     */
    private void initViewPager(final ArrayList<String> imgArr, ImageView iv_vehicle, ViewPager vp_vehicle, TabLayout tl_vehicle, final Uri uriB, Uri uriA) {
        // Called after each B or A Uri is stored. Whichever of the pair arrives first returns
        // here, and the second call builds the pager.
        if (uriB == null || uriA == null) return;
        // Page 0 is the B photo and page 1 the A photo. Example: once both back Uris exist, the
        // back pager shows B first and swiping shows A.
        ArrayList<String> ImageUri = new ArrayList<>();
        ImageUri.add(uriB.toString());
        ImageUri.add(uriA.toString());

        // Hiding the ImageView also removes its click target, so the single-image preview is no
        // longer reachable for this view.
        iv_vehicle.setVisibility(View.GONE);
        vp_vehicle.setVisibility(View.VISIBLE);
        tl_vehicle.setVisibility(View.VISIBLE);
        // "VEHICLE_CONDITION" is passed to the adapter as a mode string; each view gets a fresh
        // adapter over its own two-entry list.
        viewPagerAdapter = new AdapterSlidingImageUri(fa, ImageUri, "VEHICLE_CONDITION");
        // With autoRefresh set to true the TabLayout follows adapter changes on the pager, so
        // attaching the adapter on the next line still fills in the two tab dots.
        tl_vehicle.setupWithViewPager(vp_vehicle, true);
        vp_vehicle.setAdapter(viewPagerAdapter);

    }

    private void checkConnection() {
        //check connection
        boolean isConnected = ConnectivityReceiver.isConnected();
        // Runs once in onCreate; the image requests are still sent either way.
        showSnack(isConnected);
    }

    private void showSnack(boolean isConnected) {
        // Only an offline state produces a message. Being online shows nothing, and the check is
        // not repeated later.
        if (!isConnected) {
            Toast.makeText(this, getString(R.string.ofline_connection), Toast.LENGTH_SHORT).show();
        }
    }

    public void initOpening() {
        // Replaces the toolbar's left icon with a back arrow, which onClick handles as the back
        // button, and sets the title.
        mitraToolbar_top_left_logo_1.setImageDrawable(getResources().getDrawable(R.drawable.ic_back_black));
        titleToolbar_mitra.setText("Vehicle Condition");
    }

    /**
     * A null Uri (no B photo yet) shows nothing. The dialog receives it as a string argument under
     * "IMAGE_URI".
     */
    private void iniShowImage(Uri imageUriString){
        // Examples: tapping the front view before its B file is written does nothing; after that
        // it opens the dialog with the front B Uri.
        if (imageUriString == null) return;
        OpenImageFragment openImageFragment = new OpenImageFragment();
        Bundle bundle = new Bundle();
        bundle.putString("IMAGE_URI", imageUriString.toString());
        openImageFragment.setArguments(bundle);
        // Shown through the support fragment manager as a dialog on top of this screen.
        openImageFragment.show(getSupportFragmentManager(),"");
    }

    @Override
    protected void onDestroy() {
        // Adds nothing beyond the superclass; requests still in flight are not cancelled, and
        // their callbacks stop at the isDestroyed() check.
        super.onDestroy();
    }
}
