/*
 * Binds the calendar fragment's eight view fields by id from the inflated layout and clears them
 * on unbind. The constructor looks up each required view and casts it to the field's type. unbind
 * nulls every field it set and drops the target, so it can succeed only once.
 */
package id.co.dalrania.www.rentalio.ui.mitra.calendar;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import id.co.dalrania.www.rentalio.R;

public class CalendarHomeFragment_ViewBinding implements Unbinder {
    private CalendarHomeFragment target;

    @UiThread
    public CalendarHomeFragment_ViewBinding(CalendarHomeFragment target, View source) {
        this.target = target;

        // Each lookup is required: a missing id or a wrong view type fails at bind time, and the
        // quoted field name goes into that failure's message.
        target.swplMitraCalendarRefresh = Utils.findRequiredViewAsType(source, R.id.swpl_mitra_calendar_home, "field 'swplMitraCalendarRefresh'", SwipeRefreshLayout.class);
        target.rcvMitraCalendarVehicle = Utils.findRequiredViewAsType(source, R.id.mitra_calendar_list_vehicle, "field 'rcvMitraCalendarVehicle'", RecyclerView.class);
        target.rcvMitraCalendarCustomerOrder = Utils.findRequiredViewAsType(source, R.id.mitra_calendar_list_customer_order, "field 'rcvMitraCalendarCustomerOrder'", RecyclerView.class);
        target.llNoMitraCalendarBooking = Utils.findRequiredViewAsType(source, R.id.ll_mitra_calendar_no_incoming_booking, "field 'llNoMitraCalendarBooking'", LinearLayout.class);
        target.llNoMitraCalendarVehicle = Utils.findRequiredViewAsType(source, R.id.ll_mitra_calendar_no_vehicle, "field 'llNoMitraCalendarVehicle'", LinearLayout.class);
        target.errorLayout = Utils.findRequiredViewAsType(source, R.id.error_layout, "field 'errorLayout'", LinearLayout.class);
        target.btnRetry = Utils.findRequiredViewAsType(source, R.id.error_btn_retry, "field 'btnRetry'", Button.class);
        target.txtError = Utils.findRequiredViewAsType(source, R.id.error_txt_cause, "field 'txtError'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CalendarHomeFragment target = this.target;
        // A second unbind throws, because the first call nulls the target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields drops the fragment's references to the views of the destroyed layout.
        target.swplMitraCalendarRefresh = null;
        target.rcvMitraCalendarVehicle = null;
        target.rcvMitraCalendarCustomerOrder = null;
        target.llNoMitraCalendarBooking = null;
        target.llNoMitraCalendarVehicle = null;
        target.errorLayout = null;
        target.btnRetry = null;
        target.txtError = null;
    }
}
