/*
 * A ViewPager page transformer that shrinks each page by its distance from the centre position, so
 * the current page is full size and its neighbours shrink as they slide away.
 */
package id.co.dalrania.www.rentalio.ui.custom.component;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.ViewPager;

public class CustomPageTransformer implements ViewPager.PageTransformer {

    private ViewPager viewPager;

    public CustomPageTransformer(Context context) {
    }

    public void transformPage(@NonNull View view, float position) {

        if (viewPager == null) {
            viewPager = (ViewPager) view.getParent();
        }

        // The scale is 1 - |position|: position 0 gives 1.0, a page at 0.5 or -0.5 gives 0.5, and
        // a page at 1 or -1 gives 0.
        view.setScaleY(1 - Math.abs(position));
        view.setScaleX(1 - Math.abs(position));
    }
}
