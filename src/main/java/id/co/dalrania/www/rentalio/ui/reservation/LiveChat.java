/*
 * Shows and sends the chat for one booking between a customer and a partner, stored in the
 * Firebase Realtime Database under Users/<id>/Chat/<role>/<bookingNo>/Chat, with a one-row summary
 * per user under Users/<id>/ListChat/<role>/<bookingNo>. onCreate reads this user's role and
 * identity from Preference. initGetData then takes the counterpart either from intent extras or,
 * when opened from a notification, from this user's own database node. initChat writes both users'
 * identity rows, listens to the message list and to the counterpart's unread counter. A send
 * writes a sent copy for this user and a received copy for the counterpart, and can push a
 * notification. REST calls running alongside load the two profile pictures, the booking card and
 * the counterpart's profile; these drive the avatar, the spinner and the booking-detail
 * navigation.
 */
package id.co.dalrania.www.rentalio.ui.reservation;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.util.Base64;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.Query;
import com.google.firebase.database.ServerValue;
import com.google.firebase.database.ValueEventListener;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.InstanceIdResult;
import com.nabinbhandari.android.permissions.PermissionHandler;
import com.nabinbhandari.android.permissions.Permissions;

import id.co.dalrania.www.rentalio.ConnectivityReceiver;
import id.co.dalrania.www.rentalio.R;
import id.co.dalrania.www.rentalio.adapters.reservation.AdapterLiveChat;
import id.co.dalrania.www.rentalio.model.booking.direct.BookingResponse;
import id.co.dalrania.www.rentalio.model.constants.Constant;
import id.co.dalrania.www.rentalio.model.image.ImageResponse;
import id.co.dalrania.www.rentalio.model.member.MemberResponse;
import id.co.dalrania.www.rentalio.model.notification.Client;
import id.co.dalrania.www.rentalio.model.notification.MyResponse;
import id.co.dalrania.www.rentalio.model.notification.PushNotification;
import id.co.dalrania.www.rentalio.model.notification.Sender;
import id.co.dalrania.www.rentalio.model.reservation.LastChat;
import id.co.dalrania.www.rentalio.model.reservation.ModelMessage;
import id.co.dalrania.www.rentalio.model.users.user.User;
import id.co.dalrania.www.rentalio.services.api.helper.ApiServiceNotif;
import id.co.dalrania.www.rentalio.services.api.helper.UtilsApi;
import id.co.dalrania.www.rentalio.services.api.preference.Preference;
import id.co.dalrania.www.rentalio.ui.booking.rating.AdditionalPaymentActivity;
import id.co.dalrania.www.rentalio.ui.booking.rating.AdditionalPaymentDirectActivity;
import id.co.dalrania.www.rentalio.ui.booking.rating.RatingActivity;
import id.co.dalrania.www.rentalio.ui.booking.rating.RatingDirectActivity;
import id.co.dalrania.www.rentalio.ui.booking.rating.RecieptRatingActivity;
import id.co.dalrania.www.rentalio.ui.booking.rating.RecieptRatingDirectActivity;
import id.co.dalrania.www.rentalio.ui.custom.component.ImageConverter;
import id.co.dalrania.www.rentalio.ui.custom.component.LostInternetConnectionFragment;
import id.co.dalrania.www.rentalio.ui.mitra.incoming.IncomingBookingApprovedActivity;
import id.co.dalrania.www.rentalio.ui.mitra.incoming.IncomingBookingCompletedActivity;
import id.co.dalrania.www.rentalio.ui.mitra.incoming.IncomingBookingDeliverAndReturnVehicle;
import id.co.dalrania.www.rentalio.ui.mitra.incoming.IncomingBookingOnGoingActivity;
import id.co.dalrania.www.rentalio.ui.mitra.incoming.IncomingBookingRatingActivity;
import id.co.dalrania.www.rentalio.ui.mitra.incoming.IncomingPaymentDetailsActivity;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LiveChat extends AppCompatActivity {
    private static final String TAG = LiveChat.class.getSimpleName();

    /**
     * Static handle to the most recently created instance, set in onCreate; used as the Context
     * for Preference reads, Glide loads, the failure Toast and the detail intents.
     */
    public static LiveChat fa;
    private Context mContext;

    @BindView(R.id.toolbar_content_chat)
    Toolbar toolbarChatMain;

    @BindView(R.id.img_partner_chat)
    ImageView imgPartner;
    @BindView(R.id.name_partner_chat)
    TextView txtNamePartnerChat;
    @BindView(R.id.tv_partner_chat_detail)
    TextView txtPartnerChatDetail;

    @BindView(R.id.list_message_live_chat)
    RecyclerView layoutChat;
    @BindView(R.id.txt_message_live_chat)
    EditText txtMessage;

    /**
     * Built in the constructor; onCreate turns on stackFromEnd so the list opens scrolled to the
     * newest message.
     */
    private LinearLayoutManager layoutManager;

    /**
     * Rebuilt from scratch on every snapshot of the chat node and handed whole to the adapter
     * through addAllData.
     */
    private List<ModelMessage> listMessage;
    private AdapterLiveChat adapterLiveChat;
    /**
     * Reused for both copies of a sent message: the sent copy for this user, then the received
     * copy for the counterpart.
     */
    private ModelMessage modelMessage;

    /**
     * bookingNo and the chatPartner fields describe the counterpart and come from intent extras or
     * the database; the chatMember fields describe the signed-in user and come from Preference.
     */
    private String bookingNo;
    private String chatPartnerId;
    private String chatPartnerName;
    private String chatPartnerEmail;
    private String chatPartnerPhone;
    private String chatMemberId;
    private String chatMemberName;
    private String chatMemberEmail;
    private String chatMemberPhone;

    /**
     * Base64 profile pictures. picResponsePartner holds the partner-role user's picture and
     * picResponseCustomer the customer-role user's, whichever side is signed in. Each is null
     * until loaded and " " when the server has none. Both are also copied into the ListChat
     * summaries on send.
     */
    private String picResponsePartner;
    private String picResponseCustomer;
    /**
     * Read from Preference; the switches branch on "CUSTOMER", "PARTNER" and "DRIVER".
     */
    private String accountType;
    /**
     * Instance ID token of this device, written to Users/<chatMemberId>/token so the counterpart's
     * sendNotifiaction can address this user.
     */
    private String token;

    /**
     * One-shot guards: the value listeners that set them fire on every change, and these flags
     * make the avatar load and the profile request happen only on the first snapshot.
     */
    private boolean loadImage;
    private boolean loadCustomer;
    private BookingResponse bookingModel;
    private MemberResponse incomingCustomerResponse;
    /**
     * Raised by the send button and cleared at the end of initAccountType, so only the write that
     * follows a send pushes a notification.
     */
    private boolean notify = false;

    /**
     * Set only on the notification path; when non-null, a customer's send stores the two pictures
     * in the ListChat summaries in swapped order.
     */
    private String inboxKey;
    /**
     * Mirror of the counterpart's chatTotalChatNotRead, kept by initcountUnreadChat; a send writes
     * it plus one into the counterpart's summary, and null reads become 0.
     */
    private Integer totalUnread = 0;
    /**
     * Counterpart's unread count as seen by initChat, passed to the adapter's initDelivery.
     */
    private Integer newChat = 0;

    /**
     * Points at the "Users" root once initWriteNewUser has run; every chat path in this class is
     * built relative to it.
     */
    private DatabaseReference dbReference;
    private FirebaseDatabase firebaseDatabase;

    private ApiServiceNotif apiService;
    @BindView(R.id.swpl_live_chat_layout)
    SwipeRefreshLayout swplLiveChatLayout;
    @BindView(R.id.iv_live_chat_img_vehicle)
    ImageView ivLiveChatImgVehicle;
    @BindView(R.id.tv_live_chat_vehicle_name)
    TextView tvLiveChatVehicleName;
    @BindView(R.id.tv_live_chat_total_days)
    TextView tvLiveChatTotalDays;
    @BindView(R.id.tv_live_chat_plat_no)
    TextView tvLiveChatPlatNo;
    @BindView(R.id.tv_live_chat_booking_pick_up)
    TextView tvLiveChatBookingPickUp;
    @BindView(R.id.tv_live_chat_booking_return)
    TextView tvLiveChatBookingReturn;
    @BindView(R.id.tv_live_chat_transmission)
    TextView tvLiveChatTransmission;

    /**
     * Checks connectivity once, at creation; no listener is registered here, so a later loss of
     * connection does not reopen the dialog.
     */
    private void checkConnection() {
        boolean _isConnected = ConnectivityReceiver.isConnected();
        showSnack(_isConnected);
    }

    // Shows a dialog when there is no internet connection
    private void showSnack(boolean isConnected) {
        LostInternetConnectionFragment dialogFragment;
        if (!isConnected) {
            dialogFragment = new LostInternetConnectionFragment();
            Bundle bundle = new Bundle();
            dialogFragment.setArguments(bundle);
            // The dialog gets an empty arguments bundle and an empty tag, so it needs no data from
            // this screen.
            dialogFragment.show(getSupportFragmentManager(), "");
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_live_chat);
        // Bind View
        ButterKnife.bind(this);
        setSupportActionBar(toolbarChatMain);
        checkConnection();
        mContext = this;
        // fa must be set before the Preference reads below, which use it as their Context.
        fa = this;
        // accountType has to be known before initOpening and the identity switch, because both
        // branch on it.
        accountType = Preference.getAccountType(fa);
        initOpening();
        // The spinner stays on until a picture response, a booking response or a failure callback
        // turns it off.
        swplLiveChatLayout.setRefreshing(true);
        // Both roles read the same id, email and phone; only the name source differs. A DRIVER
        // account leaves all chatMember fields null.
        switch (accountType) {
            case "CUSTOMER":
                chatMemberId = Preference.getMemberId(fa);
                chatMemberName = Preference.getMemberName(fa);
                chatMemberEmail = Preference.getMemberEmail(fa);
                chatMemberPhone = Preference.getMemberPhone(fa);
                break;
            case "PARTNER":
                chatMemberId = Preference.getMemberId(fa);
                chatMemberName = Preference.getPartnerName(fa);
                chatMemberEmail = Preference.getMemberEmail(fa);
                chatMemberPhone = Preference.getMemberPhone(fa);
                break;
        }

        // The adapter and layout manager are attached before any data arrives; initChat later
        // feeds the adapter through addAllData.
        adapterLiveChat = new AdapterLiveChat(mContext, listMessage);
        layoutManager.setStackFromEnd(true);
        layoutChat.setLayoutManager(layoutManager);
        layoutChat.setAdapter(adapterLiveChat);
        // Notification API
        apiService = Client.getClient("https://fcm.googleapis.com/")
                .create(ApiServiceNotif.class);

        // initWriteNewUser assigns this field again, so the instance held here matters only until
        // that call.
        firebaseDatabase = FirebaseDatabase.getInstance();
        // Called last because it needs accountType, chatMemberId, the adapter and apiService, all
        // set above.
        initGetData();
    }

    @SuppressLint("SetTextI18n")
    public void initOpening() {
        // Hides the toolbar title and labels the header with the counterpart's role; a DRIVER
        // account leaves the layout's default text.
        switch (accountType) {
            case "PARTNER":
                getSupportActionBar().setDisplayShowTitleEnabled(false);
                txtPartnerChatDetail.setText("Chat With Customer");
                break;
            case "CUSTOMER":
                getSupportActionBar().setDisplayShowTitleEnabled(false);
                txtPartnerChatDetail.setText("Chat With Mitra");
                break;
        }
    }

    private void initGetData() {
        // The extras bundle is read without a null check, so the screen must always be started
        // with extras.
        Bundle bundle = getIntent().getExtras();
        bookingNo = bundle.getString("CHAT_BOOKING_NO");
        chatPartnerId = bundle.getString("CHAT_PARTNER_ID");
        chatPartnerName = bundle.getString("CHAT_PARTNER_NAME");
        chatPartnerEmail = bundle.getString("CHAT_PARTNER_EMAIL");
        chatPartnerPhone = bundle.getString("CHAT_PARTNER_PHONE");
        //INPUT FROM UNCOMPLETED CHAT FROM MY BOOKING INBOX OR RESERVATION INBOX
        if (chatPartnerId != null && chatPartnerName != null && chatPartnerEmail != null && chatPartnerPhone != null) {
            // Normalises the counterpart's phone to start with 6: a number such as "81234567"
            // becomes "6281234567", while "6281234567" stays as it is. The value is read again
            // from the bundle, which at this point equals the current field.
            if (!chatPartnerPhone.substring(0, 1).matches("6"))
                chatPartnerPhone = "62" + bundle.getString("CHAT_PARTNER_PHONE");
            // Each side requests both pictures. The authority code and the target field are chosen
            // by role, not by who is signed in, so picResponsePartner always ends up with the
            // partner-role picture and picResponseCustomer with the customer-role one.
            switch (accountType) {
                case "CUSTOMER":
                    initGetImageMember(Preference.getToken(fa), chatPartnerEmail, chatPartnerPhone, "DCPNPR", "uriImageProfilePartner");
                    initGetImageMember(Preference.getToken(fa), chatMemberEmail, chatMemberPhone, "DCMBPR", "uriImageProfileCustomer");
                    break;
                case "PARTNER":
                    initGetImageMember(Preference.getToken(fa), chatPartnerEmail, chatPartnerPhone, "DCMBPR", "uriImageProfileCustomer");
                    initGetImageMember(Preference.getToken(fa), chatMemberEmail, chatMemberPhone, "DCPNPR", "uriImageProfilePartner");
                    break;
            }
            // initChat runs before the name is shown; it needs the counterpart id, which the null
            // check above guarantees.
            initChat();
            txtNamePartnerChat.setText(chatPartnerName);
        } else {
            //FROM NOTIFICATION CLICKS IN LIVE CHAT STATE
            Query dataChat = null;
            Query dataUser = null;
            // On the notification path the inbox key is the booking number, so the same value
            // fills both fields and every Chat and ListChat path below.
            inboxKey = bundle.getString("INBOX_ID");
            bookingNo = bundle.getString("INBOX_ID");
            switch (accountType) {
                case "CUSTOMER":
                    // "Data Partner" under a user's own Chat node always holds the other side of
                    // the chat, because initAccountType writes the counterpart there, so this read
                    // returns the counterpart.
                    dataUser = FirebaseDatabase.getInstance().getReference().child("Users").child(chatMemberId).child("Chat").child(accountType).child(inboxKey).child("Data Partner");
                    // This user's own ListChat summary, read to get the stored pictures without
                    // waiting for the REST picture calls.
                    dataChat = FirebaseDatabase.getInstance().getReference().child("Users").child(chatMemberId).child("ListChat").child(accountType).child(bookingNo);
                    break;
                case "PARTNER":
                    dataUser = FirebaseDatabase.getInstance().getReference().child("Users").child(chatMemberId).child("Chat").child(accountType).child(inboxKey).child("Data Partner");
                    dataChat = FirebaseDatabase.getInstance().getReference().child("Users").child(chatMemberId).child("ListChat").child(accountType).child(bookingNo);
                    break;
                case "DRIVER":
                    // No chat is kept for the driver side: both queries stay null and only the
                    // booking card below is loaded.
                    break;
            }
            // Listens for changes, but loadImage limits the picture handling to the first non-null
            // summary.
            if (dataChat != null) dataChat.addValueEventListener(new ValueEventListener() {
                @Override
                public void onDataChange(@NonNull DataSnapshot dataSnapshot) {
                    // Closed before the summary came: a destroyed activity takes no Glide load.
                    if (isDestroyed()) return;
                    // A missing summary node gives null here and the snapshot is ignored, so
                    // loadImage stays false until a summary exists.
                    LastChat data = dataSnapshot.getValue(LastChat.class);
                    if (data != null) {
                        if (!loadImage) {
                            loadImage = true;
                            switch (accountType) {
                                case "CUSTOMER":
                                    picResponsePartner = data.chatImgMitra;
                                    picResponseCustomer = data.chatImgCustomer;
                                    byte[] decodedString1 = Base64.decode(data.chatImgCustomer, Base64.DEFAULT);
                                    // A Base64 string that decodes to no image, such as the " "
                                    // stored for a missing picture, makes BitmapFactory return
                                    // null, and Glide then shows the ic_user drawable.
                                    Bitmap decodePartner = BitmapFactory.decodeByteArray(decodedString1, 0, decodedString1.length);
                                    Glide.with(mContext).load(decodePartner).apply(RequestOptions.placeholderOf(R.drawable.ic_user)
                                            .error(R.drawable.ic_user).circleCrop()).into(imgPartner);
                                    // falls through: the stored images are swapped for this path
                                case "PARTNER":
                                    // Reached for PARTNER and, through the fall-through above, for
                                    // CUSTOMER, so these assignments and this avatar load are the
                                    // ones that remain afterwards.
                                    picResponsePartner = data.chatImgCustomer;
                                    picResponseCustomer = data.chatImgMitra;
                                    byte[] decodedString = Base64.decode(data.chatImgMitra, Base64.DEFAULT);
                                    Bitmap decodedByte = BitmapFactory.decodeByteArray(decodedString, 0, decodedString.length);
                                    Glide.with(mContext).load(decodedByte).apply(RequestOptions.placeholderOf(R.drawable.ic_user)
                                            .error(R.drawable.ic_user).circleCrop()).into(imgPartner);
                                    break;
                                case "DRIVER":
                                    break;
                            }
                        }
                    }
                }

                @Override
                public void onCancelled(@NonNull DatabaseError databaseError) {

                }
            });

            // Each snapshot of the counterpart's identity refreshes the chatPartner fields and
            // calls initChat with them. loadCustomer limits the profile REST call to the first
            // snapshot.
            if (dataUser != null) dataUser.addValueEventListener(new ValueEventListener() {
                @Override
                public void onDataChange(@NonNull DataSnapshot dataSnapshot) {
                    User dataPartner = dataSnapshot.getValue(User.class);
                    if (dataPartner != null) {
                        chatPartnerId = dataPartner.memberId;
                        chatPartnerName = dataPartner.username;
                        chatPartnerEmail = dataPartner.email;
                        chatPartnerPhone = dataPartner.phone;
                        initChat();
                        txtNamePartnerChat.setText(chatPartnerName);
                        if (!loadCustomer) {
                            loadCustomer = true;
                            // Fills incomingCustomerResponse, which the partner branches of
                            // initOpenDetailBooking require before they open anything.
                            getCustomerProfile(chatPartnerId);
                        }
                    }
                }

                @Override
                public void onCancelled(@NonNull DatabaseError databaseError) {

                }
            });
        }
        // Runs on both paths; bookingNo is set by now, from CHAT_BOOKING_NO or from INBOX_ID.
        initGetBooking();
    }

    private void initChat() {
        // Must come first: initWriteNewUser assigns dbReference, which the listener on the next
        // line dereferences.
        initWriteNewUser();
//        get chat Main
        dbReference.child(chatMemberId).child("Chat").child(accountType).child(bookingNo).child("Chat").addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot dataSnapshot) {
                //restore data to class
                listMessage = new ArrayList<>();
                // The whole chat node is re-read on each change. Children arrive in push-key
                // order, which follows insertion, so messages are listed oldest first.
                for (DataSnapshot data : dataSnapshot.getChildren()) {
                    ModelMessage modelChat = data.getValue(ModelMessage.class);
                    listMessage.add(modelChat);
                }
                // The adapter gets the complete list each time, not just the new rows, and is
                // attached again on the next line.
                adapterLiveChat.addAllData(listMessage);
                layoutChat.setAdapter(adapterLiveChat);
                // Watches the counterpart's summary of this booking, under the role opposite to
                // this user's. There is no DRIVER case, so this listener is only meant to run for
                // customers and partners.
                Query dataChat = null;
                switch (accountType) {
                    case "CUSTOMER":
                        dataChat = FirebaseDatabase.getInstance().getReference().child("Users").child(chatPartnerId).child("ListChat").child("PARTNER").child(bookingNo);
                        break;
                    case "PARTNER":
                        dataChat = FirebaseDatabase.getInstance().getReference().child("Users").child(chatPartnerId).child("ListChat").child("CUSTOMER").child(bookingNo);
                        break;
                }
                dataChat.addValueEventListener(new ValueEventListener() {
                    @Override
                    public void onDataChange(@NonNull DataSnapshot dataSnapshot) {
                        if (dataSnapshot != null) {
                            try {
                                // The counterpart's unread count goes to the adapter through
                                // initDelivery each time it changes; any exception from reading or
                                // delivering it is ignored.
                                newChat = dataSnapshot.child("chatTotalChatNotRead").getValue(Integer.class);
                                adapterLiveChat.initDelivery(newChat);
                            } catch (Exception e) {
                            }
                        } else {
//                            CLEAR ALL CHAT FROM DATABASE
                            dbReference.child(chatMemberId).child("Chat").child("PARTNER").child(bookingNo).removeValue();
                            dbReference.child(chatPartnerId).child("Chat").child("PARTNER").child(bookingNo).removeValue();

                            dbReference.child(chatMemberId).child("Chat").child("CUSTOMER").child(bookingNo).removeValue();
                            dbReference.child(chatPartnerId).child("Chat").child("CUSTOMER").child(bookingNo).removeValue();

                            dbReference.child(chatMemberId).child("ListChat").child("PARTNER").child(bookingNo).removeValue();
                            dbReference.child(chatPartnerId).child("ListChat").child("PARTNER").child(bookingNo).removeValue();

                            dbReference.child(chatMemberId).child("ListChat").child("CUSTOMER").child(bookingNo).removeValue();
                            dbReference.child(chatPartnerId).child("ListChat").child("CUSTOMER").child(bookingNo).removeValue();
                            finish();
                        }
                    }

                    @Override
                    public void onCancelled(@NonNull DatabaseError databaseError) {

                    }
                });
            }

            @Override
            public void onCancelled(@NonNull DatabaseError databaseError) {
                // Cancellation, for example when read access is refused, is only logged; the list
                // keeps whatever it last showed.
                Log.d(TAG, "onCancelled: cancel " + databaseError);
            }
        });
        // Tracks the counterpart's unread counter for this booking, which a send increments
        // through totalUnread.
        switch (accountType) {
            case "CUSTOMER":
                initcountUnreadChat("PARTNER", chatPartnerId);
                break;
            case "PARTNER":
                initcountUnreadChat("CUSTOMER", chatPartnerId);
                break;
        }
    }

    /**
     * Keeps totalUnread equal to
     * Users/<partnerId>/ListChat/<initListType>/<bookingNo>/chatTotalChatNotRead, so the next send
     * can write the count plus one.
     */
    private void initcountUnreadChat(String initListType, String partnerId) {
        dbReference.child(partnerId).child("ListChat").child(initListType).child(bookingNo).child("chatTotalChatNotRead").addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot dataSnapshot) {
                totalUnread = dataSnapshot.getValue(Integer.class);
                // A missing counter reads as null and is stored as 0, so the first message of a
                // new chat writes an unread count of 1.
                if (totalUnread == null) {
                    Log.d(TAG, "onDataChange: " + totalUnread);
                    totalUnread = 0;
                }
            }

            @Override
            public void onCancelled(@NonNull DatabaseError databaseError) {

            }
        });
    }

    /**
     * Builds both identity records and, once the device token is available, writes them for both
     * users through initAccountType mode 0. It also sets dbReference, which every other database
     * method here depends on.
     */
    private void initWriteNewUser() {
        firebaseDatabase = FirebaseDatabase.getInstance();
        dbReference = firebaseDatabase.getReference("Users");
        // dataMitra always describes the counterpart and dataCustomer the signed-in user, whatever
        // their roles, despite the names.
        final User dataMitra = new User(chatPartnerId, chatPartnerName, chatPartnerEmail, chatPartnerPhone);
        final User dataCustomer = new User(chatMemberId, chatMemberName, chatMemberEmail, chatMemberPhone);
        // get token Users
        FirebaseInstanceId.getInstance().getInstanceId()
                .addOnCompleteListener(new OnCompleteListener<InstanceIdResult>() {
                    @Override
                    public void onComplete(@NonNull Task<InstanceIdResult> task) {
                        // If the token lookup fails, no identity rows and no token are written for
                        // this open, but the listeners set up by initChat still run.
                        if (!task.isSuccessful()) {
                            Log.w(TAG, "getInstanceId failed", task.getException());
                            return;
                        }

                        // get new Instance ID token
                        token = task.getResult().getToken();
                        // Mode 0 only writes identity rows, so the message and time are passed
                        // empty. A DRIVER account writes nothing.
                        switch (accountType) {
                            case "CUSTOMER":
                                initAccountType(dataMitra, dataCustomer, "CUSTOMER", "PARTNER", 0, "", "");
                                break;
                            case "PARTNER":
                                initAccountType(dataMitra, dataCustomer, "PARTNER", "CUSTOMER", 0, "", "");
                                break;
                        }

                    }
                });
    }

    /**
     * Writes chat records for both users. memberType is this user's role and partnerType the
     * counterpart's. Mode 0 stores identity rows and this device's token; mode 1 stores a sent
     * message and updates both ListChat summaries. Other modes write nothing, and after any mode a
     * pending push is sent and the notify flag is cleared.
     */
    @SuppressLint("SimpleDateFormat")
    private void initAccountType(User dataMitra, User dataCustomer, String memberType, String partnerType, int mode, String message, String time) {
        switch (mode) {
            case 0:
                // On this user's node, "Data Customer" is the user itself and "Data Partner" is
                // the counterpart.
                dbReference.child(chatMemberId).child("Chat").child(memberType).child(bookingNo).child("Data Customer").setValue(dataCustomer);
                dbReference.child(chatMemberId).child("Chat").child(memberType).child(bookingNo).child("Data Partner").setValue(dataMitra);

                // The token is stored under the user root, not per chat, so the most recent device
                // to open any chat receives this user's notifications.
                dbReference.child(chatMemberId).child("token").setValue(token);

                // The mirror entry on the counterpart's node swaps the two records, so there too
                // "Data Partner" is the other side of the chat.
                dbReference.child(chatPartnerId).child("Chat").child(partnerType).child(bookingNo).child("Data Partner").setValue(dataCustomer);
                dbReference.child(chatPartnerId).child("Chat").child(partnerType).child(bookingNo).child("Data Customer").setValue(dataMitra);
                break;
            case 1:
                // Each summary holds the other person's name, the two pictures, the last message,
                // a role label, the value 1, a flag, an unread count, a clock string and a server
                // timestamp.
                LastChat lastChatDataCustomer = new LastChat();
                LastChat lastChatDataPartner = new LastChat();
                if (accountType.equals("CUSTOMER")) {
                    // For a customer, a fresh chat and a notification-opened chat differ only in
                    // the order of the two pictures in both summaries.
                    if (inboxKey == null) {
                        // The sender's own summary has unread 0 and flag false. The counterpart's
                        // has flag true and totalUnread + 1; for example, a mirrored count of 2 is
                        // written as 3.
                        lastChatDataCustomer = new LastChat(chatPartnerName, picResponsePartner, picResponseCustomer,
                                message, "PARTNER", 1, false, 0, Constant.GET_STRING_HOURS_AM_PM(), ServerValue.TIMESTAMP);
                        lastChatDataPartner = new LastChat(chatMemberName, picResponseCustomer, picResponsePartner,
                                message, "CUSTOMER", 1, true, (totalUnread + 1), Constant.GET_STRING_HOURS_AM_PM(), ServerValue.TIMESTAMP);
                    } else {
                        lastChatDataCustomer = new LastChat(chatPartnerName, picResponseCustomer, picResponsePartner,
                                message, "PARTNER", 1, false, 0, Constant.GET_STRING_HOURS_AM_PM(), ServerValue.TIMESTAMP);
                        lastChatDataPartner = new LastChat(chatMemberName, picResponsePartner, picResponseCustomer,
                                message, "CUSTOMER", 1, true, (totalUnread + 1), Constant.GET_STRING_HOURS_AM_PM(), ServerValue.TIMESTAMP);
                    }
                } else {
                    // A partner always uses the same picture order as the customer's notification
                    // branch.
                    if (accountType.equals("PARTNER")) {
                        lastChatDataCustomer = new LastChat(chatPartnerName, picResponseCustomer, picResponsePartner,
                                message, "PARTNER", 1, false, 0, Constant.GET_STRING_HOURS_AM_PM(), ServerValue.TIMESTAMP);
                        lastChatDataPartner = new LastChat(chatMemberName, picResponsePartner, picResponseCustomer,
                                message, "CUSTOMER", 1, true, (totalUnread + 1), Constant.GET_STRING_HOURS_AM_PM(), ServerValue.TIMESTAMP);
                    }
                }

                // setValue replaces this user's whole summary node with the new last message.
                dbReference.child(chatMemberId).child("ListChat").child(memberType).child(bookingNo).setValue(lastChatDataCustomer);
                modelMessage = new ModelMessage(message, time, ModelMessage.TYPE_MESSAGE_SENT);
                // push gives the message a new chronological key under this user's chat list,
                // which the initChat listener then shows.
                dbReference.child(chatMemberId).child("Chat").child(memberType).child(bookingNo).child("Chat").push().setValue(modelMessage);

                // The counterpart's summary is replaced the same way; its raised unread count is
                // what initcountUnreadChat reads back on the counterpart's side.
                dbReference.child(chatPartnerId).child("ListChat").child(partnerType).child(bookingNo).setValue(lastChatDataPartner);
                modelMessage = new ModelMessage(message, time, ModelMessage.TYPE_MESSAGE_RECEIVED);
                // The counterpart gets the same text and time, marked as received, under its own
                // chat list for this booking.
                dbReference.child(chatPartnerId).child("Chat").child(partnerType).child(bookingNo).child("Chat").push().setValue(modelMessage);

                break;
        }
        // notify is checked after either mode, so the flag must be raised just before the mode 1
        // write that it belongs to.
        if (notify) {
            sendNotifiaction(message);
        }
        notify = false;
    }

    /**
     * Reads the counterpart's stored token once and sends a push with this user as sender.
     */
    private void sendNotifiaction(String message) {
        dbReference.child(chatPartnerId).child("token").addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot dataSnapshot) {
                // The token is whatever the counterpart last stored under its own node; it is read
                // once, not observed.
                String userToken = dataSnapshot.getValue(String.class);
                // The payload names this user as sender with the drawable id as icon, the message
                // text, this user's name, the counterpart as receiver and this user's role.
                PushNotification data = new PushNotification(chatMemberId, R.drawable.ic_foreground, message, chatMemberName, chatPartnerId, accountType);
                Sender sender = new Sender(data, userToken);
                apiService.sendNotification(sender)
                        .enqueue(new Callback<MyResponse>() {
                            @Override
                            public void onResponse(Call<MyResponse> call, Response<MyResponse> response) {
                                if (response.code() == 200) {
                                    if (!response.isSuccessful()) {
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
            public void onCancelled(@NonNull DatabaseError databaseError) {

            }
        });
    }

    /**
     * Asks for CALL_PHONE, then opens the dialer with the counterpart's number prefixed by "+".
     * For example, "6281234567" becomes tel:+6281234567. If permission is denied, nothing happens.
     */
    private void initCallPartner() {
        Permissions.check(this/*context*/, new String[]{Manifest.permission.CALL_PHONE}, null, null, new PermissionHandler() {
            @Override
            public void onGranted() {
                String chatPartnerPhoneParsing = "+" + chatPartnerPhone;
                Intent intent = new Intent(Intent.ACTION_DIAL);
                intent.setData(Uri.parse("tel:" + chatPartnerPhoneParsing));
                startActivity(intent);
            }

            @Override
            public void onDenied(Context context, ArrayList<String> deniedPermissions) {
            }
        });
    }

    /**
     * Fetches one profile picture by email, phone and authority code. memberPicture names the
     * field to fill, "uriImageProfilePartner" or "uriImageProfileCustomer". Two such calls run in
     * parallel from initGetData.
     */
    private void initGetImageMember(String token, String email, String phone, String authority, String memberPicture) {
        UtilsApi.getApiServices()
                .getImageIdMemberProfile(
                        "Bearer " + token,
                        email,
                        phone,
                        authority
                ).enqueue(new Callback<ImageResponse>() {
            @Override
            public void onResponse(@NonNull Call<ImageResponse> call, @NonNull Response<ImageResponse> response) {
                // Closed before the picture came: a destroyed activity takes no Glide load.
                if (isDestroyed()) return;
                if (response.isSuccessful()) {
                    if (response.body() != null) {
                        // matches works here as an exact comparison, because neither literal holds
                        // regex special characters.
                        if (memberPicture.matches("uriImageProfilePartner")) {
                            if (response.body().getPicture() == null) {
                                // A missing picture is stored as " " so the field is non-null and
                                // the gate below can still open.
                                picResponsePartner = " ";
                            } else
                                picResponsePartner = response.body().getPicture();
                        } else if (memberPicture.matches("uriImageProfileCustomer")) {
                            if (response.body().getPicture() == null) {
                                picResponseCustomer = " ";
                            } else
                                picResponseCustomer = response.body().getPicture();
                        }
                        // Only the second of the two responses passes this gate. If the partner
                        // picture arrives first, the customer field is still null and nothing is
                        // drawn; when the customer picture arrives, both are set and the avatar is
                        // drawn.
                        if (picResponsePartner != null && picResponseCustomer != null) {
                            // The avatar shows the counterpart: the partner picture for a
                            // customer, otherwise the customer picture.
                            if (accountType.equals("CUSTOMER")) {
                                byte[] decodedString1 = Base64.decode(picResponsePartner, Base64.DEFAULT);
                                Bitmap decodedByte = BitmapFactory.decodeByteArray(decodedString1, 0, decodedString1.length);
                                Glide.with(mContext).load(decodedByte).apply(RequestOptions.placeholderOf(R.drawable.ic_user)
                                        .error(R.drawable.ic_user).circleCrop()).into(imgPartner);
                            } else {
                                byte[] decodedString = Base64.decode(picResponseCustomer, Base64.DEFAULT);
                                Bitmap decodePartner = BitmapFactory.decodeByteArray(decodedString, 0, decodedString.length);
                                Glide.with(mContext).load(decodePartner).apply(RequestOptions.placeholderOf(R.drawable.ic_user)
                                        .error(R.drawable.ic_user).circleCrop()).into(imgPartner);
                            }
                            txtMessage.setClickable(true);
                            // The spinner stops one second after the avatar request, on the main
                            // thread's Handler.
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    swplLiveChatLayout.setRefreshing(false);
                                }
                            }, 1000);
                        }
                    }
                } else {
                    Log.w(TAG, "onResponse: gagal request" + response);
                    // No picture stored (404): kept as " " like a missing picture above, so the
                    // chat rows are not written without it.
                    if (memberPicture.matches("uriImageProfilePartner")) {
                        // The field gets the same " " as a missing picture, so a server error
                        // still lets the other response pass the gate.
                        picResponsePartner = " ";
                    } else if (memberPicture.matches("uriImageProfileCustomer")) {
                        picResponseCustomer = " ";
                    }
                    swplLiveChatLayout.setRefreshing(false);
                }
            }

            @Override
            public void onFailure(@NonNull Call<ImageResponse> call, @NonNull Throwable t) {
                Log.e(TAG, "onFailure: " + t);
                // A transport failure leaves the field null, so the avatar gate above is not
                // passed through this response; only the spinner is stopped.
                swplLiveChatLayout.setRefreshing(false);
            }
        });
    }


    /**
     * Stores the counterpart's member profile for the partner-side detail screens. It is only
     * requested on the notification path, and a failed call leaves incomingCustomerResponse null.
     */
    private void getCustomerProfile(String chatPartnerId) {
        UtilsApi.getApiServices()
                .getMemberProfileByMemberId(
                        "Bearer " + Preference.getToken(fa),
                        chatPartnerId
                )
                .enqueue(new Callback<MemberResponse>() {
                    @Override
                    public void onResponse(@NonNull Call<MemberResponse> call, @NonNull Response<MemberResponse> response) {
                        if (response.isSuccessful()) {
                            Log.d(TAG, "onResponse: " + response);
                            incomingCustomerResponse = response.body();
                        } else {
                            Log.w(TAG, "onResponse: " + response);
                        }
                    }

                    @Override
                    public void onFailure(@NonNull Call<MemberResponse> call, @NonNull Throwable t) {
                        Log.e(TAG, "onFailure: " + t);
                    }
                });
    }

    /**
     * Loads the booking card. Success, failure and error responses all make the message field
     * clickable and stop the spinner; a response that comes after the chat is closed is dropped.
     */
    @SuppressLint("SetTextI18n")
    private void initGetBooking() {
        UtilsApi.getApiServices().getBookingsByBookingNo(
                "Bearer " + Preference.getToken(fa),
                bookingNo
        ).enqueue(new Callback<BookingResponse>() {
            @Override
            public void onResponse(@NonNull Call<BookingResponse> call, @NonNull Response<BookingResponse> response) {
                // Closed before the booking came: a destroyed activity takes no Glide load.
                if (isDestroyed()) return;
                if (response.isSuccessful()) {
                    bookingModel = response.body();
//                    BOOKING DATE
                    @SuppressLint("SimpleDateFormat") String bookingDatePickUp = Constant.CONVERT_STRING_TO_STRING_DATE_WITH_TIME(bookingModel.getPickupDate());
                    @SuppressLint("SimpleDateFormat") String bookingDateReturn = Constant.CONVERT_STRING_TO_STRING_DATE_WITH_TIME(bookingModel.getReturnDate());
                    String totalDays = Constant.COUNT_TOTAL_DAYS(bookingModel.getPickupDate(), bookingModel.getReturnDate());
                    int transmission = bookingModel.getTransmission();

                    try {
                        // The booking's own Base64 picture is tried first, with corners rounded at
                        // radius 50. Any exception on the way switches to loading the image path
                        // from the server.
                        byte[] decodedString1 = Base64.decode(bookingModel.getPictDirectBooking(), Base64.DEFAULT);
                        Bitmap decodedByte = BitmapFactory.decodeByteArray(decodedString1, 0, decodedString1.length);
                        decodedByte = ImageConverter.getRoundedCornerBitmap(decodedByte, 50);
                        Glide.with(fa).load(decodedByte)
                                .apply(RequestOptions.placeholderOf(R.drawable.ic_picture_small)
                                        .error(R.drawable.ic_picture_small))
                                .into(ivLiveChatImgVehicle);
                    } catch (Exception e) {
                        // The background is cleared before the fallback load, so only the Glide
                        // image or its ic_picture_small placeholder shows.
                        ivLiveChatImgVehicle.setBackground(null);
                        Glide.with(fa).load(Constant.server("http://203.0.113.10:8443") + bookingModel.getImagePath())
                                .apply(RequestOptions.placeholderOf(R.drawable.ic_picture_small)
                                        .error(R.drawable.ic_picture_small))
                                .into(ivLiveChatImgVehicle);
                    }
                    tvLiveChatPlatNo.setText(bookingModel.getPlatNo());
                    tvLiveChatVehicleName.setText(bookingModel.getBrandProduct() + " " + bookingModel.getBrandName());
                    tvLiveChatBookingPickUp.setText(bookingDatePickUp);
                    tvLiveChatBookingReturn.setText(bookingDateReturn);
                    // The day count string is shown with a " Days" suffix, for example "3 Days".
                    tvLiveChatTotalDays.setText(totalDays + " Days");
                    // A transmission value of 1 shows "M/T"; any other value, including 0, shows
                    // "A/T".
                    if (transmission == 1) {
                        tvLiveChatTransmission.setText("M/T");
                    } else {
                        tvLiveChatTransmission.setText("A/T");
                    }
                    txtMessage.setClickable(true);
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            swplLiveChatLayout.setRefreshing(false);
                        }
                    }, 1000);
                } else {
                    Log.w(TAG, "onResponse: " + response);
                    txtMessage.setClickable(true);
                    swplLiveChatLayout.setRefreshing(false);
                }
            }

            @Override
            public void onFailure(@NonNull Call<BookingResponse> call, @NonNull Throwable t) {
                Log.e(TAG, "onFailure: " + t);
                txtMessage.setClickable(true);
                swplLiveChatLayout.setRefreshing(false);
            }
        });
    }

    /**
     * Opens nothing until initGetBooking has set bookingModel (it stays null while that call is
     * pending or after it failed). Partners need incomingCustomerResponse as well; without it the
     * partner branches open nothing.
     */
    @SuppressLint("Range")
    private void initOpenDetailBooking() {
        if (bookingModel == null) return;
        // The brand type is upper-cased so the whole-string matches below do not depend on case;
        // for example, "Harley" becomes "HARLEY" and counts as a direct booking.
        String vehicleType = bookingModel.getBrandType().toUpperCase();
        int bookingStatus = bookingModel.getBookingStatus();
        // Status label text for the partner screens, upper-cased before it is passed as
        // INCOMING_STATUS.
        String bookingStatusMitra = Constant.BOOKING_STATUS_MITRA(bookingModel.getBookingStatus()).toUpperCase();
        // Only the four listed types count as direct bookings. A type such as "HARLEY DAVIDSON"
        // does not match, because matches compares the whole string.
        boolean isDirectBooking = vehicleType.matches("CAMPER") || vehicleType.matches("CLASSIC") || vehicleType.matches("HARLEY") || vehicleType.matches("ROYAL");
        boolean isPartner = accountType.matches("PARTNER");
        // Each status code picks a target screen, with one branch for partners and one for
        // customers. A status that is not listed opens nothing.
        switch (bookingStatus) {
            case 1:
            case 2:
                // Every partner branch needs incomingCustomerResponse; customer branches pass it
                // along even when it is null, and initIntentActivity ignores it for them.
                if (isPartner) {
                    if (incomingCustomerResponse != null) {
                        Intent intentApproved = new Intent(fa, IncomingBookingApprovedActivity.class);
                        intentApproved.putExtra("INCOMING_STATUS", bookingStatusMitra);
                        initIntentActivity(isDirectBooking, isPartner, intentApproved, bookingModel, incomingCustomerResponse);
                    }
                } else {
                    if (isDirectBooking) {
                        initIntentActivity(isDirectBooking, isPartner, new Intent(mContext, ReservationDirectHome.class), bookingModel, incomingCustomerResponse);
                    } else {
                        initIntentActivity(isDirectBooking, isPartner, new Intent(mContext, ReservationHome.class), bookingModel, incomingCustomerResponse);
                    }
                }
                break;
            case 5:
            case 7:
                if (isPartner) {
                    if (incomingCustomerResponse != null) {
                        initIntentActivity(isDirectBooking, isPartner, new Intent(fa, IncomingBookingOnGoingActivity.class), bookingModel, incomingCustomerResponse);
                    }
                } else {
                    if (isDirectBooking) {
                        initIntentActivity(isDirectBooking, isPartner, new Intent(mContext, ReservationDirectHome.class), bookingModel, incomingCustomerResponse);
                    } else {
                        initIntentActivity(isDirectBooking, isPartner, new Intent(mContext, ReservationHome.class), bookingModel, incomingCustomerResponse);
                    }
                }
                break;
            // Codes 12 and 13 lead to the same deliver-and-return screen, marked as coming from
            // "ON GOING".
            case 12:
                if (isPartner) {
                    Intent intent = new Intent(fa, IncomingBookingDeliverAndReturnVehicle.class);
                    intent.putExtra("FROM", "ON GOING");
                    if (incomingCustomerResponse != null) {
                        initIntentActivity(isDirectBooking, isPartner, intent, bookingModel, incomingCustomerResponse);
                    }
                } else {
                    if (isDirectBooking) {
                        initIntentActivity(isDirectBooking, isPartner, new Intent(mContext, ReservationDirectHome.class), bookingModel, incomingCustomerResponse);
                    } else {
                        initIntentActivity(isDirectBooking, isPartner, new Intent(mContext, ReservationHome.class), bookingModel, incomingCustomerResponse);
                    }
                }
                break;
            case 13:
                if (isPartner) {
                    Intent intent = new Intent(fa, IncomingBookingDeliverAndReturnVehicle.class);
                    intent.putExtra("FROM", "ON GOING");
                    if (incomingCustomerResponse != null) {
                        initIntentActivity(isDirectBooking, isPartner, intent, bookingModel, incomingCustomerResponse);
                    }
                } else {
                    if (isDirectBooking) {
                        initIntentActivity(isDirectBooking, isPartner, new Intent(mContext, ReservationDirectHome.class), bookingModel, incomingCustomerResponse);
                    } else {
                        initIntentActivity(isDirectBooking, isPartner, new Intent(mContext, ReservationHome.class), bookingModel, incomingCustomerResponse);
                    }
                }
                break;
            case 4:
                if (isPartner) {
                    if (incomingCustomerResponse != null) {
                        initIntentActivity(isDirectBooking, isPartner, new Intent(fa, IncomingBookingCompletedActivity.class), bookingModel, incomingCustomerResponse);
                    }
                } else {
                    if (isDirectBooking) {
                        initIntentActivity(isDirectBooking, isPartner, new Intent(mContext, ReservationDirectHome.class), bookingModel, incomingCustomerResponse);
                    } else {
                        initIntentActivity(isDirectBooking, isPartner, new Intent(mContext, ReservationHome.class), bookingModel, incomingCustomerResponse);
                    }
                }
                break;
            case 14:
                if (isPartner) {
                    if (incomingCustomerResponse != null) {
                        // For code 14, partners get the payment details screen marked UNPAID,
                        // while customers get the additional-payment screen that matches their
                        // booking type.
                        Intent intentPayment = new Intent(fa, IncomingPaymentDetailsActivity.class);
                        intentPayment.putExtra("PAYMENT_STATUS", "UNPAID");
                        initIntentActivity(isDirectBooking, isPartner, intentPayment, bookingModel, incomingCustomerResponse);
                    }
                } else {
                    if (isDirectBooking) {
                        initIntentActivity(isDirectBooking, isPartner, new Intent(mContext, AdditionalPaymentDirectActivity.class), bookingModel, incomingCustomerResponse);
                    } else {
                        initIntentActivity(isDirectBooking, isPartner, new Intent(mContext, AdditionalPaymentActivity.class), bookingModel, incomingCustomerResponse);
                    }
                }
                break;
            case 15:
                if (isPartner) {
                    if (incomingCustomerResponse != null) {
                        initIntentActivity(isDirectBooking, isPartner, new Intent(fa, IncomingBookingRatingActivity.class), bookingModel, incomingCustomerResponse);
                    }
                } else {
                    if (isDirectBooking) {
                        initIntentActivity(isDirectBooking, isPartner, new Intent(mContext, RatingDirectActivity.class), bookingModel, incomingCustomerResponse);
                    } else {
                        initIntentActivity(isDirectBooking, isPartner, new Intent(mContext, RatingActivity.class), bookingModel, incomingCustomerResponse);
                    }
                }
                break;
            case 16:
                if (isPartner) {
                    if (incomingCustomerResponse != null) {
                        initIntentActivity(isDirectBooking, isPartner, new Intent(fa, IncomingBookingRatingActivity.class), bookingModel, incomingCustomerResponse);
                    }
                } else {
                    if (isDirectBooking) {
                        initIntentActivity(isDirectBooking, isPartner, new Intent(mContext, RecieptRatingDirectActivity.class), bookingModel, incomingCustomerResponse);
                    } else {
                        initIntentActivity(isDirectBooking, isPartner, new Intent(mContext, RecieptRatingActivity.class), bookingModel, incomingCustomerResponse);
                    }
                }
                break;
            case 17:
                if (isPartner) {
                    if (incomingCustomerResponse != null) {
                        initIntentActivity(isDirectBooking, isPartner, new Intent(fa, IncomingBookingCompletedActivity.class), bookingModel, incomingCustomerResponse);
                    }
                } else {
                    if (isDirectBooking) {
                        initIntentActivity(isDirectBooking, isPartner, new Intent(mContext, RatingDirectActivity.class), bookingModel, incomingCustomerResponse);
                    } else {
                        initIntentActivity(isDirectBooking, isPartner, new Intent(mContext, RatingActivity.class), bookingModel, incomingCustomerResponse);
                    }
                }
                break;
        }
    }

    /**
     * Partners receive both the customer profile and the booking. Customers receive only the
     * booking, through initSetData, and both customer branches do the same thing. The field
     * this.bookingModel is the same object that initOpenDetailBooking passes in.
     */
    private void initIntentActivity(boolean isDirectBooking, boolean isPartner, Intent intent, BookingResponse bookingModel, MemberResponse incomingCustomerResponse) {
        if (isPartner) {
            intent.putExtra("INCOMING_MODEL_CUSTOMER", incomingCustomerResponse);
            intent.putExtra("INCOMING_MODEL_BOOKING", bookingModel);
            startActivity(intent);
        } else {
            if (isDirectBooking) {
                initSetData(intent, this.bookingModel);
                startActivity(intent);
            } else {
                initSetData(intent, this.bookingModel);
                startActivity(intent);
            }
        }
    }

    /**
     * Marks the target screen as opened from a reservation and attaches the booking under
     * BOOKING_MODEL_BOOKING.
     */
    private void initSetData(Intent intent, BookingResponse bookingModel) {
        intent.putExtra("INIT_LAYOUT","RESERVATION");
        intent.putExtra("BOOKING_MODEL_BOOKING", bookingModel);
    }

    /**
     * Handles two clicks: the send button writes a message, and the vehicle card opens the booking
     * detail screen.
     */
    @OnClick({R.id.btn_send_live_chat, R.id.ll_live_chat_vehicle_details})
    public void sendMessage(View view) {
        switch (view.getId()) {
            case R.id.btn_send_live_chat:
                String message = txtMessage.getText().toString();
                // notify is raised before the empty check, so an empty send leaves it raised until
                // the next initAccountType call.
                notify = true;
                // Only a completely empty field is skipped; a message of spaces is still sent.
                if (!message.matches("")) {
                    // The time is the five characters at indices 11 through 15 of the system date
                    // string.
                    @SuppressLint("SimpleDateFormat") String time = Constant.SYSTEM_DATE().substring(11, 16);
                    switch (accountType) {
                        case "CUSTOMER":
                            // The two User objects are ignored when mode is 1; only the message and
                            // time are written.
                            initAccountType(new User(), new User(), "CUSTOMER", "PARTNER", 1, message, time);
                            break;
                        case "PARTNER":
                            initAccountType(new User(), new User(), "PARTNER", "CUSTOMER", 1, message, time);
                            break;
                    }
                    // The field is cleared right after the writes are started, without waiting for
                    // them to finish.
                    txtMessage.setText("");
                }
                break;
            case R.id.ll_live_chat_vehicle_details:
                //view detail current booking
                initOpenDetailBooking();
                break;
        }
    }

    /**
     * A customer sees menu item one, and partners and drivers see item two; both start the same
     * call action.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.nav_call, menu);
        MenuItem itemOne = menu.findItem(R.id.nav_call_one);
        MenuItem itemTwo = menu.findItem(R.id.nav_call_two);
        switch (accountType) {
            case "CUSTOMER":
                itemOne.setVisible(true);
                itemTwo.setVisible(false);
                break;
            case "PARTNER":
            case "DRIVER":
                itemOne.setVisible(false);
                itemTwo.setVisible(true);
                break;
        }
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Any item other than the two call items, including the toolbar's home arrow, closes the
        // chat.
        switch (item.getItemId()) {
            case R.id.nav_call_one:
            case R.id.nav_call_two:
                initCallPartner();
                return true;
            case android.R.id.home:
            default:
                finish();
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * The layout manager is built when the Activity object is constructed, using the Activity
     * itself as its Context; no views are bound yet at this point.
     */
    public LiveChat() {
        layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
    }

    /**
     * Only defers to the superclass; the chat state is set up in onCreate.
     */
    @Override
    protected void onStart() {
        super.onStart();
    }
}
