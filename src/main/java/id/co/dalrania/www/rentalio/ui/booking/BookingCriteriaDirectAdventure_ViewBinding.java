/*
 * Looks up every widget that the BookingCriteriaDirectAdventure screen needs, assigns each one to
 * a field on that screen, and attaches click handling to the views the user can tap. The
 * constructor does all the lookups in one pass against a root view; a missing id or a view of the
 * wrong class stops construction with an exception. Eleven tappable views all send their clicks to
 * the screen's single onClickDirectBooking method, and this object keeps a reference to each of
 * them. unbind reverses the work: it sets every assigned field back to null and removes each
 * listener, and it may run only once.
 */
package id.co.dalrania.www.rentalio.ui.booking;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;

import id.co.dalrania.www.rentalio.R;

import net.cachapa.expandablelayout.ExpandableLayout;

/**
 * Holds the screen being bound plus eleven clicked views, so the state here only matters between
 * construction and the single call to unbind.
 */
public class BookingCriteriaDirectAdventure_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared at the start of unbind; while it is null, unbind treats the
   * bindings as already released.
   */
  private BookingCriteriaDirectAdventure target;

  /**
   * Kept only so unbind can remove the listener; none of these eleven references is used for
   * anything else.
   */
  private View rlAdditionalItemLayoutView;
  private View toolbarLeftMenuOneView;
  private View arrowComplimentView;
  private View bookNowView;
  private View topReviewContainerView;
  private View depositIncludeDepositView;
  private View depositPayOnThespotView;
  /**
   * The three views from here on have no field on the screen, so this object is the only place
   * that still holds them after construction.
   */
  private View pickupDateView;
  private View dropPointView;
  private View departureDetailView;
  private View timelineExpandContainerView;

  /**
   * Uses the window's decor view as the search root, so the ids can come from anywhere in the
   * window; the layout must already be set on the screen, or the first required lookup fails.
   */
  public BookingCriteriaDirectAdventure_ViewBinding(BookingCriteriaDirectAdventure target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup below is required, so the layout behind source must contain all of these ids. On
   * the first id that is missing, Butter Knife throws an IllegalStateException whose message
   * quotes the description string passed with that lookup.
   */
  public BookingCriteriaDirectAdventure_ViewBinding(final BookingCriteriaDirectAdventure target,
      View source) {
    this.target = target;

    // One local is reused for every clickable view, because each one needs both a field cast and a
    // listener, and those need the raw View first.
    View view;
    // findRequiredViewAsType combines the lookup and the cast. A wrong widget class in the layout
    // fails here with an exception that names the field, not with a ClassCastException later.
    target.lblAdditionalItem = Utils.findRequiredViewAsType(source, R.id.lbl_additional_item, "field 'lblAdditionalItem'", TextView.class);
    // Clickable views are looked up untyped first, so that the same instance can be cast into the
    // field, stored for unbind, and given a listener.
    view = Utils.findRequiredView(source, R.id.layout_additional_item_direct, "field 'rlBookingDirectAdditionalItemLayout' and method 'onClickDirectBooking'");
    target.rlBookingDirectAdditionalItemLayout = Utils.castView(view, R.id.layout_additional_item_direct, "field 'rlBookingDirectAdditionalItemLayout'", RelativeLayout.class);
    rlAdditionalItemLayoutView = view;
    // The debouncing listener filters rapid repeat taps before calling doClick. A later, separate
    // tap still gets through, so the handler is called again for each accepted tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The handler gets the clicked view and not a per-view callback. onClickDirectBooking
        // therefore has to tell the eleven sources apart, for example by view id, to decide what
        // each tap does.
        target.onClickDirectBooking(p0);
      }
    });
    // The views bound from here to the toolbar icon only get field assignments; tapping them does
    // nothing unless the screen adds its own listener.
    target.tvBookingDirectNotifAdditionalItem = Utils.findRequiredViewAsType(source, R.id.txt_add_additional_item, "field 'tvBookingDirectNotifAdditionalItem'", TextView.class);
    target.rcvBookingDirectListAdditionalItem = Utils.findRequiredViewAsType(source, R.id.rv_list_additional_item, "field 'rcvBookingDirectListAdditionalItem'", RecyclerView.class);
    target.llBookingDirectAdditionalTotalContainer = Utils.findRequiredViewAsType(source, R.id.boking_criteria_direct_ll_additional_total_container, "field 'llBookingDirectAdditionalTotalContainer'", LinearLayout.class);
    // These timeline fields share one expandable block. The tappable container bound near the end
    // of the constructor goes to the same handler as every other click here.
    target.llReservationHomeBookingTimelineExpandStatus = Utils.findRequiredViewAsType(source, R.id.ll_booking_timeline_expand, "field 'llReservationHomeBookingTimelineExpandStatus'", LinearLayout.class);
    target.tvReservationHomeBookingTimelineExpandStatusOne = Utils.findRequiredViewAsType(source, R.id.tv_booking_timeline_expand_status_one, "field 'tvReservationHomeBookingTimelineExpandStatusOne'", TextView.class);
    target.tvReservationHomeBookingTimelineExpandStatusTwo = Utils.findRequiredViewAsType(source, R.id.tv_booking_timeline_expand_status_two, "field 'tvReservationHomeBookingTimelineExpandStatusTwo'", TextView.class);
    target.tvReservationHomeBookingTimelineExpandStatusThree = Utils.findRequiredViewAsType(source, R.id.tv_booking_timeline_expand_status_three, "field 'tvReservationHomeBookingTimelineExpandStatusThree'", TextView.class);
    target.tvReservationHomeBookingTimelineExpandOpen = Utils.findRequiredViewAsType(source, R.id.tv_booking_timeline_expand_open, "field 'tvReservationHomeBookingTimelineExpandOpen'", TextView.class);
    target.ivReservationHomeBookingTimelineExpandIcon = Utils.findRequiredViewAsType(source, R.id.iv_booking_timeline_expand_icon, "field 'ivReservationHomeBookingTimelineExpandIcon'", ImageView.class);
    target.expReservationHomeBookingTimelineExpand = Utils.findRequiredViewAsType(source, R.id.exp_layout_booking_timeline_expand, "field 'expReservationHomeBookingTimelineExpand'", ExpandableLayout.class);
    target.ivReservationHomeBookingTimelineExpandBooking = Utils.findRequiredViewAsType(source, R.id.iv_booking_timeline_expand_booking, "field 'ivReservationHomeBookingTimelineExpandBooking'", ImageView.class);
    target.tvReservationHomeBookingTimelineExpandBooking = Utils.findRequiredViewAsType(source, R.id.tv_booking_timeline_expand_booking, "field 'tvReservationHomeBookingTimelineExpandBooking'", TextView.class);
    target.layoutMasterDirect = Utils.findRequiredViewAsType(source, R.id.layout_master_direct, "field 'layoutMasterDirect'", LinearLayout.class);
    target.nsBookingDirectScroll = Utils.findRequiredViewAsType(source, R.id.ns_booking_criteria_direct, "field 'nsBookingDirectScroll'", NestedScrollView.class);
    // The toolbar's left icon is both a field and a click source, so the handler sees taps on it
    // as well as on the content views below.
    view = Utils.findRequiredView(source, R.id.iv_toolbar_left_item_booking_criteria_dirct, "field 'ivBookingDirectToolbarLeftMenuOne' and method 'onClickDirectBooking'");
    target.ivBookingDirectToolbarLeftMenuOne = Utils.castView(view, R.id.iv_toolbar_left_item_booking_criteria_dirct, "field 'ivBookingDirectToolbarLeftMenuOne'", ImageView.class);
    toolbarLeftMenuOneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickDirectBooking(p0);
      }
    });
    target.tvBookingDirectMerkVehicle = Utils.findRequiredViewAsType(source, R.id.txt_merk_direct_criteria_vehicle, "field 'tvBookingDirectMerkVehicle'", TextView.class);
    target.rlBookingDirectPricePerDayLayout = Utils.findRequiredViewAsType(source, R.id.layout_price_perday_direct, "field 'rlBookingDirectPricePerDayLayout'", RelativeLayout.class);
    target.tvBookingDirectVehiclePrice = Utils.findRequiredViewAsType(source, R.id.price_custom_criteria_vehicle_num, "field 'tvBookingDirectVehiclePrice'", TextView.class);
    target.lblRpCustomCriteriaVehicle = Utils.findRequiredViewAsType(source, R.id.lbl_rp_custom_criteria_vehicle, "field 'lblRpCustomCriteriaVehicle'", TextView.class);
    target.layoutDetailBookingDirect = Utils.findRequiredViewAsType(source, R.id.layout_detail_booking_direct, "field 'layoutDetailBookingDirect'", RelativeLayout.class);
    // Stays a plain View because the screen's field is typed View; no cast is done, so any widget
    // class is accepted for this id.
    target.viewDetailDescDirect = Utils.findRequiredView(source, R.id.view_detail_desc_direct, "field 'viewDetailDescDirect'");
    target.rcvBookingDirectListAditional = Utils.findRequiredViewAsType(source, R.id.rcv_compliment_include, "field 'rcvBookingDirectListAditional'", RecyclerView.class);
    // The compliment arrow is a field, so the screen can change the icon, and it is also a click
    // source that reaches the shared handler.
    view = Utils.findRequiredView(source, R.id.iv_expand_compliment, "field 'ivBookingCriteriaDirectArrowCompliment' and method 'onClickDirectBooking'");
    target.ivBookingCriteriaDirectArrowCompliment = Utils.castView(view, R.id.iv_expand_compliment, "field 'ivBookingCriteriaDirectArrowCompliment'", ImageView.class);
    arrowComplimentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickDirectBooking(p0);
      }
    });
    target.llBookingDirectComplimentNotIncludeContainer = Utils.findRequiredViewAsType(source, R.id.ll_compliment_not_include_container, "field 'llBookingDirectComplimentNotIncludeContainer'", LinearLayout.class);
    target.rcvBookingDirectComplimentNotInclude = Utils.findRequiredViewAsType(source, R.id.rcv_compliment_not_include, "field 'rcvBookingDirectComplimentNotInclude'", RecyclerView.class);
    // The estimate-price block from here to the total label is bound as display-only views. None
    // of them gets a listener, so their values change only when the screen writes to them.
    target.lblEstimate_price_booking_direct = Utils.findRequiredViewAsType(source, R.id.lbl_estimate_price_booking_direct, "field 'lblEstimate_price_booking_direct'", TextView.class);
    target.layoutPrice_direct_booking = Utils.findRequiredViewAsType(source, R.id.ll_estimate_price_booking_container, "field 'layoutPrice_direct_booking'", LinearLayout.class);
    target.rcvBookingDirectListAdditionalItemDirectEstimatePrice = Utils.findRequiredViewAsType(source, R.id.rv_list_additional_item_estimate_price, "field 'rcvBookingDirectListAdditionalItemDirectEstimatePrice'", RecyclerView.class);
    target.tvBookingDirectTotalDates = Utils.findRequiredViewAsType(source, R.id.tv_booking_criteria_direct_total_vehicle_days, "field 'tvBookingDirectTotalDates'", TextView.class);
    target.tvBookingDirectEstimateVehiclePrice = Utils.findRequiredViewAsType(source, R.id.txt_vehicle_price_booking_direct, "field 'tvBookingDirectEstimateVehiclePrice'", TextView.class);
    target.tvBookingDirectTotalAllPrice = Utils.findRequiredViewAsType(source, R.id.tv_booking_criteria_direct_total_all_price, "field 'tvBookingDirectTotalAllPrice'", TextView.class);
    target.tvBookingDirectAdminFee = Utils.findRequiredViewAsType(source, R.id.tv_booking_criteria_direct_admin_fee, "field 'tvBookingDirectAdminFee'", TextView.class);
    target.llBookingDirectDeliveryPrice = Utils.findRequiredViewAsType(source, R.id.ll_booking_direct_delivery_price_container, "field 'llBookingDirectDeliveryPrice'", LinearLayout.class);
    target.tvBookingDirectDeliveryPrice = Utils.findRequiredViewAsType(source, R.id.tv_booking_direct_delivery_price, "field 'tvBookingDirectDeliveryPrice'", TextView.class);
    target.llBookingDirectDriverContainer = Utils.findRequiredViewAsType(source, R.id.ll_booking_direct_driver_price_container, "field 'llBookingDirectDriverContainer'", LinearLayout.class);
    target.lblTotalBookingDirect = Utils.findRequiredViewAsType(source, R.id.lbl_total_booking_direct, "field 'lblTotalBookingDirect'", TextView.class);
    // The book-now button is the most likely place for repeated taps. Debouncing only drops
    // near-simultaneous ones, so any guard against submitting twice has to be in
    // onClickDirectBooking or the screen's state.
    view = Utils.findRequiredView(source, R.id.btn_book_now_direct, "field 'btnBookingDirectBookNow' and method 'onClickDirectBooking'");
    target.btnBookingDirectBookNow = Utils.castView(view, R.id.btn_book_now_direct, "field 'btnBookingDirectBookNow'", Button.class);
    bookNowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickDirectBooking(p0);
      }
    });
    // The progress bar is bound next to the button but gets no listener; the screen decides when
    // to show it.
    target.pbarBookingDirectBookNow = Utils.findRequiredViewAsType(source, R.id.pbar_book_now_direct, "field 'pbarBookingDirectBookNow'", ProgressBar.class);
    target.viewPagerCustomVehicle = Utils.findRequiredViewAsType(source, R.id.view_pager_booking_criteria_direct_vehicle, "field 'viewPagerCustomVehicle'", ViewPager.class);
    // Typed as TabLayout even though the field is named for dots, so the layout must declare a
    // TabLayout at this id or the cast fails.
    target.dotsLayout = Utils.findRequiredViewAsType(source, R.id.tl_booking_criteria_direct_dot, "field 'dotsLayout'", TabLayout.class);
    target.layoutCriteriaCustomVehicleDetail = Utils.findRequiredViewAsType(source, R.id.layout_criteria_custom_vehicle_detail, "field 'layoutCriteriaCustomVehicleDetail'", RelativeLayout.class);
    // A second pager and its container are bound separately from the main vehicle pager. Both must
    // exist in the layout even if the screen only ever shows one.
    target.viewPagerDummyVehiclePhotoDirect = Utils.findRequiredViewAsType(source, R.id.view_pager_dummy_vehicle_photo_direct, "field 'viewPagerDummyVehiclePhotoDirect'", ViewPager.class);
    target.rlDummyVehiclePhotoDirect = Utils.findRequiredViewAsType(source, R.id.rl_dummy_vehicle_photo_direct, "field 'rlDummyVehiclePhotoDirect'", RelativeLayout.class);
    target.tvBookingDirectDropPoint = Utils.findRequiredViewAsType(source, R.id.tv_booking_time_location_drop_poin, "field 'tvBookingDirectDropPoint'", TextView.class);
    target.tvBookingDirectPickupDate = Utils.findRequiredViewAsType(source, R.id.tv_booking_time_location_pickup_date, "field 'tvBookingDirectPickupDate'", TextView.class);
    target.tvBookingDirectReturnDate = Utils.findRequiredViewAsType(source, R.id.tv_booking_time_location_return_date, "field 'tvBookingDirectReturnDate'", TextView.class);
    // The two warning icons are plain ImageViews with no listeners; taps are caught by the
    // pickup-date and drop-point containers bound further down.
    target.ivBookingDirectDropPointWarning = Utils.findRequiredViewAsType(source, R.id.iv_booking_time_location_drop_poin_warn, "field 'ivBookingDirectDropPointWarning'", ImageView.class);
    target.ivBookingDirectDateWarning = Utils.findRequiredViewAsType(source, R.id.iv_booking_time_location_pickup_date_warn, "field 'ivBookingDirectDateWarning'", ImageView.class);
    // The top-review container is clickable as a whole. The review text, name, rating and photo
    // inside it are bound separately for display and send no clicks of their own.
    view = Utils.findRequiredView(source, R.id.ll_booking_criteria_direct_top_review_container, "field 'llBookingCriteriaDirectTopReviewContainer' and method 'onClickDirectBooking'");
    target.llBookingCriteriaDirectTopReviewContainer = Utils.castView(view, R.id.ll_booking_criteria_direct_top_review_container, "field 'llBookingCriteriaDirectTopReviewContainer'", LinearLayout.class);
    topReviewContainerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickDirectBooking(p0);
      }
    });
    target.tvBookingCriteriaDirectTopReviewContent = Utils.findRequiredViewAsType(source, R.id.tv_booking_criteria_direct_top_review_content, "field 'tvBookingCriteriaDirectTopReviewContent'", TextView.class);
    target.tvBookingCriteriaDirectTopReviewName = Utils.findRequiredViewAsType(source, R.id.tv_booking_criteria_direct_top_review_name, "field 'tvBookingCriteriaDirectTopReviewName'", TextView.class);
    target.rbBookingCriteriaDirectTopReviewRatings = Utils.findRequiredViewAsType(source, R.id.rb_booking_criteria_direct_top_review_ratings, "field 'rbBookingCriteriaDirectTopReviewRatings'", RatingBar.class);
    target.ivBookingCriteriaDirectTopReviewPhotoProfile = Utils.findRequiredViewAsType(source, R.id.iv_booking_criteria_direct_top_review_photo_profile, "field 'ivBookingCriteriaDirectTopReviewPhotoProfile'", ImageView.class);
    target.tvBookingCriteriaDirectTotalDeposit = Utils.findRequiredViewAsType(source, R.id.tv_booking_criteria_direct_total_deposit, "field 'tvBookingCriteriaDirectTotalDeposit'", TextView.class);
    target.lblDepositGuideBooking = Utils.findRequiredViewAsType(source, R.id.lbl_deposit_guide_booking, "field 'lblDepositGuideBooking'", TextView.class);
    // The two deposit choices are separate buttons, but both go to the same handler, which must
    // use the clicked view to tell the two options apart.
    view = Utils.findRequiredView(source, R.id.btn_booking_direct_deposit_include_deposit, "field 'btnBookingDirectDepositIncludeDeposit' and method 'onClickDirectBooking'");
    target.btnBookingDirectDepositIncludeDeposit = Utils.castView(view, R.id.btn_booking_direct_deposit_include_deposit, "field 'btnBookingDirectDepositIncludeDeposit'", Button.class);
    depositIncludeDepositView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickDirectBooking(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_booking_direct_deposit_pay_on_thespot, "field 'btnBookingDirectDepositPayOnThespot' and method 'onClickDirectBooking'");
    target.btnBookingDirectDepositPayOnThespot = Utils.castView(view, R.id.btn_booking_direct_deposit_pay_on_thespot, "field 'btnBookingDirectDepositPayOnThespot'", Button.class);
    depositPayOnThespotView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickDirectBooking(p0);
      }
    });
    // The deposit container and the warning block are bound as LinearLayouts; a different layout
    // class at either id makes construction fail.
    target.layoutdepositDirectVehicle = Utils.findRequiredViewAsType(source, R.id.layout_deposit_direct_vehicle, "field 'layoutdepositDirectVehicle'", LinearLayout.class);
    target.depositwraning = Utils.findRequiredViewAsType(source, R.id.attention_deposit, "field 'depositwraning'", LinearLayout.class);
    // Only the method is bound here, so the screen gets no field for this row, and the description
    // passed to Butter Knife names just the method for its error message.
    view = Utils.findRequiredView(source, R.id.ll_booking_time_location_pickup_date, "method 'onClickDirectBooking'");
    pickupDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickDirectBooking(p0);
      }
    });
    // As with the pickup-date row, only the click is bound. The drop-point text and warning icon
    // inside the row are reached through their own fields.
    view = Utils.findRequiredView(source, R.id.ll_booking_time_location_drop_poin, "method 'onClickDirectBooking'");
    dropPointView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickDirectBooking(p0);
      }
    });
    // The departure-detail layout is bound for clicks only; its stored reference is used only to
    // detach the listener.
    view = Utils.findRequiredView(source, R.id.layout_departure_detail_direct, "method 'onClickDirectBooking'");
    departureDetailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickDirectBooking(p0);
      }
    });
    // Tapping the timeline container reaches the same handler. Expanding the ExpandableLayout
    // bound earlier is left to the screen, because this class only forwards the click.
    view = Utils.findRequiredView(source, R.id.layout_booking_timeline_expand_container, "method 'onClickDirectBooking'");
    timelineExpandContainerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickDirectBooking(p0);
      }
    });
  }

  /**
   * Can be called once after a successful construction. It clears the screen's view fields first
   * and then detaches the listeners, after which this object holds no views and no screen.
   */
  @Override
  public void unbind() {
    // Read into a local before the field is cleared, so the rest of the method can still reach the
    // screen after this.target is null.
    BookingCriteriaDirectAdventure target = this.target;
    // A second unbind fails fast instead of clearing fields that may already be in use by a new
    // binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before any other step, so a failure later in this method still leaves the object
    // marked as unbound.
    this.target = null;

    // After this block, every view field that the constructor set on the screen is null. Screen
    // code that runs later and touches these fields without checking them throws a
    // NullPointerException.
    target.lblAdditionalItem = null;
    target.rlBookingDirectAdditionalItemLayout = null;
    target.tvBookingDirectNotifAdditionalItem = null;
    target.rcvBookingDirectListAdditionalItem = null;
    target.llBookingDirectAdditionalTotalContainer = null;
    target.llReservationHomeBookingTimelineExpandStatus = null;
    target.tvReservationHomeBookingTimelineExpandStatusOne = null;
    target.tvReservationHomeBookingTimelineExpandStatusTwo = null;
    target.tvReservationHomeBookingTimelineExpandStatusThree = null;
    target.tvReservationHomeBookingTimelineExpandOpen = null;
    target.ivReservationHomeBookingTimelineExpandIcon = null;
    target.expReservationHomeBookingTimelineExpand = null;
    target.ivReservationHomeBookingTimelineExpandBooking = null;
    target.tvReservationHomeBookingTimelineExpandBooking = null;
    target.layoutMasterDirect = null;
    target.nsBookingDirectScroll = null;
    target.ivBookingDirectToolbarLeftMenuOne = null;
    target.tvBookingDirectMerkVehicle = null;
    target.rlBookingDirectPricePerDayLayout = null;
    target.tvBookingDirectVehiclePrice = null;
    target.lblRpCustomCriteriaVehicle = null;
    target.layoutDetailBookingDirect = null;
    target.viewDetailDescDirect = null;
    target.rcvBookingDirectListAditional = null;
    target.ivBookingCriteriaDirectArrowCompliment = null;
    target.llBookingDirectComplimentNotIncludeContainer = null;
    target.rcvBookingDirectComplimentNotInclude = null;
    target.lblEstimate_price_booking_direct = null;
    target.layoutPrice_direct_booking = null;
    target.rcvBookingDirectListAdditionalItemDirectEstimatePrice = null;
    target.tvBookingDirectTotalDates = null;
    target.tvBookingDirectEstimateVehiclePrice = null;
    target.tvBookingDirectTotalAllPrice = null;
    target.tvBookingDirectAdminFee = null;
    target.llBookingDirectDeliveryPrice = null;
    target.tvBookingDirectDeliveryPrice = null;
    target.llBookingDirectDriverContainer = null;
    target.lblTotalBookingDirect = null;
    target.btnBookingDirectBookNow = null;
    target.pbarBookingDirectBookNow = null;
    target.viewPagerCustomVehicle = null;
    target.dotsLayout = null;
    target.layoutCriteriaCustomVehicleDetail = null;
    target.viewPagerDummyVehiclePhotoDirect = null;
    target.rlDummyVehiclePhotoDirect = null;
    // The drop-point, pickup-date and return-date fields are nulled like the rest, while the row
    // containers tapped for them are cleared only in the listener block below.
    target.tvBookingDirectDropPoint = null;
    target.tvBookingDirectPickupDate = null;
    target.tvBookingDirectReturnDate = null;
    target.ivBookingDirectDropPointWarning = null;
    target.ivBookingDirectDateWarning = null;
    target.llBookingCriteriaDirectTopReviewContainer = null;
    target.tvBookingCriteriaDirectTopReviewContent = null;
    target.tvBookingCriteriaDirectTopReviewName = null;
    target.rbBookingCriteriaDirectTopReviewRatings = null;
    target.ivBookingCriteriaDirectTopReviewPhotoProfile = null;
    target.tvBookingCriteriaDirectTotalDeposit = null;
    target.lblDepositGuideBooking = null;
    target.btnBookingDirectDepositIncludeDeposit = null;
    target.btnBookingDirectDepositPayOnThespot = null;
    target.layoutdepositDirectVehicle = null;
    target.depositwraning = null;

    // Each anonymous listener captures the final target parameter. Removing the listeners means
    // these views no longer reach the screen through their click handling.
    rlAdditionalItemLayoutView.setOnClickListener(null);
    // Each stored view is nulled right after its listener is removed, so this object drops its own
    // references as well.
    rlAdditionalItemLayoutView = null;
    toolbarLeftMenuOneView.setOnClickListener(null);
    toolbarLeftMenuOneView = null;
    arrowComplimentView.setOnClickListener(null);
    arrowComplimentView = null;
    bookNowView.setOnClickListener(null);
    bookNowView = null;
    topReviewContainerView.setOnClickListener(null);
    topReviewContainerView = null;
    depositIncludeDepositView.setOnClickListener(null);
    depositIncludeDepositView = null;
    depositPayOnThespotView.setOnClickListener(null);
    depositPayOnThespotView = null;
    pickupDateView.setOnClickListener(null);
    pickupDateView = null;
    dropPointView.setOnClickListener(null);
    dropPointView = null;
    departureDetailView.setOnClickListener(null);
    departureDetailView = null;
    // The last pair mirrors the last listener set in the constructor; adding a clickable view
    // there needs a matching field, listener removal and null here.
    timelineExpandContainerView.setOnClickListener(null);
    timelineExpandContainerView = null;
  }
}
