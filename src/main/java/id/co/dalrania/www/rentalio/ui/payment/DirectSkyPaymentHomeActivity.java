/*
 * Shows the payment screen for a flight booking and fills every field from the shared
 * SingletonClass instance. That covers vehicle name and type, the departure leg, an optional
 * return leg, the selected add-ons in a two-column grid and the total price formatted for the
 * Indonesian locale. A countdown runnable on a Handler ticks once a second toward a deadline
 * thirty minutes after the booking date, and onDestroy removes it. Tapping a schedule leg opens
 * FlightDetail with that leg's texts. Each payment-method handler opens
 * DirectSkyPaymentHomeConfirmActivity with a payment-type extra.
 */
package id.co.dalrania.www.rentalio.ui.payment;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import id.co.dalrania.www.rentalio.ConnectivityReceiver;
import id.co.dalrania.www.rentalio.R;
import id.co.dalrania.www.rentalio.adapters.booking.AdapterAdditionalDirect;
import id.co.dalrania.www.rentalio.model.constants.SingletonClass;
import id.co.dalrania.www.rentalio.ui.booking.FlightDetail;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.NumberFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class DirectSkyPaymentHomeActivity extends AppCompatActivity {

    @BindView(R.id.item_toolbar_top_iv_ic_left_toolbar)
    ImageView itemToolbar_top_iv_ic_left_toolbar;
    @BindView(R.id.item_toolbar_top_iv_logo_rentalio)
    ImageView logoLentalioHome;
    @BindView(R.id.item_toolbar_top_tv_title_toolbar)
    TextView judulToolbarHome;

    //for compliment
    @BindView(R.id.rcv_compliment_include) RecyclerView rcvRentalioPaymentCompliment;
    @BindView(R.id.ll_compliment_not_include_container) LinearLayout llRentalioPaymentComplimentNotIncludeContainer;
    @BindView(R.id.rcv_compliment_not_include) RecyclerView rcvRentalioPaymentComplimentNotInclude;

    //for compliment
    @BindView(R.id.rl_payment_home_compliment_container)
    LinearLayout layoutAdditional_reserv_direct;

    @BindView(R.id.vehicle_name_and_status_tv_merk_vehicle)
    TextView tv_merk_vehicle;
    @BindView(R.id.vehicle_name_and_status_tv_type_vehicle)
    TextView tv_type_vehicle;
    //BindView Schedule
    @BindView(R.id.txt_departure_from)
    TextView txtDepartureFrom;
    @BindView(R.id.txt_departure_to)
    TextView txtDepartureto;
    @BindView(R.id.master_plan_schedule_date_departure)
    TextView scheduleDate_departure;
    @BindView(R.id.master_plan_schedule_airport_name_departure)
    TextView sscheduleAirport_name_departure;
    //BindView Schedule
    @BindView(R.id.txt_return_from)
    TextView txtReturnFrom;
       @BindView(R.id.txt_return_to)
    TextView txt_return_to;
    @BindView(R.id.master_plan_schedule_date_return)
    TextView scheduleDate_return;
    @BindView(R.id.master_plan_schedule_airport_name_return)
    TextView scheduleAirport_name_return;
    //payment detail
    @BindView(R.id.tv_payment_detail_expand_total)
    TextView paymentTotal;

    /**
     * Shared by initTimer, which posts the countdown runnable, and onDestroy, which removes it.
     */
    private Handler handler = new Handler();
    private Runnable runnable;

    @BindView(R.id.plane_scedule_ll_container)
    LinearLayout plane_scedule_ll_container;
    @BindView(R.id.reservation_home_ll_plan_schedule_container_two)
    LinearLayout llPlan_schedule_container_two;
    @BindView(R.id.layout_duration_reserve_two)
    LinearLayout layoutDuration_reserve_two;

    AdapterAdditionalDirect adapterAdditionalDirect;

    /**
     * Currency formatter for the Indonesian locale; onCreate swaps its currency symbol for "IDR "
     * before any price is shown.
     */
    Locale localeID = new Locale("in", "ID");
    DecimalFormat formatter = (DecimalFormat) NumberFormat.getCurrencyInstance(localeID);
    DecimalFormatSymbols symbol = new DecimalFormatSymbols(localeID);

    @BindView(R.id.tv_hour)
    TextView tv_hour;
    @BindView(R.id.tv_minute)
    TextView tv_minute;
    @BindView(R.id.tv_second)
    TextView tv_second;
    @BindView(R.id.tv_time_limit)
    TextView tv_time_limit;

    @BindView(R.id.iv_expand_compliment) ImageView ivRentalioPaymentArrowCompliment;

    //for compliment
    LinearLayoutManager layoutManager;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.master_layout_payment_home);
        // Runs before binding because it only shows a Toast when offline and touches no bound
        // view.
        checkConnection();
        ButterKnife.bind(this);
        // The symbol is changed on the symbols object first and only then installed in the
        // formatter, so the formatter uses the new symbol.
        symbol.setCurrencySymbol("IDR ");
        formatter.setDecimalFormatSymbols(symbol);
        // These calls all write to bound views, so they must follow ButterKnife.bind.
        initDisabledItem();
        initData();
        initTimer();
        initToolbar();

    }

    @Override
    protected void onDestroy() {
        // Stops the countdown; without this the runnable would keep reposting itself every second
        // after the activity is destroyed.
        handler.removeCallbacks(runnable);
        super.onDestroy();
    }

    /**
     * Builds a custom confirm dialog where Cancel only closes the dialog and OK finishes this
     * activity.
     */
    private void cancelBooking(){
        LayoutInflater inflater = getLayoutInflater();
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);
        View convertView = inflater.inflate(R.layout.layout_dialog_cancel_booking, null);
        alertDialogBuilder.setView(convertView);
        final AlertDialog alertDialog = alertDialogBuilder.show();
        TextView lblCancel = convertView.findViewById(R.id.lbl_cancel_cancel_booking);
        TextView lblOk = convertView.findViewById(R.id.lbl_ok_cancel_booking);
        lblCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.cancel();
            }
        });
        lblOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }




    private void checkConnection() {
        boolean isConnected = ConnectivityReceiver.isConnected();
        showSnack(isConnected);
    }
    private void showSnack(boolean isConnected) {
        // Only the offline case gives feedback; being connected shows nothing.
        if(!isConnected){
            Toast.makeText(this, getString(R.string.ofline_connection), Toast.LENGTH_SHORT).show();
        }
    }
    private void initToolbar(){
        // Replaces the toolbar logo with a back icon and a title; a click on the title goes back
        // through onClickDetail.
        itemToolbar_top_iv_ic_left_toolbar.setImageDrawable(getResources().getDrawable(R.drawable.ic_back_white));
        logoLentalioHome.setVisibility(View.GONE);
        judulToolbarHome.setVisibility(View.VISIBLE);
        judulToolbarHome.setText("Rentalio Payment");
    }
    private void initDisabledItem(){
        // The second duration row is always hidden on this screen.
        layoutDuration_reserve_two.setVisibility(View.GONE);
    }
    private void initData(){
        SingletonClass singletonClass = SingletonClass.getInstance();
        layoutAdditional_reserv_direct.setVisibility(View.VISIBLE);
        plane_scedule_ll_container.setVisibility(View.VISIBLE);
        // Add-ons listed by the singleton are shown two per row.
        layoutManager = new GridLayoutManager(this,2);
        adapterAdditionalDirect = new AdapterAdditionalDirect(this,singletonClass.getListAdditional());
        rcvRentalioPaymentCompliment.setLayoutManager(layoutManager);
        rcvRentalioPaymentCompliment.setAdapter(adapterAdditionalDirect);

        tv_merk_vehicle.setText(singletonClass.getPlaneMerk());
        tv_type_vehicle.setText(singletonClass.getPlaneType());
        txtDepartureFrom.setText(singletonClass.getAirportFrom1());
        txtDepartureto.setText(singletonClass.getAirportGo1());
        scheduleDate_departure.setText(singletonClass.getDateGo1());
        sscheduleAirport_name_departure.setText(singletonClass.getAirportName1());
        paymentTotal.setText(String.valueOf(formatter.format(singletonClass.getPricePlanTotal())));
        // For a round trip the return leg swaps the outbound airports, running from getAirportGo1
        // to getAirportFrom1, with its own date and airport name.
        boolean flowCheckRoundTrip = singletonClass.isStatusPP();
        if(flowCheckRoundTrip){
            llPlan_schedule_container_two.setVisibility(View.VISIBLE);
            txtReturnFrom.setText(singletonClass.getAirportGo1());
            txt_return_to.setText(singletonClass.getAirportFrom1());
            scheduleDate_return.setText(singletonClass.getDateGo2());
            scheduleAirport_name_return.setText(singletonClass.getAirportName2());
        }else{
            // One-way bookings hide the whole return-leg container.
            llPlan_schedule_container_two.setVisibility(View.GONE);
        }

    }

    /**
     * Handles the toolbar title and both schedule legs; the title acts as a back button.
     */
    @OnClick({R.id.item_toolbar_top_tv_title_toolbar, R.id.reservation_home_ll_plan_schedule_container, R.id.reservation_home_ll_plan_schedule_container_two})
    public void onClickDetail(View view) {
        switch (view.getId()) {

            case R.id.item_toolbar_top_tv_title_toolbar: {
                onBackPressed();
                break;
            }
            case R.id.reservation_home_ll_plan_schedule_container: {
                // Extras are taken from the texts already on screen, so FlightDetail receives
                // exactly what initData displayed for this leg.
                String tvDepartureFrom = txtDepartureFrom.getText().toString();
                String tvDepartureTo = txtDepartureto.getText().toString();
                String tvSceduleAirport = sscheduleAirport_name_departure.getText().toString();
                Intent intent = new Intent(view.getContext(), FlightDetail.class);
                intent.putExtra("BOOKING_FROM",tvDepartureFrom);
                intent.putExtra("BOOKING_TO",tvDepartureTo);
                intent.putExtra("BOOKING_LOCATION",tvSceduleAirport);
                intent.putExtra("BOOKING_FLIGHT","Departure Flight");
                view.getContext().startActivity(intent);
                break;
            }
            case R.id.reservation_home_ll_plan_schedule_container_two: {
                // Same as the departure case but read from the return-leg views, so from and to
                // follow the swapped order set in initData.
                String tvDepartureFrom = txtReturnFrom.getText().toString();
                String tvDepartureTo = txt_return_to.getText().toString();
                String tvSceduleAirport = scheduleAirport_name_return.getText().toString();
                Intent intent = new Intent(view.getContext(), FlightDetail.class);
                intent.putExtra("BOOKING_FROM",tvDepartureFrom);
                intent.putExtra("BOOKING_TO",tvDepartureTo);
                intent.putExtra("BOOKING_LOCATION",tvSceduleAirport);
                intent.putExtra("BOOKING_FLIGHT","Return Flight");
                view.getContext().startActivity(intent);
                break;
            }


        }
    }

    public void DetailClicl(View view) {
    }

    /**
     * The three payment handlers differ only in the TIPE_BAYAR value: EWALLET here, CC for card
     * and BANK for bank.
     */
    public void RentalioPocketClick(View view){
        Intent intent = new Intent(this, DirectSkyPaymentHomeConfirmActivity.class);
        intent.putExtra("TIPE_BAYAR","EWALLET");
        startActivity(intent);
    }
    public void CreditCardtClick(View view){
        Intent intent = new Intent(this, DirectSkyPaymentHomeConfirmActivity.class);
        intent.putExtra("TIPE_BAYAR","CC");
        startActivity(intent);
    }
    public void BankClick(View view){
        Intent intent = new Intent(this, DirectSkyPaymentHomeConfirmActivity.class);
        intent.putExtra("TIPE_BAYAR","BANK");
        startActivity(intent);
    }

    /**
     * Works out the payment deadline, shows it as a limit time and starts a countdown that
     * refreshes the minute and second texts once a second.
     */
    public void initTimer(){
        final SingletonClass singletonBooking = SingletonClass.getInstance();
        SimpleDateFormat form = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        // Formatting and reparsing with the same pattern cuts the booking date to whole seconds;
        // if parsing failed, cal would keep the current time.
        String b = form.format(singletonBooking.getDate());
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        final Calendar cal = Calendar.getInstance();
        try {
            cal.setTime(sdf.parse(b));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // payment deadline is 30 minutes after the booking date
        cal.add(Calendar.MINUTE, 30);
        // The deadline is kept as a string and reparsed on every tick inside the runnable.
        final String convertedDate = sdf.format(cal.getTime());

        final SimpleDateFormat sdf1 = new SimpleDateFormat("HH:mm");
        // Only the hour and minute of the deadline are shown; for example, a booking at 14:45:10
        // gives "before 15:15".
        String limitTime = sdf1.format(cal.getTime());
        tv_time_limit.setText("before "+limitTime);
        runnable = new Runnable() {
            @Override
            public void run() {
                try {
                    // The next tick is queued before any work, so an exception below does not stop
                    // the countdown. It also means the removeCallbacks in the expired branch
                    // cancels that freshly queued tick.
                    handler.postDelayed(this, 1000);
                    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                    Date strDate = sdf.parse(convertedDate);
                    Date now = new Date();
                    // Once the deadline has passed, the countdown stops and the texts keep their
                    // last values.
                    if (now.after(strDate)) {
                        handler.removeCallbacks(runnable);
                    }else {
                        // Example: with a deadline of 15:15:10 and now at 14:58:00, millis =
                        // 1,030,000, so minutes = 17 and seconds = 1030 % 60 = 10, shown as "17"
                        // and "10".
                        long millis = strDate.getTime() - now.getTime();
                        long days = millis/(24 * 60 * 60 * 1000);
                        long hours = (millis/(60 * 60 * 1000)) % 24;
                        long minutes = (millis/(60 *1000)) % 60;
                        long seconds = (millis/1000) % 60;

                        tv_minute.setText(String.format("%02d", minutes));
                        tv_second.setText(String.format("%02d", seconds));
                   }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        };
        // Posted with zero delay so the first tick runs as soon as the main thread is free rather
        // than a second later.
        handler.postDelayed(runnable, 0);
    }
}
