/*
 * Looks up six views in a fragment's view tree by resource id and stores each one into the
 * matching field of the given OnGoingFragment. unbind later sets those same fields back to null so
 * the fragment no longer holds the views. The constructor must run before unbind, and unbind can
 * run only once.
 */
package id.co.dalrania.www.rentalio.ui.home;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import id.co.dalrania.www.rentalio.R;

public class OnGoingFragment_ViewBinding implements Unbinder {
  private OnGoingFragment target;

  /**
   * Each lookup is required. Utils.findRequiredViewAsType fails with the quoted field description
   * if source lacks the id or the view has another type, so the layout must contain all six ids.
   */
  public OnGoingFragment_ViewBinding(OnGoingFragment target, View source) {
    this.target = target;

    target.rcvFragmentOnGoingNHistory = Utils.findRequiredViewAsType(source, R.id.rcvFragmentOnGoingNHistory, "field 'rcvFragmentOnGoingNHistory'", RecyclerView.class);
    target.swplFragmentOnGoingNHistory = Utils.findRequiredViewAsType(source, R.id.swpl_fragment_on_going_n_history, "field 'swplFragmentOnGoingNHistory'", SwipeRefreshLayout.class);
    target.llFragmentOnGoingNoBooking = Utils.findRequiredViewAsType(source, R.id.ll_layout_ongoing_no_reservetion, "field 'llFragmentOnGoingNoBooking'", LinearLayout.class);
    target.errorLayout = Utils.findRequiredViewAsType(source, R.id.error_layout, "field 'errorLayout'", LinearLayout.class);
    target.btnRetry = Utils.findRequiredViewAsType(source, R.id.error_btn_retry, "field 'btnRetry'", Button.class);
    target.txtError = Utils.findRequiredViewAsType(source, R.id.error_txt_cause, "field 'txtError'", TextView.class);
  }

  @Override
  public void unbind() {
    OnGoingFragment target = this.target;
    // The first call clears this.target, so any later call finds it null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rcvFragmentOnGoingNHistory = null;
    target.swplFragmentOnGoingNHistory = null;
    target.llFragmentOnGoingNoBooking = null;
    target.errorLayout = null;
    target.btnRetry = null;
    target.txtError = null;
  }
}
