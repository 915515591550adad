/*
 * Runs the second step of driver sign-up. It reuses the shared welcoming layout and hides the
 * email, password, terms, rental and reject sections. Tapping the licence image opens
 * CameraActivity for a result, and the returned photo URI is drawn into that image with Glide.
 * Submit stores "YES" through Preference.addSwitchDriver, then finishes the invitation screen
 * through its static handle and finishes this screen. The static field fa points at the live
 * instance from onCreate until onDestroy.
 */
package id.co.dalrania.www.rentalio.ui.driver.welcoming;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;

import id.co.dalrania.www.rentalio.R;
import id.co.dalrania.www.rentalio.services.api.preference.Preference;
import id.co.dalrania.www.rentalio.ui.camera.CameraActivity;

public class WelcomingDriverActivationActivity extends AppCompatActivity {

    @BindView(R.id.iv_view_account_camera_sim_a)
    ImageView iv_view_account_camera_sim_a;

    @BindView(R.id.master_layout_data_profile_ll_container)
    LinearLayout masterLayout_data_profile_ll_container;
    @BindView(R.id.master_layout_data_profile_edit_tv_edit_photo)
    TextView masterLayout_data_profile_edit_tv_edit_photo;

    @BindView(R.id.master_layout_data_profile_edit_tv_info_name)
    TextView masterLayout_data_profile_edit_tv_info_name;
    @BindView(R.id.master_layout_data_profile_edit_tv_edit_name)
    EditText masterLayout_data_profile_edit_tv_edit_name;

    @BindView(R.id.master_layout_data_profile_edit_tv_info_phone)
    TextView masterLayout_data_profile_edit_tv_info_phone;
    @BindView(R.id.master_layout_data_profile_edit_tv_edit_phone)
    EditText masterLayout_data_profile_edit_tv_edit_phone;

    @BindView(R.id.master_layout_data_profile_edit_tv_info_email)
    TextView masterLayout_data_profile_edit_tv_info_email;
    @BindView(R.id.master_layout_data_profile_edit_tv_edit_email)
    EditText masterLayout_data_profile_edit_tv_edit_email;

    @BindView(R.id.master_layout_data_profile_edit_container_password)
    LinearLayout masterLayout_data_profile_edit_container_password;
    @BindView(R.id.master_layout_data_profile_edit_tv_info_password)
    TextView masterLayout_data_profile_edit_tv_info_password;
    @BindView(R.id.master_layout_data_profile_edit_tv_edit_password)
    EditText masterLayout_data_profile_edit_tv_edit_password;
    @BindView(R.id.master_layout_data_profile_edit_tv_edit_password_klik)
    TextView masterLayout_data_profile_edit_tv_edit_password_klik;

    @BindView(R.id.master_layout_data_profile_edit_tv_container_location)
    LinearLayout masterLayout_data_profile_edit_tv_container_location;
    @BindView(R.id.master_layout_data_profile_edit_tv_info_location)
    TextView masterLayout_data_profile_edit_tv_info_location;
    @BindView(R.id.master_layout_data_profile_edit_tv_edit_location)
    AutoCompleteTextView masterLayout_data_profile_edit_tv_edit_location;

    @BindView(R.id.welcoming_driver_rental_container)
    LinearLayout welcoming_driver_rental_container;

    /**
     * The field names and ids are crossed: this field holds the view with id
     * welcoming_driver_tv_info_two, and the next field holds info_one. initLayout writes the
     * welcome text into this one and hides the other.
     */
    @BindView(R.id.welcoming_driver_tv_info_two)
    TextView welcomingDriver_tv_info_one;
    @BindView(R.id.welcoming_driver_tv_info_one)
    TextView welcomingDriver_tv_info_two;

    @BindView(R.id.welcoming_driver_ll_photo_container)
    LinearLayout welcomingDriver_ll_photo_container;

    @BindView(R.id.welcoming_driver_ll_button_container)
    LinearLayout welcomingDriver_ll_button_container;

    @BindView(R.id.welcoming_driver_btn_acc)
    Button welcomingDriver_btn_acc;

    @BindView(R.id.welcoming_driver_btn_reject)
    Button welcomingDriver_btn_reject;

    @BindView(R.id.welcoming_driver_ll_terms_container)
    LinearLayout welcomingDriver_ll_terms_container;

    /**
     * onActivityResult compares against this code to pick out the camera result. Any other request
     * code is ignored.
     */
    private static final int SECOND_ACTIVITY_REQUEST_CODE_SIM_A = 1;

    /**
     * Static handle to the current instance. onDestroy resets it to null only while it still
     * points at that instance.
     */
    public static WelcomingDriverActivationActivity fa;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.master_layout_driver_welcoming_activation);
        // Every @BindView field is null until this call, so it must come after setContentView and
        // before initLayout.
        ButterKnife.bind(this);
        fa = WelcomingDriverActivationActivity.this;
        initLayout();
    }

    @Override
    protected void onDestroy() {
        // If another instance has since taken over the handle, this check leaves that handle in
        // place instead of clearing it.
        if (fa == this) {
            fa = null;
        }
        super.onDestroy();
    }

    /**
     * Changes the shared layout for this screen only. The sections are hidden with GONE, so they
     * take no space, but the bound views stay in place.
     */
    private void initLayout() {
        welcomingDriver_tv_info_one.setText(getResources().getString(R.string.welcome_driver));
        welcomingDriver_tv_info_two.setVisibility(View.GONE);

        welcoming_driver_rental_container.setVisibility(View.GONE);

        // This hard-coded label replaces whatever text the layout gives the accept button.
        welcomingDriver_btn_acc.setText("Submit");

        welcomingDriver_btn_reject.setVisibility(View.GONE);

        masterLayout_data_profile_edit_tv_info_email.setVisibility(View.GONE);
        masterLayout_data_profile_edit_tv_edit_email.setVisibility(View.GONE);

        masterLayout_data_profile_edit_container_password.setVisibility(View.GONE);

        welcomingDriver_ll_terms_container.setVisibility(View.GONE);
    }

    /**
     * Handles both click targets bound above and switches on the id of the clicked view. Any other
     * id falls through and does nothing.
     */
    @OnClick({R.id.iv_view_account_camera_sim_a,R.id.welcoming_driver_btn_acc})
    public void klik(View view){
        switch (view.getId()){
            case R.id.iv_view_account_camera_sim_a:
                Intent simA = new Intent(this,CameraActivity.class);
                // The photo does not come back here. It arrives in onActivityResult, tagged with
                // this request code.
                startActivityForResult(simA,SECOND_ACTIVITY_REQUEST_CODE_SIM_A);
                break;
            case R.id.welcoming_driver_btn_acc:
                // The preference is stored before either screen closes, so the stored value is
                // already set when the activities below become visible again.
                Preference.addSwitchDriver(WelcomingDriverActivationActivity.this,"YES");
                // Finishes the invitation screen that launched this one through its static
                // handle, which is null once that screen is destroyed.
                if (WelcomingDriverInvitationActivity.fa != null) {
                    WelcomingDriverInvitationActivity.fa.finish();
                }
                finish();
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // A cancelled capture, or any other request code, leaves the image as it was.
        if(resultCode == Activity.RESULT_OK && requestCode == SECOND_ACTIVITY_REQUEST_CODE_SIM_A){
            // Expects the returned Intent to carry the photo URI as a string extra named
            // photoOneURI.
            Uri uriDLA = Uri.parse(data.getStringExtra("photoOneURI"));
            // Glide loads the image off the main thread and ties the request to this activity's
            // lifecycle, so the load stops if the screen is destroyed first.
            Glide.with(this).load(uriDLA).into(iv_view_account_camera_sim_a);
        }
    }

}
