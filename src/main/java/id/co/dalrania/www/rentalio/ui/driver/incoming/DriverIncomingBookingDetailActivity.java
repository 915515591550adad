/*
 * Shows one booking in one of four modes, ON GOING, RATING, COMPLETED and APPROVED, all held in
 * the layoutNow string. initLayout turns that mode into a set of visibility and text changes on a
 * single inflated layout. The mode starts from the STATUS extra, uppercased. The rating-submit and
 * confirm buttons move it from one mode to the next and redraw, while the confirm button, in some
 * modes, opens the booking information screen instead. Four toggle rows keep their own 0/1
 * selection flags. The payment row passes UNPAID or PAID depending on the mode.
 */
package id.co.dalrania.www.rentalio.ui.driver.incoming;

import android.content.Intent;
import android.os.Bundle;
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

public class DriverIncomingBookingDetailActivity extends AppCompatActivity {
    @BindView(R.id.ll_meet_up_location_container)
    LinearLayout llMeet_up_location_container;
    @BindView(R.id.ll_driver_services_and_duration_container)
    LinearLayout llDriver_services_and_duration_container;
    @BindView(R.id.order_duration_container)
    LinearLayout orderDuration_container;
    @BindView(R.id.ll_driver_data_container)
    LinearLayout llDriver_data_container;
    @BindView(R.id.ll_driver_data_container_2)
    LinearLayout llDriver_data_container_2;
    @BindView(R.id.ll_booking_status_container)
    LinearLayout llBooking_status_container;
    @BindView(R.id.ll_vehicle_price_and_total_days_container)
    LinearLayout llVehicle_price_and_total_days_container;
    @BindView(R.id.customer_profile_rating_container)
    LinearLayout ratingResult_ll_container;
    @BindView(R.id.rating_and_comment_container)
    LinearLayout ratingAnd_comment_container;
    @BindView(R.id.mitra_toolbar_top_left_logo_1)
    ImageView mitraToolbar_top_left_logo_1;
    @BindView(R.id.title_toolbar_mitra)
    TextView titleToolbar_mitra;
    @BindView(R.id.mitra_toolbar_top_right_logo_1)
    ImageView mitraToolbar_top_right_logo_1;
    @BindView(R.id.mitra_toolbar_top_right_logo_2)
    ImageView mitraToolbar_top_right_logo_2;
    @BindView(R.id.incoming_booking_ll_acc_refuse_container)
    LinearLayout incomingBooking_ll_acc_refuse_container;
    @BindView(R.id.incoming_booking_detail_choose_driver)
    TextView incomingBooking_detail_choose_driver;
    /**
     * Holds the current mode. It is null when no extras were passed, and in that case initLayout
     * leaves the inflated layout unchanged until a button sets a mode.
     */
    String layoutNow;
    @BindView(R.id.tv_master_incoming_booking_detail_status_booking)
    TextView tvStatus_order;
    @BindView(R.id.call_and_chat_customer_container)
    LinearLayout callAnd_chat_customer_container;

    @BindView(R.id.customer_profile_container)
    LinearLayout customerProfile_container;
    @BindView(R.id.et_rating_review_data)
    EditText et_rating_review_data;
    @BindView(R.id.bt_rating_submit)
    Button btRating_submit;
    @BindView(R.id.tv_rating_review_warning)
    TextView tv_rating_review_warning;
    @BindView(R.id.ll_kecewa_dua)
    LinearLayout llKecewaDua;
    @BindView(R.id.ll_kecewa_empat)
    LinearLayout llKecewaEmpat;
    @BindView(R.id.ll_kecewa_satu)
    LinearLayout llKecewaSatu;
    @BindView(R.id.ll_kecewa_tiga)
    LinearLayout llKecewaTiga;
    @BindView(R.id.tv_kecewa_dua)
    TextView tvKecewaDua;
    @BindView(R.id.tv_kecewa_empat)
    TextView tvKecewaEmpat;
    @BindView(R.id.tv_kecewa_satu)
    TextView tvKecewaSatu;
    @BindView(R.id.tv_kecewa_tiga)
    TextView tvKecewaTiga;
    @BindView(R.id.incoming_booking_bt_acc_order)
    Button incomingBooking_bt_acc_order;
    @BindView(R.id.incoming_booking_bt_refuse_order)
    Button incomingBooking_bt_refuse_order;
    @BindView(R.id.btn_incoming_booking_detail_confirm)
    Button btConfirm_1;

    /**
     * Selection flags for the four toggle rows. Each one only ever moves between 0 and 1, since
     * klik increments it at 0 and decrements it otherwise.
     */
    int satu = 0;
    int dua = 0;
    int tiga = 0;
    int empat = 0;
    /**
     * Read from the STATUS_DRIVER extra; a missing key gives 0. In APPROVED mode, only the value 1
     * lets the confirm button switch to ON GOING on this screen.
     */
    int statusDriver  = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.master_layout_incoming_booking_detail);
        checkConnection();
        ButterKnife.bind(this);
        Bundle extras = getIntent().getExtras();
        if(extras!=null){
            // Uppercasing makes the later comparisons independent of case. For example, "approved"
            // becomes "APPROVED" and selects id 3 in initLayout.
            layoutNow = extras.getString("STATUS").toUpperCase();
            statusDriver = extras.getInt("STATUS_DRIVER");
            initLayout();
        } else {
            initLayout();
        }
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

    /**
     * One handler serves all ten ids. The toolbar icons, the profile row, the payment row and the
     * toggle rows each do a single fixed action, while the rating-submit and confirm cases depend
     * on layoutNow.
     */
    @OnClick({R.id.payment_status_detail, R.id.customer_profile_container, R.id.mitra_toolbar_top_left_logo_1, R.id.mitra_toolbar_top_right_logo_2, R.id.bt_rating_submit, R.id.ll_kecewa_dua, R.id.ll_kecewa_empat, R.id.ll_kecewa_satu, R.id.ll_kecewa_tiga, R.id.btn_incoming_booking_detail_confirm})
    public void klik(View view) {
        switch (view.getId()) {
            case R.id.customer_profile_container:
                startActivity(new Intent(this, DriverIncomingCustomerProfileActivity.class));
                break;
            case R.id.bt_rating_submit:
                // matches treats its argument as a pattern that must cover the whole string, and
                // these mode names contain no special characters, so each test acts as an exact
                // comparison. Submitting moves the mode along: null or COMPLETED or APPROVED go to
                // ON GOING, ON GOING goes to RATING, and RATING goes to COMPLETED.
                if(layoutNow == null){
                    layoutNow = "ON GOING";
                } else if(layoutNow.matches("ON GOING")){
                    layoutNow = "RATING";
                } else if(layoutNow.matches("RATING")){
                    // The review must be at least 30 characters long. Example: 29 characters shows
                    // the warning and leaves the mode at RATING, while 30 characters moves it to
                    // COMPLETED.
                    if(et_rating_review_data.getText().toString().length()<30){
                        tv_rating_review_warning.setVisibility(View.VISIBLE);
                        // Leaving the switch here skips the initLayout call below, so the screen
                        // stays in rating mode with the warning shown.
                        break;
                    } else {
                        layoutNow = "COMPLETED";
                    }
                } else if(layoutNow.matches("COMPLETED")){
                    layoutNow = "ON GOING";
                } else if(layoutNow.matches("APPROVED")){
                    layoutNow = "ON GOING";
                }
                initLayout();
                break;
            case R.id.ll_kecewa_dua:
                // Each tap flips the row between the filled style with white text (flag 1) and the
                // outline style with primary-colour text (flag 0).
                if(dua==0){
                    llKecewaDua.setBackground(getResources().getDrawable(R.drawable.corner_orange));
                    tvKecewaDua.setTextColor(getResources().getColor(R.color.colorPrimaryWhite));
                    dua++;
                } else {
                    llKecewaDua.setBackground(getResources().getDrawable(R.drawable.corner_orangeline_whitesolid));
                    tvKecewaDua.setTextColor(getResources().getColor(R.color.colorPrimary));
                    dua--;
                }
                break;
            case R.id.ll_kecewa_empat:
                if(empat==0){
                    llKecewaEmpat.setBackground(getResources().getDrawable(R.drawable.corner_orange));
                    tvKecewaEmpat.setTextColor(getResources().getColor(R.color.colorPrimaryWhite));
                    empat++;
                } else {
                    llKecewaEmpat.setBackground(getResources().getDrawable(R.drawable.corner_orangeline_whitesolid));
                    tvKecewaEmpat.setTextColor(getResources().getColor(R.color.colorPrimary));
                    empat--;
                }
                break;
            case R.id.ll_kecewa_satu:
                if(satu==0){
                    llKecewaSatu.setBackground(getResources().getDrawable(R.drawable.corner_orange));
                    tvKecewaSatu.setTextColor(getResources().getColor(R.color.colorPrimaryWhite));
                    satu++;
                } else {
                    llKecewaSatu.setBackground(getResources().getDrawable(R.drawable.corner_orangeline_whitesolid));
                    tvKecewaSatu.setTextColor(getResources().getColor(R.color.colorPrimary));
                    satu--;
                }
                break;
            case R.id.ll_kecewa_tiga:
                if(tiga==0){
                    llKecewaTiga.setBackground(getResources().getDrawable(R.drawable.corner_orange));
                    tvKecewaTiga.setTextColor(getResources().getColor(R.color.colorPrimaryWhite));
                    tiga++;
                } else {
                    llKecewaTiga.setBackground(getResources().getDrawable(R.drawable.corner_orangeline_whitesolid));
                    tvKecewaTiga.setTextColor(getResources().getColor(R.color.colorPrimary));
                    tiga--;
                }
                break;
            case R.id.payment_status_detail:
                // When layoutNow is null, the matches call throws, and the empty catch absorbs it,
                // so tapping the payment row does nothing until a mode is set.
                try{
                    // Only ON GOING reports UNPAID; every other mode, RATING, COMPLETED and
                    // APPROVED included, reports PAID.
                    if (layoutNow.matches("ON GOING")) {
                        Intent intent = new Intent(this, DriverIncomingPaymentDetailsActivity.class);
                        intent.putExtra("PAYMENT_STATUS", "UNPAID");
                        startActivity(intent);
                    } else{
                        Intent intent = new Intent(this, DriverIncomingPaymentDetailsActivity.class);
                        intent.putExtra("PAYMENT_STATUS", "PAID");
                        startActivity(intent);
                    }
                } catch (Exception ignore){

                }
                break;
            case R.id.btn_incoming_booking_detail_confirm:
                // A null mode is handled the same way as APPROVED with statusDriver not equal to
                // 1: the information screen opens with FROM set to APPROVED.
                if(layoutNow == null){
                    Intent intent = new Intent(this, DriverIncomingBookingInformationActivity.class);
                    intent.putExtra("FROM", "APPROVED");
                    startActivity(intent);
                } else if(layoutNow.matches("ON GOING")){
                    Intent intent = new Intent(this, DriverIncomingBookingInformationActivity.class);
                    // The information screen matches FROM exactly: "ON GOING" or "APPROVED".
                    intent.putExtra("FROM", "ON GOING");
                    startActivity(intent);
                } else if(layoutNow.matches("RATING")){
                    layoutNow = "COMPLETED";
                    initLayout();
                } else if(layoutNow.matches("COMPLETED")){
                    layoutNow = "ON GOING";
                    initLayout();
                } else if(layoutNow.matches("APPROVED")){
                    // Example: opening the screen with STATUS "approved" and STATUS_DRIVER 1 makes
                    // this button redraw the screen as ON GOING; with STATUS_DRIVER 0 or missing,
                    // it opens the information screen instead.
                    if(statusDriver==1){
                        layoutNow = "ON GOING";
                        initLayout();
                    } else {
                        Intent intent = new Intent(this, DriverIncomingBookingInformationActivity.class);
                        intent.putExtra("FROM", "APPROVED");
                        startActivity(intent);
                    }
                }
                break;
            case R.id.mitra_toolbar_top_left_logo_1:
                // onBackPressed already closes the activity by default; finish is also called so
                // the screen is closed either way.
                onBackPressed();
                finish();
                break;
            case R.id.mitra_toolbar_top_right_logo_2:
                startActivity(new Intent(this, DriverIncomingOptionsActivity.class));
                break;

        }
    }

    /**
     * A null layoutNow keeps the layout as inflated, because a switch on a null String throws
     * NullPointerException. An unknown value leaves id at -1 and changes nothing.
     */
    private void initLayout() {
        if (layoutNow == null) {
            return;
        }

        // Converting the mode string to a small number first keeps the visibility switch below
        // independent of the exact text. Any unknown string leaves id at -1, which matches no
        // case.
        int id = -1;
        switch(layoutNow) {
            case "ON GOING":
                id = 0;
                break;
            case "RATING":
                id = 1;
                break;
            case "COMPLETED":
                id = 2;
                break;
            case "APPROVED":
                id = 3;
                break;
        }

        // Each case only sets the views it names, and any other view keeps whatever state it had
        // before. The accept/refuse container is hidden in all four modes.
        switch (id) {
            // APPROVED: shows the services, second driver data, status, price, meeting point,
            // call/chat and profile blocks, hides the order duration block, and turns the right
            // toolbar icon into a visible menu icon that opens the options screen through klik.
            case 3:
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
                tvStatus_order.setText("Approved");
                break;
            case 1:
                // RATING: hides almost every block, keeping only the rating/comment form and the
                // customer profile, and hides the right toolbar icon so the options screen cannot
                // be reached.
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
            case 0:
                // ON GOING: the only mode that shows the order duration block, alongside call/chat
                // and the profile.
                llDriver_services_and_duration_container.setVisibility(View.VISIBLE);
                llDriver_data_container.setVisibility(View.GONE);
                llDriver_data_container_2.setVisibility(View.VISIBLE);
                llBooking_status_container.setVisibility(View.VISIBLE);
                tvStatus_order.setText("On Going");
                orderDuration_container.setVisibility(View.VISIBLE);
                llVehicle_price_and_total_days_container.setVisibility(View.VISIBLE);
                ratingResult_ll_container.setVisibility(View.GONE);
                ratingAnd_comment_container.setVisibility(View.GONE);
                llMeet_up_location_container.setVisibility(View.VISIBLE);
                incomingBooking_ll_acc_refuse_container.setVisibility(View.GONE);
                callAnd_chat_customer_container.setVisibility(View.VISIBLE);
                customerProfile_container.setVisibility(View.VISIBLE);
                // The right icon is set visible and then hidden again a few calls later; the last
                // call wins, so the icon ends hidden in this mode.
                mitraToolbar_top_right_logo_2.setVisibility(View.VISIBLE);
                mitraToolbar_top_left_logo_1.setImageDrawable(getResources().getDrawable(R.drawable.ic_back_black));
                mitraToolbar_top_right_logo_2.setVisibility(View.GONE);
                titleToolbar_mitra.setText("On Going Booking");
                break;
            case 2:
                // COMPLETED: shows the rating result instead of the rating form, hides call/chat
                // and the customer profile so the profile row cannot be tapped, and swaps the left
                // toolbar icon to a close icon, which still triggers the same back action in klik.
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
                titleToolbar_mitra.setText("Completed Booking");
                break;
        }

    }
}
