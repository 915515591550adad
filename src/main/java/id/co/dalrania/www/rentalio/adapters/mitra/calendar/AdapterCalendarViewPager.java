/*
 * Supplies a two-page ViewPager: position 0 is a ScheduleDetailFragment and every other position
 * is a SchedulDetailListFragment, titled "Month" and "Details". When the pager asks for item
 * positions, for example after notifyDataSetChanged, getItemPosition calls update() on the
 * fragment it receives. It then returns the default result, POSITION_UNCHANGED, so existing pages
 * refresh in place instead of being recreated.
 */
package id.co.dalrania.www.rentalio.adapters.mitra.calendar;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import id.co.dalrania.www.rentalio.ui.mitra.calendar.SchedulDetailListFragment;
import id.co.dalrania.www.rentalio.ui.mitra.calendar.ScheduleDetailFragment;

public class AdapterCalendarViewPager extends FragmentPagerAdapter {
    private static final int PAGE_COUNT = 2;


    public AdapterCalendarViewPager(@NonNull FragmentManager fm) {
        super(fm);
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        // The default branch serves position 1, since getCount limits positions to 0 and 1.
        switch (position){
            case 0:
                return new ScheduleDetailFragment();

            default:
                return new SchedulDetailListFragment();
        }

    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        super.destroyItem(container, position, object);
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        if(object instanceof ScheduleDetailFragment){
            ((ScheduleDetailFragment) object).update();
        }else if(object instanceof SchedulDetailListFragment){
            ((SchedulDetailListFragment) object).update();
        }
        return super.getItemPosition(object);
    }

    @Override
    public int getCount() {
        return PAGE_COUNT;
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        // Any position other than 0 or 1 returns a null title.
        String titlePage = null;
        switch (position){
            case 0:
                titlePage = "Month";
                break;
            case 1:
                titlePage = "Details";
                break;
        }
        return titlePage;
    }
}
