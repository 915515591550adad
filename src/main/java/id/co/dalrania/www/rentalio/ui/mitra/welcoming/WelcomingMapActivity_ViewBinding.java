/*
 * Binds seven fields of WelcomingMapActivity to views under a root view and sends clicks on the
 * submit button and the toolbar's left icon to klik. Those two views are also kept in private
 * fields, so unbind can detach their listeners after clearing the activity's fields. unbind can
 * run only once and throws on a second call.
 */
package id.co.dalrania.www.rentalio.ui.mitra.welcoming;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import id.co.dalrania.www.rentalio.R;

public class WelcomingMapActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null here means the bindings are already cleared.
   */
  private WelcomingMapActivity target;

  private View view7f0a0991;

  private View view7f0a051e;

  @UiThread
  public WelcomingMapActivity_ViewBinding(WelcomingMapActivity target) {
    // With no root given, ids are looked up across the whole window through its decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WelcomingMapActivity_ViewBinding(final WelcomingMapActivity target, View source) {
    this.target = target;

    View view;
    // Views without a click handler are found and cast in one step, and no reference to them is
    // kept.
    target.tvAccountMapAddress = Utils.findRequiredViewAsType(source, R.id.account_map_tv_address, "field 'tvAccountMapAddress'", TextView.class);
    target.etFindLocatin = Utils.findRequiredViewAsType(source, R.id.welcoming_et_find_location, "field 'etFindLocatin'", EditText.class);
    // For a clickable view, the view is found, cast, stored and given a listener, in that order.
    view = Utils.findRequiredView(source, R.id.welcoming_map_bt_submit, "field 'welcomingMap_bt_submit' and method 'klik'");
    target.welcomingMap_bt_submit = Utils.castView(view, R.id.welcoming_map_bt_submit, "field 'welcomingMap_bt_submit'", Button.class);
    view7f0a0991 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // klik tells the submit button and back icon apart by id.
        target.klik(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mitra_toolbar_top_left_logo_1, "field 'mitraToolbar_top_left_logo_1' and method 'klik'");
    target.mitraToolbar_top_left_logo_1 = Utils.castView(view, R.id.mitra_toolbar_top_left_logo_1, "field 'mitraToolbar_top_left_logo_1'", ImageView.class);
    view7f0a051e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.klik(p0);
      }
    });
    target.titleToolbar_mitra = Utils.findRequiredViewAsType(source, R.id.title_toolbar_mitra, "field 'titleToolbar_mitra'", TextView.class);
    target.mitraToolbar_top_right_logo_1 = Utils.findRequiredViewAsType(source, R.id.mitra_toolbar_top_right_logo_1, "field 'mitraToolbar_top_right_logo_1'", ImageView.class);
    target.mitraToolbar_top_right_logo_2 = Utils.findRequiredViewAsType(source, R.id.mitra_toolbar_top_right_logo_2, "field 'mitraToolbar_top_right_logo_2'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WelcomingMapActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvAccountMapAddress = null;
    target.etFindLocatin = null;
    target.welcomingMap_bt_submit = null;
    target.mitraToolbar_top_left_logo_1 = null;
    target.titleToolbar_mitra = null;
    target.mitraToolbar_top_right_logo_1 = null;
    target.mitraToolbar_top_right_logo_2 = null;

    // Removing the listeners keeps the views from calling klik on an activity whose fields are
    // already null.
    view7f0a0991.setOnClickListener(null);
    view7f0a0991 = null;
    view7f0a051e.setOnClickListener(null);
    view7f0a051e = null;
  }
}
