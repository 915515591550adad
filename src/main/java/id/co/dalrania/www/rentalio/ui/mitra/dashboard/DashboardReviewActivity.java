/*
 * Shows a paged list of the signed-in member's reviews in a RecyclerView, fetched nine at a time
 * from the reviews API. onCreate binds the views, reads member values from Preference, sets up the
 * adapter, the scroll listener and swipe-to-refresh, and then starts the first-page load. The
 * first page goes through initFirstPageReview and later pages go through initGetAllReview. Both
 * build their request with callReviewsApi, which reads the shared currentPage and stores the call
 * in currentCall so that doRefresh can cancel it. initDataReview turns each response into
 * OwnerReviewModel rows, and failures appear either as the full-screen error layout or as the
 * adapter's retry row.
 */
package id.co.dalrania.www.rentalio.ui.mitra.dashboard;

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

public class DashboardReviewActivity extends AppCompatActivity {

    /**
     * Holds the most recently created instance until it is destroyed. It serves as the Context
     * for preferences and the adapter.
     */
    public static DashboardReviewActivity fa;
    private static final String TAG = DashboardReviewActivity.class.getSimpleName();
    private Context mContext;

    @BindView(R.id.swpl_dashboard_all_preview)
    SwipeRefreshLayout swplDashboardAllReview;

    @BindView(R.id.rcv_dashboard_all_preview)
    RecyclerView rcvDashboardAllReview;

    @BindView(R.id.mitra_toolbar_top_left_logo_1)ImageView mitraToolbar_top_left_logo_1;
    @BindView(R.id.title_toolbar_mitra)TextView titleToolbar_mitra;
    @BindView(R.id.mitra_toolbar_top_right_logo_1)ImageView mitraToolbar_top_right_logo_1;
    @BindView(R.id.mitra_toolbar_top_right_logo_2)ImageView mitraToolbar_top_right_logo_2;

    @BindView(R.id.ll_dashboard_no_reviews) LinearLayout llNoReviews;

    @BindView(R.id.error_layout) LinearLayout errorLayout;
    @BindView(R.id.error_btn_retry)Button btnRetry;
    @BindView(R.id.error_txt_cause)TextView txtError;

    private AdapterOwnerReview adapterOwnerReview;
    private LinearLayoutManager linearLayoutManager;

    /**
     * Page index for the first request; initFirstPageReview resets currentPage to this before
     * every first-page load, including refreshes and retries.
     */
    private static final int PAGE_START = 0;
    /**
     * Set true when a request starts and false when its callback handles the outcome; a cancelled
     * call returns early in onFailure and leaves it as it was.
     */
    private boolean isLoading = false;
    /**
     * Becomes true when a page returns fewer than nine reviews, or when a later page returns none.
     */
    private boolean isLastPage = false;
    /**
     * Page sent with the next request; the scroll listener sets it before initGetAllReview, and
     * initFirstPageReview sets it before the first load.
     */
    private int currentPage = PAGE_START;


    private String token;
    private String email;

    /**
     * Sent as the user id in every reviews request built by callReviewsApi.
     */
    private String memberId;
    private String memberEmail;
    private String memberMobilePhone;

    /**
     * Newest request only, kept so doRefresh can cancel a load still in flight before it requests
     * page 0 again.
     */
    private Call<List<ReviewResponse>> currentCall;

    /**
     * Holds only the rows converted from the latest response, because initDataReview replaces the
     * list each time; passing it to addAll therefore appends just that page.
     */
    private ArrayList<OwnerReviewModel> dataReviewsResnponse = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dashboard_review);
        // Only warns with a toast when offline; the load below still runs.
        checkConnection();
        // Binding must follow setContentView so the annotated views exist in the window to be
        // found.
        ButterKnife.bind(this);
        this.mContext = this;
        // fa is assigned before the Preference reads and the adapter below, which use it as their
        // Context.
        fa = this;
        mitraToolbar_top_left_logo_1.setImageDrawable(getResources().getDrawable(R.drawable.ic_back_black));
        titleToolbar_mitra.setText("All Reviews");
        token = Preference.getToken(fa);
        email = Preference.getMemberEmail(fa);
        memberId = Preference.getMemberId(fa);
        memberEmail = Preference.getMemberEmail(fa);
        memberMobilePhone = Preference.getMemberPhone(fa);
        // Passing initGetAllReview gives the adapter a way to re-run the current-page request
        // itself.
        adapterOwnerReview = new AdapterOwnerReview(fa, this::initGetAllReview);
        adapterOwnerReview.setOptionLayout(1);
        linearLayoutManager = new LinearLayoutManager(fa, LinearLayoutManager.VERTICAL,false);
        rcvDashboardAllReview.setLayoutManager(linearLayoutManager);
        rcvDashboardAllReview.setItemAnimator(new DefaultItemAnimator());
        rcvDashboardAllReview.setAdapter(adapterOwnerReview);
        rcvDashboardAllReview.addOnScrollListener(new PaginationScrollListener(linearLayoutManager) {
            @Override
            public void loadMoreItems(final int page, int totalItemsCount, RecyclerView view) {
                // The request, and the isLoading flag, start only three seconds after
                // loadMoreItems fires, so isLoading stays false during the wait.
                rcvDashboardAllReview.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        isLoading = true;
                        currentPage = page;
                        initGetAllReview();
                    }
                }, 3000);
            }
        });
        swplDashboardAllReview.setColorSchemeColors(getResources().getColor(R.color.colorPrimary));
        swplDashboardAllReview.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                doRefresh();
            }
        });
        // The first-page callbacks clear this spinner.
        swplDashboardAllReview.setRefreshing(true);
        initFirstPageReview();
    }

    /**
     * Reads the status kept by ConnectivityReceiver and never blocks anything, it only decides
     * whether to show the offline toast.
     */
    private void checkConnection() {
        boolean isConnected = ConnectivityReceiver.isConnected();
        showSnack(isConnected);
    }

    private void showSnack(boolean isConnected) {
        if (!isConnected) {
            Toast.makeText(this, getString(R.string.ofline_connection), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * The in-flight call is cancelled first so that its onFailure returns early on isCanceled and
     * cannot clear the spinner or show the error view over the new load. Both the local list and
     * the adapter's list are emptied and redrawn before page 0 is requested again.
     */
    public void doRefresh() {
        if (currentCall != null) currentCall.cancel();
        dataReviewsResnponse.clear();
        adapterOwnerReview.getDataReviews().clear();
        adapterOwnerReview.notifyDataSetChanged();
        initFirstPageReview();
    }


    /**
     * Loads page 0 and sets the first screen state. With 9 results the rows are shown and a
     * loading footer is added; with 5 they are shown and the last page is marked; with 0 the
     * no-reviews layout appears. Each completed outcome stops the swipe spinner. An HTTP error
     * shows the adapter's retry row with the status code, and a network failure shows the
     * full-screen error layout.
     */
    public void initFirstPageReview(){
        // Hiding first means a retry from the error button removes the previous message before the
        // new attempt.
        hideErrorView();
        isLoading = true;
        currentPage = PAGE_START;
        callReviewsApi().enqueue(new Callback<List<ReviewResponse>>() {
            @Override
            public void onResponse(Call<List<ReviewResponse>> call, Response<List<ReviewResponse>> response) {
                if (response.isSuccessful()){
                    isLoading = false;
                    ArrayList<ReviewResponse> results = (ArrayList<ReviewResponse>) response.body();
                    if (results.size()==0){
                        llNoReviews.setVisibility(View.VISIBLE);
                    }
                    // a page holds 9 reviews; fewer means this is the last one
                    else if (results.size()<9){
                        isLastPage = true;
                        dataReviewsResnponse.clear();;
                        initDataReview(results);
                        adapterOwnerReview.addAll(dataReviewsResnponse);
                        llNoReviews.setVisibility(View.GONE);
                    }
                    else {
                        dataReviewsResnponse.clear();
                        initDataReview(results);
                        adapterOwnerReview.addAll(dataReviewsResnponse);
                        llNoReviews.setVisibility(View.GONE);
                        // The footer is added only after a full page, since more may follow;
                        // initGetAllReview removes it when the next page answers successfully.
                        adapterOwnerReview.addLoadingFooter();

                    }
                    swplDashboardAllReview.setRefreshing(false);
                }
                else {
                    Log.w(TAG, "onResponse: "+response );
                    isLoading = false;
                    swplDashboardAllReview.setRefreshing(false);
                    // The retry row receives only the status code as text, for example "500" for a
                    // server error.
                    adapterOwnerReview.showRetry(true, String.valueOf(response.code()));
                }

            }

            @Override
            public void onFailure(Call<List<ReviewResponse>> call, Throwable t) {
                Log.e(TAG, "onResponse: "+t );
                // A cancelled call comes from doRefresh starting a new load, so it must not touch
                // the spinner or the error view.
                if (call.isCanceled()) return;
                isLoading = false;
                swplDashboardAllReview.setRefreshing(false);
                showErrorView(t);
            }
        });

    }

    /**
     * Loads currentPage and appends it below the rows already shown. Any successful response first
     * removes the loading footer so it never sits between pages. A full page of 9 re-adds the
     * footer, 1 to 8 rows are appended and end paging, and 0 rows end paging without adding
     * anything. Every error here goes to the adapter's retry row rather than the full-screen
     * layout, so loaded rows stay visible.
     */
    private void initGetAllReview(){
        isLoading = true;
        callReviewsApi().enqueue(new Callback<List<ReviewResponse>>() {
            @Override
            public void onResponse(Call<List<ReviewResponse>> call, Response<List<ReviewResponse>> response) {
                if (response.isSuccessful()){
                    adapterOwnerReview.removeLoadingFooter();
                    isLoading = false;
                    ArrayList<ReviewResponse> results = (ArrayList<ReviewResponse>) response.body();
                    if (results.size()==0){
                        isLastPage = true;
                    }
                    else if (results.size()<9){
                        isLastPage = true;
                        initDataReview(results);
                        adapterOwnerReview.addAll(dataReviewsResnponse);
                    }
                    else {
                        initDataReview(results);
                        adapterOwnerReview.addAll(dataReviewsResnponse);
                        adapterOwnerReview.addLoadingFooter();
                    }
                }
                else {
                    Log.w(TAG, "onResponse: "+response );
                    isLoading = false;
                    adapterOwnerReview.showRetry(true, String.valueOf(response.code()));
                }
            }

            @Override
            public void onFailure(Call<List<ReviewResponse>> call, Throwable t) {
                Log.e(TAG, "onResponse: "+t );
                if (call.isCanceled()) return;
                isLoading = false;
                // Network failures get the same message choice as the error layout, through
                // fetchErrorMessage.
                adapterOwnerReview.showRetry(true, fetchErrorMessage(t));
            }
        });



    }

    /**
     * Builds, but does not send, a request for memberId at currentPage with the fixed argument 1
     * and a limit of 9, the size the callbacks compare against; currentPage must be set before
     * calling. The token is reread from Preference on each call and sent as a Bearer header, and
     * the call replaces currentCall.
     */
    private Call<List<ReviewResponse>> callReviewsApi(){
        String token = Preference.getToken(this);
        currentCall = UtilsApi.getApiServices(this)
                .getAllReviewByUserIdAndTypeIdLimit("Bearer "+token, memberId,
                        1, currentPage, 9);
        return currentCall;
    }

    /**
     * Replaces dataReviewsResnponse with a new list instead of appending, then converts each
     * response in order into an OwnerReviewModel. Dates are parsed as yyyy-MM-dd and reformatted
     * as dd-MMM-yyyy, so the month becomes its short name in the default locale. The star rating
     * is cast to float, and each row is built with the final flag set to true.
     */
    private void initDataReview(ArrayList<ReviewResponse> reviewResponses){
        dataReviewsResnponse = new ArrayList<>();
        for (ReviewResponse review: reviewResponses) {
            SimpleDateFormat srcDfFormat = new SimpleDateFormat("yyyy-MM-dd");
            SimpleDateFormat targetDfFormat = new SimpleDateFormat("dd-MMM-yyyy");
            Date dateConvertResult = null;
            try {
                dateConvertResult = srcDfFormat.parse(review.getDateTime());
            } catch (ParseException e) {
                e.printStackTrace();
            }

            String reviewerPicture;
            String reviewerName;
            int type;
            float rating;
            String date;
            String description;
            reviewerPicture = review.getPicture();
            reviewerName = review.getReviewerName();
            type = review.getTypeId();
            rating = (float )review.getRatingStar();
            date = targetDfFormat.format(dateConvertResult);
            description = review.getContentDesc();
            dataReviewsResnponse.add(new OwnerReviewModel(reviewerPicture,
                    reviewerName,
                    date,
                    description,
                    type,
                    rating,
                    true));
        }

    }


    /**
     * The message is set only when the layout changes from GONE to visible, so a later failure
     * while it is still showing keeps the first message.
     */
    private void showErrorView(Throwable throwable) {
        if (errorLayout.getVisibility() == View.GONE) {
            errorLayout.setVisibility(View.VISIBLE);

            txtError.setText(fetchErrorMessage(throwable));
        }
    }

    /**
     * Connectivity is checked before the exception type, so a timeout with no active network still
     * reports no internet. Any other throwable while a network is present gets the unknown-error
     * message.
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


    /**
     * Any active network counts as connected; whether it can actually reach the server is not
     * checked.
     */
    private boolean isNetworkConnected() {
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        return cm.getActiveNetworkInfo() != null;
    }

    /**
     * fa is cleared only if it still points at this instance, so destroying an older activity
     * after a newer one has been created keeps the newer reference.
     */
    @Override
    protected void onDestroy() {
        if (fa == this) fa = null;
        super.onDestroy();
    }

    /**
     * One handler covers both bound clicks: retry reloads page 0 and hides the error layout first,
     * and the back arrow calls onBackPressed and then finish.
     */
    @OnClick({R.id.mitra_toolbar_top_left_logo_1, R.id.error_btn_retry})
    public void klik(View view){
        switch (view.getId()) {
            case R.id.error_btn_retry: {
                initFirstPageReview();
                break;
            }
            case R.id.mitra_toolbar_top_left_logo_1: {
                onBackPressed();
                finish();
                break;
            }

        }
    }



}
