/*
 * Shows the partner's vehicles as a list that the API serves nine per page, with pull-to-refresh,
 * paging on scroll, and taps that open a screen chosen by each vehicle's verification status.
 * onCreateView configures the RecyclerView and its listeners, then loads page 0 through
 * initFirstPageVehicle. Later pages come from initGetAllVehicle, which the scroll listener and the
 * adapter's retry trigger. Both loaders share currentPageV, isLoading and vehiclesCall. Each page
 * is added to both the adapter and dataListGrgHomeVehicle, so the two must be cleared together,
 * and the tap handler reads the local copy.
 */
package id.co.dalrania.www.rentalio.ui.mitra.garage;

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
import id.co.dalrania.www.rentalio.adapters.mitra.garage.AdapterGarageHomeVehicleList;
import id.co.dalrania.www.rentalio.model.mitra.garage.ModelGrgVehiclePartnerResponse;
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

public class GarageHomeVehicleFragment extends Fragment {

  @BindView(R.id.garage_home_vehicle_rcv_list)
  RecyclerView rcvGrgHomeVehiclelist;
  @BindView(R.id.swpl_fragment_partner_garage)
  SwipeRefreshLayout swplFragmentPartnerGarage;
  @BindView(R.id.error_layout)
  LinearLayout errorLayout;
  @BindView(R.id.error_btn_retry)
  Button btnRetry;
  @BindView(R.id.error_txt_cause)
  TextView txtError;
  @BindView(R.id.ll_no_vehicle_garage)
  LinearLayout llnovehiclegarage;

  /**
   * Static reference to the most recently created view's fragment; onDestroy clears it only while
   * it still points at that instance.
   */
  public static GarageHomeVehicleFragment fa;

  public Context mContext;
  private static final int PAGE_START = 0;

  private static final String TAG = GarageHomeVehicleFragment.class.getSimpleName();
  /**
   * Mirrors the vehicle rows held by the adapter; the tap handler looks up models here by adapter
   * position.
   */
  private ArrayList<ModelGrgVehiclePartnerResponse> dataListGrgHomeVehicle = new ArrayList<>();
  /**
   * True while a page request is in flight; the tap handler ignores taps while it is set.
   */
  private boolean isLoading = false;
  private boolean isLastPage = false;
  private int currentPage = PAGE_START;
  /**
   * Page index that callVehiclesApi sends. It is reset to PAGE_START for the first page and set
   * from the scroll listener for later ones.
   */
  private int currentPageV = PAGE_START;

  private LinearLayoutManager linearLayoutManager;
  private AdapterGarageHomeVehicleList adapterGrgHomeVehicle;
  private ModelGrgVehiclePartnerResponse modelGarage;
  /**
   * The latest request. It is kept so refresh and view teardown can cancel it.
   */
  private Call<List<ModelGrgVehiclePartnerResponse>> vehiclesCall;

  public GarageHomeVehicleFragment() {
  }

  @Nullable
  @Override
  public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
      @Nullable Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.fragment_garage_home_vehicle, container, false);

    ButterKnife.bind(this, view);
    mContext = view.getContext();
    fa = this;

    // The adapter receives initGetAllVehicle as a method reference, so it can refetch currentPageV
    // without touching the API itself.
    adapterGrgHomeVehicle = new AdapterGarageHomeVehicleList(mContext, this::initGetAllVehicle);
    rcvGrgHomeVehiclelist.addItemDecoration(new DividerItemDecoration(mContext, DividerItemDecoration.VERTICAL));

    linearLayoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false);
    rcvGrgHomeVehiclelist.setLayoutManager(linearLayoutManager);
    rcvGrgHomeVehiclelist.setItemAnimator(new DefaultItemAnimator());
    rcvGrgHomeVehiclelist.setAdapter(adapterGrgHomeVehicle);

    rcvGrgHomeVehiclelist.addOnScrollListener(new PaginationScrollListener(linearLayoutManager) {
      @Override
      public void loadMoreItems(final int page, final int totalItemsCount, RecyclerView recyclerView) {
        // The fetch starts 3000 ms after the listener reports the page. isLoading becomes true
        // only when the runnable runs, so taps are still handled during that delay.
        rcvGrgHomeVehiclelist.postDelayed(new Runnable() {
          @Override
          public void run() {
            isLoading = true;
            // The page number given by the scroll listener becomes the page the request asks for.
            currentPageV = page;
            initGetAllVehicle();
          }
        }, 3000);
      }
    });

    swplFragmentPartnerGarage.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
      @Override
      public void onRefresh() {
        doRefresh();
      }
    });

    rcvGrgHomeVehiclelist.addOnItemTouchListener(new RecyclerItemClickListener(getActivity(),
        new RecyclerItemClickListener.OnItemClickListener() {
          @Override
          public void onItemClick(View view, int position) {
            // Positions at or beyond the local list's size have no model here and are ignored.
            if (!isLoading && position < dataListGrgHomeVehicle.size()) {
              modelGarage = dataListGrgHomeVehicle.get(position);
              String brand_type = modelGarage.getBrandType();
              String plat_no = modelGarage.getPlatNo();
              String id = modelGarage.getId();
              // The verification status chooses the screen: 1 opens details, 2 documents, 3
              // features and details, and 4 photos. Any other value does nothing.
              switch (modelGarage.getVerifiedStatus()) {
                case 1:
                  // String.matches tests the whole string as a regex, so only exactly "CLASSIC" or
                  // "CAMPER" go to the Direct screens.
                  if (brand_type.matches("CLASSIC") || brand_type.matches("CAMPER")){

                    Intent i = new Intent(getActivity(), GarageVehicleDetailsDirectActivity.class);
                    // Status 1 passes the plate, id and brand type as separate extras, while the
                    // other statuses pass the whole model.
                    i.putExtra("GARAGE_TYPE", "DIRECT");
                    i.putExtra("PLAT_NO", plat_no);
                    i.putExtra("ID_VEHICLE", id);
                    i.putExtra("VEHICLE_BRAND_TYPE", brand_type);
                    startActivity(i);
                  }else {

                    Intent i = new Intent(getActivity(), GarageVehicleDetailsActivity.class);
                    i.putExtra("GARAGE_TYPE", "GENERAL");
                    i.putExtra("PLAT_NO", plat_no);
                    i.putExtra("ID_VEHICLE", id);
                    i.putExtra("VEHICLE_BRAND_TYPE", brand_type);
                    startActivity(i);
                  }

                  break;
                case 2:
                  if (brand_type.matches("CLASSIC")||brand_type.matches("CAMPER")){
                    Intent i = new Intent(getActivity(), GarageVehicleDocumentDirectActivity.class);
                    i.putExtra("GARAGE_MODEL_VEHICLE", modelGarage);
                    i.putExtra("VEHICLE_BRAND_TYPE", brand_type);
                    i.putExtra("FROM_GARAGE", true);
                    startActivity(i);
                  } else {
                    Intent i = new Intent(getActivity(), GarageVehicleDocumentActivity.class);
                    i.putExtra("GARAGE_MODEL_VEHICLE", modelGarage);
                    i.putExtra("VEHICLE_BRAND_TYPE", brand_type);
                    i.putExtra("FROM_GARAGE", true);
                    startActivity(i);
                  }
                  break;
                case 3:
                  // At this step "MPV" also goes to the Direct screen, unlike at the other
                  // statuses.
                  if (brand_type.matches("CLASSIC") || brand_type.matches("CAMPER")|| brand_type.matches("MPV")){
                    Intent i = new Intent(getActivity(), GarageFeatureNDetailDirectActivity.class);
                    i.putExtra("GARAGE_MODEL_VEHICLE", modelGarage);
                    i.putExtra("VEHICLE_BRAND_TYPE", brand_type);
                    i.putExtra("FROM_GARAGE", true);
                    startActivity(i);
                  }else {
                    Intent i = new Intent(getActivity(), GarageFeatureNDetailActivity.class);
                    i.putExtra("GARAGE_MODEL_VEHICLE", modelGarage);
                    i.putExtra("VEHICLE_BRAND_TYPE", brand_type);
                    i.putExtra("FROM_GARAGE", true);
                    startActivity(i);
                  }

                  break;
                case 4:
                  if (brand_type.matches("CLASSIC") || brand_type.matches("CAMPER")){
                    Intent i = new Intent(getActivity(), GarageVehiclePhotosDirectActivity.class);
                    i.putExtra("GARAGE_MODEL_VEHICLE", modelGarage);
                    i.putExtra("VEHICLE_BRAND_TYPE", brand_type);
                    i.putExtra("FROM_GARAGE", true);
                    startActivity(i);
                  }else {
                    Intent i = new Intent(getActivity(), GarageVehiclePhotosActivity.class);
                    i.putExtra("GARAGE_MODEL_VEHICLE", modelGarage);
                    i.putExtra("VEHICLE_BRAND_TYPE", brand_type);
                    i.putExtra("FROM_GARAGE", true);
                    startActivity(i);
                  }
                  break;
              }
            }
          }
        }));

    // The spinner is stopped when the first-page request completes.
    swplFragmentPartnerGarage.setRefreshing(true);
    initFirstPageVehicle();

    return view;
  }

  /**
   * Cancelling first stops an older request from appending to the list after it is cleared; the
   * cancelled call's onFailure returns early. The adapter's list and the local list are cleared
   * together so tap positions stay aligned with the rows.
   */
  public void doRefresh() {
    if (vehiclesCall != null)
      vehiclesCall.cancel();

    dataListGrgHomeVehicle.clear();
    adapterGrgHomeVehicle.getBookingResults().clear();
    adapterGrgHomeVehicle.notifyDataSetChanged();
    initFirstPageVehicle();
  }

  /**
   * Loads page 0 after hiding any full-screen error. An empty result shows the no-vehicle view.
   * One to eight items mark the last page. Exactly nine items, for example, are added with a
   * loading footer, because a further page may exist. An HTTP error shows a retry with the status
   * code, such as "401", and a network failure shows the full-screen error layout instead.
   */
  public void initFirstPageVehicle() {
    hideErrorView();

    isLoading = true;
    currentPageV = PAGE_START;

    vehiclesCall = callVehiclesApi();
    vehiclesCall.enqueue(new Callback<List<ModelGrgVehiclePartnerResponse>>() {
      @Override
      public void onResponse(Call<List<ModelGrgVehiclePartnerResponse>> call, Response<List<ModelGrgVehiclePartnerResponse>> response) {
        if (response.isSuccessful()) {
          isLoading = false;
          ArrayList<ModelGrgVehiclePartnerResponse> result =(ArrayList<ModelGrgVehiclePartnerResponse>) response.body();
          // With zero items nothing is added, and the empty-state view stays until a later load
          // hides it.
          if (result.size() == 0) {
            llnovehiclegarage.setVisibility(View.VISIBLE);
          }
          else if (result.size() < 9) {
            isLastPage = true;
            adapterGrgHomeVehicle.addAll(result);
            dataListGrgHomeVehicle.addAll(result);
            llnovehiclegarage.setVisibility(View.GONE);
          }
          else {
            adapterGrgHomeVehicle.addAll(result);
            dataListGrgHomeVehicle.addAll(result);
            llnovehiclegarage.setVisibility(View.GONE);
            adapterGrgHomeVehicle.addLoadingFooter();
          }
          swplFragmentPartnerGarage.setRefreshing(false);
        } else {
          Log.w(TAG, "onResponse: " + response);
          isLoading = false;
          swplFragmentPartnerGarage.setRefreshing(false);
          adapterGrgHomeVehicle.showRetry(true, String.valueOf(response.code()));
        }
      }

      @Override
      public void onFailure(Call<List<ModelGrgVehiclePartnerResponse>> call, Throwable t) {
        // A cancelled call comes from a refresh or a destroyed view, so it returns before touching
        // views or flags.
        if (call.isCanceled()) return;
        Log.e(TAG, "onResponse: " + t);
        isLoading = false;
        swplFragmentPartnerGarage.setRefreshing(false);
        showErrorView(t);
      }
    });
  }

  /**
   * Fetches the page in currentPageV, which the scroll listener sets before calling this. A retry
   * tapped on the list's footer calls it again for the same page.
   */
  private void initGetAllVehicle() {
    // Sets isLoading before enqueueing, so taps are ignored until the response handler clears it.
    isLoading = true;

    vehiclesCall = callVehiclesApi();
    vehiclesCall.enqueue(new Callback<List<ModelGrgVehiclePartnerResponse>>() {
      @Override
      public void onResponse(Call<List<ModelGrgVehiclePartnerResponse>> call, Response<List<ModelGrgVehiclePartnerResponse>> response) {
        if (response.isSuccessful()) {
          // The footer is removed before new rows are appended, so it can be re-added at the end
          // only when a full page arrives.
          adapterGrgHomeVehicle.removeLoadingFooter();
          isLoading = false;
          ArrayList<ModelGrgVehiclePartnerResponse> result = (ArrayList<ModelGrgVehiclePartnerResponse>) response.body();

          // An empty later page marks the end without adding rows.
          if (result.size() == 0) {
            isLastPage = true;
          }
          else if (result.size() < 9) {
            isLastPage = true;
            dataListGrgHomeVehicle.addAll(result);
            adapterGrgHomeVehicle.addAll(result);
          }
          else {
            adapterGrgHomeVehicle.addAll(result);
            dataListGrgHomeVehicle.addAll(result);
            adapterGrgHomeVehicle.addLoadingFooter();
          }
        } else {
          Log.w(TAG, "onResponse: " + response);
          isLoading = false;
          // Errors on later pages appear as a retry on the list itself, rather than as the
          // full-screen error layout.
          adapterGrgHomeVehicle.showRetry(true, String.valueOf(response.code()));
        }
      }

      @Override
      public void onFailure(Call<List<ModelGrgVehiclePartnerResponse>> call, Throwable t) {
        if (call.isCanceled()) return;
        Log.e(TAG, "onResponse: " + t);
        isLoading = false;
        // The message comes from fetchErrorMessage, for example the no-internet text when no
        // network is active.
        String message = fetchErrorMessage(t);
        adapterGrgHomeVehicle.showRetry(true, message);
      }
    });
  }

  /**
   * Builds the list request from the stored bearer token, the member id, currentPageV and a page
   * size of 9. The size checks in both loaders assume that 9.
   */
  private Call<List<ModelGrgVehiclePartnerResponse>> callVehiclesApi() {
    return UtilsApi.getApiServices(mContext).getGarageVehicleHomeListLimit(
        "Bearer " + Preference.getToken(mContext),
        Preference.getMemberId(mContext),
        currentPageV,
        9
    );
  }

  /**
   * The text is set only when the layout is hidden, so a second error while it is shown keeps the
   * first message.
   */
  private void showErrorView(Throwable t) {
    if (errorLayout.getVisibility() == View.GONE) {
      errorLayout.setVisibility(View.VISIBLE);
      String message = fetchErrorMessage(t);
      txtError.setText(message);
    }
  }

  /**
   * No network takes precedence: a timeout while offline still gives the no-internet message.
   * Otherwise a socket or generic timeout gives the timeout text, and anything else gives the
   * unknown-error text.
   */
  private String fetchErrorMessage(Throwable t) {
    String msg = getResources().getString(R.string.error_msg_unknown);

    if (!isNetworkConnected()) {
      msg = getResources().getString(R.string.error_msg_no_internet);
    } else if (t instanceof SocketTimeoutException || t instanceof TimeoutException) {
      msg = getResources().getString(R.string.error_msg_timeout);
    }

    return msg;
  }

  private void hideErrorView() {
    if (errorLayout.getVisibility() == View.VISIBLE) {
      errorLayout.setVisibility(View.GONE);
    }
  }

  /**
   * Any active network counts as connected; whether it reaches the internet is not checked.
   */
  private boolean isNetworkConnected() {
    ConnectivityManager cm = (ConnectivityManager) mContext.getSystemService(Context.CONNECTIVITY_SERVICE);
    return cm.getActiveNetworkInfo() != null;
  }

  @Override
  public void onDestroyView() {
    // Cancelling here stops a late callback from updating views that no longer exist.
    if (vehiclesCall != null)
      vehiclesCall.cancel();

    super.onDestroyView();
  }

  @Override
  public void onDestroy() {
    if (fa == this)
      fa = null;

    super.onDestroy();
  }
}
