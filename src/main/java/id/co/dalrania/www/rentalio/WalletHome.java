/*
 * Runs a payment inside a WebView, either for a booking or for a wallet top-up as chosen by the
 * FROM_LAYOUT extra. It posts the request to the backend, loads the returned HTML, and then reacts
 * to each loaded resource and finished page by matching its URL against searchRegex patterns. When
 * an expected page finishes, injected JavaScript hands the whole document back through the
 * HtmlViewer bridge, whose regexes append values to the shared arrayList, and a one-second polling
 * runnable waits until enough values have arrived. Virtual account channels then forward the
 * captured values to the payment detail screen. The card and gateway flow ends on a status value,
 * where "0000" shows success and, for bookings, sends pushes, writes a chat entry and updates the
 * booking.
 */
package id.co.dalrania.www.rentalio;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ServerValue;
import com.google.firebase.database.ValueEventListener;

import id.co.dalrania.www.rentalio.interfaces.OnDialogListener;
import id.co.dalrania.www.rentalio.model.booking.direct.BookingResponse;
import id.co.dalrania.www.rentalio.model.booking.direct.BookingUpdateRequest;
import id.co.dalrania.www.rentalio.model.constants.Constant;
import id.co.dalrania.www.rentalio.model.ewallet.PocketActivityResponse;
import id.co.dalrania.www.rentalio.model.notification.Client;
import id.co.dalrania.www.rentalio.model.notification.MyResponse;
import id.co.dalrania.www.rentalio.model.notification.PushNotification;
import id.co.dalrania.www.rentalio.model.notification.Sender;
import id.co.dalrania.www.rentalio.model.reservation.LastChat;
import id.co.dalrania.www.rentalio.services.api.helper.ApiServiceNotif;
import id.co.dalrania.www.rentalio.services.api.helper.UtilsApi;
import id.co.dalrania.www.rentalio.services.api.preference.Preference;
import id.co.dalrania.www.rentalio.ui.custom.component.DialogNotificationFragment;
import id.co.dalrania.www.rentalio.ui.ewallet.RentalioPocketHomeActivity;
import id.co.dalrania.www.rentalio.ui.payment.RentalioPaymentYourPaymentActivity;
import id.co.dalrania.www.rentalio.ui.reservation.ReservationDirectHome;
import id.co.dalrania.www.rentalio.ui.reservation.ReservationHome;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Implements OnDialogListener so the error dialog shown by showDialogWarningServerError can report
 * its button back through sendRequestCode.
 */
public class WalletHome extends AppCompatActivity implements OnDialogListener {

    private final static String TAG = WalletHome.class.getSimpleName();
    /**
     * Holds the most recently created instance, set in onCreate. It is used as the Context for
     * intents, Glide, toasts, preferences and the JavaScript bridge, including inside asynchronous
     * callbacks.
     */
    public static WalletHome fa;

    /**
     * Card details from the launching intent, filled by initData. In the last branch of
     * onPageFinished they are written into the gateway's form fields through escapeJs.
     */
    String ccNumber;
    String ccExpiry;
    String ccCvv;
    String ccName;
    String ccEmail;
    String ccPhone;

    /**
     * Booking being paid. It comes from the BOOKING_MODEL_BOOKING extra and is replaced by
     * initGetBooking. It is the source of every field that initUpdateBooking sends and of the
     * customer and partner IDs used for notifications.
     */
    private BookingResponse bookingResponse;
    /**
     * Request parameters read by getWallet from either the WALLET_PAYMENT_ or the HOME_PAYMENT_
     * set of extras. They are passed on unchanged to initTopUp or initPayment.
     */
    private double amount;
    private int currency;
    private String basket;
    private String memberid;
    /**
     * Channel code. It is compared with String.matches, which needs a whole-string match,
     * throughout the page handling, the back button, the bank names and the error handling.
     */
    private String paymentchannel;
    private String bookingNo;
    private double purcaseamount;
    private int purcasecurrency;

    @BindView(R.id.mitra_toolbar_top_left_logo_1)
    ImageView mitraToolbar_top_left_logo_1;
    @BindView(R.id.title_toolbar_mitra)
    TextView titleToolbar_mitra;
    @BindView(R.id.mitra_toolbar_top_right_logo_1)
    ImageView mitraToolbar_top_right_logo_1;
    @BindView(R.id.mitra_toolbar_top_right_logo_2)
    ImageView mitraToolbar_top_right_logo_2;
    /**
     * The loading container, with its GIF, message and continue button, and the WebView are
     * toggled opposite each other. The container is visible while the gateway works in the
     * background and the WebView while the user must interact.
     */
    @BindView(R.id.iv_load_wallet)
    ImageView ivLoadWallet;
    @BindView(R.id.tv_load_wallet)
    TextView tvLoadWallet;
    @BindView(R.id.btn_load_wallet)
    Button btnLoadWallet;
    @BindView(R.id.ll_load_wallet_container)
    LinearLayout llLoadWalletContainer;
    @BindView(R.id.webViewWallet)
    WebView webViewWallet;

    /**
     * Every successful searchRegex call appends its captured group here in call order, whether the
     * match came from a URL check or from page HTML. No shown code clears the list, so the polling
     * runnables read its size and positions as they have built up.
     */
    ArrayList<String> arrayList = new ArrayList<>();
    /**
     * Both fields receive the latest HTML passed to showHTML. Only strRegex is read, and only
     * within showHTML itself.
     */
    String strRegex;
    private String strResult;
    /**
     * Counts polling ticks of the runnable currently posted. Both polling methods reset it to 0
     * before they start.
     */
    private int timer;
    private Runnable runnable;
    /**
     * Created together with the activity on the main thread, so the polling runnables run on the
     * main looper and may touch views.
     */
    private Handler handler = new Handler();
    private FirebaseDatabase firebaseDatabase = FirebaseDatabase.getInstance();
    /**
     * Realtime Database node whose children are keyed by user ID. sendNotifiaction reads each
     * child's "token" and the card flow writes under "ListChat".
     */
    private DatabaseReference dbReference = firebaseDatabase.getReference("Users");

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // ButterKnife.bind must run before initOpening, because that method uses the bound toolbar
        // views. fa is assigned only after these calls, and the WebView setup below then passes it
        // to the bridge.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wallet_home);
        ButterKnife.bind(this);
        checkConnection();
        initOpening();
        fa = this;

        // The cache is cleared before the settings are applied, so the gateway pages are fetched
        // again rather than served from a previous session.
        webViewWallet.clearCache(true);
        webViewWallet.getSettings().setAppCacheEnabled(true);
        // JavaScript is required both for the gateway pages and for the javascript: URLs injected
        // in onPageFinished.
        webViewWallet.getSettings().setJavaScriptEnabled(true);
        // The name "HtmlViewer" must match the window.HtmlViewer object that the injected scripts
        // call. Renaming one side breaks the HTML hand-back.
        webViewWallet.addJavascriptInterface(new MyJavaScriptInterface(fa), "HtmlViewer");
        webViewWallet.setWebViewClient(new WebViewClient() {
            @Override
            public void onLoadResource(WebView view, String url) {
                // Called for every resource the page loads, not just the main document. For card
                // payments, a URL matching pattern 7 hides the WebView behind the loader. Each
                // such match also appends to arrayList, because the && operator only runs
                // searchRegex when the channel matches.
                if (paymentchannel.matches(Constant.PAYMENT_TYPE_CHANNEL_CREDITCARD) && searchRegex(7, url)) {
                    llLoadWalletContainer.setVisibility(View.VISIBLE);
                    webViewWallet.setVisibility(View.INVISIBLE);
                } else if (paymentchannel.matches(Constant.PAYMENT_TYPE_CHANNEL_CREDITCARD) && searchRegex(5, url)) {
                    // When a pattern 5 URL loads for a card payment, the WebView is shown again
                    // after 5000 ms, with the loader staying up for that time.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            llLoadWalletContainer.setVisibility(View.GONE);
                            webViewWallet.setVisibility(View.VISIBLE);
                        }
                    }, 5000);
                }
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                Log.d(TAG, "onPageFinished: " + url);
                // Virtual account channels take this branch on every finished page, whatever the
                // URL. They never reach the URL checks below.
                if (paymentchannel.matches(Constant.PAYMENT_TYPE_CHANNEL_BCA_VA) || paymentchannel.matches(Constant.PAYMENT_TYPE_CHANNEL_MANDIRI_VA) || paymentchannel.matches("34")) {
                    // Evaluates JavaScript in the page that passes the document's inner HTML,
                    // wrapped back in html tags, to showHTML. There the VA code, amount and
                    // invoice regexes fill arrayList.
                    webViewWallet.loadUrl("javascript:window.HtmlViewer.showHTML('<html>'+document.getElementsByTagName('html')[0].innerHTML+'</html>');");
                    // The 2000 ms delay gives the bridge call time to run before initPaymentVA
                    // begins polling arrayList. That method itself waits about five more seconds
                    // at most.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            initPaymentVA();
                        }
                    }, 2000);
                } else if (paymentchannel.matches(Constant.PAYMENT_TYPE_CHANNEL_WALLET) && searchRegex(5, url)) {
                    // For the wallet channel, a finished page matching pattern 5 makes the WebView
                    // visible.
                    llLoadWalletContainer.setVisibility(View.GONE);
                    webViewWallet.setVisibility(View.VISIBLE);
                } else if (searchRegex(4, url)) {
                    // A finished page matching pattern 4 shows the WebView so the user can
                    // interact with it. This check runs for any channel that is not a virtual
                    // account one, and a match appends its group to arrayList.
                    llLoadWalletContainer.setVisibility(View.GONE);
                    webViewWallet.setVisibility(View.VISIBLE);
                } else if (searchRegex(6, url)) {
                    // A finished page matching pattern 6 hides the WebView. Its HTML is then
                    // pulled through the bridge, so that showHTML can capture the invoice and
                    // status code, and initPaymentCCnDOKU reads them 2000 ms later.
                    llLoadWalletContainer.setVisibility(View.VISIBLE);
                    webViewWallet.setVisibility(View.INVISIBLE);
                    webViewWallet.loadUrl("javascript:window.HtmlViewer.showHTML('<html>'+document.getElementsByTagName('html')[0].innerHTML+'</html>');");
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            initPaymentCCnDOKU();
                        }
                    }, 2000);
                } else {
                    // Fallback for any other finished page. It dumps the HTML through the bridge,
                    // then fills the gateway's card form fields by element ID and clicks the
                    // CC-PAY-LANG element. Each value goes through escapeJs so that a quote in a
                    // name or email cannot end the string literal early.
                    webViewWallet.loadUrl("javascript:window.HtmlViewer.showHTML('<html>'+document.getElementsByTagName('html')[0].innerHTML+'</html>');" +
                            "(function() { " +
                            "var element1 = document.getElementById('CCNUM');" +
                            "element1.value='" + escapeJs(ccNumber) + "';" +
                            "var element2 = document.getElementById('CCEXP');" +
                            "element2.value='" + escapeJs(ccExpiry) + "';" +
                            "var element3 = document.getElementById('CVV2');" +
                            "element3.value='" + escapeJs(ccCvv) + "';" +
                            "var element4 = document.getElementById('CC_NAME');" +
                            "element4.value='" + escapeJs(ccName) + "';" +
                            "var element5 = document.getElementById('EMAIL');" +
                            "element5.value='" + escapeJs(ccEmail) + "';" +
                            "var element6 = document.getElementById('MOBILEPHONE');" +
                            "element6.value='" + escapeJs(ccPhone) + "';" +
                            "var element7 = document.getElementById('CC-PAY-LANG');" +
                            "element7.click();" +
                            "})()");
                }
            }
        });

        // Called last, after the WebViewClient is installed, so that the first page loaded from
        // the backend response is already observed.
        getWallet();
    }

    @OnClick({
            R.id.btn_load_wallet,
            R.id.mitra_toolbar_top_left_logo_1
    })
    public void onClickWalletHome(View viewClick) {
        switch (viewClick.getId()) {
            case R.id.btn_load_wallet:
                // a top-up carries no booking: it leads back to the pocket, shown afresh
                if (getIntent().getExtras().getString("FROM_LAYOUT").matches("WALLET_PAYMENT")) {
                    // CLEAR_TOP returns to an existing pocket screen in the task and removes the
                    // screens above it. This screen then finishes.
                    startActivity(new Intent(fa, RentalioPocketHomeActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
                    finish();
                } else {
                    // For a booking payment the booking is fetched again by number before the
                    // reservation screen opens, so that screen receives the server's current
                    // state.
                    initGetBooking(bookingResponse.getBookingNo());
                }
                break;
            case R.id.mitra_toolbar_top_left_logo_1:
                // The close icon behaves exactly like the back button, so virtual account channels
                // ignore it too, although getWallet also hides it for them.
                onBackPressed();
                break;
        }
    }

    /************************************************************************************
     * CHECK BROADCAST RECEIVER                                                         *
     ***********************************************************************************/
    private void checkConnection() {
        // Shows a long toast when ConnectivityReceiver.isConnected reports false. The screen still
        // goes on to start the payment.
        showSnack(ConnectivityReceiver.isConnected());
    }

    private void showSnack(boolean isConnected) {
        if (!isConnected) {
            Toast.makeText(this, getString(R.string.ofline_connection), Toast.LENGTH_LONG).show();
        }
    }

    public void initOpening() {
        // Turns the top-left toolbar icon into a tinted close button and sets a fixed title.
        mitraToolbar_top_left_logo_1.setImageDrawable(getResources().getDrawable(R.drawable.ic_close));
        mitraToolbar_top_left_logo_1.setColorFilter(getResources().getColor(R.color.colorPrimaryDark));
        titleToolbar_mitra.setText("Payment Channel");
    }

    private void loadGif() {
        try {
            // Loads the animated wheel from the app's assets into the loader image. Any exception
            // is only logged, which leaves the image empty.
            Glide.with(this)
                    .load(Uri.parse("file:///android_asset/wheel_move_min.gif"))
                    .into(ivLoadWallet);
        } catch (Exception e) {
            Log.d(TAG, "loadGif: " + e);
        }
    }

    private void getWallet() {
        // Both request paths send this token as a Bearer authorization header.
        final String token = Preference.getToken(fa);
        Bundle extras = getIntent().getExtras();
        // FROM_LAYOUT selects the mode. "WALLET_PAYMENT" means a top-up and any other value means
        // a booking payment. The extras and the FROM_LAYOUT string must be present, since both are
        // dereferenced here.
        if (extras.getString("FROM_LAYOUT").matches("WALLET_PAYMENT")) {
            // initData runs in both modes, so the card fields and bookingResponse are read even
            // for a top-up.
            initData();
            amount = extras.getDouble("WALLET_PAYMENT_AMOUNT");
            basket = extras.getString("WALLET_PAYMENT_BASKET");
            currency = extras.getInt("WALLET_PAYMENT_CURRENCY");
            memberid = extras.getString("WALLET_PAYMENT_MEMBER_ID");
            paymentchannel = extras.getString("WALLET_PAYMENT_CHANNEL");
            bookingNo = extras.getString("WALLET_PAYMENT_POCKET_NO");
            purcaseamount = extras.getDouble("WALLET_PAYMENT_PURCASE_AMOUNT");
            purcasecurrency = extras.getInt("WALLET_PAYMENT_PURCASE_CURRENCY");
            loadGif();
            initTopUp(token, amount, basket, currency, memberid, paymentchannel, bookingNo, purcaseamount, purcasecurrency);
        } else {
            initData();
            amount = extras.getDouble("HOME_PAYMENT_AMOUNT");
            basket = extras.getString("HOME_PAYMENT_BASKET");
            currency = extras.getInt("HOME_PAYMENT_CURRENCY");
            memberid = extras.getString("HOME_PAYMENT_MEMBER_ID");
            bookingNo = extras.getString("HOME_PAYMENT_TRANS_ID");
            paymentchannel = extras.getString("HOME_PAYMENT_CHANNEL");
            // This extra is read with getInt and widened to double, so the sender must store it as
            // an int for its value to arrive.
            purcaseamount = extras.getInt("HOME_PAYMENT_PURCASE_AMOUNT");
            purcasecurrency = extras.getInt("HOME_PAYMENT_PURCASE_CURRENCY");
            loadGif();
            initPayment(token, amount, basket, bookingNo, currency, memberid, paymentchannel, purcaseamount, purcasecurrency);
        }

        // For virtual account channels the close button is hidden. Together with onBackPressed,
        // this leaves the user no way to abandon the screen while the VA details are being
        // captured.
        if (paymentchannel.matches(Constant.PAYMENT_TYPE_CHANNEL_BCA_VA) || paymentchannel.matches(Constant.PAYMENT_TYPE_CHANNEL_MANDIRI_VA) || paymentchannel.matches("34")) {
            mitraToolbar_top_left_logo_1.setVisibility(View.GONE);
        }
    }

    private void initData() {
        Bundle extras = getIntent().getExtras();
        bookingResponse = (BookingResponse) extras.getSerializable("BOOKING_MODEL_BOOKING");
        ccNumber = extras.getString("PAYMENT_CC_NUMBER");
        ccExpiry = extras.getString("PAYMENT_CC_EXPIRY");
        ccCvv = extras.getString("PAYMENT_CC_CVV");
        ccName = extras.getString("PAYMENT_CC_NAME");
        ccEmail = extras.getString("PAYMENT_CC_EMAIL");
        ccPhone = extras.getString("PAYMENT_CC_PHONE");
    }

    private void initSetDataTopUp(Intent intent) {
        // The top-up detail values are copied from this activity's own intent into the outgoing
        // one. The intent parameter is only written to.
        Bundle bundle = getIntent().getExtras();
        int amount = bundle.getInt("WALLET_PAYMENT_AMOUNT_DETAIL");
        long topUpDateNow = bundle.getLong("WALLET_PAYMENT_TOP_UP_DATE_NOW");
        int adminFee = bundle.getInt("WALLET_PAYMENT_ADMIN_FEE");
        int total = bundle.getInt("WALLET_PAYMENT_TOTAL");
        intent.putExtra("WALLET_PAYMENT_AMOUNT_DETAIL", amount);
        intent.putExtra("WALLET_PAYMENT_TOP_UP_DATE_NOW", topUpDateNow);
        intent.putExtra("WALLET_PAYMENT_ADMIN_FEE", adminFee);
        intent.putExtra("WALLET_PAYMENT_TOTAL", total);
        intent.putExtra("WALLET_PAYMENT_CHANNEL", paymentchannel);
        // Requires at least three captured values. Positions 0, 1 and 2 hold whatever was appended
        // first, which in the VA flow are the groups of patterns 0, 1 and 2 in that order.
        intent.putExtra("WALLET_CODE_VA", arrayList.get(0));
        intent.putExtra("WALLET_DOKU_AMOUNT", arrayList.get(1));
        intent.putExtra("WALLET_DOKU_INVOICE", arrayList.get(2));
        intent.putExtra("FROM_LAYOUT", "WALLET_PAYMENT");
        intent.putExtra("TIPE_BAYAR", "WALLET_PAYMENT");
        // A switch on a String uses equals, not a regex match. Channels other than the three
        // listed add no WALLET_DOKU_BANK extra.
        switch (paymentchannel) {
            case Constant.PAYMENT_TYPE_CHANNEL_BCA_VA:
                intent.putExtra("WALLET_DOKU_BANK", "Bank BCA");
                break;
            case Constant.PAYMENT_TYPE_CHANNEL_MANDIRI_VA:
                intent.putExtra("WALLET_DOKU_BANK", "Bank Mandiri");
                break;
            case "34":
                intent.putExtra("WALLET_DOKU_BANK", "Bank BRI");
                break;
        }
    }

    private void initSetData(Intent intent) {
        // Booking counterpart of initSetDataTopUp. It forwards the booking, the channel and the
        // first three captured values under BOOKING_ keys and marks the source as HOME_PAYMENT.
        intent.putExtra("BOOKING_MODEL_BOOKING", bookingResponse);
        intent.putExtra("BOOKING_PAYMENT_CHANNEL", paymentchannel);
        intent.putExtra("BOOKING_CODE_VA", arrayList.get(0));
        intent.putExtra("BOOKING_DOKU_AMOUNT", arrayList.get(1));
        intent.putExtra("BOOKING_DOKU_INVOICE", arrayList.get(2));
        intent.putExtra("FROM_LAYOUT", "HOME_PAYMENT");
        switch (paymentchannel) {
            case Constant.PAYMENT_TYPE_CHANNEL_BCA_VA:
                intent.putExtra("BOOKING_DOKU_BANK", "Bank BCA");
                break;
            case Constant.PAYMENT_TYPE_CHANNEL_MANDIRI_VA:
                intent.putExtra("BOOKING_DOKU_BANK", "Bank Mandiri");
                break;
            case "34":
                intent.putExtra("BOOKING_DOKU_BANK", "Bank BRI");
                break;
        }
    }

    private void initPayment(String token, double amount, String basket, String transid, int currency, String memberid, String paymentchannel, double purcaseamount, int purcasecurrency) {
        // Posts the booking payment request. A successful body is an HTML page that is loaded into
        // the WebView, which starts the page-handling flow in the WebViewClient.
        UtilsApi.getApiServices().getWallet("Bearer " + token,
                amount,
                basket,
                transid,
                currency,
                memberid,
                paymentchannel,
                purcaseamount,
                purcasecurrency)
                .enqueue(new Callback<String>() {
                    @Override
                    public void onResponse(Call<String> call, Response<String> response) {
                        if (response.isSuccessful()) {
                            Log.w(TAG, "onResponse: " + response);
                            // loadData renders the returned markup as the WebView's document.
                            // Later navigation from that page is what triggers the URL patterns.
                            webViewWallet.loadData(response.body().toString(), "text/html", "UTF-8");
                        } else {
                            Log.w(TAG, "onResponse: " + response.errorBody());
                            Log.w(TAG, "onResponse: " + response);
                            // On an HTTP error or a network failure the booking is sent with
                            // status 8 before the dialog appears. showDialogWarningServerError
                            // sends the same status-8 update again for channels other than card
                            // and wallet.
                            initUpdateBooking(bookingResponse, 8);
                            showDialogWarningServerError();
                        }
                    }

                    @Override
                    public void onFailure(Call<String> call, Throwable t) {
                        Log.e(TAG, "onFailure: " + t);
                        initUpdateBooking(bookingResponse, 8);
                        showDialogWarningServerError();
                    }
                });
    }

    private void initTopUp(String token, double amount, String basket,  int currency, String memberid, String paymentchannel, String transid, double purcaseamount, int purcasecurrency) {
        // Top-up counterpart of initPayment. Its parameter order differs, with currency before
        // memberid and transid after paymentchannel. Failures show the dialog without any booking
        // update.
        UtilsApi.getApiServices().postPaymentTopUp("Bearer " + token,
                amount,
                basket,
                currency,
                memberid,
                paymentchannel,
                transid,
                purcaseamount,
                purcasecurrency)
                .enqueue(new Callback<String>() {
                    @Override
                    public void onResponse(Call<String> call, Response<String> response) {
                        if (response.isSuccessful()) {
                            webViewWallet.loadData(response.body().toString(), "text/html", "UTF-8");
                        } else {
                            Log.w(TAG, "onResponse: " + response);
                            showDialogWarningServerError();
                        }
                    }

                    @Override
                    public void onFailure(Call<String> call, Throwable t) {
                        Log.e(TAG, "onFailure: " + t);
                        showDialogWarningServerError();
                    }
                });
    }

    @Override
    public void onBackPressed() {
        // Back navigation is ignored for the virtual account channels
        if (!paymentchannel.matches(Constant.PAYMENT_TYPE_CHANNEL_BCA_VA) && !paymentchannel.matches(Constant.PAYMENT_TYPE_CHANNEL_MANDIRI_VA) && !paymentchannel.matches("34")) {
            if (getIntent().getExtras().getString("FROM_LAYOUT").matches("WALLET_PAYMENT")) {
                // Backing out of a top-up does not close the screen at once. initGetPocketActivity
                // first decides whether the pending records must be deleted, and finishes when
                // that is done.
                initGetPocketActivity();
            } else {
                finish();
            }
        }
    }

    private void initPaymentVA() {
        // Resetting the counter gives every start a full window, even if an earlier runnable had
        // used up its ticks.
        timer = 0;
        runnable = new Runnable() {
            @Override
            public void run() {
                try {
                    // The runnable re-posts itself before any other work, so an exception caught
                    // below does not stop polling. It runs at 0, 1, 2, 3, 4 and 5 seconds, and on
                    // the sixth run timer becomes 6, which passes the check, removes the pending
                    // post and shows the error dialog.
                    handler.postDelayed(this, 1000);
                    timer++;
                    if (timer > 5) {
                        handler.removeCallbacks(runnable);
                        showDialogWarningServerError();
                    }
                    // Needs exactly three captured values. On success the pending re-post is
                    // removed and this screen is replaced by the payment detail screen.
                    if (arrayList.size() == 3) {
                        handler.removeCallbacks(runnable);
                        Log.d(TAG, "run VA: " + arrayList.size());
                        Intent intent = new Intent(fa, RentalioPaymentYourPaymentActivity.class);
                        intent.putExtra("TIPE_BAYAR", "DETAIL_PAYMENT");
                        // The extras differ by mode. A top-up forwards its detail values and
                        // WALLET_ keys, a booking forwards the booking and BOOKING_ keys.
                        // TIPE_BAYAR set just above is later overwritten with "WALLET_PAYMENT" by
                        // initSetDataTopUp.
                        if (getIntent().getExtras().getString("FROM_LAYOUT").matches("WALLET_PAYMENT")) {
                            initSetDataTopUp(intent);
                        } else {
                            initSetData(intent);
                        }
                        startActivity(intent);
                        finish();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        };
        // A delay of 0 queues the first run on the main looper rather than running it inline.
        handler.postDelayed(runnable, 0);
    }

    private void initPaymentCCnDOKU() {
        timer = 0;
        runnable = new Runnable() {
            @Override
            public void run() {
                try {
                    handler.postDelayed(this, 1000);
                    timer++;
                    if (timer > 5) {
                        handler.removeCallbacks(runnable);
                        showDialogWarningServerError();
                    }
                    // Unlike the VA flow this accepts three or more values, since URL matches from
                    // onLoadResource and onPageFinished may already be in the list ahead of the
                    // page values.
                    if (arrayList.size() >= 3) {
                        handler.removeCallbacks(runnable);
                        Log.d(TAG, "run VA: " + arrayList.size());
                        // The status is taken as the last captured value, because showHTML runs
                        // the status-code pattern 9 after all the others. "0000" is the only value
                        // treated as success.
                        String status = arrayList.get(arrayList.size() - 1);
                        Log.d(TAG, "onPageFinished: " + status);
                        if (status.matches("0000")) {
                            // Converts 250 dp to pixels for a square image. At a density of 2.0
                            // this gives 500 × 500 px.
                            int size = (int) (250 * getResources().getDisplayMetrics().density);
                            LinearLayout.LayoutParams parms = new LinearLayout.LayoutParams(size, size);
                            ivLoadWallet.setLayoutParams(parms);
                            Glide.with(fa)
                                    .load(getResources().getDrawable(R.drawable.image_notif_payment_success))
                                    .apply(RequestOptions.placeholderOf(R.drawable.ic_user)
                                            .error(R.drawable.ic_user))
                                    .into(ivLoadWallet);
                            // getDimension already returns pixels, so the size is applied with
                            // COMPLEX_UNIT_PX to avoid scaling it a second time.
                            tvLoadWallet.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.font_size));
                            tvLoadWallet.setText(getResources().getString(R.string.notif_payment_success));
                            // The continue button appears only on success. Its handler in
                            // onClickWalletHome decides where the user goes next.
                            btnLoadWallet.setVisibility(View.VISIBLE);
                            paymentchannel.matches(Constant.PAYMENT_TYPE_CHANNEL_CREDITCARD);
                            String message = getString(R.string.notif_payment_success);
                            String pushMessage = getString(R.string.push_notif_payment_success);
                            // the pushes, the chat entry and the booking's status are a booking's, not a top-up's
                            if (!getIntent().getExtras().getString("FROM_LAYOUT").matches("WALLET_PAYMENT")) {
                                // The customer and the partner each get a push, under the
                                // categories "NOTIF" and "VHCLE", addressed by the IDs stored in
                                // bookingResponse.
                                sendNotifiaction("Rentalio Office", bookingResponse.getCustomerId(), "NOTIF", pushMessage);
                                sendNotifiaction("Rentalio Office", bookingResponse.getPartnerId(), "VHCLE", "Anda mempunyai booking baru!.");
                                // The chat entry uses drawable resource IDs turned into strings as
                                // its image values, together with the current time string and a
                                // server-side timestamp.
                                LastChat intChat1 = new LastChat("Rentalio Office", Integer.toString(R.drawable.ic_rentalio_round), Integer.toString(R.drawable.ic_rentalio_round), message, "PARTNER", 6, false, 1, Constant.GET_STRING_HOURS_AM_PM(), ServerValue.TIMESTAMP);
                                // Written at Users/<customerId>/ListChat/CUSTOMER/<bookingNo>, so
                                // a second success for the same booking overwrites the entry
                                // rather than adding one.
                                dbReference.child(bookingResponse.getCustomerId()).child("ListChat").child("CUSTOMER").child(bookingResponse.getBookingNo()).setValue(intChat1);
                                // Status 1 makes initUpdateBooking use the current channel and
                                // arrayList.get(1) as the invoice number.
                                initUpdateBooking(bookingResponse, 1);
                            }
                        } else {
                            // Any status other than "0000" is handled like a server error. For
                            // booking payments outside the card and wallet channels this includes
                            // a status-8 update.
                            showDialogWarningServerError();
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        };
        handler.postDelayed(runnable, 0);
    }

    private void initGetBooking(String bookingno) {
        // Fetches the booking by number. Only a successful response leaves this screen, while a
        // failure is only logged and the user stays on the success view.
        UtilsApi.getApiServices().getBookingsByBookingNo("Bearer " + Preference.getToken(fa),
                bookingno)
                .enqueue(new Callback<BookingResponse>() {
                    @Override
                    public void onResponse(Call<BookingResponse> call, Response<BookingResponse> response) {
                        if (response.isSuccessful()) {
                            bookingResponse = response.body();
                            String brandType = response.body().getBrandType();
                            // The brand types CAMPER, CLASSIC, HARLEY and ROYAL open
                            // ReservationDirectHome, and every other brand type opens
                            // ReservationHome. Both receive the same extras.
                            if (brandType.matches("CAMPER") ||
                                    brandType.matches("CLASSIC") ||
                                    brandType.matches("HARLEY") ||
                                    brandType.matches("ROYAL")) {
                                Intent intent = new Intent(fa, ReservationDirectHome.class);
                                initSetData(intent, bookingResponse);
                                startActivity(intent);
                                finish();
                            } else {
                                Intent intent = new Intent(fa, ReservationHome.class);
                                initSetData(intent, bookingResponse);
                                startActivity(intent);
                                finish();
                            }
                        } else {
                            Log.w(TAG, "onResponse: " + response);
                        }
                    }

                    @Override
                    public void onFailure(Call<BookingResponse> call, Throwable t) {
                        Log.e(TAG, "onFailure: " + t);
                    }
                });
    }

    private void initSetData(Intent intent, BookingResponse bookingresponse) {
        // Overload used only for navigation to the reservation screens. It sends INIT_LAYOUT
        // "RESERVATION" and the fresh booking.
        intent.putExtra("INIT_LAYOUT", "RESERVATION");
        intent.putExtra("BOOKING_MODEL_BOOKING", bookingresponse);
    }

    private void initGetPocketActivity() {
        // Lists the member's pocket activities to decide what backing out of a top-up must undo.
        UtilsApi.getApiServices().getRentalioPocketActivityByMemberId("Bearer " + Preference.getToken(fa), Preference.getMemberId(fa)).enqueue(new Callback<List<PocketActivityResponse>>() {
            @Override
            public void onResponse(Call<List<PocketActivityResponse>> call, Response<List<PocketActivityResponse>> response) {
                if (response.isSuccessful()) {
                    ArrayList<PocketActivityResponse> datas = (ArrayList<PocketActivityResponse>) response.body();
                    // Examines only the last element of the returned list, so the list must not be
                    // empty.
                    PocketActivityResponse pocketActivityResponse = datas.get(datas.size()-1);
                    // When that entry has status 6 nothing is deleted and the screen simply
                    // closes. Any other status starts the four-step deletion chain.
                    if (pocketActivityResponse.getStatus() == 6) {
                        finish();
                    } else {
                        // The chain deletes the pocket activity by ID, then the arap, DOKU and
                        // payment records by transaction ID. Each step starts only when the
                        // previous one succeeded, so any failure stops it with the screen still
                        // open.
                        initDeletePocketActivity(pocketActivityResponse.getId(), pocketActivityResponse.getTransId());
                    }
                } else {
                    Log.w(TAG, "onResponse: " + response);
                }
            }

            @Override
            public void onFailure(Call<List<PocketActivityResponse>> call, Throwable t) {
                Log.e(TAG, "onFailure: " + t);
            }
        });
    }

    private void initDeletePocketActivity(int id, String transId) {
        // First step of the chain. On success it passes transId to initDeletePaymentArap.
        UtilsApi.getApiServices().deletePocketActivity("Bearer " + Preference.getToken(fa), id).enqueue(new Callback<Void>() {
            @Override
            public void onResponse(Call<Void> call, Response<Void> response) {
                if (response.isSuccessful()) {
                    Log.d(TAG, "onResponse: " + response);
                    initDeletePaymentArap(transId);
                } else {
                    Log.w(TAG, "onResponse: " + response);
                }
            }

            @Override
            public void onFailure(Call<Void> call, Throwable t) {
                Log.e(TAG, "onFailure: " + t);
            }
        });
    }

    private void initDeletePaymentArap(String transId) {
        // Second step of the chain, which continues with initDeletePaymentDoku.
        UtilsApi.getApiServices().deletePaymentArap("Bearer " + Preference.getToken(fa), transId).enqueue(new Callback<Void>() {
            @Override
            public void onResponse(Call<Void> call, Response<Void> response) {
                if (response.isSuccessful()) {
                    Log.d(TAG, "onResponse: " + response);
                    initDeletePaymentDoku(transId);
                } else {
                    Log.w(TAG, "onResponse: " + response);
                }
            }

            @Override
            public void onFailure(Call<Void> call, Throwable t) {
                Log.e(TAG, "onFailure: " + t);
            }
        });
    }

    private void initDeletePaymentDoku(String transId) {
        // Third step of the chain, which continues with initDeletePayment.
        UtilsApi.getApiServices().deletePaymentDoku("Bearer " + Preference.getToken(fa), transId).enqueue(new Callback<Void>() {
            @Override
            public void onResponse(Call<Void> call, Response<Void> response) {
                if (response.isSuccessful()) {
                    Log.d(TAG, "onResponse: " + response);
                    initDeletePayment(transId);
                } else {
                    Log.w(TAG, "onResponse: " + response);
                }
            }

            @Override
            public void onFailure(Call<Void> call, Throwable t) {
                Log.e(TAG, "onFailure: " + t);
            }
        });
    }

    private void initDeletePayment(String transId) {
        UtilsApi.getApiServices().deletePayment("Bearer " + Preference.getToken(fa), transId).enqueue(new Callback<Void>() {
            @Override
            public void onResponse(Call<Void> call, Response<Void> response) {
                if (response.isSuccessful()) {
                    Log.d(TAG, "onResponse: " + response);
                    // The chain's only finish call. It is reached only after all four deletions
                    // have succeeded.
                    finish();
                } else {
                    Log.w(TAG, "onResponse: " + response);
                }
            }

            @Override
            public void onFailure(Call<Void> call, Throwable t) {
                Log.e(TAG, "onFailure: " + t);
            }
        });
    }

    private void initUpdateBooking(final BookingResponse bs, final int status) {
        @SuppressLint("SimpleDateFormat")
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'");
        String currentTime = dateFormat.format(new Date());
        final BookingUpdateRequest updatebooking = new BookingUpdateRequest();
        // The update request is built by copying every field of the booking, so the server
        // receives the full record with only the status, the notification flag and possibly the
        // channel and invoice changed.
        updatebooking.setAssignPartnerCounter(bs.getAssignPartnerCounter());
        updatebooking.setDriverAmount(bs.getDriverAmount());
        updatebooking.setMaticCharges(bs.getMaticCharges());
        updatebooking.setPenaltyAmount(bs.getPenaltyAmount());
        updatebooking.setTaxAmount(bs.getTaxAmount());
        updatebooking.setTaxPercent(bs.getTaxPercent());
        updatebooking.setSuspendDate(bs.getSuspendDate());
        updatebooking.setSuspendReason(bs.getSuspendReason());
        updatebooking.setCancelBy(bs.getCancelBy());
        updatebooking.setCancelReasonNotes(bs.getCancelReasonNotes());
        updatebooking.setCancelTime(bs.getCancelTime());
        updatebooking.setNotes(bs.getNotes());
        updatebooking.setDriverId(bs.getDriverId());
        updatebooking.setDriverOption(bs.getDriverOption());
        updatebooking.setPartnerAmount(bs.getPartnerAmount());
        updatebooking.setCancelled(bs.isCancelled());
        updatebooking.setRentalioAmount(bs.getRentalioAmount());
        updatebooking.setTransmission(bs.getTransmission());
        updatebooking.setBrandCode(bs.getBrandCode());
        updatebooking.setBookingNo(bs.getBookingNo());
        updatebooking.setExtendDate(bs.getExtendDate());
        updatebooking.setExtendAmount(bs.getExtendAmount());
        updatebooking.setRating(bs.getRating());
        updatebooking.setActualReturnDate(bs.getActualReturnDate());
        updatebooking.setActualPickupDate(bs.getActualPickupDate());
        updatebooking.setCustomerName(bs.getCustomerName());
        updatebooking.setDeliveryFee(bs.getDeliveryFee());
        updatebooking.setGarageName(bs.getGarageName());
        updatebooking.setAdditional(bs.getAdditional());
        updatebooking.setId(bs.getId());
        updatebooking.setImagePath(bs.getImagePath());
        // Status 1 is sent only after a "0000" result. It records this screen's channel and the
        // second captured value as the invoice. Status 8, sent from the failure paths, keeps the
        // booking's stored channel and invoice.
        if (status == 1) {
            updatebooking.setPaymentChannel(paymentchannel);
            updatebooking.setInvoiceNumber(arrayList.get(1));
        } else {
            updatebooking.setPaymentChannel(bs.getPaymentChannel());
            updatebooking.setInvoiceNumber(bs.getInvoiceNumber());
        }
        updatebooking.setVaNumber(bs.getVaNumber());
        updatebooking.setExpiredDate(bs.getExpiredDate());
        // The notification flag is reset to false on every update sent from this screen, whatever
        // the status.
        updatebooking.setNotification(false);
        updatebooking.setBookingStatus(status);
        updatebooking.setBookingDate(bs.getBookingDate());
        updatebooking.setCustomerId(bs.getCustomerId());
        updatebooking.setDiscountAmount(bs.getDiscountAmount());
        updatebooking.setBasePrice(bs.getBasePrice());
        updatebooking.setPickupDate(bs.getPickupDate());
        updatebooking.setReturnDate(bs.getReturnDate());
        updatebooking.setPlatNo(bs.getPlatNo());
        updatebooking.setPricePerDay(bs.getPricePerDay());
        updatebooking.setMeetupLocation(bs.getMeetupLocation());
        updatebooking.setMeetupLocationLat(bs.getMeetupLocationLat());
        updatebooking.setMeetupLocationLong(bs.getMeetupLocationLong());
        updatebooking.setPartnerId(bs.getPartnerId());
        updatebooking.setBrandName(bs.getBrandName());
        updatebooking.setBrandType(bs.getBrandType());
        updatebooking.setBrandProduct(bs.getBrandProduct());
        updatebooking.setPaymentAmount(bs.getPaymentAmount());
        updatebooking.setBookingAmount(bs.getBookingAmount());
        updatebooking.setDepositAmount(bs.getDepositAmount());
        updatebooking.setDepositStatus(bs.getDepositStatus());
        updatebooking.setPictDirectBooking(bs.getPictDirectBooking());
        updatebooking.setPictDirectBookingContentType(bs.getPictDirectBookingContentType());
        updatebooking.setAdminFee(bs.getAdminFee());
        updatebooking.setBookingLocation(bs.getBookingLocation());
        updatebooking.setBookingLocationLat(bs.getBookingLocationLat());
        updatebooking.setBookingLocationLong(bs.getBookingLocationLong());
        updatebooking.setPaymentDate(bs.getPaymentDate());
        updatebooking.setSubmitDate(bs.getSubmitDate());

        // The update runs asynchronously, and its result is only logged. The caller neither waits
        // for it nor learns whether it failed.
        UtilsApi.getApiServices().updateBooking("Bearer " + Preference.getToken(fa),
                updatebooking)
                .enqueue(new Callback<BookingResponse>() {
                    @Override
                    public void onResponse(Call<BookingResponse> call, Response<BookingResponse> response) {
                        if (response.isSuccessful()) {
                            Log.d(TAG, "onResponse: Success 1" + response);
                        } else {
                            Log.w(TAG, "onResponse: " + response);
                        }
                    }

                    @Override
                    public void onFailure(Call<BookingResponse> call, Throwable t) {
                        Log.e(TAG, "onFailure: " + t);
                    }
                });
    }

    private void sendNotifiaction(final String sendName, final String reciveId, final String category, final String message) {

        // Reads the recipient's token once, with no ongoing listener, and only then sends the
        // push. A cancelled read is ignored and no push is sent.
        dbReference.child(reciveId).child("token").addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot snapshot) {
                // The Firebase snapshot yields null when the token node does not exist, and that
                // null is passed to Sender as the target.
                String users_token = snapshot.getValue(String.class);
                PushNotification data = new PushNotification(category, R.drawable.ic_foreground, message, sendName, reciveId, Preference.getAccountType(fa));
                Sender sender = new Sender(data, users_token);
                // A Retrofit service for the FCM base URL is built on every call. The payload
                // carries the category, icon, message, sender name, recipient and this user's
                // account type.
                ApiServiceNotif apiService = Client.getClient("https://fcm.googleapis.com/").create(ApiServiceNotif.class);
                apiService.sendNotification(sender).enqueue(new Callback<MyResponse>() {
                    @Override
                    public void onResponse(Call<MyResponse> call, Response<MyResponse> response) {
                        // A failure is reported only for an HTTP 200 reply whose success count is
                        // not 1. Other codes and network failures are silent.
                        if (response.code() == 200) {
                            if (response.body().success != 1) {
                                Toast.makeText(fa, "Failed!", Toast.LENGTH_SHORT).show();
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<MyResponse> call, Throwable t) {

                    }
                });
            }

            @Override
            public void onCancelled(DatabaseError error) {

            }
        });
    }

    private void showDialogWarningServerError() {
        // Only booking payments outside the card and wallet channels mark the booking with status
        // 8 here. Top-ups never change a booking.
        if (!getIntent().getExtras().getString("FROM_LAYOUT").matches("WALLET_PAYMENT")) {
            if (!paymentchannel.matches(Constant.PAYMENT_TYPE_CHANNEL_CREDITCARD) && !paymentchannel.matches(Constant.PAYMENT_TYPE_CHANNEL_WALLET)) {
                initUpdateBooking(bookingResponse, 8);
            }
        }
        DialogNotificationFragment dialog = DialogNotificationFragment.newInstance(fa);
        Bundle bundleDialog = new Bundle();
        bundleDialog.putString("DIALOG_TEXT", getResources().getString(R.string.notif_payment_error));
        bundleDialog.putString("DIALOG_BUTTON_TEXT", "OK");
        bundleDialog.putInt("DIALOG_IMAGE", 3);
        // The dialog cannot be cancelled by back or outside touch, so it closes only through its
        // button. Image code 3 and the error text are passed as arguments.
        dialog.setCancelable(false);
        dialog.setArguments(bundleDialog);
        dialog.show(getSupportFragmentManager().beginTransaction(), TAG);
    }

    @Override
    public void sendRequestCode(int requestCode) {
        // A request code of 3 finishes the screen, and any other code is ignored.
        if (requestCode == 3) {
            finish();
        }
    }

    // Escapes a value for use inside a single-quoted JavaScript string literal
    private static String escapeJs(String value) {
        // Backslashes are escaped first, so the backslashes added for quotes and line breaks are
        // not doubled. For example, O'Neil becomes O\'Neil. String.valueOf turns a null value into
        // the text "null" instead of throwing.
        return String.valueOf(value)
                .replace("\\", "\\\\")
                .replace("'", "\\'")
                .replace("\n", "\\n")
                .replace("\r", "\\r");
    }

    /**
     * Looks up one of eleven patterns by code, 0 to 10, and searches the given text for it. Any
     * other code leaves the pattern null, which Pattern.compile rejects with an exception. Codes 4
     * to 8 are applied to URLs and the rest to page HTML.
     */
    private boolean searchRegex(int regexStatus, String page) {
        String regexPattern = null;
        switch (regexStatus) {
            case 0:
                regexPattern = "<div class=\"numva\">(.*?)</div>";
                break;
            case 1:
                regexPattern = "<div class=\"fright color-one\">IDR&nbsp;(.*?)</div>";
                break;
            case 2:
                regexPattern = "<div class=\"fright\">(.*?)</div>";
                break;
            case 3:
                regexPattern = " id=\"formCreditCard\" onsubmit=\"return (.*?)\">";
                break;
            case 4:
                regexPattern = "https://pay.doku.com/3DSimulator/OTPPage(.*?)Id";
                break;
            case 5:
                regexPattern = "https://pay.doku.com/Suite/PaymentPageShow(.*?)MALLID";
                break;
            case 6:
                // This pattern is passed through Constant.server before use, unlike the literal
                // gateway patterns.
                regexPattern = Constant.server("http://203.0.113.82:8443/rntlpaymentsvc/api(.*?)dokuResult");
                break;
            case 7:
                regexPattern = "https://pay.doku.com/3DSimulator(.*?)receiveOTP";
                break;
            case 8:
                regexPattern = "https://pay.doku.com/Suite(.*?)GoBack";
                break;
            case 9:
                // The escaped \n requires a line break directly after the closing h2 tag, so a
                // status heading without a newline does not match.
                regexPattern = "<h2>Status Code: (.*?)</h2>\\n";
                break;
            case 10:
                regexPattern = "<div class=\"id-invoice\">ID Invoice : (.*?)</div>";
                break;
        }
        // Matching ignores case, and the dots in the URL patterns match any character.
        Pattern pattern = Pattern.compile(regexPattern, Pattern.CASE_INSENSITIVE);
        Matcher matcher = pattern.matcher(page);
        // Only the first match is used. Its first group is appended to arrayList as a side effect,
        // so calling this twice on the same text adds the value twice. For example, code 0 on a
        // page containing <div class="numva">123</div> appends "123".
        if (matcher.find()) {
            arrayList.add(matcher.group(1));
            return true;
        }
        return false;
    }

    /**
     * Non-static inner class, so the bridge method writes straight into the activity's fields and
     * its shared arrayList.
     */
    class MyJavaScriptInterface {

        private Context ctx;

        MyJavaScriptInterface(Context ctx) {
            this.ctx = ctx;
        }

        /**
         * Called from page JavaScript through the HtmlViewer object. WebView runs such calls on
         * its own bridge thread, not on the main thread.
         */
        @JavascriptInterface
        public void showHTML(String html) {
            strRegex = html;
            strResult = html;
            if (strRegex != null) {
                try {
                    String page = strRegex;
                    // Because of the && operator, pattern 1 runs only if pattern 0 matched and
                    // pattern 2 only if both did. A partial match still leaves its earlier groups
                    // in arrayList.
                    if (searchRegex(0, page) && searchRegex(1, page) && searchRegex(2, page)) {
                        Log.d(TAG, "showHTML: " + arrayList.toString());
                    }
                    // The invoice pattern 10 and then the status pattern 9 run after the VA
                    // patterns. This order places a found status code last in arrayList, where
                    // initPaymentCCnDOKU reads it.
                    if (searchRegex(10, page)) {
                        Log.d(TAG, "showHTML: " + arrayList.toString());
                    }
                    if (searchRegex(9, page)) {
                        Log.d(TAG, "showHTML: " + arrayList.toString());
                    }
                } catch (Exception e) {
                    // If matching throws, the loader is hidden and the WebView shown, so the user
                    // sees the page instead of an endless spinner.
                    llLoadWalletContainer.setVisibility(View.GONE);
                    webViewWallet.setVisibility(View.VISIBLE);
                }
            }
        }
    }
}
