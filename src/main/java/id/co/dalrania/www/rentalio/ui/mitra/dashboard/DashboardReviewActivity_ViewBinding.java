/*
 * Connects DashboardReviewActivity's annotated fields to views found under a root view and routes
 * clicks on the back arrow and the retry button to its klik method. The one-argument constructor
 * uses the activity window's decor view as that root, so setContentView must already have run.
 * Each lookup is required, so an id that is missing or has the wrong type fails during binding.
 * unbind reverses all of this once by nulling the fields and detaching both click listeners.
 */
package id.co.dalrania.www.rentalio.ui.mitra.dashboard;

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

public class DashboardReviewActivity_ViewBinding implements Unbinder {
  /**
   * Becomes null after unbind, which is how a second unbind is detected.
   */
  private DashboardReviewActivity target;

  /**
   * The two views that get click listeners are kept so unbind can detach them.
   */
  private View mitraTopLeftLogoView;

  private View retryView;

  public DashboardReviewActivity_ViewBinding(DashboardReviewActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public DashboardReviewActivity_ViewBinding(final DashboardReviewActivity target, View source) {
    this.target = target;

    View view;
    target.swplDashboardAllReview = Utils.findRequiredViewAsType(source, R.id.swpl_dashboard_all_preview, "field 'swplDashboardAllReview'", SwipeRefreshLayout.class);
    target.rcvDashboardAllReview = Utils.findRequiredViewAsType(source, R.id.rcv_dashboard_all_preview, "field 'rcvDashboardAllReview'", RecyclerView.class);
    // Clickable views are looked up as plain View first, so the same reference can receive the
    // listener and be kept for unbind before it is cast to the field's type.
    view = Utils.findRequiredView(source, R.id.mitra_toolbar_top_left_logo_1, "field 'mitraToolbar_top_left_logo_1' and method 'klik'");
    target.mitraToolbar_top_left_logo_1 = Utils.castView(view, R.id.mitra_toolbar_top_left_logo_1, "field 'mitraToolbar_top_left_logo_1'", ImageView.class);
    mitraTopLeftLogoView = view;
    // The debouncing listener ignores clicks that arrive in rapid succession, so a double tap on
    // retry does not start two first-page loads.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.klik(p0);
      }
    });
    target.titleToolbar_mitra = Utils.findRequiredViewAsType(source, R.id.title_toolbar_mitra, "field 'titleToolbar_mitra'", TextView.class);
    target.mitraToolbar_top_right_logo_1 = Utils.findRequiredViewAsType(source, R.id.mitra_toolbar_top_right_logo_1, "field 'mitraToolbar_top_right_logo_1'", ImageView.class);
    target.mitraToolbar_top_right_logo_2 = Utils.findRequiredViewAsType(source, R.id.mitra_toolbar_top_right_logo_2, "field 'mitraToolbar_top_right_logo_2'", ImageView.class);
    target.llNoReviews = Utils.findRequiredViewAsType(source, R.id.ll_dashboard_no_reviews, "field 'llNoReviews'", LinearLayout.class);
    target.errorLayout = Utils.findRequiredViewAsType(source, R.id.error_layout, "field 'errorLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.error_btn_retry, "field 'btnRetry' and method 'klik'");
    target.btnRetry = Utils.castView(view, R.id.error_btn_retry, "field 'btnRetry'", Button.class);
    retryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.klik(p0);
      }
    });
    target.txtError = Utils.findRequiredViewAsType(source, R.id.error_txt_cause, "field 'txtError'", TextView.class);
  }

  @Override
  public void unbind() {
    DashboardReviewActivity target = this.target;
    // Makes unbind single-use; calling it again throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.swplDashboardAllReview = null;
    target.rcvDashboardAllReview = null;
    target.mitraToolbar_top_left_logo_1 = null;
    target.titleToolbar_mitra = null;
    target.mitraToolbar_top_right_logo_1 = null;
    target.mitraToolbar_top_right_logo_2 = null;
    target.llNoReviews = null;
    target.errorLayout = null;
    target.btnRetry = null;
    target.txtError = null;

    // Removing the listeners drops the anonymous classes' references to the activity.
    mitraTopLeftLogoView.setOnClickListener(null);
    mitraTopLeftLogoView = null;
    retryView.setOnClickListener(null);
    retryView = null;
  }
}
