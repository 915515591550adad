/*
 * Links MitraHomeActivity's annotated fields to views inside a root view and sends clicks on the
 * three toolbar icons to klik; unbind undoes both.
 */
package id.co.dalrania.www.rentalio.ui.mitra;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ittianyu.bottomnavigationviewex.BottomNavigationViewEx;

import id.co.dalrania.www.rentalio.R;

public class MitraHomeActivity_ViewBinding implements Unbinder {
  private MitraHomeActivity target;

  /**
   * Each of these fields keeps one clickable view so unbind can detach its listener after the
   * activity's fields are nulled.
   */
  private View view7f0a051e;

  private View view7f0a051f;

  private View view7f0a0520;

  @UiThread
  public MitraHomeActivity_ViewBinding(MitraHomeActivity target) {
    // Uses the window's decor view as root, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MitraHomeActivity_ViewBinding(final MitraHomeActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view is not of the given type, and
    // the string names the field in that error.
    target.toolBawah = Utils.findRequiredViewAsType(source, R.id.bnve, "field 'toolBawah'", BottomNavigationViewEx.class);
    view = Utils.findRequiredView(source, R.id.mitra_toolbar_top_left_logo_1, "field 'mitraToolbar_top_left_logo_1' and method 'klik'");
    target.mitraToolbar_top_left_logo_1 = Utils.castView(view, R.id.mitra_toolbar_top_left_logo_1, "field 'mitraToolbar_top_left_logo_1'", ImageView.class);
    view7f0a051e = view;
    // The debouncing listener filters out rapid repeat clicks, then passes the clicked view to
    // klik, which switches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.klik(p0);
      }
    });
    target.titleToolbar_mitra = Utils.findRequiredViewAsType(source, R.id.title_toolbar_mitra, "field 'titleToolbar_mitra'", TextView.class);
    view = Utils.findRequiredView(source, R.id.mitra_toolbar_top_right_logo_1, "field 'mitraToolbar_top_right_logo_1' and method 'klik'");
    target.mitraToolbar_top_right_logo_1 = Utils.castView(view, R.id.mitra_toolbar_top_right_logo_1, "field 'mitraToolbar_top_right_logo_1'", ImageView.class);
    view7f0a051f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.klik(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mitra_toolbar_top_right_logo_2, "field 'mitraToolbar_top_right_logo_2' and method 'klik'");
    target.mitraToolbar_top_right_logo_2 = Utils.castView(view, R.id.mitra_toolbar_top_right_logo_2, "field 'mitraToolbar_top_right_logo_2'", ImageView.class);
    view7f0a0520 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.klik(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MitraHomeActivity target = this.target;
    // A second unbind throws, since the first clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolBawah = null;
    target.mitraToolbar_top_left_logo_1 = null;
    target.titleToolbar_mitra = null;
    target.mitraToolbar_top_right_logo_1 = null;
    target.mitraToolbar_top_right_logo_2 = null;

    // Detaching the listeners stops the views from calling klik on a target whose fields are now
    // null.
    view7f0a051e.setOnClickListener(null);
    view7f0a051e = null;
    view7f0a051f.setOnClickListener(null);
    view7f0a051f = null;
    view7f0a0520.setOnClickListener(null);
    view7f0a0520 = null;
  }
}
