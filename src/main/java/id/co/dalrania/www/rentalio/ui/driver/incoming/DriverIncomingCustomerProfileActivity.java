/*
 * Shows a customer profile screen with a vertical list of sample reviews and a "See All Review"
 * link. onCreate sets the toolbar, builds six review models in initDataKomentar, creates the
 * adapter, attaches a vertical LinearLayoutManager and the adapter to the RecyclerView, and then
 * adds the models. The link's TextView gets its own click listener that opens the all-reviews
 * screen. The back icon is handled by onClickCustomerProfile.
 */
package id.co.dalrania.www.rentalio.ui.driver.incoming;

import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import id.co.dalrania.www.rentalio.ConnectivityReceiver;
import id.co.dalrania.www.rentalio.R;
import id.co.dalrania.www.rentalio.adapters.reservation.AdapterOwnerReview;
import id.co.dalrania.www.rentalio.model.reservation.OwnerReviewModel;
import id.co.dalrania.www.rentalio.ui.reservation.ReservationAllReviewActivity;

import java.util.ArrayList;

public class DriverIncomingCustomerProfileActivity extends AppCompatActivity {
    /**
     * Filled by initDataKomentar; it must exist before onCreate passes it to addAll.
     */
    private ArrayList<OwnerReviewModel> ownerReviewModels;
    private AdapterOwnerReview adapterOwnerReview;
    private LinearLayoutManager layoutManager;

    // Handle button toolbar img
    @BindView(R.id.mitra_toolbar_top_left_logo_1)
    ImageView mitraToolbar_top_left_logo_1;

    @BindView(R.id.title_toolbar_mitra)
    TextView title_toolbar_mitra;

    @BindView(R.id.owner_profile_rcv_review_customer_list)
    RecyclerView ownerProfileReviewCustomerList;

    @BindView(R.id.customer_profile_view_all)
    TextView customer_profile_view_all_review;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_customer_profile);
        checkConnection();
        ButterKnife.bind(this);

        mitraToolbar_top_left_logo_1.setImageDrawable(getResources().getDrawable(R.drawable.ic_back_black));
        title_toolbar_mitra.setText("Customer Profile");

        // Has to run before the addAll call below, or the list passed to the adapter would be
        // null.
        initDataKomentar();
        adapterOwnerReview = new AdapterOwnerReview(this, null);

        // Vertical orientation with reverseLayout false, so the reviews read top to bottom in list
        // order.
        layoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        ownerProfileReviewCustomerList.setLayoutManager(layoutManager);
        ownerProfileReviewCustomerList.setAdapter(adapterOwnerReview);
        adapterOwnerReview.addAll(ownerReviewModels);

        SpannableString ss = new SpannableString("See All Review");
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(View widget) {

            }
        };
        // The span covers indices 0 to 14, the whole 14-character "See All Review"; its onClick is
        // empty, so taps are served by the TextView's own listener below.
        ss.setSpan(clickableSpan, 0, 14, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        customer_profile_view_all_review.setText(ss);
        customer_profile_view_all_review.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent goReview = new Intent(DriverIncomingCustomerProfileActivity.this, ReservationAllReviewActivity.class);
                // The reviews screen reads whose reviews to list from this extra; the driver's
                // sample bookings name no customer member.
                goReview.putExtra("HISTORY_PARTNER_ID", (String) null);
                startActivity(goReview);
            }
        });
    }

    // Check connection status
    private void checkConnection() {
        boolean isConnected = ConnectivityReceiver.isConnected();
        showSnack(isConnected);
    }

    private void showSnack(boolean isConnected) {
        if (!isConnected){
            Toast.makeText(this, getString(R.string.ofline_connection), Toast.LENGTH_SHORT).show();
        }
    }

    @OnClick({R.id.mitra_toolbar_top_left_logo_1, R.id.customer_profile_view_all})
    public void onClickCustomerProfile(View view)
    {
        int clickedId = view.getId();
        switch (clickedId)
        {
            case R.id.mitra_toolbar_top_left_logo_1 :
                // Back icon: runs the default back handling, then finishes this screen.
                onBackPressed();
                finish();
                break;

            case R.id.customer_profile_view_all:
                Intent more = new Intent(DriverIncomingCustomerProfileActivity.this, DriverIncomingOptionsActivity.class);
                startActivity(more);
                break;
        }
    }

    /**
     * Builds the sample reviews: one styled text reused by six models, so every row shows the same
     * content and all rows share a single SpannableString instance.
     */
    private void initDataKomentar()
    {
        String komen = "Really enjoyed the trip! Nice car with good facilities. Keep it up!" + " - " + "Refine";
        SpannableString ss = new SpannableString(komen);
        ForegroundColorSpan fcsBlue = new ForegroundColorSpan(getResources().getColor(R.color.colorPrimary));
        // The text ends in a 6-character word after " - ", so the range from length-6 to length
        // colors exactly that word with the primary color and leaves the dash uncolored.
        ss.setSpan(fcsBlue, komen.length()-6, komen.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

        // A new list is created on each call, replacing any earlier one.
        ownerReviewModels = new ArrayList<>();
        ownerReviewModels.add(new OwnerReviewModel(ss));
        ownerReviewModels.add(new OwnerReviewModel(ss));
        ownerReviewModels.add(new OwnerReviewModel(ss));
        ownerReviewModels.add(new OwnerReviewModel(ss));
        ownerReviewModels.add(new OwnerReviewModel(ss));
        ownerReviewModels.add(new OwnerReviewModel(ss));
    }
}
