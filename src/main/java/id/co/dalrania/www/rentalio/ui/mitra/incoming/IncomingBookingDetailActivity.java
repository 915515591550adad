/*
 * Shows one incoming rental booking to the partner and moves it through a chain of screen states,
 * held as an upper-case label in layoutNow. onCreate reads that label and a driver flag from the
 * launching Intent, binds the views and calls initLayout, which turns the label into a number and
 * shows or hides sections for it. The click handler klik either opens another screen or changes
 * layoutNow and calls initLayout again, and the accept choice in the DialogForm dialog does the
 * same with APPROVED. Four tappable chips keep their own on/off counters, separate from the
 * booking state.
 */
package id.co.dalrania.www.rentalio.ui.mitra.incoming;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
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

import id.co.dalrania.www.rentalio.ConnectivityReceiver;
import id.co.dalrania.www.rentalio.R;

public class IncomingBookingDetailActivity extends AppCompatActivity {
    /**
     * Toolbar views. The left icon acts as back or close, and the second right icon opens
     * IncomingOptionsActivity; initLayout swaps their drawables, visibility and title text for
     * each state.
     */
    @BindView(R.id.mitra_toolbar_top_left_logo_1) ImageView mitraToolbar_top_left_logo_1;
    @BindView(R.id.mitra_toolbar_top_right_logo_2) ImageView mitraToolbar_top_right_logo_2;
    @BindView(R.id.mitra_toolbar_top_right_logo_1) ImageView mitraToolbar_top_right_logo_1;
    @BindView(R.id.title_toolbar_mitra) TextView titleToolbar_mitra;

    /**
     * Main action button. Its click branches on layoutNow, and only the ON GOING state in
     * initLayout changes its label.
     */
    @BindView(R.id.btn_incoming_booking_detail_confirm) Button btConfirm_1;
    @BindView(R.id.rating_and_comment_container) LinearLayout ratingAnd_comment_container;
    @BindView(R.id.ll_booking_status_container) LinearLayout llBooking_status_container;
    @BindView(R.id.customer_profile_rating_container) LinearLayout ratingResult_ll_container;

    @BindView(R.id.ll_driver_data_container) LinearLayout llDriver_data_container;
    @BindView(R.id.ll_driver_data_container_2) LinearLayout llDriver_data_container_2;
    @BindView(R.id.customer_profile_container) LinearLayout customerProfile_container;
    @BindView(R.id.call_and_chat_customer_container) LinearLayout callAnd_chat_customer_container;
    /**
     * Accept/refuse row for a new booking. initLayout hides it in the ON GOING, RATING, COMPLETED
     * and APPROVED states and leaves it as it is in any other state.
     */
    @BindView(R.id.incoming_booking_ll_acc_refuse_container) LinearLayout incomingBooking_ll_acc_refuse_container;
    @BindView(R.id.ll_meet_up_location_container) LinearLayout llMeet_up_location_container;

    /*Data On Detail ID*/
    @BindView(R.id.tv_master_incoming_booking_detail_status_booking) TextView tvStatus_order;
    @BindView(R.id.order_duration_container) LinearLayout orderDuration_container;

    @BindView(R.id.tv_master_incoming_booking_detail_note_location) TextView tvIncomingBookApproveNoteLocation;
    @BindView(R.id.ll_master_incoming_booking_detail_note_location) LinearLayout llIncomingBookApproveNoteLocation;
    @BindView(R.id.incoming_booking_detail_txt_question) TextView tvIncomBookDetailTextQuestion;
    @BindView(R.id.ll_driver_services_and_duration_container) LinearLayout llDriver_services_and_duration_container;
    /*Data on Detail*/
    @BindView(R.id.ll_vehicle_price_and_total_days_container) LinearLayout llVehicle_price_and_total_days_container;

    /*Rating and review*/
    @BindView(R.id.bt_rating_submit) Button btRating_submit;
    /**
     * Free-text review for the RATING state. Submitting moves on to COMPLETED only when it holds
     * at least 10 characters.
     */
    @BindView(R.id.et_rating_review_data) EditText et_rating_review_data;
    /**
     * Made visible when a RATING submit is rejected because the review is shorter than 10
     * characters.
     */
    @BindView(R.id.tv_rating_review_warning) TextView tv_rating_review_warning;
    @BindView(R.id.ll_kecewa_satu) LinearLayout llKecewaSatu;
    @BindView(R.id.ll_kecewa_dua) LinearLayout llKecewaDua;
    @BindView(R.id.ll_kecewa_tiga) LinearLayout llKecewaTiga;
    @BindView(R.id.ll_kecewa_empat) LinearLayout llKecewaEmpat;

    @BindView(R.id.tv_kecewa_satu) TextView tvKecewaSatu;
    @BindView(R.id.tv_kecewa_dua) TextView tvKecewaDua;
    @BindView(R.id.tv_kecewa_tiga) TextView tvKecewaTiga;
    @BindView(R.id.tv_kecewa_empat) TextView tvKecewaEmpat;
    /**
     * On/off flags for the four chips, one per chip, in the same order as the views above. Each
     * one is only ever 0 (unselected) or 1 (selected), because klik adds one only from 0 and
     * subtracts one otherwise.
     */
    int satu = 0;int dua = 0;int tiga = 0;int empat = 0;
    @BindView(R.id.incoming_booking_bt_acc_order) Button incomingBooking_bt_acc_order;
    @BindView(R.id.incoming_booking_bt_refuse_order) Button incomingBooking_bt_refuse_order;

    @BindView(R.id.incoming_booking_detail_choose_driver) TextView incomingBooking_detail_choose_driver;


    /**
     * Current screen state as an upper-case label ("ON GOING", "RATING", "COMPLETED", "APPROVED"
     * or "PRE-APPROVED"). It stays null when the Activity was started without extras, and every
     * branch in klik and initLayout keys off it.
     */
    String layoutNow;

    /*Dialog View*/
    AlertDialog.Builder dialog;
    /**
     * The builder, inflater and inflated view are created again on every DialogForm call, so these
     * fields only refer to the most recently opened dialog.
     */
    LayoutInflater inflater;
    View dialogView;
    /*Dialog Item*/
    TextView accTV;
    TextView refuseTV;

    /**
     * Clickable option rows inside the dialog. Their listeners are attached in DialogForm after
     * the dialog has been shown.
     */
    LinearLayout accClick;
    LinearLayout refuseClick;
    /**
     * Taken from the STATUS_DRIVER extra, and 0 when there are no extras. Only the value 1 is
     * tested, in the APPROVED branch of the confirm button.
     */
    int statusDriver = 0;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.master_layout_incoming_booking_detail);
        // The connectivity check only shows a Toast and touches no bound view, so running it
        // before ButterKnife.bind is harmless. It runs once per creation.
        checkConnection();
        // Fills every @BindView field. This must come after setContentView, because the views are
        // looked up in that layout.
        ButterKnife.bind(this);
        Bundle bundle = getIntent().getExtras();
        if(bundle != null){
            // Upper-casing lets a caller pass "On Going" and still match the upper-case literals
            // used in klik and initLayout.
            layoutNow = bundle.getString("STATUS").toUpperCase();
            // Bundle.getInt returns 0 when the key is absent, which leaves the APPROVED confirm
            // path opening the deliver screen.
            statusDriver = bundle.getInt("STATUS_DRIVER");
            initLayout();
        }else{
            // With no extras layoutNow stays null, so initLayout maps it to no state and the
            // layout keeps its XML visibilities.
            initLayout();
        }

    }

    /*Check internet*/
    private void checkConnection() {
        boolean isConnected = ConnectivityReceiver.isConnected();
        showSnack(isConnected);
    }
    /**
     * Only the offline case is reported, as a short Toast; when connected nothing is shown.
     */
    private void showSnack(boolean isConnected) {
        if (!isConnected) {
            Toast.makeText(IncomingBookingDetailActivity.this, getString(R.string.ofline_connection), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * ButterKnife routes clicks on all thirteen listed ids to klik, which dispatches on the view
     * id. Each listed id has its own case.
     */
    @OnClick({R.id.incoming_booking_bt_acc_order,
            R.id.payment_status_detail,
            R.id.btn_incoming_booking_detail_confirm,
            R.id.mitra_toolbar_top_left_logo_1,
            R.id.incoming_booking_detail_choose_driver,
            R.id.mitra_toolbar_top_right_logo_2,
            R.id.customer_profile_container,
            R.id.incoming_booking_bt_refuse_order,
            R.id.bt_rating_submit,
            R.id.ll_kecewa_satu,
            R.id.ll_kecewa_dua,
            R.id.ll_kecewa_tiga,
            R.id.ll_kecewa_empat
    })
    public void klik(View v){
        switch(v.getId()){
            // Each of the four chip cases toggles one chip. From 0 it gets the filled orange
            // background with white text and its flag becomes 1; from 1 it returns to the orange
            // outline with primary-coloured text and its flag becomes 0.
            case R.id.ll_kecewa_satu:
                if(satu == 0){
                    llKecewaSatu.setBackground(getResources().getDrawable(R.drawable.corner_orange));
                    tvKecewaSatu.setTextColor(getResources().getColor(R.color.colorPrimaryWhite));
                    satu++;
                }else{
                    llKecewaSatu.setBackground(getResources().getDrawable(R.drawable.corner_orangeline_whitesolid));
                    tvKecewaSatu.setTextColor(getResources().getColor(R.color.colorPrimary));
                    satu--;
                }
                break;
            case R.id.ll_kecewa_dua:
                if(dua == 0){
                    llKecewaDua.setBackground(getResources().getDrawable(R.drawable.corner_orange));
                    tvKecewaDua.setTextColor(getResources().getColor(R.color.colorPrimaryWhite));
                    dua++;
                }else{
                    llKecewaDua.setBackground(getResources().getDrawable(R.drawable.corner_orangeline_whitesolid));
                    tvKecewaDua.setTextColor(getResources().getColor(R.color.colorPrimary));
                    dua--;
                }
                break;
            case R.id.ll_kecewa_tiga:
                if(tiga == 0){
                    llKecewaTiga.setBackground(getResources().getDrawable(R.drawable.corner_orange));
                    tvKecewaTiga.setTextColor(getResources().getColor(R.color.colorPrimaryWhite));
                    tiga++;
                }else{
                    llKecewaTiga.setBackground(getResources().getDrawable(R.drawable.corner_orangeline_whitesolid));
                    tvKecewaTiga.setTextColor(getResources().getColor(R.color.colorPrimary));
                    tiga--;
                }
                break;
            case R.id.ll_kecewa_empat:
                if(empat == 0){
                    llKecewaEmpat.setBackground(getResources().getDrawable(R.drawable.corner_orange));
                    tvKecewaEmpat.setTextColor(getResources().getColor(R.color.colorPrimaryWhite));
                    empat++;
                }else{
                    llKecewaEmpat.setBackground(getResources().getDrawable(R.drawable.corner_orangeline_whitesolid));
                    tvKecewaEmpat.setTextColor(getResources().getColor(R.color.colorPrimary));
                    empat--;
                }
                break;
            // Opens the customer profile screen without passing any booking data.
            case R.id.customer_profile_container:
                startActivity(new Intent(this,IncomingCustomerProfileActivity.class));
                break;
            // The submit button steps the state through a loop. null goes to ON GOING, then
            // RATING, then COMPLETED, then back to ON GOING, and initLayout redraws after each
            // step. APPROVED or PRE-APPROVED match no branch, so the same state is simply redrawn.
            // String.matches treats its argument as a regex, but these literals contain no special
            // characters, so each test is a plain whole-string comparison.
            case R.id.bt_rating_submit:
                //Cek status;
                if(layoutNow == null){
                    this.layoutNow = "ON GOING";
                }else if(this.layoutNow.matches("ON GOING")){
                    this.layoutNow = "RATING";
                }else if(this.layoutNow.matches("RATING")){
                    // Example: a 9-character review shows the warning and breaks out before
                    // initLayout, leaving the state at RATING. A 10-character review moves on to
                    // COMPLETED.
                    if(et_rating_review_data.getText().toString().length() < 10){
                        tv_rating_review_warning.setVisibility(View.VISIBLE);
                        break;
                    }else{
                        //to completed
                        this.layoutNow = "COMPLETED";
                    }
                }else if(this.layoutNow.matches("COMPLETED")){
                    this.layoutNow = "ON GOING";
                }
                // Reached by every path except the short-review break, so the views always follow
                // the new label.
                initLayout();
                break;
            case R.id.incoming_booking_detail_choose_driver:
                // Opens driver selection with no extras. The result is not read back here.
                startActivity(new Intent(this,IncomingBookingChooseDriverActivity.class));
                break;
            case R.id.payment_status_detail:
                try{
                    // ON GOING sends PAYMENT_STATUS UNPAID and any other label sends PAID.
                    if(this.layoutNow.matches("ON GOING")){
                        Intent intent = new Intent(this,IncomingPaymentDetailsActivity.class);
                        intent.putExtra("PAYMENT_STATUS","UNPAID");
                        startActivity(intent);
                    }else {
                        Intent intent = new Intent(this,IncomingPaymentDetailsActivity.class);
                        intent.putExtra("PAYMENT_STATUS","PAID");
                        startActivity(intent);
                    }
                }catch (Exception e){
                    // If layoutNow is null, calling matches throws a NullPointerException, which
                    // is caught here, so a booking with no state opens the payment screen as PAID.
                    Intent intent = new Intent(this,IncomingPaymentDetailsActivity.class);
                    intent.putExtra("PAYMENT_STATUS","PAID");
                    startActivity(intent);
                }

                break;
            case R.id.mitra_toolbar_top_left_logo_1:
                // Runs the default back handling and then calls finish explicitly, so the Activity
                // closes even if back handling would not.
                onBackPressed();
                finish();
                break;
            case R.id.mitra_toolbar_top_right_logo_2:
                startActivity(new Intent(this,IncomingOptionsActivity.class));
                break;
            case R.id.btn_incoming_booking_detail_confirm:
                // With no state, the button opens the deliver/return screen marked as coming from
                // APPROVED, the same as an APPROVED booking without a driver.
                if(layoutNow == null){
                    Intent intent = new Intent(this,IncomingBookingDeliverAndReturnVehicle.class);
                    intent.putExtra("FROM","APPROVED");
                    startActivity(intent);
                }else{
                    if(this.layoutNow.matches("ON GOING")){
                        Intent intent = new Intent(this,IncomingBookingDeliverAndReturnVehicle.class);
                        // This FROM value is mixed case ("On Going"), unlike the upper-case labels
                        // kept in layoutNow; the receiving screen gets it exactly as written.
                        intent.putExtra("FROM","On Going");
                        startActivity(intent);
                    }else if(this.layoutNow.matches("RATING")){
                        // RATING and COMPLETED change state in place. RATING goes to COMPLETED
                        // without the 10-character review check that the submit button applies,
                        // and COMPLETED returns to ON GOING.
                        this.layoutNow = "COMPLETED";
                        initLayout();
                    }else if(this.layoutNow.matches("COMPLETED")){
                        this.layoutNow = "ON GOING";
                        initLayout();
                    }else if(this.layoutNow.matches("APPROVED")){
                        // With statusDriver 1 the booking moves straight to ON GOING here. With
                        // any other value the deliver/return screen opens and layoutNow stays
                        // APPROVED. PRE-APPROVED matches no branch, so the button does nothing in
                        // that state.
                        if(statusDriver == 1){
                            this.layoutNow = "ON GOING";
                            initLayout();
                        }else{
                            Intent intent = new Intent(this,IncomingBookingDeliverAndReturnVehicle.class);
                            intent.putExtra("FROM","APPROVED");
                            startActivity(intent);
                        }

                    }

                }
                break;
            // Accept and refuse both open the same dialog; the choice is made inside it.
            case R.id.incoming_booking_bt_acc_order:
                DialogForm();
                break;
            case R.id.incoming_booking_bt_refuse_order:
                DialogForm();
                break;
        }
    }
    /**
     * Builds and shows the accept/refuse dialog from a custom layout, then wires its two option
     * rows. dialog.show() returns the created AlertDialog, which the listeners keep as show so
     * they can dismiss it.
     */
    private void DialogForm() {
        dialog = new AlertDialog.Builder(this);
        inflater = getLayoutInflater();
        dialogView = inflater.inflate(R.layout.layout_custom_dialog_confirm_acc_and_refuse_incoming_booking,null);
        dialog.setView(dialogView);
        dialog.setCancelable(true);
        accClick = dialogView.findViewById(R.id.dialog_confirm_acc_order);
        refuseClick = dialogView.findViewById(R.id.dialog_confirm_refuse_order);
        accTV = dialogView.findViewById(R.id.tv_acc_order);
        refuseTV = dialogView.findViewById(R.id.tv_refuse_order);

        // The option rows already exist in the inflated view, so attaching their listeners after
        // show still works while the dialog is on screen.
        final AlertDialog show = dialog.show();
        accClick.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Accepting is the only dialog path that changes layoutNow. Redrawing as APPROVED
                // hides the accept/refuse row and shows the driver and customer sections.
                layoutNow = "APPROVED";
                initLayout();
                show.dismiss();
            }
        });
        refuseClick.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Refusing only recolours the two options, highlighting refuse, and dismisses the
                // dialog. layoutNow and the page layout stay unchanged.
                accTV.setTextColor(getResources().getColor(R.color.colorPrimaryDark));
                refuseTV.setTextColor(getResources().getColor(R.color.colorPrimaryWhite));
                accClick.setBackground(getResources().getDrawable(R.drawable.corner_grey));
                refuseClick.setBackground(getResources().getDrawable(R.drawable.corner_orange));
                show.dismiss();
            }
        });
    }

    /**
     * Maps layoutNow onto a view state and shows or hides the sections for it. A null layoutNow is
     * treated as an unknown label, because a Java switch on a null String throws NullPointerException. Each case
     * sets only the views it names; any other view keeps the visibility it already had.
     */
    private void initLayout() {
        int status = -1;
        // Example: after onCreate upper-cases the extra, "Completed" becomes "COMPLETED" and maps
        // to 2. "DONE" or a null label maps to nothing and stays -1, which no case in the second
        // switch handles.
        switch (this.layoutNow == null ? "" : this.layoutNow){
            case "ON GOING":
                status = 0;
                break;
            case "RATING":
                status = 1;
                break;
            case "COMPLETED":
                status = 2;
                break;
            case "APPROVED":
                status = 3;
                break;
            case "PRE-APPROVED":
                status = 4;
                break;
        }
        switch (status){
            // PRE-APPROVED only hides rating, contact, duration and second driver sections. The
            // title, toolbar icons and the accept/refuse row keep whatever they already showed.
            case 4://PRE-APPROVED
                ratingResult_ll_container.setVisibility(View.GONE);
                ratingAnd_comment_container.setVisibility(View.GONE);
                callAnd_chat_customer_container.setVisibility(View.GONE);
                orderDuration_container.setVisibility(View.GONE);
                llDriver_data_container_2.setVisibility(View.GONE);
                break;
            // APPROVED shows the second driver block instead of the first, plus customer contact
            // and profile, and puts the menu icon on the right of the toolbar.
            case 3:
                tvStatus_order.setText("Approved");
                llDriver_services_and_duration_container.setVisibility(View.VISIBLE);
                llDriver_data_container.setVisibility(View.GONE);
                llDriver_data_container_2.setVisibility(View.VISIBLE);
                llBooking_status_container.setVisibility(View.VISIBLE);
                orderDuration_container.setVisibility(View.GONE);
                callAnd_chat_customer_container.setVisibility(View.VISIBLE);
                llVehicle_price_and_total_days_container.setVisibility(View.VISIBLE);
                ratingResult_ll_container.setVisibility(View.GONE);
                ratingAnd_comment_container.setVisibility(View.GONE);
                llMeet_up_location_container.setVisibility(View.VISIBLE);
                customerProfile_container.setVisibility(View.VISIBLE);
                incomingBooking_ll_acc_refuse_container.setVisibility(View.GONE);
                mitraToolbar_top_left_logo_1.setImageDrawable(getResources().getDrawable(R.drawable.ic_back_black));
                mitraToolbar_top_right_logo_2.setVisibility(View.VISIBLE);
                mitraToolbar_top_right_logo_2.setImageDrawable(getResources().getDrawable(R.drawable.ic_menu));
                titleToolbar_mitra.setText("Approved");
                break;
            // COMPLETED shows the rating result and hides the contact and profile sections and the
            // right toolbar icon. The left icon becomes a close icon.
            case 2:
                llDriver_services_and_duration_container.setVisibility(View.VISIBLE);
                llDriver_data_container.setVisibility(View.GONE);
                llDriver_data_container_2.setVisibility(View.VISIBLE);
                llBooking_status_container.setVisibility(View.VISIBLE);

                tvStatus_order.setText("Completed");
                orderDuration_container.setVisibility(View.GONE);
                llVehicle_price_and_total_days_container.setVisibility(View.VISIBLE);
                ratingResult_ll_container.setVisibility(View.VISIBLE);
                ratingAnd_comment_container.setVisibility(View.GONE);
                llMeet_up_location_container.setVisibility(View.VISIBLE);
                incomingBooking_ll_acc_refuse_container.setVisibility(View.GONE);
                callAnd_chat_customer_container.setVisibility(View.GONE);
                customerProfile_container.setVisibility(View.GONE);
                mitraToolbar_top_right_logo_2.setVisibility(View.GONE);
                mitraToolbar_top_left_logo_1.setImageDrawable(getResources().getDrawable(R.drawable.ic_close));
                // The tint is set on the ImageView itself, so it stays in place when other states
                // later swap the left drawable.
                mitraToolbar_top_left_logo_1.setColorFilter(getResources().getColor(R.color.colorPrimaryDark));
                titleToolbar_mitra.setText("Completed Booking");
                break;
            // RATING hides almost every section and leaves only the rating form and the customer
            // profile visible.
            case 1:
                llDriver_services_and_duration_container.setVisibility(View.GONE);
                llDriver_data_container.setVisibility(View.GONE);
                llBooking_status_container.setVisibility(View.GONE);

                orderDuration_container.setVisibility(View.GONE);
                llVehicle_price_and_total_days_container.setVisibility(View.GONE);
                ratingResult_ll_container.setVisibility(View.GONE);
                ratingAnd_comment_container.setVisibility(View.VISIBLE);
                llMeet_up_location_container.setVisibility(View.GONE);
                incomingBooking_ll_acc_refuse_container.setVisibility(View.GONE);
                callAnd_chat_customer_container.setVisibility(View.GONE);
                llDriver_data_container_2.setVisibility(View.GONE);
                customerProfile_container.setVisibility(View.VISIBLE);
                mitraToolbar_top_right_logo_2.setVisibility(View.GONE);
                mitraToolbar_top_left_logo_1.setImageDrawable(getResources().getDrawable(R.drawable.ic_back_black));
                mitraToolbar_top_right_logo_2.setVisibility(View.GONE);
                titleToolbar_mitra.setText("Rating Booking");
                break;
            // ON GOING shows the first driver block, order duration and contact. It is the only
            // state that sets the confirm label and the question text, so those texts carry over
            // into any later state.
            case 0:
                llDriver_services_and_duration_container.setVisibility(View.VISIBLE);
                llDriver_data_container.setVisibility(View.VISIBLE);
                llBooking_status_container.setVisibility(View.VISIBLE);
                tvStatus_order.setText("On Going");
                orderDuration_container.setVisibility(View.VISIBLE);
                llVehicle_price_and_total_days_container.setVisibility(View.VISIBLE);
                ratingResult_ll_container.setVisibility(View.GONE);
                ratingAnd_comment_container.setVisibility(View.GONE);
                llMeet_up_location_container.setVisibility(View.VISIBLE);
                incomingBooking_ll_acc_refuse_container.setVisibility(View.GONE);
                callAnd_chat_customer_container.setVisibility(View.VISIBLE);
                llDriver_data_container_2.setVisibility(View.GONE);
                customerProfile_container.setVisibility(View.VISIBLE);

                mitraToolbar_top_right_logo_2.setVisibility(View.VISIBLE);
                btConfirm_1.setText("CHECH OUT");
                tvIncomBookDetailTextQuestion.setText("Already return the Vehicle?");
                mitraToolbar_top_left_logo_1.setImageDrawable(getResources().getDrawable(R.drawable.ic_back_black));
                mitraToolbar_top_right_logo_2.setVisibility(View.GONE);
                titleToolbar_mitra.setText("On Going Booking");
                break;
        }
    }
}
