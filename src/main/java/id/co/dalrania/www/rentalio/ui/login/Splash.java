/*
 * Runs the launch sequence. It saves the device's Firebase instance token under the member's node
 * and, at the same time, checks the stored session against the member profile API. A valid session
 * refreshes the cached member details, then fetches the admin and Rentalio fees, then asks Google
 * Play about updates, and ends in UpdateTrapActivity or MainActivity. A missing or rejected
 * session goes to Login. Each step starts the next from its success callback, so the order is
 * fixed, and a network failure stops the chain with an error dialog whose listener callback can
 * restart it from the member check.
 */
package id.co.dalrania.www.rentalio.ui.login;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;
import com.google.android.play.core.install.model.AppUpdateType;
import com.google.android.play.core.install.model.UpdateAvailability;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.InstanceIdResult;

import id.co.dalrania.www.rentalio.R;
import id.co.dalrania.www.rentalio.interfaces.OnDialogListener;
import id.co.dalrania.www.rentalio.model.booking.AdminFeeResponse;
import id.co.dalrania.www.rentalio.model.member.MemberResponse;
import id.co.dalrania.www.rentalio.services.api.helper.UtilsApi;
import id.co.dalrania.www.rentalio.services.api.preference.Preference;
import id.co.dalrania.www.rentalio.ui.custom.component.DialogNotificationFragment;
import id.co.dalrania.www.rentalio.ui.home.MainActivity;
import id.co.dalrania.www.rentalio.ui.home.UpdateTrapActivity;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class Splash extends AppCompatActivity implements OnDialogListener {

    private static final String TAG = Splash.class.getSimpleName();

    /**
     * Points at the Users node. It is set in initTokenFirebase before the token listener that
     * reads it is registered.
     */
    private DatabaseReference dbReference;
    private FirebaseDatabase firebaseDatabase;

    private AppUpdateManager mAppUpdateManager;

    private Context mContext;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // fullscreen
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // Lets the window lay out past the screen's decor areas, and only on KitKat or newer.
            getWindow().setFlags(
                    WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
                    WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        }

        setContentView(R.layout.activity_splash);


        mContext = this;

        // Both calls start asynchronous work and return at once, so the token write and the
        // profile check can finish in either order.
        initTokenFirebase();

        initCheckMember();
    }


    private void initTokenFirebase() {

        firebaseDatabase = FirebaseDatabase.getInstance();
        dbReference = firebaseDatabase.getReference("Users");

        // The token is written to Users/<member id>/token using whatever member id is stored when
        // the result arrives, which may be before or after the profile response replaces it.
        FirebaseInstanceId.getInstance().getInstanceId()
                .addOnCompleteListener(new OnCompleteListener<InstanceIdResult>() {
                    @Override
                    public void onComplete(@NonNull Task<InstanceIdResult> task) {
                        // A failed token fetch is only logged, because the rest of the launch does
                        // not depend on it.
                        if (!task.isSuccessful()) {
                            Log.w(TAG, "getInstanceId failed", task.getException());
                            return;
                        }

                        // Get new Instance ID token
                        String token = task.getResult().getToken();

                        try {
                            dbReference.child(Preference.getMemberId(mContext)).child("token").setValue(token);
                        } catch (Exception e) {
                            // ignored: member id may not be stored yet
                        }
                    }
                });
    }


    private void initCheckMember() {
        String userId = Preference.getUserId(mContext);
        String token = Preference.getToken(mContext);

        Preference.addToken(mContext, token);
        Preference.addVersionName(mContext, "V.1.0.3");

        // Defaults are written only when a value is missing, so a choice saved earlier survives
        // each launch. A first launch ends up with CUSTOMER, NO and NO.
        if (Preference.getAccountType(this) == null) {
            Preference.addAccountType(mContext, "CUSTOMER");
        }

        if (Preference.getSwitchDriver(mContext) == null) {
            Preference.addSwitchDriver(mContext, "NO");
        }

        if (Preference.getSwitchPartner(mContext) == null) {
            Preference.addSwitchPartner(mContext, "NO");
        }

        // The non-short-circuit | still evaluates both tests. The API is called only when both
        // values are present, so a stored token with no user id goes straight to Login.
        if (!(token == null | userId == null)) {

            Call<MemberResponse> call = UtilsApi.getApiServices().getMemberProfile(
                    "Bearer " + token, userId);
            call.enqueue(new Callback<MemberResponse>() {
                @Override
                public void onResponse(@NonNull Call<MemberResponse> call, @NonNull Response<MemberResponse> response) {
                    if (response.isSuccessful()) {

                        // The cached member entries are cleared and rewritten from the response
                        // body, which replaces the values from an earlier launch.
                        Preference.deleteMemberName(mContext);
                        Preference.deleteMemberEmail(mContext);
                        Preference.deleteMemberPhone(mContext);
                        Preference.deleteMemberId(mContext);
                        Preference.deleteMemberAddress(mContext);
                        Preference.deleteMemberStatus(mContext);

                        Preference.addMemberId(mContext, response.body().getMemberId());
                        Preference.addMemberPhone(mContext, response.body().getMobilePhone());
                        Preference.addMemberEmail(mContext, response.body().getEmail());
                        Preference.addMemberName(mContext, response.body().getMemberName());
                        // Member status is read from the nested account profile, so that object
                        // must be present in a successful response.
                        Preference.addMemberStatus(mContext, response.body().getAccProfile().getMemberStatus());
                        Preference.addMemberAddress(mContext, response.body().getAddress());

                        initGetAdminFee();

                    } else {
                        // Codes 400, 401, 403 and 404 all count as an unknown or rejected user:
                        // the user id and member cache are wiped and Login opens. Any other code,
                        // such as 500, keeps the session and shows the retry dialog.
                        switch (response.code()) {
                            case 400:
                            case 401:
                            case 403:
                            case 404:
                                Log.w(TAG, "onResponse: User Not Found");

                                Preference.deleteUserId(mContext);
                                Preference.deleteMemberName(mContext);
                                Preference.deleteMemberEmail(mContext);
                                Preference.deleteMemberPhone(mContext);
                                Preference.deleteMemberId(mContext);
                                Preference.deleteMemberAddress(mContext);
                                Preference.deleteMemberStatus(mContext);

                                startActivity(new Intent(getApplicationContext(), Login.class));
                                finish();
                                break;
                            default:
                                showDialogWarningServerError();
                                break;
                        }

                        Log.w("Vehicle List Vehicle", "onResponse: " + response);
                    }
                }

                @Override
                public void onFailure(@NonNull Call<MemberResponse> call, @NonNull Throwable t) {
                    Log.e(TAG, "onFailure Account: " + t);

                    showDialogWarningServerError();
                }
            });
        } else {
            startActivity(new Intent(getApplicationContext(), Login.class));
            finish();
        }
    }

    private void initGetAdminFee() {

        // The token is read again from preferences, which works because this is reached only after
        // initCheckMember found a stored token.
        String bearerToken = "Bearer " + Preference.getToken(mContext);
        Call<AdminFeeResponse> call = UtilsApi.getApiServices().getAdminFee(bearerToken);
        call.enqueue(new Callback<AdminFeeResponse>() {
            @Override
            public void onResponse(Call<AdminFeeResponse> call, Response<AdminFeeResponse> response) {
                if (response.isSuccessful()) {

                    Preference.addAddminFee(mContext, response.body().getAdminFee());
                    Preference.addRentalioFee(mContext, response.body().getRentalioFee());

                    initUpdateApp();

                } else {
                    // Any unsuccessful fee response skips the update check and opens MainActivity
                    // without storing fees.
                    switch (response.code()) {
                        default:
                            startActivity(new Intent(mContext, MainActivity.class));
                            finish();
                            break;
                    }
                    Log.w(TAG, "onResponse: " + response);
                }
            }

            @Override
            public void onFailure(Call<AdminFeeResponse> call, Throwable t) {
                Log.e(TAG, "onFailure AdminFee: " + t);
                // A network failure here shows the dialog, and a retry restarts at the member
                // check, not at this call.
                showDialogWarningServerError();
            }
        });
    }

    private void initUpdateApp() {
        mAppUpdateManager = AppUpdateManagerFactory.create(this);

        Task<AppUpdateInfo> appUpdateInfoTask = mAppUpdateManager.getAppUpdateInfo();

        appUpdateInfoTask.addOnSuccessListener(appUpdateInfo -> {

            // The update screen opens only when Play reports an update and allows the flexible
            // type. An update that allows only the immediate type still leads to MainActivity.
            if (appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE
                    && appUpdateInfo.isUpdateTypeAllowed(AppUpdateType.FLEXIBLE)) {
                startActivity(new Intent(mContext, UpdateTrapActivity.class));
                finish();
            } else {
                startActivity(new Intent(mContext, MainActivity.class));
                finish();
            }
        }).addOnFailureListener(e -> {
            // When the store cannot be asked, the update check is skipped and MainActivity opens.
            Log.e(TAG, "initUpdateApp: failed", e);
            startActivity(new Intent(mContext, MainActivity.class));
            finish();
        });
    }


    /**
     * Builds a non-cancelable notification dialog with this activity as its listener, so the user
     * cannot dismiss it with back or an outside touch.
     */
    private void showDialogWarningServerError() {
        FragmentManager fm = getSupportFragmentManager();

        DialogNotificationFragment dialog = DialogNotificationFragment.newInstance(this);
        Bundle bundle = new Bundle();
        bundle.putString("DIALOG_TEXT", getResources().getString(R.string.notif_something_wrong));
        bundle.putString("DIALOG_BUTTON_TEXT", "OK");
        bundle.putInt("DIALOG_IMAGE", 0);
        dialog.setCancelable(false);
        dialog.setArguments(bundle);

        // State loss is allowed, as the answer can come after the app went to the background (the
        // dialog then shows on return) or after Splash was closed (the dialog is then dropped).
        fm.beginTransaction().add(dialog, TAG).commitAllowingStateLoss();
    }

    @Override
    public void sendRequestCode(int requestCode) {
        // Code 0 reruns initCheckMember, which rewrites the defaults and restarts the chain from
        // the profile call. The Firebase token is not requested again, and other codes are
        // ignored.
        if (requestCode == 0)
            initCheckMember();
    }
}
