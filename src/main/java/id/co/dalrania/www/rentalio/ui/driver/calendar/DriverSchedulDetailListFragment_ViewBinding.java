/*
 * Finds the schedule RecyclerView under a given root view and stores it on
 * DriverSchedulDetailListFragment. unbind sets that field back to null and throws
 * IllegalStateException if it is called a second time.
 */
package id.co.dalrania.www.rentalio.ui.driver.calendar;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import id.co.dalrania.www.rentalio.R;

public class DriverSchedulDetailListFragment_ViewBinding implements Unbinder {
  private DriverSchedulDetailListFragment target;

  @UiThread
  public DriverSchedulDetailListFragment_ViewBinding(DriverSchedulDetailListFragment target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the layout under source has no view with this id or the
    // view is not a RecyclerView.
    target.mitra_calendar_schedule_detail_list = Utils.findRequiredViewAsType(source, R.id.mitra_calendar_schedule_detail_list, "field 'mitra_calendar_schedule_detail_list'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DriverSchedulDetailListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mitra_calendar_schedule_detail_list = null;
  }
}
