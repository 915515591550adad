/*
 * Shows a screen with one button that starts a flexible in-app update through Play Core's
 * AppUpdateManager. A click disables the button, shows the progress bar, sets checkBack so Back is
 * ignored, and calls initUpdateApp. initUpdateApp registers an install-state listener and requests
 * the update info. An available update that allows the flexible type starts the update flow, and
 * an already downloaded update is completed. The remaining outcomes handled below restore the idle
 * screen and clear checkBack: a failed query, an unsendable intent, a non-OK flow result or other
 * listener statuses.
 */
package id.co.dalrania.www.rentalio.ui.home;

import android.content.Intent;
import android.content.IntentSender;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;
import com.google.android.play.core.install.InstallStateUpdatedListener;
import com.google.android.play.core.install.model.AppUpdateType;
import com.google.android.play.core.install.model.InstallStatus;
import com.google.android.play.core.install.model.UpdateAvailability;

import id.co.dalrania.www.rentalio.R;

public class UpdateTrapActivity extends AppCompatActivity {
    private static final String TAG = UpdateTrapActivity.class.getSimpleName();

    /**
     * Request code passed to startUpdateFlowForResult and matched again in onActivityResult.
     */
    private static final int SECOND_ACTIVITY_REQUEST_CODE_UPDATE = 1;

    @BindView(R.id.btn_update_trap)
    Button btnUpdateTrapClicked;

    @BindView(R.id.pbar_update_trap)
    ProgressBar pbarUpdateTrap;

    private AppUpdateManager mAppUpdateManager;
    private InstallStateUpdatedListener installStateUpdatedListener;

    /**
     * True while an update attempt is in progress; onBackPressed ignores Back while it is set.
     */
    private boolean checkBack;

    /**
     * Set in onCreate and passed as the activity argument to startUpdateFlowForResult inside the
     * lambda.
     */
    private UpdateTrapActivity fa;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_update_trap);
        ButterKnife.bind(this);
        fa = this;
    }

    private void initUpdateApp() {
        // Removes the listener left by an earlier click before a new one is built, so repeated
        // clicks do not keep several listeners on the old manager.
        if (mAppUpdateManager != null && installStateUpdatedListener != null) {
            mAppUpdateManager.unregisterListener(installStateUpdatedListener);
        }
        installStateUpdatedListener = state -> {
            // A finished download is installed at once through completeUpdate.
            if (state.installStatus() == InstallStatus.DOWNLOADED) {
                if (mAppUpdateManager != null) {
                    mAppUpdateManager.completeUpdate();
                }
            } else if (state.installStatus() == InstallStatus.INSTALLED){
                if (mAppUpdateManager != null){
                    mAppUpdateManager.unregisterListener(installStateUpdatedListener);
                }
            } else {
                // Every other reported status is logged and returns the screen to idle: button
                // text restored and enabled, progress bar hidden, Back allowed again.
                Log.i(TAG, "InstallStateUpdatedListener: state: " + state.installStatus());
                checkBack = false;
                btnUpdateTrapClicked.setText("UPDATE NOW !");
                btnUpdateTrapClicked.setEnabled(true);
                pbarUpdateTrap.setVisibility(View.GONE);
            }
        };

        // A new manager is created on each call. The listener is registered before the info
        // request so that status changes from a started flow reach it.
        mAppUpdateManager = AppUpdateManagerFactory.create(this);
        mAppUpdateManager.registerListener(installStateUpdatedListener);
        mAppUpdateManager.getAppUpdateInfo().addOnSuccessListener(information -> {
            // The flow starts only when an update is available and the flexible type is allowed.
            // Its result comes back to onActivityResult with the request code.
            if (information.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE && information.isUpdateTypeAllowed(AppUpdateType.FLEXIBLE)){
                try {
                    mAppUpdateManager.startUpdateFlowForResult(information, AppUpdateType.FLEXIBLE, fa, SECOND_ACTIVITY_REQUEST_CODE_UPDATE);
                } catch (IntentSender.SendIntentException e) {
                    e.printStackTrace();
                    checkBack = false;
                    btnUpdateTrapClicked.setText("UPDATE NOW !");
                    btnUpdateTrapClicked.setEnabled(true);
                    pbarUpdateTrap.setVisibility(View.GONE);
                }
            } else if (information.installStatus() == InstallStatus.DOWNLOADED){
                if (mAppUpdateManager != null){
                    mAppUpdateManager.completeUpdate();
                }
            } else {
                Log.e(TAG, "checkForAppUpdateAvailability: something else");
                checkBack = false;
                btnUpdateTrapClicked.setText("UPDATE NOW !");
                btnUpdateTrapClicked.setEnabled(true);
                pbarUpdateTrap.setVisibility(View.GONE);
            }
        }).addOnFailureListener(e -> {
            Log.e(TAG, "checkForAppUpdateAvailability: failed", e);
            checkBack = false;
            btnUpdateTrapClicked.setText("UPDATE NOW !");
            btnUpdateTrapClicked.setEnabled(true);
            pbarUpdateTrap.setVisibility(View.GONE);
        });
    }

    @OnClick(R.id.btn_update_trap)
    public void klik(View view) {
        // Only the update button is bound to this method, so the default branch does nothing.
        switch (view.getId()){
            case R.id.btn_update_trap:
                // Set before initUpdateApp so that Back is blocked from the moment the attempt
                // starts.
                checkBack = true;
                btnUpdateTrapClicked.setText("");
                btnUpdateTrapClicked.setEnabled(false);
                pbarUpdateTrap.setVisibility(View.VISIBLE);
                initUpdateApp();
                break;
            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only the update flow's request code is handled. A RESULT_OK leaves the screen busy while
        // the install listener drives the rest.
        switch (requestCode) {
            case SECOND_ACTIVITY_REQUEST_CODE_UPDATE:
                // A non-OK result is logged and the button and checkBack are reset.
                if (resultCode != RESULT_OK) {
                    Log.e(TAG, "onActivityResult: app download failed");
                    checkBack = false;
                    btnUpdateTrapClicked.setText("UPDATE NOW !");
                    btnUpdateTrapClicked.setEnabled(true);
                    pbarUpdateTrap.setVisibility(View.GONE);
                }
        }
    }

    @Override
    protected void onDestroy() {
        // Unregistering here stops callbacks that touch this activity's views after it is
        // destroyed.
        if (mAppUpdateManager != null && installStateUpdatedListener != null) {
            mAppUpdateManager.unregisterListener(installStateUpdatedListener);
        }
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // While checkBack is true, Back is swallowed. Otherwise the default handling runs.
        if (!checkBack){
            super.onBackPressed();
        }
    }
}
