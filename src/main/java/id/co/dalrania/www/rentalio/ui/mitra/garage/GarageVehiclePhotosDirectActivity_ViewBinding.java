/*
 * Looks up the views of GarageVehiclePhotosDirectActivity by resource id, stores them in the
 * activity's fields and sends clicks on six views, save and exit, submit, and the front, back,
 * left and right photos, to the activity's klik method. The constructor does every lookup and
 * wires the listeners in one pass; unbind nulls the same fields and detaches the six listeners.
 * Separate click-view fields keep the clickable views reachable after the activity's fields are
 * cleared, and a null target marks a binding that was already unbound.
 */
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

public class GarageVehiclePhotosDirectActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity from construction until unbind; unbind uses its null value to reject a
   * second call.
   */
  private GarageVehiclePhotosDirectActivity target;

  /**
   * Each of these six fields keeps a clickable view so unbind can remove its listener after the
   * matching activity field is already null.
   */
  private View saveAndExitClickView;

  private View submitClickView;

  private View frontClickView;

  private View backClickView;

  private View leftClickView;

  private View rightClickView;

  /**
   * Searches from the window's decor view, so it only works once the activity's layout has been
   * set; a missing id then throws during construction.
   */
  public GarageVehiclePhotosDirectActivity_ViewBinding(
      GarageVehiclePhotosDirectActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public GarageVehiclePhotosDirectActivity_ViewBinding(final GarageVehiclePhotosDirectActivity target,
      View source) {
    this.target = target;

    View view;
    // Each required lookup throws IllegalStateException naming the quoted field if the id is
    // absent or the view is not of the requested class, so the layout must contain all of these
    // ids.
    target.llGrgVehiclePhotosDocContainer = Utils.findRequiredViewAsType(source, R.id.vehicle_data_document_container, "field 'llGrgVehiclePhotosDocContainer'", LinearLayout.class);
    target.llGrgVehiclePhotosDocPhotoContainer = Utils.findRequiredViewAsType(source, R.id.vehicle_data_document_photo_container, "field 'llGrgVehiclePhotosDocPhotoContainer'", LinearLayout.class);
    // Bound as a plain View with no cast, so any view type with this id satisfies the lookup.
    target.viGrgVehiclePhotosLine1 = Utils.findRequiredView(source, R.id.line_test, "field 'viGrgVehiclePhotosLine1'");
    target.tvGrgVehiclePhotosVehicleType = Utils.findRequiredViewAsType(source, R.id.tv_vehicle_garage_doc_type, "field 'tvGrgVehiclePhotosVehicleType'", TextView.class);
    target.tvGrgVehiclePhotosVehicleProduct = Utils.findRequiredViewAsType(source, R.id.tv_vehicle_garage_doc_brand, "field 'tvGrgVehiclePhotosVehicleProduct'", TextView.class);
    target.tvGrgVehiclePhotosVehicleMerk = Utils.findRequiredViewAsType(source, R.id.tv_vehicle_garage_doc_merk, "field 'tvGrgVehiclePhotosVehicleMerk'", TextView.class);
    // The save-and-exit control is a TextView, yet it is clickable and shares klik with the submit
    // button and the four photo views.
    view = Utils.findRequiredView(source, R.id.vehicle_data_save_n_exit, "field 'tvGrgVehiclePhotosVehicleSaveAndExit' and method 'klik'");
    target.tvGrgVehiclePhotosVehicleSaveAndExit = Utils.castView(view, R.id.vehicle_data_save_n_exit, "field 'tvGrgVehiclePhotosVehicleSaveAndExit'", TextView.class);
    saveAndExitClickView = view;
    // The debouncing listener ignores a repeat click that comes before it re-enables itself on the
    // main thread; because the anonymous class captures target, unbind must detach it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener passes the tapped view to klik, so that view is what klik has to use to
        // tell the six controls apart.
        target.klik(p0);
      }
    });
    target.pbarGrgVehiclePhotosVehicleSubmit = Utils.findRequiredViewAsType(source, R.id.pbar_vehicle_data_submit_data_photo, "field 'pbarGrgVehiclePhotosVehicleSubmit'", ProgressBar.class);
    view = Utils.findRequiredView(source, R.id.vehicle_data_submit_data_photo, "field 'btnGrgVehiclePhotosVehicleSubmit' and method 'klik'");
    target.btnGrgVehiclePhotosVehicleSubmit = Utils.castView(view, R.id.vehicle_data_submit_data_photo, "field 'btnGrgVehiclePhotosVehicleSubmit'", Button.class);
    submitClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.klik(p0);
      }
    });
    // The four photo views follow the same fetch, cast and wire steps; castView throws if a view
    // with one of these ids is not an ImageView.
    view = Utils.findRequiredView(source, R.id.garage_vehicle_document_iv_front, "field 'ivGrgVehiclePhotosFront' and method 'klik'");
    target.ivGrgVehiclePhotosFront = Utils.castView(view, R.id.garage_vehicle_document_iv_front, "field 'ivGrgVehiclePhotosFront'", ImageView.class);
    frontClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.klik(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.garage_vehicle_document_iv_back, "field 'ivGrgVehiclePhotosBack' and method 'klik'");
    target.ivGrgVehiclePhotosBack = Utils.castView(view, R.id.garage_vehicle_document_iv_back, "field 'ivGrgVehiclePhotosBack'", ImageView.class);
    backClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.klik(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.garage_vehicle_document_iv_left, "field 'ivGrgVehiclePhotosLeft' and method 'klik'");
    target.ivGrgVehiclePhotosLeft = Utils.castView(view, R.id.garage_vehicle_document_iv_left, "field 'ivGrgVehiclePhotosLeft'", ImageView.class);
    leftClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.klik(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.garage_vehicle_document_iv_right, "field 'ivGrgVehiclePhotosRight' and method 'klik'");
    target.ivGrgVehiclePhotosRight = Utils.castView(view, R.id.garage_vehicle_document_iv_right, "field 'ivGrgVehiclePhotosRight'", ImageView.class);
    rightClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.klik(p0);
      }
    });
    target.svGrgVehiclePhotosContainer = Utils.findRequiredViewAsType(source, R.id.sv_vehicle_garage_doc_containerr, "field 'svGrgVehiclePhotosContainer'", ScrollView.class);
    // Plain View lookups: the field garageVehicle_document_step_2 is filled from id
    // garage_vehicle_document_step_3, and garageVehicle_document_step_3 from id
    // garage_vehicle_document_step_4.
    target.garageVehicle_document_step_2 = Utils.findRequiredView(source, R.id.garage_vehicle_document_step_3, "field 'garageVehicle_document_step_2'");
    target.garageVehicle_document_step_3 = Utils.findRequiredView(source, R.id.garage_vehicle_document_step_4, "field 'garageVehicle_document_step_3'");
    // Unlike the clickable views above, the toolbar logos here are only looked up and get no
    // listener from this binding.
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
    // Copied to a local so the fields can be cleared after this.target is set to null.
    GarageVehiclePhotosDirectActivity target = this.target;
    // Throws on a repeated unbind instead of clearing an activity that is no longer held.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls each activity field that the constructor assigned, releasing the activity's references
    // to these views.
    target.llGrgVehiclePhotosDocContainer = null;
    target.llGrgVehiclePhotosDocPhotoContainer = null;
    target.viGrgVehiclePhotosLine1 = null;
    target.tvGrgVehiclePhotosVehicleType = null;
    target.tvGrgVehiclePhotosVehicleProduct = null;
    target.tvGrgVehiclePhotosVehicleMerk = null;
    target.tvGrgVehiclePhotosVehicleSaveAndExit = null;
    target.pbarGrgVehiclePhotosVehicleSubmit = null;
    target.btnGrgVehiclePhotosVehicleSubmit = null;
    target.ivGrgVehiclePhotosFront = null;
    target.ivGrgVehiclePhotosBack = null;
    target.ivGrgVehiclePhotosLeft = null;
    target.ivGrgVehiclePhotosRight = null;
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

    // Removing the listeners breaks the link from each view back to the activity through the
    // captured target; the views are reached through the binding's own fields because the
    // activity's fields were just nulled.
    saveAndExitClickView.setOnClickListener(null);
    saveAndExitClickView = null;
    submitClickView.setOnClickListener(null);
    submitClickView = null;
    frontClickView.setOnClickListener(null);
    frontClickView = null;
    backClickView.setOnClickListener(null);
    backClickView = null;
    leftClickView.setOnClickListener(null);
    leftClickView = null;
    rightClickView.setOnClickListener(null);
    rightClickView = null;
  }
}
