/*
 * Binds RatingActivity's view fields to views found by resource id in a layout tree, casting each
 * to the field's declared type, and sends taps on twelve of those views to the activity's single
 * onClickLinear method. The constructor does all lookups and listener wiring in one pass, so the
 * layout must already be inflated and attached before it runs. The binder keeps its own references
 * to the clickable views so that unbind can detach their listeners after it has nulled the
 * activity's fields. A binder is single use: unbind clears its target and every field the
 * constructor set, and a second unbind throws.
 */
package id.co.dalrania.www.rentalio.ui.booking.rating;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RatingBar;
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
 * Each instance serves exactly one RatingActivity for one bind and unbind cycle. Nothing here
 * checks which thread it runs on, but it touches views and sets listeners, so it belongs on the
 * main thread like any other view code.
 */
public class RatingActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind, and unbind uses it as its only "still bound" flag.
     * Once it is null the binder holds no reference to the activity, and the listeners below keep
     * their own captured reference only until they are removed.
     */
    private RatingActivity target;

    /**
     * The twelve fields from here down hold the views that got click listeners. unbind needs them
     * because it nulls the activity's fields before it touches the listeners, and one of these
     * views has no activity field at all.
     */
    private View view7f0a0452;
    private View view7f0a0451;
    private View view7f0a0424;
    private View view7f0a0420;
    private View view7f0a0425;
    private View view7f0a0421;
    private View view7f0a0423;
    private View view7f0a02b2;
    private View view7f0a02df;
    private View view7f0a019a;
    private View view7f0a0093;
    private View view7f0a031d;

    /**
     * Convenience form for an activity. It passes the window's decor view as the root, so every
     * lookup searches the whole window, including the content view set with setContentView.
     */
    public RatingActivity_ViewBinding(RatingActivity target) {
        // Calling this before the activity's content view is set makes the first required lookup
        // fail, because none of the layout ids exist under the decor view yet.
        this(target, target.getWindow().getDecorView());
    }

    /**
     * The root can be any view that contains all the listed ids, for example a view inflated
     * separately. Lookups run in source order, and the first missing id or wrong view type throws
     * IllegalStateException. Fields set before that point stay set, and no Unbinder is returned
     * that could clear them.
     */
    public RatingActivity_ViewBinding(final RatingActivity target, View source) {
        this.target = target;

        // Reused scratch variable for every view that needs both a typed field and a listener.
        // Each block below reassigns it and copies it into its own binder field before moving on.
        View view;
        // findRequiredViewAsType does the lookup and the cast in one call. The quoted description
        // only feeds the error message, which names the field when the id is missing or the view
        // has another type.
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
        // Plain field bindings like this one get no listener. The activity can read them, but
        // nothing in this class reacts to taps on them.
        target.tvPaymentDetailExpandPaymentTotal = Utils.findRequiredViewAsType(source, R.id.tv_payment_detail_expand_total, "field 'tvPaymentDetailExpandPaymentTotal'", TextView.class);
        // Clickable views are found and cast in two steps because the untyped View is also needed
        // for the listener and for the binder's own reference. The description names both the
        // field and onClickLinear, so a failure points at both.
        view = Utils.findRequiredView(source, R.id.ll_payment_detail_expand_container_reservation, "field 'llPaymentDetailExpandContainerReservation' and method 'onClickLinear'");
        // castView checks the runtime class against LinearLayout here. If the layout uses another
        // view type for this id, binding stops at this line with an exception.
        target.llPaymentDetailExpandContainerReservation = Utils.castView(view, R.id.ll_payment_detail_expand_container_reservation, "field 'llPaymentDetailExpandContainerReservation'", LinearLayout.class);
        // Stored before the listener is attached, so the binder has the view that unbind must
        // later detach from.
        view7f0a0452 = view;
        // Butterknife's debouncing listener uses one static enabled flag for all its instances. A
        // click turns the flag off and posts a task to the view that turns it back on, so a second
        // tap on any bound view that arrives before that task runs is dropped.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Every one of the twelve listeners calls this same method with the tapped view.
                // The activity gets no other hint of the source, so onClickLinear must tell the
                // views apart from the argument alone.
                target.onClickLinear(p0);
            }
        });
        // The second payment-detail container is wired the same way as the one above. Taps on
        // either container reach the same handler with a different view.
        view = Utils.findRequiredView(source, R.id.ll_payment_detail_expand_container_payment, "field 'llPaymentDetailExpandContainerPayment' and method 'onClickLinear'");
        target.llPaymentDetailExpandContainerPayment = Utils.castView(view, R.id.ll_payment_detail_expand_container_payment, "field 'llPaymentDetailExpandContainerPayment'", LinearLayout.class);
        view7f0a0451 = view;
        // A new listener instance per view, but all instances share the debounce flag described
        // above.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickLinear(p0);
            }
        });
        // The expandable section from net.cachapa.expandablelayout is only bound here. Opening and
        // closing it is left to the activity, which receives taps from the two containers above.
        target.expLayoutPaymentDetailExpand = Utils.findRequiredViewAsType(source, R.id.exp_layout_payment_detail_expand, "field 'expLayoutPaymentDetailExpand'", ExpandableLayout.class);
        target.ivPaymentDetailExpandArrowOne = Utils.findRequiredViewAsType(source, R.id.iv_payment_detail_expand_arrow_one, "field 'ivPaymentDetailExpandArrowOne'", ImageView.class);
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
        // RecyclerView fields are bound without an adapter or layout manager. The activity must
        // supply both before the list shows anything.
        target.rcvListAdditionalItemPaymentDirect = Utils.findRequiredViewAsType(source, R.id.rcv_payment_detail_expand_list_additional_item_direct, "field 'rcvListAdditionalItemPaymentDirect'", RecyclerView.class);
        target.rlPaymentDetailExpandAdditionalDirect = Utils.findRequiredViewAsType(source, R.id.rl_payment_detail_expand_additional_direct, "field 'rlPaymentDetailExpandAdditionalDirect'", RelativeLayout.class);
        target.tvPaymentDetailExpandTotalAllPrice = Utils.findRequiredViewAsType(source, R.id.tv_payment_detail_expand_total_all_price, "field 'tvPaymentDetailExpandTotalAllPrice'", TextView.class);
        target.tvPaymentDetailExpandPaymentMethod = Utils.findRequiredViewAsType(source, R.id.tv_payment_detail_expand_payment_method, "field 'tvPaymentDetailExpandPaymentMethod'", TextView.class);
        target.llPaymentDetailExpandPaymentType = Utils.findRequiredViewAsType(source, R.id.ll_payment_detail_expand_payment_type, "field 'llPaymentDetailExpandPaymentType'", LinearLayout.class);
        target.llPaymentDetailExpandAdminFeeCC = Utils.findRequiredViewAsType(source, R.id.ll_payment_detail_expand_admin_fee_cc, "field 'llPaymentDetailExpandAdminFeeCC'", LinearLayout.class);
        target.tvPaymentDetailExpandAdminFee = Utils.findRequiredViewAsType(source, R.id.tv_payment_detail_expand_admin_fee, "field 'tvPaymentDetailExpandAdminFee'", TextView.class);
        // From here on several fields use snake_case names that match their resource ids exactly.
        // Both the field name and the quoted description must change together if one is renamed.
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
        // The first notice field binds to the id without a numeric suffix, while fields 2 to 5
        // bind to the ids ending in two to five. This is the order to keep if notices are added or
        // removed.
        target.noticeDetail1 = Utils.findRequiredViewAsType(source, R.id.tv_payment_detail_expand_notice, "field 'noticeDetail1'", TextView.class);
        target.noticeDetail2 = Utils.findRequiredViewAsType(source, R.id.tv_payment_detail_expand_notice_two, "field 'noticeDetail2'", TextView.class);
        target.noticeDetail3 = Utils.findRequiredViewAsType(source, R.id.tv_payment_detail_expand_notice_three, "field 'noticeDetail3'", TextView.class);
        target.noticeDetail4 = Utils.findRequiredViewAsType(source, R.id.tv_payment_detail_expand_notice_four, "field 'noticeDetail4'", TextView.class);
        target.noticeDetail5 = Utils.findRequiredViewAsType(source, R.id.tv_payment_detail_expand_notice_five, "field 'noticeDetail5'", TextView.class);
        // Five containers with these names each get the shared click handler. The matching text
        // views bound after them get no listener of their own.
        view = Utils.findRequiredView(source, R.id.ll_kecewa_satu, "field 'llKecewaSatu' and method 'onClickLinear'");
        target.llKecewaSatu = Utils.castView(view, R.id.ll_kecewa_satu, "field 'llKecewaSatu'", LinearLayout.class);
        view7f0a0424 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickLinear(p0);
            }
        });
        // Wired like the block above. Only the view passed to onClickLinear separates a tap here
        // from a tap on the other four containers.
        view = Utils.findRequiredView(source, R.id.ll_kecewa_dua, "field 'llKecewaDua' and method 'onClickLinear'");
        target.llKecewaDua = Utils.castView(view, R.id.ll_kecewa_dua, "field 'llKecewaDua'", LinearLayout.class);
        view7f0a0420 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickLinear(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_kecewa_tiga, "field 'llKecewaTiga' and method 'onClickLinear'");
        target.llKecewaTiga = Utils.castView(view, R.id.ll_kecewa_tiga, "field 'llKecewaTiga'", LinearLayout.class);
        view7f0a0425 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickLinear(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_kecewa_empat, "field 'llKecewaEmpat' and method 'onClickLinear'");
        target.llKecewaEmpat = Utils.castView(view, R.id.ll_kecewa_empat, "field 'llKecewaEmpat'", LinearLayout.class);
        view7f0a0421 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickLinear(p0);
            }
        });
        // Last of the five containers. Its listener is removed in unbind together with the others.
        view = Utils.findRequiredView(source, R.id.ll_kecewa_lima, "field 'llKecewaLima' and method 'onClickLinear'");
        target.llKecewaLima = Utils.castView(view, R.id.ll_kecewa_lima, "field 'llKecewaLima'", LinearLayout.class);
        view7f0a0423 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickLinear(p0);
            }
        });
        // These five text views are bound only as fields, with no listener. Whether a tap on one
        // reaches its container depends on the layout, not on this class.
        target.tvKecewaSatu = Utils.findRequiredViewAsType(source, R.id.tv_kecewa_satu, "field 'tvKecewaSatu'", TextView.class);
        target.tvKecewaDua = Utils.findRequiredViewAsType(source, R.id.tv_kecewa_dua, "field 'tvKecewaDua'", TextView.class);
        target.tvKecewaTiga = Utils.findRequiredViewAsType(source, R.id.tv_kecewa_tiga, "field 'tvKecewaTiga'", TextView.class);
        target.tvKecewaEmpat = Utils.findRequiredViewAsType(source, R.id.tv_kecewa_empat, "field 'tvKecewaEmpat'", TextView.class);
        target.tvKecewaLima = Utils.findRequiredViewAsType(source, R.id.tv_kecewa_lima, "field 'tvKecewaLima'", TextView.class);
        // The pickup, return and actual-return text views are plain fields. The activity fills
        // them; nothing here reads them.
        target.tv_rentalio_payment_pickup_date = Utils.findRequiredViewAsType(source, R.id.tv_rentalio_payment_pickup_date, "field 'tv_rentalio_payment_pickup_date'", TextView.class);
        target.tv_rentalio_payment_return_date = Utils.findRequiredViewAsType(source, R.id.tv_rentalio_payment_return_date, "field 'tv_rentalio_payment_return_date'", TextView.class);
        target.tv_rentalio_payment_return_date_actual_txt = Utils.findRequiredViewAsType(source, R.id.tv_rentalio_payment_return_date_actual_txt, "field 'tv_rentalio_payment_return_date_actual_txt'", TextView.class);
        target.tv_rentalio_payment_return_date_actual = Utils.findRequiredViewAsType(source, R.id.tv_rentalio_payment_return_date_actual, "field 'tv_rentalio_payment_return_date_actual'", TextView.class);
        // Both the included-compliment and not-included-compliment lists are bound as bare
        // RecyclerViews. Only the arrow image below is clickable in this group.
        target.rcvRatingComplimentVehicle = Utils.findRequiredViewAsType(source, R.id.rcv_compliment_include, "field 'rcvRatingComplimentVehicle'", RecyclerView.class);
        // An ImageView made clickable through the shared handler. Setting a click listener also
        // makes the view clickable, even if the layout did not mark it so.
        view = Utils.findRequiredView(source, R.id.iv_expand_compliment, "field 'ivRatingArrowCompliment' and method 'onClickLinear'");
        target.ivRatingArrowCompliment = Utils.castView(view, R.id.iv_expand_compliment, "field 'ivRatingArrowCompliment'", ImageView.class);
        view7f0a02b2 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickLinear(p0);
            }
        });
        target.llRatingComplimentNotIncludeContainer = Utils.findRequiredViewAsType(source, R.id.ll_compliment_not_include_container, "field 'llRatingComplimentNotIncludeContainer'", LinearLayout.class);
        target.rcvRatingComplimentNotInclude = Utils.findRequiredViewAsType(source, R.id.rcv_compliment_not_include, "field 'rcvRatingComplimentNotInclude'", RecyclerView.class);
        // Two separate ViewPager fields are bound, one under a name containing Dummy, each with
        // its own id and its own RelativeLayout container. The activity decides which one to show.
        target.viewPagerRentalioRatingVehicle = Utils.findRequiredViewAsType(source, R.id.view_rentalio_rating_vehicle, "field 'viewPagerRentalioRatingVehicle'", ViewPager.class);
        // A TabLayout bound only as a field. Any link between it and the pager above has to be
        // made by the activity.
        target.dotsRentalioRatingLayout = Utils.findRequiredViewAsType(source, R.id.tl_rentalio_rating_dot, "field 'dotsRentalioRatingLayout'", TabLayout.class);
        target.rlRentalioRatingVehiclePhoto = Utils.findRequiredViewAsType(source, R.id.rating_rl_photo_vehicle_container_slide, "field 'rlRentalioRatingVehiclePhoto'", RelativeLayout.class);
        target.viewPagerDummyRentalioRatingVehiclePhoto = Utils.findRequiredViewAsType(source, R.id.view_pager_rentalio_rating_dummy_vehicle_photo, "field 'viewPagerDummyRentalioRatingVehiclePhoto'", ViewPager.class);
        target.rlDummyRentalioRatingVehiclePhoto = Utils.findRequiredViewAsType(source, R.id.rl_rentalio_rating_dummy_vehicle_photo, "field 'rlDummyRentalioRatingVehiclePhoto'", RelativeLayout.class);
        // The back image in the menu area goes through the same handler as every other clickable
        // view. Going back is left to onClickLinear once it identifies this view.
        view = Utils.findRequiredView(source, R.id.iv_rentalio_rating_back_menu, "field 'ivRatingLeftMenuBack' and method 'onClickLinear'");
        target.ivRatingLeftMenuBack = Utils.castView(view, R.id.iv_rentalio_rating_back_menu, "field 'ivRatingLeftMenuBack'", ImageView.class);
        view7f0a02df = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickLinear(p0);
            }
        });
        // The scroll container is bound so the activity can read or set its scroll position.
        // Nothing here scrolls it.
        target.nsRentalioRatingScroll = Utils.findRequiredViewAsType(source, R.id.ns_rentalio_rating_scroll, "field 'nsRentalioRatingScroll'", NestedScrollView.class);
        target.tv_rating_customer_rating = Utils.findRequiredViewAsType(source, R.id.tv_rating_customer_rating, "field 'tv_rating_customer_rating'", TextView.class);
        target.tv_rating_vehicle_rating = Utils.findRequiredViewAsType(source, R.id.tv_rating_vehicle_rating, "field 'tv_rating_vehicle_rating'", TextView.class);
        // Both rating bars are bound as plain fields with no change listener. Any rating value has
        // to be read from them by the activity.
        target.ratbar_rating_customer_rating = Utils.findRequiredViewAsType(source, R.id.ratbar_rating_customer_rating, "field 'ratbar_rating_customer_rating'", RatingBar.class);
        target.ratbar_rating_vehicle_rating = Utils.findRequiredViewAsType(source, R.id.ratbar_rating_vehicle_rating, "field 'ratbar_rating_vehicle_rating'", RatingBar.class);
        target.tv_rating_review_warning = Utils.findRequiredViewAsType(source, R.id.tv_rating_review_warning, "field 'tv_rating_review_warning'", TextView.class);
        // The review text field also routes taps to onClickLinear. On Android, a tap that only
        // gives an unfocused EditText focus doesn't perform a click, so the handler usually sees
        // taps after the field already has focus.
        view = Utils.findRequiredView(source, R.id.et_rating_review_data, "field 'et_rating_review_data' and method 'onClickLinear'");
        target.et_rating_review_data = Utils.castView(view, R.id.et_rating_review_data, "field 'et_rating_review_data'", EditText.class);
        view7f0a019a = view;
        // Same debounced listener type. Rapid taps on the text field are filtered the same way as
        // taps on the buttons.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickLinear(p0);
            }
        });
        // The submit progress bar is only a field. Showing or hiding it around a submit is up to
        // the activity.
        target.pbarRatingSubmit = Utils.findRequiredViewAsType(source, R.id.pbar_rating_submit, "field 'pbarRatingSubmit'", ProgressBar.class);
        // Submit routes through the same handler. Debouncing only drops taps that arrive before
        // the re-enable task runs, so it won't block a second submit a moment later; any stronger
        // guard has to live in the activity.
        view = Utils.findRequiredView(source, R.id.bt_rating_submit, "field 'btRatingSubmit' and method 'onClickLinear'");
        target.btRatingSubmit = Utils.castView(view, R.id.bt_rating_submit, "field 'btRatingSubmit'", Button.class);
        view7f0a0093 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickLinear(p0);
            }
        });
        // These four text views are bound by ids that share one naming prefix, and they are plain
        // fields with no listener.
        target.vehicle_name_and_status_tv_merk_vehicle = Utils.findRequiredViewAsType(source, R.id.vehicle_name_and_status_tv_merk_vehicle, "field 'vehicle_name_and_status_tv_merk_vehicle'", TextView.class);
        target.vehicle_name_and_status_tv_type_vehicle = Utils.findRequiredViewAsType(source, R.id.vehicle_name_and_status_tv_type_vehicle, "field 'vehicle_name_and_status_tv_type_vehicle'", TextView.class);
        target.vehicle_name_and_status_tv_status = Utils.findRequiredViewAsType(source, R.id.vehicle_name_and_status_tv_status, "field 'vehicle_name_and_status_tv_status'", TextView.class);
        target.vehicle_name_and_status_tv_booking_number = Utils.findRequiredViewAsType(source, R.id.vehicle_name_and_status_tv_booking_number, "field 'vehicle_name_and_status_tv_booking_number'", TextView.class);
        // This id has no activity field, so the description names only the method, and the view is
        // kept only in the binder field below.
        view = Utils.findRequiredView(source, R.id.layout_booking_timeline_expand_container, "method 'onClickLinear'");
        // This binder field is the only remaining reference to this view, and unbind needs it to
        // remove the listener.
        view7f0a031d = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickLinear(p0);
            }
        });
    }

    /**
     * Clears everything the constructor set, so the activity drops its view references. It throws
     * IllegalStateException if called twice, which makes the single-use contract visible.
     */
    @Override
    public void unbind() {
        // Copied to a local because the binder's own field is cleared before the activity fields
        // are nulled through this copy.
        RatingActivity target = this.target;
        // A null target means unbind already ran, or the object is in a state only the constructor
        // could have produced by failing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the nulling starts, so an exception later in this method still leaves the
        // binder marked as unbound.
        this.target = null;

        // After this block any use of these fields in the activity throws NullPointerException.
        // Activity code that runs after unbind must not touch them.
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
        // These five containers are nulled here. Their listeners are removed further down through
        // the binder's own references, not through these fields.
        target.llKecewaSatu = null;
        target.llKecewaDua = null;
        target.llKecewaTiga = null;
        target.llKecewaEmpat = null;
        target.llKecewaLima = null;
        target.tvKecewaSatu = null;
        target.tvKecewaDua = null;
        target.tvKecewaTiga = null;
        target.tvKecewaEmpat = null;
        target.tvKecewaLima = null;
        target.tv_rentalio_payment_pickup_date = null;
        target.tv_rentalio_payment_return_date = null;
        target.tv_rentalio_payment_return_date_actual_txt = null;
        target.tv_rentalio_payment_return_date_actual = null;
        target.rcvRatingComplimentVehicle = null;
        target.ivRatingArrowCompliment = null;
        target.llRatingComplimentNotIncludeContainer = null;
        target.rcvRatingComplimentNotInclude = null;
        target.viewPagerRentalioRatingVehicle = null;
        target.dotsRentalioRatingLayout = null;
        target.rlRentalioRatingVehiclePhoto = null;
        target.viewPagerDummyRentalioRatingVehiclePhoto = null;
        target.rlDummyRentalioRatingVehiclePhoto = null;
        target.ivRatingLeftMenuBack = null;
        target.nsRentalioRatingScroll = null;
        target.tv_rating_customer_rating = null;
        target.tv_rating_vehicle_rating = null;
        target.ratbar_rating_customer_rating = null;
        target.ratbar_rating_vehicle_rating = null;
        target.tv_rating_review_warning = null;
        target.et_rating_review_data = null;
        target.pbarRatingSubmit = null;
        target.btRatingSubmit = null;
        target.vehicle_name_and_status_tv_merk_vehicle = null;
        target.vehicle_name_and_status_tv_type_vehicle = null;
        target.vehicle_name_and_status_tv_status = null;
        target.vehicle_name_and_status_tv_booking_number = null;

        // Each anonymous listener captured the final target parameter. Until it is removed, the
        // view keeps the activity reachable through the listener, so every stored view is detached
        // and then dropped.
        view7f0a0452.setOnClickListener(null);
        view7f0a0452 = null;
        view7f0a0451.setOnClickListener(null);
        view7f0a0451 = null;
        view7f0a0424.setOnClickListener(null);
        view7f0a0424 = null;
        view7f0a0420.setOnClickListener(null);
        view7f0a0420 = null;
        view7f0a0425.setOnClickListener(null);
        view7f0a0425 = null;
        view7f0a0421.setOnClickListener(null);
        view7f0a0421 = null;
        view7f0a0423.setOnClickListener(null);
        view7f0a0423 = null;
        view7f0a02b2.setOnClickListener(null);
        view7f0a02b2 = null;
        view7f0a02df.setOnClickListener(null);
        view7f0a02df = null;
        // The review field's listener is removed like the others. After this, taps on it no longer
        // reach onClickLinear.
        view7f0a019a.setOnClickListener(null);
        view7f0a019a = null;
        view7f0a0093.setOnClickListener(null);
        view7f0a0093 = null;
        // The last one is the container with no activity field. The binder's reference is the only
        // way to detach its listener, which is why it was stored during binding.
        view7f0a031d.setOnClickListener(null);
        view7f0a031d = null;
    }
}
