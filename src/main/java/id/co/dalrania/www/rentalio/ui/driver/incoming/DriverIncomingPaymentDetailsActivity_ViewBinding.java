/*
 * Binds the payment details screen: it finds eight views in a root view, checks each id and type,
 * and stores them in the activity's fields. Click listeners on the toolbar logo and the
 * pay-by-cash button call onClickPaymentDetails. Only those two clickable views are kept in this
 * object, so unbind can clear the activity fields first and then detach their listeners.
 */
package id.co.dalrania.www.rentalio.ui.driver.incoming;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import id.co.dalrania.www.rentalio.R;

public class DriverIncomingPaymentDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound. unbind sets it to null, and a second unbind then throws.
   */
  private DriverIncomingPaymentDetailsActivity target;

  /**
   * Saved so unbind can still remove the logo's listener after the activity field is cleared.
   */
  private View mitraToolbarLogoView;

  /**
   * Saved so unbind can reach the pay-by-cash button after its activity field is set to null.
   */
  private View payByCashButtonView;

  /**
   * Binds against the window's decor view, so the activity must already have called
   * setContentView, as onCreate does before ButterKnife.bind.
   */
  public DriverIncomingPaymentDetailsActivity_ViewBinding(
      DriverIncomingPaymentDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public DriverIncomingPaymentDetailsActivity_ViewBinding(
      final DriverIncomingPaymentDetailsActivity target, View source) {
    this.target = target;

    View view;
    // Throws IllegalStateException, quoting this description, when the id is missing; castView
    // throws when the view is not an ImageView.
    view = Utils.findRequiredView(source, R.id.mitra_toolbar_top_left_logo_1, "field 'mitraToolbar_top_left_logo_1' and method 'onClickPaymentDetails'");
    target.mitraToolbar_top_left_logo_1 = Utils.castView(view, R.id.mitra_toolbar_top_left_logo_1, "field 'mitraToolbar_top_left_logo_1'", ImageView.class);
    mitraToolbarLogoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickPaymentDetails(p0);
      }
    });
    target.title_toolbar_mitra = Utils.findRequiredViewAsType(source, R.id.title_toolbar_mitra, "field 'title_toolbar_mitra'", TextView.class);
    // The four layout sections are bound as fields only. onCreate toggles their visibility from
    // the PAYMENT_STATUS extra, so each must exist in the layout or binding throws here.
    target.payment_details_status_unpaid = Utils.findRequiredViewAsType(source, R.id.payment_details_status_unpaid, "field 'payment_details_status_unpaid'", LinearLayout.class);
    target.payment_details_status_unpaid_total = Utils.findRequiredViewAsType(source, R.id.payment_details_status_unpaid_total, "field 'payment_details_status_unpaid_total'", LinearLayout.class);
    target.payment_details_status_unpaid_late_return = Utils.findRequiredViewAsType(source, R.id.payment_details_status_unpaid_late_return, "field 'payment_details_status_unpaid_late_return'", LinearLayout.class);
    target.payment_details_status_paid = Utils.findRequiredViewAsType(source, R.id.payment_details_status_paid, "field 'payment_details_status_paid'", LinearLayout.class);
    target.payment_details_status_paid_status = Utils.findRequiredViewAsType(source, R.id.tv_payment_details_status_paid_status, "field 'payment_details_status_paid_status'", TextView.class);
    // The button is bound both as a field, because onCreate may hide it, and for clicks, so it is
    // found once and then cast.
    view = Utils.findRequiredView(source, R.id.btn_payment_details_btn_pay_by_cash, "field 'payment_details_btn_pay_by_cash' and method 'onClickPaymentDetails'");
    target.payment_details_btn_pay_by_cash = Utils.castView(view, R.id.btn_payment_details_btn_pay_by_cash, "field 'payment_details_btn_pay_by_cash'", Button.class);
    payByCashButtonView = view;
    // The debouncing listener ignores a repeat click that comes before it re-enables, so one
    // double tap starts the booking detail screen once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickPaymentDetails(p0);
      }
    });
  }

  @Override
  public void unbind() {
    DriverIncomingPaymentDetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mitraToolbar_top_left_logo_1 = null;
    target.title_toolbar_mitra = null;
    target.payment_details_status_unpaid = null;
    target.payment_details_status_unpaid_total = null;
    target.payment_details_status_unpaid_late_return = null;
    target.payment_details_status_paid = null;
    target.payment_details_status_paid_status = null;
    target.payment_details_btn_pay_by_cash = null;

    // Listeners are removed through the saved views, because the activity's fields referring to
    // them are already null.
    mitraToolbarLogoView.setOnClickListener(null);
    mitraToolbarLogoView = null;
    payByCashButtonView.setOnClickListener(null);
    payByCashButtonView = null;
  }
}
