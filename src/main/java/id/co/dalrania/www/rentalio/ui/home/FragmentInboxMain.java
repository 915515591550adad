/*
 * Shows the signed-in member's inbox as a live list read from the Firebase Realtime Database under
 * Users/<memberId>/ListChat/<account type>, ordered by chatTimestamp with the newest entry drawn
 * at the top. onCreateView binds the views, builds the FirebaseRecyclerAdapter through
 * setUpRecyclerView and attaches a tap handler, and onStart/onStop then start and stop the
 * adapter's listening. A tap branches on the entry's chatType: live chats clear their unread
 * counters and open LiveChat, while notice types open a DialogNotificationFragment with a request
 * code. sendRequestCode handles those codes by switching MainActivity's tab and fragment and
 * deleting the tapped entry, and for code 7 it also fetches the booking and opens a reservation
 * screen.
 */
package id.co.dalrania.www.rentalio.ui.home;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.firebase.ui.database.FirebaseRecyclerAdapter;
import com.firebase.ui.database.FirebaseRecyclerOptions;
import com.firebase.ui.database.SnapshotParser;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.Query;

import id.co.dalrania.www.rentalio.ConnectivityReceiver;
import id.co.dalrania.www.rentalio.R;
import id.co.dalrania.www.rentalio.adapters.home.AdapterInboxResponse;
import id.co.dalrania.www.rentalio.interfaces.OnDialogListener;
import id.co.dalrania.www.rentalio.model.booking.direct.BookingResponse;
import id.co.dalrania.www.rentalio.model.content.ModelInboxMain;
import id.co.dalrania.www.rentalio.services.api.helper.UtilsApi;
import id.co.dalrania.www.rentalio.services.api.preference.Preference;
import id.co.dalrania.www.rentalio.ui.account.AccountFragment;
import id.co.dalrania.www.rentalio.ui.custom.component.DialogNotificationFragment;
import id.co.dalrania.www.rentalio.ui.custom.component.LostInternetConnectionFragment;
import id.co.dalrania.www.rentalio.ui.custom.component.RecyclerItemClickListener;
import id.co.dalrania.www.rentalio.ui.driver.welcoming.WelcomingDriverInvitationActivity;
import id.co.dalrania.www.rentalio.ui.reservation.LiveChat;
import id.co.dalrania.www.rentalio.ui.reservation.ReservationDirectHome;
import id.co.dalrania.www.rentalio.ui.reservation.ReservationHome;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class FragmentInboxMain extends Fragment implements OnDialogListener {
    @BindView(R.id.rcv_fragment_inbox_main)
    RecyclerView rcvFragmentInboxMain;
    @BindView(R.id.ll_no_incoming_message)
    LinearLayout layoutnoInbox;
    @BindView(R.id.swpl_fragment_inbox)
    SwipeRefreshLayout swplFragmentInbox;

    private static final String TAG = FragmentInboxMain.class.getSimpleName();
    private String accounType;

    /**
     * Filled only by initGetBooking's successful response and passed on as the
     * BOOKING_MODEL_BOOKING extra.
     */
    private BookingResponse bookingResponse;
    /**
     * bookingNo is overwritten on every tap before the switch, so sendRequestCode always acts on
     * the most recently tapped entry.
     */
    private String historyBrandType, bookingNo;

    /**
     * Set to the current instance in each onCreateView; being static, it keeps that reference
     * after the view or fragment is gone.
     */
    public static FragmentInboxMain fa;
    private Context mContext;

    /**
     * Assigned in setUpRecyclerView; the null checks in onStart and onStop cover any call made
     * before it exists.
     */
    private FirebaseRecyclerAdapter adapter;
    private FirebaseDatabase firebaseDatabase = FirebaseDatabase.getInstance();
    /**
     * Root "Users" node that sendRequestCode uses to delete inbox entries; the case 7 branch
     * reassigns it to this same path.
     */
    private DatabaseReference dbReference = firebaseDatabase.getReference("Users");

    private DialogNotificationFragment notificationFragment;

    public FragmentInboxMain() {
        //buat constructor nya
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_inbox_main, container, false);
        ButterKnife.bind(this,view);
        checkConnection();
        mContext = view.getContext();
        fa = this;

        swplFragmentInbox.setColorSchemeColors(getResources().getColor(R.color.colorPrimary));
        // notifyDataSetChanged only rebinds rows from the snapshots the adapter already holds; it
        // runs no new query, and the spinner is cleared after a fixed 1000 ms whatever the data
        // does.
        swplFragmentInbox.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                swplFragmentInbox.setRefreshing(true);
                adapter.notifyDataSetChanged();
                // A no-argument Handler is tied to the calling thread's looper, which here is the
                // main thread, so the delayed UI call runs there.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        swplFragmentInbox.setRefreshing(false);
                    }
                }, 1000);
            }
        });
        // Starts in the refreshing state; initNoInbox turns it off once it is called.
        swplFragmentInbox.setRefreshing(true);

        setUpRecyclerView();
        rcvFragmentInboxMain.addOnItemTouchListener(new RecyclerItemClickListener(mContext, new RecyclerItemClickListener.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {

                // getItem returns the ModelInboxMain built by the SnapshotParser in
                // setUpRecyclerView for that adapter position.
                ModelInboxMain item = (ModelInboxMain) adapter.getItem(position);
                bookingNo = item.getInboxId();
                // Notice types map to dialog request codes as follows: 6 goes to 7, 7 and 9 go to
                // 6, 8 goes to 5, 14 goes to 9 and 15 goes to 10. sendRequestCode has cases for 5,
                // 6, 7, 9 and 10. Type 2 and every unlisted type do nothing.
                switch (item.getTypeInbox()){
                    case 1://untuk semua LIVE CHAT dimanapun bisa
                        // Writes to the same node the list is built from, so the adapter's
                        // listener redraws this row with chatStatusRead false and
                        // chatTotalChatNotRead 0 before LiveChat opens.
                        DatabaseReference bersihkanBubble = FirebaseDatabase.getInstance().getReference().child("Users").child(Preference.getMemberId(mContext)).child("ListChat").child(accounType).child(item.getInboxId());
                        bersihkanBubble.child("chatStatusRead").setValue(false);
                        bersihkanBubble.child("chatTotalChatNotRead").setValue(0);
                        Intent iLiveChat = new Intent(mContext, LiveChat.class);
                        iLiveChat.putExtra("INBOX_ID",item.getInboxId());
                        startActivity(iLiveChat);
                        break;
                    case 5:
                        Intent responseDriver = new Intent(mContext, WelcomingDriverInvitationActivity.class);
                        startActivity(responseDriver);
                        break;
                    case 6: //Confirm payment
                        showDialogNotification(7,getResources().getString(R.string.notif_payment_success),"MY RESERVATION");
                        break;
                    case 2:
                        break;
                    case 7: //Klik me Go To Profile = ke PAGE PROFILE
                    case 9:
                        showDialogNotification(6,getResources().getString(R.string.notif_account_unverified),"GO TO PROFILE");
                        break;
                    case 8: //Partner verified = ke HOME
                        showDialogNotification(5,getResources().getString(R.string.notif_account_verified),"OK");
                        break;
                    case 14:
                        showDialogNotification(9,getResources().getString(R.string.notif_booking_cancel_found),"GO MY ORDER");
                        break;
                    case 15:
                        showDialogNotification(10,getResources().getString(R.string.notif_booking_cancel_not_found),"GO MY ORDER");
                        break;
                }
            }
        }));
        return view;
    }

    /**
     * Makes a single check when the view is created, and there is no later re-check.
     */
    private void checkConnection() {
        boolean isConnected = ConnectivityReceiver.isConnected();
        showSnack(isConnected);
    }

    /**
     * Shows LostInternetConnectionFragment with an empty argument bundle and an empty tag only
     * when offline; when online it does nothing.
     */
    private void showSnack(boolean isConnected) {
        if (!isConnected) {
            LostInternetConnectionFragment p = new LostInternetConnectionFragment();
            Bundle args = new Bundle();
            p.setArguments(args);
            p.show(getFragmentManager(), "");
        }
    }

    /**
     * For any other value, accounType keeps its previous value.
     */
    public void setUpRecyclerView() {
        // A switch on a String compares with equals, so a null account type throws
        // NullPointerException here.
        switch (Preference.getAccountType(mContext)){
            case "CUSTOMER":
                accounType = "CUSTOMER";
                break;
            case "PARTNER":
                accounType = "PARTNER";
                break;
            case "DRIVER":
                accounType = "DRIVER";
                break;
        }

        //panggil dbreference
        Query query = FirebaseDatabase.getInstance().getReference().child("Users").child(Preference.getMemberId(mContext)).child("ListChat").child(accounType).orderByChild("chatTimestamp");
        FirebaseRecyclerOptions<ModelInboxMain> options = new FirebaseRecyclerOptions.Builder<ModelInboxMain>().setQuery(query, new SnapshotParser<ModelInboxMain>() {
            @Override
            public ModelInboxMain parseSnapshot(DataSnapshot snapshot) {

                // The String fields call toString on getValue(), so a child missing any of
                // chatName, chatLast, chatImgCustomer, chatImgMitra or chatTimes throws
                // NullPointerException while it is parsed. The Boolean and Integer reads return
                // null when the field is absent.
                return new ModelInboxMain(snapshot.getKey().toString(),
                        snapshot.child("chatName").getValue().toString(),
                        snapshot.child("chatLast").getValue().toString(),
                        snapshot.child("chatImgCustomer").getValue().toString(),
                        snapshot.child("chatImgMitra").getValue().toString(),
                        snapshot.child("chatTimes").getValue().toString(),
                        snapshot.child("chatStatusRead").getValue(Boolean.class),
                        snapshot.child("chatTotalChatNotRead").getValue(Integer.class),
                        snapshot.child("chatType").getValue(Integer.class));
            }
        }).build();

        //bikin adaptornya
        adapter = new AdapterInboxResponse(mContext, options);
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false);
        // Reverse layout places the last adapter item, which is the newest entry, at the top.
        // Stacking from the end starts the view at that item.
        layoutManager.setReverseLayout(true);
        layoutManager.setStackFromEnd(true);
        rcvFragmentInboxMain.setLayoutManager(layoutManager);
        rcvFragmentInboxMain.setAdapter(adapter);
    }

    /**
     * Always stops the spinner. true hides the empty-inbox layout and false shows it.
     */
    public void initNoInbox(boolean isVisibility) {
        swplFragmentInbox.setRefreshing(false);
        if (isVisibility) {
            layoutnoInbox.setVisibility(View.GONE);
        } else {
            layoutnoInbox.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        if(adapter != null){
            adapter.startListening();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if(adapter != null){
            adapter.stopListening();
        }
    }

    /**
     * An asynchronous Retrofit call that sends the stored token as a Bearer header. The inbox
     * entry's key is passed as the booking number, and Retrofit on Android delivers the callbacks
     * on the main thread.
     */
    private void initGetBooking(String bookingNo) {
        UtilsApi.getApiServices().getBookingsByBookingNo("Bearer " + Preference.getToken(mContext), bookingNo).enqueue(new Callback<BookingResponse>() {
            @Override
            public void onResponse(Call<BookingResponse> call, Response<BookingResponse> response) {
                if (response.isSuccessful()) {
                    bookingResponse = response.body();
                    historyBrandType = response.body().getBrandType();
                    // matches with a plain literal pattern is a whole-string equality test.
                    // CAMPER, CLASSIC, HARLEY and ROYAL open ReservationDirectHome, and any other
                    // brand type opens ReservationHome.
                    if (historyBrandType.matches("CAMPER") || historyBrandType.matches("CLASSIC") || historyBrandType.matches("HARLEY") || historyBrandType.matches("ROYAL")) {
                        Intent iHistory = new Intent(mContext, ReservationDirectHome.class);
                        initSetData(iHistory, bookingResponse);
                        startActivity(iHistory);
                    } else {
                        Intent iHistory = new Intent(mContext, ReservationHome.class);
                        initSetData(iHistory, bookingResponse);
                        startActivity(iHistory);
                    }
                } else {
                    // A non-2xx response is only logged, so no screen opens.
                    Log.w(TAG, "onResponse: " + response);
                }
            }

            @Override
            public void onFailure(Call<BookingResponse> call, Throwable t) {
                Log.e(TAG, "onFailure: "+ t);
            }
        });

    }

    /**
     * Both reservation destinations receive the same two extras: INIT_LAYOUT set to "RESERVATION"
     * and the full booking object.
     */
    private void initSetData(Intent intent, BookingResponse bookingResponse) {
        intent.putExtra("INIT_LAYOUT", "RESERVATION");
        intent.putExtra("BOOKING_MODEL_BOOKING", bookingResponse);
    }

    /**
     * The request code goes into the DIALOG_IMAGE argument, and the dialog is created with this
     * fragment as its listener. Because it is not cancelable, it can only be dismissed through its
     * own button.
     */
    private void showDialogNotification(int requestCode, String message, String buttonMessage) {
        notificationFragment = DialogNotificationFragment.newInstance(this);
        Bundle args = new Bundle();
        args.putString("DIALOG_TEXT", message);
        args.putString("DIALOG_BUTTON_TEXT", buttonMessage);
        args.putInt("DIALOG_IMAGE", requestCode);
        notificationFragment.setCancelable(false);
        notificationFragment.setArguments(args);
        notificationFragment.show(getFragmentManager().beginTransaction(), TAG);
    }

    /**
     * Every branch removes the clicked entry from the accounType list, using
     * bookingNo from the last clicked item.
     */
    @Override
    public void sendRequestCode(int requestCode) {
        // Codes 5, 6, 9 and 10 replace MainActivity's content fragment and adjust its toolbar
        // before deleting the entry. Code 7 deletes the entry and starts the booking fetch.
        // removeValue is asynchronous, so the deletion and the fetch run independently of each
        // other.
        switch (requestCode) {
            case 5:
                MainActivity.fa.toolBawah.setSelectedItemId(R.id.menuHome);
                MainActivity.fa.llToolbarHomeContainer.setVisibility(View.GONE);
                MainActivity.fa.bantuan = 1;
                MainActivity.fa.initFragment(new HomeFragment());
                //buat hapus dari liveChat
                dbReference.child(Preference.getMemberId(mContext)).child("ListChat").child(accounType).child(bookingNo).removeValue();
                break;
            case 6:
                MainActivity.fa.toolBawah.setSelectedItemId(R.id.menuAccount);
                MainActivity.fa.judulToolbarHome.setVisibility(View.VISIBLE);
                MainActivity.fa.judulToolbarHome.setText("Account");
                MainActivity.fa.logoKananHome.setVisibility(View.GONE);
                MainActivity.fa.initFragment(new AccountFragment());
                //buat hapus dari liveChat
                dbReference.child(Preference.getMemberId(mContext)).child("ListChat").child(accounType).child(bookingNo).removeValue();
                break;
            case 9://ke HISTORY untuk lihat History BOOKING NYA
            case 10://send to History
                MainActivity.fa.toolBawah.setSelectedItemId(R.id.menuHistory);
                MainActivity.fa.judulToolbarHome.setVisibility(View.VISIBLE);
                MainActivity.fa.judulToolbarHome.setText("Reservation List");
                MainActivity.fa.logoKananHome.setVisibility(View.VISIBLE);
                MainActivity.fa.logoKananHome.setImageDrawable(getResources().getDrawable(R.drawable.ic_history));
                MainActivity.fa.bantuan = 2;
                MainActivity.fa.initFragment(new OnGoingFragment());
                //buat hapus dari liveChat
                dbReference.child(Preference.getMemberId(mContext)).child("ListChat").child(accounType).child(bookingNo).removeValue();
                break;
            case 7:
                // Reacquires the same "Users" reference that the field initializers already set
                // up.
                firebaseDatabase = FirebaseDatabase.getInstance();
                dbReference = firebaseDatabase.getReference("Users");
                //buat hapus dari liveChat
                dbReference.child(Preference.getMemberId(mContext)).child("ListChat").child(accounType).child(bookingNo).removeValue();
                //ke RESERVATION
                initGetBooking(bookingNo);
                break;
        }
    }
}
