/*
 * Binds the activity's views to its fields and routes twelve of them to klik, then reverses both
 * in unbind. Build it on the UI thread after the layout is set. Each lookup fails at once with an
 * IllegalStateException if an id is missing or its view has another type. Each clickable view is
 * stored twice: once in the activity's field and once in a field here. That way unbind can detach
 * its listener even after the activity's fields are nulled. Calling unbind a second time throws.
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

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import id.co.dalrania.www.rentalio.R;

/**
 * Binds the views of GarageFeatureNDetailDirectActivity to its fields and sends its clicks to the
 * handlers, as ButterKnife's generated binding would. unbind clears both once.
 */
public class GarageFeatureNDetailDirectActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind. unbind uses null here to mark the bindings as
   * cleared.
   */
  private GarageFeatureNDetailDirectActivity target;

  /**
   * This and the view fields below it hold only the views given a click listener, so that unbind
   * can remove those listeners again.
   */
  private View viewMitraToolbarTopLeftLogo1;

  private View viewLayoutDieselFeatureNDetails;

  private View viewLayoutPetrolFeatureNDetails;

  private View viewLayoutElectricFeatureNDetails;

  private View viewGarageFeatureNDetailsBtn;

  private View viewLlChooseComplimentItem;

  private View viewLlChooseAdditionalItem;

  private View viewLayoutMtMitraGarage;

  private View viewLayoutAtMitraGarage;

  private View viewGarageFeatureNDetailsSaveNExit;

  /**
   * The minus and plus views have no field in the activity, because only their click is bound.
   * These two fields are the only references to them.
   */
  private View viewTvFitureNDetailBtnMin;

  private View viewTvFitureNDetailBtnPlus;

  @UiThread
  public GarageFeatureNDetailDirectActivity_ViewBinding(GarageFeatureNDetailDirectActivity target) {
    // The decor view is the root of the whole window. The content view must already be set, or the
    // first required lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GarageFeatureNDetailDirectActivity_ViewBinding(final GarageFeatureNDetailDirectActivity target, View source) {
    // The target is stored first so that unbind has it, and so that a second unbind can tell the
    // bindings are already gone.
    this.target = target;

    // A scratch reference, reused for each clickable view between its lookup, its cast and its
    // listener.
    View view;
    // If the id is not under source, or the view is not a ScrollView, this throws. The quoted text
    // names the field in that error.
    target.featureN_details_sv_container = Utils.findRequiredViewAsType(source, R.id.feature_n_details_sv_container, "field 'featureN_details_sv_container'", ScrollView.class);
    // Clickable views are looked up as plain View first. The same instance then goes into the
    // activity field, the field here and the listener.
    view = Utils.findRequiredView(source, R.id.mitra_toolbar_top_left_logo_1, "field 'ivGrgFNDDrcToolbarLeftMenu1' and method 'klik'");
    target.ivGrgFNDDrcToolbarLeftMenu1 = Utils.castView(view, R.id.mitra_toolbar_top_left_logo_1, "field 'ivGrgFNDDrcToolbarLeftMenu1'", ImageView.class);
    viewMitraToolbarTopLeftLogo1 = view;
    // A DebouncingOnClickListener drops clicks on any debounced view until the main thread has
    // re-enabled clicks after the current one. A fast double tap therefore reaches klik once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener here calls the same klik with the clicked view. klik has to tell the
        // sources apart by their id.
        target.klik(p0);
      }
    });
    target.tvGrgFNDDrcToolbarTitle = Utils.findRequiredViewAsType(source, R.id.title_toolbar_mitra, "field 'tvGrgFNDDrcToolbarTitle'", TextView.class);
    target.tvGrgFNDDrcVehicleType = Utils.findRequiredViewAsType(source, R.id.tv_garage_feature_type, "field 'tvGrgFNDDrcVehicleType'", TextView.class);
    target.tvGrgFNDDrcVehicleProduct = Utils.findRequiredViewAsType(source, R.id.tv_garage_feature_brand, "field 'tvGrgFNDDrcVehicleProduct'", TextView.class);
    target.tvGrgFNDDrcVehicleMerk = Utils.findRequiredViewAsType(source, R.id.tv_garage_feature_merk, "field 'tvGrgFNDDrcVehicleMerk'", TextView.class);
    // The switch and the autocomplete field for the rent location are bound for reading only and
    // get no listener.
    target.swGrgFNDDrcLocationRent = Utils.findRequiredViewAsType(source, R.id.welcoming_home_sw_location_rent_data, "field 'swGrgFNDDrcLocationRent'", Switch.class);
    target.actvGrgFNDDrcLocationRent = Utils.findRequiredViewAsType(source, R.id.welcoming_home_tv_location_rent_data, "field 'actvGrgFNDDrcLocationRent'", AutoCompleteTextView.class);
    // The three fuel layouts are bound the same way, each as a LinearLayout field plus a click
    // route to klik.
    view = Utils.findRequiredView(source, R.id.layout_diesel_feature_n_details, "field 'llGrgFNDDrcLayoutDiselFuel' and method 'klik'");
    target.llGrgFNDDrcLayoutDiselFuel = Utils.castView(view, R.id.layout_diesel_feature_n_details, "field 'llGrgFNDDrcLayoutDiselFuel'", LinearLayout.class);
    viewLayoutDieselFeatureNDetails = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.klik(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_petrol_feature_n_details, "field 'llGrgFNDDrcLayoutPetrolFuel' and method 'klik'");
    target.llGrgFNDDrcLayoutPetrolFuel = Utils.castView(view, R.id.layout_petrol_feature_n_details, "field 'llGrgFNDDrcLayoutPetrolFuel'", LinearLayout.class);
    viewLayoutPetrolFeatureNDetails = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.klik(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_electric_feature_n_details, "field 'llGrgFNDDrcLayoutElecticFuel' and method 'klik'");
    target.llGrgFNDDrcLayoutElecticFuel = Utils.castView(view, R.id.layout_electric_feature_n_details, "field 'llGrgFNDDrcLayoutElecticFuel'", LinearLayout.class);
    viewLayoutElectricFeatureNDetails = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.klik(p0);
      }
    });
    // The driver and self-driver rows are bound only as fields. Their switches and the price field
    // are bound further down.
    target.llGrgFNDDrcProvideDriverFeatureDetail = Utils.findRequiredViewAsType(source, R.id.ll_provide_driver_feature_detail, "field 'llGrgFNDDrcProvideDriverFeatureDetail'", LinearLayout.class);
    target.llGrgFNDDrcProvideSelfDriverFeatureDetail = Utils.findRequiredViewAsType(source, R.id.ll_provide_self_driver_feature_detail, "field 'llGrgFNDDrcProvideSelfDriverFeatureDetail'", LinearLayout.class);
    // These labels sit above the fuel layouts. They are only bound here, so any change to them
    // happens in the activity.
    target.tvGrgFNDDrcLblDieselTop = Utils.findRequiredViewAsType(source, R.id.layout_diesel_top, "field 'tvGrgFNDDrcLblDieselTop'", TextView.class);
    target.tvGrgFNDDrcLblPetrolTop = Utils.findRequiredViewAsType(source, R.id.layout_petrol_top, "field 'tvGrgFNDDrcLblPetrolTop'", TextView.class);
    target.tvGrgFNDDrcLblElectricTop = Utils.findRequiredViewAsType(source, R.id.layout_electric_top, "field 'tvGrgFNDDrcLblElectricTop'", TextView.class);
    target.tvGrgFNDDrcDataTotalSeat = Utils.findRequiredViewAsType(source, R.id.tv_fiture_n_detail_data_total, "field 'tvGrgFNDDrcDataTotalSeat'", TextView.class);
    target.swGrgFNDDrcDeleveryPriceFeatureDetail = Utils.findRequiredViewAsType(source, R.id.sw_delevery_price_feature_detail, "field 'swGrgFNDDrcDeleveryPriceFeatureDetail'", Switch.class);
    target.etGrgFNDDrcDeleveryPriceFeatureDetail = Utils.findRequiredViewAsType(source, R.id.et_delevery_price_feature_detail, "field 'etGrgFNDDrcDeleveryPriceFeatureDetail'", EditText.class);
    target.swGrgFNDDrcDepositPriceFeatureDetail = Utils.findRequiredViewAsType(source, R.id.sw_deposit_price_feature_detail, "field 'swGrgFNDDrcDepositPriceFeatureDetail'", Switch.class);
    target.etGrgFNDDrcDepositPriceFeatureDetail = Utils.findRequiredViewAsType(source, R.id.et_deposit_price_feature_detail, "field 'etGrgFNDDrcDepositPriceFeatureDetail'", EditText.class);
    target.swGrgFNDDrcDriverFeatureDetail = Utils.findRequiredViewAsType(source, R.id.sw_provide_driver_feature_detail, "field 'swGrgFNDDrcDriverFeatureDetail'", Switch.class);
    target.etGrgFNDDrcDriverPriceFeatureDetail = Utils.findRequiredViewAsType(source, R.id.et_provide_driver_price_feature_detail, "field 'etGrgFNDDrcDriverPriceFeatureDetail'", EditText.class);
    target.swGrgFNDDrcSelfDriverFeatureDetail = Utils.findRequiredViewAsType(source, R.id.sw_provide_self_driver_feature_detail, "field 'swGrgFNDDrcSelfDriverFeatureDetail'", Switch.class);
    // The warning views for seat, transmission and fuel are bound without listeners. Any showing
    // or hiding is done by the activity.
    target.ivGrgFNDDrcWarnVehicleSeat = Utils.findRequiredViewAsType(source, R.id.iv_warn_vehicle_seat, "field 'ivGrgFNDDrcWarnVehicleSeat'", ImageView.class);
    target.tvGrgFNDDrcWarnTransmission = Utils.findRequiredViewAsType(source, R.id.tv_warn_transmission, "field 'tvGrgFNDDrcWarnTransmission'", TextView.class);
    target.tvGrgFNDDrcWarnFuel = Utils.findRequiredViewAsType(source, R.id.tv_warn_fuel, "field 'tvGrgFNDDrcWarnFuel'", TextView.class);
    target.llGrgFNDDrcDepositFeatureDetail = Utils.findRequiredViewAsType(source, R.id.ll_deposit_feature_detail, "field 'llGrgFNDDrcDepositFeatureDetail'", LinearLayout.class);
    target.llGrgFNDDrcDeliveryPriceFeatureDetail = Utils.findRequiredViewAsType(source, R.id.ll_delivery_price_feature_detail, "field 'llGrgFNDDrcDeliveryPriceFeatureDetail'", LinearLayout.class);
    // The submit button is bound like the fuel layouts. It is cast to Button, so a different view
    // type under this id throws here.
    view = Utils.findRequiredView(source, R.id.garage_feature_n_details_btn, "field 'btnGrgFNDDrcSubmit' and method 'klik'");
    target.btnGrgFNDDrcSubmit = Utils.castView(view, R.id.garage_feature_n_details_btn, "field 'btnGrgFNDDrcSubmit'", Button.class);
    viewGarageFeatureNDetailsBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.klik(p0);
      }
    });
    // The progress bar shares the submit area but has no listener, so clicks on it never reach
    // klik.
    target.pbarGrgFNDDrcSubmit = Utils.findRequiredViewAsType(source, R.id.pbar_garage_feature_n_details_btn, "field 'pbarGrgFNDDrcSubmit'", ProgressBar.class);
    // The complimentary and additional item rows both send their clicks to klik.
    view = Utils.findRequiredView(source, R.id.ll_choose_compliment_item, "field 'llGrgFNDDrcChooseComplimentItem' and method 'klik'");
    target.llGrgFNDDrcChooseComplimentItem = Utils.castView(view, R.id.ll_choose_compliment_item, "field 'llGrgFNDDrcChooseComplimentItem'", LinearLayout.class);
    viewLlChooseComplimentItem = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.klik(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_choose_additional_item, "field 'llGrgFNDDrcChooseAdditionalItem' and method 'klik'");
    target.llGrgFNDDrcChooseAdditionalItem = Utils.castView(view, R.id.ll_choose_additional_item, "field 'llGrgFNDDrcChooseAdditionalItem'", LinearLayout.class);
    viewLlChooseAdditionalItem = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.klik(p0);
      }
    });
    // The vehicle price field and the trip list are bound only as fields.
    target.etGrgFNDDrcVehiclePriceFeatureDetail = Utils.findRequiredViewAsType(source, R.id.et_vehicle_price_feature_detail, "field 'etGrgFNDDrcVehiclePriceFeatureDetail'", EditText.class);
    target.llGrgFNDDrcChooseTripList = Utils.findRequiredViewAsType(source, R.id.ll_choose_trip_list, "field 'llGrgFNDDrcChooseTripList'", LinearLayout.class);
    target.tvGrgFNDDrcLblMtTop = Utils.findRequiredViewAsType(source, R.id.layout_mt_top, "field 'tvGrgFNDDrcLblMtTop'", TextView.class);
    target.tvGrgFNDDrcLblAtTop = Utils.findRequiredViewAsType(source, R.id.layout_at_top, "field 'tvGrgFNDDrcLblAtTop'", TextView.class);
    // The two transmission layouts are bound like the fuel layouts, each with a field and a click
    // route.
    view = Utils.findRequiredView(source, R.id.layout_mt_mitra_garage, "field 'llGrgFNDDrcLayoutMT' and method 'klik'");
    target.llGrgFNDDrcLayoutMT = Utils.castView(view, R.id.layout_mt_mitra_garage, "field 'llGrgFNDDrcLayoutMT'", LinearLayout.class);
    viewLayoutMtMitraGarage = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.klik(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_at_mitra_garage, "field 'llGrgFNDDrcLayoutAT' and method 'klik'");
    target.llGrgFNDDrcLayoutAT = Utils.castView(view, R.id.layout_at_mitra_garage, "field 'llGrgFNDDrcLayoutAT'", LinearLayout.class);
    viewLayoutAtMitraGarage = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.klik(p0);
      }
    });
    // The save-and-exit control is cast to TextView, not Button, and still sends its click to
    // klik.
    view = Utils.findRequiredView(source, R.id.garage_feature_n_details_save_n_exit, "field 'tvGrgFNDDrcSaveAndExit' and method 'klik'");
    target.tvGrgFNDDrcSaveAndExit = Utils.castView(view, R.id.garage_feature_n_details_save_n_exit, "field 'tvGrgFNDDrcSaveAndExit'", TextView.class);
    viewGarageFeatureNDetailsSaveNExit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.klik(p0);
      }
    });
    // No field is set in the activity for this view. The lookup only serves the click binding, so
    // the error text names the method alone.
    view = Utils.findRequiredView(source, R.id.tv_fiture_n_detail_btn_min, "method 'klik'");
    viewTvFitureNDetailBtnMin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.klik(p0);
      }
    });
    // Bound exactly like the minus view. Its only reference is kept here for unbind.
    view = Utils.findRequiredView(source, R.id.tv_fiture_n_detail_btn_plus, "method 'klik'");
    viewTvFitureNDetailBtnPlus = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.klik(p0);
      }
    });
  }

  /**
   * A subclass that overrides unbind has to call this version so that these bindings are still
   * cleared.
   */
  @Override
  @CallSuper
  public void unbind() {
    GarageFeatureNDetailDirectActivity target = this.target;
    // A second call, or a call after construction failed part way, finds target null and throws
    // instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The field is cleared before any work, so a repeat call fails fast even if a later step
    // throws.
    this.target = null;

    // Each activity field set in the constructor is nulled so the activity no longer holds the
    // views. The minus and plus views have no activity field and appear only in the listener block
    // below.
    target.featureN_details_sv_container = null;
    target.ivGrgFNDDrcToolbarLeftMenu1 = null;
    target.tvGrgFNDDrcToolbarTitle = null;
    target.tvGrgFNDDrcVehicleType = null;
    target.tvGrgFNDDrcVehicleProduct = null;
    target.tvGrgFNDDrcVehicleMerk = null;
    target.swGrgFNDDrcLocationRent = null;
    target.actvGrgFNDDrcLocationRent = null;
    target.llGrgFNDDrcLayoutDiselFuel = null;
    target.llGrgFNDDrcLayoutPetrolFuel = null;
    target.llGrgFNDDrcLayoutElecticFuel = null;
    target.llGrgFNDDrcProvideDriverFeatureDetail = null;
    target.llGrgFNDDrcProvideSelfDriverFeatureDetail = null;
    target.tvGrgFNDDrcLblDieselTop = null;
    target.tvGrgFNDDrcLblPetrolTop = null;
    target.tvGrgFNDDrcLblElectricTop = null;
    target.tvGrgFNDDrcDataTotalSeat = null;
    target.swGrgFNDDrcDeleveryPriceFeatureDetail = null;
    target.etGrgFNDDrcDeleveryPriceFeatureDetail = null;
    target.swGrgFNDDrcDepositPriceFeatureDetail = null;
    target.etGrgFNDDrcDepositPriceFeatureDetail = null;
    target.swGrgFNDDrcDriverFeatureDetail = null;
    target.etGrgFNDDrcDriverPriceFeatureDetail = null;
    target.swGrgFNDDrcSelfDriverFeatureDetail = null;
    target.ivGrgFNDDrcWarnVehicleSeat = null;
    target.tvGrgFNDDrcWarnTransmission = null;
    target.tvGrgFNDDrcWarnFuel = null;
    target.llGrgFNDDrcDepositFeatureDetail = null;
    target.llGrgFNDDrcDeliveryPriceFeatureDetail = null;
    target.btnGrgFNDDrcSubmit = null;
    target.pbarGrgFNDDrcSubmit = null;
    target.llGrgFNDDrcChooseComplimentItem = null;
    target.llGrgFNDDrcChooseAdditionalItem = null;
    target.etGrgFNDDrcVehiclePriceFeatureDetail = null;
    target.llGrgFNDDrcChooseTripList = null;
    target.tvGrgFNDDrcLblMtTop = null;
    target.tvGrgFNDDrcLblAtTop = null;
    target.llGrgFNDDrcLayoutMT = null;
    target.llGrgFNDDrcLayoutAT = null;
    target.tvGrgFNDDrcSaveAndExit = null;

    // The anonymous listeners hold the activity. Removing them stops the views from keeping it
    // reachable, and nulling the fields drops this binding's own hold on the views.
    viewMitraToolbarTopLeftLogo1.setOnClickListener(null);
    viewMitraToolbarTopLeftLogo1 = null;
    viewLayoutDieselFeatureNDetails.setOnClickListener(null);
    viewLayoutDieselFeatureNDetails = null;
    viewLayoutPetrolFeatureNDetails.setOnClickListener(null);
    viewLayoutPetrolFeatureNDetails = null;
    viewLayoutElectricFeatureNDetails.setOnClickListener(null);
    viewLayoutElectricFeatureNDetails = null;
    viewGarageFeatureNDetailsBtn.setOnClickListener(null);
    viewGarageFeatureNDetailsBtn = null;
    viewLlChooseComplimentItem.setOnClickListener(null);
    viewLlChooseComplimentItem = null;
    viewLlChooseAdditionalItem.setOnClickListener(null);
    viewLlChooseAdditionalItem = null;
    viewLayoutMtMitraGarage.setOnClickListener(null);
    viewLayoutMtMitraGarage = null;
    viewLayoutAtMitraGarage.setOnClickListener(null);
    viewLayoutAtMitraGarage = null;
    viewGarageFeatureNDetailsSaveNExit.setOnClickListener(null);
    viewGarageFeatureNDetailsSaveNExit = null;
    viewTvFitureNDetailBtnMin.setOnClickListener(null);
    viewTvFitureNDetailBtnMin = null;
    viewTvFitureNDetailBtnPlus.setOnClickListener(null);
    viewTvFitureNDetailBtnPlus = null;
  }
}
