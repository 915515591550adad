/*
 * Connects an AdditionalPaymentActivity to the views of its layout and releases them again.
 * Construction looks up each required view by id under a root view, casts it to the expected
 * widget type and stores it in a field of the activity. Four clickable views are wired to the
 * activity's clickLinear method, and those views are also kept in fields of this binder. unbind()
 * reverses both steps and may run only once, since the cleared target reference is what marks the
 * binding as finished. The lookups need the layout to be inflated first, so an instance must be
 * created after the activity's content view has been set.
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

/**
 * Holds the only link between the activity and its view lookups; the activity is expected to keep
 * the returned Unbinder and call unbind() when its views are no longer wanted.
 */
public class AdditionalPaymentActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind(); a null value means the bindings are already cleared
   * and makes a further unbind() throw.
   */
  private AdditionalPaymentActivity target;

  /**
   * This field and the three below keep the views that got click listeners, so unbind() can detach
   * exactly those listeners without searching the hierarchy again.
   */
  private View view583a;

  private View view58d1;

  private View view58ef;

  private View view58eb;

  /**
   * Uses the window's decor view as the search root, so every id below is looked up across the
   * whole window hierarchy; if setContentView has not run yet, the first lookup fails.
   */
  public AdditionalPaymentActivity_ViewBinding(AdditionalPaymentActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Assigns fields in the order written, and the first missing id or wrong widget type throws out
   * of the constructor. The activity is then left with only the earlier fields set, and no
   * Unbinder exists to clear them.
   */
  public AdditionalPaymentActivity_ViewBinding(final AdditionalPaymentActivity target, View source) {
    this.target = target;

    // Reused scratch reference for the four views that carry click listeners; each one is copied
    // into its own field before the variable is overwritten.
    View view;
    // Finds and casts in one call; the quoted string only names the field in the exception message
    // when the id is absent or the view is not a LinearLayout.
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
    target.vehicle_name_and_status_tv_merk_vehicle = Utils.findRequiredViewAsType(source, R.id.vehicle_name_and_status_tv_merk_vehicle, "field 'vehicle_name_and_status_tv_merk_vehicle'", TextView.class);
    target.vehicle_name_and_status_tv_type_vehicle = Utils.findRequiredViewAsType(source, R.id.vehicle_name_and_status_tv_type_vehicle, "field 'vehicle_name_and_status_tv_type_vehicle'", TextView.class);
    target.vehicle_name_and_status_tv_status = Utils.findRequiredViewAsType(source, R.id.vehicle_name_and_status_tv_status, "field 'vehicle_name_and_status_tv_status'", TextView.class);
    target.vehicle_name_and_status_tv_booking_number = Utils.findRequiredViewAsType(source, R.id.vehicle_name_and_status_tv_booking_number, "field 'vehicle_name_and_status_tv_booking_number'", TextView.class);
    // For a view that is both a field and a click target, the lookup and the cast are split so
    // that the same View instance is stored in the activity and gets the listener. The description
    // names both roles for error reporting.
    view = Utils.findRequiredView(source, R.id.iv_rentalio_add_payment_back_menu, "field 'ivMenuLeftToolbarHome' and method 'clickLinear'");
    target.ivMenuLeftToolbarHome = Utils.castView(view, R.id.iv_rentalio_add_payment_back_menu, "field 'ivMenuLeftToolbarHome'", ImageView.class);
    // Kept so unbind() can remove this listener even after the activity's ivMenuLeftToolbarHome
    // field has been set to null.
    view583a = view;
    // The debouncing listener from the same library suppresses repeated taps that arrive before
    // the first one is handled; doClick then passes the tapped view on.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All four listeners call the same clickLinear method with the clicked view, so that
        // method must tell the buttons apart, for example by p0.getId().
        target.clickLinear(p0);
      }
    });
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
    target.swplRentalioAddPaymentRefresh = Utils.findRequiredViewAsType(source, R.id.swpl_rentalio_add_payment_swipe_layout, "field 'swplRentalioAddPaymentRefresh'", SwipeRefreshLayout.class);
    target.nsRentalioAddPaymentScroll = Utils.findRequiredViewAsType(source, R.id.ns_rentalio_add_payment_scroll, "field 'nsRentalioAddPaymentScroll'", NestedScrollView.class);
    target.rcvRentalioAddPaymentItemsCompliment = Utils.findRequiredViewAsType(source, R.id.rcv_compliment_include, "field 'rcvRentalioAddPaymentItemsCompliment'", RecyclerView.class);
    // Same split lookup as the back menu icon: the arrow is stored as a field and also receives a
    // click listener.
    view = Utils.findRequiredView(source, R.id.iv_expand_compliment, "field 'ivRentalioAddPaymentArrowCompliment' and method 'clickLinear'");
    target.ivRentalioAddPaymentArrowCompliment = Utils.castView(view, R.id.iv_expand_compliment, "field 'ivRentalioAddPaymentArrowCompliment'", ImageView.class);
    view58d1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickLinear(p0);
      }
    });
    target.llReservationComplimentNotIncludeContainer = Utils.findRequiredViewAsType(source, R.id.ll_compliment_not_include_container, "field 'llReservationComplimentNotIncludeContainer'", LinearLayout.class);
    target.rcvReservationComplimentNotInclude = Utils.findRequiredViewAsType(source, R.id.rcv_compliment_not_include, "field 'rcvReservationComplimentNotInclude'", RecyclerView.class);
    target.layoutPaymentAdditionalCharge = Utils.findRequiredViewAsType(source, R.id.ll_layout_additional_charge, "field 'layoutPaymentAdditionalCharge'", LinearLayout.class);
    target.imgAdditionalCharge = Utils.findRequiredViewAsType(source, R.id.img_layout_additional_charge, "field 'imgAdditionalCharge'", ImageView.class);
    target.viewPagerRentalioAddPaymentVehicle = Utils.findRequiredViewAsType(source, R.id.view_rentalio_add_payment_vehicle, "field 'viewPagerRentalioAddPaymentVehicle'", ViewPager.class);
    target.dotsRentalioAddPaymentLayout = Utils.findRequiredViewAsType(source, R.id.tl_rentalio_add_payment_dot, "field 'dotsRentalioAddPaymentLayout'", TabLayout.class);
    target.rlRentalioRatingVehiclePhoto = Utils.findRequiredViewAsType(source, R.id.add_payment_rl_photo_vehicle_container_slide, "field 'rlRentalioRatingVehiclePhoto'", RelativeLayout.class);
    target.viewPagerDummyRentalioRatingVehiclePhoto = Utils.findRequiredViewAsType(source, R.id.view_pager_rentalio_add_payment_dummy_vehicle_photo, "field 'viewPagerDummyRentalioRatingVehiclePhoto'", ViewPager.class);
    target.rlDummyRentalioRatingVehiclePhoto = Utils.findRequiredViewAsType(source, R.id.rl_rentalio_add_payment_dummy_vehicle_photo, "field 'rlDummyRentalioRatingVehiclePhoto'", RelativeLayout.class);
    // This view is bound only for its click; the activity has no field for it, so view58ef is the
    // only reference that unbind() can use to detach the listener.
    view = Utils.findRequiredView(source, R.id.btn_additional_payment_done, "method 'clickLinear'");
    view58ef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickLinear(p0);
      }
    });
    // The whole timeline container is clickable, so taps anywhere inside it that child views do
    // not consume also reach clickLinear.
    view = Utils.findRequiredView(source, R.id.layout_booking_timeline_expand_container, "method 'clickLinear'");
    view58eb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickLinear(p0);
      }
    });
  }

  /**
   * Must run at most once; a second call throws IllegalStateException instead of silently doing
   * nothing.
   */
  @Override
  public void unbind() {
    // The target is copied to a local and the field is cleared before any other work, so a failure
    // later in this method still leaves the binder marked as cleared.
    AdditionalPaymentActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the activity's references to the views; any code in the activity
    // that reads these fields after unbind() gets null.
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

    // The anonymous listeners capture the final target, so detaching them removes the path from
    // these views back to the activity. The stored views are cleared afterwards because their
    // target fields were already nulled above.
    view583a.setOnClickListener(null);
    view583a = null;
    view58d1.setOnClickListener(null);
    view58d1 = null;
    view58ef.setOnClickListener(null);
    view58ef = null;
    view58eb.setOnClickListener(null);
    view58eb = null;
  }
}
