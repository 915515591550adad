/*
 * Lists the signed-in user's chat threads live from Firebase Realtime Database under
 * Users/memberId/ListChat/accountType, ordered by chatTimestamp and shown with a reversed layout.
 * onCreate binds the views, builds the query and adapter in setUpRecyclerView and adds a tap
 * handler; onStart and onStop start and stop the adapter's listening. A tap on a type 1 thread
 * writes chatStatusRead false and chatTotalChatNotRead 0 for that thread, then opens LiveChat with
 * its inbox id. The public initNoInbox turns off the refresh spinner and shows or hides the
 * empty-inbox layout.
 */
package id.co.dalrania.www.rentalio.ui.mitra.incoming;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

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
import id.co.dalrania.www.rentalio.model.content.ModelInboxMain;
import id.co.dalrania.www.rentalio.services.api.preference.Preference;
import id.co.dalrania.www.rentalio.ui.custom.component.RecyclerItemClickListener;
import id.co.dalrania.www.rentalio.ui.reservation.LiveChat;

public class IncomingBookingInboxActivity extends AppCompatActivity {

    private static final String TAG = IncomingBookingInboxActivity.class.getSimpleName();

    @BindView(R.id.incoming_booking_rcv_mitra_inbox) RecyclerView rcvIncomingBookingMitraInbox;
    @BindView(R.id.swpl_fragment_partner_inbox) SwipeRefreshLayout swplFragmentPartnerInbox;
    @BindView(R.id.mitra_toolbar_top_left_logo_1) ImageView mitraToolbar_top_left_logo_1;
    @BindView(R.id.mitra_toolbar_top_right_logo_1) ImageView mitraToolbar_top_right_logo_1;
    @BindView(R.id.mitra_toolbar_top_right_logo_2) ImageView mitraToolbar_top_right_logo_2;
    @BindView(R.id.title_toolbar_mitra) TextView titleToolbar_mitra;
    @BindView(R.id.ll_no_incoming_message_mitra) LinearLayout layoutnoInbox;

    /**
     * Static handle to this activity, set in onCreate and used as the Context for preferences,
     * intents and the adapter.
     */
    public static IncomingBookingInboxActivity fa;
    /**
     * Declared with the raw type, so getItem returns Object and the click handler casts it.
     */
    private FirebaseRecyclerAdapter adapter;
    /**
     * The account type whose chats are listed ("CUSTOMER", "PARTNER" or "DRIVER"). Both the query
     * path and the click path use it.
     */
    private String accounType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_incoming_booking_inbox);
        ButterKnife.bind(this);
        // Reads connectivity once at creation and only shows a toast when offline.
        checkConnection();
        fa = this;
        mitraToolbar_top_left_logo_1.setImageDrawable(getResources().getDrawable(R.drawable.ic_back_black));
        titleToolbar_mitra.setText("Inbox");
        swplFragmentPartnerInbox.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            // Only redraws the rows already held; data arrive through the Firebase listener, so no
            // new fetch is made.
            @Override
            public void onRefresh() {
                swplFragmentPartnerInbox.setRefreshing(true);
                adapter.notifyDataSetChanged();
                swplFragmentPartnerInbox.setRefreshing(false);
            }
        });
        // The spinner stays on until initNoInbox is called.
        swplFragmentPartnerInbox.setRefreshing(true);
        setUpRecyclerView();
        rcvIncomingBookingMitraInbox.addOnItemTouchListener(new RecyclerItemClickListener(fa, new RecyclerItemClickListener.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int pos) {
                ModelInboxMain model = (ModelInboxMain) adapter.getItem(pos);
                // Type 5 is skipped, only type 1 opens a chat, and any other type does nothing.
                if (model.getTypeInbox() != 5) {
                    if (model.getTypeInbox() == 1) {
                        // Builds the same path the list query reads, so accounType must already be
                        // set by setUpRecyclerView.
                        DatabaseReference byChatId = FirebaseDatabase.getInstance().getReference().child("Users")
                                .child(Preference.getMemberId(fa))
                                .child("ListChat")
                                .child(accounType)
                                .child(model.getInboxId());
                        byChatId.child("chatStatusRead").setValue(false);
                        byChatId.child("chatTotalChatNotRead").setValue(0);
                        startActivity(new Intent(fa, LiveChat.class).putExtra("INBOX_ID", model.getInboxId()));
                    }
                }
            }
        }));
    }

    private void checkConnection() {
        boolean isConnected = ConnectivityReceiver.isConnected();
        showSnack(isConnected);
    }

    private void showSnack(boolean isConnected) {
        if (!isConnected) {
            Toast.makeText(this, getString(R.string.ofline_connection), Toast.LENGTH_SHORT).show();
        }
    }

    @OnClick({R.id.mitra_toolbar_top_left_logo_1})
    public void klik(View v) {
        switch (v.getId()) {
            // Runs the default back handling and then calls finish.
            case R.id.mitra_toolbar_top_left_logo_1:
                onBackPressed();
                finish();
                break;
        }
    }

    public void setUpRecyclerView(){
        // Only the three listed values set accounType; any other value leaves the field as it was.
        switch (Preference.getAccountType(fa)){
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
        Query query = FirebaseDatabase.getInstance().getReference()
                .child("Users")
                .child(Preference.getMemberId(fa))
                .child("ListChat")
                .child(accounType)
                .orderByChild("chatTimestamp");
        FirebaseRecyclerOptions<ModelInboxMain> options = new FirebaseRecyclerOptions.Builder<ModelInboxMain>()
                .setQuery(query, new SnapshotParser<ModelInboxMain>() {
                    @NonNull
                    @Override
                    public ModelInboxMain parseSnapshot(@NonNull DataSnapshot snapshot) {
                        return new ModelInboxMain(
                                snapshot.getKey().toString(),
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
        adapter = new AdapterInboxResponse(fa, options);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(fa, RecyclerView.VERTICAL, false);
        // The query returns threads oldest first; reversing the layout and stacking from the end
        // puts the newest at the top of the screen.
        mLayoutManager.setReverseLayout(true);
        mLayoutManager.setStackFromEnd(true);
        rcvIncomingBookingMitraInbox.setLayoutManager(mLayoutManager);
        rcvIncomingBookingMitraInbox.setAdapter(adapter);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * A true status means threads exist, so the empty-state layout is hidden; false shows it.
     */
    public void initNoInbox(boolean status) {
        swplFragmentPartnerInbox.setRefreshing(false);
        if (status) {
            layoutnoInbox.setVisibility(View.GONE);
        } else {
            layoutnoInbox.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // A Firebase adapter receives no data until startListening is called, and stopListening in
        // onStop removes its listener while the activity is not visible.
        if (adapter != null) {
            adapter.startListening();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (adapter != null) {
            adapter.stopListening();
        }
    }
}
