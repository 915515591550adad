/*
 * Shows a payment screen for topping up a wallet pocket. It reads the top-up amount, admin fee,
 * pocket number and start time from the launching intent, lets the user pick a payment channel and
 * forwards that choice to WalletHome. initGetData must run before initTimer, because the timer
 * reads the start time that initGetData stores. Each channel row toggles an expandable panel and
 * calls initCount, which recalculates the fee and total; the checkout handlers later send those
 * fields through initSetData and initPayment. A handler-driven runnable counts down to a deadline
 * thirty minutes after the start time and is cancelled in onDestroy.
 */
package id.co.dalrania.www.rentalio.ui.ewallet;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import id.co.dalrania.www.rentalio.R;
import id.co.dalrania.www.rentalio.WalletHome;
import id.co.dalrania.www.rentalio.model.constants.Constant;
import id.co.dalrania.www.rentalio.services.api.preference.Preference;
import id.co.dalrania.www.rentalio.ui.custom.component.CCNumberTextWatcher;
import id.co.dalrania.www.rentalio.ui.custom.component.DateExpiryTextWatcher;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import net.cachapa.expandablelayout.ExpandableLayout;

/**
 * The amount fields are shared by the click handler, initCount and the checkout helpers. Every
 * checkout sends walletTotalPayment and walletAdminFee as they were last set, so initCount must
 * have run for the chosen channel before a checkout button reads them.
 */
public class RentalioPocketPaymentDetailActivity extends AppCompatActivity {

    private static final String TAG = RentalioPocketPaymentDetailActivity.class.getSimpleName();

    /**
     * Static handle to the live instance, assigned in onCreate and used as the Context for
     * intents, resources and Preference calls. onDestroy clears it only when it still points to
     * this instance.
     */
    public static RentalioPocketPaymentDetailActivity fa;

    @BindView(R.id.mitra_toolbar_top_left_logo_1)
    ImageView itemToolbar_top_iv_ic_left_toolbar;

    @BindView(R.id.title_toolbar_mitra)
    TextView titleToolbarHome;

    @BindView(R.id.tv_rentalio_pocket_payment_detail_credit_deposit)
    TextView tv_rentalio_pocket_payment_detail_credit_deposit;

    @BindView(R.id.tv_rentalio_pocket_payment_detail_admin_fee)
    TextView tv_rentalio_pocket_payment_detail_admin_fee;

    @BindView(R.id.tv_rentalio_pocket_payment_detail_total_price)
    TextView tv_rentalio_pocket_payment_detail_total_price;

    @BindView(R.id.tv_rentalio_pocket_payment_detail_time_limit)
    TextView tv_time_limit;

    @BindView(R.id.tv_rentalio_pocket_payment_detail_hour)
    TextView tv_hour;

    @BindView(R.id.tv_rentalio_pocket_payment_detail_minute)
    TextView tv_minute;

    @BindView(R.id.tv_rentalio_pocket_payment_detail_second)
    TextView tv_second;

    @BindView(R.id.exp_layout_rentalio_pocket_payment_detail_credit_card_expand)
    ExpandableLayout expLayoutRentalioPocketPaymentDetailCreditCardExpand;
    @BindView(R.id.ll_rentalio_pocket_payment_detail_credit_card)
    LinearLayout llRentalioPocketPaymentDetailCreditCard;

    @BindView(R.id.exp_layout_rentalio_pocket_payment_detail_va_bca_expand)
    ExpandableLayout expLayoutRentalioPocketPaymentDetailVaBcaExpand;
    @BindView(R.id.ll_rentalio_pocket_payment_detail_bca)
    LinearLayout llRentalioPocketPaymentDetailVaBca;

    @BindView(R.id.exp_layout_rentalio_pocket_payment_detail_va_mandiri_expand)
    ExpandableLayout expLayoutRentalioPocketPaymentDetailVaMandiriExpand;
    @BindView(R.id.ll_rentalio_pocket_payment_detail_mandiri)
    LinearLayout llRentalioPocketPaymentDetailVaMandiri;

    @BindView(R.id.exp_layout_rentalio_pocket_payment_detail_va_bri_expand)
    ExpandableLayout expLayoutRentalioPocketPaymentDetailVaBriExpand;
    @BindView(R.id.ll_rentalio_pocket_payment_detail_bri)
    LinearLayout llRentalioPocketPaymentDetailVaBri;

    @BindView(R.id.tv_rentalio_pocket_payment_detail_admin_fee_cc)
    TextView tvRentalioPocketPaymentDetailAdminFeeCc;

    @BindView(R.id.et_rentalio_pocket_payment_detail_cc_number)
    EditText etRentalioPocketPaymentDetailCcNumber;

    @BindView(R.id.et_rentalio_pocket_payment_detail_cc_expiry)
    EditText etRentalioPocketPaymentDetailCcExpiry;

    @BindView(R.id.et_rentalio_pocket_payment_detail_cc_cvv)
    EditText etRentalioPocketPaymentDetailCcCvv;

    @BindView(R.id.et_rentalio_pocket_payment_detail_cc_name)
    EditText etRentalioPocketPaymentDetailCcName;

    @BindView(R.id.et_rentalio_pocket_payment_detail_cc_email)
    EditText etRentalioPocketPaymentDetailCcEmail;

    @BindView(R.id.et_rentalio_pocket_payment_detail_cc_phone)
    EditText etRentalioPocketPaymentDetailCcPhone;
    @BindView(R.id.sv_rentalio_pocket_payment_detail_container)
    ScrollView svRentalioPocketPaymentDetailContainer;

    /**
     * Per-field results of the last credit-card checkout attempt. Each flag is rewritten on every
     * card checkout click, so values from an earlier attempt never decide the current one.
     */
    private boolean checkPaymentCCNumber, checkPaymentCCExpiry, checkPaymentCCCvv, checkPaymentCCName,
            checkPaymentCCEmail, checkPaymentCCPhone;

    private String token, walletPocketNo;
    /**
     * Amounts in whole currency units as ints. walletTotalPayment is recomputed as
     * walletTopUpAmount plus walletAdminFee at each point where walletAdminFee is assigned.
     */
    private int walletBalance, walletTopUpAmount, walletTotalPayment, walletAdminFee;
    /**
     * Start time of the top-up in epoch milliseconds; the countdown deadline is thirty minutes
     * after it.
     */
    private long walletTopUpDateNow;
    private boolean paymentCC, paymentDoku, paymentBca, paymentMandiri, paymentBri;
    /**
     * Owns the countdown runnable. The same instance posts, re-posts and cancels it, which lets
     * removeCallbacks find the queued tick.
     */
    private Handler handler = new Handler();
    private Runnable runnable;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rentalio_pocket_payment_detail);
        // Binding must happen after setContentView and before any annotated view field is touched,
        // or those fields are still null.
        ButterKnife.bind(this);
        // Set before the lines below, because the toolbar icon and initGetData reach resources and
        // preferences through fa.
        fa = this;

        itemToolbar_top_iv_ic_left_toolbar.setImageDrawable(fa.getResources().getDrawable(R.drawable.ic_back_black));
        titleToolbarHome.setText("Payment");
        // Must precede initTimer: the timer builds its deadline from walletTopUpDateNow, which is
        // filled in here.
        initGetData();
        initTimer();
    }

    @Override
    protected void onDestroy() {
        // Stops the once-a-second countdown, so it no longer re-posts itself or writes to views
        // after the activity is gone.
        handler.removeCallbacks(runnable);
        // Clears the static reference only if it still points here, so a newer instance created
        // before this one is destroyed keeps its own reference.
        if (fa == this) {
            fa = null;
        }
        super.onDestroy();
    }

    /**
     * ButterKnife routes taps on the toolbar icon, the five channel rows and the four checkout
     * buttons to click. Each id listed here needs a matching case below, or its tap does nothing.
     */
    @OnClick({R.id.mitra_toolbar_top_left_logo_1, R.id.ll_rentalio_pocket_payment_detail_credit_card, R.id.ll_rentalio_pocket_payment_detail_doku,
            R.id.ll_rentalio_pocket_payment_detail_mandiri, R.id.ll_rentalio_pocket_payment_detail_bca, R.id.ll_rentalio_pocket_payment_detail_bri,
            R.id.btn_rentalio_pocket_payment_detail_cc_checkout, R.id.btn_rentalio_pocket_payment_detail_va_bca_checkout,
            R.id.btn_rentalio_pocket_payment_detail_va_mandiri_checkout, R.id.btn_rentalio_pocket_payment_detail_va_bri_checkout})
    public void click(View v) {
        // Checkout buttons build a WalletHome intent from the current amounts and leave. Channel
        // rows toggle their panel and recompute fees, and the back icon only finishes.
        switch (v.getId()) {
            case R.id.btn_rentalio_pocket_payment_detail_va_mandiri_checkout:
                Intent mandiri = new Intent(fa, WalletHome.class);
                initSetData(mandiri);
                // Sends walletTotalPayment as set by the last initCount. Selecting this row ran
                // initCount with paymentCC false, so the total includes the preference admin fee
                // rather than the card fee. 360 is passed as both the payment currency and the
                // purchase currency.
                initPayment(mandiri, walletTotalPayment,360, Preference.getMemberId(fa), Constant.PAYMENT_TYPE_CHANNEL_MANDIRI_VA, walletPocketNo, 360);
                finish();
                break;
            case R.id.btn_rentalio_pocket_payment_detail_va_bri_checkout:
                Intent bri = new Intent(fa, WalletHome.class);
                initSetData(bri);
                // Same flow as the other virtual-account checkouts, except the channel is given as
                // a literal string instead of a Constant.
                initPayment(bri, walletTotalPayment, 360, Preference.getMemberId(fa), "34", walletPocketNo, 360);
                finish();
                break;
            case R.id.btn_rentalio_pocket_payment_detail_va_bca_checkout:
                Intent bca = new Intent(fa, WalletHome.class);
                initSetData(bca);
                initPayment(bca, walletTotalPayment, 360, Preference.getMemberId(fa), Constant.PAYMENT_TYPE_CHANNEL_BCA_VA, walletPocketNo, 360);
                finish();
                break;
            // Every field is checked on its own rather than stopping at the first empty one, so
            // all missing inputs get an error in a single tap. Only emptiness is tested here.
            case R.id.btn_rentalio_pocket_payment_detail_cc_checkout:
                String tempCreditCardNumber = "", tempCreditCardExpiry = "", tempCreditCardCvv = "", tempCreditCardName = "",
                        tempCreditCardEmail = "", tempCreditCardPhone = "";
                if (etRentalioPocketPaymentDetailCcNumber.getText().length() == 0) {
                    etRentalioPocketPaymentDetailCcNumber.setError("Please input your CC number!");
                    checkPaymentCCNumber = false;
                } else {
                    tempCreditCardNumber = etRentalioPocketPaymentDetailCcNumber.getText().toString();
                    checkPaymentCCNumber = true;
                }

                if (etRentalioPocketPaymentDetailCcExpiry.getText().length() == 0) {
                    etRentalioPocketPaymentDetailCcExpiry.setError("Please input your CC expiry!");
                    checkPaymentCCExpiry = false;
                } else {
                    tempCreditCardExpiry = etRentalioPocketPaymentDetailCcExpiry.getText().toString();
                    checkPaymentCCExpiry = true;
                }

                if (etRentalioPocketPaymentDetailCcCvv.getText().length() == 0) {
                    etRentalioPocketPaymentDetailCcCvv.setError("Please input your CC cvv!");
                    checkPaymentCCCvv = false;
                } else {
                    tempCreditCardCvv = etRentalioPocketPaymentDetailCcCvv.getText().toString();
                    checkPaymentCCCvv = true;
                }

                if (etRentalioPocketPaymentDetailCcName.getText().length() == 0) {
                    etRentalioPocketPaymentDetailCcName.setError("Please input your name!");
                    checkPaymentCCName = false;
                } else {
                    tempCreditCardName = etRentalioPocketPaymentDetailCcName.getText().toString();
                    checkPaymentCCName = true;
                }

                if (etRentalioPocketPaymentDetailCcEmail.getText().length() == 0) {
                    etRentalioPocketPaymentDetailCcEmail.setError("Please input your email!");
                    checkPaymentCCEmail = false;
                } else {
                    tempCreditCardEmail = etRentalioPocketPaymentDetailCcEmail.getText().toString();
                    checkPaymentCCEmail = true;
                }

                if (etRentalioPocketPaymentDetailCcPhone.getText().length() == 0) {
                    etRentalioPocketPaymentDetailCcPhone.setError("Please input your phone!");
                    checkPaymentCCPhone = false;
                } else {
                    tempCreditCardPhone = etRentalioPocketPaymentDetailCcPhone.getText().toString();
                    checkPaymentCCPhone = true;
                }

                // Nothing is sent and the screen stays open unless all six fields passed. The
                // setError messages set above stay visible on the empty fields.
                if (checkPaymentCCNumber && checkPaymentCCExpiry && checkPaymentCCCvv && checkPaymentCCName &&
                        checkPaymentCCEmail && checkPaymentCCPhone) {
                    Intent cc = new Intent(fa, WalletHome.class);
                    initSetData(cc);
                    cc.putExtra("PAYMENT_CC_NUMBER", tempCreditCardNumber);
                    cc.putExtra("PAYMENT_CC_EXPIRY", tempCreditCardExpiry);
                    cc.putExtra("PAYMENT_CC_CVV", tempCreditCardCvv);
                    cc.putExtra("PAYMENT_CC_NAME", tempCreditCardName);
                    cc.putExtra("PAYMENT_CC_EMAIL", tempCreditCardEmail);
                    cc.putExtra("PAYMENT_CC_PHONE", tempCreditCardPhone);
                    // The total here includes the card fee, because expanding the card panel ran
                    // initCount with paymentCC true.
                    initPayment(cc, walletTotalPayment, 360, Preference.getMemberId(fa), Constant.PAYMENT_TYPE_CHANNEL_CREDITCARD, walletPocketNo, 360);
                    finish();
                }
                break;
            case R.id.ll_rentalio_pocket_payment_detail_bri:
                // Tapping an expanded row only collapses it and clears the highlight. Fees are
                // left as they are, and they already match this channel.
                if (expLayoutRentalioPocketPaymentDetailVaBriExpand.isExpanded()) {
                    expLayoutRentalioPocketPaymentDetailVaBriExpand.collapse();
                    llRentalioPocketPaymentDetailVaBri.setBackground(null);
                } else {
                    // Switching to a non-card channel restores the preference admin fee before the
                    // panels change, so the amounts on screen match what checkout will send.
                    paymentCC = false;
                    initCount();

                    // Only one of the four panels stays open: the other three are collapsed and
                    // lose their highlight before this one expands with the bordered background.
                    expLayoutRentalioPocketPaymentDetailCreditCardExpand.collapse();
                    llRentalioPocketPaymentDetailCreditCard.setBackground(null);
                    expLayoutRentalioPocketPaymentDetailVaBcaExpand.collapse();
                    llRentalioPocketPaymentDetailVaBca.setBackground(null);
                    expLayoutRentalioPocketPaymentDetailVaMandiriExpand.collapse();
                    llRentalioPocketPaymentDetailVaMandiri.setBackground(null);
                    expLayoutRentalioPocketPaymentDetailVaBriExpand.expand();
                    llRentalioPocketPaymentDetailVaBri.setBackground(fa.getResources().getDrawable(R.drawable.corner_orangeline_whitesolid));

                    // The scroll waits 330 ms, so it runs after the expansion has had time to grow
                    // the content rather than measuring the height from before the panel opened.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            svRentalioPocketPaymentDetailContainer.fullScroll(View.FOCUS_DOWN);
                        }
                    }, 330);
                }
                break;
            // Mirrors the row handler above, with this channel's panel as the one left open.
            case R.id.ll_rentalio_pocket_payment_detail_mandiri:
                if (expLayoutRentalioPocketPaymentDetailVaMandiriExpand.isExpanded()) {
                    expLayoutRentalioPocketPaymentDetailVaMandiriExpand.collapse();
                    llRentalioPocketPaymentDetailVaMandiri.setBackground(null);
                } else {
                    paymentCC = false;
                    initCount();

                    expLayoutRentalioPocketPaymentDetailCreditCardExpand.collapse();
                    llRentalioPocketPaymentDetailCreditCard.setBackground(null);
                    expLayoutRentalioPocketPaymentDetailVaBcaExpand.collapse();
                    llRentalioPocketPaymentDetailVaBca.setBackground(null);
                    expLayoutRentalioPocketPaymentDetailVaBriExpand.collapse();
                    llRentalioPocketPaymentDetailVaBri.setBackground(null);
                    expLayoutRentalioPocketPaymentDetailVaMandiriExpand.expand();
                    llRentalioPocketPaymentDetailVaMandiri.setBackground(fa.getResources().getDrawable(R.drawable.corner_orangeline_whitesolid));

                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            svRentalioPocketPaymentDetailContainer.fullScroll(View.FOCUS_DOWN);
                        }
                    }, 330);
                }
                break;
            // Mirrors the row handler above, with this channel's panel as the one left open.
            case R.id.ll_rentalio_pocket_payment_detail_bca:
                if (expLayoutRentalioPocketPaymentDetailVaBcaExpand.isExpanded()) {
                    expLayoutRentalioPocketPaymentDetailVaBcaExpand.collapse();
                    llRentalioPocketPaymentDetailVaBca.setBackground(null);
                } else {
                    paymentCC = false;
                    initCount();

                    expLayoutRentalioPocketPaymentDetailCreditCardExpand.collapse();
                    llRentalioPocketPaymentDetailCreditCard.setBackground(null);
                    expLayoutRentalioPocketPaymentDetailVaMandiriExpand.collapse();
                    llRentalioPocketPaymentDetailVaMandiri.setBackground(null);
                    expLayoutRentalioPocketPaymentDetailVaBriExpand.collapse();
                    llRentalioPocketPaymentDetailVaBri.setBackground(null);
                    expLayoutRentalioPocketPaymentDetailVaBcaExpand.expand();
                    llRentalioPocketPaymentDetailVaBca.setBackground(fa.getResources().getDrawable(R.drawable.corner_orangeline_whitesolid));

                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            svRentalioPocketPaymentDetailContainer.fullScroll(View.FOCUS_DOWN);
                        }
                    }, 330);
                }
                break;
            case R.id.ll_rentalio_pocket_payment_detail_credit_card:
                // Collapsing the card panel also drops back to the preference admin fee, because
                // the card fee applies only while this panel is open.
                if (expLayoutRentalioPocketPaymentDetailCreditCardExpand.isExpanded()) {
                    paymentCC = false;
                    initCount();

                    expLayoutRentalioPocketPaymentDetailCreditCardExpand.collapse();
                    llRentalioPocketPaymentDetailCreditCard.setBackground(null);
                } else {
                    // Card fee example: a top-up of 100000 gives a fee of 6000 + 3000 = 9000 and a
                    // total of 109000, shown together with the card-fee notice.
                    paymentCC = true;
                    initCount();

                    expLayoutRentalioPocketPaymentDetailVaBcaExpand.collapse();
                    llRentalioPocketPaymentDetailVaBca.setBackground(null);
                    expLayoutRentalioPocketPaymentDetailVaMandiriExpand.collapse();
                    llRentalioPocketPaymentDetailVaMandiri.setBackground(null);
                    expLayoutRentalioPocketPaymentDetailVaBriExpand.collapse();
                    llRentalioPocketPaymentDetailVaBri.setBackground(null);
                    expLayoutRentalioPocketPaymentDetailCreditCardExpand.expand();
                    llRentalioPocketPaymentDetailCreditCard.setBackground(fa.getResources().getDrawable(R.drawable.corner_orangeline_whitesolid));

                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            svRentalioPocketPaymentDetailContainer.fullScroll(View.FOCUS_DOWN);
                        }
                    }, 330);
                }
                break;
            // This row has no panel. It recomputes with the preference fee and goes straight to
            // checkout; initPayment starts WalletHome and finishes this activity itself, so no
            // finish() follows here.
            case R.id.ll_rentalio_pocket_payment_detail_doku:
                paymentCC = false;
                initCount();
                Intent doku = new Intent(fa, WalletHome.class);
                initSetData(doku);
                initPayment(doku, walletTotalPayment, 360, Preference.getMemberId(fa), Constant.PAYMENT_TYPE_CHANNEL_WALLET, walletPocketNo, 360);
                break;
            case R.id.mitra_toolbar_top_left_logo_1:
                finish();
                break;
        }
    }

    /**
     * Adds the common payment extras to an intent that already holds initSetData's amounts, then
     * launches it and closes this screen. Amounts are sent as doubles. The basket string joins
     * three entries: paymentAmount, walletAdminFee and their difference as the top-up. For a
     * paymentAmount of 109000 and a fee of 9000, the third entry is 100000.
     */
    private void initPayment(Intent intent, int paymentAmount, int paymentCurrency, String paymentMemberId, String paymentChannel, String paymentPocketNo, int paymentPurchaseCurrency) {
        token = Preference.getToken(fa);

        intent.putExtra("FROM_LAYOUT", "WALLET_PAYMENT");
        intent.putExtra("WALLET_PAYMENT_AMOUNT", (double) paymentAmount);
        intent.putExtra("WALLET_PAYMENT_BASKET", Constant.CONVERT_INT_PRICE_TO_USE_IN_WALLET("Total Amount", paymentAmount, 1) + "," + Constant.CONVERT_INT_PRICE_TO_USE_IN_WALLET("Admin Fee", walletAdminFee, 1) +
                "," + Constant.CONVERT_INT_PRICE_TO_USE_IN_WALLET("TopUp Amount", paymentAmount - walletAdminFee, 1));
        intent.putExtra("WALLET_PAYMENT_CURRENCY", paymentCurrency);
        intent.putExtra("WALLET_PAYMENT_MEMBER_ID", paymentMemberId);
        intent.putExtra("WALLET_PAYMENT_CHANNEL", paymentChannel);
        intent.putExtra("WALLET_PAYMENT_POCKET_NO", paymentPocketNo);
        intent.putExtra("WALLET_PAYMENT_PURCASE_AMOUNT", (double) paymentAmount);
        intent.putExtra("WALLET_PAYMENT_PURCASE_CURRENCY", paymentPurchaseCurrency);

        startActivity(intent);
        finish();
    }

    /**
     * Writes the top-up amount, start time, admin fee and total under the keys that initGetData
     * reads on its WALLET_PAYMENT branch. The values are the fields as last set by initGetData or
     * initCount.
     */
    private void initSetData(Intent intent) {
        intent.putExtra("WALLET_PAYMENT_AMOUNT_DETAIL", walletTopUpAmount);
        intent.putExtra("WALLET_PAYMENT_TOP_UP_DATE_NOW", walletTopUpDateNow);
        intent.putExtra("WALLET_PAYMENT_ADMIN_FEE", walletAdminFee);
        intent.putExtra("WALLET_PAYMENT_TOTAL", walletTotalPayment);
    }

    /**
     * Prefills the card form from stored member details and attaches the number and expiry text
     * watchers, then loads the amounts from the launching intent, which must carry extras. A
     * FROM_LAYOUT of WALLET_PAYMENT uses the WALLET_* keys and takes the fee from the intent. A
     * missing FROM_LAYOUT uses the POCKET_HOME_* keys and takes the fee from Preference. Any other
     * FROM_LAYOUT value leaves the amounts at zero and the pocket number null.
     */
    private void initGetData() {
        Bundle extras = getIntent().getExtras();

        // Name, email and phone are prefilled, so those three fields usually pass the checkout
        // emptiness test without any typing.
        etRentalioPocketPaymentDetailCcName.setText(Preference.getMemberName(fa));
        etRentalioPocketPaymentDetailCcEmail.setText(Preference.getMemberEmail(fa));
        etRentalioPocketPaymentDetailCcPhone.setText(Preference.getMemberPhone(fa));
        etRentalioPocketPaymentDetailCcNumber.addTextChangedListener(new CCNumberTextWatcher(etRentalioPocketPaymentDetailCcNumber));
        etRentalioPocketPaymentDetailCcExpiry.addTextChangedListener(new DateExpiryTextWatcher(etRentalioPocketPaymentDetailCcExpiry));

        if (extras.getString("FROM_LAYOUT") != null) {
            // matches is a whole-string regular-expression test. This pattern has no special
            // characters, so it accepts exactly WALLET_PAYMENT.
            if (extras.getString("FROM_LAYOUT").matches("WALLET_PAYMENT")) {
                walletBalance = extras.getInt("WALLET_DOKU_POCKET_BALANCE");
                walletTopUpAmount = extras.getInt("WALLET_PAYMENT_AMOUNT_DETAIL");
                walletPocketNo = extras.getString("WALLET_DOKU_POCKET_NO");
                walletTopUpDateNow = extras.getLong("WALLET_PAYMENT_TOP_UP_DATE_NOW");
                walletAdminFee = extras.getInt("WALLET_PAYMENT_ADMIN_FEE");
            }
        } else {
            // Without FROM_LAYOUT, the fee comes from stored preferences, the same source
            // initCount uses for non-card channels.
            walletBalance = extras.getInt("POCKET_HOME_BALANCE");
            walletTopUpAmount = extras.getInt("POCKET_HOME_TOPUP");
            walletPocketNo = extras.getString("POCKET_HOME_POCKET_NO");
            walletTopUpDateNow = extras.getLong("PAYMENT_TOP_UP_DATE_NOW");
            walletAdminFee = Preference.getAdminFee(fa);
        }

        // Example: a top-up of 100000 with an admin fee of 5000 gives a total of 105000.
        walletTotalPayment = walletAdminFee + walletTopUpAmount;

        // The first labels use the fee loaded above. Card pricing appears only once the card panel
        // opens and initCount runs.
        tv_rentalio_pocket_payment_detail_credit_deposit.setText(Constant.CONVERT_PRICE_TO_IDR(walletTopUpAmount));
        tv_rentalio_pocket_payment_detail_admin_fee.setText(Constant.CONVERT_PRICE_TO_IDR_FREE(walletAdminFee));
        tv_rentalio_pocket_payment_detail_total_price.setText(Constant.CONVERT_PRICE_TO_IDR(walletTotalPayment));
    }

    /**
     * Recomputes the fee and total for the chosen kind of channel and refreshes the three amount
     * labels. With paymentCC, the fee is 6000 plus 3% of the top-up, truncated to int: a top-up of
     * 12345 gives 6000 + 370.35, stored as 6370. Otherwise the fee is reread from Preference,
     * which also undoes an earlier card fee. The two branches write the same labels and differ
     * only in the fee source and the visibility of the card-fee notice.
     */
    private void initCount() {
        if (paymentCC) {
            walletAdminFee = (int) (6000 + (walletTopUpAmount * 0.03));
            walletTotalPayment = walletTopUpAmount + walletAdminFee;
            tvRentalioPocketPaymentDetailAdminFeeCc.setVisibility(View.VISIBLE);

            tv_rentalio_pocket_payment_detail_credit_deposit.setText(Constant.CONVERT_PRICE_TO_IDR(walletTopUpAmount));
            tv_rentalio_pocket_payment_detail_admin_fee.setText(Constant.CONVERT_PRICE_TO_IDR_FREE(walletAdminFee));
            tv_rentalio_pocket_payment_detail_total_price.setText(Constant.CONVERT_PRICE_TO_IDR(walletTotalPayment));
        } else {
            walletAdminFee = Preference.getAdminFee(fa);
            walletTotalPayment = walletTopUpAmount + walletAdminFee;
            tvRentalioPocketPaymentDetailAdminFeeCc.setVisibility(View.GONE);

            tv_rentalio_pocket_payment_detail_credit_deposit.setText(Constant.CONVERT_PRICE_TO_IDR(walletTopUpAmount));
            tv_rentalio_pocket_payment_detail_admin_fee.setText(Constant.CONVERT_PRICE_TO_IDR_FREE(walletAdminFee));
            tv_rentalio_pocket_payment_detail_total_price.setText(Constant.CONVERT_PRICE_TO_IDR(walletTotalPayment));
        }
    }

    /**
     * Shows the deadline as HH:mm and starts a per-second countdown to it. The start time is
     * formatted to seconds and parsed back, which drops its milliseconds. Both formats use the
     * default time zone, so this round trip keeps the same moment. If walletTopUpDateNow was never
     * supplied it is 0, the deadline lies far in the past, and the first tick stops the countdown.
     */
    private void initTimer() {
        String limitTime,
                convertedDate;
        Date date = new Date(walletTopUpDateNow);
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        final String startDate = dateFormat.format(date);

        // Calendar.getInstance starts at the current time. The parse only replaces it on success,
        // and the string comes from the same format, so it parses back.
        Calendar c = Calendar.getInstance();
        try {
            c.setTime(dateFormat.parse(startDate));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // Example: a start of 14:05:10 gives a deadline of 14:35:10 and the label "before 14:35".
        c.add(Calendar.MINUTE, 30);
        convertedDate = dateFormat.format(c.getTime());

        SimpleDateFormat timeFormat = new SimpleDateFormat("HH:mm");
        limitTime = timeFormat.format(c.getTime());
        tv_time_limit.setText("before " + limitTime);

        runnable = new Runnable() {
            @Override
            public void run() {
                try {
                    // Re-posting first queues the next tick before any work is done. On the
                    // expired branch, removeCallbacks then cancels that queued tick, which ends
                    // the loop. An exception after this line still leaves the next tick scheduled.
                    handler.postDelayed(this, 1000);
                    SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                    // The deadline string is reparsed on each tick, at the seconds precision it
                    // was formatted with.
                    Date deadline = dateFormat.parse(convertedDate);

                    Date dateNow = new Date();

                    if (dateNow.after(deadline)) {
                        handler.removeCallbacks(runnable);
                    } else {
                        // Example: 1234000 ms left gives 1234000 / 60000 = 20 minutes and 1234 %
                        // 60 = 34 seconds, shown as 20 and 34. Minutes are taken modulo 60.
                        long diff = deadline.getTime() - dateNow.getTime();
                        long days = diff / (24 * 60 * 60 * 1000);
                        long hours = diff / (60 * 60 * 1000) % 24;
                        long minutes = diff / (60 * 1000) % 60;
                        long seconds = diff / 1000 % 60;

                        // %02d pads single digits, so 5 seconds shows as 05.
                        tv_minute.setText(String.format("%02d", minutes));
                        tv_second.setText(String.format("%02d", seconds));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        };
        // A zero delay runs the first tick on the next pass of the message loop instead of a
        // second later.
        handler.postDelayed(runnable, 0);
    }

}
