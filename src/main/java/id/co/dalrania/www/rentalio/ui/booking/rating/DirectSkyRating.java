/*
 * Shows a rating screen for a booked flight: a header filled from the shared SingletonClass
 * instance, four toggle options, and links that open FlightDetail. onCreate sets the layout, binds
 * the annotated view fields through ButterKnife, fills the header, then checks connectivity, and
 * every later step relies on the fields being bound first. Each toggle keeps its selected state in
 * its own int counter. One click handler, onClickLinear, serves the toggles, both schedule blocks
 * and the submit button, and picks the action by view id.
 */
package id.co.dalrania.www.rentalio.ui.booking.rating;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import id.co.dalrania.www.rentalio.ConnectivityReceiver;
import id.co.dalrania.www.rentalio.R;
import id.co.dalrania.www.rentalio.model.constants.SingletonClass;
import id.co.dalrania.www.rentalio.ui.booking.FlightDetail;

public class DirectSkyRating extends AppCompatActivity {
    /**
     * Clickable option rows; each pairs with the TextView of the same suffix below, whose text
     * colour changes together with the row's background.
     */
    @BindView(R.id.ll_kecewa_satu)      LinearLayout llKecewaSatu;
    @BindView(R.id.ll_kecewa_dua)      LinearLayout llKecewaDua;
    @BindView(R.id.ll_kecewa_tiga)      LinearLayout llKecewaTiga;
    @BindView(R.id.ll_kecewa_empat)      LinearLayout llKecewaEmpat;

    @BindView(R.id.tv_kecewa_satu)      TextView tvKecewaSatu;
    @BindView(R.id.tv_kecewa_dua)      TextView tvKecewaDua;
    @BindView(R.id.tv_kecewa_tiga)      TextView tvKecewaTiga;
    @BindView(R.id.tv_kecewa_empat)      TextView tvKecewaEmpat;

    //header
    @BindView(R.id.plane_scedule_ll_container)                      LinearLayout plane_scedule_ll_container;
    /**
     * Return schedule block; shown only for a round trip and, when shown, clickable to open the
     * return flight detail.
     */
    @BindView(R.id.reservation_home_ll_plan_schedule_container_two) LinearLayout llPlan_schedule_container_two;
    @BindView(R.id.vehicle_name_and_status_tv_merk_vehicle)         TextView ratingTV_vehicle_merk;
    @BindView(R.id.vehicle_name_and_status_tv_type_vehicle)         TextView ratingTV_vehicle_type;
    @BindView(R.id.vehicle_name_and_status_tv_status)               TextView ratingTV_statusReserv;
    @BindView(R.id.reservation_home_ll_duration_two)                LinearLayout reservation_homeLL_duration_two;

    @BindView(R.id.txt_departure_from)                 TextView txtDepartureFrom;
    @BindView(R.id.txt_departure_to)                   TextView txtDepartureto;

    @BindView(R.id.master_plan_schedule_date_departure)             TextView scheduleDate_departure;
    @BindView(R.id.master_plan_schedule_airport_name_departure)     TextView sscheduleAirport_name_departure;


    @BindView(R.id.txt_return_from)                 TextView txtReturnFrom;
    @BindView(R.id.txt_return_to)                   TextView txt_return_to;

    @BindView(R.id.master_plan_schedule_date_return)                TextView scheduleDate_return;
    @BindView(R.id.master_plan_schedule_airport_name_return)        TextView scheduleAirport_name_return;
    //toolbar
    @BindView(R.id.item_toolbar_top_iv_ic_left_toolbar)                         ImageView itemToolbar_top_iv_ic_left_toolbar;
    @BindView(R.id.item_toolbar_top_tv_title_toolbar)                           TextView itemToolbar_top_tv_title_toolbar;

    /**
     * Selection flags, one per option: 0 means unselected and 1 selected, and the toggle code only
     * moves them between these two values. They are plain instance fields that are not saved
     * anywhere, so a newly created activity starts with all four at 0.
     */
    int satu = 0, dua = 0, tiga = 0, empat = 0;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.master_layout_rating);
        // Binding must run before initDataLocal and the toolbar setup, because every @BindView
        // field is null until then.
        ButterKnife.bind(this);
        initDataLocal();
        // Runs once per creation; it only warns with a short toast when offline and neither blocks
        // the screen nor retries.
        checkConnection();

        // The toolbar gets a back icon and a fixed title; no click handling is attached to the
        // icon here.
        itemToolbar_top_iv_ic_left_toolbar.setImageDrawable(getResources().getDrawable(R.drawable.ic_back_white));
        itemToolbar_top_tv_title_toolbar.setText("Rating");
    }

    private void checkConnection() {
        boolean isConnected = ConnectivityReceiver.isConnected();
        showSnack(isConnected);
    }
    /**
     * Shows a short Toast only when offline; when connected it does nothing.
     */
    private void showSnack(boolean isConnected) {
        if(!isConnected){
            Toast.makeText(this, getString(R.string.ofline_connection), Toast.LENGTH_SHORT).show();
        }
    }



    /**
     * Copies the booked flight from the singleton into the header. The departure row is always
     * filled, and the return row only for a round trip. Each call hides the duration row and
     * forces the plane schedule container visible.
     */
    public void initDataLocal() {
        plane_scedule_ll_container.setVisibility(View.VISIBLE);
        reservation_homeLL_duration_two.setVisibility(View.GONE);
        SingletonClass client = SingletonClass.getInstance();
        ratingTV_vehicle_merk.setText(client.getPlaneMerk());
        ratingTV_vehicle_type.setText(client.getPlaneType());

        txtDepartureFrom.setText(client.getAirportFrom1());
        txtDepartureto.setText(client.getAirportGo1());

        scheduleDate_departure.setText(client.getDateGo1());
        sscheduleAirport_name_departure.setText(client.getAirportName1());

        // For a round trip the return row reuses the departure airports swapped: with a departure
        // from A to B, the return shows from B to A. Its date and airport name come from the
        // second-leg getters. Otherwise the return block is hidden, which also keeps it from being
        // clicked.
        if(client.isStatusPP()){
            llPlan_schedule_container_two.setVisibility(View.VISIBLE);
            txtReturnFrom.setText(client.getAirportGo1());
            txt_return_to.setText(client.getAirportFrom1());

            scheduleDate_return.setText(client.getDateGo2());
            scheduleAirport_name_return.setText(client.getAirportName2());
        }else llPlan_schedule_container_two.setVisibility(View.GONE);
    }


    @OnClick({R.id.ll_kecewa_satu, R.id.ll_kecewa_dua,R.id.ll_kecewa_tiga,R.id.ll_kecewa_empat,
            R.id.reservation_home_ll_plan_schedule_container, R.id.reservation_home_ll_plan_schedule_container_two, R.id.bt_rating_submit })
    public void onClickLinear(View view) {
        switch (view.getId()) {
            case R.id.ll_kecewa_satu:
                // Toggle trace: from 0, a click paints the row with the filled orange drawable and
                // white text and sets the flag to 1. The next click restores the outlined drawable
                // and primary-colour text and sets the flag back to 0. The other three cases
                // repeat this for their own row and flag.
                if(satu==0) {
                    llKecewaSatu.setBackground(getResources().getDrawable(R.drawable.corner_orange));
                    tvKecewaSatu.setTextColor(getResources().getColor(R.color.colorPrimaryWhite));
                    satu++;
                }else{
                    llKecewaSatu.setBackground(getResources().getDrawable(R.drawable.corner_orangeline_whitesolid));
                    tvKecewaSatu.setTextColor(getResources().getColor(R.color.colorPrimary));
                    satu--;
                }
                break;

            case R.id.ll_kecewa_dua:
                if(dua==0) {
                    llKecewaDua.setBackground(getResources().getDrawable(R.drawable.corner_orange));
                    tvKecewaDua.setTextColor(getResources().getColor(R.color.colorPrimaryWhite));
                    dua++;
                }else{
                    llKecewaDua.setBackground(getResources().getDrawable(R.drawable.corner_orangeline_whitesolid));
                    tvKecewaDua.setTextColor(getResources().getColor(R.color.colorPrimary));
                    dua--;
                }
                break;

            case R.id.ll_kecewa_tiga:
                if(tiga==0) {
                    llKecewaTiga.setBackground(getResources().getDrawable(R.drawable.corner_orange));
                    tvKecewaTiga.setTextColor(getResources().getColor(R.color.colorPrimaryWhite));
                    tiga++;
                }else{
                    llKecewaTiga.setBackground(getResources().getDrawable(R.drawable.corner_orangeline_whitesolid));
                    tvKecewaTiga.setTextColor(getResources().getColor(R.color.colorPrimary));
                    tiga--;
                }
                break;

            case R.id.ll_kecewa_empat:
                if(empat==0) {
                    llKecewaEmpat.setBackground(getResources().getDrawable(R.drawable.corner_orange));
                    tvKecewaEmpat.setTextColor(getResources().getColor(R.color.colorPrimaryWhite));
                    empat++;
                }else{
                    llKecewaEmpat.setBackground(getResources().getDrawable(R.drawable.corner_orangeline_whitesolid));
                    tvKecewaEmpat.setTextColor(getResources().getColor(R.color.colorPrimary));
                    empat--;
                }
                break;


            // The submit button shares this path with the departure block, so it opens the
            // departure flight detail exactly as tapping that block does.
            case R.id.bt_rating_submit:
            case R.id.reservation_home_ll_plan_schedule_container_two:
            case R.id.reservation_home_ll_plan_schedule_container :
                // Departure values are read first as defaults; only the return block replaces them
                // below.
                String fromText 	 	 = txtDepartureFrom.getText().toString();
                String toText 	 		 = txtDepartureto.getText().toString();
                String locationText 	 = sscheduleAirport_name_departure.getText().toString();

                // The return block reads its own row, whose from and to fields initDataLocal
                // filled with the departure airports swapped.
                if(view.getId()==R.id.reservation_home_ll_plan_schedule_container_two){
                    fromText 	 		 = txtReturnFrom.getText().toString();
                    toText 	 		 = txt_return_to.getText().toString();
                    locationText = scheduleAirport_name_return.getText().toString();

                    // The four extra keys are plain strings, so the receiving activity must look
                    // up these exact keys. BOOKING_FLIGHT carries a label naming the leg.
                    Intent intent  = new Intent(view.getContext(), FlightDetail.class);
                    intent.putExtra("BOOKING_FROM"		 , fromText);
                    intent.putExtra("BOOKING_TO"	 	 , toText);
                    intent.putExtra("BOOKING_LOCATION", locationText);
                    intent.putExtra("BOOKING_FLIGHT", "Return Flight");
                    view.getContext().startActivity(intent);
                }else {
                    Intent intent = new Intent(view.getContext(), FlightDetail.class);
                    intent.putExtra("BOOKING_FROM", fromText);
                    intent.putExtra("BOOKING_TO", toText);
                    intent.putExtra("BOOKING_LOCATION", locationText);
                    // Same extras as the return case apart from the label.
                    intent.putExtra("BOOKING_FLIGHT", "Departure Flight");
                    view.getContext().startActivity(intent);
                }
                break;
        }
    }
}
