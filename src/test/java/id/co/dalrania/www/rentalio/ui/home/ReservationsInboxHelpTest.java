/*
 * Covers the customer's reservations tab, the history screen, the inbox and the help pages, each
 * reached through MainActivity's bottom bar or started directly. Tests register their own member
 * with newMember, add bookings through book with a status code, switch tabs with toolBawah and
 * read rows through the shared row and tap helpers. The paging tests rest on a page of nine
 * bookings plus a loading row: nine bookings show ten rows, and eleven show ten until the second
 * page brings the last two. The inbox test writes to and reads from Firebase, and the overdue-trip
 * test counts the push lines in LocalBackend's log.
 */
package id.co.dalrania.www.rentalio.ui.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.AutoCompleteTextView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.util.HashMap;
import java.util.Map;

import id.co.dalrania.www.rentalio.R;
import id.co.dalrania.www.rentalio.model.booking.direct.BookingResponse;
import id.co.dalrania.www.rentalio.services.api.preference.Preference;
import id.co.dalrania.www.rentalio.ui.booking.rating.RecieptRatingActivity;
import id.co.dalrania.www.rentalio.ui.custom.component.DialogNotificationFragment;
import id.co.dalrania.www.rentalio.ui.reservation.ReservationDirectHome;

import org.robolectric.Robolectric;

import stub.backend.LocalBackend;

/** On-going reservations, history, inbox, help search. */
public class ReservationsInboxHelpTest extends HomeTestSupport {

    /**
     * The application context used for every Preference read and write.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * Goes through row, so the list is laid out and the holder bound before the text is read.
     */
    private static String rowText(RecyclerView list, int position, int id) {
        return ((TextView) row(list, position).findViewById(id)).getText().toString();
    }

    @Test
    public void onGoingTabListsOpenReservationsAndOpensOne() {
        MainActivity main = openMain(newMember("Fajar Nugroho"));
        // Here status 1 appears on the on-going tab and status 6 does not, so only the first
        // booking is listed.
        String open = book(1, "CLASSIC").getBookingNo();
        book(6, "MPV");
        // toolBawah is MainActivity's bottom bar; choosing menuHistory swaps in the reservation
        // list.
        main.toolBawah.setSelectedItemId(R.id.menuHistory);
        idleFor(100);
        RecyclerView list = main.findViewById(R.id.rcvFragmentOnGoingNHistory);
        idleUntil(() -> count(list) == 1);
        assertEquals("Reservation List", main.judulToolbarHome.getText().toString());
        assertEquals(open, rowText(list, 0, R.id.tv_KodeOrderOnGoingRental));

        // This list reacts to touches rather than clicks, so tap sends a down and an up event.
        tap(list, 0);
        Intent reservation = nextScreen();
        assertEquals(ReservationDirectHome.class.getName(), reservation.getComponent().getClassName());
        // The booking reaches ReservationDirectHome as a Serializable extra.
        assertEquals(open, ((BookingResponse) reservation.getSerializableExtra("BOOKING_MODEL_BOOKING")).getBookingNo());
    }

    @Test
    public void tripsPastTheirReturnAreReportedOnceEach() {
        MainActivity main = openMain(newMember("Hendra Wijaya"));
        // An earlier year puts both trips' return time in the past.
        book(5, "MPV", "2024");
        book(5, "MPV", "2024");
        // Only log lines written after this point are counted below.
        int logged = LocalBackend.log().size();
        main.toolBawah.setSelectedItemId(R.id.menuHistory);
        idleFor(100);
        RecyclerView list = main.findViewById(R.id.rcvFragmentOnGoingNHistory);
        idleUntil(() -> count(list) >= 2);
        // Laying out row 1 binds both rows before the clock is moved on.
        row(list, 1);
        // the two countdowns run on for a few seconds
        for (int i = 0; i < 5; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            idleFor(200);
        }
        // the customer and the partner are told once of each trip
        assertEquals(4, LocalBackend.log().subList(logged, LocalBackend.log().size()).stream()
                .filter(line -> line.startsWith("PUSH ")).count());
    }

    @Test
    public void historyListsFinishedReservationsAndOpensTheReceipt() {
        MainActivity main = openMain(newMember("Gita Maharani"));
        String done = book(6, "MPV").getBookingNo();
        book(1, "MPV");
        main.toolBawah.setSelectedItemId(R.id.menuHistory);
        idleFor(100);
        // The toolbar's top-right logo on this tab starts HistoryActivity.
        click(main, R.id.mitra_toolbar_top_right_logo_2);
        Intent toHistory = nextScreen();
        assertEquals(HistoryActivity.class.getName(), toHistory.getComponent().getClassName());

        HistoryActivity history = Robolectric.buildActivity(HistoryActivity.class, toHistory).setup().get();
        RecyclerView list = history.findViewById(R.id.RCV_ContainerHistory);
        idleUntil(() -> count(list) == 1);
        assertEquals(done, rowText(list, 0, R.id.tv_KodeOrderOnGoingRental));
        // Status 6 is shown as "Completed".
        assertEquals("Completed", rowText(list, 0, R.id.tv_status_onGoing));
        // a short list asks for no next page, which would drop its last row
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        // Lets the work queued during the four seconds finish before the row count is checked
        // again.
        idleFor(300);
        assertEquals(1, count(list));
        tap(list, 0);
        assertEquals(RecieptRatingActivity.class.getName(), nextScreen().getComponent().getClassName());
    }

    @Test
    public void theLoadingRowUnderAFullHistoryPageOpensNothing() {
        logIn(newMember("Intan Permata"));
        // Nine completed bookings fill the first page; the tenth row is the loading footer.
        for (int i = 0; i < 9; i++) book(6, "MPV");
        HistoryActivity history = Robolectric.buildActivity(HistoryActivity.class).setup().get();
        RecyclerView list = history.findViewById(R.id.RCV_ContainerHistory);
        idleUntil(() -> count(list) == 10);
        // Row 9 must be attached before it can be tapped.
        list.scrollToPosition(9);
        tap(list, 9);
        // Tapping the footer starts no screen.
        assertNull(app.peekNextStartedActivity());
    }

    @Test
    public void retryOnTheHistorysFailedPageLoadsThatPage() {
        logIn(newMember("Joko Santoso"));
        // Eleven bookings: nine on the first page and two on the second.
        for (int i = 0; i < 11; i++) book(6, "MPV");
        HistoryActivity history = Robolectric.buildActivity(HistoryActivity.class).setup().get();
        RecyclerView list = history.findViewById(R.id.RCV_ContainerHistory);
        idleUntil(() -> count(list) == 10);
        String token = Preference.getToken(context);
        // Setting an expired token before the scroll makes the second page's request fail, which
        // turns the footer into its error state.
        Preference.addToken(context, "expired");
        // Lays the list out at full width so that scrollBy has real sizes to move through.
        row(list, 0);
        list.scrollBy(0, 5000);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3000));
        idleUntil(() -> row(list, 9).findViewById(R.id.loadmore_errorlayout).getVisibility() == View.VISIBLE);

        // The valid token is restored before the retry, so the retried request succeeds and 9 + 2
        // = 11 rows remain once the footer is gone.
        Preference.addToken(context, token);
        click(row(list, 9).findViewById(R.id.loadmore_retry));
        // the other two reservations take the loading row's place
        idleUntil(() -> count(list) == 11);
    }

    @Test
    public void aPullToRefreshWhileTheNextOnGoingPageLoadsShowsTheFreshListOnly() throws InterruptedException {
        MainActivity main = openMain(newMember("Kartika Dewi"));
        // Ten open bookings are more than one page of nine, so the tab shows nine rows plus the
        // loading row.
        for (int i = 0; i < 10; i++) book(1, "MPV");
        main.toolBawah.setSelectedItemId(R.id.menuHistory);
        idleFor(100);
        RecyclerView list = main.findViewById(R.id.rcvFragmentOnGoingNHistory);
        idleUntil(() -> count(list) == 10);
        row(list, 0);
        list.scrollBy(0, 5000);
        // the second page's answer is in by the time the user pulls
        Thread.sleep(500);
        // Calls the SwipeRefreshLayout's private listener directly, as a pull gesture would.
        ReflectionHelpers.<SwipeRefreshLayout.OnRefreshListener>getField(
                main.findViewById(R.id.swpl_fragment_on_going_n_history), "mListener").onRefresh();
        idleFor(500);
        // Ten rows again means the fresh page of nine plus its loading row, with no stale second
        // page appended.
        assertEquals(10, count(list));
        // the fresh first page ends with its loading row, not with the stale second page
        list.scrollToPosition(9);
        // The last row is still the loading footer, showing progress.
        assertEquals(View.VISIBLE, row(list, 9).findViewById(R.id.loadmore_progress).getVisibility());
    }

    @Test
    public void aRefusedSessionShowsTheErrorOnTheOnGoingTab() {
        MainActivity main = openMain("6281234567890");
        // With the token refused, the tab's error layout shows the status code as its cause.
        Preference.addToken(context, "expired");
        main.toolBawah.setSelectedItemId(R.id.menuHistory);
        idleUntil(() -> main.findViewById(R.id.error_layout).getVisibility() == View.VISIBLE);
        assertEquals("401", ((TextView) main.findViewById(R.id.error_txt_cause)).getText().toString());
    }

    @Test
    public void inboxShowsTheMessagesAndAVerifiedNoticeLeadsHome() {
        // The entry's fields, stored under the member's CUSTOMER chat list.
        Map<String, Object> message = new HashMap<>();
        message.put("chatName", "Rentalio Office");
        message.put("chatLast", "Your account is verified");
        message.put("chatImgCustomer", "1");
        message.put("chatImgMitra", "1");
        message.put("chatTimes", "10:00");
        message.put("chatStatusRead", true);
        message.put("chatTotalChatNotRead", 1);
        message.put("chatType", 8);
        message.put("chatTimestamp", 1700000000000L);
        MainActivity main = openMain(newMember("Hadi Wijaya"));
        // The path includes the member id, so the entry belongs only to this new member.
        String path = "Users/" + Preference.getMemberId(context) + "/ListChat/CUSTOMER/VERIFIED1";
        FirebaseDatabase.getInstance().getReference(path).setValue(message);
        main.toolBawah.setSelectedItemId(R.id.menuInbox);
        idleFor(100);
        RecyclerView list = main.findViewById(R.id.rcv_fragment_inbox_main);
        idleUntil(() -> count(list) == 1);
        assertEquals("Rentalio Office", rowText(list, 0, R.id.tv_inbox_name_user));
        assertEquals(View.GONE, main.findViewById(R.id.ll_no_incoming_message).getVisibility());

        tap(list, 0);
        // The tap shows the notice as a DialogNotificationFragment tagged FragmentInboxMain.
        DialogNotificationFragment notice = (DialogNotificationFragment)
                main.getSupportFragmentManager().findFragmentByTag("FragmentInboxMain");
        assertEquals(context.getString(R.string.notif_account_verified),
                ((TextView) notice.getView().findViewById(R.id.tv_dialog_warning_text)).getText().toString());
        // Submitting the notice brings HomeFragment back into the home container.
        click(notice.getView().findViewById(R.id.btn_dialog_warning_submit));
        idleFor(100);
        assertTrue(main.getSupportFragmentManager().findFragmentById(R.id.fragment_container_home) instanceof HomeFragment);

        // An array lets the anonymous listener write: slot 1 marks that a snapshot arrived and
        // slot 0 holds its value.
        Object[] left = {"unread", false};
        ValueEventListener read = new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot snapshot) {
                left[0] = snapshot.getValue();
                left[1] = true;
            }

            @Override
            public void onCancelled(DatabaseError error) {
            }
        };
        FirebaseDatabase.getInstance().getReference(path).addValueEventListener(read);
        idleUntil(() -> (Boolean) left[1]);
        // After the notice the entry at the path has been removed, so its snapshot value is null.
        assertNull(left[0]);
    }

    /** The help page, opened from the Account tab's help icon in the toolbar. */
    private MainActivity openHelp() {
        MainActivity main = openMain("6281234567890");
        // the switch defaults Splash stores, which the Account tab reads
        Preference.addSwitchDriver(context, "NO");
        // openMain does not go through Splash, so both switch flags are written here before the
        // tab is opened.
        Preference.addSwitchPartner(context, "NO");
        main.toolBawah.setSelectedItemId(R.id.menuAccount);
        idleFor(100);
        // The toolbar's right logo must be visible on the Account tab before it can be clicked to
        // open help.
        assertEquals(View.VISIBLE, main.logoKananHome.getVisibility());
        click(main.logoKananHome);
        idleFor(100);
        return main;
    }

    @Test
    public void helpSearchFindsATopicAndOpensIt() {
        MainActivity main = openHelp();
        RecyclerView categories = main.findViewById(R.id.rcv_help_category);
        // The help page lists six categories.
        assertEquals(6, count(categories));

        AutoCompleteTextView search = main.findViewById(R.id.actv_data_help);
        search.setText("ken");
        // The search key action runs the search; "ken" matches exactly one category.
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        idleFor(100);
        RecyclerView results = main.findViewById(R.id.rcv_help_result_find_help);
        assertEquals(1, count(results));
        assertEquals("Kendaraan", rowText(results, 0, R.id.iv_judul_kategori_help));

        tap(results, 0);
        idleFor(100);
        // Opening the result shows a view holding the topic's content.
        assertNotNull(main.findViewById(R.id.tv_help_content));

        search.setText("zzz");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        idleFor(100);
        RecyclerView none = main.findViewById(R.id.rcv_help_result_find_help);
        // A search with no match still shows a single row, which reads "NOT FOUND".
        assertEquals("NOT FOUND", rowText(none, 0, R.id.iv_judul_kategori_help));
    }

    @Test
    public void helpCategoryOpensItsTopicsAndBackReturnsToTheCategories() {
        MainActivity main = openHelp();
        // The first category opens a list with one topic.
        tap(main.findViewById(R.id.rcv_help_category), 0);
        idleFor(100);
        RecyclerView results = main.findViewById(R.id.rcv_help_result_find_help);
        assertEquals(1, count(results));
        assertEquals("Pembayaran", rowText(results, 0, R.id.iv_judul_kategori_help));

        // Back removes the result list and brings the category list back.
        main.onBackPressed();
        idleFor(100);
        assertNull(main.findViewById(R.id.rcv_help_result_find_help));
        assertNotNull(main.findViewById(R.id.rcv_help_category));
    }
}
