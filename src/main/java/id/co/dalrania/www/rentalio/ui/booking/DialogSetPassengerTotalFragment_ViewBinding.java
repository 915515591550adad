/*
 * Connects a DialogSetPassengerTotalFragment to its inflated views: the constructor looks up the
 * three wheels and the done button by id in source and stores them in the fragment's fields, and
 * unbind clears them again. Lookups use findRequiredViewAsType, which fails with an error naming
 * the field when a view is missing or of another type.
 */
package id.co.dalrania.www.rentalio.ui.booking;

import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zyyoona7.wheel.WheelView;

import id.co.dalrania.www.rentalio.R;

public class DialogSetPassengerTotalFragment_ViewBinding implements Unbinder{
    private DialogSetPassengerTotalFragment target;

    public DialogSetPassengerTotalFragment_ViewBinding(DialogSetPassengerTotalFragment target, View source) {
        this.target = target;
        target.wvTotalAdultSetPassenger = Utils.findRequiredViewAsType(source, R.id.wv_total_adult_set_passenger, "field 'wvTotalAdultSetPassenger'", WheelView.class);
        target.wvTotalChildSetPassenger = Utils.findRequiredViewAsType(source, R.id.wv_total_child_set_passenger, "field 'wvTotalChildSetPassenger'", WheelView.class);
        target.wvTotalInfantSetPassenger = Utils.findRequiredViewAsType(source, R.id.wv_total_infant_set_passenger, "field 'wvTotalInfantSetPassenger'", WheelView.class);

        target.set_passenger_bt_done = Utils.findRequiredViewAsType(source, R.id.set_passenger_bt_done, "field 'set_passenger_bt_done'", Button.class);

    }

    @Override
    public void unbind() {
        DialogSetPassengerTotalFragment target = this.target;
        // Clearing target first makes unbinding one-shot: a second call finds null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.wvTotalAdultSetPassenger = null;
        target.wvTotalChildSetPassenger = null;
        target.wvTotalInfantSetPassenger = null;

        target.set_passenger_bt_done = null;
    }

}
