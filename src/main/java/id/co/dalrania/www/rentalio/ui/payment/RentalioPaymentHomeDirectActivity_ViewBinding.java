/*
 * Connects the payment activity's fields to the views in its layout, sends taps on chosen views to
 * the activity's Clicked method, and undoes all of this on request. The constructor looks up each
 * view by resource id under a root view, casts it to the type the field expects, and writes it
 * straight into the activity's fields, so those fields must be visible from this package. Each
 * view that takes clicks gets a debouncing listener whose only job is to call target.Clicked with
 * the tapped view, and this class also keeps that view in a private field. unbind() reverses the
 * work: it nulls the activity's view fields, removes those listeners and drops the stored views,
 * and it may run only once per binding.
 */
package id.co.dalrania.www.rentalio.ui.payment;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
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
 * Holds the bound activity and the clickable views, so unbind() can later clear the activity and
 * strip listeners from the views. Because it implements Unbinder, the activity can keep this
 * object and release the bindings without knowing its concrete type.
 */
public class RentalioPaymentHomeDirectActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled at the start of unbind(). A null value here is how a second
   * unbind() call is detected and refused.
   */
  private RentalioPaymentHomeDirectActivity target;

  /**
   * Clickable views are kept here, not only on the activity, because some of them have no activity
   * field at all, such as the check-code button further down. unbind() still has to reach those
   * views to remove their listeners.
   */
  private View view2131296442;

  private View view2131296452;

  private View view2131297467;

  private View view2131296443;

  private View view2131296574;

  private View view2131297545;

  private View view2131297559;

  private View view2131297984;

  private View view2131297549;

  private View view2131297547;

  private View view2131297551;

  private View view2131297548;

  private View view2131297546;

  private View view2131296480;

  private View view2131297291;

  private View view2131296979;

  private View view2131296980;

  private View view2131296976;

  private View view2131296971;

  private View view2131296967;

  /**
   * Binds against the window's decor view, so it finds the layout's views only after the activity
   * has set its content view. If it is called before that, the first required lookup fails and
   * throws.
   */
  public RentalioPaymentHomeDirectActivity_ViewBinding(RentalioPaymentHomeDirectActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Runs the lookups strictly in source order and stops at the first failure. If a required id is
   * absent under source, or the view there is not of the requested class, the library throws an
   * IllegalStateException whose message carries the quoted description. Fields already assigned on
   * target stay set when that happens. target is final so the anonymous listeners below can
   * capture it.
   */
  public RentalioPaymentHomeDirectActivity_ViewBinding(final RentalioPaymentHomeDirectActivity target,
      View source) {
    // Stored so unbind() can reach the same activity later. The anonymous listeners capture the
    // parameter directly, not this field, so nulling this field alone would not stop those
    // listeners from holding the activity.
    this.target = target;

    // Scratch reference reused for every view that needs both a field assignment and a listener.
    // It is reassigned before each such group of steps, so its value is never read across groups.
    View view;
    // Uses findRequiredView, not findRequiredViewAsType, because the untyped view is needed again
    // for the stored field and the listener. The description names both the field and the method,
    // so an error message points at either binding.
    view = Utils.findRequiredView(source, R.id.iv_rentalio_payment_back_menu, "field 'ivRentalioPaymentBackMenu' and method 'Clicked'");
    // castView checks the view against ImageView and, on a mismatch, reports the id and field name
    // instead of failing later with a plain ClassCastException.
    target.ivRentalioPaymentBackMenu = Utils.castView(view, R.id.iv_rentalio_payment_back_menu, "field 'ivRentalioPaymentBackMenu'", ImageView.class);
    // Kept so unbind() can detach the listener even after the activity's own field has been
    // nulled.
    view2131296442 = view;
    // The library's DebouncingOnClickListener turns clicks off for all views that use it until a
    // runnable posted to the main thread turns them back on. A fast second tap on this view or any
    // other debounced view in that window is dropped, so Clicked does not run twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the tapped view through unchanged. Every listener set in this constructor calls
        // this same method, so Clicked can tell its sources apart only by the view it receives.
        target.Clicked(p0);
      }
    });
    // Same four steps as the back control: look up, cast to ImageView, store, and attach a
    // listener that forwards to Clicked.
    view = Utils.findRequiredView(source, R.id.iv_rentalio_payment_option_menu, "field 'ivRentalioPaymentOptionMenu' and method 'Clicked'");
    target.ivRentalioPaymentOptionMenu = Utils.castView(view, R.id.iv_rentalio_payment_option_menu, "field 'ivRentalioPaymentOptionMenu'", ImageView.class);
    view2131296452 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Clicked(p0);
      }
    });
    // From here the views get no listener, so findRequiredViewAsType does the lookup and the cast
    // in one call. Nothing but the activity's field keeps these views, and unbind() nulls only
    // that field.
    target.viewPagerRentalioPaymentVehicle = Utils.findRequiredViewAsType(source, R.id.view_pager_rentalio_payment_vehicle, "field 'viewPagerRentalioPaymentVehicle'", ViewPager.class);
    target.dotsRentalioPaymentVehicle = Utils.findRequiredViewAsType(source, R.id.tl_rentalio_payment_vehicle_dot, "field 'dotsRentalioPaymentVehicle'", TabLayout.class);
    target.rlRentalioPaymentVehiclePhoto = Utils.findRequiredViewAsType(source, R.id.payment_home_rl_photo_vehicle_container_slide, "field 'rlRentalioPaymentVehiclePhoto'", RelativeLayout.class);
    // A second pager and container are bound alongside the first photo pager and its container.
    // Both pairs are required, so the layout must hold all four views at the same time or binding
    // throws here.
    target.viewPagerDummyRentalioPaymentVehiclePhoto = Utils.findRequiredViewAsType(source, R.id.view_pager_payment_home_dummy_vehicle_photo, "field 'viewPagerDummyRentalioPaymentVehiclePhoto'", ViewPager.class);
    target.rlDummyRentalioPaymentVehiclePhoto = Utils.findRequiredViewAsType(source, R.id.rl_payment_home_dummy_vehicle_photo, "field 'rlDummyRentalioPaymentVehiclePhoto'", RelativeLayout.class);
    // The field names and ids do not match word for word. This field takes the view with the merk
    // id and the next field takes the view with the type id, so code that fills them should go by
    // the id each one was bound to.
    target.tvRentalioPaymentTypeVehicle = Utils.findRequiredViewAsType(source, R.id.vehicle_name_and_status_tv_merk_vehicle, "field 'tvRentalioPaymentTypeVehicle'", TextView.class);
    target.tvRentalioPaymentNameVehicle = Utils.findRequiredViewAsType(source, R.id.vehicle_name_and_status_tv_type_vehicle, "field 'tvRentalioPaymentNameVehicle'", TextView.class);
    target.tvRentalioPaymentPickupDate = Utils.findRequiredViewAsType(source, R.id.tv_rentalio_payment_pickup_date, "field 'tvRentalioPaymentPickupDate'", TextView.class);
    target.tvRentalioPaymentReturnDate = Utils.findRequiredViewAsType(source, R.id.tv_rentalio_payment_return_date, "field 'tvRentalioPaymentReturnDate'", TextView.class);
    target.tvRentalioPaymentTotal = Utils.findRequiredViewAsType(source, R.id.tv_payment_detail_expand_total, "field 'tvRentalioPaymentTotal'", TextView.class);
    // The view is cast to LinearLayout even though the id starts with rl. The layout must declare
    // a LinearLayout, or a subclass of it, at this id, or binding throws.
    target.llRentalioPaymentCompliment = Utils.findRequiredViewAsType(source, R.id.rl_payment_home_compliment_container, "field 'llRentalioPaymentCompliment'", LinearLayout.class);
    target.tlRentalioPaymentVocerPromoChoose = Utils.findRequiredViewAsType(source, R.id.tl_rentalio_payment_vocer_promo_choose, "field 'tlRentalioPaymentVocerPromoChoose'", TabLayout.class);
    target.etRentalioPaymentVocerPromoInputData = Utils.findRequiredViewAsType(source, R.id.et_rentalio_payment_vocer_promo_input_data, "field 'etRentalioPaymentVocerPromoInputData'", EditText.class);
    // The progress bar and warning text are bound only as fields. Showing or hiding them is left
    // entirely to the activity.
    target.pbarRentalioPaymentVocerPromoProgres = Utils.findRequiredViewAsType(source, R.id.pbar_rentalio_payment_check_valid_code, "field 'pbarRentalioPaymentVocerPromoProgres'", ProgressBar.class);
    target.tvRentalioPaymentVocerPromoWarning = Utils.findRequiredViewAsType(source, R.id.tv_rentalio_payment_vocer_promo_warning, "field 'tvRentalioPaymentVocerPromoWarning'", TextView.class);
    // The cancel icon is both a field and a click source, so it goes through the four-step pattern
    // instead of the one-call lookup used just above.
    view = Utils.findRequiredView(source, R.id.iv_rentalio_payment_vocer_promo_cancel, "field 'ivRentalioPaymentVocerPromoCancel' and method 'Clicked'");
    target.ivRentalioPaymentVocerPromoCancel = Utils.castView(view, R.id.iv_rentalio_payment_vocer_promo_cancel, "field 'ivRentalioPaymentVocerPromoCancel'", ImageView.class);
    view2131296443 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Clicked(p0);
      }
    });
    target.tvVehicleNameAndStatus = Utils.findRequiredViewAsType(source, R.id.vehicle_name_and_status_tv_status, "field 'tvVehicleNameAndStatus'", TextView.class);
    target.tvRentalioPaymentBookingNumber = Utils.findRequiredViewAsType(source, R.id.vehicle_name_and_status_tv_booking_number, "field 'tvRentalioPaymentBookingNumber'", TextView.class);
    target.tvRentalioPaymentEwalletBalance = Utils.findRequiredViewAsType(source, R.id.tv_rentalio_payment_ewallet_balance, "field 'tvRentalioPaymentEwalletBalance'", TextView.class);
    target.tvRentalioPaymentEwalletAmount = Utils.findRequiredViewAsType(source, R.id.tv_rentalio_payment_ewallet_amount, "field 'tvRentalioPaymentEwalletAmount'", TextView.class);
    target.tvRentalioPaymentEwalletRemaining = Utils.findRequiredViewAsType(source, R.id.tv_rentalio_payment_ewallet_remaining, "field 'tvRentalioPaymentEwalletRemaining'", TextView.class);
    // The card entry views are bound as plain EditText. Nothing here adds input filters, masks or
    // listeners to them, so any checking of their contents has to happen in the activity.
    target.etRentalioPaymentCNumber = Utils.findRequiredViewAsType(source, R.id.et_rentalio_payment_cc_number, "field 'etRentalioPaymentCNumber'", EditText.class);
    target.etRentalioPaymentCcExpiry = Utils.findRequiredViewAsType(source, R.id.et_rentalio_payment_cc_expiry, "field 'etRentalioPaymentCcExpiry'", EditText.class);
    target.etRentalioPaymentCcCvv = Utils.findRequiredViewAsType(source, R.id.et_rentalio_payment_cc_cvv, "field 'etRentalioPaymentCcCvv'", EditText.class);
    target.etRentalioPaymentCcName = Utils.findRequiredViewAsType(source, R.id.et_rentalio_payment_cc_name, "field 'etRentalioPaymentCcName'", EditText.class);
    target.etRentalioPaymentCcEmail = Utils.findRequiredViewAsType(source, R.id.et_rentalio_payment_cc_email, "field 'etRentalioPaymentCcEmail'", EditText.class);
    target.etRentalioPaymentCcPhone = Utils.findRequiredViewAsType(source, R.id.et_rentalio_payment_cc_phone, "field 'etRentalioPaymentCcPhone'", EditText.class);
    // This checkout button is also written to an activity field, unlike the checkout buttons bound
    // near the end, which exist only in this class. The activity can therefore read or change this
    // one directly.
    view = Utils.findRequiredView(source, R.id.btn_rentalio_payment_ewallet_checkout, "field 'btnRentalioPaymentEwalletCheckout' and method 'Clicked'");
    target.btnRentalioPaymentEwalletCheckout = Utils.castView(view, R.id.btn_rentalio_payment_ewallet_checkout, "field 'btnRentalioPaymentEwalletCheckout'", Button.class);
    view2131296574 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Clicked(p0);
      }
    });
    target.svPaymentHomeGeneralContainer = Utils.findRequiredViewAsType(source, R.id.sv_payment_home_container, "field 'svPaymentHomeGeneralContainer'", NestedScrollView.class);
    target.rcvRentalioPaymentCompliment = Utils.findRequiredViewAsType(source, R.id.rcv_compliment_include, "field 'rcvRentalioPaymentCompliment'", RecyclerView.class);
    // The field name says Arrow while the id says expand. The view is still cast to ImageView and,
    // like the other click sources, it forwards to Clicked.
    view = Utils.findRequiredView(source, R.id.iv_expand_compliment, "field 'ivRentalioPaymentArrowCompliment' and method 'Clicked'");
    target.ivRentalioPaymentArrowCompliment = Utils.castView(view, R.id.iv_expand_compliment, "field 'ivRentalioPaymentArrowCompliment'", ImageView.class);
    view2131297467 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Clicked(p0);
      }
    });
    target.llRentalioPaymentComplimentNotIncludeContainer = Utils.findRequiredViewAsType(source, R.id.ll_compliment_not_include_container, "field 'llRentalioPaymentComplimentNotIncludeContainer'", LinearLayout.class);
    target.rcvRentalioPaymentComplimentNotInclude = Utils.findRequiredViewAsType(source, R.id.rcv_compliment_not_include, "field 'rcvRentalioPaymentComplimentNotInclude'", RecyclerView.class);
    // The booking timeline views that follow are bound by type only. Each step pairs an ImageView
    // with a TextView. Among the timeline ids, only the container bound at the end of the
    // constructor takes clicks.
    target.llReservationHomeBookingTimelineExpandStatus = Utils.findRequiredViewAsType(source, R.id.ll_booking_timeline_expand, "field 'llReservationHomeBookingTimelineExpandStatus'", LinearLayout.class);
    target.tvReservationHomeBookingTimelineExpandStatusOne = Utils.findRequiredViewAsType(source, R.id.tv_booking_timeline_expand_status_one, "field 'tvReservationHomeBookingTimelineExpandStatusOne'", TextView.class);
    target.tvReservationHomeBookingTimelineExpandStatusTwo = Utils.findRequiredViewAsType(source, R.id.tv_booking_timeline_expand_status_two, "field 'tvReservationHomeBookingTimelineExpandStatusTwo'", TextView.class);
    target.tvReservationHomeBookingTimelineExpandStatusThree = Utils.findRequiredViewAsType(source, R.id.tv_booking_timeline_expand_status_three, "field 'tvReservationHomeBookingTimelineExpandStatusThree'", TextView.class);
    target.tvReservationHomeBookingTimelineExpandOpen = Utils.findRequiredViewAsType(source, R.id.tv_booking_timeline_expand_open, "field 'tvReservationHomeBookingTimelineExpandOpen'", TextView.class);
    target.ivReservationHomeBookingTimelineExpandIcon = Utils.findRequiredViewAsType(source, R.id.iv_booking_timeline_expand_icon, "field 'ivReservationHomeBookingTimelineExpandIcon'", ImageView.class);
    // ExpandableLayout comes from a third-party library. Binding only fetches it; whether it is
    // open or closed is left to the activity.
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
    target.llPaymentDetailExpandContainerReservation = Utils.findRequiredViewAsType(source, R.id.ll_payment_detail_expand_container_reservation, "field 'llPaymentDetailExpandContainerReservation'", LinearLayout.class);
    // A LinearLayout that takes clicks. Its field and its listener point at the same view, so
    // Clicked receives this container when a tap lands on it or on a child that does not handle
    // the tap itself.
    view = Utils.findRequiredView(source, R.id.ll_payment_detail_expand_container_payment, "field 'llPaymentDetailExpandContainerPayment' and method 'Clicked'");
    target.llPaymentDetailExpandContainerPayment = Utils.castView(view, R.id.ll_payment_detail_expand_container_payment, "field 'llPaymentDetailExpandContainerPayment'", LinearLayout.class);
    view2131297545 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Clicked(p0);
      }
    });
    // The payment detail section's expandable layout and arrow icon get no listener of their own.
    // Any toggling has to be driven from Clicked, reached through the container bound just above.
    target.expLayoutPaymentDetailExpand = Utils.findRequiredViewAsType(source, R.id.exp_layout_payment_detail_expand, "field 'expLayoutPaymentDetailExpand'", ExpandableLayout.class);
    target.ivPaymentDetailExpandArrowOne = Utils.findRequiredViewAsType(source, R.id.iv_payment_detail_expand_arrow_one, "field 'ivPaymentDetailExpandArrowOne'", ImageView.class);
    target.tvPaymentDetailExpandVehiclePrice = Utils.findRequiredViewAsType(source, R.id.tv_payment_detail_expand_vehicle_price, "field 'tvPaymentDetailExpandVehiclePrice'", TextView.class);
    target.tvPaymentDetailExpandVehicleTotalDays = Utils.findRequiredViewAsType(source, R.id.tv_payment_detail_expand_vehicle_total_days, "field 'tvPaymentDetailExpandVehicleTotalDays'", TextView.class);
    target.tvPaymentDetailExpandDriverPrice = Utils.findRequiredViewAsType(source, R.id.tv_payment_detail_expand_driver_price, "field 'tvPaymentDetailExpandDriverPrice'", TextView.class);
    target.tvPaymentDetailExpandDriverTotalDays = Utils.findRequiredViewAsType(source, R.id.tv_payment_detail_expand_driver_total_days, "field 'tvPaymentDetailExpandDriverTotalDays'", TextView.class);
    // Each price row is bound as a value TextView together with its surrounding LinearLayout, so
    // the activity can hide the whole row rather than only blank its text.
    target.llPaymentDetailExpandDriverContainer = Utils.findRequiredViewAsType(source, R.id.ll_payment_detail_expand_driver_container, "field 'llPaymentDetailExpandDriverContainer'", LinearLayout.class);
    target.tvPaymentDetailExpandInsurancePrice = Utils.findRequiredViewAsType(source, R.id.tv_payment_detail_expand_insurance_price, "field 'tvPaymentDetailExpandInsurancePrice'", TextView.class);
    target.llPaymentDetailExpandInsuranceContainer = Utils.findRequiredViewAsType(source, R.id.ll_payment_detail_expand_insurance_container, "field 'llPaymentDetailExpandInsuranceContainer'", LinearLayout.class);
    target.tvPaymentDetailExpandPromoPrice = Utils.findRequiredViewAsType(source, R.id.tv_payment_detail_expand_promo_price, "field 'tvPaymentDetailExpandPromoPrice'", TextView.class);
    target.llPaymentDetailExpandPromoContainer = Utils.findRequiredViewAsType(source, R.id.ll_payment_detail_expand_promo_container, "field 'llPaymentDetailExpandPromoContainer'", LinearLayout.class);
    target.tvPaymentDetailExpandDepositTotal = Utils.findRequiredViewAsType(source, R.id.tv_payment_detail_expand_deposit_total, "field 'tvPaymentDetailExpandDepositTotal'", TextView.class);
    target.tvPaymentDetailExpandDepositStatus = Utils.findRequiredViewAsType(source, R.id.tv_payment_detail_expand_deposit_status, "field 'tvPaymentDetailExpandDepositStatus'", TextView.class);
    target.llPaymentDetailExpandDepositContainer = Utils.findRequiredViewAsType(source, R.id.ll_payment_detail_expand_deposit_container, "field 'llPaymentDetailExpandDepositContainer'", LinearLayout.class);
    // The list of additional items is bound as a RecyclerView without any adapter or layout
    // manager. The activity must supply both before the list can show anything.
    target.rcvListAdditionalItemPaymentDirect = Utils.findRequiredViewAsType(source, R.id.rcv_payment_detail_expand_list_additional_item_direct, "field 'rcvListAdditionalItemPaymentDirect'", RecyclerView.class);
    target.rlPaymentDetailExpandAdditionalDirect = Utils.findRequiredViewAsType(source, R.id.rl_payment_detail_expand_additional_direct, "field 'rlPaymentDetailExpandAdditionalDirect'", RelativeLayout.class);
    target.tvPaymentDetailExpandTotalAllPrice = Utils.findRequiredViewAsType(source, R.id.tv_payment_detail_expand_total_all_price, "field 'tvPaymentDetailExpandTotalAllPrice'", TextView.class);
    target.tvPaymentDetailExpandPaymentMethod = Utils.findRequiredViewAsType(source, R.id.tv_payment_detail_expand_payment_method, "field 'tvPaymentDetailExpandPaymentMethod'", TextView.class);
    target.llPaymentDetailExpandPaymentType = Utils.findRequiredViewAsType(source, R.id.ll_payment_detail_expand_payment_type, "field 'llPaymentDetailExpandPaymentType'", LinearLayout.class);
    target.llPaymentDetailExpandAdminFeeCC = Utils.findRequiredViewAsType(source, R.id.ll_payment_detail_expand_admin_fee_cc, "field 'llPaymentDetailExpandAdminFeeCC'", LinearLayout.class);
    target.tvPaymentDetailExpandAdminFee = Utils.findRequiredViewAsType(source, R.id.tv_payment_detail_expand_admin_fee, "field 'tvPaymentDetailExpandAdminFee'", TextView.class);
    target.llPaymentDetailExpandAdminFeeContainer = Utils.findRequiredViewAsType(source, R.id.ll_payment_detail_expand_admin_fee_container, "field 'llPaymentDetailExpandAdminFeeContainer'", LinearLayout.class);
    target.tvPaymentDetailExpandDeliveryPrice = Utils.findRequiredViewAsType(source, R.id.tv_payment_detail_expand_delivery_price, "field 'tvPaymentDetailExpandDeliveryPrice'", TextView.class);
    target.llPaymentDetailExpandDeliveryPriceContainer = Utils.findRequiredViewAsType(source, R.id.ll_payment_detail_expand_delivery_price_container, "field 'llPaymentDetailExpandDeliveryPriceContainer'", LinearLayout.class);
    // Bound as a LinearLayout, matching its ll id, so this field holds a container and not a text
    // view, whatever its name suggests.
    target.textDepositPolicy = Utils.findRequiredViewAsType(source, R.id.ll_payment_detail_expand_rules_price_detail_deposit, "field 'textDepositPolicy'", LinearLayout.class);
    target.textFuelPolicy = Utils.findRequiredViewAsType(source, R.id.tv_payment_detail_expand_fuel_policy, "field 'textFuelPolicy'", TextView.class);
    target.textMeetupLocation = Utils.findRequiredViewAsType(source, R.id.tv_payment_detail_expand_meetup_location, "field 'textMeetupLocation'", TextView.class);
    // A TextView that takes clicks. Reading its text or making it clickable needs no further
    // setup, because setOnClickListener also marks the view clickable.
    view = Utils.findRequiredView(source, R.id.tv_payment_detail_expand_read_terms_and_condition, "field 'readTermAndCondition' and method 'Clicked'");
    target.readTermAndCondition = Utils.castView(view, R.id.tv_payment_detail_expand_read_terms_and_condition, "field 'readTermAndCondition'", TextView.class);
    view2131297984 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Clicked(p0);
      }
    });
    // The five notice views are bound only as fields. Their ids run from notice to notice_five,
    // while the field numbers run 1 to 5.
    target.noticeDetail1 = Utils.findRequiredViewAsType(source, R.id.tv_payment_detail_expand_notice, "field 'noticeDetail1'", TextView.class);
    target.noticeDetail2 = Utils.findRequiredViewAsType(source, R.id.tv_payment_detail_expand_notice_two, "field 'noticeDetail2'", TextView.class);
    target.noticeDetail3 = Utils.findRequiredViewAsType(source, R.id.tv_payment_detail_expand_notice_three, "field 'noticeDetail3'", TextView.class);
    target.noticeDetail4 = Utils.findRequiredViewAsType(source, R.id.tv_payment_detail_expand_notice_four, "field 'noticeDetail4'", TextView.class);
    target.noticeDetail5 = Utils.findRequiredViewAsType(source, R.id.tv_payment_detail_expand_notice_five, "field 'noticeDetail5'", TextView.class);
    // The payment option rows below each take clicks through Clicked. The matching
    // ExpandableLayouts bound after them get no listeners, so opening or closing those sections
    // has to be done from Clicked using these fields.
    view = Utils.findRequiredView(source, R.id.ll_layout_payment_home_rentalio_pocket, "field 'llLayoutPaymentRentalioPocket' and method 'Clicked'");
    target.llLayoutPaymentRentalioPocket = Utils.castView(view, R.id.ll_layout_payment_home_rentalio_pocket, "field 'llLayoutPaymentRentalioPocket'", LinearLayout.class);
    view2131297549 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Clicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_layout_payment_credit_card, "field 'llLayoutPaymentCreditCard' and method 'Clicked'");
    target.llLayoutPaymentCreditCard = Utils.castView(view, R.id.ll_layout_payment_credit_card, "field 'llLayoutPaymentCreditCard'", LinearLayout.class);
    view2131297547 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Clicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_layout_payment_va_bca, "field 'llLayoutPaymentVaBca' and method 'Clicked'");
    target.llLayoutPaymentVaBca = Utils.castView(view, R.id.ll_layout_payment_va_bca, "field 'llLayoutPaymentVaBca'", LinearLayout.class);
    view2131297551 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Clicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_layout_payment_va_mandiri, "field 'llLayoutPaymentVaMandiri' and method 'Clicked'");
    target.llLayoutPaymentVaMandiri = Utils.castView(view, R.id.ll_layout_payment_va_mandiri, "field 'llLayoutPaymentVaMandiri'", LinearLayout.class);
    view2131297548 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Clicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_layout_payment_va_bri, "field 'llLayoutPaymentVaBri' and method 'Clicked'");
    target.llLayoutPaymentVaBri = Utils.castView(view, R.id.ll_layout_payment_va_bri, "field 'llLayoutPaymentVaBri'", LinearLayout.class);
    view2131297546 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Clicked(p0);
      }
    });
    // The expandable sections are bound by type only. Their order here does not have to match the
    // option rows above, since each is found by its own id.
    target.expLayoutPaymentEwalletExpand = Utils.findRequiredViewAsType(source, R.id.exp_layout_payment_ewallet_expand, "field 'expLayoutPaymentEwalletExpand'", ExpandableLayout.class);
    target.expLayoutPaymentCreditCardExpand = Utils.findRequiredViewAsType(source, R.id.exp_layout_payment_credit_card_expand, "field 'expLayoutPaymentCreditCardExpand'", ExpandableLayout.class);
    target.expLayoutPaymentVaBcaExpand = Utils.findRequiredViewAsType(source, R.id.exp_layout_payment_va_bca_expand, "field 'expLayoutPaymentVaBcaExpand'", ExpandableLayout.class);
    target.expLayoutPaymentVaMandiriExpand = Utils.findRequiredViewAsType(source, R.id.exp_layout_payment_va_mandiri_expand, "field 'expLayoutPaymentVaMandiriExpand'", ExpandableLayout.class);
    target.expLayoutPaymentVaBriExpand = Utils.findRequiredViewAsType(source, R.id.exp_layout_payment_va_bri_expand, "field 'expLayoutPaymentVaBriExpand'", ExpandableLayout.class);
    target.layoutPaymentAdditionalCharge = Utils.findRequiredViewAsType(source, R.id.ll_layout_additional_charge, "field 'layoutPaymentAdditionalCharge'", LinearLayout.class);
    target.imgAdditionalCharge = Utils.findRequiredViewAsType(source, R.id.img_layout_additional_charge, "field 'imgAdditionalCharge'", ImageView.class);
    // These four fields use snake_case names on the activity. Renaming one there means renaming it
    // here and in unbind() as well, or the code stops compiling.
    target.tv_hour = Utils.findRequiredViewAsType(source, R.id.tv_hour, "field 'tv_hour'", TextView.class);
    target.tv_minute = Utils.findRequiredViewAsType(source, R.id.tv_minute, "field 'tv_minute'", TextView.class);
    target.tv_second = Utils.findRequiredViewAsType(source, R.id.tv_second, "field 'tv_second'", TextView.class);
    target.tv_time_limit = Utils.findRequiredViewAsType(source, R.id.tv_time_limit, "field 'tv_time_limit'", TextView.class);
    // Method-only bindings start here. The view is looked up without a cast and kept only in this
    // class, because the activity has no field for it, and its description mentions just the
    // method.
    view = Utils.findRequiredView(source, R.id.btn_rentalio_payment_check_valid_code, "method 'Clicked'");
    view2131296480 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Clicked(p0);
      }
    });
    // Another method-only binding. Because no cast is made, any view type at this id is accepted,
    // as long as the id exists under source.
    view = Utils.findRequiredView(source, R.id.ll_layout_payment_doku, "method 'Clicked'");
    view2131297291 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Clicked(p0);
      }
    });
    // The checkout buttons for the three virtual account options are bound by method only. All of
    // them forward to the same Clicked, like every other click source here.
    view = Utils.findRequiredView(source, R.id.btn_rentalio_payment_va_bca_checkout, "method 'Clicked'");
    view2131296979 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Clicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_rentalio_payment_va_mandiri_checkout, "method 'Clicked'");
    view2131296980 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Clicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_rentalio_payment_va_bri_checkout, "method 'Clicked'");
    view2131296976 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Clicked(p0);
      }
    });
    // The card checkout button follows the same method-only pattern. The card details stay in the
    // EditText fields bound earlier, for Clicked to read.
    view = Utils.findRequiredView(source, R.id.btn_rentalio_payment_cc_checkout, "method 'Clicked'");
    view2131296971 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Clicked(p0);
      }
    });
    // The timeline container is the last view looked up. If an earlier required lookup throws,
    // this listener is never attached.
    view = Utils.findRequiredView(source, R.id.layout_booking_timeline_expand_container, "method 'Clicked'");
    view2131296967 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Clicked(p0);
      }
    });
  }

  /**
   * Releases the bindings made in the constructor. It must be called on a binding whose
   * constructor finished, because it dereferences every stored view without a null check.
   */
  @Override
  public void unbind() {
    // Read into a local before the field is cleared, so the rest of the method can still null out
    // the activity's views.
    RentalioPaymentHomeDirectActivity target = this.target;
    // A second call finds the field already null and throws, so callers must release a binding
    // exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before anything else, so that even if a later line throws, a repeat call is still
    // refused by the check above.
    this.target = null;

    // Nulling the activity's view fields lets the view tree be collected while the activity object
    // lives on. Any later access to these fields fails fast with a NullPointerException instead of
    // touching stale views.
    target.ivRentalioPaymentBackMenu = null;
    target.ivRentalioPaymentOptionMenu = null;
    target.viewPagerRentalioPaymentVehicle = null;
    target.dotsRentalioPaymentVehicle = null;
    target.rlRentalioPaymentVehiclePhoto = null;
    target.viewPagerDummyRentalioPaymentVehiclePhoto = null;
    target.rlDummyRentalioPaymentVehiclePhoto = null;
    target.tvRentalioPaymentTypeVehicle = null;
    target.tvRentalioPaymentNameVehicle = null;
    target.tvRentalioPaymentPickupDate = null;
    target.tvRentalioPaymentReturnDate = null;
    target.tvRentalioPaymentTotal = null;
    target.llRentalioPaymentCompliment = null;
    target.tlRentalioPaymentVocerPromoChoose = null;
    target.etRentalioPaymentVocerPromoInputData = null;
    target.pbarRentalioPaymentVocerPromoProgres = null;
    target.tvRentalioPaymentVocerPromoWarning = null;
    target.ivRentalioPaymentVocerPromoCancel = null;
    target.tvVehicleNameAndStatus = null;
    target.tvRentalioPaymentBookingNumber = null;
    target.tvRentalioPaymentEwalletBalance = null;
    target.tvRentalioPaymentEwalletAmount = null;
    target.tvRentalioPaymentEwalletRemaining = null;
    target.etRentalioPaymentCNumber = null;
    target.etRentalioPaymentCcExpiry = null;
    target.etRentalioPaymentCcCvv = null;
    target.etRentalioPaymentCcName = null;
    target.etRentalioPaymentCcEmail = null;
    target.etRentalioPaymentCcPhone = null;
    target.btnRentalioPaymentEwalletCheckout = null;
    target.svPaymentHomeGeneralContainer = null;
    target.rcvRentalioPaymentCompliment = null;
    target.ivRentalioPaymentArrowCompliment = null;
    target.llRentalioPaymentComplimentNotIncludeContainer = null;
    target.rcvRentalioPaymentComplimentNotInclude = null;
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
    target.llPaymentDetailExpandContainerReservation = null;
    target.llPaymentDetailExpandContainerPayment = null;
    target.expLayoutPaymentDetailExpand = null;
    target.ivPaymentDetailExpandArrowOne = null;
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
    target.tvPaymentDetailExpandDeliveryPrice = null;
    target.llPaymentDetailExpandDeliveryPriceContainer = null;
    target.textDepositPolicy = null;
    target.textFuelPolicy = null;
    target.textMeetupLocation = null;
    target.readTermAndCondition = null;
    target.noticeDetail1 = null;
    target.noticeDetail2 = null;
    target.noticeDetail3 = null;
    target.noticeDetail4 = null;
    target.noticeDetail5 = null;
    target.llLayoutPaymentRentalioPocket = null;
    target.llLayoutPaymentCreditCard = null;
    target.llLayoutPaymentVaBca = null;
    target.llLayoutPaymentVaMandiri = null;
    target.llLayoutPaymentVaBri = null;
    target.expLayoutPaymentEwalletExpand = null;
    target.expLayoutPaymentCreditCardExpand = null;
    target.expLayoutPaymentVaBcaExpand = null;
    target.expLayoutPaymentVaMandiriExpand = null;
    target.expLayoutPaymentVaBriExpand = null;
    target.layoutPaymentAdditionalCharge = null;
    target.imgAdditionalCharge = null;
    target.tv_hour = null;
    target.tv_minute = null;
    target.tv_second = null;
    target.tv_time_limit = null;

    // Each anonymous listener captured target, so while a view held its listener, the activity
    // stayed reachable through that view. setOnClickListener(null) has to run before the stored
    // reference is nulled, because afterwards the view can no longer be reached from here.
    view2131296442.setOnClickListener(null);
    view2131296442 = null;
    view2131296452.setOnClickListener(null);
    view2131296452 = null;
    view2131296443.setOnClickListener(null);
    view2131296443 = null;
    view2131296574.setOnClickListener(null);
    view2131296574 = null;
    view2131297467.setOnClickListener(null);
    view2131297467 = null;
    view2131297545.setOnClickListener(null);
    view2131297545 = null;
    view2131297984.setOnClickListener(null);
    view2131297984 = null;
    view2131297549.setOnClickListener(null);
    view2131297549 = null;
    view2131297547.setOnClickListener(null);
    view2131297547 = null;
    view2131297551.setOnClickListener(null);
    view2131297551 = null;
    view2131297548.setOnClickListener(null);
    view2131297548 = null;
    view2131297546.setOnClickListener(null);
    view2131297546 = null;
    // Views with no activity field can be reached only through these stored references. That is
    // why the constructor kept them.
    view2131296480.setOnClickListener(null);
    view2131296480 = null;
    view2131297291.setOnClickListener(null);
    view2131297291 = null;
    view2131296979.setOnClickListener(null);
    view2131296979 = null;
    view2131296980.setOnClickListener(null);
    view2131296980 = null;
    view2131296976.setOnClickListener(null);
    view2131296976 = null;
    view2131296971.setOnClickListener(null);
    view2131296971 = null;
    // The last listener removal matches the last view bound in the constructor. After this line
    // the binding holds no references to the activity or its views.
    view2131296967.setOnClickListener(null);
    view2131296967 = null;
  }
}
