/*
 * Runs a four-page guide inside a dialog, with its own view ids and dot colour arrays.
 * onCreateView fills layouts, draws the dots, attaches the pager adapter and listener, and wires
 * the "next" label. Reaching the last page swaps in the end label, whose click stores the direct
 * guideline flag through Preference.addGuideLineDirect and dismisses the dialog. layouts drives
 * the page count, the dot count and the last-page test, so it must be set before any of them runs.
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

public class GuidelinemFragment extends DialogFragment {

    /**
     * Page layout ids in display order, starting at layout_guideline_2; an entry's index is its
     * pager position.
     */
    public int[] layouts;
    @BindView(R.id.lbl_next_guideline_bookingm)
    TextView lblNextGuidelineBooking;
    @BindView(R.id.view_pager_guidelinem)
    ViewPager viewPager;
    @BindView(R.id.lbl_next_guideline_booking_endmm)
    TextView lblNextGuidelineBookingEnd;
    @BindView(R.id.layoutDot_guideline_bookingm)
    LinearLayout dotsLayout;
    private TextView[] dots;
    private MyViewPagerAdapterGuide myViewPagerAdapter;
    /**
     * Holds this fragment itself; the adapter reaches the host activity through it for Glide.
     */
    private GuidelinemFragment mContext;


    ViewPager.OnPageChangeListener viewPagerPageChangeListener = new ViewPager.OnPageChangeListener() {

        @Override
        public void onPageSelected(int position) {
            addBottomDots(position);

            // With four layouts the last position is 3, so only page 3 shows the end label and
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

    public GuidelinemFragment() {
        // Required empty public constructor
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View v = inflater.inflate(R.layout.fragment_guidelinem, container, false);
        ButterKnife.bind(GuidelinemFragment.this, v);
        mContext = this;

            // Filled before addBottomDots(0) and setAdapter below, which both read layouts.length.
            layouts = new int[]{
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
                // Current position plus one: from page 2 this gives 3, which is below 4, so the
                // pager moves; from page 3 it gives 4 and nothing happens.
                int current = getItem(+1);
                if (current < layouts.length) {
                    // move to next screen
                    viewPager.setCurrentItem(current);
                }

            }
        });
        // Starts hidden because page 0 is not the last page; onPageSelected shows it once page 3
        // is selected.
        lblNextGuidelineBookingEnd.setVisibility(View.GONE);
        return v;
    }

    @OnClick(R.id.lbl_next_guideline_booking_endmm)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.lbl_next_guideline_booking_endmm:
                Preference.addGuideLineDirect(view.getContext(), true);
                launchHomeScreen();
                break;
        }
    }

    public void initVehicleType() {
        // The extras bundle and CATEGORY_CODE must both exist, or this line or the matches calls
        // throw NullPointerException.
        String CATEGORY_CODE = getActivity().getIntent().getExtras().getString("CATEGORY_CODE");

        // matches treats each word as a regular expression over the whole string, so only an
        // exact, case-sensitive code passes.
        if (CATEGORY_CODE.matches("SCOOTER") || CATEGORY_CODE.matches("HARLEY")
                || CATEGORY_CODE.matches("ROYAL") || CATEGORY_CODE.matches("MOPED")
                || CATEGORY_CODE.matches("CLASSIC") || CATEGORY_CODE.matches("TRAIL") || CATEGORY_CODE.matches("ADVENTURE")) {

            // The pager is hidden only for one of those seven codes when layouts holds no pages.
            if (layouts.length == 0) {
                viewPager.setVisibility(View.INVISIBLE);
            }

        }
    }

    private void addBottomDots(int currentPage) {
        // Dots are rebuilt on each call: a new array, and removeAllViews drops the old dot views.
        dots = new TextView[layouts.length];

        int[] colorsActive = getResources().getIntArray(R.array.array_dot_active_guidelinem);
        int[] colorsInactive = getResources().getIntArray(R.array.array_dot_inactive_guidelinem);

        dotsLayout.removeAllViews();
        for (int i = 0; i < dots.length; i++) {
            dots[i] = new TextView(getContext());
            dots[i].setText(Html.fromHtml("&#8226;"));
            dots[i].setTextSize(35);
            // All dots take the inactive colour at index currentPage; on page 1, four dots get
            // colorsInactive[1], then dot 1 is repainted with colorsActive[1], so each colour
            // array needs an entry per page index.
            dots[i].setTextColor(colorsInactive[currentPage]);
            dotsLayout.addView(dots[i]);
        }

        // Skipped when layouts is empty, so dots[currentPage] is never read from an empty array.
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
     * Returns the inflated View itself as the page object, so isViewFromObject compares by
     * identity and destroyItem removes that same view.
     */
    public class MyViewPagerAdapterGuide extends PagerAdapter {
        private LayoutInflater layoutInflater;

        public MyViewPagerAdapterGuide() {
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            layoutInflater = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View view = layoutInflater.inflate(layouts[position], container, false);

            // Positions map to their own image ids: 0 loads guide two, 1 the asset GIF through
            // Glide, 2 guide four and 3 guide five through Picasso.
            switch (position) {
                case 0:
                    ImageView imgTwo = view.findViewById(R.id.img_guideline_booking_two);
                    Picasso.get().load(R.drawable.pop_up_guide_two).into(imgTwo);
                    break;
                case 1:
                    ImageView imgThree = view.findViewById(R.id.img_guideline_booking_gif);
                    Glide.with(mContext.getActivity()).load(Uri.parse("file:///android_asset/pop_up_guide.gif")).into(imgThree);
                    break;
                case 2:
                    ImageView imgFour = view.findViewById(R.id.img_guideline_booking_four);
                    Picasso.get().load(R.drawable.pop_up_guide_four).into(imgFour);
                    break;
                case 3:
                    ImageView imgFive = view.findViewById(R.id.img_guideline_booking_five);
                    Picasso.get().load(R.drawable.pop_up_guide_five).into(imgFive);
                    break;


            }


            // The adapter must add the page to the container before returning it.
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
