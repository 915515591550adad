/*
 * Checks the booking calendar dialog's confirm rules on both criteria screens. One test picks days
 * in the wrong order. The other first blocks a day for a plate through the server API, then picks
 * a range across that day and a range after it. The blocked day is deleted in a finally block, so
 * it does not linger for later runs. Dates are set as offsets from today with setDay.
 */
package id.co.dalrania.www.rentalio.ui.booking;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.text.SimpleDateFormat;
import java.util.Calendar;

import id.co.dalrania.www.rentalio.R;
import id.co.dalrania.www.rentalio.model.booking.DisableDateRequest;
import id.co.dalrania.www.rentalio.services.api.helper.UtilsApi;
import id.co.dalrania.www.rentalio.services.api.preference.Preference;

/** The rules of the booking calendar: the order of the days and the vehicle's unavailable days. */
public class CalendarFragmentTest extends BookingTestBase {

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    @Test
    public void returnBeforePickupIsRefused() {
        logIn("6281234567890");
        BookingCriteriaGeneral screen = Robolectric.buildActivity(BookingCriteriaGeneral.class,
                new Intent(app, BookingCriteriaGeneral.class).putExtra("VEHICLE_BRAND_CODE", "TYT-AVZ")).setup().get();
        View calendar = openCalendarWhenReady(screen);
        setDay(calendar.findViewById(R.id.calendar_fragment_dp_pickup), 10);
        // The return day is 8 days from now, two days before the pickup at 10, so confirming must
        // fail.
        setDay(calendar.findViewById(R.id.calendar_fragment_dp_return), 8);
        calendar.findViewById(R.id.calendar_fragment_btn_confirm).performClick();

        assertEquals(View.VISIBLE, calendar.findViewById(R.id.calendar_fragment_tv_error).getVisibility());
        assertEquals(app.getString(R.string.bk_calendar_wrong_order), text(calendar, R.id.calendar_fragment_tv_error));
        // The refused choice leaves the pickup field empty and opens no time picker.
        assertEquals("", text(screen.getWindow().getDecorView(), R.id.tv_booking_time_location_pickup_date));
        assertNull(dialog(screen, "sPickerWaktuFragment"));
    }

    @Test
    public void aRangeOverAnUnavailableDayIsRefusedAndAFreeOneCountsItsDays() throws Exception {
        logIn("6281234567890");
        Calendar blocked = Calendar.getInstance();
        // Day 21 falls inside the first range tried (20 to 22) and before the second (22 to 24).
        blocked.add(Calendar.DATE, 21);
        DisableDateRequest off = new DisableDateRequest();
        off.setPlatNo("DK 1007 AB");
        off.setUnavailableDate(new SimpleDateFormat("yyyy-MM-dd").format(blocked.getTime()));
        String auth = "Bearer " + Preference.getToken(app);
        // The id returned on creation is the handle that deleteDisableDateVehicle needs for
        // cleanup.
        String id = UtilsApi.getApiServices().createDisableDateVehicle(auth, off).execute().body().getId();
        try {
            chooseAroundTheUnavailableDay();
        } finally {
            UtilsApi.getApiServices().deleteDisableDateVehicle(auth, id).execute();
        }
    }

    private void chooseAroundTheUnavailableDay() {

        // The direct screen is opened for the same plate that was blocked, so its calendar loads
        // that unavailable day.
        BookingCriteriaDirect screen = Robolectric.buildActivity(BookingCriteriaDirect.class,
                new Intent(app, BookingCriteriaDirect.class).putExtra("VEHICLE_PLAT_NO", "DK 1007 AB")
                        .putExtra("VEHICLE_BRAND_TYPE", "CLASSIC")).setup().get();
        View calendar = openCalendarWhenReady(screen);
        setDay(calendar.findViewById(R.id.calendar_fragment_dp_pickup), 20);
        setDay(calendar.findViewById(R.id.calendar_fragment_dp_return), 22);
        calendar.findViewById(R.id.calendar_fragment_btn_confirm).performClick();
        assertEquals(app.getString(R.string.bk_calendar_unavailable), text(calendar, R.id.calendar_fragment_tv_error));

        // From 22 to 24 lies wholly after day 21, so this range is accepted.
        setDay(calendar.findViewById(R.id.calendar_fragment_dp_pickup), 22);
        setDay(calendar.findViewById(R.id.calendar_fragment_dp_return), 24);
        calendar.findViewById(R.id.calendar_fragment_btn_confirm).performClick();
        Calendar pickup = Calendar.getInstance();
        pickup.add(Calendar.DATE, 22);
        assertEquals(new SimpleDateFormat("dd-MM-yyyy").format(pickup.getTime()),
                text(screen.getWindow().getDecorView(), R.id.tv_booking_time_location_pickup_date));
        // The count is return minus pickup, 24 − 22 = 2, so the return day itself is not counted.
        assertEquals(2, screen.totalDays);
        assertEquals(View.GONE, screen.findViewById(R.id.iv_booking_time_location_pickup_date_warn).getVisibility());
    }
}
