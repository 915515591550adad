/*
 * Tests the partner's Calendar tab and each vehicle's availability calendar against the server,
 * logged in as the partner whose phone is BUDI. Bookings are posted through PartnerTestSupport
 * before the screens load. The schedule fragment's two paged lists, bookings grouped by date and
 * vehicles, are checked for order, refresh and retry of a failed page. The availability tests
 * build CalendarSchedulDetailActivity directly with the extras a vehicle card sends. They find day
 * cells by their int[] tag, switch a day's unavailability in the manage-availability sheet and
 * read the blocked dates back through the app's own API client. Booked days must open the booking
 * screen instead of the sheet.
 */
package id.co.dalrania.www.rentalio.ui.mitra.calendar;

import static id.co.dalrania.www.rentalio.ui.mitra.PartnerTestSupport.BUDI;
import static id.co.dalrania.www.rentalio.ui.mitra.PartnerTestSupport.day;
import static id.co.dalrania.www.rentalio.ui.mitra.PartnerTestSupport.find;
import static id.co.dalrania.www.rentalio.ui.mitra.PartnerTestSupport.partnerHome;
import static id.co.dalrania.www.rentalio.ui.mitra.PartnerTestSupport.postBooking;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Paint;
import android.view.View;
import android.widget.Button;
import android.widget.Switch;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import id.co.dalrania.www.rentalio.R;
import id.co.dalrania.www.rentalio.RentalioTestBase;
import id.co.dalrania.www.rentalio.model.booking.DisableDateResponse;
import id.co.dalrania.www.rentalio.model.booking.direct.BookingResponse;
import id.co.dalrania.www.rentalio.model.constants.Constant;
import id.co.dalrania.www.rentalio.model.constants.SingletonDClass;
import id.co.dalrania.www.rentalio.model.member.MemberResponse;
import id.co.dalrania.www.rentalio.services.api.helper.UtilsApi;
import id.co.dalrania.www.rentalio.services.api.preference.Preference;
import id.co.dalrania.www.rentalio.ui.mitra.MitraHomeActivity;
import id.co.dalrania.www.rentalio.ui.mitra.incoming.IncomingBookingApprovedActivity;

/** The partner's schedule, a vehicle's availability calendar (blocking days on the server). */
public class CalendarScheduleTest extends RentalioTestBase {

    /**
     * The vehicle used throughout; the first test shows it is the first vehicle card, with id "1"
     * and a price of 250000.
     */
    private static final String PLATE = "DK 1001 AB";

    @Before
    public void partnerBudi() {
        // Every test starts logged in as this partner, whose token the posts and disabledDates()
        // send.
        logIn(BUDI);
    }

    @Test
    public void scheduleListsUpcomingBookingsByDateAndTheVehicles() {
        postBooking(PLATE, "Agya", 2, day(3, 9), day(5, 9), 500000, 0);
        // Status 5 from yesterday to tomorrow spans today; status 2 starts in three days.
        postBooking("DK 1002 AB", "Jazz", 5, day(-1, 9), day(1, 10), 600000, 0);
        MitraHomeActivity home = partnerHome(R.id.menuMitraCalendar);
        CalendarHomeFragment schedule = (CalendarHomeFragment)
                home.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        // Two items means two date groups, one per booking; the vehicle list must also be loaded
        // before its card is clicked below.
        idleUntil(() -> schedule.adapterIncomingBooking.getItemCount() == 2 && schedule.adapterVehicle.getItemCount() > 0);

        // the on-going booking under its return day first, then the approved one under its pick-up day
        assertEquals(Constant.CONVERT_STRING_TO_STRING_DATE_NO_TIME(day(1, 10)),
                schedule.adapterIncomingBooking.getItem(0).getDateTitle());
        assertEquals("DK 1002 AB", schedule.adapterIncomingBooking.getItem(0).getAllItemsInDateSection().get(0).getPlatNo());
        assertEquals(Constant.CONVERT_STRING_TO_STRING_DATE_NO_TIME(day(3, 9)),
                schedule.adapterIncomingBooking.getItem(1).getDateTitle());
        // shown() searches the fragment's whole view tree, so the Check In label of the second
        // group is only found after scrolling to it.
        idleUntil(() -> shown(schedule, "Check Out"));
        schedule.rcvMitraCalendarCustomerOrder.scrollToPosition(1);
        idleUntil(() -> shown(schedule, "Check In"));

        // a vehicle card opens that vehicle's availability calendar
        assertEquals(PLATE, schedule.adapterVehicle.getItem(0).getPlatNo());
        idleUntil(() -> schedule.rcvMitraCalendarVehicle.getChildCount() > 0);
        schedule.rcvMitraCalendarVehicle.getChildAt(0).performClick();
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(CalendarSchedulDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(PLATE, next.getStringExtra("VEHICLE_PLAT_NO"));
        // The vehicle id travels as a string extra and the price as an int extra.
        assertEquals("1", next.getStringExtra("VEHICLE_ID"));
        assertEquals(250000, next.getIntExtra("VEHICLE_ACTUAL_PRICE", 0));
    }

    @Test
    public void aRefreshThatFindsBookingsHidesTheNoBookingPanel() {
        MitraHomeActivity home = partnerHome(R.id.menuMitraCalendar);
        CalendarHomeFragment schedule = (CalendarHomeFragment)
                home.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        // With no bookings on the server the no-booking panel shows; the test waits for that
        // before posting.
        idleUntil(() -> schedule.llNoMitraCalendarBooking.getVisibility() == View.VISIBLE);

        postBooking(PLATE, "Agya", 2, day(3, 9), day(5, 9), 500000, 0);
        // doRefresh reloads the list, and the panel must go once it is no longer empty.
        schedule.doRefresh();
        idleUntil(() -> schedule.adapterIncomingBooking.getItemCount() == 1);
        assertEquals(View.GONE, schedule.llNoMitraCalendarBooking.getVisibility());
    }

    @Test
    public void retryOnTheBookingListsFailedPageLoadsThatPage() {
        // Ten bookings on days 1 to 10, each on its own day, give ten date groups, one more than a
        // page holds.
        for (int i = 1; i <= 10; i++) postBooking(PLATE, "Agya", 2, day(i, 9), day(i, 10), 500000, 0);
        MitraHomeActivity home = partnerHome(R.id.menuMitraCalendar);
        CalendarHomeFragment schedule = (CalendarHomeFragment)
                home.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        // a full first page of nine return days, then the loading row; the vehicles above are in
        // too, as their late arrival would shrink the list and push that row out of sight
        idleUntil(() -> schedule.adapterIncomingBooking.getItemCount() == 10 && schedule.adapterVehicle.getItemCount() == 10);

        // Position 9 is the loading row after the nine groups at positions 0 to 8.
        retryAFailedNextPage(schedule.rcvMitraCalendarCustomerOrder, 9);
        // the tenth booking's day takes the loading row's place
        idleUntil(() -> schedule.adapterIncomingBooking.getItem(9).getAllItemsInDateSection().size() == 1);
        // Nine groups plus the tenth and no loading row is again 10, so the size check on item 9
        // above is what shows the page arrived.
        assertEquals(10, schedule.adapterIncomingBooking.getItemCount());
    }

    @Test
    public void retryOnTheVehicleListsFailedPageLoadsThatPage() {
        MitraHomeActivity home = partnerHome(R.id.menuMitraCalendar);
        CalendarHomeFragment schedule = (CalendarHomeFragment)
                home.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        // Budi's fifteen vehicles: a full first page of nine, then the loading row
        idleUntil(() -> schedule.adapterVehicle.getItemCount() == 10);

        // Position 9 is again the loading row, after vehicles 0 to 8.
        retryAFailedNextPage(schedule.rcvMitraCalendarVehicle, 9);
        // After the retry all 15 vehicles are listed and no loading row is left.
        idleUntil(() -> schedule.adapterVehicle.getItemCount() == 15);
    }

    @Test
    public void blockingADayStoresItOnTheServerAndUnblockingRemovesIt() {
        CalendarSchedulDetailActivity calendar = openCalendar();
        Calendar day = daysFromNow(10);

        tapDay(calendar, day);
        // true switches the day to unavailable before save is pressed.
        save(calendar, true);
        idleUntil(() -> disabledDates().size() == 1);
        // The server stores the day as yyyy-MM-dd under this plate.
        assertEquals(ymd(day), disabledDates().get(0).getUnavailableDate());
        assertEquals(PLATE, disabledDates().get(0).getPlatNo());
        // A blocked day's cell is drawn struck through.
        idleUntil(() -> (dayView(calendar, day).getPaintFlags() & Paint.STRIKE_THRU_TEXT_FLAG) != 0);

        // the blocked day's sheet opens with the switch on; saving takes the block away
        tapDay(calendar, day);
        assertTrue(dialogView(calendar, Switch.class, R.id.calendar_manage_avability_switch).isChecked());
        // The switch is left as the sheet opened it, on, and that save removes the block.
        save(calendar, null);
        idleUntil(() -> disabledDates().isEmpty());
        idleUntil(() -> (dayView(calendar, day).getPaintFlags() & Paint.STRIKE_THRU_TEXT_FLAG) == 0);
    }

    @Test
    public void unblockingOneOfTwoDaysRemovesThatDay() {
        CalendarSchedulDetailActivity calendar = openCalendar();
        Calendar first = daysFromNow(10);
        Calendar second = daysFromNow(12);
        tapDay(calendar, first);
        save(calendar, true);
        idleUntil(() -> disabledDates().size() == 1);
        tapDay(calendar, second);
        save(calendar, true);
        idleUntil(() -> disabledDates().size() == 2);
        idleFor(300);

        tapDay(calendar, second);
        save(calendar, null);
        idleUntil(() -> disabledDates().size() == 1);
        // Only the first day, 10 days ahead, remains after the day 12 days ahead is unblocked.
        assertEquals(ymd(first), disabledDates().get(0).getUnavailableDate());
    }

    @Test
    public void pastDaysAndUnswitchedSavesLeaveTheServerAlone() {
        CalendarSchedulDetailActivity calendar = openCalendar();
        Calendar yesterday = daysFromNow(-1);
        // The past-day tap is only tried when yesterday lies in the current month, so on the 1st
        // that check is skipped.
        if (yesterday.get(Calendar.MONTH) == Calendar.getInstance().get(Calendar.MONTH)) {
            tapDay(calendar, yesterday);
            // A past day opens no sheet.
            assertNull(calendar.getSupportFragmentManager().findFragmentByTag("DialogCalendarManageAvailability"));
        }

        tapDay(calendar, daysFromNow(10));
        // The sheet shows the price from the VEHICLE_ACTUAL_PRICE extra, 250000, in the app's IDR
        // format.
        assertEquals(Constant.CONVERT_PRICE_TO_IDR(250000),
                dialogView(calendar, TextView.class, R.id.calendar_manage_avability_tv_price).getText().toString());
        // Saving with the switch off must not create a disabled date.
        save(calendar, false);
        idleFor(500);
        assertTrue(disabledDates().isEmpty());
    }

    @Test
    public void aBookedDayOpensItsBooking() {
        postBooking(PLATE, "Agya", 2, day(3, 9), day(5, 9), 500000, 0);
        CalendarSchedulDetailActivity calendar = openCalendar();
        // Day 4 is the middle day of the booking from day 3 to day 5.
        Calendar booked = daysFromNow(4);
        // A booked cell gets a coloured background, so this waits for the booking to be drawn
        // before tapping.
        idleUntil(() -> ((android.graphics.drawable.ColorDrawable) dayView(calendar, booked).getBackground()).getColor()
                != android.graphics.Color.TRANSPARENT);
        idleFor(500);

        tapDay(calendar, booked);
        Intent next = shadowOf(calendar).getNextStartedActivity();
        assertEquals(IncomingBookingApprovedActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(PLATE, ((BookingResponse) next.getSerializableExtra("INCOMING_MODEL_BOOKING")).getPlatNo());
        // The booked day opens the booking and no manage-availability sheet.
        assertNull(calendar.getSupportFragmentManager().findFragmentByTag("DialogCalendarManageAvailability"));
    }

    @Test
    public void aDayOfTheLongerOfTwoBookingsFromOneDayOpensThatBooking() {
        postBooking(PLATE, "Agya", 2, day(3, 9), day(4, 9), 500000, 0);
        postBooking(PLATE, "Agya", 2, day(3, 9), day(7, 9), 900000, 0);
        CalendarSchedulDetailActivity calendar = openCalendar();
        // Day 6 lies only inside the booking from day 3 to day 7; the one to day 4 ends earlier.
        Calendar onlyLonger = daysFromNow(6);
        idleUntil(() -> ((android.graphics.drawable.ColorDrawable) dayView(calendar, onlyLonger).getBackground()).getColor()
                != android.graphics.Color.TRANSPARENT);
        idleFor(500);

        tapDay(calendar, onlyLonger);
        Intent next = shadowOf(calendar).getNextStartedActivity();
        // The partner amount of 900000 shows the longer booking was opened.
        assertEquals(900000, ((BookingResponse) next.getSerializableExtra("INCOMING_MODEL_BOOKING")).getPartnerAmount());
    }

    @Test
    public void aMiddleDayOfABookingInTheDetailsListOpensItWithItsCustomer() {
        postBooking(PLATE, "Agya", 2, nextMonth(10), nextMonth(12), 500000, 0);
        CalendarSchedulDetailActivity calendar = openCalendar();
        ((ViewPager) calendar.findViewById(R.id.mitra_calendar_schedul_detail_vehicle_pager)).setCurrentItem(1);
        RecyclerView months = calendar.findViewById(R.id.mitra_calendar_schedule_detail_list);
        // Twelve month rows are expected, with next month at position 1.
        idleUntil(() -> months.getAdapter().getItemCount() == 12);
        months.scrollToPosition(1);
        idleUntil(() -> months.findViewHolderForAdapterPosition(1) != null);
        RecyclerView days = months.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.mitra_calendar_schedule_detail_list_date_rcv);
        idleUntil(() -> days.findViewHolderForAdapterPosition(10) != null);

        // the customer is fetched for the first day only; the middle day opens the booking with it
        TextView bookedBy = days.findViewHolderForAdapterPosition(9).itemView.findViewById(R.id.tv_mitra_calendar_schedule_detail_list_status_booked_by);
        // Waiting for the customer's name on the first day means the customer has been fetched
        // before the middle day is clicked.
        idleUntil(() -> "Ayu Lestari".contentEquals(bookedBy.getText()));
        days.findViewHolderForAdapterPosition(10).itemView.performClick();
        Intent next = shadowOf(calendar).getNextStartedActivity();
        assertEquals(IncomingBookingApprovedActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(PLATE, ((BookingResponse) next.getSerializableExtra("INCOMING_MODEL_BOOKING")).getPlatNo());
        assertEquals("RID2001010001", ((MemberResponse) next.getSerializableExtra("INCOMING_MODEL_CUSTOMER")).getMemberId());
    }

    /** The given day of next month at 9:00, as the server writes dates. */
    private static String nextMonth(int dayOfMonth) {
        Calendar c = Calendar.getInstance();
        // The month is added before the day is set: on the 31st the added month ends at its last
        // day, then the day is set to dayOfMonth, for example the 10th.
        c.add(Calendar.MONTH, 1);
        c.set(Calendar.DAY_OF_MONTH, dayOfMonth);
        c.set(Calendar.HOUR_OF_DAY, 9);
        // The hour is local time; "Z" and the zeros are literal text in the pattern, not a time
        // zone conversion.
        return new SimpleDateFormat("yyyy-MM-dd'T'HH':00:00.000Z'", Locale.US).format(c.getTime());
    }

    private static boolean shown(CalendarHomeFragment schedule, String text) {
        // Matches text exactly, through contentEquals, on any TextView under the fragment's view.
        return find(schedule.getView(), v -> v instanceof TextView && text.contentEquals(((TextView) v).getText())) != null;
    }

    /** Opens the calendar as the schedule's vehicle card does. */
    private CalendarSchedulDetailActivity openCalendar() {
        // The singleton is shared static state; its unavailable dates and vehicle type are reset
        // so an earlier test's values don't reach this screen.
        SingletonDClass.getInstance().getSingletonCalDateUnavailable().clear();
        SingletonDClass.getInstance().setCalendarVehicleType(0);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CalendarSchedulDetailActivity.class)
                .putExtra("VEHICLE_NAME", "AGYA").putExtra("VEHICLE_PLAT_NO", PLATE)
                .putExtra("VEHICLE_ACTUAL_PRICE", 250000).putExtra("VEHICLE_ID", "1");
        CalendarSchedulDetailActivity calendar = Robolectric.buildActivity(CalendarSchedulDetailActivity.class, intent).setup().get();
        // The wait ends once the cell 10 days ahead exists; the pause after it lets the screen
        // settle before the test taps.
        idleUntil(() -> dayView(calendar, daysFromNow(10)) != null);
        idleFor(300);
        return calendar;
    }

    private static Calendar daysFromNow(int days) {
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DAY_OF_MONTH, days);
        return c;
    }

    private static String ymd(Calendar c) {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(c.getTime());
    }

    private static TextView dayView(CalendarSchedulDetailActivity calendar, Calendar c) {
        // Month is Calendar's 0-based value, so the 5th of March in year y is tagged {y, 2, 5}.
        int[] ymd = {c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH)};
        return (TextView) find(calendar.getWindow().getDecorView(),
                v -> v.getTag() instanceof int[] && Arrays.equals((int[]) v.getTag(), ymd));
    }

    private static void tapDay(CalendarSchedulDetailActivity calendar, Calendar c) {
        dayView(calendar, c).performClick();
        // Each tap gets a short pause so the sheet or next screen it opens is in place before the
        // test looks for it.
        idleFor(50);
    }

    private static <T> T dialogView(CalendarSchedulDetailActivity calendar, Class<T> type, int id) {
        DialogFragment sheet = (DialogFragment) calendar.getSupportFragmentManager().findFragmentByTag("DialogCalendarManageAvailability");
        // Fails with this message when the tapped day opened no sheet, for example a past or
        // booked day.
        assertNotNull("the manage-availability sheet is open", sheet);
        return type.cast(sheet.getView().findViewById(id));
    }

    /** Sets the sheet's unavailable switch (null leaves it) and presses save. */
    private static void save(CalendarSchedulDetailActivity calendar, Boolean unavailable) {
        // null leaves the switch as the sheet opened it; the unblocking steps rely on that.
        if (unavailable != null) dialogView(calendar, Switch.class, R.id.calendar_manage_avability_switch).setChecked(unavailable);
        dialogView(calendar, Button.class, R.id.calendar_manage_avability_btn).performClick();
        idleFor(50);
    }

    private static List<DisableDateResponse> disabledDates() {
        try {
            // A direct synchronous call through the app's API service, copied into a new list for
            // the tests to read.
            return new ArrayList<>(UtilsApi.getApiServices().getAllDisableDateVehiclesByPlatNo(
                    "Bearer " + Preference.getToken(RuntimeEnvironment.getApplication()), PLATE).execute().body());
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }
}
