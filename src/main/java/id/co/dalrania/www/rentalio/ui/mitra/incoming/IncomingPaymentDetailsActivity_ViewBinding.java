/*
 * Binds the payment-details activity's views from a root view into the activity's fields, using
 * ButterKnife's Utils helpers, which throw if a required id is missing or the view has another
 * type. Two of the views, the toolbar logo and the pay-by-cash button, also get click listeners,
 * and both forward to target.onClickPaymentDetails. The binding keeps the target and those two
 * clickable views so that unbind() can null every field and detach both listeners. unbind() may
 * succeed only once; a second call throws IllegalStateException.
 */
package id.co.dalrania.www.rentalio.ui.mitra.incoming;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import id.co.dalrania.www.rentalio.R;

public class IncomingPaymentDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; set to null by unbind(), and that null is the marker that the bindings
   * were already cleared.
   */
  private IncomingPaymentDetailsActivity target;

  /**
   * Kept so unbind() can remove the toolbar logo's listener, because by that point the activity's
   * own field for it has already been nulled.
   */
  private View view7f0a051e;

  /**
   * Same role as view7f0a051e, for the pay-by-cash button.
   */
  private View view7f0a00c7;

  /**
   * Searches the window's decor view, so it must run after the activity has set its content view;
   * otherwise the required lookups throw.
   */
  public IncomingPaymentDetailsActivity_ViewBinding(IncomingPaymentDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final so the anonymous listeners below can capture it; source is the root searched
   * for every id.
   */
  public IncomingPaymentDetailsActivity_ViewBinding(final IncomingPaymentDetailsActivity target,
      View source) {
    this.target = target;

    View view;
    // Looked up untyped first so the same View can be cast into the field, stored for unbind() and
    // given a listener.
    view = Utils.findRequiredView(source, R.id.mitra_toolbar_top_left_logo_1, "field 'mitraToolbar_top_left_logo_1' and method 'onClickPaymentDetails'");
    target.mitraToolbar_top_left_logo_1 = Utils.castView(view, R.id.mitra_toolbar_top_left_logo_1, "field 'mitraToolbar_top_left_logo_1'", ImageView.class);
    view7f0a051e = view;
    // The debouncing listener ignores rapid repeat taps, so one tap produces one call; the clicked
    // view is passed on so onClickPaymentDetails can tell the logo from the button by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickPaymentDetails(p0);
      }
    });
    // Views from here on are only read or updated by the activity and get no listener, so lookup
    // and cast are done in one findRequiredViewAsType call.
    target.title_toolbar_mitra = Utils.findRequiredViewAsType(source, R.id.title_toolbar_mitra, "field 'title_toolbar_mitra'", TextView.class);
    target.llPaymentDetailsStatusUnpaid = Utils.findRequiredViewAsType(source, R.id.payment_details_status_unpaid, "field 'llPaymentDetailsStatusUnpaid'", LinearLayout.class);
    target.llPaymentDetailsStatusUnpaidTotal = Utils.findRequiredViewAsType(source, R.id.payment_details_status_unpaid_total, "field 'llPaymentDetailsStatusUnpaidTotal'", LinearLayout.class);
    target.llPaymentDetailsStatusUnpaidLateReturn = Utils.findRequiredViewAsType(source, R.id.payment_details_status_unpaid_late_return, "field 'llPaymentDetailsStatusUnpaidLateReturn'", LinearLayout.class);
    target.llPaymentDetailsStatusPaid = Utils.findRequiredViewAsType(source, R.id.payment_details_status_paid, "field 'llPaymentDetailsStatusPaid'", LinearLayout.class);
    target.llPaymentDetailsStatusDriver = Utils.findRequiredViewAsType(source, R.id.payment_details_status_driver, "field 'llPaymentDetailsStatusDriver'", LinearLayout.class);
    target.llPaymentDetailsStatusDelivery = Utils.findRequiredViewAsType(source, R.id.payment_details_status_delivery, "field 'llPaymentDetailsStatusDelivery'", LinearLayout.class);
    target.llPaymentDetailsTotalPaymentMethod = Utils.findRequiredViewAsType(source, R.id.ll_payment_details_total_payment_method, "field 'llPaymentDetailsTotalPaymentMethod'", LinearLayout.class);
    target.tvPaymentDetailsVehicleBasePrice = Utils.findRequiredViewAsType(source, R.id.tv_payment_details_vehicle_base_price, "field 'tvPaymentDetailsVehicleBasePrice'", TextView.class);
    target.tvPaymentDetailsVehicleBasePriceTotalDays = Utils.findRequiredViewAsType(source, R.id.tv_payment_details_vehicle_base_price_total_days, "field 'tvPaymentDetailsVehicleBasePriceTotalDays'", TextView.class);
    target.tvPaymentDetailsDriverPrice = Utils.findRequiredViewAsType(source, R.id.tv_payment_details_driver_price, "field 'tvPaymentDetailsDriverPrice'", TextView.class);
    target.tvPaymentDetailsDeliveryPrice = Utils.findRequiredViewAsType(source, R.id.tv_payment_details_delivery_price, "field 'tvPaymentDetailsDeliveryPrice'", TextView.class);
    target.tvPaymentDetailsDriverPriceTotalDays = Utils.findRequiredViewAsType(source, R.id.tv_payment_details_driver_price_total_days, "field 'tvPaymentDetailsDriverPriceTotalDays'", TextView.class);
    target.tvPaymentDetailsLateReturnPrice = Utils.findRequiredViewAsType(source, R.id.tv_payment_details_late_return_price, "field 'tvPaymentDetailsLateReturnPrice'", TextView.class);
    target.tvPaymentDetailsLateReturnTotalDays = Utils.findRequiredViewAsType(source, R.id.tv_payment_details_late_return_total_days, "field 'tvPaymentDetailsLateReturnTotalDays'", TextView.class);
    target.tvPaymentDetailsTotalPayment = Utils.findRequiredViewAsType(source, R.id.tv_payment_details_total_payment, "field 'tvPaymentDetailsTotalPayment'", TextView.class);
    target.tvPaymentDetailsTotalPaymentMethod = Utils.findRequiredViewAsType(source, R.id.tv_payment_details_total_payment_method, "field 'tvPaymentDetailsTotalPaymentMethod'", TextView.class);
    target.tvPaymentDetailsTotalPaymentWithLateReturnPrice = Utils.findRequiredViewAsType(source, R.id.tv_payment_details_total_payment_with_late_return_price, "field 'tvPaymentDetailsTotalPaymentWithLateReturnPrice'", TextView.class);
    target.tvPaymentDetailsTotalPaymentWithoutLateReturn = Utils.findRequiredViewAsType(source, R.id.tv_payment_details_total_payment_without_late_return, "field 'tvPaymentDetailsTotalPaymentWithoutLateReturn'", TextView.class);
    target.tvPaymentDetailsTotalPaymentMethodLateReturn = Utils.findRequiredViewAsType(source, R.id.tv_payment_details_total_payment_method_late_return, "field 'tvPaymentDetailsTotalPaymentMethodLateReturn'", TextView.class);
    target.tvPaymentDetailsTotalPaymentLateReturn = Utils.findRequiredViewAsType(source, R.id.tv_payment_details_total_payment_late_return, "field 'tvPaymentDetailsTotalPaymentLateReturn'", TextView.class);
    target.llPaymentDetailsAddItemContainer = Utils.findRequiredViewAsType(source, R.id.ll_incoming_payment_details_add_item_container, "field 'llPaymentDetailsAddItemContainer'", LinearLayout.class);
    // The list is only located here; the activity still has to give it a layout manager and
    // adapter.
    target.rcvPaymentDetailsAddItem = Utils.findRequiredViewAsType(source, R.id.rcv_incoming_payment_details_add_item, "field 'rcvPaymentDetailsAddItem'", RecyclerView.class);
    target.llPaymentDetailsDepositContainer = Utils.findRequiredViewAsType(source, R.id.ll_payment_details_deposit_container, "field 'llPaymentDetailsDepositContainer'", LinearLayout.class);
    target.tvPaymentDetailsDepositPayment = Utils.findRequiredViewAsType(source, R.id.tv_payment_details_deposit_total, "field 'tvPaymentDetailsDepositPayment'", TextView.class);
    target.tvPaymentDetailsDepositStatus = Utils.findRequiredViewAsType(source, R.id.tv_payment_details_deposit_status, "field 'tvPaymentDetailsDepositStatus'", TextView.class);
    target.tvPaymentDetailsStatusPaidStatus = Utils.findRequiredViewAsType(source, R.id.tv_payment_details_status_paid_status, "field 'tvPaymentDetailsStatusPaidStatus'", TextView.class);
    target.tvPaymentDetailsPaymentId = Utils.findRequiredViewAsType(source, R.id.tv_payment_details_payment_id, "field 'tvPaymentDetailsPaymentId'", TextView.class);
    // The progress bar is bound as a plain field; only the button next to it receives clicks.
    target.pbarPaymentDetailsBbtnPayByCash = Utils.findRequiredViewAsType(source, R.id.pbar_payment_details_btn_pay_by_cash, "field 'pbarPaymentDetailsBbtnPayByCash'", ProgressBar.class);
    // The button follows the same pattern as the logo: untyped lookup, cast, keep, attach
    // listener.
    view = Utils.findRequiredView(source, R.id.btn_payment_details_btn_pay_by_cash, "field 'btnPaymentDetailsBbtnPayByCash' and method 'onClickPaymentDetails'");
    target.btnPaymentDetailsBbtnPayByCash = Utils.castView(view, R.id.btn_payment_details_btn_pay_by_cash, "field 'btnPaymentDetailsBbtnPayByCash'", Button.class);
    view7f0a00c7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickPaymentDetails(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Reads the field once into a local so the null check and the clearing below act on the same
    // instance.
    IncomingPaymentDetailsActivity target = this.target;
    // A second unbind() lands here, because the first call left the field null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before any field is nulled, so an exception part-way still leaves the binding marked
    // as unbound.
    this.target = null;

    // After this block the activity holds no view references; any later access to these fields
    // yields null, not the old views.
    target.mitraToolbar_top_left_logo_1 = null;
    target.title_toolbar_mitra = null;
    target.llPaymentDetailsStatusUnpaid = null;
    target.llPaymentDetailsStatusUnpaidTotal = null;
    target.llPaymentDetailsStatusUnpaidLateReturn = null;
    target.llPaymentDetailsStatusPaid = null;
    target.llPaymentDetailsStatusDriver = null;
    target.llPaymentDetailsStatusDelivery = null;
    target.llPaymentDetailsTotalPaymentMethod = null;
    target.tvPaymentDetailsVehicleBasePrice = null;
    target.tvPaymentDetailsVehicleBasePriceTotalDays = null;
    target.tvPaymentDetailsDriverPrice = null;
    target.tvPaymentDetailsDeliveryPrice = null;
    target.tvPaymentDetailsDriverPriceTotalDays = null;
    target.tvPaymentDetailsLateReturnPrice = null;
    target.tvPaymentDetailsLateReturnTotalDays = null;
    target.tvPaymentDetailsTotalPayment = null;
    target.tvPaymentDetailsTotalPaymentMethod = null;
    target.tvPaymentDetailsTotalPaymentWithLateReturnPrice = null;
    target.tvPaymentDetailsTotalPaymentWithoutLateReturn = null;
    target.tvPaymentDetailsTotalPaymentMethodLateReturn = null;
    target.tvPaymentDetailsTotalPaymentLateReturn = null;
    target.llPaymentDetailsAddItemContainer = null;
    target.rcvPaymentDetailsAddItem = null;
    target.llPaymentDetailsDepositContainer = null;
    target.tvPaymentDetailsDepositPayment = null;
    target.tvPaymentDetailsDepositStatus = null;
    target.tvPaymentDetailsStatusPaidStatus = null;
    target.tvPaymentDetailsPaymentId = null;
    target.pbarPaymentDetailsBbtnPayByCash = null;
    target.btnPaymentDetailsBbtnPayByCash = null;

    // Listeners are removed through the stored views so they no longer reference the activity
    // through target; both stored views are then dropped.
    view7f0a051e.setOnClickListener(null);
    view7f0a051e = null;
    view7f0a00c7.setOnClickListener(null);
    view7f0a00c7 = null;
  }
}
