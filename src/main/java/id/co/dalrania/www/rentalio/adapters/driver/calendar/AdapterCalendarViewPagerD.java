/*
 * Supplies a two-page pager for a driver schedule: a month page and a details list page.
 * getItemPosition asks each existing page to update itself and then keeps it in place. As a
 * result, notifyDataSetChanged refreshes both pages without creating new fragments.
 */
package id.co.dalrania.www.rentalio.adapters.driver.calendar;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import id.co.dalrania.www.rentalio.ui.driver.calendar.DriverSchedulDetailListFragment;
import id.co.dalrania.www.rentalio.ui.driver.calendar.DriverScheduleDetailFragment;

public class AdapterCalendarViewPagerD extends FragmentPagerAdapter {

    private static final int PAGE_COUNT = 2;

    public AdapterCalendarViewPagerD(@NonNull FragmentManager fm) {
        super(fm);
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        // FragmentPagerAdapter calls this only when no fragment exists yet for the position; any
        // position other than 0 gets the list page.
        if (position == 0) {
            return new DriverScheduleDetailFragment();
        } else {
            return new DriverSchedulDetailListFragment();
        }
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        super.destroyItem(container, position, object);
    }

    @Override
    public int getItemPosition(@NonNull Object object) {

        if (object instanceof DriverScheduleDetailFragment) {
            ((DriverScheduleDetailFragment) object).update();
        } else if (object instanceof DriverSchedulDetailListFragment) {
            ((DriverSchedulDetailListFragment) object).update();
        }
        // The base PagerAdapter returns POSITION_UNCHANGED, so the fragment is kept and only its
        // update call has an effect.
        return super.getItemPosition(object);
    }

    @Override
    public int getCount() {
        return PAGE_COUNT;
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        // Positions outside 0 and 1 have no title.
        switch (position) {
            case 0 : return "Month";
            case 1 : return "Details";
            default: return null;
        }
    }
}
