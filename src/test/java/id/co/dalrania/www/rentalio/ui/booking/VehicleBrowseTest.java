/*
 * Tests the vehicle lists a customer browses, with rows read after laying each list out on a
 * 1080×1920 screen. The first two tests cover the quick-search screen opened from the home form:
 * its self-drive tab leads to BookingSearching, and a city answer that arrives after the screen
 * has stopped or been destroyed must be handled. The others cover a category list: one card per
 * brand, the sort sheet (also across recreation), and pull-to-refresh after a price is changed on
 * the server. Prices are compared as text formatted by Constant.CONVERT_PRICE_TO_IDR.
 */
package id.co.dalrania.www.rentalio.ui.booking;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.util.ReflectionHelpers;

import java.text.SimpleDateFormat;
import java.util.Calendar;

import id.co.dalrania.www.rentalio.R;
import id.co.dalrania.www.rentalio.model.constants.Constant;
import id.co.dalrania.www.rentalio.model.mitra.garage.ModelGrgVehiclePartnerUpdateRequest;
import id.co.dalrania.www.rentalio.services.api.helper.UtilsApi;
import id.co.dalrania.www.rentalio.services.api.preference.Preference;
import id.co.dalrania.www.rentalio.ui.custom.component.BottomSheetShortSearchFragment;

/** Quick search from the home form, browsing a category and sorting it. */
public class VehicleBrowseTest extends BookingTestBase {

    private static String day(int fromToday) {
        // The date is the given number of days from today, with a fixed 7:00 AM suffix, in the
        // "dd-MM-yyyy - 7:00 AM" form the home form passes.
        Calendar day = Calendar.getInstance();
        day.add(Calendar.DATE, fromToday);
        return new SimpleDateFormat("dd-MM-yyyy").format(day.getTime()) + " - 7:00 AM";
    }

    @Test
    public void quickSearchListsSelfDriveCarsOfTheCityAndStartsTheSearch() {
        logIn("6281234567890");
        // Pickup at 60 and return at 62 days from now make a two-day rental in the area of postal
        // code 80361.
        Intent fromHome = new Intent(app, VehicleListSearchActivity.class)
                .putExtra("CODE_LAYOUT", 1).putExtra("POSTAL_CODE", "80361")
                .putExtra("LAT_LOCATION", "-8.7185").putExtra("LONG_LOCATION", "115.1686")
                .putExtra("ADD_LOCATION", "Kuta Beach").putExtra("NOTE_LOCATION", "Gate")
                .putExtra("PICKUP_DATE", day(60)).putExtra("RETURN_DATE", day(62));
        VehicleListSearchActivity screen = Robolectric.buildActivity(VehicleListSearchActivity.class, fromHome).setup().get();
        // The results panel appears only once the city for the postal code has been answered.
        runUntil(() -> screen.findViewById(R.id.ll_vehicle_list_search_result).getVisibility() == View.VISIBLE);

        ((TabLayout) screen.findViewById(R.id.tl_vehicle_list_search)).getTabAt(1).select();
        shadowOf(Looper.getMainLooper()).idle();
        // Selecting tab index 1 shows the fragment tagged WithoutDriverFragment, the self-drive
        // list.
        Fragment tab = screen.getSupportFragmentManager().findFragmentByTag("WithoutDriverFragment");
        RecyclerView list = tab.getView().findViewById(R.id.rcv_vehicle_list_search_fragment);
        runUntil(() -> list.getAdapter().getItemCount() > 0);
        View first = row(list, 0);
        assertEquals("Agya", ((TextView) first.findViewById(R.id.tv_item_vehicle_list_search_product)).getText().toString());

        first.performClick();
        Intent search = shadowOf(app).getNextStartedActivity();
        assertEquals(BookingSearching.class.getName(), search.getComponent().getClassName());
        assertEquals("TYT-AGY", search.getStringExtra("BOOKING_BRAND_CODE"));
        assertEquals(1, search.getIntExtra("BOOKING_DRIVER_STATUS", 0));
        // The total is 2 days × (250000 + 20000) = 540000.
        assertEquals(2 * (250000 + 20000), search.getIntExtra("BOOKING_TOTAL_ALL_PRICE", 0));
        assertEquals("Kuta Beach", search.getStringExtra("BOOKING_LOCATION"));
    }

    @Test
    public void cityAnsweredAfterTheSearchWasLeftOrPutAwayIsShownOnReturn() {
        logIn("6281234567890");
        Intent fromHome = new Intent(app, VehicleListSearchActivity.class)
                .putExtra("CODE_LAYOUT", 2).putExtra("POSTAL_CODE", "80361")
                .putExtra("PICKUP_DATE", day(60)).putExtra("RETURN_DATE", day(62));
        // the looper is not run before the screens stop, so the city's answer comes after that
        ActivityController<VehicleListSearchActivity> left = Robolectric.buildActivity(VehicleListSearchActivity.class, fromHome);
        // The first screen goes all the way to destroyed before the looper runs, so its answer
        // reaches a destroyed activity.
        left.create().start().resume().pause().stop().destroy();
        // The test only requires that cityId is set and nothing throws.
        runUntil(() -> left.get().cityId != 0);
        ActivityController<VehicleListSearchActivity> away = Robolectric.buildActivity(VehicleListSearchActivity.class, fromHome);
        // The second screen saves its state and stops, as when it is put into the background.
        away.create().start().resume().pause().saveInstanceState(new Bundle()).stop();
        runUntil(() -> away.get().cityId != 0);
        away.restart().start().resume();
        // After restart, the answer received while stopped must show the results.
        runUntil(() -> away.get().findViewById(R.id.ll_vehicle_list_search_result).getVisibility() == View.VISIBLE);
    }

    @Test
    public void categoryListShowsOneCardPerBrandSortsByPriceAndOpensTheBrand() {
        logIn("6281234567890");
        VehicleListGeneral screen = Robolectric.buildActivity(VehicleListGeneral.class,
                new Intent(app, VehicleListGeneral.class).putExtra("LIST_CATEGORY", "LCGC")).setup().get();
        RecyclerView list = screen.findViewById(R.id.rcv_list_vehicle);
        // LCGC also lists the CITY cars: Agya and Jazz, one card each
        runUntil(() -> list.getAdapter().getItemCount() == 2);

        // This toolbar button opens the sort sheet that sortByHighestPrice works on.
        click(screen, R.id.mitra_toolbar_top_right_logo_2);
        sortByHighestPrice(screen);

        View top = row(list, 0);
        assertEquals("Jazz", ((TextView) top.findViewById(R.id.layout_vehicle_title_name)).getText().toString());
        // Jazz at 320000 is the higher-priced of the two cards.
        assertEquals(Constant.CONVERT_PRICE_TO_IDR(320000),
                ((TextView) top.findViewById(R.id.tv_slide_direct_garage_vehicle_price)).getText().toString());
        // Tapping the card's image opens the brand's criteria screen with its brand code.
        top.findViewById(R.id.img_layout_vehicle).performClick();
        Intent criteria = shadowOf(app).getNextStartedActivity();
        assertEquals(BookingCriteriaGeneral.class.getName(), criteria.getComponent().getClassName());
        assertEquals("HND-JAZ", criteria.getStringExtra("VEHICLE_BRAND_CODE"));
    }

    /** On the open sort sheet: the highest price first, then OK. */
    private static void sortByHighestPrice(VehicleListGeneral screen) {
        // The sheet is found by type, because it has no fixed tag.
        BottomSheetShortSearchFragment sort = (BottomSheetShortSearchFragment) screen.getSupportFragmentManager()
                .getFragments().stream().filter(f -> f instanceof BottomSheetShortSearchFragment).findFirst().get();
        sort.getView().findViewById(R.id.ll_bottom_sheet_short_item_two).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        sort.getView().findViewById(R.id.btn_search_and_short_ok).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void sortSheetOpenWhenTheScreenTurnsStillSorts() {
        logIn("6281234567890");
        ActivityController<VehicleListGeneral> turned = Robolectric.buildActivity(VehicleListGeneral.class,
                new Intent(app, VehicleListGeneral.class).putExtra("LIST_CATEGORY", "LCGC")).setup();
        // The sheet is opened before recreation, so the one sorted afterwards is the restored copy
        // inside the new activity.
        click(turned.get(), R.id.mitra_toolbar_top_right_logo_2);
        // recreate stands in for turning the screen. It builds a new activity, which is why the
        // list is looked up again on turned.get().
        turned.recreate();
        RecyclerView list = turned.get().findViewById(R.id.rcv_list_vehicle);
        runUntil(() -> list.getAdapter().getItemCount() == 2);
        sortByHighestPrice(turned.get());
        assertEquals("Jazz", ((TextView) row(list, 0).findViewById(R.id.layout_vehicle_title_name)).getText().toString());
    }

    @Test
    public void pullingToRefreshShowsABrandsRaisedPrice() throws Exception {
        logIn("6281234567890");
        VehicleListGeneral screen = Robolectric.buildActivity(VehicleListGeneral.class,
                new Intent(app, VehicleListGeneral.class).putExtra("LIST_CATEGORY", "LCGC")).setup().get();
        RecyclerView list = screen.findViewById(R.id.rcv_list_vehicle);
        runUntil(() -> list.getAdapter().getItemCount() == 2);
        // Before the change, the Agya card shows 250000 + 20000 = 270000.
        assertEquals(Constant.CONVERT_PRICE_TO_IDR(250000 + 20000), priceOf(list, "Agya"));

        // the owner raises the Agya's price, and the customer pulls the list to refresh
        String bearer = "Bearer " + Preference.getToken(app);
        // A Gson round trip copies the fetched vehicle into the update request type field by
        // field, so only the price changes.
        Gson gson = new Gson();
        ModelGrgVehiclePartnerUpdateRequest agya = gson.fromJson(gson.toJson(UtilsApi.getApiServices()
                .getVehiclePartnerByPlatNo(bearer, "DK 1001 AB").execute().body()), ModelGrgVehiclePartnerUpdateRequest.class);
        agya.setActualPrice(280000);
        assertTrue(UtilsApi.getApiServices().updateVehiclePartner(bearer, agya).execute().isSuccessful());
        SwipeRefreshLayout swipe = screen.findViewById(R.id.swpl_vehicle_listGeneral);
        // The refresh listener is read from SwipeRefreshLayout's private mListener field and
        // called directly, doing what a pull gesture would.
        ReflectionHelpers.<SwipeRefreshLayout.OnRefreshListener>getField(swipe, "mListener").onRefresh();

        // After the refresh the card should show 280000 + 20000 = 300000.
        runUntil(() -> Constant.CONVERT_PRICE_TO_IDR(280000 + 20000).equals(priceOf(list, "Agya")));
        // Still two cards means the refresh replaced the list instead of appending to it.
        assertEquals(2, list.getAdapter().getItemCount());
    }

    private static String priceOf(RecyclerView list, String name) {
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            View card = row(list, i);
            // Rows that are not laid out come back null and are skipped. If no card matches, the
            // method returns null.
            if (card != null && name.equals(((TextView) card.findViewById(R.id.layout_vehicle_title_name)).getText().toString())) {
                return ((TextView) card.findViewById(R.id.tv_slide_direct_garage_vehicle_price)).getText().toString();
            }
        }
        return null;
    }
}
