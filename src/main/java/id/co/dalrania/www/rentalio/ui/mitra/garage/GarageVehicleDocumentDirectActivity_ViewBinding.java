/*
 * Wires the views of a vehicle-document garage screen to the fields of its activity, and sends
 * clicks from seven of those views to the activity's single klik method. The constructor looks up
 * each view by resource id inside a source view and casts it to the field's type. It also keeps
 * each clickable view in a private field so that its listener can be removed later. All seven
 * listeners call the same method with the clicked view, so klik has to tell them apart on its own.
 * unbind reverses this work once: it nulls every bound field, clears each listener and drops the
 * target, and any later call fails.
 */
package id.co.dalrania.www.rentalio.ui.mitra.garage;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import id.co.dalrania.www.rentalio.R;

public class GarageVehicleDocumentDirectActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled in here. unbind sets it to null and uses that null as the
   * sign that the bindings are already gone.
   */
  private GarageVehicleDocumentDirectActivity target;

  /**
   * Kept only so that unbind can detach this view's click listener. The other six View fields
   * below serve the same purpose for their views.
   */
  private View photoFrontView;

  private View photoBackView;

  private View vehicleYearView;

  private View vehicleColorView;

  private View saveAndExitView;

  private View submitView;

  private View toolbarLeftMenuView;

  public GarageVehicleDocumentDirectActivity_ViewBinding(
      GarageVehicleDocumentDirectActivity target) {
    // Binds against the window's decor view, so ids are searched across the whole window. The
    // activity's content view must already be set, or the first required lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * If an id is absent, each required lookup throws IllegalStateException with its description
   * string, which names the field and any method. castView also throws if the view is not the
   * stated class. Binding stops at the first failure, and any fields set before it stay set.
   */
  public GarageVehicleDocumentDirectActivity_ViewBinding(GarageVehicleDocumentDirectActivity target,
      View source) {
    this.target = target;

    // Reused holder for each clickable view, carried between its lookup, its cast and the
    // registration of its listener.
    View view;
    target.llGrgVehiclePhotosContainer = Utils.findRequiredViewAsType(source, R.id.vehicle_data_vehicle_photo_container, "field 'llGrgVehiclePhotosContainer'", LinearLayout.class);
    target.viGrgVehiclePhotosStep3 = Utils.findRequiredView(source, R.id.garage_vehicle_document_step_4, "field 'viGrgVehiclePhotosStep3'");
    // For clickable views, the lookup and the cast are separate steps. This lets the same View
    // object be stored for unbinding and also given a listener.
    view = Utils.findRequiredView(source, R.id.vehicle_data_photo_front, "field 'ivGrgVehicleDocDrcPhotoFront' and method 'klik'");
    target.ivGrgVehicleDocDrcPhotoFront = Utils.castView(view, R.id.vehicle_data_photo_front, "field 'ivGrgVehicleDocDrcPhotoFront'", ImageView.class);
    this.photoFrontView = view;
    // DebouncingOnClickListener ignores further clicks until the main thread posts a reset after
    // an accepted click. That gate is shared by every such listener, so if two of these views are
    // tapped at nearly the same moment, only one click reaches klik.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view p0 is passed on unchanged, so klik must branch on its id to know which
        // of the seven views fired.
        target.klik(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.vehicle_data_photo_back, "field 'ivGrgVehicleDocDrcPhotoBack' and method 'klik'");
    target.ivGrgVehicleDocDrcPhotoBack = Utils.castView(view, R.id.vehicle_data_photo_back, "field 'ivGrgVehicleDocDrcPhotoBack'", ImageView.class);
    this.photoBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.klik(p0);
      }
    });
    target.svGrgVehicleDocDrc = Utils.findRequiredViewAsType(source, R.id.sv_vehicle_garage_doc_containerr, "field 'svGrgVehicleDocDrc'", ScrollView.class);
    view = Utils.findRequiredView(source, R.id.vehicle_data_document_year_tv, "field 'tvGrgVehicleDocDrcVehicleYear' and method 'klik'");
    target.tvGrgVehicleDocDrcVehicleYear = Utils.castView(view, R.id.vehicle_data_document_year_tv, "field 'tvGrgVehicleDocDrcVehicleYear'", TextView.class);
    this.vehicleYearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.klik(p0);
      }
    });
    target.tvGrgVehicleDocDrcVehicleType = Utils.findRequiredViewAsType(source, R.id.tv_vehicle_garage_doc_type, "field 'tvGrgVehicleDocDrcVehicleType'", TextView.class);
    target.tvGrgVehicleDocDrcVehicleProduct = Utils.findRequiredViewAsType(source, R.id.tv_vehicle_garage_doc_brand, "field 'tvGrgVehicleDocDrcVehicleProduct'", TextView.class);
    target.tvGrgVehicleDocDrcVehicleMerk = Utils.findRequiredViewAsType(source, R.id.tv_vehicle_garage_doc_merk, "field 'tvGrgVehicleDocDrcVehicleMerk'", TextView.class);
    view = Utils.findRequiredView(source, R.id.vehicle_data_document_color_tv, "field 'tvGrgVehicleDocDrcVehicleColor' and method 'klik'");
    target.tvGrgVehicleDocDrcVehicleColor = Utils.castView(view, R.id.vehicle_data_document_color_tv, "field 'tvGrgVehicleDocDrcVehicleColor'", TextView.class);
    this.vehicleColorView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.klik(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.vehicle_data_save_n_exit, "field 'tvGrgVehicleDocDrcVehicleSaveAndExit' and method 'klik'");
    target.tvGrgVehicleDocDrcVehicleSaveAndExit = Utils.castView(view, R.id.vehicle_data_save_n_exit, "field 'tvGrgVehicleDocDrcVehicleSaveAndExit'", TextView.class);
    this.saveAndExitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.klik(p0);
      }
    });
    target.pbarGrgVehicleDocDrcVehicleSubmit = Utils.findRequiredViewAsType(source, R.id.pbar_vehicle_data_submit_data_photo, "field 'pbarGrgVehicleDocDrcVehicleSubmit'", ProgressBar.class);
    // The submit button is bound after its progress bar, but the two are independent lookups.
    // Their order only affects which one is already set if binding throws partway.
    view = Utils.findRequiredView(source, R.id.vehicle_data_submit_data_photo, "field 'btnGrgVehicleDocDrcVehicleSubmit' and method 'klik'");
    target.btnGrgVehicleDocDrcVehicleSubmit = Utils.castView(view, R.id.vehicle_data_submit_data_photo, "field 'btnGrgVehicleDocDrcVehicleSubmit'", Button.class);
    this.submitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.klik(p0);
      }
    });
    target.etGrgVehicleDocDrcVehiclePlatNo = Utils.findRequiredViewAsType(source, R.id.garage_vehicle_data_tv_plat_data, "field 'etGrgVehicleDocDrcVehiclePlatNo'", EditText.class);
    target.tvGrgVehicleDocDrcWarningOne = Utils.findRequiredViewAsType(source, R.id.garage_vehicle_data_tv_warning_one, "field 'tvGrgVehicleDocDrcWarningOne'", TextView.class);
    target.tvGrgVehicleDocDrcWarningTwo = Utils.findRequiredViewAsType(source, R.id.garage_vehicle_data_tv_warning_two, "field 'tvGrgVehicleDocDrcWarningTwo'", TextView.class);
    view = Utils.findRequiredView(source, R.id.mitra_toolbar_top_left_logo_1, "field 'imGrgVehicleDocDrcToolbarLeftMenu1' and method 'klik'");
    target.imGrgVehicleDocDrcToolbarLeftMenu1 = Utils.castView(view, R.id.mitra_toolbar_top_left_logo_1, "field 'imGrgVehicleDocDrcToolbarLeftMenu1'", ImageView.class);
    this.toolbarLeftMenuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.klik(p0);
      }
    });
    target.tvGrgVehicleDocDrcToolbarTitle = Utils.findRequiredViewAsType(source, R.id.title_toolbar_mitra, "field 'tvGrgVehicleDocDrcToolbarTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    // Copies the target into a local before the field is cleared, so the remaining lines can still
    // null the activity's view fields.
    GarageVehicleDocumentDirectActivity target = this.target;
    // Calling unbind twice throws instead of doing nothing, because the first call already left
    // target null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this point, any code in the activity that reads these fields gets null, so it must not
    // touch them once unbind has run.
    target.llGrgVehiclePhotosContainer = null;
    target.viGrgVehiclePhotosStep3 = null;
    target.ivGrgVehicleDocDrcPhotoFront = null;
    target.ivGrgVehicleDocDrcPhotoBack = null;
    target.svGrgVehicleDocDrc = null;
    target.tvGrgVehicleDocDrcVehicleYear = null;
    target.tvGrgVehicleDocDrcVehicleType = null;
    target.tvGrgVehicleDocDrcVehicleProduct = null;
    target.tvGrgVehicleDocDrcVehicleMerk = null;
    target.tvGrgVehicleDocDrcVehicleColor = null;
    target.tvGrgVehicleDocDrcVehicleSaveAndExit = null;
    target.pbarGrgVehicleDocDrcVehicleSubmit = null;
    target.btnGrgVehicleDocDrcVehicleSubmit = null;
    target.etGrgVehicleDocDrcVehiclePlatNo = null;
    target.tvGrgVehicleDocDrcWarningOne = null;
    target.tvGrgVehicleDocDrcWarningTwo = null;
    target.imGrgVehicleDocDrcToolbarLeftMenu1 = null;
    target.tvGrgVehicleDocDrcToolbarTitle = null;

    // Each listener is an anonymous class that holds the target. Clearing it stops the views from
    // keeping the activity reachable, and nulling the field lets the view go as well.
    photoFrontView.setOnClickListener(null);
    photoFrontView = null;
    photoBackView.setOnClickListener(null);
    photoBackView = null;
    vehicleYearView.setOnClickListener(null);
    vehicleYearView = null;
    vehicleColorView.setOnClickListener(null);
    vehicleColorView = null;
    saveAndExitView.setOnClickListener(null);
    saveAndExitView = null;
    submitView.setOnClickListener(null);
    submitView = null;
    toolbarLeftMenuView.setOnClickListener(null);
    toolbarLeftMenuView = null;
  }
}
