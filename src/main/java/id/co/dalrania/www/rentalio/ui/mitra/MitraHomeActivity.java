/*
 * Runs a portrait screen whose bottom navigation bar swaps one fragment at a time into
 * R.id.fragment_container, retitling the toolbar and showing or hiding its two right-hand icons
 * per tab. The int field bantuan records which toolbar state is showing, and klik, onResume and
 * onBackPressed branch on it. A notification flag kept through Preference decides whether a badge
 * sits on the first right-hand icon. Tapping that icon clears the flag and opens the inbox. Tab
 * changes empty the fragment back stack, while the history view is pushed onto it so Back returns
 * to the incoming list.
 */
package id.co.dalrania.www.rentalio.ui.mitra;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.ittianyu.bottomnavigationviewex.BottomNavigationViewEx;

import id.co.dalrania.www.rentalio.ConnectivityReceiver;
import id.co.dalrania.www.rentalio.R;
import id.co.dalrania.www.rentalio.services.api.preference.Preference;
import id.co.dalrania.www.rentalio.ui.home.MainActivity;
import id.co.dalrania.www.rentalio.ui.mitra.account.AccountHomeFragment;
import id.co.dalrania.www.rentalio.ui.mitra.calendar.CalendarHomeFragment;
import id.co.dalrania.www.rentalio.ui.mitra.dashboard.DashboardHomeFragment;
import id.co.dalrania.www.rentalio.ui.mitra.garage.GarageHomeFragment;
import id.co.dalrania.www.rentalio.ui.mitra.incoming.IncomingBookingFragment;
import id.co.dalrania.www.rentalio.ui.mitra.incoming.IncomingBookingHistoryFragment;
import id.co.dalrania.www.rentalio.ui.mitra.incoming.IncomingBookingInboxActivity;

import q.rorbin.badgeview.Badge;
import q.rorbin.badgeview.QBadgeView;

public class MitraHomeActivity extends AppCompatActivity {
    private static final String TAG = MitraHomeActivity.class.getSimpleName();

    /**
     * Static handle to the running instance, set in onCreate. It is the Context for every
     * Preference call here, for the inbox Intent, and for finishing after the account redirect.
     */
    public static MitraHomeActivity fa;

    @BindView(R.id.bnve)
    BottomNavigationViewEx toolBawah;

    @BindView(R.id.mitra_toolbar_top_left_logo_1)
    ImageView mitraToolbar_top_left_logo_1;

    @BindView(R.id.title_toolbar_mitra)
    TextView titleToolbar_mitra;

    @BindView(R.id.mitra_toolbar_top_right_logo_1)
    ImageView mitraToolbar_top_right_logo_1;

    @BindView(R.id.mitra_toolbar_top_right_logo_2)
    ImageView mitraToolbar_top_right_logo_2;

    /**
     * Toolbar state: 0 until a tab is chosen, 1 for the incoming tab, 3 for garage, 4 for
     * dashboard, schedule and account, and 5 while history is open. Only 1 and 5 are read in this
     * class.
     */
    int bantuan;

    /**
     * Null until createBagde runs with a true flag. removeBadge guards its use with a try block.
     */
    private Badge badgeView; //notification on image

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        setContentView(R.layout.activity_mitra_home);

        // Checks connectivity once, before binding. It only shows a toast, so no bound view is
        // needed yet.
        checkConnection();
        // Binding must come before any use of the annotated view fields, and fa must be set before
        // the Preference read that decides the first badge.
        ButterKnife.bind(this);
        fa = this;

        titleToolbar_mitra.setText("Incoming Booking");

        mitraToolbar_top_right_logo_1.setImageDrawable(getResources().getDrawable(R.drawable.ic_mitra_chat));
        mitraToolbar_top_right_logo_1.setColorFilter(getResources().getColor(R.color.colorPrimaryDark));

        mitraToolbar_top_right_logo_2.setImageDrawable(getResources().getDrawable(R.drawable.ic_mitra_history));
        mitraToolbar_top_right_logo_2.setColorFilter(getResources().getColor(R.color.colorPrimaryDark));

        createBagde(Preference.getNotifPartner(fa));



        toolBawah.enableAnimation(true);
        toolBawah.enableShiftingMode(false);
        toolBawah.enableItemShiftingMode(true);

        toolBawah.setTextSize(12);

        // Every tab follows the same pattern: hide any badge, replace the fragment with the back
        // stack cleared, set the title and right-hand icons, and record the state in bantuan.
        toolBawah.setOnNavigationItemSelectedListener(new BottomNavigationView.OnNavigationItemSelectedListener() {
            @Override
            public boolean onNavigationItemSelected(@NonNull MenuItem menuItem) {
                // Runs first for every tab. The incoming case then re-creates the badge if the
                // flag is still set, so returning to that tab shows it again.
                removeBadge();
                switch (menuItem.getItemId()) {
                    case R.id.menuMitraDashboard:
                        initFragment(new DashboardHomeFragment());
                        mitraToolbar_top_right_logo_1.setVisibility(View.GONE);
                        mitraToolbar_top_right_logo_2.setVisibility(View.GONE);
                        titleToolbar_mitra.setText("Dashboard");
                        bantuan  = 4;
                        break;

                    case R.id.menuMitraIncoming:
                        createBagde(Preference.getNotifPartner(fa));
                        initFragment(new IncomingBookingFragment());
                        titleToolbar_mitra.setText("Incoming Booking");
                        // The icons are reset as well as made visible, because this is the only
                        // tab that shows them and every other tab sets both to GONE.
                        mitraToolbar_top_right_logo_1.setImageDrawable(getResources().getDrawable(R.drawable.ic_mitra_chat));
                        mitraToolbar_top_right_logo_1.setColorFilter(getResources().getColor(R.color.colorPrimaryDark));

                        mitraToolbar_top_right_logo_2.setImageDrawable(getResources().getDrawable(R.drawable.ic_mitra_history));
                        mitraToolbar_top_right_logo_2.setColorFilter(getResources().getColor(R.color.colorPrimaryDark));

                        mitraToolbar_top_right_logo_1.setVisibility(View.VISIBLE);
                        mitraToolbar_top_right_logo_2.setVisibility(View.VISIBLE);
                        bantuan = 1;
                        break;

                    case R.id.menuMitraCalendar:
                        initFragment(new CalendarHomeFragment());
                        mitraToolbar_top_right_logo_1.setVisibility(View.GONE);
                        mitraToolbar_top_right_logo_2.setVisibility(View.GONE);
                        titleToolbar_mitra.setText("Schedule");
                        bantuan  = 4;
                        break;

                    case R.id.menuMitraGarage:
                        initFragment(new GarageHomeFragment());
                        mitraToolbar_top_right_logo_1.setVisibility(View.GONE);
                        mitraToolbar_top_right_logo_2.setVisibility(View.GONE);
                        titleToolbar_mitra.setText("Garage");
                        bantuan = 3;
                        break;

                    case R.id.menuMitraAccount:
                        initFragment(new AccountHomeFragment());
                        mitraToolbar_top_right_logo_1.setVisibility(View.GONE);
                        mitraToolbar_top_right_logo_2.setVisibility(View.GONE);
                        titleToolbar_mitra.setText("Account");
                        bantuan  = 4;
                        break;
                }
                return true;
            }
        });

        initFragment(new IncomingBookingFragment());

        // String.matches tests its argument as a regular expression against the whole value, so
        // only the exact text CUSTOMER starts MainActivity and closes this screen.
        if (Preference.getAccountType(fa).matches("CUSTOMER")){
            Intent i = new Intent(MitraHomeActivity.this, MainActivity.class);
            startActivity(i);
            MitraHomeActivity.fa.finish();
        }
    }

    /**
     * Reads the connectivity state once, at creation. This class registers nothing for later
     * changes.
     */
    private void checkConnection() {
        boolean isConnected = ConnectivityReceiver.isConnected();
        showSnack(isConnected);
    }

    private void showSnack(boolean isConnected) {
        if (!isConnected) {
            Toast.makeText(MitraHomeActivity.this, getString(R.string.ofline_connection), Toast.LENGTH_SHORT).show();
        }
    }

    @OnClick({R.id.mitra_toolbar_top_right_logo_2, R.id.mitra_toolbar_top_right_logo_1, R.id.mitra_toolbar_top_left_logo_1})
    public void klik(View view) {
        switch (view.getId()) {
            case R.id.mitra_toolbar_top_left_logo_1:
                // The left icon acts as Back only while history is open (bantuan 5). Any other
                // click on it does nothing.
                if (bantuan == 5) {
                    onBackPressed();
                }
                break;
            case R.id.mitra_toolbar_top_right_logo_1:
                // The badge is hidden before the flag is cleared because removeBadge acts only
                // while the flag is still true. Swapping these two lines would leave the badge on
                // screen.
                removeBadge();

                Preference.addNotifPartner(fa, false);

                Intent intent = new Intent(MitraHomeActivity.fa, IncomingBookingInboxActivity.class);
                startActivity(intent);
                break;

            case R.id.mitra_toolbar_top_right_logo_2:
                // Unlike tab fragments, history is pushed onto the back stack so Back pops it and
                // restores IncomingBookingFragment. onBackPressed undoes the toolbar changes
                // below.
                initFragmentBack(new IncomingBookingHistoryFragment());
                mitraToolbar_top_right_logo_1.setVisibility(View.GONE);
                mitraToolbar_top_right_logo_2.setVisibility(View.GONE);
                mitraToolbar_top_left_logo_1.setImageDrawable(getResources().getDrawable(R.drawable.ic_back_black));
                mitraToolbar_top_left_logo_1.setVisibility(View.VISIBLE);
                titleToolbar_mitra.setText("History");
                bantuan = 5;
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Refreshes the badge only in the incoming state, picking up a flag that was set while the
        // activity was paused.
        if(bantuan == 1) {
            createBagde(Preference.getNotifPartner(fa));
        }
    }

    @Override
    public void onBackPressed() {
        // From history (bantuan 5), the toolbar is put back to the incoming look before super pops
        // the history fragment. In any other state initFragment has emptied the back stack, so
        // super closes the activity.
        if (bantuan == 5) {
            titleToolbar_mitra.setText("Incoming Booking");
            mitraToolbar_top_right_logo_1.setImageDrawable(getResources().getDrawable(R.drawable.ic_mitra_chat));
            mitraToolbar_top_right_logo_1.setColorFilter(getResources().getColor(R.color.colorPrimaryDark));

            mitraToolbar_top_right_logo_2.setImageDrawable(getResources().getDrawable(R.drawable.ic_mitra_history));
            mitraToolbar_top_right_logo_2.setColorFilter(getResources().getColor(R.color.colorPrimaryDark));

            mitraToolbar_top_right_logo_1.setVisibility(View.VISIBLE);
            mitraToolbar_top_right_logo_2.setVisibility(View.VISIBLE);
            mitraToolbar_top_left_logo_1.setVisibility(View.INVISIBLE);
            bantuan = 1;
        }
        super.onBackPressed();
    }

    /**
     * Passing null with POP_BACK_STACK_INCLUSIVE pops every entry, so after a tab change Back has
     * no history view to return to. The pop is queued ahead of the replace commit.
     */
    private void initFragment(Fragment fragment) {
        getSupportFragmentManager().popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.fragment_container, fragment);
        transaction.commit();
    }

    /**
     * Performs the same replace as initFragment but records it with addToBackStack, so Back
     * reverses it. Existing entries are kept.
     */
    private void initFragmentBack(Fragment fragment) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.fragment_container, fragment);
        transaction.addToBackStack(null);
        transaction.commit();
    }

    /**
     * position carries the stored notification flag. When it is true, a new badge is built and
     * bound to the first right-hand icon with a gravity offset of 20 and 0, and its drag listener
     * does nothing. When it is false, nothing changes, including any badge already shown.
     */
    private void createBagde (boolean position) {
        if (position) {
            badgeView = new QBadgeView(this).setBadgeText("")
                    .setGravityOffset(20, 0, true).
                            bindTarget(mitraToolbar_top_right_logo_1).setOnDragStateChangedListener(new Badge.OnDragStateChangedListener() {
                        @Override
                        public void onDragStateChanged(int dragState, Badge badge, View targetView) {
                        }
                    });
        }
    }

    /**
     * Acts only while the stored flag is true, hiding the badge with animation. Any exception,
     * such as badgeView still being null, is caught and ignored.
     */
    private void removeBadge() {
        if (Preference.getNotifPartner(fa)) {

            try{
                badgeView.bindTarget(mitraToolbar_top_right_logo_1).hide(true);
            } catch (Exception E) {}
        }
    }

}
