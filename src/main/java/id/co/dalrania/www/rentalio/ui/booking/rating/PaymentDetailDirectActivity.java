/*
 * Shows the payment summary for a direct booking, using the same layout as PaymentDetailActivity
 * but reading from SingletonDClass. onCreate binds the views, warns once if offline, fills the
 * summary and then switches between e-wallet and card sections from the TIPEBAYAR extra. Most
 * price rows are fixed at zero; only the total and an optional list of additional items come from
 * the singleton. klik handles both the continue button, which leads to the direct security-code or
 * rating screen, and a toolbar back icon.
 */
package id.co.dalrania.www.rentalio.ui.booking.rating;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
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
import id.co.dalrania.www.rentalio.adapters.booking.AdapterAdditionalItemEstimitePrice;
import id.co.dalrania.www.rentalio.model.constants.Constant;
import id.co.dalrania.www.rentalio.model.constants.SingletonDClass;
import id.co.dalrania.www.rentalio.ui.payment.SecurityCodePaymentDirectActivity;

public class PaymentDetailDirectActivity extends AppCompatActivity {

    /**
     * The live-instance handle for this class, kept apart from PaymentDetailActivity.fa. It is
     * cleared in onDestroy only while it refers to that instance.
     */
    public static PaymentDetailDirectActivity fa;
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
    /**
     * The additional-items list and its surrounding container; both are made visible together when
     * the list has entries.
     */
    @BindView(R.id.final_payment_price_list_additional_container)
    RecyclerView rv_ayout_additional_reserv_direct;
    @BindView(R.id.final_payment_price_ll_list_additional_container)
    RelativeLayout final_payment_price_ll_list_additional_container;



    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setContentView must precede bind, and bind must precede initDataLocal, because every
        // view touched there is a bound field.
        setContentView(R.layout.master_layout_final_payment_detail_confirm_pay);
        ButterKnife.bind(this);
        checkConnection();
        fa = this;

        itemToolbarTopIvIcLeftToolbar.setImageDrawable(getResources().getDrawable(R.drawable.ic_back_black));
        itemToolbarTopTvTitleToolbar.setText("What To Explore");
        initDataLocal();

        // The payment-type sections are set from the intent extras on every creation, including
        // recreation from saved state.
        {
            Bundle extras = getIntent().getExtras();
            if(extras != null) {
                String string = extras.getString("TIPEBAYAR");
                // Same exact whole-string regex match as PaymentDetailActivity: only "EWALLET" or
                // "CC" changes visibility, and any other value leaves the layout defaults.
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


    // check network connection
    private void checkConnection() {
        boolean isConnected = ConnectivityReceiver.isConnected();
        showSnack(isConnected);
    }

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
        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }


    /**
     * Handles two views by id. The extras are read before the switch, but only the continue branch
     * uses them.
     */
    @OnClick({R.id.bt_payment_detail_continue, R.id.item_toolbar_top_iv_ic_left_toolbar})
    public void klik(View v) {
        Bundle extras = getIntent().getExtras();
        switch (v.getId()){
            case R.id.bt_payment_detail_continue:
                if(extras != null){
                    String string = extras.getString("TIPEBAYAR");
                    if(string.matches("EWALLET")){
                        SingletonDClass singletonClass = SingletonDClass.getInstance();
                        // The pass-code type goes into SingletonDClass rather than SingletonClass,
                        // so the direct flow writes to its own singleton. This activity stays open
                        // on the back stack.
                        singletonClass.setPassCodeTypeEnter("AdditionalPayment");
                        Intent i = new Intent(this, SecurityCodePaymentDirectActivity.class);
                        startActivity(i);

                    }else if(string.matches("CC")){
                        // The rating screen receives TYPE_BOOKING set to DIRECT and an extra under
                        // the key TIPE_BAYAR with the fixed value DEBUG.
                        Intent i = new Intent(v.getContext(), RatingDirectActivity.class);
                        i.putExtra("TYPE_BOOKING", "DIRECT");
                        i.putExtra("TIPE_BAYAR", "DEBUG");
                        startActivity(i);
                        // Here the rating screen is started before the additional-payment screen
                        // and this one are finished. Both still end up off the back stack, and the
                        // null check covers that screen no longer being alive.
                        if (AdditionalPaymentDirectActivity.fa != null) {
                            AdditionalPaymentDirectActivity.fa.finish();
                        }
                        finish();
                    }
                }
                break;
            case R.id.item_toolbar_top_iv_ic_left_toolbar:
                onBackPressed();
                finish();
                break;
        }




    }


    /**
     * Vehicle, driver and both day counts show a plain 0 that is not formatted as a price. Only
     * the total is read from SingletonDClass and passed through CONVERT_PRICE_TO_IDR.
     */
    public void initDataLocal(){
        item_toolbar_top_tv_title_toolbar.setText("Payment Detail");

        SingletonDClass singletonClass = SingletonDClass.getInstance();

        final_payment_vehicle_price_tv_data.setText(String.valueOf(0));
        final_payment_vehicle_price_tv_total_days.setText(String.valueOf(0));
        final_payment_driver_price_tv_data.setText(String.valueOf(0));
        final_payment_driver_price_tv_total_days.setText(String.valueOf(0));

        final_payment_insurance_price_tv_data.setText(String.valueOf(0));

        final_payment_total_price_tv_data_done.setText(Constant.CONVERT_PRICE_TO_IDR(singletonClass.getPriceVehicleTotal()));

        // show the additional items list only when it has entries
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this);
        // The adapter is built over the singleton's list and its count decides the branch. With
        // zero items the list is hidden and no layout manager or adapter is attached, while the
        // container keeps whatever visibility it already had.
        AdapterAdditionalItemEstimitePrice mAdapter = new AdapterAdditionalItemEstimitePrice(this, singletonClass.getSingletonArray());
        if(mAdapter.getItemCount() > 0){
            rv_ayout_additional_reserv_direct.setVisibility(View.VISIBLE);
            final_payment_price_ll_list_additional_container.setVisibility(View.VISIBLE);
            rv_ayout_additional_reserv_direct.setLayoutManager(mLayoutManager);
            rv_ayout_additional_reserv_direct.setAdapter(mAdapter);
        }else{
            rv_ayout_additional_reserv_direct.setVisibility(View.GONE);
        }



        // This replaces the plain 0 written above with the formatted zero amount. The insurance
        // and promo rows are shown with zero on every pass, and the driver row is hidden on every
        // pass.
        final_payment_insurance_price_tv_data.setText(Constant.CONVERT_PRICE_TO_IDR(0));
        final_payment_insurance_price_ll_container.setVisibility(View.VISIBLE);

        //set promo disini
        final_payment_promo_price_ll_container.setVisibility(View.VISIBLE);
        finalPayment_promo_price_tv_data.setText("-"+Constant.CONVERT_PRICE_TO_IDR(0));

        final_payment_driver_price_ll_container.setVisibility(View.GONE);

    }

    @Override
    protected void onDestroy() {
        // The static handle is cleared only while it still points here, so a newer instance's
        // handle set after this one was created is kept.
        if (fa == this) {
            fa = null;
        }
        super.onDestroy();
    }



}
