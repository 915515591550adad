/*
 * Shows the additional-item list returned by the SingletonDClass instance and lets the partner
 * open GarageAddItemActivity to add one, or leave. The adapter is built over that returned list,
 * and onResume calls notifyDataSetChanged so items added while GarageAddItemActivity was open are
 * drawn on return. The plate number from this activity's own intent is passed on unchanged, with
 * the logged-in member id as PARTNER_ID.
 */
package id.co.dalrania.www.rentalio.ui.mitra.garage;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import id.co.dalrania.www.rentalio.R;
import id.co.dalrania.www.rentalio.adapters.mitra.garage.AdapterGarageAddVehicleAdditionalItemDirect;
import id.co.dalrania.www.rentalio.interfaces.OnItemClickListner;
import id.co.dalrania.www.rentalio.model.constants.SingletonDClass;
import id.co.dalrania.www.rentalio.services.api.preference.Preference;

/**
 * Additional items (rentable extras) of a custom vehicle being added, opened from the feature step
 * with VEHICLE_PLAT_NO. It lists SingletonDClass.getGrgFNDDrclistAddItem(); "Add item" opens
 * GarageAddItemActivity, which saves the item for this plate and appends it to that list.
 */
public class GarageAddAdditionalItemActivity extends AppCompatActivity implements OnItemClickListner {

    @BindView(R.id.mitra_toolbar_top_left_logo_1)
    ImageView imGrgAddAdditionalToolbarLeftMenu1;
    @BindView(R.id.title_toolbar_mitra)
    TextView tvGrgAddAdditionalToolbarTitle;
    @BindView(R.id.rcv_garage_add_additional_item)
    RecyclerView rcvGrgAddAdditional;

    private AdapterGarageAddVehicleAdditionalItemDirect adapter;
    /**
     * Shared instance; the list it returns is handed to the adapter as-is in onCreate.
     */
    private SingletonDClass singletonDClass = SingletonDClass.getInstance();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_garage_add_additional_item);
        ButterKnife.bind(this);

        // The left toolbar icon becomes a back arrow; its click finishes the screen through klik.
        imGrgAddAdditionalToolbarLeftMenu1.setImageDrawable(getResources().getDrawable(R.drawable.ic_back_black));
        tvGrgAddAdditionalToolbarTitle.setText("Additional Item");

        // This activity is passed as the adapter's item-click listener; 1 is passed as the last
        // argument as given.
        adapter = new AdapterGarageAddVehicleAdditionalItemDirect(this, singletonDClass.getGrgFNDDrclistAddItem(), this, 1);
        rcvGrgAddAdditional.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        rcvGrgAddAdditional.setAdapter(adapter);
    }

    /**
     * Items added on GarageAddItemActivity show when this screen comes back.
     */
    @Override
    protected void onResume() {
        super.onResume();
        adapter.notifyDataSetChanged();
    }

    /**
     * One handler serves three ids; back and Done both only finish, leaving the shared list as it
     * is for the screen below.
     */
    @OnClick({R.id.mitra_toolbar_top_left_logo_1, R.id.ll_garage_add_additional_item_add, R.id.btn_garage_add_additional_item_done})
    public void klik(View view) {
        switch (view.getId()) {
            case R.id.ll_garage_add_additional_item_add:
                Intent intent = new Intent(this, GarageAddItemActivity.class);
                intent.putExtra("FOR_LAYOUT", "ADD");
                // getStringExtra returns null if the caller sent no VEHICLE_PLAT_NO, and that null
                // is forwarded unchanged.
                intent.putExtra("VEHICLE_PLAT_NO", getIntent().getStringExtra("VEHICLE_PLAT_NO"));
                intent.putExtra("PARTNER_ID", Preference.getMemberId(this));
                // Started without a result: a new item reaches this screen only through the shared
                // list, which onResume redraws.
                startActivity(intent);
                break;
            case R.id.mitra_toolbar_top_left_logo_1:
            case R.id.btn_garage_add_additional_item_done:
                finish();
                break;
        }
    }

    @Override
    public void onItemClick(int requestCode, String id, int pos) {
    }
}
