/*
 * Exercises the partner shell MitraHomeActivity: each test stores a session through signIn, lets
 * MainActivity hand over, selects a bottom-navigation tab and checks views, Preference changes and
 * started screens. The garage tests assume a partner with fifteen vehicles, listed as a first page
 * of nine plus a loading row, with the rest fetched as the list scrolls. Waiting and tapping go
 * through idleUntil, click, tap, row, next and started, taken from MitraTestBase.
 */
package id.co.dalrania.www.rentalio.ui.mitra;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.tabs.TabLayout;

import net.cachapa.expandablelayout.ExpandableLayout;

import org.junit.Test;
import org.robolectric.Robolectric;

import id.co.dalrania.www.rentalio.R;
import id.co.dalrania.www.rentalio.services.api.preference.Preference;
import id.co.dalrania.www.rentalio.ui.home.MainActivity;
import id.co.dalrania.www.rentalio.ui.login.Login;
import id.co.dalrania.www.rentalio.ui.mitra.garage.GarageHomeDriverFragment;

/** The partner shell's Account and Garage tabs. */
public class MitraHomeTest extends MitraTestBase {

    /** A partner's app start: MainActivity hands over to the partner shell, which opens a tab. */
    private MitraHomeActivity openTab(int tab) {
        // The PARTNER account type is what sends MainActivity on to the partner shell; the
        // CUSTOMER test below checks the reverse.
        signIn("RID2001010002", "budi@example.com", "6281234567891", "PARTNER");
        Robolectric.buildActivity(MainActivity.class).setup();
        MitraHomeActivity home = next(MitraHomeActivity.class);
        ((BottomNavigationView) home.findViewById(R.id.bnve)).setSelectedItemId(tab);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        return home;
    }

    @Test
    public void accountTabShowsTheGarageAndItsPocket() {
        MitraHomeActivity home = openTab(R.id.menuMitraAccount);
        TextView name = home.findViewById(R.id.master_layout_account_home_tv_name_profile);
        TextView balance = home.findViewById(R.id.tv_fragment_account_wallet_balance);
        // Name and balance are filled asynchronously, so the test waits until both are non-empty.
        idleUntil(() -> name.getText().length() > 0 && balance.getText().length() > 0);
        assertEquals("Budi Bali Rental", name.getText().toString());
        // The stored number is shown with a plus sign in front.
        assertEquals("+6281234567891", ((TextView) home.findViewById(R.id.master_layout_account_home_tv_phone_profile)).getText().toString());
        // Only the leading amount is checked, so the digits after 750 can vary.
        assertTrue(balance.getText().toString().startsWith("750"));
        assertEquals("Account", ((TextView) home.findViewById(R.id.title_toolbar_mitra)).getText().toString());
    }

    @Test
    public void switchingOffGoesBackToTheCustomerHome() {
        MitraHomeActivity home = openTab(R.id.menuMitraAccount);
        SwitchCompat partner = home.findViewById(R.id.switch_profile_partner);
        assertTrue(partner.isChecked());
        // setChecked fires the change listener at once: the account type goes back to CUSTOMER,
        // the shell finishes, and MainActivity starts.
        partner.setChecked(false);
        assertEquals("CUSTOMER", Preference.getAccountType(app));
        assertTrue(home.isFinishing());
        next(MainActivity.class);
    }

    @Test
    public void logOffForgetsTheSessionAndOpensLogin() {
        MitraHomeActivity home = openTab(R.id.menuMitraAccount);
        // Waits for the profile to load before tapping log off.
        idleUntil(() -> ((TextView) home.findViewById(R.id.master_layout_account_home_tv_name_profile)).getText().length() > 0);
        click(home.findViewById(R.id.account_home_ll_logoff_container));
        // Logging off resets the account type, sets the partner switch flag to NO, clears the
        // token, starts Login and finishes the shell.
        assertEquals("CUSTOMER", Preference.getAccountType(app));
        assertEquals("NO", Preference.getSwitchPartner(app));
        assertNull(Preference.getToken(app));
        started(Login.class);
        assertTrue(home.isFinishing());
    }

    @Test
    public void aCustomerAccountIsSentBackToTheCustomerHome() {
        signIn("RID2001010002", "budi@example.com", "6281234567891", "CUSTOMER");
        // Built directly with a CUSTOMER session, the shell finishes during setup and starts
        // MainActivity.
        MitraHomeActivity home = Robolectric.buildActivity(MitraHomeActivity.class).setup().get();
        assertTrue(home.isFinishing());
        next(MainActivity.class);
    }

    @Test
    public void termsOpenAndCloseTheTermsOfUse() {
        MitraHomeActivity home = openTab(R.id.menuMitraAccount);
        idleUntil(() -> ((TextView) home.findViewById(R.id.master_layout_account_home_tv_name_profile)).getText().length() > 0);
        click(home.findViewById(R.id.read_terms_and_condition));
        TermsAndConditionMitra terms = next(TermsAndConditionMitra.class);
        ExpandableLayout termsOfUse = terms.findViewById(R.id.dasboard_term_of_use);
        // The privacy section stays hidden, and each tap on the terms title toggles the terms
        // section, expanding it and then collapsing it.
        assertEquals(View.GONE, terms.findViewById(R.id.title_privacy_and_policy).getVisibility());
        click(terms.findViewById(R.id.title_term_of_use));
        assertTrue(termsOfUse.isExpanded());
        assertEquals(View.VISIBLE, terms.findViewById(R.id.ll_tou).getVisibility());
        click(terms.findViewById(R.id.title_term_of_use));
        assertTrue(!termsOfUse.isExpanded());
    }

    @Test
    public void backOnATabOpenedFromHistoryClosesThePartnerHome() {
        MitraHomeActivity home = openTab(R.id.menuMitraIncoming);
        // Opens History from the Incoming tab, then switches to Dashboard before pressing back.
        click(home.findViewById(R.id.mitra_toolbar_top_right_logo_2));
        ((BottomNavigationView) home.findViewById(R.id.bnve)).setSelectedItemId(R.id.menuMitraDashboard);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        home.onBackPressed();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        // History's back-stack entry went with it: back leaves rather than showing Incoming again
        assertTrue(home.isFinishing());
    }

    @Test
    public void aTapOnTheGarageListsLoadingRowOpensNothing() {
        MitraHomeActivity home = openTab(R.id.menuMitraGarage);
        RecyclerView list = home.findViewById(R.id.garage_home_vehicle_rcv_list);
        // Budi's fifteen vehicles: a full first page of nine, then the loading row
        idleUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 10);
        // Scrolls so that row 9 is laid out and can be tapped.
        list.scrollToPosition(9);
        tap(list, 9);
        assertNull(shadowOf(home).getNextStartedActivity());
    }

    @Test
    public void retryOnTheGarageListsFailedPageLoadsThatPage() {
        MitraHomeActivity home = openTab(R.id.menuMitraGarage);
        RecyclerView list = home.findViewById(R.id.garage_home_vehicle_rcv_list);
        idleUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 10);
        String token = Preference.getToken(app);
        // The stored token is swapped for "expired" so that the next page's request fails. The
        // real token is kept so it can be restored before the retry.
        Preference.addToken(app, "expired");
        row(list, 0);
        // Scrolling far down triggers the next page load. The 3000 ms of looper time lets its
        // delayed request run.
        list.scrollBy(0, 5000);
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(3000));
        // The failed load turns the loading row into its error layout.
        idleUntil(() -> row(list, 9) != null && row(list, 9).findViewById(R.id.loadmore_errorlayout).getVisibility() == View.VISIBLE);

        // The real token is back, so the retry succeeds.
        Preference.addToken(app, token);
        click(row(list, 9).findViewById(R.id.loadmore_retry));
        // the other six of Budi's fifteen vehicles take the loading row's place
        idleUntil(() -> list.getAdapter().getItemCount() == 15);
    }

    @Test
    public void driverTabShowsNoDriversAndNoAddButton() {
        MitraHomeActivity home = openTab(R.id.menuMitraGarage);
        TabLayout tabs = home.findViewById(R.id.garage_home_tl_vehicle_and_driver);
        // The second tab shows drivers. The add button is hidden, and the nested container holds
        // the driver fragment.
        tabs.getTabAt(1).select();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals(View.GONE, home.findViewById(R.id.floating_button_add).getVisibility());
        assertTrue(home.getSupportFragmentManager().findFragmentById(R.id.fragment_container)
                .getChildFragmentManager().findFragmentById(R.id.fl_container) instanceof GarageHomeDriverFragment);
    }
}
