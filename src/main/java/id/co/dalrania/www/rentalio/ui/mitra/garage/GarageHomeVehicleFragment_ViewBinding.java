/*
 * Looks up the six views of GarageHomeVehicleFragment in its inflated layout by id and stores each
 * one in the matching field. It only assigns fields and attaches no listeners. unbind clears the
 * fields again and may run only once per binding.
 */
package id.co.dalrania.www.rentalio.ui.mitra.garage;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import id.co.dalrania.www.rentalio.R;

public class GarageHomeVehicleFragment_ViewBinding implements Unbinder {
  private GarageHomeVehicleFragment target;

  @UiThread
  public GarageHomeVehicleFragment_ViewBinding(GarageHomeVehicleFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type, and the error names
    // the field. The lookups do not depend on each other's order.
    target.rcvGrgHomeVehiclelist = Utils.findRequiredViewAsType(source, R.id.garage_home_vehicle_rcv_list, "field 'rcvGrgHomeVehiclelist'", RecyclerView.class);
    target.llnovehiclegarage = Utils.findRequiredViewAsType(source, R.id.ll_no_vehicle_garage, "field 'llnovehiclegarage'", LinearLayout.class);
    target.swplFragmentPartnerGarage = Utils.findRequiredViewAsType(source, R.id.swpl_fragment_partner_garage, "field 'swplFragmentPartnerGarage'", SwipeRefreshLayout.class);
    target.errorLayout = Utils.findRequiredViewAsType(source, R.id.error_layout, "field 'errorLayout'", LinearLayout.class);
    target.btnRetry = Utils.findRequiredViewAsType(source, R.id.error_btn_retry, "field 'btnRetry'", Button.class);
    target.txtError = Utils.findRequiredViewAsType(source, R.id.error_txt_cause, "field 'txtError'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GarageHomeVehicleFragment target = this.target;
    // A repeated unbind fails here, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields lets the old views be released while the fragment instance itself stays
    // alive.
    target.rcvGrgHomeVehiclelist = null;
    target.llnovehiclegarage = null;
    target.swplFragmentPartnerGarage = null;
    target.errorLayout = null;
    target.btnRetry = null;
    target.txtError = null;
  }
}
