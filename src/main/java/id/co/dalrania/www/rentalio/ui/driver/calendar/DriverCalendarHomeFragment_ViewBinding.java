/*
 * Binds the two RecyclerViews of DriverCalendarHomeFragment by id in the constructor and clears
 * them in unbind; no listeners are set.
 */
package id.co.dalrania.www.rentalio.ui.driver.calendar;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import id.co.dalrania.www.rentalio.R;

public class DriverCalendarHomeFragment_ViewBinding implements Unbinder {
    private DriverCalendarHomeFragment target;

    @UiThread
    public DriverCalendarHomeFragment_ViewBinding(DriverCalendarHomeFragment target, View source) {
        this.target = target;

        // A required lookup: a missing id or a view that is not a RecyclerView throws
        // IllegalStateException.
        target.listMitraCalendarVehicle = Utils.findRequiredViewAsType(source, R.id.mitra_calendar_list_vehicle, "field 'listMitraCalendarVehicle'", RecyclerView.class);
        target.listMitraCalendarCustomerOrder = Utils.findRequiredViewAsType(source, R.id.mitra_calendar_list_customer_order, "field 'listMitraCalendarCustomerOrder'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        DriverCalendarHomeFragment target = this.target;
        // target is cleared on the first call, so a second unbind throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.listMitraCalendarVehicle = null;
        target.listMitraCalendarCustomerOrder = null;
    }
}
