/*
 * Binds the views of the rating receipt screen to fields of RecieptRatingActivity and sends taps
 * on seven of them to the activity's Click method. The unbind method later undoes that work. The
 * constructor looks up each view by resource id under a root view, checks its class, and assigns
 * it to the activity field. For each clickable view it also attaches a debouncing listener and
 * keeps its own reference to the view, so unbind can detach the listener. The constructor must run
 * after the activity's layout is inflated, and a second call to unbind throws.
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
 * Implements Butterknife's Unbinder, so the activity can hold one object whose unbind call
 * releases the references this binding set up. Creating an instance performs the binding; there is
 * no separate bind step.
 */
public class RecieptRatingActivity_ViewBinding implements Unbinder {
    /**
     * The activity being populated. It is non-null from construction until unbind, and unbind uses
     * its null state to detect a repeated call.
     */
    private RecieptRatingActivity target;

    /* ===================================== start of Booking Timeline initialization (Bind) ===================================== */
    private View layoutBookingTimelineExpandContainerView;
    /* ===================================== end of Booking Timeline initialization (Bind) ===================================== */

    /* ===================================== start of Payment Detail initialization (Bind) ===================================== */
    private View llPaymentDetailExpandContainerReservationView;
    /**
     * Held next to the activity's typed field for the same view, so unbind can still reach the
     * view to clear its listener after it has nulled that field.
     */
    private View llPaymentDetailExpandContainerPaymentView;
    /* ===================================== end of Payment Detail initialization (Bind) ===================================== */

    /* ===================================== start of Toolbar initialization (Bind) ===================================== */
    private View icLeftToolbarView;
    /* ===================================== end of Toolbar initialization (Bind) ===================================== */

    /* ===================================== start of Partner Profile initialization (Bind) ===================================== */
    private View llLayoutRatingRecipePartnerProfileContainerView;
    /* ===================================== end of Partner Profile initialization (Bind) ===================================== */

    /* ===================================== start of Compliment initialization (Bind) ===================================== */
    private View ivRecipeArrowComplimentView;
    /* ===================================== end of Compliment initialization (Bind) ===================================== */

    /* ===================================== start of Vehicle Condition initialization (Bind) ===================================== */
    private View llLayoutRatingRecipeVehicleConditionContainerView;
    /* ===================================== end of Vehicle Condition initialization (Bind) ===================================== */

    public RecieptRatingActivity_ViewBinding(RecieptRatingActivity target) {
        // Binds against the window's decor view, so lookups search the whole window.
        // setContentView must already have run; otherwise the first required lookup finds nothing
        // and throws IllegalStateException naming the missing field or method.
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Performs the whole binding eagerly, in the order written. Source is the root under which
     * every id is searched, so each bound id must exist somewhere inside it.
     */
    public RecieptRatingActivity_ViewBinding(RecieptRatingActivity target, View source) {
        // Stored so unbind can later tell whether the binding is still live. The listeners below
        // capture the constructor parameter, not this field, so clearing the field in unbind does
        // not affect them; only removing the listeners does.
        this.target = target;

        /* ===================================== start of Booking Timeline initialization (Bind) ===================================== */
        target.llReservationHomeBookingTimelineExpandStatus = Utils.findRequiredViewAsType(source, R.id.ll_booking_timeline_expand, "field 'llReservationHomeBookingTimelineExpandStatus'", LinearLayout.class);
        // Each findRequiredViewAsType call looks up the id under source and throws
        // IllegalStateException if the view is absent or not of the given class. The quoted
        // description is used only in that exception message, to name the field.
        target.tvReservationHomeBookingTimelineExpandStatusOne = Utils.findRequiredViewAsType(source, R.id.tv_booking_timeline_expand_status_one, "field 'tvReservationHomeBookingTimelineExpandStatusOne'", TextView.class);
        target.tvReservationHomeBookingTimelineExpandStatusTwo = Utils.findRequiredViewAsType(source, R.id.tv_booking_timeline_expand_status_two, "field 'tvReservationHomeBookingTimelineExpandStatusTwo'", TextView.class);
        target.tvReservationHomeBookingTimelineExpandStatusThree = Utils.findRequiredViewAsType(source, R.id.tv_booking_timeline_expand_status_three, "field 'tvReservationHomeBookingTimelineExpandStatusThree'", TextView.class);
        target.tvReservationHomeBookingTimelineExpandOpen = Utils.findRequiredViewAsType(source, R.id.tv_booking_timeline_expand_open, "field 'tvReservationHomeBookingTimelineExpandOpen'", TextView.class);
        target.ivReservationHomeBookingTimelineExpandIcon = Utils.findRequiredViewAsType(source, R.id.iv_booking_timeline_expand_icon, "field 'ivReservationHomeBookingTimelineExpandIcon'", ImageView.class);
        // The class check means the layout must declare this ExpandableLayout type, or a subclass,
        // for this id, or binding fails while the activity is being set up.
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
        // Timeline icons and labels come in image and text pairs with matching id suffixes. Each
        // half is bound independently, so a missing id for either one fails the whole binding.
        target.ivReservationHomeBookingTimelineExpandComplete = Utils.findRequiredViewAsType(source, R.id.iv_booking_timeline_expand_complete, "field 'ivReservationHomeBookingTimelineExpandComplete'", ImageView.class);
        target.tvReservationHomeBookingTimelineExpandComplete = Utils.findRequiredViewAsType(source, R.id.tv_booking_timeline_expand_complete, "field 'tvReservationHomeBookingTimelineExpandComplete'", TextView.class);
        // This container is bound only as a click target. The activity has no field for it, so the
        // description names only the method, and the view is kept in this class's own field
        // because unbind needs it to remove the listener.
        layoutBookingTimelineExpandContainerView = Utils.findRequiredView(source, R.id.layout_booking_timeline_expand_container, "method 'Click'");
        // DebouncingOnClickListener ignores a click that arrives while another debounced click is
        // still pending. It re-enables after the main thread runs a posted reset, so a rapid
        // double tap reaches Click only once.
        layoutBookingTimelineExpandContainerView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Every clickable view in this binding calls the same Click method with the
                // clicked view. The activity must therefore tell the sources apart from v itself,
                // for example by its id.
                target.Click(v);
            }
        });
        /* ===================================== end of Booking Timeline initialization (Bind) ===================================== */

        /* ===================================== start of Payment Detail initialization (Bind) ===================================== */
        target.tvPaymentDetailExpandPaymentTotal = Utils.findRequiredViewAsType(source, R.id.tv_payment_detail_expand_total, "field 'tvPaymentDetailExpandPaymentTotal'", TextView.class);
        // For a view that is both a field and a click target, the raw view is fetched once and
        // then cast separately. The same instance receives the field assignment, the listener and
        // the retained reference, and the combined description makes a missing-view error mention
        // both uses.
        View view = Utils.findRequiredView(source, R.id.ll_payment_detail_expand_container_reservation, "field 'llPaymentDetailExpandContainerReservation' and method 'Click'");
        // castView throws IllegalStateException if the view found is not a LinearLayout. That
        // happens before any listener is attached to it.
        target.llPaymentDetailExpandContainerReservation = Utils.castView(view, R.id.ll_payment_detail_expand_container_reservation, "field 'llPaymentDetailExpandContainerReservation'", LinearLayout.class);
        // Kept as a plain View so unbind can clear the listener through this reference,
        // independent of the activity's typed field, which unbind nulls first.
        llPaymentDetailExpandContainerReservationView = view;
        // The anonymous listener captures the activity, so until unbind removes it, this view
        // keeps the activity reachable.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.Click(v);
            }
        });
        // The local variable view is reused for each clickable field. Each value is first stored
        // in a dedicated field, so overwriting the local does not lose the earlier view.
        view = Utils.findRequiredView(source, R.id.ll_payment_detail_expand_container_payment, "field 'llPaymentDetailExpandContainerPayment' and method 'Click'");
        target.llPaymentDetailExpandContainerPayment = Utils.castView(view, R.id.ll_payment_detail_expand_container_payment, "field 'llPaymentDetailExpandContainerPayment'", LinearLayout.class);
        llPaymentDetailExpandContainerPaymentView = view;
        // Same debounced routing as the reservation container. Both payment containers end up in
        // Click, so telling them apart relies only on the view passed in.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.Click(v);
            }
        });
        // From here the bindings are plain fields with no listener, so unbind only has to null the
        // activity field for each of them.
        target.expLayoutPaymentDetailExpand = Utils.findRequiredViewAsType(source, R.id.exp_layout_payment_detail_expand, "field 'expLayoutPaymentDetailExpand'", ExpandableLayout.class);
        target.ivPaymentDetailExpandArrowOne = Utils.findRequiredViewAsType(source, R.id.iv_payment_detail_expand_arrow_one, "field 'ivPaymentDetailExpandArrowOne'", ImageView.class);
        target.ivPaymentDetailExpandArrowTwo = Utils.findRequiredViewAsType(source, R.id.iv_payment_detail_expand_arrow_two, "field 'ivPaymentDetailExpandArrowTwo'", ImageView.class);
        target.tvPaymentDetailExpandVehiclePrice = Utils.findRequiredViewAsType(source, R.id.tv_payment_detail_expand_vehicle_price, "field 'tvPaymentDetailExpandVehiclePrice'", TextView.class);
        target.tvPaymentDetailExpandVehicleTotalDays = Utils.findRequiredViewAsType(source, R.id.tv_payment_detail_expand_vehicle_total_days, "field 'tvPaymentDetailExpandVehicleTotalDays'", TextView.class);
        target.tvPaymentDetailExpandDriverPrice = Utils.findRequiredViewAsType(source, R.id.tv_payment_detail_expand_driver_price, "field 'tvPaymentDetailExpandDriverPrice'", TextView.class);
        target.tvPaymentDetailExpandDriverTotalDays = Utils.findRequiredViewAsType(source, R.id.tv_payment_detail_expand_driver_total_days, "field 'tvPaymentDetailExpandDriverTotalDays'", TextView.class);
        // Lookups are by id alone, so where these containers sit in the layout hierarchy does not
        // matter, as long as each id exists under source.
        target.llPaymentDetailExpandDriverContainer = Utils.findRequiredViewAsType(source, R.id.ll_payment_detail_expand_driver_container, "field 'llPaymentDetailExpandDriverContainer'", LinearLayout.class);
        target.tvPaymentDetailExpandInsurancePrice = Utils.findRequiredViewAsType(source, R.id.tv_payment_detail_expand_insurance_price, "field 'tvPaymentDetailExpandInsurancePrice'", TextView.class);
        target.llPaymentDetailExpandInsuranceContainer = Utils.findRequiredViewAsType(source, R.id.ll_payment_detail_expand_insurance_container, "field 'llPaymentDetailExpandInsuranceContainer'", LinearLayout.class);
        target.tvPaymentDetailExpandPromoPrice = Utils.findRequiredViewAsType(source, R.id.tv_payment_detail_expand_promo_price, "field 'tvPaymentDetailExpandPromoPrice'", TextView.class);
        target.llPaymentDetailExpandPromoContainer = Utils.findRequiredViewAsType(source, R.id.ll_payment_detail_expand_promo_container, "field 'llPaymentDetailExpandPromoContainer'", LinearLayout.class);
        target.tvPaymentDetailExpandDepositTotal = Utils.findRequiredViewAsType(source, R.id.tv_payment_detail_expand_deposit_total, "field 'tvPaymentDetailExpandDepositTotal'", TextView.class);
        target.tvPaymentDetailExpandDepositStatus = Utils.findRequiredViewAsType(source, R.id.tv_payment_detail_expand_deposit_status, "field 'tvPaymentDetailExpandDepositStatus'", TextView.class);
        target.llPaymentDetailExpandDepositContainer = Utils.findRequiredViewAsType(source, R.id.ll_payment_detail_expand_deposit_container, "field 'llPaymentDetailExpandDepositContainer'", LinearLayout.class);
        // The RecyclerView is only located here. This binding sets no adapter or layout manager,
        // so the list shows nothing until the activity supplies them.
        target.rcvListAdditionalItemPaymentDirect = Utils.findRequiredViewAsType(source, R.id.rcv_payment_detail_expand_list_additional_item_direct, "field 'rcvListAdditionalItemPaymentDirect'", RecyclerView.class);
        target.rlPaymentDetailExpandAdditionalDirect = Utils.findRequiredViewAsType(source, R.id.rl_payment_detail_expand_additional_direct, "field 'rlPaymentDetailExpandAdditionalDirect'", RelativeLayout.class);
        target.tvPaymentDetailExpandTotalAllPrice = Utils.findRequiredViewAsType(source, R.id.tv_payment_detail_expand_total_all_price, "field 'tvPaymentDetailExpandTotalAllPrice'", TextView.class);
        target.tvPaymentDetailExpandPaymentMethod = Utils.findRequiredViewAsType(source, R.id.tv_payment_detail_expand_payment_method, "field 'tvPaymentDetailExpandPaymentMethod'", TextView.class);
        target.llPaymentDetailExpandPaymentType = Utils.findRequiredViewAsType(source, R.id.ll_payment_detail_expand_payment_type, "field 'llPaymentDetailExpandPaymentType'", LinearLayout.class);
        target.llPaymentDetailExpandAdminFeeCC = Utils.findRequiredViewAsType(source, R.id.ll_payment_detail_expand_admin_fee_cc, "field 'llPaymentDetailExpandAdminFeeCC'", LinearLayout.class);
        target.tvPaymentDetailExpandAdminFee = Utils.findRequiredViewAsType(source, R.id.tv_payment_detail_expand_admin_fee, "field 'tvPaymentDetailExpandAdminFee'", TextView.class);
        // Some fields use snake_case names that match their ids. The quoted name only feeds error
        // messages, because the assignment itself is direct field access.
        target.tv_payment_detail_expand_additional_cost = Utils.findRequiredViewAsType(source, R.id.tv_payment_detail_expand_additional_cost, "field 'tv_payment_detail_expand_additional_cost'", TextView.class);
        target.tv_payment_detail_expand_additional_cost_total_days = Utils.findRequiredViewAsType(source, R.id.tv_payment_detail_expand_additional_cost_total_days, "field 'tv_payment_detail_expand_additional_cost_total_days'", TextView.class);
        target.tv_payment_detail_expand_additional_total_all = Utils.findRequiredViewAsType(source, R.id.tv_payment_detail_expand_additional_total_all, "field 'tv_payment_detail_expand_additional_total_all'", TextView.class);
        target.tv_payment_detail_expand_additional_total_paid = Utils.findRequiredViewAsType(source, R.id.tv_payment_detail_expand_additional_total_paid, "field 'tv_payment_detail_expand_additional_total_paid'", TextView.class);
        target.tv_payment_detail_expand_additional_total_unpaid = Utils.findRequiredViewAsType(source, R.id.tv_payment_detail_expand_additional_total_unpaid, "field 'tv_payment_detail_expand_additional_total_unpaid'", TextView.class);
        target.ll_payment_detail_expand_admin_fee_container = Utils.findRequiredViewAsType(source, R.id.ll_payment_detail_expand_admin_fee_container, "field 'll_payment_detail_expand_admin_fee_container'", LinearLayout.class);
        target.ll_payment_detail_expand_additional_cost_container = Utils.findRequiredViewAsType(source, R.id.ll_payment_detail_expand_additional_cost_container, "field 'll_payment_detail_expand_additional_cost_container'", LinearLayout.class);
        target.ll_payment_detail_expand_additional_total_container = Utils.findRequiredViewAsType(source, R.id.ll_payment_detail_expand_additional_total_container, "field 'll_payment_detail_expand_additional_total_container'", LinearLayout.class);
        target.ll_payment_detail_expand_additional_total_unpaid_container = Utils.findRequiredViewAsType(source, R.id.ll_payment_detail_expand_additional_total_unpaid_container, "field 'll_payment_detail_expand_additional_total_unpaid_container'", LinearLayout.class);
        target.ll_payment_detail_expand_rules_notice = Utils.findRequiredViewAsType(source, R.id.ll_payment_detail_expand_rules_notice, "field 'll_payment_detail_expand_rules_notice'", LinearLayout.class);
        target.ll_payment_detail_expand_rules_fuel_policy = Utils.findRequiredViewAsType(source, R.id.ll_payment_detail_expand_rules_fuel_policy, "field 'll_payment_detail_expand_rules_fuel_policy'", LinearLayout.class);
        target.ll_payment_detail_expand_rules_meet_up_location = Utils.findRequiredViewAsType(source, R.id.ll_payment_detail_expand_rules_meet_up_location, "field 'll_payment_detail_expand_rules_meet_up_location'", LinearLayout.class);
        target.ll_payment_detail_expand_rules_price_detail_deposit = Utils.findRequiredViewAsType(source, R.id.ll_payment_detail_expand_rules_price_detail_deposit, "field 'll_payment_detail_expand_rules_price_detail_deposit'", LinearLayout.class);
        target.ll_payment_detail_expand_total_container = Utils.findRequiredViewAsType(source, R.id.ll_payment_detail_expand_total_container, "field 'll_payment_detail_expand_total_container'", LinearLayout.class);
        target.tvPaymentDetailExpandDeliveryPrice = Utils.findRequiredViewAsType(source, R.id.tv_payment_detail_expand_delivery_price, "field 'tvPaymentDetailExpandDeliveryPrice'", TextView.class);
        target.llPaymentDetailExpandDeliveryPriceContainer = Utils.findRequiredViewAsType(source, R.id.ll_payment_detail_expand_delivery_price_container, "field 'llPaymentDetailExpandDeliveryPriceContainer'", LinearLayout.class);
        // The five notice fields pair with ids ending in notice, two, three, four and five.
        // Renumbering in either the layout or the activity has to keep this pairing.
        target.noticeDetail1 = Utils.findRequiredViewAsType(source, R.id.tv_payment_detail_expand_notice, "field 'noticeDetail1'", TextView.class);
        target.noticeDetail2 = Utils.findRequiredViewAsType(source, R.id.tv_payment_detail_expand_notice_two, "field 'noticeDetail2'", TextView.class);
        target.noticeDetail3 = Utils.findRequiredViewAsType(source, R.id.tv_payment_detail_expand_notice_three, "field 'noticeDetail3'", TextView.class);
        target.noticeDetail4 = Utils.findRequiredViewAsType(source, R.id.tv_payment_detail_expand_notice_four, "field 'noticeDetail4'", TextView.class);
        target.noticeDetail5 = Utils.findRequiredViewAsType(source, R.id.tv_payment_detail_expand_notice_five, "field 'noticeDetail5'", TextView.class);
        /* ===================================== end of Payment Detail initialization (Bind) ===================================== */

        /* ===================================== start of Toolbar initialization (Bind) ===================================== */
        view = Utils.findRequiredView(source, R.id.iv_rentalio_rating_recipe_back_menu, "field 'icLeftToolbar' and method 'Click'");
        // The back-menu image fills icLeftToolbar and also reports taps to Click, so one view
        // serves both as a field and as a click target.
        target.icLeftToolbar = Utils.castView(view, R.id.iv_rentalio_rating_recipe_back_menu, "field 'icLeftToolbar'", ImageView.class);
        // Retained, like the other clicked views, so unbind can remove the listener.
        icLeftToolbarView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.Click(v);
            }
        });
        /* ===================================== end of Toolbar initialization (Bind) ===================================== */

        /* ===================================== start of Vehicle Name and Status initialization (Bind) ===================================== */
        target.vehicle_name_and_status_tv_merk_vehicle = Utils.findRequiredViewAsType(source, R.id.vehicle_name_and_status_tv_merk_vehicle, "field 'vehicle_name_and_status_tv_merk_vehicle'", TextView.class);
        // The vehicle name and status views are bound as TextViews only. This binding supplies the
        // references and sets no text.
        target.vehicle_name_and_status_tv_type_vehicle = Utils.findRequiredViewAsType(source, R.id.vehicle_name_and_status_tv_type_vehicle, "field 'vehicle_name_and_status_tv_type_vehicle'", TextView.class);
        target.vehicle_name_and_status_tv_status = Utils.findRequiredViewAsType(source, R.id.vehicle_name_and_status_tv_status, "field 'vehicle_name_and_status_tv_status'", TextView.class);
        target.vehicle_name_and_status_tv_booking_number = Utils.findRequiredViewAsType(source, R.id.vehicle_name_and_status_tv_booking_number, "field 'vehicle_name_and_status_tv_booking_number'", TextView.class);
        /* ===================================== end of Vehicle Name and Status initialization (Bind) ===================================== */

        /* ===================================== start of Photo Vehicle initialization (Bind) ===================================== */
        target.viewPagerRentalioRatingRecipeVehicle = Utils.findRequiredViewAsType(source, R.id.view_rentalio_rating_recipe_vehicle, "field 'viewPagerRentalioRatingRecipeVehicle'", ViewPager.class);
        // The dot indicator is bound as a TabLayout. If the layout uses another widget for this
        // id, the class check throws during binding.
        target.dotsRentalioRatingRecipeLayout = Utils.findRequiredViewAsType(source, R.id.tl_rentalio_rating_recipe_dot, "field 'dotsRentalioRatingRecipeLayout'", TabLayout.class);
        target.rlRentalioRatingRecipeVehiclePhoto = Utils.findRequiredViewAsType(source, R.id.rl_layout_rating_recipe_photo_vehicle_container_slide, "field 'rlRentalioRatingRecipeVehiclePhoto'", RelativeLayout.class);
        // A second ViewPager and its container are bound next to the main ones. The binding itself
        // does not decide which pair is visible.
        target.viewPagerDummyRentalioRatingRecipeVehiclePhoto = Utils.findRequiredViewAsType(source, R.id.view_pager_rentalio_rating_recip_dummy_vehicle_photo, "field 'viewPagerDummyRentalioRatingRecipeVehiclePhoto'", ViewPager.class);
        target.rlDummyRentalioRatingRecipeVehiclePhoto = Utils.findRequiredViewAsType(source, R.id.rl_rentalio_rating_recip_dummy_vehicle_photo, "field 'rlDummyRentalioRatingRecipeVehiclePhoto'", RelativeLayout.class);
        /* ===================================== end of Photo Vehicle initialization (Bind) ===================================== */

        /* ===================================== start of Pickup & Return Date initialization (Bind) ===================================== */
        target.tv_layout_rating_recipe_pickup_date = Utils.findRequiredViewAsType(source, R.id.tv_layout_rating_recipe_pickup_date, "field 'tv_layout_rating_recipe_pickup_date'", TextView.class);
        target.tv_layout_rating_recipe_return_date = Utils.findRequiredViewAsType(source, R.id.tv_layout_rating_recipe_return_date, "field 'tv_layout_rating_recipe_return_date'", TextView.class);
        // The actual-return caption and its value are separate TextViews with separate ids, and
        // both must be present in the layout.
        target.tv_layout_rating_recipe_return_date_actual_txt = Utils.findRequiredViewAsType(source, R.id.tv_layout_rating_recipe_return_date_actual_txt, "field 'tv_layout_rating_recipe_return_date_actual_txt'", TextView.class);
        target.tv_layout_rating_recipe_return_date_actual = Utils.findRequiredViewAsType(source, R.id.tv_layout_rating_recipe_return_date_actual, "field 'tv_layout_rating_recipe_return_date_actual'", TextView.class);
        /* ===================================== end of Pickup & Return Date initialization (Bind) ===================================== */

        /* ===================================== start of Partner Profile initialization (Bind) ===================================== */
        target.iv_layout_rating_recipe_partner_profile_image = Utils.findRequiredViewAsType(source, R.id.iv_layout_rating_recipe_partner_profile_image, "field 'iv_layout_rating_recipe_partner_profile_image'", ImageView.class);
        target.tv_layout_rating_recipe_partner_profile_name = Utils.findRequiredViewAsType(source, R.id.tv_layout_rating_recipe_partner_profile_name, "field 'tv_layout_rating_recipe_partner_profile_name'", TextView.class);
        // Like the booking timeline container, the partner profile container is bound only as a
        // click target, with no activity field, so only this binding's own reference can reach it
        // later.
        llLayoutRatingRecipePartnerProfileContainerView = Utils.findRequiredView(source, R.id.ll_layout_rating_recipe_partner_profile_container, "method 'Click'");
        llLayoutRatingRecipePartnerProfileContainerView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.Click(v);
            }
        });
        /* ===================================== end of Partner Profile initialization (Bind) ===================================== */

        /* ===================================== start of All Rating initialization (Bind) ===================================== */
        target.ratbar_layout_rating_recipe_vehicle_rating = Utils.findRequiredViewAsType(source, R.id.ratbar_layout_rating_recipe_vehicle_rating, "field 'ratbar_layout_rating_recipe_vehicle_rating'", RatingBar.class);
        // Both rating bars are bound as RatingBar. No rating-change listener is installed by this
        // binding.
        target.ratbar_layout_rating_recipe_partner_rating = Utils.findRequiredViewAsType(source, R.id.ratbar_layout_rating_recipe_partner_rating, "field 'ratbar_layout_rating_recipe_partner_rating'", RatingBar.class);
        /* ===================================== end of All Rating initialization (Bind) ===================================== */

        target.swpl_layout_rating_recipe_swipe_layout = Utils.findRequiredViewAsType(source, R.id.swpl_layout_rating_recipe_swipe_layout, "field 'swpl_layout_rating_recipe_swipe_layout'", SwipeRefreshLayout.class);
        // The swipe-refresh layout and the scroll view sit outside the section markers but are
        // bound and unbound like any other plain field.
        target.nsRentalioRatingRecipeScroll = Utils.findRequiredViewAsType(source, R.id.ns_rentalio_rating_recipe_scroll, "field 'nsRentalioRatingRecipeScroll'", NestedScrollView.class);

        /* ===================================== start of Compliment initialization (Bind) ===================================== */
        target.rcvRecipeComplimentVehicle = Utils.findRequiredViewAsType(source, R.id.rcv_compliment_include, "field 'rcvRecipeComplimentVehicle'", RecyclerView.class);
        // Here the expand arrow image itself is the click target, rather than a surrounding
        // container.
        view = Utils.findRequiredView(source, R.id.iv_expand_compliment, "field 'ivRecipeArrowCompliment' and method 'Click'");
        target.ivRecipeArrowCompliment = Utils.castView(view, R.id.iv_expand_compliment, "field 'ivRecipeArrowCompliment'", ImageView.class);
        ivRecipeArrowComplimentView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.Click(v);
            }
        });
        // Only the compliment list that is not included has its own container bound. The included
        // list is bound directly as a RecyclerView without one.
        target.llRecipeComplimentNotIncludeContainer = Utils.findRequiredViewAsType(source, R.id.ll_compliment_not_include_container, "field 'llRecipeComplimentNotIncludeContainer'", LinearLayout.class);
        target.rcvRecipeComplimentNotInclude = Utils.findRequiredViewAsType(source, R.id.rcv_compliment_not_include, "field 'rcvRecipeComplimentNotInclude'", RecyclerView.class);
        /* ===================================== end of Compliment initialization (Bind) ===================================== */

        /* ===================================== start of Vehicle Condition initialization (Bind) ===================================== */
        llLayoutRatingRecipeVehicleConditionContainerView = Utils.findRequiredView(source, R.id.ll_layout_rating_recipe_vehicle_condition_container, "method 'Click'");
        // Last of the seven click routes set here. Its container again has no activity field, so
        // only this binding's field can reach it in unbind.
        llLayoutRatingRecipeVehicleConditionContainerView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.Click(v);
            }
        });
        /* ===================================== end of Vehicle Condition initialization (Bind) ===================================== */

        /* ===================================== start of Payment Detail Additional Charge ===================================== */
        target.layoutPaymentAdditionalCharge = Utils.findRequiredViewAsType(source, R.id.ll_layout_additional_charge, "field 'layoutPaymentAdditionalCharge'", LinearLayout.class);
        // The additional-charge layout and image are bound last, and unbind clears them last too,
        // so both methods follow the same section order.
        target.imgAdditionalCharge = Utils.findRequiredViewAsType(source, R.id.img_layout_additional_charge, "field 'imgAdditionalCharge'", ImageView.class);
        /* ===================================== end of Payment Detail Additional Charge ===================================== */

    }

    /**
     * Call this once the activity's views are no longer needed. Afterwards the activity no longer
     * holds the bound views, and those views no longer hold listeners that reference the activity.
     */
    @Override
    public void unbind() {
        // The field is copied to a local so it can be cleared before the per-view work. The rest
        // of the method works on the local.
        RecieptRatingActivity target = this.target;
        // A second call finds null here and throws, so callers must not unbind twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the views are released, so the binding already counts as released even if
        // a later line throws.
        this.target = null;

        /* ===================================== start of Booking Timeline initialization (Unbind) ===================================== */
        target.llReservationHomeBookingTimelineExpandStatus = null;
        // Plain fields are simply set to null. They had no listener, so there is nothing else to
        // undo for them.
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
        // The listener is removed before the reference is dropped. Reversing these two lines would
        // call setOnClickListener on null and throw NullPointerException.
        layoutBookingTimelineExpandContainerView.setOnClickListener(null);
        // Dropping the retained reference means this binding object no longer keeps the view
        // reachable.
        layoutBookingTimelineExpandContainerView = null;
        /* ===================================== end of Booking Timeline initialization (Unbind) ===================================== */

        /* ===================================== start of Payment Detail initialization (Unbind) ===================================== */
        target.tvPaymentDetailExpandPaymentTotal = null;
        // The activity field and the retained View field point at the same view, so nulling the
        // activity field first does not affect the listener removal that follows.
        target.llPaymentDetailExpandContainerReservation = null;
        // Removing the listener detaches the anonymous class that captured the activity, so the
        // view stops keeping the activity reachable.
        llPaymentDetailExpandContainerReservationView.setOnClickListener(null);
        llPaymentDetailExpandContainerReservationView = null;
        target.llPaymentDetailExpandContainerPayment = null;
        llPaymentDetailExpandContainerPaymentView.setOnClickListener(null);
        llPaymentDetailExpandContainerPaymentView = null;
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
        /* ===================================== end of Payment Detail initialization (Unbind) ===================================== */

        /* ===================================== start of Toolbar initialization (Unbind) ===================================== */
        target.icLeftToolbar = null;
        // Same order as the other clicked views: clear the listener through the retained
        // reference, then drop that reference.
        icLeftToolbarView.setOnClickListener(null);
        icLeftToolbarView = null;
        /* ===================================== end of Toolbar initialization (Unbind) ===================================== */

        /* ===================================== start of Vehicle Name and Status initialization (Unbind) ===================================== */
        target.vehicle_name_and_status_tv_merk_vehicle = null;
        target.vehicle_name_and_status_tv_type_vehicle = null;
        target.vehicle_name_and_status_tv_status = null;
        target.vehicle_name_and_status_tv_booking_number = null;
        /* ===================================== end of Vehicle Name and Status initialization (Unbind) ===================================== */

        /* ===================================== start of Photo Vehicle initialization (Unbind) ===================================== */
        target.viewPagerRentalioRatingRecipeVehicle = null;
        // The photo views are released in the same order they were bound. Only the references are
        // dropped; their adapters are not touched.
        target.dotsRentalioRatingRecipeLayout = null;
        target.rlRentalioRatingRecipeVehiclePhoto = null;
        target.viewPagerDummyRentalioRatingRecipeVehiclePhoto = null;
        target.rlDummyRentalioRatingRecipeVehiclePhoto = null;
        /* ===================================== end of Photo Vehicle initialization (Unbind) ===================================== */

        /* ===================================== start of Pickup & Return Date initialization (Unbind) ===================================== */
        target.tv_layout_rating_recipe_pickup_date = null;
        target.tv_layout_rating_recipe_return_date = null;
        target.tv_layout_rating_recipe_return_date_actual_txt = null;
        target.tv_layout_rating_recipe_return_date_actual = null;
        /* ===================================== end of Pickup & Return Date initialization (Unbind) ===================================== */

        /* ===================================== start of Partner Profile initialization (Unbind) ===================================== */
        target.iv_layout_rating_recipe_partner_profile_image = null;
        target.tv_layout_rating_recipe_partner_profile_name = null;
        // The partner profile container had only a listener and no activity field, so its retained
        // reference is the only way to remove it.
        llLayoutRatingRecipePartnerProfileContainerView.setOnClickListener(null);
        llLayoutRatingRecipePartnerProfileContainerView = null;
        /* ===================================== end of Partner Profile initialization (Unbind) ===================================== */

        /* ===================================== start of All Rating initialization (Unbind) ===================================== */
        target.ratbar_layout_rating_recipe_vehicle_rating = null;
        target.ratbar_layout_rating_recipe_partner_rating = null;
        /* ===================================== end of All Rating initialization (Unbind) ===================================== */

        target.swpl_layout_rating_recipe_swipe_layout = null;
        // Only the references are cleared. This method does not remove any refresh or scroll
        // listener that the activity set elsewhere.
        target.nsRentalioRatingRecipeScroll = null;

        /* ===================================== start of Compliment initialization (Unbind) ===================================== */
        target.rcvRecipeComplimentVehicle = null;
        target.ivRecipeArrowCompliment = null;
        // Removes the compliment arrow's listener, one of the seven listeners set in the
        // constructor and reset in this method.
        ivRecipeArrowComplimentView.setOnClickListener(null);
        ivRecipeArrowComplimentView = null;
        target.llRecipeComplimentNotIncludeContainer = null;
        target.rcvRecipeComplimentNotInclude = null;
        /* ===================================== end of Compliment initialization (Unbind) ===================================== */

        /* ===================================== start of Vehicle Condition initialization (Unbind) ===================================== */
        llLayoutRatingRecipeVehicleConditionContainerView.setOnClickListener(null);
        llLayoutRatingRecipeVehicleConditionContainerView = null;
        /* ===================================== end of Vehicle Condition initialization (Unbind) ===================================== */

        /* ===================================== start of Payment Detail Additional Charge ===================================== */
        target.layoutPaymentAdditionalCharge = null;
        // After this line, the activity fields assigned in the constructor are back to null, and
        // the seven listeners and retained view references are gone.
        target.imgAdditionalCharge = null;
        /* ===================================== end of Payment Detail Additional Charge ===================================== */

    }
}
