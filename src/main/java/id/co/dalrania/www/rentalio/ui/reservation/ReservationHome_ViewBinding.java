/*
 * Binds the views of the reservation screen to fields of a ReservationHome instance, and sends the
 * clicks of twelve views to its actionReservation method. The constructor looks up each view by
 * resource id under a root view and writes it straight into a field of the target. For each
 * clickable view it also keeps the view in a field of this binder and attaches a debouncing click
 * listener. unbind undoes that work once: it drops the target, nulls every target field it had set
 * and removes each listener it attached. An instance is used from construction until a single
 * unbind call, and nothing shown can bind it again.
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
 * Implements Unbinder so the owner can hold the binder as that interface and call unbind when the
 * views go away. Every view binding of the screen is made in this one class, and every click ends
 * in the same target method.
 */
public class ReservationHome_ViewBinding implements Unbinder {
  /**
   * The screen being bound. It is set in the constructor and cleared in unbind, where a null value
   * marks the bindings as already cleared and makes a second unbind call throw.
   */
  private ReservationHome target;

  /**
   * Each View field from here to the constructor keeps one clickable view found in the
   * constructor. It is read only by unbind, which removes the listener attached to that view. The
   * type is plain View because removing a listener needs no subtype.
   */
  private View statusReservClickView;

  private View vehicleDocumentClickView;

  private View profileOwnerClickView;

  private View complimentArrowClickView;

  private View backMenuClickView;

  private View optionMenuClickView;

  private View meetingPointClickView;

  private View paymentDetailContainerClickView;

  private View readTermClickView;

  /**
   * No target field receives this view or the next two. The screen gets them only as the View
   * argument of its click callback.
   */
  private View chatOwnerClickView;

  private View callOwnerClickView;

  private View bookingTimelineClickView;

  /**
   * Uses the activity's window decor view as the search root, so every id is looked up across the
   * whole window. It must run after the activity's content view is set, or the required lookups
   * below find nothing and throw.
   */
  public ReservationHome_ViewBinding(ReservationHome target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Finds every view the screen needs under source and writes it straight into the target's
   * fields, so those fields cannot be private. Every lookup is required: a missing id, or a view
   * of the wrong class, stops construction with an exception whose message quotes the description
   * string passed alongside. Fields and listeners set before that point stay in place. The target
   * parameter is final because the anonymous listeners capture it.
   */
  public ReservationHome_ViewBinding(final ReservationHome target, View source) {
    // Stored only for unbind. The lookups and listeners below use the parameter directly, not this
    // field.
    this.target = target;

    // Scratch variable reused for each clickable view. Each view is found once, cast into its
    // target field, remembered in this binder and given its listener, in that order, before the
    // next lookup overwrites the variable.
    View view;
    // A plain binding finds and casts in one call. For example, the view with id
    // view_pager_reservation_home must be a ViewPager or a subclass, or binding fails here.
    target.viewPagerRentalioReservationVehicle = Utils.findRequiredViewAsType(source, R.id.view_pager_reservation_home, "field 'viewPagerRentalioReservationVehicle'", ViewPager.class);
    target.dotsRentalioReservationVehicle = Utils.findRequiredViewAsType(source, R.id.tl_rentalio_reservation_home_dot, "field 'dotsRentalioReservationVehicle'", TabLayout.class);
    target.rlRentalioReservetioVehiclePhoto = Utils.findRequiredViewAsType(source, R.id.reservation_home_rl_photo_vehicle_container_slide, "field 'rlRentalioReservetioVehiclePhoto'", RelativeLayout.class);
    target.viewPagerDummyRentalioReservetionVehiclePhoto = Utils.findRequiredViewAsType(source, R.id.view_pager_reservation_home_dummy_vehicle_photo, "field 'viewPagerDummyRentalioReservetionVehiclePhoto'", ViewPager.class);
    target.rlDummyRentalioReservetioVehiclePhoto = Utils.findRequiredViewAsType(source, R.id.rl_reservation_home_dummy_vehicle_photo, "field 'rlDummyRentalioReservetioVehiclePhoto'", RelativeLayout.class);
    target.reservation_home_vehicle_merk = Utils.findRequiredViewAsType(source, R.id.vehicle_name_and_status_tv_merk_vehicle, "field 'reservation_home_vehicle_merk'", TextView.class);
    target.reservation_home_vehicle_type = Utils.findRequiredViewAsType(source, R.id.vehicle_name_and_status_tv_type_vehicle, "field 'reservation_home_vehicle_type'", TextView.class);
    target.reservation_home_booking_number = Utils.findRequiredViewAsType(source, R.id.vehicle_name_and_status_tv_booking_number, "field 'reservation_home_booking_number'", TextView.class);
    // A clickable view is first found untyped because the same object is needed twice: as the
    // typed target field and as the plain View that this binder keeps for unbind. The description
    // names both the field and the method, so a failure says which binding was wanted.
    view = Utils.findRequiredView(source, R.id.vehicle_name_and_status_tv_status, "field 'txtStatusReserv' and method 'actionReservation'");
    // castView checks the view already found against TextView and, if it is of another class,
    // reports the error under the field's name alone.
    target.txtStatusReserv = Utils.castView(view, R.id.vehicle_name_and_status_tv_status, "field 'txtStatusReserv'", TextView.class);
    statusReservClickView = view;
    // DebouncingOnClickListener drops a click that comes in before the previous one has been
    // released, so a quick double tap calls actionReservation once. doClick is the hook it calls
    // for each click it accepts.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // Every clickable view goes to this one method with the clicked view as its argument.
        // actionReservation must therefore tell the cases apart from the view it receives, and any
        // new clickable id bound here needs handling there as well.
        target.actionReservation(clickedView);
      }
    });
    // The document container is bound only as a field. The text view bound next, under its own id,
    // is the one that carries the click.
    target.reservation_home_ll_vehicle_document_container = Utils.findRequiredViewAsType(source, R.id.reservation_home_ll_vehicle_document_container, "field 'reservation_home_ll_vehicle_document_container'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.reservation_home_tv_vehicle_document_view, "field 'tvVehicleDocument' and method 'actionReservation'");
    target.tvVehicleDocument = Utils.castView(view, R.id.reservation_home_tv_vehicle_document_view, "field 'tvVehicleDocument'", TextView.class);
    vehicleDocumentClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.actionReservation(clickedView);
      }
    });
    // These ids have a different prefix from the field names. Binding goes by id alone, so
    // renaming the field keeps the binding working, while changing the id in the layout breaks
    // construction.
    target.reservation_home_pickup_date = Utils.findRequiredViewAsType(source, R.id.tv_rentalio_payment_pickup_date, "field 'reservation_home_pickup_date'", TextView.class);
    target.reservation_home_return_date = Utils.findRequiredViewAsType(source, R.id.tv_rentalio_payment_return_date, "field 'reservation_home_return_date'", TextView.class);
    target.reservation_home_tv_partner_name = Utils.findRequiredViewAsType(source, R.id.reservation_home_tv_partner_name, "field 'reservation_home_tv_partner_name'", TextView.class);
    target.layoutSchedule = Utils.findRequiredViewAsType(source, R.id.layout_duration_reserve, "field 'layoutSchedule'", LinearLayout.class);
    target.tvBookingDuration = Utils.findRequiredViewAsType(source, R.id.tvBookingDuration, "field 'tvBookingDuration'", TextView.class);
    target.tv_partnerContact = Utils.findRequiredViewAsType(source, R.id.reservation_home_tv_partner_contact_label, "field 'tv_partnerContact'", TextView.class);
    target.layoutCallAndChatReserv = Utils.findRequiredViewAsType(source, R.id.reservation_home_ll_call_and_chat_and_map, "field 'layoutCallAndChatReserv'", LinearLayout.class);
    // The owner profile row is both a LinearLayout field and a click target. If the layout turns
    // that view into another class, castView fails.
    view = Utils.findRequiredView(source, R.id.reservation_home_ll_profile_owner, "field 'llProfileOwner' and method 'actionReservation'");
    target.llProfileOwner = Utils.castView(view, R.id.reservation_home_ll_profile_owner, "field 'llProfileOwner'", LinearLayout.class);
    profileOwnerClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.actionReservation(clickedView);
      }
    });
    // The partner rating is bound twice, as a text field and as a RatingBar. This binder only
    // supplies the views and sets no value on either.
    target.tvReservationHomePartnerRating = Utils.findRequiredViewAsType(source, R.id.tv_reservation_home_partner_rating, "field 'tvReservationHomePartnerRating'", TextView.class);
    target.ratBarReservationHomePartnerRatingStar = Utils.findRequiredViewAsType(source, R.id.ratBar_reservation_home_partner_rating_star, "field 'ratBarReservationHomePartnerRatingStar'", RatingBar.class);
    target.ivReservationHomePartnerPictureProfile = Utils.findRequiredViewAsType(source, R.id.iv_reservation_home_partner_picture_profile, "field 'ivReservationHomePartnerPictureProfile'", ImageView.class);
    // In the compliment area only the arrow image gets a listener. The two RecyclerView lists and
    // the container around them are bound as fields only.
    target.rcvReservationComplimentVehicle = Utils.findRequiredViewAsType(source, R.id.rcv_compliment_include, "field 'rcvReservationComplimentVehicle'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_expand_compliment, "field 'ivReservationArrowCompliment' and method 'actionReservation'");
    target.ivReservationArrowCompliment = Utils.castView(view, R.id.iv_expand_compliment, "field 'ivReservationArrowCompliment'", ImageView.class);
    complimentArrowClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.actionReservation(clickedView);
      }
    });
    target.llReservationComplimentNotIncludeContainer = Utils.findRequiredViewAsType(source, R.id.ll_compliment_not_include_container, "field 'llReservationComplimentNotIncludeContainer'", LinearLayout.class);
    target.rcvReservationComplimentNotInclude = Utils.findRequiredViewAsType(source, R.id.rcv_compliment_not_include, "field 'rcvReservationComplimentNotInclude'", RecyclerView.class);
    // The left and right toolbar icons get separate listener objects but the same handler. Each
    // view is kept in its own binder field so unbind can clear both.
    view = Utils.findRequiredView(source, R.id.iv_reservation_home_back_menu, "field 'icLeftToolbar' and method 'actionReservation'");
    target.icLeftToolbar = Utils.castView(view, R.id.iv_reservation_home_back_menu, "field 'icLeftToolbar'", ImageView.class);
    backMenuClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.actionReservation(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_reservation_home_option_menu, "field 'icRightToolbar' and method 'actionReservation'");
    target.icRightToolbar = Utils.castView(view, R.id.iv_reservation_home_option_menu, "field 'icRightToolbar'", ImageView.class);
    optionMenuClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.actionReservation(clickedView);
      }
    });
    // The countdown digit fields, the three tvPemisahJam views and the seconds title are plain
    // TextView bindings with no listener. What they display is left entirely to the target.
    target.tv_days = Utils.findRequiredViewAsType(source, R.id.tv_days, "field 'tv_days'", TextView.class);
    target.tv_hour = Utils.findRequiredViewAsType(source, R.id.tv_hour, "field 'tv_hour'", TextView.class);
    target.tv_minute = Utils.findRequiredViewAsType(source, R.id.tv_minute, "field 'tv_minute'", TextView.class);
    target.tv_second = Utils.findRequiredViewAsType(source, R.id.tv_second, "field 'tv_second'", TextView.class);
    target.tvPemisahJam1 = Utils.findRequiredViewAsType(source, R.id.tv_PemisahJam1, "field 'tvPemisahJam1'", TextView.class);
    target.tvPemisahJam2 = Utils.findRequiredViewAsType(source, R.id.tv_PemisahJam2, "field 'tvPemisahJam2'", TextView.class);
    target.tvPemisahJam3 = Utils.findRequiredViewAsType(source, R.id.tv_PemisahJam3, "field 'tvPemisahJam3'", TextView.class);
    target.tvSecondTitle = Utils.findRequiredViewAsType(source, R.id.tv_second_title, "field 'tvSecondTitle'", TextView.class);
    // The meeting point row is a LinearLayout field and also a click target, so it is kept in
    // meetingPointClickView for unbind.
    view = Utils.findRequiredView(source, R.id.reservation_home_ll_meeting_point, "field 'llMeetingPoint' and method 'actionReservation'");
    target.llMeetingPoint = Utils.castView(view, R.id.reservation_home_ll_meeting_point, "field 'llMeetingPoint'", LinearLayout.class);
    meetingPointClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.actionReservation(clickedView);
      }
    });
    // llOvertimeIcon is cast to TextView, so the view with the reservation_home_tv_overtime_icon
    // id must be a TextView or a subclass.
    target.tv_TimeRemaining = Utils.findRequiredViewAsType(source, R.id.reservation_home_tv_time_remaining_text, "field 'tv_TimeRemaining'", TextView.class);
    target.layout_duration_reserve_two = Utils.findRequiredViewAsType(source, R.id.reservation_home_ll_duration_two, "field 'layout_duration_reserve_two'", LinearLayout.class);
    target.llOvertimeIcon = Utils.findRequiredViewAsType(source, R.id.reservation_home_tv_overtime_icon, "field 'llOvertimeIcon'", TextView.class);
    target.reservation_home_pickup_date_2 = Utils.findRequiredViewAsType(source, R.id.reservation_home_pickup_date_2, "field 'reservation_home_pickup_date_2'", TextView.class);
    target.reservation_home_return_date_2 = Utils.findRequiredViewAsType(source, R.id.reservation_home_return_date_2, "field 'reservation_home_return_date_2'", TextView.class);
    // The swipe layout and the nested scroll view are bound as fields only. This binder attaches
    // no refresh or scroll listener to them.
    target.reservation_home_swipe_layout = Utils.findRequiredViewAsType(source, R.id.reservation_home_swipe_layout, "field 'reservation_home_swipe_layout'", SwipeRefreshLayout.class);
    target.nsReservationHomeScroll = Utils.findRequiredViewAsType(source, R.id.ns_reservation_home_scroll, "field 'nsReservationHomeScroll'", NestedScrollView.class);
    // The booking timeline block binds its status header, its expandable layout and an icon and
    // label pair for each step. The container that takes the clicks,
    // layout_booking_timeline_expand_container, is bound near the end without a target field.
    target.llReservationHomeBookingTimelineExpandStatus = Utils.findRequiredViewAsType(source, R.id.ll_booking_timeline_expand, "field 'llReservationHomeBookingTimelineExpandStatus'", LinearLayout.class);
    target.tvReservationHomeBookingTimelineExpandStatusOne = Utils.findRequiredViewAsType(source, R.id.tv_booking_timeline_expand_status_one, "field 'tvReservationHomeBookingTimelineExpandStatusOne'", TextView.class);
    target.tvReservationHomeBookingTimelineExpandStatusTwo = Utils.findRequiredViewAsType(source, R.id.tv_booking_timeline_expand_status_two, "field 'tvReservationHomeBookingTimelineExpandStatusTwo'", TextView.class);
    target.tvReservationHomeBookingTimelineExpandStatusThree = Utils.findRequiredViewAsType(source, R.id.tv_booking_timeline_expand_status_three, "field 'tvReservationHomeBookingTimelineExpandStatusThree'", TextView.class);
    target.tvReservationHomeBookingTimelineExpandOpen = Utils.findRequiredViewAsType(source, R.id.tv_booking_timeline_expand_open, "field 'tvReservationHomeBookingTimelineExpandOpen'", TextView.class);
    target.ivReservationHomeBookingTimelineExpandIcon = Utils.findRequiredViewAsType(source, R.id.iv_booking_timeline_expand_icon, "field 'ivReservationHomeBookingTimelineExpandIcon'", ImageView.class);
    // The cast requires this view to be the library's ExpandableLayout class. This binder does not
    // open or close it.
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
    // The payment detail container under the reservation id is the clickable one. The container
    // bound next under the payment id, and the expandable layout after it, get no listener.
    view = Utils.findRequiredView(source, R.id.ll_payment_detail_expand_container_reservation, "field 'llPaymentDetailExpandContainerReservation' and method 'actionReservation'");
    target.llPaymentDetailExpandContainerReservation = Utils.castView(view, R.id.ll_payment_detail_expand_container_reservation, "field 'llPaymentDetailExpandContainerReservation'", LinearLayout.class);
    paymentDetailContainerClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.actionReservation(clickedView);
      }
    });
    // Most of the payment breakdown values below come with a separate container binding, namely
    // driver, insurance, promo, deposit, admin fee, refund and delivery. This gives the target
    // both the row and its value.
    target.llPaymentDetailExpandContainerPayment = Utils.findRequiredViewAsType(source, R.id.ll_payment_detail_expand_container_payment, "field 'llPaymentDetailExpandContainerPayment'", LinearLayout.class);
    target.expLayoutPaymentDetailExpand = Utils.findRequiredViewAsType(source, R.id.exp_layout_payment_detail_expand, "field 'expLayoutPaymentDetailExpand'", ExpandableLayout.class);
    target.ivPaymentDetailExpandArrowTwo = Utils.findRequiredViewAsType(source, R.id.iv_payment_detail_expand_arrow_two, "field 'ivPaymentDetailExpandArrowTwo'", ImageView.class);
    target.tvPaymentDetailExpandVehiclePrice = Utils.findRequiredViewAsType(source, R.id.tv_payment_detail_expand_vehicle_price, "field 'tvPaymentDetailExpandVehiclePrice'", TextView.class);
    target.tvPaymentDetailExpandVehicleTotalDays = Utils.findRequiredViewAsType(source, R.id.tv_payment_detail_expand_vehicle_total_days, "field 'tvPaymentDetailExpandVehicleTotalDays'", TextView.class);
    target.tvPaymentDetailExpandDriverPrice = Utils.findRequiredViewAsType(source, R.id.tv_payment_detail_expand_driver_price, "field 'tvPaymentDetailExpandDriverPrice'", TextView.class);
    target.tvPaymentDetailExpandDriverTotalDays = Utils.findRequiredViewAsType(source, R.id.tv_payment_detail_expand_driver_total_days, "field 'tvPaymentDetailExpandDriverTotalDays'", TextView.class);
    target.llPaymentDetailExpandDriverContainer = Utils.findRequiredViewAsType(source, R.id.ll_payment_detail_expand_driver_container, "field 'llPaymentDetailExpandDriverContainer'", LinearLayout.class);
    target.tvPaymentDetailExpandInsurancePrice = Utils.findRequiredViewAsType(source, R.id.tv_payment_detail_expand_insurance_price, "field 'tvPaymentDetailExpandInsurancePrice'", TextView.class);
    target.llPaymentDetailExpandInsuranceContainer = Utils.findRequiredViewAsType(source, R.id.ll_payment_detail_expand_insurance_container, "field 'llPaymentDetailExpandInsuranceContainer'", LinearLayout.class);
    target.tvPaymentDetailExpandPromoPrice = Utils.findRequiredViewAsType(source, R.id.tv_payment_detail_expand_promo_price, "field 'tvPaymentDetailExpandPromoPrice'", TextView.class);
    target.llPaymentDetailExpandPromoContainer = Utils.findRequiredViewAsType(source, R.id.ll_payment_detail_expand_promo_container, "field 'llPaymentDetailExpandPromoContainer'", LinearLayout.class);
    target.tvPaymentDetailExpandDepositTotal = Utils.findRequiredViewAsType(source, R.id.tv_payment_detail_expand_deposit_total, "field 'tvPaymentDetailExpandDepositTotal'", TextView.class);
    target.tvPaymentDetailExpandDepositStatus = Utils.findRequiredViewAsType(source, R.id.tv_payment_detail_expand_deposit_status, "field 'tvPaymentDetailExpandDepositStatus'", TextView.class);
    target.llPaymentDetailExpandDepositContainer = Utils.findRequiredViewAsType(source, R.id.ll_payment_detail_expand_deposit_container, "field 'llPaymentDetailExpandDepositContainer'", LinearLayout.class);
    // The additional-item list is bound as a RecyclerView with no adapter. The target has to set
    // one before any row can appear.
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
    // The terms text is the only clickable view in the payment detail section apart from its
    // container. Its clicks reach the same actionReservation method.
    view = Utils.findRequiredView(source, R.id.tv_payment_detail_expand_read_terms_and_condition, "field 'readTermAndCondition' and method 'actionReservation'");
    target.readTermAndCondition = Utils.castView(view, R.id.tv_payment_detail_expand_read_terms_and_condition, "field 'readTermAndCondition'", TextView.class);
    readTermClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.actionReservation(clickedView);
      }
    });
    // The five notice text views are bound one by one, each to its own id, and none of them gets a
    // listener.
    target.noticeDetail1 = Utils.findRequiredViewAsType(source, R.id.tv_payment_detail_expand_notice, "field 'noticeDetail1'", TextView.class);
    target.noticeDetail2 = Utils.findRequiredViewAsType(source, R.id.tv_payment_detail_expand_notice_two, "field 'noticeDetail2'", TextView.class);
    target.noticeDetail3 = Utils.findRequiredViewAsType(source, R.id.tv_payment_detail_expand_notice_three, "field 'noticeDetail3'", TextView.class);
    target.noticeDetail4 = Utils.findRequiredViewAsType(source, R.id.tv_payment_detail_expand_notice_four, "field 'noticeDetail4'", TextView.class);
    target.noticeDetail5 = Utils.findRequiredViewAsType(source, R.id.tv_payment_detail_expand_notice_five, "field 'noticeDetail5'", TextView.class);
    // The additional charge layout and its image close the field bindings. Everything after this
    // point is bound for clicks only.
    target.layoutPaymentAdditionalCharge = Utils.findRequiredViewAsType(source, R.id.ll_layout_additional_charge, "field 'layoutPaymentAdditionalCharge'", LinearLayout.class);
    target.imgAdditionalCharge = Utils.findRequiredViewAsType(source, R.id.img_layout_additional_charge, "field 'imgAdditionalCharge'", ImageView.class);
    // From here on the description names only the method. Each view is held only in this binder,
    // and unbind clears just its listener.
    view = Utils.findRequiredView(source, R.id.reservation_home_ll_chat_owner, "method 'actionReservation'");
    chatOwnerClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.actionReservation(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.reservation_home_ll_call_owner, "method 'actionReservation'");
    callOwnerClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.actionReservation(clickedView);
      }
    });
    // The booking timeline container is bound last. If its id is missing, construction fails only
    // after all the other bindings and listeners are already in place.
    view = Utils.findRequiredView(source, R.id.layout_booking_timeline_expand_container, "method 'actionReservation'");
    bookingTimelineClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.actionReservation(clickedView);
      }
    });
  }

  /**
   * Tears down the bindings exactly once. The order is target check, then field nulling, then
   * listener removal.
   */
  @Override
  public void unbind() {
    // Copies the target into a local before the field is cleared, so the nulling below can still
    // reach it.
    ReservationHome target = this.target;
    // A second call finds null and throws IllegalStateException, so the owner must call unbind
    // only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before any other step, so the binder counts as unbound from this point on.
    this.target = null;

    // Nulls every target field that the constructor set, which drops the screen's references to
    // the views. Target code that reads these fields after unbind sees null.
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

    // Each listener has to be removed explicitly because it holds the constructor's final target,
    // not this.target. Without setOnClickListener(null), a click after unbind would still call
    // actionReservation, and the views would keep the screen reachable through their listeners.
    statusReservClickView.setOnClickListener(null);
    statusReservClickView = null;
    vehicleDocumentClickView.setOnClickListener(null);
    vehicleDocumentClickView = null;
    profileOwnerClickView.setOnClickListener(null);
    profileOwnerClickView = null;
    complimentArrowClickView.setOnClickListener(null);
    complimentArrowClickView = null;
    backMenuClickView.setOnClickListener(null);
    backMenuClickView = null;
    optionMenuClickView.setOnClickListener(null);
    optionMenuClickView = null;
    meetingPointClickView.setOnClickListener(null);
    meetingPointClickView = null;
    paymentDetailContainerClickView.setOnClickListener(null);
    paymentDetailContainerClickView = null;
    readTermClickView.setOnClickListener(null);
    readTermClickView = null;
    // The three click-only views are released the same way, even though the target never held
    // them.
    chatOwnerClickView.setOnClickListener(null);
    chatOwnerClickView = null;
    callOwnerClickView.setOnClickListener(null);
    callOwnerClickView = null;
    bookingTimelineClickView.setOnClickListener(null);
    bookingTimelineClickView = null;
  }
}
