/*
 * Looks up a fixed set of widgets by resource id in a view hierarchy, checks each one's type, and
 * stores it into a field of a BookingCriteriaDirectShip instance so that class can use its views
 * without its own lookups. One constructor takes the target's window decor view as the root; the
 * other accepts any root view. Both assign every field before returning, so the layout must
 * already be inflated and attached. unbind() reverses the work: it sets each of those fields back
 * to null and drops this object's link to the target. It may be called only once per binding, and
 * a second call throws.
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

import androidx.appcompat.widget.SwitchCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;

import id.co.dalrania.www.rentalio.R;

import net.cachapa.expandablelayout.ExpandableLayout;

/**
 * Implements ButterKnife's Unbinder, so the owner can keep this object as that interface and call
 * unbind() without knowing the concrete binding type. The fields it writes live on
 * BookingCriteriaDirectShip and are assigned directly, not through setters. They therefore cannot
 * be private, and renaming one there means changing both its assignment and its clearing here.
 */
public class BookingCriteriaDirectShip_ViewBinding implements Unbinder {
    /**
     * Holds the screen whose fields were filled. It is non-null from construction until unbind()
     * runs, and null afterwards. unbind() uses that null value to tell that the bindings are
     * already cleared.
     */
    private BookingCriteriaDirectShip target;

    /**
     * Convenience entry point for a target that has a window: it binds against the whole window
     * hierarchy instead of a caller-chosen root.
     */
    public BookingCriteriaDirectShip_ViewBinding(BookingCriteriaDirectShip target) {
        // Delegates to the two-argument constructor with the decor view, the top of the window's
        // view tree, so ids anywhere in the window can be found. If the content view has not been
        // set yet, the ids are absent from that tree and the first lookup throws.
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Performs all the lookups in a single pass from top to bottom. Each value comes from a search
     * of source's subtree for one id, followed by a type check. A view that is outside source, or
     * not yet inflated, counts as missing.
     */
    public BookingCriteriaDirectShip_ViewBinding(BookingCriteriaDirectShip target, View source) {
        // Stored before any lookup. If a lookup below throws, the constructor never completes, so
        // the caller gets no binding to unbind. Fields already assigned earlier in the list stay
        // set on the target.
        this.target = target;

        // ButterKnife's findRequiredViewAsType finds the view by id, then casts it to the given
        // class. It throws IllegalStateException if the id is missing or the view has another
        // type. The quoted "field '...'" text is used only to name the failing field in that
        // message. Example: if the layout has no view with this id, the exception names
        // llBookingDirectFromLayout and nothing after this line is bound.
        target.llBookingDirectFromLayout = Utils.findRequiredViewAsType(source, R.id.layout_from_detail_direct, "field 'llBookingDirectFromLayout'", LinearLayout.class);
        target.llBookingDirectToDetailLayout = Utils.findRequiredViewAsType(source, R.id.layout_to_detail_direct, "field 'llBookingDirectToDetailLayout'", LinearLayout.class);
        target.rlBookingDirectPassangerLayout = Utils.findRequiredViewAsType(source, R.id.layout_passanger_detail_direct, "field 'rlBookingDirectPassangerLayout'", RelativeLayout.class);
        // The cast is to LinearLayout, whatever the field's prefix suggests. The view inflated for
        // this id must therefore be a LinearLayout or a subclass of it, or binding fails here.
        // Changing the widget in the layout XML to another container breaks this line at runtime,
        // not at compile time.
        target.rlBookingDirectTotalLayout = Utils.findRequiredViewAsType(source, R.id.layout_total_detail_direct, "field 'rlBookingDirectTotalLayout'", LinearLayout.class);
        target.tvBookingDirectDateFrom = Utils.findRequiredViewAsType(source, R.id.txt_date_from_direct, "field 'tvBookingDirectDateFrom'", TextView.class);
        target.tvBookingDirectDateTo = Utils.findRequiredViewAsType(source, R.id.txt_date_to_direct, "field 'tvBookingDirectDateTo'", TextView.class);
        // The switch is bound as androidx SwitchCompat. The layout must use that widget or a
        // subclass; a platform Switch with this id would fail the cast check.
        target.switchBookingDirectRoundTrip = Utils.findRequiredViewAsType(source, R.id.swipe_reound_trip_direct, "field 'switchBookingDirectRoundTrip'", SwitchCompat.class);
        target.rlBookingDirectReturnDetailLayout = Utils.findRequiredViewAsType(source, R.id.layout_return_detail_direct, "field 'rlBookingDirectReturnDetailLayout'", RelativeLayout.class);
        target.llBookingDirectComponentPlaneLayout = Utils.findRequiredViewAsType(source, R.id.layout_component_plane_direct, "field 'llBookingDirectComponentPlaneLayout'", LinearLayout.class);
        target.llBookingDirectCustomLayout = Utils.findRequiredViewAsType(source, R.id.layout_costom_direct, "field 'llBookingDirectCustomLayout'", LinearLayout.class);
        target.rlBookingDirectPassangerTotalLayout = Utils.findRequiredViewAsType(source, R.id.layout_passanger_direct, "field 'rlBookingDirectPassangerTotalLayout'", RelativeLayout.class);
        target.llBookingDirectFromDirectPlaneLayout = Utils.findRequiredViewAsType(source, R.id.layout_from_direct, "field 'llBookingDirectFromDirectPlaneLayout'", LinearLayout.class);
        target.ivBookingDirectDestFrom = Utils.findRequiredViewAsType(source, R.id.img_dest_to, "field 'ivBookingDirectDestFrom'", ImageView.class);
        target.ivBookingDirectDestTo = Utils.findRequiredViewAsType(source, R.id.img_dest_from, "field 'ivBookingDirectDestTo'", ImageView.class);
        target.imgCalendarDeparture = Utils.findRequiredViewAsType(source, R.id.img_calendar_departure, "field 'imgCalendarDeparture'", ImageView.class);
        target.lblDepartureDirectBooking = Utils.findRequiredViewAsType(source, R.id.lbl_departure_direct_booking, "field 'lblDepartureDirectBooking'", TextView.class);
        target.layoutDepartureDirect = Utils.findRequiredViewAsType(source, R.id.layout_departure_direct, "field 'layoutDepartureDirect'", RelativeLayout.class);
        target.lblReoundTripDepartureDirect = Utils.findRequiredViewAsType(source, R.id.lbl_reound_trip_departure_direct, "field 'lblReoundTripDepartureDirect'", TextView.class);
        // The lookup is typed as RelativeLayout, so the view with this id has to be a
        // RelativeLayout for binding to succeed, despite the label-style field name.
        target.lblRoundTripDepartureDirect = Utils.findRequiredViewAsType(source, R.id.lbl_round_trip_departure_direct, "field 'lblRoundTripDepartureDirect'", RelativeLayout.class);
        target.imgCalendarReturn = Utils.findRequiredViewAsType(source, R.id.img_calendar_return, "field 'imgCalendarReturn'", ImageView.class);
        target.layoutReturnDirect = Utils.findRequiredViewAsType(source, R.id.layout_return_direct, "field 'layoutReturnDirect'", RelativeLayout.class);
        target.lblFromDirectBooking = Utils.findRequiredViewAsType(source, R.id.lbl_from_direct_booking, "field 'lblFromDirectBooking'", TextView.class);
        target.lblToDirectBooking = Utils.findRequiredViewAsType(source, R.id.lbl_to_direct_booking, "field 'lblToDirectBooking'", TextView.class);
        target.layoutToDirect = Utils.findRequiredViewAsType(source, R.id.layout_to_direct, "field 'layoutToDirect'", LinearLayout.class);
        target.lblPassangerDirectBooking = Utils.findRequiredViewAsType(source, R.id.lbl_passanger_direct_booking, "field 'lblPassangerDirectBooking'", TextView.class);
        target.imgCalendarPassanger = Utils.findRequiredViewAsType(source, R.id.img_calendar_passanger, "field 'imgCalendarPassanger'", ImageView.class);
        target.lblTotalDirect = Utils.findRequiredViewAsType(source, R.id.lbl_total_direct, "field 'lblTotalDirect'", TextView.class);
        target.rlBookingDirectDepartureDetailLayout = Utils.findRequiredViewAsType(source, R.id.layout_departure_detail_direct, "field 'rlBookingDirectDepartureDetailLayout'", RelativeLayout.class);
        // Each lookup is independent of the others. Two fields could be bound to the same id and
        // both would receive the same view object, since findViewById returns the first match in
        // the subtree.
        target.dateFromDirect = Utils.findRequiredViewAsType(source, R.id.txt_daparture_date_direct, "field 'dateFromDirect'", TextView.class);
        target.dateGoDirect = Utils.findRequiredViewAsType(source, R.id.txt_return_date_direct, "field 'dateGoDirect'", TextView.class);
        target.txt_passanger_direct = Utils.findRequiredViewAsType(source, R.id.txt_passanger_direct, "field 'txt_passanger_direct'", TextView.class);
        target.txtTotal_direct = Utils.findRequiredViewAsType(source, R.id.txt_total_direct, "field 'txtTotal_direct'", TextView.class);
        target.img_switch_location_destination_direct = Utils.findRequiredViewAsType(source, R.id.img_switch_location_destination_direct, "field 'img_switch_location_destination_direct'", ImageView.class);
        target.ivDroppoint_warning_one = Utils.findRequiredViewAsType(source, R.id.iv_droppoint_warning_to, "field 'ivDroppoint_warning_one'", ImageView.class);
        target.ivDroppoint_warning_two = Utils.findRequiredViewAsType(source, R.id.iv_droppoint_warning_from, "field 'ivDroppoint_warning_two'", ImageView.class);
        target.lblAdditionalItem = Utils.findRequiredViewAsType(source, R.id.lbl_additional_item, "field 'lblAdditionalItem'", TextView.class);
        target.rlBookingDirectAdditionalItemLayout = Utils.findRequiredViewAsType(source, R.id.layout_additional_item_direct, "field 'rlBookingDirectAdditionalItemLayout'", RelativeLayout.class);
        target.tvBookingDirectNotifAdditionalItem = Utils.findRequiredViewAsType(source, R.id.txt_add_additional_item, "field 'tvBookingDirectNotifAdditionalItem'", TextView.class);
        // RecyclerView fields are only located here; no adapter or layout manager is attached. The
        // target has to set those up before the lists show any items.
        target.rcvBookingDirectListAdditionalItem = Utils.findRequiredViewAsType(source, R.id.rv_list_additional_item, "field 'rcvBookingDirectListAdditionalItem'", RecyclerView.class);
        target.llBookingDirectAdditionalTotalContainer = Utils.findRequiredViewAsType(source, R.id.boking_criteria_direct_ll_additional_total_container, "field 'llBookingDirectAdditionalTotalContainer'", LinearLayout.class);
        target.llReservationHomeBookingTimelineExpandStatus = Utils.findRequiredViewAsType(source, R.id.ll_booking_timeline_expand, "field 'llReservationHomeBookingTimelineExpandStatus'", LinearLayout.class);
        target.tvReservationHomeBookingTimelineExpandStatusOne = Utils.findRequiredViewAsType(source, R.id.tv_booking_timeline_expand_status_one, "field 'tvReservationHomeBookingTimelineExpandStatusOne'", TextView.class);
        target.tvReservationHomeBookingTimelineExpandStatusTwo = Utils.findRequiredViewAsType(source, R.id.tv_booking_timeline_expand_status_two, "field 'tvReservationHomeBookingTimelineExpandStatusTwo'", TextView.class);
        target.tvReservationHomeBookingTimelineExpandStatusThree = Utils.findRequiredViewAsType(source, R.id.tv_booking_timeline_expand_status_three, "field 'tvReservationHomeBookingTimelineExpandStatusThree'", TextView.class);
        target.tvReservationHomeBookingTimelineExpandOpen = Utils.findRequiredViewAsType(source, R.id.tv_booking_timeline_expand_open, "field 'tvReservationHomeBookingTimelineExpandOpen'", TextView.class);
        target.ivReservationHomeBookingTimelineExpandIcon = Utils.findRequiredViewAsType(source, R.id.iv_booking_timeline_expand_icon, "field 'ivReservationHomeBookingTimelineExpandIcon'", ImageView.class);
        // ExpandableLayout comes from the net.cachapa library. The layout XML must declare that
        // exact class, or a subclass, for the cast check to pass.
        target.expReservationHomeBookingTimelineExpand = Utils.findRequiredViewAsType(source, R.id.exp_layout_booking_timeline_expand, "field 'expReservationHomeBookingTimelineExpand'", ExpandableLayout.class);
        target.ivReservationHomeBookingTimelineExpandBooking = Utils.findRequiredViewAsType(source, R.id.iv_booking_timeline_expand_booking, "field 'ivReservationHomeBookingTimelineExpandBooking'", ImageView.class);
        target.tvReservationHomeBookingTimelineExpandBooking = Utils.findRequiredViewAsType(source, R.id.tv_booking_timeline_expand_booking, "field 'tvReservationHomeBookingTimelineExpandBooking'", TextView.class);
        target.layoutMasterDirect = Utils.findRequiredViewAsType(source, R.id.layout_master_direct, "field 'layoutMasterDirect'", LinearLayout.class);
        target.nsBookingDirectScroll = Utils.findRequiredViewAsType(source, R.id.ns_booking_criteria_direct, "field 'nsBookingDirectScroll'", NestedScrollView.class);
        target.ivBookingDirectToolbarLeftMenuOne = Utils.findRequiredViewAsType(source, R.id.iv_toolbar_left_item_booking_criteria_dirct, "field 'ivBookingDirectToolbarLeftMenuOne'", ImageView.class);
        target.tvBookingDirectMerkVehicle = Utils.findRequiredViewAsType(source, R.id.txt_merk_direct_criteria_vehicle, "field 'tvBookingDirectMerkVehicle'", TextView.class);
        target.rlBookingDirectPricePerDayLayout = Utils.findRequiredViewAsType(source, R.id.layout_price_perday_direct, "field 'rlBookingDirectPricePerDayLayout'", RelativeLayout.class);
        target.tvBookingDirectVehiclePrice = Utils.findRequiredViewAsType(source, R.id.price_custom_criteria_vehicle_num, "field 'tvBookingDirectVehiclePrice'", TextView.class);
        target.lblRpCustomCriteriaVehicle = Utils.findRequiredViewAsType(source, R.id.lbl_rp_custom_criteria_vehicle, "field 'lblRpCustomCriteriaVehicle'", TextView.class);
        target.layoutDetailBookingDirect = Utils.findRequiredViewAsType(source, R.id.layout_detail_booking_direct, "field 'layoutDetailBookingDirect'", RelativeLayout.class);
        // Unlike the other lookups, this uses findRequiredView with no class argument and returns
        // a plain View. Any widget type is accepted for this id, and only a missing id makes it
        // throw.
        target.viewDetailDescDirect = Utils.findRequiredView(source, R.id.view_detail_desc_direct, "field 'viewDetailDescDirect'");
        target.rcvBookingDirectListAditional = Utils.findRequiredViewAsType(source, R.id.rcv_compliment_include, "field 'rcvBookingDirectListAditional'", RecyclerView.class);
        target.ivBookingCriteriaDirectArrowCompliment = Utils.findRequiredViewAsType(source, R.id.iv_expand_compliment, "field 'ivBookingCriteriaDirectArrowCompliment'", ImageView.class);
        target.llBookingDirectComplimentNotIncludeContainer = Utils.findRequiredViewAsType(source, R.id.ll_compliment_not_include_container, "field 'llBookingDirectComplimentNotIncludeContainer'", LinearLayout.class);
        target.rcvBookingDirectComplimentNotInclude = Utils.findRequiredViewAsType(source, R.id.rcv_compliment_not_include, "field 'rcvBookingDirectComplimentNotInclude'", RecyclerView.class);
        target.lblEstimate_price_booking_direct = Utils.findRequiredViewAsType(source, R.id.lbl_estimate_price_booking_direct, "field 'lblEstimate_price_booking_direct'", TextView.class);
        // A required lookup fails even when the view is only marked GONE? No: visibility does not
        // matter, only presence in the tree. A hidden view with this id is still found and bound.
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
        // The button and the progress bar on the next line are separate lookups. Either one
        // missing aborts binding, even though they are typically shown one at a time.
        target.btnBookingDirectBookNow = Utils.findRequiredViewAsType(source, R.id.btn_book_now_direct, "field 'btnBookingDirectBookNow'", Button.class);
        target.pbarBookingDirectBookNow = Utils.findRequiredViewAsType(source, R.id.pbar_book_now_direct, "field 'pbarBookingDirectBookNow'", ProgressBar.class);
        // Only the ViewPager itself is bound here. Its adapter, and any link to the TabLayout
        // bound on the next line, must be set up by the target after construction.
        target.viewPagerCustomVehicle = Utils.findRequiredViewAsType(source, R.id.view_pager_booking_criteria_direct_vehicle, "field 'viewPagerCustomVehicle'", ViewPager.class);
        // TabLayout here comes from the Material Components library, so the layout must declare
        // com.google.android.material.tabs.TabLayout for this cast to succeed.
        target.dotsLayout = Utils.findRequiredViewAsType(source, R.id.tl_booking_criteria_direct_dot, "field 'dotsLayout'", TabLayout.class);
        target.layoutCriteriaCustomVehicleDetail = Utils.findRequiredViewAsType(source, R.id.layout_criteria_custom_vehicle_detail, "field 'layoutCriteriaCustomVehicleDetail'", RelativeLayout.class);
        // This second ViewPager is looked up independently of the first. Both ids must exist in
        // the same hierarchy even if only one pager is visible at a time.
        target.viewPagerDummyVehiclePhotoDirect = Utils.findRequiredViewAsType(source, R.id.view_pager_dummy_vehicle_photo_direct, "field 'viewPagerDummyVehiclePhotoDirect'", ViewPager.class);
        target.rlDummyVehiclePhotoDirect = Utils.findRequiredViewAsType(source, R.id.rl_dummy_vehicle_photo_direct, "field 'rlDummyVehiclePhotoDirect'", RelativeLayout.class);
        target.tvBookingDirectDropPoint = Utils.findRequiredViewAsType(source, R.id.tv_booking_time_location_drop_poin, "field 'tvBookingDirectDropPoint'", TextView.class);
        target.tvBookingDirectPickupDate = Utils.findRequiredViewAsType(source, R.id.tv_booking_time_location_pickup_date, "field 'tvBookingDirectPickupDate'", TextView.class);
        target.tvBookingDirectReturnDate = Utils.findRequiredViewAsType(source, R.id.tv_booking_time_location_return_date, "field 'tvBookingDirectReturnDate'", TextView.class);
        // These two warning ImageViews are bound like any other view. Whether they are shown is
        // left entirely to the target's code; binding does not touch their visibility.
        target.ivBookingDirectDropPointWarning = Utils.findRequiredViewAsType(source, R.id.iv_booking_time_location_drop_poin_warn, "field 'ivBookingDirectDropPointWarning'", ImageView.class);
        target.ivBookingDirectDateWarning = Utils.findRequiredViewAsType(source, R.id.iv_booking_time_location_pickup_date_warn, "field 'ivBookingDirectDateWarning'", ImageView.class);
        target.llBookingCriteriaDirectTopReviewContainer = Utils.findRequiredViewAsType(source, R.id.ll_booking_criteria_direct_top_review_container, "field 'llBookingCriteriaDirectTopReviewContainer'", LinearLayout.class);
        target.tvBookingCriteriaDirectTopReviewContent = Utils.findRequiredViewAsType(source, R.id.tv_booking_criteria_direct_top_review_content, "field 'tvBookingCriteriaDirectTopReviewContent'", TextView.class);
        target.tvBookingCriteriaDirectTopReviewName = Utils.findRequiredViewAsType(source, R.id.tv_booking_criteria_direct_top_review_name, "field 'tvBookingCriteriaDirectTopReviewName'", TextView.class);
        // RatingBar is the platform widget, so the view with this id must be
        // android.widget.RatingBar or a subclass of it.
        target.rbBookingCriteriaDirectTopReviewRatings = Utils.findRequiredViewAsType(source, R.id.rb_booking_criteria_direct_top_review_ratings, "field 'rbBookingCriteriaDirectTopReviewRatings'", RatingBar.class);
        target.ivBookingCriteriaDirectTopReviewPhotoProfile = Utils.findRequiredViewAsType(source, R.id.iv_booking_criteria_direct_top_review_photo_profile, "field 'ivBookingCriteriaDirectTopReviewPhotoProfile'", ImageView.class);
        target.tvBookingCriteriaDirectTotalDeposit = Utils.findRequiredViewAsType(source, R.id.tv_booking_criteria_direct_total_deposit, "field 'tvBookingCriteriaDirectTotalDeposit'", TextView.class);
        target.lblDepositGuideBooking = Utils.findRequiredViewAsType(source, R.id.lbl_deposit_guide_booking, "field 'lblDepositGuideBooking'", TextView.class);
        // Both deposit buttons, this one and the next, are only found and stored. No click
        // listeners are attached here, so any click handling has to be wired in the target.
        target.btnBookingDirectDepositIncludeDeposit = Utils.findRequiredViewAsType(source, R.id.btn_booking_direct_deposit_include_deposit, "field 'btnBookingDirectDepositIncludeDeposit'", Button.class);
        target.btnBookingDirectDepositPayOnThespot = Utils.findRequiredViewAsType(source, R.id.btn_booking_direct_deposit_pay_on_thespot, "field 'btnBookingDirectDepositPayOnThespot'", Button.class);
        target.layoutdepositDirectVehicle = Utils.findRequiredViewAsType(source, R.id.layout_deposit_direct_vehicle, "field 'layoutdepositDirectVehicle'", LinearLayout.class);
        // Last lookup. Only once it succeeds is every field of the target non-null and the
        // constructor complete. Example: if only this id is missing, everything above has already
        // been assigned and then the exception is thrown.
        target.depositwraning = Utils.findRequiredViewAsType(source, R.id.attention_deposit, "field 'depositwraning'", LinearLayout.class);
    }

    /**
     * Meant to be called once, when the target's views are being torn down, so the target stops
     * holding references to views it no longer displays. Any code in the target that reads these
     * fields afterwards gets null.
     */
    @Override
    public void unbind() {
        // A local copy is taken because this.target is cleared before the fields are reset, and
        // the method still needs the instance to null them.
        BookingCriteriaDirectShip target = this.target;
        // Guards against a second call. After the first unbind() this.target is null, so a
        // repeated call throws instead of silently doing nothing. Callers must keep track of
        // whether unbinding has already happened.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared first, so the binding object stops referencing the target even if it outlives
        // the screen. This also arms the guard above for any later call.
        this.target = null;

        // From here to the end the constructor's assignments are mirrored field by field, in the
        // same order, each set to null. A field added to the constructor needs a matching line
        // here, or the target keeps that view reference after unbind.
        target.llBookingDirectFromLayout = null;
        target.llBookingDirectToDetailLayout = null;
        target.rlBookingDirectPassangerLayout = null;
        target.rlBookingDirectTotalLayout = null;
        target.tvBookingDirectDateFrom = null;
        target.tvBookingDirectDateTo = null;
        target.switchBookingDirectRoundTrip = null;
        target.rlBookingDirectReturnDetailLayout = null;
        target.llBookingDirectComponentPlaneLayout = null;
        target.llBookingDirectCustomLayout = null;
        target.rlBookingDirectPassangerTotalLayout = null;
        target.llBookingDirectFromDirectPlaneLayout = null;
        target.ivBookingDirectDestFrom = null;
        target.ivBookingDirectDestTo = null;
        target.imgCalendarDeparture = null;
        target.lblDepartureDirectBooking = null;
        target.layoutDepartureDirect = null;
        target.lblReoundTripDepartureDirect = null;
        target.lblRoundTripDepartureDirect = null;
        target.imgCalendarReturn = null;
        target.layoutReturnDirect = null;
        target.lblFromDirectBooking = null;
        target.lblToDirectBooking = null;
        target.layoutToDirect = null;
        target.lblPassangerDirectBooking = null;
        target.imgCalendarPassanger = null;
        target.lblTotalDirect = null;
        target.rlBookingDirectDepartureDetailLayout = null;
        target.dateFromDirect = null;
        target.dateGoDirect = null;
        target.txt_passanger_direct = null;
        target.txtTotal_direct = null;
        target.img_switch_location_destination_direct = null;
        target.ivDroppoint_warning_one = null;
        target.ivDroppoint_warning_two = null;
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
        // The plain View field from the untyped lookup is cleared just like the typed ones; the
        // type of the lookup makes no difference to clearing.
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
        // Nulling the pager fields only drops the target's references. It does not detach adapters
        // or listeners that the target may have set on these views.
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
        // After this line every field this binding wrote is null again, and the binding holds no
        // target. It cannot be reused to bind again; a new binding object is needed for that.
        target.depositwraning = null;
    }
}
