/*
 * Provides a two-tab dashboard pager with a ratings page first and an earnings page second, titled
 * in the same order.
 */
package id.co.dalrania.www.rentalio.adapters.driver.dashboard;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import id.co.dalrania.www.rentalio.ui.driver.dashboard.DashboardEarningsFragment;
import id.co.dalrania.www.rentalio.ui.driver.dashboard.DriverDashboardRatingsFragment;

public class DashboardFragmentPagerAdapter extends FragmentPagerAdapter {

    /**
     * Holds the same FragmentManager that was passed to the superclass.
     */
    private final FragmentManager tes;

    public DashboardFragmentPagerAdapter(@NonNull FragmentManager fm) {
        super(fm);
        tes = fm;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        // Any position other than 0 yields the earnings page; getCount limits positions to 0 and
        // 1.
        if (position == 0) {
            return new DriverDashboardRatingsFragment();
        } else {
            return new DashboardEarningsFragment();
        }

    }

    @Override
    public int getCount() {
        return 2;
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        switch (position) {
            case 0:
                return "Ratings";
            case 1:
                return "Earnings";
            default:
                // No title outside the two pages.
                return null;
        }
    }
}
