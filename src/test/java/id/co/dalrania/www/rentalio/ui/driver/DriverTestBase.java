package id.co.dalrania.www.rentalio.ui.driver;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import id.co.dalrania.www.rentalio.RentalioTestBase;
import id.co.dalrania.www.rentalio.services.api.preference.Preference;

/**
 * What the driver tests share: a member logged in as Login and Otp leave it, with the driver
 * access an accepted invitation gives and the account switched to the driver side (as the
 * account switch stores it); and short ways to open the next screen, click, tap a row and read
 * a text.
 */
public abstract class DriverTestBase extends RentalioTestBase {

    /** Ayu Lestari of the seed: a verified member with a Rentalio Pocket of IDR 2.000.000. */
    static final String AYU_PHONE = "6281234567890";

    final Application app = RuntimeEnvironment.getApplication();
    String memberId;

    @Before
    public void driverLogsIn() {
        memberId = logIn(AYU_PHONE);
        Preference.addSwitchPartner(app, "NO");
        Preference.addSwitchDriver(app, "YES");
        Preference.addAccountType(app, "DRIVER");
    }

    DriverHomeActivity driverHome() {
        DriverHomeActivity home = Robolectric.buildActivity(DriverHomeActivity.class).setup().get();
        idle();
        return home;
    }

    /** The intent of the next screen started, which must be of this type. */
    Intent started(Class<? extends Activity> screen) {
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(screen.getName(), next == null ? null : next.getComponent().getClassName());
        return next;
    }

    /** Builds and shows the screen the app just asked for. */
    <T extends Activity> T next(Class<T> screen) {
        T activity = Robolectric.buildActivity(screen, started(screen)).setup().get();
        idle();
        return activity;
    }

    static <T extends Activity> T open(Class<T> screen, Intent intent) {
        T activity = Robolectric.buildActivity(screen, intent).setup().get();
        idle();
        return activity;
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void click(View view) {
        view.performClick();
        idle();
    }

    static void click(Activity activity, int id) {
        click(activity.findViewById(id));
    }

    static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    static String text(Activity activity, int id) {
        return text(activity.getWindow().getDecorView(), id);
    }

    static int visibility(Activity activity, int id) {
        return activity.findViewById(id).getVisibility();
    }

    /** The row of a list once laid out on a phone-sized screen. */
    static View row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** A finger's tap on a row, for lists that listen to touches rather than clicks. */
    static void tap(RecyclerView list, int position) {
        View at = row(list, position);
        float x = at.getLeft() + at.getWidth() / 2f, y = at.getTop() + at.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        idle();
    }
}
