/*
 * Binds IncomingBookingCancelReasonActivity's cancel-reason screen: it stores the custom-reason
 * container, the custom reason input, a warning text and the toolbar views in activity fields, and
 * sends taps on seven views to the activity's klik method. Five reason buttons get only a listener
 * and no field, so klik sees them only through the View it is passed. unbind, allowed once, clears
 * the fields and detaches all seven listeners.
 */
package id.co.dalrania.www.rentalio.ui.mitra.incoming;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import id.co.dalrania.www.rentalio.R;

/**
 * Binds the views and click handlers of {@link IncomingBookingCancelReasonActivity}.
 */
public class IncomingBookingCancelReasonActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; unbind nulls it, and a null value makes any later unbind call throw.
   */
  private IncomingBookingCancelReasonActivity target;

  /**
   * This field and the six below each keep a view with a listener, for unbind to detach; this one
   * is the cancel reason button, and the next is the toolbar's top-left logo.
   */
  private View view7f0a0091;

  private View view7f0a051e;

  /**
   * This field and the next three, together with view7f0a0264, hold reason buttons btn0 to btn4 in
   * that order, which have no activity field.
   */
  private View view7f0a0260;

  private View view7f0a0261;

  private View view7f0a0262;

  private View view7f0a0263;

  private View view7f0a0264;

  public IncomingBookingCancelReasonActivity_ViewBinding(
      IncomingBookingCancelReasonActivity target) {
    // Searches from the window's decor view, so the content view must be set first or the required
    // lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  public IncomingBookingCancelReasonActivity_ViewBinding(
      final IncomingBookingCancelReasonActivity target, View source) {
    this.target = target;

    View view;
    target.llReason_custom_container = Utils.findRequiredViewAsType(source, R.id.ll_reason_custom_container, "field 'llReason_custom_container'", LinearLayout.class);
    // The cancel reason button is found untyped so the same View can be cast into btCancel_reason,
    // saved and given the klik listener.
    view = Utils.findRequiredView(source, R.id.bt_cancel_reason, "field 'btCancel_reason' and method 'klik'");
    target.btCancel_reason = Utils.castView(view, R.id.bt_cancel_reason, "field 'btCancel_reason'", Button.class);
    view7f0a0091 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.klik(v);
      }
    });
    target.etCancelReasonCustom = Utils.findRequiredViewAsType(source, R.id.et_cancel_reason_custom, "field 'etCancelReasonCustom'", EditText.class);
    target.tvCancelReasonWarning = Utils.findRequiredViewAsType(source, R.id.tv_incoming_booking_cencel_reason_warning_selection, "field 'tvCancelReasonWarning'", TextView.class);
    // Same toolbar logo id as in the cancel activity's binding, but here it forwards taps to klik.
    view = Utils.findRequiredView(source, R.id.mitra_toolbar_top_left_logo_1, "field 'mitraToolbar_top_left_logo_1' and method 'klik'");
    target.mitraToolbar_top_left_logo_1 = Utils.castView(view, R.id.mitra_toolbar_top_left_logo_1, "field 'mitraToolbar_top_left_logo_1'", ImageView.class);
    view7f0a051e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.klik(v);
      }
    });
    target.titleToolbar_mitra = Utils.findRequiredViewAsType(source, R.id.title_toolbar_mitra, "field 'titleToolbar_mitra'", TextView.class);
    target.mitraToolbar_top_right_logo_1 = Utils.findRequiredViewAsType(source, R.id.mitra_toolbar_top_right_logo_1, "field 'mitraToolbar_top_right_logo_1'", ImageView.class);
    target.mitraToolbar_top_right_logo_2 = Utils.findRequiredViewAsType(source, R.id.mitra_toolbar_top_right_logo_2, "field 'mitraToolbar_top_right_logo_2'", ImageView.class);
    // A lookup described only as "method 'klik'" is needed for the listener and nothing else, so a
    // missing reason button fails with a message naming the method rather than a field.
    view = Utils.findRequiredView(source, R.id.incoming_booking_cencel_reason_btn0, "method 'klik'");
    view7f0a0260 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.klik(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.incoming_booking_cencel_reason_btn1, "method 'klik'");
    view7f0a0261 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.klik(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.incoming_booking_cencel_reason_btn2, "method 'klik'");
    view7f0a0262 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.klik(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.incoming_booking_cencel_reason_btn3, "method 'klik'");
    view7f0a0263 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.klik(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.incoming_booking_cencel_reason_btn4, "method 'klik'");
    view7f0a0264 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.klik(v);
      }
    });
  }

  @Override
  public void unbind() {
    IncomingBookingCancelReasonActivity target = this.target;
    // A second unbind call throws here before any cleanup, because the line below has already
    // nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llReason_custom_container = null;
    target.btCancel_reason = null;
    target.etCancelReasonCustom = null;
    target.tvCancelReasonWarning = null;
    target.mitraToolbar_top_left_logo_1 = null;
    target.titleToolbar_mitra = null;
    target.mitraToolbar_top_right_logo_1 = null;
    target.mitraToolbar_top_right_logo_2 = null;

    // All seven listeners are detached so no view keeps the activity reachable through the
    // captured target, then each saved view field is nulled.
    view7f0a0091.setOnClickListener(null);
    view7f0a0091 = null;
    view7f0a051e.setOnClickListener(null);
    view7f0a051e = null;
    view7f0a0260.setOnClickListener(null);
    view7f0a0260 = null;
    view7f0a0261.setOnClickListener(null);
    view7f0a0261 = null;
    view7f0a0262.setOnClickListener(null);
    view7f0a0262 = null;
    view7f0a0263.setOnClickListener(null);
    view7f0a0263 = null;
    view7f0a0264.setOnClickListener(null);
    view7f0a0264 = null;
  }
}
