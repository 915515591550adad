/*
 * Shows the verification information screen with two choices. Continue fetches the member profile
 * and opens AccountVerificationBasicActivity. Skip records the welcoming page as seen and goes to
 * MainActivity. onCreate locks portrait orientation, inflates the layout and binds the views
 * before anything reads them; clicks then enter through klik. A static reference to the live
 * instance is kept in fa and cleared on destroy.
 */
package id.co.dalrania.www.rentalio.ui.account.verification;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import id.co.dalrania.www.rentalio.ConnectivityReceiver;
import id.co.dalrania.www.rentalio.R;
import id.co.dalrania.www.rentalio.model.member.MemberResponse;
import id.co.dalrania.www.rentalio.services.api.helper.UtilsApi;
import id.co.dalrania.www.rentalio.services.api.preference.Preference;
import id.co.dalrania.www.rentalio.ui.home.MainActivity;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AccountVerificationInformationActivity extends AppCompatActivity {

    private static final String TAG = AccountVerificationInformationActivity.class.getSimpleName();

    @BindView(R.id.verification_information_btn_continue)
    Button btnVerificationInfoContinue;
    @BindView(R.id.verification_information_tv_skip)
    TextView tvVerificationInfoSkip;
    /**
     * Static handle to the current instance. It is set in onCreate and reset in onDestroy only
     * while it still points at this instance, so a newer instance's value is not wiped.
     */
    public static AccountVerificationInformationActivity fa;
    private Activity mContext;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        setContentView(R.layout.activity_account_verification_information);
        // Must follow setContentView, since binding searches the inflated layout for the annotated
        // ids.
        ButterKnife.bind(this);

        // Only shows a toast when offline; the screen still opens and both choices stay active.
        checkConnection();
        fa = this;
        mContext = this;
    }

    @Override
    protected void onDestroy() {
        if (fa == this) {
            fa = null;
        }
        super.onDestroy();
    }

    private void checkConnection() {
        boolean isConnected = ConnectivityReceiver.isConnected();
        if (!isConnected) {
            String message = getString(R.string.ofline_connection);
            Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
        }
    }

    private void initData() {
        String userId = Preference.getUserId(mContext);
        String token = Preference.getToken(mContext);
        // Sends the stored token as a Bearer header together with the user id; the request runs
        // asynchronously and the result arrives in the callback below.
        UtilsApi.getApiServices().getMemberProfile("Bearer " + token, userId).enqueue(new Callback<MemberResponse>() {
            @Override
            public void onResponse(Call<MemberResponse> call, Response<MemberResponse> response) {
                if (response.isSuccessful()) {
                    MemberResponse memberResponse = response.body();
                    Intent captureActivity = new Intent(mContext, AccountVerificationBasicActivity.class);
                    captureActivity.putExtra("MEMBER_PROFILE", memberResponse);
                    startActivity(captureActivity);
                } else {
                    // A non-success HTTP response still opens the next screen, just without the
                    // MEMBER_PROFILE extra, so that screen must handle the extra being absent.
                    Intent captureActivity = new Intent(mContext, AccountVerificationBasicActivity.class);
                    startActivity(captureActivity);
                    Log.w(TAG, "onResponse: " + response);
                }
            }

            @Override
            public void onFailure(Call<MemberResponse> call, Throwable t) {
                // A network failure is only logged, leaving the user on this screen.
                Log.e(TAG, "onFailure: " + t);
            }
        });
    }

    @OnClick({R.id.verification_information_btn_continue, R.id.verification_information_tv_skip})
    public void klik(View view) {
        switch (view.getId()) {
            case R.id.verification_information_btn_continue:
                initData();
                break;
            // Stores "YES" as the welcoming-page marker before leaving, and finish removes this
            // screen from the back stack.
            case R.id.verification_information_tv_skip:
                // next activity
                Preference.addWelcomingPage(mContext, "YES");
                startActivity(new Intent(this, MainActivity.class));
                finish();
                break;
        }
    }
}
