/*
 * Shows the member's past bookings as a paged list with pull-to-refresh and a tap action on each
 * row. Every page comes from callBookingsApi with the shared currentPage and a page size of 9.
 * initFirstPageBooking loads page 0 and handles the empty and full-screen error states, while
 * initGetAllBooking appends later pages and manages the adapter's loading footer.
 * listBookingActive mirrors the adapter's bookings so a tapped position maps to a booking.
 * bookingsCall keeps the latest request so doRefresh can cancel it before reloading.
 */
package id.co.dalrania.www.rentalio.ui.home;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import id.co.dalrania.www.rentalio.ConnectivityReceiver;
import id.co.dalrania.www.rentalio.R;
import id.co.dalrania.www.rentalio.adapters.home.AdapterOnGoingNHistory;
import id.co.dalrania.www.rentalio.model.booking.direct.BookingResponse;
import id.co.dalrania.www.rentalio.services.api.helper.UtilsApi;
import id.co.dalrania.www.rentalio.services.api.preference.Preference;
import id.co.dalrania.www.rentalio.ui.booking.rating.RecieptRatingActivity;
import id.co.dalrania.www.rentalio.ui.booking.rating.RecieptRatingDirectActivity;
import id.co.dalrania.www.rentalio.ui.custom.component.LostInternetConnectionFragment;
import id.co.dalrania.www.rentalio.ui.custom.component.PaginationScrollListener;
import id.co.dalrania.www.rentalio.ui.custom.component.RecyclerItemClickListener;
import id.co.dalrania.www.rentalio.ui.reservation.ReservationDirectHome;
import id.co.dalrania.www.rentalio.ui.reservation.ReservationHome;

import java.net.SocketTimeoutException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeoutException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class HistoryActivity extends AppCompatActivity {

    /**
     * Static handle to the latest live instance, cleared when it is destroyed. It is used as the
     * Context for the adapter and the row click listener.
     */
    public static HistoryActivity fa;
    /**
     * The tag is taken from OnGoingFragment, so this activity's log lines appear under that
     * class's name.
     */
    private static final String TAG = OnGoingFragment.class.getSimpleName();
    /**
     * Pages are zero-based; this value is sent as the page argument for the first request.
     */
    private static final int PAGE_START = 0;
    @BindView(R.id.RCV_ContainerHistory)
    RecyclerView rcvHistoryBooking;
    @BindView(R.id.swpl_fragment_on_going_n_history)
    SwipeRefreshLayout swplFragmentOnGoingNHistory;
    @BindView(R.id.ll_layout_ongoing_no_reservetion)
    LinearLayout llHistoryBookingNoBooking;
    @BindView(R.id.error_layout)
    LinearLayout errorLayout;
    @BindView(R.id.error_btn_retry)
    Button btnRetry;
    @BindView(R.id.error_txt_cause)
    TextView txtError;
    @BindView(R.id.title_toolbar_mitra)
    TextView tvHistoryToolbarTitle;
    @BindView(R.id.mitra_toolbar_top_left_logo_1)
    ImageView ivHistoryToolbarLeftMenuOne;
    private boolean isLoading = false;
    private boolean isLastPage = false;
    private int currentPage = PAGE_START;
    private AdapterOnGoingNHistory adapterOnGoingNHistory;
    /**
     * Holds only bookings, never the loading footer row, so its indices line up with the adapter's
     * booking rows.
     */
    private ArrayList<BookingResponse> listBookingActive = new ArrayList<>();
    private String historyBrandType;
    private int historyBookingStatusInt;
    private LinearLayoutManager linearLayoutManager;
    /**
     * Replaced by each new request; only the most recent call can be cancelled by doRefresh.
     */
    private Call<List<BookingResponse>> bookingsCall;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        setContentView(R.layout.activity_history);
        ButterKnife.bind(this);

        // When offline this only shows a dialog; setup and the first request still go ahead.
        checkConnection();

        fa = this;

        tvHistoryToolbarTitle.setText("History");

        ivHistoryToolbarLeftMenuOne.setImageDrawable(getResources().getDrawable(R.drawable.ic_back_black));

        // The adapter receives initGetAllBooking as a callback; invoking it re-requests
        // currentPage and appends the results.
        adapterOnGoingNHistory = new AdapterOnGoingNHistory(fa, 2, this::initGetAllBooking);
        linearLayoutManager = new LinearLayoutManager(fa,LinearLayoutManager.VERTICAL,false);
        rcvHistoryBooking.setLayoutManager(linearLayoutManager);
        rcvHistoryBooking.setItemAnimator(new DefaultItemAnimator());
        rcvHistoryBooking.setAdapter(adapterOnGoingNHistory);

        rcvHistoryBooking.addOnScrollListener(new PaginationScrollListener(linearLayoutManager) {

            @Override
            public void loadMoreItems(int page,int totalItemCount, RecyclerView rcv) {
                // The fetch is deferred 3000 ms, and isLoading and currentPage are only set when
                // it runs. For example, a listener reporting page 1 requests page 1 with limit 9
                // three seconds later.
                rcvHistoryBooking.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        isLoading = true;
                        currentPage = page;
                        initGetAllBooking();
                    }
                }, 3000);
            }
        });

        swplFragmentOnGoingNHistory.setColorSchemeColors(getResources().getColor(R.color.colorPrimary));
        swplFragmentOnGoingNHistory.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The spinner is hidden at once, and doRefresh does not turn it back on, so no
                // spinner shows during a pulled refresh.
                swplFragmentOnGoingNHistory.setRefreshing(false);
                doRefresh();
            }
        });

        // The spinner is shown for the initial load, and every response branch of
        // initFirstPageBooking turns it off.
        swplFragmentOnGoingNHistory.setRefreshing(true);
        initFirstPageBooking();
        initOnClickItem();
    }

    @Override
    protected void onDestroy() {
        // The static is only cleared if it still points at this instance, so destroying an older
        // instance does not wipe a newer one that has already assigned it.
        if (fa == this)
            fa = null;
        super.onDestroy();
    }

    private void checkConnection() {
        boolean isConnected = ConnectivityReceiver.isConnected();
        showSnack(isConnected);
    }

    /**
     * Shows a LostInternetConnectionFragment dialog with empty arguments, and only when offline.
     */
    private void showSnack(boolean isConnected) {
        if (!isConnected) {

            FragmentManager fm = getSupportFragmentManager();
            LostInternetConnectionFragment sampleDialog = new LostInternetConnectionFragment();
            Bundle args = new Bundle();
            sampleDialog.setArguments(args);
            sampleDialog.show(fm, "");
        }
    }

    @OnClick({R.id.mitra_toolbar_top_left_logo_1})
    public void click(View view) {
        switch (view.getId()) {
            case R.id.mitra_toolbar_top_left_logo_1:
                onBackPressed();
                break;
        }
    }

    /**
     * The in-flight call is cancelled first, so its callback sees isCanceled and returns without
     * touching the UI. Both the mirror list and the adapter list are emptied before page 0 is
     * requested again.
     */
    public void doRefresh(){
        if(bookingsCall != null && bookingsCall.isExecuted())
            bookingsCall.cancel();

        listBookingActive.clear();
        adapterOnGoingNHistory.getBookingResults().clear();
        adapterOnGoingNHistory.notifyDataSetChanged();
        initFirstPageBooking();
    }

    public void initFirstPageBooking() {
        // Clears any error panel left by an earlier failure before the new request.
        hideErrorView();

        isLoading = true;
        currentPage = PAGE_START;

        bookingsCall = callBookingsApi();
        bookingsCall.enqueue(new Callback<List<BookingResponse>>() {
            @Override
            public void onResponse(Call<List<BookingResponse>> call, Response<List<BookingResponse>> response) {
                if(response.isSuccessful()){
                    isLoading = false;

                    ArrayList results = (ArrayList) response.body();

                    //untuk bilang kalau page terakhir tidak pakai adapter footer progressBar
                    if(results.size() == 0){
                        llHistoryBookingNoBooking.setVisibility(View.VISIBLE);
                    } else if(results.size() < 9) {
                        isLastPage =true;
                        adapterOnGoingNHistory.addAll(results);
                        listBookingActive.clear();
                        listBookingActive.addAll(results);
                        llHistoryBookingNoBooking.setVisibility(View.GONE);
                    } else {
                        adapterOnGoingNHistory.addAll(results);
                        listBookingActive.clear();
                        listBookingActive.addAll(results);
                        llHistoryBookingNoBooking.setVisibility(View.GONE);
                        adapterOnGoingNHistory.addLoadingFooter();
                    }
                    swplFragmentOnGoingNHistory.setRefreshing(false);
                }else {
                    // A non-2xx response shows the adapter's retry row with the HTTP status code
                    // as text, for example "500".
                    Log.w(TAG, "onResponse: " + response);
                    isLoading = false;
                    adapterOnGoingNHistory.showRetry(true,String.valueOf(response.code()));
                    swplFragmentOnGoingNHistory.setRefreshing(false);
                }
            }

            @Override
            public void onFailure(Call<List<BookingResponse>> call, Throwable t) {
                // A cancelled call, as from doRefresh, returns silently so it neither shows an
                // error nor stops the spinner of the newer request.
                if (call.isCanceled())
                    return;
                Log.e(TAG, "onResponse: " + t);
                isLoading = false;
                // First-page failures use the full-screen error layout, whereas later pages report
                // through the adapter's retry row.
                showErrorView(t);
                swplFragmentOnGoingNHistory.setRefreshing(false);
            }
        });
    }

    /**
     * Appends currentPage to what is already shown; unlike the first-page path it never clears
     * listBookingActive, so the mirror grows in step with the adapter.
     */
    private void initGetAllBooking() {
        bookingsCall = callBookingsApi();
        bookingsCall.enqueue(new Callback<List<BookingResponse>>() {
            @Override
            public void onResponse(Call<List<BookingResponse>> call, Response<List<BookingResponse>> response) {
                if (response.isSuccessful()) {
                    // The footer added after the previous page is removed before appending, so
                    // when a footer is present it stays the last row.
                    adapterOnGoingNHistory.removeLoadingFooter();
                    isLoading = false;

                    ArrayList results = (ArrayList) response.body();

                    //untuk bilang kalau page terakhir tidak pakai adapter footer progressBar
                    if (results.size() == 0) {
                        // An empty later page only marks the end; the footer is already gone and
                        // nothing is added.
                        isLastPage = true;
                    } else if (results.size() < 9) {
                        isLastPage = true;
                        adapterOnGoingNHistory.addAll(results);
                        listBookingActive.addAll(results);
                    } else {
                        adapterOnGoingNHistory.addAll(results);
                        listBookingActive.addAll(results);
                        adapterOnGoingNHistory.addLoadingFooter();
                    }
                    swplFragmentOnGoingNHistory.setRefreshing(false);
                } else {
                    Log.w(TAG, "onResponse: " + response);
                    isLoading = false;
                    adapterOnGoingNHistory.showRetry(true, String.valueOf(response.code()));
                    swplFragmentOnGoingNHistory.setRefreshing(false);
                }
            }

            @Override
            public void onFailure(Call<List<BookingResponse>> call, Throwable t) {
                if (call.isCanceled())
                    return;
                Log.e(TAG, "onResponse: " + t);
                isLoading = false;
                adapterOnGoingNHistory.showRetry(true, fetchErrorMessage(t));
                swplFragmentOnGoingNHistory.setRefreshing(false);
            }
        });
    }

    /**
     * Builds the request from the stored token with a "Bearer " prefix, the stored member id, a
     * fixed comma-separated status list, currentPage, and a limit of 9 that matches the size
     * checks in both callbacks.
     */
    private Call<List<BookingResponse>> callBookingsApi() {
        String authorization = "Bearer " + Preference.getToken(this);
        return UtilsApi
                .getApiServices(this)
                .getBookingByCustomerIdArrAndOneOrAnyBookingStatusLimit(
                        authorization, Preference.getMemberId(this),
                        "3,4,6,10,11,16",
                        currentPage, 9);
    }

    private void showErrorView(Throwable throwable) {
        // The text is only set when the panel goes from GONE to VISIBLE; if it is already visible,
        // the earlier message stays.
        if(errorLayout.getVisibility() == View.GONE) {
            errorLayout.setVisibility(View.VISIBLE);
            txtError.setText(fetchErrorMessage(throwable));
        }
    }

    private String fetchErrorMessage(Throwable throwable) {
        String errorMsg = getResources().getString(R.string.error_msg_unknown);

        // Checks run in a fixed order. With no active network the no-internet message wins,
        // whatever the throwable. Otherwise TimeoutException or SocketTimeoutException gives the
        // timeout message, and anything else gives the unknown-error message.
        if(!isNetworkConnected())
            errorMsg = getResources().getString(R.string.error_msg_no_internet);
        else if(throwable instanceof TimeoutException || throwable instanceof SocketTimeoutException)
            errorMsg = getResources().getString(R.string.error_msg_timeout);

        return errorMsg;
    }

    /**
     * All four destination screens get the same two extras. putExtra accepts the booking only
     * because BookingResponse is Serializable or Parcelable.
     */
    private void initSetData(Intent intent, BookingResponse b) {
        intent.putExtra("INIT_LAYOUT", "RESERVATION");
        intent.putExtra("BOOKING_MODEL_BOOKING", b);
    }

    //metod untuk check apakah ada koneksi internet atau tidak
    private boolean isNetworkConnected() {
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        // Treats any active network as connected without checking its connection state.
        return (cm.getActiveNetworkInfo() != null);
    }

    private void hideErrorView() {
        if(errorLayout.getVisibility() == View.VISIBLE) {
            errorLayout.setVisibility(View.GONE);
        }
    }

    private void initOnClickItem() {
        rcvHistoryBooking.addOnItemTouchListener(new RecyclerItemClickListener(fa,
                new RecyclerItemClickListener.OnItemClickListener() {
                    @Override
                    public void onItemClick(View view, int position) {
                        // Ignores taps at indices past the mirror list, such as the loading footer
                        // row whose index equals the list size.
                        if (position >= listBookingActive.size())
                            return;
                        final BookingResponse b = listBookingActive.get(position);

                        // The brand is uppercased before the literal patterns are applied, and
                        // matches() needs the whole string to match, so "harley" matches but
                        // "harley x" does not.
                        historyBrandType = b.getBrandType().toUpperCase();
                        historyBookingStatusInt = b.getBookingStatus();
                        // Statuses 6 and 16 open a receipt and rating screen, and every other
                        // status opens a reservation screen. In each case the four listed brands
                        // choose the Direct variant; for example status 16 with brand "royal"
                        // opens RecieptRatingDirectActivity.
                        switch (historyBookingStatusInt) {
                            case 6:
                            case 16:
                                if (historyBrandType.matches("CAMPER") || historyBrandType.matches("CLASSIC") || historyBrandType.matches("HARLEY") || historyBrandType.matches("ROYAL")) {
                                    Intent intent = new Intent(HistoryActivity.this, RecieptRatingDirectActivity.class);
                                    initSetData(intent, b);
                                    startActivity(intent);
                                } else {
                                    Intent intent = new Intent(HistoryActivity.this, RecieptRatingActivity.class);
                                    initSetData(intent, b);
                                    startActivity(intent);
                                }
                                break;

                            default:
                                if (historyBrandType.matches("CAMPER") || historyBrandType.matches("CLASSIC") || historyBrandType.matches("HARLEY") || historyBrandType.matches("ROYAL")) {
                                    Intent intent = new Intent(HistoryActivity.this, ReservationDirectHome.class);
                                    initSetData(intent, b);
                                    startActivity(intent);
                                } else {
                                    Intent intent = new Intent(HistoryActivity.this, ReservationHome.class);
                                    initSetData(intent, b);
                                    startActivity(intent);
                                }
                                break;
                        }
                    }
                }));
    }

}
