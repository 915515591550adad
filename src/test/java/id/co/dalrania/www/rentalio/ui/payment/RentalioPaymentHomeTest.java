/*
 * Tests RentalioPaymentHomeActivity, its direct variant and the pages after them, with Robolectric
 * against the backend reached through UtilsApi. openPayment and openDirectPayment build each page
 * from a waiting booking and wait for the pocket balance to load. The tests then pick a channel,
 * apply promo codes and check amounts. For virtual account and card payments, they follow the
 * hand-over to WalletHome and feed it gateway pages. The booking the server stored is read back to
 * check its status, channel, discount and amount, and the pocket balance after a debit.
 */
package id.co.dalrania.www.rentalio.ui.payment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.io.IOException;
import java.util.function.UnaryOperator;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import id.co.dalrania.www.rentalio.PaymentTestBase;
import id.co.dalrania.www.rentalio.R;
import id.co.dalrania.www.rentalio.WalletHome;
import id.co.dalrania.www.rentalio.model.booking.direct.BookingResponse;
import id.co.dalrania.www.rentalio.model.ewallet.PocketResourceResponse;
import id.co.dalrania.www.rentalio.services.api.helper.UtilsApi;
import id.co.dalrania.www.rentalio.services.api.preference.Preference;

/** Pay a booking that waits for payment, with a promo code, by virtual account or pocket. */
public class RentalioPaymentHomeTest extends PaymentTestBase {

    /**
     * Takes the booking amount as the starting total. The tests expect this total to be 745,000.
     */
    private RentalioPaymentHomeActivity openPayment(BookingResponse booking) {
        // as BookingSearching opens it once the booking is made
        Intent intent = new Intent(context, RentalioPaymentHomeActivity.class);
        intent.putExtra("BOOKING_MODEL_BOOKING", booking);
        intent.putExtra("BOOKING_ALL_PRICE", booking.getBookingAmount());
        RentalioPaymentHomeActivity home = Robolectric.buildActivity(RentalioPaymentHomeActivity.class, intent).setup().get();
        TextView balance = home.findViewById(R.id.tv_rentalio_payment_ewallet_balance);
        // An empty balance means the pocket lookup has not answered yet. Acting earlier could find
        // the pocket option without its balance.
        idleUntil(() -> balance.getText().length() > 0);
        return home;
    }

    private static String text(android.app.Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private void enterPromo(RentalioPaymentHomeActivity home, String code) {
        ((EditText) home.findViewById(R.id.et_rentalio_payment_vocer_promo_input_data)).setText(code);
        // The check runs asynchronously. Its progress bar going back to GONE marks the end of the
        // check, whether the code was accepted or refused.
        click(home, R.id.btn_rentalio_payment_check_valid_code);
        View progress = home.findViewById(R.id.pbar_rentalio_payment_check_valid_code);
        idleUntil(() -> progress.getVisibility() == View.GONE);
    }

    @Test
    public void payByBcaVirtualAccountWithPromoCodeShowsYourPayment() {
        BookingResponse booking = waitingBooking(logInCustomer(AYU));
        RentalioPaymentHomeActivity home = openPayment(booking);
        // Amounts are formatted with dots between thousands and a comma before the decimals.
        assertEquals("IDR 745.000,00", text(home, R.id.tv_payment_detail_expand_total));

        enterPromo(home, "hemat50");
        // "hemat50" takes off 50,000, leaving 745,000 − 50,000 = 695,000.
        assertEquals("- IDR 50.000,00", text(home, R.id.tv_payment_detail_expand_promo_price));
        assertEquals("IDR 695.000,00", text(home, R.id.tv_payment_detail_expand_total));

        click(home, R.id.ll_layout_payment_va_bca);
        click(home, R.id.btn_rentalio_payment_va_bca_checkout);
        Intent toGateway = nextStarted(WalletHome.class);
        // The gateway receives the discounted 695,000, not the original total.
        assertEquals(695000.0, toGateway.getDoubleExtra("HOME_PAYMENT_AMOUNT", 0), 0);
        assertEquals("29", toGateway.getStringExtra("HOME_PAYMENT_CHANNEL"));

        WalletHome gateway = Robolectric.buildActivity(WalletHome.class, toGateway).setup().get();
        String html = loadedPage(gateway);
        // The non-greedy group captures only the text inside the first numva div. That text is the
        // virtual account number that later pages must repeat.
        Matcher va = Pattern.compile("<div class=\"numva\">(.*?)</div>").matcher(html);
        assertTrue(va.find());
        // The fetched page is delivered to the gateway under a data: URL, then time is advanced so
        // the gateway can move on to the your-payment page.
        page(gateway, "data:text/html,", html);
        pass(3000);
        Intent toYourPayment = nextStarted(RentalioPaymentYourPaymentActivity.class);

        RentalioPaymentYourPaymentActivity yourPayment =
                Robolectric.buildActivity(RentalioPaymentYourPaymentActivity.class, toYourPayment).setup().get();
        assertEquals(va.group(1), text(yourPayment, R.id.tv_your_payment_code_va));
        assertEquals("IDR 695.000,00", text(yourPayment, R.id.tv_your_payment_vehicle_total_all_price));
        // The virtual account number is saved to the booking asynchronously, so the test waits for
        // it before reading the stored booking.
        idleUntil(() -> va.group(1).equals(booking(booking.getBookingNo()).getVaNumber()));
        BookingResponse stored = booking(booking.getBookingNo());
        assertEquals(9, stored.getBookingStatus());
        assertEquals("29", stored.getPaymentChannel());
        // The stored booking keeps the 50,000 discount and channel "29", and its status moves to
        // 9.
        assertEquals(50000, stored.getDiscountAmount());
    }

    @Test
    public void dokuChosenAfterTheCardPanelPaysTheTotalWithoutTheCardFee() {
        BookingResponse booking = waitingBooking(logInCustomer(AYU));
        RentalioPaymentHomeActivity home = openPayment(booking);
        click(home, R.id.ll_layout_payment_credit_card);
        // The credit card panel is opened first, then Doku is chosen, so any card fee from that
        // panel must not stick to the amount.
        click(home, R.id.ll_layout_payment_doku);
        Intent toGateway = nextStarted(WalletHome.class);
        assertEquals(745000.0, toGateway.getDoubleExtra("HOME_PAYMENT_AMOUNT", 0), 0);
        // The amount sent to the gateway and the amount stored on the booking must both equal the
        // plain 745,000.
        assertEquals(745000, booking(booking.getBookingNo()).getPaymentAmount());
    }

    @Test
    public void wrongOrExpiredPromoCodeIsRefusedAndTheTotalStays() {
        RentalioPaymentHomeActivity home = openPayment(waitingBooking(logInCustomer(AYU)));
        // "lama2019" is refused. The promo line stays hidden and the total stays at 745,000.
        enterPromo(home, "lama2019");
        TextView warning = home.findViewById(R.id.tv_rentalio_payment_vocer_promo_warning);
        assertEquals(View.VISIBLE, warning.getVisibility());
        assertEquals("Kode voucher salah!", warning.getText().toString());
        assertEquals(View.GONE, home.findViewById(R.id.ll_payment_detail_expand_promo_container).getVisibility());
        assertEquals("IDR 745.000,00", text(home, R.id.tv_payment_detail_expand_total));
        // the code can be corrected and checked again
        enterPromo(home, "BALI10");
        // A later valid code still works: "BALI10" takes off 74,500, which is 10% of 745,000.
        assertEquals("- IDR 74.500,00", text(home, R.id.tv_payment_detail_expand_promo_price));
    }

    @Test
    public void payFromThePocketDebitsItAndTheBookingIsPaid() throws Exception {
        String memberId = logInCustomer(AYU);
        BookingResponse booking = waitingBooking(memberId);
        RentalioPaymentHomeActivity home = openPayment(booking);
        // Shown without the currency prefix. The same 2,000,000 is the starting point of the debit
        // check below.
        assertEquals("2.000.000,00", text(home, R.id.tv_rentalio_payment_ewallet_balance));
        click(home, R.id.ll_layout_payment_home_rentalio_pocket);
        assertTrue(home.findViewById(R.id.btn_rentalio_payment_ewallet_checkout).isEnabled());
        click(home, R.id.btn_rentalio_payment_ewallet_checkout);
        // The pocket payment completes asynchronously. The stored booking reaching status 1 marks
        // the point where the balance can be read.
        idleUntil(() -> booking(booking.getBookingNo()).getBookingStatus() == 1);
        PocketResourceResponse pocket = UtilsApi.getApiServices()
                .getRentalioPocketByMemberId("Bearer " + Preference.getToken(context), memberId).execute().body();
        // the pocket pays the total the page shows: the price per day of the two days and the admin fee
        assertEquals(2000000 - 745000, pocket.getCashBalance());
        // Pocket payments are stored with channel "00".
        assertEquals("00", booking(booking.getBookingNo()).getPaymentChannel());
    }

    private RentalioPaymentHomeDirectActivity openDirectPayment(BookingResponse booking) {
        // Unlike openPayment, no separate total extra is passed, so this page takes its amounts
        // from the booking alone.
        Intent intent = new Intent(context, RentalioPaymentHomeDirectActivity.class);
        intent.putExtra("BOOKING_MODEL_BOOKING", booking);
        RentalioPaymentHomeDirectActivity home = Robolectric.buildActivity(RentalioPaymentHomeDirectActivity.class, intent).setup().get();
        TextView balance = home.findViewById(R.id.tv_rentalio_payment_ewallet_balance);
        idleUntil(() -> balance.getText().length() > 0);
        return home;
    }

    @Test
    public void payFromThePocketOnTheDirectPageDebitsTheTotalItShows() throws Exception {
        String memberId = logInCustomer(AYU);
        BookingResponse booking = waitingBooking(memberId);
        // the deposit paid on the spot, as BookingCriteriaDirect hands the booking over: shown, not charged
        booking.setDepositAmount(500000);
        // A deposit with status "2" is labelled "On The Spot". Its 500,000 is displayed but left
        // out of the 745,000 total.
        booking.setDepositStatus("2");
        RentalioPaymentHomeDirectActivity home = openDirectPayment(booking);
        assertEquals("On The Spot", text(home, R.id.tv_payment_detail_expand_deposit_status));
        assertEquals("IDR 500.000,00", text(home, R.id.tv_payment_detail_expand_deposit_total));
        assertEquals("IDR 745.000,00", text(home, R.id.tv_payment_detail_expand_total));
        click(home, R.id.ll_layout_payment_home_rentalio_pocket);
        click(home, R.id.btn_rentalio_payment_ewallet_checkout);
        idleUntil(() -> booking(booking.getBookingNo()).getBookingStatus() == 1);
        PocketResourceResponse pocket = UtilsApi.getApiServices()
                .getRentalioPocketByMemberId("Bearer " + Preference.getToken(context), memberId).execute().body();
        // Only the 745,000 total is debited, leaving 1,255,000. The 500,000 deposit is not
        // charged.
        assertEquals(2000000 - 745000, pocket.getCashBalance());
    }

    @Test
    public void aPocketShortOfTheTotalCannotPay() {
        RentalioPaymentHomeDirectActivity home = openDirectPayment(waitingBooking(logInCustomer("6281234567892")));
        click(home, R.id.ll_layout_payment_home_rentalio_pocket);
        // This member's pocket falls short of the total. The remaining text must show a gap of
        // 245.000, and checkout stays disabled.
        assertTrue(text(home, R.id.tv_rentalio_payment_ewallet_remaining).contains("245.000"));
        assertFalse(home.findViewById(R.id.btn_rentalio_payment_ewallet_checkout).isEnabled());
    }

    private WalletHome payByCard(BookingResponse booking, String number) {
        // The identity operator delivers the gateway's result page unchanged.
        return payByCard(booking, number, page -> page);
    }

    /** As payByCard; shown gives the result page as the web view gets it, once the card form is sent. */
    private WalletHome payByCard(BookingResponse booking, String number, UnaryOperator<String> shown) {
        RentalioPaymentHomeActivity home = openPayment(booking);
        click(home, R.id.ll_layout_payment_credit_card);
        ((EditText) home.findViewById(R.id.et_rentalio_payment_cc_number)).setText(number);
        ((EditText) home.findViewById(R.id.et_rentalio_payment_cc_expiry)).setText("1230");
        ((EditText) home.findViewById(R.id.et_rentalio_payment_cc_cvv)).setText("123");
        click(home, R.id.btn_rentalio_payment_cc_checkout);
        Intent toGateway = nextStarted(WalletHome.class);
        // Card payments go to the gateway on channel "15".
        assertEquals("15", toGateway.getStringExtra("HOME_PAYMENT_CHANNEL"));
        WalletHome gateway = Robolectric.buildActivity(WalletHome.class, toGateway).setup().get();
        String html = loadedPage(gateway);
        page(gateway, "data:text/html,", html);
        // Posting the card form gives back a pair: the result URL in slot 0 and its page in slot
        // 1.
        String[] result = submitCardForm(html, toGateway);
        // shown may rewrite the page or do other work, such as paying the booking elsewhere,
        // before the gateway sees it.
        page(gateway, result[0], shown.apply(result[1]));
        pass(3000);
        return gateway;
    }

    @Test
    public void payByCardOnTheGatewayPageMarksTheBookingPaid() {
        BookingResponse booking = waitingBooking(logInCustomer(AYU));
        WalletHome gateway = payByCard(booking, "4111111111111111");
        assertEquals(View.VISIBLE, gateway.findViewById(R.id.btn_load_wallet).getVisibility());
        // A successful result shows the "My reservation" button and the success text.
        assertEquals(gateway.getString(R.string.notif_payment_success), text(gateway, R.id.tv_load_wallet));
        idleUntil(() -> booking(booking.getBookingNo()).getBookingStatus() == 1);
        assertEquals("15", booking(booking.getBookingNo()).getPaymentChannel());
        // "My reservation" opens the paid booking
        click(gateway, R.id.btn_load_wallet);
        Intent toReservation = nextStarted(id.co.dalrania.www.rentalio.ui.reservation.ReservationHome.class);
        // The reservation page receives the booking already at status 1.
        assertEquals(1, ((BookingResponse) toReservation.getSerializableExtra("BOOKING_MODEL_BOOKING")).getBookingStatus());
    }

    @Test
    public void aResultPageThatAlsoGivesTheInvoiceMarksTheBookingPaid() {
        BookingResponse booking = waitingBooking(logInCustomer(AYU));
        WalletHome gateway = payByCard(booking, "4111111111111111",
                page -> page.replace("</body>", "<div class=\"id-invoice\">ID Invoice : INV20310501090000123</div>\n</body>"));
        assertEquals(gateway.getString(R.string.notif_payment_success), text(gateway, R.id.tv_load_wallet));
        idleUntil(() -> booking(booking.getBookingNo()).getBookingStatus() == 1);
    }

    @Test
    public void aRefusedCardShowsTheErrorAndTheBookingStillWaits() {
        BookingResponse booking = waitingBooking(logInCustomer(AYU));
        // "4111 1111" is short and contains a space. The gateway refuses it, the success button
        // stays hidden, and a single fragment appears.
        WalletHome gateway = payByCard(booking, "4111 1111");
        assertEquals(View.GONE, gateway.findViewById(R.id.btn_load_wallet).getVisibility());
        idleUntil(() -> gateway.getSupportFragmentManager().getFragments().size() == 1);
        // The refused card leaves the stored status at 8.
        assertEquals(8, booking(booking.getBookingNo()).getBookingStatus());
    }

    @Test
    public void aBookingPaidFromThePocketWhileItsCardPageIsOpenStaysPaidWhenTheCardIsRefused() {
        String memberId = logInCustomer(AYU);
        BookingResponse booking = waitingBooking(memberId);
        // paid from the pocket on another phone, as RentalioPaymentHomeActivity pays it
        WalletHome gateway = payByCard(booking, "4111 1111", page -> {
            try {
                String token = "Bearer " + Preference.getToken(context);
                // Takes the member's pocket number so the payment is charged against that pocket.
                String pocketNo = UtilsApi.getApiServices().getRentalioPocketByMemberId(token, memberId).execute().body().getPocketNo();
                UtilsApi.getApiServices().postWalletByRentalioPocket(token, booking.getBookingAmount(), "", booking.getBookingNo(),
                        360, memberId, "00", pocketNo, booking.getBookingAmount(), 360).execute();
            } catch (IOException e) {
                // A network failure here fails the test directly instead of passing silently.
                throw new AssertionError(e);
            }
            return page;
        });
        idleUntil(() -> gateway.getSupportFragmentManager().getFragments().size() == 1);
        // Gives any late handling of the refusal time to run before the status is checked.
        idleFor(1000);
        // The refusal must not undo the pocket payment, so the status is still 1.
        assertEquals(1, booking(booking.getBookingNo()).getBookingStatus());
    }

    @Test
    public void copyingTheTotalOfADiscountedBookingCopiesTheAmountShown() {
        BookingResponse booking = waitingBooking(logInCustomer(AYU));
        // The discount is set only on the booking passed to the page, so the page must work it out
        // from the booking: 745,000 − 50,000 = 695,000.
        booking.setDiscountAmount(50000);
        // as WalletHome opens it once the gateway has given the virtual account
        Intent intent = new Intent(context, RentalioPaymentYourPaymentActivity.class);
        intent.putExtra("BOOKING_MODEL_BOOKING", booking);
        intent.putExtra("BOOKING_PAYMENT_CHANNEL", "29");
        intent.putExtra("BOOKING_CODE_VA", "3901234567890123");
        intent.putExtra("BOOKING_DOKU_INVOICE", booking.getBookingNo());
        intent.putExtra("BOOKING_DOKU_BANK", "Bank BCA");
        intent.putExtra("FROM_LAYOUT", "HOME_PAYMENT");
        intent.putExtra("TIPE_BAYAR", "DETAIL_PAYMENT");
        RentalioPaymentYourPaymentActivity yourPayment =
                Robolectric.buildActivity(RentalioPaymentYourPaymentActivity.class, intent).setup().get();
        assertEquals("IDR 695.000,00", text(yourPayment, R.id.tv_your_payment_vehicle_total_all_price));
        click(yourPayment, R.id.tv_your_payment_vehicle_total_all_copy_text);
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        // The clipboard gets the plain digits of the amount shown, without the prefix, dots or
        // decimals.
        assertEquals("695000", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }

    @Test
    public void aBookingWithoutAnImageOpensThePaymentPage() {
        BookingResponse booking = waitingBooking(logInCustomer(AYU));
        // With no image path, the page must still open and show the full total.
        booking.setImagePath(null);
        RentalioPaymentHomeActivity home = openPayment(booking);
        assertEquals("IDR 745.000,00", text(home, R.id.tv_payment_detail_expand_total));
    }

    @Test
    public void aCardNumberClearedAfterACheckoutMissingTheExpiryIsAskedForAgain() {
        RentalioPaymentHomeActivity home = openPayment(waitingBooking(logInCustomer(AYU)));
        click(home, R.id.ll_layout_payment_credit_card);
        EditText number = home.findViewById(R.id.et_rentalio_payment_cc_number);
        number.setText("4111111111111111");
        // The first checkout has no expiry date. The second has an expiry and CVV but an empty
        // number.
        click(home, R.id.btn_rentalio_payment_cc_checkout);
        number.setText("");
        ((EditText) home.findViewById(R.id.et_rentalio_payment_cc_expiry)).setText("1230");
        ((EditText) home.findViewById(R.id.et_rentalio_payment_cc_cvv)).setText("123");
        click(home, R.id.btn_rentalio_payment_cc_checkout);
        assertFalse(home.isFinishing());
        // The second checkout stops on the number error and the page stays open.
        assertEquals("Please input your CC number!", number.getError().toString());
    }

    @Test
    public void addOnItemsOnTheDirectPageAreChargedWithTheTotal() {
        BookingResponse booking = waitingBooking(logInCustomer(AYU));
        // The add-on string carries one rack priced at 50,000.
        booking.setAdditional("<:1::Surfboard rack::1::50000:>");
        // as BookingCriteriaDirect opens it
        Intent intent = new Intent(context, RentalioPaymentHomeDirectActivity.class);
        intent.putExtra("BOOKING_MODEL_BOOKING", booking);
        intent.putExtra("INIT_LAYOUT", "DETAIL_PAYMENT");
        RentalioPaymentHomeDirectActivity home = Robolectric.buildActivity(RentalioPaymentHomeDirectActivity.class, intent).setup().get();
        click(home, R.id.ll_layout_payment_va_bca);
        // The add-on is added to the total: 745,000 + 50,000 = 795,000.
        assertEquals("IDR 795.000,00", text(home, R.id.tv_payment_detail_expand_total));
        click(home, R.id.btn_rentalio_payment_va_bca_checkout);
        // The gateway is asked for the same 795,000 that the page shows.
        assertEquals(795000.0, nextStarted(WalletHome.class).getDoubleExtra("HOME_PAYMENT_AMOUNT", 0), 0);
    }
}
