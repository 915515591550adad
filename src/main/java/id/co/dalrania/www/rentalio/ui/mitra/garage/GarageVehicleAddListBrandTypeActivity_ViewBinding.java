/*
 * Looks up the brand and type picker's toolbar icon, title, search box and list, stores them in
 * GarageVehicleAddListBrandTypeActivity's fields and sends clicks on the icon to klik. The search
 * box and the list get no listeners here; the activity attaches those itself. unbind nulls the
 * fields and detaches the icon's listener once; a second call throws.
 */
package id.co.dalrania.www.rentalio.ui.mitra.garage;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import id.co.dalrania.www.rentalio.R;

/**
 * Binds the views of GarageVehicleAddListBrandTypeActivity to its fields and sends its clicks to
 * the handlers, as ButterKnife's generated binding would. unbind clears both once.
 */
public class GarageVehicleAddListBrandTypeActivity_ViewBinding implements Unbinder {
  /**
   * Null once unbind has run.
   */
  private GarageVehicleAddListBrandTypeActivity target;

  /**
   * The only view given a listener, kept for unbind.
   */
  private View viewMitraToolbarTopLeftLogo1;

  @UiThread
  public GarageVehicleAddListBrandTypeActivity_ViewBinding(GarageVehicleAddListBrandTypeActivity target) {
    // Searches the whole window, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GarageVehicleAddListBrandTypeActivity_ViewBinding(final GarageVehicleAddListBrandTypeActivity target, View source) {
    this.target = target;

    View view;
    // Fetched untyped so the same View can be cast into the field and given the listener.
    view = Utils.findRequiredView(source, R.id.mitra_toolbar_top_left_logo_1, "field 'imGrgVehicleListToolbarLeftMenu1' and method 'klik'");
    target.imGrgVehicleListToolbarLeftMenu1 = Utils.castView(view, R.id.mitra_toolbar_top_left_logo_1, "field 'imGrgVehicleListToolbarLeftMenu1'", ImageView.class);
    viewMitraToolbarTopLeftLogo1 = view;
    // Debounced: further taps are ignored until the main thread runs the re-enable post.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.klik(p0);
      }
    });
    target.tvGrgVehicleListToolbarTitle = Utils.findRequiredViewAsType(source, R.id.title_toolbar_mitra, "field 'tvGrgVehicleListToolbarTitle'", TextView.class);
    target.etGrgVehicleListSearch = Utils.findRequiredViewAsType(source, R.id.et_garage_add_vehicle_search, "field 'etGrgVehicleListSearch'", EditText.class);
    target.rcvGrgVehicleList = Utils.findRequiredViewAsType(source, R.id.rcv_garage_add_vehicle_list, "field 'rcvGrgVehicleList'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GarageVehicleAddListBrandTypeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled before the fields are cleared, so the check above rejects any repeated call.
    this.target = null;

    target.imGrgVehicleListToolbarLeftMenu1 = null;
    target.tvGrgVehicleListToolbarTitle = null;
    target.etGrgVehicleListSearch = null;
    target.rcvGrgVehicleList = null;

    // After this, a tap on the icon no longer calls the activity.
    viewMitraToolbarTopLeftLogo1.setOnClickListener(null);
    viewMitraToolbarTopLeftLogo1 = null;
  }
}
