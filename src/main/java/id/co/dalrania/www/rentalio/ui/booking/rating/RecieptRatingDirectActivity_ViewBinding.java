/*
 * Connects the views of a RecieptRatingDirectActivity layout to that activity's fields and routes
 * clicks on seven of them to the activity's Click method, then undoes all of it on request. The
 * constructor looks up each id under a source view, casts the result to the field's declared type
 * and assigns it, so every listed id must exist in the inflated layout before construction. Clicks
 * pass through ButterKnife's debouncing listener to target.Click, which receives the clicked view
 * and must tell the seven apart itself. unbind may run once: it nulls every assigned field on the
 * activity, then detaches the listeners through View references this class keeps for that purpose.
 */
package id.co.dalrania.www.rentalio.ui.booking.rating;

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
 * Serves one activity instance only. There is no rebind method, and unbind leaves target null, so
 * binding again needs a new instance.
 */
public class RecieptRatingDirectActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until the first unbind. Its null value is the only marker that the
   * bindings have been cleared.
   */
  private RecieptRatingDirectActivity target;

  /**
   * The seven View fields starting here each hold one clickable view so unbind can remove its
   * listener. unbind nulls the activity's own fields before it removes listeners, and three of the
   * clickable views have no activity field at all, so these are the references it uses.
   */
  private View llPaymentDetailExpandContainerReservationView;

  private View llPaymentDetailExpandContainerPaymentView;

  /**
   * This is the same view as target.icLeftToolbar. It is kept separately because unbind nulls that
   * activity field before this one is used to detach the listener.
   */
  private View icLeftToolbarView;

  private View ivRecipeArrowComplimentView;

  /**
   * This is the only reference to the partner profile container. The activity gets its clicks but
   * no field for it.
   */
  private View llLayoutRatingRecipePartnerProfileContainerView;

  /**
   * This is the only reference to the vehicle condition container; the activity has no field for
   * it.
   */
  private View llLayoutRatingRecipeVehicleConditionContainerView;

  /**
   * This is the only reference to the booking timeline container at
   * layout_booking_timeline_expand_container; the activity has no field for it.
   */
  private View layoutBookingTimelineExpandContainerView;

  /**
   * Uses the window's decor view as the search root, so every id is looked up across the whole
   * window content. The activity's layout must already be set, or the first required lookup
   * throws.
   */
  public RecieptRatingDirectActivity_ViewBinding(RecieptRatingDirectActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * source is the root searched for every id. target is declared final because the anonymous click
   * listeners below capture it and call it directly.
   */
  public RecieptRatingDirectActivity_ViewBinding(final RecieptRatingDirectActivity target,
      View source) {
    // This is assigned before any lookup. If a lookup below throws, construction aborts and the
    // fields assigned so far stay set on the activity, with no Unbinder returned to clear them.
    this.target = target;

    // A scratch reference shared by the seven clickable-view blocks. Each block overwrites it
    // before use, so it never carries a view from one block into the next.
    View view;
    // findRequiredViewAsType finds the id under source and casts it to the given class. A missing
    // id or a view of another type throws IllegalStateException, and the message quotes the
    // description string, here naming field 'llReservationHomeBookingTimelineExpandStatus'.
    target.llReservationHomeBookingTimelineExpandStatus = Utils.findRequiredViewAsType(source, R.id.ll_booking_timeline_expand, "field \'llReservationHomeBookingTimelineExpandStatus\'", LinearLayout.class);
    target.tvReservationHomeBookingTimelineExpandStatusOne = Utils.findRequiredViewAsType(source, R.id.tv_booking_timeline_expand_status_one, "field \'tvReservationHomeBookingTimelineExpandStatusOne\'", TextView.class);
    target.tvReservationHomeBookingTimelineExpandStatusTwo = Utils.findRequiredViewAsType(source, R.id.tv_booking_timeline_expand_status_two, "field \'tvReservationHomeBookingTimelineExpandStatusTwo\'", TextView.class);
    target.tvReservationHomeBookingTimelineExpandStatusThree = Utils.findRequiredViewAsType(source, R.id.tv_booking_timeline_expand_status_three, "field \'tvReservationHomeBookingTimelineExpandStatusThree\'", TextView.class);
    target.tvReservationHomeBookingTimelineExpandOpen = Utils.findRequiredViewAsType(source, R.id.tv_booking_timeline_expand_open, "field \'tvReservationHomeBookingTimelineExpandOpen\'", TextView.class);
    target.ivReservationHomeBookingTimelineExpandIcon = Utils.findRequiredViewAsType(source, R.id.iv_booking_timeline_expand_icon, "field \'ivReservationHomeBookingTimelineExpandIcon\'", ImageView.class);
    // ExpandableLayout comes from the net.cachapa library, not the platform. The element at
    // exp_layout_booking_timeline_expand must be of that class, or the cast fails.
    target.expReservationHomeBookingTimelineExpand = Utils.findRequiredViewAsType(source, R.id.exp_layout_booking_timeline_expand, "field \'expReservationHomeBookingTimelineExpand\'", ExpandableLayout.class);
    target.ivReservationHomeBookingTimelineExpandBooking = Utils.findRequiredViewAsType(source, R.id.iv_booking_timeline_expand_booking, "field \'ivReservationHomeBookingTimelineExpandBooking\'", ImageView.class);
    target.tvReservationHomeBookingTimelineExpandBooking = Utils.findRequiredViewAsType(source, R.id.tv_booking_timeline_expand_booking, "field \'tvReservationHomeBookingTimelineExpandBooking\'", TextView.class);
    target.ivReservationHomeBookingTimelineExpandPayment = Utils.findRequiredViewAsType(source, R.id.iv_booking_timeline_expand_booking_payment, "field \'ivReservationHomeBookingTimelineExpandPayment\'", ImageView.class);
    target.tvReservationHomeBookingTimelineExpandPayment = Utils.findRequiredViewAsType(source, R.id.tv_booking_timeline_expand_booking_payment, "field \'tvReservationHomeBookingTimelineExpandPayment\'", TextView.class);
    target.ivReservationHomeBookingTimelineExpandOwnerConfirm = Utils.findRequiredViewAsType(source, R.id.iv_booking_timeline_expand_owner_confirm, "field \'ivReservationHomeBookingTimelineExpandOwnerConfirm\'", ImageView.class);
    target.tvReservationHomeBookingTimelineExpandOwnerConfirm = Utils.findRequiredViewAsType(source, R.id.tv_booking_timeline_expand_owner_confirm, "field \'tvReservationHomeBookingTimelineExpandOwnerConfirm\'", TextView.class);
    target.ivReservationHomeBookingTimelineExpandCheckIn = Utils.findRequiredViewAsType(source, R.id.iv_booking_timeline_expand_check_in, "field \'ivReservationHomeBookingTimelineExpandCheckIn\'", ImageView.class);
    target.tvReservationHomeBookingTimelineExpandCheckIn = Utils.findRequiredViewAsType(source, R.id.tv_booking_timeline_expand_check_in, "field \'tvReservationHomeBookingTimelineExpandCheckIn\'", TextView.class);
    target.ivReservationHomeBookingTimelineExpandCheckOut = Utils.findRequiredViewAsType(source, R.id.iv_booking_timeline_expand_check_out, "field \'ivReservationHomeBookingTimelineExpandCheckOut\'", ImageView.class);
    target.tvReservationHomeBookingTimelineExpandCheckOut = Utils.findRequiredViewAsType(source, R.id.tv_booking_timeline_expand_check_out, "field \'tvReservationHomeBookingTimelineExpandCheckOut\'", TextView.class);
    target.ivReservationHomeBookingTimelineExpandComplete = Utils.findRequiredViewAsType(source, R.id.iv_booking_timeline_expand_complete, "field \'ivReservationHomeBookingTimelineExpandComplete\'", ImageView.class);
    target.tvReservationHomeBookingTimelineExpandComplete = Utils.findRequiredViewAsType(source, R.id.tv_booking_timeline_expand_complete, "field \'tvReservationHomeBookingTimelineExpandComplete\'", TextView.class);
    // Lookup order does not change which views end up bound. It only decides which missing or
    // mistyped id is reported first when the layout and these ids disagree.
    target.tvPaymentDetailExpandPaymentTotal = Utils.findRequiredViewAsType(source, R.id.tv_payment_detail_expand_total, "field \'tvPaymentDetailExpandPaymentTotal\'", TextView.class);
    // For a view that needs both a field and a listener, lookup and cast are split.
    // findRequiredView returns the plain View, castView then type-checks it for the field, and the
    // raw View stays available for the listener. The description names both the field and method
    // 'Click', so a missing id points at both uses.
    view = Utils.findRequiredView(source, R.id.ll_payment_detail_expand_container_reservation, "field \'llPaymentDetailExpandContainerReservation\' and method \'Click\'");
    // castView reports a wrong type under the field name alone, because at this point the view is
    // known to exist.
    target.llPaymentDetailExpandContainerReservation = Utils.castView(view, R.id.ll_payment_detail_expand_container_reservation, "field \'llPaymentDetailExpandContainerReservation\'", LinearLayout.class);
    // Kept for unbind, which needs this reference after
    // target.llPaymentDetailExpandContainerReservation has been nulled.
    llPaymentDetailExpandContainerReservationView = view;
    // The anonymous listener captures the final target parameter. It keeps the activity reachable
    // for as long as the view holds the listener, which is why unbind sets the listener back to
    // null.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All seven listeners forward to the same target.Click and pass the clicked view. Click
        // must therefore branch on that view, for example on its id, to know which of the seven
        // fired.
        target.Click(p0);
      }
    });
    // The payment container follows the same split pattern as the reservation container above and
    // reaches the same Click handler.
    view = Utils.findRequiredView(source, R.id.ll_payment_detail_expand_container_payment, "field \'llPaymentDetailExpandContainerPayment\' and method \'Click\'");
    target.llPaymentDetailExpandContainerPayment = Utils.castView(view, R.id.ll_payment_detail_expand_container_payment, "field \'llPaymentDetailExpandContainerPayment\'", LinearLayout.class);
    llPaymentDetailExpandContainerPaymentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Click(p0);
      }
    });
    // From here to noticeDetail5, views are only assigned. No listener is attached to any of them
    // in this class.
    target.expLayoutPaymentDetailExpand = Utils.findRequiredViewAsType(source, R.id.exp_layout_payment_detail_expand, "field \'expLayoutPaymentDetailExpand\'", ExpandableLayout.class);
    target.ivPaymentDetailExpandArrowOne = Utils.findRequiredViewAsType(source, R.id.iv_payment_detail_expand_arrow_one, "field \'ivPaymentDetailExpandArrowOne\'", ImageView.class);
    target.ivPaymentDetailExpandArrowTwo = Utils.findRequiredViewAsType(source, R.id.iv_payment_detail_expand_arrow_two, "field \'ivPaymentDetailExpandArrowTwo\'", ImageView.class);
    target.tvPaymentDetailExpandVehiclePrice = Utils.findRequiredViewAsType(source, R.id.tv_payment_detail_expand_vehicle_price, "field \'tvPaymentDetailExpandVehiclePrice\'", TextView.class);
    target.tvPaymentDetailExpandVehicleTotalDays = Utils.findRequiredViewAsType(source, R.id.tv_payment_detail_expand_vehicle_total_days, "field \'tvPaymentDetailExpandVehicleTotalDays\'", TextView.class);
    target.tvPaymentDetailExpandDriverPrice = Utils.findRequiredViewAsType(source, R.id.tv_payment_detail_expand_driver_price, "field \'tvPaymentDetailExpandDriverPrice\'", TextView.class);
    target.tvPaymentDetailExpandDriverTotalDays = Utils.findRequiredViewAsType(source, R.id.tv_payment_detail_expand_driver_total_days, "field \'tvPaymentDetailExpandDriverTotalDays\'", TextView.class);
    // The driver, insurance, promo, deposit and delivery containers are bound as LinearLayouts
    // separate from their price TextViews. This class assigns them and nothing more; it does not
    // set their visibility.
    target.llPaymentDetailExpandDriverContainer = Utils.findRequiredViewAsType(source, R.id.ll_payment_detail_expand_driver_container, "field \'llPaymentDetailExpandDriverContainer\'", LinearLayout.class);
    target.tvPaymentDetailExpandInsurancePrice = Utils.findRequiredViewAsType(source, R.id.tv_payment_detail_expand_insurance_price, "field \'tvPaymentDetailExpandInsurancePrice\'", TextView.class);
    target.llPaymentDetailExpandInsuranceContainer = Utils.findRequiredViewAsType(source, R.id.ll_payment_detail_expand_insurance_container, "field \'llPaymentDetailExpandInsuranceContainer\'", LinearLayout.class);
    target.tvPaymentDetailExpandPromoPrice = Utils.findRequiredViewAsType(source, R.id.tv_payment_detail_expand_promo_price, "field \'tvPaymentDetailExpandPromoPrice\'", TextView.class);
    target.llPaymentDetailExpandPromoContainer = Utils.findRequiredViewAsType(source, R.id.ll_payment_detail_expand_promo_container, "field \'llPaymentDetailExpandPromoContainer\'", LinearLayout.class);
    target.tvPaymentDetailExpandDepositTotal = Utils.findRequiredViewAsType(source, R.id.tv_payment_detail_expand_deposit_total, "field \'tvPaymentDetailExpandDepositTotal\'", TextView.class);
    target.tvPaymentDetailExpandDepositStatus = Utils.findRequiredViewAsType(source, R.id.tv_payment_detail_expand_deposit_status, "field \'tvPaymentDetailExpandDepositStatus\'", TextView.class);
    target.llPaymentDetailExpandDepositContainer = Utils.findRequiredViewAsType(source, R.id.ll_payment_detail_expand_deposit_container, "field \'llPaymentDetailExpandDepositContainer\'", LinearLayout.class);
    // Only the RecyclerView itself is assigned. No adapter or layout manager is set in this class,
    // so it shows nothing until the activity supplies them.
    target.rcvListAdditionalItemPaymentDirect = Utils.findRequiredViewAsType(source, R.id.rcv_payment_detail_expand_list_additional_item_direct, "field \'rcvListAdditionalItemPaymentDirect\'", RecyclerView.class);
    target.rlPaymentDetailExpandAdditionalDirect = Utils.findRequiredViewAsType(source, R.id.rl_payment_detail_expand_additional_direct, "field \'rlPaymentDetailExpandAdditionalDirect\'", RelativeLayout.class);
    target.tvPaymentDetailExpandTotalAllPrice = Utils.findRequiredViewAsType(source, R.id.tv_payment_detail_expand_total_all_price, "field \'tvPaymentDetailExpandTotalAllPrice\'", TextView.class);
    target.tvPaymentDetailExpandPaymentMethod = Utils.findRequiredViewAsType(source, R.id.tv_payment_detail_expand_payment_method, "field \'tvPaymentDetailExpandPaymentMethod\'", TextView.class);
    target.llPaymentDetailExpandPaymentType = Utils.findRequiredViewAsType(source, R.id.ll_payment_detail_expand_payment_type, "field \'llPaymentDetailExpandPaymentType\'", LinearLayout.class);
    // The field is named llPaymentDetailExpandAdminFeeCC while its id is
    // ll_payment_detail_expand_admin_fee_cc. Search by id when tracing it in the layout.
    target.llPaymentDetailExpandAdminFeeCC = Utils.findRequiredViewAsType(source, R.id.ll_payment_detail_expand_admin_fee_cc, "field \'llPaymentDetailExpandAdminFeeCC\'", LinearLayout.class);
    target.tvPaymentDetailExpandAdminFee = Utils.findRequiredViewAsType(source, R.id.tv_payment_detail_expand_admin_fee, "field \'tvPaymentDetailExpandAdminFee\'", TextView.class);
    // Field names switch to snake_case here. Each description string quotes the name exactly as
    // declared on the activity, so renaming a field means updating the assignment, the quoted
    // string and the matching null in unbind together.
    target.tv_payment_detail_expand_additional_cost = Utils.findRequiredViewAsType(source, R.id.tv_payment_detail_expand_additional_cost, "field \'tv_payment_detail_expand_additional_cost\'", TextView.class);
    target.tv_payment_detail_expand_additional_cost_total_days = Utils.findRequiredViewAsType(source, R.id.tv_payment_detail_expand_additional_cost_total_days, "field \'tv_payment_detail_expand_additional_cost_total_days\'", TextView.class);
    target.tv_payment_detail_expand_additional_total_all = Utils.findRequiredViewAsType(source, R.id.tv_payment_detail_expand_additional_total_all, "field \'tv_payment_detail_expand_additional_total_all\'", TextView.class);
    target.tv_payment_detail_expand_additional_total_paid = Utils.findRequiredViewAsType(source, R.id.tv_payment_detail_expand_additional_total_paid, "field \'tv_payment_detail_expand_additional_total_paid\'", TextView.class);
    target.tv_payment_detail_expand_additional_total_unpaid = Utils.findRequiredViewAsType(source, R.id.tv_payment_detail_expand_additional_total_unpaid, "field \'tv_payment_detail_expand_additional_total_unpaid\'", TextView.class);
    target.ll_payment_detail_expand_admin_fee_container = Utils.findRequiredViewAsType(source, R.id.ll_payment_detail_expand_admin_fee_container, "field \'ll_payment_detail_expand_admin_fee_container\'", LinearLayout.class);
    target.ll_payment_detail_expand_additional_cost_container = Utils.findRequiredViewAsType(source, R.id.ll_payment_detail_expand_additional_cost_container, "field \'ll_payment_detail_expand_additional_cost_container\'", LinearLayout.class);
    target.ll_payment_detail_expand_additional_total_container = Utils.findRequiredViewAsType(source, R.id.ll_payment_detail_expand_additional_total_container, "field \'ll_payment_detail_expand_additional_total_container\'", LinearLayout.class);
    target.ll_payment_detail_expand_additional_total_unpaid_container = Utils.findRequiredViewAsType(source, R.id.ll_payment_detail_expand_additional_total_unpaid_container, "field \'ll_payment_detail_expand_additional_total_unpaid_container\'", LinearLayout.class);
    // The four rules views are LinearLayouts bound by identical id and field names. None gets a
    // listener here.
    target.ll_payment_detail_expand_rules_notice = Utils.findRequiredViewAsType(source, R.id.ll_payment_detail_expand_rules_notice, "field \'ll_payment_detail_expand_rules_notice\'", LinearLayout.class);
    target.ll_payment_detail_expand_rules_fuel_policy = Utils.findRequiredViewAsType(source, R.id.ll_payment_detail_expand_rules_fuel_policy, "field \'ll_payment_detail_expand_rules_fuel_policy\'", LinearLayout.class);
    target.ll_payment_detail_expand_rules_meet_up_location = Utils.findRequiredViewAsType(source, R.id.ll_payment_detail_expand_rules_meet_up_location, "field \'ll_payment_detail_expand_rules_meet_up_location\'", LinearLayout.class);
    target.ll_payment_detail_expand_rules_price_detail_deposit = Utils.findRequiredViewAsType(source, R.id.ll_payment_detail_expand_rules_price_detail_deposit, "field \'ll_payment_detail_expand_rules_price_detail_deposit\'", LinearLayout.class);
    target.ll_payment_detail_expand_total_container = Utils.findRequiredViewAsType(source, R.id.ll_payment_detail_expand_total_container, "field \'ll_payment_detail_expand_total_container\'", LinearLayout.class);
    target.tvPaymentDetailExpandDeliveryPrice = Utils.findRequiredViewAsType(source, R.id.tv_payment_detail_expand_delivery_price, "field \'tvPaymentDetailExpandDeliveryPrice\'", TextView.class);
    target.llPaymentDetailExpandDeliveryPriceContainer = Utils.findRequiredViewAsType(source, R.id.ll_payment_detail_expand_delivery_price_container, "field \'llPaymentDetailExpandDeliveryPriceContainer\'", LinearLayout.class);
    // noticeDetail1 maps to the notice id with no suffix, and noticeDetail2 through noticeDetail5
    // map to the ids ending _two through _five. The field number and the id suffix therefore
    // differ in form.
    target.noticeDetail1 = Utils.findRequiredViewAsType(source, R.id.tv_payment_detail_expand_notice, "field \'noticeDetail1\'", TextView.class);
    target.noticeDetail2 = Utils.findRequiredViewAsType(source, R.id.tv_payment_detail_expand_notice_two, "field \'noticeDetail2\'", TextView.class);
    target.noticeDetail3 = Utils.findRequiredViewAsType(source, R.id.tv_payment_detail_expand_notice_three, "field \'noticeDetail3\'", TextView.class);
    target.noticeDetail4 = Utils.findRequiredViewAsType(source, R.id.tv_payment_detail_expand_notice_four, "field \'noticeDetail4\'", TextView.class);
    target.noticeDetail5 = Utils.findRequiredViewAsType(source, R.id.tv_payment_detail_expand_notice_five, "field \'noticeDetail5\'", TextView.class);
    // The back-menu image uses the split pattern. Its field is icLeftToolbar while its id is
    // iv_rentalio_rating_recipe_back_menu, so it must be matched by id in the layout.
    view = Utils.findRequiredView(source, R.id.iv_rentalio_rating_recipe_back_menu, "field \'icLeftToolbar\' and method \'Click\'");
    target.icLeftToolbar = Utils.castView(view, R.id.iv_rentalio_rating_recipe_back_menu, "field \'icLeftToolbar\'", ImageView.class);
    icLeftToolbarView = view;
    // Going back from this view is not handled in this class. A click only reaches target.Click,
    // like every other listener here.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Click(p0);
      }
    });
    // These four vehicle_name_and_status fields share their ids' names exactly. They are plain
    // TextViews with no listener.
    target.vehicle_name_and_status_tv_merk_vehicle = Utils.findRequiredViewAsType(source, R.id.vehicle_name_and_status_tv_merk_vehicle, "field \'vehicle_name_and_status_tv_merk_vehicle\'", TextView.class);
    target.vehicle_name_and_status_tv_type_vehicle = Utils.findRequiredViewAsType(source, R.id.vehicle_name_and_status_tv_type_vehicle, "field \'vehicle_name_and_status_tv_type_vehicle\'", TextView.class);
    target.vehicle_name_and_status_tv_status = Utils.findRequiredViewAsType(source, R.id.vehicle_name_and_status_tv_status, "field \'vehicle_name_and_status_tv_status\'", TextView.class);
    target.vehicle_name_and_status_tv_booking_number = Utils.findRequiredViewAsType(source, R.id.vehicle_name_and_status_tv_booking_number, "field \'vehicle_name_and_status_tv_booking_number\'", TextView.class);
    // Two ViewPagers are bound: view_rentalio_rating_recipe_vehicle here and
    // view_pager_rentalio_rating_recip_dummy_vehicle_photo below, each with its own RelativeLayout
    // container. This class assigns both and does not choose which one is visible.
    target.viewPagerRentalioRatingRecipeVehicle = Utils.findRequiredViewAsType(source, R.id.view_rentalio_rating_recipe_vehicle, "field \'viewPagerRentalioRatingRecipeVehicle\'", ViewPager.class);
    // dotsRentalioRatingRecipeLayout is a material TabLayout. This class does not connect it to
    // any ViewPager; it only stores the reference.
    target.dotsRentalioRatingRecipeLayout = Utils.findRequiredViewAsType(source, R.id.tl_rentalio_rating_recipe_dot, "field \'dotsRentalioRatingRecipeLayout\'", TabLayout.class);
    target.rlRentalioRatingRecipeVehiclePhoto = Utils.findRequiredViewAsType(source, R.id.rl_layout_rating_recipe_photo_vehicle_container_slide, "field \'rlRentalioRatingRecipeVehiclePhoto\'", RelativeLayout.class);
    // The id spells recip without the trailing e, unlike the field name. Keep the id as written,
    // or the lookup fails at construction.
    target.viewPagerDummyRentalioRatingRecipeVehiclePhoto = Utils.findRequiredViewAsType(source, R.id.view_pager_rentalio_rating_recip_dummy_vehicle_photo, "field \'viewPagerDummyRentalioRatingRecipeVehiclePhoto\'", ViewPager.class);
    target.rlDummyRentalioRatingRecipeVehiclePhoto = Utils.findRequiredViewAsType(source, R.id.rl_rentalio_rating_recip_dummy_vehicle_photo, "field \'rlDummyRentalioRatingRecipeVehiclePhoto\'", RelativeLayout.class);
    // The pickup, return and actual-return fields are TextViews. The _actual_txt view and the
    // _actual view are bound separately, so each can be set on its own.
    target.tv_layout_rating_recipe_pickup_date = Utils.findRequiredViewAsType(source, R.id.tv_layout_rating_recipe_pickup_date, "field \'tv_layout_rating_recipe_pickup_date\'", TextView.class);
    target.tv_layout_rating_recipe_return_date = Utils.findRequiredViewAsType(source, R.id.tv_layout_rating_recipe_return_date, "field \'tv_layout_rating_recipe_return_date\'", TextView.class);
    target.tv_layout_rating_recipe_return_date_actual_txt = Utils.findRequiredViewAsType(source, R.id.tv_layout_rating_recipe_return_date_actual_txt, "field \'tv_layout_rating_recipe_return_date_actual_txt\'", TextView.class);
    target.tv_layout_rating_recipe_return_date_actual = Utils.findRequiredViewAsType(source, R.id.tv_layout_rating_recipe_return_date_actual, "field \'tv_layout_rating_recipe_return_date_actual\'", TextView.class);
    target.iv_layout_rating_recipe_partner_profile_image = Utils.findRequiredViewAsType(source, R.id.iv_layout_rating_recipe_partner_profile_image, "field \'iv_layout_rating_recipe_partner_profile_image\'", ImageView.class);
    target.tv_layout_rating_recipe_partner_profile_name = Utils.findRequiredViewAsType(source, R.id.tv_layout_rating_recipe_partner_profile_name, "field \'tv_layout_rating_recipe_partner_profile_name\'", TextView.class);
    // Two RatingBars are bound with no rating-change listener attached in this class. Reading or
    // setting their values is left to the activity.
    target.ratbar_layout_rating_recipe_vehicle_rating = Utils.findRequiredViewAsType(source, R.id.ratbar_layout_rating_recipe_vehicle_rating, "field \'ratbar_layout_rating_recipe_vehicle_rating\'", RatingBar.class);
    target.ratbar_layout_rating_recipe_partner_rating = Utils.findRequiredViewAsType(source, R.id.ratbar_layout_rating_recipe_partner_rating, "field \'ratbar_layout_rating_recipe_partner_rating\'", RatingBar.class);
    // The SwipeRefreshLayout and NestedScrollView are assigned only. No refresh listener is set
    // here, so pulling to refresh does nothing until the activity registers one.
    target.swpl_layout_rating_recipe_swipe_layout = Utils.findRequiredViewAsType(source, R.id.swpl_layout_rating_recipe_swipe_layout, "field \'swpl_layout_rating_recipe_swipe_layout\'", SwipeRefreshLayout.class);
    target.nsRentalioRatingRecipeScroll = Utils.findRequiredViewAsType(source, R.id.ns_rentalio_rating_recipe_scroll, "field \'nsRentalioRatingRecipeScroll\'", NestedScrollView.class);
    // The compliment list uses the id rcv_compliment_include, whose name does not match the field
    // rcvRecipeComplimentVehicle. Like the other RecyclerViews, it receives no adapter here.
    target.rcvRecipeComplimentVehicle = Utils.findRequiredViewAsType(source, R.id.rcv_compliment_include, "field \'rcvRecipeComplimentVehicle\'", RecyclerView.class);
    // The compliment arrow is the fourth view with both a field and a listener. Its click reaches
    // the same Click as the payment containers and the back image.
    view = Utils.findRequiredView(source, R.id.iv_expand_compliment, "field \'ivRecipeArrowCompliment\' and method \'Click\'");
    target.ivRecipeArrowCompliment = Utils.castView(view, R.id.iv_expand_compliment, "field \'ivRecipeArrowCompliment\'", ImageView.class);
    // Kept so unbind can detach the listener after target.ivRecipeArrowCompliment has already been
    // nulled.
    ivRecipeArrowComplimentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Click(p0);
      }
    });
    // The not-included container and its list are bound separately, so the activity can show or
    // hide the container without touching the list.
    target.llRecipeComplimentNotIncludeContainer = Utils.findRequiredViewAsType(source, R.id.ll_compliment_not_include_container, "field \'llRecipeComplimentNotIncludeContainer\'", LinearLayout.class);
    target.rcvRecipeComplimentNotInclude = Utils.findRequiredViewAsType(source, R.id.rcv_compliment_not_include, "field \'rcvRecipeComplimentNotInclude\'", RecyclerView.class);
    // This and imgAdditionalCharge are the last plain field bindings. The remaining three blocks
    // attach listeners only.
    target.layoutPaymentAdditionalCharge = Utils.findRequiredViewAsType(source, R.id.ll_layout_additional_charge, "field \'layoutPaymentAdditionalCharge\'", LinearLayout.class);
    target.imgAdditionalCharge = Utils.findRequiredViewAsType(source, R.id.img_layout_additional_charge, "field \'imgAdditionalCharge\'", ImageView.class);
    // A listener-only binding: the description names only method 'Click', no castView step runs,
    // and the activity receives no field. A missing id still throws, with a message naming the
    // method.
    view = Utils.findRequiredView(source, R.id.ll_layout_rating_recipe_partner_profile_container, "method \'Click\'");
    // This is the only reference to the partner profile container outside the view tree, and
    // unbind depends on it to remove the listener.
    llLayoutRatingRecipePartnerProfileContainerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Click(p0);
      }
    });
    // Same listener-only pattern for the vehicle condition container. Its clicks are
    // indistinguishable from the others inside Click except by the view passed in.
    view = Utils.findRequiredView(source, R.id.ll_layout_rating_recipe_vehicle_condition_container, "method \'Click\'");
    llLayoutRatingRecipeVehicleConditionContainerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Click(p0);
      }
    });
    // The last listener-only binding, on the booking timeline container. All seven clickable views
    // are now wired, and every View field of this class is non-null once the constructor returns.
    view = Utils.findRequiredView(source, R.id.layout_booking_timeline_expand_container, "method \'Click\'");
    layoutBookingTimelineExpandContainerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Click(p0);
      }
    });
  }

  /**
   * May be called at most once per instance. Afterwards, every activity field assigned by the
   * constructor is null, so activity code that reads them later gets a NullPointerException.
   */
  @Override
  public void unbind() {
    // Copied to a local because the field is cleared on the next lines but is still needed to null
    // the activity's fields.
    RecieptRatingDirectActivity target = this.target;
    // A second call finds target already null and throws with the message Bindings already
    // cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing this first marks the binding as spent and drops this object's reference to the
    // activity, even before the view fields are released.
    this.target = null;

    // Fields are nulled in the same order the constructor assigned them. Any field added to the
    // constructor needs a matching line here, or the activity keeps that view after unbind.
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
    target.tvPaymentDetailExpandPaymentTotal = null;
    target.llPaymentDetailExpandContainerReservation = null;
    target.llPaymentDetailExpandContainerPayment = null;
    target.expLayoutPaymentDetailExpand = null;
    target.ivPaymentDetailExpandArrowOne = null;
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
    target.tv_payment_detail_expand_additional_cost = null;
    target.tv_payment_detail_expand_additional_cost_total_days = null;
    target.tv_payment_detail_expand_additional_total_all = null;
    target.tv_payment_detail_expand_additional_total_paid = null;
    target.tv_payment_detail_expand_additional_total_unpaid = null;
    target.ll_payment_detail_expand_admin_fee_container = null;
    target.ll_payment_detail_expand_additional_cost_container = null;
    target.ll_payment_detail_expand_additional_total_container = null;
    target.ll_payment_detail_expand_additional_total_unpaid_container = null;
    target.ll_payment_detail_expand_rules_notice = null;
    target.ll_payment_detail_expand_rules_fuel_policy = null;
    target.ll_payment_detail_expand_rules_meet_up_location = null;
    target.ll_payment_detail_expand_rules_price_detail_deposit = null;
    target.ll_payment_detail_expand_total_container = null;
    target.tvPaymentDetailExpandDeliveryPrice = null;
    target.llPaymentDetailExpandDeliveryPriceContainer = null;
    target.noticeDetail1 = null;
    target.noticeDetail2 = null;
    target.noticeDetail3 = null;
    target.noticeDetail4 = null;
    target.noticeDetail5 = null;
    // This nulls only the field. The back image's listener is removed further down through
    // icLeftToolbarView, which still points at the same view.
    target.icLeftToolbar = null;
    target.vehicle_name_and_status_tv_merk_vehicle = null;
    target.vehicle_name_and_status_tv_type_vehicle = null;
    target.vehicle_name_and_status_tv_status = null;
    target.vehicle_name_and_status_tv_booking_number = null;
    target.viewPagerRentalioRatingRecipeVehicle = null;
    target.dotsRentalioRatingRecipeLayout = null;
    target.rlRentalioRatingRecipeVehiclePhoto = null;
    target.viewPagerDummyRentalioRatingRecipeVehiclePhoto = null;
    target.rlDummyRentalioRatingRecipeVehiclePhoto = null;
    target.tv_layout_rating_recipe_pickup_date = null;
    target.tv_layout_rating_recipe_return_date = null;
    target.tv_layout_rating_recipe_return_date_actual_txt = null;
    target.tv_layout_rating_recipe_return_date_actual = null;
    target.iv_layout_rating_recipe_partner_profile_image = null;
    target.tv_layout_rating_recipe_partner_profile_name = null;
    target.ratbar_layout_rating_recipe_vehicle_rating = null;
    target.ratbar_layout_rating_recipe_partner_rating = null;
    target.swpl_layout_rating_recipe_swipe_layout = null;
    target.nsRentalioRatingRecipeScroll = null;
    target.rcvRecipeComplimentVehicle = null;
    target.ivRecipeArrowCompliment = null;
    target.llRecipeComplimentNotIncludeContainer = null;
    target.rcvRecipeComplimentNotInclude = null;
    target.layoutPaymentAdditionalCharge = null;
    // This is the last activity field. The three listener-only views have no fields, so nothing
    // for them appears in this list.
    target.imgAdditionalCharge = null;

    // setOnClickListener(null) drops the anonymous listener and, with it, the activity it
    // captured. Only after that is the View reference itself released. Each of these fields is
    // non-null here because a completed constructor set all seven.
    llPaymentDetailExpandContainerReservationView.setOnClickListener(null);
    llPaymentDetailExpandContainerReservationView = null;
    llPaymentDetailExpandContainerPaymentView.setOnClickListener(null);
    llPaymentDetailExpandContainerPaymentView = null;
    icLeftToolbarView.setOnClickListener(null);
    icLeftToolbarView = null;
    ivRecipeArrowComplimentView.setOnClickListener(null);
    ivRecipeArrowComplimentView = null;
    // The partner profile, vehicle condition and booking timeline containers have no activity
    // field. Their listeners can be removed only here, through the references this class kept.
    llLayoutRatingRecipePartnerProfileContainerView.setOnClickListener(null);
    llLayoutRatingRecipePartnerProfileContainerView = null;
    llLayoutRatingRecipeVehicleConditionContainerView.setOnClickListener(null);
    llLayoutRatingRecipeVehicleConditionContainerView = null;
    // This is the last release. After it, the binding holds no views and no activity, and any
    // further unbind call fails at the null check above.
    layoutBookingTimelineExpandContainerView.setOnClickListener(null);
    layoutBookingTimelineExpandContainerView = null;
  }
}
