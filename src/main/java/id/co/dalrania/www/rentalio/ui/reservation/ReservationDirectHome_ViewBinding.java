/*
 * Connects a ReservationDirectHome screen to its layout with ButterKnife. The constructor looks up
 * each view by resource id under a root view, casts it to the type of the matching field on the
 * target and assigns it. It also attaches debounced click listeners to twelve views, and every one
 * of them forwards to the target's actionReservation method. Those twelve clickable views are also
 * kept in this object's own fields, so unbind can later detach their listeners. Binding must
 * happen after the target's layout exists, and unbind may run only once; afterwards the target's
 * view fields are null and clicks are no longer delivered.
 */
package id.co.dalrania.www.rentalio.ui.reservation;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;

import id.co.dalrania.www.rentalio.R;

import net.cachapa.expandablelayout.ExpandableLayout;

/**
 * Holds the link between one target and its views for one bind and one unbind. Unbind clears the
 * reference it checks, so the same instance cannot be released twice.
 */
public class ReservationDirectHome_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind. A null value here is how unbind recognises that
   * the bindings were already released.
   */
  private ReservationDirectHome target;

  /**
   * Each View field below holds one view that has a click listener attached. This includes the
   * three views (chat owner, call owner, booking timeline container) that have no matching field
   * on the target. Keeping them here lets unbind reach every view to remove its listener after the
   * target's own fields are nulled.
   */
  private View statusReservView;

  private View vehicleDocumentView;

  private View profileOwnerView;

  private View expandComplimentView;

  private View backMenuView;

  private View optionMenuView;

  private View meetingPointView;

  private View paymentDetailContainerReservationView;

  private View readTermAndConditionView;

  private View chatOwnerView;

  private View callOwnerView;

  private View bookingTimelineContainerView;

  /**
   * Binds against the window's decor view, which contains the content view. The target's layout
   * must therefore already be set, or the first required lookup below fails.
   */
  public ReservationDirectHome_ViewBinding(ReservationDirectHome target) {
    // Calls getWindow() on the target, so the target must provide a window that already exists
    // when this runs.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Does all lookups and wiring in one pass against source. Ids are searched within source's
   * hierarchy, so any root that contains every listed id works. A missing id or a view of the
   * wrong type throws IllegalStateException partway through, and fields assigned before that point
   * stay assigned.
   */
  public ReservationDirectHome_ViewBinding(final ReservationDirectHome target, View source) {
    // Kept so unbind can later null the same target fields that are assigned below.
    this.target = target;

    // Scratch variable reused for each view that also gets a click listener. Each such view is
    // found once, cast into its target field if there is one, then remembered and wired.
    View view;
    // findRequiredViewAsType does the lookup and the cast in one call. The quoted text is used
    // only in the exception message on failure. If a target field is renamed without updating this
    // text, failure messages become misleading, but behaviour does not change.
    target.viewPagerRentalioReservationVehicle = Utils.findRequiredViewAsType(source, R.id.view_pager_reservation_home, "field 'viewPagerRentalioReservationVehicle'", ViewPager.class);
    target.dotsRentalioReservationVehicle = Utils.findRequiredViewAsType(source, R.id.tl_rentalio_reservation_home_dot, "field 'dotsRentalioReservationVehicle'", TabLayout.class);
    target.rlRentalioReservetioVehiclePhoto = Utils.findRequiredViewAsType(source, R.id.reservation_home_rl_photo_vehicle_container_slide, "field 'rlRentalioReservetioVehiclePhoto'", RelativeLayout.class);
    target.viewPagerDummyRentalioReservetionVehiclePhoto = Utils.findRequiredViewAsType(source, R.id.view_pager_reservation_home_dummy_vehicle_photo, "field 'viewPagerDummyRentalioReservetionVehiclePhoto'", ViewPager.class);
    target.rlDummyRentalioReservetioVehiclePhoto = Utils.findRequiredViewAsType(source, R.id.rl_reservation_home_dummy_vehicle_photo, "field 'rlDummyRentalioReservetioVehiclePhoto'", RelativeLayout.class);
    target.reservation_home_vehicle_merk = Utils.findRequiredViewAsType(source, R.id.vehicle_name_and_status_tv_merk_vehicle, "field 'reservation_home_vehicle_merk'", TextView.class);
    target.reservation_home_vehicle_type = Utils.findRequiredViewAsType(source, R.id.vehicle_name_and_status_tv_type_vehicle, "field 'reservation_home_vehicle_type'", TextView.class);
    target.reservation_home_booking_number = Utils.findRequiredViewAsType(source, R.id.vehicle_name_and_status_tv_booking_number, "field 'reservation_home_booking_number'", TextView.class);
    // For views that serve both as a field and as a click source, the raw view is fetched with
    // findRequiredView first. That lets the same instance be cast into the field and also held
    // here for its listener. The description names both uses, so a failure message covers either
    // one.
    view = Utils.findRequiredView(source, R.id.vehicle_name_and_status_tv_status, "field 'txtStatusReserv' and method 'actionReservation'");
    // castView throws IllegalStateException if the view with this id is not a TextView. That stops
    // binding before the listener below is set.
    target.txtStatusReserv = Utils.castView(view, R.id.vehicle_name_and_status_tv_status, "field 'txtStatusReserv'", TextView.class);
    // Remembered so unbind can clear this listener. Without this reference, the listener, which
    // captures target, would stay attached to the view after unbind.
    statusReservView = view;
    // DebouncingOnClickListener shares one enabled flag across all its instances and turns it back
    // on in a later main-thread pass. A second tap that arrives before then, on this view or any
    // other bound view, is dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // Every clickable view in this binding calls this same method with the clicked view, which
        // is the instance stored above. The view is the only thing actionReservation gets to tell
        // the twelve sources apart. A newly wired view therefore needs its own handling inside
        // that method.
        target.actionReservation(clickedView);
      }
    });
    // Plain field bindings like this one carry no listener. Unbind only sets them to null.
    target.reservation_home_ll_vehicle_document_container = Utils.findRequiredViewAsType(source, R.id.reservation_home_ll_vehicle_document_container, "field 'reservation_home_ll_vehicle_document_container'", LinearLayout.class);
    // Follows the same find, cast, remember, wire sequence as the status view. castView needs the
    // found view, and the listener must sit on the exact instance that unbind later clears.
    view = Utils.findRequiredView(source, R.id.reservation_home_tv_vehicle_document_view, "field 'tvVehicleDocument' and method 'actionReservation'");
    target.tvVehicleDocument = Utils.castView(view, R.id.reservation_home_tv_vehicle_document_view, "field 'tvVehicleDocument'", TextView.class);
    vehicleDocumentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.actionReservation(clickedView);
      }
    });
    // The pickup and return date ids use a different prefix from the neighbouring reservation
    // views. They are still looked up under source, so they must exist somewhere in the bound
    // hierarchy.
    target.reservation_home_pickup_date = Utils.findRequiredViewAsType(source, R.id.tv_rentalio_payment_pickup_date, "field 'reservation_home_pickup_date'", TextView.class);
    target.reservation_home_return_date = Utils.findRequiredViewAsType(source, R.id.tv_rentalio_payment_return_date, "field 'reservation_home_return_date'", TextView.class);
    target.reservation_home_tv_partner_name = Utils.findRequiredViewAsType(source, R.id.reservation_home_tv_partner_name, "field 'reservation_home_tv_partner_name'", TextView.class);
    target.layoutSchedule = Utils.findRequiredViewAsType(source, R.id.layout_duration_reserve, "field 'layoutSchedule'", LinearLayout.class);
    target.tvBookingDuration = Utils.findRequiredViewAsType(source, R.id.tvBookingDuration, "field 'tvBookingDuration'", TextView.class);
    target.tv_partnerContact = Utils.findRequiredViewAsType(source, R.id.reservation_home_tv_partner_contact_label, "field 'tv_partnerContact'", TextView.class);
    target.layoutCallAndChatReserv = Utils.findRequiredViewAsType(source, R.id.reservation_home_ll_call_and_chat_and_map, "field 'layoutCallAndChatReserv'", LinearLayout.class);
    // A whole LinearLayout is the click target here. Setting an OnClickListener also makes a view
    // clickable, so a tap anywhere inside this container's area that no clickable child handles
    // reaches actionReservation.
    view = Utils.findRequiredView(source, R.id.reservation_home_ll_profile_owner, "field 'llProfileOwner' and method 'actionReservation'");
    target.llProfileOwner = Utils.castView(view, R.id.reservation_home_ll_profile_owner, "field 'llProfileOwner'", LinearLayout.class);
    profileOwnerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.actionReservation(clickedView);
      }
    });
    // The partner rating is bound twice, as text and as a RatingBar. Each is a separate view that
    // has to be filled on its own.
    target.tvReservationHomePartnerRating = Utils.findRequiredViewAsType(source, R.id.tv_reservation_home_partner_rating, "field 'tvReservationHomePartnerRating'", TextView.class);
    target.ratBarReservationHomePartnerRatingStar = Utils.findRequiredViewAsType(source, R.id.ratBar_reservation_home_partner_rating_star, "field 'ratBarReservationHomePartnerRatingStar'", RatingBar.class);
    target.ivReservationHomePartnerPictureProfile = Utils.findRequiredViewAsType(source, R.id.iv_reservation_home_partner_picture_profile, "field 'ivReservationHomePartnerPictureProfile'", ImageView.class);
    // RecyclerViews are only bound here. No adapter or layout manager is set in this class, and a
    // RecyclerView without a layout manager shows nothing until the target provides one.
    target.rcvReservationComplimentVehicle = Utils.findRequiredViewAsType(source, R.id.rcv_compliment_include, "field 'rcvReservationComplimentVehicle'", RecyclerView.class);
    // The arrow icon, not the compliment list or its container, is the click source. Only taps on
    // the icon reach actionReservation for this section.
    view = Utils.findRequiredView(source, R.id.iv_expand_compliment, "field 'ivReservationArrowCompliment' and method 'actionReservation'");
    target.ivReservationArrowCompliment = Utils.castView(view, R.id.iv_expand_compliment, "field 'ivReservationArrowCompliment'", ImageView.class);
    expandComplimentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.actionReservation(clickedView);
      }
    });
    target.llReservationComplimentNotIncludeContainer = Utils.findRequiredViewAsType(source, R.id.ll_compliment_not_include_container, "field 'llReservationComplimentNotIncludeContainer'", LinearLayout.class);
    target.rcvReservationComplimentNotInclude = Utils.findRequiredViewAsType(source, R.id.rcv_compliment_not_include, "field 'rcvReservationComplimentNotInclude'", RecyclerView.class);
    // The two toolbar icons share one handler with every other clickable view. Back and option
    // taps are told apart only inside actionReservation.
    view = Utils.findRequiredView(source, R.id.iv_reservation_home_back_menu, "field 'icLeftToolbar' and method 'actionReservation'");
    target.icLeftToolbar = Utils.castView(view, R.id.iv_reservation_home_back_menu, "field 'icLeftToolbar'", ImageView.class);
    backMenuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.actionReservation(clickedView);
      }
    });
    // Same pattern as the back icon. Its View field keeps the instance for unbind.
    view = Utils.findRequiredView(source, R.id.iv_reservation_home_option_menu, "field 'icRightToolbar' and method 'actionReservation'");
    target.icRightToolbar = Utils.castView(view, R.id.iv_reservation_home_option_menu, "field 'icRightToolbar'", ImageView.class);
    optionMenuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.actionReservation(clickedView);
      }
    });
    // The countdown views from tv_days through tvSecondTitle below are plain bindings with no
    // listeners. Whatever text they show is set by the target.
    target.tv_days = Utils.findRequiredViewAsType(source, R.id.tv_days, "field 'tv_days'", TextView.class);
    target.tv_hour = Utils.findRequiredViewAsType(source, R.id.tv_hour, "field 'tv_hour'", TextView.class);
    target.tv_minute = Utils.findRequiredViewAsType(source, R.id.tv_minute, "field 'tv_minute'", TextView.class);
    target.tv_second = Utils.findRequiredViewAsType(source, R.id.tv_second, "field 'tv_second'", TextView.class);
    target.tvPemisahJam1 = Utils.findRequiredViewAsType(source, R.id.tv_PemisahJam1, "field 'tvPemisahJam1'", TextView.class);
    target.tvPemisahJam2 = Utils.findRequiredViewAsType(source, R.id.tv_PemisahJam2, "field 'tvPemisahJam2'", TextView.class);
    target.tvPemisahJam3 = Utils.findRequiredViewAsType(source, R.id.tv_PemisahJam3, "field 'tvPemisahJam3'", TextView.class);
    target.tvSecondTitle = Utils.findRequiredViewAsType(source, R.id.tv_second_title, "field 'tvSecondTitle'", TextView.class);
    // The meeting point row is a LinearLayout click source, wired like the profile owner row.
    view = Utils.findRequiredView(source, R.id.reservation_home_ll_meeting_point, "field 'llMeetingPoint' and method 'actionReservation'");
    target.llMeetingPoint = Utils.castView(view, R.id.reservation_home_ll_meeting_point, "field 'llMeetingPoint'", LinearLayout.class);
    meetingPointView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.actionReservation(clickedView);
      }
    });
    // The second duration layout and the second pickup and return dates are separate views from
    // layoutSchedule and the first date pair. Updating one set leaves the other unchanged.
    target.tv_TimeRemaining = Utils.findRequiredViewAsType(source, R.id.reservation_home_tv_time_remaining_text, "field 'tv_TimeRemaining'", TextView.class);
    target.layout_duration_reserve_two = Utils.findRequiredViewAsType(source, R.id.reservation_home_ll_duration_two, "field 'layout_duration_reserve_two'", LinearLayout.class);
    target.llOvertimeIcon = Utils.findRequiredViewAsType(source, R.id.reservation_home_tv_overtime_icon, "field 'llOvertimeIcon'", TextView.class);
    target.reservation_home_pickup_date_2 = Utils.findRequiredViewAsType(source, R.id.reservation_home_pickup_date_2, "field 'reservation_home_pickup_date_2'", TextView.class);
    target.reservation_home_return_date_2 = Utils.findRequiredViewAsType(source, R.id.reservation_home_return_date_2, "field 'reservation_home_return_date_2'", TextView.class);
    // The swipe layout and scroll view are bound without any refresh or scroll listener. Any such
    // behaviour has to be attached by the target.
    target.reservation_home_swipe_layout = Utils.findRequiredViewAsType(source, R.id.reservation_home_swipe_layout, "field 'reservation_home_swipe_layout'", SwipeRefreshLayout.class);
    target.nsReservationHomeScroll = Utils.findRequiredViewAsType(source, R.id.ns_reservation_home_scroll, "field 'nsReservationHomeScroll'", NestedScrollView.class);
    // The booking timeline is bound as a header (three status lines, an open text and an icon), an
    // ExpandableLayout, and six icon and text pairs from booking through complete, plus a complete
    // title. None of these get a listener; only layout_booking_timeline_expand_container further
    // down does.
    target.llReservationHomeBookingTimelineExpandStatus = Utils.findRequiredViewAsType(source, R.id.ll_booking_timeline_expand, "field 'llReservationHomeBookingTimelineExpandStatus'", LinearLayout.class);
    target.tvReservationHomeBookingTimelineExpandStatusOne = Utils.findRequiredViewAsType(source, R.id.tv_booking_timeline_expand_status_one, "field 'tvReservationHomeBookingTimelineExpandStatusOne'", TextView.class);
    target.tvReservationHomeBookingTimelineExpandStatusTwo = Utils.findRequiredViewAsType(source, R.id.tv_booking_timeline_expand_status_two, "field 'tvReservationHomeBookingTimelineExpandStatusTwo'", TextView.class);
    target.tvReservationHomeBookingTimelineExpandStatusThree = Utils.findRequiredViewAsType(source, R.id.tv_booking_timeline_expand_status_three, "field 'tvReservationHomeBookingTimelineExpandStatusThree'", TextView.class);
    target.tvReservationHomeBookingTimelineExpandOpen = Utils.findRequiredViewAsType(source, R.id.tv_booking_timeline_expand_open, "field 'tvReservationHomeBookingTimelineExpandOpen'", TextView.class);
    target.ivReservationHomeBookingTimelineExpandIcon = Utils.findRequiredViewAsType(source, R.id.iv_booking_timeline_expand_icon, "field 'ivReservationHomeBookingTimelineExpandIcon'", ImageView.class);
    // Only bound here. This class never expands or collapses it, so the target must drive its
    // state.
    target.expReservationHomeBookingTimelineExpand = Utils.findRequiredViewAsType(source, R.id.exp_layout_booking_timeline_expand, "field 'expReservationHomeBookingTimelineExpand'", ExpandableLayout.class);
    target.ivReservationHomeBookingTimelineExpandBooking = Utils.findRequiredViewAsType(source, R.id.iv_booking_timeline_expand_booking, "field 'ivReservationHomeBookingTimelineExpandBooking'", ImageView.class);
    target.tvReservationHomeBookingTimelineExpandBooking = Utils.findRequiredViewAsType(source, R.id.tv_booking_timeline_expand_booking, "field 'tvReservationHomeBookingTimelineExpandBooking'", TextView.class);
    target.ivReservationHomeBookingTimelineExpandPayment = Utils.findRequiredViewAsType(source, R.id.iv_booking_timeline_expand_booking_payment, "field 'ivReservationHomeBookingTimelineExpandPayment'", ImageView.class);
    target.tvReservationHomeBookingTimelineExpandPayment = Utils.findRequiredViewAsType(source, R.id.tv_booking_timeline_expand_booking_payment, "field 'tvReservationHomeBookingTimelineExpandPayment'", TextView.class);
    target.ivReservationHomeBookingTimelineExpandOwnerConfirm = Utils.findRequiredViewAsType(source, R.id.iv_booking_timeline_expand_owner_confirm, "field 'ivReservationHomeBookingTimelineExpandOwnerConfirm'", ImageView.class);
    target.tvReservationHomeBookingTimelineExpandOwnerConfirm = Utils.findRequiredViewAsType(source, R.id.tv_booking_timeline_expand_owner_confirm, "field 'tvReservationHomeBookingTimelineExpandOwnerConfirm'", TextView.class);
    target.ivReservationHomeBookingTimelineExpandCheckIn = Utils.findRequiredViewAsType(source, R.id.iv_booking_timeline_expand_check_in, "field 'ivReservationHomeBookingTimelineExpandCheckIn'", ImageView.class);
    target.tvReservationHomeBookingTimelineExpandCheckIn = Utils.findRequiredViewAsType(source, R.id.tv_booking_timeline_expand_check_in, "field 'tvReservationHomeBookingTimelineExpandCheckIn'", TextView.class);
    target.ivReservationHomeBookingTimelineExpandCheckOut = Utils.findRequiredViewAsType(source, R.id.iv_booking_timeline_expand_check_out, "field 'ivReservationHomeBookingTimelineExpandCheckOut'", ImageView.class);
    target.tvReservationHomeBookingTimelineExpandCheckOut = Utils.findRequiredViewAsType(source, R.id.tv_booking_timeline_expand_check_out, "field 'tvReservationHomeBookingTimelineExpandCheckOut'", TextView.class);
    target.tvReservationHomeBookingTimelineExpandCompleteTitle = Utils.findRequiredViewAsType(source, R.id.tv_booking_timeline_expand_complete_title, "field 'tvReservationHomeBookingTimelineExpandCompleteTitle'", TextView.class);
    target.ivReservationHomeBookingTimelineExpandComplete = Utils.findRequiredViewAsType(source, R.id.iv_booking_timeline_expand_complete, "field 'ivReservationHomeBookingTimelineExpandComplete'", ImageView.class);
    target.tvReservationHomeBookingTimelineExpandComplete = Utils.findRequiredViewAsType(source, R.id.tv_booking_timeline_expand_complete, "field 'tvReservationHomeBookingTimelineExpandComplete'", TextView.class);
    // The reservation payment container is a click source, while the ExpandableLayout and arrow
    // bound just after it are plain fields. Any expanding or arrow change in response to a tap has
    // to happen in actionReservation.
    view = Utils.findRequiredView(source, R.id.ll_payment_detail_expand_container_reservation, "field 'llPaymentDetailExpandContainerReservation' and method 'actionReservation'");
    target.llPaymentDetailExpandContainerReservation = Utils.castView(view, R.id.ll_payment_detail_expand_container_reservation, "field 'llPaymentDetailExpandContainerReservation'", LinearLayout.class);
    paymentDetailContainerReservationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.actionReservation(clickedView);
      }
    });
    // The payment container is bound under a different id from the reservation container above and
    // has no listener.
    target.llPaymentDetailExpandContainerPayment = Utils.findRequiredViewAsType(source, R.id.ll_payment_detail_expand_container_payment, "field 'llPaymentDetailExpandContainerPayment'", LinearLayout.class);
    target.expLayoutPaymentDetailExpand = Utils.findRequiredViewAsType(source, R.id.exp_layout_payment_detail_expand, "field 'expLayoutPaymentDetailExpand'", ExpandableLayout.class);
    target.ivPaymentDetailExpandArrowTwo = Utils.findRequiredViewAsType(source, R.id.iv_payment_detail_expand_arrow_two, "field 'ivPaymentDetailExpandArrowTwo'", ImageView.class);
    target.tvPaymentDetailExpandVehiclePrice = Utils.findRequiredViewAsType(source, R.id.tv_payment_detail_expand_vehicle_price, "field 'tvPaymentDetailExpandVehiclePrice'", TextView.class);
    target.tvPaymentDetailExpandVehicleTotalDays = Utils.findRequiredViewAsType(source, R.id.tv_payment_detail_expand_vehicle_total_days, "field 'tvPaymentDetailExpandVehicleTotalDays'", TextView.class);
    target.tvPaymentDetailExpandDriverPrice = Utils.findRequiredViewAsType(source, R.id.tv_payment_detail_expand_driver_price, "field 'tvPaymentDetailExpandDriverPrice'", TextView.class);
    target.tvPaymentDetailExpandDriverTotalDays = Utils.findRequiredViewAsType(source, R.id.tv_payment_detail_expand_driver_total_days, "field 'tvPaymentDetailExpandDriverTotalDays'", TextView.class);
    // Price rows mostly come as a value view plus a container: driver, insurance, promo, deposit,
    // admin fee, delivery and refund. This lets a row's value be filled and the whole row shown or
    // hidden separately.
    target.llPaymentDetailExpandDriverContainer = Utils.findRequiredViewAsType(source, R.id.ll_payment_detail_expand_driver_container, "field 'llPaymentDetailExpandDriverContainer'", LinearLayout.class);
    target.tvPaymentDetailExpandInsurancePrice = Utils.findRequiredViewAsType(source, R.id.tv_payment_detail_expand_insurance_price, "field 'tvPaymentDetailExpandInsurancePrice'", TextView.class);
    target.llPaymentDetailExpandInsuranceContainer = Utils.findRequiredViewAsType(source, R.id.ll_payment_detail_expand_insurance_container, "field 'llPaymentDetailExpandInsuranceContainer'", LinearLayout.class);
    target.tvPaymentDetailExpandPromoPrice = Utils.findRequiredViewAsType(source, R.id.tv_payment_detail_expand_promo_price, "field 'tvPaymentDetailExpandPromoPrice'", TextView.class);
    target.llPaymentDetailExpandPromoContainer = Utils.findRequiredViewAsType(source, R.id.ll_payment_detail_expand_promo_container, "field 'llPaymentDetailExpandPromoContainer'", LinearLayout.class);
    target.tvPaymentDetailExpandDepositTotal = Utils.findRequiredViewAsType(source, R.id.tv_payment_detail_expand_deposit_total, "field 'tvPaymentDetailExpandDepositTotal'", TextView.class);
    target.tvPaymentDetailExpandDepositStatus = Utils.findRequiredViewAsType(source, R.id.tv_payment_detail_expand_deposit_status, "field 'tvPaymentDetailExpandDepositStatus'", TextView.class);
    target.llPaymentDetailExpandDepositContainer = Utils.findRequiredViewAsType(source, R.id.ll_payment_detail_expand_deposit_container, "field 'llPaymentDetailExpandDepositContainer'", LinearLayout.class);
    // The additional item list and its RelativeLayout wrapper are separate fields, so the list and
    // its surrounding block can be handled independently.
    target.rcvListAdditionalItemPaymentDirect = Utils.findRequiredViewAsType(source, R.id.rcv_payment_detail_expand_list_additional_item_direct, "field 'rcvListAdditionalItemPaymentDirect'", RecyclerView.class);
    target.rlPaymentDetailExpandAdditionalDirect = Utils.findRequiredViewAsType(source, R.id.rl_payment_detail_expand_additional_direct, "field 'rlPaymentDetailExpandAdditionalDirect'", RelativeLayout.class);
    target.tvPaymentDetailExpandTotalAllPrice = Utils.findRequiredViewAsType(source, R.id.tv_payment_detail_expand_total_all_price, "field 'tvPaymentDetailExpandTotalAllPrice'", TextView.class);
    target.tvPaymentDetailExpandPaymentMethod = Utils.findRequiredViewAsType(source, R.id.tv_payment_detail_expand_payment_method, "field 'tvPaymentDetailExpandPaymentMethod'", TextView.class);
    target.llPaymentDetailExpandPaymentType = Utils.findRequiredViewAsType(source, R.id.ll_payment_detail_expand_payment_type, "field 'llPaymentDetailExpandPaymentType'", LinearLayout.class);
    target.llPaymentDetailExpandAdminFeeCC = Utils.findRequiredViewAsType(source, R.id.ll_payment_detail_expand_admin_fee_cc, "field 'llPaymentDetailExpandAdminFeeCC'", LinearLayout.class);
    target.tvPaymentDetailExpandAdminFee = Utils.findRequiredViewAsType(source, R.id.tv_payment_detail_expand_admin_fee, "field 'tvPaymentDetailExpandAdminFee'", TextView.class);
    target.llPaymentDetailExpandAdminFeeContainer = Utils.findRequiredViewAsType(source, R.id.ll_payment_detail_expand_admin_fee_container, "field 'llPaymentDetailExpandAdminFeeContainer'", LinearLayout.class);
    target.llPaymentDetailExpandRefundContainer = Utils.findRequiredViewAsType(source, R.id.ll_payment_detail_expand_refund_container, "field 'llPaymentDetailExpandRefundContainer'", LinearLayout.class);
    target.tvPaymentDetailExpandRefundPrice = Utils.findRequiredViewAsType(source, R.id.tv_payment_detail_expand_refund_price, "field 'tvPaymentDetailExpandRefundPrice'", TextView.class);
    target.tvPaymentDetailExpandRefundCharge = Utils.findRequiredViewAsType(source, R.id.tv_payment_detail_expand_refund_charge, "field 'tvPaymentDetailExpandRefundCharge'", TextView.class);
    target.tvPaymentDetailExpandStatusPayment = Utils.findRequiredViewAsType(source, R.id.tv_payment_detail_expand_status_payment, "field 'tvPaymentDetailExpandStatusPayment'", TextView.class);
    target.tvPaymentDetailExpandDeliveryPrice = Utils.findRequiredViewAsType(source, R.id.tv_payment_detail_expand_delivery_price, "field 'tvPaymentDetailExpandDeliveryPrice'", TextView.class);
    target.llPaymentDetailExpandDeliveryPriceContainer = Utils.findRequiredViewAsType(source, R.id.ll_payment_detail_expand_delivery_price_container, "field 'llPaymentDetailExpandDeliveryPriceContainer'", LinearLayout.class);
    target.depositRuleReservation = Utils.findRequiredViewAsType(source, R.id.ll_payment_detail_expand_rules_price_detail_deposit, "field 'depositRuleReservation'", LinearLayout.class);
    target.textFuelPolicy = Utils.findRequiredViewAsType(source, R.id.tv_payment_detail_expand_fuel_policy, "field 'textFuelPolicy'", TextView.class);
    target.textMeetupLocation = Utils.findRequiredViewAsType(source, R.id.tv_payment_detail_expand_meetup_location, "field 'textMeetupLocation'", TextView.class);
    // The terms text is a click source and passes this TextView to actionReservation like the
    // other wired views.
    view = Utils.findRequiredView(source, R.id.tv_payment_detail_expand_read_terms_and_condition, "field 'readTermAndCondition' and method 'actionReservation'");
    target.readTermAndCondition = Utils.castView(view, R.id.tv_payment_detail_expand_read_terms_and_condition, "field 'readTermAndCondition'", TextView.class);
    readTermAndConditionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.actionReservation(clickedView);
      }
    });
    // The five notice views are separate numbered fields rather than a collection, so each is
    // bound and later cleared one by one.
    target.noticeDetail1 = Utils.findRequiredViewAsType(source, R.id.tv_payment_detail_expand_notice, "field 'noticeDetail1'", TextView.class);
    target.noticeDetail2 = Utils.findRequiredViewAsType(source, R.id.tv_payment_detail_expand_notice_two, "field 'noticeDetail2'", TextView.class);
    target.noticeDetail3 = Utils.findRequiredViewAsType(source, R.id.tv_payment_detail_expand_notice_three, "field 'noticeDetail3'", TextView.class);
    target.noticeDetail4 = Utils.findRequiredViewAsType(source, R.id.tv_payment_detail_expand_notice_four, "field 'noticeDetail4'", TextView.class);
    target.noticeDetail5 = Utils.findRequiredViewAsType(source, R.id.tv_payment_detail_expand_notice_five, "field 'noticeDetail5'", TextView.class);
    // The additional charge layout and its image are plain bindings with no listener.
    target.layoutPaymentAdditionalCharge = Utils.findRequiredViewAsType(source, R.id.ll_layout_additional_charge, "field 'layoutPaymentAdditionalCharge'", LinearLayout.class);
    target.imgAdditionalCharge = Utils.findRequiredViewAsType(source, R.id.img_layout_additional_charge, "field 'imgAdditionalCharge'", ImageView.class);
    // From here on, the clickable views have no target field. The description names only the
    // method, no castView is needed, and the View field in this class is the only reference kept.
    view = Utils.findRequiredView(source, R.id.reservation_home_ll_chat_owner, "method 'actionReservation'");
    chatOwnerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.actionReservation(clickedView);
      }
    });
    // Wired the same way as the chat owner view, with the same single handler.
    view = Utils.findRequiredView(source, R.id.reservation_home_ll_call_owner, "method 'actionReservation'");
    callOwnerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.actionReservation(clickedView);
      }
    });
    // This id differs from ll_booking_timeline_expand bound earlier. Only this view receives
    // timeline clicks, and the ExpandableLayout itself has no listener.
    view = Utils.findRequiredView(source, R.id.layout_booking_timeline_expand_container, "method 'actionReservation'");
    bookingTimelineContainerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.actionReservation(clickedView);
      }
    });
  }

  /**
   * Releases the binding in three steps. It clears the target reference, nulls every view field
   * assigned on the target, then detaches all twelve listeners and drops this object's own view
   * references.
   */
  @Override
  public void unbind() {
    // Read into a local so the field can be cleared before the target's fields are nulled.
    ReservationDirectHome target = this.target;
    // Any call after a previous unbind finds target null and throws. Each binding must be paired
    // with exactly one unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the rest of the work, so the guard above trips on any later call.
    this.target = null;

    // After these assignments, any target code that reads one of these fields gets null and will
    // throw if it uses it.
    target.viewPagerRentalioReservationVehicle = null;
    target.dotsRentalioReservationVehicle = null;
    target.rlRentalioReservetioVehiclePhoto = null;
    target.viewPagerDummyRentalioReservetionVehiclePhoto = null;
    target.rlDummyRentalioReservetioVehiclePhoto = null;
    target.reservation_home_vehicle_merk = null;
    target.reservation_home_vehicle_type = null;
    target.reservation_home_booking_number = null;
    target.txtStatusReserv = null;
    target.reservation_home_ll_vehicle_document_container = null;
    target.tvVehicleDocument = null;
    target.reservation_home_pickup_date = null;
    target.reservation_home_return_date = null;
    target.reservation_home_tv_partner_name = null;
    target.layoutSchedule = null;
    target.tvBookingDuration = null;
    target.tv_partnerContact = null;
    target.layoutCallAndChatReserv = null;
    target.llProfileOwner = null;
    target.tvReservationHomePartnerRating = null;
    target.ratBarReservationHomePartnerRatingStar = null;
    target.ivReservationHomePartnerPictureProfile = null;
    target.rcvReservationComplimentVehicle = null;
    target.ivReservationArrowCompliment = null;
    target.llReservationComplimentNotIncludeContainer = null;
    target.rcvReservationComplimentNotInclude = null;
    target.icLeftToolbar = null;
    target.icRightToolbar = null;
    target.tv_days = null;
    target.tv_hour = null;
    target.tv_minute = null;
    target.tv_second = null;
    target.tvPemisahJam1 = null;
    target.tvPemisahJam2 = null;
    target.tvPemisahJam3 = null;
    target.tvSecondTitle = null;
    target.llMeetingPoint = null;
    target.tv_TimeRemaining = null;
    target.layout_duration_reserve_two = null;
    target.llOvertimeIcon = null;
    target.reservation_home_pickup_date_2 = null;
    target.reservation_home_return_date_2 = null;
    target.reservation_home_swipe_layout = null;
    target.nsReservationHomeScroll = null;
    target.llReservationHomeBookingTimelineExpandStatus = null;
    target.tvReservationHomeBookingTimelineExpandStatusOne = null;
    target.tvReservationHomeBookingTimelineExpandStatusTwo = null;
    target.tvReservationHomeBookingTimelineExpandStatusThree = null;
    target.tvReservationHomeBookingTimelineExpandOpen = null;
    target.ivReservationHomeBookingTimelineExpandIcon = null;
    target.expReservationHomeBookingTimelineExpand = null;
    target.ivReservationHomeBookingTimelineExpandBooking = null;
    target.tvReservationHomeBookingTimelineExpandBooking = null;
    target.ivReservationHomeBookingTimelineExpandPayment = null;
    target.tvReservationHomeBookingTimelineExpandPayment = null;
    target.ivReservationHomeBookingTimelineExpandOwnerConfirm = null;
    target.tvReservationHomeBookingTimelineExpandOwnerConfirm = null;
    target.ivReservationHomeBookingTimelineExpandCheckIn = null;
    target.tvReservationHomeBookingTimelineExpandCheckIn = null;
    target.ivReservationHomeBookingTimelineExpandCheckOut = null;
    target.tvReservationHomeBookingTimelineExpandCheckOut = null;
    target.tvReservationHomeBookingTimelineExpandCompleteTitle = null;
    target.ivReservationHomeBookingTimelineExpandComplete = null;
    target.tvReservationHomeBookingTimelineExpandComplete = null;
    target.llPaymentDetailExpandContainerReservation = null;
    target.llPaymentDetailExpandContainerPayment = null;
    target.expLayoutPaymentDetailExpand = null;
    target.ivPaymentDetailExpandArrowTwo = null;
    target.tvPaymentDetailExpandVehiclePrice = null;
    target.tvPaymentDetailExpandVehicleTotalDays = null;
    target.tvPaymentDetailExpandDriverPrice = null;
    target.tvPaymentDetailExpandDriverTotalDays = null;
    target.llPaymentDetailExpandDriverContainer = null;
    target.tvPaymentDetailExpandInsurancePrice = null;
    target.llPaymentDetailExpandInsuranceContainer = null;
    target.tvPaymentDetailExpandPromoPrice = null;
    target.llPaymentDetailExpandPromoContainer = null;
    target.tvPaymentDetailExpandDepositTotal = null;
    target.tvPaymentDetailExpandDepositStatus = null;
    target.llPaymentDetailExpandDepositContainer = null;
    target.rcvListAdditionalItemPaymentDirect = null;
    target.rlPaymentDetailExpandAdditionalDirect = null;
    target.tvPaymentDetailExpandTotalAllPrice = null;
    target.tvPaymentDetailExpandPaymentMethod = null;
    target.llPaymentDetailExpandPaymentType = null;
    target.llPaymentDetailExpandAdminFeeCC = null;
    target.tvPaymentDetailExpandAdminFee = null;
    target.llPaymentDetailExpandAdminFeeContainer = null;
    target.llPaymentDetailExpandRefundContainer = null;
    target.tvPaymentDetailExpandRefundPrice = null;
    target.tvPaymentDetailExpandRefundCharge = null;
    target.tvPaymentDetailExpandStatusPayment = null;
    target.tvPaymentDetailExpandDeliveryPrice = null;
    target.llPaymentDetailExpandDeliveryPriceContainer = null;
    target.depositRuleReservation = null;
    target.textFuelPolicy = null;
    target.textMeetupLocation = null;
    target.readTermAndCondition = null;
    target.noticeDetail1 = null;
    target.noticeDetail2 = null;
    target.noticeDetail3 = null;
    target.noticeDetail4 = null;
    target.noticeDetail5 = null;
    target.layoutPaymentAdditionalCharge = null;
    target.imgAdditionalCharge = null;

    // Listeners are removed through the views stored here, not through the target's fields, which
    // are already null at this point. This is why the twelve clickable views were kept separately.
    // It also covers the three click sources the target never had fields for.
    statusReservView.setOnClickListener(null);
    statusReservView = null;
    vehicleDocumentView.setOnClickListener(null);
    vehicleDocumentView = null;
    profileOwnerView.setOnClickListener(null);
    profileOwnerView = null;
    expandComplimentView.setOnClickListener(null);
    expandComplimentView = null;
    backMenuView.setOnClickListener(null);
    backMenuView = null;
    optionMenuView.setOnClickListener(null);
    optionMenuView = null;
    meetingPointView.setOnClickListener(null);
    meetingPointView = null;
    paymentDetailContainerReservationView.setOnClickListener(null);
    paymentDetailContainerReservationView = null;
    readTermAndConditionView.setOnClickListener(null);
    readTermAndConditionView = null;
    chatOwnerView.setOnClickListener(null);
    chatOwnerView = null;
    callOwnerView.setOnClickListener(null);
    callOwnerView = null;
    // The last listener is removed. Every View field here is now null, and the target check at the
    // top stops a repeat call before these lines could dereference null.
    bookingTimelineContainerView.setOnClickListener(null);
    bookingTimelineContainerView = null;
  }
}
