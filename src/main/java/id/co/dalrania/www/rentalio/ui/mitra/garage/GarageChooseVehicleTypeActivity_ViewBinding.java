/*
 * Binds the vehicle-type screen's four banner images, toolbar title and toolbar icons to the
 * activity's fields, and routes taps on the back icon and the four banner containers to klik. The
 * containers are separate views from the banner images; they carry listeners but get no field of
 * their own. unbind reverses every binding and throws if it is called twice.
 */
package id.co.dalrania.www.rentalio.ui.mitra.garage;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import id.co.dalrania.www.rentalio.R;

public class GarageChooseVehicleTypeActivity_ViewBinding implements Unbinder {
    /**
     * Holds the bound activity until unbind; null afterwards, which is how a second unbind is
     * detected.
     */
    private GarageChooseVehicleTypeActivity target;

    /**
     * The five views that got click listeners, kept only so unbind can detach them.
     */
    private View view2131363102;
    private View view2131362056;
    private View view2131362057;
    private View view2131362058;
    private View view2131362059;

    public GarageChooseVehicleTypeActivity_ViewBinding(GarageChooseVehicleTypeActivity target) {
        // Uses the activity window's decor view as the lookup root, so setContentView must have
        // run before this is constructed.
        this(target, target.getWindow().getDecorView());
    }

    public GarageChooseVehicleTypeActivity_ViewBinding(final GarageChooseVehicleTypeActivity target, View source) {
        this.target = target;

        View view;
        // A lookup throws, naming the field, if the id is missing or the view is not an ImageView,
        // so a changed layout fails at bind time rather than later.
        target.imChooseVehicleTypeContainer1 = Utils.findRequiredViewAsType(source, R.id.choose_vehicle_type_container_iv_1, "field 'imChooseVehicleTypeContainer1'", ImageView.class);
        target.imChooseVehicleTypeContainer2 = Utils.findRequiredViewAsType(source, R.id.choose_vehicle_type_container_iv_2, "field 'imChooseVehicleTypeContainer2'", ImageView.class);
        target.imChooseVehicleTypeContainer3 = Utils.findRequiredViewAsType(source, R.id.choose_vehicle_type_container_iv_3, "field 'imChooseVehicleTypeContainer3'", ImageView.class);
        target.imChooseVehicleTypeContainer4 = Utils.findRequiredViewAsType(source, R.id.choose_vehicle_type_container_iv_4, "field 'imChooseVehicleTypeContainer4'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.mitra_toolbar_top_left_logo_1, "field 'imChooseVehicleTypeToolbarLeftMenu1' and method 'klik'");
        target.imChooseVehicleTypeToolbarLeftMenu1 = Utils.castView(view, R.id.mitra_toolbar_top_left_logo_1, "field 'imChooseVehicleTypeToolbarLeftMenu1'", ImageView.class);
        view2131363102 = view;
        // Every listener forwards to klik, which switches on the view id; the debouncing wrapper
        // drops a second tap while the first is still being handled.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.klik(p0);
            }
        });
        target.tvChooseVehicleTypeToolbarTitle = Utils.findRequiredViewAsType(source, R.id.title_toolbar_mitra, "field 'tvChooseVehicleTypeToolbarTitle'", TextView.class);
        // The two right-hand toolbar icons are bound to fields but get no click handling here.
        target.imChooseVehicleTypeToolbarRightMenu1 = Utils.findRequiredViewAsType(source, R.id.mitra_toolbar_top_right_logo_1, "field 'imChooseVehicleTypeToolbarRightMenu1'", ImageView.class);
        target.imChooseVehicleTypeToolbarRightMenu2 = Utils.findRequiredViewAsType(source, R.id.mitra_toolbar_top_right_logo_2, "field 'imChooseVehicleTypeToolbarRightMenu2'", ImageView.class);
        // The container views are found without a field assignment; they are only tap targets for
        // klik.
        view = Utils.findRequiredView(source, R.id.choose_vehicle_type_container_1, "method 'klik'");
        view2131362056 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.klik(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.choose_vehicle_type_container_2, "method 'klik'");
        view2131362057 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.klik(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.choose_vehicle_type_container_3, "method 'klik'");
        view2131362058 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.klik(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.choose_vehicle_type_container_4, "method 'klik'");
        view2131362059 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.klik(p0);
            }
        });
    }

    @Override
    public void unbind() {
        GarageChooseVehicleTypeActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared first, so a second unbind hits the null check and throws.
        this.target = null;

        target.imChooseVehicleTypeContainer1 = null;
        target.imChooseVehicleTypeContainer2 = null;
        target.imChooseVehicleTypeContainer3 = null;
        target.imChooseVehicleTypeContainer4 = null;
        target.imChooseVehicleTypeToolbarLeftMenu1 = null;
        target.tvChooseVehicleTypeToolbarTitle = null;
        target.imChooseVehicleTypeToolbarRightMenu1 = null;
        target.imChooseVehicleTypeToolbarRightMenu2 = null;

        // The anonymous listeners capture the activity, so detaching them keeps these views from
        // holding it after unbind.
        view2131363102.setOnClickListener(null);
        view2131363102 = null;
        view2131362056.setOnClickListener(null);
        view2131362056 = null;
        view2131362057.setOnClickListener(null);
        view2131362057 = null;
        view2131362058.setOnClickListener(null);
        view2131362058 = null;
        view2131362059.setOnClickListener(null);
        view2131362059 = null;
    }
}
