/*
 * Connects the fragment's list view and choose-compliment button from the layout, and undoes that
 * on unbind. The constructor looks up both views, each of which must exist in the layout. It
 * routes button clicks through a debouncing listener to klik. unbind drops the view reference and
 * the listener, and calling it a second time throws.
 */
package id.co.dalrania.www.rentalio.ui.mitra.garage;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import id.co.dalrania.www.rentalio.R;

public class GarageVehicleDetailComNotIncludeFragment_ViewBinding implements Unbinder {
  private GarageVehicleDetailComNotIncludeFragment target;

  private View view7f0a01e5;

  public GarageVehicleDetailComNotIncludeFragment_ViewBinding(final GarageVehicleDetailComNotIncludeFragment target,
      View source) {
    this.target = target;

    View view;
    target.rcvGrgChooceComListComplimentItem = Utils.findRequiredViewAsType(source, R.id.garage_list_add_item_compliment, "field 'rcvGrgChooceComListComplimentItem'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.garage_add_item_btn_choose_compliment, "method 'klik'");
    view7f0a01e5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.klik(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    GarageVehicleDetailComNotIncludeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rcvGrgChooceComListComplimentItem = null;

    // Removing the listener stops the button from calling into the fragment after unbinding.
    view7f0a01e5.setOnClickListener(null);
    view7f0a01e5 = null;
  }
}
