/*
 * Looks up the compliment picker's toolbar icon, toolbar title and tab layout, stores them in
 * GarageVehicleAddComActivity's fields and sends clicks on the icon to klik. unbind nulls those
 * fields, removes the icon's listener and throws if it is called again.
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

import com.google.android.material.tabs.TabLayout;

import id.co.dalrania.www.rentalio.R;

/**
 * Binds the views of GarageVehicleAddComActivity to its fields and sends its clicks to the
 * handlers, as ButterKnife's generated binding would. unbind clears both once.
 */
public class GarageVehicleAddComActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; a null here means the bindings are already gone.
   */
  private GarageVehicleAddComActivity target;

  /**
   * The one view with a listener, kept so unbind can detach it.
   */
  private View viewMitraToolbarTopLeftLogo1;

  @UiThread
  public GarageVehicleAddComActivity_ViewBinding(GarageVehicleAddComActivity target) {
    // Searches the whole window, so this constructor must run after the layout is set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GarageVehicleAddComActivity_ViewBinding(final GarageVehicleAddComActivity target, View source) {
    this.target = target;

    View view;
    // The icon is fetched untyped first, because the same View is cast into the field and also
    // given the listener.
    view = Utils.findRequiredView(source, R.id.mitra_toolbar_top_left_logo_1, "field 'imGrgVehicleAddComToolbarLeftMenu1' and method 'klik'");
    target.imGrgVehicleAddComToolbarLeftMenu1 = Utils.castView(view, R.id.mitra_toolbar_top_left_logo_1, "field 'imGrgVehicleAddComToolbarLeftMenu1'", ImageView.class);
    viewMitraToolbarTopLeftLogo1 = view;
    // Debounced, so repeated taps before the main thread's re-enable post count once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.klik(p0);
      }
    });
    target.tvGrgVehicleAddComToolbarTitle = Utils.findRequiredViewAsType(source, R.id.title_toolbar_mitra, "field 'tvGrgVehicleAddComToolbarTitle'", TextView.class);
    // The tab layout gets no listener here; the activity adds its own tab listener in onCreate.
    target.tlGrgVehicleAddCom = Utils.findRequiredViewAsType(source, R.id.tl_garage_vehicle_compliment, "field 'tlGrgVehicleAddCom'", TabLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GarageVehicleAddComActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled before the fields, so the check above rejects any later call.
    this.target = null;

    target.imGrgVehicleAddComToolbarLeftMenu1 = null;
    target.tvGrgVehicleAddComToolbarTitle = null;
    target.tlGrgVehicleAddCom = null;

    // Removing the listener stops a tap on the still-attached icon from reaching the activity.
    viewMitraToolbarTopLeftLogo1.setOnClickListener(null);
    viewMitraToolbarTopLeftLogo1 = null;
  }
}
