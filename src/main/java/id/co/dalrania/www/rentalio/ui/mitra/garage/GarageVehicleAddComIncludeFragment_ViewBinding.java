/*
 * Wires the fragment's list field and its klik handler to views of the inflated layout, and undoes
 * both in unbind.
 */
package id.co.dalrania.www.rentalio.ui.mitra.garage;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import id.co.dalrania.www.rentalio.R;

public class GarageVehicleAddComIncludeFragment_ViewBinding implements Unbinder {
  private GarageVehicleAddComIncludeFragment target;

  /**
   * Kept so unbind can detach the click listener from the button.
   */
  private View view7f0a01e5;

  public GarageVehicleAddComIncludeFragment_ViewBinding(
      final GarageVehicleAddComIncludeFragment target, View source) {
    this.target = target;

    View view;
    // Throws, quoting the field description, if the view is missing or is not a RecyclerView.
    target.garageListAddItemCompliment = Utils.findRequiredViewAsType(source, R.id.garage_list_add_item_compliment, "field 'garageListAddItemCompliment'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.garage_add_item_btn_choose_compliment, "method 'klik'");
    view7f0a01e5 = view;
    // Taps in quick succession are dropped before klik runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.klik(p0);
      }
    });
  }

  @Override
  public void unbind() {
    GarageVehicleAddComIncludeFragment target = this.target;
    // A second unbind fails here, since the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.garageListAddItemCompliment = null;

    view7f0a01e5.setOnClickListener(null);
    view7f0a01e5 = null;
  }
}
