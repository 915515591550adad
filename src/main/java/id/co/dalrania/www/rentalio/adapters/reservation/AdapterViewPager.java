/*
 * Supplies a ViewPager with fragments and their tab titles, kept as two parallel lists.
 * addFragment appends to both together, so index i in each list belongs to the same page, and
 * getItem and getPageTitle read by that shared index.
 */
package id.co.dalrania.www.rentalio.adapters.reservation;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class AdapterViewPager extends FragmentPagerAdapter {

    private final List<Fragment> mfragments = new ArrayList<>();
    private final List<String> mfragmentTitle = new ArrayList<>();

    public AdapterViewPager(@NonNull FragmentManager fm) {
        super(fm);

    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return mfragments.get(position);
    }

    @Override
    public int getCount() {
        return mfragments.size();
    }

    /**
     * Adding to both lists in one call keeps their sizes equal, which getPageTitle relies on for
     * any index below getCount.
     */
    public void addFragment(Fragment fragment, String title){
        mfragments.add(fragment);
        mfragmentTitle.add(title);
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position){

        return mfragmentTitle.get(position);
    }



}
