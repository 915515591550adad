/*
 * Binds VehicleListSearchActivity's annotated view fields to views found by id and routes clicks
 * on the back logo to the activity's klik method, while unbind undoes both. The one-argument
 * constructor searches the window's decor view, so it only works after setContentView, which is
 * why the activity calls ButterKnife.bind right after inflating its layout. Each lookup throws if
 * the id is absent or the view has another type, and the message names the field.
 */
package id.co.dalrania.www.rentalio.ui.booking;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;

import id.co.dalrania.www.rentalio.R;

public class VehicleListSearchActivity_ViewBinding implements Unbinder {
    private VehicleListSearchActivity target;

    /**
     * Kept so unbind can detach the click listener after the target's fields are cleared.
     */
    private View view7f0a051e;

    public VehicleListSearchActivity_ViewBinding(VehicleListSearchActivity target) {
        // Uses the whole window as the search root, so any view with these ids anywhere in the
        // activity's layout is found.
        this(target, target.getWindow().getDecorView());
    }

    public VehicleListSearchActivity_ViewBinding(final VehicleListSearchActivity target, View source) {
        this.target = target;

        View view;
        // One lookup serves both the field and the click listener; the description names both so a
        // missing id is reported against each.
        view = Utils.findRequiredView(source, R.id.mitra_toolbar_top_left_logo_1, "field 'ivVehicleListSearchToolbarleftMenuOne' and method 'klik'");
        target.ivVehicleListSearchToolbarleftMenuOne = Utils.castView(view, R.id.mitra_toolbar_top_left_logo_1, "field 'ivVehicleListSearchToolbarleftMenuOne'", ImageView.class);
        view7f0a051e = view;
        // DebouncingOnClickListener drops a click that arrives while a previous one is still
        // pending, so a double tap calls klik, and so onBackPressed, once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.klik(clickedView);
            }
        });
        // The remaining views are only stored in fields; none of them gets a listener here.
        target.tvVehicleListSearchToolbarTitle = Utils.findRequiredViewAsType(source, R.id.title_toolbar_mitra, "field 'tvVehicleListSearchToolbarTitle'", TextView.class);
        target.ivVehicleListSearchToolbarRightMenuOne = Utils.findRequiredViewAsType(source, R.id.mitra_toolbar_top_right_logo_1, "field 'ivVehicleListSearchToolbarRightMenuOne'", ImageView.class);
        target.ivVehicleListSearchToolbarRightMenuTwo = Utils.findRequiredViewAsType(source, R.id.mitra_toolbar_top_right_logo_2, "field 'ivVehicleListSearchToolbarRightMenuTwo'", ImageView.class);
        target.llVehicleListSearchSpin = Utils.findRequiredViewAsType(source, R.id.ll_vehicle_list_search_spin, "field 'llVehicleListSearchSpin'", LinearLayout.class);
        target.ivVehicleListSearchSpinWheel = Utils.findRequiredViewAsType(source, R.id.iv_vehicle_list_search_spin_wheel, "field 'ivVehicleListSearchSpinWheel'", ImageView.class);
        target.llVehicleListSearchResult = Utils.findRequiredViewAsType(source, R.id.ll_vehicle_list_search_result, "field 'llVehicleListSearchResult'", LinearLayout.class);
        target.tlVehicleListSearch = Utils.findRequiredViewAsType(source, R.id.tl_vehicle_list_search, "field 'tlVehicleListSearch'", TabLayout.class);
        target.flVehicleListSearch = Utils.findRequiredViewAsType(source, R.id.fl_vehicle_list_search_container, "field 'flVehicleListSearch'", FrameLayout.class);
    }

    @Override
    public void unbind() {
        VehicleListSearchActivity target = this.target;
        // A second unbind throws instead of passing silently, because the first one cleared the
        // target reference.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivVehicleListSearchToolbarleftMenuOne = null;
        target.tvVehicleListSearchToolbarTitle = null;
        target.ivVehicleListSearchToolbarRightMenuOne = null;
        target.ivVehicleListSearchToolbarRightMenuTwo = null;
        target.llVehicleListSearchSpin = null;
        target.ivVehicleListSearchSpinWheel = null;
        target.llVehicleListSearchResult = null;
        target.tlVehicleListSearch = null;
        target.flVehicleListSearch = null;

        // Removing the listener cuts the path from the view to klik, so a click after unbind
        // cannot reach the released activity.
        view7f0a051e.setOnClickListener(null);
        view7f0a051e = null;
    }
}
