/*
 * Shows the signed-in member's pocket activity records as a paged RecyclerView list, fetched from
 * the API in pages of up to 9 rows. The first page loads in onCreate and again on swipe-to-refresh
 * or retry, and replaces whatever the list held. Scrolling fetches later pages after a 3-second
 * delay, and those pages are appended. The fields isLoading, currentPage, dataPocketActivity and
 * pocketActivityCall are shared by the two request paths, the refresh logic and the row click
 * handler. currentPage must be set before callPocketActivityApi builds a request, because the page
 * number is read at that moment. Tapping a row with status 8 or 9 opens a detail screen and passes
 * the row's fields as intent extras.
 */
package id.co.dalrania.www.rentalio.ui.ewallet;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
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
import id.co.dalrania.www.rentalio.adapters.ewallet.AdapterRentalioPocketTransactionHistoryList;
import id.co.dalrania.www.rentalio.model.constants.Constant;
import id.co.dalrania.www.rentalio.model.ewallet.PocketActivityResponse;
import id.co.dalrania.www.rentalio.services.api.helper.UtilsApi;
import id.co.dalrania.www.rentalio.services.api.preference.Preference;
import id.co.dalrania.www.rentalio.ui.custom.component.PaginationScrollListener;
import id.co.dalrania.www.rentalio.ui.custom.component.RecyclerItemClickListener;
import id.co.dalrania.www.rentalio.ui.payment.RentalioPaymentYourPaymentActivity;

import java.util.ArrayList;
import java.util.List;
import java.net.SocketTimeoutException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class RentalioPocketTransactionHistoryActivity extends AppCompatActivity {

    /**
     * These views are null until ButterKnife.bind runs in onCreate. Any code that touches them
     * must run after that call.
     */
    @BindView(R.id.rentalio_pocket_transaction_history_list)
    RecyclerView rcvPocketTransactionHistory;
    @BindView(R.id.rl_rentalio_pocket_transaction_history)
    RelativeLayout rlRentalio_pocket_transaction_history;
    @BindView(R.id.ll_rentalio_pocket_transaction_history_main_container)
    LinearLayout llRentalio_pocket_transaction_history_main_container;
    @BindView(R.id.swpl_transaction_history)
    SwipeRefreshLayout swplTransactionHistory;
    @BindView(R.id.ll_transaction_history_no_transaction)
    LinearLayout llTrancationHistoryNoTransaction;
    @BindView(R.id.mitra_toolbar_top_left_logo_1)
    ImageView mitraToolbar_top_left_logo_1;
    @BindView(R.id.title_toolbar_mitra)
    TextView titleToolbar_mitra;
    @BindView(R.id.mitra_toolbar_top_right_logo_1)
    ImageView mitraToolbar_top_right_logo_1;
    @BindView(R.id.mitra_toolbar_top_right_logo_2)
    ImageView mitraToolbar_top_right_logo_2;

    @BindView(R.id.error_layout)
    LinearLayout errorLayout;
    @BindView(R.id.error_btn_retry)
    Button btnRetry;
    @BindView(R.id.error_txt_cause)
    TextView txtError;


    /**
     * Assigned in onCreate and cleared in onDestroy. Used as the context for the adapter, layout
     * manager, preferences and new intents.
     */
    public static RentalioPocketTransactionHistoryActivity fa;
    private LinearLayoutManager linearLayoutManager;

    private static final String TAG = RentalioPocketTransactionHistoryActivity.class.getSimpleName();
    private static final int PAGE_START = 0;
    /**
     * isLoading is true while a request is in flight. The row click handler ignores taps while it
     * is set.
     */
    private boolean isLoading = false;
    private boolean isLastPage = false;
    /**
     * callPocketActivityApi reads this when it builds a call, so it must be set before the call is
     * created.
     */
    private int currentPage = PAGE_START;

    private AdapterRentalioPocketTransactionHistoryList adapterPocketActivity;
    /**
     * Mirrors the rows in the adapter so that the click handler can look up a row by adapter
     * position. The first page replaces its contents and later pages append to it.
     */
    private ArrayList<PocketActivityResponse> dataPocketActivity = new ArrayList<>();
    /**
     * Holds the most recent request so that doRefresh can cancel it.
     */
    private Call<List<PocketActivityResponse>> pocketActivityCall;
    /**
     * Holds only the most recent delayed load-more task. Each scroll trigger overwrites it, so
     * doRefresh can remove only that last one.
     */
    private Runnable loadMoreRunnable;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The content view must be set before ButterKnife.bind, and bind must run before
        // initOpening and the list setup, because those steps read the bound views.
        setContentView(R.layout.activity_transaction_history);
        checkConnection();
        ButterKnife.bind(this);
        fa = this;
        initOpening();

        // The adapter receives initGetAllTransaction as a callback. Whenever it is invoked, it
        // requests the page that currentPage holds at that moment.
        adapterPocketActivity = new AdapterRentalioPocketTransactionHistoryList(fa, this::initGetAllTransaction);
        linearLayoutManager = new LinearLayoutManager(fa,
                LinearLayoutManager.VERTICAL, false);

        rcvPocketTransactionHistory.setLayoutManager(linearLayoutManager);
        rcvPocketTransactionHistory.setItemAnimator(new DefaultItemAnimator());
        rcvPocketTransactionHistory.setAdapter(adapterPocketActivity);
        rcvPocketTransactionHistory.addOnScrollListener(new PaginationScrollListener(linearLayoutManager) {
            @Override
            public void loadMoreItems(int page, int totalItemsCount, RecyclerView view) {
                // The page number from the scroll listener is written into currentPage just before
                // the fetch, because callPocketActivityApi reads that field when it builds the
                // call.
                loadMoreRunnable = new Runnable() {
                    @Override
                    public void run() {
                        isLoading = true;
                        currentPage = page;
                        initGetAllTransaction();
                    }
                };
                rcvPocketTransactionHistory.postDelayed(loadMoreRunnable, 3000);
            }
        });

        swplTransactionHistory.setColorSchemeColors(getResources().getColor(R.color.colorPrimary));
        swplTransactionHistory.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                doRefresh();
            }
        });


        // Shows the spinner for the first load. Every initFirstPageTransaction callback turns it off
        // again.
        swplTransactionHistory.setRefreshing(true);
        initFirstPageTransaction();
        initOnClickItem();
    }

    @Override
    protected void onDestroy() {
        if (fa == this) {
            fa = null;
        }
        super.onDestroy();
    }

    private void checkConnection() {
        showSnack(ConnectivityReceiver.isConnected());
    }

    private void showSnack(boolean isConnected) {
        if (!isConnected) {
            Toast.makeText(this, getString(R.string.ofline_connection), Toast.LENGTH_SHORT)
                    .show();
        }
    }

    /**
     * Removes the pending load-more task and cancels the in-flight call first. This stops an old
     * response from appending to the list after it is cleared. The canceled call's onFailure
     * returns early because isCanceled is true. Both row lists are then emptied together so that
     * adapter positions still match dataPocketActivity.
     */
    public void doRefresh() {

        rcvPocketTransactionHistory.removeCallbacks(loadMoreRunnable);
        if (pocketActivityCall != null)
            pocketActivityCall.cancel();

        dataPocketActivity.clear();
        adapterPocketActivity.getPocketActivityResults().clear();
        adapterPocketActivity.notifyDataSetChanged();
        initFirstPageTransaction();

    }

    /**
     * Resets currentPage to PAGE_START before building the call, so the request always asks for
     * page 0.
     */
    public void initFirstPageTransaction() {

        hideErrorView();
        isLoading = true;
        currentPage = PAGE_START;

        pocketActivityCall = callPocketActivityApi();
        pocketActivityCall.enqueue(new Callback<List<PocketActivityResponse>>() {
            @Override
            public void onResponse(Call<List<PocketActivityResponse>> call, Response<List<PocketActivityResponse>> response) {

                if (response.isSuccessful()) {

                    isLoading = false;

                    ArrayList<PocketActivityResponse> pocketActivityResponseDto = (ArrayList<PocketActivityResponse>) response.body();


                    // The response size is compared to the limit of 9 that was requested. For
                    // example, 0 rows shows the empty-state view and leaves the adapter untouched.
                    // 5 rows sets isLastPage and shows them. 9 rows shows them and adds a loading
                    // footer, because another page may exist.
                    if (pocketActivityResponseDto.size() == 0) {
                        llTrancationHistoryNoTransaction.setVisibility(View.VISIBLE);
                    } else if (pocketActivityResponseDto.size() < 9) {
                        isLastPage = true;
                        adapterPocketActivity.addAll(pocketActivityResponseDto);
                        // dataPocketActivity is cleared before it is filled, so after a refresh it
                        // holds exactly the rows the adapter shows.
                        dataPocketActivity.clear();
                        dataPocketActivity.addAll(pocketActivityResponseDto);
                        llTrancationHistoryNoTransaction.setVisibility(View.GONE);
                    } else {
                        adapterPocketActivity.addAll(pocketActivityResponseDto);
                        dataPocketActivity.clear();
                        dataPocketActivity.addAll(pocketActivityResponseDto);
                        llTrancationHistoryNoTransaction.setVisibility(View.GONE);
                        adapterPocketActivity.addLoadingFooter();
                    }
                    swplTransactionHistory.setRefreshing(false);
                } else {
                    Log.w(TAG, "onResponse: " + response);
                    swplTransactionHistory.setRefreshing(false);
                    isLoading = false;
                    // An HTTP error shows the adapter's retry row with the status code as text,
                    // for example "500".
                    adapterPocketActivity.showRetry(true, String.valueOf(response.code()));
                }
            }

            @Override
            public void onFailure(Call<List<PocketActivityResponse>> call, Throwable t) {
                Log.e(TAG, "onResponse: " + t);
                // A call canceled by doRefresh leaves the spinner and isLoading alone, because the
                // replacement request owns them.
                if (call.isCanceled()) return;
                swplTransactionHistory.setRefreshing(false);
                isLoading = false;
                // A failure on the first page shows the full-screen error layout. A failure on a
                // later page shows the adapter's retry row instead.
                showErrorView(t);

            }
        });
    }

    /**
     * Fetches the page held in currentPage and appends the result. Unlike the first-page path,
     * this does not clear either row list.
     */
    private void initGetAllTransaction() {
        isLoading = true;

        pocketActivityCall = callPocketActivityApi();
        pocketActivityCall.enqueue(new Callback<List<PocketActivityResponse>>() {
            @Override
            public void onResponse(Call<List<PocketActivityResponse>> call, Response<List<PocketActivityResponse>> response) {

                if (response.isSuccessful()) {
                    // The footer is removed before new rows are added so that it does not end up
                    // in the middle of the list. It is added again only after a full page of 9
                    // rows.
                    adapterPocketActivity.removeLoadingFooter();
                    isLoading = false;
                    ArrayList<PocketActivityResponse> pocketActivityResponseDto = (ArrayList<PocketActivityResponse>) response.body();

                    // An empty page marks the end of the list without adding any rows.
                    if (pocketActivityResponseDto.size() == 0) {
                        isLastPage = true;
                    } else if (pocketActivityResponseDto.size() < 9) {
                        isLastPage = true;
                        adapterPocketActivity.addAll(pocketActivityResponseDto);
                        dataPocketActivity.addAll(pocketActivityResponseDto);
                    } else {
                        adapterPocketActivity.addAll(pocketActivityResponseDto);
                        dataPocketActivity.addAll(pocketActivityResponseDto);
                        adapterPocketActivity.addLoadingFooter();
                    }
                } else {
                    Log.w(TAG, "onResponse: " + response);
                    isLoading = false;
                    adapterPocketActivity.showRetry(true, String.valueOf(response.code()));
                }
            }

            @Override
            public void onFailure(Call<List<PocketActivityResponse>> call, Throwable t) {
                Log.e(TAG, "onResponse: " + t);
                if (call.isCanceled()) return;
                isLoading = false;
                adapterPocketActivity.showRetry(true, fetchErrorMessage(t));
            }
        });
    }

    /**
     * Builds the request without sending it. The request carries the stored token as a Bearer
     * authorization, the stored member id, the current page number and a fixed limit of 9.
     */
    private Call<List<PocketActivityResponse>> callPocketActivityApi() {

        String token = Preference.getToken(this);
        String memberID = Preference.getMemberId(this);

        return UtilsApi.getApiServices(this).getRentalioPocketActivityByMemberIdLimit(
                "Bearer " + token,
                memberID,
                currentPage,
                9
        );
    }

    private void showErrorView(Throwable throwable) {
        // The message text is written only when the layout goes from hidden to visible, so an
        // error layout that is already showing keeps its first message.
        if (errorLayout.getVisibility() == View.GONE) {
            errorLayout.setVisibility(View.VISIBLE);
            txtError.setText(fetchErrorMessage(throwable));
        }
    }

    /**
     * Checks conditions in order of priority: no network first, then timeout, and otherwise a
     * generic message. For example, a SocketTimeoutException while the device is offline gives the
     * no-internet message.
     */
    private String fetchErrorMessage(Throwable throwable) {
        String error = getResources().getString(R.string.error_msg_unknown);

        if (!isNetworkConnected()) {
            error = getResources().getString(R.string.error_msg_no_internet);
        } else if (throwable instanceof SocketTimeoutException) {
            error = getResources().getString(R.string.error_msg_timeout);
        }

        return error;
    }

    private void hideErrorView() {
        if (errorLayout.getVisibility() == View.VISIBLE) {
            errorLayout.setVisibility(View.GONE);
        }
    }

    private boolean isNetworkConnected() {
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        // Returns true whenever the system reports any active network.
        return cm.getActiveNetworkInfo() != null;
    }


    private void initOnClickItem() {

        rcvPocketTransactionHistory.addOnItemTouchListener(new RecyclerItemClickListener(fa, new RecyclerItemClickListener.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {

                // Ignores the tap if the position lies outside dataPocketActivity, or if a request
                // is in flight and the list may be about to change.
                if (dataPocketActivity.size() > 0 && position < dataPocketActivity.size() && !isLoading) {

                    // Only statuses 8 and 9 open a detail screen
                    switch (dataPocketActivity.get(position).getStatus()) {

                        case 4:

                            break;

                        case 6:

                            break;

                        case 8:

                            // Builds the intent here, and initSetDataTopUp fills in its extras and
                            // starts it.
                            Intent intent = new Intent(fa, RentalioPocketPaymentDetailActivity.class);
                            initSetDataTopUp(dataPocketActivity.get(position), intent);
                            break;

                        case 9:

                            intent = new Intent(fa, RentalioPaymentYourPaymentActivity.class);
                            initSetDataTopUp(dataPocketActivity.get(position), intent);

                            break;

                    }
                }
            }
        }));
    }


    /**
     * One handler serves both the back logo and the retry button, and it tells them apart by view
     * id.
     */
    @OnClick({R.id.mitra_toolbar_top_left_logo_1, R.id.error_btn_retry})
    public void click(View view) {
        switch (view.getId()) {
            case R.id.error_btn_retry:
                // The spinner is turned on here because doRefresh does not turn it on itself.
                swplTransactionHistory.setRefreshing(true);
                doRefresh();
                break;
            case R.id.mitra_toolbar_top_left_logo_1:
                onBackPressed();
                finish();
                break;
        }
    }

    private void initOpening() {
        // Works out to (int)(density * 0.0 + 0.5), which is 0 at any density, so the container
        // gets zero padding on every side.
        final int margin = (int) ((this.getResources().getDisplayMetrics().density * 0.0f) + 0.5f);
        rlRentalio_pocket_transaction_history.setPadding(margin, margin, margin, margin);

        // Setting Toolbar
        mitraToolbar_top_left_logo_1.setImageDrawable(getResources().getDrawable(R.drawable.ic_back_black));
        titleToolbar_mitra.setText("Transaction History");
    }


    /**
     * Copies one row into extras and starts the target activity. The amount is sent both as the
     * detail amount and as the total. The admin fee comes from preferences, not from the row. The
     * transaction date string is converted to a long by Constant.CONVERT_STRING_TO_LONG.
     */
    private void initSetDataTopUp(PocketActivityResponse pocketActivity, Intent intent) {

        intent.putExtra("WALLET_PAYMENT_AMOUNT_DETAIL", pocketActivity.getAmount());
        intent.putExtra("WALLET_PAYMENT_TOP_UP_DATE_NOW", Constant.CONVERT_STRING_TO_LONG(pocketActivity.getTransDate()));
        intent.putExtra("WALLET_PAYMENT_ADMIN_FEE", Preference.getAdminFee(fa));
        intent.putExtra("WALLET_PAYMENT_TOTAL", pocketActivity.getAmount());
        intent.putExtra("WALLET_CODE_VA", pocketActivity.getVaNumber());
        intent.putExtra("WALLET_DOKU_INVOICE", pocketActivity.getInvoiceNumber());
        intent.putExtra("WALLET_PAYMENT_CHANNEL", pocketActivity.getPaymentChannel());
        intent.putExtra("WALLET_DOKU_POCKET_NO", pocketActivity.getPocketNo());
        intent.putExtra("WALLET_DOKU_POCKET_BALANCE", pocketActivity.getBalance());
        intent.putExtra("FROM_LAYOUT", "WALLET_PAYMENT");
        intent.putExtra("TIPE_BAYAR", "WALLET_YOUR_PAYMENT");

        startActivity(intent);
    }
}
