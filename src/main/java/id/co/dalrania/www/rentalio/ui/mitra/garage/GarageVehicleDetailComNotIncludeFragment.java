/*
 * Lets a partner choose which compliments a vehicle includes and saves that choice to the server.
 * When the view is created, it fetches the full compliment list. It then reads the vehicle's
 * current selection from the host activity's intent and shows both in a list. Add and remove
 * clicks from that list are tracked in two lists here. On submit, the original selection is merged
 * with those clicks, and the vehicle record is fetched again by plate number. A copy of that
 * record with the new compliments is sent as an update. On success the selection goes back to the
 * calling activity, which is then finished.
 */
package id.co.dalrania.www.rentalio.ui.mitra.garage;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import id.co.dalrania.www.rentalio.ConnectivityReceiver;
import id.co.dalrania.www.rentalio.R;
import id.co.dalrania.www.rentalio.adapters.mitra.garage.AdapterGarageVehicleDetailsAddCompliment;
import id.co.dalrania.www.rentalio.model.mitra.garage.ModelGarageComplimentResponse;
import id.co.dalrania.www.rentalio.model.mitra.garage.ModelGrgVehiclePartnerResponse;
import id.co.dalrania.www.rentalio.model.mitra.garage.ModelGrgVehiclePartnerUpdateRequest;
import id.co.dalrania.www.rentalio.services.api.helper.ApiService;
import id.co.dalrania.www.rentalio.services.api.helper.UtilsApi;
import id.co.dalrania.www.rentalio.services.api.preference.Preference;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class GarageVehicleDetailComNotIncludeFragment extends Fragment implements AdapterGarageVehicleDetailsAddCompliment.OnItemClicked {

    /**
     * Holds the most recently created instance while it exists. It is assigned in onCreateView
     * and cleared when that instance is destroyed.
     */
    public static GarageVehicleDetailComNotIncludeFragment fa;
    private static final String TAG = GarageVehicleDetailComNotIncludeFragment.class.getSimpleName();

    @BindView(R.id.garage_list_add_item_compliment)
    RecyclerView rcvGrgChooceComListComplimentItem;

    /**
     * The first list holds every compliment from the server, and the second holds the vehicle's
     * selection from the intent. The third gathers compliments unticked in the list. The fourth
     * gathers ticked ones and, after submit, holds the merged selection that is sent.
     */
    private ArrayList<ModelGarageComplimentResponse> listDataComItem, listDataComItemSelected, listDataComItemDeleteSelected, listDataComItemCurrencySelected;
    /**
     * True from a submit click until the submit chain ends in success, failure or an exception.
     */
    private boolean checkSubmit;

    private Context mContext;
    private ApiService userApiService;
    /**
     * The last vehicle record fetched on submit; its fields are copied into the update request.
     */
    private ModelGrgVehiclePartnerResponse model;

    private Intent intent;
    private String platNo, token;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_garage_compliment, container, false);
        ButterKnife.bind(this, view);

        mContext = view.getContext();
        checkConnection();
        fa = this;

        // The host activity's intent must carry the "PLAT_NO" string and a "BUNDLE" bundle with
        // the current selection; both are read later from this field.
        intent = getActivity().getIntent();
        userApiService = UtilsApi.getApiServices();
        token = Preference.getToken(mContext);
        platNo = intent.getStringExtra("PLAT_NO");

        // The request is asynchronous, so its callback runs after the two lists below exist. The
        // adapter, and so every item click, only arrives through that callback.
        initGetComplimentList(token);

        listDataComItemCurrencySelected = new ArrayList<>();
        listDataComItemDeleteSelected = new ArrayList<>();

        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared only when it still points at this instance, so destroying an older instance does
        // not wipe the reference to a newer one.
        if (fa == this) {
            fa = null;
        }
    }

    private void checkConnection() {
        boolean isConnected = ConnectivityReceiver.isConnected();
        showSnack(isConnected);
    }

    private void showSnack(boolean isConnected) {
        String message;
        // Only an offline state gives feedback, as a short toast; being connected shows nothing.
        if (!isConnected) {
            message = getString(R.string.ofline_connection);
            Toast.makeText(mContext, message, Toast.LENGTH_SHORT).show();
        }
    }


    @OnClick(R.id.garage_add_item_btn_choose_compliment)
    public void klik(View view) {
        switch (view.getId()) {
            case R.id.garage_add_item_btn_choose_compliment:
                // Blocks a second submit while one is running. The callbacks of the fetch and
                // update calls clear it again.
                if (!checkSubmit) {
                    checkSubmit = true;
                    initSubmitCompliment(token);
                }
                break;
            default:
                break;
        }
    }

    private void initGetComplimentList(final String token) {
        listDataComItem = new ArrayList<>();

        String tokenBearer = "Bearer " + token;
        Call<List<ModelGarageComplimentResponse>> call = userApiService.getComplimentList(tokenBearer);
        call.enqueue(new Callback<List<ModelGarageComplimentResponse>>() {
            @Override
            public void onResponse(Call<List<ModelGarageComplimentResponse>> call, Response<List<ModelGarageComplimentResponse>> response) {
                // On an unsuccessful response or a failure only a log line is written, the adapter
                // is never set and the list stays empty.
                if (response.isSuccessful()) {
                    List<ModelGarageComplimentResponse> data = response.body();
                    // The body replaces the empty list made above and becomes the list the adapter
                    // shows and onItemClicked indexes into.
                    listDataComItem = (ArrayList) data;
                    initGetComplimentSelected();
                } else {
                    Log.w(TAG, "Warning onResponse: " + response);
                }
            }

            @Override
            public void onFailure(Call<List<ModelGarageComplimentResponse>> call, Throwable t) {
                Log.e(TAG, "Error onResponse: " + t);
            }
        });
    }

    private void initGetComplimentSelected() {
        listDataComItemSelected = new ArrayList<>();
        // The selection travels as a serializable list under "VEHICLE_COMPLIMENT_ITEM" inside the
        // "BUNDLE" extra, the same keys the success path writes back into the result.
        Bundle bundle = intent.getBundleExtra("BUNDLE");
        listDataComItemSelected = (ArrayList) bundle.getSerializable("VEHICLE_COMPLIMENT_ITEM");

        initSetAdapter();
    }

    private void initSetAdapter() {
        AdapterGarageVehicleDetailsAddCompliment adapterComItem
                = new AdapterGarageVehicleDetailsAddCompliment(mContext, listDataComItem, listDataComItemSelected);
        adapterComItem.setOnClick(this);
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(mContext,
                RecyclerView.VERTICAL, false);
        rcvGrgChooceComListComplimentItem.setLayoutManager(layoutManager);
        rcvGrgChooceComListComplimentItem.setAdapter(adapterComItem);
    }

    private void initSubmitCompliment(String token) {
        // Any exception during the filtering below is logged and the submit is abandoned.
        try {
            // drop the removed compliments from the selected list
            for (int idx = listDataComItemSelected.size() - 1; idx >= 0; idx--) {
                String complimentSelect = listDataComItemSelected.get(idx).getComplimentName();
                for (ModelGarageComplimentResponse responseDelete : listDataComItemDeleteSelected) {
                    if (complimentSelect.equals(responseDelete.getComplimentName())) {
                        // This edits the same list object the adapter was given.
                        listDataComItemSelected.remove(idx);
                        break;
                    }
                }
            }

            // Adds each remaining original entry to the ticked list unless a compliment with the
            // same name is already there. Example: selection [AC, GPS], unticked [GPS] and ticked
            // [Charger] give selection [AC] after the first loop and a sent list [Charger, AC]
            // after this one.
            for (ModelGarageComplimentResponse responseItem : listDataComItemSelected) {
                String complimentSelect = responseItem.getComplimentName();
                boolean ticked = false;
                for (ModelGarageComplimentResponse responseSelect : listDataComItemCurrencySelected) {
                    if (complimentSelect.equals(responseSelect.getComplimentName())) {
                        ticked = true;
                    }
                }
                if (!ticked) listDataComItemCurrencySelected.add(responseItem);
            }

            if (listDataComItemCurrencySelected.size() <= 0) {
                listDataComItemCurrencySelected = listDataComItemSelected;
            }

        } catch (Exception e) {
            Log.e(TAG, "initSubmitCompliment: " + e);
            checkSubmit = false;
            return;
        }

        // Reached only when the filtering succeeded; the flag stays set until one of the later
        // callbacks clears it.
        initGetVehiclePartner(token);
    }

    private void initGetVehiclePartner(final String token) {
        String tokenBearer = "Bearer " + token;
        // The record is fetched fresh so the update carries the server's current values for every
        // field besides the compliments.
        Call<ModelGrgVehiclePartnerResponse> call = userApiService.getVehiclePartnerByPlatNo(tokenBearer, platNo);
        call.enqueue(new Callback<ModelGrgVehiclePartnerResponse>() {
            @Override
            public void onResponse(Call<ModelGrgVehiclePartnerResponse> call, Response<ModelGrgVehiclePartnerResponse> response) {
                if (response.isSuccessful()) {
                    model = response.body();
                    // The update needs this full record, so it starts only after the fetch
                    // succeeds.
                    initAddCompliment(token, model);
                } else {
                    Log.w(TAG, "onResponse: " + response);
                    checkSubmit = false;
                }
            }

            @Override
            public void onFailure(Call<ModelGrgVehiclePartnerResponse> call, Throwable t) {
                Log.e(TAG, "onFailure: " + t);
                checkSubmit = false;
            }
        });
    }


    //When add compliment and submit
    private void initAddCompliment(String token, ModelGrgVehiclePartnerResponse data) {
        // Every field of the fetched record is copied, so the request repeats the server's values
        // for all fields except the compliments.
        ModelGrgVehiclePartnerUpdateRequest requestModel = new ModelGrgVehiclePartnerUpdateRequest();
        requestModel.setActualPrice(data.getActualPrice());
        requestModel.setBasePrice(data.getBasePrice());
        requestModel.setBrandCode(data.getBrandCode());
        requestModel.setBrandName(data.getBrandName());
        requestModel.setBrandProduct(data.getBrandProduct());
        requestModel.setBrandType(data.getBrandType());
        requestModel.setCalcMethod(data.getCalcMethod());
        requestModel.setCancelReason(data.getCancelReason());
        requestModel.setColour(data.getColour());
        // The request carries the current selection, so removing every compliment is sent too.
        requestModel.setCompliments(listDataComItemCurrencySelected);

        requestModel.setEnabled(data.isEnabled());
        requestModel.setFeature(data.getFeature());
        requestModel.setFuel(data.getFuel());
        requestModel.setId(data.getId());
        requestModel.setImagePath(data.getImagePath());
        requestModel.setInsurance(data.getInsurance());
        requestModel.setLocation(data.getLocation());
        requestModel.setLocationDesc(data.getLocationDesc());
        requestModel.setMaxSeat(data.getMaxSeat());
        requestModel.setMemberId(data.getMemberId());
        requestModel.setPicture(data.getPicture());
        requestModel.setPictureContentType(data.getPictureContentType());
        requestModel.setPlatNo(data.getPlatNo());
        requestModel.setRateValue(data.getRateValue());
        requestModel.setStnk(data.getStnk());
        requestModel.setTransmission(data.getTransmission());
        requestModel.setVehicleId(data.getVehicleId());
        requestModel.setVehicleStatus(data.getVehicleStatus());
        requestModel.setVerifiedStatus(data.getVerifiedStatus());
        requestModel.setYear(data.getYear());
        requestModel.setDeliveryFeePerKm(data.getDeliveryFeePerKm());
        requestModel.setDepositFee(data.getDepositFee());
        requestModel.setSubmitDate(data.getSubmitDate());
        requestModel.setDriverPrice(data.getDriverPrice());
        requestModel.setDriverService(data.isDriverService());
        requestModel.setOffKey(data.isOffKey());
        requestModel.setRentalioFee(data.getRentalioFee());
        requestModel.setRentalioFeeDefault(data.isRentalioFeeDefault());
        requestModel.setDeliveryService(data.isDeliveryService());
        requestModel.setGarageName(data.getGarageName());

        String tokenBearer = "Bearer " + token;
        Call<ModelGrgVehiclePartnerResponse> call = userApiService.updateVehiclePartner(tokenBearer, requestModel);
        call.enqueue(new Callback<ModelGrgVehiclePartnerResponse>() {
            @Override
            public void onResponse(Call<ModelGrgVehiclePartnerResponse> call, Response<ModelGrgVehiclePartnerResponse> response) {
                if (response.isSuccessful()) {
                    Log.d(TAG, "onResponse: Success");

                    ArrayList<ModelGarageComplimentResponse> dataCompliment = new ArrayList<>();
                    // The set drops repeated entries, as judged by the model's equals and
                    // hashCode, while keeping first-seen order.
                    LinkedHashSet<ModelGarageComplimentResponse> listDistinct = new LinkedHashSet<>(listDataComItemCurrencySelected);
                    for (ModelGarageComplimentResponse model : listDistinct) {
                        dataCompliment.add(model);
                        Log.d(TAG, "onClickGarageVehicleDetails: " + model.getComplimentName());
                    }

                    Intent intent = new Intent();
                    Bundle bundle = new Bundle();
                    // These are the same keys read in initGetComplimentSelected, so the caller can
                    // read the result in the same way it built the input.
                    bundle.putSerializable("VEHICLE_COMPLIMENT_ITEM", dataCompliment);
                    intent.putExtra("BUNDLE", bundle);
                    Activity activity = getActivity();
                    // The activity is null if the fragment was detached before this callback ran;
                    // then no result is set and nothing is finished.
                    if (activity != null) {
                        activity.setResult(Activity.RESULT_OK, intent);
                        activity.finish();
                    }

                    checkSubmit = false;
                } else {
                    Log.w(TAG, "onResponse: " + response);
                    checkSubmit = false;
                }
            }

            @Override
            public void onFailure(Call<ModelGrgVehiclePartnerResponse> call, Throwable t) {
                Log.e(TAG, "onFailure: " + t);
                checkSubmit = false;
            }
        });
    }

    @Override
    public void onItemClicked(int position, String action) {
        // The position indexes the full compliment list, which is the adapter's data.
        ModelGarageComplimentResponse modelCom = listDataComItem.get(position);
        // matches treats the action as a regular expression over the whole string; with these
        // plain words it means exact equality.
        if (action.matches("ADD")) {
            // Each click moves the compliment from one tracking list to the other, so ticking
            // undoes an earlier untick and vice versa; remove and contains rely on the model's
            // equals.
            listDataComItemDeleteSelected.remove(modelCom);
            if (!listDataComItemCurrencySelected.contains(modelCom)) {
                listDataComItemCurrencySelected.add(modelCom);
            }
        } else if (action.matches("REMOVE")) {
            listDataComItemCurrencySelected.remove(modelCom);
            if (!listDataComItemDeleteSelected.contains(modelCom)) {
                listDataComItemDeleteSelected.add(modelCom);
            }
        }
    }
}
