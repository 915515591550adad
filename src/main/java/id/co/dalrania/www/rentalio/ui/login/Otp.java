/*
 * Runs the sign-in step where a user types a four-character one-time code, checks it with the
 * server, then loads the member's data before opening the next screen. The digits come from four
 * single-character fields. Their watchers move focus from field to field and submit once the last
 * field is filled, which is the same thing the submit button does. On the registration path, a
 * location fix and a geocoded address are gathered first, and GeocoderHandler calls validateOtp
 * only when latitude, longitude and address are all known. Other paths validate at once. A
 * successful check stores the bearer token, and each later step starts from the previous step's
 * callback: getMemberProfile, initTokenFirebase, initGetAdminFee and finally initSuccessOtp. A
 * 60-second countdown hides the resend link until it runs out.
 */
package id.co.dalrania.www.rentalio.ui.login;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Paint;
import android.location.Location;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.InstanceIdResult;

import id.co.dalrania.www.rentalio.ConnectivityReceiver;
import id.co.dalrania.www.rentalio.R;
import id.co.dalrania.www.rentalio.interfaces.OnDialogListener;
import id.co.dalrania.www.rentalio.model.booking.AdminFeeResponse;
import id.co.dalrania.www.rentalio.model.constants.Constant;
import id.co.dalrania.www.rentalio.model.member.AccProfile;
import id.co.dalrania.www.rentalio.model.member.MemberResponse;
import id.co.dalrania.www.rentalio.model.member.MemberUpdateRequest;
import id.co.dalrania.www.rentalio.model.mitra.account.PartnerProfileResponse;
import id.co.dalrania.www.rentalio.model.users.login.LoginOtpRequest;
import id.co.dalrania.www.rentalio.model.users.login.LoginOtpResponse;
import id.co.dalrania.www.rentalio.model.users.otp.OtpRequest;
import id.co.dalrania.www.rentalio.model.users.otp.OtpResponse;
import id.co.dalrania.www.rentalio.services.api.helper.ApiService;
import id.co.dalrania.www.rentalio.services.api.helper.UtilsApi;
import id.co.dalrania.www.rentalio.services.api.preference.Preference;
import id.co.dalrania.www.rentalio.ui.account.verification.AccountVerificationInformationActivity;
import id.co.dalrania.www.rentalio.ui.custom.component.AppLoactionGpsUtils;
import id.co.dalrania.www.rentalio.ui.custom.component.AppLocationAddress;
import id.co.dalrania.www.rentalio.ui.custom.component.AppLocationService;
import id.co.dalrania.www.rentalio.ui.custom.component.DialogNotificationFragment;
import id.co.dalrania.www.rentalio.ui.custom.component.LostInternetConnectionFragment;
import id.co.dalrania.www.rentalio.ui.home.MainActivity;
import id.co.dalrania.www.rentalio.ui.home.WelcomePageActivity;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import timber.log.Timber;

/**
 * Fields written by one asynchronous callback are read by a later one. txtOTP, latitude, longitude
 * and ActualAddress must be in place before GeocoderHandler submits the code.
 */
public class Otp extends AppCompatActivity implements OnDialogListener {
    private static final String TAG = "Otp";
    /**
     * userId is read once from Preference in onCreate. It is sent as the username to validateOtp
     * and as the member id to getMemberProfile. latitude and longitude are decimal strings, and
     * ActualAddress is the geocoded text. All three must be non-null before the registration path
     * validates the code, and before updateMemberProfile sends anything.
     */
    private String userId, latitude, longitude, ActualAddress;
    private FirebaseDatabase firebaseDatabase;
    private DatabaseReference dbReference;
    private FusedLocationProviderClient mFusedLocationClient;
    private AppLocationService appLocationService;
    private LocationRequest locationRequest;
    private LocationCallback locationCallback;
    /**
     * Holds the last fix delivered to locationCallback. It is only passed to the geocoder and is
     * never copied into latitude or longitude.
     */
    private double wayLatitude = 0.0, wayLongitude = 0.0;
    private ApiService userApiService;
    private Context mContext;
    /**
     * The digit fields in screen order. The indexes held by PinTextWatcher and PinOnKeyListener
     * point into this array, so the array must be filled before those objects are built.
     */
    private EditText[] editTexts;
    /**
     * fromLayout is the FROM_LAYOUT intent extra: "REGISTER_LAYOUT" adds the location step, and
     * null validates at once. txtOTP is kept in a field because GeocoderHandler submits it later,
     * from its own callback.
     */
    private String fromLayout, txtOTP;
    @BindView(R.id.lblOtpTime)
    TextView lblTime;
    @BindView(R.id.lblResendOtpTime)
    TextView lblResendTime;
    @BindView(R.id.btnOtpSubmit)
    Button btnSubmitOtp;
    @BindView(R.id.otp_iv_bckg_otp)
    ImageView otpIv_bckg_otp;
    @BindView(R.id.lblOTPError)
    TextView lblOTPError;
    @BindView(R.id.swpl_otp_layout)
    SwipeRefreshLayout swplOtpLayout;

    /**
     * isContinue is only read by locationCallback; while it is false, the first fix is geocoded
     * and updates then stop. isGPS is set by the GPS helper's callback or by a GPS_REQUEST result,
     * and initGetActualLocation returns early while it is false.
     */
    private boolean isContinue = false;
    private boolean isGPS = false;

    /**
     * Both flags block duplicate network calls. Each is cleared just before its request. checkOtp
     * is set back to true only when that request fails, checkResendOtp when its request ends.
     */
    private boolean checkOtp = true, checkResendOtp = true;

    @BindView(R.id.txtOtp1)
    EditText txtOtp1;
    @BindView(R.id.txtOtp2)
    EditText txtOtp2;
    @BindView(R.id.txtOtp3)
    EditText txtOtp3;
    @BindView(R.id.txtOtp4)
    EditText txtOtp4;

    /**
     * Order matters here. ButterKnife.bind must run before checkConnection, setCounrDown or any
     * bound view is used. The countdown starts straight away, so the resend link stays hidden for
     * the first minute.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int flags = WindowManager.LayoutParams.FLAG_FULLSCREEN;
        getWindow().setFlags(flags, flags);
        getWindow().getDecorView().setOnSystemUiVisibilityChangeListener(new View.OnSystemUiVisibilityChangeListener() {
            @Override
            public void onSystemUiVisibilityChange(int visibility) {
                // The listener fires when the system bars come back, which clears the fullscreen
                // bit. It then sets fullscreen and sticky immersive mode again, the latter only on
                // Lollipop and newer.
                if ((visibility & View.SYSTEM_UI_FLAG_FULLSCREEN) == 0) {
                    getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                                | View.SYSTEM_UI_FLAG_FULLSCREEN
                                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                                | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
                    }
                }
            }
        });
        setContentView(R.layout.activity_otp);
        ButterKnife.bind(this);
        // Only shows the lost-connection dialog when offline. The rest of onCreate still runs
        // either way.
        checkConnection();
        setCounrDown();

        mContext = this;
        swplOtpLayout.setColorSchemeColors(getResources().getColor(R.color.colorPrimary));
        // The swipe layout serves only as a progress spinner. It is disabled here so the user
        // cannot pull to refresh, and setToRefresh(true) turns it on during requests.
        setToRefresh(false);

        userApiService = UtilsApi.getApiServices();
        appLocationService = new AppLocationService(mContext);

        userId = Preference.getUserId(mContext);

        Glide.with(this)
                .load(this.getResources().getDrawable(R.drawable.photo_bckg_logins))
                .into(otpIv_bckg_otp);

        // Each watcher and key listener gets its field's index in editTexts. With four fields,
        // index 0 counts as first and index 3 as last.
        editTexts = new EditText[]{txtOtp1, txtOtp2, txtOtp3, txtOtp4};

        txtOtp1.addTextChangedListener(new PinTextWatcher(0));
        txtOtp2.addTextChangedListener(new PinTextWatcher(1));
        txtOtp3.addTextChangedListener(new PinTextWatcher(2));
        txtOtp4.addTextChangedListener(new PinTextWatcher(3));

        txtOtp1.setOnKeyListener(new PinOnKeyListener(0));
        txtOtp2.setOnKeyListener(new PinOnKeyListener(1));
        txtOtp3.setOnKeyListener(new PinOnKeyListener(2));
        txtOtp4.setOnKeyListener(new PinOnKeyListener(3));

        // Only the registration path starts location setup at launch. Submitting calls
        // initGetLocation again, which replaces this client and callback.
        fromLayout = getIntent().getExtras().getString("FROM_LAYOUT");
        if (fromLayout != null) {
            if (fromLayout.matches("REGISTER_LAYOUT")) {
                initGetLocation();
            }
        }
    }

    private void checkConnection() {
        boolean isConnected = ConnectivityReceiver.isConnected();
        showSnack(isConnected);
    }

    /**
     * Shows the dialog with an empty argument bundle. Nothing here stops the screen from running
     * while offline.
     */
    private void showSnack(boolean isConnected) {
        if (!isConnected) {

            LostInternetConnectionFragment dialog = new LostInternetConnectionFragment();
            Bundle bundle = new Bundle();
            dialog.setArguments(bundle);
            dialog.show(getSupportFragmentManager(), "");
        }
    }

    private void initGetLocation() {

        // Stops updates on the old callback before the client and callback are replaced. Otherwise
        // the discarded callback could keep receiving fixes.
        if (mFusedLocationClient != null && locationCallback != null) {
            mFusedLocationClient.removeLocationUpdates(locationCallback);
        }
        mFusedLocationClient = LocationServices.getFusedLocationProviderClient(this);
        // Asks for high-accuracy fixes every 10 000 ms, and accepts them as often as every 5 000
        // ms.
        locationRequest = LocationRequest.create();
        locationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
        locationRequest.setInterval(10 * 1000);
        locationRequest.setFastestInterval(5 * 1000);


        // The helper reports through this callback whether GPS is on, and initGetActualLocation
        // checks that answer through isGPS.
        new AppLoactionGpsUtils(this).turnGPSOn(new AppLoactionGpsUtils.onGpsListener() {
            @Override
            public void gpsStatus(boolean isGPSEnable) {
                // turn on GPS
                isGPS = isGPSEnable;
            }
        });

        locationCallback = new LocationCallback() {
            @Override
            public void onLocationResult(LocationResult locationResult) {

                if (locationResult == null) {
                    return;
                }
                // A result can carry several locations; null entries are skipped.
                for (Location location : locationResult.getLocations()) {
                    if (location != null) {

                        wayLatitude = location.getLatitude();
                        wayLongitude = location.getLongitude();
                        // While isContinue is false, the first non-null fix is sent to the
                        // geocoder, and the check below then removes updates. The result reaches
                        // GeocoderHandler as a Message.
                        if (!isContinue) {

                            AppLocationAddress locationAddress = new AppLocationAddress();
                            locationAddress.getAddressFromLocation(wayLatitude,
                                    wayLongitude, getApplicationContext(), new GeocoderHandler());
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

    /**
     * true enables the layout and shows the spinner; false hides it and disables the layout again,
     * so the user cannot trigger a refresh by pulling.
     */
    private void setToRefresh(boolean value) {
        if (value) {
            swplOtpLayout.setEnabled(true);
            swplOtpLayout.setRefreshing(true);
        } else {
            swplOtpLayout.setRefreshing(false);
            swplOtpLayout.setEnabled(false);
        }
    }


    /*Submit OTP and checking input*/
    @OnClick({R.id.btnOtpSubmit, R.id.lblResendOtpTime})
    public void submitOTP(View v) {
        // Handles both the submit button and the resend link. On the registration path, submitting
        // only starts location gathering, and the code is checked later from GeocoderHandler. A
        // non-null fromLayout other than "REGISTER_LAYOUT" starts neither.
        switch (v.getId()) {
            case R.id.btnOtpSubmit:
                // Joins the four fields in order. matches("") is true only for an empty string, so
                // the error shows only when all four are empty. For example, "1", "", "3", "4"
                // gives "134", which goes on.
                txtOTP = (txtOtp1.getText().toString()) + (txtOtp2.getText().toString()) + (txtOtp3.getText().toString()) + (txtOtp4.getText().toString());
                if (txtOTP.matches("")) {
                    lblOTPError.setText(R.string.otp_error);
                } else {
                    if (fromLayout != null) {
                        if (fromLayout.matches("REGISTER_LAYOUT")) {
                            initGetLocation();
                            initGetActualLocation();
                        }
                    } else {
                        // Without an origin extra, the code is checked at once, with remember-me
                        // set to true.
                        validateOtp(txtOTP, true, userId);
                    }
                }
                break;

            case R.id.lblResendOtpTime:
                Intent intentExtras = getIntent();
                Bundle bndl = intentExtras.getExtras();
                setToRefresh(true);
                if (bndl != null) {
                    // While a resend is in flight, checkResendOtp is false, so taps then restart
                    // the timer but send no second code.
                    if (checkResendOtp) {
                        checkResendOtp = false;
                        String INPUT = bndl.getString("USERIDINPUT");
                        Log.d(TAG, "submitOTP: cek " + INPUT);
                        resendOtp(INPUT);
                    }
                }
                // Every tap restarts the 60-second countdown and shows its label again, even when
                // no resend request was sent.
                setCounrDown();
                lblTime.setVisibility(View.VISIBLE);


                break;

        }

    }

    /**
     * Sends the given identifier to the login-code endpoint so the server issues a new code. Every
     * outcome hides the spinner and sets checkResendOtp back to true, so a later tap can send
     * again.
     */
    private void resendOtp(String emailOrPhoneNo) {
        LoginOtpRequest loginOtpRequest = new LoginOtpRequest();

        loginOtpRequest.setEmailOrPhoneNo(emailOrPhoneNo);

        Call<LoginOtpResponse> loginOtpResponse = userApiService.loginOtp(loginOtpRequest);
        loginOtpResponse.enqueue(new Callback<LoginOtpResponse>() {
            @Override
            public void onResponse(Call<LoginOtpResponse> call, Response<LoginOtpResponse> response) {
                if (response.isSuccessful()) {
                    Log.d(TAG, "onResponse: Berhasil kirim OTP baru");
                    setToRefresh(false);
                    checkResendOtp = true;
                } else {
                    Log.e(TAG, "onResponse: gagal kirim");
                    setToRefresh(false);
                    checkResendOtp = true;
                }
            }

            @Override
            public void onFailure(Call<LoginOtpResponse> call, Throwable t) {
                Log.e(TAG, "onFailure: Error : " + t);
                setToRefresh(false);
                checkResendOtp = true;
            }
        });

    }

    private void initGetActualLocation() {


        // Without GPS reported on, the user only gets a toast, and the code is not submitted.
        if (!isGPS) {
            Toast.makeText(this, "Please turn on GPS", Toast.LENGTH_SHORT).show();
            return;
        }


        // Permission is requested only when neither fine nor coarse location is granted. This call
        // then ends with no location.
        if (ActivityCompat.checkSelfPermission(mContext, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(mContext, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION}, Constant.LOCATION_REQUEST);
        } else {
            // The last known location fills latitude and longitude directly before geocoding. When
            // there is none, updates are requested and locationCallback handles the first fix.
            mFusedLocationClient.getLastLocation().addOnSuccessListener(this, location -> {

                if (location != null) {
                    latitude = String.valueOf(location.getLatitude());
                    longitude = String.valueOf(location.getLongitude());

                    AppLocationAddress locationAddress = new AppLocationAddress();
                    locationAddress.getAddressFromLocation(location.getLatitude(),
                            location.getLongitude(), getApplicationContext(), new GeocoderHandler());


                } else {
                    mFusedLocationClient.requestLocationUpdates(locationRequest, locationCallback, null);
                }
            });
        }
    }


    /*Validate OTP to server*/
    private void validateOtp(String passwordOtp, boolean rememberMe, String userIdInput) {
        // The spinner shows at once, but the request waits one second.
        setToRefresh(true);

        // Handler() with no Looper argument binds to the calling thread, here the main thread. The
        // runnable therefore runs on the UI thread, as do the view updates in the callbacks.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // checkOtp is tested when the delayed runnable runs, not when it is posted. If two
                // submits happen within one second, both post a runnable, but only the first to
                // run sends a request.
                if (checkOtp) {
                    checkOtp = false;

                    OtpRequest otpRequest = new OtpRequest();
                    otpRequest.setPassword(passwordOtp);
                    otpRequest.setRememberMe(rememberMe);
                    otpRequest.setUsername(userIdInput);

                    Call<OtpResponse> validOtp = userApiService.validateOtp(otpRequest);
                    validOtp.enqueue(new Callback<OtpResponse>() {
                        @Override
                        public void onResponse(Call<OtpResponse> call, Response<OtpResponse> response) {
                            if (response.isSuccessful()) {


                                // The token is saved to Preference before the profile is fetched,
                                // because initGetPartnerProfile and initGetAdminFee read it back
                                // from there. getMemberProfile receives it directly.
                                String bearerToken = response.body().getIdToken();
                                Preference.addToken(mContext, bearerToken);

                                getMemberProfile(bearerToken);

                            } else {
                                // A rejected code shows the error and resets the spinner and
                                // checkOtp, so the user can try again.
                                Log.e("ERROR", "submitOTP: ERROR");
                                lblOTPError.setText(R.string.otp_error);
                                setToRefresh(false);
                                checkOtp = true;
                            }
                        }

                        @Override
                        public void onFailure(Call<OtpResponse> call, Throwable t) {
                            Log.d("DEBUG", "submitOTP: gagal " + t);
                            lblOTPError.setText(R.string.otp_error);
                            setToRefresh(false);
                            checkOtp = true;
                        }
                    });

                }
            }
        }, 1000);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        Log.d("Debug pause OTP", "onPause: ");
    }

    @Override
    protected void onDestroy() {
        // Removes location updates so the callback stops receiving fixes after the activity is
        // gone.
        if (mFusedLocationClient != null && locationCallback != null) {
            mFusedLocationClient.removeLocationUpdates(locationCallback);
        }
        super.onDestroy();
    }


    /*Getting address */
    private class GeocoderHandler extends Handler {
        @Override
        public void handleMessage(Message message) {
            String locationAddress;
            // A message whose what is 1 carries the address under the "address" key. Any other
            // value leaves the address null.
            switch (message.what) {
                case 1:
                    Bundle bundle = message.getData();
                    locationAddress = bundle.getString("address");
                    break;
                default:
                    locationAddress = null;
            }

            ActualAddress = locationAddress;

            // latitude and longitude are non-null here only if initGetActualLocation set them from
            // the last known location.
            if (latitude != null && longitude != null && ActualAddress != null) {
                validateOtp(txtOTP, true, userId);
            } else {
                // A fix that came through locationCallback leaves latitude and longitude unset. In
                // that case they are taken from the address text, by passing its "Latitude: " and
                // " Longitude: " labels to Constant.SEARCH_REGEX_RESULT_MODEL. The code is
                // submitted only if all three values are then non-null.
                latitude = Constant.SEARCH_REGEX_RESULT_MODEL(locationAddress, "Latitude: ", " Longitude: ").getStringResult();
                longitude = Constant.SEARCH_REGEX_RESULT_MODEL(locationAddress, " Longitude: ", "\n\nAddress:\n").getStringResult();
                ActualAddress = locationAddress;

                if (latitude != null && longitude != null && ActualAddress != null) {
                    validateOtp(txtOTP, true, userId);
                }

            }
        }
    }


    /*Reconnect dialog*/
    // Digunakan untuk mendeteksi activiy yang mana yang harus direffreh.
    @Override
    public void sendRequestCode(int riRequestCode) {
        // Request code 0 restarts this screen with the same intent. Transition animations are
        // suppressed both when finishing and when starting again. Any other code does nothing.
        switch (riRequestCode) {
            case 0:
                final Intent intent = getIntent();
                overridePendingTransition(0, 0);
                intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                finish();
                overridePendingTransition(0, 0);
                startActivity(intent);
                break;
        }
    }



    /*Activate GPS*/
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only an OK result for GPS_REQUEST marks GPS as on, so the next submit can get past the
        // isGPS check.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == Constant.GPS_REQUEST) {
                isGPS = true; // flag maintain before get location
            }
        }
    }


    /*OTP countdown time*/
    private void setCounrDown() {
        // Counts 60 000 ms down in 1 000 ms ticks, and each call starts its own timer.
        new CountDownTimer(60000, 1000) {

            public void onTick(long millisUntilFinished) {
                // The label shows whole seconds left with no padding. For example, 42 000 ms shows
                // "00:42", and 5 000 ms shows "00:5".
                lblTime.setText("Resend Code in 00:" + millisUntilFinished / 1000);
                lblResendTime.setVisibility(View.GONE);

            }

            // When time runs out, the countdown label is swapped for an underlined resend link,
            // which submitOTP handles.
            public void onFinish() {
                lblTime.setVisibility(View.GONE);
                lblResendTime.setVisibility(View.VISIBLE);
                lblResendTime.setText("Resend Code!");
                lblResendTime.setPaintFlags(lblResendTime.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
            }
        }.start();
    }


    /*Get Partner Profile*/
    private void initGetPartnerProfile(String memberId) {

        // Reads the bearer token saved by validateOtp, then saves the partner's id, phone, email,
        // garage name and address to Preference. Errors are only logged.
        Call<PartnerProfileResponse> partnerProfileResponseCall = UtilsApi.getApiServices().getPartnerProfile("Bearer " + Preference.getToken(mContext), memberId);

        partnerProfileResponseCall.enqueue(new Callback<PartnerProfileResponse>() {
            @Override
            public void onResponse(Call<PartnerProfileResponse> call, Response<PartnerProfileResponse> response) {
                if (response.isSuccessful()) {

                    PartnerProfileResponse partnerProfileResponse = response.body();
                    Preference.addPartnerId(mContext, partnerProfileResponse.getMemberId());
                    Preference.addPartnerPhone(mContext, partnerProfileResponse.getPhone());
                    Preference.addPartnerEmail(mContext, partnerProfileResponse.getEmail());
                    Preference.addPartnerName(mContext, partnerProfileResponse.getGarageName());
                    Preference.addPartnerAddress(mContext, partnerProfileResponse.getPartnerAddress());

                } else {

                    Log.w(TAG, "onResponse: " + response);

                }
            }

            @Override
            public void onFailure(Call<PartnerProfileResponse> call, Throwable t) {
                Log.e(TAG, "onFailure: " + t);
            }
        });
    }

    private void getMemberProfile(String bearerToken) {

        // Looks up the profile by the userId read in onCreate. Authorisation uses the fresh token
        // passed in, not the token stored in Preference.
        Call<MemberResponse> memberResponseCall = UtilsApi.getApiServices().getMemberProfile("Bearer " + bearerToken, userId);

        memberResponseCall.enqueue(new Callback<MemberResponse>() {


            @Override
            public void onResponse(Call<MemberResponse> call, Response<MemberResponse> response) {
                if (response.isSuccessful()) {

                    // These values are saved before any branching. initTokenFirebase reads the
                    // member id, and initSuccessOtp routes on the member status.
                    Preference.addMemberId(mContext, response.body().getMemberId());
                    Preference.addMemberPhone(mContext, response.body().getMobilePhone());
                    Preference.addMemberEmail(mContext, response.body().getEmail());
                    Preference.addMemberName(mContext, response.body().getMemberName());
                    Preference.addMemberStatus(mContext, response.body().getAccProfile().getMemberStatus());
                    Preference.addMemberAddress(mContext, response.body().getAddress());

                    // Both branches register the device token, which leads on to the next screen.
                    // The registration path also sends the updated profile, without waiting for
                    // it.
                    if (fromLayout != null) {
                        if (fromLayout.matches("REGISTER_LAYOUT")) {

                            initTokenFirebase();
                            String addressy = response.body().getAddress();
                            String gendery = response.body().getGender();
                            String mobilePhoney = response.body().getMobilePhone();
                            String memberNamey = response.body().getMemberName();
                            int iddy = response.body().getId();
                            String idNumbery = response.body().getIdNumber();
                            String birthDatey = response.body().getBirthDate();
                            String emaily = response.body().getEmail();
                            String memberIdy = response.body().getMemberId();
                            String idTypey = response.body().getIdType();
                            String devicey = response.body().getDevice();
                            String submitDatey = response.body().getSubmitDate();
                            double ratingy = response.body().getRating();
                            String reasony = response.body().getReason();
                            String actualAddressy = response.body().getActualAddress();
                            String actualLatitudey = response.body().getActualLatitude();
                            String actualLongitutey = response.body().getActualLongitude();

                            int accprofileidy = response.body().getAccProfile().getId();
                            String memberCodey = response.body().getAccProfile().getMemberCode();
                            String memberSincey = response.body().getAccProfile().getMemberSince();
                            int memberStatusy = response.body().getAccProfile().getMemberStatus();

                            // Sends the profile just fetched back with the gathered location. This
                            // runs alongside the token write and does not hold up the move to the
                            // next screen.
                            updateMemberProfile(bearerToken, addressy, gendery, mobilePhoney, memberNamey, iddy, idNumbery, birthDatey, emaily, memberIdy, idTypey, devicey, submitDatey, ratingy, reasony, actualAddressy, actualLatitudey, actualLongitutey, accprofileidy, memberCodey, memberSincey, memberStatusy);
                        }
                    } else {
                        initTokenFirebase();
                    }
                    Log.d(TAG, "onResponse: Status " + response.body().getAccProfile().getMemberStatus());
                } else {
                    // Every error code shows the same server-error dialog.
                    switch (response.code()) {
                        case 404: //NOT FOUND

                            showDialogWarningServerError();
                            break;
                        case 500: //Server Error
                            showDialogWarningServerError();
                            break;
                        default:
                            showDialogWarningServerError();
                            break;
                    }
                    // Resets the spinner and checkOtp so the code can be submitted again.
                    setToRefresh(false);
                    checkOtp = true;
                    Log.w(TAG, "onResponse: " + response);
                }
            }

            @Override
            public void onFailure(Call<MemberResponse> call, Throwable t) {

                Log.e(TAG, "onFailure: " + t);
                // A failed profile request sends the user back to Login and closes this screen.
                startActivity(new Intent(getApplicationContext(), Login.class));
                finish();
            }
        });
    }

    private void initTokenFirebase() {

        firebaseDatabase = FirebaseDatabase.getInstance();
        // The token is stored at Users/<memberId>/token, using the member id that getMemberProfile
        // saved just before.
        dbReference = firebaseDatabase.getReference("Users");

        // Get new Instance ID token
        FirebaseInstanceId.getInstance().getInstanceId().addOnCompleteListener(new OnCompleteListener<InstanceIdResult>() {
            @Override
            public void onComplete(@NonNull Task<InstanceIdResult> task) {
                if (task.isSuccessful()) {
                    String token = task.getResult().getToken();

                    try {
                        // The fee lookup runs only after the write call, inside the same try
                        // block.
                        dbReference.child(Preference.getMemberId(mContext)).child("token").setValue(token);
                        initGetAdminFee();
                        Log.d(TAG, "onComplete: " + token);
                    } catch (Exception e) {
                        Log.e(TAG, "onComplete: " + e);
                    }
                } else {
                    Log.w(TAG, "getInstanceId failed", task.getException());
                    // If no token is obtained, the token is not written. The flow still goes on to
                    // the fee lookup after 5 000 ms.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            initGetAdminFee();

                        }
                    }, 5000);
                }
            }
        });
    }


    private void updateMemberProfile(String bearerToken, String address, String gender, String mobilePhone, String memberName, int id, String idNumber, String birthDate, String email, String memberId, String idType, String device, String submitDate, Double rating, String reason, String actualAddress, String actualLatitude, String actualLongitude, int accProfileId, String memberCode, String memberSince, int memberStatus) {

        // Nothing is sent unless latitude, longitude and ActualAddress are all set, and in that
        // case the method returns silently.
        if (!(latitude == null) && !(longitude == null) && !(ActualAddress == null)) {
            Log.d(TAG, "updateMemberProfile: "+ActualAddress);

            MemberUpdateRequest memberUpdateRequest = new MemberUpdateRequest();
            memberUpdateRequest.setAddress(address);
            memberUpdateRequest.setGender(gender);
            memberUpdateRequest.setMobilePhone(mobilePhone);
            memberUpdateRequest.setMemberName(memberName);
            memberUpdateRequest.setId(id);
            memberUpdateRequest.setIdType(idType);
            memberUpdateRequest.setIdNumber(idNumber);
            memberUpdateRequest.setBirthDate(birthDate);
            memberUpdateRequest.setEmail(email);
            memberUpdateRequest.setMemberId(memberId);
            // The device field is the current phone's model from Build.MODEL, not the device
            // argument.
            memberUpdateRequest.setDevice(Build.MODEL);
            memberUpdateRequest.setSubmitDate(submitDate);
            memberUpdateRequest.setRating(rating);
            if (!(latitude == null) && !(longitude == null) && !(ActualAddress == null)) {
                Log.d(TAG, "updateMemberProfile: "+latitude+" "+longitude+" "+ActualAddress);

                memberUpdateRequest.setActualAddress(ActualAddress);
                memberUpdateRequest.setActualLatitude(latitude);
                memberUpdateRequest.setActualLongitude(longitude);
            } else {
                memberUpdateRequest.setActualAddress(actualAddress);
                memberUpdateRequest.setActualLatitude(actualLatitude);
                memberUpdateRequest.setActualLongitude(actualLongitude);
            }

            memberUpdateRequest.setReason(reason);
            AccProfile accProfile = new AccProfile();
            accProfile.setId(accProfileId);
            accProfile.setMemberCode(memberCode);
            accProfile.setMemberSince(memberSince);
            // The status sent is always 1, whatever memberStatus was passed in.
            accProfile.setMemberStatus(1);
            accProfile.setMemberId(memberId);
            memberUpdateRequest.setAccProfile(accProfile);

            userApiService = UtilsApi.getApiServices();

            Call<MemberResponse> memberUpdateResponseCall = userApiService.updateMemberProfile("Bearer " + bearerToken, memberUpdateRequest);
            memberUpdateResponseCall.enqueue(new Callback<MemberResponse>() {
                @Override
                public void onResponse(Call<MemberResponse> call, Response<MemberResponse> response) {
                    // The token write (initTokenFirebase) already goes on to the fees and the next
                    // screen, so the update only reports a failure.
                    if (!response.isSuccessful()) {
                        Log.w(TAG, "onResponse: " + response + " " + response.errorBody());
                    }
                }

                @Override
                public void onFailure(Call<MemberResponse> call, Throwable t) {
                    Log.e(TAG, "onFailure: " + t);
                }
            });
        }
    }

    private void initSuccessOtp() {
        // Account type and the driver and partner switches get defaults only when they are still
        // null, so values that are already saved are kept.
        if (Preference.getAccountType(mContext) == null) {
            Preference.addAccountType(mContext, "CUSTOMER");
        }
        if (Preference.getSwitchDriver(mContext) == null) {
            Preference.addSwitchDriver(mContext, "NO");
        }
        if (Preference.getSwitchPartner(mContext) == null) {
            Preference.addSwitchPartner(mContext, "NO");
        }

        // Only a welcoming-page value of "YES" routes by member status; any other value opens
        // WelcomePageActivity. A status outside 0 to 4 starts no screen, but this activity still
        // finishes below.
        if (Preference.getWelcomingPage(mContext).matches("YES")) {

            // Member status 2 goes to the home screen, 0, 1, 3 and 4 to account verification
            switch (Preference.getMemberStatus(mContext)) {
                case 0:
                    startActivity(new Intent(getApplicationContext(), AccountVerificationInformationActivity.class));
                    break;
                case 1:
                    startActivity(new Intent(getApplicationContext(), AccountVerificationInformationActivity.class));

                    break;
                case 2:
                    startActivity(new Intent(getApplicationContext(), MainActivity.class));
                    break;
                case 3:
                    startActivity(new Intent(getApplicationContext(), AccountVerificationInformationActivity.class));

                    break;
                case 4:
                    startActivity(new Intent(getApplicationContext(), AccountVerificationInformationActivity.class));
                    break;
            }
        } else {
            startActivity(new Intent(getApplicationContext(), WelcomePageActivity.class));
        }
        // Closes the earlier Register and Login screens through their static fa references. Any
        // exception here is only logged, so the flow still ends normally.
        try {
            Register.fa.finish();
        } catch (Exception e) {
            Timber.e("onResponse: " + e);
        }

        try {
            Login.fa.finish();
        } catch (Exception e) {
            Timber.e("onResponse: " + e);
        }

        setToRefresh(false);
        finish();
    }

    private void initGetAdminFee() {
        // Reads the token from Preference, so validateOtp must already have saved it.
        UtilsApi.getApiServices().getAdminFee("Bearer " + Preference.getToken(mContext)).enqueue(new Callback<AdminFeeResponse>() {
            @Override
            public void onResponse(Call<AdminFeeResponse> call, Response<AdminFeeResponse> response) {
                if (response.isSuccessful()) {
                    // Non-success responses and failures still go on to initSuccessOtp.
                    Preference.addAddminFee(mContext, response.body().getAdminFee());
                    Preference.addRentalioFee(mContext, response.body().getRentalioFee());
                    initSuccessOtp();
                } else {
                    switch (response.code()) {
                        case 500:
                            break;
                        case 404:
                            break;
                    }
                    initSuccessOtp();
                    Log.w(TAG, "onResponse: " + response);
                }
            }

            @Override
            public void onFailure(Call<AdminFeeResponse> call, Throwable t) {
                Log.e(TAG, "onFailure AdminFee: " + t);
                initSuccessOtp();
            }
        });
    }

    private void showDialogWarningServerError() {

        // Shows a one-button notice whose text, button label and image value are passed through
        // the arguments bundle. It is committed through a new transaction tagged with TAG.
        DialogNotificationFragment dialog = DialogNotificationFragment.newInstance(this);
        Bundle bundle = new Bundle();
        bundle.putString("DIALOG_TEXT", "Something when wrong.\n Please try again.");
        bundle.putString("DIALOG_BUTTON_TEXT", "OK");
        bundle.putInt("DIALOG_IMAGE", 0);
        dialog.setArguments(bundle);

        dialog.show(getSupportFragmentManager().beginTransaction(), TAG);
    }


    /*OTP edit text*/
    public class PinTextWatcher implements TextWatcher {

        /**
         * currentIndex is this field's place in editTexts. newTypedString holds the text inserted
         * by the latest edit, passed from onTextChanged to afterTextChanged.
         */
        private int currentIndex;
        private boolean isFirst = false, isLast = false;
        private String newTypedString = "";

        PinTextWatcher(int currentIndex) {
            this.currentIndex = currentIndex;

            // The first field gets isFirst and the last gets isLast; the middle fields get
            // neither.
            if (currentIndex == 0)
                this.isFirst = true;
            else if (currentIndex == editTexts.length - 1)
                this.isLast = true;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Keeps only the newly inserted text, trimmed. For example, typing "7" into a field
            // holding "3" gives start 1 and count 1, so "7" is kept. A deletion gives count 0,
            // which yields "".
            newTypedString = s.subSequence(start, start + count).toString().trim();
        }

        @Override
        public void afterTextChanged(Editable s) {

            // A paste of several characters keeps only the first one.
            String text = newTypedString;

            /* Detect paste event and set first char */
            if (text.length() > 1)
                text = String.valueOf(text.charAt(0)); // TODO: We can fill out other EditTexts

            // The listener is detached around setText, because setText would fire this watcher
            // again. The cursor is then put after the single character.
            editTexts[currentIndex].removeTextChangedListener(this);
            editTexts[currentIndex].setText(text);
            editTexts[currentIndex].setSelection(text.length());
            editTexts[currentIndex].addTextChangedListener(this);

            // One character moves focus forward. An empty field, after a deletion, moves focus
            // back.
            if (text.length() == 1)
                moveToNext();
            else if (text.length() == 0)
                moveToPrevious();
        }

        /**
         * Focus moves forward only from fields before the last one. The code is submitted only
         * from the last field, and only once all four are non-blank.
         */
        private void moveToNext() {
            if (!isLast)
                editTexts[currentIndex + 1].requestFocus();

            // Follows the same branching as the submit button, then hides the keyboard.
            if (isAllEditTextsFilled() && isLast) { // isLast is optional
                txtOTP = (txtOtp1.getText().toString()) + (txtOtp2.getText().toString()) + (txtOtp3.getText().toString()) + (txtOtp4.getText().toString());
                if (txtOTP.matches("")) {
                    lblOTPError.setText(R.string.otp_error);
                } else {
                    if (fromLayout != null) {
                        if (fromLayout.matches("REGISTER_LAYOUT")) {
                            initGetLocation();
                            initGetActualLocation();
                        }
                    } else {
                        validateOtp(txtOTP, true, userId);
                    }
                }
                hideKeyboard();
            }
        }

        /**
         * The first field has no previous field, so focus stays where it is.
         */
        private void moveToPrevious() {
            if (!isFirst)
                editTexts[currentIndex - 1].requestFocus();
        }

        /**
         * Fields holding only whitespace count as empty.
         */
        private boolean isAllEditTextsFilled() {
            for (EditText editText : editTexts)
                if (editText.getText().toString().trim().length() == 0)
                    return false;
            return true;
        }

        /**
         * The keyboard can only be hidden through the focused view's window token, so nothing
         * happens when no view has focus.
         */
        private void hideKeyboard() {
            if (getCurrentFocus() != null) {
                InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                inputMethodManager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
            }
        }

    }

    public class PinOnKeyListener implements View.OnKeyListener {

        /**
         * The field's index in editTexts, used to step focus back by one.
         */
        private int currentIndex;

        PinOnKeyListener(int currentIndex) {
            this.currentIndex = currentIndex;
        }

        @Override
        public boolean onKey(View v, int keyCode, KeyEvent event) {
            // Only the key-down of a delete press is handled, so one press acts once. In an empty
            // field it moves focus back, except in the first field, and it also clears the error
            // label.
            if (keyCode == KeyEvent.KEYCODE_DEL && event.getAction() == KeyEvent.ACTION_DOWN) {
                if (editTexts[currentIndex].getText().toString().isEmpty() && currentIndex != 0)
                    editTexts[currentIndex - 1].requestFocus();
                lblOTPError.setText(null);
            }
            // Returning false lets the field still handle the key itself.
            return false;
        }

    }

    /**
     * Sets checkLogin or checkRegister on the earlier screens through their static fa references
     * before closing. Any exception, such as a missing reference, is ignored.
     */
    @Override
    public void onBackPressed() {
        try{
            Login.fa.checkLogin=true;

        }catch (Exception ignore){

        }

        try{
            Register.fa.checkRegister = true;
        }
        catch (Exception ignore){

        }
        finish();
    }

}
