/*
 * Connects FlightDetail's six view fields to the views in its layout and later disconnects them.
 * The one-argument constructor searches the activity window's decor view. The two-argument form
 * takes any root view and assigns each field by id with a type check. unbind sets every field back
 * to null.
 */
package id.co.dalrania.www.rentalio.ui.booking;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import id.co.dalrania.www.rentalio.R;

public class FlightDetail_ViewBinding implements Unbinder {
  private FlightDetail target;

  public FlightDetail_ViewBinding(FlightDetail target) {
    this(target, target.getWindow().getDecorView());
  }

  public FlightDetail_ViewBinding(FlightDetail target, View source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the field, when the id is absent under source or the
    // view has another type.
    target.listFacilitationFlight = Utils.findRequiredViewAsType(source, R.id.list_facilitation_flight, "field 'listFacilitationFlight'", RecyclerView.class);
    target.txtFromFlightDetail = Utils.findRequiredViewAsType(source, R.id.txt_from_flight_detail, "field 'txtFromFlightDetail'", TextView.class);
    target.txtAirportFromDeparture = Utils.findRequiredViewAsType(source, R.id.txt_aiport_from_departure, "field 'txtAirportFromDeparture'", TextView.class);
    target.icLeftToolbar = Utils.findRequiredViewAsType(source, R.id.ic_left_toolbar_flight_detail, "field 'icLeftToolbar'", ImageView.class);
    target.lblFLightDetail = Utils.findRequiredViewAsType(source, R.id.lbl_departure_flight_detail, "field 'lblFLightDetail'", TextView.class);
    target.txtTo_flight_detail = Utils.findRequiredViewAsType(source, R.id.txt_to_flight_detail, "field 'txtTo_flight_detail'", TextView.class);
  }

  @Override
  public void unbind() {
    FlightDetail target = this.target;
    // target is cleared before the fields, so a second unbind call throws instead of running the
    // cleanup again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listFacilitationFlight = null;
    target.txtFromFlightDetail = null;
    target.txtAirportFromDeparture = null;
    target.icLeftToolbar = null;
    target.lblFLightDetail = null;
    target.txtTo_flight_detail = null;
  }
}
