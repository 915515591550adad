/*
 * Runs a five-page guide inside a dialog. onCreateView fills layouts, draws the page dots,
 * attaches the pager adapter and page listener, and wires the "next" label. The inner adapter
 * inflates one layout per page and loads its picture. Selecting the last page swaps the "next"
 * label for the end label, whose click stores the general guideline flag through Preference and
 * dismisses the dialog. layouts sets the page count, the dot count and the last-page test, so it
 * must be filled before any of them runs.
 */
package id.co.dalrania.www.rentalio.ui.booking;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.squareup.picasso.Picasso;

import id.co.dalrania.www.rentalio.R;
import id.co.dalrania.www.rentalio.services.api.preference.Preference;

public class GuidelineFragment extends DialogFragment {

    /**
     * Page layout ids in display order; an entry's index is its ViewPager position.
     */
    public int[] layouts;
    @BindView(R.id.lbl_next_guideline_booking)
    TextView lblNextGuidelineBooking;
    @BindView(R.id.view_pager_guideline)
    ViewPager viewPager;
    @BindView(R.id.lbl_next_guideline_booking_end)
    TextView lblNextGuidelineBookingEnd;
    @BindView(R.id.layoutDot_guideline_booking)
    LinearLayout dotsLayout;
    private TextView[] dots;
    private MyViewPagerAdapterGuide myViewPagerAdapter;
    /**
     * Holds this fragment itself; the adapter reaches the host activity through it for Glide.
     */
    private GuidelineFragment mContext;


    ViewPager.OnPageChangeListener viewPagerPageChangeListener = new ViewPager.OnPageChangeListener() {

        @Override
        public void onPageSelected(int position) {
            addBottomDots(position);

            // With five layouts the last position is 4, so only page 4 shows the end label and
            // hides "next".
            if (position == layouts.length - 1) {
                lblNextGuidelineBookingEnd.setVisibility(View.VISIBLE);
                lblNextGuidelineBooking.setVisibility(View.GONE);
            } else {
                lblNextGuidelineBookingEnd.setVisibility(View.GONE);
                lblNextGuidelineBooking.setVisibility(View.VISIBLE);
            }
        }

        @Override
        public void onPageScrolled(int arg0, float arg1, int arg2) {

        }

        @Override
        public void onPageScrollStateChanged(int arg0) {

        }
    };

    public GuidelineFragment() {
        // Required empty public constructor
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View v = inflater.inflate(R.layout.fragment_guideline, container, false);
        ButterKnife.bind(GuidelineFragment.this, v);
        mContext = this;

            // Assigned before addBottomDots(0) and setAdapter below, which both read
            // layouts.length.
            layouts = new int[]{
                    R.layout.layout_guideline_1,
                    R.layout.layout_guideline_2,
                    R.layout.layout_guideline_gif,
                    R.layout.layout_guideline_4,
                    R.layout.layout_guideline_5};

        addBottomDots(0);
        myViewPagerAdapter = new MyViewPagerAdapterGuide();
        viewPager.setAdapter(myViewPagerAdapter);
        viewPager.addOnPageChangeListener(viewPagerPageChangeListener);

        lblNextGuidelineBooking.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                // Current position plus one: from page 3 this gives 4, which is below 5, so the
                // pager moves; from page 4 it gives 5 and nothing happens.
                int current = getItem(+1);
                if (current < layouts.length) {
                    // move to next screen
                    viewPager.setCurrentItem(current);
                }

            }
        });
        // Starts hidden because page 0 is not the last page; onPageSelected shows it later.
        lblNextGuidelineBookingEnd.setVisibility(View.GONE);
        return v;
    }

    @OnClick(R.id.lbl_next_guideline_booking_end)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.lbl_next_guideline_booking_end:
                Preference.addGuideLineGeneral(view.getContext(), true);
                launchHomeScreen();
                break;
        }
    }

    public void initVehicleType() {
        // The extras bundle and the CATEGORY_CODE string must both exist, or this line or the
        // matches calls throw NullPointerException.
        String CATEGORY_CODE = getActivity().getIntent().getExtras().getString("CATEGORY_CODE");

        // matches takes a regular expression and must match the whole string, so with these plain
        // words only an exact, case-sensitive code passes.
        if (CATEGORY_CODE.matches("SCOOTER") || CATEGORY_CODE.matches("HARLEY")
                || CATEGORY_CODE.matches("ROYAL") || CATEGORY_CODE.matches("MOPED")
                || CATEGORY_CODE.matches("CLASSIC") || CATEGORY_CODE.matches("TRAIL") || CATEGORY_CODE.matches("ADVENTURE")) {

            // The pager is hidden only when the category is one of those seven codes and layouts
            // holds no pages.
            if (layouts.length == 0) {
                viewPager.setVisibility(View.INVISIBLE);
            }

        }
    }

    private void addBottomDots(int currentPage) {
        // A new dot array replaces the old one on each call, and removeAllViews below drops the
        // previous dot views, so dots are rebuilt rather than recoloured.
        dots = new TextView[layouts.length];

        int[] colorsActive = getResources().getIntArray(R.array.array_dot_active_guideline);
        int[] colorsInactive = getResources().getIntArray(R.array.array_dot_inactive_guideline);

        dotsLayout.removeAllViews();
        for (int i = 0; i < dots.length; i++) {
            dots[i] = new TextView(getContext());
            dots[i].setText(Html.fromHtml("&#8226;"));
            dots[i].setTextSize(35);
            // Every dot takes the inactive colour at index currentPage, so both colour arrays need
            // an entry for each page index; on page 2 all five dots get colorsInactive[2], then
            // dot 2 is repainted with colorsActive[2].
            dots[i].setTextColor(colorsInactive[currentPage]);
            dotsLayout.addView(dots[i]);
        }

        // The length check keeps an empty layouts array from indexing dots[currentPage].
        if (dots.length > 0)
            dots[currentPage].setTextColor(colorsActive[currentPage]);
    }

    private int getItem(int i) {
        return viewPager.getCurrentItem() + i;
    }

    private void launchHomeScreen() {
        dismiss();
    }

    /**
     * The page object it returns is the inflated View itself, which is why isViewFromObject
     * compares by identity and destroyItem casts the object back to a View to remove it.
     */
    public class MyViewPagerAdapterGuide extends PagerAdapter {
        private LayoutInflater layoutInflater;

        public MyViewPagerAdapterGuide() {
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            layoutInflater = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View view = layoutInflater.inflate(layouts[position], container, false);

            // Each position maps to one image view id in its layout; page 2 loads a GIF from the
            // app assets with Glide, and the other pages load drawables with Picasso.
            switch (position) {
                case 0:
                    ImageView imgOne = view.findViewById(R.id.img_guideline_booking_one);
                    Picasso.get().load(R.drawable.pop_up_guide_one).into(imgOne);
                    break;
                case 1:
                    ImageView imgTwo = view.findViewById(R.id.img_guideline_booking_two);
                    Picasso.get().load(R.drawable.pop_up_guide_two).into(imgTwo);
                    break;
                case 2:
                    ImageView imgThree = view.findViewById(R.id.img_guideline_booking_gif);
                    Glide.with(mContext.getActivity()).load(Uri.parse("file:///android_asset/pop_up_guide.gif")).into(imgThree);
                    break;
                case 3:
                    ImageView imgFour = view.findViewById(R.id.img_guideline_booking_four);
                    Picasso.get().load(R.drawable.pop_up_guide_four).into(imgFour);
                    break;
                case 4:
                    ImageView imgFive = view.findViewById(R.id.img_guideline_booking_five);
                    Picasso.get().load(R.drawable.pop_up_guide_five).into(imgFive);
                    break;


            }


            // A PagerAdapter has to attach the page to the container itself before returning it.
            container.addView(view);

            return view;
        }

        @Override
        public int getCount() {
            return layouts.length;
        }

        @Override
        public boolean isViewFromObject(View view, Object obj) {
            return view == obj;
        }


        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            View view = (View) object;
            container.removeView(view);
        }
    }

}
