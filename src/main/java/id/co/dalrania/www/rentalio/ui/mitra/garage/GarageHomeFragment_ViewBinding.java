/*
 * Connects GarageHomeFragment to its inflated layout: it stores the tab layout, container and add
 * button in the fragment's fields and sends add-button clicks to klik. unbind undoes both, and it
 * may run only once per binding.
 */
package id.co.dalrania.www.rentalio.ui.mitra.garage;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;

import id.co.dalrania.www.rentalio.R;

public class GarageHomeFragment_ViewBinding implements Unbinder {
  private GarageHomeFragment target;

  /**
   * Holds the add button so unbind can detach its click listener after the fragment's fields are
   * cleared.
   */
  private View view7f0a01db;

  @UiThread
  public GarageHomeFragment_ViewBinding(final GarageHomeFragment target, View source) {
    this.target = target;

    View view;
    target.tabLayoutGrgHome = Utils.findRequiredViewAsType(source, R.id.garage_home_tl_vehicle_and_driver, "field 'tabLayoutGrgHome'", TabLayout.class);
    target.flGrgHomeContainer = Utils.findRequiredViewAsType(source, R.id.fl_container, "field 'flGrgHomeContainer'", FrameLayout.class);
    // Throws if the layout has no view with this id; the description string names the field and
    // method in that error.
    view = Utils.findRequiredView(source, R.id.floating_button_add, "field 'floatingButtonGrgHome' and method 'klik'");
    target.floatingButtonGrgHome = Utils.castView(view, R.id.floating_button_add, "field 'floatingButtonGrgHome'", FloatingActionButton.class);
    view7f0a01db = view;
    // The debouncing listener drops extra clicks that arrive while one is still being handled, so
    // a quick double tap does not start two activities.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.klik(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    GarageHomeFragment target = this.target;
    // A second unbind call fails here, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayoutGrgHome = null;
    target.flGrgHomeContainer = null;
    target.floatingButtonGrgHome = null;

    // Detaching the listener stops it from keeping a reference to the fragment through the view.
    view7f0a01db.setOnClickListener(null);
    view7f0a01db = null;
  }
}
