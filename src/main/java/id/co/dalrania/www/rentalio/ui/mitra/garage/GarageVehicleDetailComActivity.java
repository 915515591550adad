/*
 * Builds a two-tab screen on the same layout as the add-flow picker, swapping fragments in one
 * container. The GarageVehicleDetailComInclideFragment is shown at start and for tab 0, and
 * GarageVehicleDetailComNotIncludeFragment for any other tab. Every selection creates a fresh
 * fragment, so switching tabs and back rebuilds the first one from the activity's extras.
 */
package id.co.dalrania.www.rentalio.ui.mitra.garage;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;

import id.co.dalrania.www.rentalio.R;

/**
 * Compliment editor of a registered vehicle, opened for a result with PLAT_NO and the current
 * compliments under BUNDLE/VEHICLE_COMPLIMENT_ITEM. Its two tabs, "Include" and "Not Include",
 * read those extras; a tab's submit saves the vehicle and returns the new list the same way.
 */
public class GarageVehicleDetailComActivity extends AppCompatActivity {

    @BindView(R.id.mitra_toolbar_top_left_logo_1)
    ImageView imGrgVehicleDetailComToolbarLeftMenu1;
    @BindView(R.id.title_toolbar_mitra)
    TextView tvGrgVehicleDetailComToolbarTitle;
    @BindView(R.id.tl_garage_vehicle_compliment)
    TabLayout tlGrgVehicleDetailCom;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_garage_vehicle_compliment);
        ButterKnife.bind(this);

        imGrgVehicleDetailComToolbarLeftMenu1.setImageDrawable(getResources().getDrawable(R.drawable.ic_back_black));
        tvGrgVehicleDetailComToolbarTitle.setText("Compliment");

        tlGrgVehicleDetailCom.addTab(tlGrgVehicleDetailCom.newTab().setText("Include"));
        tlGrgVehicleDetailCom.addTab(tlGrgVehicleDetailCom.newTab().setText("Not Include"));
        // Adding the first tab selects it before the listener below exists, so its fragment has to
        // be added by hand.
        initFragment(new GarageVehicleDetailComInclideFragment());
        tlGrgVehicleDetailCom.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Tab 0 is Include and tab 1 is Not Include, the order in which the tabs were
                // added.
                initFragment(tab.getPosition() == 0 ? new GarageVehicleDetailComInclideFragment() : new GarageVehicleDetailComNotIncludeFragment());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
    }

    private void initFragment(Fragment fragment) {
        // replace swaps out the container's current fragment; commit is asynchronous, so the
        // change shows on a later pass of the main loop.
        getSupportFragmentManager().beginTransaction().replace(R.id.fl_garage_vehicle_compliment, fragment).commit();
    }

    @OnClick(R.id.mitra_toolbar_top_left_logo_1)
    public void klik(View view) {
        // Acts as the system back button; whatever result a fragment has set goes back with the
        // finish.
        onBackPressed();
    }
}
