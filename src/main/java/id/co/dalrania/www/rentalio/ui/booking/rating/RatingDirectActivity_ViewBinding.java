/*
 * Looks up the rating screen's views by resource id under one root view and stores each one in a
 * field of the given RatingDirectActivity, so the activity can use them without its own lookups.
 * Twelve of those views also get a debounced click listener that forwards to the activity's single
 * onClickLinear method. The listener-bearing views are also kept in this object's own fields,
 * because unbind needs them later to detach the listeners. Call order is fixed: construct once
 * after the activity's layout is in place, then call unbind once. A second unbind throws.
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
 * Holds the activity it wrote into and the twelve clickable views. Call unbind once to clear both.
 */
public class RatingDirectActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind runs. unbind checks it for null to detect a repeated
     * call.
     */
    private RatingDirectActivity target;
    /**
     * Each of these twelve fields is the plain View that got a click listener. They are kept here,
     * apart from the activity's typed fields, so unbind can still reach the views after it has
     * nulled the activity's fields. One of them, the booking timeline container, has no activity
     * field at all.
     */
    private View llPaymentDetailExpandContainerReservationView;
    private View llPaymentDetailExpandContainerPaymentView;
    private View llKecewaSatuView;
    private View llKecewaDuaView;
    private View llKecewaTigaView;
    private View llKecewaEmpatView;
    private View llKecewaLimaView;
    private View ivRatingArrowComplimentView;
    private View ivRatingLeftMenuBackView;
    private View etRatingReviewDataView;
    private View btRatingSubmitView;
    private View layoutBookingTimelineExpandContainerView;

    /**
     * Binds against the activity's whole window. Every id below is searched for anywhere in that
     * view tree.
     */
    public RatingDirectActivity_ViewBinding(RatingDirectActivity target) {
        // The decor view only holds the activity's layout once its content view has been set.
        // Called earlier, the required lookups below find nothing and fail.
        this(target, target.getWindow().getDecorView());
    }

    /**
     * The source can be any view that contains all the ids listed below. Each assignment writes
     * straight into a field of target, so those fields must be reachable from this class in the
     * same package. The target parameter is final because the anonymous listeners capture it.
     */
    public RatingDirectActivity_ViewBinding(final RatingDirectActivity target, View source) {
        this.target = target;

        // Scratch slot reused for each view that needs both a field and a click listener. It holds
        // the view as a plain View before the typed cast.
        View view;
        // Required lookups: if an id is missing under source, or the view has the wrong class, the
        // call fails and the quoted field name appears in the error. Because assignments run in
        // order, a failure partway leaves every earlier field set and every earlier listener
        // attached.
        target.llReservationHomeBookingTimelineExpandStatus = Utils.findRequiredViewAsType(source, R.id.ll_booking_timeline_expand, "field 'llReservationHomeBookingTimelineExpandStatus'", LinearLayout.class);
        target.tvReservationHomeBookingTimelineExpandStatusOne = Utils.findRequiredViewAsType(source, R.id.tv_booking_timeline_expand_status_one, "field 'tvReservationHomeBookingTimelineExpandStatusOne'", TextView.class);
        target.tvReservationHomeBookingTimelineExpandStatusTwo = Utils.findRequiredViewAsType(source, R.id.tv_booking_timeline_expand_status_two, "field 'tvReservationHomeBookingTimelineExpandStatusTwo'", TextView.class);
        target.tvReservationHomeBookingTimelineExpandStatusThree = Utils.findRequiredViewAsType(source, R.id.tv_booking_timeline_expand_status_three, "field 'tvReservationHomeBookingTimelineExpandStatusThree'", TextView.class);
        target.tvReservationHomeBookingTimelineExpandOpen = Utils.findRequiredViewAsType(source, R.id.tv_booking_timeline_expand_open, "field 'tvReservationHomeBookingTimelineExpandOpen'", TextView.class);
        target.ivReservationHomeBookingTimelineExpandIcon = Utils.findRequiredViewAsType(source, R.id.iv_booking_timeline_expand_icon, "field 'ivReservationHomeBookingTimelineExpandIcon'", ImageView.class);
        // The timeline's expandable section is stored here. Its arrow icon, open label and status
        // texts come from the lines just above.
        target.expReservationHomeBookingTimelineExpand = Utils.findRequiredViewAsType(source, R.id.exp_layout_booking_timeline_expand, "field 'expReservationHomeBookingTimelineExpand'", ExpandableLayout.class);
        // Each timeline stage below is an icon and label pair: booking, payment, owner
        // confirmation, check-in, check-out and complete. They are bound in the order they appear.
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
        // First of the payment-detail views. The total shown here sits outside the expandable
        // section bound a few lines further down.
        target.tvPaymentDetailExpandPaymentTotal = Utils.findRequiredViewAsType(source, R.id.tv_payment_detail_expand_total, "field 'tvPaymentDetailExpandPaymentTotal'", TextView.class);
        // Lookup and cast are separate steps so the untyped view can be kept for unbind. The
        // description names both the field and onClickLinear, so an error message covers both
        // uses.
        view = Utils.findRequiredView(source, R.id.ll_payment_detail_expand_container_reservation, "field 'llPaymentDetailExpandContainerReservation' and method 'onClickLinear'");
        target.llPaymentDetailExpandContainerReservation = Utils.castView(view, R.id.ll_payment_detail_expand_container_reservation, "field 'llPaymentDetailExpandContainerReservation'", LinearLayout.class);
        llPaymentDetailExpandContainerReservationView = view;
        // The debouncing listener ignores a burst of rapid repeat clicks, so onClickLinear runs
        // once per tap rather than once per touch.
        view.setOnClickListener(new DebouncingOnClickListener() {

            @Override
            public void doClick(View clickedView) {
                // Every listener in this constructor forwards to this same method. The only thing
                // that tells the callers apart is the clicked view, typically through its id.
                target.onClickLinear(clickedView);
            }

        });
        // The second header row of the payment section. It routes to the same handler as the
        // reservation row above.
        view = Utils.findRequiredView(source, R.id.ll_payment_detail_expand_container_payment, "field 'llPaymentDetailExpandContainerPayment' and method 'onClickLinear'");
        target.llPaymentDetailExpandContainerPayment = Utils.castView(view, R.id.ll_payment_detail_expand_container_payment, "field 'llPaymentDetailExpandContainerPayment'", LinearLayout.class);
        llPaymentDetailExpandContainerPaymentView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {

            @Override
            public void doClick(View clickedView) {
                target.onClickLinear(clickedView);
            }

        });
        // The collapsible body of the payment detail. The two arrow icons that follow sit in the
        // two clickable header rows above.
        target.expLayoutPaymentDetailExpand = Utils.findRequiredViewAsType(source, R.id.exp_layout_payment_detail_expand, "field 'expLayoutPaymentDetailExpand'", ExpandableLayout.class);
        target.ivPaymentDetailExpandArrowOne = Utils.findRequiredViewAsType(source, R.id.iv_payment_detail_expand_arrow_one, "field 'ivPaymentDetailExpandArrowOne'", ImageView.class);
        target.ivPaymentDetailExpandArrowTwo = Utils.findRequiredViewAsType(source, R.id.iv_payment_detail_expand_arrow_two, "field 'ivPaymentDetailExpandArrowTwo'", ImageView.class);
        // Each price line below has its own container. The activity gets both the text and the
        // container, so it can hide a whole line, for example one for driver, insurance or promo.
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
        // Holds the list of additional items. Its adapter is not set here, so the activity has to
        // attach one before any rows show.
        target.rcvListAdditionalItemPaymentDirect = Utils.findRequiredViewAsType(source, R.id.rcv_payment_detail_expand_list_additional_item_direct, "field 'rcvListAdditionalItemPaymentDirect'", RecyclerView.class);
        target.rlPaymentDetailExpandAdditionalDirect = Utils.findRequiredViewAsType(source, R.id.rl_payment_detail_expand_additional_direct, "field 'rlPaymentDetailExpandAdditionalDirect'", RelativeLayout.class);
        target.tvPaymentDetailExpandTotalAllPrice = Utils.findRequiredViewAsType(source, R.id.tv_payment_detail_expand_total_all_price, "field 'tvPaymentDetailExpandTotalAllPrice'", TextView.class);
        target.tvPaymentDetailExpandPaymentMethod = Utils.findRequiredViewAsType(source, R.id.tv_payment_detail_expand_payment_method, "field 'tvPaymentDetailExpandPaymentMethod'", TextView.class);
        target.llPaymentDetailExpandPaymentType = Utils.findRequiredViewAsType(source, R.id.ll_payment_detail_expand_payment_type, "field 'llPaymentDetailExpandPaymentType'", LinearLayout.class);
        target.llPaymentDetailExpandAdminFeeCC = Utils.findRequiredViewAsType(source, R.id.ll_payment_detail_expand_admin_fee_cc, "field 'llPaymentDetailExpandAdminFeeCC'", LinearLayout.class);
        target.tvPaymentDetailExpandAdminFee = Utils.findRequiredViewAsType(source, R.id.tv_payment_detail_expand_admin_fee, "field 'tvPaymentDetailExpandAdminFee'", TextView.class);
        // Fields from here to the total container use snake_case names. They follow the same rules
        // as the camelCase ones.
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
        // Delivery price, and the container that can hide it.
        target.tvPaymentDetailExpandDeliveryPrice = Utils.findRequiredViewAsType(source, R.id.tv_payment_detail_expand_delivery_price, "field 'tvPaymentDetailExpandDeliveryPrice'", TextView.class);
        target.llPaymentDetailExpandDeliveryPriceContainer = Utils.findRequiredViewAsType(source, R.id.ll_payment_detail_expand_delivery_price_container, "field 'llPaymentDetailExpandDeliveryPriceContainer'", LinearLayout.class);
        // Five notice text views, numbered one to five. Their ids use word suffixes such as two or
        // three instead.
        target.noticeDetail1 = Utils.findRequiredViewAsType(source, R.id.tv_payment_detail_expand_notice, "field 'noticeDetail1'", TextView.class);
        target.noticeDetail2 = Utils.findRequiredViewAsType(source, R.id.tv_payment_detail_expand_notice_two, "field 'noticeDetail2'", TextView.class);
        target.noticeDetail3 = Utils.findRequiredViewAsType(source, R.id.tv_payment_detail_expand_notice_three, "field 'noticeDetail3'", TextView.class);
        target.noticeDetail4 = Utils.findRequiredViewAsType(source, R.id.tv_payment_detail_expand_notice_four, "field 'noticeDetail4'", TextView.class);
        target.noticeDetail5 = Utils.findRequiredViewAsType(source, R.id.tv_payment_detail_expand_notice_five, "field 'noticeDetail5'", TextView.class);
        // Five clickable rows, each paired with a text view bound just after the group. All five
        // call onClickLinear, so the handler must tell them apart by the clicked view.
        view = Utils.findRequiredView(source, R.id.ll_kecewa_satu, "field 'llKecewaSatu' and method 'onClickLinear'");
        target.llKecewaSatu = Utils.castView(view, R.id.ll_kecewa_satu, "field 'llKecewaSatu'", LinearLayout.class);
        llKecewaSatuView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {

            @Override
            public void doClick(View clickedView) {
                target.onClickLinear(clickedView);
            }

        });
        view = Utils.findRequiredView(source, R.id.ll_kecewa_dua, "field 'llKecewaDua' and method 'onClickLinear'");
        target.llKecewaDua = Utils.castView(view, R.id.ll_kecewa_dua, "field 'llKecewaDua'", LinearLayout.class);
        llKecewaDuaView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {

            @Override
            public void doClick(View clickedView) {
                target.onClickLinear(clickedView);
            }

        });
        view = Utils.findRequiredView(source, R.id.ll_kecewa_tiga, "field 'llKecewaTiga' and method 'onClickLinear'");
        target.llKecewaTiga = Utils.castView(view, R.id.ll_kecewa_tiga, "field 'llKecewaTiga'", LinearLayout.class);
        llKecewaTigaView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {

            @Override
            public void doClick(View clickedView) {
                target.onClickLinear(clickedView);
            }

        });
        view = Utils.findRequiredView(source, R.id.ll_kecewa_empat, "field 'llKecewaEmpat' and method 'onClickLinear'");
        target.llKecewaEmpat = Utils.castView(view, R.id.ll_kecewa_empat, "field 'llKecewaEmpat'", LinearLayout.class);
        llKecewaEmpatView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {

            @Override
            public void doClick(View clickedView) {
                target.onClickLinear(clickedView);
            }

        });
        view = Utils.findRequiredView(source, R.id.ll_kecewa_lima, "field 'llKecewaLima' and method 'onClickLinear'");
        target.llKecewaLima = Utils.castView(view, R.id.ll_kecewa_lima, "field 'llKecewaLima'", LinearLayout.class);
        llKecewaLimaView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {

            @Override
            public void doClick(View clickedView) {
                target.onClickLinear(clickedView);
            }

        });
        // Text views that go with the five clickable rows above. They have no listeners of their
        // own.
        target.tvKecewaSatu = Utils.findRequiredViewAsType(source, R.id.tv_kecewa_satu, "field 'tvKecewaSatu'", TextView.class);
        target.tvKecewaDua = Utils.findRequiredViewAsType(source, R.id.tv_kecewa_dua, "field 'tvKecewaDua'", TextView.class);
        target.tvKecewaTiga = Utils.findRequiredViewAsType(source, R.id.tv_kecewa_tiga, "field 'tvKecewaTiga'", TextView.class);
        target.tvKecewaEmpat = Utils.findRequiredViewAsType(source, R.id.tv_kecewa_empat, "field 'tvKecewaEmpat'", TextView.class);
        target.tvKecewaLima = Utils.findRequiredViewAsType(source, R.id.tv_kecewa_lima, "field 'tvKecewaLima'", TextView.class);
        // Rental dates: pickup, planned return, and actual return with its caption.
        target.tv_rentalio_payment_pickup_date = Utils.findRequiredViewAsType(source, R.id.tv_rentalio_payment_pickup_date, "field 'tv_rentalio_payment_pickup_date'", TextView.class);
        target.tv_rentalio_payment_return_date = Utils.findRequiredViewAsType(source, R.id.tv_rentalio_payment_return_date, "field 'tv_rentalio_payment_return_date'", TextView.class);
        target.tv_rentalio_payment_return_date_actual_txt = Utils.findRequiredViewAsType(source, R.id.tv_rentalio_payment_return_date_actual_txt, "field 'tv_rentalio_payment_return_date_actual_txt'", TextView.class);
        target.tv_rentalio_payment_return_date_actual = Utils.findRequiredViewAsType(source, R.id.tv_rentalio_payment_return_date_actual, "field 'tv_rentalio_payment_return_date_actual'", TextView.class);
        // List of compliment entries, followed by a clickable arrow.
        target.rcvRatingComplimentVehicle = Utils.findRequiredViewAsType(source, R.id.rcv_compliment_include, "field 'rcvRatingComplimentVehicle'", RecyclerView.class);
        // The arrow icon is the clickable view here, not its container, so taps beside the icon do
        // not reach onClickLinear.
        view = Utils.findRequiredView(source, R.id.iv_expand_compliment, "field 'ivRatingArrowCompliment' and method 'onClickLinear'");
        target.ivRatingArrowCompliment = Utils.castView(view, R.id.iv_expand_compliment, "field 'ivRatingArrowCompliment'", ImageView.class);
        ivRatingArrowComplimentView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {

            @Override
            public void doClick(View clickedView) {
                target.onClickLinear(clickedView);
            }

        });
        // Second compliment list with its container, so the activity can hide the whole block.
        target.llRatingComplimentNotIncludeContainer = Utils.findRequiredViewAsType(source, R.id.ll_compliment_not_include_container, "field 'llRatingComplimentNotIncludeContainer'", LinearLayout.class);
        target.rcvRatingComplimentNotInclude = Utils.findRequiredViewAsType(source, R.id.rcv_compliment_not_include, "field 'rcvRatingComplimentNotInclude'", RecyclerView.class);
        // Vehicle photo pager with a TabLayout used as its dots. The two are only stored here, not
        // linked.
        target.viewPagerRentalioRatingVehicle = Utils.findRequiredViewAsType(source, R.id.view_rentalio_rating_vehicle, "field 'viewPagerRentalioRatingVehicle'", ViewPager.class);
        target.dotsRentalioRatingLayout = Utils.findRequiredViewAsType(source, R.id.tl_rentalio_rating_dot, "field 'dotsRentalioRatingLayout'", TabLayout.class);
        target.rlRentalioRatingVehiclePhoto = Utils.findRequiredViewAsType(source, R.id.rating_rl_photo_vehicle_container_slide, "field 'rlRentalioRatingVehiclePhoto'", RelativeLayout.class);
        // A second pager and container stored next to the real photo pager. They are not linked to
        // it here.
        target.viewPagerDummyRentalioRatingVehiclePhoto = Utils.findRequiredViewAsType(source, R.id.view_pager_rentalio_rating_dummy_vehicle_photo, "field 'viewPagerDummyRentalioRatingVehiclePhoto'", ViewPager.class);
        target.rlDummyRentalioRatingVehiclePhoto = Utils.findRequiredViewAsType(source, R.id.rl_rentalio_rating_dummy_vehicle_photo, "field 'rlDummyRentalioRatingVehiclePhoto'", RelativeLayout.class);
        // Back icon at the top of the screen. It also goes through onClickLinear, not a separate
        // handler.
        view = Utils.findRequiredView(source, R.id.iv_rentalio_rating_back_menu, "field 'ivRatingLeftMenuBack' and method 'onClickLinear'");
        target.ivRatingLeftMenuBack = Utils.castView(view, R.id.iv_rentalio_rating_back_menu, "field 'ivRatingLeftMenuBack'", ImageView.class);
        ivRatingLeftMenuBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {

            @Override
            public void doClick(View clickedView) {
                target.onClickLinear(clickedView);
            }

        });
        // The scroll container, stored so the activity can scroll it from code.
        target.nsRentalioRatingScroll = Utils.findRequiredViewAsType(source, R.id.ns_rentalio_rating_scroll, "field 'nsRentalioRatingScroll'", NestedScrollView.class);
        target.tv_rating_customer_rating = Utils.findRequiredViewAsType(source, R.id.tv_rating_customer_rating, "field 'tv_rating_customer_rating'", TextView.class);
        target.tv_rating_vehicle_rating = Utils.findRequiredViewAsType(source, R.id.tv_rating_vehicle_rating, "field 'tv_rating_vehicle_rating'", TextView.class);
        // Two rating bars, for customer and vehicle. They get no change listener here, so the
        // activity reads or listens to them itself.
        target.ratbar_rating_customer_rating = Utils.findRequiredViewAsType(source, R.id.ratbar_rating_customer_rating, "field 'ratbar_rating_customer_rating'", RatingBar.class);
        target.ratbar_rating_vehicle_rating = Utils.findRequiredViewAsType(source, R.id.ratbar_rating_vehicle_rating, "field 'ratbar_rating_vehicle_rating'", RatingBar.class);
        // Warning text next to the review input.
        target.tv_rating_review_warning = Utils.findRequiredViewAsType(source, R.id.tv_rating_review_warning, "field 'tv_rating_review_warning'", TextView.class);
        // The review EditText also gets a click listener. A tap on it reaches onClickLinear in
        // addition to the normal focus and typing behaviour.
        view = Utils.findRequiredView(source, R.id.et_rating_review_data, "field 'et_rating_review_data' and method 'onClickLinear'");
        target.et_rating_review_data = Utils.castView(view, R.id.et_rating_review_data, "field 'et_rating_review_data'", EditText.class);
        etRatingReviewDataView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {

            @Override
            public void doClick(View clickedView) {
                target.onClickLinear(clickedView);
            }

        });
        // Progress bar beside the submit button, stored for the activity to toggle.
        target.pbarRatingSubmit = Utils.findRequiredViewAsType(source, R.id.pbar_rating_submit, "field 'pbarRatingSubmit'", ProgressBar.class);
        // The submit button's clicks are debounced like the rest, which limits accidental double
        // submissions from a quick double tap.
        view = Utils.findRequiredView(source, R.id.bt_rating_submit, "field 'btRatingSubmit' and method 'onClickLinear'");
        target.btRatingSubmit = Utils.castView(view, R.id.bt_rating_submit, "field 'btRatingSubmit'", Button.class);
        btRatingSubmitView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {

            @Override
            public void doClick(View clickedView) {
                target.onClickLinear(clickedView);
            }

        });
        // Vehicle name and status header: make, type, status and booking number.
        target.vehicle_name_and_status_tv_merk_vehicle = Utils.findRequiredViewAsType(source, R.id.vehicle_name_and_status_tv_merk_vehicle, "field 'vehicle_name_and_status_tv_merk_vehicle'", TextView.class);
        target.vehicle_name_and_status_tv_type_vehicle = Utils.findRequiredViewAsType(source, R.id.vehicle_name_and_status_tv_type_vehicle, "field 'vehicle_name_and_status_tv_type_vehicle'", TextView.class);
        target.vehicle_name_and_status_tv_status = Utils.findRequiredViewAsType(source, R.id.vehicle_name_and_status_tv_status, "field 'vehicle_name_and_status_tv_status'", TextView.class);
        target.vehicle_name_and_status_tv_booking_number = Utils.findRequiredViewAsType(source, R.id.vehicle_name_and_status_tv_booking_number, "field 'vehicle_name_and_status_tv_booking_number'", TextView.class);
        // Bound for its click only: the activity has no field for this container. Its only
        // reference is the one kept in this object.
        view = Utils.findRequiredView(source, R.id.layout_booking_timeline_expand_container, "method 'onClickLinear'");
        layoutBookingTimelineExpandContainerView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {

            @Override
            public void doClick(View clickedView) {
                target.onClickLinear(clickedView);
            }

        });
    }

    /**
     * Detaches this binding from the activity: clears every view field written by the constructor,
     * then removes the twelve listeners.
     */
    @Override
    public void unbind() {
        // Copied to a local first so the instance field can be cleared at once, before any other
        // work.
        RatingDirectActivity target = this.target;
        // A second unbind, or an unbind after the target was cleared, fails loudly here instead of
        // hitting null fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing this before the field work means that if anything below throws, the binding
        // still counts as unbound.
        this.target = null;

        // Every field the constructor assigned is reset to null, so the activity no longer holds
        // views after unbind. Any later use of these fields in the activity will see null.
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
        // The clickable rows' fields on the activity are cleared here. Their listeners stay
        // attached until the block below.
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

        // Each listener captures target, so a view that outlives this call would keep the activity
        // reachable. Clearing the listener breaks that link. These calls need the views kept in
        // this object's fields, because the activity's copies were nulled above.
        llPaymentDetailExpandContainerReservationView.setOnClickListener(null);
        llPaymentDetailExpandContainerReservationView = null;
        llPaymentDetailExpandContainerPaymentView.setOnClickListener(null);
        llPaymentDetailExpandContainerPaymentView = null;
        llKecewaSatuView.setOnClickListener(null);
        llKecewaSatuView = null;
        llKecewaDuaView.setOnClickListener(null);
        llKecewaDuaView = null;
        llKecewaTigaView.setOnClickListener(null);
        llKecewaTigaView = null;
        llKecewaEmpatView.setOnClickListener(null);
        llKecewaEmpatView = null;
        llKecewaLimaView.setOnClickListener(null);
        llKecewaLimaView = null;
        ivRatingArrowComplimentView.setOnClickListener(null);
        ivRatingArrowComplimentView = null;
        ivRatingLeftMenuBackView.setOnClickListener(null);
        ivRatingLeftMenuBackView = null;
        etRatingReviewDataView.setOnClickListener(null);
        etRatingReviewDataView = null;
        btRatingSubmitView.setOnClickListener(null);
        btRatingSubmitView = null;
        // Last of the twelve. This container is reachable only through this field, so this is the
        // only place its listener can be removed.
        layoutBookingTimelineExpandContainerView.setOnClickListener(null);
        layoutBookingTimelineExpandContainerView = null;
    }
}
