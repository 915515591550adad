/*
 * Shows a partner's incoming bookings in a paged, pull-to-refresh list and opens a status-specific
 * screen when one is tapped. Each resume runs doRefresh, which cancels any pending request,
 * empties every list and loads page 0 through initFirstPageBooking. Later pages come from
 * initGetAllBooking, which the scroll listener and the adapter callback call. The two methods
 * share bookingsCall, isLoading, isLastPage and currentPage. They fill two parallel lists that the
 * item click handler indexes by adapter position.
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

public class IncomingBookingFragment extends Fragment {
    /**
     * Static reference reassigned to this instance each time onCreateView runs.
     */
    public static IncomingBookingFragment fa;
    private static final String TAG = IncomingBookingFragment.class.getSimpleName();

    /**
     * Taken from the inflated view and reused for API calls, preferences, resources and intents.
     */
    public Context mContext;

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

    private AdapterIncomingBooking adapterIncomingBooking;
    private LinearLayoutManager linearLayoutManager;
    /**
     * Holds the request in flight so that doRefresh and onDestroyView can cancel it.
     */
    private Call<List<BookingResponse>> bookingsCall;

    /**
     * PAGE_START is sent as the page argument of the first request.
     */
    private static final int PAGE_START = 0;
    /**
     * True while a request runs; item taps are ignored until it clears.
     */
    private boolean isLoading = false;
    /**
     * Set once a page returns fewer than 9 results.
     */
    private boolean isLastPage = false;
    /**
     * Page number sent by callBookingsApi; the scroll listener sets it, and initFirstPageBooking
     * resets it.
     */
    private int currentPage = PAGE_START;

    /**
     * Kept index-aligned with dataIncomingBooking, so a tapped position picks a booking and its
     * customer from the same slot.
     */
    private ArrayList<MemberResponse> dataIncomingCustomer = new ArrayList<>();
    private ArrayList<BookingResponse> dataIncomingBooking = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View mView 		    = inflater.inflate(R.layout.fragment_incoming_booking, container, false);
        // Must run before any bound view field below is used, or those fields are still null.
        ButterKnife.bind(this, mView);
        mContext            = mView.getContext();

        fa                  = this;
        // The adapter is given initGetAllBooking as a callback, which fetches whatever page
        // currentPage names.
        adapterIncomingBooking    = new AdapterIncomingBooking(mContext, this::initGetAllBooking);

        rcvMitraIncomingBooking.addItemDecoration(new DividerItemDecoration(mContext, LinearLayoutManager.VERTICAL));
        linearLayoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false);
        rcvMitraIncomingBooking.setLayoutManager(linearLayoutManager);
        rcvMitraIncomingBooking.setItemAnimator(new DefaultItemAnimator());
        rcvMitraIncomingBooking.setAdapter(adapterIncomingBooking);

        rcvMitraIncomingBooking.addOnScrollListener(new PaginationScrollListener(linearLayoutManager) {
            @Override
            public void loadMoreItems(final int page, int totalItemCount, final RecyclerView recyclerView) {
                // Waits 3000 ms, then records the requested page before fetching. currentPage must
                // be set before initGetAllBooking, because callBookingsApi reads it.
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

        // Pull-to-refresh and the error retry button both restart from the first page.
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

        // The spinner shows from the start until the first page's answer, or its failure, arrives.
        swplIncomingBooking.setRefreshing(true);
        return mView;
    }

    /**
     * Cancelling first stops a late reply from an earlier request from appending to lists that are
     * about to be cleared. Cancelled calls return early in onFailure.
     */
    public void doRefresh() {
        if (bookingsCall != null) bookingsCall.cancel();

        dataIncomingBooking.clear();
        dataIncomingCustomer.clear();
        // Clears the adapter's own list too, so the next first page starts from an empty view.
        adapterIncomingBooking.getBookingResults().clear();
        adapterIncomingBooking.notifyDataSetChanged();
        initFirstPageBooking();
    }

    /**
     * Fetches page 0. Unlike later pages, it toggles the empty-state view, shows full-screen
     * errors and stops the refresh spinner.
     */
    public void initFirstPageBooking() {
        // Hides any earlier full-screen error before the new attempt.
        hideErrorView();

        isLoading = true;
        currentPage = PAGE_START;

        bookingsCall = callBookingsApi();
        bookingsCall.enqueue(new Callback<List<BookingResponse>>() {
            @Override
            public void onResponse(Call<List<BookingResponse>> call, Response<List<BookingResponse>> response) {
                if (response.isSuccessful()) {
                    isLoading = false;

                    ArrayList<BookingResponse> results = (ArrayList<BookingResponse>) response.body();

                    // Page size is 9. With 0 results, the empty view shows. With 4, the items are
                    // added and isLastPage is set, with no footer. With 9, the items are added
                    // plus a loading footer, since more pages may follow.
                    if (results.size() == 0){
                        llnoincoming.setVisibility(View.VISIBLE);
                    } else if (results.size() < 9){
                        isLastPage = true;
                        adapterIncomingBooking.addAll(results);

                        // Both lists are reset here so that they match the adapter, which was
                        // emptied by doRefresh.
                        dataIncomingBooking.clear();
                        dataIncomingCustomer.clear();
                        dataIncomingBooking.addAll(results);
                        // Refreshed from the adapter after addAll so that the customer list grows
                        // alongside the bookings.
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

                    // Click handling is registered after the first page is shown.
                    initOnClickItem();
                    swplIncomingBooking.setRefreshing(false);
                } else {
                    Log.w(TAG, "onResponse: " + response);
                    isLoading = false;
                    adapterIncomingBooking.showRetry(true, String.valueOf(response.code()));
                    swplIncomingBooking.setRefreshing(false);
                }
            }

            @Override
            public void onFailure(Call<List<BookingResponse>> call, Throwable t) {
                // A call cancelled by doRefresh or onDestroyView is ignored, so no error is shown
                // for it.
                if (call.isCanceled()) return;
                Log.e(TAG, "onResponse: " + t);
                isLoading = false;
                // A network-level failure on the first page uses the full-screen error layout and
                // its retry button.
                showErrorView(t);
                swplIncomingBooking.setRefreshing(false);
            }
        });
    }

    /**
     * Loads the page named by currentPage and appends it. Errors here are shown inline in the
     * list, never full-screen.
     */
    private void initGetAllBooking() {
        isLoading = true;

        bookingsCall = callBookingsApi();
        bookingsCall.enqueue(new Callback<List<BookingResponse>>() {
            @Override
            public void onResponse(Call<List<BookingResponse>> call, Response<List<BookingResponse>> response) {
                if (response.isSuccessful()) {
                    // The footer added after the previous full page is removed before new rows are
                    // appended.
                    adapterIncomingBooking.removeLoadingFooter();
                    isLoading = false;

                    ArrayList<BookingResponse> results = (ArrayList<BookingResponse>) response.body();

                    // An empty page only ends paging. A short page appends and ends paging. A full
                    // page appends and adds a new footer.
                    if (results.size() == 0) {
                        isLastPage = true;
                    } else if (results.size() < 9){
                        isLastPage = true;
                        adapterIncomingBooking.addAll(results);

                        // Appended rather than replaced, so list positions keep matching the
                        // adapter's rows.
                        dataIncomingBooking.addAll(results);
                        dataIncomingCustomer = adapterIncomingBooking.getCustomerList();
                    } else {
                        adapterIncomingBooking.addAll(results);

                        dataIncomingBooking.addAll(results);
                        dataIncomingCustomer = adapterIncomingBooking.getCustomerList();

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
                // Cancelled requests are skipped; other failures show an inline retry with a
                // message from fetchErrorMessage.
                if (call.isCanceled()) return;
                Log.e(TAG, "onResponse: " + t);
                isLoading = false;
                adapterIncomingBooking.showRetry(true, fetchErrorMessage(t));
            }
        });
    }

    /**
     * Builds the bookings request with a bearer token and member id from Preference, a fixed
     * status list, currentPage and a limit of 9. That limit must match the "< 9" last-page checks.
     */
    private Call<List<BookingResponse>> callBookingsApi() {
        return UtilsApi.getApiServices(mContext).getBookingByPartnerIdArrAndOneOrAnyBookingStatusLimit(
                "Bearer " + Preference.getToken(mContext),
                Preference.getMemberId(mContext), "1,2,5,7,12,13,14,15,16", currentPage, 9
        );
    }

    private void showErrorView(Throwable throwable) {
        // The message is only written when the layout goes from hidden to shown, so an error
        // already on screen keeps its text.
        if (errorLayout.getVisibility() == View.GONE) {
            errorLayout.setVisibility(View.VISIBLE);
            txtError.setText(fetchErrorMessage(throwable));
        }
    }

    private String fetchErrorMessage(Throwable throwable) {
        // Starts from the unknown-error text. Having no active network takes priority over a
        // timeout, so a SocketTimeoutException while offline yields the no-internet message.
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
        ConnectivityManager cm = (ConnectivityManager) mContext.getSystemService(Context.CONNECTIVITY_SERVICE);

        // Any active network counts as connected; whether it can actually reach the server is not
        // checked.
        return cm.getActiveNetworkInfo() != null;
    }

    private void initOnClickItem() {
        rcvMitraIncomingBooking.addOnItemTouchListener(new RecyclerItemClickListener(mContext, new RecyclerItemClickListener.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Taps are ignored while a request runs, and for positions past the last booking,
                // such as an extra footer row.
                if (!isLoading && position < dataIncomingBooking.size()) {
                    BookingResponse booking = dataIncomingBooking.get(position);
                    // A missing customer gives null, and then no screen opens.
                    MemberResponse customer = position < dataIncomingCustomer.size() ? dataIncomingCustomer.get(position) : null;

                    Intent intent = new Intent(mContext, IncomingBookingApprovedActivity.class);
                    // The uppercase label is only passed to the screen for statuses 1 and 2.
                    String status = Constant.BOOKING_STATUS_MITRA(booking.getBookingStatus()).toUpperCase();
                    if (customer != null) {
                        // Open the screen matching the booking status
                        switch (booking.getBookingStatus()) {
                            case 1:
                            case 2:
                                intent.putExtra("INCOMING_STATUS", status);
                                intent.putExtra("INCOMING_MODEL_CUSTOMER", customer);
                                intent.putExtra("INCOMING_MODEL_BOOKING", booking);
                                startActivity(intent);
                                break;
                            case 15:
                            case 16:
                                intent = new Intent(mContext, IncomingBookingRatingActivity.class);
                                intent.putExtra("INCOMING_MODEL_CUSTOMER", customer);
                                intent.putExtra("INCOMING_MODEL_BOOKING", booking);
                                startActivity(intent);
                                break;
                            case 17:
                            case 6:
                            case 4:
                                intent = new Intent(mContext, IncomingBookingCompletedActivity.class);
                                intent.putExtra("INCOMING_MODEL_CUSTOMER", customer);
                                intent.putExtra("INCOMING_MODEL_BOOKING", booking);
                                startActivity(intent);
                                break;
                            case 7:
                            case 5:
                                intent = new Intent(mContext, IncomingBookingOnGoingActivity.class);
                                intent.putExtra("INCOMING_MODEL_CUSTOMER", customer);
                                intent.putExtra("INCOMING_MODEL_BOOKING", booking);
                                startActivity(intent);
                                break;
                            case 14:
                                // Opened with PAYMENT_STATUS set to UNPAID.
                                intent = new Intent(mContext, IncomingPaymentDetailsActivity.class);
                                intent.putExtra("PAYMENT_STATUS", "UNPAID");
                                intent.putExtra("INCOMING_MODEL_CUSTOMER", customer);
                                intent.putExtra("INCOMING_MODEL_BOOKING", booking);
                                startActivity(intent);
                                break;
                            case 12:
                            case 13:
                                // Opened with CONDITION set to CHECKOUT.
                                intent = new Intent(mContext, IncomingVehicleConditionActivity.class);
                                intent.putExtra("INCOMING_MODEL_CUSTOMER", customer);
                                intent.putExtra("INCOMING_MODEL_BOOKING", booking);
                                intent.putExtra("CONDITION", "CHECKOUT");
                                startActivity(intent);
                                break;
                        }
                    }
                }
            }
        }));
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, including the first display, which is what ends the spinner
        // started in onCreateView.
        doRefresh();
    }

    @Override
    public void onDestroyView() {
        // Cancels the request in flight before the views go away. Its onFailure then returns early
        // on the cancellation check.
        if (bookingsCall != null) bookingsCall.cancel();
        super.onDestroyView();
    }
}
