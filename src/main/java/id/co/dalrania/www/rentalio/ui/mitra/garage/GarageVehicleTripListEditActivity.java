/*
 * Shows an editable vertical list of trip items that can be reordered by dragging, with its title
 * taken from the TITLE_SEQUENCE_TRIP extra of the starting intent. onCreate binds the views,
 * stores this instance in fa, and then calls initToolBar and initComponent. The adapter receives
 * fa as its context, its drag listener and its click listener. An ItemTouchHelper built on
 * SimpleItemTouchHelperCallback over the same adapter handles touches, and onStartDrag hands
 * holders to it. Row clicks reach onItemClick, which opens GarageVehicleTripListAddActivity or a
 * delete confirmation dialog.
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
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import id.co.dalrania.www.rentalio.R;
import id.co.dalrania.www.rentalio.adapters.mitra.garage.AdapterGarageTripItem;
import id.co.dalrania.www.rentalio.interfaces.OnItemClickListner;
import id.co.dalrania.www.rentalio.interfaces.OnStartDragListener;
import id.co.dalrania.www.rentalio.ui.custom.component.SimpleItemTouchHelperCallback;

public class GarageVehicleTripListEditActivity extends AppCompatActivity implements OnStartDragListener, OnItemClickListner {
    private static final String TAG = GarageVehicleTripListEditActivity.class.getSimpleName();
    /**
     * Set in onCreate and holds the most recently created instance until it is destroyed.
     */
    public static GarageVehicleTripListEditActivity fa;
    @BindView(R.id.mitra_toolbar_top_left_logo_1)
    ImageView imGrgVehicleDocDrcToolbarLeftMenu1;
    @BindView(R.id.title_toolbar_mitra)
    TextView tvGrgVehicleDocDrcToolbarTitle;
    @BindView(R.id.mitra_toolbar_top_right_logo_1)
    ImageView imGrgVehicleDocDrcToolbarRightMenu1;
    @BindView(R.id.mitra_toolbar_top_right_logo_2)
    ImageView imGrgVehicleDocDrcToolbarRightMenu2;
    @BindView(R.id.rcv_garage_vehicle_trip_item_edit)
    RecyclerView rcvGrgVehicleTripItem;
    @BindView(R.id.btn_garage_vehicle_trip_item_edit_save)
    Button btnGrgVehicleTripItem;
    /**
     * Created in initComponent and used by onStartDrag, so no drag can start before initComponent
     * has finished.
     */
    private ItemTouchHelper mItemTouchHelper;
    private LinearLayoutManager linearLayoutManager;
    private AdapterGarageTripItem adapterGarageTripItem;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_garage_vehicle_trip_list_edit);
        ButterKnife.bind(this);
        fa = this;
        initToolBar();
        initComponent();
    }

    @Override
    protected void onDestroy() {
        // Only the instance that fa still holds clears it, so a newer instance's reference
        // survives when an older one is destroyed.
        if (fa == this) {
            fa = null;
        }
        super.onDestroy();
    }

    private void initComponent() {
        // fa is already set by onCreate; the three arguments give the adapter its context, its
        // OnStartDragListener and its OnItemClickListner.
        adapterGarageTripItem = new AdapterGarageTripItem(fa,fa,fa);
        // Tells the RecyclerView that changes to its items do not change its own size, so it can
        // skip relayout of itself.
        rcvGrgVehicleTripItem.setHasFixedSize(true);
        rcvGrgVehicleTripItem.setAdapter(adapterGarageTripItem);
        // VERTICAL is static, so reading it through the still-null field works.
        linearLayoutManager = new LinearLayoutManager(GarageVehicleTripListEditActivity.fa, linearLayoutManager.VERTICAL,false);
        rcvGrgVehicleTripItem.setLayoutManager(linearLayoutManager);

        // The callback wraps the same adapter the list shows, so the moves it reports act on that
        // adapter's items.
        ItemTouchHelper.Callback callback =
                new SimpleItemTouchHelperCallback(adapterGarageTripItem);
        mItemTouchHelper = new ItemTouchHelper(callback);
        mItemTouchHelper.attachToRecyclerView(rcvGrgVehicleTripItem);
    }

    private void initToolBar(){
        Intent i = getIntent();
        // Null when the extra is absent, which leaves the title empty;
        // GarageVehicleTripListActivity always passes New Sequence Trip.
        String STitleToolBar = i.getStringExtra("TITLE_SEQUENCE_TRIP");

        tvGrgVehicleDocDrcToolbarTitle.setText(STitleToolBar);
        imGrgVehicleDocDrcToolbarLeftMenu1.setImageDrawable(getResources().getDrawable(R.drawable.ic_back_black));
        imGrgVehicleDocDrcToolbarRightMenu2.setImageDrawable(getResources().getDrawable(R.drawable.ic_add));
    }

    /**
     * A cancelable confirmation dialog like the one on the list screen; both of its areas only
     * dismiss it.
     */
    private void DialogDeleteForm(){
        //DIALOG
        AlertDialog.Builder mBuilder = new AlertDialog.Builder(fa);
        View mView = getLayoutInflater().inflate(R.layout.layout_custom_dialog_confirm_delete, null);
        mBuilder.setView(mView);
        mBuilder.setCancelable(true);

        LinearLayout llConfirm = mView.findViewById(R.id.ll_dialog_custom_delete_acc);
        LinearLayout llRefuse = mView.findViewById(R.id.ll_dialog_custom_delete_refuse);

        final AlertDialog dialog = mBuilder.show();

        llConfirm.setOnClickListener(v->{
            dialog.dismiss();
        });

        llRefuse.setOnClickListener(v->{
            dialog.dismiss();
        });
    }

    @OnClick({R.id.mitra_toolbar_top_left_logo_1, R.id.mitra_toolbar_top_right_logo_2})
    public void klik(View view){
        switch (view.getId()){
            case R.id.mitra_toolbar_top_left_logo_1:
                onBackPressed();
                break;

            case R.id.mitra_toolbar_top_right_logo_2:
                // The add icon opens the add screen without extras.
                startActivity(new Intent(this,GarageVehicleTripListAddActivity.class));
                break;
        }
    }

    @Override
    public void onStartDrag(RecyclerView.ViewHolder holder) {
        // Reached through OnStartDragListener; it starts dragging the holder under the helper
        // attached in initComponent.
        mItemTouchHelper.startDrag(holder);
    }

    @Override
    public void onItemClick(int position, String str, int btnClick) {
        // A btnClick of 1 opens the add screen, and any other value opens the delete dialog;
        // position and str are unused.
        if(btnClick == 1){
            startActivity(new Intent(fa,GarageVehicleTripListAddActivity.class));
        }else{
            DialogDeleteForm();
        }
    }
}
