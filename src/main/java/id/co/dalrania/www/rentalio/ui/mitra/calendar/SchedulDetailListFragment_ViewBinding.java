/*
 * Binds the fragment's RecyclerView field by its view id when built from the inflated layout,
 * failing if that view is missing. unbind sets the field back to null and throws
 * IllegalStateException if it is called a second time.
 */
package id.co.dalrania.www.rentalio.ui.mitra.calendar;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import id.co.dalrania.www.rentalio.R;

public class SchedulDetailListFragment_ViewBinding implements Unbinder {
  private SchedulDetailListFragment target;

  public SchedulDetailListFragment_ViewBinding(SchedulDetailListFragment target, View source) {
    this.target = target;

    target.mitra_calendar_schedule_detail_list = Utils.findRequiredViewAsType(source, R.id.mitra_calendar_schedule_detail_list, "field 'mitra_calendar_schedule_detail_list'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    SchedulDetailListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mitra_calendar_schedule_detail_list = null;
  }
}
