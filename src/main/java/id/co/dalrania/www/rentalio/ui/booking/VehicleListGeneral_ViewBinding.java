/*
 * Connects VehicleListGeneral to its layout. The constructor looks up each required view by id,
 * casts it, stores it in the activity's fields, and wires both toolbar icons to onClickVehicleList
 * through debouncing click listeners. unbind reverses this by nulling the fields and removing the
 * two listeners, and it can run only once per binding.
 */
package id.co.dalrania.www.rentalio.ui.booking;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import id.co.dalrania.www.rentalio.R;

public class VehicleListGeneral_ViewBinding implements Unbinder {
  private VehicleListGeneral target;

  /**
   * Kept only so unbind can detach the back icon's click listener.
   */
  private View viewLeftLogo;

  /**
   * Kept only so unbind can detach the sort icon's click listener.
   */
  private View viewRightLogo;

  @UiThread
  public VehicleListGeneral_ViewBinding(VehicleListGeneral target) {
    // Uses the window's decor view as the root for view lookups, so the layout must already be
    // set; onCreate calls setContentView before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VehicleListGeneral_ViewBinding(final VehicleListGeneral target, View source) {
    this.target = target;

    View view;
    // Each lookup fails with an error naming the field if the id is missing or the view has
    // another type.
    target.rcvListVehicle = Utils.findRequiredViewAsType(source, R.id.rcv_list_vehicle, "field 'rcvListVehicle'", RecyclerView.class);
    target.srcVehicleListGeneralSearch = Utils.findRequiredViewAsType(source, R.id.txt_sv_search_vehicle_general, "field 'srcVehicleListGeneralSearch'", SearchView.class);
    target.judulToolbarHome = Utils.findRequiredViewAsType(source, R.id.title_toolbar_mitra, "field 'judulToolbarHome'", TextView.class);
    view = Utils.findRequiredView(source, R.id.mitra_toolbar_top_left_logo_1, "field 'ivToolbarMenuLeftOne' and method 'onClickVehicleList'");
    target.ivToolbarMenuLeftOne = Utils.castView(view, R.id.mitra_toolbar_top_left_logo_1, "field 'ivToolbarMenuLeftOne'", ImageView.class);
    viewLeftLogo = view;
    // The debouncing listener drops repeated clicks that arrive in quick succession, so a double
    // tap closes the screen or opens the sort sheet only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickVehicleList(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mitra_toolbar_top_right_logo_2, "field 'ivToolbarMenuRightOne' and method 'onClickVehicleList'");
    target.ivToolbarMenuRightOne = Utils.castView(view, R.id.mitra_toolbar_top_right_logo_2, "field 'ivToolbarMenuRightOne'", ImageView.class);
    viewRightLogo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickVehicleList(p0);
      }
    });
    target.llNoVehicle = Utils.findRequiredViewAsType(source, R.id.ll_no_vehicle_yet, "field 'llNoVehicle'", LinearLayout.class);
    target.imgNoVehicle = Utils.findRequiredViewAsType(source, R.id.img_no_vehicle_yet, "field 'imgNoVehicle'", ImageView.class);
    target.swplVehicleListGneral = Utils.findRequiredViewAsType(source, R.id.swpl_vehicle_listGeneral, "field 'swplVehicleListGneral'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VehicleListGeneral target = this.target;
    // A second call throws, because the first call nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rcvListVehicle = null;
    target.srcVehicleListGeneralSearch = null;
    target.judulToolbarHome = null;
    target.ivToolbarMenuLeftOne = null;
    target.ivToolbarMenuRightOne = null;
    target.llNoVehicle = null;
    target.imgNoVehicle = null;
    target.swplVehicleListGneral = null;

    // Listeners are removed so the views no longer refer back to the activity.
    viewLeftLogo.setOnClickListener(null);
    viewLeftLogo = null;
    viewRightLogo.setOnClickListener(null);
    viewRightLogo = null;
  }
}
