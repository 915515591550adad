/*
 * Presents six reason buttons where only one is highlighted at a time, shows a free-text reason
 * area only for the last button, and opens a confirm dialog from the cancel button. The activity
 * itself is the click listener for the six buttons and the cancel button, while the toolbar back
 * icon goes through the annotated klik handler. btn_unfocus links successive clicks: each
 * selection first restyles the button it holds, then stores the new one. The dialog's two options
 * only close it.
 */
package id.co.dalrania.www.rentalio.ui.driver.incoming;

import android.app.AlertDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import id.co.dalrania.www.rentalio.ConnectivityReceiver;
import id.co.dalrania.www.rentalio.R;

public class DriverIncomingBookingCancelReasonActivity extends AppCompatActivity implements View.OnClickListener {
    @BindView(R.id.ll_reason_custom_container)
    LinearLayout llReason_custom_container;
    @BindView(R.id.bt_cancel_reason)
    Button btCancel_reason;
    @BindView(R.id.mitra_toolbar_top_left_logo_1)
    ImageView mitraToolbar_top_left_logo_1;
    @BindView(R.id.title_toolbar_mitra)
    TextView titleToolbar_mitra;
    @BindView(R.id.mitra_toolbar_top_right_logo_1)
    ImageView mitraToolbar_top_right_logo_1;
    @BindView(R.id.mitra_toolbar_top_right_logo_2)
    ImageView mitraToolbar_top_right_logo_2;
    /**
     * These dialog fields are reassigned on every DialogForm call, so they only ever refer to the
     * most recently built dialog and its views.
     */
    AlertDialog.Builder dialog;
    LayoutInflater inflater;
    View dialogView;
    LinearLayout accClick;
    LinearLayout refuseClick;
    TextView refuseTV;
    TextView accTV;

    /**
     * btn and btn_id pair up by index: btn[i] is looked up from btn_id[i] in onCreate, and index 5
     * is the option that reveals the custom reason container.
     */
    private Button[] btn = new Button[6];
    private int[] btn_id = {
            R.id.btn0,
            R.id.btn1,
            R.id.btn2,
            R.id.btn3,
            R.id.btn4,
            R.id.btn5,
    };
    /**
     * Holds the currently highlighted button. It starts as btn[0] even though nothing is
     * highlighted yet, so the first setFocus call simply restyles btn[0] to the outline look it
     * already has.
     */
    private Button btn_unfocus;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_driver_incoming_booking_cancel_reason);
        checkConnection();
        // Binding must happen before any annotated field is used, since llReason_custom_container
        // and the toolbar views are only assigned here. checkConnection runs earlier but touches
        // no bound view.
        ButterKnife.bind(this);

        // The custom reason area starts hidden and only becomes visible when setFocus selects
        // btn[5].
        llReason_custom_container.setVisibility(View.GONE);

        mitraToolbar_top_left_logo_1.setImageDrawable(getResources().getDrawable(R.drawable.ic_back_black));
        titleToolbar_mitra.setText("Cancel Booking");

        btCancel_reason.setOnClickListener(this);

        // The six reason buttons are not bound by annotation. They are looked up by id, given the
        // outline style and routed to this activity's onClick.
        for (int i = 0; i < btn.length; i++) {
            btn[i] = findViewById(btn_id[i]);
            btn[i].setBackground(getResources().getDrawable(R.drawable.corner_orangeline_whitesolid));
            btn[i].setOnClickListener(this);
        }

        btn_unfocus = btn[0];
    }

    // Method to manually check connection status
    private void checkConnection() {
        boolean isConnected = ConnectivityReceiver.isConnected();
        showSnack(isConnected);
    }

    // Showing the offline status in a Toast
    private void showSnack(boolean isConnected) {
        String message;
        if (!isConnected) {
            message =  getString(R.string.ofline_connection);
            Toast.makeText(this, message, Toast.LENGTH_SHORT).show();

        }
    }

    @OnClick({R.id.mitra_toolbar_top_left_logo_1
    })
    public void klik(View view) {
        switch (view.getId()) {
            // onBackPressed already closes this activity by default; finish is also called so the
            // screen is closed either way.
            case R.id.mitra_toolbar_top_left_logo_1:
                onBackPressed();
                finish();
                break;
        }

    }

    @Override
    public void onClick(View v) {
        // Receives clicks only from views registered with setOnClickListener(this): the six reason
        // buttons and btCancel_reason. The back icon is handled by klik instead.
        switch (v.getId()) {
            case R.id.btn0:
                setFocus(btn_unfocus,btn[0]);
                break;
            case R.id.btn1:
                setFocus(btn_unfocus,btn[1]);
                break;
            case R.id.btn2:
                setFocus(btn_unfocus,btn[2]);
                break;
            case R.id.btn3:
                setFocus(btn_unfocus,btn[3]);
                break;
            case R.id.btn4:
                setFocus(btn_unfocus,btn[4]);
            break;
            case R.id.btn5:
                setFocus(btn_unfocus,btn[5]);
                break;
            case R.id.bt_cancel_reason:
                DialogForm();
                break;
        }
    }

    // Resets the previously selected button and highlights the newly selected one
    private void setFocus(Button btn_unfocus, Button btn_focus){
        // The old button is reset before the new one is styled, so clicking the already selected
        // button ends with it highlighted. Example: from the start, tapping btn2 resets btn0 and
        // fills btn2; tapping btn5 then resets btn2, fills btn5 and shows the custom container.
        btn_unfocus.setTextColor(getResources().getColor(R.color.colorPrimary));
        btn_unfocus.setBackground(getResources().getDrawable(R.drawable.corner_orangeline_whitesolid));
        btn_focus.setTextColor(getResources().getColor(R.color.colorPrimaryWhite));
        btn_focus.setBackground(getResources().getDrawable(R.drawable.corner_orange));
        this.btn_unfocus = btn_focus;

        // Compared by reference, so only the exact btn[5] instance shows the container; any other
        // selection hides it again.
        if(btn_focus == btn[5]){
            llReason_custom_container.setVisibility(View.VISIBLE);
        } else {
            llReason_custom_container.setVisibility(View.GONE);
        }

    }

    private void DialogForm() {
        // Builds a fresh dialog each time the cancel button is tapped and inflates its content
        // without a parent, so the dialog supplies the layout.
        dialog = new AlertDialog.Builder(this);
        inflater = this.getLayoutInflater();
        dialogView = inflater.inflate(R.layout.layout_custom_dialog_confirm_acc_and_refuse_incoming_booking, null);
        dialog.setView(dialogView);
        dialog.setCancelable(true);

        accClick = dialogView.findViewById(R.id.dialog_confirm_acc_order);
        refuseClick = dialogView.findViewById(R.id.dialog_confirm_refuse_order);
        accTV = dialogView.findViewById(R.id.tv_acc_order);
        refuseTV = dialogView.findViewById(R.id.tv_refuse_order);

        // The dialog must be shown first so the listeners below can close this specific instance.
        // Both options do nothing but dismiss it.
        final AlertDialog show = dialog.show();

        accClick.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                show.dismiss();

            }
        });
        refuseClick.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                show.dismiss();

            }
        });

    }

}
