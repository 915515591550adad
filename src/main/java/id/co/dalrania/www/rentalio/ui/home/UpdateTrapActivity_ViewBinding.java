/*
 * Binds the update button and progress bar of an UpdateTrapActivity, routes button clicks to klik,
 * and undoes both in unbind. The one-argument constructor searches the window's decor view.
 */
package id.co.dalrania.www.rentalio.ui.home;

import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import id.co.dalrania.www.rentalio.R;

public class UpdateTrapActivity_ViewBinding implements Unbinder {
  private UpdateTrapActivity target;

  private View btnUpdateTrapView;

  public UpdateTrapActivity_ViewBinding(UpdateTrapActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public UpdateTrapActivity_ViewBinding(UpdateTrapActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btn_update_trap, "field 'btnUpdateTrapClicked' and method 'klik'");
    target.btnUpdateTrapClicked = Utils.castView(view, R.id.btn_update_trap, "field 'btnUpdateTrapClicked'", Button.class);
    // The view is kept here because unbind clears the activity's field before it removes the
    // listener.
    btnUpdateTrapView = view;
    // DebouncingOnClickListener filters rapid repeated clicks before calling klik with the clicked
    // view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.klik(p0);
      }
    });
    target.pbarUpdateTrap = Utils.findRequiredViewAsType(source, R.id.pbar_update_trap, "field 'pbarUpdateTrap'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    UpdateTrapActivity target = this.target;
    // A second unbind finds target already cleared and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnUpdateTrapClicked = null;
    target.pbarUpdateTrap = null;

    // Clears the click listener through the kept reference, since the activity field was nulled
    // above.
    btnUpdateTrapView.setOnClickListener(null);
    btnUpdateTrapView = null;
  }
}
