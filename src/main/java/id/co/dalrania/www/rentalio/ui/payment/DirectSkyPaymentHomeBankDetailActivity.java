/*
 * Shows bank transfer instructions for a reservation: the total price, the bank account from the
 * launching intent, copy-to-clipboard actions and a countdown to the payment deadline. onCreate
 * binds the views, warns when offline and fills the account views from intent extras. It then runs
 * initDataLocal before initDesignText, because the price text must be set before its last
 * characters are coloured. The deadline is thirty minutes after the date held in the shared
 * SingletonClass instance. A Runnable on the handler refreshes the minute and second views each
 * second until that time passes, and onDestroy removes it.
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
import id.co.dalrania.www.rentalio.ui.reservation.DirectSkyReservationHome;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class DirectSkyPaymentHomeBankDetailActivity extends AppCompatActivity{


    @BindView(R.id.tv_rentalio_payment_bank_detail_copy_text)
    TextView tvRentalioPaymentBankDetailCopyText;

    @BindView(R.id.tv_payment_bank_transfer_price_total)
    TextView tv_payment_bank_transfer_price_total;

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

    /**
     * The clipboard manager and clip are reassigned on every copy action, so only the latest
     * values are held.
     */
    private  ClipboardManager clipboardManager;
    private ClipData clipData;
    /**
     * The handler and runnable are shared by initDataLocal, which starts the countdown, and
     * onDestroy, which cancels it.
     */
    private Handler handler = new Handler();
    private Runnable runnable;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.master_layout_payment_bank_transfer);
        ButterKnife.bind(this);
        checkConnection();
        Intent intent = getIntent();
        // The account views are filled only when all three extras are present and the image
        // resource is non-zero. Otherwise they keep their layout values.
        if(intent.getExtras().getString("nameBank") != null && intent.getExtras().getInt("photoBank") != 0 && intent.getExtras().getString("noBank") != null){
            String nameBankk = intent.getExtras().getString("nameBank");
            int photoBankk = intent.getExtras().getInt("photoBank");
            String noBankk = intent.getExtras().getString("noBank");
            tvRentalioPaymentBankDetailAccountBankNumber.setText(noBankk);
            ivRentalioPaymentBankDetailaccountPhotoBank.setImageResource(photoBankk);
        }

        initDataLocal();
        initDesignText();
    }

    @Override
    protected void onDestroy() {
        // Without this, the runnable would keep re-posting itself every second after the activity
        // is gone.
        handler.removeCallbacks(runnable);
        super.onDestroy();
    }


    private void checkConnection() {
        boolean isConnected = ConnectivityReceiver.isConnected();

        showSnack(isConnected);

    }

    /**
     * Only the offline case shows anything, a short toast; when online the screen is left
     * unchanged.
     */
    private void showSnack(boolean isConnected) {
        if (isConnected) {
        } else {
            Toast.makeText(this, getString(R.string.ofline_connection), Toast.LENGTH_SHORT).show();
        }

    }

    @OnClick({R.id.ll_rentalio_payment_bank_detail_copy_container,
            R.id.tv_rentalio_payment_bank_detail_copy_text_account_bank,
            R.id.tv_rentalio_payment_bank_detail_copy_text})
    public void click(View view){

        // The copy container and the copy text both copy the price, while the account-bank id
        // copies the account number shown on screen.
        switch (view.getId()){

            case R.id.ll_rentalio_payment_bank_detail_copy_container :
                copyTextTotalPrice();
                break;

            case R.id.tv_rentalio_payment_bank_detail_copy_text :
                copyTextTotalPrice();
                break;

            case R.id.tv_rentalio_payment_bank_detail_copy_text_account_bank :

                clipboardManager = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
                clipData = ClipData.newPlainText("text", tvRentalioPaymentBankDetailAccountBankNumber.getText().toString());
                clipboardManager.setPrimaryClip(clipData);
                Toast.makeText(getApplicationContext(), "Account Number Copied", Toast.LENGTH_SHORT).show();

                break;

            default:
                break;
        }
    }

    /**
     * Copies the displayed text, so the result is whatever initDataLocal put in the price view.
     */
    public void copyTextTotalPrice(){

        clipboardManager = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
        clipData = ClipData.newPlainText("text", tv_payment_bank_transfer_price_total.getText().toString());
        clipboardManager.setPrimaryClip(clipData);
        Toast.makeText(getApplicationContext(), "Price Copied", Toast.LENGTH_SHORT).show();

    }

    public void initDesignText(){

        // Colours the last three characters of the price. For example, "150000" gets its final
        // "000" coloured. The text needs at least three characters, or the span range is rejected.
        int startPrice = tv_payment_bank_transfer_price_total.getText().length();
        SpannableString spannableString = new SpannableString(tv_payment_bank_transfer_price_total.getText().toString());
        spannableString.setSpan(
                new ForegroundColorSpan(getResources().getColor(R.color.colorPrimary)),
                (startPrice-3), startPrice, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tv_payment_bank_transfer_price_total.setText(spannableString);

        String terms = "terms and condition";
        String privacy = "privacy policy";
        String reasonPrivacy = "By clicking the button, you have agreed to our "+terms+" and "+privacy+".";
        SpannableStringBuilder colorOnClickLatter = new SpannableStringBuilder(reasonPrivacy);
        // The offsets are tied to this exact sentence. The prefix before terms is 47 characters,
        // so terms spans 47 to 66. After " and ", the privacy part starts at 71 and ends at 85.
        // Changing any wording means recomputing both offsets.
        colorOnClickLatter.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.colorPrimary)),
                47, 47+terms.length() , Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        colorOnClickLatter.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.colorPrimary)),
                71, 71+privacy.length() , Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        tvRentalioPaymentBankDetailTerms.setText(colorOnClickLatter);

    }
    public void initDataLocal(){
        SingletonClass singletonClass = SingletonClass.getInstance();

        //Reservation Direct
        String priceReservDirect = String.valueOf(singletonClass.getPricePlanTotal());
        // String.valueOf writes the plan total as plain text, with no grouping or currency sign.
        tv_payment_bank_transfer_price_total.setText(priceReservDirect);

        //Time Schedule Reservation
        String dtStart_Data =new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(singletonClass.getDate());
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Calendar calendar = Calendar.getInstance();
        try {
            calendar.setTime(format.parse(dtStart_Data));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // The deadline is thirty minutes after that date. For example, 14:45:10 gives 15:15:10 and
        // the label "before 15:15".
        calendar.add(Calendar.MINUTE, 30);
        final String convertedDate = format.format(calendar.getTime());
        SimpleDateFormat timeFormat = new SimpleDateFormat("HH:mm");
        String hourTime = timeFormat.format(calendar.getTime());
        tv_time_limit.setText("before "+hourTime);

        runnable = new Runnable() {
            @Override
            public void run() {
                try {
                    // Re-posting first keeps the one-second tick going even if the work below
                    // throws.
                    handler.postDelayed(this, 1000);
                    SimpleDateFormat dates = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                    Date event = dates.parse(convertedDate);
                    Date now = new Date();
                    // Example: with 12 minutes 34 seconds left, diff is 754000 ms, so minutes is
                    // 12 and seconds is 34, shown as "12" and "34". Only these two views are
                    // updated.
                    if (!now.after(event)) {
                        long diff = event.getTime() - now.getTime();

                        long days = diff / (24 * 60 * 60 * 1000);
                        long hours = (diff / (60 * 60 * 1000)) % 24;
                        long minutes = (diff / (60 * 1000)) % 60;
                        long seconds = (diff / 1000) % 60;

                        tv_minute.setText(String.format("%02d", minutes));
                        tv_second.setText(String.format("%02d", seconds));

                    } else {
                        // Once the deadline has passed, this cancels the tick posted at the top of
                        // this run, which ends the countdown with the last values left on screen.
                        handler.removeCallbacks(runnable);
                    }
                }
                catch ( Exception e) {
                    e.printStackTrace();
                }
            }
        };
        // A zero delay runs the first tick on a later pass of the message loop rather than inside
        // this call.
        handler.postDelayed(runnable, 0);


    }

    /**
     * Opens the reservation home screen on top of this one.
     */
    public void test(View view) {
        startActivity(new Intent(this, DirectSkyReservationHome.class));
    }
}
