/*
 * Looks up the customer profile screen's views by id in a root view and stores them in the
 * activity's fields. Six of them also get a click listener that calls onClickCustomerProfile. The
 * constructor fails on the first id that is missing or has the wrong widget type. References to
 * the six clickable views are kept so that unbind() can detach their listeners after it has nulled
 * the activity's fields. unbind() may run once per binding, and a second call throws.
 */
package id.co.dalrania.www.rentalio.ui.mitra.incoming;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import id.co.dalrania.www.rentalio.R;

/**
 * Binds the customer profile screen's views to its fields and sends the clicks of the back icon,
 * the review link and the four document photos to onClickCustomerProfile; unbind() reverses both.
 */
public class IncomingCustomerProfileActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity, or null once unbind() has run; the null check in unbind() relies on this.
   */
  private IncomingCustomerProfileActivity target;

  /**
   * Held apart from the activity's fields because unbind() nulls those fields before it clears
   * listeners, and these views are still needed to detach each anonymous listener.
   */
  private View view_mitra_toolbar_top_left_logo_1;
  private View view_customer_profile_view_all;
  private View view_iv_view_account_camera_ktp;
  private View view_iv_view_account_camera_sim_c;
  private View view_iv_view_account_camera_sim_a;
  private View view_iv_view_account_camera_selfie_with_ktp;

  /**
   * Searches the whole window from its decor view, so the activity's layout must already be set,
   * or the first required lookup fails.
   */
  public IncomingCustomerProfileActivity_ViewBinding(IncomingCustomerProfileActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * The target is stored before any lookup, so unbind() has something to clear once construction
   * succeeds.
   */
  public IncomingCustomerProfileActivity_ViewBinding(final IncomingCustomerProfileActivity target, View source) {
    this.target = target;

    // Scratch variable reused by each clickable view: it keeps the uncast view for
    // setOnClickListener and for the saved reference.
    View view;
    // The quoted description names the field, so a missing id or a wrong type reports which field
    // failed.
    target.llmasterprofiledataphoto = Utils.findRequiredViewAsType(source, R.id.ll_master_profile_data_doc_photo, "field 'llmasterprofiledataphoto'", LinearLayout.class);
    // Clickable views are found uncast first; the description names both the field and the click
    // method so an error points at both.
    view = Utils.findRequiredView(source, R.id.mitra_toolbar_top_left_logo_1, "field 'mitraToolbar_top_left_logo_1' and method 'onClickCustomerProfile'");
    target.mitraToolbar_top_left_logo_1 = Utils.castView(view, R.id.mitra_toolbar_top_left_logo_1, "field 'mitraToolbar_top_left_logo_1'", ImageView.class);
    view_mitra_toolbar_top_left_logo_1 = view;
    // The debouncing listener drops a click that arrives before clicks are re-enabled on the main
    // thread, so a quick double tap reaches onClickCustomerProfile once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed on, so the single handler can tell the six sources apart by
        // id.
        target.onClickCustomerProfile(p0);
      }
    });
    target.title_toolbar_mitra = Utils.findRequiredViewAsType(source, R.id.title_toolbar_mitra, "field 'title_toolbar_mitra'", TextView.class);
    target.tvmakesure = Utils.findRequiredViewAsType(source, R.id.tv_profile_data_makesure, "field 'tvmakesure'", TextView.class);
    target.ivCustomerProfileNoReview = Utils.findRequiredViewAsType(source, R.id.iv_customer_profile_no_review, "field 'ivCustomerProfileNoReview'", ImageView.class);
    target.tvRattingbarbanyak = Utils.findRequiredViewAsType(source, R.id.customer_profile_tv_customer_rating_bar, "field 'tvRattingbarbanyak'", TextView.class);
    target.tvCustomerName = Utils.findRequiredViewAsType(source, R.id.tv_customer_profile_name, "field 'tvCustomerName'", TextView.class);
    target.tvcustomerProfilerating = Utils.findRequiredViewAsType(source, R.id.customer_profile_tv_customer_rating, "field 'tvcustomerProfilerating'", TextView.class);
    target.tvCustomerAddress = Utils.findRequiredViewAsType(source, R.id.tv_customer_profile_address, "field 'tvCustomerAddress'", TextView.class);
    // The layout id differs from the field name; both strings must match this pairing.
    view = Utils.findRequiredView(source, R.id.customer_profile_view_all, "field 'customer_profile_view_all_review' and method 'onClickCustomerProfile'");
    target.customer_profile_view_all_review = Utils.castView(view, R.id.customer_profile_view_all, "field 'customer_profile_view_all_review'", TextView.class);
    view_customer_profile_view_all = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickCustomerProfile(p0);
      }
    });
    // Only the RecyclerView itself is bound; its adapter and layout manager are left to the
    // activity.
    target.ownerProfileReviewCustomerList = Utils.findRequiredViewAsType(source, R.id.owner_profile_rcv_review_customer_list, "field 'ownerProfileReviewCustomerList'", RecyclerView.class);
    target.rtCustomerProfile = Utils.findRequiredViewAsType(source, R.id.ratingFrgAccountCustomerIncoming, "field 'rtCustomerProfile'", RatingBar.class);
    target.ivPhotoCustomerProfile = Utils.findRequiredViewAsType(source, R.id.iv_pp_customer_profile_incomig, "field 'ivPhotoCustomerProfile'", ImageView.class);
    // The same find, cast, save and listen steps repeat for each document photo; a new clickable
    // view needs its own saved field and matching lines in unbind().
    view = Utils.findRequiredView(source, R.id.iv_view_account_camera_ktp, "field 'ivViewAccountCameraKtp' and method 'onClickCustomerProfile'");
    target.ivViewAccountCameraKtp = Utils.castView(view, R.id.iv_view_account_camera_ktp, "field 'ivViewAccountCameraKtp'", ImageView.class);
    view_iv_view_account_camera_ktp = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickCustomerProfile(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_view_account_camera_sim_a, "field 'ivViewAccountCameraSimA' and method 'onClickCustomerProfile'");
    target.ivViewAccountCameraSimA = Utils.castView(view, R.id.iv_view_account_camera_sim_a, "field 'ivViewAccountCameraSimA'", ImageView.class);
    view_iv_view_account_camera_sim_a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickCustomerProfile(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_view_account_camera_sim_c, "field 'ivViewAccountCameraSimC' and method 'onClickCustomerProfile'");
    target.ivViewAccountCameraSimC = Utils.castView(view, R.id.iv_view_account_camera_sim_c, "field 'ivViewAccountCameraSimC'", ImageView.class);
    view_iv_view_account_camera_sim_c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickCustomerProfile(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_view_account_camera_selfie_with_ktp, "field 'ivViewAccountCameraSelfieWithKtp' and method 'onClickCustomerProfile'");
    target.ivViewAccountCameraSelfieWithKtp = Utils.castView(view, R.id.iv_view_account_camera_selfie_with_ktp, "field 'ivViewAccountCameraSelfieWithKtp'", ImageView.class);
    view_iv_view_account_camera_selfie_with_ktp = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickCustomerProfile(p0);
      }
    });
  }

  /**
   * Keeps the ButterKnife Unbinder contract: fields are cleared first, then listeners, on the
   * views saved at bind time.
   */
  @Override
  public void unbind() {
    // A local copy lets this.target be cleared first, so a repeated call finds null and throws.
    IncomingCustomerProfileActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every bound field is nulled, so the activity stops referring to views that may outlive it.
    target.llmasterprofiledataphoto = null;
    target.mitraToolbar_top_left_logo_1 = null;
    target.title_toolbar_mitra = null;
    target.tvmakesure = null;
    target.ivCustomerProfileNoReview = null;
    target.tvRattingbarbanyak = null;
    target.tvCustomerName = null;
    target.tvcustomerProfilerating = null;
    target.tvCustomerAddress = null;
    target.customer_profile_view_all_review = null;
    target.ownerProfileReviewCustomerList = null;
    target.rtCustomerProfile = null;
    target.ivPhotoCustomerProfile = null;
    target.ivViewAccountCameraKtp = null;
    target.ivViewAccountCameraSimA = null;
    target.ivViewAccountCameraSimC = null;
    target.ivViewAccountCameraSelfieWithKtp = null;

    // Each anonymous listener captures the final target parameter; detaching it stops the view
    // from keeping the activity reachable.
    view_mitra_toolbar_top_left_logo_1.setOnClickListener(null);
    view_mitra_toolbar_top_left_logo_1 = null;
    view_customer_profile_view_all.setOnClickListener(null);
    view_customer_profile_view_all = null;
    view_iv_view_account_camera_ktp.setOnClickListener(null);
    view_iv_view_account_camera_ktp = null;
    view_iv_view_account_camera_sim_c.setOnClickListener(null);
    view_iv_view_account_camera_sim_c = null;
    view_iv_view_account_camera_sim_a.setOnClickListener(null);
    view_iv_view_account_camera_sim_a = null;
    view_iv_view_account_camera_selfie_with_ktp.setOnClickListener(null);
    view_iv_view_account_camera_selfie_with_ktp = null;
  }
}
