/*
 * Shows two photos for each of five views of one booked vehicle: front, back, left, right and
 * vehicle with customer. On create it reads the booking from the intent and the stored token, then
 * sends ten independent image requests, each tagged with a slot key ending in B or A. Each answer
 * is decoded from Base64 into a bitmap. B pictures are drawn at once into that view's ImageView,
 * and a copy of every picture is written to a JPEG file whose Uri is kept per slot. When a view
 * has both its B and A Uris, its ImageView is swapped for a two-page pager with tabs, B first.
 * Tapping an ImageView opens its B picture in OpenImageFragment only until that view's A answer
 * has arrived.
 */
package id.co.dalrania.www.rentalio.ui.booking.rating;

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
import androidx.lifecycle.Lifecycle;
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

/**
 * Retrofit delivers enqueued callbacks on the Android main thread, so the per-slot fields below
 * can be written by answers arriving in any order, but never at the same time as each other or as
 * a click.
 */
public class VehicleConditionCompleteActivity extends AppCompatActivity {

    /**
     * Holds the most recently created instance and is replaced on every onCreate. It is cleared
     * when that instance is destroyed.
     */
    public static VehicleConditionCompleteActivity fa;

    /**
     * Log tag for failed requests and non-successful answers.
     */
    private final static String TAG = VehicleConditionCompleteActivity.class.getSimpleName();

    /**
     * Toolbar views bound by ButterKnife in onCreate; initOpening gives the left logo a back icon,
     * and onClick treats it as the back button.
     */
    @BindView(R.id.mitra_toolbar_top_left_logo_1)
    ImageView mitraToolbar_top_left_logo_1;
    @BindView(R.id.title_toolbar_mitra)
    TextView titleToolbar_mitra;
    @BindView(R.id.mitra_toolbar_top_right_logo_1)
    ImageView mitraToolbar_top_right_logo_1;
    @BindView(R.id.mitra_toolbar_top_right_logo_2)
    ImageView mitraToolbar_top_right_logo_2;

    /**
     * Adapter of the most recently built pager; each view builds its own, so this field only
     * refers to the last one.
     */
    private AdapterSlidingImageUri viewPagerAdapter;

    /**
     * Booking read from the intent extra; its booking number and plate number go into every image
     * request.
     */
    private BookingResponse incomingResponse;
    private String platNoVehicle;
    /**
     * Bearer token from Preference, read once in initGetData and reused by all ten requests.
     */
    private String token;
    private String partnerId;

    /**
     * Server id of each slot's picture, taken from the same answer as the picture and used as the
     * prefix of that slot's temp file name.
     */
    private String idImageVehicleBackB, idImageVehicleLeftB,
            idImageVehicleFrontB, idImageVehicleRightB, idImageVehicleSelfieVehicleB,
            idImageVehicleBackA, idImageVehicleLeftA,
            idImageVehicleFrontA, idImageVehicleRightA, idImageVehicleSelfieVehicleA;

    /**
     * File Uris of the JPEG copies written by initImageUri; each stays null until its slot's
     * answer arrives with a decodable picture. The B and A Uri of one view together decide when
     * its pager appears.
     */
    private Uri uriVehicleBackA, uriVehicleSelfieVehicleA, uriVehicleFrontA, uriVehicleLeftA, uriVehicleRightA,
            uriVehicleBackB, uriVehicleSelfieVehicleB, uriVehicleFrontB, uriVehicleLeftB, uriVehicleRightB;

    /**
     * Set when a successful answer with a body arrives for the slot, even if its picture then
     * fails to decode. Only the A flags are read, by onClick. Example: if the left A answer
     * arrives but cannot be decoded, checkVehicleLeftA is true while uriVehicleLeftA stays null,
     * so the left view keeps its ImageView but ignores taps.
     */
    private boolean checkVehicleFrontB, checkVehicleBackB, checkVehicleLeftB, checkVehicleRightB, checkVehicleSelfieVehicleB,
            checkVehicleFrontA, checkVehicleBackA, checkVehicleLeftA, checkVehicleRightA, checkVehicleSelfieVehicleA;

    /**
     * One pager and tab strip per view; initViewPager makes them visible once both of that view's
     * pictures are on disk.
     */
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

    private ArrayList<String> ImgArrBackVehicle;
    private ArrayList<String> ImgArrLeftVehicle;
    private ArrayList<String> ImgArrFrontVehicle;
    private ArrayList<String> ImgArrRightVehicle;
    private ArrayList<String> ImgArrSelfieVehicle;


    /**
     * Single-picture views shown before a pager exists; initViewPager hides each one when its
     * pager takes over, and taps on them go to onClick.
     */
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



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_vehicle_condition_complete);

        // Binding must come before initOpening, which writes to the bound toolbar views.
        ButterKnife.bind(this);
        checkConnection();
        initOpening();

        // fa is set before initGetData because the token lookup is given fa; the callbacks started
        // in initLayout also hand fa to Glide and to the pager adapter.
        fa = this;

        initGetData();
        initLayout();
    }

    @Override
    protected void onDestroy() {
        // Cleared only while it still points at this instance, so a newer instance's reference
        // survives when an older one is destroyed.
        if (fa == this) fa = null;
        super.onDestroy();
    }

    private void initGetData() {
        // Throws if the intent has no extras or no booking under this key; every later step
        // depends on incomingResponse.
        incomingResponse = (BookingResponse) getIntent().getExtras().getSerializable("BOOKING_MODEL_BOOKING");
        partnerId = incomingResponse.getPartnerId();
        platNoVehicle = incomingResponse.getPlatNo();
        token = Preference.getToken(fa);
    }

    private void initLayout() {
        // Ten asynchronous requests go out here and may answer in any order. Each pairs a doc type
        // with the slot key that initGetImageResource and initGetUriId switch on: the five B slots
        // first, then the five A slots, with each A slot passing the same ImageView as its B
        // partner.
        initGetImageResource(token, incomingResponse.getBookingNo(), platNoVehicle, "CDBFVHFR",
                iv_view_vehicle_front, "uriVehicleFrontB");

        initGetImageResource(token, incomingResponse.getBookingNo(), platNoVehicle, "CDBFVHBC",
                iv_view_vehicle_back, "uriVehicleBackB");

        initGetImageResource(token, incomingResponse.getBookingNo(), platNoVehicle, "CDBFVHLF",
                iv_view_vehicle_left, "uriVehicleLeftB");

        initGetImageResource(token, incomingResponse.getBookingNo(), platNoVehicle, "CDBFVHRG",
                iv_view_vehicle_right, "uriVehicleRightB");

        initGetImageResource(token, incomingResponse.getBookingNo(), platNoVehicle, "CDBFVHSF",
                iv_view_vehicle_with_customer, "uriVehicleSelfieVehicleB");

        initGetImageResource(token, incomingResponse.getBookingNo(), platNoVehicle, "CDAFVHFR",
                iv_view_vehicle_front, "uriVehicleFrontA");

        initGetImageResource(token, incomingResponse.getBookingNo(), platNoVehicle, "CDAFVHBC",
                iv_view_vehicle_back, "uriVehicleBackA");

        initGetImageResource(token, incomingResponse.getBookingNo(), platNoVehicle, "CDAFVHLF",
                iv_view_vehicle_left, "uriVehicleLeftA");

        initGetImageResource(token, incomingResponse.getBookingNo(), platNoVehicle, "CDAFVHRG",
                iv_view_vehicle_right, "uriVehicleRightA");

        initGetImageResource(token, incomingResponse.getBookingNo(), platNoVehicle, "CDAFVHSF",
                iv_view_vehicle_with_customer, "uriVehicleSelfieVehicleA");

    }

    /**
     * Fetches one slot's picture, draws or flags it, then hands a copy to the file step. A uriInfo
     * that matches no case label sets nothing and writes no Uri, because both switches ignore
     * unknown keys.
     */
    private void initGetImageResource(String token, String bookingNo, String platNo, String docType,
                                      final ImageView iv_view, final String uriInfo) {
        UtilsApi.getApiServices().getImageIdMemberProfile("Bearer "+ token, bookingNo, platNo, docType)
                .enqueue(new Callback<ImageResponse>() {
                    @Override
                    public void onResponse(Call<ImageResponse> call, Response<ImageResponse> response) {
                        // Answers that arrive after the activity is destroyed are dropped, since
                        // Glide rejects a destroyed activity and fa may already be null.
                        if (getLifecycle().getCurrentState() == Lifecycle.State.DESTROYED) return;
                        if (response.isSuccessful()) {
                            if (response.body() != null) {

                                String img_profile = response.body().getPicture();
                                // BitmapFactory returns null for bytes it cannot decode. The
                                // switch below still runs in that case, so the flag is set and
                                // Glide is given null, while the null check further down stops the
                                // file step.
                                byte[] myImageAsBytes = Base64.decode(img_profile, Base64.DEFAULT);
                                Bitmap img_picture = BitmapFactory.decodeByteArray(myImageAsBytes, 0, myImageAsBytes.length);
                                // B slots draw their picture at once and drop the placeholder
                                // background. A slots only record that their answer arrived,
                                // because their picture is shown only inside the pager.
                                switch (uriInfo){
                                    case "uriVehicleFrontB":
                                        Glide.with(fa).load(img_picture).into(iv_view);
                                        iv_view.setBackground(null);
                                        checkVehicleFrontB = true;
                                        break;
                                    case "uriVehicleBackB":
                                        Glide.with(fa).load(img_picture).into(iv_view);
                                        iv_view.setBackground(null);
                                        checkVehicleBackB = true;
                                        break;
                                    case "uriVehicleLeftB":
                                        Glide.with(fa).load(img_picture).into(iv_view);
                                        iv_view.setBackground(null);
                                        checkVehicleLeftB = true;
                                        break;
                                    case "uriVehicleRightB":
                                        Glide.with(fa).load(img_picture).into(iv_view);
                                        iv_view.setBackground(null);
                                        checkVehicleRightB = true;
                                        break;
                                    case "uriVehicleSelfieVehicleB":
                                        Glide.with(fa).load(img_picture).into(iv_view);
                                        iv_view.setBackground(null);
                                        checkVehicleSelfieVehicleB = true;
                                        break;
                                    case "uriVehicleFrontA":
                                        checkVehicleFrontA = true;
                                        break;
                                    case "uriVehicleBackA":
                                        checkVehicleBackA = true;
                                        break;
                                    case "uriVehicleLeftA":
                                        checkVehicleLeftA = true;
                                        break;
                                    case "uriVehicleRightA":
                                        checkVehicleRightA = true;
                                        break;
                                    case "uriVehicleSelfieVehicleA":
                                        checkVehicleSelfieVehicleA = true;
                                        break;
                                }

                                String id_Profile = response.body().getId();
                                // A copy of the bitmap goes on to be written to a file, and that
                                // write recycles the copy. A picture that does not decode leaves
                                // the slot's id and Uri unset.
                                if (img_picture != null) {
                                    initGetUriId(id_Profile, img_picture.copy(img_picture.getConfig(), false), uriInfo);
                                }
                            }
                        } else {
                            // A non-successful answer leaves the slot's flag and Uri unset, so
                            // that view keeps its single ImageView.
                            Log.w(TAG, "onResponse: gagal request"+ response);
                        }
                    }

                    @Override
                    public void onFailure(Call<ImageResponse> call, Throwable t) {
                        // Network and parsing failures are only logged; nothing retries, and the
                        // slot stays empty just as after a non-successful answer.
                        Log.e(TAG, "onFailure: "+ t);
                    }
                });
    }

    /**
     * Stores the slot's id, writes its bitmap to a JPEG file, keeps the resulting Uri and then
     * tries to build that view's pager. An IOException from the file step is printed and leaves
     * the Uri null, so that view's pager is never built.
     */
    private void initGetUriId(String id_image, Bitmap bitmapUri, String uriInfo) {
        switch (uriInfo){
            case "uriVehicleBackB":
                idImageVehicleBackB = id_image;
                try {
                    uriVehicleBackB = initImageUri(id_image, bitmapUri);
                    initViewPager(ImgArrBackVehicle, iv_view_vehicle_back, vp_view_vehicle_back,
                            tl_view_vehicle_back, uriVehicleBackB, uriVehicleBackA);
                } catch (IOException e) {
                    e.printStackTrace();
                }
                break;
            case "uriVehicleLeftB":
                idImageVehicleLeftB = id_image;
                try {
                    uriVehicleLeftB = initImageUri(id_image, bitmapUri);
                    initViewPager(ImgArrLeftVehicle, iv_view_vehicle_left, vp_view_vehicle_left,
                            tl_view_vehicle_left, uriVehicleLeftB, uriVehicleLeftA);
                } catch (IOException e) {
                    e.printStackTrace();
                }
               break;
            case "uriVehicleFrontB":
                idImageVehicleFrontB = id_image;
                try {
                    uriVehicleFrontB = initImageUri(id_image, bitmapUri);
                    initViewPager(ImgArrFrontVehicle, iv_view_vehicle_front, vp_view_vehicle_front,
                            tl_view_vehicle_front, uriVehicleFrontB, uriVehicleFrontA);
                } catch (IOException e) {
                    e.printStackTrace();
                }
               break;
            case "uriVehicleRightB":
                idImageVehicleRightB = id_image;
                try {
                    uriVehicleRightB = initImageUri(id_image, bitmapUri);
                    initViewPager(ImgArrRightVehicle, iv_view_vehicle_right, vp_view_vehicle_right,
                            tl_view_vehicle_right, uriVehicleRightB, uriVehicleRightA);
                } catch (IOException e) {
                    e.printStackTrace();
                }
                break;
            case "uriVehicleSelfieVehicleB":
                idImageVehicleSelfieVehicleB = id_image;
                try {
                    uriVehicleSelfieVehicleB = initImageUri(id_image, bitmapUri);
                    initViewPager(ImgArrSelfieVehicle, iv_view_vehicle_with_customer, vp_view_vehicle_with_customer,
                            tl_view_vehicle_with_customer, uriVehicleSelfieVehicleB, uriVehicleSelfieVehicleA);
                } catch (IOException e) {
                    e.printStackTrace();
                }
                break;
            case "uriVehicleFrontA":
                idImageVehicleFrontA = id_image;
                try {
                    uriVehicleFrontA = initImageUri(id_image, bitmapUri);
                    // The pager pairs this side's B Uri with the A Uri; it is built by whichever of
                    // the two answers arrives last.
                    initViewPager(ImgArrFrontVehicle, iv_view_vehicle_front, vp_view_vehicle_front,
                            tl_view_vehicle_front, uriVehicleFrontB, uriVehicleFrontA);
                } catch (IOException e) {
                    e.printStackTrace();
                }
               break;
            case "uriVehicleBackA":
                idImageVehicleBackA = id_image;
                try {
                    uriVehicleBackA = initImageUri(id_image, bitmapUri);
                    initViewPager(ImgArrBackVehicle, iv_view_vehicle_back, vp_view_vehicle_back,
                            tl_view_vehicle_back, uriVehicleBackB, uriVehicleBackA);
                } catch (IOException e) {
                    e.printStackTrace();
                }
               break;
            case "uriVehicleLeftA":
                idImageVehicleLeftA = id_image;
                try {
                    uriVehicleLeftA = initImageUri(id_image, bitmapUri);
                    initViewPager(ImgArrLeftVehicle, iv_view_vehicle_left, vp_view_vehicle_left,
                            tl_view_vehicle_left, uriVehicleLeftB, uriVehicleLeftA);
                } catch (IOException e) {
                    e.printStackTrace();
                }
               break;
            case "uriVehicleRightA":
                idImageVehicleRightA = id_image;
                try {
                    uriVehicleRightA = initImageUri(id_image, bitmapUri);
                    initViewPager(ImgArrRightVehicle, iv_view_vehicle_right, vp_view_vehicle_right,
                            tl_view_vehicle_right, uriVehicleRightB, uriVehicleRightA);
                } catch (IOException e) {
                    e.printStackTrace();
                }
                break;
            case "uriVehicleSelfieVehicleA":
                idImageVehicleSelfieVehicleA = id_image;
                try {
                    uriVehicleSelfieVehicleA = initImageUri(id_image, bitmapUri);
                    initViewPager(ImgArrSelfieVehicle, iv_view_vehicle_with_customer, vp_view_vehicle_with_customer,
                            tl_view_vehicle_with_customer, uriVehicleSelfieVehicleB, uriVehicleSelfieVehicleA);
                } catch (IOException e) {
                    e.printStackTrace();
                }
                break;
        }
    }

    /**
     * Writes the bitmap to a new JPEG file under the app's external Pictures folder and returns a
     * file Uri to it. createTempFile puts a generated part between the prefix and ".jpg", so slots
     * with equal ids get different files. If getExternalFilesDir returns null, createTempFile uses
     * the system temporary directory instead.
     */
    private Uri initImageUri(String idSignature, Bitmap  bitmapUri) throws IOException {
        File imageFile = File.createTempFile("JPEG_" + idSignature, ".jpg",
                getExternalFilesDir(Environment.DIRECTORY_PICTURES));

        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        // Quality 100 is the top of the 0 to 100 scale. The bitmap is recycled right after
        // compressing because byte_arr now holds everything the file needs; the caller must not
        // use this bitmap again.
        bitmapUri.compress(Bitmap.CompressFormat.JPEG, 100, bytes);
        byte[] byte_arr = bytes.toByteArray();
        bitmapUri.recycle();

        FileOutputStream fos = new FileOutputStream(imageFile.getPath());
        // Closing in finally releases the file handle even when the write fails, and the
        // IOException still reaches initGetUriId.
        try {
            fos.write(byte_arr);
        } finally {
            fos.close();
        }

        return Uri.fromFile(imageFile);
    }

        /**
         * The back icon leaves the screen. Each picture view opens its B picture, but only while
         * that view's A answer has not arrived. After that a tap does nothing, and once both Uris
         * exist the ImageView is hidden anyway.
         */
        @OnClick({R.id.iv_view_vehicle_vehicle_with_customer, R.id.iv_view_vehicle_front, R.id.iv_view_vehicle_left,
            R.id.iv_view_vehicle_right, R.id.iv_view_vehicle_back, R.id.mitra_toolbar_top_left_logo_1})
    public void onClick(View v) {
            switch (v.getId()) {
                case R.id.mitra_toolbar_top_left_logo_1:
                    onBackPressed();
                    finish();
                    break;
                case R.id.iv_view_vehicle_front:
                    if (!checkVehicleFrontA){
                        iniShowImage(uriVehicleFrontB);
                    }
                    break;
                case R.id.iv_view_vehicle_back:
                    if (!checkVehicleBackA){
                        iniShowImage(uriVehicleBackB);
                    }
                    break;
                case R.id.iv_view_vehicle_left:
                    if (!checkVehicleLeftA){
                        iniShowImage(uriVehicleLeftB);
                    }
                    break;
                case R.id.iv_view_vehicle_right:
                    if (!checkVehicleRightA){
                        iniShowImage(uriVehicleRightB);
                    }
                    break;
                case R.id.iv_view_vehicle_vehicle_with_customer:
                    if (!checkVehicleSelfieVehicleA){
                        iniShowImage(uriVehicleSelfieVehicleB);
                    }
                    break;
            }
    }

    /**
     * Replaces one view's single ImageView with a two-page pager, B picture first and A picture
     * second, and links its TabLayout. It returns early until both Uris are set, so each partner's
     * answer can call it. If one partner never decodes or its file write fails, the view keeps its
     * ImageView.
     */
    private void initViewPager(ArrayList<String> arrData, ImageView iv_view, ViewPager vp_view,
                               TabLayout tl_view, Uri uriDataB, Uri uriDataA) {
        if (uriDataB == null || uriDataA == null) return;
        ArrayList<String> arrImg = new ArrayList<>();
        arrImg.add(uriDataB.toString());
        arrImg.add(uriDataA.toString());

        iv_view.setVisibility(View.GONE);
        vp_view.setVisibility(View.VISIBLE);
        tl_view.setVisibility(View.VISIBLE);
        // Both Uris go in as strings, together with the "VEHICLE_CONDITION" mode string that
        // AdapterSlidingImageUri receives.
        viewPagerAdapter = new AdapterSlidingImageUri(fa, arrImg, "VEHICLE_CONDITION");
        // With autoRefresh set to true, the tabs follow the pager's adapter, so linking before
        // setAdapter still gives one tab per picture, two in all.
        tl_view.setupWithViewPager(vp_view, true);
        vp_view.setAdapter(viewPagerAdapter);
    }

    /**
     * Connectivity is checked only once, at start-up; the image requests are sent whether or not
     * the device is online.
     */
    private void checkConnection() {
        boolean isConnected = ConnectivityReceiver.isConnected();
        showSnack(isConnected);
    }

    //Showing the offline status in a Toast
    private void showSnack(boolean isConnected) {
        String message;
        // A connected device gets no message at all; message is only assigned on the offline
        // branch.
        if (!isConnected) {
            message = getString(R.string.ofline_connection);
            Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Gives the left toolbar logo a back icon, which onClick treats as the back button, and sets a
     * fixed title.
     */
    public void initOpening() {
        mitraToolbar_top_left_logo_1.setImageDrawable(getResources().getDrawable(R.drawable.ic_back_black));
        titleToolbar_mitra.setText("Vehicle Condition");
    }

    /**
     * Opens the given picture in OpenImageFragment, shown through the support fragment manager.
     */
    private void iniShowImage(Uri uriImg) {
        OpenImageFragment openImageFragment = new OpenImageFragment();
        Bundle bundle= new Bundle();
        // The viewer gets the Uri as a string; a tap before the Uri exists does nothing.
        if (uriImg == null) return;
        bundle.putString("IMAGE_URI", uriImg.toString());
        openImageFragment.setArguments(bundle);
        // Each tap builds a new fragment and shows it with an empty tag, so nothing here stops
        // repeated taps from opening more viewers.
        openImageFragment.show(getSupportFragmentManager(),"");
    }
}
