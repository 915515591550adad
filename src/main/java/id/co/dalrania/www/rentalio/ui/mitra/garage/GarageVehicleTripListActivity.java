/*
 * Shows a horizontally scrolling list of sequence trips for a garage vehicle and sends taps from
 * the toolbar and the list rows either to other screens or to a delete confirmation dialog.
 * onCreate inflates the layout, binds the annotated views, stores this instance in the static fa
 * field, and then sets up the toolbar and the list. initComponent passes fa to the adapter as both
 * context and click listener, so fa must be set before it runs. Row clicks come back through
 * onItemClick, where the button code decides between opening GarageVehicleTripListEditActivity and
 * showing the dialog.
 */
package id.co.dalrania.www.rentalio.ui.mitra.garage;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import id.co.dalrania.www.rentalio.R;
import id.co.dalrania.www.rentalio.adapters.mitra.garage.AdapterGarageTripList;
import id.co.dalrania.www.rentalio.interfaces.OnItemClickListner;

public class GarageVehicleTripListActivity extends AppCompatActivity implements OnItemClickListner {
    private static final String TAG = GarageVehicleTripListActivity.class.getSimpleName();
    /**
     * Set in onCreate and read by initComponent and the dialog builder, so it holds the most
     * recently created instance until that instance is destroyed.
     */
    public static GarageVehicleTripListActivity fa;
    @BindView(R.id.mitra_toolbar_top_left_logo_1)
    ImageView imGrgVehicleDocDrcToolbarLeftMenu1;
    @BindView(R.id.title_toolbar_mitra)
    TextView tvGrgVehicleDocDrcToolbarTitle;
    @BindView(R.id.mitra_toolbar_top_right_logo_1)
    ImageView imGrgVehicleDocDrcToolbarRightMenu1;
    @BindView(R.id.mitra_toolbar_top_right_logo_2)
    ImageView imGrgVehicleDocDrcToolbarRightMenu2;
    @BindView(R.id.rcv_garage_vehicle_trip_list)
    RecyclerView rcvGrgVehicleTripList;
    @BindView(R.id.btn_garage_vehicle_trip_list_save)
    Button btnGrgVehicleTripList;
    private LinearLayoutManager linearLayoutManager;
    private AdapterGarageTripList adapterGarageTripList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_garage_vehicle_trip_list);
        ButterKnife.bind(this);
        // Must come before initComponent, which reads fa for the layout manager, the adapter and
        // the listener; the dialog builder also uses it later.
        fa = this;
        initToolBar();
        initComponent();
    }

    @Override
    protected void onDestroy() {
        // Clears fa only if it still points to this instance, so destroying an older instance
        // after a newer one was created leaves the newer reference in place.
        if (fa == this) {
            fa = null;
        }
        super.onDestroy();
    }

    private void initComponent() {
        // HORIZONTAL is a static constant, so reaching it through the field works even though the
        // field is still null here; false keeps items in start-to-end order.
        linearLayoutManager = new LinearLayoutManager(GarageVehicleTripListActivity.fa, linearLayoutManager.HORIZONTAL,false);
        rcvGrgVehicleTripList.setLayoutManager(linearLayoutManager);
        // The activity is passed twice, once as context and once as the OnItemClickListner that
        // receives row clicks in onItemClick.
        adapterGarageTripList = new AdapterGarageTripList(fa,fa);
        rcvGrgVehicleTripList.setAdapter(adapterGarageTripList);
    }

    private void initToolBar(){
        tvGrgVehicleDocDrcToolbarTitle.setText("Sequence Trip List");
        imGrgVehicleDocDrcToolbarLeftMenu1.setImageDrawable(getResources().getDrawable(R.drawable.ic_back_black));
        imGrgVehicleDocDrcToolbarRightMenu2.setImageDrawable(getResources().getDrawable(R.drawable.ic_add));
    }

    /**
     * Builds a cancelable dialog from the delete confirmation layout, so tapping outside or
     * pressing back also closes it; the confirm and refuse areas both just dismiss it.
     */
    private void DialogDeleteForm(){
        //DIALOG
        AlertDialog.Builder mBuilder = new AlertDialog.Builder(fa);
        View mView = getLayoutInflater().inflate(R.layout.layout_custom_dialog_confirm_delete, null);
        mBuilder.setView(mView);
        mBuilder.setCancelable(true);

        LinearLayout llConfirm = mView.findViewById(R.id.ll_dialog_custom_delete_acc);
        LinearLayout llRefuse = mView.findViewById(R.id.ll_dialog_custom_delete_refuse);

        // show() creates and displays the dialog, and the listeners below capture that instance so
        // they can dismiss it.
        final AlertDialog dialog = mBuilder.show();

        llConfirm.setOnClickListener(v->{
            dialog.dismiss();
        });

        llRefuse.setOnClickListener(v->{
            dialog.dismiss();
        });
    }

    /**
     * Only the back arrow and the add icon are bound here; the other right icon gets no click
     * handling.
     */
    @OnClick({R.id.mitra_toolbar_top_left_logo_1, R.id.mitra_toolbar_top_right_logo_2})
    public void klik(View view){
        switch (view.getId()){
            case R.id.mitra_toolbar_top_left_logo_1:
                onBackPressed();
                break;

            case R.id.mitra_toolbar_top_right_logo_2:
                Intent i = new Intent(this,GarageVehicleTripListEditActivity.class);
                // The edit screen reads this extra as its toolbar title.
                i.putExtra("TITLE_SEQUENCE_TRIP","New Sequence Trip");
                startActivity(i);
                break;
        }
    }

    /**
     * A btnClick of 1 opens the edit screen with the same title extra as the add icon; any other
     * value, for example 2, opens the delete dialog. position and str are not read.
     */
    @Override
    public void onItemClick(int position, String str, int btnClick) {
        if(btnClick == 1){
            Intent i = new Intent(fa,GarageVehicleTripListEditActivity.class);
            i.putExtra("TITLE_SEQUENCE_TRIP","New Sequence Trip");
            startActivity(i);
        }else{
            DialogDeleteForm();
        }
    }
}
