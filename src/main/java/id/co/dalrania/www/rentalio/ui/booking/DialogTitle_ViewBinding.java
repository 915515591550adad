/*
 * Connects a DialogTitle to its inflated views: the constructor finds the title wheel and the set
 * button by id, stores the wheel in the dialog's field and routes button clicks to onClickSetTItle
 * through a DebouncingOnClickListener, which ignores clicks arriving in quick succession. unbind
 * clears the field and detaches the listener, throwing if it was already called.
 */
package id.co.dalrania.www.rentalio.ui.booking;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zyyoona7.wheel.WheelView;

import id.co.dalrania.www.rentalio.R;

public class DialogTitle_ViewBinding implements Unbinder {
    private DialogTitle target;

    /**
     * Kept so unbind can remove the click listener from the button.
     */
    private View btnSetTitlePassenger;

    public DialogTitle_ViewBinding(final DialogTitle target, View source) {
        this.target = target;

        View view;
        target.wheelTitlePassenger = Utils.findRequiredViewAsType(source, R.id.weel_title_passenger, "field 'wheelTitlePassenger'", WheelView.class);
        view = Utils.findRequiredView(source, R.id.btn_set_title_passenger, "method 'onClickSetTItle'");
        btnSetTitlePassenger = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickSetTItle(v);
            }
        });
    }

    @Override
    public void unbind() {
        DialogTitle target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.wheelTitlePassenger = null;


        btnSetTitlePassenger.setOnClickListener(null);
        btnSetTitlePassenger = null;
    }




}
