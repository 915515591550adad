/*
 * Shows the final payment screen for either a rental booking or a wallet top-up, chosen by the
 * FROM_LAYOUT extra, and fills the price breakdown, virtual account number and invoice from intent
 * extras. onCreate picks initData or initDataTopUp, which both pass the payment channel through
 * initBankVAandInvoice, and then starts a once-a-second countdown to a payment deadline. For a
 * booking it sends the whole booking back to the server through the Retrofit API with a new
 * status, both on opening and on a confirmed cancel. For a top-up it rewrites the member's latest
 * pocket activity with the VA, invoice and channel. The static fa, bookingResponse, paymentChannel
 * and the VA and invoice fields are shared by these steps, so the data setup in onCreate must
 * finish before the timer, the menu and the network callbacks use them.
 */
package id.co.dalrania.www.rentalio.ui.payment;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;

import id.co.dalrania.www.rentalio.R;
import id.co.dalrania.www.rentalio.adapters.booking.AdapterAdditionalItemEstimitePrice;
import id.co.dalrania.www.rentalio.model.booking.direct.BookingResponse;
import id.co.dalrania.www.rentalio.model.booking.direct.BookingUpdateRequest;
import id.co.dalrania.www.rentalio.model.constants.Constant;
import id.co.dalrania.www.rentalio.model.ewallet.PocketActivityResponse;
import id.co.dalrania.www.rentalio.model.ewallet.PocketActivityUpdateRequest;
import id.co.dalrania.www.rentalio.model.notification.Client;
import id.co.dalrania.www.rentalio.model.notification.MyResponse;
import id.co.dalrania.www.rentalio.model.notification.PushNotification;
import id.co.dalrania.www.rentalio.model.notification.Sender;
import id.co.dalrania.www.rentalio.services.api.helper.ApiServiceNotif;
import id.co.dalrania.www.rentalio.services.api.helper.UtilsApi;
import id.co.dalrania.www.rentalio.services.api.preference.Preference;
import id.co.dalrania.www.rentalio.ui.booking.TermsAndConditionTextFragment;
import id.co.dalrania.www.rentalio.ui.home.OnGoingFragment;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import net.cachapa.expandablelayout.ExpandableLayout;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class RentalioPaymentYourPaymentActivity extends AppCompatActivity {

    /**
     * Each onCreate overwrites this static reference and nothing here clears it, so it points at
     * the most recently created instance. Glide, the dialog builder and the preference reads all
     * go through it.
     */
    public static RentalioPaymentYourPaymentActivity fa;
    private static final String TAG = RentalioPaymentYourPaymentActivity.class.getSimpleName();

    @BindView(R.id.layout_main_mitra_top_with_menu)
    Toolbar toolbarTopContainer;
    @BindView(R.id.title_toolbar_mitra_with_menu)
    TextView itemToolbarTopTvTitleToolbar;
    @BindView(R.id.mitra_toolbar_top_with_menu_left_logo_1)
    ImageView itemToolbarTopIvIcLeftToolbar;

    /**
     * Holds the how-to-pay steps. A tap on ll_your_payment_container_how_to_pay toggles it, and
     * ivYourPaymentArrowOne is rotated to match.
     */
    @BindView(R.id.exp_layout_your_payment_how_to_pay_expand)
    ExpandableLayout expLayoutYourPaymentHowToPayExpand;

    @BindView(R.id.ll_your_payment_payment_type)
    LinearLayout llPaymentDetailExpandPaymentType;
    @BindView(R.id.ll_your_payment_vehicle_container)
    LinearLayout llPaymentDetailExpandVehicleContainer;
    @BindView(R.id.rl_your_payment_additional_direct)
    RelativeLayout rlPaymentDetailExpandAdditionalDirect;
    @BindView(R.id.rcv_your_payment_list_additional_item_direct)
    RecyclerView rcvListAdditionalItemPaymentDirect;
    @BindView(R.id.ll_your_payment_driver_container)
    LinearLayout llPaymentDetailExpandDriverContainer;
    @BindView(R.id.ll_your_payment_deposit_container)
    LinearLayout llPaymentDetailExpandDepositContainer;
    @BindView(R.id.ll_your_payment_delivery_price_container)
    LinearLayout llPaymentDetailExpandDeliveryPriceContainer;
    @BindView(R.id.ll_your_payment_insurance_container)
    LinearLayout llPaymentDetailExpandInsuranceContainer;
    @BindView(R.id.ll_your_payment_promo_container)
    LinearLayout llPaymentDetailExpandPromoContainer;
    @BindView(R.id.ll_your_payment_admin_fee_container)
    LinearLayout llPaymentDetailExpandAdminFeeContainer;
    @BindView(R.id.ll_your_payment_credit_deposit_container)
    LinearLayout llPaymentDetailExpandCreditDepositContainer;
    @BindView(R.id.tv_your_payment_total_all_price)
    TextView tvPaymentDetailExpandTotalAllPrice;
    @BindView(R.id.tv_your_payment_bank_payment)
    TextView tvPaymentDetailExpandBankPayment;
    @BindView(R.id.tv_your_payment_vehicle_price)
    TextView tvPaymentDetailExpandVehiclePrice;
    @BindView(R.id.tv_your_payment_vehicle_total_days)
    TextView tvPaymentDetailExpandVehicleTotalDays;
    @BindView(R.id.tv_your_payment_deposit_total)
    TextView tvPaymentDetailExpandDepositTotal;
    @BindView(R.id.tv_your_payment_deposit_status)
    TextView tvPaymentDetailExpandDepositStatus;
    @BindView(R.id.tv_your_payment_driver_price)
    TextView tvPaymentDetailExpandDriverPrice;
    @BindView(R.id.tv_your_payment_driver_total_days)
    TextView tvPaymentDetailExpandDriverTotalDays;
    @BindView(R.id.tv_your_payment_delivery_price)
    TextView tvPaymentDetailExpandDeliveryPrice;
    @BindView(R.id.tv_your_payment_insurance_price)
    TextView tvPaymentDetailExpandInsurancePrice;
    @BindView(R.id.tv_your_payment_promo_price)
    TextView tvPaymentDetailExpandPromoPrice;
    @BindView(R.id.tv_your_payment_admin_fee)
    TextView tvPaymentDetailExpandAdminFee;
    @BindView(R.id.tv_your_payment_detail_credit_deposit)
    TextView tvPaymentDetailExpandCreditDeposit;
    @BindView(R.id.tv_your_payment_payment_method)
    TextView tvPaymentDetailExpandPaymentMethod;
    @BindView(R.id.iv_your_payment_bank_icon)
    ImageView ivYourPaymentBankIcon;
    @BindView(R.id.ll_your_payment_container_how_to_pay)
    LinearLayout llYourPaymentContainerHowToPay;
    @BindView(R.id.iv_your_payment_arrow_one)
    ImageView ivYourPaymentArrowOne;
    @BindView(R.id.tv_your_payment_vehicle_total_all_price)
    TextView tvYourPaymentVehicleTotalAllPrice;

    /**
     * Once initBankVAandInvoice matches a channel, at most one of these two step layouts stays
     * visible, and for the third known channel both are hidden.
     */
    @BindView(R.id.ll_layout_how_to_pay_bca)
    LinearLayout llLayoutHowToPayWithBca;
    @BindView(R.id.ll_layout_how_to_pay_mandiri)
    LinearLayout llLayoutHowToPayWithMandiri;

    @BindView(R.id.tv_layout_how_to_pay_internet_mandiri_banking_text_two)
    TextView tvLayoutHowToPayMandiriBankingLink;

    @BindView(R.id.tv_your_payment_code_va)
    TextView tvYourPaymentCodeVa;

    @BindView(R.id.tv_your_payment_invoice)
    TextView tvYourPaymentInvoice;

    @BindView(R.id.tv_your_payment_info_payment_transaction)
    TextView tvYourPaymentInfoPaymentTransaction;

    @BindView(R.id.tv_hour)
    TextView tv_hour;

    @BindView(R.id.tv_minute)
    TextView tv_minute;

    @BindView(R.id.tv_second)
    TextView tv_second;

    /**
     * Set by initData or initDataTopUp from intent extras. initBankVAandInvoice can later
     * overwrite paymentChannel, and that field is the value both server updates send.
     */
    private String fromLayout, paymentChannel, walletCodeVa, walletDokuInvoice, bookingCodeVa, bookingDokuInvoice, reservationAdditional;
    private Runnable runnable;
    /**
     * checkUpdateBookingForBackPress tells a pending booking-update callback to also close the
     * payment home screens. checkCancelbooking blocks a second cancel while one is in flight.
     */
    private boolean checkUpdateBookingForBackPress = false, checkCancelbooking = false;

    /**
     * Epoch milliseconds of the booking or top-up time. initTimer unboxes it, so it must be set
     * before initTimer runs.
     */
    private Long bookingDateNow;
    /**
     * Created together with the activity on the main thread, so it posts to the main looper and
     * the countdown runnable can write to views directly.
     */
    private Handler handler = new Handler();

    /**
     * walletTotalPayment is the top-up amount plus the admin fee. bookingAllPrice is the booking
     * amount before any discount. Both feed the price copy actions.
     */
    private int walletTotalPayment, bookingAllPrice, bookingVoucherPromoPrice, bookingInsurancePrice;

    /**
     * Only initData sets this, so it stays null on the top-up path. The booking-only actions
     * (cancel, the booking branch of the price copy, initUpdateBooking) are reached only when
     * FROM_LAYOUT is not WALLET_PAYMENT.
     */
    private BookingResponse bookingResponse;

    /**
     * The order of steps matters. ButterKnife must bind before any view is touched, fa must be set
     * before initData reads preferences through it, and the data setup must run before initTimer
     * because it sets bookingDateNow.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rentalio_payment_your_payment);
        ButterKnife.bind(this);
        setSupportActionBar(toolbarTopContainer);
        fa = this;
        initToolBar();

        // FROM_LAYOUT is required. WALLET_PAYMENT selects the top-up path and any other value
        // selects the booking path. matches treats the literal as a whole-string pattern, which
        // here works like equality.
        fromLayout = getIntent().getExtras().getString("FROM_LAYOUT");

        if (fromLayout.matches("WALLET_PAYMENT")) {
            initDataTopUp();
        } else {
            initData();
        }


        initTimer();

        // Long-pressing the total copies the same number as the copy-text action in
        // onClickRentalioPaymentYourPayment. For a booking of 500000 with a 50000 discount, the
        // clipboard gets 450000. Returning true consumes the press, so no regular click follows.
        tvYourPaymentVehicleTotalAllPrice.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                // The copied value is the raw integer without IDR formatting, taken from the
                // wallet total or bookingAllPrice less the discount according to FROM_LAYOUT.
                ClipData clip = ClipData.newPlainText("text", fromLayout.matches("WALLET_PAYMENT") ? Integer.toString(walletTotalPayment) : Integer.toString(bookingAllPrice - bookingResponse.getDiscountAmount()));
                clipboard.setPrimaryClip(clip);
                Toast.makeText(getApplicationContext(), "Price Copied", Toast.LENGTH_SHORT).show();
                return true;
            }
        });

        // Copies whatever the VA view currently shows, trimmed. initBankVAandInvoice or
        // initDataTopUp set that text.
        tvYourPaymentCodeVa.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                ClipData clip = ClipData.newPlainText("text", tvYourPaymentCodeVa.getText().toString().trim());
                clipboard.setPrimaryClip(clip);
                Toast.makeText(getApplicationContext(), "Account Number Copied", Toast.LENGTH_SHORT).show();
                return true;
            }
        });
    }

    /**
     * Removing the runnable stops the one-second reposting loop. Without this, the handler queue
     * would keep holding the runnable, and through it this activity, and the runnable would keep
     * writing to the views.
     */
    @Override
    protected void onDestroy() {
        handler.removeCallbacks(runnable);
        super.onDestroy();
    }

    /**
     * Sets only the back icon and the title. A tap on the icon is handled by
     * onClickRentalioPaymentYourPayment, the same way as the done button.
     */
    private void initToolBar() {
        itemToolbarTopIvIcLeftToolbar.setImageDrawable(getResources().getDrawable(R.drawable.ic_back_black));
        itemToolbarTopTvTitleToolbar.setText("Final Payment");
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // fromLayout is already set when this runs, because the options menu is built after
        // onCreate.
        getMenuInflater().inflate(R.menu.menu_reservation, menu);

        MenuItem menuItemContact = menu.findItem(R.id.menuContactRentalio);
        MenuItem menuItemCancelBooking = menu.findItem(R.id.menuCancelBooking);

        // Contact is hidden here; the cancel entry stays available only for a booking.
        menuItemContact.setVisible(false);
        menuItemCancelBooking.setVisible(!fromLayout.matches("WALLET_PAYMENT"));


        return super.onCreateOptionsMenu(menu);
    }

    /**
     * Only the cancel item gets its own handling here. Every item still goes on to the superclass,
     * whose result is returned.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        switch (menuItem.getItemId()) {
            case R.id.menuCancelBooking:
                showdialogCancelBooking();
                break;
        }
        return super.onOptionsItemSelected(menuItem);
    }


    /**
     * One handler for all the bound clicks. The toolbar back icon and the done button share the
     * same back path.
     */
    @OnClick({R.id.btn_your_payment_done, R.id.ll_your_payment_container_how_to_pay, R.id.tv_your_payment_vehicle_total_all_copy_text, R.id.tv_your_payment_code_va_copy_text, R.id.mitra_toolbar_top_with_menu_left_logo_1})
    public void onClickRentalioPaymentYourPayment(View view) {
        switch (view.getId()) {
            case R.id.mitra_toolbar_top_with_menu_left_logo_1:
            case R.id.btn_your_payment_done:
                // Setting the flag first means that a booking update still in flight will also
                // close the payment home screens when it returns.
                checkUpdateBookingForBackPress = true;
                onBackPressed();
                break;
            case R.id.ll_your_payment_container_how_to_pay:
                // The arrow rotation follows the state: 180 when collapsed, and 360, which looks
                // the same as 0, when expanded.
                if (expLayoutYourPaymentHowToPayExpand.isExpanded()) {
                    expLayoutYourPaymentHowToPayExpand.collapse();
                    ivYourPaymentArrowOne.setRotation(180);
                } else {
                    expLayoutYourPaymentHowToPayExpand.expand();
                    ivYourPaymentArrowOne.setRotation(360);
                }
                break;

            case R.id.tv_your_payment_code_va_copy_text:
                // Same action as the long-press on the VA number.
                ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                ClipData clip = ClipData.newPlainText("text", tvYourPaymentCodeVa.getText().toString().trim());
                clipboard.setPrimaryClip(clip);
                Toast.makeText(getApplicationContext(), "Account Number Copied", Toast.LENGTH_SHORT).show();
                break;
            case R.id.tv_your_payment_vehicle_total_all_copy_text:
                ClipboardManager clipboardManager = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                // Same value as the long-press on the total: the raw integer, not the formatted
                // text.
                ClipData clipData = ClipData.newPlainText("text", fromLayout.matches("WALLET_PAYMENT") ? Integer.toString(walletTotalPayment) : Integer.toString(bookingAllPrice - bookingResponse.getDiscountAmount()));
                clipboardManager.setPrimaryClip(clipData);
                Toast.makeText(getApplicationContext(), "Price Copied", Toast.LENGTH_SHORT).show();
                break;
        }
    }

    /**
     * Fills the screen for a wallet top-up from extras alone and hides the vehicle, driver,
     * insurance, promo and deposit rows.
     */
    private void initDataTopUp() {
        Bundle bundle = getIntent().getExtras();
        int amount = bundle.getInt("WALLET_PAYMENT_AMOUNT_DETAIL");
        // If this extra is missing, getLong returns 0. The deadline then lies in the past, and the
        // countdown stops on its first tick.
        bookingDateNow = bundle.getLong("WALLET_PAYMENT_TOP_UP_DATE_NOW");
        int pocketActivityAdminFee = bundle.getInt("WALLET_PAYMENT_ADMIN_FEE");
        // For example, an amount of 100000 and an admin fee of 4000 give a walletTotalPayment of
        // 104000.
        walletTotalPayment = amount + pocketActivityAdminFee;
        paymentChannel = bundle.getString("WALLET_PAYMENT_CHANNEL");
        walletCodeVa = bundle.getString("WALLET_CODE_VA");
        walletDokuInvoice = bundle.getString("WALLET_DOKU_INVOICE");
        String walletPaymentMethod = bundle.getString("WALLET_DOKU_BANK");
        String walletAmount = Constant.CONVERT_PRICE_TO_IDR(walletTotalPayment);
        String walletAdminFee = Constant.CONVERT_PRICE_TO_IDR_FREE(pocketActivityAdminFee);
        String walletActivity = bundle.getString("TIPE_BAYAR");

        llPaymentDetailExpandVehicleContainer.setVisibility(View.GONE);
        llPaymentDetailExpandDriverContainer.setVisibility(View.GONE);
        llPaymentDetailExpandInsuranceContainer.setVisibility(View.GONE);
        llPaymentDetailExpandPromoContainer.setVisibility(View.GONE);
        llPaymentDetailExpandDepositContainer.setVisibility(View.GONE);

        // Both branches show the channel, VA and invoice. The pocket activity is rewritten only
        // when at least one of invoice or VA is present and TIPE_BAYAR is not WALLET_YOUR_PAYMENT.
        // On that branch TIPE_BAYAR must be present, because matches on null throws.
        if (walletDokuInvoice == null && walletCodeVa == null) {
            initBankVAandInvoice(paymentChannel, walletCodeVa, walletDokuInvoice);
        } else {
            initBankVAandInvoice(paymentChannel, walletCodeVa, walletDokuInvoice);
            if (!walletActivity.matches("WALLET_YOUR_PAYMENT")) {
                initGetPocketActivity(walletCodeVa, walletDokuInvoice);
            }
        }


        // The credit row and both total rows show the formatted total including the fee. The admin
        // fee row uses the FREE variant of the formatter.
        tvPaymentDetailExpandCreditDeposit.setText(walletAmount);
        tvPaymentDetailExpandAdminFee.setText(walletAdminFee);
        llPaymentDetailExpandPaymentType.setVisibility(View.GONE);
        tvPaymentDetailExpandTotalAllPrice.setText(walletAmount);
        tvYourPaymentVehicleTotalAllPrice.setText(walletAmount);
        // These repeat what initBankVAandInvoice just set from the same values.
        tvYourPaymentCodeVa.setText(walletCodeVa);
        tvYourPaymentInvoice.setText("Invoice : " + walletDokuInvoice);
        // The bank label comes straight from its own extra, not from the channel switch.
        tvPaymentDetailExpandBankPayment.setText(walletPaymentMethod);
    }

    /**
     * Fills the booking breakdown from the BookingResponse serialized in BOOKING_MODEL_BOOKING.
     * Unless the screen was opened from DETAIL_YOUR_PAYMENT, it then writes the booking back with
     * status 9.
     */
    void initData() {
        Bundle bundle = getIntent().getExtras();
        bookingResponse = (BookingResponse) bundle.getSerializable("BOOKING_MODEL_BOOKING");

        int bookingVehiclePrice = bookingResponse.getPricePerDay();
        String bookingVehiclePickupDate = bookingResponse.getPickupDate();
        String bookingVehicleReturnDate = bookingResponse.getReturnDate();
        // The booking date is converted to a long here, and the countdown deadline is derived from
        // it.
        bookingDateNow = Constant.CONVERT_STRING_TO_LONG(bookingResponse.getBookingDate());

        bookingAllPrice = bookingResponse.getBookingAmount();
        // The deposit status arrives as text and must parse as an integer. Otherwise parseInt
        // throws and onCreate fails.
        int bookingDepositStatus = Integer.parseInt(bookingResponse.getDepositStatus());
        int bookingDepositPrice = bookingResponse.getDepositAmount();

        reservationAdditional = bookingResponse.getAdditional();

        paymentChannel = bundle.getString("BOOKING_PAYMENT_CHANNEL");
        bookingCodeVa = bundle.getString("BOOKING_CODE_VA");
        bookingDokuInvoice = bundle.getString("BOOKING_DOKU_INVOICE");
        String bookingVaBank = bundle.getString("BOOKING_DOKU_BANK");

        String totalAllPrice = Constant.CONVERT_PRICE_TO_IDR(bookingAllPrice);
        String vehiclePrice = Constant.CONVERT_PRICE_TO_IDR(bookingVehiclePrice);
        // The same day count is shown for the vehicle row and, when it is shown, the driver row.
        String vehicleTotalDays = Constant.COUNT_TOTAL_DAYS(bookingVehiclePickupDate, bookingVehicleReturnDate);


        tvPaymentDetailExpandVehiclePrice.setText(vehiclePrice);
        tvPaymentDetailExpandVehicleTotalDays.setText(vehicleTotalDays);

        // Optional rows are hidden first and then revealed one by one below. Insurance and credit
        // deposit are never revealed on this path.
        llPaymentDetailExpandDriverContainer.setVisibility(View.GONE);
        llPaymentDetailExpandInsuranceContainer.setVisibility(View.GONE);
        llPaymentDetailExpandPromoContainer.setVisibility(View.GONE);
        llPaymentDetailExpandCreditDepositContainer.setVisibility(View.GONE);
        //additional
        if (reservationAdditional != null && !reservationAdditional.isEmpty()) {
            rlPaymentDetailExpandAdditionalDirect.setVisibility(View.VISIBLE);
            // The Constant helper turns the additional string into the items the adapter lists.
            // When the string is null or empty, this section keeps the visibility the layout gives
            // it.
            AdapterAdditionalItemEstimitePrice adapter = new AdapterAdditionalItemEstimitePrice(RentalioPaymentYourPaymentActivity.this, Constant.CONVERT_STRING_TO_ARRAY_ADDITIONAL(reservationAdditional));
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(RentalioPaymentYourPaymentActivity.this);
            rcvListAdditionalItemPaymentDirect.setLayoutManager(linearLayoutManager);
            rcvListAdditionalItemPaymentDirect.setAdapter(adapter);
        }

        // Status 1 shows the deposit as Included and status 2 as On The Spot. Any other value
        // hides the deposit row.
        if (bookingDepositStatus == 1) {
            String deposit = Constant.CONVERT_PRICE_TO_IDR(bookingDepositPrice);
            tvPaymentDetailExpandDepositTotal.setText(deposit);
            tvPaymentDetailExpandDepositStatus.setText("Included");
        } else if (bookingDepositStatus == 2) {
            String deposit = Constant.CONVERT_PRICE_TO_IDR(bookingDepositPrice);
            tvPaymentDetailExpandDepositTotal.setText(deposit);
            tvPaymentDetailExpandDepositStatus.setText("On The Spot");
        } else {
            llPaymentDetailExpandDepositContainer.setVisibility(View.GONE);
        }


        // Driver option 2 reveals the driver row with the shared day count and the booking's
        // driver amount.
        if (bookingResponse.getDriverOption() == 2) {
            llPaymentDetailExpandDriverContainer.setVisibility(View.VISIBLE);
            tvPaymentDetailExpandDriverTotalDays.setText(Constant.COUNT_TOTAL_DAYS(bookingVehiclePickupDate, bookingVehicleReturnDate));
            tvPaymentDetailExpandDriverPrice.setText(Constant.CONVERT_PRICE_TO_IDR(bookingResponse.getDriverAmount()));
        }

        // A delivery fee of 0 leaves the delivery row as the layout declares it.
        if (bookingResponse.getDeliveryFee() != 0) {
            llPaymentDetailExpandDeliveryPriceContainer.setVisibility(View.VISIBLE);
            tvPaymentDetailExpandDeliveryPrice.setText(Constant.CONVERT_PRICE_TO_IDR(bookingResponse.getDeliveryFee()));
        }


        // without VA data from the extras, fall back to the booking's own payment data
        if (bookingDokuInvoice == null && bookingCodeVa == null) {
            initBankVAandInvoice(bookingResponse.getPaymentChannel(), bookingResponse.getVaNumber(), bookingResponse.getInvoiceNumber());
        } else {
            initBankVAandInvoice(paymentChannel, bookingCodeVa, bookingDokuInvoice);
        }

        // The admin fee shown comes from the stored preferences, not from the booking.
        int adminFeePrice = Preference.getAdminFee(fa);

        String adminFee = Constant.CONVERT_PRICE_TO_IDR_FREE(adminFeePrice);


        tvPaymentDetailExpandAdminFee.setText(adminFee);
        llPaymentDetailExpandPaymentType.setVisibility(View.GONE);

        tvPaymentDetailExpandBankPayment.setText(bookingVaBank);

        // With a discount, both totals show the booking amount minus the discount (500000 less
        // 50000 shows 450000), and the promo row shows the discount with a leading minus. Without
        // one, both totals show the full amount.
        if (bookingResponse.getDiscountAmount() != 0) {
            llPaymentDetailExpandPromoContainer.setVisibility(View.VISIBLE);
            tvPaymentDetailExpandPromoPrice.setText("- " + Constant.CONVERT_PRICE_TO_IDR(bookingResponse.getDiscountAmount()));
            tvPaymentDetailExpandTotalAllPrice.setText(Constant.CONVERT_PRICE_TO_IDR(bookingResponse.getBookingAmount() - bookingResponse.getDiscountAmount()));
            tvYourPaymentVehicleTotalAllPrice.setText(Constant.CONVERT_PRICE_TO_IDR(bookingResponse.getBookingAmount() - bookingResponse.getDiscountAmount()));
        } else {
            tvPaymentDetailExpandTotalAllPrice.setText(totalAllPrice);
            tvYourPaymentVehicleTotalAllPrice.setText(totalAllPrice);
        }

        // Opening from the detail screen only shows the payment. Every other entry sends status 9
        // with the current paymentChannel and VA data.
        if (!fromLayout.matches("DETAIL_YOUR_PAYMENT")) {
            initUpdateBooking(9);
        }
    }

    /**
     * Picks the icon, info text and how-to-pay steps by channel, then always sets the VA and
     * invoice text. The null guard is needed because a switch on a null String throws. An
     * unmatched channel leaves the icon, the text and both step layouts as they were. A null
     * invoice number shows as the text null after concatenation.
     */
    private void initBankVAandInvoice(String paymentChannel, String vaNumber, String invoiceNumber) {
        if (paymentChannel != null) {
            switch (paymentChannel) {
                case Constant.PAYMENT_TYPE_CHANNEL_BCA_VA:
                    tvYourPaymentInfoPaymentTransaction.setText("For virtual account BCA Bank payment information\n Please process your payment transaction :");
                    Glide.with(RentalioPaymentYourPaymentActivity.fa)
                            .load(R.drawable.ic_bca)
                            .apply(new RequestOptions()
                                    .placeholder(R.drawable.ic_picture_small)
                                    .error(R.drawable.ic_picture_small))
                            .into(ivYourPaymentBankIcon);
                    llLayoutHowToPayWithMandiri.setVisibility(View.GONE);
                    break;
                case Constant.PAYMENT_TYPE_CHANNEL_MANDIRI_VA:
                    tvYourPaymentInfoPaymentTransaction.setText("For virtual account Mandiri Bank payment information \n Please process your payment transaction :");
                    Glide.with(RentalioPaymentYourPaymentActivity.fa)
                            .load(R.drawable.ic_mandiri)
                            .apply(new RequestOptions()
                                    .placeholder(R.drawable.ic_picture_small)
                                    .error(R.drawable.ic_picture_small))
                            .into(ivYourPaymentBankIcon);
                    llLayoutHowToPayWithBca.setVisibility(View.GONE);

                    // Makes only the URL part of this step's text a clickable span.
                    initSingleLinkTextView(tvLayoutHowToPayMandiriBankingLink, "1. Access ", "https://ib.bankmandiri.co.id/retail/Login.do?action=form&lang=in_ID");

                    break;
                case "Bank BRI":
                    Glide.with(RentalioPaymentYourPaymentActivity.fa)
                            .load(R.drawable.ic_bri)
                            .apply(new RequestOptions()
                                    .placeholder(R.drawable.ic_picture_small)
                                    .error(R.drawable.ic_picture_small))
                            .into(ivYourPaymentBankIcon);
                    llLayoutHowToPayWithBca.setVisibility(View.GONE);
                    llLayoutHowToPayWithMandiri.setVisibility(View.GONE);
                    // this. is needed because the parameter shadows the field. initUpdateBooking
                    // and initUpdatePocketActivity send the field, so for this channel they send
                    // 34, whatever value was passed in.
                    this.paymentChannel = "34";
                    break;
            }
        }
        tvYourPaymentCodeVa.setText(vaNumber);
        tvYourPaymentInvoice.setText("Invoice : " + invoiceNumber);
    }

    /**
     * Computes a deadline from bookingDateNow, then posts a runnable that recomputes the remaining
     * time every second and shows the minutes and seconds. The format-then-parse round trip drops
     * milliseconds, so a booking at 10:00:00.750 gets a deadline of exactly 10:30:00.
     */
    public void initTimer() {

        Date bookingDate = new Date(bookingDateNow);
        SimpleDateFormat simpleDate = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        String bookingDateConvert = simpleDate.format(bookingDate);
        Calendar bookingDateCalendar = Calendar.getInstance();
        try {
            bookingDateCalendar.setTime(simpleDate.parse(bookingDateConvert));
        } catch (ParseException e) {
            e.printStackTrace();
        }

        // payment deadline is 30 minutes after the booking time
        bookingDateCalendar.add(Calendar.MINUTE, 30);

        // The deadline is kept as text and parsed again on every tick.
        final String convertedDate = simpleDate.format(bookingDateCalendar.getTime());

        runnable = new Runnable() {
            @Override
            public void run() {

                try {
                    // Rescheduling first keeps the loop alive even if the parse below throws. On
                    // expiry, removeCallbacks cancels this repeat that was just posted.
                    handler.postDelayed(this, 1000);
                    SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                    Date futureDate = dateFormat.parse(convertedDate);
                    Date currentDate = new Date();
                    if (!currentDate.after(futureDate)) {
                        // For example, 1234000 ms remaining gives 0 hours, 1234000 / 60000 = 20
                        // minutes and 1234 % 60 = 34 seconds, shown as 20 and 34.
                        long diff = futureDate.getTime() - currentDate.getTime();
                        long days = diff / (24 * 60 * 60 * 1000);
                        long hours = diff / (60 * 60 * 1000) % 24;
                        long minutes = diff / (60 * 1000) % 60;
                        long seconds = diff / 1000 % 60;

                        tv_minute.setText(String.format("%02d", minutes));
                        tv_second.setText(String.format("%02d", seconds));

                    } else {
                        handler.removeCallbacks(runnable);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        };


        // A zero delay runs the first tick on the next pass of the main loop, so the digits appear
        // without a one-second wait.
        handler.postDelayed(runnable, 0);
    }

    /**
     * Sends the whole booking back as a BookingUpdateRequest. Every field is copied from
     * bookingResponse except the status, the paymentChannel field, the VA and invoice, and, for
     * status 4, the cancel fields. bookingResponse must be set, so this runs only on the booking
     * path.
     */
    private void initUpdateBooking(int status) {
        // The formatted current time, used only as the cancel time when the status is 4.
        SimpleDateFormat simpleDateFormatTime = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'");
        String currentDateNow = simpleDateFormatTime.format(new Date());

        BookingUpdateRequest updateRequest = new BookingUpdateRequest();
        updateRequest.setAssignPartnerCounter(bookingResponse.getAssignPartnerCounter());
        updateRequest.setDriverAmount(bookingResponse.getDriverAmount());
        updateRequest.setMaticCharges(bookingResponse.getMaticCharges());
        updateRequest.setPenaltyAmount(bookingResponse.getPenaltyAmount());
        updateRequest.setTaxAmount(bookingResponse.getTaxAmount());
        updateRequest.setTaxPercent(bookingResponse.getTaxPercent());
        updateRequest.setSuspendDate(bookingResponse.getSuspendDate());
        updateRequest.setSuspendReason(bookingResponse.getSuspendReason());

        // Status 4 marks the booking as cancelled by CUSTOMER at the current time. Any other
        // status copies the cancel fields unchanged.
        if (status == 4) {
            updateRequest.setCancelBy("CUSTOMER");
            updateRequest.setCancelReasonNotes(bookingResponse.getCancelReasonNotes());
            updateRequest.setCancelTime(currentDateNow);
            updateRequest.setCancelled(true);
        } else {
            updateRequest.setCancelBy(bookingResponse.getCancelBy());
            updateRequest.setCancelReasonNotes(bookingResponse.getCancelReasonNotes());
            updateRequest.setCancelTime(bookingResponse.getCancelTime());
            updateRequest.setCancelled(bookingResponse.isCancelled());
        }


        updateRequest.setNotes(bookingResponse.getNotes());
        updateRequest.setDriverId(bookingResponse.getDriverId());
        updateRequest.setDriverOption(bookingResponse.getDriverOption());
        updateRequest.setPartnerAmount(bookingResponse.getPartnerAmount());
        updateRequest.setRentalioAmount(bookingResponse.getRentalioAmount());
        updateRequest.setPaymentChannel(paymentChannel);
        updateRequest.setNotification(bookingResponse.isNotification());
        updateRequest.setBookingNo(bookingResponse.getBookingNo());
        updateRequest.setExtendDate(bookingResponse.getExtendDate());
        updateRequest.setExtendAmount(bookingResponse.getExtendAmount());
        updateRequest.setRating(bookingResponse.getRating());
        updateRequest.setActualReturnDate(bookingResponse.getActualReturnDate());
        updateRequest.setActualPickupDate(bookingResponse.getActualPickupDate());
        updateRequest.setCustomerName(bookingResponse.getCustomerName());
        updateRequest.setDeliveryFee(bookingResponse.getDeliveryFee());
        updateRequest.setGarageName(bookingResponse.getGarageName());

        updateRequest.setAdditional(bookingResponse.getAdditional());
        updateRequest.setId(bookingResponse.getId());
        updateRequest.setImagePath(bookingResponse.getImagePath());

        // Same fallback as initData: when the extras carried neither invoice nor VA, the booking's
        // own values are kept.
        if (bookingDokuInvoice == null && bookingCodeVa == null) {
            updateRequest.setInvoiceNumber(bookingResponse.getInvoiceNumber());
            updateRequest.setVaNumber(bookingResponse.getVaNumber());
        } else {
            updateRequest.setInvoiceNumber(bookingDokuInvoice);
            updateRequest.setVaNumber(bookingCodeVa);
        }

        updateRequest.setBrandCode(bookingResponse.getBrandCode());
        updateRequest.setBookingStatus(status);
        updateRequest.setBookingDate(bookingResponse.getBookingDate());
        updateRequest.setCustomerId(bookingResponse.getCustomerId());
        updateRequest.setDiscountAmount(bookingResponse.getDiscountAmount());
        updateRequest.setBasePrice(bookingResponse.getBasePrice());
        updateRequest.setExpiredDate(bookingResponse.getExpiredDate());
        updateRequest.setPickupDate(bookingResponse.getPickupDate());
        updateRequest.setReturnDate(bookingResponse.getReturnDate());
        updateRequest.setPlatNo(bookingResponse.getPlatNo());
        updateRequest.setPricePerDay(bookingResponse.getPricePerDay());
        updateRequest.setMeetupLocation(bookingResponse.getMeetupLocation());
        updateRequest.setMeetupLocationLat(bookingResponse.getMeetupLocationLat());
        updateRequest.setMeetupLocationLong(bookingResponse.getMeetupLocationLong());
        updateRequest.setPartnerId(bookingResponse.getPartnerId());
        updateRequest.setBrandName(bookingResponse.getBrandName());
        updateRequest.setBrandType(bookingResponse.getBrandType());
        updateRequest.setBrandProduct(bookingResponse.getBrandProduct());
        updateRequest.setPaymentAmount(bookingResponse.getPaymentAmount());
        updateRequest.setBookingAmount(bookingResponse.getBookingAmount());
        updateRequest.setDepositAmount(bookingResponse.getDepositAmount());
        updateRequest.setDepositStatus(bookingResponse.getDepositStatus());
        updateRequest.setPictDirectBooking(bookingResponse.getPictDirectBooking());
        updateRequest.setPictDirectBookingContentType(bookingResponse.getPictDirectBookingContentType());
        updateRequest.setAdminFee(bookingResponse.getAdminFee());
        updateRequest.setBookingLocation(bookingResponse.getBookingLocation());
        updateRequest.setBookingLocationLat(bookingResponse.getBookingLocationLat());
        updateRequest.setBookingLocationLong(bookingResponse.getBookingLocationLong());
        updateRequest.setPaymentDate(bookingResponse.getPaymentDate());
        updateRequest.setSubmitDate(bookingResponse.getSubmitDate());


        // The stored token goes in a Bearer header. The call is enqueued asynchronously, and
        // Retrofit delivers the callback later on the main thread.
        UtilsApi.getApiServices().updateBooking("Bearer " + Preference.getToken(fa), updateRequest).enqueue(new Callback<BookingResponse>() {
            @Override
            public void onResponse(Call<BookingResponse> call, Response<BookingResponse> response) {
                if (response.isSuccessful()) {

                    Log.d(TAG, "onResponse: Success " + response);

                    // The flag is set by back or done. Both payment home screens are closed
                    // through their static fa, and then this screen. Each call is wrapped so that
                    // an exception there, such as a null static, is swallowed and does not stop
                    // the next step.
                    if (checkUpdateBookingForBackPress) {
                        try {
                            RentalioPaymentHomeActivity.fa.finish();
                        } catch (Exception e) {
                        }

                        try {
                            RentalioPaymentHomeDirectActivity.fa.finish();
                        } catch (Exception e) {
                        }
                        finish();
                    }

                    // A successful cancel closes the screen. On an error response or failure the
                    // screen stays open and the cancel can be tried again.
                    if (status == 4) {
                        finish();
                    }
                } else {
                    Log.w(TAG, "onResponse: " + response);
                    // Clearing the flag lets the cancel dialog send again.
                    if (status == 4) {
                        checkCancelbooking = false;
                        Toast.makeText(getApplicationContext(), "Failed!", Toast.LENGTH_SHORT).show();
                    }
                }
            }

            @Override
            public void onFailure(Call<BookingResponse> call, Throwable t) {
                Log.e(TAG, "onFailure: " + t);
                if (status == 4) {
                    checkCancelbooking = false;
                    Toast.makeText(getApplicationContext(), "Failed!", Toast.LENGTH_SHORT).show();
                }
            }
        });

    }

    /**
     * Loads the member's pocket activity list using the stored token and member id, then passes
     * the last entry, together with the VA and invoice, to initUpdatePocketActivity. Errors and
     * failures are only logged.
     */
    private void initGetPocketActivity(final String walletVaNumber, final String walletInvoiceNumber) {
        UtilsApi.getApiServices().getRentalioPocketActivityByMemberId("Bearer " + Preference.getToken(fa), Preference.getMemberId(fa)).enqueue(new Callback<List<PocketActivityResponse>>() {
            @Override
            public void onResponse(Call<List<PocketActivityResponse>> call, Response<List<PocketActivityResponse>> response) {
                if (response.isSuccessful()) {
                    // Only the latest entry of the member's pocket activity list (the top-up just
                    // made, as WalletHome reads it) is updated. The list must be non-empty.
                    PocketActivityResponse pocketActivityResponse = response.body().get(response.body().size() - 1);
                    initUpdatePocketActivity(pocketActivityResponse, walletVaNumber, walletInvoiceNumber);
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

    /**
     * Copies the entry unchanged except for the invoice, VA and channel, which come from this
     * screen. paymentChannel is the field, so it includes any overwrite made by
     * initBankVAandInvoice. The outcome is only logged.
     */
    private void initUpdatePocketActivity(PocketActivityResponse pocketActivityResponse, String walletVaNumber, String walletInvoiceNumber) {

        PocketActivityUpdateRequest updateRequest = new PocketActivityUpdateRequest();
        updateRequest.setTransType(pocketActivityResponse.getTransType());
        updateRequest.setTransId(pocketActivityResponse.getTransId());
        updateRequest.setTransDate(pocketActivityResponse.getTransDate());
        updateRequest.setStatus(pocketActivityResponse.getStatus());
        updateRequest.setPocketNo(pocketActivityResponse.getPocketNo());
        updateRequest.setMemberId(pocketActivityResponse.getMemberId());
        updateRequest.setId(pocketActivityResponse.getId());
        updateRequest.setDebitCredit(pocketActivityResponse.getDebitCredit());
        updateRequest.setCurrency(pocketActivityResponse.getCurrency());
        updateRequest.setBalance(pocketActivityResponse.getBalance());
        updateRequest.setAmount(pocketActivityResponse.getAmount());
        updateRequest.setInvoiceNumber(walletInvoiceNumber);
        updateRequest.setVaNumber(walletVaNumber);
        updateRequest.setPaymentChannel(paymentChannel);

        UtilsApi.getApiServices().updateRentalioPocketActivity("Bearer " + Preference.getToken(fa), updateRequest).enqueue(new Callback<PocketActivityResponse>() {
            @Override
            public void onResponse(Call<PocketActivityResponse> call, Response<PocketActivityResponse> response) {
                if (response.isSuccessful()) {
                    Log.d(TAG, "onResponse: Success" + response);
                } else {
                    Log.w(TAG, "onResponse: " + response);
                }
            }

            @Override
            public void onFailure(Call<PocketActivityResponse> call, Throwable t) {
                Log.e(TAG, "onFailure: " + t);
            }
        });

    }

    /**
     * Shows the cancel confirmation built from layout_dialog_cancel_booking. show() returns the
     * dialog, so the buttons below can dismiss it.
     */
    private void showdialogCancelBooking() {
        LayoutInflater li = getLayoutInflater();
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(
                RentalioPaymentYourPaymentActivity.fa);
        View promptsView = li.inflate(
                R.layout.layout_dialog_cancel_booking, null);

        alertDialogBuilder.setView(promptsView);

        final AlertDialog dialog = alertDialogBuilder.show();

        // These views are looked up in the inflated dialog layout, not in the activity, because
        // they exist only in the dialog.
        TextView lablCancelBooking = promptsView
                .findViewById(R.id.lbl_cancel_cancel_booking);

        TextView lablOkCancelBooking = promptsView
                .findViewById(R.id.lbl_ok_cancel_booking);

        TextView readTermAndCondition = promptsView
                .findViewById(R.id.tv_read_term_and_condition);

        lablCancelBooking.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        lablOkCancelBooking.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Guards against double taps. The flag is reset only when the cancel update fails,
                // so the cancel can then be tried again.
                if (!checkCancelbooking) {
                    checkCancelbooking = true;
                    // send notification
                    String bodyMessage = getString(R.string.push_notif_booking_cancel_not_found);
                    String sendName = "Rentalio Office";
                    String category = "VHCLE";
                    // The category string travels in the chatSendId parameter of sendNotifiaction.
                    // The customer and the partner are notified before the booking update, whether
                    // or not that update later succeeds.
                    sendNotifiaction(sendName, bookingResponse.getCustomerId(), category, bodyMessage);
                    sendNotifiaction(sendName, bookingResponse.getPartnerId(), category, bodyMessage);
                    // Dismissing right away leaves the result to the update callback. Success
                    // closes the screen, while failure shows Failed! and clears the flag.
                    initUpdateBooking(4);
                    dialog.dismiss();
                }
            }
        });

        // Opens the terms text as a dialog fragment over this screen.
        readTermAndCondition.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TermsAndConditionTextFragment termsAndCondition = new TermsAndConditionTextFragment();
                termsAndCondition.show(getSupportFragmentManager(), TAG);
            }

        });

    }

    /**
     * Reads the receiver's device token once from Users/<receiver id>/token in the Firebase
     * Realtime Database, wraps it with the message in a PushNotification and a Sender, and posts
     * it to Firebase Cloud Messaging. A reply with HTTP 200 but a success count other than 1 shows
     * Failed!. Network failures and a cancelled read are ignored.
     */
    private void sendNotifiaction(final String chatSendName, final String chatReciveId, final String chatSendId, final String message) {
        DatabaseReference databaseReference = FirebaseDatabase.getInstance().getReference("Users").child(chatReciveId);
        databaseReference.child("token").addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
                // A missing token node yields null here, and the message is still posted with that
                // null token.
                String token = dataSnapshot.getValue(String.class);
                // The account type from the preferences is attached, and the icon is sent as its
                // resource id number.
                PushNotification notification = new PushNotification(chatSendId, R.drawable.ic_foreground, message, chatSendName, chatReciveId, Preference.getAccountType(RentalioPaymentYourPaymentActivity.fa));
                Sender sender = new Sender(notification, token);
                ApiServiceNotif apiService = Client.getClient("https://fcm.googleapis.com/").create(ApiServiceNotif.class);
                apiService.sendNotification(sender)
                        .enqueue(new Callback<MyResponse>() {
                            @Override
                            public void onResponse(Call<MyResponse> call, Response<MyResponse> response) {
                                if (response.code() == 200) {
                                    if (response.body().success != 1) {
                                        Toast.makeText(RentalioPaymentYourPaymentActivity.fa, "Failed!", Toast.LENGTH_SHORT).show();
                                    }

                                }
                            }

                            @Override
                            public void onFailure(Call<MyResponse> call, Throwable t) {
                            }
                        });


            }

            @Override
            public void onCancelled(DatabaseError databaseError) {
            }
        });
    }

    /**
     * Every exit goes through here. It marks a pending booking update to close the payment home
     * screens, and for a top-up with both VA and invoice it repeats the pocket activity update
     * unless TIPE_BAYAR is WALLET_YOUR_PAYMENT. It then refreshes the ongoing list and finishes.
     */
    @Override
    public void onBackPressed() {
        checkUpdateBookingForBackPress = true;

        Bundle bundle = getIntent().getExtras();
        String walletActivity = bundle.getString("TIPE_BAYAR");

        if (fromLayout.matches("WALLET_PAYMENT")) {
            if (walletCodeVa != null && walletDokuInvoice != null) {
                // TIPE_BAYAR must be present here, because matches on null throws.
                if (!walletActivity.matches("WALLET_YOUR_PAYMENT")) {
                    initGetPocketActivity(walletCodeVa, walletDokuInvoice);
                }
            }
        }

        // The refresh goes through OnGoingFragment's static fa. Any exception, such as that
        // reference being null, is swallowed so that finish still runs.
        try {
            OnGoingFragment.fa.doRefresh();
        } catch (Exception e) {

        }
        // finish is called directly instead of super.onBackPressed, so the default back handling
        // never runs.
        finish();
    }

    /**
     * Builds textBefore followed by displayUrl and spans only the URL part. With the 10-character
     * text "1. Access ", the span runs from index 10 to 10 plus the URL length. LinkMovementMethod
     * is required for a ClickableSpan to receive taps.
     */
    private void initSingleLinkTextView(TextView textView, String textBefore, String displayUrl) {

        SpannableStringBuilder spanTxt = new SpannableStringBuilder(textBefore);
        spanTxt.append(displayUrl);
        spanTxt.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
            }
        }, spanTxt.length() - displayUrl.length(), spanTxt.length(), 0);
        textView.setMovementMethod(LinkMovementMethod.getInstance());
        textView.setText(spanTxt, TextView.BufferType.SPANNABLE);
    }


}
