/*
 * Shows the final payment confirmation for a direct booking: it reads the booking and its prices
 * from the launching intent, lets the user add insurance or a promo code, and keeps a running
 * total in bookingAllPrice starting from firstTotalPrice. initData must run before initLayout,
 * since the layout branch and the bank list depend on bookingTypePayment and the loaded total. A
 * main-thread Handler drives a once-per-second countdown to a deadline 30 minutes after the
 * booking time, and onDestroy cancels it. Every path that leaves for another payment screen
 * forwards the full booking state through initSetData, including the current insurance and promo
 * flags.
 */
package id.co.dalrania.www.rentalio.ui.payment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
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
import id.co.dalrania.www.rentalio.adapters.booking.AdapterAdditionalItemEstimitePrice;
import id.co.dalrania.www.rentalio.adapters.payment.AdapterBankAccount;
import id.co.dalrania.www.rentalio.model.constants.Constant;
import id.co.dalrania.www.rentalio.model.constants.SingletonDClass;
import id.co.dalrania.www.rentalio.model.payment.ModelBankAccount;
import id.co.dalrania.www.rentalio.ui.custom.component.RecyclerItemClickListener;
import id.co.dalrania.www.rentalio.ui.ewallet.RentalioPocketHomeActivity;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

public class LayoutPaymentConfirmDirectActivity extends AppCompatActivity {

    private static final String TAG = LayoutPaymentConfirmDirectActivity.class.getSimpleName();

    /**
     * View bindings filled by ButterKnife.bind in onCreate; they are null until that call, so no
     * view may be touched before it.
     */
    @BindView(R.id.tv_rentalio_payment_confirm_vehicle_days)
    TextView tv_rentalio_payment_confirm_vehicle_days;
    @BindView(R.id.tv_rentalio_payment_confirm_insurance_price)
    TextView tv_rentalio_payment_confirm_insurance_price;
    @BindView(R.id.rb_rentalio_payment_confirm_insurance)
    RadioButton rbRentalioPaymentConfirmInsurance;
    @BindView(R.id.tv_rentalio_payment_confirm_vocer_promo_price)
    TextView tvRrentalio_payment_confirm_vocer_promo_price;
    @BindView(R.id.ic_left_toolbar_payment_confirm)
    ImageView icLeftToolbar;
    @BindView(R.id.list_rentalio_payment_confirm_list_additional_container)
    RecyclerView listRentalio_payment_confirm_list_additional_container;
    @BindView(R.id.payment_confirm_ll_total_days)
    LinearLayout paymentConfirmLlTotalDays;
    @BindView(R.id.layout_duration_reserve)
    LinearLayout layoutDurationReserve;
    @BindView(R.id.tv_rentalio_payment_confirm_vehicle_price)
    TextView tv_rentalio_payment_confirm_vehicle_price;
    @BindView(R.id.tv_rentalio_payment_confirm_price_total)
    TextView tv_rentalio_payment_confirm_price_total;
    @BindView(R.id.tv_rentalio_payment_confirm_driver_price)
    TextView tv_rentalio_payment_confirm_driver_price;
    @BindView(R.id.layout_main_mitra_top)
    RelativeLayout layoutMainTop;
    @BindView(R.id.et_rentalio_payment_confirm_vocer_promo_input_data)
    EditText etRentalioPaymentConfirmVocerPromoInputFata;
    @BindView(R.id.ll_rentalio_payment_confirm_important_info)
    LinearLayout llRentalioPaymentConfirmImportantInfo;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.tv_hour_title)
    TextView tvHourTitle;
    @BindView(R.id.tv_hour)
    TextView tv_hour;
    @BindView(R.id.tv_PemisahJam1)
    TextView tvPemisahJam1;
    @BindView(R.id.tv_minute_title)
    TextView tvMinuteTitle;
    @BindView(R.id.tv_minute)
    TextView tv_minute;
    @BindView(R.id.tv_PemisahJam2)
    TextView tvPemisahJam2;
    @BindView(R.id.tv_second_title)
    TextView tvSecondTitle;
    @BindView(R.id.tv_second)
    TextView tv_second;
    @BindView(R.id.tv_time_limit)
    TextView tv_time_limit;
    @BindView(R.id.payment_confirm_tv_total_days_one)
    TextView paymentConfirmTvTotalDaysOne;
    @BindView(R.id.ll_rentalio_payment_confirm_insurance_container)
    LinearLayout llRentalioPaymentConfirmInsuranceContainer;
    @BindView(R.id.ll_rentalio_payment_confirm_voucher_promo_container)
    LinearLayout llRentalioPaymentConfirmVoucherPromoContainer;
    @BindView(R.id.tl_rentalio_payment_confirm_vocer_promo_choose)
    TabLayout tlRentalioPaymentConfirmVocerPromoChoose;
    @BindView(R.id.ll_rentalio_payment_confirm_driver_container)
    LinearLayout ll_rentalio_payment_confirm_driver_container;
    @BindView(R.id.tv_rentalio_payment_confirm_driver_days)
    TextView tv_rentalio_payment_confirm_driver_days;
    @BindView(R.id.bt_rentalio_payment_confirm_check_valid_code)
    Button btRentalioPaymentConfirmCheckValidCode;
    @BindView(R.id.ll_rentalio_payment_promo_code_container)
    LinearLayout llRentalioPaymentPromoCodeContainer;
    @BindView(R.id.ll_rentalio_payment_confirm_payment_mathod_container)
    LinearLayout llRentalioPaymentConfirmPaymentMathodContainer;
    @BindView(R.id.bt_rentalio_payment_confirm_button_confirm)
    Button btRentalioPaymentConfirmButtonConfirm;
    @BindView(R.id.rcv_rentalio_payment_confirm_pay_with_bank_logo)
    RecyclerView rcvRentalioPaymentConfirmPayWithBankLogo;
    @BindView(R.id.ll_rentalio_payment_confirm_list_additional_container)
    LinearLayout llRentalio_payment_confirm_list_additional_container;
    @BindView(R.id.tv_pay_with_ewallet_topup)
    TextView tvPayWithEwalletTopup;
    @BindView(R.id.ll_payment_with_cc_other)
    LinearLayout llPaymentWithCcOther;
    @BindView(R.id.ll_rentalio_payment_confirm_add_new_cc_container)
    LinearLayout llRentalioPaymentConfirmAddNewCcContainer;
    @BindView(R.id.ll_rentalio_payment_confirm_container_button_confirm)
    LinearLayout llRentalioPaymentConfirmContainerButtonConfirm;
    @BindView(R.id.tvPayment1)
    TextView tvPayment1;
    @BindView(R.id.ll_payment_with_cc_data)
    LinearLayout llPaymentWithCcData;
    @BindView(R.id.ll_pay_with_ewallet_warning)
    LinearLayout llPayWithEwalletWarning;
    @BindView(R.id.ll_pay_with_ewallet_ewallet_logo)
    LinearLayout llPayWithEwalletEwalletLogo;
    @BindView(R.id.ll_pay_with_ewallet_amount)
    LinearLayout llPayWithEwalletAmount;
    @BindView(R.id.tv_KeteranganMetodeBayar)
    TextView tvKeteranganMetodeBayar;
    @BindView(R.id.tv_rentalio_payment_confirm_deposit_price)
    TextView tvRentalioPaymentConfirmDepositPrice;
    @BindView(R.id.ll_rentalio_payment_confirm_deposit_container)
    LinearLayout llRentalioPaymentConfirmDepositContainer;

    /**
     * Created when the activity is instantiated on the main thread, so it is tied to the main
     * looper and its runnable may update views directly.
     */
    private Handler handler = new Handler();
    private Runnable runnable;

    /**
     * Static handle to the running instance so other screens can finish it, the same way this
     * class finishes RentalioPaymentHomeDirectActivity through its own fa field.
     */
    public static LayoutPaymentConfirmDirectActivity fa;
    RecyclerView.LayoutManager layoutManager;

    /**
     * Booking values read in initData and forwarded unchanged by initSetData; bookingTypePayment
     * ("CC", "BANK" or "EWALLET") selects both the layout and the confirm action.
     */
    private String bookingId, bookingBrandType, bookingBrandName, bookingBrandProduct, bookingBasePrice,
            bookingPartnerId, bookingPlatNo, bookingPickUpDate, bookingReturnDate, bookingTotalDays,
            bookingLocation, bookingLatitudeLocation, bookingLongitudeLocation, bookingTypePayment;
    private Long bookingDateNow;
    /**
     * bookingAllPrice is the displayed total that insurance and promo actions change;
     * firstTotalPrice keeps the starting total from the intent so recalculations begin from it
     * instead of stacking changes.
     */
    private int bookingDirectType, bookingAllPrice, firstTotalPrice, bookingVoucherPromoPrice, bookingInsurancePrice, bookingDeposit, depositStatus;
    /**
     * Track whether insurance and a valid promo code are applied; the price handlers and
     * initSetData read them to decide what to add, subtract and forward.
     */
    private boolean insuraceStatus, promoCodeStatus;

    /**
     * Bank choices for the BANK layout; built only in initLayout, and the item click handler
     * indexes it by list position.
     */
    private ArrayList<ModelBankAccount> data;
    private AdapterBankAccount adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.master_layout_payment_confirm);

        // Binding must happen before the init calls below, since each of them writes to bound
        // views.
        ButterKnife.bind(this);
        checkConnection();

        fa = this;

        // initData fills the fields that initLayout switches on, so this order must stay.
        initComponent();
        initData();
        initTimer();
        initLayout();


        // The tabs are added in initComponent before this listener is attached, so the automatic
        // selection of the first tab does not reach it; the hint changes only once the user picks
        // a tab.
        tlRentalioPaymentConfirmVocerPromoChoose.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                int position = tlRentalioPaymentConfirmVocerPromoChoose.getSelectedTabPosition();
                switch (position) {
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

        // Opens the bank detail screen for the tapped bank, carrying all booking data plus that
        // bank's name, image and account number from data at the same position.
        rcvRentalioPaymentConfirmPayWithBankLogo.addOnItemTouchListener(new RecyclerItemClickListener(this, new RecyclerItemClickListener.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Intent intent = new Intent(LayoutPaymentConfirmDirectActivity.this, RentalioPaymentBankDetailDirectActivity.class);
                initSetData(intent);
                intent.putExtra("BOOKING_PAYMENT_BANK_NAME", data.get(position).getNameBank());
                intent.putExtra("BOOKING_PAYMENT_BANK_IMAGE", data.get(position).getFotoBank());
                intent.putExtra("BOOKING_PAYMENT_BANK_NUMBER", data.get(position).getNoRekeningBank());
                startActivity(intent);
            }
        }));
    }

    @Override
    protected void onDestroy() {
        // Stops the countdown so the runnable does not keep rescheduling itself and writing to
        // views after the activity is gone.
        handler.removeCallbacks(runnable);
        super.onDestroy();
    }

    private void checkConnection() {
        boolean isConnected = ConnectivityReceiver.isConnected();
        showSnack(isConnected);
    }

    /**
     * Shows a short toast only when offline; nothing is shown when a connection is present.
     */
    private void showSnack(boolean isConnected) {
        String message;
        if (!isConnected) {
            message = getString(R.string.ofline_connection);
            Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
        }
    }

    @OnClick({R.id.ic_left_toolbar_payment_confirm, R.id.bt_rentalio_payment_confirm_button_confirm, R.id.bt_rentalio_payment_confirm_check_valid_code, R.id.rb_rentalio_payment_confirm_insurance
            , R.id.ll_pay_with_ewallet_ewallet_logo, R.id.tv_pay_with_ewallet_topup})
    public void ketikan(View view) {
        switch (view.getId()) {
            case R.id.ic_left_toolbar_payment_confirm:
                onBackPressed();
                finish();
                break;
            case R.id.bt_rentalio_payment_confirm_button_confirm:
                // In the BANK layout the confirm container is hidden, so payment there goes
                // through the bank list instead of this button.
                switch (bookingTypePayment) {
                    case "CC":
                        // Finishes the earlier payment home screen through its static reference,
                        // then this one, so neither stays on the back stack.
                        RentalioPaymentHomeDirectActivity.fa.finish();
                        finish();
                        break;
                    case "BANK":

                        break;
                    case "EWALLET":
                        Intent intent = new Intent(LayoutPaymentConfirmDirectActivity.this, SecurityCodePaymentDirectActivity.class);
                        initSetData(intent);
                        // Also passes the payment type and a FIRST_PAYMENT marker so the security
                        // code screen can tell where it was opened from.
                        intent.putExtra("BOOKING_PAYMENT_TYPE_FIRST", bookingTypePayment);
                        intent.putExtra("FROM_LAYOUT", "FIRST_PAYMENT");
                        startActivity(intent);
                        break;
                }

                break;
            case R.id.bt_rentalio_payment_confirm_check_valid_code:
                // The discount amount and its label are set before the code is checked, so the
                // label shows -50000 in IDR format even when the code is rejected; only the
                // container visibility tells the user whether it applied.
                bookingVoucherPromoPrice = 50000;
                tvRrentalio_payment_confirm_vocer_promo_price.setText("-" + Constant.CONVERT_PRICE_TO_IDR(bookingVoucherPromoPrice));
                // Upper-casing makes the check case-insensitive; matches compares the whole string
                // against a pattern with no special characters, so it acts as an exact match.
                String vocerName = etRentalioPaymentConfirmVocerPromoInputFata.getText().toString().toUpperCase();

                // Each branch rebuilds the total from firstTotalPrice, so checking a code
                // repeatedly never stacks discounts. Example: firstTotalPrice 300000 with
                // insurance 50000 and a valid code gives 300000 + 50000 - 50000 = 300000; with an
                // invalid code it gives 350000.
                if (insuraceStatus) {
                    if (vocerName.matches("RENTALIOCODEPROMO")) {
                        bookingAllPrice = firstTotalPrice + bookingInsurancePrice - bookingVoucherPromoPrice;
                        llRentalioPaymentConfirmVoucherPromoContainer.setVisibility(View.VISIBLE);
                        promoCodeStatus = true;
                        tv_rentalio_payment_confirm_price_total.setText(initColorPrice(bookingAllPrice));
                    } else {
                        bookingAllPrice = firstTotalPrice + bookingInsurancePrice;
                        llRentalioPaymentConfirmVoucherPromoContainer.setVisibility(View.GONE);
                        promoCodeStatus = false;
                        tv_rentalio_payment_confirm_price_total.setText(initColorPrice(bookingAllPrice));
                    }

                } else {
                    if (vocerName.matches("RENTALIOCODEPROMO")) {
                        bookingAllPrice = firstTotalPrice - bookingVoucherPromoPrice;
                        llRentalioPaymentConfirmVoucherPromoContainer.setVisibility(View.VISIBLE);
                        promoCodeStatus = true;
                        tv_rentalio_payment_confirm_price_total.setText(initColorPrice(bookingAllPrice));
                    } else {
                        bookingAllPrice = firstTotalPrice;
                        llRentalioPaymentConfirmVoucherPromoContainer.setVisibility(View.GONE);
                        promoCodeStatus = false;
                        tv_rentalio_payment_confirm_price_total.setText(initColorPrice(bookingAllPrice));
                    }
                }
                break;
            case R.id.rb_rentalio_payment_confirm_insurance:
                // Clicking a RadioButton leaves it checked, so this branch runs on every click;
                // insuraceStatus, not the button state, decides whether the tap adds or removes
                // insurance, and setChecked(false) is what lets the next tap turn it back on.
                if (rbRentalioPaymentConfirmInsurance.isChecked()) {
                    bookingInsurancePrice = 50000;
                    tv_rentalio_payment_confirm_insurance_price.setText(Constant.CONVERT_PRICE_TO_IDR(bookingInsurancePrice));
                    if (insuraceStatus) {
                        insuraceStatus = false;
                        rbRentalioPaymentConfirmInsurance.setChecked(false);
                        llRentalioPaymentConfirmInsuranceContainer.setVisibility(View.GONE);
                        // Removing insurance subtracts its price from the current total in both
                        // branches, keeping any promo discount already applied; for example 350000
                        // becomes 300000.
                        if (promoCodeStatus) {
                            bookingAllPrice = bookingAllPrice - bookingInsurancePrice;
                        } else {
                            bookingAllPrice = bookingAllPrice - bookingInsurancePrice;
                        }
                        tv_rentalio_payment_confirm_price_total.setText(initColorPrice(bookingAllPrice));
                    } else {
                        rbRentalioPaymentConfirmInsurance.setChecked(true);
                        llRentalioPaymentConfirmInsuranceContainer.setVisibility(View.VISIBLE);
                        insuraceStatus = true;
                        // Adding insurance rebuilds the total from firstTotalPrice, minus the
                        // discount only when a promo code was accepted.
                        if (promoCodeStatus) {
                            bookingAllPrice = firstTotalPrice + bookingInsurancePrice - bookingVoucherPromoPrice;
                        } else {
                            bookingAllPrice = firstTotalPrice + bookingInsurancePrice;
                        }
                        tv_rentalio_payment_confirm_price_total.setText(initColorPrice(bookingAllPrice));
                    }
                }
                break;
            case R.id.ll_pay_with_ewallet_ewallet_logo:
                // Both e-wallet views open the pocket screen; only the top-up text adds a
                // CONDITION extra asking it to start in top-up mode.
                startActivity(new Intent(LayoutPaymentConfirmDirectActivity.this, RentalioPocketHomeActivity.class));
                break;
            case R.id.tv_pay_with_ewallet_topup:
                Intent intent = new Intent(this, RentalioPocketHomeActivity.class);
                intent.putExtra("CONDITION", "TOP_UP");
                startActivity(intent);
                break;
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * Sets the initial state: insurance, promo and driver rows hidden until chosen, and the
     * Voucher and Promo tabs added, with the first one selected automatically.
     */
    public void initComponent() {
        icLeftToolbar.setImageDrawable(getResources().getDrawable(R.drawable.ic_back_white));
        llRentalio_payment_confirm_list_additional_container.setVisibility(View.VISIBLE);
        llRentalioPaymentConfirmInsuranceContainer.setVisibility(View.GONE);
        llRentalioPaymentConfirmVoucherPromoContainer.setVisibility(View.GONE);
        ll_rentalio_payment_confirm_driver_container.setVisibility(View.GONE);
        tlRentalioPaymentConfirmVocerPromoChoose.addTab(tlRentalioPaymentConfirmVocerPromoChoose.newTab().setText("Voucher"));
        tlRentalioPaymentConfirmVocerPromoChoose.addTab(tlRentalioPaymentConfirmVocerPromoChoose.newTab().setText("Promo"));
    }

    private void initLayout() {
        // Shows only the views for the chosen payment type; a value other than the three cases
        // leaves the layout as inflated.
        switch (bookingTypePayment) {
            case "CC":
                llPayWithEwalletEwalletLogo.setVisibility(View.GONE);
                llPayWithEwalletAmount.setVisibility(View.GONE);
                llPaymentWithCcData.setVisibility(View.VISIBLE);
                llPaymentWithCcOther.setVisibility(View.VISIBLE);
                rcvRentalioPaymentConfirmPayWithBankLogo.setVisibility(View.GONE);
                llRentalioPaymentConfirmImportantInfo.setVisibility(View.GONE);
                llRentalioPaymentConfirmAddNewCcContainer.setVisibility(View.VISIBLE);
                llRentalioPaymentConfirmPaymentMathodContainer.setVisibility(View.VISIBLE);
                llRentalioPaymentConfirmContainerButtonConfirm.setVisibility(View.VISIBLE);
                break;
            case "BANK":
                llRentalioPaymentConfirmAddNewCcContainer.setVisibility(View.GONE);
                rcvRentalioPaymentConfirmPayWithBankLogo.setVisibility(View.VISIBLE);
                llRentalioPaymentConfirmImportantInfo.setVisibility(View.VISIBLE);
                llRentalioPaymentConfirmPaymentMathodContainer.setVisibility(View.GONE);
                llRentalioPaymentConfirmContainerButtonConfirm.setVisibility(View.GONE);
                // Only the BANK case repaints the total here, using the coloured format that the
                // price handlers also use.
                tv_rentalio_payment_confirm_price_total.setText(initColorPrice(bookingAllPrice));

                // Fixed list of two bank entries shown as logos; the click listener set in
                // onCreate reads from this list.
                data = new ArrayList<>();
                data.add(new ModelBankAccount(R.drawable.ic_bca, "BCA", "8732323232"));
                data.add(new ModelBankAccount(R.drawable.ic_mandiri, "MANDIRI", "8732323232"));

                adapter = new AdapterBankAccount(data, this);
                layoutManager = new LinearLayoutManager(this);
                rcvRentalioPaymentConfirmPayWithBankLogo.setLayoutManager(layoutManager);
                rcvRentalioPaymentConfirmPayWithBankLogo.setAdapter(adapter);
                break;
            case "EWALLET":
                llPayWithEwalletEwalletLogo.setVisibility(View.VISIBLE);
                llPayWithEwalletAmount.setVisibility(View.VISIBLE);
                llPaymentWithCcData.setVisibility(View.GONE);
                llPaymentWithCcOther.setVisibility(View.GONE);
                rcvRentalioPaymentConfirmPayWithBankLogo.setVisibility(View.GONE);
                llRentalioPaymentConfirmImportantInfo.setVisibility(View.GONE);
                llRentalioPaymentConfirmAddNewCcContainer.setVisibility(View.GONE);
                llRentalioPaymentConfirmPaymentMathodContainer.setVisibility(View.VISIBLE);
                llRentalioPaymentConfirmContainerButtonConfirm.setVisibility(View.VISIBLE);
                break;
        }
    }

    void initData() {

        // Every value below comes from the launching intent; this method and initTimer both
        // require that intent to carry extras.
        Bundle bundle = getIntent().getExtras();

        bookingId = bundle.getString("BOOKING_ID");
        bookingBrandType = bundle.getString("BOOKING_BRAND_TYPE");
        bookingBrandName = bundle.getString("BOOKING_BRAND_NAME");
        bookingBrandProduct = bundle.getString("BOOKING_BRAND_PRODUCT");
        bookingBasePrice = bundle.getString("BOOKING_BASE_PRICE");
        bookingPartnerId = bundle.getString("BOOKING_PARTNER_ID");
        bookingPlatNo = bundle.getString("BOOKING_PLAT_NO");
        bookingPickUpDate = bundle.getString("BOOKING_PICK_UP_DATE");
        bookingReturnDate = bundle.getString("BOOKING_RETURN_DATE");
        bookingTotalDays = bundle.getString("BOOKING_TOTAL_DAYS");
        bookingLocation = bundle.getString("BOOKING_LOCATION");
        bookingLatitudeLocation = bundle.getString("BOOKING_LATITUDE_LOCATION");
        bookingLongitudeLocation = bundle.getString("BOOKING_LONGITUDE_LOCATION");
        bookingDateNow = bundle.getLong("BOOKING_DATE_NOW");
        bookingDirectType = bundle.getInt("DIRECT_TYPE");

        // The same extra fills both the running total and the starting total, so no insurance or
        // discount is included at first.
        bookingAllPrice = bundle.getInt("BOOKING_ALL_PRICE");
        bookingTypePayment = bundle.getString("BOOKING_TYPE_PAYMENT");
        firstTotalPrice = bundle.getInt("BOOKING_ALL_PRICE");

        // The deposit status arrives as a String and is parsed to int; initSetData turns it back
        // into a String when forwarding.
        depositStatus = Integer.parseInt(bundle.getString("BOOKING_DEPOSIT_STATUS"));
        bookingDeposit = bundle.getInt("BOOKING_TOTAL_DEPOSIT");

        // The base price is also kept as a String and parsed only for display.
        tv_rentalio_payment_confirm_vehicle_price.setText(Constant.CONVERT_PRICE_TO_IDR(Integer.parseInt(bookingBasePrice)));
        tv_rentalio_payment_confirm_vehicle_days.setText(bookingTotalDays);
        tv_rentalio_payment_confirm_price_total.setText(Constant.CONVERT_PRICE_TO_IDR(bookingAllPrice));

        // Additional items come from a shared singleton array instead of the intent, so the list
        // shows whatever an earlier screen stored there.
        SingletonDClass singleton = SingletonDClass.getInstance();
        AdapterAdditionalItemEstimitePrice adapter = new AdapterAdditionalItemEstimitePrice(this, singleton.getSingletonArray());
        layoutManager = new LinearLayoutManager(this);
        listRentalio_payment_confirm_list_additional_container.setLayoutManager(layoutManager);
        listRentalio_payment_confirm_list_additional_container.setAdapter(adapter);

        tvRentalioPaymentConfirmDepositPrice.setText(Constant.CONVERT_PRICE_TO_IDR(bookingDeposit));
    }

    public void initTimer() {
        Bundle bundle = getIntent().getExtras();
        Long longData = bundle.getLong("BOOKING_DATE_NOW");
        Date date = new Date(longData);

        // Formatting the booking time and parsing it back drops the milliseconds, so the deadline
        // falls on a whole second.
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        String strDate = dateFormat.format(date);

        Calendar c = Calendar.getInstance();
        try {
            c.setTime(dateFormat.parse(strDate));

        } catch (ParseException e) {
            e.printStackTrace();
        }

        // Payment deadline is 30 minutes after the booking time
        c.add(Calendar.MINUTE, 30);

        // Kept as a formatted string so the runnable can parse the deadline again on each tick.
        // Example: booking at 14:05:30.250 gives a deadline of 14:35:30 and the label "before
        // 14:35".
        final String convertedDate = dateFormat.format(c.getTime());
        final String limitTime = new SimpleDateFormat("HH:mm").format(c.getTime());
        tv_time_limit.setText("before " + limitTime);

        runnable = new Runnable() {

            @Override
            public void run() {
                try {
                    // Rescheduling comes first, so the countdown keeps ticking even if the rest of
                    // this run throws; the catch below only logs.
                    handler.postDelayed(this, 1000);
                    SimpleDateFormat formatDate = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

                    Date deadline = formatDate.parse(convertedDate);
                    Date dateNow = new Date();

                    // removeCallbacks here cancels the tick just posted above, so the countdown
                    // stops once the deadline has passed.
                    if (dateNow.after(deadline)) {
                        handler.removeCallbacks(runnable);
                    } else {
                        // Splits the remaining milliseconds into units; only minutes and seconds
                        // are shown. Example: 125000 ms left gives 2 minutes and 5 seconds, shown
                        // as "02" and "05".
                        long diff = deadline.getTime() - dateNow.getTime();
                        long diffDays = diff / (24 * 60 * 60 * 1000);
                        long diffHours = diff / (60 * 60 * 1000) % 24;
                        long diffMinutes = diff / (60 * 1000) % 60;
                        long diffSeconds = diff / 1000 % 60;

                        tv_minute.setText(String.format("%02d", diffMinutes));
                        tv_second.setText(String.format("%02d", diffSeconds));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        };
        // A zero delay makes the first tick run on the next loop pass instead of waiting a second.
        handler.postDelayed(runnable, 0);
    }

    /**
     * Copies the full booking state into an outgoing intent; the insurance and promo prices are
     * sent whatever their flags, so the receiver must check BOOKING_INSURANCE and
     * BOOKING_PROMO_CODE before applying them.
     */
    private void initSetData(Intent intent) {
        if (insuraceStatus) {
            intent.putExtra("BOOKING_INSURANCE", true);
            intent.putExtra("BOOKING_INSURANCE_PRICE", bookingInsurancePrice);
        } else {
            intent.putExtra("BOOKING_INSURANCE", false);
            intent.putExtra("BOOKING_INSURANCE_PRICE", bookingInsurancePrice);
        }

        if (promoCodeStatus) {
            intent.putExtra("BOOKING_PROMO_CODE", true);
            intent.putExtra("BOOKING_PROMO_CODE_PRICE", bookingVoucherPromoPrice);
        } else {
            intent.putExtra("BOOKING_PROMO_CODE", false);
            intent.putExtra("BOOKING_PROMO_CODE_PRICE", bookingVoucherPromoPrice);
        }

        intent.putExtra("BOOKING_ID", bookingId);
        intent.putExtra("BOOKING_BRAND_TYPE", bookingBrandType);
        intent.putExtra("BOOKING_BRAND_NAME", bookingBrandName);
        intent.putExtra("BOOKING_BRAND_PRODUCT", bookingBrandProduct);
        intent.putExtra("BOOKING_BASE_PRICE", bookingBasePrice);
        intent.putExtra("BOOKING_PARTNER_ID", bookingPartnerId);
        intent.putExtra("BOOKING_PLAT_NO", bookingPlatNo);
        // Sends the current total, which includes any insurance and accepted discount, not the
        // starting total.
        intent.putExtra("BOOKING_ALL_PRICE", bookingAllPrice);
        intent.putExtra("BOOKING_PICK_UP_DATE", bookingPickUpDate);
        intent.putExtra("BOOKING_RETURN_DATE", bookingReturnDate);
        intent.putExtra("BOOKING_TOTAL_DAYS", bookingTotalDays);
        intent.putExtra("BOOKING_LOCATION", bookingLocation);
        intent.putExtra("BOOKING_LATITUDE_LOCATION", bookingLatitudeLocation);
        intent.putExtra("BOOKING_LONGITUDE_LOCATION", bookingLongitudeLocation);
        intent.putExtra("BOOKING_DATE_NOW", bookingDateNow);
        // The direct type was read from the DIRECT_TYPE extra but is forwarded under the key
        // BOOKING_DIRECT_TYPE.
        intent.putExtra("BOOKING_DIRECT_TYPE", bookingDirectType);
        intent.putExtra("BOOKING_TYPE_PAYMENT", bookingTypePayment);

        // Deposit
        intent.putExtra("BOOKING_TOTAL_DEPOSIT", bookingDeposit);
        intent.putExtra("BOOKING_DEPOSIT_STATUS", Integer.toString(depositStatus));
    }

    /**
     * Formats the price with Constant.CONVERT_PRICE_TO_IDR and colours its last three characters
     * with colorPrimary; for example, if the formatted text ends in "000", only those three digits
     * change colour.
     */
    private SpannableString initColorPrice(Integer price) {
        String priceToIdr;
        priceToIdr = Constant.CONVERT_PRICE_TO_IDR(price);
        int priceLength = priceToIdr.length();

        SpannableString updateText = new SpannableString(Constant.CONVERT_PRICE_TO_IDR(price));
        updateText.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.colorPrimary)), priceLength - 3, priceLength, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        return updateText;
    }
}
