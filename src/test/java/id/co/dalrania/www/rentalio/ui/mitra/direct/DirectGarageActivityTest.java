/*
 * Customer Ayu is logged in before each test, and Budi's garage page is reached the way a user
 * reaches it: by tapping his row in the home screen's garage list, taking the intent that tap
 * starts, and building DirectGarageActivity from it. The tests then wait for the page to load and
 * check the partner's details, the brand tiles of the car and motorcycle pagers, the custom
 * vehicle lists, the latest review, bookmarking and the booking screens that tiles and custom
 * vehicles start. The tiles helper reads the first grid page of a pager through its adapter. The
 * bookmarks helper asks the server for Ayu's bookmarks with a blocking call, so checks do not
 * depend on the page's own state.
 */
package id.co.dalrania.www.rentalio.ui.mitra.direct;

import static id.co.dalrania.www.rentalio.ui.mitra.PartnerTestSupport.BUDI_ID;
import static id.co.dalrania.www.rentalio.ui.mitra.PartnerTestSupport.find;
import static id.co.dalrania.www.rentalio.ui.mitra.PartnerTestSupport.post;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import id.co.dalrania.www.rentalio.R;
import id.co.dalrania.www.rentalio.RentalioTestBase;
import id.co.dalrania.www.rentalio.model.home.PartnerSaveResponse;
import id.co.dalrania.www.rentalio.model.mitra.garage.ModelGrgVehiclePartnerResponse;
import id.co.dalrania.www.rentalio.services.api.helper.UtilsApi;
import id.co.dalrania.www.rentalio.services.api.preference.Preference;
import id.co.dalrania.www.rentalio.ui.booking.BookingCriteriaDirect;
import id.co.dalrania.www.rentalio.ui.booking.BookingCriteriaGeneral;
import id.co.dalrania.www.rentalio.ui.home.MainActivity;

/** The garage page of a partner that a customer opens from the home screen. */
public class DirectGarageActivityTest extends RentalioTestBase {

    /**
     * Ayu's id, returned by logIn; it is used for the bookmark lookup and inside a posted review's
     * reviewInitial.
     */
    private String ayu;

    @Before
    public void customerAyu() {
        // Logs in with a phone number and keeps the id that logIn returns.
        ayu = logIn("6281234567890");
    }

    @Test
    public void garagePageShowsThePartnerAndListsTheirVehicles() {
        DirectGarageActivity garage = openBudisGarageFromHome();
        // The car section's visibility, the garage name and the first review's author are waited
        // on together, so the checks below see a fully loaded page.
        idleUntil(() -> garage.rlDirectGarageCar.getVisibility() == View.VISIBLE
                && "Budi Bali Rental".contentEquals(garage.tvDirectGarageName.getText())
                && "Ayu Lestari".contentEquals(garage.tvDirectGarageReviewName.getText()));

        assertEquals("Jl. Raya Kuta 10, Kuta, Badung, Bali", garage.tvDirectGarageAddress.getText().toString());
        // Budi's rating bar must show 4.5, within 0.01.
        assertEquals(4.5f, garage.ratBarDirectGarageRatingBar.getRating(), 0.01f);
        // one tile per brand: Budi's two Avanzas share a tile; his helicopter and jet are not listed
        assertEquals("[Toyota Agya, Honda Jazz, Toyota Fortuner, Toyota Avanza]", tiles(garage.viewPagerDirectGarageVehiclePhotoCar).toString());
        assertEquals("[Honda Vario, Kawasaki KLX 150, Yamaha R15]", tiles(garage.viewPagerDirectGarageVehiclePhotoMotor).toString());
        assertEquals(View.VISIBLE, garage.llDirectGarageCustomContainer.getVisibility());
        // Each custom vehicle list has exactly one row, on both the motorcycle side and the car
        // side.
        assertEquals(1, garage.rcvDirectGarageCustomMotorcycle.getAdapter().getItemCount());
        assertEquals(1, garage.rcvDirectGarageCustomCar.getAdapter().getItemCount());
        assertEquals("Read all 1 all review", garage.tvDirectGarageViewAllReview.getText().toString());
    }

    @Test
    public void bookmarkingTheGarageIsStoredAndCanBeUndone() {
        DirectGarageActivity garage = openBudisGarageFromHome();
        idleUntil(() -> "Budi Bali Rental".contentEquals(garage.tvDirectGarageName.getText()));
        idleFor(500);

        garage.tvDirectGarageSaveGarage.performClick();
        // Waiting for the progress bar to hide as well keeps the second tap from landing while the
        // first save is still running.
        idleUntil(() -> bookmarks().size() == 1 && garage.pbarDirectGarageSaveGarage.getVisibility() == View.GONE);
        assertEquals(BUDI_ID, bookmarks().get(0).getPartnerId());

        // A second tap on the same view removes the bookmark again.
        garage.tvDirectGarageSaveGarage.performClick();
        idleUntil(() -> bookmarks().isEmpty());
    }

    @Test
    public void aBrandTileAndACustomVehicleOpenTheirBookingScreens() {
        DirectGarageActivity garage = openBudisGarageFromHome();
        idleUntil(() -> garage.rlDirectGarageCar.getVisibility() == View.VISIBLE
                && garage.rcvDirectGarageCustomCar.getChildCount() > 0);

        // The car pager's first child is a GridView of brand tiles; child 1 is the second tile,
        // Honda Jazz, whose brand code travels in the intent.
        GridView cars = (GridView) garage.viewPagerDirectGarageVehiclePhotoCar.getChildAt(0);
        cars.getChildAt(1).performClick();
        Intent general = shadowOf(garage).getNextStartedActivity();
        assertEquals(BookingCriteriaGeneral.class.getName(), general.getComponent().getClassName());
        assertEquals("HND-JAZ", general.getStringExtra("VEHICLE_BRAND_CODE"));

        // Each row of the custom car list is itself a RecyclerView, so the test waits for that
        // inner list to lay out its children before tapping one.
        RecyclerView row = (RecyclerView) garage.rcvDirectGarageCustomCar.getChildAt(0);
        idleUntil(() -> row.getChildCount() > 0);
        row.getChildAt(0).performClick();
        Intent direct = shadowOf(garage).getNextStartedActivity();
        assertEquals(BookingCriteriaDirect.class.getName(), direct.getComponent().getClassName());
        assertEquals("DK 1008 AB", direct.getStringExtra("VEHICLE_PLAT_NO"));
        // The custom vehicle's latitude is passed as a double extra; a default of 0 would fail the
        // check within 1e-6.
        assertEquals(-8.7237, direct.getDoubleExtra("VEHICLE_LOC_LAT", 0), 1e-6);
    }

    @Test
    public void aGarageOfNineVehiclesAndALongReviewAreShown() {
        // Citra's three vehicles and six more fill the first page exactly; the second comes back empty
        for (int i = 1; i <= 6; i++) {
            // Adds six Fortuners for Citra's member id, each with its own plate and a
            // vehicleStatus of 2.
            post("/rntlbookingsvc/api/vehicle-partners", "{\"platNo\":\"N 710" + i + " CD\",\"memberId\":\"RID2001010003\","
                    + "\"brandCode\":\"TYT-FOR\",\"brandProduct\":\"Toyota\",\"brandName\":\"Fortuner\",\"brandType\":\"SUV\",\"vehicleStatus\":2}");
        }
        // its second line break lies past the 85 characters of the excerpt
        String review = "Great trip to Bromo.\nThe jeep was clean, the driver knew every road and we reached the crater before sunrise.\nWould rent again.";
        // Newlines are written as \n escapes, so the multi-line review stays a valid JSON string
        // value.
        post("/rntlbookingsvc/api/reviews", "{\"userId\":\"RID2001010003\",\"typeId\":1,\"reviewInitial\":\"RB-CITRA_" + ayu
                + "\",\"reviewerName\":\"Ayu Lestari\",\"ratingStar\":5.0,\"contentDesc\":\"" + review.replace("\n", "\\n")
                + "\",\"dateTime\":\"2024-03-05T12:00:00.000Z\",\"picture\":\"\"}");

        // The garage is opened directly with the PARTNER_ID extra instead of through the home
        // screen.
        DirectGarageActivity garage = Robolectric.buildActivity(DirectGarageActivity.class,
                new Intent().putExtra("PARTNER_ID", "RID2001010003")).setup().get();
        idleUntil(() -> garage.rlDirectGarageCar.getVisibility() == View.VISIBLE && garage.tvDirectGarageReviewContent.length() > 0);
        // Nine vehicles give only two tiles, because vehicles of the same brand share one tile.
        assertEquals("[Toyota Avanza, Toyota Fortuner]", tiles(garage.viewPagerDirectGarageVehiclePhotoCar).toString());
        // The excerpt is the first 85 characters of the review, followed by four dots and a space.
        assertEquals(review.substring(0, 85) + ".... ", garage.tvDirectGarageReviewContent.getText().toString());
    }

    /** Home tab of the customer's main screen, then Budi's garage in the partner garages row. */
    private DirectGarageActivity openBudisGarageFromHome() {
        Context context = RuntimeEnvironment.getApplication();
        // The account type is set to CUSTOMER before MainActivity is built, so the activity starts
        // as a customer's home screen.
        Preference.addAccountType(context, "CUSTOMER");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Waits until some TextView under the garage list shows Budi's garage name, because the
        // list fills after the server answers.
        idleUntil(() -> find(main.findViewById(R.id.rcv_all_garage_home),
                v -> v instanceof TextView && "Budi Bali Rental".contentEquals(((TextView) v).getText())) != null);
        RecyclerView garages = main.findViewById(R.id.rcv_all_garage_home);
        // The row is found as a direct child of the RecyclerView that contains the name, so the
        // click goes to the row itself and not to the inner text view.
        View row = find(garages, v -> v.getParent() == garages
                && find(v, t -> t instanceof TextView && "Budi Bali Rental".contentEquals(((TextView) t).getText())) != null);
        row.performClick();
        Intent open = shadowOf(main).getNextStartedActivity();
        // The tap can start other activities first, so started intents are drained until
        // DirectGarageActivity's intent appears; null means none was started.
        while (open != null && !DirectGarageActivity.class.getName().equals(open.getComponent().getClassName())) {
            open = shadowOf(main).getNextStartedActivity();
        }
        assertNotNull(open);
        // The garage activity is built from the recorded intent, which carries whatever extras the
        // home screen passed.
        return Robolectric.buildActivity(DirectGarageActivity.class, open).setup().get();
    }

    /** Brand tiles of a grid pager: product and name of each vehicle shown. */
    private static List<String> tiles(ViewPager pager) {
        // The pager creates its pages after layout, so the helper waits until there is at least
        // one page before reading it.
        idleUntil(() -> pager.getChildCount() > 0);
        List<String> names = new ArrayList<>();
        GridView grid = (GridView) pager.getChildAt(0);
        // Only the first grid page is read; each adapter item is a ModelGrgVehiclePartnerResponse,
        // and its product and name are joined with a space.
        for (int i = 0; i < grid.getAdapter().getCount(); i++) {
            ModelGrgVehiclePartnerResponse v = (ModelGrgVehiclePartnerResponse) grid.getAdapter().getItem(i);
            names.add(v.getBrandProduct() + " " + v.getBrandName());
        }
        return names;
    }

    private List<PartnerSaveResponse> bookmarks() {
        try {
            // Calls the bookmark API with the stored token as a Bearer header and Ayu's id,
            // blocking until the response comes back.
            return new ArrayList<>(UtilsApi.getApiServices().getBookmarkByMemberId(
                    "Bearer " + Preference.getToken(RuntimeEnvironment.getApplication()), ayu).execute().body());
        } catch (IOException e) {
            // A network failure fails the test and keeps the IOException as the cause.
            throw new AssertionError(e);
        }
    }
}
