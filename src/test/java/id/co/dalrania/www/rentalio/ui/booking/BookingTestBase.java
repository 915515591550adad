package id.co.dalrania.www.rentalio.ui.booking;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.DatePicker;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.Calendar;
import java.util.function.BooleanSupplier;

import id.co.dalrania.www.rentalio.R;
import id.co.dalrania.www.rentalio.RentalioTestBase;

/** What the booking tests share: the clock, the date and time dialogs, the map's answer, GPS. */
abstract class BookingTestBase extends RentalioTestBase {

    protected final Application app = RuntimeEnvironment.getApplication();

    /** Runs the main looper, moving its clock on, until the condition holds (delays and answers). */
    protected static void runUntil(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 20000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out waiting");
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** The row of a list, once the list is laid out on a phone-sized screen. */
    protected static View row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        return holder == null ? null : holder.itemView;
    }

    /** A finger's tap on a row, for lists that listen to touches rather than clicks. */
    protected static void tap(RecyclerView list, int position) {
        View at = row(list, position);
        float x = at.getLeft() + at.getWidth() / 2f, y = at.getTop() + at.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected static DialogFragment dialog(FragmentActivity activity, String tag) {
        shadowOf(Looper.getMainLooper()).idle();
        return (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag(tag);
    }

    /** Ticking the SOP dialog's four points and its "I agree" box, as its checklist asks before confirming. */
    protected static void agreeToSop(View sop) {
        for (int box : new int[]{R.id.tnc_cb_one, R.id.tnc_cb_two, R.id.tnc_cb_three, R.id.tnc_cb_four, R.id.tnc_cb_term_condition}) {
            sop.findViewById(box).performClick();
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** Tapping the date row, choosing pickup and return days from today on, then the first time. */
    protected static void chooseDates(FragmentActivity activity, int fromToday, int days) {
        View calendar = openCalendarWhenReady(activity);
        setDay(calendar.findViewById(R.id.calendar_fragment_dp_pickup), fromToday);
        setDay(calendar.findViewById(R.id.calendar_fragment_dp_return), fromToday + days);
        calendar.findViewById(R.id.calendar_fragment_btn_confirm).performClick();
        dialog(activity, "sPickerWaktuFragment").getView().findViewById(R.id.btn_confirm).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The date row answers "please wait" until the vehicle's booked days are known. */
    protected static View openCalendarWhenReady(FragmentActivity screen) {
        runUntil(() -> {
            click(screen, R.id.ll_booking_time_location_pickup_date);
            return dialog(screen, "calendarFragment") != null;
        });
        return dialog(screen, "calendarFragment").getView();
    }

    protected static void setDay(DatePicker picker, int fromToday) {
        Calendar day = Calendar.getInstance();
        day.add(Calendar.DATE, fromToday);
        picker.updateDate(day.get(Calendar.YEAR), day.get(Calendar.MONTH), day.get(Calendar.DAY_OF_MONTH));
    }

    /** The map picker's answer, as MapsActivity gives it, to the screen that opened it. */
    protected void answerMap(Activity activity, String address, double lat, double lng) {
        Intent opened = shadowOf(app).getNextStartedActivity();
        Intent result = new Intent()
                .putExtra("latitudeLocation", lat)
                .putExtra("longitudeLocation", lng)
                .putExtra("lokasiKetemuan", address)
                .putExtra("placeName", "Front gate")
                .putExtra("disableWarningMaps", 2)
                .putExtra("POSTAL_CODE", "80361");
        shadowOf(activity).receiveResult(opened, Activity.RESULT_OK, result);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** GPS on, location allowed and a last fix in Kuta: what the booking screens read of the user. */
    protected void locateUserInKuta() {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        LocationManager manager = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(-8.7185);
        here.setLongitude(115.1686);
        here.setTime(System.currentTimeMillis());
        shadowOf(manager).simulateLocation(here);
    }

    /** Opens the phone-code screen the intent names and searches its countries down to Singapore. */
    protected static PhoneArea singaporeSearched(Intent toCodes) {
        PhoneArea codes = Robolectric.buildActivity(PhoneArea.class, toCodes).setup().get();
        RecyclerView list = codes.findViewById(R.id.list_search_phone);
        runUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        ((androidx.appcompat.widget.SearchView) codes.findViewById(R.id.txt_sv_search_phone)).setQuery("sing", false);
        runUntil(() -> list.getAdapter().getItemCount() == 1);
        return codes;
    }
}
