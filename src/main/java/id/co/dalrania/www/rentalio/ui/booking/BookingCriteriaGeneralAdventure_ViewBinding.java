/*
 * Binds the booking-criteria screen's layout views to the fields of a
 * BookingCriteriaGeneralAdventure and routes clicks on nine of those views to its onClickButton
 * method. The two-argument constructor looks up each view by resource ID, casts it, stores it on
 * the target, and attaches a debouncing click listener where needed. Each clickable view is also
 * kept in a private field so unbind can detach its listener later. unbind must run at most once
 * after construction; it nulls every target field it set and clears the stored listeners.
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
 * Holds the bound target and the clickable views between construction and unbind; implementing
 * Unbinder lets the owner release all bindings through a single call.
 */
public class BookingCriteriaGeneralAdventure_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind; a null value is how unbind detects that bindings
   * were already cleared.
   */
  private BookingCriteriaGeneralAdventure target;

  /**
   * Kept only so unbind can remove the click listener from this view and drop the reference; the
   * same holds for each of the other view fields below.
   */
  private View view7f0a0374;

  private View view7f0a0375;

  private View view7f0a00af;

  private View view7f0a0349;

  private View view7f0a0318;

  private View view7f0a02ed;

  /**
   * This view and the two after it get a click listener but no field on the target, so these
   * fields are the only references this binder holds to them.
   */
  private View view7f0a03dd;

  private View view7f0a03dc;

  private View view7f0a031d;

  /**
   * Uses the target's window decor view as the lookup root, so the target's content view must
   * already be set or the required-view lookups below will fail.
   */
  public BookingCriteriaGeneralAdventure_ViewBinding(BookingCriteriaGeneralAdventure target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Binds against any given root view, which allows a layout other than the target's window to be
   * searched; every lookup is required, so a missing ID or a view of the wrong type stops
   * construction with an exception.
   */
  public BookingCriteriaGeneralAdventure_ViewBinding(final BookingCriteriaGeneralAdventure target,
      View source) {
    this.target = target;

    // Reused as a scratch slot for each clickable view, because the listener and the stored
    // reference need the plain View before or besides the typed cast.
    View view;
    // findRequiredViewAsType throws with the quoted description in its message when the ID is
    // absent or the view has a different class, which makes layout mismatches easy to trace.
    target.rcvBookingGeneralComplimentInclude = Utils.findRequiredViewAsType(source, R.id.rcv_compliment_include, "field 'rcvBookingGeneralComplimentInclude'", RecyclerView.class);
    target.ivBookingCriteriaGeneralArrowCompliment = Utils.findRequiredViewAsType(source, R.id.iv_expand_compliment, "field 'ivBookingCriteriaGeneralArrowCompliment'", ImageView.class);
    target.llBookingGeneralComplimentNotIncludeContainer = Utils.findRequiredViewAsType(source, R.id.ll_compliment_not_include_container, "field 'llBookingGeneralComplimentNotIncludeContainer'", LinearLayout.class);
    target.rcvBookingGeneralComplimentNotInclude = Utils.findRequiredViewAsType(source, R.id.rcv_compliment_not_include, "field 'rcvBookingGeneralComplimentNotInclude'", RecyclerView.class);
    // Views that need both a field and a click handler are found untyped first; the description
    // names both the field and the method, so the error message covers either use.
    view = Utils.findRequiredView(source, R.id.layout_with_driver_criteria_general, "field 'llBookingGeneralWithDriverLayout' and method 'onClickButton'");
    // castView converts the already-found view to the declared type and fails with the field
    // description if the layout holds a different class.
    target.llBookingGeneralWithDriverLayout = Utils.castView(view, R.id.layout_with_driver_criteria_general, "field 'llBookingGeneralWithDriverLayout'", LinearLayout.class);
    // Stored before the listener is attached so that unbind can later clear this exact view's
    // listener.
    view7f0a0374 = view;
    // DebouncingOnClickListener filters repeat clicks that arrive in quick succession, so a fast
    // double tap is handled as one call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every clickable view forwards to the same onClickButton, passing the clicked view, so
        // the target must tell the sources apart, typically by view ID.
        target.onClickButton(p0);
      }
    });
    // Same pattern as the with-driver layout: typed field, stored reference, and a debounced click
    // routed to onClickButton.
    view = Utils.findRequiredView(source, R.id.layout_without_driver_criteria_general, "field 'llBookingGeneralWithoutDriverLayout' and method 'onClickButton'");
    target.llBookingGeneralWithoutDriverLayout = Utils.castView(view, R.id.layout_without_driver_criteria_general, "field 'llBookingGeneralWithoutDriverLayout'", LinearLayout.class);
    view7f0a0375 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickButton(p0);
      }
    });
    // Plain lookups such as this one bind display-only views; they get no listener and so need no
    // stored reference here.
    target.rlBookingGeneralTransmissionContainer = Utils.findRequiredViewAsType(source, R.id.layout_transmission_general_vehicle, "field 'rlBookingGeneralTransmissionContainer'", RelativeLayout.class);
    // The book-now button follows the same path; because of the debounce, rapid taps on it reach
    // onClickButton only once.
    view = Utils.findRequiredView(source, R.id.btn_book_now_general, "field 'btnBookingGeneralBookNow' and method 'onClickButton'");
    target.btnBookingGeneralBookNow = Utils.castView(view, R.id.btn_book_now_general, "field 'btnBookingGeneralBookNow'", Button.class);
    view7f0a00af = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickButton(p0);
      }
    });
    // These two labels sit alongside the with-driver and without-driver layouts, which the target
    // can update when an option is chosen.
    target.tvBookingGeneralWithoutDriver = Utils.findRequiredViewAsType(source, R.id.lbl_without_driver_top, "field 'tvBookingGeneralWithoutDriver'", TextView.class);
    target.tvBookingGeneralWithDriver = Utils.findRequiredViewAsType(source, R.id.lbl_with_driver_top, "field 'tvBookingGeneralWithDriver'", TextView.class);
    // The manual and automatic transmission layouts are bound the same way, each with its own
    // stored reference for unbind.
    view = Utils.findRequiredView(source, R.id.layout_mt_criteria_general, "field 'llBookingGeneralMTLayout' and method 'onClickButton'");
    target.llBookingGeneralMTLayout = Utils.castView(view, R.id.layout_mt_criteria_general, "field 'llBookingGeneralMTLayout'", LinearLayout.class);
    view7f0a0349 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickButton(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_at_criteria_general, "field 'llBookingGeneralATLayout' and method 'onClickButton'");
    target.llBookingGeneralATLayout = Utils.castView(view, R.id.layout_at_criteria_general, "field 'llBookingGeneralATLayout'", LinearLayout.class);
    view7f0a0318 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickButton(p0);
      }
    });
    // The AT and MT labels are bound separately from their clickable layouts, so text changes and
    // click handling use different views.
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
    // The views from here through the booking image and text make up the expandable booking
    // timeline section, whose container is made clickable further down.
    target.llReservationHomeBookingTimelineExpandStatus = Utils.findRequiredViewAsType(source, R.id.ll_booking_timeline_expand, "field 'llReservationHomeBookingTimelineExpandStatus'", LinearLayout.class);
    target.tvReservationHomeBookingTimelineExpandStatusOne = Utils.findRequiredViewAsType(source, R.id.tv_booking_timeline_expand_status_one, "field 'tvReservationHomeBookingTimelineExpandStatusOne'", TextView.class);
    target.tvReservationHomeBookingTimelineExpandStatusTwo = Utils.findRequiredViewAsType(source, R.id.tv_booking_timeline_expand_status_two, "field 'tvReservationHomeBookingTimelineExpandStatusTwo'", TextView.class);
    target.tvReservationHomeBookingTimelineExpandStatusThree = Utils.findRequiredViewAsType(source, R.id.tv_booking_timeline_expand_status_three, "field 'tvReservationHomeBookingTimelineExpandStatusThree'", TextView.class);
    target.tvReservationHomeBookingTimelineExpandOpen = Utils.findRequiredViewAsType(source, R.id.tv_booking_timeline_expand_open, "field 'tvReservationHomeBookingTimelineExpandOpen'", TextView.class);
    target.ivReservationHomeBookingTimelineExpandIcon = Utils.findRequiredViewAsType(source, R.id.iv_booking_timeline_expand_icon, "field 'ivReservationHomeBookingTimelineExpandIcon'", ImageView.class);
    // ExpandableLayout comes from an external library; a layout that uses another class under this
    // ID fails the type check.
    target.expReservationHomeBookingTimelineExpand = Utils.findRequiredViewAsType(source, R.id.exp_layout_booking_timeline_expand, "field 'expReservationHomeBookingTimelineExpand'", ExpandableLayout.class);
    target.ivReservationHomeBookingTimelineExpandBooking = Utils.findRequiredViewAsType(source, R.id.iv_booking_timeline_expand_booking, "field 'ivReservationHomeBookingTimelineExpandBooking'", ImageView.class);
    target.tvReservationHomeBookingTimelineExpandBooking = Utils.findRequiredViewAsType(source, R.id.tv_booking_timeline_expand_booking, "field 'tvReservationHomeBookingTimelineExpandBooking'", TextView.class);
    target.tvBookingGeneralDriverServiceWarning = Utils.findRequiredViewAsType(source, R.id.tv_warn_driver_svc, "field 'tvBookingGeneralDriverServiceWarning'", TextView.class);
    target.tvBookingGeneralTransmissionWarning = Utils.findRequiredViewAsType(source, R.id.tv_warn_transmission, "field 'tvBookingGeneralTransmissionWarning'", TextView.class);
    // Pickup date, return date and drop point texts, plus their warning icons, belong to the
    // time-and-location rows that get click listeners below.
    target.tvBookingGeneralPickupDate = Utils.findRequiredViewAsType(source, R.id.tv_booking_time_location_pickup_date, "field 'tvBookingGeneralPickupDate'", TextView.class);
    target.txtBookingGeneralReturnDate = Utils.findRequiredViewAsType(source, R.id.tv_booking_time_location_return_date, "field 'txtBookingGeneralReturnDate'", TextView.class);
    target.tvBookingGeneralDropPoint = Utils.findRequiredViewAsType(source, R.id.tv_booking_time_location_drop_poin, "field 'tvBookingGeneralDropPoint'", TextView.class);
    target.ivBookingGeneralDateWarning = Utils.findRequiredViewAsType(source, R.id.iv_booking_time_location_pickup_date_warn, "field 'ivBookingGeneralDateWarning'", ImageView.class);
    target.ivBookingGeneralDropPointWarning = Utils.findRequiredViewAsType(source, R.id.iv_booking_time_location_drop_poin_warn, "field 'ivBookingGeneralDropPointWarning'", ImageView.class);
    target.layoutTotal_ll_price_booking_container = Utils.findRequiredViewAsType(source, R.id.layout_total_ll_price_booking_container, "field 'layoutTotal_ll_price_booking_container'", LinearLayout.class);
    // The scroll container is bound with the declared class NestedScrollView, so the layout must
    // use that class or a subclass of it.
    target.ncBokingCriteriaGeneralScroll = Utils.findRequiredViewAsType(source, R.id.ns_booking_criteria_general, "field 'ncBokingCriteriaGeneralScroll'", NestedScrollView.class);
    // The left toolbar icon also forwards to onClickButton rather than to a handler of its own.
    view = Utils.findRequiredView(source, R.id.iv_toolbar_left_item_booking_criteria_general, "field 'ivBookingGeneralToolbarMenuLeftOne' and method 'onClickButton'");
    target.ivBookingGeneralToolbarMenuLeftOne = Utils.castView(view, R.id.iv_toolbar_left_item_booking_criteria_general, "field 'ivBookingGeneralToolbarMenuLeftOne'", ImageView.class);
    view7f0a02ed = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickButton(p0);
      }
    });
    // These rows get a click listener only; the description names just the method, because no
    // target field receives them.
    view = Utils.findRequiredView(source, R.id.ll_booking_time_location_pickup_date, "method 'onClickButton'");
    view7f0a03dd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickButton(p0);
      }
    });
    // The drop-point row uses the same click-only binding as the pickup-date row above.
    view = Utils.findRequiredView(source, R.id.ll_booking_time_location_drop_poin, "method 'onClickButton'");
    view7f0a03dc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickButton(p0);
      }
    });
    // Tapping the timeline container goes to onClickButton, where the target can toggle the
    // expandable section bound earlier.
    view = Utils.findRequiredView(source, R.id.layout_booking_timeline_expand_container, "method 'onClickButton'");
    view7f0a031d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickButton(p0);
      }
    });
  }

  /**
   * Releases every view reference and listener set in the constructor so the target and its views
   * can be garbage collected after the screen goes away.
   */
  @Override
  public void unbind() {
    // Copied to a local so the field can be cleared first while the nulling below still reaches
    // the target.
    BookingCriteriaGeneralAdventure target = this.target;
    // A second call finds target already null and throws, so callers must unbind exactly once per
    // binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field resets, so even if a later step throws, a repeated call still
    // reports that bindings were cleared.
    this.target = null;

    // Resets each target field that the constructor assigned, so the target no longer holds views
    // from the released layout.
    target.rcvBookingGeneralComplimentInclude = null;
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

    // Removing the listener breaks the view's link back to the anonymous listener, which captures
    // the target, before the stored reference is dropped.
    view7f0a0374.setOnClickListener(null);
    view7f0a0374 = null;
    view7f0a0375.setOnClickListener(null);
    view7f0a0375 = null;
    view7f0a00af.setOnClickListener(null);
    view7f0a00af = null;
    view7f0a0349.setOnClickListener(null);
    view7f0a0349 = null;
    view7f0a0318.setOnClickListener(null);
    view7f0a0318 = null;
    view7f0a02ed.setOnClickListener(null);
    view7f0a02ed = null;
    view7f0a03dd.setOnClickListener(null);
    view7f0a03dd = null;
    view7f0a03dc.setOnClickListener(null);
    view7f0a03dc = null;
    // The last clickable view is released the same way, leaving this binder with no view or target
    // references.
    view7f0a031d.setOnClickListener(null);
    view7f0a031d = null;
  }
}
