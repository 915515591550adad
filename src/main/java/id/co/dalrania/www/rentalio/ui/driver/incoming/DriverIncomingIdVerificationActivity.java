/*
 * Lets the driver photograph four identity documents for a booking and then moves on to the
 * vehicle check-in. Each image slot opens CameraActivity with its own request code, and
 * onActivityResult maps that code back to the slot and loads the returned photo into it with
 * Glide. Continue forwards every extra of the intent that opened this screen, adds CONDITION set
 * to CHECKIN, and starts the check-in screen. The photos live only in the image views, and
 * Continue works whether or not any photo was taken.
 */
package id.co.dalrania.www.rentalio.ui.driver.incoming;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;

import id.co.dalrania.www.rentalio.ConnectivityReceiver;
import id.co.dalrania.www.rentalio.R;
import id.co.dalrania.www.rentalio.ui.camera.CameraActivity;

/**
 * The driver's ID check before a hand-over (from the booking information, STATUS "ONGOING"): the
 * same screen as the partner's, photographing the customer's ID card, licences and selfie, then
 * continuing to the vehicle condition check-in.
 */
public class DriverIncomingIdVerificationActivity extends AppCompatActivity {
    /**
     * Request codes 0 to 3 tell the four camera results apart in onActivityResult; they must stay
     * distinct, or a returned photo would be drawn into the wrong slot.
     */
    private static final int SECOND_ACTIVITY_REQUEST_CODE_KTP = 0;
    private static final int SECOND_ACTIVITY_REQUEST_CODE_SIM_A = 1;
    private static final int SECOND_ACTIVITY_REQUEST_CODE_SIM_C = 2;
    private static final int SECOND_ACTIVITY_REQUEST_CODE_SELFIE = 3;
    String layoutNow;
    @BindView(R.id.mitra_toolbar_top_left_logo_1)
    ImageView mitraToolbar_top_left_logo_1;
    @BindView(R.id.title_toolbar_mitra)
    TextView title_toolbar_mitra;
    @BindView(R.id.incoming_label_top_status_one)
    TextView tvCircleTopOne;
    @BindView(R.id.incoming_label_top_status_two)
    TextView tvCircleTopTwo;
    @BindView(R.id.incoming_label_top_status_three)
    TextView tvCircleTopTree;
    @BindView(R.id.id_verif_btn_continue)
    Button id_verif_btn_continue;
    @BindView(R.id.iv_view_account_camera_ktp)
    ImageView ivViewAccountCameraKtp;
    @BindView(R.id.iv_view_account_camera_sim_a)
    ImageView ivViewAccountCameraSimA;
    @BindView(R.id.iv_view_account_camera_sim_c)
    ImageView ivViewAccountCameraSimC;
    @BindView(R.id.iv_view_account_camera_selfie_with_ktp)
    ImageView ivViewAccountCameraSelfieWithKtp;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_id_verification);
        ButterKnife.bind(this);
        // The connection check only warns with a toast when offline; the screen still loads and
        // every button still works.
        checkConnection();
        // The toolbar's left icon becomes a back arrow; its tap is handled in
        // onClickIdVerification.
        mitraToolbar_top_left_logo_1.setImageDrawable(getResources().getDrawable(R.drawable.ic_back_black));
        title_toolbar_mitra.setText("ID Verification");
        // Called after ButterKnife.bind, because initLayout uses the bound step labels.
        initLayout();
    }

    private void checkConnection() {
        boolean isConnected = ConnectivityReceiver.isConnected();
        // show a toast
        showSnack(isConnected);
    }

    private void showSnack(boolean isConnected) {
        if (!isConnected) {
            Toast.makeText(this, getString(R.string.ofline_connection), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * One handler serves all six bound views and tells them apart by view id.
     */
    @OnClick({R.id.id_verif_btn_continue, R.id.mitra_toolbar_top_left_logo_1, R.id.iv_view_account_camera_ktp, R.id.iv_view_account_camera_sim_c, R.id.iv_view_account_camera_sim_a, R.id.iv_view_account_camera_selfie_with_ktp})
    public void onClickIdVerification(View btn_id) {
        Intent myIntent;
        switch (btn_id.getId()) {
            case R.id.id_verif_btn_continue:
                myIntent = new Intent(DriverIncomingIdVerificationActivity.this, DriverIncomingVehicleConditionActivity.class);
                // putExtras copies every extra of the launching intent, STATUS included, so the
                // check-in screen sees the same booking data. CONDITION is set afterwards, so it
                // replaces any CONDITION already in those extras.
                myIntent.putExtras(getIntent());
                myIntent.putExtra("CONDITION", "CHECKIN");
                // This screen is not finished, so going back from the check-in returns here with
                // the photos still shown.
                startActivity(myIntent);

                break;
            case R.id.mitra_toolbar_top_left_logo_1:
                onBackPressed();
                finish();
                break;
            // All four slots start the same CameraActivity; only the request code differs, and it
            // decides which view shows the result.
            case R.id.iv_view_account_camera_ktp:
                myIntent = new Intent(DriverIncomingIdVerificationActivity.this, CameraActivity.class);
                startActivityForResult(myIntent, SECOND_ACTIVITY_REQUEST_CODE_KTP);
                break;
            case R.id.iv_view_account_camera_sim_a:
                myIntent = new Intent(DriverIncomingIdVerificationActivity.this, CameraActivity.class);
                startActivityForResult(myIntent, SECOND_ACTIVITY_REQUEST_CODE_SIM_A);
                break;
            case R.id.iv_view_account_camera_sim_c:
                myIntent = new Intent(DriverIncomingIdVerificationActivity.this, CameraActivity.class);
                startActivityForResult(myIntent, SECOND_ACTIVITY_REQUEST_CODE_SIM_C);
                break;
            case R.id.iv_view_account_camera_selfie_with_ktp:
                myIntent = new Intent(DriverIncomingIdVerificationActivity.this, CameraActivity.class);
                startActivityForResult(myIntent, SECOND_ACTIVITY_REQUEST_CODE_SELFIE);
                break;
        }
    }

    /**
     * Marks step one of the three-step header as current by swapping in its active circle icon and
     * colouring its text orange; steps two and three keep the look the layout gives them.
     */
    private void initLayout() {
        Drawable icTopLabelOneActive = getResources().getDrawable(R.drawable.number_one_in_a_circle_corner);
        tvCircleTopOne.setCompoundDrawablesWithIntrinsicBounds(null, icTopLabelOneActive, null, null);
        tvCircleTopOne.setTextColor(getResources().getColor(R.color.colorPrimaryOrange));
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode,resultCode, data);
        // A cancelled or failed camera return is ignored, so the slot keeps any photo it already
        // showed.
        if (resultCode == RESULT_OK) {
            Uri fullphotoOneURI;
            switch (requestCode){
                // The camera hands back the photo location as the string extra photoOneURI; Glide
                // loads it into the slot for this request code and replaces any earlier photo
                // there.
                case SECOND_ACTIVITY_REQUEST_CODE_KTP:
                    // Get String data from Intent
                    fullphotoOneURI = Uri.parse(data.getStringExtra("photoOneURI"));
                    Glide.with(DriverIncomingIdVerificationActivity.this).load(fullphotoOneURI).into(ivViewAccountCameraKtp);
                    break;
                case SECOND_ACTIVITY_REQUEST_CODE_SIM_A:
                    // Get String data from Intent
                    fullphotoOneURI = Uri.parse(data.getStringExtra("photoOneURI"));
                    Glide.with(DriverIncomingIdVerificationActivity.this).load(fullphotoOneURI).into(ivViewAccountCameraSimA);
                    break;
                case SECOND_ACTIVITY_REQUEST_CODE_SIM_C:
                    // Get String data from Intent
                    fullphotoOneURI = Uri.parse(data.getStringExtra("photoOneURI"));
                    Glide.with(DriverIncomingIdVerificationActivity.this).load(fullphotoOneURI).into(ivViewAccountCameraSimC);
                    break;
                case SECOND_ACTIVITY_REQUEST_CODE_SELFIE:
                    // Get String data from Intent
                    fullphotoOneURI = Uri.parse(data.getStringExtra("photoOneURI"));
                    Glide.with(DriverIncomingIdVerificationActivity.this).load(fullphotoOneURI).into(ivViewAccountCameraSelfieWithKtp);
                    break;
            }
        }
    }
}
