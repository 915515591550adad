/*
 * Checks the in-app camera screen under Robolectric. The first test builds the camera activity,
 * clicks its capture control through capture(), then reads the result intent and the JPEG file it
 * points to. The second test denies the camera permission first, answers the permission screen's
 * request with a refusal, and expects the selfie camera to close with a cancelled result.
 */
package id.co.dalrania.www.rentalio.ui.camera;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Environment;
import android.view.ViewGroup;

import com.nabinbhandari.android.permissions.PermissionsActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.file.Files;

import id.co.dalrania.www.rentalio.R;
import id.co.dalrania.www.rentalio.ui.account.AccountTestBase;

/** The in-app camera that the document screens start for a result. */
public class CameraTest extends AccountTestBase {

    /**
     * Takes a picture by clicking the last child of the frame that holds the camera view, so the
     * test depends on that child being the capture control. It then idles until the activity is
     * finishing, so the caller can read a result that is already set.
     */
    private static void capture(Activity camera) {
        ViewGroup frame = (ViewGroup) camera.findViewById(R.id.camera).getParent();
        frame.getChildAt(frame.getChildCount() - 1).performClick();
        idleUntil(camera::isFinishing);
    }

    @Test
    public void returnsThePictureItTook() throws Exception {
        Activity camera = Robolectric.buildActivity(CameraActivity.class,
                new Intent(APP, CameraActivity.class)).setup().get();
        // Capture must finish before the result code and result intent are read, or the shadow
        // would still report no result.
        capture(camera);
        assertEquals(Activity.RESULT_OK, shadowOf(camera).getResultCode());
        Intent result = shadowOf(camera).getResultIntent();
        // The "photoOneURI" extra is a URI in text form, and its path part is the file's location
        // on disk.
        File photo = new File(Uri.parse(result.getStringExtra("photoOneURI")).getPath());
        byte[] jpeg = Files.readAllBytes(photo.toPath());
        // The first two bytes are joined big-endian into one 16-bit value, which must be the JPEG
        // start-of-image marker 0xFFD8. The & 0xff mask matters because Java bytes are signed:
        // without it, byte 0xFF reads as -1 and sign-extends across the int.
        assertEquals(0xffd8, ((jpeg[0] & 0xff) << 8) | (jpeg[1] & 0xff));
        // The picture is written to the app's external Pictures directory and not to a cache or
        // temp folder.
        assertEquals(APP.getExternalFilesDir(Environment.DIRECTORY_PICTURES), photo.getParentFile());
        // the picture is cut from the upright shot, as wide as the size handed back
        Bitmap picture = BitmapFactory.decodeFile(photo.getPath());
        // "photoSize" comes back as a string, so it is parsed before being compared with the
        // decoded bitmap's pixel width.
        assertEquals(Integer.parseInt(result.getStringExtra("photoSize")), picture.getWidth());
    }

    @Test
    public void closesWithoutAPictureWhenTheCameraIsRefused() {
        // The denial is set before the activity is built so that its setup finds the permission
        // missing and asks for it.
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.CAMERA);
        Activity camera = Robolectric.buildActivity(CameraSelfieActivity.class,
                new Intent(APP, CameraSelfieActivity.class).putExtra("CAMERA_INFO", "SELFIE")).setup().get();
        // The screen that asks for the permission is the next activity started. The test builds it
        // from that intent so the refusal flows back through the permissions library's own
        // callback.
        Intent ask = shadowOf(camera).getNextStartedActivity();
        PermissionsActivity permissions = Robolectric.buildActivity(PermissionsActivity.class, ask).setup().get();
        // -1 is PackageManager.PERMISSION_DENIED, so this delivers a refusal for CAMERA.
        permissions.onRequestPermissionsResult(1, new String[]{Manifest.permission.CAMERA}, new int[]{-1});
        assertTrue(camera.isFinishing());
        // A refused camera both finishes the screen and sets RESULT_CANCELED, so the caller gets
        // no picture.
        assertEquals(Activity.RESULT_CANCELED, shadowOf(camera).getResultCode());
    }
}
