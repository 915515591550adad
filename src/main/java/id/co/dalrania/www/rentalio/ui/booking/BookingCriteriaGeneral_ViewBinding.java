/*
 * Connects the views of the booking criteria screen to fields of a BookingCriteriaGeneral object
 * and routes clicks on nine of those views to its onClickButton method. The two-argument
 * constructor looks up each view by resource id under a root view and assigns it to the matching
 * target field. For each clickable view it also keeps its own reference and installs a
 * DebouncingOnClickListener. unbind reverses this: it clears every assigned field on the target,
 * detaches the listeners from the kept views and drops its reference to the target. Construction
 * comes first, and unbind may run only once per instance.
 */
package id.co.dalrania.www.rentalio.ui.booking;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import id.co.dalrania.www.rentalio.R;

import net.cachapa.expandablelayout.ExpandableLayout;

/**
 * Implements Unbinder, whose single method unbind releases everything the constructor set up on
 * the target and on the clickable views.
 */
public class BookingCriteriaGeneral_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; a null value here is how unbind detects that it
   * has already run.
   */
  private BookingCriteriaGeneral target;

  /**
   * Each of the nine view fields below keeps one view that received a click listener, so unbind
   * can reach it again to remove that listener; views bound only to a target field need no
   * reference here because unbind clears them through the target.
   */
  private View view7f0800a4;

  private View view7f0800a5;

  private View view7f080096;

  private View view7f080081;

  private View view7f080052;

  private View view7f080175;

  private View view7f080059;

  private View view7f080154;

  private View view7f080082;

  /**
   * Uses the decor view of the target's window as the search root, so every id looked up by the
   * other constructor must exist somewhere in that window's view hierarchy when this runs, or a
   * lookup throws.
   */
  public BookingCriteriaGeneral_ViewBinding(BookingCriteriaGeneral target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Performs all lookups in one pass in source order; the first id that is missing or of the wrong
   * class raises an IllegalStateException whose message includes the description string, and any
   * fields assigned before that point remain set on the target.
   */
  public BookingCriteriaGeneral_ViewBinding(final BookingCriteriaGeneral target, View source) {
    this.target = target;

    // Reused as a scratch holder for each clickable view between its lookup and its listener
    // setup.
    View view;
    // findRequiredViewAsType combines the lookup and the cast; the quoted text only names the
    // field in the error message and has no effect on what gets bound.
    target.rcvBookingGeneralComplimentVehicle = Utils.findRequiredViewAsType(source, R.id.rcv_compliment_include, "field 'rcvBookingGeneralComplimentVehicle'", RecyclerView.class);
    target.ivBookingCriteriaGeneralArrowCompliment = Utils.findRequiredViewAsType(source, R.id.iv_expand_compliment, "field 'ivBookingCriteriaGeneralArrowCompliment'", ImageView.class);
    target.llBookingGeneralComplimentNotIncludeContainer = Utils.findRequiredViewAsType(source, R.id.ll_compliment_not_include_container, "field 'llBookingGeneralComplimentNotIncludeContainer'", LinearLayout.class);
    target.rcvBookingGeneralComplimentNotInclude = Utils.findRequiredViewAsType(source, R.id.rcv_compliment_not_include, "field 'rcvBookingGeneralComplimentNotInclude'", RecyclerView.class);
    // Clickable views take two steps: findRequiredView first, with a description naming both the
    // field and the method for error messages, then castView to the field's declared type.
    view = Utils.findRequiredView(source, R.id.layout_with_driver_criteria_general, "field 'llBookingGeneralWithDriverLayout' and method 'onClickButton'");
    target.llBookingGeneralWithDriverLayout = Utils.castView(view, R.id.layout_with_driver_criteria_general, "field 'llBookingGeneralWithDriverLayout'", LinearLayout.class);
    // Stored before the listener is attached so unbind can later call setOnClickListener(null) on
    // this exact view.
    view7f0800a4 = view;
    // DebouncingOnClickListener ignores a click that arrives while an earlier debounced click is
    // still pending, then passes the view to doClick; every listener here forwards to the same
    // onClickButton, so the target must tell the sources apart by the view it receives.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickButton(p0);
      }
    });
    // Same pattern as the with-driver layout above; both layouts report to onClickButton, so one
    // handler sees either choice.
    view = Utils.findRequiredView(source, R.id.layout_without_driver_criteria_general, "field 'llBookingGeneralWithoutDriverLayout' and method 'onClickButton'");
    target.llBookingGeneralWithoutDriverLayout = Utils.castView(view, R.id.layout_without_driver_criteria_general, "field 'llBookingGeneralWithoutDriverLayout'", LinearLayout.class);
    view7f0800a5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickButton(p0);
      }
    });
    // Held only as a field, with no listener, so unbind clears it on the target but keeps no
    // reference of its own.
    target.rlBookingGeneralTransmissionContainer = Utils.findRequiredViewAsType(source, R.id.layout_transmission_general_vehicle, "field 'rlBookingGeneralTransmissionContainer'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_book_now_general, "field 'btnBookingGeneralBookNow' and method 'onClickButton'");
    target.btnBookingGeneralBookNow = Utils.castView(view, R.id.btn_book_now_general, "field 'btnBookingGeneralBookNow'", Button.class);
    view7f080096 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickButton(p0);
      }
    });
    target.tvBookingGeneralWithoutDriver = Utils.findRequiredViewAsType(source, R.id.lbl_without_driver_top, "field 'tvBookingGeneralWithoutDriver'", TextView.class);
    target.tvBookingGeneralWithDriver = Utils.findRequiredViewAsType(source, R.id.lbl_with_driver_top, "field 'tvBookingGeneralWithDriver'", TextView.class);
    // The MT layout here and the AT layout below each get a field, a kept reference and a
    // listener, exactly like the driver layouts above.
    view = Utils.findRequiredView(source, R.id.layout_mt_criteria_general, "field 'llBookingGeneralMTLayout' and method 'onClickButton'");
    target.llBookingGeneralMTLayout = Utils.castView(view, R.id.layout_mt_criteria_general, "field 'llBookingGeneralMTLayout'", LinearLayout.class);
    view7f080081 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickButton(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_at_criteria_general, "field 'llBookingGeneralATLayout' and method 'onClickButton'");
    target.llBookingGeneralATLayout = Utils.castView(view, R.id.layout_at_criteria_general, "field 'llBookingGeneralATLayout'", LinearLayout.class);
    view7f080052 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickButton(p0);
      }
    });
    // From here to the toolbar icon, views are bound as fields only, and each lookup throws
    // IllegalStateException if its id is absent or its class differs from the field type.
    target.tvBookingGeneralAT = Utils.findRequiredViewAsType(source, R.id.layout_at_top, "field 'tvBookingGeneralAT'", TextView.class);
    target.tvBookingGeneralMT = Utils.findRequiredViewAsType(source, R.id.layout_mt_top, "field 'tvBookingGeneralMT'", TextView.class);
    target.ivBookingGeneralVehiclePhoto = Utils.findRequiredViewAsType(source, R.id.iv_booking_criteria_general_vehicle_photo, "field 'ivBookingGeneralVehiclePhoto'", ImageView.class);
    target.tvBookingGeneralVehicleMerk = Utils.findRequiredViewAsType(source, R.id.txt_merk_general_criteria_vehicle, "field 'tvBookingGeneralVehicleMerk'", TextView.class);
    target.tvBookingGeneralTotalDate = Utils.findRequiredViewAsType(source, R.id.tv_booking_criteria_general_total_dates, "field 'tvBookingGeneralTotalDate'", TextView.class);
    target.tvBookingGeneralTotalDateTwo = Utils.findRequiredViewAsType(source, R.id.tv_booking_criteria_general_total_dates_two, "field 'tvBookingGeneralTotalDateTwo'", TextView.class);
    target.tvBookingGeneralVehiclePrice = Utils.findRequiredViewAsType(source, R.id.txt_price_booking_general, "field 'tvBookingGeneralVehiclePrice'", TextView.class);
    target.tvBookingGeneralTotalAllPrice = Utils.findRequiredViewAsType(source, R.id.tv_booking_criteria_general_total_all_price, "field 'tvBookingGeneralTotalAllPrice'", TextView.class);
    target.tvBookingGeneralDriverPrice = Utils.findRequiredViewAsType(source, R.id.tv_booking_general_driver_price, "field 'tvBookingGeneralDriverPrice'", TextView.class);
    target.llBookingGeneralDriverPriceContainer = Utils.findRequiredViewAsType(source, R.id.ll_booking_general_driver_price_container, "field 'llBookingGeneralDriverPriceContainer'", LinearLayout.class);
    target.rlBookingGeneralDriverServiceAndTransmissionContainer = Utils.findRequiredViewAsType(source, R.id.booking_general_rl_driver_service_n_transmission_container, "field 'rlBookingGeneralDriverServiceAndTransmissionContainer'", RelativeLayout.class);
    target.rcvBookingGeneralListAvailableColor = Utils.findRequiredViewAsType(source, R.id.list_booking_available_color, "field 'rcvBookingGeneralListAvailableColor'", RecyclerView.class);
    target.tvBookingGeneralVehicleYearsAvailable = Utils.findRequiredViewAsType(source, R.id.txt_years_general_criteria_vehicle, "field 'tvBookingGeneralVehicleYearsAvailable'", TextView.class);
    target.tvBookingGeneralAdminFee = Utils.findRequiredViewAsType(source, R.id.tv_booking_criteria_general_admin_fee, "field 'tvBookingGeneralAdminFee'", TextView.class);
    target.llBookingGeneralDeliveryPrice = Utils.findRequiredViewAsType(source, R.id.ll_booking_general_delivery_price_container, "field 'llBookingGeneralDeliveryPrice'", LinearLayout.class);
    target.tvBookingGeneralDeliveryPrice = Utils.findRequiredViewAsType(source, R.id.tv_booking_general_delivery_price, "field 'tvBookingGeneralDeliveryPrice'", TextView.class);
    target.llReservationHomeBookingTimelineExpandStatus = Utils.findRequiredViewAsType(source, R.id.ll_booking_timeline_expand, "field 'llReservationHomeBookingTimelineExpandStatus'", LinearLayout.class);
    target.tvReservationHomeBookingTimelineExpandStatusOne = Utils.findRequiredViewAsType(source, R.id.tv_booking_timeline_expand_status_one, "field 'tvReservationHomeBookingTimelineExpandStatusOne'", TextView.class);
    target.tvReservationHomeBookingTimelineExpandStatusTwo = Utils.findRequiredViewAsType(source, R.id.tv_booking_timeline_expand_status_two, "field 'tvReservationHomeBookingTimelineExpandStatusTwo'", TextView.class);
    target.tvReservationHomeBookingTimelineExpandStatusThree = Utils.findRequiredViewAsType(source, R.id.tv_booking_timeline_expand_status_three, "field 'tvReservationHomeBookingTimelineExpandStatusThree'", TextView.class);
    target.tvReservationHomeBookingTimelineExpandOpen = Utils.findRequiredViewAsType(source, R.id.tv_booking_timeline_expand_open, "field 'tvReservationHomeBookingTimelineExpandOpen'", TextView.class);
    target.ivReservationHomeBookingTimelineExpandIcon = Utils.findRequiredViewAsType(source, R.id.iv_booking_timeline_expand_icon, "field 'ivReservationHomeBookingTimelineExpandIcon'", ImageView.class);
    // ExpandableLayout comes from the net.cachapa library, so the layout must declare that class
    // or a subclass for this id, or the cast fails.
    target.expReservationHomeBookingTimelineExpand = Utils.findRequiredViewAsType(source, R.id.exp_layout_booking_timeline_expand, "field 'expReservationHomeBookingTimelineExpand'", ExpandableLayout.class);
    target.ivReservationHomeBookingTimelineExpandBooking = Utils.findRequiredViewAsType(source, R.id.iv_booking_timeline_expand_booking, "field 'ivReservationHomeBookingTimelineExpandBooking'", ImageView.class);
    target.tvReservationHomeBookingTimelineExpandBooking = Utils.findRequiredViewAsType(source, R.id.tv_booking_timeline_expand_booking, "field 'tvReservationHomeBookingTimelineExpandBooking'", TextView.class);
    target.tvBookingGeneralDriverServiceWarning = Utils.findRequiredViewAsType(source, R.id.tv_warn_driver_svc, "field 'tvBookingGeneralDriverServiceWarning'", TextView.class);
    target.tvBookingGeneralTransmissionWarning = Utils.findRequiredViewAsType(source, R.id.tv_warn_transmission, "field 'tvBookingGeneralTransmissionWarning'", TextView.class);
    target.tvBookingGeneralPickupDate = Utils.findRequiredViewAsType(source, R.id.tv_booking_time_location_pickup_date, "field 'tvBookingGeneralPickupDate'", TextView.class);
    target.txtBookingGeneralReturnDate = Utils.findRequiredViewAsType(source, R.id.tv_booking_time_location_return_date, "field 'txtBookingGeneralReturnDate'", TextView.class);
    target.tvBookingGeneralDropPoint = Utils.findRequiredViewAsType(source, R.id.tv_booking_time_location_drop_poin, "field 'tvBookingGeneralDropPoint'", TextView.class);
    target.ivBookingGeneralDateWarning = Utils.findRequiredViewAsType(source, R.id.iv_booking_time_location_pickup_date_warn, "field 'ivBookingGeneralDateWarning'", ImageView.class);
    target.ivBookingGeneralDropPointWarning = Utils.findRequiredViewAsType(source, R.id.iv_booking_time_location_drop_poin_warn, "field 'ivBookingGeneralDropPointWarning'", ImageView.class);
    target.layoutTotal_ll_price_booking_container = Utils.findRequiredViewAsType(source, R.id.layout_total_ll_price_booking_container, "field 'layoutTotal_ll_price_booking_container'", LinearLayout.class);
    // Bound like any other field; a layout that used a different scroll container class for this
    // id would fail the type check here.
    target.ncBokingCriteriaGeneralScroll = Utils.findRequiredViewAsType(source, R.id.ns_booking_criteria_general, "field 'ncBokingCriteriaGeneralScroll'", NestedScrollView.class);
    // Last view that receives both a target field and a click listener.
    view = Utils.findRequiredView(source, R.id.iv_toolbar_left_item_booking_criteria_general, "field 'ivBookingGeneralToolbarMenuLeftOne' and method 'onClickButton'");
    target.ivBookingGeneralToolbarMenuLeftOne = Utils.castView(view, R.id.iv_toolbar_left_item_booking_criteria_general, "field 'ivBookingGeneralToolbarMenuLeftOne'", ImageView.class);
    view7f080175 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickButton(p0);
      }
    });
    // The next three views get a listener but no target field, so the description names only the
    // method; the kept references are the only handle unbind has on them.
    view = Utils.findRequiredView(source, R.id.ll_booking_time_location_pickup_date, "method 'onClickButton'");
    view7f080059 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickButton(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_booking_time_location_drop_poin, "method 'onClickButton'");
    view7f080154 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickButton(p0);
      }
    });
    // This container has a click listener, whereas the expandable layout and timeline labels found
    // earlier were bound without one.
    view = Utils.findRequiredView(source, R.id.layout_booking_timeline_expand_container, "method 'onClickButton'");
    view7f080082 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickButton(p0);
      }
    });
  }

  /**
   * Releases the bindings in a fixed order: take and clear the target reference, null its fields,
   * then detach listeners.
   */
  @Override
  public void unbind() {
    BookingCriteriaGeneral target = this.target;
    // A second call throws here instead of reaching the view fields below, which would already be
    // null and raise a NullPointerException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field work so the check above fails on any further call, even if this one
    // stops partway.
    this.target = null;

    // Every field the constructor assigned on the target is reset to null, including the clickable
    // ones, so code on the target that touches these views after unbind sees null.
    target.rcvBookingGeneralComplimentVehicle = null;
    target.ivBookingCriteriaGeneralArrowCompliment = null;
    target.llBookingGeneralComplimentNotIncludeContainer = null;
    target.rcvBookingGeneralComplimentNotInclude = null;
    target.llBookingGeneralWithDriverLayout = null;
    target.llBookingGeneralWithoutDriverLayout = null;
    target.rlBookingGeneralTransmissionContainer = null;
    target.btnBookingGeneralBookNow = null;
    target.tvBookingGeneralWithoutDriver = null;
    target.tvBookingGeneralWithDriver = null;
    target.llBookingGeneralMTLayout = null;
    target.llBookingGeneralATLayout = null;
    target.tvBookingGeneralAT = null;
    target.tvBookingGeneralMT = null;
    target.ivBookingGeneralVehiclePhoto = null;
    target.tvBookingGeneralVehicleMerk = null;
    target.tvBookingGeneralTotalDate = null;
    target.tvBookingGeneralTotalDateTwo = null;
    target.tvBookingGeneralVehiclePrice = null;
    target.tvBookingGeneralTotalAllPrice = null;
    target.tvBookingGeneralDriverPrice = null;
    target.llBookingGeneralDriverPriceContainer = null;
    target.rlBookingGeneralDriverServiceAndTransmissionContainer = null;
    target.rcvBookingGeneralListAvailableColor = null;
    target.tvBookingGeneralVehicleYearsAvailable = null;
    target.tvBookingGeneralAdminFee = null;
    target.llBookingGeneralDeliveryPrice = null;
    target.tvBookingGeneralDeliveryPrice = null;
    target.llReservationHomeBookingTimelineExpandStatus = null;
    target.tvReservationHomeBookingTimelineExpandStatusOne = null;
    target.tvReservationHomeBookingTimelineExpandStatusTwo = null;
    target.tvReservationHomeBookingTimelineExpandStatusThree = null;
    target.tvReservationHomeBookingTimelineExpandOpen = null;
    target.ivReservationHomeBookingTimelineExpandIcon = null;
    target.expReservationHomeBookingTimelineExpand = null;
    target.ivReservationHomeBookingTimelineExpandBooking = null;
    target.tvReservationHomeBookingTimelineExpandBooking = null;
    target.tvBookingGeneralDriverServiceWarning = null;
    target.tvBookingGeneralTransmissionWarning = null;
    target.tvBookingGeneralPickupDate = null;
    target.txtBookingGeneralReturnDate = null;
    target.tvBookingGeneralDropPoint = null;
    target.ivBookingGeneralDateWarning = null;
    target.ivBookingGeneralDropPointWarning = null;
    target.layoutTotal_ll_price_booking_container = null;
    target.ncBokingCriteriaGeneralScroll = null;
    target.ivBookingGeneralToolbarMenuLeftOne = null;

    // Each listener is removed before its reference is dropped; otherwise the views would keep the
    // anonymous listeners, and through them the target, reachable for as long as the views
    // themselves live.
    view7f0800a4.setOnClickListener(null);
    view7f0800a4 = null;
    view7f0800a5.setOnClickListener(null);
    view7f0800a5 = null;
    view7f080096.setOnClickListener(null);
    view7f080096 = null;
    view7f080081.setOnClickListener(null);
    view7f080081 = null;
    view7f080052.setOnClickListener(null);
    view7f080052 = null;
    view7f080175.setOnClickListener(null);
    view7f080175 = null;
    // The three click-only views are released the same way, which is why they needed kept
    // references despite having no target field.
    view7f080059.setOnClickListener(null);
    view7f080059 = null;
    view7f080154.setOnClickListener(null);
    view7f080154 = null;
    view7f080082.setOnClickListener(null);
    view7f080082 = null;
  }
}
