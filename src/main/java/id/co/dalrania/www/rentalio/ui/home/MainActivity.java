/*
 * Hosts the customer screen: a bottom navigation bar swaps fragments inside one container, and a
 * top toolbar changes its title, right logo and top margin for each tab. onCreate first reads the
 * account type from Preference. PARTNER and DRIVER are sent to their own activities, and any other
 * type gets HomeFragment. The field bantuan links the tab listener and the logo listener, so the
 * logo's action depends on the last tab chosen. Back presses pop nested fragment back stacks
 * before the activity's own back handling. A lost-connection dialog is shown once at start, and an
 * Inbox badge follows a notification flag in Preference.
 */
package id.co.dalrania.www.rentalio.ui.home;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.ittianyu.bottomnavigationviewex.BottomNavigationViewEx;

import id.co.dalrania.www.rentalio.ConnectivityReceiver;
import id.co.dalrania.www.rentalio.R;
import id.co.dalrania.www.rentalio.services.api.preference.Preference;
import id.co.dalrania.www.rentalio.ui.account.AccountFragment;
import id.co.dalrania.www.rentalio.ui.custom.component.LostInternetConnectionFragment;
import id.co.dalrania.www.rentalio.ui.driver.DriverHomeActivity;
import id.co.dalrania.www.rentalio.ui.mitra.MitraHomeActivity;

import q.rorbin.badgeview.Badge;
import q.rorbin.badgeview.QBadgeView;

public class MainActivity extends AppCompatActivity {

    private static final String TAG = MainActivity.class.getSimpleName();

    /**
     * These view fields are filled by ButterKnife.bind in onCreate and are null before that call.
     */
    @BindView(R.id.bnve_home_cus)
    BottomNavigationViewEx toolBawah;
    @BindView(R.id.fragment_container_home)
    FrameLayout frameFragment;
    @BindView(R.id.title_toolbar_mitra)
    TextView judulToolbarHome;
    @BindView(R.id.mitra_toolbar_top_right_logo_2)
    ImageView logoKananHome;
    @BindView(R.id.layout_main_mitra_top)
    LinearLayout llToolbarHomeContainer;
    /**
     * 1 while the Home tab is showing, 2 after the History tab, 3 after the Account tab. 2 makes
     * the right toolbar logo open HistoryActivity, 3 shows HelpFragment; Inbox keeps the previous
     * value but hides the logo.
     */
    int bantuan = 1;

    /**
     * Set to the latest instance in onCreate and used as the Context for the Preference calls in
     * this class.
     */
    public static MainActivity fa;
    /**
     * Status bar height in pixels, or 0 if the system dimen is not found. It becomes the toolbar's
     * top margin on every tab except Home, because the window is laid out without limits and would
     * otherwise place the toolbar under the status bar.
     */
    int heightStatusBar;
    /**
     * Assigned only when createBagde gets true; removeBadge calls it inside a try, so a badge that
     * was never created is skipped.
     */
    private Badge badgeView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // FLAG_LAYOUT_NO_LIMITS lets the window extend under the status bar; heightStatusBar
            // offsets the toolbar for that.
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS, WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        }
        setContentView(R.layout.activity_main);
        // Must follow setContentView, because the binding searches the window's decor view for the
        // ids.
        ButterKnife.bind(this);
        // Set before the Preference reads below, which pass fa as the Context.
        fa = MainActivity.this;

        checkConnection();
        /*
        Buat ngecek internet nya stabil atau tidak
         */

        processIntent(getIntent());
        /*
        Buat ngelakuin proses intent nya
         */

        int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        // getIdentifier returns 0 when the resource is not found, which leaves heightStatusBar at
        // 0.
        if (resourceId > 0) {
            heightStatusBar = getResources().getDimensionPixelSize(resourceId);
        }

        // Index 2 is the same index removeBadge clears when the Inbox tab is selected.
        createBagde(Preference.getNotifMember(fa), 2);

        // Any account type other than PARTNER or DRIVER falls to the customer home. finish()
        // doesn't return, so the listener setup below still runs on this instance before it
        // closes.
        switch (Preference.getAccountType(fa)) {
            case "PARTNER":
                startActivity(new Intent(this, MitraHomeActivity.class));
                finish();
                break;
            case "DRIVER":
                startActivity(new Intent(this, DriverHomeActivity.class));
                finish();
                break;
            default:
                initFragment(new HomeFragment());
                // Hidden to match what the Home tab does, since Home is the first screen shown.
                llToolbarHomeContainer.setVisibility(View.GONE);
                break;
        }
        /*
        Memilih mau ngeseting apa
         */

        logoKananHome.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = null;
                // Value 1, or anything else, does nothing. Inbox hides the logo, so in practice
                // clicks arrive only after History (2) or Account (3).
                switch (bantuan) {
                    case 2:
                        intent = new Intent(MainActivity.this, HistoryActivity.class);
                        startActivity(intent);
                        break;
                    case 3:
                        // HelpFragment replaces the container's fragment, and the bottom bar keeps
                        // its current selection.
                        initFragment(new HelpFragment());
                        break;
                    default:
                        break;
                }
            }
        });

        toolBawah.setTextSize(10);
        toolBawah.setOnNavigationItemSelectedListener(new BottomNavigationView.OnNavigationItemSelectedListener() {
            @Override
            public boolean onNavigationItemSelected(MenuItem menuItem) {
                // The cast needs the toolbar container's parent to be a LinearLayout; with any
                // other parent this throws ClassCastException.
                LinearLayout.LayoutParams param = (LinearLayout.LayoutParams) llToolbarHomeContainer.getLayoutParams();
                switch (menuItem.getItemId()) {
                    case R.id.menuHome:
                        llToolbarHomeContainer.setVisibility(View.GONE);
                        bantuan = 1;
                        initFragment(new HomeFragment());
                        param.setMargins(0, 0, 0, 0);
                        llToolbarHomeContainer.setLayoutParams(param);
                        break;
                    case R.id.menuHistory:
                        llToolbarHomeContainer.setVisibility(View.VISIBLE);
                        judulToolbarHome.setText("Reservation List");
                        logoKananHome.setVisibility(View.VISIBLE);
                        logoKananHome.setImageDrawable(getResources().getDrawable(R.drawable.ic_time));
                        bantuan = 2;
                        initFragment(new OnGoingFragment());
                        // With heightStatusBar at 63, the toolbar starts 63 pixels from the top;
                        // Home resets this to 0 while hiding the toolbar.
                        param.setMargins(0, heightStatusBar, 0, 0);
                        llToolbarHomeContainer.setLayoutParams(param);
                        break;
                    case R.id.menuInbox:
                        // Clears the stored flag and hides the badge before the Inbox fragment is
                        // shown.
                        removeBadge(2);
                        llToolbarHomeContainer.setVisibility(View.VISIBLE);
                        judulToolbarHome.setText("Inbox");
                        logoKananHome.setVisibility(View.GONE);
                        initFragment(new FragmentInboxMain());
                        param.setMargins(0, heightStatusBar, 0, 0);
                        llToolbarHomeContainer.setLayoutParams(param);
                        break;
                    case R.id.menuAccount:
                        llToolbarHomeContainer.setVisibility(View.VISIBLE);
                        judulToolbarHome.setText("Account");
                        logoKananHome.setVisibility(View.VISIBLE);
                        logoKananHome.setImageDrawable(getResources().getDrawable(R.drawable.ic_help));
                        bantuan = 3;
                        initFragment(new AccountFragment());
                        param.setMargins(0, heightStatusBar, 0, 0);
                        llToolbarHomeContainer.setLayoutParams(param);
                        break;
                }
                // Returning true marks the item as selected, even for an id that none of the cases
                // match.
                return true;
            }
        });
        /*
        Fungsi buat klik di bottom navigation
         */
    }

    /*
    Berhubungan internet
     */

    private void checkConnection() {
        // Checked only once, at creation; later changes in connectivity are not observed here.
        boolean isConnected = ConnectivityReceiver.isConnected();
        showSnack(isConnected);
    }

    /**
     * Shows the lost-connection dialog when there is no connection
     */
    private void showSnack(boolean isConnected) {
        if (!isConnected) {
            LostInternetConnectionFragment newFragment = new LostInternetConnectionFragment();
            Bundle arguments = new Bundle();
            newFragment.setArguments(arguments);
            // The dialog gets an empty arguments bundle and an empty tag.
            newFragment.show(getSupportFragmentManager(), "");
        }
    }

    @Override
    public void onBackPressed() {
        // The default handling runs only when no fragment back stack entry was popped.
        if (recursivePopBackStack(getSupportFragmentManager()) == false) {
            /*
            Buat dia balik ke halaman sebelumnya
             */
            super.onBackPressed();
        }
    }
    /**
     * Searches depth-first: the child managers of visible fragments are tried before this
     * manager's own stack, so the innermost stack is popped first. It returns true once a pop has
     * been requested. popBackStack is asynchronous, so the pop happens after this method returns.
     */
    public static boolean recursivePopBackStack(FragmentManager fm) {
        if ((fm.getFragments() != null) && !fm.getFragments().isEmpty()) {
            for (int i = 0; i < fm.getFragments().size(); i++) {
                Fragment myFragment = fm.getFragments().get(i);
                // Only visible fragments are descended into, so the stacks of hidden children are
                // left alone.
                if ((myFragment != null) && myFragment.isVisible()) {
                    if (recursivePopBackStack(myFragment.getChildFragmentManager())) {
                        return true;
                    }
                }
            }
        }

        for (int i = 0; i < fm.getBackStackEntryCount(); i++) {
            // An empty stack, or one whose every entry is named fragmentKategoriHelp, pops nothing
            // and returns false.
            if (!fm.getBackStackEntryAt(i).getName().equalsIgnoreCase("fragmentKategoriHelp")){
                /*
                Backstack nya tidak berlaku untuk fragment kategori help
                 */
                fm.popBackStack();
                return true;
            }
        }
        return false;
    }

    /*
    Notifikasi
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Handles an intent delivered to this existing instance the same way as the launch intent.
        processIntent(intent);
    }
    /**
     * Method to perform actions based on the application state
     *
     * @param intent {@link Intent} object from which data has to be extracted
     */
    private void processIntent(Intent intent) {
        // getBoolean returns false when the key is absent. A missing extras bundle or any other
        // exception is caught and ignored, so launches without extras pass through unchanged.
        try {
            Bundle data = intent.getExtras();
            boolean fromNotification = data.getBoolean("FROM_NOTIF");
            if (fromNotification) {
                String category = data.getString("category");
                switch (category) {
                    case "CUSTOMER":
                        break;
                }
            }
        } catch (Exception e) {

        }
    }

    public void initFragment(Fragment fr) {
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        // replace without addToBackStack, so tab switches add nothing to the back stack.
        ft.replace(R.id.fragment_container_home, fr);
        // commit is asynchronous, and it throws IllegalStateException if it runs after the
        // activity's state has been saved.
        ft.commit();
    }

    /**
     * Method for create badges at any bottom view index
     *
     * @param isTrue checking is true or false variable
     * @param index  index of item
     */
    private void createBagde(boolean isTrue, int index) {
        if (isTrue) {
            // The badge is bound to the bottom bar item at index, offset 12 by 5 from its gravity,
            // with a drag listener that does nothing.
            badgeView = new QBadgeView(this)
                    .setBadgeText("")
                    .setGravityOffset(12, 5, true)
                    .bindTarget(toolBawah.getBottomNavigationItemView(index))
                    .setOnDragStateChangedListener(new Badge.OnDragStateChangedListener() {
                        @Override
                        public void onDragStateChanged(int dragState, Badge badge, View targetView) {

                        }
                    });
        }
    }

    /**
     * Method for destroy badges at any bottom view index
     *
     * @param index index of item
     */
    private void removeBadge(int index) {
        // The flag in Preference is cleared first, so onCreate won't recreate the badge even if
        // hiding it below fails.
        if (Preference.getNotifMember(fa)) {
            Preference.addNotifMember(fa, false);
            try {
                // Rebinding to the same item before hide keeps the target current; hide(true)
                // animates the removal.
                badgeView.bindTarget(toolBawah.getBottomNavigationItemView(index)).hide(true);
            }catch (Exception e){

            }
        }
    }

}
