/*
 * Captures one still picture from a camera preview, turns it upright when it is wider than tall,
 * and crops part of it. It saves the crop as a JPEG in the app's external pictures folder and
 * returns the file URI and crop width to the caller as the activity result. onCreate configures
 * the CameraView and requests permissions, and the lifecycle callbacks start, stop and release the
 * preview. CameraOnCature registers the picture listener and then triggers capture. The swipe
 * button switches between the front and back lenses using the cameraSwipe flag.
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
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.nabinbhandari.android.permissions.PermissionHandler;
import com.nabinbhandari.android.permissions.Permissions;
import com.otaliastudios.cameraview.CameraListener;
import com.otaliastudios.cameraview.CameraView;
import com.otaliastudios.cameraview.Facing;
import com.otaliastudios.cameraview.SessionType;

import id.co.dalrania.www.rentalio.R;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

public class CameraSelfieActivity extends AppCompatActivity {

    @BindView(R.id.camera)
    CameraView cameraKitView;
    @BindView(R.id.camera_document_iv_swipe)
    ImageView ivCameraSwipeBtn;

    /**
     * File URI of the JPEG for the current capture; it is set in onPictureTaken before the image
     * is processed and is sent back in the result intent.
     */
    private Uri uriFilePath;
    /**
     * False while the front lens is in use and true after switching to the back lens; it starts
     * false, which matches the front facing set in selfie mode.
     */
    private boolean cameraSwipe;
    private String TAG = CameraSelfieActivity.class.getSimpleName();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_camera_selfie);
        ButterKnife.bind(this);

        Bundle bundle = getIntent().getExtras();

        cameraKitView.setLifecycleOwner(this);
        cameraKitView.setSessionType(SessionType.PICTURE);
        // Extras are optional, but if any are present they must include CAMERA_INFO, because
        // getString returns null for a missing key and matches would then be called on null. Only
        // the exact value SELFIE selects the front lens and shows the switch button.
        if (bundle!=null) {
            if (bundle.getString("CAMERA_INFO").matches("SELFIE")) {
                cameraKitView.setFacing(Facing.FRONT);
                ivCameraSwipeBtn.setVisibility(View.VISIBLE);
            }
        }

        String[] permissions = {
                Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE,
        };
        // A denied permission closes the activity without setting a result; a grant needs no
        // action because the preview starts in onResume.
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

    @OnClick({R.id.camera_document_iv_swipe, R.id.camera_document_iv_flash})
    public void onViewClickedCamera(View view) {
        switch (view.getId()) {
            case R.id.camera_document_iv_swipe:
                // Toggles the lens: from the initial false state, one tap sets true and switches
                // to the back camera, and the next tap returns to the front.
                if (cameraSwipe) {
                    cameraSwipe = false;
                    cameraKitView.setFacing(Facing.FRONT);
                } else {
                    cameraSwipe = true;
                    cameraKitView.setFacing(Facing.BACK);
                }
                break;
            case R.id.camera_document_iv_flash:
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The preview runs only while the activity is in the foreground; onPause stops it and
        // onDestroy releases it.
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
     * Returns the rotation angle in degrees: 90 when the bitmap is wider than tall, otherwise 0. A
     * 1920 by 1080 capture gives 90 and a 1080 by 1920 capture gives 0.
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
     * The listener is added before capturePicture so that it is registered when the picture
     * arrives. Earlier listeners are cleared first, so only one listener is registered.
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
                    Log.e("PictureDemo", "Exception in photoCallback", e);
                    // If the output file cannot be created, the picture is dropped and the
                    // activity stays open with no result.
                    return;
                }
                uriFilePath = Uri.fromFile(imageFile1);
                // Rotate and crop the picture, then write it back as JPEG.
                try {
                    ByteArrayOutputStream baos = new ByteArrayOutputStream();
                    Bitmap bitmap = BitmapFactory.decodeByteArray(jpeg, 0, jpeg.length);
                    Matrix matrix = new Matrix();
                    try {
                        // If computing the angle throws, a fixed 90 degree rotation is applied
                        // instead.
                        matrix.postRotate(fixOrientation(bitmap), (bitmap.getWidth() / 2f), (bitmap.getWidth() / 2f));
                    } catch (Exception e) {
                        matrix.postRotate(90f, (bitmap.getWidth() / 2f), (bitmap.getWidth() / 2f));
                    }
                    // Applying the matrix produces a new filtered bitmap; a 90 degree turn swaps
                    // its dimensions, so a 1920 by 1080 capture becomes 1080 wide and 1920 high.
                    bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);

                    // createBitmap throws when the crop area exceeds the bitmap, then a smaller crop is used
                    Bitmap b1 = null;
                    int photoSize = 0;
                    try {
                        Log.d(TAG, "onPictureTaken: " + (bitmap.getWidth() + 300) + " " + bitmap.getWidth());
                        // The first crop is a square starting at x 300 and y one third of the
                        // height minus 100, with a side of half the height plus 250. For a 1080 by
                        // 1920 bitmap that gives y 540 and side 1210, and 300 plus 1210 exceeds
                        // the width of 1080, so the fallback runs.
                        b1 = Bitmap.createBitmap(bitmap, 300, (bitmap.getHeight() / 3) - 100, (bitmap.getHeight() / 2) + 250, (bitmap.getHeight() / 2) + 250);
                        photoSize = (bitmap.getHeight() / 2) + 250;
                    } catch (Exception e) {
                        Log.d(TAG, "onPictureTaken: " + (bitmap.getWidth() + 100) + " " + bitmap.getWidth());
                        // The fallback starts at x 60 and y one third of the height minus 20; it
                        // is the width minus 110 wide and half the height minus 40 high. For 1080
                        // by 1920 that gives y 620 and a 970 by 920 area, which fits. Only
                        // IOException is caught by the enclosing block, so an exception from this
                        // crop leaves onPictureTaken.
                        b1 = Bitmap.createBitmap(bitmap, 60, (bitmap.getHeight() / 3) - 20, bitmap.getWidth() - 110, (bitmap.getHeight() / 2) - 40);
                        // photoSize reports the crop width, which is 970 in the example above.
                        photoSize = bitmap.getWidth() - 110;
                    }

                    b1.compress(Bitmap.CompressFormat.JPEG, 90, baos);
                    byte[] cor_byte_array = baos.toByteArray();
                    // The JPEG bytes already sit in the byte array, so recycling the cropped
                    // bitmap does not affect what is written.
                    b1.recycle();
                    // Overwrites the empty file created above with the cropped JPEG; finally
                    // closes the stream even if the write fails.
                    FileOutputStream fos = new FileOutputStream(imageFile1.getPath());
                    try {
                        fos.write(cor_byte_array);
                    } finally {
                        fos.close();
                    }

                    // The result carries the file URI string and the crop width as a decimal
                    // string, and then the activity finishes.
                    Intent intent = new Intent();
                    intent.putExtra("photoOneURI", uriFilePath.toString());
                    intent.putExtra("photoSize", String.valueOf(photoSize));
                    setResult(Activity.RESULT_OK, intent);
                    CameraSelfieActivity.this.finish();
                } catch (IOException e) {
                    Log.e("PictureDemo", "Exception in photoCallback", e);
                }
            }
        });
        cameraKitView.capturePicture();
    }

    /**
     * Creates a new empty file in the app-specific external Pictures directory, named JPEG_ plus a
     * per-second timestamp plus random digits added by createTempFile, so two captures in the same
     * second do not collide. If getExternalFilesDir returns null, createTempFile uses the system
     * temporary directory.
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
