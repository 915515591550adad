/*
 * Shows a map for picking a location and returns the chosen address, its coordinates, its postal
 * code and the device's last known coordinates to the caller as an activity result. onCreate binds
 * the views and requests the map asynchronously. When the map is ready, location permission is
 * requested; once granted, the my-location layer is turned on, a camera-idle listener is installed
 * and the camera may be centered on a position passed in the intent. Each time the camera stops,
 * the map center is reverse-geocoded on one background thread, and the answer is written on the
 * main thread into the fields that submit packs into the result. If the permission is denied, the
 * activity finishes without setting a result, and onDestroy stops the geocoding thread.
 */
package id.co.dalrania.www.rentalio.ui.mitra.welcoming;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Criteria;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.text.InputType;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.nabinbhandari.android.permissions.PermissionHandler;
import com.nabinbhandari.android.permissions.Permissions;

import id.co.dalrania.www.rentalio.R;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class WelcomingMapActivity extends AppCompatActivity implements OnMapReadyCallback, GoogleApiClient.OnConnectionFailedListener {

    /**
     * Zoom level used when the camera is centered on a position passed in the intent.
     */
    private static final float DEFAULT_ZOOM = 15.0f;
    private GoogleMap mMap;
    /**
     * The address line and postal code of the last accepted lookup; both stay null until a lookup
     * succeeds, and postalCode may be null even then.
     */
    private String location;
    private String postalCode;
    /**
     * Coordinates taken from the geocoded Address, which can differ from the exact camera center;
     * they stay 0.0 until a lookup succeeds.
     */
    private double latitudeLocation,longitudeLocation;
    /**
     * The device's last known position, read once in onGranted; it stays 0.0 if no provider or
     * last location is available.
     */
    private double mCurentLatitudeLocation, mCurentLongitudeLocation;
    /**
     * Created only in configureCameraIdle, after permission is granted.
     */
    private GoogleMap.OnCameraIdleListener onCameraIdleListener;
    /** Runs the address lookups off the main thread, in the order the camera stopped. */
    private final ExecutorService geocoderThread = Executors.newSingleThreadExecutor();

    @BindView(R.id.welcoming_map_bt_submit)
    Button welcomingMap_bt_submit;
    @BindView(R.id.account_map_tv_address)
    TextView tvAccountMapAddress;
    @BindView(R.id.welcoming_et_find_location)
    EditText etFindLocatin;
    @BindView(R.id.mitra_toolbar_top_left_logo_1)
    ImageView mitraToolbar_top_left_logo_1;
    @BindView(R.id.mitra_toolbar_top_right_logo_1)
    ImageView mitraToolbar_top_right_logo_1;
    @BindView(R.id.mitra_toolbar_top_right_logo_2)
    ImageView mitraToolbar_top_right_logo_2;
    @BindView(R.id.title_toolbar_mitra)
    TextView titleToolbar_mitra;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_welcoming_map);
        // Binding has to come before the lines below, because they use the bound fields.
        ButterKnife.bind(this);

        SupportMapFragment mapFragment = (SupportMapFragment) getSupportFragmentManager()
                .findFragmentById(R.id.map);
        // onMapReady runs later, so mMap is null until then; everything that uses the map is
        // started from that callback.
        mapFragment.getMapAsync(this);

        etFindLocatin.setImeOptions(EditorInfo.IME_ACTION_DONE);
        // Together with IME_ACTION_DONE, this shows a Done key; setRawInputType sets only the type
        // reported to the keyboard, without the other changes setInputType makes.
        etFindLocatin.setRawInputType(InputType.TYPE_CLASS_TEXT);

        titleToolbar_mitra.setText("Confirm Location");
        mitraToolbar_top_left_logo_1.setImageDrawable(getResources().getDrawable(R.drawable.ic_back_black));
    }

    @OnClick({R.id.mitra_toolbar_top_left_logo_1, R.id.welcoming_map_bt_submit})
    public void klik(View view) {
        switch (view.getId()) {
            case R.id.mitra_toolbar_top_left_logo_1:
                finish();
                break;
            case R.id.welcoming_map_bt_submit:
                // The result carries whatever the last successful lookup left; with none,
                // LOCATION_CHOOSE and POSTAL_CODE are null and the chosen coordinates are 0.0.
                Intent intent = new Intent();
                intent.putExtra("LOCATION_CHOOSE", location);
                intent.putExtra("LATITUDE_CHOOSE", latitudeLocation);
                intent.putExtra("LONGITUDE_CHOOSE", longitudeLocation);
                intent.putExtra("LATITUDE_CURENT", mCurentLatitudeLocation);
                intent.putExtra("LONGITUDE_CURENT", mCurentLongitudeLocation);
                intent.putExtra("POSTAL_CODE", postalCode);
                setResult(RESULT_OK, intent);
                finish();
                break;
        }
    }

    private void moveCamera(LatLng latLng, float zoom) {
        // The camera jumps without animation, and its end fires the camera-idle listener, so a
        // lookup runs for the new center.
        mMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, zoom));
        // Removes anything drawn on the map.
        mMap.clear();
        closeKeyboard();
    }

    private void configureCameraIdle() {
        onCameraIdleListener = new GoogleMap.OnCameraIdleListener() {
            @Override
            public void onCameraIdle() {
                // The camera target is read here on the main thread, before the work is handed to
                // the background thread.
                LatLng latLng = mMap.getCameraPosition().target;
                Geocoder geocoder = new Geocoder(WelcomingMapActivity.this);

                // The lookup blocks until the geocoder answers or fails, so it runs on the
                // geocoder thread, one camera stop after the other, and the answer is applied on
                // the main thread.
                geocoderThread.execute(() -> {
                    try {
                        // Only the first match is used.
                        List<Address> addressList = geocoder.getFromLocation(latLng.latitude, latLng.longitude, 1);
                        // Fields and views are written only on the main thread, so submit reads
                        // all of them from the same lookup.
                        runOnUiThread(() -> {
                            if (addressList != null && addressList.size() > 0) {
                                String lcl = addressList.get(0).getAddressLine(0);
                                String cou = addressList.get(0).getCountryName();
                                // A match without an address line or country is ignored, which
                                // leaves the previous selection in place.
                                if (lcl != null && cou != null && !lcl.isEmpty() && !cou.isEmpty()) {
                                    latitudeLocation = addressList.get(0).getLatitude();
                                    longitudeLocation = addressList.get(0).getLongitude();

                                    tvAccountMapAddress.setText(lcl);
                                    location = lcl;
                                    postalCode = addressList.get(0).getPostalCode();
                                }
                            }
                        });

                    } catch (IOException e) {
                        // A failed lookup is only logged, and the previous selection is kept.
                        e.printStackTrace();
                    }
                });
            }
        };
    }

    public void closeKeyboard() {
        // this will give us the view
        // which is currently focus
        // in this layout
        View view = this.getCurrentFocus();

        // if nothing is currently
        // focus then this will protect
        // the app from crash
        if (view != null) {
            // now assign the system
            // service to InputMethodManager
            InputMethodManager manager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            // A flags value of 0 hides the keyboard with no extra conditions.
            manager
                    .hideSoftInputFromWindow(
                            view.getWindowToken(), 0);
        }
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        // The map is stored before the permission check, because the callbacks below use it.
        mMap = googleMap;
        Permissions.check(this/*context*/, new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION}, null/*rationale*/, null/*options*/, new PermissionHandler() {
            @Override
            public void onGranted() {
                // setMyLocationEnabled needs a location permission to be held, so this check
                // guards it even inside onGranted.
                if (ActivityCompat.checkSelfPermission(WelcomingMapActivity.this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(WelcomingMapActivity.this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                    // neither location permission is held
                    return;
                }
                mMap.setMyLocationEnabled(true);
                // The blue location dot stays visible, but the built-in button that recenters on
                // it is hidden.
                mMap.getUiSettings().setMyLocationButtonEnabled(false);
                configureCameraIdle();
                // The listener is installed before moveCamera below, so the initial move to a
                // passed-in position already triggers a lookup.
                mMap.setOnCameraIdleListener(onCameraIdleListener);

                Bundle bundle = getIntent().getExtras();
                if (bundle != null) {
                    // Any extras bundle is read as holding a LatLng under the key LatLang.
                    LatLng latLng = bundle.getParcelable("LatLang");
                    moveCamera(latLng, DEFAULT_ZOOM);
                }

                try{
                    LocationManager lm = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
                    Criteria criteria = new Criteria();
                    // With false, the best-matching provider is chosen even if it is disabled.
                    String provider = lm.getBestProvider(criteria, false);
                    // A missing provider or last location ends in an exception, which the catch
                    // below logs, leaving the current coordinates at 0.0.
                    Location location = lm.getLastKnownLocation(provider);
                    mCurentLatitudeLocation = location.getLatitude();
                    mCurentLongitudeLocation = location.getLongitude();
                } catch (Exception e){
                    Log.w("Response Current Loc", "onGranted: " + e );
                }

            }

            @Override
            public void onDenied(Context context, ArrayList<String> deniedPermissions) {
                // Denial closes the screen without setting a result, so the caller sees it as
                // cancelled.
                finish();
            }
        });
    }

    @Override
    protected void onDestroy() {
        // shutdownNow interrupts a running lookup and drops queued ones before the activity is
        // torn down.
        geocoderThread.shutdownNow();
        super.onDestroy();
    }

    @Override
    public void onConnectionFailed(@NonNull ConnectionResult connectionResult) {

    }
}
