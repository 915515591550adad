/*
 * Captures one still picture, turns it upright when it is wider than tall, and crops it. The crop
 * is saved as a JPEG in the app's external pictures folder, and the file URI and crop width go
 * back as the activity result. The preview starts in onResume, stops in onPause and is released in
 * onDestroy. CameraOnCature replaces any earlier picture listener and then triggers capture, and a
 * denied permission closes the activity.
 */
package id.co.dalrania.www.rentalio.ui.camera;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.nabinbhandari.android.permissions.PermissionHandler;
import com.nabinbhandari.android.permissions.Permissions;
import com.otaliastudios.cameraview.CameraListener;
import com.otaliastudios.cameraview.CameraView;
import com.otaliastudios.cameraview.SessionType;

import id.co.dalrania.www.rentalio.R;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

public class CameraVehicleActivity extends AppCompatActivity {

    @BindView(R.id.camera)
    CameraView cameraKitView;

    /**
     * File URI of the JPEG for the current capture; it is written before processing and returned
     * in the result intent.
     */
    private Uri uriFilePath;

    private String TAG = CameraVehicleActivity.class.getSimpleName();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_camera_vehicle);
        ButterKnife.bind(this);

        cameraKitView.setLifecycleOwner(this);
        cameraKitView.setSessionType(SessionType.PICTURE);

        String[] permissions = {
                Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE,
        };
        // On denial the activity finishes without a result; a grant needs no action because
        // onResume starts the preview.
        Permissions.check(this, permissions, null, null, new PermissionHandler() {
            @Override
            public void onGranted() {

            }

            @Override
            public void onDenied(Context context, ArrayList<String> deniedPermissions) {
                finish();
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        cameraKitView.start();
    }

    @Override
    protected void onPause() {
        super.onPause();
        cameraKitView.stop();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        cameraKitView.destroy();
    }

    /**
     * Returns 90 for a bitmap wider than tall and 0 otherwise; for example, 1920 by 1080 gives 90.
     */
    private static float fixOrientation(Bitmap mBitmap) {
        float value = 0.0f;
        if (mBitmap.getWidth() > mBitmap.getHeight()) {
            value = 90f;
        } else
            mBitmap.getWidth();
        mBitmap.getHeight();

        return value;
    }

    /**
     * The listener is registered before capturePicture so it receives this picture. Earlier
     * listeners are cleared first, so only one listener is registered.
     */
    public void CameraOnCature(View view) {
        cameraKitView.clearCameraListeners();
        cameraKitView.addCameraListener(new CameraListener() {
            @Override
            public void onPictureTaken(byte[] jpeg) {
                File imageFile1 = null;
                try {
                    imageFile1 = createImageFile();
                } catch (IOException e) {
                    Log.e(TAG, "onPictureTaken: cannot create image file", e);
                    // Without an output file the picture is discarded and no result is set.
                    return;
                }
                uriFilePath = Uri.fromFile(imageFile1);
                // Rotate and crop the picture, then write it back as JPEG.
                try {
                    ByteArrayOutputStream baos = new ByteArrayOutputStream();
                    Bitmap bitmap = BitmapFactory.decodeByteArray(jpeg, 0, jpeg.length);
                    Matrix matrix = new Matrix();
                    try {
                        // If computing the angle throws, a fixed 90 degree rotation is used
                        // instead.
                        matrix.postRotate(fixOrientation(bitmap), (bitmap.getWidth() / 2f), (bitmap.getWidth() / 2f));
                    } catch (Exception e) {
                        matrix.postRotate(90f, (bitmap.getWidth() / 2f), (bitmap.getWidth() / 2f));
                    }
                    // A 90 degree turn swaps the dimensions, so 1920 by 1080 becomes 1080 wide by
                    // 1920 high.
                    bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);

                    // createBitmap throws when the crop area exceeds the bitmap, then a smaller crop is used
                    Bitmap b1 = null;
                    int photoSize = 0;
                    try {
                        Log.d(TAG, "onPictureTaken: Crop 1 " + (bitmap.getWidth() + 300) + " " + bitmap.getWidth());
                        // The first crop is a square at x 300 and y one third of the height minus
                        // 100, with a side of half the height plus 250. On 1080 by 1920 that side
                        // is 1210 and does not fit across the width, so the fallback is taken.
                        b1 = Bitmap.createBitmap(bitmap, 300, (bitmap.getHeight() / 3) - 100, (bitmap.getHeight() / 2) + 250, (bitmap.getHeight() / 2) + 250);
                        photoSize = (bitmap.getHeight() / 2) + 250;
                    } catch (Exception e) {
                        Log.d(TAG, "onPictureTaken: Crop 2 " + (bitmap.getWidth() + 300) + " " + bitmap.getWidth());
                        // The fallback area is the width minus 110 by half the height minus 40, at
                        // x 60 and y one third of the height minus 20, which is 970 by 920 at y
                        // 620 for 1080 by 1920. Only IOException is caught around this step.
                        b1 = Bitmap.createBitmap(bitmap, 60, (bitmap.getHeight() / 3) - 20, bitmap.getWidth() - 110, (bitmap.getHeight() / 2) - 40);
                        // photoSize is the crop width, 970 in that example.
                        photoSize = bitmap.getWidth() - 110;
                    }

                    b1.compress(Bitmap.CompressFormat.JPEG, 90, baos);
                    byte[] cor_byte_array = baos.toByteArray();
                    // Recycling after compress is harmless because the encoded bytes are already
                    // copied out.
                    b1.recycle();
                    // Replaces the empty file's contents with the cropped JPEG; the stream is
                    // closed in finally.
                    FileOutputStream fos = new FileOutputStream(imageFile1.getPath());
                    try {
                        fos.write(cor_byte_array);
                    } finally {
                        fos.close();
                    }

                    // The result holds the file URI string and the crop width as a decimal string.
                    Intent intent = new Intent();
                    intent.putExtra("photoOneURI", uriFilePath.toString());
                    intent.putExtra("photoSize", String.valueOf(photoSize));
                    setResult(Activity.RESULT_OK, intent);
                    finish();
                } catch (IOException e) {
                    Log.e("PictureDemo", "Exception in photoCallback", e);
                }
            }
        });
        cameraKitView.capturePicture();
    }

    /**
     * Makes a new empty .jpg in the app's external Pictures directory, named JPEG_ plus a
     * per-second timestamp plus random digits. If that directory is null, createTempFile falls
     * back to the system temporary directory.
     */
    private File createImageFile() throws IOException {
        // Create an image file name
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
        String imageFileName = "JPEG_" + timeStamp + "_";
        File storageDir = getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        File image = File.createTempFile(
                imageFileName,  /* prefix */
                ".jpg",         /* suffix */
                storageDir      /* directory */
        );
        return image;
    }
}
