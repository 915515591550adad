/*
 * Binds the fragment's ScrollCalendar field to the view with the matching id through ButterKnife's
 * required-view lookup, which fails when the view is missing or of another type, and clears the
 * field again on unbind.
 */
package id.co.dalrania.www.rentalio.ui.mitra.calendar;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import id.co.dalrania.www.rentalio.R;

import pl.rafman.scrollcalendar.ScrollCalendar;

public class ScheduleDetailFragment_ViewBinding implements Unbinder {
  private ScheduleDetailFragment target;

  @UiThread
  public ScheduleDetailFragment_ViewBinding(ScheduleDetailFragment target, View source) {
    this.target = target;

    target.scrollCalendar = Utils.findRequiredViewAsType(source, R.id.mitra_calendar_scroll_calendar, "field 'scrollCalendar'", ScrollCalendar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ScheduleDetailFragment target = this.target;
    // A second unbind throws, because the first one drops the target reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.scrollCalendar = null;
  }
}
