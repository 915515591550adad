/*
 * Binds the activity's view fields by finding each id in a root view, then clears them all again
 * in unbind. The one-argument constructor uses the window's decor view as that root, so the
 * content view must already be set. findRequiredViewAsType fails with an exception naming the
 * field when a view is missing or has the wrong type. One binder serves one bind-unbind cycle.
 */
package id.co.dalrania.www.rentalio.ui.reservation;

import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import id.co.dalrania.www.rentalio.R;

public class OwnerProfileActivity_ViewBinding implements Unbinder {
  /**
   * Held only so unbind can reach the fields; it is nulled on the first unbind.
   */
  private OwnerProfileActivity target;

  @UiThread
  public OwnerProfileActivity_ViewBinding(OwnerProfileActivity target) {
    // Delegates to the two-argument constructor with the decor view, the root of the whole window
    // hierarchy.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OwnerProfileActivity_ViewBinding(OwnerProfileActivity target, View source) {
    this.target = target;

    // The string argument names the field in the error message if the lookup fails.
    target.rcvReviewOwnerList3 = Utils.findRequiredViewAsType(source, R.id.rcv_review_owner_list3, "field 'rcvReviewOwnerList3'", RecyclerView.class);
    target.ownerProfileTvPartnerName = Utils.findRequiredViewAsType(source, R.id.owner_profile_tv_partner_name, "field 'ownerProfileTvPartnerName'", TextView.class);
    target.ownerProfileTvPartnerRating = Utils.findRequiredViewAsType(source, R.id.owner_profile_tv_partner_rating, "field 'ownerProfileTvPartnerRating'", TextView.class);
    target.ownerProfileRatBarPartnerRating = Utils.findRequiredViewAsType(source, R.id.owner_profile_ratbar_partner_rating, "field 'ownerProfileRatBarPartnerRating'", RatingBar.class);
    target.profileImage = Utils.findRequiredViewAsType(source, R.id.profile_image, "field 'profileImage'", ImageView.class);
    target.ownerProfileAddress = Utils.findRequiredViewAsType(source, R.id.owner_profile_tv_address, "field 'ownerProfileAddress'", TextView.class);
    target.tvSeAllReview = Utils.findRequiredViewAsType(source, R.id.tv_see_all_review, "field 'tvSeAllReview'", TextView.class);
    target.ownerProfileTvPartnerVehicleRating = Utils.findRequiredViewAsType(source, R.id.owner_profile_tv_partner_vehicle_rating, "field 'ownerProfileTvPartnerVehicleRating'", TextView.class);
    target.ivOwnerProfileNoReview = Utils.findRequiredViewAsType(source, R.id.iv_owner_profile_no_review, "field 'ivOwnerProfileNoReview'", ImageView.class);
    target.titleToolbarHome = Utils.findRequiredViewAsType(source, R.id.title_toolbar_mitra, "field 'titleToolbarHome'", TextView.class);
    target.itemToolbar_top_iv_ic_left_toolbar = Utils.findRequiredViewAsType(source, R.id.mitra_toolbar_top_left_logo_1, "field 'itemToolbar_top_iv_ic_left_toolbar'", ImageView.class);
  }

  @Override
  public void unbind() {
    OwnerProfileActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so even if a later line failed, this binder could not be unbound
    // again.
    this.target = null;

    // Releasing the views lets the activity drop its references to the layout.
    target.rcvReviewOwnerList3 = null;
    target.ownerProfileTvPartnerName = null;
    target.ownerProfileTvPartnerRating = null;
    target.ownerProfileRatBarPartnerRating = null;
    target.profileImage = null;
    target.ownerProfileAddress = null;
    target.tvSeAllReview = null;
    target.ownerProfileTvPartnerVehicleRating = null;
    target.ivOwnerProfileNoReview = null;
    target.titleToolbarHome = null;
    target.itemToolbar_top_iv_ic_left_toolbar = null;
  }
}
