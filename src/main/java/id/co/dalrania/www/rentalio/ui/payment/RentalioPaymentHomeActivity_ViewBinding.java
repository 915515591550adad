/*
 * Connects the fields of RentalioPaymentHomeActivity to views found in a layout, and sends clicks
 * from nineteen of those views to the activity's single Clicked method. The constructor walks the
 * hierarchy under a root view and looks up each id with ButterKnife's Utils helpers. It checks
 * each view's class and writes the view into the matching activity field. For a clickable view, it
 * also stores the view in one of this class's view fields and attaches a
 * DebouncingOnClickListener. unbind reverses this: it clears the activity's fields, then detaches
 * and forgets each stored view, so the required order is construct once, then unbind once.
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
 * Implements ButterKnife's Unbinder so the owner can later call unbind to release the views and
 * listeners this object attached; one instance serves one activity, and there is no way to rebind
 * it after unbind.
 */
public class RentalioPaymentHomeActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled in; it stays set from construction until unbind, and
   * unbind reads it as a flag, treating null as already cleared.
   */
  private RentalioPaymentHomeActivity target;

  /**
   * Each view field from here to the end of this list holds one view that received a click
   * listener, nineteen in all, so that unbind can reach the same view objects again to remove
   * those listeners; each is written once in the constructor and nulled once in unbind.
   */
  private View view2131296339;

  private View view2131296348;

  private View view2131297151;

  private View view2131296345;

  private View view2131296334;

  private View view2131298270;

  private View view2131296656;

  private View view2131296785;

  private View view2131297331;

  private View view2131297026;

  private View view2131297028;

  private View view2131297030;

  private View view2131296343;

  private View view2131296575;

  private View view2131296333;

  private View view2131296332;

  private View view2131296335;

  private View view2131296280;

  private View view2131298362;

  /**
   * Uses the window's decor view as the search root, so every id must already exist in the
   * activity's hierarchy when this runs; binding before the content layout is in place makes the
   * very first required lookup fail, and the constructor throws before any listener is attached.
   */
  public RentalioPaymentHomeActivity_ViewBinding(RentalioPaymentHomeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Lookups are made beneath source, so a caller can bind against a root other than the decor
   * view; target is final so that the anonymous listeners below can capture it.
   */
  public RentalioPaymentHomeActivity_ViewBinding(final RentalioPaymentHomeActivity target,
      View source) {
    this.target = target;

    // Reused for every clickable lookup: it carries the found view through the cast, into the
    // matching view field and onto setOnClickListener, before the next lookup overwrites it.
    View view;
    // findRequiredView throws an IllegalStateException that includes this description if no view
    // with the id exists under source, so a missing id stops binding instead of leaving a null
    // field; the description names both the field and Clicked because this one view serves both.
    view = Utils.findRequiredView(source, R.id.iv_rentalio_payment_back_menu, "field 'ivRentalioPaymentBackMenu' and method 'Clicked'");
    // castView checks the found view against ImageView and throws, quoting the field description,
    // if the layout declares a different view class, so a widget type change in the layout fails
    // here at bind time.
    target.ivRentalioPaymentBackMenu = Utils.castView(view, R.id.iv_rentalio_payment_back_menu, "field 'ivRentalioPaymentBackMenu'", ImageView.class);
    // Kept only so that unbind can reach this view again and remove its listener.
    view2131296339 = view;
    // ButterKnife's debouncing listener drops a click that arrives while an earlier click is still
    // being handled, and that suppression is shared among these listeners; a fast double tap on
    // the back icon therefore reaches Clicked once, not twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every listener in this constructor forwards to the same Clicked(v) and passes the tapped
        // view, so the activity has to tell the nineteen sources apart from v itself; for example,
        // a tap on the credit card checkout button reaches Clicked with that button as v.
        target.Clicked(v);
      }
    });
    // Follows the same four steps as the back icon: look up, cast into the activity field,
    // remember in a view field, attach the forwarding listener.
    view = Utils.findRequiredView(source, R.id.iv_rentalio_payment_option_menu, "field 'ivRentalioPaymentOptionMenu' and method 'Clicked'");
    target.ivRentalioPaymentOptionMenu = Utils.castView(view, R.id.iv_rentalio_payment_option_menu, "field 'ivRentalioPaymentOptionMenu'", ImageView.class);
    view2131296348 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.Clicked(v);
      }
    });
    // Views with no click handler use findRequiredViewAsType, which does the lookup and the class
    // check in one call; no reference is kept in this class because unbind has no listener to
    // remove from them.
    target.viewPagerRentalioPaymentVehicle = Utils.findRequiredViewAsType(source, R.id.view_pager_rentalio_payment_vehicle, "field 'viewPagerRentalioPaymentVehicle'", ViewPager.class);
    // The dots indicator is a TabLayout bound separately from the pager above; nothing here links
    // the two, so any pairing between them happens in activity code.
    target.dotsRentalioPaymentVehicle = Utils.findRequiredViewAsType(source, R.id.tl_rentalio_payment_vehicle_dot, "field 'dotsRentalioPaymentVehicle'", TabLayout.class);
    target.rlRentalioPaymentVehiclePhoto = Utils.findRequiredViewAsType(source, R.id.payment_home_rl_photo_vehicle_container_slide, "field 'rlRentalioPaymentVehiclePhoto'", RelativeLayout.class);
    target.viewPagerDummyRentalioPaymentVehiclePhoto = Utils.findRequiredViewAsType(source, R.id.view_pager_payment_home_dummy_vehicle_photo, "field 'viewPagerDummyRentalioPaymentVehiclePhoto'", ViewPager.class);
    target.rlDummyRentalioPaymentVehiclePhoto = Utils.findRequiredViewAsType(source, R.id.rl_payment_home_dummy_vehicle_photo, "field 'rlDummyRentalioPaymentVehiclePhoto'", RelativeLayout.class);
    // Each line pairs an activity field with an id exactly as written, so changing a layout id
    // means editing the matching line here, and renaming an activity field also means editing its
    // null assignment in unbind.
    target.tvRentalioPaymentTypeVehicle = Utils.findRequiredViewAsType(source, R.id.vehicle_name_and_status_tv_merk_vehicle, "field 'tvRentalioPaymentTypeVehicle'", TextView.class);
    target.tvRentalioPaymentNameVehicle = Utils.findRequiredViewAsType(source, R.id.vehicle_name_and_status_tv_type_vehicle, "field 'tvRentalioPaymentNameVehicle'", TextView.class);
    target.tvRentalioPaymentPickupDate = Utils.findRequiredViewAsType(source, R.id.tv_rentalio_payment_pickup_date, "field 'tvRentalioPaymentPickupDate'", TextView.class);
    target.tvRentalioPaymentReturnDate = Utils.findRequiredViewAsType(source, R.id.tv_rentalio_payment_return_date, "field 'tvRentalioPaymentReturnDate'", TextView.class);
    target.tvRentalioPaymentTotal = Utils.findRequiredViewAsType(source, R.id.tv_payment_detail_expand_total, "field 'tvRentalioPaymentTotal'", TextView.class);
    target.llRentalioPaymentCompliment = Utils.findRequiredViewAsType(source, R.id.rl_payment_home_compliment_container, "field 'llRentalioPaymentCompliment'", LinearLayout.class);
    // The voucher and promo views, from this tab layout through the warning text, are only looked
    // up and stored; within that group, only the cancel icon below and the check button near the
    // end of the constructor respond to clicks.
    target.tlRentalioPaymentVocerPromoChoose = Utils.findRequiredViewAsType(source, R.id.tl_rentalio_payment_vocer_promo_choose, "field 'tlRentalioPaymentVocerPromoChoose'", TabLayout.class);
    target.etRentalioPaymentVocerPromoInputData = Utils.findRequiredViewAsType(source, R.id.et_rentalio_payment_vocer_promo_input_data, "field 'etRentalioPaymentVocerPromoInputData'", EditText.class);
    target.pbarRentalioPaymentVocerPromoProgres = Utils.findRequiredViewAsType(source, R.id.pbar_rentalio_payment_check_valid_code, "field 'pbarRentalioPaymentVocerPromoProgres'", ProgressBar.class);
    target.tvRentalioPaymentVocerPromoWarning = Utils.findRequiredViewAsType(source, R.id.tv_rentalio_payment_vocer_promo_warning, "field 'tvRentalioPaymentVocerPromoWarning'", TextView.class);
    // The cancel icon is both assigned to an activity field and given a listener, so it is one of
    // the views whose reference this class keeps.
    view = Utils.findRequiredView(source, R.id.iv_rentalio_payment_vocer_promo_cancel, "field 'ivRentalioPaymentVocerPromoCancel' and method 'Clicked'");
    target.ivRentalioPaymentVocerPromoCancel = Utils.castView(view, R.id.iv_rentalio_payment_vocer_promo_cancel, "field 'ivRentalioPaymentVocerPromoCancel'", ImageView.class);
    view2131296345 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.Clicked(v);
      }
    });
    target.tvVehicleNameAndStatus = Utils.findRequiredViewAsType(source, R.id.vehicle_name_and_status_tv_status, "field 'tvVehicleNameAndStatus'", TextView.class);
    // Booking number and status texts are display views only; nothing here fills in their
    // contents.
    target.tvRentalioPaymentBookingNumber = Utils.findRequiredViewAsType(source, R.id.vehicle_name_and_status_tv_booking_number, "field 'tvRentalioPaymentBookingNumber'", TextView.class);
    // The e-wallet balance, amount and remaining texts are text views only; nothing here computes
    // or formats their contents.
    target.tvRentalioPaymentEwalletBalance = Utils.findRequiredViewAsType(source, R.id.tv_rentalio_payment_ewallet_balance, "field 'tvRentalioPaymentEwalletBalance'", TextView.class);
    target.tvRentalioPaymentEwalletAmount = Utils.findRequiredViewAsType(source, R.id.tv_rentalio_payment_ewallet_amount, "field 'tvRentalioPaymentEwalletAmount'", TextView.class);
    target.tvRentalioPaymentEwalletRemaining = Utils.findRequiredViewAsType(source, R.id.tv_rentalio_payment_ewallet_remaining, "field 'tvRentalioPaymentEwalletRemaining'", TextView.class);
    // The card form fields are bound as plain EditText with no listeners or watchers, so their
    // values can only be read by code in the activity, not pushed from this class.
    target.etRentalioPaymentCNumber = Utils.findRequiredViewAsType(source, R.id.et_rentalio_payment_cc_number, "field 'etRentalioPaymentCNumber'", EditText.class);
    target.etRentalioPaymentCcExpiry = Utils.findRequiredViewAsType(source, R.id.et_rentalio_payment_cc_expiry, "field 'etRentalioPaymentCcExpiry'", EditText.class);
    target.etRentalioPaymentCcCvv = Utils.findRequiredViewAsType(source, R.id.et_rentalio_payment_cc_cvv, "field 'etRentalioPaymentCcCvv'", EditText.class);
    target.etRentalioPaymentCcName = Utils.findRequiredViewAsType(source, R.id.et_rentalio_payment_cc_name, "field 'etRentalioPaymentCcName'", EditText.class);
    target.etRentalioPaymentCcEmail = Utils.findRequiredViewAsType(source, R.id.et_rentalio_payment_cc_email, "field 'etRentalioPaymentCcEmail'", EditText.class);
    target.etRentalioPaymentCcPhone = Utils.findRequiredViewAsType(source, R.id.et_rentalio_payment_cc_phone, "field 'etRentalioPaymentCcPhone'", EditText.class);
    // The e-wallet checkout button is both a field and a click source, unlike the other checkout
    // buttons further down, which are bound for clicks only.
    view = Utils.findRequiredView(source, R.id.btn_rentalio_payment_ewallet_checkout, "field 'btnRentalioPaymentEwalletCheckout' and method 'Clicked'");
    target.btnRentalioPaymentEwalletCheckout = Utils.castView(view, R.id.btn_rentalio_payment_ewallet_checkout, "field 'btnRentalioPaymentEwalletCheckout'", Button.class);
    view2131296785 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.Clicked(v);
      }
    });
    // Gives the activity a handle on the scrolling container; no behavior is attached here.
    target.svPaymentHomeGeneralContainer = Utils.findRequiredViewAsType(source, R.id.sv_payment_home_container, "field 'svPaymentHomeGeneralContainer'", NestedScrollView.class);
    target.rcvRentalioPaymentCompliment = Utils.findRequiredViewAsType(source, R.id.rcv_compliment_include, "field 'rcvRentalioPaymentCompliment'", RecyclerView.class);
    // The arrow for the included compliments list is clickable, while the two compliment
    // RecyclerViews around it are bound without listeners and get no adapter here.
    view = Utils.findRequiredView(source, R.id.iv_expand_compliment, "field 'ivRentalioPaymentArrowCompliment' and method 'Clicked'");
    target.ivRentalioPaymentArrowCompliment = Utils.castView(view, R.id.iv_expand_compliment, "field 'ivRentalioPaymentArrowCompliment'", ImageView.class);
    view2131296575 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.Clicked(v);
      }
    });
    // Container and list for compliments that are not included, both bound as plain fields.
    target.llRentalioPaymentComplimentNotIncludeContainer = Utils.findRequiredViewAsType(source, R.id.ll_compliment_not_include_container, "field 'llRentalioPaymentComplimentNotIncludeContainer'", LinearLayout.class);
    target.rcvRentalioPaymentComplimentNotInclude = Utils.findRequiredViewAsType(source, R.id.rcv_compliment_not_include, "field 'rcvRentalioPaymentComplimentNotInclude'", RecyclerView.class);
    // The booking timeline views from here through the complete step are display only; taps on the
    // timeline arrive through the container bound at the end of the constructor, which has no
    // activity field.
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
    // In the payment detail block, the reservation container is bound as a plain field, whereas
    // the payment container just below also receives a click listener.
    target.llPaymentDetailExpandContainerReservation = Utils.findRequiredViewAsType(source, R.id.ll_payment_detail_expand_container_reservation, "field 'llPaymentDetailExpandContainerReservation'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_payment_detail_expand_container_payment, "field 'llPaymentDetailExpandContainerPayment' and method 'Clicked'");
    target.llPaymentDetailExpandContainerPayment = Utils.castView(view, R.id.ll_payment_detail_expand_container_payment, "field 'llPaymentDetailExpandContainerPayment'", LinearLayout.class);
    view2131296656 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.Clicked(v);
      }
    });
    // This expandable section is bound without a listener; this class never expands or collapses
    // it.
    target.expLayoutPaymentDetailExpand = Utils.findRequiredViewAsType(source, R.id.exp_layout_payment_detail_expand, "field 'expLayoutPaymentDetailExpand'", ExpandableLayout.class);
    target.ivPaymentDetailExpandArrowOne = Utils.findRequiredViewAsType(source, R.id.iv_payment_detail_expand_arrow_one, "field 'ivPaymentDetailExpandArrowOne'", ImageView.class);
    // Most price rows from here on come as a value text plus its enclosing container, for example
    // the driver price with the driver container, each bound by its own id.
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
    // The additional-items list and its enclosing layout are bound as plain fields; no adapter or
    // layout manager is set here.
    target.rcvListAdditionalItemPaymentDirect = Utils.findRequiredViewAsType(source, R.id.rcv_payment_detail_expand_list_additional_item_direct, "field 'rcvListAdditionalItemPaymentDirect'", RecyclerView.class);
    target.rlPaymentDetailExpandAdditionalDirect = Utils.findRequiredViewAsType(source, R.id.rl_payment_detail_expand_additional_direct, "field 'rlPaymentDetailExpandAdditionalDirect'", RelativeLayout.class);
    target.tvPaymentDetailExpandTotalAllPrice = Utils.findRequiredViewAsType(source, R.id.tv_payment_detail_expand_total_all_price, "field 'tvPaymentDetailExpandTotalAllPrice'", TextView.class);
    target.tvPaymentDetailExpandPaymentMethod = Utils.findRequiredViewAsType(source, R.id.tv_payment_detail_expand_payment_method, "field 'tvPaymentDetailExpandPaymentMethod'", TextView.class);
    target.llPaymentDetailExpandPaymentType = Utils.findRequiredViewAsType(source, R.id.ll_payment_detail_expand_payment_type, "field 'llPaymentDetailExpandPaymentType'", LinearLayout.class);
    // The card admin fee layout and the general admin fee container are separate ids, bound to
    // separate fields.
    target.llPaymentDetailExpandAdminFeeCC = Utils.findRequiredViewAsType(source, R.id.ll_payment_detail_expand_admin_fee_cc, "field 'llPaymentDetailExpandAdminFeeCC'", LinearLayout.class);
    target.tvPaymentDetailExpandAdminFee = Utils.findRequiredViewAsType(source, R.id.tv_payment_detail_expand_admin_fee, "field 'tvPaymentDetailExpandAdminFee'", TextView.class);
    target.llPaymentDetailExpandAdminFeeContainer = Utils.findRequiredViewAsType(source, R.id.ll_payment_detail_expand_admin_fee_container, "field 'llPaymentDetailExpandAdminFeeContainer'", LinearLayout.class);
    target.tvPaymentDetailExpandDeliveryPrice = Utils.findRequiredViewAsType(source, R.id.tv_payment_detail_expand_delivery_price, "field 'tvPaymentDetailExpandDeliveryPrice'", TextView.class);
    target.llPaymentDetailExpandDeliveryPriceContainer = Utils.findRequiredViewAsType(source, R.id.ll_payment_detail_expand_delivery_price_container, "field 'llPaymentDetailExpandDeliveryPriceContainer'", LinearLayout.class);
    // The field textDepositPolicy is cast as a LinearLayout, not a TextView, so castView requires
    // the view with this id to be a LinearLayout.
    target.textDepositPolicy = Utils.findRequiredViewAsType(source, R.id.ll_payment_detail_expand_rules_price_detail_deposit, "field 'textDepositPolicy'", LinearLayout.class);
    target.textFuelPolicy = Utils.findRequiredViewAsType(source, R.id.tv_payment_detail_expand_fuel_policy, "field 'textFuelPolicy'", TextView.class);
    target.textMeetupLocation = Utils.findRequiredViewAsType(source, R.id.tv_payment_detail_expand_meetup_location, "field 'textMeetupLocation'", TextView.class);
    // The terms and conditions text is both a field and a click source, so taps on it reach
    // Clicked like the buttons do.
    view = Utils.findRequiredView(source, R.id.tv_payment_detail_expand_read_terms_and_condition, "field 'readTermAndCondition' and method 'Clicked'");
    target.readTermAndCondition = Utils.castView(view, R.id.tv_payment_detail_expand_read_terms_and_condition, "field 'readTermAndCondition'", TextView.class);
    view2131296334 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.Clicked(v);
      }
    });
    // Five notice texts are bound one by one with their own ids; adding a sixth needs a new lookup
    // here and a new null assignment in unbind.
    target.noticeDetail1 = Utils.findRequiredViewAsType(source, R.id.tv_payment_detail_expand_notice, "field 'noticeDetail1'", TextView.class);
    target.noticeDetail2 = Utils.findRequiredViewAsType(source, R.id.tv_payment_detail_expand_notice_two, "field 'noticeDetail2'", TextView.class);
    target.noticeDetail3 = Utils.findRequiredViewAsType(source, R.id.tv_payment_detail_expand_notice_three, "field 'noticeDetail3'", TextView.class);
    target.noticeDetail4 = Utils.findRequiredViewAsType(source, R.id.tv_payment_detail_expand_notice_four, "field 'noticeDetail4'", TextView.class);
    target.noticeDetail5 = Utils.findRequiredViewAsType(source, R.id.tv_payment_detail_expand_notice_five, "field 'noticeDetail5'", TextView.class);
    // The payment method rows from here through the BRI row are each clickable; their matching
    // expandable sections are bound right after the BRI row, without listeners.
    view = Utils.findRequiredView(source, R.id.ll_layout_payment_home_rentalio_pocket, "field 'llLayoutPaymentRentalioPocket' and method 'Clicked'");
    target.llLayoutPaymentRentalioPocket = Utils.castView(view, R.id.ll_layout_payment_home_rentalio_pocket, "field 'llLayoutPaymentRentalioPocket'", LinearLayout.class);
    view2131297151 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.Clicked(v);
      }
    });
    // The credit card row follows the same field plus listener pattern as the pocket row above.
    view = Utils.findRequiredView(source, R.id.ll_layout_payment_credit_card, "field 'llLayoutPaymentCreditCard' and method 'Clicked'");
    target.llLayoutPaymentCreditCard = Utils.castView(view, R.id.ll_layout_payment_credit_card, "field 'llLayoutPaymentCreditCard'", LinearLayout.class);
    view2131296335 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.Clicked(v);
      }
    });
    // The three virtual account rows, BCA, Mandiri and BRI, each get their own listener, though
    // all of them forward to the same Clicked.
    view = Utils.findRequiredView(source, R.id.ll_layout_payment_va_bca, "field 'llLayoutPaymentVaBca' and method 'Clicked'");
    target.llLayoutPaymentVaBca = Utils.castView(view, R.id.ll_layout_payment_va_bca, "field 'llLayoutPaymentVaBca'", LinearLayout.class);
    view2131297331 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.Clicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_layout_payment_va_mandiri, "field 'llLayoutPaymentVaMandiri' and method 'Clicked'");
    target.llLayoutPaymentVaMandiri = Utils.castView(view, R.id.ll_layout_payment_va_mandiri, "field 'llLayoutPaymentVaMandiri'", LinearLayout.class);
    view2131297026 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.Clicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_layout_payment_va_bri, "field 'llLayoutPaymentVaBri' and method 'Clicked'");
    target.llLayoutPaymentVaBri = Utils.castView(view, R.id.ll_layout_payment_va_bri, "field 'llLayoutPaymentVaBri'", LinearLayout.class);
    view2131297028 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.Clicked(v);
      }
    });
    // One expandable section per payment method row above: e-wallet, credit card and the three
    // virtual accounts, all bound as plain fields.
    target.expLayoutPaymentEwalletExpand = Utils.findRequiredViewAsType(source, R.id.exp_layout_payment_ewallet_expand, "field 'expLayoutPaymentEwalletExpand'", ExpandableLayout.class);
    target.expLayoutPaymentCreditCardExpand = Utils.findRequiredViewAsType(source, R.id.exp_layout_payment_credit_card_expand, "field 'expLayoutPaymentCreditCardExpand'", ExpandableLayout.class);
    target.expLayoutPaymentVaBcaExpand = Utils.findRequiredViewAsType(source, R.id.exp_layout_payment_va_bca_expand, "field 'expLayoutPaymentVaBcaExpand'", ExpandableLayout.class);
    target.expLayoutPaymentVaMandiriExpand = Utils.findRequiredViewAsType(source, R.id.exp_layout_payment_va_mandiri_expand, "field 'expLayoutPaymentVaMandiriExpand'", ExpandableLayout.class);
    target.expLayoutPaymentVaBriExpand = Utils.findRequiredViewAsType(source, R.id.exp_layout_payment_va_bri_expand, "field 'expLayoutPaymentVaBriExpand'", ExpandableLayout.class);
    // Additional charge layout and its image are display views with no listener.
    target.layoutPaymentAdditionalCharge = Utils.findRequiredViewAsType(source, R.id.ll_layout_additional_charge, "field 'layoutPaymentAdditionalCharge'", LinearLayout.class);
    target.imgAdditionalCharge = Utils.findRequiredViewAsType(source, R.id.img_layout_additional_charge, "field 'imgAdditionalCharge'", ImageView.class);
    // The countdown texts keep the underscore names used by the activity fields, and the binding
    // writes them under those exact names.
    target.tv_hour = Utils.findRequiredViewAsType(source, R.id.tv_hour, "field 'tv_hour'", TextView.class);
    target.tv_minute = Utils.findRequiredViewAsType(source, R.id.tv_minute, "field 'tv_minute'", TextView.class);
    target.tv_second = Utils.findRequiredViewAsType(source, R.id.tv_second, "field 'tv_second'", TextView.class);
    target.tv_time_limit = Utils.findRequiredViewAsType(source, R.id.tv_time_limit, "field 'tv_time_limit'", TextView.class);
    // The description names only Clicked because this view has no activity field; the view field
    // below is the sole reference kept to it, and that reference is what lets unbind detach its
    // listener.
    view = Utils.findRequiredView(source, R.id.btn_rentalio_payment_check_valid_code, "method 'Clicked'");
    view2131298270 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.Clicked(v);
      }
    });
    // The remaining lookups follow the same listener-only pattern: the doku row, the checkout
    // buttons and the timeline container.
    view = Utils.findRequiredView(source, R.id.ll_layout_payment_doku, "method 'Clicked'");
    view2131296343 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.Clicked(v);
      }
    });
    // Each virtual account checkout button has its own id and listener, separate from the row of
    // the same bank bound earlier.
    view = Utils.findRequiredView(source, R.id.btn_rentalio_payment_va_bca_checkout, "method 'Clicked'");
    view2131296333 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.Clicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_rentalio_payment_va_mandiri_checkout, "method 'Clicked'");
    view2131296332 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.Clicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_rentalio_payment_va_bri_checkout, "method 'Clicked'");
    view2131297030 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.Clicked(v);
      }
    });
    // The credit card checkout button is bound for clicks only, while the card input fields it
    // relates to were bound as plain EditText fields.
    view = Utils.findRequiredView(source, R.id.btn_rentalio_payment_cc_checkout, "method 'Clicked'");
    view2131296280 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.Clicked(v);
      }
    });
    // Last binding: if this id is missing, the constructor throws after all earlier listeners are
    // already attached, and those listeners stay on their views because the binding object is
    // never returned.
    view = Utils.findRequiredView(source, R.id.layout_booking_timeline_expand_container, "method 'Clicked'");
    view2131298362 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.Clicked(v);
      }
    });
  }

  /**
   * Releases everything the constructor set up; it may be called at most once per instance, and
   * afterwards the activity's bound fields are all null.
   */
  @Override
  public void unbind() {
    // Read into a local before the field is cleared, so the rest of the method can still reach the
    // activity.
    RentalioPaymentHomeActivity target = this.target;
    // A second call finds target already null and throws here, before any view field is touched;
    // those fields would already be null, and calling setOnClickListener on them would fail.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so the binding counts as released even while the remaining assignments still
    // run.
    this.target = null;

    // Nulls every activity field the constructor assigned, in the same order; activity code that
    // reads one of these fields after unbind gets null.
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

    // Each stored view has its listener removed before the reference is dropped, because the
    // anonymous listener captures the activity and would keep it reachable from the view; the
    // constructor only finishes with every view field set, so none of these calls meets a null.
    view2131296339.setOnClickListener(null);
    view2131296339 = null;
    view2131296348.setOnClickListener(null);
    view2131296348 = null;
    view2131296345.setOnClickListener(null);
    view2131296345 = null;
    view2131296785.setOnClickListener(null);
    view2131296785 = null;
    view2131296575.setOnClickListener(null);
    view2131296575 = null;
    view2131296656.setOnClickListener(null);
    view2131296656 = null;
    view2131296334.setOnClickListener(null);
    view2131296334 = null;
    view2131297151.setOnClickListener(null);
    view2131297151 = null;
    view2131296335.setOnClickListener(null);
    view2131296335 = null;
    view2131297331.setOnClickListener(null);
    view2131297331 = null;
    view2131297026.setOnClickListener(null);
    view2131297026 = null;
    view2131297028.setOnClickListener(null);
    view2131297028 = null;
    // The listener-only views, which have no activity field, are detached here the same way; this
    // class held their only binding reference.
    view2131298270.setOnClickListener(null);
    view2131298270 = null;
    view2131296343.setOnClickListener(null);
    view2131296343 = null;
    view2131296333.setOnClickListener(null);
    view2131296333 = null;
    view2131296332.setOnClickListener(null);
    view2131296332 = null;
    view2131297030.setOnClickListener(null);
    view2131297030 = null;
    view2131296280.setOnClickListener(null);
    view2131296280 = null;
    // After this, a tap on the timeline container calls no listener and never reaches Clicked.
    view2131298362.setOnClickListener(null);
    view2131298362 = null;
  }
}
