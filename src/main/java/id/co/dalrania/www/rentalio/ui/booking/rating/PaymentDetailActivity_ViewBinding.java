/*
 * Connects PaymentDetailActivity's annotated fields to the views in its layout and routes clicks
 * on the continue button to klik. The constructor looks up each view by id and assigns it into the
 * activity. unbind reverses this by nulling those fields and detaching the click listener, and it
 * may be called only once per binding.
 */
package id.co.dalrania.www.rentalio.ui.booking.rating;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import id.co.dalrania.www.rentalio.R;

public class PaymentDetailActivity_ViewBinding implements Unbinder {
    /**
     * Held so unbind can reach the activity. It is set to null by unbind, which is how a second
     * unbind is detected.
     */
    private PaymentDetailActivity target;

    /**
     * The continue button, kept so unbind can remove the click listener set on it.
     */
    private View view7f0a0092;

    /**
     * Uses the window's decor view as the root, so lookups search the whole hierarchy set by
     * setContentView; binding must therefore follow setContentView.
     */
    public PaymentDetailActivity_ViewBinding(PaymentDetailActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public PaymentDetailActivity_ViewBinding(final PaymentDetailActivity target, View source) {
        this.target = target;

        View view;
        // Each required lookup throws, naming the field, if the id is missing from the hierarchy
        // or the view has another type. A layout change therefore fails at bind time rather than
        // showing up later as a null field.
        target.llPayWithEwalletEwalletLogo = Utils.findRequiredViewAsType(source, R.id.ll_pay_with_ewallet_ewallet_logo, "field 'llPayWithEwalletEwalletLogo'", LinearLayout.class);
        target.llPayWithEwalletAmount = Utils.findRequiredViewAsType(source, R.id.ll_pay_with_ewallet_amount, "field 'llPayWithEwalletAmount'", LinearLayout.class);
        target.llPaymentWithCcData = Utils.findRequiredViewAsType(source, R.id.ll_payment_with_cc_data, "field 'llPaymentWithCcData'", LinearLayout.class);
        target.llPaymentWithCcOther = Utils.findRequiredViewAsType(source, R.id.ll_payment_with_cc_other, "field 'llPaymentWithCcOther'", LinearLayout.class);
        // The button is looked up once and serves both the field and the click handler, which is
        // why the description names both the field and klik.
        view = Utils.findRequiredView(source, R.id.bt_payment_detail_continue, "field 'btPaymentDetailContinue' and method 'klik'");
        target.btPaymentDetailContinue = Utils.castView(view, R.id.bt_payment_detail_continue, "field 'btPaymentDetailContinue'", Button.class);
        view7f0a0092 = view;
        // The debouncing listener ignores further clicks until it re-enables itself on the main
        // thread, so a quick double tap reaches klik once instead of starting the next screen
        // twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.klik(p0);
            }
        });
        target.finalPayment_promo_price_tv_data = Utils.findRequiredViewAsType(source, R.id.final_payment_promo_price_tv_data, "field 'finalPayment_promo_price_tv_data'", TextView.class);
        target.final_payment_vehicle_price_tv_data = Utils.findRequiredViewAsType(source, R.id.final_payment_vehicle_price_tv_data, "field 'final_payment_vehicle_price_tv_data'", TextView.class);
        target.final_payment_vehicle_price_tv_total_days = Utils.findRequiredViewAsType(source, R.id.final_payment_vehicle_price_tv_total_days, "field 'final_payment_vehicle_price_tv_total_days'", TextView.class);
        target.final_payment_driver_price_tv_data = Utils.findRequiredViewAsType(source, R.id.final_payment_driver_price_tv_data, "field 'final_payment_driver_price_tv_data'", TextView.class);
        target.final_payment_driver_price_tv_total_days = Utils.findRequiredViewAsType(source, R.id.final_payment_driver_price_tv_total_days, "field 'final_payment_driver_price_tv_total_days'", TextView.class);
        target.final_payment_insurance_price_tv_data = Utils.findRequiredViewAsType(source, R.id.final_payment_insurance_price_tv_data, "field 'final_payment_insurance_price_tv_data'", TextView.class);
        target.final_payment_total_price_tv_data_done = Utils.findRequiredViewAsType(source, R.id.final_payment_total_price_tv_data_done, "field 'final_payment_total_price_tv_data_done'", TextView.class);
        target.item_toolbar_top_tv_title_toolbar = Utils.findRequiredViewAsType(source, R.id.item_toolbar_top_tv_title_toolbar, "field 'item_toolbar_top_tv_title_toolbar'", TextView.class);
        target.final_payment_insurance_price_ll_container = Utils.findRequiredViewAsType(source, R.id.final_payment_insurance_price_ll_container, "field 'final_payment_insurance_price_ll_container'", LinearLayout.class);
        target.final_payment_promo_price_ll_container = Utils.findRequiredViewAsType(source, R.id.final_payment_promo_price_ll_container, "field 'final_payment_promo_price_ll_container'", LinearLayout.class);
        target.final_payment_driver_price_ll_container = Utils.findRequiredViewAsType(source, R.id.final_payment_driver_price_ll_container, "field 'final_payment_driver_price_ll_container'", LinearLayout.class);
        target.item_toolbar_status_tv_two = Utils.findRequiredViewAsType(source, R.id.item_toolbar_status_tv_two, "field 'item_toolbar_status_tv_two'", TextView.class);
        target.item_toolbar_status_tv_three = Utils.findRequiredViewAsType(source, R.id.item_toolbar_status_tv_three, "field 'item_toolbar_status_tv_three'", TextView.class);
        target.itemToolbarTopTvTitleToolbar = Utils.findRequiredViewAsType(source, R.id.title_toolbar_mitra, "field 'itemToolbarTopTvTitleToolbar'", TextView.class);
        target.itemToolbarTopIvIcLeftToolbar = Utils.findRequiredViewAsType(source, R.id.mitra_toolbar_top_left_logo_1, "field 'itemToolbarTopIvIcLeftToolbar'", ImageView.class);
    }

    @Override
    public void unbind() {
        PaymentDetailActivity target = this.target;
        // Because target is cleared before anything else, a second call hits this check and
        // throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.llPayWithEwalletEwalletLogo = null;
        target.llPayWithEwalletAmount = null;
        target.llPaymentWithCcData = null;
        target.llPaymentWithCcOther = null;
        target.btPaymentDetailContinue = null;
        target.finalPayment_promo_price_tv_data = null;
        target.final_payment_vehicle_price_tv_data = null;
        target.final_payment_vehicle_price_tv_total_days = null;
        target.final_payment_driver_price_tv_data = null;
        target.final_payment_driver_price_tv_total_days = null;
        target.final_payment_insurance_price_tv_data = null;
        target.final_payment_total_price_tv_data_done = null;
        target.item_toolbar_top_tv_title_toolbar = null;
        target.final_payment_insurance_price_ll_container = null;
        target.final_payment_promo_price_ll_container = null;
        target.final_payment_driver_price_ll_container = null;
        target.item_toolbar_status_tv_two = null;
        target.item_toolbar_status_tv_three = null;
        target.itemToolbarTopTvTitleToolbar = null;
        target.itemToolbarTopIvIcLeftToolbar = null;

        // Removing the listener drops the reference that the anonymous listener, which captures
        // the activity, kept alive through the button.
        view7f0a0092.setOnClickListener(null);
        view7f0a0092 = null;
    }
}
