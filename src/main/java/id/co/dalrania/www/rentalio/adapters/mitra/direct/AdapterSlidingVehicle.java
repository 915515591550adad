/*
 * Feeds a ViewPager one prebuilt GridView per page. add replaces the whole page list and removeAll
 * empties it, and both notify the pager. Because getItemPosition always returns POSITION_NONE,
 * each notify makes the pager drop and rebuild its pages, so newly supplied grids show instead of
 * the old ones.
 */
package id.co.dalrania.www.rentalio.adapters.mitra.direct;

import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;

import androidx.viewpager.widget.PagerAdapter;

import java.util.ArrayList;

public class AdapterSlidingVehicle extends PagerAdapter {

    private ArrayList<GridView> gridList = new ArrayList<GridView>();

    /**
     * Clearing first makes this a replace rather than an append.
     */
    public void add(ArrayList<GridView> grList) {
        if (gridList.size() > 0) gridList.clear();
        gridList.addAll(grList);
        notifyDataSetChanged();
    }

    public void removeAll() {
        gridList.clear();
        notifyDataSetChanged();
    }

    public AdapterSlidingVehicle() {
    }

    @Override
    public int getCount() {
        return gridList.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {

        // The same GridView object is attached to the container and returned as the page key,
        // which is what isViewFromObject compares by identity.
        container.addView(gridList.get(position));

        return gridList.get(position);
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // object is the GridView returned from instantiateItem, so removing it detaches that page.
        container.removeView((View) object);
    }

    @Override
    public int getItemPosition(Object object) {
        // Marks every page as gone, so any data change rebuilds all pages.
        return POSITION_NONE;
    }

}
