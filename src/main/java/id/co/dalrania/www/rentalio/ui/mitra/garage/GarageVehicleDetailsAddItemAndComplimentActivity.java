/*
 * Shows a vehicle's compliment list and, for CLASSIC or CAMPER vehicles, its additional items, and
 * lets the partner add, edit or delete those items. The compliment list arrives serialized in the
 * launching intent and comes back edited from GarageVehicleDetailComActivity. Additional items are
 * fetched from the API by partner id and fetched again after each add, edit or delete. The add and
 * edit screens share one request code, and every launch first clears the pending-item list held in
 * SingletonDClass.
 */
package id.co.dalrania.www.rentalio.ui.mitra.garage;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import id.co.dalrania.www.rentalio.ConnectivityReceiver;
import id.co.dalrania.www.rentalio.R;
import id.co.dalrania.www.rentalio.adapters.mitra.garage.AdapterGarageVehicleDetailsAddAdditional;
import id.co.dalrania.www.rentalio.adapters.mitra.garage.AdapterGarageVehicleDetailsComplimentSelected;
import id.co.dalrania.www.rentalio.interfaces.OnItemClickListner;
import id.co.dalrania.www.rentalio.model.constants.SingletonDClass;
import id.co.dalrania.www.rentalio.model.mitra.garage.ModelGarageAdditionalItemRequest;
import id.co.dalrania.www.rentalio.model.mitra.garage.ModelGarageAdditionalItemResponse;
import id.co.dalrania.www.rentalio.model.mitra.garage.ModelGarageComplimentResponse;
import id.co.dalrania.www.rentalio.services.api.helper.ApiService;
import id.co.dalrania.www.rentalio.services.api.helper.UtilsApi;
import id.co.dalrania.www.rentalio.services.api.preference.Preference;
import id.co.dalrania.www.rentalio.ui.custom.component.RecyclerItemClickListener;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Implements OnItemClickListner so the additional-item adapter, which receives this as its
 * listener, can send EDIT and DELETE row actions back to onItemClick.
 */
public class GarageVehicleDetailsAddItemAndComplimentActivity extends AppCompatActivity implements OnItemClickListner {

    private static final String TAG = GarageVehicleDetailsAddItemAndComplimentActivity.class.getSimpleName();

    @BindView(R.id.mitra_toolbar_top_left_logo_1)
    ImageView mitraToolbar_top_left_logo_1;

    @BindView(R.id.title_toolbar_mitra)
    TextView titleToolbar_mitra;

    @BindView(R.id.garage_vehicle_details_addtional_and_compliment_compliment_list)
    RecyclerView rcvGrgVehicleDetailsAddItemAndComListComplimentItem;

    @BindView(R.id.garage_vehicle_details_addtional_and_compliment_list_additional_item)
    RecyclerView rcvGrgVehicleDetailsAddItemAndComListAddItem;

    @BindView(R.id.garage_vehicle_details_addtional_and_compliment_add_additional_item)
    LinearLayout llGrgVehicleDetailsAddItemAndComAddAdditionalItem;

    @BindView(R.id.garage_vehicle_details_addtional_and_compliment_additional_item_container)
    LinearLayout llGrgVehicleDetailsAddItemAndComAdditionalContainer;

    @BindView(R.id.garage_vehicle_details_addtional_and_compliment_btn_submit)
    Button btnGrgVehicleDetailsAddItemAndComBtnSubmit;

    /**
     * Divider under the additional section; initSetAdapterAdditional hides it once a fetched list
     * is shown.
     */
    @BindView(R.id.garage_vehicle_details_addtional_and_compliment_line_additional_item_container)
    View viewGrgVehicleDetailsAddItemAndComLineContainer;

    @BindView(R.id.garage_vehicle_addtional_and_compliment_details_edit_compliment_text)
    TextView txtGrgVehicleDetailsAddItemAndComBtnEditCompliment;

    /**
     * Set in onCreate to the newest instance until it is destroyed. Toasts, intents and token
     * lookups use it as the Context.
     */
    public static GarageVehicleDetailsAddItemAndComplimentActivity fa;

    /**
     * Replaced with a new adapter on every successful fetch rather than updated in place.
     */
    private AdapterGarageVehicleDetailsAddAdditional adapterGarageVehicleDetailsAddAdditional;

    /**
     * Null until the first successful fetch; the click positions used in onItemClick and the touch
     * listener index into it.
     */
    private ArrayList<ModelGarageAdditionalItemResponse> listDataAddtional;
    /**
     * Comes from the launching intent, and is replaced whenever the compliment screen returns
     * RESULT_OK.
     */
    private ArrayList<ModelGarageComplimentResponse> listDataCompliment;

    /**
     * Reassigned from UtilsApi before each request.
     */
    private ApiService userApiService;
    private RecyclerView.LayoutManager layoutManager;

    /**
     * These three values are read from intent extras in onCreate and passed on to the child
     * screens.
     */
    private String platNo;
    private String vehicleId;
    private String vehicleBrandType;

    /**
     * Shared singleton whose pending additional-item list is cleared before GarageAddItemActivity
     * opens and again when it returns.
     */
    private SingletonDClass singletonDClass = SingletonDClass.getInstance();

    /**
     * These request codes let onActivityResult tell the results apart; the add and both edit paths
     * share 111, so all of them end in a refetch.
     */
    private static final int SECOND_ACTIVITY_REQUEST_CODE_ADDITIONAL = 111;
    private static final int SECOND_ACTIVITY_REQUEST_CODE_COMPLIMENT = 222;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.master_layout_mitra_garage_vehicle_details_additional_item_and_compliment);
        ButterKnife.bind(this);

        // Set before checkConnection and the Preference lookups below, which pass fa as their
        // Context.
        fa = this;

        // Connectivity is checked only once, at creation.
        checkConnection();

        mitraToolbar_top_left_logo_1.setImageDrawable(getResources().getDrawable(R.drawable.ic_back_black));

        Intent intent = getIntent();

        platNo = intent.getStringExtra("PLAT_NO");
        // initLayout calls equals on this value, so the intent must carry VEHICLE_BRAND_TYPE.
        vehicleBrandType = intent.getStringExtra("VEHICLE_BRAND_TYPE");
        vehicleId = intent.getStringExtra("VEHICLE_ID");

        // Compliments are read from the intent bundle, so they show without a network call;
        // initLayout may then start the additional-item fetch.
        initGetComplimentSelected(Preference.getToken(fa));
        initLayout(vehicleBrandType);

        // A tap on an additional-item row opens the edit screen. This path sends PARTNER_ID but
        // not PLAT_NO, while onItemClick sends PLAT_NO instead.
        rcvGrgVehicleDetailsAddItemAndComListAddItem.addOnItemTouchListener(
                new RecyclerItemClickListener(this, new RecyclerItemClickListener.OnItemClickListener() {
                    @Override public void onItemClick(View view, int position) {
                        // Open the selected additional item for editing
                        singletonDClass.getGrgFNDDrclistAddItem().clear();
                        Intent intent = new Intent(GarageVehicleDetailsAddItemAndComplimentActivity.fa, GarageAddItemActivity.class);
                        intent.putExtra("FOR_LAYOUT", "EDIT");
                        intent.putExtra("VEHICLE_ID",vehicleId);
                        intent.putExtra("PARTNER_ID", Preference.getMemberId(fa));
                        // The position maps to listDataAddtional as it stood at the last fetch.
                        intent.putExtra("ADDITIONAL_ID", listDataAddtional.get(position).getId());
                        startActivityForResult(intent, SECOND_ACTIVITY_REQUEST_CODE_ADDITIONAL);
                    }
                })
        );

    }

    private void checkConnection(){
        boolean isConnected = ConnectivityReceiver.isConnected();
        showSnack(isConnected);
    }

    /**
     * Shows a toast only when offline; when connected nothing is shown.
     */
    private void showSnack(boolean isConnected){
        if (!isConnected){
            String message = getString(R.string.ofline_connection);
            Toast.makeText(GarageVehicleDetailsAddItemAndComplimentActivity.fa, message, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Builds a new adapter over the current listDataCompliment on each call, so after the field is
     * swapped the list shows the new data.
     */
    private void initList(){
        AdapterGarageVehicleDetailsComplimentSelected adapterGarageVehicleDetailsComplimentSelected = new AdapterGarageVehicleDetailsComplimentSelected(this, listDataCompliment);
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        adapterGarageVehicleDetailsComplimentSelected.notifyDataSetChanged();
        rcvGrgVehicleDetailsAddItemAndComListComplimentItem.setLayoutManager(layoutManager);
        rcvGrgVehicleDetailsAddItemAndComListComplimentItem.setAdapter(adapterGarageVehicleDetailsComplimentSelected);
    }

    /**
     * The match is exact and case-sensitive: "CAMPER" shows the additional section and fetches
     * items, while "camper" or any other type hides the section and makes no request.
     */
    private void initLayout(String bandType){
        if(bandType.equals("CLASSIC")
                || bandType.equals("CAMPER")){

            titleToolbar_mitra.setText("Item and Features");
            llGrgVehicleDetailsAddItemAndComAdditionalContainer.setVisibility(View.VISIBLE);
            initGetAdditionalVehicle(Preference.getToken(fa));

        }else{
            titleToolbar_mitra.setText("Item and Features");
            llGrgVehicleDetailsAddItemAndComAdditionalContainer.setVisibility(View.GONE);
        }
    }

    //On Click
    @OnClick({R.id.garage_vehicle_details_addtional_and_compliment_add_additional_item,
            R.id.mitra_toolbar_top_left_logo_1,
            R.id.garage_vehicle_addtional_and_compliment_details_edit_compliment_text
    })
    public void onClickGarageAddItemDirectAdditional(View view){
        // All three bound click views reach this one handler, which picks the action by view id.
        switch (view.getId()){
            case R.id.garage_vehicle_details_addtional_and_compliment_add_additional_item:
                // The pending list is emptied so the add screen starts with no items left over
                // from an earlier visit.
                singletonDClass.getGrgFNDDrclistAddItem().clear();
                Intent intent = new Intent(this, GarageAddItemActivity.class);
                intent.putExtra("VEHICLE_ID", vehicleId);
                intent.putExtra("VEHICLE_PLAT_NO", platNo);
                intent.putExtra("PARTNER_ID", Preference.getMemberId(fa));
                intent.putExtra("FOR_LAYOUT", "ADD");
                startActivityForResult(intent, SECOND_ACTIVITY_REQUEST_CODE_ADDITIONAL);
                break;
            case R.id.mitra_toolbar_top_left_logo_1:
                onBackPressed();
                finish();
                break;
            case R.id.garage_vehicle_addtional_and_compliment_details_edit_compliment_text:
                Intent intentCompliment = new Intent(this, GarageVehicleDetailComActivity.class);
                intentCompliment.putExtra("PLAT_NO",platNo);

                // The list is sent under the same BUNDLE and VEHICLE_COMPLIMENT_ITEM keys that
                // onCreate reads and that onActivityResult expects in the reply.
                Bundle args = new Bundle();
                args.putSerializable("VEHICLE_COMPLIMENT_ITEM", listDataCompliment);
                intentCompliment.putExtra("BUNDLE",args);
                startActivityForResult(intentCompliment, SECOND_ACTIVITY_REQUEST_CODE_COMPLIMENT);
                break;

                default:
                    break;
        }
    }

    //Init Compliment Selected
    private void initGetComplimentSelected(String token){
        listDataCompliment = new ArrayList<>();
        // Requires a BUNDLE extra holding the serialized compliment list.
        Bundle args = getIntent().getBundleExtra("BUNDLE");
        listDataCompliment = (ArrayList<ModelGarageComplimentResponse>) args.getSerializable("VEHICLE_COMPLIMENT_ITEM");
        initList();
    }

    //Add Additional Items
    private void initAddAdditional(String token){
        // Sends one add request for each pending item in SingletonDClass, each built from that
        // item's name, price and quantity plus the plate number and partner id.
        for(int i=0; i<singletonDClass.getGrgFNDDrclistAddItem().size();i++){
            String name = singletonDClass.getGrgFNDDrclistAddItem().get(i).getNameItems();
            int priceItems = singletonDClass.getGrgFNDDrclistAddItem().get(i).getPriceItems();
            int qtyItems = singletonDClass.getGrgFNDDrclistAddItem().get(i).getTotalItems();

            ModelGarageAdditionalItemRequest data = new ModelGarageAdditionalItemRequest();
            data.setAddName(name);
            data.setAddPrice(priceItems);
            data.setAddQty(qtyItems);
            data.setPlatNo(platNo);
            data.setPartnerId(Preference.getMemberId(fa));
            userApiService = UtilsApi.getApiServices();
            userApiService.addGarageVehicleAdditionalItem("Bearer " + token, data).enqueue(new Callback<ModelGarageAdditionalItemResponse>() {
                @Override
                public void onResponse(Call<ModelGarageAdditionalItemResponse> call, Response<ModelGarageAdditionalItemResponse> response) {
                    // Each success starts a full refetch, so three pending items can cause three
                    // refetches, applied in whatever order the responses arrive.
                    if (response.isSuccessful()){
                        Log.d(TAG, "onResponse: Berhasil Input Additonal Item" + response);
                        initGetAdditionalVehicle(Preference.getToken(GarageVehicleDetailsAddItemAndComplimentActivity.this));
                    }else{
                        Log.w(TAG, "onResponse: ada yang salah " + response );
                        Log.d(TAG, "onResponse: ada yang salah " + String.valueOf(response.body()) );
                        Log.e(TAG, "onResponse: ada yang salah " + response.errorBody() );
                    }
                }

                @Override
                public void onFailure(Call<ModelGarageAdditionalItemResponse> call, Throwable t) {
                    // Failures are only logged, and the item is not sent again.
                    Log.e(TAG, "onFailure: " + t );
                }
            });

        }
    }

    //Get Additional Items by partner ID
    private void initGetAdditionalVehicle(String token){
        userApiService = UtilsApi.getApiServices();
        // Items are fetched by the partner's member id from Preference, not by vehicleId.
        userApiService.getAllAdditionalsByPartnerId("Bearer " + token, Preference.getMemberId(this) ).enqueue(new Callback<List<ModelGarageAdditionalItemResponse>>() {
            @Override
            public void onResponse(Call<List<ModelGarageAdditionalItemResponse>> call, Response<List<ModelGarageAdditionalItemResponse>> response) {
                if (response.isSuccessful()){
                    //Get DATA
                    listDataAddtional = (ArrayList<ModelGarageAdditionalItemResponse>) response.body();
                    //Set BY DATA
                    initSetAdapterAdditional();

                }else{
                    Log.w(TAG, "onResponse: " + response);
                }
            }

            @Override
            public void onFailure(Call<List<ModelGarageAdditionalItemResponse>> call, Throwable t) {
                Log.e(TAG, "onFailure: " + t );
                // Only a network failure shows the offline toast; an HTTP error response is just
                // logged.
                Toast.makeText(GarageVehicleDetailsAddItemAndComplimentActivity.this, getString(R.string.ofline_connection), Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Shows the container and the list and hides the divider line, so a fetch can reveal the
     * section even if it was hidden earlier.
     */
    private void initSetAdapterAdditional(){
        adapterGarageVehicleDetailsAddAdditional = new AdapterGarageVehicleDetailsAddAdditional(this, listDataAddtional, this);
        layoutManager = new LinearLayoutManager(this);
        rcvGrgVehicleDetailsAddItemAndComListAddItem.setLayoutManager(layoutManager);
        rcvGrgVehicleDetailsAddItemAndComListAddItem.setAdapter(adapterGarageVehicleDetailsAddAdditional);
        //Set Layout
        titleToolbar_mitra.setText("Item and Features");
        llGrgVehicleDetailsAddItemAndComAdditionalContainer.setVisibility(View.VISIBLE);
        rcvGrgVehicleDetailsAddItemAndComListAddItem.setVisibility(View.VISIBLE);
        viewGrgVehicleDetailsAddItemAndComLineContainer.setVisibility(View.GONE);
    }

    //Interface Click Delete Additional Item
    private void initDeleteAdditional(String token, String additionalId){
        userApiService = UtilsApi.getApiServices();
        // The row stays until the delete succeeds and the refetch replaces the list; a failure is
        // only logged.
        userApiService.deleteVehicleAdditionalById("Bearer " + token, additionalId).enqueue(new Callback<Void>() {
            @Override
            public void onResponse(Call<Void> call, Response<Void> response) {
                if (response.isSuccessful()){
                    Log.d(TAG, "onResponse: Delete " + response);
                    initGetAdditionalVehicle(Preference.getToken(GarageVehicleDetailsAddItemAndComplimentActivity.this));
                }else{
                    Log.w(TAG, "onResponse: " + response);
                }
            }

            @Override
            public void onFailure(Call<Void> call, Throwable t) {
                Log.e(TAG, "onFailure: " + t );
            }
        });

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);

        // Canceled or other result codes leave both lists as they were.
        if (resultCode == RESULT_OK) {
            switch(requestCode) {
                case SECOND_ACTIVITY_REQUEST_CODE_COMPLIMENT:
                    // Clears the old list object that the current compliment adapter still holds,
                    // then takes the returned list, which initList puts in a new adapter.
                    listDataCompliment.clear();
                    listDataCompliment = new ArrayList<ModelGarageComplimentResponse>();
                    Bundle args = intent.getBundleExtra("BUNDLE");
                    listDataCompliment = (ArrayList<ModelGarageComplimentResponse>) args.getSerializable("VEHICLE_COMPLIMENT_ITEM");
                    Log.d(TAG, "onActivityResult: " + listDataCompliment.size());
                    initList();
                    break;
                case SECOND_ACTIVITY_REQUEST_CODE_ADDITIONAL:
                    // GarageAddItemActivity has already saved the item it added to the pending
                    // list, so the list is only cleared here, and the items are fetched again.
                    if(singletonDClass.getGrgFNDDrclistAddItem() != null){
                        singletonDClass.getGrgFNDDrclistAddItem().clear();
                    }
                    initGetAdditionalVehicle(Preference.getToken(fa));
                    break;
            }
        }
    }

    @Override
    public void onItemClick(int position, String action, int id) {
        // With a plain word as the pattern, matches behaves as exact equality, so "EDIT" and
        // "DELETE" are handled and any other action is ignored.
        if(action.matches("EDIT")){

            singletonDClass.getGrgFNDDrclistAddItem().clear();
            Intent intent = new Intent(this, GarageAddItemActivity.class);
            intent.putExtra("FOR_LAYOUT", "EDIT");
            intent.putExtra("VEHICLE_ID", vehicleId);
            intent.putExtra("PLAT_NO", platNo);
            intent.putExtra("ADDITIONAL_ID", listDataAddtional.get(position).getId());
            startActivityForResult(intent, SECOND_ACTIVITY_REQUEST_CODE_ADDITIONAL);

        }else if(action.matches("DELETE")){
            //Delete additional item by id
            initDeleteAdditional(Preference.getToken(fa), listDataAddtional.get(position).getId());
        }

    }

    @Override
    protected void onDestroy() {
        // Clears fa only if it still points to this instance, so a newer instance created in the
        // meantime keeps its reference.
        if (fa == this) {
            fa = null;
        }
        super.onDestroy();
    }
}
