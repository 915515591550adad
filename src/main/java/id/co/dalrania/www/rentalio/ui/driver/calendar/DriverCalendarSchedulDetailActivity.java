/*
 * Shows a vehicle's schedule as tabbed pages under a toolbar titled with the vehicle name.
 * onCreate binds the toolbar views and warns with a toast when there is no connection. It then
 * reads VEHICLE_NAME from the launching intent and attaches a pager adapter, whose titles the tab
 * layout takes over. Each time a page is selected, the adapter is told its data changed. The
 * toolbar's left icon leaves the screen.
 */
package id.co.dalrania.www.rentalio.ui.driver.calendar;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;

import id.co.dalrania.www.rentalio.ConnectivityReceiver;
import id.co.dalrania.www.rentalio.R;
import id.co.dalrania.www.rentalio.adapters.driver.calendar.AdapterCalendarViewPagerD;

public class DriverCalendarSchedulDetailActivity extends AppCompatActivity {
    private static final String TAG = DriverCalendarSchedulDetailActivity.class.getSimpleName();
    //TOOLBAR
    @BindView(R.id.mitra_toolbar_top_left_logo_1)
    ImageView mitraToolbar_top_left_logo_1;
    @BindView(R.id.title_toolbar_mitra)
    TextView titleToolbar_mitra;

    /**
     * Looked up with findViewById in onCreate rather than through ButterKnife.
     */
    ViewPager viewPager;
    AdapterCalendarViewPagerD adapterCalendarViewPager;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_calendar_schedul_detail);
        ButterKnife.bind(this);
        // Only shows a toast when offline; onCreate continues either way.
        checkConnection();

        mitraToolbar_top_left_logo_1.setImageDrawable(getResources().getDrawable(R.drawable.ic_back_black));

        Intent i = getIntent();
        // The launching intent must carry extras with VEHICLE_NAME; with no extras getExtras
        // returns null and this line throws.
        String vehicle_name = i.getExtras().getString("VEHICLE_NAME");
        titleToolbar_mitra.setText(vehicle_name);
        titleToolbar_mitra.setTextColor(Color.BLACK);

        viewPager = findViewById(R.id.mitra_calendar_schedul_detail_vehicle_pager);
        adapterCalendarViewPager = new AdapterCalendarViewPagerD(getSupportFragmentManager());
        viewPager.setAdapter(adapterCalendarViewPager);


        // mPageChangeListener is a field initializer, so it is already set when onCreate runs even
        // though it is declared lower down.
        viewPager.setOnPageChangeListener(mPageChangeListener);

        TabLayout tabLayout = findViewById(R.id.mitra_calendar_schedul_detail_vehicle_tab);
        // Called after setAdapter, so the tabs are built from the adapter's pages.
        tabLayout.setupWithViewPager(viewPager);
    }
    //Butterknife Listener
    @OnClick({R.id.mitra_toolbar_top_left_logo_1})
    public void klik(View v){
        switch (v.getId()){
            case R.id.mitra_toolbar_top_left_logo_1:
                // Goes back and then finishes this activity.
                onBackPressed();
                finish();
                break;
        }
    }

    private void checkConnection() {
        boolean isConnected = ConnectivityReceiver.isConnected();
        showSnack(isConnected);
    }

    /**
     * isConnected true shows nothing; false shows the offline toast.
     */
    private void showSnack(boolean isConnected) {
        if (!isConnected){
            Toast.makeText(this, getString(R.string.ofline_connection), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Only page selection does anything; scroll callbacks are empty.
     */
    private ViewPager.OnPageChangeListener mPageChangeListener = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageSelected(int position) {
            Log.d(TAG, "\nonPageSelected(" + position + ")");
            // Runs on every page selection, so the adapter is asked to refresh its pages each time
            // the user changes tab or swipes.
            notifyViewPagerDataSetChanged();
        }

        @Override
        public void onPageScrolled(int arg0, float arg1, int arg2) {
        }

        @Override
        public void onPageScrollStateChanged(int state) {
        }
    };

    /**
     * Asks the pager to recheck its pages against the adapter.
     */
    private void notifyViewPagerDataSetChanged() {
        Log.d(TAG, "\nnotifyDataSetChanged()");
        adapterCalendarViewPager.notifyDataSetChanged();
    }

}
