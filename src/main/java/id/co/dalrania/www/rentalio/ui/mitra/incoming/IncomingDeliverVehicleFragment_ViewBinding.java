/*
 * Wires the fragment's continue button into its btnDeliverVehicle field and sends its clicks to
 * the fragment's onClick through ButterKnife's debouncing listener. The constructor does the
 * lookup and wiring. unbind undoes both and can run only once per binding.
 */
package id.co.dalrania.www.rentalio.ui.mitra.incoming;

import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import id.co.dalrania.www.rentalio.R;

public class IncomingDeliverVehicleFragment_ViewBinding implements Unbinder {
  private IncomingDeliverVehicleFragment target;

  private View btnDeliverVehicleView;

  public IncomingDeliverVehicleFragment_ViewBinding(final IncomingDeliverVehicleFragment target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the layout has no view with this id, and the description string
    // becomes part of that error message.
    view = Utils.findRequiredView(source, R.id.deliver_vehicle_btn_continue_fr, "field 'btnDeliverVehicle' and method 'onClick'");
    target.btnDeliverVehicle = Utils.castView(view, R.id.deliver_vehicle_btn_continue_fr, "field 'btnDeliverVehicle'", Button.class);
    btnDeliverVehicleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    IncomingDeliverVehicleFragment target = this.target;
    // A second unbind call fails here because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnDeliverVehicle = null;

    btnDeliverVehicleView.setOnClickListener(null);
    btnDeliverVehicleView = null;
  }
}
