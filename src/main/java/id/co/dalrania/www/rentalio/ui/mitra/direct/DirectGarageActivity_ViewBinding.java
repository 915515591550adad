/*
 * Binds the views of DirectGarageActivity's layout to the activity's fields and routes taps on
 * four of them to its Cliked method. A constructor looks up each view by resource id inside a
 * source view. It casts each one to its field's type and assigns it to the target. It also keeps
 * the four clickable views in its own fields so their listeners can be detached later. unbind
 * reverses this exactly once: it clears the target's fields, removes the four listeners and drops
 * its own references.
 */
package id.co.dalrania.www.rentalio.ui.mitra.direct;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;

import id.co.dalrania.www.rentalio.R;

public class DirectGarageActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound; it is set to null by unbind, which is also how a repeated unbind is
   * detected.
   */
  private DirectGarageActivity target;

  /**
   * Held only so unbind can remove the click listener from the back-menu image view.
   */
  private View view7f0a02ac;

  /**
   * Held only so unbind can remove the click listener from the photo image view.
   */
  private View view7f0a02ad;

  /**
   * Held only so unbind can remove the click listener from the save-garage text view.
   */
  private View view7f0a0750;

  /**
   * Held only so unbind can remove the click listener from the all-review text view.
   */
  private View view7f0a0749;

  /**
   * Uses the window's decor view as the search root, so the activity's layout must already be set
   * before this is called. Otherwise the required lookups fail.
   */
  public DirectGarageActivity_ViewBinding(DirectGarageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Binds against any given root view, finding each field's view by its resource id under source.
   * The description string passed with each lookup names the field and method, so a missing view
   * or wrong type reports which binding failed.
   */
  public DirectGarageActivity_ViewBinding(final DirectGarageActivity target, View source) {
    this.target = target;

    View view;
    // The view is fetched untyped first because it serves both as a field and as a click target;
    // it is cast separately below.
    view = Utils.findRequiredView(source, R.id.iv_direct_garage_back_menu, "field 'ivDirectGarageBack' and method 'Cliked'");
    target.ivDirectGarageBack = Utils.castView(view, R.id.iv_direct_garage_back_menu, "field 'ivDirectGarageBack'", ImageView.class);
    view7f0a02ac = view;
    // Each of the four listeners forwards the clicked view itself, so Cliked must tell the four
    // sources apart by that view. The debouncing listener suppresses rapid repeated taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.Cliked(clickedView);
      }
    });
    // Views without click handling are found and cast in a single call.
    target.swplDirectGarageRefresh = Utils.findRequiredViewAsType(source, R.id.swpl_direct_garage, "field 'swplDirectGarageRefresh'", SwipeRefreshLayout.class);
    target.tvDirectGarageName = Utils.findRequiredViewAsType(source, R.id.tv_direct_garage_name, "field 'tvDirectGarageName'", TextView.class);
    target.tvDirectGarageAddress = Utils.findRequiredViewAsType(source, R.id.tv_direct_garage_address, "field 'tvDirectGarageAddress'", TextView.class);
    // Like the back button, this profile photo is both assigned to a field and made clickable.
    view = Utils.findRequiredView(source, R.id.iv_direct_garage_photo, "field 'ivDirectGaragePhotoProfile' and method 'Cliked'");
    target.ivDirectGaragePhotoProfile = Utils.castView(view, R.id.iv_direct_garage_photo, "field 'ivDirectGaragePhotoProfile'", ImageView.class);
    view7f0a02ad = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.Cliked(clickedView);
      }
    });
    target.tvDirectGarageRatingValue = Utils.findRequiredViewAsType(source, R.id.tv_direct_garage_rating_value, "field 'tvDirectGarageRatingValue'", TextView.class);
    target.ratBarDirectGarageRatingBar = Utils.findRequiredViewAsType(source, R.id.rb_direct_garage_rating_bar, "field 'ratBarDirectGarageRatingBar'", RatingBar.class);
    target.tvDirectGarageVehicleRate = Utils.findRequiredViewAsType(source, R.id.tv_direct_garage_vehicle_rate, "field 'tvDirectGarageVehicleRate'", TextView.class);
    target.tvDirectGarageShareGarage = Utils.findRequiredViewAsType(source, R.id.tv_direct_garage_share_garage, "field 'tvDirectGarageShareGarage'", TextView.class);
    target.tvDirectGaragePromoGarage = Utils.findRequiredViewAsType(source, R.id.tv_direct_garage_promo, "field 'tvDirectGaragePromoGarage'", TextView.class);
    // The save-garage text is clickable, while the matching image and progress bar below are only
    // bound as fields.
    view = Utils.findRequiredView(source, R.id.tv_direct_garage_save_garage, "field 'tvDirectGarageSaveGarage' and method 'Cliked'");
    target.tvDirectGarageSaveGarage = Utils.castView(view, R.id.tv_direct_garage_save_garage, "field 'tvDirectGarageSaveGarage'", TextView.class);
    view7f0a0750 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.Cliked(clickedView);
      }
    });
    // The motorcycle and car sections below each bind a container, a pager container, a ViewPager
    // and a TabLayout. The custom sections each bind a container and a RecyclerView.
    target.ivDirectGarageSaveGarage = Utils.findRequiredViewAsType(source, R.id.iv_direct_garage_save_garage, "field 'ivDirectGarageSaveGarage'", ImageView.class);
    target.pbarDirectGarageSaveGarage = Utils.findRequiredViewAsType(source, R.id.pbar_direct_garage_save_garage, "field 'pbarDirectGarageSaveGarage'", ProgressBar.class);
    target.rlDirectGarageMotorcycle = Utils.findRequiredViewAsType(source, R.id.rl_direct_garage_motorcycle, "field 'rlDirectGarageMotorcycle'", RelativeLayout.class);
    target.rlDirectGarageViewPagerMotor = Utils.findRequiredViewAsType(source, R.id.rl_direct_garage_view_pager_motor, "field 'rlDirectGarageViewPagerMotor'", RelativeLayout.class);
    target.viewPagerDirectGarageVehiclePhotoMotor = Utils.findRequiredViewAsType(source, R.id.view_pager_direct_garage_direct_motor, "field 'viewPagerDirectGarageVehiclePhotoMotor'", ViewPager.class);
    target.tabLayoutDirectGarageVehiclePhotoMotor = Utils.findRequiredViewAsType(source, R.id.tl_direct_garage_direct_motor, "field 'tabLayoutDirectGarageVehiclePhotoMotor'", TabLayout.class);
    target.rlDirectGarageCar = Utils.findRequiredViewAsType(source, R.id.rl_direct_garage_car, "field 'rlDirectGarageCar'", RelativeLayout.class);
    target.rlDirectGarageViewPagerCar = Utils.findRequiredViewAsType(source, R.id.rl_direct_garage_view_pager_car, "field 'rlDirectGarageViewPagerCar'", RelativeLayout.class);
    target.viewPagerDirectGarageVehiclePhotoCar = Utils.findRequiredViewAsType(source, R.id.view_pager_direct_garage_direct_car, "field 'viewPagerDirectGarageVehiclePhotoCar'", ViewPager.class);
    target.tabLayoutDirectGarageVehiclePhotoCar = Utils.findRequiredViewAsType(source, R.id.tl_direct_garage_direct_car, "field 'tabLayoutDirectGarageVehiclePhotoCar'", TabLayout.class);
    target.llDirectGarageCustomContainer = Utils.findRequiredViewAsType(source, R.id.ll_direct_garage_custom, "field 'llDirectGarageCustomContainer'", LinearLayout.class);
    target.rlDirectGarageCustomMotorcycle = Utils.findRequiredViewAsType(source, R.id.rl_direct_garage_custom_motor, "field 'rlDirectGarageCustomMotorcycle'", RelativeLayout.class);
    target.rcvDirectGarageCustomMotorcycle = Utils.findRequiredViewAsType(source, R.id.rcv_direct_garage_custom_motor, "field 'rcvDirectGarageCustomMotorcycle'", RecyclerView.class);
    target.rlDirectGarageCustomCar = Utils.findRequiredViewAsType(source, R.id.rl_direct_garage_custom_car, "field 'rlDirectGarageCustomCar'", RelativeLayout.class);
    target.rcvDirectGarageCustomCar = Utils.findRequiredViewAsType(source, R.id.rcv_direct_garage_custom_car, "field 'rcvDirectGarageCustomCar'", RecyclerView.class);
    // The review block binds the fields for a single review entry: photo, name, date, rating and
    // content.
    target.llDirectGarageReviewContainer = Utils.findRequiredViewAsType(source, R.id.ll_direct_garage_review_container, "field 'llDirectGarageReviewContainer'", LinearLayout.class);
    target.ivDirectGarageReviewPhotoProfile = Utils.findRequiredViewAsType(source, R.id.iv_direct_garage_review_photo_profile, "field 'ivDirectGarageReviewPhotoProfile'", ImageView.class);
    target.tvDirectGarageReviewName = Utils.findRequiredViewAsType(source, R.id.tv_direct_garage_review_name, "field 'tvDirectGarageReviewName'", TextView.class);
    target.tvDirectGarageReviewDate = Utils.findRequiredViewAsType(source, R.id.tv_direct_garage_review_date, "field 'tvDirectGarageReviewDate'", TextView.class);
    target.ratBarDirectGarageReviewRatingBar = Utils.findRequiredViewAsType(source, R.id.rb_direct_garage_review_ratings, "field 'ratBarDirectGarageReviewRatingBar'", RatingBar.class);
    target.tvDirectGarageReviewContent = Utils.findRequiredViewAsType(source, R.id.tv_direct_garage_review_content, "field 'tvDirectGarageReviewContent'", TextView.class);
    // The all-review link is the last of the four clickable views; its listener is kept in
    // view7f0a0749.
    view = Utils.findRequiredView(source, R.id.tv_direct_garage_all_review, "field 'tvDirectGarageViewAllReview' and method 'Cliked'");
    target.tvDirectGarageViewAllReview = Utils.castView(view, R.id.tv_direct_garage_all_review, "field 'tvDirectGarageViewAllReview'", TextView.class);
    view7f0a0749 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.Cliked(clickedView);
      }
    });
  }

  /**
   * Clears every binding so the activity no longer holds its views and the views no longer hold
   * listeners pointing at the activity.
   */
  @Override
  public void unbind() {
    DirectGarageActivity target = this.target;
    // The first unbind nulls this.target, so any later call lands here and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The field is cleared before the views so this binder releases the activity even while the
    // remaining steps run.
    this.target = null;

    // Each field assigned in the constructor is set back to null here; a field added to one list
    // must be added to the other.
    target.ivDirectGarageBack = null;
    target.swplDirectGarageRefresh = null;
    target.tvDirectGarageName = null;
    target.tvDirectGarageAddress = null;
    target.ivDirectGaragePhotoProfile = null;
    target.tvDirectGarageRatingValue = null;
    target.ratBarDirectGarageRatingBar = null;
    target.tvDirectGarageVehicleRate = null;
    target.tvDirectGarageShareGarage = null;
    target.tvDirectGaragePromoGarage = null;
    target.tvDirectGarageSaveGarage = null;
    target.ivDirectGarageSaveGarage = null;
    target.pbarDirectGarageSaveGarage = null;
    target.rlDirectGarageMotorcycle = null;
    target.rlDirectGarageViewPagerMotor = null;
    target.viewPagerDirectGarageVehiclePhotoMotor = null;
    target.tabLayoutDirectGarageVehiclePhotoMotor = null;
    target.rlDirectGarageCar = null;
    target.rlDirectGarageViewPagerCar = null;
    target.viewPagerDirectGarageVehiclePhotoCar = null;
    target.tabLayoutDirectGarageVehiclePhotoCar = null;
    target.llDirectGarageCustomContainer = null;
    target.rlDirectGarageCustomMotorcycle = null;
    target.rcvDirectGarageCustomMotorcycle = null;
    target.rlDirectGarageCustomCar = null;
    target.rcvDirectGarageCustomCar = null;
    target.llDirectGarageReviewContainer = null;
    target.ivDirectGarageReviewPhotoProfile = null;
    target.tvDirectGarageReviewName = null;
    target.tvDirectGarageReviewDate = null;
    target.ratBarDirectGarageReviewRatingBar = null;
    target.tvDirectGarageReviewContent = null;
    target.tvDirectGarageViewAllReview = null;

    // Removing each listener drops the anonymous listener's reference to the activity; the views
    // are then forgotten by this binder.
    view7f0a02ac.setOnClickListener(null);
    view7f0a02ac = null;
    view7f0a02ad.setOnClickListener(null);
    view7f0a02ad = null;
    view7f0a0750.setOnClickListener(null);
    view7f0a0750 = null;
    view7f0a0749.setOnClickListener(null);
    view7f0a0749 = null;
  }
}
