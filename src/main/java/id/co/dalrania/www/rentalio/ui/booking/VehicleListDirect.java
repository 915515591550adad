/*
 * Shows the partner vehicles of the category given in the LIST_CATEGORY extra, filters them as the
 * user types a search, re-sorts them, and opens a booking-criteria screen when a row is tapped.
 * onCreate binds the views, reads the saved login token, builds both adapters and starts the first
 * fetch. getVehicleListPartner keeps the enabled vehicles that have status 2 in listVehicle and
 * hands that list to adapterDirectVehicle, whose changes are mirrored into the plane adapter.
 * sendRequestCode, the OnDialogListener callback this activity passes to its bottom sheet and
 * notification dialog, reorders the same listVehicle or fetches again. An empty result shows
 * llNoVehicle instead of wiring row clicks.
 */
package id.co.dalrania.www.rentalio.ui.booking;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import id.co.dalrania.www.rentalio.ConnectivityReceiver;
import id.co.dalrania.www.rentalio.R;
import id.co.dalrania.www.rentalio.adapters.booking.AdapterDirectPlaneVehicle;
import id.co.dalrania.www.rentalio.adapters.booking.AdapterVehicleListDirect;
import id.co.dalrania.www.rentalio.interfaces.OnDialogListener;
import id.co.dalrania.www.rentalio.model.constants.SingletonDClass;
import id.co.dalrania.www.rentalio.model.mitra.garage.ModelGrgVehiclePartnerResponse;
import id.co.dalrania.www.rentalio.services.api.helper.UtilsApi;
import id.co.dalrania.www.rentalio.ui.custom.component.BottomSheetShortSearchFragment;
import id.co.dalrania.www.rentalio.ui.custom.component.DialogNotificationFragment;
import id.co.dalrania.www.rentalio.ui.custom.component.LostInternetConnectionFragment;
import id.co.dalrania.www.rentalio.ui.custom.component.RecyclerItemClickListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class VehicleListDirect extends AppCompatActivity implements OnDialogListener {

    /**
     * Holds the most recently created instance. It is set in onCreate and cleared in onDestroy.
     */
    public static VehicleListDirect fa;
    private SharedPreferences sharePref;
    private Context mContext;
    /**
     * token is the saved login token, sent as a Bearer credential on each fetch; vehicleBrandType
     * is the category from the launching intent, and it picks both the attached adapter and the
     * booking screen.
     */
    private String token, vehicleBrandType;
    private AdapterVehicleListDirect adapterDirectVehicle;
    /**
     * Set once the row-click listener is attached, so later reloads and refreshes do not add a
     * second listener to the RecyclerView.
     */
    private boolean itemClickAdded;
    private static final String TAG = VehicleListDirect.class.getSimpleName();

    /**
     * Holds the fetched vehicles; the sort cases reorder this list in place and hand it to the
     * adapter again, so sorting always works on the full list rather than on the search-filtered
     * rows.
     */
    List<ModelGrgVehiclePartnerResponse> listVehicle = new ArrayList<>();

    @BindView(R.id.mitra_toolbar_top_left_logo_1)
    ImageView ivToolbarMenuLeftOne;
    @BindView(R.id.mitra_toolbar_top_right_logo_2)
    ImageView ivToolbarMenuRightOne;
    @BindView(R.id.title_toolbar_mitra)
    TextView judulToolbarHome;

    @BindView(R.id.txt_sv_search_vehicle_general)
    SearchView srcVehicleListDirectSearch;
    @BindView(R.id.layout_direct_vehicle)
    RecyclerView layoutVehicleCustom;

    @BindView(R.id.img_no_vehicle_yet)
    ImageView imgNoVehicle;
    @BindView(R.id.ll_no_vehicle_yet)
    LinearLayout llNoVehicle;
    @BindView(R.id.swpl_vehicle_listdirect)
    SwipeRefreshLayout swplVehicleListdirect;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_vehicle_direct);
        // The check only shows a dialog fragment and uses no bound view, so it can run before
        // bind.
        checkConnection();
        // Must run before initToolbar and the listeners below, because they use the bound fields
        // that VehicleListDirect_ViewBinding assigns.
        ButterKnife.bind(this);
        mContext = this;
        fa = this;
        initToolbar();
        srcVehicleListDirectSearch.setImeOptions(EditorInfo.IME_ACTION_DONE);
        srcVehicleListDirectSearch.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // Returning false leaves submit handling to the SearchView itself; filtering
                // already happens on every keystroke.
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // adapterDirectVehicle is only assigned later in onCreate by initAdapter, but
                // typing can only reach this listener after onCreate has returned.
                adapterDirectVehicle.getFilter().filter(newText);
                return true;
            }
        });

        sharePref = mContext.getSharedPreferences("LOGIN", MODE_PRIVATE);

        // Null when no token is saved, in which case the request header becomes the text "Bearer
        // null".
        token = sharePref.getString("TOKEN", null);
        // Must be present, because initAdapter switches on it and a switch on a null String throws
        // NullPointerException.
        vehicleBrandType = getIntent().getStringExtra("LIST_CATEGORY");

        /* Clear singleton array */
        SingletonDClass.getInstance().getSingletonArray().clear();

        /* Set pull to refresh */
        swplVehicleListdirect.setColorSchemeColors(getResources().getColor(R.color.colorPrimary));
        swplVehicleListdirect.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Empties the adapter's rows before the new fetch; that fetch's callback hands
                // listVehicle to the adapter again and stops the spinner.
                adapterDirectVehicle.removeAll();
                getVehicleListPartner(token, vehicleBrandType);
            }
        });

        // initAdapter must run before the first fetch, because the fetch callback hands its
        // results to adapterDirectVehicle.
        initAdapter(listVehicle);
        getVehicleListPartner(token, vehicleBrandType);
    }

    @Override
    protected void onDestroy() {
        // fa is cleared only while it still points at this instance, so a newer instance created
        // before this one is destroyed keeps its reference.
        if (fa == this) {
            fa = null;
        }
        super.onDestroy();
    }

    @OnClick({R.id.mitra_toolbar_top_left_logo_1, R.id.mitra_toolbar_top_right_logo_2})
    public void onClickVehicleListDirect(View view) {
        switch (view.getId()) {
            case R.id.mitra_toolbar_top_left_logo_1:
                onBackPressed();
                finish();
                break;
            case R.id.mitra_toolbar_top_right_logo_2:
                // Opens the sort sheet with this activity as its listener; sendRequestCode handles
                // codes 21 to 24 by sorting the list.
                BottomSheetShortSearchFragment bottomSheetShortSearchFragment = BottomSheetShortSearchFragment.newInstance(VehicleListDirect.this);
                Bundle bundle = new Bundle();
                bundle.putInt("condition", 2);
                bottomSheetShortSearchFragment.setArguments(bundle);
                bottomSheetShortSearchFragment.show(getSupportFragmentManager(), bottomSheetShortSearchFragment.getTag());
                break;
        }
    }

    private void initToolbar() {
        ivToolbarMenuLeftOne.setImageDrawable(getResources().getDrawable(R.drawable.ic_back_black));
        ivToolbarMenuRightOne.setImageDrawable(getResources().getDrawable(R.drawable.ic_short));
        ivToolbarMenuRightOne.setColorFilter(getResources().getColor(R.color.colorPrimaryDark));
        ivToolbarMenuRightOne.setPadding(5, 5, 5, 5);
        judulToolbarHome.setText("Vehicle List");
    }

    private void checkConnection() {
        boolean isConnected = ConnectivityReceiver.isConnected();
        showSnack(isConnected);
    }

    private void showSnack(boolean isConnected) {
        // The lost-connection dialog appears only when offline, and it does not stop the rest of
        // onCreate from running.
        if (!isConnected) {
            LostInternetConnectionFragment lostInternetConnectionFragment = new LostInternetConnectionFragment();
            Bundle bundle = new Bundle();
            lostInternetConnectionFragment.setArguments(bundle);
            lostInternetConnectionFragment.show(getSupportFragmentManager(), "");
        }
    }

    /* Get Vehicle List Based On Categories */
    private void getVehicleListPartner(String token, String vehicleBrandType) {
        // The call is asynchronous; Retrofit runs these callbacks on the Android main thread, so
        // they can update views directly.
        UtilsApi.getApiServices()
                .getVehicleByBrandType("Bearer " + token, vehicleBrandType)
                .enqueue(new Callback<List<ModelGrgVehiclePartnerResponse>>() {
                    @Override
                    public void onResponse(Call<List<ModelGrgVehiclePartnerResponse>> call, Response<List<ModelGrgVehiclePartnerResponse>> response) {
                        if (response.isSuccessful()) {
                            List<ModelGrgVehiclePartnerResponse> newArrayList = response.body();
                            // Only vehicles that are enabled and have status 2 are kept. For
                            // example, from three results where one is disabled and one has status
                            // 1, exactly one is added, and it is appended to whatever listVehicle
                            // already holds.
                            for (ModelGrgVehiclePartnerResponse x : newArrayList) {
                                if (x.isEnabled() && x.getVehicleStatus() == 2) {
                                    listVehicle.add(x);
                                }
                            }
                            // This triggers the observer registered in initAdapter, so the plane
                            // adapter receives the same rows.
                            adapterDirectVehicle.setListDataVehicle(listVehicle);
                            // Must follow the update, because it chooses between the empty view
                            // and the click listener from the adapter's item count.
                            initOnClickItem();
                            swplVehicleListdirect.setRefreshing(false);
                        } else {
                            response.code();
                            // A non-2xx response shows the same error dialog as a transport
                            // failure and also stops the spinner.
                            showDialogWarningServerError();
                            swplVehicleListdirect.setRefreshing(false);
                            Log.w("Vehicle List Direct", "onResponse: " + response);
                        }
                    }

                    @Override
                    public void onFailure(Call<List<ModelGrgVehiclePartnerResponse>> call, Throwable t) {
                        // Transport failures are logged, stop the spinner and show the error dialog.
                        Log.e("Vehicle Direct", "onFailure: " + t);
                        swplVehicleListdirect.setRefreshing(false);
                        showDialogWarningServerError();
                    }
                });
    }

    /* Adapter */
    private void initAdapter(List<ModelGrgVehiclePartnerResponse> lv) {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false);
        layoutVehicleCustom.setLayoutManager(linearLayoutManager);

        // adapterDirectVehicle starts with no rows and only receives data when the fetch succeeds;
        // the plane adapter starts from lv.
        adapterDirectVehicle = new AdapterVehicleListDirect(mContext, token);
        AdapterDirectPlaneVehicle adapterDirectPlaneVehicle = new AdapterDirectPlaneVehicle(mContext, lv);
        // The plane adapter shows the rows adapterDirectVehicle shows, and redraws whenever that
        // adapter is handed the loaded or sorted list or a search filters it.
        adapterDirectVehicle.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                adapterDirectPlaneVehicle.setListModelVehicleDirectDefault(adapterDirectVehicle.getListDataVehicle());
            }
        });

        // Exactly one adapter is attached. CLASSIC, CAMPER, JEEP, ROYAL and HARLEY use
        // adapterDirectVehicle, while HELI and JET use the plane adapter. Any other category
        // attaches none, and the list stays blank.
        switch (vehicleBrandType) {
            case "CLASSIC":
            case "CAMPER":
            case "JEEP":
            case "ROYAL":
            case "HARLEY":
                layoutVehicleCustom.setAdapter(adapterDirectVehicle);
                break;
            case "HELI":
            case "JET":
                layoutVehicleCustom.setAdapter(adapterDirectPlaneVehicle);
                break;
        }
    }

    /* Show empty state or open booking criteria on item click */
    private void initOnClickItem() {
        // With zero items the empty view is shown and no listener is attached, so a later
        // non-empty load attaches it then.
        if (adapterDirectVehicle.getItemCount() <= 0) {
            llNoVehicle.setVisibility(View.VISIBLE);
        } else {
            llNoVehicle.setVisibility(View.GONE);
            if (itemClickAdded) {
                return;
            }
            itemClickAdded = true;
            layoutVehicleCustom.addOnItemTouchListener(new RecyclerItemClickListener(VehicleListDirect.this, (view, position) -> {
                // The row position indexes the rows shown, which a search may have filtered.
                ModelGrgVehiclePartnerResponse modelVehicle = adapterDirectVehicle.getListDataVehicle().get(position);

                // JEEP opens the adventure criteria screen, HELI and JET open the plane screen,
                // and the other ground categories open the standard one. Each screen gets the
                // plate number, the category, and the location, with Y sent as latitude and X as
                // longitude. Any other category ignores the tap.
                switch (vehicleBrandType) {
                    case "CLASSIC":
                    case "CAMPER":
                    case "ROYAL":
                    case "HARLEY":
                        Intent intent = new Intent(mContext, BookingCriteriaDirect.class);
                        intent.putExtra("VEHICLE_PLAT_NO", modelVehicle.getPlatNo());
                        intent.putExtra("VEHICLE_BRAND_TYPE", vehicleBrandType);
                        intent.putExtra("VEHICLE_LOC_LAT", modelVehicle.getLocation().getY());
                        intent.putExtra("VEHICLE_LOC_LONG", modelVehicle.getLocation().getX());
                        startActivity(intent);
                        break;
                    case "JEEP":
                        Intent intentJeep = new Intent(mContext, BookingCriteriaDirectAdventure.class);
                        intentJeep.putExtra("VEHICLE_PLAT_NO", modelVehicle.getPlatNo());
                        intentJeep.putExtra("VEHICLE_BRAND_TYPE", vehicleBrandType);
                        intentJeep.putExtra("VEHICLE_LOC_LAT", modelVehicle.getLocation().getY());
                        intentJeep.putExtra("VEHICLE_LOC_LONG", modelVehicle.getLocation().getX());
                        startActivity(intentJeep);
                        break;
                    case "HELI":
                    case "JET":
                        Intent intentPlane = new Intent(mContext, BookingCriteriaDirectPlane.class);
                        intentPlane.putExtra("VEHICLE_PLAT_NO", modelVehicle.getPlatNo());
                        intentPlane.putExtra("VEHICLE_BRAND_TYPE", vehicleBrandType);
                        intentPlane.putExtra("VEHICLE_LOC_LAT", modelVehicle.getLocation().getY());
                        intentPlane.putExtra("VEHICLE_LOC_LONG", modelVehicle.getLocation().getX());
                        startActivity(intentPlane);
                        break;
                }
            }));
        }
    }

    /* Dialog Notification fragment */
    private void showDialogWarningServerError() {
        // The dialog gets this activity as its listener, the OK button text and image value 0, and
        // it cannot be cancelled, so only its button closes it.
        DialogNotificationFragment dialogNotificationFragment = DialogNotificationFragment.newInstance(VehicleListDirect.this);
        Bundle bundle = new Bundle();
        bundle.putString("DIALOG_TEXT", getResources().getString(R.string.notif_something_wrong));
        bundle.putString("DIALOG_BUTTON_TEXT", "OK");
        bundle.putInt("DIALOG_IMAGE", 0);
        dialogNotificationFragment.setCancelable(false);
        dialogNotificationFragment.setArguments(bundle);
        dialogNotificationFragment.show(getSupportFragmentManager().beginTransaction(), TAG);
    }

    @Override
    public void sendRequestCode(int requestCode) {
        // Codes 21 and 22 sort by base price ascending and descending, 23 and 24 sort by brand
        // ascending and descending ignoring case, 0 fetches again, and any other code does
        // nothing. For example, prices 300, 100 and 200 become 100, 200, 300 under code 21 and
        // 300, 200, 100 under code 22.
        switch (requestCode) {
            case 21:
                Collections.sort(listVehicle, new Comparator<ModelGrgVehiclePartnerResponse>() {
                    @Override
                    public int compare(ModelGrgVehiclePartnerResponse o1, ModelGrgVehiclePartnerResponse o2) {
                        // Integer.compare gives the sign without the overflow that subtracting two
                        // large prices could cause.
                        return Integer.compare(o1.getBasePrice(), o2.getBasePrice());
                    }
                });
                adapterDirectVehicle.setListDataVehicle(listVehicle);
                break;

            case 22:
                Collections.sort(listVehicle, new Comparator<ModelGrgVehiclePartnerResponse>() {
                    @Override
                    public int compare(ModelGrgVehiclePartnerResponse o1, ModelGrgVehiclePartnerResponse o2) {
                        return Integer.compare(o2.getBasePrice(), o1.getBasePrice());
                    }
                });
                adapterDirectVehicle.setListDataVehicle(listVehicle);
                break;
            case 23:
                Collections.sort(listVehicle, new Comparator<ModelGrgVehiclePartnerResponse>() {
                    @Override
                    public int compare(ModelGrgVehiclePartnerResponse o1, ModelGrgVehiclePartnerResponse o2) {
                        // Both sides are upper-cased, so "abc" and "ABC" compare equal and keep
                        // their relative order, because Collections.sort is stable.
                        return o1.getBrandProduct().toUpperCase()
                                .compareTo(o2.getBrandProduct().toUpperCase());
                    }
                });
                adapterDirectVehicle.setListDataVehicle(listVehicle);
                break;
            case 24:
                Collections.sort(listVehicle, new Comparator<ModelGrgVehiclePartnerResponse>() {
                    @Override
                    public int compare(ModelGrgVehiclePartnerResponse o1, ModelGrgVehiclePartnerResponse o2) {
                        return o2.getBrandProduct().toUpperCase()
                                .compareTo(o1.getBrandProduct().toUpperCase());
                    }
                });
                adapterDirectVehicle.setListDataVehicle(listVehicle);
                break;
            case 0:
                // Code 0 fetches the same category again with the current token, and the results
                // reach the adapter through the same callback.
                getVehicleListPartner(token, vehicleBrandType);
                break;
        }
    }
}
