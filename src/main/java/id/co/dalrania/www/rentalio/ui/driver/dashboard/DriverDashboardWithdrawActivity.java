/*
 * Shows the driver withdraw screen. onCreate inflates the layout, shows a toast when
 * ConnectivityReceiver reports no connection, binds the annotated views, and then sets the
 * toolbar's back icon and title. Both the back icon and btn_book_now_general lead to
 * onClickWithdraw, which leaves the screen in the same way for either.
 */
package id.co.dalrania.www.rentalio.ui.driver.dashboard;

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

public class DriverDashboardWithdrawActivity extends AppCompatActivity {

    @BindView(R.id.mitra_toolbar_top_left_logo_1) ImageView mitraToolbar_top_left_logo_1;
    @BindView(R.id.title_toolbar_mitra) TextView titleToolbar_mitra;
    @BindView(R.id.mitra_toolbar_top_right_logo_1) ImageView mitraToolbar_top_right_logo_1;
    @BindView(R.id.mitra_toolbar_top_right_logo_2) ImageView mitraToolbar_top_right_logo_2;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dashboard_withdraw);
        checkConnection();
        // Must come after setContentView so the fields resolve against this layout; the toolbar
        // calls below depend on these fields being set.
        ButterKnife.bind(this);
        //Set Logo Toolbar
        mitraToolbar_top_left_logo_1.setImageDrawable(getResources().getDrawable(R.drawable.ic_back_black));
        titleToolbar_mitra.setText("Withdraw");
    }

    private void checkConnection() {
        boolean iscon = ConnectivityReceiver.isConnected();
        showSnack(iscon);
    }

    /**
     * Shows a short Toast, and only when offline; when connected it does nothing.
     */
    private void showSnack(boolean isConnected) {
        if (!isConnected) {
            Toast.makeText(this, getString(R.string.ofline_connection), Toast.LENGTH_SHORT).show();
        }
    }

    @OnClick({
            R.id.btn_book_now_general,
            R.id.mitra_toolbar_top_left_logo_1
    })
    public void onClickWithdraw(View view) {
        // Both bound ids take the same path out of the screen; any other id matches no case and is
        // ignored.
        switch (view.getId()) {
            case R.id.mitra_toolbar_top_left_logo_1:
                onBackPressed();
                finish();
                break;

            case R.id.btn_book_now_general:
                onBackPressed();
                finish();
                break;
        }

    }
}
