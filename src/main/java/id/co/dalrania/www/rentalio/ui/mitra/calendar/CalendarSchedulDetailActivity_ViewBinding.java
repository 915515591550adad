/*
 * Connects the back icon and title fields of CalendarSchedulDetailActivity to their views and
 * sends back-icon clicks to klik. ButterKnife.bind(this) in onCreate runs after setContentView, so
 * the views can already be found.
 */
package id.co.dalrania.www.rentalio.ui.mitra.calendar;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import id.co.dalrania.www.rentalio.R;

public class CalendarSchedulDetailActivity_ViewBinding implements Unbinder {
  private CalendarSchedulDetailActivity target;

  private View view7f0a051e;

  @UiThread
  public CalendarSchedulDetailActivity_ViewBinding(CalendarSchedulDetailActivity target) {
    // Searches from the window's decor view, which contains the layout set with setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CalendarSchedulDetailActivity_ViewBinding(final CalendarSchedulDetailActivity target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.mitra_toolbar_top_left_logo_1, "field 'mitraToolbar_top_left_logo_1' and method 'klik'");
    target.mitraToolbar_top_left_logo_1 = Utils.castView(view, R.id.mitra_toolbar_top_left_logo_1, "field 'mitraToolbar_top_left_logo_1'", ImageView.class);
    // Kept so unbind can remove the click listener, which holds a reference to the activity.
    view7f0a051e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.klik(p0);
      }
    });
    target.titleToolbar_mitra = Utils.findRequiredViewAsType(source, R.id.title_toolbar_mitra, "field 'titleToolbar_mitra'", TextView.class);
  }

  /**
   * Allowed once per instance; a second call throws IllegalStateException.
   */
  @Override
  @CallSuper
  public void unbind() {
    CalendarSchedulDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mitraToolbar_top_left_logo_1 = null;
    target.titleToolbar_mitra = null;

    view7f0a051e.setOnClickListener(null);
    view7f0a051e = null;
  }
}
