/*
 * Builds a two-tab garage screen in which the selected tab decides which child list fills the
 * container and what the floating add button opens. onCreateView binds the views, puts the vehicle
 * list in place, adds the two tabs and then registers the tab listener. Each tab switch replaces
 * the child fragment through initFragment, shows or hides the button and records the tab in
 * bantuan. klik reads bantuan when the button is tapped to pick the activity to start.
 */
package id.co.dalrania.www.rentalio.ui.mitra.garage;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;

import id.co.dalrania.www.rentalio.R;

public class GarageHomeFragment extends Fragment {

  @BindView(R.id.garage_home_tl_vehicle_and_driver)
  TabLayout tabLayoutGrgHome;
  @BindView(R.id.fl_container)
  FrameLayout flGrgHomeContainer;
  @BindView(R.id.floating_button_add)
  FloatingActionButton floatingButtonGrgHome;

  /**
   * Records which tab is showing: 0 for Vehicle and 1 for Driver. klik reads it to choose the
   * activity the add button opens.
   */
  private int bantuan = 0;

  @Nullable
  @Override
  public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
      @Nullable Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.fragment_garage_home2, container, false);

    ButterKnife.bind(this, view);
    // The vehicle list is placed here directly. addTab selects the first tab it adds, but the
    // listener is not registered yet, so that selection triggers no replacement.
    initFragment(new GarageHomeVehicleFragment(), "GarageHomeVehicleFragment");
    bantuan = 0;
    initOpening();

    // This is registered after initOpening, so it fires only for tabs the user selects afterwards.
    tabLayoutGrgHome.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
      @Override
      public void onTabSelected(TabLayout.Tab tab) {
        // Positions follow the order initOpening adds the tabs: 0 is Vehicle and 1 is Driver.
        int position = tabLayoutGrgHome.getSelectedTabPosition();
        switch (position) {
          case 0:
            initFragment(new GarageHomeVehicleFragment(), "GarageHomeVehicleFragment");
            // The Driver case hides the button, so coming back to Vehicle restores its icon and
            // makes it visible again.
            floatingButtonGrgHome.setImageDrawable(getResources().getDrawable(R.drawable.ic_add));
            floatingButtonGrgHome.setVisibility(View.VISIBLE);
            bantuan = 0;
            break;
          case 1:
            initFragment(new GarageHomeDriverFragment(), "GarageHomeDriverFragment");
            floatingButtonGrgHome.setVisibility(View.GONE);
            bantuan = 1;
            break;
        }
      }

      @Override
      public void onTabUnselected(TabLayout.Tab tab) {
      }

      @Override
      public void onTabReselected(TabLayout.Tab tab) {
      }
    });

    return view;
  }

  public void initOpening() {
    tabLayoutGrgHome.addTab(tabLayoutGrgHome.newTab().setText("Vehicle"));
    tabLayoutGrgHome.addTab(tabLayoutGrgHome.newTab().setText("Driver"));
  }

  /**
   * Swaps whatever fragment sits in fl_container for the given one, under the given tag, in the
   * child fragment manager. commit runs asynchronously, so the new fragment appears after this
   * method returns.
   */
  public void initFragment(Fragment fragment, String fragmentTags) {
    androidx.fragment.app.FragmentManager fragman =  getChildFragmentManager();
    FragmentTransaction fragmentTransaction = fragman.beginTransaction();
    fragmentTransaction.replace(R.id.fl_container, fragment, fragmentTags);
    fragmentTransaction.commit();
  }

  @OnClick({R.id.floating_button_add})
  public void klik(View view) {
    switch (view.getId()) {
      case R.id.floating_button_add:
        // Any bantuan value other than 0 opens the driver invite screen.
        if (bantuan == 0) {
          startActivity(new Intent(getActivity(), GarageChooseVehicleTypeActivity.class));
        } else {
          startActivity(new Intent(getActivity(), GarageDriverInviteActivity.class));
        }
        break;
    }
  }

}
