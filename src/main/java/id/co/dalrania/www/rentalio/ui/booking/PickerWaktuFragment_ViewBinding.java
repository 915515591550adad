/*
 * Wires the fragment's view fields to views in the inflated layout for ButterKnife. The
 * constructor finds the two wheels and the confirm button by id, checks each view's type and
 * writes each one into its field. unbind() clears those fields and the stored target, so calling
 * it a second time throws instead of acting twice.
 */
package id.co.dalrania.www.rentalio.ui.booking;

import android.view.View;
import android.widget.Button;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zyyoona7.wheel.WheelView;

import id.co.dalrania.www.rentalio.R;

public class PickerWaktuFragment_ViewBinding implements Unbinder {
    private PickerWaktuFragment target;

    @UiThread
    public PickerWaktuFragment_ViewBinding(PickerWaktuFragment target, View source) {
        this.target = target;

        target.wvHoursPickerWaktu = Utils.findRequiredViewAsType(source, R.id.wv_hours_picker_waktu, "field 'wvHoursPickerWaktu'", WheelView.class);
        target.wvMinutesPickerWaktu = Utils.findRequiredViewAsType(source, R.id.wv_minutes_picker_waktu, "field 'wvMinutesPickerWaktu'", WheelView.class);
        target.confirmBtn = Utils.findRequiredViewAsType(source, R.id.btn_confirm, "field 'confirmBtn'", Button.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PickerWaktuFragment target = this.target;
        // A null target means unbind already ran; failing here shows a double unbind at once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.wvHoursPickerWaktu = null;
        target.wvMinutesPickerWaktu = null;
        target.confirmBtn = null;
    }
}
