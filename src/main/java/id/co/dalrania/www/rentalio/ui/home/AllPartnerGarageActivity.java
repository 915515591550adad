/*
 * Shows the partner garages of one city as a vertical list fetched in pages of 9, under a
 * horizontal list of cities that picks which city is shown, and lets the user bookmark or
 * unbookmark partners. Each time the screen resumes with no pending edits, doRefresh drops local
 * state, getPartnerSaved loads the member's bookmarks into the shared SingletonDClass list and
 * keeps the server copy in listResultSaved, and only then does initFirstPagePartner load page 0.
 * Scrolling loads later pages through initGetAllPartner. Bookmark taps change only the shared
 * list, and onBackPressed compares it with the server copy, sending one delete or create request
 * per difference.
 */
package id.co.dalrania.www.rentalio.ui.home;

import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import id.co.dalrania.www.rentalio.R;
import id.co.dalrania.www.rentalio.adapters.home.AdapterAllPartnerGarageHome;
import id.co.dalrania.www.rentalio.adapters.home.AdapterCityPartnerGarge;
import id.co.dalrania.www.rentalio.interfaces.OnItemClickListner;
import id.co.dalrania.www.rentalio.model.constants.SingletonDClass;
import id.co.dalrania.www.rentalio.model.home.CityPartnerGarage;
import id.co.dalrania.www.rentalio.model.home.PartnerSaveRequest;
import id.co.dalrania.www.rentalio.model.home.PartnerSaveResponse;
import id.co.dalrania.www.rentalio.model.mitra.account.PartnerProfileResponse;
import id.co.dalrania.www.rentalio.services.api.helper.UtilsApi;
import id.co.dalrania.www.rentalio.services.api.preference.Preference;
import id.co.dalrania.www.rentalio.ui.custom.component.PaginationScrollListener;

import java.net.SocketTimeoutException;
import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AllPartnerGarageActivity extends AppCompatActivity implements AdapterAllPartnerGarageHome.OnItemClicked, OnItemClickListner {
    @BindView(R.id.rcv_all_partner_garage)
    RecyclerView rcvAllPartnerGarageName;
    @BindView(R.id.rcv_all_partner_garage_city)
    RecyclerView rcvAllPartnerGarageLocationName;
    @BindView(R.id.mitra_toolbar_top_left_logo_1)
    ImageView ivAllPartnerGarageToolbarleftMenuOne;
    @BindView(R.id.title_toolbar_mitra)
    TextView tvAllPartnerGarageToolbarTitle;
    @BindView(R.id.mitra_toolbar_top_right_logo_1)
    ImageView ivAllPartnerGarageToolbarRightMenuOne;
    @BindView(R.id.mitra_toolbar_top_right_logo_2)
    ImageView ivAllPartnerGarageToolbarRightMenuTwo;
    @BindView(R.id.ll_no_all_partner_garage)
    LinearLayout llAllPartnerGarageNoAvailable;

    @BindView(R.id.error_layout)
    LinearLayout errorLayout;
    @BindView(R.id.error_txt_cause)
    TextView txtError;
    @BindView(R.id.error_btn_retry)
    Button btnRetry;

    @BindView(R.id.swpl_all_partner_garage_refresh)
    SwipeRefreshLayout swplAllPartnerGarageName;

    private static final String TAG = AllPartnerGarageActivity.class.getSimpleName();
    private AdapterAllPartnerGarageHome adapterAllPartnerGarageHome;
    private AdapterCityPartnerGarge adapterCityPartnerGarge;
    /**
     * Page numbers start at zero, and the index is sent to the API as it stands.
     */
    private static final int PAGE_START = 0;
    /**
     * Set true when a partner request starts and false once it is answered; a canceled request
     * leaves it true.
     */
    private boolean isLoading = false;
    /**
     * Set once a follow-up page comes back with fewer than 9 partners.
     */
    private boolean isLastPage = false;
    private int currentPagePartner = PAGE_START;
    private SingletonDClass singletonDClass = SingletonDClass.getInstance();
    /**
     * Holds the city list's horizontal manager first, then is overwritten with the vertical one
     * that the pagination listener receives.
     */
    private LinearLayoutManager linearLayoutManager;
    /**
     * Kept in step with the adapter's partner rows, so a row position from onItemClicked indexes
     * the same partner here.
     */
    private ArrayList<PartnerProfileResponse> listPartnerGarage = new ArrayList<>();
    private ArrayList<CityPartnerGarage> listCityPartner = new ArrayList<>();
    /**
     * The member's bookmarks as last loaded from the server; onBackPressed diffs the local choices
     * against this baseline.
     */
    private ArrayList<PartnerSaveResponse> listResultSaved = new ArrayList<>();
    /**
     * Becomes true on the first ADD or REMOVE and is not reset in this class; while true, onResume
     * skips its reload.
     */
    private boolean listSaveChange;
    /**
     * City id sent with every partner request; a city tap replaces it.
     */
    private int partnerCityCode;
    /**
     * The latest partner-list request, kept so doRefresh and onDestroy can cancel it.
     */
    private Call<List<PartnerProfileResponse>> partnerCall;

    /**
     * Set in onCreate, where it is used as both Context and click listener, and cleared when
     * this instance is destroyed.
     */
    public static AllPartnerGarageActivity fa;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_all_partner_garage);
        ButterKnife.bind(this);
        fa = this;

        // Set Behavior List City Code
        partnerCityCode = 20;

        tvAllPartnerGarageToolbarTitle.setText("List Of Rental");
        ivAllPartnerGarageToolbarleftMenuOne.setImageDrawable(getResources().getDrawable(R.drawable.ic_back_black));

        linearLayoutManager = new LinearLayoutManager(fa, LinearLayoutManager.HORIZONTAL, false);
        rcvAllPartnerGarageLocationName.setLayoutManager(linearLayoutManager);
        // The activity is both the context and the OnItemClickListner, so a city tap reaches
        // onItemClick.
        adapterCityPartnerGarge = new AdapterCityPartnerGarge(fa, fa);
        rcvAllPartnerGarageLocationName.setAdapter(adapterCityPartnerGarge);

        // The adapter receives initGetAllPartner as a callback; running it fetches
        // currentPagePartner again for the current city.
        adapterAllPartnerGarageHome = new AdapterAllPartnerGarageHome(fa, this::initGetAllPartner);
        adapterAllPartnerGarageHome.setOnClick(fa);
        linearLayoutManager = new LinearLayoutManager(fa, LinearLayoutManager.VERTICAL, false);
        rcvAllPartnerGarageName.setLayoutManager(linearLayoutManager);
        rcvAllPartnerGarageName.setItemAnimator(new DefaultItemAnimator());
        rcvAllPartnerGarageName.setAdapter(adapterAllPartnerGarageHome);

        // Each page is fetched 3000 ms after the listener asks for it; for example, page 1 becomes
        // a request for page 1 with size 9, appended under page 0.
        rcvAllPartnerGarageName.addOnScrollListener(new PaginationScrollListener(linearLayoutManager) {
            @Override
            public void loadMoreItems(final int page, final int totalItemCount, RecyclerView view) {
                rcvAllPartnerGarageName.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        isLoading = true;
                        currentPagePartner = page;

                        initGetAllPartner();
                    }
                }, 3000);
            }
        });

        swplAllPartnerGarageName.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                doRefresh();
            }
        });

        // The spinner shows at once and is stopped by the reply paths of initFirstPagePartner or
        // getPartnerSaved, reached through onResume's doRefresh.
        swplAllPartnerGarageName.setRefreshing(true);
        // Cities are loaded once per activity instance; refreshes do not reload them.
        getCityPartner();
    }

    /**
     * Used by swipe-to-refresh and onResume. Any unsent bookmark edits are replaced by the
     * server's bookmarks, so back then sends nothing for them.
     */
    public void doRefresh() {
        // Canceling first stops an older page from being appended after the lists are cleared; its
        // onFailure returns early because the call is canceled.
        if (partnerCall != null) partnerCall.cancel();
        listPartnerGarage.clear();
        listResultSaved.clear();
        singletonDClass.getAllPartnerHomeSelect().clear();
        adapterAllPartnerGarageHome.getBookingResults().clear();
        adapterAllPartnerGarageHome.notifyDataSetChanged();

        // The partner list is not requested here: getPartnerSaved starts it only after the
        // bookmark list is filled.
        getPartnerSaved();
    }

    @OnClick({R.id.mitra_toolbar_top_left_logo_1, R.id.mitra_toolbar_top_right_logo_1, R.id.mitra_toolbar_top_right_logo_2})
    public void onClicked(View v) {
        int id = v.getId();

        switch (id) {
            case R.id.mitra_toolbar_top_left_logo_1:
                // onBackPressed runs the bookmark sync before the screen closes.
                onBackPressed();
                finish();
                break;
            case R.id.mitra_toolbar_top_right_logo_1:
                break;
            case R.id.mitra_toolbar_top_right_logo_2:
                break;
            default:
                break;
        }
    }

    /**
     * Loads the follow-up page currentPagePartner and appends it. Errors appear as a retry row in
     * the adapter rather than the full-screen error view.
     */
    private void initGetAllPartner() {
        isLoading = true;

        partnerCall = callPartnerApi();
        partnerCall.enqueue(new Callback<List<PartnerProfileResponse>>() {
            @Override
            public void onResponse(Call<List<PartnerProfileResponse>> call, Response<List<PartnerProfileResponse>> response) {
                if (response.isSuccessful()) {
                    // The old footer is removed before new rows are added, so a footer only ever
                    // sits after the last row.
                    adapterAllPartnerGarageHome.removeLoadingFooter();
                    isLoading = false;

                    // The cast assumes the converter returns an ArrayList; any other List type
                    // would throw ClassCastException here.
                    ArrayList<PartnerProfileResponse> results = (ArrayList<PartnerProfileResponse>) response.body();

                    // A page of 9 means more may follow, so a loading footer is added; for
                    // example, 5 rows are appended and mark the last page, and 0 rows only mark
                    // it.
                    if (results.size() == 0) {
                        isLastPage = true;
                    } else if (results.size() < 9) {
                        isLastPage = true;
                        adapterAllPartnerGarageHome.addAll(results);
                        listPartnerGarage.addAll(results);
                    } else {
                        adapterAllPartnerGarageHome.addAll(results);
                        listPartnerGarage.addAll(results);

                        adapterAllPartnerGarageHome.addLoadingFooter();
                    }
                } else {
                    Log.w(TAG, "onResponse: " + response);
                    isLoading = false;

                    // The retry row shows the HTTP status code as its text.
                    adapterAllPartnerGarageHome.showRetry(true, String.valueOf(response.code()));
                }
            }

            @Override
            public void onFailure(Call<List<PartnerProfileResponse>> call, Throwable t) {
                Log.e(TAG, "onResponse: " + t);
                // A canceled call returns before touching the views, so a refresh or destroy shows
                // no error.
                if (call.isCanceled()) return;
                isLoading = false;

                adapterAllPartnerGarageHome.showRetry(true, fetchErrorMessage(t));
            }
        });
    }

    /**
     * Loads page 0 for the current city. Callers clear the adapter and listPartnerGarage first,
     * because this method only appends.
     */
    public void initFirstPagePartner() {
        hideErrorView();
        isLoading = true;
        currentPagePartner = PAGE_START;

        partnerCall = callPartnerApi();
        partnerCall.enqueue(new Callback<List<PartnerProfileResponse>>() {
            @Override
            public void onResponse(Call<List<PartnerProfileResponse>> call, Response<List<PartnerProfileResponse>> response) {
                if (response.isSuccessful()) {
                    Log.d(TAG, "onResponse: " + response);
                    isLoading = false;

                    ArrayList<PartnerProfileResponse> results = (ArrayList<PartnerProfileResponse>) response.body();

                    // An empty first page shows the no-partner layout, and no footer is added.
                    if (results.size() == 0){
                        llAllPartnerGarageNoAvailable.setVisibility(View.VISIBLE);
                    } else if (results.size() < 9) {
                        adapterAllPartnerGarageHome.addAll(results);
                        listPartnerGarage.addAll(results);

                        llAllPartnerGarageNoAvailable.setVisibility(View.GONE);
                    } else {
                        adapterAllPartnerGarageHome.addAll(results);
                        listPartnerGarage.addAll(results);

                        llAllPartnerGarageNoAvailable.setVisibility(View.GONE);

                        // Exactly 9 results mean another page may exist, so the footer is added
                        // for the scroll listener.
                        adapterAllPartnerGarageHome.addLoadingFooter();
                    }

                    swplAllPartnerGarageName.setRefreshing(false);
                } else {
                    Log.w(TAG, "onResponse: " + response);
                    isLoading = false;

                    adapterAllPartnerGarageHome.showRetry(true, String.valueOf(response.code()));
                    swplAllPartnerGarageName.setRefreshing(false);
                }
            }

            @Override
            public void onFailure(Call<List<PartnerProfileResponse>> call, Throwable t) {
                Log.e(TAG, "onResponse: " + t);
                if (call.isCanceled()) return;
                isLoading = false;

                // A failed first page uses the full-screen error view, unlike later pages, which
                // use the adapter's retry row.
                showErrorView(t);
                swplAllPartnerGarageName.setRefreshing(false);
            }
        });
    }

    /**
     * A Retrofit Call runs only once, so a new one is built for each request from the current city
     * and page. The page size of 9 matches the checks against 9 in both callbacks.
     */
    private Call<List<PartnerProfileResponse>> callPartnerApi() {
        return UtilsApi.getApiServices(this).getAllPartnerProfilesByCity("Bearer " + Preference.getToken(this), partnerCityCode, currentPagePartner, 9);
    }

    /**
     * Returns the index of the last local bookmark whose partnerId equals the profile's memberId,
     * or 0 when none match. For example, the partner ids [A, B, A] with profile A give 2.
     */
    private int initGetPosition(PartnerProfileResponse result) {
        int position = 0;
        int index = 0;
        for (PartnerSaveRequest saveRequest : singletonDClass.getAllPartnerHomeSelect()) {
            if (result.getMemberId().equals(saveRequest.getPartnerId())){
                position = index;
            }

            index++;
        }

        return position;
    }

    /**
     * The message is set only while the view is GONE. A null throwable gives the no-internet text
     * when offline, and the unknown text otherwise.
     */
    private void showErrorView(Throwable throwable) {
        if (errorLayout.getVisibility() == View.GONE) {
            errorLayout.setVisibility(View.VISIBLE);
            txtError.setText(fetchErrorMessage(throwable));
        }
    }

    /**
     * Being offline is checked before the throwable type, so a timeout while offline still reports
     * no internet.
     */
    private String fetchErrorMessage(Throwable throwable) {
        String errorMsg = getResources().getString(R.string.error_msg_unknown);

        if (!isNetworkConnected()) {
            errorMsg = getResources().getString(R.string.error_msg_no_internet);
        } else if (throwable instanceof SocketTimeoutException) {
            errorMsg = getResources().getString(R.string.error_msg_timeout);
        }

        return errorMsg;
    }

    /**
     * Loads the member's bookmarks and, on success, chains into initFirstPagePartner. An error
     * stops the spinner and shows the error view instead.
     */
    private void getPartnerSaved () {
        UtilsApi.getApiServices().getBookmarkByMemberId("Bearer " + Preference.getToken(this), Preference.getMemberId(this)).enqueue(new Callback<List<PartnerSaveResponse>>() {
            @Override
            public void onResponse(Call<List<PartnerSaveResponse>> call, Response<List<PartnerSaveResponse>> response) {
                if (response.isSuccessful()) {
                    // The server list becomes the new baseline for the sync on back.
                    listResultSaved = (ArrayList<PartnerSaveResponse>) response.body();

                    // doRefresh emptied the shared list just before, so after this loop it mirrors
                    // the server bookmarks one for one.
                    for (PartnerSaveResponse result : response.body()){
                        PartnerSaveRequest partnerSaveRequest = new PartnerSaveRequest();
                        partnerSaveRequest.setMemberId(result.getMemberId());
                        partnerSaveRequest.setPartnerId(result.getPartnerId());
                        singletonDClass.getAllPartnerHomeSelect().add(partnerSaveRequest);
                    }

                    initFirstPagePartner();
                } else {
                    Log.d(TAG, "onResponse: " + response);
                    showErrorView(null);
                    swplAllPartnerGarageName.setRefreshing(false);
                }
            }

            @Override
            public void onFailure(Call<List<PartnerSaveResponse>> call, Throwable t) {
                Log.e(TAG, "onResponse: " + t);
                showErrorView(t);
                swplAllPartnerGarageName.setRefreshing(false);
            }
        });
    }

    /**
     * Sends one create request; the outcome is only logged, and listResultSaved is not updated.
     */
    private void initSavePartner (PartnerSaveRequest partnerSaveRequest) {

        UtilsApi.getApiServices().createBookmark("Bearer " + Preference.getToken(this), partnerSaveRequest).enqueue(new Callback<PartnerSaveResponse>() {
            @Override
            public void onResponse(Call<PartnerSaveResponse> call, Response<PartnerSaveResponse> response) {
                if (response.isSuccessful()) {
                    Log.d(TAG, "onResponse: " + response);
                } else {
                    Log.d(TAG, "onResponse: " + response);
                }
            }

            @Override
            public void onFailure(Call<PartnerSaveResponse> call, Throwable t) {
                Log.e(TAG, "onResponse: " + t);
            }
        });
    }

    /**
     * Deletes by the bookmark's own id, which is taken from PartnerSaveResponse.getId, not by
     * partner id.
     */
    private void initDeleteSavePartner (String partnerSaveId) {

        UtilsApi.getApiServices().deleteBookmarkByMemberId("Bearer " + Preference.getToken(this), partnerSaveId).enqueue(new Callback<Void>() {
            @Override
            public void onResponse(Call<Void> call, Response<Void> response) {
                if (!response.isSuccessful()) {
                    Log.d(TAG, "onResponse: " + response);
                }
            }

            @Override
            public void onFailure(Call<Void> call, Throwable t) {
                Log.e(TAG, "onResponse: " + t);
            }
        });
    }

    /**
     * True when a server bookmark's partner is still among the local choices. String.matches reads
     * the stored id as a regular expression, which for ids without regex metacharacters is a
     * whole-string equality test.
     */
    private boolean initSearchBySaveRequest(PartnerSaveResponse partnerSaveResponse) {
        if (singletonDClass.getAllPartnerHomeSelect().size() != 0) {
            for (PartnerSaveRequest result : singletonDClass.getAllPartnerHomeSelect()) {
                String partnerId = result.getPartnerId();

                if (partnerSaveResponse.getPartnerId().matches(partnerId)) {
                    return true;
                }
            }
        }

        return false;
    }

    /**
     * True when a local choice already exists on the server. onBackPressed calls this only while
     * iterating the shared list, so the size check always passes there.
     */
    private boolean initSearchBySaveResponse(PartnerSaveRequest partnerSaveRequest) {
        if (singletonDClass.getAllPartnerHomeSelect().size() != 0) {
            for (PartnerSaveResponse result : listResultSaved) {
                String partnerId = result.getPartnerId();

                if (partnerSaveRequest.getPartnerId().matches(partnerId)) {
                    return true;
                }
            }
        }

        return false;
    }

    private void hideErrorView() {
        if (errorLayout.getVisibility() == View.VISIBLE) {
            errorLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Any active network counts as connected; it is not checked for internet access.
     */
    private boolean isNetworkConnected() {
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);

        return cm.getActiveNetworkInfo() != null;
    }

    @Override
    public void onBackPressed() {
        // Diff on leaving: with server bookmarks A, B and local choices B, C, bookmark A is
        // deleted and C is created. The requests are enqueued, and their results are only logged.
        if (listSaveChange) {
            for (PartnerSaveResponse result : listResultSaved) {
                if (!initSearchBySaveRequest(result)) {
                    initDeleteSavePartner(result.getId());
                }
            }

            for (PartnerSaveRequest result : singletonDClass.getAllPartnerHomeSelect()) {
                if (!initSearchBySaveResponse(result)) {
                    initSavePartner(result);
                }
            }
        }

        super.onBackPressed();
    }

    /**
     * Appends every enabled city to listCityPartner and hands that list to the city adapter;
     * failures are only logged.
     */
    private void getCityPartner() {
        UtilsApi.getApiServices().getAllCityByEnable("Bearer " + Preference.getToken(fa), true).enqueue(new Callback<List<CityPartnerGarage>>() {
            @Override
            public void onResponse(Call<List<CityPartnerGarage>> call, Response<List<CityPartnerGarage>> response) {
                if (response.isSuccessful()) {
                    for (CityPartnerGarage results : response.body()) {
                        listCityPartner.add(results);
                    }

                    adapterCityPartnerGarge.setDataList(listCityPartner);
                } else {
                    Log.w(TAG, "onResponse: " + response);
                }
            }

            @Override
            public void onFailure(Call<List<CityPartnerGarage>> call, Throwable t) {
                Log.e(TAG, "onResponse: " + t);
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Reloads bookmarks and the first page every time the screen comes back into view,
        // including the first start, but not while bookmark edits made here are unsent: the reload
        // would replace them with the server's bookmarks before onBackPressed sends them.
        if (!listSaveChange) doRefresh();
    }

    @Override
    protected void onDestroy() {
        // Cancel the partner list request
        if (partnerCall != null) partnerCall.cancel();
        // fa is cleared only if it still points at this instance, so a newer instance keeps its
        // reference.
        if (fa == this) fa = null;
        super.onDestroy();
    }

    /**
     * ADD and REMOVE edit only the shared bookmark list and mark it changed; the server is updated
     * from onBackPressed.
     */
    @Override
    public void onItemClicked(int position, String action) {
        if (action.matches("ADD")) {
            listSaveChange = true;

            PartnerSaveRequest partnerSaveRequest = new PartnerSaveRequest();
            partnerSaveRequest.setMemberId(Preference.getMemberId(this));
            // A bookmark's partnerId is the partner profile's memberId, which is the same pairing
            // initGetPosition matches on.
            partnerSaveRequest.setPartnerId(listPartnerGarage.get(position).getMemberId());
            singletonDClass.getAllPartnerHomeSelect().add(partnerSaveRequest);

            adapterAllPartnerGarageHome.notifyItemChanged(position);
        } else if (action.matches("REMOVE")) {
            listSaveChange = true;
            // The index is found by partner id, because the shared list's order does not follow
            // the row order.
            int savedIndex = initGetPosition(listPartnerGarage.get(position));
            singletonDClass.getAllPartnerHomeSelect().remove(savedIndex);

            adapterAllPartnerGarageHome.notifyItemChanged(position);
        }
    }

    /**
     * A city tap switches the partner list to that city's code and reloads it from page 0.
     */
    @Override
    public void onItemClick(int position, String text, int partnerCityCode) {
        this.partnerCityCode = partnerCityCode;

        // The adapter and listPartnerGarage are cleared together, so row positions still index the
        // same partners after the reload.
        adapterAllPartnerGarageHome.clear();

        // Only the partner list is reloaded: the bookmark choices made so far stay until back.
        listPartnerGarage.clear();
        initFirstPagePartner();
    }
}
