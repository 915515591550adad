/*
 * Finds the toolbar views of GarageVehicleTripListAddActivity inside a root view, fills the
 * activity's fields, and sends back-arrow clicks to klik. unbind nulls the four fields and
 * detaches that one listener. It may run only once.
 */
package id.co.dalrania.www.rentalio.ui.mitra.garage;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import id.co.dalrania.www.rentalio.R;

public class GarageVehicleTripListAddActivity_ViewBinding implements Unbinder {
  private GarageVehicleTripListAddActivity target;

  private View view2131363102;

  @UiThread
  public GarageVehicleTripListAddActivity_ViewBinding(GarageVehicleTripListAddActivity target) {
    // Searches from the window's decor view, so it must run after setContentView has installed the
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GarageVehicleTripListAddActivity_ViewBinding(
      final GarageVehicleTripListAddActivity target, View source) {
    this.target = target;

    View view;
    // A missing id raises an IllegalStateException whose message includes this description;
    // castView then fails if the view is not an ImageView.
    view = Utils.findRequiredView(source, R.id.mitra_toolbar_top_left_logo_1, "field 'imGrgVehicleDocDrcToolbarLeftMenu1' and method 'klik'");
    target.imGrgVehicleDocDrcToolbarLeftMenu1 = Utils.castView(view, R.id.mitra_toolbar_top_left_logo_1, "field 'imGrgVehicleDocDrcToolbarLeftMenu1'", ImageView.class);
    view2131363102 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.klik(p0);
      }
    });
    target.tvGrgVehicleDocDrcToolbarTitle = Utils.findRequiredViewAsType(source, R.id.title_toolbar_mitra, "field 'tvGrgVehicleDocDrcToolbarTitle'", TextView.class);
    target.imGrgVehicleDocDrcToolbarRightMenu1 = Utils.findRequiredViewAsType(source, R.id.mitra_toolbar_top_right_logo_1, "field 'imGrgVehicleDocDrcToolbarRightMenu1'", ImageView.class);
    // The two right icons are only stored and get no listeners, so unbind has a single listener to
    // remove.
    target.imGrgVehicleDocDrcToolbarRightMenu2 = Utils.findRequiredViewAsType(source, R.id.mitra_toolbar_top_right_logo_2, "field 'imGrgVehicleDocDrcToolbarRightMenu2'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GarageVehicleTripListAddActivity target = this.target;
    // Guards against a second unbind, because target is nulled right after this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imGrgVehicleDocDrcToolbarLeftMenu1 = null;
    target.tvGrgVehicleDocDrcToolbarTitle = null;
    target.imGrgVehicleDocDrcToolbarRightMenu1 = null;
    target.imGrgVehicleDocDrcToolbarRightMenu2 = null;

    view2131363102.setOnClickListener(null);
    view2131363102 = null;
  }
}
