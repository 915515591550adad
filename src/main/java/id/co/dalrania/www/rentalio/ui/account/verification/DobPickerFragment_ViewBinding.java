/*
 * Connects DobPickerFragment to its layout. The constructor finds each required view in the
 * inflated source and stores the three wheels and two buttons in the fragment's fields. It also
 * gives both buttons click listeners that forward to onBtnSubmitPickerBirthdateClicked. The button
 * views are kept here so unbind can detach those listeners and clear every reference it set.
 */
package id.co.dalrania.www.rentalio.ui.account.verification;

import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zyyoona7.wheel.WheelView;

import id.co.dalrania.www.rentalio.R;

public class DobPickerFragment_ViewBinding implements Unbinder {
    private DobPickerFragment target;

    /**
     * Cancel and submit button views, kept so unbind can remove their click listeners.
     */
    private View view2131361974;
    private View view2131362011;

    public DobPickerFragment_ViewBinding(final DobPickerFragment target, View source) {
        this.target = target;

        View view;
        target.wheelBirthdatePickerDay = Utils.findRequiredViewAsType(source, R.id.wheel_birthdate_picker_day, "field 'wheelBirthdatePickerDay'", WheelView.class);
        target.wheelBirthdatePickerMounth = Utils.findRequiredViewAsType(source, R.id.wheel_birthdate_picker_mounth, "field 'wheelBirthdatePickerMounth'", WheelView.class);
        target.wheelBirthdatePickerYear = Utils.findRequiredViewAsType(source, R.id.wheel_birthdate_picker_year, "field 'wheelBirthdatePickerYear'", WheelView.class);
        // Required lookups fail at once if the layout lacks the id, rather than leaving a null
        // field.
        view = Utils.findRequiredView(source, R.id.btn_cancel_picker_birthdate, "field 'btnCancelPickerBirthdate' and method 'onBtnSubmitPickerBirthdateClicked'");
        target.btnCancelPickerBirthdate = Utils.castView(view, R.id.btn_cancel_picker_birthdate, "field 'btnCancelPickerBirthdate'", Button.class);
        view2131361974 = view;
        // The debouncing listener filters out rapid repeated clicks, so a quick double tap cannot
        // submit twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onBtnSubmitPickerBirthdateClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_submit_picker_birthdate, "field 'btnSubmitPickerBirthdate' and method 'onBtnSubmitPickerBirthdateClicked'");
        target.btnSubmitPickerBirthdate = Utils.castView(view, R.id.btn_submit_picker_birthdate, "field 'btnSubmitPickerBirthdate'", Button.class);
        view2131362011 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onBtnSubmitPickerBirthdateClicked(clickedView);
            }
        });
    }

    @Override
    public void unbind() {
        DobPickerFragment target = this.target;
        // Unbinding is allowed only once; target is cleared below, so a second call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.wheelBirthdatePickerDay = null;
        target.wheelBirthdatePickerMounth = null;
        target.wheelBirthdatePickerYear = null;
        target.btnCancelPickerBirthdate = null;
        target.btnSubmitPickerBirthdate = null;

        // Listeners are detached as well as fields nulled, so the buttons no longer hold the
        // fragment.
        view2131361974.setOnClickListener(null);
        view2131361974 = null;
        view2131362011.setOnClickListener(null);
        view2131362011 = null;
    }
}
