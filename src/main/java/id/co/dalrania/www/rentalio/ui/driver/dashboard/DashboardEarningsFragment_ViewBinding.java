/*
 * ButterKnife binding for DashboardEarningsFragment. The constructor finds the two required row
 * views in the inflated layout, assigns them to the fragment's fields and attaches click listeners
 * that forward to klik. unbind undoes all of this and may only be called once.
 */
package id.co.dalrania.www.rentalio.ui.driver.dashboard;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import id.co.dalrania.www.rentalio.R;

public class DashboardEarningsFragment_ViewBinding implements Unbinder {
  private DashboardEarningsFragment target;

  /**
   * Kept so that unbind can detach the click listeners from the same views later.
   */
  private View view2131362141;

  private View view2131362139;

  public DashboardEarningsFragment_ViewBinding(final DashboardEarningsFragment target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from the layout, and the message names both the
    // field and the handler method that depend on it.
    view = Utils.findRequiredView(source, R.id.dashboard_ll_withdraw_transaction_history_container, "field 'dashboardLL_withdraw_transaction_history_container' and method 'klik'");
    target.dashboardLL_withdraw_transaction_history_container = Utils.castView(view, R.id.dashboard_ll_withdraw_transaction_history_container, "field 'dashboardLL_withdraw_transaction_history_container'", LinearLayout.class);
    view2131362141 = view;
    // The debouncing listener filters out repeated clicks that arrive close together before it
    // calls klik.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.klik(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.dashboard_ll_transaction_history_container, "field 'dashboardLL_transaction_history_container' and method 'klik'");
    target.dashboardLL_transaction_history_container = Utils.castView(view, R.id.dashboard_ll_transaction_history_container, "field 'dashboardLL_transaction_history_container'", LinearLayout.class);
    view2131362139 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.klik(p0);
      }
    });
  }

  @Override
  public void unbind() {
    DashboardEarningsFragment target = this.target;
    // A second call finds target already cleared and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dashboardLL_withdraw_transaction_history_container = null;
    target.dashboardLL_transaction_history_container = null;

    // Clearing the listeners stops the views from holding references to the fragment after
    // unbinding.
    view2131362141.setOnClickListener(null);
    view2131362141 = null;
    view2131362139.setOnClickListener(null);
    view2131362139 = null;
  }
}
