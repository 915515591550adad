/*
 * Wires a LayoutDetailPaymentActivity's views to its fields through ButterKnife and tears that
 * wiring down again. The constructor finds each view by id under the given root, casts it to the
 * field's type and stores it on the target. The back-arrow image also gets a click listener that
 * forwards to the target's click method. unbind reverses this: it may run only once after
 * construction, nulls every field the constructor set and detaches the listener.
 */
package id.co.dalrania.www.rentalio.ui.payment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import id.co.dalrania.www.rentalio.R;

public class LayoutDetailPaymentActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value marks the binding as already released, so a second unbind call
   * throws.
   */
  private LayoutDetailPaymentActivity target;

  /**
   * Kept apart from the target's field so unbind can still detach the click listener after that
   * field has been nulled.
   */
  private View icLeftToolbarView;

  public LayoutDetailPaymentActivity_ViewBinding(LayoutDetailPaymentActivity target) {
    // Binds against the activity's window decor view, so the content view must already be set or
    // the required lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  public LayoutDetailPaymentActivity_ViewBinding(final LayoutDetailPaymentActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent under source, and the description string names
    // the field and method in that error. The same view is then cast, stored on the target and
    // given the click listener.
    view = Utils.findRequiredView(source, R.id.ic_left_toolbar_detail_payment, "field 'icLeftToolbar' and method 'click'");
    target.icLeftToolbar = Utils.castView(view, R.id.ic_left_toolbar_detail_payment, "field 'icLeftToolbar'", ImageView.class);
    icLeftToolbarView = view;
    // DebouncingOnClickListener drops further clicks that arrive before the last accepted one has
    // been released on the main thread, so a fast double tap calls click once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.click(clickedView);
      }
    });
    // Each remaining lookup combines the find and the cast. A missing id or a view of another
    // class throws, so the layout must contain every one of these views with the declared types.
    target.llRentalioPaymentDetailPaymentType = Utils.findRequiredViewAsType(source, R.id.ll_rentalio_payment_detail_payment_type, "field 'llRentalioPaymentDetailPaymentType'", LinearLayout.class);
    target.llDurationContainerDetail = Utils.findRequiredViewAsType(source, R.id.ll_duration_container_detail, "field 'llDurationContainerDetail'", LinearLayout.class);
    target.llPaymentDetailStatusBarDetail1 = Utils.findRequiredViewAsType(source, R.id.ll_payment_detail_status_bar_detail_1, "field 'llPaymentDetailStatusBarDetail1'", LinearLayout.class);
    target.llPaymentDetailStatusBarDetail2 = Utils.findRequiredViewAsType(source, R.id.ll_payment_detail_status_bar_detail_2, "field 'llPaymentDetailStatusBarDetail2'", LinearLayout.class);
    target.tv_rentalio_payment_detail_vehicle_price = Utils.findRequiredViewAsType(source, R.id.tv_rentalio_payment_detail_vehicle_price, "field 'tv_rentalio_payment_detail_vehicle_price'", TextView.class);
    target.tv_rentalio_payment_detail_vehicle_total_days = Utils.findRequiredViewAsType(source, R.id.tv_rentalio_payment_detail_vehicle_total_days, "field 'tv_rentalio_payment_detail_vehicle_total_days'", TextView.class);
    target.tv_rentalio_payment_detail_driver_container = Utils.findRequiredViewAsType(source, R.id.tv_rentalio_payment_detail_driver_container, "field 'tv_rentalio_payment_detail_driver_container'", LinearLayout.class);
    target.tv_rentalio_payment_detail_driver_price = Utils.findRequiredViewAsType(source, R.id.tv_rentalio_payment_detail_driver_price, "field 'tv_rentalio_payment_detail_driver_price'", TextView.class);
    target.tv_rentalio_payment_detail_driver_total_days = Utils.findRequiredViewAsType(source, R.id.tv_rentalio_payment_detail_driver_total_days, "field 'tv_rentalio_payment_detail_driver_total_days'", TextView.class);
    target.tv_rentalio_payment_detail_total_all_price = Utils.findRequiredViewAsType(source, R.id.tv_rentalio_payment_detail_total_all_price, "field 'tv_rentalio_payment_detail_total_all_price'", TextView.class);
    target.paymentDetail_tv_payment_method = Utils.findRequiredViewAsType(source, R.id.payment_detail_tv_payment_method, "field 'paymentDetail_tv_payment_method'", TextView.class);
    target.tvRentalio_payment_detail_insurance_container = Utils.findRequiredViewAsType(source, R.id.tv_rentalio_payment_detail_insurance_container, "field 'tvRentalio_payment_detail_insurance_container'", LinearLayout.class);
    target.tvRentalio_payment_detail_insurance_price = Utils.findRequiredViewAsType(source, R.id.tv_rentalio_payment_detail_insurance_price, "field 'tvRentalio_payment_detail_insurance_price'", TextView.class);
    target.tvRentalio_payment_detail_promo_container = Utils.findRequiredViewAsType(source, R.id.tv_rentalio_payment_detail_promo_container, "field 'tvRentalio_payment_detail_promo_container'", LinearLayout.class);
    target.tvRentalio_payment_detail_promo_price = Utils.findRequiredViewAsType(source, R.id.tv_rentalio_payment_detail_promo_price, "field 'tvRentalio_payment_detail_promo_price'", TextView.class);
    target.tv_hour = Utils.findRequiredViewAsType(source, R.id.tv_hour, "field 'tv_hour'", TextView.class);
    target.tv_minute = Utils.findRequiredViewAsType(source, R.id.tv_minute, "field 'tv_minute'", TextView.class);
    target.tv_second = Utils.findRequiredViewAsType(source, R.id.tv_second, "field 'tv_second'", TextView.class);
    target.tv_time_limit = Utils.findRequiredViewAsType(source, R.id.tv_time_limit, "field 'tv_time_limit'", TextView.class);
  }

  @Override
  public void unbind() {
    LayoutDetailPaymentActivity target = this.target;
    // The target is read into a local and the field cleared before the views are released, so any
    // later call fails here instead of touching a released activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.icLeftToolbar = null;
    target.llRentalioPaymentDetailPaymentType = null;
    target.llDurationContainerDetail = null;
    target.llPaymentDetailStatusBarDetail1 = null;
    target.llPaymentDetailStatusBarDetail2 = null;
    target.tv_rentalio_payment_detail_vehicle_price = null;
    target.tv_rentalio_payment_detail_vehicle_total_days = null;
    target.tv_rentalio_payment_detail_driver_container = null;
    target.tv_rentalio_payment_detail_driver_price = null;
    target.tv_rentalio_payment_detail_driver_total_days = null;
    target.tv_rentalio_payment_detail_total_all_price = null;
    target.paymentDetail_tv_payment_method = null;
    target.tvRentalio_payment_detail_insurance_container = null;
    target.tvRentalio_payment_detail_insurance_price = null;
    target.tvRentalio_payment_detail_promo_container = null;
    target.tvRentalio_payment_detail_promo_price = null;
    target.tv_hour = null;
    target.tv_minute = null;
    target.tv_second = null;
    target.tv_time_limit = null;

    // Removing the listener drops the anonymous class's reference to the target, so the view no
    // longer holds the activity.
    icLeftToolbarView.setOnClickListener(null);
    icLeftToolbarView = null;
  }
}
