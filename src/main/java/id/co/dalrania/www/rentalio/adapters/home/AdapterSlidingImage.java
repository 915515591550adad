/*
 * Pages through a fixed list of images in a ViewPager, building each page view on demand and
 * loading its image with Glide. instantiateItem inflates and attaches a page, destroyItem detaches
 * it, and isViewFromObject matches them because the page view itself is the key object.
 */
package id.co.dalrania.www.rentalio.adapters.home;

import android.content.Context;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;

import id.co.dalrania.www.rentalio.R;

import java.util.ArrayList;

public class AdapterSlidingImage extends PagerAdapter {


    /**
     * Integer models, which Glide loads as Android resource IDs.
     */
    private ArrayList<Integer> IMAGES;
    private LayoutInflater inflater;
    private Context context;


    public AdapterSlidingImage(Context context, ArrayList<Integer> IMAGES) {
        this.context = context;
        this.IMAGES = IMAGES;
        inflater = LayoutInflater.from(context);
    }


    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getCount() {
        return IMAGES.size();
    }

    @Override
    public Object instantiateItem(final ViewGroup view, final int position) {
        View imageLayout = inflater.inflate(R.layout.layout_sliding_images, view, false);


        final ImageView imageView = imageLayout.findViewById(R.id.image);
        imageView.setAdjustViewBounds(true);
        // Fills the page and crops the overflow, keeping the image's aspect ratio.
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        Glide.with(context)
                .load(IMAGES.get(position))
                .into(imageView);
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
     * No page state is saved and restoreState ignores its input, so pages are rebuilt from IMAGES
     * after a restore.
     */
    @Override
    public Parcelable saveState() {
        return null;
    }

}
