package id.co.dalrania.www.rentalio.ui.account;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.app.AlertDialog;

import com.theartofdev.edmodo.cropper.CropImageActivity;

import java.time.Duration;

import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import id.co.dalrania.www.rentalio.R;
import id.co.dalrania.www.rentalio.RentalioTestBase;
import id.co.dalrania.www.rentalio.services.api.preference.Preference;

/** What the account tests share: fresh server data, the camera's permissions, taps and photos. */
public abstract class AccountTestBase extends RentalioTestBase {

    protected final Context APP = RuntimeEnvironment.getApplication();

    @Before
    public void freshData() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /** Logs in and stores what Splash stores beside the log-in (version and switch defaults). */
    protected String logInAsSplashDoes(String phone) {
        String memberId = logIn(phone);
        Preference.addVersionName(APP, "V.1.0.3");
        Preference.addAccountType(APP, "CUSTOMER");
        Preference.addSwitchDriver(APP, "NO");
        Preference.addSwitchPartner(APP, "NO");
        return memberId;
    }

    /** Taps a view and runs the main looper (ButterKnife's click debouncer resets there). */
    protected static void tap(Activity activity, int id) {
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Picks an item of the photo source dialog the screen shows. */
    protected static void choose(int item) {
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        dialog.getListView().performItemClick(null, item, item);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Runs the camera screen that the activity has just started for a result: takes the picture,
     * hands the result back, then crops it in the cropper the activity starts next.
     */
    @SuppressWarnings("unchecked")
    protected static void takePhotoAndCrop(Activity from) throws Exception {
        ShadowActivity.IntentForResult camera = shadowOf(from).getNextStartedActivityForResult();
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(camera.intent.getComponent().getClassName());
        Activity shot = Robolectric.buildActivity(type, camera.intent).setup().get();
        ViewGroup frame = (ViewGroup) shot.findViewById(R.id.camera).getParent();
        frame.getChildAt(frame.getChildCount() - 1).performClick();
        idleUntil(shot::isFinishing);
        shadowOf(from).receiveResult(camera.intent, shadowOf(shot).getResultCode(), shadowOf(shot).getResultIntent());
        ShadowActivity.IntentForResult crop = shadowOf(from).getNextStartedActivityForResult();
        Activity cropper = Robolectric.buildActivity(CropImageActivity.class, crop.intent).setup().get();
        ((ViewGroup) ((ViewGroup) cropper.findViewById(android.R.id.content)).getChildAt(0)).getChildAt(1).performClick();
        shadowOf(from).receiveResult(crop.intent, shadowOf(cropper).getResultCode(), shadowOf(cropper).getResultIntent());
    }

    /**
     * Waits until the image view shows a picture. Picasso and Glide hand pictures over after short
     * delays, so the clock is moved on while waiting.
     */
    protected static void awaitPicture(Activity activity, int id) throws InterruptedException {
        long end = System.currentTimeMillis() + 15000;
        while (((ImageView) activity.findViewById(id)).getDrawable() == null) {
            if (System.currentTimeMillis() > end) throw new AssertionError("no picture shown");
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
    }

    protected static Intent next() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }
}
