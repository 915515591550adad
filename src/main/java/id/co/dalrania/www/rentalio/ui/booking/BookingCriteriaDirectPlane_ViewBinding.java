/*
 * Binds 86 views of the booking screen's layout to fields of a BookingCriteriaDirectPlane and
 * sends clicks on 16 of those views to the target's single onClickDirectBooking method. The
 * constructor looks up each id under one root view, checks its type and writes it into the
 * matching target field. Views that also get a click listener are kept in this object's own fields
 * so that unbind can detach the listeners later. Binding is all-or-nothing: each lookup is
 * required, so one missing or mistyped id stops construction. unbind reverses both the field
 * writes and the listeners and may run only once.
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

import androidx.appcompat.widget.SwitchCompat;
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
 * Lives for as long as the bindings are active. Its only state is the target reference plus one
 * reference for each view that carries a listener. Nulling the target reference in unbind marks
 * the object as spent.
 */
public class BookingCriteriaDirectPlane_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind. unbind uses null here to detect a second call and
   * refuse it.
   */
  private BookingCriteriaDirectPlane target;

  /**
   * This field and the 15 like it below hold the views that got a click listener in the
   * constructor. Four of them are referenced nowhere else, because those views have no matching
   * field on the target. Each is set exactly once in the constructor and cleared in unbind after
   * its listener is removed.
   */
  private View view7f0a0686;

  private View view7f0a0350;

  private View view7f0a033f;

  private View view7f0a0366;

  private View view7f0a0326;

  private View view7f0a0258;

  private View view7f0a02ec;

  private View view7f0a02b2;

  private View view7f0a00ae;

  private View view7f0a03d5;

  private View view7f0a00b1;

  private View view7f0a00b2;

  private View view7f0a03dd;

  private View view7f0a03dc;

  private View view7f0a0316;

  private View view7f0a031d;

  /**
   * Uses the activity window's decor view as the search root, so ids are looked up across the
   * whole window. The activity's content must already be set when this runs; otherwise the
   * required lookups find nothing and throw.
   */
  public BookingCriteriaDirectPlane_ViewBinding(BookingCriteriaDirectPlane target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Takes an explicit root so the same bindings can be made against any view tree that contains
   * all these ids. The target is final because each anonymous listener below captures it and calls
   * back into it on every click.
   */
  public BookingCriteriaDirectPlane_ViewBinding(final BookingCriteriaDirectPlane target,
      View source) {
    // Stored before any lookup so that unbind can reach the target later. If a lookup throws
    // partway through, the fields already written stay on the target, and no listener that has
    // already been set is removed.
    this.target = target;

    // Scratch slot reused for each view that needs both a field and a listener, or only a
    // listener. It lets one lookup serve both purposes.
    View view;
    // ButterKnife's Utils throws IllegalStateException when the id is absent or the view is not of
    // the given class. The quoted text names the field in that error message, which tells a
    // maintainer which binding failed.
    target.llBookingDirectFromLayout = Utils.findRequiredViewAsType(source, R.id.layout_from_detail_direct, "field 'llBookingDirectFromLayout'", LinearLayout.class);
    target.llBookingDirectToDetailLayout = Utils.findRequiredViewAsType(source, R.id.layout_to_detail_direct, "field 'llBookingDirectToDetailLayout'", LinearLayout.class);
    target.rlBookingDirectPassangerLayout = Utils.findRequiredViewAsType(source, R.id.layout_passanger_detail_direct, "field 'rlBookingDirectPassangerLayout'", RelativeLayout.class);
    // The type check expects a LinearLayout even though the field name starts with rl. If the
    // layout changes this id to a RelativeLayout, binding fails here.
    target.rlBookingDirectTotalLayout = Utils.findRequiredViewAsType(source, R.id.layout_total_detail_direct, "field 'rlBookingDirectTotalLayout'", LinearLayout.class);
    target.tvBookingDirectDateFrom = Utils.findRequiredViewAsType(source, R.id.txt_date_from_direct, "field 'tvBookingDirectDateFrom'", TextView.class);
    target.tvBookingDirectDateTo = Utils.findRequiredViewAsType(source, R.id.txt_date_to_direct, "field 'tvBookingDirectDateTo'", TextView.class);
    // Two-step form: findRequiredView gets the untyped view so it can take a listener, then
    // castView checks and assigns the typed field. The description names both the field and the
    // method, so a failure message covers both uses.
    view = Utils.findRequiredView(source, R.id.swipe_reound_trip_direct, "field 'switchBookingDirectRoundTrip' and method 'onClickDirectBooking'");
    // castView repeats the id only to build an error message. The view itself comes from the
    // lookup above.
    target.switchBookingDirectRoundTrip = Utils.castView(view, R.id.swipe_reound_trip_direct, "field 'switchBookingDirectRoundTrip'", SwitchCompat.class);
    // Kept so unbind can clear this view's listener. Without it the listener, which holds the
    // target, would stay attached to the view.
    view7f0a0686 = view;
    // ButterKnife's debouncing listener ignores a repeat click that arrives before it re-enables
    // itself on the main thread. A quick double tap on this switch therefore calls the handler
    // once rather than twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // The handler gets the clicked view itself. For example, a tap on the round-trip switch
        // passes the SwitchCompat. That view is the handler's only way to tell the 16 click
        // sources apart, since every one of them calls this same method.
        target.onClickDirectBooking(clicked);
      }
    });
    // Plain field bindings like this one get no listener, so they add no state to this object and
    // unbind only nulls them on the target.
    target.rlBookingDirectReturnDetailLayout = Utils.findRequiredViewAsType(source, R.id.layout_return_detail_direct, "field 'rlBookingDirectReturnDetailLayout'", RelativeLayout.class);
    target.llBookingDirectComponentPlaneLayout = Utils.findRequiredViewAsType(source, R.id.layout_component_plane_direct, "field 'llBookingDirectComponentPlaneLayout'", LinearLayout.class);
    target.llBookingDirectCustomLayout = Utils.findRequiredViewAsType(source, R.id.layout_costom_direct, "field 'llBookingDirectCustomLayout'", LinearLayout.class);
    // Second of the listener-carrying views. It follows the same find, cast, remember and listen
    // pattern as the switch, and the same unbind step undoes it.
    view = Utils.findRequiredView(source, R.id.layout_passanger_direct, "field 'rlBookingDirectPassangerTotalLayout' and method 'onClickDirectBooking'");
    target.rlBookingDirectPassangerTotalLayout = Utils.castView(view, R.id.layout_passanger_direct, "field 'rlBookingDirectPassangerTotalLayout'", RelativeLayout.class);
    view7f0a0350 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickDirectBooking(clicked);
      }
    });
    // Same pattern for the origin area. Tapping it reaches the shared handler with this
    // LinearLayout as the clicked view.
    view = Utils.findRequiredView(source, R.id.layout_from_direct, "field 'llBookingDirectFromDirectPlaneLayout' and method 'onClickDirectBooking'");
    target.llBookingDirectFromDirectPlaneLayout = Utils.castView(view, R.id.layout_from_direct, "field 'llBookingDirectFromDirectPlaneLayout'", LinearLayout.class);
    view7f0a033f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickDirectBooking(clicked);
      }
    });
    target.ivBookingDirectDestFrom = Utils.findRequiredViewAsType(source, R.id.img_dest_to, "field 'ivBookingDirectDestFrom'", ImageView.class);
    target.ivBookingDirectDestTo = Utils.findRequiredViewAsType(source, R.id.img_dest_from, "field 'ivBookingDirectDestTo'", ImageView.class);
    target.imgCalendarDeparture = Utils.findRequiredViewAsType(source, R.id.img_calendar_departure, "field 'imgCalendarDeparture'", ImageView.class);
    target.lblDepartureDirectBooking = Utils.findRequiredViewAsType(source, R.id.lbl_departure_direct_booking, "field 'lblDepartureDirectBooking'", TextView.class);
    target.layoutDepartureDirect = Utils.findRequiredViewAsType(source, R.id.layout_departure_direct, "field 'layoutDepartureDirect'", RelativeLayout.class);
    target.lblReoundTripDepartureDirect = Utils.findRequiredViewAsType(source, R.id.lbl_reound_trip_departure_direct, "field 'lblReoundTripDepartureDirect'", TextView.class);
    // The type check here expects a RelativeLayout despite the lbl prefix. Code that treats this
    // field as a TextView would need the layout and this class changed together.
    target.lblRoundTripDepartureDirect = Utils.findRequiredViewAsType(source, R.id.lbl_round_trip_departure_direct, "field 'lblRoundTripDepartureDirect'", RelativeLayout.class);
    target.imgCalendarReturn = Utils.findRequiredViewAsType(source, R.id.img_calendar_return, "field 'imgCalendarReturn'", ImageView.class);
    target.layoutReturnDirect = Utils.findRequiredViewAsType(source, R.id.layout_return_direct, "field 'layoutReturnDirect'", RelativeLayout.class);
    target.lblFromDirectBooking = Utils.findRequiredViewAsType(source, R.id.lbl_from_direct_booking, "field 'lblFromDirectBooking'", TextView.class);
    target.lblToDirectBooking = Utils.findRequiredViewAsType(source, R.id.lbl_to_direct_booking, "field 'lblToDirectBooking'", TextView.class);
    // The destination area gets a field and a listener. It is the destination counterpart of the
    // origin binding above.
    view = Utils.findRequiredView(source, R.id.layout_to_direct, "field 'layoutToDirect' and method 'onClickDirectBooking'");
    target.layoutToDirect = Utils.castView(view, R.id.layout_to_direct, "field 'layoutToDirect'", LinearLayout.class);
    view7f0a0366 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickDirectBooking(clicked);
      }
    });
    target.lblPassangerDirectBooking = Utils.findRequiredViewAsType(source, R.id.lbl_passanger_direct_booking, "field 'lblPassangerDirectBooking'", TextView.class);
    target.imgCalendarPassanger = Utils.findRequiredViewAsType(source, R.id.img_calendar_passanger, "field 'imgCalendarPassanger'", ImageView.class);
    target.lblTotalDirect = Utils.findRequiredViewAsType(source, R.id.lbl_total_direct, "field 'lblTotalDirect'", TextView.class);
    // The departure detail row gets a click listener. The departure and return date texts bound
    // just below have none, so taps on them reach the handler only if the row receives them.
    view = Utils.findRequiredView(source, R.id.layout_departure_detail_direct, "field 'rlBookingDirectDepartureDetailLayout' and method 'onClickDirectBooking'");
    target.rlBookingDirectDepartureDetailLayout = Utils.castView(view, R.id.layout_departure_detail_direct, "field 'rlBookingDirectDepartureDetailLayout'", RelativeLayout.class);
    view7f0a0326 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickDirectBooking(clicked);
      }
    });
    target.dateFromDirect = Utils.findRequiredViewAsType(source, R.id.txt_daparture_date_direct, "field 'dateFromDirect'", TextView.class);
    target.dateGoDirect = Utils.findRequiredViewAsType(source, R.id.txt_return_date_direct, "field 'dateGoDirect'", TextView.class);
    target.txt_passanger_direct = Utils.findRequiredViewAsType(source, R.id.txt_passanger_direct, "field 'txt_passanger_direct'", TextView.class);
    target.txtTotal_direct = Utils.findRequiredViewAsType(source, R.id.txt_total_direct, "field 'txtTotal_direct'", TextView.class);
    // The swap image is clickable through the shared handler. The handler receives this ImageView
    // as clicked.
    view = Utils.findRequiredView(source, R.id.img_switch_location_destination_direct, "field 'img_switch_location_destination_direct' and method 'onClickDirectBooking'");
    target.img_switch_location_destination_direct = Utils.castView(view, R.id.img_switch_location_destination_direct, "field 'img_switch_location_destination_direct'", ImageView.class);
    view7f0a0258 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickDirectBooking(clicked);
      }
    });
    // The two warning icons are bound only as fields. Their visibility or content must be driven
    // from the target.
    target.ivDroppoint_warning_to = Utils.findRequiredViewAsType(source, R.id.iv_droppoint_warning_to, "field 'ivDroppoint_warning_to'", ImageView.class);
    target.ivDroppoint_warning_from = Utils.findRequiredViewAsType(source, R.id.iv_droppoint_warning_from, "field 'ivDroppoint_warning_from'", ImageView.class);
    // Start of the group of timeline expand views. The ExpandableLayout comes from the net.cachapa
    // library, so the open and close behaviour lives in that widget rather than in anything set up
    // here.
    target.llReservationHomeBookingTimelineExpandStatus = Utils.findRequiredViewAsType(source, R.id.ll_booking_timeline_expand, "field 'llReservationHomeBookingTimelineExpandStatus'", LinearLayout.class);
    target.tvReservationHomeBookingTimelineExpandStatusOne = Utils.findRequiredViewAsType(source, R.id.tv_booking_timeline_expand_status_one, "field 'tvReservationHomeBookingTimelineExpandStatusOne'", TextView.class);
    target.tvReservationHomeBookingTimelineExpandStatusTwo = Utils.findRequiredViewAsType(source, R.id.tv_booking_timeline_expand_status_two, "field 'tvReservationHomeBookingTimelineExpandStatusTwo'", TextView.class);
    target.tvReservationHomeBookingTimelineExpandStatusThree = Utils.findRequiredViewAsType(source, R.id.tv_booking_timeline_expand_status_three, "field 'tvReservationHomeBookingTimelineExpandStatusThree'", TextView.class);
    target.tvReservationHomeBookingTimelineExpandOpen = Utils.findRequiredViewAsType(source, R.id.tv_booking_timeline_expand_open, "field 'tvReservationHomeBookingTimelineExpandOpen'", TextView.class);
    target.ivReservationHomeBookingTimelineExpandIcon = Utils.findRequiredViewAsType(source, R.id.iv_booking_timeline_expand_icon, "field 'ivReservationHomeBookingTimelineExpandIcon'", ImageView.class);
    // Bound by type to the library class. If the layout swaps in another container, the type check
    // throws.
    target.expReservationHomeBookingTimelineExpand = Utils.findRequiredViewAsType(source, R.id.exp_layout_booking_timeline_expand, "field 'expReservationHomeBookingTimelineExpand'", ExpandableLayout.class);
    target.ivReservationHomeBookingTimelineExpandBooking = Utils.findRequiredViewAsType(source, R.id.iv_booking_timeline_expand_booking, "field 'ivReservationHomeBookingTimelineExpandBooking'", ImageView.class);
    target.tvReservationHomeBookingTimelineExpandBooking = Utils.findRequiredViewAsType(source, R.id.tv_booking_timeline_expand_booking, "field 'tvReservationHomeBookingTimelineExpandBooking'", TextView.class);
    target.layoutMasterDirect = Utils.findRequiredViewAsType(source, R.id.layout_master_direct, "field 'layoutMasterDirect'", LinearLayout.class);
    // The scroll container is bound only as a field. Scrolling is left to the target to control.
    target.nsBookingDirectScroll = Utils.findRequiredViewAsType(source, R.id.ns_booking_criteria_direct, "field 'nsBookingDirectScroll'", NestedScrollView.class);
    // Toolbar left icon, the seventh listener-carrying view. Its clicks go through the same
    // debounced path as the others.
    view = Utils.findRequiredView(source, R.id.iv_toolbar_left_item_booking_criteria_dirct, "field 'ivBookingDirectToolbarLeftMenuOne' and method 'onClickDirectBooking'");
    target.ivBookingDirectToolbarLeftMenuOne = Utils.castView(view, R.id.iv_toolbar_left_item_booking_criteria_dirct, "field 'ivBookingDirectToolbarLeftMenuOne'", ImageView.class);
    view7f0a02ec = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickDirectBooking(clicked);
      }
    });
    target.tvBookingDirectMerkVehicle = Utils.findRequiredViewAsType(source, R.id.txt_merk_direct_criteria_vehicle, "field 'tvBookingDirectMerkVehicle'", TextView.class);
    target.rlBookingDirectPricePerDayLayout = Utils.findRequiredViewAsType(source, R.id.layout_price_perday_direct, "field 'rlBookingDirectPricePerDayLayout'", RelativeLayout.class);
    target.tvBookingDirectVehiclePrice = Utils.findRequiredViewAsType(source, R.id.price_custom_criteria_vehicle_num, "field 'tvBookingDirectVehiclePrice'", TextView.class);
    target.lblRpCustomCriteriaVehicle = Utils.findRequiredViewAsType(source, R.id.lbl_rp_custom_criteria_vehicle, "field 'lblRpCustomCriteriaVehicle'", TextView.class);
    target.layoutDetailBookingDirect = Utils.findRequiredViewAsType(source, R.id.layout_detail_booking_direct, "field 'layoutDetailBookingDirect'", RelativeLayout.class);
    // Uses the untyped lookup, so any View subclass at this id binds. No class check can fail for
    // it.
    target.viewDetailDescDirect = Utils.findRequiredView(source, R.id.view_detail_desc_direct, "field 'viewDetailDescDirect'");
    // First of three RecyclerViews. Their adapters and layout managers are not set here, so the
    // target must supply them before they show anything.
    target.rcvBookingDirectListAditional = Utils.findRequiredViewAsType(source, R.id.rcv_compliment_include, "field 'rcvBookingDirectListAditional'", RecyclerView.class);
    // The arrow beside the included list is clickable through the shared handler.
    view = Utils.findRequiredView(source, R.id.iv_expand_compliment, "field 'ivBookingCriteriaDirectArrowCompliment' and method 'onClickDirectBooking'");
    target.ivBookingCriteriaDirectArrowCompliment = Utils.castView(view, R.id.iv_expand_compliment, "field 'ivBookingCriteriaDirectArrowCompliment'", ImageView.class);
    view7f0a02b2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickDirectBooking(clicked);
      }
    });
    target.llBookingDirectComplimentNotIncludeContainer = Utils.findRequiredViewAsType(source, R.id.ll_compliment_not_include_container, "field 'llBookingDirectComplimentNotIncludeContainer'", LinearLayout.class);
    target.rcvBookingDirectComplimentNotInclude = Utils.findRequiredViewAsType(source, R.id.rcv_compliment_not_include, "field 'rcvBookingDirectComplimentNotInclude'", RecyclerView.class);
    // Start of the block of price breakdown texts. All are plain field bindings that the target
    // fills with values.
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
    // Book-now button with a debounced listener. A rapid double tap calls onClickDirectBooking
    // once, which guards against one tap being acted on twice.
    view = Utils.findRequiredView(source, R.id.btn_book_now_direct, "field 'btnBookingDirectBookNow' and method 'onClickDirectBooking'");
    target.btnBookingDirectBookNow = Utils.castView(view, R.id.btn_book_now_direct, "field 'btnBookingDirectBookNow'", Button.class);
    view7f0a00ae = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickDirectBooking(clicked);
      }
    });
    // The progress bar sits beside the book-now button but is bound only as a field. Showing or
    // hiding it is the target's job.
    target.pbarBookingDirectBookNow = Utils.findRequiredViewAsType(source, R.id.pbar_book_now_direct, "field 'pbarBookingDirectBookNow'", ProgressBar.class);
    // Both ViewPagers are bound without adapters. The TabLayout bound next is only a field, and
    // any link between it and a pager must be made by the target.
    target.viewPagerCustomVehicle = Utils.findRequiredViewAsType(source, R.id.view_pager_booking_criteria_direct_vehicle, "field 'viewPagerCustomVehicle'", ViewPager.class);
    target.dotsLayout = Utils.findRequiredViewAsType(source, R.id.tl_booking_criteria_direct_dot, "field 'dotsLayout'", TabLayout.class);
    target.layoutCriteriaCustomVehicleDetail = Utils.findRequiredViewAsType(source, R.id.layout_criteria_custom_vehicle_detail, "field 'layoutCriteriaCustomVehicleDetail'", RelativeLayout.class);
    target.viewPagerDummyVehiclePhotoDirect = Utils.findRequiredViewAsType(source, R.id.view_pager_dummy_vehicle_photo_direct, "field 'viewPagerDummyVehiclePhotoDirect'", ViewPager.class);
    target.rlDummyVehiclePhotoDirect = Utils.findRequiredViewAsType(source, R.id.rl_dummy_vehicle_photo_direct, "field 'rlDummyVehiclePhotoDirect'", RelativeLayout.class);
    // The top review container takes clicks. The review texts, rating bar and profile image inside
    // it are plain fields.
    view = Utils.findRequiredView(source, R.id.ll_booking_criteria_direct_top_review_container, "field 'llBookingCriteriaDirectTopReviewContainer' and method 'onClickDirectBooking'");
    target.llBookingCriteriaDirectTopReviewContainer = Utils.castView(view, R.id.ll_booking_criteria_direct_top_review_container, "field 'llBookingCriteriaDirectTopReviewContainer'", LinearLayout.class);
    view7f0a03d5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickDirectBooking(clicked);
      }
    });
    target.tvBookingCriteriaDirectTopReviewContent = Utils.findRequiredViewAsType(source, R.id.tv_booking_criteria_direct_top_review_content, "field 'tvBookingCriteriaDirectTopReviewContent'", TextView.class);
    target.tvBookingCriteriaDirectTopReviewName = Utils.findRequiredViewAsType(source, R.id.tv_booking_criteria_direct_top_review_name, "field 'tvBookingCriteriaDirectTopReviewName'", TextView.class);
    target.rbBookingCriteriaDirectTopReviewRatings = Utils.findRequiredViewAsType(source, R.id.rb_booking_criteria_direct_top_review_ratings, "field 'rbBookingCriteriaDirectTopReviewRatings'", RatingBar.class);
    target.ivBookingCriteriaDirectTopReviewPhotoProfile = Utils.findRequiredViewAsType(source, R.id.iv_booking_criteria_direct_top_review_photo_profile, "field 'ivBookingCriteriaDirectTopReviewPhotoProfile'", ImageView.class);
    target.tvBookingCriteriaDirectTotalDeposit = Utils.findRequiredViewAsType(source, R.id.tv_booking_criteria_direct_total_deposit, "field 'tvBookingCriteriaDirectTotalDeposit'", TextView.class);
    target.lblDepositGuideBooking = Utils.findRequiredViewAsType(source, R.id.lbl_deposit_guide_booking, "field 'lblDepositGuideBooking'", TextView.class);
    // The first of two deposit choice buttons. Both call the same handler, so the handler tells
    // them apart by the clicked view.
    view = Utils.findRequiredView(source, R.id.btn_booking_direct_deposit_include_deposit, "field 'btnBookingDirectDepositIncludeDeposit' and method 'onClickDirectBooking'");
    target.btnBookingDirectDepositIncludeDeposit = Utils.castView(view, R.id.btn_booking_direct_deposit_include_deposit, "field 'btnBookingDirectDepositIncludeDeposit'", Button.class);
    view7f0a00b1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickDirectBooking(clicked);
      }
    });
    // Second deposit choice, bound and listened to the same way as the first.
    view = Utils.findRequiredView(source, R.id.btn_booking_direct_deposit_pay_on_thespot, "field 'btnBookingDirectDepositPayOnThespot' and method 'onClickDirectBooking'");
    target.btnBookingDirectDepositPayOnThespot = Utils.castView(view, R.id.btn_booking_direct_deposit_pay_on_thespot, "field 'btnBookingDirectDepositPayOnThespot'", Button.class);
    view7f0a00b2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickDirectBooking(clicked);
      }
    });
    target.layoutdepositDirectVehicle = Utils.findRequiredViewAsType(source, R.id.layout_deposit_direct_vehicle, "field 'layoutdepositDirectVehicle'", LinearLayout.class);
    target.depositwraning = Utils.findRequiredViewAsType(source, R.id.attention_deposit, "field 'depositwraning'", LinearLayout.class);
    // Click-only binding with no target field. The description names only the method, and the
    // reference kept in this object's own field is the only one unbind can use to detach the
    // listener.
    view = Utils.findRequiredView(source, R.id.ll_booking_time_location_pickup_date, "method 'onClickDirectBooking'");
    view7f0a03dd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickDirectBooking(clicked);
      }
    });
    // Another click-only view with no target field. Its listener is the only link to the target.
    view = Utils.findRequiredView(source, R.id.ll_booking_time_location_drop_poin, "method 'onClickDirectBooking'");
    view7f0a03dc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickDirectBooking(clicked);
      }
    });
    // Click-only binding for the additional item area. It follows the same remember-then-listen
    // pattern.
    view = Utils.findRequiredView(source, R.id.layout_additional_item_direct, "method 'onClickDirectBooking'");
    view7f0a0316 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickDirectBooking(clicked);
      }
    });
    // Last click-only binding, for the timeline expand container. Taps anywhere on it reach the
    // handler with the container as clicked, not with any child view.
    view = Utils.findRequiredView(source, R.id.layout_booking_timeline_expand_container, "method 'onClickDirectBooking'");
    view7f0a031d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickDirectBooking(clicked);
      }
    });
  }

  /**
   * Must run at most once after construction. A second call throws IllegalStateException, because
   * the target reference is already null.
   */
  @Override
  public void unbind() {
    // Read into a local so the field can be cleared at once. Any later call then sees null even if
    // this method is still running.
    BookingCriteriaDirectPlane target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before any other work. This makes the one-shot guard effective right away.
    this.target = null;

    // Nulls all 86 target fields set in the constructor so the target holds no view references
    // after unbind. Target code that reads these fields afterwards gets null and must check for
    // it.
    target.llBookingDirectFromLayout = null;
    target.llBookingDirectToDetailLayout = null;
    target.rlBookingDirectPassangerLayout = null;
    target.rlBookingDirectTotalLayout = null;
    target.tvBookingDirectDateFrom = null;
    target.tvBookingDirectDateTo = null;
    target.switchBookingDirectRoundTrip = null;
    target.rlBookingDirectReturnDetailLayout = null;
    target.llBookingDirectComponentPlaneLayout = null;
    target.llBookingDirectCustomLayout = null;
    target.rlBookingDirectPassangerTotalLayout = null;
    target.llBookingDirectFromDirectPlaneLayout = null;
    target.ivBookingDirectDestFrom = null;
    target.ivBookingDirectDestTo = null;
    target.imgCalendarDeparture = null;
    target.lblDepartureDirectBooking = null;
    target.layoutDepartureDirect = null;
    target.lblReoundTripDepartureDirect = null;
    target.lblRoundTripDepartureDirect = null;
    target.imgCalendarReturn = null;
    target.layoutReturnDirect = null;
    target.lblFromDirectBooking = null;
    target.lblToDirectBooking = null;
    target.layoutToDirect = null;
    target.lblPassangerDirectBooking = null;
    target.imgCalendarPassanger = null;
    target.lblTotalDirect = null;
    target.rlBookingDirectDepartureDetailLayout = null;
    target.dateFromDirect = null;
    target.dateGoDirect = null;
    target.txt_passanger_direct = null;
    target.txtTotal_direct = null;
    target.img_switch_location_destination_direct = null;
    target.ivDroppoint_warning_to = null;
    target.ivDroppoint_warning_from = null;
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

    // Removes each of the 16 listeners before dropping the reference. Each anonymous listener
    // captures the target, so a view left attached would keep the target reachable. Clicks after
    // this point do nothing.
    view7f0a0686.setOnClickListener(null);
    view7f0a0686 = null;
    view7f0a0350.setOnClickListener(null);
    view7f0a0350 = null;
    view7f0a033f.setOnClickListener(null);
    view7f0a033f = null;
    view7f0a0366.setOnClickListener(null);
    view7f0a0366 = null;
    view7f0a0326.setOnClickListener(null);
    view7f0a0326 = null;
    view7f0a0258.setOnClickListener(null);
    view7f0a0258 = null;
    view7f0a02ec.setOnClickListener(null);
    view7f0a02ec = null;
    view7f0a02b2.setOnClickListener(null);
    view7f0a02b2 = null;
    view7f0a00ae.setOnClickListener(null);
    view7f0a00ae = null;
    view7f0a03d5.setOnClickListener(null);
    view7f0a03d5 = null;
    view7f0a00b1.setOnClickListener(null);
    view7f0a00b1 = null;
    view7f0a00b2.setOnClickListener(null);
    view7f0a00b2 = null;
    // These four views have no target field, so only these fields reach them. Skipping this step
    // would leave their listeners attached and still calling the target.
    view7f0a03dd.setOnClickListener(null);
    view7f0a03dd = null;
    view7f0a03dc.setOnClickListener(null);
    view7f0a03dc = null;
    view7f0a0316.setOnClickListener(null);
    view7f0a0316 = null;
    view7f0a031d.setOnClickListener(null);
    view7f0a031d = null;
  }
}
