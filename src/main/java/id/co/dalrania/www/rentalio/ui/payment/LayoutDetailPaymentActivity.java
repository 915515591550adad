/*
 * Shows a payment detail screen built from values held in the SingletonClass instance. onCreate
 * binds the views, warns if offline and starts a countdown. It then writes prices formatted as IDR
 * amounts and shows or hides the driver, insurance, promo and payment-type sections based on the
 * driver flag and the opening type. initTimer sets a deadline 30 minutes after the singleton's
 * date and posts a Runnable on the Handler that re-posts itself every second, updating minute and
 * second labels until the deadline passes. onDestroy removes the pending tick so it stops touching
 * the views.
 */
package id.co.dalrania.www.rentalio.ui.payment;

import android.os.Bundle;
import android.os.Handler;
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

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.NumberFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class LayoutDetailPaymentActivity extends AppCompatActivity {

    @BindView(R.id.ic_left_toolbar_detail_payment)
    ImageView icLeftToolbar;
    @BindView(R.id.ll_payment_detail_status_bar_detail_1)
    LinearLayout llPaymentDetailStatusBarDetail1;
    @BindView(R.id.ll_payment_detail_status_bar_detail_2)
    LinearLayout llPaymentDetailStatusBarDetail2;
    @BindView(R.id.ll_rentalio_payment_detail_payment_type)
    LinearLayout llRentalioPaymentDetailPaymentType;
    @BindView(R.id.ll_duration_container_detail)
    LinearLayout llDurationContainerDetail;
    @BindView(R.id.tv_rentalio_payment_detail_vehicle_total_days)
    TextView tv_rentalio_payment_detail_vehicle_total_days;
    @BindView(R.id.tv_rentalio_payment_detail_vehicle_price)
    TextView tv_rentalio_payment_detail_vehicle_price;
    @BindView(R.id.tv_rentalio_payment_detail_driver_price)
    TextView tv_rentalio_payment_detail_driver_price;
    @BindView(R.id.tv_rentalio_payment_detail_driver_container)
    LinearLayout tv_rentalio_payment_detail_driver_container;
    @BindView(R.id.tv_rentalio_payment_detail_insurance_price)
    TextView tvRentalio_payment_detail_insurance_price;
    @BindView(R.id.tv_rentalio_payment_detail_promo_price)
    TextView tvRentalio_payment_detail_promo_price;
    @BindView(R.id.tv_rentalio_payment_detail_promo_container)
    LinearLayout tvRentalio_payment_detail_promo_container;
    @BindView(R.id.tv_rentalio_payment_detail_insurance_container)
    LinearLayout tvRentalio_payment_detail_insurance_container;
    @BindView(R.id.tv_rentalio_payment_detail_driver_total_days)
    TextView tv_rentalio_payment_detail_driver_total_days;
    @BindView(R.id.tv_hour)
    TextView tv_hour;
    @BindView(R.id.tv_minute)
    TextView tv_minute;
    @BindView(R.id.tv_second)
    TextView tv_second;
    @BindView(R.id.tv_time_limit)
    TextView tv_time_limit;
    @BindView(R.id.tv_rentalio_payment_detail_total_all_price)
    TextView tv_rentalio_payment_detail_total_all_price;
    @BindView(R.id.payment_detail_tv_payment_method)
    TextView paymentDetail_tv_payment_method;

    /**
     * The Handler is created on the thread constructing the activity, so the countdown ticks run
     * on that thread's looper.
     */
    private Handler handler = new Handler();
    /**
     * Holds the countdown task so both the task itself and onDestroy can cancel it.
     */
    private Runnable runnable;

    Locale localeID = new Locale("in", "ID");

    /**
     * The cast lets the decimal format symbols be replaced later; it depends on
     * getCurrencyInstance returning a DecimalFormat for this locale.
     */
    DecimalFormat formatter = (DecimalFormat) NumberFormat.getCurrencyInstance(localeID);
    DecimalFormatSymbols symbol = new DecimalFormatSymbols(localeID);
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.master_layout_payment_detail);
        // Binding has to come before checkConnection and initTimer, because both may write to
        // bound views.
        ButterKnife.bind(this);
        checkConnection();
        icLeftToolbar.setImageDrawable(getResources().getDrawable(R.drawable.ic_back_white));

        initTimer();

        // The formatter takes its own copy of the symbols, so the currency symbol must be changed
        // before setDecimalFormatSymbols. Amounts then print with an "IDR " prefix and Indonesian
        // digit grouping.
        symbol.setCurrencySymbol("IDR ");
        formatter.setDecimalFormatSymbols(symbol);

        SingletonClass singletonClass = SingletonClass.getInstance();
        // A null opening type skips every section toggle below, leaving the payment-type,
        // insurance and promo sections as the layout declares them.
        String typeOpening = singletonClass.getStatusOpening();

        tv_rentalio_payment_detail_vehicle_price.setText(String.valueOf(formatter.format(singletonClass.getPriceVehicle())));
        tv_rentalio_payment_detail_vehicle_total_days.setText(String.valueOf(singletonClass.getTotalDays()));
        tv_rentalio_payment_detail_total_all_price.setText(String.valueOf(formatter.format(singletonClass.getPriceVehicleTotal())));
        // The driver price and driver day count are filled in only when the driver flag is set;
        // otherwise the whole container is removed from the layout.
        if(singletonClass.getStatusDriver()){
            tv_rentalio_payment_detail_driver_container.setVisibility(LinearLayout.VISIBLE);
            tv_rentalio_payment_detail_driver_price.setText(String.valueOf(formatter.format(singletonClass.getPriceVehicleDriver())));
            tv_rentalio_payment_detail_driver_total_days.setText(String.valueOf(singletonClass.getTotalDays()));
        }else {
            tv_rentalio_payment_detail_driver_container.setVisibility(LinearLayout.GONE);
        }


        if (typeOpening != null) {
            // matches tests the whole string against a regex, and "reservation" has no special
            // characters, so this is an exact equality check.
            if (typeOpening.matches("reservation")) {
                llRentalioPaymentDetailPaymentType.setVisibility(LinearLayout.VISIBLE);
                // For reservations the duration block is hidden and the second status bar is shown
                // in place of the first.
                llDurationContainerDetail.setVisibility(LinearLayout.GONE);

                llPaymentDetailStatusBarDetail1.setVisibility(LinearLayout.GONE);
                llPaymentDetailStatusBarDetail2.setVisibility(LinearLayout.VISIBLE);

                paymentDetail_tv_payment_method.setText(singletonClass.getPaymentTypeFirst().toString());

                // The insurance row appears only when insurance is selected, showing its formatted
                // price.
                if(singletonClass.isStatusInsurance()){
                    tvRentalio_payment_detail_insurance_container.setVisibility(LinearLayout.VISIBLE);
                    tvRentalio_payment_detail_insurance_price.setText(formatter.format(singletonClass.getInsurancePrice()));
                }else{
                    tvRentalio_payment_detail_insurance_container.setVisibility(LinearLayout.GONE);
                }

                if(singletonClass.isPromoStatus()){
                    tvRentalio_payment_detail_promo_container.setVisibility(LinearLayout.VISIBLE);
                    // A promo is shown as a deduction by putting "-" in front of the formatted
                    // amount, for example "-" followed by "IDR 50.000".
                    String promoPriceString = "-"+formatter.format(singletonClass.getPromoPrice());
                    tvRentalio_payment_detail_promo_price.setText(promoPriceString);
                }else{
                    tvRentalio_payment_detail_promo_container.setVisibility(LinearLayout.GONE);
                }


            } else {
                // For any other opening type, the insurance and promo rows are hidden whatever
                // their flags are.
                tvRentalio_payment_detail_insurance_container.setVisibility(LinearLayout.GONE);
                tvRentalio_payment_detail_promo_container.setVisibility(LinearLayout.GONE);
            }
        }
    }

    @Override
    protected void onDestroy() {
        // Without this line, an already posted tick would still run after destruction and write to
        // the views.
        handler.removeCallbacks(runnable);
        super.onDestroy();
    }

    private void checkConnection() {
        // The connection is checked once, at creation only; later changes are not reported by this
        // screen.
        boolean isConnected = ConnectivityReceiver.isConnected();
        showSnack(isConnected);
    }

    // Showing the status in Toast
    private void showSnack(boolean isConnected) {
        String message;
        // A message appears only when offline; when connected, nothing is shown.
        if (!isConnected) {
            message = getString(R.string.ofline_connection);
            Toast.makeText(LayoutDetailPaymentActivity.this, message, Toast.LENGTH_SHORT).show();
        }
    }

    public void initTimer() {

        SingletonClass singletonClass = SingletonClass.getInstance();

        SimpleDateFormat formatYyyy = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

        // Formatting the date to seconds and parsing it back drops the milliseconds, so the
        // deadline falls on a whole second.
        String sDate = formatYyyy.format(singletonClass.getDate());

        SimpleDateFormat format1 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

        Calendar calendar = Calendar.getInstance();
        try {
            // If parsing failed, the calendar would keep the current time, and the deadline would
            // be 30 minutes from now.
            calendar.setTime(format1.parse(sDate));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // Example: a date of 14:05:30 gives a deadline of 14:35:30 and the label "before 14:35".
        calendar.add(Calendar.MINUTE, 30);
        // The deadline is kept as a string that the runnable captures and parses again on each
        // tick.
        String convertedDate = format1.format(calendar.getTime());

        SimpleDateFormat sdf = new SimpleDateFormat("HH:mm");
        String time = sdf.format(calendar.getTime());


        String timeBefore = "before " + time;
        tv_time_limit.setText(timeBefore);

        runnable = new Runnable() {
            @Override
            public void run() {
                try {
                    // Delay
                    handler.postDelayed(this, 1000);
                    SimpleDateFormat formatYyyy = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                    Date endDate = formatYyyy.parse(convertedDate);
                    Date date = new Date();

                    if (date.after(endDate)) {
                        // Once the current time is past the deadline, this cancels the tick queued
                        // above, and the labels freeze at their last values.
                        handler.removeCallbacks(runnable);
                    } else {
                        // Example: with 125000 ms left, minutes is 125000/60000 % 60 = 2 and
                        // seconds is 125 % 60 = 5, shown as "02" and "05".
                        long diff = endDate.getTime() - date.getTime();
                        long days = (diff / (1000 * 60 * 60 * 24));
                        long hours = (diff / (1000 * 60 * 60)) % 24;
                        long minutes = (diff / (1000 * 60)) % 60;
                        long seconds = (diff / 1000) % 60;

                        tv_minute.setText(String.format("%02d", minutes));
                        tv_second.setText(String.format("%02d", seconds));
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        };
        // A zero delay runs the first tick as soon as the looper reaches it, so the labels fill in
        // right after onCreate.
        handler.postDelayed(runnable, 0);
    }

    @OnClick({R.id.ic_left_toolbar_detail_payment})
    public void click(View view) {
        // Only the toolbar back icon is bound to this handler; it behaves like the system back
        // action.
        if (view.getId() == R.id.ic_left_toolbar_detail_payment) {
            onBackPressed();
        }
    }

}
