/*
 * Finds each annotated view of GarageVehicleTripListEditActivity under a root view, assigns the
 * activity's fields, and sends back and add icon clicks to klik. It must be built after the layout
 * is set, because each lookup fails for an id that is not present. unbind reverses this by nulling
 * all six fields and removing both listeners, and it throws if called again.
 */
package id.co.dalrania.www.rentalio.ui.mitra.garage;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import id.co.dalrania.www.rentalio.R;

public class GarageVehicleTripListEditActivity_ViewBinding implements Unbinder {
  private GarageVehicleTripListEditActivity target;

  /**
   * Remembers the back icon so unbind can detach its listener; view2131363104 does the same for
   * the add icon.
   */
  private View view2131363102;

  private View view2131363104;

  @UiThread
  public GarageVehicleTripListEditActivity_ViewBinding(GarageVehicleTripListEditActivity target) {
    // Using the decor view as the root makes the lookup cover the activity's full view tree.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GarageVehicleTripListEditActivity_ViewBinding(
      final GarageVehicleTripListEditActivity target, View source) {
    this.target = target;

    View view;
    // Throws IllegalStateException with this description when the id is missing, and castView
    // rejects a view that is not an ImageView.
    view = Utils.findRequiredView(source, R.id.mitra_toolbar_top_left_logo_1, "field 'imGrgVehicleDocDrcToolbarLeftMenu1' and method 'klik'");
    target.imGrgVehicleDocDrcToolbarLeftMenu1 = Utils.castView(view, R.id.mitra_toolbar_top_left_logo_1, "field 'imGrgVehicleDocDrcToolbarLeftMenu1'", ImageView.class);
    view2131363102 = view;
    // Debounced, so a burst of rapid taps on back or add reaches klik only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.klik(p0);
      }
    });
    target.tvGrgVehicleDocDrcToolbarTitle = Utils.findRequiredViewAsType(source, R.id.title_toolbar_mitra, "field 'tvGrgVehicleDocDrcToolbarTitle'", TextView.class);
    target.imGrgVehicleDocDrcToolbarRightMenu1 = Utils.findRequiredViewAsType(source, R.id.mitra_toolbar_top_right_logo_1, "field 'imGrgVehicleDocDrcToolbarRightMenu1'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.mitra_toolbar_top_right_logo_2, "field 'imGrgVehicleDocDrcToolbarRightMenu2' and method 'klik'");
    target.imGrgVehicleDocDrcToolbarRightMenu2 = Utils.castView(view, R.id.mitra_toolbar_top_right_logo_2, "field 'imGrgVehicleDocDrcToolbarRightMenu2'", ImageView.class);
    view2131363104 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.klik(p0);
      }
    });
    // The list and the save button are plain assignments with no listener; the activity sets up
    // the list itself in initComponent.
    target.rcvGrgVehicleTripItem = Utils.findRequiredViewAsType(source, R.id.rcv_garage_vehicle_trip_item_edit, "field 'rcvGrgVehicleTripItem'", RecyclerView.class);
    target.btnGrgVehicleTripItem = Utils.findRequiredViewAsType(source, R.id.btn_garage_vehicle_trip_item_edit_save, "field 'btnGrgVehicleTripItem'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // target is copied and nulled before the fields are cleared, so a second call fails at the
    // check.
    GarageVehicleTripListEditActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imGrgVehicleDocDrcToolbarLeftMenu1 = null;
    target.tvGrgVehicleDocDrcToolbarTitle = null;
    target.imGrgVehicleDocDrcToolbarRightMenu1 = null;
    target.imGrgVehicleDocDrcToolbarRightMenu2 = null;
    target.rcvGrgVehicleTripItem = null;
    target.btnGrgVehicleTripItem = null;

    view2131363102.setOnClickListener(null);
    view2131363102 = null;
    view2131363104.setOnClickListener(null);
    view2131363104 = null;
  }
}
