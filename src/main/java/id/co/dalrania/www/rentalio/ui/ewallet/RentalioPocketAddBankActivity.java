/*
 * Shows an add-bank form by reusing the pocket home layout and hiding every section except the
 * add-bank container and its button. onCreate sets the layout, shows a toast when offline, binds
 * the views, stores the instance in fa, and then changes titles and visibility. Tapping the bank
 * name opens RentalioPocketHomeBankListActivity with request code 11; a RESULT_OK reply fills in
 * the bank name and code from the "bankName" and "bankCode" extras and shows the code row. The
 * back icon and the add-bank button both leave the screen through onBackPressed followed by
 * finish.
 */
package id.co.dalrania.www.rentalio.ui.ewallet;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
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

public class RentalioPocketAddBankActivity extends AppCompatActivity {
    /**
     * This holds the most recently created instance. It is assigned in onCreate, and cleared in
     * onDestroy when it still points at the instance being destroyed.
     */
    public static RentalioPocketAddBankActivity fa;

    @BindView(R.id.welcoming_home_ll_bank_name_container) LinearLayout welcomingHome_ll_bank_name_container;
    /**
     * Declared as a TextView rather than an EditText: the bank name is chosen from the list screen
     * and is never typed.
     */
    @BindView(R.id.welcoming_home_tv_bank_name) TextView welcomingHome_et_bank_name;
    @BindView(R.id.welcoming_home_ll_bank_code_container) LinearLayout welcomingHome_ll_bank_code_container;
    @BindView(R.id.welcoming_home_et_bank_code) EditText welcomingHome_et_bank_code;

    @BindView(R.id.mitra_toolbar_top_left_logo_1) ImageView mitraToolbar_top_left_logo_1;
    @BindView(R.id.title_toolbar_mitra) TextView titleToolbar_mitra;
    @BindView(R.id.mitra_toolbar_top_right_logo_1) ImageView mitraToolbar_top_right_logo_1;
    @BindView(R.id.mitra_toolbar_top_right_logo_2) ImageView mitraToolbar_top_right_logo_2;

    @BindView(R.id.ll_rentalio_pocket_home_menu_container) LinearLayout llRentalioPocketHomeContainer;
    @BindView(R.id.ll_rentalio_pocket_home_withdraw_container) LinearLayout llRentalioPocketHomeWithdrawContainer;
    @BindView(R.id.ll_rentalio_pocket_home_topup_container) LinearLayout llRentalioPocketHomeWTopUpContainer;
    @BindView(R.id.bt_rentalio_pocket_home_add_bank) Button btRentalioPocketHomeAddBank;
    @BindView(R.id.ll_rentalio_pocket_home_add_bank) LinearLayout llRentalio_pocket_home_add_bank;
    @BindView(R.id.ll_rentalio_pocket_home_add_bank_container) LinearLayout llRentalio_pocket_home_add_bank_container;
    @BindView(R.id.ll_rentalio_pocket_home_add_bank_account_caontainer) LinearLayout llRentalio_pocket_home_add_bank_account_caontainer;
    @BindView(R.id.ll_rentalio_pocket_home_balance_container) LinearLayout llRentalio_pocket_home_balance_container;
    @BindView(R.id.ll_rentalio_pocket_home_container) LinearLayout llRentalio_pocket_home_container;
    @BindView(R.id.ll_rentalio_pocket_home_main_container) LinearLayout llRentalio_pocket_home_main_container;

    /**
     * Each id listed here must also have a case below, or the click is delivered but does nothing.
     */
    @OnClick({R.id.welcoming_home_tv_bank_name, R.id.mitra_toolbar_top_left_logo_1, R.id.bt_rentalio_pocket_home_add_bank})
    public void click(View v){
        switch (v.getId()){
            // The add-bank button closes the screen in the same way as the back icon; nothing is
            // saved or returned to the caller here.
            case R.id.bt_rentalio_pocket_home_add_bank:
                onBackPressed();
                finish();
                break;
            case R.id.mitra_toolbar_top_left_logo_1:
                onBackPressed();
                finish();
                break;
            case R.id.welcoming_home_tv_bank_name:
                Intent intent = new Intent(RentalioPocketAddBankActivity.this, RentalioPocketHomeBankListActivity.class);
                // Request code 11 must match the check in onActivityResult, or the chosen bank is
                // never shown.
                startActivityForResult(intent, 11);
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rentalio_pocket_home);
        // Runs before binding because it only shows a toast and touches no bound views.
        checkConnection();
        // Binding must come before initOpening, which dereferences the bound fields.
        ButterKnife.bind(this);
        fa = this;
        initOpening();
    }
    /**
     * Checks connectivity once at creation; losing the connection later is not reported by this
     * screen.
     */
    private void checkConnection() {
        boolean isConnected = ConnectivityReceiver.isConnected();
        showSnack(isConnected);
    }
    private void showSnack(boolean isConnected) {
        if(!isConnected){
            Toast.makeText(this, getString(R.string.ofline_connection), Toast.LENGTH_SHORT).show();
        }
    }

    private void initOpening() {
        // With dpp at 0, the padding is always 0: at density 2.75, 0 * 2.75 + 0.5 = 0.5, which the
        // int cast truncates to 0.
        float dpp = 0;
        final float scale = getResources().getDisplayMetrics().density;
        final int padding = (int) (dpp * scale + 0.5f);
        llRentalio_pocket_home_main_container.setBackgroundColor(Color.WHITE);
        llRentalio_pocket_home_container.setPadding(padding, padding, padding, padding);
        mitraToolbar_top_left_logo_1.setImageDrawable( getResources().getDrawable(R.drawable.ic_back_black) );
        titleToolbar_mitra.setText("Add Bank");

        // Of the sections in the shared layout, only the add-bank container and its button are
        // left visible; the menu, withdraw, top-up, account, add-bank row and balance sections are
        // hidden.
        llRentalioPocketHomeContainer.setVisibility(View.GONE);
        llRentalioPocketHomeWithdrawContainer.setVisibility(View.GONE);
        llRentalioPocketHomeWTopUpContainer.setVisibility(View.GONE);
        llRentalio_pocket_home_add_bank_container.setVisibility(View.VISIBLE);
        btRentalioPocketHomeAddBank.setVisibility(View.VISIBLE);
        llRentalio_pocket_home_add_bank_account_caontainer.setVisibility(View.GONE);
        llRentalio_pocket_home_add_bank.setVisibility(View.GONE);
        llRentalio_pocket_home_balance_container.setVisibility(View.GONE);
    }

    @Override
    protected void onDestroy() {
        // fa is cleared only if it still points here, so destroying an older instance does not
        // wipe out a newer instance that has already replaced it.
        if (fa == this) {
            fa = null;
        }
        super.onDestroy();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 11) {
            // A cancelled or failed pick leaves the name, the code and the hidden code row
            // unchanged.
            if(resultCode == RESULT_OK){
                welcomingHome_et_bank_name.setText( data.getStringExtra("bankName") );
                welcomingHome_ll_bank_code_container.setVisibility(View.VISIBLE);
                welcomingHome_et_bank_code.setText( data.getStringExtra("bankCode") );
            }
        }
    }
}
