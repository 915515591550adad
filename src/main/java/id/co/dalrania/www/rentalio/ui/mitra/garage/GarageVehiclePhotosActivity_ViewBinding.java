package id.co.dalrania.www.rentalio.ui.mitra.garage;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import id.co.dalrania.www.rentalio.R;

/**
 * Binds the photos screen's views to activity fields. Six views get a click listener that calls
 * klik, and the rest are display-only. unbind clears both the fields and the listeners.
 */
public class GarageVehiclePhotosActivity_ViewBinding implements Unbinder {
  private GarageVehiclePhotosActivity target;

  private View saveAndExitView;

  private View submitView;

  private View frontView;

  private View backView;

  private View leftView;

  private View rightView;

  public GarageVehiclePhotosActivity_ViewBinding(GarageVehiclePhotosActivity target) {
    // The decor view is used as the root, so setContentView must have run first. Otherwise the
    // first required lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  public GarageVehiclePhotosActivity_ViewBinding(final GarageVehiclePhotosActivity target,
      View source) {
    this.target = target;

    View view;
    // A missing id makes findRequiredViewAsType throw IllegalStateException, with the quoted field
    // name in the message. A view of another class throws in the same way, so a changed layout
    // fails here rather than later.
    target.llGrgVehiclePhotosDocContainer = Utils.findRequiredViewAsType(source, R.id.vehicle_data_document_container, "field 'llGrgVehiclePhotosDocContainer'", LinearLayout.class);
    target.llGrgVehiclePhotosDocPhotoContainer = Utils.findRequiredViewAsType(source, R.id.vehicle_data_document_photo_container, "field 'llGrgVehiclePhotosDocPhotoContainer'", LinearLayout.class);
    // This field is bound as a plain View with no type check, so any view kind under this id is
    // accepted.
    target.viGrgVehiclePhotosLine1 = Utils.findRequiredView(source, R.id.line_test, "field 'viGrgVehiclePhotosLine1'");
    target.tvGrgVehiclePhotosVehicleType = Utils.findRequiredViewAsType(source, R.id.tv_vehicle_garage_doc_type, "field 'tvGrgVehiclePhotosVehicleType'", TextView.class);
    target.tvGrgVehiclePhotosVehicleProduct = Utils.findRequiredViewAsType(source, R.id.tv_vehicle_garage_doc_brand, "field 'tvGrgVehiclePhotosVehicleProduct'", TextView.class);
    target.tvGrgVehiclePhotosVehicleMerk = Utils.findRequiredViewAsType(source, R.id.tv_vehicle_garage_doc_merk, "field 'tvGrgVehiclePhotosVehicleMerk'", TextView.class);
    view = Utils.findRequiredView(source, R.id.vehicle_data_save_n_exit, "field 'tvGrgVehiclePhotosVehicleSaveAndExit' and method 'klik'");
    target.tvGrgVehiclePhotosVehicleSaveAndExit = Utils.castView(view, R.id.vehicle_data_save_n_exit, "field 'tvGrgVehiclePhotosVehicleSaveAndExit'", TextView.class);
    saveAndExitView = view;
    // The debounced listener ignores a click that arrives while a debounced click on any view is
    // still pending in the current main-thread pass. This keeps save-and-exit and submit from
    // firing twice on a double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.klik(p0);
      }
    });
    // The progress bar is bound for display only and gets no listener.
    target.pbarGrgVehiclePhotosVehicleSubmit = Utils.findRequiredViewAsType(source, R.id.pbar_vehicle_data_submit_data_photo, "field 'pbarGrgVehiclePhotosVehicleSubmit'", ProgressBar.class);
    view = Utils.findRequiredView(source, R.id.vehicle_data_submit_data_photo, "field 'btnGrgVehiclePhotosVehicleSubmit' and method 'klik'");
    target.btnGrgVehiclePhotosVehicleSubmit = Utils.castView(view, R.id.vehicle_data_submit_data_photo, "field 'btnGrgVehiclePhotosVehicleSubmit'", Button.class);
    submitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.klik(p0);
      }
    });
    // The four photo views, along with save and submit, all call the same klik method. The clicked
    // view passed as p0 is the only thing that tells them apart.
    view = Utils.findRequiredView(source, R.id.garage_vehicle_document_iv_front, "field 'ivGrgVehicleDocPhotoDrcFront' and method 'klik'");
    target.ivGrgVehicleDocPhotoDrcFront = Utils.castView(view, R.id.garage_vehicle_document_iv_front, "field 'ivGrgVehicleDocPhotoDrcFront'", ImageView.class);
    frontView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.klik(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.garage_vehicle_document_iv_back, "field 'ivGrgVehicleDocPhotoDrcBack' and method 'klik'");
    target.ivGrgVehicleDocPhotoDrcBack = Utils.castView(view, R.id.garage_vehicle_document_iv_back, "field 'ivGrgVehicleDocPhotoDrcBack'", ImageView.class);
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.klik(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.garage_vehicle_document_iv_left, "field 'ivGrgVehicleDocPhotoDrcLeft' and method 'klik'");
    target.ivGrgVehicleDocPhotoDrcLeft = Utils.castView(view, R.id.garage_vehicle_document_iv_left, "field 'ivGrgVehicleDocPhotoDrcLeft'", ImageView.class);
    leftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.klik(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.garage_vehicle_document_iv_right, "field 'ivGrgVehicleDocPhotoDrcRight' and method 'klik'");
    target.ivGrgVehicleDocPhotoDrcRight = Utils.castView(view, R.id.garage_vehicle_document_iv_right, "field 'ivGrgVehicleDocPhotoDrcRight'", ImageView.class);
    rightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.klik(p0);
      }
    });
    target.svGrgVehiclePhotosContainer = Utils.findRequiredViewAsType(source, R.id.sv_vehicle_garage_doc_containerr, "field 'svGrgVehiclePhotosContainer'", ScrollView.class);
    // Each field gets the view with the id given here, whatever number its own name carries.
    target.garageVehicle_document_step_2 = Utils.findRequiredView(source, R.id.garage_vehicle_document_step_3, "field 'garageVehicle_document_step_2'");
    target.garageVehicle_document_step_3 = Utils.findRequiredView(source, R.id.garage_vehicle_document_step_4, "field 'garageVehicle_document_step_3'");
    // The left toolbar logo is bound as a field but gets no listener here. Clicks on it are not
    // routed to klik by this class.
    target.ivGrgVehiclePhotosToolbarLeftMenu1 = Utils.findRequiredViewAsType(source, R.id.mitra_toolbar_top_left_logo_1, "field 'ivGrgVehiclePhotosToolbarLeftMenu1'", ImageView.class);
    target.tvGrgVehiclePhotosToolbarTitle = Utils.findRequiredViewAsType(source, R.id.title_toolbar_mitra, "field 'tvGrgVehiclePhotosToolbarTitle'", TextView.class);
    target.mitraToolbar_top_right_logo_1 = Utils.findRequiredViewAsType(source, R.id.mitra_toolbar_top_right_logo_1, "field 'mitraToolbar_top_right_logo_1'", ImageView.class);
    target.mitraToolbar_top_right_logo_2 = Utils.findRequiredViewAsType(source, R.id.mitra_toolbar_top_right_logo_2, "field 'mitraToolbar_top_right_logo_2'", ImageView.class);
    target.garageVehicle_data_tv_warning_one = Utils.findRequiredViewAsType(source, R.id.garage_vehicle_data_tv_warning_one, "field 'garageVehicle_data_tv_warning_one'", TextView.class);
    target.garageVehicle_data_tv_warning_two = Utils.findRequiredViewAsType(source, R.id.garage_vehicle_data_tv_warning_two, "field 'garageVehicle_data_tv_warning_two'", TextView.class);
    target.tvGrgVehiclePhotosWarningThree = Utils.findRequiredViewAsType(source, R.id.garage_vehicle_data_tv_warning_three, "field 'tvGrgVehiclePhotosWarningThree'", TextView.class);
    target.tvGrgVehiclePhotosWarningFour = Utils.findRequiredViewAsType(source, R.id.garage_vehicle_data_tv_warning_four, "field 'tvGrgVehiclePhotosWarningFour'", TextView.class);
    target.tvGrgVehiclePhotosWarningFive = Utils.findRequiredViewAsType(source, R.id.garage_vehicle_data_tv_warning_five, "field 'tvGrgVehiclePhotosWarningFive'", TextView.class);
    target.tvGrgVehiclePhotosWarningSix = Utils.findRequiredViewAsType(source, R.id.garage_vehicle_data_tv_warning_six, "field 'tvGrgVehiclePhotosWarningSix'", TextView.class);
  }

  @Override
  public void unbind() {
    GarageVehiclePhotosActivity target = this.target;
    // Nulling target before anything else makes a repeated unbind throw instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing every field drops the activity's references to views that are going away.
    target.llGrgVehiclePhotosDocContainer = null;
    target.llGrgVehiclePhotosDocPhotoContainer = null;
    target.viGrgVehiclePhotosLine1 = null;
    target.tvGrgVehiclePhotosVehicleType = null;
    target.tvGrgVehiclePhotosVehicleProduct = null;
    target.tvGrgVehiclePhotosVehicleMerk = null;
    target.tvGrgVehiclePhotosVehicleSaveAndExit = null;
    target.pbarGrgVehiclePhotosVehicleSubmit = null;
    target.btnGrgVehiclePhotosVehicleSubmit = null;
    target.ivGrgVehicleDocPhotoDrcFront = null;
    target.ivGrgVehicleDocPhotoDrcBack = null;
    target.ivGrgVehicleDocPhotoDrcLeft = null;
    target.ivGrgVehicleDocPhotoDrcRight = null;
    target.svGrgVehiclePhotosContainer = null;
    target.garageVehicle_document_step_2 = null;
    target.garageVehicle_document_step_3 = null;
    target.ivGrgVehiclePhotosToolbarLeftMenu1 = null;
    target.tvGrgVehiclePhotosToolbarTitle = null;
    target.mitraToolbar_top_right_logo_1 = null;
    target.mitraToolbar_top_right_logo_2 = null;
    target.garageVehicle_data_tv_warning_one = null;
    target.garageVehicle_data_tv_warning_two = null;
    target.tvGrgVehiclePhotosWarningThree = null;
    target.tvGrgVehiclePhotosWarningFour = null;
    target.tvGrgVehiclePhotosWarningFive = null;
    target.tvGrgVehiclePhotosWarningSix = null;

    // Only the six views that got a listener are held and cleared here. Each listener captures the
    // activity, so removing it cuts the last link from those views back to the activity.
    saveAndExitView.setOnClickListener(null);
    saveAndExitView = null;
    submitView.setOnClickListener(null);
    submitView = null;
    frontView.setOnClickListener(null);
    frontView = null;
    backView.setOnClickListener(null);
    backView = null;
    leftView.setOnClickListener(null);
    leftView = null;
    rightView.setOnClickListener(null);
    rightView = null;
  }
}
