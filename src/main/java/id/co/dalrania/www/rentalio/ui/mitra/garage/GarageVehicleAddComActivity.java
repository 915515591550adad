/*
 * Builds a two-tab screen whose tabs swap fragments in one container. The Include fragment is
 * shown at start and whenever tab 0 is selected; any other tab shows the Not Include fragment.
 * Every selection makes a new fragment instance, so a tab keeps no fragment state of its own from
 * one visit to the next.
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
 * Compliment picker of the add-vehicle flows. Its two tabs, "Include" and "Not Include", both add
 * their picks to SingletonDClass.getGrgFNDDrclistComItem(), which the feature step sends with the
 * vehicle. A tab's button closes this screen.
 */
public class GarageVehicleAddComActivity extends AppCompatActivity {

    /**
     * Holds the most recently created instance, assigned in onCreate.
     */
    public static GarageVehicleAddComActivity fa;

    @BindView(R.id.mitra_toolbar_top_left_logo_1)
    ImageView imGrgVehicleAddComToolbarLeftMenu1;
    @BindView(R.id.title_toolbar_mitra)
    TextView tvGrgVehicleAddComToolbarTitle;
    @BindView(R.id.tl_garage_vehicle_compliment)
    TabLayout tlGrgVehicleAddCom;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_garage_vehicle_compliment);
        ButterKnife.bind(this);
        fa = this;

        imGrgVehicleAddComToolbarLeftMenu1.setImageDrawable(getResources().getDrawable(R.drawable.ic_back_black));
        tvGrgVehicleAddComToolbarTitle.setText("Compliment");

        tlGrgVehicleAddCom.addTab(tlGrgVehicleAddCom.newTab().setText("Include"));
        tlGrgVehicleAddCom.addTab(tlGrgVehicleAddCom.newTab().setText("Not Include"));
        // The first tab becomes selected as it is added, before the listener below exists, so its
        // fragment has to be put in by hand here.
        initFragment(new GarageVehicleAddComIncludeFragment());
        tlGrgVehicleAddCom.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Position 0 is Include and position 1 is Not Include, the order in which the tabs
                // were added.
                initFragment(tab.getPosition() == 0 ? new GarageVehicleAddComIncludeFragment() : new GarageVehicleAddComNotIncludeFragment());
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
        // replace removes whatever fragment the container holds. commit is asynchronous, so the
        // new fragment appears on a later pass of the main loop.
        getSupportFragmentManager().beginTransaction().replace(R.id.fl_garage_vehicle_compliment, fragment).commit();
    }

    @OnClick(R.id.mitra_toolbar_top_left_logo_1)
    public void klik(View view) {
        // The toolbar's left icon behaves like the system back button.
        onBackPressed();
    }
}
