/*
 * Runs a vehicle search for a booking and, when a vehicle is found, turns it into a priced booking
 * before opening payment. onCreate sets up the fused location client, the searching animation and
 * a delayed read of the launching intent's extras. That read then gets the device location, which
 * GeocoderHandler reverse-geocodes, and only the handler's result starts submitBooking. A
 * successful search leads through network callbacks, mostly behind a three-second handler delay,
 * to the partner vehicle lookup, then the booking update with computed amounts, then the payment
 * screen. A 404 search shows a not-found state with similar vehicles instead, and other failures
 * close the screen, with the activity's fields carrying state between steps.
 */
package id.co.dalrania.www.rentalio.ui.booking;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationServices;
import com.squareup.picasso.Picasso;

import id.co.dalrania.www.rentalio.ConnectivityReceiver;
import id.co.dalrania.www.rentalio.R;
import id.co.dalrania.www.rentalio.adapters.booking.AdapterBookingSearching;
import id.co.dalrania.www.rentalio.model.booking.direct.BookingResponse;
import id.co.dalrania.www.rentalio.model.booking.direct.BookingUpdateRequest;
import id.co.dalrania.www.rentalio.model.booking.general.BookingSearchRequest;
import id.co.dalrania.www.rentalio.model.booking.general.BookingSearchResponse;
import id.co.dalrania.www.rentalio.model.booking.general.VehicleGeneralResponse;
import id.co.dalrania.www.rentalio.model.constants.Constant;
import id.co.dalrania.www.rentalio.model.mitra.garage.ModelGrgVehiclePartnerResponse;
import id.co.dalrania.www.rentalio.services.api.helper.UtilsApi;
import id.co.dalrania.www.rentalio.services.api.preference.Preference;
import id.co.dalrania.www.rentalio.ui.custom.component.AppLoactionGpsUtils;
import id.co.dalrania.www.rentalio.ui.custom.component.AppLocationAddress;
import id.co.dalrania.www.rentalio.ui.custom.component.AppLocationService;
import id.co.dalrania.www.rentalio.ui.custom.component.LostInternetConnectionFragment;
import id.co.dalrania.www.rentalio.ui.payment.RentalioPaymentHomeActivity;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class BookingSearching extends AppCompatActivity {

    private static final String TAG = BookingSearching.class.getSimpleName();
    /**
     * Static reference to the latest created instance, set in onCreate and used below as the
     * Context for preferences, permission checks, intents and the adapter.
     */
    public static BookingSearching fa;
    /**
     * The adapter and layout manager are created only in getSimilarVehicle, after a search ended
     * in a 404.
     */
    AdapterBookingSearching adapterBookingSearching;
    RecyclerView.LayoutManager layoutManager;
    /**
     * The views below are injected by ButterKnife.bind in onCreate, so they are null before that
     * call.
     */
    @BindView(R.id.list_search_similarity)
    RecyclerView listSearchSimilarity;
    @BindView(R.id.spin_kit)
    ImageView spinSearching;
    @BindView(R.id.btn_searching_booking_general)
    Button btnCancelSearchBooking;
    @BindView(R.id.txt_searching_booking_general)
    TextView txtSearchingBookingGeneral;
    @BindView(R.id.layout_similarity_search_booking)
    LinearLayout layoutListSearchBooking;
    /**
     * Value of the BOOKING_TRANSMISSION extra, passed unchanged to both the search request and the
     * update request.
     */
    private int transmissionStatus;
    /**
     * Starts as the intent's pickup date and is overwritten by the date the search response
     * returns; the partner price step counts days from that returned value.
     */
    private String bookingPickupDate;
    /**
     * Field copy of the search body; the success callback also declares a local of the same name,
     * and the delayed partner lookup reads that local.
     */
    private BookingSearchResponse modelBookingResponse;
    private String bookingReturnDate;
    private String notesPlaceName;
    /**
     * Raw driver status extra: 2 means with driver, and any other value, including 0 from a
     * missing extra, means without.
     */
    int bookingDriverStatus;
    /**
     * Derived from bookingDriverStatus; decides whether driver fees enter the amounts and whether
     * driverOption is sent as 2 or 1.
     */
    private boolean bookingDriverOption;
    /**
     * Delay in milliseconds for three pauses: before reading extras, between a found vehicle and
     * the partner lookup, and between a saved booking and the payment screen.
     */
    private static final int SPLASH_DELAY = 3000;
    /**
     * The chosen pickup point from the extras, sent as the search location and later as the meetup
     * location; the latitude and longitude fields further down hold the device position instead.
     */
    private String bookingLocation, latitudeLocation, longitudeLocation;
    private String bookingColor;
    private String bookingDateNow;
    /**
     * Read first from the extras, then replaced by the partner's actual price before the update
     * request sends it as the base price.
     */
    int bookingBasePrice;
    int bookingBasePriceDriver;
    private String token;
    private String memberId;
    private String bookingBrandCode;
    private String bookingBrandType;
    /**
     * Total before admin and driver fees: first read from BOOKING_TOTAL_ALL_PRICE, then recomputed
     * from the partner response, and finally passed to the payment screen.
     */
    int bookingAllPrice;
    int bookingPricePerDays;
    int bookingDeliveryPrice;
    private String bookingBrandName, bookingGarageName, bookingImgPath, bookingBrandProduct;


    /**
     * Reverse-geocoded device address set by GeocoderHandler; it must be non-null for the search
     * to be submitted, and the update request sends it as the booking location.
     */
    private String ActualAddress;
    /**
     * Device coordinates as strings, set from the last known location or parsed from the geocoder
     * text; both must be non-null, along with ActualAddress, before the search is submitted.
     */
    private String latitude;
    private String longitude;
    private FusedLocationProviderClient mFusedLocationClient;

    /**
     * Used only when getLastLocation yields no location, to ask for fresh updates.
     */
    private LocationRequest locationRequest;

    private LocationCallback locationCallback;
    private AppLocationService appLocationService;
    /**
     * Latest coordinates from the update callback; that path does not set latitude and longitude,
     * so the geocoder handler has to parse them from the address text.
     */
    private double wayLatitude = 0.0, wayLongitude = 0.0;

    /**
     * Never set true in this class, so the update callback removes its updates after a location
     * arrives.
     */
    private boolean isContinue = false;
    /**
     * Written by the turnGPSOn listener; whatever it holds when initGetActualLocation runs decides
     * whether the search goes on or the screen closes.
     */
    private boolean isGPS = false;
    /**
     * Created with the activity on the main thread, so the delayed runnables run on the UI thread;
     * onDestroy clears its queue.
     */
    private final Handler handler = new Handler();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_booking_searching);
        ButterKnife.bind(this);
        // Only shows a dialog when offline; setup continues either way, and any later network
        // failure closes the screen.
        checkConnection();
        // Must be set before the delayed runnable and the callbacks, which use fa as their
        // Context.
        fa = this;
        appLocationService = new AppLocationService(
                BookingSearching.this);
        // The similar-vehicles area and the cancel button stay hidden until a search ends in a
        // 404.
        layoutListSearchBooking.setVisibility(View.GONE);
        btnCancelSearchBooking.setVisibility(View.GONE);
        // Location setup has to come before initData, whose delayed step uses the client, request
        // and callback built here and reads isGPS.
        initGetLocation();
        loadGif();
        initData();
    }

    private void initGetLocation() {
        // Builds the location client, the request and the callback, and asks for GPS to be turned
        // on; no updates are requested here.
        mFusedLocationClient = LocationServices.getFusedLocationProviderClient(this);

        locationRequest = LocationRequest.create();
        locationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
        // High-accuracy updates every 10000 ms, no faster than 5000 ms; they are requested only
        // when no last location is available.
        locationRequest.setInterval(1000 * 10);
        locationRequest.setFastestInterval(1000 * 5);
        AppLoactionGpsUtils gpsUtils = new AppLoactionGpsUtils(this);

        gpsUtils.turnGPSOn(new AppLoactionGpsUtils.onGpsListener() {
            @Override
            public void gpsStatus(boolean isGPSEnable) {
                isGPS = isGPSEnable;
            }
        });

        locationCallback = new LocationCallback() {
            @Override
            public void onLocationResult(LocationResult locationResult) {
                // A null result carries no location, so it is ignored and updates stay active.
                if (locationResult == null) {
                    return;
                }
                // Each non-null location in the batch overwrites wayLatitude and wayLongitude.
                // While isContinue is false it starts its own geocode and removes the updates, so
                // normally one fix leads to one search.
                for (Location location : locationResult.getLocations()) {
                    if (location != null) {
                        wayLatitude = location.getLatitude();
                        wayLongitude = location.getLongitude();
                        if (!isContinue) {
                            AppLocationAddress appLocationAddress = new AppLocationAddress();
                            appLocationAddress.getAddressFromLocation(wayLatitude, wayLongitude,
                                    getApplicationContext(), new GeocoderHandler());
                        } else {
                            mFusedLocationClient.removeLocationUpdates(locationCallback);
                        }
                        if (!isContinue && mFusedLocationClient != null) {
                            mFusedLocationClient.removeLocationUpdates(locationCallback);
                        }
                    }
                }
            }
        };
    }

    private void loadGif() {
        // getExtras returns null for an intent without extras, so this screen needs the launching
        // intent to carry a bundle.
        bookingBrandType = getIntent().getExtras().getString("BOOKING_BRAND_TYPE");
        if (bookingBrandType != null) {
            // String.matches tests the whole string against a regex, so these plain words act as
            // exact, case-sensitive equality. SCOOTER and TRAIL get the motorcycle animation, any
            // other type the car one, and a null type leaves the image unset.
            if (bookingBrandType.matches("SCOOTER") || bookingBrandType.matches("TRAIL")) {
                Glide.with(this).load(Uri.parse("file:///android_asset/motorcycle_searching.gif")).into(spinSearching);
            } else {
                Glide.with(this).load(Uri.parse("file:///android_asset/searching_booking.gif")).into(spinSearching);
            }
        }
        txtSearchingBookingGeneral.setText("We are looking for vehicle you need.\n" +
                "please wait...");
    }

    private void checkConnection() {
        // Reads connectivity once, at creation; the screen does not react to later changes.
        boolean isConnected = ConnectivityReceiver.isConnected();
        showSnack(isConnected);
    }

    private void showSnack(boolean isConnected) {
        if (!isConnected) {
            LostInternetConnectionFragment lostInternetConnectionFragment = new LostInternetConnectionFragment();
            Bundle bundle = new Bundle();
            lostInternetConnectionFragment.setArguments(bundle);
            lostInternetConnectionFragment.show(getSupportFragmentManager(), "");
        }
    }

    private void initData() {
        // Everything below waits SPLASH_DELAY on the main handler so the searching animation shows
        // first; if the activity is destroyed earlier, onDestroy removes this runnable and no
        // search starts.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // Bundle.getInt returns 0 for a missing key, so absent numeric extras become 0
                // rather than failing.
                final Bundle bundle = getIntent().getExtras();
                bookingBrandCode = bundle.getString("BOOKING_BRAND_CODE");
                memberId = bundle.getString("BOOKING_MEMBER_ID");
                bookingColor = bundle.getString("BOOKING_COLOR");
                bookingPickupDate = bundle.getString("BOOKING_PICKUP_DATE");
                bookingReturnDate = bundle.getString("BOOKING_RETURN_DATE");
                bookingLocation = bundle.getString("BOOKING_LOCATION");
                latitudeLocation = bundle.getString("BOOKING_LATITUDE");
                longitudeLocation = bundle.getString("BOOKING_LONGTITUDE");
                transmissionStatus = bundle.getInt("BOOKING_TRANSMISSION");
                bookingDriverStatus = bundle.getInt("BOOKING_DRIVER_STATUS");
                bookingDateNow = bundle.getString("BOOKING_DATE_NOW");
                bookingBasePrice = bundle.getInt("BOOKING_BASE_PRICE");
                bookingBrandName = bundle.getString("BOOKING_BRAND_NAME");
                bookingBrandType = bundle.getString("BOOKING_BRAND_TYPE");
                bookingBrandProduct = bundle.getString("BOOKING_BRAND_PRODUCT");
                bookingImgPath = bundle.getString("BOOKING_IMG_PATH");
                bookingAllPrice = bundle.getInt("BOOKING_TOTAL_ALL_PRICE");
                notesPlaceName = bundle.getString("BOOKING_NOTES");

                // This token feeds the search and the similar-vehicle list; the partner lookup and
                // the update read Preference.getToken again.
                token = Preference.getToken(fa);
                // Maps 2 to true; 1, 0 or any other value gives false.
                switch (bookingDriverStatus) {
                    case 1:
                        bookingDriverOption = false;
                        break;
                    case 2:
                        bookingDriverOption = true;
                        break;
                    default:
                        bookingDriverOption = false;
                        break;
                }
                // Called last, after every field that GeocoderHandler later passes to
                // submitBooking has been set.
                initGetActualLocation();
            }
        }, SPLASH_DELAY);
    }

    public void submitBooking(String brandCode, String memberIds, String colorBook, String pickupBook, String locationBook,
                               String latitudes, String longitudes, String pickupReturn, int transmission, boolean driverOpt, String tokens) {

        // The location, latitudes and longitudes sent here are the chosen pickup point, not the
        // device position held in the latitude and longitude fields.
        BookingSearchRequest bookingRequest = new BookingSearchRequest();
        bookingRequest.setBrandCode(brandCode);
        bookingRequest.setColour(colorBook);
        bookingRequest.setMemberId(memberIds);
        bookingRequest.setPickupDate(pickupBook);
        bookingRequest.setReturnDate(pickupReturn);
        bookingRequest.setPickupLocLatitude(latitudes);
        bookingRequest.setPickupLocLongitude(longitudes);
        bookingRequest.setPickupLocation(locationBook);
        bookingRequest.setTransmission(transmission);
        bookingRequest.setWithDriver(driverOpt);

        // Retrofit's enqueue runs the call off the main thread and delivers both callbacks on the
        // Android main thread, so they can touch views directly.
        UtilsApi
                .getApiServices()
                .bookingGeneral("Bearer " + tokens, bookingRequest)
                .enqueue(new Callback<BookingSearchResponse>() {
                    @Override
                    public void onResponse(Call<BookingSearchResponse> call, Response<BookingSearchResponse> response) {
                        if (response.isSuccessful()) {
                            Log.d(TAG, "onResponse: sucess searcing :" + response);
                            modelBookingResponse = response.body();
                            BookingSearchResponse modelBookingResponse = response.body();
                            // The server's dates replace the intent's, so the partner price step
                            // and the update's expired date use the dates the search returned.
                            bookingPickupDate = response.body().getPickupDate();
                            bookingReturnDate = response.body().getReturnDate();
                            final Bundle bundle = getIntent().getExtras();
                            bookingBrandType = bundle.getString("BOOKING_BRAND_TYPE");
                            if (bookingBrandType.matches("SCOOTER") || bookingBrandType.matches("TRAIL")) {
                                spinSearching.setImageResource(R.drawable.searching_booking_got_cycle);
                                txtSearchingBookingGeneral.setText("We've found you a vehicle !");
                            } else {
                                Picasso.get().load(R.drawable.searching_booking_got).into(spinSearching);
                                txtSearchingBookingGeneral.setText("We've found you a vehicle !");

                            }
                            // Keeps the found image up for three seconds, then looks up the
                            // partner vehicle by the plate number of the matched vehicle.
                            handler.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    initGetVehiclePartner(modelBookingResponse.getPlatNo(), modelBookingResponse.getId(), modelBookingResponse.getBookingNo(), modelBookingResponse);

                                }
                            }, SPLASH_DELAY);
                        } else {
                            // Any unsuccessful code other than 404 closes the screen; a 404 means
                            // no vehicle matched, and the screen stays to offer alternatives.
                            if (response.code() != 404) {
                                finish();
                            } else {
                                Log.d(TAG, "onResponse: searching tidak ketemu " + response);
                                final Bundle bundle = getIntent().getExtras();
                                bookingBrandType = bundle.getString("BOOKING_BRAND_TYPE");
                                if (bookingBrandType.matches("SCOOTER") || bookingBrandType.matches("TRAIL")) {
                                    Picasso.get().load(R.drawable.motorcyle_not_found_searching).into(spinSearching);
                                    txtSearchingBookingGeneral.setText("Oops! There's no vehicle available \nthis time, please try another date.");
                                } else {
                                    txtSearchingBookingGeneral.setText("Oops! There's no vehicle available \nthis time, please try another date.");
                                    Picasso.get().load(R.drawable.booking_search_not_found).into(spinSearching);
                                }
                                // Makes the cancel button visible; clicking it goes back.
                                btnCancelSearchBooking.setVisibility(View.VISIBLE);
                                // Fills the horizontal list with vehicles of the same brand type.
                                getSimilarVehicle(bookingBrandType);
                                // Also closes the vehicle list screen through its static
                                // reference; any exception there is ignored, so the not-found
                                // state still stands.
                                try {
                                    VehicleListGeneral.fa.finish();
                                } catch (Exception e) {
                                }

                            }
                            // Logged for every unsuccessful response, the 404 case included.
                            Log.w(TAG, "onResponse: gagal : " + response);
                        }

                    }

                    @Override
                    public void onFailure(Call<BookingSearchResponse> call, Throwable t) {
                        Log.e(TAG, "onFailure: " + t);
                        // A network or parsing failure of the search closes the screen without a
                        // message.
                        finish();
                    }
                });
    }

    private void initGetVehiclePartner(String platNo, String bookingId, String bookingNo, BookingSearchResponse bookingSearch) {
        UtilsApi
                .getApiServices()
                .getVehiclePartnerByPlatNo("Bearer " + Preference.getToken(fa), platNo)
                .enqueue(new Callback<ModelGrgVehiclePartnerResponse>() {
                    @Override
                    public void onResponse(Call<ModelGrgVehiclePartnerResponse> call, Response<ModelGrgVehiclePartnerResponse> response) {
                        if (response.isSuccessful()) {
                            ModelGrgVehiclePartnerResponse model = response.body();
                            // Days come from the search response's dates. Example: actual price
                            // 100000, fee 10000, 3 days, delivery 5000 gives pricePerDays 110000
                            // and bookingAllPrice 110000 × 3 + 5000 = 335000. The delivery value
                            // is added once, not scaled by days or distance, and Integer.parseInt
                            // throws NumberFormatException if totalDays is not a whole number.
                            String totalDays = Constant.COUNT_TOTAL_DAYS(bookingPickupDate, bookingReturnDate);
                            bookingDeliveryPrice = model.getDeliveryFeePerKm();
                            bookingBasePriceDriver = model.getDriverPrice();
                            bookingBasePrice = model.getActualPrice();
                            bookingPricePerDays = model.getActualPrice() + model.getRentalioFee();
                            bookingAllPrice = bookingPricePerDays * Integer.parseInt(totalDays) + bookingDeliveryPrice;
                            bookingGarageName = model.getGarageName();
                            // The fields set above must be filled before this call, because
                            // initUpdateBooking reads them.
                            initUpdateBooking(bookingId, bookingNo, bookingSearch, model);
                        } else {
                            Log.w(TAG, "onResponse: " + response);
                            // If the partner vehicle cannot be fetched, the screen closes and the
                            // search result is not used.
                            finish();
                        }
                    }

                    @Override
                    public void onFailure(Call<ModelGrgVehiclePartnerResponse> call, Throwable t) {
                        Log.e(TAG, "onFailure: " + t);
                        finish();
                    }
                });
    }

    private void initUpdateBooking(String bookingId, String bookingNo, BookingSearchResponse bookingSearch, ModelGrgVehiclePartnerResponse partnerResponse) {


        // The driver amount is the driver price once, not multiplied by days, and it is 0 without
        // a driver.
        int driverPrice = 0;

        if (bookingDriverOption) {
            driverPrice = bookingBasePriceDriver;
        }
        int deliveryFee = bookingDeliveryPrice;
        // driverOption is sent as 1 without a driver and 2 with one, matching the values initData
        // maps from.
        int selectDriverOp = 1;
        if (bookingDriverOption) {
            selectDriverOp = 2;
        }

        String totalDays;
        // Recounts days from the search response, the same dates the partner step counted from.
        totalDays = Constant.COUNT_TOTAL_DAYS(bookingSearch.getPickupDate(), bookingSearch.getReturnDate());
        int calculateTotalDays = Integer.parseInt(totalDays);


        // Empty string for dates and numbers not known yet: extend, actual pickup and return,
        // invoice, payment and submit.
        String dateTemp = "";

        BookingUpdateRequest bookingUpdateRequest = new BookingUpdateRequest();
        // A new booking is sent with zero tax, penalty, charges and counter, and with empty
        // suspension and cancellation fields.
        bookingUpdateRequest.setAssignPartnerCounter(0);
        bookingUpdateRequest.setMaticCharges(0);
        bookingUpdateRequest.setPenaltyAmount(0);
        bookingUpdateRequest.setTaxAmount(0);
        bookingUpdateRequest.setTaxPercent(0);
        bookingUpdateRequest.setSuspendDate("");
        bookingUpdateRequest.setSuspendReason("");

        bookingUpdateRequest.setCancelBy("");
        bookingUpdateRequest.setCancelReasonNotes("");
        bookingUpdateRequest.setCancelTime("");

        bookingUpdateRequest.setNotes(notesPlaceName);
        bookingUpdateRequest.setDriverId("");
        bookingUpdateRequest.setDriverAmount(driverPrice);
        bookingUpdateRequest.setDriverOption(selectDriverOp);

        /*SCENARIO COUNT PARTNER_AMOUNT*/

        bookingUpdateRequest.setPartnerAmount((partnerResponse.getActualPrice()
                * calculateTotalDays) + deliveryFee);

        bookingUpdateRequest.setCancelled(false);
        // With the partner amount set just above (actual price × days + delivery fee, 305000 in
        // the example), the fee amount is fee × days, 30000, and the two add up to
        // bookingAllPrice, 335000.
        bookingUpdateRequest.setRentalioAmount(partnerResponse.getRentalioFee() * calculateTotalDays);
        bookingUpdateRequest.setExtendDate(dateTemp);
        bookingUpdateRequest.setExtendAmount(0);
        bookingUpdateRequest.setRating(0);
        bookingUpdateRequest.setActualReturnDate(dateTemp);
        bookingUpdateRequest.setActualPickupDate(dateTemp);
        bookingUpdateRequest.setDeliveryFee(deliveryFee);

        bookingUpdateRequest.setAdditional("");
        // Customer name and admin fee come from preferences, not from the intent.
        bookingUpdateRequest.setCustomerName(Preference.getMemberName(fa));
        bookingUpdateRequest.setGarageName(bookingGarageName);
        bookingUpdateRequest.setId(bookingId);
        bookingUpdateRequest.setImagePath(bookingImgPath);
        bookingUpdateRequest.setInvoiceNumber(dateTemp);
        bookingUpdateRequest.setVaNumber("");
        bookingUpdateRequest.setPictDirectBooking("");
        bookingUpdateRequest.setPictDirectBookingContentType("");

        // The same admin fee is added into both totals further down.
        bookingUpdateRequest.setAdminFee(Preference.getAdminFee(fa));
        bookingUpdateRequest.setTransmission(transmissionStatus);
        bookingUpdateRequest.setBrandCode(bookingBrandCode);
        bookingUpdateRequest.setPaymentChannel("");
        bookingUpdateRequest.setNotification(false);
        bookingUpdateRequest.setBookingNo(bookingNo);

        bookingUpdateRequest.setBookingStatus(8);

        bookingUpdateRequest.setBookingDate(bookingDateNow);
        bookingUpdateRequest.setCustomerId(bookingSearch.getCustomerId());
        bookingUpdateRequest.setDiscountAmount(bookingSearch.getDiscountAmount());

        /*Define ini Base Price*/
        bookingUpdateRequest.setBasePrice(bookingBasePrice);

        // After the search step this holds the server's return date.
        bookingUpdateRequest.setExpiredDate(bookingReturnDate);

        /*POPULATE MODEL PARAMS MODEL BOOKING_SEARCHING*/
        bookingUpdateRequest.setPickupDate(bookingSearch.getPickupDate());
        bookingUpdateRequest.setReturnDate(bookingSearch.getReturnDate());
        bookingUpdateRequest.setPlatNo(bookingSearch.getPlatNo());
        // Per-day price including the fee, 110000 in the example.
        bookingUpdateRequest.setPricePerDay(bookingPricePerDays);
        // The meetup location is the chosen pickup point from the extras; the booking location
        // further down is the device's geocoded address.
        bookingUpdateRequest.setMeetupLocation(bookingLocation);
        bookingUpdateRequest.setMeetupLocationLat(latitudeLocation);
        bookingUpdateRequest.setMeetupLocationLong(longitudeLocation);

        bookingUpdateRequest.setPartnerId(bookingSearch.getPartnerId());
        bookingUpdateRequest.setBrandName(bookingBrandName);
        bookingUpdateRequest.setBrandType(bookingBrandType);
        bookingUpdateRequest.setBrandProduct(bookingBrandProduct);

        // Payment amount is bookingAllPrice plus admin fee, plus driver price × days when a driver
        // is chosen. Example: 335000 + 2000 + 50000 × 3 = 487000, or 337000 without a driver.
        int payAll = 0;
        /*SCENARIO COUNT PAYMENT_AMOUNT*/

        if (bookingDriverOption) {
            payAll = (bookingAllPrice + Preference.getAdminFee(fa))
                    + (bookingBasePriceDriver * calculateTotalDays);
        } else {
            payAll = bookingAllPrice + Preference.getAdminFee(fa);
        }
        bookingUpdateRequest.setPaymentAmount(payAll);

        // Booking amount repeats the same formula, so both fields carry the same value.
        int pay = 0;
        /*SCENARIO COUNT BOOKING_AMOUNT*/

        if (bookingDriverOption) {
            pay = (bookingAllPrice + Preference.getAdminFee(fa))
                    + (bookingBasePriceDriver * calculateTotalDays);
        } else {
            pay = bookingAllPrice + Preference.getAdminFee(fa);
        }
        bookingUpdateRequest.setBookingAmount(pay);

        /*PARAM WITHOUT DEPOSIT*/
        bookingUpdateRequest.setDepositAmount(0);
        bookingUpdateRequest.setDepositStatus("0");

        // Device address and coordinates from the geocoder step.
        bookingUpdateRequest.setBookingLocation(ActualAddress);
        bookingUpdateRequest.setBookingLocationLat(latitude);
        bookingUpdateRequest.setBookingLocationLong(longitude);

        bookingUpdateRequest.setPaymentDate(dateTemp);
        bookingUpdateRequest.setSubmitDate(dateTemp);

        UtilsApi
                .getApiServices()
                .updateBooking("Bearer " + Preference.getToken(fa), bookingUpdateRequest)
                .enqueue(new Callback<BookingResponse>() {
                    @Override
                    public void onResponse(Call<BookingResponse> call, Response<BookingResponse> response) {
                        // Waits three seconds, then opens payment with the booking the server
                        // returned.
                        if (response.isSuccessful()) {
                            final BookingResponse model = response.body();

                            Log.d(TAG, "onResponse: Success " + response);
                            Log.d(TAG, "onResponse: bookingNo " + model.getBookingNo());

                            /*DELAY 3 SEC BEFORE OPENING PAYMENT*/
                            handler.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    initOpenPaymentHome(model);
                                }
                            }, SPLASH_DELAY);
                        } else {
                            Log.w(TAG, "onResponse: " + response);
                            // A rejected or failed update closes the screen, and payment never
                            // opens.
                            finish();
                        }
                    }

                    @Override
                    public void onFailure(Call<BookingResponse> call, Throwable t) {
                        Log.e(TAG, "onFailure: " + t);
                        finish();
                    }
                });
    }

    private void initOpenPaymentHome(BookingResponse bookingResponse) {
        // The payment screen gets the saved booking plus bookingAllPrice, which excludes the admin
        // and driver fees that the sent amounts include.
        Intent openPayment = new Intent(fa, RentalioPaymentHomeActivity.class);
        openPayment.putExtra("BOOKING_MODEL_BOOKING", bookingResponse);
        openPayment.putExtra("BOOKING_ALL_PRICE", bookingAllPrice);
        startActivity(openPayment);
        // Closes the criteria and vehicle list screens through their static references, ignoring
        // any exception, then finishes this one; back from payment does not return into the search
        // flow.
        try {
            BookingCriteriaGeneral.fa.finish();
            VehicleListGeneral.fa.finish();
        } catch (Exception e) {
        }
        finish();
    }

    @Override
    protected void onDestroy() {
        // Drops pending delayed runnables so none of the three delayed steps runs after destroy;
        // network calls already enqueued are not cancelled by this.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    @OnClick(R.id.btn_searching_booking_general)
    public void onClickSearching(View view) {
        switch (view.getId()) {
            case R.id.btn_searching_booking_general:
                // Same as the system back action: it leaves the not-found screen.
                onBackPressed();
                break;
        }
    }

    private void getSimilarVehicle(String brandType) {
        // Uses the token read in initData and the brand type from the extras; the list shows
        // horizontally under the not-found message.
        UtilsApi
                .getApiServices()
                .getVehicleGeneralList("Bearer " + token, brandType)
                .enqueue(new Callback<List<VehicleGeneralResponse>>() {
                    @Override
                    public void onResponse(Call<List<VehicleGeneralResponse>> call, Response<List<VehicleGeneralResponse>> response) {
                        if (response.isSuccessful()) {
                            List<VehicleGeneralResponse> list = response.body();
                            Log.d(TAG, "onResponse: cetak list " + list);
                            adapterBookingSearching = new AdapterBookingSearching(fa, list);
                            layoutManager = new LinearLayoutManager(fa, LinearLayoutManager.HORIZONTAL, false);
                            listSearchSimilarity.setLayoutManager(layoutManager);
                            listSearchSimilarity.setAdapter(adapterBookingSearching);
                        } else {
                            Log.d(TAG, "onResponse: gagal " + response);
                            // If the alternatives cannot be loaded, the screen closes even though
                            // the not-found state was shown.
                            finish();
                        }
                    }

                    @Override
                    public void onFailure(Call<List<VehicleGeneralResponse>> call, Throwable t) {
                        Log.e(TAG, "onFailure: " + t);
                        finish();
                    }
                });
    }

    private void initGetActualLocation() {
        // GPS is checked first; if it is off, a toast is shown, the screen goes back, and nothing
        // else runs.
        if (!isGPS) {
            Toast.makeText(this, "Please turn on GPS and try again.", Toast.LENGTH_SHORT).show();

            onBackPressed();
            return;
        }
        // Either fine or coarse permission is enough; when neither is granted both are requested,
        // and onRequestPermissionsResult re-enters this method.
        if (ActivityCompat.checkSelfPermission(fa, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(fa, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(fa, new String[]{
                    Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION
            }, Constant.LOCATION_REQUEST);
        } else {
            // The last known location comes first; its coordinates fill latitude and longitude
            // before the geocode, so the handler can submit directly.
            mFusedLocationClient.getLastLocation().addOnSuccessListener(fa, location -> {
                if (location != null) {
                    latitude = String.valueOf(location.getLatitude());
                    longitude = String.valueOf(location.getLongitude());
                    AppLocationAddress appLocationAddress = new AppLocationAddress();
                    appLocationAddress.getAddressFromLocation(location.getLatitude(), location.getLongitude(), getApplicationContext(), new GeocoderHandler());
                } else {
                    // With no cached location, updates are requested through locationCallback; a
                    // null Looper makes them arrive on the calling thread's looper, the main one
                    // here.
                    mFusedLocationClient.requestLocationUpdates(locationRequest, locationCallback, null);
                }
            });
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Either location permission lets the search go on; without both the screen is left, as
        // it is without GPS.
        if (requestCode == Constant.LOCATION_REQUEST) {
            for (int result : grantResults) {
                if (result == PackageManager.PERMISSION_GRANTED) {
                    // Re-entering checks GPS again before reading the location.
                    initGetActualLocation();
                    return;
                }
            }
            onBackPressed();
        }
    }

    private class GeocoderHandler extends Handler {
        @Override
        public void handleMessage(Message message) {

            String locationAddress;
            // what equal to 1 carries the address under "address"; any other value leaves the
            // address null.
            switch (message.what) {
                case 1:
                    Bundle bundle = message.getData();
                    locationAddress = bundle.getString("address");
                    break;
                default:
                    locationAddress = null;
            }
            ActualAddress = locationAddress;
            // Last-location path: coordinates are already set, so a non-null address is enough to
            // submit.
            if (latitude != null && longitude != null && ActualAddress != null) {
                submitBooking(bookingBrandCode, memberId, bookingColor, bookingPickupDate, bookingLocation, latitudeLocation, longitudeLocation, bookingReturnDate, transmissionStatus, bookingDriverOption, token);
            } else {
                // Otherwise the coordinates are taken from the address text, between "Latitude: "
                // and " Longitude: " and between " Longitude: " and the blank line before
                // "Address:"; this matches the update-callback path, which sets only wayLatitude
                // and wayLongitude.
                latitude = Constant.SEARCH_REGEX_RESULT_MODEL(locationAddress, "Latitude: ", " Longitude: ").getStringResult();
                longitude = Constant.SEARCH_REGEX_RESULT_MODEL(locationAddress, " Longitude: ", "\n" + "\n" + "Address:" + "\n").getStringResult();
                ActualAddress = locationAddress;
                // If any value is still null nothing happens: no search runs, no message shows,
                // and the searching animation stays.
                if (latitude != null && longitude != null && ActualAddress != null) {
                    submitBooking(bookingBrandCode, memberId, bookingColor, bookingPickupDate, bookingLocation, latitudeLocation, longitudeLocation, bookingReturnDate, transmissionStatus, bookingDriverOption, token);
                }
            }
        }
    }
}
