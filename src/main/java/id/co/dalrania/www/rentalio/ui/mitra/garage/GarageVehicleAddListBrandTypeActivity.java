/*
 * Picks one of two calls by the SEARCH_TYPE extra, sends it at once with the stored token, and
 * builds the list adapter only when an answer or a failure arrives. Until then adapter is null, so
 * text typed before the answer filters nothing; after that, each change of the search text is
 * passed to the adapter's filter. Any answer that brings no names, whether a failure, an error
 * reply or an empty list, ends in the single "NOT FOUND" row.
 */
package id.co.dalrania.www.rentalio.ui.mitra.garage;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import id.co.dalrania.www.rentalio.R;
import id.co.dalrania.www.rentalio.adapters.mitra.garage.AdapterGarageAddVehicleSearchingDataVehicleBrandType;
import id.co.dalrania.www.rentalio.services.api.helper.UtilsApi;
import id.co.dalrania.www.rentalio.services.api.preference.Preference;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Brand and type picker of both add-vehicle flows. With SEARCH_TYPE "MERK" it lists the brands
 * (products); with any other SEARCH_TYPE it lists the enabled types of that brand. The search box
 * filters the list, and AdapterGarageAddVehicleSearchingDataVehicleBrandType handles a tap: a
 * brand opens this screen again for its types, a type goes back to the add form.
 */
public class GarageVehicleAddListBrandTypeActivity extends AppCompatActivity {

    /**
     * Log tag for the answer and failure messages.
     */
    private static final String TAG = GarageVehicleAddListBrandTypeActivity.class.getSimpleName();

    @BindView(R.id.mitra_toolbar_top_left_logo_1)
    ImageView imGrgVehicleListToolbarLeftMenu1;
    @BindView(R.id.title_toolbar_mitra)
    TextView tvGrgVehicleListToolbarTitle;
    @BindView(R.id.et_garage_add_vehicle_search)
    EditText etGrgVehicleListSearch;
    @BindView(R.id.rcv_garage_add_vehicle_list)
    RecyclerView rcvGrgVehicleList;

    /**
     * Null until the first answer or failure arrives; the search watcher checks for that.
     */
    private AdapterGarageAddVehicleSearchingDataVehicleBrandType adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_garage_vehicle_add_list_brand_type);
        ButterKnife.bind(this);

        imGrgVehicleListToolbarLeftMenu1.setImageDrawable(getResources().getDrawable(R.drawable.ic_back_black));
        rcvGrgVehicleList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));

        String searchType = getIntent().getStringExtra("SEARCH_TYPE");
        // Every API call here sends the stored token with the Bearer prefix.
        String token = "Bearer " + Preference.getToken(this);
        Call<List<String>> call;
        // The constant comes first, so a missing extra (null) yields false instead of an exception
        // and goes to the type branch.
        if ("MERK".equals(searchType)) {
            tvGrgVehicleListToolbarTitle.setText("Choose Brand");
            call = UtilsApi.getApiServices().getVehicleBrandList(token);
        } else {
            tvGrgVehicleListToolbarTitle.setText("Choose Type");
            // In this branch searchType carries the chosen brand itself, sent along with the true
            // flag.
            call = UtilsApi.getApiServices().getVehicleBrandMerkList(token, searchType, true);
        }
        call.enqueue(new Callback<List<String>>() {
            @Override
            public void onResponse(Call<List<String>> call, Response<List<String>> response) {
                // An error reply or an empty body leaves this list empty, and the adapter is still
                // built, so the list shows "NOT FOUND" either way.
                ArrayList<String> data = new ArrayList<>();
                if (response.isSuccessful() && response.body() != null) {
                    data.addAll(response.body());
                } else {
                    Log.w(TAG, "onResponse: " + response);
                }
                // Retrofit runs this callback on Android's main thread, so the RecyclerView can be
                // changed directly.
                initSetAdapter(data);
            }

            @Override
            public void onFailure(Call<List<String>> call, Throwable t) {
                Log.e(TAG, "onFailure: " + t);
                initSetAdapter(new ArrayList<>());
            }
        });

        etGrgVehicleListSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (adapter != null) {
                    // Filtering happens inside the adapter; the activity keeps no copy of the full
                    // list.
                    adapter.getFilter().filter(s);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    /**
     * An empty answer shows the adapter's "NOT FOUND" row, which takes no taps.
     */
    private void initSetAdapter(ArrayList<String> data) {
        // For example, an empty answer [] becomes ["NOT FOUND"], a list of one row.
        if (data.isEmpty()) {
            data.add("NOT FOUND");
        }
        // A new adapter replaces any earlier one. The watcher reads this field at each keystroke,
        // so it always filters the current list.
        adapter = new AdapterGarageAddVehicleSearchingDataVehicleBrandType(data, this);
        rcvGrgVehicleList.setAdapter(adapter);
    }

    @OnClick(R.id.mitra_toolbar_top_left_logo_1)
    public void klik(View view) {
        // Closes only this picker; no result is set.
        finish();
    }
}
