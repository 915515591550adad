/*
 * Binds the year picker dialog's dismiss zone, wheel, confirm button and title label to the
 * fragment's fields, and routes taps on the dismiss zone and the confirm button to klik. There is
 * no one-argument constructor; the caller must pass the fragment's inflated view as the lookup
 * root. unbind nulls the fields, detaches both listeners, and throws if called twice.
 */
package id.co.dalrania.www.rentalio.ui.mitra.garage;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zyyoona7.wheel.WheelView;

import id.co.dalrania.www.rentalio.R;

public class GarageDialogPickerYearFragment_ViewBinding implements Unbinder {
    /**
     * Null after unbind, which is what makes a repeated unbind throw.
     */
    private GarageDialogPickerYearFragment target;

    /**
     * The dismiss zone and confirm button, kept so their listeners can be removed on unbind.
     */
    private View view2131362831;
    private View view2131361981;

    public GarageDialogPickerYearFragment_ViewBinding(final GarageDialogPickerYearFragment target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.ll_fragment_dialog_picker_year_dissmis_zone, "field 'llGaragePickerYearDissmissZone' and method 'klik'");
        target.llGaragePickerYearDissmissZone = Utils.castView(view, R.id.ll_fragment_dialog_picker_year_dissmis_zone, "field 'llGaragePickerYearDissmissZone'", LinearLayout.class);
        view2131362831 = view;
        // Both listeners forward to klik, which tells the dismiss zone from the confirm button by
        // view id; the debouncing wrapper drops a second tap while the first is still being
        // handled.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.klik(p0);
            }
        });
        target.wvGaragePickerYear = Utils.findRequiredViewAsType(source, R.id.wheel_garage_picker_year, "field 'wvGaragePickerYear'", WheelView.class);
        view = Utils.findRequiredView(source, R.id.btn_garage_picker_year, "field 'btnGaragePickerYear' and method 'klik'");
        target.btnGaragePickerYear = Utils.castView(view, R.id.btn_garage_picker_year, "field 'btnGaragePickerYear'", Button.class);
        view2131361981 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.klik(p0);
            }
        });
        target.tvPickerYear = Utils.findRequiredViewAsType(source, R.id.tv_picker_year, "field 'tvPickerYear'", TextView.class);
    }

    @Override
    public void unbind() {
        GarageDialogPickerYearFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields and listeners, so a second call fails at the check above.
        this.target = null;

        target.llGaragePickerYearDissmissZone = null;
        target.wvGaragePickerYear = null;
        target.btnGaragePickerYear = null;
        target.tvPickerYear = null;

        view2131362831.setOnClickListener(null);
        view2131362831 = null;
        view2131361981.setOnClickListener(null);
        view2131361981 = null;
    }
}
