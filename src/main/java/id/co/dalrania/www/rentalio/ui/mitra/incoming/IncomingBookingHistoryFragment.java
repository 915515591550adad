/*
 * Shows the signed-in partner's booking history as a paged list from the booking API, limited to
 * status codes 3, 4, 6, 11 and 17 at nine rows per request. onCreateView wires the list, a scroll
 * listener that loads later pages, swipe-to-refresh and the retry button, then loads the first
 * page. initFirstPageBooking and initGetAllBooking share isLoading, isLastPage, currentPage and
 * the bookingCall handle; doRefresh cancels the pending call and empties the lists before starting
 * over. dataIncomingBooking and dataIncomingCustomer are kept aligned by position so that a tap
 * can open the cancel or completed screen for the booking in that row.
 */
package id.co.dalrania.www.rentalio.ui.mitra.incoming;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import id.co.dalrania.www.rentalio.R;
import id.co.dalrania.www.rentalio.adapters.mitra.AdapterIncomingBooking;
import id.co.dalrania.www.rentalio.model.booking.direct.BookingResponse;
import id.co.dalrania.www.rentalio.model.constants.Constant;
import id.co.dalrania.www.rentalio.model.member.MemberResponse;
import id.co.dalrania.www.rentalio.services.api.helper.UtilsApi;
import id.co.dalrania.www.rentalio.services.api.preference.Preference;
import id.co.dalrania.www.rentalio.ui.custom.component.PaginationScrollListener;
import id.co.dalrania.www.rentalio.ui.custom.component.RecyclerItemClickListener;

import java.net.SocketTimeoutException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeoutException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class IncomingBookingHistoryFragment extends Fragment {

    private static final String TAG = IncomingBookingHistoryFragment.class.getSimpleName();

    AdapterIncomingBooking adapterIncomingBooking;

    @BindView(R.id.mitra_rcv_incoming_booking)
    RecyclerView rcvMitraIncomingBooking;

    @BindView(R.id.swpl_incoming_booking_mitra)
    SwipeRefreshLayout swplIncomingBooking;

    @BindView(R.id.ll_no_incoming_booking)
    LinearLayout llnoincoming;

    @BindView(R.id.error_layout)
    LinearLayout errorLayout;

    @BindView(R.id.error_btn_retry)
    Button btnRetry;
    @BindView(R.id.error_txt_cause)
    TextView txtError;

    LinearLayoutManager linearLayoutManager;
    /**
     * Static handle to the live instance, set in onCreateView and cleared in onDestroy only if it
     * still points at this instance.
     */
    public static IncomingBookingHistoryFragment fa;

    public Context mContext;

    /**
     * True while a fetch is pending; taps on rows are ignored while it is set.
     */
    private boolean isLoading = false;
    private boolean isLastPage = false;

    private static final int PAGE_START = 0;

    /**
     * Passed as the page argument of each request; reset to PAGE_START for the first page and set
     * from the scroll listener for later pages.
     */
    private int currentPage = PAGE_START;

    /**
     * Both lists are read by row position in the click handler; the customer list is replaced by
     * the adapter's own list after each successful load.
     */
    ArrayList<MemberResponse> dataIncomingCustomer   = new ArrayList<>();
    ArrayList<BookingResponse> dataIncomingBooking   = new ArrayList<>();

    /**
     * The most recent request, kept so that refresh and view teardown can cancel it before it
     * writes into cleared lists or released views.
     */
    private Call<List<BookingResponse>> bookingCall;


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_incoming_booking, container, false);
        ButterKnife.bind(this, view);
        mContext = view.getContext();
        fa = this;
        // The adapter gets a method reference to initGetAllBooking, which requests currentPage
        // again and appends what comes back.
        adapterIncomingBooking = new AdapterIncomingBooking(mContext, this::initGetAllBooking);
        rcvMitraIncomingBooking.addItemDecoration(new DividerItemDecoration(mContext, DividerItemDecoration.VERTICAL));
        linearLayoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false);
        rcvMitraIncomingBooking.setLayoutManager(linearLayoutManager);
        rcvMitraIncomingBooking.setItemAnimator(new DefaultItemAnimator());
        rcvMitraIncomingBooking.setAdapter(adapterIncomingBooking);

        rcvMitraIncomingBooking.addOnScrollListener(new PaginationScrollListener(linearLayoutManager) {
            @Override
            protected void loadMoreItems(final int page, int totalItemCount, RecyclerView recyclerView) {
                // The fetch starts 3000 ms after the scroll listener asks for more, and isLoading
                // is set only when the delay ends, so taps still work during the wait.
                rcvMitraIncomingBooking.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        isLoading = true;
                        currentPage = page;
                        initGetAllBooking();
                    }
                }, 3000);
            }
        });
        swplIncomingBooking.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                doRefresh();
            }
        });
        btnRetry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                doRefresh();
            }
        });
        // The spinner is shown before the first request, and each callback path of
        // initFirstPageBooking turns it off.
        swplIncomingBooking.setRefreshing(true);
        initFirstPageBooking();
        initOnClickItem();
        return view;
    }

    @Override
    public void onDestroyView() {
        // A cancelled Retrofit call ends in onFailure, where isCanceled() makes the callback
        // return before it touches views that are being destroyed.
        if (bookingCall != null) bookingCall.cancel();
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // A newer instance may have already replaced the static handle, so it is cleared only if
        // it still refers to this one.
        if (fa == this) fa = null;
    }

    /**
     * Cancels the pending call first so that a late page cannot be appended after the clear, then
     * empties both data lists and the adapter and reloads from page 0.
     */
    private void doRefresh() {
        if (bookingCall != null)
            bookingCall.cancel();
        dataIncomingBooking.clear();
        dataIncomingCustomer.clear();
        adapterIncomingBooking.getBookingResults().clear();
        adapterIncomingBooking.notifyDataSetChanged();
        initFirstPageBooking();
    }

    //=============== BEGIN PAGINATION ===============//
    public void initFirstPageBooking() {
        // Loads page 0 and hides the full-screen error layout, which only this method shows.
        hideErrorView();
        isLoading = true;
        currentPage = PAGE_START;
        bookingCall = callBookingsApi();
        bookingCall.enqueue(new Callback<List<BookingResponse>>() {
            @Override
            public void onResponse(Call<List<BookingResponse>> call, Response<List<BookingResponse>> response) {
                if (response.isSuccessful()){
                    isLoading = false;
                    ArrayList<BookingResponse> results = (ArrayList<BookingResponse>) response.body();
                    // The size picks the case, with 9 as the page size requested in
                    // callBookingsApi: 0 rows shows the empty-state layout, 5 rows is under 9 so
                    // it marks the last page, and 9 rows appends a loading footer because another
                    // page may follow.
                    if (results.size() == 0) {
                        llnoincoming.setVisibility(View.VISIBLE);
                    } else if (results.size() < 9) {
                        isLastPage = true;
                        adapterIncomingBooking.addAll(results);
                        dataIncomingBooking.clear();
                        dataIncomingCustomer.clear();
                        dataIncomingBooking.addAll(results);
                        dataIncomingCustomer = adapterIncomingBooking.getCustomerList();
                        llnoincoming.setVisibility(View.GONE);
                    } else {
                        adapterIncomingBooking.addAll(results);
                        dataIncomingBooking.clear();
                        dataIncomingCustomer.clear();
                        dataIncomingBooking.addAll(results);
                        dataIncomingCustomer = adapterIncomingBooking.getCustomerList();
                        llnoincoming.setVisibility(View.GONE);
                        adapterIncomingBooking.addLoadingFooter();
                    }
                    swplIncomingBooking.setRefreshing(false);
                } else {
                    Log.w(TAG, "onResponse: " + response);
                    isLoading = false;
                    // An HTTP error shows the adapter's retry row with the numeric status code as
                    // its text, for example "500".
                    adapterIncomingBooking.showRetry(true, String.valueOf(response.code()));
                    swplIncomingBooking.setRefreshing(false);
                }
            }

            @Override
            public void onFailure(Call<List<BookingResponse>> call, Throwable t) {
                Log.e(TAG, "onResponse: " + t);
                // Cancelled calls return here before isLoading or any view is changed.
                if (call.isCanceled()) return;
                isLoading = false;
                // A failure on the first page uses the full error layout, while later pages report
                // failures through the adapter's retry row.
                showErrorView(t);
                swplIncomingBooking.setRefreshing(false);
            }
        });
    }

    /**
     * Requests currentPage and appends the result without clearing, so it depends on currentPage
     * having been advanced by the scroll listener.
     */
    public void initGetAllBooking() {
        bookingCall = callBookingsApi();
        bookingCall.enqueue(new Callback<List<BookingResponse>>() {
            @Override
            public void onResponse(Call<List<BookingResponse>> call, Response<List<BookingResponse>> response) {
                if (response.isSuccessful()){
                    // The footer added after the previous full page is removed before any new rows
                    // go in, so it never sits between two pages.
                    adapterIncomingBooking.removeLoadingFooter();
                    isLoading = false;
                    ArrayList<BookingResponse> results = (ArrayList<BookingResponse>) response.body();
                    // An empty page adds nothing, and the footer removed above is not restored.
                    if (results.size() == 0) {
                        isLastPage = true;
                    } else if (results.size() < 9) {
                        isLastPage = true;
                        adapterIncomingBooking.addAll(results);
                        dataIncomingBooking.addAll(results);
                        dataIncomingCustomer = adapterIncomingBooking.getCustomerList();
                        llnoincoming.setVisibility(View.GONE);
                    } else {
                        adapterIncomingBooking.addAll(results);
                        dataIncomingBooking.addAll(results);
                        dataIncomingCustomer = adapterIncomingBooking.getCustomerList();
                        llnoincoming.setVisibility(View.GONE);
                        adapterIncomingBooking.addLoadingFooter();
                    }
                } else {
                    Log.w(TAG, "onResponse: " + response);
                    isLoading = false;
                    adapterIncomingBooking.showRetry(true, String.valueOf(response.code()));
                }
            }

            @Override
            public void onFailure(Call<List<BookingResponse>> call, Throwable t) {
                Log.e(TAG, "onResponse: " + t);
                if (call.isCanceled()) return;
                isLoading = false;
                adapterIncomingBooking.showRetry(true, fetchErrorMessage(t));
            }
        });
    }

    /**
     * Sends the bearer token, the member id, the comma-separated status codes, currentPage and a
     * limit of 9; the "< 9" checks in both callbacks depend on this limit.
     */
    private Call<List<BookingResponse>> callBookingsApi() {
        return UtilsApi.getApiServices(mContext).getBookingByPartnerIdArrAndOneOrAnyBookingStatusLimit(
                "Bearer " + Preference.getToken(mContext),
                Preference.getMemberId(mContext),
                "3,4,6,11,17",
                currentPage,
                9
        );
    }

    private void showErrorView(Throwable throwable) {
        // The message is set only when the layout is hidden, so a second failure while it is
        // visible keeps the first text.
        if (errorLayout.getVisibility() == View.GONE) {
            errorLayout.setVisibility(View.VISIBLE);
            txtError.setText(fetchErrorMessage(throwable));
        }
    }

    /**
     * Starts from the unknown-error text, and a missing network takes priority over a timeout: a
     * SocketTimeoutException while offline still yields the no-internet text.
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
        ConnectivityManager cm = (ConnectivityManager)mContext.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network counts as offline.
        return cm.getActiveNetworkInfo() != null;
    }
    //=============== END PAGINATION ===============//

    private void initOnClickItem() {
        rcvMitraIncomingBooking.addOnItemTouchListener(new RecyclerItemClickListener(mContext, new RecyclerItemClickListener.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Skips taps while a load is pending and taps past the booking list, such as on
                // the loading footer row.
                if (!isLoading && position < dataIncomingBooking.size()) {
                    BookingResponse model = dataIncomingBooking.get(position);
                    // Assumes the customer at the same index belongs to this booking; a null entry
                    // makes the tap do nothing.
                    MemberResponse mCustomer = dataIncomingCustomer.get(position);
                    String statusMsg = Constant.BOOKING_STATUS_MITRA(model.getBookingStatus()).toUpperCase();

                    if (mCustomer != null) {
                        // Status 4 opens the cancel screen and 6, 11 and 17 open the completed
                        // screen; status 3 and any other value match no case, so nothing opens.
                        switch (model.getBookingStatus()) {
                            case 4:
                                Intent intentCancel = new Intent(mContext, IncomingBookingCancelActivity.class);
                                intentCancel.putExtra("INCOMING_STATUS", statusMsg);
                                intentCancel.putExtra("INCOMING_MODEL_CUSTOMER", mCustomer);
                                intentCancel.putExtra("INCOMING_MODEL_BOOKING", model);
                                startActivity(intentCancel);
                                break;
                            case 6:
                            case 11:
                            case 17:
                                Intent intent = new Intent(mContext, IncomingBookingCompletedActivity.class);
                                intent.putExtra("INCOMING_STATUS", statusMsg);
                                intent.putExtra("INCOMING_MODEL_CUSTOMER", mCustomer);
                                intent.putExtra("INCOMING_MODEL_BOOKING", model);
                                startActivity(intent);
                                break;
                        }
                    }
                }
            }
        }));
    }
}
