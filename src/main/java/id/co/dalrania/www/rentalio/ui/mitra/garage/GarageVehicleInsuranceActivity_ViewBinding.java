package id.co.dalrania.www.rentalio.ui.mitra.garage;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import id.co.dalrania.www.rentalio.R;

/**
 * Binds the insurance screen's views to fields of the activity and sends clicks on six views to
 * klik. unbind reverses both steps. Each clickable view is also held here, because unbind must
 * detach its listener later.
 */
public class GarageVehicleInsuranceActivity_ViewBinding implements Unbinder {
  private GarageVehicleInsuranceActivity target;

  private View rbYesOptionView;

  private View rbNoOptionView;

  private View submitView;

  private View saveNExitView;

  private View toolbarLeftMenuView;

  private View polishContainerView;

  public GarageVehicleInsuranceActivity_ViewBinding(GarageVehicleInsuranceActivity target) {
    // Uses the window's decor view as the search root. The content view must already be set, or
    // every required lookup below throws.
    this(target, target.getWindow().getDecorView());
  }

  public GarageVehicleInsuranceActivity_ViewBinding(final GarageVehicleInsuranceActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException when the id is not in the layout, and the
    // quoted text names the field or method in that message. castView throws in the same way when
    // the view is not of the given class.
    target.viewGrgVehicleInsuranceStep6 = Utils.findRequiredView(source, R.id.garage_vehicle_document_step_5, "field 'viewGrgVehicleInsuranceStep6'");
    view = Utils.findRequiredView(source, R.id.welcoming_vehicle_insurance_rb_yes_option, "field 'rbGrgVehicleInsuranceYesOption' and method 'klik'");
    target.rbGrgVehicleInsuranceYesOption = Utils.castView(view, R.id.welcoming_vehicle_insurance_rb_yes_option, "field 'rbGrgVehicleInsuranceYesOption'", RadioButton.class);
    rbYesOptionView = view;
    // The debouncing listener drops a click that arrives while another debounced click, on any
    // view, is still pending in the same main-thread pass. A quick double tap therefore reaches
    // klik only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.klik(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.welcoming_vehicle_insurance_rb_no_option, "field 'rbGrgVehicleInsuranceNoOption' and method 'klik'");
    target.rbGrgVehicleInsuranceNoOption = Utils.castView(view, R.id.welcoming_vehicle_insurance_rb_no_option, "field 'rbGrgVehicleInsuranceNoOption'", RadioButton.class);
    rbNoOptionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.klik(p0);
      }
    });
    target.ivGrgVehicleInsurancenPhoto = Utils.findRequiredViewAsType(source, R.id.welcoming_vehicle_insurance_iv_insurance_polish_photo, "field 'ivGrgVehicleInsurancenPhoto'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.welcoming_vehicle_insurance_bt_submit, "field 'btnGrgVehicleInsuranceSubmit' and method 'klik'");
    target.btnGrgVehicleInsuranceSubmit = Utils.castView(view, R.id.welcoming_vehicle_insurance_bt_submit, "field 'btnGrgVehicleInsuranceSubmit'", Button.class);
    submitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.klik(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.welcoming_vehicle_insurance_save_n_exit, "field 'tvGrgVehicleInsuranceSaveNExit' and method 'klik'");
    target.tvGrgVehicleInsuranceSaveNExit = Utils.castView(view, R.id.welcoming_vehicle_insurance_save_n_exit, "field 'tvGrgVehicleInsuranceSaveNExit'", TextView.class);
    saveNExitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.klik(p0);
      }
    });
    target.llGrgVehicleInsuranceRBContainer = Utils.findRequiredViewAsType(source, R.id.welcoming_vehicle_insurance_rb_container, "field 'llGrgVehicleInsuranceRBContainer'", LinearLayout.class);
    target.tvGrgVehicleInsuranceWarningOne = Utils.findRequiredViewAsType(source, R.id.vehicle_insurance_tv_warning_one, "field 'tvGrgVehicleInsuranceWarningOne'", TextView.class);
    target.tvGrgVehicleInsuranceWarningTwo = Utils.findRequiredViewAsType(source, R.id.vehicle_insurance_tv_warning_two, "field 'tvGrgVehicleInsuranceWarningTwo'", TextView.class);
    view = Utils.findRequiredView(source, R.id.mitra_toolbar_top_left_logo_1, "field 'imGrgVehicleDocToolbarLeftMenu1' and method 'klik'");
    target.imGrgVehicleDocToolbarLeftMenu1 = Utils.castView(view, R.id.mitra_toolbar_top_left_logo_1, "field 'imGrgVehicleDocToolbarLeftMenu1'", ImageView.class);
    toolbarLeftMenuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.klik(p0);
      }
    });
    target.tvGrgVehicleDocToolbarTitle = Utils.findRequiredViewAsType(source, R.id.title_toolbar_mitra, "field 'tvGrgVehicleDocToolbarTitle'", TextView.class);
    // No activity field gets this view. It is held only so that unbind can remove its listener.
    view = Utils.findRequiredView(source, R.id.welcoming_vehicle_insurance_iv_insurance_polish_container, "method 'klik'");
    polishContainerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.klik(p0);
      }
    });
  }

  @Override
  public void unbind() {
    GarageVehicleInsuranceActivity target = this.target;
    // target is cleared first, so a second unbind fails here and does not touch views that were
    // already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewGrgVehicleInsuranceStep6 = null;
    target.rbGrgVehicleInsuranceYesOption = null;
    target.rbGrgVehicleInsuranceNoOption = null;
    target.ivGrgVehicleInsurancenPhoto = null;
    target.btnGrgVehicleInsuranceSubmit = null;
    target.tvGrgVehicleInsuranceSaveNExit = null;
    target.llGrgVehicleInsuranceRBContainer = null;
    target.tvGrgVehicleInsuranceWarningOne = null;
    target.tvGrgVehicleInsuranceWarningTwo = null;
    target.imGrgVehicleDocToolbarLeftMenu1 = null;
    target.tvGrgVehicleDocToolbarTitle = null;

    // Each listener captures the activity. Removing them stops the views from keeping the activity
    // reachable after unbind.
    rbYesOptionView.setOnClickListener(null);
    rbYesOptionView = null;
    rbNoOptionView.setOnClickListener(null);
    rbNoOptionView = null;
    submitView.setOnClickListener(null);
    submitView = null;
    saveNExitView.setOnClickListener(null);
    saveNExitView = null;
    toolbarLeftMenuView.setOnClickListener(null);
    toolbarLeftMenuView = null;
    polishContainerView.setOnClickListener(null);
    polishContainerView = null;
  }
}
