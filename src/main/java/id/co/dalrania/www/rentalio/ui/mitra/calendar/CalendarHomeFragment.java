/*
 * Shows a partner's upcoming bookings, grouped into date sections, in a vertical list, and the
 * partner's vehicles in a horizontal list; both are loaded from the API nine items a page. The
 * first-page methods reset their page counter and fill the adapter. The scroll listeners store the
 * next page and call the load-more methods. Bookings are merged into allSampleData by getTimeData,
 * which groups them by return timestamp and keeps the sections sorted, and the booking adapter is
 * refilled from that list. Both lists share isLoading and isLastPage, and the stored calls are
 * cancelled on refresh and when the view is destroyed.
 */
package id.co.dalrania.www.rentalio.ui.mitra.calendar;

import android.content.Context;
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
import id.co.dalrania.www.rentalio.adapters.mitra.calendar.AdapterCalendarDateCustomerOrder;
import id.co.dalrania.www.rentalio.adapters.mitra.calendar.AdapterCalendarVehicalList;
import id.co.dalrania.www.rentalio.model.booking.direct.BookingResponse;
import id.co.dalrania.www.rentalio.model.constants.Constant;
import id.co.dalrania.www.rentalio.model.mitra.calendar.ModelCalendarDateCustomerOrder;
import id.co.dalrania.www.rentalio.model.mitra.calendar.ModelCalendarVehicleList;
import id.co.dalrania.www.rentalio.model.mitra.garage.ModelGrgVehiclePartnerResponse;
import id.co.dalrania.www.rentalio.services.api.helper.UtilsApi;
import id.co.dalrania.www.rentalio.services.api.preference.Preference;
import id.co.dalrania.www.rentalio.ui.custom.component.PaginationScrollListener;

import java.net.SocketTimeoutException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeoutException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The BindView fields are filled by ButterKnife in onCreateView, so they are null before that
 * call.
 */
public class CalendarHomeFragment extends Fragment{
    private static final String TAG = CalendarHomeFragment.class.getSimpleName();

    /**
     * Pages count from zero; currentPage feeds the booking request and currentPageV the vehicle
     * request, and a first-page load sets each back to this value.
     */
    private static final int PAGE_START = 0;
    /**
     * Both the booking and the vehicle callbacks write isLoading and isLastPage, so each holds the
     * result of whichever load finished last.
     */
    private boolean isLoading = false;
    private boolean isLastPage = false;
    private int currentPage = PAGE_START;
    private int currentPageV = PAGE_START;

    @BindView(R.id.swpl_mitra_calendar_home)
    SwipeRefreshLayout swplMitraCalendarRefresh;

    @BindView(R.id.mitra_calendar_list_vehicle)
    RecyclerView rcvMitraCalendarVehicle;

    @BindView(R.id.mitra_calendar_list_customer_order)
    RecyclerView rcvMitraCalendarCustomerOrder;

    @BindView(R.id.ll_mitra_calendar_no_incoming_booking)
    LinearLayout llNoMitraCalendarBooking;

    @BindView(R.id.ll_mitra_calendar_no_vehicle)
    LinearLayout llNoMitraCalendarVehicle;

    AdapterCalendarDateCustomerOrder adapterIncomingBooking;

    @BindView(R.id.error_layout)
    LinearLayout errorLayout;

    @BindView(R.id.error_btn_retry)
    Button btnRetry;

    @BindView(R.id.error_txt_cause)
    TextView txtError;

    /**
     * Holds the date sections built by getTimeData from every booking page received since the last
     * refresh, kept sorted and copied into the booking adapter after each page. Only doRefresh
     * empties it.
     */
    ArrayList<ModelCalendarDateCustomerOrder> allSampleData = new ArrayList<>();
    ArrayList<ModelCalendarVehicleList> listVehicle;
    public Context mContext;
    /**
     * Static handle to the live instance. onDestroyView clears it only while it still points at
     * this instance, so a newer fragment's handle survives an older one's teardown.
     */
    public static CalendarHomeFragment fa;
    LinearLayoutManager linearLayoutManager;
    /**
     * Latest requests; each new load overwrites the field, and doRefresh and onDestroyView cancel
     * whatever is stored.
     */
    private Call<List<BookingResponse>> bookingsCall;
    private Call<List<ModelGrgVehiclePartnerResponse>> vehiclesCall;

    AdapterCalendarVehicalList adapterVehicle;

    public CalendarHomeFragment(){}

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflates without attaching, binds the views, then wires both lists, their pagination and
        // swipe refresh before starting both first-page loads. Adapters and managers must exist
        // before setAdapter and the listeners use them.
        View v = inflater.inflate(R.layout.fragment_calendar_home, container, false);
        ButterKnife.bind(this, v);
        mContext = v.getContext();
        fa = this;

                // INIT ADAPTER
                adapterIncomingBooking = new AdapterCalendarDateCustomerOrder(mContext, this::initGetAllBooking);

                // BIND RECYCLERVIEW HOME
        rcvMitraCalendarCustomerOrder.addItemDecoration(new DividerItemDecoration(mContext, DividerItemDecoration.VERTICAL));
                linearLayoutManager = new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false);
        rcvMitraCalendarCustomerOrder.setLayoutManager(linearLayoutManager);
        rcvMitraCalendarCustomerOrder.setItemAnimator(new DefaultItemAnimator());

                // BIND RECYCLERVIEW VEHICLE
                adapterVehicle = new AdapterCalendarVehicalList(mContext, this::initGetAllVehicle);
        // The field now holds the horizontal manager, which the vehicle pagination listener below
        // receives.
        linearLayoutManager = new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false);
        rcvMitraCalendarVehicle.setLayoutManager(linearLayoutManager);
        rcvMitraCalendarVehicle.setItemAnimator(new DefaultItemAnimator());

                // SET ADAPTER
        rcvMitraCalendarCustomerOrder.setAdapter(adapterIncomingBooking);
               rcvMitraCalendarVehicle.setAdapter(adapterVehicle);

        // Reads the manager back from the list, because the field now holds the horizontal one.
        rcvMitraCalendarCustomerOrder.addOnScrollListener(new PaginationScrollListener((LinearLayoutManager) rcvMitraCalendarCustomerOrder.getLayoutManager()) {
            @Override
            public void loadMoreItems(int page, int totalItemCount, RecyclerView view) {
                // Asks for the next page three seconds after the listener fires. If the view has
                // been destroyed by then, the runnable does nothing. The page is stored before the
                // request because callBookingsApi reads currentPage when it builds the call.
                rcvMitraCalendarCustomerOrder.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (getView() == null) return;
                        isLoading = true;
                        currentPage = page;
                        initGetAllBooking();
                    }
                }, 3000);
            }
        });

        rcvMitraCalendarVehicle.addOnScrollListener(new PaginationScrollListener(linearLayoutManager) {
            @Override
            public void loadMoreItems(int page, int totalItemCount, RecyclerView view) {
                // Same delayed pattern for vehicles; the page goes into currentPageV, which
                // callVehiclesApi reads.
                rcvMitraCalendarVehicle.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (getView() == null) return;
                        isLoading = true;
                        currentPageV = page;
                        initGetAllVehicle();
                    }
                }, 3000);
            }
        });

        swplMitraCalendarRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                doRefresh();
            }
        });

        // The spinner is turned on before the first loads. The first booking load turns it off
        // once it finishes.
        swplMitraCalendarRefresh.setRefreshing(true);
                initFirstPageBooking();
                initFirstPageVehicle();

        return v;
    }

    /**
     * Cancels both stored calls first, so their callbacks stop at the isCanceled check instead of
     * adding stale pages to the emptied lists. allSampleData must be cleared because getTimeData
     * merges into it; otherwise old sections would come back with the next page.
     */
    public void doRefresh() {
        if (bookingsCall != null) bookingsCall.cancel();
        if (vehiclesCall != null) vehiclesCall.cancel();

        allSampleData.clear();

        adapterIncomingBooking.getBookingResults().clear();
        adapterIncomingBooking.notifyDataSetChanged();

        adapterVehicle.getBookingResults().clear();
        adapterVehicle.notifyDataSetChanged();

                initFirstPageBooking();
                initFirstPageVehicle();
    }

    /**
     * Resets currentPage before the call is built, since callBookingsApi reads it.
     */
    public void initFirstPageBooking() {
        hideErrorView();

        this.isLoading = true;
        this.currentPage = PAGE_START;

        bookingsCall = callBookingsApi();
        bookingsCall.enqueue(new Callback<List<BookingResponse>>() {
            @Override
            public void onResponse(Call<List<BookingResponse>> call, Response<List<BookingResponse>> response) {
                // An empty page shows the no-booking view. Fewer than nine, the page size, marks
                // the last page. Exactly nine adds a loading footer so that scrolling can ask for
                // more. For example, 4 bookings set isLastPage, while 9 leave it unset and add the
                // footer.
                if (response.isSuccessful()) {
                    isLoading = false;

                    ArrayList<BookingResponse> results = (ArrayList<BookingResponse>) response.body();
                    if (results.size() == 0){
                        llNoMitraCalendarBooking.setVisibility(View.VISIBLE);
                    }
                    else if (results.size() < 9){
                        for (BookingResponse item : response.body()){
                            getTimeData(item);
                        }
                        isLastPage = true;
                        adapterIncomingBooking.addAll(allSampleData);
                        // The adapter can still be empty after a non-empty page, because
                        // getTimeData drops bookings whose return is not in the future (past
                        // status-14 bookings excepted). So the empty view is chosen from the
                        // adapter count.
                        if (adapterIncomingBooking.getItemCount() == 0)
                            llNoMitraCalendarBooking.setVisibility(View.VISIBLE);
                        else
                            llNoMitraCalendarBooking.setVisibility(View.GONE);
                    }
                    else{
                        for (BookingResponse item : results){
                            getTimeData(item);
                        }
                        adapterIncomingBooking.addAll(allSampleData);
                        llNoMitraCalendarBooking.setVisibility(View.GONE);
                        adapterIncomingBooking.addLoadingFooter();
                    }
                    // Every outcome of this first booking load stops the spinner; the vehicle
                    // loads never touch it.
                    swplMitraCalendarRefresh.setRefreshing(false);

                } else {
                    Log.w(TAG, "onResponse: " + response);

                    isLoading = false;
                    // An HTTP error becomes a retry row in the list with the status code, not the
                    // full error layout.
                    adapterIncomingBooking.showRetry(true, String.valueOf(response.code()));
                    swplMitraCalendarRefresh.setRefreshing(false);
                }
            }

            @Override
            public void onFailure(Call<List<BookingResponse>> call, Throwable t) {
                // Calls cancelled by doRefresh or onDestroyView arrive here through Retrofit and
                // are ignored, so they show no error.
                if (call.isCanceled()) return;
                Log.e(TAG, "onResponse: " + t);

                isLoading = false;
                showErrorView(t);
                swplMitraCalendarRefresh.setRefreshing(false);
            }
        });
    }

    /**
     * Fetches the page in currentPage; it is called by the scroll listener and by the adapter's
     * retry callback. getTimeData may merge new bookings into existing sections, so the adapter is
     * cleared and refilled from all of allSampleData instead of being appended to.
     */
    private void initGetAllBooking() {
        bookingsCall = callBookingsApi();
        bookingsCall.enqueue(new Callback<List<BookingResponse>>() {
            @Override
            public void onResponse(Call<List<BookingResponse>> call, Response<List<BookingResponse>> response) {
                if (response.isSuccessful()) {
                    // Removes the footer added by the previous page before the new rows arrive, so
                    // it does not stay between pages.
                    adapterIncomingBooking.removeLoadingFooter();
                    isLoading = false;

                    ArrayList<BookingResponse> results = (ArrayList<BookingResponse>) response.body();
                    // An empty page only marks the end; the adapter keeps its rows.
                    if (results.size() == 0)
                        isLastPage = true;
                    else if (results.size() < 9){
                        for (BookingResponse item : response.body()){
                            getTimeData(item);
                        }
                        isLastPage = true;
                        adapterIncomingBooking.getBookingResults().clear();
                        adapterIncomingBooking.notifyDataSetChanged();
                        adapterIncomingBooking.addAll(allSampleData);
                    }
                    else{
                        for (BookingResponse item : response.body()){
                            getTimeData(item);
                        }
                        adapterIncomingBooking.getBookingResults().clear();
                        adapterIncomingBooking.notifyDataSetChanged();
                        adapterIncomingBooking.addAll(allSampleData);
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
                if (call.isCanceled()) return;
                Log.e(TAG, "onResponse: " + t);

                isLoading = false;
                adapterIncomingBooking.showRetry(true, fetchErrorMessage(t));
            }
        });
    }

    /**
     * Loads vehicle page zero. The results go straight into the adapter with no grouping, and this
     * load leaves the refresh spinner alone. A failure uses the full-screen error layout shared
     * with the booking load.
     */
    public void initFirstPageVehicle() {
        hideErrorView();

        this.isLoading = true;
        this.currentPageV = PAGE_START;

        vehiclesCall = callVehiclesApi();
        vehiclesCall.enqueue(new Callback<List<ModelGrgVehiclePartnerResponse>>() {
            @Override
            public void onResponse(Call<List<ModelGrgVehiclePartnerResponse>> call, Response<List<ModelGrgVehiclePartnerResponse>> response) {
                if (response.isSuccessful()) {
                    isLoading = false;
                    ArrayList<ModelGrgVehiclePartnerResponse> results = (ArrayList<ModelGrgVehiclePartnerResponse>) response.body();
                    if (results.size() == 0){
                        llNoMitraCalendarVehicle.setVisibility(View.VISIBLE);
                    }
                    else if (results.size() < 9){
                        isLastPage = true;
                        adapterVehicle.addAll(results);
                        llNoMitraCalendarVehicle.setVisibility(View.GONE);
                    }
                    else{
                        adapterVehicle.addAll(results);
                        llNoMitraCalendarVehicle.setVisibility(View.GONE);
                        adapterVehicle.addLoadingFooter();
                    }

                } else {
                    Log.w(TAG, "onResponse: " + response);
                    isLoading = false;
                    adapterVehicle.showRetry(true, String.valueOf(response.code()));
                }
            }

            @Override
            public void onFailure(Call<List<ModelGrgVehiclePartnerResponse>> call, Throwable t) {
                if (call.isCanceled()) return;
                Log.e(TAG, "onResponse: " + t);

                isLoading = false;
                showErrorView(t);
            }
        });
    }

    /**
     * Appends the page in currentPageV to the vehicle adapter; vehicles are not regrouped, so
     * adding the page is enough. It is called by the vehicle scroll listener and the adapter's
     * retry callback.
     */
    private void initGetAllVehicle() {
        vehiclesCall = callVehiclesApi();
        vehiclesCall.enqueue(new Callback<List<ModelGrgVehiclePartnerResponse>>() {
            @Override
            public void onResponse(Call<List<ModelGrgVehiclePartnerResponse>> call, Response<List<ModelGrgVehiclePartnerResponse>> response) {
                if (response.isSuccessful()) {
                    adapterVehicle.removeLoadingFooter();
                    isLoading = false;

                    ArrayList<ModelGrgVehiclePartnerResponse> results = (ArrayList<ModelGrgVehiclePartnerResponse>) response.body();
                    if (results.size() == 0)
                        isLastPage = true;
                    else if (results.size() < 9){
                        isLastPage = true;
                        adapterVehicle.addAll(results);
                    }
                    else{
                        adapterVehicle.addAll(results);
                        adapterVehicle.addLoadingFooter();
                    }
                } else {
                    Log.w(TAG, "onResponse: " + response);

                    isLoading = false;
                    adapterVehicle.showRetry(true, String.valueOf(response.code()));
                }
            }

            @Override
            public void onFailure(Call<List<ModelGrgVehiclePartnerResponse>> call, Throwable t) {
                if (call.isCanceled()) return;
                Log.e(TAG, "onResponse: " + t);

                isLoading = false;
                adapterVehicle.showRetry(true, fetchErrorMessage(t));
            }
        });
    }

    /**
     * Builds, without sending, the booking request for the stored member. It passes the stored
     * token as a Bearer header, the status list "2,5", page currentPage and a limit of 9, the size
     * the callbacks compare against to find the last page.
     */
    private Call<List<BookingResponse>> callBookingsApi() {
        return UtilsApi.getApiServices(mContext).getBookingByPartnerIdArrAndOneOrAnyBookingStatusLimit("Bearer "+Preference.getToken(mContext),
                Preference.getMemberId(mContext), "2,5", currentPage, 9);
    }

    /**
     * Same for the garage vehicles, paged by currentPageV with a limit of 9.
     */
    private Call<List<ModelGrgVehiclePartnerResponse>> callVehiclesApi() {
        return UtilsApi.getApiServices(mContext).getGarageVehicleHomeListLimit("Bearer "+Preference.getToken(mContext),
                Preference.getMemberId(mContext), currentPageV, 9);
    }

    /**
     * Acts only when the layout is hidden, so while it is already showing, a later error does not
     * replace its text.
     */
    private void showErrorView(Throwable throwable) {
        if (errorLayout.getVisibility() == View.GONE) {
            errorLayout.setVisibility(View.VISIBLE);
            txtError.setText(fetchErrorMessage(throwable));
        }
    }

    /**
     * Chooses the message by priority: no active network beats a timeout, and anything else gets
     * the unknown-error text. For example, a SocketTimeoutException while offline still gives the
     * no-internet message.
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
        ConnectivityManager cm = (ConnectivityManager) mContext.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network is read as offline.
        return cm.getActiveNetworkInfo() != null;
    }

                /* Apply mapping from incoming booking requests (get timestamp, mapping datetext) */
    private void getTimeData(BookingResponse bookingResponse) {
        // Files one booking into a section of allSampleData keyed by its exact return timestamp in
        // milliseconds, then re-sorts every section. Status 2 keeps only future returns and titles
        // a new section with the pickup date. Any other status keeps future returns, plus past
        // ones when the status is 14, and titles by the return date. Two bookings returning at the
        // same instant share a section; one second apart, they get two.
        Date currentTime = new Date();

        if (bookingResponse.getBookingStatus() == 2){
            // CHECK THE DATE
            long checkTime = Constant.CONVERT_STRING_TO_LONG(bookingResponse.getReturnDate());
            Date dateCurrent = new Date(checkTime);
            String dateTitle = Constant.CONVERT_STRING_TO_STRING_DATE_NO_TIME(bookingResponse.getPickupDate());
                    // Looked up before any insert; it is used only when findFromData reports a
                    // match, so it is then a valid index.
                    int position = findPositionFromData(checkTime, allSampleData);

            if (dateCurrent.after(currentTime)){
                if (findFromData(checkTime, allSampleData)){
                    allSampleData.get(position).getAllItemsInDateSection().add(bookingResponse);
                }else{
                    ModelCalendarDateCustomerOrder dateObjects = new ModelCalendarDateCustomerOrder();
                    dateObjects.setDateTitle(dateTitle);
                    dateObjects.setDateLong(checkTime);
                    dateObjects.getAllItemsInDateSection().add(bookingResponse);
                            allSampleData.add(dateObjects);
                }
            }
        }
        else {
            // CHECK THE DATE
            long checkTime = Constant.CONVERT_STRING_TO_LONG(bookingResponse.getReturnDate());
            Date dateCurrent = new Date(checkTime);
            String dateTitle = Constant.CONVERT_STRING_TO_STRING_DATE_NO_TIME(bookingResponse.getReturnDate());
                    int position = findPositionFromData(checkTime, allSampleData);

            if (dateCurrent.after(currentTime)){
                if (findFromData(checkTime, allSampleData)){
                    allSampleData.get(position).getAllItemsInDateSection().add(bookingResponse);
                }else{
                    ModelCalendarDateCustomerOrder dateObjects = new ModelCalendarDateCustomerOrder();
                    dateObjects.setDateTitle(dateTitle);
                    dateObjects.setDateLong(checkTime);
                    dateObjects.getAllItemsInDateSection().add(bookingResponse);
                            allSampleData.add(dateObjects);
                }
            }
            // A separate check, not an else: a return exactly equal to now passes neither test.
            if (currentTime.after(dateCurrent) && bookingResponse.getBookingStatus() == 14){
                if (findFromData(checkTime, allSampleData)){
                    allSampleData.get(position).getAllItemsInDateSection().add(bookingResponse);
                }else{
                    ModelCalendarDateCustomerOrder dateObjects = new ModelCalendarDateCustomerOrder();
                    dateObjects.setDateTitle(dateTitle);
                    dateObjects.setDateLong(checkTime);
                    dateObjects.getAllItemsInDateSection().add(bookingResponse);
                            allSampleData.add(dateObjects);
                }
            }
        }


                // Sorting after each insert keeps the earliest return first for the adapter.
                Collections.sort(allSampleData, new Comparator<ModelCalendarDateCustomerOrder>() {
            public int compare(ModelCalendarDateCustomerOrder obj1, ModelCalendarDateCustomerOrder obj2) {
                // ## Ascending order
                        Date d1 = new Date(obj1.getDateLong()), d2 = new Date(obj2.getDateLong());
                return d1.compareTo(d2);
            }
        });
    }

            /**
             * Linear scan that returns the first index whose dateLong equals date, or -1.
             */
            private int findPositionFromData(long date, ArrayList<ModelCalendarDateCustomerOrder> datas){
        for (int i=0; i<datas.size(); i++){
            if (datas.get(i).getDateLong() == date)
                return i;
        }
        return -1;
    }

            private boolean findFromData(long date, ArrayList<ModelCalendarDateCustomerOrder> datas){
        for (ModelCalendarDateCustomerOrder data: datas){
            if (data.getDateLong() == date)
                return true;
        }
        return false;
    }

    /**
     * Cancels both pending calls before the views go away; the delayed runnables from the scroll
     * listeners check getView themselves.
     */
    @Override
    public void onDestroyView() {
        if (bookingsCall != null) bookingsCall.cancel();
        if (vehiclesCall != null) vehiclesCall.cancel();
        if (fa == this) fa = null;

        super.onDestroyView();
    }
}
