/*
 * Connects the views of the incoming-booking detail screen to the fields of an
 * IncomingBookingDetailActivity and sends clicks on thirteen of those views to the activity's
 * single klik(View) handler. The constructor looks up each view under a root view, checks its
 * type, stores it in the activity and, for clickable views, attaches a debouncing listener and
 * keeps its own reference to the view. unbind() reverses this by clearing the activity's fields
 * and detaching and dropping every listener it attached. The activity's fields are only usable
 * between construction and unbind(), and unbind() may run only once per instance.
 */
package id.co.dalrania.www.rentalio.ui.mitra.incoming;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import id.co.dalrania.www.rentalio.R;

/**
 * The binding holds the activity and the clickable views between construction and unbind(), so one
 * instance serves exactly one bind/unbind cycle.
 */
public class IncomingBookingDetailActivity_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and nulled by unbind(); a null value means the bindings have already
     * been cleared.
     */
    private IncomingBookingDetailActivity target;

    /**
     * Each of the thirteen view fields below holds a view that received a click listener, so
     * unbind() can remove that listener even where the activity has no field for the view.
     */
    private View view7f0a025d;
    private View view7f0a025f;
    private View view7f0a013b;
    private View view7f0a0266;
    private View view7f0a0424;
    private View view7f0a0420;
    private View view7f0a0425;
    private View view7f0a0421;
    private View view7f0a00c3;
    private View view7f0a051e;
    private View view7f0a0520;
    private View view7f0a0093;
    private View view7f0a0564;

    /**
     * Uses the window's decor view as the lookup root, so it must run after the activity's content
     * view is set, or every required lookup fails.
     */
    public IncomingBookingDetailActivity_ViewBinding(IncomingBookingDetailActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Binds against an arbitrary root, and each lookup throws at once if an id is absent or has
     * the wrong view type, so a layout change that drops a view fails here rather than later as a
     * NullPointerException.
     */
    public IncomingBookingDetailActivity_ViewBinding(final IncomingBookingDetailActivity target, View source) {
        this.target = target;

        View view;
        // The description string only appears in the exception message when the lookup fails; it
        // names both the field and the handler that depend on this view.
        view = Utils.findRequiredView(source, R.id.incoming_booking_bt_acc_order, "field 'incomingBooking_bt_acc_order' and method 'klik'");
        // castView fails if the found view is not a Button, so a layout that uses another widget
        // for this id breaks binding.
        target.incomingBooking_bt_acc_order = Utils.castView(view, R.id.incoming_booking_bt_acc_order, "field 'incomingBooking_bt_acc_order'", Button.class);
        // Keeping the view here lets unbind() clear its listener after the activity's field has
        // been nulled.
        view7f0a025d = view;
        // Every listener calls the same klik(v), so the activity must tell the buttons apart by
        // the clicked view, for example by its id; DebouncingOnClickListener drops repeated clicks
        // that arrive too quickly after one another.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.klik(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.incoming_booking_bt_refuse_order, "field 'incomingBooking_bt_refuse_order' and method 'klik'");
        target.incomingBooking_bt_refuse_order = Utils.castView(view, R.id.incoming_booking_bt_refuse_order, "field 'incomingBooking_bt_refuse_order'", Button.class);
        view7f0a025f = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.klik(v);
            }
        });
        // Plain view lookups with no listener: these containers and texts are only stored in the
        // activity, so unbind() nulls them but has nothing to detach.
        target.ratingResult_ll_container = Utils.findRequiredViewAsType(source, R.id.customer_profile_rating_container, "field 'ratingResult_ll_container'", LinearLayout.class);
        target.ratingAnd_comment_container = Utils.findRequiredViewAsType(source, R.id.rating_and_comment_container, "field 'ratingAnd_comment_container'", LinearLayout.class);
        target.callAnd_chat_customer_container = Utils.findRequiredViewAsType(source, R.id.call_and_chat_customer_container, "field 'callAnd_chat_customer_container'", LinearLayout.class);
        target.incomingBooking_ll_acc_refuse_container = Utils.findRequiredViewAsType(source, R.id.incoming_booking_ll_acc_refuse_container, "field 'incomingBooking_ll_acc_refuse_container'", LinearLayout.class);
        target.orderDuration_container = Utils.findRequiredViewAsType(source, R.id.order_duration_container, "field 'orderDuration_container'", LinearLayout.class);
        target.llDriver_services_and_duration_container = Utils.findRequiredViewAsType(source, R.id.ll_driver_services_and_duration_container, "field 'llDriver_services_and_duration_container'", LinearLayout.class);
        target.llDriver_data_container = Utils.findRequiredViewAsType(source, R.id.ll_driver_data_container, "field 'llDriver_data_container'", LinearLayout.class);
        target.llBooking_status_container = Utils.findRequiredViewAsType(source, R.id.ll_booking_status_container, "field 'llBooking_status_container'", LinearLayout.class);
        target.llVehicle_price_and_total_days_container = Utils.findRequiredViewAsType(source, R.id.ll_vehicle_price_and_total_days_container, "field 'llVehicle_price_and_total_days_container'", LinearLayout.class);
        target.llMeet_up_location_container = Utils.findRequiredViewAsType(source, R.id.ll_meet_up_location_container, "field 'llMeet_up_location_container'", LinearLayout.class);
        // The note-location container and its text are bound as a pair so the activity can show or
        // hide the container and fill the text independently.
        target.llIncomingBookApproveNoteLocation = Utils.findRequiredViewAsType(source, R.id.ll_master_incoming_booking_detail_note_location, "field 'llIncomingBookApproveNoteLocation'", LinearLayout.class);
        target.tvIncomingBookApproveNoteLocation = Utils.findRequiredViewAsType(source, R.id.tv_master_incoming_booking_detail_note_location, "field 'tvIncomingBookApproveNoteLocation'", TextView.class);
        target.llDriver_data_container_2 = Utils.findRequiredViewAsType(source, R.id.ll_driver_data_container_2, "field 'llDriver_data_container_2'", LinearLayout.class);
        // A whole LinearLayout is made clickable here, so taps anywhere inside the container reach
        // klik(v) unless a child consumes them.
        view = Utils.findRequiredView(source, R.id.customer_profile_container, "field 'customerProfile_container' and method 'klik'");
        target.customerProfile_container = Utils.castView(view, R.id.customer_profile_container, "field 'customerProfile_container'", LinearLayout.class);
        view7f0a013b = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.klik(v);
            }
        });
        // A TextView rather than a Button triggers klik(v) here, so its layout must leave it
        // clickable or focusable as needed.
        view = Utils.findRequiredView(source, R.id.incoming_booking_detail_choose_driver, "field 'incomingBooking_detail_choose_driver' and method 'klik'");
        target.incomingBooking_detail_choose_driver = Utils.castView(view, R.id.incoming_booking_detail_choose_driver, "field 'incomingBooking_detail_choose_driver'", TextView.class);
        view7f0a0266 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.klik(v);
            }
        });
        target.tvIncomBookDetailTextQuestion = Utils.findRequiredViewAsType(source, R.id.incoming_booking_detail_txt_question, "field 'tvIncomBookDetailTextQuestion'", TextView.class);
        // The four llKecewa rows below share klik(v), while their matching tvKecewa texts are
        // bound without listeners, so the row and its text must be changed together when this set
        // is edited.
        view = Utils.findRequiredView(source, R.id.ll_kecewa_satu, "field 'llKecewaSatu' and method 'klik'");
        target.llKecewaSatu = Utils.castView(view, R.id.ll_kecewa_satu, "field 'llKecewaSatu'", LinearLayout.class);
        view7f0a0424 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.klik(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_kecewa_dua, "field 'llKecewaDua' and method 'klik'");
        target.llKecewaDua = Utils.castView(view, R.id.ll_kecewa_dua, "field 'llKecewaDua'", LinearLayout.class);
        view7f0a0420 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.klik(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_kecewa_tiga, "field 'llKecewaTiga' and method 'klik'");
        target.llKecewaTiga = Utils.castView(view, R.id.ll_kecewa_tiga, "field 'llKecewaTiga'", LinearLayout.class);
        view7f0a0425 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.klik(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_kecewa_empat, "field 'llKecewaEmpat' and method 'klik'");
        target.llKecewaEmpat = Utils.castView(view, R.id.ll_kecewa_empat, "field 'llKecewaEmpat'", LinearLayout.class);
        view7f0a0421 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.klik(v);
            }
        });
        // These texts belong to the four rows bound above, in the same order Satu, Dua, Tiga,
        // Empat.
        target.tvKecewaSatu = Utils.findRequiredViewAsType(source, R.id.tv_kecewa_satu, "field 'tvKecewaSatu'", TextView.class);
        target.tvKecewaDua = Utils.findRequiredViewAsType(source, R.id.tv_kecewa_dua, "field 'tvKecewaDua'", TextView.class);
        target.tvKecewaTiga = Utils.findRequiredViewAsType(source, R.id.tv_kecewa_tiga, "field 'tvKecewaTiga'", TextView.class);
        target.tvKecewaEmpat = Utils.findRequiredViewAsType(source, R.id.tv_kecewa_empat, "field 'tvKecewaEmpat'", TextView.class);
        target.tv_rating_review_warning = Utils.findRequiredViewAsType(source, R.id.tv_rating_review_warning, "field 'tv_rating_review_warning'", TextView.class);
        // The EditText and the warning text have no listeners here, so reading or validating their
        // input is left to the activity, for example when btRating_submit is clicked.
        target.et_rating_review_data = Utils.findRequiredViewAsType(source, R.id.et_rating_review_data, "field 'et_rating_review_data'", EditText.class);
        target.tvStatus_order = Utils.findRequiredViewAsType(source, R.id.tv_master_incoming_booking_detail_status_booking, "field 'tvStatus_order'", TextView.class);
        // The confirm button also routes to klik(v), giving the screen at least three separate
        // Buttons, accept, refuse and confirm, that klik must distinguish.
        view = Utils.findRequiredView(source, R.id.btn_incoming_booking_detail_confirm, "field 'btConfirm_1' and method 'klik'");
        target.btConfirm_1 = Utils.castView(view, R.id.btn_incoming_booking_detail_confirm, "field 'btConfirm_1'", Button.class);
        view7f0a00c3 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.klik(v);
            }
        });
        // Only the left logo and the second right logo of the toolbar are clickable; the title and
        // the first right logo below are stored without listeners.
        view = Utils.findRequiredView(source, R.id.mitra_toolbar_top_left_logo_1, "field 'mitraToolbar_top_left_logo_1' and method 'klik'");
        target.mitraToolbar_top_left_logo_1 = Utils.castView(view, R.id.mitra_toolbar_top_left_logo_1, "field 'mitraToolbar_top_left_logo_1'", ImageView.class);
        view7f0a051e = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.klik(v);
            }
        });
        target.titleToolbar_mitra = Utils.findRequiredViewAsType(source, R.id.title_toolbar_mitra, "field 'titleToolbar_mitra'", TextView.class);
        target.mitraToolbar_top_right_logo_1 = Utils.findRequiredViewAsType(source, R.id.mitra_toolbar_top_right_logo_1, "field 'mitraToolbar_top_right_logo_1'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.mitra_toolbar_top_right_logo_2, "field 'mitraToolbar_top_right_logo_2' and method 'klik'");
        target.mitraToolbar_top_right_logo_2 = Utils.castView(view, R.id.mitra_toolbar_top_right_logo_2, "field 'mitraToolbar_top_right_logo_2'", ImageView.class);
        view7f0a0520 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.klik(v);
            }
        });
        // The rating submit button is bound last among the rating views, after the text and input
        // it likely reads on click.
        view = Utils.findRequiredView(source, R.id.bt_rating_submit, "field 'btRating_submit' and method 'klik'");
        target.btRating_submit = Utils.castView(view, R.id.bt_rating_submit, "field 'btRating_submit'", Button.class);
        view7f0a0093 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.klik(v);
            }
        });
        // This view is looked up only for its click listener; the activity gets no field for it,
        // so view7f0a0564 is the only reference used to detach the listener later.
        view = Utils.findRequiredView(source, R.id.payment_status_detail, "method 'klik'");
        view7f0a0564 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.klik(v);
            }
        });
    }

    /**
     * Must be called once, typically when the activity is destroyed, so the activity and its views
     * are no longer referenced through the listeners.
     */
    @Override
    public void unbind() {
        // Copying to a local before the check lets the rest of the method use the activity after
        // this.target has been cleared.
        IncomingBookingDetailActivity target = this.target;
        // A second call to unbind() finds target null and throws IllegalStateException instead of
        // silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing this.target first marks the binding as spent even if a later step throws.
        this.target = null;

        // All thirty-five fields set in the constructor are nulled here; a field added to the
        // constructor without a line here would keep its view alive after unbind().
        target.incomingBooking_bt_acc_order = null;
        target.incomingBooking_bt_refuse_order = null;
        target.ratingResult_ll_container = null;
        target.ratingAnd_comment_container = null;
        target.callAnd_chat_customer_container = null;
        target.incomingBooking_ll_acc_refuse_container = null;
        target.orderDuration_container = null;
        target.llDriver_services_and_duration_container = null;
        target.llDriver_data_container = null;
        target.llBooking_status_container = null;
        target.llVehicle_price_and_total_days_container = null;
        target.llMeet_up_location_container = null;
        target.llIncomingBookApproveNoteLocation = null;
        target.tvIncomingBookApproveNoteLocation = null;
        target.llDriver_data_container_2 = null;
        target.customerProfile_container = null;
        target.incomingBooking_detail_choose_driver = null;
        target.tvIncomBookDetailTextQuestion = null;
        target.llKecewaSatu = null;
        target.llKecewaDua = null;
        target.llKecewaTiga = null;
        target.llKecewaEmpat = null;
        target.tvKecewaSatu = null;
        target.tvKecewaDua = null;
        target.tvKecewaTiga = null;
        target.tvKecewaEmpat = null;
        target.tv_rating_review_warning = null;
        target.et_rating_review_data = null;
        target.tvStatus_order = null;
        target.btConfirm_1 = null;
        target.mitraToolbar_top_left_logo_1 = null;
        target.titleToolbar_mitra = null;
        target.mitraToolbar_top_right_logo_1 = null;
        target.mitraToolbar_top_right_logo_2 = null;
        target.btRating_submit = null;

        // Each listener is detached before its field is dropped, because the listener holds the
        // final activity reference and would keep the activity reachable through the view.
        view7f0a025d.setOnClickListener(null);
        view7f0a025d = null;
        view7f0a025f.setOnClickListener(null);
        view7f0a025f = null;
        view7f0a013b.setOnClickListener(null);
        view7f0a013b = null;
        view7f0a0266.setOnClickListener(null);
        view7f0a0266 = null;
        view7f0a0424.setOnClickListener(null);
        view7f0a0424 = null;
        view7f0a0420.setOnClickListener(null);
        view7f0a0420 = null;
        view7f0a0425.setOnClickListener(null);
        view7f0a0425 = null;
        view7f0a0421.setOnClickListener(null);
        view7f0a0421 = null;
        view7f0a00c3.setOnClickListener(null);
        view7f0a00c3 = null;
        view7f0a051e.setOnClickListener(null);
        view7f0a051e = null;
        view7f0a0520.setOnClickListener(null);
        view7f0a0520 = null;
        view7f0a0093.setOnClickListener(null);
        view7f0a0093 = null;
        // The payment status view is detached like the others even though the activity never had a
        // field for it.
        view7f0a0564.setOnClickListener(null);
        view7f0a0564 = null;
    }
}
