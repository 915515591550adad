/*
 * Attaches the activity's views to its fields and routes two clicks to its handler, then undoes
 * both on unbind. The constructor looks up each view under source and stores it in the matching
 * field of target. The toolbar back logo and the retry button also get debouncing click listeners
 * that call onClickReservationAllReview with the clicked view. Those two views are kept in fields
 * so unbind can remove their listeners after nulling every view field.
 */
package id.co.dalrania.www.rentalio.ui.reservation;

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

/**
 * Binds the views and the toolbar back-button and retry clicks for the reservation review list.
 * Each required view throws if its id is missing or has the wrong type.
 */
public class ReservationAllReviewActivity_ViewBinding implements Unbinder {
  /**
   * Nulled by unbind, which is how a second unbind is detected.
   */
  private ReservationAllReviewActivity target;

  /**
   * Kept only so unbind can detach the listener set on the toolbar back logo.
   */
  private View viewToolbarLeftLogo;

  private View viewErrorBtnRetry;

  public ReservationAllReviewActivity_ViewBinding(ReservationAllReviewActivity target) {
    // Uses the window's decor view as the root, so lookups search the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  public ReservationAllReviewActivity_ViewBinding(final ReservationAllReviewActivity target,
      View source) {
    this.target = target;

    View view;
    target.swplAllReview = Utils.findRequiredViewAsType(source, R.id.swpl_all_preview, "field 'swplAllReview'", SwipeRefreshLayout.class);
    target.rcvAllPreview = Utils.findRequiredViewAsType(source, R.id.rcv_all_preview, "field 'rcvAllPreview'", RecyclerView.class);
    // Looked up untyped first and then cast, because the same view also receives a click listener
    // below.
    view = Utils.findRequiredView(source, R.id.mitra_toolbar_top_left_logo_1, "field 'mitraToolbar_top_left_logo_1' and method 'onClickReservationAllReview'");
    target.mitraToolbar_top_left_logo_1 = Utils.castView(view, R.id.mitra_toolbar_top_left_logo_1, "field 'mitraToolbar_top_left_logo_1'", ImageView.class);
    viewToolbarLeftLogo = view;
    // The debouncing listener ignores clicks that follow too quickly after one it has passed on,
    // so a fast double tap does not run back or retry twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClickReservationAllReview(clickedView);
      }
    });
    target.titleToolbar_mitra = Utils.findRequiredViewAsType(source, R.id.title_toolbar_mitra, "field 'titleToolbar_mitra'", TextView.class);
    target.mitraToolbar_top_right_logo_1 = Utils.findRequiredViewAsType(source, R.id.mitra_toolbar_top_right_logo_1, "field 'mitraToolbar_top_right_logo_1'", ImageView.class);
    target.mitraToolbar_top_right_logo_2 = Utils.findRequiredViewAsType(source, R.id.mitra_toolbar_top_right_logo_2, "field 'mitraToolbar_top_right_logo_2'", ImageView.class);
    target.llnoincoming = Utils.findRequiredViewAsType(source, R.id.ll_no_reviews, "field 'llnoincoming'", LinearLayout.class);
    target.errorLayout = Utils.findRequiredViewAsType(source, R.id.error_layout, "field 'errorLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.error_btn_retry, "field 'btnRetry' and method 'onClickReservationAllReview'");
    target.btnRetry = Utils.castView(view, R.id.error_btn_retry, "field 'btnRetry'", Button.class);
    viewErrorBtnRetry = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClickReservationAllReview(clickedView);
      }
    });
    target.txtError = Utils.findRequiredViewAsType(source, R.id.error_txt_cause, "field 'txtError'", TextView.class);
  }

  @Override
  public void unbind() {
    ReservationAllReviewActivity target = this.target;
    // A second unbind throws here rather than failing on the listener fields that were already
    // nulled below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.swplAllReview = null;
    target.rcvAllPreview = null;
    target.mitraToolbar_top_left_logo_1 = null;
    target.titleToolbar_mitra = null;
    target.mitraToolbar_top_right_logo_1 = null;
    target.mitraToolbar_top_right_logo_2 = null;
    target.llnoincoming = null;
    target.errorLayout = null;
    target.btnRetry = null;
    target.txtError = null;

    // Listeners are detached so the views no longer hold this binding or, through it, the
    // activity.
    viewToolbarLeftLogo.setOnClickListener(null);
    viewToolbarLeftLogo = null;
    viewErrorBtnRetry.setOnClickListener(null);
    viewErrorBtnRetry = null;
  }
}
