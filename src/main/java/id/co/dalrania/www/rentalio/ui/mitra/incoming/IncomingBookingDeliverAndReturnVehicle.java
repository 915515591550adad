/*
 * An activity with five icon-and-text steps and a toolbar title, chosen by the "FROM" extra:
 * "APPROVED" shows "Deliver Vehicle" and "ON GOING" shows "Return Vehicle". It reads the booking
 * and customer models from its own intent. On confirm, the delivery flow checks the customer's
 * member status and either opens IncomingVehicleConditionActivity with "CHECKIN" or opens
 * IncomingIdVerificationActivity. The return flow always opens the condition screen with
 * "CHECKOUT". At creation it also checks connectivity once and shows a Toast when offline.
 */
package id.co.dalrania.www.rentalio.ui.mitra.incoming;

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
import id.co.dalrania.www.rentalio.model.member.MemberResponse;

public class IncomingBookingDeliverAndReturnVehicle extends AppCompatActivity {

  /**
   * Static reference to this activity, set in onCreate. It is used as the Context when building
   * the check-in intent.
   */
  public static IncomingBookingDeliverAndReturnVehicle fa;
  private static final String TAG = IncomingBookingDeliverAndReturnVehicle.class.getSimpleName();
  @BindView(R.id.incoming_booking_information_logo_1)
  ImageView incomingBooking_information_logo_1;
  @BindView(R.id.incoming_booking_information_text_1)
  TextView incoming_booking_information_text_1;
  @BindView(R.id.incoming_booking_information_logo_2)
  ImageView incomingBooking_information_logo_2;
  @BindView(R.id.incoming_booking_information_text_2)
  TextView incoming_booking_information_text_2;
  @BindView(R.id.incoming_booking_information_logo_3)
  ImageView incomingBooking_information_logo_3;
  @BindView(R.id.incoming_booking_information_text_3)
  TextView incoming_booking_information_text_3;
  @BindView(R.id.incoming_booking_information_logo_4)
  ImageView incomingBooking_information_logo_4;
  @BindView(R.id.incoming_booking_information_text_4)
  TextView incoming_booking_information_text_4;
  @BindView(R.id.incoming_booking_information_logo_5)
  ImageView incomingBooking_information_logo_5;
  @BindView(R.id.incoming_booking_information_text_5)
  TextView incoming_booking_information_text_5;
  @BindView(R.id.btn_order_information_i_got_it)
  Button btnOrder_information_i_got_it;
  @BindView(R.id.mitra_toolbar_top_left_logo_1)
  ImageView mitraToolbar_top_left_logo_1;
  @BindView(R.id.title_toolbar_mitra)
  TextView titleToolbar_mitra;
  @BindView(R.id.mitra_toolbar_top_right_logo_1)
  ImageView mitraToolbar_top_right_logo_1;
  @BindView(R.id.mitra_toolbar_top_right_logo_2)
  ImageView mitraToolbar_top_right_logo_2;

  /**
   * Value of the "FROM" extra, matched exactly against "APPROVED" and "ON GOING" in both
   * initLayout and klik.
   */
  String layoutNow;
  private BookingResponse incomingResponse;
  private MemberResponse incomingCustomerResponse;

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_incoming_booking_information);
    ButterKnife.bind(this);
    // Checked once at creation. Being offline only shows a Toast and does not stop the screen from
    // loading.
    checkConnection();
    fa = this;
    // The left toolbar icon acts as back (see klik), and the two right icons are hidden on this
    // screen.
    mitraToolbar_top_left_logo_1.setImageDrawable(getResources().getDrawable(R.drawable.ic_back_black));
    mitraToolbar_top_right_logo_1.setVisibility(View.GONE);
    mitraToolbar_top_right_logo_2.setVisibility(View.GONE);

    Bundle bundle = getIntent().getExtras();
    // Without extras, layoutNow stays null and neither the steps nor the models are set.
    if (bundle != null) {
      layoutNow = bundle.getString("FROM");
      initLayout();
      initGetData();
    }
  }

  private void checkConnection() {
    boolean isConnected = ConnectivityReceiver.isConnected();
    showSnack(isConnected);
  }

  /**
   * Shows a short Toast only when offline. When connected it does nothing.
   */
  private void showSnack(boolean isConnected) {
    if (!isConnected) {
      Toast.makeText(this, getString(R.string.ofline_connection), Toast.LENGTH_SHORT).show();
    }
  }

  private void initLayout() {
    // Exact string switch. Any value other than the two cases leaves the step views and the
    // toolbar title as the layout file defines them.
    switch (layoutNow) {
      case "APPROVED":
        titleToolbar_mitra.setText("Deliver Vehicle");
        incomingBooking_information_logo_1.setImageDrawable(getResources().getDrawable(R.drawable.ic_mitra_handshake));
        incoming_booking_information_text_1.setText(R.string.kindly_welcome);
        incomingBooking_information_logo_2.setImageDrawable(getResources().getDrawable(R.drawable.ic_mitra_id_card));
        incoming_booking_information_text_2.setText(R.string.ask_politely);
        // The delivery flow has a checklist step as step three, which the dialog version of these
        // steps lacks.
        incomingBooking_information_logo_3.setImageDrawable(getResources().getDrawable(R.drawable.ic_mitra_clipboard));
        incoming_booking_information_text_3.setText(R.string.checking_your);
        incomingBooking_information_logo_4.setImageDrawable(getResources().getDrawable(R.drawable.ic_mitra_car_man));
        incoming_booking_information_text_4.setText(R.string.walk_around);
        incomingBooking_information_logo_5.setImageDrawable(getResources().getDrawable(R.drawable.ic_mitra_conversation));
        incoming_booking_information_text_5.setText(R.string.give_a);
        break;
      case "ON GOING":
        titleToolbar_mitra.setText("Return Vehicle");
        incomingBooking_information_logo_1.setImageDrawable(getResources().getDrawable(R.drawable.ic_mitra_handshake));
        incoming_booking_information_text_1.setText(R.string.kindly_welcome_2);
        incomingBooking_information_logo_2.setImageDrawable(getResources().getDrawable(R.drawable.ic_mitra_car_man));
        incoming_booking_information_text_2.setText(R.string.walk_around);
        // The return flow adds a warning step (report immediately) between the walk-around and the
        // ID card return.
        incomingBooking_information_logo_3.setImageDrawable(getResources().getDrawable(R.drawable.ic_mitra_warning));
        incoming_booking_information_text_3.setText(R.string.report_immediatly);
        incomingBooking_information_logo_4.setImageDrawable(getResources().getDrawable(R.drawable.ic_mitra_id_card));
        incoming_booking_information_text_4.setText(R.string.return_your);
        incomingBooking_information_logo_5.setImageDrawable(getResources().getDrawable(R.drawable.ic_mitra_rating));
        incoming_booking_information_text_5.setText(R.string.rating_your);
        break;
    }
  }

  private void initGetData() {
    Bundle bundle = getIntent().getExtras();
    // Both models are read as Serializable extras under the same keys that the next screens
    // receive them by.
    incomingResponse = (BookingResponse) bundle.getSerializable("INCOMING_MODEL_BOOKING");
    incomingCustomerResponse = (MemberResponse) bundle.getSerializable("INCOMING_MODEL_CUSTOMER");
  }

  @OnClick({ R.id.btn_order_information_i_got_it, R.id.mitra_toolbar_top_left_logo_1 }) public void klik(View view) {
    switch (view.getId()) {
      case R.id.btn_order_information_i_got_it:
        switch (layoutNow) {
          case "APPROVED":
            // Worked cases: status 2 opens the condition screen with "CHECKIN" and finishes this
            // activity. Any other status, for example 1, opens ID verification and leaves this
            // activity open beneath it.
            int checkIdVerification = incomingCustomerResponse.getAccProfile().getMemberStatus();
            if (checkIdVerification == 2) {
              Intent intent = new Intent(fa, IncomingVehicleConditionActivity.class);
              // Both models are passed on so that the condition screen gets the same booking and
              // customer.
              intent.putExtra("INCOMING_MODEL_CUSTOMER", incomingCustomerResponse);
              intent.putExtra("INCOMING_MODEL_BOOKING", incomingResponse);
              intent.putExtra("CONDITION", "CHECKIN");
              startActivity(intent);
              finish();
            } else {
              Intent gotIt = new Intent(this, IncomingIdVerificationActivity.class);
              // Only STATUS is sent here. Unlike the dialog, this path does not copy the models or
              // the other extras.
              gotIt.putExtra("STATUS", "ONGOING");
              startActivity(gotIt);
            }
            break;
          case "ON GOING":
            // The return flow does not check member status before opening the condition screen.
            Intent intent = new Intent(this, IncomingVehicleConditionActivity.class);
            intent.putExtra("INCOMING_MODEL_CUSTOMER", incomingCustomerResponse);
            intent.putExtra("INCOMING_MODEL_BOOKING", incomingResponse);
            intent.putExtra("CONDITION", "CHECKOUT");
            startActivity(intent);
            // Finishing removes this screen from the back stack, so going back from the condition
            // screen skips it.
            finish();
            break;
        }

        break;
      case R.id.mitra_toolbar_top_left_logo_1:
        // The toolbar back icon runs the normal back handling and then finishes this activity
        // explicitly.
        onBackPressed();
        finish();
        break;
    }
  }
}
