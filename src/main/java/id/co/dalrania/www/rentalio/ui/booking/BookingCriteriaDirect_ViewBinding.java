/*
 * Connects the views of the BookingCriteriaDirect screen to fields of that target and sends taps
 * on eleven of those views to the target's single onClickDirectBooking method. The constructor
 * finds each view by resource id under a source view, checks its type and assigns it. It throws at
 * once if a required view is missing or has the wrong type. For each view that takes clicks, it
 * installs a debouncing listener and keeps that view in a private field of this binding. unbind
 * may run only once after construction: it nulls every target field and then removes each listener
 * through those kept references.
 */
package id.co.dalrania.www.rentalio.ui.booking;

import android.view.View;
import android.widget.Button;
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
 * Implements Unbinder so whoever holds this binding can release it through that interface alone.
 * The views are assigned into the target's own fields, while the binding keeps separate references
 * to the views it attached listeners to.
 */
public class BookingCriteriaDirect_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind. unbind reads it to tell whether the bindings are
     * still live, then sets it to null so that a second call fails.
     */
    private BookingCriteriaDirect target;

    /**
     * These eleven fields each keep a view whose click listener the constructor set, so that
     * unbind can detach it. Four of them (pickup date, drop point, departure detail, timeline
     * expand container) are never copied into a target field, so the binding holds the only
     * reference to them.
     */
    private View viewAdditionalItemLayout;
    private View viewToolbarLeftMenuOne;
    private View viewExpandCompliment;
    private View viewBookNowDirect;
    private View viewTopReviewContainer;
    private View viewDepositIncludeDeposit;
    private View viewDepositPayOnThespot;
    /**
     * First of the four views that are bound only for clicks, with no matching target field.
     */
    private View viewPickupDate;
    private View viewDropPoint;
    private View viewDepartureDetail;
    private View viewTimelineExpandContainer;

    /**
     * Binds against the target's whole window. Because every lookup below is required, this
     * succeeds only when the layout holding all these ids is already in that window.
     */
    public BookingCriteriaDirect_ViewBinding(BookingCriteriaDirect target) {
        // The decor view is the root of the window, so it is used as the search root and any id
        // anywhere in the window's hierarchy can be found.
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Lets a caller choose the root to search under. The first id that cannot be found under
     * source, or that has the wrong class, ends construction with an exception whose message
     * contains the quoted description string.
     */
    public BookingCriteriaDirect_ViewBinding(BookingCriteriaDirect target, View source) {
        // Saved for unbind. The anonymous listeners below capture the constructor parameter
        // instead of this field, so they keep pointing at the target even after the field is
        // cleared; that is why unbind also removes each listener.
        this.target = target;

        // A plain required lookup: the found view is cast to the given class and written straight
        // into the target's field. The description string is used only in the error message when
        // the id is absent.
        target.lblAdditionalItem = Utils.findRequiredViewAsType(source, R.id.lbl_additional_item, "field 'lblAdditionalItem'", TextView.class);
        // A view that is both a field and a click source takes two steps. findRequiredView comes
        // first, with a description naming both the field and the method so a missing view reports
        // both; castView then checks the type.
        View view = Utils.findRequiredView(source, R.id.layout_additional_item_direct, "field 'rlBookingDirectAdditionalItemLayout' and method 'onClickDirectBooking'");
        // castView throws if the view is not a RelativeLayout. The same View object then serves as
        // the field value and as the host of the listener.
        target.rlBookingDirectAdditionalItemLayout = Utils.castView(view, R.id.layout_additional_item_direct, "field 'rlBookingDirectAdditionalItemLayout'", RelativeLayout.class);
        // Kept here so unbind can still clear this listener after the target's field has been
        // nulled.
        viewAdditionalItemLayout = view;
        // DebouncingOnClickListener drops any further tap, on any debounced view, that arrives
        // before the re-enable step posted after the first tap has run. A fast double tap
        // therefore reaches the handler once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Every click source in this class ends up here with the tapped view. The view
                // passed in is the only thing that tells the handler which of the eleven sources
                // was tapped.
                target.onClickDirectBooking(p0);
            }
        });
        // The lookups do not depend on each other, so their order only decides which missing id is
        // reported first.
        target.tvBookingDirectNotifAdditionalItem = Utils.findRequiredViewAsType(source, R.id.txt_add_additional_item, "field 'tvBookingDirectNotifAdditionalItem'", TextView.class);
        target.rcvBookingDirectListAdditionalItem = Utils.findRequiredViewAsType(source, R.id.rv_list_additional_item, "field 'rcvBookingDirectListAdditionalItem'", RecyclerView.class);
        target.llBookingDirectAdditionalTotalContainer = Utils.findRequiredViewAsType(source, R.id.boking_criteria_direct_ll_additional_total_container, "field 'llBookingDirectAdditionalTotalContainer'", LinearLayout.class);
        target.llReservationHomeBookingTimelineExpandStatus = Utils.findRequiredViewAsType(source, R.id.ll_booking_timeline_expand, "field 'llReservationHomeBookingTimelineExpandStatus'", LinearLayout.class);
        target.tvReservationHomeBookingTimelineExpandStatusOne = Utils.findRequiredViewAsType(source, R.id.tv_booking_timeline_expand_status_one, "field 'tvReservationHomeBookingTimelineExpandStatusOne'", TextView.class);
        target.tvReservationHomeBookingTimelineExpandStatusTwo = Utils.findRequiredViewAsType(source, R.id.tv_booking_timeline_expand_status_two, "field 'tvReservationHomeBookingTimelineExpandStatusTwo'", TextView.class);
        target.tvReservationHomeBookingTimelineExpandStatusThree = Utils.findRequiredViewAsType(source, R.id.tv_booking_timeline_expand_status_three, "field 'tvReservationHomeBookingTimelineExpandStatusThree'", TextView.class);
        target.tvReservationHomeBookingTimelineExpandOpen = Utils.findRequiredViewAsType(source, R.id.tv_booking_timeline_expand_open, "field 'tvReservationHomeBookingTimelineExpandOpen'", TextView.class);
        target.ivReservationHomeBookingTimelineExpandIcon = Utils.findRequiredViewAsType(source, R.id.iv_booking_timeline_expand_icon, "field 'ivReservationHomeBookingTimelineExpandIcon'", ImageView.class);
        // The view under this id must be an ExpandableLayout instance, or castView throws.
        target.expReservationHomeBookingTimelineExpand = Utils.findRequiredViewAsType(source, R.id.exp_layout_booking_timeline_expand, "field 'expReservationHomeBookingTimelineExpand'", ExpandableLayout.class);
        target.ivReservationHomeBookingTimelineExpandBooking = Utils.findRequiredViewAsType(source, R.id.iv_booking_timeline_expand_booking, "field 'ivReservationHomeBookingTimelineExpandBooking'", ImageView.class);
        target.tvReservationHomeBookingTimelineExpandBooking = Utils.findRequiredViewAsType(source, R.id.tv_booking_timeline_expand_booking, "field 'tvReservationHomeBookingTimelineExpandBooking'", TextView.class);
        target.layoutMasterDirect = Utils.findRequiredViewAsType(source, R.id.layout_master_direct, "field 'layoutMasterDirect'", LinearLayout.class);
        target.nsBookingDirectScroll = Utils.findRequiredViewAsType(source, R.id.ns_booking_criteria_direct, "field 'nsBookingDirectScroll'", NestedScrollView.class);
        view = Utils.findRequiredView(source, R.id.iv_toolbar_left_item_booking_criteria_dirct, "field 'ivBookingDirectToolbarLeftMenuOne' and method 'onClickDirectBooking'");
        target.ivBookingDirectToolbarLeftMenuOne = Utils.castView(view, R.id.iv_toolbar_left_item_booking_criteria_dirct, "field 'ivBookingDirectToolbarLeftMenuOne'", ImageView.class);
        viewToolbarLeftMenuOne = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickDirectBooking(p0);
            }
        });
        target.tvBookingDirectMerkVehicle = Utils.findRequiredViewAsType(source, R.id.txt_merk_direct_criteria_vehicle, "field 'tvBookingDirectMerkVehicle'", TextView.class);
        target.rlBookingDirectPricePerDayLayout = Utils.findRequiredViewAsType(source, R.id.layout_price_perday_direct, "field 'rlBookingDirectPricePerDayLayout'", RelativeLayout.class);
        target.tvBookingDirectVehiclePrice = Utils.findRequiredViewAsType(source, R.id.price_custom_criteria_vehicle_num, "field 'tvBookingDirectVehiclePrice'", TextView.class);
        target.lblRpCustomCriteriaVehicle = Utils.findRequiredViewAsType(source, R.id.lbl_rp_custom_criteria_vehicle, "field 'lblRpCustomCriteriaVehicle'", TextView.class);
        target.layoutDetailBookingDirect = Utils.findRequiredViewAsType(source, R.id.layout_detail_booking_direct, "field 'layoutDetailBookingDirect'", RelativeLayout.class);
        // Found without a type argument, so the field gets the view as a plain View and no class
        // check is made.
        target.viewDetailDescDirect = Utils.findRequiredView(source, R.id.view_detail_desc_direct, "field 'viewDetailDescDirect'");
        target.rcvBookingDirectListAditional = Utils.findRequiredViewAsType(source, R.id.rcv_compliment_include, "field 'rcvBookingDirectListAditional'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.iv_expand_compliment, "field 'ivBookingCriteriaDirectArrowCompliment' and method 'onClickDirectBooking'");
        target.ivBookingCriteriaDirectArrowCompliment = Utils.castView(view, R.id.iv_expand_compliment, "field 'ivBookingCriteriaDirectArrowCompliment'", ImageView.class);
        // Kept for unbind like the other click sources. The field
        // ivBookingCriteriaDirectArrowCompliment holds the same view object.
        viewExpandCompliment = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickDirectBooking(p0);
            }
        });
        target.llBookingDirectComplimentNotIncludeContainer = Utils.findRequiredViewAsType(source, R.id.ll_compliment_not_include_container, "field 'llBookingDirectComplimentNotIncludeContainer'", LinearLayout.class);
        target.rcvBookingDirectComplimentNotInclude = Utils.findRequiredViewAsType(source, R.id.rcv_compliment_not_include, "field 'rcvBookingDirectComplimentNotInclude'", RecyclerView.class);
        target.lblEstimate_price_booking_direct = Utils.findRequiredViewAsType(source, R.id.lbl_estimate_price_booking_direct, "field 'lblEstimate_price_booking_direct'", TextView.class);
        target.layoutPrice_direct_booking = Utils.findRequiredViewAsType(source, R.id.ll_estimate_price_booking_container, "field 'layoutPrice_direct_booking'", LinearLayout.class);
        target.rcvBookingDirectListAdditionalItemDirectEstimatePrice = Utils.findRequiredViewAsType(source, R.id.rv_list_additional_item_estimate_price, "field 'rcvBookingDirectListAdditionalItemDirectEstimatePrice'", RecyclerView.class);
        target.tvBookingDirectTotalDates = Utils.findRequiredViewAsType(source, R.id.tv_booking_criteria_direct_total_vehicle_days, "field 'tvBookingDirectTotalDates'", TextView.class);
        target.tvBookingDirectEstimateVehiclePrice = Utils.findRequiredViewAsType(source, R.id.txt_vehicle_price_booking_direct, "field 'tvBookingDirectEstimateVehiclePrice'", TextView.class);
        target.tvBookingDirectTotalAllPrice = Utils.findRequiredViewAsType(source, R.id.tv_booking_criteria_direct_total_all_price, "field 'tvBookingDirectTotalAllPrice'", TextView.class);
        target.tvBookingDirectAdminFee = Utils.findRequiredViewAsType(source, R.id.tv_booking_criteria_direct_admin_fee, "field 'tvBookingDirectAdminFee'", TextView.class);
        target.llBookingDirectDeliveryPrice = Utils.findRequiredViewAsType(source, R.id.ll_booking_direct_delivery_price_container, "field 'llBookingDirectDeliveryPrice'", LinearLayout.class);
        target.tvBookingDirectDeliveryPrice = Utils.findRequiredViewAsType(source, R.id.tv_booking_direct_delivery_price, "field 'tvBookingDirectDeliveryPrice'", TextView.class);
        target.llBookingDirectDriverContainer = Utils.findRequiredViewAsType(source, R.id.ll_booking_direct_driver_price_container, "field 'llBookingDirectDriverContainer'", LinearLayout.class);
        target.lblTotalBookingDirect = Utils.findRequiredViewAsType(source, R.id.lbl_total_booking_direct, "field 'lblTotalBookingDirect'", TextView.class);
        view = Utils.findRequiredView(source, R.id.btn_book_now_direct, "field 'btnBookingDirectBookNow' and method 'onClickDirectBooking'");
        target.btnBookingDirectBookNow = Utils.castView(view, R.id.btn_book_now_direct, "field 'btnBookingDirectBookNow'", Button.class);
        // The Book Now button takes clicks through the same shared handler; the progress bar bound
        // next is only stored and gets no listener.
        viewBookNowDirect = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickDirectBooking(p0);
            }
        });
        target.pbarBookingDirectBookNow = Utils.findRequiredViewAsType(source, R.id.pbar_book_now_direct, "field 'pbarBookingDirectBookNow'", ProgressBar.class);
        target.viewPagerCustomVehicle = Utils.findRequiredViewAsType(source, R.id.view_pager_booking_criteria_direct_vehicle, "field 'viewPagerCustomVehicle'", ViewPager.class);
        // The dot indicator is a TabLayout. This binding only stores it and does not attach it to
        // either ViewPager.
        target.dotsLayout = Utils.findRequiredViewAsType(source, R.id.tl_booking_criteria_direct_dot, "field 'dotsLayout'", TabLayout.class);
        target.layoutCriteriaCustomVehicleDetail = Utils.findRequiredViewAsType(source, R.id.layout_criteria_custom_vehicle_detail, "field 'layoutCriteriaCustomVehicleDetail'", RelativeLayout.class);
        target.viewPagerDummyVehiclePhotoDirect = Utils.findRequiredViewAsType(source, R.id.view_pager_dummy_vehicle_photo_direct, "field 'viewPagerDummyVehiclePhotoDirect'", ViewPager.class);
        target.rlDummyVehiclePhotoDirect = Utils.findRequiredViewAsType(source, R.id.rl_dummy_vehicle_photo_direct, "field 'rlDummyVehiclePhotoDirect'", RelativeLayout.class);
        target.tvBookingDirectDropPoint = Utils.findRequiredViewAsType(source, R.id.tv_booking_time_location_drop_poin, "field 'tvBookingDirectDropPoint'", TextView.class);
        target.tvBookingDirectPickupDate = Utils.findRequiredViewAsType(source, R.id.tv_booking_time_location_pickup_date, "field 'tvBookingDirectPickupDate'", TextView.class);
        target.tvBookingDirectReturnDate = Utils.findRequiredViewAsType(source, R.id.tv_booking_time_location_return_date, "field 'tvBookingDirectReturnDate'", TextView.class);
        target.ivBookingDirectDropPointWarning = Utils.findRequiredViewAsType(source, R.id.iv_booking_time_location_drop_poin_warn, "field 'ivBookingDirectDropPointWarning'", ImageView.class);
        target.ivBookingDirectDateWarning = Utils.findRequiredViewAsType(source, R.id.iv_booking_time_location_pickup_date_warn, "field 'ivBookingDirectDateWarning'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.ll_booking_criteria_direct_top_review_container, "field 'llBookingCriteriaDirectTopReviewContainer' and method 'onClickDirectBooking'");
        target.llBookingCriteriaDirectTopReviewContainer = Utils.castView(view, R.id.ll_booking_criteria_direct_top_review_container, "field 'llBookingCriteriaDirectTopReviewContainer'", LinearLayout.class);
        viewTopReviewContainer = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickDirectBooking(p0);
            }
        });
        target.tvBookingCriteriaDirectTopReviewContent = Utils.findRequiredViewAsType(source, R.id.tv_booking_criteria_direct_top_review_content, "field 'tvBookingCriteriaDirectTopReviewContent'", TextView.class);
        target.tvBookingCriteriaDirectTopReviewName = Utils.findRequiredViewAsType(source, R.id.tv_booking_criteria_direct_top_review_name, "field 'tvBookingCriteriaDirectTopReviewName'", TextView.class);
        // The RatingBar is bound like the other views; no rating value is read or set here.
        target.rbBookingCriteriaDirectTopReviewRatings = Utils.findRequiredViewAsType(source, R.id.rb_booking_criteria_direct_top_review_ratings, "field 'rbBookingCriteriaDirectTopReviewRatings'", RatingBar.class);
        target.ivBookingCriteriaDirectTopReviewPhotoProfile = Utils.findRequiredViewAsType(source, R.id.iv_booking_criteria_direct_top_review_photo_profile, "field 'ivBookingCriteriaDirectTopReviewPhotoProfile'", ImageView.class);
        target.tvBookingCriteriaDirectTotalDeposit = Utils.findRequiredViewAsType(source, R.id.tv_booking_criteria_direct_total_deposit, "field 'tvBookingCriteriaDirectTotalDeposit'", TextView.class);
        target.lblDepositGuideBooking = Utils.findRequiredViewAsType(source, R.id.lbl_deposit_guide_booking, "field 'lblDepositGuideBooking'", TextView.class);
        // The two deposit buttons are separate click sources, each with its own listener instance,
        // but both call the same handler as every other click here.
        view = Utils.findRequiredView(source, R.id.btn_booking_direct_deposit_include_deposit, "field 'btnBookingDirectDepositIncludeDeposit' and method 'onClickDirectBooking'");
        target.btnBookingDirectDepositIncludeDeposit = Utils.castView(view, R.id.btn_booking_direct_deposit_include_deposit, "field 'btnBookingDirectDepositIncludeDeposit'", Button.class);
        viewDepositIncludeDeposit = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickDirectBooking(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_booking_direct_deposit_pay_on_thespot, "field 'btnBookingDirectDepositPayOnThespot' and method 'onClickDirectBooking'");
        target.btnBookingDirectDepositPayOnThespot = Utils.castView(view, R.id.btn_booking_direct_deposit_pay_on_thespot, "field 'btnBookingDirectDepositPayOnThespot'", Button.class);
        // Stored separately from viewDepositIncludeDeposit, so each deposit button's listener is
        // removed on its own in unbind.
        viewDepositPayOnThespot = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickDirectBooking(p0);
            }
        });
        target.layoutdepositDirectVehicle = Utils.findRequiredViewAsType(source, R.id.layout_deposit_direct_vehicle, "field 'layoutdepositDirectVehicle'", LinearLayout.class);
        // The target field is used exactly as declared. The description string has to match it
        // only for readable error messages, not for the assignment.
        target.depositwraning = Utils.findRequiredViewAsType(source, R.id.attention_deposit, "field 'depositwraning'", LinearLayout.class);
        // From here on the click sources have no target field: only a listener is attached, the
        // view is kept in this binding, and the description names only the method.
        view = Utils.findRequiredView(source, R.id.ll_booking_time_location_pickup_date, "method 'onClickDirectBooking'");
        viewPickupDate = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickDirectBooking(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_booking_time_location_drop_poin, "method 'onClickDirectBooking'");
        viewDropPoint = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickDirectBooking(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.layout_departure_detail_direct, "method 'onClickDirectBooking'");
        // Like the pickup date and drop point rows, this view is reachable only through
        // viewDepartureDetail once construction finishes.
        viewDepartureDetail = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickDirectBooking(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.layout_booking_timeline_expand_container, "method 'onClickDirectBooking'");
        // Last click source. If this id is missing, the constructor throws after the earlier
        // listeners are already installed and before a binding exists to unbind them.
        viewTimelineExpandContainer = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickDirectBooking(p0);
            }
        });
    }

    /**
     * Must be called exactly once after construction. A second call finds target null and throws
     * IllegalStateException.
     */
    @Override
    public void unbind() {
        // A local copy, so the field nulling below can still reach the target after this.target is
        // cleared.
        BookingCriteriaDirect target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the field work, so that if anything below throws, a retry is still
        // rejected instead of running part of the work again.
        this.target = null;

        // Nulls every field the constructor assigned, including those holding click-source views,
        // so the target no longer refers to these views after unbind. The order follows the
        // constructor, but nothing depends on it.
        target.lblAdditionalItem = null;
        target.rlBookingDirectAdditionalItemLayout = null;
        target.tvBookingDirectNotifAdditionalItem = null;
        target.rcvBookingDirectListAdditionalItem = null;
        target.llBookingDirectAdditionalTotalContainer = null;
        target.llReservationHomeBookingTimelineExpandStatus = null;
        target.tvReservationHomeBookingTimelineExpandStatusOne = null;
        target.tvReservationHomeBookingTimelineExpandStatusTwo = null;
        target.tvReservationHomeBookingTimelineExpandStatusThree = null;
        target.tvReservationHomeBookingTimelineExpandOpen = null;
        target.ivReservationHomeBookingTimelineExpandIcon = null;
        target.expReservationHomeBookingTimelineExpand = null;
        target.ivReservationHomeBookingTimelineExpandBooking = null;
        target.tvReservationHomeBookingTimelineExpandBooking = null;
        target.layoutMasterDirect = null;
        target.nsBookingDirectScroll = null;
        target.ivBookingDirectToolbarLeftMenuOne = null;
        target.tvBookingDirectMerkVehicle = null;
        target.rlBookingDirectPricePerDayLayout = null;
        target.tvBookingDirectVehiclePrice = null;
        target.lblRpCustomCriteriaVehicle = null;
        target.layoutDetailBookingDirect = null;
        target.viewDetailDescDirect = null;
        target.rcvBookingDirectListAditional = null;
        target.ivBookingCriteriaDirectArrowCompliment = null;
        target.llBookingDirectComplimentNotIncludeContainer = null;
        target.rcvBookingDirectComplimentNotInclude = null;
        target.lblEstimate_price_booking_direct = null;
        target.layoutPrice_direct_booking = null;
        target.rcvBookingDirectListAdditionalItemDirectEstimatePrice = null;
        target.tvBookingDirectTotalDates = null;
        target.tvBookingDirectEstimateVehiclePrice = null;
        target.tvBookingDirectTotalAllPrice = null;
        target.tvBookingDirectAdminFee = null;
        target.llBookingDirectDeliveryPrice = null;
        target.tvBookingDirectDeliveryPrice = null;
        target.llBookingDirectDriverContainer = null;
        target.lblTotalBookingDirect = null;
        target.btnBookingDirectBookNow = null;
        target.pbarBookingDirectBookNow = null;
        target.viewPagerCustomVehicle = null;
        target.dotsLayout = null;
        target.layoutCriteriaCustomVehicleDetail = null;
        target.viewPagerDummyVehiclePhotoDirect = null;
        target.rlDummyVehiclePhotoDirect = null;
        target.tvBookingDirectDropPoint = null;
        target.tvBookingDirectPickupDate = null;
        target.tvBookingDirectReturnDate = null;
        target.ivBookingDirectDropPointWarning = null;
        target.ivBookingDirectDateWarning = null;
        target.llBookingCriteriaDirectTopReviewContainer = null;
        target.tvBookingCriteriaDirectTopReviewContent = null;
        target.tvBookingCriteriaDirectTopReviewName = null;
        target.rbBookingCriteriaDirectTopReviewRatings = null;
        target.ivBookingCriteriaDirectTopReviewPhotoProfile = null;
        target.tvBookingCriteriaDirectTotalDeposit = null;
        target.lblDepositGuideBooking = null;
        target.btnBookingDirectDepositIncludeDeposit = null;
        target.btnBookingDirectDepositPayOnThespot = null;
        target.layoutdepositDirectVehicle = null;
        target.depositwraning = null;

        // Each listener is detached before its reference is dropped. Without this, the view would
        // still call onClickDirectBooking on the captured target, whose view fields are now null.
        viewAdditionalItemLayout.setOnClickListener(null);
        viewAdditionalItemLayout = null;
        viewToolbarLeftMenuOne.setOnClickListener(null);
        viewToolbarLeftMenuOne = null;
        viewExpandCompliment.setOnClickListener(null);
        viewExpandCompliment = null;
        viewBookNowDirect.setOnClickListener(null);
        viewBookNowDirect = null;
        viewTopReviewContainer.setOnClickListener(null);
        viewTopReviewContainer = null;
        viewDepositIncludeDeposit.setOnClickListener(null);
        viewDepositIncludeDeposit = null;
        viewDepositPayOnThespot.setOnClickListener(null);
        viewDepositPayOnThespot = null;
        // The four views without a target field can be reached only through these binding fields,
        // so their listeners can be removed only here.
        viewPickupDate.setOnClickListener(null);
        viewPickupDate = null;
        viewDropPoint.setOnClickListener(null);
        viewDropPoint = null;
        viewDepartureDetail.setOnClickListener(null);
        viewDepartureDetail = null;
        viewTimelineExpandContainer.setOnClickListener(null);
        viewTimelineExpandContainer = null;
    }
}
