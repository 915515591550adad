/*
 * Lets the user view or pick a location on a Google map and returns it to the calling screen as an
 * activity result. onCreate binds the views and asks for location permissions. On grant, initMap
 * requests the map asynchronously and builds a camera-idle listener; onMapReady then reads the
 * launch extras in initLayoutMap and wires the bottom-sheet controls in init. A location is chosen
 * in one of three ways: the reverse-geocoded camera centre after "select via map", an autocomplete
 * Place passed to click, or the preset recommendation. Each of these writes latitudeLocation,
 * longitudeLocation, postalCode and the address text that the confirm button sends back. The
 * "bookingFrom" extra sets the mode: "bookingDirect" checks picks against a reference point and a
 * 10 km radius, and "reservationMAP" only shows a fixed meeting point.
 */
package id.co.dalrania.www.rentalio.ui.booking;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.Circle;
import com.google.android.gms.maps.model.CircleOptions;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.libraries.places.api.Places;
import com.google.android.libraries.places.api.model.Place;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.nabinbhandari.android.permissions.PermissionHandler;
import com.nabinbhandari.android.permissions.Permissions;

import id.co.dalrania.www.rentalio.ConnectivityReceiver;
import id.co.dalrania.www.rentalio.R;
import id.co.dalrania.www.rentalio.adapters.booking.PlacesAutoCompleteAdapter;
import id.co.dalrania.www.rentalio.model.constants.Constant;
import id.co.dalrania.www.rentalio.ui.custom.component.LostInternetConnectionFragment;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Map screen that receives the map through onMapReady and autocomplete picks through click(Place);
 * its result goes back with setResult before finish. The flags MarKerCenter and rcvDataKlik record
 * how the current location was chosen, and the bottom-sheet callback reads them to decide which
 * panel to show when the sheet collapses.
 */
public class MapsActivity extends FragmentActivity implements OnMapReadyCallback,
        GoogleApiClient.OnConnectionFailedListener, PlacesAutoCompleteAdapter.ClickListener {
    @BindView(R.id.autocomplete_places)
    EditText mAutocompleteView;
    @BindView(R.id.rcv_bottom_sheet_list_location)
    RecyclerView rcvBottomSheetListLocation;
    @BindView(R.id.tv_buttom_sheet_select_recom_address_one)
    TextView tvButtomSheetSelectRecomMapOneAddress;
    @BindView(R.id.tv_buttom_sheet_select_recom_name_place_one)
    TextView tvButtomSheetSelectRecomMapOneNamePlace;
    @BindView(R.id.ll_buttom_sheet_select_recom_one)
    LinearLayout llButtomSheetSelectRecomMapOne;
    @BindView(R.id.iv_buttom_sheet_search)
    ImageView IvButtomSheetSearchIcon;
    @BindView(R.id.ll_bottom_sheet_bantuan)
    LinearLayout LLBantuan;
    @BindView(R.id.ll_bottom_sheet_layout)
    LinearLayout llBottomSheetLayout;
    @BindView(R.id.BTConfirmLayoutBottomSheet)
    Button BTconfirmLayoutBottomSheet;
    @BindView(R.id.ll_bottom_sheet_container)
    LinearLayout llBottomSheetContainer;
    @BindView(R.id.LLRekomendPlace)
    LinearLayout LLrekomendplace;
    /**
     * Holds the chosen address text. The confirm button returns it as "lokasiKetemuan", and the
     * code clears it to an empty string whenever a pick is rejected.
     */
    @BindView(R.id.RLDataData)
    TextView RLtextdata;
    @BindView(R.id.FABLokasiSekarang)
    FloatingActionButton GpsPosisiSekarang;
    @BindView(R.id.RLText)
    LinearLayout RLtextLL;
    /**
     * Fixed pin drawn over the map centre. It is shown only while picking by camera, where the
     * idle listener geocodes whatever lies under it.
     */
    @BindView(R.id.IVCenterMarker)
    ImageView IVcentermarker;
    @BindView(R.id.BackButtonMap)
    FloatingActionButton backbuttonMAP;
    @BindView(R.id.BantuanReservetionMap)
    LinearLayout BantuanReservetionMap;
    @BindView(R.id.LLSelectViaMap)
    LinearLayout RLselectviamap;
    @BindView(R.id.OpenMapApps)
    Button OpenMapApps;

    @BindView(R.id.ll_search_location_countainer)
    LinearLayout llSearchLoacationCountainer;
    @BindView(R.id.et_buttom_sheet_places_name)
    EditText etButtomSheetPlacesName;
    @BindView(R.id.ll_buttom_sheet_select_recom_map)
    LinearLayout llButtomSheetSelectRecomMapCountainer;
    @BindView(R.id.tv_buttom_sheet_title_delivery)
    TextView tvButtomSheetTitleDelivery;
    /**
     * Filled with the geocoded address of the fixed reference point. The OpenMapApps button
     * returns this text in bookingDirect mode.
     */
    @BindView(R.id.textReservationLocation)
    TextView textReservationLocation;
    @BindView(R.id.rl_data_selection_container)
    RelativeLayout rlData_selection_container;


    /**
     * Static pointer to the live instance, used as the Context for Geocoder, Places and the
     * adapter. onDestroy clears it only while it still points to this instance, so a newer
     * instance keeps its own reference.
     */
    public static MapsActivity fa;
    private static final String TAG = MapsActivity.class.getSimpleName();
    private GoogleMap mMap;
    /**
     * Zoom level for every camera jump made by this screen.
     */
    private static final float DEFAULT_ZOOM = 15f;
    private Boolean mLocationPermissionsGranted = false;
    private static final int LOCATION_PERMISSION_REQUEST_CODE = 1234;
    private static final LatLngBounds LAT_LNG_BOUNDS = new LatLngBounds(
            new LatLng(-8.353630,115.310223),
            new LatLng(-8.340539,115.091949)
    );
    /**
     * Built in init with codeCity, so it exists only after onMapReady has passed the permission
     * checks.
     */
    private PlacesAutoCompleteAdapter mAutoCompleteAdapter;
    private LinearLayoutManager mLinearLayoutManager;

    /**
     * The location that the confirm button returns. It is written by the camera-idle lookup, by
     * click(Place) and by initCameraLocation. While none of these has run, both values stay at
     * 0.0.
     */
    private double latitudeLocation;
    private double longitudeLocation;
    private String bookingCity;
    /**
     * Sent back as "POSTAL_CODE". It stays null when the picked address has no postal code or when
     * the lookup fails.
     */
    private String postalCode;


    /**
     * Screen size in pixels, filled by initDisplayWidthHeight. bottomSheetHeight is derived from
     * the height.
     */
    int displayHeight;
    int displayWidth;

    private BottomSheetBehavior bottomSheetBehavior;

    /**
     * Key into the Constant tables for the city name, the city list and the default coordinates.
     * Outside bookingDirect mode it falls back to 0 when the "BOOKING_CODE_CITY" extra is missing.
     */
    private int codeCity;
    /**
     * Substrings that an address must contain to pass initCityList. With an empty list, every
     * address is rejected.
     */
    private ArrayList<String> bookingCityList = new ArrayList<>();

    /**
     * Reference point for the screen. It is the partner location in bookingDirect mode, the
     * string-parsed meeting point in reservationMAP mode, and the Constant coordinates for
     * codeCity otherwise. Rejected picks send the camera back here, and distances are measured
     * from it.
     */
    private double dataLatitudeLocation;
    private double dataLongitudeLocation;
    private String partnerName;
    /**
     * In bookingDirect mode, true means the user may choose a delivery point inside the 10 km
     * circle. False means the screen only shows the partner location and offers CONFIRM.
     */
    private boolean vehicleDeliveryService;
    /**
     * Together with rcvDataKlik this decides the collapsed panel. Both false shows the
     * recommendations. MarKerCenter false with rcvDataKlik true shows the chosen place from the
     * list or the recommendation. MarKerCenter true with rcvDataKlik false shows camera picking
     * with the centre pin.
     */
    private Boolean MarKerCenter = false;
    private Boolean rcvDataKlik = false;


    /**
     * Guard that allows only one showDialogMap dialog at a time. Only the dialog's own close and
     * continue buttons reset it.
     */
    private boolean openDialog = false;
    /**
     * Makes the far-away dialog appear once per stretch of far picks. Showing the dialog sets it
     * to false, and only the dialog's continue button sets it back to true.
     */
    private boolean showAlertToFar = true;
    /**
     * Stays true until initCameraLocation first geocodes the reference point. While it is true,
     * initCameraLocation does not fill RLtextdata except in delivery mode, and moveCamera adds no
     * marker outside bookingDirect mode.
     */
    private boolean fistOpenMaps = true;
    /**
     * Peek height of the bottom sheet in pixels. It is reapplied on each collapse because other
     * paths change it.
     */
    int bottomSheetHeight;


    private ImageView imageview;

    /**
     * Taken from the "bookingFrom" extra; it is null when there are no extras or the key is
     * absent. Its values contain no regex symbols, so the matches calls on it act as whole-string
     * equality checks.
     */
    private String fromBooking;
    private Intent intent;
    private Bundle extras;


    /**
     * The steps run in a fixed order. Views are bound before BottomSheetBehavior.from needs
     * llBottomSheetLayout, and the sheet height is computed before any listener uses it. The map
     * work that reads fromBooking starts from the asynchronous getMapAsync callback.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_maps);
        ButterKnife.bind(this);
        // When offline this only shows a sheet; the rest of the setup continues either way.
        checkConnection();

        fa = this;


        // Initial Obj
        bottomSheetBehavior = BottomSheetBehavior.from(llBottomSheetLayout);
        initDisplayWidthHeight();
        getLocationPermission();
        intent = getIntent();
        extras = intent.getExtras();
        // Without extras, fromBooking keeps its null default and the second phase of initLayoutMap
        // is skipped.
        if (extras != null)
            fromBooking = extras.getString("bookingFrom");

    }

    // **************************************************************************
//                           Check Connection
// **************************************************************************

    private void checkConnection() {
        // Takes a single snapshot of connectivity; nothing here listens for later changes.
        boolean isConnection = ConnectivityReceiver.isConnected();
        showSnack(isConnection);
    }

    /**
     * Only the offline case does anything: it shows LostInternetConnectionFragment with an empty
     * argument Bundle. When connected, no UI appears.
     */
    private void showSnack(boolean isConnection) {
        if (!isConnection) {
            LostInternetConnectionFragment bottomSheet = new LostInternetConnectionFragment();
            Bundle bundle = new Bundle();
            bottomSheet.setArguments(bundle);
            bottomSheet.show(getSupportFragmentManager(), "");
        }
    }


    // **************************************************************************
//                               Init
// **************************************************************************
    private void initDisplayWidthHeight() {
        // Reads the default display metrics. Example: a 1920 px tall screen gives 1920 / 3 + 50 =
        // 690 px of peek height, using integer division.
        DisplayMetrics displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        displayHeight = displayMetrics.heightPixels;
        displayWidth = displayMetrics.widthPixels;
        bottomSheetHeight = displayHeight / 3 + 50;
    }

    // **************************************************************************
//                               Maps
// **************************************************************************
    private void getLocationPermission() {
        final String FINE_CODATION = Manifest.permission.ACCESS_FINE_LOCATION;
        final String COARSE_LOCATION = Manifest.permission.ACCESS_COARSE_LOCATION;

        String[] permission = {FINE_CODATION, COARSE_LOCATION};

        // Asks for fine and coarse location together. On grant the flag is set before initMap so
        // that onMapReady sees it. On denial the screen finishes without setting a result, so the
        // caller receives RESULT_CANCELED.
        Permissions.check(this/*context*/, permission, null/*rationale*/, null/*options*/, new PermissionHandler() {
            @Override
            public void onGranted() {
                mLocationPermissionsGranted = true;
                initMap();

            }

            @Override
            public void onDenied(Context context, ArrayList<String> deniedPermissions) {
                // permission denied, block the feature.
                finish();
            }
        });

    }

    /**
     * Starts loading the map into the fragment with id map, which onMapReady later receives. It
     * also builds the camera-idle listener, which stays detached until the user chooses "select
     * via map".
     */
    private void initMap() {
        SupportMapFragment mapFragment = (SupportMapFragment) getSupportFragmentManager()
                .findFragmentById(R.id.map);
        mapFragment.getMapAsync(MapsActivity.this);
        configureCameraIdle();

    }

    /**
     * Built once by configureCameraIdle. It is attached in the select-via-map click and detached
     * again in click(Place), so camera moves after a list pick no longer overwrite the chosen
     * place.
     */
    private GoogleMap.OnCameraIdleListener onCameraIdleListener;
    /** Runs the camera-stop address lookups off the main thread, in the order the camera stopped. */
    private final ExecutorService geocoderThread = Executors.newSingleThreadExecutor();

    /**
     * Builds the listener that turns each camera stop into a picked location. It geocodes the map
     * centre, then keeps the result or sends the camera back to the reference point, depending on
     * the mode, the distance and the city list.
     */
    private void configureCameraIdle() {
        onCameraIdleListener = new GoogleMap.OnCameraIdleListener() {
            @Override
            public void onCameraIdle() {
                LatLng latLng = mMap.getCameraPosition().target;
                // Created on the main thread with the activity context; only the lookup itself
                // moves to the worker.
                Geocoder geocoder = new Geocoder(MapsActivity.fa);
                // The lookup blocks until the geocoder answers or fails, so it runs on the
                // geocoder thread, one camera stop after the other, and the answer is applied on
                // the main thread while the screen is open and the camera is still where it was.
                geocoderThread.execute(() -> {
                    try {
                        // Asks for at most one address. An IOException is only logged, and the UI
                        // keeps its previous state.
                        List<Address> addressList = geocoder.getFromLocation(latLng.latitude, latLng.longitude, 1);
                        runOnUiThread(() -> {
                            if (isDestroyed() || !latLng.equals(mMap.getCameraPosition().target)) return;
                            if (addressList != null && addressList.size() > 0) {
                                String place_name = addressList.get(0).getAddressLine(0);
                                String countryName = addressList.get(0).getCountryName();

                                // Both the first address line and the country must be non-empty;
                                // otherwise the stop changes nothing on screen.
                                if (!place_name.isEmpty() && !countryName.isEmpty()) {
                                    latitudeLocation = addressList.get(0).getLatitude();
                                    longitudeLocation = addressList.get(0).getLongitude();
                                    // With no launch extras a stop is ignored, even when an
                                    // address was found.
                                    if (extras != null) {

                                        if (fromBooking.matches("bookingDirect")) {
                                            float[] results = new float[1];
                                            // distanceBetween writes the distance in metres into
                                            // results[0]. Example: a stop 12,000 m from the
                                            // reference fails the 10000 test and jumps back, while
                                            // 8,500 m goes on to the city check.
                                            Location.distanceBetween(dataLatitudeLocation, dataLongitudeLocation, latitudeLocation, longitudeLocation, results);

                                            if (results[0] < 10000) {
                                                // A point inside the radius must still have an
                                                // address that contains one of the allowed city
                                                // names.
                                                if (initCityList(place_name)) {
                                                    RLtextdata.setText(place_name);
                                                    latitudeLocation = addressList.get(0).getLatitude();
                                                    longitudeLocation = addressList.get(0).getLongitude();
                                                    postalCode = addressList.get(0).getPostalCode();
                                                } else {
                                                    // An empty argument gives the generic dialog without
                                                    // the far-away image. Moving the camera back causes
                                                    // a new idle event, so the reference point itself is
                                                    // looked up next.
                                                    showDialogMap("");
                                                    RLtextdata.setText("");
                                                    moveCamera(new
                                                            LatLng(dataLatitudeLocation, dataLongitudeLocation), DEFAULT_ZOOM, "Example Rental Point");

                                                }

                                            } else {

                                                // The far-away dialog appears once; later far stops
                                                // only clear the text and recentre.
                                                if (showAlertToFar) {
                                                    showDialogMap("farAway");
                                                    showAlertToFar = false;
                                                }
                                                RLtextdata.setText("");
                                                moveCamera(new
                                                        LatLng(dataLatitudeLocation, dataLongitudeLocation), DEFAULT_ZOOM, "Example Rental Point");
                                            }

                                        } else if (initCityList(place_name)) {
                                            RLtextdata.setText(place_name+" "+countryName);
                                            latitudeLocation = addressList.get(0).getLatitude();
                                            longitudeLocation = addressList.get(0).getLongitude();
                                            postalCode = addressList.get(0).getPostalCode();

                                        } else {
                                            // The "TESHAPUS" title makes moveCamera clear the map
                                            // and skip the marker.
                                            RLtextdata.setText("");
                                            moveCamera(new
                                                    LatLng(dataLatitudeLocation, dataLongitudeLocation), DEFAULT_ZOOM, "TESHAPUS");
                                        }
                                    }
                                }
                            } else {
                                // No address at the centre: the text is cleared and the camera
                                // returns to the reference point.
                                RLtextdata.setText("");
                                moveCamera(new
                                        LatLng(dataLatitudeLocation, dataLongitudeLocation), DEFAULT_ZOOM, "TESHAPUS");
                            }
                        });
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                });
            }
        };


    }

    /**
     * initLayoutMap runs first, so the reference point and panels are set even if the checks below
     * stop early. init, which attaches the control listeners, runs only when both the flag and a
     * platform permission check pass.
     */
    @Override
    public void onMapReady(GoogleMap googleMap) {
        mMap = googleMap;
        initLayoutMap();
        if (mLocationPermissionsGranted) {
            if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                return;
            }
            // Shows the device location dot but hides the built-in button that would recentre on
            // it.
            mMap.setMyLocationEnabled(true);
            mMap.getUiSettings().setMyLocationButtonEnabled(false);
            init();
        }

    }

    private void init() {

        // Places must be initialised with the key resource before the adapter below queries it.
        Places.initialize(MapsActivity.fa, getResources().getString(R.string.google_maps_key));

        // codeCity was set by initLayoutMap just before, which is why init must follow it.
        mAutoCompleteAdapter = new PlacesAutoCompleteAdapter(MapsActivity.fa, codeCity);
        mLinearLayoutManager = new LinearLayoutManager(this);
        rcvBottomSheetListLocation.setLayoutManager(mLinearLayoutManager);

        mAutoCompleteAdapter.setClickListener(MapsActivity.fa);
        rcvBottomSheetListLocation.setAdapter(mAutoCompleteAdapter);
        mAutoCompleteAdapter.notifyDataSetChanged();

        // The search icon and the search field both expand the sheet into list mode; the expanded
        // state of the sheet callback then adjusts the same views again.
        IvButtomSheetSearchIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
                rlData_selection_container.setVisibility(View.GONE);
                llButtomSheetSelectRecomMapCountainer.setVisibility(View.GONE);
                RLselectviamap.setVisibility(View.VISIBLE);
                rcvBottomSheetListLocation.setVisibility(View.VISIBLE);
                backbuttonMAP.setVisibility(View.GONE);
            }
        });

        mAutocompleteView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
                rlData_selection_container.setVisibility(View.GONE);
                llButtomSheetSelectRecomMapCountainer.setVisibility(View.GONE);
                RLselectviamap.setVisibility(View.VISIBLE);
                rcvBottomSheetListLocation.setVisibility(View.VISIBLE);
                backbuttonMAP.setVisibility(View.GONE);
                // Focus is granted here, so the field starts taking input only after this first
                // tap.
                mAutocompleteView.setFocusable(true);
                mAutocompleteView.setFocusableInTouchMode(true);
            }
        });

        mAutocompleteView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence chartSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Non-empty text filters the place list through the adapter and shows it. Clearing
                // the text, including the setText("") done on collapse, hides the list.
                if (!editable.toString().equals("")) {
                    mAutoCompleteAdapter.getFilter().filter(editable.toString());
                    if (rcvBottomSheetListLocation.getVisibility() == View.GONE) {
                        rcvBottomSheetListLocation.setVisibility(View.VISIBLE);
                    }
                } else {
                    if (rcvBottomSheetListLocation.getVisibility() == View.VISIBLE) {
                        rcvBottomSheetListLocation.setVisibility(View.GONE);
                    }
                }
            }

        });
        mAutocompleteView.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                if (actionId != EditorInfo.IME_ACTION_SEARCH
                        && actionId != EditorInfo.IME_ACTION_DONE
                        && keyEvent != null
                        && keyEvent.getAction() != KeyEvent.ACTION_DOWN) {
                    keyEvent.getAction();
                }

                // Returning false leaves the search and done keys to the default editor handling.
                return false;
            }
        });

        // The recommendation click sets the flags to the list-pick pair before collapsing, so the
        // sheet callback shows the selection panel. initCameraLocation recentres on the reference
        // point and fills in its address.
        llButtomSheetSelectRecomMapOne.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MarKerCenter = false;
                rcvDataKlik = true;
                initCameraLocation();
                bottomSheetBehavior.setPeekHeight(bottomSheetHeight);
                bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);

                // open reservasi box
                llButtomSheetSelectRecomMapCountainer.setVisibility(View.GONE);
                rlData_selection_container.setVisibility(View.VISIBLE);
                mAutocompleteView.setVisibility(View.GONE);
                IvButtomSheetSearchIcon.setVisibility(View.VISIBLE);
                LLBantuan.setVisibility(View.VISIBLE);
                BantuanReservetionMap.setVisibility(View.GONE);
                llBottomSheetLayout.setVisibility(View.VISIBLE);

            }
        });

        // Switches to picking by camera. Attaching the idle listener makes each later camera stop
        // geocode the centre pin, and the flags become the pair that keeps the pin visible after
        // collapse.
        RLselectviamap.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                initCameraLocation();
                bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                mMap.setOnCameraIdleListener(onCameraIdleListener);
                closeKeyboard();
                IVcentermarker.setVisibility(View.VISIBLE);
                bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                bottomSheetBehavior.setPeekHeight(bottomSheetHeight);
                llButtomSheetSelectRecomMapCountainer.setVisibility(View.GONE);
                RLselectviamap.setVisibility(View.GONE);
                rlData_selection_container.setVisibility(View.VISIBLE);
                rcvBottomSheetListLocation.setVisibility(View.GONE);
                bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                backbuttonMAP.setVisibility(View.VISIBLE);
                MarKerCenter = true;
                rcvDataKlik = false;
                // Outside bookingDirect mode the markers are removed so that only the centre pin
                // marks the pick. In bookingDirect mode the partner marker and circle drawn by
                // initCameraLocation remain.
                if(!fromBooking.matches("bookingDirect")){
                    mMap.clear();
                }
                LatLng latLng = new LatLng(dataLatitudeLocation, dataLongitudeLocation);
                Geocoder geocoder = new Geocoder(MapsActivity.fa);
                try {
                    // Runs on the main thread to prefill the panel with the reference point's
                    // address before the first camera stop is geocoded. On failure the panel keeps
                    // whatever initCameraLocation put there.
                    List<Address> addressList = geocoder.getFromLocation(latLng.latitude, latLng.longitude, 1);
                    if (addressList != null && addressList.size() > 0) {
                        String place_name = addressList.get(0).getAddressLine(0);
                        String countryName = addressList.get(0).getCountryName();

                        if (!place_name.isEmpty() && !countryName.isEmpty()) {
                            RLtextdata.setText(place_name+" "+countryName);
                            latitudeLocation = addressList.get(0).getLatitude();
                            longitudeLocation = addressList.get(0).getLongitude();
                            llButtomSheetSelectRecomMapCountainer.setVisibility(View.GONE);
                            RLselectviamap.setVisibility(View.GONE);
                            rlData_selection_container.setVisibility(View.VISIBLE);

                        }
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        });


        // Reacts only to the settled expanded and collapsed states; dragging and settling are
        // ignored.
        bottomSheetBehavior.setBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(@NonNull View view, int newState) {
                // Expanded means search mode: white background, no centre pin or back button, and
                // the search field shown instead of the icon.
                if (bottomSheetBehavior.getState() == BottomSheetBehavior.STATE_EXPANDED) {
                    llBottomSheetLayout.setBackgroundColor(fa.getResources().getColor(R.color.colorPrimaryWhite));
                    backbuttonMAP.setVisibility(View.GONE);
                    IVcentermarker.setVisibility(View.GONE);


                    rlData_selection_container.setVisibility(View.GONE);
                    llButtomSheetSelectRecomMapCountainer.setVisibility(View.GONE);
                    RLselectviamap.setVisibility(View.VISIBLE);
                    mAutocompleteView.setVisibility(View.VISIBLE);
                    IvButtomSheetSearchIcon.setVisibility(View.GONE);
                }

                // Collapsing always clears the search text, which also hides the list through the
                // text watcher, and it restores the peek height. The panel that follows depends on
                // the two flags.
                if (bottomSheetBehavior.getState() == BottomSheetBehavior.STATE_COLLAPSED) {
                    llBottomSheetLayout.setBackground(fa.getResources().getDrawable(R.drawable.corner_top_white));
                    closeKeyboard();
                    backbuttonMAP.setVisibility(View.VISIBLE);
                    mAutocompleteView.setText("");
                    rcvBottomSheetListLocation.setVisibility(View.GONE);
                    IVcentermarker.setVisibility(View.GONE);
                    bottomSheetBehavior.setPeekHeight(bottomSheetHeight);

                    // No pick yet: the recommendations are shown with the search field.
                    if (!MarKerCenter && !rcvDataKlik) {
                            rlData_selection_container.setVisibility(View.GONE);
                            llButtomSheetSelectRecomMapCountainer.setVisibility(View.VISIBLE);
                            RLselectviamap.setVisibility(View.GONE);
                            mAutocompleteView.setVisibility(View.VISIBLE);
                            IvButtomSheetSearchIcon.setVisibility(View.GONE);


                    }
                    // A place came from the list or the recommendation, so the selection panel and
                    // the search icon are shown.
                    if (!MarKerCenter && rcvDataKlik) {
                            rlData_selection_container.setVisibility(View.VISIBLE);
                            llButtomSheetSelectRecomMapCountainer.setVisibility(View.GONE);
                            RLselectviamap.setVisibility(View.GONE);
                            mAutocompleteView.setVisibility(View.GONE);
                            IvButtomSheetSearchIcon.setVisibility(View.VISIBLE);



                    }

                    // Picking by camera keeps the centre pin visible alongside the selection
                    // panel.
                    if (MarKerCenter && !rcvDataKlik) {
                            bottomSheetBehavior.setPeekHeight(bottomSheetHeight);
                            rlData_selection_container.setVisibility(View.VISIBLE);
                            llButtomSheetSelectRecomMapCountainer.setVisibility(View.GONE);
                            RLselectviamap.setVisibility(View.GONE);
                            IVcentermarker.setVisibility(View.VISIBLE);
                            mAutocompleteView.setVisibility(View.GONE);
                            IvButtomSheetSearchIcon.setVisibility(View.VISIBLE);


                    }

                }
            }

            @Override
            public void onSlide(@NonNull View view, float v) {

            }
        });

        // Sends back the current picked coordinates, the address text, the typed place name, the
        // postal code and a fixed "disableWarningMaps" value. If nothing was ever picked, the
        // coordinates are 0.0 and the address is empty.
        BTconfirmLayoutBottomSheet.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String lokasiKetemuan = RLtextdata.getText().toString();
                String placesName = etButtomSheetPlacesName.getText().toString();

                Intent dataLocationIntent = new Intent();
                dataLocationIntent.putExtra("latitudeLocation", latitudeLocation);
                dataLocationIntent.putExtra("longitudeLocation", longitudeLocation);
                dataLocationIntent.putExtra("lokasiKetemuan", lokasiKetemuan);
                dataLocationIntent.putExtra("placeName", placesName);
                dataLocationIntent.putExtra("disableWarningMaps", 2);
                dataLocationIntent.putExtra("POSTAL_CODE", postalCode);
                setResult(RESULT_OK, dataLocationIntent);
                finish();


            }
        });

        // Leaves with RESULT_CANCELED and an intent without extras, the same as onBackPressed.
        backbuttonMAP.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent();
                setResult(RESULT_CANCELED, intent);
                finish();
            }
        });

        // In bookingDirect mode this returns the reference point and its address as the result.
        // Otherwise it starts external turn-by-turn navigation to the reference point and leaves
        // this screen open.
        OpenMapApps.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(fromBooking.matches("bookingDirect")){

                    String lokasiKetemuan = textReservationLocation.getText().toString();

                    Intent dataLocationIntent = new Intent();
                    dataLocationIntent.putExtra("latitudeLocation", dataLatitudeLocation);
                    dataLocationIntent.putExtra("longitudeLocation", dataLongitudeLocation);
                    dataLocationIntent.putExtra("lokasiKetemuan", lokasiKetemuan);
                    dataLocationIntent.putExtra("disableWarningMaps", 2);
                    setResult(RESULT_OK, dataLocationIntent);
                    finish();

                }
                else {
                    // Both navigation URIs are built from the reference coordinates, not from the
                    // user's pick.
                    String uriLatLong = "waze://?ll=" + String.valueOf(dataLatitudeLocation) + ", " + String.valueOf(dataLongitudeLocation) + "&navigate=yes";
                    Intent waze = new Intent(Intent.ACTION_VIEW, Uri.parse(uriLatLong));
                    waze.setPackage("com.waze");

                    Uri gmmIntentUri = Uri.parse("google.navigation:q=" + String.valueOf(dataLatitudeLocation) + "," + String.valueOf(dataLongitudeLocation));
                    Intent googleIntent= new Intent(Intent.ACTION_VIEW, gmmIntentUri);
                    googleIntent.setPackage("com.google.android.apps.maps");

                    // The chooser is built around the maps navigation intent, and the other app's
                    // intent is offered as an extra initial choice.
                    Intent appChooserActivity = Intent.createChooser(googleIntent,"TEST");
                    appChooserActivity.putExtra(Intent.EXTRA_INITIAL_INTENTS,new Intent[]{waze});
                    startActivity(appChooserActivity);
                }

            }
        });

        closeKeyboard();
    }

    /**
     * Jumps the camera without animation. The title "My Location" keeps every existing overlay.
     * Any other title clears the map and redraws: "TESHAPUS" stops right after clearing, and other
     * titles add a flag marker as the mode allows.
     */
    private void moveCamera(LatLng latLng, float zoom, String title) {
        mMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, zoom));
        if (!title.equals("My Location")) {
            mMap.clear();
            Drawable mDrawable = getResources().getDrawable(R.drawable.ic_flag);
            Canvas mCanvas = new Canvas();
            // The bitmap takes the drawable's intrinsic size, so the flag drawable needs a
            // positive width and height for createBitmap to accept it.
            Bitmap mBitmap = Bitmap.createBitmap(mDrawable.getIntrinsicWidth(),
                    mDrawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
            mCanvas.setBitmap(mBitmap);
            mDrawable.setBounds(0, 0, mDrawable.getIntrinsicWidth(), mDrawable.getIntrinsicHeight());
            mDrawable.draw(mCanvas);

            BitmapDescriptor mark = BitmapDescriptorFactory.fromBitmap(mBitmap);
            if(!title.equals("TESHAPUS")){
                MarkerOptions markerOptions = new MarkerOptions().position(latLng).title(title).draggable(true).icon(mark);

                // In bookingDirect mode with delivery, a 10000 m circle is drawn around the
                // reference point, the same radius the distance checks use. The marker's info
                // window is opened right away.
                if(fromBooking.matches("bookingDirect")){
                    if(vehicleDeliveryService){
                        CircleOptions circleOptions = new CircleOptions()
                                .center(new LatLng(dataLatitudeLocation, dataLongitudeLocation))
                                .radius(10000)
                                .strokeWidth(2)
                                .strokeColor(Color.BLUE)
                                .fillColor(Color.parseColor("#200084d3"));

                        Circle circle = mMap.addCircle(circleOptions);
                        circle.setVisible(true);
                    }
                    mMap.addMarker(markerOptions).showInfoWindow();
                }else{
                    // In the other modes, the first recentre made by initCameraLocation shows no
                    // marker, because fistOpenMaps is cleared only after that call.
                    if(!fistOpenMaps){
                        mMap.addMarker(markerOptions);
                    }
                }


            }

        }
        closeKeyboard();
    }

    /**
     * Hides the soft keyboard for whichever view has focus; when nothing has focus, it does
     * nothing.
     */
    public void closeKeyboard() {
        View view = this.getCurrentFocus();
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Starts from not granted, so an unknown request code or empty results leave the flag
        // false. Only a full grant of every requested permission calls initMap.
        mLocationPermissionsGranted = false;
        switch (requestCode) {
            case LOCATION_PERMISSION_REQUEST_CODE:
                if (grantResults.length > 0) {
                    for (int i = 0; i < grantResults.length; i++) {
                        if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                            mLocationPermissionsGranted = false;
                            Log.d(TAG, "onRequestPermissionsResult: permission failed");
                            return;
                        }
                    }
                    Log.d(TAG, "onRequestPermissionsResult: permission granted");
                    mLocationPermissionsGranted = true;
                    //initialize our map
                    initMap();
                }
            }
    }

    @Override
    public void onConnectionFailed(@NonNull ConnectionResult connectionResult) {

    }

    /**
     * Called by the adapter with the place the user tapped. The camera moves to it and its
     * coordinates are stored. The postal code is then looked up on the main thread, and the pick
     * is accepted or rejected by the city list and the 10 km distance.
     */
    @Override
    public void click(Place place) {

        if (place != null) {
            bottomSheetBehavior.setPeekHeight(bottomSheetHeight);
            bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
            moveCamera(place.getLatLng(), DEFAULT_ZOOM ,place.getName().toString());
            rcvBottomSheetListLocation.setVisibility(View.GONE);
            latitudeLocation = place.getLatLng().latitude;
            longitudeLocation = place.getLatLng().longitude;
            // Reset before the lookup so that a failed or empty lookup does not keep the previous
            // pick's postal code.
            postalCode = null;
            try {
                List<Address> addressList = new Geocoder(this).getFromLocation(latitudeLocation, longitudeLocation, 1);
                if (addressList != null && addressList.size() > 0) {
                    postalCode = addressList.get(0).getPostalCode();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
            llButtomSheetSelectRecomMapCountainer.setVisibility(View.GONE);
            RLselectviamap.setVisibility(View.GONE);
            rlData_selection_container.setVisibility(View.VISIBLE);
            String alamatLengkap = place.getAddress().toString();


                // The full address of the place must contain a city entry. For example, with the
                // list holding "CityA", the address "Street 1, CityA, Country" passes and the
                // distance check follows.
                if (initCityList(alamatLengkap)) {
                    float[] results = new float[1];
                    Location.distanceBetween(dataLatitudeLocation, dataLongitudeLocation, latitudeLocation, longitudeLocation, results);

                        // Inside 10 km the pick is accepted in every mode, and its name and
                        // address fill both the panel and the search field.
                        if (results[0] < 10000) {

                            RLtextdata.setText(place.getName()+" "+alamatLengkap);
                            mAutocompleteView.setText(place.getName()+" "+alamatLengkap);
                            rcvDataKlik = true;


                        } else {
                            // Beyond 10 km, only bookingDirect mode rejects the pick; it shows the
                            // far-away dialog once and clears the text. The other modes accept far
                            // places.
                            if(fromBooking.matches("bookingDirect")){

                                if (showAlertToFar) {
                                    showDialogMap("farAway");
                                    showAlertToFar = false;
                                }
                                rcvDataKlik = false;
                                RLtextdata.setText("");

                            }else{
                                RLtextdata.setText(place.getName()+" "+alamatLengkap);
                                mAutocompleteView.setText(place.getName()+" "+alamatLengkap);
                                rcvDataKlik = true;
                                latitudeLocation = place.getLatLng().latitude;
                                longitudeLocation = place.getLatLng().longitude;
                            }



                        }

                } else {
                    // No city match rejects the pick in every mode. The stored coordinates still
                    // hold the tapped place, but the address text is cleared.
                    showDialogMap("");
                    rcvDataKlik = false;
                    RLtextdata.setText("");
                }

            backbuttonMAP.setVisibility(View.VISIBLE);
            closeKeyboard();
            bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
            MarKerCenter = false;
            // Detaching the idle listener stops later camera moves from replacing the place just
            // chosen.
            mMap.setOnCameraIdleListener(null);

        } else
            Toast.makeText(getApplicationContext(), "OOPs!!! Something went wrong...", Toast.LENGTH_SHORT).show();
    }

    /**
     * Cancels with an empty result and finishes.
     */
    @Override
    public void onBackPressed() {
        Intent intent = new Intent();
        this.setResult(RESULT_CANCELED,intent);
        finish();
    }

    @Override
    protected void onDestroy() {
        // shutdownNow drops queued lookups and interrupts the running one. The UI runnables
        // already posted still check isDestroyed before touching views.
        geocoderThread.shutdownNow();
        if (fa == this) {
            fa = null;
        }
        super.onDestroy();
    }

    /**
     * Shows a modal dialog that the user cannot cancel. The value "farAway" swaps in the
     * out-of-zone image and text; any other value, such as the "" used here, keeps the layout's
     * defaults. Both buttons recentre and bring back the recommendations, but only continue resets
     * showAlertToFar.
     */
    private void showDialogMap(String showImage) {
        if (!openDialog) {
            openDialog = true;
            AlertDialog.Builder builder = new AlertDialog.Builder(MapsActivity.this);
            // Inflated without a parent because the builder supplies the dialog window.
            View viewLayout = getLayoutInflater().inflate(R.layout.layout_custom_dialog_show_bali_map, null);
            builder.setView(viewLayout);
            builder.setCancelable(false);

            final ImageView IVclose = viewLayout.findViewById(R.id.custom_dialog_bali_map_iv_close);
            final Button btBContinue = viewLayout.findViewById(R.id.custom_dialog_bali_map_bt_continue);
            final ImageView IVBaliMap = viewLayout.findViewById(R.id.custom_dialog_bali_map_iv);
            final TextView TValertLongDistance= viewLayout.findViewById(R.id.custom_dialog_bali_map_tv_information);

            if (showImage != null) {
                if (showImage.matches("farAway")) {
                    if(fromBooking.matches("bookingDirect")){
                        Glide.with(this).load(R.drawable.ic_out_of_zone).into(IVBaliMap);
                        TValertLongDistance.setText(getResources().getString(R.string.warning_10km_direct));
                    }else{
                        Glide.with(this).load(R.drawable.ic_out_of_zone).into(IVBaliMap);
                        TValertLongDistance.setText("Sorry, your place is to far away");
                    }

                }
            }

            // show builds and displays the dialog in one step. The returned dialog is kept so the
            // button handlers can dismiss it.
            final AlertDialog dialog = builder.show();
            dialog.setCanceledOnTouchOutside(false);

            IVclose.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Close sends the camera back to the reference point and leaves showAlertToFar
                    // false, so the far-away dialog stays suppressed.
                    bottomSheetBehavior.setPeekHeight(bottomSheetHeight);
                    if(fromBooking.matches("bookingDirect")){
                        initCameraLocation();
                        llButtomSheetSelectRecomMapCountainer.setVisibility(View.VISIBLE);
                        RLselectviamap.setVisibility(View.GONE);
                        rlData_selection_container.setVisibility(View.GONE);
                    }else{
                        moveCamera(new LatLng(dataLatitudeLocation, dataLongitudeLocation), DEFAULT_ZOOM, bookingCity);
                        llButtomSheetSelectRecomMapCountainer.setVisibility(View.VISIBLE);
                        RLselectviamap.setVisibility(View.GONE);
                        rlData_selection_container.setVisibility(View.GONE);
                    }

                    openDialog = false;
                    dialog.dismiss();
                }
            });

            // Continue does the same recentring but re-arms the far-away dialog for the next far
            // pick.
            btBContinue.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    bottomSheetBehavior.setPeekHeight(bottomSheetHeight);
                    if(fromBooking.matches("bookingDirect")){
                        initCameraLocation();
                        llButtomSheetSelectRecomMapCountainer.setVisibility(View.VISIBLE);
                        RLselectviamap.setVisibility(View.GONE);
                        rlData_selection_container.setVisibility(View.GONE);
                    }else{
                        moveCamera(new LatLng(dataLatitudeLocation, dataLongitudeLocation), DEFAULT_ZOOM, bookingCity);
                        llButtomSheetSelectRecomMapCountainer.setVisibility(View.VISIBLE);
                        RLselectviamap.setVisibility(View.GONE);
                        rlData_selection_container.setVisibility(View.GONE);
                    }
                    showAlertToFar = true;
                    openDialog = false;
                    dialog.dismiss();
                }
            });
        }
    }

    /**
     * Runs in two phases. The first sets the reference point, city list, city name and
     * recommendation text for the mode. The second, which runs only when launch extras exist, sets
     * up the panels and camera for the mode. The local intent and extras hide the fields of the
     * same name.
     */
    private void initLayoutMap() {
        Intent intent = getIntent();
        Bundle extras = intent.getExtras();
        // Comparing from the literal side keeps a null fromBooking on the default-city branch.
        if ("bookingDirect".equals(fromBooking)) {
            dataLatitudeLocation = extras.getDouble("BOOKING_LOCATION_LAT");
            dataLongitudeLocation = extras.getDouble("BOOKING_LOCATION_LONG");
            partnerName = extras.getString("BOOKING_PARTNER_NAME");
            codeCity = extras.getInt("BOOKING_CODE_CITY");
            vehicleDeliveryService = extras.getBoolean("BOOKING_DELIVERY_SERVICE",false);
            bookingCityList = Constant.LIST_BOOKING_CITY(codeCity);
            bookingCity = Constant.BOOKING_CITY(codeCity);
            initRecomLayout(codeCity);
            // Without delivery the screen only displays: the sheet is hidden, the partner marker
            // is drawn, and the partner address is looked up for the help box.
            if (!vehicleDeliveryService) {
                llBottomSheetLayout.setVisibility(View.GONE);
                LLBantuan.setVisibility(View.GONE);
                BantuanReservetionMap.setVisibility(View.VISIBLE);
                tvButtomSheetTitleDelivery.setVisibility(View.VISIBLE);
                OpenMapApps.setText("CONFIRM");
                moveCamera(new LatLng(dataLatitudeLocation, dataLongitudeLocation), DEFAULT_ZOOM, partnerName);

                Geocoder geocoder = new Geocoder(this);
                List<Address> addressList = null;
                try {
                    addressList = geocoder.getFromLocation(dataLatitudeLocation, dataLongitudeLocation, 1);
                    if (addressList != null && addressList.size() > 0) {
                        String place_name = addressList.get(0).getAddressLine(0);
                        String countryName = addressList.get(0).getCountryName();
                        textReservationLocation.setText(place_name+countryName);
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

        } else {
            // Default-city branch: the reference point comes from the Constant coordinates for
            // codeCity.
            codeCity = intent.getIntExtra("BOOKING_CODE_CITY", 0);
            dataLatitudeLocation = Constant.BOOKING_LAT(codeCity);
            dataLongitudeLocation = Constant.BOOKING_LONG(codeCity);
            bookingCityList = Constant.LIST_BOOKING_CITY(codeCity);
            bookingCity = Constant.BOOKING_CITY(codeCity);
            initRecomLayout(codeCity);
        }

        if (this.extras != null) {
            if (fromBooking != null) {
                // In reservationMAP mode the reference point is replaced by two string extras.
                // They must parse as decimals, because parseDouble throws on null or malformed
                // text.
                if (fromBooking.matches("reservationMAP")) {
                    llBottomSheetLayout.setVisibility(View.GONE);
                    LLBantuan.setVisibility(View.GONE);
                    BantuanReservetionMap.setVisibility(View.VISIBLE);
                    String reservationMapLatitude = extras.getString("BOOKING_LATITUDE_LOCATION");
                    String reservationMapLongitude = extras.getString("BOOKING_LONGITUDE_LOCATION");

                    dataLatitudeLocation = Double.parseDouble(reservationMapLatitude);
                    dataLongitudeLocation = Double.parseDouble(reservationMapLongitude);

                    bookingCityList = Constant.LIST_BOOKING_CITY(codeCity);
                    bookingCity = Constant.BOOKING_CITY(codeCity);
                    moveCamera(new LatLng(dataLatitudeLocation, dataLongitudeLocation), DEFAULT_ZOOM, "Your Meeting Point");
                    Geocoder geocoder = new Geocoder(this);
                    List<Address> addressList = null;
                    try {
                        addressList = geocoder.getFromLocation(dataLatitudeLocation, dataLongitudeLocation, 1);
                        if (addressList != null && addressList.size() > 0) {
                            String place_name = addressList.get(0).getAddressLine(0);
                            String countryName = addressList.get(0).getCountryName();
                            textReservationLocation.setText(place_name+countryName);
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                } else if (fromBooking.matches("bookingDirect")) {
                    // Delivery in bookingDirect mode opens on the selection panel, with the flags
                    // and views set exactly as in the recommendation click.
                    if (vehicleDeliveryService) {
                        MarKerCenter = false;
                        rcvDataKlik = true;
                        initCameraLocation();
                        bottomSheetBehavior.setPeekHeight(bottomSheetHeight);
                        bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);

                        // open reservasi box
                        llButtomSheetSelectRecomMapCountainer.setVisibility(View.GONE);
                        rlData_selection_container.setVisibility(View.VISIBLE);
                        mAutocompleteView.setVisibility(View.GONE);
                        IvButtomSheetSearchIcon.setVisibility(View.VISIBLE);
                        LLBantuan.setVisibility(View.VISIBLE);
                        BantuanReservetionMap.setVisibility(View.GONE);
                        llBottomSheetLayout.setVisibility(View.VISIBLE);
                    }
                }else{
                    // Any other mode, including a null-safe default, centres on the reference
                    // point and shows the help row and the sheet.
                    initCameraLocation();
                    LLBantuan.setVisibility(View.VISIBLE);
                    BantuanReservetionMap.setVisibility(View.GONE);
                    llBottomSheetLayout.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    /**
     * Looks up the reference point on the main thread. On success it recentres with a marker title
     * suited to the mode and copies the geocoded coordinates and postal code into the
     * picked-location fields. When no address is found or the lookup throws, nothing moves and the
     * fields keep their values.
     */
    private void initCameraLocation(){
        Geocoder geocoder = new Geocoder(this);
        List<Address> addressList = null;
        try {
            addressList = geocoder.getFromLocation(dataLatitudeLocation, dataLongitudeLocation, 1);
            if (addressList != null && addressList.size() > 0) {
                String place_name = addressList.get(0).getAddressLine(0);
                String countryName = addressList.get(0).getCountryName();
                // The panel text is filled from the second call onward. In delivery mode, the
                // branch below fills it on the first call too.
                if(!fistOpenMaps){
                    RLtextdata.setText(place_name+" "+countryName);
                }

                if(fromBooking.matches("bookingDirect")){
                moveCamera(new LatLng(dataLatitudeLocation, dataLongitudeLocation),DEFAULT_ZOOM,partnerName);
                if(vehicleDeliveryService){
                    RLtextdata.setText(place_name+" "+countryName);
                }
                }else{
                    moveCamera(new LatLng(dataLatitudeLocation, dataLongitudeLocation),DEFAULT_ZOOM,place_name+" "+countryName);
                }
                // The stored pick comes from the geocoded address, which can differ slightly from
                // the raw reference coordinates.
                latitudeLocation = addressList.get(0).getLatitude();
                longitudeLocation = addressList.get(0).getLongitude();
                postalCode = addressList.get(0).getPostalCode();
                // Cleared after moveCamera, so the first recentre outside bookingDirect mode draws
                // no marker.
                fistOpenMaps = false;
            }
        } catch (IOException e) {
            e.printStackTrace();
        }

    }
    /**
     * Sets the text of the preset recommendation for codes 2 and 3. Code 1 and any other code
     * leave the layout's default text.
     */
    private void initRecomLayout(int codeCity) {
        switch (codeCity) {
            case 1:

                break;
            case 2:
                tvButtomSheetSelectRecomMapOneNamePlace.setText("Ngurah Rai International Airport");
                tvButtomSheetSelectRecomMapOneAddress.setText("Jalan Raya Gusti Ngurah Rai, Tuban, Kuta, Kabupaten Bandung, Bali, 80362");

                break;
            case 3:

                tvButtomSheetSelectRecomMapOneNamePlace.setText("Tumpang, Malang, East Java");
                tvButtomSheetSelectRecomMapOneAddress.setText("Jalan Raya Tumpang, Tumpang I, Tumpang, Malang, East Java");

                break;

        }
    }

    /**
     * Returns true on the first list entry that appears anywhere in the address, using a
     * case-sensitive substring test. An empty list, or an address with no match, returns false.
     */
    private boolean initCityList(String alamatLengkap) {
        boolean checkcity = false;
        for (String bookingCity : bookingCityList) {
            if (alamatLengkap.contains(bookingCity)) {
                checkcity = true;
                break;
            } else {
                checkcity = false;
            }
        }

        return checkcity;
    }

}
