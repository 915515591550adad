/*
 * Shows the options screen for an incoming booking: a back icon and the title "Options" in the
 * toolbar, and a toast when there is no connection. Clicks on the back icon and the option rows go
 * to one handler that closes the screen or starts the cancel-reason or report activity.
 */
package id.co.dalrania.www.rentalio.ui.driver.incoming;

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

public class DriverIncomingOptionsActivity extends AppCompatActivity {

    @BindView(R.id.mitra_toolbar_top_left_logo_1)
    ImageView mitraToolbar_top_left_logo_1;
    @BindView(R.id.title_toolbar_mitra)
    TextView title_toolbar_mitra;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_options);

        // The connectivity check only shows a toast, so it can run before binding without touching
        // any bound view.
        checkConnection();
        // Binding must come after setContentView, because the binding searches the window's decor
        // view. It must also come before the two lines below, which use bound fields.
        ButterKnife.bind(this);

        mitraToolbar_top_left_logo_1.setImageDrawable(getResources().getDrawable(R.drawable.ic_back_black));
        title_toolbar_mitra.setText("Options");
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

    /**
     * Each id listed here gets a click listener that calls this method, so the switch picks the
     * action from the clicked view's id.
     */
    @OnClick({R.id.mitra_toolbar_top_left_logo_1, R.id.options_ll_call_customer, R.id.options_ll_cancel_booking, R.id.options_ll_report_booking})
    public void onClickOptions(View view){
        switch (view.getId()){
            case R.id.mitra_toolbar_top_left_logo_1:
                onBackPressed();
                finish();
                break;
            case R.id.options_ll_call_customer:
                break;
            case R.id.options_ll_cancel_booking:
                // The new screen opens on top of this one, and this activity stays in the back
                // stack.
                Intent i = new Intent(this , DriverIncomingBookingCancelReasonActivity.class);
                startActivity(i);
                break;
            case R.id.options_ll_report_booking:
                Intent k = new Intent(this , DriverIncomingReportActivity.class);
                startActivity(k);
                break;
        }
    }
}
