/*
 * Sets up the invite-driver screen: onCreate inflates the layout, shows a toast if
 * ConnectivityReceiver reports no connection, binds the views through ButterKnife, then sets the
 * toolbar title and the right-hand icon. Clicks on the add-driver button arrive in klik.
 */
package id.co.dalrania.www.rentalio.ui.mitra.garage;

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

public class GarageDriverInviteActivity extends AppCompatActivity {


    @BindView(R.id.mitra_toolbar_top_left_logo_1)
    ImageView mitraToolbar_top_left_logo_1;
    @BindView(R.id.title_toolbar_mitra)
    TextView titleToolbar_mitra;
    @BindView(R.id.mitra_toolbar_top_right_logo_1)
    ImageView mitraToolbar_top_right_logo_1;
    @BindView(R.id.mitra_toolbar_top_right_logo_2)
    ImageView mitraToolbar_top_right_logo_2;
    @BindView(R.id.driver_invite_bt_add_driver)
    Button driverInvite_bt_add_driver;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_garage_driver_invite);
        // The connection check only shows a toast and reads no bound field, so it can run before
        // the views are bound.
        checkConnection();
        ButterKnife.bind(this);

        // Bound fields stay null until ButterKnife.bind returns, so toolbar setup has to stay
        // below that call.
        titleToolbar_mitra.setText("Invite Driver");
        mitraToolbar_top_right_logo_1.setImageDrawable(getResources().getDrawable(R.drawable.ic_chevron_left));


    }

    /**
     * The binding class forwards clicks from the add-driver button here through a debouncing
     * listener, passing the clicked view.
     */
    @OnClick({R.id.driver_invite_bt_add_driver})
    public void klik(View v){
        int viewID = v.getId();
        switch (viewID){
            case R.id.driver_invite_bt_add_driver:
                break;
        }
    }

    private void checkConnection() {
        boolean isConnected = ConnectivityReceiver.isConnected();
       showSnack(isConnected);
    }

    private void showSnack(boolean isConnected) {
        // Nothing is shown when connected, and the check is made only from onCreate.
        if (!isConnected) {
            Toast.makeText(GarageDriverInviteActivity.this, getString(R.string.ofline_connection), Toast.LENGTH_SHORT).show();
        }
    }
}
