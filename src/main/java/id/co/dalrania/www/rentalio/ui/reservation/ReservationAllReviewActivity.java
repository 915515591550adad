/*
 * Shows a paged list of reviews for the partner id passed in the intent, inside a pull-to-refresh
 * RecyclerView. onCreate wires the adapter, the scroll listener and the swipe refresh. initGetData
 * then picks the review type from the stored account type and loads the first page, and later
 * pages come from the scroll listener through initGetAllReview. Both loaders build their request
 * with callReviewsApi, which reads currentPage and optionReviews and records the call in
 * currentCall so doRefresh can cancel it. Each successful page is converted by initDataReview and
 * appended to the adapter, and a page of fewer than 9 rows marks the end.
 */
package id.co.dalrania.www.rentalio.ui.reservation;

import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import id.co.dalrania.www.rentalio.ConnectivityReceiver;
import id.co.dalrania.www.rentalio.R;
import id.co.dalrania.www.rentalio.adapters.reservation.AdapterOwnerReview;
import id.co.dalrania.www.rentalio.model.rating.ReviewResponse;
import id.co.dalrania.www.rentalio.model.reservation.OwnerReviewModel;
import id.co.dalrania.www.rentalio.services.api.helper.UtilsApi;
import id.co.dalrania.www.rentalio.services.api.preference.Preference;
import id.co.dalrania.www.rentalio.ui.custom.component.PaginationScrollListener;

import java.net.SocketTimeoutException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeoutException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ReservationAllReviewActivity extends AppCompatActivity {

    /**
     * Assigned in onCreate before any other use, because the adapter, layout manager and
     * preferences there take it as their Context. It is cleared when that instance is destroyed.
     */
    public static ReservationAllReviewActivity fa;
    private static final String TAG = ReservationAllReviewActivity.class.getSimpleName();
    /**
     * Page index sent with the first request; a refresh or a retry resets currentPage to it.
     */
    private static final int PAGE_START = 0;

    @BindView(R.id.swpl_all_preview) SwipeRefreshLayout swplAllReview;
    @BindView(R.id.rcv_all_preview) RecyclerView rcvAllPreview;
    @BindView(R.id.mitra_toolbar_top_left_logo_1) ImageView mitraToolbar_top_left_logo_1;
    @BindView(R.id.title_toolbar_mitra) TextView titleToolbar_mitra;
    @BindView(R.id.mitra_toolbar_top_right_logo_1) ImageView mitraToolbar_top_right_logo_1;
    @BindView(R.id.mitra_toolbar_top_right_logo_2) ImageView mitraToolbar_top_right_logo_2;
    @BindView(R.id.ll_no_reviews) LinearLayout llnoincoming;
    @BindView(R.id.error_layout) LinearLayout errorLayout;
    @BindView(R.id.error_btn_retry) Button btnRetry;
    @BindView(R.id.error_txt_cause) TextView txtError;


    private LinearLayoutManager linearLayoutManager;
    private AdapterOwnerReview adapterOwnerReview;
    /**
     * Review type sent to the API: 2 for a PARTNER account and 1 for a CUSTOMER account, set in
     * initGetData before the first request.
     */
    private int optionReviews;
    private boolean isLoading = false;
    private boolean isLastPage = false;
    private int currentPage = PAGE_START;
    private String reservationPartnerId;
    /**
     * Holds only the rows converted from the latest page, because initDataReview replaces it with
     * a new list each time; the adapter keeps the accumulated rows.
     */
    private ArrayList<OwnerReviewModel> dataReviewsResnponse = new ArrayList<>();
    /**
     * Most recent request built by callReviewsApi, overwritten on every call, so doRefresh can
     * cancel whichever one is pending.
     */
    private Call<List<ReviewResponse>> currentCall;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_all_review);
        ButterKnife.bind(this);

        // Only warns with a toast when offline; loading still goes ahead.
        checkConnection();
        fa = this;

        // The adapter is handed initGetAllReview as a callback, so code in the adapter can start
        // the next-page request again.
        adapterOwnerReview = new AdapterOwnerReview(fa, this::initGetAllReview);
        adapterOwnerReview.setOptionLayout(1);
        linearLayoutManager = new LinearLayoutManager(fa, RecyclerView.VERTICAL, false);
        rcvAllPreview.setLayoutManager(linearLayoutManager);
        rcvAllPreview.setItemAnimator(new DefaultItemAnimator());
        rcvAllPreview.setAdapter(adapterOwnerReview);
        rcvAllPreview.addOnScrollListener(new PaginationScrollListener(linearLayoutManager) {
            @Override
            public void loadMoreItems(final int page, int totalItemCount, RecyclerView view) {
                // Waits 3000 ms before fetching, then stores the page number the listener supplies
                // so callReviewsApi sends it.
                rcvAllPreview.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        isLoading = true;
                        currentPage = page;
                        initGetAllReview();
                    }
                }, 3000);
            }
        });

        swplAllReview.setColorSchemeColors(getResources().getColor(R.color.colorPrimary));
        swplAllReview.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                doRefresh();
            }
        });
        // The spinner is shown at once and is turned off by the first-page callbacks.
        swplAllReview.setRefreshing(true);
        initGetData();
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

    @Override
    protected void onDestroy() {
        // Clears the static reference only when it still points to this instance, so destroying an
        // older instance does not wipe a newer one's reference.
        if (fa == this) fa = null;
        super.onDestroy();
    }

    @OnClick({R.id.mitra_toolbar_top_left_logo_1, R.id.error_btn_retry})
    public void onClickReservationAllReview(View v) {
        switch (v.getId()) {
            case R.id.error_btn_retry:
                // Retry reloads from the first page, which also hides the error layout.
                initFirstPageReview();
                break;
            case R.id.mitra_toolbar_top_left_logo_1:
                onBackPressed();
                finish();
                break;
        }
    }

    /**
     * Cancels the pending request first, so its onFailure sees isCanceled and returns without
     * hiding the spinner or showing an error for the discarded call. Both lists are emptied and
     * the adapter notified before page 0 is requested again.
     */
    public void doRefresh() {
        if (currentCall != null) currentCall.cancel();
        dataReviewsResnponse.clear();
        adapterOwnerReview.getDataReviews().clear();
        adapterOwnerReview.notifyDataSetChanged();
        initFirstPageReview();
    }

    private void initGetData() {
        // Must run before the first request, since callReviewsApi sends reservationPartnerId.
        reservationPartnerId = getIntent().getExtras().getString("HISTORY_PARTNER_ID");
        mitraToolbar_top_left_logo_1.setImageDrawable(getResources().getDrawable(R.drawable.ic_back_black));
        titleToolbar_mitra.setText("All Reviews");

        String type = Preference.getAccountType(fa);
        // For any account type other than PARTNER or CUSTOMER no request is made and optionReviews
        // stays 0.
        switch (type){
            case "PARTNER":
                optionReviews = 2;
                initFirstPageReview();
                break;
            case "CUSTOMER":
                optionReviews = 1;
                initFirstPageReview();
                break;
        }
    }

    /**
     * Fetches page 0 and sets the list's first state from the row count; the swipe spinner is
     * turned off on every outcome except a cancelled call.
     */
    public void initFirstPageReview() {
        hideErrorView();
        isLoading = true;
        currentPage = PAGE_START;
        callReviewsApi().enqueue(new Callback<List<ReviewResponse>>() {
            @Override
            public void onResponse(Call<List<ReviewResponse>> call, Response<List<ReviewResponse>> response) {
                if (response.isSuccessful()){
                    isLoading = false;
                    ArrayList<ReviewResponse> reviewResponses = (ArrayList<ReviewResponse>) response.body();
                    // With a page size of 9: 0 rows show the no-reviews view, 1 to 8 rows mark the
                    // last page, and exactly 9 rows add a loading footer so more can be fetched.
                    if (reviewResponses.size() == 0){
                        llnoincoming.setVisibility(View.VISIBLE);
                    } else if (reviewResponses.size() < 9) {
                        isLastPage = true;
                        dataReviewsResnponse.clear();
                        initDataReview(reviewResponses);
                        adapterOwnerReview.addAll(dataReviewsResnponse);
                        llnoincoming.setVisibility(View.GONE);
                    } else {
                        dataReviewsResnponse.clear();
                        initDataReview(reviewResponses);
                        adapterOwnerReview.addAll(dataReviewsResnponse);
                        llnoincoming.setVisibility(View.GONE);
                        adapterOwnerReview.addLoadingFooter();
                    }
                    swplAllReview.setRefreshing(false);
                }else {
                    Log.w(TAG, "onResponse: " + response);
                    isLoading = false;
                    swplAllReview.setRefreshing(false);
                    // An HTTP error status goes to the adapter's retry with the status code as
                    // text, such as "500", while a transport failure below uses the full error
                    // layout instead.
                    adapterOwnerReview.showRetry(true, String.valueOf(response.code()));
                }
            }

            @Override
            public void onFailure(Call<List<ReviewResponse>> call, Throwable t) {
                Log.e(TAG, "onResponse: "+t );
                // A call cancelled by doRefresh also lands here; returning early leaves the
                // spinner and the error view to the new request.
                if (call.isCanceled()) return;
                isLoading = false;
                swplAllReview.setRefreshing(false);
                showErrorView(t);
            }
        });
    }

    /**
     * Fetches the page in currentPage and appends it. The footer from the previous full page is
     * removed first so new rows follow the last review, and it is added again only after another
     * full page of 9. An empty or short page marks the end, and any failure, HTTP or transport,
     * shows the adapter's retry rather than the error layout.
     */
    private void initGetAllReview() {
        isLoading = true;
        callReviewsApi().enqueue(new Callback<List<ReviewResponse>>() {
            @Override
            public void onResponse(Call<List<ReviewResponse>> call, Response<List<ReviewResponse>> response) {
                if (response.isSuccessful()){
                    adapterOwnerReview.removeLoadingFooter();
                    isLoading = false;
                    ArrayList<ReviewResponse> reviewResponses = (ArrayList<ReviewResponse>) response.body();
                    if (reviewResponses.size() == 0){
                        isLastPage = true;
                    } else if (reviewResponses.size() < 9) {
                        isLastPage = true;
                        initDataReview(reviewResponses);
                        adapterOwnerReview.addAll(dataReviewsResnponse);
                    } else {
                        initDataReview(reviewResponses);
                        adapterOwnerReview.addAll(dataReviewsResnponse);
                        adapterOwnerReview.addLoadingFooter();
                    }
                }else {
                    Log.w(TAG, "onResponse: " + response);
                    isLoading = false;
                    adapterOwnerReview.showRetry(true, String.valueOf(response.code()));
                }
            }

            @Override
            public void onFailure(Call<List<ReviewResponse>> call, Throwable t) {
                Log.e(TAG, "onResponse: "+t );
                if (call.isCanceled()) return;
                isLoading = false;
                adapterOwnerReview.showRetry(true, fetchErrorMessage(t));
            }
        });
    }

    /**
     * Builds the request from a bearer token in preferences, the partner id, optionReviews,
     * currentPage and a page size of 9, the same 9 that both loaders compare the row count
     * against.
     */
    private Call<List<ReviewResponse>> callReviewsApi() {
        String getToken = Preference.getToken(this);
        String token = "Bearer " + getToken;
        currentCall = UtilsApi.getApiServices(this)
                .getAllReviewByUserIdAndTypeIdLimit(token, reservationPartnerId, optionReviews, currentPage, 9);
        return currentCall;
    }

    /**
     * Converts each response item into an OwnerReviewModel, reformatting its date from
     * year-month-day to day, abbreviated month and year; the last argument is true for every row.
     */
    private void initDataReview(ArrayList<ReviewResponse> reviewResponses) {
        dataReviewsResnponse = new ArrayList<>();
        for (ReviewResponse r : reviewResponses) {
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
            SimpleDateFormat sdf = new SimpleDateFormat("dd-MMM-yyyy");
            Date reviewDate = null;
            try {
                // DateFormat.parse reads only the leading part of the text, so any time of day
                // after the date is ignored.
                reviewDate = simpleDateFormat.parse(r.getDateTime());
            } catch (ParseException e) {
                e.printStackTrace();
            }
            String urlPicture = r.getPicture();
            String userName = r.getReviewerName();
            int typeId = r.getTypeId();
            float ratingstar = (float) r.getRatingStar();
            String todate = sdf.format(reviewDate);
            String content = r.getContentDesc();
            dataReviewsResnponse.add(new OwnerReviewModel(urlPicture, userName
                    , todate, content, typeId, ratingstar, true));
        }
    }

    /**
     * Sets the message only when the layout was GONE, so a repeated failure while it is showing
     * keeps the first message.
     */
    private void showErrorView(Throwable t) {
        if (errorLayout.getVisibility() == View.GONE) {
            errorLayout.setVisibility(View.VISIBLE);
            txtError.setText(fetchErrorMessage(t));
        }
    }

    /**
     * Picks the message in order: no active network wins, then a timeout exception, else the
     * generic text. A SocketTimeoutException while a network is active gives the timeout text; the
     * same exception with no network gives the no-internet text.
     */
    private String fetchErrorMessage(Throwable throwable) {
        String errorMsg = getResources().getString(R.string.error_msg_unknown);
        if (!isNetworkConnected()) {
            errorMsg = getResources().getString(R.string.error_msg_no_internet);
        } else if (throwable instanceof TimeoutException || throwable instanceof SocketTimeoutException) {
            errorMsg = getResources().getString(R.string.error_msg_timeout);
        }
        return errorMsg;
    }

    private void hideErrorView() {
        if (errorLayout.getVisibility() == View.VISIBLE) {
            errorLayout.setVisibility(View.GONE);
        }
    }

    private boolean isNetworkConnected() {
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        // Treats any active network as connected, without checking that it can reach the server.
        return cm.getActiveNetworkInfo() != null;
    }
}
