/*
 * Options screen for an incoming booking. initGetData reads the booking and customer objects from
 * the launching intent's extras. The click handler opens the report screen, or opens the
 * cancel-reason screen with both objects passed on, or goes back. A public static field points
 * other code at the most recently created instance that is still alive.
 */
package id.co.dalrania.www.rentalio.ui.mitra.incoming;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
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

public class IncomingOptionsActivity extends AppCompatActivity {
    /**
     * Assigned in every onCreate and cleared in onDestroy, so it points to the most recently created live instance.
     */
    public static IncomingOptionsActivity fa;
    @BindView(R.id.mitra_toolbar_top_left_logo_1)
    ImageView mitraToolbar_top_left_logo_1;
    @BindView(R.id.title_toolbar_mitra)
    TextView title_toolbar_mitra;
    private static final String TAG = IncomingOptionsActivity.class.getSimpleName();
    /**
     * Both values are filled by initGetData during onCreate. They stay null when the extras lack
     * the matching key.
     */
    private BookingResponse incomingResponse;
    private MemberResponse incomingCustomerResponse;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_options);
        ButterKnife.bind(this);
        checkConnection();
        // fa is set after binding, so any code that reaches the activity through fa finds its
        // views already bound.
        fa = this;
        mitraToolbar_top_left_logo_1.setImageDrawable(getResources().getDrawable(R.drawable.ic_back_black));
        title_toolbar_mitra.setText("Options");
        initGetData();
    }

    @Override
    protected void onDestroy() {
        // The field is cleared only if it still points to this instance. This keeps the
        // destruction of an older instance from wiping out a newer one.
        if (fa == this) {
            fa = null;
        }
        super.onDestroy();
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
    public void initGetData() {
        // getExtras returns null when the intent carries no extras. This screen must therefore be
        // started with at least the two model extras.
        Bundle bundle = getIntent().getExtras();
        // The casts throw ClassCastException if a key holds a Serializable of a different type.
        incomingResponse = (BookingResponse) bundle.getSerializable("INCOMING_MODEL_BOOKING");
        incomingCustomerResponse = (MemberResponse) bundle.getSerializable("INCOMING_MODEL_CUSTOMER");
    }

    @OnClick({R.id.options_ll_report_booking, R.id.options_ll_cancel_booking, R.id.options_ll_call_customer, R.id.mitra_toolbar_top_left_logo_1})
    public void onClickOptions(View btn_id) {
        Intent myIntent;
        switch (btn_id.getId()) {
            case R.id.options_ll_report_booking:
                // The report screen is started with no extras.
                myIntent = new Intent(IncomingOptionsActivity.this, IncomingReportActivity.class);
                startActivity(myIntent);
                break;
            case R.id.options_ll_cancel_booking:
                myIntent = new Intent(IncomingOptionsActivity.this, IncomingBookingCancelReasonActivity.class);

                // The cancel-reason screen receives the same two objects under the same keys that
                // this screen read.
                myIntent.putExtra("INCOMING_MODEL_CUSTOMER", incomingCustomerResponse);
                myIntent.putExtra("INCOMING_MODEL_BOOKING", incomingResponse);
                startActivity(myIntent);
                break;
            case R.id.options_ll_call_customer:
                // Call customer has no action yet, so a click on it does nothing.
                break;
            case R.id.mitra_toolbar_top_left_logo_1:
                onBackPressed();
                finish();
                break;
        }
    }
}
