/*
 * Lets a partner choose why an incoming booking is being cancelled, confirm that choice in a
 * dialog, and then cancel the booking through the REST API and Firebase Realtime Database. The
 * booking and customer arrive as Intent extras. klik and setFocus track the selected reason
 * button, and the confirm button opens DialogForm. Accepting runs initCancelBooking. For four
 * brand types, or when searchingBooking gets a 400 or 404, the booking is cancelled directly and
 * the customer is refunded through the chain getPocketReource → initCountPocketActivity →
 * initAddPocketActivity → initUpdatePocketReource. Each step starts only after the previous call
 * succeeds. When searchingBooking succeeds instead, the found booking and the original are both
 * updated without a refund.
 */
package id.co.dalrania.www.rentalio.ui.mitra.incoming;

import android.app.AlertDialog;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ServerValue;
import com.google.firebase.database.ValueEventListener;

import id.co.dalrania.www.rentalio.ConnectivityReceiver;
import id.co.dalrania.www.rentalio.R;
import id.co.dalrania.www.rentalio.model.booking.direct.BookingResponse;
import id.co.dalrania.www.rentalio.model.booking.direct.BookingUpdateRequest;
import id.co.dalrania.www.rentalio.model.booking.general.BookingSearchRequest;
import id.co.dalrania.www.rentalio.model.booking.general.BookingSearchResponse;
import id.co.dalrania.www.rentalio.model.constants.Constant;
import id.co.dalrania.www.rentalio.model.ewallet.PocketActivityRequest;
import id.co.dalrania.www.rentalio.model.ewallet.PocketActivityResponse;
import id.co.dalrania.www.rentalio.model.ewallet.PocketResourceResponse;
import id.co.dalrania.www.rentalio.model.ewallet.PocketResourceUpdateRequest;
import id.co.dalrania.www.rentalio.model.member.MemberResponse;
import id.co.dalrania.www.rentalio.model.notification.Client;
import id.co.dalrania.www.rentalio.model.notification.MyResponse;
import id.co.dalrania.www.rentalio.model.notification.PushNotification;
import id.co.dalrania.www.rentalio.model.notification.Sender;
import id.co.dalrania.www.rentalio.model.reservation.LastChat;
import id.co.dalrania.www.rentalio.services.api.helper.ApiServiceNotif;
import id.co.dalrania.www.rentalio.services.api.helper.UtilsApi;
import id.co.dalrania.www.rentalio.services.api.preference.Preference;

import java.text.SimpleDateFormat;
import java.util.Date;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Screen that collects the cancel reason and then runs the asynchronous cancel, refund and
 * notification calls, closing itself when they finish.
 */
public class IncomingBookingCancelReasonActivity extends AppCompatActivity {

    private static final String TAG = IncomingBookingCancelReasonActivity.class.getSimpleName();
    /**
     * Static handle to the live instance. It is set in onCreate and cleared in onDestroy, and
     * initCancelBooking also uses it as the Context for reading the token.
     */
    public static IncomingBookingCancelReasonActivity fa;

    @BindView(R.id.mitra_toolbar_top_right_logo_1) ImageView mitraToolbar_top_right_logo_1;
    @BindView(R.id.mitra_toolbar_top_right_logo_2) ImageView mitraToolbar_top_right_logo_2;
    @BindView(R.id.mitra_toolbar_top_left_logo_1) ImageView mitraToolbar_top_left_logo_1;
    @BindView(R.id.title_toolbar_mitra) TextView titleToolbar_mitra;
    @BindView(R.id.tv_incoming_booking_cencel_reason_warning_selection)
    TextView tvCancelReasonWarning;
    @BindView(R.id.bt_cancel_reason) Button btCancel_reason;
    @BindView(R.id.ll_reason_custom_container) LinearLayout llReason_custom_container;
    @BindView(R.id.et_cancel_reason_custom) EditText etCancelReasonCustom;

    private BookingResponse incomingResponse;
    private MemberResponse incomingCustomerResponse;
    /**
     * Stays null until a reason button is pressed; the confirm button treats null as "no reason
     * chosen" and shows the warning instead of the dialog.
     */
    private String cancelReason;
    /**
     * Holds the five reason buttons; index i is looked up from btn_id[i], and index 4 is the
     * free-text reason that shows the custom input container.
     */
    private Button btn[] = new Button[5];
    /**
     * Despite the name, this holds the currently highlighted button; setFocus resets it and then
     * replaces it with the newly clicked one.
     */
    private Button btn_unfocus;
    private int btn_id[] = {
            R.id.incoming_booking_cencel_reason_btn0,
            R.id.incoming_booking_cencel_reason_btn1,
            R.id.incoming_booking_cencel_reason_btn2,
            R.id.incoming_booking_cencel_reason_btn3,
            R.id.incoming_booking_cencel_reason_btn4,
    };

    LinearLayout accClick, refuseClick;
    TextView accTV, refuseTV;
    AlertDialog.Builder dialog;
    LayoutInflater inflater;
    View dialogView;
    /**
     * True while a cancel may be started. The dialog's accept button sets it to false, and only a
     * failed initUpdateBooking sets it back to true, so one confirmation runs at most one cancel
     * chain.
     */
    private boolean checkCancelBooking = true;
    private FirebaseDatabase firebaseDatabase = FirebaseDatabase.getInstance();
    /**
     * Root "Users" node; chat, list-chat and token paths are all built beneath a member id under
     * this node.
     */
    private DatabaseReference dbReference = firebaseDatabase.getReference("Users");

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_incoming_booking_cancel_reason);
        ButterKnife.bind(this);

        // Only shows a toast when offline; the screen still loads and requests are still
        // attempted.
        checkConnection();

        fa = this;

        mitraToolbar_top_left_logo_1.setImageDrawable(getResources().getDrawable(R.drawable.ic_back_black));
        titleToolbar_mitra.setText("Cancel Booking");
        // The free-text reason field stays hidden until button 4 is chosen in setFocus.
        llReason_custom_container.setVisibility(View.GONE);
        // Every later step reads incomingResponse, so the booking must be loaded here before any
        // click can start a cancel.
        initGetData();

        // btn and btn_id must have the same length (five); each button starts with the unselected
        // outline style.
        for (int i = 0; i < btn.length; i++) {
            btn[i] = findViewById(btn_id[i]);
            btn[i].setBackground(getResources().getDrawable(R.drawable.corner_orangeline_whitesolid));
        }
        // Seeds the "current" button so the first setFocus call has something to reset; resetting
        // btn[0] is harmless because it already has the unselected style.
        btn_unfocus = btn[0];
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the static handle only if it still points to this instance, so a newer instance's
        // reference survives an older one being destroyed.
        if (fa == this) {
            fa = null;
        }
    }

    /**
     * Shows the offline string as a toast when disconnected and does nothing when connected.
     */
    private void showSnack(boolean isConnected) {
        String message;
        if (!isConnected) {
            message = this.getString(R.string.ofline_connection);
            Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
        }
    }

    private void checkConnection() {
        boolean isConnected = ConnectivityReceiver.isConnected();
        showSnack(isConnected);
    }

    private void initGetData() {
        // The starting Intent must carry both extras, because getExtras() is dereferenced directly
        // and the casts expect those serialized types.
        Bundle bundle = getIntent().getExtras();
        incomingResponse = (BookingResponse) bundle.getSerializable("INCOMING_MODEL_BOOKING");
        incomingCustomerResponse = (MemberResponse) bundle.getSerializable("INCOMING_MODEL_CUSTOMER");
    }

    @OnClick({R.id.incoming_booking_cencel_reason_btn0,
            R.id.incoming_booking_cencel_reason_btn1,
            R.id.incoming_booking_cencel_reason_btn2,
            R.id.incoming_booking_cencel_reason_btn3,
            R.id.incoming_booking_cencel_reason_btn4,
            R.id.bt_cancel_reason,
            R.id.mitra_toolbar_top_left_logo_1})
    public void klik(View v) {
        // One handler for the back icon, the five reason buttons and the confirm button; each
        // reason case hides the warning, moves the highlight and stores a reason text.
        switch (v.getId()) {
            case R.id.mitra_toolbar_top_left_logo_1:
                // Runs the default back handling and then finish() explicitly, so the screen
                // closes either way.
                onBackPressed();
                finish();
                break;
            case R.id.incoming_booking_cencel_reason_btn0:
                tvCancelReasonWarning.setVisibility(View.GONE);
                setFocus(btn_unfocus, btn[0]);
                cancelReason = "Place is too far";
                break;
            case R.id.incoming_booking_cencel_reason_btn1:
                tvCancelReasonWarning.setVisibility(View.GONE);
                setFocus(btn_unfocus, btn[1]);
                cancelReason = "Vehicle owner ask to cancel";
                break;
            case R.id.incoming_booking_cencel_reason_btn2:
                tvCancelReasonWarning.setVisibility(View.GONE);
                setFocus(btn_unfocus, btn[2]);
                cancelReason = "Vehicle owner unreachable";
                break;
            case R.id.incoming_booking_cencel_reason_btn3:
                tvCancelReasonWarning.setVisibility(View.GONE);
                setFocus(btn_unfocus, btn[3]);
                cancelReason = "I want to change my schedule";
                break;
            case R.id.incoming_booking_cencel_reason_btn4:
                tvCancelReasonWarning.setVisibility(View.GONE);
                setFocus(btn_unfocus, btn[4]);
                // Text typed after selecting button 4 is not captured here, so the confirm case
                // reads the field again.
                cancelReason = etCancelReasonCustom.getText().toString().trim();
                break;
            case R.id.bt_cancel_reason:
                // With the free-text button selected, the reason is re-read at confirm time.
                // Whitespace-only text such as "  " trims to "" and becomes null, which then shows
                // the warning.
                if (btn_unfocus == btn[4]) {
                    cancelReason = etCancelReasonCustom.getText().toString().trim();
                    if (cancelReason.isEmpty()) {
                        cancelReason = null;
                    }
                }
                // Any preset reason or non-empty custom text opens the confirmation dialog; a null
                // reason shows the selection warning.
                if (cancelReason == null){
                    tvCancelReasonWarning.setVisibility(View.VISIBLE);
                }else{
                    // Alert Dialog
                    DialogForm();
                }
                break;
        }
    }

    // Resets the previously selected button and highlights the newly selected one
    private void setFocus(Button btn_unfocus, Button btn){
        // Clicking the already selected button resets it and highlights it again, so it stays
        // selected.
        btn_unfocus.setTextColor(getResources().getColor(R.color.colorPrimary));
        btn_unfocus.setBackground(getResources().getDrawable(R.drawable.corner_orangeline_whitesolid));
        btn.setTextColor(getResources().getColor(R.color.colorPrimaryWhite));
        btn.setBackground(getResources().getDrawable(R.drawable.corner_orange));
        // The parameter shadows the field, so the "this." prefix is what records the new
        // selection.
        this.btn_unfocus = btn;

        // The custom text container is visible only while button index 4 is the selected one.
        if (this.btn_unfocus == this.btn[4]) {
            llReason_custom_container.setVisibility(View.VISIBLE);
        } else {
            llReason_custom_container.setVisibility(View.GONE);
        }
    }

    /**
     * Reads the receiver's token once from Users/<receiver>/token, builds a PushNotification with
     * the account type from Preference, and posts it through Firebase Cloud Messaging. The caller
     * gets no result.
     */
    private void sendNotifiaction(String chatSendName, String chatReciveId, String chatSendId, String message) {

        DatabaseReference tokens = FirebaseDatabase.getInstance().getReference("Users");

        tokens.child(chatReciveId).child("token").addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
                // getValue returns null when the token node is missing; that null is passed
                // unchanged into Sender.
                String token = dataSnapshot.getValue(String.class);
                PushNotification push = new PushNotification(chatSendId, R.drawable.ic_foreground, message, chatSendName, chatReciveId, Preference.getAccountType(IncomingBookingCancelReasonActivity.this));
                Sender sender = new Sender(push, token);

                ApiServiceNotif apiService = Client.getClient("https://fcm.googleapis.com/").create(ApiServiceNotif.class);
                apiService.sendNotification(sender).enqueue(new Callback<MyResponse>() {
                    @Override
                    public void onResponse(Call<MyResponse> call, Response<MyResponse> response) {
                        // A toast appears only for an HTTP 200 reply whose success count is not 1;
                        // other status codes, network failures and a cancelled read are all
                        // ignored.
                        if (response.code() == 200) {
                            if (response.body().success != 1) {
                                Toast.makeText(IncomingBookingCancelReasonActivity.this, "Failed!", Toast.LENGTH_SHORT).show();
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

    private void initCancelBooking(){
        // String.matches takes a regex, but these plain literals match only the whole string, so
        // "CAMPER" matches and "CAMPERX" does not. These four types skip the replacement search
        // and get a direct cancel with refund.
        if (incomingResponse.getBrandType().matches("CAMPER")
                || incomingResponse.getBrandType().matches("CLASSIC")
                || incomingResponse.getBrandType().matches("HARLEY")
                || incomingResponse.getBrandType().matches("ROYAL") ){
            // spesial
            dbReference.child(incomingResponse.getPartnerId()).child("Chat").child("PARTNER").child(incomingResponse.getBookingNo()).removeValue();
            dbReference.child(incomingResponse.getCustomerId()).child("Chat").child("CUSTOMER").child(incomingResponse.getBookingNo()).removeValue();

            dbReference.child(incomingResponse.getPartnerId()).child("ListChat").child("PARTNER").child(incomingResponse.getBookingNo()).removeValue();
            dbReference.child(incomingResponse.getCustomerId()).child("ListChat").child("CUSTOMER").child(incomingResponse.getBookingNo()).removeValue();

            // Passes an empty BookingSearchResponse because the DIRECT branch of initUpdateBooking
            // ignores it. pocket=true starts the refund chain once the update succeeds.
            initUpdateBooking("DIRECT", true, 4, new BookingSearchResponse());
        } else {
            // For other brands, a replacement booking is searched with the original booking's
            // details. Colour is sent as "COLOR", and withDriver is true only when driverOption
            // equals 2.
            searchingBooking(incomingResponse.getBrandCode(),
                    incomingResponse.getCustomerId(),
                    "COLOR",
                    incomingResponse.getPickupDate() ,
                    incomingResponse.getMeetupLocation(),
                    incomingResponse.getMeetupLocationLat(),
                    incomingResponse.getMeetupLocationLong(),
                    incomingResponse.getReturnDate(),
                    incomingResponse.getTransmission(),
                    incomingResponse.getDriverOption() == 2,
                    Preference.getToken(fa));
        }
    }

    /**
     * First step of the refund: fetches the customer's pocket. On failure it only logs, so
     * checkCancelBooking stays false and the screen stays open.
     */
    public void getPocketReource(int amount, String customerId) {
        Call<PocketResourceResponse> call = UtilsApi.getApiServices().getRentalioPocketByMemberId("Bearer " + Preference.getToken(this), customerId);
        call.enqueue(new Callback<PocketResourceResponse>() {
            @Override
            public void onResponse(Call<PocketResourceResponse> call, Response<PocketResourceResponse> response) {
                if (response.isSuccessful()) {
                    PocketResourceResponse pocketResource = response.body();
                    // The fetched pocket is carried through the remaining steps, and its
                    // cashBalance is the base for both the activity balance and the new pocket
                    // balance.
                    initCountPocketActivity(pocketResource, amount, customerId);
                } else {
                    Log.w(TAG, "onResponse: " + response);
                }
            }

            @Override
            public void onFailure(Call<PocketResourceResponse> call, Throwable t) {
                Log.e(TAG, "onFailure: " + t);
            }
        });
    }

    private void initCountPocketActivity(PocketResourceResponse pocketResource, int amount, String customerId){
        // Three formats of the current time: a full timestamp for the activity date, a yyyy-MM-dd
        // day sent to the count query, and a yyyyMMdd day used inside the transaction id.
        SimpleDateFormat sdfTimeExpired = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'");
        SimpleDateFormat sdfTimePure = new SimpleDateFormat("yyyy-MM-dd");
        SimpleDateFormat sdfTransId = new SimpleDateFormat("yyyyMMdd");
        String expiredDate = sdfTimeExpired.format(new Date());
        String pureDate = sdfTimePure.format(new Date());
        String tranDate = sdfTransId.format(new Date());

        // Asks how many activities this pocket already has on today's date, in order to number the
        // new transaction.
        Call<Integer> call = UtilsApi.getApiServices().countByPocketNoAndTransDate("Bearer " + Preference.getToken(this), pocketResource.getPocketNo(), pureDate);
        call.enqueue(new Callback<Integer>() {
            @Override
            public void onResponse(Call<Integer> call, Response<Integer> response) {
                // A failed call or empty body shows "Failed!" and stops the chain, so no activity
                // is recorded and the balance is left unchanged.
                if (!response.isSuccessful() || response.body() == null) {
                    Log.w(TAG, "onResponse: " + response);
                    Toast.makeText(IncomingBookingCancelReasonActivity.this, "Failed!", Toast.LENGTH_SHORT).show();
                    return;
                }
                int increment = response.body();
                // Builds "<bookingNo>-<yyyyMMdd>-<n>" with n = count + 1 padded to at least three
                // digits. A count of 7 gives suffix "008"; a count of 999 gives "1000", because
                // %03d sets a minimum width, not a maximum.
                String transId = incomingResponse.getBookingNo() + "-" + tranDate + "-" + String.format("%03d", increment + 1);
                initAddPocketActivity(pocketResource, amount, customerId, expiredDate, transId);
            }

            @Override
            public void onFailure(Call<Integer> call, Throwable t) {
                Log.e(TAG, "onFailure: " + t);
                Toast.makeText(IncomingBookingCancelReasonActivity.this, "Failed!", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Records the refund as a pocket activity. Admin fee is zero, currency is IDR, and the status,
     * transaction type and debit/credit codes are sent as the literals shown.
     */
    private void initAddPocketActivity(PocketResourceResponse pocketResource, int amount, String customerId, String expiredDate, String transId) {
        PocketActivityRequest request = new PocketActivityRequest();
        request.setAdminFee(0);
        request.setAmount(amount);
        // Reports the post-refund balance. For example, cashBalance 50000 and amount 200000 give a
        // balance of 250000, the same sum initUpdatePocketReource later writes.
        request.setBalance(pocketResource.getCashBalance() + amount);
        request.setCurrency("IDR");
        request.setDebitCredit("D");
        request.setInvoiceNumber("");
        request.setVaNumber("");
        request.setMemberId(customerId);
        request.setPocketNo(pocketResource.getPocketNo());
        request.setStatus(6);
        // The activity date uses the full timestamp string built by initCountPocketActivity, not
        // the day-only string.
        request.setTransDate(expiredDate);
        request.setTransType(12);
        request.setTransId(transId);
        request.setPaymentChannel("00");

        Call<PocketActivityResponse> call = UtilsApi.getApiServices().addRentalioPocketActivity("Bearer " + Preference.getToken(this), request);
        call.enqueue(new Callback<PocketActivityResponse>() {
            @Override
            public void onResponse(Call<PocketActivityResponse> call, Response<PocketActivityResponse> response) {
                if (response.isSuccessful()) {
                    // The pocket balance is updated only after the activity record succeeds; a
                    // failed activity only logs and leaves the balance alone.
                    initUpdatePocketReource(pocketResource, amount);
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
     * Last refund step: writes the pocket back with cashBalance raised by amount, copying every
     * other field from the pocket fetched at the start of the chain.
     */
    private void initUpdatePocketReource(PocketResourceResponse pocketResource, int amount){
        PocketResourceUpdateRequest request = new PocketResourceUpdateRequest();
        request.setId(pocketResource.getId());
        request.setCashBalance(pocketResource.getCashBalance() + amount);
        request.setCashTrans(pocketResource.getCashTrans());
        request.setMemberId(pocketResource.getMemberId());
        request.setPocketNo(pocketResource.getPocketNo());
        request.setPocketPin(pocketResource.getPocketPin());
        request.setWithdrawBalance(pocketResource.getWithdrawBalance());

        Call<PocketResourceResponse> call = UtilsApi.getApiServices().updatePocketResource("Bearer " + Preference.getToken(this), request);
        call.enqueue(new Callback<PocketResourceResponse>() {
            @Override
            public void onResponse(Call<PocketResourceResponse> call, Response<PocketResourceResponse> response) {
                if (response.isSuccessful()) {

                    // After a direct cancel with refund, notifies the booking's customer with the
                    // "not found" message and adds an office entry to the customer's chat list.
                    String message = getString(R.string.notif_booking_cancel_not_found);
                    sendNotifiaction("Rentalio Office", incomingResponse.getCustomerId(),
                            "VHCLE",
                            message);

                    LastChat rentalio = new LastChat("Rentalio Office",
                            Integer.toString(R.drawable.ic_rentalio_round),
                            Integer.toString(R.drawable.ic_rentalio_round),
                            message,
                            "PARTNER",
                            15,
                            false,
                            1,
                            Constant.GET_STRING_HOURS_AM_PM(),
                            ServerValue.TIMESTAMP);
                    // Writes to the same ListChat/CUSTOMER/<bookingNo> node that initCancelBooking
                    // or searchingBooking removed earlier, so the customer's list shows the office
                    // message in place of the old chat.
                    dbReference.child(incomingResponse.getCustomerId()).child("ListChat").child("CUSTOMER").child(incomingResponse.getBookingNo()).setValue(rentalio);

                    // IncomingBookingFragment.fa is dereferenced without a null check; the empty
                    // catch lets finish() still run if the refresh or either finish call throws.
                    try {
                        IncomingBookingFragment.fa.doRefresh();
                        if (IncomingBookingApprovedActivity.fa != null) IncomingBookingApprovedActivity.fa.finish();
                        if (IncomingOptionsActivity.fa != null) IncomingOptionsActivity.fa.finish();
                    } catch (Exception e) {
                    }
                    finish();
                } else {
                    Log.w(TAG, "onResponse: " + response);
                }
            }

            @Override
            public void onFailure(Call<PocketResourceResponse> call, Throwable t) {
                Log.e(TAG, "onFailure: " + t);
            }
        });
    }

    /**
     * Builds a BookingSearchRequest from the original booking's details and asks the backend for
     * another booking for the same customer; the HTTP result decides how the cancel proceeds.
     */
    public void searchingBooking(String brandCode, String customerId, String colour,
                                 String pickupDate, String pickupLocation, String pickupLat, String pickupLong,
                                 String returnDate, int transmission, boolean withDriver, String token) {

        BookingSearchRequest request = new BookingSearchRequest();
        request.setBrandCode(brandCode);
        request.setColour(colour);
        request.setMemberId(customerId);
        request.setPickupDate(pickupDate);
        request.setPickupLocLatitude(pickupLat);
        request.setPickupLocLongitude(pickupLong);
        request.setPickupLocation(pickupLocation);
        request.setReturnDate(returnDate);
        request.setTransmission(transmission);
        request.setWithDriver(withDriver);

        Call<BookingSearchResponse> call = UtilsApi.getApiServices().bookingGeneral("Bearer " + token, request);
        call.enqueue(new Callback<BookingSearchResponse>() {
            @Override
            public void onResponse(Call<BookingSearchResponse> call, Response<BookingSearchResponse> response) {
                if (response.isSuccessful()) {
                    BookingSearchResponse result = response.body();

                    // On success two updates are enqueued back to back: the found booking is sent
                    // with status 1 and the original with status 4, neither with a refund.
                    // Whichever succeeds first finishes the screen.
                    initUpdateBooking("GENERAL", false, 1, result);

                    initUpdateBooking("DIRECT", false, 4, new BookingSearchResponse());

                    String message = getString(R.string.notif_booking_cancel_found);
                    // Notifies the customer of the found booking, using its booking number as the
                    // chat-list key, rather than the original booking.
                    sendNotifiaction("Rentalio Office", result.getCustomerId(),
                            "VHCLE",
                            message);

                    LastChat rentalio = new LastChat("Rentalio Office",
                            Integer.toString(R.drawable.ic_rentalio_round),
                            Integer.toString(R.drawable.ic_rentalio_round),
                            message,
                            "PARTNER",
                            14,
                            false,
                            1,
                            Constant.GET_STRING_HOURS_AM_PM(),
                            ServerValue.TIMESTAMP);
                    dbReference.child(result.getCustomerId()).child("ListChat").child("CUSTOMER").child(result.getBookingNo()).setValue(rentalio);
                } else {
                    Log.w(TAG, "onResponse: gagal : " + response);
                    // 400 and 404 take the same path as the special brands: remove both parties'
                    // chats and cancel directly with refund. Any other failure code closes the
                    // screen without updating the booking.
                    switch (response.code()) {
                        case 400:
                            Log.d(TAG, "onResponse: searching tidak ketemu " + response);

                            dbReference.child(incomingResponse.getPartnerId()).child("Chat").child("PARTNER").child(incomingResponse.getBookingNo()).removeValue();
                            dbReference.child(incomingResponse.getCustomerId()).child("Chat").child("CUSTOMER").child(incomingResponse.getBookingNo()).removeValue();
                            dbReference.child(incomingResponse.getPartnerId()).child("ListChat").child("PARTNER").child(incomingResponse.getBookingNo()).removeValue();
                            dbReference.child(incomingResponse.getCustomerId()).child("ListChat").child("CUSTOMER").child(incomingResponse.getBookingNo()).removeValue();
                            initUpdateBooking("DIRECT", true, 4, new BookingSearchResponse());
                            break;
                        case 404:
                            Log.d(TAG, "onResponse: searching tidak ketemu " + response);

                            dbReference.child(incomingResponse.getPartnerId()).child("Chat").child("PARTNER").child(incomingResponse.getBookingNo()).removeValue();
                            dbReference.child(incomingResponse.getCustomerId()).child("Chat").child("CUSTOMER").child(incomingResponse.getBookingNo()).removeValue();
                            dbReference.child(incomingResponse.getPartnerId()).child("ListChat").child("PARTNER").child(incomingResponse.getBookingNo()).removeValue();
                            dbReference.child(incomingResponse.getCustomerId()).child("ListChat").child("CUSTOMER").child(incomingResponse.getBookingNo()).removeValue();
                            initUpdateBooking("DIRECT", true, 4, new BookingSearchResponse());

                            break;

                        case 500:
                            // Closing here leaves the booking unchanged; checkCancelBooking is not
                            // reset because the activity is going away.
                            finish();
                            break;
                        default:
                            finish();
                            break;
                    }
                }
            }

            @Override
            public void onFailure(Call<BookingSearchResponse> call,
                                  Throwable t) {
                // A network failure during the search closes the screen without cancelling.
                Log.e(TAG, "onFailure: " + t);
                finish();
            }
        });
    }

    /**
     * Sends a full booking update that marks a booking as cancelled by PARTNER with the chosen
     * reason and the current time. flag "GENERAL" takes the identity, amount and date fields from
     * general; any other flag takes them from incomingResponse. pocket chooses between running the
     * refund chain and finishing.
     */
    private void initUpdateBooking(String flag, boolean pocket, int status, BookingSearchResponse general){

        // The Z is a quoted literal, so the cancel time is written in the device's default time
        // zone.
        SimpleDateFormat sdfTimeExpired = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'");
        String expiredDate = sdfTimeExpired.format(new Date());

        BookingUpdateRequest request = new BookingUpdateRequest();
        // Only the exact string "GENERAL" selects the search result; "DIRECT" and any other value
        // fall through to the original booking.
        if (flag.matches("GENERAL")) {
            request.setId(general.getId());
            request.setBookingNo(general.getBookingNo());
            request.setPartnerAmount(general.getPartnerAmount());
            request.setCustomerName(general.getCustomerName());
            request.setGarageName(general.getGarageName());
            request.setCustomerId(general.getCustomerId());
            request.setDiscountAmount(general.getDiscountAmount());
            request.setPickupDate(general.getPickupDate());
            request.setReturnDate(general.getReturnDate());
            request.setPlatNo(general.getPlatNo());
            request.setPartnerId(general.getPartnerId());
        } else {
            request.setId(incomingResponse.getId());
            request.setBookingNo(incomingResponse.getBookingNo());
            request.setPartnerAmount(incomingResponse.getPartnerAmount());
            request.setCustomerName(incomingResponse.getCustomerName());
            request.setGarageName(incomingResponse.getGarageName());
            request.setCustomerId(incomingResponse.getCustomerId());
            request.setDiscountAmount(incomingResponse.getDiscountAmount());
            request.setPickupDate(incomingResponse.getPickupDate());
            request.setReturnDate(incomingResponse.getReturnDate());
            request.setPlatNo(incomingResponse.getPlatNo());
            request.setPartnerId(incomingResponse.getPartnerId());
        }
        // Whichever branch ran above, all remaining fields are copied from the original booking,
        // including on a GENERAL update.
        request.setAssignPartnerCounter(incomingResponse.getAssignPartnerCounter());
        request.setDriverAmount(incomingResponse.getDriverAmount());
        request.setMaticCharges(incomingResponse.getMaticCharges());
        request.setTaxAmount(incomingResponse.getTaxAmount());
        request.setTaxPercent(incomingResponse.getTaxPercent());
        request.setSuspendDate(incomingResponse.getSuspendDate());
        request.setSuspendReason(incomingResponse.getSuspendReason());
        request.setCancelBy("PARTNER");
        request.setCancelReasonNotes(cancelReason);
        request.setCancelTime(expiredDate);
        request.setCancelled(true);
        request.setPenaltyAmount(0);
        request.setNotes(incomingResponse.getNotes());
        request.setDriverId(incomingResponse.getDriverId());
        request.setDriverOption(incomingResponse.getDriverOption());
        request.setRentalioAmount(incomingResponse.getRentalioAmount());
        request.setTransmission(incomingResponse.getTransmission());
        request.setBrandCode(incomingResponse.getBrandCode());
        request.setPaymentChannel(incomingResponse.getPaymentChannel());
        request.setNotification(incomingResponse.isNotification());
        request.setExtendDate(incomingResponse.getExtendDate());
        request.setExtendAmount(incomingResponse.getExtendAmount());
        request.setRating(incomingResponse.getRating());
        request.setActualReturnDate(incomingResponse.getActualReturnDate());
        request.setActualPickupDate(incomingResponse.getActualPickupDate());
        request.setDeliveryFee(incomingResponse.getDeliveryFee());
        request.setAdditional(incomingResponse.getAdditional());
        request.setImagePath(incomingResponse.getImagePath());
        request.setInvoiceNumber(incomingResponse.getInvoiceNumber());
        request.setVaNumber(incomingResponse.getVaNumber());
        // The status is the caller's argument: 4 for each direct cancel and 1 for the search
        // result.
        request.setBookingStatus(status);
        request.setBookingDate(incomingResponse.getBookingDate());
        request.setBasePrice(incomingResponse.getBasePrice());
        request.setExpiredDate(incomingResponse.getExpiredDate());
        request.setPricePerDay(incomingResponse.getPricePerDay());
        request.setMeetupLocation(incomingResponse.getMeetupLocation());
        request.setMeetupLocationLat(incomingResponse.getMeetupLocationLat());
        request.setMeetupLocationLong(incomingResponse.getMeetupLocationLong());
        request.setBrandName(incomingResponse.getBrandName());
        request.setBrandType(incomingResponse.getBrandType());
        request.setBrandProduct(incomingResponse.getBrandProduct());

        request.setPaymentAmount(incomingResponse.getPaymentAmount());
        request.setBookingAmount(incomingResponse.getBookingAmount());
        request.setDepositAmount(incomingResponse.getDepositAmount());
        request.setDepositStatus(incomingResponse.getDepositStatus());
        request.setPictDirectBooking(incomingResponse.getPictDirectBooking());
        request.setPictDirectBookingContentType(incomingResponse.getPictDirectBookingContentType());
        request.setAdminFee(incomingResponse.getAdminFee());
        request.setBookingLocation(incomingResponse.getBookingLocation());
        request.setBookingLocationLat(incomingResponse.getBookingLocationLat());
        request.setBookingLocationLong(incomingResponse.getBookingLocationLong());
        request.setPaymentDate(incomingResponse.getPaymentDate());
        request.setSubmitDate(incomingResponse.getSubmitDate());

        Call<BookingResponse> call = UtilsApi.getApiServices().updateBooking("Bearer " + Preference.getToken(this), request);
        call.enqueue(new Callback<BookingResponse>() {
            @Override
            public void onResponse(Call<BookingResponse> call, Response<BookingResponse> response) {
                if (response.isSuccessful()) {
                    Log.d(TAG, "onResponse: " + response);

                    // The refund amount is the original booking's bookingAmount, paid into the
                    // original customer's pocket even when the update was a GENERAL one.
                    if (pocket) {
                        getPocketReource(incomingResponse.getBookingAmount(), incomingResponse.getCustomerId());
                    } else {

                        try {
                            IncomingBookingFragment.fa.doRefresh();
                            if (IncomingBookingApprovedActivity.fa != null) IncomingBookingApprovedActivity.fa.finish();
                            if (IncomingOptionsActivity.fa != null) IncomingOptionsActivity.fa.finish();
                        } catch (Exception e) {
                        }

                        finish();
                    }
                } else {
                    Log.w(TAG, "onResponse: " + response);
                    // Re-arms the dialog's accept button so the partner can try the cancel again
                    // after a failure.
                    checkCancelBooking = true;
                    Toast.makeText(IncomingBookingCancelReasonActivity.this, "Failed!", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<BookingResponse> call, Throwable t) {
                Log.e(TAG, "onFailure: " + t);
                checkCancelBooking = true;
                Toast.makeText(IncomingBookingCancelReasonActivity.this, "Failed!", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Inflates the confirm/refuse layout into an AlertDialog and wires its two clickable rows;
     * accepting starts the cancel, and refusing closes this whole screen.
     */
    private void DialogForm() {
        dialog = new AlertDialog.Builder(this);
        inflater = getLayoutInflater();
        dialogView = inflater.inflate(R.layout.layout_custom_dialog_confirm_acc_and_refuse_incoming_booking, null);
        dialog.setView(dialogView);
        dialog.setCancelable(true);
        accClick = dialogView.findViewById(R.id.dialog_confirm_acc_order);
        refuseClick = dialogView.findViewById(R.id.dialog_confirm_refuse_order);

        accTV = dialogView.findViewById(R.id.tv_acc_order);
        refuseTV = dialogView.findViewById(R.id.tv_refuse_order);

        // show() returns the built dialog, which is kept so the click listeners can dismiss it.
        final android.app.AlertDialog show = dialog.show();

        accClick.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Starts the cancel only once, even if the dialog is reopened and accepted again
                // while requests are still pending.
                if (checkCancelBooking) {
                    checkCancelBooking = false;
                    initCancelBooking();
                }
                show.dismiss();
            }
        });

        refuseClick.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Refusing closes the activity itself, not only the dialog, so the partner returns
                // to the previous screen.
                show.dismiss();
                finish();
            }
        });
    }
    
}
