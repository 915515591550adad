/*
 * Shows the final confirmation screen of the vehicle-return check. It sets the back icon and the
 * "Return Vehicle" title, warns by toast when offline, and when the done button is tapped opens
 * the booking detail screen with STATUS "RATING". The back icon leaves the screen, and no extras
 * are read from the incoming intent.
 */
package id.co.dalrania.www.rentalio.ui.driver.incoming;

import android.content.Intent;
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

import id.co.dalrania.www.rentalio.ConnectivityReceiver;
import id.co.dalrania.www.rentalio.R;

public class DriverIncomingBookingReturnVehicleCheckDoneActivity extends AppCompatActivity {

    // Handle button toolbar img
    @BindView(R.id.mitra_toolbar_top_left_logo_1)
    ImageView mitraToolbar_top_left_logo_1;
    @BindView(R.id.mitra_toolbar_top_right_logo_1)
    ImageView mitraToolbar_top_right_logo_1;
    @BindView(R.id.mitra_toolbar_top_right_logo_2)
    ImageView mitraToolbar_top_right_logo_2;

    // Toolbar title
    @BindView(R.id.title_toolbar_mitra)
    TextView titleToolbar_mitra;

    // Button
    @BindView(R.id.vehicle_check_done_button)
    Button vehicleCheck_done_button;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_incoming_booking_return_vehicle_check_done);
        // The connection check touches no bound views, so it may run before bind; the toolbar
        // lines below may not.
        checkConnection();
        ButterKnife.bind(this);

        mitraToolbar_top_left_logo_1.setImageDrawable(getResources().getDrawable(R.drawable.ic_back_black));
        titleToolbar_mitra.setText("Return Vehicle");
    }

    private void checkConnection() {
        boolean isConnected = ConnectivityReceiver.isConnected();
        showSnack(isConnected);
    }

    private void showSnack(boolean isConnected) {
        if (!isConnected){
            Toast.makeText(this, getString(R.string.ofline_connection), Toast.LENGTH_SHORT).show();
        }
    }

    @OnClick({R.id.vehicle_check_done_button, R.id.mitra_toolbar_top_left_logo_1})
    public void klik(View view) {
        int clickedId = view.getId();
        switch (clickedId){
            case R.id.vehicle_check_done_button :
                // Opens the detail screen in rating mode; this activity is not finished, so it
                // stays on the back stack.
                Intent goRating = new Intent(this, DriverIncomingBookingDetailActivity.class);
                goRating.putExtra("STATUS", "RATING");
                startActivity(goRating);
                break;

            case R.id.mitra_toolbar_top_left_logo_1 :
                // Back icon: runs the default back handling, then finishes this screen.
                onBackPressed();
                finish();
                break;
        }
    }
}
