/*
 * Looks up every view DashboardRatingsFragment uses beneath the root view it is given, stores each
 * in the fragment's fields with a type check, and attaches debounced click listeners to four
 * container rows, all calling onClickRatings with the clicked view. Those four views are also kept
 * in this object's fields so unbind can detach their listeners after the fragment's fields are
 * cleared. unbind may run once: it nulls target, clears every bound field, then removes the
 * listeners.
 */
package id.co.dalrania.www.rentalio.ui.mitra.dashboard;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import id.co.dalrania.www.rentalio.R;

import net.cachapa.expandablelayout.ExpandableLayout;

/**
 * Binds DashboardRatingsFragment's views against the root view the fragment supplies, and routes
 * the four section rows to onClickRatings.
 */
public class DashboardRatingsFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses null as its already-cleared marker.
   */
  private DashboardRatingsFragment target;

  /**
   * Held here as well as in the fragment because unbind clears the fragment's fields first and
   * still needs this view to remove its listener.
   */
  private View viewLlComplaintRatingsContainer;

  private View viewLlReviewsContainer;

  private View viewLlServiceRatingsContainer;

  private View viewLlVehicleRatingsContainer;

  /**
   * Views are searched only beneath source, so the fragment must pass its inflated root after
   * inflation and before using any bound field.
   */
  @UiThread
  public DashboardRatingsFragment_ViewBinding(final DashboardRatingsFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent under source; the description names the field
    // and method in that error.
    view = Utils.findRequiredView(source, R.id.dasboard_rating_ll_vehicle_ratings_container, "field 'dasboardRating_ll_vehicle_ratings_container' and method 'onClickRatings'");
    // castView throws, again with the description, if the found view is not a LinearLayout.
    target.dasboardRating_ll_vehicle_ratings_container = Utils.castView(view, R.id.dasboard_rating_ll_vehicle_ratings_container, "field 'dasboardRating_ll_vehicle_ratings_container'", LinearLayout.class);
    viewLlVehicleRatingsContainer = view;
    // The debouncing listener drops a second click that arrives before the first one has been
    // handled, so a double tap reaches onClickRatings once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All four rows share this handler; onClickRatings tells them apart by the id of p0, which
        // is the row's id.
        target.onClickRatings(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.dasboard_rating_ll_service_ratings_container, "field 'dasboardRating_ll_service_ratings_container' and method 'onClickRatings'");
    target.dasboardRating_ll_service_ratings_container = Utils.castView(view, R.id.dasboard_rating_ll_service_ratings_container, "field 'dasboardRating_ll_service_ratings_container'", LinearLayout.class);
    viewLlServiceRatingsContainer = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickRatings(p0);
      }
    });
    // Views that are fields only, not click targets, use findRequiredViewAsType, which finds and
    // casts in one step.
    target.dasboardRating_xl_vehicle_ratings_chart = Utils.findRequiredViewAsType(source, R.id.dasboard_rating_xl_vehicle_ratings_chart, "field 'dasboardRating_xl_vehicle_ratings_chart'", ExpandableLayout.class);
    target.dasboardRating_iv_arrow_1 = Utils.findRequiredViewAsType(source, R.id.dasboard_rating_iv_arrow_1, "field 'dasboardRating_iv_arrow_1'", ImageView.class);
    target.dasboardRating_iv_arrow_2 = Utils.findRequiredViewAsType(source, R.id.dasboard_rating_iv_arrow_2, "field 'dasboardRating_iv_arrow_2'", ImageView.class);
    target.dasboardRating_iv_arrow_3 = Utils.findRequiredViewAsType(source, R.id.dasboard_rating_iv_arrow_3, "field 'dasboardRating_iv_arrow_3'", ImageView.class);
    target.dasboardRating_xl_service_ratings_chart = Utils.findRequiredViewAsType(source, R.id.dasboard_rating_xl_service_ratings_chart, "field 'dasboardRating_xl_service_ratings_chart'", ExpandableLayout.class);
    // The complaint row is bound like the vehicle and service rows: field, kept reference,
    // debounced click.
    view = Utils.findRequiredView(source, R.id.dasboard_rating_ll_complaint_ratings_container, "field 'dasboardRating_ll_complaint_ratings_container' and method 'onClickRatings'");
    target.dasboardRating_ll_complaint_ratings_container = Utils.castView(view, R.id.dasboard_rating_ll_complaint_ratings_container, "field 'dasboardRating_ll_complaint_ratings_container'", LinearLayout.class);
    viewLlComplaintRatingsContainer = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickRatings(p0);
      }
    });
    target.dasboardRating_xl_complaint_ratings_chart = Utils.findRequiredViewAsType(source, R.id.dasboard_rating_xl_complaint_ratings_chart, "field 'dasboardRating_xl_complaint_ratings_chart'", ExpandableLayout.class);
    view = Utils.findRequiredView(source, R.id.dasboard_rating_ll_reviews_container, "field 'dasboardRating_ll_reviews_container' and method 'onClickRatings'");
    target.dasboardRating_ll_reviews_container = Utils.castView(view, R.id.dasboard_rating_ll_reviews_container, "field 'dasboardRating_ll_reviews_container'", LinearLayout.class);
    viewLlReviewsContainer = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickRatings(p0);
      }
    });
    // Ten star-count labels: one per star level from five to one, first for service, then for
    // vehicle.
    target.tvMitraDashboardRatingServiceFiveStar = Utils.findRequiredViewAsType(source, R.id.tv_mitra_dashboard_rating_service_five_star, "field 'tvMitraDashboardRatingServiceFiveStar'", TextView.class);
    target.tvMitraDashboardRatingServiceFourStar = Utils.findRequiredViewAsType(source, R.id.tv_mitra_dashboard_rating_service_four_star, "field 'tvMitraDashboardRatingServiceFourStar'", TextView.class);
    target.tvMitraDashboardRatingServiceThreeStar = Utils.findRequiredViewAsType(source, R.id.tv_mitra_dashboard_rating_service_three_star, "field 'tvMitraDashboardRatingServiceThreeStar'", TextView.class);
    target.tvMitraDashboardRatingServiceTwoStar = Utils.findRequiredViewAsType(source, R.id.tv_mitra_dashboard_rating_service_two_star, "field 'tvMitraDashboardRatingServiceTwoStar'", TextView.class);
    target.tvMitraDashboardRatingServiceOneStar = Utils.findRequiredViewAsType(source, R.id.tv_mitra_dashboard_rating_service_one_star, "field 'tvMitraDashboardRatingServiceOneStar'", TextView.class);
    target.tvMitraDashboardRatingVehicleFiveStar = Utils.findRequiredViewAsType(source, R.id.tv_mitra_dashboard_rating_vehicle_five_star, "field 'tvMitraDashboardRatingVehicleFiveStar'", TextView.class);
    target.tvMitraDashboardRatingVehicleFourStar = Utils.findRequiredViewAsType(source, R.id.tv_mitra_dashboard_rating_vehicle_four_star, "field 'tvMitraDashboardRatingVehicleFourStar'", TextView.class);
    target.tvMitraDashboardRatingVehicleThreeStar = Utils.findRequiredViewAsType(source, R.id.tv_mitra_dashboard_rating_vehicle_three_star, "field 'tvMitraDashboardRatingVehicleThreeStar'", TextView.class);
    target.tvMitraDashboardRatingVehicleTwoStar = Utils.findRequiredViewAsType(source, R.id.tv_mitra_dashboard_rating_vehicle_two_star, "field 'tvMitraDashboardRatingVehicleTwoStar'", TextView.class);
    target.tvMitraDashboardRatingVehicleOneStar = Utils.findRequiredViewAsType(source, R.id.tv_mitra_dashboard_rating_vehicle_one_star, "field 'tvMitraDashboardRatingVehicleOneStar'", TextView.class);
    target.tes = Utils.findRequiredViewAsType(source, R.id.tes, "field 'tes'", LinearLayout.class);
    target.tvtotalreview = Utils.findRequiredViewAsType(source, R.id.tv_total_review_Dashboard_rating, "field 'tvtotalreview'", TextView.class);
    target.tvoverallrating = Utils.findRequiredViewAsType(source, R.id.tv_overall_ratting_dashboard_rating, "field 'tvoverallrating'", TextView.class);
    target.tvTotalVehicleRating = Utils.findRequiredViewAsType(source, R.id.tv_total_vehicle_rating, "field 'tvTotalVehicleRating'", TextView.class);
    target.tvTotalServiceRating = Utils.findRequiredViewAsType(source, R.id.tv_total_service_rating, "field 'tvTotalServiceRating'", TextView.class);
    // The two rating bars for the vehicle and service totals, bound with the same required-view
    // check.
    target.rbtotalvehiclerating = Utils.findRequiredViewAsType(source, R.id.rtb_vehicle_rating_dashboard, "field 'rbtotalvehiclerating'", RatingBar.class);
    target.rbtotalservicerating = Utils.findRequiredViewAsType(source, R.id.rtb_service_rating_dasboard, "field 'rbtotalservicerating'", RatingBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DashboardRatingsFragment target = this.target;
    // A second call throws instead of doing nothing, so a duplicate unbind shows up at once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so any repeated call hits the check above.
    this.target = null;

    // Nulling the view fields lets the views be collected while the fragment object itself stays
    // alive.
    target.dasboardRating_ll_vehicle_ratings_container = null;
    target.dasboardRating_ll_service_ratings_container = null;
    target.dasboardRating_xl_vehicle_ratings_chart = null;
    target.dasboardRating_iv_arrow_1 = null;
    target.dasboardRating_iv_arrow_2 = null;
    target.dasboardRating_iv_arrow_3 = null;
    target.dasboardRating_xl_service_ratings_chart = null;
    target.dasboardRating_ll_complaint_ratings_container = null;
    target.dasboardRating_xl_complaint_ratings_chart = null;
    target.dasboardRating_ll_reviews_container = null;
    target.tvMitraDashboardRatingServiceFiveStar = null;
    target.tvMitraDashboardRatingServiceFourStar = null;
    target.tvMitraDashboardRatingServiceThreeStar = null;
    target.tvMitraDashboardRatingServiceTwoStar = null;
    target.tvMitraDashboardRatingServiceOneStar = null;
    target.tvMitraDashboardRatingVehicleFiveStar = null;
    target.tvMitraDashboardRatingVehicleFourStar = null;
    target.tvMitraDashboardRatingVehicleThreeStar = null;
    target.tvMitraDashboardRatingVehicleTwoStar = null;
    target.tvMitraDashboardRatingVehicleOneStar = null;
    target.tes = null;
    target.tvtotalreview = null;
    target.tvoverallrating = null;
    target.tvTotalVehicleRating = null;
    target.tvTotalServiceRating = null;
    target.rbtotalvehiclerating = null;
    target.rbtotalservicerating = null;

    // Removing the listeners drops their reference to target, which the anonymous listener classes
    // capture.
    viewLlComplaintRatingsContainer.setOnClickListener(null);
    viewLlComplaintRatingsContainer = null;
    viewLlReviewsContainer.setOnClickListener(null);
    viewLlReviewsContainer = null;
    viewLlServiceRatingsContainer.setOnClickListener(null);
    viewLlServiceRatingsContainer = null;
    viewLlVehicleRatingsContainer.setOnClickListener(null);
    viewLlVehicleRatingsContainer = null;
  }
}
