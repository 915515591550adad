/*
 * Binds RentalioPocketSettingsActivity's six view fields and wires two views to its click method.
 * The constructor finds each view by id, throwing IllegalStateException if a required one is
 * absent or of the wrong type, and keeps the two clickable views in view7f0a… fields. unbind nulls
 * the six fields, then removes both listeners, and it throws if it was already called.
 */
package id.co.dalrania.www.rentalio.ui.ewallet;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import id.co.dalrania.www.rentalio.R;

public class RentalioPocketSettingsActivity_ViewBinding implements Unbinder {
  private RentalioPocketSettingsActivity target;

  /**
   * Kept only so unbind can remove the back icon's listener.
   */
  private View view7f0a051e;

  private View view7f0a05f5;

  public RentalioPocketSettingsActivity_ViewBinding(RentalioPocketSettingsActivity target) {
    // Searches from the decor view, so setContentView must run before this.
    this(target, target.getWindow().getDecorView());
  }

  public RentalioPocketSettingsActivity_ViewBinding(
      final RentalioPocketSettingsActivity target, View source) {
    this.target = target;

    View view;
    target.llRentalio_pocket_settings_container = Utils.findRequiredViewAsType(source, R.id.ll_rentalio_pocket_settings_container, "field 'llRentalio_pocket_settings_container'", LinearLayout.class);
    target.llRentalio_pocket_settings_main_container = Utils.findRequiredViewAsType(source, R.id.ll_rentalio_pocket_settings_main_container, "field 'llRentalio_pocket_settings_main_container'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.mitra_toolbar_top_left_logo_1, "field 'mitraToolbar_top_left_logo_1' and method 'click'");
    target.mitraToolbar_top_left_logo_1 = Utils.castView(view, R.id.mitra_toolbar_top_left_logo_1, "field 'mitraToolbar_top_left_logo_1'", ImageView.class);
    view7f0a051e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.titleToolbar_mitra = Utils.findRequiredViewAsType(source, R.id.title_toolbar_mitra, "field 'titleToolbar_mitra'", TextView.class);
    // The two right toolbar icons are bound as fields but get no listener.
    target.mitraToolbar_top_right_logo_1 = Utils.findRequiredViewAsType(source, R.id.mitra_toolbar_top_right_logo_1, "field 'mitraToolbar_top_right_logo_1'", ImageView.class);
    target.mitraToolbar_top_right_logo_2 = Utils.findRequiredViewAsType(source, R.id.mitra_toolbar_top_right_logo_2, "field 'mitraToolbar_top_right_logo_2'", ImageView.class);
    // The terms row is click-only: no activity field receives it, and its reference lives only in
    // view7f0a05f5.
    view = Utils.findRequiredView(source, R.id.rentalio_pocket_settings_terms_n_condition_container, "method 'click'");
    view7f0a05f5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  @Override
  public void unbind() {
    RentalioPocketSettingsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target here makes a second unbind fail at the guard above.
    this.target = null;

    target.llRentalio_pocket_settings_container = null;
    target.llRentalio_pocket_settings_main_container = null;
    target.mitraToolbar_top_left_logo_1 = null;
    target.titleToolbar_mitra = null;
    target.mitraToolbar_top_right_logo_1 = null;
    target.mitraToolbar_top_right_logo_2 = null;

    // The anonymous listeners captured target when they were built, so they must be detached here
    // to stop forwarding clicks.
    view7f0a051e.setOnClickListener(null);
    view7f0a051e = null;
    view7f0a05f5.setOnClickListener(null);
    view7f0a05f5 = null;
  }
}
