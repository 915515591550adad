/*
 * Lets a partner choose which compliment items a vehicle includes, then saves that choice to the
 * server. On view creation it loads the full compliment list, then reads the earlier selection
 * from the launching intent, and gives both to a RecyclerView adapter whose clicks fill two
 * working lists of additions and removals. The choose button starts a chain: merge those lists
 * with the earlier selection, fetch the vehicle by plate number, send an update carrying the new
 * compliments, and on success return the deduplicated list as the activity result and finish. The
 * checkSubmit flag keeps only one chain running at a time.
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
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class GarageVehicleDetailComInclideFragment extends Fragment implements AdapterGarageVehicleDetailsAddCompliment.OnItemClicked {

    /**
     * Points at the live view instance; set in onCreateView and cleared in onDestroyView only
     * while it still refers to this fragment, so an older instance's teardown cannot clear a newer
     * one.
     */
    public static GarageVehicleDetailComInclideFragment fa;

    private static final String TAG = GarageVehicleDetailComInclideFragment.class.getSimpleName();

    private Context mContext;

    @BindView(R.id.garage_list_add_item_compliment)
    RecyclerView rcvGrgChooceComListComplimentItem;


    private ApiService userApiService;
    private String token;
    private Intent intent;
    private String platNo;


    private ModelGrgVehiclePartnerResponse model;
    /**
     * Filled in initAddCompliment, where only its size is used, to choose which compliment list
     * goes into the request; it is not reset between submits, so its size only grows.
     */
    private List<ModelGarageComplimentResponse> listCompliment = new ArrayList<>();
    /**
     * Items ticked in this session ("ADD"); the merge also appends the surviving earlier
     * selection, and the result becomes the compliment list that is sent.
     */
    private ArrayList<ModelGarageComplimentResponse> listDataComItemCurrencySelected;
    /**
     * Full compliment list from the server; adapter positions passed to onItemClicked index into
     * it.
     */
    private ArrayList<ModelGarageComplimentResponse> listDataComItem;
    /**
     * Selection handed in by the launching activity through the intent bundle.
     */
    private ArrayList<ModelGarageComplimentResponse> listDataComItemSelected;
    /**
     * Items unticked in this session ("REMOVE"); their names are stripped from the earlier
     * selection on submit.
     */
    private ArrayList<ModelGarageComplimentResponse> listDataComItemDeleteSelected;

    private boolean checkSubmit;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_garage_compliment, container, false);
        ButterKnife.bind(this, root);
        mContext = root.getContext();
        checkConnection();

        fa = this;
        // The activity intent supplies the "PLAT_NO" extra and the "BUNDLE" extra read later.
        intent = getActivity().getIntent();
        userApiService = UtilsApi.getApiServices();
        token = Preference.getToken(mContext);

        platNo = intent.getStringExtra("PLAT_NO");

        // Asynchronous: the adapter is set only once the list arrives, so the RecyclerView stays
        // empty until then or if the request fails.
        initGetComplimentList(token);

        // Created after the request is enqueued, but Retrofit delivers the callback later on the
        // main thread, so these lists exist before the adapter can report clicks.
        listDataComItemCurrencySelected = new ArrayList<>();
        listDataComItemDeleteSelected = new ArrayList<>();

        return root;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (fa == this) fa = null;
    }

    private void checkConnection() {
        boolean isConnected = ConnectivityReceiver.isConnected();
        showSnack(isConnected);
    }

    private void showSnack(boolean isConnected) {

        if (!isConnected) {

            // Only warns; the requests below are still sent while offline.
            String message = this.getString(R.string.ofline_connection);
            Toast.makeText(mContext, message, Toast.LENGTH_SHORT).show();

        }

    }

    @OnClick({R.id.garage_add_item_btn_choose_compliment})
    public void klik(View view) {
        switch (view.getId()) {
            case R.id.garage_add_item_btn_choose_compliment:
                // Blocks repeat submits while a request chain is running; the chain's callbacks
                // set it back to false when it ends.
                if (!checkSubmit) {
                    checkSubmit = true;
                    initSubmitCompliment(token);
                }
                break;
        }
    }

    private void initGetComplimentList(String token) {

        listDataComItem = new ArrayList<>();

        // On success it chains into initGetComplimentSelected; a failure or error status only
        // logs, leaving no adapter set.
        userApiService.getComplimentList("Bearer " + token).enqueue(new Callback<List<ModelGarageComplimentResponse>>() {
            @Override
            public void onResponse(Call<List<ModelGarageComplimentResponse>> call, Response<List<ModelGarageComplimentResponse>> response) {
                if (response.isSuccessful()) {

                    listDataComItem = (ArrayList<ModelGarageComplimentResponse>) response.body();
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

        // Requires the intent to carry "BUNDLE" holding "VEHICLE_COMPLIMENT_ITEM", the same keys
        // this fragment writes into its own result.
        Bundle b = intent.getBundleExtra("BUNDLE");
        listDataComItemSelected = (ArrayList<ModelGarageComplimentResponse>) b.getSerializable("VEHICLE_COMPLIMENT_ITEM");

        initSetAdapter();
    }

    private void initSetAdapter() {


        // The adapter reports ticks and unticks back through setOnClick(this) to onItemClicked.
        AdapterGarageVehicleDetailsAddCompliment adapterGarageVehicleDetailsAddCompliment = new AdapterGarageVehicleDetailsAddCompliment(mContext, listDataComItem, listDataComItemSelected);
        adapterGarageVehicleDetailsAddCompliment.setOnClick(this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false);
        rcvGrgChooceComListComplimentItem.setLayoutManager(linearLayoutManager);
        rcvGrgChooceComListComplimentItem.setAdapter(adapterGarageVehicleDetailsAddCompliment);

    }

    /**
     * Runs when the button is pressed and checkSubmit was false; merging happens before any
     * network call, so the working lists already hold the merged state when the requests are sent.
     */
    private void initSubmitCompliment(String token) {

        try {
            // Walks backward so remove(i) does not shift the indexes still to be visited; matching
            // is by compliment name. Example: earlier [A, B] with B unticked leaves [A].
            for (int i = listDataComItemSelected.size() - 1; i >= 0; i--) {
                String codeSelected = listDataComItemSelected.get(i).getComplimentName();

                for (ModelGarageComplimentResponse item : listDataComItemDeleteSelected) {
                    String codeItem = item.getComplimentName();

                    if (codeSelected.equals(codeItem)){
                        listDataComItemSelected.remove(i);
                        break;
                    }

                }
            }

            // Appends each remaining earlier item unless an item with the same name was ticked
            // this session. Example: ticked [C], remaining [A] gives [C, A].
            for (ModelGarageComplimentResponse itemSelected : listDataComItemSelected) {
                String codeSelected = itemSelected.getComplimentName();
                boolean ticked = false;

                for (ModelGarageComplimentResponse item : listDataComItemCurrencySelected) {
                    String codeItem = item.getComplimentName();

                    if (codeSelected.equals(codeItem)){
                        ticked = true;
                    }
                }
                if (!ticked) listDataComItemCurrencySelected.add(itemSelected);
            }
            if (listDataComItemCurrencySelected.size() <= 0){
                listDataComItemCurrencySelected = listDataComItemSelected;
            }

        } catch (Exception e) {
            // Any exception in the merge is logged and the submit is abandoned.
            Log.e(TAG, "initSubmitCompliment: " + e);
            checkSubmit = false;
            return;
        }

        // Reached only when the merge finished without an exception.
        initGetVehiclePartner(token);

    }

    private void initGetVehiclePartner(String token) {

        // Fetches the current vehicle record so the update can resend its other fields as they
        // stand.
        userApiService.getVehiclePartnerByPlatNo("Bearer " + token, platNo).enqueue(new Callback<ModelGrgVehiclePartnerResponse>() {
            @Override
            public void onResponse(Call<ModelGrgVehiclePartnerResponse> call, Response<ModelGrgVehiclePartnerResponse> response) {
                if (response.isSuccessful()) {

                    model = response.body();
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

    private void initAddCompliment(String token, ModelGrgVehiclePartnerResponse model) {

        // Each copy takes its name and code from the chosen item but its id and image path from
        // the vehicle.
        for (ModelGarageComplimentResponse item : listDataComItemCurrencySelected) {

            String name = item.getComplimentName();
            String code = item.getComplimnentCode();
            String partnerId = model.getId();
            String img = model.getImagePath();

            ModelGarageComplimentResponse complimentResponse = new ModelGarageComplimentResponse();
            complimentResponse.setComplimentName(name);
            complimentResponse.setComplimnentCode(code);
            complimentResponse.setId(partnerId);
            complimentResponse.setImagePath(img);

            listCompliment.add(complimentResponse);

        }

        // Fields are copied one by one from the fetched record, so those set here go back as
        // fetched and only the compliment list differs.
        ModelGrgVehiclePartnerUpdateRequest requestUpdate = new ModelGrgVehiclePartnerUpdateRequest();
        requestUpdate.setActualPrice(model.getActualPrice());
        requestUpdate.setBasePrice(model.getBasePrice());
        requestUpdate.setBrandCode(model.getBrandCode());
        requestUpdate.setBrandName(model.getBrandName());
        requestUpdate.setBrandProduct(model.getBrandProduct());
        requestUpdate.setBrandType(model.getBrandType());
        requestUpdate.setCalcMethod(model.getCalcMethod());
        requestUpdate.setCancelReason(model.getCancelReason());
        requestUpdate.setColour(model.getColour());
        // listCompliment gains one entry per item of listDataComItemCurrencySelected. An empty
        // chosen list with no removals therefore keeps the vehicle's existing compliments.
        if (listCompliment.size() > 0 || !listDataComItemDeleteSelected.isEmpty()){
            requestUpdate.setCompliments(listDataComItemCurrencySelected);
        } else {
            requestUpdate.setCompliments(model.getCompliments());
        }
        requestUpdate.setEnabled(model.isEnabled());
        requestUpdate.setFeature(model.getFeature());
        requestUpdate.setFuel(model.getFuel());
        requestUpdate.setId(model.getId());
        requestUpdate.setImagePath(model.getImagePath());
        requestUpdate.setInsurance(model.getInsurance());
        requestUpdate.setLocation(model.getLocation());
        requestUpdate.setLocationDesc(model.getLocationDesc());
        requestUpdate.setMaxSeat(model.getMaxSeat());
        requestUpdate.setMemberId(model.getMemberId());
        requestUpdate.setPicture(model.getPicture());
        requestUpdate.setPictureContentType(model.getPictureContentType());
        requestUpdate.setPlatNo(model.getPlatNo());
        requestUpdate.setRateValue(model.getRateValue());
        requestUpdate.setStnk(model.getStnk());
        requestUpdate.setTransmission(model.getTransmission());
        requestUpdate.setVehicleId(model.getVehicleId());
        requestUpdate.setVehicleStatus(model.getVehicleStatus());
        requestUpdate.setVerifiedStatus(model.getVerifiedStatus());
        requestUpdate.setYear(model.getYear());
        requestUpdate.setDeliveryFeePerKm(model.getDeliveryFeePerKm());
        requestUpdate.setDepositFee(model.getDepositFee());
        requestUpdate.setSubmitDate(model.getSubmitDate());
        requestUpdate.setDriverPrice(model.getDriverPrice());
        requestUpdate.setDriverService(model.isDriverService());
        requestUpdate.setOffKey(model.isOffKey());
        requestUpdate.setRentalioFee(model.getRentalioFee());
        requestUpdate.setRentalioFeeDefault(model.isRentalioFeeDefault());
        requestUpdate.setDeliveryService(model.isDeliveryService());
        requestUpdate.setGarageName(model.getGarageName());

        // On success or failure checkSubmit is reset, so the button works again unless the
        // activity has finished.
        userApiService.updateVehiclePartner("Bearer " + token, requestUpdate).enqueue(new Callback<ModelGrgVehiclePartnerResponse>() {
            @Override
            public void onResponse(Call<ModelGrgVehiclePartnerResponse> call, Response<ModelGrgVehiclePartnerResponse> response) {
                if (response.isSuccessful()) {
                    Log.d(TAG, "onResponse: Success");

                    ArrayList<ModelGarageComplimentResponse> responses = new ArrayList<>();

                    // Deduplicates while keeping first-seen order; equality comes from the model's
                    // equals and hashCode, or object identity if they are not overridden, which
                    // still collapses the same item ticked twice.
                    LinkedHashSet<ModelGarageComplimentResponse> hashSet = new LinkedHashSet<>(listDataComItemCurrencySelected);
                    ArrayList<ModelGarageComplimentResponse> listWithoutDuplicates = new ArrayList<>(hashSet);
                    for (ModelGarageComplimentResponse itemCompliment : listWithoutDuplicates) {
                        responses.add(itemCompliment);
                        Log.d(TAG, "onClickGarageVehicleDetails: " + itemCompliment.getComplimentName());
                    }
                    // Uses the same "BUNDLE" and "VEHICLE_COMPLIMENT_ITEM" keys read in
                    // initGetComplimentSelected, so the caller can pass the result straight back
                    // in.
                    Intent intent = new Intent();
                    Bundle b = new Bundle();
                    b.putSerializable("VEHICLE_COMPLIMENT_ITEM", responses);
                    intent.putExtra("BUNDLE", b);
                    Activity activity = getActivity();
                    // The activity may already be gone when the callback runs; then no result is
                    // set.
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

    //adapter event click
    @Override
    public void onItemClicked(int position, String action) {

        // The position indexes the full server list, not either selection list.
        ModelGarageComplimentResponse complimentResponse = listDataComItem.get(position);

        // matches treats the argument as a regular expression, which for these literal words acts
        // as a whole-string comparison. ADD first drops every equal entry from the removals, so
        // ADD, REMOVE, ADD on item X ends with X ticked and no removal; the ticked list can still
        // hold X twice, which the deduplication on success collapses.
        if (action.matches("ADD")) {
            listDataComItemDeleteSelected.removeAll(Collections.singleton(complimentResponse));
            listDataComItemCurrencySelected.add(complimentResponse);
        } else if (action.matches("REMOVE")) {
            listDataComItemCurrencySelected.removeAll(Collections.singleton(complimentResponse));
            listDataComItemDeleteSelected.add(complimentResponse);
        }
    }
}
