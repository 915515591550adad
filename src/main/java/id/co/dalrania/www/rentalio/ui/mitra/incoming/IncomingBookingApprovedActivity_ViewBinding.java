/*
 * Binds the views of an incoming-booking detail layout to the fields of an
 * IncomingBookingApprovedActivity and routes taps on eleven of those views to the activity's klik
 * method. The constructor looks up each view by resource id under a root view. It writes most of
 * them into the activity's fields. For each clickable view it attaches a debounced listener and
 * keeps the view in one of the view7f0a… fields. unbind must be called at most once after
 * construction: it nulls the activity's fields, detaches every listener and drops the activity
 * reference, and a second call throws.
 */
package id.co.dalrania.www.rentalio.ui.mitra.incoming;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import id.co.dalrania.www.rentalio.R;

public class IncomingBookingApprovedActivity_ViewBinding implements Unbinder {
    /**
     * The activity being bound; it is non-null from construction until unbind, and unbind uses
     * null here to detect that it already ran.
     */
    private IncomingBookingApprovedActivity target;

    /**
     * Each of these eleven fields holds one view that got a click listener, including the four
     * that have no matching activity field, so unbind can detach the listener later.
     */
    private View view7f0a013b;
    private View view7f0a043f;
    private View view7f0a00c3;
    private View view7f0a00b4;
    private View view7f0a00b7;
    private View view7f0a051e;
    private View view7f0a0520;
    private View view7f0a025f;
    private View view7f0a025d;
    private View view7f0a0266;
    private View view7f0a0564;

    public IncomingBookingApprovedActivity_ViewBinding(IncomingBookingApprovedActivity target) {
        // Searches under the window's decor view, so the activity's content view must already be
        // set; otherwise the required lookups below find nothing and throw.
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Any id not found under source makes the Utils lookup throw, and the quoted string names the
     * field or method in that error. Any view of another class than the one requested also fails
     * the cast. Binding therefore either completes in full or stops at the first missing or
     * mistyped view.
     */
    public IncomingBookingApprovedActivity_ViewBinding(final IncomingBookingApprovedActivity target, View source) {
        this.target = target;

        View view;
        // Finds the view and casts it to LinearLayout in one call; views that need no listener are
        // bound this way.
        target.llIncomingBookApproveCusProfileRatingLayout = Utils.findRequiredViewAsType(source, R.id.customer_profile_rating_container, "field 'llIncomingBookApproveCusProfileRatingLayout'", LinearLayout.class);
        // Clickable views are found untyped first, because the raw View is what is kept for unbind
        // and gets the listener; the cast copy goes to the activity field.
        view = Utils.findRequiredView(source, R.id.customer_profile_container, "field 'llIncomingBookApproveCusProfileLayout' and method 'klik'");
        target.llIncomingBookApproveCusProfileLayout = Utils.castView(view, R.id.customer_profile_container, "field 'llIncomingBookApproveCusProfileLayout'", LinearLayout.class);
        // Kept only so unbind can clear this listener.
        view7f0a013b = view;
        // DebouncingOnClickListener drops further clicks until a re-enable it posts to the main
        // thread has run, so a rapid double tap is delivered once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Every bound click lands in the same klik method, so klik has to tell the views
                // apart by the View passed in, typically by its id.
                target.klik(p0);
            }
        });
        target.llIncomingBookApproveRatingAndCommentLayout = Utils.findRequiredViewAsType(source, R.id.rating_and_comment_container, "field 'llIncomingBookApproveRatingAndCommentLayout'", LinearLayout.class);
        target.llIncomingBookApproveCallAndChatServiceLayout = Utils.findRequiredViewAsType(source, R.id.call_and_chat_customer_container, "field 'llIncomingBookApproveCallAndChatServiceLayout'", LinearLayout.class);
        target.llIncomingBookApproveAccAndRefuseLayout = Utils.findRequiredViewAsType(source, R.id.incoming_booking_ll_acc_refuse_container, "field 'llIncomingBookApproveAccAndRefuseLayout'", LinearLayout.class);
        target.llIncomingBookApproveOrderDurationLayout = Utils.findRequiredViewAsType(source, R.id.order_duration_container, "field 'llIncomingBookApproveOrderDurationLayout'", LinearLayout.class);
        target.llIncomingBookApproveDriverServicesAndDurationLayout = Utils.findRequiredViewAsType(source, R.id.ll_driver_services_and_duration_container, "field 'llIncomingBookApproveDriverServicesAndDurationLayout'", LinearLayout.class);
        target.llIncomingBookApproveDriverEditableLayout = Utils.findRequiredViewAsType(source, R.id.ll_driver_data_container, "field 'llIncomingBookApproveDriverEditableLayout'", LinearLayout.class);
        target.llIncomingBookApproveDriverNotEditableLayout = Utils.findRequiredViewAsType(source, R.id.ll_driver_data_container_2, "field 'llIncomingBookApproveDriverNotEditableLayout'", LinearLayout.class);
        target.llIncomingBookApproveBookingStatusLayout = Utils.findRequiredViewAsType(source, R.id.ll_booking_status_container, "field 'llIncomingBookApproveBookingStatusLayout'", LinearLayout.class);
        target.llIncomingBookApproveVehiclePriceAndTotalDaysLayout = Utils.findRequiredViewAsType(source, R.id.ll_vehicle_price_and_total_days_container, "field 'llIncomingBookApproveVehiclePriceAndTotalDaysLayout'", LinearLayout.class);
        // Like the profile container, the meet-up location container is both stored on the
        // activity and clickable.
        view = Utils.findRequiredView(source, R.id.ll_meet_up_location_container, "field 'llIncomingBookApproveMeetUpLocationLayout' and method 'klik'");
        target.llIncomingBookApproveMeetUpLocationLayout = Utils.castView(view, R.id.ll_meet_up_location_container, "field 'llIncomingBookApproveMeetUpLocationLayout'", LinearLayout.class);
        view7f0a043f = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.klik(p0);
            }
        });
        target.llIncomingBookApproveContactCus = Utils.findRequiredViewAsType(source, R.id.ll_incoming_contact_customer, "field 'llIncomingBookApproveContactCus'", LinearLayout.class);
        target.tvIncomingBookApproveTextQuestion = Utils.findRequiredViewAsType(source, R.id.incoming_booking_detail_txt_question, "field 'tvIncomingBookApproveTextQuestion'", TextView.class);
        // The confirm button shares the klik handler with the accept and refuse buttons further
        // down.
        view = Utils.findRequiredView(source, R.id.btn_incoming_booking_detail_confirm, "field 'btnIncomingBookApproveConfirm' and method 'klik'");
        target.btnIncomingBookApproveConfirm = Utils.castView(view, R.id.btn_incoming_booking_detail_confirm, "field 'btnIncomingBookApproveConfirm'", Button.class);
        view7f0a00c3 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.klik(p0);
            }
        });
        // The progress bar shown beside the confirm button is only looked up, with no listener.
        target.pbarIncomingBookApproveConfirm = Utils.findRequiredViewAsType(source, R.id.pbar_incoming_booking_detail_confirm, "field 'pbarIncomingBookApproveConfirm'", ProgressBar.class);
        target.tvIncomingBookApproveBookingId = Utils.findRequiredViewAsType(source, R.id.tv_master_incoming_booking_detail_booking_id, "field 'tvIncomingBookApproveBookingId'", TextView.class);
        target.tvIncomingBookApproveBrandProductAndName = Utils.findRequiredViewAsType(source, R.id.tv_master_incoming_booking_detail_brand_product_and_name, "field 'tvIncomingBookApproveBrandProductAndName'", TextView.class);
        target.tvIncomingBookApproveTranssmission = Utils.findRequiredViewAsType(source, R.id.tv_master_incoming_booking_detail_transmission, "field 'tvIncomingBookApproveTranssmission'", TextView.class);
        target.tvIncomingBookApprovePlatNo = Utils.findRequiredViewAsType(source, R.id.tv_master_incoming_booking_detail_plat_no, "field 'tvIncomingBookApprovePlatNo'", TextView.class);
        target.tvIncomingBookApproveDriverOption = Utils.findRequiredViewAsType(source, R.id.tv_master_incoming_booking_detail_driver_option, "field 'tvIncomingBookApproveDriverOption'", TextView.class);
        target.tvIncomingBookApproveTotalDays = Utils.findRequiredViewAsType(source, R.id.tv_master_incoming_booking_detail_total_days, "field 'tvIncomingBookApproveTotalDays'", TextView.class);
        target.tvIncomingBookApproveDriverNameEditable = Utils.findRequiredViewAsType(source, R.id.tv_master_incoming_booking_detail_driver_name_editable, "field 'tvIncomingBookApproveDriverNameEditable'", TextView.class);
        target.tvIncomingBookApproveDriverNameNonEditable = Utils.findRequiredViewAsType(source, R.id.tv_master_incoming_booking_detail_driver_name_non_editable, "field 'tvIncomingBookApproveDriverNameNonEditable'", TextView.class);
        target.tvIncomingBookApproveDatePickUp = Utils.findRequiredViewAsType(source, R.id.tv_master_incoming_booking_detail_date_pickup, "field 'tvIncomingBookApproveDatePickUp'", TextView.class);
        target.tvIncomingBookApproveDateReturn = Utils.findRequiredViewAsType(source, R.id.tv_master_incoming_booking_detail_date_return, "field 'tvIncomingBookApproveDateReturn'", TextView.class);
        target.tvIncomingBookApproveStatusBooking = Utils.findRequiredViewAsType(source, R.id.tv_master_incoming_booking_detail_status_booking, "field 'tvIncomingBookApproveStatusBooking'", TextView.class);
        target.tvIncomingBookApproveVehiclePrice = Utils.findRequiredViewAsType(source, R.id.tv_master_incoming_booking_detail_vehicle_price, "field 'tvIncomingBookApproveVehiclePrice'", TextView.class);
        target.tvIncomingBookApproveTotalDaysForPrice = Utils.findRequiredViewAsType(source, R.id.tv_master_incoming_booking_detail_total_days_for_price, "field 'tvIncomingBookApproveTotalDaysForPrice'", TextView.class);
        target.tvIncomingBookApproveTotalAllPrice = Utils.findRequiredViewAsType(source, R.id.tv_master_incoming_booking_detail_total_all_price, "field 'tvIncomingBookApproveTotalAllPrice'", TextView.class);
        target.tvIncomingBookApproveStatusPayment = Utils.findRequiredViewAsType(source, R.id.tv_master_incoming_booking_detail_status_payment, "field 'tvIncomingBookApproveStatusPayment'", TextView.class);
        target.ivIncomingBookApproveCustomerPhoto = Utils.findRequiredViewAsType(source, R.id.iv_master_incoming_booking_detail_customer_photo, "field 'ivIncomingBookApproveCustomerPhoto'", ImageView.class);
        target.tvIncomingBookApproveCustomerName = Utils.findRequiredViewAsType(source, R.id.tv_master_incoming_booking_detail_customer_name, "field 'tvIncomingBookApproveCustomerName'", TextView.class);
        target.tvIncomingBookApproveCustomerVerification = Utils.findRequiredViewAsType(source, R.id.tv_master_incoming_booking_detail_customer_verification, "field 'tvIncomingBookApproveCustomerVerification'", TextView.class);
        target.rvIncomingBookApproveRatingBar = Utils.findRequiredViewAsType(source, R.id.rb_master_incoming_booking_detail_customer_ratingBar, "field 'rvIncomingBookApproveRatingBar'", RatingBar.class);
        target.tvIncomingBookApproveMeetUpLocation = Utils.findRequiredViewAsType(source, R.id.tv_master_incoming_booking_detail_meet_up_location, "field 'tvIncomingBookApproveMeetUpLocation'", TextView.class);
        // The note-location container and its text are bound separately, so the activity can show
        // or hide the container apart from setting the text.
        target.llIncomingBookApproveNoteLocation = Utils.findRequiredViewAsType(source, R.id.ll_master_incoming_booking_detail_note_location, "field 'llIncomingBookApproveNoteLocation'", LinearLayout.class);
        target.tvIncomingBookApproveNoteLocation = Utils.findRequiredViewAsType(source, R.id.tv_master_incoming_booking_detail_note_location, "field 'tvIncomingBookApproveNoteLocation'", TextView.class);
        // The string passed here records both the field and the klik method for error messages;
        // the view goes into btncallcust and gets a listener.
        view = Utils.findRequiredView(source, R.id.btn_call_customer_incoming, "field 'btncallcust' and method 'klik'");
        target.btncallcust = Utils.castView(view, R.id.btn_call_customer_incoming, "field 'btncallcust'", Button.class);
        view7f0a00b4 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.klik(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_chat_customer_incoming, "field 'bthchatcust' and method 'klik'");
        target.bthchatcust = Utils.castView(view, R.id.btn_chat_customer_incoming, "field 'bthchatcust'", Button.class);
        view7f0a00b7 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.klik(p0);
            }
        });
        // Toolbar ids are looked up under the same root, so the toolbar must be part of this
        // activity's view tree.
        view = Utils.findRequiredView(source, R.id.mitra_toolbar_top_left_logo_1, "field 'ivIncomingBookApproveToolbarleftMenuOne' and method 'klik'");
        target.ivIncomingBookApproveToolbarleftMenuOne = Utils.castView(view, R.id.mitra_toolbar_top_left_logo_1, "field 'ivIncomingBookApproveToolbarleftMenuOne'", ImageView.class);
        view7f0a051e = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.klik(p0);
            }
        });
        target.tvIncomingBookApproveToolbarTitle = Utils.findRequiredViewAsType(source, R.id.title_toolbar_mitra, "field 'tvIncomingBookApproveToolbarTitle'", TextView.class);
        // Right menu one is stored on the activity but gets no click listener, unlike right menu
        // two below.
        target.ivIncomingBookApproveToolbarRightMenuOne = Utils.findRequiredViewAsType(source, R.id.mitra_toolbar_top_right_logo_1, "field 'ivIncomingBookApproveToolbarRightMenuOne'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.mitra_toolbar_top_right_logo_2, "field 'ivIncomingBookApproveToolbarRightMenuTwo' and method 'klik'");
        target.ivIncomingBookApproveToolbarRightMenuTwo = Utils.castView(view, R.id.mitra_toolbar_top_right_logo_2, "field 'ivIncomingBookApproveToolbarRightMenuTwo'", ImageView.class);
        view7f0a0520 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.klik(p0);
            }
        });
        target.rtmasterincomingmaster = Utils.findRequiredViewAsType(source, R.id.ratng_master_incoming_customer_detail, "field 'rtmasterincomingmaster'", TextView.class);
        // From here on the views are bound only for the click method: nothing is written to the
        // activity. Each view7f0a… field is the only reference this binding keeps to its view.
        view = Utils.findRequiredView(source, R.id.incoming_booking_bt_refuse_order, "method 'klik'");
        view7f0a025f = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.klik(p0);
            }
        });
        // The accept-order button is found and wired the same way as the refuse button above.
        view = Utils.findRequiredView(source, R.id.incoming_booking_bt_acc_order, "method 'klik'");
        view7f0a025d = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.klik(p0);
            }
        });
        // The choose-driver view is also wired to klik without an activity field.
        view = Utils.findRequiredView(source, R.id.incoming_booking_detail_choose_driver, "method 'klik'");
        view7f0a0266 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.klik(p0);
            }
        });
        // The payment-status view is the last listener set up; it matches the view7f0a0564 field,
        // which unbind clears last.
        view = Utils.findRequiredView(source, R.id.payment_status_detail, "method 'klik'");
        view7f0a0564 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.klik(p0);
            }
        });
    }

    @Override
    public void unbind() {
        IncomingBookingApprovedActivity target = this.target;
        // A second unbind, or an unbind after a failed one, finds target null and throws instead
        // of nulling fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target before the rest makes this binding drop its link to the activity even
        // though the remaining steps run on the local copy.
        this.target = null;

        // After these assignments any activity code that still reads these fields sees null.
        // Callers must not touch the views after unbinding.
        target.llIncomingBookApproveCusProfileRatingLayout = null;
        target.llIncomingBookApproveCusProfileLayout = null;
        target.llIncomingBookApproveRatingAndCommentLayout = null;
        target.llIncomingBookApproveCallAndChatServiceLayout = null;
        target.llIncomingBookApproveAccAndRefuseLayout = null;
        target.llIncomingBookApproveOrderDurationLayout = null;
        target.llIncomingBookApproveDriverServicesAndDurationLayout = null;
        target.llIncomingBookApproveDriverEditableLayout = null;
        target.llIncomingBookApproveDriverNotEditableLayout = null;
        target.llIncomingBookApproveBookingStatusLayout = null;
        target.llIncomingBookApproveVehiclePriceAndTotalDaysLayout = null;
        target.llIncomingBookApproveMeetUpLocationLayout = null;
        target.llIncomingBookApproveContactCus = null;
        target.tvIncomingBookApproveTextQuestion = null;
        target.btnIncomingBookApproveConfirm = null;
        target.pbarIncomingBookApproveConfirm = null;
        target.tvIncomingBookApproveBookingId = null;
        target.tvIncomingBookApproveBrandProductAndName = null;
        target.tvIncomingBookApproveTranssmission = null;
        target.tvIncomingBookApprovePlatNo = null;
        target.tvIncomingBookApproveDriverOption = null;
        target.tvIncomingBookApproveTotalDays = null;
        target.tvIncomingBookApproveDriverNameEditable = null;
        target.tvIncomingBookApproveDriverNameNonEditable = null;
        target.tvIncomingBookApproveDatePickUp = null;
        target.tvIncomingBookApproveDateReturn = null;
        target.tvIncomingBookApproveStatusBooking = null;
        target.tvIncomingBookApproveVehiclePrice = null;
        target.tvIncomingBookApproveTotalDaysForPrice = null;
        target.tvIncomingBookApproveTotalAllPrice = null;
        target.tvIncomingBookApproveStatusPayment = null;
        target.ivIncomingBookApproveCustomerPhoto = null;
        target.tvIncomingBookApproveCustomerName = null;
        target.tvIncomingBookApproveCustomerVerification = null;
        target.rvIncomingBookApproveRatingBar = null;
        target.tvIncomingBookApproveMeetUpLocation = null;
        target.llIncomingBookApproveNoteLocation = null;
        target.tvIncomingBookApproveNoteLocation = null;
        target.btncallcust = null;
        target.bthchatcust = null;
        target.ivIncomingBookApproveToolbarleftMenuOne = null;
        target.tvIncomingBookApproveToolbarTitle = null;
        target.ivIncomingBookApproveToolbarRightMenuOne = null;
        target.ivIncomingBookApproveToolbarRightMenuTwo = null;
        target.rtmasterincomingmaster = null;

        // Each anonymous listener captures target, so removing it stops the view from keeping the
        // activity reachable. The same set-null-then-drop pair is repeated for all eleven kept
        // views.
        view7f0a013b.setOnClickListener(null);
        view7f0a013b = null;
        view7f0a043f.setOnClickListener(null);
        view7f0a043f = null;
        view7f0a00c3.setOnClickListener(null);
        view7f0a00c3 = null;
        view7f0a00b4.setOnClickListener(null);
        view7f0a00b4 = null;
        view7f0a00b7.setOnClickListener(null);
        view7f0a00b7 = null;
        view7f0a051e.setOnClickListener(null);
        view7f0a051e = null;
        view7f0a0520.setOnClickListener(null);
        view7f0a0520 = null;
        // These four views have no activity field, so this is the only place their listeners are
        // removed.
        view7f0a025f.setOnClickListener(null);
        view7f0a025f = null;
        view7f0a025d.setOnClickListener(null);
        view7f0a025d = null;
        view7f0a0266.setOnClickListener(null);
        view7f0a0266 = null;
        view7f0a0564.setOnClickListener(null);
        // After this last step the binding holds no views and no activity, and cannot be reused.
        view7f0a0564 = null;
    }
}
