/*
 * Shows one vehicle's schedule detail. The toolbar title comes from the VEHICLE_NAME extra, and
 * the body is a ViewPager of AdapterCalendarViewPager pages with a TabLayout tab for each page.
 * Every time a page is selected, the listener asks the adapter to refresh its pages. The toolbar's
 * back icon closes the screen.
 */
package id.co.dalrania.www.rentalio.ui.mitra.calendar;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;

import id.co.dalrania.www.rentalio.R;
import id.co.dalrania.www.rentalio.adapters.mitra.calendar.AdapterCalendarViewPager;

public class CalendarSchedulDetailActivity extends AppCompatActivity {
    ViewPager viewPager;
    private static final String TAG = CalendarSchedulDetailActivity.class.getSimpleName();
    @BindView(R.id.mitra_toolbar_top_left_logo_1)
    ImageView mitraToolbar_top_left_logo_1;
    @BindView(R.id.title_toolbar_mitra)
    TextView titleToolbar_mitra;
    AdapterCalendarViewPager adapterCalendarViewPager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_calendar_schedul_detail);
        ButterKnife.bind(this);
        mitraToolbar_top_left_logo_1.setImageDrawable(getResources().getDrawable(R.drawable.ic_back_black));
        Intent intent = getIntent();
        // The launching Intent must carry extras, or getExtras returns null and this throws.
        titleToolbar_mitra.setText(intent.getExtras().getString("VEHICLE_NAME"));
        titleToolbar_mitra.setTextColor(Color.BLACK);
        viewPager = findViewById(R.id.mitra_calendar_schedul_detail_vehicle_pager);
        adapterCalendarViewPager = new AdapterCalendarViewPager(getSupportFragmentManager());
        viewPager.setAdapter(adapterCalendarViewPager);
        // mPageChangeListener is already non-null here because field initializers run when the
        // activity is constructed, before onCreate.
        viewPager.setOnPageChangeListener(mPageChangeListener);
        TabLayout tabLayout = findViewById(R.id.mitra_calendar_schedul_detail_vehicle_tab);
        // Called after setAdapter so TabLayout can build its tabs from the adapter's pages.
        // Tapping a tab then changes the pager's page.
        tabLayout.setupWithViewPager(viewPager);
    }

    /**
     * Only onPageSelected does any work; the scroll callbacks are left empty.
     */
    private ViewPager.OnPageChangeListener mPageChangeListener = new ViewPager.OnPageChangeListener() {
        public void onPageSelected(int position) {
            Log.d(TAG, "\nonPageSelected(" + position + ")");
            // Runs for every selection, including ones made by tapping a tab, so the adapter
            // refreshes on each page change.
            notifyViewPagerDataSetChanged();
        }

        public void onPageScrolled(int arg0, float arg1, int arg2) {
        }

        public void onPageScrollStateChanged(int arg0) {
        }
    };

    private void notifyViewPagerDataSetChanged() {
        Log.d(TAG, "\nnotifyDataSetChanged()");
        adapterCalendarViewPager.notifyDataSetChanged();
    }

    @OnClick(R.id.mitra_toolbar_top_left_logo_1)
    public void klik(View view) {
        switch (view.getId()) {
            case R.id.mitra_toolbar_top_left_logo_1:
                onBackPressed();
                finish();
                break;
        }
    }
}
