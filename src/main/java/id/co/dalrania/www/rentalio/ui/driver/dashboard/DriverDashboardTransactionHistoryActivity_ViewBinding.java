/*
 * Connects DriverDashboardTransactionHistoryActivity to its inflated views. The constructor looks
 * up each annotated view by id, casts it to the field's type and assigns it, and routes clicks on
 * the back icon to klik. Each lookup fails during construction if the id is missing from the
 * source view or the view has the wrong type. unbind reverses this by clearing the activity's
 * fields and the click listener, so the views no longer reference the activity.
 */
package id.co.dalrania.www.rentalio.ui.driver.dashboard;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import id.co.dalrania.www.rentalio.R;

public class DriverDashboardTransactionHistoryActivity_ViewBinding implements Unbinder {
  private DriverDashboardTransactionHistoryActivity target;

  /**
   * Keeps the back-icon view so that unbind can detach the listener installed on it.
   */
  private View view2131363102;

  public DriverDashboardTransactionHistoryActivity_ViewBinding(
      DriverDashboardTransactionHistoryActivity target) {
    // When only an activity is given, the window's decor view is the root searched for every id.
    this(target, target.getWindow().getDecorView());
  }

  public DriverDashboardTransactionHistoryActivity_ViewBinding(
      final DriverDashboardTransactionHistoryActivity target, View source) {
    this.target = target;

    View view;
    target.dashboardTransactionHistory_rcv_list = Utils.findRequiredViewAsType(source, R.id.dashboard_transaction_history_rcv_list, "field 'dashboardTransactionHistory_rcv_list'", RecyclerView.class);
    // Found as a plain View first because it serves both as the field and as the click source; the
    // message names both uses so a lookup failure reports them.
    view = Utils.findRequiredView(source, R.id.mitra_toolbar_top_left_logo_1, "field 'mitraToolbar_top_left_logo_1' and method 'klik'");
    target.mitraToolbar_top_left_logo_1 = Utils.castView(view, R.id.mitra_toolbar_top_left_logo_1, "field 'mitraToolbar_top_left_logo_1'", ImageView.class);
    view2131363102 = view;
    // DebouncingOnClickListener ignores further clicks that arrive in quick succession, so rapid
    // repeated taps reach klik only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.klik(p0);
      }
    });
    target.titleToolbar_mitra = Utils.findRequiredViewAsType(source, R.id.title_toolbar_mitra, "field 'titleToolbar_mitra'", TextView.class);
    target.mitraToolbar_top_right_logo_1 = Utils.findRequiredViewAsType(source, R.id.mitra_toolbar_top_right_logo_1, "field 'mitraToolbar_top_right_logo_1'", ImageView.class);
    target.mitraToolbar_top_right_logo_2 = Utils.findRequiredViewAsType(source, R.id.mitra_toolbar_top_right_logo_2, "field 'mitraToolbar_top_right_logo_2'", ImageView.class);
  }

  @Override
  public void unbind() {
    DriverDashboardTransactionHistoryActivity target = this.target;
    // A second unbind throws instead of silently passing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dashboardTransactionHistory_rcv_list = null;
    target.mitraToolbar_top_left_logo_1 = null;
    target.titleToolbar_mitra = null;
    target.mitraToolbar_top_right_logo_1 = null;
    target.mitraToolbar_top_right_logo_2 = null;

    // The anonymous listener captures the activity, so it is removed here to keep the view from
    // holding the activity reachable.
    view2131363102.setOnClickListener(null);
    view2131363102 = null;
  }
}
