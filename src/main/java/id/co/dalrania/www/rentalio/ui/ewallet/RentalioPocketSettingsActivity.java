/*
 * Shows the pocket settings screen, with a back button and a row that opens
 * RentalioPocketTermAndConditionActivity. onCreate sets the layout, warns with a Toast when
 * offline, binds views, records the instance in fa and then styles the screen. The styling reads
 * the bound fields, so it must come after binding. Both taps reach click through the binding.
 */
package id.co.dalrania.www.rentalio.ui.ewallet;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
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

public class RentalioPocketSettingsActivity extends AppCompatActivity {

    @BindView(R.id.ll_rentalio_pocket_settings_container)
    LinearLayout llRentalio_pocket_settings_container;
    @BindView(R.id.ll_rentalio_pocket_settings_main_container)
    LinearLayout llRentalio_pocket_settings_main_container;

    @BindView(R.id.mitra_toolbar_top_left_logo_1)
    ImageView mitraToolbar_top_left_logo_1;
    @BindView(R.id.title_toolbar_mitra)
    TextView titleToolbar_mitra;
    @BindView(R.id.mitra_toolbar_top_right_logo_1)
    ImageView mitraToolbar_top_right_logo_1;
    @BindView(R.id.mitra_toolbar_top_right_logo_2)
    ImageView mitraToolbar_top_right_logo_2;

    /**
     * Holds the most recently created instance. It is assigned in onCreate and cleared in
     * onDestroy.
     */
    public static RentalioPocketSettingsActivity fa;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_settings);

        // Connectivity is checked once per creation; the result only decides whether a Toast
        // appears.
        checkConnection();
        // Needs the layout set above, since binding looks views up from the window.
        ButterKnife.bind(this);
        fa = this;

        initOpening();
    }

    @Override
    protected void onDestroy() {
        // Clears fa only when it still points at this instance, so destroying an older instance
        // does not wipe a newer one's reference.
        if (fa == this) {
            fa = null;
        }
        super.onDestroy();
    }

    private void checkConnection() {
        boolean isConnected = ConnectivityReceiver.isConnected();
        showSnack(isConnected);
    }

    private void showSnack(boolean isConnected) {
        if (!isConnected) {
            String message = getString(R.string.ofline_connection);
            Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
        }
    }

    @OnClick({R.id.mitra_toolbar_top_left_logo_1, R.id.rentalio_pocket_settings_terms_n_condition_container})
    public void click(View view) {
        // Dispatches by view id; any other id falls through with no action.
        switch (view.getId()) {
            case R.id.mitra_toolbar_top_left_logo_1:
                // The back icon runs the normal back handling and then calls finish as well.
                onBackPressed();
                finish();
                break;
            case R.id.rentalio_pocket_settings_terms_n_condition_container:
                startActivity(new Intent(RentalioPocketSettingsActivity.this, RentalioPocketTermAndConditionActivity.class));
                break;
        }
    }

    private void initOpening() {
        final float scale = getResources().getDisplayMetrics().density;
        // Converts 0 dp to pixels with rounding: at density 2.0 this is (int)(0 * 2.0 + 0.5) = 0,
        // so the padding is 0 at any density.
        int pixels_hor_ver = (int) (0 * scale + 0.5f);

        llRentalio_pocket_settings_main_container.setBackgroundColor(Color.WHITE);
        llRentalio_pocket_settings_container.setPadding(pixels_hor_ver, pixels_hor_ver, pixels_hor_ver, pixels_hor_ver);
        // Sets the back icon and the title text at run time, replacing whatever the toolbar layout
        // shows.
        mitraToolbar_top_left_logo_1.setImageDrawable(getResources().getDrawable(R.drawable.ic_back_black));
        titleToolbar_mitra.setText("Settings");
    }
}
