/*
 * Binds the views of a payment detail screen to fields of a PaymentDetailDirectActivity and sends
 * clicks on two of them to its klik method. The constructor looks up each view by resource id
 * under a source view, casts it to the field's type and stores it on the activity. It fails with
 * an exception if any required view is missing or has the wrong type. The two clicked views are
 * also kept here so that unbind can detach their listeners. unbind may run once, after which the
 * activity's bound fields are null.
 */
package id.co.dalrania.www.rentalio.ui.booking.rating;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import id.co.dalrania.www.rentalio.R;

public class PaymentDetailDirectActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound; unbind sets it to null, which is how a second unbind call is
   * detected.
   */
  private PaymentDetailDirectActivity target;

  /**
   * Kept only so unbind can clear its click listener; the same view is also stored on the target
   * as btPaymentDetailContinue.
   */
  private View viewBtPaymentDetailContinue;

  /**
   * The target has no field for this clickable view, so this reference is the only handle unbind
   * has to it.
   */
  private View viewIcLeftToolbar;

  public PaymentDetailDirectActivity_ViewBinding(PaymentDetailDirectActivity target) {
    // Uses the window's decor view as the lookup root, so every id below must be inside the
    // activity's view hierarchy; this only works once the activity's content view has been set.
    this(target, target.getWindow().getDecorView());
  }

  public PaymentDetailDirectActivity_ViewBinding(final PaymentDetailDirectActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException, naming the quoted field, when the id is
    // absent, and fails the cast when the view is of another type; dropping or retyping any of
    // these ids in the layout makes binding fail at once.
    target.itemToolbarTopTvTitleToolbar = Utils.findRequiredViewAsType(source, R.id.title_toolbar_mitra, "field 'itemToolbarTopTvTitleToolbar'", TextView.class);
    target.itemToolbarTopIvIcLeftToolbar = Utils.findRequiredViewAsType(source, R.id.mitra_toolbar_top_left_logo_1, "field 'itemToolbarTopIvIcLeftToolbar'", ImageView.class);
    target.llPayWithEwalletEwalletLogo = Utils.findRequiredViewAsType(source, R.id.ll_pay_with_ewallet_ewallet_logo, "field 'llPayWithEwalletEwalletLogo'", LinearLayout.class);
    target.llPayWithEwalletAmount = Utils.findRequiredViewAsType(source, R.id.ll_pay_with_ewallet_amount, "field 'llPayWithEwalletAmount'", LinearLayout.class);
    target.llPaymentWithCcData = Utils.findRequiredViewAsType(source, R.id.ll_payment_with_cc_data, "field 'llPaymentWithCcData'", LinearLayout.class);
    target.llPaymentWithCcOther = Utils.findRequiredViewAsType(source, R.id.ll_payment_with_cc_other, "field 'llPaymentWithCcOther'", LinearLayout.class);
    // Looked up untyped first because the same view is both a field and a click source; the
    // description names both so a failure message points at each use.
    view = Utils.findRequiredView(source, R.id.bt_payment_detail_continue, "field 'btPaymentDetailContinue' and method 'klik'");
    target.btPaymentDetailContinue = Utils.castView(view, R.id.bt_payment_detail_continue, "field 'btPaymentDetailContinue'", Button.class);
    viewBtPaymentDetailContinue = view;
    // DebouncingOnClickListener ignores further clicks until the current one has been handled, so
    // a fast double tap calls klik once rather than twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // klik gets the clicked view, so it has to tell the continue button from the toolbar icon
        // by that view, for example by its id.
        target.klik(p0);
      }
    });
    target.final_payment_vehicle_price_tv_data = Utils.findRequiredViewAsType(source, R.id.final_payment_vehicle_price_tv_data, "field 'final_payment_vehicle_price_tv_data'", TextView.class);
    target.final_payment_vehicle_price_tv_total_days = Utils.findRequiredViewAsType(source, R.id.final_payment_vehicle_price_tv_total_days, "field 'final_payment_vehicle_price_tv_total_days'", TextView.class);
    target.final_payment_driver_price_tv_data = Utils.findRequiredViewAsType(source, R.id.final_payment_driver_price_tv_data, "field 'final_payment_driver_price_tv_data'", TextView.class);
    target.final_payment_driver_price_tv_total_days = Utils.findRequiredViewAsType(source, R.id.final_payment_driver_price_tv_total_days, "field 'final_payment_driver_price_tv_total_days'", TextView.class);
    target.final_payment_insurance_price_tv_data = Utils.findRequiredViewAsType(source, R.id.final_payment_insurance_price_tv_data, "field 'final_payment_insurance_price_tv_data'", TextView.class);
    target.final_payment_total_price_tv_data_done = Utils.findRequiredViewAsType(source, R.id.final_payment_total_price_tv_data_done, "field 'final_payment_total_price_tv_data_done'", TextView.class);
    target.item_toolbar_top_tv_title_toolbar = Utils.findRequiredViewAsType(source, R.id.item_toolbar_top_tv_title_toolbar, "field 'item_toolbar_top_tv_title_toolbar'", TextView.class);
    target.finalPayment_promo_price_tv_data = Utils.findRequiredViewAsType(source, R.id.final_payment_promo_price_tv_data, "field 'finalPayment_promo_price_tv_data'", TextView.class);
    target.final_payment_insurance_price_ll_container = Utils.findRequiredViewAsType(source, R.id.final_payment_insurance_price_ll_container, "field 'final_payment_insurance_price_ll_container'", LinearLayout.class);
    target.final_payment_promo_price_ll_container = Utils.findRequiredViewAsType(source, R.id.final_payment_promo_price_ll_container, "field 'final_payment_promo_price_ll_container'", LinearLayout.class);
    target.final_payment_driver_price_ll_container = Utils.findRequiredViewAsType(source, R.id.final_payment_driver_price_ll_container, "field 'final_payment_driver_price_ll_container'", LinearLayout.class);
    target.item_toolbar_status_tv_two = Utils.findRequiredViewAsType(source, R.id.item_toolbar_status_tv_two, "field 'item_toolbar_status_tv_two'", TextView.class);
    target.item_toolbar_status_tv_three = Utils.findRequiredViewAsType(source, R.id.item_toolbar_status_tv_three, "field 'item_toolbar_status_tv_three'", TextView.class);
    // The field name and the resource id differ here; the lookup uses the id
    // final_payment_price_list_additional_container.
    target.rv_ayout_additional_reserv_direct = Utils.findRequiredViewAsType(source, R.id.final_payment_price_list_additional_container, "field 'rv_ayout_additional_reserv_direct'", RecyclerView.class);
    target.final_payment_price_ll_list_additional_container = Utils.findRequiredViewAsType(source, R.id.final_payment_price_ll_list_additional_container, "field 'final_payment_price_ll_list_additional_container'", RelativeLayout.class);
    // Bound only for its click; no target field receives this view.
    view = Utils.findRequiredView(source, R.id.item_toolbar_top_iv_ic_left_toolbar, "method 'klik'");
    viewIcLeftToolbar = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.klik(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PaymentDetailDirectActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling the target first marks this binding as spent, so any later unbind hits the check
    // above instead of clearing fields again.
    this.target = null;

    target.itemToolbarTopTvTitleToolbar = null;
    target.itemToolbarTopIvIcLeftToolbar = null;
    target.llPayWithEwalletEwalletLogo = null;
    target.llPayWithEwalletAmount = null;
    target.llPaymentWithCcData = null;
    target.llPaymentWithCcOther = null;
    target.btPaymentDetailContinue = null;
    target.final_payment_vehicle_price_tv_data = null;
    target.final_payment_vehicle_price_tv_total_days = null;
    target.final_payment_driver_price_tv_data = null;
    target.final_payment_driver_price_tv_total_days = null;
    target.final_payment_insurance_price_tv_data = null;
    target.final_payment_total_price_tv_data_done = null;
    target.item_toolbar_top_tv_title_toolbar = null;
    target.finalPayment_promo_price_tv_data = null;
    target.final_payment_insurance_price_ll_container = null;
    target.final_payment_promo_price_ll_container = null;
    target.final_payment_driver_price_ll_container = null;
    target.item_toolbar_status_tv_two = null;
    target.item_toolbar_status_tv_three = null;
    target.rv_ayout_additional_reserv_direct = null;
    target.final_payment_price_ll_list_additional_container = null;

    // Each anonymous listener holds the activity, so leaving the listeners set would keep the
    // activity reachable through its views after unbind.
    viewBtPaymentDetailContinue.setOnClickListener(null);
    viewBtPaymentDetailContinue = null;
    viewIcLeftToolbar.setOnClickListener(null);
    viewIcLeftToolbar = null;
  }
}
