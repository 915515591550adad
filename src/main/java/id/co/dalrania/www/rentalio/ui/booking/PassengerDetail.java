/*
 * Shows a passenger detail form whose rows open picker dialogs and whose save button returns the
 * shown title to the calling activity. onCreate sets the layout, binds views, hides the keyboard
 * and fills the toolbar, and onClickPassenger then routes each bound click by view id. Dialogs of
 * the same class are told apart by a string in their arguments: DialogCalendarFragment by the
 * "DATE_PASSENGER" value and DialogCountry by the "SEARCH" value.
 */
package id.co.dalrania.www.rentalio.ui.booking;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import id.co.dalrania.www.rentalio.R;

public class PassengerDetail extends AppCompatActivity {
    @BindView(R.id.txt_title_passenger_detail) TextView txtTitlePassengerDetail;
    @BindView(R.id.txt_birth_day_passenger_detail) TextView txtbirthdayPassengerDetail;
    @BindView(R.id.txt_nationality_passenger_detail) TextView txtNationalityPassengerDetail;
    @BindView(R.id.txt_expiry_passenger_detail) TextView txtExpiryPassenger;
    @BindView(R.id.item_toolbar_top_tv_title_toolbar) TextView titleToolbarHome;
    @BindView(R.id.mitra_toolbar_top_left_logo_1) ImageView itemToolbar_top_iv_ic_left_toolbar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_passenger_detail);
        // Binding must follow setContentView, since the views are looked up in the window's
        // content. initToolbar must follow binding, since it uses the bound fields.
        ButterKnife.bind(this);
        // Keeps the soft keyboard hidden when the screen opens, even though the form has input
        // rows.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        initToolbar();
    }

    private void initToolbar(){
        itemToolbar_top_iv_ic_left_toolbar.setImageDrawable(getResources().getDrawable(R.drawable.ic_back_black));
        titleToolbarHome.setText("Set Passenger Detail");
    }

    @OnClick({R.id.txt_ad_profile_passenger_detail, R.id.layout_title_passenger_detail,
            R.id.layout_birth_date_passenger_detail, R.id.layout_expiry_passenger_detail,
            R.id.layout_nationality_passenger_detail, R.id.layout_issuing_country_passenger_detail,
            R.id.btn_save_passenger_detail})
    public void onClickPassenger(View view) {
        // view is the clicked view that the binding's listener passes through, so its id picks the
        // case.
        switch (view.getId()) {
            case R.id.layout_title_passenger_detail: Bundle bundle = new Bundle();
                bundle.putString("TITLE", "PASSENGER_TITLE");
                DialogTitle dialogFragment = new DialogTitle();
                dialogFragment.setArguments(bundle);
                dialogFragment.show(getFragmentManager(), "passengerFragment");
                break;
            // Birthday and passport expiry use the same dialog class and the same tag, differing
            // only in the "DATE_PASSENGER" value: "BIRTHDAY_PASSENGER" here and "EXPIRE_PASSPORT"
            // in the next case.
            case R.id.layout_birth_date_passenger_detail:
                Bundle birthdayBundle = new Bundle();
                birthdayBundle.putString("DATE_PASSENGER", "BIRTHDAY_PASSENGER");
                DialogCalendarFragment birthdayDialog = new DialogCalendarFragment();
                birthdayDialog.setArguments(birthdayBundle);
                birthdayDialog.show(getFragmentManager(), "datePassenger");
                break;
            case R.id.layout_expiry_passenger_detail: Bundle ba = new Bundle();
                ba.putString("DATE_PASSENGER", "EXPIRE_PASSPORT");
                DialogCalendarFragment d = new DialogCalendarFragment();
                d.setArguments(ba);
                d.show(getFragmentManager(), "datePassenger");
                break;
            // Nationality and issuing country both open DialogCountry, each with its own "SEARCH"
            // value and its own fragment tag.
            case R.id.layout_nationality_passenger_detail: final Bundle b = new Bundle();
                b.putString("SEARCH", "NATIONALITY");
                DialogCountry dialogCountry = new DialogCountry();
                dialogCountry.setArguments(b);
                dialogCountry.show(getFragmentManager(), "countryPassenger");
                break;
            case R.id.layout_issuing_country_passenger_detail: final Bundle bu= new Bundle();
                bu.putString("SEARCH", "COUNTRY");
                DialogCountry dialogCountrys = new DialogCountry();
                dialogCountrys.setArguments(bu);
                dialogCountrys.show(getFragmentManager(), "issuingPassenger");
                break;
            case R.id.btn_save_passenger_detail:
                // Only the title text currently shown is put into the result, under the "TITLE"
                // key.
                String passengerTitle = txtTitlePassengerDetail.getText().toString();

                Intent intent = new Intent(view.getContext(), BookingDetail.class);
                intent.putExtra("TITLE", passengerTitle);
                // The result goes to whichever activity started this one for a result, not to the
                // component named in the intent. setResult must come before finish for the result
                // to be delivered.
                setResult(Activity.RESULT_OK, intent);
                finish();
                break;
        }
    }
}
