/*
 * Shows a report screen with four option rows; each tap on a row toggles it between an orange
 * highlighted look with white text and an orange-outlined look with primary-coloured text. Per-row
 * state is kept in four int counters that only ever hold 0 or 1. onCreate binds the views through
 * ButterKnife, shows a Toast if there is no connection, and turns the toolbar logo into a back
 * icon that closes the screen. The selections live only in those counters and are neither
 * submitted nor saved here.
 */
package id.co.dalrania.www.rentalio.ui.mitra.incoming;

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

public class IncomingReportActivity extends AppCompatActivity {

    @BindView(R.id.mitra_toolbar_top_left_logo_1)
    ImageView mitraToolbar_top_left_logo_1;
    @BindView(R.id.title_toolbar_mitra)
    TextView title_toolbar_mitra;
    @BindView(R.id.ll_kecewa_satu)
    LinearLayout llKecewaSatu;
    @BindView(R.id.ll_kecewa_dua)
    LinearLayout llKecewaDua;
    @BindView(R.id.ll_kecewa_tiga)
    LinearLayout llKecewaTiga;
    @BindView(R.id.ll_kecewa_empat)
    LinearLayout llKecewaEmpat;

    /**
     * Each counter is 0 while its row is unselected and 1 while selected; onClickIncomingReport
     * flips it. On a new instance they start at 0 again, since nothing saves them to the Bundle.
     */
    int satu = 0;
    int dua = 0;
    int tiga = 0;
    int empat = 0;
    @BindView(R.id.tv_kecewa_satu)
    TextView tvKecewaSatu;
    @BindView(R.id.tv_kecewa_dua)
    TextView tvKecewaDua;
    @BindView(R.id.tv_kecewa_tiga)
    TextView tvKecewaTiga;
    @BindView(R.id.tv_kecewa_empat)
    TextView tvKecewaEmpat;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_report);
        // Must follow setContentView so the lookups find the inflated views; the @BindView fields
        // are null before this line.
        ButterKnife.bind(this);
        // Connectivity is checked once, at creation; losing the connection later gives no warning
        // here.
        checkConnection();

        // The logo image is replaced with a back arrow because the same view acts as the back
        // control in the click handler.
        mitraToolbar_top_left_logo_1.setImageDrawable(getResources().getDrawable(R.drawable.ic_back_black));
        title_toolbar_mitra.setText("Report");
    }

    /**
     * A single handler serves all five views; the binding forwards the clicked view, and the
     * switch on its id picks the action. Example: the first tap on ll_kecewa_satu sees satu == 0,
     * so it applies the orange background and white text and sets satu to 1; a second tap takes
     * the else branch, restoring the outline and primary colour and setting satu back to 0.
     */
    @OnClick({R.id.ll_kecewa_satu, R.id.ll_kecewa_dua, R.id.ll_kecewa_tiga, R.id.ll_kecewa_empat, R.id.mitra_toolbar_top_left_logo_1})
    public void onClickIncomingReport(View view) {
        switch (view.getId()) {
            case R.id.ll_kecewa_satu:
                if (satu == 0) {
                    llKecewaSatu.setBackground(getResources().getDrawable(R.drawable.corner_orange));
                    tvKecewaSatu.setTextColor(getResources().getColor(R.color.colorPrimaryWhite));
                    satu++;
                } else {
                    llKecewaSatu.setBackground(getResources().getDrawable(R.drawable.corner_orangeline_whitesolid));
                    tvKecewaSatu.setTextColor(getResources().getColor(R.color.colorPrimary));
                    satu--;
                }
                break;
            case R.id.ll_kecewa_dua:
                if (dua == 0) {
                    llKecewaDua.setBackground(getResources().getDrawable(R.drawable.corner_orange));
                    tvKecewaDua.setTextColor(getResources().getColor(R.color.colorPrimaryWhite));
                    dua++;
                } else {
                    llKecewaDua.setBackground(getResources().getDrawable(R.drawable.corner_orangeline_whitesolid));
                    tvKecewaDua.setTextColor(getResources().getColor(R.color.colorPrimary));
                    dua--;
                }
                break;
            case R.id.ll_kecewa_tiga:
                if (tiga == 0) {
                    llKecewaTiga.setBackground(getResources().getDrawable(R.drawable.corner_orange));
                    tvKecewaTiga.setTextColor(getResources().getColor(R.color.colorPrimaryWhite));
                    tiga++;
                } else {
                    llKecewaTiga.setBackground(getResources().getDrawable(R.drawable.corner_orangeline_whitesolid));
                    tvKecewaTiga.setTextColor(getResources().getColor(R.color.colorPrimary));
                    tiga--;
                }
                break;
            case R.id.ll_kecewa_empat:
                if (empat == 0) {
                    llKecewaEmpat.setBackground(getResources().getDrawable(R.drawable.corner_orange));
                    tvKecewaEmpat.setTextColor(getResources().getColor(R.color.colorPrimaryWhite));
                    empat++;
                } else {
                    llKecewaEmpat.setBackground(getResources().getDrawable(R.drawable.corner_orangeline_whitesolid));
                    tvKecewaEmpat.setTextColor(getResources().getColor(R.color.colorPrimary));
                    empat--;
                }
                break;

            // Tapping the toolbar logo leaves the report screen.
            case R.id.mitra_toolbar_top_left_logo_1:
                onBackPressed();
                finish();
                break;
        }
    }

    /**
     * Reads the current state from ConnectivityReceiver.isConnected() and passes it on for
     * display.
     */
    private void checkConnection() {
        boolean isConnected = ConnectivityReceiver.isConnected();

        showSnack(isConnected);
    }

    /**
     * Only the offline case produces feedback, a short Toast; when connected nothing is shown.
     */
    private void showSnack(boolean isConnected) {
        if (!isConnected)
            Toast.makeText(this, getString(R.string.ofline_connection), Toast.LENGTH_SHORT).show();

    }
}
