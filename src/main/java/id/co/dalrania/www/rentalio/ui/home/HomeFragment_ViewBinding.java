/*
 * Wires HomeFragment's view fields to views found under a root view, and sends clicks on seven of
 * those views to the fragment's klik method. The constructor does all the lookups in one pass and
 * also loads a string array into the fragment. It keeps the fragment and each clicked view in
 * fields, so that unbind can later clear the fragment's view fields and detach every listener. The
 * constructor must run before unbind, and unbind works only once per instance.
 */
package id.co.dalrania.www.rentalio.ui.home;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import id.co.dalrania.www.rentalio.R;

public class HomeFragment_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind; unbind uses null here as its already-cleared
     * marker.
     */
    private HomeFragment target;

    /**
     * These seven fields hold the views that got a click listener, so unbind can remove each
     * listener. For view7f0a03dd, view7f0a03dc, view7f0a086b and view7f0a00b0 the fragment has no
     * matching field, so these are the only references this binding keeps to those views.
     */
    private View view7f0a02b9;
    private View view7f0a02b8;
    private View view7f0a0315;
    private View view7f0a03dd;
    private View view7f0a03dc;
    private View view7f0a086b;
    private View view7f0a00b0;

    /**
     * source must be the fragment's inflated layout root. Every lookup throws as soon as an id is
     * missing or its view has another type, so a layout change that drops one of these ids fails
     * here rather than later as a null field.
     */
    public HomeFragment_ViewBinding(final HomeFragment target, View source) {
        this.target = target;

        View view;
        // The quoted description only feeds the exception message ButterKnife builds when the view
        // is missing or of the wrong type.
        target.swplFragmentHome = Utils.findRequiredViewAsType(source, R.id.swpl_fragment_home, "field 'swplFragmentHome'", SwipeRefreshLayout.class);
        target.nsFragmentHome = Utils.findRequiredViewAsType(source, R.id.ns_fragment_home, "field 'nsFragmentHome'", NestedScrollView.class);
        target.rlFragmentHomeBanner = Utils.findRequiredViewAsType(source, R.id.rl_home_layout_main_banner, "field 'rlFragmentHomeBanner'", RelativeLayout.class);
        target.vpFragmentHomeBanner = Utils.findRequiredViewAsType(source, R.id.view_pager_home_banner, "field 'vpFragmentHomeBanner'", ViewPager.class);
        target.tvFragmentHomeNameCustomer = Utils.findRequiredViewAsType(source, R.id.tv_fragment_home_name_customer, "field 'tvFragmentHomeNameCustomer'", TextView.class);
        target.clear = Utils.findRequiredViewAsType(source, R.id.clear, "field 'clear'", Button.class);
        target.flHomeGoneContainer = Utils.findRequiredViewAsType(source, R.id.fl_home_gone_container, "field 'flHomeGoneContainer'", FrameLayout.class);
        target.actvHome = Utils.findRequiredViewAsType(source, R.id.autoCompleteTextView1, "field 'actvHome'", AutoCompleteTextView.class);
        // The lookup is split into findRequiredView and castView so one View can both fill the
        // field and get a listener; the description names the field and the method, so a failure
        // reports both.
        view = Utils.findRequiredView(source, R.id.iv_home_fragment_motor, "field 'ivHomeFragmentMotor' and method 'klik'");
        target.ivHomeFragmentMotor = Utils.castView(view, R.id.iv_home_fragment_motor, "field 'ivHomeFragmentMotor'", ImageView.class);
        view7f0a02b9 = view;
        // The debouncing listener drops a click that arrives before the previous one's re-enable
        // has been posted on the main thread, so a quick double tap calls klik once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                // All seven listeners call the same klik, which gets the clicked View; that view,
                // for example its id, is all that tells the sources apart.
                target.klik(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_home_fragment_car, "field 'ivHomeFragmentCar' and method 'klik'");
        target.ivHomeFragmentCar = Utils.castView(view, R.id.iv_home_fragment_car, "field 'ivHomeFragmentCar'", ImageView.class);
        view7f0a02b8 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.klik(clicked);
            }
        });
        target.tvHomeFragmentBookingTxt = Utils.findRequiredViewAsType(source, R.id.tv_home_fragment_text_booking, "field 'tvHomeFragmentBookingTxt'", TextView.class);
        target.ivHomeFragmentWarnBooking = Utils.findRequiredViewAsType(source, R.id.iv_home_fragment_warn_booking, "field 'ivHomeFragmentWarnBooking'", ImageView.class);
        target.llHomeFragmentGarageSave = Utils.findRequiredViewAsType(source, R.id.ll_save_garage_home, "field 'llHomeFragmentGarageSave'", LinearLayout.class);
        target.pbarHomeFragmentBookNow = Utils.findRequiredViewAsType(source, R.id.pbar_book_now_home, "field 'pbarHomeFragmentBookNow'", ProgressBar.class);
        target.listCategory1 = Utils.findRequiredViewAsType(source, R.id.list_category_1, "field 'listCategory1'", RecyclerView.class);
        target.listCategory2 = Utils.findRequiredViewAsType(source, R.id.list_category_2, "field 'listCategory2'", RecyclerView.class);
        target.listCategory4 = Utils.findRequiredViewAsType(source, R.id.list_category_4, "field 'listCategory4'", RecyclerView.class);
        target.tvBookingHomeDropPoint = Utils.findRequiredViewAsType(source, R.id.tv_booking_time_location_drop_poin, "field 'tvBookingHomeDropPoint'", TextView.class);
        target.tvBookingHomePickupDate = Utils.findRequiredViewAsType(source, R.id.tv_booking_time_location_pickup_date, "field 'tvBookingHomePickupDate'", TextView.class);
        target.tvBookingHomeReturnDate = Utils.findRequiredViewAsType(source, R.id.tv_booking_time_location_return_date, "field 'tvBookingHomeReturnDate'", TextView.class);
        target.ivBookingHomeDropPointWarning = Utils.findRequiredViewAsType(source, R.id.iv_booking_time_location_drop_poin_warn, "field 'ivBookingHomeDropPointWarning'", ImageView.class);
        target.ivBookingHomeDateWarning = Utils.findRequiredViewAsType(source, R.id.iv_booking_time_location_pickup_date_warn, "field 'ivBookingHomeDateWarning'", ImageView.class);
        // These four fields are bound as plain View with no cast, so any view type under these ids
        // is accepted.
        target.viBookingHomeDateLineOne = Utils.findRequiredView(source, R.id.vi_booking_time_date_booking, "field 'viBookingHomeDateLineOne'");
        target.viBookingHomeDateLineTwo = Utils.findRequiredView(source, R.id.vi_booking_time_date_home, "field 'viBookingHomeDateLineTwo'");
        target.viBookingHomeDropLineOne = Utils.findRequiredView(source, R.id.vi_booking_time_drop_poin_booking, "field 'viBookingHomeDropLineOne'");
        target.viBookingHomeDropLineTwo = Utils.findRequiredView(source, R.id.vi_booking_time_drop_poin_home, "field 'viBookingHomeDropLineTwo'");
        target.rcvGarageSaveHome = Utils.findRequiredViewAsType(source, R.id.rcv_save_garage_home, "field 'rcvGarageSaveHome'", RecyclerView.class);
        target.rcvGaragePartnerHome = Utils.findRequiredViewAsType(source, R.id.rcv_all_garage_home, "field 'rcvGaragePartnerHome'", RecyclerView.class);
        target.rcvPromotionHome = Utils.findRequiredViewAsType(source, R.id.rcv_promotion_home, "field 'rcvPromotionHome'", RecyclerView.class);
        target.rcvExploreHome = Utils.findRequiredViewAsType(source, R.id.rcv_explore_home, "field 'rcvExploreHome'", RecyclerView.class);
        target.rcvEventHome = Utils.findRequiredViewAsType(source, R.id.rcv_event_home, "field 'rcvEventHome'", RecyclerView.class);
        target.ivWalletLogo = Utils.findRequiredViewAsType(source, R.id.imageView2, "field 'ivWalletLogo'", ImageView.class);
        target.lblSaldoHome = Utils.findRequiredViewAsType(source, R.id.tv_home_fragment_pocket_balance, "field 'lblSaldoHome'", TextView.class);
        view = Utils.findRequiredView(source, R.id.layoutTopUpAndSaldo, "field 'layoutTopUpAndSaldo' and method 'klik'");
        target.layoutTopUpAndSaldo = Utils.castView(view, R.id.layoutTopUpAndSaldo, "field 'layoutTopUpAndSaldo'", LinearLayout.class);
        view7f0a0315 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.klik(clicked);
            }
        });
        // This view is bound only for its click, so the description names just the method.
        view = Utils.findRequiredView(source, R.id.ll_booking_time_location_pickup_date, "method 'klik'");
        view7f0a03dd = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.klik(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_booking_time_location_drop_poin, "method 'klik'");
        view7f0a03dc = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.klik(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_show_more_garage_home, "method 'klik'");
        view7f0a086b = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.klik(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_book_now_home, "method 'klik'");
        view7f0a00b0 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.klik(clicked);
            }
        });

        // The array is resolved through the source view's context, so it follows that context's
        // configuration, such as locale, at bind time, and it is read only once.
        Context context = source.getContext();
        Resources res = context.getResources();
        // listNameCar is a String array rather than a view, and unbind leaves it set.
        target.listNameCar = res.getStringArray(R.array.category1);
    }

    @Override
    public void unbind() {
        HomeFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is cleared before anything else, so any later unbind call fails at the check
        // above.
        this.target = null;

        // Nulling the view fields drops the fragment's references to the old view hierarchy, so
        // the fragment instance can outlive its views without holding them.
        target.swplFragmentHome = null;
        target.nsFragmentHome = null;
        target.rlFragmentHomeBanner = null;
        target.vpFragmentHomeBanner = null;
        target.tvFragmentHomeNameCustomer = null;
        target.clear = null;
        target.flHomeGoneContainer = null;
        target.actvHome = null;
        target.ivHomeFragmentMotor = null;
        target.ivHomeFragmentCar = null;
        target.tvHomeFragmentBookingTxt = null;
        target.ivHomeFragmentWarnBooking = null;
        target.llHomeFragmentGarageSave = null;
        target.pbarHomeFragmentBookNow = null;
        target.listCategory1 = null;
        target.listCategory2 = null;
        target.listCategory4 = null;
        target.tvBookingHomeDropPoint = null;
        target.tvBookingHomePickupDate = null;
        target.tvBookingHomeReturnDate = null;
        target.ivBookingHomeDropPointWarning = null;
        target.ivBookingHomeDateWarning = null;
        target.viBookingHomeDateLineOne = null;
        target.viBookingHomeDateLineTwo = null;
        target.viBookingHomeDropLineOne = null;
        target.viBookingHomeDropLineTwo = null;
        target.rcvGarageSaveHome = null;
        target.rcvGaragePartnerHome = null;
        target.rcvPromotionHome = null;
        target.rcvExploreHome = null;
        target.rcvEventHome = null;
        target.ivWalletLogo = null;
        target.lblSaldoHome = null;
        target.layoutTopUpAndSaldo = null;

        // Listeners are removed too, because each anonymous listener captures target; a view that
        // outlived unbind would otherwise still call klik on the fragment.
        view7f0a02b9.setOnClickListener(null);
        view7f0a02b9 = null;
        view7f0a02b8.setOnClickListener(null);
        view7f0a02b8 = null;
        view7f0a0315.setOnClickListener(null);
        view7f0a0315 = null;
        view7f0a03dd.setOnClickListener(null);
        view7f0a03dd = null;
        view7f0a03dc.setOnClickListener(null);
        view7f0a03dc = null;
        view7f0a086b.setOnClickListener(null);
        view7f0a086b = null;
        view7f0a00b0.setOnClickListener(null);
        view7f0a00b0 = null;
    }
}
