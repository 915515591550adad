/*
 * Drives the pocket screens under Robolectric against the server the app calls, with the customer
 * AYU logged in. Each test opens the pocket home through openPocket, clicks through to the next
 * screen, builds that screen from the intent the app started and asserts on its views. Server
 * state is read back through activities() and written through addTopUp or a direct payment call.
 * The tests therefore compare what each screen shows with the member's stored pocket activities.
 * memberId is filled only by openPocket, so every test calls it before reading or adding
 * activities.
 */
package id.co.dalrania.www.rentalio.ui.ewallet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.Menu;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import id.co.dalrania.www.rentalio.PaymentTestBase;
import id.co.dalrania.www.rentalio.R;
import id.co.dalrania.www.rentalio.WalletHome;
import id.co.dalrania.www.rentalio.adapters.ewallet.AdapterRentalioPocketTransactionHistoryList;
import id.co.dalrania.www.rentalio.model.ewallet.PocketActivityRequest;
import id.co.dalrania.www.rentalio.model.ewallet.PocketActivityResponse;
import id.co.dalrania.www.rentalio.services.api.helper.UtilsApi;
import id.co.dalrania.www.rentalio.services.api.preference.Preference;
import id.co.dalrania.www.rentalio.ui.payment.RentalioPaymentYourPaymentActivity;

/** The pocket's home, top-up, history, bank account, withdraw and settings. */
public class RentalioPocketTest extends PaymentTestBase {

    /**
     * Set by openPocket and read by activities, addTopUp and the payment call, so it is null until
     * a test has opened the pocket.
     */
    private String memberId;

    /**
     * Logs the customer in first, so the home screen's balance request carries a token, then waits
     * for the balance text to be filled.
     */
    private RentalioPocketHomeActivity openPocket() {
        memberId = logInCustomer(AYU);
        RentalioPocketHomeActivity pocket = Robolectric.buildActivity(RentalioPocketHomeActivity.class).setup().get();
        TextView balance = pocket.findViewById(R.id.tv_rentalio_pocket_home_balance);
        // The balance arrives from the server after setup returns, so an empty text means the
        // request has not been answered yet.
        idleUntil(() -> balance.getText().length() > 0);
        return pocket;
    }

    /**
     * Reads a view's text as a String; the id must belong to a TextView on this screen, or the
     * cast fails.
     */
    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /**
     * Fetches the member's pocket activities with the stored token as a Bearer header. The tests
     * take this list as the server's truth and use its last entry as the newest top-up.
     */
    private List<PocketActivityResponse> activities() throws Exception {
        return UtilsApi.getApiServices().getRentalioPocketActivityByMemberId("Bearer " + Preference.getToken(context), memberId).execute().body();
    }

    @Test
    public void homeShowsTheBalanceFromTheServer() {
        RentalioPocketHomeActivity pocket = openPocket();
        // The 2,000,000 balance is shown with dots for thousands and a comma before two decimals.
        assertEquals("2.000.000,00", text(pocket, R.id.tv_rentalio_pocket_home_balance));
        assertEquals(View.VISIBLE, pocket.findViewById(R.id.ll_rentalio_pocket_home_menu_container).getVisibility());
        // The top-up panel stays hidden until the top-up menu entry is clicked.
        assertEquals(View.GONE, pocket.findViewById(R.id.ll_rentalio_pocket_home_topup_container).getVisibility());
    }

    @Test
    public void topUpByMandiriVirtualAccountShowsHowToPayAndKeepsTheNumber() throws Exception {
        RentalioPocketHomeActivity pocket = openPocket();
        click(pocket, R.id.ll_rentalio_pocket_home_top_up);
        assertEquals(View.VISIBLE, pocket.findViewById(R.id.ll_rentalio_pocket_home_topup_container).getVisibility());
        click(pocket, R.id.ll_top_up_satu);
        Intent toDetail = nextStarted(RentalioPocketPaymentDetailActivity.class);
        assertEquals("RP2001010001", toDetail.getStringExtra("POCKET_HOME_POCKET_NO"));

        RentalioPocketPaymentDetailActivity detail = Robolectric.buildActivity(RentalioPocketPaymentDetailActivity.class, toDetail).setup().get();
        // 105,000 is the 100,000 top-up plus the 5,000 admin fee that the DOKU test sees in the
        // gateway intent.
        assertEquals("IDR 105.000,00", text(detail, R.id.tv_rentalio_pocket_payment_detail_total_price));
        // a card costs 6000 and 3 percent; choosing a virtual account puts the admin fee back
        click(detail, R.id.ll_rentalio_pocket_payment_detail_credit_card);
        // 100,000 plus 6,000 plus 3 percent of 100,000 (3,000) gives 109,000.
        assertEquals("IDR 109.000,00", text(detail, R.id.tv_rentalio_pocket_payment_detail_total_price));
        click(detail, R.id.ll_rentalio_pocket_payment_detail_mandiri);
        assertEquals("IDR 105.000,00", text(detail, R.id.tv_rentalio_pocket_payment_detail_total_price));
        click(detail, R.id.btn_rentalio_pocket_payment_detail_va_mandiri_checkout);
        Intent toGateway = nextStarted(WalletHome.class);

        WalletHome gateway = Robolectric.buildActivity(WalletHome.class, toGateway).setup().get();
        String html = loadedPage(gateway);
        // The lazy group stops at the first closing div, so only the number inside the numva div
        // is captured.
        Matcher va = Pattern.compile("<div class=\"numva\">(.*?)</div>").matcher(html);
        assertTrue(va.find());
        page(gateway, "data:text/html,", html);
        // The next screen is started only after time passes on the gateway page, so the test
        // advances the clock before looking for it.
        pass(3000);
        Intent toYourPayment = nextStarted(RentalioPaymentYourPaymentActivity.class);

        RentalioPaymentYourPaymentActivity yourPayment =
                Robolectric.buildActivity(RentalioPaymentYourPaymentActivity.class, toYourPayment).setup().get();
        assertEquals(va.group(1), text(yourPayment, R.id.tv_your_payment_code_va));
        assertEquals("IDR 105.000,00", text(yourPayment, R.id.tv_your_payment_total_all_price));
        // the pending top-up now carries the number to pay to
        idleUntil(() -> {
            try {
                return va.group(1).equals(activities().get(activities().size() - 1).getVaNumber());
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        });
        PocketActivityResponse topUp = activities().get(activities().size() - 1);
        // Status 9 is the one the waiting-for-payment test also stores. The amount is the bare
        // 100,000, without the admin fee.
        assertEquals(9, topUp.getStatus());
        assertEquals(100000, topUp.getAmount());
        assertEquals("41", topUp.getPaymentChannel());
        // The BCA how-to-pay section stays hidden for a Mandiri virtual account.
        assertEquals(View.GONE, yourPayment.findViewById(R.id.ll_layout_how_to_pay_bca).getVisibility());
    }

    @Test
    public void topUpByCardRaisesTheBalanceAndLeadsBackToThePocket() throws Exception {
        RentalioPocketHomeActivity pocket = openPocket();
        click(pocket, R.id.ll_rentalio_pocket_home_top_up);
        // The third top-up choice raises the balance from 2,000,000 to 2,500,000, which makes it a
        // top-up of 500,000.
        click(pocket, R.id.ll_top_up_tiga);
        RentalioPocketPaymentDetailActivity detail = Robolectric.buildActivity(RentalioPocketPaymentDetailActivity.class,
                nextStarted(RentalioPocketPaymentDetailActivity.class)).setup().get();
        click(detail, R.id.ll_rentalio_pocket_payment_detail_credit_card);
        ((EditText) detail.findViewById(R.id.et_rentalio_pocket_payment_detail_cc_number)).setText("4111111111111111");
        ((EditText) detail.findViewById(R.id.et_rentalio_pocket_payment_detail_cc_expiry)).setText("1230");
        ((EditText) detail.findViewById(R.id.et_rentalio_pocket_payment_detail_cc_cvv)).setText("123");
        click(detail, R.id.btn_rentalio_pocket_payment_detail_cc_checkout);
        Intent toGateway = nextStarted(WalletHome.class);
        WalletHome gateway = Robolectric.buildActivity(WalletHome.class, toGateway).setup().get();
        String html = loadedPage(gateway);
        page(gateway, "data:text/html,", html);
        // The card form is taken from the loaded page and submitted; the returned pair, a URL and
        // a page, is then shown in the gateway.
        String[] result = submitCardForm(html, toGateway);
        page(gateway, result[0], result[1]);
        pass(3000);
        assertEquals(View.VISIBLE, gateway.findViewById(R.id.btn_load_wallet).getVisibility());
        // a top-up has no booking: the button leads back to the pocket, with the new balance
        click(gateway, R.id.btn_load_wallet);
        // The gateway finishes itself as it starts the pocket home, so back does not return to the
        // payment page.
        assertTrue(gateway.isFinishing());
        RentalioPocketHomeActivity back = Robolectric.buildActivity(RentalioPocketHomeActivity.class,
                nextStarted(RentalioPocketHomeActivity.class)).setup().get();
        // The new balance comes from the server, so the test waits for the text instead of reading
        // it once.
        settle(() -> text(back, R.id.tv_rentalio_pocket_home_balance).equals("2.500.000,00"));
    }

    @Test
    public void leavingTheGatewayPageOfATopUpDropsThePendingTopUp() throws Exception {
        RentalioPocketHomeActivity pocket = openPocket();
        click(pocket, R.id.ll_rentalio_pocket_home_top_up);
        click(pocket, R.id.ll_top_up_dua);
        RentalioPocketPaymentDetailActivity detail = Robolectric.buildActivity(RentalioPocketPaymentDetailActivity.class,
                nextStarted(RentalioPocketPaymentDetailActivity.class)).setup().get();
        click(detail, R.id.ll_rentalio_pocket_payment_detail_doku);
        WalletHome gateway = Robolectric.buildActivity(WalletHome.class, nextStarted(WalletHome.class)).setup().get();
        loadedPage(gateway);
        // Index 0 holds the seed's finished top-up, so the pending top-up made by opening the
        // gateway sits at index 1 with status 8.
        assertEquals(8, activities().get(1).getStatus());
        gateway.onBackPressed();
        // Leaving is done only once the gateway is finishing and the server list is down to the
        // seed's single entry.
        idleUntil(() -> {
            try {
                return gateway.isFinishing() && activities().size() == 1;
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        });
        // The remaining entry is the seed's own, so its status must be unchanged by the removal.
        assertEquals(6, activities().get(0).getStatus());
    }

    @Test
    public void dokuChosenAfterTheCardPanelChargesTheAdminFeeOnly() {
        RentalioPocketHomeActivity pocket = openPocket();
        click(pocket, R.id.ll_rentalio_pocket_home_top_up);
        click(pocket, R.id.ll_top_up_satu);
        RentalioPocketPaymentDetailActivity detail = Robolectric.buildActivity(RentalioPocketPaymentDetailActivity.class,
                nextStarted(RentalioPocketPaymentDetailActivity.class)).setup().get();
        click(detail, R.id.ll_rentalio_pocket_payment_detail_credit_card);
        click(detail, R.id.ll_rentalio_pocket_payment_detail_doku);
        Intent toGateway = nextStarted(WalletHome.class);
        // Choosing DOKU after opening the card panel carries only the 5,000 admin fee, not the
        // card's 9,000: 100,000 plus 5,000 gives 105,000.
        assertEquals(105000.0, toGateway.getDoubleExtra("WALLET_PAYMENT_AMOUNT", 0), 0);
        assertEquals(5000, toGateway.getIntExtra("WALLET_PAYMENT_ADMIN_FEE", 0));
    }

    @Test
    public void historyListsTheActivitiesAndResumesAPendingTopUp() throws Exception {
        RentalioPocketHomeActivity pocket = openPocket();
        // a card top-up that was left on the payment page
        UtilsApi.getApiServices().postPaymentTopUp("Bearer " + Preference.getToken(context), 209000.0,
                "Total Amount,209000.00,1,209000.00,Admin Fee,9000.00,1,9000.00,TopUp Amount,200000.00,1,200000.00",
                360, memberId, "15", "RP2001010001", 209000.0, 360).execute();
        click(pocket, R.id.read_more);
        Intent toHistory = nextStarted(RentalioPocketTransactionHistoryActivity.class);

        RentalioPocketTransactionHistoryActivity history =
                Robolectric.buildActivity(RentalioPocketTransactionHistoryActivity.class, toHistory).setup().get();
        RecyclerView list = history.findViewById(R.id.rentalio_pocket_transaction_history_list);
        // Both counts are needed: the adapter may hold two items before RecyclerView has laid out
        // two child views, and getChildAt(1) needs the second view.
        settle(() -> list.getAdapter().getItemCount() == 2 && list.getChildCount() == 2);
        TextView status = list.getChildAt(1).findViewById(R.id.tv_pocket_transaction_history_status);
        assertEquals("Waiting for payment", status.getText().toString());

        tapRow(list, 1);
        Intent toDetail = nextStarted(RentalioPocketPaymentDetailActivity.class);
        // The detail screen is told it was opened from the history, not from the home's top-up
        // menu.
        assertEquals("WALLET_PAYMENT", toDetail.getStringExtra("FROM_LAYOUT"));
        RentalioPocketPaymentDetailActivity detail = Robolectric.buildActivity(RentalioPocketPaymentDetailActivity.class, toDetail).setup().get();
        assertEquals("IDR 200.000,00", text(detail, R.id.tv_rentalio_pocket_payment_detail_credit_deposit));
        // tapping the finished top-up of the seed opens nothing
        tapRow(list, 0);
        // Time passes first so that any screen the tap started would already be recorded.
        pass(100);
        // peek leaves the queue as it is, and null means the tap on the finished row started no
        // screen.
        assertEquals(null, app.peekNextStartedActivity());
    }

    @Test
    public void historyMarksEveryTopUpLeftPendingPastItsHalfHourAsFailed() throws Exception {
        openPocket();
        // two top-ups left on the payment page two hours ago, written as the app writes its dates
        String twoHoursAgo = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'").format(new Date(System.currentTimeMillis() - 7200000));
        for (int i = 1; i <= 2; i++) {
            // Type 11, status 8 and debit side D make these top-ups pending entries left on the
            // payment page.
            addTopUp("TU" + i, twoHoursAgo, 11, 8, "D");
        }

        RentalioPocketTransactionHistoryActivity history = Robolectric.buildActivity(RentalioPocketTransactionHistoryActivity.class).setup().get();
        RecyclerView list = history.findViewById(R.id.rentalio_pocket_transaction_history_list);
        // The adapter's own list is read, so the test sees what the screen holds and not just what
        // the server stores.
        List<PocketActivityResponse> shown = ((AdapterRentalioPocketTransactionHistoryList) list.getAdapter()).getPocketActivityResults();
        // the first one on screen is marked failed and the list reloads
        settle(() -> status("TU1") == 4);
        settle(() -> shown.size() == 3 && shown.get(1).getStatus() == 4);
        // the second comes on screen when the list is scrolled
        list.scrollToPosition(2);
        settle(() -> list.getLayoutManager().findViewByPosition(2) != null);
        // Extra time lets the check started by the newly shown row reach the server before its
        // status is read.
        idleFor(1000);
        assertEquals(4, status("TU2"));
    }

    @Test
    public void tappingTheLoadingRowAfterAFullPageOpensNothing() throws Exception {
        openPocket();
        // eight finished top-ups besides the seed's one make a full first page of nine
        for (int i = 1; i <= 8; i++) {
            // For i from 1 to 8 the day becomes 01 to 08, so the dates stay zero-padded and in
            // order.
            addTopUp("TU" + i, "2024-01-0" + i + "T10:00:00.000Z", 12, 6, "C");
        }

        RentalioPocketTransactionHistoryActivity history = Robolectric.buildActivity(RentalioPocketTransactionHistoryActivity.class).setup().get();
        RecyclerView list = history.findViewById(R.id.rentalio_pocket_transaction_history_list);
        // Nine activities fill the first page, and the tenth item is the row that follows a full
        // page.
        settle(() -> list.getAdapter().getItemCount() == 10);
        list.scrollToPosition(9);
        settle(() -> list.getLayoutManager().findViewByPosition(9) != null);
        // That row has no activity behind it, so the tap must start nothing.
        tapRow(list, 9);
        assertEquals(null, app.peekNextStartedActivity());
    }

    @Test
    public void retryOnTheHistorysFailedPageLoadsThatPage() throws Exception {
        openPocket();
        // ten finished top-ups besides the seed's one: a full first page of nine and two more
        for (int i = 10; i < 20; i++) {
            // i from 10 to 19 gives ten two-digit days; with the seed's entry that makes eleven
            // activities.
            addTopUp("TU" + i, "2024-01-" + i + "T10:00:00.000Z", 12, 6, "C");
        }
        RentalioPocketTransactionHistoryActivity history = Robolectric.buildActivity(RentalioPocketTransactionHistoryActivity.class).setup().get();
        RecyclerView list = history.findViewById(R.id.rentalio_pocket_transaction_history_list);
        // Nine activities plus the trailing row give ten items once the first page has loaded.
        idleUntil(() -> list.getAdapter().getItemCount() == 10);
        retryAFailedNextPage(list, 9);
        // the other two top-ups take the loading row's place
        idleUntil(() -> list.getAdapter().getItemCount() == 11);
    }

    /** Stores a top-up of IDR 100,000 on the member's pocket, as the payment screens post one. */
    private void addTopUp(String transId, String date, int type, int status, String debitCredit) throws Exception {
        // Every call stores 100,000 IDR on pocket RP2001010001, the pocket number the home screen
        // passes to the detail screen. Only the id, date, type, status and debit/credit side vary,
        // and memberId must already be set by openPocket.
        PocketActivityRequest topUp = new PocketActivityRequest();
        topUp.setTransId(transId);
        topUp.setTransDate(date);
        topUp.setTransType(type);
        topUp.setStatus(status);
        topUp.setDebitCredit(debitCredit);
        topUp.setCurrency("IDR");
        topUp.setAmount(100000);
        topUp.setPocketNo("RP2001010001");
        topUp.setMemberId(memberId);
        UtilsApi.getApiServices().addRentalioPocketActivity("Bearer " + Preference.getToken(context), topUp).execute();
    }

    /**
     * Looks up one activity on the server by transaction id. It fails the test when the request
     * fails or when no activity has that id, so a missing entry never reads as a status.
     */
    private int status(String transId) {
        try {
            for (PocketActivityResponse activity : activities()) {
                if (transId.equals(activity.getTransId())) return activity.getStatus();
            }
        } catch (Exception e) {
            throw new AssertionError(e);
        }
        throw new AssertionError("no " + transId);
    }

    @Test
    public void addABankAccountChosenFromTheServersList() {
        RentalioPocketHomeActivity pocket = openPocket();
        click(pocket, R.id.ll_rentalio_pocket_home_add_bank_account);
        RentalioPocketAddBankActivity addBank =
                Robolectric.buildActivity(RentalioPocketAddBankActivity.class, nextStarted(RentalioPocketAddBankActivity.class)).setup().get();
        assertEquals(View.VISIBLE, addBank.findViewById(R.id.ll_rentalio_pocket_home_add_bank_container).getVisibility());
        assertEquals(View.GONE, addBank.findViewById(R.id.ll_rentalio_pocket_home_balance_container).getVisibility());

        click(addBank, R.id.welcoming_home_tv_bank_name);
        Intent toList = nextStarted(RentalioPocketHomeBankListActivity.class);
        RentalioPocketHomeBankListActivity bankList =
                Robolectric.buildActivity(RentalioPocketHomeBankListActivity.class, toList).setup().get();
        RecyclerView banks = bankList.findViewById(R.id.rcv_rentalio_pocket_bank_list);
        // The server's list holds four banks; waiting for four children makes sure row 1 can be
        // tapped.
        settle(() -> banks.getAdapter().getItemCount() == 4 && banks.getChildCount() == 4);
        tapRow(banks, 1);
        // Picking a bank closes the list, and the choice travels back only through the result
        // intent.
        assertTrue(bankList.isFinishing());
        Intent chosen = shadowOf(bankList).getResultIntent();
        assertEquals("Bank Mandiri", chosen.getStringExtra("bankName"));

        // Hands the chosen bank to the add-bank screen as if the list had returned, with the same
        // request intent the list was started with.
        shadowOf(addBank).receiveResult(toList, Activity.RESULT_OK, chosen);
        assertEquals("Bank Mandiri", text(addBank, R.id.welcoming_home_tv_bank_name));
        // The bank code 008 is filled from the chosen bank, and its field is shown only once a
        // bank is set.
        assertEquals("008", text(addBank, R.id.welcoming_home_et_bank_code));
        assertEquals(View.VISIBLE, addBank.findViewById(R.id.welcoming_home_ll_bank_code_container).getVisibility());
        click(addBank, R.id.bt_rentalio_pocket_home_add_bank);
        assertTrue(addBank.isFinishing());
    }

    @Test
    public void withdrawShowsItsPanelAndBackReturnsToTheMenu() {
        RentalioPocketHomeActivity pocket = openPocket();
        click(pocket, R.id.ll_rentalio_pocket_home_withdraw);
        assertEquals(View.VISIBLE, pocket.findViewById(R.id.ll_rentalio_pocket_home_withdraw_container).getVisibility());
        assertEquals(View.VISIBLE, pocket.findViewById(R.id.bt_rentalio_pocket_home_add_bank).getVisibility());
        assertEquals(View.GONE, pocket.findViewById(R.id.ll_rentalio_pocket_home_menu_container).getVisibility());
        // The first back only closes the withdraw panel and shows the menu again; the second one
        // finishes the screen.
        pocket.onBackPressed();
        assertEquals(View.VISIBLE, pocket.findViewById(R.id.ll_rentalio_pocket_home_menu_container).getVisibility());
        assertEquals(View.GONE, pocket.findViewById(R.id.ll_rentalio_pocket_home_withdraw_container).getVisibility());
        assertTrue(!pocket.isFinishing());
        pocket.onBackPressed();
        assertTrue(pocket.isFinishing());
    }

    @Test
    public void settingsOpenTheWalletTerms() {
        RentalioPocketHomeActivity pocket = openPocket();
        click(pocket, R.id.ll_rentalio_pocket_home_settings);
        RentalioPocketSettingsActivity settings =
                Robolectric.buildActivity(RentalioPocketSettingsActivity.class, nextStarted(RentalioPocketSettingsActivity.class)).setup().get();
        assertEquals("Settings", text(settings, R.id.title_toolbar_mitra));
        click(settings, R.id.rentalio_pocket_settings_terms_n_condition_container);
        RentalioPocketTermAndConditionActivity terms =
                Robolectric.buildActivity(RentalioPocketTermAndConditionActivity.class, nextStarted(RentalioPocketTermAndConditionActivity.class)).setup().get();
        assertEquals("Term & Condition", text(terms, R.id.title_toolbar_mitra));
        click(terms, R.id.mitra_toolbar_top_left_logo_1);
        assertTrue(terms.isFinishing());
    }

    @Test
    public void aTopUpWaitingForPaymentOffersNoBookingCancel() throws Exception {
        openPocket();
        // Dated now, this pending top-up is still inside its half hour, so the history does not
        // mark it failed and tapping it resumes payment.
        addTopUp("TU1", new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'").format(new Date()), 11, 9, "D");
        RentalioPocketTransactionHistoryActivity history = Robolectric.buildActivity(RentalioPocketTransactionHistoryActivity.class).setup().get();
        RecyclerView list = history.findViewById(R.id.rentalio_pocket_transaction_history_list);
        settle(() -> list.getAdapter().getItemCount() == 2 && list.getChildCount() == 2);
        tapRow(list, 1);
        RentalioPaymentYourPaymentActivity yourPayment = Robolectric.buildActivity(RentalioPaymentYourPaymentActivity.class,
                nextStarted(RentalioPaymentYourPaymentActivity.class)).setup().get();
        Menu menu = ((Toolbar) yourPayment.findViewById(R.id.layout_main_mitra_top_with_menu)).getMenu();
        // A top-up is not a booking, so the cancel-booking item of the shared payment screen must
        // be hidden.
        assertFalse(menu.findItem(R.id.menuCancelBooking).isVisible());
    }
}
