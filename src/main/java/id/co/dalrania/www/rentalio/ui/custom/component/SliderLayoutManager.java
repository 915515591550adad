package id.co.dalrania.www.rentalio.ui.custom.component;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import id.co.dalrania.www.rentalio.R;

import java.util.List;

/**
 * A horizontal carousel picker (the year picker of the partner dashboard): a ViewPager that shows
 * three items at once, the selected one in the middle at full size and its neighbours smaller
 * (CustomPageTransformer). A tap on an item selects it; the selection is reported through the
 * ViewPager's page change listeners.
 */
public class SliderLayoutManager extends ViewPager {

    public SliderLayoutManager(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOffscreenPageLimit(3);
        setPageTransformer(false, new CustomPageTransformer(context));
    }

    /** One item of the picker. */
    public interface PickerItem {
        String getText();
    }

    /** A text item, its text size in sp. */
    public static class TextItem implements PickerItem {
        private final String text;
        private final int textSize;

        public TextItem(String text, int textSize) {
            this.text = text;
            this.textSize = textSize;
        }

        @Override
        public String getText() {
            return text;
        }
    }

    /** Shows each item as a centred text, on the given background drawable (0 for none). */
    public static class CarouselViewAdapter extends PagerAdapter {
        private final Context context;
        private final List<PickerItem> items;
        private final int drawable;

        public CarouselViewAdapter(Context context, List<PickerItem> items, int drawable) {
            this.context = context;
            this.items = items;
            this.drawable = drawable;
        }

        @Override
        public int getCount() {
            return items.size();
        }

        @Override
        public float getPageWidth(int position) {
            return 1f / 3;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, final int position) {
            TextView view = new TextView(context);
            PickerItem item = items.get(position);
            view.setText(item.getText());
            view.setGravity(Gravity.CENTER);
            view.setTextColor(context.getResources().getColor(R.color.colorDark));
            if (item instanceof TextItem) {
                view.setTextSize(TypedValue.COMPLEX_UNIT_SP, ((TextItem) item).textSize);
            }
            if (drawable != 0) {
                view.setBackgroundResource(drawable);
            }
            view.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    ((ViewPager) container).setCurrentItem(position, true);
                }
            });
            container.addView(view);
            return view;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }
    }
}
