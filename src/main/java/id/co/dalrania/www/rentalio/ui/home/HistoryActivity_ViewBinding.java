/*
 * Binds HistoryActivity's view fields for ButterKnife. The one-argument constructor uses the
 * window's decor view as the root, and the two-argument constructor finds each required view by
 * id, checks its type and assigns it to the activity's field. The toolbar's top-left icon is both
 * stored as a field and wired to the activity's click method. unbind nulls every field, detaches
 * that click listener and may only run once.
 */
package id.co.dalrania.www.rentalio.ui.home;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import id.co.dalrania.www.rentalio.R;

public class HistoryActivity_ViewBinding implements Unbinder {
  private HistoryActivity target;

  /**
   * Kept separately so unbind can still remove the click listener after the activity's field has
   * been nulled.
   */
  private View mitraToolbarLogoView;

  public HistoryActivity_ViewBinding(HistoryActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public HistoryActivity_ViewBinding(final HistoryActivity target, View source) {
    this.target = target;

    View view;
    target.rcvHistoryBooking = Utils.findRequiredViewAsType(source, R.id.RCV_ContainerHistory, "field 'rcvHistoryBooking'", RecyclerView.class);
    target.swplFragmentOnGoingNHistory = Utils.findRequiredViewAsType(source, R.id.swpl_fragment_on_going_n_history, "field 'swplFragmentOnGoingNHistory'", SwipeRefreshLayout.class);
    target.llHistoryBookingNoBooking = Utils.findRequiredViewAsType(source, R.id.ll_layout_ongoing_no_reservetion, "field 'llHistoryBookingNoBooking'", LinearLayout.class);
    target.errorLayout = Utils.findRequiredViewAsType(source, R.id.error_layout, "field 'errorLayout'", LinearLayout.class);
    target.btnRetry = Utils.findRequiredViewAsType(source, R.id.error_btn_retry, "field 'btnRetry'", Button.class);
    target.txtError = Utils.findRequiredViewAsType(source, R.id.error_txt_cause, "field 'txtError'", TextView.class);
    target.tvHistoryToolbarTitle = Utils.findRequiredViewAsType(source, R.id.title_toolbar_mitra, "field 'tvHistoryToolbarTitle'", TextView.class);
    // One lookup serves both the field and the click binding, and the error text names both if the
    // view is missing.
    view = Utils.findRequiredView(source, R.id.mitra_toolbar_top_left_logo_1, "field 'ivHistoryToolbarLeftMenuOne' and method 'click'");
    target.ivHistoryToolbarLeftMenuOne = Utils.castView(view, R.id.mitra_toolbar_top_left_logo_1, "field 'ivHistoryToolbarLeftMenuOne'", ImageView.class);
    mitraToolbarLogoView = view;
    // The debouncing listener ignores a second tap that arrives before the first has been
    // processed, so a quick double tap does not call onBackPressed twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.click(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    HistoryActivity target = this.target;
    // A second unbind throws, because the target reference was cleared the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rcvHistoryBooking = null;
    target.swplFragmentOnGoingNHistory = null;
    target.llHistoryBookingNoBooking = null;
    target.errorLayout = null;
    target.btnRetry = null;
    target.txtError = null;
    target.tvHistoryToolbarTitle = null;
    target.ivHistoryToolbarLeftMenuOne = null;

    // Detaching the listener stops the icon from keeping a reference to the activity after
    // unbinding.
    mitraToolbarLogoView.setOnClickListener(null);
    mitraToolbarLogoView = null;
  }
}
