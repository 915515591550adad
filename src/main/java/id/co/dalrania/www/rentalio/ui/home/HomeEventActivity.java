/*
 * Shows the details of one event. onCreate binds the views, stores the instance in fa and calls
 * initData. initData asks the API for the event whose id came in the ID_EVENT_HOME extra, sending
 * the stored token as a Bearer header. A successful response copies the event fields into instance
 * fields, sets checkLongLat and calls iniComponent. iniComponent fills the text views, then either
 * saves the Base64 event image as a JPEG file for a URI-backed slider or falls back to a single
 * drawable slide. The map button reads the same fields, so it opens MapsActivity only after a
 * response has arrived with both coordinates.
 */
package id.co.dalrania.www.rentalio.ui.home;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.util.Base64;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;

import id.co.dalrania.www.rentalio.R;
import id.co.dalrania.www.rentalio.adapters.home.AdapterSlidingImage;
import id.co.dalrania.www.rentalio.adapters.home.AdapterSlidingImageUri;
import id.co.dalrania.www.rentalio.model.constants.Constant;
import id.co.dalrania.www.rentalio.model.home.EventHome;
import id.co.dalrania.www.rentalio.services.api.helper.UtilsApi;
import id.co.dalrania.www.rentalio.services.api.preference.Preference;
import id.co.dalrania.www.rentalio.ui.booking.MapsActivity;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Views must be bound before initData runs, because the response callback writes straight into
 * them.
 */
public class HomeEventActivity extends AppCompatActivity {

    @BindView(R.id.iv_toolbar_left_home_event_menu_one)
    ImageView ivToolbarMenuLeftEventHome;
    @BindView(R.id.iv_toolbar_right_home_event_menu_one)
    ImageView ivToolbarMenuRightEventHomeOne;
    @BindView(R.id.iv_toolbar_right_home_event_menu_two)
    ImageView ivToolbarMenuRightEventHomeTwo;

    @BindView(R.id.rl_home_event_image_container)
    RelativeLayout rlHomeEventImageContainer;

    @BindView(R.id.view_pager_home_event_image)
    ViewPager vpHomeEventImage;
    @BindView(R.id.tl_home_event_image_dot)
    TabLayout tlHomeEventDots;

    @BindView(R.id.tv_home_event_title)
    TextView tvHomeEventTitle;
    @BindView(R.id.tv_home_event_like)
    TextView tvHomeEventLike;
    @BindView(R.id.tv_home_event_location_name)
    TextView tvHomeEventLocationName;
    @BindView(R.id.tv_home_event_location_address)
    TextView tvHomeEventLocationAddress;
    @BindView(R.id.tv_home_event_location_date)
    TextView tvHomeEventDate;
    @BindView(R.id.tv_home_event_content)
    TextView tvHomeEventContent;

    /**
     * Holds the most recently created instance until it is destroyed. It is used as the Context
     * for the token lookup.
     */
    public static HomeEventActivity fa;
    /**
     * Body of the last successful response; iniComponent reads the image and id from it again
     * instead of from the copied fields.
     */
    private EventHome eventHome;
    private static final String TAG = HomeEventActivity.class.getSimpleName();

    /**
     * Falls back to 0 when the ID_EVENT_HOME extra is absent, and that 0 is still sent to the API.
     */
    private int idEvent;
    private String titleEvent;
    private int likeEvent;
    private String locationNameEvent;
    private String locationAddressEvent;
    private String dateEvent;
    private String imageEvent;
    private String contentEvent;
    private String locationLong, locationLat;
    private Uri uriEventPic;
    /**
     * False until a successful response arrives, which lets klik tell "still loading" apart from
     * "no coordinates".
     */
    private boolean checkLongLat;

    /**
     * Drawable ids for the fallback slide, rebuilt each time the STATIC mode runs.
     */
    private Integer[] IMAGES;
    /**
     * URI strings of saved images for the dynamic slider; each successful decode adds one entry,
     * and this class never clears the list.
     */
    private ArrayList<String> ImagesArray = new ArrayList<>();
    private LinearLayoutManager layoutManager;
    private AdapterSlidingImageUri viewPagerAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // On KitKat and later the window may lay out beyond the screen edges, so the content can
        // extend under the status bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
                    WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        }
        setContentView(R.layout.activity_home_event);
        // Binding has to happen before initData, because the callback fills the bound views.
        ButterKnife.bind(this);
        // Set before initData because the token lookup takes fa as its Context.
        fa = this;
        initData();
    }

    @Override
    protected void onDestroy() {
        // Cleared only if it still points here, so an older instance being destroyed does not wipe
        // a newer one that already replaced it.
        if (fa == this) {
            fa = null;
        }
        super.onDestroy();
    }

    private void initData() {
        idEvent = getIntent().getIntExtra("ID_EVENT_HOME", 0);
        // The request runs asynchronously, and Retrofit on Android delivers the callback on the
        // main thread, so the callback can touch views directly.
        UtilsApi.getApiServices().getEventByEventId("Bearer " + Preference.getToken(fa), idEvent).enqueue(new Callback<EventHome>() {
            @Override
            public void onResponse(@NonNull Call<EventHome> call, @NonNull Response<EventHome> response) {
                // Only successful responses fill the screen. Error codes and network failures are
                // only logged and leave checkLongLat false, so the map button keeps showing the
                // loading message.
                if (response.isSuccessful()) {
                    eventHome = response.body();
                    titleEvent = eventHome.getTitle();
                    locationNameEvent = eventHome.getLocationName();
                    locationAddressEvent = eventHome.getLocationAddress();
                    dateEvent = eventHome.getEventDate();
                    contentEvent = eventHome.getContent();
                    locationLat = eventHome.getLocationLat();
                    locationLong = eventHome.getLocationLong();
                    likeEvent = eventHome.getThumbLike();
                    imageEvent = eventHome.getEventImage();
                    // Set even when the coordinates are null; klik then shows "Location not Found"
                    // instead of the loading message.
                    checkLongLat = true;
                    iniComponent();
                } else {
                    Log.w("Vehicle List Vehicle", "onResponse: " + response);
                }
            }

            @Override
            public void onFailure(@NonNull Call<EventHome> call, @NonNull Throwable t) {
                Log.e("Vehicle General", "onFailure: " + t);
            }
        });
    }

    @OnClick({R.id.iv_toolbar_left_home_event_menu_one, R.id.btn_home_event_direct_map})
    public void klik(View view) {
        switch (view.getId()) {
            case R.id.iv_toolbar_left_home_event_menu_one:
                finish();
                break;
            case R.id.btn_home_event_direct_map:
                if (checkLongLat) {
                    if (locationLat != null && locationLong != null) {
                        Intent sendMapIntent = new Intent(this, MapsActivity.class);
                        sendMapIntent.putExtra("bookingFrom", "reservationMAP");//RESERVATION MAP
                        // Coordinates are passed as the strings received from the API, together
                        // with the fixed extras that MapsActivity reads.
                        sendMapIntent.putExtra("BOOKING_LATITUDE_LOCATION", locationLat);
                        sendMapIntent.putExtra("BOOKING_LONGITUDE_LOCATION", locationLong);
                        sendMapIntent.putExtra("BOOKING_CODE_CITY", 2);
                        startActivity(sendMapIntent);
                    } else {
                        Toast.makeText(this, "Location not Found", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(this, "Loading Please wait..", Toast.LENGTH_SHORT).show();
                }

                break;
        }
    }

    /**
     * Called only from the success callback, so every field it reads already holds the response
     * values.
     */
    private void iniComponent() {
        tvHomeEventTitle.setText(titleEvent);
        // Appends a suffix to the count, for example 12 becomes "12 Likes".
        tvHomeEventLike.setText(String.valueOf(likeEvent) + " Likes");
        tvHomeEventLocationName.setText(locationNameEvent);
        tvHomeEventLocationAddress.setText(locationAddressEvent);
        tvHomeEventDate.setText(Constant.CONVERT_STRING_TO_STRING_DATE_WITH_DAYS_AND_TIME(dateEvent));
        tvHomeEventContent.setText(contentEvent);

        // Three outcomes: a null or empty image string gives the static slide; bytes BitmapFactory
        // cannot read give the static slide; a readable image is written to a file and shown in
        // the dynamic slider.
        if (eventHome.getEventImage() != null && !eventHome.getEventImage().isEmpty()) {
            byte[] decodedString = Base64.decode(eventHome.getEventImage(), Base64.DEFAULT);
            Bitmap decodedByte = BitmapFactory.decodeByteArray(decodedString, 0, decodedString.length);
            // The name includes the event id, so event 7 yields "ImageProfileReview7".
            String imgName = "ImageProfileReview" + eventHome.getId();
            // decodeByteArray returns null when the bytes are not an image format it can read.
            if (decodedByte == null) {
                initSlide("STATIC");
                return;
            }
            // A failed file write falls back to the static slide instead of leaving the pager
            // without an adapter.
            try {
                uriEventPic = initImageUri(imgName, decodedByte);
                ImagesArray.add(uriEventPic.toString());
                initSlide("DYNAMIC");
            } catch (IOException e) {
                e.printStackTrace();
                initSlide("STATIC");
            }
        } else {
            initSlide("STATIC");
        }
    }

    /**
     * Writes the bitmap to the app's external Pictures directory as a JPEG at quality 100 and
     * returns a file URI for the slider adapter. createTempFile adds a random part to the name, so
     * each call makes a new file, for example "JPEG_ImageProfileReview7" plus digits plus ".jpg".
     * The caller's bitmap is recycled and must not be used afterwards.
     */
    private Uri initImageUri(String imageName, Bitmap bitmap) throws IOException {
        File file;
        String fileName = "JPEG_" + imageName;
        String fileExtension = ".jpg";
        File mediaStorageDir = getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        file = File.createTempFile(fileName, fileExtension, mediaStorageDir);

        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream);
        byte[] bitmapData = stream.toByteArray();
        // release the original bitmap after compressing
        bitmap.recycle();

        // The JPEG bytes were captured before the recycle, so the write does not depend on the
        // recycled bitmap.
        FileOutputStream fos = new FileOutputStream(file.getPath());

        try {
            fos.write(bitmapData);
        } finally {
            fos.close();
        }

        return Uri.fromFile(file);

    }

    /**
     * STATIC shows one placeholder drawable through AdapterSlidingImage; DYNAMIC shows the saved
     * image URIs through AdapterSlidingImageUri. A mode string matching neither case leaves the
     * pager untouched.
     */
    private void initSlide(String stringMode) {
        switch (stringMode) {
            case "STATIC":
                IMAGES = new Integer[]{
                        R.drawable.ic_picture_small
                };
                ArrayList<Integer> ArrayNumberPicture = new ArrayList<>();
                ArrayNumberPicture.addAll(Arrays.asList(IMAGES));
                viewPagerAdapter = new AdapterSlidingImageUri(HomeEventActivity.this, ImagesArray, TAG);
                tlHomeEventDots.setupWithViewPager(vpHomeEventImage, true);
                vpHomeEventImage.setAdapter(new AdapterSlidingImage(HomeEventActivity.this, ArrayNumberPicture));
                break;
            case "DYNAMIC":
                viewPagerAdapter = new AdapterSlidingImageUri(HomeEventActivity.this, ImagesArray, TAG);
                vpHomeEventImage.setAdapter(viewPagerAdapter);
                // With autoRefresh set to true, the dot tabs follow later changes to the pager's
                // adapter.
                tlHomeEventDots.setupWithViewPager(vpHomeEventImage, true);
                vpHomeEventImage.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                    @Override
                    public void onPageSelected(int position) {
                        vpHomeEventImage.setCurrentItem(position);

                    }

                    @Override
                    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                    }

                    @Override
                    public void onPageScrollStateChanged(int state) {
                    }
                });
                break;
        }
    }

}
