/*
 * Loads the customer's unfinished bookings from the API in pages of 9 and shows them in a
 * pull-to-refresh list with an empty state and an error panel. initFirstPageBooking resets to page
 * 0, and initGetAllBooking fetches the page in currentPage when the scroll listener or the
 * adapter's retry asks. Both store their request in bookingsCall, so doRefresh can cancel it
 * before clearing the lists. listBookingActive mirrors the adapter's bookings for click lookups,
 * and isLastPage stops further page requests.
 */
package id.co.dalrania.www.rentalio.ui.home;

import android.content.Context;
import android.content.Intent;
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
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import id.co.dalrania.www.rentalio.R;
import id.co.dalrania.www.rentalio.adapters.home.AdapterOnGoingNHistory;
import id.co.dalrania.www.rentalio.model.booking.direct.BookingResponse;
import id.co.dalrania.www.rentalio.services.api.helper.UtilsApi;
import id.co.dalrania.www.rentalio.services.api.preference.Preference;
import id.co.dalrania.www.rentalio.ui.custom.component.PaginationScrollListener;
import id.co.dalrania.www.rentalio.ui.custom.component.RecyclerItemClickListener;
import id.co.dalrania.www.rentalio.ui.reservation.ReservationDirectHome;
import id.co.dalrania.www.rentalio.ui.reservation.ReservationHome;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * History tab of MainActivity: the customer's reservations that are not finished yet (the
 * statuses HistoryActivity leaves out, plus 11, whose countdown closes the booking), 9 a page.
 * A row opens the reservation screen. Other screens call doRefresh through fa after they change
 * a booking.
 */
public class OnGoingFragment extends Fragment {

    /**
     * Set to this in onCreateView, so it refers to the most recently created instance and keeps
     * referring to it after that view is gone.
     */
    public static OnGoingFragment fa;
    private static final String TAG = OnGoingFragment.class.getSimpleName();
    /**
     * All codes go to the server as one comma-separated value, asking for bookings in any of these
     * statuses.
     */
    private static final String ON_GOING_STATUS = "1,2,5,7,8,9,11,12,13,14,15,17";
    private static final int PAGE_START = 0;

    @BindView(R.id.rcvFragmentOnGoingNHistory)
    RecyclerView rcvFragmentOnGoingNHistory;
    @BindView(R.id.swpl_fragment_on_going_n_history)
    SwipeRefreshLayout swplFragmentOnGoingNHistory;
    @BindView(R.id.ll_layout_ongoing_no_reservetion)
    LinearLayout llFragmentOnGoingNoBooking;
    @BindView(R.id.error_layout)
    LinearLayout errorLayout;
    @BindView(R.id.error_btn_retry)
    Button btnRetry;
    @BindView(R.id.error_txt_cause)
    TextView txtError;

    private Context mContext;
    private AdapterOnGoingNHistory adapterOnGoingNHistory;
    /**
     * Holds the same bookings as the adapter, without any footer row; every append and clear is
     * done on both so positions stay aligned.
     */
    private ArrayList<BookingResponse> listBookingActive = new ArrayList<>();
    private int currentPage = PAGE_START;
    /**
     * True once a response holds fewer than 9 rows. Example: responses of 9, 9, then 4 rows load
     * pages 0, 1 and 2, and no fourth request is made.
     */
    private boolean isLastPage;
    /**
     * The latest request from either loader, kept so doRefresh can cancel it.
     */
    private Call<List<BookingResponse>> bookingsCall;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_on_going, container, false);
        ButterKnife.bind(this, view);
        mContext = view.getContext();
        fa = this;

        // The callback given to the adapter reruns initGetAllBooking, which requests whatever page
        // currentPage holds at that moment.
        adapterOnGoingNHistory = new AdapterOnGoingNHistory(mContext, 1, this::initGetAllBooking);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false);
        rcvFragmentOnGoingNHistory.setLayoutManager(linearLayoutManager);
        rcvFragmentOnGoingNHistory.setItemAnimator(new DefaultItemAnimator());
        rcvFragmentOnGoingNHistory.setAdapter(adapterOnGoingNHistory);
        rcvFragmentOnGoingNHistory.addOnScrollListener(new PaginationScrollListener(linearLayoutManager) {
            @Override
            public void loadMoreItems(int page, int totalItemCount, RecyclerView view) {
                // Only a full page leaves a loading row that a next page replaces.
                if (!isLastPage) {
                    // Stored before the call because callBookingsApi reads currentPage rather than
                    // taking the page as an argument.
                    currentPage = page;
                    initGetAllBooking();
                }
            }
        });
        rcvFragmentOnGoingNHistory.addOnItemTouchListener(new RecyclerItemClickListener(mContext,
                new RecyclerItemClickListener.OnItemClickListener() {
                    @Override
                    public void onItemClick(View view, int position) {
                        // Positions beyond the loaded bookings, such as a footer row in the
                        // adapter, are ignored.
                        if (position >= listBookingActive.size())
                            return;
                        BookingResponse b = listBookingActive.get(position);
                        // getBrandType must return non-null here, or toUpperCase throws.
                        String brandType = b.getBrandType().toUpperCase();
                        Intent intent;
                        // matches with a plain word tests the whole string, so only these four
                        // exact values open ReservationDirectHome; for example "camper" becomes
                        // CAMPER and matches, while "CAMPER VAN" goes to ReservationHome.
                        if (brandType.matches("CAMPER") || brandType.matches("CLASSIC") || brandType.matches("HARLEY") || brandType.matches("ROYAL")) {
                            intent = new Intent(mContext, ReservationDirectHome.class);
                        } else {
                            intent = new Intent(mContext, ReservationHome.class);
                        }
                        intent.putExtra("INIT_LAYOUT", "RESERVATION");
                        intent.putExtra("BOOKING_MODEL_BOOKING", b);
                        startActivity(intent);
                    }
                }));

        swplFragmentOnGoingNHistory.setColorSchemeColors(getResources().getColor(R.color.colorPrimary));
        swplFragmentOnGoingNHistory.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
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

        // The spinner is turned on by hand because setRefreshing(true) does not fire the refresh
        // listener; the first-page callbacks turn it off.
        swplFragmentOnGoingNHistory.setRefreshing(true);
        initFirstPageBooking();
        return view;
    }

    /**
     * Cancelling first keeps a late response of the old request from appending to the cleared
     * lists; its onFailure then sees isCanceled and returns without showing an error.
     */
    public void doRefresh() {
        if (bookingsCall != null && bookingsCall.isExecuted())
            bookingsCall.cancel();
        listBookingActive.clear();
        // The adapter's own list is cleared too, so it and listBookingActive restart empty
        // together.
        adapterOnGoingNHistory.getBookingResults().clear();
        adapterOnGoingNHistory.notifyDataSetChanged();
        initFirstPageBooking();
    }

    /**
     * Hides any earlier error and resets the page so the request below asks for page 0.
     */
    private void initFirstPageBooking() {
        errorLayout.setVisibility(View.GONE);
        currentPage = PAGE_START;
        bookingsCall = callBookingsApi();
        bookingsCall.enqueue(new Callback<List<BookingResponse>>() {
            @Override
            public void onResponse(Call<List<BookingResponse>> call, Response<List<BookingResponse>> response) {
                if (response.isSuccessful()) {
                    List<BookingResponse> results = response.body();
                    // The body is assumed non-null on success; an empty list shows the no-booking
                    // layout instead of rows.
                    llFragmentOnGoingNoBooking.setVisibility(results.isEmpty() ? View.VISIBLE : View.GONE);
                    adapterOnGoingNHistory.addAll(results);
                    listBookingActive.addAll(results);
                    // A full page of 9 means more may follow, so a loading footer is added and
                    // later removed by initGetAllBooking.
                    isLastPage = results.size() < 9;
                    if (!isLastPage) adapterOnGoingNHistory.addLoadingFooter();
                } else {
                    Log.w(TAG, "onResponse: " + response);
                    // HTTP errors show only the status code, for example "401", in the full-screen
                    // error panel.
                    showError(String.valueOf(response.code()));
                }
                swplFragmentOnGoingNHistory.setRefreshing(false);
            }

            @Override
            public void onFailure(Call<List<BookingResponse>> call, Throwable t) {
                // A request cancelled by doRefresh is silent here; the new request will stop the
                // spinner.
                if (call.isCanceled())
                    return;
                Log.e(TAG, "onFailure: " + t);
                showError(mContext.getString(R.string.error_msg_unknown));
                swplFragmentOnGoingNHistory.setRefreshing(false);
            }
        });
    }

    private void initGetAllBooking() {
        bookingsCall = callBookingsApi();
        bookingsCall.enqueue(new Callback<List<BookingResponse>>() {
            @Override
            public void onResponse(Call<List<BookingResponse>> call, Response<List<BookingResponse>> response) {
                if (response.isSuccessful()) {
                    // The previous page's footer is removed before appending, so it does not end
                    // up between two pages.
                    adapterOnGoingNHistory.removeLoadingFooter();
                    List<BookingResponse> results = response.body();
                    adapterOnGoingNHistory.addAll(results);
                    listBookingActive.addAll(results);
                    isLastPage = results.size() < 9;
                    if (!isLastPage) adapterOnGoingNHistory.addLoadingFooter();
                } else {
                    // Errors on later pages go to the adapter's retry row rather than the error
                    // panel, and rows already loaded stay visible.
                    adapterOnGoingNHistory.showRetry(true, String.valueOf(response.code()));
                }
            }

            @Override
            public void onFailure(Call<List<BookingResponse>> call, Throwable t) {
                if (call.isCanceled())
                    return;
                adapterOnGoingNHistory.showRetry(true, mContext.getString(R.string.error_msg_unknown));
            }
        });
    }

    private Call<List<BookingResponse>> callBookingsApi() {
        // Token and member id are read from Preference on each call; the page size 9 must match
        // the size checks in both loaders.
        return UtilsApi.getApiServices(mContext).getBookingByCustomerIdArrAndOneOrAnyBookingStatusLimit(
                "Bearer " + Preference.getToken(mContext), Preference.getMemberId(mContext),
                ON_GOING_STATUS, currentPage, 9);
    }

    private void showError(String message) {
        errorLayout.setVisibility(View.VISIBLE);
        txtError.setText(message);
    }
}
