/*
 * Binds the vehicle-details activity's widgets from its layout into the activity's fields, and
 * sends clicks on nine views to the single handler onClickGarageVehicleDetails. The constructor
 * looks up each view by resource id. Four clickable views are both stored on the activity and
 * given a listener, five only get a listener, and the rest are only stored. Each clickable view is
 * also kept in a private field so unbind can later detach its listener. The layout must be in
 * place before construction, and unbind may run only once; it clears both the activity's fields
 * and the listeners.
 */
package id.co.dalrania.www.rentalio.ui.mitra.garage;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;

import id.co.dalrania.www.rentalio.R;

public class GarageVehicleDetailsDirectActivity_ViewBinding implements Unbinder {
    /**
     * Activity being bound. unbind sets this to null and uses null as the sign that the bindings
     * are already cleared.
     */
    private GarageVehicleDetailsDirectActivity target;

    /**
     * Each of these view fields holds one clickable view found in the constructor. It is read only
     * in unbind, to remove that view's click listener.
     */
    private View view7f0a01fd;

    private View view7f0a0207;

    private View view7f0a0683;

    private View view7f0a051e;

    private View view7f0a0204;

    private View view7f0a020d;

    private View view7f0a020e;

    private View view7f0a0205;

    private View view7f0a0206;

    /**
     * Searches the activity's whole window decor view, so setContentView must already have run or
     * the required lookups in the other constructor throw.
     */
    public GarageVehicleDetailsDirectActivity_ViewBinding(GarageVehicleDetailsDirectActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Each findRequired call throws an IllegalStateException naming the field or method from its
     * description string when the id is not found under source. The AsType and castView variants
     * also fail when the view is not of the given class.
     */
    public GarageVehicleDetailsDirectActivity_ViewBinding(final GarageVehicleDetailsDirectActivity target, View source) {
        this.target = target;

        // Scratch variable reused for every view that needs both a field and a click listener.
        View view;
        target.GrgVehicleDetailsDirectVehicleStatus = Utils.findRequiredViewAsType(source, R.id.garage_vehicle_details_vehicle_status, "field 'GrgVehicleDetailsDirectVehicleStatus'", TextView.class);
        target.GrgVehicleDetailsDirectVehicleBrandType = Utils.findRequiredViewAsType(source, R.id.garage_vehicle_details_vehicle_brand_type, "field 'GrgVehicleDetailsDirectVehicleBrandType'", TextView.class);
        target.GrgVehicleDetailsDirectVehicleBrandProduct = Utils.findRequiredViewAsType(source, R.id.garage_vehicle_details_vehicle_brand_product, "field 'GrgVehicleDetailsDirectVehicleBrandProduct'", TextView.class);
        target.GrgVehicleDetailsDirectVehicleBrandName = Utils.findRequiredViewAsType(source, R.id.garage_vehicle_details_vehicle_brand_name, "field 'GrgVehicleDetailsDirectVehicleBrandName'", TextView.class);
        target.GrgVehicleDetailsDirectVehiclePlatNo = Utils.findRequiredViewAsType(source, R.id.garage_vehicle_details_vehicle_plat_no, "field 'GrgVehicleDetailsDirectVehiclePlatNo'", TextView.class);
        target.GrgVehicleDetailsDirectVehicleTransmision = Utils.findRequiredViewAsType(source, R.id.garage_vehicle_details_vehicle_transmision, "field 'GrgVehicleDetailsDirectVehicleTransmision'", TextView.class);
        target.GrgVehicleDetailsDirectVehicleYear = Utils.findRequiredViewAsType(source, R.id.garage_vehicle_details_vehicle_year, "field 'GrgVehicleDetailsDirectVehicleYear'", TextView.class);
        target.GrgVehicleDetailsDirectVehicleColor = Utils.findRequiredViewAsType(source, R.id.garage_vehicle_details_vehicle_color, "field 'GrgVehicleDetailsDirectVehicleColor'", TextView.class);
        target.GrgVehicleDetailsVehicleColorImg = Utils.findRequiredViewAsType(source, R.id.garage_vehicle_details_vehicle_color_img, "field 'GrgVehicleDetailsVehicleColorImg'", ImageView.class);
        // A view that is both stored and clickable is found untyped first, then cast, so the same
        // reference can be kept for removing its listener in unbind.
        view = Utils.findRequiredView(source, R.id.garage_vehicle_details_additional_items, "field 'GrgVehicleDetailsVehicleAddtionalItem' and method 'onClickGarageVehicleDetails'");
        target.GrgVehicleDetailsVehicleAddtionalItem = Utils.castView(view, R.id.garage_vehicle_details_additional_items, "field 'GrgVehicleDetailsVehicleAddtionalItem'", LinearLayout.class);
        view7f0a01fd = view;
        // DebouncingOnClickListener ignores a second click that arrives before the first has been
        // dispatched, so a quick double tap reaches the handler once. Every listener here calls
        // the same handler with the clicked view, so that view is the only thing that tells the
        // nine sources apart.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickGarageVehicleDetails(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.garage_vehicle_details_trip_list, "field 'GrgVehicleDetailsVehicleTripList' and method 'onClickGarageVehicleDetails'");
        target.GrgVehicleDetailsVehicleTripList = Utils.castView(view, R.id.garage_vehicle_details_trip_list, "field 'GrgVehicleDetailsVehicleTripList'", LinearLayout.class);
        view7f0a0207 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickGarageVehicleDetails(p0);
            }
        });
        // The enable switch gets a click listener rather than a checked-change listener, so the
        // handler runs on taps and not when code calls setChecked.
        view = Utils.findRequiredView(source, R.id.sw_garage_vehicle_details_enable, "field 'GrgVehicleDetailsDirectVehicleEnable' and method 'onClickGarageVehicleDetails'");
        target.GrgVehicleDetailsDirectVehicleEnable = Utils.castView(view, R.id.sw_garage_vehicle_details_enable, "field 'GrgVehicleDetailsDirectVehicleEnable'", Switch.class);
        view7f0a0683 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickGarageVehicleDetails(p0);
            }
        });
        target.viewPagerGrgVehicleDetailsDirectVehiclePhoto = Utils.findRequiredViewAsType(source, R.id.view_pager_garage_vehicle_details, "field 'viewPagerGrgVehicleDetailsDirectVehiclePhoto'", ViewPager.class);
        target.dotsGrgVehicleDetailsDirectVehiclePhoto = Utils.findRequiredViewAsType(source, R.id.tl_garage_vehicle_details_dot, "field 'dotsGrgVehicleDetailsDirectVehiclePhoto'", TabLayout.class);
        // The toolbar's left icon uses a toolbar id also bound in other screens, so this lookup
        // takes the first view with that id found under source.
        view = Utils.findRequiredView(source, R.id.mitra_toolbar_top_left_logo_1, "field 'ivGrgVehicleDetailsDirectToolbarMenuLeftOne' and method 'onClickGarageVehicleDetails'");
        target.ivGrgVehicleDetailsDirectToolbarMenuLeftOne = Utils.castView(view, R.id.mitra_toolbar_top_left_logo_1, "field 'ivGrgVehicleDetailsDirectToolbarMenuLeftOne'", ImageView.class);
        view7f0a051e = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickGarageVehicleDetails(p0);
            }
        });
        target.tvGrgVehicleDetailsDirectToolbarTitle = Utils.findRequiredViewAsType(source, R.id.title_toolbar_mitra, "field 'tvGrgVehicleDetailsDirectToolbarTitle'", TextView.class);
        target.toolbarGrgVehicleDetailsDirectCustom = Utils.findRequiredViewAsType(source, R.id.toolbar_home_mitra_veical_details, "field 'toolbarGrgVehicleDetailsDirectCustom'", Toolbar.class);
        // The remaining five views are wired for clicks only. The activity has no field for them,
        // so this binding holds their only references.
        view = Utils.findRequiredView(source, R.id.garage_vehicle_details_compliment_items, "method 'onClickGarageVehicleDetails'");
        view7f0a0204 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickGarageVehicleDetails(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.garage_vehicle_details_vehicle_document, "method 'onClickGarageVehicleDetails'");
        view7f0a020d = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickGarageVehicleDetails(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.garage_vehicle_details_vehicle_insurance, "method 'onClickGarageVehicleDetails'");
        view7f0a020e = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickGarageVehicleDetails(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.garage_vehicle_details_photo, "method 'onClickGarageVehicleDetails'");
        view7f0a0205 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickGarageVehicleDetails(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.garage_vehicle_details_price, "method 'onClickGarageVehicleDetails'");
        view7f0a0206 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickGarageVehicleDetails(p0);
            }
        });
    }

    /**
     * Undoes the constructor. Because target is nulled before anything else, a second call always
     * fails the guard and throws.
     */
    @Override
    public void unbind() {
        GarageVehicleDetailsDirectActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this, the activity's view fields are null, so activity code that reads them after
        // unbinding gets a NullPointerException.
        target.GrgVehicleDetailsDirectVehicleStatus = null;
        target.GrgVehicleDetailsDirectVehicleBrandType = null;
        target.GrgVehicleDetailsDirectVehicleBrandProduct = null;
        target.GrgVehicleDetailsDirectVehicleBrandName = null;
        target.GrgVehicleDetailsDirectVehiclePlatNo = null;
        target.GrgVehicleDetailsDirectVehicleTransmision = null;
        target.GrgVehicleDetailsDirectVehicleYear = null;
        target.GrgVehicleDetailsDirectVehicleColor = null;
        target.GrgVehicleDetailsVehicleColorImg = null;
        target.GrgVehicleDetailsVehicleAddtionalItem = null;
        target.GrgVehicleDetailsVehicleTripList = null;
        target.GrgVehicleDetailsDirectVehicleEnable = null;
        target.viewPagerGrgVehicleDetailsDirectVehiclePhoto = null;
        target.dotsGrgVehicleDetailsDirectVehiclePhoto = null;
        target.ivGrgVehicleDetailsDirectToolbarMenuLeftOne = null;
        target.tvGrgVehicleDetailsDirectToolbarTitle = null;
        target.toolbarGrgVehicleDetailsDirectCustom = null;

        // Each anonymous listener captures the activity. Removing the listeners stops views that
        // outlive the activity from keeping it reachable.
        view7f0a01fd.setOnClickListener(null);
        view7f0a01fd = null;
        view7f0a0207.setOnClickListener(null);
        view7f0a0207 = null;
        view7f0a0683.setOnClickListener(null);
        view7f0a0683 = null;
        view7f0a051e.setOnClickListener(null);
        view7f0a051e = null;
        view7f0a0204.setOnClickListener(null);
        view7f0a0204 = null;
        view7f0a020d.setOnClickListener(null);
        view7f0a020d = null;
        view7f0a020e.setOnClickListener(null);
        view7f0a020e = null;
        view7f0a0205.setOnClickListener(null);
        view7f0a0205 = null;
        view7f0a0206.setOnClickListener(null);
        view7f0a0206 = null;
    }
}
