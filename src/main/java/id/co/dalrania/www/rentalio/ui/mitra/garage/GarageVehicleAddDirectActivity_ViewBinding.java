/*
 * Does for GarageVehicleAddDirectActivity what the add-vehicle binding does for its own screen,
 * against the same view ids but the Drc-named fields. Each view is looked up under a source view
 * and stored; three of them, the submit button, the toolbar's left icon and the brand container,
 * get a debounced listener that calls the activity's klik. The lookups are required, so a layout
 * that lacks any of these ids fails when the binding is built. unbind clears the fields and
 * listeners once, and a second call throws.
 */
package id.co.dalrania.www.rentalio.ui.mitra.garage;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import id.co.dalrania.www.rentalio.R;

/**
 * Binds the views of GarageVehicleAddDirectActivity to its fields and sends its clicks to the
 * handlers, as ButterKnife's generated binding would. unbind clears both once.
 */
public class GarageVehicleAddDirectActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity; null after unbind, which is what the repeat check tests.
   */
  private GarageVehicleAddDirectActivity target;

  /**
   * Kept only so unbind can detach this view's listener.
   */
  private View viewVehicleDetailBtSubmit;

  private View viewMitraToolbarTopLeftLogo1;

  private View viewVehicleDetailLlBrandContainer;

  @UiThread
  public GarageVehicleAddDirectActivity_ViewBinding(GarageVehicleAddDirectActivity target) {
    // The decor view as the root means the whole layout is searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GarageVehicleAddDirectActivity_ViewBinding(final GarageVehicleAddDirectActivity target, View source) {
    this.target = target;

    View view;
    target.tvGrgVehicleAddDrcProductVehicle = Utils.findRequiredViewAsType(source, R.id.tv_add_vehicle_garage_product, "field 'tvGrgVehicleAddDrcProductVehicle'", TextView.class);
    target.tvGrgVehicleAddDrcTypeVehicle = Utils.findRequiredViewAsType(source, R.id.tv_add_vehicle_garage_type, "field 'tvGrgVehicleAddDrcTypeVehicle'", TextView.class);
    // The untyped View is fetched first because it is needed twice: cast into the field and given
    // the listener.
    view = Utils.findRequiredView(source, R.id.vehicle_detail_bt_submit, "field 'btGrgVehicleAddDrcSubmit' and method 'klik'");
    target.btGrgVehicleAddDrcSubmit = Utils.castView(view, R.id.vehicle_detail_bt_submit, "field 'btGrgVehicleAddDrcSubmit'", Button.class);
    viewVehicleDetailBtSubmit = view;
    // ButterKnife's debouncing drops clicks until its re-enable post runs on the main thread, so a
    // double tap on submit calls klik once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All three clickable views share klik, so the activity has to branch on the view it
        // receives.
        target.klik(p0);
      }
    });
    target.tvGrgVehicleAddDrcBasePrice = Utils.findRequiredViewAsType(source, R.id.tv_garage_base_price, "field 'tvGrgVehicleAddDrcBasePrice'", TextView.class);
    target.tvGrgVehicleAddDrcTotalPrice = Utils.findRequiredViewAsType(source, R.id.vehicle_detail_total_price, "field 'tvGrgVehicleAddDrcTotalPrice'", TextView.class);
    target.tvGrgVehicleAddDrcTotalDays = Utils.findRequiredViewAsType(source, R.id.vehicle_detail_total_days, "field 'tvGrgVehicleAddDrcTotalDays'", TextView.class);
    // The seek bar is bound without a listener here.
    target.sbGrgVehicleAddDrc = Utils.findRequiredViewAsType(source, R.id.seekBar, "field 'sbGrgVehicleAddDrc'", SeekBar.class);
    view = Utils.findRequiredView(source, R.id.mitra_toolbar_top_left_logo_1, "field 'imGrgVehicleAddDrcToolbarLeftMenu1' and method 'klik'");
    target.imGrgVehicleAddDrcToolbarLeftMenu1 = Utils.castView(view, R.id.mitra_toolbar_top_left_logo_1, "field 'imGrgVehicleAddDrcToolbarLeftMenu1'", ImageView.class);
    viewMitraToolbarTopLeftLogo1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.klik(p0);
      }
    });
    target.tvGrgVehicleAddDrcToolbarTitle = Utils.findRequiredViewAsType(source, R.id.title_toolbar_mitra, "field 'tvGrgVehicleAddDrcToolbarTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.vehicle_detail_ll_brand_container, "field 'llGrgVehicleAddDrcBrandContainer' and method 'klik'");
    target.llGrgVehicleAddDrcBrandContainer = Utils.castView(view, R.id.vehicle_detail_ll_brand_container, "field 'llGrgVehicleAddDrcBrandContainer'", LinearLayout.class);
    viewVehicleDetailLlBrandContainer = view;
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
    GarageVehicleAddDirectActivity target = this.target;
    // A second unbind stops here, leaving the already-null fields as they are.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before anything else, so every later unbind meets the check above.
    this.target = null;

    target.tvGrgVehicleAddDrcProductVehicle = null;
    target.tvGrgVehicleAddDrcTypeVehicle = null;
    target.btGrgVehicleAddDrcSubmit = null;
    target.tvGrgVehicleAddDrcBasePrice = null;
    target.tvGrgVehicleAddDrcTotalPrice = null;
    target.tvGrgVehicleAddDrcTotalDays = null;
    target.sbGrgVehicleAddDrc = null;
    target.imGrgVehicleAddDrcToolbarLeftMenu1 = null;
    target.tvGrgVehicleAddDrcToolbarTitle = null;
    target.llGrgVehicleAddDrcBrandContainer = null;

    // Each stored view loses its listener, so a late click no longer reaches the activity after
    // unbind.
    viewVehicleDetailBtSubmit.setOnClickListener(null);
    viewVehicleDetailBtSubmit = null;
    viewMitraToolbarTopLeftLogo1.setOnClickListener(null);
    viewMitraToolbarTopLeftLogo1 = null;
    viewVehicleDetailLlBrandContainer.setOnClickListener(null);
    viewVehicleDetailLlBrandContainer = null;
  }
}
