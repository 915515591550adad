/*
 * Binds ColorPickerFragment's RecyclerView and button from its layout and routes button clicks to
 * Click. The button is kept in a field so unbind can detach its listener and clear both fields. A
 * missing view makes the constructor throw, and a second unbind call throws IllegalStateException.
 */
package id.co.dalrania.www.rentalio.ui.custom.component;

import android.view.View;
import android.widget.Button;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import id.co.dalrania.www.rentalio.R;

public class ColorPickerFragment_ViewBinding implements Unbinder {
  private ColorPickerFragment target;

  private View view2131361976;

  @UiThread
  public ColorPickerFragment_ViewBinding(final ColorPickerFragment target, View source) {
    this.target = target;

    View view;
    target.rcvColorPicker = Utils.findRequiredViewAsType(source, R.id.rcv_color_picker, "field 'rcvColorPicker'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btn_color_picker, "field 'btnColorPicker' and method 'Click'");
    target.btnColorPicker = Utils.castView(view, R.id.btn_color_picker, "field 'btnColorPicker'", Button.class);
    view2131361976 = view;
    // The debounced listener passes one tap through and drops further taps on debounced views
    // until the main thread re-enables them.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Click(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ColorPickerFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rcvColorPicker = null;
    target.btnColorPicker = null;

    view2131361976.setOnClickListener(null);
    view2131361976 = null;
  }
}
