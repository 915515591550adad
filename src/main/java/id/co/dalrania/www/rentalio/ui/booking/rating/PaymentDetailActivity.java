/*
 * Shows the final price breakdown for a booking and lets the user continue by e-wallet or card.
 * onCreate binds the views and warns once if the device is offline. It then fills the price rows
 * from the shared SingletonClass and shows either the e-wallet or the card sections, chosen by the
 * TIPEBAYAR intent extra. The continue click reads that extra again: e-wallet hands off to the
 * security-code screen, while card closes AdditionalPaymentActivity and this screen and opens
 * RatingActivity. The static fa lets other screens finish the live instance.
 */
package id.co.dalrania.www.rentalio.ui.booking.rating;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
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
import id.co.dalrania.www.rentalio.model.constants.Constant;
import id.co.dalrania.www.rentalio.model.constants.SingletonClass;
import id.co.dalrania.www.rentalio.ui.payment.SecurityCodePaymentActivity;

public class PaymentDetailActivity extends AppCompatActivity {

    /**
     * Points at the instance that is currently alive so other screens can finish it. It is set in
     * onCreate and cleared in onDestroy only while it still refers to that same instance.
     */
    public static PaymentDetailActivity fa;
    @BindView(R.id.ll_pay_with_ewallet_ewallet_logo)
    LinearLayout llPayWithEwalletEwalletLogo;
    @BindView(R.id.ll_pay_with_ewallet_amount)
    LinearLayout llPayWithEwalletAmount;
    @BindView(R.id.ll_payment_with_cc_data)
    LinearLayout llPaymentWithCcData;
    @BindView(R.id.ll_payment_with_cc_other)
    LinearLayout llPaymentWithCcOther;
    @BindView(R.id.bt_payment_detail_continue)
    Button btPaymentDetailContinue;
    @BindView(R.id.final_payment_promo_price_tv_data)
    TextView finalPayment_promo_price_tv_data;
    @BindView(R.id.final_payment_vehicle_price_tv_data)
    TextView final_payment_vehicle_price_tv_data;
    @BindView(R.id.final_payment_vehicle_price_tv_total_days)
    TextView final_payment_vehicle_price_tv_total_days;
    @BindView(R.id.final_payment_driver_price_tv_data)
    TextView final_payment_driver_price_tv_data;
    @BindView(R.id.final_payment_driver_price_tv_total_days)
    TextView final_payment_driver_price_tv_total_days;
    @BindView(R.id.final_payment_insurance_price_tv_data)
    TextView final_payment_insurance_price_tv_data;
    @BindView(R.id.final_payment_total_price_tv_data_done)
    TextView final_payment_total_price_tv_data_done;
    @BindView(R.id.item_toolbar_top_tv_title_toolbar)
    TextView item_toolbar_top_tv_title_toolbar;
    @BindView(R.id.final_payment_insurance_price_ll_container)
    LinearLayout final_payment_insurance_price_ll_container;
    @BindView(R.id.final_payment_promo_price_ll_container)
    LinearLayout final_payment_promo_price_ll_container;
    @BindView(R.id.final_payment_driver_price_ll_container)
    LinearLayout final_payment_driver_price_ll_container;
    @BindView(R.id.item_toolbar_status_tv_two)
    TextView item_toolbar_status_tv_two;
    @BindView(R.id.item_toolbar_status_tv_three)
    TextView item_toolbar_status_tv_three;


    @BindView(R.id.title_toolbar_mitra)
    TextView itemToolbarTopTvTitleToolbar;
    @BindView(R.id.mitra_toolbar_top_left_logo_1)
    ImageView itemToolbarTopIvIcLeftToolbar;



    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind, and bind must run before initDataLocal
        // and the visibility block below, since both dereference bound fields.
        setContentView(R.layout.master_layout_final_payment_detail_confirm_pay);
        ButterKnife.bind(this);
        checkConnection();
        fa = this;

        itemToolbarTopIvIcLeftToolbar.setImageDrawable(getResources().getDrawable(R.drawable.ic_back_black));
        // This toolbar title view is separate from item_toolbar_top_tv_title_toolbar, which
        // initDataLocal sets to a different text.
        itemToolbarTopTvTitleToolbar.setText("What To Explore");
        initDataLocal();

        // The payment-type sections are set from the intent extras on every creation, including
        // recreation from saved state.
        {
            Bundle extras = getIntent().getExtras();
            if(extras != null) {
                String string = extras.getString("TIPEBAYAR");
                // matches treats its argument as a regular expression over the whole string, so
                // only exactly "EWALLET" selects this branch. "ewallet" or "EWALLET " falls
                // through, and a value matching neither pattern leaves all four sections at their
                // layout visibility.
                if(string.matches("EWALLET")){
                    llPayWithEwalletEwalletLogo.setVisibility(View.VISIBLE);
                    llPayWithEwalletAmount.setVisibility(View.VISIBLE);
                    llPaymentWithCcData.setVisibility(View.GONE);
                    llPaymentWithCcOther.setVisibility(View.GONE);
                }else if(string.matches("CC")){
                    llPayWithEwalletEwalletLogo.setVisibility(View.GONE);
                    llPayWithEwalletAmount.setVisibility(View.GONE);
                    llPaymentWithCcData.setVisibility(View.VISIBLE);
                    llPaymentWithCcOther.setVisibility(View.VISIBLE);
                }
            }
        }
        if (savedInstanceState != null) {
            String STRING_I_NEED = (String) savedInstanceState.getSerializable("STRING_I_NEED");
        }
    }


    @Override
    protected void onDestroy() {
        // The check keeps the reference of a newer instance when an older instance is destroyed
        // after the newer one has already set fa.
        if (fa == this) {
            fa = null;
        }
        super.onDestroy();
    }

    // check network connection
    private void checkConnection() {
        boolean isConnected = ConnectivityReceiver.isConnected();
        showSnack(isConnected);
    }

    /**
     * Only the offline case does anything: it shows a short toast with the offline string. When
     * connected nothing is shown, and the screen carries on either way.
     */
    private void showSnack(boolean isConnected) {
        String message;
        if (!isConnected) {
            message = getString(R.string.ofline_connection);
            Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
        }
    }

    //back nav
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the toolbar home item is handled, as a back press. Returning true marks the event
        // consumed, and any other item goes to the superclass.
        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }


    @OnClick(R.id.bt_payment_detail_continue)
    public void klik(View v) {
        // TIPEBAYAR is read from the intent again with the same exact-match rules as onCreate, so
        // the branch taken agrees with the sections that were shown.
        Bundle extras = getIntent().getExtras();
        if(extras != null){
            String string = extras.getString("TIPEBAYAR");
            if(string.matches("EWALLET")){
                // The security-code screen is started with no extras; the pass-code type is
                // written to the shared singleton before it starts. This activity is not finished,
                // so it stays on the back stack and fa keeps pointing at it.
                SingletonClass singletonClass = SingletonClass.getInstance();
                singletonClass.setPassCodeTypeEnter("AdditionalPayment");
                Intent i = new Intent(this, SecurityCodePaymentActivity.class);
                startActivity(i);
            }else if(string.matches("CC")){
                // Finishing the additional-payment screen and then this one removes both from the
                // back stack, so pressing back from RatingActivity returns to neither. The null
                // check covers the case where that screen is no longer alive.
                if (AdditionalPaymentActivity.fa != null) {
                    AdditionalPaymentActivity.fa.finish();
                }
                Intent i = new Intent(v.getContext(), RatingActivity.class);
                startActivity(i);
                finish();

            }
        }


    }


    /**
     * Vehicle and driver amounts are formatted with Constant.CONVERT_PRICE_TO_IDR, and both day
     * counts show the same getTotalDays value as a plain number. The total comes straight from
     * getPriceVehicleTotal and is not summed here, so it agrees with the rows only as far as the
     * singleton keeps them consistent.
     */
    public void initDataLocal(){
        item_toolbar_top_tv_title_toolbar.setText("Payment Detail");
        item_toolbar_status_tv_two.setText("reservation");
        item_toolbar_status_tv_two.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_check,0,0,0);

        item_toolbar_status_tv_three.setText("return vehicle");


        SingletonClass singletonClass = SingletonClass.getInstance();

        final_payment_vehicle_price_tv_data.setText(Constant.CONVERT_PRICE_TO_IDR(singletonClass.getPriceVehicle()));
        final_payment_vehicle_price_tv_total_days.setText(String.valueOf(singletonClass.getTotalDays()));
        final_payment_driver_price_tv_data.setText(Constant.CONVERT_PRICE_TO_IDR(singletonClass.getPriceVehicleDriver()));
        final_payment_driver_price_tv_total_days.setText(String.valueOf(singletonClass.getTotalDays()));

        final_payment_total_price_tv_data_done.setText(Constant.CONVERT_PRICE_TO_IDR(singletonClass.getPriceVehicleTotal()));

        // Each optional row (insurance, promo, driver) is shown or hidden as a whole container
        // from a singleton flag. The driver amounts are written above regardless of the flag.
        if(singletonClass.isStatusInsurance()){
            final_payment_insurance_price_tv_data.setText(Constant.CONVERT_PRICE_TO_IDR(singletonClass.getInsurancePrice()));
            final_payment_insurance_price_ll_container.setVisibility(View.VISIBLE);
        }else{
            final_payment_insurance_price_ll_container.setVisibility(View.GONE);
        }

        //set promo disini
        if(singletonClass.isPromoStatus()){
            final_payment_promo_price_ll_container.setVisibility(View.VISIBLE);
            // The minus sign is placed outside the formatted amount so the promo reads as a
            // deduction.
            finalPayment_promo_price_tv_data.setText("-"+Constant.CONVERT_PRICE_TO_IDR(singletonClass.getPromoPrice()));
        }else{
            final_payment_promo_price_ll_container.setVisibility(View.GONE);
        }

        if(singletonClass.getStatusDriver()){//ini driver status bang
            final_payment_driver_price_ll_container.setVisibility(View.VISIBLE);
        }else{
            final_payment_driver_price_ll_container.setVisibility(View.GONE);
        }


    }



}
