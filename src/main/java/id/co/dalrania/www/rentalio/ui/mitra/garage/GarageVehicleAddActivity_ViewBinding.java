/*
 * Looks up each view of the add-vehicle screen under a source view, stores it in the matching
 * field of GarageVehicleAddActivity, and routes clicks on three of them (the submit button, the
 * toolbar's left icon and the brand container) to the activity's one klik method. Every lookup is
 * required, so the binding has to be built after the activity's layout is in place, or the first
 * missing id throws. unbind is the only way back: it nulls the activity's fields and detaches the
 * three listeners, and a second call throws.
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
 * Binds the views of GarageVehicleAddActivity to its fields and sends its clicks to the handlers,
 * as ButterKnife's generated binding would. unbind clears both once.
 */
public class GarageVehicleAddActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; a null here is how a repeated unbind is detected.
   */
  private GarageVehicleAddActivity target;

  /**
   * Kept only so unbind can remove the listener. Only the three clickable views get such a field;
   * plain views need none.
   */
  private View viewVehicleDetailBtSubmit;

  private View viewMitraToolbarTopLeftLogo1;

  private View viewVehicleDetailLlBrandContainer;

  @UiThread
  public GarageVehicleAddActivity_ViewBinding(GarageVehicleAddActivity target) {
    // The window's decor view is the search root, so any view in the activity's layout can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GarageVehicleAddActivity_ViewBinding(final GarageVehicleAddActivity target, View source) {
    this.target = target;

    View view;
    target.tvGrgVehicleAddProductVehicle = Utils.findRequiredViewAsType(source, R.id.tv_add_vehicle_garage_product, "field 'tvGrgVehicleAddProductVehicle'", TextView.class);
    target.tvGrgVehicleAddTypeVehicle = Utils.findRequiredViewAsType(source, R.id.tv_add_vehicle_garage_type, "field 'tvGrgVehicleAddTypeVehicle'", TextView.class);
    // Here findRequiredView and castView are used instead of findRequiredViewAsType, because the
    // untyped View is also kept and given a listener. The description names both the field and the
    // method, so an error points at both.
    view = Utils.findRequiredView(source, R.id.vehicle_detail_bt_submit, "field 'btGrgVehicleAddSubmit' and method 'klik'");
    target.btGrgVehicleAddSubmit = Utils.castView(view, R.id.vehicle_detail_bt_submit, "field 'btGrgVehicleAddSubmit'", Button.class);
    viewVehicleDetailBtSubmit = view;
    // ButterKnife's DebouncingOnClickListener ignores further clicks until its re-enable post runs
    // on the main thread, so a quick double tap on submit reaches klik once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All three clickable views call this same method, which has to tell them apart by the
        // view passed in.
        target.klik(p0);
      }
    });
    target.tvGrgVehicleAddBasePrice = Utils.findRequiredViewAsType(source, R.id.tv_garage_base_price, "field 'tvGrgVehicleAddBasePrice'", TextView.class);
    target.tvGrgVehicleAddTotalPrice = Utils.findRequiredViewAsType(source, R.id.vehicle_detail_total_price, "field 'tvGrgVehicleAddTotalPrice'", TextView.class);
    target.tvGrgVehicleAddTotalDays = Utils.findRequiredViewAsType(source, R.id.vehicle_detail_total_days, "field 'tvGrgVehicleAddTotalDays'", TextView.class);
    target.sbGrgVehicleAdd = Utils.findRequiredViewAsType(source, R.id.seekBar, "field 'sbGrgVehicleAdd'", SeekBar.class);
    view = Utils.findRequiredView(source, R.id.mitra_toolbar_top_left_logo_1, "field 'imGrgVehicleAddToolbarLeftMenu1' and method 'klik'");
    target.imGrgVehicleAddToolbarLeftMenu1 = Utils.castView(view, R.id.mitra_toolbar_top_left_logo_1, "field 'imGrgVehicleAddToolbarLeftMenu1'", ImageView.class);
    viewMitraToolbarTopLeftLogo1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.klik(p0);
      }
    });
    target.tvGrgVehicleAddToolbarTitle = Utils.findRequiredViewAsType(source, R.id.title_toolbar_mitra, "field 'tvGrgVehicleAddToolbarTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.vehicle_detail_ll_brand_container, "field 'llGrgVehicleAddBrandContainer' and method 'klik'");
    target.llGrgVehicleAddBrandContainer = Utils.castView(view, R.id.vehicle_detail_ll_brand_container, "field 'llGrgVehicleAddBrandContainer'", LinearLayout.class);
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
    GarageVehicleAddActivity target = this.target;
    // A second unbind fails here before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so the check above catches every later call.
    this.target = null;

    target.tvGrgVehicleAddProductVehicle = null;
    target.tvGrgVehicleAddTypeVehicle = null;
    target.btGrgVehicleAddSubmit = null;
    target.tvGrgVehicleAddBasePrice = null;
    target.tvGrgVehicleAddTotalPrice = null;
    target.tvGrgVehicleAddTotalDays = null;
    target.sbGrgVehicleAdd = null;
    target.imGrgVehicleAddToolbarLeftMenu1 = null;
    target.tvGrgVehicleAddToolbarTitle = null;
    target.llGrgVehicleAddBrandContainer = null;

    // The listeners are removed as well as the references, so a click on a view still on screen no
    // longer calls into the activity.
    viewVehicleDetailBtSubmit.setOnClickListener(null);
    viewVehicleDetailBtSubmit = null;
    viewMitraToolbarTopLeftLogo1.setOnClickListener(null);
    viewMitraToolbarTopLeftLogo1 = null;
    viewVehicleDetailLlBrandContainer.setOnClickListener(null);
    viewVehicleDetailLlBrandContainer = null;
  }
}
