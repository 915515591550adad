/*
 * Displays the stored member's pocket balance and lets the user switch between a main menu and
 * top-up, withdraw, ATM/internet top-up and QR-scan panels, or open the settings, add-bank,
 * history and payment screens. In onCreate the layout is set, views are bound and the instance is
 * stored in the static fa; then initOpening resets panel visibility and nominal labels and
 * initData fetches the pocket over Retrofit to fill balance and pocketNo. Swipe-to-refresh repeats
 * both calls. The status field records whether a sub-panel was opened from a click, and
 * onBackPressed reads it to decide between finishing and restoring the menu. Tapping a fixed
 * top-up amount passes that amount, the last loaded balance and pocket number, and a timestamp to
 * the payment detail screen.
 */
package id.co.dalrania.www.rentalio.ui.ewallet;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import id.co.dalrania.www.rentalio.ConnectivityReceiver;
import id.co.dalrania.www.rentalio.R;
import id.co.dalrania.www.rentalio.model.constants.Constant;
import id.co.dalrania.www.rentalio.model.ewallet.PocketResourceResponse;
import id.co.dalrania.www.rentalio.services.api.helper.UtilsApi;
import id.co.dalrania.www.rentalio.services.api.preference.Preference;

import java.util.Calendar;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class RentalioPocketHomeActivity extends AppCompatActivity {

    private static final String TAG = RentalioPocketHomeActivity.class.getSimpleName();

    private static final String[] paths = {
            "BCA",
            "MANDIRI",
            "BNI"};
    /**
     * Static handle to the live instance, used as the Context for Preference lookups and Intents
     * in initData, initOpening and click; onDestroy clears it only if it still points at this
     * instance, so a newer instance's reference is kept.
     */
    public static RentalioPocketHomeActivity fa;
    /**
     * 0 means the main menu is showing; the top-up, withdraw and scan-QR clicks set it to 1 so
     * that onBackPressed restores the menu instead of finishing.
     */
    int status = 0;
    @BindView(R.id.mitra_toolbar_top_left_logo_1)
    ImageView mitraToolbar_top_left_logo_1;
    @BindView(R.id.title_toolbar_mitra)
    TextView titleToolbar_mitra;
    @BindView(R.id.mitra_toolbar_top_right_logo_1)
    ImageView mitraToolbar_top_right_logo_1;
    @BindView(R.id.ll_rentalio_pocket_home_container)
    LinearLayout llRentalio_pocket_home_container;
    @BindView(R.id.ll_rentalio_pocket_home_add_bank)
    LinearLayout llRentalio_pocket_home_add_bank;
    @BindView(R.id.ll_rentalio_pocket_home_settings)
    LinearLayout llRentalio_pocket_home_settings;
    @BindView(R.id.swpl_rentalio_pocket_home)
    SwipeRefreshLayout swplRentalioPocketHome;
    @BindView(R.id.rcv_rentalio_pocket_home_add_bank_account)
    RecyclerView rcvRentalio_pocket_home_add_bank_account;
    @BindView(R.id.sn_rentalio_pocket_home_spinner_bank_account)
    Spinner snRentalioPocketHomeSpinnerBankAccount;
    @BindView(R.id.ll_rentalio_pocket_home_add_bank_container)
    LinearLayout llRentalio_pocket_home_add_bank_container;
    @BindView(R.id.ll_rentalio_pocket_home_add_bank_account_caontainer)
    LinearLayout llRentalio_pocket_home_add_bank_account_caontainer;
    @BindView(R.id.ll_rentalio_pocket_home_main_container)
    LinearLayout llRentalio_pocket_home_main_container;
    @BindView(R.id.ll_rentalio_pocket_home_balance_container)
    LinearLayout llRentalio_pocket_home_balance_container;
    @BindView(R.id.bt_rentalio_pocket_home_add_bank)
    Button btRentalioPocketHomeAddBank;
    @BindView(R.id.tv_rentalio_pocket_home_add_bank)
    TextView tvRentalio_pocket_home_add_bank;
    @BindView(R.id.ll_rentalio_pocket_home_topup_atm_internet)
    LinearLayout llRentalio_pocket_home_topup_atm_internet;
    @BindView(R.id.ll_rentalio_pocket_home_scan_qr)
    LinearLayout llRentalioPocketHomeScanQr;
    @BindView(R.id.ll_rentalio_pocket_home_top_up)
    LinearLayout llRentalioPocketHomeTopUp;
    @BindView(R.id.ll_rentalio_pocket_home_withdraw)
    LinearLayout llRentalioPocketHomeWithdraw;
    @BindView(R.id.ll_rentalio_pocket_home_menu_container)
    LinearLayout llRentalioPocketHomeContainer;
    @BindView(R.id.mitra_toolbar_top_right_logo_2)
    ImageView mitraToolbar_top_right_logo_2;

    @BindView(R.id.ll_rentalio_pocket_home_topup_container)
    LinearLayout llRentalioPocketHomeWTopUpContainer;
    @BindView(R.id.ll_rentalio_pocket_home_withdraw_container)
    LinearLayout llRentalioPocketHomeWithdrawContainer;
    @BindView(R.id.tv_rentalio_pocket_home_balance)
    TextView lblSaldoEwallet;
    @BindView(R.id.ll_select_top_up_nominal_home_pocket)
    LinearLayout llTopUpNominal;
    @BindView(R.id.read_more)
    TextView tvRead_more;

    @BindView(R.id.tv_top_up_satu)
    TextView tvRentalioPocketHomeTopUpSatu;
    @BindView(R.id.tv_top_up_dua)
    TextView tvRentalioPocketHomeTopUpDua;
    @BindView(R.id.tv_top_up_tiga)
    TextView tvRentalioPocketHomeTopUpTiga;
    @BindView(R.id.tv_top_up_empat)
    TextView tvRentalioPocketHomeTopUpEmpat;

    private int[] logoBank = {
            R.drawable.ic_bca,
            R.drawable.ic_mandiri,
    };

    private String[] nameCustumer = {"Customer Name", "Customer Name"};
    private String[] numberRek = {"91823791827", "91823791827"};

    /**
     * Cash balance from the last successful response; it stays 0 until one arrives, and that value
     * is what the top-up extras carry if a nominal is tapped earlier.
     */
    private int balance;

    /**
     * Pocket number from the last successful response; null until then and passed unchanged in the
     * top-up extras.
     */
    String pocketNo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rentalio_pocket_home);
        // Only shows a toast when offline, so it needs no bound views and can run before binding.
        checkConnection();
        // The @BindView fields are null until this call, so initOpening and the refresh listener
        // must run after it.
        ButterKnife.bind(this);
        // Must be set before initOpening and initData, which read preferences through fa.
        fa = this;

        //---------SWIPE TO REFRESH
        swplRentalioPocketHome.setColorSchemeColors(getResources().getColor(R.color.colorPrimary));
        // A pull re-runs both steps; the spinner is switched off only by the initData callbacks,
        // so it keeps spinning until the request ends.
        swplRentalioPocketHome.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                initOpening();
                initData();
            }
        });

        initOpening();
        initData();
    }

    @Override
    protected void onDestroy() {
        if (fa == this) {
            fa = null;
        }
        super.onDestroy();
    }

    private void checkConnection() {
        // Connectivity is checked once at creation; later loss of connection is reported only
        // through the initData failure toast.
        boolean isConnected = ConnectivityReceiver.isConnected();
        showSnack(isConnected);
    }

    private void showSnack(boolean isConnected) {
        if (!isConnected) {
            Toast.makeText(RentalioPocketHomeActivity.this, getString(R.string.ofline_connection), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Loads the pocket for the stored member and fills the balance and pocket number
     * asynchronously. Errors are logged and shown in a toast.
     */
    private void initData() {
        String token = id.co.dalrania.www.rentalio.services.api.preference.Preference.getToken(fa);
        String memberId = id.co.dalrania.www.rentalio.services.api.preference.Preference.getMemberId(fa);

        // The stored token is sent with a "Bearer " prefix together with the stored member id.
        retrofit2.Call<PocketResourceResponse> pocketByMemberId = UtilsApi.getApiServices().getRentalioPocketByMemberId("Bearer " + token, memberId);
        // enqueue runs the request in the background, and Retrofit on Android delivers these
        // callbacks on the main thread, so they can touch views directly.
        pocketByMemberId.enqueue(new Callback<PocketResourceResponse>() {
            @Override
            public void onResponse(Call<PocketResourceResponse> call, Response<PocketResourceResponse> response) {
                if (response.isSuccessful()) {
                    PocketResourceResponse pocketResponse = response.body();
                    // Kept in the field so later top-up clicks can forward the current balance.
                    balance = pocketResponse.getCashBalance();

                    pocketNo = pocketResponse.getPocketNo();
                    Log.d(TAG, "onResponse: " + pocketNo);

                    String valueSaldo = Constant.CONVERT_PRICE_TO_IDR(pocketResponse.getCashBalance());
                    // substring(4) drops the first four characters of the formatted amount so the
                    // label shows only what follows them; a formatted string shorter than four
                    // characters would throw StringIndexOutOfBoundsException.
                    lblSaldoEwallet.setText(valueSaldo.substring(4));

                    // The refresh indicator is turned off here and on the error paths.
                    swplRentalioPocketHome.setRefreshing(false);
                } else {
                    // A non-2xx status leaves balance and pocketNo at their previous values and
                    // only logs, stops the spinner and shows a toast.
                    Log.w(TAG, "onResponse: " + response);
                    swplRentalioPocketHome.setRefreshing(false);
                    Toast.makeText(RentalioPocketHomeActivity.this, "Failed to load balance", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<PocketResourceResponse> call, Throwable t) {
                // Network or conversion failures are reported with the same offline message that
                // checkConnection uses.
                Log.e(TAG, "onFailure: " + t);
                swplRentalioPocketHome.setRefreshing(false);
                Toast.makeText(RentalioPocketHomeActivity.this, getString(R.string.ofline_connection), Toast.LENGTH_SHORT).show();
            }
        });
    }

    @OnClick({R.id.ll_rentalio_pocket_home_top_up, R.id.mitra_toolbar_top_left_logo_1,
            R.id.ll_rentalio_pocket_home_settings, R.id.ll_rentalio_pocket_home_add_bank_account,
            R.id.ll_rentalio_pocket_home_topup_atm_internet, R.id.ll_rentalio_pocket_home_scan_qr,
            R.id.ll_rentalio_pocket_home_transaction_history, R.id.read_more,
            R.id.ll_rentalio_pocket_home_withdraw, R.id.ll_top_up_satu, R.id.ll_top_up_dua,
            R.id.ll_top_up_tiga, R.id.ll_top_up_empat
    })
    public void click(View view) {
        // Taken once per click in milliseconds since the epoch and sent as the Long extra
        // PAYMENT_TOP_UP_DATE_NOW with any of the nominal top-ups.
        Long pocketHomeDateNow = Calendar.getInstance().getTimeInMillis();

        switch (view.getId()) {

            case R.id.ll_rentalio_pocket_home_add_bank_account:
                startActivity(new Intent(RentalioPocketHomeActivity.this, RentalioPocketAddBankActivity.class));
                break;
            // Shows only the top-up panel and hides the menu; status 1 makes back return to the
            // menu.
            case R.id.ll_rentalio_pocket_home_top_up:
                llRentalioPocketHomeContainer.setVisibility(View.GONE);
                llRentalioPocketHomeWTopUpContainer.setVisibility(View.VISIBLE);
                llRentalioPocketHomeWithdrawContainer.setVisibility(View.GONE);
                btRentalioPocketHomeAddBank.setVisibility(View.GONE);
                llRentalio_pocket_home_add_bank.setVisibility(View.GONE);
                this.status = 1;
                break;
            // Like top-up, but shows the withdraw panel and the add-bank button.
            case R.id.ll_rentalio_pocket_home_withdraw:
                llRentalioPocketHomeContainer.setVisibility(View.GONE);
                llRentalioPocketHomeWTopUpContainer.setVisibility(View.GONE);
                llRentalioPocketHomeWithdrawContainer.setVisibility(View.VISIBLE);
                btRentalioPocketHomeAddBank.setVisibility(View.VISIBLE);
                llRentalio_pocket_home_add_bank.setVisibility(View.GONE);
                this.status = 1;
                break;
            // Shows the add-bank layout without changing status, so if status is still 0 a back
            // press finishes the activity instead of returning to the menu.
            case R.id.ll_rentalio_pocket_home_topup_atm_internet:
                llRentalioPocketHomeContainer.setVisibility(View.GONE);
                llRentalioPocketHomeWTopUpContainer.setVisibility(View.GONE);
                llRentalioPocketHomeWithdrawContainer.setVisibility(View.GONE);
                btRentalioPocketHomeAddBank.setVisibility(View.GONE);
                llRentalio_pocket_home_add_bank.setVisibility(View.VISIBLE);
                break;
            // Hides every panel handled here and sets status so back brings the menu back.
            case R.id.ll_rentalio_pocket_home_scan_qr:
                llRentalioPocketHomeContainer.setVisibility(View.GONE);
                llRentalioPocketHomeWTopUpContainer.setVisibility(View.GONE);
                llRentalioPocketHomeWithdrawContainer.setVisibility(View.GONE);
                btRentalioPocketHomeAddBank.setVisibility(View.GONE);
                llRentalio_pocket_home_add_bank.setVisibility(View.GONE);
                this.status = 1;
                break;

            case R.id.ll_rentalio_pocket_home_settings:
                startActivity(new Intent(fa, RentalioPocketSettingsActivity.class));
                break;

            // The history row and the read-more text open the same screen.
            case R.id.ll_rentalio_pocket_home_transaction_history:
            case R.id.read_more:
                startActivity(new Intent(fa, RentalioPocketTransactionHistoryActivity.class));
                break;

            // onBackPressed either finishes or restores the menu, but finish() follows regardless,
            // so the toolbar arrow always closes the activity.
            case R.id.mitra_toolbar_top_left_logo_1:
                onBackPressed();
                finish();
                break;
            // The four nominal cases differ only in the amount: 100000, 200000, 500000 and
            // 1000000, matching the labels set in initOpening. Each sends the amount as an int
            // extra along with balance, pocketNo and the click timestamp.
            case R.id.ll_top_up_satu:
                Intent paymentActivitySatu = new Intent(fa, RentalioPocketPaymentDetailActivity.class);
                paymentActivitySatu.putExtra("POCKET_HOME_TOPUP", 100000);
                paymentActivitySatu.putExtra("POCKET_HOME_BALANCE", balance);
                paymentActivitySatu.putExtra("POCKET_HOME_POCKET_NO", pocketNo);
                paymentActivitySatu.putExtra("PAYMENT_TOP_UP_DATE_NOW", pocketHomeDateNow);
                startActivity(paymentActivitySatu);
                break;
            case R.id.ll_top_up_dua:
                Intent paymentActivityDua = new Intent(fa, RentalioPocketPaymentDetailActivity.class);
                paymentActivityDua.putExtra("POCKET_HOME_TOPUP", 200000);
                paymentActivityDua.putExtra("POCKET_HOME_BALANCE", balance);
                paymentActivityDua.putExtra("POCKET_HOME_POCKET_NO", pocketNo);
                paymentActivityDua.putExtra("PAYMENT_TOP_UP_DATE_NOW", pocketHomeDateNow);
                startActivity(paymentActivityDua);
                break;
            case R.id.ll_top_up_tiga:
                Intent paymentActivityTiga = new Intent(fa, RentalioPocketPaymentDetailActivity.class);
                paymentActivityTiga.putExtra("POCKET_HOME_TOPUP", 500000);
                paymentActivityTiga.putExtra("POCKET_HOME_BALANCE", balance);
                paymentActivityTiga.putExtra("POCKET_HOME_POCKET_NO", pocketNo);
                paymentActivityTiga.putExtra("PAYMENT_TOP_UP_DATE_NOW", pocketHomeDateNow);
                startActivity(paymentActivityTiga);
                break;
            case R.id.ll_top_up_empat:
                Intent paymentActivityEmpat = new Intent(fa, RentalioPocketPaymentDetailActivity.class);
                paymentActivityEmpat.putExtra("POCKET_HOME_TOPUP", 1000000);
                paymentActivityEmpat.putExtra("POCKET_HOME_BALANCE", balance);
                paymentActivityEmpat.putExtra("POCKET_HOME_POCKET_NO", pocketNo);
                paymentActivityEmpat.putExtra("PAYMENT_TOP_UP_DATE_NOW", pocketHomeDateNow);
                startActivity(paymentActivityEmpat);
                break;
        }
    }

    /**
     * Does not call super: with status 0 it finishes, otherwise it restores the menu layout and
     * resets status to 0.
     */
    @Override
    public void onBackPressed() {
        if (status == 0) {
            finish();
        } else {
            llRentalioPocketHomeContainer.setVisibility(View.VISIBLE);
            llRentalioPocketHomeWTopUpContainer.setVisibility(View.GONE);
            llRentalioPocketHomeWithdrawContainer.setVisibility(View.GONE);
            btRentalioPocketHomeAddBank.setVisibility(View.GONE);
            llRentalio_pocket_home_add_bank.setVisibility(View.GONE);
            // Unlike initOpening, this restore shows the balance and bank-account containers, so
            // the layout after a back press differs from the one on opening.
            llRentalio_pocket_home_add_bank_container.setVisibility(View.GONE);
            llRentalio_pocket_home_balance_container.setVisibility(View.VISIBLE);
            llRentalio_pocket_home_add_bank_account_caontainer.setVisibility(View.VISIBLE);
            status = 0;
        }
    }


    /**
     * PARTNER and DRIVER get the full-screen white-status-bar theme and CUSTOMER gets AppTheme;
     * any other account type leaves the current theme in place.
     */
    private void initTheme() {
        String typeAccount = id.co.dalrania.www.rentalio.services.api.preference.Preference.getAccountType(getApplicationContext());
        switch (typeAccount) {
            case "PARTNER":
                this.setTheme(R.style.AppFullScreenThemeWithStatusBarWhite);
                break;
            case "DRIVER":
                this.setTheme(R.style.AppFullScreenThemeWithStatusBarWhite);
                break;
            case "CUSTOMER":
                this.setTheme(R.style.AppTheme);
                break;
        }
    }

    /**
     * Runs on creation and on every refresh, so a pull collapses any open panel back to the menu
     * while leaving status unchanged; a later back press then only re-applies the menu layout.
     */
    public void initOpening() {
        llRentalioPocketHomeContainer.setVisibility(View.VISIBLE);
        llRentalio_pocket_home_add_bank_container.setVisibility(View.GONE);
        llRentalioPocketHomeWTopUpContainer.setVisibility(View.GONE);
        llRentalioPocketHomeWithdrawContainer.setVisibility(View.GONE);
        btRentalioPocketHomeAddBank.setVisibility(View.GONE);
        llRentalio_pocket_home_add_bank.setVisibility(View.GONE);
        llRentalio_pocket_home_add_bank_account_caontainer.setVisibility(View.GONE);
        mitraToolbar_top_left_logo_1.setImageDrawable(getResources().getDrawable(R.drawable.ic_back_black));
        titleToolbar_mitra.setText("Rentalio Pocket");

        //Nominal Top Up
        tvRentalioPocketHomeTopUpSatu.setText(Constant.CONVERT_PRICE_TO_IDR(100000.0));
        tvRentalioPocketHomeTopUpDua.setText(Constant.CONVERT_PRICE_TO_IDR(200000.0));
        tvRentalioPocketHomeTopUpTiga.setText(Constant.CONVERT_PRICE_TO_IDR(500000.0));
        tvRentalioPocketHomeTopUpEmpat.setText(Constant.CONVERT_PRICE_TO_IDR(1000000.0));

        // Any non-null CONDITION extra opens straight into the top-up panel, but status is left at
        // 0, so back from there finishes the activity.
        if (getIntent().getStringExtra("CONDITION") != null) {
            llRentalioPocketHomeContainer.setVisibility(View.GONE);
            llRentalioPocketHomeWTopUpContainer.setVisibility(View.VISIBLE);
            llRentalioPocketHomeWithdrawContainer.setVisibility(View.GONE);
            btRentalioPocketHomeAddBank.setVisibility(View.GONE);
            llRentalio_pocket_home_add_bank.setVisibility(View.GONE);
            this.status = 0;
        }


        // Converts 20 dp to pixels, rounding to nearest by adding 0.5 before truncating; for
        // example density 2.0 gives 40.5, stored as 40, and density 1.5 gives 30.5, stored as 30.
        int dimensionInDp = 20;
        float scale = getResources().getDisplayMetrics().density;
        int dimensionInPx = (int) (dimensionInDp * scale + 0.5f);;

        String typeAccount = Preference.getAccountType(fa);
        // DRIVER and PARTNER accounts get uniform padding on the outer container and have the
        // nominal list hidden; CUSTOMER and any other type leave the layout unchanged.
        switch (typeAccount){
            case "DRIVER":
            case "PARTNER":
                llRentalio_pocket_home_container.setPadding(  dimensionInPx, dimensionInPx, dimensionInPx, dimensionInPx);
                llTopUpNominal.setVisibility(View.GONE);
                break;
            case "CUSTOMER":
                break;
        }
    }
}
