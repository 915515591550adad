package id.co.dalrania.www.rentalio.ui.driver.incoming;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import id.co.dalrania.www.rentalio.R;

/**
 * The end of the driver's hand-over (after the check-in photos): the vehicle is delivered and the
 * trip runs; continuing opens the booking detail as on going.
 */
public class DriverIncomingDeliverVehicleActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_incoming_deliver_vehicle);
        findViewById(R.id.deliver_vehicle_btn_continue_fr).setOnClickListener(v -> {
            Intent detail = new Intent(this, DriverIncomingBookingDetailActivity.class);
            detail.putExtra("STATUS", "ON GOING");
            detail.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(detail);
            finish();
        });
    }
}
