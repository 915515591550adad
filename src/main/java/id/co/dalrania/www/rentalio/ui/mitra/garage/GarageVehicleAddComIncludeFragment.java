/*
 * Lists the compliments fetched from the server and lets the user tick or untick each one, keeping
 * the chosen ones in the list held by SingletonDClass. onCreateView binds views and starts
 * initAdapterCompliment with the saved token. Only when that asynchronous call succeeds does
 * initSetAdapter build the adapter from the fetched rows and the shared list, with this fragment
 * as its click listener. onItemClicked then edits the shared list in place, so the choice outlives
 * the fragment, and the choose button leaves by pressing back on the host activity.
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
 * Implements the adapter's OnItemClicked, so each row tap arrives as a position into
 * listDataComItem plus a mode string.
 */
public class GarageVehicleAddComIncludeFragment extends Fragment implements AdapterGarageVehicleDetailsAddCompliment.OnItemClicked {

    private static final String TAG = GarageVehicleAddComIncludeFragment.class.getSimpleName();

    public static GarageVehicleAddComIncludeFragment fa;
    /**
     * The list from getGrgFNDDrclistComItem is shown as ticks by the adapter and edited in
     * onItemClicked, so both work on one shared selection.
     */
    SingletonDClass singletonDClass = SingletonDClass.getInstance();
    @BindView(R.id.garage_list_add_item_compliment)
    RecyclerView garageListAddItemCompliment;
    private Context mContext;
    /**
     * Rows fetched on this visit; positions from onItemClicked index into it, so it must stay the
     * list the adapter was built with.
     */
    private ArrayList<ModelGarageComplimentResponse> listDataComItem;
    private ApiService userApiService;

    public GarageVehicleAddComIncludeFragment() {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_garage_compliment, container, false);
        ButterKnife.bind(this, rootView);
        // Set before initAdapterCompliment runs, which needs it for the token lookup and later for
        // the adapter and layout manager.
        mContext = rootView.getContext();
        // fa always points to the most recently created view of this fragment. initSetAdapter
        // passes this instance itself to the adapter as the click listener.
        fa = GarageVehicleAddComIncludeFragment.this;
        userApiService = UtilsApi.getApiServices();
        initAdapterCompliment(Preference.getToken(mContext));
        return rootView;
    }


    @OnClick(R.id.garage_add_item_btn_choose_compliment)
    public void klik(View view) {
        switch (view.getId()) {
            case R.id.garage_add_item_btn_choose_compliment:
                // Every tap has already written to the shared list, so leaving needs no separate
                // save step.
                getActivity().onBackPressed();
                break;
        }
    }

    private void initAdapterCompliment(String mitra_token) {
        // Stays empty until a successful reply; no adapter is set before then, so on any error the
        // list shows nothing.
        listDataComItem = new ArrayList<>();
        userApiService.getComplimentList("Bearer " + mitra_token).enqueue(new Callback<List<ModelGarageComplimentResponse>>() {

            @Override
            public void onResponse(Call<List<ModelGarageComplimentResponse>> _call, Response<List<ModelGarageComplimentResponse>> response) {
                if (response.isSuccessful()) {
                    listDataComItem = (ArrayList<ModelGarageComplimentResponse>) response.body();

                    //calling adapter
                    initSetAdapter();

                } else {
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
        adapter.setOnClick(this);

        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false);
        garageListAddItemCompliment.setLayoutManager(mLayoutManager);
        garageListAddItemCompliment.setAdapter(adapter);
    }

    @Override
    public void onItemClicked(int position, String modeBtn) {
        //jika add data adapter
        if (modeBtn.matches("ADD")) {
            // Appends without checking, so adding the same row twice holds it twice; a later
            // REMOVE drops both, since it matches by name.
            singletonDClass.getGrgFNDDrclistComItem().add(listDataComItem.get(position));
        }
        //jika remmove data adapter
        else if (modeBtn.matches("REMOVE")) {
            // Every held compliment with the row's name goes, as the adapter ticks a row by name;
            // the held items are other objects than the rows fetched on this visit.
            ArrayList<ModelGarageComplimentResponse> held = singletonDClass.getGrgFNDDrclistComItem();
            // Walking from the end keeps unvisited indexes stable after a removal: with held [A,
            // B, A] it removes index 2, then index 0, leaving [B].
            for (int i = held.size() - 1; i >= 0; i--) {
                if (listDataComItem.get(position).getComplimentName().equals(held.get(i).getComplimentName())) held.remove(i);
            }
        }
    }

}
