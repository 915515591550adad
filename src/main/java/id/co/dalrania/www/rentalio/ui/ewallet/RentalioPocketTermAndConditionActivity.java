/*
 * Shows the terms and condition text screen, which the settings screen's terms row opens. onCreate
 * sets the layout, shows a Toast when offline, binds the toolbar views, stores the instance in fa
 * and then sets the back icon and title. That last step needs the binding done first. The only
 * click handled is the back icon.
 */
package id.co.dalrania.www.rentalio.ui.ewallet;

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

public class RentalioPocketTermAndConditionActivity extends AppCompatActivity {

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
    public static RentalioPocketTermAndConditionActivity fa;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must precede ButterKnife.bind, which looks views up in this layout.
        setContentView(R.layout.fragment_terms_and_condition_text);

        checkConnection();
        ButterKnife.bind(this);
        fa = this;

        initOpening();
    }

    @Override
    protected void onDestroy() {
        // Only clears fa when it still refers to this instance.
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

    @OnClick({R.id.mitra_toolbar_top_left_logo_1})
    public void click(View view) {
        switch (view.getId()) {
            case R.id.mitra_toolbar_top_left_logo_1:
                // Runs the normal back handling, then finish.
                onBackPressed();
                finish();
                break;
        }
    }

    /**
     * Reads bound fields, so it may be called only after ButterKnife.bind has filled them.
     */
    public void initOpening() {
        mitraToolbar_top_left_logo_1.setImageDrawable(getResources().getDrawable(R.drawable.ic_back_black));
        titleToolbar_mitra.setText("Term & Condition");
    }
}
