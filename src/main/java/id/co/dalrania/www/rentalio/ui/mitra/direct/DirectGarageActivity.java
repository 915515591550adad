/*
 * Shows one partner garage: its name, rating, address and photo, its vehicles grouped into paged
 * grids and custom lists, one random well-rated review, and a bookmark toggle. onCreate binds the
 * views and then initGetData creates the lists and adapters and starts three Retrofit requests
 * that run independently: paged vehicles, the partner profile and the reviews. The vehicle request
 * re-issues itself page by page, adding to dataList until a short or empty page arrives, and only
 * then does initViewPager sort and lay out everything at once. The profile response starts the
 * bookmark lookup and the profile image request. Images arrive as Base64 and are decoded and
 * written to temporary JPEG files, whose URIs feed Picasso or Glide and which onDestroy deletes.
 */
package id.co.dalrania.www.rentalio.ui.mitra.direct;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.util.Base64;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.material.tabs.TabLayout;
import com.squareup.picasso.Picasso;

import id.co.dalrania.www.rentalio.R;
import id.co.dalrania.www.rentalio.adapters.mitra.direct.AdapterSlidingVehicle;
import id.co.dalrania.www.rentalio.adapters.mitra.direct.AdapterVehicleCustomV;
import id.co.dalrania.www.rentalio.adapters.mitra.direct.GridViewAdapter;
import id.co.dalrania.www.rentalio.model.constants.Constant;
import id.co.dalrania.www.rentalio.model.home.PartnerSaveRequest;
import id.co.dalrania.www.rentalio.model.home.PartnerSaveResponse;
import id.co.dalrania.www.rentalio.model.image.ImageResponse;
import id.co.dalrania.www.rentalio.model.mitra.account.PartnerProfileResponse;
import id.co.dalrania.www.rentalio.model.mitra.direct.ModelDataVehicleListV;
import id.co.dalrania.www.rentalio.model.mitra.garage.ModelGrgVehiclePartnerResponse;
import id.co.dalrania.www.rentalio.model.rating.ReviewResponse;
import id.co.dalrania.www.rentalio.services.api.helper.UtilsApi;
import id.co.dalrania.www.rentalio.services.api.preference.Preference;
import id.co.dalrania.www.rentalio.ui.booking.BookingCriteriaDirect;
import id.co.dalrania.www.rentalio.ui.camera.OpenImageFragment;
import id.co.dalrania.www.rentalio.ui.custom.component.CircleTransform;
import id.co.dalrania.www.rentalio.ui.custom.component.RecyclerItemClickListener;
import id.co.dalrania.www.rentalio.ui.reservation.ReservationAllReviewActivity;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Random;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class DirectGarageActivity extends AppCompatActivity {

    /**
     * Holds the running instance from onCreate on and serves as the Context for intents, toasts
     * and token reads in callbacks, so it must be set before any request starts. onDestroy clears
     * it only while it still points at this instance, so a newer instance created before an older
     * one is destroyed keeps its reference.
     */
    public static DirectGarageActivity fa;
    private static final String TAG = DirectGarageActivity.class.getSimpleName();

    @BindView(R.id.iv_direct_garage_back_menu)
    ImageView ivDirectGarageBack;
    @BindView(R.id.rcv_direct_garage_custom_motor)
    RecyclerView rcvDirectGarageCustomMotorcycle;
    @BindView(R.id.rcv_direct_garage_custom_car)
    RecyclerView rcvDirectGarageCustomCar;
    /**
     * initViewPager replaces the layout params of these two containers to set each pager's height
     * from the number of unique vehicles.
     */
    @BindView(R.id.rl_direct_garage_view_pager_motor)
    RelativeLayout rlDirectGarageViewPagerMotor;
    @BindView(R.id.rl_direct_garage_view_pager_car)
    RelativeLayout rlDirectGarageViewPagerCar;
    /**
     * These pagers page through the GridView pages built in initViewPager, and the tab layouts
     * below act as their page indicators.
     */
    @BindView(R.id.view_pager_direct_garage_direct_motor)
    ViewPager viewPagerDirectGarageVehiclePhotoMotor;
    @BindView(R.id.view_pager_direct_garage_direct_car)
    ViewPager viewPagerDirectGarageVehiclePhotoCar;
    @BindView(R.id.tl_direct_garage_direct_motor)
    TabLayout tabLayoutDirectGarageVehiclePhotoMotor;
    @BindView(R.id.tl_direct_garage_direct_car)
    TabLayout tabLayoutDirectGarageVehiclePhotoCar;
    @BindView(R.id.tv_direct_garage_rating_value)
    TextView tvDirectGarageRatingValue;
    @BindView(R.id.tv_direct_garage_name)
    TextView tvDirectGarageName;
    @BindView(R.id.tv_direct_garage_address)
    TextView tvDirectGarageAddress;
    @BindView(R.id.tv_direct_garage_promo)
    TextView tvDirectGaragePromoGarage;
    @BindView(R.id.tv_direct_garage_vehicle_rate)
    TextView tvDirectGarageVehicleRate;
    @BindView(R.id.tv_direct_garage_review_content)
    TextView tvDirectGarageReviewContent;
    @BindView(R.id.tv_direct_garage_all_review)
    TextView tvDirectGarageViewAllReview;

    @BindView(R.id.iv_direct_garage_photo)
    ImageView ivDirectGaragePhotoProfile;

    @BindView(R.id.iv_direct_garage_review_photo_profile)
    ImageView ivDirectGarageReviewPhotoProfile;
    @BindView(R.id.iv_direct_garage_save_garage)
    ImageView ivDirectGarageSaveGarage;
    @BindView(R.id.tv_direct_garage_save_garage)
    TextView tvDirectGarageSaveGarage;
    @BindView(R.id.pbar_direct_garage_save_garage)
    ProgressBar pbarDirectGarageSaveGarage;
    @BindView(R.id.tv_direct_garage_share_garage)
    TextView tvDirectGarageShareGarage;

    @BindView(R.id.rb_direct_garage_rating_bar)
    RatingBar ratBarDirectGarageRatingBar;

    @BindView(R.id.rb_direct_garage_review_ratings)
    RatingBar ratBarDirectGarageReviewRatingBar;

    @BindView(R.id.tv_direct_garage_review_name)
    TextView tvDirectGarageReviewName;
    @BindView(R.id.tv_direct_garage_review_date)
    TextView tvDirectGarageReviewDate;
    /**
     * initViewPager makes these sections visible only when the matching kind of vehicle is
     * present, and it never hides them again.
     */
    @BindView(R.id.rl_direct_garage_car)
    RelativeLayout rlDirectGarageCar;
    @BindView(R.id.rl_direct_garage_motorcycle)
    RelativeLayout rlDirectGarageMotorcycle;
    @BindView(R.id.rl_direct_garage_custom_car)
    RelativeLayout rlDirectGarageCustomCar;
    @BindView(R.id.rl_direct_garage_custom_motor)
    RelativeLayout rlDirectGarageCustomMotorcycle;

    @BindView(R.id.swpl_direct_garage)
    SwipeRefreshLayout swplDirectGarageRefresh;
    @BindView(R.id.ll_direct_garage_custom)
    LinearLayout llDirectGarageCustomContainer;
    @BindView(R.id.ll_direct_garage_review_container)
    LinearLayout llDirectGarageReviewContainer;

    /**
     * The sliding adapters receive the list of GridView pages, and the custom adapters receive
     * rows of up to four vehicles each.
     */
    private AdapterSlidingVehicle mAdapterCar;
    private AdapterSlidingVehicle mAdapterMotor;
    private AdapterVehicleCustomV mAdapterCustomCar;
    private AdapterVehicleCustomV mAdapterCustomMotor;


    /**
     * Gates the bookmark button. It is true when a click may start a request, and it is false
     * while an add or delete request is in flight, until that request's callback sets it back to
     * true.
     */
    private Boolean clickSavedGarage;
    /**
     * Set by initGetUriId to the server id of the partner photo and then only logged.
     */
    private String idImageProfile;
    private boolean checkImageProfile;
    private boolean checkUpdateImageProfile;
    /**
     * True while a vehicle page request is pending; it is reset on every response and on any
     * failure that was not a cancel.
     */
    private boolean isLoading = false;
    /**
     * Set when a short or empty page ends the page chain; initViewPager builds nothing unless it
     * is true.
     */
    private boolean isLastPage = false;
    /**
     * Whether the current partner is bookmarked. A click flips it before the request is sent, and
     * the request's failure paths flip it back.
     */
    private Boolean garageSaved;
    /**
     * File URI of the decoded partner photo. It stays null until the image request succeeds, and
     * clicking the photo does nothing until then.
     */
    private Uri uriCameraProfile;
    /**
     * Taken from the PARTNER_ID extra and sent with the vehicle, profile, review and add-bookmark
     * requests, and to the all-reviews screen.
     */
    private String partnerId;
    /**
     * Set only by a successful profile response. The bookmark lookup reads it, which is why
     * initSavePartner is started from that response and not from initGetData.
     */
    private PartnerProfileResponse partnerProfile;
    /**
     * The most recent page call, kept so that doRefresh can cancel whichever page of the chain is
     * still pending.
     */
    private Call<List<ModelGrgVehiclePartnerResponse>> vehiclesCall;
    /**
     * Every temporary JPEG that initImageUri creates, kept so that onDestroy can delete them all.
     */
    private final ArrayList<File> tempImageFiles = new ArrayList<>();


    /**
     * dataList collects the vehicles from all pages. The two custom lists are filled from it by
     * initViewPager and are read by index when a list item is clicked.
     */
    private ArrayList<ModelGrgVehiclePartnerResponse> dataList, dataListCustomMotor, dataListCustomCar;
    /**
     * One vehicle per brand code for each kind; these lists feed the grid adapters.
     */
    private ArrayList<ModelGrgVehiclePartnerResponse> uniqueListMotor, uniqueListCar;
    /**
     * Pages are numbered from zero, and currentPage is the index sent with the next request.
     */
    private static final int PAGE_START = 0;
    private int currentPage = PAGE_START;
    /**
     * The member's bookmarks. A successful lookup replaces this list and a successful add appends
     * to it, while a delete removes nothing.
     */
    private ArrayList<PartnerSaveResponse> savedPartner = new ArrayList<>();

    /**
     * One GridView per page of the motorcycle or car pager.
     */
    private ArrayList<GridView> gridListMotor = new ArrayList<>();
    private ArrayList<GridView> gridListCar = new ArrayList<>();
    /**
     * Each grid page has 3 columns and holds 6 items, so the page count is the unique count
     * divided by 6, rounded up.
     */
    public static int number_columns = (3);
    public static int item_grid_num = (6);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_direct_garage);
        // Binding must come before initGetData, which sets adapters on the bound pagers and
        // recycler views.
        ButterKnife.bind(this);
        // Must be set before initGetData, because initGetPartnerProfile and
        // initGetAllReviewforBookingDirect read the token through this field while building their
        // requests.
        fa = this;
        initGetData();
        swplDirectGarageRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The spinner is cleared later by initViewPager or by a failed page request.
                swplDirectGarageRefresh.setRefreshing(true);
                doRefresh();
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clearing the field only when it still points here stops an older instance from wiping
        // out a newer one's reference.
        if (fa == this)
            fa = null;
        // Deletes the photo and review images written by initImageUri; the result of each delete
        // is ignored.
        for (File file : tempImageFiles)
            file.delete();
    }


    /**
     * Reloads only the vehicle sections and leaves the profile, bookmark state and review as they
     * are. It cancels the pending page so its onFailure returns early, empties every vehicle list
     * and both custom adapters, and then restarts the page chain from zero.
     */
    public void doRefresh() {
        if (vehiclesCall != null)
            vehiclesCall.cancel();
        // Must be reset before initFirstPageVehicle, because callVehiclesApi reads currentPage
        // when it builds the request.
        currentPage = 0;
        dataList.clear();
        dataListCustomMotor.clear();
        dataListCustomCar.clear();
        gridListMotor.clear();
        gridListCar.clear();
        uniqueListMotor.clear();
        uniqueListCar.clear();
        mAdapterCustomMotor.removeAll();
        mAdapterCustomCar.removeAll();
        initFirstPageVehicle();
    }

    @OnClick({R.id.iv_direct_garage_back_menu, R.id.iv_direct_garage_photo, R.id.tv_direct_garage_all_review, R.id.tv_direct_garage_save_garage})
    public void Cliked(View v) {
        switch (v.getId()) {
            case R.id.iv_direct_garage_back_menu:
                finish();
                break;

            case R.id.iv_direct_garage_photo:
                // Opens the full-size viewer with the file URI under IMAGE_URI, and only once the
                // photo has been decoded and saved.
                if (uriCameraProfile != null) {
                    OpenImageFragment openImageFragment = new OpenImageFragment();
                    Bundle args = new Bundle();
                    args.putString("IMAGE_URI", uriCameraProfile.toString());
                    openImageFragment.setArguments(args);
                    openImageFragment.show(getSupportFragmentManager(), TAG);
                }
                break;

            case R.id.tv_direct_garage_all_review:
                // The all-reviews screen is opened with the same partner id as the reviews
                // request.
                Intent intent = new Intent(fa, ReservationAllReviewActivity.class);
                intent.putExtra("HISTORY_PARTNER_ID", partnerId);
                startActivity(intent);
                break;

            case R.id.tv_direct_garage_save_garage:
                // clickSavedGarage stays null until the bookmark state has been loaded
                if (Boolean.TRUE.equals(clickSavedGarage)) {
                    // Blocks any further click until the add or delete callback sets it back to
                    // true.
                    clickSavedGarage = false;
                    ivDirectGarageSaveGarage.setVisibility(View.GONE);
                    pbarDirectGarageSaveGarage.setVisibility(View.VISIBLE);
                    // The icon is switched at once, before the request finishes. ic_bookmark_b
                    // marks a saved garage and ic_bookmark_a an unsaved one, and every branch in
                    // this class follows that rule.
                    if (garageSaved) {
                        initDeleteSavePartner();
                        garageSaved = false;
                        ivDirectGarageSaveGarage.setImageDrawable(fa.getResources().getDrawable(R.drawable.ic_bookmark_a));
                    } else {
                        initAddSavePartner();
                        garageSaved = true;
                        ivDirectGarageSaveGarage.setImageDrawable(fa.getResources().getDrawable(R.drawable.ic_bookmark_b));
                    }
                } else {
                    // Shown while the lookup has not yet answered, or has failed and left the
                    // field null, and also while a toggle request is still pending.
                    Toast.makeText(fa, "Please Wait..", Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }

    private void initOnClickItem() {
        rcvDirectGarageCustomMotorcycle.addOnItemTouchListener(new RecyclerItemClickListener(fa, new RecyclerItemClickListener.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                if (!isLoading) {
                    ModelGrgVehiclePartnerResponse modelData = dataListCustomMotor.get(position);
                    Intent vehicleDetail = new Intent(fa, BookingCriteriaDirect.class);
                    vehicleDetail.putExtra("VEHICLE_PLAT_NO", modelData.getPlatNo());
                    vehicleDetail.putExtra("VEHICLE_BRAND_TYPE", modelData.getBrandType());
                    vehicleDetail.putExtra("VEHICLE_LOC_LAT", modelData.getLocation().getY());
                    vehicleDetail.putExtra("VEHICLE_LOC_LONG", modelData.getLocation().getX());
                    startActivity(vehicleDetail);
                }
            }
        }));
        rcvDirectGarageCustomCar.addOnItemTouchListener(new RecyclerItemClickListener(fa, new RecyclerItemClickListener.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                if (!isLoading) {
                    ModelGrgVehiclePartnerResponse modelData = dataListCustomCar.get(position);
                    Intent vehicleDetail = new Intent(fa, BookingCriteriaDirect.class);
                    vehicleDetail.putExtra("VEHICLE_PLAT_NO", modelData.getPlatNo());
                    vehicleDetail.putExtra("VEHICLE_BRAND_TYPE", modelData.getBrandType());
                    vehicleDetail.putExtra("VEHICLE_LOC_LAT", modelData.getLocation().getY());
                    vehicleDetail.putExtra("VEHICLE_LOC_LONG", modelData.getLocation().getX());
                    startActivity(vehicleDetail);
                }
            }
        }));
    }

    /**
     * Reads the partner id, creates the lists and adapters and attaches them, and then starts the
     * three requests. No ordering among them is enforced, so each callback updates only its own
     * views.
     */
    private void initGetData() {
        currentPage = PAGE_START;

        Intent intent = getIntent();
        partnerId = intent.getStringExtra("PARTNER_ID");

        String action = intent.getAction();
        Uri uri = intent.getData();

        // The lists are created here, before any request starts, because the callbacks and
        // doRefresh call add and clear on them.
        dataList = new ArrayList<>();
        dataListCustomCar = new ArrayList<>();
        dataListCustomMotor = new ArrayList<>();
        uniqueListMotor = new ArrayList<>();
        uniqueListCar = new ArrayList<>();
        mAdapterMotor = new AdapterSlidingVehicle();
        mAdapterCar = new AdapterSlidingVehicle();
        mAdapterCustomMotor = new AdapterVehicleCustomV(this);
        mAdapterCustomCar = new AdapterVehicleCustomV(this);

        viewPagerDirectGarageVehiclePhotoCar.setAdapter(mAdapterCar);
        viewPagerDirectGarageVehiclePhotoMotor.setAdapter(mAdapterMotor);

        rcvDirectGarageCustomCar.setAdapter(mAdapterCustomCar);
        rcvDirectGarageCustomMotorcycle.setAdapter(mAdapterCustomMotor);

        // With autoRefresh set to true the tabs are rebuilt whenever the pager adapter reports a
        // change, so they follow pages that are added later.
        tabLayoutDirectGarageVehiclePhotoCar.setupWithViewPager(viewPagerDirectGarageVehiclePhotoCar, true);
        tabLayoutDirectGarageVehiclePhotoMotor.setupWithViewPager(viewPagerDirectGarageVehiclePhotoMotor, true);

        initFirstPageVehicle();
        initGetPartnerProfile();
        initGetAllReviewforBookingDirect();
    }

    /**
     * Requests page currentPage, up to 9 vehicles, and calls itself again from its own callback
     * after each full page, so pages load strictly one after another. For example, 20 vehicles
     * load as page 0 with 9, page 1 with 9 and page 2 with 2, and the short page 2 calls
     * initViewPager.
     */
    public void initFirstPageVehicle() {
        isLoading = true;
        // Stored before enqueueing so that doRefresh can cancel this particular page.
        vehiclesCall = callVehiclesApi();
        vehiclesCall.enqueue(new Callback<List<ModelGrgVehiclePartnerResponse>>() {
            @Override
            public void onResponse(Call<List<ModelGrgVehiclePartnerResponse>> call, Response<List<ModelGrgVehiclePartnerResponse>> response) {
                if (response.isSuccessful()) {
                    isLoading = false;
                    ArrayList page = (ArrayList) response.body();
                    // An empty page happens when the total is an exact multiple of 9. For example,
                    // 18 vehicles fill pages 0 and 1, page 2 comes back empty, and that page ends
                    // the chain.
                    if (page.size() != 0) {
                        // a page shorter than the page size is the last one
                        if (page.size() < 9) {
                            isLastPage = true;
                            for (ModelGrgVehiclePartnerResponse data : response.body()) {
                                dataList.add(data);
                            }
                            initViewPager();
                        } else {
                            // Incremented before recursing, because callVehiclesApi reads the page
                            // number from this field.
                            currentPage++;
                            for (ModelGrgVehiclePartnerResponse data : response.body()) {
                                dataList.add(data);
                            }
                            initFirstPageVehicle();
                        }
                    } else {
                        isLastPage = true;
                        initViewPager();
                    }
                } else {
                    // On an HTTP error the chain stops. Pages already loaded stay in dataList, but
                    // initViewPager is not called, so nothing is shown for them.
                    Log.w(TAG, "onResponse: " + response);
                    isLoading = false;
                    swplDirectGarageRefresh.setRefreshing(false);
                }
            }

            @Override
            public void onFailure(Call<List<ModelGrgVehiclePartnerResponse>> call, Throwable t) {
                Log.e(TAG, "onResponse: " + t);
                // A call cancelled by doRefresh returns here without touching isLoading or the
                // spinner, because the new chain that doRefresh started owns them now.
                if (call.isCanceled())
                    return;
                isLoading = false;
                swplDirectGarageRefresh.setRefreshing(false);
            }
        });
    }

    /**
     * Splits the vehicles with status 2 from dataList into four groups by brand type; any other
     * brand type is dropped. Standard motorcycles and cars are reduced to one vehicle per brand
     * code and paged into grids, custom ones are shown as rows of four, and the sections that have
     * content are shown.
     */
    private void initViewPager() {
        if (isLastPage) {
            // density is the dp-to-pixel scale factor used for the heights below.
            DisplayMetrics metrics = getResources().getDisplayMetrics();
            float dpi = metrics.density;
            int sizeSdpReg = 0;
            int sizeSdpBig = 0;

            // Buckets 0 to 3 use heights of 230 and 360 dp, buckets 4 to 6 use 230 and 420 dp, and
            // any other bucket leaves both heights at 0. For example, at density 2.0 the heights
            // are 230 × 2 + 0.5 = 460 px and 360 × 2 + 0.5 = 720 px, where the added 0.5 rounds
            // before the int cast.
            switch (Constant.DENSITY_INFO(this)) {
                case 0:
                case 1:
                case 2:
                case 3:
                    sizeSdpReg = (int) (dpi * 230 + 0.5f);
                    sizeSdpBig = (int) (dpi * 360 + 0.5f);
                    break;
                case 4:
                case 5:
                case 6:
                    sizeSdpReg = (int) (dpi * 230 + 0.5f);
                    sizeSdpBig = (int) (dpi * 420 + 0.5f);
                    break;
                default:
            }

            ArrayList<String> valueMotor = new ArrayList<>();
            ArrayList<String> valueCar = new ArrayList<>();
            ArrayList<ModelGrgVehiclePartnerResponse> newArrayListMotor = new ArrayList<>();
            ArrayList<ModelGrgVehiclePartnerResponse> newArrayListCar = new ArrayList<>();

            for (ModelGrgVehiclePartnerResponse data : dataList) {
                if (data.getVehicleStatus() == 2) {
                    switch (data.getBrandType()) {
                        case "SCOOTER":
                        case "SPORT":
                        case "TRAIL":
                        case "ADVENTURE":
                            newArrayListMotor.add(data);
                            break;
                        case "CITY":
                        case "LCGC":
                        case "SUV":
                        case "MPV":
                            newArrayListCar.add(data);
                            break;
                        case "CLASSIC":
                        case "ROYAL":
                        case "HARLEY":
                            // Custom vehicles go directly into the field lists and are not
                            // deduplicated by brand code.
                            dataListCustomMotor.add(data);
                            break;
                        case "CAMPER":
                        case "JEEP_BROMO":
                            dataListCustomCar.add(data);
                            break;
                    }
                }
            }

            if (newArrayListMotor.size() != 0) {
                for (ModelGrgVehiclePartnerResponse result : newArrayListMotor) {
                    // The first vehicle found for each brand code wins, and later vehicles with
                    // the same code are skipped.
                    if (!valueMotor.contains(result.getBrandCode()) && result.getVehicleStatus() == 2) {
                        valueMotor.add(result.getBrandCode());
                        uniqueListMotor.add(result);
                    }
                }
                int totalPage;
                // This rounds the page count up. For example, 13 unique motorcycles give 13 / 6 =
                // 2 with a remainder of 1, so 3 pages, while 12 give exactly 2.
                if (uniqueListMotor.size() % item_grid_num == 0) {
                    totalPage = uniqueListMotor.size() / item_grid_num;
                } else {
                    totalPage = (uniqueListMotor.size() / item_grid_num) + 1;
                }

                for (int i = 0; i < totalPage; i++) {
                    GridView gridView = new GridView(this);
                    // Each adapter gets the whole unique list plus its page index i, and
                    // GridViewAdapter decides which items that page shows.
                    GridViewAdapter gridViewAdapter = new GridViewAdapter(uniqueListMotor, i);
                    gridView.setNumColumns(number_columns);
                    gridView.setAdapter(gridViewAdapter);
                    gridListMotor.add(gridView);
                }

                mAdapterMotor.add(gridListMotor);
                RelativeLayout.LayoutParams params = null;
                // More unique items than the 3 columns need a second row, so the taller height is
                // used; otherwise the regular height is used.
                if (uniqueListMotor.size() > 3) {
                    params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, sizeSdpBig);
                    params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                } else {
                    params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, sizeSdpReg);
                    params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                }
                rlDirectGarageViewPagerMotor.setLayoutParams(params);
                if (uniqueListMotor.size() != 0) {
                    rlDirectGarageMotorcycle.setVisibility(View.VISIBLE);
                }
            }

            // Does the same as the motorcycle branch, but with the car lists, adapter and
            // containers.
            if (newArrayListCar.size() != 0) {
                for (ModelGrgVehiclePartnerResponse result : newArrayListCar) {
                    if (!valueCar.contains(result.getBrandCode()) && result.getVehicleStatus() == 2) {
                        valueCar.add(result.getBrandCode());
                        uniqueListCar.add(result);
                    }
                }

                int totalPage;
                if (uniqueListCar.size() % item_grid_num == 0) {
                    totalPage = uniqueListCar.size() / item_grid_num;
                } else {
                    totalPage = (uniqueListCar.size() / item_grid_num) + 1;
                }

                for (int i = 0; i < totalPage; i++) {
                    GridView gridView = new GridView(this);
                    GridViewAdapter gridViewAdapter = new GridViewAdapter(uniqueListCar, i);
                    gridView.setNumColumns(number_columns);
                    gridView.setAdapter(gridViewAdapter);
                    gridListCar.add(gridView);
                }

                mAdapterCar.add(gridListCar);
                RelativeLayout.LayoutParams params = null;
                if (uniqueListCar.size() > 3) {
                    params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, sizeSdpBig);
                    params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                } else {
                    params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, sizeSdpReg);
                    params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                }
                rlDirectGarageViewPagerCar.setLayoutParams(params);
                if (uniqueListCar.size() != 0) {
                    rlDirectGarageCar.setVisibility(View.VISIBLE);
                }
            }

            if (dataListCustomMotor.size() != 0) {

                ModelDataVehicleListV vehicleListVertical = new ModelDataVehicleListV();
                ArrayList<ModelGrgVehiclePartnerResponse> tempCustomList = new ArrayList<>();
                ArrayList<ModelDataVehicleListV> vehicleVehicleListV = new ArrayList<>();

                // group the custom vehicles into chunks of four
                int k = 0;
                for (ModelGrgVehiclePartnerResponse result : dataListCustomMotor) {
                    tempCustomList.add(result);
                    if (k < dataListCustomMotor.size() && tempCustomList.size() == 4) {
                        ArrayList<ModelGrgVehiclePartnerResponse> datas = new ArrayList<>();
                        // Copies the batch, because tempCustomList is cleared and reused for the
                        // next row.
                        datas.addAll(tempCustomList);
                        vehicleListVertical.setVehicleCustomListV(datas);
                        vehicleVehicleListV.add(vehicleListVertical);
                        // A new holder for each row keeps the rows from sharing one object.
                        vehicleListVertical = new ModelDataVehicleListV();
                        tempCustomList.clear();
                    } else {
                        if (k == dataListCustomMotor.size() - 1) {
                            ArrayList<ModelGrgVehiclePartnerResponse> datas = new ArrayList<>();
                            datas.addAll(tempCustomList);
                            vehicleListVertical.setVehicleCustomListV(datas);
                            vehicleVehicleListV.add(vehicleListVertical);
                            vehicleListVertical = new ModelDataVehicleListV();
                            tempCustomList.clear();
                        }
                    }
                    k++;
                }
                mAdapterCustomMotor.addAll(vehicleVehicleListV);
                rlDirectGarageCustomMotorcycle.setVisibility(View.VISIBLE);
                // The shared custom container is shown when either custom list has vehicles.
                llDirectGarageCustomContainer.setVisibility(View.VISIBLE);
            }

            if (dataListCustomCar.size() != 0) {

                ModelDataVehicleListV vehicleListVertical = new ModelDataVehicleListV();
                ArrayList<ModelGrgVehiclePartnerResponse> tempCustomList = new ArrayList<>();
                ArrayList<ModelDataVehicleListV> vehicleVehicleListV = new ArrayList<>();

                int k = 0;
                for (ModelGrgVehiclePartnerResponse result : dataListCustomCar) {
                    tempCustomList.add(result);
                    if (k < dataListCustomCar.size() && tempCustomList.size() == 4) {
                        ArrayList<ModelGrgVehiclePartnerResponse> datas = new ArrayList<>();
                        datas.addAll(tempCustomList);
                        vehicleListVertical.setVehicleCustomListV(datas);
                        vehicleVehicleListV.add(vehicleListVertical);
                        vehicleListVertical = new ModelDataVehicleListV();
                        tempCustomList.clear();
                    } else {
                        if (k == dataListCustomCar.size() - 1) {
                            ArrayList<ModelGrgVehiclePartnerResponse> datas = new ArrayList<>();
                            datas.addAll(tempCustomList);
                            vehicleListVertical.setVehicleCustomListV(datas);
                            vehicleVehicleListV.add(vehicleListVertical);
                            vehicleListVertical = new ModelDataVehicleListV();
                            tempCustomList.clear();
                        }
                    }
                    k++;
                }
                mAdapterCustomCar.addAll(vehicleVehicleListV);
                rlDirectGarageCustomCar.setVisibility(View.VISIBLE);
                llDirectGarageCustomContainer.setVisibility(View.VISIBLE);
            }

            // The refresh spinner is cleared here once every page has been loaded, or when a page
            // request fails.
            swplDirectGarageRefresh.setRefreshing(false);
        }
    }

    /**
     * The page size of 9 sent here must match the 9 in the short-page test of
     * initFirstPageVehicle, or the chain ends too early or too late.
     */
    private Call<List<ModelGrgVehiclePartnerResponse>> callVehiclesApi() {
        return UtilsApi.getApiServices(this).getGarageVehicleHomeListLimit(
                "Bearer " + Preference.getToken(this),
                partnerId,
                currentPage, 9);
    }

    /**
     * On success it fills the name, rating and address, and then starts the bookmark lookup and
     * the photo request, both of which need the profile fields. Errors and failures are only
     * logged.
     */
    private void initGetPartnerProfile() {
        UtilsApi.getApiServices().getPartnerProfile("Bearer " + Preference.getToken(fa),
                partnerId).enqueue(new Callback<PartnerProfileResponse>() {
            @Override
            public void onResponse(Call<PartnerProfileResponse> call, Response<PartnerProfileResponse> response) {
                if (response.isSuccessful()) {
                    partnerProfile = response.body();

                    // The email and phone are the keys by which the photo request looks up the
                    // partner's image.
                    String email = partnerProfile.getEmail();
                    String phoneNum = partnerProfile.getPhone();

                    tvDirectGarageName.setText(partnerProfile.getGarageName());
                    tvDirectGarageRatingValue.setText(String.valueOf(partnerProfile.getRating()));
                    tvDirectGarageAddress.setText(partnerProfile.getPartnerAddress());
                    ratBarDirectGarageRatingBar.setRating(((float) partnerProfile.getRating()));
                    initSavePartner();
                    // The last argument selects the profile branch of initGetUriId, which stores
                    // the decoded photo's file URI.
                    initGetImageMember(Preference.getToken(DirectGarageActivity.this), email, phoneNum, "DCPNPR", ivDirectGaragePhotoProfile, "uriImageProfile");
                } else {
                    Log.w(TAG, "onResponse: " + response);
                }
            }

            @Override
            public void onFailure(Call<PartnerProfileResponse> call, Throwable t) {
                Log.e(TAG, "onFailure: " + t);
            }
        });
    }

    /**
     * Decodes the Base64 picture into a bitmap and saves it through initGetUriId, which sets
     * uriCameraProfile. Picasso then loads that file into the given view as a circle, with ic_user
     * as the error image.
     */
    private void initGetImageMember(String token, String email, String phoneNum, String docCode, ImageView ivProfilePartner, String infoUri) {
        UtilsApi.getApiServices().getImageIdMemberProfile(
                "Bearer " + token,
                email,
                phoneNum,
                docCode).enqueue(new Callback<ImageResponse>() {
            @Override
            public void onResponse(Call<ImageResponse> call, Response<ImageResponse> response) {
                if (response.isSuccessful()) {
                    if (response.body() != null) {
                        Log.d(TAG, "onResponse: " + response);
                        byte[] decodedString = Base64.decode(response.body().getPicture(), Base64.DEFAULT);
                        Bitmap photo = BitmapFactory.decodeByteArray(decodedString, 0, decodedString.length);
                        String idImage = response.body().getId();
                        // Must run before the Picasso call below, because that call reads the
                        // uriCameraProfile that this call sets.
                        initGetUriId(idImage, photo, infoUri);
                        checkImageProfile = true;
                        Picasso.get().load(uriCameraProfile)
                                .error(R.drawable.ic_user)
                                .transform(new CircleTransform())
                                .into(ivProfilePartner);
                    }
                } else {
                    Log.w(TAG, "onResponse: gagal request" + response);
                }
            }

            @Override
            public void onFailure(Call<ImageResponse> call, Throwable t) {
                Log.e(TAG, "onFailure: " + t);
            }
        });
    }


    /**
     * Loads the partner's reviews with type id 1 and keeps only those rated from 4 to 5 inclusive.
     * It shows one of them at random with its date, excerpt, name, stars and photo, and fills the
     * review count.
     */
    private void initGetAllReviewforBookingDirect() {
        UtilsApi.getApiServices().getAllReviewByUserIdAndTypeId("Bearer " + Preference.getToken(fa),
                partnerId,
                1).enqueue(new Callback<List<ReviewResponse>>() {
            @Override
            public void onResponse(Call<List<ReviewResponse>> call, Response<List<ReviewResponse>> response) {
                if (response.isSuccessful()) {
                    ArrayList<ReviewResponse> reviewResponseArrayList = new ArrayList<>();
                    for (ReviewResponse reviews : response.body()) {
                        double averageRating = reviews.getRatingStar();
                        // For example, 3.5 is excluded, while 4.0 and 5.0 are both kept.
                        if (averageRating >= 4 && averageRating <= 5) {
                            reviewResponseArrayList.add(reviews);
                        }
                    }

                    if (reviewResponseArrayList.size() > 0) {
                        // show one random well-rated review
                        Random random = new Random();
                        // The size check above guarantees a positive bound, which nextInt
                        // requires.
                        int randomIndex = random.nextInt(reviewResponseArrayList.size());
                        ReviewResponse rd = reviewResponseArrayList.get(randomIndex);

                        // parse reads a yyyy-MM-dd date from the start of the text and ignores
                        // anything after it. The output format spells the month out in full in the
                        // device's default locale.
                        SimpleDateFormat inputFormatDate = new SimpleDateFormat("yyyy-MM-dd");
                        SimpleDateFormat outputFormatDate = new SimpleDateFormat("dd MMMM yyyy");
                        Date date = null;
                        try {
                            date = inputFormatDate.parse(rd.getDateTime());
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                        String outReviewDate = outputFormatDate.format(date);
                        String outReviewContent = null;

                        String str = rd.getContentDesc();
                        // When the text has more than one line break, the excerpt starts just
                        // after the second break if that lies before character 85, and at the
                        // start otherwise. In every case it is cut at character 85, with
                        // ".... " appended. For example, with breaks at offsets 10 and 20 the
                        // excerpt runs from 21 to 85.
                        int count = searchRegex(0, str);
                        if (count > 1) {
                            if (str.length() > 85) {
                                int secondBreak = searchRegex(1, str);
                                outReviewContent = str.substring(secondBreak < 85 ? secondBreak : 0, 85) + ".... ";
                            } else {
                                // Text of 85 characters or fewer is not cut. With more than one
                                // break it runs from just after the second break to the end, with
                                // no suffix added.
                                outReviewContent = str.substring(searchRegex(1, str), str.length());
                            }
                        } else {
                            if (str.length() > 85) {
                                // Long text with at most one break keeps its first 85 characters
                                // and gets ".... " appended.
                                outReviewContent = rd.getContentDesc().substring(0, 85) + ".... ";
                            } else {
                                outReviewContent = rd.getContentDesc();
                            }
                        }

                        tvDirectGarageReviewContent.setText(outReviewContent);
                        tvDirectGarageReviewDate.setText(outReviewDate);
                        tvDirectGarageReviewName.setText(rd.getReviewerName());
                        ratBarDirectGarageReviewRatingBar.setRating((float) rd.getRatingStar());

                        // Decodes the reviewer's photo in the same way as the partner photo and
                        // writes it to a temporary file whose name starts with the random index.
                        byte[] decodedString = Base64.decode(rd.getPicture(), Base64.DEFAULT);
                        Bitmap photo = BitmapFactory.decodeByteArray(decodedString, 0, decodedString.length);

                        Uri imageUri = null;
                        String idImageReviewProfile = "ImageProfileReview" + Integer.toString(randomIndex);
                        try {
                            imageUri = initImageUri(idImageReviewProfile, photo);
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                        // If writing the file failed, imageUri is null and Glide shows the ic_user
                        // error image in its place.
                        Glide.with(DirectGarageActivity.this)
                                .load(imageUri)
                                .apply(new RequestOptions()
                                        .placeholder(R.drawable.ic_user)
                                        .error(R.drawable.ic_user)
                                        .circleCrop())
                                .into(ivDirectGarageReviewPhotoProfile);
                    } else {
                        llDirectGarageReviewContainer.setVisibility(View.GONE);
                    }
                    // The count shown is the number of reviews rated 4 to 5, not the total number
                    // of reviews.
                    String rateValue = Integer.toString(reviewResponseArrayList.size());
                    tvDirectGarageVehicleRate.setText(rateValue);
                    tvDirectGarageViewAllReview.setText("Read all " + rateValue + " all review");
                } else {
                    Log.w(TAG, "onResponse: " + response);
                    // An HTTP error hides the review block, while a network failure only logs and
                    // leaves the block as it is.
                    llDirectGarageReviewContainer.setVisibility(View.GONE);
                }
            }

            @Override
            public void onFailure(Call<List<ReviewResponse>> call, Throwable t) {
                Log.e(TAG, "onFailure: " + t);
            }
        });
    }


    /**
     * Only the "uriImageProfile" key does anything: it stores the image id and the file URI of the
     * saved photo. Any other key is ignored.
     */
    private void initGetUriId(String idProfile, Bitmap bitmap, String infoUri) {
        switch (infoUri) {
            case "uriImageProfile":
                idImageProfile = idProfile;

                try {
                    // initImageUri recycles the bitmap, so the caller must not use it after this
                    // call.
                    uriCameraProfile = initImageUri(idProfile, bitmap);
                    Log.d(TAG, "submitDoc: " + idImageProfile);
                } catch (IOException e) {
                    e.printStackTrace();
                }
                checkUpdateImageProfile = true;
                break;
        }

    }

    /**
     * Compresses the bitmap to JPEG at quality 100 into a new temporary file in the app's external
     * pictures folder and returns a file URI for it. When getExternalFilesDir returns null,
     * createTempFile falls back to the default temporary folder.
     */
    private Uri initImageUri(String idImage, Bitmap bitmap) throws IOException {
        File f = File.createTempFile("JPEG_" + idImage, ".jpg", getExternalFilesDir(Environment.DIRECTORY_PICTURES));
        // The file is registered before anything is written, so onDestroy deletes it even if the
        // write later fails.
        tempImageFiles.add(f);
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream);
        byte[] imageByte = stream.toByteArray();

        // Recycling after compressing frees the pixel memory, and the bitmap cannot be drawn
        // afterwards.
        bitmap.recycle();

        FileOutputStream fos = new FileOutputStream(f.getPath());
        fos.write(imageByte);
        fos.close();

        return Uri.fromFile(f);
    }


    // count 0 returns the number of line breaks, count 1 the offset just after the second one
    private int searchRegex(int count, String str) {

        String regex = "\n";
        int c = 0;
        int finalDot = 0;
        int endStr = 0;

        Pattern pattern = Pattern.compile(regex, Pattern.CASE_INSENSITIVE);
        Matcher matcher = pattern.matcher(str);

        // Every match is counted, but only the end of the second one is kept. For example,
        // "a\nb\nc" gives c = 2 and finalDot = 4, and with fewer than two breaks finalDot stays 0.
        while (matcher.find()) {
            c++;
            if (c == 2) {
                finalDot = matcher.end();
            }
        }

        // Any count other than 0 or 1 returns 0.
        switch (count) {
            case 0:
                endStr = c;
                break;

            case 1:
                endStr = finalDot;
                break;
        }
        return endStr;
    }

    /**
     * Loads the logged-in member's bookmarks, stores them in savedPartner, sets the icon and
     * enables the button. It is called only after a successful profile response, so partnerProfile
     * is set by the time initGarageSeved reads it. On an error or failure clickSavedGarage stays
     * null, so every click only shows the wait toast.
     */
    private void initSavePartner() {
        UtilsApi.getApiServices().getBookmarkByMemberId("Bearer " + Preference.getToken(this),
                Preference.getMemberId(this)).enqueue(new Callback<List<PartnerSaveResponse>>() {
            @Override
            public void onResponse(Call<List<PartnerSaveResponse>> call, Response<List<PartnerSaveResponse>> response) {
                if (response.isSuccessful()) {
                    savedPartner = (ArrayList<PartnerSaveResponse>) response.body();
                    if (initGarageSeved(partnerProfile)) {
                        clickSavedGarage = true;
                        garageSaved = true;
                        ivDirectGarageSaveGarage.setImageDrawable(getResources().getDrawable(R.drawable.ic_bookmark_b));
                    } else {
                        clickSavedGarage = true;
                        garageSaved = false;
                        ivDirectGarageSaveGarage.setImageDrawable(getResources().getDrawable(R.drawable.ic_bookmark_a));
                    }
                } else {
                    Log.d(TAG, "onResponse: " + response);
                }
            }

            @Override
            public void onFailure(Call<List<PartnerSaveResponse>> call, Throwable t) {
                Log.e(TAG, "onResponse: " + t);
            }
        });
    }


    private void initDeleteSavePartner() {
        // initGetPosition picks the index of the last matching bookmark. Deleted entries stay in
        // savedPartner, so after a delete followed by an add the newly appended bookmark is the
        // one found.
        String partId = savedPartner.get(initGetPosition(partnerProfile)).getId();
        UtilsApi.getApiServices().deleteBookmarkByMemberId("Bearer " + Preference.getToken(fa),
                partId)
                .enqueue(new Callback<Void>() {
                    @Override
                    public void onResponse(Call<Void> call, Response<Void> response) {
                        // On success garageSaved is already false from the click, so only the
                        // button is restored. Every other outcome sets the state back to saved.
                        if (response.isSuccessful()) {
                            clickSavedGarage = true;
                            ivDirectGarageSaveGarage.setVisibility(View.VISIBLE);
                            pbarDirectGarageSaveGarage.setVisibility(View.GONE);
                        } else {
                            clickSavedGarage = true;
                            garageSaved = true;
                            ivDirectGarageSaveGarage.setImageDrawable(getResources().getDrawable(R.drawable.ic_bookmark_b));
                            ivDirectGarageSaveGarage.setVisibility(View.VISIBLE);
                            pbarDirectGarageSaveGarage.setVisibility(View.GONE);
                            Log.d(TAG, "onResponse: " + response);
                        }
                    }

                    @Override
                    public void onFailure(Call<Void> call, Throwable t) {
                        clickSavedGarage = true;
                        garageSaved = true;
                        ivDirectGarageSaveGarage.setImageDrawable(getResources().getDrawable(R.drawable.ic_bookmark_b));
                        ivDirectGarageSaveGarage.setVisibility(View.VISIBLE);
                        pbarDirectGarageSaveGarage.setVisibility(View.GONE);
                        Log.e(TAG, "onResponse: " + t);
                    }
                });
    }

    /**
     * Sends the partner id and member id. On success the created bookmark is appended so that a
     * later delete can find its id, and every other outcome sets the state back to unsaved.
     */
    private void initAddSavePartner() {
        PartnerSaveRequest partnerSave = new PartnerSaveRequest();

        partnerSave.setPartnerId(partnerId);
        partnerSave.setMemberId(Preference.getMemberId(fa));

        UtilsApi.getApiServices().createBookmark("Bearer " + Preference.getToken(fa),
                partnerSave)
                .enqueue(new Callback<PartnerSaveResponse>() {
                    @Override
                    public void onResponse(Call<PartnerSaveResponse> call, Response<PartnerSaveResponse> response) {
                        if (response.isSuccessful()) {
                            savedPartner.add(response.body());
                            clickSavedGarage = true;
                            ivDirectGarageSaveGarage.setVisibility(View.VISIBLE);
                            pbarDirectGarageSaveGarage.setVisibility(View.GONE);
                        } else {
                            clickSavedGarage = true;
                            garageSaved = false;
                            ivDirectGarageSaveGarage.setImageDrawable(getResources().getDrawable(R.drawable.ic_bookmark_a));
                            ivDirectGarageSaveGarage.setVisibility(View.VISIBLE);
                            pbarDirectGarageSaveGarage.setVisibility(View.GONE);
                            Log.d(TAG, "onResponse: " + response);
                        }
                    }

                    @Override
                    public void onFailure(Call<PartnerSaveResponse> call, Throwable t) {
                        clickSavedGarage = true;
                        garageSaved = false;
                        ivDirectGarageSaveGarage.setImageDrawable(getResources().getDrawable(R.drawable.ic_bookmark_a));
                        ivDirectGarageSaveGarage.setVisibility(View.VISIBLE);
                        pbarDirectGarageSaveGarage.setVisibility(View.GONE);
                        Log.e(TAG, "onResponse: " + t);
                    }
                });
    }

    /**
     * Compares the profile's member id with the partner id of each bookmark and returns true if
     * any bookmark matches.
     */
    private boolean initGarageSeved(PartnerProfileResponse partnerDetails) {
        boolean status = false;
        for (PartnerSaveResponse savePartner : savedPartner) {
            if (partnerDetails.getMemberId().equals(savePartner.getPartnerId())) {
                status = true;
            }
        }
        return status;
    }

    /**
     * Uses the same comparison as initGarageSeved but returns the index of the last match, or 0
     * when nothing matches.
     */
    private int initGetPosition(PartnerProfileResponse partnerDetails) {
        int position = 0;
        int i = 0;
        for (PartnerSaveResponse savePartner : savedPartner) {
            if (partnerDetails.getMemberId().equals(savePartner.getPartnerId())) {
                position = i;
            }
            i++;
        }
        return position;
    }


}
