/*
 * Shows the bank-transfer payment screen: the bank logo and account number come from the launching
 * intent's extras, the total price is formatted as Indonesian currency, and a countdown runs to 30
 * minutes after the date held in SingletonClass. onCreate binds the views, configures the
 * formatter, then calls initDataLocal before initDesignText. That order matters because
 * initDesignText colours the last three characters of the price text that initDataLocal writes. A
 * Handler-driven runnable ticks once a second until onDestroy removes it. click copies the price
 * or account number, goes back, or confirms payment by updating SingletonClass, finishing the
 * activities held in the static fa fields of two other screens and opening ReservationHome.
 */
package id.co.dalrania.www.rentalio.ui.payment;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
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
import id.co.dalrania.www.rentalio.model.constants.SingletonClass;
import id.co.dalrania.www.rentalio.ui.reservation.ReservationHome;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.NumberFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class RentalioPaymentBankDetailActivity extends AppCompatActivity {

    /**
     * Its text is written by initDataLocal, recoloured by initDesignText and copied as shown by
     * copyTextTotalPrice.
     */
    @BindView(R.id.tv_payment_bank_transfer_price_total)
    TextView tv_payment_bank_transfer_price_total;
    @BindView(R.id.tv_rentalio_payment_bank_detail_copy_text)
    TextView tvRentalioPaymentBankDetailCopyText;
    @BindView(R.id.tv_rentalio_payment_bank_detail_account_bank_number)
    TextView tvRentalioPaymentBankDetailAccountBankNumber;
    @BindView(R.id.tv_rentalio_payment_bank_detail_copy_text_account_bank)
    TextView tvRentalioPaymentBankDetailCopyTextAccountBank;
    @BindView(R.id.tv_rentalio_payment_bank_detail_terms)
    TextView tvRentalioPaymentBankDetailTerms;
    @BindView(R.id.ll_rentalio_payment_bank_detail_copy_container)
    LinearLayout llRentalioPaymentBankDetailCopyContainer;
    @BindView(R.id.iv_rentalio_payment_bank_detail_account_photo_bank)
    ImageView ivRentalioPaymentBankDetailaccountPhotoBank;

    @BindView(R.id.tv_hour)
    TextView tv_hour;
    @BindView(R.id.tv_minute)
    TextView tv_minute;
    @BindView(R.id.tv_second)
    TextView tv_second;
    @BindView(R.id.tv_time_limit)
    TextView tv_time_limit;

    @BindView(R.id.rentalio_payment_bank_detail_ic_left_toolbar)
    ImageView rentalioPayment_bank_detail_ic_left_toolbar;

    /**
     * Both clipboard fields are reassigned on every copy action; they hold no state between
     * clicks.
     */
    private ClipboardManager clipboardManager;
    private ClipData clipData;


    /**
     * Created with no Looper argument while the activity is constructed on the main thread, so the
     * posted runnable runs there and may touch views directly.
     */
    private Handler handler = new Handler();
    /**
     * Assigned in initDataLocal; onDestroy removes it from handler so no tick runs after the
     * activity is gone.
     */
    private Runnable runnable;

    Locale localeID = new Locale("in", "ID");
    /**
     * Uses the Indonesian locale, so grouping follows that locale's separators; the currency
     * symbol is replaced in onCreate.
     */
    DecimalFormat formatter = (DecimalFormat) NumberFormat.getCurrencyInstance(localeID);
    DecimalFormatSymbols symbol = new DecimalFormatSymbols(localeID);


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.master_layout_payment_bank_transfer);

        ButterKnife.bind(this);
        checkConnection();
        rentalioPayment_bank_detail_ic_left_toolbar.setImageDrawable(getResources().getDrawable(R.drawable.ic_back_white));
        // The symbols are changed and handed to formatter before initDataLocal formats any price,
        // so every displayed amount starts with "IDR ".
        symbol.setCurrencySymbol("IDR ");
        formatter.setDecimalFormatSymbols(symbol);


        Intent intent = getIntent();
        // The launching intent must carry extras, because getExtras() is dereferenced directly. An
        // absent int extra reads as 0, which the check below treats as missing.
        String nameBank = intent.getExtras().getString("nameBank");
        int photoBank = intent.getExtras().getInt("photoBank");
        String noBank = intent.getExtras().getString("noBank");
        // All three extras must be present before either view is updated; otherwise the layout's
        // default account number and image stay. nameBank is only checked here, never shown.
        if((nameBank != null) && (photoBank != 0) && (noBank != null)){
            tvRentalioPaymentBankDetailAccountBankNumber.setText(noBank);
            ivRentalioPaymentBankDetailaccountPhotoBank.setImageResource(photoBank);
        }

        // Must run before initDesignText, which colours the tail of the price text set here.
        initDataLocal();
        initDesignText();

    }

    @Override
    protected void onDestroy() {
        // Cancels any queued countdown tick so the runnable stops re-posting itself once the
        // screen is destroyed.
        handler.removeCallbacks(runnable);
        super.onDestroy();
    }

    private void checkConnection() {
        // Checked once at creation: offline shows a short toast, online shows nothing.
        boolean isConnected = ConnectivityReceiver.isConnected();
        showSnack(isConnected);
    }

    private void showSnack(boolean isConnected) {
        if (!isConnected) {
            Toast.makeText(this, getString(R.string.ofline_connection), Toast.LENGTH_SHORT).show();

        }
    }

    public void initDesignText(){
        // Colours the last three characters of the current price text. The text must be at least
        // three characters long, or the span start is negative and setSpan throws; for a
        // 14-character text the span covers characters 11 to 14.
        int len_price_total = tv_payment_bank_transfer_price_total.getText().length();
        SpannableString text_price_total = new SpannableString(tv_payment_bank_transfer_price_total.getText().toString());
        text_price_total.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.colorPrimary)), len_price_total - 3, len_price_total, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tv_payment_bank_transfer_price_total.setText(text_price_total);

        //Spannable Terms And Conditions
        String termAndconditions = "By clicking the button, you have agreed to our terms and condition and privacy policy.";
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(termAndconditions);
        // indexOf finds each phrase in the sentence above. If the sentence is edited so a phrase
        // is gone, indexOf returns -1 and the span range becomes invalid.
        spannableStringBuilder.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.colorPrimary)), termAndconditions.indexOf("terms and condition"),
                termAndconditions.indexOf("terms and condition") + "terms and condition".length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableStringBuilder.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.colorPrimary)), termAndconditions.indexOf("privacy policy"),
                termAndconditions.indexOf("privacy policy") + "privacy policy".length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvRentalioPaymentBankDetailTerms.setText(spannableStringBuilder);
    }

    /**
     * Five views route here. The copy text and its surrounding container both copy the price, so
     * either one can be tapped.
     */
    @OnClick({R.id.tv_rentalio_payment_bank_detail_copy_text, R.id.rentalio_payment_bank_detail_ic_left_toolbar, R.id.tv_rentalio_payment_bank_detail_copy_text_account_bank, R.id.ll_rentalio_payment_bank_detail_copy_container, R.id.btn_rentalio_payment_bank_confirm})
    public void click(View view){
        switch (view.getId()){
            case R.id.tv_rentalio_payment_bank_detail_copy_text:
                copyTextTotalPrice();
                break;
            case R.id.ll_rentalio_payment_bank_detail_copy_container:
                copyTextTotalPrice();
                break;
            case R.id.rentalio_payment_bank_detail_ic_left_toolbar:
                onBackPressed();
                break;
            case R.id.tv_rentalio_payment_bank_detail_copy_text_account_bank:
                // Copies whatever the account number view shows, which is the layout default when
                // the extras were incomplete.
                clipboardManager = (ClipboardManager)getSystemService(CLIPBOARD_SERVICE);
                clipData = ClipData.newPlainText("text", tvRentalioPaymentBankDetailAccountBankNumber.getText().toString());
                clipboardManager.setPrimaryClip(clipData);
                Toast.makeText(getApplicationContext(), "Account Number Copied", Toast.LENGTH_SHORT).show();
                break;
            case R.id.btn_rentalio_payment_bank_confirm:

                    Intent intention = getIntent();
                    // The same extras initDataLocal read are read again here, so the values stored
                    // match what was displayed.
                    boolean status_insurance = intention.getExtras().getBoolean("setStatusInsurance");
                    int price_vehicle_total = intention.getExtras().getInt("setPriceVehicleTotal");
                    int get_insurance_price = intention.getExtras().getInt("setInsurancePrice");

                    SingletonClass singletonClass = SingletonClass.getInstance();
                    singletonClass.setPaymentTypeFirst("Bank Transfer");
                    // Only with insurance are the vehicle total and insurance price written;
                    // without it, SingletonClass keeps the price initDataLocal displayed.
                    if (status_insurance) {
                        singletonClass.setPriceVehicleTotal(price_vehicle_total);
                        singletonClass.setStatusInsurance(true);
                        singletonClass.setInsurancePrice(get_insurance_price);
                    }

                    // Both static fa references must point at created activities when confirm is
                    // pressed, or this call fails before the payment status is set.
                    RentalioPaymentHomeActivity.fa.finish();
                    LayoutPaymentConfirmActivity.fa.finish();

                    singletonClass.setStatusPayment("Paid");

                    Intent intent = new Intent(this, ReservationHome.class);
                    startActivity(intent);
                    // Finishing here keeps Back on ReservationHome from returning to this screen.
                    finish();

                break;
            default:break;
        }
    }

    /**
     * The copied text is the formatted string, including the "IDR " prefix and grouping
     * separators, not a bare number.
     */
    public void copyTextTotalPrice(){
        clipboardManager = (ClipboardManager)getSystemService(CLIPBOARD_SERVICE);
        clipData = ClipData.newPlainText("text", tv_payment_bank_transfer_price_total.getText().toString());
        clipboardManager.setPrimaryClip(clipData);
        Toast.makeText(getApplicationContext(), "Price Copied", Toast.LENGTH_SHORT).show();
    }

    public void initDataLocal(){
        SingletonClass singletonClass = SingletonClass.getInstance();
        Intent intention = getIntent();
        boolean status_insurance = intention.getExtras().getBoolean("setStatusInsurance");
        int price_vehicle_total = intention.getExtras().getInt("setPriceVehicleTotal");

        // With insurance the price comes from the extra; without it, from SingletonClass.
        if(status_insurance)
            tv_payment_bank_transfer_price_total.setText(String.valueOf(formatter.format(price_vehicle_total)));
        else
            tv_payment_bank_transfer_price_total.setText(String.valueOf(formatter.format(singletonClass.getPriceVehicleTotal())));



        // Formatting and then parsing with the seconds pattern drops milliseconds, so the deadline
        // falls on a whole second. The pattern matches on both sides, so parsing should not fail;
        // if it did, c would keep the current time.
        String currentDate = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(singletonClass.getDate());
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Calendar c = Calendar.getInstance();
        try {
            c.setTime(sdf.parse(currentDate));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // Payment deadline is 30 minutes after the stored date
        c.add(Calendar.MINUTE, 30);

        // Example: a stored date of 10:15:20 gives the deadline string for 10:45:20 and the limit
        // text "before 10:45".
        final String convertedDate = sdf.format(c.getTime());
        String limitTime = new SimpleDateFormat("HH:mm").format(c.getTime());

        tv_time_limit.setText("before " + limitTime);
        runnable = new Runnable() {
            @Override
            public void run() {
                try {
                    // The next tick is queued first, so the countdown keeps running even if
                    // parsing below throws. Once the deadline has passed, the queued tick is
                    // removed.
                    handler.postDelayed(this, 1000);
                    SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                    Date deadline = formatter.parse(convertedDate);
                    long deadlineTime = deadline.getTime();

                    Date currentDate = new Date();
                    long currentTime = currentDate.getTime();
                    // At the exact deadline millisecond the branch still runs and shows 00:00.
                    if (!currentDate.after(deadline)) {
                        // Example: diff 754000 ms gives minutes 754000 / 60000 % 60 = 12 and
                        // seconds 754 % 60 = 34, shown as "12" and "34". Hours are not part of
                        // minutes because of the % 60.
                        long diff = deadlineTime - currentTime;
                        long days = diff / (24 * 60 * 60 * 1000);
                        long hours = diff / (60 * 60 * 1000) % 24;
                        long minutes = diff / (60 * 1000) % 60;
                        long seconds = diff / 1000 % 60;

                        tv_minute.setText(String.format("%02d", minutes));
                        tv_second.setText(String.format("%02d", seconds));
                    }
                    else{
                        // Removes the tick queued at the start of this run, so the countdown stops
                        // and the last displayed minutes and seconds stay on screen.
                        handler.removeCallbacks(runnable);
                    }
                }
                catch (Exception e){
                    e.printStackTrace();
                }
            }
        };
        // The first tick runs without delay, so the countdown appears as soon as the message queue
        // reaches it.
        handler.postDelayed(runnable, 0);
    }
}
