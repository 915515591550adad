/*
 * Shows a flight booking's detail screen. onCreate binds the views and sets the toolbar icon, then
 * initFacilitationFlight copies four string extras from the launching Intent into the labels and
 * fills a vertical RecyclerView with a fixed list of four facility rows. checkConnection runs last
 * and only shows a short toast when ConnectivityReceiver reports no connection, so the screen is
 * filled in whether or not the device is online.
 */
package id.co.dalrania.www.rentalio.ui.booking;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import id.co.dalrania.www.rentalio.ConnectivityReceiver;
import id.co.dalrania.www.rentalio.R;
import id.co.dalrania.www.rentalio.adapters.booking.AdapterAdditionalDirect;
import id.co.dalrania.www.rentalio.model.booking.direct.ModelVehicleDirectAdditional;

import java.util.ArrayList;
import java.util.List;

public class FlightDetail extends AppCompatActivity {

    @BindView(R.id.list_facilitation_flight)    RecyclerView listFacilitationFlight;
    @BindView(R.id.txt_from_flight_detail)      TextView txtFromFlightDetail;
    @BindView(R.id.txt_aiport_from_departure)   TextView txtAirportFromDeparture;
    @BindView(R.id.ic_left_toolbar_flight_detail) ImageView icLeftToolbar;
    @BindView(R.id.lbl_departure_flight_detail) TextView lblFLightDetail;
    @BindView(R.id.txt_to_flight_detail) TextView txtTo_flight_detail;

    /**
     * Scratch variable: each facility row is built into it and then added to listAdditional, so
     * after setup it points only at the last row.
     */
    ModelVehicleDirectAdditional additionalModel;
    List<ModelVehicleDirectAdditional> listAdditional;
    AdapterAdditionalDirect adapterAdditional;
    LinearLayoutManager layoutManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_flight_detail);
        // Must run after setContentView, because the @BindView ids are looked up in the inflated
        // layout; every view field is null before this call.
        ButterKnife.bind(FlightDetail.this);

        icLeftToolbar.setImageDrawable(getResources().getDrawable(R.drawable.ic_back_white));

        initFacilitationFlight();
        checkConnection();

    }
    private void checkConnection() {
        boolean isConnected = ConnectivityReceiver.isConnected();
        showSnack(isConnected);
    }

    private void showSnack(boolean isConnected) {
        if (!isConnected) {
            Toast.makeText(this, "Make Sure Your Connection", Toast.LENGTH_SHORT).show();
        }
    }

    private void initFacilitationFlight(){

        // getStringExtra returns null for any extra the caller did not put.
        String BOOKING_FROM        = getIntent().getStringExtra("BOOKING_FROM");
        String BOOKING_TO          = getIntent().getStringExtra("BOOKING_TO");
        String BOOKING_LOCATION    = getIntent().getStringExtra("BOOKING_LOCATION");
        String BOOKING_FLIGHT    = getIntent().getStringExtra("BOOKING_FLIGHT");

        // The flight extra goes to the departure label id, while from, to and location fill their
        // own text views.
        lblFLightDetail.setText(BOOKING_FLIGHT);
        txtFromFlightDetail.setText(BOOKING_FROM);
        txtTo_flight_detail.setText(BOOKING_TO);
        txtAirportFromDeparture.setText(BOOKING_LOCATION);

        // Rows appear in the order they are added (seat, crew, lounge, food), and the third
        // constructor argument is empty for each.
        listAdditional = new ArrayList<>();

        additionalModel = new ModelVehicleDirectAdditional(R.drawable.ic_seat, "4 Passanger Seat", "");
        listAdditional.add(additionalModel);

        additionalModel = new ModelVehicleDirectAdditional(R.drawable.ic_pilot, "Professionap Crew", "");
        listAdditional.add(additionalModel);

        additionalModel = new ModelVehicleDirectAdditional(R.drawable.ic_living_room, "Private Lounge", "");
        listAdditional.add(additionalModel);

        additionalModel = new ModelVehicleDirectAdditional(R.drawable.ic_food, "Food Compliment", "");
        listAdditional.add(additionalModel);

        layoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        adapterAdditional = new AdapterAdditionalDirect(this, listAdditional);

        // Without a layout manager the RecyclerView lays out no rows; the adapter receives
        // listAdditional itself, not a copy made here.
        listFacilitationFlight.setLayoutManager(layoutManager);
        listFacilitationFlight.setAdapter(adapterAdditional);

    }
    
}
