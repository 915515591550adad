/*
 * Pages through image path or Uri strings in a ViewPager, loading each with Glide into a fresh
 * page view. When built with fromLayout "VEHICLE_CONDITION", tapping any page opens
 * OpenSlideImageFragment with the first and second images as the before and after pictures. The
 * pager callbacks add and remove page views, which also serve as the key objects.
 */
package id.co.dalrania.www.rentalio.adapters.home;

import android.content.Context;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;

import id.co.dalrania.www.rentalio.R;
import id.co.dalrania.www.rentalio.ui.camera.OpenSlideImageFragment;

import java.util.ArrayList;

public class AdapterSlidingImageUri extends PagerAdapter {

    /**
     * Compared only with "VEHICLE_CONDITION"; any other value leaves taps with no effect.
     */
    private String fromLayout;
    private ArrayList<String> images;
    private LayoutInflater inflater;
    private Context context;


    public AdapterSlidingImageUri(Context context, ArrayList<String> images, String fromLayout) {
        this.context = context;
        this.images = images;
        this.fromLayout = fromLayout;
        inflater = LayoutInflater.from(context);
    }


    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getCount() {
        return images.size();
    }

    @Override
    public Object instantiateItem(final ViewGroup view, final int position) {
        View imageLayout = inflater.inflate(R.layout.layout_sliding_images, view, false);


        final ImageView imageView = imageLayout.findViewById(R.id.image);
        // An exception from starting the Glide load is swallowed and the page stays blank.
        try {
            Glide.with(context)
                    .load(images.get(position)) // Uri of the picture
                    .into(imageView);
        } catch (Exception e) {

        }
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // matches tests the whole string as a regular expression; this literal has no
                    // special characters, so it is an exact match.
                    if (fromLayout.matches("VEHICLE_CONDITION")) {
                        OpenSlideImageFragment imageFragment = new OpenSlideImageFragment();
                        Bundle bundle = new Bundle();
                        // Always the first two entries, whatever page was tapped; with fewer than
                        // two images, a null fromLayout or a context that is not a
                        // FragmentActivity, the exception is caught and no fragment opens.
                        bundle.putString("IMAGE_URI_BEFORE", images.get(0));
                        bundle.putString("IMAGE_URI_AFTER", images.get(1));
                        imageFragment.setArguments(bundle);
                        imageFragment.show(((FragmentActivity) context).getSupportFragmentManager(), "");
                    }
                } catch (Exception e) {

                }
            }
        });
        view.addView(imageLayout, 0);

        return imageLayout;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view.equals(object);
    }

    @Override
    public void restoreState(Parcelable state, ClassLoader loader) {
    }

    /**
     * Nothing is saved or restored; pages are rebuilt from images.
     */
    @Override
    public Parcelable saveState() {
        return null;
    }

}
