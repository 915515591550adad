/*
 * Connects an activity's layout to the activity's fields and sends clicks on four views to its
 * clickLinear method, then undoes this on unbind. The constructor looks up each view by resource
 * id under a root view and casts it to the field's type. Any missing or wrongly typed id stops the
 * bind with an exception, so the activity never sees a partly filled set of fields. The four
 * clickable views are also kept in this object so that unbind can detach their listeners after it
 * clears the target's fields. Construct it once, after the layout is in place, and call unbind at
 * most once, since a second call throws.
 */
package id.co.dalrania.www.rentalio.ui.booking.rating;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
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

public class AdditionalPaymentDirectActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields receive the views. It is set to null by unbind, and unbind checks that
   * null to refuse a second call.
   */
  private AdditionalPaymentDirectActivity target;

  /**
   * Kept only so unbind can remove the click listener set on this view. The target's own field for
   * it is cleared separately.
   */
  private View ivMenuLeftToolbarHomeView;

  private View ivExpandComplimentView;

  private View btnAdditionalPaymentDoneView;

  /**
   * This view and btnAdditionalPaymentDoneView have no field on the target, so these references
   * are the only way unbind can reach them.
   */
  private View layoutBookingTimelineExpandContainerView;

  /**
   * Uses the window's decor view as the root, so ids anywhere in the activity's window are found.
   * It has to run after the content view is set, or the first required lookup throws.
   */
  public AdditionalPaymentDirectActivity_ViewBinding(AdditionalPaymentDirectActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup below is a required one, so a layout missing any of these ids fails here with an
   * IllegalStateException rather than leaving a null field to fail later.
   */
  public AdditionalPaymentDirectActivity_ViewBinding(AdditionalPaymentDirectActivity target,
      View source) {
    this.target = target;

    // Reused scratch reference for the four views that take click listeners. Each one is stored in
    // its own field before it is overwritten.
    View view;
    // Views of the expandable booking timeline, up to the vehicle block. Each call searches source
    // for the id and casts the result to the given class. The quoted text only feeds the error
    // message if the lookup fails.
    target.llReservationHomeBookingTimelineExpandStatus = Utils.findRequiredViewAsType(source, R.id.ll_booking_timeline_expand, "field 'llReservationHomeBookingTimelineExpandStatus'", LinearLayout.class);
    target.tvReservationHomeBookingTimelineExpandStatusOne = Utils.findRequiredViewAsType(source, R.id.tv_booking_timeline_expand_status_one, "field 'tvReservationHomeBookingTimelineExpandStatusOne'", TextView.class);
    target.tvReservationHomeBookingTimelineExpandStatusTwo = Utils.findRequiredViewAsType(source, R.id.tv_booking_timeline_expand_status_two, "field 'tvReservationHomeBookingTimelineExpandStatusTwo'", TextView.class);
    target.tvReservationHomeBookingTimelineExpandStatusThree = Utils.findRequiredViewAsType(source, R.id.tv_booking_timeline_expand_status_three, "field 'tvReservationHomeBookingTimelineExpandStatusThree'", TextView.class);
    target.tvReservationHomeBookingTimelineExpandOpen = Utils.findRequiredViewAsType(source, R.id.tv_booking_timeline_expand_open, "field 'tvReservationHomeBookingTimelineExpandOpen'", TextView.class);
    target.ivReservationHomeBookingTimelineExpandIcon = Utils.findRequiredViewAsType(source, R.id.iv_booking_timeline_expand_icon, "field 'ivReservationHomeBookingTimelineExpandIcon'", ImageView.class);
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
    target.ivReservationHomeBookingTimelineExpandComplete = Utils.findRequiredViewAsType(source, R.id.iv_booking_timeline_expand_complete, "field 'ivReservationHomeBookingTimelineExpandComplete'", ImageView.class);
    target.tvReservationHomeBookingTimelineExpandComplete = Utils.findRequiredViewAsType(source, R.id.tv_booking_timeline_expand_complete, "field 'tvReservationHomeBookingTimelineExpandComplete'", TextView.class);
    // Vehicle brand, type, status and booking-number texts, looked up the same way as the timeline
    // views.
    target.vehicle_name_and_status_tv_merk_vehicle = Utils.findRequiredViewAsType(source, R.id.vehicle_name_and_status_tv_merk_vehicle, "field 'vehicle_name_and_status_tv_merk_vehicle'", TextView.class);
    target.vehicle_name_and_status_tv_type_vehicle = Utils.findRequiredViewAsType(source, R.id.vehicle_name_and_status_tv_type_vehicle, "field 'vehicle_name_and_status_tv_type_vehicle'", TextView.class);
    target.vehicle_name_and_status_tv_status = Utils.findRequiredViewAsType(source, R.id.vehicle_name_and_status_tv_status, "field 'vehicle_name_and_status_tv_status'", TextView.class);
    target.vehicle_name_and_status_tv_booking_number = Utils.findRequiredViewAsType(source, R.id.vehicle_name_and_status_tv_booking_number, "field 'vehicle_name_and_status_tv_booking_number'", TextView.class);
    // Fetched without a cast first because this view is both a field and a click target. The
    // description names both, so a missing id reports both uses.
    view = Utils.findRequiredView(source, R.id.iv_rentalio_add_payment_back_menu, "field 'ivMenuLeftToolbarHome' and method 'clickLinear'");
    // castView applies the type check to the view already found, reporting the field alone if the
    // class does not match.
    target.ivMenuLeftToolbarHome = Utils.castView(view, R.id.iv_rentalio_add_payment_back_menu, "field 'ivMenuLeftToolbarHome'", ImageView.class);
    ivMenuLeftToolbarHomeView = view;
    // The debouncing listener drops a click that arrives before it re-enables itself on the main
    // thread, so a rapid double tap calls clickLinear once. The view v is passed on so that the
    // single clickLinear method can tell which of the four views was tapped, presumably by its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The anonymous listener captures target, so the view holds a path back to the activity
        // until unbind removes the listener.
        target.clickLinear(v);
      }
    });
    // Final-payment summary: compliment list and container, pickup, return and actual return
    // dates, vehicle and extra prices, late-return charge, and totals.
    target.rcv_final_payment_additional_list_compliment = Utils.findRequiredViewAsType(source, R.id.rcv_final_payment_additional_list_compliment, "field 'rcv_final_payment_additional_list_compliment'", RecyclerView.class);
    target.rl_final_payment_additional_compliment_container = Utils.findRequiredViewAsType(source, R.id.rl_final_payment_additional_compliment_container, "field 'rl_final_payment_additional_compliment_container'", RelativeLayout.class);
    target.tv_final_payment_additional_pickup_date = Utils.findRequiredViewAsType(source, R.id.tv_final_payment_additional_pickup_date, "field 'tv_final_payment_additional_pickup_date'", TextView.class);
    target.tv_final_payment_additional_return_date = Utils.findRequiredViewAsType(source, R.id.tv_final_payment_additional_return_date, "field 'tv_final_payment_additional_return_date'", TextView.class);
    target.tv_final_payment_additional_return_date_actual = Utils.findRequiredViewAsType(source, R.id.tv_final_payment_additional_return_date_actual, "field 'tv_final_payment_additional_return_date_actual'", TextView.class);
    target.tv_final_payment_vehicle_price = Utils.findRequiredViewAsType(source, R.id.tv_final_payment_vehicle_price, "field 'tv_final_payment_vehicle_price'", TextView.class);
    target.tv_final_payment_vehicle_price_total_days = Utils.findRequiredViewAsType(source, R.id.tv_final_payment_vehicle_price_total_days, "field 'tv_final_payment_vehicle_price_total_days'", TextView.class);
    target.tv_final_payment_additional_price = Utils.findRequiredViewAsType(source, R.id.tv_final_payment_additional_price, "field 'tv_final_payment_additional_price'", TextView.class);
    target.tv_final_payment_additional_late_return = Utils.findRequiredViewAsType(source, R.id.tv_final_payment_additional_late_return, "field 'tv_final_payment_additional_late_return'", TextView.class);
    target.tv_final_payment_total_price_all = Utils.findRequiredViewAsType(source, R.id.tv_final_payment_total_price_all, "field 'tv_final_payment_total_price_all'", TextView.class);
    target.tv_final_payment_total_price_paid = Utils.findRequiredViewAsType(source, R.id.tv_final_payment_total_price_paid, "field 'tv_final_payment_total_price_paid'", TextView.class);
    target.final_payment_total_price_tv_data_done = Utils.findRequiredViewAsType(source, R.id.final_payment_total_price_tv_data_done, "field 'final_payment_total_price_tv_data_done'", TextView.class);
    // Pull-to-refresh wrapper and the scroll view it contains.
    target.swplRentalioAddPaymentRefresh = Utils.findRequiredViewAsType(source, R.id.swpl_rentalio_add_payment_swipe_layout, "field 'swplRentalioAddPaymentRefresh'", SwipeRefreshLayout.class);
    target.nsRentalioAddPaymentScroll = Utils.findRequiredViewAsType(source, R.id.ns_rentalio_add_payment_scroll, "field 'nsRentalioAddPaymentScroll'", NestedScrollView.class);
    // List of included compliment items. It is bound from a different id than the compliment list
    // above.
    target.rcvRentalioAddPaymentItemsCompliment = Utils.findRequiredViewAsType(source, R.id.rcv_compliment_include, "field 'rcvRentalioAddPaymentItemsCompliment'", RecyclerView.class);
    // Arrow for the compliment section, bound both as a field and as a click target in the same
    // way as the back icon.
    view = Utils.findRequiredView(source, R.id.iv_expand_compliment, "field 'ivRentalioAddPaymentArrowCompliment' and method 'clickLinear'");
    target.ivRentalioAddPaymentArrowCompliment = Utils.castView(view, R.id.iv_expand_compliment, "field 'ivRentalioAddPaymentArrowCompliment'", ImageView.class);
    ivExpandComplimentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickLinear(v);
      }
    });
    // Container and list for compliment items that are not included.
    target.llReservationComplimentNotIncludeContainer = Utils.findRequiredViewAsType(source, R.id.ll_compliment_not_include_container, "field 'llReservationComplimentNotIncludeContainer'", LinearLayout.class);
    target.rcvReservationComplimentNotInclude = Utils.findRequiredViewAsType(source, R.id.rcv_compliment_not_include, "field 'rcvReservationComplimentNotInclude'", RecyclerView.class);
    // Additional-charge row and its image.
    target.layoutPaymentAdditionalCharge = Utils.findRequiredViewAsType(source, R.id.ll_layout_additional_charge, "field 'layoutPaymentAdditionalCharge'", LinearLayout.class);
    target.imgAdditionalCharge = Utils.findRequiredViewAsType(source, R.id.img_layout_additional_charge, "field 'imgAdditionalCharge'", ImageView.class);
    // Vehicle photo pager with its tab layout used as page dots. The dummy pager and container
    // after them are separate views with their own ids.
    target.viewPagerRentalioAddPaymentVehicle = Utils.findRequiredViewAsType(source, R.id.view_rentalio_add_payment_vehicle, "field 'viewPagerRentalioAddPaymentVehicle'", ViewPager.class);
    target.dotsRentalioAddPaymentLayout = Utils.findRequiredViewAsType(source, R.id.tl_rentalio_add_payment_dot, "field 'dotsRentalioAddPaymentLayout'", TabLayout.class);
    target.rlRentalioRatingVehiclePhoto = Utils.findRequiredViewAsType(source, R.id.add_payment_rl_photo_vehicle_container_slide, "field 'rlRentalioRatingVehiclePhoto'", RelativeLayout.class);
    target.viewPagerDummyRentalioRatingVehiclePhoto = Utils.findRequiredViewAsType(source, R.id.view_pager_rentalio_add_payment_dummy_vehicle_photo, "field 'viewPagerDummyRentalioRatingVehiclePhoto'", ViewPager.class);
    target.rlDummyRentalioRatingVehiclePhoto = Utils.findRequiredViewAsType(source, R.id.rl_rentalio_add_payment_dummy_vehicle_photo, "field 'rlDummyRentalioRatingVehiclePhoto'", RelativeLayout.class);
    // The done button is bound only for its click, with no field on the target. The description
    // therefore names just the method.
    view = Utils.findRequiredView(source, R.id.btn_additional_payment_done, "method 'clickLinear'");
    btnAdditionalPaymentDoneView = view;
    // Same forwarding as the other clickable views, so clickLinear must handle this view too.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickLinear(v);
      }
    });
    // Tapping anywhere in the timeline container also goes to clickLinear. That view is separate
    // from the expandable layout bound as a field above.
    view = Utils.findRequiredView(source, R.id.layout_booking_timeline_expand_container, "method 'clickLinear'");
    layoutBookingTimelineExpandContainerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickLinear(v);
      }
    });
  }

  /**
   * Must be called at most once. After it, every listed field on the activity is null and none of
   * the four views calls back into it.
   */
  @Override
  public void unbind() {
    // Local copy because the field is cleared before the activity's fields are written.
    AdditionalPaymentDirectActivity target = this.target;
    // target is null only after an earlier unbind, so a repeated call fails here before touching
    // any view.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the field first means that a call to unbind arriving while this one is still
    // running also hits the check above.
    this.target = null;

    // Nulling every bound field releases the activity's hold on the view tree. Code in the
    // activity that reads these fields after unbind will see null.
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
    target.ivReservationHomeBookingTimelineExpandComplete = null;
    target.tvReservationHomeBookingTimelineExpandComplete = null;
    target.vehicle_name_and_status_tv_merk_vehicle = null;
    target.vehicle_name_and_status_tv_type_vehicle = null;
    target.vehicle_name_and_status_tv_status = null;
    target.vehicle_name_and_status_tv_booking_number = null;
    target.ivMenuLeftToolbarHome = null;
    target.rcv_final_payment_additional_list_compliment = null;
    target.rl_final_payment_additional_compliment_container = null;
    target.tv_final_payment_additional_pickup_date = null;
    target.tv_final_payment_additional_return_date = null;
    target.tv_final_payment_additional_return_date_actual = null;
    target.tv_final_payment_vehicle_price = null;
    target.tv_final_payment_vehicle_price_total_days = null;
    target.tv_final_payment_additional_price = null;
    target.tv_final_payment_additional_late_return = null;
    target.tv_final_payment_total_price_all = null;
    target.tv_final_payment_total_price_paid = null;
    target.final_payment_total_price_tv_data_done = null;
    target.swplRentalioAddPaymentRefresh = null;
    target.nsRentalioAddPaymentScroll = null;
    target.rcvRentalioAddPaymentItemsCompliment = null;
    target.ivRentalioAddPaymentArrowCompliment = null;
    target.llReservationComplimentNotIncludeContainer = null;
    target.rcvReservationComplimentNotInclude = null;
    target.layoutPaymentAdditionalCharge = null;
    target.imgAdditionalCharge = null;
    target.viewPagerRentalioAddPaymentVehicle = null;
    target.dotsRentalioAddPaymentLayout = null;
    target.rlRentalioRatingVehiclePhoto = null;
    target.viewPagerDummyRentalioRatingVehiclePhoto = null;
    target.rlDummyRentalioRatingVehiclePhoto = null;

    // Listeners are removed before the references are dropped, so the views stop holding the
    // anonymous listeners, and through them the activity. Clicks after this point reach nothing.
    ivMenuLeftToolbarHomeView.setOnClickListener(null);
    ivMenuLeftToolbarHomeView = null;
    ivExpandComplimentView.setOnClickListener(null);
    ivExpandComplimentView = null;
    btnAdditionalPaymentDoneView.setOnClickListener(null);
    btnAdditionalPaymentDoneView = null;
    // The last of the four clickable views. After this, the binding itself holds no view and no
    // activity.
    layoutBookingTimelineExpandContainerView.setOnClickListener(null);
    layoutBookingTimelineExpandContainerView = null;
  }
}
