/*
 * Fetches the compliment list from the server and shows it with ticks, keeping the user's picks in
 * the list held by SingletonDClass. After onCreateView binds views, initAdapterCompliment sends
 * the request with the saved token. Its success callback stores the rows and calls initSetAdapter,
 * which joins those rows, the shared list and this fragment as click listener in one adapter.
 * onItemClicked adds to or removes from the shared list. The choose button presses back on the
 * activity held in GarageVehicleAddComActivity.fa rather than on this fragment's own host.
 */
package id.co.dalrania.www.rentalio.ui.mitra.garage;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import id.co.dalrania.www.rentalio.R;
import id.co.dalrania.www.rentalio.adapters.mitra.garage.AdapterGarageVehicleDetailsAddCompliment;
import id.co.dalrania.www.rentalio.model.constants.SingletonDClass;
import id.co.dalrania.www.rentalio.model.mitra.garage.ModelGarageComplimentResponse;
import id.co.dalrania.www.rentalio.services.api.helper.ApiService;
import id.co.dalrania.www.rentalio.services.api.helper.UtilsApi;
import id.co.dalrania.www.rentalio.services.api.preference.Preference;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Row taps from the adapter come back through OnItemClicked as a position and an ADD or REMOVE
 * mode.
 */
public class GarageVehicleAddComNotIncludeFragment extends Fragment implements AdapterGarageVehicleDetailsAddCompliment.OnItemClicked {

    private static final String TAG = GarageVehicleAddComNotIncludeFragment.class.getSimpleName();

    public static GarageVehicleAddComNotIncludeFragment fa;
    /**
     * The adapter and onItemClicked both use the list from getGrgFNDDrclistComItem, so a tap here
     * changes what the adapter ticks.
     */
    SingletonDClass singletonDClass = SingletonDClass.getInstance();
    @BindView(R.id.garage_list_add_item_compliment)
    RecyclerView garageListAddItemCompliment;
    private Context mContext;
    /**
     * Positions given to onItemClicked index into this list, which is the one handed to the
     * adapter.
     */
    private ArrayList<ModelGarageComplimentResponse> listDataComItem;
    private ApiService userApiService;

    public GarageVehicleAddComNotIncludeFragment() {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_garage_compliment, container, false);
        ButterKnife.bind(this, rootView);
        // Must be set before the request starts, because the token lookup and the adapter both
        // take this context.
        mContext = rootView.getContext();
        // fa always points to the most recently created view of this fragment. Each adapter reports
        // clicks to the instance that created it.
        fa = GarageVehicleAddComNotIncludeFragment.this;
        userApiService = UtilsApi.getApiServices();
        initAdapterCompliment(Preference.getToken(mContext));
        return rootView;
    }


    @OnClick(R.id.garage_add_item_btn_choose_compliment)
    public void klik(View view) {
        switch (view.getId()) {
            case R.id.garage_add_item_btn_choose_compliment:
                // Acts on whatever activity the static GarageVehicleAddComActivity.fa holds, not
                // on getActivity(); the picks are already in the shared list at this point.
                GarageVehicleAddComActivity.fa.onBackPressed();
                break;
        }
    }

    private void initAdapterCompliment(String mitra_token) {
        // Placeholder until the reply; the RecyclerView gets no adapter unless the call succeeds.
        listDataComItem = new ArrayList<>();
        userApiService.getComplimentList("Bearer " + mitra_token).enqueue(new Callback<List<ModelGarageComplimentResponse>>() {

            @Override
            public void onResponse(Call<List<ModelGarageComplimentResponse>> _call, Response<List<ModelGarageComplimentResponse>> response) {
                if (response.isSuccessful()) {
                    // The rows replace the placeholder before the adapter exists, so click
                    // positions refer to this reply.
                    listDataComItem = (ArrayList<ModelGarageComplimentResponse>) response.body();

                    //calling adapter
                    initSetAdapter();

                } else {
                    // Non-success replies and, below, network failures are only logged, leaving an
                    // empty screen.
                    Log.w("Warning", "onResponse: " + response);
                }
            }

            @Override
            public void onFailure(Call<List<ModelGarageComplimentResponse>> call, Throwable t) {
                Log.e("Error", "onResponse: " + t);
            }
        });
    }

    //iniset adapter
    private void initSetAdapter() {
        AdapterGarageVehicleDetailsAddCompliment adapter = new AdapterGarageVehicleDetailsAddCompliment(mContext, listDataComItem, singletonDClass.getGrgFNDDrclistComItem());
        // Routes row taps of this adapter to onItemClicked of this instance.
        adapter.setOnClick(this);

        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false);
        garageListAddItemCompliment.setLayoutManager(mLayoutManager);
        garageListAddItemCompliment.setAdapter(adapter);
    }

    @Override
    public void onItemClicked(int position, String modeBtn) {
        //jika add data adapter
        if (modeBtn.matches("ADD")) {
            // The fetched row object itself is stored, with no check for one already held; two
            // ADDs hold it twice.
            singletonDClass.getGrgFNDDrclistComItem().add(listDataComItem.get(position));
        }
        //jika remmove data adapter
        else if (modeBtn.matches("REMOVE")) {
            // Every held compliment with the row's name goes, as the adapter ticks a row by name;
            // the held items are other objects than the rows fetched on this visit.
            ArrayList<ModelGarageComplimentResponse> held = singletonDClass.getGrgFNDDrclistComItem();
            // Counting down means a removal never shifts an index still to be checked: [A, B, A]
            // loses index 2, then index 0, leaving [B].
            for (int i = held.size() - 1; i >= 0; i--) {
                if (listDataComItem.get(position).getComplimentName().equals(held.get(i).getComplimentName())) held.remove(i);
            }
        }
    }

}
