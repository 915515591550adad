/*
 * Assigns CameraVehicleActivity's camera field from its layout and clears it on unbind; only the
 * camera view is bound, with no click handlers.
 */
package id.co.dalrania.www.rentalio.ui.camera;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.otaliastudios.cameraview.CameraView;

import id.co.dalrania.www.rentalio.R;

public class CameraVehicleActivity_ViewBinding implements Unbinder {
  private CameraVehicleActivity target;

  public CameraVehicleActivity_ViewBinding(CameraVehicleActivity target) {
    // Uses the window decor view, so the content view must be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  public CameraVehicleActivity_ViewBinding(CameraVehicleActivity target, View source) {
    this.target = target;

    target.cameraKitView = Utils.findRequiredViewAsType(source, R.id.camera, "field 'cameraKitView'", CameraView.class);
  }

  @Override
  public void unbind() {
    CameraVehicleActivity target = this.target;
    // unbind can run only once; a repeat call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cameraKitView = null;
  }
}
