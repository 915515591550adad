/*
 * Links GarageFeatureNDetailActivity's fields to the views of its vehicle feature-and-detail form
 * and sends clicks from eleven views to the activity's klik method. The constructor finds each
 * view by id under a root view and casts it to the declared widget type. For each clickable view
 * it also attaches a debouncing listener and stores the view in a private field. unbind clears the
 * activity's fields first and then removes every stored listener. It may run at most once, and
 * only after the constructor has finished.
 */
package id.co.dalrania.www.rentalio.ui.mitra.garage;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import id.co.dalrania.www.rentalio.R;

public class GarageFeatureNDetailActivity_ViewBinding implements Unbinder {
  private GarageFeatureNDetailActivity target;

  /**
   * Each private View field holds one clickable view so unbind can detach its listener. Two of
   * them, the minus and plus controls, have no matching field in the activity, so these private
   * fields are their only references.
   */
  private View view7f0a034a;

  private View view7f0a0319;

  private View view7f0a0331;

  private View view7f0a0352;

  private View view7f0a0339;

  private View view7f0a03f5;

  private View view7f0a01e7;

  private View view7f0a01e6;

  private View view7f0a051e;

  private View view7f0a075f;

  private View view7f0a0760;

  /**
   * Builds the binding from the activity's decor view, so every id in the content view can be
   * found.
   */
  public GarageFeatureNDetailActivity_ViewBinding(GarageFeatureNDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public GarageFeatureNDetailActivity_ViewBinding(final GarageFeatureNDetailActivity target,
      View source) {
    // Every listener below captures this final target, so clicks reach the activity until unbind
    // removes the listeners.
    this.target = target;

    // view is reused for each clickable lookup. It holds the found view long enough to cast it,
    // store it and attach a listener.
    View view;
    // A missing id, or a view of another class, makes these lookups throw. If one throws, the
    // fields assigned before it keep their values and the rest stay null.
    target.featureN_details_sv_container = Utils.findRequiredViewAsType(source, R.id.feature_n_details_sv_container, "field 'featureN_details_sv_container'", ScrollView.class);
    target.actvGrgFNDLocationRent = Utils.findRequiredViewAsType(source, R.id.welcoming_home_tv_location_rent_data, "field 'actvGrgFNDLocationRent'", AutoCompleteTextView.class);
    // klik gets the clicked view as its argument. That argument is its only way to tell this
    // manual-transmission layout apart from the other ten click sources.
    view = Utils.findRequiredView(source, R.id.layout_mt_mitra_garage, "field 'llGrgFNDLayoutMT' and method 'klik'");
    target.llGrgFNDLayoutMT = Utils.castView(view, R.id.layout_mt_mitra_garage, "field 'llGrgFNDLayoutMT'", LinearLayout.class);
    view7f0a034a = view;
    // Each listener is a separate anonymous instance with the same body, and each passes the
    // clicked view to target.klik.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.klik(p0);
      }
    });
    // The automatic-transmission layout uses the same find, cast, store and listen steps as the
    // manual one above.
    view = Utils.findRequiredView(source, R.id.layout_at_mitra_garage, "field 'llGrgFNDLayoutAT' and method 'klik'");
    target.llGrgFNDLayoutAT = Utils.castView(view, R.id.layout_at_mitra_garage, "field 'llGrgFNDLayoutAT'", LinearLayout.class);
    view7f0a0319 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.klik(p0);
      }
    });
    // These labels get no listener. Only the layouts above react to clicks.
    target.tvGrgFNDLblAtTop = Utils.findRequiredViewAsType(source, R.id.layout_at_top, "field 'tvGrgFNDLblAtTop'", TextView.class);
    target.tvGrgFNDLblMtTop = Utils.findRequiredViewAsType(source, R.id.layout_mt_top, "field 'tvGrgFNDLblMtTop'", TextView.class);
    // The diesel, petrol and electric fuel layouts repeat the transmission pattern: each is bound
    // to a field, kept privately and sent to klik.
    view = Utils.findRequiredView(source, R.id.layout_diesel_feature_n_details, "field 'llGrgFNDLayoutDiselFuel' and method 'klik'");
    target.llGrgFNDLayoutDiselFuel = Utils.castView(view, R.id.layout_diesel_feature_n_details, "field 'llGrgFNDLayoutDiselFuel'", LinearLayout.class);
    view7f0a0331 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.klik(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_petrol_feature_n_details, "field 'llGrgFNDLayoutPetrolFuel' and method 'klik'");
    target.llGrgFNDLayoutPetrolFuel = Utils.castView(view, R.id.layout_petrol_feature_n_details, "field 'llGrgFNDLayoutPetrolFuel'", LinearLayout.class);
    view7f0a0352 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.klik(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_electric_feature_n_details, "field 'llGrgFNDLayoutElecticFuel' and method 'klik'");
    target.llGrgFNDLayoutElecticFuel = Utils.castView(view, R.id.layout_electric_feature_n_details, "field 'llGrgFNDLayoutElecticFuel'", LinearLayout.class);
    view7f0a0339 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.klik(p0);
      }
    });
    // The fuel labels, warnings, seat count and vehicle descriptors below are plain bindings with
    // no click handling.
    target.tvGrgFNDLblDieselTop = Utils.findRequiredViewAsType(source, R.id.layout_diesel_top, "field 'tvGrgFNDLblDieselTop'", TextView.class);
    target.tvGrgFNDLblPetrolTop = Utils.findRequiredViewAsType(source, R.id.layout_petrol_top, "field 'tvGrgFNDLblPetrolTop'", TextView.class);
    target.tvGrgFNDLblElectricTop = Utils.findRequiredViewAsType(source, R.id.layout_electric_top, "field 'tvGrgFNDLblElectricTop'", TextView.class);
    target.tvGrgFNDWarnTransmission = Utils.findRequiredViewAsType(source, R.id.tv_warn_transmission, "field 'tvGrgFNDWarnTransmission'", TextView.class);
    target.tvGrgFNDWarnFuel = Utils.findRequiredViewAsType(source, R.id.tv_warn_fuel, "field 'tvGrgFNDWarnFuel'", TextView.class);
    target.ivGrgFNDWarnVehicleSeat = Utils.findRequiredViewAsType(source, R.id.iv_warn_vehicle_seat, "field 'ivGrgFNDWarnVehicleSeat'", ImageView.class);
    target.tvGrgFNDDataTotalSeat = Utils.findRequiredViewAsType(source, R.id.tv_fiture_n_detail_data_total, "field 'tvGrgFNDDataTotalSeat'", TextView.class);
    target.tvGrgFNDVehicleType = Utils.findRequiredViewAsType(source, R.id.tv_garage_feature_type, "field 'tvGrgFNDVehicleType'", TextView.class);
    target.tvGrgFNDVehicleProduct = Utils.findRequiredViewAsType(source, R.id.tv_garage_feature_brand, "field 'tvGrgFNDVehicleProduct'", TextView.class);
    target.tvGrgFNDVehicleMerk = Utils.findRequiredViewAsType(source, R.id.tv_garage_feature_merk, "field 'tvGrgFNDVehicleMerk'", TextView.class);
    // Switches and price fields use findRequiredViewAsType, which finds and casts in one call,
    // because none of them needs a listener.
    target.swGrgFNDLocationRent = Utils.findRequiredViewAsType(source, R.id.welcoming_home_sw_location_rent_data, "field 'swGrgFNDLocationRent'", Switch.class);
    target.swGrgFNDDriverFeatureDetail = Utils.findRequiredViewAsType(source, R.id.sw_provide_driver_feature_detail, "field 'swGrgFNDDriverFeatureDetail'", Switch.class);
    target.swGrgFNDSelfDriverFeatureDetail = Utils.findRequiredViewAsType(source, R.id.sw_provide_self_driver_feature_detail, "field 'swGrgFNDSelfDriverFeatureDetail'", Switch.class);
    target.swGrgFNDDeleveryPriceFeatureDetail = Utils.findRequiredViewAsType(source, R.id.sw_delevery_price_feature_detail, "field 'swGrgFNDDeleveryPriceFeatureDetail'", Switch.class);
    target.swGrgFNDDepositPriceFeatureDetail = Utils.findRequiredViewAsType(source, R.id.sw_deposit_price_feature_detail, "field 'swGrgFNDDepositPriceFeatureDetail'", Switch.class);
    // Each price EditText is bound separately from its switch and its container layout, so this
    // class enforces no link between them.
    target.etGrgFNDDeleveryPriceFeatureDetail = Utils.findRequiredViewAsType(source, R.id.et_delevery_price_feature_detail, "field 'etGrgFNDDeleveryPriceFeatureDetail'", EditText.class);
    target.etGrgFNDVehiclePriceFeatureDetail = Utils.findRequiredViewAsType(source, R.id.et_vehicle_price_feature_detail, "field 'etGrgFNDVehiclePriceFeatureDetail'", EditText.class);
    target.etGrgFNDDriverPriceFeatureDetail = Utils.findRequiredViewAsType(source, R.id.et_provide_driver_price_feature_detail, "field 'etGrgFNDDriverPriceFeatureDetail'", EditText.class);
    target.etGrgFNDDepositPriceFeatureDetail = Utils.findRequiredViewAsType(source, R.id.et_deposit_price_feature_detail, "field 'etGrgFNDDepositPriceFeatureDetail'", EditText.class);
    target.llGrgFNDProvideDriverFeatureDetail = Utils.findRequiredViewAsType(source, R.id.ll_provide_driver_feature_detail, "field 'llGrgFNDProvideDriverFeatureDetail'", LinearLayout.class);
    target.llGrgFNDProvideSelfDriverFeatureDetail = Utils.findRequiredViewAsType(source, R.id.ll_provide_self_driver_feature_detail, "field 'llGrgFNDProvideSelfDriverFeatureDetail'", LinearLayout.class);
    target.llGrgFNDDeliveryPriceFeatureDetail = Utils.findRequiredViewAsType(source, R.id.ll_delivery_price_feature_detail, "field 'llGrgFNDDeliveryPriceFeatureDetail'", LinearLayout.class);
    target.llGrgFNDDepositFeatureDetail = Utils.findRequiredViewAsType(source, R.id.ll_deposit_feature_detail, "field 'llGrgFNDDepositFeatureDetail'", LinearLayout.class);
    // Of the three choose rows, only the compliment row gets a listener. The additional-item and
    // trip-list rows below are bound only as fields.
    view = Utils.findRequiredView(source, R.id.ll_choose_compliment_item, "field 'llGrgFNDChooseComplimentItem' and method 'klik'");
    target.llGrgFNDChooseComplimentItem = Utils.castView(view, R.id.ll_choose_compliment_item, "field 'llGrgFNDChooseComplimentItem'", LinearLayout.class);
    view7f0a03f5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.klik(p0);
      }
    });
    target.llGrgFNDChooseAdditionalItem = Utils.findRequiredViewAsType(source, R.id.ll_choose_additional_item, "field 'llGrgFNDChooseAdditionalItem'", LinearLayout.class);
    target.llGrgFNDChooseTripList = Utils.findRequiredViewAsType(source, R.id.ll_choose_trip_list, "field 'llGrgFNDChooseTripList'", LinearLayout.class);
    // Save-and-exit is a TextView, but it is clickable and sends its clicks to klik like the
    // submit button.
    view = Utils.findRequiredView(source, R.id.garage_feature_n_details_save_n_exit, "field 'tvGrgFNDSaveAndExit' and method 'klik'");
    target.tvGrgFNDSaveAndExit = Utils.castView(view, R.id.garage_feature_n_details_save_n_exit, "field 'tvGrgFNDSaveAndExit'", TextView.class);
    view7f0a01e7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.klik(p0);
      }
    });
    // The progress bar is bound before the submit button. Each lookup stands alone, so their order
    // matters only for which fields are already set if a later lookup throws.
    target.pbarGrgFNDSubmit = Utils.findRequiredViewAsType(source, R.id.pbar_garage_feature_n_details_btn, "field 'pbarGrgFNDSubmit'", ProgressBar.class);
    view = Utils.findRequiredView(source, R.id.garage_feature_n_details_btn, "field 'btnGrgFNDSubmit' and method 'klik'");
    target.btnGrgFNDSubmit = Utils.castView(view, R.id.garage_feature_n_details_btn, "field 'btnGrgFNDSubmit'", Button.class);
    view7f0a01e6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.klik(p0);
      }
    });
    // The toolbar's left icon sends its clicks to klik in the same way as the form controls.
    view = Utils.findRequiredView(source, R.id.mitra_toolbar_top_left_logo_1, "field 'ivGrgFNDToolbarLeftMenu1' and method 'klik'");
    target.ivGrgFNDToolbarLeftMenu1 = Utils.castView(view, R.id.mitra_toolbar_top_left_logo_1, "field 'ivGrgFNDToolbarLeftMenu1'", ImageView.class);
    view7f0a051e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.klik(p0);
      }
    });
    // The toolbar title is a plain binding, read or set by the activity.
    target.tvGrgFNDToolbarTitle = Utils.findRequiredViewAsType(source, R.id.title_toolbar_mitra, "field 'tvGrgFNDToolbarTitle'", TextView.class);
    // The minus and plus controls have no activity field, so their description names only the
    // method. The private field is the only reference that unbind can use.
    view = Utils.findRequiredView(source, R.id.tv_fiture_n_detail_btn_min, "method 'klik'");
    view7f0a075f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.klik(p0);
      }
    });
    // The plus control mirrors the minus control: it is stored privately and sends its clicks to
    // klik.
    view = Utils.findRequiredView(source, R.id.tv_fiture_n_detail_btn_plus, "method 'klik'");
    view7f0a0760 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.klik(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Copies target to a local before clearing it, so the fields can still be reset after
    // this.target is null.
    GarageFeatureNDetailActivity target = this.target;
    // A second call throws here because the first call set this.target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing these 40 fields drops the activity's references to every view bound by the
    // constructor.
    target.featureN_details_sv_container = null;
    target.actvGrgFNDLocationRent = null;
    target.llGrgFNDLayoutMT = null;
    target.llGrgFNDLayoutAT = null;
    target.tvGrgFNDLblAtTop = null;
    target.tvGrgFNDLblMtTop = null;
    target.llGrgFNDLayoutDiselFuel = null;
    target.llGrgFNDLayoutPetrolFuel = null;
    target.llGrgFNDLayoutElecticFuel = null;
    target.tvGrgFNDLblDieselTop = null;
    target.tvGrgFNDLblPetrolTop = null;
    target.tvGrgFNDLblElectricTop = null;
    target.tvGrgFNDWarnTransmission = null;
    target.tvGrgFNDWarnFuel = null;
    target.ivGrgFNDWarnVehicleSeat = null;
    target.tvGrgFNDDataTotalSeat = null;
    target.tvGrgFNDVehicleType = null;
    target.tvGrgFNDVehicleProduct = null;
    target.tvGrgFNDVehicleMerk = null;
    target.swGrgFNDLocationRent = null;
    target.swGrgFNDDriverFeatureDetail = null;
    target.swGrgFNDSelfDriverFeatureDetail = null;
    target.swGrgFNDDeleveryPriceFeatureDetail = null;
    target.swGrgFNDDepositPriceFeatureDetail = null;
    target.etGrgFNDDeleveryPriceFeatureDetail = null;
    target.etGrgFNDVehiclePriceFeatureDetail = null;
    target.etGrgFNDDriverPriceFeatureDetail = null;
    target.etGrgFNDDepositPriceFeatureDetail = null;
    target.llGrgFNDProvideDriverFeatureDetail = null;
    target.llGrgFNDProvideSelfDriverFeatureDetail = null;
    target.llGrgFNDDeliveryPriceFeatureDetail = null;
    target.llGrgFNDDepositFeatureDetail = null;
    target.llGrgFNDChooseComplimentItem = null;
    target.llGrgFNDChooseAdditionalItem = null;
    target.llGrgFNDChooseTripList = null;
    target.tvGrgFNDSaveAndExit = null;
    target.pbarGrgFNDSubmit = null;
    target.btnGrgFNDSubmit = null;
    target.ivGrgFNDToolbarLeftMenu1 = null;
    target.tvGrgFNDToolbarTitle = null;

    // Listeners are removed through the private copies because the activity's fields are already
    // null, and the minus and plus views never had one.
    view7f0a034a.setOnClickListener(null);
    view7f0a034a = null;
    view7f0a0319.setOnClickListener(null);
    view7f0a0319 = null;
    view7f0a0331.setOnClickListener(null);
    view7f0a0331 = null;
    view7f0a0352.setOnClickListener(null);
    view7f0a0352 = null;
    view7f0a0339.setOnClickListener(null);
    view7f0a0339 = null;
    view7f0a03f5.setOnClickListener(null);
    view7f0a03f5 = null;
    view7f0a01e7.setOnClickListener(null);
    view7f0a01e7 = null;
    view7f0a01e6.setOnClickListener(null);
    view7f0a01e6 = null;
    view7f0a051e.setOnClickListener(null);
    view7f0a051e = null;
    // Detaching the minus and plus listeners also releases those anonymous instances' hold on the
    // activity.
    view7f0a075f.setOnClickListener(null);
    view7f0a075f = null;
    view7f0a0760.setOnClickListener(null);
    view7f0a0760 = null;
  }
}
