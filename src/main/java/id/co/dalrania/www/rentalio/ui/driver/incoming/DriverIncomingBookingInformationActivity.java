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
import id.co.dalrania.www.rentalio.model.booking.direct.BookingResponse;

public class DriverIncomingBookingInformationActivity extends AppCompatActivity {
    /**
     * Booking read from the "INCOMING_MODEL_BOOKING" extra; klik passes it on only in the "ON
     * GOING" branch, and it stays null when the intent has no extras.
     */
    private BookingResponse incomingResponse;
    /**
     * Stage string from the "FROM" extra, read by both initLayout and klik; any value other than
     * the two case labels leaves the layout's default content and makes the button do nothing.
     */
    String layoutNow;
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

    @BindView(R.id.incoming_booking_information_logo_1)
    ImageView incomingBooking_information_logo_1;
    @BindView(R.id.incoming_booking_information_logo_2)
    ImageView incomingBooking_information_logo_2;
    @BindView(R.id.incoming_booking_information_logo_3)
    ImageView incomingBooking_information_logo_3;
    @BindView(R.id.incoming_booking_information_logo_4)
    ImageView incomingBooking_information_logo_4;
    @BindView(R.id.incoming_booking_information_logo_5)
    ImageView incomingBooking_information_logo_5;

    @BindView(R.id.incoming_booking_information_text_1)
    TextView incoming_booking_information_text_1;
    @BindView(R.id.incoming_booking_information_text_2)
    TextView incoming_booking_information_text_2;
    @BindView(R.id.incoming_booking_information_text_3)
    TextView incoming_booking_information_text_3;
    @BindView(R.id.incoming_booking_information_text_4)
    TextView incoming_booking_information_text_4;
    @BindView(R.id.incoming_booking_information_text_5)
    TextView incoming_booking_information_text_5;

    @BindView(R.id.btn_order_information_i_got_it)
    Button btnOrder_information_i_got_it;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_incoming_booking_information);
        // Binding must come before any use of the annotated fields below, which are null until
        // then.
        ButterKnife.bind(this);
        // Going offline only shows a short toast; the screen still loads.
        checkConnection();

        mitraToolbar_top_left_logo_1.setImageDrawable(getResources().getDrawable(R.drawable.ic_back_black));

        mitraToolbar_top_right_logo_1.setVisibility(View.GONE);
        mitraToolbar_top_right_logo_2.setVisibility(View.GONE);

        // Without extras, layoutNow stays null, and a Java switch on a null String throws
        // NullPointerException; klik switches on it, so callers must supply "FROM".
        Bundle extra = getIntent().getExtras();
        if (extra != null){
            layoutNow = extra.getString("FROM");
            initLayout();
            initGetData();
        }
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

    /**
     * Matches exact, case-sensitive strings and fills the title and all five icon/text slots in
     * both branches; "ON GOING" contains a space, unlike the "ONGOING" value klik sends as STATUS.
     */
    private void initLayout(){
        switch (layoutNow){
            case "APPROVED":
                titleToolbar_mitra.setText("Deliver Vehicle");

                incomingBooking_information_logo_1.setImageDrawable(getResources().getDrawable(R.drawable.ic_mitra_handshake));
                incoming_booking_information_text_1.setText(R.string.kindly_welcome);
                incomingBooking_information_logo_2.setImageDrawable(getResources().getDrawable(R.drawable.ic_mitra_id_card));
                incoming_booking_information_text_2.setText(R.string.ask_politely);
                incomingBooking_information_logo_3.setImageDrawable(getResources().getDrawable(R.drawable.ic_mitra_clipboard));
                incoming_booking_information_text_3.setText(R.string.checking_your);
                incomingBooking_information_logo_4.setImageDrawable(getResources().getDrawable(R.drawable.ic_mitra_car_man));
                incoming_booking_information_text_4.setText(R.string.walk_around);
                incomingBooking_information_logo_5.setImageDrawable(getResources().getDrawable(R.drawable.ic_mitra_conversation));
                incoming_booking_information_text_5.setText(R.string.give_a);
                break;

            // Return steps use a different order from delivery: handshake, walk-around (the same
            // walk_around text as delivery step 4), warning, ID card, rating.
            case "ON GOING":
                titleToolbar_mitra.setText("Return Vehicle");

                incomingBooking_information_logo_1.setImageDrawable(getResources().getDrawable(R.drawable.ic_mitra_handshake));
                incoming_booking_information_text_1.setText(R.string.kindly_welcome_2);
                incomingBooking_information_logo_2.setImageDrawable(getResources().getDrawable(R.drawable.ic_mitra_car_man));
                incoming_booking_information_text_2.setText(R.string.walk_around);
                incomingBooking_information_logo_3.setImageDrawable(getResources().getDrawable(R.drawable.ic_mitra_warning));
                incoming_booking_information_text_3.setText(R.string.report_immediatly);
                incomingBooking_information_logo_4.setImageDrawable(getResources().getDrawable(R.drawable.ic_mitra_id_card));
                incoming_booking_information_text_4.setText(R.string.return_your);
                incomingBooking_information_logo_5.setImageDrawable(getResources().getDrawable(R.drawable.ic_mitra_rating));
                incoming_booking_information_text_5.setText(R.string.rating_your);
                break;
        }
    }

    private void initGetData(){
        // Extras are read again here; this method is only called after onCreate has checked they
        // are non-null. A missing key leaves incomingResponse null, because casting null succeeds.
        Bundle get = getIntent().getExtras();
        incomingResponse = (BookingResponse) get.getSerializable("INCOMING_MODEL_BOOKING");
    }

    /**
     * The back icon and the confirm button share this handler and are told apart by view id.
     */
    @OnClick({R.id.mitra_toolbar_top_left_logo_1, R.id.btn_order_information_i_got_it})
    public void klik(View view) {
        int clickedId = view.getId();
        switch (clickedId){
            case R.id.btn_order_information_i_got_it :
                switch (layoutNow){
                    case "APPROVED":
                        // Delivery path: opens ID verification with STATUS "ONGOING"; the booking
                        // object is not forwarded here.
                        Intent goDeliver = new Intent(this, DriverIncomingIdVerificationActivity.class);
                        goDeliver.putExtra("STATUS", "ONGOING");
                        startActivity(goDeliver);
                        break;

                    case "ON GOING":
                        Intent goReturn = new Intent(this, DriverIncomingVehicleConditionActivity.class);
                        // Return path: forwards the booking and marks the condition check as
                        // "CHECKOUT".
                        goReturn.putExtra("INCOMING_MODEL_BOOKING", incomingResponse);
                        goReturn.putExtra("CONDITION", "CHECKOUT");
                        startActivity(goReturn);
                        break;
                }
                break;

            case R.id.mitra_toolbar_top_left_logo_1 :
                // Back icon: runs the default back handling, then finishes this screen.
                onBackPressed();
                finish();
                break;
        }
    }
}
