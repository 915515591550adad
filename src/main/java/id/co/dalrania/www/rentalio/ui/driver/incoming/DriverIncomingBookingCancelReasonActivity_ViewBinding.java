/*
 * Connects the cancel-reason activity's annotated fields to views found under a source view, which
 * is the window's decor view by default. It also attaches the back icon's click listener, which
 * forwards to the activity's klik method. unbind reverses all of this: it clears the fields and
 * the listener, and it can only run once.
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

public class DriverIncomingBookingCancelReasonActivity_ViewBinding implements Unbinder {
  private DriverIncomingBookingCancelReasonActivity target;

  /**
   * This is kept separately from the target field so unbind can still detach the click listener
   * after the target's fields have been cleared.
   */
  private View mitraToolbarTopLeftLogo1View;

  public DriverIncomingBookingCancelReasonActivity_ViewBinding(
      DriverIncomingBookingCancelReasonActivity target) {
    // Uses the activity's whole window as the search root, so the content view must already be set
    // before this runs.
    this(target, target.getWindow().getDecorView());
  }

  public DriverIncomingBookingCancelReasonActivity_ViewBinding(
      final DriverIncomingBookingCancelReasonActivity target, View source) {
    this.target = target;

    View view;
    // The required lookups fail with an exception naming the field when the id is missing from the
    // layout. The six reason buttons and the dialog views are not bound here at all.
    target.llReason_custom_container = Utils.findRequiredViewAsType(source, R.id.ll_reason_custom_container, "field 'llReason_custom_container'", LinearLayout.class);
    target.btCancel_reason = Utils.findRequiredViewAsType(source, R.id.bt_cancel_reason, "field 'btCancel_reason'", Button.class);
    view = Utils.findRequiredView(source, R.id.mitra_toolbar_top_left_logo_1, "field 'mitraToolbar_top_left_logo_1' and method 'klik'");
    target.mitraToolbar_top_left_logo_1 = Utils.castView(view, R.id.mitra_toolbar_top_left_logo_1, "field 'mitraToolbar_top_left_logo_1'", ImageView.class);
    mitraToolbarTopLeftLogo1View = view;
    // The debouncing listener drops a click that arrives while another click is still being
    // handled, so a quick double tap on back calls klik once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.klik(clicked);
      }
    });
    target.titleToolbar_mitra = Utils.findRequiredViewAsType(source, R.id.title_toolbar_mitra, "field 'titleToolbar_mitra'", TextView.class);
    target.mitraToolbar_top_right_logo_1 = Utils.findRequiredViewAsType(source, R.id.mitra_toolbar_top_right_logo_1, "field 'mitraToolbar_top_right_logo_1'", ImageView.class);
    target.mitraToolbar_top_right_logo_2 = Utils.findRequiredViewAsType(source, R.id.mitra_toolbar_top_right_logo_2, "field 'mitraToolbar_top_right_logo_2'", ImageView.class);
  }

  @Override
  public void unbind() {
    DriverIncomingBookingCancelReasonActivity target = this.target;
    // The target field doubles as the bound-or-not flag: the first unbind clears it, and any later
    // call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llReason_custom_container = null;
    target.btCancel_reason = null;
    target.mitraToolbar_top_left_logo_1 = null;
    target.titleToolbar_mitra = null;
    target.mitraToolbar_top_right_logo_1 = null;
    target.mitraToolbar_top_right_logo_2 = null;

    // Removing the listener here breaks the link from the back icon view to the activity.
    mitraToolbarTopLeftLogo1View.setOnClickListener(null);
    mitraToolbarTopLeftLogo1View = null;
  }
}
