/*
 * Binds the return-check activity's toolbar views and done button to the layout and routes taps on
 * the button and the back icon to target.klik. The one-argument constructor searches the window's
 * decor view, so it needs the content view already set. unbind clears the target's fields,
 * detaches the two listeners through the views kept in view7f0a0900 and view7f0a051e, and refuses
 * to run twice.
 */
package id.co.dalrania.www.rentalio.ui.driver.incoming;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import id.co.dalrania.www.rentalio.R;

public class DriverIncomingBookingReturnVehicleCheckDoneActivity_ViewBinding implements Unbinder {
  private DriverIncomingBookingReturnVehicleCheckDoneActivity target;

  /**
   * Kept only so unbind can detach this view's listener after the target's field is cleared.
   */
  private View view7f0a0900;

  private View view7f0a051e;

  public DriverIncomingBookingReturnVehicleCheckDoneActivity_ViewBinding(
      DriverIncomingBookingReturnVehicleCheckDoneActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public DriverIncomingBookingReturnVehicleCheckDoneActivity_ViewBinding(
      final DriverIncomingBookingReturnVehicleCheckDoneActivity target, View source) {
    this.target = target;

    View view;
    // Throws IllegalStateException with this field-and-method description if the layout lacks the
    // id.
    view = Utils.findRequiredView(source, R.id.vehicle_check_done_button, "field 'vehicleCheck_done_button' and method 'klik'");
    target.vehicleCheck_done_button = Utils.castView(view, R.id.vehicle_check_done_button, "field 'vehicleCheck_done_button'", Button.class);
    view7f0a0900 = view;
    // The debouncing listener drops rapid repeat taps before calling klik.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.klik(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.mitra_toolbar_top_left_logo_1, "field 'mitraToolbar_top_left_logo_1' and method 'klik'");
    target.mitraToolbar_top_left_logo_1 = Utils.castView(view, R.id.mitra_toolbar_top_left_logo_1, "field 'mitraToolbar_top_left_logo_1'", ImageView.class);
    view7f0a051e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.klik(clicked);
      }
    });
    // Toolbar title and right icons are bound by id and type with no listeners.
    target.titleToolbar_mitra = Utils.findRequiredViewAsType(source, R.id.title_toolbar_mitra, "field 'titleToolbar_mitra'", TextView.class);
    target.mitraToolbar_top_right_logo_1 = Utils.findRequiredViewAsType(source, R.id.mitra_toolbar_top_right_logo_1, "field 'mitraToolbar_top_right_logo_1'", ImageView.class);
    target.mitraToolbar_top_right_logo_2 = Utils.findRequiredViewAsType(source, R.id.mitra_toolbar_top_right_logo_2, "field 'mitraToolbar_top_right_logo_2'", ImageView.class);
  }

  @Override
  public void unbind() {
    DriverIncomingBookingReturnVehicleCheckDoneActivity target = this.target;
    // Throws on a second unbind, since target is null after the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vehicleCheck_done_button = null;
    target.mitraToolbar_top_left_logo_1 = null;
    target.titleToolbar_mitra = null;
    target.mitraToolbar_top_right_logo_1 = null;
    target.mitraToolbar_top_right_logo_2 = null;

    // The listeners capture target, so they are removed to stop the views holding on to the
    // activity.
    view7f0a0900.setOnClickListener(null);
    view7f0a0900 = null;
    view7f0a051e.setOnClickListener(null);
    view7f0a051e = null;
  }
}
