/*
 * Binds DriverCalendarSchedulDetailActivity to its toolbar. The constructor finds the left logo
 * ImageView and the title TextView under a root view and stores them on the activity. Logo clicks
 * go to the activity's klik method through a debouncing listener. unbind clears the fields and the
 * listener, and it works only once per binding.
 */
package id.co.dalrania.www.rentalio.ui.driver.calendar;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import id.co.dalrania.www.rentalio.R;

public class DriverCalendarSchedulDetailActivity_ViewBinding implements Unbinder {
  private DriverCalendarSchedulDetailActivity target;

  private View view7f0a051e;

  @UiThread
  public DriverCalendarSchedulDetailActivity_ViewBinding(
      DriverCalendarSchedulDetailActivity target) {
    // With only the activity given, its window's decor view is the root that is searched for the
    // views.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DriverCalendarSchedulDetailActivity_ViewBinding(DriverCalendarSchedulDetailActivity target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.mitra_toolbar_top_left_logo_1, "field 'mitraToolbar_top_left_logo_1' and method 'klik'");
    target.mitraToolbar_top_left_logo_1 = Utils.castView(view, R.id.mitra_toolbar_top_left_logo_1, "field 'mitraToolbar_top_left_logo_1'", ImageView.class);
    // The logo view is kept so that unbind can still remove its click listener after the
    // activity's fields have been set to null.
    view7f0a051e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.klik(clicked);
      }
    });
    target.titleToolbar_mitra = Utils.findRequiredViewAsType(source, R.id.title_toolbar_mitra, "field 'titleToolbar_mitra'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DriverCalendarSchedulDetailActivity target = this.target;
    // target is set to null on the first unbind, so any later call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mitraToolbar_top_left_logo_1 = null;
    target.titleToolbar_mitra = null;

    view7f0a051e.setOnClickListener(null);
    view7f0a051e = null;
  }
}
