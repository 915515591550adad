/*
 * Binds PhoneArea's list, back icon and search view by id, and sends back-icon clicks to klik
 * through a debouncing listener. unbind, allowed once, nulls the fields and removes that listener.
 */
package id.co.dalrania.www.rentalio.ui.booking;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import id.co.dalrania.www.rentalio.R;

public class PhoneArea_ViewBinding implements Unbinder {
  private PhoneArea target;

  private View icLeftToolbarView;

  @UiThread
  public PhoneArea_ViewBinding(PhoneArea target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PhoneArea_ViewBinding(final PhoneArea target, View source) {
    this.target = target;

    View view;
    target.rcvPhoneArea = Utils.findRequiredViewAsType(source, R.id.list_search_phone, "field 'rcvPhoneArea'", RecyclerView.class);
    // The back icon is both a field and a click target, so it is found once and then cast.
    // castView throws if the view is not an ImageView.
    view = Utils.findRequiredView(source, R.id.ic_left_toolbar_phone, "field 'icLeftToolbar' and method 'klik'");
    target.icLeftToolbar = Utils.castView(view, R.id.ic_left_toolbar_phone, "field 'icLeftToolbar'", ImageView.class);
    icLeftToolbarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.klik(p0);
      }
    });
    target.svPhoneAreaListSearch = Utils.findRequiredViewAsType(source, R.id.txt_sv_search_phone, "field 'svPhoneAreaListSearch'", SearchView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PhoneArea target = this.target;
    // A second unbind finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rcvPhoneArea = null;
    target.icLeftToolbar = null;
    target.svPhoneAreaListSearch = null;

    // Detaching the listener drops the view's reference to the activity that the listener
    // captured.
    icLeftToolbarView.setOnClickListener(null);
    icLeftToolbarView = null;
  }
}
