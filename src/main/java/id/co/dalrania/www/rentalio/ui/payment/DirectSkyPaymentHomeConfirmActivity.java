/*
 * Shows the payment confirmation screen for a plan whose prices come from the shared
 * SingletonClass instance, and fits the layout to the payment type passed in the TIPE_BAYAR extra.
 * onCreate binds the views and sets the currency format's symbol to "IDR ". It then sets up the
 * insurance, voucher and payment sections, fills in the prices and starts a countdown to a
 * deadline 30 minutes after the singleton's date. The insurance toggle keeps the displayed total
 * in step with flagInsurance. storeInsuranceAndPromo writes that choice back to the singleton just
 * before each move to the bank detail, reservation or security code screen. A Handler re-posts a
 * runnable every second to refresh the countdown until the deadline passes or the activity is
 * destroyed.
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
import id.co.dalrania.www.rentalio.ui.custom.component.RecyclerItemClickListener;
import id.co.dalrania.www.rentalio.ui.reservation.DirectSkyReservationHome;

import java.text.DateFormat;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.NumberFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class DirectSkyPaymentHomeConfirmActivity extends AppCompatActivity {
    @BindView(R.id.ic_left_toolbar_payment_confirm)
    ImageView icLeftToolbar;
    @BindView(R.id.tl_rentalio_payment_confirm_vocer_promo_choose)
    TabLayout tlRentalioPaymentConfirmVocerPromoChoose;
    @BindView(R.id.bt_rentalio_payment_confirm_check_valid_code)
    Button btRentalioPaymentConfirmCheckValidCode;
    @BindView(R.id.et_rentalio_payment_confirm_vocer_promo_input_data)
    EditText etRentalioPaymentConfirmVocerPromoInputFata;
    @BindView(R.id.tv_rentalio_payment_confirm_driver_days)
    TextView tv_rentalio_payment_confirm_driver_days;
    @BindView(R.id.tv_rentalio_payment_confirm_driver_price)
    TextView tv_rentalio_payment_confirm_driver_price;
    @BindView(R.id.tv_rentalio_payment_confirm_vehicle_days)
    TextView tv_rentalio_payment_confirm_vehicle_days;
    @BindView(R.id.tv_rentalio_payment_confirm_vehicle_price)
    TextView tv_rentalio_payment_confirm_vehicle_price;
    @BindView(R.id.tv_rentalio_payment_confirm_insurance_price)
    TextView tv_rentalio_payment_confirm_insurance_price;
    @BindView(R.id.tv_rentalio_payment_confirm_price_total)
    TextView tv_rentalio_payment_confirm_price_total;
    @BindView(R.id.rb_rentalio_payment_confirm_insurance)
    RadioButton rbRentalioPaymentConfirmInsurance;
    /*container-container*/
    @BindView(R.id.ll_rentalio_payment_confirm_driver_container)
    LinearLayout ll_rentalio_payment_confirm_driver_container;
    @BindView(R.id.ll_rentalio_payment_confirm_insurance_container)
    LinearLayout llRentalioPaymentConfirmInsuranceContainer;
    @BindView(R.id.ll_rentalio_payment_confirm_voucher_promo_container)
    LinearLayout llRentalioPaymentConfirmVoucherPromoContainer;
    @BindView(R.id.ll_rentalio_payment_confirm_container_button_confirm)
    LinearLayout llRentalioPaymentConfirmContainerButtonConfirm;

    /*payment methode*/
    @BindView(R.id.ll_rentalio_payment_confirm_add_new_cc_container)
    LinearLayout llRentalioPaymentConfirmAddNewCcContainer;

    @BindView(R.id.rcv_rentalio_payment_confirm_pay_with_bank_logo)
    RecyclerView rcvRentalioPaymentConfirmPayWithBankLogo;

    @BindView(R.id.ll_rentalio_payment_confirm_important_info)
    LinearLayout llRentalioPaymentConfirmImportantInfo;

    @BindView(R.id.ll_payment_with_cc_data)
    LinearLayout llPaymentWithCcData;
    @BindView(R.id.ll_payment_with_cc_other)
    LinearLayout llPaymentWithCcOther;
    @BindView(R.id.ll_pay_with_ewallet_ewallet_logo)
    LinearLayout llPayWithEwalletEwalletLogo;
    @BindView(R.id.ll_pay_with_ewallet_amount)
    LinearLayout llPayWithEwalletAmount;
    @BindView(R.id.ll_rentalio_payment_confirm_payment_mathod_container)
    LinearLayout llRentalioPaymentConfirmPaymentMathodContainer;





    /*BUTTON*/
    @BindView(R.id.bt_rentalio_payment_confirm_button_confirm)
    Button btRentalioPaymentConfirmButtonConfirm;


    @BindView(R.id.tv_minute)
    TextView tv_minute;
    @BindView(R.id.tv_hour)
    TextView tv_hour;
    @BindView(R.id.tv_second)
    TextView tv_second;

    @BindView(R.id.tv_time_limit)
    TextView tv_time_limit;






    /**
     * The adapter and the bank list are only filled when the payment type contains BANK, which is
     * also the only layout that shows the bank list.
     */
    private AdapterBankAccount adapter;
    private ArrayList<ModelBankAccount> data;
    RecyclerView.LayoutManager layoutManager;
    /**
     * Assigned in initData, and storeInsuranceAndPromo relies on it, so it must be set before any
     * bank row click or confirm press.
     */
    SingletonClass singletonClass;
    @BindView(R.id.payment_confirm_ll_total_days)
    LinearLayout llTotal_days;

    @BindView(R.id.payment_confirm_tv_total_days_one)
    TextView tvTotal_days_one;


    /**
     * flagInsurance is the real insurance on/off state, promoCodeStatus is copied to the singleton
     * as it stands, and flagVocerPromo tracks whether the voucher/promo input section is open.
     */
    private boolean flagInsurance = false, promoCodeStatus = false, flagVocerPromo = false;


    /**
     * Created while the activity is constructed on the main thread, so the countdown runnable runs
     * on the UI thread and may update views directly.
     */
    private Handler handler = new Handler();
    /**
     * Assigned in initTimer, and onDestroy cancels pending posts through this same reference.
     */
    private Runnable runnable;

    /**
     * The Indonesian locale drives grouping and decimal separators, while the currency symbol is
     * replaced with "IDR " in onCreate.
     */
    Locale localeID = new Locale("in", "ID");
    DecimalFormat formatter = (DecimalFormat) NumberFormat.getCurrencyInstance(localeID);
    DecimalFormatSymbols symbol = new DecimalFormatSymbols(localeID);

    /**
     * insurancePrice is set to 50000 by the insurance click, and firstTotalPrice is the plan total
     * read in initData, which never includes insurance.
     */
    int insurancePrice; long firstTotalPrice;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.master_layout_payment_confirm);
        ButterKnife.bind(this);
        // When offline this only shows a short toast, and the screen still loads.
        checkConnection();
        // The symbol must be swapped before initData formats the first prices, or those prices
        // would show the locale's default currency symbol.
        symbol.setCurrencySymbol("IDR ");
        formatter.setDecimalFormatSymbols(symbol);

        // The tabs are added before the tab listener is attached, so the automatic selection of
        // the first tab does not set a hint and the starting hint comes from the layout.
        initOpening();
        initData();
        initTimer();


        tlRentalioPaymentConfirmVocerPromoChoose.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Position 0 is the Voucher tab and position 1 is the Promo tab, matching the
                // order in which initOpening adds them.
                int tabPosition = tlRentalioPaymentConfirmVocerPromoChoose.getSelectedTabPosition();
                switch (tabPosition) {
                    case 0:
                        etRentalioPaymentConfirmVocerPromoInputFata.setHint("Enter Your Voucher Code");
                        break;
                    case 1:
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
        // Bank rows exist only in the BANK layout, so the position indexes the list built by
        // addData.
        rcvRentalioPaymentConfirmPayWithBankLogo.addOnItemTouchListener(new RecyclerItemClickListener(this, new RecyclerItemClickListener.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Saves the insurance and promo choice first, so the singleton holds the current
                // total when the bank screen opens.
                storeInsuranceAndPromo();
                Intent intent = new Intent(DirectSkyPaymentHomeConfirmActivity.this, DirectSkyPaymentHomeBankDetailActivity.class);
                // The chosen bank's name, logo resource id and account number are passed on as
                // extras.
                intent.putExtra("nameBank", data.get(position).getNameBank());
                intent.putExtra("photoBank", data.get(position).getFotoBank());
                intent.putExtra("noBank", data.get(position).getNoRekeningBank());
                startActivity(intent);
            }
        }));
    }

    /**
     * Writes the chosen plan to the singleton: the insurance total while insurance is selected,
     * otherwise the base plan total without insurance, and the promo status.
     */
    private void storeInsuranceAndPromo() {
        if (flagInsurance) {
            singletonClass.setPricePlanTotal(insurancePrice+firstTotalPrice);
            singletonClass.setStatusInsurance(true);
            singletonClass.setInsurancePrice(insurancePrice);
        } else {
            singletonClass.setPricePlanTotal(firstTotalPrice);
            singletonClass.setStatusInsurance(false);
            singletonClass.setInsurancePrice(0);
        }
        singletonClass.setPromoStatus(promoCodeStatus);
    }

    @Override
    protected void onDestroy() {
        // Without this, the runnable keeps re-posting itself every second after the screen is
        // gone.
        handler.removeCallbacks(runnable);
        super.onDestroy();
    }

    private void checkConnection() {
        boolean isConnected = ConnectivityReceiver.isConnected();
        showSnack(isConnected);
    }

    private void showSnack(boolean isConnected) {
        if (!isConnected) {
            Toast.makeText(DirectSkyPaymentHomeConfirmActivity.this, getString(R.string.ofline_connection), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * One click handler serves the confirm button, the voucher/promo check button and the
     * insurance radio button, and tells them apart by view id.
     */
    @OnClick({R.id.bt_rentalio_payment_confirm_button_confirm, R.id.bt_rentalio_payment_confirm_check_valid_code, R.id.rb_rentalio_payment_confirm_insurance})
    public void ketikan(View view) {
        switch (view.getId()) {
            case R.id.rb_rentalio_payment_confirm_insurance:
                // A RadioButton cannot uncheck itself on click, so isChecked() is true on every
                // click. flagInsurance holds the real on/off state, and the else branch clears the
                // check by hand.
                if (rbRentalioPaymentConfirmInsurance.isChecked()) {
                    // Set on every click, so the value stays 50000 even after insurance is turned
                    // off, and in that case storeInsuranceAndPromo writes 0 instead.
                    insurancePrice = 50000;
                    if (!flagInsurance) {
                        rbRentalioPaymentConfirmInsurance.setChecked(true);
                        llRentalioPaymentConfirmInsuranceContainer.setVisibility(View.VISIBLE);
                        flagInsurance = true;
                        // Example: with firstTotalPrice 300000, the total shows 350000 in the IDR
                        // format.
                        tv_rentalio_payment_confirm_price_total.setText(String.valueOf(formatter.format(insurancePrice + firstTotalPrice)));
                        // The last three characters of the formatted total are drawn in the
                        // primary color, and the same span is applied in both branches and in the
                        // BANK layout so the total looks alike after each redraw.
                        int length = tv_rentalio_payment_confirm_price_total.getText().length();
                        SpannableString spannable = new SpannableString(tv_rentalio_payment_confirm_price_total.getText().toString());
                        ForegroundColorSpan foregroundSpan = new ForegroundColorSpan(getResources().getColor(R.color.colorPrimary));
                        spannable.setSpan(foregroundSpan, length - 3, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        tv_rentalio_payment_confirm_price_total.setText(spannable);
                    } else {
                        flagInsurance = false;
                        rbRentalioPaymentConfirmInsurance.setChecked(false);
                        llRentalioPaymentConfirmInsuranceContainer.setVisibility(View.GONE);
                        // firstTotalPrice never includes the insurance, so removing it shows the base total
                        tv_rentalio_payment_confirm_price_total.setText(String.valueOf(formatter.format(firstTotalPrice)));
                        int length = tv_rentalio_payment_confirm_price_total.getText().length();
                        SpannableString spannable = new SpannableString(tv_rentalio_payment_confirm_price_total.getText().toString());
                        ForegroundColorSpan foregroundSpan = new ForegroundColorSpan(getResources().getColor(R.color.colorPrimary));
                        spannable.setSpan(foregroundSpan, length - 3, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        tv_rentalio_payment_confirm_price_total.setText(spannable);
                    }
                }
                break;

            case R.id.bt_rentalio_payment_confirm_button_confirm:
                // The activity must be started with a non-null TIPE_BAYAR string extra, which is
                // read again here rather than kept from initData.
                String tipeBayar = getIntent().getExtras().getString("TIPE_BAYAR");
                // The tests run BANK, then CC, then anything else, so the first substring that
                // matches decides the action.
                if (tipeBayar.contains("BANK")) {

                } else if (tipeBayar.contains("CC")) {
                    storeInsuranceAndPromo();
                    startActivity(new Intent(DirectSkyPaymentHomeConfirmActivity.this, DirectSkyReservationHome.class));
                } else {
                    // Remaining types, such as EWALLET, save the choice and open the security code
                    // screen marked as a first payment.
                    storeInsuranceAndPromo();
                    SingletonClass.getInstance().setPassCodeTypeEnter("FirstPayment");
                    startActivity(new Intent(DirectSkyPaymentHomeConfirmActivity.this, SecurityCodePaymentActivity.class));
                }
                break;

            case R.id.bt_rentalio_payment_confirm_check_valid_code:
                // This button only opens or closes the voucher/promo input section, and no code is
                // checked in this method.
                if (!flagVocerPromo) {
                    llRentalioPaymentConfirmVoucherPromoContainer.setVisibility(View.VISIBLE);
                    flagVocerPromo = true;
                } else {
                    flagVocerPromo = false;
                    llRentalioPaymentConfirmVoucherPromoContainer.setVisibility(View.GONE);
                }
                break;
        }
    }


    /**
     * Hides the insurance, voucher/promo and total-days sections so they start closed, and adds
     * the Voucher and Promo tabs in that order.
     */
    public void initOpening() {
        llRentalioPaymentConfirmInsuranceContainer.setVisibility(View.GONE);
        llRentalioPaymentConfirmVoucherPromoContainer.setVisibility(View.GONE);
        llTotal_days.setVisibility(View.GONE);

        TabLayout tabLayout = tlRentalioPaymentConfirmVocerPromoChoose;
        tabLayout.addTab(tabLayout.newTab().setText("Voucher"));
        tabLayout.addTab(tabLayout.newTab().setText("Promo"));
    }

    /**
     * Builds the fixed list of bank rows shown for bank payments, with each entry holding a logo
     * resource, a bank name and an account number.
     */
    void addData() {
        data = new ArrayList<ModelBankAccount>();
        data.add(new ModelBankAccount(R.drawable.ic_bca, "BCA", "8732323232"));
        data.add(new ModelBankAccount(R.drawable.ic_mandiri, "MANDIRI", "8732323232"));
    }


    /**
     * Fills in the prices from the singleton and then shows only the sections that fit the payment
     * type, while a type matching none of EWALLET, CC or BANK keeps the layout's own visibility.
     */
    void initData() {
        ll_rentalio_payment_confirm_driver_container.setVisibility(View.GONE);

        singletonClass = SingletonClass.getInstance();
        tv_rentalio_payment_confirm_vehicle_price.setText(String.valueOf(formatter.format(singletonClass.getPlanePrice())));
        tv_rentalio_payment_confirm_price_total.setText(String.valueOf(formatter.format(singletonClass.getPricePlanTotal())));
        // Read once here, so later insurance toggles add to this base value rather than to the
        // displayed text.
        firstTotalPrice = singletonClass.getPricePlanTotal();


        // A plan with statusPP set shows the row labelled Departure - Return.
        if (singletonClass.isStatusPP()) {
            tvTotal_days_one.setText(("Departure - Return"));
            llTotal_days.setVisibility(View.VISIBLE);
        } else
            llTotal_days.setVisibility(View.GONE);

        String tipeBayar = getIntent().getExtras().getString("TIPE_BAYAR");
        // EWALLET is tested first, then CC, then BANK, so the first matching substring decides the
        // layout.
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
        } else if (tipeBayar.contains("CC")) {
            llPayWithEwalletEwalletLogo.setVisibility(View.GONE);
            llPayWithEwalletAmount.setVisibility(View.GONE);
            llPaymentWithCcData.setVisibility(View.VISIBLE);
            llPaymentWithCcOther.setVisibility(View.VISIBLE);
            rcvRentalioPaymentConfirmPayWithBankLogo.setVisibility(View.GONE);
            llRentalioPaymentConfirmImportantInfo.setVisibility(View.GONE);
            llRentalioPaymentConfirmAddNewCcContainer.setVisibility(View.VISIBLE);
            llRentalioPaymentConfirmPaymentMathodContainer.setVisibility(View.VISIBLE);
            llRentalioPaymentConfirmContainerButtonConfirm.setVisibility(View.VISIBLE);
        } else if (tipeBayar.contains("BANK")) {
            llRentalioPaymentConfirmAddNewCcContainer.setVisibility(View.GONE);
            rcvRentalioPaymentConfirmPayWithBankLogo.setVisibility(View.VISIBLE);
            llRentalioPaymentConfirmImportantInfo.setVisibility(View.VISIBLE);
            // The confirm button is hidden for bank payments, so the user continues only by
            // tapping a bank row.
            llRentalioPaymentConfirmPaymentMathodContainer.setVisibility(View.GONE);
            llRentalioPaymentConfirmContainerButtonConfirm.setVisibility(View.GONE);

            // Colors the last three characters of the total as the insurance toggle does, while
            // the other types show the total without this span until insurance is toggled.
            int length = tv_rentalio_payment_confirm_price_total.getText().length();
            SpannableString spannable = new SpannableString(tv_rentalio_payment_confirm_price_total.getText().toString());
            ForegroundColorSpan foregroundSpan = new ForegroundColorSpan(getResources().getColor(R.color.colorPrimary));
            spannable.setSpan(foregroundSpan, length - 3, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            tv_rentalio_payment_confirm_price_total.setText(spannable);

            addData();
            adapter = new AdapterBankAccount(data, this);
            layoutManager = new LinearLayoutManager(this);
            rcvRentalioPaymentConfirmPayWithBankLogo.setLayoutManager(layoutManager);
            rcvRentalioPaymentConfirmPayWithBankLogo.setAdapter(adapter);
        }

    }

    /**
     * Shows a deadline 30 minutes after the singleton's date and starts a countdown that updates
     * once a second.
     */
    public void initTimer() {
        SingletonClass singletonClass = SingletonClass.getInstance();

        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        // Formatting and then parsing at one-second precision drops any milliseconds from the
        // stored date, and if parsing fails the calendar keeps the current time, so the deadline
        // becomes 30 minutes from now.
        String strDate = dateFormat.format(singletonClass.getDate());

        // This local formatter shadows the currency formatter field for the rest of this method.
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Calendar cal = Calendar.getInstance();
        try {
            cal.setTime(formatter.parse(strDate));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // Example: a date of 10:00:00 gives a deadline of 10:30:00, shown as "before 10:30".
        cal.add(Calendar.MINUTE, 30);

        final String convertedDate = formatter.format(cal.getTime());
        DateFormat targetFormat = new SimpleDateFormat("HH:mm");
        tv_time_limit.setText("before " + targetFormat.format(cal.getTime()));


        runnable = new Runnable() {

            public void run() {
                try {
                    // Re-posts first, so an exception below still leaves the next tick scheduled,
                    // and removeCallbacks in the else branch then cancels that pending tick, which
                    // ends the loop.
                    handler.postDelayed(this, 1000);
                    SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                    Date deadline = dateFormat.parse(convertedDate);
                    Date today = new Date();
                    if (!today.after(deadline)) {
                        // Example: a deadline of 10:30:00 and a current time of 10:27:05 give a
                        // diff of 175000 ms, so minutes is 2 and seconds is 55, shown as 02 and
                        // 55.
                        long diff = deadline.getTime() - today.getTime();
                        long days = diff / (24 * 60 * 60 * 1000);
                        long hours = (diff / (60 * 60 * 1000) % 24);
                        long minutes = (diff / (60 * 1000) % 60);
                        long seconds = (diff / 1000 % 60);
                        // Each value is zero-padded to two digits, so 2 minutes and 5 seconds show
                        // as 02 and 05.
                        tv_minute.setText(String.format("%02d", minutes));
                        tv_second.setText(String.format("%02d", seconds));
                    } else {
                        handler.removeCallbacks(runnable);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        };
        // Runs the first tick at once, so the countdown appears without a one-second delay.
        handler.postDelayed(runnable, 0);
    }


}
