/*
 * Connects DriverCalendarManageAvailabilityFragment's ten views to its fields and sends clicks on
 * the toolbar icon to its klik method. The constructor must run before any click, once the
 * fragment's view exists. unbind reverses both and may run once. The toolbar icon is also kept in
 * a field of this class, because unbind needs it to remove the listener.
 */
package id.co.dalrania.www.rentalio.ui.driver.calendar;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import id.co.dalrania.www.rentalio.R;

public class DriverCalendarManageAvailabilityFragment_ViewBinding implements Unbinder {
    /**
     * Fragment being bound; set to null by unbind so that a second call is detected.
     */
    private DriverCalendarManageAvailabilityFragment target;

    /**
     * Toolbar icon, kept only so unbind can detach its listener.
     */
    private View view2131362440;

    @UiThread
    public DriverCalendarManageAvailabilityFragment_ViewBinding(final DriverCalendarManageAvailabilityFragment target, View source) {
        this.target = target;

        View view;
        // The icon is both a field and a click target, so it is found once as a View, cast for the
        // field, and given the listener from the same reference.
        view = Utils.findRequiredView(source, R.id.item_toolbar_top_iv_ic_left_toolbar, "field 'item_toolbar_top_iv_ic_left_toolbar' and method 'klik'");
        target.item_toolbar_top_iv_ic_left_toolbar = Utils.castView(view, R.id.item_toolbar_top_iv_ic_left_toolbar, "field 'item_toolbar_top_iv_ic_left_toolbar'", ImageView.class);
        view2131362440 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Passes the clicked icon itself, whose id klik checks before dismissing.
                target.klik(p0);
            }
        });
        // The remaining nine views are fields only; none gets a listener.
        target.calendar_manage_avability_date_tv = Utils.findRequiredViewAsType(source, R.id.calendar_manage_avability_date_tv, "field 'calendar_manage_avability_date_tv'", TextView.class);
        target.calendar_manage_avability_tv_price = Utils.findRequiredViewAsType(source, R.id.calendar_manage_avability_tv_price, "field 'calendar_manage_avability_tv_price'", TextView.class);
        target.calendar_manage_avability_btn_edit_price = Utils.findRequiredViewAsType(source, R.id.calendar_manage_avability_btn_edit_price, "field 'calendar_manage_avability_btn_edit_price'", TextView.class);
        target.calendar_manage_avability_price = Utils.findRequiredViewAsType(source, R.id.calendar_manage_avability_price, "field 'calendar_manage_avability_price'", EditText.class);
        target.calendar_manage_avability_btn = Utils.findRequiredViewAsType(source, R.id.calendar_manage_avability_btn, "field 'calendar_manage_avability_btn'", Button.class);
        target.calendar_manage_avability_switch = Utils.findRequiredViewAsType(source, R.id.calendar_manage_avability_switch, "field 'calendar_manage_avability_switch'", Switch.class);
        target.calendar_manage_avability_ll_price = Utils.findRequiredViewAsType(source, R.id.calendar_manage_avability_ll_price, "field 'calendar_manage_avability_ll_price'", LinearLayout.class);
        target.calendar_manage_avability_ll_edit_price = Utils.findRequiredViewAsType(source, R.id.calendar_manage_avability_ll_edit_price, "field 'calendar_manage_avability_ll_edit_price'", LinearLayout.class);
        target.calendar_manage_avability_container = Utils.findRequiredViewAsType(source, R.id.calendar_manage_avability_container, "field 'calendar_manage_avability_container'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Copies the fragment to a local, so the field can be cleared at once while the lines
        // below still reach it.
        DriverCalendarManageAvailabilityFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this every bound field of the fragment is null.
        target.item_toolbar_top_iv_ic_left_toolbar = null;
        target.calendar_manage_avability_date_tv = null;
        target.calendar_manage_avability_tv_price = null;
        target.calendar_manage_avability_btn_edit_price = null;
        target.calendar_manage_avability_price = null;
        target.calendar_manage_avability_btn = null;
        target.calendar_manage_avability_switch = null;
        target.calendar_manage_avability_ll_price = null;
        target.calendar_manage_avability_ll_edit_price = null;
        target.calendar_manage_avability_container = null;

        // The listener captures target, so it is removed before the field is dropped; otherwise
        // the icon would still reach the fragment.
        view2131362440.setOnClickListener(null);
        view2131362440 = null;
    }
}
