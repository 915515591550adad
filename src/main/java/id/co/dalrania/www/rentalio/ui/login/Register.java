/*
 * Collects a name, email and phone number, checks them on the device, and sends a registration
 * request through the ApiService. On success it stores the returned user id and the name in
 * Preference and opens Otp with the full phone number. The swipe layout serves only as a busy
 * spinner: it is switched on when a valid form is sent and off when the call returns. The
 * checkRegister flag and a one-second delay stand between the button and the request, so repeated
 * taps while a request is pending lead to a single call. A picked area code comes back from
 * PhoneArea through onActivityResult.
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
import androidx.fragment.app.FragmentManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;

import id.co.dalrania.www.rentalio.ConnectivityReceiver;
import id.co.dalrania.www.rentalio.R;
import id.co.dalrania.www.rentalio.model.constants.Constant;
import id.co.dalrania.www.rentalio.model.users.register.RegisterRequest;
import id.co.dalrania.www.rentalio.model.users.register.RegisterResponse;
import id.co.dalrania.www.rentalio.services.api.helper.ApiService;
import id.co.dalrania.www.rentalio.services.api.helper.UtilsApi;
import id.co.dalrania.www.rentalio.services.api.preference.Preference;
import id.co.dalrania.www.rentalio.ui.booking.PhoneArea;
import id.co.dalrania.www.rentalio.ui.custom.component.LostInternetConnectionFragment;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import static java.util.regex.Pattern.CASE_INSENSITIVE;
import static java.util.regex.Pattern.compile;

public class Register extends AppCompatActivity {

    @BindView(R.id.lblRegisterError)
    TextView lblErrorRegister;
    @BindView(R.id.swpl_register_layout)
    SwipeRefreshLayout swplRegisterLayout;
    public static Register fa;
    private ApiService userApiService;
    private Context mContext;
    @BindView(R.id.register_iv_bckg_register)
    ImageView ivRegisterBackground;
    @BindView(R.id.txt_register_name)
    EditText txtRegisterName;
    @BindView(R.id.txt_register_email)
    EditText txtRegisterEmail;
    @BindView(R.id.txt_register_phone)
    EditText txtRegisterPhone;
    @BindView(R.id.tv_register_phonecode)
    EditText etRegistPhoneCode;
    /**
     * Per-field results of the latest validation. They are reset to false at the start of each
     * submit, so an earlier pass cannot carry over.
     */
    private boolean checkName, checkEmail, checkPhoneNumber;
    /**
     * True while no registration call is pending. It is cleared just before a request is sent and
     * set again only when that request fails, so after a success further taps send nothing.
     */
    public boolean checkRegister = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Starts in fullscreen, and the listener below restores fullscreen whenever the system
        // bars are shown again.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getWindow().getDecorView().setOnSystemUiVisibilityChangeListener(visibility -> {
            // A zero fullscreen bit means the status bar is visible again. On Lollipop and newer,
            // the immersive sticky flags also hide the navigation bar again.
            if ((visibility & View.SYSTEM_UI_FLAG_FULLSCREEN) == 0) {
                getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                            | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                            | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                            | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                            | View.SYSTEM_UI_FLAG_FULLSCREEN
                            | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
                }
            }
        });
        setContentView(R.layout.activity_register);
        // Binding must follow setContentView, since the views are looked up under the decor view.
        ButterKnife.bind(this);
        mContext = this;
        fa = this;

        // Only warns: with no connection it shows the lost-connection dialog, but the screen stays
        // usable.
        checkConnection();
        swplRegisterLayout.setColorSchemeColors(getResources().getColor(R.color.colorPrimary));
        // The swipe layout starts idle and disabled, so the user cannot pull to refresh it.
        setToRefresh(false);

        userApiService = UtilsApi.getApiServices();

        Glide.with(this).load(getResources().getDrawable(R.drawable.photo_bckg_logins)).into(ivRegisterBackground);
    }

    private void checkConnection() {
        boolean isConnected = ConnectivityReceiver.isConnected();
        showSnack(isConnected);
    }


    private void showSnack(boolean isConnected) {
        if (!isConnected) {
            FragmentManager manager = getSupportFragmentManager();
            LostInternetConnectionFragment dialog = new LostInternetConnectionFragment();
            Bundle args = new Bundle();
            dialog.setArguments(args);
            dialog.show(manager, "");
        }
    }

    /**
     * true enables the layout and shows the spinner. false hides the spinner and then disables the
     * layout, so it only reacts while a request is in progress.
     */
    private void setToRefresh(boolean isOn) {
        if (isOn) {
            swplRegisterLayout.setEnabled(true);
            swplRegisterLayout.setRefreshing(true);
        } else {
            swplRegisterLayout.setRefreshing(false);
            swplRegisterLayout.setEnabled(false);
        }
    }

    @OnClick({R.id.txt_register_phone, R.id.txt_register_name, R.id.txt_register_email, R.id.tv_register_phonecode, R.id.btnRegisterLogin, R.id.lblRegisterLogin})
    public void onViewClickedRegister(View view) {
        // All four inputs are read on every click, even for the clicks that only clear the error
        // label.
        String phoneAreaCode = etRegistPhoneCode.getText().toString();
        final String cekTextName = txtRegisterName.getText().toString();
        final String cekEmail = txtRegisterEmail.getText().toString();
        String phone = txtRegisterPhone.getText().toString();
        // The phone value sent is the area code passed through Constant.GET_NUMBER_PHONE, followed
        // by the typed digits. This combined value is what the server and Otp receive.
        final String inputPhone = Constant.GET_NUMBER_PHONE(phoneAreaCode) + txtRegisterPhone.getText().toString();
        switch (view.getId()) {
            //register button
            case R.id.btnRegisterLogin:
                checkConnection();
                checkName = false;
                checkEmail = false;
                checkPhoneNumber = false;
                // All three checks run and write to the same label, so the message left showing
                // comes from the last failing check. For example, a short name plus a bad email
                // ends with the email message.
                if (cekTextName.matches("")) {
                    lblErrorRegister.setText(R.string.msg_empty_name);
                } else if (cekTextName.length() < 4) {
                    // Names of one to three characters fail here; for example, "Bob" has length 3.
                    lblErrorRegister.setText("Name min 4 char");
                } else {
                    checkName = true;
                }
                if (cekEmail.matches("")) {
                    lblErrorRegister.setText(R.string.msg_empty_email);
                } else {
                    Pattern emailPattern = compile("^[\\w\\.-]+@([\\w\\-]+\\.)+[A-Z]{2,}$", CASE_INSENSITIVE);
                    Matcher emailMatcher = emailPattern.matcher(cekEmail);

                    checkEmail = emailMatcher.matches();
                    if (!checkEmail) {
                        lblErrorRegister.setText("Email not valid!!");
                    }
                }
                if (phone.matches("")) {
                    lblErrorRegister.setText(R.string.msg_empty_phone);
                } else {
                    //number must start with 8
                    String cekNumber = phone.substring(0, 1);
                    // The empty case is handled above, so the string has at least one character
                    // here. "8123" passes and "0812" is rejected.
                    if (!cekNumber.equals("8")) {
                        lblErrorRegister.setText(R.string.login_error_word);
                    } else {
                        checkPhoneNumber = true;
                    }
                }
                // When all three fields are empty, this general prompt replaces the phone message
                // written just above.
                if (cekTextName.matches("") && cekEmail.matches("") && phone.matches("")) {
                    lblErrorRegister.setText("Please Input Your Data");
                }

                // Only a fully valid form shows the spinner and schedules the request one second
                // later on the main thread.
                if (checkName && checkEmail && checkPhoneNumber) {
                    setToRefresh(true);
                    final Handler handler = new Handler();
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // Each tap schedules its own runnable. The first one to run clears the
                            // flag, so later ones do nothing until a failure sets it back.
                            if (checkRegister) {
                                checkRegister = false;
                                requestReqister(cekEmail, inputPhone, cekTextName);

                            }
                        }
                    }, 1000L);
                    break;
                }

                break;
            //Login Facebook
            case R.id.btnLoginFacebook:

                //no name entered yet: sign up, otherwise log in
                if (cekTextName.matches("")) {
                    startActivity(new Intent(Register.this, SignupFacebook.class));
                } else {
                    startActivity(new Intent(Register.this, LoginFacebook.class));
                }

                break;
            //Login Google
            case R.id.btnLoginGoogle:
                if (cekTextName.matches("")) {
                    startActivity(new Intent(Register.this, SignupGoogle.class));
                } else {
                    startActivity(new Intent(Register.this, LoginGoogle.class));
                }

                break;
            //flag area code
            case R.id.tv_register_phonecode:
                //pick area code from PhoneArea
                Intent intent = new Intent(Register.this, PhoneArea.class);
                // The chosen code comes back in onActivityResult under this same request code.
                startActivityForResult(intent, Constant.REQ_CODE_PHONE_AREA);
                break;
            //hide message error
            case R.id.txt_register_name:
                lblErrorRegister.setText("");
                break;
            //hide message error
            case R.id.txt_register_email:
                lblErrorRegister.setText("");
                break;
            //hide message error
            case R.id.txt_register_phone:
                lblErrorRegister.setText("");
                break;
            //close class Register
            case R.id.lblRegisterLogin:
                finish();
                break;
        }
    }

    /**
     * Sends the email, the full phone number and the name (in the user id field) asynchronously.
     * Retrofit runs these callbacks on the Android main thread, so they can update views directly.
     */
    private void requestReqister(final String cekEmail, final String inputPhone, final String cekTextName) {
        RegisterRequest registerRequest = new RegisterRequest();
        registerRequest.setEmails(cekEmail);
        registerRequest.setPhoneNo(inputPhone);
        registerRequest.setUserId(cekTextName);
        Call<RegisterResponse> registerResponseCall = userApiService.register(registerRequest);
        registerResponseCall.enqueue(new Callback<RegisterResponse>() {
            @Override
            public void onResponse(Call<RegisterResponse> call, Response<RegisterResponse> response) {
                if (response.isSuccessful()) {
                    // The server's user id is kept in Preference. Otp instead gets the phone
                    // number under USERIDINPUT, plus a FROM_LAYOUT marker naming this screen.
                    String userId = response.body().getUserId();
                    Intent intent = new Intent(mContext, Otp.class);
                    intent.putExtra("FROM_LAYOUT", "REGISTER_LAYOUT");
                    intent.putExtra("USERIDINPUT", inputPhone);
                    Preference.addUserId(mContext, userId);
                    Preference.addMemberName(mContext, cekTextName);
                    startActivity(intent);
                    setToRefresh(false);
                } else {
                    Log.w("Debug", "onResponse: Error!!! " + response.body() + " full :" + response);
                    lblErrorRegister.setText(R.string.register_error_message);
                    setToRefresh(false);
                    // Resetting the flag lets the user try again after an error response.
                    checkRegister = true;
                }
            }

            @Override
            public void onFailure(Call<RegisterResponse> call, Throwable t) {
                Log.e("Debug", "onResponse Error: " + t);
                lblErrorRegister.setText(R.string.register_error_message);
                setToRefresh(false);
                // The same reset happens after a network failure, so the button works again.
                checkRegister = true;

            }
        });

    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only a RESULT_OK reply to the area-code request changes the field; a cancelled pick
        // leaves the old code in place.
        if (requestCode == Constant.REQ_CODE_PHONE_AREA) {
            if (resultCode == RESULT_OK) {
                String areaPhone = data.getStringExtra("PHONEAREA");
                etRegistPhoneCode.setText(areaPhone);
            }
        }
    }
}
