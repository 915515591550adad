/*
 * Tests how a user becomes a driver and what the driver home offers. Inbox rows written to
 * Firebase under Users/<memberId>/ListChat feed both the customer's invitation list and the
 * driver's inbox. Switching between the customer and driver sides reads and writes Preference
 * values: the switch flag, the account type and the welcoming-page flag. Tests set these before
 * building MainActivity or the driver home so that setup sees them. The remaining tests move the
 * driver home through its toolbar icons and bottom tabs: history, calendar with a vehicle
 * schedule, dashboard ratings and earnings, wallet, and profile. Several of them idle until views
 * filled by pending work show their values.
 */
package id.co.dalrania.www.rentalio.ui.driver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.firebase.database.FirebaseDatabase;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import id.co.dalrania.www.rentalio.R;
import id.co.dalrania.www.rentalio.services.api.preference.Preference;
import id.co.dalrania.www.rentalio.ui.camera.CameraActivity;
import id.co.dalrania.www.rentalio.ui.driver.account.DriverAccountEditAccountActivity;
import id.co.dalrania.www.rentalio.ui.driver.calendar.DriverCalendarSchedulDetailActivity;
import id.co.dalrania.www.rentalio.ui.driver.dashboard.DriverDashboardTransactionHistoryActivity;
import id.co.dalrania.www.rentalio.ui.driver.dashboard.DriverDashboardWithdrawActivity;
import id.co.dalrania.www.rentalio.ui.driver.incoming.DriverIncomingBookingInboxActivity;
import id.co.dalrania.www.rentalio.ui.driver.welcoming.WelcomingDriverActivationActivity;
import id.co.dalrania.www.rentalio.ui.driver.welcoming.WelcomingDriverInvitationActivity;
import id.co.dalrania.www.rentalio.ui.ewallet.RentalioPocketHomeActivity;
import id.co.dalrania.www.rentalio.ui.home.MainActivity;
import id.co.dalrania.www.rentalio.ui.login.Splash;
import id.co.dalrania.www.rentalio.ui.reservation.LiveChat;
import pl.rafman.scrollcalendar.ScrollCalendar;

/**
 * The driver's way in (invitation, activation, the account switch, the start) and the shell's
 * tabs: inbox, history, calendar, dashboard, wallet and profile.
 */
public class DriverJobsTest extends DriverTestBase {

    /** A customer on MainActivity whose inbox holds a driver invitation (chatType 5). */
    private MainActivity invitedCustomer() {
        // Driver mode is off and the account is a customer's. All three values are written before
        // MainActivity is built so that its setup starts on the customer side.
        Preference.addSwitchDriver(app, "NO");
        Preference.addAccountType(app, "CUSTOMER");
        Preference.addWelcomingPage(app, "YES");
        // The invitation row must exist before MainActivity's inbox reads the CUSTOMER list.
        inbox("CUSTOMER", "INVITE1", "Budi Bali Rental", 5);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Gives the new activity and its database reads 200 ms of idle time before the caller goes
        // on.
        idleFor(200);
        return main;
    }

    /** An inbox row as the app's writers leave it under Users/<memberId>/ListChat/<type>. */
    private void inbox(String type, String id, String name, int chatType) {
        // Every field an inbox row carries is filled in, including empty image strings rather than
        // absent keys.
        Map<String, Object> row = new HashMap<>();
        row.put("chatName", name);
        row.put("chatLast", "Hello");
        row.put("chatImgCustomer", "");
        row.put("chatImgMitra", "");
        row.put("chatTimes", "10:00");
        row.put("chatStatusRead", true);
        // The unread count starts at 2, so the inbox test can see opening a chat reset it to 0.
        row.put("chatTotalChatNotRead", 2);
        row.put("chatType", chatType);
        row.put("chatTimestamp", 1700000000000L);
        // For example, type "DRIVER" and id "RB-DRV-1" write to
        // Users/<memberId>/ListChat/DRIVER/RB-DRV-1. setValue replaces whatever row was stored
        // there before.
        FirebaseDatabase.getInstance().getReference("Users/" + memberId + "/ListChat/" + type + "/" + id).setValue(row);
    }

    private WelcomingDriverInvitationActivity openInvitation(MainActivity main) {
        ((BottomNavigationView) main.findViewById(R.id.bnve_home_cus)).setSelectedItemId(R.id.menuInbox);
        idleFor(100);
        RecyclerView list = main.findViewById(R.id.rcv_fragment_inbox_main);
        // The list fills asynchronously, so the test waits for its adapter to exist and hold
        // exactly one row, the invitation written by invitedCustomer.
        idleUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1);
        tap(list, 0);
        return next(WelcomingDriverInvitationActivity.class);
    }

    @Test
    public void acceptingAnInvitationActivatesDriverMode() throws Exception {
        MainActivity main = invitedCustomer();
        WelcomingDriverInvitationActivity invitation = openInvitation(main);
        // The invitation screen hides the profile data block that the activation step uses.
        assertEquals(View.GONE, visibility(invitation, R.id.master_layout_data_profile_ll_container));
        click(invitation, R.id.welcoming_driver_btn_acc);

        WelcomingDriverActivationActivity activation = next(WelcomingDriverActivationActivity.class);
        // The activation screen reuses the accept button's id, now labelled "Submit".
        assertEquals("Submit", text(activation, R.id.welcoming_driver_btn_acc));
        assertEquals(app.getString(R.string.welcome_driver), text(activation, R.id.welcoming_driver_tv_info_two));
        // the driving licence photo comes back from the camera
        click(activation, R.id.iv_view_account_camera_sim_a);
        // The licence image view must start CameraActivity for a result. The empty temp file's URI
        // is delivered as the camera would deliver it.
        ShadowActivity.IntentForResult camera = shadowOf(activation).getNextStartedActivityForResult();
        assertEquals(CameraActivity.class.getName(), camera.intent.getComponent().getClassName());
        File photo = File.createTempFile("sim", ".jpg", app.getCacheDir());
        shadowOf(activation).receiveResult(camera.intent, Activity.RESULT_OK,
                new Intent().putExtra("photoOneURI", android.net.Uri.fromFile(photo).toString()));

        // Submitting turns driver mode on and finishes both the activation and the invitation
        // screens, leaving MainActivity underneath.
        click(activation, R.id.welcoming_driver_btn_acc);
        assertEquals("YES", Preference.getSwitchDriver(app));
        assertTrue(activation.isFinishing());
        assertTrue(invitation.isFinishing());

        // the customer's account page now offers the switch to the driver side
        ((BottomNavigationView) main.findViewById(R.id.bnve_home_cus)).setSelectedItemId(R.id.menuAccount);
        idleFor(200);
        assertEquals(View.VISIBLE, visibility(main, R.id.account_home_ll_switch_driver_container));
    }

    @Test
    public void rejectingAnInvitationLeavesDriverModeOff() {
        WelcomingDriverInvitationActivity invitation = openInvitation(invitedCustomer());
        // Driver mode is set to "YES" first, so the check that rejecting writes "NO" cannot pass
        // just on the value invitedCustomer stored.
        Preference.addSwitchDriver(app, "YES");
        click(invitation, R.id.welcoming_driver_btn_reject);
        assertEquals("NO", Preference.getSwitchDriver(app));
        assertTrue(invitation.isFinishing());
        // Rejecting only closes the invitation and starts no other screen.
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void theAccountSwitchMovesBetweenCustomerAndDriver() {
        Preference.addAccountType(app, "CUSTOMER");
        Preference.addWelcomingPage(app, "YES");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idleFor(200);
        ((BottomNavigationView) main.findViewById(R.id.bnve_home_cus)).setSelectedItemId(R.id.menuAccount);
        idleFor(200);
        ((SwitchCompat) main.findViewById(R.id.switch_profile_driver)).setChecked(true);
        idle();
        assertEquals("DRIVER", Preference.getAccountType(app));
        assertTrue(main.isFinishing());

        DriverHomeActivity home = next(DriverHomeActivity.class);
        ((BottomNavigationView) home.findViewById(R.id.bnve)).setSelectedItemId(R.id.menuDriverAccount);
        idle();
        assertEquals("Account", text(home, R.id.title_toolbar_mitra));
        assertEquals("Switch Account to Customer", text(home, R.id.tv_to_profile_driver));
        ((SwitchCompat) home.findViewById(R.id.switch_profile_driver)).setChecked(false);
        idle();
        assertEquals("CUSTOMER", Preference.getAccountType(app));
        assertTrue(home.isFinishing());
        started(MainActivity.class);

        // logging off the driver side takes the driver access away
        Preference.addAccountType(app, "DRIVER");
        DriverHomeActivity again = driverHome();
        ((BottomNavigationView) again.findViewById(R.id.bnve)).setSelectedItemId(R.id.menuDriverAccount);
        idle();
        // Logging off on the driver side clears driver mode and sets the account type back to
        // customer, returning to MainActivity.
        click(again, R.id.account_home_ll_logoff_container);
        assertEquals("NO", Preference.getSwitchDriver(app));
        assertEquals("CUSTOMER", Preference.getAccountType(app));
        assertTrue(again.isFinishing());
        started(MainActivity.class);
    }

    @Test
    public void theStartOpensTheDriverHomeForADriverAccount() {
        Context context = app;
        // Splash is started with the package's launcher intent, as the system would start it.
        Intent launcher = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Robolectric.buildActivity(Splash.class, launcher).setup();
        // Splash starts its next screen only after pending work, so the test idles until a start
        // is queued.
        idleUntil(() -> shadowOf(app).peekNextStartedActivity() != null);
        // Splash leads to MainActivity, which then opens the driver home. Both starts are taken in
        // that order.
        next(MainActivity.class);
        DriverHomeActivity home = next(DriverHomeActivity.class);
        assertEquals("Incoming Booking", text(home, R.id.title_toolbar_mitra));
        RecyclerView list = home.findViewById(R.id.mitra_rcv_incoming_booking);
        // The incoming list holds four bookings, and the first is Ayu Lestari's approved one.
        assertEquals(4, list.getAdapter().getItemCount());
        assertEquals("Ayu Lestari", text(row(list, 0), R.id.incoming_booking_tv_customer_name));
        assertEquals("Approved", text(row(list, 0), R.id.incoming_booking_tv_customer_status_order));
    }

    @Test
    public void theDriverHomeOfACustomerAccountGoesBackToTheCustomerHome() {
        Preference.addAccountType(app, "CUSTOMER");
        DriverHomeActivity home = driverHome();
        // A driver home built while the account type is "CUSTOMER" finishes and starts
        // MainActivity instead.
        assertTrue(home.isFinishing());
        started(MainActivity.class);
    }

    @Test
    public void offlineTheDriverHomeSaysSoAndStillOpens() {
        ConnectivityManager connectivity = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network makes the connectivity service report no connection.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        DriverHomeActivity.fa = null; // as in a process that has not shown the driver home yet
        DriverHomeActivity home = driverHome();
        // Offline, the driver home shows the offline toast, but its incoming list still has all
        // four bookings.
        assertEquals(app.getString(R.string.ofline_connection), ShadowToast.getTextOfLatestToast());
        assertEquals(4, ((RecyclerView) home.findViewById(R.id.mitra_rcv_incoming_booking)).getAdapter().getItemCount());
    }

    @Test
    public void theInboxListsTheDriversChatsAndOpensOne() {
        inbox("DRIVER", "RB-DRV-1", "Made Wirawan", 1);
        DriverHomeActivity home = driverHome();
        // The first right-hand toolbar icon opens the driver's inbox, which reads the "DRIVER"
        // rows written above.
        click(home, R.id.mitra_toolbar_top_right_logo_1);
        DriverIncomingBookingInboxActivity inbox = next(DriverIncomingBookingInboxActivity.class);
        RecyclerView list = inbox.findViewById(R.id.incoming_booking_rcv_mitra_inbox);
        // The row arrives through a database listener, so the test waits for the count to reach
        // one.
        idleUntil(() -> list.getAdapter().getItemCount() == 1);
        assertEquals("Made Wirawan", text(row(list, 0), R.id.tv_inbox_name_user));
        assertEquals(View.GONE, visibility(inbox, R.id.ll_no_incoming_message_mitra));

        tap(list, 0);
        // Tapping the row starts LiveChat with the row's id as "INBOX_ID".
        assertEquals("RB-DRV-1", started(LiveChat.class).getStringExtra("INBOX_ID"));
        // A one-element array lets the anonymous listener hand its value back, since locals used
        // inside it must be effectively final.
        Object[] read = new Object[1];
        FirebaseDatabase.getInstance().getReference("Users/" + memberId + "/ListChat/DRIVER/RB-DRV-1/chatTotalChatNotRead")
                .addValueEventListener(new com.google.firebase.database.ValueEventListener() {
                    @Override
                    public void onDataChange(com.google.firebase.database.DataSnapshot snapshot) {
                        read[0] = snapshot.getValue();
                    }

                    @Override
                    public void onCancelled(com.google.firebase.database.DatabaseError error) {
                    }
                });
        // Firebase hands back whole numbers as Long, so the value is read through Number. It must
        // now be 0 where inbox() wrote 2.
        idleUntil(() -> read[0] != null);
        assertEquals(0L, ((Number) read[0]).longValue());
    }

    @Test
    public void historyShowsTheCompletedBookingsAndBackReturns() {
        DriverHomeActivity home = driverHome();
        // The second right-hand icon switches the same driver home to History, which lists only
        // the one completed booking.
        click(home, R.id.mitra_toolbar_top_right_logo_2);
        assertEquals("History", text(home, R.id.title_toolbar_mitra));
        RecyclerView list = home.findViewById(R.id.mitra_rcv_incoming_booking);
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals("Completed", text(row(list, 0), R.id.incoming_booking_tv_customer_status_order));

        // The left-hand icon leaves History and brings back the four incoming bookings.
        click(home, R.id.mitra_toolbar_top_left_logo_1);
        assertEquals("Incoming Booking", text(home, R.id.title_toolbar_mitra));
        assertEquals(4, ((RecyclerView) home.findViewById(R.id.mitra_rcv_incoming_booking)).getAdapter().getItemCount());
    }

    @Test
    public void aTabChosenFromHistoryLeavesHistoryBehind() {
        DriverHomeActivity home = driverHome();
        click(home, R.id.mitra_toolbar_top_right_logo_2);
        ((BottomNavigationView) home.findViewById(R.id.bnve)).setSelectedItemId(R.id.menuDriverCalendar);
        idle();
        assertEquals("Calendar", text(home, R.id.title_toolbar_mitra));
        // Once another tab is chosen from History, the back icon is hidden rather than left
        // pointing back to History.
        assertEquals(View.INVISIBLE, visibility(home, R.id.mitra_toolbar_top_left_logo_1));
        // back leaves the driver home rather than bringing the incoming list back over the calendar
        home.onBackPressed();
        idle();
        assertTrue(home.isFinishing());
    }

    @Test
    public void theCalendarListsTheCustomerOrdersUnderTheirDate() {
        DriverHomeActivity home = driverHome();
        ((BottomNavigationView) home.findViewById(R.id.bnve)).setSelectedItemId(R.id.menuDriverCalendar);
        idle();
        // Each row of the customer-order list is a date group holding its own inner list of
        // orders. The first group holds three orders.
        View date = row(home.findViewById(R.id.mitra_calendar_list_customer_order), 0);
        assertEquals("Oct 4, 2018", text(date, R.id.mitra_calendar_list_tv_date_customer_order));
        RecyclerView orders = date.findViewById(R.id.mitra_calendar_list_date_customer_order);
        assertEquals(3, orders.getAdapter().getItemCount());
        assertEquals("Andi", text(row(orders, 0), R.id.tv_mitra_calendar_item_customer_order_customer_name));
    }

    @Test
    public void theScheduleShowsADaysPriceForAVehicle() {
        DriverHomeActivity home = driverHome();
        ((BottomNavigationView) home.findViewById(R.id.bnve)).setSelectedItemId(R.id.menuDriverCalendar);
        idle();
        assertEquals("Calendar", text(home, R.id.title_toolbar_mitra));
        RecyclerView vehicles = home.findViewById(R.id.mitra_calendar_list_vehicle);
        // The calendar lists three vehicles. Clicking the first one's inner view opens its
        // schedule, titled with the vehicle's name.
        assertEquals(3, vehicles.getAdapter().getItemCount());
        click(row(vehicles, 0).findViewById(R.id.mitra_calendar_vehicle_list));

        DriverCalendarSchedulDetailActivity schedule = next(DriverCalendarSchedulDetailActivity.class);
        assertEquals("YAMAHA SCORPIO 225", text(schedule, R.id.title_toolbar_mitra));
        // The target is the 15th of next month. Calendar.add rolls the year over, so December
        // becomes January of the following year.
        Calendar day = Calendar.getInstance();
        day.add(Calendar.MONTH, 1);
        day.set(Calendar.DAY_OF_MONTH, 15);
        click(dayOf(schedule.findViewById(R.id.mitra_calendar_scroll_calendar), day));
        // Clicking a day shows the availability dialog as a fragment under this tag.
        DialogFragment dialog = (DialogFragment) schedule.getSupportFragmentManager()
                .findFragmentByTag("DialogCalendarManageAvailability");
        // The dialog's date uses the US-English weekday, full month name and day number of the day
        // clicked, so the expected text is built with the same pattern.
        assertEquals(new SimpleDateFormat("EEEE, MMMM d", Locale.US).format(day.getTime()),
                text(dialog.getView(), R.id.calendar_manage_avability_date_tv));
        // The day's price shows in the app's IDR format, and the manage button stays hidden.
        assertEquals("IDR 450.000,00", text(dialog.getView(), R.id.calendar_manage_avability_tv_price));
        assertEquals(View.GONE, dialog.getView().findViewById(R.id.calendar_manage_avability_btn).getVisibility());

        // the second tab lists the months day by day
        ((ViewPager) schedule.findViewById(R.id.mitra_calendar_schedul_detail_vehicle_pager)).setCurrentItem(1);
        idle();
        RecyclerView months = schedule.findViewById(R.id.mitra_calendar_schedule_detail_list);
        // The schedule's second tab lists twelve months.
        assertEquals(12, months.getAdapter().getItemCount());
    }

    /**
     * Calendar.MONTH is zero-based, so the day views' tags must store the month in the same
     * zero-based form to match.
     */
    private static View dayOf(ScrollCalendar calendar, Calendar day) {
        return find(calendar, day.get(Calendar.YEAR), day.get(Calendar.MONTH), day.get(Calendar.DAY_OF_MONTH));
    }

    /**
     * Searches depth-first, checking each view before its children, and returns the first view
     * whose tag is an int[] holding this year, month and day; returns null when none matches. Tags
     * of that type are read at indexes 0 to 2, so they must hold at least three values.
     */
    private static View find(View view, int year, int month, int date) {
        if (view.getTag() instanceof int[]) {
            int[] ymd = (int[]) view.getTag();
            if (ymd[0] == year && ymd[1] == month && ymd[2] == date) return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), year, month, date);
                if (found != null) return found;
            }
        }
        return null;
    }

    /**
     * Builds a driver home, switches it to the dashboard tab and checks the title before returning
     * it.
     */
    private DriverHomeActivity dashboard() {
        DriverHomeActivity home = driverHome();
        ((BottomNavigationView) home.findViewById(R.id.bnve)).setSelectedItemId(R.id.menuDriverDashboard);
        idle();
        assertEquals("Dashboard", text(home, R.id.title_toolbar_mitra));
        return home;
    }

    @Test
    public void ratingsCountTheDriversReviews() {
        // Budi of the seed has one review of each kind (5 and 4.5 stars)
        logIn("6281234567891");
        DriverHomeActivity home = dashboard();
        TextView total = home.findViewById(R.id.tv_total_review_Dashboard_rating);
        TextView vehicle = home.findViewById(R.id.tv_total_vehicle_rating);
        // Both counts are filled by pending work, so the test waits until the total reads "1" and
        // the vehicle rating reads "4.5".
        idleUntil(() -> "1".equals(total.getText().toString()) && "4.5".equals(vehicle.getText().toString()));
        assertEquals("1", text(home, R.id.tv_mitra_dashboard_rating_service_five_star));
    }

    @Test
    public void earningsOpenTheTransactionHistoryAndTheWithdrawScreen() {
        DriverHomeActivity home = dashboard();
        ((ViewPager) home.findViewById(R.id.viewpager)).setCurrentItem(1);
        idle();
        click(home, R.id.dashboard_ll_transaction_history_container);
        DriverDashboardTransactionHistoryActivity history = next(DriverDashboardTransactionHistoryActivity.class);
        assertEquals("Transaction History", text(history, R.id.title_toolbar_mitra));
        RecyclerView list = history.findViewById(R.id.dashboard_transaction_history_rcv_list);
        // The history lists four transactions, and the first is shown as "+ IDR 450.000".
        assertEquals(4, list.getAdapter().getItemCount());
        assertEquals("+ IDR 450.000", text(row(list, 0), R.id.dashboard_transaction_history_tv_number_1));

        // The withdraw entry is clicked on the dashboard that is still held, after the history
        // screen was opened from it.
        click(home, R.id.dashboard_ll_withdraw_transaction_history_container);
        DriverDashboardWithdrawActivity withdraw = next(DriverDashboardWithdrawActivity.class);
        assertEquals("Withdraw", text(withdraw, R.id.title_toolbar_mitra));
        // The withdraw screen's button closes it.
        click(withdraw, R.id.btn_book_now_general);
        assertTrue(withdraw.isFinishing());
    }

    @Test
    public void theWalletShowsTheDriversBalanceWithoutTopUpTiles() {
        DriverHomeActivity home = driverHome();
        ((BottomNavigationView) home.findViewById(R.id.bnve)).setSelectedItemId(R.id.menuDriverAccount);
        idle();
        click(home, R.id.ll_fragment_account_rentalio_pocket_conainer);
        RentalioPocketHomeActivity pocket = next(RentalioPocketHomeActivity.class);
        TextView balance = pocket.findViewById(R.id.tv_rentalio_pocket_home_balance);
        // The balance is set asynchronously, so the test waits for any text before comparing.
        idleUntil(() -> balance.getText().length() > 0);
        // The balance uses dots for thousands and a comma before the two decimals.
        assertEquals("2.000.000,00", balance.getText().toString());
        // The wallet opened from a driver account hides the top-up tiles.
        assertEquals(View.GONE, visibility(pocket, R.id.ll_select_top_up_nominal_home_pocket));
    }

    @Test
    public void theProfileScreenOpensFromTheAccountPage() {
        DriverHomeActivity home = driverHome();
        ((BottomNavigationView) home.findViewById(R.id.bnve)).setSelectedItemId(R.id.menuDriverAccount);
        idle();
        assertEquals("Nama Driver", text(home, R.id.master_layout_account_home_tv_name_profile));
        click(home, R.id.tv_account_edit);
        DriverAccountEditAccountActivity profile = next(DriverAccountEditAccountActivity.class);
        assertEquals("Profile Driver", text(profile, R.id.title_toolbar_mitra));
        // The driver's profile screen shows the location field and hides the password edit entry.
        assertEquals(View.VISIBLE, visibility(profile, R.id.master_layout_data_profile_edit_tv_container_location));
        assertEquals(View.GONE, visibility(profile, R.id.master_layout_data_profile_edit_tv_edit_password));
        // The screen's button closes the profile screen.
        click(profile, R.id.mitra_account_edit_account_btn);
        assertTrue(profile.isFinishing());
        assertNotNull(home);
    }
}
