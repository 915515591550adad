/*
 * Displays a flight reservation built from the data held in SingletonClass: the aircraft make and
 * type in the vehicle name row, the departure leg, a return leg only when a round trip is flagged,
 * and the additional items in a two-column grid. A status label drives the layout: initDataLocal
 * sets it to RESERVED, and initLayout shows or hides the contact row, countdown and overtime views
 * for that status. Tapping the label or a schedule row switches between RESERVED and ON GOING and
 * reapplies initLayout. Schedule rows open FlightDetail with the leg shown on screen, and other
 * taps open the owner profile, live chat or payment detail.
 */
package id.co.dalrania.www.rentalio.ui.reservation;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import id.co.dalrania.www.rentalio.ConnectivityReceiver;
import id.co.dalrania.www.rentalio.R;
import id.co.dalrania.www.rentalio.adapters.booking.AdapterAdditionalDirect;
import id.co.dalrania.www.rentalio.model.constants.SingletonClass;
import id.co.dalrania.www.rentalio.ui.booking.FlightDetail;
import id.co.dalrania.www.rentalio.ui.payment.LayoutDetailPaymentActivity;

public class DirectSkyReservationHome extends AppCompatActivity {
    @BindView(R.id.vehicle_name_and_status_tv_status)
    TextView txtStatusReserv;
    @BindView(R.id.vehicle_name_and_status_tv_merk_vehicle)
    TextView reservation_home_vehicle_merk;
    @BindView(R.id.vehicle_name_and_status_tv_type_vehicle)
    TextView reservation_home_vehicle_type;
    @BindView(R.id.reservation_home_ll_plan_schedule_container_two)
    LinearLayout llPlan_schedule_container_two;
    /**
     * Built in initDataLocal over the singleton's additional list and shown in
     * rcvReservationComplimentVehicle.
     */
    AdapterAdditionalDirect adapterAdditionalDirect;
    @BindView(R.id.rcv_compliment_include)
    RecyclerView rcvReservationComplimentVehicle;
    @BindView(R.id.rcv_compliment_not_include)
    RecyclerView rcvReservationComplimentNotInclude;
    @BindView(R.id.iv_expand_compliment)
    ImageView ivReservationArrowCompliment;
    @BindView(R.id.ll_compliment_not_include_container)
    LinearLayout llReservationComplimentNotIncludeContainer;
    @BindView(R.id.reservation_home_ll_profile_owner)
    LinearLayout llProfileOwner;
    @BindView(R.id.reservation_home_ll_duration_two)
    LinearLayout layout_duration_reserve_two;
    @BindView(R.id.layout_duration_reserve)
    LinearLayout layoutSchedule;
    @BindView(R.id.tvBookingDuration)
    TextView tvBookingDuration;
    @BindView(R.id.tv_days)
    TextView tv_days;
    @BindView(R.id.tv_PemisahJam1)
    TextView tvPemisahJam1;
    @BindView(R.id.tv_hour)
    TextView tv_hour;
    @BindView(R.id.tv_PemisahJam2)
    TextView tvPemisahJam2;
    @BindView(R.id.tv_minute)
    TextView tv_minute;
    @BindView(R.id.tv_rentalio_payment_pickup_date)
    TextView reservation_home_pickup_date;
    @BindView(R.id.reservation_home_pickup_date_2)
    TextView reservation_home_pickup_date_2;
    @BindView(R.id.tv_rentalio_payment_return_date)
    TextView reservation_home_return_date;
    @BindView(R.id.reservation_home_return_date_2)
    TextView reservation_home_return_date_2;
    @BindView(R.id.reservation_home_tv_partner_contact_label)
    TextView tv_partnerContact;
    @BindView(R.id.reservation_home_tv_overtime_icon)
    TextView llOvertimeIcon;
    @BindView(R.id.reservation_home_ll_vehicle_document_container)
    LinearLayout reservation_home_ll_vehicle_document_container;
    @BindView(R.id.reservation_home_ll_call_and_chat_and_map)
    LinearLayout layoutCallAndChatReserv;
    @BindView(R.id.iv_reservation_home_back_menu)
    ImageView icLeftToolbar;
    @BindView(R.id.reservation_home_tv_time_remaining_text)
    TextView tv_TimeRemaining;
    @BindView(R.id.reservation_home_ll_meeting_point)
    LinearLayout llMeetingPoint;
    @BindView(R.id.plane_scedule_ll_container)
    LinearLayout plane_scedule_ll_container;

    @BindView(R.id.txt_departure_from)
    TextView txtDepartureFrom;
    @BindView(R.id.txt_departure_to)
    TextView txtDepartureto;
    @BindView(R.id.txt_return_from)
    TextView txtReturnFrom;
    @BindView(R.id.txt_return_to)
    TextView txt_return_to;
    @BindView(R.id.master_plan_schedule_date_departure)
    TextView scheduleDate_departure;
    @BindView(R.id.master_plan_schedule_date_return)
    TextView scheduleDate_return;
    @BindView(R.id.master_plan_schedule_airport_name_departure)
    TextView sscheduleAirport_name_departure;
    @BindView(R.id.master_plan_schedule_airport_name_return)
    TextView scheduleAirport_name_return;

    /*GridLayour*/
    LinearLayoutManager layoutManager;
    /*Handler*/
    private Handler handler = new Handler();

    /*Life Cycle*/
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.master_layout_reservation_home);
        ButterKnife.bind(this);

        //check connection state
        checkConnection();


        icLeftToolbar.setImageDrawable(getResources().getDrawable(R.drawable.ic_back_white));
        // This text does not last: initDataLocal on the next line replaces it with RESERVED, and
        // initLayout runs after that, so it sees RESERVED and takes its first branch.
        txtStatusReserv.setText("RESERVING");
        initDataLocal();
        initLayout();
        // This view and the booking duration and duration rows below are hidden whatever the
        // status, and initLayout never changes them.
        reservation_home_ll_vehicle_document_container.setVisibility(View.GONE);

        llProfileOwner.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the owner profile without extras, so it carries no data from this
                // reservation.
                Intent openProfile = new Intent(DirectSkyReservationHome.this, OwnerProfileActivity.class);
                startActivity(openProfile);
            }
        });
        tvBookingDuration.setVisibility(View.GONE);
        layout_duration_reserve_two.setVisibility(View.GONE);
        layoutSchedule.setVisibility(View.GONE);
    }

    /*ConnectionState*/
    private void checkConnection() {
        // Checked only once, at creation, so losing the connection later gives no new warning from
        // this screen.
        boolean isConnected = ConnectivityReceiver.isConnected();
        showSnack(isConnected);
    }

    private void showSnack(boolean isConnected) {
        if (!isConnected) {
            Toast.makeText(this, getString(R.string.ofline_connection), Toast.LENGTH_SHORT).show();
        }
    }

    @OnClick({R.id.reservation_home_ll_plan_schedule_container, R.id.reservation_home_ll_plan_schedule_container_two})
    public void onClickDetail(View view) {
        // Each branch copies the from, to and airport-name texts of one leg into extras, so
        // FlightDetail gets exactly what initDataLocal displayed, and BOOKING_FLIGHT says which
        // leg it is.
        switch (view.getId()) {
            case R.id.reservation_home_ll_plan_schedule_container:
                String bookingFrom = txtDepartureFrom.getText().toString();
                String bookingTo = txtDepartureto.getText().toString();
                String bookingLocation = sscheduleAirport_name_departure.getText().toString();
                Intent openDetail = new Intent(view.getContext(), FlightDetail.class);
                openDetail.putExtra("BOOKING_FROM", bookingFrom);
                openDetail.putExtra("BOOKING_TO", bookingTo);
                openDetail.putExtra("BOOKING_LOCATION", bookingLocation);
                openDetail.putExtra("BOOKING_FLIGHT", "Departure Flight");
                view.getContext().startActivity(openDetail);
                break;
            // The return row is hidden on one-way trips, and a hidden view takes no taps, so this
            // branch runs only when isStatusPP was true.
            case  R.id.reservation_home_ll_plan_schedule_container_two:
                String returnFrom = txtReturnFrom.getText().toString();
                String returnTo = txt_return_to.getText().toString();
                String ReturnLocation = scheduleAirport_name_return.getText().toString();
                Intent openReturnDetail = new Intent(view.getContext(), FlightDetail.class);
                openReturnDetail.putExtra("BOOKING_FROM", returnFrom);
                openReturnDetail.putExtra("BOOKING_TO", returnTo);
                openReturnDetail.putExtra("BOOKING_LOCATION", ReturnLocation);
                openReturnDetail.putExtra("BOOKING_FLIGHT", "Return Flight");
                view.getContext().startActivity(openReturnDetail);
                break;
        }
    }

    @OnClick({R.id.vehicle_name_and_status_tv_status, R.id.reservation_home_ll_plan_schedule_container, R.id.reservation_home_ll_plan_schedule_container_two})
    public void setStatusReserv(View view) {
        // Any other text, such as the startup RESERVING, matches neither case and stays, and
        // initLayout then leaves the views as they were. Example: RESERVED becomes ON GOING, and
        // initLayout then shows the remaining-time label.
        switch (txtStatusReserv.getText().toString()) {
            case "RESERVED":
                txtStatusReserv.setText("ON GOING");
                break;
            case "ON GOING":
                txtStatusReserv.setText("RESERVED");
                break;
        }
        initLayout();
    }

    private void initLayout() {
        // The status strings go to String.matches as regular expressions, but they hold no special
        // characters, so each one acts as an exact whole-text comparison.
        String status = txtStatusReserv.getText().toString();
        if (status.matches("RESERVED")) {
            layoutCallAndChatReserv.setVisibility(View.VISIBLE);
            tv_partnerContact.setVisibility(View.VISIBLE);
            // Before the trip starts there is no countdown, so the day, hour and minute fields
            // show dashes and the remaining-time label is hidden.
            tv_days.setText("-");
            tv_hour.setText("-");
            tv_minute.setText("-");
            tv_TimeRemaining.setVisibility(View.GONE);
            llOvertimeIcon.setVisibility(View.GONE);
            // Both branches give the countdown texts, the separators and the overtime icon the
            // same dark colour.
            tv_days.setTextColor(getResources().getColor(R.color.colorDark));
            tv_hour.setTextColor(getResources().getColor(R.color.colorDark));
            tv_minute.setTextColor(getResources().getColor(R.color.colorDark));
            llOvertimeIcon.setTextColor(getResources().getColor(R.color.colorDark));
            tvPemisahJam1.setTextColor(getResources().getColor(R.color.colorDark));
            tvPemisahJam2.setTextColor(getResources().getColor(R.color.colorDark));
        } else if (status.matches("ON GOING")) {
            // Unlike RESERVED, this branch keeps the current day, hour and minute texts, shows the
            // remaining-time label and keeps the overtime icon hidden.
            layoutCallAndChatReserv.setVisibility(View.VISIBLE);
            tv_partnerContact.setVisibility(View.VISIBLE);
            tv_TimeRemaining.setVisibility(View.VISIBLE);
            llOvertimeIcon.setVisibility(View.GONE);
            tv_days.setTextColor(getResources().getColor(R.color.colorDark));
            tv_hour.setTextColor(getResources().getColor(R.color.colorDark));
            tv_minute.setTextColor(getResources().getColor(R.color.colorDark));
            llOvertimeIcon.setTextColor(getResources().getColor(R.color.colorDark));
            tvPemisahJam1.setTextColor(getResources().getColor(R.color.colorDark));
            tvPemisahJam2.setTextColor(getResources().getColor(R.color.colorDark));

        }
    }


    /*Event onClickButton*/
    @OnClick({R.id.reservation_home_ll_chat_owner})
    public void actionReserv(View view) {
        // Only the chat row is bound, so the switch has one case, and LiveChat starts without
        // extras.
        switch (view.getId()) {
            case R.id.reservation_home_ll_chat_owner:
                startActivity(new Intent(view.getContext(), LiveChat.class));
                break;
        }
    }

    /*GO To detail payment*/
    public void DetailClicl(View v) {
        // Written to the shared singleton before startActivity, so the value is already in place
        // when LayoutDetailPaymentActivity is created.
        SingletonClass.getInstance().setStatusOpening("reservation");
        Intent detail = new Intent(this, LayoutDetailPaymentActivity.class);
        startActivity(detail);
    }


    public void initDataLocal() {
        txtStatusReserv.setText("RESERVED");
        // The departure schedule is shown whether or not the trip is a round trip.
        plane_scedule_ll_container.setVisibility(View.VISIBLE);
        SingletonClass singletonClass = SingletonClass.getInstance();

        /*Init gridLayour*/
        layoutManager = new GridLayoutManager(this, 2);
        /*Init adapter*/
        adapterAdditionalDirect = new AdapterAdditionalDirect(this, singletonClass.getListAdditional());
        /*Init layoutManager at recyler view*/
        rcvReservationComplimentVehicle.setLayoutManager(layoutManager);
        /*Set adapter at recycler view*/
        rcvReservationComplimentVehicle.setAdapter(adapterAdditionalDirect);

        // Every text here comes from the singleton, and a null getter result makes setText show
        // empty text.
        reservation_home_vehicle_merk.setText(singletonClass.getPlaneMerk());
        reservation_home_vehicle_type.setText(singletonClass.getPlaneType());


        txtDepartureFrom.setText((singletonClass.getAirportFrom1()));
        txtDepartureto.setText(singletonClass.getAirportGo1());
        scheduleDate_departure.setText(singletonClass.getDateGo1());
        sscheduleAirport_name_departure.setText(singletonClass.getAirportName1());

        // On a round trip the return leg mirrors the departure endpoints: departing from A to B
        // gives a return from B to A, with its own date and airport name from the second-leg
        // getters.
        if(singletonClass.isStatusPP()) {
            llPlan_schedule_container_two.setVisibility(View.VISIBLE);
            txtReturnFrom.setText(singletonClass.getAirportGo1());
            txt_return_to.setText(singletonClass.getAirportFrom1());
            scheduleDate_return.setText(singletonClass.getDateGo2());
            scheduleAirport_name_return.setText(singletonClass.getAirportName2());
        }else{
            // One-way trips hide the whole return row, which also stops its click handlers from
            // firing.
            llPlan_schedule_container_two.setVisibility(View.GONE);
        }

    }
}
