/*
 * Connects VehicleListDirect's annotated fields to the views in its layout and sends clicks on
 * both toolbar icons to onClickVehicleListDirect. The constructor looks up each view by id,
 * failing when a required view is missing or has the wrong type, and keeps the two clickable views
 * so unbind can detach their listeners. unbind sets every bound field back to null and may run
 * only once per binding.
 */
package id.co.dalrania.www.rentalio.ui.booking;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import id.co.dalrania.www.rentalio.R;

public class VehicleListDirect_ViewBinding implements Unbinder {
    private VehicleListDirect target;

    /**
     * These are the two toolbar icons, kept so that unbind can remove their click listeners.
     */
    private View view7f0a051e;
    private View view7f0a0520;

    public VehicleListDirect_ViewBinding(VehicleListDirect target) {
        // This form searches the activity's whole window, so setContentView must already have run.
        this(target, target.getWindow().getDecorView());
    }

    public VehicleListDirect_ViewBinding(VehicleListDirect target, View source) {
        this.target = target;

        target.judulToolbarHome = Utils.findRequiredViewAsType(source, R.id.title_toolbar_mitra, "field 'judulToolbarHome'", TextView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.mitra_toolbar_top_left_logo_1, "field 'ivToolbarMenuLeftOne' and method 'onClickVehicleListDirect'");
        target.ivToolbarMenuLeftOne = Utils.castView(view, R.id.mitra_toolbar_top_left_logo_1, "field 'ivToolbarMenuLeftOne'", ImageView.class);
        view7f0a051e = view;
        // DebouncingOnClickListener ignores clicks that follow another one too quickly, so a
        // double tap runs the handler only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickVehicleListDirect(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.mitra_toolbar_top_right_logo_2, "field 'ivToolbarMenuRightOne' and method 'onClickVehicleListDirect'");
        target.ivToolbarMenuRightOne = Utils.castView(view, R.id.mitra_toolbar_top_right_logo_2, "field 'ivToolbarMenuRightOne'", ImageView.class);
        view7f0a0520 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickVehicleListDirect(p0);
            }
        });
        target.srcVehicleListDirectSearch = Utils.findRequiredViewAsType(source, R.id.txt_sv_search_vehicle_general, "field 'srcVehicleListDirectSearch'", SearchView.class);
        target.layoutVehicleCustom = Utils.findRequiredViewAsType(source, R.id.layout_direct_vehicle, "field 'layoutVehicleCustom'", RecyclerView.class);
        target.llNoVehicle = Utils.findRequiredViewAsType(source, R.id.ll_no_vehicle_yet, "field 'llNoVehicle'", LinearLayout.class);
        target.imgNoVehicle = Utils.findRequiredViewAsType(source, R.id.img_no_vehicle_yet, "field 'imgNoVehicle'", ImageView.class);
        target.swplVehicleListdirect = Utils.findRequiredViewAsType(source, R.id.swpl_vehicle_listdirect, "field 'swplVehicleListdirect'", SwipeRefreshLayout.class);
    }

    @Override
    public void unbind() {
        VehicleListDirect target = this.target;
        // A second unbind throws, because the first call clears target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.judulToolbarHome = null;
        target.ivToolbarMenuLeftOne = null;
        target.ivToolbarMenuRightOne = null;
        target.srcVehicleListDirectSearch = null;
        target.layoutVehicleCustom = null;
        target.llNoVehicle = null;
        target.imgNoVehicle = null;
        target.swplVehicleListdirect = null;

        // The listeners capture the activity through the constructor's target parameter, so
        // detaching them drops that reference.
        view7f0a051e.setOnClickListener(null);
        view7f0a051e = null;
        view7f0a0520.setOnClickListener(null);
        view7f0a0520 = null;
    }
}
