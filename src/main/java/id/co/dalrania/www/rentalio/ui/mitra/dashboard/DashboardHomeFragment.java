package id.co.dalrania.www.rentalio.ui.mitra.dashboard;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import id.co.dalrania.www.rentalio.R;

/**
 * The partner's Dashboard tab: a ViewPager with the Summary page (earnings chart and booking
 * summary) at position 0 and the Ratings page at 1, labelled by a TabLayout.
 */
public class DashboardHomeFragment extends Fragment {

    public DashboardHomeFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_dashboard_home, container, false);

        ViewPager viewPager = v.findViewById(R.id.viewpager);
        // The child fragment manager makes the pages belong to this fragment.
        viewPager.setAdapter(new FragmentPagerAdapter(getChildFragmentManager()) {
            @NonNull
            @Override
            public Fragment getItem(int position) {
                return position == 0 ? new DashboardSummaryFragment() : new DashboardRatingsFragment();
            }

            @Override
            public int getCount() {
                return 2;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return position == 0 ? "Summary" : "Ratings";
            }
        });
        TabLayout tabLayout = v.findViewById(R.id.dashboard_home_tl_summary_ratings_earnings);
        tabLayout.setupWithViewPager(viewPager);
        return v;
    }
}
