/*
 * Shows a list of drivers that a partner can choose from for an incoming booking, plus a confirm
 * button whose background follows the adapter's click callback. onCreate binds the views, shows a
 * toast if the device is offline, fills the list with three fixed entries, and only then builds
 * the adapter and wires the RecyclerView with a divider. Item clicks come back through
 * onItemClick. The confirm button and the back icon both close the screen.
 */
package id.co.dalrania.www.rentalio.ui.mitra.incoming;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import id.co.dalrania.www.rentalio.ConnectivityReceiver;
import id.co.dalrania.www.rentalio.R;
import id.co.dalrania.www.rentalio.adapters.mitra.AdapterChooseDriver;
import id.co.dalrania.www.rentalio.interfaces.OnItemClickListner;
import id.co.dalrania.www.rentalio.model.mitra.ModelChooseDriver;

import java.util.ArrayList;

public class IncomingBookingChooseDriverActivity extends AppCompatActivity implements OnItemClickListner {

    @BindView(R.id.mitra_toolbar_top_left_logo_1)
    ImageView mitraToolbar_top_left_logo_1;
    @BindView(R.id.mitra_toolbar_top_right_logo_1)
    ImageView mitraToolbar_top_right_logo_1;
    @BindView(R.id.mitra_toolbar_top_right_logo_2)
    ImageView mitraToolbar_top_right_logo_2;
    @BindView(R.id.title_toolbar_mitra)
    TextView titleToolbar_mitra;
    @BindView(R.id.choose_driver_rcv_select_driver)
    RecyclerView chooseDriver_rcv_select_driver;
    @BindView(R.id.incoming_booking_bt_choose_driver_confirm)
    Button incomingBooking_bt_choose_driver_confirm;

    RecyclerView.LayoutManager layoutManager;
    AdapterChooseDriver adapterChooseDriver;
    ArrayList<ModelChooseDriver> modelChooseDrivers;

    String bantuan;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_incoming_booking_choose_driver);
        // Binding has to come after setContentView so the annotated ids can be found in the
        // inflated layout, and every later line in onCreate uses the bound fields.
        ButterKnife.bind(this);

        checkConnection();

        mitraToolbar_top_left_logo_1.setImageDrawable(getResources().getDrawable(R.drawable.ic_back_black));
        titleToolbar_mitra.setText("Change Driver");

        // Must run before the adapter is built, because modelChooseDrivers is still null until
        // this call.
        initRCVDataDriver();
        // Passing this as the listener is what routes item clicks to onItemClick below.
        adapterChooseDriver = new AdapterChooseDriver(modelChooseDrivers,this);
        layoutManager = new LinearLayoutManager(this);
        DividerItemDecoration divider = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
        divider.setDrawable(getResources().getDrawable(R.drawable.rcv_divider));
        chooseDriver_rcv_select_driver.addItemDecoration(divider);
        chooseDriver_rcv_select_driver.setLayoutManager(layoutManager);
        chooseDriver_rcv_select_driver.setAdapter(adapterChooseDriver);

    }

    private void checkConnection() {
        // The status comes from ConnectivityReceiver's static check and is read only once, when
        // the screen is created.
        boolean isConnected = ConnectivityReceiver.isConnected();
        showSnack(isConnected);
    }

    /**
     * A short toast appears only when offline, and nothing is shown when connected.
     */
    private void showSnack(boolean isConnected) {
        if (!isConnected) {
            Toast.makeText(this, getString(R.string.ofline_connection), Toast.LENGTH_SHORT).show();
        }
    }



    @OnClick({R.id.incoming_booking_bt_choose_driver_confirm, R.id.mitra_toolbar_top_left_logo_1})
    public void klik(View view) {
        // Both ids fall through to the same branch, so confirming and tapping the back icon act
        // the same way.
        switch (view.getId()) {
            case R.id.incoming_booking_bt_choose_driver_confirm:
            case R.id.mitra_toolbar_top_left_logo_1:
                onBackPressed();
                finish();
                break;

        }
    }

    /**
     * Rebuilds the list from scratch, with every entry using the same user icon.
     */
    private void initRCVDataDriver(){
        modelChooseDrivers = new ArrayList<>();
        modelChooseDrivers.add(new ModelChooseDriver(R.drawable.ic_user, "Nama Satu"));
        modelChooseDrivers.add(new ModelChooseDriver(R.drawable.ic_user, "Nama Dua"));
        modelChooseDrivers.add(new ModelChooseDriver(R.drawable.ic_user, "Nama Tiga"));
    }

    /**
     * This can only make the button visible and never hides it; a null argument throws when it is
     * unboxed.
     */
    public void initButton(Boolean action){
        if (action){
            incomingBooking_bt_choose_driver_confirm.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onItemClick(int position, String title, int buttonAction) {
        // A buttonAction of 1 gives the orange corner background, and any other value gives the
        // grey one.
        if(buttonAction == 1){
            incomingBooking_bt_choose_driver_confirm.setBackground(getResources().getDrawable(R.drawable.corner_orange));
        }else{
            incomingBooking_bt_choose_driver_confirm.setBackground(getResources().getDrawable(R.drawable.corner_grey));
        }



    }
}
