/*
 * Drives phone-number login. The user picks an area code through PhoneArea and types the local
 * number, then btnLogin validates it, shows the swipe-refresh spinner and, after a one-second
 * delay, requests an OTP through ApiService. A successful reply stores the returned user id in
 * Preference and opens Otp, while errors set the error label and may show a server-error dialog
 * whose code-0 reply finishes the activity. The click handler and the Retrofit callbacks share
 * checkLogin and setToRefresh, so only one delayed request starts until an error path resets the
 * flag. Connectivity is checked on create and on some clicks, and is listened to from onResume.
 */
package id.co.dalrania.www.rentalio.ui.login;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentTransaction;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.nabinbhandari.android.permissions.PermissionHandler;
import com.nabinbhandari.android.permissions.Permissions;

import id.co.dalrania.www.rentalio.ConnectivityReceiver;
import id.co.dalrania.www.rentalio.R;
import id.co.dalrania.www.rentalio.Rentalio;
import id.co.dalrania.www.rentalio.interfaces.OnDialogListener;
import id.co.dalrania.www.rentalio.model.constants.Constant;
import id.co.dalrania.www.rentalio.model.users.login.LoginOtpRequest;
import id.co.dalrania.www.rentalio.model.users.login.LoginOtpResponse;
import id.co.dalrania.www.rentalio.services.api.helper.ApiService;
import id.co.dalrania.www.rentalio.services.api.helper.UtilsApi;
import id.co.dalrania.www.rentalio.services.api.preference.Preference;
import id.co.dalrania.www.rentalio.ui.booking.PhoneArea;
import id.co.dalrania.www.rentalio.ui.custom.component.DialogNotificationFragment;
import id.co.dalrania.www.rentalio.ui.custom.component.LostInternetConnectionFragment;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class Login extends AppCompatActivity implements ConnectivityReceiver.ConnectivityReceiverListener, OnDialogListener {
    /**
     * Assigned the current instance in onCreate; being static, it points at the most recently
     * created Login.
     */
    public static Login fa;
    private static final String TAG = "Login";
    @BindView(R.id.lblLoginError)
    TextView lblErrorLogin;
    @BindView(R.id.txtLoginPhone)
    EditText txtInputPhone;
    @BindView(R.id.tv_login_phone_code)
    TextView tvLoginPhoneCode;
    @BindView(R.id.swpl_login_layout)
    SwipeRefreshLayout swplLoginLayout;
    @BindView(R.id.login_iv_bckg_login)
    ImageView loginIv_bckg_login;

    /**
     * Reused by several click branches and by the success callback; each path assigns it before
     * starting an activity.
     */
    private Intent intent;
    /**
     * Created in onCreate from UtilsApi, and getLoginOtp relies on it already being set.
     */
    private ApiService userApiService;
    private Context mContext;

    /**
     * Holds the most recently shown server-error dialog so that sendRequestCode can dismiss it.
     */
    private DialogNotificationFragment notificationFragment;

    // Just to make sure button login only clicked one time
    public boolean checkLogin = true;

    /**
     * All six bound views route here and each case reads its own view id, so the three strings
     * below are built on every click, even when a case does not use them.
     */
    @OnClick({R.id.lblLoginToRegister, R.id.tv_login_phone_code, R.id.btnLogin, R.id.btnLoginFacebook, R.id.btnLoginGoogle, R.id.txtLoginPhone})
    public void onViewClickedLogin(View v) {
        String phoneAreaCode = tvLoginPhoneCode.getText().toString();
        String inputPhone = txtInputPhone.getText().toString();
        // The value Constant.GET_NUMBER_PHONE returns for the shown area code, with the typed
        // digits appended; this is what the OTP request sends.
        String phoneNo = (Constant.GET_NUMBER_PHONE(phoneAreaCode)) + txtInputPhone.getText().toString();

        switch (v.getId()) {
            case R.id.tv_login_phone_code:
                // The chosen code comes back in onActivityResult under the same request code.
                startActivityForResult(new Intent(this, PhoneArea.class), Constant.REQ_CODE_PHONE_AREA);
                break;

            case R.id.lblLoginToRegister:
                intent = new Intent(this, Register.class);
                // With CLEAR_TOP and SINGLE_TOP, an existing Register in the task is brought
                // forward and reused, and any activities above it are cleared.
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                // Check internet connection firs
                checkConnection();
                // checkConnection only shows a dialog, so Register starts whether or not the
                // device is online.
                startActivity(intent);
                break;

            case R.id.btnLogin:
                // Only an empty field is rejected here; non-digit input is caught by the parse
                // below.
                if (inputPhone.matches(""))
                    lblErrorLogin.setText(R.string.login_error_word);

                else {
                    // Check Internet connection first
                    checkConnection();

                    try {
                        // Used only as a digit check: "81234" passes, while "abc" or a number too
                        // long for a long throws and shows the error. The break inside the catch
                        // leaves the switch, so no request starts. A leading "+" or "-" still
                        // parses but then fails the first-digit test.
                        Long.parseLong(inputPhone);
                    } catch (NumberFormatException e) {
                        lblErrorLogin.setText(R.string.login_error_word);
                        break;
                    }
                    // Cannot throw, because empty input was rejected above.
                    String cekNumberPhone = inputPhone.substring(0, 1);

                    // For start number phone number
                    if (!cekNumberPhone.matches("8")) {
                        // Any other first character, for example "0812", lands here and no request
                        // is made.
                        lblErrorLogin.setText("must format 62");
                    } else {
                        // The spinner appears at once, but the request itself waits one second.
                        setToRefresh(true);
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                // Two taps within that second post two runnables: the first sets
                                // checkLogin to false and sends, and the second sees false and
                                // does nothing. Only the error paths of getLoginOtp reset the
                                // flag; the success path does not.
                                if (checkLogin) {
                                    checkLogin = false;
                                    getLoginOtp(phoneNo);
                                }
                            }
                        }, 1000);
                    }
                }
                break;
            case R.id.txtLoginPhone:
                // Tapping the field clears any previous error message.
                lblErrorLogin.setText("");
                break;

            case R.id.btnLoginFacebook:
                // An empty phone field picks the Facebook sign-up screen and a filled one the
                // Facebook login screen; the Google case below follows the same rule.
                if (inputPhone.matches("")) {
                    intent = new Intent(this, SignupFacebook.class);
                    startActivity(intent);
                } else {
                    intent = new Intent(this, LoginFacebook.class);
                    startActivity(intent);
                }
                break;

            case R.id.btnLoginGoogle:
                if (inputPhone.matches("")) {
                    intent = new Intent(this, SignupGoogle.class);
                    startActivity(intent);
                } else {
                    intent = new Intent(this, LoginGoogle.class);
                    startActivity(intent);
                }
                break;

        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fullscreen is set before setContentView, and the listener below re-applies it whenever
        // the system bars come back.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getWindow().getDecorView().setOnSystemUiVisibilityChangeListener(new View.OnSystemUiVisibilityChangeListener() {
            @Override
            public void onSystemUiVisibilityChange(int visibility) {
                // Acts only when the fullscreen bit has been cleared, for example after the user
                // swipes the status bar in. On Lollipop and later, immersive sticky mode also
                // hides the navigation bar.
                if ((visibility & View.SYSTEM_UI_FLAG_FULLSCREEN) == 0) {
                    getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                                | View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_FULLSCREEN
                                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
                    }
                }
            }
        });
        setContentView(R.layout.activity_login);
        ButterKnife.bind(this);

        mContext = this;
        fa = this;

        // An offline result only adds a dialog; onCreate carries on and creates the API service
        // regardless.
        checkConnection();
        userApiService = UtilsApi.getApiServices();

        // The first two characters of the stored number are dropped before it fills the field, so
        // a stored "62812" shows as "812".
        String memberPhone = Preference.getMemberPhone(fa);
        if (memberPhone != null) {
            txtInputPhone.setText(memberPhone.substring(2));
        }

        // Configure swipe refresh layout
        swplLoginLayout.setColorSchemeColors(getResources().getColor(R.color.colorPrimary));
        // The layout starts disabled, so pulling down does nothing until a login request is
        // running.
        setToRefresh(false);

        // Check Dangerous Permission
        Permissions.check(this/*context*/, new String[]{"android.permission.CAMERA", "android.permission.WRITE_EXTERNAL_STORAGE",
                "android.permission.READ_EXTERNAL_STORAGE", "android.permission.ACCESS_FINE_LOCATION",
                "android.permission.ACCESS_COARSE_LOCATION", "android.permission.ACCESS_NETWORK_STATE",
                "android.permission.CALL_PHONE", "android.permission.READ_PHONE_STATE"}, null/*rationale*/, null/*options*/, new PermissionHandler() {
            @Override
            public void onGranted() {
            }

            // Denying any one of the listed permissions closes the login screen; granting all of
            // them does nothing further.
            @Override
            public void onDenied(Context context, ArrayList<String> deniedPermissions) {
                finish();
            }
        });

        // Load bg
        Glide.with(Login.this)
                .load(getResources().getDrawable(R.drawable.photo_bckg_logins))
                .into(loginIv_bckg_login);
    }


    /**
     * Enables the layout before starting the spinner, and stops the spinner before disabling it,
     * so the spinner shows only while a request is pending and a pull gesture cannot start one.
     */
    private void setToRefresh(boolean status){
        if (status){
            swplLoginLayout.setEnabled(true);
            swplLoginLayout.setRefreshing(true);
        }
        else {
            swplLoginLayout.setRefreshing(false);
            swplLoginLayout.setEnabled(false);
        }
    }
    // Called when activity will return result to this activity
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Results with other request codes, or a cancelled PhoneArea, leave the area-code label
        // unchanged.
        super.onActivityResult(requestCode, resultCode, data);

        // Get area code phone
        if (requestCode == Constant.REQ_CODE_PHONE_AREA && resultCode == RESULT_OK)
            tvLoginPhoneCode.setText(data.getStringExtra("PHONEAREA"));
    }


    // Check network connection
    private void checkConnection() {
        // Reads the connection state once; later changes arrive through
        // onNetworkConnectionChanged.
        boolean isConnected = ConnectivityReceiver.isConnected();
        showSnack(isConnected);
    }

    // Shows the lost connection dialog when offline
    private void showSnack(boolean isConnected) {
        // When connected nothing is shown. Each offline call builds and shows a new fragment with
        // an empty tag.
        if (!isConnected) {
            LostInternetConnectionFragment lostInternet = new LostInternetConnectionFragment();
            lostInternet.setArguments(new Bundle());
            lostInternet.show(getSupportFragmentManager(), "");
        }
    }

    @Override
    protected void onResume() {
        // Registering in onResume makes this activity the listener that the Rentalio instance
        // notifies when connectivity changes.
        super.onResume();
        // register connection status Listener
        Rentalio.getInstance().setConnectivityListener(this);
    }

    // Callback will be called when there is change connectivity
    @Override
    public void onNetworkConnectionChanged(boolean isConnected) {
        showSnack(isConnected);
    }

    // Requests a login OTP for the given phone number
    public void getLoginOtp(final String loginPhone) {

        // Getting data for json object
        LoginOtpRequest userLoginOtpRequest = new LoginOtpRequest();
        // The full number, area code included, goes into the email-or-phone field.
        userLoginOtpRequest.setEmailOrPhoneNo(loginPhone);

        // calling an API for validate otp loginPhone
        userApiService.loginOtp(userLoginOtpRequest)
                .enqueue(new Callback<LoginOtpResponse>() {
                    @Override
                    public void onResponse(Call<LoginOtpResponse> call, Response<LoginOtpResponse> response) {
                        // Is the response our API is success?
                        if (response.isSuccessful()) {
                            Log.d("DEBUG", "onResponse: sucess : " + response.body());
                            // The user id from the body is saved before navigating, while Otp
                            // itself receives the phone number, not this id, as USERIDINPUT.
                            String userId = response.body().getUserId();
                            Preference.addUserId(mContext, userId);

                            intent = new Intent(mContext, Otp.class);
                            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                            intent.putExtra("USERIDINPUT", loginPhone);
                            // Navigating to next activity (OTP)
                            startActivity(intent);
                            // The spinner is cleared after navigation, and checkLogin stays false
                            // on this path.
                            setToRefresh(false);
                        } else {

                            // Codes 400 and 404 share one message; any other HTTP error shows a
                            // different message and also opens the server-error dialog.
                            switch (response.code()) {
                                case 400:
                                    lblErrorLogin.setText(R.string.login_error_word_five);
                                    break;
                                case 404:
                                    lblErrorLogin.setText(R.string.login_error_word_five);
                                    break;

                                default:
                                    lblErrorLogin.setText(R.string.login_error_word_four);
                                    showDialogWarningServerError();
                                    break;
                            }

                            Log.e("Error", "onResponse: " + response);
                            setToRefresh(false);
                            // Re-arming the flag lets the user tap login again after an error.
                            checkLogin = true;
                        }

                    }

                    // Runs when no usable HTTP reply arrives, such as a network or conversion
                    // failure. It shows both the dialog and the label, then re-arms login.
                    @Override
                    public void onFailure(Call<LoginOtpResponse> call, Throwable t) {
                        // if the server not responding its will be show a notifciations
                        showDialogWarningServerError();
                        // If there something error when rest api connected its will be show notifcations
                        lblErrorLogin.setText(R.string.login_error_word_four);
                        Log.e(TAG, "onFailure: " + t);
                        setToRefresh(false);
                        checkLogin = true;
                    }
                });
    }

    // Show notification when the server doesn't respond
    private void showDialogWarningServerError() {
        // Each call creates a new dialog and replaces notificationFragment; the text, the button
        // label and the image value travel as arguments.
        notificationFragment = DialogNotificationFragment.newInstance(Login.this);
        Bundle bundle = new Bundle();
        bundle.putString("DIALOG_TEXT", getResources().getString(R.string.notif_something_wrong));
        bundle.putString("DIALOG_BUTTON_TEXT", "OK");
        bundle.putInt("DIALOG_IMAGE", 0);
        notificationFragment.setArguments(bundle);
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        notificationFragment.show(fragmentTransaction, TAG);
    }

    // Listener that will be check when user clicked in dialog
    @Override
    public void sendRequestCode(int requestCode) {
        // Only request code 0 is handled: it finishes the activity and dismisses the stored
        // dialog, and all other codes are ignored.
        if (requestCode == 0) {
            finish();
            notificationFragment.dismiss();
        }

    }
}
