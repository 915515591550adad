/*
 * Hosts the driver side of the app: a portrait screen with a custom top toolbar and a bottom
 * navigation bar whose four items each swap a fragment into one container. Each tab switch clears
 * the fragment back stack, sets the toolbar title and icons, records a page code in currentPage
 * and replaces the fragment without adding history. The history icon instead pushes a fragment
 * onto the back stack and turns the left icon into a back arrow. That arrow and the system back
 * key both go through onBackPressed, which restores the Incoming Booking toolbar before popping.
 * At startup, accounts of type CUSTOMER are sent on to MainActivity.
 */
package id.co.dalrania.www.rentalio.ui.driver;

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
import id.co.dalrania.www.rentalio.ui.driver.account.DriverAccountHomeFragment;
import id.co.dalrania.www.rentalio.ui.driver.calendar.DriverCalendarHomeFragment;
import id.co.dalrania.www.rentalio.ui.driver.dashboard.DriverDashboardHomeFragment;
import id.co.dalrania.www.rentalio.ui.driver.incoming.DriverIncomingBookingHistoryFragment;
import id.co.dalrania.www.rentalio.ui.driver.incoming.DriverIncomingBookingInboxActivity;
import id.co.dalrania.www.rentalio.ui.driver.incoming.DriverIncomingHomeFragment;
import id.co.dalrania.www.rentalio.ui.home.MainActivity;

public class DriverHomeActivity extends AppCompatActivity {
    private static final String TAG = DriverHomeActivity.class.getSimpleName();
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
     * Static handle on the running instance, set in onCreate and cleared in onDestroy. showSnack
     * uses it as the Toast context, so it must be assigned before checkConnection runs.
     */
    public static DriverHomeActivity fa;

    /**
     * Page code read by the back arrow: 1 for Incoming, 4 for the Account, Calendar and Dashboard
     * tabs, and 5 for History. Only klik reads it, and only the value 5 changes behaviour.
     */
    int currentPage;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        setContentView(R.layout.activity_driver_home);

        // Fills the @BindView fields; every toolbar and navigation call below needs this to have
        // run first.
        ButterKnife.bind(this);
        DriverHomeActivity.fa = DriverHomeActivity.this;

        // Shows a short offline Toast when ConnectivityReceiver reports no connection; nothing is
        // shown when connected.
        checkConnection();

        // The starting toolbar state matches the Incoming fragment loaded later in onCreate, with
        // the chat and history icons tinted colorPrimaryDark.
        titleToolbar_mitra.setText("Incoming Booking");

        mitraToolbar_top_right_logo_1.setImageDrawable(getResources().getDrawable(R.drawable.ic_mitra_chat));
        mitraToolbar_top_right_logo_1.setColorFilter(getResources().getColor(R.color.colorPrimaryDark));

        mitraToolbar_top_right_logo_2.setImageDrawable(getResources().getDrawable(R.drawable.ic_mitra_history));
        mitraToolbar_top_right_logo_2.setColorFilter(getResources().getColor(R.color.colorPrimaryDark));

        toolBawah.enableAnimation(true);
        toolBawah.enableShiftingMode(false);
        toolBawah.enableItemShiftingMode(true);
        toolBawah.setOnNavigationItemSelectedListener(new BottomNavigationView.OnNavigationItemSelectedListener() {
            @Override
            public boolean onNavigationItemSelected(@NonNull MenuItem item) {
                // Popping with a null name and POP_BACK_STACK_INCLUSIVE removes every back stack
                // entry. A History page pushed by klik therefore does not stay under the new tab,
                // and a later back press cannot return to it.
                getSupportFragmentManager().popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
                // INVISIBLE rather than GONE keeps the left icon's space in the layout while no
                // back arrow is offered.
                mitraToolbar_top_left_logo_1.setVisibility(View.INVISIBLE);
                switch (item.getItemId()) {
                    case R.id.menuDriverAccount:
                        mitraToolbar_top_right_logo_1.setVisibility(View.GONE);
                        mitraToolbar_top_right_logo_2.setVisibility(View.GONE);

                        titleToolbar_mitra.setText("Account");

                        currentPage = 4;

                        initFragment(new DriverAccountHomeFragment());
                        break;
                    case R.id.menuDriverCalendar:
                        mitraToolbar_top_right_logo_1.setVisibility(View.GONE);
                        mitraToolbar_top_right_logo_2.setVisibility(View.GONE);

                        titleToolbar_mitra.setText("Calendar");

                        currentPage = 4;

                        initFragment(new DriverCalendarHomeFragment());
                        break;
                    case R.id.menuDriverDashboard:
                        mitraToolbar_top_right_logo_1.setVisibility(View.GONE);
                        mitraToolbar_top_right_logo_2.setVisibility(View.GONE);

                        titleToolbar_mitra.setText("Dashboard");

                        currentPage = 4;

                        initFragment(new DriverDashboardHomeFragment());
                        break;
                    // The Incoming tab sets the icon drawables and tint again and shows both
                    // icons, because the other tabs and History hide them.
                    case R.id.menuDriverIncoming:
                        titleToolbar_mitra.setText("Incoming Booking");

                        mitraToolbar_top_right_logo_1.setImageDrawable(getResources().getDrawable(R.drawable.ic_mitra_chat));
                        mitraToolbar_top_right_logo_1.setColorFilter(getResources().getColor(R.color.colorPrimaryDark));

                        mitraToolbar_top_right_logo_2.setImageDrawable(getResources().getDrawable(R.drawable.ic_mitra_history));
                        mitraToolbar_top_right_logo_2.setColorFilter(getResources().getColor(R.color.colorPrimaryDark));

                        mitraToolbar_top_right_logo_1.setVisibility(View.VISIBLE);
                        mitraToolbar_top_right_logo_2.setVisibility(View.VISIBLE);

                        currentPage = 1;

                        initFragment(new DriverIncomingHomeFragment());
                        break;
                }
                // Returning true lets the bar show the tapped item as selected.
                return true;
            }
        });

        // The initial content is added without a back stack entry, so a back press here is handled
        // by the activity itself.
        initFragment(new DriverIncomingHomeFragment());

        // String.matches is a whole-string regex match, so only an account type of exactly
        // CUSTOMER redirects. The driver fragment transaction above has already been committed
        // when this activity finishes.
        if (Preference.getAccountType(DriverHomeActivity.this).matches("CUSTOMER")) {
            startActivity(new Intent(this, MainActivity.class));
            DriverHomeActivity.this.finish();
        }

        // The chat icon opens the booking inbox as a separate activity; the history icon is wired
        // through klik instead.
        mitraToolbar_top_right_logo_1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(DriverHomeActivity.this, DriverIncomingBookingInboxActivity.class);
                startActivity(intent);
            }
        });
    }

    @Override
    protected void onDestroy() {
        // Cleared only when the static still points to this instance, so a newer
        // DriverHomeActivity created before this one is destroyed keeps its reference.
        if (DriverHomeActivity.fa == this) {
            DriverHomeActivity.fa = null;
        }
        super.onDestroy();
    }

    private void checkConnection() {
        boolean isConnected = ConnectivityReceiver.isConnected();
        showSnack(isConnected);
    }

    private void showSnack(boolean isConnected) {
        String message;
        if (!isConnected) {
            message = getString(R.string.ofline_connection);

            // Uses the static instance as the context rather than this. It holds this activity
            // because onCreate sets it before calling checkConnection.
            Toast toast = Toast.makeText(DriverHomeActivity.fa, message, Toast.LENGTH_SHORT);

            toast.show();
        }
    }

    /**
     * Click handler for the left back arrow and the right history icon, wired up by the binding
     * class.
     */
    @OnClick({R.id.mitra_toolbar_top_left_logo_1, R.id.mitra_toolbar_top_right_logo_2})
    public void klik(View view) {
        switch (view.getId()) {
            case R.id.mitra_toolbar_top_right_logo_2:
                // Pushes History onto the back stack, then hides the right icons and shows a back
                // arrow on the left. It sets currentPage to 5 so the arrow becomes active.
                initFragmentBack(new DriverIncomingBookingHistoryFragment());

                mitraToolbar_top_right_logo_1.setVisibility(View.GONE);
                mitraToolbar_top_right_logo_2.setVisibility(View.GONE);

                mitraToolbar_top_left_logo_1.setImageDrawable(getResources().getDrawable(R.drawable.ic_back_black));
                mitraToolbar_top_left_logo_1.setVisibility(View.VISIBLE);

                titleToolbar_mitra.setText("History");

                currentPage = 5;
                break;
            case R.id.mitra_toolbar_top_left_logo_1:
                // The left icon acts as back only while History is showing; on other pages it is
                // invisible and clicks on it are ignored.
                if (currentPage == 5) {
                    onBackPressed();
                }
                break;
        }
    }

    /**
     * Resets the toolbar to the Incoming Booking state before delegating. History can only be
     * opened from the Incoming tab, where its icon is visible, so the super call pops History and
     * Incoming returns underneath. On a tab with an empty back stack, the super call finishes the
     * activity.
     */
    @Override
    public void onBackPressed() {
        titleToolbar_mitra.setText("Incoming Booking");

        mitraToolbar_top_right_logo_1.setImageDrawable(getResources().getDrawable(R.drawable.ic_mitra_chat));
        mitraToolbar_top_right_logo_1.setColorFilter(getResources().getColor(R.color.colorPrimaryDark));

        mitraToolbar_top_right_logo_2.setImageDrawable(getResources().getDrawable(R.drawable.ic_mitra_history));
        mitraToolbar_top_right_logo_2.setColorFilter(getResources().getColor(R.color.colorPrimaryDark));

        mitraToolbar_top_right_logo_1.setVisibility(View.VISIBLE);
        mitraToolbar_top_right_logo_2.setVisibility(View.VISIBLE);

        mitraToolbar_top_left_logo_1.setVisibility(View.INVISIBLE);

        currentPage = 1;
        super.onBackPressed();
    }

    private void initFragment(Fragment fragment) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();

        // replace removes whatever fragment currently fills fragment_container.
        transaction.replace(R.id.fragment_container, fragment);

        transaction.commit();
    }

    private void initFragmentBack(Fragment fragment) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();

        transaction.replace(R.id.fragment_container, fragment);

        // Adds a null-named entry, which the tab listener's inclusive pop clears and onBackPressed
        // pops.
        transaction.addToBackStack(null);

        transaction.commit();
    }
}
