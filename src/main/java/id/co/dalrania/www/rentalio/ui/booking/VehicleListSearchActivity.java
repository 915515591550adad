package id.co.dalrania.www.rentalio.ui.booking;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.google.android.material.tabs.TabLayout;

import id.co.dalrania.www.rentalio.R;
import id.co.dalrania.www.rentalio.model.home.PostalCodeRes;
import id.co.dalrania.www.rentalio.services.api.helper.UtilsApi;
import id.co.dalrania.www.rentalio.services.api.preference.Preference;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Shows the vehicle search for one booking: a spinner while loading, then a vehicle list in one
 * container. The CODE_LAYOUT extra picks the mode: 1 shows both driver tabs, 2 shows only the
 * without-driver list with the tab bar hidden.
 */
public class VehicleListSearchActivity extends AppCompatActivity {

    @BindView(R.id.mitra_toolbar_top_left_logo_1)
    ImageView ivVehicleListSearchToolbarleftMenuOne;
    @BindView(R.id.title_toolbar_mitra)
    TextView tvVehicleListSearchToolbarTitle;
    @BindView(R.id.mitra_toolbar_top_right_logo_1)
    ImageView ivVehicleListSearchToolbarRightMenuOne;
    @BindView(R.id.mitra_toolbar_top_right_logo_2)
    ImageView ivVehicleListSearchToolbarRightMenuTwo;
    @BindView(R.id.ll_vehicle_list_search_spin)
    LinearLayout llVehicleListSearchSpin;
    @BindView(R.id.iv_vehicle_list_search_spin_wheel)
    ImageView ivVehicleListSearchSpinWheel;
    @BindView(R.id.ll_vehicle_list_search_result)
    LinearLayout llVehicleListSearchResult;
    @BindView(R.id.tl_vehicle_list_search)
    TabLayout tlVehicleListSearch;
    @BindView(R.id.fl_vehicle_list_search_container)
    FrameLayout flVehicleListSearch;

    private static final String TAG = VehicleListSearchActivity.class.getSimpleName();

    /**
     * Holds the latest instance. initGetCityId reads the token through it, so it must be set
     * before initOpening runs.
     */
    public static VehicleListSearchActivity fa;
    private Intent intent;

    /**
     * Index of the tab the user last selected, 0 or 1. It stays 0 until the user changes tabs.
     */
    public int bantuan = 0;

    //untuk mendapatkan id kendaraan
    public int vehicleTypeId;

    //untuk mendapatkan id kota
    public int cityId;

    //untuk mengetahui kode layout yg akan di tampilkan
    public int codeLayout;

    //untuk mendapatkan lokasi postal code
    public String postalCode;

    //untuk mendapatkan waktu jemput
    public String pickupDate;

    //untuk mendapatkan tanggal pulang
    public String returnDate;

    //untuk mendapatkan lokasi ldropoff
    public String latitudeLocation;

    //untuk mendapatkan lokasi ldropoff
    public String longitudeLocation;

    //untuk mendapatkan lokasi ldropoff
    public String addressLocation;

    //untuk mendapatkan lokasi ldropoff
    public String notesLocationName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_vehicle_list_search);
        // Views are bound here, and initToolbar and every later step need them to be non-null.
        ButterKnife.bind(this);

        fa = VehicleListSearchActivity.this;

        initToolbar();

        // menerima intent dari class atau activity lain ------------------------------------------------>>
        intent = getIntent();
        // If the extra is missing this defaults to 0, which matches no case: no gif loads, no
        // fragment is shown and the spinner stays visible.
        codeLayout = intent.getIntExtra("CODE_LAYOUT", 0);
        postalCode = intent.getStringExtra("POSTAL_CODE");
        pickupDate = intent.getStringExtra("PICKUP_DATE");
        returnDate = intent.getStringExtra("RETURN_DATE");
        latitudeLocation = intent.getStringExtra("LAT_LOCATION");
        longitudeLocation = intent.getStringExtra("LONG_LOCATION");
        addressLocation = intent.getStringExtra("ADD_LOCATION");
        notesLocationName = intent.getStringExtra("NOTE_LOCATION");

        // This runs after the extras are read because it switches on codeLayout.
        loadGif(codeLayout);

        initOpening();
    }

    @OnClick(R.id.mitra_toolbar_top_left_logo_1)
    public void klik(View view) {
        switch (view.getId()) {
            case R.id.mitra_toolbar_top_left_logo_1:
                onBackPressed();
                break;
        }
    }

    /**
     * Picks the loading animation for the layout code. Any code other than 1 or 2 leaves the image
     * empty.
     */
    private void loadGif(int code) {
        // memanggil gif dari assets
        // hanya bisa menjalankan satu gif
        switch (code){
            case 1:
                Glide.with(this)
                        .load(Uri.parse("file:///android_asset/searching_booking.gif"))
                        .into(ivVehicleListSearchSpinWheel);
                break;
            case 2:
                Glide.with(this)
                        .load(Uri.parse("file:///android_asset/motorcycle_searching.gif"))
                        .into(ivVehicleListSearchSpinWheel);
        }
    }

    private void initToolbar() {
        tvVehicleListSearchToolbarTitle.setText("Vehicle List");
        ivVehicleListSearchToolbarleftMenuOne.setImageDrawable(getResources().getDrawable(R.drawable.ic_back_black));
    }

    private void initOpening() {
        //inisialisasi title adapter name
        tlVehicleListSearch.addTab(tlVehicleListSearch.newTab().setText("With Driver"));
        tlVehicleListSearch.addTab(tlVehicleListSearch.newTab().setText("Without Driver"));

        // The listener is attached after the tabs are added, so the automatic selection of the
        // first tab loads no fragment. The first fragment comes from initGetCityId once cityId is
        // known.
        tlVehicleListSearch.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Each selection builds a new fragment, and that fragment fetches the list again.
                int index = tlVehicleListSearch.getSelectedTabPosition();
                switch (index){
                    case 0:
                        WithDriverFragment();
                        bantuan = 0;
                        break;
                    case 1:
                        WithOutDriverFragment();
                        bantuan = 1;
                        break;
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        // Resolves the postal code to cityId. A null postalCode is passed on unchanged.
        initGetCityId(postalCode);
    }

    /**
     * The fragments call this when the list load ends, successfully or not, to replace the
     * spinner with the results. The fragments have already copied vehicleTypeId, so setting it here does not change
     * their query. Layout 2 also hides the tab bar.
     */
    public void initHideComponent(){
        switch (codeLayout){
            case 1:
                vehicleTypeId = 951;
                llVehicleListSearchResult.setVisibility(View.VISIBLE);
                llVehicleListSearchSpin.setVisibility(View.GONE);
                break;
            case 2:
                vehicleTypeId = 952;
                llVehicleListSearchResult.setVisibility(View.VISIBLE);
                llVehicleListSearchSpin.setVisibility(View.GONE);
                tlVehicleListSearch.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * Only a successful response loads a fragment. A non-success response or a failure is just
     * logged and the spinner stays.
     */
    private void initGetCityId(String zipcode) {
        UtilsApi.getApiServices()
                .getByPostalCode("Bearer " + Preference.getToken(fa), zipcode)
                .enqueue(new Callback<PostalCodeRes>() {
                    @Override
                    public void onResponse(Call<PostalCodeRes> call, Response<PostalCodeRes> response) {
                        if (response.isSuccessful()){
                            // cityId and vehicleTypeId must be set before the fragment is created,
                            // because fragments copy both in onCreateView.
                            cityId = response.body().getCityId();

                            switch (codeLayout){
                                case 1:
                                    vehicleTypeId = 951;
                                    //memanggil fragment yg akan di tampilkan sesuai kode layout------->>
                                    WithDriverFragment();
                                    break;
                                case 2:
                                    vehicleTypeId = 952;
                                    //memanggil fragment yg akan di tampilkan sesuai kode layout------->>
                                    WithOutDriverFragment();
                                    break;
                            }
                        } else {
                            Log.w(TAG, "onResponse: " + response);
                        }
                    }

                    @Override
                    public void onFailure(Call<PostalCodeRes> call, Throwable t) {
                        Log.e(TAG, "onFailure: " + t);
                    }
                });
    }

    private void WithDriverFragment() {
        VehicleListSearchWithDriverFragment withDriverFragment = new VehicleListSearchWithDriverFragment();
        initFragment(withDriverFragment, "WithDriverFragment");
    }

    private void WithOutDriverFragment() {
        VehicleListSearchWithoutDriverFragment withoutDriverFragment = new VehicleListSearchWithoutDriverFragment();
        initFragment(withoutDriverFragment, "WithoutDriverFragment");
    }

    /**
     * Replace keeps at most one list fragment in the container. The commit is asynchronous, so the
     * fragment's view is created after this method returns. State loss is allowed, as the postal
     * code answer can come after the screen was stopped (the list then shows on return) or
     * destroyed (the transaction is then dropped).
     */
    private void initFragment(Fragment fragment, String namaFragment) {
        FragmentManager fragmentManager;
        FragmentTransaction fragmentTransaction;

        fragmentManager = getSupportFragmentManager();
        fragmentTransaction = fragmentManager.beginTransaction();

        fragmentTransaction.replace(R.id.fl_vehicle_list_search_container, fragment, namaFragment);
        fragmentTransaction.commitAllowingStateLoss();
    }

}
