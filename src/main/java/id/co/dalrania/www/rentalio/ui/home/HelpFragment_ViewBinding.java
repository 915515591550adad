/*
 * Binds HelpFragment's two view fields by looking each id up in the inflated layout, with a type
 * check, and fails if either view is missing. unbind nulls both fields and may run only once.
 */
package id.co.dalrania.www.rentalio.ui.home;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import id.co.dalrania.www.rentalio.R;

public class HelpFragment_ViewBinding implements Unbinder {
  private HelpFragment target;

  public HelpFragment_ViewBinding(HelpFragment target, View source) {
    this.target = target;

    target.actvDataHelp = Utils.findRequiredViewAsType(source, R.id.actv_data_help, "field 'actvDataHelp'", AutoCompleteTextView.class);
    target.flContainerDataHelp = Utils.findRequiredViewAsType(source, R.id.fl_container_data_help, "field 'flContainerDataHelp'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    HelpFragment target = this.target;
    // A second unbind throws here, which is why HelpFragment clears its unbinder after the first
    // call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.actvDataHelp = null;
    target.flContainerDataHelp = null;
  }
}
