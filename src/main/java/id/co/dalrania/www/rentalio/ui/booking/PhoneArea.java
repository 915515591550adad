/*
 * Lists countries fetched from the API and returns the dial code of the one tapped. onCreate binds
 * views and starts the request, and the response callback builds the adapter, so adapterPhoneArea
 * stays null until a successful response arrives. Typing in the SearchView filters the adapter.
 * Tapping a row sets a "PHONEAREA" result and closes the screen, while the back icon closes it
 * without setting a result.
 */
package id.co.dalrania.www.rentalio.ui.booking;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SearchView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import id.co.dalrania.www.rentalio.R;
import id.co.dalrania.www.rentalio.adapters.booking.AdapterPhoneArea;
import id.co.dalrania.www.rentalio.model.content.CountryResponse;
import id.co.dalrania.www.rentalio.services.api.helper.ApiService;
import id.co.dalrania.www.rentalio.services.api.helper.UtilsApi;
import id.co.dalrania.www.rentalio.ui.custom.component.RecyclerItemClickListener;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PhoneArea extends AppCompatActivity {
    private static final String TAG = PhoneArea.class.getSimpleName();
    private Context mContext;
    private AdapterPhoneArea adapterPhoneArea;
    private ApiService apiService;
    @BindView(R.id.list_search_phone) RecyclerView rcvPhoneArea;
    @BindView(R.id.ic_left_toolbar_phone) ImageView icLeftToolbar;
    @BindView(R.id.txt_sv_search_phone) SearchView svPhoneAreaListSearch;
    private LinearLayoutManager layoutManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_phone_area);
        ButterKnife.bind(this);
        icLeftToolbar.setImageDrawable(getResources().getDrawable(R.drawable.ic_back_white));
        // Kept for the adapter and layout manager that the network callback builds later.
        mContext = this;

        initDivider();
        initPhoneLIst();
        // Makes the keyboard's action key a Done key.
        svPhoneAreaListSearch.setImeOptions(EditorInfo.IME_ACTION_DONE);
        svPhoneAreaListSearch.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String s) { return false; }

            @Override
            public boolean onQueryTextChange(String s) {
                // The adapter exists only after a successful response, so text typed before then,
                // or after a failed request, filters nothing.
                if (adapterPhoneArea != null) {
                    adapterPhoneArea.getFilter().filter(s);
                }
                return false;
            }
        });
    }

    @OnClick({R.id.ic_left_toolbar_phone}) public void klik(View view) {
        switch (view.getId()) {
            case R.id.ic_left_toolbar_phone: finish();
                break;
        }
    }

    private void initPhoneLIst() {
        apiService = UtilsApi.getApiServices();

        // The request runs asynchronously. Retrofit on Android delivers these callbacks on the
        // main thread, which lets them touch views directly.
        apiService.getCountryList().enqueue(new Callback<List<CountryResponse>>() {
            @Override
            public void onResponse(Call<List<CountryResponse>> call, Response<List<CountryResponse>> response) {
                // Only a 2xx response builds the list. Any other status is logged and the list
                // stays empty.
                if (response.isSuccessful()) {
                    ArrayList<CountryResponse> countryResponses = (ArrayList<CountryResponse>) response.body();
                    initAdapter(countryResponses);
                } else {
                    Log.w("Error", "onResponse: " + response);
                }
            }

            @Override
            public void onFailure(Call<List<CountryResponse>> call, Throwable t) {
                // Network or parsing failures are only logged, leaving the list empty and the
                // search inert.
                Log.e(TAG, "onFailure: "+t);
            }
        });
    }

    private void initDivider() {
        Drawable horizontalDivider = ContextCompat.getDrawable(this, R.drawable.divider);
        DividerItemDecoration horizontalDecoration = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
        horizontalDecoration.setDrawable(horizontalDivider);
    }

    private void initAdapter(final ArrayList<CountryResponse> countryResponses) {
        layoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false);
        adapterPhoneArea = new AdapterPhoneArea(mContext, countryResponses);
        rcvPhoneArea.setLayoutManager(layoutManager);
        // Adds the default vertical divider between rows.
        rcvPhoneArea.addItemDecoration(new DividerItemDecoration(mContext, DividerItemDecoration.VERTICAL));
        rcvPhoneArea.setAdapter(adapterPhoneArea);

        // Each row tap reads the item through the adapter at the tapped position and prefixes "+"
        // to its phone code, so a code of 62 becomes "+62". It returns that string as RESULT_OK
        // and finishes.
        rcvPhoneArea.addOnItemTouchListener(new RecyclerItemClickListener(this, new RecyclerItemClickListener.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Intent intent = new Intent();
                String countryDialCode = "+"+adapterPhoneArea.getItem(position).getCountryPhoneCode();
                intent.putExtra("PHONEAREA", countryDialCode);
                setResult(RESULT_OK, intent);
                finish();
            }
        }));
    }
}
