/*
 * Finds the fragment's RecyclerView in the inflated root passed to the constructor and stores it
 * in the field; unbind clears it and throws if called twice. The fragment binds in onCreateView,
 * so the field is usable from then until unbind.
 */
package id.co.dalrania.www.rentalio.ui.booking;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import id.co.dalrania.www.rentalio.R;

public class VehicleListSearchWithDriverFragment_ViewBinding implements Unbinder {
  private VehicleListSearchWithDriverFragment target;

  public VehicleListSearchWithDriverFragment_ViewBinding(VehicleListSearchWithDriverFragment target,
      View source) {
    this.target = target;

    target.rcvVehicleListFragmnetSearch = Utils.findRequiredViewAsType(source, R.id.rcv_vehicle_list_search_fragment, "field 'rcvVehicleListFragmnetSearch'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    VehicleListSearchWithDriverFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rcvVehicleListFragmnetSearch = null;
  }
}
