/*
 * Attaches the fragment's RecyclerView field and its klik method to views found under the given
 * root, and releases them in unbind.
 */
package id.co.dalrania.www.rentalio.ui.mitra.garage;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import id.co.dalrania.www.rentalio.R;

public class GarageVehicleAddComNotIncludeFragment_ViewBinding implements Unbinder {
  private GarageVehicleAddComNotIncludeFragment target;

  /**
   * Holds the bound button so its listener can be cleared on unbind.
   */
  private View view7f0a01e5;

  public GarageVehicleAddComNotIncludeFragment_ViewBinding(
      final GarageVehicleAddComNotIncludeFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws, naming the field, when the id is absent or the view has
    // another type.
    target.garageListAddItemCompliment = Utils.findRequiredViewAsType(source, R.id.garage_list_add_item_compliment, "field 'garageListAddItemCompliment'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.garage_add_item_btn_choose_compliment, "method 'klik'");
    view7f0a01e5 = view;
    // Quick repeat taps are dropped before klik is called.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.klik(p0);
      }
    });
  }

  @Override
  public void unbind() {
    GarageVehicleAddComNotIncludeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind throw.
    this.target = null;

    target.garageListAddItemCompliment = null;

    view7f0a01e5.setOnClickListener(null);
    view7f0a01e5 = null;
  }
}
