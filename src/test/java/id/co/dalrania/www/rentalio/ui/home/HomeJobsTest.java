/*
 * Exercises the home part's screens under Robolectric: the intro pages, the update screen, the
 * home dashboard and its search form, the promotion, explore and event lists with their error and
 * paging rows, and partner bookmarks. Most tests log a member in through openMain, wait for the
 * fragment's lists to fill, tap rows with the shared click and row helpers, and check the Intent
 * that nextScreen takes from the shadow application's queue of started activities. Preference
 * values written on the application context are read both by the screens and by the direct API
 * calls made here, so each test sets the status, token or flags it needs before it builds an
 * activity.
 */
package id.co.dalrania.www.rentalio.ui.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

import id.co.dalrania.www.rentalio.R;
import id.co.dalrania.www.rentalio.adapters.home.AdapterEventHome;
import id.co.dalrania.www.rentalio.adapters.home.AdapterExploreHome;
import id.co.dalrania.www.rentalio.adapters.home.AdapterPromotionHome;
import id.co.dalrania.www.rentalio.model.ewallet.PocketResourceResponse;
import id.co.dalrania.www.rentalio.model.home.EventHome;
import id.co.dalrania.www.rentalio.model.home.ExploreHome;
import id.co.dalrania.www.rentalio.model.home.PartnerSaveResponse;
import id.co.dalrania.www.rentalio.model.home.PromotionHome;
import id.co.dalrania.www.rentalio.services.api.helper.UtilsApi;
import id.co.dalrania.www.rentalio.services.api.preference.Preference;
import id.co.dalrania.www.rentalio.ui.account.verification.AccountVerificationInformationActivity;
import id.co.dalrania.www.rentalio.ui.booking.BookingCriteriaGeneral;
import id.co.dalrania.www.rentalio.ui.booking.MapsActivity;
import id.co.dalrania.www.rentalio.ui.booking.VehicleListGeneral;
import id.co.dalrania.www.rentalio.ui.booking.VehicleListSearchActivity;
import id.co.dalrania.www.rentalio.ui.mitra.direct.DirectGarageActivity;

/** Intro pages, update screen, home dashboard, search form, promotions, explore and events,
 * partners by city and bookmarks. */
public class HomeJobsTest extends HomeTestSupport {

    /**
     * The application context used for every Preference read and write, and for the direct API
     * helpers below.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * Reads the current text of the TextView with this id; a view of another type under the id
     * throws ClassCastException.
     */
    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * The generic findViewById lets the RecyclerView type be inferred without a cast; it returns
     * null if the id is not in the activity's tree.
     */
    private static RecyclerView list(Activity activity, int id) {
        return activity.findViewById(id);
    }

    /**
     * Asks the server for the member's pocket with the stored token and member id, so the
     * dashboard's balance can be checked against the server's own figure. An IOException is
     * rethrown as AssertionError so the test fails without declaring checked exceptions.
     */
    private PocketResourceResponse pocket() {
        try {
            return UtilsApi.getApiServices().getRentalioPocketByMemberId("Bearer " + Preference.getToken(context),
                    Preference.getMemberId(context)).execute().body();
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Fetches the member's bookmarks from the server; it is called inside wait conditions, so each
     * call makes a fresh request.
     */
    private List<PartnerSaveResponse> bookmarks(String memberId) {
        try {
            return UtilsApi.getApiServices().getBookmarkByMemberId("Bearer " + Preference.getToken(context), memberId)
                    .execute().body();
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
    }

    @Test
    public void introPagesEndOnHomeForAVerifiedMember() {
        // Status 2 is the value this test pairs with the route that ends on MainActivity; the next
        // test uses 0 and ends on verification.
        Preference.addMemberStatus(context, 2);
        WelcomePageActivity intro = Robolectric.buildActivity(WelcomePageActivity.class).setup().get();
        // The checks below hold only once these three taps have reached the last page, where
        // continue takes the place of next.
        for (int i = 0; i < 3; i++) click(intro, R.id.btn_welcome_page_next);
        assertEquals(View.VISIBLE, intro.findViewById(R.id.btn_welcome_page_continue).getVisibility());
        assertEquals(View.GONE, intro.findViewById(R.id.btn_welcome_page_next).getVisibility());
        // The terms link opens a fragment tagged with the activity's name rather than starting
        // another screen.
        click(intro, R.id.tv_welcome_page_term_and_condition);
        assertNotNull(intro.getSupportFragmentManager().findFragmentByTag("WelcomePageActivity"));

        click(intro, R.id.btn_welcome_page_continue);
        // Continue stores "YES" as the welcoming-page flag, the same value openMain writes so that
        // the intro is skipped.
        assertEquals("YES", Preference.getWelcomingPage(context));
        assertEquals(MainActivity.class.getName(), nextScreen().getComponent().getClassName());
    }

    @Test
    public void skippingTheIntroSendsAnUnverifiedMemberToVerification() {
        Preference.addMemberStatus(context, 0);
        WelcomePageActivity intro = Robolectric.buildActivity(WelcomePageActivity.class).setup().get();
        click(intro, R.id.tv_welcome_page_skip);
        assertEquals("YES", Preference.getWelcomingPage(context));
        assertEquals(AccountVerificationInformationActivity.class.getName(), nextScreen().getComponent().getClassName());
    }

    @Test
    public void updateScreenWaitsForTheStoreAndThenLetsTheUserLeave() {
        UpdateTrapActivity trap = Robolectric.buildActivity(UpdateTrapActivity.class).setup().get();
        Button update = trap.findViewById(R.id.btn_update_trap);
        // The tap disables the button while the store lookup runs; the wait on isEnabled covers
        // however long that takes before the finished label and the hidden progress bar are
        // checked.
        update.performClick();
        assertFalse(update.isEnabled());
        idleUntil(update::isEnabled);
        assertEquals("UPDATE NOW !", update.getText().toString());
        assertEquals(View.GONE, trap.findViewById(R.id.pbar_update_trap).getVisibility());
        // Back finishes the screen once the lookup is over.
        trap.onBackPressed();
        assertTrue(trap.isFinishing());
    }

    @Test
    public void homeDashboardShowsTheMemberAndTheServersContent() {
        // The seeded member used by the tests that only read content; tests that write bookings or
        // bookmarks register their own with newMember.
        MainActivity main = openMain("6281234567890");
        // The counts are those of the backend's seeded content: four promotions, two events, two
        // explores and at least two partners; a non-empty balance means the pocket call has
        // answered.
        idleUntil(() -> count(list(main, R.id.rcv_promotion_home)) == 4 && count(list(main, R.id.rcv_event_home)) == 2
                && count(list(main, R.id.rcv_explore_home)) == 2 && count(list(main, R.id.rcv_all_garage_home)) >= 2
                && text(main, R.id.tv_home_fragment_pocket_balance).length() > 0);
        assertEquals("Hi, Ayu Lestari!", text(main, R.id.tv_fragment_home_name_customer));
        int balance = pocket().getCashBalance();
        // Removing every non-digit turns a shown "Rp 150.000" into "150000", which starts with a
        // balance of 150000; startsWith instead of equals also accepts trailing decimal digits.
        assertTrue(text(main, R.id.tv_home_fragment_pocket_balance).replaceAll("[^0-9]", "").startsWith(String.valueOf(balance)));
        assertTrue(count(list(main, R.id.list_category_1)) > 0);
        // The saved-partners section is hidden for this member.
        assertEquals(View.GONE, main.findViewById(R.id.ll_save_garage_home).getVisibility());
        assertEquals("Bali Kite Festival", ((TextView) row(list(main, R.id.rcv_event_home), 0)
                .findViewById(R.id.tv_item_home_event_title_content)).getText().toString());
        assertEquals("Budi Bali Rental", ((TextView) row(list(main, R.id.rcv_all_garage_home), 0)
                .findViewById(R.id.tv_partner_garage_home_name)).getText().toString());

        // Drops the screens started while the dashboard loaded, so nextScreen returns the one
        // started by the category tap.
        app.clearNextStartedActivities();
        click(row(list(main, R.id.list_category_1), 0).findViewById(R.id.icon_list));
        Intent category = nextScreen();
        assertEquals(VehicleListGeneral.class.getName(), category.getComponent().getClassName());
        // The first category row passes its name in the LIST_CATEGORY extra.
        assertEquals("LCGC", category.getStringExtra("LIST_CATEGORY"));
    }

    @Test
    public void searchFormHandsTheCriteriaToTheVehicleSearch() {
        MainActivity main = openMain("6281234567890");
        // HomeFragment.fa is a static field holding the live fragment, so results can be fed to
        // its onActivityResult without driving the calendar or the map.
        HomeFragment home = HomeFragment.fa;
        click(main, R.id.iv_home_fragment_car);
        click(main, R.id.ll_booking_time_location_pickup_date);
        // The pickup-date row shows the calendar as a fragment tagged calendarFragment.
        assertNotNull(main.getSupportFragmentManager().findFragmentByTag("calendarFragment"));
        // what the calendar and the time picker hand back
        home.onActivityResult(333, Activity.RESULT_OK, new Intent().putExtra("PICKUP_DATE", "12 Aug 2030")
                .putExtra("RETURN_DATE", "14 Aug 2030").putExtra("PICKUP_TIME", "10:00 AM")
                .putExtra("RETURN_TIME", "09:00 AM").putExtra("TOTAL_DAYS", 2));

        // A drop point needs the Bali map dialog first; its continue button starts MapsActivity
        // marked as coming from bookingHome.
        click(main, R.id.ll_booking_time_location_drop_poin);
        AlertDialog map = ShadowAlertDialog.getLatestAlertDialog();
        click(map.findViewById(R.id.custom_dialog_bali_map_bt_continue));
        Intent toMap = nextScreen();
        assertEquals(MapsActivity.class.getName(), toMap.getComponent().getClassName());
        assertEquals("bookingHome", toMap.getStringExtra("bookingFrom"));
        // Request code 111 delivers the chosen place; its postal code and latitude show up again
        // in the search intent below.
        home.onActivityResult(111, Activity.RESULT_OK, new Intent().putExtra("lokasiKetemuan", "Jl. Sunset Road 88")
                .putExtra("placeName", "Sunset Road").putExtra("POSTAL_CODE", "80361")
                .putExtra("latitudeLocation", -8.7).putExtra("longitudeLocation", 115.17));

        click(main, R.id.btn_book_now_home);
        Intent search = nextScreen();
        assertEquals(VehicleListSearchActivity.class.getName(), search.getComponent().getClassName());
        // The dates and times from the calendar result are joined as "date - time", so "12 Aug
        // 2030" and "10:00 AM" give "12 Aug 2030 - 10:00 AM", and the double -8.7 is passed on as
        // the string "-8.7".
        assertEquals(1, search.getIntExtra("CODE_LAYOUT", 0));
        assertEquals("80361", search.getStringExtra("POSTAL_CODE"));
        assertEquals("-8.7", search.getStringExtra("LAT_LOCATION"));
        assertEquals("12 Aug 2030 - 10:00 AM", search.getStringExtra("PICKUP_DATE"));
        assertEquals("14 Aug 2030 - 09:00 AM", search.getStringExtra("RETURN_DATE"));
    }

    @Test
    public void bookingWithoutCriteriaWarnsOfEachMissingOne() {
        MainActivity main = openMain("6281234567890");
        // Clears the queue, so the assertNull at the end sees only what the book button started.
        app.clearNextStartedActivities();
        click(main, R.id.btn_book_now_home);
        assertEquals(View.VISIBLE, main.findViewById(R.id.iv_home_fragment_warn_booking).getVisibility());
        assertEquals(View.VISIBLE, main.findViewById(R.id.iv_booking_time_location_pickup_date_warn).getVisibility());
        assertEquals(View.VISIBLE, main.findViewById(R.id.iv_booking_time_location_drop_poin_warn).getVisibility());
        // With criteria missing, the warning icons are shown and no screen is started.
        assertNull(app.peekNextStartedActivity());
    }

    @Test
    public void promotionsExploreAndEventsOpenTheirScreens() {
        MainActivity main = openMain("6281234567890");
        idleUntil(() -> count(list(main, R.id.rcv_promotion_home)) == 4 && count(list(main, R.id.rcv_event_home)) == 2
                && count(list(main, R.id.rcv_explore_home)) == 2);
        // Clears the screens queued during loading, so each nextScreen below belongs to the tap
        // before it.
        app.clearNextStartedActivities();

        click(row(list(main, R.id.rcv_promotion_home), 0));
        Intent promo = nextScreen();
        assertEquals(HomeExploreActivity.class.getName(), promo.getComponent().getClassName());
        assertTrue(promo.getStringExtra("URL_WEBSITE").endsWith("/content/pages/promo-bali.html"));
        // The explore page built from the same intent must load exactly the URL it was handed.
        HomeExploreActivity page = Robolectric.buildActivity(HomeExploreActivity.class, promo).setup().get();
        assertEquals(promo.getStringExtra("URL_WEBSITE"), shadowOf((WebView) page.findViewById(R.id.webView)).getLastLoadedUrl());

        // The promotion at row 2 leads to BookingCriteriaGeneral with a brand code instead of to a
        // web page.
        click(row(list(main, R.id.rcv_promotion_home), 2));
        Intent general = nextScreen();
        assertEquals(BookingCriteriaGeneral.class.getName(), general.getComponent().getClassName());
        assertEquals("TYT-AVZ", general.getStringExtra("VEHICLE_BRAND_CODE"));

        click(row(list(main, R.id.rcv_explore_home), 0));
        assertTrue(nextScreen().getStringExtra("URL_WEBSITE").endsWith("/content/pages/explore-ubud.html"));

        click(row(list(main, R.id.rcv_event_home), 0));
        Intent event = nextScreen();
        assertEquals(HomeEventActivity.class.getName(), event.getComponent().getClassName());
        // The event page loads its details after setup, so the title is awaited before the
        // location is read.
        HomeEventActivity eventPage = Robolectric.buildActivity(HomeEventActivity.class, event).setup().get();
        idleUntil(() -> text(eventPage, R.id.tv_home_event_title).equals("Bali Kite Festival"));
        assertEquals("Padang Galak Beach", text(eventPage, R.id.tv_home_event_location_name));
        click(eventPage, R.id.btn_home_event_direct_map);
        Intent map = nextScreen();
        assertEquals(MapsActivity.class.getName(), map.getComponent().getClassName());
        // The event's latitude reaches the map as a string with four decimals.
        assertEquals("-8.6670", map.getStringExtra("BOOKING_LATITUDE_LOCATION"));
    }

    /** The customer's home, once each of its three lists shows the error row for a first page the server turned away. */
    private MainActivity homeWithItsFirstPagesTurnedAway() {
        // Writes the flags openMain writes, but with the token "expired", so the member is set up
        // yet every first-page request is refused; one row per list is then the error row alone.
        Preference.addAccountType(context, "CUSTOMER");
        Preference.addWelcomingPage(context, "YES");
        Preference.addToken(context, "expired");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView promotions = list(main, R.id.rcv_promotion_home);
        RecyclerView explores = list(main, R.id.rcv_explore_home);
        RecyclerView events = list(main, R.id.rcv_event_home);
        idleUntil(() -> count(promotions) == 1 && count(explores) == 1 && count(events) == 1);
        return main;
    }

    /** Taps the retry on each list's error row. */
    private static void retryEach(RecyclerView... lists) {
        // Row 0 is each list's only row, the error row; click idles the main looper after every
        // retry tap.
        for (RecyclerView list : lists) click(row(list, 0).findViewById(R.id.error_btn_retry));
    }

    @Test
    public void retryOnAHomeListsFailedFirstPageLoadsIt() {
        logIn("6281234567890");
        // Keeps the valid token before the helper overwrites the preference with "expired".
        String token = Preference.getToken(context);
        MainActivity main = homeWithItsFirstPagesTurnedAway();
        RecyclerView promotions = list(main, R.id.rcv_promotion_home);
        RecyclerView explores = list(main, R.id.rcv_explore_home);
        RecyclerView events = list(main, R.id.rcv_event_home);
        // the server answers again, to the token the screen holds
        ReflectionHelpers.setField(HomeFragment.fa, "token", token);
        retryEach(promotions, explores, events);
        // A successful retry replaces each error row with the whole first page: 4, 2 and 2 rows.
        idleUntil(() -> count(promotions) == 4 && count(explores) == 2 && count(events) == 2);
    }

    @Test
    public void aHomeListsRetryThatFailsAgainShowsOneErrorRow() {
        logIn("6281234567890");
        MainActivity main = homeWithItsFirstPagesTurnedAway();
        RecyclerView promotions = list(main, R.id.rcv_promotion_home);
        RecyclerView explores = list(main, R.id.rcv_explore_home);
        RecyclerView events = list(main, R.id.rcv_event_home);
        // the server still turns the first pages away
        retryEach(promotions, explores, events);
        // With nothing expected to change there is no condition to wait on, so a fixed second
        // passes before each list is checked for exactly one error row and no duplicate.
        idleFor(1000);
        assertEquals(1, count(promotions));
        assertEquals(1, count(explores));
        assertEquals(1, count(events));
    }

    @Test
    public void scrollingAHomeListsOnlyPageKeepsItsLastRow() {
        MainActivity main = openMain("6281234567890");
        // An array lets the wait lambda read the three lists.
        RecyclerView[] lists = {list(main, R.id.rcv_promotion_home), list(main, R.id.rcv_explore_home), list(main, R.id.rcv_event_home)};
        idleUntil(() -> count(lists[0]) == 4 && count(lists[1]) == 2 && count(lists[2]) == 2);
        // on a narrow screen each list scrolls to its end, which asks for a page after its only one
        for (RecyclerView list : lists) {
            // A width of 60 px shows only a sliver of each horizontal list, so the scrollBy of
            // 5000 reaches its end.
            list.measure(View.MeasureSpec.makeMeasureSpec(60, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
            list.layout(0, 0, 60, list.getMeasuredHeight());
            list.scrollBy(5000, 0);
        }
        // Moves the main looper clock ahead for any delayed load, then lets the remaining work
        // finish.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3000));
        idleFor(1500);
        // Joining the three counts into one string reports all of them in a single failure, for
        // example "4 1 2".
        assertEquals("4 2 2", count(lists[0]) + " " + count(lists[1]) + " " + count(lists[2]));
    }

    @Test
    public void aHomeListsNextPageKeepsTheRowsAlreadyShown() {
        // a full page, then its loading row, which the fragment takes away with any error row
        // before it appends the next page
        AdapterPromotionHome promotions = new AdapterPromotionHome(context, null);
        AdapterExploreHome explores = new AdapterExploreHome(context, null);
        AdapterEventHome events = new AdapterEventHome(context, null);
        for (int i = 0; i < 9; i++) {
            promotions.add(new PromotionHome());
            explores.add(new ExploreHome());
            events.add(new EventHome());
        }
        promotions.addLoadingFooter();
        explores.addLoadingFooter();
        events.addLoadingFooter();
        promotions.removeLoadingFooter();
        promotions.removeError();
        explores.removeLoadingFooter();
        explores.removeError();
        events.removeLoadingFooter();
        events.removeError();
        assertEquals(9, promotions.getItemCount());
        assertEquals(9, explores.getItemCount());
        assertEquals(9, events.getItemCount());
    }

    @Test
    public void partnersByCityAreBookmarkedOnLeavingAndShownAsSaved() {
        // A fresh member starts with no bookmarks, so the two counted later are this test's own.
        MainActivity main = openMain(newMember("Indra Kusuma"));
        String memberId = Preference.getMemberId(context);
        click(main, R.id.tv_show_more_garage_home);
        Intent all = nextScreen();
        assertEquals(AllPartnerGarageActivity.class.getName(), all.getComponent().getClassName());
        AllPartnerGarageActivity partners = Robolectric.buildActivity(AllPartnerGarageActivity.class, all).setup().get();
        RecyclerView cities = list(partners, R.id.rcv_all_partner_garage_city);
        RecyclerView garages = list(partners, R.id.rcv_all_partner_garage);
        // the list opens on Bali, the city chip the screen selects first
        idleUntil(() -> count(cities) == 3 && count(garages) == 1);
        View budi = row(garages, 0);
        assertEquals("Budi Bali Rental", ((TextView) budi.findViewById(R.id.tv_all_partner_garage_name)).getText().toString());
        click(budi.findViewById(R.id.ll_all_partner_garage_bookmark));
        // another city's partner is bookmarked too, and the Bali choice is kept
        click(row(cities, 2));
        idleUntil(() -> count(garages) == 1 && ((TextView) row(garages, 0).findViewById(R.id.tv_all_partner_garage_name))
                .getText().toString().equals("Citra Malang Adventure"));
        click(row(garages, 0).findViewById(R.id.ll_all_partner_garage_bookmark));
        // Bookmarks reach the server only once the screen is left, so the wait on the server's
        // list comes after back.
        partners.onBackPressed();
        idleUntil(() -> bookmarks(memberId).size() == 2);
        // the two bookmarks are sent side by side, so they may be stored in either order
        Set<String> saved = new TreeSet<>();
        for (PartnerSaveResponse b : bookmarks(memberId)) saved.add(b.getPartnerId());
        assertEquals("[RID2001010002, RID2001010003]", saved.toString());

        // A new MainActivity reloads the bookmarks: two saved rows, and the section is now shown.
        MainActivity again = Robolectric.buildActivity(MainActivity.class).setup().get();
        idleUntil(() -> count(list(again, R.id.rcv_save_garage_home)) == 2);
        assertEquals(View.VISIBLE, again.findViewById(R.id.ll_save_garage_home).getVisibility());
    }

    @Test
    public void aBookmarkMadeBeforeOpeningAPartnerIsStillSentOnLeaving() {
        logIn(newMember("Dewi Anggraini"));
        String memberId = Preference.getMemberId(context);
        // Built without an intent, the partner list opens on its default city.
        ActivityController<AllPartnerGarageActivity> controller = Robolectric.buildActivity(AllPartnerGarageActivity.class).setup();
        RecyclerView garages = list(controller.get(), R.id.rcv_all_partner_garage);
        idleUntil(() -> count(garages) == 1);
        click(row(garages, 0).findViewById(R.id.ll_all_partner_garage_bookmark));
        // the partner's page is opened, and the user comes back to the list
        click(row(garages, 0));
        assertEquals(DirectGarageActivity.class.getName(), nextScreen().getComponent().getClassName());
        // Runs the lifecycle of leaving for that page and coming back; the pending bookmark must
        // survive it and be sent on back.
        controller.pause().stop().restart().start().resume();
        idleFor(500);
        controller.get().onBackPressed();
        idleUntil(() -> bookmarks(memberId).size() == 1);
        // The one bookmark sent is the partner tapped before the partner page was opened.
        assertEquals("RID2001010002", bookmarks(memberId).get(0).getPartnerId());
    }
}
