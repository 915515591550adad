/*
 * Shows the rental price breakdown kept in the shared SingletonClass, lets the user add a fixed
 * insurance fee and a fixed promo discount, and then sends the user on to payment according to the
 * "TIPE_BAYAR" intent extra. onCreate binds the views and sets up the currency formatter.
 * initOpening hides the optional rows and adds the voucher and promo tabs. initData fills in the
 * prices and chooses which payment sections to show. initTimer starts a one-second countdown to a
 * 30-minute deadline. The click handlers change the running total in place and track what it
 * includes with flagInsurance and promoCodeStatus. The confirm button and the bank-list tap hand
 * these values to the singleton and to the next screens.
 */
package id.co.dalrania.www.rentalio.ui.payment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;

import id.co.dalrania.www.rentalio.ConnectivityReceiver;
import id.co.dalrania.www.rentalio.R;
import id.co.dalrania.www.rentalio.adapters.payment.AdapterBankAccount;
import id.co.dalrania.www.rentalio.model.constants.SingletonClass;
import id.co.dalrania.www.rentalio.model.payment.ModelBankAccount;
import id.co.dalrania.www.rentalio.services.api.helper.ApiService;
import id.co.dalrania.www.rentalio.services.api.helper.UtilsApi;
import id.co.dalrania.www.rentalio.ui.custom.component.RecyclerItemClickListener;
import id.co.dalrania.www.rentalio.ui.ewallet.RentalioPocketHomeActivity;
import id.co.dalrania.www.rentalio.ui.reservation.ReservationHome;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.NumberFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * The static field fa points at the newest instance, so other screens can reach this activity.
 */
public class LayoutPaymentConfirmActivity extends AppCompatActivity {
    @BindView(R.id.ic_left_toolbar_payment_confirm)
    ImageView icLeftToolbar;

    @BindView(R.id.ll_rentalio_payment_confirm_insurance_container)
    LinearLayout llRentalioPaymentConfirmInsuranceContainer;

    @BindView(R.id.rb_rentalio_payment_confirm_insurance)
    RadioButton rbRentalioPaymentConfirmInsurance;

    @BindView(R.id.tv_rentalio_payment_confirm_insurance_price)
    TextView tv_rentalio_payment_confirm_insurance_price;

    @BindView(R.id.tl_rentalio_payment_confirm_vocer_promo_choose)
    TabLayout tlRentalioPaymentConfirmVocerPromoChoose;

    @BindView(R.id.ll_rentalio_payment_confirm_voucher_promo_container)
    LinearLayout llRentalioPaymentConfirmVoucherPromoContainer;

    @BindView(R.id.tv_rentalio_payment_confirm_vocer_promo_price)
    TextView tvRrentalio_payment_confirm_vocer_promo_price;

    @BindView(R.id.bt_rentalio_payment_confirm_check_valid_code)
    Button btRentalioPaymentConfirmCheckValidCode;

    @BindView(R.id.ll_rentalio_payment_confirm_driver_container)
    LinearLayout ll_rentalio_payment_confirm_driver_container;

    @BindView(R.id.tv_rentalio_payment_confirm_vehicle_price)
    TextView tv_rentalio_payment_confirm_vehicle_price;

    @BindView(R.id.tv_rentalio_payment_confirm_driver_price)
    TextView tv_rentalio_payment_confirm_driver_price;

    @BindView(R.id.tv_rentalio_payment_confirm_vehicle_days)
    TextView tv_rentalio_payment_confirm_vehicle_days;

    @BindView(R.id.tv_rentalio_payment_confirm_driver_days)
    TextView tv_rentalio_payment_confirm_driver_days;

    @BindView(R.id.tv_rentalio_payment_confirm_price_total)
    TextView tv_rentalio_payment_confirm_price_total;

    @BindView(R.id.bt_rentalio_payment_confirm_button_confirm)
    Button btRentalioPaymentConfirmButtonConfirm;

    @BindView(R.id.ll_pay_with_ewallet_ewallet_logo)
    LinearLayout llPayWithEwalletEwalletLogo;

    @BindView(R.id.ll_pay_with_ewallet_amount)
    LinearLayout llPayWithEwalletAmount;

    @BindView(R.id.ll_payment_with_cc_other)
    LinearLayout llPaymentWithCcOther;

    @BindView(R.id.ll_payment_with_cc_data)
    LinearLayout llPaymentWithCcData;

    @BindView(R.id.rcv_rentalio_payment_confirm_pay_with_bank_logo)
    RecyclerView rcvRentalioPaymentConfirmPayWithBankLogo;

    @BindView(R.id.ll_rentalio_payment_confirm_important_info)
    LinearLayout llRentalioPaymentConfirmImportantInfo;

    @BindView(R.id.ll_rentalio_payment_confirm_add_new_cc_container)
    LinearLayout llRentalioPaymentConfirmAddNewCcContainer;

    @BindView(R.id.ll_rentalio_payment_confirm_container_button_confirm)
    LinearLayout llRentalioPaymentConfirmContainerButtonConfirm;

    @BindView(R.id.et_rentalio_payment_confirm_vocer_promo_input_data)
    EditText etRentalioPaymentConfirmVocerPromoInputFata;

    @BindView(R.id.ll_rentalio_payment_confirm_payment_mathod_container)
    LinearLayout llRentalioPaymentConfirmPaymentMathodContainer;

    @BindView(R.id.tv_time_limit)
    TextView tv_time_limit;

    @BindView(R.id.tv_minute)
    TextView tv_minute;

    @BindView(R.id.tv_second)
    TextView tv_second;

    @BindView(R.id.tv_hour)
    TextView tv_hour;

    /**
     * Assigned only in getWalletPayment.
     */
    ApiService apiService;

    /**
     * True while the insurance fee is included in totalAllPrice. Each tap on the insurance radio
     * button flips it.
     */
    private boolean flagInsurance = false;

    //inisialisai data ke adapter
    private AdapterBankAccount adapter;
    /**
     * Built only in bank mode by addData. The bank-list click handler indexes it by adapter
     * position.
     */
    private ArrayList<ModelBankAccount> data;

    //inisialisasi layout manager recyclerview
    RecyclerView.LayoutManager layoutManager;

    //singleton class
    SingletonClass singletonClass = SingletonClass.getInstance();

    /**
     * Created with no Looper argument while the activity is constructed on the main thread, so the
     * countdown runnable runs on the UI thread and can update views.
     */
    private Handler handler = new Handler();
    /**
     * Assigned in initTimer, which onCreate always calls, so onDestroy always has a runnable to
     * remove.
     */
    private Runnable runnable;

    /**
     * True while the promo discount is subtracted from totalAllPrice. Set by a valid code and
     * cleared by removePromo.
     */
    boolean promoCodeStatus = false;

    //valriabel kebutuhan
    int insurancePrice;
    /**
     * Set to 50000 each time the check-code button is pressed, whether or not the code is
     * accepted.
     */
    int vocerPromoPrice;
    /**
     * Base total from the singleton, before insurance and promo are applied.
     */
    int firstTotalPrice;
    /**
     * Total shown on screen. The handlers add to it or subtract from it, so its value follows the
     * order of the user's insurance and promo actions. Confirm writes it back to the singleton.
     */
    int totalAllPrice;

    //syntak buat format duit
    Locale localeID = new Locale("in", "ID");
    /**
     * Indonesian-locale currency formatter. onCreate replaces its currency symbol before any
     * amount is formatted.
     */
    DecimalFormat formatter = (DecimalFormat) NumberFormat.getCurrencyInstance(localeID);
    /**
     * Built from the same locale. Its currency symbol is replaced with "IDR " and it is then
     * installed into formatter, so every formatted amount starts with "IDR ".
     */
    DecimalFormatSymbols symbol = new DecimalFormatSymbols(localeID);

    //variabel page utama
    public static LayoutPaymentConfirmActivity fa;

    /**
     * The order matters here: views must be bound, and the formatter symbols installed, before
     * initOpening and initData touch views or format prices. The tab listener is attached after
     * initOpening.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.master_layout_payment_confirm);
        // Every @BindView field is null until this call, so no view access can come before it.
        ButterKnife.bind(this);
        // Only shows a toast when offline. Loading the screen goes ahead either way.
        checkConnection();

        //attach ke variabel
        fa = this;

        //bagian format uang
        symbol.setCurrencySymbol("IDR ");
        // Must come before initData, or the first prices would be formatted with the locale's
        // default symbol.
        formatter.setDecimalFormatSymbols(symbol);

        //attach icon toolbar
        icLeftToolbar.setImageDrawable(getResources().getDrawable(R.drawable.ic_back_white));

        //inisialisasi layout
        initOpening();

        //inisialisasi data
        initData();

        //inisialisasi timer
        initTimer();

        //all action
        tlRentalioPaymentConfirmVocerPromoChoose.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            // Registered after initOpening has added the tabs, so selecting the first tab
            // automatically does not fire this. The hint stays at the layout default until the
            // user switches tabs.
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Position 0 is the "Voucher" tab and position 1 is the "Promo" tab, in the order
                // initOpening adds them. Only the hint changes, since the check-code button treats
                // both tabs the same.
                int selectedTabPosition = tlRentalioPaymentConfirmVocerPromoChoose.getSelectedTabPosition();
                switch (selectedTabPosition) {
                    case 0:
                        //aksi vocer
                        etRentalioPaymentConfirmVocerPromoInputFata.setHint("Enter Your Voucher Code");
                        break;

                    case 1:
                        //aksi promo
                        etRentalioPaymentConfirmVocerPromoInputFata.setHint("Enter Your Promo Code");
                        break;
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        // Tapping a bank opens its detail screen. The list is filled and visible only in bank
        // mode.
        rcvRentalioPaymentConfirmPayWithBankLogo.addOnItemTouchListener(new RecyclerItemClickListener(this, new RecyclerItemClickListener.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Intent intent = new Intent(LayoutPaymentConfirmActivity.this, RentalioPaymentBankDetailActivity.class);
                // With insurance, the adjusted total and the fee go in the intent. Without it,
                // only the false flag is sent and no total extra is added.
                if (flagInsurance == true) {
                    intent.putExtra("setPriceVehicleTotal", totalAllPrice);
                    intent.putExtra("setStatusInsurance", true);
                    intent.putExtra("setInsurancePrice", insurancePrice);
                } else {
                    intent.putExtra("setStatusInsurance", false);
                }
                // Promo state goes to the singleton, not the intent. The promo price is written
                // only when a promo is active, so otherwise the singleton keeps whatever price it
                // had before.
                singletonClass.setPromoStatus(promoCodeStatus);
                if (promoCodeStatus == true) {
                    singletonClass.setPromoPrice(vocerPromoPrice);
                }
                // position indexes data, which addData fills in the same order the adapter shows.
                intent.putExtra("nameBank", data.get(position).getNameBank());
                intent.putExtra("photoBank", data.get(position).getFotoBank());
                intent.putExtra("noBank", data.get(position).getNoRekeningBank());
                startActivity(intent);
            }
        }));
    }

    @Override
    protected void onDestroy() {
        // Removes the pending tick. Without this the runnable would keep rescheduling itself and
        // touching views after the activity is gone.
        handler.removeCallbacks(runnable);
        super.onDestroy();
    }

    private void checkConnection() {
        // A single check when the screen is created. Connectivity changes later are not watched
        // here.
        boolean isConnected = ConnectivityReceiver.isConnected();
        showSnack(isConnected);
    }

    private void showSnack(boolean isConnected) {
        if (!isConnected) {
            String message = getString(R.string.ofline_connection);
            Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * One ButterKnife click handler for six views, chosen by view id. The local length holds the
     * formatted total's length, used to colour its last three characters.
     */
    @OnClick({R.id.bt_rentalio_payment_confirm_button_confirm, R.id.bt_rentalio_payment_confirm_check_valid_code, R.id.ll_pay_with_ewallet_ewallet_logo, R.id.ic_left_toolbar_payment_confirm, R.id.tv_pay_with_ewallet_topup, R.id.rb_rentalio_payment_confirm_insurance})
    public void ketikan(View v) {
        int length;
        switch (v.getId()) {
            case R.id.ic_left_toolbar_payment_confirm:
                // Both calls run, so the activity is closed even if back handling would not close
                // it.
                onBackPressed();
                finish();
                break;

            case R.id.ll_pay_with_ewallet_ewallet_logo:
                //pindah ke halaman ewallet pake blanja
                Intent intentKePembayaran = new Intent(this, RentalioPocketHomeActivity.class);
                startActivity(intentKePembayaran);
                break;

            case R.id.tv_pay_with_ewallet_topup:
                //pindah ke halaman ewallet pake blanja
                Intent intentTopUp = new Intent(this, RentalioPocketHomeActivity.class);
                // The "CONDITION" extra set to "TOP_UP" is the only thing that sets this apart
                // from the logo tap, which starts the same screen with no extra.
                intentTopUp.putExtra("CONDITION", "TOP_UP");
                startActivity(intentTopUp);
                break;

            case R.id.rb_rentalio_payment_confirm_insurance:
                // A RadioButton cannot be unchecked by tapping, so it reads as checked after every
                // tap. The else branch below unchecks it by code, so taps take turns adding and
                // removing insurance, driven by flagInsurance.
                if (rbRentalioPaymentConfirmInsurance.isChecked() == true) {
                    //aksi insurance
                    insurancePrice = 50000;
                    // The base is re-read from the singleton on each tap, so the add branch always
                    // builds on the original total.
                    firstTotalPrice = singletonClass.getPriceVehicleTotal();
                    tv_rentalio_payment_confirm_insurance_price.setText(formatter.format(insurancePrice));
                    if (flagInsurance == false) {
                        rbRentalioPaymentConfirmInsurance.setChecked(true);
                        llRentalioPaymentConfirmInsuranceContainer.setVisibility(View.VISIBLE);
                        flagInsurance = true;
                        if (promoCodeStatus == true) {
                            // Worked example: with a base of 300000 and an active promo, the total
                            // is 50000 + 300000 - 50000 = 300000. Without the promo it is 350000.
                            totalAllPrice = insurancePrice + firstTotalPrice - vocerPromoPrice;
                        } else {
                            totalAllPrice = insurancePrice + firstTotalPrice;
                        }
                        length = formatter.format(totalAllPrice).length();
                        SpannableString ss1 = new SpannableString(String.valueOf(formatter.format(totalAllPrice)));
                        // The span covers the last three characters of the formatted total, from
                        // length - 3 to length, and shows them in the primary colour.
                        ss1.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.colorPrimary)), length - 3, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        tv_rentalio_payment_confirm_price_total.setText(ss1);
                    } else {
                        // Removing insurance subtracts the fee from the current total, so a promo
                        // deduction already applied stays in place. Example: 300000 becomes
                        // 250000.
                        flagInsurance = false;
                        rbRentalioPaymentConfirmInsurance.setChecked(false);
                        llRentalioPaymentConfirmInsuranceContainer.setVisibility(View.GONE);

                        //aksi promo
                        if (promoCodeStatus == true) {
                            totalAllPrice = totalAllPrice - insurancePrice;
                        } else {
                            totalAllPrice = totalAllPrice - insurancePrice;
                        }
                        length = formatter.format(totalAllPrice).length();
                        SpannableString ss1 = new SpannableString(formatter.format(totalAllPrice));
                        ss1.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.colorPrimary)), length - 3, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        tv_rentalio_payment_confirm_price_total.setText(ss1);
                    }
                }
                break;

            case R.id.bt_rentalio_payment_confirm_check_valid_code:
                // The discount label text is set before the code is checked. It shows only when
                // the container is made visible by an accepted code.
                vocerPromoPrice = 50000;
                tvRrentalio_payment_confirm_vocer_promo_price.setText("-" + formatter.format(vocerPromoPrice));
                if (flagInsurance == true) {
                    // String.matches needs the whole input to match. The pattern is plain
                    // uppercase letters, so only that exact text, in that case, is accepted.
                    if (etRentalioPaymentConfirmVocerPromoInputFata.getText().toString().matches("RENTALIOCODEPROMO")) {
                        //aksi insurance
                        totalAllPrice = singletonClass.getPriceVehicleTotal() + insurancePrice - vocerPromoPrice;
                        //aksi promo
                        llRentalioPaymentConfirmVoucherPromoContainer.setVisibility(View.VISIBLE);
                        promoCodeStatus = true;
                        length = formatter.format(totalAllPrice).length();
                        SpannableString ss1 = new SpannableString(formatter.format(totalAllPrice));
                        ss1.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.colorPrimary)), length - 3, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        tv_rentalio_payment_confirm_price_total.setText(ss1);
                    } else {
                        // A rejected code takes back any discount that was applied earlier.
                        removePromo();
                    }
                } else {
                    if (etRentalioPaymentConfirmVocerPromoInputFata.getText().toString().matches("RENTALIOCODEPROMO")) {
                        // Same rebuild without insurance. Example: 300000 - 50000 = 250000.
                        totalAllPrice = singletonClass.getPriceVehicleTotal() - vocerPromoPrice;
                        //aksi promo
                        llRentalioPaymentConfirmVoucherPromoContainer.setVisibility(View.VISIBLE);
                        promoCodeStatus = true;
                        length = formatter.format(totalAllPrice).length();
                        SpannableString ss1 = new SpannableString(formatter.format(totalAllPrice));
                        ss1.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.colorPrimary)), length - 3, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        tv_rentalio_payment_confirm_price_total.setText(ss1);
                    } else {
                        removePromo();
                    }
                }
                break;
            // Stores the insurance and promo state and the adjusted total in the singleton before
            // any navigation, so later screens read the final values.
            case R.id.bt_rentalio_payment_confirm_button_confirm:
                //store data
                if (flagInsurance == true) {
                    singletonClass.setStatusInsurance(true);
                    singletonClass.setInsurancePrice(insurancePrice);
                } else {
                    singletonClass.setStatusInsurance(false);
                }
                if (promoCodeStatus == true) {
                    singletonClass.setPromoStatus(true);
                    singletonClass.setPromoPrice(vocerPromoPrice);
                } else {
                    singletonClass.setPromoStatus(false);
                }
                // This overwrites the singleton's base total with the adjusted one. Later reads of
                // getPriceVehicleTotal on this screen therefore see the adjusted value.
                singletonClass.setPriceVehicleTotal(totalAllPrice);

                //mengambil type pembayarannya
                String tipeBayar = getIntent().getExtras().getString("TIPE_BAYAR");

                //ini untuk jika pembayaran pake bank itu bayarnya dilihat condition enabling dan disablingnya
                if (tipeBayar.contains("BANK")) {
                } else {
                    //karna bukan bank bayarnya langsung di bayar
                    if (tipeBayar.contains("CC")) {
                        // A card payment is marked as paid right away. The payment home screen is
                        // closed through its static fa before the reservation screen opens, and
                        // then this screen closes.
                        singletonClass.setPaymentTypeFirst("CC Payment");
                        singletonClass.setStatusPayment("Paid");


                        RentalioPaymentHomeActivity.fa.finish();
                        Intent a = new Intent(this, ReservationHome.class);
                        startActivity(a);
                        finish();
                    } else {
                        // Any other type, such as ewallet, goes to the security-code screen in
                        // "FirstPayment" mode. This activity stays on the back stack.
                        singletonClass.setPaymentTypeFirst("Rentalio Pocket");
                        singletonClass.setPassCodeTypeEnter("FirstPayment");
                        Intent i = new Intent(this, SecurityCodePaymentActivity.class);
                        startActivity(i);
                    }

                }
                break;
        }
    }

    /**
     * Hides the insurance and promo rows until they are applied. Tab order must match the
     * positions used in the tab listener's switch.
     */
    public void initOpening() {
        llRentalioPaymentConfirmInsuranceContainer.setVisibility(View.GONE);
        llRentalioPaymentConfirmVoucherPromoContainer.setVisibility(View.GONE);
        tlRentalioPaymentConfirmVocerPromoChoose.addTab(tlRentalioPaymentConfirmVocerPromoChoose.newTab().setText("Voucher"));
        tlRentalioPaymentConfirmVocerPromoChoose.addTab(tlRentalioPaymentConfirmVocerPromoChoose.newTab().setText("Promo"));
    }

    //menambah data untuk ke recyclerview
    void addData() {
        //menambah data ke ArrayList
        data = new ArrayList<>();

        // Each entry holds a drawable resource, a display name and an account number. These are
        // the values the item-click handler copies into the intent.
        data.add(new ModelBankAccount(R.drawable.ic_bca, "BCA", "8732323232"));
        data.add(new ModelBankAccount(R.drawable.ic_mandiri, "MANDIRI", "8732323232"));
    }

    //mengisi condition2 di layout
    void initData() {
        //mengisi id2 layout dengan data yang sudah singleton
        tv_rentalio_payment_confirm_vehicle_price.setText(String.valueOf(formatter.format(singletonClass.getPriceVehicle())));
        // The day count is shown next to the vehicle price and, when a driver is included, the
        // driver price.
        tv_rentalio_payment_confirm_vehicle_days.setText(String.valueOf(singletonClass.getTotalDays()));
        tv_rentalio_payment_confirm_price_total.setText(String.valueOf(formatter.format(singletonClass.getPriceVehicleTotal())));
        // The running total and the base both start at the singleton total, with no insurance or
        // promo applied.
        totalAllPrice = singletonClass.getPriceVehicleTotal();
        firstTotalPrice = singletonClass.getPriceVehicleTotal();
        // The driver row shows only when the singleton says a driver is included.
        if (singletonClass.getStatusDriver() == true) {
            ll_rentalio_payment_confirm_driver_container.setVisibility(View.VISIBLE);
            tv_rentalio_payment_confirm_driver_price.setText(String.valueOf(formatter.format(singletonClass.getPriceVehicleDriver())));
            tv_rentalio_payment_confirm_driver_days.setText(String.valueOf(singletonClass.getTotalDays()));
        } else {
            ll_rentalio_payment_confirm_driver_container.setVisibility(View.GONE);
        }

        //conditioning page
        String tipeBayar = getIntent().getExtras().getString("TIPE_BAYAR");
        int length;
        // Checks run in order EWALLET, CC, BANK using contains. A value holding none of them
        // leaves every section at its layout default.
        if (tipeBayar.contains("EWALLET")) {
            llPayWithEwalletEwalletLogo.setVisibility(View.VISIBLE);
            llPayWithEwalletAmount.setVisibility(View.VISIBLE);
            llPaymentWithCcData.setVisibility(View.GONE);
            llPaymentWithCcOther.setVisibility(View.GONE);
            rcvRentalioPaymentConfirmPayWithBankLogo.setVisibility(View.GONE);
            llRentalioPaymentConfirmImportantInfo.setVisibility(View.GONE);
            llRentalioPaymentConfirmAddNewCcContainer.setVisibility(View.GONE);
            llRentalioPaymentConfirmPaymentMathodContainer.setVisibility(View.VISIBLE);
            llRentalioPaymentConfirmContainerButtonConfirm.setVisibility(View.VISIBLE);
        } else {
            if (tipeBayar.contains("CC")) {
                llPayWithEwalletEwalletLogo.setVisibility(View.GONE);
                llPayWithEwalletAmount.setVisibility(View.GONE);
                llPaymentWithCcData.setVisibility(View.VISIBLE);
                llPaymentWithCcOther.setVisibility(View.VISIBLE);
                rcvRentalioPaymentConfirmPayWithBankLogo.setVisibility(View.GONE);
                llRentalioPaymentConfirmImportantInfo.setVisibility(View.GONE);
                llRentalioPaymentConfirmAddNewCcContainer.setVisibility(View.VISIBLE);
                llRentalioPaymentConfirmPaymentMathodContainer.setVisibility(View.VISIBLE);
                llRentalioPaymentConfirmContainerButtonConfirm.setVisibility(View.VISIBLE);
            } else {
                if (tipeBayar.contains("BANK")) {
                    llRentalioPaymentConfirmAddNewCcContainer.setVisibility(View.GONE);
                    rcvRentalioPaymentConfirmPayWithBankLogo.setVisibility(View.VISIBLE);
                    llRentalioPaymentConfirmImportantInfo.setVisibility(View.VISIBLE);
                    llRentalioPaymentConfirmPaymentMathodContainer.setVisibility(View.GONE);
                    llRentalioPaymentConfirmContainerButtonConfirm.setVisibility(View.GONE);
                    // Only bank mode colours the last three characters of the total. The other
                    // modes keep the plain text set above.
                    length = formatter.format(firstTotalPrice).length();
                    SpannableString ss1 = new SpannableString(String.valueOf(formatter.format(firstTotalPrice)));
                    ss1.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.colorPrimary)), length - 3, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    tv_rentalio_payment_confirm_price_total.setText(ss1);

                    //manggil void addData yang cuma mengisi data statis
                    addData();

                    //inisialisai dengan data
                    adapter = new AdapterBankAccount(data, this);

                    //ini syntak rapi2 recyclerview
                    layoutManager = new LinearLayoutManager(this);
                    rcvRentalioPaymentConfirmPayWithBankLogo.setLayoutManager(layoutManager);
                    rcvRentalioPaymentConfirmPayWithBankLogo.setAdapter(adapter);
                }
            }
        }
    }

    public void initTimer() {
        SingletonClass singletonClass = SingletonClass.getInstance();
        // Formatting the singleton date to a seconds-precision string and parsing it back drops
        // any milliseconds. A parse failure leaves the calendar at the current time.
        final String beforeComeText = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(singletonClass.getDate());
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Calendar newCalendar = Calendar.getInstance();
        try {
            newCalendar.setTime(format.parse(beforeComeText));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        //batas waktu pembayaran 30 menit
        newCalendar.add(Calendar.MINUTE, 30);
        // The deadline is kept as a string and parsed again on every tick.
        String convertedDate = format.format(newCalendar.getTime());

        /*tampilin ke layarnya*/
        String hourDisplay = new SimpleDateFormat("HH:mm").format(newCalendar.getTime());
        // Shows only the hour and minute of the deadline, e.g. a start time of 10:15:40 gives
        // "before 10:45".
        tv_time_limit.setText("before " + hourDisplay);
        //setup counter
        runnable = new Runnable() {
            @Override
            public void run() {
                try {
                    //jadwalkan tick berikutnya
                    handler.postDelayed(this, 1000);

                    Date datetimes = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(convertedDate);

                    Date dateNow = new Date();

                    // After the deadline the tick chain stops, and the minute and second views
                    // keep their last values.
                    if (dateNow.after(datetimes)) {
                        //Disini ketika sudah sama dengan deadline nya
                        handler.removeCallbacks(runnable);
                    } else {
                        //Disini difinisi = dead line - sisa waktu....
                        long difs = datetimes.getTime() - dateNow.getTime();
                        long days = difs / (1000 * 60 * 60 * 24);
                        long hours = difs / (1000 * 60 * 60) % 24;
                        long mins = difs / (1000 * 60) % 60;
                        long secs = difs / 1000 % 60;
                        //kasih prefix
                        tv_minute.setText(String.format("%02d", mins));
                        tv_second.setText(String.format("%02d", secs));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        };
        // A zero delay runs the first tick right away, so the countdown shows without a one-second
        // gap.
        handler.postDelayed(runnable, 0);
    }

    /**
     * Takes back the discount only when one is applied, then clears the flag in any case. Example:
     * 250000 + 50000 = 300000. With no promo applied, the total is left alone.
     */
    private void removePromo() {
        if (promoCodeStatus == true) {
            totalAllPrice = totalAllPrice + vocerPromoPrice;
            llRentalioPaymentConfirmVoucherPromoContainer.setVisibility(View.GONE);
            int length = formatter.format(totalAllPrice).length();
            SpannableString ss1 = new SpannableString(formatter.format(totalAllPrice));
            ss1.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.colorPrimary)), length - 3, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            tv_rentalio_payment_confirm_price_total.setText(ss1);
        }
        promoCodeStatus = false;
    }

    /**
     * Stores the service returned by UtilsApi in apiService and returns null.
     */
    private String getWalletPayment() {
        apiService = UtilsApi.getApiServices();
        return null;
    }
}
