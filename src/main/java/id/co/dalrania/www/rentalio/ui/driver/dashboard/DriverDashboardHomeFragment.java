package id.co.dalrania.www.rentalio.ui.driver.dashboard;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import id.co.dalrania.www.rentalio.R;
import id.co.dalrania.www.rentalio.adapters.driver.dashboard.DashboardFragmentPagerAdapter;

/**
 * Dashboard home: a ViewPager whose pages are labelled by a TabLayout.
 */
public class DriverDashboardHomeFragment extends Fragment {


    public DriverDashboardHomeFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View v = inflater.inflate(R.layout.fragment_dashboard_home, container, false);


        // Get the ViewPager and set it's PagerAdapter so that it can display items
        ViewPager viewPager = v.findViewById(R.id.viewpager);
        // Uses the child fragment manager so the pages belong to this fragment rather than the
        // activity.
        viewPager.setAdapter(new DashboardFragmentPagerAdapter(
                getChildFragmentManager()));
        // Give the TabLayout the ViewPager
        TabLayout tabLayout = v.findViewById(R.id.dashboard_home_tl_summary_ratings_earnings);
        // Tabs take their count and titles from the pager's adapter, so the adapter must be set
        // first.
        tabLayout.setupWithViewPager(viewPager);

        return v;
    }
}
