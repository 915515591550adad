/*
 * Shows payment details for an incoming booking and chooses a paid or unpaid layout from the
 * PAYMENT_STATUS extra of the intent that started it. onCreate sets the content, checks
 * connectivity, binds the views, styles the toolbar and then toggles visibility. The pay-by-cash
 * button opens the booking detail screen with STATUS set to RATING, and the back icon closes this
 * screen.
 */
package id.co.dalrania.www.rentalio.ui.driver.incoming;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import id.co.dalrania.www.rentalio.ConnectivityReceiver;
import id.co.dalrania.www.rentalio.R;

public class DriverIncomingPaymentDetailsActivity extends AppCompatActivity {

    @BindView(R.id.mitra_toolbar_top_left_logo_1)
    ImageView mitraToolbar_top_left_logo_1;
    @BindView(R.id.title_toolbar_mitra)
    TextView title_toolbar_mitra;
    @BindView(R.id.payment_details_status_unpaid)
    LinearLayout payment_details_status_unpaid;
    @BindView(R.id.payment_details_status_unpaid_total)
    LinearLayout payment_details_status_unpaid_total;
    @BindView(R.id.payment_details_status_unpaid_late_return)
    LinearLayout payment_details_status_unpaid_late_return;
    @BindView(R.id.payment_details_status_paid)
    LinearLayout payment_details_status_paid;
    @BindView(R.id.btn_payment_details_btn_pay_by_cash)
    Button payment_details_btn_pay_by_cash;
    @BindView(R.id.tv_payment_details_status_paid_status)
    TextView payment_details_status_paid_status;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_payment_details);

        checkConnection();
        // Must come after setContentView and before any bound field is used below.
        ButterKnife.bind(this);

        mitraToolbar_top_left_logo_1.setImageDrawable(getResources().getDrawable(R.drawable.ic_back_black));
        title_toolbar_mitra.setText("Payment Details");

        // If the intent has no extras or no PAYMENT_STATUS key, the chained call throws, the catch
        // below handles it, and the views keep the visibility the layout gives them.
        Intent i = getIntent();
        try {
            // The comparison is case-sensitive. "PAID" shows the paid status in black and hides
            // the pay-by-cash button, while "paid" or any other value takes the unpaid branch.
            if (i.getExtras().getString("PAYMENT_STATUS").equals("PAID")) {
                payment_details_status_paid_status.setText("PAID");
                payment_details_status_paid_status.setTextColor(Color.BLACK);
                payment_details_btn_pay_by_cash.setVisibility(View.GONE);
            } else {
                // Shows all three unpaid sections and hides the paid section. The pay-by-cash
                // button's visibility is not changed here.
                payment_details_status_unpaid.setVisibility(View.VISIBLE);
                payment_details_status_unpaid_total.setVisibility(View.VISIBLE);
                payment_details_status_unpaid_late_return.setVisibility(View.VISIBLE);
                payment_details_status_paid.setVisibility(View.GONE);
            }
        }catch (Exception e){

        }
    }

    private void checkConnection() {
        boolean isConnected = ConnectivityReceiver.isConnected();

        showSnack(isConnected);
    }

    /**
     * Shows a short toast only when offline; when online it does nothing.
     */
    private void showSnack(boolean isConnected) {
        if (!isConnected) {
            Toast.makeText(this, getString(R.string.ofline_connection), Toast.LENGTH_SHORT).show();
        }
    }

    @OnClick({R.id.mitra_toolbar_top_left_logo_1, R.id.btn_payment_details_btn_pay_by_cash})
    public void onClickPaymentDetails(View view) {
        switch (view.getId()) {
            case R.id.mitra_toolbar_top_left_logo_1:
                onBackPressed();
                finish();
                break;
            case R.id.btn_payment_details_btn_pay_by_cash:
                // Starts the booking detail screen with STATUS "RATING". This screen is not
                // finished, so pressing back from there returns here.
                Intent i = new Intent(this, DriverIncomingBookingDetailActivity.class);
                i.putExtra("STATUS", "RATING");
                startActivity(i);
                break;
        }
    }
}
