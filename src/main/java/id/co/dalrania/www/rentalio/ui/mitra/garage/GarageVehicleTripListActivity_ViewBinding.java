/*
 * Finds each annotated view of GarageVehicleTripListActivity inside a given root view, stores it
 * in the activity's fields, and wires the back and add toolbar icons to the activity's klik
 * method. The constructor must run after the activity's content view is set, because each lookup
 * fails for a view missing from the layout. unbind then clears the fields and both click
 * listeners, and it can succeed only once; a second call throws.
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

public class GarageVehicleTripListActivity_ViewBinding implements Unbinder {
  private GarageVehicleTripListActivity target;

  /**
   * Kept so unbind can remove the listener from the back icon; view2131363104 does the same for
   * the add icon.
   */
  private View view2131363102;

  private View view2131363104;

  @UiThread
  public GarageVehicleTripListActivity_ViewBinding(GarageVehicleTripListActivity target) {
    // Uses the window's decor view as the search root, so the lookup covers the activity's whole
    // view tree.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GarageVehicleTripListActivity_ViewBinding(final GarageVehicleTripListActivity target,
      View source) {
    this.target = target;

    View view;
    // Throws IllegalStateException, naming the field and method from this description, when the id
    // is not in the layout; castView then fails if the view is not an ImageView.
    view = Utils.findRequiredView(source, R.id.mitra_toolbar_top_left_logo_1, "field 'imGrgVehicleDocDrcToolbarLeftMenu1' and method 'klik'");
    target.imGrgVehicleDocDrcToolbarLeftMenu1 = Utils.castView(view, R.id.mitra_toolbar_top_left_logo_1, "field 'imGrgVehicleDocDrcToolbarLeftMenu1'", ImageView.class);
    view2131363102 = view;
    // The debouncing listener drops rapid repeat clicks before it forwards to klik.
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
    target.rcvGrgVehicleTripList = Utils.findRequiredViewAsType(source, R.id.rcv_garage_vehicle_trip_list, "field 'rcvGrgVehicleTripList'", RecyclerView.class);
    // The list and the save button are only assigned, with no listener; the activity configures
    // the list itself in initComponent.
    target.btnGrgVehicleTripList = Utils.findRequiredViewAsType(source, R.id.btn_garage_vehicle_trip_list_save, "field 'btnGrgVehicleTripList'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // target is read and nulled first, so a second unbind fails at the null check instead of
    // clearing everything twice.
    GarageVehicleTripListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imGrgVehicleDocDrcToolbarLeftMenu1 = null;
    target.tvGrgVehicleDocDrcToolbarTitle = null;
    target.imGrgVehicleDocDrcToolbarRightMenu1 = null;
    target.imGrgVehicleDocDrcToolbarRightMenu2 = null;
    target.rcvGrgVehicleTripList = null;
    target.btnGrgVehicleTripList = null;

    view2131363102.setOnClickListener(null);
    view2131363102 = null;
    view2131363104.setOnClickListener(null);
    view2131363104 = null;
  }
}
