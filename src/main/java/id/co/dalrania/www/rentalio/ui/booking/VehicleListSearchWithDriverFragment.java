/*
 * Shows the vehicles bookable with a driver, in a two-column grid, for the city and vehicle type
 * the host activity resolved. onCreateView copies those ids and the booking details from
 * VehicleListSearchActivity, so the activity must set them before this view is created, then
 * starts one Retrofit request. The response keeps only vehicles whose off-key flag is false and
 * driver-service flag is true, then asks the activity to swap the spinner for the results. onPause
 * and onDestroy cancel a pending request and onResume reissues it.
 */
package id.co.dalrania.www.rentalio.ui.booking;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import id.co.dalrania.www.rentalio.R;
import id.co.dalrania.www.rentalio.adapters.booking.AdapterVehicleListSearch;
import id.co.dalrania.www.rentalio.model.mitra.garage.ModelGrgVehiclePartnerResponse;
import id.co.dalrania.www.rentalio.services.api.helper.UtilsApi;
import id.co.dalrania.www.rentalio.services.api.preference.Preference;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class VehicleListSearchWithDriverFragment extends Fragment {

    @BindView(R.id.rcv_vehicle_list_search_fragment)
    RecyclerView rcvVehicleListFragmnetSearch;

    private static final String TAG = VehicleListSearchActivity.class.getSimpleName();
    private Context mContext;

    private AdapterVehicleListSearch adapterVehicleListSearch;
    private RecyclerView.LayoutManager layoutManager;
    /**
     * Non-null only while a request is pending or after onPause canceled it; the callbacks set it
     * to null once an outcome is handled, which stops onResume from reissuing a finished request.
     */
    private Call<List<ModelGrgVehiclePartnerResponse>> vehicleCall;

    //untuk mendapatkan id kendaraan
    private int vehicleTypeId;

    //untuk mendapatkan id kota
    private int cityId;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View rootView = inflater.inflate(R.layout.fragment_vehicle_list_search, container, false);
        ButterKnife.bind(this, rootView);
        mContext = rootView.getContext();

        // The cast throws if this fragment is hosted by any other activity.
        VehicleListSearchActivity activity = (VehicleListSearchActivity) getActivity();
        // Read once here, so later changes to the activity's fields do not change this fragment's
        // query.
        cityId = activity.cityId;
        vehicleTypeId = activity.vehicleTypeId;

        initAdapterVehicleWithDriver();

        //dapatkan nilai dari activity----------------->
        adapterVehicleListSearch.setDataBooking(
                activity.pickupDate,
                activity.returnDate,
                activity.addressLocation,
                activity.notesLocationName,
                activity.latitudeLocation,
                activity.longitudeLocation);

        initGetVehicleList(activity);

        return rootView;
    }

    private void initAdapterVehicleWithDriver() {
        adapterVehicleListSearch = new AdapterVehicleListSearch(mContext);
        layoutManager = new GridLayoutManager(mContext, 2);
        rcvVehicleListFragmnetSearch.setLayoutManager(layoutManager);
        rcvVehicleListFragmnetSearch.setAdapter(adapterVehicleListSearch);
    }

    private void initGetVehicleList(final VehicleListSearchActivity activity){
        vehicleCall = callVehicleApi();
        vehicleCall.enqueue(new Callback<List<ModelGrgVehiclePartnerResponse>>() {
            @Override
            public void onResponse(Call<List<ModelGrgVehiclePartnerResponse>> call, Response<List<ModelGrgVehiclePartnerResponse>> response) {
                vehicleCall = null;
                if (response.isSuccessful()){
                    // Example: a vehicle with offKey false and driverService true is added; one
                    // with offKey true, or with driverService false, is skipped.
                    for (ModelGrgVehiclePartnerResponse vehicle : response.body()){
                        if (!vehicle.isOffKey()){
                            if (vehicle.isDriverService()){
                                adapterVehicleListSearch.initAddData(vehicle);
                            }
                        }
                    }
                    // This is called only after every item is added, so the results panel is
                    // already filled when it appears.
                    activity.initHideComponent();
                } else {
                    Log.w(TAG, "onResponse: " + response);
                    // The spinner is hidden even on an error code so the screen does not stay in
                    // the searching state; the grid stays empty.
                    activity.initHideComponent();
                    Toast.makeText(mContext, "Failed to load vehicles. Please try again.", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<List<ModelGrgVehiclePartnerResponse>> call, Throwable t) {
                Log.e(TAG, "onFailure: " + t);
                // A request canceled by onPause also lands here; it is ignored and vehicleCall
                // kept, so onResume starts a new one while the spinner stays visible.
                if (!call.isCanceled()) {
                    vehicleCall = null;
                    activity.initHideComponent();
                    Toast.makeText(mContext, "Failed to load vehicles. Please try again.", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /**
     * Builds a new Call each time, since a Retrofit Call that was already enqueued cannot be
     * enqueued again.
     */
    private Call<List<ModelGrgVehiclePartnerResponse>> callVehicleApi(){
        return UtilsApi.getApiServices(mContext)
                .getAllByCityIdAndVehicleType(
                        "Bearer " + Preference.getToken(mContext),
                        cityId,
                        vehicleTypeId);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Only a request canceled by onPause is reissued; a request still in flight, or one
        // already finished and set to null, is left alone.
        if (vehicleCall != null && vehicleCall.isCanceled()){
            initGetVehicleList((VehicleListSearchActivity) getActivity());
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // isExecuted is true once enqueue ran, so this cancels the pending request; its onFailure
        // then sees isCanceled and skips the error message.
        if (vehicleCall != null && vehicleCall.isExecuted()){
            vehicleCall.cancel();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (vehicleCall != null && vehicleCall.isExecuted()){
            vehicleCall.cancel();
        }
    }
}
