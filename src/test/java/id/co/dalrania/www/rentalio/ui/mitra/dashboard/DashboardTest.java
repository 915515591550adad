/*
 * Partner Budi is logged in before each test, and the tests seed bookings or reviews on the server
 * and then open the partner home on its dashboard tab. Each test waits with idleUntil until the
 * dashboard fragment shows values from the server, then checks its text views, its chart data sets
 * and the screens it opens. The page helper waits until the dashboard's pager has created the
 * child fragment of the requested class and returns it. The charted helper scans every line data
 * set of the summary for a point at a given month index and amount. Data is always posted before
 * the screen is built.
 */
package id.co.dalrania.www.rentalio.ui.mitra.dashboard;

import static id.co.dalrania.www.rentalio.ui.mitra.PartnerTestSupport.BUDI;
import static id.co.dalrania.www.rentalio.ui.mitra.PartnerTestSupport.BUDI_ID;
import static id.co.dalrania.www.rentalio.ui.mitra.PartnerTestSupport.partnerHome;
import static id.co.dalrania.www.rentalio.ui.mitra.PartnerTestSupport.post;
import static id.co.dalrania.www.rentalio.ui.mitra.PartnerTestSupport.postBooking;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.zyyoona7.wheel.WheelView;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import id.co.dalrania.www.rentalio.R;
import id.co.dalrania.www.rentalio.RentalioTestBase;
import id.co.dalrania.www.rentalio.adapters.mitra.dashboard.AdapterYearPicker;
import id.co.dalrania.www.rentalio.adapters.reservation.AdapterOwnerReview;
import id.co.dalrania.www.rentalio.model.constants.Constant;
import id.co.dalrania.www.rentalio.ui.mitra.MitraHomeActivity;

/** The dashboard's earnings chart and booking summary, its ratings and reviews. */
public class DashboardTest extends RentalioTestBase {

    // this year as the dashboard reads it (read after the server is up: Constant keeps the address it first sees)
    private static final String YEAR = new java.text.SimpleDateFormat("yyyy").format(new java.util.Date());

    /**
     * Runs before every test, so each dashboard opened below shows Budi's bookings, earnings and
     * reviews.
     */
    @Before
    public void partnerBudi() {
        logIn(BUDI);
    }

    @Test
    public void summaryShowsTheYearsEarningsAndBookingsFromTheServer() {
        // Of these three bookings, the expected 2,200,000 is the sum of the first two (1,500,000 +
        // 700,000); the March booking's 900,000 is not part of that total and is the one counted
        // as uncompleted.
        postBooking("DK 1001 AB", "Agya", 2, YEAR + "-01-15T09:00:00.000Z", YEAR + "-01-17T09:00:00.000Z", 1500000, 0);
        postBooking("DK 1002 AB", "Jazz", 6, YEAR + "-02-15T09:00:00.000Z", YEAR + "-02-16T09:00:00.000Z", 700000, 1);
        postBooking("DK 1003 AB", "Fortuner", 4, YEAR + "-03-10T09:00:00.000Z", YEAR + "-03-11T09:00:00.000Z", 900000, 0);
        DashboardSummaryFragment summary = page(partnerHome(R.id.menuMitraDashboard), DashboardSummaryFragment.class);
        // Both the total and the uncompleted count are waited on, because the text views are
        // filled after the server answers and would otherwise still hold their defaults.
        idleUntil(() -> Constant.CONVERT_PRICE_TO_IDR(2200000).equals(summary.tvtotalsummary.getText().toString())
                && "1".equals(summary.tvDashboardSummaryTotalUncompleteBooking.getText().toString()));

        assertEquals("Rented earnings for " + YEAR, summary.tvDashboardSummaryEarings.getText().toString());
        // Expected strings are built with the app's own CONVERT_PRICE_TO_IDR, so the test follows
        // whatever currency formatting the app uses instead of hardcoding it.
        assertEquals(Constant.CONVERT_PRICE_TO_IDR(1500000), summary.tvexpectdassumm.getText().toString());
        assertEquals(Constant.CONVERT_PRICE_TO_IDR(700000), summary.tvpaidoutdassumm.getText().toString());
        assertEquals("1", summary.tvDashboardSummaryTotalReservedBooking.getText().toString());
        assertEquals("1", summary.tvDashboardSummaryTotalCompleteBooking.getText().toString());
        assertEquals("0", summary.tvDashboardSummaryTotalOnGoingBooking.getText().toString());
        // the chart: January's expected amount, February's paid-out amount, nothing in March
        assertTrue(charted(summary, 0, 1500000));
        // Month index 1 is February, so the chart's x axis counts months from 0.
        assertTrue(charted(summary, 1, 700000));
        // March still gets a point, with a y of 0.
        assertTrue(charted(summary, 2, 0));
    }

    @Test
    public void aMonthWithExpectedAndPaidOutBookingsChartsEachAmount() {
        // Both bookings fall in April, which is index 3 on the chart.
        postBooking("DK 1001 AB", "Agya", 2, YEAR + "-04-15T09:00:00.000Z", YEAR + "-04-17T09:00:00.000Z", 1500000, 0);
        postBooking("DK 1002 AB", "Jazz", 6, YEAR + "-04-02T09:00:00.000Z", YEAR + "-04-03T09:00:00.000Z", 700000, 1);
        DashboardSummaryFragment summary = page(partnerHome(R.id.menuMitraDashboard), DashboardSummaryFragment.class);
        idleUntil(() -> Constant.CONVERT_PRICE_TO_IDR(2200000).equals(summary.tvtotalsummary.getText().toString()));

        // April keeps its expected point and gets its own paid-out point
        assertTrue(charted(summary, 3, 1500000));
        // Because charted searches every data set, this passes whether the two April amounts are
        // in one set or in separate sets at the same x.
        assertTrue(charted(summary, 3, 700000));
    }

    @Test
    public void theEarningsLineHasOnePointAMonthLabelledInMillions() {
        postBooking("DK 1001 AB", "Agya", 2, YEAR + "-01-15T09:00:00.000Z", YEAR + "-01-17T09:00:00.000Z", 1500000, 0);
        DashboardSummaryFragment summary = page(partnerHome(R.id.menuMitraDashboard), DashboardSummaryFragment.class);
        // The data sets are waited on as well as the total, since the chart can still be empty
        // when the total text is already set.
        idleUntil(() -> Constant.CONVERT_PRICE_TO_IDR(1500000).equals(summary.tvtotalsummary.getText().toString())
                && !summary.dataSetsCombo.isEmpty());

        // The chart is expected to hold twelve line data sets.
        assertEquals(12, summary.dataSetsCombo.size());
        // January's point carries the chart's label for 1,500,000
        for (ILineDataSet set : summary.dataSetsCombo) {
            LineDataSet line = (LineDataSet) set;
            for (Entry e : line.getValues()) {
                // The formatter is given the entry's y; 1,500,000 must come out as "IDR 1,50 M",
                // with a comma for the decimal point, two decimals and M for millions.
                if (e.getX() == 0) assertEquals("IDR 1,50 M", line.getValueFormatter().getFormattedValue(e.getY(), e, 0, null));
            }
        }
    }

    @Test
    public void choosingAnotherYearShowsThatYear() {
        DashboardSummaryFragment summary = page(partnerHome(R.id.menuMitraDashboard), DashboardSummaryFragment.class);
        // No booking is posted here, so a completed count of "0" marks the end of the first load
        // for this year.
        idleUntil(() -> "0".equals(summary.tvDashboardSummaryTotalCompleteBooking.getText().toString()));
        // the year picker holds the spinner for 3 s before it settles on the year shown
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        // Once the timed idle has passed, the refresh indicator must be off.
        assertFalse(summary.swplDashboardSummary.isRefreshing());
        // The slider's index is the year minus 2015, so its list starts at 2015; for example, 2025
        // sits at index 10.
        assertEquals(Integer.parseInt(YEAR) - 2015, summary.slideDashboardSummaryYearPicker.getCurrentItem());

        summary.spnDashboardSummary.performClick();
        // The short idle lets the dialog fragment's transaction run before the dialog is looked up
        // by its tag.
        idleFor(50);
        DialogFragment picker = (DialogFragment) summary.getFragmentManager().findFragmentByTag("GarageDialogPickerYearDialog");
        WheelView<String> wheel = picker.getView().findViewById(R.id.wheel_garage_picker_year);
        // Selecting position YEAR − 2024 must show 2024, so the wheel lists years counting down
        // from this one; for example, in 2026 position 2 is 2024.
        wheel.setSelectedItemPosition(Integer.parseInt(YEAR) - 2024);
        picker.getView().findViewById(R.id.btn_garage_picker_year).performClick();
        // The completed count turning to "1" shows that the data for 2024 has replaced this
        // year's.
        idleUntil(() -> "1".equals(summary.tvDashboardSummaryTotalCompleteBooking.getText().toString()));

        // the seed's 2024 booking: finished, not yet paid out, and no expected earnings that year
        assertEquals("2024", summary.spnDashboardSummary.getText().toString());
        assertEquals("Rented earnings for 2024", summary.tvDashboardSummaryEarings.getText().toString());
        assertEquals("0", summary.tvDashboardSummaryTotalReservedBooking.getText().toString());
        assertEquals("IDR 0", summary.tvtotalsummary.getText().toString());
        // 2024 − 2015 = 9, so the slider follows the year chosen in the dialog.
        assertEquals(2024 - 2015, summary.slideDashboardSummaryYearPicker.getCurrentItem());
    }

    @Test
    public void theYearListShowsEachYearOnItsRow() {
        // The adapter is tested on its own, with a bare FrameLayout as the parent, without any
        // dashboard screen.
        android.widget.FrameLayout parent = new android.widget.FrameLayout(RuntimeEnvironment.getApplication());
        AdapterYearPicker years = new AdapterYearPicker(new ArrayList<>(Arrays.asList(2023, 2024)), parent.getContext(), null);
        RecyclerView.ViewHolder row = years.onCreateViewHolder(parent, 0);
        // Binding position 1 of [2023, 2024] must put the second year on the row.
        years.onBindViewHolder(row, 1);
        assertEquals("2024", ((TextView) row.itemView).getText().toString());
    }

    @Test
    public void ratingsSummariseTheReviewsOnTheServerAndListThemAll() {
        // Posts a second three-star service review (typeId 1) for Budi, which adds to the seed's
        // single review.
        post("/rntlbookingsvc/api/reviews", "{\"reviewInitial\":\"RB1_RID2001010004\",\"typeId\":1,\"userId\":\"" + BUDI_ID
                + "\",\"reviewerId\":\"RID2001010004\",\"reviewerName\":\"Dimas Pratama\",\"ratingStar\":3.0,"
                + "\"contentDesc\":\"Late handover.\",\"dateTime\":\"2024-05-02T10:00:00.000Z\",\"picture\":\"\"}");
        MitraHomeActivity home = partnerHome(R.id.menuMitraDashboard);
        DashboardRatingsFragment ratings = page(home, DashboardRatingsFragment.class);
        // All three values are waited on together, since the count and the averages are set as the
        // server answers.
        idleUntil(() -> "2".equals(ratings.tvtotalreview.getText().toString())
                && "4.5".equals(ratings.tvTotalVehicleRating.getText().toString())
                && "4.5".equals(ratings.tvoverallrating.getText().toString()));

        // service: the seed's 5 stars and the new 3; vehicle: the seed's 4.5 counts as 5
        assertEquals("1", ratings.tvMitraDashboardRatingServiceFiveStar.getText().toString());
        assertEquals("1", ratings.tvMitraDashboardRatingServiceThreeStar.getText().toString());
        assertEquals("1", ratings.tvMitraDashboardRatingVehicleFiveStar.getText().toString());
        assertEquals(4.5f, ratings.rbtotalvehiclerating.getRating(), 0.01f);
        // Tapping the service container must make its chart visible once the short idle has let
        // the view update.
        ratings.dasboardRating_ll_service_ratings_container.performClick();
        idleFor(50);
        assertEquals(View.VISIBLE, ratings.dasboardRating_xl_service_ratings_chart.getVisibility());

        ratings.dasboardRating_ll_reviews_container.performClick();
        // Robolectric records the started intent instead of launching it, so the review screen is
        // built from that intent by hand on the next lines.
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(DashboardReviewActivity.class.getName(), next.getComponent().getClassName());
        DashboardReviewActivity all = Robolectric.buildActivity(DashboardReviewActivity.class, next).setup().get();
        AdapterOwnerReview adapter = (AdapterOwnerReview) all.rcvDashboardAllReview.getAdapter();
        // The adapter fills asynchronously; the newly posted review is expected first and the
        // seed's review by Ayu Lestari second.
        idleUntil(() -> adapter.getDataReviews().size() == 2);
        assertEquals("Late handover.", adapter.getDataReviews().get(0).getDataKomentarReview());
        assertEquals("Ayu Lestari", adapter.getDataReviews().get(1).getNamaReview());
    }

    @Test
    public void retryOnTheReviewListsFailedPageLoadsThatPage() {
        // with the seed's one, eleven service reviews: a full page of nine and two more
        for (int i = 0; i < 10; i++) {
            // Each post gets its own reviewInitial (RB0 to RB9), so the ten reviews are stored as
            // separate entries.
            post("/rntlbookingsvc/api/reviews", "{\"reviewInitial\":\"RB" + i + "_RID2001010004\",\"typeId\":1,\"userId\":\""
                    + BUDI_ID + "\",\"reviewerName\":\"Dimas Pratama\",\"ratingStar\":3.0,\"dateTime\":\"2024-05-02T10:00:00.000Z\"}");
        }
        DashboardReviewActivity all = Robolectric.buildActivity(DashboardReviewActivity.class).setup().get();
        RecyclerView list = all.rcvDashboardAllReview;
        // Ten items means nine reviews plus the loading row at the end of the first page.
        idleUntil(() -> list.getAdapter().getItemCount() == 10);
        retryAFailedNextPage(list, 9);
        // the other two reviews take the loading row's place
        idleUntil(() -> list.getAdapter().getItemCount() == 11);
    }

    /** The Dashboard tab's page of that class, once the pager has made it. */
    private static <T extends Fragment> T page(MitraHomeActivity home, Class<T> type) {
        // The Dashboard tab is expected to fill the activity's fragment_container with a
        // DashboardHomeFragment, whose child fragments are the pager's pages.
        Fragment dashboard = home.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        assertTrue(dashboard instanceof DashboardHomeFragment);
        // Pages are created by the pager after the tab is shown, so the helper waits until one of
        // the requested type exists.
        idleUntil(() -> dashboard.getChildFragmentManager().getFragments().stream().anyMatch(type::isInstance));
        for (Fragment f : dashboard.getChildFragmentManager().getFragments()) {
            if (type.isInstance(f)) return type.cast(f);
        }
        // Reached only when no child fragment matches the type after the wait.
        throw new AssertionError();
    }

    /**
     * Points are matched on exact float equality; the amounts used here, such as 1,500,000, are
     * below 2^24 (16,777,216), so a float holds them exactly.
     */
    private static boolean charted(DashboardSummaryFragment summary, int month, float amount) {
        for (ILineDataSet set : summary.dataSetsCombo) {
            List<Entry> values = ((LineDataSet) set).getValues();
            for (Entry e : values) {
                if (e.getX() == month && e.getY() == amount) return true;
            }
        }
        return false;
    }
}
