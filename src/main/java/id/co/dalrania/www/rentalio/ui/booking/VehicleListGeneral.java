/*
 * Shows a two-column grid of rentable vehicles for one category, with one card per brand code
 * priced at that brand's lowest actual price plus fee. onCreate reads the category from the intent
 * and calls getVehicleGeneral. For LCGC, the first response is grouped and a second CITY request
 * is chained, so both sets merge in the shared result and resultMinPrice maps; other categories
 * load in one request. initGrupBrandCode fills those maps, initHashMapVehicle turns them into
 * uniqueList for the adapter, and sendRequestCode reloads or re-sorts that list when dialogs
 * report back.
 */
package id.co.dalrania.www.rentalio.ui.booking;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SearchView;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import id.co.dalrania.www.rentalio.ConnectivityReceiver;
import id.co.dalrania.www.rentalio.R;
import id.co.dalrania.www.rentalio.adapters.booking.AdapterVehicleListGeneral;
import id.co.dalrania.www.rentalio.interfaces.OnDialogListener;
import id.co.dalrania.www.rentalio.model.mitra.garage.ModelGrgVehiclePartnerResponse;
import id.co.dalrania.www.rentalio.services.api.helper.UtilsApi;
import id.co.dalrania.www.rentalio.services.api.preference.Preference;
import id.co.dalrania.www.rentalio.ui.custom.component.BottomSheetShortSearchFragment;
import id.co.dalrania.www.rentalio.ui.custom.component.DialogNotificationFragment;
import id.co.dalrania.www.rentalio.ui.custom.component.LostInternetConnectionFragment;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class VehicleListGeneral extends AppCompatActivity implements OnDialogListener {
    private static final String TAG = VehicleListGeneral.class.getSimpleName();
    /**
     * Set in onCreate and cleared in onDestroy. It holds the latest instance, which the booking
     * screens finish once a booking is made.
     */
    public static VehicleListGeneral fa;
    @BindView(R.id.rcv_list_vehicle)
    RecyclerView rcvListVehicle;
    @BindView(R.id.txt_sv_search_vehicle_general)
    SearchView srcVehicleListGeneralSearch;
    @BindView(R.id.title_toolbar_mitra)
    TextView judulToolbarHome;
    @BindView(R.id.mitra_toolbar_top_left_logo_1)
    ImageView ivToolbarMenuLeftOne;
    @BindView(R.id.mitra_toolbar_top_right_logo_2)
    ImageView ivToolbarMenuRightOne;
    @BindView(R.id.ll_no_vehicle_yet)
    LinearLayout llNoVehicle;
    @BindView(R.id.img_no_vehicle_yet)
    ImageView imgNoVehicle;
    @BindView(R.id.swpl_vehicle_listGeneral)
    SwipeRefreshLayout swplVehicleListGneral;
    private Context mContext;
    private RecyclerView.LayoutManager layoutManager;
    private AdapterVehicleListGeneral adapterGeneralVehicle;
    private String token;
    /**
     * Last sort code chosen (21 to 24), passed to the sort sheet as SELECT_ITEM; it is 0 until a
     * sort is picked.
     */
    private int selectShort;
    /**
     * Display list handed to the adapter. It is rebuilt from result on the final response of each
     * load and sorted in place by sendRequestCode.
     */
    private List<ModelGrgVehiclePartnerResponse> uniqueList = new ArrayList<>();
    /**
     * Keyed by brand code and cleared when a new load starts. The chained CITY request adds to
     * them, which is how the LCGC and CITY results end up in one list.
     */
    private HashMap<String, ModelGrgVehiclePartnerResponse> result = new HashMap<>();
    /**
     * Lowest actualPrice plus rentalioFee seen per brand code. It has a key for each key of result
     * and is cleared together with it, so lookups by a key of result find a value.
     */
    private HashMap<String, Integer> resultMinPrice = new HashMap<>();
    /**
     * Category from the LIST_CATEGORY extra. It is compared with the category of each response to
     * tell the chained CITY request from a plain load.
     */
    private String category;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_general_vehicle);
        // Checks connectivity once at start; when offline the lost-connection dialog is shown, but
        // loading still proceeds below.
        checkConnection();
        ButterKnife.bind(this);
        mContext = this;
        fa = this;
        initToolbar();
        initAdapter();
        // fa is this activity at this point, so the token is read with the activity as context;
        // each request sends it prefixed with Bearer.
        token = Preference.getToken(fa);
        category = getIntent().getStringExtra("LIST_CATEGORY");
        swplVehicleListGneral.setColorSchemeColors(getResources().getColor(R.color.colorPrimary));
        // Pull to refresh repeats the same load as onCreate, so an LCGC list is again merged with
        // CITY.
        swplVehicleListGneral.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // String.matches takes a regular expression, but "LCGC" has no special characters,
                // so this acts as an exact match.
                if (category.matches("LCGC")) {
                    getVehicleGeneral(true, token, category);
                } else {
                    getVehicleGeneral(false, token, category);
                }

            }
        });
        if (category.matches("LCGC")) {
            srcVehicleListGeneralSearch.setQueryHint("Try \"Picanto\"");
            getVehicleGeneral(true, token, category);
        } else {
            srcVehicleListGeneralSearch.setQueryHint("Try \"Vario\"");
            getVehicleGeneral(false, token, category);
        }
        // The keyboard offers a Done action; onQueryTextSubmit returns false, leaving submission
        // to the SearchView's default handling, since filtering already follows each keystroke.
        srcVehicleListGeneralSearch.setImeOptions(EditorInfo.IME_ACTION_DONE);

        srcVehicleListGeneralSearch.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // Each change of the query text re-filters the adapter's items; returning true
                // marks the change as handled.
                adapterGeneralVehicle.getFilter().filter(newText);
                return true;
            }
        });
    }

    @Override
    protected void onDestroy() {
        // Clears the static reference only if it still points here, so destroying an older
        // instance cannot drop a newer one.
        if (fa == this) {
            fa = null;
        }
        super.onDestroy();
    }

    private void initAdapter() {
        // Needs mContext, which onCreate sets before calling this method.
        adapterGeneralVehicle = new AdapterVehicleListGeneral(mContext);
        layoutManager = new GridLayoutManager(mContext, 2);
        rcvListVehicle.setLayoutManager(layoutManager);
        rcvListVehicle.setAdapter(adapterGeneralVehicle);
    }

    private void initToolbar() {
        // The left icon acts as back and the right icon opens the sort sheet, both handled in
        // onClickVehicleList.
        ivToolbarMenuLeftOne.setImageDrawable(getResources().getDrawable(R.drawable.ic_back_black));
        ivToolbarMenuRightOne.setImageDrawable(getResources().getDrawable(R.drawable.ic_short));
        ivToolbarMenuRightOne.setColorFilter(getResources().getColor(R.color.colorPrimaryDark));
        ivToolbarMenuRightOne.setPadding(5, 5, 5, 5);
        judulToolbarHome.setText("Vehicle List");
    }


    private void checkConnection() {
        // LostInternetConnectionFragment is shown only when ConnectivityReceiver reports no
        // connection; nothing happens when connected.
        boolean isConnected = ConnectivityReceiver.isConnected();
        showSnack(isConnected);
    }

    private void showSnack(boolean isConnected) {
        if (!isConnected) {
            LostInternetConnectionFragment fragment = new LostInternetConnectionFragment();
            fragment.setArguments(new Bundle());
            fragment.show(getSupportFragmentManager(), "");
        }
    }

    // When firstCall is set, the vehicles are only grouped and the "CITY" list is fetched next to complete the list
    private void getVehicleGeneral(boolean firstCall, String token, String category) {
        // Example with LIST_CATEGORY LCGC: onCreate calls this with firstCall true. The LCGC
        // response clears both maps, groups its vehicles and starts a CITY request with firstCall
        // false. In that request, "CITY" differs from the field value "LCGC", so the maps are
        // kept, CITY vehicles are added and the merged list is shown. With any other category, the
        // single call has firstCall false and equal categories, so the maps are cleared first.
        UtilsApi.getApiServices().getVehicleByBrandType("Bearer " + token, category).enqueue(new Callback<List<ModelGrgVehiclePartnerResponse>>() {
            @Override
            public void onResponse(@NonNull Call<List<ModelGrgVehiclePartnerResponse>> call, @NonNull Response<List<ModelGrgVehiclePartnerResponse>> response) {
                if (response.isSuccessful()) {
                    List<ModelGrgVehiclePartnerResponse> modelGeneralVehicle = response.body();
                    // Only enabled vehicles whose status equals 2 reach grouping.
                    List<ModelGrgVehiclePartnerResponse> distinctActive = new ArrayList<>();
                    for (ModelGrgVehiclePartnerResponse item : modelGeneralVehicle) {
                        if (item.isEnabled() && item.getVehicleStatus() == 2) {
                            distinctActive.add(item);
                        }
                    }
                    try {
                        if (firstCall) {
                            // The refresh indicator is left running on this path; the chained CITY
                            // response stops it.
                            result.clear();
                            resultMinPrice.clear();
                            initGrupBrandCode(distinctActive);
                            getVehicleGeneral(false, token, "CITY");
                        } else {
                            // uniqueList is rebuilt from the maps on each final response, so
                            // earlier items never accumulate.
                            uniqueList.clear();
                            if (category.equals(VehicleListGeneral.this.category)) {
                                result.clear();
                                resultMinPrice.clear();
                            }
                            initGrupBrandCode(distinctActive);
                            initHashMapVehicle();
                            adapterGeneralVehicle.setDataList(uniqueList);
                            // The empty-state layout shows when the adapter reports no items, for
                            // example when no vehicle passed the enabled and status filter.
                            if (adapterGeneralVehicle.getItemCount() <= 0) {
                                llNoVehicle.setVisibility(View.VISIBLE);
                            } else {
                                llNoVehicle.setVisibility(View.GONE);
                            }
                        }
                    } catch (Exception e) {
                        // Any exception while grouping or building the list is logged and the
                        // indicator stopped, without showing the error dialog.
                        Log.e(TAG, "onResponse: Distinct error " + e);
                        swplVehicleListGneral.setRefreshing(false);
                    }
                    // Only final responses stop the indicator here; the first of a chained pair
                    // leaves it for the CITY response.
                    if (!firstCall) {
                        swplVehicleListGneral.setRefreshing(false);
                    }
                } else {
                    response.code();
                    // A non-success status ends the load, so in an LCGC load a failed first
                    // request never starts the CITY one.
                    swplVehicleListGneral.setRefreshing(false);
                    showDialogWarningServerError();
                    Log.w("Vehicle List Vehicle", "onResponse: " + response);
                }
            }

            @Override
            public void onFailure(@NonNull Call<List<ModelGrgVehiclePartnerResponse>> call, @NonNull Throwable t) {
                // Network failures are logged and reported to the user.
                Log.e("Vehicle General", "onFailure: " + t);
                // As with an error status, a failed first request of a chained load means CITY is
                // never fetched.
                swplVehicleListGneral.setRefreshing(false);
                showDialogWarningServerError();
            }
        });
    }

    // Keeps one vehicle per brand code together with the lowest price of that brand
    private void initGrupBrandCode(List<ModelGrgVehiclePartnerResponse> distinctActive) {
        // Example: brand A arriving at 300 then 250 keeps the 250 vehicle and a minimum of 250.
        // Arriving at 250 then 300 keeps the 300 vehicle while the minimum stays 250, because the
        // stored vehicle is the last one seen and only the price is a minimum.
        for (ModelGrgVehiclePartnerResponse item : distinctActive) {
            String brandCode = (item.getBrandCode());
            int priceFromDB = (item.getActualPrice() + item.getRentalioFee());
            // When the brand is already stored, the newer item replaces it and the minimum is
            // lowered if needed; the other two branches both store a new brand with its price. The
            // status check repeats the filter in getVehicleGeneral, so every item here passes it.
            if (result.size() != 0 && result.get(brandCode) != null && item.getVehicleStatus() == 2) {
                result.put(brandCode, item);
                if (resultMinPrice.get(brandCode) > priceFromDB) {
                    resultMinPrice.put(brandCode, priceFromDB);
                }
            } else if (result.size() != 0 && result.get(brandCode) == null && item.getVehicleStatus() == 2) {
                result.put(brandCode, item);
                resultMinPrice.put(brandCode, priceFromDB);
            } else if (item.getVehicleStatus() == 2) {
                result.put(brandCode, item);
                resultMinPrice.put(brandCode, priceFromDB);
            }
        }
    }

    /**
     * Builds one new display item per brand code, copying each field of the stored vehicle but
     * setting basePrice to the brand's minimum price; actualPrice stays that of the stored
     * vehicle. Items are appended in HashMap order, so the list has no set order until a sort is
     * chosen. The caller clears uniqueList beforehand.
     */
    private void initHashMapVehicle() {
        for (Map.Entry<String, ModelGrgVehiclePartnerResponse> temp : result.entrySet()) {
            ModelGrgVehiclePartnerResponse item = new ModelGrgVehiclePartnerResponse();
            item.setId(temp.getValue().getId());
            item.setActualPrice(temp.getValue().getActualPrice());
            item.setBasePrice(resultMinPrice.get(temp.getKey()));
            item.setBrandCode(temp.getValue().getBrandCode());
            item.setBrandName(temp.getValue().getBrandName());
            item.setBrandProduct(temp.getValue().getBrandProduct());
            item.setBrandType(temp.getValue().getBrandType());
            item.setCalcMethod(temp.getValue().getCalcMethod());
            item.setCancelReason(temp.getValue().getCancelReason());
            item.setColour(temp.getValue().getColour());
            item.setCompliments(temp.getValue().getCompliments());
            item.setEnabled(temp.getValue().isEnabled());
            item.setFeature(temp.getValue().getFeature());
            item.setFuel(temp.getValue().getFuel());
            item.setImagePath(temp.getValue().getImagePath());
            item.setInsurance(temp.getValue().getInsurance());
            item.setLocation(temp.getValue().getLocation());
            item.setLocationDesc(temp.getValue().getLocationDesc());
            item.setMaxSeat(temp.getValue().getMaxSeat());
            item.setMemberId(temp.getValue().getMemberId());
            item.setPicture(temp.getValue().getPicture());
            item.setPictureContentType(temp.getValue().getPictureContentType());
            item.setPlatNo(temp.getValue().getPlatNo());
            item.setRateValue(temp.getValue().getRateValue());
            item.setStnk(temp.getValue().getStnk());
            item.setTransmission(temp.getValue().getTransmission());
            item.setVehicleId(temp.getValue().getVehicleId());
            item.setVehicleStatus(temp.getValue().getVehicleStatus());
            item.setVerifiedStatus(temp.getValue().getVerifiedStatus());
            item.setYear(temp.getValue().getYear());
            item.setDeliveryFeePerKm(temp.getValue().getDeliveryFeePerKm());
            item.setDepositFee(temp.getValue().getDepositFee());
            item.setSubmitDate(temp.getValue().getSubmitDate());
            item.setDriverPrice(temp.getValue().getDriverPrice());
            item.setDriverService(temp.getValue().isDriverService());
            item.setOffKey(temp.getValue().isOffKey());
            item.setRentalioFee(temp.getValue().getRentalioFee());
            item.setRentalioFeeDefault(temp.getValue().isRentalioFeeDefault());
            item.setDeliveryService(temp.getValue().isDeliveryService());
            uniqueList.add(item);
        }
    }

    @OnClick({R.id.mitra_toolbar_top_left_logo_1, R.id.mitra_toolbar_top_right_logo_2})
    public void onClickVehicleList(View view) {
        switch (view.getId()) {
            case R.id.mitra_toolbar_top_left_logo_1:
                onBackPressed();
                finish();
                break;
            case R.id.mitra_toolbar_top_right_logo_2:
                // The sheet gets this activity, which implements OnDialogListener. Condition 2 and
                // the last sort code go in its arguments, and sendRequestCode handles codes 21 to
                // 24 as sorts.
                BottomSheetShortSearchFragment bottomSheetFragment = BottomSheetShortSearchFragment.newInstance(VehicleListGeneral.this);
                Bundle bundle1 = new Bundle();
                bundle1.putInt("condition", 2);
                bundle1.putInt("SELECT_ITEM", selectShort);
                bottomSheetFragment.setArguments(bundle1);
                bottomSheetFragment.show(getSupportFragmentManager(), bottomSheetFragment.getTag());
                break;
            default:
                break;
        }
    }

    private void showDialogWarningServerError() {
        // A dialog that cannot be cancelled, with the generic error text and an OK button. It is
        // shown for error statuses and network failures.
        DialogNotificationFragment warningServerNotif = DialogNotificationFragment.newInstance(VehicleListGeneral.this);
        Bundle bundle = new Bundle();
        bundle.putString("DIALOG_TEXT", getResources().getString(R.string.notif_something_wrong));
        bundle.putString("DIALOG_BUTTON_TEXT", "OK");
        bundle.putInt("DIALOG_IMAGE", 0);
        warningServerNotif.setCancelable(false);
        warningServerNotif.setArguments(bundle);
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        warningServerNotif.show(transaction, TAG);
    }

    @Override
    public void sendRequestCode(int codeRequest) {
        // Code 0 reloads with the same LCGC rule as onCreate. Codes 21 to 24 sort uniqueList in
        // place, remember the code in selectShort and hand the list back to the adapter. Other
        // codes are ignored.
        switch (codeRequest) {
            case 0:
                if (category.matches("LCGC")) {
                    getVehicleGeneral(true, token, category);
                } else {
                    getVehicleGeneral(false, token, category);
                }
                break;
            case 21:
                selectShort = 21;
                // Ascending by basePrice, which is the per-brand minimum set in
                // initHashMapVehicle.
                Collections.sort(uniqueList, new Comparator<ModelGrgVehiclePartnerResponse>() {
                    @Override
                    public int compare(ModelGrgVehiclePartnerResponse o1, ModelGrgVehiclePartnerResponse o2) {
                        return Integer.compare(o1.getBasePrice(), o2.getBasePrice());
                    }
                });
                adapterGeneralVehicle.setDataList(uniqueList);
                break;
            case 22:
                selectShort = 22;
                // Descending by basePrice, so the brand with the highest minimum comes first.
                Collections.sort(uniqueList, new Comparator<ModelGrgVehiclePartnerResponse>() {
                    @Override
                    public int compare(ModelGrgVehiclePartnerResponse o1, ModelGrgVehiclePartnerResponse o2) {
                        return Integer.compare(o2.getBasePrice(), o1.getBasePrice());
                    }
                });
                adapterGeneralVehicle.setDataList(uniqueList);
                break;
            case 23:
                selectShort = 23;
                // A to Z by brandProduct, compared in upper case so letter case does not change
                // the order.
                Collections.sort(uniqueList, new Comparator<ModelGrgVehiclePartnerResponse>() {
                    @Override
                    public int compare(ModelGrgVehiclePartnerResponse o1, ModelGrgVehiclePartnerResponse o2) {
                        return o1.getBrandProduct().toUpperCase().compareTo(o2.getBrandProduct().toUpperCase());
                    }
                });
                adapterGeneralVehicle.setDataList(uniqueList);
                break;
            case 24:
                selectShort = 24;
                // Z to A by brandProduct, also compared in upper case.
                Collections.sort(uniqueList, new Comparator<ModelGrgVehiclePartnerResponse>() {
                    @Override
                    public int compare(ModelGrgVehiclePartnerResponse o1, ModelGrgVehiclePartnerResponse o2) {
                        String name1 = o1.getBrandProduct().toUpperCase();
                        String name2 = o2.getBrandProduct().toUpperCase();
                        return name2.compareTo(name1);
                    }
                });
                adapterGeneralVehicle.setDataList(uniqueList);
                break;
            default:
                break;
        }
    }
}
