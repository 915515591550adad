/*
 * Wires DriverDashboardWithdrawActivity to its views. The constructor finds each annotated view by
 * id, assigns the toolbar fields, and sets click listeners on the back icon and on
 * btn_book_now_general that both call onClickWithdraw. Lookups fail during construction when an id
 * is missing or the view has the wrong type. unbind clears the fields and both listeners, and it
 * may run only once.
 */
package id.co.dalrania.www.rentalio.ui.driver.dashboard;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import id.co.dalrania.www.rentalio.R;

public class DriverDashboardWithdrawActivity_ViewBinding implements Unbinder {
  private DriverDashboardWithdrawActivity target;

  /**
   * Back-icon view, kept so that unbind can remove its listener.
   */
  private View view2131363102;

  /**
   * Button view with no matching field in the activity; it is held here only so that unbind can
   * remove its listener.
   */
  private View view2131361967;

  public DriverDashboardWithdrawActivity_ViewBinding(DriverDashboardWithdrawActivity target) {
    // Uses the window's decor view as the root searched for all ids.
    this(target, target.getWindow().getDecorView());
  }

  public DriverDashboardWithdrawActivity_ViewBinding(
      final DriverDashboardWithdrawActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.mitra_toolbar_top_left_logo_1, "field 'mitraToolbar_top_left_logo_1' and method 'onClickWithdraw'");
    target.mitraToolbar_top_left_logo_1 = Utils.castView(view, R.id.mitra_toolbar_top_left_logo_1, "field 'mitraToolbar_top_left_logo_1'", ImageView.class);
    view2131363102 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickWithdraw(p0);
      }
    });
    target.titleToolbar_mitra = Utils.findRequiredViewAsType(source, R.id.title_toolbar_mitra, "field 'titleToolbar_mitra'", TextView.class);
    target.mitraToolbar_top_right_logo_1 = Utils.findRequiredViewAsType(source, R.id.mitra_toolbar_top_right_logo_1, "field 'mitraToolbar_top_right_logo_1'", ImageView.class);
    target.mitraToolbar_top_right_logo_2 = Utils.findRequiredViewAsType(source, R.id.mitra_toolbar_top_right_logo_2, "field 'mitraToolbar_top_right_logo_2'", ImageView.class);
    // Looked up without a cast because the activity has no field for this view; only the click
    // handler needs it.
    view = Utils.findRequiredView(source, R.id.btn_book_now_general, "method 'onClickWithdraw'");
    view2131361967 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickWithdraw(p0);
      }
    });
  }

  @Override
  public void unbind() {
    DriverDashboardWithdrawActivity target = this.target;
    // Calling unbind a second time throws rather than passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mitraToolbar_top_left_logo_1 = null;
    target.titleToolbar_mitra = null;
    target.mitraToolbar_top_right_logo_1 = null;
    target.mitraToolbar_top_right_logo_2 = null;

    // Each listener captures the activity, so both are removed to keep the views from holding it
    // reachable.
    view2131363102.setOnClickListener(null);
    view2131363102 = null;
    view2131361967.setOnClickListener(null);
    view2131361967 = null;
  }
}
