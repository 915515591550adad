/*
 * Binds the vehicle price detail screen's views to fields on the activity and sends clicks on the
 * toolbar's left icon and on the save button to the activity's klik method. The constructor finds
 * each view by resource id under the source view, casts it and stores it on target. unbind then
 * nulls those fields and detaches both click listeners. Build one binding per layout and call
 * unbind at most once, since a second call throws.
 */
package id.co.dalrania.www.rentalio.ui.mitra.garage;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import id.co.dalrania.www.rentalio.R;

public class GarageVehiclePriceDetailActivity_ViewBinding implements Unbinder {
  /**
   * The activity that receives the views. It stays set until unbind, and a null value here is how
   * unbind tells that the bindings are already cleared.
   */
  private GarageVehiclePriceDetailActivity target;

  /**
   * The view is kept here so that unbind can remove the click listener it was given, even after
   * the activity's own field has been nulled.
   */
  private View viewIvToolbarLeftMenu;

  /**
   * The save button has no field on the activity, so this reference is the only handle unbind has
   * for detaching its listener.
   */
  private View viewBtnSave;

  public GarageVehiclePriceDetailActivity_ViewBinding(GarageVehiclePriceDetailActivity target) {
    // Searches the activity's whole window from its decor view. The content view must already be
    // set, or the required lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  public GarageVehiclePriceDetailActivity_ViewBinding(final GarageVehiclePriceDetailActivity target,
      View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is absent or the view is not of the given class. The
    // quoted text names the field in that error, and a failure stops binding partway with earlier
    // fields already set.
    target.swplGrgDetailVehiclePriceRefresh = Utils.findRequiredViewAsType(source, R.id.swpl_garage_detail_vehicle_price_container, "field 'swplGrgDetailVehiclePriceRefresh'", SwipeRefreshLayout.class);
    target.swGrgDetailVehiclePriceDriverFeatureDetail = Utils.findRequiredViewAsType(source, R.id.sw_garage_detail_vehicle_price_provide_driver_feature_detail, "field 'swGrgDetailVehiclePriceDriverFeatureDetail'", Switch.class);
    target.swGrgDetailVehiclePriceSelfDriverFeatureDetail = Utils.findRequiredViewAsType(source, R.id.sw_garage_detail_vehicle_price_provide_self_driver_feature_detail, "field 'swGrgDetailVehiclePriceSelfDriverFeatureDetail'", Switch.class);
    target.swGrgDetailVehiclePriceDeleveryPriceFeatureDetail = Utils.findRequiredViewAsType(source, R.id.sw_garage_detail_vehicle_price_delevery_price_feature_detail, "field 'swGrgDetailVehiclePriceDeleveryPriceFeatureDetail'", Switch.class);
    target.swGrgDetailVehiclePriceDepositPriceFeatureDetail = Utils.findRequiredViewAsType(source, R.id.sw_garage_detail_vehicle_price_deposit_price_feature_detail, "field 'swGrgDetailVehiclePriceDepositPriceFeatureDetail'", Switch.class);
    target.etGrgDetailVehiclePriceDeleveryPriceFeatureDetail = Utils.findRequiredViewAsType(source, R.id.et_garage_detail_vehicle_price_delevery_price_feature_detail, "field 'etGrgDetailVehiclePriceDeleveryPriceFeatureDetail'", EditText.class);
    target.etGrgDetailVehiclePriceFeatureDetail = Utils.findRequiredViewAsType(source, R.id.et_garage_detail_vehicle_price_feature_detail, "field 'etGrgDetailVehiclePriceFeatureDetail'", EditText.class);
    target.etGrgDetailVehiclePriceDriverPriceFeatureDetail = Utils.findRequiredViewAsType(source, R.id.et_garage_detail_vehicle_price_provide_driver_price_feature_detail, "field 'etGrgDetailVehiclePriceDriverPriceFeatureDetail'", EditText.class);
    target.etGrgDetailVehiclePriceDepositPriceFeatureDetail = Utils.findRequiredViewAsType(source, R.id.et_garage_detail_vehicle_price_deposit_price_feature_detail, "field 'etGrgDetailVehiclePriceDepositPriceFeatureDetail'", EditText.class);
    target.llGrgDetailVehiclePriceProvideDriverFeatureDetail = Utils.findRequiredViewAsType(source, R.id.ll_garage_detail_vehicle_price_provide_driver_feature_detail, "field 'llGrgDetailVehiclePriceProvideDriverFeatureDetail'", LinearLayout.class);
    target.llGrgDetailVehiclePriceProvideSelfDriverFeatureDetail = Utils.findRequiredViewAsType(source, R.id.ll_garage_detail_vehicle_price_provide_self_driver_feature_detail, "field 'llGrgDetailVehiclePriceProvideSelfDriverFeatureDetail'", LinearLayout.class);
    target.llGrgDetailVehiclePriceDeliveryPriceFeatureDetail = Utils.findRequiredViewAsType(source, R.id.ll_garage_detail_vehicle_price_delivery_price_feature_detail, "field 'llGrgDetailVehiclePriceDeliveryPriceFeatureDetail'", LinearLayout.class);
    target.llGrgDetailVehiclePriceDepositFeatureDetail = Utils.findRequiredViewAsType(source, R.id.ll_garage_detail_vehicle_price_deposit_feature_detail, "field 'llGrgDetailVehiclePriceDepositFeatureDetail'", LinearLayout.class);
    // The view is fetched first and cast afterwards because it needs both a field and a click
    // listener. The description names both for the error message.
    view = Utils.findRequiredView(source, R.id.mitra_toolbar_top_left_logo_1, "field 'ivGrgDetailVehiclePriceToolbarLeftMenu1' and method 'klik'");
    target.ivGrgDetailVehiclePriceToolbarLeftMenu1 = Utils.castView(view, R.id.mitra_toolbar_top_left_logo_1, "field 'ivGrgDetailVehiclePriceToolbarLeftMenu1'", ImageView.class);
    viewIvToolbarLeftMenu = view;
    // The debouncing listener drops extra clicks that arrive in quick succession. Both listeners
    // call the same klik, so klik has to tell the buttons apart by p0.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.klik(p0);
      }
    });
    target.tvGrgDetailVehiclePriceToolbarTitle = Utils.findRequiredViewAsType(source, R.id.title_toolbar_mitra, "field 'tvGrgDetailVehiclePriceToolbarTitle'", TextView.class);
    // Bound only for its click handler. The activity gets no field for the save button.
    view = Utils.findRequiredView(source, R.id.btn_garage_detail_vehicle_price_save, "method 'klik'");
    viewBtnSave = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.klik(p0);
      }
    });
  }

  @Override
  public void unbind() {
    GarageVehiclePriceDetailActivity target = this.target;
    // Makes unbind one-shot: a repeated call fails here instead of dereferencing the views a
    // second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so a later unbind hits the guard even if this one
    // throws partway.
    this.target = null;

    target.swplGrgDetailVehiclePriceRefresh = null;
    target.swGrgDetailVehiclePriceDriverFeatureDetail = null;
    target.swGrgDetailVehiclePriceSelfDriverFeatureDetail = null;
    target.swGrgDetailVehiclePriceDeleveryPriceFeatureDetail = null;
    target.swGrgDetailVehiclePriceDepositPriceFeatureDetail = null;
    target.etGrgDetailVehiclePriceDeleveryPriceFeatureDetail = null;
    target.etGrgDetailVehiclePriceFeatureDetail = null;
    target.etGrgDetailVehiclePriceDriverPriceFeatureDetail = null;
    target.etGrgDetailVehiclePriceDepositPriceFeatureDetail = null;
    target.llGrgDetailVehiclePriceProvideDriverFeatureDetail = null;
    target.llGrgDetailVehiclePriceProvideSelfDriverFeatureDetail = null;
    target.llGrgDetailVehiclePriceDeliveryPriceFeatureDetail = null;
    target.llGrgDetailVehiclePriceDepositFeatureDetail = null;
    target.ivGrgDetailVehiclePriceToolbarLeftMenu1 = null;
    target.tvGrgDetailVehiclePriceToolbarTitle = null;

    // Removing the listeners breaks the views' link to the anonymous listeners, which capture
    // target, so the views no longer reach the activity.
    viewIvToolbarLeftMenu.setOnClickListener(null);
    viewIvToolbarLeftMenu = null;
    viewBtnSave.setOnClickListener(null);
    viewBtnSave = null;
  }
}
