/*
 * Checks the account tab of MainActivity. It covers the profile summary from the server, the
 * partner and driver switches, and where each menu entry leads. Each test first logs in with a
 * phone number and sets any preference overrides. It then calls openAccountTab, because the tab
 * reads those preferences as it loads. Results are read back from the shared main activity and
 * from Preference. The started intents are read through next(), which removes each intent it
 * returns.
 */
package id.co.dalrania.www.rentalio.ui.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import org.junit.Test;
import org.robolectric.Robolectric;

import id.co.dalrania.www.rentalio.R;
import id.co.dalrania.www.rentalio.services.api.preference.Preference;
import id.co.dalrania.www.rentalio.ui.booking.TermsAndConditionTextFragment;
import id.co.dalrania.www.rentalio.ui.camera.OpenImageFragment;
import id.co.dalrania.www.rentalio.ui.driver.DriverHomeActivity;
import id.co.dalrania.www.rentalio.ui.ewallet.RentalioPocketHomeActivity;
import id.co.dalrania.www.rentalio.ui.home.MainActivity;
import id.co.dalrania.www.rentalio.ui.login.Login;
import id.co.dalrania.www.rentalio.ui.mitra.MitraHomeActivity;
import id.co.dalrania.www.rentalio.ui.mitra.welcoming.WelcomingHomeActivity;

/** The account tab of the customer home. */
public class AccountFragmentTest extends AccountTestBase {

    /**
     * Set by openAccountTab. text() and every tap use it, so a test must open the tab before
     * either.
     */
    private MainActivity main;

    /** Opens the customer home and its account tab, and waits until the tab has loaded. */
    private void openAccountTab() {
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        tap(main, R.id.menuAccount);
        // The tab counts as loaded only when its refresh layout exists and has stopped refreshing.
        // Checking isRefreshing alone would fail while the view is still missing.
        idleUntil(() -> main.findViewById(R.id.swpl_account_home) != null
                && !((SwipeRefreshLayout) main.findViewById(R.id.swpl_account_home)).isRefreshing());
        // Drops one started intent, if any is queued, so the next next() returns the intent from
        // the test's own tap.
        next();
    }

    /**
     * Reads a view's text as a String. It throws if the id is missing or the view is not a
     * TextView.
     */
    private String text(int id) {
        return ((TextView) main.findViewById(id)).getText().toString();
    }

    @Test
    public void showsTheAccountSummaryFromTheServer() throws Exception {
        logInAsSplashDoes("6281234567890");
        openAccountTab();
        assertEquals("Ayu Lestari", text(R.id.master_layout_account_home_tv_name_profile));
        assertEquals("+6281234567890", text(R.id.master_layout_account_home_tv_phone_profile));
        assertEquals("Verified", text(R.id.master_layout_account_home_tv_verified_acc));
        assertEquals("VIEW ACCOUNT", text(R.id.tv_account_edit));
        // the balance comes in its own answer, which may arrive after the profile's
        idleUntil(() -> text(R.id.tv_fragment_account_wallet_balance).startsWith("2.000.000"));
        assertEquals("V.1.0.3", text(R.id.tv_account_home_version_name));
        assertEquals(View.VISIBLE, main.findViewById(R.id.btn_activation_profile_partner).getVisibility());
        // logInAsSplashDoes stored the driver switch as "NO", and here the driver container is
        // hidden.
        assertEquals(View.GONE, main.findViewById(R.id.account_home_ll_switch_driver_container).getVisibility());

        // The tap happens only after the photo has loaded, and the tap is what adds
        // OpenImageFragment.
        awaitPicture(main, R.id.master_layout_account_home_iv_photo_profile);
        tap(main, R.id.master_layout_account_home_iv_photo_profile);
        assertTrue(main.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof OpenImageFragment));

        tap(main, R.id.tv_account_edit);
        assertEquals(ViewAccount.class.getName(), next().getComponent().getClassName());
    }

    @Test
    public void partnerSwitchStoresTheAccountTypeAndOpensThePartnerHome() {
        logInAsSplashDoes("6281234567891");
        openAccountTab();
        assertEquals("YES", Preference.getSwitchPartner(APP));
        assertEquals("Budi Bali Rental", Preference.getPartnerName(APP));
        assertEquals(View.GONE, main.findViewById(R.id.btn_activation_profile_partner).getVisibility());

        tap(main, R.id.switch_profile_partner);
        // Switching changes the stored account type before the partner home starts. MainActivity
        // then finishes.
        assertEquals("PARTNER", Preference.getAccountType(APP));
        assertEquals(MitraHomeActivity.class.getName(), next().getComponent().getClassName());
        assertTrue(main.isFinishing());
    }

    @Test
    public void customerActivatesPartnerOrSwitchesToDriver() {
        logInAsSplashDoes("6281234567890");
        // This must come after logInAsSplashDoes, which stores "NO", and before openAccountTab,
        // which reads it.
        Preference.addSwitchDriver(APP, "YES");
        openAccountTab();
        assertEquals(View.GONE, main.findViewById(R.id.switch_profile_partner).getVisibility());

        tap(main, R.id.btn_activation_profile_partner);
        assertEquals(WelcomingHomeActivity.class.getName(), next().getComponent().getClassName());
        // Activation only opens the welcoming screen; the account type stays "CUSTOMER" until a
        // switch is tapped.
        assertEquals("CUSTOMER", Preference.getAccountType(APP));

        tap(main, R.id.switch_profile_driver);
        assertEquals("DRIVER", Preference.getAccountType(APP));
        assertEquals(DriverHomeActivity.class.getName(), next().getComponent().getClassName());
        assertTrue(main.isFinishing());
    }

    @Test
    public void menuOpensWalletTermsSupportAndLogsOut() {
        logInAsSplashDoes("6281234567890");
        openAccountTab();

        tap(main, R.id.ll_fragment_account_rentalio_pocket_conainer);
        assertEquals(RentalioPocketHomeActivity.class.getName(), next().getComponent().getClassName());

        tap(main, R.id.read_terms_and_condition);
        assertTrue(main.getSupportFragmentManager().getFragments().stream()
                .anyMatch(f -> f instanceof TermsAndConditionTextFragment));

        // Support is an implicit ACTION_VIEW intent for a web link carrying a phone parameter. The
        // test checks only the link's prefix.
        tap(main, R.id.account_home_ll_cus_service_container);
        Intent support = next();
        assertEquals(Intent.ACTION_VIEW, support.getAction());
        assertTrue(support.getDataString().startsWith("https://api.whatsapp.com/send?phone="));

        tap(main, R.id.account_home_ll_logoff_container);
        // Logging off clears the token but keeps the user id. The home then closes in favour of
        // Login.
        assertNull(Preference.getToken(APP));
        assertNotNull(Preference.getUserId(APP));
        assertEquals(Login.class.getName(), next().getComponent().getClassName());
        assertTrue(main.isFinishing());
    }
}
