/*
 * Shows a vehicle document screen with two swipeable pages, STNK and Legal, under a tab strip.
 * onCreate binds the views, shows a toast when offline, sets the back icon and the title,
 * publishes itself in the static fa, then fills the ViewPager and links the tabs to it. The
 * top-left back logo and the toolbar home item both close the screen, and onDestroy clears fa only
 * while it still points at this instance.
 */
package id.co.dalrania.www.rentalio.ui.reservation;

import android.os.Bundle;
import android.view.MenuItem;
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
import id.co.dalrania.www.rentalio.adapters.reservation.AdapterViewPager;

public class DigitalSTNKActivity extends AppCompatActivity {
    @BindView(R.id.vp_containerSTNK)
    ViewPager vpContainerSTNK;
    @BindView(R.id.tabsSTNK)
    TabLayout tabsSTNK;
    @BindView(R.id.mitra_toolbar_top_left_logo_1)
    ImageView mitraToolbar_top_left_logo_1;
    @BindView(R.id.title_toolbar_mitra)
    TextView titleToolbar_mitra;
    @BindView(R.id.mitra_toolbar_top_right_logo_1)
    ImageView mitraToolbar_top_right_logo_1;
    @BindView(R.id.mitra_toolbar_top_right_logo_2)
    ImageView mitraToolbar_top_right_logo_2;

    /*Reference to the running activity*/
    public static DigitalSTNKActivity fa;

    /*Life Cycle*/
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_digital_stnk);
        // Must follow setContentView, because binding looks up the annotated views in the inflated
        // layout, and initOpening below already uses two of them.
        ButterKnife.bind(this);

        //check connection state
        checkConnection();
        initOpening();
        // Published only after the views are bound and the toolbar is initialised, so a holder of
        // fa sees a fully set-up screen.
        fa = this;

        setUpVIewPager(vpContainerSTNK);

        // Runs after the adapter is attached, so the tabs are built from its pages in the order
        // STNK then Legal.
        tabsSTNK.setupWithViewPager(vpContainerSTNK);

    }

    @Override
    protected void onDestroy() {
        // The identity check keeps a newer instance's reference when an older instance is
        // destroyed after the newer one was created.
        if (fa == this) {
            fa = null;
        }
        super.onDestroy();
    }

    /*ConnectionState*/
    private void checkConnection(){
        boolean isConnected = ConnectivityReceiver.isConnected();
        showSnack(isConnected);
    }

    private void showSnack(boolean isConnected){
        // Only the offline case gives feedback; a connected state shows nothing.
        if(!isConnected){
            Toast.makeText(this, getString(R.string.ofline_connection), Toast.LENGTH_SHORT).show();
        }
    }

    /*Event onClickButton*/
    @OnClick({R.id.mitra_toolbar_top_left_logo_1})
    public void onClickDigitalSTNK(View view) {
        switch (view.getId()) {
            case R.id.mitra_toolbar_top_left_logo_1:
                onBackPressed();
                finish();
                break;
        }
    }

    /*Initialize View*/
    public void initOpening() {
        mitraToolbar_top_left_logo_1.setImageDrawable(getResources().getDrawable(R.drawable.ic_back_black));
        titleToolbar_mitra.setText("Vehicle Document");

    }


    /**
     * Pages are added in order, so index 0 is STNK and index 1 is Legal.
     */
    private void setUpVIewPager(ViewPager viewPager) {
        AdapterViewPager adapterViewPager = new AdapterViewPager(getSupportFragmentManager());
        adapterViewPager.addFragment(new STNKFragment(),"STNK");
        adapterViewPager.addFragment(new LegalFragment(),"Legal");
        viewPager.setAdapter(adapterViewPager);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Finishes on the toolbar home item but still passes the item to the superclass and
        // returns its result.
        if(item.getItemId() == android.R.id.home){
            finish();
        }

        return super.onOptionsItemSelected(item);
    }
}
