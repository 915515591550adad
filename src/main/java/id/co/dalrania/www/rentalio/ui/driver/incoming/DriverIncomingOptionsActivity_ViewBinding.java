/*
 * Binds the options screen: it finds the toolbar logo and title in a root view, stores them in the
 * activity's fields, and attaches click listeners to the logo and three option rows. All four
 * listeners call onClickOptions. The three rows get listeners but no activity field, so all four
 * clickable views are kept in this object for unbind to detach.
 */
package id.co.dalrania.www.rentalio.ui.driver.incoming;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import id.co.dalrania.www.rentalio.R;

public class DriverIncomingOptionsActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound. unbind clears it, which makes a second unbind call throw.
   */
  private DriverIncomingOptionsActivity target;

  private View mitraToolbarLogoView;

  /**
   * Rows bound only for a click have no field in the activity, so these references are the only
   * way unbind can reach them to remove the listener.
   */
  private View cancelBookingView;

  private View callCustomerView;

  private View reportBookingView;

  /**
   * Uses the decor view as the root, so the activity's content view must already be set.
   */
  public DriverIncomingOptionsActivity_ViewBinding(DriverIncomingOptionsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public DriverIncomingOptionsActivity_ViewBinding(final DriverIncomingOptionsActivity target,
      View source) {
    this.target = target;

    View view;
    // Throws IllegalStateException, quoting the description, if the id is absent, and castView
    // throws if the view is not an ImageView.
    view = Utils.findRequiredView(source, R.id.mitra_toolbar_top_left_logo_1, "field 'mitraToolbar_top_left_logo_1' and method 'onClickOptions'");
    target.mitraToolbar_top_left_logo_1 = Utils.castView(view, R.id.mitra_toolbar_top_left_logo_1, "field 'mitraToolbar_top_left_logo_1'", ImageView.class);
    mitraToolbarLogoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickOptions(p0);
      }
    });
    target.title_toolbar_mitra = Utils.findRequiredViewAsType(source, R.id.title_toolbar_mitra, "field 'title_toolbar_mitra'", TextView.class);
    // The description names only the method because no field is assigned, but a missing id still
    // throws here with that text.
    view = Utils.findRequiredView(source, R.id.options_ll_cancel_booking, "method 'onClickOptions'");
    cancelBookingView = view;
    // Every row sends its click to the same handler, which switches on the view id to choose the
    // action.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickOptions(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.options_ll_call_customer, "method 'onClickOptions'");
    callCustomerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickOptions(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.options_ll_report_booking, "method 'onClickOptions'");
    reportBookingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickOptions(p0);
      }
    });
  }

  @Override
  public void unbind() {
    DriverIncomingOptionsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mitraToolbar_top_left_logo_1 = null;
    target.title_toolbar_mitra = null;

    mitraToolbarLogoView.setOnClickListener(null);
    mitraToolbarLogoView = null;
    cancelBookingView.setOnClickListener(null);
    cancelBookingView = null;
    callCustomerView.setOnClickListener(null);
    callCustomerView = null;
    reportBookingView.setOnClickListener(null);
    reportBookingView = null;
  }
}
