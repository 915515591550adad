/*
 * Drives the home screen. It binds the layout's views and fills them from authenticated Retrofit
 * calls: a banner pager, vehicle category rows, a wallet balance, partner garage rows and three
 * paged lists (promotions, explore, events). It also collects booking criteria before opening a
 * vehicle search. initComponent reads the stored token, and every loader then sends it as a Bearer
 * header, so the loaders depend on that setup running first. Booking dates arrive through a chain
 * of results: the calendar dialog reports to onActivityResult, which opens the time picker, whose
 * result fills the dates; the map activity separately returns the drop point. The three paged
 * lists keep separate page counters but share the isLoading and isLastPage flags.
 */
package id.co.dalrania.www.rentalio.ui.home;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.Html;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.AdapterView;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindArray;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;

import id.co.dalrania.www.rentalio.R;
import id.co.dalrania.www.rentalio.adapters.home.AdapterAutoComplete;
import id.co.dalrania.www.rentalio.adapters.home.AdapterCategoryList;
import id.co.dalrania.www.rentalio.adapters.home.AdapterCategoryOfficial;
import id.co.dalrania.www.rentalio.adapters.home.AdapterEventHome;
import id.co.dalrania.www.rentalio.adapters.home.AdapterExploreHome;
import id.co.dalrania.www.rentalio.adapters.home.AdapterPartnerGarageHome;
import id.co.dalrania.www.rentalio.adapters.home.AdapterPromotionHome;
import id.co.dalrania.www.rentalio.adapters.home.AdapterSlidingImage;
import id.co.dalrania.www.rentalio.interfaces.OnDialogListener;
import id.co.dalrania.www.rentalio.model.constants.Constant;
import id.co.dalrania.www.rentalio.model.constants.SingletonDClass;
import id.co.dalrania.www.rentalio.model.content.ModelAutoCompleteSuggestion;
import id.co.dalrania.www.rentalio.model.content.home.VehicleResponse;
import id.co.dalrania.www.rentalio.model.ewallet.PocketResourceResponse;
import id.co.dalrania.www.rentalio.model.home.EventHome;
import id.co.dalrania.www.rentalio.model.home.ExploreHome;
import id.co.dalrania.www.rentalio.model.home.PartnerSaveResponse;
import id.co.dalrania.www.rentalio.model.home.PromotionHome;
import id.co.dalrania.www.rentalio.model.mitra.account.PartnerProfileResponse;
import id.co.dalrania.www.rentalio.services.api.helper.UtilsApi;
import id.co.dalrania.www.rentalio.services.api.preference.Preference;
import id.co.dalrania.www.rentalio.ui.booking.CalendarFragment;
import id.co.dalrania.www.rentalio.ui.booking.MapsActivity;
import id.co.dalrania.www.rentalio.ui.booking.PickerWaktuFragment;
import id.co.dalrania.www.rentalio.ui.booking.VehicleListSearchActivity;
import id.co.dalrania.www.rentalio.ui.custom.component.DialogNotificationFragment;
import id.co.dalrania.www.rentalio.ui.custom.component.PaginationScrollListener;
import id.co.dalrania.www.rentalio.ui.ewallet.RentalioPocketHomeActivity;

import java.net.SocketTimeoutException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.TimeoutException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Implements OnDialogListener so that the notification dialog created in
 * showDialogWarningServerError, which receives this fragment as its listener, can call back into
 * sendRequestCode.
 */
public class HomeFragment extends Fragment implements OnDialogListener {

    //VIEW REFERENCE
    //RelativeLayout
    @BindView(R.id.rl_home_layout_main_banner)
    RelativeLayout rlFragmentHomeBanner;
    //TextView
    @BindView(R.id.tv_fragment_home_name_customer)
    TextView tvFragmentHomeNameCustomer;
    @BindView(R.id.tv_home_fragment_text_booking)
    TextView tvHomeFragmentBookingTxt;
    @BindView(R.id.tv_booking_time_location_pickup_date)
    TextView tvBookingHomePickupDate;
    @BindView(R.id.tv_booking_time_location_return_date)
    TextView tvBookingHomeReturnDate;
    @BindView(R.id.tv_booking_time_location_drop_poin)
    TextView tvBookingHomeDropPoint;
    /**
     * Shows the wallet balance written by getPocket, with the first four characters of the
     * formatted price removed.
     */
    @BindView(R.id.tv_home_fragment_pocket_balance)
    TextView lblSaldoHome;
    //Button
    @BindView(R.id.clear)
    Button clear;

    //ImageView
    @BindView(R.id.iv_home_fragment_car)
    ImageView ivHomeFragmentCar;
    @BindView(R.id.iv_home_fragment_motor)
    ImageView ivHomeFragmentMotor;
    @BindView(R.id.iv_home_fragment_warn_booking)
    ImageView ivHomeFragmentWarnBooking;
    @BindView(R.id.iv_booking_time_location_pickup_date_warn)
    ImageView ivBookingHomeDateWarning;
    @BindView(R.id.iv_booking_time_location_drop_poin_warn)
    ImageView ivBookingHomeDropPointWarning;
    /**
     * Filled through Glide in initComponent rather than from the layout.
     */
    @BindView(R.id.imageView2)
    ImageView ivWalletLogo;

    //LinearLayout
    @BindView(R.id.ll_save_garage_home)
    LinearLayout llHomeFragmentGarageSave;
    @BindView(R.id.layoutTopUpAndSaldo)
    LinearLayout layoutTopUpAndSaldo;

    //ScrollView
    @BindView(R.id.ns_fragment_home)
    NestedScrollView nsFragmentHome;
    //AutoComplete
    @BindView(R.id.autoCompleteTextView1)
    AutoCompleteTextView actvHome;

    @BindView(R.id.rcv_promotion_home)
    RecyclerView rcvPromotionHome;
    @BindView(R.id.rcv_explore_home)
    RecyclerView rcvExploreHome;
    @BindView(R.id.rcv_event_home)
    RecyclerView rcvEventHome;
    @BindView(R.id.rcv_all_garage_home)
    RecyclerView rcvGaragePartnerHome;
    @BindView(R.id.rcv_save_garage_home)
    RecyclerView rcvGarageSaveHome;
    @BindView(R.id.list_category_1)
    RecyclerView listCategory1;
    @BindView(R.id.list_category_2)
    RecyclerView listCategory2;
    @BindView(R.id.list_category_4)
    RecyclerView listCategory4;

    //SwipeRefreshLayout
    @BindView(R.id.swpl_fragment_home)
    SwipeRefreshLayout swplFragmentHome;

    //ViewPager
    @BindView(R.id.view_pager_home_banner)
    ViewPager vpFragmentHomeBanner;

    //View
    @BindView(R.id.vi_booking_time_date_booking)
    View viBookingHomeDateLineOne;
    @BindView(R.id.vi_booking_time_date_home)
    View viBookingHomeDateLineTwo;
    @BindView(R.id.vi_booking_time_drop_poin_booking)
    View viBookingHomeDropLineOne;
    @BindView(R.id.vi_booking_time_drop_poin_home)
    View viBookingHomeDropLineTwo;

    @BindView(R.id.pbar_book_now_home)
    ProgressBar pbarHomeFragmentBookNow;
    @BindView(R.id.fl_home_gone_container)
    FrameLayout flHomeGoneContainer;

    //Array
    @BindArray(R.array.category1)
    String[] listNameCar;

    //VARIABLE
    private AdapterEventHome adapterEventHome;
    private AdapterExploreHome adapterExploreHome;
    private AdapterPartnerGarageHome adapterPartnerGarageHome;
    /**
     * A second instance of the garage adapter, kept apart from adapterPartnerGarageHome so that
     * saved garages and all garages can be filled independently.
     */
    private AdapterPartnerGarageHome adapterPartnerGarageHomeSave;
    private AdapterPromotionHome adapterPromotionHome;
    private Context mContext;
    /**
     * Reassigned once per horizontal list in initComponent. Each RecyclerView gets its own
     * instance, and this field ends up holding the one given to the saved-garage list.
     */
    private LinearLayoutManager linearLayoutManager;
    /**
     * Created in initComponent and cancelled in onDestroyView so that it stops posting banner page
     * changes once the views are gone.
     */
    private Timer swipeTimer;

    //BOOLEAN
    private boolean chooseVehicle;
    /**
     * These three are only ever set to true, and only by the book-now branch of klik; the search
     * screen opens only when all three are true.
     */
    private boolean checkVehicle;
    private boolean checkDate;
    private boolean checkMap;
    /**
     * statusDate becomes true when the time picker returns RESULT_OK and false in initWarning(1).
     * statusMap follows the map result and initWarning(2) in the same way.
     */
    private boolean statusDate;
    private boolean statusMap;
    /**
     * Static reference set in onCreateView. It is passed as the target fragment of the calendar
     * and time-picker dialogs so that their results come back to onActivityResult here.
     */
    public static HomeFragment fa;
    /**
     * Shared by the promotion, explore and event loaders: each sets it to true before its request
     * and to false on any response or failure.
     */
    private boolean isLoading = false;
    private boolean isLastPage = false;

    //ARRAY
    private static int NUM_PAGES;
    private static int currentPage = 0;
    /**
     * Banner drawables. With one entry, NUM_PAGES is 1 and the auto-swipe keeps returning to page
     * 0.
     */
    private static final Integer[] IMAGES = {R.drawable.photo_new_home};
    private ArrayList<Integer> imagesArray = new ArrayList<>();
    /**
     * Accumulates the profiles of saved garages fetched one by one in initGetPartnerProfile, and
     * is handed to the saved-garage adapter after each arrival.
     */
    private ArrayList<PartnerProfileResponse> listPartnerSaved = new ArrayList<>();
    /**
     * Built by setSuggestions and handed to the autocomplete adapter, so it must be filled before
     * that adapter is created.
     */
    private List<ModelAutoCompleteSuggestion> nameItemList;

    //INTEGER
    private static final int SECOND_ACTIVITY_REQUEST_CODE_MAP = 111;
    private static final int SECOND_ACTIVITY_REQUEST_CODE_DATE = 222;
    private static final int SECOND_ACTIVITY_REQUEST_CODE_TIME = 333;
    private static final String TAG = "MainActivity";
    /**
     * Index of the first page. The paged loaders compare their counter with it to choose between a
     * full error view (first page) and a retry row (later pages).
     */
    private static final int PAGE_START = 0;
    private int currentPagePr = PAGE_START;
    private int currentPageEx = PAGE_START;
    private int currentPageEv = PAGE_START;
    /**
     * Set to 1 by the car image and to 2 by the motor image, and sent as CODE_LAYOUT to the search
     * screen.
     */
    private int chooseVehicleCode;

    //STRING
    private String location;
    /**
     * These fields, together with location, come from the map activity's result and are forwarded
     * unchanged as extras when booking.
     */
    private String postalCode;
    private String notesLocationName;
    private String latitudeLocation;
    private String longitudeLocation;
    /**
     * Read from Preference in initComponent. Until then it is null, so the loaders below must only
     * run after that call.
     */
    private String token;

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_home, container, false);
        // Binding must happen before any @BindView field is touched; every init method below
        // dereferences bound views.
        ButterKnife.bind(this, root);
        // Stored before initComponent because Preference, Glide and the adapters all need a
        // context.
        mContext = root.getContext();
        fa = this;
        initToolbar();
        // initComponent assigns token and creates the adapters, so it has to precede the network
        // calls on the next lines, which read both.
        initComponent();
        getCategory(token);
        getPocket(token);
        initGetGaragePartner(token);
        // These three loaders use their own page counters, still at PAGE_START here, so the first
        // call of each fetches page 0.
        initGetPromotion();
        initGetExplore();
        initGetEvent();
        return root;
    }

    /**
     * Hides the top banner when the scroll view scrolls past 250 pixels and brings it back above
     * that point, using two listener styles depending on the API level.
     */
    private void initToolbar() {
        // View.setOnScrollChangeListener exists only from API 23. Older devices fall back to the
        // ViewTreeObserver branch, which has to read the scroll offset itself.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            nsFragmentHome.setOnScrollChangeListener(new View.OnScrollChangeListener() {
                @Override
                public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                    // Slides the banner up by its own height and fades it out over 200 ms. Its
                    // visibility stays unchanged, so isShown keeps reporting true and repeated
                    // scrolls above 250 restart this animation. At exactly 250, neither branch
                    // runs.
                    if (scrollY > 250 && rlFragmentHomeBanner.isShown()) {
                        rlFragmentHomeBanner.animate().translationY(-rlFragmentHomeBanner.getHeight()).alpha(0.0f).setDuration(200);
                    } else if (scrollY < 250) {
                        // Moves the banner back to its resting position and full opacity. The end
                        // listener forces it VISIBLE in case anything else had hidden it.
                        rlFragmentHomeBanner.animate().translationY(0).alpha(1.0f).setDuration(200)
                                .setListener(new AnimatorListenerAdapter() {
                                    @Override
                                    public void onAnimationEnd(Animator animation) {
                                        super.onAnimationEnd(animation);
                                        rlFragmentHomeBanner.setVisibility(View.VISIBLE);
                                    }
                                });
                    }
                }
            });
        } else {
            nsFragmentHome.getViewTreeObserver().addOnScrollChangedListener(new ViewTreeObserver.OnScrollChangedListener() {
                @Override
                public void onScrollChanged() {
                    // This listener receives no offsets, so the current scrollY is read directly
                    // from the scroll view; the thresholds match the branch above.
                    int y = nsFragmentHome.getScrollY();
                    if (y > 250 && rlFragmentHomeBanner.isShown()) {
                        rlFragmentHomeBanner.animate().translationY(-rlFragmentHomeBanner.getHeight()).alpha(0.0f).setDuration(200);
                    } else if (y < 250) {
                        rlFragmentHomeBanner.animate().translationY(0).alpha(1.0f).setDuration(200)
                                .setListener(new AnimatorListenerAdapter() {
                                    @Override
                                    public void onAnimationEnd(Animator animation) {
                                        super.onAnimationEnd(animation);
                                        rlFragmentHomeBanner.setVisibility(View.VISIBLE);
                                    }
                                });
                    }
                }
            });
        }
    }

    private void initComponent() {
        clear.setVisibility(View.GONE);
        // token is assigned here, and every call made later in onCreateView and on refresh depends
        // on it.
        token = Preference.getToken(mContext);
        llHomeFragmentGarageSave.setVisibility(View.GONE);

        // Uses the single-argument Html.fromHtml so that the second half of the prompt renders in
        // the orange font colour from the markup.
        tvHomeFragmentBookingTxt.setText(Html.fromHtml("What do you want<br>" +
                "<font color=#fd723c>to rent today?</font>"));
        tvFragmentHomeNameCustomer.setText("Hi, " + Preference.getMemberName(mContext) + "!");

        //GLIDE IMAGE
        Glide.with(mContext)
                .load(getResources().getDrawable(R.drawable.ic_ewallet))
                .into(ivWalletLogo);

        // Shows the home-style divider lines and hides the booking-style ones.
        viBookingHomeDateLineOne.setVisibility(View.GONE);
        viBookingHomeDropLineOne.setVisibility(View.GONE);
        viBookingHomeDateLineTwo.setVisibility(View.VISIBLE);
        viBookingHomeDropLineTwo.setVisibility(View.VISIBLE);

        swplFragmentHome.setColorSchemeColors(getResources().getColor(R.color.colorPrimary));
        // A pull-to-refresh reloads categories, wallet balance and both garage rows but not the
        // three paged lists. The spinner is stopped by getCategory on success and by getPocket on
        // success or failure.
        swplFragmentHome.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                getCategory(token);
                getPocket(token);
                initGetGaragePartner(token);
                initSaveGarage();
            }
        });

        linearLayoutManager = new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false);
        rcvPromotionHome.setLayoutManager(linearLayoutManager);
        rcvPromotionHome.setItemAnimator(new DefaultItemAnimator());
        // Each paged adapter receives its loader as a method reference, giving the adapter a way
        // to call the loader again.
        adapterPromotionHome = new AdapterPromotionHome(mContext, this::initGetPromotion);
        rcvPromotionHome.setAdapter(adapterPromotionHome);

        linearLayoutManager = new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false);
        rcvExploreHome.setLayoutManager(linearLayoutManager);
        rcvExploreHome.setItemAnimator(new DefaultItemAnimator());
        adapterExploreHome = new AdapterExploreHome(mContext, this::initGetExplore);
        rcvExploreHome.setAdapter(adapterExploreHome);

        linearLayoutManager = new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false);
        rcvEventHome.setLayoutManager(linearLayoutManager);
        rcvEventHome.setItemAnimator(new DefaultItemAnimator());
        adapterEventHome = new AdapterEventHome(mContext, this::initGetEvent);
        rcvEventHome.setAdapter(adapterEventHome);

        linearLayoutManager = new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false);
        adapterPartnerGarageHome = new AdapterPartnerGarageHome(mContext);
        rcvGaragePartnerHome.setLayoutManager(linearLayoutManager);
        rcvGaragePartnerHome.setAdapter(adapterPartnerGarageHome);

        linearLayoutManager = new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false);
        adapterPartnerGarageHomeSave = new AdapterPartnerGarageHome(mContext);
        rcvGarageSaveHome.setLayoutManager(linearLayoutManager);
        rcvGarageSaveHome.setAdapter(adapterPartnerGarageHomeSave);

        // When the pagination listener asks for more items, the request is delayed by 3000 ms;
        // then the new page number is stored and the loader is called, which reads that page
        // through callPromotionApi.
        rcvPromotionHome.addOnScrollListener(new PaginationScrollListener((LinearLayoutManager) rcvPromotionHome.getLayoutManager()) {
            @Override
            public void loadMoreItems(int page, int total_item_count, RecyclerView view) {
                rcvPromotionHome.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        isLoading = true;
                        currentPagePr = page;
                        initGetPromotion();
                    }
                }, 3000);
            }
        });

        // Same delayed paging as the promotion list, driving currentPageEx and initGetExplore.
        rcvExploreHome.addOnScrollListener(new PaginationScrollListener((LinearLayoutManager) rcvExploreHome.getLayoutManager()) {
            @Override
            public void loadMoreItems(int page, int total_item_count, RecyclerView view) {
                rcvExploreHome.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        isLoading = true;
                        currentPageEx = page;
                        initGetExplore();
                    }
                }, 3000);
            }
        });

        // Same delayed paging as the promotion list, driving currentPageEv and initGetEvent.
        rcvEventHome.addOnScrollListener(new PaginationScrollListener((LinearLayoutManager) rcvEventHome.getLayoutManager()) {
            @Override
            public void loadMoreItems(int page, int total_item_count, RecyclerView view) {
                rcvEventHome.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        isLoading = true;
                        currentPageEv = page;
                        initGetEvent();
                    }
                }, 3000);
            }
        });

        // addAll appends, so every run of initComponent adds IMAGES again to the instance's list
        // before the pager adapter is built.
        imagesArray.addAll(Arrays.asList(IMAGES));
        vpFragmentHomeBanner.setAdapter(new AdapterSlidingImage(getActivity(), imagesArray));
        NUM_PAGES = IMAGES.length;
        // Auto start of viewpager
        final Handler handler = new Handler();
        final Runnable Update = new Runnable() {
            public void run() {
                // Wraps the index before use. With NUM_PAGES 1: the first tick shows page 0 and
                // leaves currentPage at 1; the next tick resets it to 0 and shows page 0 again.
                if (currentPage == NUM_PAGES) {
                    currentPage = 0;
                }
                vpFragmentHomeBanner.setCurrentItem(currentPage++, true);
            }
        };
        swipeTimer = new Timer();
        // The first swipe runs 10000 ms after creation and then every 20000 ms. The TimerTask runs
        // on the timer's own thread and only posts Update.
        swipeTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                handler.post(Update);
            }
        }, 10000, 20000);

        // Must run before the adapter is built, since the adapter is given nameItemList directly.
        setSuggestions();
        final AdapterAutoComplete adapter = new AdapterAutoComplete(getActivity(), nameItemList);
        // Setting the Adapter
        actvHome.setAdapter(adapter);
        // Do not allow the text box to scroll horizontally
        actvHome.setHorizontallyScrolling(false);
        // Set the maximum number of lines to a very large value so we allow many lines
        // of text to be displayed at once
        actvHome.setMaxLines(Integer.MAX_VALUE);
        // Set Threshold
        actvHome.setThreshold(1);

        actvHome.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.length() != 0) {
                    clear.setVisibility(View.VISIBLE);
                } else {
                    clear.setVisibility(View.GONE);
                }

            }
        });

        actvHome.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                clear.setVisibility(View.VISIBLE);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
                clear.setVisibility(View.GONE);
            }
        });

        actvHome.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> a, View v, int position, long id) {
                // Each suggestion row has two text views: the first is only toasted, and the
                // second becomes the text in the box.
                String name = ((TextView) v.findViewById(R.id.textView)).getText().toString();
                Toast.makeText(getActivity(), name, Toast.LENGTH_SHORT).show();
                String brandName = ((TextView) v.findViewById(R.id.textView2)).getText().toString();
                // set the value which is clicked
                actvHome.setText(brandName);
            }
        });
    }


    /**
     * Loads the member's wallet by member id and shows its cash balance. A failed HTTP status is
     * only logged and leaves the refresh spinner running, while a network failure stops it.
     */
    public void getPocket(String token) {
        String idMember = Preference.getMemberId(mContext);
        UtilsApi.getApiServices().getRentalioPocketByMemberId("Bearer " + token, idMember).enqueue(new Callback<PocketResourceResponse>() {
            @Override
            public void onResponse(Call<PocketResourceResponse> call, Response<PocketResourceResponse> response) {
                if (response.isSuccessful()) {
                    // Formats the raw balance with Constant.CONVERT_PRICE_TO_IDR, then shows
                    // everything after the first four characters of that string.
                    String CashBalance = Constant.CONVERT_PRICE_TO_IDR(response.body().getCashBalance());
                    lblSaldoHome.setText(CashBalance.substring(4));
                    swplFragmentHome.setRefreshing(false);
                } else {
                    Log.w(TAG, "onResponse: " + response);
                }
            }

            @Override
            public void onFailure(Call<PocketResourceResponse> call, Throwable t) {
                Log.e(TAG, "onFailure: " + t);
                swplFragmentHome.setRefreshing(false);
            }
        });
    }

    /**
     * One handler for every clickable booking and navigation view; the branch is chosen by the
     * clicked view's id.
     */
    @OnClick({R.id.tv_show_more_garage_home, R.id.iv_home_fragment_car, R.id.layoutTopUpAndSaldo,
            R.id.iv_home_fragment_motor, R.id.ll_booking_time_location_pickup_date, R.id.ll_booking_time_location_drop_poin,
            R.id.btn_book_now_home})
    public void klik(View view) {
        switch (view.getId()) {
            case R.id.layoutTopUpAndSaldo:
                startActivity(new Intent(getActivity(), RentalioPocketHomeActivity.class));
                break;
            case R.id.tv_show_more_garage_home:
                startActivity(new Intent(getActivity(), AllPartnerGarageActivity.class));
                break;
            case R.id.iv_home_fragment_car:
                // Picking a vehicle type records the choice, hides the vehicle warning and swaps
                // the outline drawables so that only the chosen image is highlighted.
                chooseVehicle = true;
                chooseVehicleCode = 1;
                ivHomeFragmentWarnBooking.setVisibility(View.GONE);
                ivHomeFragmentMotor.setBackgroundResource(R.drawable.corner_grayline_white_home);
                ivHomeFragmentCar.setBackgroundResource(R.drawable.corner_orangeline_white_home);
                break;
            case R.id.iv_home_fragment_motor:
                chooseVehicle = true;
                chooseVehicleCode = 2;
                ivHomeFragmentWarnBooking.setVisibility(View.GONE);
                ivHomeFragmentMotor.setBackgroundResource(R.drawable.corner_orangeline_white_home);
                ivHomeFragmentCar.setBackgroundResource(R.drawable.corner_grayline_white_home);
                break;
            case R.id.ll_booking_time_location_pickup_date:
                ivBookingHomeDateWarning.setVisibility(View.GONE);
                CalendarFragment meCalendarActivity = new CalendarFragment();
                tvBookingHomePickupDate.setHintTextColor(getResources().getColor(R.color.colorDarkGrey));
                tvBookingHomePickupDate.setHint("Your Schedule");
                Bundle extras = new Bundle();
                // Existing dates are passed to the calendar only when the pickup text has more
                // than one character. An empty or one-character text opens it without prior dates.
                if (tvBookingHomePickupDate.getText().toString().length() > 1) {
                    extras.putString("AwalTanggal", tvBookingHomePickupDate.getText().toString());
                    extras.putString("AkhirTanggal", tvBookingHomeReturnDate.getText().toString());
                }
                extras.putString("KEY", "BookingCriteriaHome");
                meCalendarActivity.setArguments(extras);
                // The calendar reports through the target fragment with request code 222, which
                // onActivityResult answers by opening the time picker.
                meCalendarActivity.setTargetFragment(fa, SECOND_ACTIVITY_REQUEST_CODE_DATE);
                meCalendarActivity.show(getFragmentManager(), "calendarFragment");
                break;
            case R.id.ll_booking_time_location_drop_poin:
                ivBookingHomeDropPointWarning.setVisibility(View.GONE);
                tvBookingHomeDropPoint.setHint("Your Location");
                // The drop point is chosen in MapsActivity, reached through an intermediate
                // dialog.
                initOpenDialogMapDirect();
                break;
            case R.id.btn_book_now_home:
                // Each missing criterion shows its own warning icon, so a user who misses several
                // sees all of their warnings at once.
                if (chooseVehicle) {
                    checkVehicle = true;
                } else {
                    ivHomeFragmentWarnBooking.setVisibility(View.VISIBLE);
                }
                if (statusDate) {
                    checkDate = true;
                } else {
                    ivBookingHomeDateWarning.setVisibility(View.VISIBLE);
                }
                if (statusMap) {
                    checkMap = true;
                } else {
                    ivBookingHomeDropPointWarning.setVisibility(View.VISIBLE);
                }
                // Navigation happens only when all three check flags are set. The dates are read
                // back from the text views, so they carry the "date - time" format written in
                // onActivityResult.
                if (checkVehicle && checkDate && checkMap) {
                    Intent intent = new Intent(getActivity(), VehicleListSearchActivity.class);
                    intent.putExtra("CODE_LAYOUT", chooseVehicleCode);
                    intent.putExtra("POSTAL_CODE", postalCode);
                    intent.putExtra("LAT_LOCATION", latitudeLocation);
                    intent.putExtra("LONG_LOCATION", longitudeLocation);
                    intent.putExtra("ADD_LOCATION", location);
                    intent.putExtra("NOTE_LOCATION", notesLocationName);
                    intent.putExtra("PICKUP_DATE", tvBookingHomePickupDate.getText().toString().trim());
                    intent.putExtra("RETURN_DATE", tvBookingHomeReturnDate.getText().toString().trim());
                    startActivity(intent);
                }
                break;
        }
    }

    /**
     * Clears the search box and hides the clear button. Setting the empty text also triggers
     * afterTextChanged, which hides the button as well.
     */
    public void initClear(View view) {
        actvHome.setText("");
        clear.setVisibility(View.GONE);
    }

    /**
     * Fills the autocomplete suggestions with three fixed entries; nothing here fetches them from
     * the server.
     */
    private void setSuggestions() {
        nameItemList = new ArrayList<ModelAutoCompleteSuggestion>();
        nameItemList.add(new ModelAutoCompleteSuggestion("NamaSatu", "Honda"));
        nameItemList.add(new ModelAutoCompleteSuggestion("NamaDua", "Suzuki"));
        nameItemList.add(new ModelAutoCompleteSuggestion("NamaTiga", "Toyota"));
    }

    /**
     * Shows a dialog before the map. Both its close icon and its continue button launch the same
     * MapsActivity intent for a result with code 111 and then dismiss the dialog.
     */
    private void initOpenDialogMapDirect() {
        AlertDialog.Builder mBuilder = new AlertDialog.Builder(mContext);
        final View mView = getLayoutInflater().inflate(R.layout.layout_custom_dialog_show_bali_map, null);
        mBuilder.setView(mView);
        mBuilder.setCancelable(true);
        ImageView ivClose = mView.findViewById(R.id.custom_dialog_bali_map_iv_close);
        Button btMap = mView.findViewById(R.id.custom_dialog_bali_map_bt_continue);
        // show() both creates and displays the dialog. The returned instance is kept so the click
        // handlers below can dismiss it.
        final AlertDialog dialog = mBuilder.show();

        final Intent intent = new Intent(mContext, MapsActivity.class);
        // Passes booking extras to MapsActivity; their meaning is defined by that activity.
        intent.putExtra("BOOKING_CODE_CITY", 2);
        intent.putExtra("bookingFrom", "bookingHome");

        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivityForResult(intent, SECOND_ACTIVITY_REQUEST_CODE_MAP);
                dialog.dismiss();
            }
        });
        btMap.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivityForResult(intent, SECOND_ACTIVITY_REQUEST_CODE_MAP);
                dialog.dismiss();
            }
        });
    }

    /**
     * Loads vehicle categories grouped into a map and assigns each entry, in the map's iteration
     * order, to one of three horizontal rows.
     */
    private void getCategory(String token) {
        UtilsApi.getApiServices().getCategoryGroupByType("Bearer " + token).enqueue(new Callback<Map<String, List<VehicleResponse>>>() {
            @Override
            public void onResponse(Call<Map<String, List<VehicleResponse>>> call,
                                   Response<Map<String, List<VehicleResponse>>> response) {
                if (response.isSuccessful()) {
                    // Counts the map entries from 1. Entry 1 goes to listCategory1 and entry 2 to
                    // listCategory2. Entry 3 goes to listCategory4 and uses
                    // AdapterCategoryOfficial. Any fourth or later entry leaves recyclerView null
                    // and is skipped.
                    int index = 1;
                    for (Map.Entry<String, List<VehicleResponse>> it : response.body().entrySet()) {
                        RecyclerView recyclerView = null;
                        switch (index) {
                            case 1:
                                recyclerView = listCategory1;
                                break;
                            case 2:
                                recyclerView = listCategory2;
                                break;
                            case 3:
                                recyclerView = listCategory4;
                                break;
                        }
                        if (recyclerView != null) {
                            // A fresh layout manager is set on every load, so a refresh replaces
                            // both the layout manager and the adapter of each row.
                            recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.HORIZONTAL, false));
                            if (recyclerView == listCategory4) {
                                recyclerView.setAdapter(new AdapterCategoryOfficial(it.getValue(), getActivity()));
                            } else {
                                recyclerView.setAdapter(new AdapterCategoryList(it.getValue(), getActivity()));
                            }
                        }
                        index++;
                    }
                    // Stops the pull-to-refresh spinner only after all rows are set.
                    swplFragmentHome.setRefreshing(false);
                } else {
                    // Every error status, 404, 500 or any other, shows the same server-error
                    // dialog.
                    switch (response.code()) {
                        case 404:
                            showDialogWarningServerError();
                            break;
                        case 500:
                            showDialogWarningServerError();
                            break;
                        default:
                            showDialogWarningServerError();
                            break;
                    }
                    Log.e(TAG, "onResponse: gagal" + response);
                }
            }

            @Override
            public void onFailure(Call<Map<String, List<VehicleResponse>>> call, Throwable t) {
                Log.e(TAG, "onFailure: terjadi kesalahan : " + t);
            }
        });
    }

    /**
     * Fetches the first page of partner garages, four at a time, and replaces the adapter's data
     * with it.
     */
    private void initGetGaragePartner(String token) {
        int pageStart = PAGE_START;
        int pageSize = 4;
        UtilsApi.getApiServices().getAllPartnerProfiles("Bearer " + token, pageStart, pageSize).enqueue(new Callback<List<PartnerProfileResponse>>() {
            @Override
            public void onResponse(Call<List<PartnerProfileResponse>> call, Response<List<PartnerProfileResponse>> response) {
                if (response.isSuccessful()) {
                    // The cast requires the deserialized list to be an ArrayList. The response
                    // body is used without a null check.
                    adapterPartnerGarageHome.setDataList((ArrayList<PartnerProfileResponse>) response.body());
                } else {
                    Log.w(TAG, "onResponse: " + response);
                }
            }

            @Override
            public void onFailure(Call<List<PartnerProfileResponse>> call, Throwable t) {
                Log.e(TAG, "onFailure: " + t);
            }
        });
    }

    /**
     * Shows the notification dialog with a fixed message and an OK button. Because the dialog gets
     * this fragment as its listener, its callback arrives in sendRequestCode.
     */
    private void showDialogWarningServerError() {
        DialogNotificationFragment dialogNotificationFragment =
                DialogNotificationFragment.newInstance(this);
        Bundle extras = new Bundle();
        extras.putString("DIALOG_TEXT", "Something went wrong.\n" +
                " Please try again.");
        extras.putString("DIALOG_BUTTON_TEXT", "OK");
        extras.putInt("DIALOG_IMAGE", 0);
        dialogNotificationFragment.setArguments(extras);
        dialogNotificationFragment.show(getFragmentManager().beginTransaction(), TAG);
    }

    /**
     * Puts a criterion back into its warning state: code 1 for the date, code 2 for the drop
     * point. Any other code does nothing.
     */
    private void initWarning(int code) {
        switch (code) {
            case 1: // WARNING TANGGAL
                // Uses contains, so the date warning is applied only when the pickup text still
                // holds one of the two placeholder phrases. A date already chosen is kept.
                if (tvBookingHomePickupDate.getText().toString().contains("Please Select Date!") ||
                        tvBookingHomePickupDate.getText().toString().contains("Your Schedule")) {
                    statusDate = false;
                    ivBookingHomeDateWarning.setVisibility(View.VISIBLE);
                    tvBookingHomePickupDate.setTextColor(getResources().getColor(R.color.colorPrimaryRed));
                    tvBookingHomePickupDate.setText("Please Select Date!");
                    tvBookingHomeReturnDate.setText("");
                }
                break;
            // Unlike the date case, this resets the location unconditionally; callers check the
            // placeholder text before calling.
            case 2: // WARNING LOKASI
                statusMap = false;
                ivBookingHomeDropPointWarning.setVisibility(View.VISIBLE);
                tvBookingHomeDropPoint.setText("Please Select Location!");
                tvBookingHomeDropPoint.setTextColor(getResources().getColor(R.color.colorPrimaryRed));
                break;
        }
    }

    /**
     * Loads the member's bookmarked garages. It runs on every onResume and every refresh, so the
     * saved row tracks bookmarks changed elsewhere.
     */
    private void initSaveGarage() {
        UtilsApi.getApiServices().getBookmarkByMemberId("Bearer " + token,
                Preference.getMemberId(mContext)).enqueue(new Callback<List<PartnerSaveResponse>>() {
            @Override
            public void onResponse(Call<List<PartnerSaveResponse>> call, Response<List<PartnerSaveResponse>> response) {
                if (response.isSuccessful()) {
                    // With no bookmarks, the section is hidden and the adapter is given the
                    // current listPartnerSaved.
                    if (response.body().size() == 0) {
                        llHomeFragmentGarageSave.setVisibility(View.GONE);
                        adapterPartnerGarageHomeSave.setDataList(listPartnerSaved);
                    } else {
                        // Starts one profile request per bookmark. Retrofit delivers callbacks on
                        // the main thread, so every clear in initGetPartnerProfile runs during
                        // this loop, before any profile arrives, and the list then collects all of
                        // them.
                        for (PartnerSaveResponse item : response.body()) {
                            initGetPartnerProfile(item);
                        }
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

    /**
     * Fetches one saved garage's profile and appends it to the saved list, showing the section on
     * the first successful profile.
     */
    private void initGetPartnerProfile(PartnerSaveResponse item) {
        listPartnerSaved.clear();
        // Also clears the shared list kept by SingletonDClass.
        SingletonDClass.getInstance().getAllPartnerHomeSelect().clear();
        UtilsApi.getApiServices().getPartnerProfile("Bearer "
                + token, item.getPartnerId()).enqueue(new Callback<PartnerProfileResponse>() {
            @Override
            public void onResponse(Call<PartnerProfileResponse> call, Response<PartnerProfileResponse> response) {
                if (response.isSuccessful()) {
                    listPartnerSaved.add(response.body());
                    llHomeFragmentGarageSave.setVisibility(View.VISIBLE);
                    // The adapter gets the whole list again after each arrival, so with three
                    // bookmarks it is set three times with one, two, then three profiles.
                    adapterPartnerGarageHomeSave.setDataList(listPartnerSaved);
                } else {
                    Log.d(TAG, "onResponse: " + response);
                }
            }

            @Override
            public void onFailure(Call<PartnerProfileResponse> call, Throwable t) {
                Log.e(TAG, "onResponse: " + t);
            }
        });
    }

    /**
     * Loads the promotion page held in currentPagePr, nine items per page, and appends it to the
     * adapter, managing the loading footer and error rows.
     */
    private void initGetPromotion() {
        isLoading = true;

        callPromotionApi().enqueue(new Callback<List<PromotionHome>>() {
            @Override
            public void onResponse(Call<List<PromotionHome>> call, Response<List<PromotionHome>> response) {
                if (response.isSuccessful()) {
                    // The footer and error rows from the previous page are removed before new
                    // items are appended.
                    adapterPromotionHome.removeLoadingFooter();
                    adapterPromotionHome.removeError();
                    isLoading = false;

                    ArrayList<PromotionHome> result = (ArrayList<PromotionHome>) response.body();

                    // Nine is the requested page size, so a short page marks the end. For example,
                    // 9 items are added with a loading footer for the next page, 5 items are added
                    // and set isLastPage, and 0 items only set isLastPage.
                    if (result.size() == 0) {
                        isLastPage = true;
                    } else {
                        if (result.size() < 9) {
                            isLastPage = true;
                            adapterPromotionHome.addAll(result);
                        } else {
                            adapterPromotionHome.addAll(result);
                            adapterPromotionHome.addLoadingFooter();
                        }
                    }
                } else {
                    Log.w(TAG, "onResponse: " + response);

                    isLoading = false;
                    // On page 0 the whole list shows an error. On later pages a retry row appears
                    // under the items already loaded. The error body is turned into text with
                    // String.valueOf.
                    if (currentPagePr == PAGE_START) {
                        adapterPromotionHome.addError(String.valueOf(response.errorBody()));
                    } else {
                        adapterPromotionHome.showRetry(true, String.valueOf(response.errorBody()));
                    }
                }
            }

            @Override
            public void onFailure(Call<List<PromotionHome>> call, Throwable t) {
                Log.e(TAG, "onResponse: " + t);

                isLoading = false;
                if (currentPagePr == PAGE_START) {
                    // Failures use fetchErrorMessage, so the text reflects connectivity or a
                    // timeout rather than a server response.
                    adapterPromotionHome.addError(fetchErrorMessage(t));
                } else {
                    adapterPromotionHome.showRetry(true, fetchErrorMessage(t));
                }
            }
        });
    }

    /**
     * Same flow as initGetPromotion, for the explore list and its counter currentPageEx.
     */
    private void initGetExplore() {
        isLoading = true;

        callExploreApi().enqueue(new Callback<List<ExploreHome>>() {
            @Override
            public void onResponse(Call<List<ExploreHome>> call, Response<List<ExploreHome>> response) {
                if (response.isSuccessful()) {
                    adapterExploreHome.removeLoadingFooter();
                    adapterExploreHome.removeError();
                    isLoading = false;

                    ArrayList<ExploreHome> result = (ArrayList<ExploreHome>) response.body();

                    if (result.size() == 0) {
                        isLastPage = true;
                    } else {
                        // Fewer than the nine requested items means no further page.
                        if (result.size() < 9) {
                            isLastPage = true;
                            adapterExploreHome.addAll(result);
                        } else {
                            adapterExploreHome.addAll(result);
                            adapterExploreHome.addLoadingFooter();
                        }
                    }
                } else {
                    Log.w(TAG, "onResponse: " + response);

                    isLoading = false;
                    if (currentPageEx == PAGE_START) {
                        adapterExploreHome.addError(String.valueOf(response.errorBody()));
                    } else {
                        adapterExploreHome.showRetry(true, String.valueOf(response.errorBody()));
                    }
                }
            }

            @Override
            public void onFailure(Call<List<ExploreHome>> call, Throwable t) {
                Log.e(TAG, "onResponse: " + t);

                isLoading = false;
                if (currentPageEx == PAGE_START) {
                    adapterExploreHome.addError(fetchErrorMessage(t));
                } else {
                    adapterExploreHome.showRetry(true, fetchErrorMessage(t));
                }
            }
        });
    }

    /**
     * Same flow as initGetPromotion, for the event list and its counter currentPageEv.
     */
    private void initGetEvent() {
        isLoading = true;

        callEventApi().enqueue(new Callback<List<EventHome>>() {
            @Override
            public void onResponse(Call<List<EventHome>> call, Response<List<EventHome>> response) {
                if (response.isSuccessful()) {
                    adapterEventHome.removeLoadingFooter();
                    adapterEventHome.removeError();
                    isLoading = false;

                    ArrayList<EventHome> result = (ArrayList<EventHome>) response.body();

                    if (result.size() == 0) {
                        isLastPage = true;
                    } else {
                        // Fewer than the nine requested items means no further page.
                        if (result.size() < 9) {
                            isLastPage = true;
                            adapterEventHome.addAll(result);
                        } else {
                            adapterEventHome.addAll(result);
                            adapterEventHome.addLoadingFooter();
                        }
                    }
                } else {
                    Log.w(TAG, "onResponse: " + response);

                    isLoading = false;
                    if (currentPageEv == PAGE_START) {
                        adapterEventHome.addError(String.valueOf(response.errorBody()));
                    } else {
                        adapterEventHome.showRetry(true, String.valueOf(response.errorBody()));
                    }
                }
            }

            @Override
            public void onFailure(Call<List<EventHome>> call, Throwable t) {
                Log.e(TAG, "onResponse: " + t);

                isLoading = false;
                if (currentPageEv == PAGE_START) {
                    adapterEventHome.addError(fetchErrorMessage(t));
                } else {
                    adapterEventHome.showRetry(true, fetchErrorMessage(t));
                }
            }
        });
    }

    /**
     * Builds the promotion request from the current page counter with a fixed size of 9, the same
     * number the loader compares against to detect the last page.
     */
    private Call<List<PromotionHome>> callPromotionApi() {
        return UtilsApi.getApiServices(mContext).getAllPromotionLimit("Bearer " + token, currentPagePr,
                9);
    }

    /**
     * Explore counterpart, reading currentPageEx with a page size of 9.
     */
    private Call<List<ExploreHome>> callExploreApi() {
        return UtilsApi.getApiServices(mContext).getAllExploreLimit("Bearer " + token, currentPageEx,
                9);
    }

    /**
     * Event counterpart, reading currentPageEv with a page size of 9.
     */
    private Call<List<EventHome>> callEventApi() {
        return UtilsApi.getApiServices(mContext).getAllEventLimit("Bearer " + token, currentPageEv,
                9);
    }

    /**
     * Picks an error text with the connectivity check first: a SocketTimeoutException while
     * offline still yields the no-internet message. Only when a network is active does a timeout
     * map to the timeout text, and anything else gives the unknown-error text.
     */
    private String fetchErrorMessage(Throwable throwable) {
        String errorMsg = mContext.getResources().getString(R.string.error_msg_unknown);
        if (!isNetworkConnected()) {
            errorMsg = mContext.getResources().getString(R.string.error_msg_no_internet);
        } else if (throwable instanceof SocketTimeoutException || throwable instanceof TimeoutException) {
            errorMsg = mContext.getResources().getString(R.string.error_msg_timeout);
        }
        return errorMsg;
    }

    // Helpers -------------------------------------------------------------------------------------

    private boolean isNetworkConnected() {
        ConnectivityManager cm = (ConnectivityManager) mContext.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Treats the device as connected whenever an active network exists, without checking
        // whether it can actually reach the server.
        return cm.getActiveNetworkInfo() != null;
    }

    /**
     * Reloads saved garages every time the fragment resumes, including the first time right after
     * onCreateView.
     */
    @Override
    public void onResume() {
        super.onResume();
        initSaveGarage();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Stops the banner timer. The static currentPage keeps its value for the next view.
        swipeTimer.cancel();
    }

    /**
     * Called by the notification dialog. Code 0 retries the category and wallet loads; any other
     * code is ignored.
     */
    @Override
    public void sendRequestCode(int code) {
        if (code == 0) {
            getCategory(token);
            getPocket(token);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        switch (requestCode) {
            // Calendar result (code 222): on RESULT_OK, the chosen dates and day count go to the
            // time picker, which reports back with code 333.
            case SECOND_ACTIVITY_REQUEST_CODE_DATE:
                if (resultCode == Activity.RESULT_OK) {
                    String startDate = data.getStringExtra("PICKUP_DATE");
                    String endDate = data.getStringExtra("RETURN_DATE");
                    int totalDays = data.getIntExtra("TOTAL_DAYS", 0);
                    PickerWaktuFragment meTimePickerFragment = new PickerWaktuFragment();

                    Bundle extras = new Bundle();
                    extras.putString("AwalTanggal", startDate);
                    extras.putString("AkhirTanggal", endDate);
                    extras.putInt("TotalDays", totalDays);
                    extras.putString("KEY", "BookingCriteriaHome");
                    meTimePickerFragment.setArguments(extras);
                    // Targeting fa with code 333 routes the picker's result to the
                    // SECOND_ACTIVITY_REQUEST_CODE_TIME branch below.
                    meTimePickerFragment.setTargetFragment(fa, SECOND_ACTIVITY_REQUEST_CODE_TIME);
                    meTimePickerFragment.show(getFragmentManager(), "sPickerWaktuFragment");
                }
                break;
            case SECOND_ACTIVITY_REQUEST_CODE_TIME:
                if (resultCode == Activity.RESULT_OK) {
                    // statusDate becomes true on any RESULT_OK, even when the text is not updated
                    // because a value is missing or totalDays is 0.
                    statusDate = true;
                    String pickupDate = data.getStringExtra("PICKUP_DATE");
                    String returnDate = data.getStringExtra("RETURN_DATE");
                    String pickupTime = data.getStringExtra("PICKUP_TIME");
                    String returnTime = data.getStringExtra("RETURN_TIME");
                    int totalDays = data.getIntExtra("TOTAL_DAYS", 0);
                    if (pickupDate != null && returnDate != null && pickupTime != null &&
                            returnTime != null && totalDays != 0) {
                        // Writes the "date - time" strings that the book-now branch later sends to
                        // the search screen as PICKUP_DATE and RETURN_DATE.
                        tvBookingHomePickupDate.setText(pickupDate + " - " + pickupTime);
                        tvBookingHomeReturnDate.setText(returnDate + " - " + returnTime);
                    }
                } else {
                    // On cancel, the warning returns only if the text still equals a placeholder
                    // exactly. matches tests the whole string as a regex, and neither phrase
                    // contains characters that regex treats specially.
                    if (tvBookingHomePickupDate.getText().toString().matches("Please Select Date!") ||
                            tvBookingHomePickupDate.getText().toString().matches("Your Schedule")) {
                        initWarning(1);
                    }
                }
                break;
            // Map result (code 111): on RESULT_OK the drop point is accepted and its address,
            // place name, postal code and coordinates are stored for booking.
            case SECOND_ACTIVITY_REQUEST_CODE_MAP:
                if (resultCode == Activity.RESULT_OK) {
                    statusMap = true;
                    ivBookingHomeDropPointWarning.setVisibility(View.GONE);
                    location = data.getStringExtra("lokasiKetemuan");
                    notesLocationName = data.getStringExtra("placeName");
                    postalCode = data.getStringExtra("POSTAL_CODE");
                    // Missing coordinates default to 0, so a result without them still stores
                    // "0.0" strings.
                    double lat = data.getDoubleExtra("latitudeLocation", 0);
                    double lng = data.getDoubleExtra("longitudeLocation", 0);
                    latitudeLocation = String.valueOf(lat);
                    longitudeLocation = String.valueOf(lng);
                    if (latitudeLocation != null && longitudeLocation != null) {
                        tvBookingHomeDropPoint.setText(location);
                        tvBookingHomeDropPoint.setTextColor(getResources().getColor(R.color.colorPrimaryDark));
                    }
                } else {
                    // On cancel, the location warning is restored only while the drop-point text
                    // is still one of the two placeholders, so a location chosen earlier survives.
                    if (tvBookingHomeDropPoint.getText().toString().matches("Please Select Location!") ||
                            tvBookingHomeDropPoint.getText().toString().matches("Your Location")) {
                        initWarning(2);
                    }
                }
                break;
        }
    }
}
