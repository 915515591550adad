/*
 * Shows a flight booking summary built from the shared SingletonClass instance: the departure leg,
 * an optional return leg and the total price. onCreate checks connectivity, binds views through
 * ButterKnife, then fills the fields and the toolbar. Binding has to come before those fill steps
 * because they write to the bound fields. Taps on the summary rows all go to onClickDetailBooking,
 * which opens flight detail, the phone-area picker, a title dialog, passenger detail or the
 * payment screen. Only the phone-area result is read back, in onActivityResult.
 */
package id.co.dalrania.www.rentalio.ui.booking;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import id.co.dalrania.www.rentalio.ConnectivityReceiver;
import id.co.dalrania.www.rentalio.R;
import id.co.dalrania.www.rentalio.model.constants.Constant;
import id.co.dalrania.www.rentalio.model.constants.SingletonClass;
import id.co.dalrania.www.rentalio.ui.custom.component.LostInternetConnectionFragment;
import id.co.dalrania.www.rentalio.ui.payment.DirectSkyPaymentHomeActivity;

public class BookingDetail extends AppCompatActivity {

    /**
     * Departure-leg views: initSetSingleTonPlane fills them, and the departure tap reads their
     * text back into extras.
     */
    @BindView(R.id.txt_departure_from) TextView txtDepartureFrom;
    @BindView(R.id.txt_departure_to) TextView txtDepartureto;
    @BindView(R.id.txt_departure_location) TextView txtDepartureLocation;

    /**
     * Return-leg views hold the departure airports in swapped order. They are filled only when
     * isStatusPP() is true; otherwise their layout is hidden.
     */
    @BindView(R.id.txt_return_from) TextView txtReturnFrom;
    @BindView(R.id.txt_return_to) TextView txt_return_to;
    @BindView(R.id.txt_return_location) TextView txtReturnLocation;
    @BindView(R.id.txt_title_contact_booking_detail) TextView txtTitlePassenger;
    /**
     * Receives the phone code that PhoneArea returns through onActivityResult.
     */
    @BindView(R.id.txt_country_code_booking_detail) TextView txtCountryCode;
    /**
     * Bound as a field and also listed as a click target, so hiding it in the one-way case also
     * removes the return-leg tap.
     */
    @BindView(R.id.layout_return) RelativeLayout layout_return;
    @BindView(R.id.txt_departure_date) TextView txt_departure_date;
    @BindView(R.id.txt_return_date) TextView txt_return_date;
    @BindView(R.id.booking_detail_btn_next) Button btn_next;
    @BindView(R.id.txt_total_invoice_booking_detail) TextView txtTotal_invoice_booking_detail;
    @BindView(R.id.title_toolbar_mitra) TextView titleToolbarHome;
    @BindView(R.id.mitra_toolbar_top_left_logo_1) ImageView itemToolbar_top_iv_ic_left_toolbar;
    /**
     * Request code of the passenger screen; the phone-code screen uses Constant.REQ_CODE_PHONE_AREA,
     * whose result onActivityResult shows.
     */
    private static final int SECOND_ACTIVITY_REQUEST_CODE = 0;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_booking_detail);
        // Runs before binding, which works because showSnack only shows a fragment and touches no
        // bound field.
        checkConnection();
        // Must come before initSetSingleTonPlane and initToolbar, since both write to the
        // annotated fields, which are null until bound.
        ButterKnife.bind(this);
        // Keeps the soft keyboard closed when the screen opens.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        initSetSingleTonPlane();
        initToolbar();
    }
    /**
     * Takes a single snapshot of connectivity when the screen is created. A connection lost later
     * does not trigger the dialog again from here.
     */
    private void checkConnection() {
        boolean isConnected = ConnectivityReceiver.isConnected();
        showSnack(isConnected);
    }

    /**
     * When offline, shows LostInternetConnectionFragment with an empty argument bundle and an
     * empty tag; when connected it does nothing.
     */
    private void showSnack(boolean isConnected) {
        if (!isConnected) {
            FragmentManager ft = getSupportFragmentManager();

            LostInternetConnectionFragment newFragment = new LostInternetConnectionFragment();
            Bundle bundle = new Bundle();
            newFragment.setArguments(bundle);
            newFragment.show(ft,"");

        }
    }

    private void initToolbar() {
        itemToolbar_top_iv_ic_left_toolbar.setImageDrawable(getResources().getDrawable(R.drawable.ic_back_black));
        titleToolbarHome.setText("Set Detail");
    }

    /**
     * The six ids share one handler, and the switch on the clicked view's id picks the action.
     * BookingDetail_ViewBinding attaches this handler to each view.
     */
    @OnClick({R.id.layout_departure,R.id.layout_title_contact_booking_detail,R.id.layout_country_code_booking_detail,R.id.layout_return,R.id.layout_passanger_detail_booking_detail,R.id.booking_detail_btn_next})
    public void onClickDetailBooking(View view){
        switch (view.getId()) {

            // Copies the text currently shown in the departure views into extras. The
            // "BOOKING_FLIGHT" label is what tells the shared FlightDetail screen which leg it is
            // showing.
            case R.id.layout_departure:

                String flightFrom = txtDepartureFrom.getText().toString();
                String flightTo = txtDepartureto.getText().toString();
                String location = txtDepartureLocation.getText().toString();
                Intent intentFlightDetail = new Intent(view.getContext(), FlightDetail.class);
                intentFlightDetail.putExtra("BOOKING_FROM",flightFrom);
                intentFlightDetail.putExtra("BOOKING_TO",flightTo);
                intentFlightDetail.putExtra("BOOKING_LOCATION",location);
                intentFlightDetail.putExtra("BOOKING_FLIGHT","Departure Flight");
                view.getContext().startActivity(intentFlightDetail);
                break;

            // Started for result with Constant.REQ_CODE_PHONE_AREA, so onActivityResult can tell
            // this reply apart.
            case R.id.layout_country_code_booking_detail:
                Intent intentPhoneCode = new Intent(view.getContext(), PhoneArea.class);
                startActivityForResult(intentPhoneCode, Constant.REQ_CODE_PHONE_AREA);
                break;

            // Passes "PASSENGER_TITLE_FROM_BOOKING" under the key "TITLE" and shows the dialog
            // with the tag "passengerFragment".
            case R.id.layout_title_contact_booking_detail:
                DialogTitle dialogTitle = new DialogTitle();
                Bundle args = new Bundle();
                args.putString("TITLE","PASSENGER_TITLE_FROM_BOOKING");
                dialogTitle.setArguments(args);
                dialogTitle.show(getFragmentManager(), "passengerFragment");
                break;

            // Same steps as the departure branch, but reads the return views and labels the leg
            // "Return Flight".
            case R.id.layout_return:
                String flightFromReturn = txtReturnFrom.getText().toString();
                String flightToReturn = txt_return_to.getText().toString();
                String locationReturn = txtReturnLocation.getText().toString();
                Intent intentFlightDetailRetrun = new Intent(view.getContext(), FlightDetail.class);
                intentFlightDetailRetrun.putExtra("BOOKING_FROM",flightFromReturn);
                intentFlightDetailRetrun.putExtra("BOOKING_TO",flightToReturn);
                intentFlightDetailRetrun.putExtra("BOOKING_LOCATION",locationReturn);
                intentFlightDetailRetrun.putExtra("BOOKING_FLIGHT","Return Flight");
                view.getContext().startActivity(intentFlightDetailRetrun);
                break;

            // Started for result with code 0. onActivityResult acts only on the phone-area code,
            // so nothing this screen returns changes the view.
            case R.id.layout_passanger_detail_booking_detail:

                Intent intentPassengerDetail = new Intent(view.getContext(), PassengerDetail.class);
                startActivityForResult(intentPassengerDetail, SECOND_ACTIVITY_REQUEST_CODE);
                break;
            // Opens the payment screen with no extras.
            case R.id.booking_detail_btn_next:
                startActivity(new Intent(BookingDetail.this, DirectSkyPaymentHomeActivity.class));
                break;
        }
    }

    /**
     * Copies the booking data into the views. The return leg swaps the departure endpoints: from
     * getAirportFrom1 A and getAirportGo1 B, the return leg shows B to A. Dates and airport names
     * come from the indexed getters, 1 for departure and 2 for return.
     */
    private void initSetSingleTonPlane(){
        SingletonClass singletonClass = SingletonClass.getInstance();
        txtDepartureFrom.setText(singletonClass.getAirportFrom1());
        txtDepartureto.setText(singletonClass.getAirportGo1());
        txt_departure_date.setText(singletonClass.getDateGo1());
        txtDepartureLocation.setText(singletonClass.getAirportName1());
        // The raw total passes through Constant.CONVERT_PRICE_TO_IDR before it is shown.
        txtTotal_invoice_booking_detail.setText(Constant.CONVERT_PRICE_TO_IDR(singletonClass.getPricePlanTotal()));
        if (singletonClass.isStatusPP()){
            layout_return.setVisibility(View.VISIBLE);
            txtReturnFrom.setText(singletonClass.getAirportGo1());
            txt_return_to.setText(singletonClass.getAirportFrom1());
            txt_return_date.setText(singletonClass.getDateGo2());
            txtReturnLocation.setText(singletonClass.getAirportName2());
        }else{
            layout_return.setVisibility(View.GONE);
        }


    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any other request code, or a phone-area pick that ends without RESULT_OK, leaves the
        // country code as it was.
        if (requestCode == Constant.REQ_CODE_PHONE_AREA && resultCode == RESULT_OK)
            txtCountryCode.setText(data.getStringExtra(Constant.KEY_RESULT_PHONE_AREA));
    }
}
