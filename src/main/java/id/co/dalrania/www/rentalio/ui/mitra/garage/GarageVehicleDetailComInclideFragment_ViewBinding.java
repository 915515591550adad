/*
 * Wires the fragment's views for ButterKnife: it finds the RecyclerView and the choose button in
 * the inflated layout and routes button clicks through a debouncing listener to klik. unbind
 * clears both so the fragment no longer holds them.
 */
package id.co.dalrania.www.rentalio.ui.mitra.garage;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import id.co.dalrania.www.rentalio.R;

public class GarageVehicleDetailComInclideFragment_ViewBinding implements Unbinder {
  private GarageVehicleDetailComInclideFragment target;

  /**
   * Kept so unbind can detach the click listener from the button.
   */
  private View view2131362277;

  public GarageVehicleDetailComInclideFragment_ViewBinding(
      final GarageVehicleDetailComInclideFragment target, View source) {
    this.target = target;

    View view;
    target.rcvGrgChooceComListComplimentItem = Utils.findRequiredViewAsType(source, R.id.garage_list_add_item_compliment, "field 'rcvGrgChooceComListComplimentItem'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.garage_add_item_btn_choose_compliment, "method 'klik'");
    view2131362277 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.klik(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    GarageVehicleDetailComInclideFragment target = this.target;
    // Bindings can be cleared only once; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rcvGrgChooceComListComplimentItem = null;

    view2131362277.setOnClickListener(null);
    view2131362277 = null;
  }
}
