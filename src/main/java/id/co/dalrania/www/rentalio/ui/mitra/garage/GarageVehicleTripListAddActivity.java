/*
 * Shows a screen titled Sequence Trip List whose only wired action is the back arrow, which
 * returns to the previous screen. onCreate inflates the layout and binds the views before
 * initToolBar sets the title and the back icon.
 */
package id.co.dalrania.www.rentalio.ui.mitra.garage;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import id.co.dalrania.www.rentalio.R;

public class GarageVehicleTripListAddActivity extends AppCompatActivity {
    @BindView(R.id.mitra_toolbar_top_left_logo_1)
    ImageView imGrgVehicleDocDrcToolbarLeftMenu1;
    @BindView(R.id.title_toolbar_mitra)
    TextView tvGrgVehicleDocDrcToolbarTitle;
    @BindView(R.id.mitra_toolbar_top_right_logo_1)
    ImageView imGrgVehicleDocDrcToolbarRightMenu1;
    @BindView(R.id.mitra_toolbar_top_right_logo_2)
    ImageView imGrgVehicleDocDrcToolbarRightMenu2;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_garage_vehicle_trip_list_add);
        ButterKnife.bind(this);

        initToolBar();
    }

    private void initToolBar(){
        tvGrgVehicleDocDrcToolbarTitle.setText("Sequence Trip List");
        imGrgVehicleDocDrcToolbarLeftMenu1.setImageDrawable(getResources().getDrawable(R.drawable.ic_back_black));
    }

    /**
     * Only the back arrow is bound, so the switch has a single case; the right icons keep whatever
     * image the layout gives them.
     */
    @OnClick(R.id.mitra_toolbar_top_left_logo_1)
    public void klik(View view){
        switch (view.getId()){
            case R.id.mitra_toolbar_top_left_logo_1:
                onBackPressed();
                break;
        }
    }
}
