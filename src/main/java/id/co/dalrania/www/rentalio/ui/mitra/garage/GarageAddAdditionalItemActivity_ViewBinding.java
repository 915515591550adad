/*
 * Finds the activity's views beneath a source root, assigns the three fields, and wires three
 * clickable views to klik through debounced listeners. The one-argument constructor uses the
 * window's decor view as that root, so it must run after setContentView or the required lookups
 * throw. The clickable views are kept here so unbind can remove their listeners after clearing the
 * activity's fields, and a second unbind throws.
 */
package id.co.dalrania.www.rentalio.ui.mitra.garage;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import id.co.dalrania.www.rentalio.R;

/**
 * Binds the views of GarageAddAdditionalItemActivity to its fields and sends its clicks to the
 * handlers, as ButterKnife's generated binding would. unbind clears both once.
 */
public class GarageAddAdditionalItemActivity_ViewBinding implements Unbinder {
  private GarageAddAdditionalItemActivity target;

  private View viewMitraToolbarTopLeftLogo1;

  private View viewLlGarageAddAdditionalItemAdd;

  private View viewBtnGarageAddAdditionalItemDone;

  @UiThread
  public GarageAddAdditionalItemActivity_ViewBinding(GarageAddAdditionalItemActivity target) {
    // The decor view is the window's top view, so ids in the content layout and in any included
    // toolbar are all beneath it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GarageAddAdditionalItemActivity_ViewBinding(final GarageAddAdditionalItemActivity target, View source) {
    this.target = target;

    View view;
    // The back icon is both a field and a click target, so it is found once, cast to ImageView,
    // and kept for unbind.
    view = Utils.findRequiredView(source, R.id.mitra_toolbar_top_left_logo_1, "field 'imGrgAddAdditionalToolbarLeftMenu1' and method 'klik'");
    target.imGrgAddAdditionalToolbarLeftMenu1 = Utils.castView(view, R.id.mitra_toolbar_top_left_logo_1, "field 'imGrgAddAdditionalToolbarLeftMenu1'", ImageView.class);
    viewMitraToolbarTopLeftLogo1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.klik(p0);
      }
    });
    target.tvGrgAddAdditionalToolbarTitle = Utils.findRequiredViewAsType(source, R.id.title_toolbar_mitra, "field 'tvGrgAddAdditionalToolbarTitle'", TextView.class);
    target.rcvGrgAddAdditional = Utils.findRequiredViewAsType(source, R.id.rcv_garage_add_additional_item, "field 'rcvGrgAddAdditional'", RecyclerView.class);
    // The Add row and Done button have no field in the activity; they are looked up only to attach
    // the listener, so the description names just the method.
    view = Utils.findRequiredView(source, R.id.ll_garage_add_additional_item_add, "method 'klik'");
    viewLlGarageAddAdditionalItemAdd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.klik(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_garage_add_additional_item_done, "method 'klik'");
    viewBtnGarageAddAdditionalItemDone = view;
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
    GarageAddAdditionalItemActivity target = this.target;
    // Throws on a repeated call; target is nulled right after so that check catches it.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imGrgAddAdditionalToolbarLeftMenu1 = null;
    target.tvGrgAddAdditionalToolbarTitle = null;
    target.rcvGrgAddAdditional = null;

    // Removing the listeners drops the anonymous listeners, which hold the activity through
    // target.
    viewMitraToolbarTopLeftLogo1.setOnClickListener(null);
    viewMitraToolbarTopLeftLogo1 = null;
    viewLlGarageAddAdditionalItemAdd.setOnClickListener(null);
    viewLlGarageAddAdditionalItemAdd = null;
    viewBtnGarageAddAdditionalItemDone.setOnClickListener(null);
    viewBtnGarageAddAdditionalItemDone = null;
  }
}
