/*
 * Shows a booking's payment breakdown from intent extras and, outside the reservation view, counts
 * down a 30-minute payment deadline. onCreate binds views, warns when offline, then runs initData,
 * initComponent and initAdditionalItem in that order, because initData stores bookingDateNow
 * before initComponent may start the timer from it. The timer is a Runnable on the activity's
 * Handler that reposts itself every second until the deadline passes, and onDestroy removes it.
 * Additional items come from the SingletonDClass list; in the editable list, each count change
 * calls back into onItemClick and then setTotalCount.
 */
package id.co.dalrania.www.rentalio.ui.payment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import id.co.dalrania.www.rentalio.ConnectivityReceiver;
import id.co.dalrania.www.rentalio.R;
import id.co.dalrania.www.rentalio.adapters.booking.AdapterAddAdditionalItemsDirect;
import id.co.dalrania.www.rentalio.adapters.booking.AdapterAdditionalItemEstimitePrice;
import id.co.dalrania.www.rentalio.interfaces.OnItemClickListner;
import id.co.dalrania.www.rentalio.model.booking.direct.ModelAdditionalItems;
import id.co.dalrania.www.rentalio.model.constants.Constant;
import id.co.dalrania.www.rentalio.model.constants.SingletonDClass;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

public class LayoutDetailPaymentDirectActivity extends AppCompatActivity implements OnItemClickListner {


    /**
     * Whole-booking total read from the int extra BOOKING_ALL_PRICE; a missing extra leaves it 0.
     */
    int bookingAllPrice;
    String bookingBrandType;
    /**
     * Booking time in milliseconds from BOOKING_DATE_NOW. Bundle.getLong returns 0 when the key is
     * absent, so the field is non-null once initData has run, but initTimer unboxes it and must
     * run after initData.
     */
    private Long bookingDateNow;
    /**
     * Created with the activity, so it posts to the main thread's looper and each tick may update
     * views directly.
     */
    private Handler handler = new Handler();
    /**
     * Set only by initTimer; the same reference is reposted each tick and removed in onDestroy.
     */
    private Runnable runnable;

    /**
     * These fields stay null until ButterKnife.bind in onCreate, and every id must exist in
     * master_layout_payment_detail or bind throws.
     */
    @BindView(R.id.ic_left_toolbar_detail_payment)
    ImageView icLeftToolbar;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.layout_main_mitra_top)
    RelativeLayout layoutMainTop;
    @BindView(R.id.ll_rentalio_payment_detail_payment_type)
    LinearLayout llRentalioPaymentDetailPaymentType;

    @BindView(R.id.ll_duration_container_detail)
    LinearLayout llDurationContainerDetail;
    @BindView(R.id.ll_payment_detail_status_bar_detail_1)
    LinearLayout llPaymentDetailStatusBarDetail1;
    @BindView(R.id.ll_payment_detail_status_bar_detail_2)
    LinearLayout llPaymentDetailStatusBarDetail2;
    @BindView(R.id.tv_rentalio_payment_detail_vehicle_price)
    TextView tv_rentalio_payment_detail_vehicle_price;
    @BindView(R.id.tv_rentalio_payment_detail_vehicle_total_days)
    TextView tv_rentalio_payment_detail_vehicle_total_days;
    @BindView(R.id.tv_rentalio_payment_detail_driver_container)
    LinearLayout tv_rentalio_payment_detail_driver_container;
    @BindView(R.id.tv_rentalio_payment_detail_driver_price)
    TextView tv_rentalio_payment_detail_driver_price;
    @BindView(R.id.tv_rentalio_payment_detail_driver_total_days)
    TextView tv_rentalio_payment_detail_driver_total_days;
    @BindView(R.id.tv_rentalio_payment_detail_total_all_price)
    TextView tv_rentalio_payment_detail_total_all_price;
    @BindView(R.id.tv_rentalio_payment_detail_insurance_container)
    LinearLayout tvRentalio_payment_detail_insurance_container;
    @BindView(R.id.tv_rentalio_payment_detail_insurance_price)
    TextView tvRentalio_payment_detail_insurance_price;
    @BindView(R.id.tv_rentalio_payment_detail_promo_container)
    LinearLayout tvRentalio_payment_detail_promo_container;
    @BindView(R.id.tv_rentalio_payment_detail_promo_price)
    TextView tvRentalio_payment_detail_promo_price;
    @BindView(R.id.tv_rentalio_payment_detail_deposit_total)
    TextView tvRentalioPaymentDetailDepositTotal;
    @BindView(R.id.tv_hour_title)
    TextView tvHourTitle;
    @BindView(R.id.tv_hour)
    TextView tv_hour;
    @BindView(R.id.tv_minute_title)
    TextView tvMinuteTitle;
    @BindView(R.id.tv_minute)
    TextView tv_minute;
    @BindView(R.id.tv_second_title)
    TextView tvSecondTitle;
    @BindView(R.id.tv_second)
    TextView tv_second;
    @BindView(R.id.tv_time_limit)
    TextView tv_time_limit;
    @BindView(R.id.tv_PemisahJam1)
    TextView tvPemisahJam1;
    @BindView(R.id.tv_PemisahJam2)
    TextView tvPemisahJam2;
    @BindView(R.id.payment_detail_tv_payment_method)
    TextView paymentDetail_tv_payment_method;
    @BindView(R.id.rentalio_payment_detail_deposit_container)
    LinearLayout rentalioPaymentDetailDepositContainer;
    @BindView(R.id.tvChecklist_getTheCar)
    TextView tvChecklistGetTheCar;
    @BindView(R.id.tvPayment1)
    TextView tvPayment1;
    @BindView(R.id.Deposit_status_booking_direct)
    TextView DepositStatusBookingDirect;
    @BindView(R.id.rules_price_detail_deposit)
    LinearLayout rulesPriceDetailDeposit;
    @BindView(R.id.rv_list_additional_item_payment_direct)
    RecyclerView rv_list_additional_item_payment_direct;

    @BindView(R.id.ll_rentalio_payment_detail_direct)
    LinearLayout ll_rentalio_payment_detail_direct;

    /**
     * Shared by whichever adapter initAdditionalItem installs.
     */
    RecyclerView.LayoutManager layoutManager;
    /**
     * Set only on the DETAIL_PAYMENT path. setTotalCount dereferences it, so it may run only after
     * that path has set it.
     */
    AdapterAddAdditionalItemsDirect adapterAddAdditionalItemsDirect;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.master_layout_payment_detail);
        ButterKnife.bind(this);
        checkConnection();
        icLeftToolbar.setImageDrawable(getResources().getDrawable(R.drawable.ic_back_white));
        tv_rentalio_payment_detail_driver_container.setVisibility(View.GONE);
        // Order matters here: initComponent may start the timer, which reads bookingDateNow set by
        // initData.
        initData();
        initComponent();
        initAdditionalItem();


    }

    private void checkConnection() {
        // A single check at start; when offline only a toast appears and nothing else is blocked.
        boolean isConnected = ConnectivityReceiver.isConnected();
        showSnack(isConnected);
    }

    private void showSnack(boolean isConnected) {
        if (!isConnected) {
            Toast.makeText(this, getString(R.string.ofline_connection), Toast.LENGTH_SHORT).show();
        }
    }

    private void initLayout(String bookingBrandType) {
        // matches tests the whole string as a pattern, so only the exact brand values HARLEY or
        // ROYAL show the deposit rows, and a value such as HARLEY DAVIDSON hides them. The brand
        // must be non-null.
        if(bookingBrandType.matches("HARLEY") || bookingBrandType.matches("ROYAL")){
            rentalioPaymentDetailDepositContainer.setVisibility(View.VISIBLE);
            rulesPriceDetailDeposit.setVisibility(View.VISIBLE);
        } else {
            rentalioPaymentDetailDepositContainer.setVisibility(View.GONE);
            rulesPriceDetailDeposit.setVisibility(View.GONE);

        }

    }

    @OnClick(R.id.ic_left_toolbar_detail_payment)
    public void onClickLayoutDetailPaymentDirect(View view) {
        switch (view.getId()){
            case R.id.ic_left_toolbar_detail_payment:
                onBackPressed();
                finish();
                break;
        }
    }

    private void initComponent() {
        // getExtras must be non-null here. A missing INIT_LAYOUT skips every section change below,
        // including the timer.
        String init_layout = getIntent().getExtras().getString("INIT_LAYOUT");
        ll_rentalio_payment_detail_direct.setVisibility(View.VISIBLE);

        if (init_layout != null) {
            // RESERVATION shows the payment type and the second status bar and hides duration and
            // the first bar. Any other non-null value hides the insurance and promo rows and
            // starts the countdown.
            if (init_layout.matches("RESERVATION")) {
                llRentalioPaymentDetailPaymentType.setVisibility(View.VISIBLE);
                llDurationContainerDetail.setVisibility(View.GONE);
                llPaymentDetailStatusBarDetail1.setVisibility(View.GONE);
                llPaymentDetailStatusBarDetail2.setVisibility(View.VISIBLE);
            } else {
                tvRentalio_payment_detail_insurance_container.setVisibility(View.GONE);
                tvRentalio_payment_detail_promo_container.setVisibility(View.GONE);
                initTimer();
            }
        }
    }


    public void initTimer() {
        Date date = new Date(bookingDateNow);
        // Formatting and reparsing at second precision drops the milliseconds of bookingDateNow.
        // Example: 10:15:42.500 becomes 10:15:42, and after adding 30 minutes the deadline is
        // 10:45:42, shown as before 10:45. Both formatters use the default locale and time zone.
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        String formattedDate = dateFormat.format(date);

        Calendar calendar = Calendar.getInstance();
        try {
            calendar.setTime(dateFormat.parse(formattedDate));

        } // Handle any errors
        catch (ParseException e) {
            e.printStackTrace();
        }

        calendar.add(Calendar.MINUTE, 30);
        final String convertedDate = dateFormat.format(calendar.getTime());

        SimpleDateFormat sdfTime = new SimpleDateFormat("HH:mm");
        String strtime = sdfTime.format(calendar.getTime());
        tv_time_limit.setText("before " + strtime);

        // Counts down to the payment deadline, ticking once per second
        runnable = new Runnable() {
            @Override
            public void run() {
                try {
                    // Reposting first keeps the tick alive even if the parsing below throws. Once
                    // the deadline has passed, the callback just posted is removed, which ends the
                    // loop and leaves the last shown values in place.
                    handler.postDelayed(runnable, 1000);
                    SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                    Date convertedDate1 = simpleDateFormat.parse(convertedDate);

                    Date CurrentDate = new Date();
                    if (CurrentDate.after(convertedDate1)) {
                        handler.removeCallbacks(runnable);
                    } else {
                        // Example: a diff of 754000 ms gives minute 754000 / 60000 = 12 and second
                        // 754 % 60 = 34, shown as 12 and 34; the modulo keeps each field within 0
                        // to 59.
                        long diff = convertedDate1.getTime() - CurrentDate.getTime();
                        long Days = diff / (24 * 60 * 60 * 1000);
                        long Hours = diff / (60 * 60 * 1000) % 24;
                        long minute = diff / (60 * 1000) % 60;
                        long second = diff / 1000 % 60;
                        tv_minute.setText(String.format("%02d", minute));
                        tv_second.setText(String.format("%02d", second));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        };
        // The first tick runs on the next pass of the main loop rather than a second later.
        handler.postDelayed(runnable, 0);

    }

    @Override
    public void onBackPressed() {
        // An empty result intent with RESULT_OK tells the caller the screen closed normally.
        Intent mIntebt = new Intent();
        setResult(RESULT_OK, mIntebt);
        finish();
        super.onBackPressed();

    }

    @Override
    protected void onDestroy() {
        // Without this, the self-reposting runnable would keep running and touching views after
        // destroy until the deadline passed.
        handler.removeCallbacks(runnable);
        super.onDestroy();
    }

    private void initAdditionalItem() {
        Intent intent = getIntent();
        SingletonDClass singleton = SingletonDClass.getInstance();

        layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        try {
            String init_layout = intent.getStringExtra("INIT_LAYOUT");
            // A missing INIT_LAYOUT makes init_layout null, and matches() then throws. The catch
            // below then shows the read-only estimate list instead. Any other title leaves the
            // list with no adapter.
            if (init_layout.matches("DETAIL_PAYMENT")) {
                // The editable adapter gets this activity as its listener, so its increment and
                // decrement actions arrive in onItemClick.
                adapterAddAdditionalItemsDirect = new AdapterAddAdditionalItemsDirect(this, this);
                rv_list_additional_item_payment_direct.setLayoutManager(layoutManager);
                rv_list_additional_item_payment_direct.setAdapter(adapterAddAdditionalItemsDirect);
                // Items are loaded from the shared singleton list, and the count is taken once
                // right after loading.
                adapterAddAdditionalItemsDirect.addAll(singleton.getSingletonArray());
                setTotalCount();
            }

        } catch (Exception x) {
            // The read-only estimate adapter receives the singleton list directly, with no click
            // listener.
            AdapterAdditionalItemEstimitePrice adapterAdditionalItemEstimitePrice = new AdapterAdditionalItemEstimitePrice(this, singleton.getSingletonArray());
            rv_list_additional_item_payment_direct.setLayoutManager(layoutManager);
            rv_list_additional_item_payment_direct.setAdapter(adapterAdditionalItemEstimitePrice);
        }


    }

    @Override
    public void onItemClick(int position, String action, int qty) {
        // Only increment and decrement recount; every other action is ignored.
        switch (action) {
            case "increment":
                setTotalCount();
                break;
            case "decrement":
                setTotalCount();
                break;
            default:
                break;
        }

    }

    public void setTotalCount() {
        SingletonDClass singleton = SingletonDClass.getInstance();
        ArrayList<ModelAdditionalItems> selectedItems = new ArrayList<ModelAdditionalItems>();
        // Copies each adapter entry whose chosen count is above zero into selectedItems, keeping
        // name, price, stock count, chosen count and image. Example: chosen counts 0, 2 and 1 give
        // two copies; zero or negative counts are skipped.
        for (int i = 0; i < adapterAddAdditionalItemsDirect.getDataList().size(); i++) {
            int totalChoosenItem = adapterAddAdditionalItemsDirect.getDataList().get(i).getTotalChooseItem();
            int priceItems = adapterAddAdditionalItemsDirect.getDataList().get(i).getPriceItems();
            int totalHasilHargaKali = adapterAddAdditionalItemsDirect.getDataList().get(i).getTotalChooseItem();
            if (adapterAddAdditionalItemsDirect.getDataList().get(i).getTotalChooseItem() > 0) {
                ModelAdditionalItems item = new ModelAdditionalItems();
                item.setNameItems(adapterAddAdditionalItemsDirect.getDataList().get(i).getNameItems());
                item.setPriceItems(adapterAddAdditionalItemsDirect.getDataList().get(i).getPriceItems());
                item.setTotalItems(adapterAddAdditionalItemsDirect.getDataList().get(i).getTotalItems());
                item.setTotalChooseItem(adapterAddAdditionalItemsDirect.getDataList().get(i).getTotalChooseItem());
                item.setImageItems(adapterAddAdditionalItemsDirect.getDataList().get(i).getImageItems());
                selectedItems.add(item);
            }
        }
    }

    private void initData(){
        Bundle data = getIntent().getExtras();
        String totalDays = data.getString("BOOKING_TOTAL_DAYS");
        // BOOKING_BASE_PRICE and BOOKING_DEPOSIT_STATUS arrive as strings and must hold plain
        // integers, or parseInt throws and onCreate fails.
        int priceOneDay = Integer.parseInt(data.getString("BOOKING_BASE_PRICE"));
        bookingAllPrice = data.getInt("BOOKING_ALL_PRICE");
        // getInt returns 0 for a missing deposit, as it does for the total above.
        int depositTotal = data.getInt("BOOKING_TOTAL_DEPOSIT");
        int statusDeposit = Integer.parseInt(data.getString("BOOKING_DEPOSIT_STATUS"));
        bookingBrandType = data.getString("BOOKING_BRAND_TYPE");
        bookingDateNow = data.getLong("BOOKING_DATE_NOW");

        String hargaPrice1 = Constant.CONVERT_PRICE_TO_IDR(priceOneDay);
        tv_rentalio_payment_detail_vehicle_price.setText(hargaPrice1);
        tv_rentalio_payment_detail_vehicle_total_days.setText(totalDays);
        tv_rentalio_payment_detail_total_all_price.setText(Constant.CONVERT_PRICE_TO_IDR(bookingAllPrice));
        tvRentalioPaymentDetailDepositTotal.setText(Constant.CONVERT_PRICE_TO_IDR(depositTotal));

        // Runs here because it needs bookingBrandType, which must be non-null.
        initLayout(bookingBrandType);

        // Only status 1 counts as included; any other value, including 0, shows On The Spot.
        if(statusDeposit == 1){
            DepositStatusBookingDirect.setText("Included");
        } else {
            DepositStatusBookingDirect.setText("On The Spot");
        }

    }

}
