/*
 * Implements ButterKnife binding for IncomingOptionsActivity. It assigns the toolbar logo and
 * title fields and attaches debounced listeners that call onClickOptions to the logo and the three
 * option rows. It keeps those four views so that unbind can detach their listeners and null the
 * two fields.
 */
package id.co.dalrania.www.rentalio.ui.mitra.incoming;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import id.co.dalrania.www.rentalio.R;

public class IncomingOptionsActivity_ViewBinding implements Unbinder {
  private IncomingOptionsActivity target;

  private View mitraToolbarLogoView;

  private View cancelBookingView;

  private View callCustomerView;

  private View reportBookingView;

  /**
   * The activity constructor uses the decor view as its lookup root, so it needs the content view
   * to be set already.
   */
  public IncomingOptionsActivity_ViewBinding(IncomingOptionsActivity activity) {
    this(activity, activity.getWindow().getDecorView());
  }

  public IncomingOptionsActivity_ViewBinding(final IncomingOptionsActivity target, View source) {
    this.target = target;

    View view;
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
    // The three option rows have no field in the activity. They are looked up only to attach a
    // listener, which is why the description names only the method.
    view = Utils.findRequiredView(source, R.id.options_ll_cancel_booking, "method 'onClickOptions'");
    cancelBookingView = view;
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
    IncomingOptionsActivity target = this.target;
    // Calling unbind twice throws because target was cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mitraToolbar_top_left_logo_1 = null;
    target.title_toolbar_mitra = null;

    // Removing the listeners drops the anonymous classes, which hold target, from views that may
    // outlive the binding.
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
