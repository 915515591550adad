/*
 * Shows a vehicle-insurance onboarding screen where the partner picks yes or no, attaches a photo
 * and submits. Views are injected by ButterKnife in onCreate. The four clickable views all route
 * to klik, which keeps the two radio buttons from both being checked, opens CameraActivity for a
 * result, or moves on to MitraHomeActivity. The photo comes back through onActivityResult as a URI
 * string extra. It is then loaded as a bitmap, given rounded corners and shown in the photo image
 * view.
 */
package id.co.dalrania.www.rentalio.ui.mitra.welcoming;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;

import id.co.dalrania.www.rentalio.R;
import id.co.dalrania.www.rentalio.ui.camera.CameraActivity;
import id.co.dalrania.www.rentalio.ui.custom.component.ImageConverter;
import id.co.dalrania.www.rentalio.ui.mitra.MitraHomeActivity;

import java.io.IOException;

public class WelcomingVehicleInsuranceActivity extends AppCompatActivity {

    @BindView(R.id.welcoming_vehicle_insurance_rb_yes_option)
    RadioButton welcomingVehicle_insurance_rb_yes_option;
    @BindView(R.id.welcoming_vehicle_insurance_rb_no_option)
    RadioButton welcomingVehicle_insurance_rb_no_option;

    @BindView(R.id.welcoming_vehicle_insurance_iv_insurance_polish_container)
    RelativeLayout welcomingVehicle_insurance_iv_insurance_polish_container;
    @BindView(R.id.welcoming_vehicle_insurance_iv_insurance_polish_photo)
    ImageView welcomingVehicle_insurance_iv_insurance_polish_photo;
    @BindView(R.id.welcoming_vehicle_insurance_bt_submit)
    Button welcomingVehicle_insurance_bt_submit;

    @BindView(R.id.mitra_toolbar_top_left_logo_1)
    ImageView mitraToolbar_top_left_logo_1;
    @BindView(R.id.title_toolbar_mitra)
    TextView titleToolbar_mitra;
    @BindView(R.id.mitra_toolbar_top_right_logo_1)
    ImageView mitraToolbar_top_right_logo_1;
    @BindView(R.id.mitra_toolbar_top_right_logo_2)
    ImageView mitraToolbar_top_right_logo_2;

    /**
     * Tags the camera launch in klik; onActivityResult ignores any result that does not carry this
     * code together with RESULT_OK.
     */
    private static final int REQUEST_CODE = 2;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_welcoming_vehicle_insurance);
        // Binding must come before initToolbar, because that method writes to the toolbar fields
        // this call fills; until then every @BindView field is null.
        ButterKnife.bind(this);

        initToolbar();
    }
    private void initToolbar(){
        titleToolbar_mitra.setText("Vehicle Insurance");
        mitraToolbar_top_left_logo_1.setImageDrawable(getResources().getDrawable(R.drawable.ic_back_black));
    }

    /**
     * One click handler serves all four listed views; each case matches the id of the clicked
     * view.
     */
    @OnClick({R.id.welcoming_vehicle_insurance_rb_yes_option, R.id.welcoming_vehicle_insurance_rb_no_option, R.id.welcoming_vehicle_insurance_iv_insurance_polish_container, R.id.welcoming_vehicle_insurance_bt_submit})
    public void klik(View view) {
        switch (view.getId()) {
            // When Yes ends up checked after the click, No is cleared, so at most one answer stays
            // selected.
            case R.id.welcoming_vehicle_insurance_rb_yes_option: {
                if (welcomingVehicle_insurance_rb_yes_option.isChecked()) {
                    welcomingVehicle_insurance_rb_yes_option.setChecked(true);
                    welcomingVehicle_insurance_rb_no_option.setChecked(false);
                }
                break;
            }
            // Mirror of the Yes case: a checked No clears Yes.
            case R.id.welcoming_vehicle_insurance_rb_no_option:
                if (welcomingVehicle_insurance_rb_no_option.isChecked()) {
                    welcomingVehicle_insurance_rb_yes_option.setChecked(false);
                    welcomingVehicle_insurance_rb_no_option.setChecked(true);
                }
                break;
            case R.id.welcoming_vehicle_insurance_iv_insurance_polish_container:{
                // Launched for a result so that the captured photo returns to onActivityResult
                // under REQUEST_CODE.
                startActivityForResult(new Intent(WelcomingVehicleInsuranceActivity.this, CameraActivity.class), REQUEST_CODE);
                break;
            }
            case R.id.welcoming_vehicle_insurance_bt_submit:
                // Submitting only navigates to the partner home screen; neither the chosen answer
                // nor the photo is passed in the intent.
                startActivity(new Intent(WelcomingVehicleInsuranceActivity.this, MitraHomeActivity.class));
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if(requestCode == REQUEST_CODE && resultCode == Activity.RESULT_OK){
            // The photo location is read as a string from the photoOneURI extra and parsed into a
            // Uri.
            Uri uri = Uri.parse(data.getStringExtra("photoOneURI"));

            Bitmap bitmap = null;
            // If reading the image throws, the exception is only logged and bitmap stays null when
            // it reaches the rounding step.
            try {
                bitmap = MediaStore.Images.Media.getBitmap(getContentResolver(), uri);
            } catch (IOException e) {
                e.printStackTrace();
            }

            // Corners are rounded with a radius argument of 10 before display.
            Bitmap newPhoto = ImageConverter.getRoundedCornerBitmap(bitmap, 10);
            welcomingVehicle_insurance_iv_insurance_polish_photo.setImageBitmap(newPhoto);

            // The rounded bitmap is set directly on the image view and then also handed to Glide,
            // which loads it into the same view.
            Glide.with(this).load(newPhoto).into(welcomingVehicle_insurance_iv_insurance_polish_photo);
        }
    }
}
