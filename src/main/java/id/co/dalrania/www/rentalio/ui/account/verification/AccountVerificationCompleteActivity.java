/*
 * onCreate binds the views, reads the stored token and shows the completion text. It then starts
 * the server calls only when the MEMBER_PROFILE extra is present. The account update and the
 * profile update run in sequence: the second call is sent only from the first call's success
 * branch. Any failure of the first call shows a toast and closes the screen. The profile update's
 * outcome is only logged. The continue button is independent of both calls.
 */
package id.co.dalrania.www.rentalio.ui.account.verification;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import id.co.dalrania.www.rentalio.R;
import id.co.dalrania.www.rentalio.model.constants.Constant;
import id.co.dalrania.www.rentalio.model.member.AccProfile;
import id.co.dalrania.www.rentalio.model.member.MemberResponse;
import id.co.dalrania.www.rentalio.model.member.MemberUpdateRequest;
import id.co.dalrania.www.rentalio.model.users.account.MemberAccountUpdateRequest;
import id.co.dalrania.www.rentalio.model.users.account.MemberAccountUpdateResponse;
import id.co.dalrania.www.rentalio.services.api.helper.ApiService;
import id.co.dalrania.www.rentalio.services.api.helper.UtilsApi;
import id.co.dalrania.www.rentalio.services.api.preference.Preference;
import id.co.dalrania.www.rentalio.ui.home.MainActivity;

import java.util.Date;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Last step of account verification. It stores the profile edited in the document step (extra
 * MEMBER_PROFILE) on the server the way ViewAccount saves an edit: the member account is set to
 * status 1 (waiting for verification) first, then the profile is updated. Continue leaves the
 * verification screens for MainActivity.
 */
public class AccountVerificationCompleteActivity extends AppCompatActivity {

    private static final String TAG = AccountVerificationCompleteActivity.class.getSimpleName();

    /**
     * ButterKnife.bind fills these fields in onCreate, and they are null until that call.
     */
    @BindView(R.id.verification_data_final_btn_continue)
    Button btnAccVerificationCompliteContinue;
    @BindView(R.id.tv_acc_verification_complete_info)
    TextView tvAccVerificationCompleteContinueInfo;
    @BindView(R.id.incoming_label_top_status_one)
    TextView tvAccVerificationCompliteLabelStatusOne;
    @BindView(R.id.incoming_label_top_status_two)
    TextView tvAccVerificationCompliteLabelStatusTwo;
    @BindView(R.id.incoming_label_top_status_three)
    TextView tvAccVerificationCompliteLabelStatusThree;
    @BindView(R.id.gif_complete_account)
    ImageView ivAccVerificationComplite;

    /**
     * The shared ApiService instance from UtilsApi.
     */
    private ApiService userApiService;
    /**
     * The raw token is read once in onCreate, and each call adds the "Bearer " prefix to it.
     */
    private String token;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        setContentView(R.layout.activity_account_verification_complete);
        // This must follow setContentView, because the bindings look up views in the inflated
        // layout.
        ButterKnife.bind(this);
        userApiService = UtilsApi.getApiServices();
        token = Preference.getToken(this);

        initTopBar();
        tvAccVerificationCompleteContinueInfo.setText(R.string.account_verification_complete_info);
        // Without the extra nothing is sent, and the screen only shows its completion state.
        MemberResponse memberResponse = (MemberResponse) getIntent().getSerializableExtra("MEMBER_PROFILE");
        if (memberResponse != null) {
            updateMemberAccount(memberResponse);
        }
    }

    /**
     * Steps one and two are shown as done, step three as current.
     */
    private void initTopBar() {
        Drawable done = getResources().getDrawable(R.drawable.ic_check_gray_full);
        tvAccVerificationCompliteLabelStatusOne.setText("Complete Your Profile");
        tvAccVerificationCompliteLabelStatusOne.setCompoundDrawablesWithIntrinsicBounds(null, done, null, null);
        tvAccVerificationCompliteLabelStatusTwo.setText("Upload Your Document");
        tvAccVerificationCompliteLabelStatusTwo.setCompoundDrawablesWithIntrinsicBounds(null, done, null, null);
        tvAccVerificationCompliteLabelStatusThree.setText("Welcome to Rentalio");
        Drawable current = getResources().getDrawable(R.drawable.ic_check_orange_full);
        tvAccVerificationCompliteLabelStatusThree.setCompoundDrawablesWithIntrinsicBounds(null, current, null, null);
        tvAccVerificationCompliteLabelStatusThree.setTextColor(getResources().getColor(R.color.colorPrimary));
    }

    private void updateMemberAccount(MemberResponse member) {
        // Precondition: the member carries an account profile. Its id, code and member-since date
        // are copied unchanged.
        AccProfile acc = member.getAccProfile();
        MemberAccountUpdateRequest updateRequest = new MemberAccountUpdateRequest();
        updateRequest.setId(acc.getId());
        updateRequest.setMemberCode(acc.getMemberCode());
        updateRequest.setMemberSince(acc.getMemberSince());
        // Status 1 is fixed here, but the value that ends up in Preference is the one in the
        // server's answer.
        updateRequest.setMemberStatus(1);
        updateRequest.setMemberId(member.getMemberId());
        // UtilsApi posts callbacks to the main thread, so the branches below can show a Toast and
        // finish the activity directly.
        userApiService.updateMemberAccount("Bearer " + token, updateRequest).enqueue(new Callback<MemberAccountUpdateResponse>() {
            @Override
            public void onResponse(@NonNull Call<MemberAccountUpdateResponse> call, @NonNull Response<MemberAccountUpdateResponse> response) {
                if (response.isSuccessful()) {
                    // Chaining here means the profile update is sent only after the account update
                    // succeeded.
                    Preference.addMemberStatus(AccountVerificationCompleteActivity.this, response.body().getMemberStatus());
                    updateMemberProfile(member);
                } else {
                    Log.w(TAG, "onResponse: " + response);
                    // A non-successful HTTP answer and a transport failure both end the same way.
                    onAccountUpdateFailed();
                }
            }

            @Override
            public void onFailure(@NonNull Call<MemberAccountUpdateResponse> call, @NonNull Throwable t) {
                Log.e(TAG, "onFailure: " + t);
                onAccountUpdateFailed();
            }
        });
    }

    /**
     * Closing the screen keeps it from staying on the completion state after a submit that failed.
     */
    private void onAccountUpdateFailed() {
        Toast.makeText(this, "Verification could not be submitted, please try again", Toast.LENGTH_LONG).show();
        finish();
    }

    /**
     * Copies each profile field from the member built in the earlier step into a fresh request, so
     * the server gets all of them again unchanged.
     */
    private void updateMemberProfile(MemberResponse member) {
        MemberUpdateRequest request = new MemberUpdateRequest();
        request.setId(member.getId());
        request.setMemberId(member.getMemberId());
        request.setMemberName(member.getMemberName());
        request.setEmail(member.getEmail());
        request.setMobilePhone(member.getMobilePhone());
        request.setAddress(member.getAddress());
        request.setGender(member.getGender());
        request.setIdNumber(member.getIdNumber());
        request.setIdType(member.getIdType());
        request.setBirthDate(member.getBirthDate());
        request.setDevice(member.getDevice());
        String submitDate = member.getSubmitDate();
        // A null or empty submit date becomes today's date as formatted by Constant.FORMAT_DATE. A
        // non-empty date is kept as it is.
        request.setSubmitDate(submitDate != null && !submitDate.isEmpty() ? submitDate : Constant.FORMAT_DATE(new Date()));
        request.setRating(member.getRating());
        request.setReason(member.getReason());
        request.setActualAddress(member.getActualAddress());
        request.setActualLatitude(member.getActualLatitude());
        request.setActualLongitude(member.getActualLongitude());
        AccProfile acc = member.getAccProfile();
        // This changes the AccProfile inside the passed member so it matches the status already
        // sent in the account update. The memberId is copied in from the member.
        acc.setMemberStatus(1);
        acc.setMemberId(member.getMemberId());
        request.setAccProfile(acc);
        // The result is only logged. A failure here neither tells the user nor undoes the status
        // already stored in Preference.
        userApiService.updateMemberProfile("Bearer " + token, request).enqueue(new Callback<MemberResponse>() {
            @Override
            public void onResponse(@NonNull Call<MemberResponse> call, @NonNull Response<MemberResponse> response) {
                if (!response.isSuccessful()) {
                    Log.w(TAG, "onResponse: " + response);
                }
            }

            @Override
            public void onFailure(@NonNull Call<MemberResponse> call, @NonNull Throwable t) {
                Log.e(TAG, "onFailure: " + t);
            }
        });
    }

    /**
     * This does not wait for the update calls, which keep running after this screen finishes.
     */
    @OnClick(R.id.verification_data_final_btn_continue)
    public void klik(View view) {
        // Clearing the task closes the earlier verification steps too.
        startActivity(new Intent(this, MainActivity.class)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
        finish();
    }
}
