/*
 * Connects the DirectSkyReservationHome screen's fields to views in its layout and sends taps on
 * four of those views to the screen's handler methods. The constructor looks up each view under
 * the given root, assigns it to the matching field on the target and installs debouncing click
 * listeners. unbind reverses both steps by nulling the fields and removing the listeners. The
 * binding has to be created after the screen's content is set, because every lookup is required,
 * and unbind may run only once per binding.
 */
package id.co.dalrania.www.rentalio.ui.reservation;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import id.co.dalrania.www.rentalio.R;

public class DirectSkyReservationHome_ViewBinding implements Unbinder {
    /**
     * Screen that receives the views; it is set to null by unbind, which is how a second unbind is
     * detected.
     */
    private DirectSkyReservationHome target;

    /**
     * Views that received click listeners, kept only so unbind can detach them again; this
     * includes one container that is looked up for clicks alone and has no field on the target.
     */
    private View view7f0a0928;
    private View view7f0a05fe;
    private View view7f0a05fd;
    private View view7f0a05fa;

    /**
     * Binds against the activity's window decor view, so the lookups search the whole window,
     * including whatever setContentView placed there.
     */
    public DirectSkyReservationHome_ViewBinding(DirectSkyReservationHome target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Every lookup is required: a missing view, or a view of another type, throws with the quoted
     * field or method text in its message. A layout change that drops an id therefore fails here
     * at bind time, not later as a null field.
     */
    public DirectSkyReservationHome_ViewBinding(final DirectSkyReservationHome target, View source) {
        this.target = target;

        // Reused for each view that also gets a listener, so that view can be cast into a field
        // and also kept for unbind.
        View view;
        target.reservation_home_vehicle_merk = Utils.findRequiredViewAsType(source, R.id.vehicle_name_and_status_tv_merk_vehicle, "field 'reservation_home_vehicle_merk'", TextView.class);
        target.reservation_home_vehicle_type = Utils.findRequiredViewAsType(source, R.id.vehicle_name_and_status_tv_type_vehicle, "field 'reservation_home_vehicle_type'", TextView.class);
        // The status text is first found untyped, then cast into txtStatusReserv, kept in
        // view7f0a0928 and wired to setStatusReserv.
        view = Utils.findRequiredView(source, R.id.vehicle_name_and_status_tv_status, "field 'txtStatusReserv' and method 'setStatusReserv'");
        target.txtStatusReserv = Utils.castView(view, R.id.vehicle_name_and_status_tv_status, "field 'txtStatusReserv'", TextView.class);
        view7f0a0928 = view;
        // The debouncing listener drops further taps until the main thread has re-enabled clicks,
        // so a quick double tap reaches setStatusReserv once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.setStatusReserv(p0);
            }
        });
        target.reservation_home_pickup_date = Utils.findRequiredViewAsType(source, R.id.tv_rentalio_payment_pickup_date, "field 'reservation_home_pickup_date'", TextView.class);
        target.reservation_home_return_date = Utils.findRequiredViewAsType(source, R.id.tv_rentalio_payment_return_date, "field 'reservation_home_return_date'", TextView.class);
        target.icLeftToolbar = Utils.findRequiredViewAsType(source, R.id.iv_reservation_home_back_menu, "field 'icLeftToolbar'", ImageView.class);
        target.tv_partnerContact = Utils.findRequiredViewAsType(source, R.id.reservation_home_tv_partner_contact_label, "field 'tv_partnerContact'", TextView.class);
        target.layoutCallAndChatReserv = Utils.findRequiredViewAsType(source, R.id.reservation_home_ll_call_and_chat_and_map, "field 'layoutCallAndChatReserv'", LinearLayout.class);
        target.llProfileOwner = Utils.findRequiredViewAsType(source, R.id.reservation_home_ll_profile_owner, "field 'llProfileOwner'", LinearLayout.class);
        // The day, hour and minute fields and the two separators between them are all required, so
        // the layout must keep all five ids.
        target.tv_days = Utils.findRequiredViewAsType(source, R.id.tv_days, "field 'tv_days'", TextView.class);
        target.tv_hour = Utils.findRequiredViewAsType(source, R.id.tv_hour, "field 'tv_hour'", TextView.class);
        target.tv_minute = Utils.findRequiredViewAsType(source, R.id.tv_minute, "field 'tv_minute'", TextView.class);
        target.tvPemisahJam1 = Utils.findRequiredViewAsType(source, R.id.tv_PemisahJam1, "field 'tvPemisahJam1'", TextView.class);
        target.tvPemisahJam2 = Utils.findRequiredViewAsType(source, R.id.tv_PemisahJam2, "field 'tvPemisahJam2'", TextView.class);
        target.llMeetingPoint = Utils.findRequiredViewAsType(source, R.id.reservation_home_ll_meeting_point, "field 'llMeetingPoint'", LinearLayout.class);
        target.tv_TimeRemaining = Utils.findRequiredViewAsType(source, R.id.reservation_home_tv_time_remaining_text, "field 'tv_TimeRemaining'", TextView.class);
        // Bound as a TextView, so the view under this id must be a TextView or binding throws.
        target.llOvertimeIcon = Utils.findRequiredViewAsType(source, R.id.reservation_home_tv_overtime_icon, "field 'llOvertimeIcon'", TextView.class);
        target.reservation_home_pickup_date_2 = Utils.findRequiredViewAsType(source, R.id.reservation_home_pickup_date_2, "field 'reservation_home_pickup_date_2'", TextView.class);
        target.reservation_home_return_date_2 = Utils.findRequiredViewAsType(source, R.id.reservation_home_return_date_2, "field 'reservation_home_return_date_2'", TextView.class);
        target.reservation_home_ll_vehicle_document_container = Utils.findRequiredViewAsType(source, R.id.reservation_home_ll_vehicle_document_container, "field 'reservation_home_ll_vehicle_document_container'", LinearLayout.class);
        target.tvBookingDuration = Utils.findRequiredViewAsType(source, R.id.tvBookingDuration, "field 'tvBookingDuration'", TextView.class);
        target.layout_duration_reserve_two = Utils.findRequiredViewAsType(source, R.id.reservation_home_ll_duration_two, "field 'layout_duration_reserve_two'", LinearLayout.class);
        target.layoutSchedule = Utils.findRequiredViewAsType(source, R.id.layout_duration_reserve, "field 'layoutSchedule'", LinearLayout.class);
        target.rcvReservationComplimentVehicle = Utils.findRequiredViewAsType(source, R.id.rcv_compliment_include, "field 'rcvReservationComplimentVehicle'", RecyclerView.class);
        target.ivReservationArrowCompliment = Utils.findRequiredViewAsType(source, R.id.iv_expand_compliment, "field 'ivReservationArrowCompliment'", ImageView.class);
        target.llReservationComplimentNotIncludeContainer = Utils.findRequiredViewAsType(source, R.id.ll_compliment_not_include_container, "field 'llReservationComplimentNotIncludeContainer'", LinearLayout.class);
        target.rcvReservationComplimentNotInclude = Utils.findRequiredViewAsType(source, R.id.rcv_compliment_not_include, "field 'rcvReservationComplimentNotInclude'", RecyclerView.class);
        target.plane_scedule_ll_container = Utils.findRequiredViewAsType(source, R.id.plane_scedule_ll_container, "field 'plane_scedule_ll_container'", LinearLayout.class);
        // The second plan schedule container is both a field on the target and a click target, so
        // it is kept in view7f0a05fe for unbind.
        view = Utils.findRequiredView(source, R.id.reservation_home_ll_plan_schedule_container_two, "field 'llPlan_schedule_container_two', method 'onClickDetail', and method 'setStatusReserv'");
        target.llPlan_schedule_container_two = Utils.castView(view, R.id.reservation_home_ll_plan_schedule_container_two, "field 'llPlan_schedule_container_two'", LinearLayout.class);
        view7f0a05fe = view;
        // On every tap onClickDetail runs before setStatusReserv, and both receive the tapped
        // container; any state the first method sets is already in place when the second runs.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickDetail(p0);
                target.setStatusReserv(p0);
            }
        });
        target.txtDepartureFrom = Utils.findRequiredViewAsType(source, R.id.txt_departure_from, "field 'txtDepartureFrom'", TextView.class);
        target.txtDepartureto = Utils.findRequiredViewAsType(source, R.id.txt_departure_to, "field 'txtDepartureto'", TextView.class);
        target.scheduleDate_departure = Utils.findRequiredViewAsType(source, R.id.master_plan_schedule_date_departure, "field 'scheduleDate_departure'", TextView.class);
        target.sscheduleAirport_name_departure = Utils.findRequiredViewAsType(source, R.id.master_plan_schedule_airport_name_departure, "field 'sscheduleAirport_name_departure'", TextView.class);
        target.txtReturnFrom = Utils.findRequiredViewAsType(source, R.id.txt_return_from, "field 'txtReturnFrom'", TextView.class);
        target.txt_return_to = Utils.findRequiredViewAsType(source, R.id.txt_return_to, "field 'txt_return_to'", TextView.class);
        target.scheduleDate_return = Utils.findRequiredViewAsType(source, R.id.master_plan_schedule_date_return, "field 'scheduleDate_return'", TextView.class);
        target.scheduleAirport_name_return = Utils.findRequiredViewAsType(source, R.id.master_plan_schedule_airport_name_return, "field 'scheduleAirport_name_return'", TextView.class);
        // This container has no field and is looked up only to attach the same two handlers. It is
        // still required, so the layout must contain it.
        view = Utils.findRequiredView(source, R.id.reservation_home_ll_plan_schedule_container, "method 'onClickDetail' and method 'setStatusReserv'");
        view7f0a05fd = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickDetail(p0);
                target.setStatusReserv(p0);
            }
        });
        // The chat-owner row is bound only for clicks, and its taps go to actionReserv.
        view = Utils.findRequiredView(source, R.id.reservation_home_ll_chat_owner, "method 'actionReserv'");
        view7f0a05fa = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.actionReserv(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // Only the first call does any work: it clears target, and any later call finds null and
        // throws.
        DirectSkyReservationHome target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Dropping every view reference lets the views be collected while the screen object lives
        // on. From here on the fields are null, so code that uses them must run before unbind.
        target.reservation_home_vehicle_merk = null;
        target.reservation_home_vehicle_type = null;
        target.txtStatusReserv = null;
        target.reservation_home_pickup_date = null;
        target.reservation_home_return_date = null;
        target.icLeftToolbar = null;
        target.tv_partnerContact = null;
        target.layoutCallAndChatReserv = null;
        target.llProfileOwner = null;
        target.tv_days = null;
        target.tv_hour = null;
        target.tv_minute = null;
        target.tvPemisahJam1 = null;
        target.tvPemisahJam2 = null;
        target.llMeetingPoint = null;
        target.tv_TimeRemaining = null;
        target.llOvertimeIcon = null;
        target.reservation_home_pickup_date_2 = null;
        target.reservation_home_return_date_2 = null;
        target.reservation_home_ll_vehicle_document_container = null;
        target.tvBookingDuration = null;
        target.layout_duration_reserve_two = null;
        target.layoutSchedule = null;
        target.rcvReservationComplimentVehicle = null;
        target.ivReservationArrowCompliment = null;
        target.llReservationComplimentNotIncludeContainer = null;
        target.rcvReservationComplimentNotInclude = null;
        target.plane_scedule_ll_container = null;
        target.llPlan_schedule_container_two = null;
        target.txtDepartureFrom = null;
        target.txtDepartureto = null;
        target.scheduleDate_departure = null;
        target.sscheduleAirport_name_departure = null;
        target.txtReturnFrom = null;
        target.txt_return_to = null;
        target.scheduleDate_return = null;
        target.scheduleAirport_name_return = null;

        // The listeners are removed as well, because each anonymous listener holds the target and
        // would otherwise keep it reachable from the views.
        view7f0a0928.setOnClickListener(null);
        view7f0a0928 = null;
        view7f0a05fe.setOnClickListener(null);
        view7f0a05fe = null;
        view7f0a05fd.setOnClickListener(null);
        view7f0a05fd = null;
        view7f0a05fa.setOnClickListener(null);
        view7f0a05fa = null;
    }
}
